/*
 * Draws rings that grow outward from the view's center. Each WaveDiffuseUnit owns a WaveAnimator,
 * and the animator's updates set that unit's fill radius, border radius and alpha, then
 * invalidate. onDraw then hands the canvas to every non-null unit. In single-wave mode one unit
 * runs an infinitely repeating animation that onDraw starts by itself whenever none is running, so
 * the next draw after a resize or visibility change restarts it. In double-wave mode two units run
 * once, only after performDoubleWaveDiffusing; the second is delayed by doubleWaveTimeInterval and
 * its reach is scaled by extraWaveMaxScale. The full reach is half of the view's shorter side,
 * measured when the animation starts.
 */
package widget.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.graphics.ColorUtils;

import lib.basement.R;

/**
 * 自定义View，进行波纹扩散动画
 */
public class WaveDiffusedView extends View {

    /**
     * Used whenever the configured speed is not positive.
     */
    private final static int DEFAULT_SPEED = 50; // 默认扩散速度

    /**
     * Pixels per second: an animator's duration is the radius travel times 1000 divided by this
     * value.
     */
    private int diffusedSpeed = DEFAULT_SPEED; // 扩散速度

    private boolean isDoubleWaveMode; // 是否开启“驼峰效应”

    /**
     * Applied only as the start delay of the second unit; checkValues clamps it to at least 0.
     */
    private int doubleWaveTimeInterval; // 驼峰效应下两波纹扩散时间间隔(ms)

    /**
     * Size at the last start or draw; onDraw compares the current size against it to stop the
     * waves on a resize.
     */
    private int oldWidth; // View的旧宽度
    private int oldHeight; // View的旧高度

    /**
     * Read unclamped from attributes; units receive it clamped to 0, and onDraw fills the center
     * only when it is positive.
     */
    private int radiusOffset; // 波纹扩散起始半径偏移量
    private Paint radiusOffsetPaint = new Paint(Paint.ANTI_ALIAS_FLAG); // 起始扩散形状画笔
    private int radiusOffsetColor = Color.TRANSPARENT; // 起始扩散形状颜色

