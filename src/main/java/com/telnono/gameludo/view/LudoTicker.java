/*
 * Draws a pie-shaped countdown: a filled wedge that starts at 12 o'clock and shrinks as progress
 * nears max. Callers set max once and then push progress values, and each value triggers a redraw.
 */
package com.telnono.gameludo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.telnono.gamelib.util.DisplayUtils;
import com.telnono.gameludo.R;

public class LudoTicker extends View {

    private Paint paint;
    private RectF arcBounds;
    private int color;
    private float progress;
    private float max;
    private int size;
    private Context context;

    public LudoTicker(Context context) {
        super(context);
        // This constructor leaves size at 0, so the wedge has empty bounds until setFillOval
        // supplies some.
        init(context);
    }

    public LudoTicker(Context context, AttributeSet attrs) {
        super(context, attrs);
       if(attrs != null){
           TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LudoTicker);
           // tickerSize is read in dp, with a default of 64, and converted to pixels for the
           // square arc bounds.
           this.size = DisplayUtils.dpToPx(context, a.getInteger(R.styleable.LudoTicker_tickerSize, 64));
           a.recycle();
       }else{
           this.size = DisplayUtils.dpToPx(context, 64);
       }
        init(context);
    }

    private void init(Context context){
        this.context = context;
        paint = new Paint();
        color = Color.parseColor("#9939FF00");
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        arcBounds = new RectF(0, 0, size, size);
        progress = 0;
        max = 20;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: progress 5 of max 20 gives a sweep of -270 degrees, drawn counter-clockwise
        // from the top. Progress equal to max draws nothing.
        float angle = -360f * (1f - progress / max);
        canvas.drawArc(arcBounds, -90f, angle, true, this.paint);
    }

    public synchronized void setFillOval(RectF bound){
        this.arcBounds = bound;
        invalidate();
    }

    public float getMax() {
        return max;
    }

    public synchronized void setMax(float max) {
        // Does not redraw; the next setProgress does.
        this.max = max;
    }

    public synchronized void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }




}
