/*
 * Base screen for one chat conversation: onCreate reads the conversation id from the intent,
 * builds the message adapter and registers this activity for chatting events, while subclasses
 * supply the layout, the talk type and loadChatData. The list holds message-id strings that
 * NewMessageService fills. CHATTING_INIT, SENDING and RECEIVE rebuild the whole list and hand it
 * to MDChatAdapter; LOAD_HISTORY pages older ids in through showChatList. convId, convType and
 * chatAdapter are shared by every handler, so initChatParams must run before the adapter is
 * created. onResume and onPause tell NewMessageService when the conversation is shown or left, and
 * isThisConv is asked before received messages are reported read.
 */
package com.lanvalix.md.chat.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLogger;
import base.sys.notify.NotificationUtils;

import butterknife.BindView;

import com.game.model.ReportPositionTypeEnum;
import com.game.model.sys.ReportEnum;
import com.game.net.GameBuddySettingRequests;
import com.game.net.GameNetRequests2;
import com.game.sys.filter.ForbidWordFilter;
import com.game.friends.android.R;
import com.lanvalix.common.logger.EventLog;
import com.lanvalix.common.util.DeviceUtils;
import com.lanvalix.chat.action.ChatActionFactory;
import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.dialog.TipDialog;
import com.lanvalix.event.model.MDUpdateUserType;
import com.lanvalix.event.model.UserInfoEvent;
import com.lanvalix.event.model.UserUpdateEvent;
import com.lanvalix.md.base.ui.MDBaseNormalActivity;
import com.lanvalix.md.chat.adapter.MDChatAdapter;
import com.lanvalix.md.chat.event.ChattingEvent;
import com.lanvalix.md.chat.event.ChattingEventHandler;
import com.lanvalix.md.chat.event.ChattingEventListener;
import com.lanvalix.md.chat.event.ChattingEventReceiver;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.md.chat.event.ChattingEventUtils;
import com.lanvalix.md.chat.utils.ChatMessageTextUtils;
import com.lanvalix.md.chat.utils.ConvTypeUtils;
import com.lanvalix.md.dialog.utils.DialogItem;
import com.lanvalix.md.dialog.utils.DialogWhich;
import com.lanvalix.md.main.utils.MainTabUtils;
import com.lanvalix.micosocket.MessageSender;
import com.lanvalix.model.pref.user.HashSetPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.service.RelationService;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.text.SpannableCache;

import app.util.CheckUtils;

import app.chat.gameinvite.DoubleGameCountDownService;
import app.chat.gameinvite.DoubleGameInviteHelper;
import app.chat.gameinvite.MsgCountDownTimeService;

import game.pref.GameTipPointPref;
import game.pref.GameUserPref;

import ixdevik.sdkservice.SdkServiceHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import widget.md.view.layout.CommonToolbar;
import widget.md.view.swiperefresh.RecyclerSwipeLayout;

import static com.lanvalix.md.chat.event.ChattingEventType.CHATTING_INIT;
import static com.lanvalix.md.chat.event.ChattingEventType.LOAD_HISTORY;
import static com.lanvalix.md.chat.event.ChattingEventType.MSG_DELETE;
import static com.lanvalix.md.chat.event.ChattingEventType.RECEIVE;
import static com.lanvalix.md.chat.event.ChattingEventType.SENDING;
import static com.lanvalix.md.chat.event.ChattingEventType.SEND_SUCC;
import static com.lanvalix.md.chat.event.ChattingEventType.SET_ZERO;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.functions.Action1;

/**
 * <p> 聊天窗口基类
 */

