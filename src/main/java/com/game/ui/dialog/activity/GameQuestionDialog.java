package com.game.ui.dialog.activity;

import android.view.View;

import butterknife.OnClick;

import com.game.friends.android.R;
import com.lanvalix.md.base.ui.BindingDialog;

/**
 * A dialog with cancel and OK actions, both sent to one handler.
 */
public abstract class GameQuestionDialog extends BindingDialog {

    // Always throws; this dialog's click handling is not usable in this build.
    @OnClick({R.id.id_game_cancel_tv, R.id.id_game_ok_tv})
    public void onViewClick(View view) {
        throw null;
    }
}
