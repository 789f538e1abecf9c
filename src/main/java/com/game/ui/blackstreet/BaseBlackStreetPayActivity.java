/*
 * Base class for the black street pay pages. onCreate reads the goods type and "isShowPayDialog"
 * from the intent, sets the layout, creates the loading dialog, then calls initViews and
 * initListeners, and can post the coin-charge dialog. On a BLACK_STREET_PAY_CONFIRM event,
 * payGoods buys with coins if the balance covers the price, otherwise it opens a pay dialog; a
 * later BlackStreet recharge retries the coin purchase. Purchase and subscription results dismiss
 * the loading dialog, show the success overlay for 3.5 s and call refreshPage. Its handlers carry
 * no @Subscribe, so a subclass must redeclare them with the annotation.
 */
package com.game.ui.blackstreet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.game.event.RechargeSuccessEvent;
import com.game.friends.android.R;
import com.game.model.GoodsType;
import com.game.model.goods.BlackStoreGoods;
import com.game.model.goods.GoodsUnitType;
import com.game.net.PayShopRequests;
import com.game.net.apihandler.BlackStorePurchaseHandler;
import com.game.net.apihandler.BlackStoreSubHandler;
import com.game.net.apihandler.BlackStreetStoreHandler;
import com.game.ui.dialog.MDBasePayDialogFragment;
import com.game.ui.dialog.TimeThiefChargeConfirmDialog;
import com.game.ui.dialog.TimeThiefChargeWithCoinDialog;
import com.game.ui.util.ViewAnimUtils;
import com.game.ui.util.event.GameEventType;
import com.game.ui.util.event.WeaponEvent;
import com.game.util.navigation.GameNavigator;
import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.library.pay.google.utils.GooglePayService;
import com.lanvalix.md.base.ui.MDBaseFullScreenActivity;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.vo.pay.PaySource;
import com.lanvalix.net.utils.ApiErrorTips;

import app.analytics.SessionEvents;
import app.util.CheckUtils;

import game.pref.GoodsPref;

