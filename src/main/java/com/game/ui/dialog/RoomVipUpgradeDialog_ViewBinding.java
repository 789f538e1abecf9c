/*
 * Binds RoomVipUpgradeDialog's views from the inflated layout and routes clicks on confirm, the
 * root layout and cancel to its onclick method; unbind reverses every assignment. Each lookup is
 * required, so a layout missing any of these ids fails at bind time with an exception naming the
 * field.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class RoomVipUpgradeDialog_ViewBinding implements Unbinder {
    /**
     * Set between construction and unbind; null afterwards marks the binding as cleared.
     */
    private RoomVipUpgradeDialog target;

    /**
     * The three clickable views are kept so unbind can remove their listeners.
     */
    private View confirmView;
    private View rootLayoutView;
    private View cancelView;

    public RoomVipUpgradeDialog_ViewBinding(RoomVipUpgradeDialog target, View source) {
        this.target = target;

        target.rechargeMoneyTv = Utils.findRequiredViewAsType(source, R.id.id_recharge_money, "field 'rechargeMoneyTv'", TextView.class);
        target.vipHeadframe = Utils.findRequiredViewAsType(source, R.id.id_vip_headframe, "field 'vipHeadframe'", ImageView.class);
        target.redNameTv = Utils.findRequiredViewAsType(source, R.id.id_red_name_tv, "field 'redNameTv'", TextView.class);
        target.vipFlagIv = Utils.findRequiredViewAsType(source, R.id.id_vip_flag_iv, "field 'vipFlagIv'", ImageView.class);
        target.getCoinsLinear = Utils.findRequiredViewAsType(source, R.id.id_get_coins_linear, "field 'getCoinsLinear'", LinearLayout.class);
        target.getCoinsTv = Utils.findRequiredViewAsType(source, R.id.id_get_coins_tv, "field 'getCoinsTv'", TextView.class);
        // Confirm is both a field and a click target, so it is found once, cast for the field and
        // given a listener.
        confirmView = Utils.findRequiredView(source, R.id.id_confirm_tv, "field 'confirmTv' and method 'onclick'");
        target.confirmTv = Utils.castView(confirmView, R.id.id_confirm_tv, "field 'confirmTv'", TextView.class);
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // dispatched, which limits double taps on confirm.
        confirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onclick(view);
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.id_progress_view, "field 'progressBar'", ProgressBar.class);
        // The root layout has no field; it is bound only for its click, which onclick treats as a
        // dismissal.
        rootLayoutView = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onclick'");
        rootLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onclick(view);
            }
        });
        cancelView = Utils.findRequiredView(source, R.id.id_cancel, "method 'onclick'");
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onclick(view);
            }
        });
    }

    @Override
    public void unbind() {
        RoomVipUpgradeDialog target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rechargeMoneyTv = null;
        target.vipHeadframe = null;
        target.redNameTv = null;
        target.vipFlagIv = null;
        target.getCoinsLinear = null;
        target.getCoinsTv = null;
        target.confirmTv = null;
        target.progressBar = null;

        // Clearing the listeners drops the references from the views back to the dialog.
        confirmView.setOnClickListener(null);
        confirmView = null;
        rootLayoutView.setOnClickListener(null);
        rootLayoutView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
