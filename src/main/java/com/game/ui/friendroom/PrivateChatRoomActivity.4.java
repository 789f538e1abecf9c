package com.game.ui.friendroom;

import android.view.View;
import android.widget.TextView;

import app.json.JsonNode;
import app.util.CheckUtils;
import app.util.ResourceUtils;

import base.common.app.AppInfoUtils;
import base.common.logger.TestLogger;
import base.sys.utils.MeExtendUtils;

import butterknife.BindView;
import com.game.friends.android.R;
import com.game.model.AddFriendOtherMsgBean;
import com.game.model.FriendRequestEnum;
import com.game.model.GuideAddFriendEnum;
import com.game.model.KickPeopleMonitorData;
import com.game.model.KickPeopleWithShieldGuardBean;
import com.game.model.NameStreamerChangeNty;
import com.game.model.NameplateChangeNty;
import com.game.model.PolicePrivilegeTypeEnum;
import com.game.model.SensitiveWordNtyBean;
import com.game.model.UserDataStatisticsEnum;
import com.game.model.UserForbiddenSpeak;
import com.game.model.goods.AddOilInRoomBean;
import com.game.model.goods.ContinueGiveFunnyGiftEndEntity;
import com.game.model.goods.FlowerGoodsType;
import com.game.model.goods.FunnyGiftAnimEntity;
import com.game.model.goods.GiftAnimationEntity;
import com.game.model.goods.GuardSuccessBean;
import com.game.model.goods.RoomGiveGoodsBean;
import com.game.model.goods.RoomHeadframeChangeBean;
import com.game.model.goods.ShieldProtectInRoomBean;
import com.game.model.room.ChatTopicBean;
import com.game.model.room.ChatTopicType;
import com.game.model.room.GameRoomInfo;
import com.game.model.room.PoliceOptChangeUserInfoNty;
import com.game.model.user.GameUserInfo;
import com.game.msg.GameMsgType;
import com.game.msg.GameRoomMsgNtyType;
import com.game.msg.model.GameMsgEntity;
import com.game.msg.model.GameMsgMicOnOffNty;
import com.game.msg.model.GameMsgSeatOnOffNty;
import com.game.msg.model.GameMsgTextEntity;
import com.game.msg.model.GameMsgUserLeaveRoomNty;
import com.game.msg.model.GameMsgUserNewComingNty;
import com.game.msg.model.PrivateChatRoomModifyTypeEntity;
import com.game.msg.model.RoomForbidNty;
import com.game.net.GameNetRequests2;
import com.game.net.rspmodel.GameRoomViewerListRsp;
import com.game.net.rspmodel.KickOutFromRoomRsp;
import com.game.net.rspmodel.VipLevelChangeRsp;
import com.game.sys.filter.SensitiveWordFilter;
import com.game.ui.adapter.GameRoomMsgAdapter;
import com.game.ui.adapter.PrivateChatRoomViewerAdapter;
import com.game.ui.chat.room.GameRoomSingleChatFragment;
import com.game.ui.dialog.DialogListeners;
import com.game.ui.dialog.PrivateChatRoomVoiceTypeTipDialog;
import com.game.ui.dialog.UserInfoInRoomOtherDialog;
import com.game.ui.friendroom.util.GuideFlags;
import com.game.ui.gameroom.keyboard.GameMsgKeyBoardBarFragment;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.gameroom.util.GameRoomMsgHelper;
import com.game.ui.gameroom.util.GameRoomViewHelper;
import com.game.ui.gameroom.util.GameRoomVoiceManager;
import com.game.ui.gameroom.util.GameUserInfoCache;
import com.game.ui.gameroom.util.StatisticsReporter;
import com.game.ui.util.GameUserLookupUtils;
import com.game.ui.util.event.GameEvent;
import com.game.util.GameRoomSource;
import com.game.util.KickType;
import com.game.util.log.GameLog;
import com.game.util.log.PrivateChatLog;
import com.game.widget.FallingFlowerView;
import com.game.widget.GameGiftLayout;
import com.game.widget.GameMsgDragLayout;
import com.game.widget.GameViewStub;
import com.game.widget.OnChatMsgScrollListener;
import com.game.widget.PrivateChatRoomUserLayout;
import com.lanvalix.md.base.ui.MDBaseFullScreenActivity;
import com.lanvalix.md.chat.event.ChattingEventListener;
import com.lanvalix.md.sso.GameNotifyMsg;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.timeout.KickPeopleMonitor;
import com.lanvalix.dialog.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;

import widget.md.view.layout.CommonToolbar;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * Screen for one private chat room. Room notifications arrive through processLiveRoomMsg, which
 * keeps the seat layout, the viewer list, the toolbar and the chat list in step with the server.
 */
