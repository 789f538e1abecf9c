/*
 * Lays out children in rows that fill from right to left, and moves a child to a new row when it
 * no longer fits the width between the paddings. onMeasure measures every child and sizes the
 * group from the first child only. onLayout then places each visible child from those measured
 * sizes, so it relies on measurement having run first. Gone children take no room in layout, and
 * each row's offset comes from the height of the child being placed.
 */
package com.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class AutoLineFeedArLineLayout extends ViewGroup {
    private int screentWidth;
    private int totalWidth;

    private void init() {
    }

    public AutoLineFeedArLineLayout(Context context) {
        super(context);
        init();
    }

    public AutoLineFeedArLineLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AutoLineFeedArLineLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int layoutPaddingLeft = getPaddingLeft();
        final int layoutPaddingRight = getPaddingRight();
        int childCount = getChildCount();

        //一行允许显示的宽度
        int maxWidthPerLine = r - l - layoutPaddingLeft - layoutPaddingRight;
        //保存剩余可现实的宽度
        int remainWidth = maxWidthPerLine;
        int currentLine = 0;

        int i;
        for (i = 0; i < childCount; ++i) {
            final View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }

            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            // Children are packed leftward from the right edge, and each child's left edge is the
            // width still free after it. Example: with a line width of 300 and children 120 wide,
            // the first spans 180..300 and the second 60..180.
            remainWidth -= childWidth;
            // The row offset multiplies the current child's own height, so rows line up only when
            // all children share one height.
            int cb = (currentLine * childHeight) + childHeight;
            int ct = cb - childHeight;
            // A negative remainder means the child overflows, so it starts the next row at the
            // right edge: a third 120-wide child gets a remainder of 180 on row 1. A remainder of
            // exactly 0 keeps the child on the current row.
            if (remainWidth < 0) {
                remainWidth = maxWidthPerLine - childWidth;
                ++currentLine;
                cb = (currentLine * childHeight) + childHeight;
                ct = cb - childHeight;
            }

            // Coordinates start at 0, and no left or top padding offset is added to them.
            int cl = remainWidth;
            int cr = childWidth + cl;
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
        // The child sizes read below need measureChildren to have run first. Every branch sizes
        // the group from the first child alone, and count includes gone children.
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);

        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        if (count == 0) {
            setMeasuredDimension(0, 0);
        } else if (heightSpecMode == MeasureSpec.AT_MOST) {
            // When the height is capped, the group takes the full offered width and the height of
            // one row from the first child.
            final View child = getChildAt(0);
            final int childHeight = child.getMeasuredHeight();
            maxHeight = childHeight;
            setMeasuredDimension(widthSpecSize, maxHeight);
        } else if (widthSpecMode == MeasureSpec.AT_MOST) {
            // When the width is capped, the width is the first child's width times the child count
            // (3 children of 80 give 240), and the height is the offered size.
            final View child = getChildAt(0);
            final int childWidth = child.getMeasuredWidth();
            maxWidth = childWidth;
            setMeasuredDimension(maxWidth * count, heightSpecSize);
        } else {
            // For exact or unspecified specs, the same width rule applies, and the height is a
            // single row of the first child.
            final View child = getChildAt(0);
            final int childWidth = child.getMeasuredWidth();
            final int childHeight = child.getMeasuredHeight();
            maxWidth = childWidth;
            maxHeight = childHeight;
            setMeasuredDimension(maxWidth * count, maxHeight);
        }
    }
}
