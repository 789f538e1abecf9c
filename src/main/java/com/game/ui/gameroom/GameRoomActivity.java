package com.game.ui.gameroom;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import base.common.logger.LogListener;
import base.common.logger.TestLogger;
import base.common.logger.TopLogger;
import butterknife.BindView;
import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.ImageUrls;
import com.game.model.PolicePrivilegeTypeEnum;
import com.game.model.UserHeadInfoBean;
import com.game.model.goods.FlowerGoodsType;
import com.game.model.goods.RoomGiveGoodsBean;
import com.game.model.room.GameInfo;
import com.game.model.room.GameRoomInfo;
import com.game.model.room.GameStatus;
import com.game.model.user.GameUserInfo;
import com.game.msg.GameMsgType;
import com.game.msg.model.GameMsgEntity;
import com.game.msg.model.GameMsgSeatOnOffNty;
import com.game.msg.model.GameMsgTextEntity;
import com.game.net.rspmodel.InGameRoomRsp;
import com.game.ui.adapter.GameRoomMsgAdapter;
import com.game.ui.chat.room.GameRoomSingleChatFragment;
import com.game.ui.dialog.GameAlertDialog;
import com.game.ui.dialog.GameRoomExitDialog;
import com.game.ui.dialog.UserInfoInRoomBaseDialog;
import com.game.ui.dialog.UserInfoInRoomOtherDialog;
import com.game.ui.dialog.room.GameRoomVoiceTypeTipDialog;
import com.game.ui.gameroom.keyboard.GameMsgKeyBoardBarFragment;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.gameroom.util.GameRoomViewHelper;
import com.game.ui.gameroom.util.GameRoomVoiceManager;
import com.game.ui.gameroom.util.KillGameController;
import com.game.ui.gameroom.util.MicLayoutHelper;
import com.game.ui.util.GameViewUtils;
import com.game.util.GameLogger;
import com.game.util.GameRoomSource;
import com.game.widget.FallingFlowerView;
import com.game.widget.GameGiftLayout;
import com.game.widget.GameMicLayout;
import com.game.widget.GameMsgDragLayout;
import com.game.widget.GameRoomSlideMessageLayout;
import com.game.widget.GameRoomUserBaseLayout;
import com.game.widget.GameSizeFrameLayout;
import com.game.widget.GameStatusLayout;
import com.game.widget.GameViewStub;
import com.game.widget.HaveNewMsgTextView;
import com.game.widget.KillGameBgLayout;
import com.game.widget.LiveMessageListView;
import com.game.widget.LudoGameBgLayout;
import com.game.widget.LudoGameReadyUserLayout;
import com.game.widget.NewMonopolyGameCountDownView;
import com.game.widget.NewMonopolyQRCodeView;
import com.game.widget.NewMonopolyUserInRoomView;
import com.game.widget.OnChatMsgScrollListener;
import com.game.widget.room.GameView;
import com.lanvalix.data.model.GameType;
import com.lanvalix.md.base.ui.FullScreenDialog;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.telnono.gamebaloot.callback.AppCallback;
import com.telnono.gamebaloot.view.BaloOGL;
import com.telnono.gamelib.listener.DataListener;
import com.telnono.gamelib.listener.UserListener;
import com.telnono.gameludo.view.LudoOGL;
import com.telnono.gamemonopoly.MoGameLayout;
import app.chat.gameinvite.CocosGameService;
import app.json.JsonBuilder;
import app.util.CheckUtils;
import app.util.ResourceUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import widget.md.view.layout.CommonToolbar;
import widget.ui.view.NewTipsCountView;
import widget.ui.view.utils.ViewVisibleUtils;
import android.app.Activity;
import androidx.core.view.GravityCompat;
import game.pref.TopTopPref;
import game.pref.GameTipApkPref;
import game.pref.GameTipPointPref;
import base.common.logger.TimeCostLogger;
import base.sys.permission.PermissionRequester;
import base.sys.permission.PermissionSource;
import base.sys.permission.utils.ActivityPermissionCallback;
import com.game.model.goods.AddOilInRoomBean;
import com.game.model.room.GameRoomType;
import com.game.model.room.GameSeatInfo;
import com.game.net.parse.UserInfoConverter;
import com.game.ui.dialog.alert.GameAlertDialogFactory;
import com.game.ui.dialog.alert.GameDialogClickListener;
import com.game.ui.gameroom.util.GameRoomDataHelper;
import com.game.widget.GameViewerLayout;
import com.lanvalix.md.sso.GameNotifyMsg;
import com.lanvalix.model.service.MeService;
import com.lanvalix.game.notify.action.GoodsActionMenu;
import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.dialog.ToastUtil;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import app.analytics.SessionEvents;
import base.auth.model.StatPoint;
import base.sys.share.model.ShareSource;
import com.game.model.ExitRoomToOtherActivityEnum;
import com.game.model.FlowerAndGiftBean;
import com.game.model.GuideAddFriendEnum;
import com.game.model.ReportPositionTypeEnum;
import com.game.model.UserDataStatisticsEnum;
import com.game.msg.model.ToptopMsgTypeEnum;
import com.game.sys.share.GameShareLauncher;
import com.game.ui.dialog.BalootHelpDialog;
import com.game.ui.dialog.LudoHelpDialog;
import com.game.ui.dialog.MonopolyHelpDialog;
import com.game.ui.dialog.ReportReasonDialog;
import com.game.ui.gameroom.service.GameRoomReporter;
import com.game.ui.gameroom.util.SensitiveWordCache;
import com.game.ui.gameroom.util.StatisticsReporter;
import com.game.ui.util.GameUserLookupUtils;
import com.game.util.log.GameLog;
import com.lanvalix.md.dialog.utils.DialogWhich;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.UserLevel;
import java.io.Serializable;
import com.game.model.room.GameRank;
import com.game.model.room.GameUpgradeInfo;
import com.game.msg.model.GameMsgEndNty;
import com.game.ui.dialog.room.BaseGameResultDialog;
import com.game.ui.dialog.room.GameUpgradeDialogFragment;
import com.lanvalix.model.pref.dev.DeviceInfoPref;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.TalkType;
import java.util.Map;
import android.os.Message;
import androidx.fragment.app.FragmentManager;
import com.game.sys.ApkUpdateHelper;
import base.common.device.NetworkUtils;
import base.ipc.service.MessengerLogger;
import com.game.model.AddFriendOtherMsgBean;
import com.game.model.AvatarOrNameOtyBean;
import com.game.model.FriendCountZeroNotify;
import com.game.model.FriendRequestEnum;
import com.game.model.GameDownloadState;
import com.game.model.GoodsType;
import com.game.model.event.GiftDownloadingEvent;
import com.game.model.goods.BlackStoreGoods;
import com.game.model.goods.FunnyGiftAnimEntity;
import com.game.model.goods.GiftBean;
import com.game.model.room.GameSensitiveInfo;
import com.game.msg.KillGameLiveMsgType;
import com.game.msg.model.KillGameMessageEntity;
import com.game.msg.model.TopTopMsgBean;
import com.game.net.PayBaseResult;
import com.game.net.apihandler.AddOilInRoomHandler;
import com.game.net.apihandler.AddOilListHandler;
import com.game.net.apihandler.BindNameplateHandler;
import com.game.net.apihandler.BlackStorePurchaseHandler;
import com.game.net.apihandler.FlowerGuideHandler;
import com.game.net.apihandler.FlowerInfoHandler;
import com.game.net.apihandler.FunnyGiftDownloadHandler;
import com.game.net.apihandler.GameGiftDownloadHandler;
import com.game.net.apihandler.GetFreeGiftHandler;
import com.game.net.apihandler.GiftInfoHandler;
import com.game.net.apihandler.GiveFlowerHandler;
import com.game.net.apihandler.GiveGiftHandler;
import com.game.net.apihandler.PayProductListHandler;
import com.game.net.apihandler.PayRechargeHandler;
import com.game.net.apihandler.RealProfileHandler;
import com.game.net.apihandler.SetHeadframeHandler;
import com.game.net.apihandler.ShieldEquipHandler;
import com.game.net.apihandler.ShieldGuardFriendHandler;
import com.game.net.apihandler.ShieldListHandler;
import com.game.net.apihandler.ShieldPurchaseHandler;
import com.game.net.apihandler.SingleBlackStreetStoreHandler;
import com.game.net.apihandler.ToptopStickersDownloadHandler;
import com.game.net.apihandler.TwoYearsGorgeousBoxInfoHandler;
import com.game.net.apihandler.UserInfoInRoomHandler;
import com.game.net.cache.NetErrorHandler;
import com.game.net.cache.StickerDownloadTracker;
import com.game.net.sockethandler.GameRoomChangeSeatHandler;
import com.game.net.sockethandler.GameRoomGuideAddFriendHandler;
import com.game.net.sockethandler.GameRoomInHandler;
import com.game.net.sockethandler.GameRoomMicOnOffHandler;
import com.game.net.sockethandler.GameRoomSeatOnOffHandler;
import com.game.net.sockethandler.GameRoomViewerListHandler;
import com.game.net.sockethandler.GetNewMonopolyGameQRCodeHandler;
import com.game.net.sockethandler.NativeCommonHandler;
import com.game.net.sockethandler.ReceiveTopshowGiftBoxHandler;
import com.game.net.sockethandler.RelationGetHandler;
import com.game.net.sockethandler.RelationModifyHandler;
import com.game.net.sockethandler.RemoveBlacklistHandler;
import com.game.net.sockethandler.StartNewMonopolyResultHandler;
import com.game.net.sockethandler.TopshowGiftBoxHandler;
import com.game.net.sockethandler.WithdrawMsgHandler;
import com.game.net.sockethandler.killgame.KillCommonHandler;
import com.game.net.sockethandler.killgame.KillLiveMessageHandler;
import com.game.ui.dialog.AddFriendTipsDialog;
import com.game.ui.dialog.AddOilSuccessInRoomDialog;
import com.game.ui.dialog.BuyShieldDialog;
import com.game.ui.dialog.BuyShieldSuccessDialog;
import com.game.ui.dialog.CancelBlockUserTipsDialog;
import com.game.ui.dialog.EquipmentDialog;
import com.game.ui.dialog.GiveFlowerDialog;
import com.game.ui.dialog.HeadFrameDialog;
import com.game.ui.dialog.MDBasePayDialogFragment;
import com.game.ui.dialog.TimeThiefChargeConfirmDialog;
import com.game.ui.dialog.TopshowGiftResultDialog;
import com.game.ui.dialog.TopshowSurpriseGiftDialog;
import com.game.util.RoomGiftAnimUtils;
import com.lanvalix.data.model.GameRoomConvInfo;
import com.lanvalix.library.pay.mico.utils.ProductIdResult;
import com.lanvalix.md.base.ui.BaseDialogFragment;
import com.lanvalix.md.chat.event.ChattingEvent;
import com.lanvalix.md.chat.event.GameRoomSingleChatMsgInfo;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.vo.newmsg.MsgRspEntity;
import com.lanvalix.model.vo.newmsg.RetCode;
import com.lanvalix.model.vo.newmsg.RspHeadEntity;
import com.lanvalix.model.vo.pay.PaySource;
import com.lanvalix.model.vo.pay.RoomChargeType;
import com.lanvalix.net.handler.PayCreateOrderHandler;
import com.lanvalix.net.handler.UserProfileHandler;
import com.lanvalix.net.utils.ApiErrorHandler;
import com.lanvalix.net.utils.ApiErrorTips;
import com.lanvalix.net.utils.BaseResult;
import com.telnono.gamebaloot.callback.PlayerPairCallback;
import com.telnono.gamelib.listener.GiftListener;
import com.telnono.gamelib.model.SendGift;
import app.pay.GooglePayManager;
import app.pay.ProductBuyListener;
import android.app.Service;
import android.view.Gravity;
import base.common.logger.LogProcessor;
import base.sys.utils.BaseLanguageUtils;
import com.game.model.goods.BlackStoreGoodsForPay;
import com.game.ui.dialog.SensitiveWordsSecurityTipsDialog;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.user.UserProfileVO;
import game.pref.GameActivityPref;
import base.common.app.AppInfoUtils;
import com.game.model.KickPeopleWithShieldGuardBean;
import com.game.model.NameStreamerChangeNty;
import com.game.model.NameplateChangeNty;
import com.game.model.RoomEidAlAdhaBean;
import com.game.model.RoomGoodsConsumeBean;
import com.game.model.RoomGoodsIsDueBean;
import com.game.model.SensitiveWordNtyBean;
import com.game.model.UserForbiddenSpeak;
import com.game.model.goods.ContinueGiveFunnyGiftEndEntity;
import com.game.model.goods.GiftAnimationEntity;
import com.game.model.goods.GuardSuccessBean;
import com.game.model.goods.KillUserGoodsUpdateEntity;
import com.game.model.goods.RoomBuyGoodsBean;
import com.game.model.goods.RoomHeadframeChangeBean;
import com.game.model.goods.ShieldProtectInRoomBean;
import com.game.model.killgame.KillGameMsgType;
import com.game.model.killgame.KillGameNtyEntity;
import com.game.model.room.PoliceOptChangeUserInfoNty;
import com.game.msg.GameMsgDispatcher;
import com.game.msg.GameRoomMsgNtyType;
import com.game.msg.model.GameMsgBeginNty;
import com.game.msg.model.GameMsgMicOnOffNty;
import com.game.msg.model.GameMsgUserLeaveRoomNty;
import com.game.msg.model.GameMsgUserNewComingNty;
import com.game.msg.model.RoomForbidNty;
import com.game.net.rspmodel.GameRoomViewerListRsp;
import com.game.net.rspmodel.KickOutFromRoomRsp;
import com.game.net.rspmodel.VipLevelChangeRsp;
import com.game.sys.filter.SensitiveWordFilter;
import com.game.ui.gameroom.util.GameRoomMsgHelper;
import com.game.ui.gameroom.util.GameUserInfoCache;
import com.game.ui.util.event.GameEvent;
import com.game.util.KickType;
import com.game.util.log.PrivateChatLog;
import com.google.protobuf.ByteString;
import app.json.JsonNode;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.WindowManager;
import com.lanvalix.library.pay.google.utils.GooglePayService;
import android.os.SystemClock;
import com.game.model.room.GameDrawAvatar;
import com.game.ui.gameroom.service.KickEffectManager;
import com.game.ui.gameroom.service.RoomViewHolder;
import com.game.util.GameProcessKiller;
import com.lanvalix.eventbus.EventBusManager;
import app.chat.gameinvite.CocosGameListener;
import java.util.HashMap;
import org.cocos2dx.javascript.CocosGameApi;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import android.media.AudioManager;
import android.view.KeyEvent;
import butterknife.OnClick;
import butterknife.Optional;
import com.game.ui.dialog.room.GameRoomVoiceTypeKeepLinkTipDialog;
import base.ipc.service.BundleHandler;
import com.game.model.goods.WeaponBean;
import com.game.ui.dialog.GetFreeGiftDialog;
import com.game.ui.dialog.KillGameProductListDialog;
import com.game.ui.dialog.NewGiveGiftDialog;
import com.game.ui.dialog.UnlockGIveGiftDialog;
import com.game.ui.gameroom.service.ZegoStreamUpdateEvent;
import com.lanvalix.event.model.LinkVoiceEvent;
import com.lanvalix.model.vo.info.StickersEntity;
import com.lanvalix.model.vo.pay.ProductPayModel;
import library.pay.google.model.Purchase;
import android.widget.AbsListView;
import com.game.ui.util.ViewAnimUtils;
import com.lanvalix.navigation.GameNavigator;
import com.lanvalix.data.store.UserInfoFacade;
import com.lanvalix.model.pref.user.HashSetPref;

/**
 * Hosts a game room. The layouts used depend on the game type: plain games use gameRoomUserLayout
 * and gameStatusLayout, while OGL and native games use the ludo background and ready layouts.
 */
public class GameRoomActivity extends GameRoomBaseActivity implements CommonToolbar.ToolbarClickListener, CommonToolbar.ToolbarHelpClickListener,
        GameRoomUserBaseLayout.GameRoomUserCallBack, GameDialogClickListener,OnChatMsgScrollListener, SocketEventCenter.SocketEventListener,
        GameMsgKeyBoardBarFragment.KeyBoardCallback , LogListener,GameRoomVoiceTypeTipDialog.GameRoomVoiceTypeTipListener, UserInfoInRoomOtherDialog.OnUserUidListener,
        GameRoomSingleChatFragment.SendListener, AppCallback, DataListener, UserListener {

    /**
     * Receives changes to the falling-view's visibility.
     */
    public interface FallingViewListener {
        void onFallingViewVisibleListener(boolean visibility);
    }

    //Flags
    private boolean resumed;
    private boolean isForeground;
    private long gameInitTime;
	//鲜花引导结束后需移除的用户uid
	private long lastActionTime;
//点击提示动画
	private boolean flowerGuideSent;
    /**
     * True only while the unlock-flowers guide is on screen. It is set when the guide result says
     * no flower has been used yet, and cleared on every other guide outcome.
     */
    private boolean isFlowerGuideShowing;

    /**
     * Passed to requestTopShowReward when a top-show refresh arrives. A direct top-show reward
     * request always passes true instead.
     */
    private boolean hasSupriseGift;
    private boolean hasPrivateFlag;
    // The chat game invite that brought this user here (0 if none); its card shows the game's end.
    private long doubleGameMsgId;
    /**
     * Cleared on every add-oil outcome: the final add result, "not enough oil", and any error from
     * either request. When the oil list reports oil, it stays set until the add result arrives.
     */
    private boolean isAddingOil;
    private boolean isPaused = false;
    /**
     * Passed to meIsPlayint when answering a user status request.
     */
    private boolean isPlaying = false;
    private boolean guideShown = false;
    private boolean isAnimShow = false;
    private boolean clickVisible = true;
    /**
     * At 2 or more, seat-up requests are refused with a toast. The value is also passed to the
     * viewer layout when the game starts for viewers.
     */
    private int guideStep = 0;
    /**
     * Seat number the guided user left, matched against later sit-downs.
     */
    private int leftSeatNum;

    /**
     * Compared with uids in seat notices. Zero means there is no guided user.
     */
    private long flowersGuideTime;
    private String roomTitle;
    //business data
    private GameRoomInfo gameRoomInfo;
    private GameInfo gameInfo;
    private InGameRoomRsp inGameRoomRsp;
    private GameRoomSource roomSource;
    /**
     * The local user's info, taken from the local user's own seat notices.
     */
    private GameUserInfo currentUserInfo;
    //functional handler objects
    private MicLayoutHelper micController;
    private GameRoomVoiceManager voiceManager;
    //field for views
    private View gameView;

    //发言器
    private GameMsgKeyBoardBarFragment keyBoardBarFragment;
    private GameRoomMsgAdapter msgAdapter;
//是否已发过鲜花引导请求
	private GameRoomSingleChatFragment singleChatFragment;
    private GameRoomExitDialog exitDialog;
    /**
     * Holds the last seat-up dialog so that gameStartedForViewer can dismiss it once the game
     * starts.
     */
    private GameAlertDialog alertDialog;
//消息adapter
	private UserInfoInRoomBaseDialog userInfoDialog;
    private FullScreenDialog dialogFragment;
    private FullScreenDialog baseDialog;
    private NewMonopolyUserInRoomView monopolyUserInRoomView;
    private NewMonopolyGameCountDownView monopolyCountDownView;
    private NewMonopolyQRCodeView monopolyQrCodeView;
    private FallingViewListener fallingViewListener;
    private ObjectAnimator animator;

    private CountDownTimer countDownTimer;
    private Timer timer;
    private TimerTask timerTask;

    @BindView(R.id.id_room_activity_enter)
    GameViewStub activityEnterVs;
    @BindView(R.id.id_ramadan_view_vs)
    GameViewStub ramadanViewVs;
    @BindView(R.id.id_ramadan_view_text_vs)
    GameViewStub ramadanViewTextVs;
    @BindView(com.game.friends.android.R.id.id_game_room_seat_guide_layout_vs)
    GameViewStub gameRoomSeatGuideLayoutVs;
    @BindView(com.game.friends.android.R.id.id_game_room_draw_guide_layout_vs)
    GameViewStub drawGuideLayoutVs;
    @BindView(R.id.id_game_room_lantern_animation_vs)
    GameViewStub lanternAnimationLayoutVs;
    @BindView(com.game.friends.android.R.id.id_tips_frame)
    FrameLayout tipsContainer;
    @BindView(R.id.id_tips_text)
    TextView tipsText;
    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;
    @BindView(R.id.id_drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.have_new_msg)
    HaveNewMsgTextView haveNewMsg;
    @BindView(R.id.chatting_messages_lv)
    LiveMessageListView liveMessageListView;
    @BindView(R.id.id_game_message_layout)
    GameRoomSlideMessageLayout gameRoomSlideMessageLayout;
    @BindView(R.id.id_game_room_view)
    GameSizeFrameLayout gameSizeFrameLayout;
    @BindView(R.id.id_game_view_native_vs)
    GameViewStub gameNativeVs;
    @BindView(com.game.friends.android.R.id.id_game_room_input_et)
    TextView inputRoomEt;
    @BindView(R.id.id_game_room_input_send)
    View sendMsgView;
    @BindView(com.game.friends.android.R.id.id_game_count_down_view)
    GameStatusLayout gameStatusLayout;
    @BindView(R.id.id_ludo_bg_layout_vs)
    GameViewStub ludoBgLayoutVs;
    LudoGameBgLayout ludoBgLayout;
    @BindView(R.id.id_ludo_ready_layout_vs)
    GameViewStub ludoReadyLayoutVs;
    LudoGameReadyUserLayout ludoReadyUserLayout;
    @BindView(R.id.id_game_user_view)
    GameRoomUserBaseLayout gameRoomUserLayout;
    @BindView(R.id.id_game_room_user_simple_vs)
    GameViewStub userSimpleVs;

    @BindView(com.game.friends.android.R.id.id_click_img)
    ImageView clickImg;
    @BindView(R.id.id_game_view_monopoly_vs)
    GameViewStub gameMonoVs;
    @BindView(R.id.id_monopoly_game_user_in_room_vs)
    GameViewStub monopolyGameUserInRoomVs;
    @BindView(R.id.id_monopoly_game_countdown_vs)
    GameViewStub monopolyGameCountdownVs;
    @BindView(R.id.id_monopoly_game_qrcode_vs)
    GameViewStub monopolyGameQRCodeVs;
    @BindView(R.id.id_game_room_funny_gift_tips_vs)
    GameViewStub gameRoomFunnyGiftTipsLayoutVs;
    @BindView(R.id.id_room_police_layout)
    GameMsgDragLayout policeDragLayout;
    @BindView(R.id.game_room_msg_count_view)
    NewTipsCountView gameMsgCountView;
    @BindView(R.id.id_game_room_msg_drag_layout)
    GameMsgDragLayout gameMsgDragLayout;
    @BindView(R.id.id_game_room_car_frame_layout_vs)
    GameViewStub carFrameLayoutVs;
    @BindView(R.id.id_game_room_unlock_flowers_vs)
    GameViewStub unlockFlowersLayoutVs;
    @BindView(R.id.id_game_room_give_flowers_guide_vs)
    GameViewStub flowersGuideLayoutVs;
    @BindView(R.id.id_key_board_show_bg_view)
    View keyBoardShowBgView;
    @BindView(R.id.id_id_game_user_bg_layout)
    View gameUserBgView;
    /**
     * cocos
     */
    @BindView(R.id.id_game_view_cocos_vs)
    GameViewStub gameCocoVs;

    @BindView(R.id.id_kill_game_bg_view)
    KillGameBgLayout killGameBgLayout;
    @BindView(R.id.id_room_game_view)
    GameView killGameView;
    @BindView(R.id.id_game_room_kickout_animation_vs)
    GameViewStub kickOutAnimationVs;
    @BindView(R.id.id_game_room_spectate_toast_vs)
    GameViewStub gameRoomSpectateToastLayoutVs;
    @BindView(R.id.id_game_room_funny_gift_animation_vs)
    GameViewStub gameRoomFunnyGiftLayoutVs;
    @BindView(R.id.id_game_room_dessert_layout)
    GameViewStub gameRoomRamadanLayoutVs;
    @BindView(R.id.id_game_room_gift_layout_vs)
    GameGiftLayout giftLayoutVs;
    @BindView(R.id.id_game_mic_up_view)
    GameMicLayout gameMicUpView;
    @BindView(com.game.friends.android.R.id.id_game_room_viewer_layout_vs)
    GameViewStub gameRoomViewerLayoutVs;
    @BindView(R.id.id_game_view_ludo_vs)
    GameViewStub newLudoGameVs;

    /**
     * Hides the unlock-flowers layout, then shows the seat flower guide.
     * unlockFlowersClickListener cancels this with commonToolbar.removeCallbacks, so it must be
     * posted on commonToolbar or that cancel has no effect.
     */
    protected Runnable hideUnlockFlowersRunnable = new Runnable() {
        @Override
        public void run() {
            ViewVisibleUtils.setVisibleGone(GameRoomViewHelper.getViewWithClickListener(unlockFlowersLayoutVs,unlockFlowersClickListener,false),false);
            GameRoomViewHelper.showFlowerGuideForSeat(flowersGuideLayoutVs, getActiveUserLayout(), flowersGuideTime,flowersGuideClickListener);
        }
    };

    /**
     * Gift messages queued while a falling animation runs. flowerFallEndListener takes them out
     * one at a time, oldest first.
     */
    private List<GameMsgEntity> pendingMsgs = new ArrayList<>();

    /**
     * This map is read from the heartbeat Timer thread. As a ConcurrentHashMap, it can be iterated
     * there while other threads change it, without throwing ConcurrentModificationException.
     */
    private ConcurrentHashMap<Long, Long> uidTimestampMap = new ConcurrentHashMap<>();
    /**
     * Viewer entries rebuilt from each viewer list. In kill games this same list is also held by
     * KillGameController.waitingUsers.
     */
    private List<UserHeadInfoBean> userHeadInfoList = new ArrayList<>();

    private Runnable queryRealProfileRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Runs only for accounts created in the last 24 hours (86400000 ms) and only in
                // rooms that are not private. If inGameRoomRsp is still null, the NPE lands in the
                // catch below and is logged.
                if(System.currentTimeMillis() - MeExtendPref.getMeCreateTime() <= 86400000L && !inGameRoomRsp.isPrivate) {
                    sendMessage(GameMessengerType.queryUserRealProfileRequest.value(), null);//查询用户是否是真人
                }
            }catch (Throwable e) {
                TopLogger.logThrowable(e);
            }
        }
    };

    FallingFlowerView.OnFallObjectEndListener flowerFallEndListener = new FallingFlowerView.OnFallObjectEndListener() {
        @Override
        public void onFallObjectEndListener(FallingFlowerView view) {
            ViewVisibleUtils.setVisibleGone(view,false);
            GameLogger.GameLog.debug("give_flower","give flower end GONE: "+(view.getVisibility() == View.GONE));
            // Every queued entity must carry a RoomGiveGoodsBean, or the cast throws. The head
            // entry is always removed, but only a sunflower is replayed and restarts the
            // animation. Any other type is dropped, and the view stays gone.
            if(pendingMsgs.size() > 0){
                GameMsgEntity entity = pendingMsgs.get(0);
                RoomGiveGoodsBean goodsBean = (RoomGiveGoodsBean) entity.content;
                pendingMsgs.remove(0);
                if(goodsBean.type == FlowerGoodsType.SUNFLOWER){
                    onNewMessage(entity,true);
                    ViewVisibleUtils.setVisibleGone(view,true);
                    view.reset();
                    view.setCount(null,GameRoomActivity.this,resumed,goodsBean.count);
                }

            }
        }
    };

    private RecyclerItemClickListener flowersGuideClickListener = new RecyclerItemClickListener(this) {
        @Override
        protected void onViewClick(View view, AppCompatActivity activity) {
            // The report is sent before the guide is hidden and the next step begins, so the shown
            // guide is recorded even if a later step fails.
            sendMessage(GameMessengerType.gameRoomReportShowFlowerGuideRequest.value(), null);
            ViewVisibleUtils.setVisibleGone(GameViewUtils.inflateStub(flowersGuideLayoutVs, false), false);
            showViewerGuide();
        }
    };

    private RecyclerItemClickListener unlockFlowersClickListener = new RecyclerItemClickListener(this) {
        @Override
        protected void onViewClick(View view, AppCompatActivity activity) {
            // The manual dismiss does the same work as hideUnlockFlowersRunnable. Cancelling the
            // pending run stops the seat guide from being shown a second time.
            ViewVisibleUtils.setVisibleGone(GameViewUtils.inflateStub(unlockFlowersLayoutVs, false), false);
            GameRoomViewHelper.showFlowerGuideForSeat(flowersGuideLayoutVs, getActiveUserLayout(), flowersGuideTime, flowersGuideClickListener);
            commonToolbar.removeCallbacks(hideUnlockFlowersRunnable);
        }
    };

    // game scripts waiting until the activity is resumed
    private List<String> pendingLogs = new ArrayList<>();

    /**
     * This has a side effect on every call: it re-applies ludoReadyUserLayout's visibility. The
     * layout is visible only while the game is not Ongoing and the game is not New_Monopoly. Plain
     * games get gameRoomUserLayout with no visibility change.
     */
    private GameRoomUserBaseLayout getActiveUserLayout() {
        if (!isLudoGame() && !GameType.isNativeGame(gameInfo.getId())) {
            return gameRoomUserLayout;
        }
        ViewVisibleUtils.setVisibleGone(ludoReadyUserLayout,
                gameRoomInfo.getGameStatus() != GameStatus.Ongoing && gameInfo.getId() != GameType.New_Monopoly.value);
        return ludoReadyUserLayout;
    }

    private void updateAlertDialogCountDown(long time) {
        try {
            // Updates only a dialog that is attached, visible and not hidden. Exceptions are
            // logged rather than thrown, since the dialog's state can change under this call.
            if (CheckUtils.isNotNull(alertDialog) && alertDialog.isAdded() && alertDialog.isDialogShowing() && !alertDialog.isHidden()) {
                alertDialog.updateCountdown(time);
            }
        } catch (Throwable e) {
            GameLogger.GameLog.error(e);
        }
    }

    // serializes recent plain-text chat messages, newest first, as a JSON array
    private String buildRecentChatJson() {
        boolean hasAdapter = CheckUtils.isNotNull(msgAdapter);
        StringBuilder builder = null;
        if (hasAdapter) {
            int index = msgAdapter.getCount() - 1;
            int added = 0;
            for (; index >= 0; index--) {
                GameMsgEntity item = msgAdapter.getItem(index);
                // Because the test is added <= 50, up to 51 messages are written. Items of other
                // types are skipped but still scanned.
                if (CheckUtils.isNotNull(item) && added <= 50 && item.msgType == GameMsgType.LIVE_PLAIN_TEXT) {
                    if (CheckUtils.isNull(builder)) {
                        builder = new StringBuilder("[");
                    } else {
                        builder.append(",");
                    }
                    JsonBuilder json = new JsonBuilder();
                    json.putLong("uid", item.fromId);
                    added++;
                    Object content = item.content;
                    // A plain-text item's content must be a GameMsgTextEntity. For sensitive
                    // messages the original text is written instead of the displayed text.
                    if (!((GameMsgTextEntity) content).isSensitive) {
                        json.putString("content", ((GameMsgTextEntity) content).content);
                    } else {
                        json.putString("content", ((GameMsgTextEntity) content).originContent);
                    }
                    json.putInt("type", item.msgType.value);
                    json.putLong("time", item.timestamp);
                    json.close();
                    builder.append(json.toString());
                }
            }
        }
        // A null builder means nothing was appended, so an empty array is returned.
        return (CheckUtils.isNull(builder) ? new StringBuilder("[") : builder).append("]").toString();
    }

    private void updateMonopolyEmptySeat() {
        if (GameType.isMonopoly(gameInfo.getId()) && getActiveUserLayout() instanceof LudoGameReadyUserLayout) {
            boolean meSeated = getActiveUserLayout().isMeSeated();
            ((LudoGameReadyUserLayout) getActiveUserLayout()).updateEmptyPosition(meSeated);
        }
    }

    /**
     * All four strings are formatted, then one is picked. nextInt(4) yields 0 to 3, each about
     * 25%. A result of 0 keeps the first text.
     */
    private String getRandomWelcomeText(String name) {
        String text = ResourceUtils.getStringFormatted(R.string.string_welcome_1, name);
        String text2 = ResourceUtils.getStringFormatted(R.string.string_welcome_2, name);
        String text3 = ResourceUtils.getStringFormatted(R.string.string_welcome_3, name);
        String text4 = ResourceUtils.getStringFormatted(R.string.string_welcome_4, name);
        int nextInt = new Random().nextInt(4);
        if (nextInt != 1) {
            if (nextInt != 2) {
                if (nextInt == 3) {
                    text = text4;
                }
            } else {
                text = text3;
            }
        } else {
            text = text2;
        }
        return text;
    }

    private void updateExitDialogCountDown(long time) {
        try {
            if (CheckUtils.isNotNull(exitDialog) && exitDialog.isAdded() && exitDialog.isDialogShowing() && !exitDialog.isHidden()) {
                exitDialog.updateCountDown(time);
            }
        } catch (Throwable e) {
            GameLogger.GameLog.error(e);
        }
    }

    /**
     * The bundle keys "uid", "gift", "roomId" and "conti" are what the receiver of
     * gameRoomGiveGiftRequest reads. Renaming any of them breaks the request.
     */
    private void sendGiveGiftRequest(long uid, long giftId, boolean continuous) {
        Bundle bundle = new Bundle();
        bundle.putLong("uid", uid);
        bundle.putLong("gift", giftId);
        bundle.putLong("roomId", gameRoomInfo.gameRoomIdentity.roomId);
        bundle.putBoolean("conti", continuous);
        sendMessage(GameMessengerType.gameRoomGiveGiftRequest.value(), bundle);
    }

    private void updateCountDownTime(long time, GameStatus status) {
        // On the OGL and native path, both ludoBgLayout and ludoReadyUserLayout must already be
        // inflated. Otherwise these calls throw.
        if (!isLudoGame() && !GameType.isNativeGame(gameInfo.getId())) {
            gameStatusLayout.updateCountDownTime(time, status);
        } else {
            ludoBgLayout.updateCountDownTime(time, status, gameInfo.getId());
            ludoReadyUserLayout.updateCountDownTime(time, status, gameInfo.getId());
        }
        // The kill-game countdown is fed only outside the Ongoing status.
        if (GameType.isKillGame(gameInfo.getGameType()) && CheckUtils.isNotNull(killGameHelper) && GameStatus.Ongoing != status) {
            killGameHelper.startCountDown(time);
        }
    }

    private void dismissGameDialogs() {
        try {
            // A field is cleared only after its dialog has been dismissed. A dialog that was never
            // added keeps its reference.
            if (CheckUtils.isNotNull(alertDialog) && alertDialog.isAdded()) {
                alertDialog.dismiss();
                alertDialog = null;
            }
            if (CheckUtils.isNotNull(exitDialog) && exitDialog.isAdded()) {
                exitDialog.dismiss();
                exitDialog = null;
            }
        } catch (Throwable e) {
            GameLogger.GameLog.error(e);
        }
    }

    private void updateGameStatus(GameStatus status) {
        // The comparison must run before setGameStatus. If the order were reversed, the old status
        // would already equal Ongoing and onGameStarted would never fire. The call fires once per
        // transition into Ongoing, not on repeated Ongoing updates.
        if (gameRoomInfo.getGameStatus() != status && GameStatus.Ongoing == status) {
            GameRoomService.getInstance().reportLudoTime();
        }
        gameRoomInfo.setGameStatus(status);
        getActiveUserLayout().updateGameStatus(status);
    }

    private void dismissFullScreenDialog() {
        try {
            // The field is cleared only when the dialog was showing. A dialog that is not showing
            // is left as it is.
            if (CheckUtils.isNotNull(dialogFragment) && dialogFragment.isDialogShowing()) {
                dialogFragment.dismiss();
                dialogFragment = null;
            }
        } catch (Throwable e) {
            GameLogger.GameLog.error(e);
        }
    }

    private void onPolicePrivilegeUserUpdate(int type, long uid, String name, String avatar) {
        TestLogger.debug("xq_dnslkkadasd", "type: " + type + " uid: " + uid + " name: " + name + " avatar: " + avatar);
        // Native and OGL games are updated directly on whichever game views exist in gameView. Any
        // view that is null is skipped.
        if (CheckUtils.isNotNull(gameInfo.getId()) && (GameType.isNativeGame(gameInfo.getId()) || isLudoGame())) {
            LudoOGL ludoView = GameRoomDataHelper.toLudoOGL(gameView);
            BaloOGL balootView = GameRoomDataHelper.toBaloOGL(gameView);
            MoGameLayout monopolyLayout = GameRoomDataHelper.toMoGameLayout(gameView);
            // Type values other than RemoveName and RemoveAvatar change nothing on either path.
            if (type == PolicePrivilegeTypeEnum.RemoveName.getValue()) {
                if (CheckUtils.isNotNull(ludoView)) {
                    ludoView.setSeatNickname(uid, name);
                }
                if (CheckUtils.isNotNull(balootView)) {
                    balootView.setAvatarBadge(uid, name);
                }
                if (CheckUtils.isNotNull(monopolyLayout)) {
                    monopolyLayout.updateNickname(uid, name);
                }
            } else if (type == PolicePrivilegeTypeEnum.RemoveAvatar.getValue()) {
                if (CheckUtils.isNotNull(ludoView)) {
                    ludoView.setSeatAvatar(uid, avatar);
                }
                if (CheckUtils.isNotNull(balootView)) {
                    balootView.setAvatarImage(uid, avatar);
                }
                if (CheckUtils.isNotNull(monopolyLayout)) {
                    monopolyLayout.setAvatarUrl(uid, avatar);
                }
            }
        } else if (CheckUtils.isNotNull(gameRoomInfo) && gameRoomInfo.getGameStatus() == GameStatus.Ongoing) {
            String script = null;
            if (type == PolicePrivilegeTypeEnum.RemoveName.getValue()) {
                // Only the name is changed here; an empty avatar string is passed alongside it.
                script = CocosGameService.buildSetUserInfoRequest(uid, name, "");
            } else if (type == PolicePrivilegeTypeEnum.RemoveAvatar.getValue()) {
                // Only the avatar is changed here; it is sent as the LARGE image URL with an empty
                // name.
                script = CocosGameService.buildSetUserInfoRequest(uid, "", ImageUrls.buildUrl(avatar, GameImageSource.LARGE));
            }
            if (CheckUtils.isNotEmpty(script)) {
                // Scripts can run only while resumed. Otherwise they are queued in pendingLogs in
                // arrival order.
                if (resumed) {
                    CocosGameService.sendCallback(script);
                } else {
                    pendingLogs.add(script);
                }
            }
        }
    }

    private void dismissKeyBoardFragment() {
        try {
            // The fragment is closed and the reference is dropped only if it is attached. A
            // detached fragment stays referenced.
            if (CheckUtils.isNotNull(keyBoardBarFragment) && keyBoardBarFragment.isAdded()) {
                keyBoardBarFragment.closeKeyBoard();
                keyBoardBarFragment = null;
            }
        } catch (Throwable e) {
            GameLogger.GameLog.error(e);
        }
    }
//上下麦控制
	private KillGameController killGameHelper;

    private GameRoomVoiceManager gameRoomController;

    private String inviteCode;

    /**
     * Applies a room snapshot, either on first entry or on a quick refresh (isQuick). A null
     * response returns before anything changes. gameInfo, gameRoomInfo, gameRoomController and
     * micController are dereferenced without checks, so they must already be set. Seats are
     * initialised on the voice controller before the seat layout is filled.
     */
    private void onInGameRoomRsp(InGameRoomRsp inGameRoomRsp, boolean isInGameRoom, boolean isQuick) {
        if (CheckUtils.isNull(inGameRoomRsp)) {
            return;
        }

        gameRoomController.initSeats(inGameRoomRsp);

        if (GameType.isKillGame(gameInfo.getGameType())&&CheckUtils.isNotNull(killGameHelper)) {
            killGameHelper.sendRequestWithId(gameRoomInfo.gameRoomIdentity.roomId + "");
        }

        // Stored before the state bundle is built, because the lines below read isPrivate through
        // this field.
        this.inGameRoomRsp = inGameRoomRsp;

        int messengerValue = GameMessengerType.updateUserGameStatus.value();
        boolean isPrivate = this.inGameRoomRsp.isPrivate;
        // The two flags are always opposite: a private room sends (true, false, ...) and a public
        // one sends (false, true, ...).
        sendMessage(messengerValue, GameRoomBundles.createRoomStateBundle(isPrivate, !isPrivate, false, false));

        Bundle bundle = GameRoomBundles.createIdentityBundle(gameRoomInfo.gameRoomIdentity);
        // Only a first entry adds "inRoomFlag"; a quick refresh leaves the key absent.
        if (!isQuick) {
            bundle.putBoolean("inRoomFlag",true);
        }
        sendMessage(GameMessengerType.sendGameViewersReq.value(),bundle);

        // The seat layout must be filled before isMeSeated and isMeMic are read, or the mic
        // controller would get the previous seating.
        getActiveUserLayout().inRoomInitSeatUserInfo(inGameRoomRsp.gameSeatInfoList);
        updateMonopolyEmptySeat();

        boolean isMeSeated=getActiveUserLayout().isMeSeated();
        micController.setSeated(isMeSeated);
        micController.setMicUp(getActiveUserLayout().isMeMic());
        // On a quick refresh of New_Monopoly where the user no longer holds a seat, the room is
        // left and a toast is shown. The method does not return here, so the remaining steps still
        // run.
        if (isQuick&&!isMeSeated){
            if (CheckUtils.isNotNull(gameInfo)&& gameInfo.getId() == GameType.New_Monopoly.value){
                exitActivity();
                ToastUtil.showResToast(R.string.string_you_out_of_room);
            }
        }

        startHeartbeat();

        updateGameStatus(inGameRoomRsp.gameStatus);
        if (inGameRoomRsp.gameStatus == GameStatus.Ongoing) {
            ViewVisibleUtils.setVisibleGone(clickImg, false);
            ViewVisibleUtils.setVisibleGone(tipsContainer,false);
            if (GameType.isKillGame(gameInfo.getId())){
                sendMessage(GameMessengerType.killGameLiveMessageRequest.value(),null);
            }
            if (GameType.isNativeGame(gameInfo.getId())||isLudoGame()){
                if (isLudoGame()){
                    ViewVisibleUtils.setVisibleGone(false,getActiveUserLayout());
                }
                // Seated players come first, then those who surrendered, so the board update
                // covers both.
                List<GameSeatInfo> loserSeatInfo=new ArrayList<>();
                loserSeatInfo.addAll(inGameRoomRsp.gameSeatInfoList);
                loserSeatInfo.addAll(inGameRoomRsp.gameSurrenderList);

                // The response already reports Ongoing. The seats are pushed only when the local
                // room status agrees.
                if (CheckUtils.isNotNull(gameRoomInfo)&&gameRoomInfo.getGameStatus() == GameStatus.Ongoing) {
                    GameRoomDataHelper.sendSeatsToGame(gameRoomInfo.gameType, loserSeatInfo, gameView);
                }
                if (GameType.isMonopoly(gameInfo.getId())) {
                    MoGameLayout moGameLayout = GameRoomDataHelper.toMoGameLayout(gameView);
                    if (CheckUtils.isNotNull(moGameLayout)) {
                        moGameLayout.setSeatAreaVisible(false);
                    }
                }

            }
            if (CheckUtils.isNotNull(monopolyQrCodeView)) {
                monopolyQrCodeView.dismiss();
            }

        } else {
            // Only a quick refresh of New_Monopoly outside Ongoing reaches this block. A visible
            // QR view is updated in place with owner and seat count; a hidden one triggers a new
            // request.
            if (isQuick&&CheckUtils.isNotNull(gameInfo)&& GameType.New_Monopoly.value == gameInfo.getId()){
                if (CheckUtils.isNotNull(monopolyQrCodeView)) {
                    if (monopolyQrCodeView.getVisibility() == View.VISIBLE) {
                        monopolyQrCodeView.updateOwner(MeService.isMe(inGameRoomRsp.ownerUid));
                        monopolyQrCodeView.updateUserNum(inGameRoomRsp.gameSeatInfoList.size());
                    } else {
                        requestQrCode(true);
                    }
                }
                if (CheckUtils.isNotNull(gameRoomInfo)) {
                    GameRoomDataHelper.sendSeatsToGame(gameRoomInfo.gameType, inGameRoomRsp.gameSeatInfoList, gameView);
                }
                MoGameLayout moGameLayout = GameRoomDataHelper.toMoGameLayout(gameView);
                if (CheckUtils.isNotNull(moGameLayout)) {
                    moGameLayout.setSeatAreaVisible(true);
                    if (CheckUtils.isNotNull(gameRoomInfo)) {
                        GameRoomDataHelper.sendSeatsToGame(gameRoomInfo.gameType, inGameRoomRsp.gameSeatInfoList, gameView);
                    }
                }
            }

        }
        gameRoomInfo.session = inGameRoomRsp.session;
        commonToolbar.setGameRoomViewerNum(inGameRoomRsp.viewerNum);

        // a count down above ten seconds is treated as invalid
        if (inGameRoomRsp.countDown > 10 * 1000) {
            // The limit is 10 * 1000, so 15000 becomes 0 while 9000 is kept.
            inGameRoomRsp.countDown = 0;
        }

        updateCountDownTime(inGameRoomRsp.countDown, inGameRoomRsp.gameStatus);

        // First entry shows guides, starts playback and may put the user on the mic. A quick
        // refresh only stops pushing for a user who is not seated.
        if (!isQuick) {
            if (getActiveUserLayout().isMeSeated()) {

                // The seat guide is not built for kill, Ludo or native games.
                if (!GameType.isKillGame(gameInfo.getId())&&!isLudoGame()&&!GameType.isNativeGame(gameInfo.getId())) {
                    GameRoomViewHelper.getSeatGuideTipView(gameRoomSeatGuideLayoutVs, this, true)
                            .buildGuideView(gameRoomInfo.maxUserCount, gameMicUpView, guideShown,
                                    isVoiceOrKillGame(), isInGameRoom, gameStatusLayout, getActiveUserLayout(),false);
                }
            } else {
                showViewerGuide();
            }

            gameRoomController.startPlayUser(gameRoomInfo.gameRoomIdentity.roomId);
            if (!getActiveUserLayout().isMeSeated()) {
                GameRoomViewHelper.animateTextFade(gameRoomSpectateToastLayoutVs, true);
            } else if (isVoiceOrKillGame()) {
                // Auto mic-up happens only when the permission is already granted; no prompt is
                // shown from here.
                if (hasLinkMicPermission()) {
                    GameLogger.logDebug("游戏房间 自动上麦 已经有了权限");
                    requestLinkMic();
                }
            }
        } else {
            gameRoomController.stopPushIfNotSeated(getActiveUserLayout(),micController.isMicUp());
        }
    }

    /**
     * Builds the kill-game controller at most once and registers it as the shared instance. It
     * receives gameView and the active seat layout as they are at call time.
     */
    private void createKillGameHelper() {
        if (GameType.isKillGame(gameInfo.getId())&&CheckUtils.isNull(killGameHelper)) {
            TestLogger.debug("xq_dnbaksdnalsdmnlasdas","gameContentView1： "+gameView);

            killGameHelper = new KillGameController(this, gameView, getActiveUserLayout(),
                    killGameBgLayout, gameRoomController);

            KillGameController.setInstance(killGameHelper);

        }
    }


    /**
     * Takes a seat only when the seat is empty and the game is not Ongoing. For an occupied seat,
     * a toast appears only when every seat is taken; otherwise nothing happens.
     */
    private void requestSeatUp(final int seatNum) {

        if (PermissionRequester.hasPermissions(PermissionSource.GAME_LINK_MIC)) {
            GameLogger.logDebug("游戏房间想坐下 已经有了权限");
            if (CheckUtils.isNotNull(getActiveUserLayout().findSeatUser(seatNum))) {
                if (getActiveUserLayout().isAllSeatUser()) {
                    ToastUtil.showResToast(R.string.string_game_voice_room_late);
                }
            } else {
                if (GameStatus.Ongoing != gameRoomInfo.getGameStatus()) {
                    sendSeatOnOff(seatNum, true, true, true, false);
                }
            }

        } else {
            GameLogger.logDebug("游戏房间想坐下 请求权限");
            PermissionRequester.requestPermissions(this, PermissionSource.GAME_LINK_MIC,
                    new ActivityPermissionCallback(this) {
                        @Override
                        public void handleResult(Activity target, boolean isGaintSuccess, boolean isNotRemind, PermissionSource permissionSource) {
                            GameLogger.logDebug("游戏房间想坐下 请求权限 onResult isGaintSuccess:" + isGaintSuccess);
                            // The seat is looked up again after the grant, since seating may have
                            // changed while the permission dialog was open.
                            if (isGaintSuccess) {
                                if (CheckUtils.isNotNull(getActiveUserLayout().findSeatUser(seatNum))) {
                                    if (getActiveUserLayout().isAllSeatUser()) {
                                        ToastUtil.showResToast(R.string.string_game_voice_room_late);
                                    }
                                } else {
                                    if (GameStatus.Ongoing != gameRoomInfo.getGameStatus()) {
                                        sendSeatOnOff(seatNum, true, true, true, false);
                                    }
                                }
                            } else {
                                ToastUtil.showResToast(R.string.string_game_voice_room_no_permission);
                            }
                        }
                    });
        }
    }


    /**
     * Requires inGameRoomRsp to be set, because the adapter room type, the title and the tips are
     * all read from it.
     */
    private void setupGameViews() {
        if (CheckUtils.isNotNull(drawerLayout)) {
            // Locks the start drawer closed, so a swipe cannot open it in the game room.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, GravityCompat.START);
        }
        TimeCostLogger.logDebug("PlayGameService, GameRoomBaseActivity onCreate 21");
        commonToolbar.setToolbarWithHelpClickListener(this);
        commonToolbar.setToolbarClickListener(this);

        getActiveUserLayout().setMaxUserLimit(gameRoomInfo.maxUserCount,this, gameInfo.getGameType());

        if (GameType.isBaloot(gameInfo.getId())) {
            commonToolbar.setShowHelp(R.drawable.baloot_help);
        }else if (GameType.isMonopoly(gameInfo.getId())) {
            commonToolbar.setShowHelp(R.drawable.monopoly_help);
        }else if (isLudoGame()){
            commonToolbar.setShowHelp(R.drawable.ludo_help);
        }

        if (CheckUtils.isNotNull(gameInfo)&& GameType.New_Monopoly.value == gameInfo.getId()){
            commonToolbar.setRightMenuVisible(false);
            commonToolbar.setRightIconVisible(false);
        }


        // Ludo and native games use the Ludo ready layout. All other games use the status layout,
        // and both share the same invite action.
        if (isLudoGame()||GameType.isNativeGame(gameInfo.getId())){
            ludoReadyUserLayout.initGameInfo(gameInfo);
            ludoBgLayout.initGameInfo(gameInfo);
            ludoReadyUserLayout.setGameSizeFrameLayout( gameSizeFrameLayout);
            ludoReadyUserLayout.setGamingBgView(gameInfo.getGameType());
            ludoReadyUserLayout.setInvitationClickListener(gameInfo.getId(), new RecyclerItemClickListener(this) {
                @Override
                protected void onViewClick(View v, AppCompatActivity activity) {
                    shareRoom();
                }
            });
        } else {
            gameStatusLayout.initGameInfo(gameInfo);

            gameStatusLayout.setGameSizeFrameLayout(gameSizeFrameLayout);
            gameStatusLayout.setGamingBgView(gameInfo.getGameType());

            gameStatusLayout.setInvitationClickListener(new RecyclerItemClickListener(this) {
                @Override
                protected void onViewClick(View v, AppCompatActivity activity) {
                    shareRoom();
                }
            });

        }

        TimeCostLogger.logDebug("PlayGameService, GameRoomBaseActivity onCreate 25");

        if (CheckUtils.isNotNull(liveMessageListView)) {
            liveMessageListView.setOnChatMsgScrollListener(this);

            msgAdapter = new GameRoomMsgAdapter(this, liveMessageListView,
                    new RecyclerItemClickListener(this) {
                        @Override
                        protected void onViewClick(View v, AppCompatActivity activity) {
                            GameMsgEntity msgEntity = (GameMsgEntity) ViewUtil.getTag(v, R.id.info_tag);
                            if (CheckUtils.isNotNull(msgEntity)) {
                                // View type 1 carries notifications. An add-oil notice sends one
                                // list request; isAddingOil is set before sending and blocks
                                // further requests while it stays set.
                                if (msgEntity.getViewType() == 1) {
                                    if(msgEntity.msgType == GameMsgType.NOTIFY_ADD_OIL_IN_ROOM && CheckUtils.isNotNull(msgEntity.content)){
                                        Object content = msgEntity.content;
                                        if(content instanceof GameNotifyMsg){
                                             Object extra =((GameNotifyMsg) content).extendInfo;
                                             if(extra instanceof AddOilInRoomBean){
                                                 AddOilInRoomBean bean  = (AddOilInRoomBean) extra;
                                                 if(bean.isCanAddOil() && !isAddingOil){
                                                     isAddingOil = true;
                                                     Bundle bundle = new Bundle();
                                                     bundle.putSerializable("key", bean);
                                                     bundle.putLong("roomId",gameRoomInfo.gameRoomIdentity.roomId);
                                                     sendMessage(GameMessengerType.oilListMsgRequest.value(),bundle);
                                                 }
                                             }
                                        }
                                    }
                                } else if (msgEntity.getViewType() == 0) {
                                    // View type 0 plain-text messages from other users open the
                                    // official message query; the user's own messages are ignored.
                                    if (msgEntity.msgType == GameMsgType.LIVE_PLAIN_TEXT) {
                                        GameUserInfo fromUserInfo = UserInfoConverter.fromMsgEntity(msgEntity);
                                        if (CheckUtils.isNotNull(fromUserInfo)) {
                                            if(!MeService.isMe(fromUserInfo.uid)){
                                                queryOfficialMsg(fromUserInfo,flowersGuideLayoutVs.isVivibility());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }, inGameRoomRsp.isPrivate?GameRoomType.GamePrivate : GameRoomType.Game);

            TimeCostLogger.logDebug("PlayGameService, GameRoomBaseActivity onCreate 28");
            msgAdapter.setMsgBindParam(new GoodsActionMenu(this));

            msgAdapter.setContentClickListener(new RecyclerItemClickListener(this) {
                @Override
                protected void onViewClick(View v, AppCompatActivity activity) {
                    GameMsgEntity msgEntity = (GameMsgEntity) ViewUtil.getTag(v, R.id.info_tag);

                    if (CheckUtils.isNotNull(msgEntity)) {
                        // A shield-guard message shows loading only when eventBus exists, then
                        // sends the shield request. Any other content click adds the sender to the
                        // on-look list, tells the game service and refreshes the shield state.
                        if (msgEntity.msgType == GameMsgType.ROOM_KICK_OUT_SHIELD_GUARD) {
                            if(CheckUtils.isNotNull(loadingDialog)){
                                LoadingDialog.showLoading(loadingDialog);
                            }
                            sendMessage(GameMessengerType.requestShieldInGameRoomRequest.value(),null);

                        } else {
                            long uid = msgEntity.fromId;
                            GameRoomService.getInstance().addOnLookUid(uid);
                            CocosGameService.sendBlockUser();
                            onUserUid(msgEntity.fromId);
                        }
                    }
                }
            });

            liveMessageListView.setAdapter(msgAdapter);
        }
        // Sending stays disabled until something else enables it.
        ViewUtil.setEnabled(sendMsgView, false);


        if (!GameType.isKillGame(gameInfo.getId()) && CheckUtils.isNotNull(gameMsgDragLayout)) {
            gameMsgDragLayout.initPosition();
        }

        if (inGameRoomRsp.isPrivate) {// 自定义房

            commonToolbar.setTitle(gameInfo.getGameName());

            if (isLudoGame()||GameType.isBaloot(gameInfo.getId())){
                ludoReadyUserLayout.setInviteTitle(R.string.string_share_with_friend);
            }else {
                gameStatusLayout.setInviteTitle(R.string.string_share_with_friend);
            }

        } else {
            commonToolbar.setTitle(gameRoomInfo.roomName);

            if (isLudoGame()||GameType.isBaloot(gameInfo.getId())){
                ludoReadyUserLayout.setInviteTitle(R.string.string_share_with_friend);
            }else {
                gameStatusLayout.setInviteTitle(R.string.string_play_with_friends);
            }
        }

        // Right types numbered 2 or 3 show the invite guide whoever created the room.
        if (inGameRoomRsp.gamePrivateRoomRightType.getNumber() == 2
                || inGameRoomRsp.gamePrivateRoomRightType.getNumber() == 3) {
            if (isLudoGame()||GameType.isNativeGame(gameInfo.getId())){
                ludoReadyUserLayout.setPrivateRoomGuide();
            }else {
                TextViewUtils.setText(tipsText,R.string.game_room_creater_invite_tips);
                showClickHint(true);
                ViewVisibleUtils.setVisibleGone(tipsContainer, true);
            }
        } else {
            // The creator gets the invite tip, except in Ludo. For others the tips stay hidden; a
            // public Draw or Sound room still shows the click hint, every other room hides it, and
            // clickVisible is cleared.
            if (isMeUin(inGameRoomRsp.createUin)) {
                if (!isLudoGame()) {
                    TextViewUtils.setText(tipsText,ResourceUtils.getString(R.string.game_room_creater_invite_tips));
                    showClickHint(true);
                    ViewVisibleUtils.setVisibleGone(tipsContainer,true);
                }
            }else {
                ViewVisibleUtils.setVisibleGone(tipsContainer, false);
                if (!inGameRoomRsp.isPrivate){
                    GameType type= gameRoomInfo.gameType;
                    if (type==GameType.Draw||type==GameType.Sound){
                        showClickHint(true);
                    }else {
                        showClickHint(false);
                    }
                }else {
                    showClickHint(false);
                }

                clickVisible=false;
            }
        }

        GameRoomViewHelper.hideVipUpgradeFrame(kickOutAnimationVs);
        // For New_Monopoly outside Ongoing, the QR code is requested once the toolbar is attached
        // to a window. The listener is never removed, so every later attach requests it again.
        if (CheckUtils.isNotNull(gameInfo)&& gameInfo.getId() == GameType.New_Monopoly.value
                &&CheckUtils.isNotNull(gameRoomInfo)&& gameRoomInfo.getGameStatus() != GameStatus.Ongoing) {
            commonToolbar.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    isFlowerGuideShowing = true;
                    requestQrCode(false);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {

                }
            });
        }
    }

    private boolean isMeUin(long uin) {
        return MeService.isMe(uin);
    }

    private boolean hasLinkMicPermission() {
        return PermissionRequester.hasPermissions(PermissionSource.GAME_LINK_MIC);
    }

    /**
     * Sends the number of seated users together with the ids of the users in seats.
     */
    private void refreshSeatUsers() {
        sendFlowerGuideRequest(getActiveUserLayout().numberOfUser(), getActiveUserLayout().userIdOfUserInSeat());
    }

    /**
     * The viewer guide shows once. The tip is marked shown before it is displayed, and native
     * games never show it. When the tip-point preference already says no, the tip is marked shown
     * without displaying, so it is not considered again.
     */
    private void showViewerGuide() {
        if (GameTipPointPref.shouldShowTipPoint("GAME_GUIDE_TIP_ROOM_LOOKER")
                && GameTipApkPref.shouldShowApkTip("GAME_GUIDE_TIP_ROOM_LOOKER")&&!GameType.isNativeGame(gameInfo.getId())) {
            GameTipApkPref.markApkTipShown("GAME_GUIDE_TIP_ROOM_LOOKER");

            GameViewerLayout gameViewer=GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, this,true);
            if (CheckUtils.isNotNull(gameViewer)){
                gameViewer.showViewers( commonToolbar.getGameRoomViewerView());
                gameViewer.buildUserStatus(gameRoomInfo.getGameStatus(), getActiveUserLayout().isMeSeated(), guideStep);
            }
            // Viewers are requested again so the guide refers to the current viewer list.
            Bundle bundle = GameRoomBundles.createIdentityBundle(gameRoomInfo.gameRoomIdentity);
            sendMessage(GameMessengerType.sendGameViewersReq.value(), bundle);
        }

        else if (!GameTipPointPref.shouldShowTipPoint("GAME_GUIDE_TIP_ROOM_LOOKER")
                && GameTipApkPref.shouldShowApkTip("GAME_GUIDE_TIP_ROOM_LOOKER")){
            GameTipApkPref.markApkTipShown("GAME_GUIDE_TIP_ROOM_LOOKER");
        }
    }

    /**
     * Reads the type from gameRoomInfo, not gameInfo.
     */
    private boolean isVoiceOrKillGame() {
        return GameType.isGameVoiceType(gameRoomInfo.gameType) || GameType.isKillGame(gameRoomInfo.gameType);
    }


    private void sendRoomEvent(String eventName, int audioType) {
        // Kill games never send this login event.
        if (!GameType.isKillGame(gameInfo.getId())) {
            CocosGameService.sendLogin(gameRoomInfo.gameRoomIdentity.roomId, MeService.getMeUid(),
                    eventName,gameInfo, hasPrivateFlag, inviteCode, audioType);
        }
    }

    private void showDialog(Bundle bundle) {
        GameAlertDialogFactory.createSensitiveWordDialog(this, this, bundle);
    }

    /**
     * The receiver reads the payload under the keys "flag" and "data".
     */
    private void sendNativeGameData(int flag, byte[] data) {
        Bundle bundle = new Bundle();
        bundle.putInt("flag", flag);
        bundle.putByteArray("data", data);
        sendMessage(GameMessengerType.sendNativeGameReq.value(), bundle);
    }
	private boolean isFirstEnter = false;
	private ObjectAnimator clickAnimator;
	private View contentView;

	/**
	 * 请求上下麦信息,处理上下麦
	 */
	private void requestLinkMic() {
		GameSeatInfo gameSeatInfo = getActiveUserLayout().findMeSeatInfo();
		// Without a seat of my own, nothing is sent.
		if (CheckUtils.isNotNull(gameSeatInfo)) {
			GameLog.logDebug("上下麦 requestLinkMic");
			// The switch runs before isMicUp is read, so isUp is the opposite of the state after
			// the switch. The tracking branch below also reads that later state.
			micController.showLoading();//上下麦控制
			boolean isUp = !micController.isMicUp();//计算上/下麦
			Bundle bundle = GameRoomBundles.createPositionFlagBundle(
					gameRoomInfo.gameRoomIdentity, gameSeatInfo.seatNum, isUp);
			sendMessage(GameMessengerType.sendGameRoomMicOnOffReq.value(), bundle);
			if (micController.isMicUp()) {
				SessionEvents.trackGameEvent("game_prepare_close_mic", gameInfo.getId());
			} else{
				SessionEvents.trackGameEvent("game_prepare_open_mic", gameInfo.getId());
			}
		} else {
			GameLog.logDebug("上下麦 requestLinkMic gameSeatInfo is null");
		}
	}

	private void playDrawText(GameMsgTextEntity msgTextEntity) {
		if (!CheckUtils.isNotNull(gameInfo)) {
			return;
		}
		// Only Draw games forward chat text to the game.
		if(GameType.Draw == gameInfo.getGameType()){
			CocosGameService.sendDrawMessage(msgTextEntity.content);
		}
	}

	//大富翁请求二维码
	private void requestQrCode(boolean closecheck) {
		// closecheck forces the request. Otherwise it goes out only on first entry while the
		// flower guide shows. Whenever a request is sent, the guide flag is cleared.
		if (closecheck || (isFirstEnter && isFlowerGuideShowing)) {
			Bundle bundle = new Bundle();
			bundle.putSerializable("room_identity", gameRoomInfo.gameRoomIdentity);
			bundle.putBoolean("flag", true);
			sendMessage(GameMessengerType.monopolyRequestQRCodeRequest.value(), bundle);
			isFlowerGuideShowing = false;
		}
	}

	/**
	 * 主动交互引导
	 */
	private void sendGuideAddFriend(GuideAddFriendEnum guideEnum, List<Long> uids) {
		Bundle bundle = new Bundle();
		bundle.putSerializable("room_identity", gameRoomInfo.gameRoomIdentity);
		bundle.putInt("gameId", gameInfo.getId());
		bundle.putInt("type", guideEnum.code);
		bundle.putSerializable("list", (Serializable) uids);
		sendMessage(GameMessengerType.guideAddFriendRequest.value(), bundle);
	}

	/**
	 * 被动交互引导
	 */
	private void sendFlowerGuideRequest(int userSize, List<Long> uids) {
		int level = 0;
		UserLevel userLevel = MeService.getMeUserLevel();
		if (CheckUtils.isNotNull(userLevel)) {
			level = userLevel.level;
		}
		GameLog.logDebug("sendRoomFlowerGuideRequest1 number: " + userSize + " norobot: " + GameUserLookupUtils.hasTwoOrMoreNormalUsers(uids) + " level: " + level + " meseat: " + getActiveUserLayout().isMeSeated() + " gamestatus: " + gameRoomInfo.getGameStatus() + " userids: " + uids);
		// Any one of these skips the guide: a kill, native or Ludo game, my level below 2 (a null
		// level counts as 0), fewer than 2 users, fewer than two normal users in uids, or a
		// request already sent.
		if (GameType.isKillGame(gameInfo.getId()) || GameType.isNativeGame(gameInfo.getGameType().value) || isLudoGame() || level < 2 || userSize < 2 || !GameUserLookupUtils.hasTwoOrMoreNormalUsers(uids) || flowerGuideSent) {
			return;
		}
		if (getActiveUserLayout().isMeSeated() && CheckUtils.isNotNull(gameRoomInfo.getGameStatus()) && GameStatus.Ongoing != gameRoomInfo.getGameStatus() && GameStatus.Ready != gameRoomInfo.getGameStatus() || !getActiveUserLayout().isMeSeated()) {
			// The flag is set before sending, so any later call returns at the early check above,
			// even if this request gets no answer.
			flowerGuideSent = true;
			GameLog.logDebug("sendRoomFlowerGuideRequest2 number: " + userSize + " norobot: " + GameUserLookupUtils.hasTwoOrMoreNormalUsers(uids) + " meseat: " + getActiveUserLayout().isMeSeated() + " gamestatus: " + gameRoomInfo.getGameStatus());
			Bundle bundle = new Bundle();
			// Strips the brackets from List.toString, e.g. [101, 202] becomes "101, 202".
			String userIds = uids.toString().replaceAll("\\[", "").replaceAll("]", "");
			bundle.putString("flag", userIds);
			sendMessage(GameMessengerType.gameRoomFlowerGuideRequest.value(), bundle);
		}
	}

	private void sendSeatOnOff(int postion, boolean isMicUp, boolean isPlayerMute, boolean flag, boolean isNeedCheckGame) {
		Bundle bundle = GameRoomBundles.createAutoMicBundle(gameRoomInfo.gameRoomIdentity,
				postion, isMicUp, isPlayerMute, flag, isNeedCheckGame);
		sendMessage(GameMessengerType.sendGameSeatOnOffReq.value(), bundle);
	}

	private void sendChatMessage(boolean viewisEnable) {
		// A null view, null text or empty input sends nothing and leaves the send button as it is.
		if (CheckUtils.isNotNull(inputRoomEt) && CheckUtils.isNotNull(inputRoomEt.getText())) {
			String content = inputRoomEt.getText().toString();
			if (CheckUtils.isNotEmptyString(content)) {
				// Sending disables the button. In this method it is enabled again only by a call
				// with false and non-empty input.
				if (viewisEnable) {
					ViewUtil.setEnabled(sendMsgView, false);
					sendMessage(GameMessengerType.sendMsg.value(),
							GameRoomBundles.createChatMsgBundle(gameRoomInfo.gameRoomIdentity,
									content,
									CheckUtils.isNull(getActiveUserLayout().findMeSeatInfo()),
									gameInfo.getGameType(),
									inGameRoomRsp.isPrivate,
									inGameRoomRsp.lovetType));
				} else {
					ViewUtil.setEnabled(sendMsgView, true);
				}
			}
		}
	}

    private void sendWelcomeMsg(String uuid) {
        String sex_greet_en = "";
        String sex_greet_ar = "";
        String sex_greet_ja = "";
		String sex_greet_pt = "";
        // Any gender other than Female uses the "him" greetings.
        if (MeService.getMeGendar() == Gendar.Female) {
            sex_greet_ar = ResourceUtils.getString2(R.string.string_greet_her_ar);
            sex_greet_en = ResourceUtils.getString2(R.string.string_greet_her_en);
            sex_greet_ja = ResourceUtils.getString2(R.string.string_greet_her_ja);
			sex_greet_pt = ResourceUtils.getString2(R.string.string_greet_her_pt);
        } else {
            sex_greet_ar = ResourceUtils.getString2(R.string.string_greet_him_ar);
            sex_greet_en = ResourceUtils.getString2(R.string.string_greet_him_en);
            sex_greet_ja = ResourceUtils.getString2(R.string.string_greet_him_ja);
			sex_greet_pt = ResourceUtils.getString2(R.string.string_greet_him_pt);
        }
        String welcome_en = ResourceUtils.getStringFormatted(R.string.string_greet_new_user_en, uuid, sex_greet_en);
        String welcome_ar = ResourceUtils.getStringFormatted(R.string.string_greet_new_user_ar, uuid, sex_greet_ar);
        String welcome_ja = ResourceUtils.getStringFormatted(R.string.string_greet_new_user_jp, uuid, sex_greet_ja);
		String welcome_pt = ResourceUtils.getStringFormatted(R.string.string_greet_new_user_pt, uuid, sex_greet_pt);
		// The welcome and greeting variables are reused to hold one JSON object each, keyed en,
		// ar, ja, pt, e.g. {"en":"...","ar":"...","ja":"...","pt":"..."}. The values are written
		// as JSON strings.
		welcome_en = buildLangJson(welcome_en, welcome_ar, welcome_ja, welcome_pt);
		sex_greet_en = buildLangJson(sex_greet_en, sex_greet_ar, sex_greet_ja, sex_greet_pt);
        sendMessage(GameMessengerType.sendWelcomeMsg.value(),
                GameRoomBundles.createClickBundle(gameRoomInfo.gameRoomIdentity,
                        welcome_en,
                        sex_greet_en,
                        ToptopMsgTypeEnum.WELCOME.code));
    }

	private String buildLangJson(String en, String ar, String ja, String pt) {
		JsonBuilder json = new JsonBuilder();
		json.putString("en", en);
		json.putString("ar", ar);
		json.putString("ja", ja);
		json.putString("pt", pt);
		json.close();
		return json.toString();
	}

	private void handleExitRoom(ExitRoomToOtherActivityEnum activityEnum) {
		int countDownTime;
		// Ludo and native games keep their countdown in the Ludo ready layout; all other games
		// keep it in the status layout.
		if (isLudoGame() || GameType.isNativeGame(gameInfo.getId())) {
			countDownTime = ludoReadyUserLayout.getCurrentCountDownTime();
		} else {
			countDownTime = gameStatusLayout.getCurrentCountDownTime();
		}
		// 1 for the back action, 5 for every other exit target.
		int reportType = activityEnum.code == ExitRoomToOtherActivityEnum.BACK.code ? 1 : 5;
		// 上报用户在游戏准备与游戏中的离开房间行为
		if (!inGameRoomRsp.isPrivate) {
			if (gameRoomInfo.getGameStatus() != GameStatus.Ongoing) {
				sendMessage(GameMessengerType.reportDataInGameRoom.value(),
						StatisticsReporter.outRoomInReadyBundle(reportType));
			} else {
				sendMessage(GameMessengerType.reportDataInGameRoom.value(),
						StatisticsReporter.isOutRoomInGamingBundle(reportType));
			}
		}

		// 准备倒计时中或在座未出局时先弹窗确认，其他情况直接退出
		GameLog.logError("onNavigationClick back finish 0");
		// A seated user in the Ready phase with a countdown of 0 or more gets the timed confirm
		// dialog. A negative countdown falls through to the branches below.
		if (getActiveUserLayout().isMeSeated() && GameStatus.Ready == gameRoomInfo.getGameStatus() && countDownTime >= 0) {
			GameLog.logError("onNavigationClick back finish 1");
			alertDialog = GameAlertDialogFactory.createExitRoomTimeDialog(this, this, countDownTime, activityEnum);
		} else if (getActiveUserLayout().isMeSeated() && (!GameType.isKillGame(gameInfo.getId()) || !CheckUtils.isNotNull(getActiveUserLayout().findSeatUser(MeService.getMeUid())) || !getActiveUserLayout().findSeatUser(MeService.getMeUid()).isHasOut)) {
			if (GameStatus.Ongoing == gameRoomInfo.getGameStatus()) {
				GameLog.logError("onNavigationClick back finish 2");
				sendDialogOutStat(StatPoint.Room_Out_Show);
				// On confirm the activity finishes before the next screen opens. The direct path
				// below opens it first and finishes last.
				exitDialog = GameRoomExitDialog.newInstance(this.getSupportFragmentManager(), false, false, 0L, activityEnum, confirmed -> {
							sendDialogOutStat(StatPoint.Room_Out_Confirm);
							GameRoomReporter.sendExitRoomStat(this, activityEnum);
							exitActivity();
							GameRoomReporter.navigateAfterExit(this, activityEnum);
							SensitiveWordCache.resetClearTime();
						}
				);
			} else {
				GameLog.logError("onNavigationClick back finish 3");
				alertDialog = GameAlertDialogFactory.createExitRoomDialog(this, this, activityEnum);
			}
		} else {
			GameLog.logError("onNavigationClick back finish 4 finish");
			GameRoomReporter.sendExitRoomStat(this, activityEnum);
			GameRoomReporter.navigateAfterExit(this, activityEnum);
			SensitiveWordCache.resetClearTime();
			exitActivity();
		}
	}

	private void showClickHint(boolean isShow) {
		if (CheckUtils.isNull(clickImg)) return;
		if (isShow) {
			ViewVisibleUtils.setVisibleGone(clickImg, true);
			// Moves 20 px down and back, 400 ms each way, so one full cycle takes 800 ms. A new
			// animator is made on every show.
			clickAnimator = ObjectAnimator.ofFloat(clickImg, "translationY", 0, 20);
			clickAnimator.setRepeatCount(ObjectAnimator.INFINITE);
			clickAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			clickAnimator.setDuration(400);
			clickAnimator.start();
		} else {
			ViewVisibleUtils.setVisibleGone(clickImg, false);
		}
	}

	private boolean isSingleChatShowing() {
		return CheckUtils.isNotNull(singleChatFragment) && singleChatFragment.isDialogShowing();
	}

	private void refreshStickerMsgs() {
		if (isSingleChatShowing()) {
			singleChatFragment.refreshAdapter();
		}
	}

	private void onStickerDownloadFailed(String msgId) {
		if (isSingleChatShowing()) {
			singleChatFragment.updateMessage(msgId);
		}
	}

	private void ensureTimer() {
		// One Timer is created on first use and reused afterwards.
		if (CheckUtils.isNull(timer)) {
			timer = new Timer();
		}
	}

	/*
	 * 显示礼物信息接口
	 * */
	private void showFlowerGift(FlowerAndGiftBean entity) {
		// Gift entries are shown only for kill games that have a controller.
		if (GameType.isKillGame(gameInfo.getId()) && CheckUtils.isNotNull(killGameHelper)) {
			killGameHelper.updateGiftEnter(entity);
		}
	}

	//邀请好友入口
	private void shareRoom() {
		SessionEvents.trackGameEvent("game_prepare_click_playfriend", gameInfo.getId());
		// Monopoly goes through shareRoomToLastPlatform; all other games use the general room
		// share.
		if (CheckUtils.isNotNull(gameInfo) && GameType.isMonopoly(gameInfo.getId())) {
			GameShareLauncher.shareRoomToLastPlatform(this, ShareSource.GAME_ROOM, gameRoomInfo, gameInfo);
		} else {
			GameShareLauncher.shareGameRoom(this, ShareSource.GAME_ROOM, gameRoomInfo, gameInfo.getGameType(), gameInfo);
		}
		// 上报用户在游戏准备中点击邀请好友行为
		if (gameRoomInfo.getGameStatus() != GameStatus.Ongoing && !inGameRoomRsp.isPrivate) {
			sendMessage(GameMessengerType.reportDataInGameRoom.value(),
					StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.IsClickPlayWithFriendInReady));
		}
	}

	private void showHelpDialog(boolean IsOngoing) {
		// Kill games show their intro in any phase. Baloot, Monopoly and Ludo help opens only when
		// the game is not ongoing.
		if (CheckUtils.isNotNull(killGameHelper) && GameType.isKillGame(gameInfo.getId())) {
			killGameHelper.showGameIntro();
		} else if (GameType.isBaloot(gameInfo.getId()) && !IsOngoing) {
			BalootHelpDialog.newInstance(getSupportFragmentManager());
        }else if(GameType.isMonopoly(gameInfo.getId()) && !IsOngoing) {
			MonopolyHelpDialog.newInstance(getSupportFragmentManager());
		} else if (isLudoGame() && !IsOngoing) {
			LudoHelpDialog.show(getSupportFragmentManager());
		}
	}

	private void exitActivity() {
		finish();
	}

	private void reportUser(final long uid) {
		// The user info dialog is closed first so the report dialog does not open on top of it.
		if (null != userInfoDialog && userInfoDialog.isDialogShowing()) {
			userInfoDialog.dismiss();
		}

		GameAlertDialogFactory.createReportDialog(this, new GameDialogClickListener() {
			@Override
			public void onClick2(int which, DialogWhich dialogWhich, Object extras) {
				if (DialogWhich.DIALOG_POSITIVE == dialogWhich) {
					// In private rooms the positive answer does not open the reason picker.
					if (inGameRoomRsp.isPrivate) {
						return;
					}
					ReportReasonDialog.newInstance(getSupportFragmentManager(), uid, buildRecentChatJson(), ReportPositionTypeEnum.Block);
				}
			}
		});
	}

	private void removeFlowerGuideUser() {
		GameLog.logDebug("flowerGuideEndRemoveUser()");
		// Runs once per guide: isForeground and lastActionTime are cleared below, so a second call
		// only resets flowersGuideTime.
		if (isForeground && (!CheckUtils.isZeroLong(lastActionTime))) {
			// Here lastActionTime holds the uid to remove; -1 means that user has no seat.
			int removePosition = getActiveUserLayout().findSeatUserPosition(lastActionTime);
			if (-1 != removePosition) {
				getActiveUserLayout().removeGameRoomUser(removePosition);
			}
			GameLog.logDebug("flowerGuideEndRemoveUser needRemoveUid: " + lastActionTime + " seatNum: " + removePosition);
			isForeground = false;
			lastActionTime = 0;
			// The stored seat notice is applied only after the guide user has been removed.
			if (CheckUtils.isNotNull(pendingSeatOnOff)) {
				getActiveUserLayout().addGameRoomUser(pendingSeatOnOff.gameSeatInfo, false);
				pendingSeatOnOff = null;
			}
		}
		flowersGuideTime = 0;
	}

    private boolean roomFlag;

    private NewMonopolyGameCountDownView newMonopolyCountDownView;

    //处理游戏结束的情况
    private void handleGameEnd(GameMsgEntity curMsg) {
        if (curMsg.content instanceof GameMsgEndNty) {
            // Statistics are reported only for rooms that are not private; the same rule applies
            // in onExtraFirstOptionClick.
            if (!inGameRoomRsp.isPrivate) {

                sendMessage(GameMessengerType.reportDataInGameRoom.value(),
                        StatisticsReporter.firstGameTimeBundle(StatisticsReporter.loadStartTime));
            }
            //游戏结束通知
            GameMsgEndNty endMsg = (GameMsgEndNty) curMsg.content;
            guideStep = 0;

            ViewVisibleUtils.setVisibleGone(drawGuideLayoutVs, false);
            ViewVisibleUtils.setVisibleGone(gameRoomViewerLayoutVs, false);

            dismissGameDialogs();

            if (getActiveUserLayout().isMeSeated() && !inGameRoomRsp.isPrivate) {
                int flag;
                // Flag 6 is sent when at most one seat is taken; otherwise flag 7 is sent.
                if (getActiveUserLayout().allSeatUserCount() <= 1) {
                    flag = 6;
                } else {
                    flag = 7;
                }
                sendMessage(GameMessengerType.reportDataInGameRoom.value(),
                        StatisticsReporter.isOutRoomInGamingBundle(flag));
            }

            //处理底部游戏状态
            GameStatus gameStatus = (endMsg.countDown > 0 ? GameStatus.Ready : GameStatus.End);
            updateGameStatus(gameStatus);

            //更新各种开始的状态
            if (isLudoGame()) {
                ViewVisibleUtils.setVisibleGone(getActiveUserLayout(), true);
            } else if (GameType.isMonopoly(gameInfo.getId())) {
                MoGameLayout moGameLayout = GameRoomDataHelper.toMoGameLayout(gameView);
                if (CheckUtils.isNotNull(moGameLayout))
                    moGameLayout.setSeatAreaVisible(true);
            }
            getActiveUserLayout().gameEnd();
            if (GameType.isKillGame(gameInfo.getGameType()) && CheckUtils.isNotNull(killGameHelper)) {
                killGameHelper.startCountDown(endMsg.countDown);
            }
            gameRoomController.refreshCanSpeakState();
            // Ludo and native games show the countdown in both the ready-user layout and the
            // background layout. All other games use gameStatusLayout.
            if (isLudoGame() || GameType.isNativeGame(gameInfo.getId())) {
                ludoReadyUserLayout.updateCountDownTime(endMsg.countDown, gameRoomInfo.getGameStatus(), gameInfo.getId());
                ludoBgLayout.updateCountDownTime(endMsg.countDown, gameRoomInfo.getGameStatus(), gameInfo.getId());
            } else {
                gameStatusLayout.updateCountDownTime(endMsg.countDown, gameRoomInfo.getGameStatus());
            }

            //补充游戏排名明细的用户信息
            List<GameRank> gameRankList = GameUserLookupUtils.fillRankUsers(endMsg.gameRankList, getActiveUserLayout());
            // The invite's card: 1 when this user came first, else 2.
            if (!CheckUtils.isZeroLong(doubleGameMsgId) && CheckUtils.isNotEmptyCollection(endMsg.gameRankList)) {
                sendMessage(GameMessengerType.onDoubleGameCloseRoom.value(), GameRoomBundles.createDoubleGameCloseBundle(
                        endMsg.gameRankList.get(0).uid == MeService.getMeUid() ? 1 : 2, doubleGameMsgId));
            }

            {
                //设置自己是否继续游戏
                sendMessage(GameMessengerType.updateUserGameStatus.value(),
                        GameRoomBundles.createRoomStateBundle(inGameRoomRsp.isPrivate,
                                !inGameRoomRsp.isPrivate, false, getActiveUserLayout().
                                        isMeSeated()));
            }

            // When the seat guide tip or the single chat is showing, no upgrade or result dialog
            // is shown at all; only the seats are refreshed.
            boolean seatGuideTipShowing = ViewUtil.isVisibility(GameRoomViewHelper.getSeatGuideTipView(gameRoomSeatGuideLayoutVs, this, false));
            if (seatGuideTipShowing || isSingleChatShowing()) {
                refreshSeatUsers();
            } else {
                // My upgrade dialog takes precedence over the result dialog. This check excludes
                // only GameType.Monopoly, while the result-dialog branch below excludes every game
                // that isMonopoly accepts.
                if (CheckUtils.isNotNull(endMsg.meGameUpgradeInfo) && gameInfo.getId() != GameType.Monopoly.value) {
                    dismissKeyBoardFragment();
                    dialogFragment = GameUpgradeDialogFragment.newInstance(endMsg.meGameUpgradeInfo);
                    dialogFragment.showDialog(getSupportFragmentManager());
                } else if (CheckUtils.isNotNull(gameInfo) && !GameType.isMonopoly(gameInfo.getId())) {
                    dialogFragment = BaseGameResultDialog.create(gameRankList, gameInfo.getGameType());

                    // create may return null for some game types. In that case all seated users
                    // are refreshed instead of showing a dialog.
                    if (CheckUtils.isNotNull(dialogFragment)) {
                        dismissKeyBoardFragment();
                        dialogFragment.showDialog(getSupportFragmentManager());
                    } else {
                        getActiveUserLayout().findAllSeatUser(true);
                    }
                }
            }

            int seatUserIndex = getActiveUserLayout().findSeatUserPosition(MeService.getMeUid());
            if (seatUserIndex != -1 && CheckUtils.isNotNull(gameInfo)) {
                List<GameSeatInfo> seatUserList = getActiveUserLayout().getSeatUsers();
                SessionEvents.trackGameUserCount("game_end_user", gameInfo.getId(), seatUserList.size());
            }

            SocketEventCenter.getInstance().sendEvent(SocketEventCenter.GAME_STATUS_EVENT, gameRoomInfo.getGameStatus(), seatUserIndex != -1 ? true : false);
            GameLog.logError("游戏结束通知:" + curMsg.content.toString());
            if(CheckUtils.isNotNull(endMsg.gameUpgradeInfos)) {
                // Each upgrade becomes its own GAME_ROOM_GRADE_UP chat message. Its user info is
                // resolved from the seats of the active layout.
                for(GameUpgradeInfo gameUpgradeInfo:endMsg.gameUpgradeInfos) {
                    gameUpgradeInfo.gameUserInfo = GameUserLookupUtils.findUserInfo(gameUpgradeInfo.uid, getActiveUserLayout());
                    GameMsgEntity gameMsgEntity = new GameMsgEntity();
                    gameMsgEntity.msgType = GameMsgType.GAME_ROOM_GRADE_UP;
                    gameMsgEntity.fromId = gameUpgradeInfo.uid;
                    gameMsgEntity.content = gameUpgradeInfo;
                    GameLog.logError("游戏结束通知, 升级称号:"+gameMsgEntity);
                    onNewMessage(gameMsgEntity,true);
                }
            }
            // The end message itself, and the take-a-break message built from the first-ranked
            // player's gendar, are posted only when the first rank entry has its user info filled
            // in.
            if (CheckUtils.isNotNull(endMsg) && CheckUtils.isNotEmptyCollection(endMsg.gameRankList) && CheckUtils.isNotNull(endMsg.gameRankList.get(0)) && CheckUtils.isNotNull(endMsg.gameRankList.get(0).gameUserInfo)) {
                onNewMessage(curMsg,true);
                GameMsgEntity gameMsgEntity = new GameMsgEntity();
                gameMsgEntity.msgType = GameMsgType.GAME_END_TAKE_A_BREAK;
                gameMsgEntity.content = endMsg.gameRankList.get(0).gendar;
                onNewMessage(gameMsgEntity,true);
            }

            // In private rooms other than Ludo, the click image and the tips container follow
            // clickVisible. In public Draw and Sound rooms, only the click image is forced
            // visible.
            if(inGameRoomRsp.isPrivate && !isLudoGame()){
                ViewVisibleUtils.setVisibleGone(clickImg,clickVisible);
                ViewVisibleUtils.setVisibleGone(tipsContainer,clickVisible);
            }

            if(!inGameRoomRsp.isPrivate)
                if(gameRoomInfo.gameType == GameType.Draw ||gameRoomInfo.gameType == GameType.Sound){
                    ViewVisibleUtils.setVisibleGone(clickImg,true);
                }
            // supriseGiftUinsList is read without a null check, so the end notice must always
            // carry this list.
            hasSupriseGift = endMsg.supriseGiftUinsList.contains(MeService.getMeUid()) ? true : false;

            {
                //达到设定局数后自动站起
                if (GameType.isAutoSeatUpGame(gameRoomInfo.gameType)) {
                    if (seatUserIndex != -1) {
                        int settingCount = DeviceInfoPref.getAutoSeatUpCount();
                        int endCount = GameRoomService.getInstance().nextClickCount();
                        TopLogger.logDebug("endCount:" + endCount + ",seatUpCount:" + settingCount + ",自动站起");
                        if (endCount >= settingCount) {//可站起观战
                            sendSeatOnOff(seatUserIndex, false, false, false, true);
                        }
                    }
                }
            }

            // For New_Monopoly, the board is reset and given the current seats only while the room
            // status is not Ongoing.
            if (CheckUtils.isNotNull(gameInfo) && gameInfo.getId() == GameType.New_Monopoly.value &&
                    CheckUtils.isNotNull(gameRoomInfo) && gameRoomInfo.getGameStatus() != GameStatus.Ongoing) {
                requestQrCode(true);
                MoGameLayout gameLayout = GameRoomDataHelper.toMoGameLayout(gameView);
                if (CheckUtils.isNotNull(gameLayout)) {
                    gameLayout.onGameEnd();
                    if (CheckUtils.isNotNull(gameRoomInfo)) {
                        GameRoomDataHelper.sendSeatsToGame(gameRoomInfo.gameType,
                                getActiveUserLayout().getSeatUsers(), gameView);
                    }
                }
            }
        }
    }

    /**
     * A null userInfo sends nothing. The user and the private-room flag go under the keys
     * "gameUserInfo" and "flag".
     */
    private void queryOfficialMsg(GameUserInfo userInfo, boolean isMeInPrivateRoom) {
        if (CheckUtils.isNotNull(userInfo)) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("gameUserInfo", userInfo);
            bundle.putBoolean("flag", isMeInPrivateRoom);
            sendMessage(GameMessengerType.gameRoomQueryOfficialMsg.value(), bundle);
        }
    }

    /**
     * Any running tips timer is cancelled before a new heartbeat task is scheduled.
     */
    private void startHeartbeat() {
        cancelTipsTimer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                sendMessage(GameMessengerType.HEART.value(), null);
                long now = System.currentTimeMillis();
                // Once 180000 ms (three minutes) have passed since gameInitTime, each tick
                // collects every uid whose recorded timestamp is at least three minutes old.
                // Entries are not removed here, so a uid that qualifies keeps qualifying on every
                // later tick. Example: a uid recorded at 0 s is first picked up by the tick at 180
                // s, then again at 200 s, 220 s and so on.
                if (now - gameInitTime >= 180000L) {
                    //找出记录时间已超过三分钟的用户
                    List<Long> uids = new ArrayList<>();
                    for (Map.Entry<Long, Long> entry : uidTimestampMap.entrySet()) {
                        long value = now - entry.getValue();
                        if (value >= 180000L) {
                            uids.add(entry.getKey());
                        }
                    }

                    if (!CheckUtils.isCollectionEmpty(uids)) {
                        sendGuideAddFriend(GuideAddFriendEnum.THREE_MIN, uids);
                    }
                }
            }
        };
        ensureTimer();
        // The first tick runs at once with no delay, then every 20000 ms. The task runs on the
        // Timer thread, not the UI thread.
        timer.schedule(timerTask, 0L, 20000L);
    }

    /**
     * The stat point's code is sent under the key "type".
     */
    private void sendDialogOutStat(StatPoint point) {
        Bundle args = new Bundle();
        args.putInt("type", point.code);
        sendMessage(GameMessengerType.sendRoomDialogOutStat.value(), args);
    }

    @Override
    public void onExtraFirstOptionClick() {
        // Repeated taps in quick succession are ignored before anything is tracked or shared.
        if (CheckUtils.isQuickClick()) return;
        SessionEvents.trackGameEvent("game_prepare_click_share", gameInfo.getId());
        if (CheckUtils.isNotNull(gameInfo) && GameType.isMonopoly(gameInfo.getId())) {
            GameShareLauncher.shareRoomToLastPlatform(this, ShareSource.GAME_ROOM, gameRoomInfo, gameInfo);
        } else {
            GameShareLauncher.shareGameRoom(this, ShareSource.GAME_ROOM, gameRoomInfo, gameInfo.getGameType(), gameInfo);
        }
        if (!inGameRoomRsp.isPrivate)
            sendMessage(GameMessengerType.reportDataInGameRoom.value(), StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.GameRoomClickShare));
    }

    @Override
    public void onSend(CharSequence content, boolean isRetry) {
        // The content is placed in the input field first, because sendChatMessage takes only the
        // retry flag. Without the field, nothing is sent.
        if (CheckUtils.isNull(inputRoomEt)) {
            return;
        }
        TextViewUtils.setText(inputRoomEt, content);
        sendChatMessage(isRetry);
    }

    @Override
    public void onSend(String content, long workId, ConvType type, TalkType talkType) {
        sendMessage(GameMessengerType.sendTextMsg.value(), GameRoomBundles.createConvMsgBundle(content, workId, type, talkType));
    }
    private FullScreenDialog topshowGiftDialog;
    private boolean isFirstEntryRoom = false;
    private ConcurrentHashMap<Long, Long> userActionTimeMap = new ConcurrentHashMap<>();

    // Handles the results that the messenger service sends back to the room
    @Override
    public void onReceive(Message message) {
        // Runs the base handling first. Each GameMessengerType value is then routed to one branch.
        // Most results come as a Serializable under "data". The send-success case reads "MSG_RSP"
        // and "GAME_MSG" instead, and the chatting event reads "chatInfo". Nothing follows the
        // switch, so every branch ends the method.
        super.onReceive(message);
        // Types with no case below fall to default and are ignored.
        GameMessengerType type = GameMessengerType.valueOf(message.what);
        MessengerLogger.debug("GameRoomActivity onRecvMessage\uff1a" + type);
        GameMsgEntity entity = null;
        // Never reassigned in this method. The seat gift animation therefore gets false for every
        // game except kill games and Ludo, which force true.
        boolean defaultAnimFlag = false;
        switch (type) {
            case monopolyRequestQRCodeResult: {
                GetNewMonopolyGameQRCodeHandler.Result result = (GetNewMonopolyGameQRCodeHandler.Result) message.getData()
                        .getSerializable("data");
                // A failed QR code result is ignored without any message.
                if (result.flag) {
                    // An init result opens the full QR view only while the game is in Init or End.
                    // It always breaks, so an init result never reaches the list-only update
                    // below.
                    if (result.isInit) {
                        if (CheckUtils.isNotNull(monopolyQrCodeView) && CheckUtils.isNotNull(gameRoomInfo)
                                && (gameRoomInfo.getGameStatus() == GameStatus.Init || gameRoomInfo.getGameStatus() == GameStatus.End)) {
                            boolean ownerMe = MeService.isMe(inGameRoomRsp.ownerUid);
                            monopolyQrCodeView.show(this, result.qrcListList, ludoReadyUserLayout.allSeatUserCount(), ownerMe);
                        }
                        break;
                    }
                    // A non-init result only refreshes the codes, and only if the QR view already
                    // exists.
                    if (CheckUtils.isNotNull(monopolyQrCodeView)) {
                        monopolyQrCodeView.updateQrCodeList(result.qrcListList);
                    }
                }
                break;
            }
            case monopolyRequestGameStartResult: {
                BaseResult result = (StartNewMonopolyResultHandler.Result) message.getData().getSerializable("data");
                // A successful start needs nothing here. Only a failure is surfaced.
                if (!result.flag) {
                    NetErrorHandler.showErrorCode(result.errorCode);
                }
                break;
            }
            case onGameRoomInResult:
                onGameRoomInResult((GameRoomInHandler.Result) message.getData().getSerializable("data"));
                break;
            case onGameRoomMicOnOffResult:
                onMicOnOffResult((GameRoomMicOnOffHandler.Result) message.getData().getSerializable("data"));
                break;
            case onGameRoomSeatOnOffResult:
                onSeatOnOffResult((GameRoomSeatOnOffHandler.Result) message.getData().getSerializable("data"));
                break;
            case sendGameChangeSeatResult:
                onChangeSeatResult((GameRoomChangeSeatHandler.Result) message.getData().getSerializable("data"));
                break;
            case liveSendMsgSucc: {
                MsgRspEntity msgRspEntity = null;
                // A bundle that can't be read is logged. Both values then stay null and the checks
                // below go on with them.
                try {
                    Bundle data = message.getData();
                    msgRspEntity = (MsgRspEntity) data.getSerializable("MSG_RSP");
                    entity = (GameMsgEntity) data.getSerializable("GAME_MSG");
                } catch (Throwable ex) {
                    TopLogger.e(ex);
                }
                // Checked first. A text-sensitive rejection shows the generic sensitive tip and
                // leaves the message out of the list.
                if (CheckUtils.isNotNull(msgRspEntity) && msgRspEntity.rspHeadEntity.code == RetCode.kTextSensive.code) {
                    GameViewUtils.updateEnabledAndText(sendMsgView, inputRoomEt, false);
                    ToastUtil.show(ResourceUtils.getResources().getString(R.string.string_content_sensitive_tips));
                    break;
                }
                if (CheckUtils.isNotNull(msgRspEntity)) {
                    RspHeadEntity rspHeadEntity = msgRspEntity.rspHeadEntity;
                    // Code 4120 with a non-empty showDesc shows the server's text as is and clears
                    // the input. Code 4120 without a showDesc is handled in the text branch below.
                    if (rspHeadEntity.code == 4120 && CheckUtils.isValidString(rspHeadEntity.showDesc)) {
                        GameViewUtils.disableAndClear(sendMsgView, inputRoomEt);
                        ToastUtil.show(msgRspEntity.rspHeadEntity.showDesc);
                        break;
                    }
                }
                Object content = entity.content;
                // Only text content is appended here. Any other content type sent successfully
                // adds nothing to the list.
                if (content != null && content instanceof GameMsgTextEntity) {
                    // Rejection order: 4120 clears the input, then banned shows the ban toast,
                    // then any other code goes to NetErrorHandler. The activity finishes only when
                    // that handler returns true.
                    if (!CheckUtils.isNull(msgRspEntity) && !msgRspEntity.rspHeadEntity.isSuccess()) {
                        int code = msgRspEntity.rspHeadEntity.code;
                        if (code == 4120) {
                            GameViewUtils.disableAndClear(sendMsgView, inputRoomEt);
                            NetErrorHandler.showErrorCode(msgRspEntity.rspHeadEntity.code);
                            break;
                        }
                        if (code == RetCode.kBanned.code) {
                            GameViewUtils.updateEnabledAndText(sendMsgView, inputRoomEt, false);
                            ToastUtil.showResToast(R.string.you_banned);
                            break;
                        }
                        if (NetErrorHandler.showErrorAndCheckFatal(code)) {
                            finish();
                        }
                        break;
                    }
                    // Reached only when there is no response header or it reports success. The
                    // message is then appended as one of my own before the sent callback runs.
                    GameViewUtils.updateEnabledAndText(sendMsgView, inputRoomEt, true);
                    onNewMessage(entity, true);
                    playDrawText((GameMsgTextEntity) entity.content);
                }
                break;
            }
            case receivedLiveMsg:
                processLiveRoomMsg((GameMsgEntity) message.getData().getSerializable("GAME_MSG"));
                break;
            case liveSendMsgError:
                GameViewUtils.updateEnabledAndText(sendMsgView, inputRoomEt, false);
                ToastUtil.showResToast(R.string.string_world_message_send_failed);
                break;
            case socketConnectStatusChange:
                // The reconnect path needs both a voice controller and a valid room. Without
                // either the room is exited.
                if (!CheckUtils.isNull(gameRoomController) && GameViewUtils.isRoomValid(gameRoomInfo)) {
                    // With no network, nothing is sent and the room stays open, waiting for the
                    // next status change.
                    if (NetworkUtils.isNetworkConnected()) {
                        // The room-in request is re-sent with the reconnect flag, and room
                        // playback restarts with the same flag. Both use the current room
                        // identity.
                        sendMessage(GameMessengerType.sendGameRoomInReq.value(), GameRoomBundles.createReconnectBundle(gameRoomInfo.gameRoomIdentity, true));
                        gameRoomController.startPlayRoom(String.valueOf(gameRoomInfo.gameRoomIdentity.roomId), true);
                    }
                    break;
                }
                exitActivity();
                // Ends the method just as break would, since nothing follows the switch.
                return;
            case loadPageBackEvent:
                GameLogger.GameLog.d("onPageBack onRecvMessage loadPageBackEvent");
                exitActivity();
                break;
            case onGameViewersResult:
                onViewerListResult((GameRoomViewerListHandler.Result) message.getData().getSerializable("data"));
                break;
            case onFriendsListResult:
                SocketEventCenter.getInstance().post(SocketEventCenter.FRIENDS_LIST_RESULT, message.getData().getSerializable("data"));
                break;
            case onUserRelationResult: {
                RelationGetHandler.Result result = (RelationGetHandler.Result) message.getData().getSerializable("data");
                // Results not started from a click in the room message list go to the event bus
                // only.
                if (!result.isFromRoomMsgListClick) {
                    SocketEventCenter.getInstance().post(SocketEventCenter.USER_RELATION_RESULT, message.getData().getSerializable("data"));
                    break;
                }
                if (result.flag && CheckUtils.isNotNull(msgAdapter)) {
                    // Scans newest first and does not stop at the first hit. Every type-2 top
                    // message for the same uid is updated.
                    for (int i = msgAdapter.getCount() - 1; i >= 0; i--) {
                        GameMsgEntity gameMsgEntity = msgAdapter.getItem(i);
                        if (CheckUtils.isNotNull(gameMsgEntity) && gameMsgEntity.msgType == GameMsgType.PUBLIC_GAME_ROOM_TOPTOP_MSG) {
                            Object content = gameMsgEntity.content;
                            if (content instanceof TopTopMsgBean) {
                                TopTopMsgBean topTopMsgBean = (TopTopMsgBean) content;
                                if (topTopMsgBean.type == 2 && topTopMsgBean.uid == result.toUid) {
                                    PbGameBuddy.GameBuddyRelationStatus relationStatus = result.gameBuddyRelationStatus;
                                    // Relation status to message state: buddy marks "friends".
                                    // None sends a friend request and marks "request sent". Apply
                                    // only marks "request sent". BeApply accepts the other user's
                                    // request without changing the message fields.
                                    if (relationStatus == PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy) {
                                        topTopMsgBean.friendRequestEnum = FriendRequestEnum.ISFRIEND;
                                        topTopMsgBean.clickStr = ResourceUtils.getString(R.string.string_game_friends_relation_friends);
                                        topTopMsgBean.isClick = false;
                                    } else if (relationStatus == PbGameBuddy.GameBuddyRelationStatus.kRelationNone) {
                                        topTopMsgBean.isClick = false;
                                        topTopMsgBean.friendRequestEnum = FriendRequestEnum.ISREQUEST;
                                        topTopMsgBean.clickStr = ResourceUtils.getString(R.string.string_request_sent);
                                        // This is the only status in this branch that sends a new
                                        // friend request.
                                        sendMessage(GameMessengerType.sendFriendRequest.value(), GameRoomBundles.createRoomBundle(topTopMsgBean.uid, gameInfo.getId()));
                                    } else if (relationStatus == PbGameBuddy.GameBuddyRelationStatus.kRelationApply) {
                                        topTopMsgBean.friendRequestEnum = FriendRequestEnum.ISREQUEST;
                                        topTopMsgBean.clickStr = ResourceUtils.getString(R.string.string_request_sent);
                                        topTopMsgBean.isClick = false;
                                    } else if (relationStatus == PbGameBuddy.GameBuddyRelationStatus.kRelationBeApply) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("name", topTopMsgBean.nickname);
                                        bundle.putLong("uid", topTopMsgBean.uid);
                                        SessionEvents.trackSourceOnly("accept_friend_apply", "room");
                                        sendMessage(GameMessengerType.gameRoomAcceptFriendRequestRequest.value(), bundle);
                                    }
                                    // The message is refreshed for every matching status,
                                    // including a status with no branch.
                                    gameMsgEntity.content = topTopMsgBean;
                                    msgAdapter.refreshMessage(gameMsgEntity);
                                }
                            }
                        }
                    }
                }
                break;
            }
            case onUserInfoResult:
                SocketEventCenter.getInstance().post(SocketEventCenter.USER_INFO_RESULT, message.getData().getSerializable("data"));
                break;
            case onUserRelationModifyResult: {
                RelationModifyHandler.Result result = (RelationModifyHandler.Result) message.getData().getSerializable("data");
                // Posted to the bus before any local handling. Listeners see every modify result,
                // including those that stop early below.
                SocketEventCenter.getInstance().post(SocketEventCenter.USER_RELATION_MODIFY_RESULT, message.getData().getSerializable("data"));
                // For native Ludo the new status also goes into the game view and into the cached
                // seat user, so both match the chat list.
                if (isLudoGame()) {
                    LudoOGL ludoOGL = GameRoomDataHelper.toLudoOGL(gameView);
                    if (CheckUtils.isNotNull(ludoOGL)) {
                        ludoOGL.setFriendState(result.toUid, result.gameBuddyRelationStatus.getNumber());
                    }
                    // findSeatUser returns nothing for users who are not seated, so viewers are
                    // skipped.
                    if (CheckUtils.isNotNull(getActiveUserLayout().findSeatUser(result.toUid))) {
                        getActiveUserLayout().findSeatUser(result.toUid).gameBuddyRelationStatus = result.gameBuddyRelationStatus;
                    }
                }
                GameLogger.GameLog.d("RelationModifyHandler_game",
                        "11111 gameBuddyRelationOpt: " + result.gameBuddyRelationOpt
                        + " gameBuddyRelationStatus: " + result.gameBuddyRelationStatus + " errorCode: "
                        + result.errorCode);
                // The loading dialog is dismissed here only for the sensitive-word unbuddy reason.
                if (PbGameBuddy.GameBuddyUnbuddyReason.kUnbuddyReasonSensitiveWord == result.gameBuddyUnbuddyReason) {
                    LoadingDialog.dismissLoading(loadingDialog);
                }
                // A failure with code 2100 shows the cancel-block tips and skips all other
                // updates.
                if (!result.flag && 2100 == result.errorCode) {
                    CancelBlockUserTipsDialog.newInstance(getSupportFragmentManager(), true, result.toUid);
                    break;
                }
                PbGameBuddy.GameBuddyRelationOpt relationOpt = result.gameBuddyRelationOpt;
                // Accept. A failure with any code other than 2, 3, 4 or 5 shows the common error
                // and stops. Those four codes fall through and still update the messages.
                if (relationOpt == PbGameBuddy.GameBuddyRelationOpt.kAccept) {
                    //接受好友申请
                    if (!result.flag) {
                        int errorCode = result.errorCode;
                        if (errorCode != 2 && errorCode != 4 && errorCode != 5 && errorCode != 3) {
                            ApiErrorHandler.showCommonError(errorCode);
                            break;
                        }
                    }
                    // Kill games keep friend-request messages in the kill controller instead of
                    // the chat adapter.
                    if (GameType.isKillGame(gameInfo.getId()) && CheckUtils.isNotNull(killGameHelper)) {
                        KillGameMessageEntity killGameMessageEntity = new KillGameMessageEntity();
                        killGameMessageEntity.uid = result.toUid;
                        killGameMessageEntity.msgType = KillGameLiveMsgType.KILL_GAME_FRIEND_REQUEST;
                        int errorCode = result.errorCode;
                        // Code mapping used in every accept branch: 2 becomes ISOVERDUE, 4 or 5
                        // becomes ISBUDDYNUMLIMIT, and any other code, including 3, becomes
                        // ISFRIEND.
                        if (errorCode != 2) {
                            if (errorCode != 4 && errorCode != 5) {
                                killGameMessageEntity.friendRequestEnum = FriendRequestEnum.ISFRIEND;
                            } else {
                                killGameMessageEntity.friendRequestEnum = FriendRequestEnum.ISBUDDYNUMLIMIT;
                            }
                        } else {
                            killGameMessageEntity.friendRequestEnum = FriendRequestEnum.ISOVERDUE;
                        }
                        killGameHelper.updateFriendMessage(killGameMessageEntity);
                    } else if (CheckUtils.isNotNull(msgAdapter)) {
                        for (int i = msgAdapter.getCount() - 1; i >= 0; i--) {
                            GameMsgEntity gameMsgEntity = msgAdapter.getItem(i);
                            if (CheckUtils.isNotNull(gameMsgEntity)) {
                                GameMsgType msgType = gameMsgEntity.msgType;
                                if (msgType == GameMsgType.GAME_FRIENDS_APPLY) {
                                    // Assumes friend-apply notices carry a GameNotifyMsg whose
                                    // extendInfo is an AddFriendOtherMsgBean.
                                    GameNotifyMsg gameNotifyMsg = (GameNotifyMsg) gameMsgEntity.content;
                                    if (result.toUid == gameNotifyMsg.uid) {
                                        int errorCode = result.errorCode;
                                        if (errorCode != 2) {
                                            if (errorCode != 4 && errorCode != 5) {
                                                // A new bean replaces extendInfo. Only goodsImg and
                                                // goodsId carry over, so no other field of the old
                                                // bean survives.
                                                AddFriendOtherMsgBean addFriendOtherMsgBean = new AddFriendOtherMsgBean();
                                                addFriendOtherMsgBean.friendRequestEnum = FriendRequestEnum.ISFRIEND;
                                                addFriendOtherMsgBean.goodsImg = ((AddFriendOtherMsgBean) gameNotifyMsg.extendInfo).goodsImg;
                                                addFriendOtherMsgBean.goodsId = ((AddFriendOtherMsgBean) gameNotifyMsg.extendInfo).goodsId;
                                                gameNotifyMsg.extendInfo = addFriendOtherMsgBean;
                                            } else {
                                                AddFriendOtherMsgBean addFriendOtherMsgBean = new AddFriendOtherMsgBean();
                                                addFriendOtherMsgBean.friendRequestEnum = FriendRequestEnum.ISBUDDYNUMLIMIT;
                                                addFriendOtherMsgBean.goodsImg = ((AddFriendOtherMsgBean) gameNotifyMsg.extendInfo).goodsImg;
                                                addFriendOtherMsgBean.goodsId = ((AddFriendOtherMsgBean) gameNotifyMsg.extendInfo).goodsId;
                                                gameNotifyMsg.extendInfo = addFriendOtherMsgBean;
                                            }
                                        } else {
                                            AddFriendOtherMsgBean addFriendOtherMsgBean = new AddFriendOtherMsgBean();
                                            addFriendOtherMsgBean.friendRequestEnum = FriendRequestEnum.ISOVERDUE;
                                            addFriendOtherMsgBean.goodsImg = ((AddFriendOtherMsgBean) gameNotifyMsg.extendInfo).goodsImg;
                                            addFriendOtherMsgBean.goodsId = ((AddFriendOtherMsgBean) gameNotifyMsg.extendInfo).goodsId;
                                            gameNotifyMsg.extendInfo = addFriendOtherMsgBean;
                                        }
                                        gameMsgEntity.content = gameNotifyMsg;
                                        msgAdapter.refreshMessage(gameMsgEntity);
                                    }
                                } else if (msgType == GameMsgType.PUBLIC_GAME_ROOM_TOPTOP_MSG) {
                                    if (CheckUtils.isNotNull(gameMsgEntity)) {
                                        Object content = gameMsgEntity.content;
                                        if (content instanceof TopTopMsgBean) {
                                            TopTopMsgBean topTopMsgBean = (TopTopMsgBean) content;
                                            if (topTopMsgBean.type == 2 && topTopMsgBean.uid == result.toUid) {
                                                int errorCode = result.errorCode;
                                                if (errorCode != 2) {
                                                    if (errorCode != 4 && errorCode != 5) {
                                                        topTopMsgBean.friendRequestEnum = FriendRequestEnum.ISFRIEND;
                                                        topTopMsgBean.isClick = false;
                                                        topTopMsgBean.clickStr = ResourceUtils.getString(R.string.string_game_friends_relation_friends);
                                                    } else {
                                                        topTopMsgBean.friendRequestEnum = FriendRequestEnum.ISBUDDYNUMLIMIT;
                                                        topTopMsgBean.isClick = false;
                                                        topTopMsgBean.clickStr = ResourceUtils.getString(R.string.string_friend_number_exceeded);
                                                    }
                                                } else {
                                                    // On a top message, code 2 still shows the "request
                                                    // sent" text, while the state becomes ISOVERDUE.
                                                    topTopMsgBean.friendRequestEnum = FriendRequestEnum.ISOVERDUE;
                                                    topTopMsgBean.isClick = false;
                                                    topTopMsgBean.clickStr = ResourceUtils.getString(R.string.string_request_sent);
                                                }
                                                gameMsgEntity.content = topTopMsgBean;
                                                msgAdapter.refreshMessage(gameMsgEntity);
                                            }
                                        }
                                    }
                                } else if (msgType == GameMsgType.NOTIFY_FRIEND_APPLY_FRIEND_COUNT_ZERO) {
                                    GameNotifyMsg gameNotifyMsg = (GameNotifyMsg) gameMsgEntity.content;
                                    if (result.toUid == gameNotifyMsg.uid) {
                                        // Unlike friend-apply notices, the count-zero notice's
                                        // extendInfo is changed in place and not replaced.
                                        FriendCountZeroNotify friendCountZeroNotify = (FriendCountZeroNotify) gameNotifyMsg.extendInfo;
                                        int errorCode = result.errorCode;
                                        if (errorCode != 2) {
                                            if (errorCode != 4 && errorCode != 5) {
                                                friendCountZeroNotify.friendRequestEnum = FriendRequestEnum.ISFRIEND;
                                            } else {
                                                friendCountZeroNotify.friendRequestEnum = FriendRequestEnum.ISBUDDYNUMLIMIT;
                                            }
                                        } else {
                                            friendCountZeroNotify.friendRequestEnum = FriendRequestEnum.ISOVERDUE;
                                        }
                                        gameNotifyMsg.extendInfo = friendCountZeroNotify;
                                        gameMsgEntity.content = gameNotifyMsg;
                                        msgAdapter.refreshMessage(gameMsgEntity);
                                    }
                                }
                            }
                        }
                    }
                    // Runs after the message updates. Code 2 sends a fresh friend request to the
                    // same uid in the current game.
                    int errorCode = result.errorCode;
                    if (errorCode == 2) {
                        sendMessage(GameMessengerType.sendFriendRequest.value(), GameRoomBundles.createRoomBundle(result.toUid, gameInfo.getId()));
                        break;
                    }
                    // Parsed as (not 4 and not 5) or no showFlag. The limit toast appears only for
                    // code 4 or 5 with showFlag set. Example: code 5 with showFlag false shows
                    // nothing.
                    if (errorCode != 4 && errorCode != 5 || !result.showFlag) {
                        break;
                    }
                    ToastUtil.showResToast(R.string.string_friend_number_exceeded);
                    break;
                }
                // Apply. Messages change only when the new status is already buddy; any other
                // status leaves them alone.
                if (relationOpt == PbGameBuddy.GameBuddyRelationOpt.kApply) {
                    // Any exception during the scan, such as a content of an unexpected type, ends
                    // the scan without a message.
                    try {
                        if (result.gameBuddyRelationStatus == PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy
                                && CheckUtils.isNotNull(msgAdapter)) {
                            for (int i = msgAdapter.getCount() - 1; i >= 0; i--) {
                                GameMsgEntity gameMsgEntity = msgAdapter.getItem(i);
                                if (CheckUtils.isNotNull(gameMsgEntity)) {
                                    // Friend-apply notices get a new bean keeping goodsImg and
                                    // goodsId. Count-zero notices are marked as friends in place.
                                    if (gameMsgEntity.msgType == GameMsgType.GAME_FRIENDS_APPLY) {
                                        GameNotifyMsg gameNotifyMsg = (GameNotifyMsg) gameMsgEntity.content;
                                        if (result.toUid == gameNotifyMsg.uid) {
                                            AddFriendOtherMsgBean addFriendOtherMsgBean = new AddFriendOtherMsgBean();
                                            addFriendOtherMsgBean.friendRequestEnum = FriendRequestEnum.ISFRIEND;
                                            addFriendOtherMsgBean.goodsImg = ((AddFriendOtherMsgBean) gameNotifyMsg.extendInfo).goodsImg;
                                            addFriendOtherMsgBean.goodsId = ((AddFriendOtherMsgBean) gameNotifyMsg.extendInfo).goodsId;
                                            gameNotifyMsg.extendInfo = addFriendOtherMsgBean;
                                            gameMsgEntity.content = gameNotifyMsg;
                                            msgAdapter.refreshMessage(gameMsgEntity);
                                        }
                                    } else if (gameMsgEntity.msgType == GameMsgType.NOTIFY_FRIEND_APPLY_FRIEND_COUNT_ZERO) {
                                        GameNotifyMsg gameNotifyMsg = (GameNotifyMsg) gameMsgEntity.content;
                                        if (result.toUid == gameNotifyMsg.uid) {
                                            FriendCountZeroNotify friendCountZeroNotify = (FriendCountZeroNotify) gameNotifyMsg.extendInfo;
                                            friendCountZeroNotify.friendRequestEnum = FriendRequestEnum.ISFRIEND;
                                            gameNotifyMsg.extendInfo = friendCountZeroNotify;
                                            gameMsgEntity.content = gameNotifyMsg;
                                            msgAdapter.refreshMessage(gameMsgEntity);
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Throwable ex) {
                    }
                }
                break;
            }
            case onMsgCheckSensitiveResult:
                showDialog(message.getData());
                break;
            case hasCheckSensitivePassword: {
                GameAlertDialogFactory.createRoomPasswordDialog(this, this, message.getData());
                break;
            }
            case onChattingEvent:
                onChattingEvent((ChattingEvent) message.getData().getSerializable("chatInfo"));
                break;
            case loadConvListResult:
                onConvListLoaded((GameRoomConvInfo) message.getData().getSerializable("data"));
                break;
            case gameRoomSingleChatLoadMsgResult:
                SocketEventCenter.getInstance().post(SocketEventCenter.SINGLE_CHAT_LOAD_MSG_RESULT, message.getData().getSerializable("data"));
                break;
            case gameRoomSingleChatLoadHistoryMsgResult:
                SocketEventCenter.getInstance().post(SocketEventCenter.SINGLE_CHAT_LOAD_HISTORY_MSG_RESULT, message.getData().getSerializable("data"));
                break;
            case gameRoomSingleChatMsgRefreshResult:
                SocketEventCenter.getInstance().post(SocketEventCenter.SINGLE_CHAT_MSG_REFRESH_RESULT, message.getData().getSerializable("data"));
                break;
            case gameRoomSingleUnReadMsgCountUpdate:
                updateMsgCountTips((GameRoomSingleChatMsgInfo) message.getData().getSerializable("data"));
                break;
            case gameRoomSingChatCheckMsgHasSensitive:
                confirmSensitiveChat(message.getData());
                break;
            case gameRoomSingChatCheckMsgHasSensitivePassword:
                confirmSensitivePassword(message.getData());
                break;
            case gameRoomSingleChatUpdateUser:
                onSingleChatUserUpdate((GameRoomSingleChatMsgInfo) message.getData().getSerializable("data"));
                break;
            case gameRoomIsReportTip:
                reportUser(message.getData().getLong("reportUid"));
                break;
            case sendgameRoomUserSocialStatusResult:
                SocketEventCenter.getInstance().post(SocketEventCenter.USER_SOCIAL_STATUS_RESULT, message.getData().getSerializable("data"), getActiveUserLayout().meIsPlayint(isPlaying));
                break;
            case sendKickOutPeopleResult:
                SocketEventCenter.getInstance().post(SocketEventCenter.KICK_OUT_PEOPLE_RESULT, message.getData().getSerializable("data"));
                break;
            case sendPayProductResult:
                SocketEventCenter.getInstance().post(SocketEventCenter.PAY_PRODUCT_RESULT, message.getData().getSerializable("data"));
                break;
            case sendPayOrderCreateResult: {
                RoomChargeType buyType = (RoomChargeType) message.getData().getSerializable("tag");
                PayCreateOrderHandler.Result result = (PayCreateOrderHandler.Result) message.getData().getSerializable("data");
                // Only prop and Ramadan charges are completed here. Every other charge type goes
                // to the bus without touching the loading dialog.
                if (buyType != RoomChargeType.CHARGE_FOR_BUY_PROP && buyType != RoomChargeType.CHARGE_FOR_RAMADAN) {
                    SocketEventCenter.getInstance().post(SocketEventCenter.PAY_ORDER_CREATE_RESULT, result);
                    break;
                }
                LoadingDialog.dismissLoading(loadingDialog);
                if (result.flag) {
                    ProductIdResult productIdResult = result.productIdResult;
                    // Hands the product id to Google Pay. The finish callback ignores the outcome,
                    // so the balance changes only through later balance messages.
                    GooglePayManager.onPidResult(productIdResult, this, new ProductBuyListener(productIdResult, "", true) {
                        @Override
                        public void onPayFinished(boolean isSuccess) {
                        }
                    });
                    break;
                }
                ApiErrorTips.showErrorCode(result.errorCode);
                break;
            }
            case sendPayRechargeResult: {
                PayBaseResult payBaseResult = (PayRechargeHandler.Result) message.getData().getSerializable("data");
                // The cached balance and my VIP level in both the seat and viewer layouts are
                // updated before listeners get the result.
                SensitiveWordCache.lastRevealTime = payBaseResult.balance;
                getActiveUserLayout().updateVipLevel(MeService.getMeUid(), payBaseResult.toVipLevel);
                GameRoomViewHelper.updateViewerVipLevel(gameRoomViewerLayoutVs, this, false, MeService.getMeUid(),
                        payBaseResult.toVipLevel);
                // Tips are off only while a kill game is in progress. Example: a kill game in
                // Ongoing gives false, and the same game in End gives true.
                boolean tips = !GameType.isKillGame(gameInfo.getId()) || GameStatus.Ongoing != gameRoomInfo.getGameStatus();
                SocketEventCenter.getInstance().post(SocketEventCenter.PAY_RECHARGE_RESULT, message.getData().getSerializable("data"), tips);
                break;
            }
            case sendUserCoinChange:
                SensitiveWordCache.lastRevealTime = message.getData().getLong("data");
                SocketEventCenter.getInstance().post(SocketEventCenter.USER_COIN_CHANGE);
                break;
            case gameRoomReturnOfficialMsg: {
                boolean flag = message.getData().getBoolean("flag");
                GameUserInfo gameUserInfo = (GameUserInfo) message.getData().getSerializable("gameUserInfo");
                boolean showGiftList;
                // Outside kill games the gift list is always offered in the profile dialog.
                if (CheckUtils.isNotNull(killGameHelper) && GameType.isKillGame(gameInfo.getId())) {
                    showGiftList = killGameHelper.isGiftBlocked();
                } else {
                    showGiftList = true;
                }
                // Users who are neither seated (position -1) nor in the viewer list get the dialog
                // with that option off.
                if (getActiveUserLayout().findSeatUserPosition(gameUserInfo.uid) == -1
                        && !GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, this, true)
                        .isContainViewr(gameUserInfo.uid)) {
                    userInfoDialog = UserInfoInRoomBaseDialog.newInstance(gameUserInfo.uid, gameUserInfo, getSupportFragmentManager(),
                            gameInfo.getId(), gameRoomInfo.gameRoomIdentity.roomId, flag, true, false, showGiftList);
                } else {
                    // For users in the room, the option is on unless a kill game is in progress.
                    userInfoDialog = UserInfoInRoomBaseDialog.newInstance(gameUserInfo.uid, gameUserInfo, getSupportFragmentManager(),
                            gameInfo.getId(), gameRoomInfo.gameRoomIdentity.roomId, flag, true,
                            !GameType.isKillGame(gameInfo.getId()) || GameStatus.Ongoing != gameRoomInfo.getGameStatus(), showGiftList);
                }
                // Opening my own profile also rebuilds my status in the viewer layout, using seat
                // state and the guide step.
                if (MeService.isMe(gameUserInfo.uid)) {
                    GameViewerLayout gameViewerLayout = GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, this, false);
                    if (CheckUtils.isNotNull(gameViewerLayout)) {
                        gameViewerLayout.buildUserStatus(gameRoomInfo.getGameStatus(), getActiveUserLayout().isMeSeated(), this.guideStep);
                    }
                }
                UserInfoInRoomBaseDialog dialog = userInfoDialog;
                // Only the dialog for another user reports uids back to this activity.
                if (dialog instanceof UserInfoInRoomOtherDialog) {
                    ((UserInfoInRoomOtherDialog) dialog).setUidListener(this);
                }
                break;
            }
            case gameRoomEquipmentShieldResult: {
                ShieldEquipHandler.Result result = (ShieldEquipHandler.Result) message.getData().getSerializable("data");
                // Results that ask for a toast are finished here and not posted to the bus.
                if (result.showToast) {
                    if (result.flag) {
                        ToastUtil.showResToast(R.string.string_in_equipment);
                        break;
                    }
                    ApiErrorTips.showErrorCode(result.errorCode);
                    break;
                }
                SocketEventCenter.getInstance().post(SocketEventCenter.EQUIPMENT_SHIELD_RESULT, result);
                break;
            }
            case gameRoomBuyAndGiveResult: {
                ShieldGuardFriendHandler.Result result = (ShieldGuardFriendHandler.Result) message.getData().getSerializable("data");
                // The balance is cached only on success, but listeners get every result.
                if (result.flag) {
                    SensitiveWordCache.lastRevealTime = result.balance;
                }
                SocketEventCenter.getInstance().post(SocketEventCenter.BUY_AND_GIVE_RESULT, result);
                break;
            }
            case gameRoomGuardListResult: {
                ShieldListHandler.Result result = (ShieldListHandler.Result) message.getData().getSerializable("data");
                SocketEventCenter.getInstance().post(SocketEventCenter.GUARD_LIST_RESULT, result);
                break;
            }
            case userUpdateProfileResult: {
                UserProfileHandler.Result result = (UserProfileHandler.Result) message.getData().getSerializable("data");
                SocketEventCenter.getInstance().post(SocketEventCenter.UPDATE_PROFILE_RESULT, result);
                break;
            }
            case buyTimeThiefOrStrengthenInGameRoomResult: {
                BlackStorePurchaseHandler.Result result = (BlackStorePurchaseHandler.Result) message.getData().getSerializable("data");
                LoadingDialog.dismissLoading(loadingDialog);
                // Success only updates the cached balance. No confirmation is shown.
                if (result.flag) {
                    SensitiveWordCache.lastRevealTime = result.balance;
                    break;
                }
                ApiErrorTips.showErrorCode(result.errorCode);
                break;
            }
            case requestBlackStreetMsgInGameRoomResult: {
                LoadingDialog.dismissLoading(loadingDialog);
                SingleBlackStreetStoreHandler.Result result = (SingleBlackStreetStoreHandler.Result) message.getData().getSerializable("data");
                String endTime = result.endTime;
                BlackStoreGoods.PriceBean priceBean = result.priceBean;
                // The goods id maps to a GoodsType. The dialog is given the store's end time and
                // the server's current time.
                TimeThiefChargeConfirmDialog.newInstance(getSupportFragmentManager(), GoodsType.valueOf(result.goodsId),
                        priceBean, true, true, endTime, result.systemCurrentTime, PaySource.BlackStreet);
                break;
            }
            case requestShieldInGameRoomResult: {
                if (CheckUtils.isNotNull(loadingDialog)) {
                    LoadingDialog.dismissLoading(loadingDialog);
                }
                UserProfileHandler.Result result = (UserProfileHandler.Result) message.getData().getSerializable("data");
                if (result.flag) {
                    // An existing shield list opens the equipment dialog. An empty or missing list
                    // opens the buy-shield dialog.
                    if (CheckUtils.isNotNull(result.profileUser)
                            && CheckUtils.isNotEmptyCollection(result.profileUser.getUserShieldInfoList())
                            && result.profileUser.getUserShieldInfoList().size() > 0) {
                        EquipmentDialog.newInstance(getSupportFragmentManager(), result.profileUser.getUserGuardInfo(),
                                result.profileUser.getUserShieldInfoList(), true);
                        break;
                    }
                    BuyShieldDialog.newInstance(getSupportFragmentManager());
                    break;
                }
                NetErrorHandler.showErrorCode(result.errorCode);
                break;
            }
            case gameRoomRequestFlowerResult: {
                LoadingDialog.dismissLoading(loadingDialog);
                FlowerInfoHandler.Result result = (FlowerInfoHandler.Result) message.getData().getSerializable("data");
                if (result.flag) {
                    GiveFlowerDialog.newInstance(getSupportFragmentManager(), result.flowerInfoBean, true,
                            result.toUid, result.roomId, result.isShowFlowerGuide);
                    break;
                }
                ApiErrorTips.showErrorCode(result.errorCode);
                break;
            }
            case gameRoomGiveFlowerResult: {
                GiveFlowerHandler.Result result = (GiveFlowerHandler.Result) message.getData().getSerializable("data");
                // After a successful flower in an ongoing native Ludo game that asks for a cache
                // update, the flower and gift status is requested again. Its reply arrives as
                // killGameGiveGiftStatusResult.
                if (result.flag) {
                    SensitiveWordCache.lastRevealTime = result.coinBalance;
                    if (isLudoGame() && result.isUpdateFlowerGiftCache && gameRoomInfo.getGameStatus() == GameStatus.Ongoing) {
                        sendMessage(GameMessengerType.killGameGiveGiftStatusRequest.value(), null);
                    }
                }
                SocketEventCenter.getInstance().post(SocketEventCenter.GIVE_FLOWER_RESULT, result);
                break;
            }
            case rechargeListResult: {
                PayProductListHandler.Result result = (PayProductListHandler.Result) message.getData().getSerializable("data");
                SocketEventCenter.getInstance().post(SocketEventCenter.RECHARGE_LIST_RESULT, result);
                break;
            }
            case setHeadframeResult: {
                SetHeadframeHandler.Result result = (SetHeadframeHandler.Result) message.getData().getSerializable("data");
                SocketEventCenter.getInstance().post(SocketEventCenter.SET_HEADFRAME_RESULT, result);
                break;
            }
            case addOilInRoom1Result: {
                AddOilInRoomHandler.Result result = (AddOilInRoomHandler.Result) message.getData().getSerializable("data");
                // Cleared before the outcome is checked, so another add can start whether this one
                // worked or not.
                isAddingOil = false;
                if (result.flag && CheckUtils.isNotNull(msgAdapter)) {
                    // only the latest add-oil notice is disabled
                    int i = msgAdapter.getCount() - 1;
                    // Non-matching items only move the index. The first add-oil notice found, the
                    // newest, ends the loop.
                    while (i >= 0) {
                        GameMsgEntity gameMsgEntity = msgAdapter.getItem(i);
                        if (!CheckUtils.isNotNull(gameMsgEntity) || gameMsgEntity.msgType != GameMsgType.NOTIFY_ADD_OIL_IN_ROOM) {
                            i--;
                            continue;
                        }
                        if (CheckUtils.isNotNull(gameMsgEntity.content)) {
                            Object content = gameMsgEntity.content;
                            if (content instanceof GameNotifyMsg) {
                                Object extendInfo = ((GameNotifyMsg) content).extendInfo;
                                if (extendInfo instanceof AddOilInRoomBean) {
                                    ((AddOilInRoomBean) extendInfo).setCanAddOil(false);
                                    msgAdapter.refreshMessage(gameMsgEntity);
                                }
                            }
                        }
                        // Reached even when the notice content isn't the expected bean. Older
                        // notices are never tried.
                        break;
                    }
                    // The success dialog is shown even when no notice was found to disable.
                    AddOilSuccessInRoomDialog.create(getSupportFragmentManager(), result.addOilMsgBeanList);
                    break;
                }
                ApiErrorTips.showErrorCode(result.errorCode);
                break;
            }
            case oilListMsgResult: {
                AddOilListHandler.Result result = (AddOilListHandler.Result) message.getData().getSerializable("data");
                if (result.flag) {
                    // With oil available the actual add request follows for the same room id. The
                    // flag stays set until addOilInRoom1Result clears it.
                    if (result.totalOil > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putLong("roomId", result.roomId);
                        sendMessage(GameMessengerType.addOilInRoom1Request.value(), bundle);
                        break;
                    }
                    // No oil: the newest add-oil notice is disabled, the loop stops at it, and a
                    // "not enough oil" toast is shown.
                    isAddingOil = false;
                    if (CheckUtils.isNotNull(msgAdapter)) {
                        for (int i = msgAdapter.getCount() - 1; i >= 0; i--) {
                            GameMsgEntity gameMsgEntity = msgAdapter.getItem(i);
                            if (CheckUtils.isNotNull(gameMsgEntity) && gameMsgEntity.msgType == GameMsgType.NOTIFY_ADD_OIL_IN_ROOM) {
                                if (CheckUtils.isNotNull(gameMsgEntity.content)) {
                                    Object content = gameMsgEntity.content;
                                    if (content instanceof GameNotifyMsg) {
                                        Object extendInfo = ((GameNotifyMsg) content).extendInfo;
                                        if (extendInfo instanceof AddOilInRoomBean) {
                                            ((AddOilInRoomBean) extendInfo).setCanAddOil(false);
                                            msgAdapter.refreshMessage(gameMsgEntity);
                                        }
                                    }
                                }
                                break;
                            }
                        }
                    }
                    ToastUtil.showResToast(R.string.string_dont_have_enough_oil);
                    break;
                }
                isAddingOil = false;
                ApiErrorTips.showErrorCode(result.errorCode);
                break;
            }
            case gameRoomFlowerGuideResult: {
                FlowerGuideHandler.Result result = (FlowerGuideHandler.Result) message.getData().getSerializable("data");
                if (result.flag) {
                    // The guide shows only when no flower has been used. It hides itself through
                    // hideFlowerGuideRunnable after 5000 ms.
                    if (!result.isUsedFlower) {
                        isFlowerGuideShowing = true;
                        commonToolbar.postDelayed(hideUnlockFlowersRunnable, 5000L);
                        ViewVisibleUtils.setVisibleGone(GameRoomViewHelper.getViewWithClickListener(unlockFlowersLayoutVs, unlockFlowersClickListener,
                                true), true);
                        flowersGuideTime = result.latetUid;
                        break;
                    }
                    isFlowerGuideShowing = false;
                    break;
                }
                isFlowerGuideShowing = false;
                ApiErrorTips.showErrorCode(result.errorCode);
                break;
            }
            case gameRoomTopshowRewardResult: {
                TopshowGiftBoxHandler.Result result = (TopshowGiftBoxHandler.Result) message.getData().getSerializable("data");
                if (result.flag) {
                    // A box already received needs no dialog. A new dialog is never stacked on one
                    // that is showing.
                    if (!result.hasReceived) {
                        BaseDialogFragment dialog = topshowGiftDialog;
                        if (dialog != null && dialog.isDialogShowing()) {
                            break;
                        }
                        topshowGiftDialog = TopshowSurpriseGiftDialog.show(getSupportFragmentManager(), true,
                                result.isThirdGameEnd, result.topshowGiftInfoList);
                    }
                    break;
                }
                ApiErrorTips.showErrorCode(result.errorCode);
                break;
            }
            case gameRoomtopshowGiftResultResult: {
                ReceiveTopshowGiftBoxHandler.Result result = (ReceiveTopshowGiftBoxHandler.Result) message.getData().getSerializable("data");
                if (result.flag) {
                    BaseDialogFragment dialog = topshowGiftDialog;
                    // The result dialog is skipped while another topshow dialog is open. Listeners
                    // still get the gift id.
                    if (dialog == null || !dialog.isDialogShowing()) {
                        topshowGiftDialog = TopshowGiftResultDialog.show(getSupportFragmentManager(), true,
                                result.isThirdGameEnd, result.topshowFid);
                    }
                    SocketEventCenter.getInstance().post(SocketEventCenter.TOPSHOW_GIFT_RECEIVED, result.topshowFid);
                    break;
                }
                ApiErrorTips.showErrorCode(result.errorCode);
                break;
            }
            case SensitiveInfoChange: {
                GameSensitiveInfo gameSensitiveInfo = (GameSensitiveInfo) message.getData().getSerializable("data");
                // Copies all four sensitive-chat values into the room cache, each replacing the
                // previous one.
                SensitiveWordCache.removeIgnoredConv(gameSensitiveInfo.resetSensitiveConvId);
                SensitiveWordCache.addBlockedWords(gameSensitiveInfo.currentConvHasSensitiveMsg);
                SensitiveWordCache.addIgnoredConv(gameSensitiveInfo.ignorReveiveSensitiveConvId);
                SensitiveWordCache.addBlockedText(gameSensitiveInfo.showNotTipMsgId);
                break;
            }
            case downloadStickerResult: {
                ToptopStickersDownloadHandler.Result result = (ToptopStickersDownloadHandler.Result) message.getData().getSerializable("data");
                if (result.flag) {
                    // Results that still need sending change no local state here.
                    if (!result.isNeedSend) {
                        // A progress result stores an in-progress state. A final result removes
                        // the tracker entry, and sticker messages are redrawn either way.
                        if (result.isProgressUpdate) {
                            StickerDownloadTracker.setDownloadState(result.msgId,
                                    new GameDownloadState(true, result.progress, false));
                        } else {
                            StickerDownloadTracker.removeDownloadState(result.msgId);
                        }
                        refreshStickerMsgs();
                    }
                    break;
                }
                // A failure stores a failed state with progress 0 before notifying the message
                // list.
                StickerDownloadTracker.setDownloadState(result.msgId, new GameDownloadState(false, 0, true));
                onStickerDownloadFailed(result.msgId);
                break;
            }
            case gameRoomWithdrawSingleMsgResult: {
                BaseResult result = (WithdrawMsgHandler.Result) message.getData().getSerializable("data");
                // The loading view is hidden before the result is checked, so it closes on success
                // and on failure.
                if (CheckUtils.isNotNull(singleChatFragment)) {
                    singleChatFragment.hideTip();
                }
                if (!result.flag) {
                    int errorCode = result.errorCode;
                    // Code 9 shows the old-version withdraw tip inside the chat. Any other failure
                    // uses the common error display.
                    if (errorCode == 9) {
                        if (CheckUtils.isNotNull(singleChatFragment)) {
                            singleChatFragment.showTip(ResourceUtils.getString(R.string.string_msg_opt_withdraw_old_version));
                        }
                        break;
                    }
                    NetErrorHandler.showErrorCode(errorCode);
                }
                break;
            }
            case twoYearsActivity:
                GameRoomViewHelper.handleGorgeousBoxResult(activityEnterVs, true,
                        (TwoYearsGorgeousBoxInfoHandler.Result) message.getData().getSerializable("data"));
                break;
            case EffectDownloadResult: {
                GameGiftDownloadHandler.Result result = (GameGiftDownloadHandler.Result) message.getData().getSerializable("data");
                GameRoomViewHelper.checkWaitingGiftAnimation(giftLayoutVs, result.giftAnimationEntity);
                break;
            }
            case GiftEffectDownloadResult: {
                FunnyGiftDownloadHandler.Result downloadResult = (FunnyGiftDownloadHandler.Result) message.getData()
                        .getSerializable("data");
                // Only successful downloads for the current room are played. A result for another
                // room id is dropped.
                if (downloadResult.flag && CheckUtils.isNotNull(gameRoomInfo) && CheckUtils.isNotNull(gameRoomInfo.gameRoomIdentity)) {
                    FunnyGiftAnimEntity funnyGiftAnimEntity = downloadResult.funnyGiftAnimEntity;
                    if (funnyGiftAnimEntity.roomId == gameRoomInfo.gameRoomIdentity.roomId) {
                        if (MeService.isMe(funnyGiftAnimEntity.gameSenderInfo.uid)) {
                            List<Long> list = new ArrayList<>();
                            list.add(Long.valueOf(downloadResult.funnyGiftAnimEntity.gameGetterInfo.uid));
                            sendGuideAddFriend(GuideAddFriendEnum.SEND_GIFT, list);
                        }
                        // While a game is ongoing, the native views work out sender and receiver
                        // positions and play the animation in their callback. Otherwise the seat
                        // layout is used.
                        if (gameRoomInfo.getGameStatus() == GameStatus.Ongoing) {
                            if (isLudoGame()) {
                                LudoOGL ludoOGL = GameRoomDataHelper.toLudoOGL(gameView);
                                if (CheckUtils.isNotNull(ludoOGL)) {
                                    FunnyGiftAnimEntity animEntity = downloadResult.funnyGiftAnimEntity;
                                    ludoOGL.fillChatAvatars(animEntity.gameSenderInfo.uid,
                                            animEntity.gameGetterInfo.uid, new GiftListener() {
                                        @Override
                                        public void onGift(SendGift position) {
                                            RoomGiftAnimUtils.playGiftAnim(downloadResult.funnyGiftAnimEntity, position.sendAvatar, position.receiveAvatar,
                                                    GameRoomActivity.this.gameRoomFunnyGiftLayoutVs, true);
                                        }
                                    });
                                }
                            } else if (GameType.isBaloot(gameInfo.getId())) {
                                BaloOGL baloOGL = GameRoomDataHelper.toBaloOGL(gameView);
                                if (CheckUtils.isNotNull(baloOGL)) {
                                    FunnyGiftAnimEntity animEntity = downloadResult.funnyGiftAnimEntity;
                                    baloOGL.fetchPlayerPair(animEntity.gameSenderInfo.uid,
                                            animEntity.gameGetterInfo.uid, new PlayerPairCallback() {
                                        @Override
                                        public void onResult(com.telnono.gamebaloot.card.SendGift position) {
                                            RoomGiftAnimUtils.playGiftAnim(downloadResult.funnyGiftAnimEntity, position.sendAvatar, position.receiveAvatar,
                                                    GameRoomActivity.this.gameRoomFunnyGiftLayoutVs, false);
                                        }
                                    });
                                }
                            } else if (GameType.isMonopoly(gameInfo.getId())) {
                                MoGameLayout moGameLayout = GameRoomDataHelper.toMoGameLayout(gameView);
                                if (CheckUtils.isNotNull(moGameLayout)) {
                                    FunnyGiftAnimEntity animEntity = downloadResult.funnyGiftAnimEntity;
                                    moGameLayout.fillRelationInfo(animEntity.gameSenderInfo.uid,
                                            animEntity.gameGetterInfo.uid, new GiftListener() {
                                        @Override
                                        public void onGift(SendGift position) {
                                            RoomGiftAnimUtils.playGiftAnim(downloadResult.funnyGiftAnimEntity, position.sendAvatar, position.receiveAvatar,
                                                    GameRoomActivity.this.gameRoomFunnyGiftLayoutVs, false);
                                        }
                                    });
                                }
                            } else {
                                // Kill games and Ludo pass true. Every other game passes
                                // defaultAnimFlag, which is false here.
                                RoomGiftAnimUtils.playGiftAnimOnLayout(downloadResult.funnyGiftAnimEntity, getActiveUserLayout(), null, gameRoomFunnyGiftLayoutVs,
                                        GameType.isKillGame(gameInfo.getId()) || GameType.isLudoGame(gameInfo.getId()) ? true : defaultAnimFlag);
                            }
                        } else {
                            RoomGiftAnimUtils.playGiftAnimOnLayout(downloadResult.funnyGiftAnimEntity, getActiveUserLayout(), null, gameRoomFunnyGiftLayoutVs,
                                    GameType.isKillGame(gameInfo.getId()) || GameType.isLudoGame(gameInfo.getId()) ? true : defaultAnimFlag);
                        }
                        // Stats are sent as soon as playback is started, without waiting for a
                        // position callback. Private rooms use their own gift stat.
                        if (inGameRoomRsp.isPrivate) {
                            sendMessage(GameMessengerType.reportDataInGameRoom.value(),
                                    StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.HaveUserGiveGiftPrivate));
                        } else {
                            sendMessage(GameMessengerType.reportDataInGameRoom.value(),
                                    StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.HaveUserGiveGift));
                        }
                        if (MeService.isMe(downloadResult.funnyGiftAnimEntity.gameGetterInfo.uid)) {
                            sendMessage(GameMessengerType.reportDataInGameRoom.value(),
                                    StatisticsReporter.firstGiftTypeBundle(downloadResult.funnyGiftAnimEntity.giftId));
                            sendMessage(GameMessengerType.reportDataInGameRoom.value(),
                                    StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.GotGiftNumInRoom));
                        }
                    }
                }
                break;
            }
            case gameRoomGiveGiftResult: {
                GiveGiftHandler.Result result = (GiveGiftHandler.Result) message.getData().getSerializable("data");
                if (result.flag) {
                    SensitiveWordCache.lastRevealTime = result.coinBalance;
                    // Same follow-up as for flowers. Ongoing native Ludo re-requests the flower
                    // and gift status when the result asks for a cache update.
                    if (isLudoGame() && gameRoomInfo.getGameStatus() == GameStatus.Ongoing && result.isUpdateFlowerGiftCache) {
                        sendMessage(GameMessengerType.killGameGiveGiftStatusRequest.value(), null);
                    }
                    SocketEventCenter.getInstance().post(SocketEventCenter.GIVE_GIFT_RESULT, result);
                    break;
                }
                ApiErrorTips.showErrorCode(result.errorCode);
                break;
            }
            case gameRoomGiftInfoResult: {
                GiftInfoHandler.Result result = (GiftInfoHandler.Result) message.getData().getSerializable("data");
                if (result.flag) {
                    long coinBalance = SensitiveWordCache.lastRevealTime;
                    GiftBean giftBean = result.giftBean;
                    // The pay dialog opens only when the balance is below the price and none of
                    // this gift is owned. Example: balance 50 and price 100 with count 0 opens it.
                    // The same balance with count 1 sends the gift.
                    if (coinBalance < giftBean.coins && giftBean.count <= 0) {
                        //余额不足弹充值框
                        ToastUtil.showResToast(R.string.string_coin_not_enough);
                        // The JSON keeps uid, giftId and conti for the pending gift, along with
                        // the gift price and PaySource.Gift.
                        JsonBuilder jsonBuilder = new JsonBuilder();
                        jsonBuilder.putLong("uid", result.bid);
                        jsonBuilder.putLong("giftId", result.giftBean.giftId);
                        jsonBuilder.putBoolean("conti", result.isSupportConti);
                        FragmentManager supportFragmentManager = getSupportFragmentManager();
                        PaySource source = PaySource.Gift;
                        long coins = result.giftBean.coins;
                        jsonBuilder.close();
                        MDBasePayDialogFragment.newFragment(supportFragmentManager, true, source, coins, jsonBuilder.toString());
                        break;
                    }
                    // Enough coins or an owned gift sends it straight away with the same target
                    // and conti flag.
                    sendGiveGiftRequest(result.bid, result.giftBean.giftId, result.isSupportConti);
                    break;
                }
                ApiErrorTips.showErrorCode(result.errorCode);
                break;
            }
            case GiftEffectDownloadingEvent: {
                GiftDownloadingEvent downloadingEvent = (GiftDownloadingEvent) message.getData().getSerializable("data");
                // Downloading tips are shown or hidden only for gifts in the current room.
                if (CheckUtils.isNotNull(gameRoomInfo) && CheckUtils.isNotNull(gameRoomInfo.gameRoomIdentity)) {
                    long roomId = gameRoomInfo.gameRoomIdentity.roomId;
                    FunnyGiftAnimEntity funnyGiftAnimEntity = downloadingEvent.funnyGiftAnimEntity;
                    if (roomId == funnyGiftAnimEntity.roomId) {
                        if (downloadingEvent.isDownloading) {
                            RoomGiftAnimUtils.showMissingTips(funnyGiftAnimEntity, gameRoomFunnyGiftTipsLayoutVs);
                            break;
                        }
                        RoomGiftAnimUtils.removeTips(funnyGiftAnimEntity, gameRoomFunnyGiftTipsLayoutVs);
                    }
                }
                break;
            }
            case GameGetGiftListCacheResult: {
                List giftList = (List) message.getData().getSerializable("data");
                String link = message.getData().getString("link");
                SocketEventCenter.getInstance().post(SocketEventCenter.GIFT_LIST_CACHE_RESULT, giftList, link);
                break;
            }
            case queryUserRealProfileResult: {
                RealProfileHandler.Result result = (RealProfileHandler.Result) message.getData().getSerializable("data");
                if (CheckUtils.isNotNull(result)) {
                    sendWelcomeMsg(result.name);
                }
                break;
            }
            case queryUserInfoInRoomResult: {
                LoadingDialog.dismissLoading(loadingDialog);
                UserInfoInRoomHandler.Result result = (UserInfoInRoomHandler.Result) message.getData().getSerializable("data");
                if (CheckUtils.isNotNull(result)) {
                    // A profile view is reported only on success, outside an ongoing game, and in
                    // a room that isn't private.
                    if (gameRoomInfo.getGameStatus() != GameStatus.Ongoing && result.flag && !inGameRoomRsp.isPrivate) {
                        sendMessage(GameMessengerType.reportDataInGameRoom.value(),
                                StatisticsReporter.showUserInfoDialogInReadyBundle(result.userInfoInRoomBean.getUser().getUid()));
                    }
                    // Head-frame requests open their own dialog and are not posted to the bus.
                    if (result.isFromHeadframe) {
                        HeadFrameDialog.newInstance(getSupportFragmentManager(), result.userInfoInRoomBean);
                        break;
                    }
                    SocketEventCenter.getInstance().post(SocketEventCenter.USER_INFO_IN_ROOM_RESULT, result);
                }
                break;
            }
            case getFreeGiftResult: {
                GetFreeGiftHandler.Result result = (GetFreeGiftHandler.Result) message.getData().getSerializable("data");
                if (CheckUtils.isNotNull(result)) {
                    SocketEventCenter.getInstance().post(SocketEventCenter.FREE_GIFT_RESULT, result);
                }
                break;
            }
            case killGameResult:
                if (CheckUtils.isNotNull(killGameHelper)) {
                    killGameHelper.onNetResult((KillCommonHandler.Result) message.getData().getSerializable("data"));
                }
                break;
            case killGameBuyProductResult:
                SocketEventCenter.getInstance().post(SocketEventCenter.KILL_GAME_BUY_PRODUCT_RESULT, message.getData().getSerializable("data"));
                break;
            case killGameProductListResult:
                SocketEventCenter.getInstance().post(SocketEventCenter.KILL_GAME_PRODUCT_LIST_RESULT, message.getData().getSerializable("data"));
                break;
            case killGameLiveMessageResult:
                if (CheckUtils.isNotNull(killGameHelper)) {
                    KillLiveMessageHandler.Result result = (KillLiveMessageHandler.Result) message.getData().getSerializable("data");
                    // On success the kill controller's live messages are replaced wholesale by the
                    // new list.
                    if (result.flag) {
                        killGameHelper.clearLiveMessage();
                        killGameHelper.updateLiveMessages(result.killGameMessageEntityList);
                    }
                }
                break;
            case needForceUpdate:
                ApkUpdateHelper.showForceUpdate(this);
                break;
            case killGameGiveGiftStatusResult: {
                FlowerAndGiftBean flowerAndGiftBean = (FlowerAndGiftBean) message.getData().getSerializable("data");
                // Flower and gift state is always shown. In ongoing native Ludo the seat status
                // and gift counts are also pushed into the game view.
                showFlowerGift(flowerAndGiftBean);
                if (isLudoGame() && gameRoomInfo.getGameStatus() == GameStatus.Ongoing) {
                    LudoOGL ludoOGL = GameRoomDataHelper.toLudoOGL(gameView);
                    if (CheckUtils.isNotNull(ludoOGL)) {
                        ludoOGL.setFlowerState(GameRoomDataHelper.getFlowerState(flowerAndGiftBean));
                        ludoOGL.setGiftState(GameRoomDataHelper.getGiftState(flowerAndGiftBean), GameRoomDataHelper.canGetFreeGift(flowerAndGiftBean),
                                GameRoomDataHelper.getUnlockGiftRemain(flowerAndGiftBean));
                    }
                }
                break;
            }
            case gameRoomBuyShieldResult: {
                ShieldPurchaseHandler.Result result = (ShieldPurchaseHandler.Result) message.getData().getSerializable("data");
                LoadingDialog.dismissLoading(loadingDialog);
                if (result.flag) {
                    BuyShieldSuccessDialog.newInstance(getSupportFragmentManager(), result.shieldInfoBean, true);
                    break;
                }
                ApiErrorTips.showErrorCode(result.errorCode);
                break;
            }
            case sendNativeGameResult: {
                NativeCommonHandler.Result result = (NativeCommonHandler.Result) message.getData().getSerializable("data");
                // Routed by the actual type of the game view. A result for any other view type is
                // dropped.
                View view = gameView;
                if (view instanceof BaloOGL) {
                    GameRoomDataHelper.toBaloOGL(view).onServerMessage(result.cmdId, result.result);
                    break;
                }
                if (view instanceof MoGameLayout) {
                    GameRoomDataHelper.toMoGameLayout(view).onServerMessage(result.cmdId, result.result);
                    break;
                }
                if (view instanceof LudoOGL) {
                    GameRoomDataHelper.toLudoOGL(view).onResponseData(result.cmdId, result.result);
                }
                break;
            }
            case removeBlacklistResult: {
                BaseResult result = (RemoveBlacklistHandler.Result) message.getData().getSerializable("data");
                if (result.flag) {
                    ToastUtil.showResToast(R.string.string_removed_blacklist);
                    break;
                }
                NetErrorHandler.showErrorCode(result.errorCode);
                break;
            }
            case guideAddFriendResult: {
                GameRoomGuideAddFriendHandler.Result result = (GameRoomGuideAddFriendHandler.Result) message.getData().getSerializable("data");
                // Failed guide results show nothing.
                if (result.flag) {
                    AddFriendTipsDialog.show(getSupportFragmentManager(), true, result.gameUserInfo,
                            result.gameBuddyRelationStatus, result.gameType);
                }
                break;
            }
            case updateUserNameplateResult: {
                BaseResult result = (BindNameplateHandler.Result) message.getData().getSerializable("data");
                // A successful nameplate bind needs no UI here.
                if (!result.flag) {
                    ApiErrorTips.showErrorCode(result.errorCode);
                }
                break;
            }
            case updateUserNameOrAvatar: {
                AvatarOrNameOtyBean avatarOrNameOtyBean = (AvatarOrNameOtyBean) message.getData().getSerializable("data");
                // Runs only when the result isn't a removal success and the type is RemoveName,
                // RemoveAvatar or ShutUp. The same numeric type, uid, name and avatar then go to
                // the viewers, the seats, the kill controller and the message list.
                if (!avatarOrNameOtyBean.isRemoveSuccess() && (avatarOrNameOtyBean.getType() == PolicePrivilegeTypeEnum.RemoveName
                        || avatarOrNameOtyBean.getType() == PolicePrivilegeTypeEnum.RemoveAvatar
                        || avatarOrNameOtyBean.getType() == PolicePrivilegeTypeEnum.ShutUp)) {
                    GameViewerLayout gameViewerLayout = GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, this, false);
                    if (CheckUtils.isNotNull(gameViewerLayout)) {
                        gameViewerLayout.updateUserNameOrAvatar(avatarOrNameOtyBean.getType().getValue(), avatarOrNameOtyBean.getUid(),
                                avatarOrNameOtyBean.getName(), avatarOrNameOtyBean.getAvatar());
                    }
                    if (CheckUtils.isNotNull(getActiveUserLayout())) {
                        getActiveUserLayout().updateUserNameOrAvatar(avatarOrNameOtyBean.getType().getValue(), avatarOrNameOtyBean.getUid(),
                                avatarOrNameOtyBean.getName(), avatarOrNameOtyBean.getAvatar());
                    }
                    if (CheckUtils.isNotNull(killGameHelper)) {
                        killGameHelper.updateUserInfo(avatarOrNameOtyBean.getType().getValue(), avatarOrNameOtyBean.getUid(),
                                avatarOrNameOtyBean.getName(), avatarOrNameOtyBean.getAvatar());
                    }
                    onPolicePrivilegeUserUpdate(avatarOrNameOtyBean.getType().getValue(), avatarOrNameOtyBean.getUid(),
                            avatarOrNameOtyBean.getName(), avatarOrNameOtyBean.getAvatar());
                }
                break;
            }
            default:
                break;
        }
    }

    private boolean isFirstShow = true;

    /**
     * Maps the relation status to a buddy request. None sends an apply tagged with the Ludo game
     * type. Being applied to sends an accept. Already a buddy sends the already-buddy event, but
     * only when isFriendNow is true. Any other status sends nothing.
     */
    @Override
    public void onUserChanged(long uid, boolean isFriendNow, int gameBuddyRelationStatus) {
        if (PbGameBuddy.GameBuddyRelationStatus.kRelationNone.getNumber() == gameBuddyRelationStatus) {
            SocketEventCenter.getInstance().sendEvent(SocketEventCenter.EVENT_BUDDY_OPT, uid,
                    PbGameBuddy.GameBuddyRelationOpt.kApply.getNumber(), GameType.Ludo.value);
        } else if (PbGameBuddy.GameBuddyRelationStatus.kRelationBeApply.getNumber() == gameBuddyRelationStatus) {
            SocketEventCenter.getInstance().sendEvent(SocketEventCenter.EVENT_BUDDY_OPT, uid,
                    PbGameBuddy.GameBuddyRelationOpt.kAccept.getNumber());
        } else if (gameBuddyRelationStatus == PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy.getNumber() && isFriendNow) {
            SocketEventCenter.getInstance().sendEvent(SocketEventCenter.EVENT_BUDDY_ALREADY, uid);
        }
    }

    /**
     * Does nothing unless the single chat panel is showing.
     */
    public void hideSingleChatPanel() {
        if (isSingleChatShowing()) {
            singleChatFragment.dismiss();
        }
    }

    public void showSingleChatText(String text) {
        if (isSingleChatShowing()) {
            singleChatFragment.showTip(text);
        }
    }

    @Override
    public Class<? extends Service> getServiceClass() {
        return GameMessengerService.class;
    }

    /**
     * Runs once the messenger service is bound. The resume request goes before the create request.
     * The room info comes from the "tag" extra only if it is not already set. When it is null, the
     * create bundle is sent empty.
     */
    @Override
    protected void onServiceReady() {
        TimeCostLogger.logDebug("PlayGameService, GameRoomBaseActivity onServerConnect 70");

        LogProcessor.setLogger(this);
        UserProfileVO thisUser = MeService.getThisUser();
        if (CheckUtils.isNotNull(thisUser)) {
            String displayName = thisUser.getDisplayName();
            GameLogger.GameLog.logDebug("zego sdk setUser, uid:" + thisUser.getUid() + ",name:" + displayName);
        }
        TimeCostLogger.logDebug("PlayGameService, GameRoomBaseActivity onServerConnect 707");
        sendMessage(GameMessengerType.GameRoomActivityOnResume.value(), null);
        isFirstEnter = true;
        TimeCostLogger.logDebug("PlayGameService, GameRoomBaseActivity onServerConnect 708");
        Bundle bundle = new Bundle();
        if (CheckUtils.isNull(gameRoomInfo)) {
            gameRoomInfo = (GameRoomInfo) getIntent().getSerializableExtra("tag");
        }

        if (CheckUtils.isNotNull(gameRoomInfo)) {
            bundle.putSerializable("room_identity", gameRoomInfo.gameRoomIdentity);
            bundle.putInt("type", gameRoomInfo.gameType.value);
        }
        sendMessage(GameMessengerType.ONCREATE_CODE.value(), bundle);

        TimeCostLogger.logDebug("PlayGameService, GameRoomBaseActivity onServerConnect 709");
        // The intent's room response is applied before the message layout is initialised and
        // before the game view receives its app info.
        onInGameRoomRsp((InGameRoomRsp) getIntent().getSerializableExtra("INGAMEROOMRSP"), true, false);

        if (CheckUtils.isNotNull(gameRoomSlideMessageLayout)) {
            gameRoomSlideMessageLayout.initMessageLayout(getSupportFragmentManager());
        }

        GameLogger.GameLog.logDebug("GameRoomActivity onServerConnect isRestoreInstanceState:" + isPaused);
        // isPaused means the screen was paused earlier, so a reconnect in-room request is sent for
        // the same room.
        if (isPaused) {
            Bundle reconnectBundle = GameRoomBundles.createReconnectBundle(gameRoomInfo.gameRoomIdentity, true);
            sendMessage(GameMessengerType.sendGameRoomInReq.value(), reconnectBundle);
        }

        // Only the Baloot view is started here. The other two views only get their callback and
        // app info. Room id and uid are passed as decimal strings.
        if (gameView instanceof BaloOGL) {
            BaloOGL baloOGL = GameRoomDataHelper.toBaloOGL(gameView);
            baloOGL.setAppCallBack(this);
            baloOGL.setAppInfo(gameRoomInfo.gameRoomIdentity.roomId + "", MeService.getMeUid() + "", BaseLanguageUtils.getCurrentLanguageCode());
            baloOGL.resendEnterMatch();
        } else if (gameView instanceof MoGameLayout) {
            MoGameLayout moGameLayout = GameRoomDataHelper.toMoGameLayout(gameView);
            moGameLayout.setTopCallback(this);
            moGameLayout.setAppInfo(gameRoomInfo.gameRoomIdentity.roomId + "", MeService.getMeUid() + "", BaseLanguageUtils.getCurrentLanguageCode());
        } else if (gameView instanceof LudoOGL) {
            LudoOGL ogl = GameRoomDataHelper.toLudoOGL(gameView);
            ogl.setTopCallback(this);
            ogl.setAppInfo(gameRoomInfo.gameRoomIdentity.roomId + "", MeService.getMeUid() + "", BaseLanguageUtils.getCurrentLanguageCode());
        }

        TimeCostLogger.logDebug("PlayGameService, GameRoomBaseActivity onServerConnect 710");
        // The profile query runs after the delay set in prefs, posted on the toolbar.
        ViewUtil.postDelay(commonToolbar, queryRealProfileRunnable, GameActivityPref.getWelcomeMsgDelayedTime());
        requestQrCode(false);
    }

    /**
     * Closes the end drawer if it is open and updates the touch time. The activity itself is not
     * finished here.
     */
    @Override
    public void closeActivity() {
        if (CheckUtils.isNotNull(drawerLayout) && drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.closeDrawer(Gravity.END);
        }
        GameRoomService.getInstance().updateTouchTime(false);
    }

    public void onConvListLoaded(GameRoomConvInfo gameRoomConvInfo) {
        if (CheckUtils.isNull(gameRoomSlideMessageLayout)) {
            return;
        }
        gameRoomSlideMessageLayout.loadConvListResult(gameRoomConvInfo);
    }

    /**
     * Both views are required, or the message is dropped. showFloat turns on auto-scroll before
     * the bottom check. The new-message hint shows whenever the list is not at the bottom. The
     * keyboard bar sees the message before the adapter adds it.
     */
    public void onNewMessage(GameMsgEntity entity, boolean showFloat) {
        if (CheckUtils.isNull(liveMessageListView) || CheckUtils.isNull(haveNewMsg)) {
            return;
        }

        if (showFloat) {
            liveMessageListView.setAutoScrollBottom(true);
        }

        if (!liveMessageListView.inBottom()) {
            haveNewMsg.show();
        }

        if (CheckUtils.isNotNull(keyBoardBarFragment))
            keyBoardBarFragment.addMessage(entity);

        if (CheckUtils.isNotNull(msgAdapter))
            msgAdapter.addMessage(entity, showFloat);
    }

    /**
     * Results for any other room are ignored. With no current user info, an empty seat is placed
     * at the new seat number.
     */
    public void onChangeSeatResult(GameRoomChangeSeatHandler.Result result) {
        if (!GameViewUtils.isSameRoom(gameRoomInfo, result.gameRoomIdentity)) {
            return;
        }

        if (result.flag) {
            if (CheckUtils.isNotNull(currentUserInfo)) {
                getActiveUserLayout().addGameRoomUser(GameViewUtils.createSeatWithUser(result.seatNum, currentUserInfo), false);
            } else {
                getActiveUserLayout().addGameRoomUser(GameViewUtils.createMeSeat(result.seatNum), false);
            }

            GameViewerLayout gameViewerLayout = GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, this, false);
            if (CheckUtils.isNotNull(gameViewerLayout)) {
                gameViewerLayout.buildUserStatus(gameRoomInfo.getGameStatus(), getActiveUserLayout().isMeSeated(), guideStep);
            }
            micController.setSeated(true);

            if (getActiveUserLayout().isMeSeated()) {
                // The seat guide is shown only for games that are not kill, Ludo or native. In
                // those games a seated user gets no guide, and a viewer still gets the viewer
                // guide.
                if (!GameType.isKillGame(gameInfo.getId()) && !isLudoGame() && !GameType.isNativeGame(gameInfo.getId())) {
                    GameRoomViewHelper.getSeatGuideTipView(gameRoomSeatGuideLayoutVs, this, true).buildGuideView(gameRoomInfo.maxUserCount, gameMicUpView, guideShown, false, false, gameStatusLayout, getActiveUserLayout(), isLudoGame());
                }
            } else {
                showViewerGuide();
            }
        } else {
            // The screen closes only when checkErrorWithTip reports the error.
            if (NetErrorHandler.showErrorWithMessageAndCheckFatal(result.errorCode, ResourceUtils.getString(R.string.string_game_seat_down_failed)))
                exitActivity();
        }
    }

    /**
     * Applies a mic on/off result for this room. Nothing happens unless the active user layout
     * exists. The stream id and mic flag are written to my seat before any publish call, because
     * the voice manager reads the stream id from that seat.
     */
    public void onMicOnOffResult(GameRoomMicOnOffHandler.Result result) {
        if (!GameViewUtils.isSameRoom(gameRoomInfo, result.gameRoomIdentity)) {
            return;
        }
        if (!CheckUtils.isNotNull(getActiveUserLayout())) {
            return;
        }
        if (result.flag) {
            //把自己的麦位头像UI显示
            long meUid = MeService.getMeUid();
            if (!CheckUtils.isZero(meUid)) {
                int findSeatUserPosition = getActiveUserLayout().findSeatUserPosition(meUid);

                GameSeatInfo seatUser = getActiveUserLayout().findSeatUser(meUid);
                if (CheckUtils.isNotNull(seatUser)) {
                    seatUser.streamId = result.gameMicOnOffRsp.streamId;
                    seatUser.isMic = result.isUpMic;

                    getActiveUserLayout().updateMicStatic(MeService.getMeUid(), result.isUpMic);
                    //上麦
                    if (result.isUpMic) {
                        if (CheckUtils.isNotNull(gameRoomController)) {
                            //如果是决斗游戏
                            if (GameType.isKillGame(gameInfo.getId())) {
                                gameRoomController.cacheUserStreamId(meUid, seatUser.streamId);
                                int currentCountDownTime;
                                // Ludo and native games keep their countdown in the ready-user
                                // layout. Other games keep it in the status layout.
                                if (isLudoGame() || GameType.isNativeGame(gameInfo.getId())) {
                                    currentCountDownTime = ludoReadyUserLayout.getCurrentCountDownTime();
                                } else {
                                    currentCountDownTime = gameStatusLayout.getCurrentCountDownTime();
                                }
                                //判断是否是开始状态
                                if (GameStatus.Ongoing != gameRoomInfo.getGameStatus() && (currentCountDownTime > 3 || currentCountDownTime == 0)) {
                                    gameRoomController.refreshCanSpeakState();
                                }
                            } else {
                                //非决斗游戏 直接上麦推
                                gameRoomController.startPushStream(findSeatUserPosition, seatUser.streamId);
                            }
                        }
                    }

                } else {
                    GameLogger.GameLog.logDebug("没在座位上");
                }
            } else {
                GameLogger.GameLog.logDebug("没找到本地用户UID");
            }

            // Going off mic stops publishing even when my seat or uid was not found above.
            if (!result.isUpMic && CheckUtils.isNotNull(gameRoomController)) {
                gameRoomController.stopPushStream();
            }

            micController.setMicUp(result.isUpMic);
        } else {
            // On failure the mic state is always reset. Error 4120 with a non-empty showDesc only
            // shows the server text and keeps the room open. Any other error closes the screen
            // when checkError reports it.
            micController.hideLoading();
            if (result.errorCode == 4120 && CheckUtils.isNotEmpty(result.showDesc)) {
                ToastUtil.show(result.showDesc);
            } else if (NetErrorHandler.showErrorAndCheckFatal(result.errorCode))
                exitActivity();
        }
    }

    /**
     * Applies a sit-down or stand-up result.
     */
    public void onSeatOnOffResult(GameRoomSeatOnOffHandler.Result result) {
        // This toast runs before the same-room check, so a successful stand-up result for a
        // different room still shows it.
        if (result.flag && !result.isSeat) {
            GameRoomViewHelper.animateTextFade(gameRoomSpectateToastLayoutVs, true);
        }
        boolean needOpenMic = false;
        if (!GameViewUtils.isSameRoom(gameRoomInfo, result.gameRoomIdentity)) {
            return;
        }
        if (result.flag) {
            if (result.isSeat) {
                if (CheckUtils.isNotNull(currentUserInfo)) {
                    currentUserInfo.isForbiddenSpeak = result.isFbdSpeak;
                    getActiveUserLayout().addGameRoomUser(GameViewUtils.createSeatWithUser(result.seatNum, currentUserInfo), false);
                } else {
                    getActiveUserLayout().addGameRoomUser(GameViewUtils.createMutedSeat(result.seatNum, result.isFbdSpeak), false);
                }
            } else {
                // guideStep is bumped before the viewer status is rebuilt, so the rebuild already
                // sees the new step.
                guideStep++;
                getActiveUserLayout().removeGameRoomUser(result.seatNum);
            }
            GameViewerLayout gameViewerLayout = GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, this, false);
            if (CheckUtils.isNotNull(gameViewerLayout)) {
                gameViewerLayout.buildUserStatus(gameRoomInfo.getGameStatus(), getActiveUserLayout().isMeSeated(), guideStep);
            }
            if (result.isSeat) {
                // Sitting down in a voice or kill game asks for link mic only when permission is
                // held. needOpenMic carries that into the seat guide.
                if (isVoiceOrKillGame()) {
                    boolean hasLinkMicPermission = hasLinkMicPermission();
                    if (hasLinkMicPermission) {
                        requestLinkMic();
                        needOpenMic = true;
                    }
                }
            } else {
                // Standing up with the mic on turns it off and stops the stream.
                if (micController.isMicUp()) {
                    micController.setMicUp(false);
                    if (CheckUtils.isNotNull(gameRoomController)) {
                        gameRoomController.stopPushStream();
                    }
                }
            }
            // Set after the mic handling above, because that block reads the mic state from before
            // this result.
            micController.setSeated(result.isSeat);

            if (getActiveUserLayout().isMeSeated()) {
                if (!GameType.isKillGame(gameInfo.getId()) && !isLudoGame() && !GameType.isNativeGame(gameInfo.getId())) {
                    GameRoomViewHelper.getSeatGuideTipView(gameRoomSeatGuideLayoutVs, this, true).buildGuideView(gameRoomInfo.maxUserCount, gameMicUpView, guideShown, needOpenMic, false, gameStatusLayout, getActiveUserLayout(), isLudoGame());
                }
            } else {
                showViewerGuide();
            }

            updateMonopolyEmptySeat();
        } else {
            // isTipNetError picks between a toast and a silent check. The toast text depends on
            // whether this was a sit-down or a stand-up.
            boolean isErr = result.isTipNetError ? NetErrorHandler.showErrorWithMessageAndCheckFatal(result.errorCode, ResourceUtils.getString(result.isSeat ? R.string.string_game_seat_down_failed : R.string.string_game_seat_up_failed)) :
                    NetErrorHandler.isFatalCode(result.errorCode);

            if (isErr)
                exitActivity();
        }
    }

    /**
     * The viewer count is taken from the list size whenever a response exists, even when flag is
     * false.
     */
    public void onViewerListResult(GameRoomViewerListHandler.Result result) {
        if (CheckUtils.isNotNull(result.gameRoomViewerListRsp)) {
            commonToolbar.setGameRoomViewerNum(result.gameRoomViewerListRsp.gameUserInfoList.size());
        }

        if (result.flag && CheckUtils.isNotNull(result.gameRoomViewerListRsp)) {
            // The head list is rebuilt only on success. Every entry starts with userNum 0 and not
            // selected.
            userHeadInfoList.clear();

            if (CheckUtils.isNotEmptyList(result.gameRoomViewerListRsp.gameUserInfoList)) {
                for (int i = 0; i < result.gameRoomViewerListRsp.gameUserInfoList.size(); i++) {
                    GameUserInfo gameUserInfo = result.gameRoomViewerListRsp.gameUserInfoList.get(i);
                    UserHeadInfoBean userHeadInfoBean = new UserHeadInfoBean();
                    userHeadInfoBean.userNum = 0;
                    userHeadInfoBean.userName = gameUserInfo.userName;
                    userHeadInfoBean.userAvatar = gameUserInfo.userAvatar;
                    userHeadInfoBean.uid = gameUserInfo.uid;
                    userHeadInfoBean.isSelect = false;
                    userHeadInfoList.add(userHeadInfoBean);
                }
            }

            //如果这游戏的话同步数据给游戏
            if (GameType.isKillGame(gameInfo.getId())) {
                if (CheckUtils.isNotNull(killGameHelper)) {
                    // The static field now refers to this same list instance. A later clear() here
                    // also empties what the kill game sees.
                    KillGameController.giftUsers = userHeadInfoList;
                }
            }
        }

        GameViewerLayout gameViewerLayout = GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, this, false);
        if (CheckUtils.isNotNull(gameViewerLayout)) {
            if (CheckUtils.isNotNull(result.gameRoomViewerListRsp)) {
                gameViewerLayout.updateViewerData(result.gameRoomViewerListRsp.gameUserInfoList);
            } else {
                ViewVisibleUtils.setVisibleGone(gameViewerLayout, false);
                if (!result.flag && NetErrorHandler.showErrorAndCheckFatal(result.errorCode)) {
                    exitActivity();
                }
            }
        }
    }

    /**
     * A page id of zero shows no dialog.
     */
    public void showSensitiveWordsTips() {
        long uid = GameRoomService.getInstance().getPageId();
        if (CheckUtils.isZero(uid)) {
            return;
        }

        SensitiveWordsSecurityTipsDialog.newInstance(getSupportFragmentManager(), uid, true, true);
    }

    /**
     * The message age is the server time minus the message timestamp, in ms. The age must be
     * strictly between 0 and 300000. For example, sent at 1000000 and checked at 1200000 gives
     * 200000, which is allowed. An age of exactly 300000, or of 0 or less, shows the timeout tip.
     */
    public void withdrawSingleMessage(MsgEntity msgEntity) {
        long currentTime = SensitiveWordCache.getServerTime() - msgEntity.timestamp;
        // withdrawing is only allowed within 5 minutes
        if (currentTime > 0L && currentTime < 300000L) {
            if (CheckUtils.isNotNull(singleChatFragment)) {
                singleChatFragment.showProgress();
            }

            Bundle bundle = new Bundle();
            bundle.putSerializable("flag", msgEntity);
            sendMessage(GameMessengerType.gameRoomWithdrawSingleMsgRequest.value(), bundle);
        } else {
            if (CheckUtils.isNotNull(singleChatFragment)) {
                singleChatFragment.showTip(ResourceUtils.getString(R.string.string_msg_opt_withdraw_tip_timeout));
            }
        }
    }

    /**
     * A null price does nothing. When lastRevealTime is at least coinPrice (e.g. 50 against a
     * price of 50), the purchase request is sent with the room id under a loading dialog.
     * Otherwise the pay dialog opens for that price.
     */
    protected void buyTimeThiefOrStrengthen(int blackGoodsTypeValue, BlackStoreGoods.PriceBean priceBean) {
        if (!CheckUtils.isNotNull(priceBean)) {
            return;
        }

        long value = priceBean.coinPrice;
        if (SensitiveWordCache.lastRevealTime >= value) {
            LoadingDialog.showLoading(loadingDialog);
            Bundle bundle = new Bundle();
            bundle.putInt("blackGoodsTypeValue", blackGoodsTypeValue);
            bundle.putSerializable("priceBean", priceBean);
            bundle.putLong("roomid", gameRoomInfo.gameRoomIdentity.roomId);
            sendMessage(GameMessengerType.buyTimeThiefOrStrengthenInGameRoomRequest.value(), bundle);
        } else {
            BlackStoreGoodsForPay blackStoreGoodsForPay = new BlackStoreGoodsForPay();
            blackStoreGoodsForPay.goodsTypeValue = blackGoodsTypeValue;
            blackStoreGoodsForPay.priceBean = priceBean;
            MDBasePayDialogFragment.newFragment(getSupportFragmentManager(), true, PaySource.BlackStreet, value, blackStoreGoodsForPay);
        }
    }

    /**
     * Repeated fast clicks are ignored. Only a uid that is currently seated triggers the query,
     * together with the flowers guide visibility.
     */
    @Override
    public void onUserRemoved(long uid) {
        if (CheckUtils.isFastClick()) {
            return;
        }
        GameSeatInfo gameSeatInfo = getActiveUserLayout().findSeatUser(uid);
        if (CheckUtils.isNotNull(gameSeatInfo)) {
            queryOfficialMsg(gameSeatInfo.gameUserInfo, flowersGuideLayoutVs.isVivibility());
        }
    }
    /**
     * A sit-down onto the seat a guided user left, held back while isForeground is set.
     */
    private GameMsgSeatOnOffNty pendingSeatOnOff;
    private List<String> cachedTexts = new ArrayList<>();

    /**
     * Entry point for room notifications. Filtered messages are dropped before anything is logged.
     * Each case then updates the views, game view, voice manager and statistics for its message
     * type. Most cases check that content is present and of the expected type before casting;
     * LIVE_PLAIN_TEXT, Killer_Game, KillerGoodsUpdate, Baloot, Monopoly and NewLudo cast directly.
     */
    protected void processLiveRoomMsg(GameMsgEntity gameMsgEntity) {

        if (GameRoomMsgHelper.shouldFilterMessage(gameMsgEntity)) {
            return;
        }

        GameLogger.logError("processLiveRoomMsg, gameMsgEntity.msgType:" + gameMsgEntity.msgType.name());
        switch (gameMsgEntity.msgType) {
            case ForbidPubRoomNty: {
                RoomForbidNty roomForbidNty = (RoomForbidNty) gameMsgEntity.content;
                // The activity is closed only when postForbidLimitTip returns false.
                if (!GameEvent.postForbidLimitTip(roomForbidNty.showDescJson, roomSource, true)) {
                    finish();
                }
                break;
            }
            case POLICE_OPT_USERINFO_UPDATE: {
                if (CheckUtils.isNotNull(gameMsgEntity.content) && gameMsgEntity.content instanceof PoliceOptChangeUserInfoNty) {
                    PoliceOptChangeUserInfoNty policeOptChangeUserInfoNty =
                            (PoliceOptChangeUserInfoNty) gameMsgEntity.content;

                    // For supported operation types, a chat line is shown only when disInRoom is
                    // 1. Kill games route it through GameMsgDispatcher instead of the room list.
                    if (policeOptChangeUserInfoNty.isSupportOptType()) {
                        if (policeOptChangeUserInfoNty.disInRoom == 1) {
                            if (GameType.isKillGame(gameInfo.getId())) {
                                GameMsgDispatcher.postKillGameMsg(gameMsgEntity);
                            } else {
                                onNewMessage(gameMsgEntity, true);
                            }
                        }
                        // Both values start empty, and only the one matching the operation type is
                        // filled. The same values are pushed to the viewer list, the seat layout,
                        // the kill-game controller and applyPoliceRemoval.
                        String optName = "";
                        String optAvatar = "";
                        //移除名称或移除头像
                        int optType = policeOptChangeUserInfoNty.convertLocalType();
                        if (optType == PolicePrivilegeTypeEnum.RemoveName.getValue()) {
                            optName = policeOptChangeUserInfoNty.optResult;
                        }
                        if (optType == PolicePrivilegeTypeEnum.RemoveAvatar.getValue()) {
                            optAvatar = policeOptChangeUserInfoNty.optResult;
                        }
                        //观众列表 只需要更新
                        GameViewerLayout gameViewerLayout =
                                GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, this, false);
                        if (CheckUtils.isNotNull(gameViewerLayout)) {
                            gameViewerLayout.updateUserNameOrAvatar(optType, policeOptChangeUserInfoNty.optedUid, optName, optAvatar);
                        }
                        if (CheckUtils.isNotNull(getActiveUserLayout())) {
                            getActiveUserLayout().updateUserNameOrAvatar(optType, policeOptChangeUserInfoNty.optedUid, optName, optAvatar);
                        }
                        if (CheckUtils.isNotNull(killGameHelper)) {
                            killGameHelper.updateUserInfo(optType, policeOptChangeUserInfoNty.optedUid, optName, optAvatar);
                        }
                        onPolicePrivilegeUserUpdate(optType, policeOptChangeUserInfoNty.optedUid, optName, optAvatar);

                    } else {//自己失去社区警察身份时隐藏警察入口
                        // When police status is lost, the police entry is hidden only if the
                        // police uid is the local user's.
                        if (policeOptChangeUserInfoNty.userIsLoseCommunityPolice() &&
                                MeService.isMe(policeOptChangeUserInfoNty.policeUid)) {
                            ViewVisibleUtils.setVisibleGone(policeDragLayout, false);
                            sendMessage(GameMessengerType.userIsNotCommunityPolice.value(), null);
                        }
                    }
                }
                break;
            }
            case ChangeRoomOwner: {
                if (CheckUtils.isNotNull(gameMsgEntity.content) && (gameMsgEntity.content instanceof Long)) {
                    Long ownerUid = (Long) gameMsgEntity.content;

                    if (CheckUtils.isNotNull(monopolyQrCodeView)) {
                        // When the owner changes, the cached owner avatar and name are cleared. A
                        // later monopoly seat notice for the local user then shows empty owner
                        // details until they are filled again. This only runs while the QR view
                        // exists.
                        if (inGameRoomRsp.ownerUid != ownerUid) {
                            inGameRoomRsp.ownerUid = ownerUid;
                            inGameRoomRsp.ownerAvatar = "";
                            inGameRoomRsp.ownerName = "";
                        }
                        monopolyQrCodeView.updateOwner(MeService.isMe(ownerUid));
                    }
                }
                break;
            }
            // The chat line is added only when extendInfo is a String.
            case PASS_THROUGH_TEXT_MSG: {
                if (CheckUtils.isNotNull(gameMsgEntity.content)) {
                    if ((gameMsgEntity.content instanceof GameNotifyMsg) &&
                            ((GameNotifyMsg) gameMsgEntity.content).extendInfo instanceof String) {
                        onNewMessage(gameMsgEntity, true);
                    }
                }
                break;
            }
            case ROOM_USER_FORBIDDEN_SPEAK: {
                if (CheckUtils.isNotNull(gameMsgEntity.content)) {
                    if (gameMsgEntity.content instanceof UserForbiddenSpeak) {
                        UserForbiddenSpeak forbiddenSpeak = (UserForbiddenSpeak) gameMsgEntity.content;
                        if (CheckUtils.isNotNull(getActiveUserLayout())) {
                            getActiveUserLayout().updateUserForbiddenSpeakState(forbiddenSpeak.uid, forbiddenSpeak.isForbiddenSpeak);
                        }
                        GameViewerLayout gameViewerLayout =
                                GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, this, true);
                        if (CheckUtils.isNotNull(gameViewerLayout)) {
                            gameViewerLayout.updateUserForbiddenSpeakState(forbiddenSpeak.uid, forbiddenSpeak.isForbiddenSpeak);
                        }
                        gameRoomController.updateForbidSpeakStatus(forbiddenSpeak.uid, forbiddenSpeak.isForbiddenSpeak);

                        // A local user who is forbidden to speak has the mic forced down. Lifting
                        // the ban does not raise it again.
                        if (MeService.isMe(forbiddenSpeak.uid) && forbiddenSpeak.isForbiddenSpeak) {
                            //关闭麦克风
                            micController.setMicUp(false);
                        }
                    }
                }
                break;
            }
            case NOTIFY_FRIEND_APPLY_FRIEND_COUNT_ZERO: {
                if (CheckUtils.isNotNull(gameMsgEntity.content)) {
                    if (gameMsgEntity.content instanceof GameNotifyMsg) {
                        onNewMessage(gameMsgEntity, true);
                    }
                }
                break;
            }
            case ROOM_GIVE_GIFT: {
                if (CheckUtils.isNotNull(gameMsgEntity.content)
                        && gameMsgEntity.content instanceof RoomGiveGoodsBean) {
                    RoomGiveGoodsBean giveGoodsBean = (RoomGiveGoodsBean) gameMsgEntity.content;
                    // Only sunflower gifts are handled, and other gift types fall through with no
                    // effect.
                    if (giveGoodsBean.type == FlowerGoodsType.SUNFLOWER) {//房间送花
                        FallingFlowerView mFallingFlowerView = GameRoomViewHelper.getFallingFlowerView(
                                lanternAnimationLayoutVs, flowerFallEndListener);
                        // This returns rather than breaks. When the falling-flower view cannot be
                        // obtained, the add-friend guide, the statistics and the queueing below
                        // are all skipped.
                        if (CheckUtils.isNull(mFallingFlowerView)) {
                            return;
                        }
                        GameLogger.debug("give_flower", "size: " + pendingMsgs.size()
                                + " visible: " + (mFallingFlowerView.getVisibility() == View.GONE));
                        // A sunflower sent by the local user starts the add-friend guide for the
                        // receiver, bid.
                        if (MeService.isMe(giveGoodsBean.uid)) {//自己送花，添加引导加好友
                            List<Long> list = new ArrayList<>();
                            list.add(giveGoodsBean.bid);
                            sendGuideAddFriend(GuideAddFriendEnum.SEND_FLOWER, list);
                        }
                        //统计用户收到的花
                        sendMessage(GameMessengerType.reportDataInGameRoom.value(),
                                StatisticsReporter.gotFlowerNumInRoomBundle(giveGoodsBean.count));
                        if (inGameRoomRsp.isPrivate) {//私密房
                            sendMessage(GameMessengerType.reportDataInGameRoom.value(),
                                    StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.HaveUserGiveFlowerPrivate));
                        } else {
                            sendMessage(GameMessengerType.reportDataInGameRoom.value(),
                                    StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.HaveUserGiveFlower));
                        }

                        //有排队或正在播放的送花动画时先排队
                        if (pendingMsgs.size() > 0 || mFallingFlowerView.isRunning()) {
                            pendingMsgs.add(gameMsgEntity);
                        } else {
                            onNewMessage(gameMsgEntity, true);
                            ViewVisibleUtils.setVisibleGone(mFallingFlowerView, true);
                            mFallingFlowerView.reset();
                            mFallingFlowerView.setCount(null, this, resumed, giveGoodsBean.count);
                        }
                    }
                }
                break;
            }
            case ROOM_BUY_TIME_THIEF_OR_STRENGTHEN: {
                if (CheckUtils.isNotNull(gameMsgEntity.content)) {
                    if (gameMsgEntity.content instanceof RoomBuyGoodsBean) {
                        onNewMessage(gameMsgEntity, true);
                    }
                }
                break;
            }
            case ROOM_EID_AL_ADHA:
                if (CheckUtils.isNotNull(gameMsgEntity.content)) {
                    if (gameMsgEntity.content instanceof RoomEidAlAdhaBean) {
                        onNewMessage(gameMsgEntity, true);
                    }
                }
                break;
            // Only time-thief and strengthen goods produce a chat line.
            case ROOM_GOODS_LESS_THAN_72_HOURS: {
                if (CheckUtils.isNotNull(gameMsgEntity.content) &&
                        gameMsgEntity.content instanceof RoomGoodsIsDueBean) {
                    RoomGoodsIsDueBean goodsIsDueBean = (RoomGoodsIsDueBean) gameMsgEntity.content;
                    if (GoodsType.TIME_THIEF == goodsIsDueBean.type || GoodsType.STRONG == goodsIsDueBean.type) {
                        onNewMessage(gameMsgEntity, true);
                    }
                }
                break;
            }
            // Only time-thief and strengthen goods produce a chat line.
            case ROOM_GOODS_CONSUME: {
                if (CheckUtils.isNotNull(gameMsgEntity.content) &&
                        gameMsgEntity.content instanceof RoomGoodsConsumeBean) {
                    RoomGoodsConsumeBean goodsConsumeBean = (RoomGoodsConsumeBean) gameMsgEntity.content;
                    if (GoodsType.TIME_THIEF == goodsConsumeBean.type || GoodsType.STRONG == goodsConsumeBean.type) {
                        onNewMessage(gameMsgEntity, true);
                    }
                }
                break;
            }
            case ROOM_SHIELD_OR_GUARD_PROTECT: {
                if (CheckUtils.isNotNull(gameMsgEntity.content)
                        && gameMsgEntity.content instanceof GameNotifyMsg) {
                    GameNotifyMsg notifyMsg = (GameNotifyMsg) gameMsgEntity.content;
                    if (notifyMsg.extendInfo instanceof ShieldProtectInRoomBean) {
                        onNewMessage(gameMsgEntity, true);
                    }
                }
                break;
            }
            case NOTIFY_ADD_OIL_IN_ROOM: {
                if (CheckUtils.isNotNull(gameMsgEntity.content)) {
                    if ((gameMsgEntity.content instanceof GameNotifyMsg)) {
                        // The chat line appears 5000 ms after arrival, posted through the
                        // toolbar's handler onto the main thread. The extendInfo type is checked
                        // when the runnable runs, not on arrival.
                        commonToolbar.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (((GameNotifyMsg) gameMsgEntity.content).extendInfo instanceof AddOilInRoomBean) {
                                    onNewMessage(gameMsgEntity, true);
                                }
                            }
                        }, 5000);
                    }
                }
                break;
            }
            case ROOM_KICK_OUT_SHIELD_GUARD: {//防护踢人提示
                if (CheckUtils.isNotNull(gameMsgEntity.content) &&
                        gameMsgEntity.content instanceof KickPeopleWithShieldGuardBean) {
                    KickPeopleWithShieldGuardBean kickPeopleWithShieldGuardBean =
                            (KickPeopleWithShieldGuardBean) gameMsgEntity.content;

                    // The kicked user's audio stream is stopped unless the kicked user is the
                    // local user.
                    if (kickPeopleWithShieldGuardBean.kickOut
                            && !MeService.isMe(kickPeopleWithShieldGuardBean.bUid)) {//踢人
                        gameRoomController.stopPlayUserStream(kickPeopleWithShieldGuardBean.bUid);
                    }
                    // Kicks caused by a triggered trap, rebound or broken shield or guard show
                    // neither the kick animation nor a chat line. Every other kick type plays the
                    // animation.
                    if (kickPeopleWithShieldGuardBean.kickType == KickType.TriggerTrapShieldOrGuard
                            || kickPeopleWithShieldGuardBean.kickType == KickType.TriggerReboundShieldOrGuard
                            || kickPeopleWithShieldGuardBean.kickType == KickType.ShieldOrGuardBroken) {
                        //触发防护时不展示踢人动画
                    } else {
                        PrivateChatLog.logDebug("KickPeopleWithShieldGuardBean: " + kickPeopleWithShieldGuardBean);
                        GameRoomViewHelper.showKickPeopleAnimation(GameRoomActivity.this, kickOutAnimationVs, kickPeopleWithShieldGuardBean);
                        // For a broken trap or rebound shield, the chat line appears only for the
                        // owner of that shield, who is the kicked user.
                        if (kickPeopleWithShieldGuardBean.kickType == KickType.TrapShieldBroken
                                || kickPeopleWithShieldGuardBean.kickType == KickType.ReboundShieldBroken) {
                            //自己的盾牌被破坏时提示
                            if (MeService.isMe(kickPeopleWithShieldGuardBean.bUid)) {
                                onNewMessage(gameMsgEntity, true);
                            }
                        }

                    }

                    //给房间补位逻辑
                    sendMessage(GameMessengerType.roomKickPeopleResult.value(),
                            GameRoomBundles.createRoomBundle(kickPeopleWithShieldGuardBean.bUid,
                                    gameRoomInfo.gameRoomIdentity.roomId));
                }
                break;
            }
            case PUBLIC_GAME_ROOM_TOPTOP_MSG: {
                if (CheckUtils.isNotNull(gameMsgEntity.content)) {
                    if (gameMsgEntity.content instanceof TopTopMsgBean) {
                        TopTopMsgBean topMsgBean = (TopTopMsgBean) gameMsgEntity.content;
                        // Only type 1 messages from other users are shown, marked as clickable.
                        // All others are dropped.
                        if (topMsgBean.type == 1 && !MeService.isMe(topMsgBean.uid)) {
                            topMsgBean.isClick = true;
                            gameMsgEntity.content = topMsgBean;
                            onNewMessage(gameMsgEntity, true);
                        }
                    }
                }
                break;
            }
            case ROOM_KICK_OUT://踢人
                if (CheckUtils.isNotNull(gameMsgEntity.content) &&
                        gameMsgEntity.content instanceof KickOutFromRoomRsp) {
                    KickOutFromRoomRsp kickOutFromRoomRsp = (KickOutFromRoomRsp) gameMsgEntity.content;
                    // finish() only schedules the activity to close and does not return. The
                    // public-room statistics below still run for the kicked user.
                    if (kickOutFromRoomRsp.toUin == MeService.getMeUid()) {//踢人
                        PrivateChatLog.debug("kickOutPeople", "被踢 " + kickOutFromRoomRsp.fromUin + "了");
                        ToastUtil.showResToast(R.string.string_be_kicked_out_tips);
                        finish();

                        if (!inGameRoomRsp.isPrivate) {//公聊
                            if (gameRoomInfo.getGameStatus() != GameStatus.Ongoing) {
                                sendMessage(GameMessengerType.reportDataInGameRoom.value(),
                                        StatisticsReporter.outRoomInReadyBundle(4));
                            } else {
                                sendMessage(GameMessengerType.reportDataInGameRoom.value(),
                                        StatisticsReporter.isOutRoomInGamingBundle(4));
                            }
                        }
                    }
                }
                break;
            case ROOM_GUARD_SUCCESS: {
                if (CheckUtils.isNotNull(gameMsgEntity.content) &&
                        gameMsgEntity.content instanceof GuardSuccessBean) {
                    onNewMessage(gameMsgEntity, true);
                }
                break;
            }
            case VIP_LEVEL_CHANGE: {//VIP等级升级
                if (CheckUtils.isNotNull(gameMsgEntity.content)
                        && (gameMsgEntity.content instanceof VipLevelChangeRsp)) {
                    VipLevelChangeRsp vipLevelChangeRsp = (VipLevelChangeRsp) gameMsgEntity.content;
                    // Only quarter-VIP changes are handled, and each one is also broadcast through
                    // SocketEventCenter.
                    if (((VipLevelChangeRsp) gameMsgEntity.content).isQuarterVip) {
                        SocketEventCenter.getInstance().post(SocketEventCenter.QUARTER_VIP_LEVEL_CHANGE);

                        getActiveUserLayout().updateVipLevel(vipLevelChangeRsp.uid, vipLevelChangeRsp.quarterVipLevel);
                        if (CheckUtils.isNotNull(gameInfo)) {
                            if (GameType.isBaloot(gameInfo.getId())) {
                                BaloOGL baloOGL = GameRoomDataHelper.toBaloOGL(gameView);
                                if (CheckUtils.isNotNull(baloOGL)) {
                                    baloOGL.setAvatarVipLevel(vipLevelChangeRsp.uid, vipLevelChangeRsp.quarterVipLevel);
                                }
                            } else if (GameType.isMonopoly(gameInfo.getId())) {
                                MoGameLayout mGamelayout = GameRoomDataHelper.toMoGameLayout(gameView);
                                if (CheckUtils.isNotNull(mGamelayout)) {
                                    mGamelayout.setVipLevel(vipLevelChangeRsp.uid, vipLevelChangeRsp.quarterVipLevel);
                                }
                            } else if (isLudoGame()) {
                                LudoOGL ludoOGL = GameRoomDataHelper.toLudoOGL(gameView);
                                if (CheckUtils.isNotNull(ludoOGL)) {
                                    ludoOGL.setSeatVipLevel(vipLevelChangeRsp.uid, vipLevelChangeRsp.quarterVipLevel);
                                }
                            }
                        }

                        // When the sender is on look, the name is replaced with the blocked-user
                        // placeholder before insertion. The content object is modified in place.
                        if (GameRoomService.getInstance().isOnLook(gameMsgEntity.fromId)) {
                            vipLevelChangeRsp.name = getResources().getString(R.string.string_game_blocked_user_name);
                            gameMsgEntity.content = vipLevelChangeRsp;
                        }
                        // A chat line is added only for an upgrade to a positive level. Other
                        // quarter-VIP changes only update the views above.
                        if (vipLevelChangeRsp.quarterVipLevel > 0) {
                            if (vipLevelChangeRsp.isUpdate) {
                                onNewMessage(gameMsgEntity, true);
                            }
                        }
                    }
                }
                break;
            }
            case ROOM_CHANGE_NAMEPLATE: {//名牌更换或名牌过期
                if (CheckUtils.isNotNull(gameMsgEntity.content) && gameMsgEntity.content instanceof NameplateChangeNty) {
                    NameplateChangeNty nameplateNodeChange = (NameplateChangeNty) gameMsgEntity.content;
                    getActiveUserLayout().updateNameplate(nameplateNodeChange);

                    GameViewerLayout gameViewerLayout =
                            GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, this, false);
                    if (CheckUtils.isNotNull(gameViewerLayout)) {
                        gameViewerLayout.updateNameplate(nameplateNodeChange);
                    }

                    if (GameType.isBaloot(gameInfo.getId())) {
                        BaloOGL baloOGL = GameRoomDataHelper.toBaloOGL(gameView);
                        if (CheckUtils.isNotNull(baloOGL)) {
                            baloOGL.setAvatarNameplate(
                                    nameplateNodeChange.uid,
                                    nameplateNodeChange.newLeftNameplateIcon,
                                    nameplateNodeChange.newRightNameplateIcon,
                                    nameplateNodeChange.newTopNameplateIcon,
                                    nameplateNodeChange.newBgNameplateIcon
                            );
                        }
                    } else if (GameType.isMonopoly(gameInfo.getId())) {
                        MoGameLayout mGamelayout = GameRoomDataHelper.toMoGameLayout(gameView);
                        if (CheckUtils.isNotNull(mGamelayout)) {
                            mGamelayout.setNameplates(
                                    nameplateNodeChange.uid,
                                    nameplateNodeChange.newLeftNameplateIcon,
                                    nameplateNodeChange.newRightNameplateIcon,
                                    nameplateNodeChange.newTopNameplateIcon,
                                    nameplateNodeChange.newBgNameplateIcon
                            );
                        }
                    } else if (isLudoGame()) {
                        LudoOGL ludoOGL = GameRoomDataHelper.toLudoOGL(gameView);
                        if (CheckUtils.isNotNull(ludoOGL)) {
                            ludoOGL.setNameplates(nameplateNodeChange.uid,
                                    nameplateNodeChange.newLeftNameplateIcon,
                                    nameplateNodeChange.newRightNameplateIcon,
                                    nameplateNodeChange.newTopNameplateIcon,
                                    nameplateNodeChange.newBgNameplateIcon
                            );
                        }
                    }
                    SocketEventCenter.getInstance().post(SocketEventCenter.NAMEPLATE_CHANGE, nameplateNodeChange);
                    //更换历史消息
                    if (CheckUtils.isNotNull(msgAdapter)) {
                        // The message history is walked from newest to oldest. Only plain-text
                        // messages from the same sender are rewritten. Whether an item is
                        // rewritten is decided by the left nameplate icon alone; when it differs,
                        // all four icons are copied and the row is refreshed.
                        for (int i = msgAdapter.getCount() - 1; i >= 0; --i) {
                            GameMsgEntity msgItem = msgAdapter.getItem(i);
                            if (CheckUtils.isNotNull(msgItem) &&
                                    msgItem.msgType == GameMsgType.LIVE_PLAIN_TEXT &&
                                    msgItem.fromId == nameplateNodeChange.uid &&
                                    !CheckUtils.isEqual(msgItem.newLeftNameplateIcon, nameplateNodeChange.newLeftNameplateIcon)) {
                                msgItem.newLeftNameplateIcon = nameplateNodeChange.newLeftNameplateIcon;
                                msgItem.newRightNameplateIcon = nameplateNodeChange.newRightNameplateIcon;
                                msgItem.newTopNameplateIcon = nameplateNodeChange.newTopNameplateIcon;
                                msgItem.newBgNameplateIcon = nameplateNodeChange.newBgNameplateIcon;
                                msgAdapter.refreshMessage(msgItem);
                            }
                        }
                    }
                }
                break;
            }
            case ROOM_CHANGE_NAME_STREAMER_COLOR: {//更换昵称或主播颜色
                if (CheckUtils.isNotNull(gameMsgEntity.content) && gameMsgEntity.content instanceof NameStreamerChangeNty) {
                    NameStreamerChangeNty changeNty = (NameStreamerChangeNty) gameMsgEntity.content;
                    getActiveUserLayout().updateNameStreamerColor(changeNty);

                    GameViewerLayout gameViewerLayout =
                            GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, this, false);
                    if (CheckUtils.isNotNull(gameViewerLayout)) {
                        gameViewerLayout.updateNameStreamerColor(changeNty);
                    }

                    SocketEventCenter.getInstance().post(SocketEventCenter.NAME_STREAMER_COLOR_CHANGE, changeNty);
                    if (GameType.isBaloot(gameInfo.getId())) {
                        BaloOGL baloOGL = GameRoomDataHelper.toBaloOGL(gameView);
                        if (CheckUtils.isNotNull(baloOGL)) {
                            baloOGL.setAvatarNameStreamer(
                                    changeNty.uid,
                                    changeNty.nameColor,
                                    changeNty.nameStreamerColor
                            );
                        }
                    } else if (GameType.isMonopoly(gameInfo.getId())) {
                        MoGameLayout mGamelayout = GameRoomDataHelper.toMoGameLayout(gameView);
                        if (CheckUtils.isNotNull(mGamelayout)) {
                            mGamelayout.setNameColors(
                                    changeNty.uid,
                                    changeNty.nameColor,
                                    changeNty.nameStreamerColor
                            );
                        }
                    } else if (isLudoGame()) {
                        LudoOGL ludoOGL = GameRoomDataHelper.toLudoOGL(gameView);
                        if (CheckUtils.isNotNull(ludoOGL)) {
                            ludoOGL.setNameColors(changeNty.uid,
                                    changeNty.nameColor,
                                    changeNty.nameStreamerColor
                            );
                        }
                    }

                    //更换历史消息
                    if (CheckUtils.isNotNull(msgAdapter)) {
                        // Only plain-text messages from this sender are rewritten. The decision
                        // rests on nameStreamerColor alone, and nameColor is copied along with it.
                        for (int i = msgAdapter.getCount() - 1; i >= 0; --i) {
                            GameMsgEntity msgItem = msgAdapter.getItem(i);
                            if (CheckUtils.isNotNull(msgItem) &&
                                    msgItem.msgType == GameMsgType.LIVE_PLAIN_TEXT &&
                                    msgItem.fromId == changeNty.uid &&
                                    !CheckUtils.isEqual(msgItem.nameStreamerColor, changeNty.nameStreamerColor)) {

                                msgItem.nameColor = changeNty.nameColor;
                                msgItem.nameStreamerColor = changeNty.nameStreamerColor;
                                msgAdapter.refreshMessage(msgItem);
                            }
                        }
                    }
                }
                break;
            }
            case HEAD_FRAME_CHANGE://头像框过期或者更换
                if (CheckUtils.isNotNull(gameMsgEntity.content) &&
                        (gameMsgEntity.content instanceof RoomHeadframeChangeBean)) {
                    RoomHeadframeChangeBean headframeChangeBean = (RoomHeadframeChangeBean) gameMsgEntity.content;
                    getActiveUserLayout().updateHeadframe(headframeChangeBean.uid, headframeChangeBean.headframeFid);

                    GameViewerLayout gameViewerLayout =
                            GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, this, false);
                    if (CheckUtils.isNotNull(gameViewerLayout)) {
                        gameViewerLayout.updateHeadframe(headframeChangeBean.uid, headframeChangeBean.headframeFid);
                    }

                    if (isLudoGame()) {
                        LudoOGL ludoOGL = GameRoomDataHelper.toLudoOGL(gameView);
                        if (CheckUtils.isNotNull(ludoOGL)) {
                            ludoOGL.setHeadFrame(headframeChangeBean.uid, headframeChangeBean.headframeFid);
                        }
                    } else if (GameType.isBaloot(gameInfo.getId())) {
                        BaloOGL baloOGL = GameRoomDataHelper.toBaloOGL(gameView);
                        if (CheckUtils.isNotNull(baloOGL)) {
                            baloOGL.setAvatarHeadFrame(headframeChangeBean.uid, headframeChangeBean.headframeFid);
                        }
                    } else if (GameType.isMonopoly(gameInfo.getId())) {
                        MoGameLayout mGamelayout = GameRoomDataHelper.toMoGameLayout(gameView);
                        if (CheckUtils.isNotNull(mGamelayout)) {
                            mGamelayout.setHeadFrameUrl(headframeChangeBean.uid, headframeChangeBean.headframeFid);
                        }
                    }
                }
                break;
            case ROOM_GCC_TYPE_CHANGE: {
                // The light and dark toolbar theme switch runs only in debug builds.
                if (AppInfoUtils.INSTANCE.isDebug()) {
                    if (gameMsgEntity.content instanceof Boolean) {
                        Boolean ret = (Boolean) gameMsgEntity.content;
                        if (ret) {
                            GameLogger.logDebug("变为gcc房间");
                            commonToolbar.setThemeToDark();
                        } else {
                            GameLogger.logDebug("变为非gcc房间");
                            commonToolbar.setThemeToLight();
                        }
                    }
                }
                break;
            }
            case ROOM_GAME_VIEWER_CHANGE://观众
                if (CheckUtils.isNotNull(gameMsgEntity.content) &&
                        (gameMsgEntity.content instanceof GameRoomViewerListRsp)) {
                    GameRoomViewerListRsp roomViewerListRsp = (GameRoomViewerListRsp) gameMsgEntity.content;
                    // userHeadInfoList is cleared and rebuilt from each viewer list, so it only
                    // ever holds the latest list. In kill games the same list object is handed to
                    // KillGameController.waitingUsers, so the next clear() here empties that
                    // shared reference too.
                    if (CheckUtils.isNotNull(roomViewerListRsp) &&
                            CheckUtils.isNotNull(roomViewerListRsp.gameUserInfoList)) {//当前房间观众人数
                        GameLogger.logDebug("game room viewer size: " + roomViewerListRsp.gameUserInfoList.size());
                        commonToolbar.setGameRoomViewerNum(roomViewerListRsp.gameUserInfoList.size());
                        userHeadInfoList.clear();
                        for (int i = 0; i < roomViewerListRsp.gameUserInfoList.size(); ++i) {
                            GameUserInfo userInfo = roomViewerListRsp.gameUserInfoList.get(i);
                            UserHeadInfoBean userHeadInfoBean = new UserHeadInfoBean();
                            // Every viewer entry starts with userNum 0 and not selected.
                            userHeadInfoBean.userNum = 0;
                            userHeadInfoBean.userName = userInfo.userName;
                            userHeadInfoBean.userAvatar = userInfo.userAvatar;
                            userHeadInfoBean.uid = userInfo.uid;
                            userHeadInfoBean.isSelect = false;
                            userHeadInfoList.add(userHeadInfoBean);
                        }
                        if (GameType.isKillGame(gameInfo.getId()) && (killGameHelper != null)) {
                            KillGameController.giftUsers = userHeadInfoList;
                        }
                    }

                    //添加到缓存中
                    if (CheckUtils.isNotNull(roomViewerListRsp) && CheckUtils.isNotEmptyCollection(roomViewerListRsp.gameUserInfoList)) {
                        for (int i = 0; i < roomViewerListRsp.gameUserInfoList.size(); ++i) {
                            GameUserInfoCache.cacheUserInfo(roomViewerListRsp.gameUserInfoList.get(i));
                        }
                    }

                    GameViewerLayout gameViewerLayout =
                            GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, this, false);
                    if (CheckUtils.isNotNull(gameViewerLayout)) {
                        if (CheckUtils.isNotNull(roomViewerListRsp) &&
                                CheckUtils.isNotEmptyCollection(roomViewerListRsp.gameUserInfoList)) {
                            // The viewer layout is refreshed only while visible. A null or empty
                            // list hides it instead.
                            if (gameViewerLayout.getVisibility() == View.VISIBLE) {
                                gameViewerLayout.updateViewerData(roomViewerListRsp.gameUserInfoList);
                            }
                        } else {
                            //隐藏
                            ViewVisibleUtils.setVisibleGone(gameViewerLayout, false);
                        }
                    }
                    // A flower-guide request goes out on every viewer-list change, carrying the
                    // current seat count and seated uids.
                    sendFlowerGuideRequest(getActiveUserLayout().numberOfUser(), getActiveUserLayout().userIdOfUserInSeat());
                    //获取本房间所有人礼物状态
                    if (CheckUtils.isNotNull(gameInfo) && GameType.isKillGame(gameInfo.getId())) {
                        sendMessage(GameMessengerType.killGameGiveGiftStatusRequest.value(), null);
                    }
                }
                break;
            case LIVE_PLAIN_TEXT:
                // content is cast without a type check and must be a GameMsgTextEntity. A null
                // content skips the whole case.
                GameMsgTextEntity ge = (GameMsgTextEntity) gameMsgEntity.content;
                if (CheckUtils.isNotNull(ge)) {
                    //黑名单&被屏蔽用户人的发言皆不展示
                    if (GameRoomService.getInstance().isOnLook(gameMsgEntity.fromId) ||
                            GameRoomService.getInstance().isTracked(gameMsgEntity.fromId)) {
                        GameLogger.logError("被屏蔽或者屏蔽用户发来消息, uid:" +
                                gameMsgEntity.fromId + ",gameMsgTextEntity.content" + ge.content);
                        return;
                    }

                    sendMessage(GameMessengerType.guideMsgCheck.value(), GameRoomBundles.createMsgBundle(gameMsgEntity));
                    // In debug builds the ",uid:..." suffix is appended before the message is
                    // inserted and before the sensitive-word checks. Both the shown text and the
                    // filter input therefore carry the suffix. guideMsgCheck has already been sent
                    // at this point, built from the same entity.
                    if (AppInfoUtils.INSTANCE.isDebug()) {
                        ge.content = ge.content + ",uid:" + gameMsgEntity.fromId;
                    }
                    onNewMessage(gameMsgEntity, false);
                    // The two filters are checked independently. One text can add both a
                    // blocked-word notice and a sensitive-word notice, each inserted after the
                    // text itself. The notices carry the sender's uid, avatar and name, not the
                    // text.
                    if (SensitiveWordFilter.containsBlockedWord(ge.content)) {
                        GameMsgEntity changeSensitiveEntity = new GameMsgEntity();
                        SensitiveWordNtyBean sensitiveWordNtyBean = new SensitiveWordNtyBean();
                        sensitiveWordNtyBean.uid = gameMsgEntity.fromId;
                        sensitiveWordNtyBean.userAvatar = gameMsgEntity.avatar;
                        sensitiveWordNtyBean.userName = gameMsgEntity.fromName;
                        changeSensitiveEntity.msgType = GameMsgType.TEXT_HAVE_PASSWORD_SENSITIVE;
                        changeSensitiveEntity.content = sensitiveWordNtyBean;
                        onNewMessage(changeSensitiveEntity, false);
                    }
                    if (SensitiveWordFilter.containsSensitiveWord(ge.content)) {

                        GameMsgEntity changeSensitiveEntity = new GameMsgEntity();
                        SensitiveWordNtyBean sensitiveWordNtyBean = new SensitiveWordNtyBean();
                        sensitiveWordNtyBean.uid = gameMsgEntity.fromId;
                        sensitiveWordNtyBean.userAvatar = gameMsgEntity.avatar;
                        sensitiveWordNtyBean.userName = gameMsgEntity.fromName;
                        changeSensitiveEntity.msgType = GameMsgType.TEXT_HAVE_ACCOUNT_SENSITIVE;
                        changeSensitiveEntity.content = sensitiveWordNtyBean;
                        onNewMessage(changeSensitiveEntity, false);
                    }

                    if (!MeService.isMe(gameMsgEntity.fromId)) {

                        // Private rooms get no ready or gaming split. Their single statistic is
                        // sent just below.
                        if (inGameRoomRsp.isPrivate) {
                        } else { //公共
                            if (gameRoomInfo.getGameStatus() != GameStatus.Ongoing) {
                                // This statistic uses the isSensitive flag carried by the message,
                                // not the local filter results above.
                                if (ge.isSensitive) {
                                    sendMessage(GameMessengerType.reportDataInGameRoom.value(),
                                            StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.LivePlainTextContainSensitiveInReady));
                                } else {
                                    sendMessage(GameMessengerType.reportDataInGameRoom.value(),
                                            StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.LivePlainTextInReady));
                                }
                            } else {
                                if (ge.isSensitive) {
                                    sendMessage(GameMessengerType.reportDataInGameRoom.value(),
                                            StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.LivePlainTextContainSensitiveInGaming));
                                } else {
                                    sendMessage(GameMessengerType.reportDataInGameRoom.value(),
                                            StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.LivePlainTextInGaming));
                                }
                            }
                        }

                        if (inGameRoomRsp.isPrivate) {
                            sendMessage(GameMessengerType.reportDataInGameRoom.value(),
                                    StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.LivePlainTextPrivate));
                        }
                    }
                }

                break;
            case GAME_MIC_ON_OFF:
                if (CheckUtils.isNotNull(gameMsgEntity.content) && (gameMsgEntity.content instanceof
                        GameMsgMicOnOffNty)) {
                    GameMsgMicOnOffNty gameMsgMicOnOffNty = (GameMsgMicOnOffNty) gameMsgEntity.content;
                    if (CheckUtils.isNotNull(gameInfo)) {
                        if (GameType.isBaloot(gameInfo.getId())) {
                            BaloOGL baloOGL = GameRoomDataHelper.toBaloOGL(gameView);
                            if (CheckUtils.isNotNull(baloOGL)) {
                                baloOGL.setAvatarSurrender(gameMsgMicOnOffNty.uid, gameMsgMicOnOffNty.isUp);
                            }
                        } else if (GameType.isMonopoly(gameInfo.getId())) {
                            MoGameLayout mGamelayout = GameRoomDataHelper.toMoGameLayout(gameView);
                            if (CheckUtils.isNotNull(mGamelayout)) {
                                mGamelayout.setSurrendered(gameMsgMicOnOffNty.uid, gameMsgMicOnOffNty.isUp);
                            }
                        } else if (isLudoGame()) {
                            LudoOGL ludoOGL = GameRoomDataHelper.toLudoOGL(gameView);
                            if (CheckUtils.isNotNull(ludoOGL)) {
                                // The Ludo view takes an extra argument, always 0 here.
                                ludoOGL.setSeatChatState(gameMsgMicOnOffNty.uid, gameMsgMicOnOffNty.isUp, 0);
                            }
                        }
                    }
                    //本地座位麦克风状态更新
                    GameRoomMsgHelper.updateMicStatus(gameMsgMicOnOffNty, getActiveUserLayout());
                    gameRoomController.onMicOnOff(gameMsgMicOnOffNty);

                    // In debug builds the same entity is rewritten into a TEXT message holding the
                    // mic debug string, so its original type and content are overwritten before
                    // insertion.
                    if (AppInfoUtils.INSTANCE.isDebug()) {
                        String debugStr = "上下麦:" + "uid" + gameMsgMicOnOffNty.uid + ",isUp:" + gameMsgMicOnOffNty.isUp + "," + "RoomId:" +
                                gameRoomInfo.gameRoomIdentity.roomId;
                        gameMsgEntity.msgType = GameMsgType.TEXT;
                        gameMsgEntity.content = debugStr;
                        onNewMessage(gameMsgEntity, true);
                    }
                }
                break;
            case GAME_SEAT_ON_OFF:
                if (CheckUtils.isNotNull(gameMsgEntity.content) && (gameMsgEntity.content instanceof
                        GameMsgSeatOnOffNty)) {
                    GameMsgSeatOnOffNty gameMsgSeatOnOffNty = (GameMsgSeatOnOffNty) gameMsgEntity.content;

                    // This status is sent before the seat layout is updated further down, so
                    // isMeSeated() here still reflects the seating from before this notice.
                    sendMessage(GameMessengerType.updateUserGameStatus.value(),
                            GameRoomBundles.createRoomStateBundle(inGameRoomRsp.isPrivate, !inGameRoomRsp.isPrivate,
                                    (GameStatus.Ongoing == gameRoomInfo.getGameStatus()), getActiveUserLayout().isMeSeated()));
                    if (MeService.isMe(gameMsgSeatOnOffNty.uid) && CheckUtils.isNotNull(gameMsgSeatOnOffNty) && CheckUtils.isNotNull(gameMsgSeatOnOffNty.gameSeatInfo) && CheckUtils.isNotNull(gameMsgSeatOnOffNty.gameSeatInfo.gameUserInfo)) {
                        currentUserInfo = gameMsgSeatOnOffNty.gameSeatInfo.gameUserInfo;
                    }

                    // A stand-up during a running game is always announced, relabelled as leaving
                    // while playing. Otherwise a notice of type UNKNOWN is not announced and all
                    // others are.
                    boolean isNotify = false;
                    // 游戏中离座时，播报改为游戏中离开
                    if ((!gameMsgSeatOnOffNty.isSeat) && GameStatus.Ongoing == gameRoomInfo.getGameStatus()) {
                        isNotify = true;
                        gameMsgSeatOnOffNty.gameRoomMsgNtyType = GameRoomMsgNtyType.PlayerLeaveInPlaying;
                    } else if (GameRoomMsgNtyType.UNKNOWN == gameMsgSeatOnOffNty.gameRoomMsgNtyType) {
                        isNotify = false;
                    } else {
                        isNotify = true;
                    }
                    GameLogger.logError("用户坐下或者站起: gameMsgSeatOnOffNty:" + gameMsgSeatOnOffNty.toString() +
                            ",gameStatus:" + gameRoomInfo.getGameStatus() + ",isNotify:" + isNotify);
                    if (isNotify) {
                        onNewMessage(gameMsgEntity, true);
                    }

                    //对送花引导用户的处理
                    boolean isGuideUser = false;
                    boolean isSitOn = false;
                    // Only stand-ups take part in the flower-guide tracking. flowersGuideTime is
                    // compared with a uid here, and zero means no guided user, which makes isSitOn
                    // true and isGuideUser false. When the guided user stands up, the seat they
                    // left and their uid are recorded and isForeground is set. A held sit-down
                    // from that same user is dropped when they leave.
                    if (!gameMsgSeatOnOffNty.isSeat) {
                        isSitOn = CheckUtils.isZeroLong(flowersGuideTime);
                        isGuideUser = !isSitOn && gameMsgSeatOnOffNty.uid == flowersGuideTime;

                        if (isGuideUser) {
                            isForeground = true;
                            lastActionTime = gameMsgSeatOnOffNty.uid;
                            leftSeatNum = gameMsgSeatOnOffNty.seatNum;
                        }

                        if (CheckUtils.isNotNull(pendingSeatOnOff) && pendingSeatOnOff.uid == gameMsgSeatOnOffNty.uid) {
                            pendingSeatOnOff = null;
                        }
                    }

                    // 有人坐到被引导用户离开的座位时，先暂存该通知
                    if (gameMsgSeatOnOffNty.isSeat && isForeground && leftSeatNum == gameMsgSeatOnOffNty.seatNum) {
                        pendingSeatOnOff = gameMsgSeatOnOffNty;
                    } else {
                        //同步更新座位状态
                        GameRoomMsgHelper.updateSeatStatus(gameMsgSeatOnOffNty, getActiveUserLayout(), isGuideUser);
                    }

                    // A sit-down with countDown above 10000 resets the countdown to 0 and puts the
                    // room in Init. Any smaller value puts it in Ready with that countdown. For
                    // example, 12000 becomes 0 with Init, and 8000 stays 8000 with Ready.
                    if (gameMsgSeatOnOffNty.isSeat) {
                        gameRoomController.addSeatInfo(gameMsgSeatOnOffNty.gameSeatInfo);
                        //用户坐下 变换房间状态
                        if (gameMsgSeatOnOffNty.countDown > 10000) {
                            gameMsgSeatOnOffNty.countDown = 0;
                            updateGameStatus(GameStatus.Init);
                        } else {
                            updateGameStatus(GameStatus.Ready);
                        }
                        updateCountDownTime(gameMsgSeatOnOffNty.countDown, gameRoomInfo.getGameStatus());
                        // The monopoly user view reacts only to sit-downs by someone other than
                        // the owner. The local user sees the owner's details, and others see the
                        // seated user's.
                        if (CheckUtils.isNotNull(monopolyUserInRoomView) &&
                                CheckUtils.isNotNull(gameMsgSeatOnOffNty.gameSeatInfo.gameUserInfo) &&
                                CheckUtils.isNotNull(inGameRoomRsp)) {
                            if (inGameRoomRsp.ownerUid != gameMsgSeatOnOffNty.gameSeatInfo.gameUserInfo.uid) {
                                if (MeService.isMe(gameMsgSeatOnOffNty.gameSeatInfo.gameUserInfo.uid)) {
                                    monopolyUserInRoomView.show(true, inGameRoomRsp.ownerAvatar, inGameRoomRsp.ownerName);
                                } else {
                                    GameUserInfo gameUserInfo = gameMsgSeatOnOffNty.gameSeatInfo.gameUserInfo;
                                    monopolyUserInRoomView.show(false, gameUserInfo.userAvatar, gameUserInfo.userName);
                                }
                            }
                        }
                    } else {
                        gameRoomController.removeSeatInfo(gameMsgSeatOnOffNty.gameSeatInfo);
                        // A stand-up changes the room status only outside a running game and only
                        // when countDown is above 10000. A countdown of 10000 or less leaves the
                        // status and the countdown untouched.
                        if (GameStatus.Ongoing != gameRoomInfo.getGameStatus() && gameMsgSeatOnOffNty.countDown > 10000) {
                            gameMsgSeatOnOffNty.countDown = 0;
                            updateGameStatus(GameStatus.Init);
                            updateCountDownTime(gameMsgSeatOnOffNty.countDown, gameRoomInfo.getGameStatus());
                            if (getActiveUserLayout().isMeSeated()) {//自己已坐下，展示座位引导
                                if (!GameType.isKillGame(gameInfo.getId()) && !isLudoGame() && !GameType.isNativeGame(gameInfo.getId())) {
                                    GameRoomViewHelper.getSeatGuideTipView(gameRoomSeatGuideLayoutVs, this, true)
                                            .buildGuideView(gameRoomInfo.maxUserCount, gameMicUpView, guideShown,
                                                    (isVoiceOrKillGame() && hasLinkMicPermission()), false, gameStatusLayout,
                                                    getActiveUserLayout(), false);
                                }
                            } else {
                                // 自己未坐下，展示观众引导
                                showViewerGuide();
                            }
                        }
                    }

                    if (CheckUtils.isNotNull(killGameHelper)) {
                        killGameHelper.showWaitingEnter(this, gameRoomInfo, gameInfo);
                    }

                    // The condition equals isSeat || !isLeaveRoom, so a stand-up that also leaves
                    // the room does not update the viewer count or list. gameUserInfoList must be
                    // non-null whenever this runs, because its size() is called directly.
                    if (gameMsgSeatOnOffNty.isSeat || (!gameMsgSeatOnOffNty.isSeat && !gameMsgSeatOnOffNty.isLeaveRoom)) {//座位上的用户上下线

                        commonToolbar.setGameRoomViewerNum(gameMsgSeatOnOffNty.gameUserInfoList.size());
                        GameViewerLayout gameViewerLayout =
                                GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, this, false);
                        if (CheckUtils.isNotNull(gameViewerLayout) && gameViewerLayout.getVisibility() == View.VISIBLE) {
                            gameViewerLayout.updateViewerData(gameMsgSeatOnOffNty.gameUserInfoList);
                        }
                    }

                    // Dialogs are dismissed only after a reset to Init, and only when the alert
                    // dialog countdown and the exit dialog countdown are both running.
                    if (GameStatus.Init == gameRoomInfo.getGameStatus() && CheckUtils.isNotNull(alertDialog) &&
                            alertDialog.isCountdownRunning() && CheckUtils.isNotNull(exitDialog) && exitDialog.isCountdownStarted()) {
                        dismissGameDialogs();
                    }

                    // Whenever the notice concerns the local user, sitting or standing, an open
                    // mic is closed and the push stream stopped. The seated flag is then synced
                    // from the seat layout, which has already been updated above.
                    if (MeService.isMe(gameMsgSeatOnOffNty.uid)) {
                        if (micController.isMicUp()) {
                            micController.setMicUp(false);
                            if (CheckUtils.isNotNull(gameRoomController)) {
                                gameRoomController.stopPushStream();
                            }
                        }
                        micController.setSeated(getActiveUserLayout().isMeSeated());
                    }

                    //获取本房间所有人礼物状态
                    if (CheckUtils.isNotNull(gameInfo) && GameType.isKillGame(gameInfo.getId())) {
                        sendMessage(GameMessengerType.killGameGiveGiftStatusRequest.value(), null);
                    }

                    updateMonopolyEmptySeat();
                    //刷新游戏内座位数据
                    if (CheckUtils.isNotNull(gameInfo) && gameInfo.getId() == GameType.New_Monopoly.value &&
                            CheckUtils.isNotNull(gameRoomInfo) && GameStatus.Ongoing != gameRoomInfo.getGameStatus()) {
                        GameRoomDataHelper.sendSeatsToGame(gameRoomInfo.gameType,
                                getActiveUserLayout().getSeatUsers(), gameView);
                    }

                    //刷新二维码里的在座人数
                    if (CheckUtils.isNotNull(monopolyQrCodeView)) {
                        monopolyQrCodeView.updateUserNum(getActiveUserLayout().allSeatUserCount());
                    }
                    //用户离开后再次展示二维码(只有下座的时候才显示二维码)
                    if (CheckUtils.isNotNull(gameRoomInfo)) {
                        // The QR code is requested again only on a stand-up outside a running game
                        // while it is hidden. The monopoly ready countdown is cancelled at the
                        // same time.
                        if (gameRoomInfo.getGameStatus() != GameStatus.Ongoing && CheckUtils.isNotNull(monopolyQrCodeView)
                                && monopolyQrCodeView.getVisibility() != View.VISIBLE && !gameMsgSeatOnOffNty.isSeat) {
                            requestQrCode(true);
                            if (CheckUtils.isNotNull(monopolyCountDownView)) {
                                monopolyCountDownView.cancelCountDown();
                            }
                        }
                    }
                }
                break;
            case GAME_BEGIN://系统通知游戏开始
                if (CheckUtils.isNotNull(gameMsgEntity.content) && (gameMsgEntity.content instanceof
                        GameMsgBeginNty)) {
                    GameMsgBeginNty gameMsgBeginNty = (GameMsgBeginNty) gameMsgEntity.content;
                    GameLogger.logError("游戏开始通知:" + gameMsgBeginNty.toString());

                    // The third flag is true exactly when countDown is 0 or less.
                    sendMessage(GameMessengerType.updateUserGameStatus.value(),
                            GameRoomBundles.createRoomStateBundle(inGameRoomRsp.isPrivate, !inGameRoomRsp.isPrivate,
                                    (gameMsgBeginNty.countDown <= 0),
                                    getActiveUserLayout().isMeSeated()));

                    if (CheckUtils.isNotNull(monopolyQrCodeView)) {
                        monopolyQrCodeView.dismiss();
                    }
                    // A positive countDown means the ready countdown is still running. Zero or
                    // less means the game is starting now, which matches the isPlaying flag sent
                    // just above.
                    if (gameMsgBeginNty.countDown > 0) {//游戏准备倒计时
                        // pendingGameId holds the last ready countdown value. It is read back by
                        // firstGameReadyTimeBundle when the public-room start branch runs.
                        StatisticsReporter.pendingGameId = gameMsgBeginNty.countDown;
                        updateGameStatus(GameStatus.Ready);

                        if (CheckUtils.isNotNull(gameInfo) && gameInfo.getId() == GameType.New_Monopoly.value) {
                            //是否房主
                            boolean isOwner = MeService.isMe(inGameRoomRsp.ownerUid);
                            if (CheckUtils.isNotNull(monopolyCountDownView)) {
                                TestLogger.debug("xq_dnaksdnalsda", "gameMsgBeginNty.countDown: " + gameMsgBeginNty.countDown);
                                // Elapsed time since the server stamp is the millisecond clock
                                // difference divided by 1000, truncated. The ready countdown shown
                                // is countDown minus that, floored at 0. For example, countDown 10
                                // with a stamp 3400 ms old gives 3 elapsed and a countdown of 7.
                                // With a stamp 12000 ms old, elapsed is 12, which is more than 10,
                                // so the countdown is 0. If the device clock is behind sysCurTime,
                                // the difference is negative and the countdown shown is longer
                                // than countDown.
                                long sysCurTime = (System.currentTimeMillis() - gameMsgBeginNty.sysCurTime) / 1000;

                                long correctCountDown = 0;
                                if (sysCurTime > gameMsgBeginNty.countDown) {
                                    correctCountDown = 0;
                                } else {
                                    correctCountDown = gameMsgBeginNty.countDown - sysCurTime;
                                }
                                monopolyCountDownView.show(correctCountDown, isOwner);
                            }
                        }
                    } else {//游戏开始
                        if (CheckUtils.isNotNull(monopolyCountDownView)) {
                            monopolyCountDownView.cancelCountDown();
                        }

                        // This is counted only for public rooms, and only when the local user is
                        // not seated at the moment the game starts.
                        if (!getActiveUserLayout().isMeSeated() && !inGameRoomRsp.isPrivate) {//没坐下的游戏未准备的统计
                            sendMessage(GameMessengerType.reportDataInGameRoom.value(), StatisticsReporter.outRoomInReadyBundle(1));
                        }

                        //刷新游戏内座位数据
                        //这里不检查房间状态，服务器通知游戏开始之后刷新一次座位
                        GameRoomDataHelper.sendSeatsToGame(gameRoomInfo.gameType, getActiveUserLayout().getSeatUsers(), gameView);

                        if (inGameRoomRsp.isPrivate) {//用户是否第一次开始游戏
                            sendMessage(GameMessengerType.reportDataInGameRoom.value(),
                                    StatisticsReporter.bundleForFlag(UserDataStatisticsEnum.IsFirstStartGamePrivate));
                            //等待时间
                            sendMessage(GameMessengerType.reportDataInGameRoom.value(),
                                    StatisticsReporter.waitTimePrivateBundle(StatisticsReporter.readyStartTime));
                        }
                        if (!inGameRoomRsp.isPrivate) {//公开房间倒计时结束发送给后台开始游戏的统计
                            sendMessage(GameMessengerType.reportDataInGameRoom.value(),
                                    StatisticsReporter.firstGameReadyTimeBundle(StatisticsReporter.pendingGameId));
                        }
                        // The load timer restarts at every game start.
                        StatisticsReporter.loadStartTime = System.currentTimeMillis();

                        // Once the game starts, Ludo hides the room seat layout and Monopoly hides
                        // the seat layout inside its game view.
                        if (isLudoGame()) {
                            ViewVisibleUtils.setVisibleGone(false, new View[]{getActiveUserLayout()});
                        } else if (GameType.isMonopoly(gameInfo.getId())) {
                            MoGameLayout mGamelayout = GameRoomDataHelper.toMoGameLayout(gameView);
                            if (CheckUtils.isNotNull(mGamelayout)) {
                                mGamelayout.setSeatAreaVisible(false);
                            }
                        }

                        GameRoomViewHelper.saveSeatGuideFlag(gameRoomSeatGuideLayoutVs, this, false);
                        GameRoomViewHelper.hideSeatGuideTip(gameRoomSeatGuideLayoutVs, this, false, getActiveUserLayout().isMeSeated());
                        // The viewer layout stub is hidden for the whole game.
                        gameRoomViewerLayoutVs.setVisibility(false);

                        LoadingDialog.dismissLoading(loadingDialog);
                        dismissGameDialogs();
                        guideStep = 0;

                        List<GameSeatInfo> seatUserInfos = getActiveUserLayout().getSeatUsers();
                        GameLogger.logError("游戏开始通知,当前座位上的人 人数：" + seatUserInfos.size() + ",人：" + seatUserInfos);
                        SessionEvents.trackGameUserCount("game_prepare_begin_game", gameInfo.getId(), seatUserInfos.size());

                        //设置为游戏中
                        updateGameStatus(GameStatus.Ongoing);
                        isPlaying = true;
                        ViewVisibleUtils.setVisibleGone(clickImg, false);
                        ViewVisibleUtils.setVisibleGone(tipsContainer, false);
                        GameViewerLayout gameViewerLayout =
                                GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, this, false);
                        if (CheckUtils.isNotNull(gameViewerLayout)) {
                            gameViewerLayout.buildUserStatus(gameRoomInfo.getGameStatus(), getActiveUserLayout().isMeSeated(), guideStep);
                        }
                        if (GameType.isKillGame(gameInfo.getGameType()) && CheckUtils.isNotNull(killGameHelper)) {
                            killGameHelper.hideMessageLayout();
                            killGameHelper.clearLiveMessage();
                        }
                    }
                    // currentTime is read after updateCountDown so both dialogs get the refreshed
                    // value. Ludo and native games keep their countdown in ludoReadyUserLayout,
                    // all others in gameStatusLayout.
                    updateCountDownTime(gameMsgBeginNty.countDown, gameRoomInfo.getGameStatus());//依赖游戏状态,放到最后
                    long currentTime = 0;
                    if (isLudoGame() || GameType.isNativeGame(gameInfo.getId())) {
                        currentTime = ludoReadyUserLayout.getCurrentCountDownTime();
                    } else {
                        currentTime = gameStatusLayout.getCurrentCountDownTime();
                    }
                    updateAlertDialogCountDown(currentTime);
                    updateExitDialogCountDown(currentTime);
                    // The start notice is shown in chat unless its type is UNKNOWN.
                    if (GameRoomMsgNtyType.UNKNOWN != gameMsgBeginNty.gameRoomMsgNtyType) {
                        onNewMessage(gameMsgEntity, true);
                    }
                }
                break;
            case GAME_END://游戏结束
                handleGameEnd(gameMsgEntity);
                break;
            case GAME_USER_LEAVE_ROOM://用户离开
                if (CheckUtils.isNotNull(gameMsgEntity.content) && (gameMsgEntity.content instanceof
                        GameMsgUserLeaveRoomNty)) {
                    GameMsgUserLeaveRoomNty gameMsgUserLeaveRoomNty = (GameMsgUserLeaveRoomNty) gameMsgEntity.content;

                    // This forgets the arrival time recorded for the user. Removing a uid that was
                    // never recorded does nothing.
                    uidTimestampMap.remove(gameMsgUserLeaveRoomNty.uid);
                    GameLogger.logError("用户离开,观众人数：gameMsgUserLeaveRoomNty:" + gameMsgUserLeaveRoomNty.toString());
                }
                break;
            case GAME_USER_NEW_COMING://新用户进入通知
                if (CheckUtils.isNotNull(gameMsgEntity.content) && (gameMsgEntity.content instanceof
                        GameMsgUserNewComingNty)) {
                    GameMsgUserNewComingNty gameMsgUserNewComingNty = (GameMsgUserNewComingNty) gameMsgEntity.content;
                    GameLogger.logError("用户进来,gameMsgUserNewComingNty：" + gameMsgUserNewComingNty.toString());
                    // The entry message is shown unless its type is UNKNOWN. The car animation
                    // plays for every arrival.
                    if (GameRoomMsgNtyType.UNKNOWN != gameMsgUserNewComingNty.gameRoomMsgNtyType) {
                        onNewMessage(gameMsgEntity, true);
                    }
                    GameRoomViewHelper.receiveUserCar(carFrameLayoutVs, gameMsgUserNewComingNty.gameCarInfo);
                    if (CheckUtils.isNotNull(gameInfo) && GameType.isKillGame(gameInfo.getId())) {
                        sendMessage(GameMessengerType.killGameGiveGiftStatusRequest.value(), null);
                    }

                    if (!MeService.isMe(gameMsgUserNewComingNty.gameUserInfo.uid)) {
                        // Arrival times are kept only for other users, keyed by uid in
                        // milliseconds.
                        uidTimestampMap.put(gameMsgUserNewComingNty.gameUserInfo.uid, System.currentTimeMillis());
                        if (inGameRoomRsp.isPrivate) {
                            sendMessage(GameMessengerType.reportDataInGameRoom.value(),
                                    StatisticsReporter.haveUserInRoomPrivateBundle(gameMsgUserNewComingNty.gameUserInfo.uid));
                        }
                    }
                }
                break;
            case GAME_CHANGE_ROOM_NTY://切换房间
                GameLogger.logError("换房间通知");
                // Private rooms neither dismiss the open dialogs nor offer a room change. Monopoly
                // rooms dismiss the dialogs but get no new dialog. No dialog is created while the
                // single chat is showing.
                if (inGameRoomRsp.isPrivate) {//私密房不弹出换房窗口
                    break;
                }
                dismissGameDialogs();
                LoadingDialog.dismissLoading(loadingDialog);
                if (!isSingleChatShowing() && CheckUtils.isNotNull(gameInfo)) {
                    if (GameType.isMonopoly(gameInfo.getId())) {
                    } else {
                        // This replaces whatever alertDialog held before.
                        alertDialog = GameAlertDialogFactory.createChangeRoomDialog(this, this);
                    }
                }
                break;
            case GAME_FRIENDS_APPLY://添加好友
            case GAME_FRIENDS_AGREE:
                if (CheckUtils.isNotNull(gameMsgEntity.content) && gameMsgEntity.content instanceof GameNotifyMsg) {
                    GameLogger.logError("GameNotifyMsg:" + gameMsgEntity.content +
                            ", gameMsgEntity.msgType:" + gameMsgEntity.msgType.name());
                    // For a friend application, extendInfo must arrive as a JSON String, since it
                    // is cast and parsed here. It is then replaced in place with an
                    // AddFriendOtherMsgBean. The entity inserted below and the one kill games read
                    // therefore carry the bean, not the string.
                    if (gameMsgEntity.msgType == GameMsgType.GAME_FRIENDS_APPLY) {
                        GameNotifyMsg gameNotifyMsg = (GameNotifyMsg) gameMsgEntity.content;
                        JsonNode jsonNode = new JsonNode((String) gameNotifyMsg.extendInfo);
                        String url = jsonNode.getString("goodsImage");
                        long goodsId = jsonNode.getLong("goodsId");
                        AddFriendOtherMsgBean addFriendOtherMsgBean = new AddFriendOtherMsgBean();
                        addFriendOtherMsgBean.friendRequestEnum = FriendRequestEnum.ISREQUEST;
                        addFriendOtherMsgBean.goodsImg = url;
                        addFriendOtherMsgBean.goodsId = goodsId;
                        gameNotifyMsg.extendInfo = addFriendOtherMsgBean;
                        if (inGameRoomRsp.isPrivate) {
                            sendMessage(GameMessengerType.reportDataInGameRoom.value(),
                                    StatisticsReporter.bundleForFlagAndUid(UserDataStatisticsEnum.GetFriendRequestInReadyPrivate,
                                            ((GameNotifyMsg) gameMsgEntity.content).uid));
                        } else {
                            if (gameRoomInfo.getGameStatus() != GameStatus.Ongoing) {
                                sendMessage(GameMessengerType.reportDataInGameRoom.value(),
                                        StatisticsReporter.bundleForFlagAndUid(UserDataStatisticsEnum.GetFriendRequestInReady,
                                                ((GameNotifyMsg) gameMsgEntity.content).uid));
                            } else {
                                sendMessage(GameMessengerType.reportDataInGameRoom.value(),
                                        StatisticsReporter.bundleForFlagAndUid(UserDataStatisticsEnum.GetFriendRequestInGaming,
                                                ((GameNotifyMsg) gameMsgEntity.content).uid));
                            }
                        }
                    }
                    onNewMessage(gameMsgEntity, true);
                    // In Ludo, an application marks the sender as having applied, and an agreement
                    // marks them as a buddy. This is applied both in the game view and on the
                    // sender's seat entry, if they are seated.
                    if (isLudoGame()) {
                        if (gameMsgEntity.msgType == GameMsgType.GAME_FRIENDS_APPLY) {
                            LudoOGL ludoOGL = GameRoomDataHelper.toLudoOGL(gameView);
                            if (CheckUtils.isNotNull(ludoOGL)) {
                                ludoOGL.setFriendState(((GameNotifyMsg) gameMsgEntity.content).uid,
                                        PbGameBuddy.GameBuddyRelationStatus.kRelationBeApply.getNumber());
                            }
                            if(CheckUtils.isNotNull(getActiveUserLayout().findSeatUser(((GameNotifyMsg) gameMsgEntity.content).uid))){
                                getActiveUserLayout().findSeatUser(((GameNotifyMsg) gameMsgEntity.content).uid).gameBuddyRelationStatus =
                                        PbGameBuddy.GameBuddyRelationStatus.kRelationBeApply;
                            }
                        } else if (gameMsgEntity.msgType == GameMsgType.GAME_FRIENDS_AGREE) {
                            LudoOGL ludoOGL = GameRoomDataHelper.toLudoOGL(gameView);
                            if (CheckUtils.isNotNull(ludoOGL)) {
                                ludoOGL.setFriendState(((GameNotifyMsg) gameMsgEntity.content).uid,
                                        PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy.getNumber());
                            }
                            if(CheckUtils.isNotNull(getActiveUserLayout().findSeatUser(((GameNotifyMsg) gameMsgEntity.content).uid))){
                                getActiveUserLayout().findSeatUser(((GameNotifyMsg) gameMsgEntity.content).uid).gameBuddyRelationStatus =
                                        PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy;
                            }
                        }
                    }
                    // Only applications are forwarded to kill games, as a live friend-request
                    // message. Agreements are not forwarded.
                    if (GameType.isKillGame(gameInfo.getId()) && CheckUtils.isNotNull(killGameHelper)) {
                        if (gameMsgEntity.msgType == GameMsgType.GAME_FRIENDS_APPLY) {
                            KillGameNtyEntity gameMsgContent = new KillGameNtyEntity();
                            gameMsgContent.killGameMsgType = KillGameMsgType.GameMsgLive;
                            KillGameMessageEntity gameMsg = new KillGameMessageEntity();
                            gameMsg.fromUserName = ((GameNotifyMsg) gameMsgEntity.content).name;
                            gameMsg.uid = ((GameNotifyMsg) gameMsgEntity.content).uid;
                            gameMsg.msgType = KillGameLiveMsgType.KILL_GAME_FRIEND_REQUEST;
                            if (gameMsgEntity.msgType == GameMsgType.GAME_FRIENDS_APPLY) {
                                gameMsg.friendRequestEnum = FriendRequestEnum.ISREQUEST;
                            }
                            gameMsgContent.gameMsgEntity = gameMsg;
                            killGameHelper.onGameNotify(gameMsgContent);
                        }
                    }
                }

                break;
            case GAME_ROOM_BE_BLOCKED: //屏蔽
                if (CheckUtils.isNotNull(gameMsgEntity.content) && gameMsgEntity.content instanceof GameNotifyMsg) {
                    GameLogger.logError("GameNotifyMsg:" + gameMsgEntity.content);
                    GameNotifyMsg notifyMsg = (GameNotifyMsg) gameMsgEntity.content;
                    // Block and unblock notices only count for the current room. The tracked set
                    // is updated and the user's stream resumed in both cases. Plain-text messages
                    // from tracked users are dropped in LIVE_PLAIN_TEXT.
                    if (notifyMsg.roomId == gameRoomInfo.gameRoomIdentity.roomId) {
                        if (notifyMsg.isBlock) {
                            GameRoomService.getInstance().addTrackedUid(notifyMsg.uid);
                        } else {
                            GameRoomService.getInstance().removeTrackedUid(notifyMsg.uid);
                        }
                        gameRoomController.resumeUserStream(notifyMsg.uid);
                    }
                }
                break;
            case ROOM_EFFECT_GIFT://特效礼物
                if (CheckUtils.isNotNull(gameMsgEntity.content)) {
                    if (gameMsgEntity.content instanceof GiftAnimationEntity) {
                        // Effect gifts play an animation only and add no chat line.
                        giftLayoutVs.addGiftAnimation((GiftAnimationEntity) gameMsgEntity.content, userSimpleVs);
                    }
                }
                break;
            case ROOM_FUNNY_GIFT://搞怪礼物
                // A funny gift that is part of a continued run gets no chat line of its own. The
                // run is announced by its end notice, and only if that notice belongs to the
                // current room.
                if (CheckUtils.isNotNull(gameMsgEntity.content) && gameMsgEntity.content instanceof FunnyGiftAnimEntity &&
                        !((FunnyGiftAnimEntity) gameMsgEntity.content).isContinueGive) {
                    onNewMessage(gameMsgEntity, true);
                }
                break;
            case ROOM_CONTINUE_GIVE_FUNNY_GIFT_END://搞怪礼物连送结束
                if (CheckUtils.isNotNull(gameMsgEntity.content) && gameMsgEntity.content instanceof ContinueGiveFunnyGiftEndEntity) {
                    ContinueGiveFunnyGiftEndEntity contEndFunnyGift = (ContinueGiveFunnyGiftEndEntity) gameMsgEntity.content;
                    if (contEndFunnyGift.roomId == gameRoomInfo.gameRoomIdentity.roomId) {//当前房间内的礼物
                        onNewMessage(gameMsgEntity, true);
                    }
                }
                break;
            // Kill-game notices are forwarded only in a kill game with a controller in place.
            // content must be a KillGameNtyEntity.
            case Killer_Game:
                if (GameType.isKillGame(gameInfo.getId()) && CheckUtils.isNotNull(killGameHelper)) {
                    killGameHelper.onGameNotify((KillGameNtyEntity) gameMsgEntity.content);
                }
                break;
            case KillerGoodsUpdate:
                if (CheckUtils.isNotNull(gameRoomController)) {
                    KillUserGoodsUpdateEntity killUserGoodsUpdateEntity = (KillUserGoodsUpdateEntity) gameMsgEntity.content;
                    // A null content after the cast ends processing with return rather than break.
                    if (CheckUtils.isNull(killUserGoodsUpdateEntity)) {
                        return;
                    }
                    gameRoomController.updateGameUserInfo(killUserGoodsUpdateEntity.gameUserInfo);
                    getActiveUserLayout().updateGameRoomUserInfo(killUserGoodsUpdateEntity.gameUserInfo);
                }
                break;
            // This cast requires content to be a KillGameNtyEntity whose gameMsgEntity is a
            // ByteString. gameView must be a BaloOGL, or a ClassCastException is thrown.
            case Baloot: {
                KillGameNtyEntity killGamePassMsg = (KillGameNtyEntity) gameMsgEntity.content;
                ByteString bytes = (ByteString) killGamePassMsg.gameMsgEntity;
                ((BaloOGL) gameView).onServerMessage(killGamePassMsg.msgType,
                        bytes.toByteArray());
                break;
            }
            // This has the same requirements as Baloot, except that gameView must be a
            // MoGameLayout.
            case Monopoly: {
                KillGameNtyEntity killGamePassMsg = (KillGameNtyEntity) gameMsgEntity.content;
                ByteString bytes = (ByteString) killGamePassMsg.gameMsgEntity;
                ((MoGameLayout) gameView).onServerMessage(killGamePassMsg.msgType, bytes.toByteArray());
                break;
            }
            // This has the same requirements as Baloot, except that gameView must be a LudoOGL,
            // which receives the bytes through onResponseData.
            case NewLudo: {
                KillGameNtyEntity killGamePassMsg = (KillGameNtyEntity) gameMsgEntity.content;
                ByteString bytes = (ByteString) killGamePassMsg.gameMsgEntity;
                ((LudoOGL) gameView).onResponseData(killGamePassMsg.msgType, bytes.toByteArray());
                break;
            }
            default:
                break;
        }
    }


    @Override
    public void onData(int gameType, byte[] data) {
        sendNativeGameData(gameType, data);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch refreshes the room's touch time before dispatch. In Ludo it also ends
        // escrow, but only when the game view converts to a LudoOGL.
        GameRoomService.getInstance().updateTouchTime(true);
        if (isLudoGame()) {
            LudoOGL ludoOGL = GameRoomDataHelper.toLudoOGL(gameView);
            if (CheckUtils.isNotNull(ludoOGL)) {
                ludoOGL.removeEscrow();
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public void drawRoundChange(long uid) {
        // Returns early if the input view is not bound, before gameRoomInfo is read.
        if (CheckUtils.isNull(inputRoomEt)) return;
        // The draw guide hint appears only while the game is ongoing, the round belongs to another
        // user and the local user holds a seat.
        if (GameStatus.Ongoing == gameRoomInfo.getGameStatus() && !MeService.isMe(uid) && getActiveUserLayout().isMeSeated()) {
            TextViewUtils.setHint(inputRoomEt, R.string.string_draw_guide_tip);
        } else {
            TextViewUtils.setHint(inputRoomEt, R.string.chatting_input_hint);
        }

    }


    @Override
    public void onConfirm(GameRoomInfo gameRoomInfo, int seatIndex, boolean checked, GameInfo currentGameInfo) {
        // Seat index 0 returns before anything is sent, including the ignore-voice-tip message.
        if (seatIndex == 0) return;
        // The tip is silenced only when the box was checked, and that message goes out before the
        // seat request.
        if (checked) sendMessage(GameMessengerType.ignoreVoiceTip.value(), null);
        requestSeatUp(seatIndex);
    }


    @Override
    public void finish() {
        // The window flag is changed after super.finish(), and any throwable is only logged, so a
        // failure here cannot stop the activity from closing.
        super.finish();
        // A closed room takes no more requests: one left for the weapon shop still took the shop's
        // top-up as its own and delivered it again (an error after the success).
        listenRoomEvents(false);
        try {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    @Override
    public void onUserAdded(long userId) {
        // Socket events are posted only for users found in a seat of the active layout; others are
        // ignored.
        if (CheckUtils.isNotNull(getActiveUserLayout().findSeatUser(userId))) {
            SocketEventCenter.getInstance().post(SocketEventCenter.SEAT_USER_ADDED, userId);
        }
    }

    public void notifyKickedOut(String name) {
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        sendMessage(GameMessengerType.gameRoomBeingKickOutByRebound.value(), bundle);

    }

    @Override
    public void isAllSeatUser(boolean pull) {
        // The click image changes only in public Draw or Sound rooms whose game is not ongoing. It
        // is hidden when pull is true and shown otherwise.
        if (inGameRoomRsp.isPrivate) return;
        GameType gameType = gameRoomInfo.gameType;
        if (gameType != GameType.Draw && gameType != GameType.Sound) return;
        if (gameRoomInfo.getGameStatus() == GameStatus.Ongoing) return;
        ViewVisibleUtils.setVisibleGone(clickImg, !pull);
    }

    @Override
    public void onUserUpdated(long userId, boolean type, int status) {
        GameSeatInfo gameSeatInfo = getActiveUserLayout().findSeatUser(userId);
        if (CheckUtils.isNotNull(gameSeatInfo)) {
            // The posted values come from the seat record, not from the callback arguments.
            SocketEventCenter.getInstance().post(SocketEventCenter.SEAT_USER_UPDATED, gameSeatInfo.gameUserInfo.uid, gameSeatInfo.gameUserInfo.userName,
                    gameSeatInfo.gameUserInfo.userAvatar, type, status);
        }
    }

    //top-show
    public void requestTopShowReward(boolean RobotOpen, boolean isHead, boolean showSuccess) {
        if (RobotOpen) {
            // A reward is requested only when the user has no top-show fid (null, empty or blank)
            // and no base dialog is showing.
            if (CheckUtils.isNull(MeService.getThisUser()) || CheckUtils.isNull(MeService.getThisUser().getTopShowFid()) || "".equals(MeService.getThisUser().getTopShowFid().trim())) {
                if (baseDialog == null || !baseDialog.isDialogShowing()) {
                    Bundle data = new Bundle();
                    data.putBoolean("flag", isHead);
                    data.putBoolean("position", showSuccess);
                    sendMessage(GameMessengerType.gameRoomTopshowRewardRequest.value(), data);
                }
            }
        }
    }


    @Override
    public void onUserDeleted(long userId) {
        if (CheckUtils.isNotNull(getActiveUserLayout().findSeatUser(userId))) {
            SocketEventCenter.getInstance().post(SocketEventCenter.SEAT_USER_REMOVED, userId, false);
        }
    }

    @Override
    public void onHelpClick() {
        showHelpDialog(false);
    }

    public void reportChatMessage(boolean isReportDelete, String msgIds, ReportPositionTypeEnum type) {
        long pageId = GameRoomService.getInstance().getPageId();
        // A zero page id returns before the loading dialog or any report is sent.
        if (CheckUtils.isZeroLong(pageId)) return;
        if (isReportDelete) {
            // The loading dialog is shown only for report-and-delete; plain reports send silently.
            LoadingDialog.showLoading(loadingDialog);
        }
        GameRoomSingleChatMsgInfo reportInfo = new GameRoomSingleChatMsgInfo();
        reportInfo.convId = pageId;
        reportInfo.isReportDelete = isReportDelete;
        sendMessage(GameMessengerType.gameRoomSingleChatMsgCheckHasSensitiveOpt.value(), GameRoomBundles.createReportBundle(reportInfo, msgIds, type));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The pay service gets the result first; only results it does not handle reach super, so
        // reordering would let the base class see payment results.
        if (!GooglePayService.INSTANCE.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before the intent check, so it also happens for a room that finishes at once.
        // onDestroy posts this activity again in that case too.
        EventBusManager.postStickyEvent(this);
        listenRoomEvents(true);

        inviteCode = getIntent().getStringExtra("country");
        gameRoomInfo = (GameRoomInfo) getIntent().getSerializableExtra("tag");
        gameInfo = (GameInfo) getIntent().getSerializableExtra("GAMEINFO");
        guideShown = getIntent().getBooleanExtra("extendInfo", false);
        inGameRoomRsp = (InGameRoomRsp) getIntent().getSerializableExtra("INGAMEROOMRSP");
        roomSource = (GameRoomSource) (getIntent().getSerializableExtra("FROM_TAG"));
        // These static SensitiveWordCache fields are shared by every instance and are set before
        // the intent check. A room that is rejected still overwrites the values left by the
        // previous room.
        SensitiveWordCache.lastRevealTime = getIntent().getLongExtra("balance", 0);
        // The server time is paired with the elapsed-realtime reading taken with it. When the
        // extras are absent, both default to this device's current clocks, so the pair still
        // matches.
        SensitiveWordCache.syncServerTime(getIntent().getLongExtra("serverTime", System.currentTimeMillis()),
                getIntent().getLongExtra("elapsedRealtime", SystemClock.elapsedRealtime()));
        SensitiveWordCache.addIgnoredConvs((GameSensitiveInfo) getIntent().getSerializableExtra("sensitive"));
        SensitiveWordCache.hideEnabled = getIntent().getBooleanExtra("showFlag1", false);
        SensitiveWordCache.micMuted = getIntent().getBooleanExtra("showFlag2", false);
        boolean isVoiceTypeTipIsIgnore = getIntent().getBooleanExtra("VOICE_GAME_TYPE_TIP_IS_IGNORE", false);
        this.hasPrivateFlag = getIntent().getBooleanExtra("flag", false);
        doubleGameMsgId = getIntent().getLongExtra("msgId", 0);

        // Leave before any room setup if the room info, room response or game info is missing, or
        // if the game type and seat count are rejected. Everything below reads these three objects
        // without re-checking them, so this return must stay ahead of that code.
        if (CheckUtils.isNull(gameRoomInfo) ||
                CheckUtils.isNull(inGameRoomRsp) ||
                CheckUtils.isNull(gameInfo) ||
                GameViewUtils.rejectIfNotGame(gameRoomInfo.gameType, gameRoomInfo.maxUserCount, true)) {
            GameLog.logDebug("intent info is null");
            finish();
            return;
        }

        // The room identity is registered with the service before any game view is created.
        GameRoomService.getInstance().setRoomIdentity(gameRoomInfo.gameRoomIdentity, gameInfo.getGameType());

        // Keeps the screen on for as long as this window is showing.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        TimeCostLogger.logDebug("PlayGameService, GameRoomBaseActivity onCreate 7");

        // Kill games use their own layout. All other games share the general room layout.
        setContentView(GameType.isKillGame(gameInfo.getId()) ? R.layout.include_game_room_main_layout_kill : R.layout.activity_game_game_room_layout);

        // The Ludo and native ready and background stubs are inflated here, before the game view
        // branch, because each branch below calls loadGameFinished on them. The ready layout
        // starts hidden.
        if (isLudoGame() || GameType.isNativeGame(gameInfo.getId())) {
            ludoReadyUserLayout = (LudoGameReadyUserLayout) GameViewUtils.inflateStub(ludoReadyLayoutVs, true);
            ludoBgLayout = (LudoGameBgLayout) GameViewUtils.inflateStub(ludoBgLayoutVs, true);

            ViewVisibleUtils.setVisibleGone(false, ludoReadyUserLayout);
        }

        TimeCostLogger.logDebug("PlayGameService, GameRoomBaseActivity onCreate 9");

        micController = new MicLayoutHelper(gameMicUpView);
        // The mic's content takes the finger on the mic button; the mic layout hands its click on to it.
        gameMicUpView.setOnClickListener(v -> onMicViewClickListener());
        // When the guide was already shown, the seat, mic-up and looker tips are marked as shown
        // so they do not appear again.
        if (guideShown) {
            GameTipApkPref.markApkTipShown("GAME_GUIDE_TIP_ROOM_SEAT");
            GameTipApkPref.markApkTipShown("GAME_GUIDE_TIP_ROOM_MIC_UP");
            GameTipApkPref.markApkTipShown("GAME_GUIDE_TIP_ROOM_LOOKER");
        }
        // The voice tip point is re-enabled or disabled on every entry, according to the intent
        // flag.
        if (isVoiceTypeTipIsIgnore) {
            GameTipPointPref.disableTipPoint("GAME_VOICE_TIP_ROOM_TIP");
        } else {
            GameTipPointPref.enableTipPoint("GAME_VOICE_TIP_ROOM_TIP");
        }
        gameRoomController = new GameRoomVoiceManager(gameRoomInfo.gameType);

        TimeCostLogger.logDebug("PlayGameService, GameRoomBaseActivity onCreate 10");

        GameRoomMsgHelper.registerGameMsgHandlers(this);

        if (isLudoGame() || GameType.isNativeGame(gameInfo.getId())) {
            if (CheckUtils.isNotNull(gameUserBgView)) {
                this.gameUserBgView.setBackground(null);
            }
            ViewVisibleUtils.setVisibleGone(gameStatusLayout, false);
        }

        // The kill game is tested first, so a kill game id never reaches the native or Ludo
        // branches. Its status layout is hidden just as it is for Ludo and native games.
        if (GameType.isKillGame(gameInfo.getId())) {
            gameView = (View) killGameView;
            ViewVisibleUtils.setVisibleGone(gameStatusLayout, false);
        } else if (GameType.isNativeGame(gameInfo.getGameType().value)
                || isLudoGame()) {
            if (GameType.isBaloot(gameInfo.getId())) {
                this.gameView = GameViewUtils.inflateStub(gameNativeVs, true).findViewById(R.id.id_game_native_view);
                RoomViewHolder.setView((BaloOGL) this.gameView, gameInfo.getGameType());
                if (CheckUtils.isNotNull(gameRoomInfo)
                        && CheckUtils.isNotNull(ludoReadyUserLayout)
                        && CheckUtils.isNotNull(ludoBgLayout)) {
                    ludoReadyUserLayout.loadGameFinished(gameRoomInfo.getGameStatus());
                    ludoBgLayout.loadGameFinished(gameRoomInfo.getGameStatus());
                }

            } else if (GameType.isMonopoly(gameInfo.getId())) {
                this.gameView = GameViewUtils.inflateStub(gameMonoVs, true).findViewById(R.id.id_monopoly_game_view);
                RoomViewHolder.setView((MoGameLayout) this.gameView, gameInfo.getGameType());
                if (CheckUtils.isNotNull(gameRoomInfo)
                        && CheckUtils.isNotNull(ludoReadyUserLayout)
                        && CheckUtils.isNotNull(ludoBgLayout)) {
                    ludoReadyUserLayout.loadGameFinished(gameRoomInfo.getGameStatus());
                    ludoBgLayout.loadGameFinished(gameRoomInfo.getGameStatus());
                }
                // The board's seats stand in the game area's bottom corners: the owner's invite tip,
                // with its finger under it, stands under the game area (which ends 224dp above the bottom).
                ((FrameLayout.LayoutParams) tipsContainer.getLayoutParams()).bottomMargin = ResourceUtils.dpToPxRounded(176);
                ((FrameLayout.LayoutParams) clickImg.getLayoutParams()).bottomMargin = ResourceUtils.dpToPxRounded(152);
                // Only New_Monopoly gets the countdown, QR code and user-in-room views. All three
                // start hidden.
                if(gameInfo.getId() == GameType.New_Monopoly.value){
                    monopolyCountDownView = (NewMonopolyGameCountDownView) GameViewUtils.inflateStub(monopolyGameCountdownVs,true).findViewById(R.id.id_monopoly_countdown_view);
                    monopolyQrCodeView = (NewMonopolyQRCodeView) GameViewUtils.inflateStub(monopolyGameQRCodeVs,true).findViewById(R.id.id_monopoly_qrcode_view);
                    monopolyUserInRoomView = (NewMonopolyUserInRoomView) GameViewUtils.inflateStub(monopolyGameUserInRoomVs,true).findViewById(R.id.id_monopoly_user_in_room_view);
                    ViewVisibleUtils.setVisibleGone(false,monopolyCountDownView,monopolyQrCodeView,monopolyUserInRoomView);
                }
            } else if (isLudoGame()) {
                this.gameView = GameViewUtils.inflateStub(newLudoGameVs, true).findViewById(R.id.id_ludo_game_view);
                RoomViewHolder.setView((LudoOGL) this.gameView, gameInfo.getGameType());
                if (CheckUtils.isNotNull(gameRoomInfo) &&
                        CheckUtils.isNotNull(ludoReadyUserLayout) &&
                        CheckUtils.isNotNull(ludoBgLayout)) {
                    ludoReadyUserLayout.loadGameFinished(gameRoomInfo.getGameStatus());
                    ludoBgLayout.loadGameFinished(gameRoomInfo.getGameStatus());
                }
            }
        } else {
            // Cocos games register their listener before the stub is inflated and the game path is
            // started. The Draw-specific callbacks act only when the game type is Draw.
            CocosGameApi.initCocos(new CocosGameListener(gameInfo.getGameType()) {

                @Override
                public void onPlayersInit(long painterUid, HashMap<Long, GameDrawAvatar> playersInfo) {
                    if (CheckUtils.isNotNull(getActiveUserLayout()) && GameType.Draw == gameInfo.getGameType())
                        getActiveUserLayout().avatarInit(painterUid, playersInfo);
                }

                @Override
                public void onGameStart() {
                    super.onGameStart();
                }

                @Override
                public void onGameInitFinish() {

                    if (CheckUtils.isNull(inGameRoomRsp)) {
                        return;
                    }

                    // This marks when the game engine finished loading. The session is then sent
                    // with -1 as the second argument.
                    gameInitTime = System.currentTimeMillis();

                    GameLog.logDebug("GameEvent onGameInitFinish login game session:" + inGameRoomRsp.session);
                    sendRoomEvent(inGameRoomRsp.session, -1);

                    // Game callbacks may arrive off the main thread, so the view updates are
                    // posted to the UI thread. The rest of this callback does not touch views.
                    runOnUiThread(() -> {
                        if (CheckUtils.isNotNull(gameRoomInfo)) {
                            if (CheckUtils.isNotNull(gameStatusLayout)) {
                                if (isLudoGame() || GameType.isNativeGame(gameInfo.getId())) {
                                    ludoReadyUserLayout.loadGameFinished(gameRoomInfo.getGameStatus());
                                    ludoBgLayout.loadGameFinished(gameRoomInfo.getGameStatus());
                                } else {
                                    gameStatusLayout.loadGameFinished(gameRoomInfo.getGameStatus());
                                }
                            }
                        }
                    });

                    if (CheckUtils.isNotNull(inGameRoomRsp)) {
                        // Only private rooms stamp readyStartTime. onDestroy reads it to report
                        // how long the private room was used, so the two must stay in step.
                        if(inGameRoomRsp.isPrivate){
                            StatisticsReporter.readyStartTime = System.currentTimeMillis();
                            sendMessage(GameMessengerType.reportDataInGameRoom.value(),
                                    StatisticsReporter.firstLoadGameTimePrivateBundle());
                        }else {
                            sendMessage(GameMessengerType.reportDataInGameRoom.value(),
                                    StatisticsReporter.firstLoadGameTimeBundle());
                        }
                    }

                }

                @Override
                public void onRoundChange(long painterUid, boolean threeAnswer) {
                    if (CheckUtils.isNotNull(getActiveUserLayout()) && GameType.Draw == gameInfo.getGameType()) {
                        getActiveUserLayout().painterChange(painterUid, threeAnswer);

                        // When the current user becomes the painter, the answer guide is hidden.
                        if (MeService.isMe(painterUid)) {
                            ViewVisibleUtils.setVisibleGone(GameRoomViewHelper.getViewWithHideOnClick(drawGuideLayoutVs, GameRoomActivity.this, false), false);
                        }
                    }
                }

                @Override
                public void onScoreChange(long uid, int roundNo, int newScore, boolean inRound) {
                    if (CheckUtils.isNotNull(getActiveUserLayout()) && GameType.Draw == gameInfo.getGameType())
                        getActiveUserLayout().scoreChange(uid, roundNo, newScore, inRound);
                }

                @Override
                public void onShowAnswerGuidance() {
                    // show the draw guide for a few seconds
                    if (GameType.Draw == gameInfo.getGameType()) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                View view = GameRoomViewHelper.getViewWithHideOnClick(drawGuideLayoutVs, GameRoomActivity.this, true);
                                ViewVisibleUtils.setVisibleGone(view, true);

                                if (CheckUtils.isNull(view)) {
                                    return;
                                }

                                // The draw guide hides itself 5000 ms (5 s) after it is shown.
                                view.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        ViewVisibleUtils.setVisibleGone(view, false);
                                    }
                                }, 5000);
                            }
                        });
                    }
                }

                @Override
                public void onShowUserInfoDialog(long shownUid, String userName) {
                    // A uid of zero or below is ignored, and so is the current user's own uid. The
                    // add-friend statistic is sent only while the game is not ongoing and the room
                    // is not private.
                    if (!CheckUtils.isNull(userSimpleVs) && shownUid > 0) {
                        if (!MeService.isMe(shownUid)) {
                            if (gameRoomInfo.getGameStatus() != GameStatus.Ongoing && !inGameRoomRsp.isPrivate) {
                                sendMessage(GameMessengerType.reportDataInGameRoom.value(),
                                        StatisticsReporter.showAddFriendDialogInReadyBundle(shownUid));
                            }
                            GameRoomViewHelper.showSimpleUserInfo(userSimpleVs, shownUid, userName, gameInfo);
                        }
                    }
                }

                @Override
                public void onUserQuit(long playerUid, String playerName) {
                    if (CheckUtils.isNotNull(getActiveUserLayout()) && GameType.Draw == gameInfo.getGameType())
                        getActiveUserLayout().userQuit(playerUid);
                }
            });
            this.gameView = GameViewUtils.inflateStub(gameCocoVs, true);
            // The GL surface is looked up only after the Cocos stub above has been inflated,
            // because its id exists only then.
            setmGLSurfaceView((Cocos2dxGLSurfaceView) findViewById(R.id.id_room_game_view));
            startGamePath(getIntent().getStringExtra("path"), "");
        }

        setupGameViews();
        // This runs after the branch above picks gameView, so the service receives the view of the
        // game actually shown.
        GameRoomService.getInstance().setView(gameView);

        TimeCostLogger.logDebug("PlayGameService, GameRoomBaseActivity onCreate 20");

        createKillGameHelper();

        TimeCostLogger.logDebug("PlayGameService, GameRoomBaseActivity onCreate 40");

        GameRoomViewHelper.updateRamadanViews(ramadanViewVs, ramadanViewTextVs);

        TimeCostLogger.logDebug("PlayGameService, GameRoomBaseActivity onCreate 50");

        // The intro flag is saved before the dialog opens, so the intro is shown at most once,
        // even if the dialog is closed early.
        if (!TopTopPref.hasShownKillGameIntro()) {
            TopTopPref.setKillGameIntroShown();
            showHelpDialog(true);
        }

        // The police layout is shown only for community police. Its position is set only in that
        // case. inGameRoomRsp is non-null here because of the check above.
        ViewVisibleUtils.setVisibleGone(policeDragLayout, inGameRoomRsp.isCommunityPolice);
        if (CheckUtils.isNotNull(gameInfo) && inGameRoomRsp.isCommunityPolice && CheckUtils.isNotNull(policeDragLayout)) {
            policeDragLayout.initPolicePosition(gameInfo.getId());
        }

    }

    @Override
    protected void onDestroy() {
        GameLog.logError("GameRoom onDestroy");

        // The private-room usage report is sent before super.onDestroy and before any helpers are
        // released.
        if (CheckUtils.isNotNull(inGameRoomRsp)) {
            if(inGameRoomRsp.isPrivate){
                sendMessage(GameMessengerType.reportDataInGameRoom.value(),
                        StatisticsReporter.firstUseGameRoomTimePrivateBundle(StatisticsReporter.readyStartTime));
            }
        }

        super.onDestroy();
        EventBusManager.postEventSafely(this);
        listenRoomEvents(false);
        // Tells the service the user has left the room, with all four state flags false.
        sendMessage(GameMessengerType.updateUserGameStatus.value(), GameRoomBundles.createRoomStateBundle(false, false, false, false));

        GameUserInfoCache.evictAllUserInfo();
        GameRoomMsgHelper.unregisterGameMsgHandlers(this);

        if (CheckUtils.isNotNull(killGameHelper)) {
            killGameHelper.release();
            killGameHelper = null;
        }

        // This mirrors the condition in onCreate. Ludo and native games own the ready layout, and
        // every other game owns the status layout. Fields are nulled after release, so a second
        // pass skips them.
        if (CheckUtils.isNotNull(gameInfo) && (isLudoGame() || GameType.isNativeGame(gameInfo.getId()))) {
            if (CheckUtils.isNotNull(ludoReadyUserLayout)) {
                ludoReadyUserLayout.releaseView();
                ludoReadyUserLayout = null;
            }
        } else {
            if (CheckUtils.isNotNull(gameStatusLayout)) {
                gameStatusLayout.releaseView();
                gameStatusLayout = null;
            }
        }

        if (CheckUtils.isNotNull(commonToolbar)) {
            // Pending profile queries posted on the toolbar are removed before the reference is
            // dropped.
            commonToolbar.removeCallbacks(queryRealProfileRunnable);
            commonToolbar = null;
        }
        GameRoomUserBaseLayout activeLayout = CheckUtils.isNotNull(gameInfo) && CheckUtils.isNotNull(gameRoomInfo) ? getActiveUserLayout() : null;
        if (CheckUtils.isNotNull(activeLayout)) {
            activeLayout.release();
        }
        // This pairs with setView in onCreate, so the service no longer holds this activity's game
        // view.
        GameRoomService.getInstance().clearView();

        if (CheckUtils.isNotNull(micController)) {
            micController.release();
        }
        GameRoomViewHelper.stopGiftAnimation(giftLayoutVs);
        GameRoomViewHelper.releaseSeatGuideTip(gameRoomSeatGuideLayoutVs, this, false);

        if (CheckUtils.isNotNull(gameRoomController)) {
            gameRoomController.release();
            gameRoomController = null;
        }
        cancelTipsTimer();
        if (CheckUtils.isNotNull(timer)) {
            timer.cancel();
            timer = null;
        }
        LogProcessor.clear();

        if (CheckUtils.isNotNull(this.clickAnimator)) {
            this.clickAnimator.cancel();
        }

        KickEffectManager.getInstance().release();
        RoomGiftAnimUtils.release();

        if(CheckUtils.isNotNull(this.countDownTimer)){
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }

        // The game process is stopped last, after every view, helper and timer above has been
        // released.
        GameProcessKiller.killGameProcess(this, this.gameInfo);
    }

    @Override
    public void onExtraSecondOptionClick(View view) {
        GameViewerLayout viewerLayout = GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, GameRoomActivity.this, true);
        if (CheckUtils.isNotNull(viewerLayout)) {
            viewerLayout.showViewers(view);
            viewerLayout.buildUserStatus(gameRoomInfo.getGameStatus(),
                    getActiveUserLayout().isMeSeated(),
                    guideStep);
        }
        // The viewers request is sent even when the viewer layout could not be obtained.
        sendMessage(GameMessengerType.sendGameViewersReq.value(), GameRoomBundles.createIdentityBundle(gameRoomInfo.gameRoomIdentity));
    }

    public void onGameRoomInResult(GameRoomInHandler.Result result) {
        // Drop the result when there is no active user layout or room info, or when it belongs to
        // a room other than the current one, so a late response for another room cannot change
        // this screen.
        if (!CheckUtils.isNotNull(this.getActiveUserLayout()) || !CheckUtils.isNotNull(this.gameRoomInfo) || !CheckUtils.isNotNull(this.gameRoomInfo.gameRoomIdentity) || this.gameRoomInfo.gameRoomIdentity.roomId != result.gameRoomIdentity.roomId) {
            return;
        }
        if (result.flag) {
            this.onInGameRoomRsp(result.inGameRoomRsp, false, result.isReConnectRoom);
            // Ludo games send no room event here.
            if (!this.isLudoGame()) {
                this.sendRoomEvent(result.inGameRoomRsp.session, -1);
            }

            // After a successful entry or reconnect, each game engine is told to resume its match;
            // if the game view does not convert to the expected engine type, that step is skipped.
            if (CheckUtils.isNotNull(gameInfo)) {
                if (GameType.isBaloot(gameInfo.getId())) {  //巴洛特
                    BaloOGL baloOGL = GameRoomDataHelper.toBaloOGL(this.gameView);
                    if (CheckUtils.isNotNull(baloOGL)) {
                        baloOGL.onReconnect();
                    }
                } else if (GameType.isMonopoly(gameInfo.getId())) { //大富翁
                    MoGameLayout moGameLayout = GameRoomDataHelper.toMoGameLayout(this.gameView);
                    if (CheckUtils.isNotNull(moGameLayout)) {
                        moGameLayout.joinGame();
                    }
                } else if (isLudoGame()) { // LudoOGL 加入一局游戏
                    LudoOGL ludoOGL = GameRoomDataHelper.toLudoOGL(this.gameView);
                    if (CheckUtils.isNotNull(ludoOGL)) {
                        ludoOGL.enterMatch();
                    }
                }
            }
        } else if (!result.isReConnectRoom) {
            NetErrorHandler.showErrorCode(result.errorCode);
            this.exitActivity();
        } else if (NetErrorHandler.isFatalCode(result.errorCode)) {
            this.exitActivity();
        }
    }

    //音量键直接调节媒体音量
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any error while adjusting volume falls through to the default key handling.
        try {
            AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
            // Returning true consumes the volume keys, so only the media stream changes and the
            // default handler never sees them.
            if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                return true;
            }
        } catch (Throwable e) {
        }
        return super.onKeyDown(keyCode, event);
    }

    @Optional
    @OnClick(R.id.id_mic_view_fl)
    public void onMicViewClickListener() {
        GameLogger.GameLog.logDebug("上下麦");
        // Repeated taps in quick succession are ignored, so only one mic request or permission
        // prompt starts.
        if (CheckUtils.isQuickClick()) {
            return;
        }
        this.micController.hideMicTip(true);
        GameSeatInfo gameSeatInfo = this.getActiveUserLayout().findMeSeatInfo();
        // In voice or kill games, tapping while already on the mic shows the keep-link tip dialog
        // instead of requesting the mic.
        if (this.isVoiceOrKillGame() && this.micController.isMicUp()) {
            GameRoomVoiceTypeKeepLinkTipDialog.show(this.getSupportFragmentManager());
        } else {
            // Without a seat of the current user, the tap is only logged.
            if (CheckUtils.isNotNull(gameSeatInfo)) {
                GameLogger.GameLog.logDebug("上下麦 gameSeatInfo:" + gameSeatInfo.toString());
                if (PermissionRequester.hasPermissions(PermissionSource.GAME_LINK_MIC)) {
                    GameLogger.GameLog.logDebug("上下麦 已经有了权限");
                    this.requestLinkMic();
                } else {
                    GameLogger.GameLog.logDebug("上下麦 请求权限");
                    PermissionRequester.requestPermissions(this, PermissionSource.GAME_LINK_MIC,
                            new ActivityPermissionCallback(this) {
                                @Override
                                public void handleResult(Activity activity, boolean isGaintSuccess, boolean isShowTipsDialog,
                                                         PermissionSource currentRequestPermissionSource) {
                                    GameLogger.GameLog.logDebug("上下麦 请求权限 onResult isGaintSuccess:" + isGaintSuccess);
                                    // A denied permission leaves the mic state unchanged.
                                    if (isGaintSuccess) {
                                        GameRoomActivity.this.requestLinkMic();
                                    }
                                }
                            });
                }
            } else {
                GameLogger.GameLog.logDebug("上下麦 gameSeatInfo is null");
            }
        }
    }

    @Optional
    @OnClick(R.id.chatting_new_message_tv)
    public void onNewMsgViewClickListener() {
        if (CheckUtils.isNotNull(msgAdapter)) {
            // Scroll to the newest message at the end of the adapter.
            this.liveMessageListView.smoothScrollToPosition(this.msgAdapter.getCount());
        }
    }

    @Override
    public void onNumberOfUserInSeat(int numberOfUser, List<Long> seatIndexList) {
        this.sendFlowerGuideRequest(numberOfUser, seatIndexList);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clear the resumed flag before pausing the game engines.
        this.resumed = false;
        if (CheckUtils.isNotNull(gameInfo)) {
            if (GameType.isBaloot(gameInfo.getId())) {  //巴洛特
                BaloOGL baloOGL = GameRoomDataHelper.toBaloOGL(this.gameView);
                if (CheckUtils.isNotNull(baloOGL)) {
                    baloOGL.onPause();
                }
            } else if (GameType.isMonopoly(gameInfo.getId())) { //大富翁
                MoGameLayout moGameLayout = GameRoomDataHelper.toMoGameLayout(this.gameView);
                if (CheckUtils.isNotNull(moGameLayout)) {
                    moGameLayout.onPause();
                }
            } else if (isLudoGame()) { // LudoOGL
                LudoOGL ludoOGL = GameRoomDataHelper.toLudoOGL(this.gameView);
                if (CheckUtils.isNotNull(ludoOGL)) {
                    ludoOGL.pauseGame();
                }
            }
        }
        // Falling views are hidden while the room is paused.
        if (CheckUtils.isNotNull(fallingViewListener)) {
            fallingViewListener.onFallingViewVisibleListener(false);
        }
        // Notify other listeners that the room screen has paused.
        this.sendMessage(GameMessengerType.GameRoomActivityOnPause.value(), null);
    }
    private MicLayoutHelper micLayoutHelper;

    private List<GameMsgEntity> gameMsgList = new ArrayList<>();


    /**
     * The requests that the room's dialogs, user cards, message links and voice rooms send; the room takes them while it is open.
     */
    private static final int[] DIALOG_REQUESTS = {
            SocketEventCenter.giveGiftRequest, SocketEventCenter.giveGiftComboEnd, SocketEventCenter.messengerRequest,
            SocketEventCenter.reportShowGiftGuide, SocketEventCenter.gameUserRelationRequest,
            SocketEventCenter.gameUserRelationModifyRequest, SocketEventCenter.getFreeGiftRequest,
            SocketEventCenter.queryUserInfoInRoom, SocketEventCenter.gameRoomUserSocialStatusRequest, SocketEventCenter.gameRoomUserStatusRequest,
            SocketEventCenter.kickOutPeopleRequest, SocketEventCenter.setHeadframeRequest,
            SocketEventCenter.leaveSeatRequest, SocketEventCenter.requestFlowerRequest, SocketEventCenter.giveFlowerRequest,
            SocketEventCenter.equipmentShieldRequest, SocketEventCenter.guardListRequest,
            SocketEventCenter.userUpdateProfileRequest, SocketEventCenter.buyAndGiveShieldRequest,
            SocketEventCenter.killGameBuyProductRequest, SocketEventCenter.killGameProductListRequest,
            SocketEventCenter.payProductListRequest, SocketEventCenter.payStart,
            SocketEventCenter.rechargeListRequest, SocketEventCenter.rechargeVipRequest,
            SocketEventCenter.removeBlacklistRequest, SocketEventCenter.reportProfileCard,
            SocketEventCenter.giftListCacheRequest, SocketEventCenter.gameFriendListRequest,
            SocketEventCenter.gameFriendGameInviteRequest, SocketEventCenter.showKillGameProductList,
            SocketEventCenter.killGameShowGiftDialog, SocketEventCenter.buyShieldRequest, SocketEventCenter.REFRESH_COINS, SocketEventCenter.toWeaponPage,
            SocketEventCenter.reportUserChat, SocketEventCenter.blockAndReportRequest, SocketEventCenter.reportStealingNumber,
            SocketEventCenter.topTopMsgClick, SocketEventCenter.acceptFriendRequest, SocketEventCenter.liveZegoStreamAdd,
            SocketEventCenter.liveZegoStreamDelete, SocketEventCenter.gameRoomSingleChatLoadMsg,
            SocketEventCenter.gameRoomSingleChatLoadHistoryMsg, SocketEventCenter.gameRoomSingleChatMsgRefresh,
            SocketEventCenter.showMicTip,
            SocketEventCenter.gameRoomLoadConvList, SocketEventCenter.gameRoomSingleChatOnPause, SocketEventCenter.gameRoomSingleChatOnResume, SocketEventCenter.gameRoomSingleChatMsgResend,
            SocketEventCenter.friendApplyHandled, SocketEventCenter.greetNewFriend,
            SocketEventCenter.showGiveGiftDialog, SocketEventCenter.openSingleChat, SocketEventCenter.queryUserInfoWithHeadframe,
            SocketEventCenter.buyShieldIfAffordable, SocketEventCenter.blackStoreBuyRequest, SocketEventCenter.giveGiftJsonRequest, SocketEventCenter.payRechargeRequest,
            SocketEventCenter.liveZegoLoginSuccess, SocketEventCenter.liveLinkVoiceLevel, SocketEventCenter.livePushMicRecordFail, SocketEventCenter.liveZegoReconnectSuccess, SocketEventCenter.monopolyQrCodeRequest, SocketEventCenter.monopolyGameStartRequest,
            SocketEventCenter.blackStreetMsgRequest, SocketEventCenter.reportShowFlowerGuide, SocketEventCenter.updateFreeGift,
            SocketEventCenter.newGameMsg,
            SocketEventCenter.isInRoomRequest, SocketEventCenter.showUserInfoInRoom, SocketEventCenter.topShowRewardRequest, SocketEventCenter.updateNameplateRequest,
            SocketEventCenter.topshowGiftResult,
            SocketEventCenter.killGameEndResult, SocketEventCenter.killGameVoteResult
    };

    private void listenRoomEvents(boolean listen) {
        for (int event : DIALOG_REQUESTS) {
            if (listen) {
                SocketEventCenter.getInstance().addListener(this, event);
            } else {
                SocketEventCenter.getInstance().removeListener(this, event);
            }
        }
    }

    /**
     * 处理socket广播事件
     */
    @Override
    public void onReceiveMsgBroadcast(int eventId, Object... o) {

        // Each event carries positional arguments in o, and every branch casts them in the order
        // the sender posts them. A wrong type throws ClassCastException, and a missing argument
        // throws ArrayIndexOutOfBoundsException. Casts such as (long) o[0] unbox, so a null
        // argument throws NullPointerException.
        if (eventId == SocketEventCenter.liveZegoLoginSuccess) {
            GameLogger.logDebug("普通连麦zego房间登陆成功");
            // This branch, the stream-add branch and the reconnect branch call gameRoomController
            // without a null check. They need it to be set before these events arrive.
            gameRoomController.handleZegoPlayStreams((ZegoStreamUpdateEvent) o[0]);
        } else if (eventId == SocketEventCenter.liveZegoStreamAdd) {
            GameLogger.logError("onReceiveMsgBroadcast liveZegoStreamAdd");
            gameRoomController.onZegoStreamAdded(gameRoomInfo, (ZegoStreamUpdateEvent) o[0]);
        } else if (eventId == SocketEventCenter.liveZegoStreamDelete) {
            GameLogger.logError("onReceiveMsgBroadcast liveZegoStreamDelete");
            if (CheckUtils.isNotNull(gameRoomController)) {
                gameRoomController.onZegoStreamDeleted(gameRoomInfo, (ZegoStreamUpdateEvent) o[0]);
            }
        } else if (eventId == SocketEventCenter.liveLinkVoiceLevel) {
            if (CheckUtils.isNotNull(gameRoomController)) {
                gameRoomController.onVoiceUpdate(getActiveUserLayout(), gameView, gameRoomInfo, (LinkVoiceEvent) o[0], isLudoGame());
                // Only voice levels above 5, from other users, in non-private rooms are reported.
                // inGameRoomRsp must be non-null here. Any status other than Ongoing counts as the
                // ready phase.
                if (((LinkVoiceEvent) o[0]).voiceLevel > 5
                        && !MeService.isMe(((LinkVoiceEvent) o[0]).uid)
                        && !inGameRoomRsp.isPrivate) {
                    if (gameRoomInfo.getGameStatus() != GameStatus.Ongoing) {
                        sendMessage(GameMessengerType.reportDataInGameRoom.value(), StatisticsReporter
                                .havePeopleOpenMicInReadyBundle(((LinkVoiceEvent) o[0]).uid));
                    } else {
                        sendMessage(GameMessengerType.reportDataInGameRoom.value(), StatisticsReporter
                                .havePeopleOpenMicInGamingBundle(((LinkVoiceEvent) o[0]).uid));
                    }
                }
            }
        } else if (eventId == SocketEventCenter.livePushMicRecordFail) {
            GameLogger.logError("onReceiveMsgBroadcast livePushMicRecordFail");
            // Nothing can be done without an active seat layout, and the event is dropped.
            if (!CheckUtils.isNotNull(getActiveUserLayout())) {
                return;
            }

            // Only matters while the mic is up. If my seat cannot be found, the event is dropped.
            if (micController.isMicUp()) {
                GameSeatInfo meInActiveLayout = getActiveUserLayout().findMeSeatInfo();
                if (!CheckUtils.isNotNull(meInActiveLayout)) {
                    return;
                }

                // Voice and kill games show a no-permission toast and turn my seat off with every
                // flag false. Other games try to link the mic again.
                if (isVoiceOrKillGame()) {
                    ToastUtil.showResToast(R.string.string_game_voice_room_no_permission);
                    sendSeatOnOff(meInActiveLayout.seatNum, false, false, false, false);
                } else {
                    requestLinkMic();
                }
            }
        } else if (eventId == SocketEventCenter.liveZegoReconnectSuccess) {
            gameRoomController.onZegoReconnectSuccess(getActiveUserLayout());
        } else if (eventId == SocketEventCenter.gameFriendGameInviteRequest) {
            GameLogger.logError("onReceiveMsgBroadcast gameFriendGameInviteRequest");
            // Both are needed to build the invite bundle, which reads the game id and the room id.
            if (!CheckUtils.isNotNull(gameInfo) || !CheckUtils.isNotNull(gameRoomInfo)) {
                return;
            }

            long uid = (long) o[0];
            sendMessage(GameMessengerType.sendFriendsGameInviteRequest.value(),
                    GameRoomBundles.createGameRoomUserBundle(uid, gameInfo.getId(), gameRoomInfo.gameRoomIdentity.roomId));
        } else if (eventId == SocketEventCenter.gameFriendListRequest) {
            GameLogger.logError("onReceiveMsgBroadcast gameFriendListRequest");
            Bundle createListBundle = new Bundle();
            // Lets the friend list request know whether it came from a private room.
            createListBundle.putBoolean("isFromPrivateRoom", this.inGameRoomRsp.isPrivate);
            sendMessage(GameMessengerType.sendFriendsListRequest.value(), createListBundle);
        } else if (eventId == SocketEventCenter.gameUserInfoRequest) {
            GameLogger.logError("onReceiveMsgBroadcast gameUserInfoRequest");
            long uid = (long) o[0];
            sendMessage(GameMessengerType.sendUserInfoRequest.value(), GameRoomBundles.createUidBundle(uid));
        } else if (eventId == SocketEventCenter.gameUserRelationRequest) {
            GameLogger.logError("onReceiveMsgBroadcast gameUserRelationRequest");
            long uid = (long) o[0];
            sendMessage(GameMessengerType.sendUserRelationRequest.value(), GameRoomBundles.createUidBundle(uid));
        } else if (eventId == SocketEventCenter.gameUserRelationModifyRequest) {
            GameLogger.logError("onReceiveMsgBroadcast gameUserRelationModifyRequest");
            // The third option is optional and defaults to 0 when only two arguments are posted.
            if (o.length >= 3) {
                sendMessage(GameMessengerType.sendUserRelationModifyRequest.value(), GameRoomBundles.createOptionsBundle(
                        (long) o[0],
                        (int) o[1],
                        (int) o[2]));
            } else {
                sendMessage(GameMessengerType.sendUserRelationModifyRequest.value(), GameRoomBundles.createOptionsBundle(
                        (long) o[0],
                        (int) o[1],
                        0));
            }

            // Statistics are sent only for apply requests. Private rooms always report the private
            // flag. Public rooms report ready or gaming depending on whether the game is Ongoing.
            int addFriendType = (int) o[1];
            if (addFriendType == PbGameBuddy.GameBuddyRelationOpt.kApply.getNumber()) {
                if (inGameRoomRsp.isPrivate) {
                    sendMessage(GameMessengerType.reportDataInGameRoom.value(), StatisticsReporter
                            .bundleForFlagAndUid(UserDataStatisticsEnum.SendFriendRequestInReadyPrivate, (long) o[0]));
                } else {
                    if (gameRoomInfo.getGameStatus() != GameStatus.Ongoing) {
                        sendMessage(GameMessengerType.reportDataInGameRoom.value(), StatisticsReporter
                                .bundleForFlagAndUid(UserDataStatisticsEnum.SendFriendRequestInReady, (long) o[0]));
                    } else {
                        sendMessage(GameMessengerType.reportDataInGameRoom.value(), StatisticsReporter
                                .bundleForFlagAndUid(UserDataStatisticsEnum.SendFriendRequestInGaming, (long) o[0]));
                    }
                }
            }
        } else if (eventId == SocketEventCenter.gameRoomLoadConvList) {
            GameLogger.logError("onReceiveMsgBroadcast gameRoomLoadConvList");
            sendMessage(GameMessengerType.loadConvList.value(), null);
        } else if (eventId == SocketEventCenter.gameRoomSingleChatOnPause) {
            GameLogger.logError("onReceiveMsgBroadcast gameRoomSingleChatOnPause");
            sendMessage(GameMessengerType.gameRoomSingleChatOnPause.value(), null);
        } else if (eventId == SocketEventCenter.gameRoomSingleChatOnResume) {
            GameLogger.logError("onReceiveMsgBroadcast gameRoomSingleChatOnResume");
            sendMessage(GameMessengerType.gameRoomSingleChatOnResume.value(), GameRoomBundles.createChatInfoBundle((GameRoomSingleChatMsgInfo) o[0]));
        } else if (eventId == SocketEventCenter.gameRoomSingleChatLoadMsg) {
            GameLogger.logError("onReceiveMsgBroadcast gameRoomSingleChatLoadMsg");
            sendMessage(GameMessengerType.gameRoomSingleChatLoadMsg.value(), GameRoomBundles.createChatInfoBundle((GameRoomSingleChatMsgInfo) o[0]));
        } else if (eventId == SocketEventCenter.gameRoomSingleChatLoadHistoryMsg) {
            GameLogger.logError("onReceiveMsgBroadcast gameRoomSingleChatLoadHistoryMsg");
            sendMessage(GameMessengerType.gameRoomSingleChatLoadHistoryMsg.value(), GameRoomBundles.createChatInfoBundle((GameRoomSingleChatMsgInfo) o[0]));
        } else if (eventId == SocketEventCenter.gameRoomSingleChatMsgRefresh) {
            GameLogger.logError("onReceiveMsgBroadcast gameRoomSingleChatMsgRefresh");
            sendMessage(GameMessengerType.gameRoomSingleChatMsgRefresh.value(), GameRoomBundles.createChatInfoBundle((GameRoomSingleChatMsgInfo) o[0]));
        } else if (eventId == SocketEventCenter.gameRoomSingleChatMsgResend) {
            GameLogger.logError("onReceiveMsgBroadcast gameRoomSingleChatMsgResend");
            sendMessage(GameMessengerType.gameRoomSingleChatMsgResend.value(), GameRoomBundles.createChatInfoBundle((GameRoomSingleChatMsgInfo) o[0]));
        } else if (eventId == SocketEventCenter.gameRoomUserSocialStatusRequest) {
            GameLogger.logError("onReceiveMsgBroadcast gameRoomUserSocialStatusRequest");
            sendMessage(GameMessengerType.sendgameRoomUserSocialStatusRequest.value(),
                    GameRoomBundles.createUidRoomBundle((long) o[0], (long) o[1]));
        } else if (eventId == SocketEventCenter.gameRoomUserStatusRequest) {
            // Computed for the uid in o[0]. It is true only while the game is Ongoing and that uid
            // holds a seat; a position of -1 means no seat.
            Long uid = ((long) o[0]);
            boolean isMeJoin = (gameRoomInfo.getGameStatus().value() == GameStatus.Ongoing.value())
                    && (getActiveUserLayout().findSeatUserPosition(uid) != -1);

            // True when the uid is seated or is listed in the viewer layout.
            boolean isSeatedOrViewer =
                    (getActiveUserLayout().findSeatUserPosition(uid) != -1) ||
                            GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, this, true).isContainViewr(uid);

            // Gifts are blocked only during an ongoing kill game. Every other game, or a kill game
            // in any other status, allows them.
            boolean canGiveGift = !GameType.isKillGame(gameInfo.getId()) ||
                    (GameStatus.Ongoing != gameRoomInfo.getGameStatus());

            // The result arguments are read by position: join flag, playing flag,
            // seated-or-viewer, can-give-gift. Their order must match the listener.
            SocketEventCenter.getInstance().postEvent(SocketEventCenter.gameRoomUserStatusResult,
                    isMeJoin,
                    getActiveUserLayout().meIsPlayint(isPlaying),
                    isSeatedOrViewer,
                    canGiveGift
            );
        } else if (eventId == SocketEventCenter.kickOutPeopleRequest) {
            GameLogger.logError("onReceiveMsgBroadcast kickOutPeopleRequest");

            // Kicking is forbidden while a kill game is ongoing. Otherwise uid, givenUid and
            // giveGold are forwarded in that order.
            if ((GameType.isKillGame(gameInfo.getId()) &&
                    (GameStatus.Ongoing == gameRoomInfo.getGameStatus()))) {
                SocketEventCenter.getInstance().postEvent(SocketEventCenter.kickOutPeopleForbidden);
            } else {
                long uid = (long) o[0];
                long givenUid = (long) o[1];
                long giveGold = (long) o[2];
                sendMessage(GameMessengerType.sendKickOutPeopleRequest.value(),
                        GameRoomBundles.createSocialStatusBundle(uid, givenUid, giveGold));
            }
        } else if (eventId == SocketEventCenter.payProductListRequest) {
            GameLogger.logError("onReceiveMsgBroadcast payProductListRequest");
            Bundle createBundle = new Bundle();
            // The int flag is forwarded unchanged under the key "flag".
            createBundle.putInt("flag", (int) o[0]);
            sendMessage(GameMessengerType.sendPayProductListRequest.value(), createBundle);

        } else if (eventId == SocketEventCenter.payStart) {
            GameLogger.logError("onReceiveMsgBroadcast payStart");
            sendMessage(GameMessengerType.sendPayStart.value(),
                    GameRoomBundles.createPayBundle(o[0], (PaySource) o[1]));
        } else if (eventId == SocketEventCenter.payRechargeRequest) {
            GameLogger.logError("onReceiveMsgBroadcast payRechargeRequest");

            // The third argument is optional and is used only when exactly three are posted;
            // otherwise null is passed.
            sendMessage(GameMessengerType.sendPayRechargeRequest.value(),
                    GameRoomBundles.createPurchaseBundle((ProductIdResult) o[0], (Purchase) o[1],
                            (o.length == 3) ? o[2] : null));
        } else if (eventId == SocketEventCenter.isInRoomRequest) {
            GameLogger.logError("onReceiveMsgBroadcast isInRoomRequest");

            GameUserInfo gameUserInfo = (GameUserInfo) o[0];
            boolean isSeatedOrViewer =
                    (getActiveUserLayout().findSeatUserPosition(gameUserInfo.uid) != -1) ||
                            GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, this, true).isContainViewr(gameUserInfo.uid);

            boolean canGiveGift = !GameType.isKillGame(gameInfo.getId()) ||
                    (GameStatus.Ongoing != gameRoomInfo.getGameStatus());

            // True when there is no kill game controller, when the game is not a kill game, or
            // when isGiftBlocked returns true.
            boolean hasGiveGiftPermisson = !CheckUtils.isNotNull(killGameHelper) ||
                    !GameType.isKillGame(gameInfo.getId()) || (killGameHelper.isGiftBlocked());

            // The second result combines presence in the room with the gift rule. The third
            // argument is always true.
            SocketEventCenter.getInstance().postEvent(SocketEventCenter.isInRoomResult, gameUserInfo,
                    isSeatedOrViewer && canGiveGift, true, hasGiveGiftPermisson);
        } else if (eventId == SocketEventCenter.uploadLog) {
            GameLogger.logError("onReceiveMsgBroadcast UploadLog");

            sendMessage(GameMessengerType.UploadLog.value(), null);
        } else if (eventId == SocketEventCenter.gameRoomStatusRequest) {

            SocketEventCenter.getInstance().postEvent(SocketEventCenter.gameRoomStatusResult, gameRoomInfo.getGameStatus(), getActiveUserLayout().isMeSeated());
        } else if (eventId == SocketEventCenter.seatUpRequest) {

            // Games that are neither ludo nor native read the countdown from gameStatusLayout.
            // Ludo and native games read it from ludoReadyUserLayout, which must be set for them.
            int currentCountDownTime = ((!isLudoGame() && !GameType.isNativeGame(gameInfo.getId())) ?
                    gameStatusLayout.getCurrentCountDownTime() : ludoReadyUserLayout.getCurrentCountDownTime());

            // The guide limit is checked first. A Ready room with time left shows the countdown
            // dialog, for example 5 seconds left. Ready with 0 left, or any other status, gets the
            // plain seat-up dialog.
            if (guideStep >= 2) {
                ToastUtil.showResToast(R.string.string_game_room_seat_up_limit);
            } else if ((GameStatus.Ready == gameRoomInfo.getGameStatus()) && currentCountDownTime > 0) {
                alertDialog = GameAlertDialogFactory.createSpectateCountdownDialog(this, this, currentCountDownTime);
            } else {
                alertDialog = GameAlertDialogFactory.createSeatUpDialog(this, this);
            }
        } else if (eventId == SocketEventCenter.toWeaponPage) {
            handleExitRoom(ExitRoomToOtherActivityEnum.TOWEAPON);
        } else if (eventId == SocketEventCenter.equipmentShieldRequest) {
            // Forwards the bid and the on or off flag as they were posted.
            long bid = ((long) o[0]);
            boolean flag = ((boolean) o[1]);
            Bundle bundle = new Bundle();
            bundle.putLong("bid", bid);
            bundle.putBoolean("flag", flag);
            sendMessage(GameMessengerType.gameRoomEquipmentShieldRequest.value(), bundle);
        } else if (eventId == SocketEventCenter.buyAndGiveShieldRequest) {
            long uid = ((long) o[0]);
            long shield = ((long) o[1]);
            // The room id always comes from the current room, not from the event.
            long roomid = gameRoomInfo.gameRoomIdentity.roomId;
            Bundle bundle = new Bundle();
            bundle.putLong("uid", uid);
            bundle.putLong("shield", shield);
            bundle.putLong("roomid", roomid);
            sendMessage(GameMessengerType.gameRoomBuyAndGiveRequest.value(), bundle);
        } else if (eventId == SocketEventCenter.guardListRequest) {
            sendMessage(GameMessengerType.gameRoomGuardListRequest.value(), null);
        } else if (eventId == SocketEventCenter.userUpdateProfileRequest) {
            long uid = ((long) o[0]);
            Bundle bundle = new Bundle();
            bundle.putLong("uid", uid);
            sendMessage(GameMessengerType.userUpdateProfileRequest.value(), bundle);
        } else if (eventId == SocketEventCenter.blackStoreBuyRequest) {
            buyTimeThiefOrStrengthen((int) o[0], (BlackStoreGoods.PriceBean) o[1]);
        } else if (eventId == SocketEventCenter.blackStreetMsgRequest) {
            // A loading dialog is shown before the request is sent. This branch does not hide it.
            LoadingDialog.showLoading(loadingDialog);
            int goodsId = ((int) o[0]);
            Bundle bundle = new Bundle();
            bundle.putInt("goodsId", goodsId);
            sendMessage(GameMessengerType.requestBlackStreetMsgInGameRoomRequest.value(), bundle);
        } else if (eventId == SocketEventCenter.requestFlowerRequest) {
            LoadingDialog.showLoading(loadingDialog);
            long toUid = ((long) o[0]);
            long roomid = gameRoomInfo.gameRoomIdentity.roomId;
            boolean flag = ((boolean) o[1]);
            Bundle bundle = new Bundle();
            bundle.putLong("toUid", toUid);
            bundle.putLong("roomid", roomid);
            bundle.putBoolean("flag", flag);
            sendMessage(GameMessengerType.gameRoomRequestFlowerRequest.value(), bundle);
        } else if (eventId == SocketEventCenter.giveFlowerRequest) {
            long toUid = (long) o[0];
            // Unlike requestFlowerRequest, the room id here comes from the event payload and not
            // from the current room.
            long roomid = (long) o[1];
            int count = (int) o[2];
            int type = (int) o[3];
            boolean freeGuide = (boolean) o[4];
            Bundle bundle = new Bundle();
            bundle.putLong("toUid", toUid);
            bundle.putLong("roomid", roomid);
            bundle.putInt("count", count);
            bundle.putInt("type", type);
            bundle.putBoolean("freeGuide", freeGuide);
            sendMessage(GameMessengerType.gameRoomGiveFlowerRequest.value(), bundle);
        } else if (eventId == SocketEventCenter.rechargeListRequest) {
            sendMessage(GameMessengerType.rechargeListRequest.value(), null);
        } else if (eventId == SocketEventCenter.setHeadframeRequest) {
            long hid = ((long) o[0]);
            int position = ((int) o[1]);
            int type = ((int) o[2]);
            Bundle bundle = new Bundle();
            bundle.putLong("hid", hid);
            bundle.putInt("position", position);
            bundle.putInt("type", type);
            sendMessage(GameMessengerType.setHeadframeRequest.value(), bundle);
        } else if (eventId == SocketEventCenter.toVipDetail) {
            handleExitRoom(ExitRoomToOtherActivityEnum.TOVIPDETAIL);
        } else if (eventId == SocketEventCenter.rechargeVipRequest) {
            ProductPayModel model = ((ProductPayModel) o[0]);
            Bundle bundle = new Bundle();
            // The whole ProductPayModel travels serialized under the key "flag".
            bundle.putSerializable("flag", model);
            sendMessage(GameMessengerType.rechargeVipRequest.value(), bundle);
        } else if (eventId == SocketEventCenter.garageTipsHasShow) {
            boolean flag = ((boolean) o[0]);
            Bundle bundle = new Bundle();
            bundle.putBoolean("flag", flag);
            sendMessage(GameMessengerType.garageTipsHasShowResult.value(), bundle);
        } else if (eventId == SocketEventCenter.reportShowFlowerGuide) {
            sendMessage(GameMessengerType.gameRoomReportShowFlowerGuideRequest.value(), null);
        } else if (eventId == SocketEventCenter.greetNewFriend) {
            String content = (String) o[0];
            Long guide_add_friend_uid = (Long) o[1];
            // The greeting is recorded as a guide-add-friend action before the welcome message is
            // sent.
            String welcomeMsg = getRandomWelcomeText(content);

            List<Long> uidList = new ArrayList<>();
            uidList.add(guide_add_friend_uid);
            sendGuideAddFriend(GuideAddFriendEnum.GREET, uidList);

            sendMessage(GameMessengerType.sendMsg.value(), GameRoomBundles.createWelcomeMsgBundle(
                    gameRoomInfo.gameRoomIdentity,
                    welcomeMsg,
                    CheckUtils.isNull(getActiveUserLayout().findMeSeatInfo()),
                    gameInfo.getGameType(),
                    inGameRoomRsp.isPrivate, true, guide_add_friend_uid));

            if (CheckUtils.isNotNull(msgAdapter)) {
                // Walks from the newest message to the oldest without stopping. Every type 1
                // top-top message for that uid has isClick cleared and is redrawn.
                for (int i = msgAdapter.getCount() - 1; i >= 0; i--) {
                    GameMsgEntity gameMsgEntity = msgAdapter.getItem(i);
                    if (CheckUtils.isNotNull(gameMsgEntity) &&
                            gameMsgEntity.msgType == GameMsgType.PUBLIC_GAME_ROOM_TOPTOP_MSG) {
                        TopTopMsgBean topTopMsgBean = (TopTopMsgBean) gameMsgEntity.content;
                        if ((((Long) o[1]) == topTopMsgBean.uid) && (topTopMsgBean.type == 1)) {
                            topTopMsgBean.isClick = false;
                            gameMsgEntity.content = topTopMsgBean;
                            msgAdapter.refreshMessage(gameMsgEntity);
                        }
                    }

                }
            }

        } else if (eventId == SocketEventCenter.refreshGameMsg) {
            GameMsgEntity gameMsgEntity = (GameMsgEntity) o[0];
            // msgAdapter is not null-checked here, unlike in the greeting branch.
            msgAdapter.refreshMessage(gameMsgEntity);
        } else if (eventId == SocketEventCenter.topTopMsgClick) {
            TopTopMsgBean topTopMsgBean = (TopTopMsgBean) o[0];
            // Only type 2 messages trigger a relation request; other types are ignored.
            if (topTopMsgBean.type == 2) {
                sendMessage(GameMessengerType.sendUserRelationInListRequest.value(), GameRoomBundles.createUidBundle(topTopMsgBean.uid));
            }
        } else if (eventId == SocketEventCenter.removeFlowerGuideUser) {
            removeFlowerGuideUser();
        } else if (eventId == SocketEventCenter.topShowRewardRefresh) {
            // Seats are refreshed before the reward request.
            refreshSeatUsers();

            requestTopShowReward(hasSupriseGift, true, true);
        } else if (eventId == SocketEventCenter.acceptFriendRequest) {
            GameNotifyMsg gameNotifyMsg = (GameNotifyMsg) o[0];
            Bundle bundle = new Bundle();
            bundle.putString("name", gameNotifyMsg.name);
            bundle.putLong("uid", gameNotifyMsg.uid);
            bundle.putBoolean("showFlag", false);
            sendMessage(GameMessengerType.gameRoomAcceptFriendRequestRequest.value(), bundle);
        } else if (eventId == SocketEventCenter.friendApplyHandled) {
            GameNotifyMsg gameNotifyMsg = (GameNotifyMsg) o[0];
            // The apply count is cleared only when a message was posted. The user info lookup and
            // the panel hiding still run either way.
            if (CheckUtils.isNotNull(gameNotifyMsg)) {
                Bundle bundle = new Bundle();
                bundle.putLong("uid", gameNotifyMsg.uid);
                sendMessage(GameMessengerType.onRemoveFriendApplyCount.value(), bundle);
            }
            queryOfficialMsg(UserInfoConverter.fromNotifyMsg(gameNotifyMsg), false);

            // Closes the keyboard panel so it does not stay open over the user info.
            if (CheckUtils.isNotNull(keyBoardBarFragment)
                    && keyBoardBarFragment.isDialogShowing()) {
                keyBoardBarFragment.closeKeyBoard();
            }

        } else if (eventId == SocketEventCenter.topshowGiftResult) {
            String topshowFid = (String) o[0];
            boolean flag = (boolean) o[1];
            Bundle bundle = new Bundle();
            bundle.putString("topshowFid", topshowFid);
            bundle.putBoolean("flag", flag);
            sendMessage(GameMessengerType.gameRoomtopshowGiftResultRequest.value(), bundle);
        } else if (eventId == SocketEventCenter.topShowRewardRequest) {
            requestTopShowReward(true, false, false);
        } else if (eventId == SocketEventCenter.updateMyTopshow) {
            getActiveUserLayout().updateTopshow(MeService.getMeUid());
        } else if (eventId == SocketEventCenter.showUserInfoInRoom) {
            queryOfficialMsg((GameUserInfo) o[0], (Boolean) o[1]);
        } else if (eventId == SocketEventCenter.showMicTip) {
            GameRoomViewHelper.hideSeatGuide(gameRoomSeatGuideLayoutVs, this, false);
            micController.showMicTip(isVoiceOrKillGame());
        } else if (eventId == SocketEventCenter.messengerRequest) {
            // Arguments here are matched by type, not by position, so they can come in any order.
            // Without a GameMessengerType the value is Unknown, and a missing bundle or handler
            // stays null. When a type appears twice, the later item wins.
            GameMessengerType gameMessengerType = GameMessengerType.Unknown;
            Bundle bundle = null;
            BundleHandler bundleHandler = null;
            for (Object item : o) {
                if (item instanceof GameMessengerType) {
                    gameMessengerType = (GameMessengerType) item;
                } else if (item instanceof Bundle) {
                    bundle = (Bundle) item;
                } else if (item instanceof BundleHandler) {
                    bundleHandler = (BundleHandler) item;
                }
            }
            sendMessageForResult(gameMessengerType.value(), bundle, bundleHandler);
        } else if (eventId == SocketEventCenter.newGameMsg) {
            GameMsgEntity entity = (GameMsgEntity) o[0];
            onNewMessage(entity, true);
        } else if (eventId == SocketEventCenter.downloadStickerRequest) {
            String stickId = (String) o[0];
            StickersEntity stickersEntity = (StickersEntity) o[1];
            String msgId = (String) o[2];
            Bundle bundle = new Bundle();
            // The sticker id is stored under "filePath" and the entity under "flag", and receivers
            // read those keys.
            bundle.putString("filePath", stickId);
            bundle.putString("msgId", msgId);
            bundle.putSerializable("flag", stickersEntity);
            sendMessage(GameMessengerType.downloadStickerRequest.value(), bundle);
        } else if (eventId == SocketEventCenter.leaveSeatRequest) {
            int position = getActiveUserLayout().findSeatUserPosition(MeService.getMeUid());
            if (position > 0) {
                sendSeatOnOff(position, false, false, true, false);
            }
        } else if (eventId == SocketEventCenter.gameStartedForViewer) {
            GameViewerLayout viewerLayout = GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, this, false);
            if (CheckUtils.isNotNull(viewerLayout)) {
                // Rebuilt as Ongoing, with my seat state and guide step. This only happens when
                // the viewer layout already exists.
                viewerLayout.buildUserStatus(GameStatus.Ongoing, getActiveUserLayout().isMeSeated(), guideStep);
            }

            // A seat-up or countdown dialog left open would be out of date once the game has
            // started.
            if (CheckUtils.isNotNull(alertDialog) && alertDialog.isDialogShowing()) {
                alertDialog.dismiss();
            }
        } else if (eventId == SocketEventCenter.giveGiftRequest) {
            long uid = (long) o[0];
            long giftId = (long) o[1];
            boolean con = (boolean) o[2];
            // With four arguments, true asks for gift info instead of giving the gift, and false
            // does nothing. With three arguments the gift is sent directly.
            if (o.length == 4) {
                if ((boolean) o[3]) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("uid", uid);
                    bundle.putLong("gift", giftId);
                    bundle.putBoolean("conti", con);
                    sendMessage(GameMessengerType.gameRoomGiftInfoRequest.value(), bundle);
                }
            } else {
                sendGiveGiftRequest(uid, giftId, con);
            }
        } else if (eventId == SocketEventCenter.giveGiftJsonRequest) {
            String gift = (String) o[0];
            // Reads the keys uid, giftId and conti from the JSON string and gives the gift
            // directly.
            JsonNode jsonNode = new JsonNode(gift);
            long uid = jsonNode.getLong("uid");
            long giftId = jsonNode.getLong("giftId");
            boolean conti = jsonNode.getBoolean("conti");
            sendGiveGiftRequest(uid, giftId, conti);
        } else if (eventId == SocketEventCenter.giftListCacheRequest) {
            sendMessage(GameMessengerType.GameGetGiftListCacheRequest.value(), null);
        } else if (eventId == SocketEventCenter.REFRESH_COINS) {
            sendMessage(GameMessengerType.sendUserCoinRequest.value(), null);
        } else if (eventId == SocketEventCenter.reportChargePosition) {
            // The earlier position is stored as "default_position" and the new one as "position".
            int before = ((int) o[0]);
            int latest = ((int) o[1]);
            Bundle bundle = new Bundle();
            bundle.putInt("default_position", before);
            bundle.putInt("position", latest);
            sendMessage(GameMessengerType.GameReportChargePositionFromDialog.value(), bundle);
        } else if (eventId == SocketEventCenter.queryUserInfoInRoom) {
            long queryUid = (long) o[0];
            int gameId = (int) o[1];
            long roomId = (long) o[2];
            boolean isUpdateHeadframeList = (boolean) o[3];
            Bundle bundle = new Bundle();
            bundle.putLong("queryUid", queryUid);
            bundle.putInt("gameId", gameId);
            bundle.putLong("roomId", roomId);
            // This path never asks for headframes. queryUserInfoWithHeadframe sends the same
            // request with headframe true, using the current game and room.
            bundle.putBoolean("headframe", false);
            bundle.putBoolean("isUpdateHeadframeList", isUpdateHeadframeList);
            sendMessage(GameMessengerType.queryUserInfoInRoomRequest.value(), bundle);
        } else if (eventId == SocketEventCenter.updateFreeGift) {
            sendMessage(GameMessengerType.updateFreeGift.value(), null);
        } else if (eventId == SocketEventCenter.getFreeGiftRequest) {
            sendMessage(GameMessengerType.getFreeGiftRequest.value(), null);
        } else if (eventId == SocketEventCenter.reportShowGiftGuide) {
            sendMessage(GameMessengerType.ReportShowGiftGuide.value(), null);
        } else if (eventId == SocketEventCenter.killGameBuyProductRequest) {
            long goodsId = (long) o[0];
            int count = (int) o[1];
            String flag = (String) o[2];
            Bundle bundle = new Bundle();
            bundle.putLong("goodsId", goodsId);
            bundle.putInt("count", count);
            bundle.putString("flag", flag);
            sendMessage(GameMessengerType.killGameBuyProductRequest.value(), bundle);
        } else if (eventId == SocketEventCenter.killGameProductListRequest) {
            sendMessage(GameMessengerType.killGameProductListRequest.value(), null);
        } else if (eventId == SocketEventCenter.reportStealingNumber) {
            ReportPositionTypeEnum typeEnum = (ReportPositionTypeEnum) o[0];
            reportChatMessage(true,
                    ResourceUtils.getString2(R.string.string_stealing_number_in_room),
                    typeEnum);
        } else if (eventId == SocketEventCenter.reportUserChat) {
            showSensitiveWordsTips((Long) o[0], (String) o[1], (String) o[2]);
        } else if (eventId == SocketEventCenter.blockAndReportRequest) {
            long uid = (long) o[0];
            ReportPositionTypeEnum typeEnum = (ReportPositionTypeEnum) o[1];
            Bundle bundle = new Bundle();
            bundle.putLong("uid", uid);
            // Order of steps: the report is sent with the recent chat, the uid is added to the
            // service, its stream is blocked, the blacklist change is announced, and then the
            // local shield state is updated. gameRoomController must be set.
            bundle.putString("reportJson", buildRecentChatJson());
            bundle.putSerializable("type", typeEnum);
            sendMessage(GameMessengerType.blockAndReportRequest.value(), bundle);
            GameRoomService.getInstance().addOnLookUid(uid);
            gameRoomController.stopPlayUserStream(uid);
            CocosGameService.sendBlockUser();
            onUserUid(uid);
        } else if (eventId == SocketEventCenter.showKillGameProductList) {
            KillGameProductListDialog.newInstance(getSupportFragmentManager());
        } else if (eventId == SocketEventCenter.killGameShowGiftDialog) {
            if (CheckUtils.isNotNull(killGameHelper)) {
                killGameHelper.showGiftDialog(this, userHeadInfoList);
            }
        } else if (eventId == SocketEventCenter.killGameVoteResult) {
            if (CheckUtils.isNotNull(killGameHelper)) {
                KillGameMessageEntity killGameMessageEntity = (KillGameMessageEntity) o[0];
                // The entity is built with gameRoomController before its avatar list, out user and
                // time are passed on.
                killGameMessageEntity.buildVoteResult(gameRoomController);
                killGameHelper.showVoteResultAvatar(killGameMessageEntity.voteResultAvatarEntityList,
                        killGameMessageEntity.outUser, killGameMessageEntity.time);
            }
        } else if (eventId == SocketEventCenter.killGameEndResult) {
            if (CheckUtils.isNotNull(killGameHelper)) {
                KillGameMessageEntity killGameMessageEntity = (KillGameMessageEntity) o[0];
                killGameMessageEntity.buildGameEndResult(gameRoomController);
                killGameHelper.showGameEndResult(killGameMessageEntity.winnerUserList,
                        killGameMessageEntity.failedUserList,
                        killGameMessageEntity.gameResult == 0,
                        killGameMessageEntity.time);
            }
        } else if (eventId == SocketEventCenter.killGameGiveGiftStatusRequest) {
            sendMessage(GameMessengerType.killGameGiveGiftStatusRequest.value(), null);
        } else if (eventId == SocketEventCenter.killGameOpenSingleChat) {
            openSingleChat((long) o[0], ConvType.SINGLE, TalkType.C2CTalk);
        } else if (eventId == SocketEventCenter.showGiveGiftDialog) {
            long gift = (long) o[0];
            String name = (String) o[1];
            String avatar = (String) o[2];
            boolean isFree = (boolean) o[3];
            int giftCount = (int) o[4];
            // A count of 0 or less opens the free or paid give dialog. A positive count opens the
            // unlock dialog with the count and the current room id.
            if (giftCount <= 0) {
                if (isFree) {
                    GetFreeGiftDialog.newInstance(getSupportFragmentManager(), true, gift, name, avatar);

                } else {
                    NewGiveGiftDialog.newInstance(getSupportFragmentManager(), true, gift, name, avatar);

                }
            } else {
                UnlockGIveGiftDialog.show(getSupportFragmentManager(),
                        gift, gameRoomInfo.gameRoomIdentity.roomId, giftCount);
            }
        } else if (eventId == SocketEventCenter.openSingleChat) {
            openSingleChat((long) o[0], ConvType.SINGLE, TalkType.C2CTalk);
        } else if (eventId == SocketEventCenter.queryUserInfoWithHeadframe) {
            LoadingDialog.showLoading(loadingDialog);
            long queryUid = (long) o[0];
            int gameId = gameInfo.getId();
            long roomId = gameRoomInfo.gameRoomIdentity.roomId;
            Bundle bundle = new Bundle();
            bundle.putLong("queryUid", queryUid);
            bundle.putInt("gameId", gameId);
            bundle.putLong("roomId", roomId);
            bundle.putBoolean("headframe", true);
            sendMessage(GameMessengerType.queryUserInfoInRoomRequest.value(), bundle);
        } else if (eventId == SocketEventCenter.buyShieldRequest) {
            WeaponBean weaponBean = (WeaponBean) o[0];
            // The value read from SensitiveWordCache.lastRevealTime is compared with the price. If
            // it is at least the price, the shield is bought directly, for example 100 against a
            // price of 80. Otherwise the pay dialog opens for that price.
            long revealLeftTime = SensitiveWordCache.lastRevealTime;
            long price = weaponBean.price;
            if (revealLeftTime >= price) {
                LoadingDialog.showLoading(loadingDialog);
                Bundle bundle = new Bundle();
                bundle.putLong("shieldId", weaponBean.shieldId);
                sendMessage(GameMessengerType.gameRoomBuyShieldRequest.value(), bundle);
            } else {
                MDBasePayDialogFragment.newFragment(getSupportFragmentManager(), true, PaySource.Weapon, price, weaponBean);
            }
        } else if (eventId == SocketEventCenter.buyShieldIfAffordable) {
            WeaponBean weaponBean = (WeaponBean) o[0];
            // Same check as buyShieldRequest, but when it is below the price nothing happens.
            if (SensitiveWordCache.lastRevealTime >= weaponBean.price) {
                LoadingDialog.showLoading(loadingDialog);
                Bundle bundle = new Bundle();
                bundle.putLong("shieldId", weaponBean.shieldId);
                sendMessage(GameMessengerType.gameRoomBuyShieldRequest.value(), bundle);
            }
        } else if (eventId == SocketEventCenter.reportSharePlatformClick) {
            int type = (int) o[0];

            if (inGameRoomRsp.isPrivate) {
                // Private and public rooms report to different statistics entries.
                sendMessage(GameMessengerType.reportDataInGameRoom.value(), StatisticsReporter.haveClickSharePlatformPrivateBundle(type));
            } else {
                sendMessage(GameMessengerType.reportDataInGameRoom.value(), StatisticsReporter.haveClickSharePlatformBundle(type));
            }

        } else if (eventId == SocketEventCenter.reportOutRoom) {
            // Only public rooms are reported. Ready and gaming are told apart by the Ongoing
            // status.
            if (!inGameRoomRsp.isPrivate) {
                if (gameRoomInfo.getGameStatus() != GameStatus.Ongoing) {
                    sendMessage(GameMessengerType.reportDataInGameRoom.value(), StatisticsReporter.outRoomInReadyBundle(3));
                } else {
                    sendMessage(GameMessengerType.reportDataInGameRoom.value(), StatisticsReporter.isOutRoomInGamingBundle(3));
                }
            }
        } else if (eventId == SocketEventCenter.removeBlacklistRequest) {
            long uid = (long) o[0];
            Bundle bundle = new Bundle();
            bundle.putLong("uid", uid);
            sendMessage(GameMessengerType.removeBlacklistRequest.value(), bundle);
        } else if (eventId == SocketEventCenter.reportGuideAddFriend) {
            long uid = (long) o[0];
            int type = (int) o[1];
            Bundle bundle = new Bundle();
            bundle.putLong("uid", uid);
            // type is an int but is stored with putLong, so the receiver must read it with
            // getLong. Bundle.getInt on this key returns the default.
            bundle.putLong("type", type);
            sendMessage(GameMessengerType.reportGuideAddFriendDataRequest.value(), bundle);
        } else if (eventId == SocketEventCenter.giveGiftComboEnd) {

            // The combo end is dropped when the room or its identity is missing, because the
            // identity is sent serialized.
            if (CheckUtils.isNotNull(gameRoomInfo) && CheckUtils.isNotNull(gameRoomInfo.gameRoomIdentity)) {
                long uid = (long) o[0];
                int num = (int) o[1];

                Bundle bundle = new Bundle();
                bundle.putLong("uid", uid);
                bundle.putInt("num", num);
                bundle.putSerializable("room_identity", gameRoomInfo.gameRoomIdentity);
                sendMessage(GameMessengerType.giveGiftComboEndRequest.value(), bundle);
            }
        } else if (eventId == SocketEventCenter.updateNameplateRequest) {
            String code = (String) o[0];
            Bundle bundle = new Bundle();
            bundle.putString("code", code);
            sendMessage(GameMessengerType.updateUserNameplateRequest.value(), bundle);
        } else if (eventId == SocketEventCenter.monopolyGameStartRequest) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("room_identity", gameRoomInfo.gameRoomIdentity);
            sendMessage(GameMessengerType.monopolyRequestGameStartRequest.value(), bundle);
        } else if (eventId == SocketEventCenter.monopolyQrCodeRequest) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("room_identity", gameRoomInfo.gameRoomIdentity);
            // The QR code request is always sent with the flag false.
            bundle.putBoolean("flag", false);
            sendMessage(GameMessengerType.monopolyRequestQRCodeRequest.value(), bundle);
        } else if (eventId == SocketEventCenter.reportProfileCard) {
            long uid = (long) o[0];
            // The report dialog gets the recent chat as JSON, built at the time of the request.
            ReportReasonDialog.newInstance(getSupportFragmentManager(), uid, buildRecentChatJson(), ReportPositionTypeEnum.ProfileCard);
        }
    }
    private int timerCount = 0;

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        GameLogger.GameLog.logDebug("GameRoomActivity onRestoreInstanceState");
        // A room recreated from saved state is marked as paused.
        isPaused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        if (CheckUtils.isNotNull(gameInfo)) {
            if (GameType.isBaloot(gameInfo.getId())) {
                BaloOGL baloot = GameRoomDataHelper.toBaloOGL(gameView);
                if (CheckUtils.isNotNull(baloot)) {
                    baloot.onResume();
                }
            } else if (GameType.isMonopoly(gameInfo.getId())) {
                MoGameLayout monopoly = GameRoomDataHelper.toMoGameLayout(gameView);
                if (CheckUtils.isNotNull(monopoly)) {
                    // Monopoly is told whether the room is still Ongoing so it can resume into
                    // play or stay idle.
                    boolean isPlaying = CheckUtils.isNotNull(gameRoomInfo) && gameRoomInfo.getGameStatus() == GameStatus.Ongoing;
                    monopoly.onResume(isPlaying);
                }
            } else if (isLudoGame()) {
                LudoOGL ludoOGL = GameRoomDataHelper.toLudoOGL(gameView);
                if (CheckUtils.isNotNull(ludoOGL)) {
                    ludoOGL.resumeGame();
                }
            }
        }

        if(CheckUtils.isNotNull(fallingViewListener)) {
            fallingViewListener.onFallingViewVisibleListener(true);
        }

        if (CheckUtils.isNotNull(gameRoomController)) {
            gameRoomController.resumeVoice(getActiveUserLayout());
        }

        // The resume notification is sent only when isFirstEnter is set.
        if (isFirstEnter) {
            sendMessage(GameMessengerType.GameRoomActivityOnResume.value(), null);
        }

        // Queued entries are handed over only while the game is Ongoing; otherwise they stay in
        // pendingLogs until a later resume finds the game running.
        if (CheckUtils.isNotNull(gameRoomInfo) && gameRoomInfo.getGameStatus() == GameStatus.Ongoing &&
                CheckUtils.isNotEmptyCollection(pendingLogs)) {
            // hand the queued entries over to the game once it is running
            commonToolbar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < pendingLogs.size(); i++) {
                        TestLogger.debug("xq_dnasldasmdad", "aaaa: " + pendingLogs.get(i));
                        CocosGameService.sendCallback(pendingLogs.get(i));
                    }
                    // Cleared only after every entry has been sent, so each entry in a flush goes
                    // out once and is not replayed on the next resume.
                    pendingLogs.clear();
                }
            }, 500);

        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        GameLogger.GameLog.logDebug("GameRoomActivity onSaveInstanceState");
        // These keys must match the ones read back when the room is recreated, and each value must
        // stay Serializable.
        outState.putSerializable("tag", gameRoomInfo);
        outState.putSerializable("GAMEINFO", gameInfo);
        outState.putSerializable("INGAMEROOMRSP", inGameRoomRsp);
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalCount) {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (!CheckUtils.isNull(liveMessageListView) && !CheckUtils.isNull(haveNewMsg) && AbsListView.OnScrollListener.SCROLL_STATE_IDLE == scrollState) {

            // With an empty list getCount() is 0 and getLastVisiblePosition() is -1, so -1 >= -1
            // also hides the hint. With 20 rows the hint hides once row 19 is the last one
            // visible, and only after scrolling stops.
            if (liveMessageListView.getLastVisiblePosition() >= liveMessageListView.getCount() - 1) {
                haveNewMsg.hide();
            }
        }
    }

    @Override
    public void onTouchCancel() {
    }

    @OnClick(2131297276)
    @Optional
    public void onSendFakeTextMsg() {
        if (CheckUtils.isNull(inputRoomEt)) {
            return;
        }
        View drawView = GameRoomViewHelper.getViewWithHideOnClick(drawGuideLayoutVs, this, false);
        ViewVisibleUtils.setVisibleGone(drawView, false);
        GameLogger.GameLog.logDebug("onSendFakeTextMsg GameMsgKeyBoardBarFragment");
        // Dereferences inGameRoomRsp and gameRoomInfo, so both must already be set. The room type
        // follows the private flag of the join response.
        keyBoardBarFragment = GameMsgKeyBoardBarFragment.newInstance(gameInfo, (inGameRoomRsp.isPrivate ? GameRoomType.GamePrivate : GameRoomType.Game), gameRoomInfo.gameRoomIdentity.roomId);
        keyBoardBarFragment.setInputText(inputRoomEt.getText());

        if (CheckUtils.isNotNull(msgAdapter)) {
            // The keyboard fragment gets the current messages and the list height so it can show
            // them while typing.
            keyBoardBarFragment.setMessages(msgAdapter.getMessages(), liveMessageListView.getHeight());
        }
        keyBoardBarFragment.showWithCallback(getSupportFragmentManager(), this);
    }

    /**
     * One handler serves three views: send chat, open the message drawer, and open the community
     * police screen.
     */
    @OnClick({R.id.id_game_room_msg_drag_layout, R.id.id_game_room_input_send, R.id.id_room_police_layout})
    @Optional
    public void onSendText(View view) {
        int viewId = view.getId();
        if (viewId == R.id.id_game_room_input_send) {
            View drawView = GameRoomViewHelper.getViewWithHideOnClick(drawGuideLayoutVs, this, false);
            ViewVisibleUtils.setVisibleGone(drawView, false);
            sendChatMessage(true);
        } else if (viewId == R.id.id_game_room_msg_drag_layout) {
            if (CheckUtils.isNotNull(drawerLayout)) {
                drawerLayout.openDrawer(GravityCompat.END);
                SessionEvents.trackGameEvent("game_prepare_click_message", gameInfo.getId());
            }
        } else if (viewId == R.id.id_room_police_layout) {
            GameNavigator.openCommunityPolice(this, true, gameRoomInfo.gameRoomIdentity);
        }
    }

    @Override
    protected void onStop() {
        // Errors from the stop notification or from super.onStop() are logged and swallowed, so
        // the stream refresh below still runs.
        try {
            sendMessage(GameMessengerType.GameRoomActivityOnStop.value(), null);
            super.onStop();
        } catch (Throwable e) {
            GameLogger.GameLog.logThrowable(e);
        }
        if (CheckUtils.isNotNull(gameRoomController)) {
            gameRoomController.refreshPlayStreams(getActiveUserLayout());
        }
    }

    @Override
    public void onUserSelect(GameSeatInfo gameSeatInfo, int seatPosition) {

        if (CheckUtils.isNull(gameRoomInfo)) {
            return;
        }

        GameStatus gameStatus = gameRoomInfo.getGameStatus();
        // During a running game only occupied seats react; tapping an empty seat does nothing.
        if (GameStatus.Ongoing == gameStatus) {
            if (CheckUtils.isNotNull(gameSeatInfo)) {
                queryOfficialMsg(gameSeatInfo.gameUserInfo, flowersGuideLayoutVs.isVivibility());
                if (!MeService.isMe(gameSeatInfo.gameUserInfo.uid)) {
                    SessionEvents.trackGameEvent("game_prepare_click_profile", gameInfo.getId());
                }
            }
        } else {
            // An empty seat was tapped outside a running game. The action depends on the game type
            // and on whether the current user already holds a seat.
            if (CheckUtils.isNull(gameSeatInfo)) {

                if (GameType.isMonopoly(gameInfo.getId()) && getActiveUserLayout().isMeSeated()) {
                    if (CheckUtils.isNotNull(gameInfo)) {
                        GameShareLauncher.shareRoomToLastPlatform(this, ShareSource.GAME_ROOM, gameRoomInfo, gameInfo);
                    }
                } else if (getActiveUserLayout().isMeSeated() && GameType.isBaloot(gameInfo.getId())) {
                    sendMessage(GameMessengerType.sendGameChangeSeatReq.value(),
                            GameRoomBundles.createRoomPositionBundle(gameRoomInfo.gameRoomIdentity, seatPosition));
                } else if (!getActiveUserLayout().isMeSeated()) {
                    // The voice type tip dialog shows only when needed. When it does not show, the
                    // user is seated at once, through requestSeatUp for voice or kill games and
                    // through sendSeatOnOff otherwise.
                    if (!GameRoomVoiceTypeTipDialog.show(getSupportFragmentManager(), gameRoomInfo, gameInfo, seatPosition, true, this)) {
                        if (isVoiceOrKillGame()) {
                            requestSeatUp(seatPosition);
                        } else {
                            sendSeatOnOff(seatPosition, true, false, true, false);
                        }
                    }
                }
            } else {
                queryOfficialMsg(gameSeatInfo.gameUserInfo, flowersGuideLayoutVs.isVivibility());
                if (!MeService.isMe(gameSeatInfo.gameUserInfo.uid)) {
                    SessionEvents.trackGameEvent("game_prepare_click_profile", gameInfo.getId());
                }
            }
        }
        // hide the flowers guide
        View view = GameViewUtils.inflateStub(flowersGuideLayoutVs, false);
        ViewVisibleUtils.setVisibleInVisible(view, false);
    }

    /**
     * Dismissing the tip hides it for the rest of the session through clickVisible and stops its
     * animation.
     */
    @OnClick(R.id.id_cancle_tips_click)
    public void oncancleTipsClick() {
        clickVisible = false;
        ViewVisibleUtils.setVisibleGone(tipsContainer, false);
        ViewVisibleUtils.setVisibleGone(clickImg, false);
        if (CheckUtils.isNotNull(clickAnimator)) {
            clickAnimator.cancel();
        }
    }

    @Override
    public void onClick2(int dialogId, DialogWhich dialogWhich, Object o) {
        // For dialogs 10005 and 10016, a positive answer forwards the Bundle payload as a chat
        // message. Any other answer re-enables the send button and input.
        if (10005 == dialogId || 10016 == dialogId) {
            if (CheckUtils.isNull(inputRoomEt)) {
                return;
            }
            if (DialogWhich.DIALOG_POSITIVE == dialogWhich) {
                if (o instanceof Bundle) {
                    sendMessage(GameMessengerType.sendMsg.value(), (Bundle) o);
                }
            } else {
                GameViewUtils.updateEnabledAndText(sendMsgView, inputRoomEt, true);
            }
        } else {
            if (DialogWhich.DIALOG_POSITIVE == dialogWhich) {
                ExitRoomToOtherActivityEnum exitRoomEnum = ExitRoomToOtherActivityEnum.BACK;
                if (10001 == dialogId) {
                    int position = getActiveUserLayout().findSeatUserPosition(MeService.getMeUid());
                    // The seat is left only when findSeatUserPosition returns a position greater
                    // than 0.
                    if (position > 0) {
                        sendSeatOnOff(position, false, false, true, false);
                    }
                } else if (10002 == dialogId || 10013 == dialogId) {
                    // exitType is 1 for a plain back exit and becomes 5 when the dialog payload is
                    // an exit target other than BACK.
                    int exitType = 1;
                    if (10013 == dialogId) {
                        sendDialogOutStat(StatPoint.Room_Out_Confirm);
                    }

                    // Any payload that is not an ExitRoomToOtherActivityEnum leaves the target at
                    // BACK.
                    if (o instanceof ExitRoomToOtherActivityEnum) {
                        exitRoomEnum = (ExitRoomToOtherActivityEnum) o;
                    }

                    // Order matters: the exit stat is reported, the room is closed, and then the
                    // target screen is opened before the in-room stats are sent.
                    GameRoomReporter.sendExitRoomStat(this, exitRoomEnum);
                    exitActivity();
                    GameRoomReporter.navigateAfterExit(this, exitRoomEnum);
                    if (exitRoomEnum.code != ExitRoomToOtherActivityEnum.BACK.code) {
                        exitType = 5;
                    }
                    // In-room exit stats are sent only for non-private rooms, split by whether the
                    // game was still in the ready phase or Ongoing.
                    if (!inGameRoomRsp.isPrivate) {
                        if (gameRoomInfo.getGameStatus() != GameStatus.Ongoing) {
                            sendMessage(GameMessengerType.reportDataInGameRoom.value(),
                                    StatisticsReporter.outRoomInReadyBundle(exitType));
                        } else {
                            sendMessage(GameMessengerType.reportDataInGameRoom.value(),
                                    StatisticsReporter.isOutRoomInGamingBundle(exitType));
                        }
                    }

                    SensitiveWordCache.resetClearTime();

                } else if (10003 == dialogId) {

                    sendMessage(GameMessengerType.gameChangeRoomFinish.value(), null);
                    exitActivity();
                }
            } else {
                // For dialog 10013 both outcomes are recorded: confirm before exiting, cancel
                // here.
                if (10013 == dialogId) {
                    sendDialogOutStat(StatPoint.Room_Out_Cancel);
                }
            }
        }
    }

    public void setFallingViewListener(FallingViewListener mFallingViewListener) {
        this.fallingViewListener = mFallingViewListener;
    }

    @Override
    public void onLog(String log) {
        // Sent one way, with no reply expected.
        sendOneWay(GameMessengerType.sendLog.value(), GameRoomBundles.createContentBundle(log));
    }

    @Override
    public void sendToServer(int flag, byte[] bytes) {
        sendNativeGameData(flag, bytes);
    }

    /**
     * A player's avatar in the Baloot table was tapped: the room shows that player's card.
     */
    @Override
    public void onTick(long uin) {
        queryOfficialMsg(GameUserLookupUtils.findUserInfo(uin, getActiveUserLayout()), false);
    }

    public void onChattingEvent(ChattingEvent event) {

        if (CheckUtils.isNull(gameRoomSlideMessageLayout)) {
            return;
        }

        // The slide layout always gets the event. The single chat only gets it while shown.
        gameRoomSlideMessageLayout.onChattingEvent(event);
        if (isSingleChatShowing()) {
            singleChatFragment.handleChattingEvent(event);
        }
    }

    public void openSingleChat(long uid, ConvType convType, TalkType talkType) {
        // Users flagged as unable to chat get a toast instead of a chat. The message is gendered,
        // defaults to male, and uses an empty name when the user is not in the store.
        if (HashSetPref.isNotSupportChat(uid)) {
            UserProfileVO userProfileVO = UserInfoFacade.getUserInfo(uid);
            Gendar gendar = Gendar.Male;
            String displayName;
            if (CheckUtils.isNotNull(userProfileVO)) {
                gendar = userProfileVO.getGendar();
                displayName = userProfileVO.getDisplayName();
            } else {
                displayName = "";
            }
            int chatTip = gendar == Gendar.Female ? R.string.string_game_chat_low_version_female : R.string.string_game_chat_low_version;
            ToastUtil.show(ResourceUtils.getStringFormatted(chatTip, displayName));
        } else {
            if (CheckUtils.isNotNull(drawerLayout)) {
                drawerLayout.closeDrawers();
            }
            // Drawers are closed first so the single chat opens over the room. The chat room is
            // then requested for this uid.
            singleChatFragment = GameRoomSingleChatFragment.newInstance(uid, convType, talkType, true, getSupportFragmentManager());
            singleChatFragment.setListener(this);
            sendMessage(GameMessengerType.gameRoomCreateSingleChatRoom.value(), GameRoomBundles.createConvIdBundle(uid));
        }
    }

    @Override
    public void onShowChanged(boolean isShown) {
        ViewVisibleUtils.setVisibleGone(keyBoardShowBgView, isShown);
    }

    /**
     * On a positive answer the caller's Bundle is mutated with user_select = 1 and resent. A
     * negative answer drops the message.
     */
    public void confirmSensitiveChat(final Bundle extras) {
        GameAlertDialogFactory.createSingleChatSensitiveDialog(this,
                new GameDialogClickListener() {

                    @Override
                    public void onClick2(int i, DialogWhich dialogWhich, Object o) {
                        if (DialogWhich.DIALOG_POSITIVE == dialogWhich) {
                            extras.putInt("user_select", 1);
                            sendMessage(GameMessengerType.gameRoomSingChatCheckMsgHasSensitiveOpt.value(), extras);
                        }
                    }
                }, null);
    }

    public void showSensitiveWordsTips(long userId, String name, String avatar) {
        SensitiveWordsSecurityTipsDialog.newInstanceWithInfo(getSupportFragmentManager(), true, userId, name, avatar);
    }

    /**
     * A shield change is pushed to the seat layout, to the running game engine, to the viewer list
     * and to the server, and the user's stream is resumed.
     */
    @Override
    public void onUserUid(long uid) {
        if (CheckUtils.isNotNull(getActiveUserLayout())) {
            getActiveUserLayout().updateShieldedUserState(uid);
            if (GameType.isBaloot(gameInfo.getId())) {

                boolean isOnLook = GameRoomService.getInstance().isOnLook(uid);
                BaloOGL baloOGL = GameRoomDataHelper.toBaloOGL(gameView);
                if (CheckUtils.isNotNull(baloOGL)) {
                    baloOGL.setAvatarMuted(uid, isOnLook);
                }
            } else if (GameType.isMonopoly(gameInfo.getId())) {

                boolean isOnLook = GameRoomService.getInstance().isOnLook(uid);
                MoGameLayout moGameLayout = GameRoomDataHelper.toMoGameLayout(gameView);
                if (CheckUtils.isNotNull(moGameLayout)) {
                    moGameLayout.setShielded(uid, isOnLook);
                }
            } else if (isLudoGame()) {
                boolean isOnLook = GameRoomService.getInstance().isOnLook(uid);
                LudoOGL ludoOGL = GameRoomDataHelper.toLudoOGL(gameView);
                if (CheckUtils.isNotNull(ludoOGL)) {
                    ludoOGL.setSpecialUid(uid, isOnLook);
                }
            }
        }
        GameViewerLayout viewerLayout = GameRoomViewHelper.getViewerLayout(gameRoomViewerLayoutVs, this, false);
        if (CheckUtils.isNotNull(viewerLayout)) {
            viewerLayout.updateShieldedStatus(uid);
        }
        // A local shield add or remove notice is posted and the block request sent only for users
        // found in the active seat layout. isOnLook is sent as the block flag.
        GameUserInfo userInfo = GameUserLookupUtils.findUserInfo(uid, getActiveUserLayout());
        if (CheckUtils.isNotNull(userInfo)) {
            boolean isOnLook = false;
            GameMsgEntity msg = new GameMsgEntity();
            msg.setUserName(userInfo.userName);
            msg.fromId = userInfo.uid;
            if (GameRoomService.getInstance().isOnLook(uid)) {
                msg.msgType = GameMsgType.GAME_ROOM_SHIELDED_ADD;
                isOnLook = true;
            } else {
                msg.msgType = GameMsgType.GAME_ROOM_SHIELDED_REMOVE;
            }
            sendMessage(GameMessengerType.onBlockUserReq.value(), GameRoomBundles.createRoomFlagBundle(gameRoomInfo.gameRoomIdentity.roomId, uid, isOnLook));
            onNewMessage(msg, true);

            gameRoomController.resumeUserStream(uid);
        }

    }

    /**
     * Same flow as confirmSensitiveChat, but it also marks the password check as done so the
     * resend is not asked again.
     */
    public void confirmSensitivePassword(final Bundle extras) {
        GameAlertDialogFactory.createRoomPasswordRetryDialog(this,
                new GameDialogClickListener() {

                    @Override
                    public void onClick2(int i, DialogWhich dialogWhich, Object o) {
                        if (DialogWhich.DIALOG_POSITIVE == dialogWhich) {
                            extras.putInt("user_select_sensitive_pwd", 1);
                            extras.putBoolean("hasCheckedSensitivePassword", true);
                            sendMessage(GameMessengerType.gameRoomSingChatCheckMsgHasSensitivePasswordOpt.value(), extras);
                        }
                    }
                }, null);
    }

    public void onSingleChatUserUpdate(GameRoomSingleChatMsgInfo singleChatMsgInfo) {
        if (CheckUtils.isNotNull(singleChatMsgInfo) && CheckUtils.isNotNull(singleChatMsgInfo.userInfo)) {
            GameLogger.GameLog.logDebug("gameRoomSingleChat gameRoomSingleChatUpdateUser");
            UserInfoFacade.refreshUserInfo(singleChatMsgInfo.userInfo, false);
        }

        // The update event is posted even when the payload or its user is null.
        SocketEventCenter.getInstance().postEvent(SocketEventCenter.GAME_ROOM_SINGLE_CHAT_USER_UPDATE);
    }

    @Override
    public void onBackClick() {
        int currentTime = 0;
        // The countdown is read from the ready-user layout for Ludo and native games, and from the
        // status layout for the rest.
        if (isLudoGame() || GameType.isNativeGame(gameInfo.getId())) {
            currentTime = ludoReadyUserLayout.getCurrentCountDownTime();
        } else {
            currentTime = gameStatusLayout.getCurrentCountDownTime();
        }
        // back is ignored in the last second of the ready countdown
        if (GameStatus.Ready == gameRoomInfo.getGameStatus() && (currentTime == 1 || currentTime == 0)) {
            return;
        }

        // Outside the blocked window, back always goes through the normal exit flow.
        SessionEvents.trackGameEvent("game_prepare_click_back", gameInfo.getId());
        handleExitRoom(ExitRoomToOtherActivityEnum.BACK);
    }


    public void updateMsgCountTips(GameRoomSingleChatMsgInfo singleChatMsgInfo) {
        // Kill games are skipped entirely, so their message badge and drawer state are never
        // changed here.
        if (CheckUtils.isNotNull(singleChatMsgInfo)
                && CheckUtils.isNotNull(gameMsgCountView)
                && CheckUtils.isNotNull(gameMsgDragLayout)
                && !GameType.isKillGame(gameInfo.getGameType())) {
            HashSetPref.saveNotSupportChatUsers(singleChatMsgInfo.notSupportUserChat);
            int unReadCount = gameMsgCountView.getTipCount();
            // The drag layout shakes only when the unread count grows and the update is not the
            // creation of the chat room. For example 2 -> 5 shakes, while 5 -> 5 or 5 -> 3 does
            // not.
            if (!singleChatMsgInfo.isCreate && singleChatMsgInfo.unReadCount > unReadCount) {
                ViewAnimUtils.shakeHorizontal(gameMsgDragLayout).start();
            }
            gameMsgCountView.setTipsCount(singleChatMsgInfo.unReadCount);
            ViewVisibleUtils.setVisibleGone(gameMsgCountView, singleChatMsgInfo.unReadCount > 0);
            // With no unread messages and no conversations, the chat entry is hidden and the
            // drawer is locked closed. Otherwise the end drawer is unlocked so it can be swiped
            // open.
            if (singleChatMsgInfo.unReadCount <= 0 && !CheckUtils.isNotEmptyCollection(singleChatMsgInfo.mdConvInfos)) {
                ViewVisibleUtils.setVisibleGone(gameMsgDragLayout, false);
                if (CheckUtils.isNotNull(drawerLayout)) {
                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                }
            } else {
                ViewVisibleUtils.setVisibleGone(gameMsgDragLayout, true);
                if (CheckUtils.isNotNull(drawerLayout)) {
                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, GravityCompat.END);
                }
            }
        }
    }

    /**
     * Only the pending task is cancelled. The Timer object itself is not cancelled here. Nulling
     * the task makes a repeated call a no-op.
     */
    protected void cancelTipsTimer() {
        if (CheckUtils.isNotNull(timerTask)) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    private boolean isLudoGame(){
        return GameType.isLudoGame(gameInfo.getId());
    }
}
