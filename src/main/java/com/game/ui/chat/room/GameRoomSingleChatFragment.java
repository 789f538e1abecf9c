/*
 * Shows a one-to-one chat as a dialog over a game room. It reads the conversation id and types
 * from its arguments and closes itself unless the conversation is a positive-id SINGLE C2CTalk
 * one. Message data is never loaded here directly: the fragment posts request events (load, load
 * history, refresh, save cache) to SocketEventCenter, and the results come back through
 * onReceiveMsgBroadcast, which fills the adapter. Observers are added in onAttach and removed in
 * onDetach, and the page id set in onCreate is reset to 0 in both dismiss and onDestroy. Sending
 * text is left to a SendListener; the fragment only clears the input afterwards.
 */
package com.game.ui.chat.room;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import base.common.logger.TopLogger;
import base.ipc.service.BundleHandler;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.net.cache.NetErrorHandler;
import com.game.net.cache.StickerDownloadTracker;
import com.game.net.sockethandler.RelationModifyHandler;
import com.game.sys.HomeKeyReceiver;
import com.game.sys.filter.ForbidWordFilter;
import com.game.ui.chat.room.menu.ChatMenu;
import com.game.ui.dialog.GameFriendsCountLimitDialog;
import com.game.ui.gameroom.GameMessengerType;
import com.game.ui.gameroom.GameRoomActivity;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.gameroom.util.SensitiveWordCache;
import com.game.util.SoftKeyboardWatcher;
import com.game.util.log.GameLog;
import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.draft.DraftManager;
import com.lanvalix.event.model.TextEvent;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.md.base.ui.SoftInputDialog;
import com.lanvalix.md.chat.event.ChattingEvent;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.md.chat.event.ChattingEventUtils;
import com.lanvalix.md.chat.event.GameRoomSingleChatMsgInfo;
import com.lanvalix.md.chat.ui.WithDrawOptPopView;
import com.lanvalix.md.chat.utils.MDChatVoicePlayUtils;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.file.AudioStore;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgVoiceEntity;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.model.vo.newmsg.WithdrawEntity;
import com.lanvalix.model.vo.user.UserProfileVO;
import com.lanvalix.net.handler.DownloadVoiceHandler;
import com.lanvalix.sys.utils.TextLimitUtils;
import com.lanvalix.data.store.UserInfoFacade;
import com.lanvalix.text.SpannableCache;

import app.file.FileOps;
import app.util.CheckUtils;
import app.util.ResourceUtils;

import base.common.text.SimpleTextWatcher;

import com.squareup.otto.Subscribe;

import java.util.List;

import org.cocos2dx.lib.CocosWindowUtils;

import ixdevik.micosocket.ConnectionsManager;

import widget.md.view.swiperefresh.RecyclerSwipeLayout;
import widget.ui.view.utils.KeyboardUtils;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * Pull-to-refresh callbacks load older messages, and the socket listener receives the load,
 * refresh, relation, invite and withdraw results registered in onAttach.
 */
public class GameRoomSingleChatFragment extends SoftInputDialog implements RecyclerSwipeLayout.LoadListener, SocketEventCenter.SocketEventListener {

    //接受者ID
    public long convId;
    //会话类型
    public ConvType convType;
    //消息类型 个人 or 群组
    public TalkType talkType;
    /**
     * Read from the "from" argument in onCreate and handed to both the adapter and its ChatMenu in
     * initViews.
     */
    private boolean fromFlag;

    //游戏房聊天列表Adapter
    private GameRoomChatAdapter chatAdapter;
    @BindView(R.id.id_swipe_recycler_layout)
    RecyclerSwipeLayout recyclerSwipeLayout;
    @BindView(R.id.id_progress_view)
    FrameLayout tipProgressView;
    @BindView(R.id.id_title_frame)
    FrameLayout titleFrame;
    @BindView(R.id.id_tip_content_tv)
    TextView tipContentTv;
    @BindView(R.id.id_tip_content_frame)
    FrameLayout tipContentFrame;
    @BindView(R.id.id_user_name_tv)
    TextView userNameTv;

    /**
     * 加载中界面
     */
    private LoadingDialog loadingDialog;

