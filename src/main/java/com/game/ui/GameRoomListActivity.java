/*
 * Shows the game rooms as a two-column grid inside a pull-to-refresh layout and opens a room when
 * one is tapped. A refresh sends GameRoomRequests.getRoomList tagged with this page's name. The
 * answer comes back as a GameRoomListHandler.Result through an Otto @Subscribe method, which fills
 * HomePageAdapter and picks the Normal, Empty or Failed status view. Loading on create, on a
 * change-view click or after a socket-connect GameEvent all go through refreshRoomList. That
 * method requests data only when the connection state is 0; otherwise it starts the SDK service
 * and waits for that connect event.
 */
package com.game.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import base.common.app.AppInfoUtils;
import app.util.CheckUtils;
import app.util.ResourceUtils;
import app.bridge.AppServices;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.model.HomePageTypeEnum;
import com.game.model.room.HomePageListInfo;
import com.game.net.GameRoomRequests;
import com.game.net.sockethandler.GameRoomListHandler;
import com.game.ui.adapter.HomePageAdapter;
import com.game.ui.util.event.GameEvent;
import com.game.ui.util.event.GameEventType;
import com.game.util.GameRoomSource;
import com.game.util.navigation.GameNavigator;
import com.game.util.log.GameLog;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.main.widget.NiceGridSpacingDecoration;
import com.lanvalix.sys.outpage.AppLinkLog;

import com.squareup.otto.Subscribe;

import ixdevik.micosocket.ConnectionsManager;
import ixdevik.sdkservice.SdkServiceHelper;

