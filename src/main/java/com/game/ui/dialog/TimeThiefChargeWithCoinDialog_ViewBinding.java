/*
 * Connects TimeThiefChargeWithCoinDialog to its inflated layout: the constructor fills
 * itemRootView and routes clicks on the root layout to onViewClickListenr, and unbind undoes both.
 * Both views are required, so a layout that lacks either id fails in the constructor rather than
 * later. unbind may be called only once.
 */
package com.game.ui.dialog;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class TimeThiefChargeWithCoinDialog_ViewBinding implements Unbinder {
    private TimeThiefChargeWithCoinDialog target;

    /**
     * Kept so unbind can remove the click listener set here.
     */
    private View rootLayoutView;

    public TimeThiefChargeWithCoinDialog_ViewBinding(TimeThiefChargeWithCoinDialog target, View source) {
        this.target = target;

        View view;
        target.itemRootView = Utils.findRequiredViewAsType(source, R.id.id_linear_root_view, "field 'itemRootView'", ViewGroup.class);
        view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onViewClickListenr'");
        rootLayoutView = view;
        // The debouncing listener lets a quick double tap reach the dialog only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickListenr(v);
            }
        });
    }

    @Override
    public void unbind() {
        TimeThiefChargeWithCoinDialog target = this.target;
        // A second unbind throws instead of passing silently, because the first call cleared
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemRootView = null;

        // Clearing the listener removes the view's reference back to the dialog.
        rootLayoutView.setOnClickListener(null);
        rootLayoutView = null;
    }
}
