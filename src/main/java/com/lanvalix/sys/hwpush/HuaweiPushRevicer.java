/*
 * Receives Huawei push callbacks. onEvent and onPushState only log. onPushMsg logs the payload as
 * UTF-8 text for logged-in users. onToken registers the Huawei token with the socket connection
 * manager and saves it to device preferences.
 */
package com.lanvalix.sys.hwpush;

import android.content.Context;
import android.os.Bundle;

import base.common.logger.ConsoleLogger;
import base.common.logger.TopLogger;

import com.huawei.hms.support.api.push.PushReceiver;
import com.lanvalix.data.model.TokenType;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.pref.dev.DeviceInfoPref;

import app.util.CheckUtils;

import ixdevik.micosocket.ConnectionsManager;

public class HuaweiPushRevicer extends PushReceiver {
    @Override
    public void onEvent(Context context, Event event, Bundle extras) {
        // When extras is null the logged message is null, and the event is passed on to the
        // superclass in every case.
        String msg = CheckUtils.isNotNull(extras) ? extras.getString("pushMsg") : null;
        ConsoleLogger.debug("HuaweiPushRevicer","Received event, msg:" + msg);
        super.onEvent(context, event, extras);
    }

    @Override
    public boolean onPushMsg(Context context, byte[] msg, Bundle bundle) {
        if(!UserPref.isLogined()){
            // Every path returns false, whether or not a user is logged in; the payload is decoded
            // only for the debug log.
            return false;
        }

        try {
            // A decoding failure is logged and does not change the value returned.
            String sysnotify = new String(msg, "UTF-8");
            ConsoleLogger.debug("HuaweiPushRevicer","sysNotify: " + sysnotify);
        } catch (Throwable ignored) {
            TopLogger.logThrowable(ignored);
        }
        return false;
    }

    @Override
    public void onPushState(Context context, boolean pushState) {
        ConsoleLogger.debug("HuaweiPushRevicer","The Push connection status is:" + pushState);
    }

    @Override
    public void onToken(Context context, String token, Bundle extras) {
        String belongId = extras.getString("belongId");
        ConsoleLogger.debug("HuaweiPushRevicer","belongId is:" + belongId + " Token is:" + token);
        // Unlike the FCM path, this token is registered with no login or emptiness check.
        ConnectionsManager.getInstance().setDeviceToken(token, TokenType.HUA_WEI);
        DeviceInfoPref.saveHuaWeiToken(token);
    }
}
