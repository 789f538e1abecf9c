/*
 * Asks the user to confirm blocking another user. On confirm it posts a UserIdEvent with that
 * user's id and dismisses; cancel or a tap on the root layout dismisses without posting.
 * newInstance stores the id in a field and in the arguments bundle, and initViews reloads the
 * field from the arguments, so the id survives the fragment being recreated from its arguments.
 */
package com.game.ui.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.event.UserIdEvent;
import com.lanvalix.md.base.ui.BindingDialog;

public class BlockUserTipsDialog extends BindingDialog {
    /**
     * Set by newInstance before the dialog is shown and read back from the arguments in initViews;
     * it is the value the block button posts.
     */
    private long blockedUserId;

    public static BlockUserTipsDialog newInstance(FragmentManager fm, long blockedUserId) {
        BlockUserTipsDialog dialog = new BlockUserTipsDialog();
        dialog.blockedUserId = blockedUserId;
        Bundle args = new Bundle();
        // This key has to match the one read in initViews.
        args.putLong("blocked_user_id", blockedUserId);
        dialog.setArguments(args);
        dialog.showDialog(fm);
        return dialog;
    }

    @OnClick({R.id.id_confirm_cancel_text, R.id.id_root_layout, R.id.id_confirm_block_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_confirm_cancel_text:
            case R.id.id_root_layout:
                dismiss();
                break;
            case R.id.id_confirm_block_text:
                // Posts the field value, which initViews has already reloaded from the arguments.
                UserIdEvent.post(blockedUserId);
                dismiss();
                break;
        }
    }

    @Override
    public void initViews(View view) {
        if (getArguments() != null) {
            // The current field value is the default, so if the key is missing the id set by
            // newInstance is kept.
            blockedUserId = getArguments().getLong("blocked_user_id", blockedUserId);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.block_user_tips_dialog;
    }
}
