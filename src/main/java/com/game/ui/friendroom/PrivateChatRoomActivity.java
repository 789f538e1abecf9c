/*
 * Runs the private voice chat room screen: it shows the seats, the viewer strip, the room message
 * list and a drawer of one-to-one chats, and drives voice push and pull through a
 * GameRoomVoiceManager. onCreate reads the room info and the enter response from the intent,
 * builds the views, replays cached room messages and registers for socket events and bus results
 * before it applies the enter response; onDestroy undoes those registrations and releases the
 * voice, timer and animation resources. Socket events arrive in onReceiveMsgBroadcast, which
 * passes room messages to processLiveRoomMsg, and network replies arrive in the @Subscribe
 * methods, most of which act only when the reply's sender equals getPageName(). gameRoomInfo,
 * inGameRoomRsp, the two adapters and the seat layout are the state these paths share.
 */
package com.game.ui.friendroom;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.functions.Action1;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.util.CheckUtils;
import app.util.ResourceUtils;
import base.common.device.NetworkUtils;
import base.common.logger.TopLogger;
import base.sys.notify.NotificationUtils;
import butterknife.BindView;
import com.game.friends.android.R;
import com.game.model.GuideAddFriendEnum;
import com.game.model.goods.FlowerGoodsType;
import com.game.model.goods.RoomGiveGoodsBean;
import com.game.model.room.GameRoomIdentity;
import com.game.model.room.GameRoomInfo;
import com.game.model.room.GameSeatInfo;
import com.game.model.user.GameUserInfo;
import com.game.msg.model.GameMsgEntity;
import com.game.msg.model.GameMsgSeatOnOffNty;
import com.game.net.GameBuddyRelationRequests;
import com.game.net.GameNetRequests2;
import com.game.net.GameRoomRequests;
import com.game.net.rspmodel.InGameRoomRsp;
import com.game.sys.filter.SensitiveWordFilter;
import com.game.sys.filter.ForbidWordFilter;
import com.game.ui.adapter.GameRoomMsgAdapter;
import com.game.ui.adapter.PrivateChatRoomViewerAdapter;
import com.game.ui.chat.room.GameRoomSingleChatFragment;
import com.game.ui.dialog.PrivateChatRoomVoiceTypeTipDialog;
import com.game.ui.dialog.UserInfoInRoomBaseDialog;
import com.game.ui.dialog.UserInfoInRoomOtherDialog;
import com.game.ui.dialog.alert.GameAlertDialogFactory;
import com.game.ui.dialog.alert.GameDialogClickListener;
import com.game.ui.gameroom.GameRoomBundles;
import com.game.ui.gameroom.keyboard.GameMsgKeyBoardBarFragment;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.gameroom.util.GameRoomViewHelper;
import com.game.ui.gameroom.util.GameRoomVoiceManager;
import com.game.ui.gameroom.util.StatisticsReporter;
import com.game.ui.util.GameViewUtils;
import com.game.util.SoundPlayer;
import com.game.util.log.PrivateChatLog;
import com.game.widget.FallingFlowerView;
import com.game.widget.GameGiftLayout;
import com.game.widget.GameMsgDragLayout;
import com.game.widget.GameRoomSlideMessageLayout;
import com.game.widget.GameViewStub;
import com.game.widget.HaveNewMsgTextView;
import com.game.widget.LiveMessageListView;
import com.game.widget.OnChatMsgScrollListener;
import com.game.widget.PrivateChatRoomUserLayout;
import com.lanvalix.MimiApplication;
import com.lanvalix.data.model.GameType;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.md.base.ui.FullScreenDialog;
import com.lanvalix.md.base.ui.MDBaseFullScreenActivity;
import com.lanvalix.md.chat.event.ChattingEventHandler;
import com.lanvalix.md.chat.event.ChattingEventListener;
import com.lanvalix.md.chat.event.ChattingEventReceiver;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.md.chat.event.ChattingEventUtils;
import com.lanvalix.md.chat.event.GameRoomSingleChatMsgInfo;
import com.lanvalix.md.chat.utils.ChatMessageTextUtils;
import com.lanvalix.md.dialog.utils.DialogWhich;
import com.lanvalix.micosocket.MessageSender;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.pref.user.HashSetPref;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.sys.utils.TextLimitUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import ixdevik.micosocket.ConnectionsManager;
import ixdevik.sdkservice.SdkServiceHelper;
import widget.md.view.layout.CommonToolbar;
import widget.ui.view.NewTipsCountView;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;
import android.app.Activity;
import base.sys.permission.PermissionRequester;
import base.sys.permission.PermissionSource;
import base.sys.permission.utils.ActivityPermissionCallback;
import com.game.model.ExitRoomToOtherActivityEnum;
import com.game.msg.GameMsgType;
import com.game.msg.model.GameMsgTextEntity;
import com.game.msg.model.PrivateChatRoomModifyTypeEntity;
import com.game.ui.dialog.MyUserInfoInRoomDialog;
import com.game.ui.friendroom.util.GuideFlags;
import com.game.util.navigation.GameNavigator;
import com.lanvalix.common.logger.EventLog;
import com.lanvalix.data.store.UserInfoFacade;
import com.lanvalix.user.profile.ConvInfoLoader;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.UserProfileVO;
import com.lanvalix.dialog.ToastUtil;
import app.json.JsonBuilder;
import app.json.JsonNode;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;
import base.sys.share.model.ShareSource;
import com.game.model.goods.AddOilInRoomBean;
import com.game.model.room.ChatTopicType;
import com.game.model.room.GameRoomType;
import com.game.net.RecallMsgRequests;
import com.game.net.cache.NetErrorHandler;
import com.game.net.parse.UserInfoConverter;
import com.game.net.sockethandler.GameRoomMicOnOffHandler;
import com.game.net.sockethandler.GameRoomSeatOnOffHandler;
import com.game.sys.share.GameShareLauncher;
import com.game.ui.dialog.SensitiveWordsSecurityTipsDialog;
import com.lanvalix.data.model.GameRoomConvInfo;
import com.lanvalix.api.UserProfileApi;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.md.sso.GameNotifyMsg;
import com.lanvalix.sys.bigdata.ProfileSourceType;
import com.lanvalix.game.notify.action.GoodsActionMenu;
import widget.ui.view.utils.TextViewUtils;
import static app.util.CheckUtils.isClickFast;
import static app.util.CheckUtils.isNotNull;
import static app.util.CheckUtils.isZeroLong;
import base.common.app.AppInfoUtils;
import base.common.logger.TestLogger;
import base.sys.utils.MeExtendUtils;
import com.game.model.AddFriendOtherMsgBean;
import com.game.model.FriendRequestEnum;
import com.game.model.KickPeopleMonitorData;
import com.game.model.KickPeopleWithShieldGuardBean;
import com.game.model.NameStreamerChangeNty;
import com.game.model.NameplateChangeNty;
import com.game.model.PolicePrivilegeTypeEnum;
import com.game.model.SensitiveWordNtyBean;
import com.game.model.UserDataStatisticsEnum;
import com.game.model.UserForbiddenSpeak;
import com.game.model.goods.ContinueGiveFunnyGiftEndEntity;
import com.game.model.goods.FunnyGiftAnimEntity;
import com.game.model.goods.GiftAnimationEntity;
import com.game.model.goods.GuardSuccessBean;
import com.game.model.goods.RoomHeadframeChangeBean;
import com.game.model.goods.ShieldProtectInRoomBean;
import com.game.model.room.ChatTopicBean;
import com.game.model.room.PoliceOptChangeUserInfoNty;
import com.game.msg.GameRoomMsgNtyType;
import com.game.msg.model.GameMsgMicOnOffNty;
import com.game.msg.model.GameMsgUserLeaveRoomNty;
import com.game.msg.model.GameMsgUserNewComingNty;
import com.game.msg.model.RoomForbidNty;
import com.game.net.rspmodel.GameRoomViewerListRsp;
import com.game.net.rspmodel.KickOutFromRoomRsp;
import com.game.net.rspmodel.VipLevelChangeRsp;
import com.game.ui.gameroom.util.GameRoomMsgHelper;
import com.game.ui.gameroom.util.GameUserInfoCache;
import com.game.ui.util.GameUserLookupUtils;
import com.game.ui.util.event.GameEvent;
import com.game.util.GameRoomSource;
import com.game.util.KickType;
import com.game.util.log.GameLog;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.timeout.KickPeopleMonitor;
import android.content.Intent;
import android.view.WindowManager;
import androidx.core.view.GravityCompat;
import butterknife.OnClick;
import com.game.model.ReportPositionTypeEnum;
import com.game.model.event.UserIdEvent;
import com.game.model.room.GameInfo;
import com.game.model.sys.ReportEnum;
import com.game.net.GameBuddyRequests;
import com.game.net.GameBuddySettingRequests;
import com.game.net.GameNetRequests;
import com.game.net.apihandler.AddOilInRoomHandler;
import com.game.net.apihandler.AddOilListHandler;
import com.game.net.apihandler.BindNameplateHandler;
import com.game.ui.dialog.AddOilSuccessInRoomDialog;
import com.game.ui.gameroom.service.KickEffectManager;
import com.game.ui.gameroom.util.GameMsgCache;
import com.game.ui.util.event.GameEventType;
import com.game.util.RoomGiftAnimUtils;
import com.lanvalix.api.StatReporter;
import com.lanvalix.library.pay.google.utils.GooglePayService;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.service.RelationService;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.net.utils.ApiErrorTips;
import com.game.sys.filter.SensitiveWordMasker;
import base.common.logger.LogProcessor;
import game.pref.GameTipPointPref;
import com.squareup.otto.Subscribe;
import com.game.model.event.GiftDownloadingEvent;
import com.game.msg.GameChatHelper;
import com.game.net.apihandler.FlowerGuideHandler;
import com.game.net.apihandler.FlowerInfoHandler;
import com.game.net.apihandler.FunnyGiftDownloadHandler;
import com.game.net.apihandler.GameGiftDownloadHandler;
import com.game.net.apihandler.GiftInfoHandler;
import com.game.net.apihandler.GiveGiftHandler;
import com.game.net.apihandler.InvitePassCheckingHandler;
import com.game.net.apihandler.KickPeopleFromRoomHandler;
import com.game.net.sockethandler.GameRoomGuideAddFriendHandler;
import com.game.net.sockethandler.GameRoomInHandler;
import com.game.net.sockethandler.GameRoomViewerListHandler;
import com.game.ui.GameRoomStateUtils;
import com.game.ui.dialog.AddFriendTipsDialog;
import com.game.ui.dialog.GiveFlowerDialog;
import com.game.ui.dialog.MDBasePayDialogFragment;
import com.game.ui.friendroom.util.FriendRoomMsgHelper;
import com.game.ui.gameroom.GameMessengerType;
import com.game.ui.util.GameRoomEvent;
import com.game.ui.util.event.ModifyRoomTypeAndTopicEvent;
import com.lanvalix.common.logger.PayLog;
import com.lanvalix.common.net.RestApiError;
import com.lanvalix.library.pay.mico.utils.ProductIdResult;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.vo.pay.PaySource;
import com.lanvalix.net.handler.PayCreateOrderHandler;
import app.pay.GooglePayManager;
import app.pay.ProductBuyListener;
import analytics.PageTracker;
import com.game.model.AvatarOrNameOtyBean;
import com.game.msg.model.TopTopMsgBean;
import com.game.net.cache.StickerDownloader;
import com.game.ui.dialog.ReportReasonDialog;
import com.game.ui.gameroom.service.ZegoStreamUpdateEvent;
import com.lanvalix.event.model.LinkVoiceEvent;
import com.lanvalix.event.model.MDUpdateTipType;
import com.lanvalix.event.update.TipUpdater;
import com.lanvalix.event.update.UserUpdater;
import com.lanvalix.model.vo.info.StickersEntity;
import com.lanvalix.model.vo.newmsg.MsgRspEntity;
import com.lanvalix.model.vo.newmsg.RetCode;
import com.lanvalix.model.vo.newmsg.RspHeadEntity;
import app.chat.gameinvite.CocosGameService;
import base.ipc.service.BundleHandler;
import android.widget.AbsListView;
import com.game.event.RechargeSuccessEvent;
import com.game.model.FriendCountZeroNotify;
import com.game.net.apihandler.ReportUserHandler;
import com.game.net.sockethandler.ReceiveTopshowGiftBoxHandler;
import com.game.net.sockethandler.RelationGetHandler;
import com.game.net.sockethandler.RelationModifyHandler;
import com.game.net.sockethandler.RemoveBlacklistHandler;
import com.game.net.sockethandler.TopshowGiftBoxHandler;
import com.game.ui.dialog.CancelBlockUserTipsDialog;
import com.game.ui.dialog.TopshowGiftResultDialog;
import com.game.ui.dialog.TopshowSurpriseGiftDialog;
import com.lanvalix.md.base.event.TextEvent;
import com.lanvalix.md.base.ui.event.TimedEvent;
import com.lanvalix.net.utils.ApiErrorHandler;
import static com.lanvalix.model.protobuf.PbGameBuddy.GameBuddyRelationOpt.kAccept;
import static com.lanvalix.model.protobuf.PbGameBuddy.GameBuddyRelationOpt.kApply;
import static com.lanvalix.model.protobuf.PbGameBuddy.GameBuddyRelationStatus.kRelationApply;
import static com.lanvalix.model.protobuf.PbGameBuddy.GameBuddyRelationStatus.kRelationBeApply;
import static com.lanvalix.model.protobuf.PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy;
import static com.lanvalix.model.protobuf.PbGameBuddy.GameBuddyRelationStatus.kRelationNone;
import static com.lanvalix.model.protobuf.PbGameBuddy.GameBuddyUnbuddyReason.kUnbuddyReasonSensitiveWord;
import android.view.Gravity;
import com.game.model.GameDownloadState;
import com.game.net.apihandler.ToptopStickersDownloadHandler;
import com.game.net.apihandler.TwoYearsGorgeousBoxInfoHandler;
import com.game.net.apihandler.UserCoinsHandler;
import com.game.net.cache.StickerDownloadTracker;
import com.game.net.sockethandler.WithdrawMsgHandler;
import com.game.ui.dialog.BuyShieldTipsDialog;
import com.game.ui.dialog.EquipmentDialog;
import com.game.ui.dialog.room.ModifyChatTopicDialog;
import com.game.ui.util.ViewAnimUtils;
import com.lanvalix.md.chat.event.ChattingEvent;
import com.lanvalix.net.handler.UserProfileHandler;

