/*
 * A ScrollView that reports each vertical scroll change to one optional listener as the difference
 * in scroll Y; moving from 120 to 150 reports 30, scrolling back up reports negatives, and
 * horizontal movement is not reported.
 */
package com.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class SlideListenerScrollView extends ScrollView {

    private OnScrollListener listener;
    public SlideListenerScrollView(Context context) {
        super(context);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null){
            // Only the vertical delta is passed on.
            listener.onScroll(t - oldt);
        }
    }

    public void setOnScrollListener(OnScrollListener listener) {
        // Replaces any earlier listener; passing null stops the reports.
        this.listener = listener;
    }

    public interface OnScrollListener{
        void onScroll(int dy);
    }

    public SlideListenerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlideListenerScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
