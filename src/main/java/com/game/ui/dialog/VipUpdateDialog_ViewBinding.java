/*
 * Connects a VipUpdateDialog to its inflated layout. The constructor looks up each required view
 * by id and stores it in the dialog's matching field. It also routes clicks on the root layout and
 * the confirm view to onViewClickListener through debouncing listeners. unbind reverses this by
 * clearing the fields and the listeners, and it may be called only once per binding.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class VipUpdateDialog_ViewBinding implements Unbinder {
    private VipUpdateDialog target;

    /**
     * Kept only so unbind can detach the click listener from the same view it was set on.
     */
    private View view2131298201;
    private View view2131296937;

    public VipUpdateDialog_ViewBinding(VipUpdateDialog target, View source) {
        this.target = target;

        target.headRingIv = Utils.findRequiredViewAsType(source, R.id.id_header_ring_iv, "field 'headRingIv'", ImageView.class);
        target.headIv = Utils.findRequiredViewAsType(source, R.id.id_header_iv, "field 'headIv'", MicoImageView.class);
        target.vipUpgradeTv = Utils.findRequiredViewAsType(source, R.id.id_vip_upgrade_tv, "field 'vipUpgradeTv'", TextView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.id_name_text, "field 'nameTv'", TextView.class);
        target.vipFlagIv = Utils.findRequiredViewAsType(source, R.id.id_vip_flag_iv, "field 'vipFlagIv'", ImageView.class);
        View view;
        // findRequiredView fails with an error that includes the description string if the layout
        // lacks this id.
        view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onViewClickListener'");
        view2131298201 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickListener(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_confirm_view, "method 'onViewClickListener'");
        view2131296937 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickListener(p0);
            }
        });
    }

    @Override
    public void unbind() {
        VipUpdateDialog target = this.target;
        // A second unbind finds target already nulled and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headRingIv = null;
        target.headIv = null;
        target.vipUpgradeTv = null;
        target.nameTv = null;
        target.vipFlagIv = null;

        // Listeners are removed so the views no longer call back into the released dialog.
        view2131298201.setOnClickListener(null);
        view2131298201 = null;
        view2131296937.setOnClickListener(null);
        view2131296937 = null;
    }
}
