/*
 * Gives each RecyclerView grid cell left, right, top and bottom offsets so that the outer edges
 * and the gaps between columns keep the configured spacing. All spacings start at one value, and
 * the setters return this so they can be chained. Position comes from getPosition, which
 * subclasses may override. The column is position % spanCount, and RTL layouts mirror the
 * horizontal offsets at the end.
 */
package com.lanvalix.md.main.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvalix.md.base.ui.ActivityUiUtils;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final boolean rtl;

    private int itemCount;
    private int bottomSpacing;

    private final int spanCount;

    private int firstRowTopSpacing;
    private int rowTopSpacing;
    private int leftSpacing;
    private int innerSpacing;

    public GridSpacingItemDecoration(Context context, int spanCount, int space) {
        this.spanCount = spanCount;
        this.rtl = ActivityUiUtils.isRtl(context);

        this.innerSpacing = this.leftSpacing = this.rowTopSpacing = this.firstRowTopSpacing = this.bottomSpacing = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        if (spanCount <= 0) {
            return;
        }

        int position = getPosition(view, parent);
        // Set Top Offset
        int topOffset = position < spanCount ? firstRowTopSpacing : rowTopSpacing;

        int leftOffset, rightOffset;
        if (spanCount == 1) {
            leftOffset = rightOffset = leftSpacing;
        } else {
            // Example, spanCount 3 and space 12: leftRatio2Reduce = (24 - 12) / 3 = 4 and
            // rightRatio2Reduce = 24 / 3 = 8. Columns get 12|4, 8|8 and 4|12, so every gap adds up
            // to 12.
            int leftRatio2Reduce = ((spanCount - 1) * innerSpacing - (spanCount - 2) * leftSpacing) / spanCount;
            int rightRatio2Reduce = (innerSpacing + leftSpacing) / 3;
            int column = position % spanCount;

            // First column
            if (column == 0) {
                leftOffset = leftSpacing;
                rightOffset = spanCount == 2 ? (innerSpacing / 2) : leftRatio2Reduce;
            } else if (column == spanCount - 1) { // Last column
                leftOffset = spanCount == 2 ? (innerSpacing / 2) : leftRatio2Reduce;
                rightOffset = leftSpacing;
            } else {
                // Example, spanCount 4 and space 12: the step is (12 - 24) / 4 = -3. Column 1 gets
                // 9|6 and column 2 gets 6|9, while the edge columns get 12|3 and 3|12. Every gap
                // is 12.
                leftOffset = spanCount == 3 ? rightRatio2Reduce
                        : leftSpacing + column * (innerSpacing - (leftSpacing << 1)) / spanCount;
                rightOffset = spanCount == 3 ? rightRatio2Reduce
                        : leftSpacing + (spanCount - 1 - column) * (innerSpacing - (leftSpacing << 1)) / spanCount;
            }
        }

        int bottomOffset = 0;
        if (bottomSpacing > 0 && itemCount > 0) {
            // Both counts round up, which is ceiling division. With itemCount 7 and span 3,
            // totalRow is 3 and only position 6 (row 3) gets bottomSpacing. itemCount is whatever
            // setBottomSpacing last received.
            int totalRow = (itemCount / spanCount) + ((itemCount % spanCount) > 0 ? 1 : 0);
            int currentPos = position + 1;
            int currentRow = (currentPos / spanCount) + ((currentPos % spanCount) > 0 ? 1 : 0);

            bottomOffset = currentRow == totalRow ? bottomSpacing : 0;
        }
        outRect.set(leftOffset, topOffset, rightOffset, bottomOffset);

        // The offsets are computed left-to-right and then swapped, so the first column keeps its
        // outer spacing on the right edge.
        if (rtl) {
            int left = outRect.left;
            outRect.left = outRect.right;
            outRect.right = left;
        }
    }

    protected int getPosition(View view, RecyclerView parent)  {
        return parent.getChildAdapterPosition(view);
    }

    public GridSpacingItemDecoration setBottomSpacing(int bottomSpacing, int itemCount) {
        this.bottomSpacing = bottomSpacing;
        this.itemCount = itemCount;
        return this;
    }

    public GridSpacingItemDecoration setFirstRowTopSpacing(int firstRowTopSpacing) {
        this.firstRowTopSpacing = firstRowTopSpacing;
        return this;
    }

    public GridSpacingItemDecoration setRowTopSpacing(int rowTopSpacing) {
        this.rowTopSpacing = rowTopSpacing;
        return this;
    }
}
