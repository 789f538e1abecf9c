/*
 * Shows a popup centred horizontally on an anchor view, either just above or just below it. It
 * turns the anchor's on-screen position into offsets for showAsDropDown. Subclasses report the
 * popup's width and height, which the offset maths needs, and every public show method ends in
 * showAtCenter.
 */
package widget.ui.view;

import android.graphics.Rect;
import android.view.View;
import android.widget.PopupWindow;

import com.lanvalix.md.base.ui.ActivityUiUtils;

import app.util.ResourceUtils;

public abstract class CenterPopupWindow extends PopupWindow {

    /**
     * Scratch rectangle that calXOff reuses for the anchor's visible bounds.
     */
    private Rect helperRect = new Rect();

    /**
     * Centres the popup on the anchor and keeps it at least minX from both screen edges; e.g.
     * anchor centre 540, width 200 and anchor left 500 give startX 440 and a result of -60.
     */
    private int calXOff(View anchor, int minX) {
        minX = Math.max(0, minX);
        int actualW = getActualWidth();
        int anchorW = anchor.getWidth();
        boolean isRtl = ActivityUiUtils.isRtl(anchor.getContext());
        anchor.getGlobalVisibleRect(helperRect);
        int startX = helperRect.centerX() - actualW / 2;
        int endX = startX + actualW;
        if (startX >= minX) {
            // keep the popup inside the screen on the right side
            if (endX > ResourceUtils.getScreenWidth() - minX) {
                startX = ResourceUtils.getScreenWidth() - minX - actualW;
            }
        } else {
            startX = minX;
        }
        return startX - helperRect.left + (isRtl ? -anchorW : 0);
    }

    private int calYOff(View anchor, boolean above) {
        int off = 0;
        if (above) {
            off = -getActualHeight();
        }
        // showAsDropDown puts the popup below the anchor, so subtracting the anchor height lifts
        // it to the anchor's top; above also subtracts the popup height, e.g. heights 100 and 300
        // give -400.
        off += -anchor.getHeight();
        return off;
    }

    private void showAtCenter(View anchor, int yOff, boolean above, int minX) {
        int xOff = calXOff(anchor, minX);
        int yOffOfCalc = calYOff(anchor, above);
        // Negated when above, so a positive yOff always moves the popup away from the anchor.
        yOff = above ? -yOff : yOff;
        showAsDropDown(anchor, xOff, yOffOfCalc + yOff);
    }

    protected abstract int getActualWidth();

    protected abstract int getActualHeight();

    public void showCenterAbove(View anchor, int yOff) {
        showCenterAbove(anchor, yOff, 0);
    }

    public void showCenterBelow(View anchor, int yOff) {
        showCenterBelow(anchor, yOff, 0);
    }

    public void showCenterAbove(View anchor, int yOff, int minX) {
        showAtCenter(anchor, yOff, true, minX);
    }

    public void showCenterBelow(View anchor, int yOff, int minX) {
        showAtCenter(anchor, yOff, false, minX);
    }
}
