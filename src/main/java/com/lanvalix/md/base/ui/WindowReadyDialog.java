/*
 * Dialog with a fixed theme that calls onContentViewSet after each of the three setContentView
 * overloads. This gives subclasses one hook that runs once content is in place.
 * ConfigurableDialogFragment uses the hook to apply window attributes.
 */
package com.lanvalix.md.base.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import lib.basement.R;

public class WindowReadyDialog extends Dialog {

    public WindowReadyDialog(Context context) {
        super(context, R.style.Theme_Dialog);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);

        // The hook runs after the superclass call, so it sees the content already installed. It
        // runs again on every later setContentView.
        onContentViewSet();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);

        onContentViewSet();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);

        onContentViewSet();
    }

    /**
     * It should be overrided always.
     */
    protected void onContentViewSet() {
        // Reaching the base body throws a NullPointerException.
        throw null;
    }
}
