/*
 * Walks every purchase the Google inventory returns and redelivers the ones the app still owes.
 * Known black-store goods are resubscribed unless their stored order is still valid. Coin or
 * two-year SKUs are consumed when they carry no payload, or resent to the server while under the
 * payment retry limit. All other SKUs are skipped. If no purchase needed handling, success is
 * posted for the current user; a failed query posts a failure with the mapped error code.
 */
package app.pay;

import com.game.model.goods.BlackStoreGoods;
import com.game.net.GameNetRequests;
import com.game.net.PayShopRequests;
import com.lanvalix.common.logger.PayLog;
import com.lanvalix.library.pay.google.utils.GooglePayErrors;
import com.lanvalix.library.pay.mico.utils.ProductPayResult;
import com.lanvalix.library.pay.mico.utils.ProductPaySource;
import com.lanvalix.model.service.MeService;
import com.lanvalix.chat.util.EventReporter;

import game.pref.GooglePayPref;
import game.pref.GoodsPref;

import java.util.List;

import library.pay.google.model.GooglePayResult;
import library.pay.google.model.Inventory;
import library.pay.google.model.OnQueryInventoryFinishedListener;
import library.pay.google.model.Purchase;

import static app.util.CheckUtils.isNotNull;
import static app.util.CheckUtils.isStringEmpty;

class PurchaseQueryListener implements OnQueryInventoryFinishedListener {
    /**
     * Supplies the sender and ProductPaySource used for every request and result posted here.
     */
    final PaySetupListener outer;

    PurchaseQueryListener(PaySetupListener outer) {
        this.outer = outer;
    }

    @Override public void onQueryInventoryFinished(GooglePayResult result, Inventory inventory) {
        if (result.flag) {
            PayLog.d("查询开始修复:"+true+",sender:"+this.outer.sender+",productPaySource:"+this.outer.source);
            List<Purchase> purchaseList = inventory.getAllPurchases();

            PayLog.d("修复 purchaseList:"+purchaseList);

            // Only purchases that pass the skip checks set this; a purchase that reaches continue
            // leaves it unchanged.
            boolean payIsFixed = false;

            for (Purchase purchase : purchaseList) {
                BlackStoreGoods blackStoreGoods = GoodsPref.getGoodsBySku(purchase.getSku());

                // A SKU found in the stored black-store goods takes the subscription path and
                // never reaches the coin branch below.
                if (isNotNull(blackStoreGoods)) {
                    if (GooglePayPref.isSubOrderValid(purchase.getSku(), purchase.getToken())) {
                        continue;
                    }
                    PayShopRequests.subscribeBlackStore(this.outer.sender, blackStoreGoods.goodsType.value(),
                            purchase.getToken(),purchase.getSku());
                } else {

                    // Unknown SKUs are ignored unless they carry the two-year marker. A purchase
                    // of a product missing from the stored product models is therefore neither
                    // consumed nor redelivered.
                    if (!GooglePayPref.getProductModels().containsKey(purchase.getSku())
                        && !GooglePayManager.isTwoYearActivity(purchase.getSku())
                    ) {
                        continue;
                    }

                    String developerPayload = purchase.getDeveloperPayload();

                    PayLog.d( "查询coin发起修复:"+purchase.getSku()+",sender:"+this.outer.sender+",productPaySource:"+this.outer.source);
                    EventReporter.reportEventWithValue("PAY_FIX_ITEM","start,sku:"+purchase.getSku());

                    // With no payload the purchase is consumed directly. It is always tagged
                    // PAY_FIX_AUTO with no recharge result, whatever source started the fix.
                    if (isStringEmpty(developerPayload)) {
                        PayLog.d( "收据异常 DeveloperPayload 为空(consume):purchase:"+purchase);

                        GooglePayManager.consumePurchase(this.outer.sender, purchase,
                                MeService.getMeUid(), ProductPaySource.PAY_FIX_AUTO, null);
                    } else if (GooglePayPref.isPayTimesUnderLimit(developerPayload)) {
                        // Records the purchase under its payload before the request, then sends it
                        // with amount 0 and the true flag. A payload over the retry limit gets no
                        // request but still counts as handled.
                        PurchaseRecordManager.getInstance().addRecord(purchase.getDeveloperPayload(), purchase,
                                MeService.getMeUid(), this.outer.source);

                        PayLog.d("发起发货请求(修复):"+"purchase:"+purchase);
                        if(GooglePayManager.isTwoYearActivity(purchase.getSku())){
                            GameNetRequests.handlePayResult(this.outer.sender,
                                    purchase.getDeveloperPayload(), purchase.getToken(),
                                    purchase.getSku(), 0L, true, purchase.getOrderId(), null,null);
                        } else {
                            //重新发货
                            PayShopRequests.recharge(this.outer.sender,
                                    purchase.getDeveloperPayload(), purchase.getToken(),
                                    purchase.getSku(), 0L, true, purchase.getOrderId(), null);
                        }
                    }
                }
                // Example: with one unknown SKU (skipped) and one coin SKU (resent), this ends
                // true and no success is posted here; with only the unknown SKU it stays false.
                payIsFixed = true;
            }
            // Nothing needed fixing, so the fix counts as a success with a null recharge result.
            if (!payIsFixed) {
                ProductPayResult.postPaySuccSelf(this.outer.sender, MeService.getMeUid(), null);
            }
        } else {
            ProductPayResult.postPayFailed(this.outer.sender, this.outer.source, GooglePayErrors.toErrorCode(result.response), null);
        }
    }
}
