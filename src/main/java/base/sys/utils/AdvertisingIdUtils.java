/*
 * Returns the device advertising ID without blocking. A call with no cached ID starts a background
 * lookup through the Play services advertising ID client and immediately returns whatever
 * DeviceInfoPref already holds, which may be empty on a fresh install. When the lookup succeeds,
 * the main thread caches the ID in memory and saves it to preferences, so later calls return it
 * directly. The gaidLoading flag stops overlapping calls from starting a second lookup while one
 * is pending.
 */
package base.sys.utils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import base.common.app.AppInfoUtils;

import app.util.CheckUtils;
import app.core.request.GaidFetchNotifier;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.lanvalix.model.pref.dev.DeviceInfoPref;

import java.util.concurrent.Callable;

public class AdvertisingIdUtils {
    private static String cachedGaid;
    /**
     * Volatile because the main thread clears it after a lookup while callers of getGaid may read
     * it on other threads.
     */
    private static volatile boolean gaidLoading;

    public static String getGaid() {
        try {
            if (CheckUtils.isNotEmptyString(cachedGaid)) {
                return cachedGaid;
            } else if (!gaidLoading) {
                gaidLoading = true;
                Observable.fromCallable(new Callable<String>() {
                                   @Override
                                   public String call() {
                                       try {
                                           AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(AppInfoUtils.getAppContext());
                                           if (CheckUtils.isNotNull(info)) {
                                               // The notifier is called on both the success path
                                               // and the fallback path below.
                                               GaidFetchNotifier.onGaidFetchFinished();
                                               return info.getId();
                                           }
                                       } catch (Throwable e) {
                                           e.printStackTrace();
                                       }
                                       GaidFetchNotifier.onGaidFetchFinished();
                                       // RxJava 1 passes a null value through to the success
                                       // subscriber, where the empty check skips caching.
                                       return null;
                                   }
                               }
                ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<String>() {
                                   @Override
                                   public void call(String s) {
                                       // The flag is cleared before the check, so an empty result
                                       // still lets the next call try again.
                                       gaidLoading = false;
                                       if (CheckUtils.isNotEmptyString(s)) {
                                           cachedGaid = s;
                                           DeviceInfoPref.saveGaid(cachedGaid);
                                       }
                                   }
                               }, new Action1<Throwable>() {
                                   @Override
                                   public void call(Throwable e) {
                                       gaidLoading = false;
                                       e.printStackTrace();
                                   }
                               }
                        );

            }
        } catch (Exception e) {
            // If building or subscribing the chain throws synchronously, the flag is cleared so a
            // later call can retry.
            gaidLoading = false;
        }
        // Returns the persisted value rather than cachedGaid, so a lookup started by this call
        // cannot change this call's result.
        return DeviceInfoPref.getGaid();
    }
}
