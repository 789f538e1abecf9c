/*
 * Drives Google Play in-app payments. startPurchase asks the server for a pay order, onPidResult
 * sets up billing and launches the purchase flow, and consumePurchase consumes a delivered
 * purchase and posts success or failure. The pay-fix path re-scans owned purchases so leftovers
 * are redelivered or consumed. The static fixing flag is raised by startPayFix and lowered by
 * PaySetupListener once setup reports back, and the periodic task skips its run while the flag is
 * raised. startAutoPayFix runs one fix at once and then schedules repeats on a lazily created
 * Timer, so fixTask and fixTimer are shared by every caller.
 */
package app.pay;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import android.app.Activity;

import base.common.logger.TopLogger;
import base.sys.activity.BaseActivity;

import com.game.event.GameEventSender;
import com.game.friends.android.R;
import com.game.net.PayShopRequests;
import com.game.net.apihandler.PayRechargeHandler;
import com.lanvalix.common.logger.PayLog;
import com.lanvalix.library.pay.google.utils.GooglePayErrors;
import com.lanvalix.library.pay.google.utils.GooglePayService;
import com.lanvalix.library.pay.mico.utils.ProductIdResult;
import com.lanvalix.library.pay.mico.utils.ProductPayResult;
import com.lanvalix.library.pay.mico.utils.ProductPaySource;
import com.lanvalix.library.pay.mico.utils.ProductType;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.vo.pay.PaySource;
import com.lanvalix.model.vo.pay.PurchaseType;
import com.lanvalix.net.utils.ApiErrorTips;
import com.lanvalix.chat.util.EventReporter;
import com.lanvalix.dialog.ToastUtil;

import game.pref.GooglePayPref;
import analytics.PayTracker;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import library.pay.google.model.GooglePayResult;
import library.pay.google.model.OnConsumeFinishedListener;
import library.pay.google.model.OnSetupFinishedListener;
import library.pay.google.model.Purchase;

import static app.util.CheckUtils.isNotEmptyString;
import static app.util.CheckUtils.isNotNull;
import static app.util.CheckUtils.isNull;
import static app.util.CheckUtils.isZeroLong;

public class GooglePayManager {

    /**
     * Kept once scheduled so that scheduleAutoFix never registers a second repeating task; nothing
     * here resets it to null.
     */
    private static TimerTask fixTask;
    /**
     * Package-visible so that PaySetupListener can reset it. It is true from startPayFix until
     * billing setup reports back, and the periodic task skips its tick during that time.
     */
    static boolean fixing;
    private static Timer fixTimer;

    /**
     * Creates the shared Timer on first use and returns that same instance on every later call.
     */
    private static Timer ensureTimer() {
        if (isNull(fixTimer)) {
            fixTimer = new Timer();
        }

        return fixTimer;
    }

    /**
     * Marks a fix as in progress before starting setup. PaySetupListener then queries the
     * inventory and hands the purchases to PurchaseQueryListener.
     */
    private static void startPayFix(Object payFrom, ProductPaySource productPaySource){
        fixing = true;
        PayLog.d("googlePayAndFix:"+payFrom+",gs:"+productPaySource);
        GooglePayService.INSTANCE.startSetup(new PaySetupListener(payFrom, productPaySource));
    }

    /*
     *  商品发起购买
     */
    public static void startPurchase(Object payFrom, long uid, String googleSkuId, PurchaseType purchaseType, ProductType productType, long count, final PaySource paySource) {

        // The log, click report and tracking step come before the uid check, so they still run
        // when the request is dropped for a zero uid.
        PayLog.d("googlePayGetPid 商品发起购买:" + googleSkuId+",sender:"+payFrom+",purchaseType:"+purchaseType);

        EventReporter.reportEventWithValue("PAY_ITEM_CLICK", googleSkuId);

        PayTracker.trackPayProcess("PAY_PROC_GET_PID", googleSkuId);

        // A zero uid ends the request here without any callback or error.
        if (isZeroLong(uid)) {
            return;
        }

        // Only a COIN product with the UNMANAGERED purchase type creates a server pay order; every
        // other combination returns without doing anything.
        if (ProductType.COIN == productType) {
            if (PurchaseType.UNMANAGERED == purchaseType) {
                PayShopRequests.createPayOrder(payFrom, googleSkuId, purchaseType, productType, count, paySource);
            }
        }

    }

