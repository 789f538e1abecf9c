/*
 * Text view that sweeps a narrow gradient highlight across its text. setStreamerTextColor builds
 * the shader once the view has a width. Each onDraw then shifts the gradient and schedules the
 * next frame 100 ms later, which repeats until setNoStreamer(true) makes onDraw clear the shader.
 */
package com.telnono.gamelib.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.telnono.gamelib.util.ArabicChecker;

import app.util.CheckUtils;
import app.util.ResourceUtils;

public class StreamerTextView extends AppCompatTextView {

    private Paint paint;
    private LinearGradient gradient;
    private Matrix matrix;
    private int width;
    private int offset;
    private boolean initialized;
    private boolean noStreamer;
    private boolean reverse;

    public StreamerTextView(Context context) {
        this(context, null);

    }

    public StreamerTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StreamerTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (matrix != null && !noStreamer) {
            if (reverse) {
                // Steps by a twentieth of the width and wraps around. A 200-pixel view moves 10
                // pixels per frame and crosses in about 20 frames, roughly two seconds.
                offset -= width / 20;
                if (offset < 0) {
                    offset = width;
                }
            } else {
                offset += width / 20;
                if (offset > width) {
                    offset = 0;
                }
            }
            matrix.setTranslate(offset, 0);
            gradient.setLocalMatrix(matrix);
            postInvalidateDelayed(100);
        } else if (CheckUtils.isNotNull(paint) && noStreamer) {
            paint.setShader(null);
            invalidate();
            initialized = false;
        }
    }

    public void setNoStreamer(boolean noStreamer) {
        this.noStreamer = noStreamer;
    }

    public void setStreamerTextColor(final int fromColor, final int toColor) {
        noStreamer = false;
        // Text that starts with an Arabic character runs the sweep right to left; empty text keeps
        // it left to right.
        reverse = CheckUtils.isNotEmptyString(getText().toString()) && ArabicChecker.isArabicChar(getText().toString().charAt(0));
        // The gradient is built only while initialized is false, so later calls change the
        // direction and noStreamer but not the colours.
        if (!initialized)
            post(new Runnable() {
                @Override
                public void run() {
                    // Posted so that it runs after layout has given the view a width; if the width
                    // is still 0, nothing is set and no retry happens.
                    width = getWidth();
                    if (width > 0) {
                        initialized = true;
                        paint = getPaint();
                        matrix = new Matrix();
                        // A 20dp band with fromColor in the middle and toColor at its edges; CLAMP
                        // extends toColor beyond the band.
                        gradient = new LinearGradient(0, 0, ResourceUtils.dpToPxRounded(20), 0,
                                new int[]{toColor, fromColor, fromColor, toColor},
                                null, Shader.TileMode.CLAMP);
                        paint.setShader(gradient);
                        invalidate();
                    }
                }
            });
    }
}
