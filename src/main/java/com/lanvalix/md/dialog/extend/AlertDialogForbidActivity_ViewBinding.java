/*
 * Butter Knife view binding for the restriction notice. The constructor looks up the four text
 * views in the given layout, stores them in the activity's fields and routes clicks on the ok
 * button, close icon and root layout to onViewClickListener. The three clickable views are also
 * kept here so that unbind can detach their listeners after it clears the activity's fields.
 */
package com.lanvalix.md.dialog.extend;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class AlertDialogForbidActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, so a second unbind finds it null and throws.
     */
    private AlertDialogForbidActivity target;

    private View okView;
    private View closeIconView;
    private View rootView;

    public AlertDialogForbidActivity_ViewBinding(final AlertDialogForbidActivity target, View source) {
        this.target = target;

        // Required lookups throw when an id is missing from the layout, so a layout without one of
        // these views fails at bind time instead of later.
        target.userForbidContentTv = Utils.findRequiredViewAsType(source, R.id.id_game_user_forbid_content_tv, "field 'userForbidContentTv'", TextView.class);
        target.userForbidTimeTv = Utils.findRequiredViewAsType(source, R.id.id_game_user_forbid_time_tv, "field 'userForbidTimeTv'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.id_forbid_ok_view, "field 'clickBtnView' and method 'onViewClickListener'");
        target.clickBtnView = Utils.castView(view, R.id.id_forbid_ok_view, "field 'clickBtnView'", TextView.class);
        okView = view;
        // DebouncingOnClickListener drops taps that arrive right after one it has just handled, so
        // a fast double tap reaches the activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickListener(p0);
            }
        });
        target.forbidBottomDescTv = Utils.findRequiredViewAsType(source, R.id.id_forbid_desc_view, "field 'forbidBottomDescTv'", TextView.class);

        view = Utils.findRequiredView(source, R.id.id_game_close_iv, "method 'onViewClickListener'");
        closeIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickListener(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.root_layout, "method 'onViewClickListener'");
        rootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickListener(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AlertDialogForbidActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the activity's view references so it no longer holds views from the unbound
        // layout.
        target.userForbidContentTv = null;
        target.userForbidTimeTv = null;
        target.clickBtnView = null;
        target.forbidBottomDescTv = null;

        okView.setOnClickListener(null);
        okView = null;
        closeIconView.setOnClickListener(null);
        closeIconView = null;
        rootView.setOnClickListener(null);
        rootView = null;
    }
}
