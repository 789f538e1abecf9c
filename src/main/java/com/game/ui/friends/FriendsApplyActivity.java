/*
 * Shows the user's incoming friend applications in a pull-to-refresh list and lets them view,
 * accept or ignore each one. Page requests go out through GameBuddyRelationRequests, and page
 * results come back as Otto bus events that are filtered by this page's name. A successful page
 * stores its req value in lastRequestId, which is the cursor for the next load-more. Accepting
 * marks the row pending (isRequest) until the relation-modify result clears it. Ignoring goes
 * through a GAME_DELETE_FRIEND_APPLY event, shows a loading dialog, then reloads the whole list.
 * onCreate dereferences commonToolbar and pullRefreshLayout, so both must be bound before it runs.
 */
package com.game.ui.friends;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import base.sys.activity.BaseActivity;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.model.user.ApplyUser;
import com.game.net.GameBuddyRelationRequests;
import com.game.net.cache.NetErrorHandler;
import com.game.net.parse.UserInfoConverter;
import com.game.net.sockethandler.RelationModifyHandler;
import com.game.net.sockethandler.RelationPageRequestFriendsListApplyHandler;
import com.game.sys.notification.DefaultNotify;
import com.game.ui.adapter.GameUserApplyAdapter;
import com.game.ui.dialog.GameFriendsCountLimitDialog;
import com.game.ui.dialog.GameUserInfoBaseDialog;
import com.game.ui.util.event.GameEvent;
import com.game.ui.util.event.GameEventType;
import com.lanvalix.dialog.FriendApplyDialogs;
import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.event.model.MDUpdateTipType;
import com.lanvalix.event.update.TipUpdater;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.listener.DefaultLongClickListener;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.model.protobuf.PbGameBuddy;

import app.analytics.SessionEvents;
import com.squareup.otto.Subscribe;
import app.util.CheckUtils;

import java.util.ArrayList;
import java.util.List;

import widget.md.view.layout.CommonToolbar;
import widget.nice.rv.NiceRecyclerView;
import widget.nice.swipe.MultiSwipeRefreshLayout;
import widget.nice.swipe.NiceSwipeRefreshLayout;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

/**
 * Acts as its own toolbar listener, where only back does something, and as the refresh and
 * load-more listener of pullRefreshLayout.
 */
public class FriendsApplyActivity extends MDBaseActivity implements CommonToolbar.ToolbarClickListener, NiceSwipeRefreshLayout.NiceRefreshListener {

    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;

    @BindView(R.id.id_refresh_layout)
    PullRefreshLayout pullRefreshLayout;

    /**
     * Holds the rows on screen. Its cached list is scanned by uin when a relation result arrives,
     * and a copy of it goes with every load-more request.
     */
    private GameUserApplyAdapter adapter;
    /**
     * Created once and reused by every ignore request. It is shown in onGameEvent and dismissed
     * when the kIgnore result arrives.
     */
    private LoadingDialog tipHelper;

    /**
     * Paging cursor: 0 until the first successful page, then the req of the latest successful
     * page, whether that page came from a refresh or a load-more.
     */
    private long lastRequestId = 0;

    @Override
    public void onRefresh() {
        // Starts over from cursor 0 with the refresh flag set, so the result replaces the adapter
        // rows instead of being appended.
        GameBuddyRelationRequests.requestApplyList(getPageName(), 0L, true, null);
    }

    @Override
    public void onLoadMore() {
        // Continues from the stored cursor. The current rows are passed in a new ArrayList, so
        // later changes to the adapter's list do not alter the list this request holds.
        GameBuddyRelationRequests.requestApplyList(getPageName(), lastRequestId,
                false, new ArrayList<>(adapter.getCacheDatas()));
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_friends_request_layout);

        commonToolbar.setToolbarClickListener(this);
        pullRefreshLayout.setNiceRefreshListener(this);

        // The layout's status views are set up once here: the empty view gets the friends image
        // and the apply-empty text, and the failed view's retry button restarts the refresh.
        View emptyView = pullRefreshLayout.getStatusView(MultiSwipeRefreshLayout.ViewStatus.Empty);
        ImageView ic_empty = emptyView.findViewById(R.id.ic_empty);
        BitmapViewUtils.setResource(ic_empty, R.drawable.pic_empty_friends);
        TextView tv_empty = emptyView.findViewById(R.id.tv_empty);
        TextViewUtils.setText(tv_empty, R.string.string_game_friends_apply_empty);

