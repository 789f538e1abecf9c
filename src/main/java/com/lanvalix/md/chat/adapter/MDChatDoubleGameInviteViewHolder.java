/*
 * Renders the footer of a chat message that carries a two-player game invite. It picks one of
 * three layouts from the invite's status: a settled notice (accepted, refused or invalid), a
 * result card (victory, failure or draw), or a waiting card with a countdown. Before it chooses,
 * it checks a waiting invite against its wait time, using server time when the connection has it.
 * If the time has run out, it marks the entity Invalid and posts an event. The companion binding
 * class fills in the view fields that this holder reads.
 */
package com.lanvalix.md.chat.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ImageLoader;
import com.game.image.display.ViewImageLoader;
import com.game.model.room.GameInfo;
import com.game.ui.chat.room.menu.ChatMenuBase;
import com.game.ui.chat.room.viewholder.GameChatBaseViewHolder;
import com.game.ui.util.DoubleGameEvent;
import com.game.ui.util.event.GameEventType;
import com.lanvalix.data.store.UserInfoFacade;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.DoubleGameInviteMsgStatus;
import com.lanvalix.model.vo.newmsg.MsgDoubleGameInviteEntity;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.UserProfileVO;

import app.util.CheckUtils;

import app.game.info.GameInfoFetcher;

import ixdevik.micosocket.ConnectionsManager;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * Each branch sets the visibility of every section it uses, because a recycled holder may still
 * show the layout of the message it held before.
 */
public class MDChatDoubleGameInviteViewHolder extends GameChatBaseViewHolder {

    @BindView(R.id.id_game_icon_iv)
    MicoImageView gameIconIv;
    @BindView(R.id.id_game_name_tv)
    TextView gameNameTv;

    /**
     * Holds the countdown; countDownTv inside it shows the remaining seconds as plain text.
     */
    @BindView(R.id.id_count_down_view)
    View countDownView;
    @BindView(R.id.id_count_down_tv)
    TextView countDownTv;

    @BindView(R.id.id_invite_state_tv)
    TextView inviteStateTv;

    /**
     * Strip shown only to the sender while the invite waits; its tip text depends on the peer's
     * Gendar.
     */
    @BindView(R.id.id_double_game_bottom_send_init_view)
    View inviteStateBottomSendView;
    @BindView(R.id.id_double_game_bottom_send_tip_view)
    TextView inviteStateBottomSendTipView;

    @BindView(R.id.id_double_game_desc_tv)
    TextView inviteStateDescTv;

    /**
     * Shown only with result cards; the clickable part is doubleGameAgainTv inside it.
     */
    @BindView(R.id.id_double_game_again_view)
    View doubleGameAgainView;
    @BindView(R.id.id_double_game_again_tv)
    View doubleGameAgainTv;

    /**
     * The agree/refuse pair, shown only to the receiver of a waiting invite.
     */
    @BindView(R.id.id_double_game_btn_view)
    View doubleGameBtnView;
    @BindView(R.id.id_double_game_agree_view)
    View doubleGameAgreeView;
    @BindView(R.id.id_double_game_refuse_view)
    View doubleGameRefuseView;

    /**
     * Result card: either one avatar in the victory slot or two avatars in the draw slots.
     */
    @BindView(R.id.id_game_result_view)
    View gameResultView;
    @BindView(R.id.id_game_result_tv)
    TextView gameResultTv;
    @BindView(R.id.id_game_result_iv)
    ImageView gameResultBgIv;
    @BindView(R.id.id_game_result_victory_iv)
    MicoImageView gameResultVictoryIv;
    @BindView(R.id.id_game_result_draw_left_iv)
    MicoImageView gameResultDrawLeftView;
    @BindView(R.id.id_game_result_draw_right_iv)
    MicoImageView gameResultDrawRightView;

    public MDChatDoubleGameInviteViewHolder(View itemView, ConvType msgType, boolean msgInversion) {
        super(itemView, msgType, msgInversion);
    }

