/*
 * Shows the game app's conversation list in a recycler through an MDConvAdapter, with a
 * friend-request header row and an empty view kept in step with the list. createAdapter builds the
 * empty view, the header and the adapter. showConversations loads rows from queryConversations
 * into the adapter, then recomputes the header. Event-bus subscribers for tip, user, game and
 * chatting events either reload the list or refresh the header. The isFirstLoad flag is cleared on
 * the first showConversations and gates both shouldShowEmptyView and a one-time placeholder event.
 */
package com.game.ui.chat;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import com.game.friends.android.R;
import com.game.model.activity.ActivityRoomInfo;
import com.game.model.room.GameInfo;
import com.game.net.GameBuddyRelationRequests;
import com.game.net.apihandler.FlowerConfigHandler;
import com.game.ui.dialog.alert.GameAlertDialogFactory;
import com.game.ui.util.RecommendGameTouchHelper;
import com.game.ui.util.event.GameEvent;
import com.game.ui.util.event.GameEventType;
import com.game.util.GameRoomSource;
import com.game.util.GameLogger;
import com.game.util.navigation.GameNavigator;
import com.game.widget.ShareCommonLayout;
import com.lanvalix.user.profile.ConvInfoLoader;
import com.lanvalix.api.StatReporter;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.data.model.MDConvInfo;
import com.lanvalix.data.store.MDDataUserType;
import com.lanvalix.data.store.UserInfoFacade;
import com.lanvalix.draft.DraftManager;
import com.lanvalix.event.model.MDUpdateTipType;
import com.lanvalix.event.model.TipUpdateEvent;
import com.lanvalix.event.model.UserUpdateEvent;
import com.lanvalix.eventbus.EventBusManager;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.chat.event.ChattingEvent;
import com.lanvalix.md.chat.event.ChattingEventPlaceholder;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.md.chat.event.ChattingEventUtils;
import com.lanvalix.md.chat.utils.ChatUserUpdateUtils;
import com.lanvalix.md.dialog.utils.DialogWhich;
import com.lanvalix.md.main.chats.adapter.BaseConvAdapter;
import com.lanvalix.md.main.chats.adapter.ConvListenerHolder;
import com.lanvalix.md.main.chats.adapter.MDConvAdapter;
import com.lanvalix.md.main.chats.ui.MDConvBaseFragment;
import com.lanvalix.model.pref.data.NoticePref;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ConvVO;
import com.lanvalix.model.vo.user.UserProfileVO;
import com.lanvalix.sys.outpage.AppLinkLog;

import app.game.info.GameInfoFetcher;
import game.pref.GameUserPref;
import com.squareup.otto.Subscribe;

import java.util.List;

