/*
 * Connects the OK button, countdown text, most-voted text and vote list of a
 * KillGameVoteResultAvatarLayout to its fields. It clears them in unbind. Every lookup is
 * required, so a missing id or wrong type throws at bind time. The layout inflates its content
 * before binding so that these ids exist. unbind works only once.
 */
package com.game.widget.room;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class KillGameVoteResultAvatarLayout_ViewBinding implements Unbinder {
    private KillGameVoteResultAvatarLayout target;

    @UiThread
    public KillGameVoteResultAvatarLayout_ViewBinding(KillGameVoteResultAvatarLayout target) {
        this(target, target);
    }

    @UiThread
    public KillGameVoteResultAvatarLayout_ViewBinding(KillGameVoteResultAvatarLayout target, View source) {
        this.target = target;

        // Required lookups mean none of these fields is null after binding, so the layout's
        // methods use them without checks.
        target.okText = Utils.findRequiredViewAsType(source, R.id.id_ok_text, "field 'okText'", TextView.class);
        target.countdownText = Utils.findRequiredViewAsType(source, R.id.id_count_down_text, "field 'countdownText'", TextView.class);
        target.mostVoteText = Utils.findRequiredViewAsType(source, R.id.id_most_vote_text, "field 'mostVoteText'", TextView.class);
        target.voteAvatarListRecycler = Utils.findRequiredViewAsType(source, R.id.id_vote_list, "field 'voteAvatarListRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        KillGameVoteResultAvatarLayout target = this.target;
        // Throws on a second unbind, since the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the views, so the binding cannot be used again once unbind
        // starts.
        this.target = null;

        target.okText = null;
        target.countdownText = null;
        target.mostVoteText = null;
        target.voteAvatarListRecycler = null;
    }
}
