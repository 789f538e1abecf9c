/*
 * Lays out children in rows that fill from left to right, and starts a new row when the running
 * width would pass the view's full width. onMeasure measures every child and sizes the group from
 * the first child alone. onLayout then reads those measured sizes to place each visible child, so
 * it relies on measurement having run first. Rows stack by multiplying the row index by each
 * child's height, which lines them up only for children of equal height.
 */
package com.game.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

public class AutoLineFeedEnLineLayout extends ViewGroup {
    private int screentWidth;
    private int totalWidth;

    private void init() {
        Resources resources = this.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        screentWidth = dm.widthPixels;
        final int layoutPaddingLeft = getPaddingLeft();
        final int layoutPaddingRight = getPaddingRight();
        screentWidth = screentWidth - layoutPaddingLeft - layoutPaddingRight;
    }

    public AutoLineFeedEnLineLayout(Context context) {
        super(context);
        init();
    }

    public AutoLineFeedEnLineLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AutoLineFeedEnLineLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The line width is the full bounds r - l with no padding subtracted, and the local
        // totalWidth below hides the field of that name, so only the local changes.
        int childCount = getChildCount();
        //一行允许显示的宽度
        int maxWidthPerLine = r - l;
        //当前行已占用的宽度
        int totalWidth = 0;
        int currentLine = 0;

        int i;
        for (i = 0; i < childCount; ++i) {
            final View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }

            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            // Each child is first appended to the current row, and its right edge is the running
            // total. Example: with a width of 300 and children 120 wide, the first two land at
            // 0..120 and 120..240.
            totalWidth += childWidth;
            // The row top is the row index times this child's height, so row 0 spans 0..height.
            int cb = (currentLine * childHeight) + childHeight;
            int ct = cb - childHeight;
            int cr = totalWidth;

            // A total strictly above the width wraps the child to the next row, where the total
            // restarts at the child's own width. A third 120-wide child (total 360) therefore sits
            // at 0..120 on row 1, while a total of exactly 300 stays on the row.
            if (totalWidth > maxWidthPerLine) {
                ++currentLine;
                cb = (currentLine * childHeight) + childHeight;
                ct = cb - childHeight;
                totalWidth = childWidth;
                cr = totalWidth;
            }

            // In both branches the left edge is the right edge minus the width, so a child wider
            // than the row still starts at 0.
            int cl = totalWidth - childWidth;
            child.layout(cl, ct, cr, cb);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int count = getChildCount();

        // Measurement will ultimately be computing these values.
        int maxHeight = 0;
        int maxWidth = 0;

        // Iterate through all children, measuring them and computing our dimensions
        // from their size.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        // Compute our final dimensions.
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        // The child sizes read below need measureChildren to have run first. Only the first child
        // drives the result, and count includes gone children.
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);

        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        if (count == 0) {
            setMeasuredDimension(0, 0);
        } else if (heightSpecMode == MeasureSpec.AT_MOST) {
            // When the height is capped, the group takes the offered width and the height of one
            // row taken from the first child.
            final View child = getChildAt(0);
            final int childHeight = child.getMeasuredHeight();
            maxHeight = childHeight;
            setMeasuredDimension(widthSpecSize, maxHeight);
        } else if (widthSpecMode == MeasureSpec.AT_MOST) {
            // When the width is capped, the width is the first child's width times the child count
            // (for example 4 × 50 = 200), and the height is the offered size.
            final View child = getChildAt(0);
            final int childWidth = child.getMeasuredWidth();
            maxWidth = childWidth;
            setMeasuredDimension(maxWidth * count, heightSpecSize);
        } else {
            // Otherwise the width uses the same product, and the height is one row of the first
            // child.
            final View child = getChildAt(0);
            final int childWidth = child.getMeasuredWidth();
            final int childHeight = child.getMeasuredHeight();
            maxWidth = childWidth;
            maxHeight = childHeight;
            setMeasuredDimension(maxWidth * count, maxHeight);
        }
    }
}
