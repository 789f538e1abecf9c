/*
 * Connects the logout dialog's cancel and ok views to its onClick method through debounced
 * listeners, and removes those listeners again in unbind; the dialog keeps no fields for these
 * views.
 */
package com.game.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class LogOutTipsDialog_ViewBinding implements Unbinder {
    private LogOutTipsDialog target;
    private View cancelView;
    private View okView;

    /**
     * Both ids must exist in source, because a missing one makes the lookup throw with the method
     * named in the message.
     */
    public LogOutTipsDialog_ViewBinding(final LogOutTipsDialog target, View source) {
        this.target = target;

        cancelView = Utils.findRequiredView(source, R.id.id_cancel, "method 'onClick'");
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        okView = Utils.findRequiredView(source, R.id.id_ok_text, "method 'onClick'");
        okView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing this.target first means any repeated unbind fails the null check and throws.
        LogOutTipsDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        cancelView.setOnClickListener(null);
        cancelView = null;
        okView.setOnClickListener(null);
        okView = null;
    }
}
