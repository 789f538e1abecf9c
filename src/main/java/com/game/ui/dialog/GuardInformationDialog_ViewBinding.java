/*
 * Attaches a GuardInformationDialog to its layout. Five display views and the progress bar are
 * looked up and typed into the dialog's fields. The confirm, root-layout and cancel views get
 * debounced listeners that all call onViewClick. Of these three, only the confirm view is also
 * stored as a dialog field; the other two exist here solely as click targets. unbind reverses all
 * of this once, clearing fields and listeners.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class GuardInformationDialog_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind clears it first and throws if it is already null.
     */
    private GuardInformationDialog target;
    private View viewConfirm;
    private View viewRootLayout;
    private View viewCancel;

    public GuardInformationDialog_ViewBinding(final GuardInformationDialog target, View source) {
        this.target = target;
        target.weaponPriceTv = Utils.findRequiredViewAsType(source, R.id.id_weapon_price_tv, "field 'weaponPriceTv'", TextView.class);
        target.weaponHpTv = Utils.findRequiredViewAsType(source, R.id.id_weapon_hp_tv, "field 'weaponHpTv'", TextView.class);
        target.weaponDescTv = Utils.findRequiredViewAsType(source, R.id.id_weapon_desc_tv, "field 'weaponDescTv'", TextView.class);
        target.weaponLevelDescTv = Utils.findRequiredViewAsType(source, R.id.id_weapon_level_desc_tv, "field 'weaponLevelDescTv'", TextView.class);
        target.weaponIconIv = Utils.findRequiredViewAsType(source, R.id.id_weapon_icon_iv, "field 'weaponIconIv'", MicoImageView.class);
        // Looked up untyped so that the same View can be cast into confirmView and also kept in
        // viewConfirm for later listener removal.
        View viewConfirm = Utils.findRequiredView(source, R.id.id_confirm_view, "field 'confirmView' and method 'onViewClick'");
        target.confirmView = Utils.castView(viewConfirm, R.id.id_confirm_view, "field 'confirmView'", TextView.class);
        this.viewConfirm = viewConfirm;
        // Each listener forwards to onViewClick, which tells the three sources apart by id;
        // debouncing collapses quick repeated taps.
        viewConfirm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.id_progress_pb, "field 'progressBar'", ProgressBar.class);
        // Root layout and cancel have no dialog field, so their lookup descriptions name only the
        // method.
        View viewRootLayout = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onViewClick'");
        this.viewRootLayout = viewRootLayout;
        viewRootLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        View viewCancel = Utils.findRequiredView(source, R.id.id_report_reason_cancel, "method 'onViewClick'");
        this.viewCancel = viewCancel;
        viewCancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        GuardInformationDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.weaponPriceTv = null;
        target.weaponHpTv = null;
        target.weaponDescTv = null;
        target.weaponLevelDescTv = null;
        target.weaponIconIv = null;
        target.confirmView = null;
        target.progressBar = null;
        // Listeners are detached because each one captures target; left in place, they would keep
        // the dialog reachable from its views after unbind.
        this.viewConfirm.setOnClickListener(null);
        this.viewConfirm = null;
        this.viewRootLayout.setOnClickListener(null);
        this.viewRootLayout = null;
        this.viewCancel.setOnClickListener(null);
        this.viewCancel = null;
    }
}