    /**
     * Stays null until setListener is called; a send click still clears the input when it is null,
     * so the text is lost.
     */
    private SendListener listener;

    /**
     * Hands the adapter's current list, tagged with convId, to whoever handles
     * gameRoomSingleChatSaveCache; called from onResume.
     */
    private void saveAdapterCache() {
        GameRoomSingleChatMsgInfo msgInfo = new GameRoomSingleChatMsgInfo();
        msgInfo.convId = convId;
        msgInfo.adapterCacheMsg = chatAdapter.getCacheDatas();
        SocketEventCenter.getInstance().postEvent(SocketEventCenter.gameRoomSingleChatSaveCache, msgInfo);
    }

    @BindView(R.id.editText)
    EditText chatEditText;
    @BindView(R.id.id_send_iv)
    View msgSendIv;
    @BindView(R.id.id_container_linear)
    LinearLayout containerLinear;
    @BindView(R.id.chatPanel)
    LinearLayout chatPanel;

    /**
     * The argument keys here must match the ones onCreate reads, and the enums travel as their int
     * value(). The dialog is shown before returning, so the returned instance has no SendListener
     * until the caller sets one.
     */
    public static GameRoomSingleChatFragment newInstance(long convId, ConvType convType, TalkType talkType, boolean flag, FragmentManager mFragmentManager) {
        GameRoomSingleChatFragment gameRoomSingleChatFragment = new GameRoomSingleChatFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("convId", convId);
        bundle.putInt("convType", convType.value());
        bundle.putInt("talkType", talkType.value());
        bundle.putBoolean("from", flag);
        gameRoomSingleChatFragment.setArguments(bundle);
        gameRoomSingleChatFragment.showDialog(mFragmentManager);
        return gameRoomSingleChatFragment;
    }

