/*
 * Binds AddOilSuccessDialog's four view fields from the inflated layout and sends root-layout
 * clicks to its onClick; unbind clears the fields and removes the listener. The constructor must
 * run before the dialog uses those fields, and unbind may run only once.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

import widget.ui.view.NumberRunningDelayTextView;

public class AddOilSuccessDialog_ViewBinding implements Unbinder {
    private AddOilSuccessDialog target;
    private View rootLayoutView;

    public AddOilSuccessDialog_ViewBinding(final AddOilSuccessDialog target, View source) {
        this.target = target;
        View view;
        // ButterKnife's required lookups throw if the id is absent or the view has the wrong type,
        // so a layout missing any of these views fails at bind time.
        target.progressView = Utils.findRequiredViewAsType(source, R.id.progressbar1, "field 'progressView'", ProgressBar.class);
        target.remainderOilText = Utils.findRequiredViewAsType(source, R.id.id_remainder_oil_text, "field 'remainderOilText'", NumberRunningDelayTextView.class);
        target.totalOilText = Utils.findRequiredViewAsType(source, R.id.id_total_oil_text, "field 'totalOilText'", TextView.class);
        target.addAnimationView = Utils.findRequiredView(source, R.id.id_add_animation_view, "field 'addAnimationView'");
        view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onClick'");
        rootLayoutView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls dismiss only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        AddOilSuccessDialog target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.progressView = null;
        target.remainderOilText = null;
        target.totalOilText = null;
        target.addAnimationView = null;

        // Detaching the listener removes the root view's reference to the dialog through the
        // anonymous listener.
        rootLayoutView.setOnClickListener(null);
        rootLayoutView = null;
    }
}
