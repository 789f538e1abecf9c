/*
 * Shows a dialog built from the blacklist_desc_dialog layout whose only action is to close:
 * newInstance creates and shows it, and a tap on the cancel text or the root layout dismisses it.
 */
package com.game.ui.dialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import com.game.friends.android.R;
import com.lanvalix.md.base.ui.BindingDialog;

public class BlacklistDescDialog extends BindingDialog {

    public static BlacklistDescDialog newInstance(FragmentManager fm) {
        BlacklistDescDialog dialog = new BlacklistDescDialog();
        dialog.showDialog(fm);
        return dialog;
    }

    @OnClick({R.id.id_confirm_cancel_text, R.id.id_root_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_confirm_cancel_text:
            case R.id.id_root_layout:
                dismiss();
                break;
        }
    }

    /**
     * Nothing to prepare; the layout is shown as inflated.
     */
    @Override
    public void initViews(View view) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.blacklist_desc_dialog;
    }
}
