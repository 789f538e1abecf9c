/*
 * Runs a moving highlight band across a text view's characters by putting a horizontal gradient
 * shader on its paint. setStreamerTextColor builds the gradient in a posted runnable, once a
 * non-zero width exists. Each onDraw then moves the gradient one twentieth of the width and
 * schedules the next draw 100 ms later. Text that begins with an Arabic character makes the band
 * move leftward. setNoStreamer(true) makes the following draw drop the shader and end the loop.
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

import widget.ui.textview.MicoTextView;

public class StreamerTextView extends MicoTextView {

    private Paint mPaint;
    private int mViewWidth;
    private int mTranslate;
    private Matrix mGrandientMatrix;
    private LinearGradient mLinearGradient;
    private boolean isRunning;
    private boolean isNoStreamer;
    private boolean isAr;

    public StreamerTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public StreamerTextView(Context context) {
        this(context, null);
    }

    public StreamerTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mGrandientMatrix != null && !isNoStreamer) {
            if (isAr) {
                // Example: a width of 300 px gives a 15 px step, and the offset wraps from below 0
                // back to 300. Widths under 20 px give a step of 0.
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
            // Each draw schedules the next one, so the loop continues until the streamer is
            // switched off.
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
        // The direction comes from the first character of the text at call time. Empty text is
        // treated as left to right.
        isAr = CheckUtils.isNotEmptyString(this.getText().toString()) && LanguageCharUtils.isArabicChar(this.getText().toString().charAt(0));
        isNoStreamer = false;
        // If the band is already running, only the direction and the on flag change; new colors
        // are ignored.
        if (!isRunning) {
            // The width is read after layout. If it is still 0, setup is skipped and isRunning
            // stays false, so the method can be called again later.
            post(new Runnable() {
                @Override
                public void run() {
                    mViewWidth = getWidth();
                    if (mViewWidth > 0) {
                        isRunning = true;
                        mPaint = getPaint();
                        mGrandientMatrix = new Matrix();
                        int len = ResourceUtils.dpToPxRounded(20F);
                        // The band covers 20 dp from x = 0, and CLAMP paints everything beyond it
                        // in textColor.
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
