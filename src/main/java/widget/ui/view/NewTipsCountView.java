/*
 * Draws a count badge: the formatted count text on a filled circle for a single character, or on a
 * pill-shaped rounded rectangle for longer text, with an optional border ring. initThis reads the
 * radius, border, padding and colors, and onMeasure forces the view's size to fit the shape.
 * onDraw paints the shape through drawBefore, which sets up the paints, and then lets TextView
 * draw the text on top.
 */
package widget.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import lib.basement.R;

public class NewTipsCountView extends TextView {
    protected int roundRadius;//圆角半径
    protected int borderWidth;//边宽
    protected int borderColor;//边框颜色
    private Paint drawPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Horizontal padding on each side of the text in pill mode.
     */
    protected int fixPadding;
    private int currentCount = 0;

    public NewTipsCountView(Context context) {
        super(context);
        drawPaint.setStyle(Paint.Style.FILL);
        initThis(context, null);
    }

    public NewTipsCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        drawPaint.setStyle(Paint.Style.FILL);
        initThis(context, attrs);
    }

    public NewTipsCountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        drawPaint.setStyle(Paint.Style.FILL);
        initThis(context, attrs);
    }


    protected void initThis(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NewTipsCountView);
        roundRadius = ta.getDimensionPixelSize(R.styleable.NewTipsCountView_tipsRadius, 0);
        borderWidth = ta.getDimensionPixelSize(R.styleable.NewTipsCountView_tipsBorderWidth, 0);
        fixPadding = ta.getDimensionPixelSize(R.styleable.NewTipsCountView_tipsFixPadding, 0);
        // Unset or zero padding falls back to 6dp, e.g. 18px at density 3.
        if (fixPadding <= 0) {
            fixPadding = Math.round(context.getResources().getDisplayMetrics().density * 6);// 6 dp
        }

        borderColor = ta.getColor(R.styleable.NewTipsCountView_tipsBorderColor, 0);
        solidColor = ta.getColor(R.styleable.NewTipsCountView_tipsSolidColor, 0);
        ta.recycle();

        setGravity(Gravity.CENTER);
        setIncludeFontPadding(false);
    }


    protected int solidColor;//填充颜色
    private Paint extraPaint;

    /**
     * With a border, drawPaint fills the whole shape in borderColor and extraPaint then fills the
     * inset inner shape in solidColor, leaving a ring borderWidth wide. Without a border,
     * drawPaint alone fills the shape in solidColor.
     */
    private void drawBefore() {
        int textColor = 0;

        if (borderWidth > 0) {
            textColor = borderColor;
            if (extraPaint == null) {
                extraPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                extraPaint.setStyle(Paint.Style.FILL);
            }

            extraPaint.setColor(solidColor);
        } else {
            textColor = solidColor;
        }

        drawPaint.setColor(textColor);
    }


    //绘制圆形背景
    private void drawCircle(Canvas canvas) {
        drawBefore();
        // Centered at (radius, radius) to fit the square of side 2×radius set by onMeasure.
        canvas.drawCircle(roundRadius, roundRadius, roundRadius, drawPaint);
        if (extraPaint != null) {
            canvas.drawCircle(roundRadius, roundRadius, roundRadius - borderWidth, extraPaint);
        }
    }

    private RectF helperRectF;

    private void drawRoundRect(Canvas canvas) {
        if (helperRectF == null)
            helperRectF = new RectF();

        drawBefore();
        helperRectF.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(helperRectF, roundRadius, roundRadius, drawPaint);
        if (extraPaint != null) {
            // Shrinking both the rectangle and its radius by borderWidth keeps the ring the same
            // width all round.
            helperRectF.inset(borderWidth, borderWidth);
            canvas.drawRoundRect(helperRectF, roundRadius - borderWidth, roundRadius - borderWidth, extraPaint);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A radius of 0 or empty text draws no background and leaves measuring to TextView.
        if (roundRadius > 0) {
            int length = length();
            if (length == 1) {
                drawCircle(canvas);
            } else if (length > 1) {
                drawRoundRect(canvas);
            }
        }
        // Called after the background so the text is drawn over it.
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (roundRadius > 0) {
            int length = length();
            if (length == 1) {
                int size = roundRadius * 2;
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
            } else if (length > 1) {
                // Example: radius 8px, text measuring 14px and fixPadding 12px give a 38×16 pill.
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(roundRadius * 2, MeasureSpec.EXACTLY);
                int width = Math.round(getPaint().measureText(getText().toString()) + fixPadding * 2);
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Returns the raw count, not the formatted text shown.
     */
    public int getTipCount() {
        return currentCount;
    }

    public void setTipsCount(int count) {
        currentCount = count;
        String result = CountFormatHelper.getFormatCount(count, "");
        setText(result);
    }
}
