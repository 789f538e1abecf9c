/*
 * Adds scroll helpers to RecyclerView: layout manager factories that install what they create, and
 * selection methods that position an item. Placing an item at an offset from the end takes two
 * steps. scrollToPosition first brings the item into view, then a posted PositionScroller reads
 * the laid-out view and scrolls by the remaining distance. One scroller instance is shared, so
 * each request overwrites its fields.
 */
package widget.md.view.swiperefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

@SuppressWarnings("rawtypes")
public class FastRecyclerView extends RecyclerView {

    /**
     * Reused for every offset scroll; its fields are set just before it is posted.
     */
    private PositionScroller scroller = new PositionScroller();

    final class PositionScroller implements Runnable {

        int targetPosition;
        int offset;

        boolean fromStart = true;
        boolean smooth = true;

        @Override
        public void run() {
            try {
                // Runs after layout has placed the target view. Any failure, such as
                // findViewByPosition returning null for an item that is not laid out, is
                // swallowed, and no extra scroll happens.
                final LayoutManager layoutManager = getLayoutManager();
                if (layoutManager != null) {
                    boolean isForHorizontal = layoutManager.canScrollHorizontally();
                    View view = layoutManager.findViewByPosition(targetPosition);
                    if (isForHorizontal) {
                        if (fromStart) {
                            if (smooth) {
                                // From the start: scrolling by left minus offset leaves the view's
                                // leading edge offset pixels from the start.
                                smoothScrollBy(view.getLeft() - offset, 0);
                            } else {
                                scrollBy(view.getLeft() - offset, 0);
                            }
                        } else {
                            if (smooth) {
                                smoothScrollBy(offset - (getWidth() - view.getRight()), 0);
                            } else {
                                scrollBy(offset - (getWidth() - view.getRight()), 0);
                            }
                        }
                    } else {
                        if (fromStart) {
                            if (smooth) {
                                smoothScrollBy(0, view.getTop() - offset);
                            } else {
                                scrollBy(0, view.getTop() - offset);
                            }
                        } else {
                            if (smooth) {
                                // From the end: with height 1000, view bottom 900 and offset 300,
                                // it scrolls by 300 - 100 = 200, leaving the bottom edge 300
                                // pixels above the list's bottom edge.
                                smoothScrollBy(0, offset - (getHeight() - view.getBottom()));
                            } else {
                                scrollBy(0, offset - (getHeight() - view.getBottom()));
                            }
                        }
                    }
                }
            } catch (Throwable ignored) {
            }
        }
    }

    public FastRecyclerView(Context context) {
        super(context);
    }

    /**
     * stopScroll cancels any running scroll before the jump. With an offset of 0 or less, only the
     * jump happens and nothing is posted.
     */
    private void scrollToPositionWithOffset2(int targetPosition, int offset, boolean fromStart, boolean smooth) {
        stopScroll();
        scrollToPosition(targetPosition);
        if (offset > 0) {
            scroller.targetPosition = targetPosition;
            scroller.offset = offset;
            scroller.fromStart = fromStart;
            scroller.smooth = smooth;
            // Posting defers the measurement until after the layout pass that scrollToPosition
            // requests.
            post(scroller);
        }
    }

    public GridLayoutManager createGridLayoutManager(int spanCount) {
        GridLayoutManager gm = new GridLayoutManager(getContext(), spanCount);
        setLayoutManager(gm);
        return gm;
    }

    public LinearLayoutManager createVerticalLayoutManager() {
        return createLinearLayoutManager(LinearLayoutManager.VERTICAL, false);
    }

    public LinearLayoutManager createLinearLayoutManagerOfOrientation(int orientation) {
        return createLinearLayoutManager(orientation, false);
    }

    /**
     * Installs the manager through setLayoutManager, so on an ExtendRecyclerView a plain
     * LinearLayoutManager is switched to vertical whatever orientation is passed.
     */
    public LinearLayoutManager createLinearLayoutManager(int orientation, boolean reverseLayout) {
        LinearLayoutManager lm = new LinearLayoutManager(getContext(), orientation, reverseLayout);
        setLayoutManager(lm);
        return lm;
    }

    public void setSelection(int position) {
        scrollToPosition(position);
    }

    public void setSelectionFromBottom(int position, int offset) {
        // Always instant, and measured from the bottom edge, or the right edge for horizontal
        // managers.
        scrollToPositionWithOffset2(position, offset, false, false);
    }

    /**
     * Delegates to the layout manager's own scrollToPositionWithOffset, which covers linear, grid
     * and staggered managers. With any other manager, or none, only stopScroll takes effect.
     */
    public void setSelectionFromTop(int position, int offset) {
        stopScroll();
        LayoutManager lm = getLayoutManager();
        if (lm != null) {
            if (lm instanceof LinearLayoutManager) {
                ((LinearLayoutManager) lm).scrollToPositionWithOffset(position, offset);
            } else if (lm instanceof StaggeredGridLayoutManager) {
                ((StaggeredGridLayoutManager) lm).scrollToPositionWithOffset(position, offset);
            }
        }
    }

    public FastRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FastRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
