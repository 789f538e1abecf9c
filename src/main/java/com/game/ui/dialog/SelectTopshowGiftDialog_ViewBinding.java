/*
 * Binds SelectTopshowGiftDialog's title text and gift list from the inflated layout and clears
 * both fields on unbind. Binding fails with an exception if either id is missing from the layout.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;

import widget.md.view.swiperefresh.ExtendRecyclerView;

public class SelectTopshowGiftDialog_ViewBinding implements Unbinder {
    private SelectTopshowGiftDialog target;

    public SelectTopshowGiftDialog_ViewBinding(SelectTopshowGiftDialog target, View source) {
        this.target = target;

        target.selectTitle = Utils.findRequiredViewAsType(source, R.id.id_select_title, "field 'selectTitle'", TextView.class);
        target.extendRecycleView = Utils.findRequiredViewAsType(source, R.id.id_topshow_list, "field 'extendRecycleView'", ExtendRecyclerView.class);
    }

    @Override
    public void unbind() {
        SelectTopshowGiftDialog target = this.target;
        // Unbinding twice throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.selectTitle = null;
        target.extendRecycleView = null;
    }
}
