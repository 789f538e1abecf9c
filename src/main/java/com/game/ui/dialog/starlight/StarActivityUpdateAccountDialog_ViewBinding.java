/*
 * Binds the update-account dialog's five view fields from the inflated layout. It also routes taps
 * on the upgrade text, the cancel view and the root layout to the dialog's onClick. unbind clears
 * the fields and listeners, and a second unbind throws.
 */
package com.game.ui.dialog.starlight;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class StarActivityUpdateAccountDialog_ViewBinding implements Unbinder {
    private StarActivityUpdateAccountDialog target;

    private View view2131298534;
    private View view2131296827;
    private View view2131298201;

    public StarActivityUpdateAccountDialog_ViewBinding(final StarActivityUpdateAccountDialog target, View source) {
        this.target = target;

        View view;
        // Typed lookups throw when the id is missing or the view has a different class, so layout
        // mismatches surface when the dialog is bound.
        target.topidTv = Utils.findRequiredViewAsType(source, R.id.id_topid_text, "field 'topidTv'", TextView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'titleTv'", TextView.class);
        target.upgradeSuccessImg = Utils.findRequiredViewAsType(source, R.id.id_upgrade_success_img, "field 'upgradeSuccessImg'", ImageView.class);
        // The upgrade text serves as both field and click target, so it is looked up once, cast
        // for the field, and kept untyped for the listener.
        view = Utils.findRequiredView(source, R.id.id_upgrade_text, "field 'upgradeTv' and method 'onClick'");
        target.upgradeTv = Utils.castView(view, R.id.id_upgrade_text, "field 'upgradeTv'", TextView.class);
        view2131298534 = view;
        // Debouncing drops rapid repeat taps, which also limits duplicate upgrade requests from a
        // double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tipsTv = Utils.findRequiredViewAsType(source, R.id.id_tips_tv, "field 'tipsTv'", TextView.class);
        // The cancel view has a listener but no field in the dialog.
        view = Utils.findRequiredView(source, R.id.id_cancel_view, "method 'onClick'");
        view2131296827 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Taps on the root layout reach the same onClick, which dismisses for this id.
        view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onClick'");
        view2131298201 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reading target into a local lets the instance field be cleared first while the dialog's
        // fields are still reachable.
        StarActivityUpdateAccountDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The dialog's view fields are nulled so they no longer point at torn-down views.
        target.topidTv = null;
        target.titleTv = null;
        target.upgradeSuccessImg = null;
        target.upgradeTv = null;
        target.tipsTv = null;

        // Each listener is detached, then the stored view reference is dropped.
        view2131298534.setOnClickListener(null);
        view2131298534 = null;
        view2131296827.setOnClickListener(null);
        view2131296827 = null;
        view2131298201.setOnClickListener(null);
        view2131298201 = null;
    }
}
