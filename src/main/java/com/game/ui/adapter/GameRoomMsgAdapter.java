/*
 * Keeps the chat messages of a game room for a ListView and holds back visible updates while the
 * list content is pressed. Single messages enter through addMessage into a GameMsgDispatcher that
 * is given this adapter. Batches arrive through appendMessages or appendAndScroll, which either
 * merge them into msgs or park them in pendingMsgs. Once the list reaches 150 entries,
 * trimMessages drops the oldest ones, and refreshMessage and refreshItem rebind one visible row in
 * place without a full data change.
 */
package com.game.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.debounce.Debouncer;
import app.util.CheckUtils;
import base.common.logger.ConsoleLogger;
import base.common.logger.TopLogger;
import com.game.friends.android.R;
import com.game.model.room.GameRoomType;
import com.game.msg.model.GameMsgEntity;
import com.game.ui.gameroom.util.GameMsgDispatcher;
import com.game.ui.viewholder.GameRoomMsgViewHolder;
import com.game.util.GameLogger;
import com.game.widget.LiveMessageListView;
import com.lanvalix.game.notify.action.GoodsActionMenu;

import java.util.ArrayList;
import java.util.List;

public class GameRoomMsgAdapter extends BaseAdapter {
    private List<GameMsgEntity> msgs = new ArrayList<>();
    /**
     * Holds messages that arrive while the user is pressing the list; they are merged ahead of the
     * next batch once the press has ended.
     */
    private List<GameMsgEntity> pendingMsgs = new ArrayList<>();
    private LayoutInflater inflater;
    private View.OnClickListener clickListener;
    private View.OnClickListener contentClickListener;
    private LiveMessageListView listView;
    /**
     * Set by the latest addMessage call and read by appendMessages to decide whether to
     * smooth-scroll to the last row.
     */
    private boolean scrollToBottom = false;
    private static String TAG = GameRoomMsgAdapter.class.getSimpleName();
    /**
     * Constructed with this adapter and 128L; single messages are enqueued here instead of going
     * straight into msgs.
     */
    private final Debouncer msgBuffer;
    private GoodsActionMenu msgBindParam;
    private GameRoomType roomType;

    public GameRoomMsgAdapter(Activity activity, LiveMessageListView listView,
                              View.OnClickListener clickListener, GameRoomType roomType) {
        inflater = LayoutInflater.from(activity);
        this.listView = listView;
        this.clickListener = clickListener;
        msgBuffer = new GameMsgDispatcher(this, 128L);
        this.roomType = roomType;
    }

    public List<GameMsgEntity> getMessages() {
        return msgs;
    }

    @Override
    public int getCount() {
        return msgs.size();
    }

