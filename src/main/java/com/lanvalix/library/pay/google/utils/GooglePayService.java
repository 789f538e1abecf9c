/*
 * Wraps the Google Play in-app billing service as one shared instance. startSetup binds to the
 * billing service and records whether in-app and subscription items are supported, and the
 * purchase, consume and query operations check that setup before doing any work. One busy flag,
 * mAsyncInProgress, lets only one purchase, consume, SKU query or inventory query run at a time:
 * each entry point claims it with flagStartAsync and releases it with flagEndAsync when it
 * finishes or fails. Queries and consumes run on new threads and report back through a Handler
 * created on the calling thread. A purchase ends in handleActivityResult, which the activity must
 * call with its result for request code 87.
 */
package com.lanvalix.library.pay.google.utils;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLogger;

import com.android.vending.billing.IInAppBillingService;
import com.lanvalix.common.logger.PayLog;

import app.util.CheckUtils;

import java.util.ArrayList;
import java.util.List;

import library.pay.google.model.OnConsumeFinishedListener;
import library.pay.google.model.Inventory;
import library.pay.google.model.Purchase;
import library.pay.google.model.PurchaseFinishedListener;
import library.pay.google.model.OnQueryInventoryFinishedListener;
import library.pay.google.model.QuerySkuDetailsListener;
import library.pay.google.model.OnSetupFinishedListener;
import library.pay.google.model.SkuDetails;

import org.json.JSONException;

public enum GooglePayService {

    /**
     * The enum's only constant, so every caller shares the same connection, flags and pending
     * purchase listener.
     */
    INSTANCE;

    /**
     * 表示 Setup 是否完成
     */
    boolean mSetupDone = false;
    /**
     * 是否支持订阅（sub）商品
     */
    boolean mSubscriptionsSupported = false;
    /**
     * 远程服务
     */
    IInAppBillingService mService;
    /**
     * 远程服务连接
     */
    ServiceConnection mServiceConn;
    /**
     * 异步标志位：mAsyncInProgress：执行前先检查这个flag，如果为true，算前次操作正在进行中，如果可以开始执行，置true
     * mAsyncOperation：执行中的行为名字
     */
    boolean mAsyncInProgress = false; // avoid asynchronous operations
    /**
     * Only appears in log messages, and is reset to the empty string whenever the flag is
     * released.
     */
    String mAsyncOperation = "";

    /**
     * 监听支付结果
     */
    PurchaseFinishedListener mPurchaseListener;

    /**
     * GooglePay服务开始初始化
     */
    public void startSetup(final OnSetupFinishedListener listener) {
        PayLog.d("GooglePayService startSetup:" + mSetupDone);
        // A call made after a successful setup reports success at once without binding again;
        // mSetupDone is cleared only by the dispose methods.
        if (mSetupDone) {
            GooglePayHelper.onSetupSuccess(listener);
            return;
        }

        // 创建服务连接
        mServiceConn = new ServiceConnection() {
            @Override
            public void onServiceDisconnected(ComponentName name) {
                // 服务连接断开
                PayLog.d("GooglePayService onServiceDisconnected");
                // A dropped connection clears the setup state and references, so the next
                // startSetup call goes through the full bind again.
                dispose();
            }

            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                try {
                    PayLog.d("GooglePayService onServiceConnected:");
                    // service连接
                    mService = IInAppBillingService.Stub.asInterface(service);

                    // 检测是否支持 inApp 的商品
                    final String packageName = AppInfoUtils.INSTANCE.getApplicationId();
                    // In-app support is checked first and is required. Any non-zero code stops
                    // setup, unbinds, and is passed to the listener as the failure code.
                    int response = mService.isBillingSupported(3, packageName, "inapp");
                    PayLog.d("GooglePay onServiceConnected init InApp response:" + response + ",packageName:" + packageName);
                    if (response != 0) {
                        PayLog.d("GooglePay onServiceConnected init InApp failed");
                        mSubscriptionsSupported = false;
                        dispose(AppInfoUtils.getAppContext());
                        GooglePayHelper.onSetupFailed(listener, response);
                        return;
                    } else {
                        PayLog.d("GooglePay onServiceConnected init InApp success");
                    }

                    // 检测是否支持订阅（sub）
                    response = mService.isBillingSupported(3, packageName, "subs");
                    // Missing subscription support does not fail setup; only subscription
                    // purchases and subscription inventory queries are refused later.
                    if (response != 0) {
                        PayLog.d("GooglePay onServiceConnected init subs failed");
                        mSubscriptionsSupported = false;
                    } else {
                        PayLog.d("GooglePay onServiceConnected init subs succ");
                        mSubscriptionsSupported = true;
                    }
                    // Setup counts as done only here, after both support checks have returned.
                    mSetupDone = true;
                    GooglePayHelper.onSetupSuccess(listener);
                } catch (Throwable e) {
                    // Any exception during the checks, including a RemoteException from the
                    // binder, unbinds the connection and reports -1001.
                    PayLog.e("GooglePay onServiceConnected exception", e);
                    dispose(AppInfoUtils.getAppContext());
                    GooglePayHelper.onSetupFailed(listener, -1001);
                    TopLogger.logThrowable(e);
                }
            }
        };

