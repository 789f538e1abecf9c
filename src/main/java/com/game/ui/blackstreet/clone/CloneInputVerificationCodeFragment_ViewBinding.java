/*
 * Looks up the verification code fragment's five views by id and assigns them to its fields;
 * unbind nulls them again. No click listeners are set here, since the fragment attaches its own. A
 * missing or wrongly typed view throws during binding, and a second unbind throws
 * IllegalStateException.
 */
package com.game.ui.blackstreet.clone;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class CloneInputVerificationCodeFragment_ViewBinding implements Unbinder {
    private CloneInputVerificationCodeFragment target;

    public CloneInputVerificationCodeFragment_ViewBinding(CloneInputVerificationCodeFragment target, View source) {
        this.target = target;

        target.phoneNumTv = Utils.findRequiredViewAsType(source, R.id.id_phone_phone_num_tv, "field 'phoneNumTv'", TextView.class);
        // This view must be a ViewGroup because the fragment walks its children to display each
        // digit.
        target.verificationRootView = Utils.findRequiredViewAsType(source, R.id.id_phone_verification_root_view, "field 'verificationRootView'", ViewGroup.class);
        target.sendCodeTv = Utils.findRequiredViewAsType(source, R.id.id_phone_verification_send_code_tv, "field 'sendCodeTv'", TextView.class);
        target.nextStepView = Utils.findRequiredViewAsType(source, R.id.id_phone_next, "field 'nextStepView'", TextView.class);
        target.verificationEt = Utils.findRequiredViewAsType(source, R.id.id_phone_verification_et, "field 'verificationEt'", EditText.class);
    }

    @Override
    public void unbind() {
        CloneInputVerificationCodeFragment target = this.target;
        // A null target means the bindings were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.phoneNumTv = null;
        target.verificationRootView = null;
        target.sendCodeTv = null;
        target.nextStepView = null;
        target.verificationEt = null;
    }
}
