/*
 * Callback for dialog clicks, reporting the dialog id, the button and the extra.
 */
package com.game.ui.dialog.alert;

import com.lanvalix.md.dialog.utils.DialogWhich;

public interface GameDialogClickListener {

    void onClick2(int dialogId, DialogWhich dialogWhich, Object extra);
}
