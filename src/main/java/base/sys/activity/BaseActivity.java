/*
 * Base for the app's screens. It fixes orientation and locale at creation, registers for
 * single-point sign-in and game-invite notices, reports resume and pause to page tracking, and
 * routes the back key through onBackKey. A resumed flag, set in onResume and cleared in onPause,
 * gates game invites. The finishing flag links finish and onDestroy so that onDestroy skips its
 * event-bus post when finish already made it. Subclasses supply handleSameUidSignIn, which is
 * reached from the receiver and from onStart.
 */
package base.sys.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import base.common.logger.TopLogger;
import base.sys.utils.BaseLanguageUtils;
import base.sys.utils.IdGenerator;

import com.lanvalix.common.logger.SsoLog;
import com.lanvalix.md.dialog.utils.DialogItem;
import com.lanvalix.md.dialog.utils.DialogWhich;
import com.lanvalix.md.sso.GameNotify;
import com.lanvalix.md.sso.SinglePointCallback;
import com.lanvalix.md.sso.SinglePointHandler;
import com.lanvalix.md.sso.SinglePointReceiver;
import com.lanvalix.model.pref.data.IxdeVikPref;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.eventbus.EventBusManager;

import app.util.CheckUtils;
import app.bridge.AppServices;
import analytics.PageTracker;

public abstract class BaseActivity extends AppCompatActivity implements SinglePointCallback {

    private String pageName;
    /**
     * The receiver wraps this handler, which calls back into this activity; onDestroy clears the
     * handler's pending what-0 messages and drops it.
     */
    private SinglePointHandler ssoHandler = new SinglePointHandler(this);
    private SinglePointReceiver singlePointReceiver = new SinglePointReceiver(ssoHandler);

    private boolean customTransition = false;
    private boolean resumed = false;
    private boolean finishing = false;

    protected <V extends View> V findView(int viewId) {
        // Unchecked cast: the caller's target type picks V, and a mismatch surfaces as a
        // ClassCastException at the assignment.
        return (V) findViewById(viewId);
    }

    // Built lazily from the class name and cached
    public String getPageName() {
        if (CheckUtils.isNull(pageName)) {
            pageName = IdGenerator.nextUniqueId(getClass().getName());
        }
        return pageName;
    }

    public void onBackKey() {
        finish();
    }

    protected void enableCustomTransition() {
        customTransition = true;
    }

    public void onDialogAction(int code, DialogWhich which, String alertTag) {
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // attachBaseContext runs before onCreate, so the page name is first generated here.
        BaseLanguageUtils.wrapContext(newBase, getPageName());
        super.attachBaseContext(newBase);
    }

    @Override
    public void finish() {
        EventBusManager.postEventSafely(this);
        // Setting finishing lets onDestroy skip a second post.
        finishing = true;
        super.finish();
        if (customTransition) {
            // With custom transitions enabled, passing 0,0 removes the exit animation; the call
            // has to follow super.finish.
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onForceUpdate() {
        AppServices.showWelcomeView(this);
    }



    public void onDialogResult(int requestCode, DialogItem item) {
    }

    @Override
    public final void onGameInvite(GameNotify gameNotify) {
        SsoLog.eventD("AppLinkLog onGameInvite:" + getClass().getName());
        // Invites that arrive while the page is not resumed are logged and dropped, not queued.
        if (resumed) {
            SsoLog.eventD("AppLinkLog onGameInvite show:" + getClass().getName() + ",gameNotify:" + gameNotify);
            showGameInvite(gameNotify);
        }
    }

    /**
     * 页面处于前台时，由onGameInvite调用。
     */
    public void showGameInvite(GameNotify gameNotify) {
    }

    @Override
    public void onSinglePoint(long uid) {
        SsoLog.eventD("onSignInWithSameUid:" + uid);
        handleSameUidSignIn(uid);
    }

    protected abstract void handleSameUidSignIn(long uid);

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Runs before super.onCreate so the orientation is in place before the window is set up.
        OrientationHelper.applyOrientation(this);

        super.onCreate(savedInstanceState);

        // Example: a page that starts in landscape and cannot rotate is switched to portrait here.
        if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT && !OrientationHelper.canRotate(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        EventBusManager.postStickyEvent(this);
        singlePointReceiver.register(this);
        BaseLanguageUtils.applyLocale(this, getPageName());
    }

    @Override
    protected void onDestroy() {
        if (!CheckUtils.isNull(ssoHandler)) {
            ssoHandler.removeMessages(0);
            ssoHandler = null;
        }
        singlePointReceiver.unregister(this);
        super.onDestroy();
        if (!finishing) {
            EventBusManager.postEventSafely(this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackKey();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        PageTracker.onActivityPause(this);
        resumed = false;
    }

    @Override
    protected void onResume() {
        // A Throwable from super.onResume is logged and swallowed, so tracking and the resumed
        // flag still update.
        try {
            super.onResume();
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
        PageTracker.onActivityResume(this);
        resumed = true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A logged-in user flagged for re-login goes through handleSameUidSignIn with uid 0 on
        // every start.
        if (UserPref.isLogined() && IxdeVikPref.isNeedReLogin()) {
            SsoLog.eventD("onStart isNeedReLogin");
            handleSameUidSignIn(0L);
        }
    }

    @Override
    public void onUserForbid(int errorCode, String forbidStr, String forbidTips, String btnStr, String btnClickLink) {
    }
}
