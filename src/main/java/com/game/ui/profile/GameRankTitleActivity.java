/*
 * Shows the signed-in user's game titles in a pull-to-refresh list. onCreate prepares the empty
 * and failed status views, sets up a vertical list without load-more and starts a refresh. Each
 * refresh requests the user's own profile, and onUserHandler turns the reply into GameGrade rows
 * for the adapter. Which status view follows depends on whether the request worked and whether the
 * adapter holds any rows.
 */
package com.game.ui.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.ui.adapter.GameRankTitleAdapter;
import com.game.ui.util.GameGradeViewUtils;
import com.lanvalix.api.UserProfileApi;
import com.lanvalix.data.model.GameGrade;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.model.service.MeService;
import com.lanvalix.net.handler.UserProfileHandler;
import com.lanvalix.net.utils.ApiErrorTips;

import com.squareup.otto.Subscribe;

import java.util.List;

import widget.md.view.layout.CommonToolbar;
import widget.nice.rv.NiceRecyclerView;
import widget.nice.swipe.MultiSwipeRefreshLayout;
import widget.nice.swipe.NiceSwipeRefreshLayout;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

/**
 * @ClassName: GameRankTitleActivity
 */
public class GameRankTitleActivity extends MDBaseActivity implements CommonToolbar.ToolbarClickListener, NiceSwipeRefreshLayout.NiceRefreshListener {

    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;
    @BindView(R.id.id_refresh_layout)
    PullRefreshLayout pullRefreshLayout;

    /**
     * Created in onCreate before the first refresh, so onUserHandler can use it.
     */
    private GameRankTitleAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_game_rank_title_layout);
        commonToolbar.setToolbarClickListener(this);
        pullRefreshLayout.setNiceRefreshListener(this);

        // The empty state shows a picture with blank text.
        final View emptyView = pullRefreshLayout.getStatusView(MultiSwipeRefreshLayout.ViewStatus.Empty);
        ImageView emptyImage = emptyView.findViewById(R.id.ic_empty);
        BitmapViewUtils.setResource(emptyImage, R.drawable.pic_empty_friends);
        TextView emptyTextView = emptyView.findViewById(R.id.tv_empty);
        TextViewUtils.setText(emptyTextView, "");

        // Error Retry
        final View errorView = pullRefreshLayout.getStatusView(MultiSwipeRefreshLayout.ViewStatus.Failed);
        // The failed view's button restarts the same refresh, which calls onRefresh again.
        View errorBtView = errorView.findViewById(R.id.id_load_refresh);
        ViewUtil.setOnClickListener(errorBtView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pullRefreshLayout.startRefresh();
            }
        });

        adapter = new GameRankTitleAdapter(this);
        NiceRecyclerView recyclerView = pullRefreshLayout.getRecyclerView();
        // Load-more is off, so onLoadMore is left empty.
        recyclerView.setLoadEnable(false);
        recyclerView.setLinearLayoutManager();//默认纵向的列表
        recyclerView.setAdapter(adapter);
        // Starts the first load right away; results arrive in onUserHandler.
        pullRefreshLayout.startRefresh();
    }

    /**
     * Each refresh asks for the current user's profile, tagged with this page name so the reply
     * can be matched.
     */
    @Override
    public void onRefresh() {
        // 获取游戏头衔等数据
        UserProfileApi.loadProfile(getPageName(), MeService.getMeUid());
    }

    @Override
    public void onPageBack() {
        finish();
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onExtraOptionClick() {
    }

    @Override
    public void onExtraSecondOptionClick(View view) {
    }

    @Subscribe
    public void onUserHandler(UserProfileHandler.Result result) {
        // Only replies tagged with this page name are handled; the refresh indicator stops on both
        // success and failure.
        if (result.isSenderEqualTo(getPageName())) {
            pullRefreshLayout.finishRefresh();
            if (result.flag) {
                // The three false flags and null are passed to GameGradeViewUtils as they stand;
                // the resulting list replaces the adapter's rows.
                List<GameGrade> rankDatas = GameGradeViewUtils.getGameGrades(result.profileUser, false, false, false, null);
                adapter.updateDatas(rankDatas);
                if (adapter.isEmptyData()) {
                    pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Empty);
                } else {
                    pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Normal);
                }
            } else {
                // A failed reload keeps rows already shown and only shows the error tip; with no
                // rows, the failed view with its retry button appears.
                if (adapter.isEmptyData()) {
                    pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Failed);
                } else {
                    ApiErrorTips.showError(result.errorCode);
                }
            }
        }
    }
}
