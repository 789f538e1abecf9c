/*
 * Custom view that draws the outline of one rectangle with a 4-pixel black stroke and repaints
 * whenever a new rectangle is set.
 */
package com.telnono.gamelib.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class BoundView extends View {
    /**
     * This rectangle is shown until setBound is called; its coordinates are in this view's local
     * pixels.
     */
    private Rect bound = new Rect(100, 100, 200, 200);
    private final Paint paint = new Paint();

    public BoundView(Context context) {
        super(context);
        initPaint();
    }

    public BoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    private void initPaint() {
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(bound.left, bound.top, bound.right, bound.bottom, paint);
    }

    public void setBound(Rect rect) {
        // Keeps the passed Rect object itself, so later edits to it only appear after the next
        // redraw.
        bound = rect;
        invalidate();
    }
}
