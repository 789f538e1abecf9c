/*
 * A FrameLayout, not an image view, whose size can follow a width-to-height ratio. The helper is
 * built from the XML attributes in each constructor. onMeasure rewrites the incoming specs through
 * startMeasure before FrameLayout measures its children. setRatio stores a new ratio for the next
 * measure pass; only forceLayout true requests layout and a redraw immediately.
 */
package widget.ui.ratio;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RatioImageView extends FrameLayout {
    private final RatioMeasureHelper measureHelper;

    public RatioImageView(final Context context) {
        super(context);
        measureHelper = new RatioMeasureHelper(context, null);
    }

    public RatioImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        measureHelper = new RatioMeasureHelper(context, attrs);
    }

    public RatioImageView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        measureHelper = new RatioMeasureHelper(context, attrs);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        measureHelper.startMeasure(widthMeasureSpec, heightMeasureSpec);
        // The specs come from the helper's reused array, filled by the call just above.
        // Height-based example: a height of 200 with ratio 1.5 becomes an EXACTLY width of 300.
        super.onMeasure(measureHelper.measureSpecs[0], measureHelper.measureSpecs[1]);
    }

    /**
     * 设置宽高比例,只影响Measure，不立即执行requestLayout和invalidate。
     *
     * @param ratio 比例（以宽为基准时 高 = 宽 × ratio）
     */
    public void setRatio(final float ratio) {
        this.setRatio(ratio, false);
    }

    /**
     * 设置宽高比例,只影响Measure
     *
     * @param ratio      比例（以宽为基准时 高 = 宽 × ratio）
     * @param forceLayout true：立即执行View的requestLayout和invalidate，让其生效。
     */
    public void setRatio(final float ratio, final boolean forceLayout) {
        measureHelper.setRatio(ratio);
        if (forceLayout) {
            requestLayout();
            invalidate();
        }
    }
}
