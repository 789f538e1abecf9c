/*
 * Base activity that requests portrait orientation when the screen is not already portrait and
 * OrientationHelper does not exempt the activity, clears the window background, applies the locale
 * and sends the back key through finishActivity. setContentView(int) binds ButterKnife fields
 * right after the layout is inflated. finish skips the exit animation only while
 * transitionDisabled is true.
 */
package com.game.ui.gameroom;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

import base.sys.activity.OrientationHelper;
import base.sys.utils.BaseLanguageUtils;

import butterknife.ButterKnife;

import com.lanvalix.common.logger.EventLog;

public class BasePlayStationActivity extends AppCompatActivity {

    private boolean transitionDisabled = false;

    public void finishActivity() {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        if (transitionDisabled) {
            overridePendingTransition(0, 0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT && !OrientationHelper.keepsOwnOrientation(this)) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        BaseLanguageUtils.applyLocale(this, "BasePlayStationActivity");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key goes through finishActivity, so a subclass that overrides it changes
            // what back does; returning true consumes the event.
            finishActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this new intent instead of the one that
        // first started the activity.
        setIntent(intent);
        EventLog.eventD("BaseMicoActivity onNewIntent");
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding after super.setContentView means the views already exist when ButterKnife looks
        // them up by id; only this int overload binds.
        ButterKnife.bind(this);
    }


}
