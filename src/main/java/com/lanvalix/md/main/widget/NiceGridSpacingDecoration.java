/*
 * Grid spacing for a NiceRecyclerView, worked out with the same column formulas as
 * GridSpacingItemDecoration but never adding bottom spacing. It extends the header/footer
 * decoration, which passes in the position used for row and column. Spacings can come from the
 * constructor or from the chainable setters. RTL layouts swap the left and right offsets.
 */
package com.lanvalix.md.main.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvalix.md.base.ui.ActivityUiUtils;

import widget.nice.rv.NiceRecyclerView;

public class NiceGridSpacingDecoration extends NiceRecyclerView.HeaderFooterItemDecoration {
    private final boolean rtl;
    private final int spanCount;

    private int firstRowTopSpacing;

    private int rowTopSpacing;

    private int leftSpacing;

    private int innerSpacing;

    /**
     * With this constructor every spacing stays 0 until a setter is called. innerSpacing has no
     * setter, so it remains 0.
     */
    public NiceGridSpacingDecoration(Context context, int spanCount) {
        this.spanCount = spanCount;
        this.rtl = ActivityUiUtils.isRtl(context);
    }

    public NiceGridSpacingDecoration(Context context, int spanCount, int space) {
        this.spanCount = spanCount;
        this.rtl = ActivityUiUtils.isRtl(context);

        this.innerSpacing = this.leftSpacing = this.rowTopSpacing = this.firstRowTopSpacing = space;
    }

    @Override
    protected void setItemOffsets(Rect outRect, NiceRecyclerView rv, View view, int position, RecyclerView.State state) {
        if (spanCount <= 0) {
            return;
        }

        // Only positions below spanCount count as the first row. Example, span 3: positions 0 to 2
        // get firstRowTopSpacing.
        int topOffset = position < spanCount ? firstRowTopSpacing : rowTopSpacing;

        int leftOffset, rightOffset;
        if (spanCount == 1) {
            leftOffset = rightOffset = leftSpacing;
        } else {
            // Example, spanCount 2 and space 10: column 0 gets 10|5 and column 1 gets 5|10, giving
            // a 10 gap. For spanCount 3 or more the formulas split innerSpacing across
            // neighbouring cells.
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
                leftOffset = spanCount == 3 ? rightRatio2Reduce
                        : leftSpacing + column * (innerSpacing - (leftSpacing << 1)) / spanCount;
                rightOffset = spanCount == 3 ? rightRatio2Reduce
                        : leftSpacing + (spanCount - 1 - column) * (innerSpacing - (leftSpacing << 1)) / spanCount;
            }
        }
        outRect.set(leftOffset, topOffset, rightOffset, 0);

        // The mirroring happens after outRect.set, so the first column's outer spacing lands on
        // the right.
        if (rtl) {
            int left = outRect.left;
            outRect.left = outRect.right;
            outRect.right = left;
        }
    }

    /**
     * Changes only the outer edges and the side offsets derived from them, not innerSpacing.
     */
    public NiceGridSpacingDecoration setLeftSpacing(int leftSpacing) {
        this.leftSpacing = leftSpacing;
        return this;
    }

    public NiceGridSpacingDecoration setFirstRowTopSpacing(int firstRowTopSpacing) {
        this.firstRowTopSpacing = firstRowTopSpacing;
        return this;
    }

    public NiceGridSpacingDecoration setRowTopSpacing(int rowTopSpacing) {
        this.rowTopSpacing = rowTopSpacing;
        return this;
    }
}
