/*
 * Confirms whether to leave a recharge flow. The static showDialog stores whether closing should
 * finish the host activity, the full-screen and navigation-bar options and the payment dialog it
 * was opened over, then shows itself. Refusing posts a recharge-not-enough event and a
 * refuse-recharge socket event, may show a not-enough-coins toast, dismisses the payment dialog
 * and then this one, finishing the activity if configured. Continuing, tapping the root layout or
 * pressing back only closes this dialog. onAttach records the time used to ignore back presses
 * during the first second.
 */
package com.game.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.ui.util.event.RechargeNotEnoughEvent;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.md.base.ui.BindingDialog;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.vo.pay.PaySource;

import app.util.CheckUtils;

import org.cocos2dx.lib.CocosWindowUtils;

public class PayExitDialog extends BindingDialog {

    /**
     * When true, every close routed through dismiss() also finishes the host activity; the
     * continue path avoids this by calling the base dismiss directly.
     */
    protected boolean finishOnDismiss = false;
    protected boolean fullScreen = false;
    /**
     * May be null; it is checked before use on refuse and released in onDestroy.
     */
    protected MDBasePayDialogFragment payDialog;
    /**
     * Set in onAttach; back presses within 1000 ms of it are not handled here.
     */
    protected long createTime;
    protected boolean hideVirtualNav;

    /**
     * True skips the finishOnDismiss check by calling the base dismiss; false runs the override,
     * which may finish the activity.
     */
    private void dismissDialog(boolean normal) {
        if (normal) {
            super.dismiss();
        } else {
            this.dismiss();
        }
    }

    /**
     * Every option is assigned before showDialog, so onCreateView and dismiss already see them.
     */
    public static PayExitDialog showDialog(FragmentManager fragmentManager,
                                           boolean finishOnDismiss,
                                           boolean fullScreen,
                                           MDBasePayDialogFragment dialogFragment,
                                           boolean hideVirtualNav) {
        PayExitDialog dialog = new PayExitDialog();
        dialog.finishOnDismiss = finishOnDismiss;
        dialog.fullScreen = fullScreen;
        dialog.payDialog = dialogFragment;
        dialog.hideVirtualNav = hideVirtualNav;
        dialog.showDialog(fragmentManager);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.recharge_exit_dialog_fragment;
    }

    @Override
    public void initViews(View view) {

    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (finishOnDismiss) {
            getActivity().finish();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        createTime = System.currentTimeMillis();
    }

    @OnClick({R.id.id_root_layout, R.id.id_continue_recharge, R.id.id_refuse_recharge})
    public void onViewClickListener(View view) {
        switch (view.getId()) {
            case R.id.id_refuse_recharge:
                // Refuse posts both events before either dialog closes.
                RechargeNotEnoughEvent.postRechargeNotEnoughEvent(true);

                SocketEventCenter.getInstance().postEvent(SocketEventCenter.REFUSE_RECHARGE, true);
                if (CheckUtils.isNotNull(payDialog)) {
                    // The toast appears only when the payment source is StarLight and
                    // starLightPaid is false; with starLightPaid true, or any other source, the
                    // payment dialog is just dismissed.
                    if (PaySource.StarLight == payDialog.paySource && !payDialog.starLightPaid) {
                        ToastUtil.showResToast(R.string.string_coins_not_enough);
                    }
                    payDialog.dismiss();
                }
                // False routes through the dismiss override, so with finishOnDismiss true,
                // refusing also finishes the activity.
                dismissDialog(false);
                break;
            case R.id.id_continue_recharge:
            case R.id.id_root_layout:
                // Continue and background taps close only this dialog, never the activity, and
                // leave the payment dialog open.
                dismissDialog(true);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (fullScreen) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        if (hideVirtualNav) {
            CocosWindowUtils.hideVirtualButton(getDialog().getWindow());
        }

        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    long currentTime = System.currentTimeMillis();
                    // For example, with onAttach at 5000 ms, a back press at 5600 ms gives 600,
                    // which is not over 1000, so the key is not consumed here. A press at 6200 ms
                    // gives 1200 and closes the dialog through the base dismiss without finishing
                    // the activity.
                    if (currentTime - createTime > 1000) {
                        dismissDialog(true);
                        return true;
                    }
                }
                return false;
            }
        });

        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        initViews(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the reference keeps this destroyed dialog from holding on to the payment
        // dialog.
        payDialog = null;
    }

}
