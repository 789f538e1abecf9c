/*
 * Draws a filled rounded rectangle or circle with a drop shadow behind its children. Attributes
 * are read once at construction. They configure the paint's fill and shadow layer and fix inner
 * padding large enough that the shadow, including its offset, lies inside the view. dispatchDraw
 * then fills the padded area before the children draw over it, and padding set from outside is
 * ignored so those margins stay.
 */
package widget.md.view.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import lib.basement.R;

/**
 * 修复阴影问题
 */
public class ShadowFixLayout extends FrameLayout {
    private boolean roundAsCircle;
    private int offsetX;
    private int offsetY;
    private int shadowRadius;
    private int roundRadius;

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF bounds = new RectF();

    public ShadowFixLayout(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public ShadowFixLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public ShadowFixLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet set) {
        // The view draws through a software layer so that the shadow layer set on the paint is
        // rendered for the shapes drawn here.
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        TypedArray attr = context.obtainStyledAttributes(set, R.styleable.ShadowFixLayout);

        roundAsCircle = attr.getBoolean(R.styleable.ShadowFixLayout_roundAsCircle, false);
        int fillColor = attr.getColor(R.styleable.ShadowFixLayout_solidColor, 0);

        offsetX = attr.getDimensionPixelSize(R.styleable.ShadowFixLayout_diffX, 0);
        offsetY = attr.getDimensionPixelSize(R.styleable.ShadowFixLayout_diffY, 0);
        shadowRadius = attr.getDimensionPixelSize(R.styleable.ShadowFixLayout_shadowRadius, 0);
        roundRadius = attr.getDimensionPixelSize(R.styleable.ShadowFixLayout_roundRadius, 0);

        int shadowColor = attr.getColor(R.styleable.ShadowFixLayout_shadowColor, 0);

        paint.setShadowLayer(shadowRadius, offsetX, offsetY, shadowColor);
        paint.setColor(fillColor);

        // 防止阴影被裁减掉
        int xPad = Math.round(shadowRadius) + (offsetX < 0 ? -offsetX : 0);
        // Each side gets the shadow radius, plus the offset on the side the shadow is pushed
        // toward. Example: radius 8, offsetX -3 and offsetY 4 give left 11, top 8, right 8 and
        // bottom 12.
        int yPad = Math.round(shadowRadius) + (offsetY < 0 ? -offsetY : 0);

        super.setPadding(xPad,
                yPad,
                Math.round(shadowRadius) + (offsetX > 0 ? offsetX : 0),
                Math.round(shadowRadius) + (offsetY > 0 ? offsetY : 0));

        attr.recycle();
    }

    /**
     * Ignores every call; only the super.setPadding call in initAttributes sets padding, so the
     * shadow margins cannot be overwritten.
     */
    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        // hide
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (isInEditMode()) {
            canvas.drawColor(0xFFFFFF00);
        }

        int l = getPaddingLeft();
        int r = getPaddingRight();
        int t = getPaddingTop();
        int b = getPaddingBottom();
        int w = getWidth();
        int h = getHeight();

        // A circle is drawn only when the padded area's integer half-width and half-height are
        // equal; otherwise, even in circle mode, the rounded rectangle is used. Example: a 116x116
        // view with 8px padding on each side gives radius 50 centred at 58.
        if (roundAsCircle) {
            int cx = (w - r + l) / 2;
            int cy = (h - b + t) / 2;

            int xr = (w - r - l) / 2;
            int hr = (h - b - t) / 2;

            if (xr == hr) {
                canvas.drawCircle(cx, cy, xr, paint);
            } else {
                bounds.set(l, t, w - r, h - b);
                canvas.drawRoundRect(bounds, roundRadius, roundRadius, paint);
            }
        } else {
            bounds.set(l, t, w - r, h - b);
            canvas.drawRoundRect(bounds, roundRadius, roundRadius, paint);
        }

        // Children are drawn after the shape so they sit on top of it.
        super.dispatchDraw(canvas);
    }

    /**
     * Uses the same color for the shadow and the fill, replacing the fill color read from
     * attributes.
     */
    @SuppressWarnings("unused")
    public void setShadowColor(int color) {
        paint.setShadowLayer(shadowRadius, offsetX, offsetY, color);
        paint.setColor(color);

        invalidate();
    }
}
