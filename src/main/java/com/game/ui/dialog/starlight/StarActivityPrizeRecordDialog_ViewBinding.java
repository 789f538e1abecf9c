/*
 * Binds the refresh layout into StarActivityPrizeRecordDialog and sends clicks on the cancel view
 * and the root layout to its onClick through debouncing listeners. Both click views are kept so
 * unbind can detach their listeners.
 */
package com.game.ui.dialog.starlight;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.md.main.widget.PullRefreshLayout;

public class StarActivityPrizeRecordDialog_ViewBinding implements Unbinder {
    private StarActivityPrizeRecordDialog target;

    private View cancelView;
    private View rootLayoutView;

    public StarActivityPrizeRecordDialog_ViewBinding(StarActivityPrizeRecordDialog target,
                                                     View source) {
        this.target = target;

        View view;
        target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_refresh_layout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.id_cancel_view, "method 'onClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onClick'");
        rootLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Works once: a second call throws IllegalStateException. Clearing pullRefreshLayout here is
     * what the dialog's result handler checks before it touches the list.
     */
    @Override
    public void unbind() {
        StarActivityPrizeRecordDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pullRefreshLayout = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        rootLayoutView.setOnClickListener(null);
        rootLayoutView = null;
    }
}
