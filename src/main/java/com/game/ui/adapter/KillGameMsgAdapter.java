/*
 * Supplies kill-game live messages to a ListView through a plain BaseAdapter. setMessages replaces
 * the whole message list. getItemViewType maps each message to its type value, with
 * KILL_GAME_UNKNOWN for a missing message. When a row view is created, getView picks a layout and
 * listeners by that type and keeps the holder in the view's tag. A recycled view reuses its stored
 * holder, and both new and recycled rows are then bound to the message.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.game.friends.android.R;
import com.game.msg.KillGameLiveMsgType;
import com.game.msg.model.KillGameMessageEntity;
import com.game.ui.viewholder.KillGameMsgViewHolder;
import com.game.util.log.GameLog;

import app.util.CheckUtils;
import base.common.logger.TopLogger;

import java.util.ArrayList;
import java.util.List;

public class KillGameMsgAdapter extends BaseAdapter {

    /**
     * Starts as an empty list, so getCount is 0 until the first non-empty setMessages call.
     */
    private List<KillGameMessageEntity> messages = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;
    private View.OnClickListener clickListener;
    private View.OnClickListener voteClickListener;

    public KillGameMsgAdapter(Context context, View.OnClickListener clickListener, View.OnClickListener voteClickListener) {

        this.context = context;
        inflater = LayoutInflater.from(context);
        this.clickListener = clickListener;
        this.voteClickListener = voteClickListener;
    }

    @Override
    public KillGameMessageEntity getItem(int position) {
        try {
            // A position at or past the end returns null instead of throwing. Any exception from
            // the list, for example for a negative position, is logged and also yields null.
            if (position < messages.size()) {
                return messages.get(position);
            }
        } catch (Throwable throwable) {
            TopLogger.logThrowable(throwable);
        }
        return null;
    }

    public void setMessages(List<KillGameMessageEntity> messages) {
        // Null or empty input is ignored and the previous messages stay shown, so this method
        // cannot clear the list. Otherwise the caller's list object itself is kept. getCount reads
        // its size directly, so any later change to that list needs another notifyDataSetChanged.
        if (messages == null || messages.isEmpty()) {
            return;
        }
        this.messages = messages;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return messages.size();
    }


    @Override
    public int getItemViewType(int position) {
        KillGameMessageEntity msg = getItem(position);
        // A null message reports the unknown type value, which getView renders with the text
        // layout.
        if (CheckUtils.isNull(msg)) {
            return KillGameLiveMsgType.KILL_GAME_UNKNOWN.value;
        }

        return msg.msgType.value;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        KillGameMessageEntity msg = getItem(position);

        KillGameMsgViewHolder msgViewHolder;
        // Layout and listeners are chosen only when a new view is created. Game-end rows receive
        // clickListener and vote-result rows receive voteClickListener, while all other rows get
        // no listeners. Types not matched below fall back to the text layout with
        // KILL_GAME_UNKNOWN.
        if (convertView == null) {
            if (getItemViewType(position) == KillGameLiveMsgType.KILL_GAME_DAY.value) {
                convertView = inflater.inflate(R.layout.item_kill_game_day, null);
                msgViewHolder = new KillGameMsgViewHolder(convertView, KillGameLiveMsgType.valueOf(getItemViewType(position)), null, null);
            } else if (
                    getItemViewType(position) == KillGameLiveMsgType.KILL_GAME_USER_OUTED.value //玩家被淘汰
                            || getItemViewType(position) == KillGameLiveMsgType.KILL_GAME_START_SPEAK.value //开始发言
                            || getItemViewType(position) == KillGameLiveMsgType.KILL_GAME_START.value) //开始
            {
                convertView = inflater.inflate(R.layout.item_kill_game_text, null);
                msgViewHolder = new KillGameMsgViewHolder(convertView, KillGameLiveMsgType.valueOf(getItemViewType(position)), null, null);

            } else if (getItemViewType(position) == KillGameLiveMsgType.KILL_GAME_GAME_END.value) {
                convertView = inflater.inflate(R.layout.item_kill_game_end, null);
                msgViewHolder = new KillGameMsgViewHolder(convertView, KillGameLiveMsgType.valueOf(getItemViewType(position)), clickListener, null);

            } else if (getItemViewType(position) == KillGameLiveMsgType.KILL_GAME_VOTE_RESULT.value) {
                convertView = inflater.inflate(R.layout.item_kill_game_vote, null);
                msgViewHolder = new KillGameMsgViewHolder(convertView, KillGameLiveMsgType.valueOf(getItemViewType(position)), null,
                        voteClickListener);
            } else if (getItemViewType(position) == KillGameLiveMsgType.KILL_GAME_FRIEND_REQUEST.value) {
                convertView = inflater.inflate(R.layout.item_kill_game_msg_add_friend, null);
                msgViewHolder = new KillGameMsgViewHolder(convertView, KillGameLiveMsgType.valueOf(getItemViewType(position)), null,
                        null);
            } else {
                convertView = inflater.inflate(R.layout.item_kill_game_text, null);
                msgViewHolder = new KillGameMsgViewHolder(convertView, KillGameLiveMsgType.KILL_GAME_UNKNOWN, null,
                        null);
            }
            // The holder is stored under this tag id so the else branch can reuse it. ListView
            // only hands back a convertView made for the same view type, so the stored holder
            // matches the row's layout.
            convertView.setTag(R.id.live_tag_first, msgViewHolder);
        } else {
            msgViewHolder = (KillGameMsgViewHolder) convertView.getTag(R.id.live_tag_first);
        }
        // A binding error is logged and the view is still returned, so one failing message does
        // not stop the list from being drawn.
        try {
            msgViewHolder.bindMessage(context, msg);
        } catch (Throwable e) {
            GameLog.logThrowable(e);
        }
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions themselves, so a given message's id changes when setMessages
        // replaces the list.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // ListView expects every getItemViewType result to lie between 0 and 7 when this count is
        // 8.
        return 8;
    }
}
