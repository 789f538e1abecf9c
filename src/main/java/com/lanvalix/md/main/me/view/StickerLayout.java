/*
 * A frame that always measures as a square of itemSize, whatever specs the parent passes.
 */
package com.lanvalix.md.main.me.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.util.ResourceUtils;

public class StickerLayout extends FrameLayout {
    
    /**
     * Computed once when the class loads, as screen width minus 48 dp, divided by 3. For example,
     * 1080 px wide with 48 dp as 144 px gives (1080 - 144) / 3 = 312 px.
     */
    private static final int itemSize = (ResourceUtils.getScreenWidth() - Math.round(ResourceUtils.dpToPx(16 * 3))) / 3;


    public StickerLayout(Context context) {
        super(context);
    }

    public StickerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeSpec = MeasureSpec.makeMeasureSpec(itemSize, MeasureSpec.EXACTLY);
        super.onMeasure(sizeSpec, sizeSpec);
    }
}
