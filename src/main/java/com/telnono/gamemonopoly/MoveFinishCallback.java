/*
 * After an animated arrival, passes the cell's piece list and its own changed flag to
 * arrangeChessOnCell, then calls advanceOpt.
 */
package com.telnono.gamemonopoly;

import com.telnono.gamemonopoly.view.BaseCell;
import com.telnono.gamemonopoly.view.Chess;

import java.util.List;

class MoveFinishCallback implements BaseCell.OnChessChangeListener {

    final MoveAnimListener listener;

    MoveFinishCallback(MoveAnimListener listener) {
        this.listener = listener;
    }

    @Override
    public void onChessChanged(List<Chess> chessList, boolean changed) {
        this.listener.layout.arrangeChessOnCell(this.listener.cellIndex, chessList, changed);
        // 22005 is the same id MessageDispatcher uses for PlayerMove. The call comes only after
        // the pieces have been arranged.
        this.listener.layout.advanceOpt(22005);
    }
}
