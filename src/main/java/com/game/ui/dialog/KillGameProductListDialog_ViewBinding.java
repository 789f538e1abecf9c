/*
 * Wires a product-list dialog to its layout. The constructor finds four views in source and writes
 * them straight into the dialog's fields. It also attaches debounced click listeners to the
 * add-coin and cancel views, and both forward to the dialog's single onClick. unbind undoes all of
 * this by clearing those fields and listeners, and it may run only once per binding.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.md.main.widget.PullRefreshLayout;

import widget.md.view.swiperefresh.ExtendRecyclerView;

public class KillGameProductListDialog_ViewBinding implements Unbinder {
    private KillGameProductListDialog target;
    private View addCoinView;
    private View cancelView;

    /**
     * Each lookup throws if its id is absent from source, naming the quoted field or method in the
     * message, so the layout must contain all six ids.
     */
    public KillGameProductListDialog_ViewBinding(final KillGameProductListDialog target, View source) {
        this.target = target;

        target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_recycler_view_pull, "field 'pullRefreshLayout'", PullRefreshLayout.class);
        target.extendRecycleView = Utils.findRequiredViewAsType(source, R.id.id_recycler_view, "field 'extendRecycleView'", ExtendRecyclerView.class);
        target.failedView = Utils.findRequiredView(source, R.id.id_load_failed_view, "field 'failedView'");
        target.coinsNumTv = Utils.findRequiredViewAsType(source, R.id.id_coins_num_text, "field 'coinsNumTv'", TextView.class);
        addCoinView = Utils.findRequiredView(source, R.id.id_add_coin_img, "method 'onClick'");
        // The debouncing listener ignores repeat clicks that arrive before the previous one has
        // finished being handled.
        addCoinView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        cancelView = Utils.findRequiredView(source, R.id.id_cancel, "method 'onClick'");
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        KillGameProductListDialog target = this.target;
        // Because this.target is cleared on the first call, a second unbind finds null and throws
        // instead of repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pullRefreshLayout = null;
        target.extendRecycleView = null;
        target.failedView = null;
        target.coinsNumTv = null;

        addCoinView.setOnClickListener(null);
        addCoinView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
