/*
 * Dialog fragment base whose window resizes when the soft keyboard appears. It inflates the
 * subclass layout, binds it with ButterKnife, passes it to initViews, and hands the fragment to
 * leak watching after destruction.
 */
package com.lanvalix.md.base.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.lanvalix.sys.utils.LeakCanaryUtils;

public abstract class SoftInputDialog extends BaseDialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        /**
         软键盘弹出时调整窗口大小
         */
        getDialog().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // The input mode is set on the dialog window before inflation, and getDialog must be
        // non-null at that point.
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
