/*
 * Dialog fragment base that gives its window fullscreen and no-title unless setFullScreen(false)
 * was called first. It then inflates, binds and initialises the subclass layout, and watches for
 * leaks after destruction.
 */
package com.lanvalix.md.base.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.lanvalix.sys.utils.LeakCanaryUtils;

public abstract class ToggleFullScreenDialog extends BaseDialogFragment {

    /**
     * Defaults to true. Only a value set before onCreateView runs changes the window.
     */
    private boolean fullScreen = true;

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (fullScreen) {
            // requestFeature must be called before content is added to the window, which is why it
            // runs here, ahead of inflation.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        View root = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, root);
        initViews(root);
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LeakCanaryUtils.watchLeak(this);
    }
}