    /**
     * Shows the text row and hides the spinner in the same frame, then hides the whole frame 3000
     * ms later on the text view's handler.
     */
    public void showTip(String message) {
        ViewVisibleUtils.setVisibleGone(true, tipContentFrame, tipContentTv);
        ViewVisibleUtils.setVisibleGone(tipProgressView, false);
        TextViewUtils.setText(tipContentTv, message);
        tipContentTv.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewVisibleUtils.setVisibleGone(false, tipContentFrame);
            }
        }, 3000);
    }

    /**
     * Hides the shared frame, which removes both a tip and a progress spinner started by
     * showProgress.
     */
    public void hideTip() {
        ViewVisibleUtils.setVisibleGone(tipContentFrame, false);
    }

    /**
     * 刷新adapter列表
     */
    public void refreshAdapter() {
        // Errors from the adapter are swallowed so that a refresh cannot crash the dialog.
        if (CheckUtils.isNotNull(chatAdapter)) {
            try {
                chatAdapter.notifyDataSetChanged();
            } catch (Throwable e) {
            }
        }
    }

    /**
     * 更新 adapter 中 指定 msgId 的对象
     *
     * @param msgId
     */
    public void updateMessage(String msgId) {
        if (CheckUtils.isNotNull(chatAdapter)) {
            try {
                // Linear scan that stops at the first entity whose msgId equals the parsed id; a
                // non-numeric msgId throws inside the try and is ignored, so nothing is updated.
                for (int i = 0; i < chatAdapter.getItemCount(); i++) {
                    MsgEntity msgEntity = chatAdapter.getItem(i);
                    if (msgEntity.msgId == Long.valueOf(msgId)) {
                        chatAdapter.updateData(msgEntity);
                        break;
                    }
                }
            } catch (Throwable e) {
            }
        }
    }

    /**
     * 下拉事件回调
     */
    @Override
    public void onPullRefresh() {
        // LOAD_HISTORY is the event type that handleChattingEvent turns into requestHistory.
        try {
            ChattingEventUtils.send(ChattingEventType.LOAD_HISTORY);
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    /**
     * 向上滑动事件回调
     */
    @Override
    public void onLoadMore() {
        // The footer is disabled in initViews, so loading more is not supported and only the
        // refresh indicator is stopped.
        recyclerSwipeLayout.setRefreshing(false);
    }

    @Override
    public void dismiss() {
        // The same caches and the page id are also cleared in onDestroy, so cleanup happens
        // whichever path closes the dialog; dismiss can run from onCreate before any view exists.
        super.dismiss();
        GameRoomService.getInstance().setPageId(0L);
        HomeKeyReceiver.unregisterHomeKeyReceiver(getContext());
        SensitiveWordCache.clearBlocked();
        ForbidWordFilter.clearWords();
        StickerDownloadTracker.clearDownloadStates();
    }

    @Override
    public void initViews(View view) {
        // rootView is the bound top ViewGroup, so views are already bound when this runs.
        CocosWindowUtils.hideVirtualButton(rootView);
        StickerDownloadTracker.clearDownloadStates();
        // The adapter must exist before handleChattingEvent below, because that method returns
        // early while chatAdapter is null.
        chatAdapter = new GameRoomChatAdapter(getActivity(), convType, fromFlag);
        // ChatMenu receives the adapter's cache list itself, so it works on the same data the
        // adapter shows.
        chatAdapter.setActionListener(new ChatMenu(getActivity(), fromFlag, chatAdapter.getCacheDatas()));

        recyclerSwipeLayout.setIRefreshListener(this);
        recyclerSwipeLayout.setFooterEnabled(false);
        // Pull-to-refresh stays disabled until a load result brings at least 10 messages.
        recyclerSwipeLayout.setEnabled(false);
        recyclerSwipeLayout.getRecyclerView().setVerticalScrollBarEnabled(false);
        recyclerSwipeLayout.getRecyclerView().createVerticalLayoutManager();
        recyclerSwipeLayout.getRecyclerView().setAdapter(chatAdapter);
        loadingDialog = LoadingDialog.create(getActivity());
        // Asks for the initial message list; the reply arrives as gameRoomSingleChatLoadMsgResult.
        handleChattingEvent(new ChattingEvent(ChattingEventType.CHATTING_INIT, null, null));
        ActivityUiUtils.mirrorIfRtl(getContext(), msgSendIv);
        UserProfileVO userProfileVO = UserInfoFacade.getUserInfo(convId);
        if (CheckUtils.isNotNull(userProfileVO)) {
            TextViewUtils.setText(userNameTv, userProfileVO.getDisplayName());
        }
        // Caps typed input at the chat text limit from TextLimitUtils.
        this.chatEditText.setFilters(new InputFilter[]{(new InputFilter.LengthFilter(TextLimitUtils.getMaxLength(TextLimitUtils.CHAT_TEXT)))});
        // Send starts disabled; the watcher below enables it for any non-empty text, including
        // whitespace only.
        ViewUtil.setEnabled(msgSendIv, false);
        chatEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ViewUtil.setEnabled(msgSendIv, s.length() > 0);
            }
        });
        // Focus and keyboard are requested at once because closing the keyboard closes the dialog.
        chatEditText.requestFocus();
        KeyboardUtils.showKeyBoardOnStart(chatEditText, 0);
        // Pressing Home hides the keyboard and closes the dialog; the receiver is unregistered in
        // dismiss and onDestroy.
        HomeKeyReceiver.registerHomeKeyReceiver(getContext(), new HomeKeyReceiver.HomeKeyListener() {
            @Override
            public void onHomePressed() {
                KeyboardUtils.hideKeyBoard(getActivity(), chatEditText);
                dismiss();
            }
        });
        ViewVisibleUtils.setVisibleGone(tipContentFrame, false);
        // The dialog lives only while the keyboard is up: hiding it dismisses the dialog.
        SoftKeyboardWatcher.attach(rootView, new SoftKeyboardWatcher.KeyboardListener() {
            @Override
            public void onKeyboardHidden(int keyboardHeight) {
                dismiss();
            }

            @Override
            public void onKeyboardShown(int keyboardHeight) {
                // Space left for the list is the screen height minus the keyboard height minus the
                // chat panel height, e.g. 2000 - 800 - 150 = 1050. If the container is taller, say
                // 1400, it is shrunk to 1050 and the list scrolls to its end.
                int keyboardHeight2 = ResourceUtils.getScreenHeight() - KeyboardUtils.getKeyboardHeight(getActivity()) - chatPanel.getHeight();
                if (keyboardHeight2 < containerLinear.getHeight()) {
                    RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) containerLinear.getLayoutParams();
                    linearParams.height = keyboardHeight2;
                    containerLinear.setLayoutParams(linearParams);
                    try {
                        recyclerSwipeLayout.getRecyclerView().smoothScrollToPosition(chatAdapter.getItemCount());
                    } catch (Throwable e) {
                        TopLogger.logThrowable(e);
                    }
                }
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // These nine events must match the list removed in onDetach; any event missing here never
        // reaches onReceiveMsgBroadcast.
        SocketEventCenter.getInstance().addObserver(this, SocketEventCenter.gameRoomSingleChatLoadMsgResult)
                .addObserver(this, SocketEventCenter.gameRoomSingleChatLoadHistoryMsgResult)
                .addObserver(this, SocketEventCenter.gameRoomSingleChatMsgRefreshResult)
                .addObserver(this, SocketEventCenter.relationModifyResult)
                .addObserver(this, SocketEventCenter.chatListRefresh)
                .addObserver(this, SocketEventCenter.gameInviteCheck)
                .addObserver(this, SocketEventCenter.chatMsgWithdraw)
                .addObserver(this, SocketEventCenter.chatMsgWithdrawOpt)
                .addObserver(this, SocketEventCenter.chatListUpdate);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are expected from newInstance; without them getBoolean is called on null.
        Bundle reqBundle = getArguments();
        fromFlag = reqBundle.getBoolean("from");
        convId = reqBundle.getLong("convId");
        convType = ConvType.valueOf(reqBundle.getInt("convType"));
        talkType = TalkType.valueOf(reqBundle.getInt("talkType"));
        // Only a positive convId with ConvType.SINGLE and TalkType.C2CTalk is accepted and
        // recorded as the service's page id; anything else closes the dialog at once.
        if (0 < convId && ConvType.SINGLE == convType && TalkType.C2CTalk == talkType) {
            GameRoomService.getInstance().setPageId(convId);
        } else {
            dismiss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.game_room_single_chat_layout;
    }

    @Override
    public void onDestroy() {
        // Clears the shared caches, resets the page id, and then tells listeners through
        // gameRoomSingleChatDestroyed that this chat is gone.
        SpannableCache.clearCache();
        HomeKeyReceiver.unregisterHomeKeyReceiver(getContext());
        System.gc();
        System.runFinalization();
        GameRoomService.getInstance().setPageId(0L);
        SensitiveWordCache.clearBlocked();
        ForbidWordFilter.clearWords();
        SocketEventCenter.getInstance().postEvent(SocketEventCenter.gameRoomSingleChatDestroyed);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        SocketEventCenter.getInstance()
                .removeObserver(this, SocketEventCenter.gameRoomSingleChatLoadMsgResult)
                .removeObserver(this, SocketEventCenter.gameRoomSingleChatLoadHistoryMsgResult)
                .removeObserver(this, SocketEventCenter.gameRoomSingleChatMsgRefreshResult)
                .removeObserver(this, SocketEventCenter.relationModifyResult)
                .removeObserver(this, SocketEventCenter.chatListRefresh)
                .removeObserver(this, SocketEventCenter.gameInviteCheck)
                .removeObserver(this, SocketEventCenter.chatMsgWithdraw)
                .removeObserver(this, SocketEventCenter.chatMsgWithdrawOpt)
                .removeObserver(this, SocketEventCenter.chatListUpdate);
    }

    @Subscribe
    public void onDownloadVoiceHandlerResult(DownloadVoiceHandler.Result result) {
        // Plays only after a successful re-download of a message in this conversation that the
        // adapter still holds. The extension data is cast to MsgVoiceEntity, so the result is
        // assumed to be a voice message.
        if (result.flag && CheckUtils.isNotNull(chatAdapter) && CheckUtils.isNotNull(rootView) && CheckUtils.isNotNull(result.msgEntity) && convId == result.msgEntity.convId && result.isReDownload && chatAdapter.hasData(result.msgEntity)) {
            MsgEntity msgEntity = result.msgEntity;
            final MsgVoiceEntity msgVoiceEntity = (MsgVoiceEntity) msgEntity.extensionData;
            final String voiceName = msgVoiceEntity.name;
            // The file path is built from convId and the voice name, and playback is skipped when
            // that file is absent.
            final String audioPath = AudioStore.getAudioPath(msgEntity.convId, voiceName);
            if (FileOps.fileExists(audioPath)) {
                MDChatVoicePlayUtils.INSTANCE.playAudio(getActivity(), msgEntity.getMsgIdStr(), audioPath, msgVoiceEntity.type, msgVoiceEntity.duration);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Posted on pause; onResume posts the matching save-cache event.
        SocketEventCenter.getInstance().postEvent(SocketEventCenter.gameRoomSingleChatPause);
    }

    @Override
    public void onReceiveMsgBroadcast(int eventType, Object... objects) {
        // The first load result: jump to the last message and enable pull-to-refresh only for 10
        // or more messages. For example, 7 messages select position 6 and keep refresh off.
        if (eventType == SocketEventCenter.gameRoomSingleChatLoadMsgResult) {
            GameLog.logError("onReceiveMsgBroadcast gameRoomSingleChatLoadMsgResult");
            GameRoomSingleChatMsgInfo msgInfo = (GameRoomSingleChatMsgInfo) objects[0];
            if (CheckUtils.isNotNull(msgInfo) && CheckUtils.isNotNull(msgInfo.adapterCacheMsg)) {
                try {
                    int size = msgInfo.adapterCacheMsg.size();
                    if (size >= 1) {
                        recyclerSwipeLayout.getRecyclerView().setSelection(size - 1);
                    }
                    if (size < 10) {
                        recyclerSwipeLayout.setEnabled(false);
                    } else {
                        recyclerSwipeLayout.setEnabled(true);
                    }
                    chatAdapter.updateDatas(msgInfo.adapterCacheMsg, false);
                } catch (Throwable t) {
                    TopLogger.logThrowable(t);
                }
            }
        } else if (eventType == SocketEventCenter.gameRoomSingleChatLoadHistoryMsgResult) {
            GameLog.logError("onReceiveMsgBroadcast gameRoomSingleChatLoadHistoryMsgResult");
            GameRoomSingleChatMsgInfo msgInfo = (GameRoomSingleChatMsgInfo) objects[0];
            if (CheckUtils.isNotNull(msgInfo) && CheckUtils.isNotNull(msgInfo.adapterCacheMsg)) {
                // The history result carries the full list, old and new; appendHistory works out
                // how many items were added.
                appendHistory(msgInfo.adapterCacheMsg);
            }
        } else if (eventType == SocketEventCenter.gameRoomSingleChatMsgRefreshResult) {
            GameLog.logError("onReceiveMsgBroadcast gameRoomSingleChatMsgRefreshResult");
            GameRoomSingleChatMsgInfo msgInfo = (GameRoomSingleChatMsgInfo) objects[0];
            if (CheckUtils.isNotNull(msgInfo) && CheckUtils.isNotNull(msgInfo.adapterCacheMsg)) {
                // The refresh result carries the whole list and the chattingEventType that caused
                // it, which decides the scroll below.
                List cacheList = msgInfo.adapterCacheMsg;
                chatAdapter.updateDatas(cacheList, false);
                if (cacheList.size() >= 1) {
                    // Scrolls to the bottom for any event except RECEIVE. For RECEIVE it scrolls
                    // only if the user was near the end: with 30 messages, the last visible
                    // position must be at least 28.
                    if (ChattingEventType.RECEIVE != msgInfo.chattingEventType || ((LinearLayoutManager) recyclerSwipeLayout.getRecyclerView().getLayoutManager()).findLastVisibleItemPosition() >= cacheList.size() - 2) {
                        recyclerSwipeLayout.getRecyclerView().smoothScrollToPosition(cacheList.size() - 1);
                    }
                }
            }
        } else if (eventType == SocketEventCenter.relationModifyResult) {
            onRelationModified((RelationModifyHandler.Result) objects[0]);
        } else if (eventType == SocketEventCenter.chatListRefresh) {
            if (CheckUtils.isNotNull(chatAdapter)) {
                chatAdapter.notifyDataSetChanged();
            }
        } else if (eventType == SocketEventCenter.gameInviteCheck) {
            // A true "flag" shows loading, and the same bundle is forwarded as an inviteChecking
            // messenger event. Its callback dismisses the loading, whether or not it was shown.
            Bundle bundle = (Bundle) objects[0];
            boolean isAccept = bundle.getBoolean("flag");
            if (isAccept) {
                LoadingDialog.showLoading(loadingDialog);
            }
            SocketEventCenter.getInstance().postEvent(SocketEventCenter.gameMessengerEvent, GameMessengerType.inviteChecking, objects[0], (BundleHandler) BundleHandler -> {
                LoadingDialog.dismissLoading(loadingDialog);
            });
        } else if (eventType == SocketEventCenter.chatMsgWithdraw) {
            handleWithdraw((MsgEntity) objects[0]);
        } else if (eventType == SocketEventCenter.chatMsgWithdrawOpt) {
            // Arguments arrive in order: message id string, sender uid, and the pressed item view.
            String msgIdStr = (String) objects[0];
            String fromUid = (String) objects[1];
            View itemView = (View) objects[2];
            MsgEntity msgEntity = null;
            // The scan does not break early, so the last matching entity in the cache list is the
            // one used.
            for (int i = 0; i < chatAdapter.getCacheDatas().size(); i++) {
                MsgEntity item = chatAdapter.getCacheDatas().get(i);
                if (Long.valueOf(msgIdStr) == item.msgId) {
                    msgEntity = item;
                }
            }

            if (CheckUtils.isNull(msgEntity)) {
                return;
            }
            ChatType chatType = msgEntity.msgType;
            ChatStatus chatStatus = msgEntity.status;
            // Server time comes from SensitiveWordCache when hosted by GameRoomActivity, and from
            // ConnectionsManager otherwise.
            long sysTime = getActivity() instanceof GameRoomActivity ? SensitiveWordCache.getServerTime() : ConnectionsManager.getInstance().getServerTime();
            long oddTime = sysTime - msgEntity.timestamp;
            // A message can be withdrawn if we sent it, it did not fail, and it is between 0 and
            // 300000 ms old. Sent at T and checked at T+120000 it qualifies; at T+300000 or later,
            // or with a future timestamp, it does not.
            boolean isMsgFit = (ChatDirection.SEND == msgEntity.direction && oddTime > 0 && oddTime < 300000) && (ChatStatus.SEND_FAIL != msgEntity.status);

            // Only voice, text and PASTER_IMG messages that are not still SENDING get the popup.
            // It is anchored to the item view and given the list's on-screen top y.
            if ((ChatType.VOICE == chatType || ChatType.TEXT == chatType || ChatType.PASTER_IMG == chatType) && ChatStatus.SENDING != chatStatus && isMsgFit) {
                int[] loc = new int[2];
                recyclerSwipeLayout.getLocationOnScreen(loc);
                WithDrawOptPopView.showFor(itemView, msgEntity, fromUid, true, loc[1]);
            }
        } else if (SocketEventCenter.chatListUpdate == eventType) {
            if (CheckUtils.isNotNull(chatAdapter)) {
                chatAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        saveAdapterCache();
    }

    @Subscribe
    public void onUpdateChatEvent(TextEvent event) {
        // The event text is treated as a message id, and the matching adapter item is redrawn.
        if (CheckUtils.isNotNull(event) && !CheckUtils.isStringEmpty(event.text)) {
            GameLog.logError("MDUpdateChatEvent, msgId:" + event.text + "," + MDChatVoicePlayUtils.INSTANCE.isPlayingTag(event.text));
            updateMessage(event.text);
        }
    }

    @OnClick({R.id.id_game_chat_close_view, R.id.id_send_iv, R.id.chatting_kb_lv})
    public void onViewClickListener(View view) {
        // The close button and the root area both hide the keyboard before dismissing.
        switch (view.getId()) {
            case R.id.chatting_kb_lv:
            case R.id.id_game_chat_close_view:
                KeyboardUtils.hideKeyBoard(getActivity(), chatEditText);
                dismiss();
                break;
            case R.id.id_send_iv:
                // Empty text is ignored. Otherwise the listener gets the text with this
                // conversation's id and types, and clearing the field then disables the send
                // button through the text watcher.
                String text = chatEditText.getText().toString();
                if (!CheckUtils.isStringEmpty(text)) {
                    if (CheckUtils.isNotNull(listener)) {
                        listener.onSend(text, convId, convType, talkType);
                    }
                    TextViewUtils.setText(chatEditText, "");
                }
                break;
        }
    }

    /**
     * Root of the layout; used for the virtual-button hiding, the keyboard watcher and as a close
     * target.
     */
    @BindView(R.id.chatting_kb_lv)
    ViewGroup rootView;//最顶部ViewGroup

    /**
     * Only results for this conversation's user are handled. The null check covers calls that
     * arrive before views are bound.
     */
    public void onRelationModified(RelationModifyHandler.Result result) {
        if (CheckUtils.isNull(recyclerSwipeLayout)) {
            return;
        }
        if (convId == result.toUid) {
            if (result.flag) {
                // A successful apply only needs the loading dismissed and a toast.
                if (PbGameBuddy.GameBuddyRelationStatus.kRelationApply == result.gameBuddyRelationStatus) {
                    LoadingDialog.dismissLoading(loadingDialog);
                    ToastUtil.showResToast(R.string.string_game_friend_apply_success);
                } else if (PbGameBuddy.GameBuddyRelationStatus.kRelationNone == result.gameBuddyRelationStatus) {
                    // On removal for the sensitive-word reason, a toast is shown and the dialog
                    // closes 3000 ms later. The early return skips the immediate dismiss below.
                    if (PbGameBuddy.GameBuddyUnbuddyReason.kUnbuddyReasonSensitiveWord == result.gameBuddyUnbuddyReason) {
                        ToastUtil.showResToast(R.string.string_chat_sensitive_delete_tip);
                        recyclerSwipeLayout.postDelayed(() -> {
                            LoadingDialog.dismissLoading(loadingDialog);
                            dismiss();
                        }, 3000);
                        return;
                    }
                    dismiss();
                } else {
                    LoadingDialog.dismissLoading(loadingDialog);
                }
            } else {
                LoadingDialog.dismissLoading(loadingDialog);
                // errorCode 4 with a nonzero friendsLimitCount opens the limit dialog, errorCode
                // 2100 closes the dialog, and any other code goes to NetErrorHandler.
                if (result.errorCode == 4 && result.friendsLimitCount != 0) {
                    GameFriendsCountLimitDialog.newInstance(getFragmentManager(), result.friendsLimitCount);
                } else if (2100 == result.errorCode) {
                    dismiss();
                } else {
                    NetErrorHandler.showErrorCode(result.errorCode);
                }
            }
        }
    }

    /**
     * Turns chatting events into request events for SocketEventCenter; the answers come back
     * through onReceiveMsgBroadcast. Nothing happens before initViews has created the adapter.
     */
    public void handleChattingEvent(final ChattingEvent chattingEvent) {
        if (CheckUtils.isNull(chatAdapter)) {
            return;
        }
        if (ChattingEventType.CHATTING_INIT == chattingEvent.chattingEventType) {
            GameRoomSingleChatMsgInfo msgInfo = new GameRoomSingleChatMsgInfo();
            msgInfo.convId = convId;
            SocketEventCenter.getInstance().postEvent(SocketEventCenter.gameRoomSingleChatLoadMsg, msgInfo);
        } else if (ChattingEventType.SENDING != chattingEvent.chattingEventType && ChattingEventType.RECEIVE != chattingEvent.chattingEventType) {
            if (ChattingEventType.LOAD_HISTORY == chattingEvent.chattingEventType) {
                requestHistory();
            } else if (ChattingEventType.UPDATE_PART == chattingEvent.chattingEventType || ChattingEventType.SEND_FAIL == chattingEvent.chattingEventType || ChattingEventType.SEND_SUCC == chattingEvent.chattingEventType || ChattingEventType.MSG_READ == chattingEvent.chattingEventType) {
                try {
                    GameRoomSingleChatMsgInfo msgInfo = new GameRoomSingleChatMsgInfo();
                    msgInfo.convId = convId;
                    msgInfo.chattingEventType = chattingEvent.chattingEventType;
                    // The event type travels with the request, so the refresh result can decide
                    // whether to scroll.
                    SocketEventCenter.getInstance().postEvent(SocketEventCenter.gameRoomSingleChatMsgRefresh, msgInfo);
                } catch (Throwable t) {
                    TopLogger.logThrowable(t);
                }
            }
        } else {
            try {
                // RECEIVE events carry the sender's id in info and are dropped unless it equals
                // convId. A non-numeric info throws NumberFormatException, which is logged below.
                if (ChattingEventType.RECEIVE == chattingEvent.chattingEventType) {
                    String info = chattingEvent.info;
                    if (CheckUtils.isStringEmpty(info) || Long.parseLong(chattingEvent.info) != convId) {
                        return;
                    }
                }
                GameRoomSingleChatMsgInfo msgInfo = new GameRoomSingleChatMsgInfo();
                msgInfo.convId = convId;
                msgInfo.chattingEventType = chattingEvent.chattingEventType;
                SocketEventCenter.getInstance().postEvent(SocketEventCenter.gameRoomSingleChatMsgRefresh, msgInfo);
            } catch (Throwable t) {
                TopLogger.logThrowable(t);
            }
        }
    }

    /**
     * Puts the text of a withdrawn message back into the input box. Only extension data of type
     * WithdrawEntity is used; anything else is ignored.
     */
    public void handleWithdraw(MsgEntity msg) {
        try {
            if (CheckUtils.isNotNull(msg)) {
                if (CheckUtils.isNotNull(msg.extensionData) && msg.extensionData instanceof WithdrawEntity) {
                    WithdrawEntity withdrawEntity = (WithdrawEntity) msg.extensionData;
                    DraftManager.insertSmileyText(chatEditText, withdrawEntity.withdrawText);
                }
            }
        } catch (Throwable t) {
            TopLogger.logThrowable(t);
        }
    }

    /**
     * 获取游戏房历史消息
     */
    private void requestHistory() {
        if (CheckUtils.isNull(chatAdapter)) {
            return;
        }
        // Stops the refresh indicator first, so the spinner also ends when no request follows.
        recyclerSwipeLayout.finishLoad();
        // With no messages loaded there is nothing older to ask for, so no request is sent.
        if (CheckUtils.isCollectionEmpty(chatAdapter.getCacheDatas())) {
            return;
        }
        GameRoomSingleChatMsgInfo msgInfo = new GameRoomSingleChatMsgInfo();
        msgInfo.convId = convId;
        SocketEventCenter.getInstance().postEvent(SocketEventCenter.gameRoomSingleChatLoadHistoryMsg, msgInfo);
    }

    /**
     * 添加历史消息
     *
     * @param fullList
     */
    protected void appendHistory(List<MsgEntity> fullList) {
        // Receives the complete list, not only the older messages.
        if (CheckUtils.isNull(chatAdapter)) {
            return;
        }
        try {
            int fullCount = fullList.size();
            // Must be read before updateDatas replaces the items. For example, 30 shown and 45
            // received gives 15 new items: fewer than 20, so pull-to-refresh turns off, and
            // position 14, the last of the new items, is selected.
            int count = fullCount - chatAdapter.getItemCount();
            if (count < 20) {
                recyclerSwipeLayout.setEnabled(false);
            }
            chatAdapter.updateDatas(fullList, false);
            if (count >= 1) {
                recyclerSwipeLayout.getRecyclerView().setSelection(count - 1);
            }
        } catch (Throwable t) {
            TopLogger.logThrowable(t);
        }
    }

    public void setListener(SendListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike showTip, the progress view has no timer and stays until hideTip hides the frame.
     */
    public void showProgress() {
        ViewVisibleUtils.setVisibleGone(true, tipContentFrame, tipProgressView);
        ViewVisibleUtils.setVisibleGone(tipContentTv, false);

    }

    /**
     * Implemented by the host to send the text; it receives this conversation's id and types along
     * with it.
     */
    public interface SendListener {
        void onSend(String text, long toId, ConvType convType, TalkType talkType);
    }
}
