/*
 * Connects GameRoomViewerViewHolder's nine views to their ids in the given source view, and unbind
 * releases them. Every field that bindViewer uses is assigned here, and after unbind those fields
 * are null again.
 */
package com.game.ui.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.widget.StreamerTextView;
import com.lanvalix.image.widget.MicoImageView;

public class GameRoomViewerViewHolder_ViewBinding implements Unbinder {
    private GameRoomViewerViewHolder target;

    public GameRoomViewerViewHolder_ViewBinding(GameRoomViewerViewHolder target, View source) {
        this.target = target;

        target.gameUserSelfView = Utils.findRequiredView(source, R.id.id_game_user_self_view, "field 'gameUserSelfView'");
        target.gameUserAvatarIv = Utils.findRequiredViewAsType(source, R.id.id_game_user_avatar_iv, "field 'gameUserAvatarIv'", MicoImageView.class);
        target.userShieldedStatusView = Utils.findRequiredView(source, R.id.id_game_user_shielded_status_view, "field 'userShieldedStatusView'");
        target.headframeImg = Utils.findRequiredViewAsType(source, R.id.id_headframe_img, "field 'headframeImg'", MicoImageView.class);
        // The name view must be a StreamerTextView because bindViewer calls its streamer methods.
        // A plain TextView with this id makes the lookup throw.
        target.userNameTv = Utils.findRequiredViewAsType(source, R.id.id_user_name_tv, "field 'userNameTv'", StreamerTextView.class);
        target.nameplateRightImg = Utils.findRequiredViewAsType(source, R.id.id_nameplate_right_img, "field 'nameplateRightImg'", MicoImageView.class);
        target.nameplateLeftImg = Utils.findRequiredViewAsType(source, R.id.id_nameplate_left_img, "field 'nameplateLeftImg'", MicoImageView.class);
        target.nameplateTopImg = Utils.findRequiredViewAsType(source, R.id.id_nameplate_top_img, "field 'nameplateTopImg'", MicoImageView.class);
        target.nameplateBgImg = Utils.findRequiredViewAsType(source, R.id.id_nameplate_bg_img, "field 'nameplateBgImg'", MicoImageView.class);
    }

    @Override
    public void unbind() {
        GameRoomViewerViewHolder target = this.target;
        // Guards against a double unbind. target is read, checked and cleared before the fields
        // are nulled, so a second call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gameUserSelfView = null;
        target.gameUserAvatarIv = null;
        target.userShieldedStatusView = null;
        target.headframeImg = null;
        target.userNameTv = null;
        target.nameplateRightImg = null;
        target.nameplateLeftImg = null;
        target.nameplateTopImg = null;
        target.nameplateBgImg = null;
    }
}
