/*
 * Shows a three-column pull-to-refresh grid of products for one pay type and posts a
 * ProductPayViewEvent when an item with a product tag is tapped. The pay type is given through
 * newInstance and is used both in the list request and in each posted event. Refresh results
 * arrive through an Otto @Subscribe handler filtered by this fragment's tag name. A
 * RECHARGE_COMMON failure triggers one automatic re-request; commonErrorRetried records this and
 * is reset by the next success.
 */
package com.game.pay.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.model.event.ProductPayViewEvent;
import com.game.net.apihandler.ProductListHandler;
import com.game.net.PayShopRequests;
import com.game.ui.adapter.RechargeDialogCoinAdapter;
import com.game.ui.util.GameViewUtils;
import com.lanvalix.common.net.RestApiError;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.main.ui.LazyFragment;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.model.vo.pay.ProductPayModel;
import com.lanvalix.net.utils.ApiErrorTips;

import app.util.CheckUtils;

import com.squareup.otto.Subscribe;

import widget.nice.rv.NiceRecyclerView;
import widget.nice.swipe.MultiSwipeRefreshLayout;
import widget.nice.swipe.NiceSwipeRefreshLayout;
import widget.ui.view.utils.ViewUtil;

public class PayListFragment extends LazyFragment implements NiceSwipeRefreshLayout.NiceRefreshListener {

    @BindView(R.id.id_recycler_view)
    PullRefreshLayout pullRefreshLayout;
    private RechargeDialogCoinAdapter adapter;
    private View footerView;
    private TextView coinDescTv;
    /**
     * Set only by newInstance; a fragment built with the no-argument constructor keeps the int
     * default of 0.
     */
    private int payType;
    /**
     * True once a RECHARGE_COMMON failure has started a re-request; it blocks further automatic
     * retries until a success.
     */
    private boolean commonErrorRetried;

    public PayListFragment() {
    }

    /**
     * Stores the pay type directly on the new instance rather than in an arguments Bundle.
     */
    public static PayListFragment newInstance(int payType) {
        PayListFragment fragment = new PayListFragment();
        fragment.payType = payType;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pay_wlist;
    }

    @Override
    protected void onCreateContentView(View root, LayoutInflater inflater, Bundle savedInstanceState) {
        pullRefreshLayout.startRefresh();
        ViewUtil.setOnClickListener(pullRefreshLayout.getStatusView(MultiSwipeRefreshLayout.ViewStatus.Failed).findViewById(R.id.id_load_refresh),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pullRefreshLayout.startRefresh();
                    }
                });

        adapter = new RechargeDialogCoinAdapter(getActivity(), true);
        adapter.setItemListener(new RecyclerItemClickListener(((AppCompatActivity) getActivity())) {

            @Override
            protected void onItemClick(RecyclerView parent, View itemView, int position, AppCompatActivity activity) {
                ProductPayModel productPayModel = (ProductPayModel) ViewUtil.getTag(itemView, R.id.info_tag);
                if (CheckUtils.isNotNull(productPayModel)) {
                    // Each tap carries this fragment's payType, so grids for different pay types
                    // post different events.
                    ProductPayViewEvent.post(itemView, productPayModel, payType);
                }
            }
        });

        pullRefreshLayout.setNiceRefreshListener(this);
        NiceRecyclerView recyclerView = pullRefreshLayout.getRecyclerView();
        recyclerView.setLoadEnable(false);
        recyclerView.setLayoutManager(recyclerView.setGridLayoutManager(3));
        recyclerView.setAdapter(adapter);

        // The footer is built once here but attached only after a non-empty successful result.
        footerView = LayoutInflater.from(getActivity()).inflate(R.layout.include_coin_activity_footer_layout, recyclerView, false);
        coinDescTv = footerView.findViewById(R.id.id_coin_desc_tv);
        GameViewUtils.setCoinFooterLinks(getActivity(), coinDescTv);
    }

    @Override
    protected void onLazyLoad() {
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {
        // Both the tag name and payType go into the request, and the tag name is used to match the
        // response.
        PayShopRequests.getProductList(getTagName(), true, payType);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Subscribe
    public void onProductListHandlerResult(ProductListHandler.Result result) {
        if (result.isSenderEqualTo(getTagName())) {
            pullRefreshLayout.finishRefresh();

            if (result.flag) {
                // Resetting the flag here allows a later RECHARGE_COMMON failure to retry again.
                // For example: success sets it false; a RECHARGE_COMMON failure sets it true and
                // refreshes; a second such failure does not refresh; the next success clears it.
                commonErrorRetried = false;
                adapter.updateDatas(result.productPayModelList);
                if (adapter.isEmptyData()) {
                    pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Empty);
                } else {
                    if (pullRefreshLayout.getRecyclerView().getFooterCount() == 0) {
                        pullRefreshLayout.getRecyclerView().addFooterView(footerView);
                    }
                    pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Normal);
                }
            } else {
                // The first RECHARGE_COMMON failure since the last success starts a new refresh at
                // once. The status below is still set for this result.
                if (result.errorCode == RestApiError.RECHARGE_COMMON.getErrorCode() && !commonErrorRetried) {
                    commonErrorRetried = true;
                    // Guards against the bound field having been cleared before this event
                    // arrives.
                    if (CheckUtils.isNotNull(pullRefreshLayout)) {
                        pullRefreshLayout.startRefresh();
                    }
                }
                // Unlike GooglePayListFragment, a failure keeps the previous data. With no items
                // the Failed view is shown; otherwise the list stays and only an error tip
                // appears.
                if (adapter.isEmptyData()) {
                    pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Failed);
                } else {
                    ApiErrorTips.showError(result.errorCode);
                }
            }
        }
    }

}
