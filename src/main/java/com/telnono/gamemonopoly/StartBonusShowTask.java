/*
 * Runs once PlayerMoveJob's delay has passed. It clears all dialogs first, then fills the bonus
 * dialog's avatar and name from the player's user info. Next it sets the price, makes the dialog
 * visible and starts its price animation, and leaves the hiding to the layout.
 */
package com.telnono.gamemonopoly;

import android.view.View;

/**
 * Fills and shows the start-bonus dialog for the moving player. The userInfos entry is read at
 * the same index as the chess piece.
 */
class StartBonusShowTask implements Runnable {

    final PlayerMoveJob move;

    StartBonusShowTask(PlayerMoveJob move) {
        this.move = move;
    }

    @Override
    public void run() {
        this.move.layout.hideAllDialogs();
        // isShielded is checked against the player's uid and passed to both setAvatar and setName
        // along with the raw profile values.
        this.move.layout.startBonusDialog.setAvatar(this.move.layout.userInfos[this.move.chessIndex].avatarUrl, this.move.layout.isShielded(this.move.layout.userInfos[this.move.chessIndex].uid), this.move.layout.userInfos[this.move.chessIndex].headFrame);
        this.move.layout.startBonusDialog.setName(this.move.layout.userInfos[this.move.chessIndex].name, this.move.layout.isShielded(this.move.layout.userInfos[this.move.chessIndex].uid), this.move.layout.userInfos[this.move.chessIndex].vipLevel, this.move.layout.userInfos[this.move.chessIndex].leftNameplate, this.move.layout.userInfos[this.move.chessIndex].rightNameplate, this.move.layout.userInfos[this.move.chessIndex].topNameplate, this.move.layout.userInfos[this.move.chessIndex].bgNameplate, this.move.layout.userInfos[this.move.chessIndex].nameColor, this.move.layout.userInfos[this.move.chessIndex].nameStreamerColor);
        // The amount comes from layout.settings.startBonus, not from the move job.
        this.move.layout.startBonusDialog.setPrice(this.move.layout.settings.startBonus);
        this.move.layout.startBonusDialog.setVisibility(View.VISIBLE);
        this.move.layout.startBonusDialog.startPriceAnim();
        // The dialog is made visible before startPriceAnim runs.
        this.move.layout.hideStartBonusLater();
    }
}
