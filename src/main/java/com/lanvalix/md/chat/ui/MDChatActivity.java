/*
 * Runs a one-to-one chat screen for the conversation `convId`. `loadChatData` builds the input
 * bar, emoji panel, draft and input mode. Event-bus subscribers then react to network and UI
 * results, and most of them first check that the result belongs to this page
 * (`isSenderEqualTo(getPageName())`) or to this peer (`convId`). While the screen is resumed,
 * `gameStatusRefresher` polls the peer's game status every 30 s, and the result drives the game
 * banner. A double-game invite the user accepts is tracked through `doubleGameRequestId` and a 10
 * s timeout. Many handlers share `loadingDialog`: the step that starts a request shows it, and the
 * matching result handler dismisses it.
 */
package com.lanvalix.md.chat.ui;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import base.auth.bind.AccountBindUpdate;
import base.common.app.AppInfoUtils;
import base.common.logger.TopLogger;
import base.sys.notify.VibratorUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.GameDownloadState;
import com.game.model.ModelRegistrar;
import com.game.model.ReportPositionTypeEnum;
import com.game.model.event.DismissEvent;
import com.game.model.event.RefreshEvent;
import com.game.model.room.GameInfo;
import com.game.model.user.GameBuddyInfo;
import com.game.msg.GameChatHelper;
import com.game.msg.WealthMsgSender;
import com.game.net.GameBuddyRelationRequests;
import com.game.net.GameNetRequests;
import com.game.net.RecallMsgRequests;
import com.game.net.apihandler.InvitePassCheckingHandler;
import com.game.net.apihandler.ReportUserHandler;
import com.game.net.apihandler.RewardGetHandler;
import com.game.net.apihandler.ToptopStickersDownloadHandler;
import com.game.net.apihandler.WealthClubAllowJoinHandler;
import com.game.net.apihandler.WealthInfoHandler;
import com.game.net.apihandler.WealthInviteFriendsHandler;
import com.game.net.cache.NetErrorHandler;
import com.game.net.cache.StickerDownloadTracker;
import com.game.net.cache.WealthRequests;
import com.game.net.parse.UserInfoConverter;
import com.game.net.sockethandler.AddBlacklistHandler;
import com.game.net.GameRoomRequests;
import com.game.net.sockethandler.DoubleGameAcceptAckHandler;
import com.game.net.sockethandler.DoubleGameAcceptHandler;
import com.game.net.sockethandler.DoubleGameCreateRoomHandler;
import com.game.net.sockethandler.GameStatusGetHandler;
import com.game.net.sockethandler.RelationModifyHandler;
import com.game.net.sockethandler.WithdrawMsgHandler;
import com.game.image.display.ViewImageLoader;
import com.game.sys.GameWebLinks;
import com.game.ui.util.DoubleGameEvent;
import com.game.ui.util.event.GameEventType;
import com.game.sys.filter.ForbidWordFilter;
import com.game.ui.dialog.BuyGuardianDialog;
import com.game.ui.dialog.EidAlAdhaDialog;
import com.game.ui.dialog.FightGuardDialog;
import com.game.ui.dialog.GameFriendsCountLimitDialog;
import com.game.ui.dialog.GameUserInfoBaseDialog;
import com.game.ui.dialog.MDBasePayDialogFragment;
import com.game.ui.dialog.SensitiveWordsSecurityTipsDialog;
import com.game.ui.dialog.activity.ChatRewardGetDialog;
import com.game.ui.dialog.alert.GameAlertDialogFactory;
import com.game.ui.dialog.alert.GameDialogClickListener;
import com.game.ui.friendroom.util.FriendRoomMsgHelper;
import com.game.util.log.GameLog;
import com.game.util.navigation.GameNavigator;
import com.lanvalix.api.UserProfileApi;
import com.lanvalix.chat.action.ChatInputSendListener;
import com.lanvalix.chat.action.PasterPickNoOpListener;
import com.lanvalix.common.net.RestApiError;
import com.lanvalix.data.model.GameType;
import com.lanvalix.data.model.MDProfileUser;
import com.lanvalix.data.store.UserInfoFacade;
import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.dialog.TipDialog;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.draft.DraftManager;
import com.lanvalix.eventbus.EventBusManager;
import com.lanvalix.event.model.TextEvent;
import com.lanvalix.event.model.UserInfoEvent;
import com.lanvalix.event.model.UserUpdateEvent;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.library.pay.google.utils.GooglePayService;
import com.lanvalix.md.base.event.MDImageFilterEvent;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.md.chat.event.ChattingEvent;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.md.chat.event.ChattingEventUtils;
import com.lanvalix.md.chat.pannel.AppPanelItemType;
import com.lanvalix.md.chat.pannel.ChattingKeyBoardBar;
import com.lanvalix.md.chat.pannel.EmojiInputPanel;
import com.lanvalix.md.chat.utils.ChatMessageTextUtils;
import com.lanvalix.md.chat.utils.MDChatVoicePlayUtils;
import com.lanvalix.md.dialog.utils.DialogWhich;
import com.lanvalix.md.main.chat.utils.VoicePlayUtils;
import com.lanvalix.md.main.utils.MainTabUtils;
import com.lanvalix.micosocket.MessageSender;
import com.lanvalix.micosocket.UpLoadHelper;
import com.lanvalix.model.emoji.SmilyService;
import com.lanvalix.model.file.AudioStore;
import com.lanvalix.model.pref.user.HashSetPref;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.service.RelationService;
import com.lanvalix.model.vo.info.StickersEntity;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.message.PicType;
import com.lanvalix.model.vo.newmsg.DoubleGameInviteMsgStatus;
import com.lanvalix.model.vo.newmsg.MsgDoubleGameInviteEntity;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgExtensionData;
import com.lanvalix.model.vo.newmsg.MsgRewardInfo;
import com.lanvalix.model.vo.newmsg.MsgVoiceEntity;
import com.lanvalix.model.vo.newmsg.MsgWealthInfo;
import com.lanvalix.model.vo.newmsg.NewMsgRewardInfo;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.model.vo.newmsg.WithdrawEntity;
import com.lanvalix.model.vo.pay.PaySource;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.UserProfileVO;
import com.lanvalix.navigation.WealthNavigator;
import com.lanvalix.net.handler.DownloadVoiceHandler;
import com.lanvalix.net.handler.UserProfileHandler;
import com.lanvalix.net.utils.ApiErrorTips;
import com.lanvalix.ixdevik.voice.VoiceStreamEvent;
import com.lanvalix.ixdevik.voice.VoiceStreamListener;
import com.lanvalix.sys.bigdata.ProfileSourceType;

