/*
 * An abstract full-screen dialog that declares one onClick handler shared by its send and cancel
 * views, which its binding class attaches to those ids.
 */
package com.game.ui.dialog;

import android.view.View;

import butterknife.OnClick;

import com.game.friends.android.R;
import com.lanvalix.md.base.ui.FullScreenDialog;

public abstract class ContainPwdTipsDialog extends FullScreenDialog {

    @OnClick({R.id.id_send_tv,R.id.id_cancel_tv})
    public void onClick(View view) {
        throw null;
    }
}
