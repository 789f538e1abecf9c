/*
 * Binds the confirm view of the lucky-match dialog to its onClick through a debounced listener,
 * and in unbind detaches that listener and drops both references.
 */
package com.game.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class LuckyMatchRunOutDialog_ViewBinding implements Unbinder {
    private LuckyMatchRunOutDialog target;
    private View confirmView;

    public LuckyMatchRunOutDialog_ViewBinding(final LuckyMatchRunOutDialog target, View source) {
        this.target = target;

        // Construction throws if the layout lacks the confirm id, so a binding never exists
        // without its listener.
        confirmView = Utils.findRequiredView(source, R.id.id_confirm_tv, "method 'onClick'");
        confirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        LuckyMatchRunOutDialog target = this.target;
        // A second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
