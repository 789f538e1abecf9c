package com.game.ui.friendroom;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import com.game.friends.android.R;
import com.game.model.AvatarOrNameOtyBean;
import com.game.model.ExitRoomToOtherActivityEnum;
import com.game.model.PolicePrivilegeTypeEnum;
import com.game.model.ReportPositionTypeEnum;
import com.game.model.UserDataStatisticsEnum;
import com.game.model.goods.FlowerGoodsType;
import com.game.model.room.GameRoomInfo;
import com.game.model.room.GameSeatInfo;
import com.game.model.sys.ReportEnum;
import com.game.model.user.GameUserInfo;
import com.game.msg.model.GameMsgEntity;
import com.game.msg.model.GameMsgTextEntity;
import com.game.msg.model.TopTopMsgBean;
import com.game.net.GameBuddyRequests2;
import com.game.net.GameNetRequests2;
import com.game.net.GameRoomRequests;
import com.game.net.cache.NetErrorHandler;
import com.game.net.cache.StickerDownloader;
import com.game.net.parse.UserInfoConverter;
import com.game.ui.adapter.GameRoomMsgAdapter;
import com.game.ui.adapter.PrivateChatRoomViewerAdapter;
import com.game.ui.chat.room.GameRoomSingleChatFragment;
import com.game.ui.dialog.GameDialogs;
import com.game.ui.dialog.PrivateChatRoomVoiceTypeTipDialog;
import com.game.ui.dialog.ReportReasonDialog;
import com.game.ui.dialog.UserInfoInRoomOtherDialog;
import com.game.ui.friendroom.util.FriendRoomMsgHelper;
import com.game.ui.gameroom.GameMessengerType;
import com.game.ui.gameroom.GameRoomBundles;
import com.game.ui.gameroom.keyboard.GameMsgKeyBoardBarFragment;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.gameroom.service.ZegoStreamUpdateEvent;
import com.game.ui.gameroom.util.GameRoomVoiceManager;
import com.game.ui.gameroom.util.StatisticsReporter;
import com.game.ui.util.GameViewUtils;
import com.game.util.log.PrivateChatLog;
import com.game.widget.OnChatMsgScrollListener;
import com.game.widget.PrivateChatRoomUserLayout;
import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.data.store.UserInfoFacade;
import com.lanvalix.event.model.LinkVoiceEvent;
import com.lanvalix.event.model.MDUpdateTipType;
import com.lanvalix.event.update.TipUpdater;
import com.lanvalix.event.update.UserUpdater;
import com.lanvalix.md.base.ui.MDBaseFullScreenActivity;
import com.lanvalix.md.chat.event.ChattingEventListener;
import com.lanvalix.md.chat.event.GameRoomSingleChatMsgInfo;
import com.lanvalix.md.sso.GameNotifyMsg;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.service.RelationService;
import com.lanvalix.model.vo.info.StickersEntity;
import com.lanvalix.model.vo.newmsg.MsgRspEntity;
import com.lanvalix.model.vo.newmsg.RetCode;
import com.lanvalix.model.vo.newmsg.RspHeadEntity;
import com.lanvalix.model.vo.user.UserInfo;

import app.chat.gameinvite.CocosGameService;
import app.json.JsonBuilder;
import app.json.JsonNode;
import app.util.CheckUtils;
import app.util.ResourceUtils;
import base.common.device.NetworkUtils;
import base.common.logger.TopLogger;
import base.ipc.service.BundleHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

import ixdevik.micosocket.ConnectionsManager;

import widget.md.view.layout.CommonToolbar;

/**
 * Private chat room screen. Most socket events reach it through onReceiveMsgBroadcast, which picks
 * the handler by event code.
 */
