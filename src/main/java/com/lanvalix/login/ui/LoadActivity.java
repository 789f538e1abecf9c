/*
 * Splash screen shown at launch: it records screen width and the launch source, starts a game
 * config fetch after 500 ms (or sooner if an IdfaEvent arrives), and after 2000 ms routes to the
 * main screen for a logged-in user or to the login page otherwise. Two Handlers carry the delayed
 * steps. The config result is stored in gameConfigLoaded and recommendType and is read only when
 * navigateNext runs. onDestroy clears both handlers and the logo bitmap.
 */
package com.lanvalix.login.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import base.common.app.AppInfoUtils;
import base.common.logger.AppLogger;
import base.sys.utils.AdvertisingIdUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.model.activity.GameActivityInfo;
import com.game.net.GameNetRequests2;
import com.game.net.apihandler.GameConfigHandler;
import com.lanvalix.navigation.GameNavigator;
import com.lanvalix.navigation.LoginNavigator;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.md.base.ui.MDBaseFullScreenActivity;
import com.lanvalix.md.base.ui.navigation.ActivityNavigator;
import com.lanvalix.md.main.utils.MainLinkType;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.pref.dev.DeviceInfoPref;
import base.sys.test.TestApiChangeActivity;

import app.util.CheckUtils;
import app.core.event.IdfaEvent;
import app.analytics.SessionEvents;

import com.squareup.otto.Subscribe;
import game.pref.GameActivityPref;
import game.pref.GameTipPointPref;

import ixdevik.service.service.AlarmReceiver;

public class LoadActivity extends MDBaseFullScreenActivity {

    /**
     * Both views are assigned by LoadActivity_ViewBinding, which throws if either id is missing
     * from the layout.
     */
    @BindView(R.id.id_loading_mico_text_iv)
    ImageView textIv;
    @BindView(R.id.id_logo_bg_view)
    View logoBgView;
    /**
     * Kept so onDestroy can recycle it and clear it from textIv.
     */
    private Bitmap logoBitmap;
    /**
     * Copied from a successful GameConfigHandler.Result and passed to the login page; stays false
     * if no successful result arrives first.
     */
    private boolean recommendType;
    /**
     * Set only by a successful config result. If the fetch starts at 500 ms but its reply lands
     * after the 2000 ms init message, the login page receives false.
     */
    private boolean gameConfigLoaded;
    /**
     * Read from the isFromOut extra in onCreate before initOnLaunch, which skips the auto app_open
     * event when this is true.
     */
    private boolean launchedFromOut = false;

    /**
     * Final routing step, reached from any non-null message on initHandler. Removing that
     * handler's messages first keeps a queued duplicate from routing a second time.
     */
    private void navigateNext() {
        this.initHandler.removeCallbacksAndMessages(null);

        // When stored activity info has a non-zero id and its tip is due, the tip timer is reset
        // before entering main. enterMainAfterLogin finishes this activity itself, hence the early
        // return.
        if (UserPref.isLogined()) {
            GameActivityInfo gameActivityInfo = GameActivityPref.getActivityInfo();
            if (CheckUtils.isNotNull(gameActivityInfo)) {
                if (!CheckUtils.isZeroLong(gameActivityInfo.activityId)) {
                    if (GameActivityPref.shouldShowTip(gameActivityInfo.activityId)) {
                        GameActivityPref.resetTimeTip(gameActivityInfo.activityId);
                    }
                }
            }

            /**
             * 已登录
             */
            LoginFlow.enterMainAfterLogin(this);
            return;
        }
        boolean isFromOut = false;//如果对象不存在则默认为false
        try {
            // Read again from the intent rather than taken from launchedFromOut; a failure is
            // logged and the value stays false.
            isFromOut = getIntent().getBooleanExtra("isFromOut", false);
        } catch (Throwable throwable) {
            AppLogger.logThrowable(throwable);
        }

        /**
         * 未登录
         */
        LoginNavigator.openLoginPage(this, isFromOut, recommendType, gameConfigLoaded);
        // Finishing after opening the login page keeps the splash out of the back stack.
        this.finish();
    }

