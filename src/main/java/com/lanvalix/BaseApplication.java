/*
 * Abstract application class that runs process-wide startup and tracks whether any activity is in
 * the foreground. onCreate runs the subclass initRuntime first, then shared setup whose steps
 * depend on the current process: the push process returns early, and the playstation process skips
 * lifecycle tracking, downloads, sockets, SDK setup and services. Subclass-supplied objects are
 * handed to the dialog, service and session holders before the connection manager and the subclass
 * startServices run. Foreground state lives in the static resumedActivities set, which
 * ActivityLifecycleTracker fills on resume and empties on stop, and each change is pushed to
 * ForegroundState. On going to the background while logged in, the tracker may also report storage
 * use and request settings flags.
 */
package com.lanvalix;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import androidx.multidex.MultiDexApplication;

import base.common.app.AppInfoUtils;
import base.common.device.DeviceIdentity;
import base.common.device.SystemInfo;
import base.common.device.TelephonyInfo;
import base.common.logger.ConsoleLogger;
import base.common.logger.MicoLogger;
import base.common.logger.TestLogger;
import base.common.logger.TopLogger;
import base.common.time.CalendarDate;
import base.common.time.TimeComparator;
import base.sys.test.apiswitch.ApiEnvironment;
import base.sys.utils.AppForegroundTracker;
import base.sys.utils.BaseLanguageUtils;
import base.sys.utils.SamsungBugFixUtils;

import com.facebook.FacebookSdk;
import com.game.model.AppFileCache;
import com.game.net.GameNetRequests;
import com.game.net.GameNetRequests2;
import com.game.sys.analytics.AnalyticsUtils;
import com.game.ui.friendroom.util.GuideFlags;
import com.game.util.CacheSizeUtils;
import com.game.util.StorageStatsHelper;
import com.lanvalix.analytics.AnalyticsReporter;
import com.lanvalix.common.util.KeyProviderUtils;
import com.lanvalix.constants.ApiConstants;
import com.lanvalix.constants.DebugServerConfig;
import com.lanvalix.data.model.TokenType;
import com.lanvalix.eventbus.EventBusManager;
import com.lanvalix.image.utils.FrescoImageLoader;
import com.lanvalix.micosocket.MessageDispatcher2;
import com.lanvalix.micosocket.MessageListener;
import com.lanvalix.model.file.FileStore;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.setting.NioServer;
import com.lanvalix.net.utils.connection.OkHttpConnection;
import com.lanvalix.sys.fcm.FcmTokenManager;
import com.liulishuo.filedownloader.services.DownloadMgrInitialParams;
import com.lanvalix.dialog.DialogHelper;
import com.lanvalix.dialog.ToastUtil;

import app.deeplink.DeepLinkConversionListener;
import game.pref.ApkUpdatePref;
import game.pref.TopTopPref;
import com.liulishuo.filedownloader.FileDownloader;
import lib.common.app.state.ForegroundState;
import app.util.CheckUtils;
import app.util.ResourceUtils;
import analytics.PageTracker;
import app.analytics.AppsFlyerTracker;
import app.analytics.SessionEvents;
import app.bridge.AppService;
import app.bridge.AppServices;
import app.bridge.DialogListener;
import app.bridge.ServiceHolder;
import app.bridge.SessionProvider;

