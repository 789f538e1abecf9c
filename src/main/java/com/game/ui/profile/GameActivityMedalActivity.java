/*
 * Shows the current user's game activity medals in a pull-to-refresh grid. onCreate prepares the
 * empty and failed status views, the adapter and a three-column layout, then starts a refresh.
 * onRefresh asks for the user's profile, tagged with this page's name, and the answer comes back
 * through the event bus to onUserHandler. That handler reads the medals from MeService and chooses
 * the Normal, Empty or Failed status. On every resume and pause, the three new-medal tips are
 * reset.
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
import com.game.ui.adapter.GameActivityMedalAdapter;
import com.lanvalix.api.UserProfileApi;
import com.lanvalix.event.model.MDUpdateTipType;
import com.lanvalix.event.update.TipUpdater;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.GameActivityMedal;
import com.lanvalix.net.handler.UserProfileHandler;
import com.lanvalix.net.utils.ApiErrorTips;

import app.util.CheckUtils;

import java.util.List;

import widget.md.view.layout.CommonToolbar;
import widget.nice.rv.NiceRecyclerView;
import widget.nice.swipe.MultiSwipeRefreshLayout;
import widget.nice.swipe.NiceSwipeRefreshLayout;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import com.squareup.otto.Subscribe;

public class GameActivityMedalActivity extends MDBaseActivity implements
        CommonToolbar.ToolbarClickListener, NiceSwipeRefreshLayout.NiceRefreshListener {

    /**
     * Both bound fields are used in onCreate right after setContentView, so binding must already
     * have happened by then.
     */
    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;

    @BindView(R.id.id_recycler_view)
    PullRefreshLayout pullRefreshLayout;

    private GameActivityMedalAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_activity_medal_layout);

        commonToolbar.setToolbarClickListener(this);

        // Fills the shared empty status view with a medal icon and message. That view must contain
        // the ids ic_empty and tv_empty.
        View idEmptyView = pullRefreshLayout.getStatusView(MultiSwipeRefreshLayout.ViewStatus.Empty);
        ImageView icEmpty = idEmptyView.findViewById(R.id.ic_empty);
        BitmapViewUtils.setResource(icEmpty, R.drawable.ic_me_medal_empty);
        TextView tvEmpty = idEmptyView.findViewById(R.id.tv_empty);
        TextViewUtils.setText(tvEmpty, R.string.string_game_activity_medal_empty);

        // Tapping retry in the failed status view starts a new refresh, which leads back to
        // onRefresh.
        View idLoadRefreshView = pullRefreshLayout.getStatusView(MultiSwipeRefreshLayout.ViewStatus.Failed);
        ViewUtil.setOnClickListener(idLoadRefreshView.findViewById(R.id.id_load_refresh), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pullRefreshLayout.startRefresh();
            }
        });

        adapter = new GameActivityMedalAdapter(this, new RecyclerItemClickListener(this) {
            @Override
            protected void onItemClick(RecyclerView recyclerView, View view, int position, AppCompatActivity activity) {
                GameActivityMedal medal = (GameActivityMedal) ViewUtil.getTag(view, R.id.info_tag);
                CheckUtils.isNotNull(medal);
            }
        });

        pullRefreshLayout.setNiceRefreshListener(this);
        NiceRecyclerView recyclerView = pullRefreshLayout.getRecyclerView();
      // Paging is off because one profile load brings the whole list, so onLoadMore stays empty.
      recyclerView.setLoadEnable(false);
        GridLayoutManager layoutManager = recyclerView.setGridLayoutManager(3);
        // Items of view type 0 take one of the three columns, and every other type takes the whole
        // row. For example, type-0 medals sit three per row, while a type-1 item fills a row
        // alone.
        recyclerView.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int itemType = adapter.getItemViewType(position);
                return itemType == 0 ? 1 : 3;
            }
        });
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(adapter);

        pullRefreshLayout.startRefresh();
    }

    @Override
    protected void onPause() {
        super.onPause();
        TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_MEDAL_MAIN);
        TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_MEDAL_ME);
        TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_MEDAL_MY_HOMELAND);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With resets on both resume and pause, the new-medal badges are cleared when the page
        // appears and again when it is left.
        TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_MEDAL_MAIN);
        TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_MEDAL_ME);
        TipUpdater.postTipReset(MDUpdateTipType.TIP_NEW_MEDAL_MY_HOMELAND);
    }

    @Override
    public void onRefresh() {
        // The result is delivered later, to onUserHandler. The page name is passed as sender so
        // that only this page's request is handled there.
        UserProfileApi.loadProfile(getPageName(), MeService.getMeUid());
    }

    @Override
    public void onPageBack() {
        finish();
    }

    @Override
    public void onExtraOptionClick() {

    }

    @Override
    public void onExtraSecondOptionClick(View v) {

    }

    @Override
    public void onLoadMore() {

    }

    @Subscribe
    public void onUserHandler(UserProfileHandler.Result result) {
        // Profile results sent for other pages are ignored.
        if(result.isSenderEqualTo(getPageName())) {
            pullRefreshLayout.stopRefresh();
            if(result.flag) {
                // The medals are read from MeService rather than from result, so this depends on
                // the profile load having stored them there first.
                List<GameActivityMedal> list = MeService.getMeGameActivityMedals();
                adapter.updateDatas(list);
                if(adapter.isEmptyData()) {
                    pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Empty);
                } else {
                    pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Normal);
                }
            } else {
                // On failure, a list that is already shown stays on screen and only an error tip
                // appears. The Failed view with its retry button is used only when nothing is
                // shown.
                if(adapter.isEmptyData()) {
                    pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Failed);
                } else {
                    ApiErrorTips.showError(result.errorCode);
                }
            }
        }
    }
}