import app.chat.gameinvite.DoubleGameInviteHelper;
import app.file.FileOps;
import app.game.info.GameInfoFetcher;
import app.link.LinkOpener;
import app.util.CheckUtils;
import app.util.ResourceUtils;

import com.squareup.otto.Subscribe;

import ixdevik.micosocket.ConnectionsManager;

import widget.emoji.ui.EmojiPannel;
import widget.emoji.ui.picker.EmojiClickEvent;
import widget.emoji.ui.picker.StickerDownloadEvent;
import widget.emoji.ui.picker.StickerTapEvent;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class MDChatActivity extends MDChatBaseActivity {


    /**
     * Input bar holding the footer edit text, panels and voice recording. Several handlers
     * null-check it before use.
     */
    @BindView(R.id.chatting_kb_lv)
    protected ChattingKeyBoardBar chattingKeyBoardBar;

    @BindView(R.id.id_empty_user_low_version_view)
    View friendUserLowVersionView;
    @BindView(R.id.id_user_low_version_tv)
    TextView userLowVersionTv;

    @BindView(R.id.id_game_status_view)
    FrameLayout gameStatusView;
    @BindView(R.id.id_game_icon_iv)
    MicoImageView gameIconIv;
    @BindView(R.id.id_game_status_tv)
    TextView gameStatusTv;
    @BindView(R.id.id_game_status_arrow_iv)
    ImageView gameStatusArrowIv;

    /**
     * Polls the peer's game status, and the reply arrives in `onGameStatusGetHandlerResult`. It is
     * posted on `gameStatusView` so that `onPause` can remove it from the same view's queue.
     */
    private Runnable gameStatusRefresher = new Runnable() {
        @Override
        public void run() {
            GameBuddyRelationRequests.getGameStatus(getPageName(), convId);
            // Reposts itself, so after the first run (10 s after `onResume`) a request goes out
            // every 30 s until `onPause` removes the callback.
            gameStatusView.postDelayed(gameStatusRefresher, 30 * 1000);
        }
    };

    public ChattingKeyBoardBar getChattingKeyBoardBar() {
        return chattingKeyBoardBar;
    }

    /**
     * Holds the pending double-game invite id; 0 means none is pending, and the failure path, the
     * timeout and the inviter's ack reset it to 0.
     */
    private long doubleGameRequestId = 0;
    /**
     * Fires 10 s after the server accepts a double-game invite unless the inviter's ack came first.
     * It closes the loading dialog, invalidates the invite with the stored id and resets the id to 0.
     */
    private Runnable doubleGameInvalidTimeout = new Runnable() {
        @Override
        public void run() {
            // The order matters: the invite is invalidated with the stored id before that id is
            // reset, because resetting first would pass 0 to `invalidateInviteById`.
            LoadingDialog.dismissLoading(loadingDialog);
            DoubleGameInviteHelper.invalidateInviteById(doubleGameRequestId);
            doubleGameRequestId = 0;
            ToastUtil.showResToast(R.string.string_game_double_game_invalid_desc);
        }
    };


    @Override
    protected TalkType getTalkType() {
        return TalkType.C2CTalk;
    }

    /**
     * In this one-to-one chat the conversation id is the friend's uid.
     */
    public long getFriendUid() {
        return convId;
    }

    public ConvType getConvType() {
        return convType;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.md_activity_chat;
    }

    @Override
    protected void loadChatData() {
        // Sets the toolbar title first, then the window background and the RTL mirroring of the
        // banner arrow.
        onUserInfoChanged();

        ChatMessageTextUtils.setWindowBackground(this, convId);
        ActivityUiUtils.mirrorIfRtl(this, gameStatusArrowIv);
        // Drops sticker download states held by the tracker. `onDestroy` clears them as well, so
        // progress recorded in `onToptopStickersDownloadHandlerResult` lasts only while this
        // screen is up.
        StickerDownloadTracker.clearDownloadStates();

        // `reset()` comes before the listeners and mode are set. `refreshLowVersionState` runs
        // last, so the mode or disabled input it applies is not followed by another reset here.
        chattingKeyBoardBar.reset();
        chattingKeyBoardBar.setOnKeyBoardBarViewListener(new ChatInputSendListener(this, chatAdapter, convId, talkType, convType, recyclerSwipeLayout));
        // Voice stream events from the bar are reposted on the event bus, which is how they reach
        // `onVoiceEvent` in this class.
        chattingKeyBoardBar.setConvInfo(convId, talkType, new VoiceStreamListener() {
            @Override
            public void onVoiceStreamEvent(VoiceStreamEvent event) {
                EventBusManager.postEvent(event);
            }
        });

        // Restores this conversation's draft into the footer text. `onBackKey` saves it again
        // through `DraftManager.saveDraft`.
        DraftManager.restoreDraftTo(convId, chattingKeyBoardBar.getFooterEditText());
        EmojiInputPanel emojiPanelView = new EmojiInputPanel(this);
        chattingKeyBoardBar.addPanelView(AppPanelItemType.EMOJI, emojiPanelView);
        emojiPanelView.setEmojiListener(new PasterPickNoOpListener(this, chatAdapter, chattingKeyBoardBar, convId, talkType, convType));

        setupRecyclerTouchListener();

        refreshLowVersionState();
    }

    private void setupRecyclerTouchListener() {
        // A touch on the message list hides the input panels. Both branches return false, so the
        // touch is not consumed and the list still scrolls.
        recyclerSwipeLayout.getRecyclerView().setOnTouchListener((v, event) -> {
            if (!CheckUtils.isNull(chattingKeyBoardBar)) {
                chattingKeyBoardBar.hidePanels();
                return false;
            }
            return false;
        });
    }

    /**
     * Picks one of three input states: the special conversation id disables input and hides the
     * banner and the toolbar's extra option; a peer flagged in `HashSetPref` as not supporting
     * chat shows the banner and sets not-support mode; any other peer gets normal mode. It is
     * called from `loadChatData` and on every profile result for this page.
     */
    private void refreshLowVersionState() {
        // 10000000L is the system message conversation
        if (10000000L == convId) {
            ViewVisibleUtils.setVisibleGone(friendUserLowVersionView, false);
            commonToolbar.setExtraFirstOptionShow(false);
            chattingKeyBoardBar.disableInput();
        } else if (HashSetPref.isNotSupportChat(convId)) {

            ViewVisibleUtils.setVisibleGone(friendUserLowVersionView, true);

            UserProfileVO userProfileVO = UserInfoFacade.getUserInfo(convId);
            // Defaults used when the profile is not cached: male wording and an empty name, so the
            // banner still shows with the generic text.
            Gendar gendar = Gendar.Male;
            String sayHelloName = "";
            if (CheckUtils.isNotNull(userProfileVO)) {
                gendar = userProfileVO.getGendar();
                sayHelloName = userProfileVO.getDisplayName();
            }

            // A female peer selects the female string; any other gender, including the male
            // default, selects the plain one.
            int stringRes = Gendar.Female == gendar ? R.string.string_game_chat_low_version_female :
                    R.string.string_game_chat_low_version;

            TextViewUtils.setText(userLowVersionTv, ResourceUtils.getStringFormatted(stringRes, sayHelloName));

            chattingKeyBoardBar.setNotSupportMode();
        } else {
            ViewVisibleUtils.setVisibleGone(friendUserLowVersionView, false);
            chattingKeyBoardBar.setNormalMode();
        }
    }

    @Override
    protected void onUserInfoChanged() {
        if (CheckUtils.isNotNull(commonToolbar)) {
            if (10000000L == convId) {
                chatTag = ResourceUtils.getString2(R.string.string_sys_msg_name);

                MainTabUtils.setToolbarTitle(commonToolbar, chatTag);
            } else {
                if (CheckUtils.isNotNull(UserInfoFacade.getUserInfo(convId))) {
                    chatTag = ChatMessageTextUtils.getConversationTitle(convId);

                    MainTabUtils.setToolbarTitle(commonToolbar, chatTag);
                }
            }
        }
    }

    @Override
    public void onToolbarRightClick() {
        GameNavigator.toChatSetting(this, convId);
    }

    @Override
    public void onDialogAction(int action, DialogWhich which, String tag) {
        super.onDialogAction(action, which, tag);
    }

    public void requestChatGuard() {
        // Shows loading and requests the full profile tagged `CHAT_GUARD`.
        // `onUserProfileHandlerResult` recognises that tag, dismisses loading and opens the guard
        // dialog.
        LoadingDialog.showLoading(loadingDialog);
        UserProfileApi.loadProfileFull(getPageName(), convId, false, ProfileSourceType.CHAT_GUARD);
    }

    public void handleFriendRoomInvite(MsgEntity msgEntity, boolean checkPass) {
        // With `checkPass` set, the server check result comes back in `onInviteActivityPass`.
        // Otherwise the invite is marked unchecked locally and no request is sent.
        if (checkPass) {
            LoadingDialog.showLoading(loadingDialog);
            GameNetRequests.requestInvitePassChecking(getPageName(), convId, msgEntity);
        } else {
            FriendRoomMsgHelper.markInviteChecked(msgEntity, false);
        }
    }

    @Subscribe
    public void onAccountBindUpdate(AccountBindUpdate accountBindUpdate) {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The pay service gets the first chance at the result, and only results it does not handle
        // go to the superclass.
        if (!GooglePayService.INSTANCE.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Subscribe
    public void onCommonResultHandlerResult(AddBlacklistHandler.Result result) {
        // Closes the chat only when adding to the blacklist succeeded for this conversation's
        // peer.
        if (result.flag) {
            if (convId == result.toUid) {
                finish();
            }
        }
    }

    @Subscribe
    public void onConfirmReportEvent(RefreshEvent event) {
        // A `RefreshEvent` triggers a report tagged with the security-words position. A
        // `ReportUserHandler` result for this page then leads to `unbuddy` in
        // `onReportUserHandlerResult`.
        handleReportAction(true, ResourceUtils.getString2(R.string.string_stealing_number_with_single_chat), ReportPositionTypeEnum.SecurityWords);
    }

    @Override
    protected void onChatUpdated() {

    }

    @Override
    public void onDestroy() {
        // The emoji panel and the shared voice player are released before `super.onDestroy()`, and
        // the word filter, event post, sticker states and model registration follow it.
        EmojiPannel.INSTANCE.onActivityDestory();
        VoicePlayUtils.INSTANCE.onDestory();
        super.onDestroy();
        ForbidWordFilter.clearWords();
        EventBusManager.postEventSafely(this);

        StickerDownloadTracker.clearDownloadStates();

        ModelRegistrar.register();
    }

    @Subscribe
    public void onDoubleGameAcceptHandler(DoubleGameAcceptHandler.Result result) {
        // On success the 10 s invalid timeout starts, and only the inviter's ack in
        // `onDoubleGameEvent` cancels it. On failure the pending id is cleared at once, so a later
        // ack is ignored.
        if (result.isSenderEqualTo(getPageName())) {
            if (result.flag) {
                gameStatusView.postDelayed(doubleGameInvalidTimeout, 10 * 1000);
            } else {
                doubleGameRequestId = 0;
                LoadingDialog.dismissLoading(loadingDialog);
                NetErrorHandler.showErrorCode(result.errorCode);
            }
        }
    }

    /**
     * The chat's game invites: a countdown tick or an invite's end redraws its card; Accept asks the
     * server for the invite's room unless the invite has ended; the inviter's ack brings this user
     * into the room (its link names the invite, whose card the game's end tells); a game chosen
     * again from a card goes out as a new invite.
     */
    @Subscribe
    public void onDoubleGameEvent(DoubleGameEvent event) {
        // Double-game events for other conversations are ignored.
        if (convId != event.convId) {
            return;
        }
        if (GameEventType.DOUBLE_GAME_UPDATE_MSG == event.gameEventType || GameEventType.DOUBLE_GAME_INVALID_MSG == event.gameEventType) {
            ChattingEventUtils.sendUpdatePartById(convId, event.msgId);
        } else if (GameEventType.DOUBLE_GAME_ACCEPT_INVITE_MSG == event.gameEventType) {
            MsgEntity msgEntity = NewMessageService.getInstance().getMsgEntity(String.valueOf(event.msgId));
            // An expired invite is invalidated and the method returns before `doubleGameRequestId`
            // is set, so no pending state or loading dialog is left behind.
            if (DoubleGameInviteHelper.isInviteExpired(msgEntity)) {
                DoubleGameInviteHelper.invalidateInvite(msgEntity);
                ToastUtil.showResToast(R.string.string_game_double_game_invalid_desc);
                return;
            }
            // The message named by the event is expected to carry a `MsgDoubleGameInviteEntity`,
            // whose room and game ids go into the accept request.
            MsgDoubleGameInviteEntity invite = (MsgDoubleGameInviteEntity) msgEntity.extensionData;
            // Stored before the request so that both the failure path in
            // `onDoubleGameAcceptHandler` and the later ack can refer to this invite.
            doubleGameRequestId = event.msgId;
            LoadingDialog.showLoading(loadingDialog);
            GameRoomRequests.acceptDoubleGameInvite(getPageName(), invite.roomId, convId, MeService.getMeUid(), (int) msgEntity.cookie, msgEntity.seq, invite.gameId);
        } else if (GameEventType.DOUBLE_GAME_INVITE_ACK == event.gameEventType && doubleGameRequestId != 0) {
            // The timeout is cancelled first so that it cannot later invalidate an invite that has
            // just been accepted.
            gameStatusView.removeCallbacks(doubleGameInvalidTimeout);
            LoadingDialog.dismissLoading(loadingDialog);
            DoubleGameInviteHelper.updateInviteStatus(NewMessageService.getInstance().getMsgEntity(String.valueOf(doubleGameRequestId)), DoubleGameInviteMsgStatus.Accepted);
            // The room link gets `&msgId=` plus the pending id, so the id is reset only after the
            // link is built. Example: room 55 and message 9 give the room link followed by
            // `&msgId=9`.
            LinkOpener.openLink(this, GameWebLinks.buildGameRoomLink(String.valueOf(event.roomId), convId) + "&msgId=" + doubleGameRequestId);
            doubleGameRequestId = 0;
        } else if (GameEventType.DOUBLE_GAME_SELECT_GAME == event.gameEventType) {
            // The loading shown here is not dismissed in this method. A later result for this page
            // closes it, such as the failure branch of `onDoubleGameCreateRoomHandler`, or
            // `sendInviteMessage`, which receives the dialog.
            LoadingDialog.showLoading(loadingDialog);
            DoubleGameInviteHelper.sendGameInvite(getPageName(), convId, event.gameType);
        }
    }

    /**
     * The ack that the invite helper sent (under no page) for the friend's accept of this user's
     * invite brings this user into the invite's room (its link names the invite).
     */
    @Subscribe
    public void onDoubleGameAcceptAckHandler(DoubleGameAcceptAckHandler.Result result) {
        // Matches on `toUin`, the peer the ack was sent to, rather than on the page name.
        if (result.flag && convId == result.toUin) {
            // Looks up this user's sent invite by the acknowledged sequence number. When none is
            // found the status update gets null and the link carries `msgId=0`.
            MsgEntity invite = DoubleGameInviteHelper.findMsgEntity(convId, result.fromSeq, ChatDirection.SEND);
            DoubleGameInviteHelper.updateInviteStatus(invite, DoubleGameInviteMsgStatus.Accepted);
            LinkOpener.openLink(this, GameWebLinks.buildGameRoomLink(String.valueOf(result.roomId), convId) + "&msgId=" + (CheckUtils.isNotNull(invite) ? invite.msgId : 0));
        }
    }

    @Subscribe
    public void onDoubleGameCreateRoomHandler(DoubleGameCreateRoomHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            if (result.flag) {
                // On success `loadingDialog` is handed to `sendInviteMessage` instead of being
                // dismissed here.
                DoubleGameInviteHelper.sendInviteMessage(loadingDialog, result.toUin, result.gameType, result.roomId);
            } else {
                LoadingDialog.dismissLoading(loadingDialog);
                NetErrorHandler.showErrorCode(result.errorCode);
            }
        }
    }

    @Subscribe
    public void onDownloadVoiceHandlerResult(DownloadVoiceHandler.Result result) {
        // Auto-plays a voice message only after a re-download for this conversation, and only when
        // the message is still in the adapter, no recording is in progress and the audio file
        // exists on disk.
        if (result.flag && CheckUtils.isNotNull(chatAdapter) && CheckUtils.isNotNull(chattingKeyBoardBar) && CheckUtils.isNotNull(result.msgEntity)) {
            if (convId == result.msgEntity.convId && result.isReDownload) {
                if (chatAdapter.hasData(String.valueOf(result.msgEntity.msgId))) {
                    MsgVoiceEntity msgVoiceEntity = (MsgVoiceEntity) result.msgEntity.extensionData;

                    // Skipping playback while recording keeps a downloaded clip from starting in
                    // the middle of a new voice recording.
                    if (!chattingKeyBoardBar.isRecording()) {
                        String audioPath = AudioStore.getAudioPath(result.msgEntity.convId, msgVoiceEntity.name);
                        if (FileOps.fileExists(audioPath)) {
                            MDChatVoicePlayUtils.INSTANCE.playAudio(this, result.msgEntity.getMsgIdStr(), audioPath, msgVoiceEntity.type, msgVoiceEntity.duration);
                        }
                    }
                }
            }
        }
    }

    @Subscribe
    public void onEmojiSelectEvent(EmojiClickEvent event) {
        // `chatAdapter` being non-null serves as the readiness check before the emoji is inserted
        // into the footer text.
        if (CheckUtils.isNotNull(chatAdapter)) {
            SmilyService.onAddSmily(chattingKeyBoardBar.getFooterEditText(), event.emoji, this);
        }
    }

    private void handleGameStatusResult(GameStatusGetHandler.Result result) {
        // Only status requests made for a double-game invite are handled here, and the regular
        // poll results return at once.
        if (!result.isDoubleGame) {
            return;
        }
        if (result.flag && CheckUtils.isNotNull(result.gameBuddyInfo)) {
            // An idle peer is sent the invite and loading stays up for the invite flow. A busy
            // peer or a failed request dismisses loading.
            if (result.gameBuddyInfo.idle) {
                DoubleGameInviteHelper.sendGameInvite(getPageName(), convId, result.gameType);
            } else {
                LoadingDialog.dismissLoading(loadingDialog);
                ToastUtil.show(ResourceUtils.getStringFormatted(R.string.string_game_double_game_user_busy, getPeerDisplayName()));
            }
        } else {
            LoadingDialog.dismissLoading(loadingDialog);
            NetErrorHandler.showErrorCode(result.errorCode);
        }
    }

    private String getPeerDisplayName() {
        // Returns an empty string when the peer's profile is not cached, so the formatted message
        // still builds.
        UserProfileVO friendInfo = UserInfoFacade.getUserInfo(convId);
        return CheckUtils.isNotNull(friendInfo) ? friendInfo.getDisplayName() : "";
    }

    @Subscribe
    public void onGameStatusGetHandlerResult(GameStatusGetHandler.Result result) {
        // Both the poll and the double-game status check arrive here. `handleGameStatusResult`
        // acts only on the latter, then the banner logic runs for every result for this page and
        // peer.
        if (result.isSenderEqualTo(getPageName())) {
            if (convId == result.friendUid) {
                handleGameStatusResult(result);
                // The banner shows only when the request succeeded, the peer is a game buddy,
                // `gameBuddyInfo` is non-null, the game type is supported and `roomId > 0`.
                // Example: `roomId` 0 falls through to the hide below.
                if (result.flag && PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy == RelationService.getGameBuddyRelationStatus(convId)) {
                    GameBuddyInfo gameBuddyInfo = result.gameBuddyInfo;
                    if (CheckUtils.isNotNull(gameBuddyInfo)) {
                        long roomId = gameBuddyInfo.roomId;
                        GameType gameType = gameBuddyInfo.getGameType();

                        if (GameType.NotSupport != gameType && roomId > 0) {
                            ViewVisibleUtils.setVisibleGone(gameStatusView, true);
                            // Selects the last item (item count minus one) when the banner is
                            // shown.
                            recyclerSwipeLayout.getRecyclerView().setSelection(recyclerSwipeLayout.getRecyclerView().getAdapter().getItemCount() - 1);
                            // The banner's tag holds the buddy info that `onGameStatusView` reads
                            // on click.
                            ViewUtil.setTag(gameStatusView, gameBuddyInfo, R.id.info_tag);

                            if (GameType.isVoiceRoomType(gameType)) {
                                gameIconIv.setImageResource(R.drawable.ic_chat_voice_chatroom);
                                String who = getPeerDisplayName();
                                TextViewUtils.setText(gameStatusTv, ResourceUtils.getStringFormatted(R.string.who_chatting_int_private_chat_room,who));
                            } else {
                                GameInfo gameInfo = GameInfoFetcher.fetchGameInfo(gameType.value);
                                // When no game info is found, the icon and text keep whatever the
                                // banner showed before.
                                if (CheckUtils.isNotNull(gameInfo)) {
                                    ViewImageLoader.showWithRetryDefault(gameInfo.getGameLogo(), gameIconIv);
                                    if (Gendar.Female == gameBuddyInfo.gendar) {
                                        TextViewUtils.setText(gameStatusTv, ResourceUtils.getStringFormatted(R.string.string_game_friends_playing_game_female, gameInfo.getGameName()));
                                    } else {
                                        TextViewUtils.setText(gameStatusTv, ResourceUtils.getStringFormatted(R.string.string_game_friends_playing_game, gameInfo.getGameName()));
                                    }
                                }
                            }
                            // Returning here skips the hide and tag clear below, which cover every
                            // other outcome.
                            return;
                        }
                    }
                }
                ViewVisibleUtils.setVisibleGone(gameStatusView, false);
                ViewUtil.setTag(gameStatusView, null, R.id.info_tag);
            }
        }
    }

    @OnClick(R.id.id_game_status_view)
    public void onGameStatusView(View view) {
        if (view.getId() == R.id.id_game_status_view) {
            // Offline, a click shows the common error and opens nothing.
            if (!ConnectionsManager.getInstance().isConnected()) {
                ToastUtil.showResToast(R.string.common_error);
                return;
            }

            GameBuddyInfo gameBuddyInfo = (GameBuddyInfo) ViewUtil.getTag(gameStatusView, R.id.info_tag);
            if (CheckUtils.isNotNull(gameBuddyInfo)) {
                // A nonzero room opens the game room link when the game type is supported. A zero
                // room opens the user info dialog built from the buddy info.
                if (gameBuddyInfo.roomId != 0) {
                    GameType gameEnum = gameBuddyInfo.getGameType();
                    GameLog.logError("gameFriendsListAdapter onItemClick gameType:" + gameEnum + ",roomId:" + gameBuddyInfo.roomId + ",getGameid():" + gameBuddyInfo.getGameType());
                    if (GameType.NotSupport != gameEnum) {
                        String url = GameWebLinks.buildGameRoomLink(String.valueOf(gameBuddyInfo.roomId), convId);
                        LinkOpener.openLink(this, url);
                    }
                } else {
                    GameUserInfoBaseDialog.newInstance(UserInfoConverter.fromBuddyInfo(gameBuddyInfo), false, getSupportFragmentManager());
                }
            }
        }
    }

    @Subscribe
    public void onImageFilterEvent(MDImageFilterEvent event) {
        // Only filtered images matched to this page are sent, as normal pictures into this
        // conversation.
        if (MDImageFilterEvent.isMatch(event, getPageName())) {
            MessageSender.getInstance().sendPic(talkType, convId, event.newImagePath, PicType.NORMAL);
        }
    }

    @Subscribe
    public void onInviteActivityPass(InvitePassCheckingHandler.Result result) {
        // Dismisses the loading shown by `handleFriendRoomInvite`. Success marks the invite
        // checked and sends the verified text, `INVITE_PASS_CHECKING_ERROR` marks it unchecked,
        // and other errors show a generic tip.
        if (result.isSenderEqualTo(getPageName())) {
            if (convId == result.friendUid) {
                LoadingDialog.dismissLoading(loadingDialog);
                if (result.flag) {
                    FriendRoomMsgHelper.markInviteChecked(result.msgEntity, true);
                    GameChatHelper.sendText(convId, ResourceUtils.getString2(R.string.string_verified_msg_text));
                } else {
                    if (RestApiError.INVITE_PASS_CHECKING_ERROR.getErrorCode() == result.errorCode) {
                        FriendRoomMsgHelper.markInviteChecked(result.msgEntity, false);
                    } else {
                        ApiErrorTips.showCommonError(result.errorCode);
                    }
                }
            }
        }
    }

    @Override
    public void onBackKey() {
        // The draft is saved before `super.onBackKey()`, which may end the activity.
        DraftManager.saveDraft(this);

        super.onBackKey();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume keys adjust the music stream with UI and sound and are consumed. Any other key,
        // or any throwable from the audio service, falls through to the superclass.
        try {
            AudioManager audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
            int streamType = AudioManager.STREAM_MUSIC;

            if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                audioManager.adjustStreamVolume(streamType, AudioManager.ADJUST_RAISE,
                        AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                audioManager.adjustStreamVolume(streamType, AudioManager.ADJUST_LOWER,
                        AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                return true;
            }
        } catch (Throwable ignored) {

        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the game status poll that `onResume` started, and it is started again on the next
        // resume.
        gameStatusView.removeCallbacks(gameStatusRefresher);

        MDChatVoicePlayUtils.INSTANCE.stopAudio();

        // The panel is collapsed when the keyboard is up or an auto view height is recorded.
        if (chattingKeyBoardBar.isKeyboardShowing() || chattingKeyBoardBar.getInitAutoViewHeight() > 0) {
            chattingKeyBoardBar.hideAutoView(true);
        }
    }

    @Subscribe
    public void onRelationModifyHandlerResult(RelationModifyHandler.Result result) {
        // For a successful change to this peer: an apply status shows a toast; a none status
        // closes the chat, after a 2 s delay with a toast when the reason is a sensitive word; any
        // other status only dismisses loading.
        if (CheckUtils.isNotNull(chattingKeyBoardBar)) {
            if (convId == result.toUid) {
                if (result.flag) {
                    if (PbGameBuddy.GameBuddyRelationStatus.kRelationApply == result.gameBuddyRelationStatus) {
                        LoadingDialog.dismissLoading(loadingDialog);
                        ToastUtil.showResToast(R.string.string_game_friend_apply_success);
                    } else if (PbGameBuddy.GameBuddyRelationStatus.kRelationNone == result.gameBuddyRelationStatus) {
                        if (PbGameBuddy.GameBuddyUnbuddyReason.kUnbuddyReasonSensitiveWord == result.gameBuddyUnbuddyReason) {
                            ToastUtil.showResToast(R.string.string_chat_sensitive_delete_tip);
                            // The 2 s delay leaves the sensitive-word toast on screen before
                            // loading is dismissed and the activity finishes.
                            chattingKeyBoardBar.postDelayed(() -> {
                                LoadingDialog.dismissLoading(loadingDialog);
                                finish();
                            }, 2000);
                        } else {
                            finish();
                        }
                    } else {
                        LoadingDialog.dismissLoading(loadingDialog);
                    }
                } else {
                    LoadingDialog.dismissLoading(loadingDialog);
                    // Error code 4 with a nonzero friends limit shows the limit dialog with that
                    // count, and any other failure shows the error code.
                    if (4 == result.errorCode && 0 != result.friendsLimitCount) {
                        GameFriendsCountLimitDialog.newInstance(getSupportFragmentManager(), result.friendsLimitCount);
                    } else {
                        NetErrorHandler.showErrorCode(result.errorCode);
                    }
                }
            }
        }
    }

    @Subscribe
    public void onReportUserHandlerResult(ReportUserHandler.Result result) {
        // A report result for this page triggers `unbuddy` for this peer whether or not the report
        // succeeded.
        if (result.isSenderEqualTo(getPageName())) {
            GameBuddyRelationRequests.unbuddy(getPageName(), convId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume refreshes relation, game status and profile, then schedules the first poll
        // for 10 s later, after which the refresher repeats every 30 s.
        GameBuddyRelationRequests.getRelation(getPageName(), convId);
        GameBuddyRelationRequests.getGameStatus(getPageName(), convId);
        UserProfileApi.loadProfileRefresh(getPageName(), convId, true);
        gameStatusView.postDelayed(gameStatusRefresher, 10 * 1000);
        DoubleGameInviteHelper.syncCurrentRoom();
    }

    @Subscribe
    public void onRewardGetHandler(RewardGetHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            // Dismisses the loading shown by `handleRewardGet`.
            LoadingDialog.dismissLoading(loadingDialog);
            if (result.flag) {
                MsgEntity msgEntity = result.msgEntity;
                MsgRewardInfo msgRewardInfo;
                NewMsgRewardInfo newMsgRewardInfo;

                MsgExtensionData extensionData = msgEntity.extensionData;
                // Sets `hasGotIt` on whichever reward type the message carries and opens the
                // dialog for that type. The message is then stored and its row redrawn, including
                // when the extension is neither type.
                if (extensionData instanceof MsgRewardInfo) {
                    msgRewardInfo = (MsgRewardInfo) extensionData;
                    msgRewardInfo.hasGotIt = true;

                    ChatRewardGetDialog.newInstance(getSupportFragmentManager(), msgEntity);
                } else if (extensionData instanceof NewMsgRewardInfo) {
                    newMsgRewardInfo = (NewMsgRewardInfo) extensionData;
                    newMsgRewardInfo.hasGotIt = true;
                    EidAlAdhaDialog.newDialog(getSupportFragmentManager(), msgEntity);
                }

                NewMessageService.getInstance().updateChatMessage(msgEntity);
                chatAdapter.updateData(String.valueOf(msgEntity.msgId));
            } else {
                ApiErrorTips.showError(result.errorCode);
            }
        }
    }

    @Subscribe
    public void onStickersSelectEvent(StickerTapEvent event) {
        // A downloaded sticker is sent at once. Otherwise a download starts and its result comes
        // to `onToptopStickersDownloadHandlerResult`.
        if (CheckUtils.isNotNull(event)) {
            if (event.downloaded) {
                ChatMessageTextUtils.sendSticker(chatAdapter, convId, talkType, event.entity);
            } else {
                StickerDownloadTracker.downloadSticker(event.entity, true, "", false);
            }
        }
    }

    @Subscribe
    public void onToptopStickersDownloadHandlerResult(ToptopStickersDownloadHandler.Result result) {
        // Only downloads started outside a room are handled. `isNeedSend` separates a sticker the
        // user tapped to send from a sticker shown in a chat row, which is tracked per message id.
        if (!result.isFromRoom) {
            if (result.flag) {
                if (result.isNeedSend) {
                    // Progress updates only post the progress event. The final success clears the
                    // state and sends the sticker, then posts the event too.
                    if (!result.isProgressUpdate) {
                        StickerDownloadTracker.removeDownloadState(result.msgId);
                        ChatMessageTextUtils.sendSticker(chatAdapter, convId, talkType, result.stickersEntity);
                    }
                    StickersEntity entity = result.stickersEntity;
                    StickerDownloadEvent.post(entity.stickerUrl, entity.stickerId, result.progress, result.isProgressUpdate, false);
                } else {
                    // For a row sticker, progress is recorded as a downloading state and
                    // completion removes it. The whole list is redrawn in both cases.
                    if (result.isProgressUpdate) {
                        StickerDownloadTracker.setDownloadState(result.msgId, new GameDownloadState(true, result.progress, false));
                    } else {
                        StickerDownloadTracker.removeDownloadState(result.msgId);
                    }
                    chatAdapter.notifyDataSetChanged();
                }
            } else {
                if (result.isNeedSend) {
                    StickersEntity entity = result.stickersEntity;
                    // A failed send download posts progress -1 with the failed flag. A failed row
                    // download records a failed state and redraws that one message.
                    StickerDownloadEvent.post(entity.stickerUrl, entity.stickerId, -1, false, true);
                    StickerDownloadTracker.removeDownloadState(result.msgId);
                } else {
                    StickerDownloadTracker.setDownloadState(result.msgId, new GameDownloadState(false, 0, true));
                    updateChatData(result.msgId);
                }
            }
        }
    }

    @Subscribe
    public void onUpdateMessageEvent(DismissEvent event) {
        // A `DismissEvent` redraws the whole list.
        chatAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onUploadChatPic(UpLoadHelper.Result result) {
    }

    @Override
    @Subscribe
    public void onUpdateUserEvent(UserUpdateEvent event) {
        super.onUpdateUserEvent(event);
    }

    @Override
    @Subscribe
    public void onUserGetEvent(UserInfoEvent event) {
        super.onUserGetEvent(event);

    }

    @Subscribe
    public void onUserProfileHandlerResult(UserProfileHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            // Every profile result for this page re-evaluates the input mode, because the cached
            // profile may now flag the peer differently or supply the banner's name and gender.
            refreshLowVersionState();

            // Only results tagged `CHAT_GUARD`, from `requestChatGuard`, dismiss loading and open
            // the guard dialog.
            if (ProfileSourceType.CHAT_GUARD == result.profileSourceType) {
                LoadingDialog.dismissLoading(loadingDialog);
                if (result.flag && CheckUtils.isNotNull(result.profileUser)) {
                    showGuardDialog(result.profileUser);
                } else {
                    NetErrorHandler.showErrorCode(result.errorCode);
                }
            }
        }
    }

    @Subscribe
    public void onVoiceEvent(VoiceStreamEvent event) {
        try {
            VoiceStreamEvent.VoiceStreamEventType type = event.getType();
            // START stops both players and vibrates for 50 ms. COMPLETE sends a SENDING chatting
            // event, STOP_SHORT shows the too-short toast and CANCEL does nothing. Any throwable
            // is logged.
            if (VoiceStreamEvent.VoiceStreamEventType.START == type) {
                MDChatVoicePlayUtils.INSTANCE.stopAudio();
                VoicePlayUtils.INSTANCE.stopAudio();
                VibratorUtils.vibrate(AppInfoUtils.getAppContext(), 50);
            } else if (VoiceStreamEvent.VoiceStreamEventType.CANCEL == type) {
            } else if (VoiceStreamEvent.VoiceStreamEventType.COMPLETE == type) {
                ChattingEventUtils.send(ChattingEventType.SENDING);
            } else if (VoiceStreamEvent.VoiceStreamEventType.STOP_SHORT == type) {
                ToastUtil.showResToast(R.string.string_game_chat_voice_record_too_short);
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    @Subscribe
    public void onWealthClubAllowJoinHandler(WealthClubAllowJoinHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            LoadingDialog.dismissLoading(loadingDialog);
            if (result.flag) {
                WealthMsgSender.sendWealthJoined(result.inviteUid, result.unionName);
            } else {
                // `WEALTH_CLUB_NO` is left without a tip, and every other error code is shown.
                if (RestApiError.WEALTH_CLUB_NO.getErrorCode() != result.errorCode) {
                    ApiErrorTips.showError(result.errorCode);
                }
            }
        }
    }

    @Subscribe
    public void onWealthInfoHandlerResult(WealthInfoHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            LoadingDialog.dismissLoading(loadingDialog);
            if (result.flag) {
                // Stores the fetched info in `WealthMsgSender`'s static field before the info
                // screen is opened for the message.
                WealthMsgSender.wealthInfo = result.wealthInfo;
                WealthNavigator.openWealthInfo(this, convId, result.msgEntity);
            } else {
                if (RestApiError.WEALTH_CLUB_NO.getErrorCode() != result.errorCode) {
                    ApiErrorTips.showError(result.errorCode);
                }
            }
        }
    }

    @Subscribe
    public void onWealthInviteFriendsHandlerResult(WealthInviteFriendsHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            LoadingDialog.dismissLoading(loadingDialog);
            if (result.flag) {
                // Marks the message as got, then sends the invite-friend message for the returned
                // union.
                WealthMsgSender.markWealthGot(result.msgEntity);
                WealthMsgSender.sendWealthInviteFriend(convId, result.unionId);
            } else {
                if (RestApiError.WEALTH_CLUB_NO.getErrorCode() != result.errorCode) {
                    ApiErrorTips.showError(result.errorCode);
                }
            }
        }
    }

    @Subscribe
    public void onWithdrawMsgHandler(WithdrawMsgHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            // Closes the waiting dialog opened in `withdrawMessageWithTimeCheck`. On failure,
            // error code 9 shows the old-version tip and any other code shows the error.
            TipDialog.dismissSafely(waitingDialog);
            if (!result.flag) {
                if (9 == result.errorCode) {
                    TipDialog.showTip(this, ResourceUtils.getString2(R.string.string_msg_opt_withdraw_old_version));
                } else {
                    NetErrorHandler.showErrorCode(result.errorCode);
                }
            }
        }
    }

    public void showDeleteMessageDialog(MsgEntity msgEntity, String partMsgId) {
        // A null message opens no dialog.
        if (CheckUtils.isNull(msgEntity)) {
            return;
        }

        GameAlertDialogFactory.createDeleteMessageDialog(this, new GameDialogClickListener() {
            @Override
            public void onClick2(int action, DialogWhich which, Object tag) {
                if (DialogWhich.DIALOG_POSITIVE == which) {
                    // A confirmed delete removes the message from the store and broadcasts
                    // `MSG_DELETE`. When `partMsgId` is non-empty, an update for that part message
                    // follows.
                    NewMessageService.getInstance().removeChatMessage(msgEntity.convId, String.valueOf(msgEntity.msgId), false);
                    ChattingEventUtils.sendBroadcast2(ChattingEventType.MSG_DELETE, String.valueOf(msgEntity.convId), String.valueOf(msgEntity.msgId));

                    if (CheckUtils.isNotEmptyString(partMsgId)) {
                        ChattingEventUtils.sendUpdatePartMsg(msgEntity.convId, partMsgId);
                    }
                }
            }
        });
    }

    public void showSensitiveWordsTips() {
        SensitiveWordsSecurityTipsDialog.newInstance(getSupportFragmentManager(), convId, true, false);
    }

    public void showWithdrawDialog(final MsgEntity msgEntity) {
        GameAlertDialogFactory.createWithdrawDialog(this, new GameDialogClickListener() {
            @Override
            public void onClick2(int action, DialogWhich which, Object tag) {
                if (DialogWhich.DIALOG_POSITIVE == which) {
                    withdrawMessageWithTimeCheck(msgEntity);
                }
            }
        });
    }

    private void withdrawMessageWithTimeCheck(MsgEntity msgEntity) {
        // Age of the message by server time. Example: server time 1,000,000 ms and timestamp
        // 900,000 ms give 100,000 ms, which is under 300,000, so the recall goes out. A zero or
        // negative age counts as timed out.
        long timeMS = ConnectionsManager.getInstance().getServerTime() - msgEntity.timestamp;
        // a message can only be withdrawn within five minutes of being sent
        boolean isTimeValid = timeMS > 0 && timeMS < 5 * 60 * 1000L;
        if (isTimeValid) {
            // The waiting dialog cannot be cancelled by the user, and `onWithdrawMsgHandler`
            // dismisses it when the result arrives.
            waitingDialog.setCancelableAndOutside(false);
            waitingDialog.setProgressVisible(true);
            TipDialog.showSafely(waitingDialog);

            RecallMsgRequests.recallMessage(getPageName(), msgEntity);
        } else {
            TipDialog.showTip(this, ResourceUtils.getString2(R.string.string_msg_opt_withdraw_tip_timeout));
        }
    }

    @Override
    public void onChattingEvent(ChattingEvent event) {
        super.onChattingEvent(event);
        // Send failure, send success, stranger refresh, read, translate and voice download events
        // each redraw the single message named by `chattingMsgId`.
        if (ChattingEventType.SEND_FAIL == event.chattingEventType) {
            updateChatData(event.chattingMsgId);
        } else if (ChattingEventType.SEND_SUCC == event.chattingEventType) {
            updateChatData(event.chattingMsgId);
        } else if (ChattingEventType.STRANGER_REFRESH == event.chattingEventType) {
            updateChatData(event.chattingMsgId);
        } else if (ChattingEventType.MSG_READ == event.chattingEventType || ChattingEventType.TRANSLATE_CHANGE == event.chattingEventType || ChattingEventType.VOICE_DOWNLOAD == event.chattingEventType) {
            updateChatData(event.chattingMsgId);
        } else if (ChattingEventType.RESEND == event.chattingEventType) {
            final String info = event.info;

            MsgEntity msgEntity = NewMessageService.getInstance().getMsgEntity(info, convType);
            // For a message with sensitive content, while the check is not turned off for this
            // peer, `deleteFailedMessage` runs only after the dialog's positive button. Otherwise
            // it runs at once.
            if (CheckUtils.isNotNull(msgEntity) && !HashSetPref.isCloseSendSensitiveCheck(convId) && msgEntity.isHasSensitive()) {
                GameAlertDialogFactory.createSingleChatSensitiveDialog(this, new GameDialogClickListener() {
                    @Override
                    public void onClick2(int action, DialogWhich which, Object tag) {
                        if (DialogWhich.DIALOG_POSITIVE == which) {
                            ChatMessageTextUtils.deleteFailedMessage(convId, info, convType);
                        }
                    }
                }, msgEntity);
            } else {
                ChatMessageTextUtils.deleteFailedMessage(convId, info, convType);
            }
        } else if (ChattingEventType.RELATION == event.chattingEventType) {
            onSilentUpdate(false);
        }
    }

    @Subscribe
    public void onUpdateChatEvent(TextEvent event) {
        // The event text is used as a message id, and empty text is ignored.
        if (CheckUtils.isNotNull(event) && !CheckUtils.isStringEmpty(event.text)) {
            GameLog.logError("MDUpdateChatEvent, msgId:" + event.text + "," + MDChatVoicePlayUtils.INSTANCE.isPlayingTag(event.text));
            updateChatData(event.text);
        }
    }

    private void onSilentUpdate(boolean isServerRelation) {
    }

    public void showGuardDialog(MDProfileUser mGuardInfoUser) {
        if (CheckUtils.isNotNull(mGuardInfoUser) && CheckUtils.isNotNull(mGuardInfoUser.getUserInfo())) {
            // With no guard info, `BuyGuardianDialog` opens; otherwise `FightGuardDialog` opens
            // with the existing guard info. Both get the peer's name and uid.
            if (CheckUtils.isNull(mGuardInfoUser.getUserGuardInfo())) {
                BuyGuardianDialog.newInstance(getSupportFragmentManager(), mGuardInfoUser.getUserGuardInfo(), mGuardInfoUser.getUserInfo().getDisplayName(), mGuardInfoUser.getUserInfo().getUid(), 0, false);
            } else {
                FightGuardDialog.newInstance(getSupportFragmentManager(), mGuardInfoUser.getUserGuardInfo(), mGuardInfoUser.getUserInfo().getDisplayName(), mGuardInfoUser.getUserInfo().getUid(), 0, false);
            }
        }
    }

    public void handleWithdrawEntityText(MsgEntity msgEntity) {
        try {
            // Only a message carrying a `WithdrawEntity` has its withdrawn text put back into the
            // input bar. Any throwable is logged.
            if (CheckUtils.isNotNull(msgEntity) && CheckUtils.isNotNull(msgEntity.extensionData) && msgEntity.extensionData instanceof WithdrawEntity) {
                WithdrawEntity extensionData = (WithdrawEntity) msgEntity.extensionData;
                DraftManager.insertSmileyTextAndShowBar(chattingKeyBoardBar.getFooterEditText(), extensionData.withdrawText, chattingKeyBoardBar);
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    public void handleRewardGet(MsgEntity msgEntity) {
        // Loading is shown before the type check. `onRewardGetHandler` dismisses it when a result
        // for this page arrives.
        LoadingDialog.showLoading(loadingDialog);

        MsgRewardInfo msgRewardInfo;
        NewMsgRewardInfo newMsgRewardInfo;

        MsgExtensionData extensionData = msgEntity.extensionData;
        if (extensionData instanceof MsgRewardInfo) {
            msgRewardInfo = (MsgRewardInfo) extensionData;
            GameNetRequests.requestRewardGet(getPageName(), msgEntity, msgRewardInfo.bid);
        } else if (extensionData instanceof NewMsgRewardInfo) {
            newMsgRewardInfo = (NewMsgRewardInfo) extensionData;
            GameNetRequests.requestRewardGet(getPageName(), msgEntity, newMsgRewardInfo.bid);
        }
    }

    public void handleWealthMessageClick(MsgEntity msgEntity) {
        ChatType msgType = msgEntity.msgType;
        // Acts only on wealth messages. The message type selects the action: invite-friend fetches
        // wealth info, joined or remind opens the pay dialog, invite-me asks to join the club, and
        // coin opens the wealth home link.
        if (msgEntity.extensionData instanceof MsgWealthInfo) {

            if (ChatType.ACTIVITY_WEALTH_INVITE_FRIEND == msgType) {
                LoadingDialog.showLoading(loadingDialog);
                WealthRequests.getWealthInfo(getPageName(), convId, msgEntity);
            } else if (ChatType.ACTIVITY_WEALTH_JOINED == msgType || ChatType.ACTIVITY_WEALTH_REMIND == msgType) {
                MDBasePayDialogFragment.newFragment(getSupportFragmentManager(), false, PaySource.WebActivity, 0, null);
            } else if (ChatType.ACTIVITY_WEALTH_INVITE_ME == msgType) {
                LoadingDialog.showLoading(loadingDialog);
                WealthRequests.allowClubJoin(getPageName(), convId);
            } else if (ChatType.ACTIVITY_WEALTH_COIN == msgType) {
                LinkOpener.openLink(this, GameWebLinks.getGoWHomeUrl());
            }
        }
    }
}
