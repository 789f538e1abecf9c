/*
 * Full-screen notice with two exits, the confirm view and the back key, and both post a reload
 * event before dismissing the dialog.
 */
package com.game.ui.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.event.ReloadEvent;
import com.lanvalix.md.base.ui.FullScreenDialog;

public class LuckyMatchRunOutDialog extends FullScreenDialog {

    public static LuckyMatchRunOutDialog show(FragmentManager manager) {
        LuckyMatchRunOutDialog dialog = new LuckyMatchRunOutDialog();
        dialog.showDialog(manager);
        return dialog;
    }
    @Override
    public int getLayoutId() {
        return R.layout.dialog_lucky_match_run_out;
    }

    @Override
    public void initViews(View view) {
        // The key listener is set on the dialog itself, so getDialog() must be non-null when
        // initViews runs. Returning true for back consumes the key, so the default cancel does not
        // also run.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    ReloadEvent.post();
                    dismiss();
                    return true;
                }
                // Other keys return false and fall through to the normal dialog handling.
                return false;
            }
        });
        init();
    }

    @OnClick({R.id.id_confirm_tv})
    public void onClick(View v) {
        if (v.getId() == R.id.id_confirm_tv) {
            ReloadEvent.post();
            dismiss();
        }
    }

    private void init() {

    }


}
