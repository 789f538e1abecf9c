/*
 * Keeps pending purchases in memory by order id between the purchase callback and the server's
 * delivery notice. ProductBuyListener adds a record. onPayResult looks it up, consumes the
 * purchase and removes the record. On full success it also updates the coin balance and posts a
 * reset event. Records live only as long as the process.
 */
package app.pay;

import com.game.net.apihandler.PayRechargeHandler;
import com.lanvalix.common.logger.PayLog;
import com.lanvalix.library.pay.mico.utils.ProductPaySource;
import com.lanvalix.md.base.ui.event.ResetEvent;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.vo.thirdpartypay.PayResultNotifyEntity;
import com.lanvalix.model.vo.thirdpartypay.TransactionStatus;

import app.util.CheckUtils;

import analytics.PayTracker;

import java.util.HashMap;
import java.util.Map;

import library.pay.google.model.Purchase;

/**
 * 本地支付订单管理
 */

public class PurchaseRecordManager {
    /**
     * Created lazily on the first getInstance call. The first null check reads it outside the
     * lock.
     */
    private static PurchaseRecordManager instance;
    /**
     * Keyed by order id. A second addRecord with the same id replaces the earlier record.
     */
    private Map<String, PurchaseRecord> records;

    private PurchaseRecordManager() {
        records = new HashMap<>();
    }

    /**
     * 线程安全的单例,双重判断
     */
    public static PurchaseRecordManager getInstance() {
        if (null == instance) {
            synchronized (PurchaseRecordManager.class) {
                if (null == instance) {
                    instance = new PurchaseRecordManager();
                }
            }
        }
        return instance;
    }


    /**
     * 添加支付记录
     *
     * @param orderId 订单id
     * @param purchase 订单信息
     * @param targetUid target uid
     * @param paySource pay source
     */
    public void addRecord(String orderId, Purchase purchase, long targetUid, ProductPaySource paySource) {

        // An empty order id is skipped without error, since getRecord could never find such a
        // record.
        if (CheckUtils.isStringEmpty(orderId)) {
            return;
        }

        PurchaseRecord record = new PurchaseRecord(purchase, targetUid, paySource);
        records.put(orderId, record);
    }

    /**
     * 获取支付记录,此处可能返回null,谨记除空
     *
     * @param orderId orderId
     */
    public PurchaseRecord getRecord(String orderId) {
        // Returns null for empty ids and unknown ids alike, so callers cannot tell the two apart.
        if (CheckUtils.isNotEmptyString(orderId) && records.containsKey(orderId)) {
            return records.get(orderId);
        } else {
            return null;
        }
    }

    /**
     * 处理发货通知结果
     * @param sender sender
     * @param payResult 发货通知
     * @param result   Result
     */
    public void onPayResult(Object sender, PayResultNotifyEntity payResult, PayRechargeHandler.Result result) {
        if (CheckUtils.isNull(payResult)) {
            return;
        }

        // Notices with no matching record, for example ones already handled or ones not added in
        // this process, stop here without consuming.
        PurchaseRecord record = getInstance().getRecord(payResult.orderId);
        if (CheckUtils.isNull(record)) {
            return;
        }

        // A failed status is only logged. The purchase is still consumed and the record removed
        // below.
        if (payResult.orderResult != TransactionStatus.AllSuccess.value) {
            PayLog.d("发货通知状态是失败(依旧 consume):" + payResult);
        }

        // consume
        GooglePayManager.consumePurchase(sender, record.purchase, record.targetUid, record.paySource, result);

        // The record is removed after consuming, so a repeated notice for the same order finds no
        // record and returns at the check above.
        getInstance().removeRecord(payResult.orderId);

        if (payResult.orderResult == TransactionStatus.AllSuccess.value) {
            long coinCurrentNum = payResult.coinCurrentNum;

            // A zero balance is treated as absent, and the stored coin count keeps its previous
            // value.
            if (coinCurrentNum != 0) {
                MeExtendPref.setMicoCoin(coinCurrentNum);
            }

            ResetEvent.post();
            PayTracker.trackPayProcess("PAY_PROC_CONSUME", record.purchase.getSku());
        }

    }

    /**
     * 删除当前记录
     *
     * @param purchaseId purchaseId
     */
    public void removeRecord(String purchaseId) {
        if (CheckUtils.isNotEmptyString(purchaseId) && records.containsKey(purchaseId)) {
            records.remove(purchaseId);
        }
    }

    /**
     * Non-static inner class holding exactly what consumePurchase needs for one order.
     */
    public class PurchaseRecord {

        public Purchase purchase;
        public long targetUid;
        public ProductPaySource paySource;

        public PurchaseRecord(Purchase purchase, long targetUid, ProductPaySource paySource) {
            this.purchase = purchase;
            this.targetUid = targetUid;
            this.paySource = paySource;
        }

        @Override
        public String toString() {
            return "Record{" +
                    "purchase=" + purchase +
                    ", paySource=" + paySource +
                    ", targetUid=" + targetUid +
                    '}';
        }
    }

}
