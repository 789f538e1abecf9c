/*
 * Draws a repeating ripple effect. While running, a Runnable that reposts itself adds a new
 * rounded rectangle every mSpeed ms. Each ripple grows from an initial size, set in initView,
 * toward the view's full size over mDuration ms while it fades out. start() begins the creation
 * loop, stop() only halts creation so existing ripples can finish, and stopImmediately() also
 * discards them. onDraw both paints and prunes the ripple list, and keeps itself ticking with a 10
 * ms delayed invalidate while any ripple remains. Size and fade are computed from wall-clock time
 * through the shared interpolator, so no per-frame state is stored.
 */
package com.game.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.game.friends.android.R;
import com.lanvalix.md.base.ui.ActivityUiUtils;

import anim.ease.interpolator.core.EaseInterpolator;

import app.util.ResourceUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MicUpRippleView extends View {

    private float                mInitialWidth;
    private float                mInitialHeight;
    /**
     * Lifetime of each ripple in ms. onDraw drops a ripple once it is this old, and each ripple's
     * growth progress is its age divided by this value.
     */
    private long                 mDuration  = 5000L;
    /**
     * Gap in ms between ripples, used both as the repost delay of the creation loop and as the
     * throttle in newRipple.
     */
    private int                  mSpeed     = 800;
    /**
     * Corner radius, in pixels, of each drawn rounded rectangle.
     */
    private float                radius     = ResourceUtils.dpToPxRounded(8f);
    private List<Ripple>         mRippleList = new ArrayList<>();
    /**
     * mMaxWidth and mMaxHeight hold the view's own size, captured in onSizeChanged; ripples grow
     * to this size and are centred in it.
     */
    private float                mMaxWidth;
    private float                mMaxHeight;
    private boolean              mIsRunning;
    /**
     * Time the last ripple was added, so newRipple can ignore calls that arrive sooner than mSpeed
     * ms later.
     */
    private long                 mLastCreateTime;
    /**
     * Creation loop: adds a ripple and reposts itself after mSpeed ms. It ends on the first run
     * after mIsRunning has turned false.
     */
    private Runnable             mCreateCircle = new Runnable() {
        @Override
        public void run() {
            if (mIsRunning) {
                newRipple();
                postDelayed(MicUpRippleView.this.mCreateCircle, mSpeed);
            }
        }
    };
    private Interpolator         mInterpolator = new LinearInterpolator();

    private Paint                         mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MicUpRippleView(Context context) {
        super(context);
        initView();
    }

    public MicUpRippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // 镜像处理
        ActivityUiUtils.mirrorIfRtl(getContext(), this);

        mInitialWidth = ResourceUtils.dpToPx(135f);
        mInitialHeight = ResourceUtils.dpToPx(45f);
        // Defaults are a filled shape, a translucent colour resource and an easing interpolator,
        // which replaces the linear one set in the field.
        setStyle(Paint.Style.FILL);
        setColor(ResourceUtils.getColor2(R.color.color1AF64B5D));
        setInterpolator(new EaseInterpolator());
    }

    private void newRipple() {
        long now = System.currentTimeMillis();
        // Throttle: with mSpeed at 800, a call 500 ms after the last ripple returns without adding
        // one, so quick stop/start cycles cannot stack ripples faster than the pacing.
        if (now - mLastCreateTime < mSpeed) {
            return;
        }

        Ripple ripple = new Ripple();
        mRippleList.add(ripple);
        // The invalidate wakes onDraw, which then keeps redrawing itself while the list is
        // non-empty.
        invalidate();

        mLastCreateTime = now;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // An Iterator is used so expired ripples can be removed in the same pass that draws the
        // live ones.
        Iterator<Ripple> iterator = mRippleList.iterator();
        while (iterator.hasNext()) {
            Ripple ripple = iterator.next();
            float   width = ripple.getCurrentWidth();
            float  height = ripple.getCurrentHeight();
            if (System.currentTimeMillis() - ripple.mCreateTime < mDuration) {
                mPaint.setAlpha(ripple.getAlpha());
                // Centres the ripple: a 300 px wide view with a 200 px wide ripple gives x = 50,
                // so the ripple spans 50 to 250.
                float x = (mMaxWidth - width) / 2f;
                float y = (mMaxHeight - height) / 2f;
                RectF rectF = new RectF(x, y, x + width, y + height);
                canvas.drawRoundRect(rectF, radius, radius, mPaint);
            } else {
                iterator.remove();
            }
        }

        // Schedules the next frame about 10 ms later. Once the last ripple has expired and been
        // removed, no further frame is requested and drawing stops.
        if (mRippleList.size() > 0) {
            postInvalidateDelayed(10);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mMaxWidth = w;
        mMaxHeight = h;
    }

    public void setColor(int color) {
        mPaint.setColor(color);
    }

    public void setDuration(long duration) {
        mDuration = duration;
    }

    public void setInitialWidth(float initialWidth) {
        mInitialWidth = initialWidth;
    }

    /**
     * A null interpolator falls back to linear, so the Ripple getters can always call
     * getInterpolation.
     */
    public void setInterpolator(Interpolator interpolator) {
        mInterpolator = interpolator;
        if (mInterpolator == null) {
            mInterpolator = new LinearInterpolator();
        }
    }

    public void setStyle(Paint.Style style) {
        mPaint.setStyle(style);
    }

    public void start() {
        if (!mIsRunning) {
            mIsRunning = true;
            // Runs the first iteration at once instead of after mSpeed ms. The mIsRunning guard
            // keeps a second start() from launching a parallel loop.
            mCreateCircle.run();
        }
    }

    public void stop() {
        // Only stops new ripples; ripples already in the list keep animating until they expire.
        mIsRunning = false;
    }

    public void stopImmediately() {
        mIsRunning = false;
        // Clears the list and invalidates, so the next onDraw paints nothing and does not
        // reschedule itself.
        mRippleList.clear();
        invalidate();
    }

    /**
     * A ripple stores only its creation time; its size and alpha are recomputed from the elapsed
     * time on each call.
     */
    private class Ripple {

        private long mCreateTime;
        Ripple() {
            mCreateTime = System.currentTimeMillis();
        }

        int getAlpha() {
            // Fade follows growth. Progress is how far the width has moved from mInitialWidth
            // toward mMaxWidth; it is run through the interpolator again and mapped from 0..1 to
            // alpha 255..0.
            float percent = (getCurrentWidth() - mInitialWidth) / (mMaxWidth - mInitialWidth);
            return (int) (255 - mInterpolator.getInterpolation(percent) * 255);
        }

        float getCurrentHeight() {
            // Progress is age / mDuration, so 2500 ms into 5000 ms gives 0.5. With a linear
            // interpolator, a 45 px starting height in a 145 px tall view would then be 95 px.
            float percent = (System.currentTimeMillis() - mCreateTime) * 1.0f / mDuration;
            return mInitialHeight + mInterpolator.getInterpolation(percent) * (mMaxHeight - mInitialHeight);
        }

        float getCurrentWidth() {
            float percent = (System.currentTimeMillis() - mCreateTime) * 1.0f / mDuration;
            return mInitialWidth + mInterpolator.getInterpolation(percent) * (mMaxWidth - mInitialWidth);
        }

    }
}
