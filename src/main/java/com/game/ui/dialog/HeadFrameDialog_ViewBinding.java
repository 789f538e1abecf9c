/*
 * Binds HeadFrameDialog's RecyclerView field and routes taps on the root layout to its onClick
 * through a debounced listener. unbind clears the field and the listener once and throws if it is
 * called again.
 */
package com.game.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class HeadFrameDialog_ViewBinding implements Unbinder {
    private HeadFrameDialog target;
    /**
     * Held only so that unbind can remove the listener; the dialog has no field for this view.
     */
    private View viewRootLayout;

    public HeadFrameDialog_ViewBinding(final HeadFrameDialog target, View source) {
        this.target = target;
        target.headframeRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_headframe_recycler, "field 'headframeRecyclerView'", RecyclerView.class);
        View viewRootLayout = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onClick'");
        this.viewRootLayout = viewRootLayout;
        viewRootLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        HeadFrameDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.headframeRecyclerView = null;
        // Removing the listener ends the anonymous listener's hold on target.
        this.viewRootLayout.setOnClickListener(null);
        this.viewRootLayout = null;
    }
}
