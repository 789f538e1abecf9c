/*
 * Routes taps on a RemoveUserFromBlacklistDialog's root layout, cancel text and remove text to its
 * onClick. The dialog has no bound fields, so this class keeps only three view references, for
 * unbinding. unbind may run only once and detaches each listener.
 */
package com.game.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class RemoveUserFromBlacklistDialog_ViewBinding implements Unbinder {
    private RemoveUserFromBlacklistDialog target;
    private View cancelTextView;
    private View removeTextView;
    private View rootLayoutView;

    public RemoveUserFromBlacklistDialog_ViewBinding(final RemoveUserFromBlacklistDialog target, View source) {
        this.target = target;
        // Throws if the layout lacks the id, naming onClick in the message.
        View rootLayout = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onClick'");
        this.rootLayoutView = rootLayout;
        // The debouncing listener drops quick repeat taps before they reach onClick.
        rootLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View cancelText = Utils.findRequiredView(source, R.id.id_confirm_cancel_text, "method 'onClick'");
        this.cancelTextView = cancelText;
        cancelText.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View removeText = Utils.findRequiredView(source, R.id.id_confirm_remove_text, "method 'onClick'");
        this.removeTextView = removeText;
        removeText.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Here the target reference serves only as the already-cleared marker, since no dialog
        // fields need nulling.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Each listener is removed before its reference is dropped, so the views stop holding the
        // dialog.
        this.rootLayoutView.setOnClickListener(null);
        this.rootLayoutView = null;
        this.cancelTextView.setOnClickListener(null);
        this.cancelTextView = null;
        this.removeTextView.setOnClickListener(null);
        this.removeTextView = null;
    }
}
