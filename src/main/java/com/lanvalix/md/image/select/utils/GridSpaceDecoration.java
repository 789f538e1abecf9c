/*
 * Sets item offsets for a three-column grid, using a base unit of 1dp. getItemOffsets and the
 * ExtendRecyclerView callback share the same arithmetic.
 */
package com.lanvalix.md.image.select.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ResourceUtils;
import widget.md.view.swiperefresh.ExtendRecyclerView;

public class GridSpaceDecoration extends RecyclerView.ItemDecoration implements ExtendRecyclerView.OnItemOffsetListener {

    private int spacing;

    public GridSpaceDecoration() {
        spacing = Math.round(ResourceUtils.dpToPx(1.0F));
    }

    @Override
    public void onItemOffset(Rect outRect, View view, RecyclerView parent) {

        int itemPosition = parent.getChildAdapterPosition(view);
        int column = itemPosition % 3;
        // With unit s the outer edges get 3s. Column 0 gets left 3s and right s, column 1 gets 2s
        // on each side, and column 2 gets left s and right 3s. Each column then loses 4s, so
        // widths stay equal, and each inner gap is s+2s=3s, matching the edges.
        int spacing = this.spacing * 3;
        int top = 0;

        // Only the first row gets top space; every item gets 3s below it, so rows end up 3s apart.
        if(itemPosition < 3) {
            top = spacing;
        }

        // A view with no adapter position gives -1 here, which matches no case, so outRect is left
        // as passed in.
        switch (column) {
            case 0:
                //Column 0
                outRect.set(spacing, top, this.spacing, spacing);
                break;
            case 1:
                //Column 1
                outRect.set(this.spacing * 2, top, this.spacing * 2, spacing);
                break;
            case 2:
                //Column 2
                outRect.set(this.spacing, top, spacing, spacing);
                break;
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        onItemOffset(outRect, view, parent);
    }
}
