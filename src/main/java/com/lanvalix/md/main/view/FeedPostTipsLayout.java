package com.lanvalix.md.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.g.a0;

/**
 * Keeps a reference of type a0 and releases it when the view leaves the window.
 */
public class FeedPostTipsLayout extends FrameLayout {

    private a0 tips;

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
        // Released before super so that b() runs while the view is still being detached.
        releaseTips();
        super.onDetachedFromWindow();
    }

    private void releaseTips() {
        if(null!=tips){
            tips.b();
            // Dropping the reference makes a second detach, or a detach with nothing held, a
            // no-op.
            tips = null;
        }
    }
}
