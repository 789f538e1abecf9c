/*
 * Dialog fragment whose dialog lets a subclass edit the window layout parameters once content has
 * been set. Its show methods ignore repeat requests while the fragment is added. onCreateDialog
 * returns a WindowReadyDialog whose content hook passes the window attributes to configureWindow
 * and then writes them back.
 */
package com.lanvalix.md.base.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.util.CheckUtils;

import base.common.logger.TopLogger;

public class ConfigurableDialogFragment extends AppCompatDialogFragment {

    public boolean isDialogShowing() {
        return isAdded() && CheckUtils.isNotNull(getDialog()) && getDialog().isShowing();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new WindowReadyDialog(getContext()) {
            @Override
            protected void onContentViewSet() {
                Window window = getWindow();
                // If the window is null, configureWindow is not called.
                if (CheckUtils.isNotNull(window)) {
                    WindowManager.LayoutParams params = window.getAttributes();

                    configureWindow(params);

                    // setAttributes is what applies the edited parameters to the window.
                    window.setAttributes(params);
                }
            }
        };
    }

    /**
     * It should be overrided always.
     */
    protected void configureWindow(WindowManager.LayoutParams params) {
        // Reaching this base body throws a NullPointerException, so a subclass without the
        // override fails when the dialog content is set.
        throw null;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Does nothing if already added. A failure from the framework's show is logged, not
        // thrown.
        if (isAdded()) return;

        try {
            super.show(manager, tag);
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        try {
            if (!isAdded()) {
                return super.show(transaction, tag);
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }

        return -1;
    }
}
