/*
 * Wraps the outcome of each billing step in a GooglePayResult and hands it to the matching
 * listener. A success carries code 0; a failure carries the store's response code and a null
 * purchase, inventory or details list. Success calls and the setup and purchase failures run on
 * the caller's thread, while the consume, inventory and sku-details failures go through post.
 * Response codes are read from a bundle or from an intent's extras.
 */
package com.lanvalix.library.pay.google.utils;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.lanvalix.common.logger.PayLog;

import java.util.List;

import library.pay.google.model.GooglePayResult;
import library.pay.google.model.Inventory;
import library.pay.google.model.OnConsumeFinishedListener;
import library.pay.google.model.OnQueryInventoryFinishedListener;
import library.pay.google.model.OnSetupFinishedListener;
import library.pay.google.model.Purchase;
import library.pay.google.model.PurchaseFinishedListener;
import library.pay.google.model.QuerySkuDetailsListener;
import library.pay.google.model.SkuDetails;

/**
 * Hands the billing service's results to its listeners (a missing listener is skipped), and reads the
 * store's response codes. Results of the background steps go through the caller's handler.
 */
class GooglePayHelper {

    /**
     * Key under which the store puts its response code, in bundles and intent extras alike.
     */
    private static final String RESPONSE_CODE = "RESPONSE_CODE";

    /**
     * The store's response code in a bundle: missing means OK (0).
     */
    static int getResponseCodeFromBundle(Bundle bundle) {
        // A null bundle is read like a missing code, so it gives 0.
        return toResponseCode(bundle == null ? null : bundle.get(RESPONSE_CODE));
    }

    static int getResponseCodeFromIntent(Intent intent) {
        // A null intent, or one without extras, also gives 0.
        return toResponseCode(intent == null || intent.getExtras() == null ? null : intent.getExtras().get(RESPONSE_CODE));
    }

    /**
     * Maps the raw extra to an int. A missing value is 0, and any Number is narrowed with
     * intValue, so an Integer 7 and a Long 7 both give 7. Any other type, such as a String, is
     * logged and gives -1002.
     */
    private static int toResponseCode(Object code) {
        if (code == null) {
            return 0;
        } else if (code instanceof Number) {
            return ((Number) code).intValue();
        }
        PayLog.d("GooglePayHelper unexpected response code type:" + code);
        return -1002;
    }

    static void onSetupSuccess(OnSetupFinishedListener listener) {
        if (listener != null) {
            listener.onSetupFinished(new GooglePayResult(true, 0));
        }
    }

    static void onSetupFailed(OnSetupFinishedListener listener, int response) {
        if (listener != null) {
            listener.onSetupFinished(new GooglePayResult(false, response));
        }
    }

    static void onPurchaseSuccess(PurchaseFinishedListener listener, Purchase purchase) {
        if (listener != null) {
            listener.onPurchaseFinished(new GooglePayResult(true, 0), purchase);
        }
    }

    static void onPurchaseFailed(PurchaseFinishedListener listener, int response) {
        if (listener != null) {
            listener.onPurchaseFinished(new GooglePayResult(false, response), null);
        }
    }

    static void onConsumeSuccess(OnConsumeFinishedListener listener, Purchase purchase) {
        if (listener != null) {
            listener.onConsumeFinished(new GooglePayResult(true, 0), purchase);
        }
    }

    static void onConsumeFailed(final OnConsumeFinishedListener listener, final int response, Handler handler) {
        // The listener's null check runs inside the task, so the post happens even with no
        // listener; the final parameters are what the anonymous task captures.
        post(handler, new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onConsumeFinished(new GooglePayResult(false, response), null);
                }
            }
        });
    }

    static void onQueryInventorySuccess(OnQueryInventoryFinishedListener listener, Inventory inventory) {
        if (listener != null) {
            listener.onQueryInventoryFinished(new GooglePayResult(true, 0), inventory);
        }
    }

    static void onQueryInventoryFailed(final OnQueryInventoryFinishedListener listener, final int response, Handler handler) {
        post(handler, new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onQueryInventoryFinished(new GooglePayResult(false, response), null);
                }
            }
        });
    }

    static void onQuerySkuDetailsSuccess(QuerySkuDetailsListener listener, List<SkuDetails> details) {
        if (listener != null) {
            listener.onQuerySkuDetailsFinished(new GooglePayResult(true, 0), details);
        }
    }

    static void onQuerySkuDetailsFailed(final QuerySkuDetailsListener listener, final int response, Handler handler) {
        post(handler, new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onQuerySkuDetailsFinished(new GooglePayResult(false, response), null);
                }
            }
        });
    }

    /**
     * With a handler, the task is queued to that handler's thread and runs after the caller
     * returns. Without one, it runs at once on the calling thread, before post returns.
     */
    private static void post(Handler handler, Runnable runnable) {
        if (handler != null) {
            handler.post(runnable);
        } else {
            runnable.run();
        }
    }
}
