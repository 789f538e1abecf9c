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
import com.lanvalix.md.base.ui.BindingDialog;

public class NoBindTipsDialog extends BindingDialog {

    /**
     * Read only in onCreateView, so it takes effect only if set before the view is created.
     */
    protected boolean fullScreen = false;

    /**
     * True goes straight to the base dismiss; false goes through this class's dismiss override,
     * which here also only calls the base, so both paths end the same way.
     */
    private void dismissDialog(boolean normal) {
        if (normal) {
            super.dismiss();
        } else {
            this.dismiss();
        }
    }

    public static NoBindTipsDialog open(FragmentManager fragmentManager) {
        NoBindTipsDialog dialog = new NoBindTipsDialog();
        dialog.showDialog(fragmentManager);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.no_bind_tips_dialog;
    }

    @Override
    public void initViews(View view) {

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @OnClick({R.id.id_root_layout, R.id.id_i_know})
    public void onClick(View v) {

        // Both bound ids dismiss the dialog, and no other ids are routed here.
        switch (v.getId()) {
            case R.id.id_root_layout:
                dismiss();
                break;
            case R.id.id_i_know:
                dismiss();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (fullScreen) {
            // requestFeature has to run before the window's content is set, which is why this
            // comes ahead of inflation in onCreateView.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back is consumed here and closes the dialog; any other key returns false and is
                // left to the dialog's default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismissDialog(true);
                    return true;
                }
                return false;
            }
        });
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding runs before initViews so that click listeners are in place by the time it runs.
        ButterKnife.bind(this, view);
        initViews(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
