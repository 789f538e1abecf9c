/*
 * Base screen that looks up both a standard Toolbar and the shared toolbar after setContentView
 * and keeps them for subclasses. It also replaces the stored intent on each new intent.
 */
package base.sys.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.lanvalix.common.logger.EventLog;

import lib.basement.R;

import widget.md.view.layout.CommonToolbar;

public abstract class BaseToolbarActivity extends BaseActivity {

    protected Toolbar toolbar;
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
        // Either field is null when the layout lacks its id, and both are re-read on every
        // setContentView call.
        toolbar = (Toolbar) findViewById(R.id.id_toolbar);
        commonToolbar = (CommonToolbar) findViewById(R.id.id_common_toolbar);
    }

    /**
     * 不保存页面状态
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

}