import widget.md.view.layout.CommonToolbar;
import widget.md.view.layout.VzonePullRefreshLayout;
import widget.nice.rv.NiceRecyclerView;
import widget.nice.swipe.MultiSwipeRefreshLayout;
import widget.nice.swipe.NiceSwipeRefreshLayout;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public class GameRoomListActivity extends MDBaseActivity implements CommonToolbar.ToolbarClickListener, NiceSwipeRefreshLayout.NiceRefreshListener {
    @BindView(R.id.id_refresh_layout)
    VzonePullRefreshLayout pullRefreshLayout;
    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;

    /**
     * Created in onCreate and used by the result handler. It holds the rooms currently shown, and
     * whether it is empty decides which status view appears.
     */
    private HomePageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_list_layout);
        // The @BindView fields are used straight after setContentView, so they must already be
        // bound by the time it returns.
        commonToolbar.setToolbarClickListener(this);

        pullRefreshLayout.setNiceRefreshListener(this);

        NiceRecyclerView recyclerView = pullRefreshLayout.getRecyclerView();
        recyclerView.setPreloadCount(0);
        recyclerView.setLoadOnClick(false);
        // Two columns with 8 dp spacing. The decoration and setGridLayoutManager below are both
        // given 2, so keep them in step when changing the column count.
        NiceGridSpacingDecoration itemDecoration = new NiceGridSpacingDecoration(this, 2,
                ResourceUtils.dpToPxRounded(8.0F));
        recyclerView.setVerticalScrollBarEnabled(false);
        recyclerView.setPreloadCount(-1);
        recyclerView.addDecoration(itemDecoration);
        recyclerView.setGridLayoutManager(2);

        pullRefreshLayout.setChangeViewClickListener(new RecyclerItemClickListener(this) {
            @Override
            protected void onViewClick(View view, AppCompatActivity activity) {
                refreshAndScrollToTop();
            }
        });

        // Clicks on a whole item and clicks on child views inside an item both go to
        // onRoomItemClick, which reads the row's data from the clicked view's tag.
        recyclerView.setAdapter(adapter = new HomePageAdapter(this, new RecyclerItemClickListener(this) {
            @Override
            protected void onItemClick(RecyclerView parent, View view, int position, AppCompatActivity activity) {
                onRoomItemClick(view, activity);
            }

            @Override
            protected void onViewClick(View view, AppCompatActivity activity) {
                onRoomItemClick(view, activity);
            }
        }));

        // The retry button on the Failed view calls startRefresh directly, skipping the connection
        // check in refreshRoomList.
        ViewUtil.setOnClickListener(pullRefreshLayout.getStatusView(MultiSwipeRefreshLayout.ViewStatus.Failed).findViewById(R.id.id_load_refresh),
                view -> pullRefreshLayout.startRefresh());

        View emptyView = pullRefreshLayout.getStatusView(MultiSwipeRefreshLayout.ViewStatus.Empty);
        BitmapViewUtils.setResource((ImageView) emptyView.findViewById(R.id.ic_empty), R.drawable.ic_home_empty);
        TextViewUtils.setText((TextView) emptyView.findViewById(R.id.tv_empty), null);

        refreshRoomList();
    }

    @Override
    public void onToolbarBackClick() {
        onBackKey();
    }

    @Override
    public void onToolbarOptionClick() {

    }

    @Override
    public void onExtraSecondOptionClick(View v) {

    }

    private void onRoomItemClick(View view, AppCompatActivity activity) {
        // Expects a HomePageListInfo under R.id.info_tag on the clicked view. A view without that
        // tag is ignored, and only GAME_ROOM entries open a room; any other type does nothing.
        Object object = ViewUtil.getTag(view, R.id.info_tag);
        if (CheckUtils.isNotNull(object)) {
            HomePageListInfo homePageListInfo = (HomePageListInfo) object;
            if (homePageListInfo.homePageTypeEnum == HomePageTypeEnum.GAME_ROOM) {
                GameNavigator.toGameRoom(activity, homePageListInfo.gameRoomInfo, GameRoomSource.ACTIVITY_GAME_ROOM_LIST, 0L);
            }
        }
    }

    @Subscribe
    public void onGameEvent(GameEvent event) {
        if (CheckUtils.isNotNull(event)) {
            if (GameEventType.SOCKET_CONNECTED == event.gameEventType) {
                //game_msg长连接，建立起链接 开始刷新界面
                if (event.isSocketConnected && CheckUtils.isNotNull(pullRefreshLayout)) {
                    GameLog.logDebug("msg GameRoomListActivity 长连接建立起链接 开始刷新");
                    refreshRoomList();
                }
            } else if (GameEventType.FORBID_LIMIT_TIP_ROOM_LIST == event.gameEventType) {
                // extendInfo is cast to String, so this event type must carry a String there or a
                // ClassCastException is thrown.
                AppServices.showShare(this, event.defaultAvatarFid, (String) event.extendInfo, event.forbidBtnStr, event.forbidClickUrl);
            }
        }
    }

    @Subscribe
    public void onGameRoomListHandler(GameRoomListHandler.Result result) {
        // Results for other pages arrive as the same event type. Only the page name sent with the
        // request in onRefresh lets this screen pick out its own results.
        if (result.isSenderEqualTo(getPageName())) {
            // The spinner stops for every matching result, whether it succeeded or failed.
            pullRefreshLayout.completeRefresh();
            if (result.flag) {
                adapter.updateDatas(result.gameRoomListRsp.gameRoomInfoList);
                if (adapter.isEmptyData()) {
                    pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Empty);
                } else {
                    pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Normal);
                }
            } else {
                // On failure the current list stays. For example, with 6 rooms shown, a failed
                // refresh leaves both the rooms and the status untouched; only an empty adapter
                // switches to Failed, whose retry button calls startRefresh.
                if (adapter.isEmptyData()) {
                    pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Failed);
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        GameRoomRequests.getRoomList(getPageName(), false);
    }

    private void refreshRoomList() {
        AppLinkLog.logAppLink("GameRoomListActivity startRefresh");
        // Only connection state 0 starts the visible refresh. In any other state the SDK service
        // is started and no request is sent, so the reload then depends on the SOCKET_CONNECTED
        // event handled in onGameEvent.
        if (ConnectionsManager.getInstance().getConnectionState() == 0) {
            AppLinkLog.logAppLink("GameRoomListActivity pullRefreshLayout.startRefresh");
            pullRefreshLayout.startRefresh();
        } else {
            SdkServiceHelper.startSdkService(AppInfoUtils.getAppContext());
        }
    }

    public void refreshAndScrollToTop() {
        refreshRoomList();
        // The scroll happens at once, whether or not refreshRoomList actually started a refresh.
        pullRefreshLayout.getRecyclerView().scrollToPosition(0);
    }

    @Override
    public void onLoadMore() {

    }
}
