/*
 * Shows how much the user must still recharge to keep a VIP grade, and runs that recharge from a
 * confirm button. A confirm click requests the product list. onProductListHandlerResult then picks
 * a product with findCheapestEligibleProduct, and startPayFlow hands it to GooglePayManager.
 * onPayCreateOrderHandler reacts to order creation, and onProductPayResult reacts to the final
 * recharge. The dialog tag from resolveDialogTag goes with each request and is compared in
 * onPayCreateOrderHandler and onProductListHandlerResult, so results for other senders are
 * ignored. While a step is pending, the confirm button is disabled and the progress bar is
 * visible. If a recharge still falls short, needAmount is recomputed and the flow starts again by
 * itself.
 */
package com.game.ui.dialog;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.net.PayShopRequests;
import com.game.net.apihandler.PayProductListHandler;
import com.game.net.apihandler.PayRechargeHandler;
import com.game.util.VipUtils;
import com.lanvalix.common.logger.PayLog;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.library.pay.mico.utils.ProductPayResult;
import com.lanvalix.library.pay.mico.utils.ProductType;
import com.lanvalix.md.base.ui.FullScreenDialog;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.pay.PaySource;
import com.lanvalix.model.vo.pay.ProductPayModel;
import com.lanvalix.model.vo.pay.PurchaseType;
import com.lanvalix.net.handler.PayCreateOrderHandler;
import com.lanvalix.net.utils.ApiErrorTips;

import app.json.JsonNode;
import app.util.CheckUtils;
import app.util.ResourceUtils;

import app.pay.GooglePayManager;
import app.pay.ProductBuyListener;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import widget.ui.view.CenterImageSpan;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;
import com.squareup.otto.Subscribe;

public class KeepVipGradeDialog extends FullScreenDialog {