import widget.md.view.swiperefresh.ExtendRecyclerView;
import widget.ui.view.NewTipsCountView;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameConvFragment extends MDConvBaseFragment {
    private View emptyLayoutView;
    private ShareCommonLayout commonLayout;
    /**
     * Stays true until showConversations first runs, so a list that is empty only because no data
     * has arrived yet is not reported as empty.
     */
    private boolean isFirstLoad = true;

    /**
     * Both views are created in createAdapter and are null before it runs; the null checks in
     * updateApplyFriendTip make calls before then do nothing.
     */
    private View applyFriendHeaderView;
    private NewTipsCountView noticeCountView;
    /**
     * The header is shown when either the notice badge count or the stored apply count is
     * positive. For example, a notice count of 0 and an apply count of 3 add the header. With both
     * at 0 the header is removed, and the empty state appears only if the adapter also has no
     * rows. The log line records the notice count only.
     */
    private void updateApplyFriendTip() {
        if (CheckUtils.isNotNull(this.noticeCountView) && CheckUtils.isNotNull(this.applyFriendHeaderView) && CheckUtils.isNotNull(chatListLayout) && CheckUtils.isNotNull(adapter) && CheckUtils.isNotNull(chatListLayout.getRecyclerView())) {
            int count = updateNoticeCount();
            int applyCount = GameUserPref.getGameFriendsApplyCount();
            if (count <= 0 && applyCount <= 0) {
                chatListLayout.getRecyclerView().removeHeaderView(this.applyFriendHeaderView);
                if (adapter.isEmptyData()) {
                    chatListLayout.setEmptyShown(true);
                } else {
                    chatListLayout.hideContainers();
                }
            } else {
                chatListLayout.hideContainers();
                // The contains check keeps repeated tip events from adding the header twice. The
                // adapter is notified only when the header is actually added.
                if (!this.chatListLayout.getRecyclerView().getHeaderViews().contains(this.applyFriendHeaderView)) {
                    chatListLayout.getRecyclerView().addHeaderView(this.applyFriendHeaderView);
                    adapter.notifyDataSetChanged();
                }
            }
            AppLinkLog.logAppLink("onUpdateTipEvent GameConvFragment TIP_NEW_APPLY_FRIEND:" + count);
        }
    }

    /**
     * Reads the stored notice count for new friend applications, puts it on the badge and hides
     * the badge (gone, not invisible) when it is zero. Callers must ensure noticeCountView is
     * non-null.
     */
    private int updateNoticeCount() {
        int noticeCount = NoticePref.getNoticeWithUidCount(MDUpdateTipType.TIP_NEW_APPLY_FRIEND);
        this.noticeCountView.setTipsCount(noticeCount);
        ViewVisibleUtils.setVisibleGone(this.noticeCountView, noticeCount > 0);
        return noticeCount;
    }

    private void refreshCommonLayout() {
        if (CheckUtils.isNotNull(this.commonLayout)) {
            this.commonLayout.initView();
        }
    }

    @Subscribe
    public void onFlowerConfigHandlerResult(FlowerConfigHandler.Result result) {
        if (CheckUtils.isNotNull(result) && CheckUtils.isNotNull(chatListLayout)) {
            ActivityRoomInfo roomInfo = result.recommendGamePlanB;
        }
    }

    /**
     * False before the first load and false when no adapter exists yet; otherwise it follows the
     * adapter's emptiness.
     */
    public boolean shouldShowEmptyView() {
        return !isFirstLoad && CheckUtils.isNotNull(adapter) && adapter.isEmptyData();
    }

    @Subscribe
    public void gameEvent(GameEvent gameEvent) {

        // A delete event is handled only when extendInfo is a Long, so the unboxing cast cannot
        // fail. A delete event carrying anything else falls into the else-if branch and is ignored
        // because its type does not match.
        if (CheckUtils.isNotNull(adapter) && GameEventType.GAME_DELETE_CONV_ITEM == gameEvent.gameEventType && CheckUtils.isNotNull(gameEvent.extendInfo) && gameEvent.extendInfo instanceof Long) {
            long uid = (long) gameEvent.extendInfo;
            ConvVO convVO = NewMessageService.getInstance().getConversation(uid);
            UserProfileVO profileVO = UserInfoFacade.getUserInfo(uid);
            // Uid of the system message conversation
            if (10000000L == uid) {
                // The system conversation always gets its own confirmation dialog, whether or not
                // a conversation or profile exists for it.
                GameAlertDialogFactory.createDeleteSystemMessageDialog((AppCompatActivity) getActivity(), (dialog, which, tag) -> {
                    if (DialogWhich.DIALOG_POSITIVE == which) {
                        deleteConversation(uid);
                    }
                });
            } else if (CheckUtils.isNotNull(convVO) && CheckUtils.isNotNull(profileVO)) {
                GameAlertDialogFactory.createDeleteConversationDialog((AppCompatActivity) getActivity(), profileVO.getDisplayName(), 10000000L == uid, (dialog, which, tag) -> {
                    if (DialogWhich.DIALOG_POSITIVE == which) {
                        deleteConversation(uid);
                    }
                });
            } else {
                // With no conversation or no profile there is no name to show, so the conversation
                // is deleted without asking.
                deleteConversation(uid);
            }
        } else if (GameEventType.GAME_CONV_FRAGMENT_SHOW == gameEvent.gameEventType) {
            if (CheckUtils.isNotNull(adapter)) {
                // Runs only once createAdapter has run, so the apply-list request is not sent
                // before the list exists.
                GameBuddyRelationRequests.requestApplyListSimple("", 0L, true);
            }
        }
    }

    /**
     * The row is not removed from the adapter here. Posting CONV_UPDATE reaches onChattingEvent,
     * which reloads the whole list from the service after the conversation and its draft are gone.
     */
    private void deleteConversation(long uid) {
        NewMessageService.getInstance().removeConversation(uid, true);
        DraftManager.clearDraft(uid);
        ChattingEventUtils.send(ChattingEventType.CONV_UPDATE);
    }

    /**
     * Needs chatListLayout to exist. It is called from createAdapter before the adapter is
     * returned.
     */
    private void initEmptyLayout() {
        emptyLayoutView = chatListLayout.inflateEmptyView(R.layout.layout_chat_message_empty);
        commonLayout = emptyLayoutView.findViewById(R.id.id_share_common_layout);
        refreshCommonLayout();
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        updateApplyFriendTip();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-initialises the empty view's shared content and redraws every row on each resume, so
        // rows reflect changes made while the fragment was hidden.
        refreshCommonLayout();
        if (CheckUtils.isNotNull(adapter)) {
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void onUpdateTipEvent(TipUpdateEvent event) {
        // Any one of these three tip types is enough to recompute the header and the badge.
        if (event.containsAny(MDUpdateTipType.TIP_NEW_APPLY_FRIEND, MDUpdateTipType.TIP_FRIEND_APPLY_COUNT, MDUpdateTipType.TIP_FRIENDS_ADD)) {
            updateApplyFriendTip();
        }
    }

    @Subscribe
    public void onUpdateUserEvent(UserUpdateEvent event) {
        ChatUserUpdateUtils.refreshOnUserUpdate(adapter, event, MDDataUserType.DATA_CONV_UIDS);
    }

    @Override
    protected List<MDConvInfo> queryConversations() {
        return ConvInfoLoader.loadConvInfoList(true);
    }

    @Override
    protected BaseConvAdapter createAdapter(ExtendRecyclerView chatRecyclerView) {
        new RecyclerItemClickListener((AppCompatActivity) getActivity()) {
            @Override
            protected void onItemClick(RecyclerView rv, View itemView, int position, AppCompatActivity activity) {
                Integer gameId = (Integer) ViewUtil.getTag(itemView, R.id.info_tag);
                GameInfo info = GameInfoFetcher.fetchGameInfo(gameId);
                StatReporter.reportPair(GameConvFragment.this.getTagName(), 2, 2);
                if (CheckUtils.isNotNull(info)) {
                    GameUserPref.setEnterRoomStartTime(System.currentTimeMillis());
                    GameUserPref.setEnterType("match");
                    GameNavigator.toLoadGame(GameConvFragment.this.getActivity(), info.getId(), 0, GameRoomSource.SELECT_GAME_TYPE, false, false, 0L);
                } else {
                    RecommendGameTouchHelper.skipNextTouch = true;
                    EventBusManager.postEvent(new GameEvent(GameEventType.GAME_MAIN_SELECT_GAME));
                }

            }
        };
        this.initEmptyLayout();
        // Inflated without a parent; it is attached to the recycler only by updateApplyFriendTip.
        // Clicking it opens the friend-apply screen.
        applyFriendHeaderView = View.inflate(getContext(), R.layout.header_friends_list_friends_apply, null);
        ViewUtil.setOnClickListener(applyFriendHeaderView, new RecyclerItemClickListener((AppCompatActivity) getActivity()) {
            @Override
            protected void onItemClick(RecyclerView rv, View itemView, int position, AppCompatActivity activity) {
                GameNavigator.toFriendsApply(activity);
            }
        });
        // The badge lives inside the header, so it must be found after the header is inflated.
        noticeCountView = applyFriendHeaderView.findViewById(R.id.id_notice_count_tv);
        chatRecyclerView.setDivider(ResourceUtils.getDrawable2(R.drawable.md_line_f1f2f6));
        // The left inset is 72 times the one-dip dimension, truncated to int. For example, where
        // 1dip is 3 px this gives 216 px.
        chatRecyclerView.setLeftSpace((int) (72.0F * ResourceUtils.getDimension2(R.dimen.dimen_1dip)));
        chatRecyclerView.createVerticalLayoutManager();

        return new MDConvAdapter(this.getContext(), new ConvListenerHolder((MDBaseActivity) this.getActivity()));
    }

    @Override
    public void onChattingEvent(ChattingEvent chattingEvent) {
        GameLogger.logDebug("GameConvFragment, chattingEvent:" + chattingEvent);
        // Only these eight message and conversation changes trigger a full reload; every other
        // chatting event is logged and ignored.
        if (ChattingEventType.CONV_UPDATE == chattingEvent.chattingEventType || ChattingEventType.SEND_FAIL == chattingEvent.chattingEventType
                || ChattingEventType.SEND_SUCC == chattingEvent.chattingEventType || ChattingEventType.SENDING == chattingEvent.chattingEventType
                || ChattingEventType.RECEIVE == chattingEvent.chattingEventType || ChattingEventType.SET_ZERO == chattingEvent.chattingEventType
                || ChattingEventType.MSG_READ_CONV == chattingEvent.chattingEventType || ChattingEventType.MSG_DELETE == chattingEvent.chattingEventType) {
            this.loadConversations();
        }
    }

    @Override
    protected void showConversations(List<MDConvInfo> convInfoList) {
        // The header update below must run after this call so that adapter.isEmptyData reflects
        // the new rows.
        this.adapter.updateDatas(convInfoList, false);
        // The placeholder event for an empty list is posted at most once, on the first load; later
        // empty loads do not post it again.
        if (this.isFirstLoad) {
            this.isFirstLoad = false;
            if (adapter.isEmptyData()) {
                EventBusManager.postEvent(new ChattingEventPlaceholder());
            }
        }
        updateApplyFriendTip();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.md_chat_conv_fragment_layout;
    }
}