public class PrivateChatRoomActivity extends MDBaseFullScreenActivity implements CommonToolbar.ToolbarClickListener,PrivateChatRoomUserLayout.GameRoomUserCallBack, ChattingEventListener,SocketEventCenter.SocketEventListener,GameRoomSingleChatFragment.SendListener,
        UserInfoInRoomOtherDialog.OnUserUidListener,
        GameDialogs.GameDialogClickListener,
        PrivateChatRoomVoiceTypeTipDialog.OnSelectListener,
        OnChatMsgScrollListener, GameMsgKeyBoardBarFragment.KeyBoardCallback {

    private PrivateChatRoomViewerAdapter userAdapter;
    protected LoadingDialog loadingDialog;
    private GameMsgKeyBoardBarFragment keyBoardBarFragment;
    @BindView(R.id.id_game_user_view)
    PrivateChatRoomUserLayout gameRoomUserLayout;
    @BindView(R.id.id_game_room_input_et)
    TextView inputRoomEt;
    private GameRoomInfo gameRoomInfo;
    @BindView(R.id.id_game_room_input_send)
    View sendMsgView;
    private TimerTask timerTask;
    private GameRoomVoiceManager voiceController;
    private GameRoomMsgAdapter chatMsgAdapter;
    private List<GameMsgEntity> msgEntityList = new ArrayList<>();

    /**
     * Each branch casts args by position for its event, so a poster must send the exact types and
     * order expected there. A wrong type throws ClassCastException, and only ROOM_MSG_RECEIVED
     * catches it.
     */
    @Override
    public void onReceiveMsgBroadcast(int what, final Object... args) {
        if (what == SocketEventCenter.CHAT_CONV_LOAD) {//私聊会话数据处理
            loadConvInfo();
        } else if (what == SocketEventCenter.CHAT_CONV_READY) {//会话数据准备完毕，可以操作, args GameRoomSingleChatMsgInfo
            GameRoomBundles.createChatInfoBundle((GameRoomSingleChatMsgInfo) args[0]);
            initChatMsgsForAdapter((GameRoomSingleChatMsgInfo) args[0]);

        } else if (what == SocketEventCenter.CHAT_CLOSE) {//关闭私聊页面
            NewMessageService.getInstance().onPauseChatActivity();
        } else if (what == SocketEventCenter.CHAT_CONV_MARK_READ) {//会话标记已读
            markConvRead((GameRoomSingleChatMsgInfo) args[0]);
        } else if (what == SocketEventCenter.CHAT_HISTORY_LOAD) {//分页拉取历史消息
            loadHistoryChatMsgs((GameRoomSingleChatMsgInfo) args[0]);
        } else if (what == SocketEventCenter.CHAT_INIT_FROM_SERVER) {//首次发起会话获取服务器消息数据
            sendInitChatMsgsToServer((GameRoomSingleChatMsgInfo) args[0]);
        } else if (what == SocketEventCenter.CHAT_SEND_CHECK) {
            sendMsgWithSensitiveCheck((GameRoomSingleChatMsgInfo) args[0]);
        } else if (what == SocketEventCenter.ROOM_MSG_RECEIVED) {//处理房间消息
            try {
                processLiveRoomMsg((GameMsgEntity) args[0]);
            } catch (Throwable e) {
                TopLogger.logThrowable(e);
            }

        } else if (what == SocketEventCenter.ROOM_MSG_SEND_RESULT) {
            // A send result needs at least two args with a non-null request entity. Otherwise it
            // is dropped whole, including the sensitive-text and 4120 checks.
            if (args.length > 1 && CheckUtils.isNotNull(args[1])) {
                MsgRspEntity response = (MsgRspEntity) args[0];
                GameMsgEntity requestEntity = (GameMsgEntity) args[1];

                // The sensitive-text code is checked before any other code and returns early.
                // Input is disabled but the typed text is kept.
                if (CheckUtils.isNotNull(response) && response.rspHeadEntity.code == RetCode.kTextSensive.code) {
                    GameViewUtils.updateEnabledAndText(sendMsgView, inputRoomEt, false);
                    ToastUtil.show(ResourceUtils.getResources2().getString(R.string.string_content_sensitive_tips));
                    return;
                }

                if(CheckUtils.isNotNull(response)){
                    RspHeadEntity rspHeadEntity = response.rspHeadEntity;
                    int code=rspHeadEntity.code;
                    // Code 4120 with a display text clears the input and shows the server's own
                    // text. Without a text it falls through to the text-message branch, which
                    // clears input and passes the code to NetErrorHandler.
                    if(code==4120 && CheckUtils.isValidString(rspHeadEntity.showDesc)){
                        GameViewUtils.disableAndClear(sendMsgView,inputRoomEt);
                        ToastUtil.show(response.rspHeadEntity.showDesc);
                        return;
                    }
                }

                if (CheckUtils.isNotNull(requestEntity)) {
                    Object content = requestEntity.content;

                    // Only text messages are echoed into the list. Other content types get no UI
                    // update from a send result.
                    if (content != null && content instanceof GameMsgTextEntity) {
                        // A null response is treated like success: input is re-enabled and the
                        // message is added.
                        if (!CheckUtils.isNull(response) && !response.rspHeadEntity.isSuccess()) {
                            int retCode = response.rspHeadEntity.code;
                            if (retCode == RetCode.kBanned.code) {
                                GameViewUtils.updateEnabledAndText(sendMsgView, inputRoomEt, false);
                                ToastUtil.showResToast(R.string.you_banned);
                            }else if(retCode==4120){
                                GameViewUtils.disableAndClear(sendMsgView,inputRoomEt);
                                NetErrorHandler.showErrorCode(response.rspHeadEntity.code);
                            }
                            else if (CheckUtils.isNotNull(response) && NetErrorHandler.showErrorAndCheckFatal(response.rspHeadEntity.code)) {
                                finish();
                            }
                        } else {
                            GameViewUtils.updateEnabledAndText(sendMsgView, inputRoomEt, true);
                            addMessage(requestEntity, true);
                        }
                    }
                }
            }
        } else if (what == SocketEventCenter.ROOM_MSG_SEND_FAILED) {
            GameViewUtils.updateEnabledAndText(sendMsgView, inputRoomEt, false);
            ToastUtil.showResToast(R.string.string_world_message_send_failed);
        } else if (what == SocketEventCenter.CONNECTION_CHANGED) {

                // Both the network and the socket must be up before resuming. Only network loss is
                // reported. A socket-only drop returns silently and waits for the next change
                // event.
                if (!NetworkUtils.isNetworkConnected() || !ConnectionsManager.getInstance().isConnected()) {
                    if (!NetworkUtils.isNetworkConnected()) {
                        NetErrorHandler.handleNetStatus(0);
                    }
                    return;
                }

                // After a reconnect the page cannot resume without a voice controller and a valid
                // room, so it closes.
                if (CheckUtils.isNull(voiceController) || !GameViewUtils.isRoomValid(gameRoomInfo)) {
                    finish();
                    return;
                }

                if (NetworkUtils.isNetworkConnected()) {
                    // Room state is fetched again and playback restarts, with the room id passed
                    // as a string.
                    requestGameRoomState(gameRoomInfo.gameRoomIdentity, true);
                    voiceController.startPlayRoom(String.valueOf(gameRoomInfo.gameRoomIdentity.roomId), true);
                }

        }else if(what==SocketEventCenter.LINK_VOICE_UPDATE){
            // Voice and stream events that arrive before the voice controller exists are ignored.
            if (CheckUtils.isNull(voiceController)) {
                return;
            }
            voiceController.onPrivateVoiceUpdate(gameRoomUserLayout, gameRoomInfo, (LinkVoiceEvent) args[0]);

        } else if (what == SocketEventCenter.ZEGO_STREAM_DELETED) {
            if (CheckUtils.isNull(voiceController)) {
                return;
            }
            voiceController.onZegoStreamDeleted(gameRoomInfo, (ZegoStreamUpdateEvent) args[0]);
        } else if (what == SocketEventCenter.ZEGO_STREAM_ADDED) {//有人推流
            if (CheckUtils.isNull(voiceController)) {
                return;
            }
            voiceController.onZegoStreamAdded(gameRoomInfo, (ZegoStreamUpdateEvent) args[0]);
        } else if (what == SocketEventCenter.ZEGO_PLAY_STREAMS) {//拉流 zegoHandleEvent
            if (CheckUtils.isNull(voiceController)) {
                return;
            }
            voiceController.handleZegoPlayStreams((ZegoStreamUpdateEvent) args[0]);
        } else if (what == SocketEventCenter.ZEGO_RECONNECT_LOGIN_SUCCESS) {//推流重连成功
            if (GameViewUtils.isMeOnPrivateMic(gameRoomUserLayout) && CheckUtils.isNotNull(voiceController)) {
                long meUid=MeService.getMeUid();
                int seatIndex=gameRoomUserLayout.findSeatUserPosition(meUid);
                GameSeatInfo seatInfo = gameRoomUserLayout.findSeatUser(meUid);
                if (CheckUtils.isNotNull(seatInfo) && !seatInfo.gameUserInfo.isForbiddenSpeak) {
                    String pushStreamId = seatInfo.streamId;
                    if (CheckUtils.isNotEmptyString(pushStreamId)) {
                        PrivateChatLog.logError("onReceiveMsgBroadcast liveZegoReConnectLoginSuccess 重新推流 pushStreamId:" + pushStreamId);
                        voiceController.startPushStream(seatIndex, pushStreamId);
                    }
                }
            }
        } else if(what==SocketEventCenter.MIC_NO_PERMISSION){//你没有权限使用麦克风
            if(CheckUtils.isNotNull(gameRoomUserLayout)){
                GameSeatInfo seatInfo = gameRoomUserLayout.findMeSeatInfo();
                if(CheckUtils.isNotNull(seatInfo)){
                    ToastUtil.showResToast(R.string.string_game_voice_room_no_permission);
                    // With no mic permission, a room action with every flag false is sent for my
                    // own seat.
                    sendRoomAction(seatInfo.seatNum,false,false,false);
                }
            }
        }else if (what == SocketEventCenter.INVITE_GAME) {//邀请游戏
            if(CheckUtils.isNotNull(gameRoomInfo)){
                long userId = (Long) args[0];
                GameBuddyRequests2.inviteGame(getPageName(), userId, gameRoomInfo.gameType.value, gameRoomInfo.gameRoomIdentity.roomId);
            }
        } else if (what == SocketEventCenter.KICK_USER) {//踢人
            long kickUserId = (long) args[0];
            long operatorUserId = (long) args[1];
            long roomId = (long) args[2];
            GameNetRequests2.kickPeopleFromRoom(getPageName(), kickUserId, operatorUserId, roomId);
        } else if (what == SocketEventCenter.USER_INFO_QUERY) {
            GameUserInfo gameUserInfo = (GameUserInfo) args[0];
            // A user counts as in the room if listed as a viewer or seated. A seat position of -1
            // means not seated.
            boolean inRoom = userAdapter.containsUid(gameUserInfo.uid)
                    || gameRoomUserLayout.findSeatUserPosition(gameUserInfo.uid) != -1;
            SocketEventCenter.getInstance().post(SocketEventCenter.USER_INFO_RESULT, gameUserInfo, inRoom, Boolean.FALSE, Boolean.TRUE);
        } else if (what == SocketEventCenter.LEAVE_SEAT) {
            final int seatNum = gameRoomUserLayout.findSeatUserPosition(MeService.getMeUid());
            // Only a positive seat position sends the leave action. A position of 0 or -1 sends
            // nothing.
            if (seatNum > 0) {
                sendRoomAction(seatNum, false, false, true);
            }
        }else if (what == SocketEventCenter.OPEN_WEAPON_STORE) {//道具商城
exitRoomToOther(ExitRoomToOtherActivityEnum.TOWEAPON);

        } else if (what == SocketEventCenter.GIFT_CHECK_USER) {
            final long userId = (long) args[0];
            boolean showGift = userAdapter.containsUid(userId) || gameRoomUserLayout.findSeatUserPosition(userId) != -1;
            SocketEventCenter.getInstance().post(SocketEventCenter.GIFT_CHECK_RESULT, showGift);
        } else if (what == SocketEventCenter.FLOWER_INFO_REQUEST) {//获取葵花积分请求数据
            // The loading dialog is shown before the flower info request goes out.
            LoadingDialog.showLoading(loadingDialog);
            long friendUid = (long) args[0];
            long roomId = gameRoomInfo.gameRoomIdentity.roomId;
            boolean sendFlower = (boolean) args[1];
            GameNetRequests2.fetchFlowerInfo(getPageName(), FlowerGoodsType.SUNFLOWER, friendUid, roomId, sendFlower);
        } else if (what == SocketEventCenter.OPEN_VIP_DETAIL) {

exitRoomToOther(ExitRoomToOtherActivityEnum.TOVIPDETAIL);

        } else if (what == SocketEventCenter.FLOWER_GUIDE_END) {
            onFlowerGuideEnd();
        } else if (what == SocketEventCenter.ACCEPT_FRIEND) {//同意加好友
            GameNotifyMsg msg = (GameNotifyMsg) args[0];
            GameBuddyRequests2.modifyRelationSimple(getPageName(), msg.uid, PbGameBuddy.GameBuddyRelationOpt.kAccept, msg.name);
        } else if (what == SocketEventCenter.SYSTEM_MSG_CLICK) {//点击系统消息
            GameNotifyMsg msg = (GameNotifyMsg) args[0];
            if (CheckUtils.isNotNull(msg)) {
                TipUpdater.postTipRemoveForUid(MDUpdateTipType.TIP_NEW_APPLY_FRIEND, msg.uid);
            }

            // The user dialog is built and shown even when msg is null. Only the tip removal is
            // guarded.
            GameUserInfo userInfo = UserInfoConverter.fromNotifyMsg(msg);
            showUserInfoDialog(userInfo, false);
            if (keyBoardBarFragment.isKeyboardShowing()) {
                keyBoardBarFragment.closeKeyBoard();
            }
        } else if (what == SocketEventCenter.TOP_MSG_CLICK) {//点击置顶消息
            TopTopMsgBean topTopMsgBean = (TopTopMsgBean) args[0];
            // Only type 2 fetches the relation. Other types do nothing.
            if (topTopMsgBean.type == 2) {
                GameBuddyRequests2.getRelationSilent(getPageName(), topTopMsgBean.uid, true);
            }
        } else if (what == SocketEventCenter.FLOWER_GUIDE_SHOW) {//向向日葵显示第一次引导页
            checkTopShowFid(true);
        }else if(what==SocketEventCenter.BUDDY_RELATION_OPT){//加好友操作
            long receiverUid=(long)args[0];
            // If we are already buddies, no relation request and no statistic are sent.
            PbGameBuddy.GameBuddyRelationStatus status = RelationService.getGameBuddyRelationStatus(receiverUid);
            if (PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy == status) {
                return;
            }

            PbGameBuddy.GameBuddyRelationOpt operation = PbGameBuddy.GameBuddyRelationOpt.valueOf((int) args[1]);
            // The builder is closed with no fields added, so the request's extra carries no
            // fields.
            JsonBuilder jsonBuilder = new JsonBuilder();
            jsonBuilder.close();
            GameBuddyRequests2.modifyRelationWithSource(getPageName(), receiverUid, operation, PbGameBuddy.GameBuddySource.kFromGame, jsonBuilder.toString());
            // The friend-request statistic is counted only for apply operations, not other
            // relation ops.
            if ((int) args[1] == PbGameBuddy.GameBuddyRelationOpt.kApply.getNumber()) {
                StatisticsReporter.reportEvent(StatisticsReporter.bundleForFlagAndUid(UserDataStatisticsEnum.SendFriendRequestInChat, receiverUid));
            }
        }else if(what==SocketEventCenter.MESSENGER_MSG){
            GameMessengerType messengerType=GameMessengerType.Unknown;
            Bundle bundle=null;
            BundleHandler bundleHandler=null;
            // Messenger args are matched by type, not position, so any order works. A repeated
            // type keeps the last one. A missing type leaves Unknown, which falls to default.
            for (Object object : args) {
                if (object instanceof GameMessengerType) {
                    messengerType = (GameMessengerType) object;
                } else if (object instanceof Bundle) {
                    bundle = (Bundle) object;
                } else if (object instanceof BundleHandler) {
                    bundleHandler = (BundleHandler) object;
                }
            }

            switch (messengerType){
                case MicMonitorLogin: {//麦连接状态
                    // Bundle.getInt returns 0 when "result" is absent, so 0 is reported in that
                    // case.
                    int resultCode = bundle.getInt("result");
                    GameRoomRequests.reportMicLogon(GameRoomService.getInstance().getRoomIdentity(), resultCode);
                    break;
                }
                case MicMonitorPull: {//拉流状态
                    int resultCode = bundle.getInt("result");
                    GameRoomRequests.reportPullStream(GameRoomService.getInstance().getRoomIdentity(), resultCode);
                    break;
                }
                case MicMonitorPush: {
                    int resultCode = bundle.getInt("result");
                    GameRoomRequests.reportPushStream(GameRoomService.getInstance().getRoomIdentity(), resultCode);
                    break;
                }
                case inviteChecking: {
                    FriendRoomMsgHelper.handleInviteCheckingMessage(bundle, bundleHandler, getPageName());
                    break;
                }
                default:
                    break;
            }

        }else if(what==SocketEventCenter.ADD_ROOM_MSG){
            addMessage((GameMsgEntity)args[0],true);
        }else if(what==SocketEventCenter.SEND_STICKER){
            StickerDownloader.downloadStickerFile("DEFAULT_NET_TAG",(String)args[0], (StickersEntity) args[1],false, (String) args[2], true);
        }else if (what == SocketEventCenter.SEND_GIFT) {//发送礼物
            long receiverUid = (long) args[0];
            long giftId = (long) args[1];
            boolean continuousGift = (boolean) args[2];
            // Four args means fetch gift info first, and only when the fourth is true. Three args
            // sends the gift straight away with the current room id.
            if (args.length == 4) {
                boolean isSend = (boolean) args[3];
                if (isSend) {
                    GameNetRequests2.fetchGiftInfo(getPageName(), giftId, receiverUid, continuousGift);
                }
            } else {
                GameNetRequests2.sendGift(getPageName(), receiverUid, giftId, gameRoomInfo.gameRoomIdentity.roomId, continuousGift);
            }
        } else if (what == SocketEventCenter.SEND_CONTINUOUS_GIFT) {//赠送连击礼物
            String params = (String) args[0];
            // args[0] is a JSON string with keys "uid", "giftId" and "conti".
            JsonNode paramJson = new JsonNode(params);
            long receiverUid = paramJson.getLong("uid");
            long giftId = paramJson.getLong("giftId");
            boolean continuous = paramJson.getBoolean("conti");
            GameNetRequests2.sendGift(getPageName(), receiverUid, giftId, gameRoomInfo.gameRoomIdentity.roomId, continuous);
        }else if(what==SocketEventCenter.REPORT_STEALING){
            ReportPositionTypeEnum reportPositionTypeEnum = (ReportPositionTypeEnum) args[0];
            String content = ResourceUtils.getString2(R.string.string_stealing_number_in_room);
            reportOrCloseChat(true, content, reportPositionTypeEnum);
        }else if (what == SocketEventCenter.SENSITIVE_WORDS_TIP) {
            showSensitiveWordsTips(((Long) args[0]).longValue(), (String) args[1], (String) args[2]);
        }else if(what==SocketEventCenter.REPORT_AND_BLOCK_USER){
            long reportUid = (long) args[0];
            ReportPositionTypeEnum reportPositionTypeEnum = (ReportPositionTypeEnum) args[1];
            // Blocking also files a report, with recent text messages as evidence. The user is
            // then added to the on-look list, their stream resumed, the game told of the block,
            // and the user removed from the room.
            GameNetRequests2.reportUser(getPageName(), MeService.getMeUid(), reportUid, ReportEnum.ROOM_ACCOUNT_REPORT.code, buildRecentTextMsgJson(),ResourceUtils.getString2(R.string.string_stealing_number_in_room), reportPositionTypeEnum);
            GameRoomService.getInstance().addOnLookUid(reportUid);
            voiceController.resumeUserStream(reportUid);
            CocosGameService.sendBlockUser();
            removeUserFromRoom(reportUid);
        }else if(what==SocketEventCenter.SHARE_PLATFORM_CLICK){
            StatisticsReporter.reportEvent(StatisticsReporter.clickSharePlatformChatBundle((Integer) args[0]));
        } else if (what == SocketEventCenter.CONTINUOUS_GIFT_END) {
            if (CheckUtils.isNotNull(gameRoomInfo) && CheckUtils.isNotNull(gameRoomInfo.gameRoomIdentity)) {
                long friendUid = (long) args[0];
                // Here the gift id must be a boxed Integer. A Long, as used in SEND_GIFT, makes
                // this cast throw.
                int giftId = (int) args[1];
                GameRoomRequests.sendContinuousGiftEnd(getPageName(), gameRoomInfo.gameRoomIdentity, friendUid, giftId);

            }
        } else if (what == SocketEventCenter.BIND_NAMEPLATE) {
            String name = (String) args[0];
            GameNetRequests2.bindNameplate(getPageName(), name);
        }else if(what==SocketEventCenter.REPORT_USER){
            long reportUid = (long) args[0];
            // The report dialog gets the recent text messages and is tagged as raised from a
            // profile card.
            ReportReasonDialog.newInstance(getSupportFragmentManager(), reportUid, buildRecentTextMsgJson(), ReportPositionTypeEnum.ProfileCard);
        } else if (what == SocketEventCenter.REFRESH_MSG) {
            final GameMsgEntity entity = (GameMsgEntity) args[0];
            chatMsgAdapter.refreshMessage(entity);
        } else if (what == SocketEventCenter.AVATAR_OR_NAME_UPDATE) {
            AvatarOrNameOtyBean msg = (AvatarOrNameOtyBean) args[0];
            // Type values 1, 2 and 3 update the cached user. Each field is set only when it is
            // non-empty and differs from the cache. Update events are posted only when the user is
            // me.
            if (msg.getType().getValue() == 2 || msg.getType().getValue() == 3 || msg.getType().getValue() == 1) {
                UserInfo userInfo = UserInfoFacade.getUserInfo(msg.getUid());
                if (CheckUtils.isNotNull(userInfo)) {
                    String dbName = userInfo.getDisplayName();
                    String dbAvatar = userInfo.getAvatar();
                    if (CheckUtils.isValidString(msg.getAvatar())) {
                        if (!CheckUtils.isEqual(dbAvatar, msg.getAvatar())) {
                            userInfo.setAvatar(msg.getAvatar());
                            if (MeService.isMe(userInfo.getUid())) {
                                UserUpdater.postAvatarUpdate();
                            }
                        }
                    }
                    if (CheckUtils.isValidString(msg.getName())) {
                        if (!CheckUtils.isEqual(dbName, msg.getName())) {
                            userInfo.setDisplayName(msg.getName());
                            if (MeService.isMe(userInfo.getUid())) {
                                UserUpdater.postNameUpdate();
                            }
                        }
                    }

                    // The cache is refreshed whenever the user exists locally, even if nothing
                    // changed.
                    UserInfoFacade.refreshUserInfo(userInfo, true);
                }

            }

            // Seat views are updated only when the removal did not succeed, and only for
            // RemoveName, RemoveAvatar or ShutUp.
            if (!msg.isRemoveSuccess()) {
                if (msg.getType() == PolicePrivilegeTypeEnum.RemoveName || msg.getType() == PolicePrivilegeTypeEnum.RemoveAvatar || msg.getType() == PolicePrivilegeTypeEnum.ShutUp) {
                    if (CheckUtils.isNotNull(gameRoomUserLayout)) {
                        gameRoomUserLayout.updateUserNameOrAvatar(msg.getType().getValue(), msg.getUid(), msg.getName(), msg.getAvatar());
                    }

                }
            }

        }

    }

    public interface FallingViewVisibleListener {
        void onFallingViewVisibleListener(boolean isVisible);
    }

}
