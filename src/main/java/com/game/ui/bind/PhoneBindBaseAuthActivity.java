/*
 * Sets up each phone-bind page in a fixed order: a non-fullscreen window, a white status bar, the
 * subclass layout, then initView.
 */
package com.game.ui.bind;

import android.os.Bundle;
import android.view.WindowManager;

import com.game.friends.android.R;
import com.game.sys.statusbar.StatusBarUtils;

import app.util.ResourceUtils;

public abstract class PhoneBindBaseAuthActivity extends BaseBindAuthActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        StatusBarUtils.setStatusBarColor(this, ResourceUtils.getColor2(R.color.white));
        // The layout is set before initView, so subclasses can find their views there.
        setContentView(getLayoutId());
        initView();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

}
