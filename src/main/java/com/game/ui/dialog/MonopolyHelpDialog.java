/*
 * Full-screen help dialog with no views to set up; tapping its root view dismisses it, and onStart
 * lowers the window's background dim to 0.35.
 */
package com.game.ui.dialog;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import com.game.friends.android.R;
import com.lanvalix.md.base.ui.FullScreenDialog;

public class MonopolyHelpDialog extends FullScreenDialog {
    /**
     * The dialog is shown right away, so callers get an already visible instance.
     */
    public static MonopolyHelpDialog newInstance(FragmentManager fragmentManager) {
        MonopolyHelpDialog dialog = new MonopolyHelpDialog();
        dialog.showDialog(fragmentManager);
        return dialog;
    }
    @Override
    public void initViews(View rootView) {

    }

    @OnClick({R.id.id_root_view})
    public void onClick(View view){
        // The root view is the only click source, so a tap anywhere on it closes the dialog.
        switch (view.getId()){
            case R.id.id_root_view:
                dismiss();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = 0.35f;
        window.setAttributes(params);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_monopoly_help;
    }

}
