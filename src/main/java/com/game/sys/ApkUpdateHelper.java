/*
 * Decides whether to open the update screen and how, using flags and stored update info from
 * ApkUpdatePref. Every public entry point ends in startUpdateActivity, which puts the info and a
 * force flag into the intent extras. Forced updates take priority over optional ones. Optional
 * updates must also pass a ReqLimitPref check under one shared key, and that key is stamped only
 * when an optional screen actually opens.
 */
package com.game.sys;

import android.app.Activity;
import android.content.Intent;

import com.game.friends.android.R;
import com.game.ui.setting.ApkUpdateActivity;
import com.lanvalix.model.pref.user.ReqLimitPref;

import game.pref.ApkUpdatePref;
import app.util.CheckUtils;
import app.util.ResourceUtils;

public class ApkUpdateHelper extends ApkUpdatePref {

    /**
     * Does nothing on a null activity; the extra keys must match the ones the opened screen reads.
     */
    private static void startUpdateActivity(Activity activity, ApkUpdateInfo apkUpdateInfo, boolean forceUpdate) {
        if(CheckUtils.isNull(activity)) {
            return;
        }

        Intent intent = new Intent(activity, ApkUpdateActivity.class);
        intent.putExtra("apk_info", apkUpdateInfo);
        intent.putExtra("is_force_update", forceUpdate);
        activity.startActivity(intent);
        // Passing 0 for both animations opens the screen without a transition.
        activity.overridePendingTransition(0, 0);
    }

    /**
     * Builds its info from a string resource only, so both version codes stay 0 and any stored
     * update info is ignored.
     */
    public static void showForceUpdate(final Activity activity) {
        ApkUpdateInfo apkUpdateInfo = new ApkUpdateInfo();
        apkUpdateInfo.setFeature(ResourceUtils.getString2(R.string.string_please_update_pak));
        startUpdateActivity(activity, apkUpdateInfo, true);
    }

    /**
     * Makes the same decision as showUpdateIfNeeded but opens nothing and records no show time, so
     * calling it does not use up the limit.
     */
    public static boolean canShowUpdateDialog() {
        if(ApkUpdatePref.isNeedForceUpdate()) {
            return true;
        }

        if(ApkUpdatePref.isNeedUpdate()) {
            if (ReqLimitPref.canInvokeNoAdmin("GAME_APK_UPDATE_SHOW_LIMIT", 300000L)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Returns false if the activity is null, no optional update is flagged, or no info is stored;
     * it skips the ReqLimitPref gate entirely.
     */
    public static boolean showOptionUpdate(final Activity activity) {
        if(CheckUtils.isNotNull(activity)) {
            if (ApkUpdatePref.isNeedUpdate()) {
                ApkUpdateInfo apkUpdateInfo = ApkUpdatePref.getUpdateInfo();
                if (!CheckUtils.isNull(apkUpdateInfo)) {
                    startUpdateActivity(activity, apkUpdateInfo, false);
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Same checks as the optional path, but driven by the force flag, and the screen is opened
     * with force set to true.
     */
    public static boolean showForceUpdateIfNeeded(final Activity activity) {
        if(CheckUtils.isNotNull(activity)) {
            if (ApkUpdatePref.isNeedForceUpdate()) {
                ApkUpdateInfo apkUpdateInfo = ApkUpdatePref.getUpdateInfo();
                if (!CheckUtils.isNull(apkUpdateInfo)) {
                    startUpdateActivity(activity, apkUpdateInfo, true);
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean showUpdateIfNeeded(final Activity activity) {
        if (showForceUpdateIfNeeded(activity)) {
            return true;
        }

        if(ApkUpdatePref.isNeedUpdate()) {
            if (ReqLimitPref.canInvokeNoAdmin("GAME_APK_UPDATE_SHOW_LIMIT", 300000L)) {
                // The refresh time is saved only after a successful launch, so a launch that
                // returns false leaves the gate open for the next call.
                if (showOptionUpdate(activity)) {
                    ReqLimitPref.saveRefreshTime("GAME_APK_UPDATE_SHOW_LIMIT");
                    return true;
                }
            }
        }
        return false;
    }
}
