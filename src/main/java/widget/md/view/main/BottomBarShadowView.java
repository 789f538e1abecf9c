/*
 * Paints a vertical gradient, from a top color to a bottom color, as the view's background. Both
 * colors come from the BottomBarShadowView styleable. Every constructor runs initAttributes after
 * super, and onMeasure supplies a fixed height whenever the parent does not impose an exact one.
 */
package widget.md.view.main;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;

import app.util.ResourceUtils;

import lib.basement.R;

public class BottomBarShadowView extends View {

    /**
     * Fallback height for onMeasure, computed once per class by passing 3 dp to
     * ResourceUtils.dpToPxRounded.
     */
    private static int shadowSize = ResourceUtils.dpToPxRounded(3.0f);

    public BottomBarShadowView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    protected void initAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BottomBarShadowView);
        // A missing attribute yields 0, which is transparent, so the gradient then fades from or
        // to nothing.
        int shadowTopColor = a.getColor(R.styleable.BottomBarShadowView_shadowTopColor, 0);
        int shadowBottomColor = a.getColor(R.styleable.BottomBarShadowView_shadowBottomColor, 0);

        ViewCompat.setBackground(this, new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{shadowTopColor, shadowBottomColor}));
        // Recycled only after both colors are read; the array must not be used afterwards.
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST and UNSPECIFIED, as from wrap_content, become an exact shadowSize height; an
        // exact height from the layout is kept as given.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(shadowSize, MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public BottomBarShadowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public BottomBarShadowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }
}
