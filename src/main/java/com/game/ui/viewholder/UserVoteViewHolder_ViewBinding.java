/*
 * Assigns the four view fields of a UserVoteViewHolder and clears them on unbind, which may run
 * once before IllegalStateException is thrown. Unlike the other bindings, every lookup here is
 * optional: a missing id leaves the field null instead of throwing. A layout without one of these
 * ids still binds, with that field null.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class UserVoteViewHolder_ViewBinding implements Unbinder {
    private UserVoteViewHolder target;

    public UserVoteViewHolder_ViewBinding(UserVoteViewHolder target, View source) {
        this.target = target;

        target.noVotedTv = Utils.findOptionalViewAsType(source, R.id.id_be_no_voted_tv, "field 'noVotedTv'", TextView.class);
        target.votedLinear = Utils.findOptionalViewAsType(source, R.id.id_vote_linear, "field 'votedLinear'", LinearLayout.class);
        target.votedUserTv = Utils.findOptionalViewAsType(source, R.id.id_be_voted_user_tv, "field 'votedUserTv'", TextView.class);
        target.electedTv = Utils.findOptionalViewAsType(source, R.id.id_elected_tv, "field 'electedTv'", TextView.class);
    }

    @Override
    public void unbind() {
        UserVoteViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.noVotedTv = null;
        target.votedLinear = null;
        target.votedUserTv = null;
        target.electedTv = null;
    }
}
