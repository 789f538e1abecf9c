/*
 * Fullscreen dialog base that also hides the navigation buttons on its window before the parent's
 * fullscreen setup and inflation run.
 */
package com.lanvalix.md.base.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.cocos2dx.lib.CocosWindowUtils;

/**
 * 隐藏导航栏的全屏Dialog
 */
public abstract class HideNavigationDialog extends FullScreenDialog {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog must be non-null here. The buttons are hidden first, so the window is
        // configured before any content is inflated.
        CocosWindowUtils.hideVirtualButton(getDialog().getWindow());
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
