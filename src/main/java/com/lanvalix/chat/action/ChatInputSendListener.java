/*
 * Listens to the game-room chat keyboard bar. Keyboard state changes scroll the message list to
 * its last item, and sent text becomes a chat message carrying any @-mentioned users. The
 * activity, adapter and refresh layout are held through weak references, so each callback first
 * resolves them and does nothing if they are gone. Before sending, sendText may pass the text
 * through the sensitive-word filters and ask the user in a dialog. The talkId and talkType given
 * at construction address every message sent.
 */
package com.lanvalix.chat.action;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.game.net.GameRoomRequests;
import com.game.sys.filter.SensitiveWordFilter;
import com.game.sys.filter.ForbidWordFilter;
import com.game.ui.chat.room.GameRoomBaseAdapter;
import com.game.ui.dialog.alert.GameAlertDialogFactory;
import com.game.ui.dialog.alert.GameDialogClickListener;
import com.lanvalix.md.chat.pannel.ChattingKeyBoardBar;
import com.lanvalix.md.chat.utils.ChatMessageTextUtils;
import com.lanvalix.md.chat.utils.ChatUserInfoCache;
import com.lanvalix.md.dialog.utils.DialogWhich;
import com.lanvalix.model.pref.user.HashSetPref;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.model.vo.user.UserProfileVO;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.util.CheckUtils;
import widget.md.view.swiperefresh.RecyclerSwipeLayout;

/**
 * 游戏房间-聊天输入框事件监听
 */
public class ChatInputSendListener implements ChattingKeyBoardBar.KeyBoardBarViewListener {

    /**
     * Weak references, so the listener does not keep the room screen, its adapter or its list
     * reachable after they are released.
     */
    private WeakReference<Activity> activityRef;
    private WeakReference<GameRoomBaseAdapter> chatRoomRef;
    private WeakReference<RecyclerSwipeLayout> layoutRef;

    private long talkId;
    private TalkType talkType;

    public ChatInputSendListener(
            Activity activity,
            GameRoomBaseAdapter roomChatAdapter,
            long talkId, TalkType talkType, ConvType convType, RecyclerSwipeLayout refreshLayout) {
        this.activityRef = new WeakReference<>(activity);
        this.chatRoomRef = new WeakReference<>(roomChatAdapter);

        this.talkId = talkId;
        this.talkType = talkType;

        this.layoutRef = new WeakReference<RecyclerSwipeLayout>(refreshLayout);
    }


    @Override
    public void onKeyBoardStateChanged(int state, int bottomOffset) {
        // Only the reference object is null-checked here; the referents are checked after get(),
        // since any of them may already have been cleared.
        if (CheckUtils.isNotNull(layoutRef)) {
            final RecyclerSwipeLayout layout = layoutRef.get();
            final GameRoomBaseAdapter adapter = chatRoomRef.get();
            if (CheckUtils.allNotNull(layout, adapter)) {
                // Posting runs the scroll on the layout's message queue after the current pass.
                // With 20 items the selection moves to index 19; with 0 items the runnable
                // returns, so index -1 is never passed.
                layout.post(new Runnable() {
                    @Override
                    public void run() {
                        if (CheckUtils.allNotNull(layout, adapter)) {
                            if (CheckUtils.isZeroInt(adapter.getItemCount()))
                                return;
                            layout.getRecyclerView().setSelection(adapter.getItemCount() - 1);
                        }
                    }
                });
            }
        }
    }

    /**
     * 发送文本类消息-逻辑处理
     */
    @Override
    public void onSendText(String text) {
        // Sending needs both the activity, for the dialogs, and the adapter, which receives the
        // message. If either has been cleared, the text is dropped.
        Activity activity = getActivity();
        GameRoomBaseAdapter adapter = chatRoomRef.get();
        if (CheckUtils.allNotNull(activity, adapter)) {
            sendText(text, adapter, activity);
        }
    }

