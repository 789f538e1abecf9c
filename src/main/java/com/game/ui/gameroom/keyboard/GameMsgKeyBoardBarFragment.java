/*
 * A bottom-anchored dialog that shows a chat input box over a copy of the room's message list,
 * then hands the typed text to a KeyBoardCallback when the user sends or the keyboard closes. The
 * caller fills it through newInstance, setMessages and setInputText, then opens it with
 * showWithCallback, because the plain show overrides do nothing. initViews sizes the list, loads
 * the buffered messages, raises the keyboard and wires the Done, Home and Back keys. sendText
 * clears the callback after delivering, so later close paths deliver nothing. While attached it
 * also listens on MsgBroadcaster to open a user-info dialog, mark friend-request messages, or
 * close on request.
 */
package com.game.ui.gameroom.keyboard;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.FriendCountZeroNotify;
import com.game.model.FriendRequestEnum;
import com.game.model.room.GameInfo;
import com.game.model.room.GameRoomType;
import com.game.model.user.GameUserInfo;
import com.game.msg.GameMsgType;
import com.game.msg.model.GameMsgEntity;
import com.game.net.parse.UserInfoConverter;
import com.game.net.sockethandler.RelationModifyHandler;
import com.game.sys.HomeKeyReceiver;
import com.game.ui.adapter.GameRoomMsgAdapter;
import com.game.ui.dialog.UserInfoInRoomBaseDialog;
import com.game.ui.dialog.UserInfoInRoomOtherDialog;
import com.game.ui.gameroom.SoftKeyboardWatcher;
import com.game.ui.util.GameViewUtils;
import com.game.util.GameLogger;
import com.game.widget.LiveMessageListView;
import com.lanvalix.game.notify.action.GoodsActionMenu;
import com.lanvalix.md.base.ui.ConfigurableDialogFragment;
import com.lanvalix.md.sso.GameNotifyMsg;
import com.lanvalix.micosocket.MsgBroadcaster;
import com.lanvalix.model.service.MeService;

import app.util.CheckUtils;

import java.util.ArrayList;
import java.util.List;