    @Override
    public GameMsgEntity getItem(int position) {

        try {
            // A position past the end returns null. A negative position throws inside get, which
            // is caught and logged before null is returned, so callers must handle null.
            if (position < msgs.size()) {
                return msgs.get(position);
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }

        return null;
    }

    public void refreshItem(int position) {
        try {
            int firstPosition = listView.getFirstVisiblePosition();
            int lastPosition = listView.getLastVisiblePosition();
            // Rows that are off screen have no child view and are skipped. refreshMessage passes
            // -1 for an unknown message, which fails this test because the first visible position
            // is not negative.
            if (position >= firstPosition && position <= lastPosition) {
                // Child indices count from the first visible row, so that offset is subtracted;
                // getView then rebinds the existing view in place.
                View view = listView.getChildAt(position - firstPosition);
                getView(position, view, listView);
            }
        } catch (Throwable e) {
            GameLogger.logThrowable(e);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Matches the two layouts built in getView. getItemViewType must stay within 0 and 1 so
        // that ListView recycling hands back the right kind of view.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        GameMsgEntity entity = getItem(position);
        if (CheckUtils.isNull(entity)) {
            // A missing entity counts as type 0, the ordinary text row.
            return 0;
        }
        return entity.getViewType();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        GameMsgEntity entity = getItem(position);

        GameRoomMsgViewHolder viewHolder;
        if (null == convertView) {
            // Type 1 gets the notification layout and no content click listener; every other type
            // gets the text layout and both listeners. The listeners are read only here, so
            // setContentClickListener affects only rows inflated after it is called.
            if (getItemViewType(position) == 1) {
                convertView = inflater.inflate(R.layout.game_item_msg_text_nty, null);
                viewHolder = new GameRoomMsgViewHolder(convertView, 1, clickListener, null, roomType);
                convertView.setTag(R.id.live_tag_first, viewHolder);
            } else {
                convertView = inflater.inflate(R.layout.game_item_msg_text, null);
                viewHolder = new GameRoomMsgViewHolder(convertView, 0, clickListener, contentClickListener, roomType);
                convertView.setTag(R.id.live_tag_first, viewHolder);
            }
        } else {
            // Recycled views carry their holder under the live_tag_first key that is set when the
            // view is created.
            viewHolder = (GameRoomMsgViewHolder) convertView.getTag(R.id.live_tag_first);
        }
        try {
            // A failure while binding one message is logged and the view is still returned, so one
            // bad entry cannot abort drawing the list.
            viewHolder.bindMessage(entity, msgBindParam);
        } catch (Throwable e) {
            GameLogger.logThrowable(e);
        }
        return convertView;
    }


    public void addMessage(GameMsgEntity entity, boolean needScrollBottom) {
        if (null == entity) {
            return;
        }

        // Overwrites any earlier flag, so the last caller before a batch is appended decides
        // whether that batch scrolls.
        this.scrollToBottom = needScrollBottom;
        msgBuffer.enqueue(entity);
    }

    public void appendMessages(List<GameMsgEntity> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        boolean isPress = listView.isContentPressed();
        List<GameMsgEntity> appendTarget;
        // When the list is not pressed, messages held back during an earlier press move into msgs
        // before the new batch, which keeps arrival order. While it is pressed, the batch joins
        // pendingMsgs and msgs stays unchanged.
        if (!isPress) {
            appendTarget = msgs;
            this.notifyDataSetInvalidated();
            msgs.addAll(pendingMsgs);
            pendingMsgs.clear();
        } else {
            appendTarget = pendingMsgs;
        }
        appendTarget.addAll(list);

        // pendingMsgs can be empty here only after the not-pressed branch, so trimming and the
        // change notification happen only when msgs actually grew.
        if (pendingMsgs.isEmpty()) {
            trimMessages();
            super.notifyDataSetChanged();
        }
        if (scrollToBottom) {
            listView.smoothScrollToPosition(getCount() - 1);
        }
    }

    public void appendAndScroll(List<GameMsgEntity> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        boolean isPress = listView.isContentPressed();
        List<GameMsgEntity> appendTarget;
        if (!isPress) {
            appendTarget = msgs;
            this.notifyDataSetInvalidated();
            msgs.addAll(pendingMsgs);
            pendingMsgs.clear();
        } else {
            appendTarget = pendingMsgs;
        }
        appendTarget.addAll(list);

        if (pendingMsgs.isEmpty()) {
            trimMessages();
            super.notifyDataSetChanged();
        }

        // Unlike appendMessages, this always jumps to the last row without animation, whether or
        // not scrollToBottom is set.
        listView.setSelection(getCount() - 1);
    }

    public void setMsgBindParam(GoodsActionMenu msgBindParam) {
        this.msgBindParam = msgBindParam;
    }

    // Drops the oldest messages once the list has grown to 150 entries or more
    private void trimMessages() {
        if (msgs.size() < 150) {
            return;
        }
        // The number of entries removed from the front is size mod 150 plus 50. For example, 150
        // messages lose 50 and keep 100, 160 lose 60 and keep 100, and 300 lose 50 and keep 250.
        int retainIndex = msgs.size() % 150 + 50;
        if (retainIndex > msgs.size()) {
            return;
        }
        if (null != listView) {
            // A zero-distance smooth scroll is used to halt any scroll in progress before rows are
            // removed.
            listView.smoothScrollBy(0, 0);
        }
        this.notifyDataSetInvalidated();
        final List<GameMsgEntity> retainMsgs = msgs.subList(0, retainIndex);
        ConsoleLogger.debug(TAG, "retainIndex :" + retainIndex + "，retainMsgs size : " + retainMsgs.size());
        // Clearing the subList view removes those front entries from msgs itself.
        retainMsgs.clear();
        ConsoleLogger.debug(TAG, "剩余 size : " + msgs.size());
    }

    public void setContentClickListener(View.OnClickListener contentClickListener) {
        this.contentClickListener = contentClickListener;
    }

    public void refreshMessage(GameMsgEntity msg) {

        try {
            // indexOf matches by equals, so the message must be in msgs. An absent message gives
            // -1, and refreshItem then does nothing.
            int position = msgs.indexOf(msg);
            refreshItem(position);
        } catch (Throwable e) {
            GameLogger.logThrowable(e);
        }
    }
}
