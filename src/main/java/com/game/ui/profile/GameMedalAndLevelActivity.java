/*
 * Shows the signed-in user's activity medals and grade levels in a three-column grid that reloads
 * on pull-to-refresh. onCreate sets up the empty and failed status views, the adapter's click
 * routing and the span lookup, then starts a refresh. onRefresh asks UserProfileApi for the
 * profile, tagged with getPageName(). The answer arrives in the Otto subscriber onUserHandler,
 * which flattens medals, section entries and levels into one list. Each entry's viewType chooses
 * its grid width in the span lookup and its click target in the listener.
 */
package com.game.ui.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.ui.adapter.GameMedalLevelAdapter;
import com.game.ui.util.GameGradeViewUtils;
import com.game.util.navigation.GameNavigator;
import com.lanvalix.api.UserProfileApi;
import com.lanvalix.event.model.MDUpdateTipType;
import com.lanvalix.event.update.TipUpdater;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.data.model.GameGrade;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.GameActivityMedal;
import com.lanvalix.model.vo.user.GameMedalLevel;
import com.lanvalix.net.handler.UserProfileHandler;
import com.lanvalix.net.utils.ApiErrorTips;

import app.util.CheckUtils;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import widget.md.view.layout.CommonToolbar;
import widget.nice.rv.NiceRecyclerView;
import widget.nice.swipe.MultiSwipeRefreshLayout;
import widget.nice.swipe.NiceSwipeRefreshLayout;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public class GameMedalAndLevelActivity extends MDBaseActivity implements CommonToolbar.ToolbarClickListener, NiceSwipeRefreshLayout.NiceRefreshListener {

    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;
    @BindView(R.id.id_recycler_view)
    PullRefreshLayout pullRefreshLayout;
    private GameMedalLevelAdapter adapter;

    /**
     * Keeps only grades above zero and tags each kept grade as viewType 2 so it takes one grid
     * column. The passed objects are changed in place. A null or empty input gives an empty list.
     * For example, grades 0, 3 and 5 give two entries.
     */
    private List<GameMedalLevel> filterLevels(List<GameGrade> grades) {
        List<GameMedalLevel> medals = new ArrayList<>();
        if (CheckUtils.isNotEmptyCollection(grades)) {
            for (GameGrade grade : grades) {
                if (grade.grade <= 0) {
                    continue;
                }
                grade.viewType = 2;
                medals.add(grade);
            }
        }
        return medals;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_medal_and_level_layout);

        // Toolbar back and option clicks come back to onPageBack and onPageOption below.
        commonToolbar.setToolbarClickListener(this);

        // 空 View 初始化
        View emptyView = pullRefreshLayout.getStatusView(MultiSwipeRefreshLayout.ViewStatus.Empty);
        BitmapViewUtils.setResource((ImageView) emptyView.findViewById(R.id.ic_empty), R.drawable.pic_empty_friends);
        TextViewUtils.setText((TextView) emptyView.findViewById(R.id.tv_empty), R.string.string_game_medal_level_empty);

        // 拉取错误重试
        View failedView = pullRefreshLayout.getStatusView(MultiSwipeRefreshLayout.ViewStatus.Failed);
        // The retry button on the failed view starts a new refresh, which loads the profile again.
        ViewUtil.setOnClickListener(failedView.findViewById(R.id.id_load_refresh), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pullRefreshLayout.startRefresh();
            }
        });

        // Adapter 初始化
        adapter = new GameMedalLevelAdapter(this, new RecyclerItemClickListener(this) {
            @Override
            protected void onItemClick(RecyclerView recyclerView, View view, int position, AppCompatActivity parent) {
                // The bound GameMedalLevel is read from the view's info_tag. With no tag nothing
                // happens. On an item click, viewType 3 opens the activity-medal page and 4 opens
                // the rank-title page; 6 is not routed here.
                GameMedalLevel medal = (GameMedalLevel) ViewUtil.getTag(view, R.id.info_tag);
                if (CheckUtils.isNotNull(medal)) {
                    int viewType = medal.viewType;
                    if (viewType == 3) {
                        GameNavigator.toActivityMedal(parent);
                    } else if (viewType == 4) {
                        GameNavigator.toRankTitle(parent);
                    }
                }
            }

            @Override
            protected void onViewClick(View clickView, AppCompatActivity parent) {
                // Same lookup as onItemClick, but a click on a child view also routes viewType 6
                // to the rank-title page.
                GameMedalLevel medal = (GameMedalLevel) ViewUtil.getTag(clickView, R.id.info_tag);
                if (CheckUtils.isNotNull(medal)) {
                    int viewType = medal.viewType;
                    if (viewType == 3) {
                        GameNavigator.toActivityMedal(parent);
                    } else if (viewType == 4 || viewType == 6) {
                        GameNavigator.toRankTitle(parent);
                    }
                }
            }
        });

        // Registers this activity to receive onRefresh and onLoadMore.
        pullRefreshLayout.setNiceRefreshListener(this);
        NiceRecyclerView recyclerView = pullRefreshLayout.getRecyclerView();
        // Paging is off, so the whole list comes from each profile load.
        recyclerView.setLoadEnable(false);
        GridLayoutManager gridLayoutManager = recyclerView.setGridLayoutManager(3);
        recyclerView.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // viewType 1 or 2 takes one of the three columns, so three medals or levels fit
                // per row. Every other type fills the whole row of 3.
                int viewType = adapter.getItemViewType(position);
                if (viewType == 1 || viewType == 2) {
                    return 1;
                }
                return 3;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);

        // Loads the data as soon as the page opens.
        pullRefreshLayout.startRefresh();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The same three new-medal tips are reset both here and in onResume.
        TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_MEDAL_MAIN);
        TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_MEDAL_ME);
        TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_MEDAL_MY_HOMELAND);
    }

    @Override
    protected void onResume() {
        super.onResume();
        TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_MEDAL_MAIN);
        TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_MEDAL_ME);
        TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_MEDAL_MY_HOMELAND);
    }

    @Subscribe
    public void onUserHandler(UserProfileHandler.Result result) {
        // Results sent for other pages are ignored.
        if (result.isSenderEqualTo(getPageName())) {
            // The refresh indicator stops on both success and failure.
            pullRefreshLayout.stopRefresh();
            if (result.flag) {
                // Medals come from MeService, not from the result. Only type-0 medals are kept.
                // Expired ones are skipped, but hasExpired remembers that one was seen.
                List<GameActivityMedal> gameActivityMedals = MeService.getMeGameActivityMedals();
                List<GameMedalLevel> resultMedals = new ArrayList<>();
                boolean hasExpired = false;
                if (CheckUtils.isNotEmptyCollection(gameActivityMedals)) {
                    for (GameActivityMedal medal : gameActivityMedals) {
                        if (medal.type == 0) {
                            if (medal.isExpired) {
                                hasExpired = true;
                                continue;
                            }
                            medal.viewType = 1;
                            resultMedals.add(medal);
                        }
                    }
                }

                // Grades are built from result.profileUser. Their count decides whether the level
                // section is added at all, whatever filterLevels keeps.
                List<GameGrade> gameGrades = GameGradeViewUtils.getGameGrades(result.profileUser, false, false, true, null);
                List<GameMedalLevel> resultLevels = filterLevels(gameGrades);

                // Example with two live medals and grades 0 and 2: the list becomes [3, medal,
                // medal, 4, level 2]. The 3 entry is inserted at index 0, ahead of the medals.
                if (CheckUtils.isNotEmptyCollection(resultMedals)) {
                    GameMedalLevel medal = new GameMedalLevel();
                    medal.viewType = 3;
                    resultMedals.add(0, medal);
                } else if (hasExpired) {
                    GameMedalLevel medal = new GameMedalLevel();
                    medal.viewType = 3;
                    GameMedalLevel no_use_medal = new GameMedalLevel();
                    no_use_medal.viewType = 5;
                    resultMedals.add(medal);
                    resultMedals.add(no_use_medal);
                }

                if (CheckUtils.isNotEmptyCollection(gameGrades)) {
                    GameMedalLevel medal = new GameMedalLevel();
                    // The level entry is 4 when a medal section exists and 6 when it does not. It
                    // is added even if every grade was filtered out, leaving it with no levels
                    // after it.
                    medal.viewType = CheckUtils.isNotEmptyCollection(resultMedals) ? 4 : 6;
                    resultMedals.add(medal);
                    resultMedals.addAll(resultLevels);
                }
                adapter.updateDatas(resultMedals);
                // The empty status shows only when neither the medal section nor any grade
                // produced an entry.
                if (adapter.isEmptyData()) {
                    pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Empty);
                } else {
                    pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Normal);
                }
            } else {
                // On failure the full failed view appears only if nothing is shown yet. Otherwise
                // the old list stays and an error tip is shown.
                if (adapter.isEmptyData()) {
                    pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Failed);
                } else {
                    ApiErrorTips.showError(result.errorCode);
                }
            }
        }
    }


    @Override
    public void onPageBack() {
        onBackKey();
    }

    @Override
    public void onPageOption() {

    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Loads the own profile under this page's name, so the answer passes the sender check in
        // onUserHandler.
        UserProfileApi.loadProfile(getPageName(), MeService.getMeUid());
    }

    /**
     * 分页上拉加载
     */
    @Override
    public void onLoadMore() {

    }

    /**
     * This page has no action for the toolbar's second option.
     */
    @Override
    public void onExtraSecondOptionClick(View view) {

    }
}
