/*
 * Login-screen base that runs full-screen or with a white status bar and ties a MediaPlayer to the
 * page lifecycle through MediaPlayerLifeCycleUtils. The player is rebuilt in onStart, paused and
 * resumed with the page, and released in onDestroy. The page closes itself once a user is logged
 * in. It blocks the back key unless it was opened from outside.
 */
package base.sys.activity.auth;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import base.common.logger.TopLogger;

import com.game.sys.statusbar.StatusBarUtils;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.model.pref.data.UserPref;

import app.util.ResourceUtils;

import lib.basement.R;

public abstract class BaseLoginActivity extends BaseAuthLoginActivity  {

    private AssetFileDescriptor assetDescriptor;
    private MediaPlayer mediaPlayer;

    /**
     * Read in onCreate after super.onCreate, so a subclass must set it before calling
     * super.onCreate to get the white status bar.
     */
    public boolean useDefaultStatusBar = true;
    private boolean fromOutside;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (useDefaultStatusBar) {
            ActivityUiUtils.setFullScreen(this);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            StatusBarUtils.setStatusBarColor(this, ResourceUtils.getColor2(R.color.white));
        }
        Intent intent = getIntent();
        fromOutside = intent.getBooleanExtra("isFromOut", false);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Intent itIn = getIntent();
        // getIntent already returns the new intent here, because BaseAuthLoginActivity.onNewIntent
        // called setIntent.
        fromOutside = itIn.getBooleanExtra("isFromOut", false);
    }

    @Override
    protected void onPause() {
        MediaPlayerLifeCycleUtils.pause(mediaPlayer);
        super.onPause();
    }

    @Override
    protected void onResume() {
        MediaPlayerLifeCycleUtils.resume(mediaPlayer);
        super.onResume();
        // Checked on every resume, so returning to this page after a login elsewhere closes it.
        if (UserPref.isLogined()) {
            finish();
        }
    }

    @Override
    protected void onStart() {
        // restartPlayer returns the player to keep, and that replaces the old reference.
        mediaPlayer = MediaPlayerLifeCycleUtils.restartPlayer(mediaPlayer);
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        MediaPlayerLifeCycleUtils.release(mediaPlayer);
        try {
            if (assetDescriptor != null) {
                assetDescriptor.close();
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
        mediaPlayer = null;
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // When opened from outside, back goes to BaseActivity, which calls onBackKey and
            // finishes; otherwise the key is consumed and nothing happens.
            if (fromOutside) {
                return super.onKeyDown(keyCode, event);
            } else {
                return true;
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

}
