/*
 * Binds a ReboundPromptDialog's checkbox and tip text fields from its layout, and routes clicks on
 * the root layout, cancel and confirm views to its onClick. The fields stay null until this
 * constructor has run, and both initViews and onClick read them. unbind reverses every assignment:
 * it nulls the dialog's two view fields and detaches the three listeners so the views no longer
 * reach the dialog.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class ReboundPromptDialog_ViewBinding implements Unbinder {
    private ReboundPromptDialog target;
    private View cancelView;
    private View confirmView;
    private View rootLayoutView;

    public ReboundPromptDialog_ViewBinding(final ReboundPromptDialog target, View source) {
        this.target = target;
        // Each lookup throws if the id is absent or the view is not of the expected type; the
        // quoted text names the field in that error.
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.id_checkbox_view, "field 'checkBox'", CheckBox.class);
        target.beingKickedTips = Utils.findRequiredViewAsType(source, R.id.id_being_kicked_tips, "field 'beingKickedTips'", TextView.class);
        View rootLayout = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onClick'");
        this.rootLayoutView = rootLayout;
        // The debouncing listener drops quick repeat taps before they reach onClick.
        rootLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View cancel = Utils.findRequiredView(source, R.id.id_cancel, "method 'onClick'");
        this.cancelView = cancel;
        cancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View confirm = Utils.findRequiredView(source, R.id.id_confirm_view, "method 'onClick'");
        this.confirmView = confirm;
        confirm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ReboundPromptDialog target = this.target;
        // Guards against a second unbind, which would otherwise touch references that are already
        // null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.checkBox = null;
        target.beingKickedTips = null;
        this.rootLayoutView.setOnClickListener(null);
        this.rootLayoutView = null;
        this.cancelView.setOnClickListener(null);
        this.cancelView = null;
        this.confirmView.setOnClickListener(null);
        this.confirmView = null;
    }
}
