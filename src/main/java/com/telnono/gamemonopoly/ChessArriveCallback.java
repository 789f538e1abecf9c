/*
 * Completes a CellArriveTask by laying out the pieces the cell reports, at the task's cell index.
 */
package com.telnono.gamemonopoly;

import com.telnono.gamemonopoly.view.BaseCell;
import com.telnono.gamemonopoly.view.Chess;

import java.util.List;

class ChessArriveCallback implements BaseCell.OnChessChangeListener {

    final CellArriveTask task;

    ChessArriveCallback(CellArriveTask task) {
        this.task = task;
    }

    @Override
    public void onChessChanged(List<Chess> chessList, boolean changed) {
        // Passes true whatever the changed argument says, so this path always asks for a
        // re-layout.
        this.task.layout.arrangeChessOnCell(this.task.cellIndex, chessList, true);
    }
}
