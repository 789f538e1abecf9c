/*
 * A FrameLayout that keeps references to its first two inflated children and cancels any held
 * ViewPropertyAnimatorCompat when it leaves the window. Two pixel margins are converted from dp
 * once, when the class loads.
 */
package com.lanvalix.md.image.select.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewPropertyAnimatorCompat;

import app.util.CheckUtils;
import app.util.ResourceUtils;

public class EditContainerLayout extends FrameLayout {
    private View firstChild;
    private View secondChild;
    /**
     * Pending animation, if any. onDetachedFromWindow cancels and clears it, so the animation is
     * stopped once the view is off the window.
     */
    private ViewPropertyAnimatorCompat detachCallback;

    public EditContainerLayout(Context context) {
        super(context);
    }

    /**
     * Clearing the field after cancel() makes any later call a no-op, so repeated detaches do nothing.
     */
    private void releaseDetachCallback() {
        if (!CheckUtils.isNull(detachCallback)) {
            detachCallback.cancel();
            detachCallback = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        releaseDetachCallback();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // getChildAt returns null for an index past the last child, so with fewer than two
        // children in the layout the matching field stays null.
        firstChild = getChildAt(0);
        secondChild = getChildAt(1);
    }

    public EditContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Rounded with Math.round to whole pixels once per process, not per instance.
     */
    private static final int editControlViewMargin = Math.round(ResourceUtils.dpToPx(100.0F));
    private static final int editControlViewMarginForZUI = Math.round(ResourceUtils.dpToPx(56.0F));
}
