/*
 * Connects BindAccountTipsDialog's tip text field and its onClick handler to the inflated layout.
 * The cancel and OK views get debouncing listeners that forward the tapped view to target.onClick,
 * and unbind() reverses all of it.
 */
package com.game.ui.dialog.account;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class BindAccountTipsDialog_ViewBinding implements Unbinder {
    private BindAccountTipsDialog target;

    private View viewCancelText;

    private View viewOkText;

    public BindAccountTipsDialog_ViewBinding(BindAccountTipsDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming tipsText, if the id is absent or the view is not a
        // TextView.
        target.tipsText = Utils.findRequiredViewAsType(source, R.id.id_tips_text, "field 'tipsText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.id_cancel_text, "method 'onClick'");
        viewCancelText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_ok_text, "method 'onClick'");
        viewOkText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BindAccountTipsDialog target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tipsText = null;

        // Removing the listeners stops the views from holding the dialog.
        viewCancelText.setOnClickListener(null);
        viewCancelText = null;
        viewOkText.setOnClickListener(null);
        viewOkText = null;
    }
}
