/*
 * Paints a text view's glyphs with a linear gradient between two colours, spread over the text's
 * measured width and the padded height. The shader is built in onDraw only when needed and then
 * kept on the paint. isGradientInit and oldText mark when it must be rebuilt, which happens after
 * a size change or a text change. When both colours are 0 the view draws as plain text.
 */
package widget.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Build;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.core.view.ViewCompat;

import lib.basement.R;

import widget.ui.textview.MicoTextView;

public class GradientTextView extends MicoTextView {

    private int startColor;
    private int endColor;
    private int gradientDirection;
    /**
     * False makes onDraw rebuild the shader; onSizeChanged and any text change clear it.
     */
    private boolean isGradientInit = false;
    /**
     * Text the current shader was built for; the empty starting value forces a build on the first
     * draw with text.
     */
    private CharSequence oldText = "";

    public GradientTextView(Context context) {
        super(context);
        initContext(context, null);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initContext(context, attrs);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initContext(context, attrs);
    }

    private void initContext(Context context, AttributeSet attrs) {
        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GradientTextView);
        this.startColor = ta.getColor(R.styleable.GradientTextView_gradientStartColor, 0);
        this.endColor = ta.getColor(R.styleable.GradientTextView_gradientEndColor, 0);
        int direction = ta.getInt(R.styleable.GradientTextView_gradientDirection, 0);
        if (direction >= 0 && direction <= 3) {
            this.gradientDirection = direction;
        } else {
            this.gradientDirection = 0;
        }
        ta.recycle();
    }

    private void initGradient(float xStart, float yStart, float xEnd, float yEnd) {
        LinearGradient linearGradient = new LinearGradient(xStart, yStart, xEnd, yEnd, this.startColor, this.endColor, Shader.TileMode.CLAMP);
        getPaint().setShader(linearGradient);
    }

    static boolean isValid(CharSequence cs) {
        return !(cs == null || cs.length() <= 0);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        isGradientInit = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (startColor == 0 && endColor == 0) {
            super.onDraw(canvas);
            return;
        }
        TextPaint paint = getPaint();
        CharSequence strIn = getText();
        // Empty text clears the shader so no stale gradient stays on the paint.
        if (!isValid(strIn)) {
            isGradientInit = true;
            oldText = "";
            paint.setShader(null);
            super.onDraw(canvas);
            return;
        }
        if (!isValid(oldText) || !oldText.equals(strIn)) {
            isGradientInit = false;
            oldText = strIn;
        }
        if (!isGradientInit) {
            isGradientInit = true;
            int width = getWidth();
            int height = getHeight();
            // Width of the whole text measured as one line, so the gradient spans from the text's
            // start to its end, not the full view width.
            int textWidth = Math.round(paint.measureText(String.valueOf(strIn)));

            boolean isRtl = (ViewCompat.getLayoutDirection(this) == 1);
            int paddingX = 0;
            // getPaddingStart exists only from API 17; below that, the left padding is mirrored by
            // hand for RTL.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (isRtl) {
                    paddingX = width - getPaddingStart();
                } else {
                    paddingX = getPaddingLeft();
                }
            } else {
                paddingX = getPaddingLeft();
                if (isRtl) {
                    paddingX = width - paddingX;
                }
            }
            int x0 = paddingX;
            int x1 = 0;
            int y0 = getPaddingTop();
            int y1 = 0;
            // In RTL the gradient runs leftward from the start edge; e.g. width 300, start padding
            // 10 and text width 100 give x0 290 and x1 190.
            if (isRtl) {
                x1 = x0 - textWidth;
            } else {
                x1 = x0 + textWidth;
            }
            y1 = height - getPaddingBottom();
            // 0 runs horizontally along the vertical midpoint, 1 vertically along the horizontal
            // midpoint, 2 diagonally from top-start to bottom-end, 3 from bottom-start to top-end;
            // e.g. a padded span of 5 to 45 gives y 25 for direction 0.
            switch (gradientDirection) {
                case 0:
                    y0 = y1 = (y0 + y1) / 2;
                    break;
                case 1:
                    x0 = x1 = (x0 + x1) / 2;
                    break;
                case 2:
                    break;
                case 3:
                    int tmp = y0;
                    y0 = y1;
                    y1 = tmp;
                    break;
                default:
                    return;
            }
            initGradient(x0, y0, x1, y1);
        }
        super.onDraw(canvas);
    }
}
