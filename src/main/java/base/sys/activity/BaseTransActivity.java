/*
 * A transparent full-screen page that finishes, with no exit animation, when its full-screen view
 * is tapped anywhere.
 */
package base.sys.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import base.common.logger.TopLogger;

import com.lanvalix.md.base.ui.ActivityUiUtils;

import lib.basement.R;

/**
 * 全屏透明的Activity，点击任意处关闭
 */
public class BaseTransActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        ActivityUiUtils.setTranslucentStatusBar(this);

        // onPreCreate runs after the window is made transparent but before the layout is set,
        // giving subclasses a hook for setup that must come before setContentView.
        onPreCreate();
        // Makes finish pass 0,0 to overridePendingTransition, which drops the close animation.
        enableCustomTransition();
        setContentView(R.layout.activity_fullscreen);
        findViewById(R.id.id_fullscreen_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TopLogger.logDebug("BaseFullScreenActivity onClick finish");
                finish();
            }
        });
    }

    protected void onPreCreate() {
    }

    @Override
    protected void handleSameUidSignIn(long index) {
    }
}
