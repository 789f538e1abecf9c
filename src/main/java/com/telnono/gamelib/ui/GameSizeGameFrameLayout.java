/*
 * Frame layout that sets its height to ratio times its width, with ratio read from the ratio XML
 * attribute. onMeasure calls resolveMeasureSpecs, which writes the adjusted specs into
 * measureSpecs, then measures with them. When the ratio height would leave less than minGap of
 * screen height, both dimensions shrink so that reservedHeight stays free.
 */
package com.telnono.gamelib.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.telnono.gamelib.R;
import com.telnono.gamelib.util.GameLog;

import app.util.ResourceUtils;

public class GameSizeGameFrameLayout extends FrameLayout {

    private static final int[] ratioAttrs = new int[] {
            R.attr.ratio, R.attr.ratioWith
    };

    /**
     * Height-to-width factor; -1, or any value not above 0, leaves measurement unchanged.
     */
    public float ratio;
    public final int[] measureSpecs = new int[2];
    private final float minGap = ResourceUtils.dpToPx(80);
    private final float reservedHeight = ResourceUtils.dpToPx(150);
    /**
     * These pixel values are fixed at construction, so the screen height is not read again on
     * later measures.
     */
    private final int screenHeight = ResourceUtils.getScreenHeight();

    public GameSizeGameFrameLayout(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public GameSizeGameFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public GameSizeGameFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        ratio = -1; // no adjustment unless a positive ratio is set
        if(context == null || attrs == null) return;
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                ratioAttrs);
        ratio = typedArray.getFloat(0,0f);
        typedArray.recycle();
    }

    public void resolveMeasureSpecs(int widthMeasureSpec, int heightMeasureSpec) {
        if (ratio > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = Math.round(ratio * width);
            // Example: ratio 2 and width 1000 give height 2000. On a 2000-pixel screen the gap is
            // 0, which is below minGap, so the shrink branch runs.
            float gap = screenHeight - height;
            //check if lack of space
            if (gap < minGap) {
                //make gap equal to reservedHeight and adjust dimensions
                float availableHeight = screenHeight - reservedHeight;
                // Width is derived from the capped height to keep the ratio: 1550 available pixels
                // at ratio 2 give width 775 and height 1550.
                width = (int) (availableHeight / ratio);
                height = (int) availableHeight;
                GameLog.debug("height: " + height + ",width:" + width);
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        // Without a positive ratio, both input specs pass through unchanged.
        measureSpecs[0] = widthMeasureSpec;
        measureSpecs[1] = heightMeasureSpec;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        resolveMeasureSpecs(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(measureSpecs[0], measureSpecs[1]);
    }
}
