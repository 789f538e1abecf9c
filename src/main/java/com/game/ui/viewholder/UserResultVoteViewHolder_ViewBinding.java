/*
 * Assigns the five view fields of a UserResultVoteViewHolder from its item view using
 * ButterKnife's required lookups. These fail with an exception naming the field if an id is absent
 * or has the wrong type. unbind nulls those fields and forgets the target, so it may run only
 * once; a second call throws IllegalStateException.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class UserResultVoteViewHolder_ViewBinding implements Unbinder {
    private UserResultVoteViewHolder target;

    public UserResultVoteViewHolder_ViewBinding(UserResultVoteViewHolder target, View source) {
        this.target = target;

        target.noVotedTv = Utils.findRequiredViewAsType(source, R.id.id_be_no_voted_tv, "field 'noVotedTv'", TextView.class);
        target.beVotedLayout = Utils.findRequiredViewAsType(source, R.id.id_be_voted_layout, "field 'beVotedLayout'", ViewGroup.class);
        target.votedUserLinear = Utils.findRequiredViewAsType(source, R.id.id_vote_linear, "field 'votedUserLinear'", LinearLayout.class);
        target.selectedTv = Utils.findRequiredViewAsType(source, R.id.id_elected_tv, "field 'selectedTv'", TextView.class);
        // This searches the whole item view for id_headframe_img, the same id bindVoteAvatar later
        // looks for inside each slot. It therefore gets the first such view found in the tree.
        target.beVotedHeadframeImg = Utils.findRequiredViewAsType(source, R.id.id_headframe_img, "field 'beVotedHeadframeImg'", MicoImageView.class);
    }

    @Override
    public void unbind() {
        UserResultVoteViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.noVotedTv = null;
        target.beVotedLayout = null;
        target.votedUserLinear = null;
        target.selectedTv = null;
        target.beVotedHeadframeImg = null;
    }
}
