/*
 * Asks whether to lift a block on a user. When initViews restores the values, a missing key falls
 * back to the current field value. initViews also posts DIALOG_SHOWN. Confirming removal sends the
 * user id in one of two ways chosen by fromServer: a CANCEL_BLOCK_USER socket event or a
 * UserIdEvent. Cancel and the backdrop only close the dialog.
 */
package com.game.ui.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.event.UserIdEvent;
import com.lanvalix.md.base.ui.BindingDialog;
import com.lanvalix.micosocket.SocketEventCenter;

public class CancelBlockUserTipsDialog extends BindingDialog {
    @BindView(R.id.id_title_text)
    View titleView;

    /**
     * A zero default only matters as the getLong fallback; the bundle value wins whenever it is
     * present.
     */
    private long userId;
    private boolean fromServer;

    /**
     * userId and fromServer are set before showing and kept in the arguments, which initViews
     * reads back, so a click can never see their defaults.
     */
    public static CancelBlockUserTipsDialog newInstance(FragmentManager fm, boolean fromServer, long userId) {
        CancelBlockUserTipsDialog dialog = new CancelBlockUserTipsDialog();
        dialog.userId = userId;
        dialog.fromServer = fromServer;
        Bundle args = new Bundle();
        args.putLong("user_id", userId);
        args.putBoolean("from_server", fromServer);
        dialog.setArguments(args);
        dialog.showDialog(fm);
        return dialog;
    }

    @Override
    public void initViews(View view) {
        // Arguments survive when the fragment is recreated, while plain fields are reset, which is
        // why the values are read back from the Bundle here.
        if (getArguments() != null) {
            userId = getArguments().getLong("user_id", userId);
            fromServer = getArguments().getBoolean("from_server", fromServer);
        }
        SocketEventCenter.getInstance().postEvent(SocketEventCenter.DIALOG_SHOWN);
    }

    @OnClick({R.id.id_root_layout, R.id.id_confirm_cancel_text, R.id.id_confirm_remove_text})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_root_layout:
            case R.id.id_confirm_cancel_text:
                // Cancel and backdrop fall through to the shared dismiss below without posting.
                break;
            case R.id.id_confirm_remove_text:
                if (fromServer) {
                    SocketEventCenter.getInstance().postEvent(SocketEventCenter.CANCEL_BLOCK_USER, userId);
                } else {
                    UserIdEvent.post(userId);
                }
                break;
            default:
                // Any other id returns early and leaves the dialog open.
                return;
        }
        // Reached only by the three listed ids.
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.cancel_block_user_tips_dialog;
    }

}
