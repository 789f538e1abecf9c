/*
 * FrameLayout base for board cells. Each subclass supplies initView to inflate its layout and
 * setSize to size it. This class keeps the list of Chess views on the cell along with its type and
 * index. addChess and removeChess change the list and then hand the whole list to an optional
 * listener, with a flag marking removals.
 */
package com.telnono.gamemonopoly.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.util.CheckUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseCell extends FrameLayout {

    /**
     * Created after initView, so the list does not exist while a subclass's initView runs.
     */
    private List<Chess> chessList;

    /**
     * Plain values set by callers; this class never reads them itself.
     */
    protected int type, index;
    protected View view;

    public BaseCell(Context context) {
        super(context);
        // initView must come first so subclass views exist, but chessList is still null here.
        initView(context);
        chessList = new ArrayList<>();
    }

    public BaseCell(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        chessList = new ArrayList<>();
    }

    abstract void initView(Context context);

    public void addChess(Chess chess, OnChessChangeListener listener) {
        // A call made before the list exists, e.g. from initView, is skipped and the listener is
        // not told.
        if (CheckUtils.isNotNull(chessList)) {
            // Duplicates are kept: adding the same piece twice stores it twice.
            chessList.add(chess);
            if (CheckUtils.isNotNull(listener)) listener.onChessChanged(chessList, false);
        }
    }

    public void removeChess(Chess chess, OnChessChangeListener listener) {
        if (CheckUtils.isNotNull(chessList)) {
            // Drops only the first equal entry; the listener is notified even when the piece was
            // not in the list.
            chessList.remove(chess);
            if (CheckUtils.isNotNull(listener)) listener.onChessChanged(chessList, true);
        }
    }

    public List<Chess> getChessList() {
        // Returns the live list, so changes made through it reach no listener.
        return chessList;
    }

    public int getIndex() {
        return index;
    }

    public int getType() {
        return type;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setType(int type) {
        this.type = type;
    }

    public interface OnChessChangeListener {

        void onChessChanged(List<Chess> chessList, boolean isRemove);
    }

    /**
     * Some subclasses name these parameters height, width and apply the first as the height.
     */
    public abstract void setSize(int width, int height);
}
