/*
 * Binds VipShopActivity's commonToolbar field from the given view and sets it to null on unbind.
 */
package com.game.ui.profile;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;

import widget.md.view.layout.CommonToolbar;

public class VipShopActivity_ViewBinding implements Unbinder {

    private VipShopActivity target;

    public VipShopActivity_ViewBinding(VipShopActivity target, View source) {
        this.target = target;

        target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
    }

    @Override
    public void unbind() {
        VipShopActivity target = this.target;
        // Guards against unbinding twice: the second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonToolbar = null;
    }
}
