/*
 * Draws a filled triangle over the top-left half of the view, with corners at top-left, top-right
 * and bottom-left, in a fixed red. It then draws white text centred on a point one third of the
 * way across and down, rotated -45 degrees. The setters redraw and return the view so calls can be
 * chained.
 */
package com.game.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 商品角上的斜角标签: 左上角一个三角色块, 文字沿斜边旋转 45 度绘制
 */
public class SlantedTextView extends View {

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private String text = "";

    public SlantedTextView(Context context) {
        this(context, null);
    }

    public SlantedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundPaint.setColor(Color.parseColor("#FF2900"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Paint text size is in pixels, so this is 24px whatever the screen density.
        textPaint.setTextSize(24);
    }

    public SlantedTextView setText(String text) {
        // Null becomes an empty string, so onDraw always has a string to draw.
        this.text = text == null ? "" : text;
        invalidate();
        return this;
    }

    public SlantedTextView setTextSize(int size) {
        textPaint.setTextSize(size);
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(w, 0);
        path.lineTo(0, h);
        path.close();
        canvas.drawPath(path, backgroundPaint);
        canvas.save();
        // For a 90x90 view the pivot is (30, 30), inside the triangle. Rotating -45 degrees makes
        // the text run parallel to the slanted edge from bottom-left to top-right.
        canvas.rotate(-45, w / 3f, h / 3f);
        // Adding a third of the text size to the baseline moves the glyphs down so they sit
        // roughly centred on the pivot.
        canvas.drawText(text, w / 3f, h / 3f + textPaint.getTextSize() / 3, textPaint);
        canvas.restore();
    }
}
