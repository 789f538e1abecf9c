package com.game.ui.friendroom;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;
import com.game.friends.android.R;
import com.game.model.ReportPositionTypeEnum;
import com.game.model.event.UserIdEvent;
import com.game.model.goods.AddOilInRoomBean;
import com.game.model.room.ChatTopicBean;
import com.game.model.room.GameInfo;
import com.game.model.room.GameRoomIdentity;
import com.game.model.room.GameRoomInfo;
import com.game.model.sys.ReportEnum;
import com.game.msg.GameMsgType;
import com.game.msg.model.GameMsgEntity;
import com.game.net.GameNetRequests2;
import com.game.net.GameBuddyRequests;
import com.game.net.GameBuddySettingRequests;
import com.game.net.GameNetRequests;
import com.game.net.GameRoomRequests;
import com.game.net.apihandler.AddOilInRoomHandler;
import com.game.net.apihandler.AddOilListHandler;
import com.game.net.apihandler.BindNameplateHandler;
import com.game.net.rspmodel.InGameRoomRsp;
import com.game.ui.adapter.GameRoomMsgAdapter;
import com.game.ui.chat.room.GameRoomSingleChatFragment;
import com.game.ui.dialog.AddOilSuccessInRoomDialog;
import com.game.ui.dialog.PrivateChatRoomVoiceTypeTipDialog;
import com.game.ui.dialog.SensitiveWordsSecurityTipsDialog;
import com.game.ui.dialog.UserInfoInRoomOtherDialog;
import com.game.ui.dialog.alert.GameAlertDialogFactory;
import com.game.ui.dialog.alert.GameDialogClickListener;
import com.game.ui.gameroom.keyboard.GameMsgKeyBoardBarFragment;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.gameroom.service.KickEffectManager;
import com.game.ui.gameroom.util.GameMsgCache;
import com.game.ui.gameroom.util.GameRoomMsgHelper;
import com.game.ui.gameroom.util.GameRoomViewHelper;
import com.game.ui.gameroom.util.GameRoomVoiceManager;
import com.game.ui.gameroom.util.GameUserInfoCache;
import com.game.ui.gameroom.util.StatisticsReporter;
import com.game.ui.util.event.GameEvent;
import com.game.ui.util.event.GameEventType;
import com.game.util.RoomGiftAnimUtils;
import com.game.util.SoundPlayer;
import com.game.util.log.GameLog;
import com.game.util.log.PrivateChatLog;
import com.game.widget.GameGiftLayout;
import com.game.widget.GameMsgDragLayout;
import com.game.widget.GameViewStub;
import com.game.widget.OnChatMsgScrollListener;
import com.game.widget.PrivateChatRoomUserLayout;
import com.lanvalix.api.StatReporter;
import com.lanvalix.api.UserProfileApi;
import com.lanvalix.data.model.GameType;
import com.lanvalix.data.store.UserInfoFacade;
import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.library.pay.google.utils.GooglePayService;
import com.lanvalix.md.base.ui.FullScreenDialog;
import com.lanvalix.md.base.ui.MDBaseFullScreenActivity;
import com.lanvalix.md.chat.event.ChattingEventHandler;
import com.lanvalix.md.chat.event.ChattingEventListener;
import com.lanvalix.md.chat.event.ChattingEventReceiver;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.md.chat.event.ChattingEventUtils;
import com.lanvalix.md.sso.GameNotifyMsg;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.pref.user.HashSetPref;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.service.RelationService;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.UserProfileVO;
import com.lanvalix.net.utils.ApiErrorTips;
import com.game.sys.filter.SensitiveWordFilter;
import com.game.sys.filter.SensitiveWordMatcher;
import com.game.sys.filter.SensitiveWordMasker;
import app.json.JsonBuilder;
import app.util.CheckUtils;
import app.util.ResourceUtils;
import base.common.device.NetworkUtils;
import base.common.logger.LogProcessor;
import base.common.logger.TopLogger;
import game.pref.GameTipPointPref;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

import ixdevik.micosocket.ConnectionsManager;

