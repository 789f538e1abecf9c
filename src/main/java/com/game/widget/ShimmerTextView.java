/*
 * Draws the text with a moving gold gradient: onMeasure builds a diagonal LinearGradient and puts
 * it on the text paint, and each onDraw shifts that gradient's local matrix right by 8 px and asks
 * for another frame. The shared mAnimating flag decides whether the shader is attached and whether
 * the redraw loop continues; setAnimation flips both. onDraw expects onMeasure to have created the
 * gradient before the first animated draw.
 */
package com.game.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.util.ResourceUtils;

public class ShimmerTextView extends AppCompatTextView {
  /**
   * Created in onMeasure; before the first measure it is null.
   */
  private LinearGradient mLinearGradient = null;
  private Matrix mGradientMatrix = null;
  private int mViewWidth = 0;
  /**
   * Horizontal offset of the gradient in pixels, advanced each animated frame.
   */
  private int mTranslate = 0;
  private boolean mAnimating = true;
  /**
   * Delay in milliseconds between animated frames; 50 gives about 20 redraws per second.
   */
  private int speed = 50;

  private Paint mPaint = null;

  public ShimmerTextView(Context context) {
    this(context, null);
  }

  private void init(Context context) {
    mPaint = getPaint();
    mGradientMatrix = new Matrix();
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (mAnimating && mGradientMatrix != null) {
      mTranslate += 8;
      // Wraps the sweep back to the start once it passes the right edge plus 50; with a 300 px
      // width the offset climbs 8, 16 … 344, then 352 > 350 resets it to 0.
      if (mTranslate > (mViewWidth + 50)) {
        mTranslate = 0;
      }
      mGradientMatrix.setTranslate((float) mTranslate, 0);
      mLinearGradient.setLocalMatrix(mGradientMatrix);
      // Each animated draw schedules the next one, so the loop stops by itself once mAnimating is
      // false.
      postInvalidateDelayed((long)speed);
    }
  }

  @SuppressLint("DrawAllocation")
  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    mViewWidth = getMeasuredWidth();

    double size = ResourceUtils.dpToPxRounded(10.0F);
    // The gradient runs from the origin to a point about 0.994 × 10dp on both axes, since Math.cos
    // takes the radian value 20/180; CLAMP extends the edge colour beyond that band.
    mLinearGradient = new LinearGradient(0, 0, (float) (size * Math.cos(20f / 180)), (float) (size * Math.cos(20f / 180)),
      new int[]{Color.parseColor("#FFDB63"), Color.parseColor("#FFFFAF"), Color.parseColor("#FFDB63")},
      null,
      Shader.TileMode.CLAMP);

    // The shader is attached or cleared here and again whenever setAnimation changes mAnimating.
    if (mAnimating) {
      mPaint.setShader(mLinearGradient);
    } else {
      mPaint.setShader(null);
    }
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
  }

  public void setAnimation(boolean animating) {
    mAnimating = animating;
    // Uses whatever gradient the last onMeasure built, which is null if called before measuring.
    mPaint.setShader(animating ? mLinearGradient : null);
    postInvalidate();
  }

  public ShimmerTextView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ShimmerTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context);
  }
}
