/*
 * Lists the user's friends in a full-screen dialog so that one can be invited into the current
 * voice room. Opening the dialog starts a refresh, which requests the friends list. The matching
 * QueryUserInfoByUidsHandler result feeds queryFriendsInfo, which reorders the buddies off the
 * main thread and requests their invite info. The GetUserExtraInfoHandler result is then filtered
 * and shown in the adapter. Both subscribers act only on results whose sender equals
 * resolveDialogTag(), and the list area shows an empty header, an error header with a retry
 * button, or the data.
 */
package com.game.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.room.GameRoomInfo;
import com.game.model.user.GameBuddyInfo;
import com.game.model.user.InviterInfo;
import com.game.net.GameBuddyRelationRequests;
import com.game.net.GameRoomRequests;
import com.game.net.apihandler.QueryUserInfoByUidsHandler;
import com.game.net.cache.NetErrorHandler;
import com.game.net.sockethandler.GetUserExtraInfoHandler;
import com.game.ui.adapter.GameFriendsAdapter;
import com.game.util.log.GameLog;
import com.lanvalix.data.model.GameType;
import com.lanvalix.data.store.UserInfoFacade;
import com.lanvalix.md.base.ui.FullScreenDialog;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.dialog.ToastUtil;
import com.squareup.otto.Subscribe;

import app.json.JsonNode;
import app.util.CheckUtils;

