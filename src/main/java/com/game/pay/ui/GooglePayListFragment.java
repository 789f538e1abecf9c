/*
 * Shows purchasable products in a three-column grid inside a pull-to-refresh list, and turns a tap
 * on an item into a ProductPayViewEvent. Creating the content view starts a refresh. onRefresh
 * then requests the product list under this fragment's tag name. The result comes back through an
 * Otto @Subscribe handler, which ignores results sent for other tags. A successful result fills
 * the adapter and shows either the Empty or the Normal state. A failure clears the data. A failed
 * order creation carrying the RECHARGE_COMMON error code starts a new refresh.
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
import com.game.net.apihandler.PayProductListHandler;
import com.game.net.PayShopRequests;
import com.game.ui.adapter.RechargeDialogCoinAdapter;
import com.game.ui.util.GameViewUtils;
import com.lanvalix.common.net.RestApiError;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.main.ui.LazyFragment;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.model.vo.pay.ProductPayModel;
import com.lanvalix.net.handler.PayCreateOrderHandler;
import com.lanvalix.net.utils.ApiErrorTips;

import app.util.CheckUtils;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import widget.nice.rv.NiceRecyclerView;
import widget.nice.swipe.MultiSwipeRefreshLayout;
import widget.nice.swipe.NiceSwipeRefreshLayout;
import widget.ui.view.utils.ViewUtil;

public class GooglePayListFragment extends LazyFragment implements NiceSwipeRefreshLayout.NiceRefreshListener {

    @BindView(R.id.id_recycler_view)
    PullRefreshLayout pullRefreshLayout;
    /**
     * Created in onCreateContentView; both result handlers assume it already exists.
     */
    private RechargeDialogCoinAdapter adapter;
    /**
     * Inflated once per content view and attached to the list at most once, after the first
     * non-empty success.
     */
    private View footerView;
    private TextView coinDescTv;

    public GooglePayListFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_google_pay_list;
    }

    @Override
    protected void onCreateContentView(View root, LayoutInflater inflater, Bundle savedInstanceState) {
        pullRefreshLayout.startRefresh();
        // The retry control inside the Failed status view restarts the refresh.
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
                // The product comes from the item view's info_tag; taps on items without a
                // ProductPayModel tag do nothing.
                ProductPayModel productPayModel = (ProductPayModel) ViewUtil.getTag(itemView, R.id.info_tag);
                if (CheckUtils.isNotNull(productPayModel)) {
                    // The pay type is fixed at 10 here, whereas PayListFragment passes its own
                    // payType.
                    ProductPayViewEvent.post(itemView, productPayModel, 10);
                }
            }
        });

        pullRefreshLayout.setNiceRefreshListener(this);
        NiceRecyclerView recyclerView = pullRefreshLayout.getRecyclerView();
        // Load-more is turned off, which matches the empty onLoadMore.
        recyclerView.setLoadEnable(false);
        recyclerView.setLayoutManager(recyclerView.setGridLayoutManager(3));
        recyclerView.setAdapter(adapter);

        // Inflated against the recycler view for layout params but not attached;
        // onProductListHandlerResult adds it later.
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
        // The response is matched back to this fragment by the tag name passed here.
        PayShopRequests.getPayProductList(getTagName(), false, 1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Subscribe
    public void onPayCreateOrderHandler(PayCreateOrderHandler.Result result) {
        // Guards against the bound field having been cleared, since bus events can arrive outside
        // the view's lifetime.
        if (CheckUtils.isNotNull(pullRefreshLayout)) {
            // Only a failed order with the RECHARGE_COMMON code reloads the list. Successful
            // orders and other error codes are ignored.
            if (!result.flag && result.errorCode == RestApiError.RECHARGE_COMMON.getErrorCode()) {
                pullRefreshLayout.startRefresh();
            }
        }
    }

    @Subscribe
    public void onProductListHandlerResult(PayProductListHandler.Result result) {
        // Several screens can share the bus; only results sent under this fragment's tag are
        // handled.
        if (result.isSenderEqualTo(getTagName())) {
            pullRefreshLayout.finishRefresh();

            if (result.flag) {
                adapter.updateDatas(result.productPayModelList);
                if (adapter.isEmptyData()) {
                    pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Empty);
                } else {
                    // The footer count check keeps repeated refreshes from stacking more than one
                    // footer.
                    if (pullRefreshLayout.getRecyclerView().getFooterCount() == 0) {
                        pullRefreshLayout.getRecyclerView().addFooterView(footerView);
                    }
                    pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Normal);
                }
            } else {
                // On failure the adapter is emptied before its state is checked.
                adapter.updateDatas(new ArrayList<>());
                if (adapter.isEmptyData()) {
                    pullRefreshLayout.setStatus(MultiSwipeRefreshLayout.ViewStatus.Failed);
                } else {
                    ApiErrorTips.showError(result.errorCode);
                }
            }
        }
    }


}