        View errorView = pullRefreshLayout.getStatusView(MultiSwipeRefreshLayout.ViewStatus.Failed);
        View id_load_refresh = errorView.findViewById(R.id.id_load_refresh);
        ViewUtil.setOnClickListener(id_load_refresh, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 重新刷新一下
                pullRefreshLayout.startRefresh();
            }
        });

        tipHelper = LoadingDialog.create(this);

        // Each row carries its ApplyUser as the R.id.info_tag view tag. All three listeners read
        // it back from the clicked view and do nothing when the tag is null.
        adapter = new GameUserApplyAdapter(this, new RecyclerItemClickListener(this) {
            @Override
            protected void onItemClick(RecyclerView parent, View convertView, int position, AppCompatActivity activity) {
                ApplyUser applyUser = (ApplyUser) ViewUtil.getTag(convertView, R.id.info_tag);
                if (CheckUtils.isNotNull(applyUser)) {
                    // A row tap opens the profile dialog built from that application's user data.
                    GameUserInfoBaseDialog.newInstance(UserInfoConverter.fromApplyInfo(applyUser), false,
                            getSupportFragmentManager());

                }
            }

            @Override
            protected void onViewClick(View view, AppCompatActivity activity) {
                ApplyUser applyUser = (ApplyUser) ViewUtil.getTag(view, R.id.info_tag);
                if (CheckUtils.isNotNull(applyUser)) {
                    // Only an application still in kStatusNone can be accepted. For accepted,
                    // refused or ignored applications the button click does nothing.
                    PbGameBuddy.GameBuddyApplyStatus status = applyUser.gameBuddyApplyInfo.getStatus();
                    if (PbGameBuddy.GameBuddyApplyStatus.kStatusNone == status) {
                        // Marks the row as waiting before the request is sent.
                        // onRelationModifyHandler clears the flag when the result for this uin
                        // arrives, whether it succeeded or not.
                        applyUser.isRequest = true;
                        adapter.updateData(applyUser);

                        SessionEvents.trackSourceOnly("accept_friend_apply", "applyList");
                        GameBuddyRelationRequests.modifyRelationSimple(getPageName(),
                                applyUser.gameBuddyApplyInfo.getUin(), PbGameBuddy.GameBuddyRelationOpt.kAccept,
                                applyUser.gameBuddyApplyInfo.getNickname());

                    } else if (PbGameBuddy.GameBuddyApplyStatus.kStatusAccept == status
                            || PbGameBuddy.GameBuddyApplyStatus.kStatusRefuse == status
                            || PbGameBuddy.GameBuddyApplyStatus.kStatusIgnore == status) {
                    }
                }
            }
        }, new DefaultLongClickListener(this) {
            @Override
            protected boolean onBaseLongClick(View v, BaseActivity activity) {
                ApplyUser applyUser = (ApplyUser) ViewUtil.getTag(v, R.id.info_tag);
                if(CheckUtils.isNotNull(applyUser)) {
                    // A long press opens the delete dialog for this application. The ignore
                    // request itself is sent from onGameEvent, when a GAME_DELETE_FRIEND_APPLY
                    // event carrying an ApplyUser arrives.
                    FriendApplyDialogs.showDeleteFriendApplyDialog(activity, applyUser);
                }
                // Returns true even when no user is tagged, so the long press is always consumed.
                return true;
            }
        });

        NiceRecyclerView recyclerView = pullRefreshLayout.getRecyclerView();

        // Load-more is enabled with a preload count of 0, and the list starts empty until the
        // startRefresh below loads the first page.
        recyclerView.setLoadEnable(true);
        recyclerView.setLinearLayoutManager();
        recyclerView.setPreloadCount(0);
        recyclerView.setAdapter(adapter);

        // Triggers the first load as soon as the screen is built.
        pullRefreshLayout.startRefresh();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the posted notification with id 35 every time this page comes to the foreground.
        DefaultNotify.cancelNotify(35);
    }

    /**
     * The toolbar's two extra options have no action on this page; only back closes it.
     */
    @Override
    public void onExtraFirstOptionClick() {
    }

    @Override
    public void onExtraSecondOptionClick(View view) {
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Subscribe
    public void onGameEvent(GameEvent event) {

        // 忽略好友请求
        if (GameEventType.GAME_DELETE_FRIEND_APPLY == event.gameEventType
                && CheckUtils.isNotNull(event.extendInfo) && event.extendInfo instanceof ApplyUser
                && CheckUtils.isNotNull(pullRefreshLayout)) {

            // The dialog stays up until the kIgnore result reaches onRelationModifyHandler, which
            // dismisses it and reloads the list.
            LoadingDialog.showLoading(tipHelper);
            ApplyUser applyUser = (ApplyUser)event.extendInfo;
            GameBuddyRelationRequests.modifyRelationSimple(getPageName(),
                    applyUser.gameBuddyApplyInfo.getUin(), PbGameBuddy.GameBuddyRelationOpt.kIgnore,
                    applyUser.gameBuddyApplyInfo.getNickname());
        }
    }

    @Subscribe
    public void onRelationPageRequestFriendsListApplyHandler(RelationPageRequestFriendsListApplyHandler.Result result) {

        // Page results from other senders are ignored; only requests tagged with getPageName()
        // change this list.
        if (result.isSenderEqualTo(getPageName())) {
            if (result.flag) {

                // Any successful page clears the local new-application tip, whether it is a
                // refresh or a load-more.
                // The tip counts the users who applied (a set of uids), as everywhere it is kept.
                TipUpdater.postTipResetForUids(MDUpdateTipType.TIP_NEW_APPLY_FRIEND);

                // The cursor advances on every successful page, before the split into refresh and
                // load-more handling.
                lastRequestId = result.req;
                if (result.isRefresh) {

                    pullRefreshLayout.finishRefresh();
                    // A refresh replaces all rows, and the status is chosen from the adapter
                    // afterwards, so a successful but empty first page shows the empty view.
                    adapter.updateDatas(result.gameBuddyApplyInfoList);
                    if (adapter.isEmptyData()) {
                        pullRefreshLayout.setViewStatus(MultiSwipeRefreshLayout.ViewStatus.Empty);
                    } else {
                        pullRefreshLayout.setViewStatus(MultiSwipeRefreshLayout.ViewStatus.Normal);
                    }
                } else {
                    // Load-more appends a non-empty page, since updateDatas is called with true.
                    // For example, a page of 20 items is appended and paging stays open, while a
                    // page of 0 items ends paging with finishLoadNoMore.
                    if (result.gameBuddyApplyInfoList.size() > 0) {
                        pullRefreshLayout.finishLoadMore();
                        adapter.updateDatas(result.gameBuddyApplyInfoList, true);
                    } else {
                        pullRefreshLayout.finishLoadNoMore();
                    }
                }
            } else {
                // After a failure, the failed view replaces the list only when no rows are shown.
                // A failed load-more therefore keeps the rows already on screen.
                pullRefreshLayout.finishLoadFailed();
                if (adapter.isEmptyData()) {
                    pullRefreshLayout.setViewStatus(MultiSwipeRefreshLayout.ViewStatus.Failed);
                }
            }
        }
    }

    @Subscribe
    public void onRelationModifyHandler(RelationModifyHandler.Result result) {

        // Only results for requests sent from this page are handled.
        if (result.isSenderEqualTo(getPageName())) {
            // 单独剔除一个
            if (PbGameBuddy.GameBuddyRelationOpt.kIgnore == result.gameBuddyRelationOpt) {

                // An ignore result closes the loading dialog and reloads the whole list instead of
                // patching one row. This happens without checking result.flag.
                LoadingDialog.dismissLoading(tipHelper);
                pullRefreshLayout.startRefresh();
            } else {
                List<ApplyUser> cacheDatas = adapter.getCacheDatas();
                ApplyUser currentOpApplyUser = null;

                // Finds the row by uin. The loop does not stop at the first match, so every
                // matching row loses its pending flag and the last match is the one updated below.
                for (ApplyUser applyUser : cacheDatas) {
                    if (applyUser.gameBuddyApplyInfo.getUin() == result.toUid) {
                        applyUser.isRequest = false;
                        currentOpApplyUser = applyUser;
                    }
                }

                if (result.flag) {
                    // 自动刷新
                    GameBuddyRelationRequests.requestApplyList("", 0L, true, null);
                    if (CheckUtils.isNotNull(currentOpApplyUser)) {
                        // Protobuf messages are immutable, so the status change goes through a
                        // builder. Only a kStatusNone application becomes kStatusAccept; any other
                        // status is rebuilt unchanged.
                        PbGameBuddy.GameBuddyApplyInfo.Builder builder = currentOpApplyUser.gameBuddyApplyInfo.toBuilder();
                        PbGameBuddy.GameBuddyApplyStatus status = currentOpApplyUser.gameBuddyApplyInfo.getStatus();
                        if (PbGameBuddy.GameBuddyApplyStatus.kStatusNone == status) {
                            builder.setStatus(PbGameBuddy.GameBuddyApplyStatus.kStatusAccept);
                        }

                        currentOpApplyUser.gameBuddyApplyInfo = builder.build();
                    }
                } else {
                    // Error code 4 with a non-zero friendsLimitCount opens the friends-limit
                    // dialog with that count. Error 4 with a zero count, and any other code, goes
                    // to the generic error display.
                    if (4 == result.errorCode && result.friendsLimitCount != 0) {
                        GameFriendsCountLimitDialog.newInstance(getSupportFragmentManager(),result.friendsLimitCount);
                    } else {
                        NetErrorHandler.showErrorCode(result.errorCode);
                    }
                }

                // The row is redrawn after both success and failure, so the cleared pending flag
                // becomes visible, along with the new status on success.
                if (CheckUtils.isNotNull(currentOpApplyUser)) {
                    adapter.updateData(currentOpApplyUser);
                }
            }
        }
    }
}
