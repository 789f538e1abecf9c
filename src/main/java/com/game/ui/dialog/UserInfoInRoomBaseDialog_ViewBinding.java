/*
 * Binds the shared views of UserInfoInRoomBaseDialog from the inflated root into the dialog's
 * package-private fields. The three user-info layouts, the bottom bar and both close views are
 * required lookups, so a layout missing any of them fails during binding. The Japan head frame,
 * its avatar image and the nameplate view stub are optional lookups. unbind nulls every bound
 * field and may run only once. Subclass bindings extend this class and reach it through super.
 */
package com.game.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.widget.GameBasicUserInfoLayout;
import com.game.widget.GameViewStub;
import com.game.widget.JpAndBrGameBasicUserInfoLayout;
import com.game.widget.LudoGameBasicUserInfoLayout;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.view.RCFrameLayout;

public class UserInfoInRoomBaseDialog_ViewBinding implements Unbinder {
    private UserInfoInRoomBaseDialog target;

    public UserInfoInRoomBaseDialog_ViewBinding(UserInfoInRoomBaseDialog target, View source) {
        this.target = target;

        target.jpAndBrGameBasicUserInfoLayout = Utils.findRequiredViewAsType(source, R.id.id_jp_user_info_basic_layout, "field 'jpAndBrGameBasicUserInfoLayout'", JpAndBrGameBasicUserInfoLayout.class);
        target.ludoGameBasicUserInfoLayout = Utils.findRequiredViewAsType(source, R.id.id_ludo_user_info_basic_layout, "field 'ludoGameBasicUserInfoLayout'", LudoGameBasicUserInfoLayout.class);
        target.gameBasicUserInfoLayout = Utils.findRequiredViewAsType(source, R.id.id_user_info_basic_layout, "field 'gameBasicUserInfoLayout'", GameBasicUserInfoLayout.class);
        // Optional lookups do not throw when the id is absent. initViews passes headFrameForJp to
        // ViewVisibleUtils, and jp mode loads images into userAvatarImgForJp, so layouts used in
        // that mode rely on these ids.
        target.headFrameForJp = Utils.findOptionalViewAsType(source, R.id.id_jp_head_frame, "field 'headFrameForJp'", RCFrameLayout.class);
        target.userAvatarImgForJp = Utils.findOptionalViewAsType(source, R.id.id_jp_head_img, "field 'userAvatarImgForJp'", MicoImageView.class);
        target.dialogBottomView = Utils.findRequiredView(source, R.id.id_dialog_bottom, "field 'dialogBottomView'");
        target.ludoCloseImg = Utils.findRequiredView(source, R.id.id_ludo_close_img, "field 'ludoCloseImg'");
        target.otherCloseView = Utils.findRequiredView(source, R.id.id_game_result_dialog_close, "field 'otherCloseView'");
        target.nameplateListVs = Utils.findOptionalViewAsType(source, R.id.id_game_user_info_nameplate_list_layout_vs, "field 'nameplateListVs'", GameViewStub.class);
    }

    @Override
    public void unbind() {
        UserInfoInRoomBaseDialog target = this.target;
        // A null target means bindings were already cleared, so a second unbind throws instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.jpAndBrGameBasicUserInfoLayout = null;
        target.ludoGameBasicUserInfoLayout = null;
        target.gameBasicUserInfoLayout = null;
        target.headFrameForJp = null;
        target.userAvatarImgForJp = null;
        target.dialogBottomView = null;
        target.ludoCloseImg = null;
        target.otherCloseView = null;
        target.nameplateListVs = null;
    }
}
