/*
 * Nested-scrolling parent that accepts only vertical nested scrolls from its descendants. It
 * passes each pre-scroll vertical delta to a TabSelectListener and never consumes distance or
 * flings. Axis bookkeeping for accepted and stopped scrolls is handed to a
 * NestedScrollingParentHelper created in every constructor, so getNestedScrollAxes reports what
 * the helper recorded.
 */
package com.lanvalix.md.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.NestedScrollingParent;
import androidx.core.view.NestedScrollingParentHelper;

import com.lanvalix.md.main.ui.TabSelectListener;

import app.util.CheckUtils;

import widget.md.view.layout.MDFrameLayout;

public class ScrollVPLayout extends MDFrameLayout implements NestedScrollingParent {

    private NestedScrollingParentHelper nestedScrollHelper;
    private TabSelectListener scrollListener;

    public ScrollVPLayout(Context context) {
        super(context);
        initHelper(context);
    }

    public ScrollVPLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHelper(context);
    }

    public ScrollVPLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initHelper(context);
    }

    private void initHelper(Context context) {
        nestedScrollHelper = new NestedScrollingParentHelper(this);
    }

    @Override
    public int getNestedScrollAxes() {
        return nestedScrollHelper.getNestedScrollAxes();
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        // Horizontal-only scrolls are refused, so no later nested callbacks arrive for them.
        return (nestedScrollAxes & View.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {
        nestedScrollHelper.onNestedScrollAccepted(child, target, axes);
    }

    @Override
    public void onStopNestedScroll(View child) {
        nestedScrollHelper.onStopNestedScroll(child);
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {

    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        // The consumed array is left untouched, so the child still scrolls the full dy. The
        // listener only observes it, for example dy = 12 while dragging up.
        if (!CheckUtils.isNull(scrollListener)) {
            scrollListener.onTabSelected(dy);
        }
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        // Returning false here and in onNestedPreFling leaves every fling to the child.
        return false;
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        return false;
    }
}
