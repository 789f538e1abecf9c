/*
 * Lets the user pick one of the default avatars fetched from the server, shown in a four-column
 * grid. onCreate reads whether a result is wanted, builds the grid, turns off the save and
 * custom-avatar views and starts a refresh. onRefresh requests the avatar list tagged with the
 * page name, and the reply arrives on the event bus in onGameUserDefaultAvatarHandlerResult, which
 * fills the adapter. Tapping an avatar posts it as an event. The page then either closes or stays
 * open behind a loading dialog, depending on the flag.
 */
package com.game.ui.profile;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import base.auth.model.StatPoint;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.net.GameNetRequests2;
import com.game.net.apihandler.GameUserDefaultAvatarHandler;
import com.game.ui.adapter.GameDefaultSelectAdapter;
import com.game.ui.util.event.GameEvent;
import com.lanvalix.api.StatReporter;
import com.lanvalix.dialog.LoadingDialogManager;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.main.widget.NiceGridSpacingDecoration;
import com.lanvalix.md.main.widget.PullRefreshLayout;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import widget.nice.rv.NiceRecyclerView;
import widget.nice.swipe.MultiSwipeRefreshLayout;
import widget.nice.swipe.NiceSwipeRefreshLayout;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;
import com.squareup.otto.Subscribe;

public class GameAvatarSelectActivity extends MDBaseActivity implements NiceSwipeRefreshLayout.NiceRefreshListener {

    @BindView(R.id.id_recycler_view)
    PullRefreshLayout pullRefreshLayout;

    @BindView(R.id.id_custom_your_avatar_view)
    View customAvatarView;

    @BindView(R.id.id_edit_avatar_save_view)
    View saveView;

    private GameDefaultSelectAdapter adapter;
    /**
     * Comes from the intent's "flag" extra and is false when that extra is absent. When true, a
     * pick keeps the page open with a loading dialog instead of finishing it.
     */
    private boolean returnResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_avatar_select_layout);

        if(CheckUtils.isNotNull(getIntent())) {
            returnResult = getIntent().getBooleanExtra("flag", false);
            getIntent().getStringExtra("name");
        }
        adapter = new GameDefaultSelectAdapter(this, new RecyclerItemClickListener(this) {
            @Override
            protected void onItemClick(RecyclerView recyclerView, View view, int position, AppCompatActivity activity) {
                // The adapter stores each avatar id as the item's info_tag. An empty or null id is
                // still counted for stats, but it posts nothing and leaves the page as it is.
                String avatar = (String) ViewUtil.getTag(view, R.id.info_tag);
                StatPoint.startRegister(StatPoint.phone_editprofile_choose_defaultavatar);
                StatReporter.reportStringIfValid(avatar);
                if(CheckUtils.isNotEmptyString(avatar)) {
                    // returnResult travels with the avatar, so the event carries the same mode
                    // this page chose.
                    GameEvent.postDefaultAvatarFid(avatar, returnResult);
                    if (returnResult) {
                        showLoading(true);
                    } else {
                        finish();
                    }
                }
            }
        });

        View idLoadRefreshView = pullRefreshLayout.getStatusView(MultiSwipeRefreshLayout.ViewStatus.Failed);
        ViewUtil.setOnClickListener(idLoadRefreshView.findViewById(R.id.id_load_refresh), new RecyclerItemClickListener(this) {
            @Override
            protected void onViewClick(View v, AppCompatActivity activity) {
                pullRefreshLayout.startRefresh();
            }
        });

        NiceRecyclerView recyclerView = pullRefreshLayout.getRecyclerView();
        recyclerView.setLoadEnable(false);

        // Sets four columns with 8dp spacing and 16dp above each row. The 4 here must match the
        // grid layout manager's span count below.
        final NiceGridSpacingDecoration decoration = new NiceGridSpacingDecoration(this, 4,ResourceUtils.dpToPxRounded(8f));
        decoration.setRowTopSpacing(ResourceUtils.dpToPxRounded(16f));
        recyclerView.setPreloadCount(-1);
        recyclerView.addDecoration(decoration);
        recyclerView.setGridLayoutManager(4);
        recyclerView.setAdapter(adapter);

        // Both the save button and the custom avatar entry are switched off on this page.
        ViewVisibleUtils.setVisibleGone(saveView, false);
        ViewVisibleUtils.setVisibleGone(customAvatarView, false);

        pullRefreshLayout.setNiceRefreshListener(this);
        pullRefreshLayout.startRefresh();

        StatReporter.reportStatPointIfValid(StatPoint.id_choose_avatar_show);
    }

    @Override
    public void onRefresh() {
        // The page name tags the request, so the handler below can ignore replies meant for other
        // pages.
        GameNetRequests2.fetchDefaultAvatar(getPageName());
    }

    @Override
    public void onLoadMore() {

    }

    @Subscribe
    public void onGameUserDefaultAvatarHandlerResult(GameUserDefaultAvatarHandler.Result result) {
        if(result.isSenderEqualTo(getPageName())) {
            if(result.flag) {
                // On success, the new list replaces the adapter's data and the Normal status is
                // shown. The null check skips all of this if the adapter or layout is not set.
                if(CheckUtils.allNotNull(adapter, pullRefreshLayout)) {
                    pullRefreshLayout.finishRefresh();
                    adapter.updateDatas(result.userDefaultAvatars);
                    pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Normal);
                }
            } else {
                // On failure, a list that is already shown stays as it is, with no message. Only
                // an empty grid switches to the Failed view with its retry button.
                pullRefreshLayout.stopRefresh();
                if(adapter.isEmptyData()) {
                    pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Failed);
                }
            }
        }
    }

    /**
     * The dialog is keyed by the loading string, so dismissing it must use the same string to find
     * it.
     */
    protected void showLoading(boolean show) {
        if (show) {
            LoadingDialogManager.showLoadingDialog(getString(R.string.string_loading), this, false);
        } else {
            LoadingDialogManager.dismissByKey(getString(R.string.string_loading));
        }
    }

    public void onPageCallback() {

    }
}
