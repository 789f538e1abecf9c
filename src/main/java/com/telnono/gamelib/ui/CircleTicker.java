/*
 * Countdown pie that draws a half-transparent black filled wedge from the top of an oval, and the
 * wedge shrinks as progress nears max. The setters store a value and, except setMax, request a
 * redraw. onDraw turns progress/max into the sweep angle.
 */
package com.telnono.gamelib.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.telnono.gamelib.util.DisplayUtils;

public class CircleTicker extends View {

    private Paint paint;
    private int size;
    private int color;
    private RectF oval;
    private float max;
    private float progress;
    private Context context;

    public CircleTicker(Context context) {
        super(context);
        init(context);
    }

    public CircleTicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        paint = new Paint();
        size = DisplayUtils.dpToPx(this.context, 20);
        color = Color.parseColor("#7F000000");
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        // The default is a 20dp square at the view's top-left corner; setFillOval replaces it.
        oval = new RectF(0, 0, size, size);
        progress = 0;
        max = 20;
    }

    public float getMax() {
        return max;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A negative sweep runs counterclockwise from 12 o'clock. With max 20 and progress 5 the
        // sweep is (1-0.25)*-360 = -270, so three quarters are filled; progress 20 leaves nothing.
        canvas.drawArc(oval, -90, (1 - progress / max) * -360, true, paint);
    }

    public synchronized void setFillOval(RectF oval) {
        this.oval = oval;
        invalidate();
    }

    /**
     * This does not invalidate, so a new max only shows on the next redraw.
     */
    public synchronized void setMax(float _max) {
        this.max = _max;
    }

    public synchronized void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

}
