/*
 * Shows a logout confirmation dialog where tapping either the cancel or the ok view runs the same
 * logout path.
 */
package com.game.ui.dialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import com.game.friends.android.R;
import com.lanvalix.api.AuthApi;
import com.lanvalix.session.logout.LogoutHelper;
import com.lanvalix.md.base.ui.BindingDialog;

public class LogOutTipsDialog extends BindingDialog {

    public static LogOutTipsDialog show(FragmentManager manager) {
        LogOutTipsDialog dialog = new LogOutTipsDialog();
        dialog.showDialog(manager);
        return dialog;
    }

    @Override
    public void initViews(View view) {
    }
    @Override
    public int getLayoutId() {
        return R.layout.dialog_logout_tips;
    }

    @OnClick({R.id.id_cancel, R.id.id_ok_text})
    public void onClick(View v) {
        if (v.getId() == R.id.id_cancel || v.getId() == R.id.id_ok_text) {
            logout();
        }
    }

    /**
     * The auth call runs first, and then the helper receives getActivity(), which is null once the
     * fragment is detached, so this should run while the dialog is still attached.
     */
    private void logout() {
        AuthApi.loginPhoneDefault();
        LogoutHelper.logout(getActivity(), true);
    }
}
