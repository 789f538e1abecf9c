/*
 * Connects MDChatDoubleGameInviteViewHolder to its layout with ButterKnife. The constructor looks
 * up each view by id in the item view and stores it in the matching holder field, and unbind
 * clears those fields again. The superclass binding runs first on construction and last on unbind,
 * so base-class fields exist for the holder's whole bound life and are released after the subclass
 * ones.
 */
package com.lanvalix.md.chat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.ui.chat.room.viewholder.GameChatBaseViewHolder_ViewBinding;
import com.lanvalix.image.widget.MicoImageView;

public class MDChatDoubleGameInviteViewHolder_ViewBinding extends GameChatBaseViewHolder_ViewBinding {
    /**
     * The holder being bound; it becomes null after unbind, which is how a second unbind is
     * detected.
     */
    private MDChatDoubleGameInviteViewHolder target;

    /**
     * Each findRequired call throws when the id is missing from source, and the quoted field
     * description goes into the error message. A layout that lacks any of these ids therefore
     * fails here rather than later during a bind.
     */
    public MDChatDoubleGameInviteViewHolder_ViewBinding(MDChatDoubleGameInviteViewHolder target, View source) {
        super(target, source);

        this.target = target;

        target.gameIconIv = Utils.findRequiredViewAsType(source, R.id.id_game_icon_iv, "field 'gameIconIv'", MicoImageView.class);
        target.gameNameTv = Utils.findRequiredViewAsType(source, R.id.id_game_name_tv, "field 'gameNameTv'", TextView.class);

        // Fields declared as plain View are fetched without a type check. Fields typed TextView,
        // ImageView or MicoImageView are checked against that class and fail if the view has
        // another type.
        target.countDownView = Utils.findRequiredView(source, R.id.id_count_down_view, "field 'countDownView'");
        target.countDownTv = Utils.findRequiredViewAsType(source, R.id.id_count_down_tv, "field 'countDownTv'", TextView.class);

        target.inviteStateTv = Utils.findRequiredViewAsType(source, R.id.id_invite_state_tv, "field 'inviteStateTv'", TextView.class);

        target.inviteStateBottomSendView = Utils.findRequiredView(source, R.id.id_double_game_bottom_send_init_view, "field 'inviteStateBottomSendView'");
        target.inviteStateBottomSendTipView = Utils.findRequiredViewAsType(source, R.id.id_double_game_bottom_send_tip_view, "field 'inviteStateBottomSendTipView'", TextView.class);

        target.inviteStateDescTv = Utils.findRequiredViewAsType(source, R.id.id_double_game_desc_tv, "field 'inviteStateDescTv'", TextView.class);

        target.doubleGameAgainView = Utils.findRequiredView(source, R.id.id_double_game_again_view, "field 'doubleGameAgainView'");
        target.doubleGameAgainTv = Utils.findRequiredView(source, R.id.id_double_game_again_tv, "field 'doubleGameAgainTv'");

        target.doubleGameBtnView = Utils.findRequiredView(source, R.id.id_double_game_btn_view, "field 'doubleGameBtnView'");
        target.doubleGameAgreeView = Utils.findRequiredView(source, R.id.id_double_game_agree_view, "field 'doubleGameAgreeView'");
        target.doubleGameRefuseView = Utils.findRequiredView(source, R.id.id_double_game_refuse_view, "field 'doubleGameRefuseView'");

        target.gameResultView = Utils.findRequiredView(source, R.id.id_game_result_view, "field 'gameResultView'");
        target.gameResultTv = Utils.findRequiredViewAsType(source, R.id.id_game_result_tv, "field 'gameResultTv'", TextView.class);
        target.gameResultBgIv = Utils.findRequiredViewAsType(source, R.id.id_game_result_iv, "field 'gameResultBgIv'", ImageView.class);
        target.gameResultVictoryIv = Utils.findRequiredViewAsType(source, R.id.id_game_result_victory_iv, "field 'gameResultVictoryIv'", MicoImageView.class);
        target.gameResultDrawLeftView = Utils.findRequiredViewAsType(source, R.id.id_game_result_draw_left_iv, "field 'gameResultDrawLeftView'", MicoImageView.class);
        target.gameResultDrawRightView = Utils.findRequiredViewAsType(source, R.id.id_game_result_draw_right_iv, "field 'gameResultDrawRightView'", MicoImageView.class);
    }

    @Override
    public void unbind() {
        // Can run only once per binding; a second call finds target null and throws
        // IllegalStateException.
        MDChatDoubleGameInviteViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the holder's references to the views once the binding is
        // dropped.
        target.gameIconIv = null;
        target.gameNameTv = null;

        target.countDownView = null;
        target.countDownTv = null;

        target.inviteStateTv = null;

        target.inviteStateBottomSendView = null;
        target.inviteStateBottomSendTipView = null;

        target.inviteStateDescTv = null;

        target.doubleGameAgainView = null;
        target.doubleGameAgainTv = null;

        target.doubleGameBtnView = null;
        target.doubleGameAgreeView = null;
        target.doubleGameRefuseView = null;

        target.gameResultView = null;
        target.gameResultTv = null;
        target.gameResultBgIv = null;
        target.gameResultVictoryIv = null;
        target.gameResultDrawLeftView = null;
        target.gameResultDrawRightView = null;

        // Base-class fields are cleared last, the reverse of construction order.
        super.unbind();
    }
}
