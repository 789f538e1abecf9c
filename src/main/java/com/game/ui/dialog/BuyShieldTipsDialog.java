/*
 * Confirmation dialog shown before buying a shield. It posts a DIALOG_SHOWN socket event when its
 * views are set up. On confirm it dismisses and posts BUY_SHIELD_CONFIRM, while backdrop and
 * cancel only dismiss. The fullScreen flag, set by newInstance before showDialog, makes
 * onCreateView hide the virtual buttons on the dialog's window.
 */
package com.game.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.lanvalix.md.base.ui.FullScreenDialog;
import com.lanvalix.micosocket.SocketEventCenter;

import org.cocos2dx.lib.CocosWindowUtils;

public class BuyShieldTipsDialog extends FullScreenDialog {
    @BindView(R.id.id_confirm_view)
    View confirmView;

    /**
     * Read in onCreateView. When false, the window's buttons are left unchanged.
     */
    protected boolean fullScreen = false;


    public static BuyShieldTipsDialog newInstance(FragmentManager fm, boolean fullScreen) {
        BuyShieldTipsDialog dialog = new BuyShieldTipsDialog();
        dialog.fullScreen = fullScreen;
        dialog.showDialog(fm);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.buy_shield_tips_dialog;
    }

    @Override
    public void initViews(View view) {
        SocketEventCenter.getInstance().postEvent(SocketEventCenter.DIALOG_SHOWN);
    }

    @OnClick({R.id.id_root_layout, R.id.id_report_reason_cancel, R.id.id_confirm_view})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_root_layout:
            case R.id.id_report_reason_cancel:
                dismiss();
                break;
            case R.id.id_confirm_view:
                dismiss();
                // Posted after dismiss, so any listener reacting to the confirmation runs while
                // this dialog is already closing.
                SocketEventCenter.getInstance().postEvent(SocketEventCenter.BUY_SHIELD_CONFIRM);
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The dialog and its window already exist here, because DialogFragment creates them before
        // onCreateView. Hiding therefore happens before the content view is inflated.
        if (fullScreen) {
            CocosWindowUtils.hideVirtualButton(this.getDialog().getWindow());
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
