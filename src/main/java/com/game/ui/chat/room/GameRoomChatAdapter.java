/*
 * Turns a list of chat messages into recycler rows for a game room. getItemViewType maps each
 * message to a ChatViewType code through GameChatHelper. onCreateViewHolder turns that code back
 * into a ChatViewType, inflates one shared base row, fills its content area with a send, receive,
 * voice, tip, gift, wealth, invite or sticker layout, and wraps it in a matching holder.
 * onBindViewHolder hands each holder the message, its two neighbours, the activity and whatever
 * listener setActionListener has stored at that moment.
 */
package com.game.ui.chat.room;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.msg.GameChatHelper;
import com.game.ui.chat.room.menu.ChatMenu;
import com.game.ui.chat.room.viewholder.GameChatBaseViewHolder;
import com.lanvalix.md.base.ui.BaseRecyclerAdapter;
import com.lanvalix.md.chat.adapter.ChatSysTipViewHolder;
import com.lanvalix.md.chat.adapter.ChatWithdrawTipViewHolder;
import com.lanvalix.md.chat.adapter.MDChatAudioViewHolder;
import com.lanvalix.md.chat.adapter.MDChatBecomeFriendViewHolder;
import com.lanvalix.md.chat.adapter.MDChatInviteCheckingHolder;
import com.lanvalix.md.chat.adapter.MDChatRewardGiftViewHolder;
import com.lanvalix.md.chat.adapter.MDChatStickersViewHolder;
import com.lanvalix.md.chat.adapter.MDChatTextViewHolder;
import com.lanvalix.md.chat.adapter.MDChatWealthInfoViewHolder;
import com.lanvalix.md.chat.utils.MDChatItemLayout;
import com.lanvalix.model.vo.message.ChatViewType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgEntity;

import app.util.CheckUtils;

public class GameRoomChatAdapter extends BaseRecyclerAdapter<GameChatBaseViewHolder, MsgEntity> {

    /**
     * Conversation type passed unchanged to every holder constructor; protected so subclasses can
     * read it.
     */
    protected ConvType convType;
    /**
     * Menu callback passed to each holder on bind; it stays null until setActionListener is
     * called, and rows bound before that call receive null.
     */
    private ChatMenu listener;
    /**
     * Only the voice holders receive this flag; every other holder is built with true.
     */
    private boolean showNickname;
    /**
     * The same object as the context given to super, kept as an Activity so it can be passed to
     * each holder's bind.
     */
    private Activity activity;

    public GameRoomChatAdapter(Activity mContext, ConvType convType, boolean showNickname) {
        super(mContext);
        this.activity = mContext;
        this.convType = convType;
        this.showNickname = showNickname;
    }


