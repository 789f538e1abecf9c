/*
 * Shows the user's own prize records in a paged pull-to-refresh list. initViews sets up the empty
 * and failure views, the adapter and the list, then starts a refresh, and onRefresh requests the
 * first page. Results arrive on the event bus in onStarSelfRecordHandlerResult. lastRecord holds
 * the last record of the most recent non-empty page, and its key is the cursor that onLoadMore
 * sends for the next page. Tapping cancel or the background dismisses the dialog.
 */
package com.game.ui.dialog.starlight;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.StatusRecord;
import com.game.net.GameNetRequests;
import com.game.net.apihandler.StarSelfRecordHandler;
import com.game.ui.adapter.StarLightPrizeRecordAdapter;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.md.base.ui.FullScreenDialog;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.net.utils.ApiErrorTips;

import com.squareup.otto.Subscribe;
import widget.nice.rv.NiceRecyclerView;
import widget.nice.swipe.MultiSwipeRefreshLayout;
import widget.nice.swipe.NiceSwipeRefreshLayout;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import app.util.CheckUtils;

public class StarActivityPrizeRecordDialog extends FullScreenDialog implements NiceSwipeRefreshLayout.NiceRefreshListener {

    private StarLightPrizeRecordAdapter adapter;
    @BindView(R.id.id_refresh_layout)
    PullRefreshLayout pullRefreshLayout;
    /**
     * Stays null until a non-empty page arrives. While it is null, load-more ends with no data
     * instead of sending a request.
     */
    private StatusRecord lastRecord;

    private void setupRefreshLayout() {
        pullRefreshLayout.setNiceRefreshListener(this);
        View emptyView = pullRefreshLayout.getStatusView(MultiSwipeRefreshLayout.ViewStatus.Empty);
        BitmapViewUtils.setResource((ImageView) emptyView.findViewById(R.id.ic_empty), R.drawable.pic_empty_friends);
        TextViewUtils.setText((TextView) emptyView.findViewById(R.id.tv_empty), R.string.string_no_gift_record);

        View errorView = pullRefreshLayout.getStatusView(MultiSwipeRefreshLayout.ViewStatus.Failed);
        // The retry button on the failure view restarts a full refresh, not a load-more.
        ViewUtil.setOnClickListener(errorView.findViewById(R.id.id_load_refresh), v -> pullRefreshLayout.startRefresh());

        adapter = new StarLightPrizeRecordAdapter(getActivity());
        NiceRecyclerView rv_new_friends = pullRefreshLayout.getRecyclerView();
        // Paging is switched on here, so scrolling to the end can reach onLoadMore.
        rv_new_friends.setLoadEnable(true);
        rv_new_friends.setLinearLayoutManager();
        rv_new_friends.setPreloadCount(0);
        rv_new_friends.setAdapter(adapter);
        // Loading starts as soon as the list is set up.
        pullRefreshLayout.startRefresh();

    }

    public static StarActivityPrizeRecordDialog newInstance(FragmentManager fragmentManager) {
        StarActivityPrizeRecordDialog fragment = new StarActivityPrizeRecordDialog();
        fragment.showDialog(fragmentManager);
        return fragment;
    }

    @Override
    public void onRefresh() {
        // A null key with the flag set to true asks for the first page as a refresh.
        GameNetRequests.requestStarSelfRecord(this, null, true);
    }

    @Override
    public void onLoadMore() {
        // For example, if the last page ended with a record whose key is K, the next request sends
        // K with the refresh flag false.
        if (CheckUtils.isNotNull(lastRecord)) {
            GameNetRequests.requestStarSelfRecord(this, lastRecord.key, false);
        } else {
            pullRefreshLayout.finishLoadMoreNoData();
        }
    }

    @OnClick({R.id.id_cancel_view, R.id.id_root_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_cancel_view:
            case R.id.id_root_layout:
                dismiss();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_star_activity_gift_record;
    }

    @Override
    public void initViews(View view) {
        setupRefreshLayout();
    }


    @Subscribe
    public void onStarSelfRecordHandlerResult(StarSelfRecordHandler.Result result) {
        // The layout field is checked because results can arrive on the bus after unbind has set
        // it to null.
        if (CheckUtils.isNotNull(pullRefreshLayout)) {
            if (result.flag) {
                // lastRecord moves forward only on a non-empty page, from both refresh and
                // load-more results.
                if (CheckUtils.isNotEmptyCollection(result.priceRecords)) {
                    lastRecord = result.priceRecords.get(result.priceRecords.size() - 1);
                }
                // A refresh replaces the adapter data, then shows the empty view if nothing came
                // back and the normal list otherwise.
                if (result.isRefresh) {
                    pullRefreshLayout.finishRefresh();
                    adapter.updateDatas(result.priceRecords);
                    if (adapter.isEmptyData()) {
                        pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Empty);
                    } else {
                        pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Normal);
                    }
                } else {
                    // A non-empty page is appended with updateDatas(..., true), and an empty page
                    // ends paging.
                    if (result.priceRecords.size() > 0) {
                        pullRefreshLayout.finishLoadMore();
                        adapter.updateDatas(result.priceRecords, true);
                    } else {
                        pullRefreshLayout.finishLoadMoreNoData();
                    }
                }
            } else {
                // On failure, loading stops. The failure view with its retry button replaces the
                // list only when no rows are loaded yet, so existing rows stay visible. A generic
                // error tip is shown in either case.
                pullRefreshLayout.stopLoading();
                if (adapter.isEmptyData()) {
                    pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Failed);
                }
                ApiErrorTips.showCommonError(0);
            }
        }
    }


}
