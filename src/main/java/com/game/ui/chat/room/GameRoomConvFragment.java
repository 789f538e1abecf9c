/*
 * Shows the game room's conversation list on top of the shared conversation fragment, filling it
 * through socket events instead of a local query. queryConversations returns an empty list, and
 * loadConversations only posts CONV_LIST_LOAD to SocketEventCenter. The list itself is replaced in
 * showConversations, which also stops any running refresh and hides the containers. Between
 * onAttach and onDetach the fragment listens for GAME_ROOM_SINGLE_CHAT_USER_UPDATE and redraws all
 * rows. Chatting events about sends, receipts, reads, deletions and conversation updates trigger a
 * fresh load.
 */
package com.game.ui.chat.room;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.game.friends.android.R;
import com.game.util.log.GameLog;
import com.lanvalix.data.model.MDConvInfo;
import com.lanvalix.data.store.MDDataUserType;
import com.lanvalix.event.model.UserUpdateEvent;
import com.lanvalix.md.chat.event.ChattingEvent;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.md.chat.utils.ChatUserUpdateUtils;
import com.lanvalix.md.main.chats.adapter.BaseConvAdapter;
import com.lanvalix.md.main.chats.adapter.BaseConvViewHolder;
import com.lanvalix.md.main.chats.adapter.ConvListenerHolder;
import com.lanvalix.md.main.chats.adapter.MDConvAdapter;
import com.lanvalix.md.main.chats.ui.MDConvBaseFragment;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.imageloader.BitmapViewUtils;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import widget.md.view.swiperefresh.ExtendRecyclerView;
import widget.ui.view.utils.TextViewUtils;

public class GameRoomConvFragment extends MDConvBaseFragment implements SocketEventCenter.SocketEventListener {

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.md_chat_conv_fragment_layout;
    }


    /*
     *初始化会话
     */
    @Override
    protected List<MDConvInfo> queryConversations() {
        // Returns a new empty list, so this fragment contributes no rows from a synchronous query;
        // its data comes in through showConversations.
        return new ArrayList<>();
    }

    /*
     *初始化会话adapter
     */
    @Override
    protected BaseConvAdapter createAdapter(ExtendRecyclerView recyclerView) {

        // chatListLayout must already exist when this runs because it is used without a null
        // check; the empty state shows the friends empty picture and the game-message empty text.
        View emptyView = chatListLayout.inflateEmptyView(R.layout.layout_empty_common_top_80);
        BitmapViewUtils.setResource((ImageView) emptyView.findViewById(R.id.ic_empty), R.drawable.pic_empty_friends);
        TextViewUtils.setText((TextView) emptyView.findViewById(R.id.tv_empty), R.string.string_game_message_empty);

        recyclerView.setDivider(ResourceUtils.getDrawable2(R.drawable.md_line_f1f2f6));
        // Left inset for the divider is 56 times dimen_1dip. For example, if that dimension
        // resolves to 3.0 px, 3.0 * 56 gives 168 px, and the int cast drops any fraction.
        int padding = (int) (ResourceUtils.getDimension2(R.dimen.dimen_1dip) * 56.0f);
        recyclerView.setLeftSpace(padding);
        recyclerView.createVerticalLayoutManager();
        BaseConvAdapter<BaseConvViewHolder> conAdapter = new MDConvAdapter(getContext(),
                new ConvListenerHolder(getActivity(), true));
        conAdapter.setGameRoomMode(true);
        return conAdapter;
    }

    /*
     *加载会话
     */
    @Override
    protected void loadConversations() {
        // Only posts the load request and returns at once, so callers such as onChattingEvent
        // never wait for the data.
        SocketEventCenter.getInstance().postEvent(SocketEventCenter.CONV_LIST_LOAD);
    }

    /*
     *显示会话
     */
    @Override
    public void showConversations(List<MDConvInfo> convInfoList) {
        // If the layout or adapter is not there yet, or is already gone, the incoming list is
        // dropped instead of being applied.
        if (CheckUtils.allNotNull(chatListLayout, adapter)) {
            // 结束刷新
            if(chatListLayout.isRefreshing()){
                chatListLayout.finishLoad();
            }
            chatListLayout.hideContainers();
            // Replaces the adapter's data with the incoming list in one call, after the refresh
            // has ended and the containers are hidden.
            adapter.updateDatas(convInfoList, false);
        }
    }

    @Override
    public void onReceiveMsgBroadcast(int id, Object... args) {
        // Only the game-room user-update id is handled, and any other id is ignored. The args are
        // not read, so every row is redrawn instead of a single one.
        if (id == SocketEventCenter.GAME_ROOM_SINGLE_CHAT_USER_UPDATE) {
            GameLog.logDebug("gameRoomSingleChat onReceiveMsgBroadcast gameRoomSingleChatUserUpdate");
            if (CheckUtils.isNotNull(adapter)) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /*
     *绑定观察者事件
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registration is paired with removal in onDetach so that SocketEventCenter stops calling
        // this fragment once it is detached.
        SocketEventCenter.getInstance().addListener(this, SocketEventCenter.GAME_ROOM_SINGLE_CHAT_USER_UPDATE);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        SocketEventCenter.getInstance().removeListener(this, SocketEventCenter.GAME_ROOM_SINGLE_CHAT_USER_UPDATE);
    }

    @Subscribe
    public void onUpdateUserEvent(UserUpdateEvent event) {
        // Otto subscriber that hands the adapter and the event to ChatUserUpdateUtils along with
        // the conversation-uid data type.
        ChatUserUpdateUtils.refreshOnUserUpdate(adapter, event, MDDataUserType.DATA_CONV_UIDS);
    }

    /*
     * 更新会话
     */
    @Override
    public void onChattingEvent(ChattingEvent event) {

        // Chatting events can arrive before createAdapter has run, so a null adapter ends
        // handling.
        if (CheckUtils.isNull(adapter)) {
            return;
        }

        // Each of these eight event types reloads the whole list with a new CONV_LIST_LOAD post,
        // and any other type is ignored.
        if (ChattingEventType.CONV_UPDATE == event.chattingEventType
                || ChattingEventType.SEND_FAIL == event.chattingEventType
                || ChattingEventType.SEND_SUCC == event.chattingEventType
                || ChattingEventType.SENDING == event.chattingEventType
                || ChattingEventType.RECEIVE == event.chattingEventType
                || ChattingEventType.SET_ZERO == event.chattingEventType
                || ChattingEventType.MSG_READ_CONV == event.chattingEventType
                || ChattingEventType.MSG_DELETE == event.chattingEventType) {
            loadConversations();
        }
    }
}
