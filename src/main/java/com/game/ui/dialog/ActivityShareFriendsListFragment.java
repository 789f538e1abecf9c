/*
 * Full-screen dialog that lists the user's game friends and lets them send one an invitation
 * message. initViews builds the adapter and the empty and error header views, then starts a
 * refresh. onRefresh requests the friend list tagged with this dialog, and the answer comes back
 * through the subscribed result handler. Successful lists are wrapped off the main thread and
 * pushed into the adapter, while failures fall back to showEmptyState. Only one of the two header
 * views is kept on the list at a time, chosen by whether the adapter has data.
 */
package com.game.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import base.common.logger.TopLogger;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.user.GameBuddyInfo;
import com.game.model.user.InviterInfo;
import com.game.net.GameBuddyRelationRequests;
import com.game.net.apihandler.QueryUserInfoByUidsHandler;
import com.game.net.cache.NetErrorHandler;
import com.game.sys.GameWebLinks;
import com.game.ui.adapter.GameFriendsAdapter;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.md.base.ui.FullScreenDialog;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.micosocket.MessageSender;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.dialog.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import widget.nice.rv.NiceRecyclerView;
import widget.nice.swipe.MultiSwipeRefreshLayout;
import widget.nice.swipe.NiceSwipeRefreshLayout;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import com.squareup.otto.Subscribe;

public class ActivityShareFriendsListFragment extends FullScreenDialog implements NiceSwipeRefreshLayout.NiceRefreshListener {

    /**
     * This header is shown when the load succeeded but returned no friends, while errorView is
     * shown after a failed load and carries a retry button.
     */
    private View emptyView;
    private View errorView;

    @BindView(R.id.id_refresh_layout)
    PullRefreshLayout pullRefreshLayout;

    private GameFriendsAdapter friendsAdapter;

