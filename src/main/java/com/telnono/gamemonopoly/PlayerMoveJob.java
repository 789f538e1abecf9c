/*
 * Starts a piece's move toward a target cell. run derives the step count from the piece's current
 * index, stores it in the layout's shared moveSteps and passes it to moveChessWithSteps. When
 * asked, it also schedules StartBonusShowTask after a delay based on the remaining distance.
 */
package com.telnono.gamemonopoly;

import com.telnono.gamemonopoly.game.BoardCells;
import com.telnono.gamemonopoly.task2.GameLogger;

class PlayerMoveJob implements Runnable {

    final MoGameLayout layout;
    final int chessIndex;
    final int targetIndex;
    final boolean forceEnterJail;
    final boolean showStartBonus;

    PlayerMoveJob(MoGameLayout layout, int chessIndex, int targetIndex, boolean forceEnterJail, boolean showStartBonus) {
        this.layout = layout;
        this.chessIndex = chessIndex;
        this.targetIndex = targetIndex;
        this.forceEnterJail = forceEnterJail;
        this.showStartBonus = showStartBonus;
    }

    @Override
    public void run() {
        int index = this.layout.chessPieces[this.chessIndex].getCurIndex();
        GameLogger.logDebug("dealPlayerMove: Job start >>>>>>>>>>>>>>>>>> curIndex" + index);
        // steps wrap around the board when the target is behind the current cell
        if (this.targetIndex > index) {
            this.layout.moveSteps = this.targetIndex - index;
        } else {
            // A target equal to the current index lands here and gives a full lap of cellCount
            // steps. For example, with 20 cells, index 18 and target 3 give 20 - 18 + 3 = 5.
            this.layout.moveSteps = BoardCells.cellCount - index + this.targetIndex;
        }

        GameLogger.logDebug("dealPlayerMove: Job start <<<<<<<<<<<<<< gap" + this.layout.moveSteps);
        boolean flag = false;
        // flag is true only for a forced jail move that targets the jail cell. forceEnterJail
        // itself is also passed on unchanged.
        if (this.forceEnterJail && this.targetIndex == BoardCells.jailPos) {
            flag = true;
        }

        this.layout.moveChessWithSteps(this.chessIndex, this.targetIndex, this.layout.moveSteps, flag, this.forceEnterJail);
        if (this.showStartBonus) {
            // delay until the chess has passed the start cell, at least 1.5s
            int delay = (int)((float)((BoardCells.cellCount - index) * 400) * (this.forceEnterJail ? 0.5F : 1.0F));
            if (delay < 1500) {
                delay = 1500;
            }

            this.layout.postDelayed(new StartBonusShowTask(this), (long)delay);
        }

        GameLogger.logDebug("dealPlayerMove: Job finish <<<<<<<<<<<<<<<<");
    }
}
