/*
 * Picks one of two text sizes depending on whether the text fits on one line at the size the view
 * started with. It then estimates the wrapped text height and applies that estimate as the view
 * height. Width and text changes both go through refitTextSize, which stores the estimate in
 * textHeight, and onDraw applies it. bigTextSize and smallTextSize are read in pixels from styled
 * attributes and fall back to 16.
 */
package com.game.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.lanvalix.R;

import widget.ui.textview.MicoTextView;

public class AutoSizeTextView extends MicoTextView {
    private Paint textPaint;
    private int bigTextSize;
    private int smallTextSize;
    private int textHeight;
    private float preferredTextSize;

    public AutoSizeTextView(Context context) {
        this(context, null);
    }

    public AutoSizeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoSizeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initContext(context, attrs);
    }

    /**
     * preferredTextSize is captured once here, so the fit test always measures at the size from
     * construction, not at whichever of the two sizes was applied later.
     */
    private void initContext(Context context, AttributeSet attrs) {
        textPaint = new Paint();
        preferredTextSize = getTextSize();
        if (attrs == null) {
            bigTextSize = 16;
            smallTextSize = 16;
            return;
        }

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AutoSizeTextView);
        bigTextSize = (int) a.getDimension(R.styleable.AutoSizeTextView_bigTextSize, 16);
        smallTextSize = (int) a.getDimension(R.styleable.AutoSizeTextView_smallTextSize, 16);
        a.recycle();
    }

    private void refitTextSize(String text, int textViewSize) {
        // While the view is being built its width is still 0, so this return skips fitting before
        // textPaint has been created.
        if (textViewSize <= 0 || text == null || text.length() == 0) {
            return;
        }

        int targetWidth = textViewSize - getPaddingLeft() - getPaddingRight();

        // Copying the view's paint keeps its typeface and flags for measuring without changing the
        // paint used to draw.
        textPaint.set(getPaint());
        textPaint.setTextSize(preferredTextSize);

        float textWidth = textPaint.measureText(text);

        if (textWidth <= targetWidth) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, bigTextSize);
        } else {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, smallTextSize);
        }

        textPaint.setTextSize(getTextSize());

        // Example: a target width of 200 px and text 450 px wide give 2 full lines plus a 50 px
        // remainder, so the height is 3 line heights.
        textHeight = (int) (textPaint.getFontMetrics().bottom - textPaint.getFontMetrics().top);
        int textWithInt = (int) textPaint.measureText(text);
        int newLineCount = textWithInt / targetWidth;
        int remanceWithInt = textWithInt % targetWidth;
        textHeight = newLineCount * textHeight + (remanceWithInt > 0 ? textHeight : 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (textHeight > 0) setHeight(textHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {

        // Only width changes trigger a refit; a change in height alone, including one caused by
        // setHeight, leaves the text size as it is.
        if (w != oldw) {
            String text = getText().toString();
            refitTextSize(text, w);
        }
    }

    @Override
    protected void onTextChanged(final CharSequence text, final int start, final int before, final int after) {
        refitTextSize(text.toString(), getWidth());
    }
}
