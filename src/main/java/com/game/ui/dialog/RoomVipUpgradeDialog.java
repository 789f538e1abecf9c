/*
 * Offers the user the next quarterly VIP level, picks the coin product whose price covers the gap,
 * and runs its purchase. initViews styles a preview of the target level and requests the product
 * list. The reply comes back through the SocketEventCenter observer in a room, or through an Otto
 * @Subscribe method filtered by the dialog tag otherwise; both paths reach showProductList.
 * Confirm then starts payment, by socket event in a room or through GooglePayManager otherwise,
 * and order and recharge results land in onPayCreateOrderHandler1 and onRechargeResult. While a
 * request is pending, confirmTv is disabled and progressBar is shown, and the result handlers
 * restore them.
 */
package com.game.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.DisplaySettings;
import com.game.net.PayShopRequests;
import com.game.net.apihandler.PayProductListHandler;
import com.game.net.apihandler.PayRechargeHandler;
import com.game.util.VipUtils;
import com.lanvalix.common.logger.PayLog;
import com.lanvalix.data.model.UserVip;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.library.pay.mico.utils.ProductType;
import com.lanvalix.md.base.ui.FullScreenDialog;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.pay.PaySource;
import com.lanvalix.model.vo.pay.ProductPayModel;
import com.lanvalix.model.vo.pay.PurchaseType;
import com.lanvalix.net.handler.PayCreateOrderHandler;
import com.lanvalix.net.utils.ApiErrorTips;

import app.util.CheckUtils;
import app.util.ResourceUtils;
import app.pay.GooglePayManager;
import app.pay.ProductBuyListener;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import org.cocos2dx.lib.CocosWindowUtils;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;
import com.squareup.otto.Subscribe;

public class RoomVipUpgradeDialog extends FullScreenDialog implements SocketEventCenter.SocketEventListener {
    @BindView(R.id.id_recharge_money)
    TextView rechargeMoneyTv;
    @BindView(R.id.id_vip_headframe)
    ImageView vipHeadframe;
    @BindView(R.id.id_red_name_tv)
    TextView redNameTv;
    @BindView(R.id.id_vip_flag_iv)
    ImageView vipFlagIv;
    @BindView(R.id.id_get_coins_linear)
    LinearLayout getCoinsLinear;
    @BindView(R.id.id_get_coins_tv)
    TextView getCoinsTv;
    @BindView(R.id.id_confirm_tv)
    TextView confirmTv;
    @BindView(R.id.id_progress_view)
    ProgressBar progressBar;
    /**
     * Chooses between two paths. The room path uses SocketEventCenter events and Cocos window
     * calls and does not save the new VIP state locally. The standalone path calls PayShopRequests
     * and GooglePayManager directly.
     */
    private boolean inRoom;
    /**
     * Set only by showProductList from pickProduct. Null means no single product covers the gap,
     * and confirm then dismisses and posts VIP_UPGRADE_NO_PRODUCT instead of paying.
     */
    private ProductPayModel selectedProduct;
    /**
     * price, coinCount and currency are written only by pickProduct's two-product fallback. They
     * are read only when selectedProduct is null, to display that combined offer.
     */
    private float price;
    private long coinCount;
    private String currency;
    /**
     * Set by newInstance and may be null; initViews and pickProduct treat null like a user without
     * a quarterly VIP record.
     */
    private UserVip userVip;

    /**
     * Fields are assigned before showDialog so initViews and onCreateView see them. They are plain
     * fields, not fragment arguments, so a fragment recreated by the system starts with default
     * values.
     */
    public static RoomVipUpgradeDialog newInstance(FragmentManager fragmentManager, boolean inRoom, UserVip userVip) {
        RoomVipUpgradeDialog dialog = new RoomVipUpgradeDialog();
        dialog.userVip = userVip;
        dialog.inRoom = inRoom;
        dialog.showDialog(fragmentManager);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.room_vip_upgrade_dialog;
    }

