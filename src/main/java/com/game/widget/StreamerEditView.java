/*
 * Animates a highlight band across an edit field's text by putting a horizontal gradient shader on
 * the text paint and moving it on each draw. setStreamerTextColor posts the setup so the width is
 * read after layout. Each onDraw shifts the gradient by one twentieth of that width and asks for
 * another draw 100 ms later, so the animation drives itself. The band runs right to left when the
 * text starts with an Arabic character. setNoStreamer(true) makes the next draw remove the shader
 * and stop the loop.
 */
package com.game.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.game.util.LanguageCharUtils;

import app.util.CheckUtils;
import app.util.ResourceUtils;

public class StreamerEditView extends JellyBeanSpanFixEditText {

    private Paint mPaint;
    private int mViewWidth;
    private int mTranslate;
    private Matrix mGrandientMatrix;
    private LinearGradient mLinearGradient;
    private boolean isRunning;
    private boolean isNoStreamer;
    private boolean isAr;

    public StreamerEditView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public StreamerEditView(Context context) {
        this(context, null);
    }

    public StreamerEditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mGrandientMatrix != null && !isNoStreamer) {
            if (isAr) {
                // Example: at a width of 400 px the step is 20 px, so one pass takes 20 frames. A
                // width under 20 px gives a step of 0 and the band stays still.
                mTranslate -= mViewWidth / 20;
                if (mTranslate < 0) {
                    mTranslate = mViewWidth;
                }
            } else {
                mTranslate += mViewWidth / 20;
                if (mTranslate > mViewWidth) {
                    mTranslate = 0;
                }
            }

            mGrandientMatrix.setTranslate(mTranslate, 0);
            mLinearGradient.setLocalMatrix(mGrandientMatrix);
            // Each draw schedules the next one, and this is what keeps the band moving while the
            // streamer is on.
            postInvalidateDelayed(100);
        } else if (CheckUtils.isNotNull(mPaint) && isNoStreamer) {
            mPaint.setShader(null);
            invalidate();
            isRunning = false;
        }
    }

    public void setNoStreamer(boolean noStreamer) {
        isNoStreamer = noStreamer;
    }

    public void setStreamerTextColor(final int streamerColor, final int textColor) {
        isNoStreamer = false;
        // The direction is fixed from the first character at call time. Empty text counts as left
        // to right.
        isAr = CheckUtils.isNotEmptyString(this.getText().toString()) && LanguageCharUtils.isArabicChar(this.getText().toString().charAt(0));
        // While the band is already running, a repeat call only updates the direction and turns
        // the band back on; the colors are not rebuilt.
        if (!isRunning) {
            // getWidth is read inside the posted runnable, after layout. If the width is still 0,
            // nothing is set up and isRunning stays false, so a later call can try again.
            post(new Runnable() {
                @Override
                public void run() {
                    mViewWidth = getWidth();
                    if (mViewWidth > 0) {
                        isRunning = true;
                        mPaint = getPaint();
                        mGrandientMatrix = new Matrix();
                        int len = ResourceUtils.dpToPxRounded(20F);
                        // The gradient is only 20 dp wide, starting at x = 0. CLAMP extends the
                        // end colors, so text outside the band is drawn in textColor.
                        mLinearGradient = new LinearGradient(0, 0, len, 0,
                                new int[]{textColor, streamerColor, streamerColor, textColor}, null, Shader.TileMode.CLAMP);
                        mPaint.setShader(mLinearGradient);
                        invalidate();
                    }
                }
            });
        }
    }
}
