/*
 * Shows one of two black-store goods, chosen by the inherited goodsType: time thief or strengthen.
 * refreshPage dispatches to a per-type method that reads the cached goods from GoodsPref. That
 * method switches between a valid layout, showing either an expiry date or a subscription note,
 * and a pay layout that offers a coin price. initViews styles the renewal labels, hides the
 * purchase banner and renders once, while initListeners issues the store requests. Clicks route
 * through onClick by view id to charge dialogs, a subscription purchase, closing, or dismissing
 * the banner, and the Otto handlers at the end forward events to the base class.
 */
package com.game.ui.blackstreet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.otto.Subscribe;
import app.pay.GooglePayManager;
import app.pay.ProductBuyListener;
import game.pref.GoodsPref;

import base.common.time.TimeFormatter;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.event.RechargeSuccessEvent;
import com.game.friends.android.R;
import com.game.model.GoodsType;
import com.game.model.goods.BlackStoreGoods;
import com.game.model.goods.SubscriptionStatus;
import com.game.net.apihandler.BlackStorePurchaseHandler;
import com.game.net.apihandler.BlackStoreSubHandler;
import com.game.net.apihandler.BlackStreetStoreHandler;
import com.game.net.PayShopRequests;
import com.game.ui.util.event.WeaponEvent;
import com.lanvalix.image.local.LocalImageLoader;
import com.lanvalix.common.logger.PayLog;
import com.lanvalix.library.pay.mico.utils.ProductIdResult;
import com.lanvalix.library.pay.mico.utils.ProductType;
import com.lanvalix.model.vo.pay.PurchaseType;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class TimeThiefAndStrengthenActivity extends BaseBlackStreetPayActivity {

    /**
     * Visible only on the strengthen page while its goods are valid; the strengthen pay branch and
     * every time thief path hide it.
     */
    @BindView(R.id.id_strengthen_tips_linear)
    LinearLayout strengthenTipsLinear;
    /**
     * showStrengthenGoods sets its text and a 24dp top margin; the time thief path sets only its
     * text, and only when those goods are valid.
     */
    @BindView(R.id.id_function_introduce_tv)
    TextView functionIntroduceTv;
    //购买成功详情页面
    @BindView(R.id.id_goods_valid_top_bg_iv)
    ImageView validGoodsTopBgIv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_black_street_time_thief_and_strengthen;
    }


    /**
     * The goods count as owned only when cached and endTime > sysCurTime. Both times come from
     * the same goods object, so the device clock is not consulted. A null cache entry falls
     * through to the pay branch.
     */
    private void showStrengthenGoods() {
        // This background is replaced by white in the pay branch and set again in the valid
        // branch.
        LocalImageLoader.setBackgroundRes(typeBg, R.drawable.bg_strengthen2);

        TextViewUtils.setText(titleText, R.string.string_strengthen);
        ViewVisibleUtils.setVisibleGone(strengthenTipsLinear, true);
        TextViewUtils.setText(functionIntroduceTv, R.string.string_strengthen_introduction);
        // A parent other than LinearLayout would make this cast throw; the null check only covers
        // params that are missing.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) functionIntroduceTv.getLayoutParams();
        if (CheckUtils.isNotNull(layoutParams)) {
            layoutParams.topMargin = ResourceUtils.dpToPxRounded(24.0F);
        }

        BlackStoreGoods goodsBean = GoodsPref.getGoodsByType(GoodsType.STRONG);
        if (CheckUtils.isNotNull(goodsBean) && goodsBean.endTime > goodsBean.sysCurTime) {
            LocalImageLoader.setBackgroundRes(typeBg, R.drawable.bg_strengthen2);
            //购买成功
            ViewVisibleUtils.setVisibleGone(invalidView, false);
            ViewVisibleUtils.setVisibleGone(validView, true);
            ViewVisibleUtils.setVisibleGone(validGoodsTopBgIv, true);
            LocalImageLoader.setImageRes(validGoodsTopBgIv, R.drawable.ic_strengthen_paied);

            TextViewUtils.setText(functionIntroduceTv, R.string.string_strengthen_introduction);
            // An active subscription replaces the expiry date with a fixed subscription text and
            // hides both remaining-time views.
            if (SubscriptionStatus.VALID == goodsBean.subscriptionStatus) {
                TextViewUtils.setText(validGoodsEndTimeTv, R.string.string_time_thief_sub_valid_desc);
                ViewVisibleUtils.setVisibleGone(gpAutoSubDescView, true);
                ViewVisibleUtils.setVisibleGone(leftLongTimeView, false);
                ViewVisibleUtils.setVisibleGone(leftShortTimeView, false);
            } else {
                // Goods without a valid subscription show their end date, formatted by
                // TimeFormatter.formatSlashDate, inside the string_vip_valid_tips template.
                TextViewUtils.setText(validGoodsEndTimeTv, ResourceUtils.getString(R.string.string_vip_valid_tips, TimeFormatter.formatSlashDate(goodsBean.endTime)));
                ViewVisibleUtils.setVisibleGone(gpAutoSubDescView, false);

                // The window is 3*24*60*60*1000 = 259,200,000 ms. A gap of 172,800,000 ms shows
                // the short-time view, while 345,600,000 ms shows the long one. A gap of exactly
                // 259,200,000 ms counts as short because the test is <=.
                if (goodsBean.endTime - goodsBean.sysCurTime <= 3 * 24 * 60 * 60 * 1000L) {
                    ViewVisibleUtils.setVisibleGone(leftLongTimeView, false);
                    ViewVisibleUtils.setVisibleGone(leftShortTimeView, true);
                } else {
                    ViewVisibleUtils.setVisibleGone(leftLongTimeView, true);
                    ViewVisibleUtils.setVisibleGone(leftShortTimeView, false);
                }
            }

        } else {
            //需要支付
            ViewVisibleUtils.setVisibleGone(invalidView, true);
            ViewVisibleUtils.setVisibleGone(validView, false);

            LocalImageLoader.setBackgroundRes(typeBg, R.color.white);
            LocalImageLoader.setImageRes(goodsTopIconIv, R.drawable.ic_strengthen);

            ViewVisibleUtils.setVisibleGone(strengthenTipsLinear, false);
            TextViewUtils.setText(goodsDescTv, R.string.string_strengthen_use_introduction);


            // The buy button appears only if findMonthPrice yields a price, and its coinPrice
            // fills the charge text; for example, 300 becomes "300" inside
            // string_time_thief_charge_tips. This strengthen page reuses the time thief charge
            // string.
            BlackStoreGoods.PriceBean oneTimePriceBean = findMonthPrice(goodsBean);
            if (CheckUtils.isNotNull(oneTimePriceBean)) {
                ViewVisibleUtils.setVisibleGone(goodsBuyView, true);
                TextViewUtils.setText(goodsBuyTv, ResourceUtils.getString(R.string.string_time_thief_charge_tips, String.valueOf(oneTimePriceBean.coinPrice)));
            } else {
                ViewVisibleUtils.setVisibleGone(goodsBuyView, false);
            }
        }
    }

    /**
     * Mirrors showStrengthenGoods for GoodsType.TIME_THIEF, using the time thief images and
     * strings and the same endTime > sysCurTime validity test. It hides the tips block up front
     * and never touches the introduction text's margin.
     */
    private void showTimeThiefGoods() {
        ViewVisibleUtils.setVisibleGone(strengthenTipsLinear, false);
        BlackStoreGoods goodsBean = GoodsPref.getGoodsByType(GoodsType.TIME_THIEF);
        TextViewUtils.setText(titleText, R.string.string_time_thief);

        if (CheckUtils.isNotNull(goodsBean) && goodsBean.endTime > goodsBean.sysCurTime) {
            LocalImageLoader.setBackgroundRes(typeBg, R.drawable.bg_time2);

            //购买成功
            ViewVisibleUtils.setVisibleGone(invalidView, false);
            ViewVisibleUtils.setVisibleGone(validView, true);
            ViewVisibleUtils.setVisibleGone(validGoodsTopBgIv,true);
            LocalImageLoader.setImageRes(validGoodsTopBgIv,R.drawable.ic_time_thief_paied);

            TextViewUtils.setText(functionIntroduceTv,R.string.string_time_thief_introduction);
            if (SubscriptionStatus.VALID == goodsBean.subscriptionStatus) {
                TextViewUtils.setText(validGoodsEndTimeTv, R.string.string_time_thief_sub_valid_desc);
                ViewVisibleUtils.setVisibleGone(gpAutoSubDescView, true);
                ViewVisibleUtils.setVisibleGone(leftLongTimeView, false);
                ViewVisibleUtils.setVisibleGone(leftShortTimeView, false);
            } else {
                TextViewUtils.setText(validGoodsEndTimeTv, ResourceUtils.getString(R.string.string_vip_valid_tips, TimeFormatter.formatSlashDate(goodsBean.endTime)));
                ViewVisibleUtils.setVisibleGone(gpAutoSubDescView, false);

                // Same three-day threshold as the strengthen page, measured from the goods' own
                // sysCurTime.
                if (goodsBean.endTime - goodsBean.sysCurTime <= 3 * 24 * 60 * 60 * 1000L) {
                    ViewVisibleUtils.setVisibleGone(leftLongTimeView, false);
                    ViewVisibleUtils.setVisibleGone(leftShortTimeView, true);
                } else {
                    ViewVisibleUtils.setVisibleGone(leftLongTimeView, true);
                    ViewVisibleUtils.setVisibleGone(leftShortTimeView, false);
                }
            }

        } else {
            //需要支付
            ViewVisibleUtils.setVisibleGone(invalidView, true);
            ViewVisibleUtils.setVisibleGone(validView, false);

            LocalImageLoader.setBackgroundRes(typeBg, R.color.white);
            LocalImageLoader.setImageRes(goodsTopIconIv, R.drawable.ic_time_thief_to_pay);

            ViewVisibleUtils.setVisibleGone(strengthenTipsLinear, false);
            TextViewUtils.setText(goodsDescTv, R.string.string_time_thief_use_introduction);


            BlackStoreGoods.PriceBean oneTimePriceBean = findMonthPrice(goodsBean);
            if (CheckUtils.isNotNull(oneTimePriceBean)) {
                ViewVisibleUtils.setVisibleGone(goodsBuyView, true);
                TextViewUtils.setText(goodsBuyTv, ResourceUtils.getString(R.string.string_time_thief_charge_tips, String.valueOf(oneTimePriceBean.coinPrice)));
            } else {
                ViewVisibleUtils.setVisibleGone(goodsBuyView, false);
            }

        }
    }

    @Override
    protected void refreshPage(){
        // Any other goods type leaves the page as it is.
        GoodsType goodsType = this.goodsType;
        if (goodsType == GoodsType.TIME_THIEF) {
            showTimeThiefGoods();
        } else if (goodsType == GoodsType.STRONG) {
            showStrengthenGoods();
        }
    }

    @Override
    protected void initListeners() {
        // Two store requests for this page that differ only in the boolean flag.
        PayShopRequests.getBlackStreet(getPageName(), false);
        PayShopRequests.getBlackStreet(getPageName(), true);
    }


    @Override
    protected void initViews() {
        TextViewUtils.setTextUnLine(coinRenewal);
        TextViewUtils.setTextUnLine(automaticRenewal);

        TextViewUtils.setTextUnLine(coinRenewal1);
        TextViewUtils.setTextUnLine(automaticRenewal1);

        // The success banner starts hidden; a tap on it in onClick hides it again and cancels
        // hidePurchaseSuccessTask.
        ViewVisibleUtils.setVisibleGone(purchaseSuccessView, false);

        // Renders once from whatever GoodsPref holds at this point.
        refreshPage();
    }

    @OnClick({R.id.id_goods_buy_view, R.id.id_coin_renewal, R.id.id_coin_renewal_1_view, R.id.ic_purchase_success_view, R.id.id_close_view,
            R.id.id_automatic_renewal_1_view, R.id.id_automatic_renewal})
    public void onClick(View view) {
        // Every id handled here is in the @OnClick list, and the binding class wires each of them
        // to this method.
        switch (view.getId()) {
            case R.id.id_goods_buy_view:
                showChargeConfirmDialog();
                break;
            case R.id.id_coin_renewal:
            case R.id.id_coin_renewal_1_view:
                showChargeWithCoinDialog();
                break;
            case R.id.ic_purchase_success_view:
                // Removing the pending hide task first keeps it from running later against a
                // banner this tap has already hidden.
                purchaseSuccessView.removeCallbacks(hidePurchaseSuccessTask);
                ViewVisibleUtils.setVisibleGone(purchaseSuccessView, false);
                break;
            case R.id.id_close_view:
                onBackKey();
                break;
            case R.id.id_automatic_renewal_1_view:
            case R.id.id_automatic_renewal:
                // Reads the cached goods for the current type; with no cached goods or an empty
                // subSku the tap does nothing.
                BlackStoreGoods goodsBean = GoodsPref.getGoodsByType(goodsType);
                if (CheckUtils.isNotNull(goodsBean) && CheckUtils.isNotEmpty(goodsBean.subSku)) {
                    // Describes a SUBSCRIPTION purchase of subSku, with the goods type value
                    // passed as a string, the numeric arguments set to zero and the last argument
                    // null.
                    ProductIdResult productIdResult = new ProductIdResult(getPageName(), true, 0,
                            goodsBean.subSku, String.valueOf(goodsBean.goodsType.value()),
                            PurchaseType.SUBSCRIPTION, ProductType.COIN, 0L, null);
                    // The listener only logs the outcome; nothing on the page is refreshed from
                    // here.
                    GooglePayManager.onPidResult(productIdResult, this, new ProductBuyListener(productIdResult, getPageName(), false) {
                        @Override
                        public void onPayFinished(boolean success) {
                            PayLog.d("TimeThiefAndStrengthenActivity productResult onGooglePayGetPid:" + success);
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    @Override
    @Subscribe
    public void onBlackStoreBlackStreetHandlerResult(BlackStreetStoreHandler.Result result) {
        super.onBlackStoreBlackStreetHandlerResult(result);
    }

    @Override
    @Subscribe
    public void onBlackStoreBlackPurchaseHandlerResult(BlackStorePurchaseHandler.Result result) {
        super.onBlackStoreBlackPurchaseHandlerResult(result);
    }

    @Override
    @Subscribe
    public void onBlackStoreBlackSubHandlerResult(BlackStoreSubHandler.Result result) {
        super.onBlackStoreBlackSubHandlerResult(result);
    }

    @Override
    @Subscribe
    public void onRechargeSuccessEvent(RechargeSuccessEvent result) {
        super.onRechargeSuccessEvent(result);
    }

    @Override
    @Subscribe
    public void onWeaponEvent(WeaponEvent result) {
        super.onWeaponEvent(result);
    }
}
