/*
 * Draws a circular countdown: a filled disc in the background color with an image scaled inside
 * it, and a stroked ring on top that shrinks as a progress value climbs from 0 to 360. startAnim
 * drives that value with a linear ObjectAnimator over countdown milliseconds through setProgress,
 * which redraws on each step. It also posts a delayed runnable that calls the listener's comboEnd
 * once the same time has passed. Drawing rectangles are built lazily on the first draw and then
 * reused; attributes and paints are prepared once in the constructor.
 */
package com.game.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.game.friends.android.R;

import app.util.CheckUtils;
import app.util.ResourceUtils;

public class ToptopComboProgressView extends View {
    private Paint progressPaint;
    private Paint ringBgPaint;
    private int progressWidth;
    private int ringWidth;
    /**
     * Used both as the animator duration and as the delay before comboEnd is called, so the ring
     * and the callback share one time span.
     */
    private int countdown; //毫秒数 默认3秒
    private int comboSrc;
    /**
     * bgRectF, srcRect, dstRect and progressRectF are created on the first onDraw from the size at
     * that time and kept for all later draws.
     */
    private RectF bgRectF;//背景槽所在矩形
    private Bitmap comboBgBitmap;//圆环内图片
    private Rect srcRect;
    private Rect dstRect;

    /**
     * Sizes used by onMeasure for any dimension whose spec is AT_MOST, such as wrap_content.
     */
    private int defaultWidth = ResourceUtils.dpToPxRounded(68.0F);
    private int defaultHeight = ResourceUtils.dpToPxRounded(68.0F);
    private int defaultCountdown = 3 * 1000;
    private int defaultComboSrc = R.drawable.combo_en;
    private int defaultBgColor = Color.parseColor("#FFA200");
    private int defaultProgressColor = Color.parseColor("#FFEF70");

    private int bgColor;//背景圆环颜色
    private int progressColor;//圆环颜色
    private float progress = 0;//圆环进度值
    private RectF progressRectF;
    /**
     * Half of the difference between ring width and progress stroke width, by integer division;
     * for example 12 px and 9 px give 1.
     */
    private int gapWidth;

    private ObjectAnimator animator;
    private ComboListener comboListener;
    /**
     * Calls the current listener's comboEnd if one was set; posted by startAnim.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (CheckUtils.isNotNull(comboListener)) {
                comboListener.comboEnd();
            }
        }
    };

    public ToptopComboProgressView(Context context) {
        this(context, null);
    }

    public ToptopComboProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToptopComboProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        init(context, attrs);
    }


    /**
     * Fills the whole bounds as a disc (useCenter with the FILL style), then scales the full
     * bitmap into a rectangle inset by ringWidth on each side, so a band of bgColor ringWidth wide
     * shows around the image.
     */
    private void drawBg(Canvas canvas, int width, int height) {
        if (CheckUtils.isNull(bgRectF)) {
            bgRectF = new RectF(0, 0, width, height);
        }
        canvas.drawArc(bgRectF, 0, 360, true, ringBgPaint);

        if (CheckUtils.isNull(dstRect)) {
            dstRect = new Rect(ringWidth, ringWidth, width - ringWidth, height - ringWidth);
        }
        if (CheckUtils.isNull(srcRect)) {
            // comboBgBitmap is dereferenced here, so the resource decoded in init must yield a
            // bitmap; its full size is the source rectangle.
            srcRect = new Rect(0, 0, comboBgBitmap.getWidth(), comboBgBitmap.getHeight());
        }
        canvas.drawBitmap(comboBgBitmap, srcRect, dstRect, ringBgPaint);

    }

    private void drawProgress(Canvas canvas, int width, int height) {
        // The arc rectangle is inset by gapWidth plus progressWidth and the stroke is centred on
        // that outline, so with a 12 px ring, 9 px stroke and gap 1 the rect sits 10 px in and the
        // stroke covers 5.5 to 14.5 px from the edge.
        if (CheckUtils.isNull(progressRectF)) {
            progressRectF = new RectF(gapWidth + progressWidth, gapWidth + progressWidth, width - gapWidth - progressWidth, height - gapWidth - progressWidth);
        }
        // Angle 270 is the top of the circle in Canvas degrees. At progress 0 a full ring is
        // drawn; at 180 the arc starts at 450 (the bottom) and sweeps 180 clockwise back to the
        // top, leaving the left half; at 360 the sweep is 0 and nothing is drawn.
        canvas.drawArc(progressRectF, 270 + progress, 360 - progress, false, progressPaint);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.lanvalix.R.styleable.ToptopComboProgressView);

        // The code reads index 0 as the background color, 1 as the image resource, 2 as the
        // countdown in milliseconds and 3 as the progress color, each falling back to its default
        // field.
        countdown = typedArray.getInteger(2, defaultCountdown);
        comboSrc = typedArray.getResourceId(1, defaultComboSrc);
        bgColor = typedArray.getColor(0, defaultBgColor);
        progressColor = typedArray.getInteger(3, defaultProgressColor);
        // All four values are read before recycle, since the TypedArray must not be used after it.
        typedArray.recycle();
        ringWidth = ResourceUtils.dpToPxRounded(4.0F);
        progressWidth = ResourceUtils.dpToPxRounded(3.0F);
        gapWidth = (ringWidth - progressWidth) / 2;
        comboBgBitmap = BitmapFactory.decodeResource(getResources(), comboSrc);
        ringBgPaint.setStyle(Paint.Style.FILL);
        ringBgPaint.setColor(bgColor);
        ringBgPaint.setAntiAlias(true);
        ringBgPaint.setStrokeCap(Paint.Cap.ROUND);

        progressPaint.setStrokeWidth(progressWidth);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setColor(progressColor);
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public float getProgress() {
        return progress;
    }

    /**
     * Background disc and image first, then the progress arc painted over them.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        drawBg(canvas, width, height);
        drawProgress(canvas, width, height);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // super fills in a measured size first, and that result stays when neither spec is
        // AT_MOST. An AT_MOST side is replaced by the default size, while the other side takes its
        // spec size even if that spec is UNSPECIFIED.
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // 获取宽的尺寸
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // 获取高的模式
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // 获取高的尺寸
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(defaultWidth, defaultHeight);
        } else if (widthMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(defaultWidth, heightSize);
        } else if (heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(widthSize, defaultHeight);
        }

    }

    /**
     * Setter reached by the ObjectAnimator in startAnim through the property name "progress"; each
     * call schedules a redraw.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }


    /**
     * 开启动画
     */
    public void startAnim(ComboListener comboListener) {
        // Any previous animator is cancelled and dropped so it stops writing progress; the new one
        // runs linearly from 0 to 360 over countdown.
        this.comboListener = comboListener;
        if (CheckUtils.isNotNull(animator)) {
            if (animator.isRunning()) {
                animator.cancel();
            }
            animator = null;
        }
        animator = ObjectAnimator.ofFloat(this, "progress", 0, 360);
        animator.setDuration(countdown);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();

        // Removing before posting keeps only one pending end callback, so a call mid-countdown
        // postpones comboEnd by a full countdown.
        removeCallbacks(runnable);
        postDelayed(runnable, countdown);
    }

    /**
     * Receives the end of a countdown that was not restarted in time.
     */
    public interface ComboListener {
        void comboEnd();
    }
}
