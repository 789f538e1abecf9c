/*
 * Wires the rule dialog's two tappable views to its onClick and undoes that wiring on unbind; it
 * sets no view fields, because the dialog only handles clicks.
 */
package com.game.ui.dialog.starlight;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class StarActivityRuleDialog_ViewBinding implements Unbinder {
    private StarActivityRuleDialog target;

    private View view2131296827;
    private View view2131298201;

    public StarActivityRuleDialog_ViewBinding(final StarActivityRuleDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks this id, so a renamed or removed view fails
        // when the dialog is bound rather than on the first tap.
        view = Utils.findRequiredView(source, R.id.id_cancel_view, "method 'onClick'");
        view2131296827 = view;
        // The debouncing listener drops rapid repeat taps before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onClick'");
        view2131298201 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listeners lets the views stop holding the dialog through their anonymous
        // callbacks.
        view2131296827.setOnClickListener(null);
        view2131296827 = null;
        view2131298201.setOnClickListener(null);
        view2131298201 = null;
    }
}