    /**
     * Does nothing when the bound layout is gone, for example after unbind cleared it, and treats
     * a null list as a failed load.
     */
    private void showFriendList(final List<GameBuddyInfo> gameFriendsList) {
        if (CheckUtils.isNotNull(pullRefreshLayout)) {
            if (CheckUtils.isNotNull(gameFriendsList)) {
                // just(0) only triggers the chain, so its value is ignored, and the wrapping of
                // each buddy into an InviterInfo runs on the io scheduler.
                Observable.just(0).observeOn(Schedulers.io())
                        .map(ignored -> {
                            try {
                                List<InviterInfo> inviterInfos = new ArrayList<>();
                                for (int i = 0; i < gameFriendsList.size(); i++) {
                                    InviterInfo inviterInfo = new InviterInfo();
                                    inviterInfo.gameBuddyInfo = gameFriendsList.get(i);
                                    inviterInfos.add(inviterInfo);
                                }
                                return inviterInfos;
                            } catch (Throwable e) {
                                TopLogger.logError("finallyHandle: " + e);
                                return null;
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(friendData -> {
                            // Back on the main thread, this stops the spinner, updates the adapter
                            // and then swaps the headers based on the new data.
                            pullRefreshLayout.finishRefresh();
                            pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Normal);
                            friendsAdapter.updateDatas(friendData);

                            if (friendsAdapter.isEmptyData()) {
                                pullRefreshLayout.getRecyclerView().removeHeaderView(errorView);
                                // Only the first header slot is checked, which keeps emptyView
                                // from being added twice on repeated refreshes.
                                if (pullRefreshLayout.getRecyclerView().getHeaderView(0) != emptyView) {
                                    pullRefreshLayout.getRecyclerView().addHeaderView(emptyView);
                                }
                            } else {
                                pullRefreshLayout.getRecyclerView().removeHeaderView(errorView);
                                pullRefreshLayout.getRecyclerView().removeHeaderView(emptyView);
                            }
                        });
            } else {
                showEmptyState();
            }
        }
    }

    /**
     * After a failed load the error header replaces the empty one only if the adapter holds no
     * earlier list, so a previously loaded list stays visible.
     */
    private void showEmptyState() {
        pullRefreshLayout.finishRefresh();
        pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Normal);

        if (friendsAdapter.isEmptyData()) {
            pullRefreshLayout.getRecyclerView().removeHeaderView(emptyView);
            if (pullRefreshLayout.getRecyclerView().getHeaderView(0) != errorView) {
                pullRefreshLayout.getRecyclerView().addHeaderView(errorView);
            }
        }
    }

    public static ActivityShareFriendsListFragment show(AppCompatActivity activity) {
        ActivityShareFriendsListFragment dialog = new ActivityShareFriendsListFragment();
        Bundle bundle = new Bundle();
        // The arguments are empty, and the dialog reads nothing from them.
        dialog.setArguments(bundle);
        dialog.showDialog(activity.getSupportFragmentManager());
        return dialog;
    }


    @Override
    public void onRefresh() {
        // The result arrives in onQueryUserInfoByUidsHandler, matched by this same dialog tag.
        GameBuddyRelationRequests.getFriendsList(resolveDialogTag());
    }

    /**
     * Left empty because paging is disabled on the recycler view in initViews.
     */
    @Override
    public void onLoadMore() {

    }

    @Override
    public void initViews(View view) {

        pullRefreshLayout.setNiceRefreshListener(this);
        NiceRecyclerView recyclerView = pullRefreshLayout.getRecyclerView();
        recyclerView.setVerticalScrollBarEnabled(false);
        recyclerView.setLoadEnable(false);

        friendsAdapter = new GameFriendsAdapter(getActivity(), (View.OnClickListener) view1 -> {
            // Reads the InviterInfo stored under info_tag on the tapped view, and a tap on a view
            // without one does nothing.
            InviterInfo inviterInfo = (InviterInfo) ViewUtil.getTag(view1, R.id.info_tag);
            if (CheckUtils.isNotNull(inviterInfo)) {
                //发送消息
                String text = ResourceUtils.getStringFormatted(R.string.string_star_invite_str, GameWebLinks.getStarLightsUrl());
                // The invite text embeds the star-lights web link and goes as a one-to-one chat
                // message to the chosen friend, after which the dialog closes.
                MessageSender.getInstance().sendText(TalkType.C2CTalk, inviterInfo.gameBuddyInfo.uid, text, false);
                ToastUtil.showResToast(R.string.string_invitation_sent);
                dismiss();
            }
        }, null);
        recyclerView.setLinearLayoutManager();
        recyclerView.setAdapter(friendsAdapter);

        emptyView = View.inflate(getActivity(), R.layout.layout_empty_common, null);
        ImageView emptyIcon = emptyView.findViewById(R.id.ic_empty);
        BitmapViewUtils.setResource(emptyIcon, R.drawable.pic_empty_friends);

        TextView emptyText = emptyView.findViewById(R.id.tv_empty);
        TextViewUtils.setText(emptyText, R.string.string_game_friends_playing_empty);

        errorView = View.inflate(getActivity(), R.layout.layout_load_network_error, null);
        View errorRefresh = errorView.findViewById(R.id.id_load_refresh);
        // The retry button restarts the same refresh that is used for the first load below.
        ViewUtil.setOnClickListener(errorRefresh, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pullRefreshLayout.startRefresh();
            }
        });


        pullRefreshLayout.startRefresh();

    }

    @Override
    public int getLayoutId() {
        return R.layout.game_room_friends_list_layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Subscribe
    public void onQueryUserInfoByUidsHandler(QueryUserInfoByUidsHandler.Result result) {
        try {
            // Results requested by other senders are ignored.
            if (result.isSenderEqualTo(resolveDialogTag())) {

                // A failed response, or one with no friend list, shows its error code and then the
                // error state via showFriendList(null), and any exception takes the same fallback.
                if (result.flag && CheckUtils.isNotNull(result.gameBuddyInfos)) {

                    showFriendList(result.gameBuddyInfos);

                } else {
                    NetErrorHandler.showErrorCode(result.errorCode);
                    showFriendList(null);
                }
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
            showFriendList(null);
        }
    }


    @OnClick({R.id.id_friends_list_close_view})
    public void onViewClick(View view) {
        if (view.getId() == R.id.id_friends_list_close_view) {
            dismiss();
        }
    }
}