    /**
     * With a transparent source, SRC_OUT leaves transparent pixels wherever it draws, so drawWave
     * uses it to cut the center out of the filled wave.
     */
    private Xfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT); // 混合模式

    /**
     * Index 1 stays null in single-wave mode, so the loops that may run in that mode check for
     * null.
     */
    private final WaveDiffuseUnit[] waveDiffuseUnits = new WaveDiffuseUnit[2]; // 波纹实例，由于需要处理“驼峰效应”，需要两个

    /**
     * Stays true after double-wave animations finish; drawWave then skips the units because they
     * are no longer active.
     */
    private boolean isWaveDiffusing; // 标记是否正在进行波纹扩散动画

    /**
     * Linear, so the fraction read in onAnimationUpdate grows evenly with time, which the delay
     * arithmetic there relies on.
     */
    private Interpolator mInterpolator = new LinearInterpolator();

    /**
     * Scales only the second unit's maximum radius; checkValues resets values outside (0, 1] to 1.
     */
    private float extraWaveMaxScale = 1.0f; // “驼峰”波纹最大宽度比例

    public WaveDiffusedView(Context context) {
        super(context);
        initContext(context, null);
    }

    public WaveDiffusedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initContext(context, attrs);
    }

    public WaveDiffusedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initContext(context, attrs);
    }

    /**
     * 边界检查
     */
    private void checkValues() {
        // A zero speed would make the duration division throw and a negative one would give a
        // negative duration, so both fall back to the default.
        if (diffusedSpeed <= 0) {
            diffusedSpeed = DEFAULT_SPEED;
        }
        if (extraWaveMaxScale <= 0 || extraWaveMaxScale > 1) {
            extraWaveMaxScale = 1.0f;
        }
        doubleWaveTimeInterval = Math.max(0, doubleWaveTimeInterval);
    }

    private void initContext(Context context, AttributeSet attrs) {
        // Draws through a software layer so the SRC_OUT circle in drawWave composites against this
        // view's own pixels.
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        // 以下为默认值
        int waveColor = 0;
        boolean alphaGradient = false;
        int borderWidth = 0;
        int borderColor = 0;
        float alphaScale = 0;
        int waveDiffuseDelay = 0;

        // Without attributes every wave setting stays at its zero default, so the wave color is
        // fully transparent.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WaveDiffusedView);
            waveColor = typedArray.getColor(R.styleable.WaveDiffusedView_wdvWaveColor, Color.TRANSPARENT);
            alphaGradient = typedArray.getBoolean(R.styleable.WaveDiffusedView_wdvAlphaGradient, false);
            borderWidth = typedArray.getDimensionPixelOffset(R.styleable.WaveDiffusedView_wdvBorderWidth, 0);
            alphaScale = typedArray.getFloat(R.styleable.WaveDiffusedView_wdvGradientEndAlpha, 0);
            radiusOffset = typedArray.getDimensionPixelOffset(R.styleable.WaveDiffusedView_wdvRadiusOffset, 0);
            diffusedSpeed = typedArray.getInt(R.styleable.WaveDiffusedView_wdvWaveDiffuseSpeed, DEFAULT_SPEED);
            waveDiffuseDelay = typedArray.getInt(R.styleable.WaveDiffusedView_wdvWaveDiffuseDelay, 0);
            isDoubleWaveMode = typedArray.getBoolean(R.styleable.WaveDiffusedView_wdvDoubleWaveMode, false);
            doubleWaveTimeInterval = typedArray.getInt(R.styleable.WaveDiffusedView_wdvDoubleWaveTimeInterval, 0);
            radiusOffsetColor = typedArray.getColor(R.styleable.WaveDiffusedView_wdvRadiusOffsetColor, Color.TRANSPARENT);
            extraWaveMaxScale = typedArray.getFloat(R.styleable.WaveDiffusedView_wdvExtraWaveMaxScale, 1.0f);
            // Border color is read only for a positive width; otherwise it stays 0.
            if (borderWidth > 0) {
                borderColor = typedArray.getColor(R.styleable.WaveDiffusedView_wdvBorderColor, Color.TRANSPARENT);
            }
            typedArray.recycle();
        }

        checkValues();

        // Fixes the number of units; isDoubleWaveMode is set only here, so index 1 is either null
        // or set for the view's lifetime.
        int unitCount = isDoubleWaveMode ? 2 : 1;
        for (int i = 0; i < unitCount; i++) {
            waveDiffuseUnits[i] =
                    new WaveDiffuseUnit(waveColor, alphaGradient, borderWidth, borderColor, alphaScale, Math.max(radiusOffset, 0), Math.max(0, waveDiffuseDelay));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the animators and drops their listeners so no update keeps invalidating a
        // detached view.
        stopWaveDiffusion();
    }

    /**
     * 波纹扩散动画
     */
    private void startWaveDiffusion() {
        // Stopping first cancels any running animator, so a restart never leaves two animators
        // driving one unit.
        stopWaveDiffusion();
        isWaveDiffusing = true;
        oldWidth = getWidth();
        oldHeight = getHeight();
        // The reach is half the shorter side, e.g. 300 by 200 gives 100, which keeps the rings
        // inside the view.
        final int distance = Math.min(oldHeight, oldWidth);
        if (isDoubleWaveMode) {
            startDoubleWaveDiffusion(distance / 2);
        } else if (waveDiffuseUnits[0] != null) {
            waveDiffuseUnits[0].startDiffusing(distance / 2);
        }
    }

    private void startDoubleWaveDiffusion(int radiusMax) {
        for (int i = 0; i < waveDiffuseUnits.length; i++) {
            waveDiffuseUnits[i].startDiffusing(radiusMax);
        }
    }

    /**
     * 停止波纹扩散
     */
    private void stopWaveDiffusion() {
        isWaveDiffusing = false;
        WaveDiffuseUnit waveDiffuseUnit;
        for (int i = 0; i < waveDiffuseUnits.length; i++) {
            waveDiffuseUnit = waveDiffuseUnits[i];
            if (waveDiffuseUnit != null) waveDiffuseUnit.stopDiffusion();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The layout editor gets only the base drawing and no animator starts there.
        if (isInEditMode()) return;
        final int width = getWidth();
        final int height = getHeight();
        if (oldWidth != width || oldHeight != height) {
            oldWidth = width;
            oldHeight = height;
            stopWaveDiffusion();
        }
        // Single-wave mode restarts on any draw after a stop (first draw, resize, visibility
        // change); double mode waits for performDoubleWaveDiffusing.
        if (!isWaveDiffusing && !isDoubleWaveMode) {
            startWaveDiffusion();
        }
        if (isWaveDiffusing) {
            for (WaveDiffuseUnit waveDiffuseUnit : waveDiffuseUnits) {
                if (waveDiffuseUnit != null) {
                    waveDiffuseUnit.drawWave(canvas, width, height, xfermode);
                }
            }
        }
        // Filled after the waves, so it paints over the hole that the SRC_OUT circles cut.
        if (radiusOffsetColor != Color.TRANSPARENT && radiusOffset > 0) {
            final int centerX = width / 2;
            final int centerY = height / 2;
            radiusOffsetPaint.setColor(radiusOffsetColor);
            canvas.drawCircle(centerX, centerY, radiusOffset, radiusOffsetPaint);
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Hiding stops the waves; the invalidate lets a single-wave view restart on its next draw
        // and clears a double-wave view.
        if (visibility != VISIBLE) {
            stopWaveDiffusion();
        }
        invalidate();
    }

    /**
     * One expanding ring: it is its own update and lifecycle listener, so animator callbacks write
     * the cur fields and drawWave reads them on the next frame.
     */
    private class WaveDiffuseUnit extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {
        //      波纹背景
        Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG); // 波纹画笔
        final int waveColor; // 波纹颜色
        final boolean isAlphaGradient; // 是否开启波纹透明度渐变
        final int borderWidth; // 波纹边框宽
        final int borderColor; // 波纹边框颜色
        final float gradientEndAlpha; // 透明度渐变终点alpha值（0表示完全透明）
        final int radiusOffset; // 波纹扩散起始半径偏移量
        final int waveDiffuseDelay;  // 动画等待delay，在waveRadius越来越大的时候出现
//      动画相关
        boolean isActive; // 是否正在进行动画
        ValueAnimator waveAnimator; // 波纹扩散动画Animator
        /**
         * Set by initParams so the stroke's outer edge stops just inside the maximum radius.
         */
        int radiusStep; // 波纹边框半径的总增量
        //        波纹边框
        Paint borderPaint;
        final int borderStartRadius; // 波纹边框起始半径
        float curRadius; // 波纹当前扩散半径
        int curWaveColor; // 波纹当前Alpha颜色
        int curBorderColor; // 边框当前颜色（有alpha值）
        /**
         * Radius of the border stroke's center line.
         */
        float curBorderRadius;

        WaveDiffuseUnit(int waveColor, boolean alphaGradient, int borderWidth, int borderColor,
                        float gradientEndAlpha, int radiusOffset, int waveDiffuseDelay) {
            this.waveColor = waveColor;
            this.isAlphaGradient = alphaGradient;
            this.borderWidth = borderWidth;
            this.borderColor = borderColor;
            this.gradientEndAlpha = gradientEndAlpha;
            this.radiusOffset = radiusOffset;
            this.waveDiffuseDelay = waveDiffuseDelay;

            if (borderWidth > 0) {
                borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                borderPaint.setStyle(Paint.Style.STROKE);
                borderPaint.setStrokeWidth(borderWidth);
                borderPaint.setColor(borderColor);
            } else {
                borderWidth = 0;
            }

            // Puts the stroke's center half a width outside radiusOffset so its inner edge starts
            // at the offset; it uses the parameter, which the branch above sets to 0 for a
            // non-positive width. For example, offset 50 and width 4 give 52.
            borderStartRadius = radiusOffset + Math.round(borderWidth * 0.5f);
        }

        private ValueAnimator generateSelfAnimator(final int distance) {
            //        计算当前扩散波纹动画时长（时长与最远扩散距离有关）
            int radiusMax = distance;
            // Only the second unit in double mode is shortened, e.g. 100 with scale 0.6 gives 60.
            if (isDoubleWaveMode && this == waveDiffuseUnits[1]) {
                radiusMax = Math.round(radiusMax * extraWaveMaxScale);
            }

            // Example: reach 200, offset 50, speed 50 gives 150 * 1000 / 50 = 3000 ms, plus a 500
            // ms delay in single mode gives 3500 ms.
            final int duration = (isDoubleWaveMode ? 0 : waveDiffuseDelay) + Math.abs(radiusMax - radiusOffset) * 1000 / diffusedSpeed;
            final ValueAnimator animator = new WaveAnimator(radiusOffset, radiusMax);
            animator.setInterpolator(mInterpolator);
            animator.addUpdateListener(this);
            animator.addListener(this);
            animator.setDuration(duration);
            // Single mode loops and ends only through cancel; double mode runs once so
            // onAnimationEnd can hide the wave.
            if (!isDoubleWaveMode) {
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.setRepeatMode(ValueAnimator.RESTART);
            }
            if (isDoubleWaveMode && this == waveDiffuseUnits[1]) animator.setStartDelay(doubleWaveTimeInterval);
            waveAnimator = animator;
            return animator;
        }

        void drawWave(Canvas canvas, int width, int height, Xfermode xfermode) {
            // A double-mode unit that has ended or was stopped draws nothing.
            if (isDoubleWaveMode && !isActive) return;
            // A zero radius marks the delay phase of onAnimationUpdate, or a wave with no offset
            // before its first update.
            if (curRadius <= 0 || curBorderRadius <= 0) return;
            final int centerX = width / 2;
            final int centerY = height / 2;
//          绘制波纹背景区域
            wavePaint.setXfermode(null);
            wavePaint.setColor(curWaveColor);
            canvas.drawCircle(centerX, centerY, curRadius, wavePaint);
//          绘制中心镂空区域
            if (radiusOffset > 0) {
                // Drawn after the fill, this circle clears the center, including any part another
                // unit already filled there.
                wavePaint.setColor(Color.TRANSPARENT);
                wavePaint.setXfermode(xfermode);
                canvas.drawCircle(centerX, centerY, radiusOffset, wavePaint);
            }
//          绘制波纹边框
            if (borderPaint != null) {
                borderPaint.setColor(curBorderColor);
                canvas.drawCircle(centerX, centerY, curBorderRadius, borderPaint);
            }
        }

        void initParams(int distance) {
            int radiusMax = distance;
            if (isDoubleWaveMode && this == waveDiffuseUnits[1]) {
                radiusMax = Math.round(radiusMax * extraWaveMaxScale);
            }
//      波纹绘制范围 （波纹起始宽度为radiusOffset，由此可以确定波纹绘制范围）
            radiusStep = radiusMax - radiusOffset - borderWidth - 1;
            curRadius = radiusOffset;
            curBorderRadius = borderStartRadius;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            isActive = false;
            // The ended wave must be erased, since drawWave now returns early for this unit.
            if (isDoubleWaveMode) {
                invalidate();
            }
        }

        @Override
        public void onAnimationStart(Animator animation) {
            super.onAnimationStart(animation);
            isActive = true;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float progress = animation.getAnimatedFraction();
            // The delay is folded into the duration, so it becomes a leading fraction: 500 of 3500
            // ms is about 0.143, and below that nothing is drawn.
            if (waveDiffuseDelay > 0 && !isDoubleWaveMode) {
                float delay = waveDiffuseDelay / (float) animation.getDuration();
                if (progress <= delay) {
                    curRadius = 0;
                    curBorderRadius = 0;
                } else {
                    // Stretches the rest back to 0..1, e.g. 0.5 becomes (0.5 - 0.143) / 0.857,
                    // about 0.42.
                    progress = (progress - delay) / (1 - delay);
                    curRadius = ((WaveAnimator) animation).getCurrentRadius(progress);
                    curBorderRadius = borderStartRadius + Math.round(radiusStep * progress);
                    // Alpha falls from 255 at progress 0 to gradientEndAlpha * 255 at 1; with 0.2
                    // and progress 0.5 it is (1 - 0.4) * 255 = 153.
                    int curAlpha = (int) ((1 - (1 - gradientEndAlpha) * progress) * 255);
                    curWaveColor = isAlphaGradient ? ColorUtils.setAlphaComponent(waveColor, curAlpha) : waveColor;
                    curBorderColor = isAlphaGradient ? ColorUtils.setAlphaComponent(borderColor, curAlpha) : borderColor;
                }
            } else {
//            更新参数
                curRadius = (float) animation.getAnimatedValue();
                // Without a delay, the animator's own value is already the fill radius, and the
                // raw fraction drives the border and alpha.
                curBorderRadius = borderStartRadius + (int) (radiusStep * progress) - 1;
                int curAlpha = (int) ((1 - (1 - gradientEndAlpha) * progress) * 255);
                curWaveColor = isAlphaGradient ? ColorUtils.setAlphaComponent(waveColor, curAlpha) : waveColor;
                curBorderColor = isAlphaGradient ? ColorUtils.setAlphaComponent(borderColor, curAlpha) : borderColor;
            }
            invalidate();
        }

        void startDiffusing(int radiusMax) {
            // initParams must run first so the radii are reset before the new animator's first
            // update.
            initParams(radiusMax);
            ValueAnimator animator = generateSelfAnimator(radiusMax);
            animator.start();
        }

        void stopDiffusion() {
            isActive = false;
            if (waveAnimator != null) {
                // Cancel runs while the listeners are still attached, so onAnimationEnd still
                // resets isActive; they are removed afterwards so the dropped animator keeps no
                // link to this unit.
                waveAnimator.cancel();
                waveAnimator.removeAllUpdateListeners();
                waveAnimator.removeAllListeners();
                waveAnimator = null;
            }
            // Back to the starting radii, so a later start grows from the offset.
            curRadius = radiusOffset;
            curBorderRadius = borderStartRadius;
        }

    }

    public void performDoubleWaveDiffusing() {
        // Ignored in single-wave mode, where onDraw drives the animation.
        if (!isDoubleWaveMode) return;
        performStopWaveDiffusing();
        startWaveDiffusion();
    }

    public void performStopWaveDiffusing() {
        if (!isDoubleWaveMode) return;
        stopWaveDiffusion();
        invalidate();
    }

    /**
     * Animates a float radius between two ints and keeps both ends, so onAnimationUpdate can
     * compute the radius for a remapped progress that the animator's own value does not reflect.
     */
    private static class WaveAnimator extends ValueAnimator {
        final int startValue;
        final int targetValue;

        WaveAnimator(int startValue, int targetValue) {
            this.startValue = startValue;
            this.targetValue = targetValue;
            setFloatValues(startValue, targetValue);
        }

        float getCurrentRadius(float progress) {
            // e.g. 50 to 200 at progress 0.5 gives 125.
            return startValue + (targetValue - startValue) * progress;
        }
    }

}