    /**
     * The cast of msgEntity.extensionData requires a MsgDoubleGameInviteEntity there, otherwise a
     * ClassCastException is thrown. A status matched by none of the branches below leaves the
     * views as they were.
     */
    @Override
    public void onBindFooter(Activity activity, MsgEntity msgEntity, String str, ChatDirection direction, ChatType showType, ChatMenuBase messageMenu) {

        //同意
        ViewUtil.setTag(doubleGameAgreeView, msgEntity.convId, R.id.id_tag_uid);
        ViewUtil.setTag(doubleGameAgreeView, msgEntity.getMsgIdStr(), R.id.id_tag_msgId);

        //拒绝
        ViewUtil.setTag(doubleGameRefuseView, msgEntity.convId, R.id.id_tag_uid);
        ViewUtil.setTag(doubleGameRefuseView, msgEntity.getMsgIdStr(), R.id.id_tag_msgId);

        //Again
        ViewUtil.setTag(doubleGameAgainTv, msgEntity.convId, R.id.id_tag_uid);
        ViewUtil.setTag(doubleGameAgainTv, msgEntity.getMsgIdStr(), R.id.id_tag_msgId);

        // Agree, refuse and again are wired to the menu's deleteListener, forwardListener and
        // recallListener in that order. The tags set above give each of these views this row's
        // conversation id and message id, and they are overwritten on every bind of a recycled
        // view.
        ViewUtil.setOnClickListener(doubleGameAgreeView, messageMenu.deleteListener);
        ViewUtil.setOnClickListener(doubleGameRefuseView, messageMenu.forwardListener);
        ViewUtil.setOnClickListener(doubleGameAgainTv, messageMenu.recallListener);

        MsgDoubleGameInviteEntity doubleGameInviteEntity = (MsgDoubleGameInviteEntity) msgEntity.extensionData;

        // The status is captured once here, and every later branch tests this local value, not the
        // entity field.
        DoubleGameInviteMsgStatus gameInviteMsgStatus = doubleGameInviteEntity.doubleGameInviteMsgStatus;


        long currTimeStemp = System.currentTimeMillis();
        //邀请发出后已经过的时间（单位：秒）
        long missDuration = 0;
        //只有等待中的邀请才计算已过时间
        if (DoubleGameInviteMsgStatus.Init == gameInviteMsgStatus) {
            // Falls back to the device clock when the connection has no server time yet.
            long serverTimestamp = currTimeStemp;
            if (ConnectionsManager.getInstance().isHasServerTime()) {
                serverTimestamp = ConnectionsManager.getInstance().getServerTime();
            }
            // Elapsed seconds since the invite. For example, a timestamp 10,000 ms before
            // serverTimestamp gives 10, and integer division also turns 10,999 ms into 10.
            missDuration = (serverTimestamp - msgEntity.timestamp) / 1000;

            //已过邀请等待时间,消息状态修改无效
            if (missDuration >= doubleGameInviteEntity.waitTime ||
                    (missDuration < 0 && !ConnectionsManager.getInstance().isHasServerTime())) {
                // The invite expires when elapsed seconds reach waitTime (30 of 30 expires). On
                // the device clock it also expires when elapsed is negative, meaning the message
                // time is ahead of the local clock; with server time a negative value is accepted.
                // The local gameInviteMsgStatus stays Init, so this bind still draws the waiting
                // layout, and Invalid takes effect from the next bind.
                doubleGameInviteEntity.doubleGameInviteMsgStatus = DoubleGameInviteMsgStatus.Invalid;
                // Announces the change through DoubleGameEvent with the conversation and message
                // ids.
                DoubleGameEvent.postEvent(msgEntity.convId, msgEntity.msgId, GameEventType.DOUBLE_GAME_INVALID_MSG);
            }
        }


        // gameId is narrowed to int for the lookup. When no GameInfo comes back, the icon and name
        // keep whatever the recycled views last showed.
        GameInfo gameInfo = GameInfoFetcher.fetchGameInfo((int) doubleGameInviteEntity.gameId);
        if (CheckUtils.isNotNull(gameInfo)) {

            if (DoubleGameInviteMsgStatus.Invalid == gameInviteMsgStatus || DoubleGameInviteMsgStatus.Refuse == gameInviteMsgStatus) {
                // Invalid and refused invites show the logo in black and white; every other status
                // loads it in colour with retry.
                ViewImageLoader.showBlackWhite(gameInfo.getGameLogo(), gameIconIv);
            } else {
                ViewImageLoader.showWithRetry(gameInfo.getGameLogo(), gameIconIv);
            }

            TextViewUtils.setText(gameNameTv, gameInfo.getGameName());
        }

        //接受，被拒绝，无效
        if (DoubleGameInviteMsgStatus.Accepted == gameInviteMsgStatus || DoubleGameInviteMsgStatus.Refuse == gameInviteMsgStatus
                || DoubleGameInviteMsgStatus.Invalid == gameInviteMsgStatus) {

            // Settled invites show only the state title and description; the result, send strip,
            // countdown, again and agree/refuse sections are hidden.
            ViewVisibleUtils.setVisibleGone(inviteStateTv, true);
            ViewVisibleUtils.setVisibleGone(inviteStateDescTv, true);

            ViewVisibleUtils.setVisibleGone(false,
                    gameResultView, inviteStateBottomSendView, countDownView, doubleGameAgainView, doubleGameBtnView);

            if (DoubleGameInviteMsgStatus.Accepted == gameInviteMsgStatus) {
                TextViewUtils.setText(inviteStateTv, R.string.string_game_double_game_accepted);
                TextViewUtils.setText(inviteStateDescTv, R.string.string_game_double_game_agree_desc);

            } else if (DoubleGameInviteMsgStatus.Refuse == gameInviteMsgStatus) {
                TextViewUtils.setText(inviteStateTv, R.string.string_game_double_game_refused);
                TextViewUtils.setText(inviteStateDescTv, R.string.string_game_double_game_refuse_desc);

            } else if (DoubleGameInviteMsgStatus.Invalid == gameInviteMsgStatus) {
                TextViewUtils.setText(inviteStateTv, R.string.string_game_double_game_invalid);
                TextViewUtils.setText(inviteStateDescTv, R.string.string_game_double_game_invalid_desc);
            }
            // Returns here so the result and waiting branches below leave the views alone.
            return;
        }


        //胜利 失败 平局
        if (DoubleGameInviteMsgStatus.Victory == gameInviteMsgStatus || DoubleGameInviteMsgStatus.Failure == gameInviteMsgStatus ||
                DoubleGameInviteMsgStatus.Draw == gameInviteMsgStatus) {

            // Result cards show the result view and the again button, and hide the state texts,
            // send strip, countdown and agree/refuse pair.
            ViewVisibleUtils.setVisibleGone(gameResultView, true);
            ViewVisibleUtils.setVisibleGone(doubleGameAgainView, true);

            ViewVisibleUtils.setVisibleGone(false, inviteStateTv, inviteStateDescTv, inviteStateBottomSendView,
                    inviteStateTv, countDownView, doubleGameBtnView);

            if (DoubleGameInviteMsgStatus.Victory == gameInviteMsgStatus) {

                // Victory puts the current user's avatar in the single slot and hides both draw
                // slots.
                BitmapViewUtils.setResource(gameResultBgIv, R.drawable.ic_chat_card_victory);

                ViewVisibleUtils.setVisibleGone(gameResultVictoryIv, true);
                ViewVisibleUtils.setVisibleGone(false, gameResultDrawLeftView, gameResultDrawRightView);

                ImageLoader.showImage(MeService.getMeAvatar(), GameImageSource.MID, gameResultVictoryIv);
                TextViewUtils.setText(gameResultTv, R.string.string_game_room_result_victory);

            } else if (DoubleGameInviteMsgStatus.Failure == gameInviteMsgStatus) {

                // Failure uses the same background, slot and text as victory, but the avatar is
                // the peer's, looked up with convId passed as the user id.
                BitmapViewUtils.setResource(gameResultBgIv, R.drawable.ic_chat_card_victory);

                ViewVisibleUtils.setVisibleGone(gameResultVictoryIv, true);
                ViewVisibleUtils.setVisibleGone(false, gameResultDrawLeftView, gameResultDrawRightView);


                UserProfileVO userProfileVO = UserInfoFacade.getUserInfo(msgEntity.convId);
                if (CheckUtils.isNotNull(userProfileVO)) {
                    ImageLoader.showImage(userProfileVO.getAvatar(), GameImageSource.MID, gameResultVictoryIv);
                } else {
                    ImageLoader.showImage("", GameImageSource.MID, gameResultVictoryIv);
                }

                TextViewUtils.setText(gameResultTv, R.string.string_game_room_result_victory);

            } else if (DoubleGameInviteMsgStatus.Draw == gameInviteMsgStatus) {
                // Draw hides the single slot and shows the peer on the left and the current user
                // on the right, over the draw background.
                ViewVisibleUtils.setVisibleGone(gameResultVictoryIv, false);
                ViewVisibleUtils.setVisibleGone(gameResultDrawLeftView, true);
                ViewVisibleUtils.setVisibleGone(gameResultDrawRightView, true);

                BitmapViewUtils.setResource(gameResultBgIv, R.drawable.ic_chat_card_draw);

                UserProfileVO userProfileVO = UserInfoFacade.getUserInfo(msgEntity.convId);
                if (CheckUtils.isNotNull(userProfileVO)) {
                    ImageLoader.showImage(userProfileVO.getAvatar(), GameImageSource.MID, gameResultDrawLeftView);
                } else {
                    ImageLoader.showImage("", GameImageSource.MID, gameResultDrawLeftView);
                }

                ImageLoader.showImage(MeService.getMeAvatar(), GameImageSource.MID, gameResultDrawRightView);

                TextViewUtils.setText(gameResultTv, R.string.string_game_room_result_draw);
            }

            // Returns so the waiting branch is not reached.
            return;
        }

        //等待中
        if (DoubleGameInviteMsgStatus.Init == gameInviteMsgStatus) {

            // The waiting layout hides the result and state sections first, then chooses the
            // bottom part by message direction.
            ViewVisibleUtils.setVisibleGone(false, gameResultView, doubleGameAgainView, inviteStateTv, inviteStateDescTv,
                    inviteStateTv, countDownView);

            // The sender sees a waiting tip; the receiver sees the agree/refuse pair instead.
            if (ChatDirection.SEND == msgEntity.direction) {
                ViewVisibleUtils.setVisibleGone(inviteStateBottomSendView, true);
                ViewVisibleUtils.setVisibleGone(doubleGameBtnView, false);

                UserProfileVO userProfileVO = UserInfoFacade.getUserInfo(msgEntity.convId);
                // The female tip is used only when the peer's profile is found and its Gendar is
                // Female; a missing profile gets the default text.
                if (CheckUtils.isNotNull(userProfileVO) && Gendar.Female == userProfileVO.getGendar()) {
                    TextViewUtils.setText(inviteStateBottomSendTipView, R.string.string_game_double_game_waiting_to_accept_female);
                } else {
                    TextViewUtils.setText(inviteStateBottomSendTipView, R.string.string_game_double_game_waiting_to_accept);
                }

            } else {
                ViewVisibleUtils.setVisibleGone(inviteStateBottomSendView, false);
                ViewVisibleUtils.setVisibleGone(doubleGameBtnView, true);
            }
            // The countdown is shown in both directions.
            ViewVisibleUtils.setVisibleGone(countDownView, true);

            //剩余等待时间
            long missTime = doubleGameInviteEntity.waitTime - missDuration;
            // Remaining seconds: waitTime 30 and missDuration 12 show 18, while missDuration 45
            // gives -15 and shows 0. A negative missDuration, which is possible with server time,
            // shows more than waitTime.
            if (doubleGameInviteEntity.waitTime - missDuration >= 0) {
                TextViewUtils.setText(countDownTv, String.valueOf(missTime));
            } else {
                TextViewUtils.setText(countDownTv, "0");
            }
        }
    }
}
