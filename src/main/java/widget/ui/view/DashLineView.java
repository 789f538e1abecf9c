/*
 * Draws one dashed line through the middle of the view, horizontal or vertical, styled from XML
 * attributes. The paint and orientation are read once at construction. onDraw then rebuilds a
 * single shared path each frame and strokes it with that paint.
 */
package widget.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import lib.basement.R;

public class DashLineView extends View {
    /**
     * Reused for every draw and reset before each line, so no path is allocated per frame.
     */
    private final Path drawPath = new Path();
    private Paint drawPaint;
    private int dlvOrientation;

    public DashLineView(Context context) {
        super(context);
        initContext(context, null);
    }

    public DashLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initContext(context, attrs);
    }

    public DashLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initContext(context, attrs);
    }

    /**
     * Runs through the vertical centre using integer division, so a height of 5 puts the line at y
     * 2.
     */
    private void drawHorizontalDashLine(int w, int h, Canvas canvas) {
        drawPath.reset();
        drawPath.moveTo(0, h / 2);
        drawPath.lineTo(w, h / 2);
        canvas.drawPath(drawPath, drawPaint);
    }

    private void drawVerticalDashLine(int w, int h, Canvas canvas) {
        drawPath.reset();
        drawPath.moveTo(w / 2, 0);
        drawPath.lineTo(w / 2, h);
        canvas.drawPath(drawPath, drawPaint);
    }

    private void initContext(Context context, AttributeSet attrs) {
        final TypedArray ta = context.obtainStyledAttributes(attrs, lib.basement.R.styleable.DashLineView);

        int dlvStrokeWidth = ta.getDimensionPixelSize(R.styleable.DashLineView_dlvStrokeWidth, 0);
        // Without a positive stroke width no paint is created and orientation keeps its default of
        // 0, so onDraw draws nothing.
        if (dlvStrokeWidth > 0) {
            int dlvStrokeColor = ta.getColor(R.styleable.DashLineView_dlvStrokeColor, Color.TRANSPARENT);
            int dlvDashWidth = ta.getDimensionPixelSize(R.styleable.DashLineView_dlvDashWidth, 0);
            int dlvDashGap = ta.getDimensionPixelSize(R.styleable.DashLineView_dlvDashGap, 0);
            int dlvOrientation = ta.getInt(R.styleable.DashLineView_dlvOrientation, 0);
            this.dlvOrientation = dlvOrientation;
            drawPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            drawPaint.setStyle(Paint.Style.STROKE);
            drawPaint.setColor(dlvStrokeColor);
            drawPaint.setStrokeWidth(dlvStrokeWidth);
            // The pattern draws dlvDashWidth pixels, then skips dlvDashGap pixels, starting at
            // phase 0.
            DashPathEffect dashPathEffect = new DashPathEffect(new float[]{(float) dlvDashWidth, (float) dlvDashGap}, 0);
            drawPaint.setPathEffect(dashPathEffect);
        }

        ta.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawPaint == null) {
            return;
        }
        int w = getWidth();
        int h = getHeight();
        // Orientation 0 draws horizontally and 1 vertically; any other value draws nothing.
        if (dlvOrientation == 0) {
           drawHorizontalDashLine(w, h, canvas);
        } else if (dlvOrientation == 1) {
            drawVerticalDashLine(w, h, canvas);
        }
    }
}
