/*
 * Binds the phone-input fragment's views from its inflated layout, sends clicks on the confirm
 * view to the fragment's onclick, and clears those references again in unbind. The constructor
 * looks up each view by id; it throws if a view is missing or has the wrong type. It also keeps
 * the confirm view so that unbind can remove its listener later. unbind works only once, and a
 * second call throws.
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

public class CloneInputPhoneFragment_ViewBinding implements Unbinder {
    private CloneInputPhoneFragment target;
    /**
     * Kept only so unbind can detach the click listener after the fragment's own confirmView field
     * has been nulled.
     */
    private View viewConfirm;

    public CloneInputPhoneFragment_ViewBinding(final CloneInputPhoneFragment target, View source) {
        this.target = target;

        target.inputPhone = Utils.findRequiredViewAsType(source, R.id.id_input_phone, "field 'inputPhone'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.id_confirm, "field 'confirmView' and method 'onclick'");
        target.confirmView = Utils.castView(view, R.id.id_confirm, "field 'confirmView'", TextView.class);
        viewConfirm = view;
        // DebouncingOnClickListener drops a click that comes right after another, so a fast double
        // tap calls onclick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.id_progress, "field 'progressBar'", ProgressBar.class);
        target.inputTipsTv = Utils.findRequiredViewAsType(source, R.id.id_input_tips_tv, "field 'inputTipsTv'", TextView.class);
        target.phoneAreaCodeTv = Utils.findRequiredViewAsType(source, R.id.id_phone_area_code_tv, "field 'phoneAreaCodeTv'", TextView.class);
        target.phoneAreaCodeIv = Utils.findRequiredViewAsType(source, R.id.id_phone_area_code_iv, "field 'phoneAreaCodeIv'", ImageView.class);
    }

    @Override
    public void unbind() {
        CloneInputPhoneFragment target = this.target;
        // A null target marks bindings that were already released, so a repeated unbind fails
        // loudly instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.inputPhone = null;
        target.confirmView = null;
        target.progressBar = null;
        target.inputTipsTv = null;
        target.phoneAreaCodeTv = null;
        target.phoneAreaCodeIv = null;

        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
