/*
 * Connects CloneVerificationAccountContentFragment to its layout by binding only the recycler
 * view. There are no click bindings, so unbind just clears that one field, and a second call
 * throws.
 */
package com.game.ui.blackstreet.clone;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;

import widget.md.view.swiperefresh.ExtendRecyclerView;

public class CloneVerificationAccountContentFragment_ViewBinding implements Unbinder {
    private CloneVerificationAccountContentFragment target;

    public CloneVerificationAccountContentFragment_ViewBinding(CloneVerificationAccountContentFragment target, View source) {
        this.target = target;

        // The lookup fails if the id is missing or the view is not an ExtendRecyclerView.
        target.extendRecycleView = Utils.findRequiredViewAsType(source, R.id.id_recycler_view_pull, "field 'extendRecycleView'", ExtendRecyclerView.class);
    }

    @Override
    public void unbind() {
        CloneVerificationAccountContentFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.extendRecycleView = null;
    }
}
