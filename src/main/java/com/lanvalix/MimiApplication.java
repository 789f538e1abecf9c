/*
 * Supplies the hooks BaseApplication calls to assemble the app: a session provider, router, dialog
 * handler, packet dispatcher, socket listener, push token and token type. The push channel is
 * chosen by HuaweiUtils.isEmuiDevice(), which getAppKey and getTokenType both test, so the token
 * and its type agree. startServices fetches remote config and, when a local tip-point flag allows,
 * looks up a deferred Facebook app link and keeps its decoded URL. onCreate publishes the instance
 * statically, and the inner lifecycle tracker obtains GameTaskService for a logged-in user when an
 * activity resumes and releases it once none is resumed.
 */
package com.lanvalix;

import android.app.Activity;
import android.content.Context;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLogger;

import com.facebook.applinks.AppLinkData;
import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.android.hms.agent.push.handler.GetTokenHandler;
import com.game.sys.analytics.RemoteConfigUtils;
import com.game.util.task.GameTaskService;
import com.lanvalix.dialog.DialogActionHandler;
import com.lanvalix.data.model.TokenType;
import com.lanvalix.micosocket.MessageListener;
import com.lanvalix.micosocket.MessageListenerAdapter;
import com.lanvalix.micosocket.PacketDispatchHandler;
import com.lanvalix.model.emoji.SmilyService;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.pref.dev.DeviceInfoPref;
import com.lanvalix.router.AppRouterImpl;
import com.lanvalix.state.AppStateProvider;
import com.lanvalix.sys.fcm.FcmTokenManager;
import com.lanvalix.sys.hwpush.HuaweiUtils;
import com.lanvalix.sys.log.AppStartupTasks;
import com.lanvalix.sys.log.screen.ScreenNames;
import com.lanvalix.sys.outpage.AppLinkLog;
import com.lanvalix.sys.outpage.DeepLinkState;
import com.lanvalix.dialog.ToastBootstrap;
import com.lanvalix.sys.utils.LeakCanaryUtils;

import app.bridge.AppService;
import app.bridge.DialogListener;
import app.bridge.SessionProvider;
import app.util.CheckUtils;

import game.pref.GameTipPointPref;

import java.net.URLDecoder;
import java.util.HashSet;

import ixdevik.micosocket.PacketDispatcherDelegate;

public class MimiApplication extends BaseApplication {

    /**
     * Set in onCreate after super.onCreate() returns and cleared in onTerminate, so it is null
     * outside that window.
     */
    private static MimiApplication sInstance;

    /**
     * Throws NullPointerException if called before onCreate assigns sInstance or after onTerminate
     * clears it, including from anything super.onCreate() runs.
     */
    public static Context getAppContext() {
        return getInstance().getApplicationContext();
    }

    /**
     * 获取出当前的实例，例如是需要在non activty context下面开始获取一些，资源资源
     */
    public static MimiApplication getInstance() {
        return sInstance;
    }

    @Override
    protected SessionProvider getStartupConfig() {
        return new AppStateProvider();
    }

    @Override
    protected ActivityLifecycleTracker createLifecycleCallbacks() {
        return new TaskLifecycleCallbacks();
    }

    @Override
    protected AppService getSessionConfig() {
        return new AppRouterImpl();
    }

    @Override
    protected DialogListener getEventConfig() {
        return new DialogActionHandler();
    }

    /**
     * Starts a token request for the chosen push channel, then returns whatever token
     * DeviceInfoPref holds at that moment instead of waiting for the request; the HMS callback
     * here only logs its result code.
     */
    @Override
    protected String getAppKey() {
        if (HuaweiUtils.isEmuiDevice()) {
            HMSAgent.init(this);
            HMSAgent.Push.getToken(new GetTokenHandler() {
                @Override
                public void onResult(int i) {
                    TopLogger.logDebug("Huawei HMS getToken rst:" + i);
                }
            });
            return DeviceInfoPref.getHuaWeiToken();
        } else {
            FcmTokenManager.fetchToken();
            return DeviceInfoPref.getFcmPushToken();
        }
    }