import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public abstract class BaseBlackStreetPayActivity extends MDBaseFullScreenActivity {


    /**
     * Subclasses show exactly one of validView and invalidView, depending on whether the goods is
     * active.
     */
    @BindView(R.id.id_time_thief_strengthen_valid_view)
    public View validView;
    @BindView(R.id.id_time_thief_strengthen_invalid_view)
    public View invalidView;
    @BindView(R.id.id_gp_auto_sub_desc_view)
    public View gpAutoSubDescView;
    @Nullable
    @BindView(R.id.id_valid_goods_end_time_tv)
    public TextView validGoodsEndTimeTv;

    @Nullable
    @BindView(R.id.id_type_bg)
    public FrameLayout typeBg;
    @Nullable
    @BindView(R.id.id_title_text_tv)
    public TextView titleText;

    @BindView(R.id.id_left_long_time_view)
    public View leftLongTimeView;

    @BindView(R.id.id_left_short_time_view)
    public View leftShortTimeView;

    @Nullable
    @BindView(R.id.id_coin_renewal)
    public TextView coinRenewal;
    @Nullable
    @BindView(R.id.id_automatic_renewal)
    public TextView automaticRenewal;

    @Nullable
    @BindView(R.id.id_coin_renewal_1)
    public TextView coinRenewal1;
    @Nullable
    @BindView(R.id.id_automatic_renewal_1)
    public TextView automaticRenewal1;

    @BindView(R.id.id_goods_top_icon_iv)
    public ImageView goodsTopIconIv;
    @BindView(R.id.id_introduce_text)
    public TextView goodsDescTv;
    @BindView(R.id.id_goods_buy_view_tv)
    public TextView goodsBuyTv;
    @BindView(R.id.id_goods_buy_view)
    public View goodsBuyView;

    @BindView(R.id.ic_purchase_success_view)
    public View purchaseSuccessView;

    /**
     * Created in onCreate, shown around purchase requests and dismissed by their result handlers.
     */
    protected LoadingDialog loadingDialog;
    /**
     * Comes from the intent's "type" extra, which defaults to 0. Price beans for any other goods
     * type are ignored.
     */
    protected GoodsType goodsType;
    protected boolean showPayDialog = false;

    protected abstract void refreshPage();

    protected abstract void initListeners();

    protected abstract void initViews();

    protected abstract int getLayoutId();

    /**
     * Returns the first price with unit Mouth and duration 1. It returns null for a null goods, an
     * empty list or no match. For example, [Mouth/3, Mouth/1] yields the second entry.
     */
    protected BlackStoreGoods.PriceBean findMonthPrice(BlackStoreGoods goods) {
        if (CheckUtils.isNotNull(goods) && CheckUtils.isNotEmptyCollection(goods.priceBeanList)) {
            for (BlackStoreGoods.PriceBean b : goods.priceBeanList) {
                if (GoodsUnitType.Mouth == b.unit && b.duration == 1) {
                    return b;
                }
            }
        }

        return null;
    }

    protected void payGoods(BlackStoreGoods.PriceBean bean, PaySource paySource) {
        if (CheckUtils.isNotNull(bean) && goodsType == bean.goodsType) {
            int coin = bean.coinPrice;
            // With a price of 300 and a balance of 250, the pay dialog opens instead of the
            // purchase. The Subscribe source is kept, and every other source becomes BlackStreet.
            if (MeExtendPref.getMicoCoin() >= coin) {
                LoadingDialog.showLoading(loadingDialog);
                PayShopRequests.purchaseBlackStore(getPageName(), goodsType.value(), bean.code);
            } else {
                if (paySource == PaySource.BlackStreetSubscribe) {
                    MDBasePayDialogFragment.newFragment(getSupportFragmentManager(), false, PaySource.BlackStreetSubscribe, coin, bean);
                } else {
                    MDBasePayDialogFragment.newFragment(getSupportFragmentManager(), false, PaySource.BlackStreet, coin, bean);
                }
            }
        }
    }

    protected void showChargeConfirmDialog() {
        // The lookup uses goodsType from the intent, not a fixed type.
        BlackStoreGoods goods = GoodsPref.getGoodsByType(goodsType);
        if (CheckUtils.isNotNull(goods)) {
            BlackStoreGoods.PriceBean bean = findMonthPrice(goods);
            if (CheckUtils.isNotNull(bean) && CheckUtils.isNotNull(findMonthPrice(goods))) {
                TimeThiefChargeConfirmDialog.newInstance(getSupportFragmentManager(), goodsType, bean, true, false, null, 0, PaySource.BlackStreet);
            }
        }
    }

    protected void showChargeWithCoinDialog() {
        BlackStoreGoods goods = GoodsPref.getGoodsByType(goodsType);
        if (CheckUtils.isNotNull(goods)) {
            TimeThiefChargeWithCoinDialog.show(getSupportFragmentManager(), goodsType, goods);
        } else {
            // Shows error code 0 when no stored goods exists for this type.
            ApiErrorTips.showError(0);
        }
    }

    @Override
    public void onBackKey() {
        // Back first dismisses a visible success overlay. Only when no overlay is visible does it
        // navigate to the black street and then run the default back handling.
        if (ViewUtil.isVisibility(purchaseSuccessView)) {
            purchaseSuccessView.removeCallbacks(hidePurchaseSuccessTask);
            ViewVisibleUtils.setVisibleGone(purchaseSuccessView, false);
        } else {
            GameNavigator.toBlackStreet(this);
            super.onBackKey();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The Google pay service gets each result first, and only results it does not handle reach
        // super.
        if (!GooglePayService.INSTANCE.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


    public void onBlackStoreBlackPurchaseHandlerResult(BlackStorePurchaseHandler.Result result) {
        if (result.isSenderEqualTo(this.getPageName())) {
            LoadingDialog.dismissLoading(loadingDialog);
            if (result.flag) {
                ViewAnimUtils.fadeIn(purchaseSuccessView, 500, 0);
                // The overlay hides 3500 ms after its 500 ms fade-in starts, unless a tap or the
                // back key cancels that earlier with removeCallbacks.
                purchaseSuccessView.postDelayed(hidePurchaseSuccessTask, 3500);
                refreshPage();
            } else {
                ApiErrorTips.showError(result.errorCode);
            }
        }
    }

    public void onBlackStoreBlackStreetHandlerResult(BlackStreetStoreHandler.Result result) {
        if (result.isSenderEqualTo(this.getPageName())) {
            refreshPage();
        }
    }

    public void onBlackStoreBlackSubHandlerResult(BlackStoreSubHandler.Result result) {
        if (result.isSenderEqualTo(this.getPageName())) {
            LoadingDialog.dismissLoading(loadingDialog);
            if (result.flag) {
                // Subscription success is tracked for analytics, which the one-off purchase path
                // does not do.
                SessionEvents.trackPaySub(goodsType);
                ViewAnimUtils.fadeIn(purchaseSuccessView, 500, 0);
                purchaseSuccessView.postDelayed(hidePurchaseSuccessTask, 3500);
                refreshPage();
            } else {
                ApiErrorTips.showError(result.errorCode);
            }
        }
    }

    /**
     * A single shared instance, so removeCallbacks can cancel exactly the posted task.
     */
    protected Runnable hidePurchaseSuccessTask = new Runnable() {
        @Override
        public void run() {
            ViewVisibleUtils.setVisibleGone(purchaseSuccessView, false);
        }
    };

    /**
     * Posted on goodsBuyView, 500 ms after creation, when the intent asks for the pay dialog.
     */
    protected Runnable showPayDialogTask = new Runnable() {
        @Override
        public void run() {
            showChargeWithCoinDialog();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        showPayDialog = intent.getBooleanExtra("isShowPayDialog", false);
        int type = intent.getIntExtra("type", 0);
        goodsType = GoodsType.valueOf(type);
        // The layout and loadingDialog exist before the subclass's initViews runs.
        setContentView(getLayoutId());
        loadingDialog = LoadingDialog.create(this);
        initViews();
        initListeners();
        if (showPayDialog) {
            goodsBuyView.postDelayed(showPayDialogTask, 500);
        }
    }


    public void onRechargeSuccessEvent(RechargeSuccessEvent event) {
        // Only BlackStreet recharges carrying a PriceBean of this goods type retry the purchase.
        // If the balance is still short, nothing happens.
        if (PaySource.BlackStreet == event.paySource && CheckUtils.isNotNull(event.extendInfo)) {
            if (event.extendInfo instanceof BlackStoreGoods.PriceBean) {
                BlackStoreGoods.PriceBean bean = (BlackStoreGoods.PriceBean) event.extendInfo;
                if (CheckUtils.isNotNull(bean) && goodsType == bean.goodsType) {
                    int coin = bean.coinPrice;
                    if (MeExtendPref.getMicoCoin() >= coin) {
                        LoadingDialog.showLoading(loadingDialog);
                        PayShopRequests.purchaseBlackStore(getPageName(), goodsType.value(), bean.code);
                    }
                }
            }
        }
    }

    public void onWeaponEvent(WeaponEvent weaponEvent) {
        // PAY_CONFIRM expects extendInfo to be a PriceBean. SUB_PROGRESS only shows the loading
        // dialog, which onBlackStoreBlackSubHandlerResult later dismisses.
        if (weaponEvent.isMatchEvent(GameEventType.BLACK_STREET_PAY_CONFIRM)) {
            payGoods((BlackStoreGoods.PriceBean) weaponEvent.extendInfo, weaponEvent.paySource);
        } else if (weaponEvent.isMatchEvent(GameEventType.BLACK_STREET_SUB_PROGRESS)) {
            LoadingDialog.showLoading(loadingDialog);
        }
    }
}
