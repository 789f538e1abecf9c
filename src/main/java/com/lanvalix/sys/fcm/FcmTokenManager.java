/*
 * Gets the Firebase push token and passes it to AppsFlyer, to statistics and to the socket layer.
 * checkFcmStatus calls fetchToken only when Google Play services report SUCCESS and the Huawei
 * check passes. fetchToken's async callback hands the token to uploadToken when a user is logged
 * in. The messaging service also calls uploadToken when the token is refreshed, and
 * uploadCachedToken re-reports the token that uploadToken last saved.
 */
package com.lanvalix.sys.fcm;

import base.common.app.AppInfoUtils;
import base.common.logger.ConsoleLogger;
import base.common.logger.TopLogger;

import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.lanvalix.MimiApplication;
import com.lanvalix.api.StatReporter;
import com.lanvalix.data.model.TokenType;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.pref.dev.DeviceInfoPref;
import com.lanvalix.sys.hwpush.HuaweiUtils;
import com.lanvalix.sys.outpage.AppLinkLog;

import app.util.CheckUtils;

import ixdevik.micosocket.ConnectionsManager;

public class FcmTokenManager {

    public static void checkFcmStatus(){
        // Exceptions thrown here, or while fetchToken starts the async request, are logged and
        // swallowed, so callers never see a failure.
        try {
            GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
            int googleServiceStatus = googleApiAvailability.isGooglePlayServicesAvailable(AppInfoUtils.getAppContext());
            AppLinkLog.logAppLink("getFcmStats GoogleService Status:" + googleServiceStatus + ",ConnectionResult.SUCCESS:" + ConnectionResult.SUCCESS);
            if (googleServiceStatus == ConnectionResult.SUCCESS && HuaweiUtils.isHuaweiIdVersionSupported()) {
                fetchToken();
            }
        }catch (Exception e){
            TopLogger.logThrowable(e);
        }
    }

    public static void uploadToken(String token){
        // The uninstall token goes to AppsFlyer before any emptiness check, so an empty or null
        // token still reaches it.
        AppsFlyerLib.getInstance()
                .updateServerUninstallToken(MimiApplication.getAppContext(), token);
        // The statistics report needs both a non-empty token and a logged-in user; the other steps
        // run either way.
        if(CheckUtils.isNotEmptyString(token)){
            if(UserPref.isLogined()) {
                StatReporter.reportFcmToken(token);
            }
        }
        //检测到华为手机上安装了HMS Core,则将Google Token上传作废
        if(!HuaweiUtils.isHuaweiIdVersionSupported()){
            // uploadCachedToken later reads this saved copy, so on devices that pass the Huawei
            // check no FCM token is cached from here.
            ConnectionsManager.getInstance().setDeviceToken(token, TokenType.FCM);
            DeviceInfoPref.saveFcmPushToken(token);
        }
    }

    public static void fetchToken(){
        final OnCompleteListener<InstanceIdResult> callBack = task -> {
            if(CheckUtils.isNotNull( task )) {
                try {
                    // getResult throws if the task failed, and the Throwable catch logs that
                    // instead of letting it escape the callback.
                    InstanceIdResult result = task.getResult();
                    if (CheckUtils.isNotNull(result)) {
                        ConsoleLogger.debug("fcm", "callBack Token:" + result.getId() + "," + result.getToken());
                        // Because of this check, a logged-out user gets no AppsFlyer or socket
                        // update from this path either, not just no statistics report.
                        if (UserPref.isLogined()) {
                            uploadToken(result.getToken());
                        }
                    }
                }catch (Throwable e){
                    TopLogger.logThrowable(e);
                }
            }
        } ;

        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(callBack);
    }

    public static void uploadCachedToken(){
        // Nothing is sent when the cache is empty or no user is logged in.
        String cachedFcmToken = DeviceInfoPref.getFcmPushToken();
        if(CheckUtils.isNotEmptyString(cachedFcmToken)){
            if(UserPref.isLogined()) StatReporter.reportFcmToken(cachedFcmToken);
        }
    }
}
