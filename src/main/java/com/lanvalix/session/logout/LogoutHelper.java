/*
 * Helpers for the account lifecycle. resetLoginState fires requests that reload the game config,
 * the current user's profile, pending stat events and the product list. logout clears stored
 * preferences, the draft cache, game times and the image memory cache. It also ends the Facebook
 * login, stops push, SDK and store services and cancels notifications. Finally it clears the
 * shared socket key and the last activity id, and can then open the main screen.
 */
package com.lanvalix.session.logout;

import android.app.Activity;

import base.common.app.AppInfoUtils;
import base.sys.notify.NotificationUtils;

import com.facebook.login.LoginManager;
import com.game.net.GameNetRequests2;
import com.game.net.PayShopRequests;
import com.game.ui.dialog.activity.GameActivityDialog;
import com.game.util.task.GameTaskService;
import com.lanvalix.api.StatReporter;
import com.lanvalix.api.UserProfileApi;
import com.lanvalix.draft.DraftManager;
import com.lanvalix.image.utils.FrescoImageLoader;
import com.lanvalix.micosocket.MessageSender;
import com.lanvalix.model.api.StoreService;
import com.lanvalix.model.pref.basic.Preferences;
import com.lanvalix.model.pref.dev.DeviceInfoPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.navigation.GameNavigator;

import game.pref.GooglePayPref;
import game.pref.GameTimePref;
import game.pref.TimestampPref;

import ixdevik.micosocket.AuthHandler;
import ixdevik.micosocket.sdk.push.PushService;
import ixdevik.sdkservice.SdkServiceHelper;

public class LogoutHelper {

    public static void resetLoginState() {
        GameNetRequests2.fetchGameConfigByFlag(false);//游戏配置
        // Loads the profile for whatever uid MeService reports when this runs, forcing a refresh.
        UserProfileApi.loadProfileRefresh("", MeService.getMeUid(), true);
        StatReporter.reportPendingEvents();
        PayShopRequests.getProductList("", GooglePayPref.isPayForce(), 1);//商品表
    }

    /**
     * 退出当前账号方法
     */
    public static void logout(Activity context, boolean launchLogin) {
        // Every cleanup step runs unconditionally in this order, and none of their results are
        // checked.
        Preferences.clear();//清除信息
        DraftManager.clearDraftCache();
        GameTimePref.clearGameTimes();//清除游戏时间数据
        LoginManager.getInstance().logOut();
        MessageSender.getInstance().sendHeartbeat();
        PushService.stopPush(AppInfoUtils.getAppContext());
        SdkServiceHelper.stopSdkService(AppInfoUtils.getAppContext());
        StoreService.INSTANCE.stopStoreService();
        FrescoImageLoader.clearMemoryCache();
        NotificationUtils.cancelAll();
        GameTaskService.release();
        // Resets the stored timestamp and the ad game mark to 0, separately from the
        // Preferences.clear call above.
        TimestampPref.setTimestamp(0L);
        DeviceInfoPref.saveAdFromGameType(0);//清除：广告游戏标记

        AuthHandler.clearSharedKey(AppInfoUtils.getAppContext());

        GameActivityDialog.clearLastActivityId();
        // With launchLogin false no screen is opened, so the caller must handle navigation itself.
        if (launchLogin) {
            GameNavigator.openMainTagTwo(context);
        }
    }
}
