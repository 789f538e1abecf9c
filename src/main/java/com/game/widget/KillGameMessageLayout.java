package com.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.common.logger.TestLogger;

import com.game.friends.android.R;
import com.game.msg.KillGameLiveMsgType;
import com.game.msg.model.KillGameMessageEntity;
import com.game.ui.adapter.KillGameMsgAdapter;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.micosocket.SocketEventCenter;

import app.util.CheckUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * Collapsible message panel. allMsgList holds every message received; showedMsgList is the copy
 * handed to the adapter. The gap between their sizes is the unread badge count.
 */
public class KillGameMessageLayout extends LinearLayout {

    private LiveMessageListView liveMessageListView;
    private KillGameMsgAdapter killGameMessageListAdapter;
    private ImageView tipsImg;
    private TextView msgNumText;

    /**
     * This list is refilled only while the list view is visible or when the panel is opened. While
     * collapsed it falls behind allMsgList.
     */
    private List<KillGameMessageEntity> showedMsgList = new ArrayList<>();
    private List<KillGameMessageEntity> allMsgList = new ArrayList<>();

    public KillGameMessageLayout(Context context) {
        this(context, null);
    }

    public KillGameMessageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KillGameMessageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View messageView = inflater.inflate(R.layout.layout_kill_game_message_details, this);
        liveMessageListView = messageView.findViewById(R.id.kill_game_messages_lv);
        tipsImg = messageView.findViewById(R.id.id_game_messages_img);
        msgNumText = messageView.findViewById(R.id.id_msg_num_text);

        // Start collapsed, so messages that arrive before the first open show up as unread.
        hideMessageLayout();
        tipsImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (liveMessageListView.getVisibility() == View.VISIBLE) {
                    hideMessageLayout();
                } else {
                    openMessageLayout(context);
                }
            }
        });
    }

    /**
     * Unread count is allMsgList.size() minus showedMsgList.size(). For example, 150 received and
     * 40 shown gives 110, which displays "99+". Exactly 99 also shows "99+". With no gap the badge
     * is gone.
     */
    private void setUnreadText() {
        ViewVisibleUtils.setVisibleGone(msgNumText, allMsgList.size() > showedMsgList.size());
        if (allMsgList.size() > showedMsgList.size()) {
            int unreadNum = allMsgList.size() - showedMsgList.size();
            if (unreadNum >= 99) {
                TextViewUtils.setText(msgNumText, "99+");
            } else {
                TextViewUtils.setText(msgNumText, unreadNum + "");
            }
        }
    }

    private void sortMessageList() {
        Collections.sort(showedMsgList, new Comparator<KillGameMessageEntity>() {
            @Override
            public int compare(KillGameMessageEntity killGameLiveMsg, KillGameMessageEntity t1) {
                // Orders messages by ascending index.
                return killGameLiveMsg.index - t1.index;
            }
        });
    }

    private void updateUI() {

        // The list only becomes visible through openMessageLayout. Its first call always creates
        // the adapter, because both lists start empty and its refresh condition holds. So the
        // adapter exists in this branch. While collapsed, only the badge changes.
        if (liveMessageListView.getVisibility() == VISIBLE) {
            showedMsgList.clear();
            showedMsgList.addAll(allMsgList);
            sortMessageList();
            TestLogger.debug("xq_dbaskdnkasdnasd", "showedMsgList.size: " + showedMsgList.size());
            killGameMessageListAdapter.setMessages(showedMsgList);
        } else {
            setUnreadText();
        }
    }

    /**
     * Clearing both lists hides the badge and empties the adapter if it is showing.
     */
    public void clearMessage() {
        allMsgList.clear();
        showedMsgList.clear();
        updateUI();
    }

    /**
     * Counts all received messages, including unread ones.
     */
    public int getCount() {
        return allMsgList.size();
    }

    public void hideMessageLayout() {
        BitmapViewUtils.loadBitmapInto(tipsImg, R.drawable.kill_game_down_tips);
        ViewVisibleUtils.setVisibleGone(liveMessageListView, false);
        setUnreadText();
    }

    public void openMessageLayout(Context context) {
        BitmapViewUtils.loadBitmapInto(tipsImg, R.drawable.kill_game_up_tips);
        ViewVisibleUtils.setVisibleGone(liveMessageListView, true);
        ViewVisibleUtils.setVisibleGone(msgNumText, false);
        // Refresh when there are unseen messages or the list is empty
        if (!showedMsgList.equals(allMsgList) || (!CheckUtils.isNotEmptyCollection(allMsgList))) {
            showedMsgList.clear();
            showedMsgList.addAll(allMsgList);
            if (CheckUtils.isNull(killGameMessageListAdapter)) {
                // Each row carries its entity under R.id.info_tag. Primary and secondary clicks
                // post that entity as different socket events.
                killGameMessageListAdapter = new KillGameMsgAdapter(context, v -> {
                    KillGameMessageEntity entity = (KillGameMessageEntity) ViewUtil.getTag(v, R.id.info_tag);
                    SocketEventCenter.getInstance().postEvent(SocketEventCenter.KILL_GAME_MSG_PRIMARY_CLICK, entity);
                }, v -> {
                    KillGameMessageEntity entity = (KillGameMessageEntity) ViewUtil.getTag(v, R.id.info_tag);
                    SocketEventCenter.getInstance().postEvent(SocketEventCenter.KILL_GAME_MSG_SECONDARY_CLICK, entity);
                });
                liveMessageListView.setAdapter(killGameMessageListAdapter);
            }
            killGameMessageListAdapter.setMessages(showedMsgList);
        }
    }

    /**
     * Replaces the whole history.
     */
    public void updateAllMessage(List<KillGameMessageEntity> msgList) {
        allMsgList.clear();
        allMsgList.addAll(msgList);
        updateUI();
    }

    /**
     * Appends without removing duplicates.
     */
    public void updateMessage(List<KillGameMessageEntity> msgList) {
        allMsgList.addAll(msgList);
        updateUI();
    }

    /**
     * Updates in place every friend-request entry from the same uid. The UI is refreshed once per
     * match, and not at all when nothing matches.
     */
    public void updateMessageWithFriend(KillGameMessageEntity newMessage) {
        for (int i = 0; i < allMsgList.size(); i++) {
            KillGameMessageEntity entity = allMsgList.get(i);
            if (entity.msgType == KillGameLiveMsgType.KILL_GAME_FRIEND_REQUEST && entity.uid == newMessage.uid) {
                entity.friendRequestEnum = newMessage.friendRequestEnum;
                updateUI();
            }
        }
    }

    public void updateSingleMessage(KillGameMessageEntity newMessage) {
        allMsgList.add(newMessage);
        updateUI();
    }
}