import widget.ui.view.utils.KeyboardUtils;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public class GameMsgKeyBoardBarFragment extends ConfigurableDialogFragment implements SoftKeyboardWatcher.KeyboardListener, MsgBroadcaster.OnMsgBroadcastListener {

    @BindView(R.id.id_game_room_input_prent_view)
    ViewGroup inputPrentView;
    @BindView(R.id.id_game_room_input_et)
    EditText inputEt;
    @BindView(R.id.id_game_room_input_send)
    View sendMsgView;
    @BindView(R.id.id_empty_view)
    View emptyView;

    @BindView(R.id.chatting_messages_lv)
    LiveMessageListView liveMessageListView;

    /**
     * Passed to the message adapter in initViews.
     */
    protected GameRoomType roomType;
    protected long roomId;
    private GameRoomMsgAdapter adapter;
    /**
     * Buffer filled by setMessages and appended to the adapter once in initViews.
     */
    private List<GameMsgEntity> messages = new ArrayList<>();
    private CharSequence inputText;
    /**
     * Applied to the list's layout height in initViews; stays 0 unless setMessages ran first.
     */
    private int listHeight;
    /**
     * Set in onAttach; the Back key and keyboard-hide handling ignore events within 1000 ms of it.
     */
    protected long openTime;
    /**
     * Set by showWithCallback; cleared after the first sendText and in onDestroyView.
     */
    private KeyBoardCallback callback;
    private GameInfo gameInfo;

    /**
     * Values go straight into fields, not the arguments Bundle, so a fragment recreated by the
     * system starts without them.
     */
    public static GameMsgKeyBoardBarFragment newInstance(GameInfo gameInfo, GameRoomType roomType, long roomId) {
        GameMsgKeyBoardBarFragment fragment = new GameMsgKeyBoardBarFragment();
        fragment.roomType = roomType;
        fragment.setGameInfo(gameInfo);
        fragment.roomId = roomId;
        return fragment;
    }

    /**
     * Returns "" when the view or its text is null, so sendText never passes null to the callback.
     */
    private String getInputText() {
        if (CheckUtils.isNotNull(inputEt) && CheckUtils.isNotNull(inputEt.getText())) {
            return inputEt.getText().toString();
        } else {
            return "";
        }
    }

    private void notifyShowState(boolean isShow) {
        if (CheckUtils.isNotNull(callback)) {
            callback.onShowChanged(isShow);
        }
    }

    /**
     * Delivers at most once per callback: after onSend it reports the dialog hidden and drops the
     * callback. A later closeKeyBoard, such as the one onPause runs during dismissal, then sends
     * nothing.
     */
    private void sendText(CharSequence text, boolean isClickSend) {
        if (CheckUtils.isNotNull(callback)) {
            callback.onSend(text, isClickSend);
            notifyShowState(false);
            callback = null;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.game_msg_key_board_layout, container, false);
        ButterKnife.bind(this, mView);
        initViews(mView);
        return mView;
    }

    /**
     * Full width at the bottom, with no dimming, so the room behind stays visible.
     */
    @Override
    protected void configureWindow(final WindowManager.LayoutParams layoutParams) {
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.dimAmount = 0.0f;
    }

    private void initViews(View rootView) {

        // The cast needs the list's parent to be a LinearLayout; otherwise it throws
        // ClassCastException.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) liveMessageListView.getLayoutParams();
        lp.height = listHeight;
        liveMessageListView.setLayoutParams(lp);

        // Restores any draft given through setInputText.
        TextViewUtils.setText(inputEt, inputText);

        /***** 聊天输入框 *********/
        GameViewUtils.bindEnabledByText(sendMsgView, inputEt);
        // 显示聊天列表页
        adapter = new GameRoomMsgAdapter(getActivity(), liveMessageListView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on a message opens nothing for untagged views or for the user's own
                // messages; for other users it posts USER_CLICK with their info.
                GameMsgEntity msg = (GameMsgEntity) ViewUtil.getTag(v, R.id.info_tag);
                if (CheckUtils.isNotNull(msg)) {
                    GameUserInfo userInfo = UserInfoConverter.fromMsgEntity(msg);
                    if (CheckUtils.isNotNull(userInfo) && !MeService.isMe(userInfo.uid)) {
                        MsgBroadcaster.getInstance().post(MsgBroadcaster.USER_CLICK, userInfo);
                    }
                }
            }
        }, roomType);
        adapter.setMsgBindParam(new GoodsActionMenu(getActivity()));
        liveMessageListView.setAdapter(adapter);
        adapter.appendAndScroll(messages);
        // This fragment is the listener, so keyboard show and hide reach onKeyboardStateChanged.
        new SoftKeyboardWatcher(rootView, this); // 监听键盘显示状态
        inputEt.requestFocus();
        KeyboardUtils.showKeyBoardOnStart(inputEt, 300);

        // Only the Done action sends; other actions return false and keep the editor's default
        // handling.
        inputEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    try {
                        GameMsgKeyBoardBarFragment.this.sendMessage();
                        return true;
                    } catch (Throwable e) {
                        GameLogger.logThrowable(e);
                    }
                }
                return false;
            }
        });


        // 注册 Home 键监听事件
        HomeKeyReceiver.registerHomeKeyReceiver(getContext(), new HomeKeyReceiver.HomeKeyListener() {
            // Pressing Home closes the dialog and delivers the draft as a non-click send.
            @Override
            public void onHomePressed() {
                GameMsgKeyBoardBarFragment.this.closeKeyBoard();
            }
        });

        // A Back press in the first 1000 ms after attach is not handled here; returning false
        // always leaves the key to the dialog's own handling.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    long time = System.currentTimeMillis() - openTime;
                    if (time > 1000) {
                        GameMsgKeyBoardBarFragment.this.closeKeyBoard();
                    }
                }
                return false;
            }
        });

        /*** 添加监听 over  ***/
    }

    /**
     * The show state always reaches the callback first. For example, a hide reported 400 ms after
     * attach stops there. A hide at 1500 ms, while the fragment is added and visible, delivers the
     * text with isClickSend false and dismisses.
     */
    @Override
    public void onKeyboardStateChanged(boolean isShow, int keyboardHeight) {
        long time = System.currentTimeMillis() - openTime;
        GameLogger.logDebug("keyBoardIsShow, isShow:" + isShow + ",time:" + time);
        notifyShowState(isShow);
        if (time < 1000) {
            return;
        }
        try {
            if (!isShow && isAdded() && !isHidden()) { // 键盘关闭
                sendText(getInputText(), false);
                dismiss();
            }
        } catch (Throwable e) {
            GameLogger.logThrowable(e);
        }
    }

    /**
     * Delivers the draft as a non-click send, hides the keyboard and dismisses. Errors are only
     * logged, so lifecycle and broadcast callers are not interrupted.
     */
    public void closeKeyBoard() {
        try {
            sendText(getInputText(), false);
            KeyboardUtils.hideKeyBoard(getActivity(), inputEt);
            dismiss();
            notifyShowState(false);
        } catch (Throwable e) {
            GameLogger.logThrowable(e);
        }
    }

    /**
     * Same as closeKeyBoard but marks the send as a click and does not hide the keyboard
     * explicitly.
     */
    public void sendMessage() {
        try {
            sendText(getInputText(), true);
            dismiss();
        } catch (Throwable e) {
            GameLogger.logThrowable(e);
        }
    }

    /**
     * The Home receiver is registered in each initViews, so it is unregistered here and again in
     * onDestroy.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        HomeKeyReceiver.unregisterHomeKeyReceiver(getContext());
    }

    /**
     * openTime starts the 1000 ms window, and the three broadcast ids registered here are the ones
     * onDetach removes.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        openTime = System.currentTimeMillis();

        MsgBroadcaster.getInstance().register(this, MsgBroadcaster.SHOW_USER_INFO).
                register(this, MsgBroadcaster.CLOSE_KEYBOARD).
                register(this, MsgBroadcaster.RELATION_MODIFY);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        MsgBroadcaster.getInstance().unregister(this, MsgBroadcaster.SHOW_USER_INFO).
                unregister(this, MsgBroadcaster.CLOSE_KEYBOARD).
                unregister(this, MsgBroadcaster.RELATION_MODIFY);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        HomeKeyReceiver.unregisterHomeKeyReceiver(getContext());
    }

    /**
     * Dropping the callback first means nothing is delivered once the view is gone.
     */
    @Override
    public void onDestroyView() {
        callback = null;
        super.onDestroyView();
    }

    /**
     * Leaving or covering the screen closes the dialog and delivers the current draft.
     */
    @Override
    public void onPause() {
        super.onPause();
        closeKeyBoard();
    }

    /**
     * SHOW_USER_INFO args must be a GameUserInfo and three Booleans in this order, or the casts
     * throw.
     */
    @Override
    public void onReceiveMsgBroadcast(int msgId, Object... args) {
        if (MsgBroadcaster.SHOW_USER_INFO == msgId) {
            final GameUserInfo userInfo = (GameUserInfo) args[0];
            final boolean canOnseat = ((Boolean) args[1]).booleanValue();
            final boolean started = ((Boolean) args[2]).booleanValue();
            final boolean isInRoom = ((Boolean) args[3]).booleanValue();

            // The game id stays 0 unless the game has started and gameInfo is set.
            int gameId = 0;
            if (started && CheckUtils.isNotNull(gameInfo)) {
                gameId = gameInfo.getId();
            }
            if (CheckUtils.isNotNull(getActivity()) && isAdded()) {
                UserInfoInRoomBaseDialog dialog = UserInfoInRoomBaseDialog.newInstance(userInfo.uid, userInfo, getActivity().getSupportFragmentManager(), gameId, roomId, false, started, canOnseat, isInRoom);
                // Only the other-user dialog gets the activity as its uid listener; the activity
                // must implement OnUserUidListener, or the cast throws.
                if (dialog instanceof UserInfoInRoomOtherDialog) {
                    ((UserInfoInRoomOtherDialog) dialog).setUidListener((UserInfoInRoomOtherDialog.OnUserUidListener) this.getActivity());
                }
                closeKeyBoard();
            }
        } else if (MsgBroadcaster.RELATION_MODIFY == msgId) {
            // Error code 2100 closes the dialog. Any other failed result except code 2 is ignored.
            // For example, a success marks matching requests ISFRIEND, and a failure with code 2
            // marks them ISOVERDUE.
            RelationModifyHandler.Result result = (RelationModifyHandler.Result) args[0];

            if (!result.flag && result.errorCode == 2100) {
                dismiss();
                return;
            }

            if (!result.flag && result.errorCode != 2) {
                return;
            }

            // Walks the adapter from last index to first and updates every entry for toUid, not
            // only the first match.
            for (int i = adapter.getCount() - 1; i >= 0; i--) {
                GameMsgEntity item = adapter.getItem(i);
                if (CheckUtils.isNotNull(item)) {
                    if (item.msgType == GameMsgType.GAME_FRIENDS_APPLY) {
                        GameNotifyMsg msgContent = (GameNotifyMsg) item.content;
                        if (result.toUid == msgContent.uid) {
                            if (result.errorCode != 2) {
                                msgContent.extendInfo = FriendRequestEnum.ISFRIEND; // 已经是好友
                            } else {
                                msgContent.extendInfo = FriendRequestEnum.ISOVERDUE; // 已经过期
                            }
                            item.content = msgContent;
                            adapter.refreshMessage(item);
                        }
                    } else if (item.msgType == GameMsgType.NOTIFY_FRIEND_APPLY_FRIEND_COUNT_ZERO) {
                        GameNotifyMsg msgContent = (GameNotifyMsg) item.content;
                        if (result.toUid == msgContent.uid) {
                            // For this message type extendInfo must be a FriendCountZeroNotify, or
                            // the cast throws.
                            FriendCountZeroNotify friendCountNotify = (FriendCountZeroNotify) msgContent.extendInfo;
                            if (result.errorCode != 2) {
                                friendCountNotify.friendRequestEnum = FriendRequestEnum.ISFRIEND; // 已经是好友
                            } else {
                                friendCountNotify.friendRequestEnum = FriendRequestEnum.ISOVERDUE; // 已经过期
                            }
                            msgContent.extendInfo = friendCountNotify;
                            item.content = msgContent;
                            adapter.refreshMessage(item);
                        }
                    }
                }
            }
        } else if (msgId == MsgBroadcaster.CLOSE_KEYBOARD) {
            // Lets other components close the input and deliver the draft.
            closeKeyBoard();
        }
    }

    /**
     * Wired by the binding class: the send button delivers as a click, and a tap on the empty area
     * closes as a non-click.
     */
    @OnClick({R.id.id_empty_view, R.id.id_game_room_input_send})
    public void onSelectGame(View view) {

        int i = view.getId();
        if (i == R.id.id_game_room_input_send) {
            sendText(getInputText(), true);
            dismiss();
        } else if (i == R.id.id_empty_view) {
            closeKeyBoard();
        }
    }

    /**
     * A null manager returns before the callback is stored. super.show is called directly because
     * this class's show overrides are empty.
     */
    public void showWithCallback(FragmentManager manager, KeyBoardCallback callback) {
        if (CheckUtils.isNull(manager)) {
            return;
        }
        this.callback = callback;
        super.show(manager, "UserFilterFragment");
    }

    /**
     * Ignored before initViews creates the adapter; messages meant for the first display must go
     * through setMessages.
     */
    public void addMessage(GameMsgEntity args) {
        if (CheckUtils.isNotNull(adapter) && CheckUtils.isNotNull(args)) {
            adapter.addMessage(args, true);
        }
    }

    /**
     * Copies the list, so later changes to the caller's list are not seen. A null list throws on
     * addAll, and both values only take effect at the next initViews.
     */
    public void setMessages(List<GameMsgEntity> messages, int pHeight) {
        this.messages.clear();
        this.messages.addAll(messages);
        this.listHeight = pHeight;
    }

    /**
     * Read only in initViews, so it must be set before the view is created.
     */
    public void setInputText(CharSequence inputText) {
        this.inputText = inputText;
    }

    /**
     * Both show overrides do nothing; this one returns 0 without committing anything.
     */
    @Override
    public int show(FragmentTransaction transaction, String tag) {
        return 0;
    }

    @Override
    public void show(FragmentManager manager, String tag) {

    }

    public void setGameInfo(GameInfo gameInfo) {
        this.gameInfo = gameInfo;
    }

    /**
     * Implemented by the opener to receive show-state changes and the final text.
     */
    public interface KeyBoardCallback {
        void onShowChanged(boolean isShow);

        /**
         * The flag is true from the send button and the Done key, and false from every close path.
         */
        void onSend(CharSequence text, boolean checkSenor);
    }

}
