/*
 * Shows a pull-to-refresh list of game tasks and lets the user claim rewards for completed ones. A
 * refresh sends a task-list request tagged with this page's name. The two Otto subscribers below
 * accept only results that carry that same tag. Tapping a completed, unawarded task marks its id
 * as selected in the adapter before the claim request goes out, and the reward result clears that
 * mark and replaces the list with the server's copy. Tip state is reset both on resume and on
 * pause.
 */
package com.game.ui.profile;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.model.task.GameTask;
import com.game.model.task.GameTaskUserLevelInfo;
import com.game.net.GameTaskRequests;
import com.game.net.cache.NetErrorHandler;
import com.game.net.sockethandler.GameTaskListHandler;
import com.game.net.sockethandler.GameTaskRewardHandler;
import com.game.ui.adapter.GameTaskAdapter;
import com.game.ui.dialog.GameUserLevelUpDialogFragment;
import com.lanvalix.api.UserProfileApi;
import com.lanvalix.event.model.MDUpdateTipType;
import com.lanvalix.event.update.TipUpdater;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.model.service.MeService;

import app.util.CheckUtils;

import com.squareup.otto.Subscribe;

import widget.md.view.layout.CommonToolbar;
import widget.nice.rv.NiceRecyclerView;
import widget.nice.swipe.MultiSwipeRefreshLayout;
import widget.nice.swipe.NiceSwipeRefreshLayout;
import widget.ui.view.utils.ViewUtil;

public class GameTaskActivity extends MDBaseActivity implements CommonToolbar.ToolbarClickListener, NiceSwipeRefreshLayout.NiceRefreshListener {


    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;

    @BindView(R.id.id_refresh_layout)
    PullRefreshLayout pullRefreshLayout;

    /**
     * Holds the task rows and the set of task ids with a claim in flight; it is created in
     * onCreate, and the handlers below use it without a null check.
     */
    private GameTaskAdapter gameTaskAdapter;

    /**
     * Paging is switched off in onCreate through setLoadEnable(false), so this has nothing to do
     * and the whole list comes from one request.
     */
    @Override
    public void onLoadMore() {

    }

