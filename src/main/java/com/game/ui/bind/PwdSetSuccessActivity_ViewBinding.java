/*
 * Connects PwdSetSuccessActivity to its layout. It finds the three required views in source and
 * stores the Snapchat view in target.bindSnapView. Each view's clicks go through a
 * DebouncingOnClickListener to target.onClick. unbind undoes all of this once.
 */
package com.game.ui.bind;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class PwdSetSuccessActivity_ViewBinding implements Unbinder {
    private PwdSetSuccessActivity target;
    private View viewBoundBySnapchat;
    private View viewBoundByFb;
    private View viewBoundByPhone;

    public PwdSetSuccessActivity_ViewBinding(final PwdSetSuccessActivity target, View source) {
        this.target = target;

        View view;

        // findRequiredView throws when the id is missing, and the description string names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.id_bound_by_snapchat, "field 'bindSnapView' and method 'onClick'");
        target.bindSnapView = view;
        viewBoundBySnapchat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_bound_by_fb, "method 'onClick'");
        viewBoundByFb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_bound_by_phone, "method 'onClick'");
        viewBoundByPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        PwdSetSuccessActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bindSnapView = null;

        // Removing the listeners drops their references to the activity.
        viewBoundBySnapchat.setOnClickListener(null);
        viewBoundBySnapchat = null;
        viewBoundByFb.setOnClickListener(null);
        viewBoundByFb = null;
        viewBoundByPhone.setOnClickListener(null);
        viewBoundByPhone = null;


    }
}
