/*
 * Full-screen dialog that lists the player's game friends and lets one of them be invited. A
 * refresh pushes GAME_FRIEND_LIST_REQUEST through SocketEventCenter. The reply comes back as a
 * GAME_FRIEND_LIST_RESULT broadcast, which the dialog listens for between onAttach and onDetach,
 * and updateFriendsList then fills the adapter. Two header views stand in for rows: emptyView when
 * a successful reply holds no friends, and errorView when a reply fails while the list is empty.
 * initViews starts the first refresh, and the listener is already registered by then because
 * onAttach runs earlier in the fragment lifecycle.
 */
package com.game.ui.dialog.room;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.room.GameInfo;
import com.game.model.room.GameRoomInfo;
import com.game.model.user.GameBuddyInfo;
import com.game.model.user.InviterInfo;
import com.game.net.sockethandler.GetUserExtraInfoHandler;
import com.game.ui.adapter.GameFriendsAdapter;
import com.game.util.log.GameLog;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.md.base.ui.FullScreenDialog;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.micosocket.SocketEventCenter;

import app.util.CheckUtils;

import org.cocos2dx.lib.CocosWindowUtils;

import widget.nice.rv.NiceRecyclerView;
import widget.nice.swipe.MultiSwipeRefreshLayout;
import widget.nice.swipe.NiceSwipeRefreshLayout;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public class GameRoomShareFriendsListFragment extends FullScreenDialog implements NiceSwipeRefreshLayout.NiceRefreshListener, SocketEventCenter.SocketEventListener {
    @BindView(R.id.id_refresh_layout)
    PullRefreshLayout pullRefreshLayout;

    /**
     * Read from the "flag" argument in onCreate; if it is null there, the dialog is dismissed.
     */
    private GameRoomInfo gameRoomInfo;
    /**
     * Header views used in place of rows. They are created in initViews, so the list handlers
     * below depend on initViews having run.
     */
    private View emptyView;
    private View errorView;

    private GameFriendsAdapter adapter;
    /**
     * Read from the "extendInfo" argument in onCreate; if it is null there, the dialog is
     * dismissed.
     */
    private GameInfo gameInfo;


    /**
     * 显示错误界面
     */
    private void showErrorView() {
        // Stops the pull-to-refresh spinner first, so a failed request does not leave it spinning.
        pullRefreshLayout.finishRefresh();
        pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Normal);

        // The error header only replaces an empty list; rows that are already shown stay visible
        // and no error header is added.
        if (adapter.isEmptyData()) {
            pullRefreshLayout.getRecyclerView().removeHeaderView(emptyView);
            // The identity check on the first header stops repeated failures from adding errorView
            // a second time.
            if (pullRefreshLayout.getRecyclerView().getHeaderView(0) != errorView) {
                pullRefreshLayout.getRecyclerView().addHeaderView(errorView);
            }
        }
    }

    /**
     * Both infos go in as Serializable fragment arguments, and onCreate reads them back under the
     * same keys "flag" and "extendInfo".
     */
    public static GameRoomShareFriendsListFragment show(AppCompatActivity activity, GameRoomInfo gameRoomInfo, GameInfo gameInfo) {
        GameRoomShareFriendsListFragment fragment = new GameRoomShareFriendsListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("flag", gameRoomInfo);
        bundle.putSerializable("extendInfo", gameInfo);
        fragment.setArguments(bundle);
        fragment.showDialog(activity.getSupportFragmentManager());
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.game_room_friends_list_layout;
    }

    /**
     * Only sends the request; the data arrives later through onReceiveMsgBroadcast.
     */
    @Override
    public void onRefresh() {
        //获取列表数据
        SocketEventCenter.getInstance().push(SocketEventCenter.GAME_FRIEND_LIST_REQUEST);
    }

    public void onReload() {
    }


    @Override
    public void initViews(View view) {
        pullRefreshLayout.setNiceRefreshListener(this);
        NiceRecyclerView recyclerView = pullRefreshLayout.getRecyclerView();
        recyclerView.setVerticalScrollBarEnabled(false);
        // Load-more is turned off, so only a pull or a retry reloads the list.
        recyclerView.setLoadEnable(false);

        adapter = new GameFriendsAdapter(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row carries its InviterInfo under the info_tag view tag, and rows without
                // one are ignored.
                InviterInfo inviterInfo = (InviterInfo) ViewUtil.getTag(v, R.id.info_tag);
                if (CheckUtils.isNotNull(inviterInfo)) {
                    GameBuddyInfo info = inviterInfo.gameBuddyInfo;
                    // only idle friends outside a room, on a supported version and with permission can be invited
                    if (info.roomId == 0L && info.idle && inviterInfo.isVersionSupport
                            && inviterInfo.isHaveJurisdiction) {
                        // Sends the invite with the friend's uid and closes the dialog at once,
                        // without waiting for any reply.
                        SocketEventCenter.getInstance().push(SocketEventCenter.GAME_INVITE_FRIEND, inviterInfo.gameBuddyInfo.uid);
                        ToastUtil.showResToast(R.string.string_invitation_sent);

                        dismiss();
                    }
                }
            }
        }, null);
        recyclerView.setLinearLayoutManager();
        recyclerView.setAdapter(adapter);


        emptyView = View.inflate(getActivity(), R.layout.layout_empty_common, null);
        BitmapViewUtils.setResource((ImageView) emptyView.findViewById(R.id.ic_empty), R.drawable.pic_empty_friends);
        TextViewUtils.setText((TextView) emptyView.findViewById(R.id.tv_empty), R.string.string_game_friends_playing_empty);

        errorView = View.inflate(getActivity(), R.layout.layout_load_network_error, null);
        // The retry button on the error view runs the same refresh path as a pull.
        ViewUtil.setOnClickListener(errorView.findViewById(R.id.id_load_refresh), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pullRefreshLayout.startRefresh();
            }
        });

        // Starts the first load as soon as the views exist.
        pullRefreshLayout.startRefresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Hides the navigation buttons on the dialog window before the content view is built.
        CocosWindowUtils.hideVirtualButton(getDialog().getWindow());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registering here, before initViews sends the first request, means its reply is not
        // missed.
        SocketEventCenter.getInstance().addListener(this, SocketEventCenter.GAME_FRIEND_LIST_RESULT);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregistering on detach stops later replies from reaching a dialog that is no longer
        // attached.
        SocketEventCenter.getInstance().removeListener(this, SocketEventCenter.GAME_FRIEND_LIST_RESULT);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (CheckUtils.isNotNull(bundle)) {
            gameRoomInfo = (GameRoomInfo) bundle.getSerializable("flag");
            gameInfo = (GameInfo) bundle.getSerializable("extendInfo");
        }

        // If either argument is missing, both values are logged and the dialog is dismissed.
        if (CheckUtils.isNull(gameRoomInfo) || CheckUtils.isNull(gameInfo)) {
            GameLog.logError("GameRoomShareFriendsListFragment gameRoomInfo :"+ gameRoomInfo+",gameInfo:"+gameInfo);
            dismiss();
        }
    }

    @OnClick(R.id.id_friends_list_close_view)
    public void onViewClick(View view) {
        if (view.getId() == R.id.id_friends_list_close_view) {
            dismiss();
        }
    }

    @Override
    public void onReceiveMsgBroadcast(int broadcastID, Object... args) {
        if (broadcastID == SocketEventCenter.GAME_FRIEND_LIST_RESULT) {
            //获取好友列表回调
            GameLog.logError("onReceiveMsgBroadcast gameFriendListResult");
            // The first broadcast argument holds the GetUserExtraInfoHandler.Result.
            GetUserExtraInfoHandler.Result result = (GetUserExtraInfoHandler.Result) args[0];
            updateFriendsList(result);
        }
    }

    public void updateFriendsList(GetUserExtraInfoHandler.Result result) {
        // The bound layout is set to null once the bindings are cleared, so a reply that arrives
        // after that is dropped.
        if (CheckUtils.isNotNull(pullRefreshLayout)) {
            // result.flag marks a successful reply; false goes to showErrorView.
            if (result.flag) {
                pullRefreshLayout.finishRefresh();
                pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Normal);

                // 列表数据
                adapter.updateDatas(result.inviteInfoList);

                // Successful but empty reply: any error header is swapped for the empty header,
                // which the first-header check adds only once.
                if (adapter.isEmptyData()) {
                    pullRefreshLayout.getRecyclerView().removeHeaderView(errorView);
                    if (pullRefreshLayout.getRecyclerView().getHeaderView(0) != emptyView) {
                        pullRefreshLayout.getRecyclerView().addHeaderView(emptyView);
                    }
                } else {
                    // Rows are present, so both headers are removed.
                    pullRefreshLayout.getRecyclerView().removeHeaderView(errorView);
                    pullRefreshLayout.getRecyclerView().removeHeaderView(emptyView);
                }
            } else {
                showErrorView();
            }
        }
    }
}