    /**
     * Receives message 1, which onCreate posts with a 2000 ms delay. The what == 1 check only adds
     * a log line; any non-null message leads to navigateNext.
     */
    private Handler initHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (CheckUtils.isNotNull(msg)) {
                if (msg.what == 1) {
                    AppLogger.logDebug("handleMessage : init");
                }
                navigateNext();
            }
        }
    };

    /**
     * Only message 291, which onCreate posts with a 500 ms delay, starts the config fetch; other
     * codes are ignored.
     */
    private Handler timeoutHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 291) {
                startMainSession();
            }
        }
    };

    private void initOnLaunch() {
        logScreenWidth();
        AlarmReceiver.startAlarmBroadcast(this);
        if (!launchedFromOut) {
            SessionEvents.trackSourceEvent("app_open", "auto");
        }
    }

    /**
     * Saves the default display's pixel width in DeviceInfoPref, for example 1080 on a 1080x1920
     * screen. Any Throwable is logged and swallowed so launch continues.
     */
    private void logScreenWidth() {
        try {
            DisplayMetrics metrics = new DisplayMetrics();
            WindowManager wm = getWindowManager();
            Display display = wm.getDefaultDisplay();
            display.getMetrics(metrics);
            int screenWidth = metrics.widthPixels;
            StringBuffer sb = new StringBuffer();
            sb.append("ImageType initScreenWidth:").append(screenWidth);
            AppLogger.logDebug(sb.toString());

            DeviceInfoPref.saveScreenWidth(screenWidth);
        } catch (Throwable e) {
            AppLogger.logThrowable(e);
        }
    }

    /**
     * Shared by the 500 ms timeout and onGotIdfaEvent. Removing pending timeout messages first
     * means an IDFA event before 500 ms cancels the timed call. The result comes back through
     * onGameConfigHandlerResult.
     */
    private void startMainSession() {
        this.timeoutHandler.removeCallbacksAndMessages(null);
        GameNetRequests2.fetchGameConfig(true, true, true);
    }

    /**
     * Pending init messages are cancelled so navigateNext cannot also run after the main screen
     * opens with the SSO link.
     */
    @Override
    protected void handleSameUidSignIn(long newUid) {
        this.initHandler.removeCallbacksAndMessages(null);
        GameNavigator.openMainLink(this, MainLinkType.SSO);
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A launcher MAIN intent on an activity that is not the task root means the app's task
        // already exists. This extra splash finishes at once and the existing screens remain.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String intentAction = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN
                    .equals(intentAction)) {
                finish();
                return;
            }
        }

        AdvertisingIdUtils.getGaid();
        // Must be set before initOnLaunch, which reads it.
        launchedFromOut = getIntent().getBooleanExtra("isFromOut", false);
        setContentView(R.layout.activity_loading);
        this.logoBitmap = BitmapViewUtils.loadBitmapInto(textIv, R.drawable.load_logo_toptop);
        BitmapViewUtils.setBackgroundResourceSafely(logoBgView, R.drawable.bg_logo);
        this.initOnLaunch();
        // In debug builds, when takeTipPointLocal returns true for this key, the test API screen
        // opens instead. No handler messages are scheduled, so no fetch or routing starts here.
        if (AppInfoUtils.INSTANCE.isDebug() &&
                GameTipPointPref.takeTipPointLocal("MCC_SET_TEST_FIRST_OPEN")) {
            ActivityNavigator.start(this, TestApiChangeActivity.class);
            finish();
        } else {
            // Routing waits 2000 ms while the fetch starts at 500 ms, leaving about 1500 ms for
            // the result to set the flags that navigateNext passes on.
            this.initHandler.sendEmptyMessageDelayed(1, 2000);
            this.timeoutHandler.sendEmptyMessageDelayed(291, 500);
        }
    }

    @Override
    protected void onDestroy() {
        // Recycles the logo bitmap and clears it from textIv. Removing both handlers' messages
        // stops delayed routing or fetching from running after destroy.
        BitmapViewUtils.recycleBitmapAndClear(logoBitmap, textIv);
        logoBitmap = null;
        this.initHandler.removeCallbacksAndMessages(null);
        this.timeoutHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    @Override
    public void onForceUpdate() {

    }

    @Subscribe
    public void onGameConfigHandlerResult(GameConfigHandler.Result result) {
        // Only successful results are kept; a failed one leaves both flags as they were.
        if (result.flag) {
            this.gameConfigLoaded = true;
            this.recommendType = result.recommendType2;
        }
    }

    @Subscribe
    public void onGotIdfaEvent(IdfaEvent event) {
        // Starts the fetch as soon as this event arrives, without waiting for the 500 ms timeout.
        startMainSession();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed so the splash cannot be left before routing; other keys go to the base
        // class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
