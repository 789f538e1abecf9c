/*
 * Connects a KillIdentityIntroDialog to its layout by storing four views in its fields. Both the
 * close icon and the root layout are wired to call onViewClick. unbind clears the fields and both
 * listeners, and a second call throws.
 */
package com.game.ui.dialog.room;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class KillIdentityIntroDialog_ViewBinding implements Unbinder {
    private KillIdentityIntroDialog target;
    /**
     * Neither the close icon nor the root layout is a field of the dialog, so both are kept here
     * so that unbind can remove their listeners.
     */
    private View closeIvView;
    private View rootLayoutView;

    public KillIdentityIntroDialog_ViewBinding(final KillIdentityIntroDialog target, View source) {
        this.target = target;
        target.identityTitleTv = Utils.findRequiredViewAsType(source, R.id.id_kill_identity_title_tv, "field 'identityTitleTv'", TextView.class);
        target.identityIv = Utils.findRequiredViewAsType(source, R.id.id_kill_identity_iv, "field 'identityIv'", ImageView.class);
        // The AsType lookup requires an ImageView here, despite the Tv suffix on the field name,
        // or binding throws.
        target.identityTv = Utils.findRequiredViewAsType(source, R.id.id_kill_identity_tv, "field 'identityTv'", ImageView.class);
        target.identityDescTv = Utils.findRequiredViewAsType(source, R.id.id_kill_identity_desc_tv, "field 'identityDescTv'", TextView.class);
        // Each required lookup throws an IllegalStateException carrying this description when the
        // id is absent.
        View closeView = Utils.findRequiredView(source, R.id.id_kill_close_iv, "method 'onViewClick'");
        this.closeIvView = closeView;
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick();
            }
        });
        // A second debounced listener calls the same method, so a tap anywhere on the root also
        // dismisses.
        View rootView = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onViewClick'");
        this.rootLayoutView = rootView;
        rootView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick();
            }
        });
    }

    @Override
    public void unbind() {
        // A null target means unbind already ran, so the call ends in the exception below.
        KillIdentityIntroDialog target = this.target;
        if (target != null) {
            this.target = null;
            target.identityTitleTv = null;
            target.identityIv = null;
            target.identityTv = null;
            target.identityDescTv = null;
            // Each clickable view has its listener removed, so neither keeps a reference to the
            // dialog.
            this.closeIvView.setOnClickListener(null);
            this.closeIvView = null;
            this.rootLayoutView.setOnClickListener(null);
            this.rootLayoutView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
