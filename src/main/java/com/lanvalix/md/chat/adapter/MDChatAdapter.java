/*
 * Maps each list position to a message entity, fetched from NewMessageService by the item's string
 * key and this adapter's conversation type, and uses that entity both to choose a view type and to
 * bind. getItemViewType asks GameChatHelper for the entity's ChatViewType, or returns UNKNOWN when
 * no entity is found. onCreateViewHolder turns that int back into a ChatViewType, inflates one
 * shared base item layout, fills its content slot with a layout for that type and pairs it with a
 * matching holder. onBindViewHolder hands the holder the entity, its neighbours and the listener
 * stored by setListener; until setListener is called, holders receive null.
 */
package com.lanvalix.md.chat.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import base.sys.activity.BaseActivity;

import com.game.friends.android.R;
import com.game.msg.GameChatHelper;
import com.game.ui.chat.room.GameRoomBaseAdapter;
import com.game.ui.chat.room.viewholder.GameChatBaseViewHolder;
import com.lanvalix.chat.action.ChatActionFactory;
import com.lanvalix.md.chat.utils.MDChatItemLayout;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ChatViewType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgEntity;

import app.util.CheckUtils;

/**
 * 聊天Adapter
 */

public class MDChatAdapter extends GameRoomBaseAdapter {

    /**
     * Passed to every holder on each bind; not used for inflation here.
     */
    private BaseActivity activity;
    /**
     * Used for every entity lookup and passed to every holder, so one adapter instance serves a
     * single conversation type.
     */
    protected ConvType convType; // 类型
    /**
     * Stays null unless setListener is called; it is passed to holders as is, and a later change
     * only affects binds made after it.
     */
    private ChatActionFactory listener;

    public MDChatAdapter(BaseActivity activity, ConvType convType) {
        super(activity);
        this.activity = activity;
        this.convType = convType;
    }

    /**
     * The entity is looked up again on every call, so one bind costs up to three lookups:
     * previous, next and current. The result can be null, which getItemViewType handles.
     */
    private MsgEntity getEntityAt(int position) {
        String item = getItem(position);
        return NewMessageService.getInstance().getMsgEntity(item, convType);
    }

