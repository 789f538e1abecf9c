/*
 * Detects whether the device runs EMUI and has the com.huawei.hwid package at or above a minimum
 * version code. isHuaweiIdVersionSupported requires both, and the FCM code uses it to decide
 * between Huawei and Firebase push.
 */
package com.lanvalix.sys.hwpush;

import android.content.pm.PackageInfo;

import base.common.app.AppInfoUtils;

import app.util.CheckUtils;

import java.lang.reflect.Method;

public class HuaweiUtils {
    public static boolean isEmuiDevice(){
        int result = 0;
        try{
            // The hidden SystemProperties.get is reached through reflection; a missing class, a
            // missing property or a non-numeric value leaves result at 0, meaning not EMUI.
            Class<?> sysBootClass = Class.forName("android.os.SystemProperties");
            Method emuiLevel = sysBootClass.getDeclaredMethod("get", String.class);
            String level = (String) emuiLevel.invoke(sysBootClass, "ro.build.hw_emui_api_level");
            result = Integer.parseInt(level);
        }catch(Throwable ignored){

        }
        return result > 0;
    }

    private static int getVersionCode(){
        int result = 0;
        try
        {
            // A missing package or a null context lands in the catch and yields 0, which fails the
            // version threshold.
            PackageInfo p = AppInfoUtils.getAppContext().getPackageManager().getPackageInfo("com.huawei.hwid", 0);
            if(CheckUtils.isNotNull(p)) result = p.versionCode;
        }
        catch (Throwable ignored)
        {

        }
        return result;
    }

    // 华为机型支持华为推送
    public static boolean isHuaweiIdVersionSupported(){
        return isEmuiDevice() && getVersionCode() >= 20503300;
    }
}