    /**
     * Grade whose icon is placed in the title text and which is passed on to the success dialog.
     */
    private int vipGrade;
    /**
     * Amount still to recharge. It is set by newInstance, replaced in onProductPayResult after a
     * recharge that was not enough, and used as the minimum price when choosing a product.
     */
    private float needAmount;
    /**
     * Unit label shown after the amount, with a space put in front of it.
     */
    private String coinName;
    @BindView(R.id.id_keep_vip_text)
    TextView keepVipText;
    @BindView(R.id.id_charge_to_keep_vip_text)
    TextView chargeToKeepVipText;
    @BindView(R.id.id_confirm_view)
    TextView confirmTv;
    @BindView(R.id.id_progress)
    ProgressBar progressBar;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_keep_vip_grade;
    }

    /*
     * 启动支付流程
     */
    private void startPayFlow(ProductPayModel productPayModel) {
        PayLog.d("开始进行支付流程 productPayModel:" + productPayModel);
        boolean flag = CheckUtils.isNull(productPayModel);
        if (flag) {
            return;
        }
        // A null model does nothing. The purchase is an UNMANAGERED COIN purchase with source VIP,
        // and the dialog tag is passed as the first argument.
        GooglePayManager.startTopTopPay(resolveDialogTag(), MeService.getMeUid(),
                productPayModel.productId, PurchaseType.UNMANAGERED
                , ProductType.COIN, productPayModel.coin, PaySource.VIP);
    }

    /**
     * Returns the product whose showPrice exceeds needAmount by the least, keeping the earlier one
     * on a tie. If none reaches needAmount it returns the last product, and a null or empty list
     * gives null. Example: needAmount 5.5 with prices 0.99, 4.99, 9.99 and 19.99 gives deltas
     * -4.51, -0.51, 4.49 and 14.49, so 9.99 is chosen. With needAmount 50 every delta is negative
     * and 19.99 is returned. A showPrice that Float.valueOf cannot parse throws
     * NumberFormatException.
     */
    private ProductPayModel findCheapestEligibleProduct(List<ProductPayModel> products) {
        if (!CheckUtils.isNotEmptyCollection(products)) {
            return null;
        }
        // -1 means nothing has been chosen yet; kept deltas are never negative, so the sentinel
        // cannot clash with a real delta.
        float resultPrice = -1;
        float leftPriceL = needAmount;
        ProductPayModel resultModel = null;
        for (ProductPayModel productPayModel:products) {
            float delta = Float.valueOf(productPayModel.showPrice) - leftPriceL;
            if (delta < 0) {
                continue;
            }
            if (resultPrice < 0 || resultPrice > delta) {
                resultPrice = delta;
                resultModel = productPayModel;
            }
        }
        if (CheckUtils.isNull(resultModel)) {
            resultModel = products.get(products.size() -1);
        }
        return resultModel;
    }

    /**
     * The fields are set directly on the instance before showDialog, so initViews can read them;
     * nothing is put in the arguments bundle.
     */
    public static KeepVipGradeDialog newInstance(FragmentManager fragmentManager, int vipGrade, float needAmount, String coinName) {
        KeepVipGradeDialog instance = new KeepVipGradeDialog();
        instance.vipGrade = vipGrade;
        instance.needAmount = needAmount;
        instance.coinName = coinName;
        instance.showDialog(fragmentManager);
        return instance;
    }

    @Override
    public void initViews(View view) {
        confirmTv.setEnabled(true);
        ViewVisibleUtils.setVisibleGone(progressBar, false);

        // The string must contain "***": those three characters are covered by a centred VIP icon
        // sized 32 by 20 dp. If it is missing, indexOf returns -1 and setSpan throws.
        SpannableString spannableString = new SpannableString(ResourceUtils.getString2(R.string.String_keep_your_vip));
        Drawable vipDrawable = ResourceUtils.getDrawable2(VipUtils.getVipIcon(vipGrade));
        vipDrawable.setBounds(0, 0, ResourceUtils.dpToPxRounded(32), ResourceUtils.dpToPxRounded(20));
        CenterImageSpan centerImageSpan = new CenterImageSpan(vipDrawable);
        int start = spannableString.toString().indexOf("***");
        spannableString.setSpan(centerImageSpan, start, start + 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        TextViewUtils.setText(keepVipText, spannableString);

        // Uses two decimals with English symbols, so the separator is always a dot: 12.5 becomes
        // "12.50" and 0 becomes "0.00".
        DecimalFormat decimalFormat = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        String format = ResourceUtils.getString2(R.string.string_need_to_charge);
        // The span start is where %1$s sits in the raw template. This matches the amount's
        // position in the formatted text only when nothing before it is substituted. For 12.5, the
        // red span covers the five characters of "12.50".
        start = format.indexOf("%1$s");
        int end = start + decimalFormat.format(needAmount).length();
        spannableString = new SpannableString(ResourceUtils.getStringFormatted(R.string.string_need_to_charge, decimalFormat.format(needAmount), " " + coinName));
        spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorF64B5D)), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        TextViewUtils.setText(chargeToKeepVipText, spannableString);
    }

    /**
     * The root layout and close icon dismiss the dialog. Confirm locks the button and shows
     * progress before asking for the product list.
     */
    @OnClick({R.id.id_root_layout, R.id.id_close_iv, R.id.id_confirm_view})
    public void onViewClickListener(View v){
        switch (v.getId()) {
            case R.id.id_root_layout:
            case R.id.id_close_iv:
                dismiss();
                break;
            case R.id.id_confirm_view:
                confirmTv.setEnabled(false);
                ViewVisibleUtils.setVisibleGone(progressBar, true);
                PayShopRequests.getPayProductList(resolveDialogTag(), false, 3);
                break;
        }
    }

    @Subscribe
    public void onPayCreateOrderHandler(PayCreateOrderHandler.Result event) {
        // Results whose sender is not this dialog's tag are ignored.
        if(event.isSenderEqualTo(resolveDialogTag())) {
            if (event.flag) {
                // The order was created, so the product id goes to GooglePayManager. Only a false
                // status from the listener unlocks the button; on success it stays locked until
                // onProductPayResult runs.
                GooglePayManager.onPidResult(event.productIdResult, getActivity(), new ProductBuyListener(event.productIdResult, resolveDialogTag(), false) {
                    @Override
                    public void onPayFinished(boolean status) {
                        PayLog.d("KeepVipGradeDialog onPayCreateOrderHandler onGooglePayGetPid:" + status);
                        if(!status) {
                            confirmTv.setEnabled(true);
                            ViewVisibleUtils.setVisibleGone(progressBar, false);
                        }
                    }
                });
            } else {
                // Order creation failed: show a toast and unlock the button.
                PayLog.d("下单失败");
                ToastUtil.showResToast(R.string.string_recharge_failed);
                confirmTv.setEnabled(true);
                ViewVisibleUtils.setVisibleGone(progressBar, false);
            }
        }

    }

    @Subscribe
    public void onProductListHandlerResult(PayProductListHandler.Result result) {
        if (!result.isSenderEqualTo(resolveDialogTag())) {
            return;
        }

        if (result.flag) {
            // A null pick happens only for a null or empty list, because otherwise the last
            // product is the fallback.
            ProductPayModel productModel = findCheapestEligibleProduct(result.productPayModelList);
            if (CheckUtils.isNotNull(productModel)) {
                startPayFlow(productModel);
            }
            else {
                confirmTv.setEnabled(true);
                ViewVisibleUtils.setVisibleGone(progressBar, false);
                ToastUtil.showResToast(R.string.string_recharge_failed);
            }
        } else {
            confirmTv.setEnabled(true);
            ViewVisibleUtils.setVisibleGone(progressBar, false);
            ToastUtil.showResToast(R.string.string_recharge_failed);
        }
    }

    @Subscribe
    public void onProductPayResult(ProductPayResult event) {
        // Runs for every ProductPayResult without a sender check, and unlocks the button before
        // reading the outcome.
        confirmTv.setEnabled(true);
        // event.result must be a PayRechargeHandler.Result, or the cast throws ClassCastException.
        // A null result changes nothing beyond the unlocked button.
        PayRechargeHandler.Result result = (PayRechargeHandler.Result) event.result;
        if (CheckUtils.isNotNull(result)) {
            if (result.flag) {
                try {
                    ToastUtil.showResToast(R.string.string_recharge_successful);
                    MeExtendPref.setMicoCoin(result.balance);
                    JsonNode jsonNode = new JsonNode(result.quarterVipStr);
                    // The grade counts as kept only when curRealScore is strictly greater than
                    // currentLevelScore. Equal scores take the else branch with needAmount 0.
                    float currentLevelScore = jsonNode.getFloat("currentLevelScore");
                    float curRealScore = jsonNode.getFloat("curRealScore");
                    if (currentLevelScore < curRealScore) {
                        dismiss();
                        KeepVipGradeSuccessDialog.newInstance(getActivity().getSupportFragmentManager(), vipGrade);
                    } else {
                        // Example: currentLevelScore 100 and curRealScore 80 give needAmount 20.
                        // The label shows "20.00" and a new product-list request starts without
                        // another click.
                        needAmount = currentLevelScore - curRealScore;
                        DecimalFormat decimalFormat = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
                        String format = ResourceUtils.getString2(R.string.string_need_to_charge);
                        int start = format.indexOf("%1$s");
                        int end = start + decimalFormat.format(needAmount).length();
                        SpannableString spannableString = new SpannableString(ResourceUtils.getStringFormatted(R.string.string_need_to_charge, decimalFormat.format(needAmount), " " + coinName));
                        spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorF64B5D)), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        TextViewUtils.setText(chargeToKeepVipText, spannableString);

                        confirmTv.setEnabled(false);
                        ViewVisibleUtils.setVisibleGone(progressBar, true);
                        PayShopRequests.getPayProductList(resolveDialogTag(), false, 3);
                    }
                } catch (Throwable t) {}
                VipUtils.saveQuarterVip(result.quarterVipStr);
            } else {
                // The recharge failed: hide the progress bar and show the error for the returned
                // code.
                ViewVisibleUtils.setVisibleGone(progressBar, false);
                ApiErrorTips.showError(result.errorCode);
            }
        }
    }
}