public class PrivateChatRoomActivity extends MDBaseFullScreenActivity implements CommonToolbar.ToolbarClickListener,
        PrivateChatRoomUserLayout.GameRoomUserCallBack, ChattingEventListener, SocketEventCenter.SocketEventListener,
        GameRoomSingleChatFragment.SendListener, UserInfoInRoomOtherDialog.OnUserUidListener, GameDialogClickListener,
        PrivateChatRoomVoiceTypeTipDialog.OnSelectListener, OnChatMsgScrollListener, GameMsgKeyBoardBarFragment.KeyBoardCallback {

    /**
     * Holds the creator invite tip; initViews, the posted space check and the close icon show or
     * hide it together with clickImg.
     */
    @BindView(R.id.id_tips_frame)
    FrameLayout tipsContainer;
    /**
     * Invite button whose visibility is settled after layout: when the posted space calculation in
     * initViews comes out negative it is hidden and the small-screen invite stub takes its place.
     */
    @BindView(R.id.id_invitation_tv)
    TextView invitateBtn;
    /**
     * Toolbar whose title shows the topic for the room type; its view handler also runs the
     * delayed flower-guide runnable and the five-second delayed add-oil message.
     */
    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;

    /**
     * Seat layout that the code asks who sits where; findSeatUserPosition yields -1 for a uid
     * without a seat, and the mic, nameplate, VIP, headframe and shield updates all land here.
     */
    @BindView(com.game.friends.android.R.id.id_game_user_view)
    PrivateChatRoomUserLayout gameRoomUserLayout;

    // 抽屉
    @BindView(R.id.id_drawer_layout)
    DrawerLayout drawerLayout;
    /**
     * Stub for the give-flower guide, inflated on demand by GameViewUtils.inflateStub; its
     * visibility is what user cards receive as isInOneToOne.
     */
    @BindView(R.id.id_game_room_give_flowers_guide_vs)
    GameViewStub flowersGuideLayoutVs;
    /**
     * Stub for the unlock-flowers hint shown when a flower-guide result says the flower is unused;
     * tapping it, or the five-second runnable, hides it and moves on to the give-flower guide.
     */
    @BindView(R.id.id_game_room_unlock_flowers_vs)
    GameViewStub unlockFlowersLayoutVs;
    /**
     * Stub that plays the entrance car of a newly arrived user.
     */
    @BindView(R.id.id_game_room_car_frame_layout_vs)
    GameViewStub carFrameLayoutVs;
    /**
     * Gift animation layout fed by ROOM_EFFECT_GIFT messages and by finished gift downloads; its
     * animation is stopped in onDestroy.
     */
    @BindView(R.id.id_game_room_gift_layout_vs)
    GameGiftLayout giftLayoutVs;
    /**
     * Stub for the kick animation; onCreate also hands it to hideVipUpgradeFrame.
     */
    @BindView(R.id.id_game_room_kickout_animation_vs)
    GameViewStub kickOutAnimationVs;
    /**
     * Arrow beside the invite tip that tipsAnimator bounces when the invite button has room.
     */
    @BindView(R.id.id_click_img)
    ImageView clickImg;
    /**
     * Text of the invite tip, set to the creator invite string whenever the tip is shown.
     */
    @BindView(R.id.id_tips_text)
    TextView tipsText;
    @BindView(R.id.id_game_room_view)
    FrameLayout gameBgContainer;
    /**
     * Stub that receives the gorgeous-box info result requested in onCreate.
     */
    @BindView(R.id.id_room_activity_enter)
    GameViewStub activityEnterVs;
    /**
     * Stub hosting the FallingFlowerView that plays sunflower gifts one at a time.
     */
    @BindView(R.id.id_game_room_lantern_animation_vs)
    GameViewStub lanternAnimationLayoutVs;
 // 礼物引导

    @BindView(R.id.id_small_phone_invite_tips_vs)
    GameViewStub smallPhoneInviteVs;

    // 专属图片
    @BindView(R.id.id_ramadan_view_vs)
    GameViewStub ramadanViewVs;
    /**
     * Paired with ramadanViewVs; both are set up once in onCreate.
     */
    @BindView(R.id.id_ramadan_view_text_vs)
    GameViewStub ramadanViewTextVs;

    /**
     * Room message list; addMessage turns on auto-scroll for forced messages, and the scroll
     * callback hides the new-message badge once the last row is visible.
     */
    @BindView(R.id.chatting_messages_lv)
    LiveMessageListView liveMessageListView;
    /**
     * Drawer content listing the one-to-one conversations; it receives every chatting event and
     * each loaded conversation list.
     */
    @BindView(R.id.id_game_message_layout)
    GameRoomSlideMessageLayout gameRoomSlideMessageLayout;

    /**
     * Badge shown when a message is added while the list is not at the bottom; hidden again when
     * scrolling settles on the last row.
     */
    @BindView(R.id.have_new_msg)
    HaveNewMsgTextView haveNewMsg;

    /**
     * Stub where RoomGiftAnimUtils plays downloaded funny-gift animations for this room.
     */
    @BindView(R.id.id_game_room_funny_gift_animation_vs)
    GameViewStub gameRoomFunnyGiftLayoutVs;
    /**
     * Stub for the tip shown while a funny gift is still downloading, removed when the download
     * ends.
     */
    @BindView(R.id.id_game_room_funny_gift_tips_vs)
    GameViewStub gameRoomFunnyGiftTipsLayoutVs;
    @BindView(R.id.id_room_police_layout)
    GameMsgDragLayout policeDragLayout;
    @BindView(R.id.id_game_room_dessert_layout)
    GameViewStub gameRoomRamadanLayoutVs;
 //斋月游戏玩法

    @BindView(R.id.game_room_msg_count_view)
    NewTipsCountView gameMsgCountView;

    /**
     * Drawer entry carrying the unread badge; hidden with the drawer locked when there is neither
     * unread mail nor any conversation, and shaken when the unread count rises.
     */
    @BindView(R.id.id_game_room_msg_drag_layout)
    GameMsgDragLayout gameMsgDragLayout;

    /**
     * Topic row whose measured height is one of the terms in the invite-button space check.
     */
    @BindView(R.id.id_topic_linear)
    LinearLayout topicLinear;

    /**
     * Send view; enabled or disabled by refreshSendButton and by the send-result branches of
     * onReceiveMsgBroadcast.
     */
    @BindView(R.id.id_game_room_input_send)
    View sendMsgView;
    /**
     * Shows the room topic; its trimmed text prefills ModifyChatTopicDialog.
     */
    @BindView(R.id.id_title_text)
    TextView topicText;

    /**
     * Shows the count of real viewers; its measured width also narrows how many viewer slots
     * refreshLookers fits.
     */
    @BindView(R.id.id_looker_text)
    TextView lookerText;

    /**
     * Horizontal viewer strip backed by userAdapter.
     */
    @BindView(R.id.id_list_lookers_layout)
    RecyclerView listLookersLayout;

    /**
     * Shown only when more real viewers exist than the strip can fit; set invisible otherwise.
     */
    @BindView(R.id.id_more_lookers)
    ImageView moreLookersImg;

    /**
     * Dim layer shown while the keyboard bar is visible, driven by onShowChanged.
     */
    @BindView(R.id.id_key_board_show_bg_view)
    View keyBoardShowBgView;

    /**
     * Mirror of the keyboard bar's text; tapping it opens a new keyboard bar seeded with this
     * text.
     */
    @BindView(R.id.id_game_room_input_et)
    TextView inputRoomEt;

    /**
     * Seat-on notice held back while the flower-guide user's old seat is reserved;
     * onFlowerGuideEnd adds its seat, and it is dropped when that same uid later stands up.
     */
    private GameMsgSeatOnOffNty seatOnOffMsg;
    //cache room info
    private GameRoomInfo gameRoomInfo;

    /**
     * Last topshow dialog shown; a new topshow dialog opens only when this is null or no longer
     * showing, so two never stack.
     */
    private FullScreenDialog baseDialogHelper;
    /**
     * User card opened by showUserInfoDialog; its concrete type decides which extra listener or
     * audio flag is set.
     */
    private UserInfoInRoomBaseDialog userInfoDialog;
    /**
     * One-to-one chat dialog created by openSingleChat; null until then, and the refresh and event
     * paths use it only while isChatFragmentShowing holds.
     */
    private GameRoomSingleChatFragment chatFragment;
 // 消息列表

    //游戏房间语音管理
    private GameRoomVoiceManager voiceController;
    /**
     * Enter response from the intent, replaced by each successful enter or reconnect response in
     * onInRoomRsp; its private and love-type fields go into every room chat bundle.
     */
    private InGameRoomRsp inGameRoomRsp;

    /**
     * Viewer strip adapter; its cache can hold empty GameUserInfo placeholders added by
     * refreshLookers, which is why the shown counts use countValidUsers.
     */
    private PrivateChatRoomViewerAdapter userAdapter;
    /**
     * Room message adapter, walked from newest to oldest by the nameplate, colour, add-oil,
     * relation and report paths.
     */
    private GameRoomMsgAdapter chatMsgAdapter;
    /**
     * Handed to messageRateLimiter.stopAndRelease in onDestroy.
     */
    private int pendingSeat;
    /**
     * Top nameplate icon from my latest seat notice; with the other three nameplate icons it
     * decides whether my new seat is drawn with a nameplate.
     */
    private String roomCode;
  //关闭的喇叭房间id

    //消息列表
    private List<GameMsgEntity> msgList = new ArrayList<>();

    /**
     * Registration handle for chatting events, unregistered and cleared in onDestroy.
     */
    private ChattingEventReceiver chattingEventReceiver;
    /**
     * Created in onCreate after the enter response is applied; shown for shield queries, flower
     * info and reports, and dismissed by the matching results.
     */
    protected LoadingDialog loadingDialog;
  /**
   * True between onResume and onPause; passed to FallingFlowerView.setCount when a sunflower
   * plays.
   */
  private boolean isResumed = false;
    /**
     * Keyboard bar created on each tap of the input; addMessage also feeds it so its copy of the
     * messages stays current.
     */
    private GameMsgKeyBoardBarFragment keyBoardBarFragment;
    //鲜花引导
    protected Runnable hideGuideRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs five seconds after an unused-flower result unless the hint is tapped first:
            // hides the unlock hint and shows the give-flower guide over the seat layout.
            ViewVisibleUtils.setVisibleGone(GameViewUtils.inflateStub(unlockFlowersLayoutVs, false), false);
            GameRoomViewHelper.showFlowerGuideInChatRoom(flowersGuideLayoutVs, gameRoomUserLayout, flowerGuideStartTime, flowersGuideClick);
        }
    };
    /**
     * Cancelled and cleared in onDestroy.
     */
    private CountDownTimer countDownTimer;
    /**
     * Set when the flower-guide user leaves a seat; while set, a seat-on for that seat is deferred
     * into seatOnOffMsg.
     */
    private boolean isLoaded;
    /**
     * Holds latetUid from the flower-guide result, so seat-off notices compare the leaving uid
     * with it; zero means no guide is running.
     */
    private long flowerGuideStartTime;
    /**
     * Seat number vacated by the flower-guide user, used to pick which later seat-on notice to
     * defer.
     */
    private int guideStep = 0;
    /**
     * Set when an add-oil message is tapped and cleared by the list or add results, so taps while
     * a request is in flight send nothing.
     */
    private boolean addOilPending;
    /**
     * Uid of the flower-guide user who left a seat; onFlowerGuideEnd removes that user's seat and
     * resets this to zero.
     */
    private long flowerGuideUid;
    /**
     * Lets the flower-guide fetch go out once; an unused-flower result keeps it set, while a
     * used-flower result or an error clears it so a later seat change may ask again.
     */
    private boolean hasSentSeatList;
    /**
     * Created with 10 in onCreate and released in onDestroy.
     */
    private SoundPlayer messageRateLimiter;
    private boolean seatPromptPending = false;
    /**
     * Nameplate icons copied from my own seat-on notice; onSeatOnOffResult needs all of them
     * non-empty, together with roomCode, to build a nameplate seat.
     */
    private String bgNameplateIcon;
    private String leftNameplateIcon;
    private String rightNameplateIcon;
    /**
     * Entry time in ms; the idle task waits 180000 ms after it, and onDestroy reports the stay
     * measured from it.
     */
    private long enterTime;
  //喇叭是否切房间
    private long closeHornRoomId = 0;
    private int swipeRedPacketCount;
    /**
     * Created lazily by ensureTimer and reused across tasks; cancelled and nulled in onDestroy.
     */
    private Timer timer;
    /**
     * Current idle check task; cancelTimerTask cancels it before a new one is scheduled, so one
     * runs at a time.
     */
    private TimerTask timerTask;

    //设置下落view是否显示回调接口
    private FallingViewVisibleListener fallingViewListener;
    /**
     * Index into ChatTopicListFragment.createTopicTypes() whose game type matches the room type;
     * the loops keep the last match, and it preselects the entry in ModifyChatTopicDialog.
     */
    private int topicIndex;
    protected ChattingEventHandler chatEventCallback;
    /**
     * Endless bounce on clickImg; cancelled by the tip close icon and in onDestroy.
     */
    private ObjectAnimator tipsAnimator;
  /**
   * Maps uid to a time in ms; the idle task collects uids whose time is at least 180000 ms old,
   * and leave or arrival notices remove the uid. It is a concurrent map because the Timer thread
   * reads it while the main thread removes entries.
   */
  private ConcurrentHashMap<Long, Long> convTimeMap = new ConcurrentHashMap<Long, Long>();

    //鲜花落地
    FallingFlowerView.OnFallObjectEndListener flowerFallEndListener = new FallingFlowerView.OnFallObjectEndListener() {
        @Override
        public void onFallObjectEndListener(FallingFlowerView fallingFlowerView) {
            // Called when a sunflower fall finishes: hides the view, then takes the oldest queued
            // gift from msgList, adds its message and replays the fall with its count. Example:
            // gifts A and B arrive together; A plays and B is queued, and when A lands B's message
            // is added and the view restarts with B's count. With an empty queue the view stays
            // hidden.
            ViewVisibleUtils.setVisibleGone(fallingFlowerView, false);
            PrivateChatLog.debug("give_flower", "give flower end GONE: " + (fallingFlowerView.getVisibility() == View.GONE));
            if (msgList.size() > 0) {
                GameMsgEntity entity = msgList.get(0);
                // Only ROOM_GIVE_GIFT sunflower messages are queued into msgList, so the cast
                // holds.
                RoomGiveGoodsBean bean = (RoomGiveGoodsBean) entity.content;
                msgList.remove(0);
                if (bean.type == FlowerGoodsType.SUNFLOWER) {
                    addMessage(entity, true);
                    //重新显示
                    ViewVisibleUtils.setVisibleGone(fallingFlowerView, true);
                    fallingFlowerView.reset();
                    fallingFlowerView.setCount(PrivateChatRoomActivity.this, null, isResumed, bean.count);

                }
            }
        }
    };


    //点击解锁鲜花
    private RecyclerItemClickListener unlockFlowersClick = new RecyclerItemClickListener(this) {
        @Override
        protected void onViewClick(View v, AppCompatActivity activity) {
            // Same steps as hideGuideRunnable, plus removing that pending runnable so the guide is
            // not shown a second time.
            ViewVisibleUtils.setVisibleGone(GameViewUtils.inflateStub(unlockFlowersLayoutVs, false), false);
            GameRoomViewHelper.showFlowerGuideInChatRoom(flowersGuideLayoutVs, gameRoomUserLayout, flowerGuideStartTime, flowersGuideClick);
            commonToolbar.removeCallbacks(hideGuideRunnable);
        }
    };

    //送鲜花引导
    private RecyclerItemClickListener flowersGuideClick = new RecyclerItemClickListener(this) {
        @Override
        protected void onViewClick(View v, AppCompatActivity activity) {
            // Refreshes game settings, hides the give-flower guide and ends the guide so a seat
            // held back for it is restored.
            GameNetRequests2.fetchGameSettings(getPageName());
            //隐藏送花引导
            ViewVisibleUtils.setVisibleGone(GameViewUtils.inflateStub(flowersGuideLayoutVs, false), false);
            onFlowerGuideEnd();
        }
    };

    /**
     * Marks a one-to-one conversation read: asks for the relation, tells NewMessageService the
     * chat is in front, then on an IO thread reports every cached message id as read, and back on
     * the main thread zeroes the conversation and broadcasts SET_ZERO, which onChattingEvent turns
     * into an unread recount. A null info does nothing.
     */
    private void markConvRead(final GameRoomSingleChatMsgInfo info) {
        if (CheckUtils.isNull(info)) {
            return;
        }
        //获取关系信息
        GameBuddyRelationRequests.getRelation(getPageName(), info.convId);

        NewMessageService.getInstance().onResumeChatActivity(info.convId);

        Observable.just(info)
                .observeOn(Schedulers.io())
                .map(new Func1<GameRoomSingleChatMsgInfo, GameRoomSingleChatMsgInfo>() {
                    @Override
                    public GameRoomSingleChatMsgInfo call(GameRoomSingleChatMsgInfo info) {
                        // Failures are logged and swallowed so the info still reaches the zeroing
                        // step.
                        try {
                            List<MsgEntity> msgList = info.adapterCacheMsg;
                            List<String> allReadIds = new ArrayList<>();
                            if (CheckUtils.isNotEmptyCollection(msgList)) {
                                for (MsgEntity entity : msgList) {
                                    allReadIds.add(String.valueOf(entity.msgId));
                                }
                            }
                            MessageSender.getInstance().reportUnreadRead(allReadIds);
                            SdkServiceHelper.startCoreServiceAfterLogin(MimiApplication.getAppContext());
                        } catch (Throwable e) {
                            TopLogger.logThrowable(e);
                        }
                        return info;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GameRoomSingleChatMsgInfo>() {
                    @Override
                    public void call(GameRoomSingleChatMsgInfo s) {
                        // Zeroing runs after the read report step finished, even if that step
                        // failed.
                        NewMessageService.getInstance().updateConvToZero(s.convId);
                        ChattingEventUtils.send(ChattingEventType.SET_ZERO);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        PrivateChatLog.logThrowable(throwable);
                    }
                });
        //取消状态栏通知
        NotificationUtils.cancelNotification(1, String.valueOf(info.convId));
    }

    /**
     * Asks for mic-on at my own seat; without a seat nothing is sent. The reply arrives in
     * onMicOnOffResult.
     */
    private void requestLinkMic() {

        GameSeatInfo gameSeatInfo = gameRoomUserLayout.findMeSeatInfo();
        if (CheckUtils.isNotNull(gameSeatInfo)) {
            PrivateChatLog.logDebug("上下麦 requestLinkMic");
            requestRoomOperation(gameRoomInfo.gameRoomIdentity, gameSeatInfo.seatNum, true);
        } else {
            PrivateChatLog.logDebug("上下麦 requestLinkMic gameSeatInfo is null");
        }

    }

    /**
     * Static and called from the idle Timer thread every 20 s; it syncs room state only while both
     * the network and the socket are connected.
     */
    public static void refreshGameRoomService() {
        boolean isOnline = NetworkUtils.isNetworkConnected() && ConnectionsManager.getInstance().isConnected();
        if (isOnline) {
            GameRoomService.getInstance().syncRoomState();
        }
    }

    /**
     * 飘落鲜花视图显示状态回调
     */
    public interface FallingViewVisibleListener {
        /**
         * onPause passes false and onResume passes true.
         */
        void onFallingViewVisibleListener(boolean value);
    }


    /**
     * Sends a guide-add-friend request naming the given uids; a successful reply opens
     * AddFriendTipsDialog in onGameRoomGuideAddFriendHandlerResult.
     */
    private void inviteFriendsToRoom(GuideAddFriendEnum guideAddFriendEnum, List<Long> list) {
        GameRoomRequests.sendGuideAddFriend(getPageName(), gameRoomInfo.gameRoomIdentity, list, guideAddFriendEnum, gameRoomInfo.gameType);
    }

    /**
     * Checks one-to-one text before sending; state and send start as -100 from onSend and change
     * when a dialog calls back. Trace with a blocked word: send is -100, so the text is reported
     * (check on, state -100, forbid match) and the retry dialog opens; its positive answer calls
     * back with state -100, send 1 and isReportSensitive true, which skips the blocked branch and,
     * with isReportSensitive set, sends. Without a blocked word but with a forbid match, the
     * sensitive dialog's positive answer calls back with state 1, which sends.
     */
    private void sendTextWithCheck(final String text, final long convTime, final ConvType convType, final TalkType chatType, final int state, final int send, final boolean isReportSensitive) {

        final String msg = ForbidWordFilter.findSensitiveWord(text);
        final boolean containsSensitive = CheckUtils.isNotEmptyString(msg);
        if (SensitiveWordFilter.containsBlockedWord(text) && send == -100) {
            if (!HashSetPref.isCloseSendSensitiveCheck(convTime) && state == -100 && containsSensitive) {
                GameRoomRequests.reportSensitiveText("", convTime, msg.trim());
            }
            GameAlertDialogFactory.createRoomPasswordRetryDialog(this, new GameDialogClickListener() {
                @Override
                public void onClick2(int requestCode, DialogWhich dialogWhich, Object tag) {
                    if (DialogWhich.DIALOG_POSITIVE == dialogWhich) {
                        sendTextWithCheck(text, convTime, convType, chatType, -100, 1, true);
                    }
                }
            }, null);
        } else {
            // 举报聊天内容
            if (!HashSetPref.isCloseSendSensitiveCheck(convTime)) {
                // Reporting and the warning dialog happen only on a first pass (state -100) with a
                // forbid match that has not been reported yet.
                if (state == -100 && containsSensitive && !isReportSensitive) {
                    //向服务端举报消息
                    GameRoomRequests.reportSensitiveText("", convTime, msg.trim());
                    //弹出敏感词提示
                    GameAlertDialogFactory.createSingleChatSensitiveDialog(this, new GameDialogClickListener() {
                        @Override
                        public void onClick2(int requestCode, DialogWhich dialogWhich, Object tag) {
                            if (DialogWhich.DIALOG_POSITIVE == dialogWhich) {
                                sendTextWithCheck(text, convTime, convType, chatType, 1, -100, false);
                            }

                        }
                    }, null);
                } else {
                    //截断过长文本
                    String sendText = ChatMessageTextUtils.trimIncompleteTag(text, TextLimitUtils.getMaxLength(TextLimitUtils.CHAT_TEXT));
                    // The text is cut to the chat length limit without splitting a tag, and
                    // containsSensitive travels with it.
                    MessageSender.getInstance().sendText(chatType, convTime, sendText, containsSensitive);
                }
            } else {
                String sendText = ChatMessageTextUtils.trimIncompleteTag(text, TextLimitUtils.getMaxLength(TextLimitUtils.CHAT_TEXT));
                // With the check closed for this conversation the text goes out directly, still
                // trimmed.
                MessageSender.getInstance().sendText(chatType, convTime, sendText, containsSensitive);
            }
        }
    }

    /**
     * Sends the input text when status is true, after disabling send; when false it only
     * re-enables send. Empty input changes nothing, so send keeps its state.
     */
    private void refreshSendButton(boolean status) {
        String data = null;
        if (CheckUtils.isNotNull(inputRoomEt) && CheckUtils.isNotNull(inputRoomEt.getText())) {
            data = inputRoomEt.getText().toString();
        }
        if (CheckUtils.isNotEmptyString(data)) {
            if (status) {
                ViewUtil.setEnabled(sendMsgView, false);
                GameRoomIdentity gameRoomIdentity = gameRoomInfo.gameRoomIdentity;
                boolean isNull = CheckUtils.isNull(gameRoomUserLayout.findMeSeatInfo());
                GameType gameType = gameRoomInfo.gameType;
                Bundle sendMsgBundle = GameRoomBundles.createChatMsgBundle(gameRoomIdentity, data, isNull, gameType, inGameRoomRsp.isPrivate, inGameRoomRsp.lovetType);
                handleSendMessage(sendMsgBundle);
            } else {
                ViewUtil.setEnabled(sendMsgView, true);
            }
        }
    }

    private void refreshLookers() {
        // Posted so lookerText has its measured width. Slots = (screen width − 52dp − lookerText
        // width) / 48dp; e.g. 1080 px at 3x with a 60 px label gives (1080 − 156 − 60) / 144 = 6.
        // With up to 6 real viewers the more-button is hidden and the cache is padded or trimmed
        // to 6 entries: 4 cached entries get 2 empty placeholders, 8 cached entries lose 2 invalid
        // ones. More than 6 real viewers shows the more-button.
        lookerText.post(new Runnable() {
            @Override
            public void run() {
                //最多能显示的数量
                int max = (ResourceUtils.getScreenWidth() - ResourceUtils.dpToPxRounded(52f)
                        - lookerText.getWidth()) / ResourceUtils.dpToPxRounded(48f);
                // 显示最大观看人数时，增加一个更多按钮
                if (userAdapter.countValidUsers() <= max) {
                    ViewVisibleUtils.setVisibleInVisible(moreLookersImg, false);
                    int fillCount = max - userAdapter.getCacheDatas().size();
                    List<GameUserInfo> gameUserInfos = new ArrayList<>();
                    if (fillCount > 0) {
                        for (int i = 0; i < fillCount; i++) {
                            GameUserInfo gameUserInfo = new GameUserInfo();
                            gameUserInfos.add(gameUserInfo);
                        }
                        userAdapter.updateDatas(gameUserInfos, true);
                    } else if (fillCount < 0) {
                        userAdapter.removeInvalidUsers(Math.abs(fillCount));
                    }
                } else {
                    ViewVisibleUtils.setVisibleInVisible(moreLookersImg, true);
                }
            }
        });
        // Set at once, before the posted work runs.
        StatisticsReporter.chatLoadStartTime = System.currentTimeMillis();
    }

    private void showUserInfoDialog(GameUserInfo gameUserInfo, boolean isInOneToOne) {
        if (!CheckUtils.isNotNull(gameUserInfo) || CheckUtils.isZeroLong(gameUserInfo.uid)) {
            return;
        }
        UserProfileVO userInfo = UserInfoFacade.getUserInfo(gameUserInfo.uid);
        if (CheckUtils.isNotNull(userInfo)) {
            String extend = userInfo.getExtend();
            gameUserInfo.setOfficial(CheckUtils.isNotEmptyString(extend) && !"null".equals(extend) ? new JsonNode(extend).getBoolean("isOfficial") : false);
        }
        boolean isShowOfficial = !MeService.isMe(gameUserInfo.uid) && (this.userAdapter.containsUid(gameUserInfo.uid) || gameRoomUserLayout.findSeatUserPosition(gameUserInfo.uid) != -1);
        this.userInfoDialog = UserInfoInRoomBaseDialog.newInstance(gameUserInfo.uid, gameUserInfo, getSupportFragmentManager(), 0, gameRoomInfo.gameRoomIdentity.roomId, isInOneToOne, false, isShowOfficial, true);
        if (MeService.isMe(gameUserInfo.uid)) {
            boolean isOnSeat = gameRoomUserLayout.findSeatUserPosition(gameUserInfo.uid) != -1;
            if (this.userInfoDialog instanceof MyUserInfoInRoomDialog) {
                ((MyUserInfoInRoomDialog) userInfoDialog).setAudioCloseEnabled(isOnSeat);
            }
        }
        if (this.userInfoDialog instanceof UserInfoInRoomOtherDialog) {
            ((UserInfoInRoomOtherDialog) userInfoDialog).setUidListener(this);
        }
    }

    /**
     * Schedules the idle check on the shared Timer at once and then every 20000 ms, replacing any
     * earlier task. Each run syncs room state, and from 180000 ms after entry sends a THREE_MIN
     * guide for every convTimeMap uid whose time is at least 180000 ms old. Example: entered at T,
     * run at T+200 s, entry stamped T+10 s: 190 s old, so that uid is included. No old entries
     * means no request.
     */
    private void startIdleCheckTask() {
        cancelTimerTask();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                refreshGameRoomService();
                long curTime = System.currentTimeMillis();
                if (curTime - enterTime >= 180000L) {
                    List<Long> timeOutUidList = new ArrayList<>();
                    Set<Map.Entry<Long, Long>> set = convTimeMap.entrySet();
                    for (Map.Entry<Long, Long> e : set) {
                        if ((curTime - e.getValue()) >= 180000L) {
                            timeOutUidList.add(e.getKey());
                        }
                    }
                    if (CheckUtils.isCollectionEmpty(timeOutUidList)) {
                        return;
                    }
                    inviteFriendsToRoom(GuideAddFriendEnum.THREE_MIN, timeOutUidList);
                }
            }
        };
        ensureTimer();
        timer.schedule(timerTask, 0, 20000);
    }

    /**
     * On an IO thread collects the unread count, the conversation list and the set of users who
     * cannot chat, then applies them on the main thread. isCreate is true only from onCreate,
     * which suppresses the shake on the first count.
     */
    private void updateUnreadMsgCount(final boolean isCreate) {
        Observable.just(0)
                .observeOn(Schedulers.io())
                .map(new Func1<Object, GameRoomSingleChatMsgInfo>() {
                    @Override
                    public GameRoomSingleChatMsgInfo call(Object obj) {
                        int unreadCount = NewMessageService.getInstance().getConvHasUnread(false);
                        EventLog.eventD("updateUnReadMsgCount unreadCount:" + unreadCount);
                        GameRoomSingleChatMsgInfo msgInfo = new GameRoomSingleChatMsgInfo();
                        msgInfo.isCreate = isCreate;
                        msgInfo.unReadCount = unreadCount;
                        msgInfo.mdConvInfos = ConvInfoLoader.loadConvInfoList(false);
                        msgInfo.notSupportUserChat = HashSetPref.getHashSet("TAG_USER_NOT_SUPPORT_CHAT");
                        return msgInfo;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GameRoomSingleChatMsgInfo>() {
                    @Override
                    public void call(GameRoomSingleChatMsgInfo msgInfo) {
                        EventLog.eventD("updateUnReadMsgCount setTipsCount:" + msgInfo.unReadCount);
                        updateUnreadState(msgInfo);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        TopLogger.logThrowable(throwable);
                    }
                });
    }

    /**
     * Tries to take a seat. With mic permission it sends seat-on unless the seat already has a
     * user, in which case a toast appears only when every seat is full. Without permission it asks
     * first and repeats the same check after a grant; a denial shows a no-permission toast. The
     * reply lands in onSeatOnOffResult.
     */
    private void requestSeatUp(final int seatNum) {
        if (PermissionRequester.hasPermissions(PermissionSource.GAME_LINK_MIC)) {
            PrivateChatLog.logDebug("语音房间想坐下 已经有了权限");
            if (CheckUtils.isNotNull(gameRoomUserLayout.findSeatUser(seatNum))) {
                if (gameRoomUserLayout.isAllSeatUser()) {
                    ToastUtil.showResToast(com.game.friends.android.R.string.string_game_voice_room_late);
                }
                return;
            }
            sendRoomAction(seatNum, true, true, true);
        } else {
            PrivateChatLog.logDebug("语音房间想坐下 请求权限");
            PermissionRequester.requestPermissions(this, PermissionSource.GAME_LINK_MIC, new ActivityPermissionCallback(this) {
                @Override
                public void handleResult(Activity object, boolean isGaintSuccess, boolean isShowSetting, PermissionSource source) {
                    PrivateChatLog.logDebug("语音房间想坐下 请求权限 onResult isGaintSuccess:" + isGaintSuccess);
                    if (isGaintSuccess) {
                        if (CheckUtils.isNotNull(gameRoomUserLayout.findSeatUser(seatNum))) {
                            if (gameRoomUserLayout.isAllSeatUser()) {
                                ToastUtil.showResToast(com.game.friends.android.R.string.string_game_voice_room_late);
                            }
                            return;
                        }
                        sendRoomAction(seatNum, true, true, true);
                    } else {
                        ToastUtil.showResToast(com.game.friends.android.R.string.string_game_voice_room_no_permission);
                    }
                }
            });
        }
    }

    /**
     * A seated user gets a confirmation dialog with this activity as listener, so the answer comes
     * back in onClick2; otherwise the target screen opens (BACK opens none) and the room finishes
     * at once.
     */
    private void exitRoomToOther(ExitRoomToOtherActivityEnum treasureEnum) {
        if (gameRoomUserLayout.isMeSeated()) {
            GameAlertDialogFactory.createExitRoomDialog(PrivateChatRoomActivity.this, PrivateChatRoomActivity.this, treasureEnum);
        } else {
            int code = treasureEnum.code;
            if (code == ExitRoomToOtherActivityEnum.TOWEAPON.code) {
                GameNavigator.toWeaponShop(PrivateChatRoomActivity.this);
            } else if (code == ExitRoomToOtherActivityEnum.TOVIPDETAIL.code) {
                GameNavigator.toVipDetail(PrivateChatRoomActivity.this);
            }
            finish();
        }
    }

    private boolean isChatFragmentShowing() {
        return CheckUtils.isNotNull(chatFragment) && chatFragment.isDialogShowing();
    }

    /**
     * One Timer per activity; tasks are swapped while the Timer is kept.
     */
    private void ensureTimer() {
        if (CheckUtils.isNull(timer)) {
            timer = new Timer();
        }
    }

    /**
     * Runs when the guide ends: if the guide user had stood up, any seat still shown for them is
     * removed, the guide state is reset and a seat notice deferred during the guide is applied.
     * flowerGuideStartTime is cleared in every case so later stand-ups no longer match.
     */
    private void onFlowerGuideEnd() {
        if (isLoaded && !CheckUtils.isZeroLong(flowerGuideUid)) {
            int seatNum = gameRoomUserLayout.findSeatUserPosition(flowerGuideUid);
            if (seatNum != -1) {
                gameRoomUserLayout.removeGameRoomUser(seatNum);
            }
            PrivateChatLog.logDebug("flowerGuideEndRemoveUser needRemoveUid: " + flowerGuideUid + " seatNum: " + seatNum);
            isLoaded = false;
            flowerGuideUid = 0;
            if (CheckUtils.isNotNull(seatOnOffMsg)) {
                gameRoomUserLayout.addGameRoomUser(seatOnOffMsg.gameSeatInfo);
            }
        }
        flowerGuideStartTime = 0;
    }

    /**
     * Loads the next page of history: ids come from historyChatIndexList, ids without a stored
     * entity are skipped, and the info is posted as GAME_ROOM_CHAT_HISTORY_LOADED before the ids
     * are reported read. Null info does nothing.
     */
    private void loadHistoryChatMsgs(final GameRoomSingleChatMsgInfo msgInfo) {
        if (CheckUtils.isNull(msgInfo)) {
            return;
        }
        Observable.just(0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map(new Func1<Object, GameRoomSingleChatMsgInfo>() {
                    @Override
                    public GameRoomSingleChatMsgInfo call(Object obj) {
                        CopyOnWriteArrayList<String> historyMsgIdList = new CopyOnWriteArrayList<>();
                        NewMessageService.getInstance().historyChatIndexList(msgInfo.convId, historyMsgIdList);
                        // The id list is copied before iterating; the original list object still
                        // goes out as adapterCacheMsgId.
                        List<String> indexList = new ArrayList<>(historyMsgIdList);
                        List<MsgEntity> list = new ArrayList<>();
                        for (String msgIndex : indexList) {
                            MsgEntity msgEntity = NewMessageService.getInstance().getMsgEntity(msgIndex);
                            if (CheckUtils.isNotNull(msgEntity)) {
                                list.add(msgEntity);
                            }
                        }
                        GameRoomSingleChatMsgInfo tempMsgInfo = new GameRoomSingleChatMsgInfo();
                        tempMsgInfo.convId = msgInfo.convId;
                        tempMsgInfo.adapterCacheMsg = list;
                        tempMsgInfo.adapterCacheMsgId = historyMsgIdList;
                        return tempMsgInfo;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GameRoomSingleChatMsgInfo>() {
                    @Override
                    public void call(GameRoomSingleChatMsgInfo msgInfo) {
                        try {
                            SocketEventCenter.getInstance().sendEvent(SocketEventCenter.GAME_ROOM_CHAT_HISTORY_LOADED, msgInfo);
                            MessageSender.getInstance().reportUnreadRead(msgInfo.adapterCacheMsgId);
                        } catch (Throwable e) {
                            TopLogger.logThrowable(e);
                        }
                    }
                });
    }

    /**
     * Loads the first page of a conversation from initChatIndexList, reports the ids read and then
     * posts GAME_ROOM_CHAT_INIT_LOADED; errors from those two calls are only logged.
     */
    private void initChatMsgsForAdapter(final GameRoomSingleChatMsgInfo msgInfo) {
        if (CheckUtils.isNull(msgInfo)) {
            return;
        }
        Observable.just(0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map(new Func1<Object, GameRoomSingleChatMsgInfo>() {
                    @Override
                    public GameRoomSingleChatMsgInfo call(Object obj) {
                        CopyOnWriteArrayList<String> initMsgIdList = new CopyOnWriteArrayList<>();
                        NewMessageService.getInstance().initChatIndexList(msgInfo.convId, initMsgIdList);
                        List<String> indexList = new ArrayList<>(initMsgIdList);
                        List<MsgEntity> list = new ArrayList<>();
                        for (String msgIndex : indexList) {
                            MsgEntity msgEntity = NewMessageService.getInstance().getMsgEntity(msgIndex);
                            if (CheckUtils.isNotNull(msgEntity)) {
                                list.add(msgEntity);
                            }
                        }
                        GameRoomSingleChatMsgInfo tempMsgInfo = new GameRoomSingleChatMsgInfo();
                        tempMsgInfo.convId = msgInfo.convId;
                        tempMsgInfo.adapterCacheMsg = list;
                        tempMsgInfo.adapterCacheMsgId = initMsgIdList;
                        return tempMsgInfo;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<GameRoomSingleChatMsgInfo, Boolean>() {
                    @Override
                    public Boolean call(GameRoomSingleChatMsgInfo info) {
                        try {
                            MessageSender.getInstance().reportUnreadRead(info.adapterCacheMsgId);
                            SocketEventCenter.getInstance().sendEvent(SocketEventCenter.GAME_ROOM_CHAT_INIT_LOADED, info);
                        } catch (Throwable e) {
                            TopLogger.logThrowable(e);
                        }
                        return true;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    // Subscribing is what starts the chain; the Boolean carries nothing.
                    @Override
                    public void call(Boolean aBoolean) {
                    }
                });
    }

    /**
     * Same load as initChatMsgsForAdapter, but it posts GAME_ROOM_CHAT_INIT_SYNCED first and
     * reports the ids read afterwards.
     */
    private void sendInitChatMsgsToServer(final GameRoomSingleChatMsgInfo msgInfo) {
        if (CheckUtils.isNull(msgInfo)) {
            return;
        }
        Observable.just(0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map(new Func1<Object, GameRoomSingleChatMsgInfo>() {
                    @Override
                    public GameRoomSingleChatMsgInfo call(Object obj) {
                        CopyOnWriteArrayList<String> unreadMsgIdList = new CopyOnWriteArrayList<>();
                        NewMessageService.getInstance().initChatIndexList(msgInfo.convId, unreadMsgIdList);
                        List<String> indexList = new ArrayList<>(unreadMsgIdList);
                        List<MsgEntity> list = new ArrayList<>();
                        for (String msgIndex : indexList) {
                            MsgEntity msgEntity = NewMessageService.getInstance().getMsgEntity(msgIndex);
                            if (CheckUtils.isNotNull(msgEntity)) {
                                list.add(msgEntity);
                            }
                        }
                        GameRoomSingleChatMsgInfo tempMsgInfo = new GameRoomSingleChatMsgInfo();
                        tempMsgInfo.convId = msgInfo.convId;
                        tempMsgInfo.adapterCacheMsg = list;
                        tempMsgInfo.adapterCacheMsgId = unreadMsgIdList;
                        return tempMsgInfo;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<GameRoomSingleChatMsgInfo, Boolean>() {
                    @Override
                    public Boolean call(GameRoomSingleChatMsgInfo info) {
                        try {
                            SocketEventCenter.getInstance().sendEvent(SocketEventCenter.GAME_ROOM_CHAT_INIT_SYNCED, info);
                            MessageSender.getInstance().reportUnreadRead(info.adapterCacheMsgId);
                        } catch (Throwable e) {
                            TopLogger.logThrowable(e);
                        }
                        return true;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                    }
                });
    }

    /**
     * Deletes a failed one-to-one message. When the stored entity is flagged sensitive and the
     * check is on for that conversation, a confirmation dialog comes first and only its positive
     * answer deletes; otherwise deletion is immediate.
     */
    private void sendMsgWithSensitiveCheck(final GameRoomSingleChatMsgInfo msg) {
        if (CheckUtils.isNull(msg)) {
            return;
        }
        final String msgId = msg.msgId;
        final ConvType convType = ConvType.SINGLE;
        final long convId = msg.convId;
        MsgEntity entity = NewMessageService.getInstance().getMsgEntity(msgId, convType);
        if (CheckUtils.isNotNull(entity) && !HashSetPref.isCloseSendSensitiveCheck(convId) && entity.isHasSensitive()) {
            GameAlertDialogFactory.createSingleChatSensitiveDialog(this, new GameDialogClickListener() {
                @Override
                public void onClick2(int type, DialogWhich which, Object object) {
                    if (DialogWhich.DIALOG_POSITIVE == which) {
                        ChatMessageTextUtils.deleteFailedMessage(convId, msgId, convType);
                    }
                }
            }, entity);
        } else {
            ChatMessageTextUtils.deleteFailedMessage(convId, msgId, convType);
        }
    }

    /**
     * Builds a new message with only msgType and the topic, nickname and room-type fields, so the
     * two messages made from one type-and-topic notice can each blank a field without touching the
     * other or the original.
     */
    private GameMsgEntity copyModifyTypeEntity(GameMsgEntity model) {
        PrivateChatRoomModifyTypeEntity entity = (PrivateChatRoomModifyTypeEntity)model.content;
        GameMsgEntity temp = new GameMsgEntity();
        PrivateChatRoomModifyTypeEntity tempEntity = new PrivateChatRoomModifyTypeEntity();
        tempEntity.topic = entity.topic;
        tempEntity.nickName = entity.nickName;
        tempEntity.roomTypeValue = entity.roomTypeValue;
        temp.content = tempEntity;
        temp.msgType = model.msgType;
        return temp;
    }

    /**
     * Builds a JSON array of recent plain-text room messages for reports, walking the adapter from
     * newest to oldest. Each entry holds uid, content, type and time. The walk stops at the first
     * non-null message seen after 51 entries are written, so at most 51 go out; with no text
     * messages the result is "[]".
     */
    private String buildRecentTextMsgJson() {
        StringBuilder recentMsg = null;
        try {
            if (CheckUtils.isNotNull(chatMsgAdapter)) {
                int len = chatMsgAdapter.getCount() - 1;
                int count = 0;
                // only published once the whole list is built, so a failure yields "[]"
                StringBuilder jsonArray = null;
                for (int i = len; i >= 0; i--) {
                    GameMsgEntity entity = chatMsgAdapter.getItem(i);
                    if (CheckUtils.isNotNull(entity)) {
                        if (count > 50) {
                            break;
                        }
                        if (entity.msgType == GameMsgType.LIVE_PLAIN_TEXT) {
                            if (CheckUtils.isNull(jsonArray)) {
                                jsonArray = new StringBuilder();
                                jsonArray.append("[");
                            } else {
                                jsonArray.append(",");
                            }
                            JsonBuilder jsonBuilder = new JsonBuilder();
                            jsonBuilder.putLong("uid", entity.fromId);
                            count++;
                            // Flagged messages report originContent, the text before masking.
                            if (!((GameMsgTextEntity) entity.content).isSensitive) {
                                jsonBuilder.putString("content", ((GameMsgTextEntity) entity.content).content);
                            } else {
                                jsonBuilder.putString("content", ((GameMsgTextEntity) entity.content).originContent);
                            }
                            jsonBuilder.putInt("type", entity.msgType.value);
                            jsonBuilder.putLong("time", entity.timestamp);
                            jsonBuilder.close();
                            jsonArray.append(jsonBuilder.toString());
                        }
                    }
                }
                recentMsg = jsonArray;
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
        if (CheckUtils.isNull(recentMsg)) {
            recentMsg = new StringBuilder();
            recentMsg.append("[");
        }
        // Both paths leave an open bracket, so the closing one is appended once here.
        recentMsg.append("]");
        return recentMsg.toString();
    }

    private void onInRoomRsp(InGameRoomRsp inGameRoomRsp, boolean mustMicUp) {
        if (CheckUtils.isNull(inGameRoomRsp)) return;
        this.inGameRoomRsp = inGameRoomRsp;
        voiceController.initSeats(inGameRoomRsp);
        GuideFlags.chatGuideShown = true;
        GuideFlags.gameGuideShown = false;
        GuideFlags.inviteGuideShown = true;


        // The viewer request flag is the inverse of mustMicUp.
        GameRoomRequests.getViewerList(getPageName(), gameRoomInfo.gameRoomIdentity,  !mustMicUp);
        gameRoomUserLayout.inRoomInitSeatUserInfo(inGameRoomRsp.gameSeatInfoList);
        // The idle task restarts on every response, so a reconnect resets its schedule but not
        // enterTime.
        startIdleCheckTask();
        gameRoomInfo.session = inGameRoomRsp.session;


        List<GameUserInfo> userInfos = new ArrayList<>();
        for (int i = 0; i < inGameRoomRsp.gameSeatInfoList.size(); i++) {
            userInfos.add(inGameRoomRsp.gameSeatInfoList.get(i).gameUserInfo);
        }

        if (!mustMicUp) {
            voiceController.startPlayRoom(String.valueOf(gameRoomInfo.gameRoomIdentity.roomId), false);
            if (gameRoomUserLayout.isMeSeated()) {
                if (hasLinkMicPermission()) {
                    PrivateChatLog.logDebug("语音房间 自动上麦 已经有了权限");
                    requestLinkMic();
                }
            } else {
                // Full seats without mic permission give a toast; with permission no toast
                // appears.
                if (gameRoomUserLayout.isAllSeatUser() && !hasLinkMicPermission()) {
                    ToastUtil.showResToast(com.game.friends.android.R.string.string_game_in_room_seat_all_seated);
                }

            }
        } else {
            // Push keeps running only for a seated user whose mic is up.
            if (!gameRoomUserLayout.isMeSeated() || !gameRoomUserLayout.isMeMicUp()) {
                voiceController.stopPushStream();
            }
        }
    }

    /**
     * Number of the enter response's gamePrivateRoomRightType; values 2 and 3 show the invite tip
     * to everyone, other values only to the creator.
     */
    private int flowerIndex = 0;


    /**
     * Builds the views once from gameRoomInfo and inGameRoomRsp; onCreate calls it before any room
     * message is replayed, since processLiveRoomMsg needs both adapters.
     */
    private void initViews() {

        commonToolbar.setThemeToDark();
        if (isNotNull(gameRoomInfo)) {
            // ChatTopicType is looked up from the game type value to give the title string.
            commonToolbar.setTitle(ResourceUtils.getString2(ChatTopicType.valueOf(this.gameRoomInfo.gameType.value).topic));//commonToolbar的标题
            topicText.setText(this.gameRoomInfo.roomName);//主题名称
        }
        commonToolbar.setToolbarClickListener(this);

        gameRoomSlideMessageLayout.initMessageLayout(getSupportFragmentManager());

        ActivityUiUtils.mirrorIfRtl(this, moreLookersImg);

        gameMsgDragLayout.initPosition();

        gameRoomUserLayout.setMaxUserLimit(this);

        liveMessageListView.setOnChatMsgScrollListener(this);

        // Row click: a viewType 1 add-oil notice that still allows adding asks for the add-oil
        // list, once while no request is pending; a viewType 0 plain text from another user opens
        // that user's card.
        chatMsgAdapter = new GameRoomMsgAdapter(this, liveMessageListView, new RecyclerItemClickListener(this) {
            @Override
            protected void onViewClick(View view, AppCompatActivity activity) {
                GameMsgEntity msgEntity = (GameMsgEntity) ViewUtil.getTag(view, R.id.info_tag);
                if (isNotNull(msgEntity)) {
                    if (msgEntity.getViewType() == 1) {
                        if (msgEntity.msgType == GameMsgType.NOTIFY_ADD_OIL_IN_ROOM) {
                            if (isNotNull(msgEntity.content) && msgEntity.content instanceof GameNotifyMsg) {
                                GameNotifyMsg gameNotifyMsg = (GameNotifyMsg) msgEntity.content;
                                if (gameNotifyMsg.extendInfo instanceof AddOilInRoomBean) {
                                    if (((AddOilInRoomBean) gameNotifyMsg.extendInfo).isCanAddOil() && !addOilPending) {
                                        addOilPending = true;
                                        GameNetRequests2.fetchAddOilList(getPageName(), gameRoomInfo.gameRoomIdentity.roomId);
                                    }
                                }
                            }
                        }
                    } else if (msgEntity.getViewType() == 0) {
                        if (msgEntity.msgType == GameMsgType.LIVE_PLAIN_TEXT) {
                            GameUserInfo userInfo = UserInfoConverter.fromMsgEntity(msgEntity);

                            if (isNotNull(userInfo)) {
                                if (!MeService.isMe(userInfo.uid)) {
                                    showUserInfoDialog(userInfo, flowersGuideLayoutVs.isVivibility());
                                }
                            }
                        }
                    }
                }
            }
        }, GameRoomType.AudioChatPrivate);

        chatMsgAdapter.setMsgBindParam(new GoodsActionMenu(this));

        // Content click: a shield-kick notice shows loading and loads my profile with
        // ROOM_QUERY_SHIELDS, which onUserProfileHandler turns into the equipment or buy-shield
        // dialog; any other message adds its sender to the on-look set and runs onUserUid, which
        // may post a shielded notice.
        chatMsgAdapter.setContentClickListener(new RecyclerItemClickListener(this) {
            @Override//点击这条消息
            protected void onViewClick(View view, AppCompatActivity activity) {
                GameMsgEntity msgEntity = (GameMsgEntity) ViewUtil.getTag(view, R.id.info_tag);
                if (isNotNull(msgEntity)) {
                    if (msgEntity.msgType == GameMsgType.ROOM_KICK_OUT_SHIELD_GUARD) {
                        if (isNotNull(loadingDialog)) {
                            LoadingDialog.showLoading(loadingDialog);
                        }
                        UserProfileApi.loadProfileWithSource(getPageName(), MeService.getMeUid(), ProfileSourceType.ROOM_QUERY_SHIELDS);
                    } else {
                        GameRoomService.getInstance().addOnLookUid(msgEntity.fromId);//添加到围观用户
                        onUserUid(msgEntity.fromId);
                    }
                }
            }
        });
        liveMessageListView.setAdapter(chatMsgAdapter);
        // Send stays disabled until onSend refreshes it from the keyboard input.
        ViewUtil.setEnabled(sendMsgView, false);

        // Tapping a viewer opens that viewer's card as a non one-to-one card.
        userAdapter = new PrivateChatRoomViewerAdapter(this);

        userAdapter.setItemListener(new RecyclerItemClickListener(this) {
            @Override
            protected void onItemClick(RecyclerView recyclerView, View itemView, int position, AppCompatActivity activity) {
                super.onItemClick(recyclerView, itemView, position, activity);
                GameUserInfo userInfo = (GameUserInfo) ViewUtil.getTag(itemView, R.id.info_tag);
                showUserInfoDialog(userInfo, false);
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        listLookersLayout.setLayoutManager(manager);
        listLookersLayout.setAdapter(userAdapter);
        // Starts at "0" until the first viewer list arrives.
        lookerText.setText("0");
        if (isNotNull(inGameRoomRsp)) {
            if (isNotNull(inGameRoomRsp.gamePrivateRoomRightType)) {
                flowerIndex = inGameRoomRsp.gamePrivateRoomRightType.getNumber();
            }
        }
        // Rights 2 and 3 show the tip; otherwise the tip is hidden for everyone but the creator.
        // Without an enter response the creator branch runs.
        if (flowerIndex == 2 || flowerIndex == 3) {
            TextViewUtils.setText(tipsText, R.string.game_room_creater_invite_tips);
            ViewVisibleUtils.setVisibleGone(clickImg, true);//点击按钮
            ViewVisibleUtils.setVisibleGone(tipsContainer, true);//提示

        } else {
            if (isNotNull(inGameRoomRsp) && !isCreator(inGameRoomRsp.createUin)) {
                ViewVisibleUtils.setVisibleGone(tipsContainer, false);
                ViewVisibleUtils.setVisibleGone(clickImg, false);
            } else {
                ViewVisibleUtils.setVisibleGone(tipsContainer, true);
                ViewVisibleUtils.setVisibleGone(clickImg, true);
                TextViewUtils.setText(tipsText, ResourceUtils.getString2(R.string.game_room_creater_invite_tips));
            }
        }

        // 在下次UI线程运行前获得正确的高度
        invitateBtn.post(new Runnable() {
            @Override
            public void run() {
                int topicSize = topicLinear.getHeight(); // 话题的高度
                int leftMagin = ResourceUtils.dpToPxRounded(42.0F);
                int userSize = gameRoomUserLayout.getHeight(); // 麦位用户的大小
                int userTopicSize = ResourceUtils.dpToPxRounded(32.0F);
                int inviteBtnSize = invitateBtn.getHeight();
                // Vertical room left for the invite button: 1.36 × screen width minus fixed 72,
                // 42, 32, 74 and 20 dp and the measured topic, seat and button heights. Example at
                // 1080 px and 3x with topic 120, seats 600 and button 150: 1468 minus 216, 120,
                // 126, 600, 96, 150, 222 and 60 gives −122, so the small-screen stub is used.
                int space = (int) (ResourceUtils.getScreenWidth() * 1.36) - ResourceUtils.dpToPxRounded(72.0F) - topicSize - leftMagin - userSize - userTopicSize - inviteBtnSize - ResourceUtils.dpToPxRounded(74.0F) - ResourceUtils.dpToPxRounded(20.0F);
                // No room: the button, tip and arrow go away and the small-screen stub shows the
                // tip under the same rights and creator rule.
                if (space < 0) {
                    ViewVisibleUtils.setVisibleGone(tipsContainer, false);
                    ViewVisibleUtils.setVisibleGone(invitateBtn, false);
                    ViewVisibleUtils.setVisibleGone(clickImg, false);
                    GameRoomViewHelper.setViewGroupVisible(smallPhoneInviteVs, true, true);
                    if (flowerIndex == 2 || flowerIndex == 3) {
                        TextView invitePeopleText = GameRoomViewHelper.getSmallPhoneInviteText(smallPhoneInviteVs);
                        if (isNotNull(invitePeopleText)) {
                            TextViewUtils.setText(invitePeopleText, R.string.game_room_creater_invite_tips);
                        }
                    } else if (isNotNull(inGameRoomRsp) && !isCreator(inGameRoomRsp.createUin)) {
                        GameRoomViewHelper.setViewGroupVisible(smallPhoneInviteVs, false, false);
                        ViewVisibleUtils.setVisibleGone(clickImg, false);
                    } else {
                        TextView invitePeopleText = GameRoomViewHelper.getSmallPhoneInviteText(smallPhoneInviteVs);
                        if (isNotNull(invitePeopleText)) {
                            TextViewUtils.setText(invitePeopleText, ResourceUtils.getString2(R.string.game_room_creater_invite_tips));
                        }
                    }
                } else {
                    // Enough room: the button stays and the arrow bounces 20 px down and back
                    // every 400 ms until cancelled.
                    ViewVisibleUtils.setVisibleGone(invitateBtn, true);
                    GameRoomViewHelper.setViewGroupVisible(smallPhoneInviteVs, false, false);
                    tipsAnimator = ObjectAnimator.ofFloat(clickImg, "translationY", 0f, 20f);
                    tipsAnimator.setRepeatCount(ObjectAnimator.INFINITE);
                    tipsAnimator.setRepeatMode(ObjectAnimator.REVERSE);
                    tipsAnimator.setDuration(400);
                    tipsAnimator.start();
                }
            }
        });
        // The guide stub is inflated now but kept invisible until the guide runs.
        View guideView = GameViewUtils.inflateStub(flowersGuideLayoutVs, false);
        ViewVisibleUtils.setVisibleInVisible(guideView, false);

    }

    private boolean isCreator(long creator) {
        return MeService.isMe(creator);
    }

    private boolean hasLinkMicPermission() {
        return PermissionRequester.hasPermissions(PermissionSource.GAME_LINK_MIC);
    }


    /**
     * 获取会话信息
     */
    private void loadConvInfo() {
        // Loads the conversation list on an IO thread and hands it to the drawer on the main
        // thread.
        Observable.just(0)
                .observeOn(Schedulers.io())
                .map(new Func1<Object, GameRoomConvInfo>() {
                    @Override
                    public GameRoomConvInfo call(Object o) {
                        GameRoomConvInfo convInfo = new GameRoomConvInfo();
                        convInfo.mdConvInfos = ConvInfoLoader.loadConvInfoList(false);
                        return convInfo;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GameRoomConvInfo>() {
                    @Override
                    public void call(GameRoomConvInfo gameRoomConvInfo) {
                        onConvInfoLoaded(gameRoomConvInfo);
                    }
                });
    }

    /**
     * 邀请上麦
     *
     * @param roomId
     * @param uid
     * @param isInvite   是否是邀请上麦
     */
    private void inviteUser(Long roomId, long uid, boolean isInvite) {
        // Sends a block request for uid in the room with isInvite as its flag; onUserUid passes
        // true when the user is now on the on-look list. A zero room id or uid sends nothing.
        if (isZeroLong(roomId) || isZeroLong(uid)) {
            return;
        }
        GameRoomRequests.sendBlockUser(getPageName(), roomId, uid, isInvite);
    }

    /**
     * Toolbar extra option: ignores fast repeat clicks, hides the small-screen invite stub and
     * opens room sharing.
     */
    @Override
    public void onExtraFirstOptionClick() {
        if (isClickFast()) {
            return;
        }
        GameRoomViewHelper.setViewGroupVisible(smallPhoneInviteVs, false, false);

        GameShareLauncher.shareGameRoom(this, ShareSource.VOICE_CHAT_ROOM, gameRoomInfo, gameRoomInfo.gameType, null);
    }

    /**
     * 麦位开关结果
     *
     * @param result
     */
    public void onMicOnOffResult(GameRoomMicOnOffHandler.Result result) {
        // Result of my own mic-on or mic-off request; results for another room, or with no seat
        // layout, are dropped.
        if (!GameViewUtils.isSameRoom(gameRoomInfo, result.gameRoomIdentity) || !isNotNull(gameRoomUserLayout)) {
            return;
        }

        if (result.flag) {
            long uid = MeService.getMeUid();
            if (!CheckUtils.isZeroLong(uid)) {
                // The seat position doubles as the index for the push stream.
                int seatCount = gameRoomUserLayout.findSeatUserPosition(uid);//座位位置

                GameSeatInfo seat = gameRoomUserLayout.findSeatUser(uid);
                if (isNotNull(seat)) {
                    // The stream id from the reply is stored on the seat so the push reconnect
                    // branch can restart it.
                    seat.streamId = result.gameMicOnOffRsp.streamId;
                    seat.isMic = result.isUpMic;

                    gameRoomUserLayout.updateMicStatic(MeService.getMeUid(), result.isUpMic);
                    if (result.isUpMic && isNotNull(voiceController)) {
                        //开启推流
                        voiceController.startPushStream(seatCount, seat.streamId);
                    }
                } else {
                    PrivateChatLog.logDebug("没在座位上");
                }
            } else {
                PrivateChatLog.logDebug("没找到本地用户UID");
            }

            // A successful mic-off stops push even if my seat was not found.
            if (!result.isUpMic && isNotNull(voiceController)) {
                voiceController.stopPushStream();
            }

        } else {
            // Failure: code 4120 with text shows that text; otherwise a fatal code closes the
            // room.
            if (result.errorCode == 4120 && CheckUtils.isValidString(result.showDesc)) {
                ToastUtil.show(result.showDesc);
            } else {
                if (NetErrorHandler.isFatalCode(result.errorCode)) {
                    this.finish();
                }
            }
        }

    }

    @Override
    public void onSend(CharSequence sendMsg, boolean sent) {
        // The room input mirrors the keyboard fragment's text, so both show the same content; the
        // bar's close as it goes away after a send brings the sent text, which stays out.
        if (sent || !keyBoardBarFragment.isRemoving()) {
            TextViewUtils.setText(inputRoomEt, sendMsg);
        }

        // sent true sends the mirrored text; false only re-enables send.
        refreshSendButton(sent);
    }

    /**
     * 座位开关结果
     *
     * @param result
     */
    public void onSeatOnOffResult(GameRoomSeatOnOffHandler.Result result) {
        // Result of my own seat request for this room. A seat-on adds my seat locally, with my
        // nameplate when the nameplate icons and roomCode from my last seat notice are all set and
        // as a plain muted seat otherwise, then asks for mic if permitted. A seat-off toasts,
        // removes the seat and stops push. A failure shows the server's message or a default
        // chosen by direction, and closes the room when the code is fatal.
        if (!GameViewUtils.isSameRoom(gameRoomInfo, result.gameRoomIdentity)) {
            return;
        }

        if (result.flag) {
            if (result.isSeat) {
                if (CheckUtils.isValidString(leftNameplateIcon) && CheckUtils.isValidString(rightNameplateIcon) && CheckUtils.isValidString(roomCode) && CheckUtils.isValidString(bgNameplateIcon)) {
                    gameRoomUserLayout.addGameRoomUser(GameViewUtils.createSeatWithNameplate(result.seatNum, leftNameplateIcon, rightNameplateIcon, roomCode, bgNameplateIcon, result.isFbdSpeak));
                } else {
                    gameRoomUserLayout.addGameRoomUser(GameViewUtils.createMutedSeat(result.seatNum, result.isFbdSpeak));
                }
            } else {
                ToastUtil.showResToast(R.string.string_audio_close_success);
                gameRoomUserLayout.removeGameRoomUser(result.seatNum);
            }

            if (result.isSeat) {
                if (hasLinkMicPermission()) {
                    requestLinkMic();
                }
            } else {
                if (isNotNull(voiceController)) {
                    voiceController.stopPushStream();
                }
            }
        } else {
            String defaultTips = ResourceUtils.getString2(result.isSeat ? R.string.string_game_seat_down_failed : R.string.string_game_seat_up_failed);
            if (NetErrorHandler.showErrorWithMessageAndCheckFatal(result.errorCode, defaultTips)) {
                this.finish();
            }
        }
    }

    @Override
    public void onSend(String sendText, long convId, ConvType convType, TalkType talkType) {
        // Entry from the one-to-one chat; -100 for state and send marks a first pass through
        // sendTextWithCheck.
        sendTextWithCheck(sendText, convId, convType, talkType, -100, -100, false);
    }


    public void showSensitiveWordsTip() {
        // No dialog when the service's page id is zero.
        long roomId = GameRoomService.getInstance().getPageId();
        if (isZeroLong(roomId)) {
            return;
        }

        SensitiveWordsSecurityTipsDialog.newInstance(getSupportFragmentManager(), roomId, true, true);
    }


    /**
     * 撤回消息
     *
     * @param msgEntity
     */
    public void checkWithdrawMsg(MsgEntity msgEntity) {
        // Recall is allowed only when server time minus the send time lies strictly between 0 and
        // 300000 ms. Example: 240000 ms old goes to the server with progress shown; 360000 ms, or
        // a negative gap, shows the timeout tip instead. The reply is handled in
        // onWithdrawMsgHandler.
        long sysTime = ConnectionsManager.getInstance().getServerTime();

        long elapsed = sysTime - msgEntity.timestamp;

        // 只有5分钟内发出的消息可以撤回
        if (elapsed > 0L && elapsed < 300000L) {
            if (isNotNull(chatFragment)) {
                chatFragment.showProgress();
            }
            RecallMsgRequests.recallMessage(getPageName(), msgEntity);
        } else {
            if (isNotNull(chatFragment)) {
                String msg = ResourceUtils.getString2(R.string.string_msg_opt_withdraw_tip_timeout);
                chatFragment.showTip(msg);
            }
        }
    }

  /**
   * Applies one room message to the screen after GameRoomMsgHelper may filter it out. Each case
   * checks the content type, then updates seats, viewers, voice or the message list;
   * onReceiveMsgBroadcast wraps calls in a try so a failing case only logs.
   */
  protected void processLiveRoomMsg(final GameMsgEntity msg) {
    if (GameRoomMsgHelper.shouldFilterMessage(msg)) {
      return;
    }

    PrivateChatLog.logError("processLiveRoomMsg, gameMsgEntity.msgType:" + msg.msgType.name());

    switch (msg.msgType) {
      case ForbidPubRoomNty: {
        // A false answer from postForbidLimitTip closes the room.
        if (!GameEvent.postForbidLimitTip(((RoomForbidNty) msg.content).showDescJson, GameRoomSource.HOME_GAME_ROOM_LIST, false)) {
          finish();
        }
      }
      break;
      case POLICE_OPT_USERINFO_UPDATE:
        if (CheckUtils.isNotNull(msg.content) && msg.content instanceof PoliceOptChangeUserInfoNty) {
          PoliceOptChangeUserInfoNty nty = (PoliceOptChangeUserInfoNty) msg.content;
          // For supported police actions the notice shows in the room when disInRoom is 1, and the
          // target's seat and viewer entries get the new name or avatar; the field not matching
          // the action stays empty.
          if (nty.isSupportOptType()) {
            String name = "";
            String avatar = "";
            if (nty.disInRoom == 1) {
              addMessage(msg, true);
            }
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
              // Only my own lost-police notice hides the police entry and tells other screens.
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
            // Rewrites the nameplate on every earlier plain text from that user whose left icon
            // differs, newest first; messages of other types are skipped.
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
            // Same walk for name colours, compared on nameStreamerColor; nameColor is updated
            // along with it.
            for (int i = chatMsgAdapter.getCount() - 1; i >= 0; i--) {
              GameMsgEntity item = chatMsgAdapter.getItem(i);
              if (CheckUtils.isNull(item)) {
                continue;
              }
              if (!(item.msgType == GameMsgType.LIVE_PLAIN_TEXT)) {
                continue;
              }
              if (item.fromId == nty.uid) {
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

          // Every viewer entry with that uid is updated; the loop does not stop at the first
          // match.
          for (int i = 0; i < userAdapter.getCacheDatas().size(); i++) {
            if (userAdapter.getCacheDatas().get(i).uid == userForbiddenSpeak.uid) {
              GameUserInfo gameUserInfo = userAdapter.getCacheDatas().get(i);
              gameUserInfo.isForbiddenSpeak = userForbiddenSpeak.isForbiddenSpeak;
              userAdapter.updateData(gameUserInfo);
            }
          }
        }
        break;
      case PASS_THROUGH_TEXT_MSG:
        if (CheckUtils.isNotNull(msg.content) && msg.content instanceof GameNotifyMsg) {
          GameNotifyMsg notifyMsg = (GameNotifyMsg) msg.content;
          // Only notices whose extendInfo is a String are shown.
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
          // Added after 5000 ms on the toolbar's handler; the type check runs when it fires.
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
          // Only sunflower gifts are animated here; other gift types end the case.
          if (giveFlowerRsp.type != FlowerGoodsType.SUNFLOWER) {
            break;
          }
          FallingFlowerView fallingFlowerView = GameRoomViewHelper.getFallingFlowerView(lanternAnimationLayoutVs, flowerFallEndListener);
          // Without a falling view the method returns before the invitation and statistics below.
          if(CheckUtils.isNull(fallingFlowerView)){
            return;
          }
          if (MeService.isMe(giveFlowerRsp.uid)) {
            List<Long> uids = new ArrayList<>();
            uids.add(giveFlowerRsp.bid);
            inviteFriendsToRoom(GuideAddFriendEnum.SEND_FLOWER, uids);
          }
          PrivateChatLog.debug("give_flower", "size: " + msgList.size() + " visible: " + (fallingFlowerView.getVisibility() == View.GONE ? true : false));
          // Plays at once only when nothing is queued and no fall is running; otherwise the gift
          // waits in msgList for flowerFallEndListener. Example: three quick gifts play the first
          // and queue two.
          if (msgList.size() <= 0 && !fallingFlowerView.isRunning()) {
            addMessage(msg, true);
            ViewVisibleUtils.setVisibleGone(fallingFlowerView, true);
            fallingFlowerView.reset();
            fallingFlowerView.setCount(this, null, isResumed, giveFlowerRsp.count);
          } else {
            msgList.add(msg);
          }
          StatisticsReporter.reportEvent(StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.GiveFlowerInChat));
          StatisticsReporter.reportEvent(StatisticsReporter.gotFlowerNumInRoomBundle(giveFlowerRsp.count));
        }
        break;
      }
      case ROOM_KICK_OUT_SHIELD_GUARD: {
        if (CheckUtils.isNotNull(msg.content) && msg.content instanceof KickPeopleWithShieldGuardBean) {
          KickPeopleWithShieldGuardBean kickPeopleWithShieldGuardBean = (KickPeopleWithShieldGuardBean) msg.content;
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
          // Whatever the kind, the pending kick from me to bUid in this room is cleared from the
          // monitor.
          KickPeopleMonitorData monitorData = new KickPeopleMonitorData();
          monitorData.sUid = MeService.getMeUid();
          monitorData.bUid = kickPeopleWithShieldGuardBean.bUid;
          monitorData.roomId = gameRoomInfo.gameRoomIdentity.roomId;
          KickPeopleMonitor.removePending(monitorData);
        }
        break;
      }
      case ROOM_KICK_OUT:
        if (CheckUtils.isNotNull(msg.content) && msg.content instanceof KickOutFromRoomRsp) {
          KickOutFromRoomRsp kickOutFromRoomRsp = (KickOutFromRoomRsp) msg.content;
          // Only a kick aimed at me closes the room.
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
      // Replaces viewers from the push, caches them, updates the count and strip, then may ask for
      // the flower guide.
      case ROOM_GAME_VIEWER_CHANGE:
        if (msg.content instanceof GameRoomViewerListRsp) {
          GameRoomViewerListRsp gameRoomViewerListRsp = (GameRoomViewerListRsp) msg.content;
          PrivateChatLog.logDebug("private chat room viewer size: " + gameRoomViewerListRsp.gameUserInfoList.size());
          userAdapter.updateDatas(gameRoomViewerListRsp.gameUserInfoList, false);
          for (int i = 0; i < gameRoomViewerListRsp.gameUserInfoList.size(); i++) {
            GameUserInfoCache.cacheUserInfo(gameRoomViewerListRsp.gameUserInfoList.get(i));
          }
          lookerText.setText("" + userAdapter.countValidUsers());
          refreshLookers();
          int numberOfUser = gameRoomUserLayout.numberOfUser();
          List<Long> userIdsOfUser = gameRoomUserLayout.userIdOfUserInSeat();
          // Example: level 3, two seats held by normal users, guide not yet asked: the fetch goes
          // out and hasSentSeatList blocks repeats until a result clears it.
          if (CheckUtils.isNotNull(MeService.getMeUserLevel()) && MeService.getMeUserLevel().level >= 2 && numberOfUser >= 2 && GameUserLookupUtils.hasTwoOrMoreNormalUsers(userIdsOfUser) && !hasSentSeatList) {
            hasSentSeatList = true;
            GameNetRequests2.fetchFlowerGuideByUids(getPageName(), userIdsOfUser);
          }
        }
        break;
      case HEAD_FRAME_CHANGE: {
        if (CheckUtils.isNotNull(msg.content) && msg.content instanceof RoomHeadframeChangeBean) {
          RoomHeadframeChangeBean roomHeadframeChangeBean = (RoomHeadframeChangeBean) msg.content;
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
          // Only quarter-VIP changes count; my stored user gets the new level, then seats and
          // viewers.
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
            // A sender on the on-look list is shown under the blocked-user name.
            if (GameRoomService.getInstance().isOnLook(msg.fromId)) {//被屏蔽用户
              vipLevelChangeRsp.name = getResources().getString(R.string.string_game_blocked_user_name);
              msg.content = vipLevelChangeRsp;
            }
            // Zero levels and non-upgrade changes update state but post no message.
            if (vipLevelChangeRsp.quarterVipLevel <= 0 || !vipLevelChangeRsp.isUpdate) {
              break;
            }
            addMessage(msg, true);
          }
        }
        break;
      }
      // One notice can give two messages. Example: type 3 with topic "Music" posts a type message
      // with the topic blanked and a topic message with the type set to 0, and updates the title,
      // topicIndex and topic text; type 0 with a topic posts only the topic message.
      case PRIVATE_CHAT_ROOM_MODIFY_TYPE_AND_TOPIC: {
        if (msg.content instanceof PrivateChatRoomModifyTypeEntity) {
          PrivateChatRoomModifyTypeEntity typeEntity = (PrivateChatRoomModifyTypeEntity) msg.content;
          if (CheckUtils.isNotNull(typeEntity)) {
            GameMsgEntity gameMsgEntity = copyModifyTypeEntity(msg);
            if (typeEntity.roomTypeValue != 0) {
              PrivateChatRoomModifyTypeEntity typeModily = ((PrivateChatRoomModifyTypeEntity) gameMsgEntity.content);
              typeModily.topic = "";
              addMessage(gameMsgEntity, true);
              commonToolbar.setTitle(ResourceUtils.getString(ChatTopicType.valueOf(typeEntity.roomTypeValue).topic));
              for (int i = 0; i < ChatTopicListFragment.createTopicTypes().size(); i++) {
                ChatTopicBean chatTopicBean = ChatTopicListFragment.createTopicTypes().get(i);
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
          // Text from users on the on-look or tracked lists is dropped and only logged.
          if (GameRoomService.getInstance().isOnLook(msg.fromId) || GameRoomService.getInstance().isTracked(msg.fromId)) { //被屏蔽或者屏蔽用户发来消息
            PrivateChatLog.logError("被屏蔽或者屏蔽用户发来消息, uid:" + msg.fromId + ",gameMsgTextEntity.content" + gameMsgTextEntity.content);
            break;
          }
          // Debug builds append the sender uid to the shown text.
          if (AppInfoUtils.INSTANCE.isDebug()) {
            gameMsgTextEntity.content = gameMsgTextEntity.content + ",uid:" + msg.fromId;
          }
          addMessage(msg, false);
          // A blocked word and a sensitive word each add their own notice after the text, so one
          // message can produce both.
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
          if(!MeService.isMe(msg.fromId)){
            StatisticsReporter.reportEvent(StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.LivePlainTextChat));
          }
        }
        break;
      // Updates seat mic state and the voice controller; debug builds turn this same message into
      // a TEXT tip and post it.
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
          // My own notice stores my nameplate icons for when onSeatOnOffResult rebuilds my seat
          // locally.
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
          if (!gameMsgSeatOnOffNty.isSeat) {
            if (CheckUtils.isNotNull(voiceController)) {
              voiceController.removeSeatInfo(gameMsgSeatOnOffNty.gameSeatInfo);
            }
            // flowerGuideStartTime holds the guide uid, so isInGame is true when that user stands
            // up; the guide then records the user and the vacated seat.
            isInGame = !CheckUtils.isZeroLong(flowerGuideStartTime) && gameMsgSeatOnOffNty.uid == flowerGuideStartTime;
            if (isInGame) {
              isLoaded = true;
              flowerGuideUid = gameMsgSeatOnOffNty.uid;
              guideStep = gameMsgSeatOnOffNty.seatNum;
            }
            // A deferred seat-on is dropped once that same user stands up.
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
          // While the guide holds a seat, a seat-on for that very seat is deferred; other changes
          // go to the layout at once.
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
          // Only notices with a known type are posted into the list.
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
          // The viewer list is refreshed on seat-on and on stand-ups that stay in the room; a
          // stand-up that leaves the room keeps the old list.
          if (isSeat || (!isSeat && !gameMsgSeatOnOffNty.isLeaveRoom)) {
            userAdapter.updateDatas(gameMsgSeatOnOffNty.gameUserInfoList, false);
            for (int i = 0; i < gameMsgSeatOnOffNty.gameUserInfoList.size(); i++) {
              GameUserInfoCache.cacheUserInfo(gameMsgSeatOnOffNty.gameUserInfoList.get(i));
            }
            lookerText.setText("" + userAdapter.countValidUsers());
            refreshLookers();
          }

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
          // Leaving users are dropped from the idle map.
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
      // Shows the arrival when its notice type is known, plays the user's car, and for other users
      // clears their idle entry.
      case GAME_USER_NEW_COMING: {
        if (CheckUtils.isNotNull(msg.content) && msg.content instanceof GameMsgUserNewComingNty) {
          GameMsgUserNewComingNty gameMsgUserNewComingNty = (GameMsgUserNewComingNty) msg.content;
          PrivateChatLog.logError("用户进来,gameMsgUserNewComingNty：" + gameMsgUserNewComingNty.toString());
          if (GameRoomMsgNtyType.UNKNOWN != gameMsgUserNewComingNty.gameRoomMsgNtyType) {
            addMessage(msg, true);
          }
          GameRoomViewHelper.receiveUserCar(carFrameLayoutVs, gameMsgUserNewComingNty.gameCarInfo);
          if (!MeService.isMe(gameMsgUserNewComingNty.gameUserInfo.uid)) {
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
          if (msg.msgType == GameMsgType.GAME_FRIENDS_APPLY) {
            GameNotifyMsg gameNotifyMsg = (GameNotifyMsg) msg.content;
            // For an apply, the JSON string in extendInfo is replaced by an AddFriendOtherMsgBean
            // with the goods image and id, which onRelationModifyHandler later casts and rewrites.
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
          // Only blocks in this room change the tracked list; either way the user's uid is handed
          // to resumeUserStream.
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
          giftLayoutVs.addGiftAnimation((GiftAnimationEntity) msg.content, null);
          StatisticsReporter.reportEvent(StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.GiveGiftInChat));
          if (MeService.isMe(((GiftAnimationEntity)msg.content).bid)) {
            StatisticsReporter.reportEvent(StatisticsReporter.firstGiftTypeBundle(((GiftAnimationEntity)msg.content).goodsId));
            StatisticsReporter.reportEvent(StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.GotGiftNumInRoom));
          }
        }
        break;
      }
      // Continuous funny gifts are not posted here.
      case ROOM_FUNNY_GIFT: {
        if (CheckUtils.isNotNull(msg.content) && msg.content instanceof FunnyGiftAnimEntity
            && !((FunnyGiftAnimEntity) msg.content).isContinueGive) {
          addMessage(msg, true);
        }
        break;
      }
      case ROOM_CONTINUE_GIVE_FUNNY_GIFT_END: {
        // Only the end notice for this room is shown.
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
    // 聊天室索引
    private boolean hornChangeRoom = false;

    /**
     * Re-enters the room only while both network and socket are up.
     */
    public void requestGameRoomState(GameRoomIdentity gameRoomIdentity, boolean fromWebPage) {
        boolean isConnected = NetworkUtils.isNetworkConnected() && ConnectionsManager.getInstance().isConnected();
        if (isConnected) {
            GameRoomRequests.enterRoomSimple(getPageName(), gameRoomIdentity, fromWebPage);
        }
    }

    public void requestRoomOperation(GameRoomIdentity gameRoomIdentity, int seatNum, boolean isEnter) {
        // isEnter true asks for mic-on at the seat.
        GameRoomRequests.sendMicOnOff(getPageName(), gameRoomIdentity, isEnter, seatNum);
    }

    /**
     * operation is the seat number. With stay set and the socket down only an error toast appears;
     * otherwise seat-on or seat-off is sent with the auth and stay flags.
     */
    public void sendRoomAction(int operation, boolean seatOn, boolean auth, boolean stay) {
        if (stay && !ConnectionsManager.getInstance().isConnected()) {
            ToastUtil.showResToast(R.string.common_error);
        } else {
            GameRoomRequests.setSeatOnOff(getPageName(), gameRoomInfo.gameRoomIdentity, operation, seatOn, auth, stay, false);
        }
    }

    /**
     * The back key only closes the conversation drawer when it is open.
     */
    @Override
    public void onBackKey() {
        if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
            drawerLayout.closeDrawer(GravityCompat.END);
        }
    }
    /**
     * Sends a room text from a bundle in one or two passes. On the first pass a blocked word masks
     * the text, writes the masked and original text and the matched word into the bundle and opens
     * a dialog with this activity as listener; onClick2 brings a positive answer back here with
     * checked set. Empty text sends nothing.
     */
    public void handleSendMessage(Bundle bundle) {
        long roomId = bundle.getLong("roomid");
        String msgText = bundle.getString("content");
        boolean fromRightSided = bundle.getBoolean("is_lookers");
        boolean isCheck = bundle.getBoolean("checked");
        boolean isStatSensitiveWord = bundle.getBoolean("isStatSensitiveWord");
        int type = bundle.getInt("type", 0);
        //empty message
        if (CheckUtils.isStringEmpty(msgText)) {
            return;
        }

        // Second pass: the masked text is sent with the original alongside when present, otherwise
        // the plain text, each with the matched word.
        if(isCheck){
            String checkedMsg = bundle.getString("checkedContent");
            String sensitiveWord = bundle.getString("words");
            //展示替换文案，并统计后台屏蔽词文案
            if (CheckUtils.isNotEmptyString(checkedMsg)) {
                String originContent = bundle.getString("originContent");
                GameRoomService.getInstance().sendTypedTextMsg(roomId, checkedMsg, fromRightSided, true, originContent, false, 0, type, sensitiveWord);

                if (isStatSensitiveWord && CheckUtils.isNotEmptyString(sensitiveWord)){
                    // The original text is reported for statistics only when both the flag and a
                    // matched word are present.
                    StatReporter.reportString(msgText);
                }

            } else {
                GameRoomService.getInstance().sendTypedTextMsg(roomId, msgText, fromRightSided, false, "", false, 0, type, sensitiveWord);
            }

        } else {

            boolean containsSensitive = SensitiveWordFilter.containsBlockedWord(msgText);
            String sensitiveMatchContent = ForbidWordFilter.findSensitiveWord(msgText);

            //sensitive word
            if (containsSensitive) {
                String newContent =  SensitiveWordMasker.maskSensitiveWords(msgText);

                bundle.putBoolean("checked", true);
                bundle.putString("checkedContent", newContent);
                bundle.putBoolean("isStatSensitiveWord", isStatSensitiveWord);
                bundle.putString("words", sensitiveMatchContent);
                bundle.putString("originContent", msgText);

                GameAlertDialogFactory.createRoomPasswordDialog(this, this, bundle);

            } else {
                // Without a blocked word the text goes to sendFilteredText, and a forbid match is
                // reported to the server.
                String checkedContent = GameRoomService.getInstance().sendFilteredText(roomId, msgText, fromRightSided, false, 0, type);
                PrivateChatLog.logDebug("msgText: "+msgText+" perfectMatchSensitive: "+sensitiveMatchContent);
                //展示不替换文案，并统计后台屏蔽词文案
                if(CheckUtils.isNotEmptyString(sensitiveMatchContent)){
                    GameRoomRequests.sendSensitiveMsg(getPageName(),roomId, sensitiveMatchContent.trim());
                }

                // A non-empty result from sendFilteredText opens the sensitive-word dialog with a
                // checked bundle, whose positive answer re-enters here on the checked path.
                if (CheckUtils.isNotEmptyString(checkedContent)) {
                    Bundle checkedBundle = new Bundle();
                    checkedBundle.putBoolean("checked", true);
                    checkedBundle.putString("content", msgText);
                    checkedBundle.putString("checkedContent", checkedContent);
                    checkedBundle.putString("originContent", msgText);
                    checkedBundle.putLong("roomid", roomId);
                    checkedBundle.putBoolean("is_lookers", fromRightSided);
                    checkedBundle.putBoolean("isStatSensitiveWord", isStatSensitiveWord);
                    checkedBundle.putString("words", sensitiveMatchContent);
                    GameAlertDialogFactory.createSensitiveWordDialog(this, this, checkedBundle);
                    return;
                }
            }
        }
    }

    /**
     * Requests a topshow gift box only when my topshow fid is missing or blank.
     */
    public void checkTopShowFid(boolean isJoinGorgeousRoom){
        if(isJoinGorgeousRoom){
            if (CheckUtils.isNull(MeService.getThisUser()) || CheckUtils.isNull(MeService.getThisUser().getTopShowFid()) || "".equals(MeService.getThisUser().getTopShowFid().trim())) {
                GameNetRequests2.fetchTopshowGiftBox(getPageName(), false, true);
            }
        }
    }
    /*
     *report room account/close im chat
     */
    public void reportOrCloseChat(boolean isReport, String reason,ReportPositionTypeEnum reportPositionType) {
        // The account is the service's page id; zero does nothing.
        long reportAccount =  GameRoomService.getInstance().getPageId();

        if(CheckUtils.isZeroLong(reportAccount)){
            return;
        }

        //执行举报
        if(isReport){
            // Reports go in as IM reports unless a reason is given, which makes them room-account
            // reports; the local conversation's messages go with them.
            LoadingDialog.showLoading(loadingDialog);
            //上报类型
            int type = ReportEnum.IM_REPORT.code;
            //消息上报 为单人消息，房间举报为房间类型
            if(CheckUtils.isValidString(reason)){
                type = ReportEnum.ROOM_ACCOUNT_REPORT.code;
            }

            //上报消息 和房间统一接口
            GameNetRequests2.reportUser(getPageName(),MeService.getMeUid(),reportAccount,type, NewMessageService.getInstance().localConvMsgReport(reportAccount),reason,reportPositionType);

        }else{ //忽略消息上屏

            // Ignoring instead clears the sensitive flags, marks the last message as ignored and
            // rebroadcasts it as received; for friends the acceptance setting is sent and saved.
            ForbidWordFilter.clearSensitiveFlags(reportAccount,ConvType.SINGLE);
            MsgEntity localConvMsg = NewMessageService.getInstance().getConvLastMsg(reportAccount,ConvType.SINGLE);
            if (CheckUtils.isNotNull(localConvMsg)){
                ForbidWordFilter.addIgnoredWord(String.valueOf(localConvMsg.msgId));
                ChattingEventUtils.sendBroadcast2(ChattingEventType.RECEIVE, String.valueOf(reportAccount),String .valueOf(localConvMsg.msgId));
            }
            if(RelationService.isFriend(reportAccount)){
                GameBuddySettingRequests.setSensitiveAcceptance(getPageName(),reportAccount);
                HashSetPref.saveCloseReceiveSensitiveCheck(reportAccount);
            }
        }
    }

    public void setFallingViewListener(FallingViewVisibleListener lis) {
        fallingViewListener = lis;
    }
    //open single chat
    public void openSingleChat(final long account, ConvType type,TalkType talkType){

        // Users marked as not supporting chat get a toast built with their name and gendered text;
        // otherwise drawers close, the chat dialog opens with this activity as listener, and buddy
        // info is requested in both directions.
        if(HashSetPref.isNotSupportChat(account)) {
            UserProfileVO userProfileVO = UserInfoFacade.getUserInfo(account);
            Gendar sex = Gendar.Male;
            String name = "";
            if (CheckUtils.isNotNull(userProfileVO)) {
                sex = userProfileVO.getGendar();
                name = userProfileVO.getDisplayName();
            }

            int rsId = Gendar.Female == sex ? R.string.string_game_chat_low_version_female : R.string.string_game_chat_low_version;
            String content = ResourceUtils.getStringFormatted(rsId, name);
            ToastUtil.show(content);
        }else {
            drawerLayout.closeDrawers();
            chatFragment = GameRoomSingleChatFragment.newInstance(account, type, talkType, true,getSupportFragmentManager());
            chatFragment.setListener(this);

            GameBuddySettingRequests.requestBuddyInfoToMe(getPageName(), account);
            GameBuddySettingRequests.requestBuddyInfo(getPageName(), account);
        }
    }

    public void showSensitiveWordsTips(long chatToUid, String name,String avatar){
        SensitiveWordsSecurityTipsDialog.newInstanceWithInfo(getSupportFragmentManager(),true, chatToUid, name,avatar);
    }

    /**
     * Cancels only the task; the Timer stays for the next one.
     */
    protected void cancelTimerTask(){
        if(CheckUtils.isNotNull(timerTask)){
            timerTask.cancel();
            timerTask = null;
        }
    }

    /**
     * Both refreshers act only while the chat dialog shows.
     */
    public void refreshSingleChat() {
        if(isChatFragmentShowing()){
            chatFragment.refreshAdapter();
        }
    }

    public void refreshSingleChatWith(String msgId) {
        if(isChatFragmentShowing()){
            chatFragment.updateMessage(msgId);
        }
    }
    /**
     * typeIndex is the seat position from onUserSelect; 0 does nothing. Choosing no further tips
     * disables the tip point before the seat request.
     */
    @Override
    public void onSelected(GameRoomInfo info, int typeIndex, boolean isNoTipSelect, GameInfo gameInfo) {
        if (typeIndex == 0) {
            return;
        }
        if (isNoTipSelect) {
            GameTipPointPref.disableTipPoint("GAME_VOICE_TIP_ROOM_TIP");
        }
        requestSeatUp(typeIndex);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The pay service sees the result first; only results it does not handle reach the
        // superclass.
        if (GooglePayService.INSTANCE.handleActivityResult(requestCode,resultCode,data)) {

        }else{
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Subscribe
    public void onAddOilInRoomHandlerResult(AddOilInRoomHandler.Result result){
        // Clears the pending flag on any result. On success the newest add-oil message is marked
        // as no longer addable and redrawn, and the success dialog lists the result; failures show
        // the error.
        if(result.isSenderEqualTo(getPageName())){
            addOilPending=false;
            if(result.flag){
                AddOilInRoomBean actionValueBean=null;
                int count=chatMsgAdapter.getCount();
                // Stops at the newest add-oil message found, whether or not its content could be
                // changed.
                for (int i=count-1;i >= 0;i--){
                    GameMsgEntity item = chatMsgAdapter.getItem(i);
                    if(!CheckUtils.isNotNull(item)){
                        continue;
                    }
                    if(item.msgType != GameMsgType.NOTIFY_ADD_OIL_IN_ROOM){
                        continue;
                    }
                    if(!CheckUtils.isNotNull(item.content)){
                        break;
                    }
                    if(item.content instanceof GameNotifyMsg){
                        GameNotifyMsg notifyMsg= (GameNotifyMsg) item.content;
                        if(notifyMsg.extendInfo instanceof AddOilInRoomBean){
                            actionValueBean=(AddOilInRoomBean) notifyMsg.extendInfo;
                            actionValueBean.setCanAddOil(false);
                            chatMsgAdapter.refreshMessage(item);
                        }
                    }
                    break;
                }
                AddOilSuccessInRoomDialog.create(getSupportFragmentManager(), result.addOilMsgBeanList);
            }else{
                ApiErrorTips.showError(result.errorCode);
            }

        }
    }
    @Subscribe
    public void onAddOilListHandlerResult(AddOilListHandler.Result result){
        if(result.isSenderEqualTo(getPageName())){
            if(result.flag){
                // With oil available the real add request goes out and the pending flag stays set
                // until its result; with none, the newest add-oil message is disabled and a
                // not-enough toast appears.
                if(result.totalOil>0){
                    GameNetRequests2.addOilInRoom(getPageName(),result.roomId);
                }else{
                    addOilPending=false;
                    AddOilInRoomBean actionValueBean=null;
                    int count=chatMsgAdapter.getCount();
                    for (int i=count-1;i >= 0;i--){
                        GameMsgEntity item = chatMsgAdapter.getItem(i);
                        if(!CheckUtils.isNotNull(item)){
                            continue;
                        }
                        if(item.msgType != GameMsgType.NOTIFY_ADD_OIL_IN_ROOM){
                            continue;
                        }
                        if(!CheckUtils.isNotNull(item.content)){
                            break;
                        }
                        if(item.content instanceof GameNotifyMsg){
                            GameNotifyMsg notifyMsg= (GameNotifyMsg) item.content;
                            if(notifyMsg.extendInfo instanceof AddOilInRoomBean){
                                actionValueBean=(AddOilInRoomBean) notifyMsg.extendInfo;
                                actionValueBean.setCanAddOil(false);
                                chatMsgAdapter.refreshMessage(item);
                            }
                        }
                        break;
                    }
                    ToastUtil.showResToast(R.string.string_dont_have_enough_oil);
                }
            }else{
                addOilPending=false;
                ApiErrorTips.showError(result.errorCode);
            }

        }
    }

    /**
     * Only failures of my bind request show an error.
     */
    @Subscribe
    public void onBindNameplateHandlerResult(BindNameplateHandler.Result result) {
        if(result.isSenderEqualTo(getPageName())){
            if(!result.flag){
                ApiErrorTips.showError(result.errorCode);
            }
        }
    }

    @Subscribe
    public void onBlacklistOptEvent(UserIdEvent result)  {
        // An empty JSON object is sent as the source extra.
        JsonBuilder json = new JsonBuilder();
        json.close();
        GameBuddyRelationRequests.removeBlacklistWithSource(getPageName(), result.userId, PbGameBuddy.GameBuddySource.kFromGame, json.toString());
    }

    /**
     * Send runs refreshSendButton(true); the drag layout opens the drawer.
     */
    @OnClick({R.id.id_game_room_input_send, R.id.id_game_room_msg_drag_layout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_game_room_input_send: {
                refreshSendButton(true);
            }
            break;
            case R.id.id_game_room_msg_drag_layout: {
                drawerLayout.openDrawer(GravityCompat.END);
                break;
            }
        }
    }


    /**
     * Setup order: intent extras, topicIndex, views, service identity, voice manager, replay of
     * cached messages, handlers and listeners, then the enter response.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen stays on while the room is open.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);// 禁止锁屏
        setContentView(R.layout.activity_private_chat);
        if (CheckUtils.isNotNull(getIntent())) {
            gameRoomInfo = (GameRoomInfo) getIntent().getSerializableExtra("tag");
            inGameRoomRsp = (InGameRoomRsp) getIntent().getSerializableExtra("INGAMEROOMRSP");
        }

        // Both extras are required; without either the room finishes before any view work.
        if (CheckUtils.isNull(gameRoomInfo) || CheckUtils.isNull(inGameRoomRsp)) {
            GameLog.logDebug("intent info is null");
            finish();
            return;
        }

        if (CheckUtils.isNotNull(gameRoomInfo) && CheckUtils.isNotNull(gameRoomInfo.gameType)) {
            for (int i = 0; i < ChatTopicListFragment.createTopicTypes().size(); i++) {
                if (ChatTopicListFragment.createTopicTypes().get(i).getGameType().value == gameRoomInfo.gameType.value) {
                    topicIndex = i;
                }
            }
        }

        initViews();
        GameRoomService.getInstance().setRoomIdentity(gameRoomInfo.gameRoomIdentity, GameType.valueOf(gameRoomInfo.gameType.value));
        // Created after initViews and the service identity, for the room's game type.
        voiceController = new GameRoomVoiceManager(gameRoomInfo.gameType);

        // Messages that arrived before this activity existed are drained from the cache and
        // replayed in order.
        final List<GameMsgEntity> messages = GameMsgCache.drainMessages();
        for (GameMsgEntity msg : messages) {
            onReceiveMsgBroadcast(SocketEventCenter.EVENT_GAME_MSG, msg);
        }

        // Fetches the forbid config, then the unread count for the drawer badge as a first load.
        GameNetRequests2.fetchGameConfigForbidDefault(false);
        updateUnreadMsgCount(true);
        //register handlers message
        GameRoomMsgHelper.registerGameMsgHandlers(this);
        // Handlers registered here are unregistered in onDestroy.
        GameRoomMsgHelper.registerGameRoomHandlers(this);
        listenRoomEvents(true);
        //single chat handlers message
        chatEventCallback = new ChattingEventHandler(this);
        chattingEventReceiver = ChattingEventUtils.register(this,chatEventCallback);

        GameEvent.postGameEvent(GameEventType.GAME_ROOM_LOAD_FINISH);
        UserProfileApi.loadProfile("",MeService.getMeUid());
        GameNetRequests.requestTwoYearsGorgeousBoxInfo(getPageName(), false);
        // Applied as a fresh entry, so playback starts and auto mic may follow.
        onInRoomRsp(inGameRoomRsp, false);
        messageRateLimiter = new SoundPlayer(10);

        GameRoomViewHelper.updateRamadanViews(ramadanViewVs, ramadanViewTextVs);
        GameRoomViewHelper.hideVipUpgradeFrame(kickOutAnimationVs);
        //声明loadingDialog并初始化
        loadingDialog = LoadingDialog.create(this);
        // Reports load time from privateLoadStartTime, then stamps the entry time used by the idle
        // check.
        StatisticsReporter.reportEvent(StatisticsReporter.firstLoadChatTimeBundle( StatisticsReporter.privateLoadStartTime));
        enterTime =System.currentTimeMillis() ;
        StatisticsReporter.chatLoadStartTime=System.currentTimeMillis();

        // The police entry shows only for community police, placed at its initial position.
        ViewVisibleUtils.setVisibleGone(policeDragLayout, inGameRoomRsp.isCommunityPolice);
        if (inGameRoomRsp.isCommunityPolice){
            policeDragLayout.initPolicePosition(0);
        }
    }

    /**
     * Posts a close event, drops the handlers and listeners, and frees voice, timers, the room
     * service and animations.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        StatisticsReporter.reportEvent(StatisticsReporter.firstUseChatRoomTimeBundle(enterTime));

        //重置引导标志位
        GuideFlags.resetFlags();
        // hornChangeRoom selects the close event that carries closeHornRoomId.
        if(hornChangeRoom){
            GameEvent.postGameEvent(GameEventType.GAME_ROOM_CLOSE_HORN_CHANGE_ROOM, closeHornRoomId);
        }else{
            GameEvent.postGameEvent(GameEventType.GAME_ROOM_CLOSE);
        }

        //game_message_handler-unregister-事件
        GameRoomMsgHelper.unregisterGameMsgHandlers(this);
        GameRoomMsgHelper.unregisterGameRoomHandlers(this);
        listenRoomEvents(false);
        // Unregistering is guarded so a failure here does not stop the rest of the cleanup.
        try {
            ChattingEventUtils.unregister(this,chattingEventReceiver);
            chattingEventReceiver = null;
            chatEventCallback=null;
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
        PrivateChatLog.logError("GameRoom onDestroy");
        //释放用户信息缓存

        GameUserInfoCache.evictAllUserInfo();
        GameRoomMsgHelper.unregisterGameMsgHandlers(this);
        // Released and nulled so later socket events see no controller and return early.
        if (CheckUtils.isNotNull(voiceController)) {
            voiceController.release();
            voiceController = null;
        }

        //取消计时任务
        cancelTimerTask();
        // Cancelling the Timer ends its thread; a later ensureTimer would make a new one.
        if (CheckUtils.isNotNull(timer)) {
            timer.cancel();
            timer = null;
        }

        LogProcessor.clear();
        try {
            // Service release failures are logged and cleanup continues.
            GameRoomService.getInstance().release();
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
        //关动画
        if (CheckUtils.isNotNull(tipsAnimator)) {
            tipsAnimator.cancel();
        }

        KickEffectManager.getInstance().release();

        //释放房间大型动画
        RoomGiftAnimUtils.release();
        // Releases the messenger dispatcher that onInvitePassCheckingHandlerResult dispatches
        // through.
        GameMessengerDispatcher.release();
        if (CheckUtils.isNotNull(messageRateLimiter)) {
            messageRateLimiter.stopAndRelease(this.pendingSeat);
            messageRateLimiter = null;
        }

        if (CheckUtils.isNotNull(countDownTimer)) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        GameRoomViewHelper.stopGiftAnimation(giftLayoutVs);
    }

    /**
     * 鲜花引导
     */
    @Subscribe
    public void onFlowerGuideHandlerResult(FlowerGuideHandler.Result result) {
        // An unused-flower result starts the guide: the unlock hint shows, the give-flower guide
        // is scheduled for 5000 ms later and the result's latetUid is stored. A used-flower result
        // or an error clears hasSentSeatList so the guide may be asked for again.
        if (result.isSenderEqualTo(getPageName())) {

            if (result.flag) {
                //鲜花引导开始
                if (!result.isUsedFlower) {
                    hasSentSeatList = true;
                    View flowerHintLayout = GameRoomViewHelper.getViewWithClickListener(unlockFlowersLayoutVs, unlockFlowersClick, true);
                    ViewVisibleUtils.setVisibleGone(flowerHintLayout, true);
                    commonToolbar.postDelayed(hideGuideRunnable, 5000);
                    flowerGuideStartTime = result.latetUid;
                } else {
                    hasSentSeatList = false;
                }
            } else {
                hasSentSeatList = false;
                ApiErrorTips.showError(result.errorCode);
            }
        }
    }

    /**
     * 鲜花会话信息接口
     */
    @Subscribe
    public void onFlowerInfoHandlerResult(FlowerInfoHandler.Result result) {
        // Dismisses the loading shown by FLOWER_INFO_REQUEST, then opens the give-flower dialog
        // with the result's target, room and guide flag.
        if (result.isSenderEqualTo(getPageName())) {
            LoadingDialog.dismissLoading(loadingDialog);

            if (result.flag) {
                GiveFlowerDialog.newInstance(getSupportFragmentManager(), result.flowerInfoBean, false, result.toUid, result.roomId, result.isShowFlowerGuide);
            } else {
                ApiErrorTips.showError(result.errorCode);
            }
        }
    }

    /**
     * 已发送礼物会话信息接口
     * 播放空降礼物
     */
    @Subscribe
    public void onFunnyGiftDownloadHandlerResult(FunnyGiftDownloadHandler.Result result) {
        if (result.flag) {
            if (CheckUtils.isNotNull(gameRoomInfo) && CheckUtils.isNotNull(gameRoomInfo.gameRoomIdentity)) {
                if (result.funnyGiftAnimEntity.roomId == gameRoomInfo.gameRoomIdentity.roomId) {
                    RoomGiftAnimUtils.playGiftAnimOnLayout(result.funnyGiftAnimEntity, null, gameRoomUserLayout, gameRoomFunnyGiftLayoutVs, true);
                    if (MeService.isMe(result.funnyGiftAnimEntity.gameSenderInfo.uid)) {
                        List<Long> uidList = new ArrayList<>();
                        uidList.add(result.funnyGiftAnimEntity.gameGetterInfo.uid);
                        inviteFriendsToRoom(GuideAddFriendEnum.SEND_GIFT, uidList);
                    }

                    StatisticsReporter.reportEvent(StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.GiveGiftInChat));

                    if (MeService.isMe(result.funnyGiftAnimEntity.gameGetterInfo.uid)) {
                        StatisticsReporter.reportEvent(StatisticsReporter.firstGiftTypeBundle(result.funnyGiftAnimEntity.giftId));
                        StatisticsReporter.reportEvent(StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.GotGiftNumInRoom));
                    }
                }
            }
        }
    }

    /**
     * 直播送礼播放礼物
     */
    @Subscribe
    public void onGameGiftDownloadHandlerResult(GameGiftDownloadHandler.Result result) {
        // Passes a finished download to the gift layout so a waiting animation can play.
        if (result.flag) {
            GameRoomViewHelper.checkWaitingGiftAnimation(giftLayoutVs, result.giftAnimationEntity);
        }
    }

    /**
     * 语音聊天室角标更新
     */
    @Subscribe
    public void onGameRoomEvent(GameRoomEvent event) {
        // Recounts unread messages when the not-supported set changes.
        if (event.isMatchEvent(GameEventType.GAME_CHAT_NOT_SUPPORT_UPDATE)) {
            updateUnreadMsgCount(false);
        }
    }

    /**
     * 送礼后，引导加好友
     * 进房发消息建议加好友
     */
    @Subscribe
    public void onGameRoomGuideAddFriendHandlerResult(GameRoomGuideAddFriendHandler.Result result) {
        // Shows the add-friend tip only on success.
        if (result.isSenderEqualTo(getPageName())) {
            if (result.flag) {
                AddFriendTipsDialog.show(getSupportFragmentManager(), false, result.gameUserInfo, result.gameBuddyRelationStatus, result.gameType);
            }
        }
    }

    /**
     * 语音聊天室进房result
     * 直播进房成功接口
     */
    @Subscribe
    public void onGameRoomInResultHandler(GameRoomInHandler.Result result) {
        // Failures show their code here; onGameRoomInResult then handles both outcomes.
        if (result.isSenderEqualTo(getPageName())) {
            if (!result.flag) {
                NetErrorHandler.showErrorCode(result.errorCode);
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", result);
            onGameRoomInResult(result);
        }
    }

    /**
     * 语音聊天室进房result
     * 直播进房成功逻辑处理
     */
    public void onGameRoomInResult(GameRoomInHandler.Result result) {
        // Handles the enter result for this room only. Success applies the response, passing
        // isReConnectRoom as mustMicUp. A failed first entry shows the error and closes. A failed
        // reconnect shows a forbid tip for code 3000 and closes only when the code is fatal.
        if (CheckUtils.isNotNull(gameRoomUserLayout) && CheckUtils.isNotNull(gameRoomInfo) && CheckUtils.isNotNull(gameRoomInfo.gameRoomIdentity) && gameRoomInfo.gameRoomIdentity.roomId == result.gameRoomIdentity.roomId) {
            if (result.flag) {
                onInRoomRsp(result.inGameRoomRsp, result.isReConnectRoom);
            } else {
                if (!result.isReConnectRoom) {
                    NetErrorHandler.showErrorWithKickTipAndCheckFatal(result.errorCode);
                    finish();
                    return;
                }

                if (3000 == result.errorCode) {
                    //禁言不允许进入房间
                    GameEvent.postForbidLimitTip(result.inGameRoomRsp.rspHeadEntity.showDesc, GameRoomService.getInstance().getRoomSource(), false);
                }
                if (NetErrorHandler.showErrorWithKickTipAndCheckFatal(result.errorCode)) {
                    //此时提示普通错误
                    finish();
                }
            }
        }
    }

    /**
     * 语音聊天室上下麦result（包含禁麦）
     * 上下麦成功接口入口
     */
    @Subscribe
    public void onGameRoomMicOnOffResultHandler(GameRoomMicOnOffHandler.Result result) {
        // Mic results from other senders are ignored.
        if (result.isSenderEqualTo(getPageName())) {
            onMicOnOffResult(result);
        }
    }

    /**
     * Seat results from other senders are ignored.
     */
    @Subscribe
    public void onGameRoomSeatOnOffResultHandler(GameRoomSeatOnOffHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            onSeatOnOffResult(result);
        }
    }

    /**
     * 语音聊天室用户进房列表push
     */
    @Subscribe
    public void onGameRoomViewerListHandler(GameRoomViewerListHandler.Result result) {
        // Error codes are shown, yet a returned viewer list is applied in either case: the adapter
        // and cache are updated, then the count and strip are refreshed.
        if (result.isSenderEqualTo(getPageName())) {
            if (result.flag) {
                //正常接口
            } else {
                NetErrorHandler.showErrorCode(result.errorCode);
            }

            if (CheckUtils.isNotNull(result.gameRoomViewerListRsp)) {
                PrivateChatLog.logDebug("private chat room viewer size: " + result.gameRoomViewerListRsp.gameUserInfoList.size());
                //缓存用户
                userAdapter.updateDatas(result.gameRoomViewerListRsp.gameUserInfoList, false);
                for (int i = 0; i < result.gameRoomViewerListRsp.gameUserInfoList.size(); i++) {
                    GameUserInfoCache.cacheUserInfo(result.gameRoomViewerListRsp.gameUserInfoList.get(i));
                }

                //刷新观众
                lookerText.setText("" + userAdapter.countValidUsers());
                refreshLookers();
            }
        }
    }

    /**
     * 空降礼物下载消息空降入口
     * 空降礼物广播入口——房间消息
     */
    @Subscribe
    public void onGiftDownloadingEvent(GiftDownloadingEvent event) {

        // Shows or removes the download tip for this room's funny gift.
        if (CheckUtils.isNotNull(gameRoomInfo) && CheckUtils.isNotNull(gameRoomInfo.gameRoomIdentity)) {
            if (gameRoomInfo.gameRoomIdentity.roomId == event.funnyGiftAnimEntity.roomId) {
                if (event.isDownloading) {
                    RoomGiftAnimUtils.showMissingTips(event.funnyGiftAnimEntity, gameRoomFunnyGiftTipsLayoutVs);
                } else {
                    RoomGiftAnimUtils.removeTips(event.funnyGiftAnimEntity, gameRoomFunnyGiftTipsLayoutVs);
                }
            }
        }
    }

    /**
     * 点击发送礼物键会话信息接口
     * 点击送礼按钮后处理
     */
    @Subscribe
    public void onGiftInfoHandler(GiftInfoHandler.Result result) {
        // Decides whether to buy or send a gift. Example: 50 coins, price 100, none owned: toast
        // and pay dialog with uid, giftId and conti as JSON, the shape the SEND_CONTINUOUS_GIFT
        // branch parses; with 2 owned, or 150 coins, the gift is sent in this room.
        if (result.isSenderEqualTo(getPageName())) {

            if (result.flag) {

                long userCoin = MeExtendPref.getMicoCoin();
                //单挑发送金额不足
                if (userCoin < result.giftBean.coins && result.giftBean.count <= 0) {
                    //打开充值界面
                    ToastUtil.showResToast(R.string.string_coin_not_enough);
                    JsonBuilder builder = new JsonBuilder();
                    builder.putLong("uid", result.bid);
                    builder.putLong("giftId", result.giftBean.giftId);
                    builder.putBoolean("conti", result.isSupportConti);
                    builder.close();
                    MDBasePayDialogFragment.newFragment(getSupportFragmentManager(), false, PaySource.Gift, result.giftBean.coins, builder.toString());
                } else {
                    GameNetRequests2.giveGift(getPageName(), result.bid, result.giftBean.giftId, gameRoomInfo.gameRoomIdentity.roomId, result.isSupportConti);
                }
            } else {
                ApiErrorTips.showError(result.errorCode);
            }
        }
    }

    /**
     * 发送礼物成功接口
     */
    @Subscribe
    public void onGiveGiftHandlerResult(GiveGiftHandler.Result result) {

        // Success is posted as GIVE_GIFT_RESULT; failures show the error.
        if (result.isSenderEqualTo(getPageName())) {
            if (!result.flag) {
                ApiErrorTips.showError(result.errorCode);
            } else {
                // A successful gift's result goes to the gift dialog, as the game room posts it.
                SocketEventCenter.getInstance().post(SocketEventCenter.GIVE_GIFT_RESULT, result);
            }
        }
    }

    /**
     * 邀请好友
     */
    @OnClick(R.id.id_invite_btn)
    public void onInviteClickListener() {
        // Counts the click, then opens room sharing.
        StatisticsReporter.reportEvent(StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.FirstClickInviteBtnChat));
        GameShareLauncher.shareGameRoom(this, ShareSource.VOICE_CHAT_ROOM, gameRoomInfo, gameRoomInfo.gameType, null);
    }

    /**
     * 邀请消息通过检测
     */
    @Subscribe
    public void onInvitePassCheckingHandlerResult(InvitePassCheckingHandler.Result result) {
        // The result is dispatched to the messenger first. Success marks the invite checked and
        // sends the verified text to that conversation; the pass-check error marks it failed;
        // other errors show a common tip.
        if (result.isSenderEqualTo(getPageName())) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", result);
            GameMessengerDispatcher.getInstance().dispatch(GameMessengerType.inviteChecking, bundle);
            if (result.flag) {
                MsgEntity msgEntity = result.msgEntity;
                FriendRoomMsgHelper.markInviteChecked(msgEntity, true);
                GameChatHelper.sendText(msgEntity.convId, ResourceUtils.getString2(R.string.string_verified_msg_text));
            } else {
                if (RestApiError.INVITE_PASS_CHECKING_ERROR.getErrorCode() == result.errorCode) {
                    FriendRoomMsgHelper.markInviteChecked(result.msgEntity, false);
                } else {
                    ApiErrorTips.showCommonError(result.errorCode);
                }
            }
        }
    }

    /**
     * 远程踢人
     */
    @Subscribe
    public void onKickPeopleFromRoomHandler(KickPeopleFromRoomHandler.Result result) {
        // Forwards my kick result to listeners.
        if (result.isSenderEqualTo(getPageName())) {
            SocketEventCenter.getInstance().notifyEvent(SocketEventCenter.KICK_PEOPLE_FROM_ROOM, result);
        }
    }

    /**
     * 房间属性更改
     */
    @Subscribe
    public void onModifyRoomTypeAndTopicEvent(ModifyRoomTypeAndTopicEvent event) {
        // Applies a local type or topic change: a non-zero type updates the title and topicIndex,
        // a non-empty topic updates the text and keeps gameRoomInfo.roomName in step.
        if (event.isMatchEvent(GameEventType.MODIFY_ROOM_TYPE_TOPIC)) {
            int valueType = event.roomTypeValue;
            if (valueType != 0) {
                ChatTopicType gameType = ChatTopicType.valueOf(valueType);
                commonToolbar.setTitle(gameType.topic);
                for (int i = 0; i < ChatTopicListFragment.createTopicTypes().size(); i++) {
                    ChatTopicBean topicBean = ChatTopicListFragment.createTopicTypes().get(i);
                    if (topicBean.getGameType().value == event.roomTypeValue) {
                        topicIndex = i;
                    }
                }
            }
            if (CheckUtils.isNotEmptyString(event.topic)) {
                topicText.setText(event.topic);
                gameRoomInfo.roomName = event.topic;
            }
        }
    }

    /**
     * 显示最新消息
     */
    @OnClick(R.id.new_messages_view)
    public void onNewMsgViewClickListener() {
        // Scrolls to the adapter count, one past the last row, so the list settles at the bottom.
        liveMessageListView.smoothScrollToPosition(chatMsgAdapter.getCount());
    }

    /**
     * 座位状态改变
     */
    @Override
    public void onNumberOfUserInSeat(int number, List<Long> uidsInToMics) {
        // Same once-only flower-guide trigger as the viewer push, driven by the seat layout's
        // count and uids.
        if (CheckUtils.isNotNull(MeService.getMeUserLevel()) &&
                MeService.getMeUserLevel().level >= 2 &&
                number >= 2 &&
                GameUserLookupUtils.hasTwoOrMoreNormalUsers(uidsInToMics) &&
                !hasSentSeatList) {
            hasSentSeatList = true;
            GameNetRequests2.fetchFlowerGuideByUids(getPageName(), uidsInToMics);
        }
    }


    /**
     * Marks the room hidden, pauses falling flowers and notifies the app of the foreground change.
     */
    @Override
    protected void onPause() {
        super.onPause();
        isResumed = false;

        if (CheckUtils.isNotNull(fallingViewListener)) {
            fallingViewListener.onFallingViewVisibleListener(false);
        }
        MimiApplication.getInstance().notifyForegroundChanged();

        //存储聊天界面是否消失的状态
        GameRoomStateUtils.INSTANCE.setGameRoomState(GameRoomStateUtils.GameRoomState.STATE_HIDE);
        PageTracker.trackPageTag(PageTracker.getSimpleClassName(PrivateChatRoomActivity.class), "onUmengPauseActivity");
    }

    /**
     * 下单
     */
    @Subscribe
    public void onPayCreateOrderHandler(PayCreateOrderHandler.Result result) {
        // Dismisses loading, then starts the purchase for the returned product; a failure shows
        // the error.
        if (result.isSenderEqualTo(getPageName())) {
            LoadingDialog.dismissLoading(loadingDialog);
            if (result.flag) {
                ProductIdResult productIdResult = result.productIdResult;

                GooglePayManager.onPidResult(productIdResult, this, new ProductBuyListener(productIdResult, getPageName(), false) {
                    @Override
                    public void onPayFinished(boolean payResult) {
                        PayLog.d("VipDetailActivity onPayCreateOrderHandler onGooglePayGetPid:" + payResult);
                    }
                });
            } else {
                PayLog.d("下单失败");
                ApiErrorTips.showError(result.errorCode);
            }
        }
    }
    private List<GameMsgEntity> msgEntityList = new ArrayList<>();

    /**
     * The events that the room's branches below take and that the game room handlers do not
     * register: chat, dialog and user card requests; the room takes them while it is open.
     */
    private static final int[] ROOM_REQUESTS = {
            SocketEventCenter.CHAT_CONV_LOAD, SocketEventCenter.CHAT_CONV_READY, SocketEventCenter.CHAT_CLOSE,
            SocketEventCenter.CHAT_CONV_MARK_READ, SocketEventCenter.CHAT_HISTORY_LOAD,
            SocketEventCenter.CHAT_INIT_FROM_SERVER, SocketEventCenter.CHAT_SEND_CHECK,
            SocketEventCenter.LINK_VOICE_UPDATE, SocketEventCenter.ZEGO_RECONNECT_LOGIN_SUCCESS,
            SocketEventCenter.MIC_NO_PERMISSION, SocketEventCenter.INVITE_GAME, SocketEventCenter.KICK_USER, SocketEventCenter.KICK_PEOPLE_REQUEST,
            SocketEventCenter.USER_INFO_QUERY, SocketEventCenter.LEAVE_SEAT, SocketEventCenter.OPEN_WEAPON_STORE,
            SocketEventCenter.GIFT_CHECK_USER, SocketEventCenter.FLOWER_INFO_REQUEST, SocketEventCenter.OPEN_VIP_DETAIL,
            SocketEventCenter.FLOWER_GUIDE_END, SocketEventCenter.ACCEPT_FRIEND, SocketEventCenter.SYSTEM_MSG_CLICK,
            SocketEventCenter.TOP_MSG_CLICK, SocketEventCenter.FLOWER_GUIDE_SHOW, SocketEventCenter.BUDDY_RELATION_OPT,
            SocketEventCenter.MESSENGER_MSG, SocketEventCenter.ADD_ROOM_MSG, SocketEventCenter.SEND_STICKER,
            SocketEventCenter.SEND_GIFT, SocketEventCenter.SEND_CONTINUOUS_GIFT, SocketEventCenter.REPORT_STEALING,
            SocketEventCenter.SENSITIVE_WORDS_TIP, SocketEventCenter.REPORT_AND_BLOCK_USER,
            SocketEventCenter.SHARE_PLATFORM_CLICK, SocketEventCenter.CONTINUOUS_GIFT_END,
            SocketEventCenter.BIND_NAMEPLATE, SocketEventCenter.REPORT_USER, SocketEventCenter.REFRESH_MSG
    };

    /**
     * Adds or removes this activity for every event in ROOM_REQUESTS, so onCreate and onDestroy
     * stay symmetric.
     */
    private void listenRoomEvents(boolean listen) {
        for (int event : ROOM_REQUESTS) {
            if (listen) {
                SocketEventCenter.getInstance().addListener(this, event);
            } else {
                SocketEventCenter.getInstance().removeListener(this, event);
            }
        }
    }

    /**
     * Routes socket events by id; args are cast to the types each event carries. Only room message
     * processing is wrapped in a try.
     */
    @Override
    public void onReceiveMsgBroadcast(int what, final Object... args) {
        if (what == SocketEventCenter.CHAT_CONV_LOAD) {//私聊会话数据处理
            loadConvInfo();
        } else if (what == SocketEventCenter.CHAT_CONV_READY) {//会话数据准备完毕，可以操作, args GameRoomSingleChatMsgInfo
            GameRoomBundles.createChatInfoBundle((GameRoomSingleChatMsgInfo) args[0]);
            // The ready info goes straight to the first-page load.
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
            // Needs both the response and the sent entity. A sensitive-text code disables send
            // with a toast; code 4120 with text clears and disables input; then for text messages
            // a failure handles ban, 4120 and fatal codes, while success re-enables send and only
            // now adds my message to the list.
            if (args.length > 1 && CheckUtils.isNotNull(args[1])) {
                MsgRspEntity response = (MsgRspEntity) args[0];
                GameMsgEntity requestEntity = (GameMsgEntity) args[1];

                if (CheckUtils.isNotNull(response) && response.rspHeadEntity.code == RetCode.kTextSensive.code) {
                    GameViewUtils.updateEnabledAndText(sendMsgView, inputRoomEt, false);
                    ToastUtil.show(ResourceUtils.getResources2().getString(R.string.string_content_sensitive_tips));
                    return;
                }

                if(CheckUtils.isNotNull(response)){
                    RspHeadEntity rspHeadEntity = response.rspHeadEntity;
                    int code=rspHeadEntity.code;
                    if(code==4120 && CheckUtils.isValidString(rspHeadEntity.showDesc)){
                        GameViewUtils.disableAndClear(sendMsgView,inputRoomEt);
                        ToastUtil.show(response.rspHeadEntity.showDesc);
                        return;
                    }
                }

                if (CheckUtils.isNotNull(requestEntity)) {
                    Object content = requestEntity.content;

                    if (content != null && content instanceof GameMsgTextEntity) {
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
            // A send failure calls updateEnabledAndText with false and shows a failure toast.
            GameViewUtils.updateEnabledAndText(sendMsgView, inputRoomEt, false);
            ToastUtil.showResToast(R.string.string_world_message_send_failed);
        } else if (what == SocketEventCenter.CONNECTION_CHANGED) {

                // Offline: a toast only when the network itself is gone, and nothing else until
                // the connection returns.
                if (!NetworkUtils.isNetworkConnected() || !ConnectionsManager.getInstance().isConnected()) {
                    if (!NetworkUtils.isNetworkConnected()) {
                        NetErrorHandler.showErrorCode(0);
                    }
                    return;
                }

                // A released controller or an invalid room closes the screen.
                if (CheckUtils.isNull(voiceController) || !GameViewUtils.isRoomValid(gameRoomInfo)) {
                    finish();
                    return;
                }

                // Back online: re-enter the room and restart playback with the reconnect flag.
                if (NetworkUtils.isNetworkConnected()) {
                    requestGameRoomState(gameRoomInfo.gameRoomIdentity, true);
                    voiceController.startPlayRoom(String.valueOf(gameRoomInfo.gameRoomIdentity.roomId), true);
                }

        }else if(what==SocketEventCenter.LINK_VOICE_UPDATE){
            // Events after the controller is released are ignored.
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
            // My seat is given up without the connection check, since stay is false.
            if(CheckUtils.isNotNull(gameRoomUserLayout)){
                GameSeatInfo seatInfo = gameRoomUserLayout.findMeSeatInfo();
                if(CheckUtils.isNotNull(seatInfo)){
                    ToastUtil.showResToast(R.string.string_game_voice_room_no_permission);
                    sendRoomAction(seatInfo.seatNum,false,false,false);
                }
            }
        }else if (what == SocketEventCenter.INVITE_GAME) {//邀请游戏
            if(CheckUtils.isNotNull(gameRoomInfo)){
                long userId = (Long) args[0];
                GameBuddyRelationRequests.inviteGame(getPageName(), userId, gameRoomInfo.gameType.value, gameRoomInfo.gameRoomIdentity.roomId);
            }
        } else if (what == SocketEventCenter.KICK_USER || what == SocketEventCenter.KICK_PEOPLE_REQUEST) {//踢人
            // args are kicked uid, operator uid and room id.
            long kickUserId = (long) args[0];
            long operatorUserId = (long) args[1];
            long roomId = (long) args[2];
            GameNetRequests2.kickPeopleFromRoom(getPageName(), kickUserId, operatorUserId, roomId);
        } else if (what == SocketEventCenter.USER_INFO_QUERY) {
            // Replies with whether the user is a viewer or seated.
            GameUserInfo gameUserInfo = (GameUserInfo) args[0];
            boolean inRoom = userAdapter.containsUid(gameUserInfo.uid)
                    || gameRoomUserLayout.findSeatUserPosition(gameUserInfo.uid) != -1;
            SocketEventCenter.getInstance().post(SocketEventCenter.USER_INFO_RESULT, gameUserInfo, inRoom, Boolean.FALSE, Boolean.TRUE);
        } else if (what == SocketEventCenter.LEAVE_SEAT) {
            final int seatNum = gameRoomUserLayout.findSeatUserPosition(MeService.getMeUid());
            // Only a position greater than zero sends the stand-up request.
            if (seatNum > 0) {
                sendRoomAction(seatNum, false, false, true);
            }
        }else if (what == SocketEventCenter.OPEN_WEAPON_STORE) {//道具商城
exitRoomToOther(ExitRoomToOtherActivityEnum.TOWEAPON);

        } else if (what == SocketEventCenter.GIFT_CHECK_USER) {
            // Posts GIFT_CHECK_RESULT with whether the user is a viewer or seated.
            final long userId = (long) args[0];
            boolean showGift = userAdapter.containsUid(userId) || gameRoomUserLayout.findSeatUserPosition(userId) != -1;
            SocketEventCenter.getInstance().post(SocketEventCenter.GIFT_CHECK_RESULT, showGift);
        } else if (what == SocketEventCenter.FLOWER_INFO_REQUEST) {//获取葵花积分请求数据
            // Loading stays until onFlowerInfoHandlerResult.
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
            // Accepts the friend request named in the notice.
            GameNotifyMsg msg = (GameNotifyMsg) args[0];
            GameBuddyRelationRequests.modifyRelationSimple(getPageName(), msg.uid, PbGameBuddy.GameBuddyRelationOpt.kAccept, msg.name);
        } else if (what == SocketEventCenter.SYSTEM_MSG_CLICK) {//点击系统消息
            // Clears the new-apply tip for that user, opens the user card and closes the keyboard
            // bar if it shows.
            GameNotifyMsg msg = (GameNotifyMsg) args[0];
            if (CheckUtils.isNotNull(msg)) {
                TipUpdater.postTipRemoveForUid(MDUpdateTipType.TIP_NEW_APPLY_FRIEND, msg.uid);
            }

            GameUserInfo userInfo = UserInfoConverter.fromNotifyMsg(msg);
            showUserInfoDialog(userInfo, false);
            if (CheckUtils.isNotNull(keyBoardBarFragment) && keyBoardBarFragment.isDialogShowing()) {
                keyBoardBarFragment.closeKeyBoard();
            }
        } else if (what == SocketEventCenter.TOP_MSG_CLICK) {//点击置顶消息
            TopTopMsgBean topTopMsgBean = (TopTopMsgBean) args[0];
            // Only type-2 toptop messages ask for the relation; onRelationGetHandlerResult acts on
            // relation replies for type-2 toptop messages.
            if (topTopMsgBean.type == 2) {
                GameBuddyRelationRequests.getRelationSilent(getPageName(), topTopMsgBean.uid, true);
            }
        } else if (what == SocketEventCenter.FLOWER_GUIDE_SHOW) {//向向日葵显示第一次引导页
            checkTopShowFid(true);
        }else if(what==SocketEventCenter.BUDDY_RELATION_OPT){//加好友操作
            // No request when already buddies; args[1] is the relation option number, and applies
            // are counted.
            long receiverUid=(long)args[0];
            PbGameBuddy.GameBuddyRelationStatus status = RelationService.getGameBuddyRelationStatus(receiverUid);
            if (PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy == status) {
                return;
            }

            PbGameBuddy.GameBuddyRelationOpt operation = PbGameBuddy.GameBuddyRelationOpt.valueOf((int) args[1]);
            JsonBuilder jsonBuilder = new JsonBuilder();
            jsonBuilder.close();
            GameBuddyRelationRequests.modifyRelationWithSource(getPageName(), receiverUid, operation, PbGameBuddy.GameBuddySource.kFromGame, jsonBuilder.toString());
            if ((int) args[1] == PbGameBuddy.GameBuddyRelationOpt.kApply.getNumber()) {
                StatisticsReporter.reportEvent(StatisticsReporter.bundleForFlagAndUid(UserDataStatisticsEnum.SendFriendRequestInChat, receiverUid));
            }
        }else if(what==SocketEventCenter.MESSENGER_MSG){
            GameMessengerType messengerType=GameMessengerType.Unknown;
            Bundle bundle=null;
            BundleHandler bundleHandler=null;
            // Args may come in any order; each is picked by its type.
            for (Object object : args) {
                if (object instanceof GameMessengerType) {
                    messengerType = (GameMessengerType) object;
                } else if (object instanceof Bundle) {
                    bundle = (Bundle) object;
                } else if (object instanceof BundleHandler) {
                    bundleHandler = (BundleHandler) object;
                }
            }

            // Mic monitor types report their result code for the current room; invite checking
            // goes to FriendRoomMsgHelper.
            switch (messengerType){
                case MicMonitorLogin: {//麦连接状态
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
            // Four args: the gift info is fetched only when isSend, and onGiftInfoHandler then
            // checks coins. Three args: the gift is given directly.
            long receiverUid = (long) args[0];
            long giftId = (long) args[1];
            boolean continuousGift = (boolean) args[2];
            if (args.length == 4) {
                boolean isSend = (boolean) args[3];
                if (isSend) {
                    GameNetRequests2.fetchGiftInfo(getPageName(), giftId, receiverUid, continuousGift);
                }
            } else {
                GameNetRequests2.giveGift(getPageName(), receiverUid, giftId, gameRoomInfo.gameRoomIdentity.roomId, continuousGift);
            }
        } else if (what == SocketEventCenter.SEND_CONTINUOUS_GIFT) {//赠送连击礼物
            // Parses the uid, giftId and conti JSON and gives the gift in this room.
            String params = (String) args[0];
            JsonNode paramJson = new JsonNode(params);
            long receiverUid = paramJson.getLong("uid");
            long giftId = paramJson.getLong("giftId");
            boolean continuous = paramJson.getBoolean("conti");
            GameNetRequests2.giveGift(getPageName(), receiverUid, giftId, gameRoomInfo.gameRoomIdentity.roomId, continuous);
        }else if(what==SocketEventCenter.REPORT_STEALING){
            // Uses the stealing-number text as the reason, which makes it a room-account report.
            ReportPositionTypeEnum reportPositionTypeEnum = (ReportPositionTypeEnum) args[0];
            String content = ResourceUtils.getString2(R.string.string_stealing_number_in_room);
            reportOrCloseChat(true, content, reportPositionTypeEnum);
        }else if (what == SocketEventCenter.SENSITIVE_WORDS_TIP) {
            showSensitiveWordsTips(((Long) args[0]).longValue(), (String) args[1], (String) args[2]);
        }else if(what==SocketEventCenter.REPORT_AND_BLOCK_USER){
            // Reports with the recent messages, adds the user to the on-look list, updates their
            // stream, tells the game service and runs onUserUid.
            long reportUid = (long) args[0];
            ReportPositionTypeEnum reportPositionTypeEnum = (ReportPositionTypeEnum) args[1];
            GameNetRequests2.reportUser(getPageName(), MeService.getMeUid(), reportUid, ReportEnum.ROOM_ACCOUNT_REPORT.code, buildRecentTextMsgJson(),ResourceUtils.getString2(R.string.string_stealing_number_in_room), reportPositionTypeEnum);
            GameRoomService.getInstance().addOnLookUid(reportUid);
            voiceController.resumeUserStream(reportUid);
            CocosGameService.sendBlockUser();
            onUserUid(reportUid);
        }else if(what==SocketEventCenter.SHARE_PLATFORM_CLICK){
            StatisticsReporter.reportEvent(StatisticsReporter.clickSharePlatformChatBundle((Integer) args[0]));
        } else if (what == SocketEventCenter.CONTINUOUS_GIFT_END) {
            if (CheckUtils.isNotNull(gameRoomInfo) && CheckUtils.isNotNull(gameRoomInfo.gameRoomIdentity)) {
                long friendUid = (long) args[0];
                int giftId = (int) args[1];
                GameRoomRequests.sendContinuousGiftEnd(getPageName(), gameRoomInfo.gameRoomIdentity, friendUid, giftId);

            }
        } else if (what == SocketEventCenter.BIND_NAMEPLATE) {
            String name = (String) args[0];
            GameNetRequests2.bindNameplate(getPageName(), name);
        }else if(what==SocketEventCenter.REPORT_USER){
            // Opens the report dialog with the recent messages as evidence.
            long reportUid = (long) args[0];
            ReportReasonDialog.newInstance(getSupportFragmentManager(), reportUid, buildRecentTextMsgJson(), ReportPositionTypeEnum.ProfileCard);
        } else if (what == SocketEventCenter.REFRESH_MSG) {
            // Redraws one message in place.
            final GameMsgEntity entity = (GameMsgEntity) args[0];
            chatMsgAdapter.refreshMessage(entity);
        } else if (what == SocketEventCenter.AVATAR_OR_NAME_UPDATE) {
            AvatarOrNameOtyBean msg = (AvatarOrNameOtyBean) args[0];
            // Types 1, 2 and 3 update the cached profile with a differing avatar or name and post
            // my own changes; the profile is refreshed either way.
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

                    UserInfoFacade.refreshUserInfo(userInfo, true);
                }

            }

            // When the removal did not succeed, seats for name, avatar and shut-up actions get the
            // values from the notice.
            if (!msg.isRemoveSuccess()) {
                if (msg.getType() == PolicePrivilegeTypeEnum.RemoveName || msg.getType() == PolicePrivilegeTypeEnum.RemoveAvatar || msg.getType() == PolicePrivilegeTypeEnum.ShutUp) {
                    if (CheckUtils.isNotNull(gameRoomUserLayout)) {
                        gameRoomUserLayout.updateUserNameOrAvatar(msg.getType().getValue(), msg.getUid(), msg.getName(), msg.getAvatar());
                    }

                }
            }

        }

    }

    @Subscribe
    public void onReceiveTopshowGiftBoxHandlerResult(ReceiveTopshowGiftBoxHandler.Result result) {
        // Stores the new topshow fid and sex, notifies listeners, and shows the result dialog
        // unless one is showing.
        if (result.isSenderEqualTo(getPageName()) && result.flag) {
            //刷新当前用户对应的topshow参数
            MeService.getThisUser().setTopShowFid(result.topshowFid);
            //将得到的性别写入本地
            MeExtendUtils.setTopshowSex(result.gendarValue);
            //通知topshow身份变化
            SocketEventCenter.getInstance().sendEvent(SocketEventCenter.TOPSHOW_FID_UPDATED, result.topshowFid);
            if (baseDialogHelper == null || !baseDialogHelper.isDialogShowing()) {
                baseDialogHelper = TopshowGiftResultDialog.show(getSupportFragmentManager(),
                        false, false, result.topshowFid);
            }
        }
    }

    @Subscribe
    public void onRechargeSuccessEvent(RechargeSuccessEvent rechargeSuccessEvent) {
        // Applies the new VIP level to my stored user, my seat and my viewer entry.
        UserInfo meInfo = MeService.getThisUser();
        meInfo.setVipLevel(rechargeSuccessEvent.vipLevel);
        MeService.setThisUser(meInfo);
        gameRoomUserLayout.updateVipLevel(MeService.getMeUid(), rechargeSuccessEvent.vipLevel);
        GameUserInfo gameUserInfo = userAdapter.findUserByUid(MeService.getMeUid());
        if (CheckUtils.isNotNull(gameUserInfo)) {
            gameUserInfo.vipLevel = rechargeSuccessEvent.vipLevel;
            userAdapter.updateData(gameUserInfo);
        }
    }

    @Subscribe
    public void onRelationGetHandlerResult(RelationGetHandler.Result result) {
        // Only replies marked isFromRoomMsgListClick are handled. Each matching type-2 toptop
        // message changes by status: buddy shows friends, none shows sent and sends an apply,
        // apply shows sent, and be-apply accepts without changing the text.
        if (result.isSenderEqualTo(getPageName())) {
            if (result.isFromRoomMsgListClick) {
                if (result.flag) {
                    for (int i = chatMsgAdapter.getCount() - 1; i >= 0; i--) {
                        GameMsgEntity gameMsgEntity = chatMsgAdapter.getItem(i);
                        if (CheckUtils.isNotNull(gameMsgEntity)) {
                            if (gameMsgEntity.msgType == GameMsgType.PUBLIC_GAME_ROOM_TOPTOP_MSG) {
                                if (gameMsgEntity.content instanceof TopTopMsgBean) {
                                    TopTopMsgBean topTopMsgBean = (TopTopMsgBean) gameMsgEntity.content;
                                    if (topTopMsgBean.type == 2 && topTopMsgBean.uid == result.toUid) {
                                        PbGameBuddy.GameBuddyRelationStatus gameBuddyRelationStatus = result.gameBuddyRelationStatus;
                                        if (gameBuddyRelationStatus == kRelationBuddy) {
                                            topTopMsgBean.friendRequestEnum = FriendRequestEnum.ISFRIEND;
                                            topTopMsgBean.clickStr = ResourceUtils.getString2(R.string.string_game_friends_relation_friends);
                                            topTopMsgBean.isClick = false;
                                        } else if (gameBuddyRelationStatus == kRelationNone) {
                                            topTopMsgBean.isClick = false;
                                            topTopMsgBean.friendRequestEnum = FriendRequestEnum.ISREQUEST;
                                            topTopMsgBean.clickStr = ResourceUtils.getString2(R.string.string_request_sent);
                                            JsonBuilder source = new JsonBuilder();
                                            source.close();
                                            GameBuddyRelationRequests.modifyRelationWithSource(getPageName(), topTopMsgBean.uid,
                                                    kApply, PbGameBuddy.GameBuddySource.kFromGame, source.toString());
                                        } else if (gameBuddyRelationStatus == kRelationApply) {
                                            topTopMsgBean.friendRequestEnum = FriendRequestEnum.ISREQUEST;
                                            topTopMsgBean.clickStr = ResourceUtils.getString2(R.string.string_request_sent);
                                            topTopMsgBean.isClick = false;
                                        } else if (gameBuddyRelationStatus == kRelationBeApply) {
                                            GameBuddyRelationRequests.modifyRelationSimple(getPageName(),
                                                    topTopMsgBean.uid, kAccept, topTopMsgBean.nickname);
                                        }
                                        gameMsgEntity.content = topTopMsgBean;
                                        chatMsgAdapter.refreshMessage(gameMsgEntity);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    NetErrorHandler.showErrorCode(result.errorCode);
                }
            }
        }
    }

    @Subscribe
    public void onRelationModifyHandler(RelationModifyHandler.Result result) {
        // Loading is dismissed for sensitive-word unbuddy results, and every result is forwarded.
        if (result.isSenderEqualTo(getPageName())) {
            if (kUnbuddyReasonSensitiveWord == result.gameBuddyUnbuddyReason) {
                LoadingDialog.dismissLoading(loadingDialog);
            }
            SocketEventCenter.getInstance().sendEvent(SocketEventCenter.RELATION_MODIFY_RESULT, result);
            GameLog.debug("RelationModifyHandler_private", "11111 gameBuddyRelationOpt: " + result.gameBuddyRelationOpt +
                    " gameBuddyRelationStatus: " + result.gameBuddyRelationStatus + " errorCode: " + result.errorCode);
            // Failure code 2100 opens the cancel-block dialog instead of any message update.
            if (!result.flag && 2100 == result.errorCode) {
                CancelBlockUserTipsDialog.newInstance(this.getSupportFragmentManager(), false, result.toUid);
            } else if (result.gameBuddyRelationOpt == kAccept) {
                // Accept results that succeed or fail with 2, 3, 4 or 5 rewrite matching apply,
                // count-zero and toptop messages: 2 becomes overdue, 4 and 5 the friend limit,
                // everything else friends. Example: code 4 turns the apply notice into the limit
                // state and a toast follows.
                if (result.flag ||
                        result.errorCode == 2 ||
                        result.errorCode == 4 ||
                        result.errorCode == 5 ||
                        result.errorCode == 3) {
                    for (int i = chatMsgAdapter.getCount() - 1; i >= 0; i--) {
                        GameMsgEntity gameMsgEntity = chatMsgAdapter.getItem(i);
                        if (CheckUtils.isNotNull(gameMsgEntity)) {
                            if (gameMsgEntity.msgType == GameMsgType.GAME_FRIENDS_APPLY) {
                                GameNotifyMsg gameNotifyMsg = (GameNotifyMsg) gameMsgEntity.content;
                                if (result.toUid == gameNotifyMsg.uid) {
                                    if (result.errorCode == 2) {
                                        AddFriendOtherMsgBean addFriendOtherMsgBean = new AddFriendOtherMsgBean();
                                        addFriendOtherMsgBean.friendRequestEnum = FriendRequestEnum.ISOVERDUE;
                                        // The goods image and id come from the bean set in
                                        // processLiveRoomMsg, so the notice keeps its picture.
                                        addFriendOtherMsgBean.goodsImg = ((AddFriendOtherMsgBean) gameNotifyMsg.extendInfo).goodsImg;
                                        addFriendOtherMsgBean.goodsId = ((AddFriendOtherMsgBean) gameNotifyMsg.extendInfo).goodsId;
                                        gameNotifyMsg.extendInfo = addFriendOtherMsgBean;
                                    } else if (result.errorCode == 4 || result.errorCode == 5) {
                                        AddFriendOtherMsgBean addFriendOtherMsgBean = new AddFriendOtherMsgBean();
                                        addFriendOtherMsgBean.friendRequestEnum = FriendRequestEnum.ISBUDDYNUMLIMIT;
                                        addFriendOtherMsgBean.goodsImg = ((AddFriendOtherMsgBean) gameNotifyMsg.extendInfo).goodsImg;
                                        addFriendOtherMsgBean.goodsId = ((AddFriendOtherMsgBean) gameNotifyMsg.extendInfo).goodsId;
                                        gameNotifyMsg.extendInfo = addFriendOtherMsgBean;
                                    } else {
                                        AddFriendOtherMsgBean addFriendOtherMsgBean = new AddFriendOtherMsgBean();
                                        addFriendOtherMsgBean.friendRequestEnum = FriendRequestEnum.ISFRIEND;
                                        addFriendOtherMsgBean.goodsImg = ((AddFriendOtherMsgBean) gameNotifyMsg.extendInfo).goodsImg;
                                        addFriendOtherMsgBean.goodsId = ((AddFriendOtherMsgBean) gameNotifyMsg.extendInfo).goodsId;
                                        gameNotifyMsg.extendInfo = addFriendOtherMsgBean;
                                    }
                                    gameMsgEntity.content = gameNotifyMsg;
                                    chatMsgAdapter.refreshMessage(gameMsgEntity);
                                }
                            } else if (gameMsgEntity.msgType == GameMsgType.NOTIFY_FRIEND_APPLY_FRIEND_COUNT_ZERO) {
                                GameNotifyMsg gameNotifyMsg = (GameNotifyMsg) gameMsgEntity.content;
                                if (result.toUid == gameNotifyMsg.uid) {
                                    FriendCountZeroNotify friendCountZeroNotify = (FriendCountZeroNotify) gameNotifyMsg.extendInfo;
                                    if (result.errorCode == 2) {
                                        friendCountZeroNotify.friendRequestEnum = FriendRequestEnum.ISOVERDUE;
                                    } else if (result.errorCode == 4 || result.errorCode == 5) {
                                        friendCountZeroNotify.friendRequestEnum = FriendRequestEnum.ISBUDDYNUMLIMIT;
                                    } else {
                                        friendCountZeroNotify.friendRequestEnum = FriendRequestEnum.ISFRIEND;
                                    }
                                    gameNotifyMsg.extendInfo = friendCountZeroNotify;
                                    gameMsgEntity.content = gameNotifyMsg;
                                    chatMsgAdapter.refreshMessage(gameMsgEntity);
                                }
                            } else if (gameMsgEntity.msgType == GameMsgType.PUBLIC_GAME_ROOM_TOPTOP_MSG) {
                                if (CheckUtils.isNotNull(gameMsgEntity)) {
                                    if (gameMsgEntity.msgType == GameMsgType.PUBLIC_GAME_ROOM_TOPTOP_MSG) {
                                        if (gameMsgEntity.content instanceof TopTopMsgBean) {
                                            TopTopMsgBean topTopMsgBean = (TopTopMsgBean) gameMsgEntity.content;
                                            if (topTopMsgBean.type == 2 && topTopMsgBean.uid == result.toUid) {
                                                if (result.errorCode == 2) {
                                                    topTopMsgBean.friendRequestEnum = FriendRequestEnum.ISOVERDUE;
                                                    topTopMsgBean.isClick = false;
                                                    topTopMsgBean.clickStr = ResourceUtils.getString2(R.string.string_request_sent);
                                                } else if (result.errorCode == 4 || result.errorCode == 5) {
                                                    topTopMsgBean.friendRequestEnum = FriendRequestEnum.ISBUDDYNUMLIMIT;
                                                    topTopMsgBean.isClick = false;
                                                    topTopMsgBean.clickStr = ResourceUtils.getString2(R.string.string_friend_number_exceeded);
                                                } else {
                                                    topTopMsgBean.friendRequestEnum = FriendRequestEnum.ISFRIEND;
                                                    topTopMsgBean.isClick = false;
                                                    topTopMsgBean.clickStr = ResourceUtils.getString2(R.string.string_game_friends_relation_friends);
                                                }
                                                gameMsgEntity.content = topTopMsgBean;
                                                chatMsgAdapter.refreshMessage(gameMsgEntity);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Code 2 re-applies to that user from another source.
                    if (result.errorCode == 2) {
                        JsonBuilder source = new JsonBuilder();
                        source.close();
                        GameBuddyRelationRequests.modifyRelationWithSource(getPageName(), result.toUid,
                                kApply, PbGameBuddy.GameBuddySource.kFromOther, source.toString());
                    } else if (result.errorCode == 4 || result.errorCode == 5) {
                        ToastUtil.showResToast(R.string.string_friend_number_exceeded);
                    }
                } else {
                    ApiErrorHandler.showCommonError(result.errorCode);
                }
            } else if (result.gameBuddyRelationOpt == PbGameBuddy.GameBuddyRelationOpt.kApply) {
                // An apply that returns buddy status turns matching apply and count-zero notices
                // into friends.
                if (result.gameBuddyRelationStatus == kRelationBuddy) {
                    for (int i = chatMsgAdapter.getCount() - 1; i >= 0; i--) {
                        GameMsgEntity gameMsgEntity = chatMsgAdapter.getItem(i);
                        if (CheckUtils.isNotNull(gameMsgEntity)) {
                            if (gameMsgEntity.msgType == GameMsgType.GAME_FRIENDS_APPLY) {
                                GameNotifyMsg gameNotifyMsg = (GameNotifyMsg) gameMsgEntity.content;
                                if (result.toUid == gameNotifyMsg.uid) {
                                    AddFriendOtherMsgBean addFriendOtherMsgBean = new AddFriendOtherMsgBean();
                                    addFriendOtherMsgBean.friendRequestEnum = FriendRequestEnum.ISFRIEND;
                                    addFriendOtherMsgBean.goodsImg = ((AddFriendOtherMsgBean) gameNotifyMsg.extendInfo).goodsImg;
                                    addFriendOtherMsgBean.goodsId = ((AddFriendOtherMsgBean) gameNotifyMsg.extendInfo).goodsId;
                                    gameNotifyMsg.extendInfo = addFriendOtherMsgBean;
                                    gameMsgEntity.content = gameNotifyMsg;
                                    chatMsgAdapter.refreshMessage(gameMsgEntity);
                                }
                            } else if (gameMsgEntity.msgType == GameMsgType.NOTIFY_FRIEND_APPLY_FRIEND_COUNT_ZERO) {
                                GameNotifyMsg gameNotifyMsg = (GameNotifyMsg) gameMsgEntity.content;
                                if (result.toUid == gameNotifyMsg.uid) {
                                    FriendCountZeroNotify friendCountZeroNotify = (FriendCountZeroNotify) gameNotifyMsg.extendInfo;
                                    friendCountZeroNotify.friendRequestEnum = FriendRequestEnum.ISFRIEND;
                                    gameNotifyMsg.extendInfo = friendCountZeroNotify;
                                    gameMsgEntity.content = gameNotifyMsg;
                                    chatMsgAdapter.refreshMessage(gameMsgEntity);
                                }
                            }
                        }
                    }
                }
            }

        }
    }

    @Subscribe
    public void onRemoveBlacklistHandlerResult(RemoveBlacklistHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            if (result.flag) {
                ToastUtil.showResToast(R.string.string_removed_blacklist);
            } else {
                NetErrorHandler.showErrorCode(result.errorCode);
            }
        }
    }

    @Subscribe
    public void onReportUserHandlerResult(ReportUserHandler.Result result) {
        if (!result.isSenderEqualTo(getPageName())) {
            return;
        }
        // Any result of my report unbuddies the reported user, success or not.
        GameBuddyRelationRequests.unbuddy(getPageName(), result.reportUid);
    }

    /**
     * Marks the room shown, resumes falling flowers and voice, and checks the connection.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isResumed = true;
        if (CheckUtils.isNotNull(fallingViewListener)) {
            fallingViewListener.onFallingViewVisibleListener(true);
        }
        if (CheckUtils.isNotNull(voiceController)) {
            voiceController.resumePrivateVoice(gameRoomUserLayout);
        }
        GameRoomStateUtils.INSTANCE.setGameRoomState(GameRoomStateUtils.GameRoomState.STATE_SHOW);
        PageTracker.trackPageTag(PageTracker.getSimpleClassName(PrivateChatRoomActivity.class), "onUmengResumeActivity");
        GameRoomService.getInstance().checkConnection();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (CheckUtils.isNull(liveMessageListView)) {
            return;
        }
        if (scrollState == 0)// 当屏幕停止滚动时为0；当屏幕滚动时为1；由于用户的操作，屏幕产生惯性滑动时为2
        {
            // Idle with the last row visible hides the badge.
            if (liveMessageListView.getLastVisiblePosition() >= liveMessageListView.getCount() - 1) {
                haveNewMsg.hide();
            }
        }
    }

    @OnClick(R.id.id_game_room_input_et)
    public void onSendFakeTextMsg() {
        PrivateChatLog.logDebug("onSendFakeTextMsg GameMsgKeyBoardBarFragment");
        // A new keyboard bar each time, seeded with the current text and messages, with this
        // activity as callback.
        keyBoardBarFragment =
                GameMsgKeyBoardBarFragment.newInstance(null, GameRoomType.AudioChatPrivate, gameRoomInfo.gameRoomIdentity.roomId);
        keyBoardBarFragment.setInputText(inputRoomEt.getText());
        keyBoardBarFragment.setMessages(chatMsgAdapter.getMessages(), liveMessageListView.getHeight());
        keyBoardBarFragment.showWithCallback(getSupportFragmentManager(), this);
    }

    @Subscribe
    public void onSprinkleLanternEvent(TimedEvent event) {
        // Logs only.
        PrivateChatLog.logDebug("私聊房撒灯笼:  " + event.getTimestamp() + " " + event.getIndex());
    }

    @Override
    protected void onStop() {
        // super.onStop failures are logged so the stream refresh still runs.
        try {
            super.onStop();
        } catch (Throwable e) {
            PrivateChatLog.logThrowable(e);
        }
        if (CheckUtils.isNotNull(voiceController)) {
            voiceController.refreshPrivatePlayStreams(gameRoomUserLayout);
        }
    }

    @Subscribe
    public void onTopshowGiftBoxHandlerResult(TopshowGiftBoxHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            if (result.flag) {
                // Only an unreceived box opens the surprise dialog, and not over one already
                // showing.
                if (!result.hasReceived) {
                    if (baseDialogHelper == null || !baseDialogHelper.isDialogShowing()) {
                        baseDialogHelper = TopshowSurpriseGiftDialog.show(getSupportFragmentManager(),
                                false, false, result.topshowGiftInfoList);
                    }
                }
            } else {
                ApiErrorTips.showError(result.errorCode);
            }
        }
    }

    @Subscribe
    public void onTopshowGiftSelectEvent(TextEvent textEvent) {
        if (CheckUtils.isNotNull(textEvent)) {
            // Receives the box chosen in the selection.
            GameNetRequests2.receiveTopshowGiftBox(getPageName(), textEvent.text, true, false);
        }
    }

    @Subscribe
    public void onToptopStickersDownloadHandlerResult(ToptopStickersDownloadHandler.Result result) {
        // Handles room sticker downloads: a failure marks that message failed and redraws it; a
        // result needing send does nothing; progress updates the stored state; completion removes
        // it; then the chat refreshes.
        if (result.isFromRoom) {
            if (!result.flag) {
                StickerDownloadTracker.setDownloadState(result.msgId, new GameDownloadState(false, 0, true));
                refreshSingleChatWith(result.msgId);
                return;
            }

            if (result.isNeedSend) {
                return;
            }

            if (result.isProgressUpdate) {
                StickerDownloadTracker.setDownloadState(result.msgId, new GameDownloadState(true, result.progress, false));
            } else {
                StickerDownloadTracker.removeDownloadState(result.msgId);
            }

            refreshSingleChat();
        }
    }

    @Subscribe
    public void onTwoYearsGorgeousBoxInfoHandler(TwoYearsGorgeousBoxInfoHandler.Result result) {
        GameRoomViewHelper.handleGorgeousBoxResult(activityEnterVs, false, result);
    }

    @Subscribe
    public void onUserCoinsHandler(UserCoinsHandler.Result result) {
        if (result.flag) {
            SocketEventCenter.getInstance().sendEvent(SocketEventCenter.USER_COINS_UPDATE);
        }
    }

    @Subscribe
    public void onUserProfileHandler(UserProfileHandler.Result result) {
        if (!result.isSenderEqualTo(getPageName())) {
            return;
        }
        if (result.flag) {
            // Shield-query profiles dismiss loading and open the equipment dialog when shields
            // exist, or the buy-shield tip otherwise; other profiles are forwarded.
            if (result.profileSourceType == ProfileSourceType.ROOM_QUERY_SHIELDS) {
                if (CheckUtils.isNotNull(loadingDialog)) {
                    LoadingDialog.dismissLoading(loadingDialog);
                }
                if (CheckUtils.isNotNull(result.profileUser) && CheckUtils.isNotEmptyCollection(result.profileUser.getUserShieldInfoList())) {
                    EquipmentDialog.newInstance(getSupportFragmentManager(), result.profileUser.getUserGuardInfo(),
                            result.profileUser.getUserShieldInfoList(), false);
                } else {
                    BuyShieldTipsDialog.newInstance(getSupportFragmentManager(), false);
                }
            } else {
                SocketEventCenter.getInstance().sendEvent(SocketEventCenter.USER_PROFILE_UPDATE, result);
            }
        } else {
            if (CheckUtils.isNotNull(loadingDialog)) {
                LoadingDialog.dismissLoading(loadingDialog);
            }
            NetErrorHandler.showErrorCode(result.errorCode);
        }
    }

    @Override
    public void onUserSelect(GameSeatInfo gameSeatInfo, int position) {
        if (CheckUtils.isNull(gameRoomInfo)) {
            return;
        }
        if (CheckUtils.isNull(gameSeatInfo)) {
            if (gameRoomUserLayout.isMeSeated()) {
                return;
            }
            if (PrivateChatRoomVoiceTypeTipDialog.showIfNeeded(getSupportFragmentManager(),
                    gameRoomInfo, null, position, true, this)) {
                return;
            }
            requestSeatUp(position);
        } else {//用户头像
            // An occupied seat opens that user's card and hides the give-flower guide.
            showUserInfoDialog(gameSeatInfo.gameUserInfo, flowersGuideLayoutVs.isVivibility());
            ViewVisibleUtils.setVisibleInVisible(GameViewUtils.inflateStub(flowersGuideLayoutVs, false), false);
        }
    }

    @Subscribe
    public void onWithdrawMsgHandler(WithdrawMsgHandler.Result result) {
        // Hides the chat tip; error 9 shows the old-version tip and other errors their code.
        if (result.isSenderEqualTo(getPageName())) {
            if (CheckUtils.isNotNull(chatFragment)) {
                chatFragment.hideTip();
            }
            if (!result.flag) {
                if (result.errorCode == 9) {
                    if (CheckUtils.isNotNull(chatFragment)) {
                        chatFragment.showTip(ResourceUtils.getString2(R.string.string_msg_opt_withdraw_old_version));
                    }
                } else {
                    NetErrorHandler.showErrorCode(result.errorCode);
                }
            }
        }
    }

    @OnClick(R.id.id_tips_close_icon)
    public void oncancleTipsClick() {
        // Closing the tip also stops the arrow.
        ViewVisibleUtils.setVisibleGone(tipsContainer, false);
        ViewVisibleUtils.setVisibleGone(clickImg, false);
        if (CheckUtils.isNotNull(tipsAnimator)) {
            tipsAnimator.cancel();
        }
    }

    @OnClick({R.id.id_title_text, R.id.id_title_modify_image, R.id.id_room_police_layout,
            R.id.id_game_room_msg_drag_layout})
    public void onclick(View v) {
        // Police entry opens community police, the title or edit icon opens the topic dialog, and
        // the drag layout opens the drawer.
        switch (v.getId()) {
            case R.id.id_room_police_layout:
                com.lanvalix.navigation.GameNavigator.openCommunityPolice(this, true,
                        gameRoomInfo.gameRoomIdentity);
                break;
            case R.id.id_title_modify_image:
            case R.id.id_title_text:
                ModifyChatTopicDialog.newInstance(getSupportFragmentManager(), topicIndex,
                        topicText.getText().toString().trim(),
                        gameRoomInfo.gameRoomIdentity.roomId,
                        gameRoomInfo.gameRoomIdentity);
                break;
            case R.id.id_game_room_msg_drag_layout:
                drawerLayout.openDrawer(Gravity.END);
                break;
            default:
                break;
        }
    }

    public void updateUnreadState(GameRoomSingleChatMsgInfo info) {
        // Applies an unread recount. The shake runs only when the count rises after the first
        // load, e.g. from 2 to 5. The drawer is unlocked with its entry shown when there are
        // unread messages or any conversation; otherwise it is locked closed.
        if (CheckUtils.isNotNull(info) && CheckUtils.isNotNull(gameMsgCountView)) {
            HashSetPref.saveNotSupportChatUsers(info.notSupportUserChat);
            int lastUnReadCount = gameMsgCountView.getTipCount();

            if (!info.isCreate) {
                if (info.unReadCount > lastUnReadCount) {
                    ViewAnimUtils.shakeHorizontal(gameMsgDragLayout).start();
                }
            }

            gameMsgCountView.setTipsCount(info.unReadCount);
            ViewVisibleUtils.setVisibleGone(gameMsgCountView, info.unReadCount > 0);
            if (info.unReadCount > 0 || CheckUtils.isNotEmptyCollection(info.mdConvInfos)) {
                ViewVisibleUtils.setVisibleGone(gameMsgDragLayout, true);
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.END);
            } else {
                ViewVisibleUtils.setVisibleGone(gameMsgDragLayout, false);
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }
        }
    }

    @Override
    public void onExtraSecondOptionClick(View view) {
    }

    @Override
    public void onClick2(int dialogId, DialogWhich dialogWhich, Object tag) {
        // Dialogs 10005 and 10016 carry a send bundle: a positive answer re-enters
        // handleSendMessage, any other answer re-enables input.
        if (dialogId == 10005 || dialogId == 10016) {
            if (DialogWhich.DIALOG_POSITIVE == dialogWhich) {
                if (tag instanceof Bundle) {
                    handleSendMessage((Bundle) tag);
                }
            } else {
                GameViewUtils.updateEnabledAndText(sendMsgView, inputRoomEt, true);
            }
            return;
        }
        // Dialog 10002 positive opens the stored target, defaulting to BACK which opens none, then
        // closes the room.
        if (DialogWhich.DIALOG_POSITIVE == dialogWhich) {
            if (dialogId == 10002) {
                ExitRoomToOtherActivityEnum exitRoomActivityEnum = ExitRoomToOtherActivityEnum.BACK;
                if (tag instanceof ExitRoomToOtherActivityEnum) {
                    exitRoomActivityEnum = (ExitRoomToOtherActivityEnum) tag;
                }
                if (exitRoomActivityEnum == ExitRoomToOtherActivityEnum.TOWEAPON) {
                    GameNavigator.toWeaponShop(this);
                } else if (exitRoomActivityEnum == ExitRoomToOtherActivityEnum.TOVIPDETAIL) {
                    GameNavigator.toVipDetail(this);
                }
                finish();
            }
        }
    }

    @Override
    public void onChattingEvent(ChattingEvent chattingEvent) {
        PrivateChatLog.logDebug("gameRoom chattingEvent:" + chattingEvent);
        if (CheckUtils.isNull(chattingEvent)) {
            return;
        }
        // These three types trigger an unread recount; every event goes on to the drawer and,
        // while shown, to the chat dialog.
        if (ChattingEventType.SET_ZERO == chattingEvent.chattingEventType
                || ChattingEventType.RECEIVE == chattingEvent.chattingEventType
                || ChattingEventType.CONV_UPDATE == chattingEvent.chattingEventType) {
            updateUnreadMsgCount(false);
        }
        if (CheckUtils.isNull(gameRoomSlideMessageLayout)) {
            return;
        }
        gameRoomSlideMessageLayout.onChattingEvent(chattingEvent);
        if (isChatFragmentShowing()) {
            chatFragment.handleChattingEvent(chattingEvent);
        }
    }

    @Override
    public void onTouchCancel() {
    }

    @Override
    public void onShowChanged(boolean isShowing) {
        // Dims the background while the keyboard bar shows.
        ViewVisibleUtils.setVisibleGone(keyBoardShowBgView, isShowing);
    }

    @Override
    public void onUserUid(long uid) {
        // Refreshes a user's shield state in seats, viewers and cache, then for a known user posts
        // a shielded-added or removed notice by whether the user is on the on-look list, sends the
        // matching block request and updates their stream.
        if (CheckUtils.isNotNull(gameRoomUserLayout)) {
            gameRoomUserLayout.updateShieldedUserState(uid);
        }

        try {
            if (CheckUtils.isNotNull(userAdapter)) {
                for (GameUserInfo userInfo : userAdapter.getCacheDatas()) {
                    if (userInfo.uid == uid) {
                        userAdapter.updateData(userInfo);
                        GameUserInfoCache.cacheUserInfo(userInfo);
                        break;
                    }
                }
            }
        } catch (Throwable e) {
            PrivateChatLog.logThrowable(e);
        }

        GameUserInfo userInfo = GameUserLookupUtils.findUserInfo(uid, gameRoomUserLayout);
        if (CheckUtils.isNotNull(userInfo)) {
            GameMsgEntity msgEntity = new GameMsgEntity();
            msgEntity.setUserName(userInfo.userName);
            msgEntity.fromId = userInfo.uid;

            boolean add = false;

            if (GameRoomService.getInstance().isOnLook(uid)) {
                msgEntity.msgType = GameMsgType.GAME_ROOM_SHIELDED_ADD;
                add = true;
            } else {
                msgEntity.msgType = GameMsgType.GAME_ROOM_SHIELDED_REMOVE;
            }
            inviteUser(gameRoomInfo.gameRoomIdentity.roomId, uid, add);
            addMessage(msgEntity, true);

            voiceController.resumeUserStream(uid);
        }
    }

    public void onConvInfoLoaded(GameRoomConvInfo convInfo) {
        if (CheckUtils.isNull(gameRoomSlideMessageLayout)) {
            return;
        }
        gameRoomSlideMessageLayout.loadConvListResult(convInfo);
    }

    public void addMessage(GameMsgEntity gameMsgEntity, boolean forceToBottom) {
        // forceToBottom turns on auto-scroll; a list not at the bottom shows the badge; the
        // keyboard bar gets its copy before the adapter adds the message.
        if (forceToBottom) {
            liveMessageListView.setAutoScrollBottom(true);
        }
        if (!liveMessageListView.inBottom()) {
            haveNewMsg.show();
        }

        if (CheckUtils.isNotNull(keyBoardBarFragment)) {
            keyBoardBarFragment.addMessage(gameMsgEntity);
        }

        chatMsgAdapter.addMessage(gameMsgEntity, forceToBottom);
    }

    @Override
    public void onScroll(AbsListView absListView, int i, int i1, int i2) {
    }

    @Override
    public void onPageBackClick() {
        // Back uses the same exit path as the shop links, so a seated user confirms first.
        exitRoomToOther(ExitRoomToOtherActivityEnum.BACK);
    }
}