import base.common.logger.TopLogger;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import widget.nice.rv.NiceRecyclerView;
import widget.nice.swipe.MultiSwipeRefreshLayout;
import widget.nice.swipe.NiceSwipeRefreshLayout;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public class VoiceRoomShareFriendsListFragment extends FullScreenDialog implements NiceSwipeRefreshLayout.NiceRefreshListener {

    /**
     * Room read from the "flag" argument in onCreate; its room id goes into each invite.
     */
    private GameRoomInfo gameRoomInfo;
    private GameType gameType;
    @BindView(R.id.id_refresh_layout)
    PullRefreshLayout pullRefreshLayout;
    /**
     * Replaced by the list from the latest successful friends query.
     */
    List<GameBuddyInfo> buddyList = new ArrayList<>();
    private GameFriendsAdapter friendsAdapter;
    private View emptyView;
    private View errorView;

    /**
     * 查询信息
     */
    private void queryFriendsInfo(final List<GameBuddyInfo> buddies) {
        // Returns quietly when the views are not bound, such as after unbind; a null list goes
        // straight to the error state.
        if (!CheckUtils.isNotNull(pullRefreshLayout)) {
            return;
        }
        if (CheckUtils.isNotNull(buddies)) {
            // The sorting and the request run on an io thread. The subscriber only shows the error
            // state when that work throws, because the answer comes back as a GetUserExtraInfoHandler event.
            Observable.just(0).subscribeOn(Schedulers.io()).map(new Func1<Integer, Object>() {
                                                        @Override
                                                        public Object call(Integer voices) {
                                                            try {
                                                                //排序
                                                                List<GameBuddyInfo> temp1 = new ArrayList<>();
                                                                List<GameBuddyInfo> temp2 = new ArrayList<>();
                                                                for (int i = 0; i < buddies.size(); i++) {
                                                                    // Busy buddies (non-null and not idle) go to temp2
                                                                    // and all others to temp1, so idle entries come
                                                                    // first and each group keeps its order; for example,
                                                                    // [busy A, idle B, busy C] becomes [B, A, C].
                                                                    if (CheckUtils.isNotNull(buddies.get(i)) && !buddies.get(i).idle) {
                                                                        temp2.add(buddies.get(i));
                                                                    } else {
                                                                        temp1.add(buddies.get(i));
                                                                    }
                                                                }
                                                                // The list is reordered in place, so buddyList sees
                                                                // the new order as well.
                                                                buddies.clear();
                                                                buddies.addAll(temp1);
                                                                buddies.addAll(temp2);

                                                                // These uids follow the sorted order of buddies.
                                                                List<Long> tmp = new ArrayList<Long>();
                                                                for (int i = 0; i < buddies.size(); i++) {
                                                                    tmp.add(buddies.get(i).uid);
                                                                }
                                                                GameRoomRequests.fetchBuddyInviteInfo(resolveDialogTag(), buddies, tmp, true, new ArrayList<>());

                                                            } catch (Throwable e) {
                                                                TopLogger.logError("finallyHandle: " + e);
                                                                // The throwable is returned as the mapped value
                                                                // rather than thrown, so it reaches the subscriber
                                                                // below as an ordinary value.
                                                                return e;
                                                            }

                                                            // null means the request was sent; the subscriber
                                                            // then does nothing and the result arrives later as
                                                            // an event.
                                                            return null;
                                                        }
                                                    }
            ).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Object>() {
                @Override
                public void call(Object o) {
                    // pullRefreshLayout is checked again because the views may have been unbound
                    // by the time this runs on the main thread.
                    if (o instanceof Throwable && CheckUtils.isNotNull(pullRefreshLayout)) {
                        showEmptyOrError();
                    }
                }
            });
        } else {
            showEmptyOrError();
        }
    }

    /**
     * Stops the refresh spinner and swaps the empty header for the error header only when the
     * adapter holds no data; if a list is already shown, it stays and no error appears.
     */
    private void showEmptyOrError() {
        pullRefreshLayout.finishRefresh();
        pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Normal);
        if (friendsAdapter.isEmptyData()) {
            pullRefreshLayout.getRecyclerView().removeHeaderView(emptyView);
            // Comparing with header 0 keeps the error view from being added twice after repeated
            // failures.
            if (pullRefreshLayout.getRecyclerView().getHeaderView(0) != errorView) pullRefreshLayout.getRecyclerView().addHeaderView(errorView);
        }
    }

    /**
     * The room and the game id travel in the arguments bundle and are read back in onCreate; the
     * dialog is already shown when this returns.
     */
    public static VoiceRoomShareFriendsListFragment newInstance(AppCompatActivity activity, GameRoomInfo flag, GameType gameType) {
        VoiceRoomShareFriendsListFragment fragment = new VoiceRoomShareFriendsListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("flag", flag);
        bundle.putInt("game_id", gameType.value);
        fragment.setArguments(bundle);
        fragment.showDialog(activity.getSupportFragmentManager());
        return fragment;
    }

    @Override
    public void onRefresh() {
        // resolveDialogTag() is the sender tag that the @Subscribe handlers compare against, so
        // only this dialog's answers are used.
        GameBuddyRelationRequests.getFriendsListInvite(resolveDialogTag(), true);
    }

    /**
     * Left empty; loading more is turned off in initViews with setLoadEnable(false).
     */
    @Override
    public void onLoadMore() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.game_room_friends_list_layout;
    }

    @Override
    public void initViews(View view) {
        pullRefreshLayout.setNiceRefreshListener(this);

        NiceRecyclerView recyclerView = pullRefreshLayout.getRecyclerView();
        recyclerView.setVerticalScrollBarEnabled(false);
        recyclerView.setLoadEnable(false);

        friendsAdapter = new GameFriendsAdapter(this.getActivity(),
                /*点击事件*/
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        InviterInfo inver = (InviterInfo) ViewUtil.getTag(v, R.id.info_tag);
                        if (CheckUtils.isNotNull(inver)) {

                            GameBuddyInfo buddy = inver.gameBuddyInfo;
                            // An invite goes out only when the friend is not in a room, is idle,
                            // runs a supported version and has the permission flag set; otherwise
                            // the tap does nothing.
                            if (buddy.roomId == 0 && buddy.idle && inver.isVersionSupport && inver.isHaveJurisdiction) {
                                GameBuddyRelationRequests.inviteGame(resolveDialogTag(), inver.gameBuddyInfo.uid, gameType.value, gameRoomInfo.gameRoomIdentity.roomId);
                                ToastUtil.showResToast(R.string.string_invitation_sent);
                                dismiss();
                            }
                        }
                    }

                },
                null);

        recyclerView.setLinearLayoutManager();
        recyclerView.setAdapter(friendsAdapter);

        // The empty and error views are inflated once and reused as list headers; the error view's
        // retry button restarts the refresh.
        View emptyView = View.inflate(getActivity(), R.layout.layout_empty_common, null);
        this.emptyView = emptyView;
        BitmapViewUtils.setResource((ImageView) emptyView.findViewById(R.id.ic_empty), R.drawable.pic_empty_friends);
        TextViewUtils.setText((TextView) emptyView.findViewById(R.id.tv_empty), R.string.string_game_friends_playing_empty);

        View loadFailedView = View.inflate(getActivity(), R.layout.layout_load_network_error, null);
        errorView = loadFailedView;
        ViewUtil.setOnClickListener(loadFailedView.findViewById(R.id.id_load_refresh), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pullRefreshLayout.startRefresh();
            }
        });

        // Starts the first load as soon as the views are ready, through the refresh listener set
        // above.
        pullRefreshLayout.startRefresh();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing game_id falls back to 0 before the conversion to GameType.
        gameType = GameType.valueOf(getArguments().getInt("game_id", 0));
        gameRoomInfo = (GameRoomInfo) getArguments().getSerializable("flag");
        GameLog.logError("VoiceRoomShareFriendsListFragment gameRoomInfo :" + gameRoomInfo);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @OnClick(R.id.id_friends_list_close_view)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.id_friends_list_close_view:
                dismiss();
                break;
        }
    }

    @Subscribe
    public void onGetUserExtraInfoHandlerResult(GetUserExtraInfoHandler.Result result) {
        try {
            // Results from other senders are ignored, so other screens' queries never fill this
            // list.
            if (result.isSenderEqualTo(resolveDialogTag())) {
                if (result.flag) {
                    pullRefreshLayout.finishRefresh();
                    /**隐藏数据加载loading**/
                    pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Normal);

                    List<InviterInfo> secondBuddyList = new ArrayList<>();

                    /**过滤掉官方的用户**/
                    for (int i = 0; i < result.inviteInfoList.size(); i++) {
                        // Each entry's extend JSON comes from the local user store; an empty value
                        // or the literal "null" keeps the entry, and otherwise the entry is
                        // dropped when isOfficial is true.
                        String extend = UserInfoFacade.getUserInfo(result.inviteInfoList.get(i).gameBuddyInfo.uid).getExtend();
                        if (CheckUtils.isNotEmptyString(extend) && !"null".equals(extend)) {
                            JsonNode extendNode = new JsonNode(extend);
                            if (!extendNode.getBoolean("isOfficial")) {
                                secondBuddyList.add(result.inviteInfoList.get(i));
                            }
                        } else {
                            secondBuddyList.add(result.inviteInfoList.get(i));
                        }

                    }

                    friendsAdapter.updateDatas(secondBuddyList);
                    // On success the error header is always removed; the empty header is added
                    // once when the filtered list is empty and removed otherwise.
                    if (friendsAdapter.isEmptyData()) {
                        pullRefreshLayout.getRecyclerView().removeHeaderView(errorView);
                        if (pullRefreshLayout.getRecyclerView().getHeaderView(0) != emptyView) pullRefreshLayout.getRecyclerView().addHeaderView(emptyView);
                    } else {
                        pullRefreshLayout.getRecyclerView().removeHeaderView(errorView);
                        pullRefreshLayout.getRecyclerView().removeHeaderView(emptyView);
                    }

                } else {
                    showEmptyOrError();
                }
            }
        } catch (Throwable e) {
            // Any failure while parsing or filtering falls back to the error state instead of
            // leaving the spinner running.
            TopLogger.logThrowable(e);
            showEmptyOrError();
        }
    }


    @Subscribe
    public void onQueryUserInfoByUidsHandler(QueryUserInfoByUidsHandler.Result result) {
        try {
            if (result.isSenderEqualTo(resolveDialogTag())) {
                // On failure the error code is shown, and queryFriendsInfo(null) moves the list to
                // the error state.
                if (result.flag && CheckUtils.isNotNull(result.gameBuddyInfos)) {
                    buddyList = result.gameBuddyInfos;
                    queryFriendsInfo(buddyList);
                } else {
                    NetErrorHandler.showErrorCode(result.errorCode);
                    queryFriendsInfo(null);
                }
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
            queryFriendsInfo(null);
        }

    }


}
