/*
 * A SwipeRefreshLayout whose one direct child is a FrameLayout that holds the content and, stacked
 * above it, optional empty and failed placeholder views. inflateContainer inflates a placeholder
 * layout, wraps it in a fill-viewport NestedScrollView unless its root already is one, and adds it
 * hidden. setEmptyShown and hideContainers then switch the wrappers on and off. canChildScrollUp
 * asks the first shown placeholder whether it can scroll up, and otherwise asks canScrollContent,
 * which subclasses override for their real content. Turning refreshing off calls the
 * onRefreshReset hook.
 */
package widget.md.view.swiperefresh;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class MultiSwipeLayout extends SwipeRefreshLayout {
    protected NestedScrollView emptyContainer;
    protected NestedScrollView failedContainer;
    private final FrameLayout contentLayout;

    public MultiSwipeLayout(Context context) {
        this(context, null);
    }

    public MultiSwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.contentLayout = new FrameLayout(context);
        // -1 is MATCH_PARENT for both width and height, so the content FrameLayout fills this
        // layout.
        addView(contentLayout, -1, -1);
    }

    /**
     * True when the target can still move toward its top. On ICE_CREAM_SANDWICH and later this is
     * canScrollVertically(-1). Earlier releases test lists by hand: with first visible position 0,
     * a first child top of -10 and padding top 0, the list counts as scrollable. Other views count
     * as scrollable when scrollY > 0.
     */
    protected static boolean isViewScrollable(View target) {
        boolean scrollable;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            scrollable = ViewCompat.canScrollVertically(target, -1);
        } else {
            if (target instanceof AbsListView) {
                final AbsListView listView = (AbsListView) target;
                final int listViewCount = listView.getChildCount();
                scrollable = listViewCount > 0
                        && (listView.getFirstVisiblePosition() > 0 || listView.getChildAt(0).getTop() < listView.getPaddingTop());
            } else {
                scrollable = target.getScrollY() > 0;
            }
        }
        return scrollable;
    }

    private static NestedScrollView createScrollContainer(Context context) {
        FillScrollView container = new FillScrollView(context);
        container.setVerticalScrollBarEnabled(false);
        // Fill-viewport stretches a short placeholder to the full height, so it still covers the
        // content and takes the drag.
        container.setFillViewport(true);
        return container;
    }

    /**
     * Gives back the inflated layout when the wrapper was created here. Gives back the container
     * itself when the layout root was already a NestedScrollView. Null stays null.
     */
    private static View unwrapScrollView(NestedScrollView scrollView) {
        if (scrollView != null) {
            if (scrollView instanceof FillScrollView) {
                return scrollView.getChildAt(0);
            }
        }
        return scrollView;
    }

    private static void setViewVisible(View container, boolean flag) {
        if (container != null) {
            container.setVisibility(flag ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Defaults to true, so canChildScrollUp reports the content as scrollable and the pull gesture
     * never starts unless a subclass overrides this.
     */
    public boolean canScrollContent() {
        return true;
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        super.setRefreshing(refreshing);
        // Runs after super has stopped the indicator, and also when it was already off.
        if (!refreshing) {
            onRefreshReset();
        }
    }

    /** Called each time the refresh indicator is turned off. */
    protected void onRefreshReset() {
    }

    /** The y of the given pointer in the event, or -1 when the event doesn't hold that pointer. */
    protected static float getMotionEventY(MotionEvent ev, int activePointerId) {
        int index = ev.findPointerIndex(activePointerId);
        return index < 0 ? -1 : ev.getY(index);
    }

    /**
     * Picks the first non-null view whose isShown is true, meaning it and all its ancestors are
     * visible. Returns null when none match or no views are given.
     */
    protected static View firstShownView(View... views) {
        for (View v : views) {
            if (v != null && v.isShown()) {
                return v;
            }
        }
        return null;
    }

    private View inflateContainer(Context context, int layoutResId, boolean isEmpty) {
        // The parent is passed only so the layout params are generated from this layout. The view
        // is attached further down.
        View v = LayoutInflater.from(context).inflate(layoutResId, this, false);
        // The inflated root is forced visible, so only the wrapper's visibility decides whether
        // the placeholder is seen.
        v.setVisibility(View.VISIBLE);

        NestedScrollView container;
        if (v instanceof NestedScrollView) {
            container = (NestedScrollView) v;
        } else {
            container = createScrollContainer(context);
            container.addView(v, -1, -1);
        }

        if (isEmpty) {
            emptyContainer = container;
        } else {
            failedContainer = container;
        }

        // The placeholder starts hidden. Because it is added after the content in the FrameLayout,
        // it draws above the content when shown.
        container.setVisibility(View.GONE);
        contentLayout.addView(container, -1, -1);
        return v;
    }

    protected void addChildContent(View v) {
        contentLayout.addView(v, -1, -1);
    }

    public void setEmptyShown(boolean shown) {
        // Showing the empty view hides the failed one first, so only one placeholder is visible.
        // Hiding the empty view leaves the failed one as it is.
        if (shown) {
            setViewVisible(failedContainer, false);
        }
        setViewVisible(emptyContainer, shown);
    }

    public View inflateEmptyView(int layoutResId) {
        return inflateContainer(getContext(), layoutResId, true);
    }

    public void hideContainers() {
        setViewVisible(emptyContainer, false);
        setViewVisible(failedContainer, false);
    }

    protected FrameLayout getChildContentLayout() {
        return contentLayout;
    }

    public View getEmptyView() {
        return unwrapScrollView(emptyContainer);
    }

    public View getFailedView() {
        return unwrapScrollView(failedContainer);
    }

    @Override
    public boolean canChildScrollUp() {
        // Empty is checked before failed. A shown placeholder takes over from the content for the
        // pull decision.
        View nonScrollableContainer = firstShownView(emptyContainer, failedContainer);
        if (nonScrollableContainer != null) {
            return isViewScrollable(nonScrollableContainer);
        }
        return canScrollContent();
    }

    private static class FillScrollView extends NestedScrollView {

        public FillScrollView(Context context) {
            super(context);
        }

    }
}
