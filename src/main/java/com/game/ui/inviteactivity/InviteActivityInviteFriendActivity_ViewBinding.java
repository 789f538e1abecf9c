/*
 * Connects InviteActivityInviteFriendActivity's five annotated fields to views found by id in
 * source. Each lookup is required and typed, so a lookup that finds no view, or finds a view of
 * the wrong class, fails in the constructor rather than later. unbind sets the fields to null once
 * and then refuses further calls. No click listeners are registered here; the activity sets its
 * own.
 */
package com.game.ui.inviteactivity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.widget.GameViewStub;

import widget.md.view.layout.CommonToolbar;
import widget.ui.textview.MicoTextView;

public class InviteActivityInviteFriendActivity_ViewBinding implements Unbinder {

    private InviteActivityInviteFriendActivity target;

    public InviteActivityInviteFriendActivity_ViewBinding(
        InviteActivityInviteFriendActivity target, View source) {
        this.target = target;

        target.commonToolbar = Utils
            .findRequiredViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'",
                CommonToolbar.class);
        target.inviteTv = Utils
            .findRequiredViewAsType(source, R.id.id_invite_tv, "field 'inviteTv'",
                MicoTextView.class);
        target.rewardTipsTv = Utils
            .findRequiredViewAsType(source, R.id.id_reward_tips_tv, "field 'rewardTipsTv'",
                MicoTextView.class);
        target.inviteIntroductionViewStub = Utils
            .findRequiredViewAsType(source, R.id.id_invite_introduction_view_stub,
                "field 'inviteIntroductionViewStub'", GameViewStub.class);
        target.inviteFriendListViewStub = Utils
            .findRequiredViewAsType(source, R.id.id_invite_friend_list_view_stub,
                "field 'inviteFriendListViewStub'", GameViewStub.class);
    }

    @Override
    public void unbind() {
        InviteActivityInviteFriendActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind throw instead of nulling the fields again.
        this.target = null;

        target.commonToolbar = null;
        target.inviteTv = null;
        target.rewardTipsTv = null;
        target.inviteIntroductionViewStub = null;
        target.inviteFriendListViewStub = null;
    }
}