import java.net.Proxy;
import java.util.Calendar;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import ixdevik.micosocket.ConnectionsManager;
import ixdevik.micosocket.PacketDispatcherDelegate;
import ixdevik.micosocket.SecretUtils;
import ixdevik.micosocket.sdk.push.PushManager;
import ixdevik.micosocket.sdk.tools.GcmUtils;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public abstract class BaseApplication extends MultiDexApplication {

    /**
     * Holds the hash codes of activities that have been resumed and not yet stopped. It is static
     * so the static isActivityResumed can read it without an instance, and entries are removed
     * only in onActivityStopped, not on pause.
     */
    private static HashSet<Integer> resumedActivities = new HashSet<Integer>();

    private void initFileDownloader() {
        // Creates a builder for configuring client
        // specific Http connection configurations.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Both timeouts are 15 seconds. NO_PROXY makes download connections ignore any system
        // proxy.
        builder.connectTimeout(15_000, TimeUnit.MILLISECONDS);
        builder.readTimeout(15_000, TimeUnit.MILLISECONDS);
        builder.proxy(Proxy.NO_PROXY);

        // Sets up a Http client with specific Http connection
        // behaviours(configurations).
        final OkHttpConnection.OkHttpConnectionFactory connectionFactory = new OkHttpConnection.OkHttpConnectionFactory(builder);
        // The custom maker routes FileDownloader's connections through the OkHttp factory built
        // above, so the timeouts and proxy setting apply to every download.
        DownloadMgrInitialParams.InitCustomMaker builder1 = new DownloadMgrInitialParams.InitCustomMaker();
        builder1.connectionCreator(connectionFactory);

        FileDownloader.init(this, builder1);
    }

    private void initConnectionsManager() {
        String packageName = getApplicationContext().getPackageName();
        String processName = GcmUtils.getCurrentProcessName(this);
        // A null process name is treated as the main process, so the socket connection is only set
        // up when the process is known to be the main one or cannot be told.
        if (processName == null || processName.equals(packageName)) {
            ConnectionsManager.getInstance().init(createPacketDispatcher(), this,
                    getAppId(),
                    FileStore.getCrashPath(), DeviceIdentity.getUserAgent(), getAppKey(), getTokenType(),
                    AppInfoUtils.INSTANCE.getVersionName(),
                    AppInfoUtils.INSTANCE.getVersionCode(),
                    AppInfoUtils.INSTANCE.getPackageId(),
                    AppInfoUtils.INSTANCE.getSysCountryCode(),
                    TelephonyInfo.getSimOperator(this, false),
                    AppInfoUtils.INSTANCE.isDebug()
            );
            if (AppInfoUtils.INSTANCE.isDebug()) {
                // Runs after init so that in debug builds the forced debug host and port replace
                // whatever address the connection manager would otherwise use.
                ConnectionsManager.getInstance().setSvrAddrForce(new NioServer(DebugServerConfig.host, DebugServerConfig.port));
            }
        }
    }

    public static boolean isActivityResumed(int hashCode) {
        // The emptiness check comes first, so an empty set returns false without a lookup.
        // Activities are matched only by hashCode.
        return CheckUtils.isNotEmptyCollection(resumedActivities) && resumedActivities.contains(hashCode);
    }

    @Override
    protected void attachBaseContext(Context context) {
        // Runs the locale helper on the incoming context before it is attached. The same context
        // object is then passed to super.
        BaseLanguageUtils.wrapContext(context, "Application attachBaseContext");
        super.attachBaseContext(context);
    }

    public boolean hasNoResumedActivity() {
        TestLogger.logDebug("MicoLifecycleCallbacks hasNoneActivityResume:" + resumedActivities.size());
        return resumedActivities.size() == 0;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the app's chosen locale after a system configuration change, so the change
        // does not reset resources to the device language.
        BaseLanguageUtils.applyLocale(this, "Application onConfigurationChanged");
    }

    /**
     * 整个app的创建流程
     */
    @Override
    public void onCreate() {
        super.onCreate();

        // Runs before any shared setup and in every process, so a subclass can prepare anything
        // the later steps rely on.
        initRuntime();

        // Read once and reused below, so every branch agrees on which process is running.
        boolean playstationProcess = GcmUtils.isPlaystationProcess(this);

        if (!playstationProcess) {
            // Without this registration resumedActivities stays empty, so hasNoResumedActivity
            // reports true for the life of the process.
            registerActivityLifecycleCallbacks(createLifecycleCallbacks());
        }

        //register event bus:
        EventBusManager.createBus();

        ConsoleLogger.setConsole(AppInfoUtils.INSTANCE.isDebug());

        ApiEnvironment.loadSavedEndpoints();

        ToastUtil.setupRomWorkarounds();

        AnalyticsUtils.init(this);

        AnalyticsUtils.setUserProperties(this);

        if (!playstationProcess) {
            initFileDownloader();
            // The subclass listener is installed before initConnectionsManager runs near the end
            // of onCreate.
            MessageDispatcher2.setListener(createSocketCallback());
            MicoLogger.initMicoLogger(this);
            ApiConstants.refreshConfig();

            FcmTokenManager.checkFcmStatus();
            SecretUtils.init();
        }

        // The push process only needs PushManager's context. Returning here skips image loading,
        // attribution, SDK, locale, holder and service setup for that process.
        if (GcmUtils.isPushProcess(this)) {
            PushManager.getInstance().setContext(this);
            return;
        }

        // The main process gets both push context and image loading. The playstation process gets
        // image loading only, and any other process gets neither.
        if (GcmUtils.isMainProcess(this)) {
            PushManager.getInstance().setContext(this);
            FrescoImageLoader.initFresco(this);
        } else if (playstationProcess) {
            FrescoImageLoader.initFresco(this);
        }

        AppsFlyerTracker.initAppsFlyer(this, KeyProviderUtils.getAppsFlyerKey(), new DeepLinkConversionListener());

        if (!playstationProcess) {

            AppBroadCastReceiver.register(this);

            FacebookSdk.setApplicationId(ResourceUtils.getString2(com.game.friends.android.R.string.facebook_app_id));
            FacebookSdk.sdkInitialize(this);

            AnalyticsReporter.setDebugMode(AppInfoUtils.INSTANCE.isDebug());
            // The subclass set of event names is registered as pages for PageTracker to ignore.
            PageTracker.addIgnoredPages(getTrackedEventNames());
            SessionEvents.trackSessionStart();
        }

        // Runs after the SDKs above are initialised and before the holders below are filled.
        BaseLanguageUtils.updateLocale();

        // Set dialog callback
        DialogHelper.setCallback(getEventConfig());

        AppServices.setService(getSessionConfig());

        ServiceHolder.setProvider(getStartupConfig());

        // Connection setup, device recording and the subclass services come last, so they can use
        // every holder filled above.
        if (!playstationProcess) {
            initConnectionsManager();

            SamsungBugFixUtils.recordSamsungDevice();

            startServices();
        }
    }

    public boolean hasResumedActivity() {
        return !hasNoResumedActivity();
    }

    public void notifyForegroundChanged() {
        // Called after every add to or removal from resumedActivities, so ForegroundState follows
        // the set.
        ForegroundState.set(hasResumedActivity());
    }

    //Creates our own application life-cycle callbacks here:
    protected abstract ActivityLifecycleTracker createLifecycleCallbacks();

    //Creates our socket packet dispatcher to managed all socket requests:
    protected abstract PacketDispatcherDelegate createPacketDispatcher();

    //Creates our own socket callback to handle all socket push:
    protected abstract MessageListener createSocketCallback();

    /**
     * Passed to ConnectionsManager.init along with getAppId and getTokenType.
     */
    protected abstract String getAppKey();

    protected abstract int getAppId();

    //Specific token type:
    protected abstract TokenType getTokenType();

    /**
     * The returned set goes to PageTracker.addIgnoredPages during onCreate, outside the
     * playstation process.
     */
    protected abstract HashSet<String> getTrackedEventNames();

    /**
     * Stored with AppServices.setService in every process except the push process.
     */
    protected abstract AppService getSessionConfig();

    /**
     * Installed with DialogHelper.setCallback in onCreate after locale setup.
     */
    protected abstract DialogListener getEventConfig() ;

    /**
     * Stored with ServiceHolder.setProvider, just before connection setup and startServices.
     */
    protected abstract SessionProvider getStartupConfig() ;

    /**
     * If need start a service by override it.
     */
    protected abstract void startServices() ;

    /**
     * Initialize when creating app:
     */
    protected abstract void initRuntime() ;

    /**
     * Logs device and version info.
     */
    protected void logVersionInfo() {
        // Anything appended before an exception is still logged, because logging happens after the
        // catch.
        StringBuilder infoBuilder = new StringBuilder();
        try {
            infoBuilder.append("==========version info start==========\n");
            infoBuilder.append("Device  : ").append(Build.MANUFACTURER).append(" ").append(Build.MODEL).append(" (").append(Build.PRODUCT).append(")\n");
            infoBuilder.append("Android: ").append(Build.VERSION.RELEASE).append(" (").append(Build.VERSION.INCREMENTAL).append(", ").append(Build.DISPLAY).append(")\n");
            infoBuilder.append("Memory : ").append(SystemInfo.getMemoryInfo()).append("\n");

            infoBuilder.append("OS Host: ").append(Build.HOST).append("\n");

            infoBuilder.append("AppInfo: ").append(AppInfoUtils.INSTANCE.getApplicationId()).append("_").append(AppInfoUtils.INSTANCE.getVersionName()).append("_").append(AppInfoUtils.INSTANCE.getVersionCode()).append("\n");
            infoBuilder.append("PackageId: ").append(AppInfoUtils.INSTANCE.getPackageId()).append("\n");
            infoBuilder.append("SysCountry: ").append(AppInfoUtils.INSTANCE.getSysCountryCode()).append("\n");
            infoBuilder.append("==========version info end==========\n");
        } catch (Exception e) {
            TopLogger.logThrowable(e);
        }
        TopLogger.logDebug(infoBuilder.toString());
    }

    protected class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // This check must come before the add below. It is true only when the set is empty,
            // meaning no other activity was resumed. Example: activity A pauses, B resumes while A
            // is still in the set, then A stops. The count is not raised, because the set never
            // empties on switching.
            if (!hasResumedActivity() && UserPref.isLogined()) {
                //每次进入前台的时候，累计实现出app前台后台的次数。
                UserPref.increaseBackgroud2ForeAcount();
            }
            // The stop callback removes only this same hash code, so the set tracks activities by
            // hashCode.
            resumedActivities.add(activity.hashCode());
            notifyForegroundChanged();
            AppForegroundTracker.onForeground(activity);
            TopLogger.logDebug("BaseLifecycleCallbacks onActivityResumed");
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Removal happens on stop rather than pause. A screen that only pauses, for example
            // behind a dialog, therefore still counts as resumed.
            resumedActivities.remove(activity.hashCode());
            AppForegroundTracker.onPaused(activity);
            notifyForegroundChanged();

            //每天上传当前app占用大小
            Calendar cal = Calendar.getInstance();
            // The last stored upload timestamp becomes a date to compare with today.
            cal.setTimeInMillis(ApkUpdatePref.getAppSpaceUploadTimestamp());
            CalendarDate upoadCal = new CalendarDate(cal);
            CalendarDate todayCal = new CalendarDate(Calendar.getInstance());

            TestLogger.debug("app_use_space", "app 占用情况上报，是否在后台：" + !hasResumedActivity() + " 是否已经登录：" + !CheckUtils.isZeroLong(MeService.getMeUid()) + " 今天是否需要上报：" + (!TimeComparator.isSameIndex(upoadCal, todayCal) || !TimeComparator.isSameDayOfMonth(upoadCal, todayCal)));
            // Reports only if no activity remains, a user id is set, and either date comparison
            // finds that the stored upload day differs from today.
            if (!BaseApplication.this.hasResumedActivity() && !CheckUtils.isZeroLong(MeService.getMeUid()) && (!TimeComparator.isSameIndex(upoadCal, todayCal) || !TimeComparator.isSameDayOfMonth(upoadCal, todayCal))) {
                // Sizing runs on an io thread because it scans cache directories, which should
                // stay off the main thread.
                Observable.just(0).observeOn(Schedulers.io()).map(new Func1<Object, AppFileCache>() {
                    @Override
                    public AppFileCache call(Object o) {
                        long audioSpace = 0L;
                        long logSpace = 0L;
                        long imgSpace = 0L;
                        long gameSpace = 0L;
                        long otherSpace = 0L;
                        try {
                            audioSpace = CacheSizeUtils.getAudioCacheSize();
                            logSpace = CacheSizeUtils.getLogCacheSize();
                            imgSpace = CacheSizeUtils.getFrescoCacheSize();
                            gameSpace = CacheSizeUtils.getGameCacheSize();
                            // The remainder is the total app size minus the four measured caches.
                            // If any call throws, it and every later value, including this
                            // remainder, stay 0, while values already read are kept.
                            otherSpace = CacheSizeUtils.getTotalAppSize() - audioSpace - logSpace - imgSpace - gameSpace;
                        } catch (Throwable e) {
                            TestLogger.debug("app_use_space", "app 占用情况上报,报错： " + e.toString());
                        }
                        TestLogger.debug("app_use_space", "app 占用情况上报,数据统计完毕");
                        return new AppFileCache(audioSpace, logSpace, imgSpace, gameSpace, otherSpace);
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<AppFileCache>() {
                    @Override
                    public void call(final AppFileCache fileCache) {
                        TestLogger.debug("app_use_space", "准备上报");
                        // The helper is a shared instance and its listener is replaced on each
                        // report, so only the latest callback is used.
                        StorageStatsHelper helper = StorageStatsHelper.getInstance();
                        helper.setListener(new StorageStatsHelper.StorageStatsCallback() {
                            @Override
                            public void onStorageStats(long cacheSize, long dataSize, long appSize) {

                                TestLogger.debug("app_use_space", "app 占用情况上报,缓存大小: " + cacheSize + " 数据大小: " + dataSize + " 应用大小: " + appSize + " audioSpace " + fileCache.audioSpace + " logSpace " + fileCache.logSpace + " imgSpace " + fileCache.imgSpace + " gameSpace " + fileCache.gameSpace + " otherSpace " + fileCache.otherSpace);
                                // Combines the platform cache, data and app sizes with the
                                // per-cache split from the io step. The fixed 0L fills the slot
                                // between gameSpace and otherSpace.
                                GameNetRequests2.collectAppSpace("", appSize, cacheSize, fileCache.audioSpace, fileCache.logSpace, fileCache.imgSpace, fileCache.gameSpace, 0L, fileCache.otherSpace, dataSize);
                            }
                        });
                        helper.queryAppStorageStats(BaseApplication.this);
                    }
                });
            }
            // Uses the same background and logged-in conditions as the storage report, without the
            // date check.
            if (!BaseApplication.this.hasResumedActivity() && !CheckUtils.isZeroLong(MeService.getMeUid())) {
                if (!TopTopPref.hasShownLuckyMatchNotify()) {
                    GameNetRequests.requestSettingsFlags("", GuideFlags.chatGuideShown, GuideFlags.gameGuideShown, GuideFlags.inviteGuideShown, GuideFlags.contactGuideShown);
                }
            }
        }
    }

}
