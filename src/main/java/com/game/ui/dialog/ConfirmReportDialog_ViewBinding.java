/*
 * Connects a ConfirmReportDialog to its inflated view. The constructor finds each required id
 * under source, stores the views in the dialog's fields, and attaches debouncing listeners that
 * forward taps on the block and cancel views to the dialog's onClick. unbind reverses all of this
 * and may run only once per binding.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class ConfirmReportDialog_ViewBinding implements Unbinder {
    private ConfirmReportDialog target;

    /**
     * The two click views are kept here so unbind can detach their listeners. cancelView has no
     * matching field on the dialog.
     */
    private View blockView;
    private View cancelView;

    public ConfirmReportDialog_ViewBinding(final ConfirmReportDialog target, View source) {
        this.target = target;

        View view;
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'titleTv'", TextView.class);
        target.tipsTv = Utils.findRequiredViewAsType(source, R.id.id_tips_tv, "field 'tipsTv'", TextView.class);
        target.avatarImg = Utils.findRequiredViewAsType(source, R.id.user_avatar_img, "field 'avatarImg'", MicoImageView.class);
        target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
        // The block view is both a field and a click target, so it is found once and then cast.
        // The description names both uses for the error raised when the id is missing from the
        // layout.
        view = Utils.findRequiredView(source, R.id.id_block_view, "field 'blockTv' and method 'onClick'");
        target.blockTv = Utils.castView(view, R.id.id_block_view, "field 'blockTv'", TextView.class);
        blockView = view;
        // The debouncing listener drops rapid repeat taps, so a double tap does not run onClick
        // twice and post the report event twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_cancel_view, "method 'onClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // target is nulled before anything else is cleared, so a second unbind call hits the null
        // check and throws instead of clearing twice.
        ConfirmReportDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.tipsTv = null;
        target.avatarImg = null;
        target.userNameTv = null;
        target.blockTv = null;

        // Removing the listeners drops the anonymous classes that hold target, so the views no
        // longer keep the dialog reachable.
        blockView.setOnClickListener(null);
        blockView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
