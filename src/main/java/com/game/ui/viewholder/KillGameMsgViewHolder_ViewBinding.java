/*
 * Butter Knife style binding for KillGameMsgViewHolder. The constructor looks up six child views
 * of the given view by id and stores them in the holder's fields, and unbind clears them again.
 * Every lookup is optional, so a layout that lacks one of these ids leaves that field null instead
 * of failing, and holder code must null-check them.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class KillGameMsgViewHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the binding as released.
     */
    private KillGameMsgViewHolder target;

    public KillGameMsgViewHolder_ViewBinding(KillGameMsgViewHolder target, View view) {
        this.target = target;

        target.dayTv = Utils.findOptionalViewAsType(view, R.id.id_day_tv, "field 'dayTv'", TextView.class);
        target.textTv = Utils.findOptionalViewAsType(view, R.id.id_text_tv, "field 'textTv'", TextView.class);
        target.detailsTv = Utils.findOptionalViewAsType(view, R.id.id_details_tv, "field 'detailsTv'", TextView.class);
        target.messageTv = Utils.findOptionalViewAsType(view, R.id.id_message_tv, "field 'messageTv'", TextView.class);
        target.voteRecyclerView = Utils.findOptionalViewAsType(view, R.id.id_vote_list, "field 'voteRecyclerView'", RecyclerView.class);
        target.addFriendTv = Utils.findOptionalViewAsType(view, R.id.id_add_friend_tv, "field 'addFriendTv'", TextView.class);
    }

    @Override
    public void unbind() {
        KillGameMsgViewHolder target = this.target;
        if (target == null) {
            // A second unbind reaches this throw because the first call already cleared target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.dayTv = null;
        target.textTv = null;
        target.detailsTv = null;
        target.messageTv = null;
        target.voteRecyclerView = null;
        target.addFriendTv = null;

    }
}