public class PrivateChatRoomActivity extends MDBaseFullScreenActivity implements CommonToolbar.ToolbarClickListener,
    PrivateChatRoomUserLayout.GameRoomUserCallBack, ChattingEventListener, SocketEventCenter.SocketEventListener,
    GameRoomSingleChatFragment.SendListener, UserInfoInRoomOtherDialog.OnUserUidListener,
    DialogListeners.GameDialogClickListener, PrivateChatRoomVoiceTypeTipDialog.OnSelectListener, OnChatMsgScrollListener,
    GameMsgKeyBoardBarFragment.KeyBoardCallback {

  @BindView(R.id.id_common_toolbar)
  CommonToolbar commonToolbar;

  @BindView(R.id.id_title_text)
  TextView topicText;
  @BindView(R.id.id_looker_text)
  TextView lookerText;
  @BindView(R.id.id_game_user_view)
  PrivateChatRoomUserLayout gameRoomUserLayout;

  @BindView(R.id.id_game_room_gift_layout_vs)
  GameGiftLayout giftLayoutVs;

  @BindView(R.id.id_room_police_layout)
  GameMsgDragLayout policeDragLayout;

  @BindView(R.id.id_game_room_car_frame_layout_vs)
  GameViewStub carFrameLayoutVs;

  @BindView(R.id.id_game_room_kickout_animation_vs)
  GameViewStub kickOutAnimationVs;

  @BindView(R.id.id_game_room_lantern_animation_vs)
  GameViewStub lanternAnimationLayoutVs;

  private List<GameMsgEntity> msgList = new ArrayList<>();

  private GameRoomVoiceManager voiceController;
  private int topicIndex;
  private PrivateChatRoomViewerAdapter userAdapter;
  private GameRoomMsgAdapter chatMsgAdapter;
  private ConcurrentHashMap<Long, Long> convTimeMap = new ConcurrentHashMap<Long, Long>();
  private GameRoomInfo gameRoomInfo;
  private boolean isResumed = false;

  /**
   * 是否往聊天界面拉取过好友列表
   */
  private boolean hasSentSeatList;

  private long flowerGuideUid;
  private boolean isLoaded;
  private long flowerGuideStartTime;
  private int guideStep;
  private GameMsgSeatOnOffNty seatOnOffMsg;
  private Timer timer;

  private String leftNameplateIcon;
  private String rightNameplateIcon;
  private String roomCode;
  private String bgNameplateIcon;

  /**
   * Handles one room notification by msgType. Most cases check the content type before casting, so
   * content of an unexpected type is ignored. Filtered messages are dropped before anything is
   * logged.
   */
  protected void processLiveRoomMsg(final GameMsgEntity msg) {
    if (GameRoomMsgHelper.shouldFilterMessage(msg)) {
      return;
    }

    PrivateChatLog.logError("processLiveRoomMsg, gameMsgEntity.msgType:" + msg.msgType.name());

    switch (msg.msgType) {
      case ForbidPubRoomNty: {
        // The activity closes only when postForbidLimitTip returns false. When it returns true the
        // room stays open.
        if (!GameEvent.postForbidLimitTip(((RoomForbidNty) msg.content).showDescJson, GameRoomSource.HOME_GAME_ROOM_LIST, false)) {
          finish();
        }
      }
      break;
      case POLICE_OPT_USERINFO_UPDATE:
        if (CheckUtils.isNotNull(msg.content) && msg.content instanceof PoliceOptChangeUserInfoNty) {
          PoliceOptChangeUserInfoNty nty = (PoliceOptChangeUserInfoNty) msg.content;
          if (nty.isSupportOptType()) {
            String name = "";
            String avatar = "";
            // Only disInRoom == 1 puts the notice into the chat. With any other value the name or
            // avatar change is applied without a chat line.
            if (nty.disInRoom == 1) {
              addMessage(msg, true);
            }
            // The name and avatar start empty and only the one matching the limit type takes
            // optResult. The adapter and the seat layout both get the same pair, so the list and
            // the seats stay consistent.
            int limitType = nty.convertLocalType();
            if (limitType == PolicePrivilegeTypeEnum.RemoveName.getValue()) {
              name = nty.optResult;
            }
            if (limitType == PolicePrivilegeTypeEnum.RemoveAvatar.getValue()) {
              avatar = nty.optResult;
            }
            userAdapter.updateUserInfo(limitType, nty.optedUid, name, avatar);
            if (CheckUtils.isNotNull(gameRoomUserLayout)) {
              gameRoomUserLayout.updateUserNameOrAvatar(limitType, nty.optedUid, name, avatar);
            }
          } else {
            //如果当前用户是社群警察且不能使用了推送隐藏社群警察入口
            if (nty.userIsLoseCommunityPolice() && MeService.isMe(nty.policeUid)) {
              // Hides the police entry here and posts POLICE_PRIVILEGE_LOST so other listeners can
              // drop it too. This happens only when the lost privilege belongs to the current
              // user.
              ViewVisibleUtils.setVisibleGone(policeDragLayout, false);
              SocketEventCenter.getInstance().postEvent(SocketEventCenter.POLICE_PRIVILEGE_LOST);
            }
          }
        }
        break;
      case ROOM_CHANGE_NAMEPLATE: {
        if (CheckUtils.isNotNull(msg.content) && msg.content instanceof NameplateChangeNty) {
          NameplateChangeNty nty = (NameplateChangeNty) msg.content;
          gameRoomUserLayout.updateNameplate(nty);
          SocketEventCenter.getInstance().postEvent(SocketEventCenter.NAMEPLATE_CHANGE, nty);
          // 模拟服务器更新信息
          if (CheckUtils.isNotNull(chatMsgAdapter)) {
            // Walks the chat list from the last item back to the first and patches plain text
            // lines sent by nty.uid. Only the left icon decides whether an item is rewritten, but
            // then all four icons are copied together.
            for (int i = chatMsgAdapter.getCount() - 1; i >= 0; i--) {
              GameMsgEntity item = chatMsgAdapter.getItem(i);
              if (CheckUtils.isNull(item)) {
                continue;
              }
              if (item.msgType != GameMsgType.LIVE_PLAIN_TEXT) {
                continue;
              } else {
                if (item.fromId == nty.uid) {
                  if (!CheckUtils.isEqual(item.newLeftNameplateIcon, nty.newLeftNameplateIcon)) {
                    item.newLeftNameplateIcon = nty.newLeftNameplateIcon;
                    item.newRightNameplateIcon = nty.newRightNameplateIcon;
                    item.newTopNameplateIcon = nty.newTopNameplateIcon;
                    item.newBgNameplateIcon = nty.newBgNameplateIcon;
                    chatMsgAdapter.refreshMessage(item);
                  }
                }
              }
            }
          }
        }
        break;
      }
      case ROOM_CHANGE_NAME_STREAMER_COLOR:
        if (CheckUtils.isNotNull(msg.content) && msg.content instanceof NameStreamerChangeNty) {
          NameStreamerChangeNty nty = (NameStreamerChangeNty) msg.content;
          // 更新麦位名字颜色
          gameRoomUserLayout.updateNameStreamerColor(nty);
          // 更新右边栏在线用户列表颜色
          SocketEventCenter.getInstance().postEvent(SocketEventCenter.NAME_STREAMER_CHANGE, nty);
          // 模拟服务器更新聊天消息颜色信息
          if (CheckUtils.isNotNull(chatMsgAdapter)) {
            for (int i = chatMsgAdapter.getCount() - 1; i >= 0; i--) {
              GameMsgEntity item = chatMsgAdapter.getItem(i);
              if (CheckUtils.isNull(item)) {
                continue;
              }
              if (!(item.msgType == GameMsgType.LIVE_PLAIN_TEXT)) {
                continue;
              }
              if (item.fromId == nty.uid) {
                // Only nameStreamerColor decides whether an item is rewritten; nameColor is copied
                // along with it.
                if (!CheckUtils.isEqual(item.nameStreamerColor, nty.nameStreamerColor)) {
                  item.nameColor = nty.nameColor;
                  item.nameStreamerColor = nty.nameStreamerColor;
                  chatMsgAdapter.refreshMessage(item);
                }
              }
            }
          }
        }
        break;
      case ROOM_USER_FORBIDDEN_SPEAK:
        if (CheckUtils.isNotNull(msg.content) && msg.content instanceof UserForbiddenSpeak) {
          UserForbiddenSpeak userForbiddenSpeak = (UserForbiddenSpeak) msg.content;
          TestLogger.debug("xq_dnasldalsda", "userForbiddenSpeak: " + userForbiddenSpeak);
          gameRoomUserLayout.updateUserForbiddenSpeakState(userForbiddenSpeak.uid, userForbiddenSpeak.isForbiddenSpeak);

          // The loop does not stop at the first match, so every cached entry with this uid is
          // updated.
          for (int i = 0; i < userAdapter.getCacheDatas().size(); i++) {
            if (((GameUserInfo) userAdapter.getCacheDatas().get(i)).uid == userForbiddenSpeak.uid) {
              GameUserInfo gameUserInfo = (GameUserInfo) userAdapter.getCacheDatas().get(i);
              gameUserInfo.isForbiddenSpeak = userForbiddenSpeak.isForbiddenSpeak;
              userAdapter.updateData(gameUserInfo);
            }
          }
        }
        break;
      case PASS_THROUGH_TEXT_MSG:
        if (CheckUtils.isNotNull(msg.content) && msg.content instanceof GameNotifyMsg) {
          GameNotifyMsg notifyMsg = (GameNotifyMsg) msg.content;
          if (notifyMsg.extendInfo instanceof String) {
            addMessage(msg, true);
          }
        }
        break;
      case NOTIFY_FRIEND_APPLY_FRIEND_COUNT_ZERO:
        if (CheckUtils.isNotNull(msg.content) && msg.content instanceof GameNotifyMsg) {
          addMessage(msg, true);
        }
        break;
      case NOTIFY_ADD_OIL_IN_ROOM: {
        if (CheckUtils.isNotNull(msg.content) && msg.content instanceof GameNotifyMsg) {
          // The chat line is added 5000 ms later, on the toolbar's view queue. The extendInfo type
          // is checked when the runnable runs, not when it is posted.
          commonToolbar.postDelayed(new Runnable() {
            @Override
            public void run() {
              if (((GameNotifyMsg) msg.content).extendInfo instanceof AddOilInRoomBean) {
                addMessage(msg, true);
              }
            }
          }, 5000);
        }
        break;
      }
      case ROOM_SHIELD_OR_GUARD_PROTECT:
        if (CheckUtils.isNotNull(msg.content) && msg.content instanceof GameNotifyMsg) {
          GameNotifyMsg notifyMsg = (GameNotifyMsg) msg.content;
          if (notifyMsg.extendInfo instanceof ShieldProtectInRoomBean) {
            addMessage(msg, true);
          }
        }
        break;
      case ROOM_GIVE_GIFT: {
        if (CheckUtils.isNotNull(msg.content) && msg.content instanceof RoomGiveGoodsBean) {
          RoomGiveGoodsBean giveFlowerRsp = (RoomGiveGoodsBean) msg.content;
          // Only sunflower gifts are handled here. Any other type leaves the switch with no chat
          // line and no statistics.
          if (giveFlowerRsp.type != FlowerGoodsType.SUNFLOWER) {
            break;
          }
          // Without a falling-flower view the whole method returns. The invite and the statistics
          // below are then skipped for this gift.
          FallingFlowerView fallingFlowerView = GameRoomViewHelper.getFallingFlowerView(lanternAnimationLayoutVs, flowerFallEndListener);
          if(CheckUtils.isNull(fallingFlowerView)){
            return;
          }
          // When the current user sent the flower, the recipient (bid) is passed on as a
          // SEND_FLOWER friend invite.
          if (MeService.isMe(giveFlowerRsp.uid)) {
            List<Long> uids = new ArrayList<>();
            uids.add(giveFlowerRsp.bid);
            inviteFriendsToRoom(GuideAddFriendEnum.SEND_FLOWER, uids);
          }
          PrivateChatLog.debug("give_flower", "size: " + msgList.size() + " visible: " + (fallingFlowerView.getVisibility() == View.GONE ? true : false));
          // The animation starts at once only when msgList is empty and the view is not already
          // running. Otherwise the message waits in msgList and is neither added nor animated now.
          if (msgList.size() <= 0 && !fallingFlowerView.isRunning()) {
            addMessage(msg, true);
            ViewVisibleUtils.setVisibleGone(fallingFlowerView, true);
            fallingFlowerView.reset();
            fallingFlowerView.setCount(this, null, isResumed, giveFlowerRsp.count);
          } else {
            msgList.add(msg);
          }
          // Both events are reported whether the flower played at once or was queued.
          StatisticsReporter.reportEvent(StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.GiveFlowerInChat));
          StatisticsReporter.reportEvent(StatisticsReporter.gotFlowerNumInRoomBundle(giveFlowerRsp.count));
        }
        break;
      }
      case ROOM_KICK_OUT_SHIELD_GUARD: {
        if (CheckUtils.isNotNull(msg.content) && msg.content instanceof KickPeopleWithShieldGuardBean) {
          KickPeopleWithShieldGuardBean kickPeopleWithShieldGuardBean = (KickPeopleWithShieldGuardBean) msg.content;
          // The three kick types TriggerTrapShieldOrGuard, TriggerReboundShieldOrGuard and
          // ShieldOrGuardBroken skip the animation; every other type animates. A chat line appears
          // only for TrapShieldBroken or ReboundShieldBroken, and only when the current user is
          // bUid.
          if ((kickPeopleWithShieldGuardBean.kickType != KickType.TriggerTrapShieldOrGuard) && (kickPeopleWithShieldGuardBean.kickType != KickType.TriggerReboundShieldOrGuard) && (kickPeopleWithShieldGuardBean.kickType != KickType.ShieldOrGuardBroken)) {
            PrivateChatLog.logDebug("KickPeopleWithShieldGuardBean: " + kickPeopleWithShieldGuardBean);
            GameRoomViewHelper.showKickPeopleAnimation(this, kickOutAnimationVs, kickPeopleWithShieldGuardBean);
            KickType kickType = kickPeopleWithShieldGuardBean.kickType;
            if ((kickType == KickType.TrapShieldBroken) || (kickType == KickType.ReboundShieldBroken)) {
              if (MeService.isMe(kickPeopleWithShieldGuardBean.bUid)) {
                addMessage(msg, true);
              }
            }
          }
          // The pending kick entry is removed for every notice of this kind, animated or not. The
          // entry is keyed by the current user as sUid, the target and this room's id.
          KickPeopleMonitorData ymir = new KickPeopleMonitorData();
          ymir.sUid = MeService.getMeUid();
          ymir.bUid = kickPeopleWithShieldGuardBean.bUid;
          ymir.roomId = gameRoomInfo.gameRoomIdentity.roomId;
          KickPeopleMonitor.removePending(ymir);
        }
        break;
      }
      case ROOM_KICK_OUT:
        if (CheckUtils.isNotNull(msg.content) && msg.content instanceof KickOutFromRoomRsp) {
          KickOutFromRoomRsp kickOutFromRoomRsp = (KickOutFromRoomRsp) msg.content;
          // Only a kick aimed at the current user matters here. It shows a toast and closes the
          // activity; kicks of other users are ignored.
          if (kickOutFromRoomRsp.toUin == MeService.getMeUid()) {
            PrivateChatLog.debug("kickOutPeople", "被踢 " + kickOutFromRoomRsp.fromUin + "了");
            ToastUtil.showResToast(R.string.string_be_kicked_out_tips);
            finish();
          }
        }
        break;
      case ROOM_GUARD_SUCCESS: {
        if (CheckUtils.isNotNull(msg.content) && msg.content instanceof GuardSuccessBean) {
          addMessage(msg, true);
        }
        break;
      }
      case ROOM_GAME_VIEWER_CHANGE:
        // instanceof is false for null, so null content falls through to break.
        if (msg.content instanceof GameRoomViewerListRsp) {
          GameRoomViewerListRsp gameRoomViewerListRsp = (GameRoomViewerListRsp) msg.content;
          PrivateChatLog.logDebug("private chat room viewer size: " + gameRoomViewerListRsp.gameUserInfoList.size());
          userAdapter.updateDatas(gameRoomViewerListRsp.gameUserInfoList, false);
          for (int i = 0; i < gameRoomViewerListRsp.gameUserInfoList.size(); i++) {
            GameUserInfoCache.cacheUserInfo(gameRoomViewerListRsp.gameUserInfoList.get(i));
          }
          // The count is read after the adapter has taken the new list, so it reflects this
          // update.
          lookerText.setText("" + userAdapter.countValidUsers());
          refreshLookers();
          int numberOfUser = gameRoomUserLayout.numberOfUser();
          List<Long> userIdsOfUser = gameRoomUserLayout.userIdOfUserInSeat();
          // Asks for the flower guide at most once per activity instance. The conditions are: user
          // level at least 2, at least two users seated, and two or more normal users among them.
          // hasSentSeatList is set before the request goes out.
          if (CheckUtils.isNotNull(MeService.getMeUserLevel()) && MeService.getMeUserLevel().level >= 2 && numberOfUser >= 2 && GameUserLookupUtils.hasTwoOrMoreNormalUsers(userIdsOfUser) && !hasSentSeatList) {
            hasSentSeatList = true;
            GameNetRequests2.fetchFlowerGuideByUids(getPageName(), userIdsOfUser);
          }
        }
        break;
      case HEAD_FRAME_CHANGE: {
        if (CheckUtils.isNotNull(msg.content) && msg.content instanceof RoomHeadframeChangeBean) {
          RoomHeadframeChangeBean roomHeadframeChangeBean = (RoomHeadframeChangeBean) msg.content;
          // The current user's own head frame is also saved to the profile extras, not only shown
          // in the room views.
          if (MeService.isMe(roomHeadframeChangeBean.uid)) {
            MeExtendUtils.setHeadframeFid(roomHeadframeChangeBean.headframeFid);
          }
          gameRoomUserLayout.updateHeadframe(roomHeadframeChangeBean.uid, roomHeadframeChangeBean.headframeFid);
          GameUserInfo gameUserInfo = userAdapter.findUserByUid(roomHeadframeChangeBean.uid);
          if (CheckUtils.isNotNull(gameUserInfo)) {
            gameUserInfo.headFrameFid = roomHeadframeChangeBean.headframeFid;
            userAdapter.updateData(gameUserInfo);
          }
        }
        break;
      }

      case VIP_LEVEL_CHANGE: {
        if (CheckUtils.isNotNull(msg.content) && msg.content instanceof VipLevelChangeRsp) {
          VipLevelChangeRsp vipLevelChangeRsp = (VipLevelChangeRsp) msg.content;
          // Only quarter VIP changes are handled. For the current user, the stored user is updated
          // before the room views.
          if (vipLevelChangeRsp.isQuarterVip) {
            if (MeService.isMe(vipLevelChangeRsp.uid)) {
              UserInfo userInfo = MeService.getThisUser();
              userInfo.setVipLevel(vipLevelChangeRsp.quarterVipLevel);
              MeService.setThisUser(userInfo);
            }
            gameRoomUserLayout.updateVipLevel(vipLevelChangeRsp.uid, vipLevelChangeRsp.quarterVipLevel);
            GameUserInfo gameUserInfo = userAdapter.findUserByUid(vipLevelChangeRsp.uid);
            if (CheckUtils.isNotNull(gameUserInfo)) {
              gameUserInfo.vipLevel = vipLevelChangeRsp.quarterVipLevel;
              userAdapter.updateData(gameUserInfo);
            }
            if (GameRoomService.getInstance().isOnLook(msg.fromId)) {//被屏蔽用户
              // A user who is being looked at shows under the blocked-user name. The changed
              // content is written back into msg before it is added.
              vipLevelChangeRsp.name = getResources().getString(R.string.string_game_blocked_user_name);
              msg.content = vipLevelChangeRsp;
            }
            // A level of 0 or less, or isUpdate false, still updates the seat and list above but
            // adds no chat line.
            if (vipLevelChangeRsp.quarterVipLevel <= 0 || !vipLevelChangeRsp.isUpdate) {
              break;
            }
            addMessage(msg, true);
          }
        }
        break;
      }
      case PRIVATE_CHAT_ROOM_MODIFY_TYPE_AND_TOPIC: {
        if (msg.content instanceof PrivateChatRoomModifyTypeEntity) {
          PrivateChatRoomModifyTypeEntity typeEntity = (PrivateChatRoomModifyTypeEntity) msg.content;
          if (CheckUtils.isNotNull(typeEntity)) {
            // One notice can give two chat lines. roomTypeValue 0 means no type line, and an empty
            // topic means no topic line. Each line is built from its own copyModifyTypeEntity
            // result, with the other field cleared.
            GameMsgEntity gameMsgEntity = copyModifyTypeEntity(msg);
            if (typeEntity.roomTypeValue != 0) {
              PrivateChatRoomModifyTypeEntity typeModily = ((PrivateChatRoomModifyTypeEntity) gameMsgEntity.content);
              typeModily.topic = "";
              addMessage(gameMsgEntity, true);
              commonToolbar.setTitle(ResourceUtils.getString(ChatTopicType.valueOf(typeEntity.roomTypeValue).topic));
              // Keeps the last matching index. If no topic matches, topicIndex keeps its old
              // value.
              for (int i = 0; i < ChatTopicListFragment.getTopicList().size(); i++) {
                ChatTopicBean chatTopicBean = (ChatTopicBean) ChatTopicListFragment.getTopicList().get(i);
                if (chatTopicBean.getGameType().value == typeEntity.roomTypeValue) {
                  topicIndex = i;
                }
              }
            }

            GameMsgEntity typeMsgEntity = copyModifyTypeEntity(msg);
            if (CheckUtils.isNotEmptyString(typeEntity.topic)) {
              PrivateChatRoomModifyTypeEntity typeModily = ((PrivateChatRoomModifyTypeEntity) typeMsgEntity.content);
              typeModily.roomTypeValue =  0;
              addMessage(typeMsgEntity, true);
              topicText.setText(typeEntity.topic);
            }
          }
        }
        break;
      }

      case LIVE_PLAIN_TEXT:
        GameMsgTextEntity gameMsgTextEntity = (GameMsgTextEntity) msg.content;
        if (CheckUtils.isNotNull(gameMsgTextEntity)) {
          if (GameRoomService.getInstance().isOnLook(msg.fromId) || GameRoomService.getInstance().isTracked(msg.fromId)) { //被屏蔽或者屏蔽用户发来消息
            PrivateChatLog.logError("被屏蔽或者屏蔽用户发来消息, uid:" + msg.fromId + ",gameMsgTextEntity.content" + gameMsgTextEntity.content);
            break;
          }
          // Debug builds append the uid before the text is shown and before the word checks, so
          // those checks see the longer text.
          if (AppInfoUtils.INSTANCE.isDebug()) {
            gameMsgTextEntity.content = gameMsgTextEntity.content + ",uid:" + msg.fromId;
          }
          // The original line is added first, then any warnings. The two checks are independent,
          // so one text can add two warning lines.
          addMessage(msg, false);
          if(SensitiveWordFilter.containsBlockedWord(gameMsgTextEntity.content)){
            GameMsgEntity blockMsgEntity = new GameMsgEntity();
            SensitiveWordNtyBean sensitiveWordNtyBean = new SensitiveWordNtyBean();
            sensitiveWordNtyBean.uid = msg.fromId;
            sensitiveWordNtyBean.userAvatar = msg.avatar;
            sensitiveWordNtyBean.userName = msg.fromName;
            blockMsgEntity.msgType = GameMsgType.TEXT_HAVE_PASSWORD_SENSITIVE;
            blockMsgEntity.content = sensitiveWordNtyBean;
            addMessage(blockMsgEntity, false);
          }
          if (SensitiveWordFilter.containsSensitiveWord(gameMsgTextEntity.content)) {
            GameMsgEntity blockMsgEntity = new GameMsgEntity();
            SensitiveWordNtyBean sensitiveWordNtyBean = new SensitiveWordNtyBean();
            sensitiveWordNtyBean.uid = msg.fromId;
            sensitiveWordNtyBean.userAvatar = msg.avatar;
            sensitiveWordNtyBean.userName = msg.fromName;
            blockMsgEntity.msgType = GameMsgType.TEXT_HAVE_ACCOUNT_SENSITIVE;
            blockMsgEntity.content = sensitiveWordNtyBean;
            addMessage(blockMsgEntity, false);
          }
          // Only messages from other users are counted.
          if(!MeService.isMe(msg.fromId)){
            StatisticsReporter.reportEvent(StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.LivePlainTextChat));
          }
        }
        break;
      case GAME_MIC_ON_OFF: {
        if (msg.content instanceof GameMsgMicOnOffNty) {
          GameMsgMicOnOffNty gameMsgMicOnOffNty = (GameMsgMicOnOffNty) msg.content;
          GameRoomMsgHelper.updatePrivateMicStatus(gameMsgMicOnOffNty, gameRoomUserLayout);
          if (CheckUtils.isNotNull(voiceController)) {
            voiceController.onMicOnOff(gameMsgMicOnOffNty);
          }
          if (gameMsgMicOnOffNty.isUp) {
            StatisticsReporter.reportEvent(StatisticsReporter.havePeopleOpenMicChatBundle(gameMsgMicOnOffNty.uid));
          }
          // In debug builds the incoming entity itself is turned into a TEXT tip, so the mic
          // notice shows as that tip.
          if (AppInfoUtils.INSTANCE.isDebug()) {
            String tip = "上下麦:" + "uid" + gameMsgMicOnOffNty.uid + "," + "isUp:" + gameMsgMicOnOffNty.isUp + "," + "RoomId:" + gameRoomInfo.gameRoomIdentity.roomId;
            msg.msgType = GameMsgType.TEXT;
            msg.content = tip;
            addMessage(msg, true);
          }
        }
        break;
      }
      case GAME_SEAT_ON_OFF: {
        if (msg.content instanceof GameMsgSeatOnOffNty) {
          GameMsgSeatOnOffNty gameMsgSeatOnOffNty = (GameMsgSeatOnOffNty) msg.content;
          // Caches the current user's nameplate icons from their own seat notice. roomCode takes
          // the top icon.
          if (MeService.isMe(gameMsgSeatOnOffNty.uid)) {
            if (CheckUtils.isNotNull(gameMsgSeatOnOffNty) && CheckUtils.isNotNull(gameMsgSeatOnOffNty.gameSeatInfo) && CheckUtils.isNotNull(gameMsgSeatOnOffNty.gameSeatInfo.gameUserInfo)) {
              GameUserInfo gameUserInfo = gameMsgSeatOnOffNty.gameSeatInfo.gameUserInfo;
              leftNameplateIcon = gameUserInfo.newLeftNameplateIcon;
              rightNameplateIcon = gameUserInfo.newRightNameplateIcon;
              roomCode = gameUserInfo.newTopNameplateIcon;
              bgNameplateIcon = gameUserInfo.newBgNameplateIcon;
            }
          }
          boolean isInGame = false;
          // On standing up, the seat leaves the voice controller. A held seatOnOffMsg for the same
          // uid is also cleared.
          if (!gameMsgSeatOnOffNty.isSeat) {
            if (CheckUtils.isNotNull(voiceController)) {
              voiceController.removeSeatInfo(gameMsgSeatOnOffNty.gameSeatInfo);
            }
            isInGame = !CheckUtils.isZeroLong(flowerGuideStartTime) && gameMsgSeatOnOffNty.uid == flowerGuideStartTime;
            if (isInGame) {
              isLoaded = true;
              flowerGuideUid = gameMsgSeatOnOffNty.uid;
              guideStep = gameMsgSeatOnOffNty.seatNum;
            }
            if (CheckUtils.isNotNull(seatOnOffMsg)) {
              if (seatOnOffMsg.uid == gameMsgSeatOnOffNty.uid) {
                seatOnOffMsg = null;
              }
            }
          } else {
            if (CheckUtils.isNotNull(voiceController)) {
              voiceController.addSeatInfo(gameMsgSeatOnOffNty.gameSeatInfo);
            }
          }
          // While isLoaded is set, a sit-down on seat guideStep is held in seatOnOffMsg instead of
          // updating the layout. Other seats update at once.
          if (gameMsgSeatOnOffNty.isSeat && isLoaded) {
            if (guideStep == gameMsgSeatOnOffNty.seatNum) {
              seatOnOffMsg = gameMsgSeatOnOffNty;
            } else {
              GameRoomMsgHelper.updatePrivateSeatStatus(gameMsgSeatOnOffNty, gameRoomUserLayout, isInGame);
            }
          } else {
            GameRoomMsgHelper.updatePrivateSeatStatus(gameMsgSeatOnOffNty, gameRoomUserLayout, isInGame);
          }
          if (MeService.isMe(gameMsgSeatOnOffNty.gameSeatInfo.gameUserInfo.uid)) {
            if (gameMsgSeatOnOffNty.isSeat) {
              StatisticsReporter.reportEvent(StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.MyselfOpenMicChat));
            } else {
              StatisticsReporter.reportEvent(StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.MyselfCloseMicChat));
            }
          } else {
            if (gameMsgSeatOnOffNty.isSeat) {
              StatisticsReporter.reportEvent(StatisticsReporter.otherUserOpenMicChatBundle(gameMsgSeatOnOffNty.gameSeatInfo.gameUserInfo.uid));
            }
          }
          // A chat line appears only when the notice carries a known type (not UNKNOWN).
          boolean isNotify = GameRoomMsgNtyType.UNKNOWN != gameMsgSeatOnOffNty.gameRoomMsgNtyType;
          PrivateChatLog.logError("用户坐下或者站起: gameMsgSeatOnOffNty:" + gameMsgSeatOnOffNty.toString() + ",gameStatus:" + gameRoomInfo.getGameStatus() + ",isNotify:" + isNotify);

          if (isNotify) {
            addMessage(msg, true);
          }

          if (AppInfoUtils.INSTANCE.isDebug()) {
            String tip = "用户坐下或者站起:uid:" + gameMsgSeatOnOffNty.gameSeatInfo.gameUserInfo.uid + ",isSeat:" + gameMsgSeatOnOffNty.isSeat
                + ",countDown:" + gameMsgSeatOnOffNty.countDown + "," + "RoomId:" + gameRoomInfo.gameRoomIdentity.roomId + ",isNotify:" + isNotify;
            GameMsgEntity targetGameMsgEntity = new GameMsgEntity();
            targetGameMsgEntity.msgType = GameMsgType.TEXT;
            targetGameMsgEntity.content = tip;
            addMessage(targetGameMsgEntity, true);
          }

          boolean isSeat = gameMsgSeatOnOffNty.isSeat;
          // Same as isSeat || !isLeaveRoom. The viewer list is refreshed for every seat change
          // except a stand-up caused by leaving the room.
          if (isSeat || (!isSeat && !gameMsgSeatOnOffNty.isLeaveRoom)) {
            userAdapter.updateDatas(gameMsgSeatOnOffNty.gameUserInfoList, false);
            for (int i = 0; i < gameMsgSeatOnOffNty.gameUserInfoList.size(); i++) {
              GameUserInfoCache.cacheUserInfo(gameMsgSeatOnOffNty.gameUserInfoList.get(i));
            }
            lookerText.setText("" + userAdapter.countValidUsers());
            refreshLookers();
          }

          // Any seat change of the current user stops the push stream, whether sitting or
          // standing. contactGuideShown follows isSeat.
          if (MeService.isMe(gameMsgSeatOnOffNty.uid)) {
            if (CheckUtils.isNotNull(voiceController)) {
              voiceController.stopPushStream();
            }
            GuideFlags.contactGuideShown = gameMsgSeatOnOffNty.isSeat;
          }
        }
        break;
      }
      case GAME_USER_LEAVE_ROOM: {
        if (CheckUtils.isNotNull(msg.content) && msg.content instanceof GameMsgUserLeaveRoomNty) {
          GameMsgUserLeaveRoomNty gameMsgUserLeaveRoomNty = (GameMsgUserLeaveRoomNty) msg.content;
          PrivateChatLog.logError("用户离开,观众人数：gameMsgUserLeaveRoomNty:" + gameMsgUserLeaveRoomNty.toString());
          // The leaving user's entry is removed from convTimeMap, and a debug tip is shown in
          // debug builds.
          convTimeMap.remove(gameMsgUserLeaveRoomNty.uid);
          if (AppInfoUtils.INSTANCE.isDebug()) {
            GameMsgEntity targetGameMsgEntity = new GameMsgEntity();
            String tip = "用户离开,观众人数：" + gameMsgUserLeaveRoomNty.viewerNum + "," + "RoomId:" + gameRoomInfo.gameRoomIdentity.roomId;
            targetGameMsgEntity.msgType = GameMsgType.TEXT;
            targetGameMsgEntity.content = tip;
            addMessage(targetGameMsgEntity, true);
          }
        }

        break;
      }
      case GAME_USER_NEW_COMING: {
        if (CheckUtils.isNotNull(msg.content) && msg.content instanceof GameMsgUserNewComingNty) {
          GameMsgUserNewComingNty gameMsgUserNewComingNty = (GameMsgUserNewComingNty) msg.content;
          PrivateChatLog.logError("用户进来,gameMsgUserNewComingNty：" + gameMsgUserNewComingNty.toString());
          if (GameRoomMsgNtyType.UNKNOWN != gameMsgUserNewComingNty.gameRoomMsgNtyType) {
            addMessage(msg, true);
          }
          // The car effect plays for every arrival, even when no chat line is added.
          GameRoomViewHelper.receiveUserCar(carFrameLayoutVs, gameMsgUserNewComingNty.gameCarInfo);
          if (!MeService.isMe(gameMsgUserNewComingNty.gameUserInfo.uid)) {
            // Another user's arrival also clears their convTimeMap entry. The current user's own
            // arrival leaves the map unchanged.
            convTimeMap.remove(gameMsgUserNewComingNty.gameUserInfo.uid);
            StatisticsReporter.reportEvent(StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.HaveUserInRoomChat));
          }
        }
        break;
      }
      case GAME_FRIENDS_APPLY:
      case GAME_FRIENDS_AGREE:
        if (CheckUtils.isNotNull(msg.content) && msg.content instanceof GameNotifyMsg) {
          GameLog.logError("GameNotifyMsg:" + msg.content);
          // Only APPLY rewrites extendInfo, from a JSON string into an AddFriendOtherMsgBean,
          // before it is added. The cast needs extendInfo to be a String. AGREE is added
          // unchanged.
          if (msg.msgType == GameMsgType.GAME_FRIENDS_APPLY) {
            GameNotifyMsg gameNotifyMsg = (GameNotifyMsg) msg.content;
            JsonNode jsonNode = new JsonNode((String) gameNotifyMsg.extendInfo);
            String goodsImage;
            long goodsId;
            goodsImage = jsonNode.getString("goodsImage");
            goodsId = jsonNode.getLong("goodsId");
            AddFriendOtherMsgBean addFriendOtherMsgBean = new AddFriendOtherMsgBean();
            addFriendOtherMsgBean.friendRequestEnum = FriendRequestEnum.ISREQUEST;
            addFriendOtherMsgBean.goodsImg = goodsImage;
            addFriendOtherMsgBean.goodsId = goodsId;
            gameNotifyMsg.extendInfo = addFriendOtherMsgBean;
          }
          addMessage(msg, true);
          StatisticsReporter.reportEvent(StatisticsReporter.bundleForFlagAndUid(UserDataStatisticsEnum.GetFriendRequestInChat, ((GameNotifyMsg) msg.content).uid));
        }
        break;
      case GAME_ROOM_BE_BLOCKED:
        if (CheckUtils.isNotNull(msg.content) && msg.content instanceof GameNotifyMsg) {
          PrivateChatLog.logError("GameNotifyMsg:" + msg.content);
          GameNotifyMsg gameNotifyMsg = (GameNotifyMsg) msg.content;
          // Acts only on notices for this room. A blocked uid becomes tracked, and LIVE_PLAIN_TEXT
          // then drops that user's texts. resumeUserStream is called for both block and unblock.
          if (gameNotifyMsg.roomId == gameRoomInfo.gameRoomIdentity.roomId) {
            if (gameNotifyMsg.isBlock) {
              GameRoomService.getInstance().addTrackedUid(gameNotifyMsg.uid);
            } else {
              GameRoomService.getInstance().removeTrackedUid(gameNotifyMsg.uid);
            }
            voiceController.resumeUserStream(gameNotifyMsg.uid);
          }
        }
        break;
      case ROOM_EFFECT_GIFT: {
        if (CheckUtils.isNotNull(msg.content) && msg.content instanceof GiftAnimationEntity) {
          // Every effect gift animates. The receiver-side statistics are sent only when the
          // current user is bid.
          giftLayoutVs.addGiftAnimation((GiftAnimationEntity) msg.content, null);
          StatisticsReporter.reportEvent(StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.GiveGiftInChat));
          if (MeService.isMe(((GiftAnimationEntity)msg.content).bid)) {
            StatisticsReporter.reportEvent(StatisticsReporter.firstGiftTypeBundle(((GiftAnimationEntity)msg.content).goodsId));
            StatisticsReporter.reportEvent(StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.GotGiftNumInRoom));
          }
        }
        break;
      }
      case ROOM_FUNNY_GIFT: {
        // Gifts sent in a run (isContinueGive) get no line each. Their end notice adds the single
        // line.
        if (CheckUtils.isNotNull(msg.content) && msg.content instanceof FunnyGiftAnimEntity
            && !((FunnyGiftAnimEntity) msg.content).isContinueGive) {
          addMessage(msg, true);
        }
        break;
      }
      case ROOM_CONTINUE_GIVE_FUNNY_GIFT_END: {
        if (CheckUtils.isNotNull(msg.content) && msg.content instanceof ContinueGiveFunnyGiftEndEntity
            && ((ContinueGiveFunnyGiftEndEntity) msg.content).roomId  == gameRoomInfo.gameRoomIdentity.roomId) {
          addMessage(msg, true);
        }
        break;
      }
      default:
        break;
    }
  }

}
