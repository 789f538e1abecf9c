/*
 * Dialog fragment base that sets the fullscreen flag on its dialog window, then inflates and binds
 * the subclass layout and calls initViews. After destruction it is passed to leak watching.
 */
package com.lanvalix.md.base.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.lanvalix.sys.utils.LeakCanaryUtils;

/**
 * 全屏的Dialog
 */
public abstract class FullScreenDialog extends BaseDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Unlike the parent, this calls getDialog without a null check, so the fragment must be
        // shown as a dialog.
        getDialog().getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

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
