/*
 * Finishes an animated move. When the move animation ends, it hides the dice animation layout,
 * copies the jail flag onto the piece and adds the piece to its target cell. MoveFinishCallback
 * then lays out the cell and advances the game.
 */
package com.telnono.gamemonopoly;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import base.common.logger.ConsoleLogger;

import com.telnono.gamemonopoly.view.BaseCell;

class MoveAnimListener extends AnimatorListenerAdapter {

    final MoGameLayout layout;
    final int chessIndex;
    final int cellIndex;
    final boolean forceEnterJail;

    MoveAnimListener(MoGameLayout layout, int chessIndex, int cellIndex, boolean forceEnterJail) {
        this.layout = layout;
        this.chessIndex = chessIndex;
        this.cellIndex = cellIndex;
        this.forceEnterJail = forceEnterJail;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        ConsoleLogger.d("xq_dhasldnalsdnasd", "id: " + this.chessIndex + ",动画结束");
        this.layout.diceAnimLayout.setVisibility(View.GONE);
        BaseCell cell = this.layout.cellViews.get(this.cellIndex);
        this.layout.chessPieces[this.chessIndex].setForceEnterJail(this.forceEnterJail);
        // Each finished animation gets a fresh MoveFinishCallback, which reads the layout and
        // target cell index back through this listener.
        cell.addChess(this.layout.chessPieces[this.chessIndex], new MoveFinishCallback(this));
    }
}
