/*
 * Connects AccountBindedTipsDialog's tip text field and its onClick handler to views in the
 * inflated layout, and unbind() reverses this. The backdrop and the OK view each get a debouncing
 * click listener that forwards the tapped view to target.onClick, which switches on its id.
 */
package com.game.ui.dialog.account;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class AccountBindedTipsDialog_ViewBinding implements Unbinder {
    private AccountBindedTipsDialog target;

    private View viewRootLayout;

    private View viewClickOk;

    public AccountBindedTipsDialog_ViewBinding(AccountBindedTipsDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws with a message naming the field when the id is missing or
        // the view is not a TextView.
        target.bindedTipsTv = Utils.findRequiredViewAsType(source, R.id.id_content_tips_tv, "field 'bindedTipsTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onClick'");
        viewRootLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_click_ok_view, "method 'onClick'");
        viewClickOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AccountBindedTipsDialog target = this.target;
        // A second unbind throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bindedTipsTv = null;

        // Removing the listeners drops the views' references to the dialog.
        viewRootLayout.setOnClickListener(null);
        viewRootLayout = null;
        viewClickOk.setOnClickListener(null);
        viewClickOk = null;
    }
}