    /**
     * Fetches the full task list; the reply arrives later in onGameTaskListHandler rather than as
     * a return value.
     */
    @Override
    public void onRefresh() {
        GameTaskRequests.getTaskList(getPageName());
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onExtraFirstOptionClick() {

    }

    @Override
    public void onExtraSecondOptionClick(View view) {

    }

    /**
     * Clears the local new-task refresh tip and posts a reset of the unclaimed-task tip, so both
     * badges are cleared whenever this screen comes into view and again when it leaves.
     */
    private void updateTaskTips() {
        TipUpdater.resetTipLocal(MDUpdateTipType.TIP_NEW_TASK_REFRESH);
        TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_TASK_UNRECEIVE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_task_layout);

        commonToolbar.setToolbarClickListener(this);
        pullRefreshLayout.setNiceRefreshListener(this);
        // The retry button inside the Failed status view starts the pull refresh again.
        ViewUtil.setOnClickListener(pullRefreshLayout.getStatusView(MultiSwipeRefreshLayout.ViewStatus.Failed).findViewById(R.id.id_load_refresh), new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                pullRefreshLayout.startRefresh();
            }
        });

        gameTaskAdapter = new GameTaskAdapter(GameTaskActivity.this, new RecyclerItemClickListener(GameTaskActivity.this) {

            @Override
            protected void onViewClick(View view, AppCompatActivity activity) {
                // The row's GameTask is read from the view tag; a view without that tag yields
                // null and the click is ignored.
                GameTask information = (GameTask) ViewUtil.getTag(view, R.id.info_tag);
                if (CheckUtils.isNotNull(information) && information.isComplete()){
                    // The selected set stops duplicate claims: two quick taps on task 7 send one
                    // claim, because the first tap adds 7 and the second finds it selected until
                    // onTaskRewardHandler removes it.
                    if (!information.isAwarded && !gameTaskAdapter.isSelected(information.gameTaskId) ){
                        gameTaskAdapter.addSelected(information.gameTaskId);
                        GameTaskRequests.claimTaskReward(getPageName(),information);
                    }
                }
               
            }

            // Same claim logic as onViewClick, applied to a tap on the whole row rather than on a
            // child view.
            @Override
            protected void onItemClick(RecyclerView recyclerView, View item, int position, AppCompatActivity activity) {
                GameTask information = (GameTask) ViewUtil.getTag(item, R.id.info_tag);
                if (CheckUtils.isNotNull(information) && information.isComplete()){
                    if (!information.isAwarded && !gameTaskAdapter.isSelected(information.gameTaskId) ){
                        gameTaskAdapter.addSelected(information.gameTaskId);
                        GameTaskRequests.claimTaskReward(getPageName(),information);
                    }
                }
            }
        });

        NiceRecyclerView recyclerView = pullRefreshLayout.getRecyclerView();
        // Disables load-more, so the list never asks for further pages.
        recyclerView.setLoadEnable(false);
        recyclerView.setLinearLayoutManager();
        recyclerView.setAdapter(gameTaskAdapter);
        // Starts the initial load through the refresh layout as soon as the screen is built.
        pullRefreshLayout.startRefresh();
    }


    @Override
    protected void onPause() {
        super.onPause();
        updateTaskTips();
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateTaskTips();
    }

    @Subscribe
    public void onGameTaskListHandler(GameTaskListHandler.Result result){
        // The requests were tagged with getPageName(), so results sent for any other page are
        // ignored here.
        if (result.isSenderEqualTo(getPageName())) {
            // Loading indicators stop on both success and failure.
            pullRefreshLayout.stopAllLoading();
            if (result.flag) {
                gameTaskAdapter.updateDatas(result.gameTaskRsp.gameTaskList);
                pullRefreshLayout.setViewStatus(MultiSwipeRefreshLayout.ViewStatus.Normal);
            }else {
                // On failure, an empty list switches to the full-screen Failed view with its retry
                // button; if rows are already shown they stay, and only the error code is
                // reported.
                if (gameTaskAdapter.isEmptyData()){
                    pullRefreshLayout.setViewStatus(MultiSwipeRefreshLayout.ViewStatus.Failed);
                }else {
                    NetErrorHandler.showErrorCode(result.errorCode);
                }
            }
        }
    }

    @Subscribe
    public void onTaskRewardHandler(GameTaskRewardHandler.Result result){
        if (result.isSenderEqualTo(getPageName())) {
            // The selection is cleared before success is checked, so after a failed claim the same
            // task can be tapped and claimed again.
            gameTaskAdapter.removeSelected(result.gameTask.gameTaskId);
            pullRefreshLayout.stopAllLoading();
            if (result.flag) {
                // Reloads the signed-in user's profile after every successful claim.
                UserProfileApi.loadProfile(getPageName(), MeService.getMeUid());
                // The level-up dialog appears only when the response carries level info and its
                // isUpGrade flag is set.
                if (CheckUtils.isNotNull(result.gameTaskRsp.gameTaskUserLevelInfo)){
                    GameTaskUserLevelInfo gameTaskUserLevelInfo = result.gameTaskRsp.gameTaskUserLevelInfo;
                    if (gameTaskUserLevelInfo.isUpGrade){
                        GameUserLevelUpDialogFragment.newInstance(gameTaskUserLevelInfo).showDialog(getSupportFragmentManager());
                    }
                }
                // The returned task list replaces the adapter data, so the claimed task's awarded
                // state comes from the server response.
                gameTaskAdapter.updateDatas(result.gameTaskRsp.gameTaskList);
                pullRefreshLayout.setViewStatus(MultiSwipeRefreshLayout.ViewStatus.Normal);
            }else {
                if (gameTaskAdapter.isEmptyData()){
                    pullRefreshLayout.setViewStatus(MultiSwipeRefreshLayout.ViewStatus.Failed);
                }else {
                    NetErrorHandler.showErrorCode(result.errorCode);
                }
            }
        }
    }
}
