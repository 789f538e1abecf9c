/*
 * ImageView that carries two extra values, curIndex and forceEnterJail, which the shown code only
 * stores and returns; setting them neither redraws nor moves the view.
 */
package com.telnono.gamemonopoly.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class Chess extends ImageView {

    /**
     * Starts at 0 and false respectively until the setters are called.
     */
    private int curIndex;

    private boolean forceEnterJail;

    public Chess(Context context) {
        super(context);
    }

    public Chess(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isForceEnterJail() {
        return forceEnterJail;
    }

    public int getCurIndex() {
        return curIndex;
    }

    public void setCurIndex(int curIndex) {
        this.curIndex = curIndex;
    }

    public void setForceEnterJail(boolean forceEnterJail) {
        this.forceEnterJail = forceEnterJail;
    }

}
