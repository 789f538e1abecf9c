/*
 * Configures and fetches Firebase Remote Config, then turns the prediction flags it holds into
 * analytics events. applyConfig, called from AnalyticsUtils.init, sets developer mode from the
 * debug build flag and installs the defaults. fetchConfig then fetches and activates on success,
 * and whether or not the fetch worked it logs one event for each flag that reads true. Developer
 * mode chosen in applyConfig sets the cache expiry that fetchConfig uses, so applyConfig has to
 * run first.
 */
package com.game.sys.analytics;

import android.annotation.SuppressLint;
import android.os.Bundle;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLogger;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public class RemoteConfigUtils {

    public static void fetchConfig(){
        try {
            final FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
            // The argument is the cache expiry in seconds. In developer mode it is 0, so every
            // call goes to the server. Otherwise it is 120 * 60 = 7200 seconds, so a fetch within
            // two hours of the last one is answered from the cache.
            config.fetch(
                    (config.getInfo().getConfigSettings().isDeveloperModeEnabled() ? 0L : 120 * 60L)
                    )
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @SuppressLint("MissingPermission")
                        @Override
                        public void onComplete(Task<Void> task) {
                            if (task.isSuccessful()) {
                                TopLogger.logDebug("FirebaseConfigUtils get success");
                                // Activation makes the fetched values the ones that getBoolean
                                // reads below. After a failed fetch, those reads fall back to
                                // whatever was active before, or to the defaults installed by
                                // applyConfig.
                                FirebaseRemoteConfig.getInstance().activateFetched();
                            } else {
                                TopLogger.logDebug("FirebaseConfigUtils get failed");
                                task.getException().printStackTrace();
                            }
                            // For the first two flags the event names differ from the keys:
                            // prediction_test logs prediction_result and
                            // prediction_in_app_purchase logs prediction_in_app_purchase_r. The
                            // purchase-size flags log under their own key names. Each log has its
                            // own try, so one failure does not stop the rest.
                            if(config.getBoolean("prediction_test")){
                                try {
                                    FirebaseAnalytics.getInstance(AppInfoUtils.getAppContext())
                                            .logEvent("prediction_result", new Bundle());
                                }catch (Throwable throwable){
                                    TopLogger.logThrowable(throwable);
                                }
                            }




                            if(config.getBoolean("prediction_in_app_purchase")){
                                try {
                                    FirebaseAnalytics.getInstance(AppInfoUtils.getAppContext())
                                            .logEvent("prediction_in_app_purchase_r", new Bundle());
                                }catch (Throwable throwable){
                                    TopLogger.logThrowable(throwable);
                                }
                            }
                            if(config.getBoolean("prediction_purchase_small")){
                                try {
                                    FirebaseAnalytics.getInstance(AppInfoUtils.getAppContext())
                                            .logEvent("prediction_purchase_small", new Bundle());
                                }catch (Throwable throwable){
                                    TopLogger.logThrowable(throwable);
                                }
                            }
                            if(config.getBoolean("prediction_purchase_small_mult")){
                                try {
                                    FirebaseAnalytics.getInstance(AppInfoUtils.getAppContext())
                                            .logEvent("prediction_purchase_small_mult", new Bundle());
                                }catch (Throwable throwable){
                                    TopLogger.logThrowable(throwable);
                                }
                            }
                            if(config.getBoolean("prediction_purchase_middle")){
                                try {
                                    FirebaseAnalytics.getInstance(AppInfoUtils.getAppContext())
                                            .logEvent("prediction_purchase_middle", new Bundle());
                                }catch (Throwable throwable){
                                    TopLogger.logThrowable(throwable);
                                }
                            }
                            if(config.getBoolean("prediction_purchase_large")){
                                try {
                                    FirebaseAnalytics.getInstance(AppInfoUtils.getAppContext())
                                            .logEvent("prediction_purchase_large", new Bundle());
                                }catch (Throwable throwable){
                                    TopLogger.logThrowable(throwable);
                                }
                            }
                            if(config.getBoolean("prediction_purchase_super_large")){
                                try {
                                    FirebaseAnalytics.getInstance(AppInfoUtils.getAppContext())
                                            .logEvent("prediction_purchase_super_large", new Bundle());
                                }catch (Throwable throwable){
                                    TopLogger.logThrowable(throwable);
                                }
                            }

                        }
                    });
        }catch (Throwable throwable){
            TopLogger.logThrowable(throwable);
        }
    }

    static void applyConfig(){
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        config.setConfigSettings(new FirebaseRemoteConfigSettings
                .Builder()
                .setDeveloperModeEnabled(AppInfoUtils.INSTANCE.isDebug())
                .build());
        // Keys here must match those read in fetchConfig. Until a fetch is activated, every
        // prediction flag reads false from these defaults.
        config.setDefaults(RemoteConfigDefaults.createDefaults());
    }
}
