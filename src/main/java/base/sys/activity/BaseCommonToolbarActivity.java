/*
 * Base screen that finds the shared toolbar after each setContentView and relays its clicks. The
 * back button runs onBackKey, and the extra buttons are empty hooks for subclasses. onNewIntent
 * replaces the stored intent, so getIntent returns the newest one.
 */
package base.sys.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lanvalix.common.logger.EventLog;

import app.util.CheckUtils;

import lib.basement.R;

import widget.md.view.layout.CommonToolbar;

public abstract class BaseCommonToolbarActivity extends BaseActivity implements CommonToolbar.ToolbarClickListener {
    protected CommonToolbar commonToolbar;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        EventLog.eventD("BaseMicoActivity onNewIntent");
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        commonToolbar = findViewById(R.id.id_common_toolbar);
        // A layout without the toolbar id leaves commonToolbar null, so subclasses must check it
        // before use.
        if (CheckUtils.isNotNull(commonToolbar)) {
            commonToolbar.setToolbarClickListener(this);
        }
    }

    // Instance state is intentionally not saved
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }
    @Override
    public void onToolbarBackClick() {
        onBackKey();
    }

    @Override
    public void onToolbarExtraClick() {
    }

    @Override
    public void onExtraSecondOptionClick(View view) {

    }
}
