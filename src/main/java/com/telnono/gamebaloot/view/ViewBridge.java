/*
 * Thin game-side wrapper whose public setters forward straight to BaseViewBridge's apply methods.
 * showTurnResult also passes the current card width and screen height from ScreenLayout, cast to
 * int so any fraction is dropped.
 */
package com.telnono.gamebaloot.view;

import com.telnono.gamebaloot.ui.ScreenLayout;
import com.telnono.gamelib.view.BaseViewBridge;

public class ViewBridge extends BaseViewBridge {
    public void setSeatIndex(int index) {
        applySeatIndex(index);
    }
    public void setReady(boolean ready) {
        applyReady(ready);
    }

    public void setPoints(int points) {
        applyPoints(points);
    }
    public void setMuted(boolean mute) {applyMuted(mute);
    }
    public void setTurn(int isTurn) {
        applyTurn(isTurn);
    }
    public void showTurnResult(int side) {
        applyTurnResult(side,(int) ScreenLayout.getCardWidth(), (int) ScreenLayout.getScreenHeight());
    }

    public void setHidden(boolean hidden) {
        applyHidden(hidden);
    }
}
