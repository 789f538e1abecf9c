/*
 * Dialog fragment base that inflates the subclass layout, binds ButterKnife fields to it before
 * calling initViews, and passes the fragment to LeakCanaryUtils once it is destroyed. It replaces
 * the parent onCreateView, so no title feature is requested on the window here; the style set in
 * onCreate still applies.
 */
package com.lanvalix.md.base.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.lanvalix.sys.utils.LeakCanaryUtils;

public abstract class BindingDialog extends BaseDialogFragment {
    /**
     * 设置layout
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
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