    @Override
    public void initViews(View view) {
        // No quarterly VIP, or a level below 1: preview the level-4 frame and icon on the first
        // background tier. This is the only branch that passes true to setVisibleGone for
        // redNameTv.
        if (CheckUtils.isNull(userVip) || CheckUtils.isNull(userVip.getQuarterVip()) || userVip.getQuarterVip().getVipLevel() < 1) {
            ViewVisibleUtils.setVisibleGone(redNameTv, true);
            redNameTv.setBackgroundResource(R.drawable.bg_vip_card_flag_8_1);
            BitmapViewUtils.setResource(vipHeadframe, VipUtils.getVipFrame(4));
            vipHeadframe.setBackgroundResource(R.drawable.bg_vip_card_bg_1);
            vipFlagIv.setBackgroundResource(R.drawable.bg_vip_card_flag_8_1);
            getCoinsLinear.setBackgroundResource(R.drawable.bg_vip_card_flag_8_1);
            BitmapViewUtils.setResource(vipFlagIv, VipUtils.getVipIcon(4));
        } else if (userVip.getQuarterVip().getVipLevel() < 4) {
            BitmapViewUtils.setResource(vipHeadframe, VipUtils.getVipFrame(4));
            vipHeadframe.setBackgroundResource(R.drawable.bg_vip_card_bg_1);
            vipFlagIv.setBackgroundResource(R.drawable.bg_vip_card_flag_8_1);
            getCoinsLinear.setBackgroundResource(R.drawable.bg_vip_card_flag_8_1);
            BitmapViewUtils.setResource(vipFlagIv, VipUtils.getVipIcon(4));
            ViewVisibleUtils.setVisibleGone(redNameTv, false);
        } else {
            // Level 4 and up previews the next level only while the next-level score is still
            // above the current score; otherwise these views keep their layout defaults.
            if (userVip.getQuarterVip().getNextLevelScore() > userVip.getQuarterVip().getCurrentScore()) {
                BitmapViewUtils.setResource(vipHeadframe, VipUtils.getVipFrame(userVip.getQuarterVip().getVipLevel() + 1));
                // The background tier follows the target level: 1 to 3 use tier 1, 4 to 6 use tier
                // 2, and above 6 uses tier 3. Example: level 6 targets 7 and gets the
                // bg_vip_card_bg_3 set.
                if (userVip.getQuarterVip().getVipLevel() + 1 > 0 && userVip.getQuarterVip().getVipLevel() + 1 < 4) {
                    vipHeadframe.setBackgroundResource(R.drawable.bg_vip_card_bg_1);
                    vipFlagIv.setBackgroundResource(R.drawable.bg_vip_card_flag_8_1);
                    getCoinsLinear.setBackgroundResource(R.drawable.bg_vip_card_flag_8_1);
                } else if (userVip.getQuarterVip().getVipLevel() + 1 >= 4 && userVip.getQuarterVip().getVipLevel() + 1 <= 6) {
                    vipHeadframe.setBackgroundResource(R.drawable.bg_vip_card_bg_2);
                    vipFlagIv.setBackgroundResource(R.drawable.bg_vip_card_flag_8_2);
                    getCoinsLinear.setBackgroundResource(R.drawable.bg_vip_card_flag_8_2);
                } else if (userVip.getQuarterVip().getVipLevel() + 1 > 6) {
                    vipHeadframe.setBackgroundResource(R.drawable.bg_vip_card_bg_3);
                    vipFlagIv.setBackgroundResource(R.drawable.bg_vip_card_flag_8_3);
                    getCoinsLinear.setBackgroundResource(R.drawable.bg_vip_card_flag_8_3);
                }
                ViewVisibleUtils.setVisibleGone(redNameTv, false);
                BitmapViewUtils.setResource(vipFlagIv, VipUtils.getVipIcon(userVip.getQuarterVip().getVipLevel() + 1));
            }
        }
        // Confirm stays disabled and the spinner stays shown until a successful list reaches
        // showProductList, so no payment can start before a product is known.
        confirmTv.setEnabled(false);
        ViewVisibleUtils.setVisibleInVisible(progressBar, true);
        // In a room the list is requested by socket event and answered through
        // onReceiveMsgBroadcast. Otherwise the request carries resolveDialogTag() as its sender,
        // so onProductListHandlerResult can skip lists requested by other screens.
        if (inRoom) {
            SocketEventCenter.getInstance().postEvent(SocketEventCenter.REQUEST_PAY_PRODUCT_LIST);
        } else {
            PayShopRequests.getPayProductListWithFlag(resolveDialogTag(), false, 3, true);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Paired with the removal in onDetach; these three event types are the ones
        // onReceiveMsgBroadcast dispatches on.
        SocketEventCenter.getInstance()
                .addObserver(this, SocketEventCenter.PAY_PRODUCT_LIST_RESULT)
                .addObserver(this, SocketEventCenter.PAY_RECHARGE_RESULT)
                .addObserver(this, SocketEventCenter.PAY_CREATE_ORDER_RESULT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs only in a room, on the dialog's own window, before the base class builds the
        // content view.
        if (inRoom) {
            CocosWindowUtils.hideVirtualButton(getDialog().getWindow());
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Must list the same events as onAttach, so the singleton keeps no reference to a detached
        // dialog.
        SocketEventCenter.getInstance()
                .removeObserver(this, SocketEventCenter.PAY_PRODUCT_LIST_RESULT)
                .removeObserver(this, SocketEventCenter.PAY_RECHARGE_RESULT)
                .removeObserver(this, SocketEventCenter.PAY_CREATE_ORDER_RESULT);
    }

    @Subscribe
    public void onPayCreateOrderHandler(final PayCreateOrderHandler.Result result) {
        // The sender check keeps only orders started with this dialog's tag, which payProduct
        // passes in.
        if (result.isSenderEqualTo(resolveDialogTag())) {
            onPayCreateOrderHandler1(result);
        }
    }

    /**
     * Shared by the Otto and socket paths. On a successful order, the product id goes to
     * GooglePayManager. The listener re-enables confirm only when the purchase did not finish;
     * after a finished purchase, confirm stays disabled until onRechargeResult restores it.
     */
    public void onPayCreateOrderHandler1(final PayCreateOrderHandler.Result result) {
        if (CheckUtils.isNotNull(result)) {
            if (result.flag) {
                GooglePayManager.onPidResult(result.productIdResult, getActivity(), new ProductBuyListener(result.productIdResult, resolveDialogTag(), inRoom) {
                    @Override
                    public void onPayFinished(boolean finished) {
                        PayLog.d("RoomVipUpgradeDialog onPayCreateOrderHandler onGooglePayGetPid:" + finished);
                        if (finished) {
                            return;
                        }
                        confirmTv.setEnabled(true);
                        ViewVisibleUtils.setVisibleInVisible(progressBar, false);
                    }
                });
            } else {
                // A failed order unlocks confirm so the user can retry, then shows the server's
                // error code.
                confirmTv.setEnabled(true);
                ViewVisibleUtils.setVisibleInVisible(progressBar, false);
                PayLog.d("下单失败");

                ApiErrorTips.showError(result.errorCode);
            }
        }
    }

    @Subscribe
    public void onPayRechargeHandlerResult(final PayRechargeHandler.Result result) {
        // Uses the same tag filter as the order result, so only recharges started here reach
        // onRechargeResult.
        if (CheckUtils.isNotNull(result) && result.sender.equals(resolveDialogTag())) {
            onRechargeResult(result);
        }
    }

    @Subscribe
    public void onProductListHandlerResult(final PayProductListHandler.Result result) {
        if (result.isSenderEqualTo(resolveDialogTag())) {
            showProductList(result);
        }
    }

    /**
     * Socket path used in a room. Each event carries its result as args[0], cast to the type that
     * matches the event. Unlike the Otto handlers, there is no sender check.
     */
    @Override
    public void onReceiveMsgBroadcast(int eventType, Object... args) {
        if (eventType == SocketEventCenter.PAY_PRODUCT_LIST_RESULT) {
            showProductList((PayProductListHandler.Result) args[0]);
        } else if (eventType == SocketEventCenter.PAY_CREATE_ORDER_RESULT) {
            PayLog.d("onReceiveMsgBroadcast payCreateOrderResult");
            onPayCreateOrderHandler1((PayCreateOrderHandler.Result) args[0]);
        } else if (eventType == SocketEventCenter.PAY_RECHARGE_RESULT) {
            onRechargeResult((PayRechargeHandler.Result) args[0]);
        }
    }

    @OnClick({R.id.id_cancel, R.id.id_confirm_tv, R.id.id_root_layout})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.id_cancel:
            case R.id.id_root_layout:
                dismiss();
                break;
            case R.id.id_confirm_tv:
                // With a product, lock the UI until a result handler unlocks it. Without one,
                // either because no list has arrived or because only the combined fallback offer
                // exists, the dialog closes and posts VIP_UPGRADE_NO_PRODUCT.
                if (CheckUtils.isNotNull(selectedProduct)) {
                    confirmTv.setEnabled(false);
                    ViewVisibleUtils.setVisibleInVisible(progressBar, true);
                    // In a room, payment is handed off through START_PRODUCT_PAY with the product
                    // as argument; otherwise it starts here.
                    if (inRoom)
                        SocketEventCenter.getInstance().postEvent(SocketEventCenter.START_PRODUCT_PAY, selectedProduct);
                    else
                        payProduct(selectedProduct);
                } else {
                    dismiss();
                    SocketEventCenter.getInstance().postEvent(SocketEventCenter.VIP_UPGRADE_NO_PRODUCT);
                }
                break;
        }
    }

    /**
     * Starts the store purchase for the current user as a coin product from the VIP source. The
     * dialog tag is the sender that the order and recharge handlers compare against. A null model
     * only logs and returns.
     */
    private void payProduct(ProductPayModel productPayModel) {
        PayLog.d("开始进行支付流程 productPayModel:" + productPayModel);
        if (CheckUtils.isNull(productPayModel)) {
            return;
        }
        GooglePayManager.startTopTopPay(resolveDialogTag(), MeService.getMeUid(), productPayModel.productId, PurchaseType.UNMANAGERED, ProductType.COIN, productPayModel.coin, PaySource.VIP);
    }

    private void showProductList(PayProductListHandler.Result result) {
        if (result.flag) {
            confirmTv.setEnabled(true);
            ViewVisibleUtils.setVisibleInVisible(progressBar, false);
            // When pickProduct returns null, it has also filled price, coinCount and currency for
            // the branch below.
            selectedProduct = pickProduct(result.productPayModelList);
            if (CheckUtils.isNotNull(selectedProduct)) {
                TextViewUtils.setText(getCoinsTv, "x" + selectedProduct.coin);
                TextViewUtils.setText(rechargeMoneyTv, ResourceUtils.getStringFormatted(R.string.string_recharge_tips_1, selectedProduct.showPrice + " " + selectedProduct.currency));
            } else {
                // Displays the fallback combined offer. For example, 49.99 plus 19.99 shows 69.98
                // followed by the currency.
                TextViewUtils.setText(getCoinsTv, "x" + coinCount);
                // English symbols force a dot as the decimal separator in every locale, and the
                // pattern always prints two decimals, so 5 becomes 5.00.
                DecimalFormat decimalFormat = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
                TextViewUtils.setText(rechargeMoneyTv, ResourceUtils.getStringFormatted(R.string.string_recharge_tips_1, decimalFormat.format(price) + " " + currency));
            }
        } else {
            // On failure, confirm stays disabled and the spinner stays visible; only the error is
            // shown.
            ApiErrorTips.showError(result.errorCode);
        }
    }

    /**
     * Returns the cheapest product whose showPrice is at least the amount still needed, or null.
     * That amount is the score gap to the next level for level 4 and up, otherwise getVip4Price(),
     * and 0 without userVip. Example: need 10 with prices 4.99, 9.99, 19.99, 49.99; the diffs are
     * negative, negative, 9.99 and 39.99, so 19.99 wins. On equal diffs the earlier product is
     * kept. An empty list returns null without touching the fallback fields.
     */
    private ProductPayModel pickProduct(List<ProductPayModel> productPayModelList) {
        if (CheckUtils.isNotEmptyCollection(productPayModelList)) {
            ProductPayModel selectItem = null;
            float itemDiff = -1;
            float selectPrice = 0f;
            if (!CheckUtils.isNull(userVip) && !CheckUtils.isNull(userVip.getQuarterVip()) && userVip.getQuarterVip().getVipLevel() >= 4) {
                selectPrice = userVip.getQuarterVip().getNextLevelScore() - userVip.getQuarterVip().getCurRealScore();
            } else if (!CheckUtils.isNull(userVip)) {
                selectPrice = userVip.getVip4Price();
            }
            for (ProductPayModel model : productPayModelList) {
                // Each showPrice must parse as a float, or Float.valueOf throws
                // NumberFormatException.
                float showPrice = Float.valueOf(model.showPrice);
                float tempDiff = showPrice - selectPrice;
                if (tempDiff >= 0) {
                    if (itemDiff < 0 || itemDiff > tempDiff) {
                        selectItem = model;
                        itemDiff = tempDiff;
                    }
                }
            }
            // no single product covers the amount: combine the last product with the closest one for the remainder
            if (CheckUtils.isNull(selectItem)) {
                // Example: need 60 and the list's last entry costs 49.99. That leaves 10.01,
                // findClosestProduct picks 19.99, price becomes 69.98 and the two coin counts are
                // summed. If nothing covers the remainder, only the last product's values stand.
                currency = productPayModelList.get(productPayModelList.size() - 1).currency;
                coinCount = productPayModelList.get(productPayModelList.size() - 1).coin;
                price = Float.valueOf(productPayModelList.get(productPayModelList.size() - 1).showPrice);
                // BigDecimal subtracts exactly; rounding happens only in the final floatValue.
                selectPrice = new BigDecimal(selectPrice).subtract(new BigDecimal(productPayModelList.get(productPayModelList.size() - 1).showPrice)).floatValue();
                ProductPayModel findSelectMode = findClosestProduct(productPayModelList, selectPrice);
                if (CheckUtils.isNotNull(findSelectMode)) {
                    coinCount += findSelectMode.coin;
                    price = new BigDecimal(price).add(new BigDecimal(findSelectMode.showPrice)).floatValue();
                }
            }
            // Still null in the fallback case, so the caller shows the combined values but has no
            // product to pay for.
            return selectItem;
        }
        return null;
    }

    /**
     * Applies the same rule as pickProduct's loop to any amount: it keeps the smallest
     * non-negative showPrice minus price, keeps the first product on ties, and returns null when
     * no price reaches the amount or the list is empty. The parameter shadows the price field.
     */
    private ProductPayModel findClosestProduct(List<ProductPayModel> productPayModelList, float price) {
        if (CheckUtils.isNotEmptyCollection(productPayModelList)) {
            ProductPayModel selectItem = null;
            float itemDiff = -1;
            for (ProductPayModel model : productPayModelList) {
                float showPrice = Float.valueOf(model.showPrice);
                float tempDiff = showPrice - price;
                if (tempDiff >= 0) {
                    if (itemDiff < 0 || itemDiff > tempDiff) {
                        selectItem = model;
                        itemDiff = tempDiff;
                    }
                }
            }
            return selectItem;
        }
        return null;
    }

    /**
     * Confirm is unlocked first, for both outcomes.
     */
    private void onRechargeResult(final PayRechargeHandler.Result result) {
        confirmTv.setEnabled(true);
        ViewVisibleUtils.setVisibleInVisible(progressBar, false);
        if (result.flag) {
            // Only the standalone path stores the returned quarterly VIP data through VipUtils; in
            // a room it is not saved here.
            if (!inRoom) {
                VipUtils.saveQuarterVip(result.quarterVipStr);
            }
            dismiss();
            // This dialog is dismissed, then the privilege dialog is shown on the activity's
            // fragment manager, then VIP_UPGRADE_SUCCESS is posted.
            DisplaySettings displaySettings = new DisplaySettings();
            displaySettings.maxCount = result.count;
            // visible is true only for a user who had no quarterly VIP record when this dialog
            // opened; priority carries the level reached.
            displaySettings.visible = CheckUtils.isNull(userVip) || CheckUtils.isNull(userVip.getQuarterVip());
            displaySettings.title = MeService.getMeUserName();
            displaySettings.subtitle = MeService.getMeAvatar();
            displaySettings.priority = result.toVipLevel;
            RoomVipPrivilegeShowDialog.show(getActivity().getSupportFragmentManager(), displaySettings);
            SocketEventCenter.getInstance().postEvent(SocketEventCenter.VIP_UPGRADE_SUCCESS);
        } else {
            ApiErrorTips.showError(result.errorCode);
        }
    }
}