    /**
     * 发送文本类消息
     */
    private void sendText(String text, final GameRoomBaseAdapter adapter, final Activity activity) {
        // 构建@用户信息
        List<UserInfo> userInfoList = ChatUserInfoCache.getUserInfos();
        // Stays null when no users were @-mentioned, so ChatMessageTextUtils.sendText receives
        // null rather than an empty list.
        List<PbMessage.AtUserInfo> atUserInfoList = null;
        if (!CheckUtils.isCollectionEmpty(userInfoList)) {
            atUserInfoList = new ArrayList<>(userInfoList.size());
            for (UserProfileVO userProfileVO : userInfoList) {
                atUserInfoList.add(PbMessage.AtUserInfo.newBuilder()
                        .setUid(userProfileVO.getUid())
                        .setNickname(userProfileVO.getDisplayName()).build());
            }
        }
        // Final copy so that the dialog callbacks below can capture it.
        final List<PbMessage.AtUserInfo> atUserInfos = atUserInfoList;
        // 清除@用户缓存
        ChatUserInfoCache.clearUserInfos();

        // 判断是否显示发言关键词
        if (!HashSetPref.isCloseSendSensitiveCheck(talkId)) {
            // 发送消息时过滤敏感词
            final String textFilter = SensitiveWordFilter.maskSensitiveUrls(text);
            // The URL-masked text is searched for a suspicious word. A non-empty result marks the
            // sentence as suspicious, and that word is reported further down.
            String sensitiveWorld = ForbidWordFilter.findSensitiveWord(textFilter);
            final boolean isSuspicionSentence = CheckUtils.isNotEmptyString(sensitiveWorld);
            // 拦截： 提示消息包含敏感词，用户可以维度或修改
            if (SensitiveWordFilter.containsBlockedWord(textFilter)) {
                // Blocked words are checked first and take priority. The text is sent only if the
                // user picks the positive button, and the suspicion flag found above travels with
                // it.
                GameAlertDialogFactory.createRoomPasswordRetryDialog((AppCompatActivity) activity, new GameDialogClickListener() {
                    @Override
                    public void onClick2(int inputFlag, DialogWhich which, Object tag) {
                        if (DialogWhich.DIALOG_POSITIVE == which) {
                            // 放行： 用户已经知悉，提醒
                            ChatMessageTextUtils.sendText(adapter, talkId, talkType, textFilter, null, atUserInfos, isSuspicionSentence);
                        }
                    }
                }, textFilter);
                // Returning here keeps a blocked text from also reaching the suspicious-word
                // branch or the direct send.
                return;
            }
            // 放行： 提示消息包含疑似敏感词，用户可维度或修改，并上报
            if (isSuspicionSentence) {
                // The trimmed suspicious word is reported through GameRoomRequests before the
                // dialog shows, whether or not the user then sends.
                GameRoomRequests.reportSensitiveText("", talkId, sensitiveWorld.trim());
                GameAlertDialogFactory.createSingleChatSensitiveDialog((AppCompatActivity) activity, new GameDialogClickListener() {
                    @Override
                    public void onClick2(int inputFlag, DialogWhich which, Object tag) {
                        if (DialogWhich.DIALOG_POSITIVE == which) {
                            ChatMessageTextUtils.sendText(adapter, talkId, talkType, textFilter, null, atUserInfos, true);
                        }
                    }
                }, textFilter);
            } else {
                // With no blocked or suspicious word, the masked text is sent at once with the
                // suspicion flag false.
                ChatMessageTextUtils.sendText(adapter, talkId, talkType, textFilter, null, atUserInfos, false);
            }
        } else {
            // With the check turned off for this talkId, the original unmasked text is sent
            // without filtering or dialogs.
            ChatMessageTextUtils.sendText(adapter, talkId, talkType, text, null, atUserInfos, false);
        }
    }

    private Activity getActivity() {
        return activityRef.get();
    }
}
