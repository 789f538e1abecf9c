/*
 * Binds BackTimeSuccessDialog's four text fields and sends clicks from three views into its single
 * onClick, which tells them apart by id. unbind clears the fields and removes all three listeners;
 * it can run only once.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class BackTimeSuccessDialog_ViewBinding implements Unbinder {
    private BackTimeSuccessDialog target;
    private View confirmView;
    private View rootLayoutView;
    private View closeView;

    public BackTimeSuccessDialog_ViewBinding(final BackTimeSuccessDialog target, View source) {
        this.target = target;
        View view;
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_back_time_title_tv, "field 'titleTv'", TextView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.id_name_tv, "field 'nameTv'", TextView.class);
        target.beFriendTv = Utils.findRequiredViewAsType(source, R.id.id_be_friend_tv, "field 'beFriendTv'", TextView.class);
        // The confirm view is both a field and a click target, so it is looked up once and then
        // cast.
        view = Utils.findRequiredView(source, R.id.id_confirm_tv, "field 'confirmTv' and method 'onClick'");
        // castView throws if the view found is not a TextView.
        target.confirmTv = Utils.castView(view, R.id.id_confirm_tv, "field 'confirmTv'", TextView.class);
        confirmView = view;
        // Each listener debounces rapid taps before forwarding the view, so onClick can switch on
        // its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The root layout is a click target only, with no field, so its view is kept only to
        // remove the listener later.
        view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onClick'");
        rootLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The close view likewise has no field and is kept only for unbind.
        view = Utils.findRequiredView(source, R.id.id_close_view, "method 'onClick'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        BackTimeSuccessDialog target = this.target;
        // Clearing this.target before the fields makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.titleTv = null;
        target.nameTv = null;
        target.beFriendTv = null;
        target.confirmTv = null;

        // Every listener registered in the constructor is removed here, one per click view.
        confirmView.setOnClickListener(null);
        confirmView = null;
        rootLayoutView.setOnClickListener(null);
        rootLayoutView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
