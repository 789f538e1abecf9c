/*
 * Builds a GradientDrawable background from XML attributes: a two-colour gradient or a solid
 * colour, with an optional border and corner radius. The drawable is set as background only if
 * something was configured. Attributes are read by raw index into the styleable array. Measuring
 * is changed too, so the view sizes itself from its minimum width and height rather than from the
 * parent's limit.
 */
package widget.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.lanvalix.R;

public class FastEffectView extends View {
    /**
     * Stays null unless a gradient, solid colour or border is set; ensureDrawable creates a plain
     * one when needed.
     */
    private GradientDrawable mDrawable;

    public FastEffectView(Context context) {
        super(context);
        initContext(context, null);
    }

    public FastEffectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initContext(context, attrs);
    }

    public FastEffectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initContext(context, attrs);
    }

    /**
     * True when either end colour is not transparent; a gradient then wins over the solid
     * background colour.
     */
    private static boolean hasGradient(int start, int end) {
        return start != Color.TRANSPARENT || end != Color.TRANSPARENT;
    }

    private void ensureDrawable() {
        if (mDrawable == null) {
            mDrawable = new GradientDrawable();
        }
    }

    private void initContext(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FastEffectView);

        //获取背景相关属性
        int backgroundColor = typedArray.getColor(6, Color.TRANSPARENT);
        int radius = typedArray.getDimensionPixelSize(5, 0);

        //获取边框属性
        int mBorderColor = typedArray.getColor(0, Color.TRANSPARENT);
        int mBorderWidth = typedArray.getDimensionPixelSize(1, 0);

        //gradient background
        int orientation = typedArray.getInt(3, -1);
        int startColor = typedArray.getColor(4, Color.TRANSPARENT);
        int endColor = typedArray.getColor(2, Color.TRANSPARENT);

        typedArray.recycle();
        //作渐变背景
        if (hasGradient(startColor, endColor)) {
            GradientDrawable.Orientation gradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT;
            // Negative values, the -1 default included, become 0; values above 3 keep LEFT_RIGHT.
            if (orientation < 0) {
                orientation = 0;
            }
            switch (orientation) {
                case 0:
                    gradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT;
                    break;
                case 1:
                    gradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM;
                    break;
                case 2:
                    gradientOrientation = GradientDrawable.Orientation.TL_BR;
                    break;
                case 3:
                    gradientOrientation = GradientDrawable.Orientation.BL_TR;
                    break;
            }
            // No drawable exists before this point, so nothing is lost by creating it here.
            mDrawable = new GradientDrawable(gradientOrientation, new int[]{startColor, endColor});

        } else {
            //设置正常颜色背景
            if (backgroundColor != Color.TRANSPARENT) {
                ensureDrawable();
                mDrawable.setColor(backgroundColor);
            }
        }
        //设置边框
        if (Color.TRANSPARENT != mBorderColor) {
            ensureDrawable();
            mDrawable.setStroke(Math.max(0, mBorderWidth), mBorderColor);
        }

        // With nothing configured, the existing background is left untouched.
        if (mDrawable != null) {
            if (radius > 0) {
                mDrawable.setCornerRadius(radius);
            }
            ViewCompat.setBackground(this, mDrawable);
        }
    }

    @Override
    protected int getSuggestedMinimumHeight() {
        return getMinimumHeight();
    }

    @Override
    protected int getSuggestedMinimumWidth() {
        return getMinimumWidth();
    }

    /**
     * Unlike View.getDefaultSize, AT_MOST yields the smaller of size and specSize, so wrap_content
     * stays at the minimum: minimum 0 under AT_MOST 500 gives 0, while EXACTLY 500 gives 500.
     */
    private static int getDefaultSize2(int size, int measureSpec) {
        int result = size;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        switch (specMode) {
            // Parent says we can be as big as we want. Just don't be larger
            // than max size imposed on ourselves.
            case MeasureSpec.UNSPECIFIED:
                result = size;
                break;
            // Parent says we can be as big as we want, up to specSize.
            // Don't be larger than specSize, and don't be larger than
            // the max size imposed on ourselves.
            case MeasureSpec.AT_MOST:
                result = Math.min(size, specSize);
                break;
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
        }
        return result;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize2(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize2(getSuggestedMinimumHeight(), heightMeasureSpec));
    }
}
