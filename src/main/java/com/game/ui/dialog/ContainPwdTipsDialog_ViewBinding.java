/*
 * Attaches debouncing click listeners to the send and cancel views of a ContainPwdTipsDialog, each
 * forwarding the tapped view to the dialog's onClick. No dialog fields are assigned; only the two
 * views are kept here so unbind can detach them.
 */
package com.game.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class ContainPwdTipsDialog_ViewBinding implements Unbinder {
    private ContainPwdTipsDialog target;

    private View sendView;
    private View cancelView;

    public ContainPwdTipsDialog_ViewBinding(final ContainPwdTipsDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails at construction if the layout lacks this id, rather than later on
        // a tap.
        view = Utils.findRequiredView(source, R.id.id_send_tv, "method 'onClick'");
        sendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_cancel_tv, "method 'onClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing target first makes a repeated unbind throw IllegalStateException.
        ContainPwdTipsDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Detaching both listeners releases their references to target.
        sendView.setOnClickListener(null);
        sendView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
