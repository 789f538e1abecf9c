/*
 * Full-screen help overlay that closes when its root view is tapped and dims whatever lies behind
 * it each time it starts.
 */
package com.game.ui.dialog;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import com.game.friends.android.R;
import com.lanvalix.md.base.ui.FullScreenDialog;

public class LudoHelpDialog extends FullScreenDialog {

    public static LudoHelpDialog show(FragmentManager manager) {
        LudoHelpDialog dialog = new LudoHelpDialog();
        dialog.showDialog(manager);
        return dialog;
    }
    @Override
    public int getLayoutId() {
        return R.layout.dialog_ludo_help;
    }

    @Override
    public void initViews(View view) {
    }

    @OnClick(R.id.id_root_view)
    public void onClick(View v) {
        if (v.getId() == R.id.id_root_view) {
            dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The attributes are read, changed and passed back through setAttributes so the window
        // applies them. dimAmount runs from 0 (no dim) to 1 (fully dark), so 0.35 darkens the
        // background by about a third.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = 0.35f;
        window.setAttributes(params);
    }
}
