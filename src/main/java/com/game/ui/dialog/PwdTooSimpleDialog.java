/*
 * Offers a choice between changing the password and using it as is, and reports that choice
 * through LoadingEvent. Changing posts true and keeping posts false, and both close the dialog.
 * open creates the dialog and shows it.
 */
package com.game.ui.dialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.event.LoadingEvent;
import com.lanvalix.md.base.ui.BindingDialog;

public class PwdTooSimpleDialog extends BindingDialog {

    public static PwdTooSimpleDialog open(FragmentManager fragmentManager) {
        PwdTooSimpleDialog pwdTooSimpleDialog = new PwdTooSimpleDialog();
        pwdTooSimpleDialog.showDialog(fragmentManager);
        return pwdTooSimpleDialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pwd_too_simple;
    }

    @Override
    public void initViews(View view) {

    }

    @OnClick({R.id.id_change_pwd_text, R.id.id_just_use_this_text})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_change_pwd_text:
                // The boolean is the only thing that tells subscribers which button was tapped:
                // true for change, false for keep.
                LoadingEvent.post(true);
                dismiss();
                break;
            case R.id.id_just_use_this_text:
                LoadingEvent.post(false);
                dismiss();
                break;
        }
    }
}
