package com.lanvalix.md.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.view.ViewPropertyAnimatorCompat;

/**
 * Keeps a view animator and cancels it when the view leaves the window.
 */
public class FeedPostTipsLayout extends FrameLayout {

    private ViewPropertyAnimatorCompat tips;

    public FeedPostTipsLayout(Context context) {
        super(context);
    }

    public FeedPostTipsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FeedPostTipsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Released before super so that cancel() runs while the view is still being detached.
        releaseTips();
        super.onDetachedFromWindow();
    }

    private void releaseTips() {
        if(null!=tips){
            tips.cancel();
            // Dropping the reference makes a second detach, or a detach with nothing held, a
            // no-op.
            tips = null;
        }
    }
}
