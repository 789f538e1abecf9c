/*
 * Draws a run of text as a label: getSize reserves the text's measured width plus padding on both
 * sides, and draw fills a rounded rectangle of that width over the full line height, then draws
 * the text inside it. Both methods measure through the same textPaint helper, so the bold setting
 * affects the reserved width and the drawn width alike.
 */
package widget.ui.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.style.ReplacementSpan;

/**
 * Draws its text as a label: in textColor over a rounded rectangle of bgColor.
 */
public class RoundBackgroundColorSpan extends ReplacementSpan {

    /**
     * Pixels added on each side of the text, so a label is 24 pixels wider than its text.
     */
    private static final int PADDING = 12;

    private final int bgColor;
    private final int textColor;
    private final boolean bold;
    private final int radius;

    public RoundBackgroundColorSpan(int bgColor, int textColor) {
        this(bgColor, textColor, false, 0);
    }

    /** bold: the label text is drawn bold. */
    public RoundBackgroundColorSpan(int bgColor, int textColor, boolean bold) {
        this(bgColor, textColor, bold, 0);
    }

    /** radius in pixels; 0 makes the ends fully round. */
    public RoundBackgroundColorSpan(int bgColor, int textColor, int radius) {
        this(bgColor, textColor, false, radius);
    }

    private RoundBackgroundColorSpan(int bgColor, int textColor, boolean bold, int radius) {
        this.bgColor = bgColor;
        this.textColor = textColor;
        this.bold = bold;
        this.radius = radius;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The font metrics are left untouched, so the line keeps its height. The width is rounded
        // here but not in draw: text measuring 40.4 reserves 64 pixels and paints a 64.4-pixel
        // rectangle.
        return Math.round(textPaint(paint).measureText(text, start, end)) + PADDING * 2;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint paint) {
        Paint textPaint = textPaint(paint);
        float width = textPaint.measureText(text, start, end) + PADDING * 2;
        RectF rect = new RectF(x, top, x + width, bottom);
        // Any radius of 0 or below uses half the height: a line from top 0 to bottom 48 gives 24,
        // so each end is a semicircle.
        float r = radius > 0 ? radius : rect.height() / 2;
        Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setColor(bgColor);
        canvas.drawRoundRect(rect, r, r, bgPaint);
        textPaint.setColor(textColor);
        // The text starts after the left padding, on the line's own baseline.
        canvas.drawText(text, start, end, x + PADDING, y, textPaint);
    }

    private Paint textPaint(Paint paint) {
        // A copy, so the colour and typeface set here never reach the caller's paint.
        Paint textPaint = new Paint(paint);
        if (bold) {
            textPaint.setTypeface(Typeface.create(paint.getTypeface(), Typeface.BOLD));
        }
        return textPaint;
    }
}
