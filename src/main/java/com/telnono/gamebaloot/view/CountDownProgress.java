/*
 * Draws a circular countdown, a translucent filled wedge inside a gradient-stroked ring, that
 * shrinks as progress approaches max. initialize fixes the sizes in dp, the colours, the bounds
 * and both paints once. setProgress stores the value and invalidates, and onDraw turns progress
 * divided by max into a sweep angle. setMax does not redraw, so a new max appears on the next
 * invalidate.
 */
package com.telnono.gamebaloot.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import com.telnono.gamelib.util.DisplayUtils;

public class CountDownProgress extends View{
	private Paint arcPaint; //画弧的
	private Paint fillPaint;//填充颜色的
	private RectF strokeBounds;
	private RectF fillBounds;
	/**
	 * Defaults to 10; onDraw divides by it, so it must stay nonzero.
	 */
	private float max;//总量
	private float progress;//当前进度
	private int height;
	private int width;
	private int padding;
	private int strokeWidth;
	private int fillColor;
	private int colorStart;
	private int colorMid1;
	private int colorMid2;
	private int colorEnd;
	private Context context;
	/**
	 * Four stops spread evenly around the ring's sweep gradient.
	 */
	private int[] gradientColors = new int[4];
	
	public CountDownProgress(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize(context);
	}

	public CountDownProgress(Context context) {
		super(context);
		initialize(context);
	}
	
	private void initialize(Context c) {
        this.context = c;
        fillPaint = new Paint();
        // Sizes are fixed in dp here, not taken from layout measurement.
        width = DisplayUtils.dpToPx(context, 48);
        height = DisplayUtils.dpToPx(context, 54);
        strokeWidth =  DisplayUtils.dpToPx(context, 4); //线宽
        padding = DisplayUtils.dpToPx(context, 5);
		
		fillColor = Color.parseColor("#6040FFA1");
		colorStart = Color.parseColor("#FF7AFFB2");
		colorMid1 = Color.parseColor("#FFE6FFD8");
		colorMid2 = Color.parseColor("#FFBEFFC9");
		colorEnd = Color.parseColor("#FF40FF94");
		
		gradientColors[0] = colorStart;
		gradientColors[1] = colorMid1;
		gradientColors[2] = colorMid2;
		gradientColors[3] = colorEnd;

		
		this.fillPaint.setColor(this.fillColor);
		this.fillPaint.setStyle(Paint.Style.FILL);
		this.fillPaint.setAntiAlias(true);
		
		// Square wedge area of side width (48 dp), starting padding (5 dp) in from the top-left.
		fillBounds = new RectF(this.padding, this.padding, this.padding + width, this.padding + width);
		// Ring square runs from 3 dp to height (54 dp) on both axes.
		strokeBounds = new RectF( 
				DisplayUtils.dpToPx(context, 3), DisplayUtils.dpToPx(context, 3), this.height, this.height);
		
		this.progress = 0;
		this.max = 10;
		
		this.arcPaint = new Paint();
		// A null positions array spaces the four colours evenly around a centre at half of height
		// on both axes.
		SweepGradient sweepGradient = new SweepGradient(this.height / 2.0f, this.height / 2.0f, gradientColors, null);
		this.arcPaint.setShader(sweepGradient);
		
		this.arcPaint.setStyle(Paint.Style.STROKE);
		this.arcPaint.setStrokeWidth(strokeWidth);
		this.arcPaint.setAntiAlias(true);
		
	}
	
	public float getMax() {
		return this.max;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		// Fraction remaining: progress 3 of max 10 gives 0.7, so both arcs sweep 252 degrees
		// counterclockwise from 12 o'clock; progress equal to max draws nothing.
		float val = 1 - this.progress / this.max;
		// useCenter true closes the fill into a pie wedge, while the ring below is drawn as an
		// open arc.
		canvas.drawArc(this.fillBounds, -90, (-360) * val, true, this.fillPaint);
		canvas.drawArc(this.strokeBounds, -90, (-360) * val, false, this.arcPaint);

	}
	
	/**
	 * Replaces the wedge rectangle and redraws; the ring bounds stay as they were.
	 */
	public synchronized void setFillOval(RectF bounds) {
		this.fillBounds = bounds;
		invalidate();
	}
	
	/**
	 * 设置最大进度
	 * @param max
	 */
	public synchronized void setMax(float max) {
		// No invalidate here; the new max is used once setProgress or another redraw runs.
		this.max = max;
	}
	
	/*
	 * 设置当前进度
	 */
	public synchronized void setProgress(float progress){
		// Stores the new progress and schedules a redraw so onDraw recomputes both arcs.
		this.progress = progress;
		invalidate();
	}
}
