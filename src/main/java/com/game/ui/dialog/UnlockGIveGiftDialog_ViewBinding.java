/*
 * Butter Knife binder for UnlockGIveGiftDialog. The constructor finds the flower-count text view
 * and the cancel and confirm views in the given root view. It stores the text view on the dialog
 * and sends clicks on both views to the dialog's onClick through debouncing listeners. unbind
 * clears the field and both listeners and may run only once; a second call throws
 * IllegalStateException.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class UnlockGIveGiftDialog_ViewBinding implements Unbinder {
    private UnlockGIveGiftDialog target;

    /**
     * These are kept so unbind can remove the listeners. Each listener captures the dialog, so
     * leaving it attached would keep the dialog reachable from the view.
     */
    private View cancelView;
    private View confirmView;

    public UnlockGIveGiftDialog_ViewBinding(final UnlockGIveGiftDialog target, View source) {
        this.target = target;

        View view;
        target.sendFlowerNumText = Utils.findRequiredViewAsType(source, R.id.id_send_flower_num_text, "field 'sendFlowerNumText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.id_cancel, "method 'onClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_confirm_tv, "method 'onClick'");
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        UnlockGIveGiftDialog target = this.target;
        // A null target means unbind already ran, so a repeated call fails here instead of
        // touching views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sendFlowerNumText = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
