/*
 * Clips children, and optionally the background, to a path of rounded corners or a centred circle,
 * then strokes that path. updatePath rebuilds the path whenever the size, a radius or the circle
 * flag changes. draw and dispatchDraw only use that path, while the stroke colour and width are
 * read at draw time.
 */
package widget.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import widget.ui.view.utils.RCAttrs;

/**
 * A FrameLayout whose content is clipped to rounded corners (or a circle), with an optional
 * stroke along the edge.
 */
public class RCFrameLayout extends FrameLayout implements RCAttrs {

    /**
     * Four x/y radius pairs in Path.addRoundRect order: top-left, top-right, bottom-right,
     * bottom-left; each setter writes both values of a pair.
     */
    private final float[] radii = new float[8];
    private final Path clipPath = new Path();
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean roundAsCircle;
    private boolean clipBackground;
    private int strokeColor;
    private int strokeWidth;

    public RCFrameLayout(Context context) {
        this(context, null);
    }

    public RCFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RCFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strokePaint.setStyle(Paint.Style.STROKE);
        // Without this, a ViewGroup with no background may have draw() skipped and only
        // dispatchDraw called, so the background clip in the draw override would not run.
        setWillNotDraw(false);
    }

    private void updatePath() {
        clipPath.reset();
        // Before the first layout the size is 0 and the path is empty; onSizeChanged rebuilds it
        // once the view has a size.
        RectF rect = new RectF(0, 0, getWidth(), getHeight());
        if (roundAsCircle) {
            // The circle fits the shorter side: a 200x100 view gets radius 50 centred at (100,
            // 50).
            float r = Math.min(rect.width(), rect.height()) / 2;
            clipPath.addCircle(rect.centerX(), rect.centerY(), r, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(rect, radii, Path.Direction.CW);
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updatePath();
    }

    @Override
    public void draw(Canvas canvas) {
        if (clipBackground) {
            canvas.save();
            // super.draw draws the background and then calls dispatchDraw, so with this flag the
            // children and the stroke fall inside this clip too, and only the inner half of the
            // stroke shows.
            canvas.clipPath(clipPath);
            super.draw(canvas);
            canvas.restore();
        } else {
            super.draw(canvas);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.save();
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        canvas.restore();
        // Drawn after restore, outside the child clip, so the stroke lies on top of the children
        // along the edge.
        if (strokeWidth > 0) {
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(clipPath, strokePaint);
        }
    }

    private void setCorner(int index, int radius) {
        // Corner index i owns radii[2i] and radii[2i+1]; bottom-left, index 3, uses slots 6 and 7.
        radii[index * 2] = radius;
        radii[index * 2 + 1] = radius;
        updatePath();
    }

    @Override
    public void setRadius(int radius) {
        for (int i = 0; i < 4; i++) {
            setCorner(i, radius);
        }
    }

    @Override
    public void setTopLeftRadius(int radius) {
        setCorner(0, radius);
    }

    @Override
    public void setTopRightRadius(int radius) {
        setCorner(1, radius);
    }

    @Override
    public void setBottomRightRadius(int radius) {
        setCorner(2, radius);
    }

    @Override
    public void setBottomLeftRadius(int radius) {
        setCorner(3, radius);
    }

    @Override
    public float getTopLeftRadius() {
        // Each getter returns the x radius of its pair, which equals the y radius because
        // setCorner writes both.
        return radii[0];
    }

    @Override
    public float getTopRightRadius() {
        return radii[2];
    }

    @Override
    public float getBottomRightRadius() {
        return radii[4];
    }

    @Override
    public float getBottomLeftRadius() {
        return radii[6];
    }

    @Override
    public void setClipBackground(boolean clipBackground) {
        this.clipBackground = clipBackground;
        invalidate();
    }

    @Override
    public boolean isClipBackground() {
        return clipBackground;
    }

    @Override
    public void setRoundAsCircle(boolean asCircle) {
        this.roundAsCircle = asCircle;
        // The circle flag changes the path's shape, so the path is rebuilt rather than just
        // redrawn.
        updatePath();
    }

    @Override
    public boolean isRoundAsCircle() {
        return roundAsCircle;
    }

    @Override
    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        // Only invalidates, since dispatchDraw reads the colour and width at each draw.
        invalidate();
    }

    @Override
    public int getStrokeColor() {
        return strokeColor;
    }

    @Override
    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
    }

    @Override
    public int getStrokeWidth() {
        return strokeWidth;
    }
}
