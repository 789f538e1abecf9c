/*
 * Binds a RemindVipUpdateDialog's upgrade text and two image fields from its layout, and sends
 * taps on the root layout, cancel and confirm views to its onViewClickListener. initViews reads
 * those fields, so they are null until this constructor has run. unbind, allowed only once, nulls
 * the three fields and detaches the three listeners so the views stop calling the dialog.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class RemindVipUpdateDialog_ViewBinding implements Unbinder {
    private RemindVipUpdateDialog target;
    private View cancelView;
    private View confirmView;
    private View rootLayoutView;

    public RemindVipUpdateDialog_ViewBinding(final RemindVipUpdateDialog target, View source) {
        this.target = target;
        // A missing id or a wrong view type throws, with the quoted field name in the message.
        target.vipUpgradeTv = Utils.findRequiredViewAsType(source, R.id.id_vip_upgrade_tv, "field 'vipUpgradeTv'", TextView.class);
        target.vipHeadRingIv = Utils.findRequiredViewAsType(source, R.id.id_vip_head_ring, "field 'vipHeadRingIv'", ImageView.class);
        target.vipFlagIv = Utils.findRequiredViewAsType(source, R.id.id_vip_flag, "field 'vipFlagIv'", ImageView.class);
        View rootLayout = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onViewClickListener'");
        this.rootLayoutView = rootLayout;
        // All three click targets share one handler, which tells them apart by view id.
        rootLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickListener(v);
            }
        });
        View cancel = Utils.findRequiredView(source, R.id.id_cancel, "method 'onViewClickListener'");
        this.cancelView = cancel;
        cancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickListener(v);
            }
        });
        View confirm = Utils.findRequiredView(source, R.id.id_confirm_view, "method 'onViewClickListener'");
        this.confirmView = confirm;
        confirm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickListener(v);
            }
        });
    }

    @Override
    public void unbind() {
        RemindVipUpdateDialog target = this.target;
        // A second call throws rather than touching views that are already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.vipUpgradeTv = null;
        target.vipHeadRingIv = null;
        target.vipFlagIv = null;
        // Each listener is removed before its reference is dropped, so the views no longer hold
        // the dialog through it.
        this.rootLayoutView.setOnClickListener(null);
        this.rootLayoutView = null;
        this.cancelView.setOnClickListener(null);
        this.cancelView = null;
        this.confirmView.setOnClickListener(null);
        this.confirmView = null;
    }
}