        try {
            PayLog.d("GooglePay startSetup start bindService");
            boolean succ;
            // setPackage makes the intent explicit, so it can only bind the billing service inside
            // the com.android.vending package.
            Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            serviceIntent.setPackage("com.android.vending");
            // On true, setup completes later and asynchronously in onServiceConnected above. On
            // false, the connection is dropped at once and -2001 is reported.
            succ = AppInfoUtils.getAppContext().bindService(serviceIntent, mServiceConn, Context.BIND_AUTO_CREATE);
            PayLog.d("GooglePay startSetup start bindService:" + succ);
            if (!succ) {
                dispose(AppInfoUtils.getAppContext());
                GooglePayHelper.onSetupFailed(listener, -2001);
            }
        } catch (Throwable e) {
            // An exception while binding reports -1008 to the listener.
            PayLog.e("GooglePay startSetup start bindService exception", e);
            GooglePayHelper.onSetupFailed(listener, -1008);
        }
    }

    /**
     * 释放资源 解绑service
     */
    public void dispose(Context context) {
        // The setup and busy flags are cleared even when no connection exists, so this also frees
        // an operation that still holds the flag.
        mSetupDone = false;
        flagEndAsync();
        if (mServiceConn != null) {
            try {
                // A null context skips the unbind but still drops the connection, service and
                // listener references.
                if (null != context) {
                    context.unbindService(mServiceConn);
                }
            } catch (Throwable e) {
                // Unbind failures are only logged, so the references below are still cleared.
                TopLogger.logThrowable(e);
            }
            mServiceConn = null;
            mService = null;
            mPurchaseListener = null;
        }
    }

    /**
     * Called from onServiceDisconnected. It does the same reset as dispose(Context) but does not
     * unbind.
     */
    public void dispose() {
        PayLog.d("GooglePayService dispose");
        mSetupDone = false;
        flagEndAsync();
        if (mServiceConn != null) {
            mServiceConn = null;
            mService = null;
            mPurchaseListener = null;
        }
    }


    /////////////////////////////////////// Buy Process //////////////////////////////////////

    /**
     * 检测是否完成初始化
     *
     * @param opName 操作名称
     * @return 是否已完成初始化
     */
    boolean checkSetupDone(String opName) {
        // opName only goes to the debug log; the result is just mSetupDone.
        TopLogger.logDebug("GooglePay checkSetupDone:" + opName);
        return mSetupDone;
    }

    /**
     * 检测是否支持订阅
     */
    boolean subscriptionsSupported() {
        // Returns false before setup or after dispose, even though mSubscriptionsSupported may
        // still be true from an earlier setup.
        return checkSetupDone("subscriptionsSupported") && mSubscriptionsSupported;
    }

    /**
     * 完成当前操作
     */
    public void finishBuy() {
        // 释放 mPurchaseListener
        mPurchaseListener = null;
    }

    /**
     * 异步标志位：mAsyncInProgress,mAsyncOperation mAsyncInProgress：执行前先检查这个flag，如果为true，算前次操作正在进行中，如果可以开始执行，置true
     * mAsyncOperation：执行中的行为名字
     */
    boolean flagStartAsync(String asyncOperation) {
        PayLog.d("GooglePayService:" + asyncOperation + ",mAsyncInProgress:" + mAsyncInProgress + ",mAsyncOperation:" + mAsyncOperation);
        // Fails without changing any state while another operation holds the flag. For example, a
        // consume started while a purchase still waits for its activity result gets false here,
        // and its caller reports -2003.
        if (mAsyncInProgress) return false;
        mAsyncOperation = asyncOperation;
        mAsyncInProgress = true;
        return true;
    }


    /**
     * 程序执行标志置空
     */
    void flagEndAsync() {
        PayLog.d("GooglePayService flagEndAsync 终止任务的执行:" + mAsyncOperation);
        // Releases the flag no matter which operation set it. Every path after a successful
        // flagStartAsync needs to reach this call, or all later operations fail with -2003.
        mAsyncOperation = "";
        mAsyncInProgress = false;
    }

    /**
     * 查询商品列表
     *
     * @param itemIds inapp 商品id列表
     * @param subIds  订阅商品id列表
     */
    public void querySkuDetailAsync(final ArrayList<String> itemIds, final ArrayList<String> subIds, final QuerySkuDetailsListener listener) {
        // Bound to the calling thread's Looper, so callbacks are posted back to that thread; the
        // caller therefore needs a Looper.
        final Handler handler = new Handler();
        PayLog.d("GooglePayService querySkuDetailAsync");
        // Failure is reported before the flag is taken, so nothing needs releasing on this path.
        if (!checkSetupDone("querySkuDetailAsync")) {
            PayLog.d("GooglePayService querySkuDetailAsync start failed");
            GooglePayHelper.onQuerySkuDetailsFailed(listener, -2001, handler);
            return;
        }

        // 使用flagStartAsync确认当前操作没有在进行
        if (!flagStartAsync("refresh querySkuDetailAsync")) {
            PayLog.d("GooglePayService querySkuDetailAsync 其他支付操作正在进行");
            GooglePayHelper.onQuerySkuDetailsFailed(listener, -2003, handler);
            return;
        }

        // 异步操作
        Thread t = new Thread(new Runnable() {
            public void run() {
                // Runs on the worker thread, so the blocking remote calls stay off the caller's
                // thread.
                final List<SkuDetails> p = querySkuDetails(itemIds, subIds, listener, handler);
                // The flag is released before the result is posted, so the listener can start a
                // new operation straight away.
                flagEndAsync();

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        GooglePayHelper.onQuerySkuDetailsSuccess(listener, p);
                    }
                });
            }
        });
        t.start();
    }

    /**
     * 查询 商品信息列表
     *
     * @param itemIds 传入skuList
     * @return SkuDetails列表
     */
    private List<SkuDetails> querySkuDetails(ArrayList<String> itemIds, ArrayList<String> subIds, QuerySkuDetailsListener listener, Handler handler) {
        // Checked again on the worker thread because dispose may have run after
        // querySkuDetailAsync passed its own check.
        if (!checkSetupDone("querySkuDetail")) {
            PayLog.d("GooglePayService querySkuDetail start failed");
            GooglePayHelper.onQuerySkuDetailsFailed(listener, -2001, handler);
            return null;
        }

        try {
            PayLog.d("GooglePayService querySkuDetail start");
            // 商品信息列表
            ArrayList<SkuDetails> l = new ArrayList<>();

            //循环每一个itemId 查找商品信息 保存到l中
            if (!CheckUtils.isCollectionEmpty(itemIds)) {
                // In-app and subscription IDs are queried with separate calls and merged into one
                // list, with in-app entries first.
                Bundle querySkus = new Bundle();
                querySkus.putStringArrayList("ITEM_ID_LIST", itemIds);
                Bundle skuDetails = mService.getSkuDetails(3, AppInfoUtils.INSTANCE.getApplicationId(), "inapp", querySkus);
                // A non-zero code for one item type is only logged; details already collected for
                // the other type are still returned.
                int response = skuDetails.getInt("RESPONSE_CODE");
                PayLog.d("GooglePayService querySkuDetail ITEM_TYPE_INAPP responseCode:" + response);
                // 请求成功
                if (response == 0) {
                    ArrayList<String> responseList = skuDetails.getStringArrayList("DETAILS_LIST");
                    if (!CheckUtils.isCollectionEmpty(responseList)) {
                        for (String thisResponse : responseList) {
                            // An entry that fails to parse is logged and skipped, so the rest of
                            // the list is kept.
                            try {
                                SkuDetails skuDetail = new SkuDetails(thisResponse);
                                l.add(skuDetail);
                            } catch (Throwable e) {
                                PayLog.e("GooglePayService querySkuDetail ITEM_TYPE_INAPP SkuDetails", e);
                            }
                        }
                    }
                } else {
                    PayLog.d("GooglePayService querySkuDetail ITEM_TYPE_INAPP error:" + response);
                }
            }

            // The call is skipped when isCollectionEmpty reports the ID list empty, so with both
            // lists empty the result is an empty list rather than null.
            if (!CheckUtils.isCollectionEmpty(subIds)) {
                Bundle querySkus = new Bundle();
                querySkus.putStringArrayList("ITEM_ID_LIST", subIds);
                Bundle skuDetails = mService.getSkuDetails(3, AppInfoUtils.INSTANCE.getApplicationId(), "subs", querySkus);
                int response = skuDetails.getInt("RESPONSE_CODE");
                PayLog.d("GooglePayService querySkuDetail ITEM_TYPE_SUBS responseCode:" + response);
                // 请求成功
                if (response == 0) {
                    ArrayList<String> responseList = skuDetails.getStringArrayList("DETAILS_LIST");
                    if (!CheckUtils.isCollectionEmpty(responseList)) {
                        for (String thisResponse : responseList) {
                            try {
                                SkuDetails skuDetail = new SkuDetails(thisResponse);
                                l.add(skuDetail);
                            } catch (Throwable e) {
                                PayLog.e("GooglePayService querySkuDetail ITEM_TYPE_SUBS SkuDetails", e);
                            }
                        }
                    }
                } else {
                    PayLog.d("GooglePayService querySkuDetail ITEM_TYPE_SUBS error:" + response);
                }
            }
            // Returned even when both remote calls answered with error codes; only exceptions lead
            // to null and a failure callback.
            return l;
        } catch (RemoteException e) {
            // Binder failures map to -1001, and any other throwable maps to -1002.
            PayLog.e("GooglePayService querySkuDetail RemoteException", e);
            GooglePayHelper.onQuerySkuDetailsFailed(listener, -1001, handler);
            return null;
        } catch (Throwable e) {
            PayLog.e("GooglePayService querySkuDetail Throwable", e);
            GooglePayHelper.onQuerySkuDetailsFailed(listener, -1002, handler);
            return null;
        }
    }


    /**
     * 传入某个商品信息，使用google 的支付功能进行付款
     *
     * @param activity          Activity
     * @param sku               商品Id
     * @param purchaseType      商品类型
     * @param purchaseListener  监听支付结果
     * @param developerPayload  透传参数
     */
    public void launchPurchaseFlow(Activity activity, String sku, String purchaseType,
                                   PurchaseFinishedListener purchaseListener, String developerPayload) {

        // An empty purchaseType is rejected with -2001, the same code as a missing setup.
        PayLog.d("GooglePay launchPurchaseFlow");
        // 确认初始化完成且商品类型有效
        if (!checkSetupDone("launchPurchaseFlow") || CheckUtils.isStringEmpty(purchaseType)) {
            PayLog.d("GooglePay launchPurchaseFlow checkSetup Failed");
            GooglePayHelper.onPurchaseFailed(purchaseListener, -2001);
            return;
        }

        // 确认没有正在进行的支付操作，并设置执行标志
        if (!flagStartAsync("launchPurchaseFlow")) {
            // Rejected before anything is stored, so the purchase already in progress keeps its
            // listener.
            PayLog.d("GooglePay launchPurchaseFlow 上次购买尚未执行结束");
            GooglePayHelper.onPurchaseFailed(purchaseListener, -2003);
            return;
        }

        // 如果购买类型是订阅（sub） 判断是否支持订阅： 否的话 直接返回失败
        if ("subs".equals(purchaseType) && !subscriptionsSupported()) {
            PayLog.d("GooglePay launchPurchaseFlow subscriptionsSupported failed");
            // The flag was taken just above, so this rejection must release it.
            flagEndAsync();
            GooglePayHelper.onPurchaseFailed(purchaseListener, -2001);
            return;
        }

        try {
            PayLog.d("GooglePay launchPurchaseFlow mService.getBuyIntent");
            Bundle buyIntentBundle = mService.getBuyIntent(3, AppInfoUtils.INSTANCE.getApplicationId(), sku, purchaseType, developerPayload);
            // The code is read from the bundle the service returns for the given SKU, type and
            // developerPayload.
            int response = GooglePayHelper.getResponseCodeFromBundle(buyIntentBundle);
            PayLog.d("GooglePay launchPurchaseFlow mService.getBuyIntent:" + response);
            // On an error the flag is released at once. On success it stays held until
            // handleActivityResult, which blocks other operations while the purchase screen is
            // open.
            if (response != 0) {
                flagEndAsync();
                GooglePayHelper.onPurchaseFailed(purchaseListener, response);
            } else {
                PayLog.d("GooglePay launchPurchaseFlow startIntentSenderForResult:" + response);
                PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
                // Stored before launching so handleActivityResult can report to it; it stays set
                // until finishBuy or dispose clears it.
                mPurchaseListener = purchaseListener;
                // 87 is the request code handleActivityResult matches. The result arrives in the
                // activity's onActivityResult, which has to forward it here.
                activity.startIntentSenderForResult(pendingIntent.getIntentSender(),
                        87, new Intent(),
                        0, 0, 0);
            }
        } catch (IntentSender.SendIntentException e) {
            // Each failure releases the flag and maps the exception to its own code: -1004 for a
            // failed send, -1001 for a binder error, and -1003 for anything else.
            PayLog.e("GooglePay launchPurchaseFlow SendIntentException", e);
            flagEndAsync();
            GooglePayHelper.onPurchaseFailed(purchaseListener, -1004);
        } catch (RemoteException e) {
            PayLog.e("GooglePay launchPurchaseFlow RemoteException", e);
            flagEndAsync();
            GooglePayHelper.onPurchaseFailed(purchaseListener, -1001);
        } catch (Throwable e) {
            PayLog.e("GooglePay launchPurchaseFlow Throwable", e);
            flagEndAsync();
            GooglePayHelper.onPurchaseFailed(purchaseListener, -1003);
        }
    }

    /**
     * 在Activity Result 后查询IAP 的支付结果。
     *
     * @param requestCode 请求码
     * @param responseCode 响应码
     * @param data Intent
     */
    public boolean handleActivityResult(int requestCode, int responseCode, Intent data) {
        PayLog.d("GooglePay handleActivityResult:" + requestCode);
        // 如果传进来的requestCode不是支付常量，而且非google支付的部分，直接给false
        if (requestCode != 87) {
            // false tells the caller this result is not from the billing flow, so the caller
            // handles it elsewhere.
            return false;
        }
        // Released before any check, so the flag is freed even when the result is reported below
        // as a failure.
        flagEndAsync();

        if (!checkSetupDone("handleActivityResult")) {
            PayLog.d("GooglePay handleActivityResult checkSetupDone failed");
            // mPurchaseListener may already be cleared here if dispose ran while the purchase
            // screen was open.
            GooglePayHelper.onPurchaseFailed(mPurchaseListener, -2001);
            return true;
        }

        if (null == data) {
            PayLog.d("GooglePay handleActivityResult data = null");
            GooglePayHelper.onPurchaseFailed(mPurchaseListener, -1002);
            return true;
        }

        PayLog.d("GooglePay handleActivityResult getResponseCodeFromIntent");
        // Two codes are combined: responseCode is the activity result, and bufferResponseCode is
        // the billing code taken from the intent's extras.
        int bufferResponseCode = GooglePayHelper.getResponseCodeFromIntent(data);
        String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
        String dataSignature = data.getStringExtra("INAPP_DATA_SIGNATURE");

        PayLog.d("GooglePay handleActivityResult responseCode:" + bufferResponseCode + ",purchaseData:" + purchaseData + ",dataSignature:" + dataSignature);
        // Success needs RESULT_OK, a zero billing code, and both the data and the signature. For
        // example, RESULT_OK with billing code 1 reports 1, while RESULT_CANCELED reports -1005
        // whatever the billing code is.
        if (responseCode == Activity.RESULT_OK && bufferResponseCode == 0) {
            PayLog.d("GooglePay handleActivityResult resultCode is ok and response is ok");
            if (purchaseData == null || dataSignature == null) {
                PayLog.d("GooglePay handleActivityResult purchaseData and dataSignature is null");
                GooglePayHelper.onPurchaseFailed(mPurchaseListener, -1008);
                return true;
            }
            Purchase purchase;
            try {
                // Any exception while building the Purchase from the data and signature reports
                // -1002.
                purchase = new Purchase(purchaseData, dataSignature);
            } catch (Exception e) {
                PayLog.e("GooglePay handleActivityResult purchaseData init failed", e);
                GooglePayHelper.onPurchaseFailed(mPurchaseListener, -1002);
                return true;
            }
            GooglePayHelper.onPurchaseSuccess(mPurchaseListener, purchase);
        } else if (responseCode == Activity.RESULT_OK) {
            PayLog.d("GooglePay handleActivityResult resultCode is ok, but response:" + bufferResponseCode);
            GooglePayHelper.onPurchaseFailed(mPurchaseListener, bufferResponseCode);
        } else if (responseCode == Activity.RESULT_CANCELED) {
            PayLog.d("GooglePay handleActivityResult resultCode is canceled, but response:" + bufferResponseCode);
            GooglePayHelper.onPurchaseFailed(mPurchaseListener, -1005);
        } else {
            PayLog.d("GooglePay handleActivityResult responseCode" + bufferResponseCode);
            // Any activity result code other than OK or CANCELED maps to -1006.
            GooglePayHelper.onPurchaseFailed(mPurchaseListener, -1006);
        }
        return true;
    }

    /////////////////// consume begin///////////////////
    public void consumeAsync(final Purchase purchase, final OnConsumeFinishedListener listener) {

        PayLog.d("GooglePayService consumeAsync");
        // Created on the calling thread; ConsumeTask posts its success callback through it, and
        // failure callbacks take it too.
        final Handler handler = new Handler();

        // 检测初始化是否完成
        if (!checkSetupDone("consume")) {
            // Failure is reported before the flag is taken, so nothing needs releasing on this
            // path.
            PayLog.d("GooglePayService consumeAsync checkSetupDone failed");
            GooglePayHelper.onConsumeFailed(listener, -2001, handler);
            return;
        }

        // 通过flagStartAsync判断当前是否有操作
        if (!flagStartAsync("consume")) {
            // Another operation holds the flag, for example a purchase that is still waiting for
            // its activity result.
            PayLog.d("GooglePayService flagStartAsync 还有在执行的购买行为未完成");
            GooglePayHelper.onConsumeFailed(listener, -2003, handler);
            return;
        }

        // 启动线程进行消费
        new Thread(new ConsumeTask(this,purchase, listener, handler)).start();
    }

    /**
     * 在线程内的消费
     *
     * @param purchase  购买的商品
     * @param listener  消费行为的回调
     * @param handler   主线程的handler
     * @return true表示消费成功，false表示消费失败
     */
    boolean consume(Purchase purchase, OnConsumeFinishedListener listener, Handler handler) {
        PayLog.d("GooglePayService consume");
        // Consume the purchase online and get the result
        if (!checkSetupDone("consume")) {
            // Each failure path releases the flag and reports through the handler before returning
            // false, so ConsumeTask posts no success callback for it.
            flagEndAsync();
            PayLog.d("GooglePayService consume checkSetupDone failed");
            GooglePayHelper.onConsumeFailed(listener, -2001, handler);
            return false;
        }
        try {
            PayLog.d("GooglePayService consume start");
            String token = purchase.getToken();
            // A purchase with an empty token is rejected with -1007 without calling the service.
            if (CheckUtils.isStringEmpty(token)) {
                PayLog.d("GooglePayService consume token is null");
                flagEndAsync();
                GooglePayHelper.onConsumeFailed(listener, -1007, handler);
                return false;
            }

            // The purchase is identified to the service only by its token, together with the
            // application id.
            int response = mService.consumePurchase(3, AppInfoUtils.INSTANCE.getApplicationId(), token);
            PayLog.d("GooglePayService consume consumePurchase:" + response);
            if (response != 0) {
                flagEndAsync();
                GooglePayHelper.onConsumeFailed(listener, response, handler);
                return false;
            }
        } catch (RemoteException e) {
            PayLog.e("GooglePayService consume RemoteException", e);
            flagEndAsync();
            GooglePayHelper.onConsumeFailed(listener, -1001, handler);
            return false;
        } catch (Throwable e) {
            PayLog.e("GooglePayService consume Throwable", e);
            flagEndAsync();
            GooglePayHelper.onConsumeFailed(listener, -1008, handler);
            return false;
        }
        // The flag is still held here; ConsumeTask releases it after posting the success callback.
        PayLog.d("GooglePayService consume success");
        return true;
    }

    ////////////////// consume end ////////////////


    //////////////// Inventory begin ////////////

    /**
     * 根据不同的请求类型获取不同的库存列表 INAPP + SUBS /INAPP /SUBS
     */
    private Inventory queryInventory(String request, OnQueryInventoryFinishedListener listener, Handler handler) {

        // Runs on the worker thread. Each failure is reported through the handler and returns
        // null, which queryInventoryAsync takes as "already reported".
        PayLog.d("GooglePayService queryInventory start");

        int response;

        // 检测初始化是否成功 没有直接返回
        if (!checkSetupDone("queryInventory")) {
            PayLog.d("GooglePayService queryInventory checkSetupDone failed");
            GooglePayHelper.onQueryInventoryFailed(listener, -2001, handler);
            return null;
        }

        try {
            PayLog.d("GooglePayService queryInventory start");
            // 商品信息列表
            Inventory inv = new Inventory();

            // request selects the item types: "inapp", "subs" or "all". Any other value reports
            // -1002.
            if ("inapp".equals(request)) {
                PayLog.d("GooglePayService queryInventory ITEM_TYPE_INAPP");
                response = queryPurchases(inv, "inapp");
                PayLog.d("GooglePayService queryPurchases ITEM_TYPE_INAPP：" + response);
                if (response != 0) {
                    GooglePayHelper.onQueryInventoryFailed(listener, response, handler);
                    return null;
                }
            } else if ("subs".equals(request)) {
                // Without subscription support, a "subs" request reports -2002 instead of
                // returning an empty inventory.
                if (!subscriptionsSupported()) {
                    PayLog.d("GooglePayService queryInventory is not subscriptionsSupported");
                    GooglePayHelper.onQueryInventoryFailed(listener, -2002, handler);
                    return null;
                } else {
                    PayLog.d("GooglePayService queryInventory subscriptionsSupported");
                }

                response = queryPurchases(inv, "subs");
                PayLog.d("GooglePayService queryInventory ITEM_TYPE_SUBS:" + response);
                if (response != 0) {
                    GooglePayHelper.onQueryInventoryFailed(listener, response, handler);
                    return null;
                }
            } else if ("all".equals(request)) {
                PayLog.d("GooglePayService queryInventory ITEM_TYPE_INAPP_AND_SUBS");
                response = queryPurchases(inv, "inapp");
                PayLog.d("GooglePayService queryInventory ITEM_TYPE_INAPP:" + response);
                if (response != 0) {
                    // An in-app failure does not stop the subscription query. inv becomes null, so
                    // any subscription results stand on their own.
                    inv = null;
                }

                // Without subscription support, "all" returns only the in-app purchases.
                if (subscriptionsSupported()) {
                    PayLog.d("GooglePayService queryInventory ITEM_TYPE_INAPP_AND_SUBS subscriptionsSupported");
                    Inventory nextInv = new Inventory();
                    response = queryPurchases(nextInv, "subs");
                    PayLog.d("GooglePayService queryInventory ITEM_TYPE_SUBS:" + response);
                    if (response == 0) {
                        // Subscription purchases are appended to the in-app inventory when that
                        // query succeeded; otherwise they replace it.
                        if (!CheckUtils.isNull(inv)) {
                            List<Purchase> purchaseList = nextInv.getAllPurchases();
                            for (Purchase purchase : purchaseList) {
                                inv.addPurchase(purchase);
                            }
                        } else {
                            inv = nextInv;
                        }
                    }
                }

                // Null only when the in-app query failed and the subscription query failed or was
                // skipped. The reported code is the last response seen: an in-app error 6 with
                // subscriptions unsupported reports 6.
                if (CheckUtils.isNull(inv)) {
                    PayLog.d("GooglePayService queryInventory inv is null");
                    GooglePayHelper.onQueryInventoryFailed(listener, response, handler);
                    return null;
                }
            } else {
                PayLog.d("GooglePayService queryInventory 请求商品类型非法");
                GooglePayHelper.onQueryInventoryFailed(listener, -1002, handler);
                return null;
            }

            return inv;
        } catch (RemoteException e) {
            // Binder failures map to -1001; JSON and any other errors map to -1002.
            PayLog.e("GooglePayService queryInventory RemoteException", e);
            GooglePayHelper.onQueryInventoryFailed(listener, -1001, handler);
            return null;
        } catch (JSONException e) {
            PayLog.e("GooglePayService queryInventory JSONException", e);
            GooglePayHelper.onQueryInventoryFailed(listener, -1002, handler);
            return null;
        } catch (Throwable e) {
            PayLog.e("GooglePayService queryInventory Throwable", e);
            GooglePayHelper.onQueryInventoryFailed(listener, -1002, handler);
            return null;
        }
    }

    /**
     * 向Google请求 库存列表
     *
     * @param inv    类型：Inventory 返回包含获取到的所有商品信息
     * @param request 库存类型
     */
    private int queryPurchases(Inventory inv, String request) throws RemoteException, JSONException {
        PayLog.d("GooglePayService queryPurchases");
        // A null continuation token asks for the first page.
        String continueToken = null;
        int response;
        do {
            // Pages are fetched one after another, adding each page's purchases to inv, until a
            // page carries no continuation token.
            Bundle ownedItems = mService.getPurchases(3, AppInfoUtils.INSTANCE.getApplicationId(), request, continueToken);
            // 验证resp.getInt(RESPONSE_CODE) 是否返回成功
            response = GooglePayHelper.getResponseCodeFromBundle(ownedItems);
            PayLog.d("GooglePayService queryPurchases:" + response);
            // An error on any page stops at once and returns that code; purchases from earlier
            // pages stay in inv.
            if (response != 0) {
                return response;
            }

            // All three parallel lists must be present, or the page is treated as malformed and
            // -1002 is returned.
            if (!(ownedItems.containsKey("INAPP_PURCHASE_ITEM_LIST")
                    && ownedItems.containsKey("INAPP_PURCHASE_DATA_LIST")
                    && ownedItems.containsKey("INAPP_DATA_SIGNATURE_LIST"))) {
                PayLog.d("GooglePayService queryPurchases ownedItems containsKey error key");
                return -1002;
            }

            ArrayList<String> ownedSkus = ownedItems.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
            ArrayList<String> purchaseDataList = ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
            ArrayList<String> signatureList = ownedItems.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");

            if (!CheckUtils.isCollectionEmpty(purchaseDataList) && !CheckUtils.isCollectionEmpty(signatureList)
                    && !CheckUtils.isCollectionEmpty(ownedSkus)) {
                // The three lists are read in step by index i, so entry i of each describes the
                // same purchase.
                for (int i = 0; i < purchaseDataList.size(); ++i) {
                    String purchaseData = purchaseDataList.get(i);
                    String signature = signatureList.get(i);
                    String sku = ownedSkus.get(i);

                    // Any exception from building a Purchase leaves the loop and propagates to
                    // queryInventory, which maps it to a failure code.
                    inv.addPurchase(new Purchase(purchaseData, signature));
                }
            }
            // TextUtils.isEmpty treats both null and "" as the end of the pages.
            continueToken = ownedItems.getString("INAPP_CONTINUATION_TOKEN");
        } while (!TextUtils.isEmpty(continueToken));

        PayLog.d("GooglePayService queryPurchases success");
        return 0;
    }

    /**
     * 更新列表 异步方式
     */
    public void queryInventoryAsync(final String request, final OnQueryInventoryFinishedListener listener) {
        PayLog.d("GooglePayService queryInventoryAsync");
        // Bound to the calling thread's Looper; both the success and failure callbacks are posted
        // through it.
        final Handler handler = new Handler();

        // 检测初始化是否成功 没有直接返回
        if (!checkSetupDone("queryInventory")) {
            PayLog.d("GooglePayService queryInventoryAsync checkSetupDone failed");
            GooglePayHelper.onQueryInventoryFailed(listener, -2001, handler);
            return;
        }

        // 使用flagStartAsync确认当前操作没有在进行
        if (!flagStartAsync("refresh inventory")) {
            // Reported with -2003 before any thread starts; the flag stays with the operation that
            // holds it.
            PayLog.d("GooglePayService queryInventoryAsync 还有在执行的购买行为未完成");
            GooglePayHelper.onQueryInventoryFailed(listener, -2003, handler);
            return;
        }

        Thread t = new Thread(new Runnable() {
            public void run() {
                // 异步获取库存的操作
                final Inventory inv = queryInventory(request, listener, handler);
                // Released on the worker thread before the result is posted, so the listener can
                // start a new operation at once.
                flagEndAsync();

                // A null inventory means queryInventory has already reported the failure, so only
                // a real result is posted here.
                if (!CheckUtils.isNull(inv)) {
                    PayLog.d("GooglePayService queryInventoryAsync success");
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            GooglePayHelper.onQueryInventorySuccess(listener, inv);
                        }
                    });
                }
            }
        });
        t.start();
    }
}