    /**
     * Runs one fix now and then one every two minutes through scheduleAutoFix. Calling it again
     * starts another immediate fix but does not add a second timer task.
     */
    public static void startAutoPayFix(){
        startPayFix("PAY_FIX", ProductPaySource.PAY_FIX_AUTO);
        scheduleAutoFix();
    }
    /**
     * This is a plain substring match, so any SKU containing the marker qualifies; sku must not be
     * null.
     */
    public static boolean isTwoYearActivity(String sku){
        return sku.contains("two_year_activity");
    }

    /*
     *  消费发货请求
     */
    public static void consumePurchase(final Object sender, final Purchase purchase, final long uid, final ProductPaySource productPaySource, final PayRechargeHandler.Result rechargeResult) {

         // subscribeOn with the main-thread scheduler makes doConsume, and so the billing consume
         // call, start on the Android main thread, whatever thread called consumePurchase.
         Observable.just(0).subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer arg) {
                        doConsume(sender, purchase, uid, productPaySource, rechargeResult);
                    }
                });

    }
    /**
     * The consume callback decides the outcome. A successful consume posts pay success for uid
     * with rechargeResult; otherwise a failure is posted with the Google response mapped through
     * GooglePayErrors.toErrorCode.
     */
    private static void doConsume(final Object sender, final Purchase purchase, final long uid, final ProductPaySource productPaySource, final PayRechargeHandler.Result rechargeResult) {
        PayLog.d("onGooglePayConsume:" + uid + ",sender:" + sender + ",productPaySource:" + productPaySource + ",purchase:" + purchase);

        GooglePayService.INSTANCE.consumeAsync(purchase, new OnConsumeFinishedListener() {
            @Override
            public void onConsumeFinished(GooglePayResult result, Purchase purchase) {
                PayLog.d( "onGooglePayConsume:" + result.flag + ",uid:" + uid + ",sender:" + sender + ",productPaySource:" + productPaySource+",purchase:"+purchase);

                if (result.flag) {
                    PayTracker.trackPayProcess("PAY_PROC_CONSUME_FINISH", purchase.getSku());
                    // Only the two fix sources send the end event, which pairs with the start
                    // event PurchaseQueryListener sends for coin items.
                    if(ProductPaySource.PAY_FIX_AUTO == productPaySource || ProductPaySource.PAY_FIX_USER == productPaySource){
                        EventReporter.reportEventWithValue("PAY_FIX_ITEM","end,sku:"+purchase.getSku());
                    }
                    ProductPayResult.postPaySuccSelf(sender, uid, rechargeResult);
                } else {
                    ProductPayResult.postPayFailed(sender, productPaySource, GooglePayErrors.toErrorCode(result.response), rechargeResult);
                }

            }
        });
    }

    /*
     *  onPidResult
     */
    public static void onPidResult(ProductIdResult productIdResult, Activity activity, ProductBuyListener productBuyListener){
        PayLog.d(
                "onGooglePayGetPid:" + productIdResult.flag + ",sender:" + productIdResult.sender + ",productType:" + productIdResult.productType+",sku:"+productIdResult.sku);

        // A true flag starts billing setup, and PurchaseSetupListener then launches the flow. A
        // false flag only shows the error for errorCode, and productBuyListener is never called.
        if (productIdResult.flag) {
            GooglePayService.INSTANCE.startSetup(new PurchaseSetupListener(activity, productIdResult, productBuyListener));
        } else {
            ApiErrorTips.showCommonError(productIdResult.errorCode);
        }
    }

    /**
     * Returns early when a task already exists, so repeated calls never stack timers.
     */
    private static void scheduleAutoFix(){
        if(isNotNull(fixTask)){
            return;
        }

        fixTask = new TimerTask() {
            @Override
            public void run() {
                // Skips the tick while a previous fix is still waiting for setup. The flag is read
                // here on the Timer thread.
                if (!fixing) {
                    // observeOn moves the work from the Timer thread to the main thread before
                    // billing setup is started.
                    Observable.just(0).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action1<Integer>() {
                                @Override
                                public void call(Integer arg) {
                                    GooglePayManager.startPayFix("PAY_FIX", ProductPaySource.PAY_FIX_AUTO);
                                    // When a pay order id is stored, it is also sent to wRecharge
                                    // on every tick, separately from the billing fix started just
                                    // above.
                                    String payOrderId = GooglePayPref.getPayOrder();
                                    if(isNotEmptyString(payOrderId)){
                                        PayShopRequests.wRecharge("",payOrderId,1);
                                    }
                                }
                            });
                }
            }
        };

        // retry the pay fix every two minutes
        ensureTimer().schedule(fixTask, 120000L, 120000L);
    }

    /**
     * Adds a log line with the coin count and pay source, then behaves exactly like startPurchase.
     */
    public static void startTopTopPay(Object payFrom, long uid, String googleSkuId, PurchaseType purchaseType, ProductType productType, long count, final PaySource paySource){
        PayLog.d("topTopPayStart 商品发起购买: googleId:" + googleSkuId+",sender:"+payFrom+",purchaseType:"+purchaseType+",coins:"+count+",paySource:"+paySource);
        startPurchase(payFrom,uid,googleSkuId,purchaseType,productType,count,paySource);
    }

    public static void testGooglePay(final Object payFrom, BaseActivity activity){
        // Builds a successful ProductIdResult by hand for a COIN, UNMANAGERED item with count 100,
        // skipping the server order step, and passes it straight to onPidResult; the listener only
        // logs the outcome.
        ProductIdResult productIdResult = new ProductIdResult(payFrom,true,0,"1","776720406057164806",PurchaseType.UNMANAGERED,ProductType.COIN, 100L,null);
        GooglePayManager.onPidResult(productIdResult, activity, new ProductBuyListener(productIdResult, payFrom, false) {
            @Override
            public void onPayFinished(boolean successOrFail) {
                TopLogger.logDebug("testGooglePay isPaySucc:"+successOrFail);
            }
        });
    }

    /**
     * Setup callback for a real purchase. It holds the activity through a WeakReference so a
     * pending setup does not keep a closed screen alive.
     */
    private static class PurchaseSetupListener implements OnSetupFinishedListener {

        private ProductBuyListener buyListener;
        private ProductIdResult productIdResult;
        private WeakReference<Activity> activityRef;

        public PurchaseSetupListener(Activity activity, ProductIdResult productIdResult, ProductBuyListener purchaseFinishedListener) {
            this.activityRef = new WeakReference<>(activity);
            this.productIdResult = productIdResult;
            this.buyListener = purchaseFinishedListener;
        }

        @Override
        public void onSetupFinished(GooglePayResult googleResult) {
            Activity activity = this.activityRef.get();
            // A collected or finishing activity ends the callback silently: no purchase flow, no
            // toast and no call to buyListener.
            if (isNotNull(activity) && !activity.isFinishing()) {
                try {
                    String sku = this.productIdResult.sku;
                    PurchaseType purchaseType = this.productIdResult.purchaseType;
                    PayTracker.trackPayProcess("PAY_PROC_GOOGLE_PAY", sku);
                    // SUBSCRIPTION maps to the Play Billing "subs" item type; every other purchase
                    // type is sold as "inapp".
                    String itemType = PurchaseType.SUBSCRIPTION == purchaseType ? "subs" : "inapp";
                    PayLog.d("onGooglePayGetPid onSetupFinished:" + googleResult.flag + ",sender:" + this.productIdResult.sender + ",productType:" + productIdResult.productType+",sku:"+sku);

                    if (googleResult.flag) {
                        // Passes the server order id along with the purchase and hands buyListener
                        // to the flow to receive its result.
                        GooglePayService.INSTANCE.launchPurchaseFlow(activity, sku, itemType, this.buyListener,this.productIdResult.orderId);
                    } else {
                        // notifyServer comes from the ProductBuyListener's constructor, and only
                        // when it is set is the socket told that setup failed.
                        if (this.buyListener.notifyServer) {
                            SocketEventCenter.getInstance().postEvent(SocketEventCenter.PURCHASE_SETUP_FAILED, this.productIdResult);
                        }

                        // A web-activity purchase is reported to the game as event 3 instead of
                        // showing the cancel toast.
                        if(isNotNull(productIdResult)&&isNotNull(productIdResult.objectInfo)
                               && PaySource.WebActivityPay == productIdResult.objectInfo){
                            GameEventSender.postPayEvent(PaySource.WebActivityPay,3);
                        } else {
                            ToastUtil.showResToast(R.string.string_payment_cancel);
                        }
                        EventReporter.reportEventWithValue("PAY_INITIAL_FAILED",String.valueOf(googleResult.response));
                    }
                } catch (Throwable throwable) {
                    // Any throwable from this callback is logged and swallowed, so it does not
                    // propagate to whoever called onSetupFinished.
                    TopLogger.logThrowable(throwable);
                }

            }
        }
    }
}
