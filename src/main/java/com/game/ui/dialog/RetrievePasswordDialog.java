/*
 * Shows a dialog with two ways to recover a password. Tapping either option or the root layout
 * closes the dialog. The two options also post a VisibilityEvent, with opposite flag pairs, after
 * dismissing. onCreateView sets up the window, installs a back-key handler, inflates the layout
 * and binds the click handler through ButterKnife.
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
import com.game.util.log.GameLog;
import com.lanvalix.md.base.event.VisibilityEvent;
import com.lanvalix.md.base.ui.BindingDialog;

public class RetrievePasswordDialog extends BindingDialog {
    /**
     * Read only in onCreateView, so it must be set before the dialog's view is created to have any
     * effect.
     */
    protected boolean fullScreen = false;

    /**
     * Both branches end in the superclass dismiss, because the dismiss override below only
     * delegates to it.
     */
    private void dismissWithFlag(boolean before) {
        if (before)
            super.dismiss();
        else
            dismiss();
    }


    public static RetrievePasswordDialog newInstance(FragmentManager fragmentManager) {
        RetrievePasswordDialog imageWebViewDialog = new RetrievePasswordDialog();
        imageWebViewDialog.showDialog(fragmentManager);
        return imageWebViewDialog;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @OnClick({R.id.id_retrieve_by_fb, R.id.id_retrieve_by_phonenumber, R.id.id_root_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_root_layout:
                dismiss();
                break;
            case R.id.id_retrieve_by_fb:
                GameLog.logDebug("resetpwd 点击facebook");
                dismiss();
                // Posted after dismiss, carrying the flag pair false, true, the reverse of the
                // phone-number option.
                VisibilityEvent.post(false, true);
                break;

            case R.id.id_retrieve_by_phonenumber:
                GameLog.logDebug("resetpwd 点击phonenumber");
                dismiss();
                VisibilityEvent.post(true, false);
                break;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (fullScreen) {
            // The window feature is requested before the layout is inflated. Android rejects
            // requestFeature once content has been added.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes the back key so the default handling does not also run.
                // Any other key is passed on.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismissWithFlag(true);
                    return true;
                } else {
                    return false;
                }
            }
        });
        View view = inflater.inflate(getLayoutId(), container, false);
        // ButterKnife.bind locates RetrievePasswordDialog_ViewBinding for this class by its name,
        // which attaches the click listeners to onClick.
        ButterKnife.bind(this, view);
        initViews(view);
        return view;
    }


    /**
     * 返回布局id
     */
    @Override
    public int getLayoutId() {
        return R.layout.retrieve_password_dialog;
    }

    /**
     * 初始化控件
     */
    @Override
    public void initViews(View view) {

    }

}