    @Override
    protected PacketDispatcherDelegate createPacketDispatcher() {
        return PacketDispatchHandler.getInstance();
    }

    /**
     * Uses the same EMUI test as getAppKey, so the type reported matches the token returned there.
     */
    @Override
    protected TokenType getTokenType() {
        if (HuaweiUtils.isEmuiDevice())
            return TokenType.HUA_WEI;
        return TokenType.FCM;
    }

    @Override
    protected HashSet<String> getTrackedEventNames() {
        return ScreenNames.getScreenNames();
    }

    @Override
    protected void initRuntime() {
        AppInfoUtils.INSTANCE.initAppInfo(this,
                false,
                false,
                false,
                207,
                "2.5.4.6",
                "com.game.friends.android",
                false,
                2);
    }

    @Override
    protected void startServices() {
        RemoteConfigUtils.fetchConfig();
        if (HuaweiUtils.isEmuiDevice()) {
            HMSAgent.init(this);
        }

        // The deferred app link lookup runs only when takeTipPointLocal returns true for this key.
        if (GameTipPointPref.takeTipPointLocal("GAME_APP_FIRST_LAUNCH_FB")) {
            AppLinkData.fetchDeferredAppLinkData(this,
                    new AppLinkData.CompletionHandler() {
                        @Override
                        public void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
                            try {
                                TopLogger.logDebug("AppLinkData onDeferredAppLinkDataFetched:" + appLinkData);
                                if (CheckUtils.isNotNull(appLinkData)) {
                                    TopLogger.logDebug("AppLinkData onDeferredAppLinkDataFetched TargetUri:" + appLinkData.getTargetUri());
                                    // If the argument bundle or this entry is absent, the
                                    // resulting NullPointerException is caught below and nothing
                                    // is stored.
                                    String url = appLinkData.getArgumentBundle().getCharSequence("com.facebook.platform.APPLINK_NATIVE_URL").toString();
                                    if (CheckUtils.isNotEmptyString(url)) {
                                        // Percent-escapes are decoded as UTF-8, so "a%2Fb%3Fc"
                                        // becomes "a/b?c", and '+' becomes a space.
                                        String decodeUrl = URLDecoder.decode(url, "UTF-8");
                                        AppLinkLog.logAppLink("AppLinkData onDeferredAppLinkDataFetched decode:" + decodeUrl);
                                        // Only the decoded URL is handed on; the target URI above
                                        // is only logged.
                                        DeepLinkState.setRequestUrlAfterLogin(decodeUrl);
                                    }
                                }
                            } catch (Throwable e) {
                                TopLogger.logThrowable(e);
                            }
                        }
                    });
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned only after super.onCreate(), so anything that call runs which reaches
        // getInstance() sees null.
        sInstance = this;
        ToastBootstrap.initialize();
        SmilyService.loadSmilyData();
        AppStartupTasks.schedulePostCreateTask(this);
        LeakCanaryUtils.installLeakCanary(this);
        logVersionInfo();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        sInstance = null;
    }

    /**
     * At every trim level, after the base handling, asks the runtime to collect garbage and run
     * pending finalizers.
     */
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        System.gc();
        System.runFinalization();
    }

    @Override
    protected MessageListener createSocketCallback() {
        return new MessageListenerAdapter();
    }

    @Override
    protected int getAppId() {
        return 1;
    }

    /**
     * Ties GameTaskService to the foreground: it is obtained when a resume arrives while no
     * activity is resumed and the user is logged in, and released when a stop leaves none resumed.
     */
    private class TaskLifecycleCallbacks extends ActivityLifecycleTracker {

        @Override
        public void onActivityResumed(Activity activity) {
            // Checked before super.onActivityResumed, so it reads the tracker's state from before
            // this resume is handled; the getInstance() result is discarded.
            if (!hasResumedActivity() && UserPref.isLogined()) {
                GameTaskService.getInstance();
            }
            super.onActivityResumed(activity);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            super.onActivityStopped(activity);
            // Checked after super.onActivityStopped, so the state already includes this stop.
            if (!hasResumedActivity()) {
                GameTaskService.release();
            }
        }
    }
}
