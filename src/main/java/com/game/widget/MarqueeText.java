/*
 * Measures as a TextView first, then overrides the size according to each spec mode: a bounded
 * wrap-style spec yields a fixed default instead of the text's size, and an exact spec is used as
 * given. getTextWidth separately measures the pixel width of the current text at 12sp.
 */
package com.game.widget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import app.util.ResourceUtils;

import com.lanvalix.common.util.DeviceUtils;

public class MarqueeText extends TextView {

    private int textWidth;

    /**
     * Read once when the class loads, so a later change in screen width is not reflected.
     */
    private static final int DEFAULT_WIDTH = ResourceUtils.getScreenWidth();
    private static final int DEFAULT_HEIGHT = (int) ResourceUtils.dpToPx(30);

    private boolean isMeasure = false;

    public MarqueeText(Context context) {
        super(context);
    }

    public MarqueeText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Uses a fresh Paint at 12sp, not this view's own paint, so the result matches the view only
     * when its text size is 12sp.
     */
    public int getTextWidth() {
        Paint paint = new Paint();
        paint.setTextSize(DeviceUtils.spToPx(12));
        Rect bounds = new Rect();
        paint.getTextBounds(getText().toString(), 0, getText().toString().length(), bounds);
        return bounds.width();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Runs first so that getMeasuredWidth and getMeasuredHeight hold the TextView's own
        // result, which serves as the starting values below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthNeeded = getMeasuredWidth();
        int heightNeeded = getMeasuredHeight();
        int widthAvailable = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightAvailable = View.MeasureSpec.getSize(heightMeasureSpec);
        int widthSpecMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = View.MeasureSpec.getMode(heightMeasureSpec);

        // AT_MOST, as with wrap_content under a bounded parent, ignores the bound and takes the
        // screen width; EXACTLY keeps the given size.
        switch (widthSpecMode) {
            case View.MeasureSpec.AT_MOST:
                widthNeeded = DEFAULT_WIDTH;
                break;
            case View.MeasureSpec.EXACTLY:
                widthNeeded = widthAvailable;
                break;
            case View.MeasureSpec.UNSPECIFIED:
                widthNeeded = widthAvailable;
                break;
        }

        // For height, AT_MOST always gives 30dp and UNSPECIFIED keeps the text's own height.
        switch (heightSpecMode) {
            case View.MeasureSpec.AT_MOST:
                heightNeeded = DEFAULT_HEIGHT;
                break;
            case View.MeasureSpec.EXACTLY:
                heightNeeded = heightAvailable;
                break;
            case View.MeasureSpec.UNSPECIFIED:
                heightNeeded = getMeasuredHeight();
                break;
        }

        setMeasuredDimension(widthNeeded, heightNeeded);
    }
}