import widget.md.view.layout.CommonToolbar;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * Full-screen private chat room. onCreate finishes at once unless the intent carries both a
 * GameRoomInfo under "tag" and an InGameRoomRsp under "INGAMEROOMRSP", so other members may assume
 * gameRoomInfo is set once the room is running.
 */
public class PrivateChatRoomActivity extends MDBaseFullScreenActivity implements CommonToolbar.ToolbarClickListener, PrivateChatRoomUserLayout.GameRoomUserCallBack, ChattingEventListener,
        SocketEventCenter.SocketEventListener, GameRoomSingleChatFragment.SendListener,
        UserInfoInRoomOtherDialog.OnUserUidListener,  GameDialogClickListener,
        PrivateChatRoomVoiceTypeTipDialog.OnSelectListener, OnChatMsgScrollListener, GameMsgKeyBoardBarFragment.KeyBoardCallback {

    private TimerTask timerTask;

    /**
     * Stays 0 when no topic type matches the room's game type.
     */
    private int topicIndex;    // 聊天室索引
    private boolean hornChangeRoom = false;  //喇叭是否切房间
    private long closeHornRoomId = 0;  //关闭的喇叭房间id

    //消息列表
    private List<GameMsgEntity> msgList = new ArrayList<>();

    private GameRoomMsgAdapter chatMsgAdapter;
    private FullScreenDialog baseDialogHelper;
    protected LoadingDialog loadingDialog;
    /**
     * Set while an add-oil request chain is in flight. Each result handler clears it, except when
     * the list result goes on to request addOilInRoom.
     */
    private boolean addOilPending;
    @BindView(R.id.id_game_room_gift_layout_vs)
    GameGiftLayout giftLayoutVs;

    @BindView(R.id.id_room_police_layout)
    GameMsgDragLayout policeDragLayout;

    // 专属图片
    @BindView(R.id.id_ramadan_view_vs)
    GameViewStub ramadanViewVs;
    @BindView(R.id.id_ramadan_view_text_vs)
    GameViewStub ramadanViewTextVs;
    @BindView(R.id.id_game_room_kickout_animation_vs)
    GameViewStub kickOutAnimationVs;

    // 抽屉
    @BindView(R.id.id_drawer_layout)
    DrawerLayout drawerLayout;
    private GameRoomVoiceManager voiceController;
    //cache room info
    private GameRoomInfo gameRoomInfo;
    private InGameRoomRsp inGameRoomRsp;
    private SoundPlayer messageRateLimiter;
    private CountDownTimer countDownTimer;
    private long enterTime;
    private int pendingSeat;
    private ChattingEventReceiver chattingEventReceiver;
    protected ChattingEventHandler chatEventCallback;
    private GameRoomSingleChatFragment chatFragment;
    private ObjectAnimator tipsAnimator;

    public interface FallingViewVisibleListener {
        void onFallingViewVisibleListener(boolean visibles);
    }

    //设置下落view是否显示回调接口
    private FallingViewVisibleListener fallingViewListener;

    /**
     * The enter request is sent only when both the network and the socket connection are up.
     * Otherwise nothing happens and the caller gets no signal.
     */
    public void requestGameRoomState(GameRoomIdentity gameRoomIdentity, boolean fromWebPage) {
        boolean isConnected = NetworkUtils.isNetworkConnected() && ConnectionsManager.getInstance().isConnected();
        if (isConnected) {
            GameRoomRequests.enterRoomSimple(getPageName(), gameRoomIdentity, fromWebPage);
        }
    }

    public void requestRoomOperation(GameRoomIdentity gameRoomIdentity, int seatNum, boolean isEnter) {
        GameRoomRequests.sendMicOnOff(getPageName(), gameRoomIdentity, isEnter, seatNum);
    }

    /**
     * When stay is true and the socket is down, only an error toast is shown. When stay is false,
     * the request goes out whatever the connection state.
     */
    public void sendRoomAction(int operation, boolean seatOn, boolean auth, boolean stay) {
        if (stay && !ConnectionsManager.getInstance().isConnected()) {
            ToastUtil.showResToast(R.string.common_error);
        } else {
            GameRoomRequests.setSeatOnOff(getPageName(), gameRoomInfo.gameRoomIdentity, operation, seatOn, auth, stay, false);
        }
    }

    @Override
    public void onBackKey() {
        if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
            drawerLayout.closeDrawer(GravityCompat.END);
        }
    }
    /**
     * Bundle keys used: "roomid", "content", "is_lookers", "checked", "isStatSensitiveWord",
     * "type" (default 0), plus "checkedContent", "words" and "originContent" on the checked path.
     * Empty or null content is dropped before anything else.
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

        // Checked path: the text has already been through the sensitive word check and carries its
        // replacement in "checkedContent".
        if(isCheck){
            String checkedMsg = bundle.getString("checkedContent");
            String sensitiveWord = bundle.getString("words");
            //展示替换文案，并统计后台屏蔽词文案
            if (CheckUtils.isNotEmptyString(checkedMsg)) {
                String originContent = bundle.getString("originContent");
                // The replacement text is sent with the original kept beside it. An empty
                // replacement falls through to sending the raw content with no original.
                GameRoomService.getInstance().sendTypedTextMsg(roomId, checkedMsg, fromRightSided, true, originContent, false, 0, type, sensitiveWord);

                // Reports the raw "content" text, and only when the stat flag is set and a matched
                // word is present.
                if (isStatSensitiveWord && CheckUtils.isNotEmptyString(sensitiveWord)){
                    StatReporter.reportString(msgText);
                }

            } else {
                GameRoomService.getInstance().sendTypedTextMsg(roomId, msgText, fromRightSided, false, "", false, 0, type, sensitiveWord);
            }

        } else {

            // Unchecked path: the local blocked-word check decides whether the user must confirm a
            // masked version before anything is sent.
            boolean containsSensitive = SensitiveWordFilter.containsBlockedWord(msgText);
            String sensitiveMatchContent = SensitiveWordMatcher.findSensitiveWord(msgText);

            //sensitive word
            if (containsSensitive) {
                String newContent =  SensitiveWordMasker.maskSensitiveWords(msgText);

                // The same bundle is marked checked and carries the masked text. If it comes back
                // through this method, the checked branch sends the masked text.
                bundle.putBoolean("checked", true);
                bundle.putString("checkedContent", newContent);
                bundle.putBoolean("isStatSensitiveWord", isStatSensitiveWord);
                bundle.putString("words", sensitiveMatchContent);
                bundle.putString("originContent", msgText);

                GameAlertDialogFactory.createRoomPasswordDialog(this, this, bundle);

            } else {
                // No local blocked word, so the text is sent at once. A non-empty return value
                // opens the sensitive word dialog with a new bundle.
                String checkedContent = GameRoomService.getInstance().sendFilteredText(roomId, msgText, fromRightSided, false, 0, type);
                PrivateChatLog.logDebug("msgText: "+msgText+" perfectMatchSensitive: "+sensitiveMatchContent);
                //展示不替换文案，并统计后台屏蔽词文案
                if(CheckUtils.isNotEmptyString(sensitiveMatchContent)){
                    // A looser match is still reported trimmed, even though the message was sent
                    // unmasked.
                    GameRoomRequests.sendSensitiveMsg(getPageName(),roomId, sensitiveMatchContent.trim());
                }

                if (CheckUtils.isNotEmptyString(checkedContent)) {
                    // This bundle has no "type" entry, so reading it back through this method
                    // gives type 0.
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

    public void checkTopShowFid(boolean isJoinGorgeousRoom){
        if(isJoinGorgeousRoom){
            // Fetch only when the current user is missing or the top show fid is null or blank
            // after trimming.
            if (CheckUtils.isNull(MeService.getThisUser()) || CheckUtils.isNull(MeService.getThisUser().getTopShowFid()) || "".equals(MeService.getThisUser().getTopShowFid().trim())) {
                GameNetRequests2.fetchTopshowGiftBox(getPageName(), false, true);
            }
        }
    }
    /*
     *report room account/close im chat
     */
    public void reportOrCloseChat(boolean isReport, String reason,ReportPositionTypeEnum reportPositionType) {
        // A zero page id means there is no single chat to report or close, so nothing is done.
        long reportAccount =  GameRoomService.getInstance().getPageId();

        if(CheckUtils.isZeroLong(reportAccount)){
            return;
        }

        //执行举报
        if(isReport){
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

            // Ignore path: clears the sensitive flags for the conversation and marks its last
            // message id as ignored. It then reposts a RECEIVE event for that id so the message is
            // shown again.
            SensitiveWordMatcher.clearSensitiveFlags(reportAccount,ConvType.SINGLE);
            MsgEntity localConvMsg = NewMessageService.getInstance().getConvLastMsg(reportAccount,ConvType.SINGLE);
            if (CheckUtils.isNotNull(localConvMsg)){
                SensitiveWordMatcher.addIgnoredWord(String.valueOf(localConvMsg.msgId));
                ChattingEventUtils.postEvent(ChattingEventType.RECEIVE, String.valueOf(reportAccount),String .valueOf(localConvMsg.msgId));
            }
            // For friends the choice is also stored on the server and in local prefs.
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

        // Users marked as not supporting chat only get a toast. It defaults to the male wording
        // and an empty name when no cached profile exists.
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
            // Drawers are closed before the chat fragment is shown. Buddy info is then requested
            // in both directions for the account.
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
     * Nulls the task so repeated calls, including the one in onDestroy, are no-ops.
     */
    protected void cancelTimerTask(){
        if(CheckUtils.isNotNull(timerTask)){
            timerTask.cancel();
            timerTask = null;
        }
    }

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
    @Override
    public void onSelected(GameRoomInfo info, int typeIndex, boolean isNoTipSelect, GameInfo gameInfo) {
        // Index 0 selects nothing and leaves the seat and the tip point unchanged.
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
        // Google Pay gets the result first. When it consumes the result, super is not called.
        if (GooglePayService.INSTANCE.handleActivityResult(requestCode,resultCode,data)) {

        }else{
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Subscribe
    public void onAddOilInRoomHandlerResult(AddOilInRoomHandler.Result result){
        // Results from requests sent by other pages are ignored.
        if(result.isSenderEqualTo(getPageName())){
            addOilPending=false;
            if(result.flag){
                AddOilInRoomBean actionValueBean=null;
                int count=chatMsgAdapter.getCount();
                // Scans from the newest message back to the most recent add-oil notice only. The
                // loop stops at that notice whatever its content, so older notices keep their
                // state.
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
                // A positive oil total chains straight into addOilInRoom and leaves addOilPending
                // set until that result arrives.
                if(result.totalOil>0){
                    GameNetRequests2.addOilInRoom(getPageName(),result.roomId);
                }else{
                    addOilPending=false;
                    // No oil left: the newest add-oil notice is disabled the same way as after a
                    // successful add.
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
        // The builder is closed with no fields added and passed as the extra payload of the
        // blacklist removal.
        JsonBuilder json = new JsonBuilder();
        json.close();
        GameBuddyRequests.removeBlacklistWithSource(getPageName(), result.userId, PbGameBuddy.GameBuddySource.kFromGame, json.toString());
    }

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


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on for as long as this window is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);// 禁止锁屏
        setContentView(R.layout.activity_private_chat);
        if (CheckUtils.isNotNull(getIntent())) {
            gameRoomInfo = (GameRoomInfo) getIntent().getSerializableExtra("tag");
            inGameRoomRsp = (InGameRoomRsp) getIntent().getSerializableExtra("INGAMEROOMRSP");
        }

        // Everything below dereferences both intent extras, so the activity finishes instead of
        // running without them.
        if (CheckUtils.isNull(gameRoomInfo) || CheckUtils.isNull(inGameRoomRsp)) {
            GameLog.logDebug("intent info is null");
            finish();
            return;
        }

        if (CheckUtils.isNotNull(gameRoomInfo) && CheckUtils.isNotNull(gameRoomInfo.gameType)) {
            // If several topic types share the game type, the last one wins.
            for (int i = 0; i < ChatTopicListFragment.createTopicTypes().size(); i++) {
                if (((ChatTopicBean) ChatTopicListFragment.createTopicTypes().get(i)).getGameType().value == gameRoomInfo.gameType.value) {
                    topicIndex = i;
                }
            }
        }

        initViews();
        // The room identity and voice manager are set from the intent info before any cached
        // message is replayed.
        GameRoomService.getInstance().setRoomIdentity(gameRoomInfo.gameRoomIdentity, GameType.valueOf(gameRoomInfo.gameType.value));
        voiceController = new GameRoomVoiceManager(gameRoomInfo.gameType);

        // Cached messages go through the same handler as live socket messages, so they are
        // rendered the same way.
        final List<GameMsgEntity> messages = GameMsgCache.getMessages();
        for (GameMsgEntity msg : messages) {
            onReceiveMsgBroadcast(SocketEventCenter.EVENT_GAME_MSG, msg);
        }

        GameNetRequests2.fetchGameConfigForbidDefault(false);
        updateUnreadMsgCount(true);
        //register handlers message
        GameRoomMsgHelper.registerGameMsgHandlers(this);
        GameRoomMsgHelper.registerGameRoomHandlers(this);
        //single chat handlers message
        chatEventCallback = new ChattingEventHandler(this);
        chattingEventReceiver = ChattingEventUtils.register(this,chatEventCallback);

        GameEvent.postGameEvent(GameEventType.GAME_ROOM_LOAD_FINISH);
        UserProfileApi.loadProfile("",MeService.getMeUid());
        GameNetRequests.requestTwoYearsGorgeousBoxInfo(getPageName(), false);
        // The response from the intent is applied as the initial room state.
        onInRoomRsp(inGameRoomRsp, false);
        messageRateLimiter = new SoundPlayer(10);

        GameRoomViewHelper.updateRamadanViews(ramadanViewVs, ramadanViewTextVs);
        GameRoomViewHelper.hideVipUpgradeFrame(kickOutAnimationVs);
        //声明loadingDialog并初始化
        loadingDialog = LoadingDialog.create(this);
        StatisticsReporter.reportEvent(StatisticsReporter.firstLoadChatTimeBundle( StatisticsReporter.privateLoadStartTime));
        enterTime =System.currentTimeMillis() ;
        StatisticsReporter.chatLoadStartTime=System.currentTimeMillis();

        // The police layout is shown and positioned only for community police.
        ViewVisibleUtils.setVisibleGone(policeDragLayout, inGameRoomRsp.isCommunityPolice);
        if (inGameRoomRsp.isCommunityPolice){
            policeDragLayout.initPolicePosition(0);
        }
    }

    @Override
    protected void onDestroy() {
        // Also runs after the early finish in onCreate, when the intent info was missing. The null
        // checks and try blocks below cover that case.
        super.onDestroy();
        StatisticsReporter.reportEvent(StatisticsReporter.firstUseChatRoomTimeBundle(StatisticsReporter.chatLoadStartTime));

        //重置引导标志位
        FriendRoomGuide.GuideFlags.resetFlags();
        // After a horn room change, the id of the closed room goes with the close event instead of
        // the plain close event.
        if(hornChangeRoom){
            GameEvent.postGameEvent(GameEventType.GAME_ROOM_CLOSE_HORN_CHANGE_ROOM, closeHornRoomId);
        }else{
            GameEvent.postGameEvent(GameEventType.GAME_ROOM_CLOSE);
        }

        //game_message_handler-unregister-事件
        GameRoomMsgHelper.unregisterGameMsgHandlers(this);
        GameRoomMsgHelper.unregisterGameRoomHandlers(this);
        // Unregister failures are logged so the rest of the release steps still run.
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
        if (CheckUtils.isNotNull(voiceController)) {
            voiceController.release();
            voiceController = null;
        }

        //取消计时任务
        cancelTimerTask();

        LogProcessor.clear();
        try {
            // A failing service release must not stop the animation and timer cleanup that
            // follows.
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
        GameMessengerDispatcher.release();
        if (CheckUtils.isNotNull(messageRateLimiter)) {
            // The pending seat is handed over when the player is stopped.
            messageRateLimiter.stopAndRelease(this.pendingSeat);
            messageRateLimiter = null;
        }

        if (CheckUtils.isNotNull(countDownTimer)) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        GameRoomViewHelper.stopGiftAnimation(giftLayoutVs);
    }


}
