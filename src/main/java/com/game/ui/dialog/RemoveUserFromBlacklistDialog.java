/*
 * Confirmation dialog for taking a user off the blacklist. The remove button posts the user id as
 * an event and closes the dialog, while cancel or a tap on the root layout just closes it. The id
 * is kept both in a field and in the fragment arguments.
 */
package com.game.ui.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.event.UserIdEvent;
import com.lanvalix.md.base.ui.BindingDialog;

public class RemoveUserFromBlacklistDialog extends BindingDialog {
    private long userId = 0;

    public static RemoveUserFromBlacklistDialog newInstance(FragmentManager fm, long userId) {
        RemoveUserFromBlacklistDialog dialog = new RemoveUserFromBlacklistDialog();
        dialog.userId = userId;
        Bundle args = new Bundle();
        args.putLong("userId", userId);
        dialog.setArguments(args);
        dialog.showDialog(fm);
        return dialog;
    }

    @OnClick({R.id.id_root_layout, R.id.id_confirm_cancel_text, R.id.id_confirm_remove_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_confirm_cancel_text /* 2131296928 */:
            case R.id.id_root_layout /* 2131298201 */:
                dismiss();
                return;
            case R.id.id_confirm_remove_text /* 2131296934 */:
                Bundle args = getArguments();
                // Reads the id from the arguments, which survive recreation, and falls back to the
                // field when there are no arguments or the key is absent.
                UserIdEvent.post(args != null ? args.getLong("userId", this.userId) : this.userId);
                dismiss();
                return;
            default:
                return;
        }
    }

    @Override
    public void initViews(View view) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.remove_user_from_blacklist_dialog;
    }
}
