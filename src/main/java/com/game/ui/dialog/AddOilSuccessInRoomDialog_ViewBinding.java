/*
 * Binds AddOilSuccessInRoomDialog's RecyclerView field and sends root-layout clicks to its
 * onClick. unbind reverses both steps and may run only once.
 */
package com.game.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class AddOilSuccessInRoomDialog_ViewBinding implements Unbinder {
    private AddOilSuccessInRoomDialog target;
    private View rootLayoutView;

    public AddOilSuccessInRoomDialog_ViewBinding(final AddOilSuccessInRoomDialog target, View source) {
        this.target = target;
        View view;
        // Throws at bind time if the layout has no view with this id or if that view is not a
        // RecyclerView.
        target.recyclerSwipeLayout = Utils.findRequiredViewAsType(source, R.id.id_recycler_view, "field 'recyclerSwipeLayout'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onClick'");
        rootLayoutView = view;
        // The debouncing listener ignores rapid repeat taps before forwarding to the dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        AddOilSuccessInRoomDialog target = this.target;
        // Clearing target first makes any second unbind call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recyclerSwipeLayout = null;

        // Removing the click listener ends the root view's hold on the dialog.
        rootLayoutView.setOnClickListener(null);
        rootLayoutView = null;
    }
}