    /**
     * The viewType int is the value produced by getItemViewType. Every branch inflates the same
     * base layout and then puts a type-specific content layout inside it, so holders always
     * receive an MDChatItemLayout.
     */
    protected GameChatBaseViewHolder createViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int viewType) {
        final ChatViewType chatViewType = ChatViewType.valueOf(viewType);
        MDChatItemLayout view = (MDChatItemLayout) layoutInflater.inflate(R.layout.md_item_chat_base, viewGroup, false);

        // Sent text, sent guard info and sent invite-checking messages share the sent text layout
        // and the text holder.
        if (ChatViewType.SEND_TEXT == chatViewType
                || ChatViewType.SEND_GUARD_INFO == chatViewType
                || ChatViewType.SEND_INVITE_CHECKING == chatViewType) {  // 发送文本

            view.inflateContent(R.layout.md_item_chat_text_send);
            return new MDChatTextViewHolder(view, convType);

        } else if (ChatViewType.RECV_SYS_TEXT == chatViewType) {  // 接收系统文本

            view.inflateContent(R.layout.md_item_chat_text_sys_recv);
            return new MDChatSysTextViewHolder(view, convType);

        } else if (ChatViewType.RECV_TEXT == chatViewType ||
                ChatViewType.RECV_GUARD_INFO == chatViewType) { // 接收文本

            view.inflateContent(R.layout.md_item_chat_text_recv);
            return new MDChatTextViewHolder(view, convType);

        } else if (ChatViewType.SEND_VOICE == chatViewType) {  // 发送语音

            view.inflateContent(R.layout.md_item_chat_voice_send);
            // Both voice directions pass false as the third argument; only the layout differs
            // between them.
            return new MDChatAudioViewHolder(view, convType, false);

        } else if (ChatViewType.RECV_VOICE == chatViewType) {  // 接收语音

            view.inflateContent(R.layout.md_item_chat_voice_recv);
            return new MDChatAudioViewHolder(view, convType, false);
        } else if (ChatViewType.SYS_TEXT_TIP == chatViewType) { // 接收的文字tip

            view.inflateContent(R.layout.md_item_chat_system_text_tip);
            return new ChatSysTipViewHolder(view, convType, false);
        } else if (ChatViewType.BECOME_FRIEND_TIP == chatViewType) {
            // Reuses the system tip layout but pairs it with its own holder.
            view.inflateContent(R.layout.md_item_chat_system_text_tip);
            return new MDChatBecomeFriendViewHolder(view, convType, false);
        } else if (ChatViewType.SEND_DOUBLE_GAME_INVITE == chatViewType) {
            view.inflateContent(R.layout.md_item_chat_double_game_invite_send);
            return new MDChatDoubleGameInviteViewHolder(view, convType, false);
        } else if (ChatViewType.RECV_DOUBLE_GAME_INVITE == chatViewType) {
            view.inflateContent(R.layout.md_item_chat_double_game_invite_recv);
            return new MDChatDoubleGameInviteViewHolder(view, convType, false);
        } else if (ChatViewType.SEND_REWARD_GIFT == chatViewType) {
            view.inflateContent(R.layout.md_item_chat_reward_gift_send);
            return new MDChatRewardGiftViewHolder(view, convType, false);
        } else if (ChatViewType.RECV_REWARD_GIFT == chatViewType) {
            view.inflateContent(R.layout.md_item_chat_reward_gift_recv);
            return new MDChatRewardGiftViewHolder(view, convType, false);
        } else if (ChatViewType.SEND_ACTIVITY_REWARD_GIFT == chatViewType) {
            // Activity reward gifts reuse the plain reward gift layouts and holder.
            view.inflateContent(R.layout.md_item_chat_reward_gift_send);
            return new MDChatRewardGiftViewHolder(view, convType, false);
        } else if (ChatViewType.RECV_ACTIVITY_REWARD_GIFT == chatViewType) {
            view.inflateContent(R.layout.md_item_chat_reward_gift_recv);
            return new MDChatRewardGiftViewHolder(view, convType, false);
        } else if (ChatViewType.RECV_ACTIVITY_WEALTH_INFO == chatViewType
                || ChatViewType.SEND_ACTIVITY_WEALTH_INFO == chatViewType) {    // 财富信息消息
            // A single holder class serves both directions; only the content layout is chosen by
            // direction.
            view.inflateContent(chatViewType == ChatViewType.RECV_ACTIVITY_WEALTH_INFO ?
                    R.layout.md_item_chat_wealth_info_recv : R.layout.md_item_chat_wealth_info_send
            );
            return new MDChatWealthInfoViewHolder(view, convType, false);
        } else if (ChatViewType.RECV_INVITE_CHECKING == chatViewType) { //接收的邀请审核消息
            view.inflateContent(R.layout.md_item_chat_verify_invite_recv);
            return new MDChatInviteCheckingHolder(view, convType, false);
        } else if (ChatViewType.SYS_WITHDRAW == chatViewType) { //接收的撤回消息
            view.inflateContent(R.layout.md_item_chat_withdraw_text_tip);
            return new ChatWithdrawTipViewHolder(view, convType, false);
        } else if (ChatViewType.RECV_PASTER == chatViewType) { //接收贴纸消息
            view.inflateContent(R.layout.md_item_chat_stickers_recv);
            return new MDChatStickersViewHolder(view, convType, false);
        } else if (ChatViewType.SEND_PASTER == chatViewType) { //发送贴纸消息
            view.inflateContent(R.layout.md_item_chat_stickers_send);
            return new MDChatStickersViewHolder(view, convType, false);
        } else {
            // Covers UNKNOWN, which getItemViewType returns when no entity is found, and any type
            // not listed above; all of them are shown with the received text layout and holder.
            view.inflateContent(R.layout.md_item_chat_text_recv);
            return new MDChatTextViewHolder(view, convType);
        }
    }

    @Override
    public void onBindViewHolder(GameChatBaseViewHolder holder, int position) {
        MsgEntity previous = null;
        MsgEntity next = null;

        // The first item has no previous neighbour, so previous stays null.
        if (position > 0) {
            previous = getEntityAt(position - 1);
        }

        // The last item has no next neighbour. For example, with 5 items and position 4, the test
        // 4 < 4 fails and next stays null; with a single item, both neighbours are null.
        if (position < getItemCount() - 1) {
            next = getEntityAt(position + 1);
        }

        // The current entity is passed to bind without a null check.
        MsgEntity current = getEntityAt(position);
        holder.bind(activity, current,listener, previous, next, position);
    }

    @Override
    public GameChatBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Delegates to createViewHolder with the inflater held by the base adapter.
        return createViewHolder(mInflater, parent, viewType);
    }

    public void setListener(ChatActionFactory listener){
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {

        // 拿不到数据时按未知类型显示
        MsgEntity entity = getEntityAt(position);

        // A null entity falls through to UNKNOWN, which createViewHolder routes to its default
        // branch.
        if (CheckUtils.isNotNull(entity)) {
            return GameChatHelper.getChatViewType(entity).value();
        }

        return ChatViewType.UNKNOWN.value();
    }
}
