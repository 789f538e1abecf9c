/*
 * Lists products bought with coins and runs the purchase flow, all through SocketEventCenter
 * events. A refresh sends PRODUCT_LIST_REQUEST, and PRODUCT_LIST_RESULT fills the list or shows a
 * retry view. A single-buy item is bought at once with BUY_PRODUCT when
 * SensitiveWordCache.lastRevealTime covers its price; otherwise a pay dialog tagged
 * "KillGameProductListDialog" opens. When CHARGE_FINISHED returns that tag, the purchase of
 * selectedGoodsId is sent again. The balance text is redrawn on purchase, coin and charge events.
 */
package com.game.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import base.common.logger.TopLogger;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.KillGameProductBean;
import com.game.net.apihandler.KillGameBuyProductHandler;
import com.game.net.apihandler.KillGameProductListHandler;
import com.game.ui.adapter.KillGameProductAdapter;
import com.game.ui.gameroom.util.SensitiveWordCache;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.FullScreenDialog;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.vo.pay.PaySource;
import com.lanvalix.net.utils.ApiErrorTips;

import app.util.CheckUtils;

import widget.md.view.swiperefresh.ExtendRecyclerView;
import widget.nice.rv.NiceRecyclerView;
import widget.nice.swipe.NiceSwipeRefreshLayout;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class KillGameProductListDialog extends FullScreenDialog implements NiceSwipeRefreshLayout.NiceRefreshListener, SocketEventCenter.SocketEventListener {

    @BindView(R.id.id_coins_num_text)
    TextView coinsNumTv;
    @BindView(R.id.id_recycler_view)
    ExtendRecyclerView extendRecycleView;
    @BindView(R.id.id_recycler_view_pull)
    PullRefreshLayout pullRefreshLayout;
    @BindView(R.id.id_load_failed_view)
    View failedView;

    private KillGameProductAdapter productAdapter;
    /**
     * Set on each single-buy click and read again when a top-up tagged by this dialog finishes, so
     * it still names the product that prompted the top-up.
     */
    private long selectedGoodsId;
    /**
     * Not cancelable: it stays up from a BUY_PRODUCT send until a BUY_PRODUCT_RESULT carrying this
     * dialog's tag arrives.
     */
    private LoadingDialog loadingDialog;

    public static KillGameProductListDialog newInstance(FragmentManager fragmentManager) {
        KillGameProductListDialog dialog = new KillGameProductListDialog();
        dialog.showDialog(fragmentManager);
        return dialog;
    }

    /**
     * Sends the request only; the list is handled when PRODUCT_LIST_RESULT arrives.
     */
    @Override
    public void onRefresh() {
        SocketEventCenter.getInstance().sendEvent(SocketEventCenter.PRODUCT_LIST_REQUEST);
    }

    @Override
    public void initViews(View view) {
        TextViewUtils.setText(coinsNumTv, "" + SensitiveWordCache.lastRevealTime);
        loadingDialog = LoadingDialog.create(getActivity());
        loadingDialog.setCancelable(false);

        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // Deferred with post so the dialog's content exists when it is looked up. When a bottom
        // sheet container is present it is made non-hideable so it cannot be swiped away, and any
        // failure is only logged.
        failedView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    Dialog dialog = getDialog();
                    if (CheckUtils.isNotNull(dialog) && CheckUtils.isNotNull(dialog.findViewById(R.id.design_bottom_sheet))) {
                        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(dialog.findViewById(R.id.design_bottom_sheet));
                        if (CheckUtils.isNotNull(bottomSheetBehavior)) {
                            bottomSheetBehavior.setHideable(false);
                        }
                    }

                } catch (Throwable e) {
                    TopLogger.logThrowable(e);
                }
            }
        });

        // The whole failed view acts as the retry button.
        ViewUtil.setOnClickListener(failedView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pullRefreshLayout.startRefresh();
            }
        });
        ViewVisibleUtils.setVisibleGone(failedView, false);
        productAdapter = new KillGameProductAdapter(getContext());
        productAdapter.setItemListener(new RecyclerItemClickListener((AppCompatActivity) getActivity()) {
            @Override
            protected void onViewClick(View view, AppCompatActivity activity) {
                super.onViewClick(view, activity);

                KillGameProductBean killGameProductBean = (KillGameProductBean) ViewUtil.getTag(view, R.id.info_tag);
                if (CheckUtils.isNotNull(killGameProductBean)) {
                    // Multi-buy products open a separate buy dialog, and the rest are bought one
                    // at a time here. With a price of 100 and a balance of 120, loading shows and
                    // BUY_PRODUCT goes out with goodsId, 1 and this dialog's tag; with a balance
                    // of 80, the pay dialog opens for 100 coins.
                    if (killGameProductBean.isCanBuyMulti()) {
                        KillGameBuyProductDialog.newInstance(KillGameProductListDialog.this.getActivity().getSupportFragmentManager(), killGameProductBean);
                    } else {
                        selectedGoodsId = killGameProductBean.getGoodsId();
                        if (killGameProductBean.getPrice() <= SensitiveWordCache.lastRevealTime) {
                            LoadingDialog.showLoading(loadingDialog);
                            SocketEventCenter.getInstance().sendEvent(SocketEventCenter.BUY_PRODUCT, selectedGoodsId, 1, "KillGameProductListDialog");
                        } else {
                            MDBasePayDialogFragment.newFragment(KillGameProductListDialog.this.getActivity().getSupportFragmentManager(), true, PaySource.KillGameChargeForProduct, killGameProductBean.getPrice(), "KillGameProductListDialog");
                        }
                    }
                }
            }
        });
        pullRefreshLayout.setNiceRefreshListener(this);

        // Load-more and the pull layout's inner recycler are switched off; the adapter is set on
        // extendRecycleView instead.
        NiceRecyclerView niceRecyclerView = pullRefreshLayout.getRecyclerView();
        niceRecyclerView.setLoadEnable(false);
        niceRecyclerView.setEnabled(false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        extendRecycleView.setLayoutManager(linearLayoutManager);
        extendRecycleView.setAdapter(productAdapter);
        // Starts the first load through the refresh listener set above.
        pullRefreshLayout.startRefresh();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept in step with onDetach, which removes the same four events.
        SocketEventCenter.getInstance().addListener(this, SocketEventCenter.PRODUCT_LIST_RESULT)
                .addListener(this, SocketEventCenter.BUY_PRODUCT_RESULT)
                .addListener(this, SocketEventCenter.COINS_UPDATED)
                .addListener(this, SocketEventCenter.CHARGE_FINISHED);
    }

    @OnClick({R.id.id_add_coin_img, R.id.id_cancel})
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.id_add_coin_img:
                // A top-up with amount 0 and no tag, so its COINS_UPDATED only refreshes the
                // balance text.
                MDBasePayDialogFragment.newFragmentWithFlag(getActivity().getSupportFragmentManager(), true, PaySource.KillGameOnlyCharge, 0, null, true);
                break;
            case R.id.id_cancel:
                dismiss();
                break;
        }
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onDetach() {
        super.onDetach();
        SocketEventCenter.getInstance().removeListener(this, SocketEventCenter.PRODUCT_LIST_RESULT)
                .removeListener(this, SocketEventCenter.BUY_PRODUCT_RESULT)
                .removeListener(this, SocketEventCenter.COINS_UPDATED)
                .removeListener(this, SocketEventCenter.CHARGE_FINISHED);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_kill_game_product_list;
    }

    @Override
    public void onReceiveMsgBroadcast(int what, Object... obj) {
        // The spinner stops before either outcome. Success swaps the refresh layout for the
        // product list; failure hides both and shows the retry view with an error tip for
        // result.errorCode.
        if (what == SocketEventCenter.PRODUCT_LIST_RESULT) {
            KillGameProductListHandler.Result result = (KillGameProductListHandler.Result) obj[0];
            pullRefreshLayout.stopRefresh();
            if (result.flag) {
                ViewVisibleUtils.setVisibleGone(failedView, false);
                ViewVisibleUtils.setVisibleGone(pullRefreshLayout, false);
                ViewVisibleUtils.setVisibleGone(extendRecycleView, true);
                productAdapter.updateDatas(result.killGameProductBeanList);
            } else {
                ViewVisibleUtils.setVisibleGone(pullRefreshLayout, false);
                ViewVisibleUtils.setVisibleGone(extendRecycleView, false);
                ViewVisibleUtils.setVisibleGone(failedView, true);
                ApiErrorTips.showError(result.errorCode);
            }
        } else if (what == SocketEventCenter.BUY_PRODUCT_RESULT) {
            KillGameBuyProductHandler.Result result = (KillGameBuyProductHandler.Result) obj[0];
            // Only purchases sent with this dialog's tag close the loading dialog, store the new
            // balance in the cache and show the success screen or a failure toast.
            if ("KillGameProductListDialog".equals(result.tag)) {
                LoadingDialog.dismissLoading(loadingDialog);
                if (result.flag) {
                    SensitiveWordCache.lastRevealTime = result.myCoins;
                    KillGameBuyProductSuccessDialog.newInstance(getActivity().getSupportFragmentManager(), result.killGameProductBean);
                } else {
                    ToastUtil.showResToast(R.string.string_task_reward_claim_failed);
                }
            }
            // Any successful purchase, whatever its tag, redraws the balance and copies
            // canBuyMulti and canContinueBuy onto the first cached product with the same goodsId;
            // a result with no match changes no row.
            if (result.flag) {
                TextViewUtils.setText(coinsNumTv, "" + result.myCoins);
                for (int i = 0; i < productAdapter.getCacheDatas().size(); i++) {
                    KillGameProductBean cacheData = productAdapter.getCacheDatas().get(i);
                    if (CheckUtils.isNotNull(cacheData) && CheckUtils.isNotNull(result.killGameProductBean) && cacheData.getGoodsId() == result.killGameProductBean.getGoodsId()) {
                        cacheData.setCanBuyMulti(result.killGameProductBean.isCanBuyMulti());
                        cacheData.setCanContinueBuy(result.killGameProductBean.isCanContinueBuy());
                        productAdapter.updateData(cacheData);
                        productAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        } else if (what == SocketEventCenter.COINS_UPDATED) {
            // Reads the cached balance; the event's arguments are not used.
            TextViewUtils.setText(coinsNumTv, "" + SensitiveWordCache.lastRevealTime);
        } else if (what == SocketEventCenter.CHARGE_FINISHED) {
            String activityTag = (String) obj[0];
            // A matching tag means the top-up opened from an item click has finished, so the same
            // product is bought again with loading shown. Top-ups with another tag or a null one,
            // such as the add-coin button's, only redraw the balance.
            if ("KillGameProductListDialog".equals(activityTag)){
                TextViewUtils.setText(coinsNumTv, "" + SensitiveWordCache.lastRevealTime);
                LoadingDialog.showLoading(loadingDialog);
                SocketEventCenter.getInstance().sendEvent(SocketEventCenter.BUY_PRODUCT, selectedGoodsId, 1, "KillGameProductListDialog");
            } else {
                TextViewUtils.setText(coinsNumTv, "" + SensitiveWordCache.lastRevealTime);
            }
        }
    }
}