public abstract class MDChatBaseActivity extends MDBaseNormalActivity implements ChattingEventListener,
        RecyclerSwipeLayout.LoadListener,
        CommonToolbar.ToolbarClickListener {

    /**
     * Required in the layout; holds the message RecyclerView and the pull gesture that loads
     * history.
     */
    @BindView(R.id.id_swipe_recycler_layout)
    RecyclerSwipeLayout recyclerSwipeLayout;

    /**
     * Looked up as optional, so it is null when the layout has no toolbar; onCreate checks for
     * that before setting the click listener.
     */
    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;

    protected LoadingDialog loadingDialog;
    /**
     * Read from the "convId" extra, where 0 means none and closes the screen. It is compared
     * directly with user ids in the user events and with the conversation id carried in event info
     * strings.
     */
    protected long convId;
    /**
     * Conversation title from ChatMessageTextUtils, passed with convId to every header
     * unread-count update.
     */
    protected String chatTag;
    protected TalkType talkType;
    protected ConvType convType;
    protected MDChatAdapter chatAdapter;
    /**
     * Wraps this activity; the receiver registered with it is kept in chattingEventReceiver so
     * onDestroy can unregister it, after which both are null.
     */
    protected ChattingEventHandler chattingEventListener;
    private ChattingEventReceiver chattingEventReceiver;

    // 等待弹窗
    protected TipDialog waitingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the toolbar and list are used below.
        setContentView(getLayoutId());

        if (CheckUtils.isNotNull(commonToolbar)) {
            commonToolbar.setToolbarClickListener(this);
        }
        // 进入页面时始终隐藏软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Must come before the adapter is built because MDChatAdapter takes convType. When convId
        // is 0, finish() only schedules closing, so the rest of onCreate still runs with talkType
        // and convType unset.
        initChatParams();

        GameBuddySettingRequests.requestBuddyInfoToMe(getPageName(), convId);
        GameBuddySettingRequests.requestBuddyInfo(getPageName(), convId);

        // Events sent through ChattingEventUtils reach onChattingEvent only after this
        // registration.
        chattingEventListener = new ChattingEventHandler(this);
        chattingEventReceiver = ChattingEventUtils.register(this, chattingEventListener);

        // Cannot be dismissed by touch or back, so it stays up while a report request started in
        // handleReportAction runs.
        loadingDialog = LoadingDialog.create(this);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);
        waitingDialog = TipDialog.create(this);

        chatAdapter = new MDChatAdapter(this, convType);
        // Posting waits for layout, so getLocationOnScreen gives the list's real position; its y
        // value, index 1, goes to ChatActionFactory. Until this runs the adapter has no action
        // listener.
        recyclerSwipeLayout.post(new Runnable() {
            @Override
            public void run() {
                int[] recyclerViewXY = new int[2];
                recyclerSwipeLayout.getLocationOnScreen(recyclerViewXY);
                chatAdapter.setListener(new ChatActionFactory(getPageName(), MDChatBaseActivity.this,
                        chatAdapter, recyclerViewXY[1]));
            }
        });

        // Pull-to-refresh starts off and is turned on only once the CHATTING_INIT load finds 10 or
        // more messages; the footer stays off, so onLoadMore only stops its spinner.
        recyclerSwipeLayout.setIRefreshListener(this);
        recyclerSwipeLayout.setFooterEnabled(false);
        recyclerSwipeLayout.setEnabled(false);
        recyclerSwipeLayout.getRecyclerView().setVerticalScrollBarEnabled(false);
        recyclerSwipeLayout.getRecyclerView().createVerticalLayoutManager();
        recyclerSwipeLayout.getRecyclerView().setAdapter(chatAdapter);

        EventLog.eventD("initChatView onCreate");
        // Sends CHATTING_INIT, clears the adapter and asks the subclass to load.
        resetChat();
    }

    @Override
    public void onDestroy() {
        // Stops the message and game-invite countdowns kept for this conversation.
        MsgCountDownTimeService.release("onDestroy", convId);
        DoubleGameCountDownService.release("onDestroy", convId);

        SpannableCache.clearCache();

        // Each cleanup step has its own try so a failure in one still lets the others and
        // super.onDestroy run.
        try {
            ChattingEventUtils.unregister(this, chattingEventReceiver);
            chattingEventReceiver = null;
            chattingEventListener = null;
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
        try {
            LoadingDialog.dismissLoading(loadingDialog);
            LoadingDialog.dismissDialog(loadingDialog);
            loadingDialog = null;
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }

        try {
            TipDialog.dismissSafely(waitingDialog);
            TipDialog.cancelAndDismiss(waitingDialog);
            waitingDialog = null;
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }

        System.gc();
        System.runFinalization();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and routed to onBackKey, the same path as the toolbar back
        // button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackKey();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        EventLog.eventD("initChatView onNewIntent");
        // The instance is reused for a new intent, so the parameters are read again and the list
        // is rebuilt from scratch.
        initChatParams();
        resetChat();
    }

    @Override
    public void onPause() {
        super.onPause();

        if (CheckUtils.isNotNull(chatAdapter)) {
            // Sent game invites among the cached messages are expired when the screen leaves the
            // foreground.
            DoubleGameInviteHelper.expireSentInvites(chatAdapter.getCacheDatas());
        }

        NewMessageService.getInstance().onPauseChatActivity();

        // When takeTipPoint returns true for this key, the first-chat flag is stored in
        // GameUserPref.
        if (GameTipPointPref.takeTipPoint("USER_GAME_IS_FIRST_CHAT")) {
            GameUserPref.setFirstChat(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Marks this conversation as the open one in NewMessageService.
        NewMessageService.getInstance().onResumeChatActivity(convId);
        // The value 0 only triggers the chain. Read reports and core-service start run on the io
        // scheduler, and a Throwable there is logged so the unread reset on the main thread still
        // happens.
        Observable.just(0).observeOn(Schedulers.io()).map(new Func1<Object, Object>() {
            @Override
            public Object call(Object o) {
                try {
                    if (CheckUtils.isNotNull(chatAdapter)) {
                        MessageSender.getInstance().reportUnreadRead(chatAdapter.getCacheDatas());
                    }
                    SdkServiceHelper.startCoreServiceAfterLogin(MDChatBaseActivity.this);
                } catch (Throwable t) {
                    TopLogger.logThrowable(t);
                }
                return null;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                // The open conversation is read: its unread count goes from the list and the badges.
                NewMessageService.getInstance().updateConvToZero(convId);
                // Handled in onChattingEvent, where SET_ZERO refreshes the toolbar unread count.
                ChattingEventUtils.send(SET_ZERO);
            }
        });

        // Removes this conversation's notification, which is keyed by the conversation id as a
        // string tag.
        NotificationUtils.cancelNotification(1, String.valueOf(convId));
        // Refreshes the toolbar unread count, passing true on resume and false from the event
        // handlers.
        MainTabUtils.updateChatHeaderCount(commonToolbar, chatTag, convId, true);
    }


    @Override
    public void onDialogResult(int requestCode, DialogItem item) {
        super.onDialogResult(requestCode, item);

        if (235 == requestCode) {
            if (item.getId() == DialogWhich.DIALOG_CANCEL.value()) {

            }
        }
    }

    /**
     * Subclasses may override this; the default resolves from convId and talkType, so both must
     * already be set, as initChatParams does.
     */
    protected ConvType createConvType() {
        return ConvTypeUtils.resolveConvType(convId, talkType);
    }

    private void initChatParams() {
        try {
            // Clears the forbidden-word state before a conversation is loaded.
            ForbidWordFilter.clearWords();

            convId = getIntent().getLongExtra("convId", 0);
            EventLog.eventD("initChatView:" + convId);
            final boolean isFromStranger = getIntent().getBooleanExtra("from_stranger", false);
            final boolean isFirstOpen = getIntent().getBooleanExtra("first_create", false);
            // A missing extra yields 0, and then, or on any exception while reading, the activity
            // finishes and talkType, convType and chatTag are left unchanged.
            if (CheckUtils.isZeroLong(convId)) {
                finish();
                return;
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
            finish();
            return;
        }

        talkType = getTalkType();
        convType = createConvType();

        chatTag = ChatMessageTextUtils.getConversationTitle(convId);
    }

    private void resetChat() {
        // The INIT event goes to onChattingEvent, which reloads the full id list in the
        // background; the adapter is emptied here and the subclass loads its own data.
        ChattingEventUtils.send(CHATTING_INIT);

        chatAdapter.clear();
        loadChatData();
    }

    protected void showChatList(List<String> msgInfoList) {
        if (CheckUtils.isNull(chatAdapter)) {
            return;
        }
        try {
            // Used for history paging: the difference between the new list and what is shown is
            // the number of older messages added.
            int lastDatasCount = chatAdapter.getItemCount();
            int newDatasCount = msgInfoList.size() - lastDatasCount;
            // Fewer than 20 added messages turn pull-to-load off, so no more history pulls are
            // offered.
            if (newDatasCount < 20) {
                recyclerSwipeLayout.setEnabled(false);
            }
            chatAdapter.updateDatas(msgInfoList, false);
            if (newDatasCount >= 1) {
                // With older ids at the front, selecting the last added one keeps the view at the
                // old top. For example, 30 shown and 50 returned gives 20 added, and position 19
                // is selected.
                recyclerSwipeLayout.getRecyclerView().setSelection(newDatasCount - 1);
            }
        } catch (Throwable e2) {
            TopLogger.logThrowable(e2);
        }
    }

    /**
     * Called from initChatParams before createConvType.
     */
    protected abstract TalkType getTalkType();

    /**
     * With chat content, it shows the loading dialog and sends an IM report that carries the
     * conversation's local messages from NewMessageService. Without it, the conversation's
     * sensitive flags are cleared, the last message id is added to the ignored words, and RECEIVE
     * is broadcast for it so the list redraws. For a friend, the sensitive-acceptance setting is
     * also sent to the server and saved in HashSetPref.
     */
    public void handleReportAction(boolean reportWithChatContent, String reportMsg, ReportPositionTypeEnum reportAvatarPosition) {
        if (reportWithChatContent) {
            LoadingDialog.showLoading(loadingDialog);
            GameNetRequests2.reportUser(
                    getPageName(),
                    MeService.getMeUid(),
                    convId,
                    ReportEnum.IM_REPORT.code,
                    NewMessageService.getInstance().localConvMsgReport(convId),
                    reportMsg,
                    reportAvatarPosition);
        } else {
            ForbidWordFilter.clearSensitiveFlags(convId, convType);

            // The last message is always looked up as a single conversation, whatever convType is.
            MsgEntity lastestOnebyConv = NewMessageService.getInstance().getConvLastMsg(convId, ConvType.SINGLE);
            if (CheckUtils.isNotNull(lastestOnebyConv)) {
                ForbidWordFilter.addIgnoredWord(String.valueOf(lastestOnebyConv.msgId));
                ChattingEventUtils.sendBroadcast2(ChattingEventType.RECEIVE,
                        String.valueOf(convId),
                        String.valueOf(lastestOnebyConv.msgId));
            }

            if (RelationService.isFriend(convId)) {
                GameBuddySettingRequests.setSensitiveAcceptance(getPageName(), convId);
                HashSetPref.saveCloseReceiveSensitiveCheck(convId);
            }
        }
    }

    /**
     * Redraws one message by id and does nothing once the adapter is null.
     */
    public void updateChatData(String msgId) {
        if (CheckUtils.isNotNull(chatAdapter)) {
            chatAdapter.updateData(msgId);
        }
    }

    /**
     * Hook for subclasses, called after an avatar, name or online change of the peer, or after
     * user info for the peer or the current user arrives.
     */
    protected void onUserInfoChanged() {

    }

    /**
     * Hook called after a CHATTING_INIT load has been applied to the adapter.
     */
    protected void onChatUpdated() {

    }

    /******************UserEvent******************/
    protected void onUpdateUserEvent(UserUpdateEvent updateEvent) {
        // An avatar change of either the peer or the current user redraws every row. A name or
        // online change only calls the hook, and only for the peer.
        if (updateEvent.hasAnyType(MDUpdateUserType.USER_AVATAR_UPDATE)) {
            if (updateEvent.getUserId() == convId || MeService.isMe(updateEvent.getUserId())) {
                if (CheckUtils.allNotNull(chatAdapter)) {
                    chatAdapter.notifyDataSetChanged();
                    onUserInfoChanged();
                }
            }
        } else if (updateEvent.hasAnyType(MDUpdateUserType.USER_NAME_UPDATE) || updateEvent.hasAnyType(MDUpdateUserType.USER_ONLINE_UPDATE)) {
            if (updateEvent.getUserId() == convId) {
                onUserInfoChanged();
            }
        }
    }

    protected void onUserGetEvent(UserInfoEvent userInfoEvent) {
        // Ignored when the event carries no user info; otherwise the list redraws for the peer or
        // the current user.
        if (CheckUtils.isNotNull(userInfoEvent.userInfo)) {
            long uid = userInfoEvent.userInfo.getUid();
            if (uid == convId || MeService.isMe(uid)) {
                if (CheckUtils.isNotNull(chatAdapter)) {
                    chatAdapter.notifyDataSetChanged();
                    onUserInfoChanged();
                }
            }
        }
    }

    /******************下拉刷新******************/
    @Override
    public void onPullRefresh() {
        // Sent as an event instead of calling loadHistory, so it arrives through onChattingEvent's
        // LOAD_HISTORY branch.
        try {
            // 下拉加载历史消息
            ChattingEventUtils.send(LOAD_HISTORY);
        } catch (Throwable throwable) {
            TopLogger.logThrowable(throwable);
        }
    }

    @Override
    public void onLoadMore() {
        // The footer is disabled in onCreate, so this only stops any refresh indicator.
        recyclerSwipeLayout.setRefreshing(false);
    }

    @Override
    public void onExtraSecondOptionClick(View menuView) {
    }


    /**
     * Resource passed to setContentView at the start of onCreate.
     */
    protected abstract int getLayoutId();

    /**
     * Called by resetChat after the adapter is cleared.
     */
    protected abstract void loadChatData();

    private void loadHistory() {
        if (CheckUtils.isNull(chatAdapter)) {
            return;
        }
        // The pull spinner is stopped first so it ends even when nothing is loaded.
        recyclerSwipeLayout.finishLoad();
        // With no messages shown there is nothing older to page from.
        if (CheckUtils.isCollectionEmpty(chatAdapter.getCacheDatas())) {
            return;
        }
        // NewMessageService fills the copy-on-write list on the io scheduler, and countdowns are
        // set for game invites in it. It is then copied into an ArrayList and shown through
        // showChatList on the main thread.
        Observable.just(0).subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io()).map(new Func1<Object, ArrayList<String>>() {
            @Override
            public ArrayList<String> call(Object o) {
                CopyOnWriteArrayList<String> cacheDatas = new CopyOnWriteArrayList<>();
                NewMessageService.getInstance().historyChatIndexList(convId, cacheDatas);
                DoubleGameInviteHelper.scheduleCountdowns(cacheDatas);
                return new ArrayList<>(cacheDatas);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ArrayList<String>>() {
            @Override
            public void call(ArrayList<String> msgInfoList) {
                showChatList(msgInfoList);
            }
        });
    }

    @Override
    public void onChattingEvent(ChattingEvent chattingEvent) {
        // Events that arrive with no adapter are dropped.
        if (CheckUtils.isNull(chatAdapter)) {
            return;
        }
        //更新数据
        if (CHATTING_INIT == chattingEvent.chattingEventType) {
            // The full id list for the conversation is built on the io scheduler. On the main
            // thread it selects the last message and turns pull-to-load on only for 10 or more
            // messages. It then updates the adapter, reports unread messages read and calls
            // onChatUpdated, with errors logged so the final subscriber still runs.
            Observable.just(0).subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io()).map(new Func1<Object, ArrayList<String>>() {
                @Override
                public ArrayList<String> call(Object o) {
                    CopyOnWriteArrayList<String> cacheDatas = new CopyOnWriteArrayList<>();
                    NewMessageService.getInstance().initChatIndexList(convId, cacheDatas);
                    DoubleGameInviteHelper.scheduleCountdowns(cacheDatas);
                    return new ArrayList<>(cacheDatas);
                }
            }).observeOn(AndroidSchedulers.mainThread()).map(new Func1<ArrayList<String>, Boolean>() {
                @Override
                public Boolean call(ArrayList<String> list) {
                    try {
                        int datasSize = list.size();
                        if (datasSize >= 1) {
                            recyclerSwipeLayout.getRecyclerView().setSelection(datasSize - 1);
                        }

                        if (datasSize < 10) {
                            recyclerSwipeLayout.setEnabled(false);
                        } else {
                            recyclerSwipeLayout.setEnabled(true);
                        }
                        chatAdapter.updateDatas(list, false);

                        MessageSender.getInstance().reportUnreadRead(chatAdapter.getCacheDatas());

                        onChatUpdated();
                    } catch (Throwable throwable) {
                        TopLogger.logThrowable(throwable);
                    }
                    return true;
                }
            }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Boolean>() {
                @Override
                public void call(Boolean aBoolean) {

                }
            });

        } else if (SENDING == chattingEvent.chattingEventType
                || RECEIVE == chattingEvent.chattingEventType
                ) {
            try {
                // The header count is refreshed for any SENDING or RECEIVE, before the
                // conversation check below.
                MainTabUtils.updateChatHeaderCount(commonToolbar, chatTag, convId, false);

                if (RECEIVE == chattingEvent.chattingEventType) {
                    // For RECEIVE, info holds the conversation id as text; an empty value or
                    // another conversation's id ends handling. A value that is not a number throws
                    // inside parseLong and is logged by the catch.
                    String convIdStr = chattingEvent.info;
                    if (CheckUtils.isStringEmpty(convIdStr)) {
                        return;
                    } else {
                        long msgConvId = Long.parseLong(convIdStr);
                        if (msgConvId != convId) {
                            return;
                        }
                    }
                }
                // The whole id list is rebuilt on the calling thread rather than appending the one
                // message.
                CopyOnWriteArrayList<String> cacheDatas = new CopyOnWriteArrayList<>();
                NewMessageService.getInstance().initChatIndexList(convId, cacheDatas);
                DoubleGameInviteHelper.scheduleCountdowns(cacheDatas);
                // Received messages are reported read only when the screen is unlocked and
                // NewMessageService reports this conversation as the open one.
                if (RECEIVE == chattingEvent.chattingEventType
                        && !DeviceUtils.isScreenLock(AppInfoUtils.getAppContext())
                        && NewMessageService.getInstance().isThisConv(convId)) {
                    MessageSender.getInstance().reportUnreadRead(cacheDatas);
                }

                chatAdapter.updateDatas(cacheDatas, false);
                // Scrolling is skipped while the withdraw popup is shown or when the list is
                // empty.
                if (WithDrawOptPopView.isCurrentlyShowing()) {
                    return;
                }
                if (cacheDatas.size() < 1) {
                    return;
                }
                // For RECEIVE, it scrolls only when the reader is near the bottom. With 50 ids and
                // the last visible item at 48 it scrolls, but at 47 it stays put. SENDING always
                // scrolls to the end.
                if (RECEIVE == chattingEvent.chattingEventType) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerSwipeLayout.getRecyclerView().getLayoutManager();
                    int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    if (lastVisibleItem < cacheDatas.size() - 2) {
                        return;
                    }
                }
                recyclerSwipeLayout.getRecyclerView().smoothScrollToPosition(cacheDatas.size() - 1);
            } catch (Throwable e2) {
                TopLogger.logThrowable(e2);
            }
        } else if (LOAD_HISTORY == chattingEvent.chattingEventType) {
            loadHistory();
        } else if (SET_ZERO == chattingEvent.chattingEventType) {
            MainTabUtils.updateChatHeaderCount(commonToolbar, chatTag, convId, false);
        } else if (MSG_DELETE == chattingEvent.chattingEventType) {
            // info carries the conversation id and chattingMsgId the message id. The index is
            // found first, then the id is removed from the list getCacheDatas returns, and one
            // removal at that index is notified.
            if (String.valueOf(convId).equals(chattingEvent.info)) {
                ArrayList<String> chatDatas = chatAdapter.getCacheDatas();
                int position = chatDatas.indexOf(chattingEvent.chattingMsgId);
                if (!CheckUtils.isCollectionEmpty(chatDatas)) {
                    if (position >= 0) {
                        chatDatas.remove(chattingEvent.chattingMsgId);
                        chatAdapter.notifyItemRemoved(position);
                    }
                }
            }
        } else if (SEND_SUCC == chattingEvent.chattingEventType) {
            if (!DeviceUtils.isScreenLock(AppInfoUtils.getAppContext())) {
                final boolean isOpenChat = NewMessageService.getInstance().isThisConv(convId);
            }
        } else if (ChattingEventType.UPDATE_PART == chattingEvent.chattingEventType) {
            // Redraws one message of this conversation by id after DoubleGameInviteHelper checks
            // the invite state for that id; an empty id is ignored.
            try {
                String convIdStr = chattingEvent.info;
                String msgId = chattingEvent.chattingMsgId;
                if (String.valueOf(convId).equals(convIdStr)) {
                    if (!CheckUtils.isStringEmpty(msgId)) {
                        DoubleGameInviteHelper.checkInviteNotSubscribed(msgId);
                        chatAdapter.updateData(msgId);
                    }
                }
            } catch (Throwable throwable) {
                TopLogger.logThrowable(throwable);
            }
        }
    }

    /******************Toolbar 顶部导航按扭监听******************/
    @Override
    public void onToolbarBack() {
        // Same path as the hardware back key.
        onBackKey();
    }

    @Override
    public void onToolbarRightClick() {
    }
}