    /**
     * rawType must be a value produced by getItemViewType, which ChatViewType.valueOf converts
     * back. Every branch inflates the same md_item_chat_base container first and swaps only the
     * inner content layout. Because each branch assigns a holder, the method never returns null.
     */
    protected GameChatBaseViewHolder createHolderForType(LayoutInflater inflater, ViewGroup parent, int rawType) {

        GameChatBaseViewHolder holder = null;
        ChatViewType newTye = ChatViewType.valueOf(rawType);
        MDChatItemLayout chatItemLayout = (MDChatItemLayout) inflater.inflate(R.layout.md_item_chat_base, parent, false);
        // Sent text, sent guard info and sent invite-checking messages share the sent-text layout
        // and holder, while received invite-checking gets its own verify layout further down.
        if (ChatViewType.SEND_TEXT == newTye
                || ChatViewType.SEND_GUARD_INFO == newTye
                || ChatViewType.SEND_INVITE_CHECKING == newTye
                ) {
            chatItemLayout.inflateContent(R.layout.md_item_chat_text_send);
            holder = new MDChatTextViewHolder(chatItemLayout, convType, true);
        } else if (ChatViewType.RECV_TEXT == newTye
                || ChatViewType.RECV_REWARD_GIFT == newTye
                || ChatViewType.RECV_GUARD_INFO == newTye
                ) {
            // Received reward gifts render as plain received text here, unlike sent reward gifts,
            // which get the room gift layout.
            chatItemLayout.inflateContent(R.layout.md_item_chat_text_recv);
            holder = new MDChatTextViewHolder(chatItemLayout, convType, true);
        } else if (ChatViewType.SEND_VOICE == newTye) {
            chatItemLayout.inflateContent(R.layout.md_item_chat_voice_send);
            // Only voice rows honour showNickname. For example, with showNickname false a voice
            // row gets false, while a text row from the same adapter still gets true.
            holder = new MDChatAudioViewHolder(chatItemLayout, convType, showNickname);
        } else if (ChatViewType.RECV_VOICE == newTye) {
            chatItemLayout.inflateContent(R.layout.md_item_chat_voice_recv);
            holder = new MDChatAudioViewHolder(chatItemLayout, convType, showNickname);
        } else if (ChatViewType.SYS_TEXT_TIP == newTye) {
            chatItemLayout.inflateContent(R.layout.md_item_chat_system_text_tip);
            holder = new ChatSysTipViewHolder(chatItemLayout, convType, true);
        } else if (ChatViewType.BECOME_FRIEND_TIP == newTye) {
            chatItemLayout.inflateContent(R.layout.md_item_chat_system_text_tip);
            holder = new MDChatBecomeFriendViewHolder(chatItemLayout, convType, true);
        } else if (ChatViewType.RECV_DOUBLE_GAME_INVITE == newTye) {
            chatItemLayout.inflateContent(R.layout.md_item_chat_text_recv);
            holder = new MDChatTextViewHolder(chatItemLayout, convType, true);
        } else if (ChatViewType.SEND_DOUBLE_GAME_INVITE == newTye) {
            chatItemLayout.inflateContent(R.layout.md_item_chat_text_send);
            holder = new MDChatTextViewHolder(chatItemLayout, convType, true);
        } else if (ChatViewType.SEND_REWARD_GIFT == newTye || ChatViewType.SEND_ACTIVITY_REWARD_GIFT == newTye) {
            // Plain and activity reward gifts sent from this side share one room-specific gift
            // layout and holder.
            chatItemLayout.inflateContent(R.layout.md_item_chat_reward_gift_room_send);
            holder = new MDChatRewardGiftViewHolder(chatItemLayout, convType, true);
        } else if (ChatViewType.RECV_ACTIVITY_WEALTH_INFO == newTye) {
            chatItemLayout.inflateContent(R.layout.md_item_chat_wealth_info_recv);
            holder = new MDChatWealthInfoViewHolder(chatItemLayout, convType, true);
        } else if (ChatViewType.SEND_ACTIVITY_WEALTH_INFO == newTye) {
            chatItemLayout.inflateContent(R.layout.md_item_chat_wealth_info_send);
            holder = new MDChatWealthInfoViewHolder(chatItemLayout, convType, true);
        } else if (ChatViewType.RECV_INVITE_CHECKING == newTye) {
            chatItemLayout.inflateContent(R.layout.md_item_chat_verify_invite_recv);
            holder = new MDChatInviteCheckingHolder(chatItemLayout, convType, true);
        } else if (ChatViewType.SYS_WITHDRAW == newTye) {
            chatItemLayout.inflateContent(R.layout.md_item_chat_withdraw_text_tip);
            holder = new ChatWithdrawTipViewHolder(chatItemLayout, convType, true);
        } else if (ChatViewType.RECV_PASTER == newTye) {
            chatItemLayout.inflateContent(R.layout.md_item_chat_stickers_recv);
            holder = new MDChatStickersViewHolder(chatItemLayout, convType, true);
        } else if (ChatViewType.SEND_PASTER == newTye) {
            chatItemLayout.inflateContent(R.layout.md_item_chat_stickers_send);
            holder = new MDChatStickersViewHolder(chatItemLayout, convType, true);
        } else {
            // Fallback for UNKNOWN and every unlisted type, including rows whose message was null
            // in getItemViewType.
            chatItemLayout.inflateContent(R.layout.md_item_chat_text_recv);
            holder = new MDChatTextViewHolder(chatItemLayout, convType, true);
        }

        return holder;
    }

    @Override
    public GameChatBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // mInflater comes from the base adapter, and viewType is the int that getItemViewType
        // returned for this position.
        return createHolderForType(mInflater, parent, viewType);
    }

    @Override
    public void onBindViewHolder(GameChatBaseViewHolder holder, int position) {
        // The neighbours are null at the ends of the list. For example, with 3 items, position 0
        // gets no previous message and item 1 as next, and position 2 gets item 1 as previous and
        // no next. A single item gets null for both.
        MsgEntity previousEntity = (position > 0) ? getItem(position - 1) : null;
        MsgEntity nextEntity = (position < (getItemCount() - 1)) ? getItem(position + 1) : null;
        MsgEntity entity = getItem(position);
        holder.bind(activity, entity, listener, previousEntity, nextEntity, position);
    }

    public void setActionListener(ChatMenu listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        MsgEntity entity = getItem(position);
        // A null entry maps to UNKNOWN, which createHolderForType shows with the received-text
        // fallback.
        if (CheckUtils.isNotNull(entity)) {
            return GameChatHelper.getChatViewType(entity).value();
        }
        return ChatViewType.UNKNOWN.value();
    }
}
