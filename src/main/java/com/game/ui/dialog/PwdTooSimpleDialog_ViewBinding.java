/*
 * Connects two text views in a PwdTooSimpleDialog's layout to the dialog's onClick and later
 * disconnects them. The constructor looks up each view by id and attaches a debouncing listener.
 * unbind must then be called exactly once, after which the dialog and both views are released.
 */
package com.game.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class PwdTooSimpleDialog_ViewBinding implements Unbinder {
    private PwdTooSimpleDialog target;
    private View changePwdView;
    private View justUseThisView;

    public PwdTooSimpleDialog_ViewBinding(final PwdTooSimpleDialog target, View source) {
        this.target = target;
        // If the layout lacks this id, the lookup fails at once with an exception that names the
        // onClick method.
        View justUseThis = Utils.findRequiredView(source, R.id.id_just_use_this_text, "method 'onClick'");
        this.justUseThisView = justUseThis;
        justUseThis.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View changePwd = Utils.findRequiredView(source, R.id.id_change_pwd_text, "method 'onClick'");
        this.changePwdView = changePwd;
        changePwd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, so each binding is cleared only once.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        this.justUseThisView.setOnClickListener(null);
        this.justUseThisView = null;
        this.changePwdView.setOnClickListener(null);
        this.changePwdView = null;
    }
}
