/*
 * Draws a two-state toggle on a canvas: a rounded background with a round icon bitmap at the left
 * end when closed and the right end when open. onSizeChanged derives all geometry from the view
 * size, and onDraw paints the background and icon from that geometry and the current state. A
 * click calls switchState, which flips the state, animates the icon position and background color
 * together over 200 ms, and notifies the listener. setmCurrentState jumps to a state with no
 * animation and no listener call. When the parent does not fix a dimension, onMeasure uses 120 by
 * 60 dp.
 */
package com.game.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.game.friends.android.R;

import app.util.ResourceUtils;

/**
 * 个性化switch自定义控件
 */
public class SwitchButton extends View implements
        View.OnClickListener {

    /**
     * Fallback width and height in dp, used by onMeasure when the parent's spec is not EXACTLY.
     */
    private static final int DEF_W = 120;
    private static final int DEF_H = 60;

    private Paint mBgPaint, mBallPaint;
    /**
     * Changes at once in switchState and setmCurrentState. The icon bitmap follows it immediately,
     * while the position is still animating.
     */
    private State mCurrentState;
    /**
     * Radius of the icon: half the height minus one stroke width. Example: at 180 by 90 px the
     * stroke width is 6, giving (90 − 12) / 2 = 39.
     */
    private float mSolidRadius;

    //switch里的球的x坐标
    private float mSwitchBallx;

    /**
     * x of the icon centre in the open state. The closed centre is mStrokeRadius.
     */
    private int BALL_X_RIGHT;
    /**
     * Read from the style in the constructor and copied into greyColor. The color animation later
     * overwrites it with each step's color.
     */
    private int switchViewBgColor;
    private float switchViewStrockWidth;

    private OnCheckedChangeListener mOnCheckedChangeListener;

    //当前正在运行的切换动画
    private AnimatorSet mAnimatorSet;

    /**
     * switch的背景区域
     */
    private RectF mBgStrokeRectF;

    /**
     * Half the view height. It serves as the corner radius, which makes the ends round, and as the
     * icon centre's distance from each end.
     */
    private int mStrokeRadius;
    /**
     * Background color for the closed state, copied from the styled color. greenColor below is the
     * open-state color, taken from the white resource.
     */
    private int greyColor;
    private int greenColor;

    //控件的宽高
    private int mViewHeight, mViewWidth;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attribute values come from the XML, then defStyleAttr, then def_switch_view. Only the
        // index matched in the switch is read.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, com.lanvalix.R.styleable.SwitchView, defStyleAttr, R.style.def_switch_view);
        int count = typedArray.getIndexCount();
        for (int i = 0; i < count; i++) {
            int attr = typedArray.getIndex(i);
            switch (attr) {
                //背景色属性
                case 1:
                    switchViewBgColor = typedArray.getColor(attr, Color.BLACK);
                    break;
            }
        }
        typedArray.recycle();
        // initData runs after the attribute loop because it copies switchViewBgColor into
        // greyColor.
        initData();
    }


    private void initData() {
        //按钮状态，初始状态为关
        mCurrentState = State.CLOSE;
        greyColor = this.switchViewBgColor;
        //开启状态背景色
        greenColor = ResourceUtils.getColor2(R.color.white);
        //圆圈画笔
        mBallPaint = createPaint(0, Paint.Style.FILL, 0);
        if (mCurrentState == State.CLOSE) {
            mBgPaint = createPaint(greyColor, 0, Paint.Style.FILL, 0);
        } else {
            mBgPaint = createPaint(greenColor, 0, Paint.Style.FILL, 0);
        }
        // The view listens to its own clicks, so every click goes to switchState.
        setOnClickListener(this);
    }

    /**
     * 创建画笔
     *
     * @param color 颜色值
     * @param textSize 文字大小
     * @param style 画笔风格
     * @param storkeWidth 画笔粗细
     * @return 画笔
     */
    private Paint createPaint(int color, int textSize, Paint.Style style, int storkeWidth) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //画笔颜色
        paint.setColor(color);
        //指定画笔的粗细程度（空心）
        paint.setStrokeWidth(storkeWidth);
        //设置防抖动
        paint.setDither(true);
        paint.setTextSize(textSize);
        //设置画笔风格
        paint.setStyle(style);
        //设置画笔笔尖形状（圆形）
        paint.setStrokeCap(Paint.Cap.ROUND);
        //设置画笔连接处风格（圆形）
        paint.setStrokeJoin(Paint.Join.ROUND);
        return paint;
    }

    /**
     * 创建画笔（不设置颜色）
     *
     * @param textSize 文字大小
     * @param style 画笔风格
     * @param storkeWidth 画笔粗细
     * @return 画笔
     */
    private Paint createPaint(int textSize, Paint.Style style, int storkeWidth) {
        // This overload leaves the color at its default. It is used for the icon paint, which only
        // draws bitmaps.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //指定画笔的粗细程度（空心）
        paint.setStrokeWidth(storkeWidth);
        //设置防抖动
        paint.setDither(true);
        paint.setTextSize(textSize);
        //设置画笔风格
        paint.setStyle(style);
        //设置画笔笔尖形状（圆形）
        paint.setStrokeCap(Paint.Cap.ROUND);
        //设置画笔连接处风格（圆形）
        paint.setStrokeJoin(Paint.Join.ROUND);
        return paint;
    }

    @Override
    public void onClick(View v) {
        switchState();
    }

    public enum State {
        OPEN,
        CLOSE
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //绘制背景以及描边
        drawSwitchBg(canvas);
        //绘制滑动球
        drawSwitchBall(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measurement from this first call is replaced by the final super.onMeasure call.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //测量模式
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpceMode = MeasureSpec.getMode(heightMeasureSpec);

        // w and h hold whole measure specs, not sizes. An EXACTLY spec is passed through
        // unchanged.
        int w = widthMeasureSpec;
        int h = heightMeasureSpec;
        // An AT_MOST limit is also replaced by the fixed default, so wrap_content always measures
        // 120 by 60 dp.
        if (widthSpecMode == MeasureSpec.AT_MOST || widthSpecMode == MeasureSpec.UNSPECIFIED) {
            w = MeasureSpec.makeMeasureSpec((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEF_W, getResources().getDisplayMetrics()), MeasureSpec.EXACTLY);
        }

        if (heightSpceMode == MeasureSpec.AT_MOST || heightSpceMode == MeasureSpec.UNSPECIFIED) {
            h = MeasureSpec.makeMeasureSpec((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEF_H, getResources().getDisplayMetrics()), MeasureSpec.EXACTLY);
        }

        //最后一件事调用父类方法，保存测量到的高与宽
        super.onMeasure(w, h);
    }

    private void drawSwitchBg(Canvas canvas) {
        // The rect covers the whole view, and corners of half the height turn both ends into
        // semicircles.
        canvas.drawRoundRect(mBgStrokeRectF, mStrokeRadius, mStrokeRadius, mBgPaint);
    }

    private void drawSwitchBall(Canvas canvas) {
        Bitmap bitmap=null;
        // The bitmap depends on the state alone, so the icon changes at the start of an animation,
        // not at its end.
        if (mCurrentState == State.CLOSE) {
            bitmap =    BitmapFactory.decodeResource(
                    getResources(),
                    R.drawable.ic_yinshen);

        } else {
            bitmap =    BitmapFactory.decodeResource(
                    getResources(),
                    R.drawable.btn_online);
        }
        // The icon is scaled to the circle's diameter, for example 78 px in the 180 by 90 example.
        // The two axes are scaled separately.
        float dp_22 = mSolidRadius * 2;
        bitmap = changeBitmapSize(bitmap, dp_22, dp_22);
        // The icon is centred on mSwitchBallx horizontally. Vertically it is centred with integer
        // division of the spare height.
        canvas.drawBitmap(bitmap, mSwitchBallx - bitmap.getWidth() / 2, (getHeight() - bitmap.getHeight()) / 2, mBallPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        //拿到控件宽高
        mViewHeight = h;
        mViewWidth = w;
        // Example: a width of 180 gives 6.0. The value is only used to shrink the icon radius.
        switchViewStrockWidth = w * 1.0f / 30.0f;
        mStrokeRadius = h / 2;

        mSolidRadius = (mViewHeight - 2 * switchViewStrockWidth) / 2;
        // Example: at 180 by 90 px the open centre is 180 − 45 = 135 and the closed centre is 45.
        BALL_X_RIGHT = w - mStrokeRadius;
        //这里是根据手动设置的checkstate来确定按钮的状态，代码设置
        if (mCurrentState == State.CLOSE) {
            mSwitchBallx = mStrokeRadius;
        } else {
            mSwitchBallx = w - mStrokeRadius;
        }

        //绘制开关背景区域
        mBgStrokeRectF = new RectF(0, 0, mViewWidth, mViewHeight);

    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        mOnCheckedChangeListener = onCheckedChangeListener;
    }

    /**
     * 设置状态
     *
     * @param currentState
     */
    public void setmCurrentState(State currentState) {
        // Setting the same state returns early, with no redraw and no animation cancel.
        if (currentState == this.mCurrentState) {
            return;
        }

        this.mCurrentState = currentState;
        // Cancelling also fires the set's end callback, which makes the view clickable again.
        if (mAnimatorSet != null) {
            mAnimatorSet.cancel();
        }
        //当前控件宽度不为0的情况下，才需要对滑块的位置进行更改
        if (mViewWidth != 0) {
            //如果是关闭状态的话，重新计算滑块的位置
            if (mCurrentState == State.CLOSE) {
                mSwitchBallx = mStrokeRadius;
            } else {
                mSwitchBallx = mViewWidth - mStrokeRadius;
            }
        }
        //根据当前状态来确定底部背景的颜色
        if (mCurrentState == State.CLOSE) {
            // A new paint replaces the one that a cancelled color animation may have left partly
            // blended.
            mBgPaint = createPaint(greyColor, 0, Paint.Style.FILL, 0);
        } else {
            mBgPaint = createPaint(greenColor, 0, Paint.Style.FILL, 0);
        }
        //刷新界面
        invalidate();
    }

    /**
     * 切换switch的状态，由当前的查看状态转换
     *
     * @return 切换状态
     */
    public boolean switchState() {
        // The state flips before animating, so the listener and the return value both report the
        // new state. The animation always starts from a fixed end position.
        mCurrentState = mCurrentState == State.CLOSE ? State.OPEN : State.CLOSE;
        if (mCurrentState == State.CLOSE) {
            animate(BALL_X_RIGHT, mStrokeRadius, greenColor, greyColor);
        } else {
            animate(mStrokeRadius, BALL_X_RIGHT, greyColor, greenColor);
        }
        boolean isCheck = mCurrentState == State.OPEN;
        if (null != mOnCheckedChangeListener) {
            mOnCheckedChangeListener.onCheckedChanged(this, isCheck);
        }
        return isCheck;
    }

    private void animate(int start, int end, final int startColor, final int endColor) {
        // Runs in pixels, for example from 45 to 135 when opening at 180 by 90.
        ValueAnimator ballAnim = ValueAnimator.ofFloat(start, end);
        ballAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mSwitchBallx = (float) animation.getAnimatedValue();
                postInvalidate();
            }
        });

        // ArgbEvaluator blends each color channel, so the background fades between the two colors.
        ValueAnimator colorAnim = ValueAnimator.ofObject(new ArgbEvaluator(), startColor, endColor);
        colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Writes each step into switchViewBgColor and into the current background paint.
                switchViewBgColor = (int) animation.getAnimatedValue();
                mBgPaint.setColor(switchViewBgColor);
                postInvalidate();
            }
        });

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(ballAnim, colorAnim);
        // The duration applies to both the position and the color animator.
        animatorSet.setDuration(200);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Clicks are blocked while the animation runs, so a click cannot start an
                // overlapping toggle.
                SwitchButton.this.setClickable(false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                SwitchButton.this.setClickable(true);
            }
        });

        mAnimatorSet = animatorSet;
        animatorSet.start();
    }

    public interface OnCheckedChangeListener {
        /**
         * 监听回调开关状态
         *
         * @param switchView 开关
         * @param isChecked  开后状态
         */
        void onCheckedChanged(SwitchButton switchView, boolean isChecked);
    }

    /**
     * Returns a new filtered bitmap scaled to the given size. Example: a 120 px square source
     * scaled to 78 uses a factor of 0.65 on each axis.
     */
    private Bitmap changeBitmapSize(Bitmap bitmap, float newWidth, float newHeight) {
        //得到图片宽高
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        //计算缩放的比率
        float scaleWidth = newWidth / width;
        float scaleHeight = newHeight / height;
        //获取想要缩放的matrix
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        //获取新的bitmap
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        return bitmap;
    }

}
