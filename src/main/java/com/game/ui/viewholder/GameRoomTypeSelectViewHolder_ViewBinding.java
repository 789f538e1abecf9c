/*
 * Connects GameRoomTypeSelectViewHolder's five views for ButterKnife. The constructor looks up
 * each field's view by id in source and assigns it, and unbind clears all five. Every field that
 * bindGameInfo reads is set here.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class GameRoomTypeSelectViewHolder_ViewBinding implements Unbinder {
    private GameRoomTypeSelectViewHolder target;

    public GameRoomTypeSelectViewHolder_ViewBinding(GameRoomTypeSelectViewHolder target, View source) {
        this.target = target;

        // findRequiredView throws an exception naming the field if the id is missing from source,
        // so a layout without any one of these ids cannot be bound.
        target.gameTypeBgView = Utils.findRequiredView(source, R.id.id_game_type_bg_view, "field 'gameTypeBgView'");
        target.gameTypeLogoIv = Utils.findRequiredViewAsType(source, R.id.id_game_type_logo_iv, "field 'gameTypeLogoIv'", MicoImageView.class);
        target.gameTypeNameTv = Utils.findRequiredViewAsType(source, R.id.id_game_type_name_tv, "field 'gameTypeNameTv'", TextView.class);
        target.selectedView = Utils.findRequiredView(source, R.id.id_game_selected_view, "field 'selectedView'");
        target.imgframeContainer = Utils.findRequiredViewAsType(source, R.id.id_img_frame, "field 'imgframeContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        GameRoomTypeSelectViewHolder target = this.target;
        // unbind works once. target is checked and then cleared before the fields are nulled, so a
        // second call throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gameTypeBgView = null;
        target.gameTypeLogoIv = null;
        target.gameTypeNameTv = null;
        target.selectedView = null;
        target.imgframeContainer = null;
    }
}
