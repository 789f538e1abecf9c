/*
 * Assigns each view field of GameRoomMsgViewHolder from a root view by id, and clears them again
 * on unbind. Views the holder always needs are looked up as required, so a missing id fails at
 * bind time. The grade icons, nameplate pieces and VIP badge are optional and stay null when the
 * layout lacks them, which is why the holder checks the nameplate pieces before drawing.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.widget.StreamerEditView;
import com.lanvalix.image.widget.MicoImageView;

/**
 * Holds the target only between construction and unbind; a null target marks the bindings as
 * cleared.
 */
public class GameRoomMsgViewHolder_ViewBinding implements Unbinder {
    private GameRoomMsgViewHolder target;

    public GameRoomMsgViewHolder_ViewBinding(GameRoomMsgViewHolder target, View source) {
        this.target = target;

        // Required lookups throw IllegalStateException naming the field when the id is missing,
        // and the typed form also checks the view's class.
        target.onLookerView = Utils.findRequiredView(source, R.id.id_msg_on_looker_view, "field 'onLookerView'");
        target.msgContentTv1 = Utils.findRequiredViewAsType(source, R.id.id_msg_content_tv1, "field 'msgContentTv1'", TextView.class);
        target.msgContentTv2 = Utils.findRequiredViewAsType(source, R.id.id_msg_content_tv2, "field 'msgContentTv2'", TextView.class);
        target.msgOperateTv = Utils.findRequiredViewAsType(source, R.id.id_msg_content_opretate_tv, "field 'msgOperateTv'", TextView.class);
        target.userAvatar = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_iv, "field 'userAvatar'", MicoImageView.class);
        target.gameMsgSplitTv = Utils.findRequiredViewAsType(source, R.id.id_game_msg_split_view, "field 'gameMsgSplitTv'", TextView.class);
        // Optional lookups return null instead of throwing.
        target.gameGradeIconIv1 = Utils.findOptionalViewAsType(source, R.id.id_user_game_grade_icon_iv1, "field 'gameGradeIconIv1'", MicoImageView.class);
        target.gameGradeIconIv2 = Utils.findOptionalViewAsType(source, R.id.id_user_game_grade_icon_iv2, "field 'gameGradeIconIv2'", MicoImageView.class);
        target.gameGradeIconIv3 = Utils.findOptionalViewAsType(source, R.id.id_user_game_grade_icon_iv3, "field 'gameGradeIconIv3'", MicoImageView.class);
        target.gameGradeIconIv4 = Utils.findOptionalViewAsType(source, R.id.id_user_game_grade_icon_iv4, "field 'gameGradeIconIv4'", MicoImageView.class);
        target.userNameTv = Utils.findRequiredViewAsType(source, R.id.id_msg_username_tv, "field 'userNameTv'", StreamerEditView.class);

        target.nameplateRightImg = Utils.findOptionalViewAsType(source, R.id.id_nameplate_right_img, "field 'nameplateRightImg'", MicoImageView.class);
        target.nameplateLeftImg = Utils.findOptionalViewAsType(source, R.id.id_nameplate_left_img, "field 'nameplateLeftImg'", MicoImageView.class);
        target.nameplateTopImg = Utils.findOptionalViewAsType(source, R.id.id_nameplate_top_img, "field 'nameplateTopImg'", MicoImageView.class);
        target.nameplateBgImg = Utils.findOptionalViewAsType(source, R.id.id_nameplate_bg_img, "field 'nameplateBgImg'", MicoImageView.class);
        target.vipImg = Utils.findOptionalViewAsType(source,R.id.id_vip_img,"field 'vipImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        GameRoomMsgViewHolder target = this.target;
        // A second unbind call throws, since the first one already nulled the target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is detached before its fields are nulled, so the binding keeps no reference
        // to the holder afterwards.
        this.target = null;

        target.onLookerView = null;
        target.msgContentTv1 = null;
        target.msgContentTv2 = null;
        target.msgOperateTv = null;
        target.userAvatar = null;
        target.gameMsgSplitTv = null;
        target.gameGradeIconIv1 = null;
        target.gameGradeIconIv2 = null;
        target.gameGradeIconIv3 = null;
        target.gameGradeIconIv4 = null;
        target.userNameTv = null;

        target.nameplateRightImg = null;
        target.nameplateLeftImg = null;
        target.nameplateTopImg = null;
        target.nameplateBgImg = null;
        target.vipImg = null;
    }
}
