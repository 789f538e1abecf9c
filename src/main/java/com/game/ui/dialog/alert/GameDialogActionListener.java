/*
 * Callback carrying a dialog id, an action id and an optional extra.
 */
package com.game.ui.dialog.alert;

public interface GameDialogActionListener {
    void onAction(int dialogId, int actionId, Object extra);
}
