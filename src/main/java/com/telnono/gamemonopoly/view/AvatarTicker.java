/*
 * Custom View that draws a filled wedge starting at the top of a 28 dp square. The wedge is a full
 * disc at progress 0 and shrinks to nothing as progress reaches max. setProgress and setFillOval
 * request a redraw.
 */
package com.telnono.gamemonopoly.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.telnono.gamelib.util.DisplayUtils;

public class AvatarTicker extends View {
    private Context context;
    private Paint paint;

    private RectF fillOval;
    private float max;
    private float progress;

    private int size;
    private int fillColor;

    public AvatarTicker(Context context) {
        super(context);
        init(context);
    }

    public AvatarTicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context){
        this.context = context;
        paint = new Paint();
        size = DisplayUtils.dpToPx(this.context, 28);
        fillColor = Color.parseColor("#B34DE400");
        paint.setColor(fillColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        fillOval = new RectF(0, 0, size, size);
        progress = 0;
        // Defaults until setMax is called: progress runs from 0 to 20.
        max = 20;
    }

    public float getMax() {
        return max;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Sweep is -360 × (1 − progress/max), negative so it runs counter-clockwise from 12
        // o'clock; with max 20 and progress 5 it is -270, with progress 20 it is 0 and nothing
        // shows. useCenter true closes the arc into a pie slice.
        canvas.drawArc(fillOval, -90,-360 * (1-progress/max), true, paint);
    }

    public synchronized void setFillOval(RectF rectF) {
        this.fillOval = rectF;
        invalidate();
    }

    public synchronized void setMax(float max) {
        // No invalidate here, so a new max appears at the next redraw, such as the next
        // setProgress.
        this.max = max;
    }

    public synchronized void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }
}
