/*
 * Binds the password fragment's five views by id and routes clicks on both the confirm view and
 * the show-password icon to the fragment's single onclick, which tells them apart by view id. Both
 * clickable views are kept in fields so unbind can remove their listeners after nulling the
 * fragment's fields. A missing or wrongly typed view throws during binding, and a second unbind
 * throws IllegalStateException.
 */
package com.game.ui.blackstreet.clone;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class CloneInputPwdFragment_ViewBinding implements Unbinder {
    private CloneInputPwdFragment target;
    /**
     * The two clickable views are held only so their listeners can be cleared in unbind.
     */
    private View viewConfirm;
    private View viewPasswordShow;

    public CloneInputPwdFragment_ViewBinding(final CloneInputPwdFragment target, View source) {
        this.target = target;

        target.inputPwd = Utils.findRequiredViewAsType(source, R.id.id_input_pwd, "field 'inputPwd'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.id_confirm, "field 'confirmView' and method 'onclick'");
        target.confirmView = Utils.castView(view, R.id.id_confirm, "field 'confirmView'", TextView.class);
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // The description string is used only in the exception message if this id is missing from
        // the layout.
        view = Utils.findRequiredView(source, R.id.id_phone_verification_password_show_iv, "field 'passwordShowIv' and method 'onclick'");
        target.passwordShowIv = Utils.castView(view, R.id.id_phone_verification_password_show_iv, "field 'passwordShowIv'", ImageView.class);
        viewPasswordShow = view;
        // Each view gets its own debouncing listener, so a quick tap on one view does not block
        // the other.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.id_progress, "field 'progressBar'", ProgressBar.class);
        target.inputTipsTv = Utils.findRequiredViewAsType(source, R.id.id_input_tips_tv, "field 'inputTipsTv'", TextView.class);
    }

    @Override
    public void unbind() {
        CloneInputPwdFragment target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.inputPwd = null;
        target.confirmView = null;
        target.passwordShowIv = null;
        target.progressBar = null;
        target.inputTipsTv = null;

        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
        viewPasswordShow.setOnClickListener(null);
        viewPasswordShow = null;
    }
}
