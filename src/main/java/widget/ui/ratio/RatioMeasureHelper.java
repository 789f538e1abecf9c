/*
 * Holds the ratio rule shared by the ratio layouts and turns a pair of incoming measure specs into
 * the pair they should measure with. The constructor reads the ratio and the base side from XML,
 * and setRatio can overwrite the ratio later. startMeasure writes its result into the public
 * measureSpecs array, which the caller reads straight afterwards; the array is reused, so its
 * contents hold only until the next call.
 */
package widget.ui.ratio;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import lib.basement.R;

/**
 * 负责一些必要的计算
 */
@SuppressWarnings("SameParameterValue")
public class RatioMeasureHelper {
    /**
     * TypedArray index 0 is ratio and index 1 is ratioWith, in this order.
     */
    private static final int[] ATTRS = new int[] {R.attr.ratio, R.attr.ratioWith};
    private boolean baseOnWidth = true;

    public final int[] measureSpecs = new int[2];

    public float mRatio;

    public RatioMeasureHelper(final Context context, final AttributeSet attrs) {
        baseOnWidth = true;
        // With no attributes the ratio is -1, and an XML layout that omits ratio gets 0; both fail
        // the positive check, so no spec is changed.
        mRatio = -1f;

        if (context != null && attrs != null) {
            final TypedArray typedArray = context.obtainStyledAttributes(attrs, ATTRS);
            mRatio = typedArray.getFloat(0, 0f);
            int type = typedArray.getInt(1, 0);
            // A ratioWith of 0, or an absent one, keeps width as the base; any other value makes
            // height the base.
            baseOnWidth = type == 0;

            typedArray.recycle();
        }
    }

    public void setRatio(final float ratio) {
        this.mRatio = ratio;
    }

    public void startMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        int realWidthMeasureSpec = widthMeasureSpec;
        int realHeightMeasureSpec = heightMeasureSpec;

        // Only a positive ratio rewrites a spec. The base side's spec passes through unchanged,
        // mode included.
        if (this.mRatio > 0) {
            if (baseOnWidth) {
                final int width = View.MeasureSpec.getSize(widthMeasureSpec);
                // The size is read whatever the width mode is. Example: width 300 with ratio 0.75
                // gives an EXACTLY height of 225.
                final int height = Math.round(width * this.mRatio);
                realHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
            } else {
                final int height = View.MeasureSpec.getSize(heightMeasureSpec);
                final int width = Math.round(height * this.mRatio);
                realWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
            }
        }
        measureSpecs[0] = realWidthMeasureSpec;
        measureSpecs[1] = realHeightMeasureSpec;
    }
}
