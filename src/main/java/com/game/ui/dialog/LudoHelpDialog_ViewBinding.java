/*
 * Hooks the help dialog's root view to its onClick through a debounced listener, so a tap anywhere
 * on the root closes the dialog, and detaches the listener on unbind.
 */
package com.game.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class LudoHelpDialog_ViewBinding implements Unbinder {
    private LudoHelpDialog target;
    private View rootView;

    public LudoHelpDialog_ViewBinding(final LudoHelpDialog target, View source) {
        this.target = target;

        // Building the binding fails if source lacks the root id.
        rootView = Utils.findRequiredView(source, R.id.id_root_view, "method 'onClick'");
        rootView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        LudoHelpDialog target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        rootView.setOnClickListener(null);
        rootView = null;
    }
}
