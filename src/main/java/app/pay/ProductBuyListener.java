/*
 * Handles the result of a store purchase for one product. On success it logs progress and acts by
 * product type: for unmanaged coin purchases it records the purchase, may request delivery and
 * emits a consume event; for subscriptions it starts the store subscription request. The
 * subclass's onPayFinished then receives the outcome. On failure it may emit a cancel event and
 * shows either a toast or a web-activity event. The product info supplied at construction drives
 * every branch.
 */
package app.pay;

import com.game.event.GameEventSender;
import com.game.friends.android.R;
import com.game.model.goods.BlackStoreGoods;
import com.game.net.GameNetRequests;
import com.game.net.PayShopRequests;
import com.game.ui.util.event.GameEventType;
import com.game.ui.util.event.WeaponEvent;
import com.lanvalix.chat.util.EventReporter;
import com.lanvalix.common.logger.PayLog;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.library.pay.mico.utils.ProductIdResult;
import com.lanvalix.library.pay.mico.utils.ProductPaySource;
import com.lanvalix.library.pay.mico.utils.ProductType;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.vo.pay.PaySource;
import com.lanvalix.model.vo.pay.PurchaseType;

import analytics.PayTracker;

import app.util.CheckUtils;
import game.pref.GoodsPref;

import library.pay.google.model.GooglePayResult;
import library.pay.google.model.Purchase;
import library.pay.google.model.PurchaseFinishedListener;

/**
 * 抽象支付监听
 */

public abstract class ProductBuyListener implements PurchaseFinishedListener {
    /**
     * Passed unchanged to the recharge and subscription requests.
     */
    private Object sender;
    /**
     * Extra payload forwarded unchanged to the two-year delivery request and the consume socket
     * event. It stays null when the three-argument constructor is used.
     */
    public Object extraData;
    private ProductIdResult productInfo;
    /**
     * When true, this listener does not request delivery itself, and a failed payment is reported
     * through the cancel socket event.
     */
    public boolean notifyServer;

    public ProductBuyListener(ProductIdResult productInfo, Object sender, boolean notifyServer) {
        this.productInfo = productInfo;
        this.notifyServer = notifyServer;
        this.sender = sender;
    }

    public ProductBuyListener(ProductIdResult productInfo, Object sender, boolean notifyServer, Object extraData) {
        this.productInfo = productInfo;
        this.notifyServer = notifyServer;
        this.sender = sender;
        this.extraData = extraData;
    }

    /**
     * 支付流程结束时回调
     *
     * @param isSuccess true if isSuccess
     */
    public abstract void onPayFinished(boolean isSuccess);

    private boolean isWebActivityPay() {
        // True only when the product info and its objectInfo are both set and objectInfo is
        // WebActivityPay.
        return CheckUtils.isNotNull(productInfo) && CheckUtils.isNotNull(productInfo.objectInfo) && PaySource.WebActivityPay == productInfo.objectInfo;
    }

    @Override
    public void onPurchaseFinished(GooglePayResult googlePayResult, Purchase purchase) {
        // productInfo is dereferenced without a check, so it must not be null here.
        String sku = productInfo.sku;
        PurchaseType purchaseType = productInfo.purchaseType;
        ProductType productType = productInfo.productType;

        PayLog.d("ProductBuyListener:" + googlePayResult.flag + ",sender:" + sender + ",sku:" + sku + ",purchaseType:" + purchaseType + ",purchase:" + purchase);

        // This report is sent for every outcome, successful or not.
        EventReporter.reportEventWithValue("PAY_ITEM_GOOGLE", "sku:" + sku + ",res:" + googlePayResult.response);

        if (googlePayResult.flag) {
            PayTracker.trackPayProcess("PAY_PROC_CONFIRM", sku);

            if (ProductType.COIN == productType) {
                if (PurchaseType.UNMANAGERED == purchaseType) {


                    // 自行请求发货
                    if (!notifyServer) {
                        // add record
                        PurchaseRecordManager.getInstance().addRecord(productInfo.orderId, purchase, productInfo.toUid, ProductPaySource.PAY_BY_USER);

                        // The purchase's sku chooses the request type. Two-year activity skus go
                        // through handlePayResult with extraData, and all others go through
                        // recharge.
                        if (GooglePayManager.isTwoYearActivity(purchase.getSku())) {
                            GameNetRequests.handlePayResult(sender, productInfo.orderId, purchase.getToken(), productInfo.sku, productInfo.count, false, purchase.getOrderId(), extraData, productInfo);
                        } else {
                            PayShopRequests.recharge(sender, productInfo.orderId, purchase.getToken(), sku, productInfo.count, false, purchase.getOrderId(), productInfo);
                        }
                    }
                    // Sent for every unmanaged coin purchase, whether delivery was requested here
                    // or left to the server.
                    SocketEventCenter.getInstance().sendEvent(SocketEventCenter.PAY_CONSUME_EVENT, productInfo, purchase, extraData);
                } else if (PurchaseType.SUBSCRIPTION == purchaseType) {// 订阅
                    BlackStoreGoods blackStoreGoods = GoodsPref.getGoodsBySku(sku);
                    // If the sku is not in the goods preferences, no progress event or
                    // subscription request is sent.
                    if (CheckUtils.isNotNull(blackStoreGoods)) {
                        WeaponEvent.postWeaponEvent(GameEventType.BLACK_STREET_SUB_PROGRESS);
                        PayShopRequests.subscribeBlackStore(sender, blackStoreGoods.goodsType.value(), purchase.getToken(), sku);
                    }
                }
            }
        }


        // Called for both outcomes, before the failure handling below.
        onPayFinished(googlePayResult.flag);

        if (!googlePayResult.flag) {
            if (notifyServer) {
                SocketEventCenter.getInstance().sendEvent(SocketEventCenter.PAY_CANCEL_EVENT, productInfo);
            }

            // Only this response code on a web activity payment posts event 2 for the web activity
            // source. Every other failure shows the cancel toast.
            if (-1005 == googlePayResult.response && isWebActivityPay()) {
                GameEventSender.send(PaySource.WebActivityPay, 2);
            } else {
                ToastUtil.showResToast(R.string.string_payment_cancel);
            }
        }
    }

}
