/*
 * Binds the fragment's pull-to-refresh list from the source hierarchy and nulls it on unbind. The
 * first unbind clears target, so a second call throws IllegalStateException.
 */
package com.game.pay.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.md.main.widget.PullRefreshLayout;

public class PayListFragment_ViewBinding implements Unbinder {
    private PayListFragment target;

    public PayListFragment_ViewBinding(PayListFragment target, View source) {
        this.target = target;

        // The lookup expects id_recycler_view to be a PullRefreshLayout in the inflated layout.
        target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_recycler_view, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    }

    @Override
    public void unbind() {
        PayListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pullRefreshLayout = null;
    }
}
