/*
 * A LinearLayoutManager whose smoothScrollToPosition uses its own scroller. That scroller ends
 * with the target item's start edge on the list's start edge.
 */
package com.game.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class TopTopLinearLayoutManager extends LinearLayoutManager {

    public TopTopLinearLayoutManager(Context context) {
        super(context);
    }

    public TopTopLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public TopTopLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller is made for each call. startSmoothScroll stops any smooth scroll already
        // running before starting this one.
        RecyclerView.SmoothScroller smoothScroller = new TopTopLinearSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    class TopTopLinearSmoothScroller extends LinearSmoothScroller {
        public TopTopLinearSmoothScroller(Context context) {
            super(context);
        }

        // 滚动后让目标项的起始边与列表起始边对齐
        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Example: an item starting at 300 px in a box starting at 0 gives −300.
            // snapPreference and the end edges are ignored, so an item already fully visible still
            // moves to the start.
            return (boxStart - viewStart);
        }
    }
}
