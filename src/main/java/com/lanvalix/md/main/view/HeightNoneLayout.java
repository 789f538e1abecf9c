/*
 * Lets a caller force this frame to measure with zero height while keeping the width it is given.
 * The flag set through setContentHeightNone is read on each measure pass, and the caller can
 * choose whether changing it triggers a new layout right away.
 */
package com.lanvalix.md.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class HeightNoneLayout extends FrameLayout {

    private boolean contentHeightNone;

    public HeightNoneLayout(Context context) {
        super(context);
    }

    public HeightNoneLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeightNoneLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int newSpec = heightMeasureSpec;
        // An EXACTLY spec of 0 makes the frame measure 0 tall, and its children are then measured
        // against that 0 height too.
        if (contentHeightNone) {
            newSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, newSpec);
    }

    public void setContentHeightNone(boolean contentHeightNone, boolean isRequestLayout) {
        if (this.contentHeightNone != contentHeightNone) {
            this.contentHeightNone = contentHeightNone;
            // With false, the new state only shows on the next measure pass that something else
            // triggers.
            if (isRequestLayout) {
                requestLayout();
            }
        }
    }
}
