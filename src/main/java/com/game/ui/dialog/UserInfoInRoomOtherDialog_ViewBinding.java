/*
 * Extends the base binding with the views only UserInfoInRoomOtherDialog uses: two required view
 * stubs and the required normal and Ludo bottom layouts. The two close views and the root layout
 * each get a debouncing listener that forwards to the dialog's onViewClick. The base constructor
 * runs first, so the shared fields are bound before these. unbind reverses this, clearing this
 * class's fields and listeners before super.unbind clears the shared ones.
 */
package com.game.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.widget.GameViewStub;
import com.game.widget.OtherUserInfoBottomLayout;
import com.game.widget.OtherUserInfoLudoGameBottomLayout;

public class UserInfoInRoomOtherDialog_ViewBinding extends UserInfoInRoomBaseDialog_ViewBinding {
    /**
     * This is kept apart from the base class's private target so subclass-only fields can be
     * reached; each unbind clears its own reference.
     */
    private UserInfoInRoomOtherDialog target;

    private View closeView;
    private View ludoCloseView;
    private View rootLayoutView;

    public UserInfoInRoomOtherDialog_ViewBinding(final UserInfoInRoomOtherDialog target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.gameUserInfoKickAddLayoutVs = Utils.findRequiredViewAsType(source, R.id.id_game_user_info_kick_add_layout_vs, "field 'gameUserInfoKickAddLayoutVs'", GameViewStub.class);
        target.gameUserInfoFlowersGuideLayoutVs = Utils.findRequiredViewAsType(source, R.id.id_game_user_info_flowers_guide_layout_vs, "field 'gameUserInfoFlowersGuideLayoutVs'", GameViewStub.class);
        target.otherUserInfoBottomLayout = Utils.findRequiredViewAsType(source, R.id.id_other_user_info_bottom_layout, "field 'otherUserInfoBottomLayout'", OtherUserInfoBottomLayout.class);
        target.otherLudoUserInfoBottomLayout = Utils.findRequiredViewAsType(source, R.id.id_other_ludo_user_info_bottom_layout, "field 'otherLudoUserInfoBottomLayout'", OtherUserInfoLudoGameBottomLayout.class);
        // The base binding also binds this id and id_ludo_close_img as the fields otherCloseView
        // and ludoCloseImg; here they get click handlers as well.
        view = Utils.findRequiredView(source, R.id.id_game_result_dialog_close, "method 'onViewClick'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_ludo_close_img, "method 'onViewClick'");
        ludoCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // A tap on the root layout reaches onViewClick too, with the root view itself as the
        // argument.
        view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onViewClick'");
        rootLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        UserInfoInRoomOtherDialog target = this.target;
        // This check guards only this class's reference, so a second unbind throws here before
        // reaching the base cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gameUserInfoKickAddLayoutVs = null;
        target.gameUserInfoFlowersGuideLayoutVs = null;
        target.otherUserInfoBottomLayout = null;
        target.otherLudoUserInfoBottomLayout = null;

        closeView.setOnClickListener(null);
        closeView = null;
        ludoCloseView.setOnClickListener(null);
        ludoCloseView = null;
        rootLayoutView.setOnClickListener(null);
        rootLayoutView = null;

        // This runs last so the shared fields are cleared after the subclass fields and listeners
        // are detached.
        super.unbind();
    }
}
