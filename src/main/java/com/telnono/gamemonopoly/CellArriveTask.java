/*
 * Places one chess piece onto a cell without animation. run stores the piece's new cell index and
 * jail flag, then adds it to the cell, whose callback lays out every piece on that cell.
 */
package com.telnono.gamemonopoly;

import com.telnono.gamemonopoly.view.BaseCell;

class CellArriveTask implements Runnable {

    final MoGameLayout layout;
    final int cellIndex;
    final int chessIndex;
    final boolean forceEnterJail;

    CellArriveTask(MoGameLayout layout, int cellIndex, int chessIndex, boolean forceEnterJail) {
        this.layout = layout;
        this.cellIndex = cellIndex;
        this.chessIndex = chessIndex;
        this.forceEnterJail = forceEnterJail;
    }

    @Override
    public void run() {
        BaseCell cell = this.layout.cellViews.get(this.cellIndex);
        // The index is set before addChess, so the piece already reports this cell when the
        // arrival callback runs.
        this.layout.chessPieces[this.chessIndex].setCurIndex(this.cellIndex);
        this.layout.chessPieces[this.chessIndex].setForceEnterJail(this.forceEnterJail);
        cell.addChess(this.layout.chessPieces[this.chessIndex], new ChessArriveCallback(this));
    }
}
