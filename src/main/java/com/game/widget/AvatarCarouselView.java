/*
 * Shows a row of avatar views from an Adapter and, while running, rotates them: each cycle the
 * first avatar shrinks away, the others slide one slot toward the start, and a hidden extra avatar
 * grows into the last slot. resolveDataSetChanged binds up to mViewCount + 1 children from the
 * adapter, and onMeasure and onLayout place them as equal square cells that overlap by
 * mOverlapSpace. AnimatorHelper drives one ValueAnimator whose end callback recycles the first
 * child into mPool, binds the next adapter position at the end and restarts the animator. start()
 * animates only when attached and the adapter has more items than visible slots; stop() and
 * detaching from the window end the loop.
 */
package com.game.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Animatable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.core.view.ViewCompat;

import app.util.ResourceUtils;

import java.util.LinkedList;

/**
 * 头像轮播控件
 */
public class AvatarCarouselView extends ViewGroup implements Animatable {
    /**
     * Set through setAdapter, which also points the adapter's mView back at this view so
     * notifyDataSetChanged can rebuild the children.
     */
    private Adapter mAdapter;

    /**
     * Detached child views kept for reuse as convertView; recycleAllViews and recycleView cap it
     * at mViewCount + 1 views.
     */
    private final LinkedList<View> mPool = new LinkedList<>();

    private boolean mIsRunning;
    /**
     * Item count captured at the last rebuild, clamped to zero or more; start() compares it with
     * the adapter's current count.
     */
    private int mItemCount;
    /**
     * Adapter position of the most recently bound child, or -1 when nothing was bound. With 8
     * items the rebuild binds 0 to 5 and leaves 5, and each cycle then advances it to 6, 7, 0, 1
     * and so on.
     */
    private int mTempIndex;
    private final AnimatorHelper mAnimatorHelper = new AnimatorHelper();
    private ValueAnimator mAnimator;
    private int mOverlapSpace = ResourceUtils.dpToPxRounded(2);
    /**
     * Number of visible slots. One extra child, at index mViewCount, is kept at scale 0 and grows
     * into the last slot during a cycle.
     */
    private int mViewCount = 5;

    public AvatarCarouselView(Context context) {
        super(context);
    }

    public AvatarCarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AvatarCarouselView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addView(View child, int index, LayoutParams params) {
        // Outside the layout editor, children passed in from XML or code are dropped; this view
        // adds its own children from the adapter with addViewInLayout.
        if (isInEditMode()) {
            super.addView(child, index, params);
            return;
        }
    }

    @Override
    public boolean isRunning() {
        return mIsRunning;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    private void recycleAllViews() {
        // Moves current children into the pool until it holds mViewCount + 1 views, then detaches
        // all children without a layout request. If the pool is already at that size it returns
        // before detaching anything.
        if (mViewCount > 0) {
            if (mPool.size() >= mViewCount + 1) {
                return;
            }
            final int count = getChildCount();

            for (int i = 0; i < count && mPool.size() < mViewCount + 1; i++) {
                mPool.add(getChildAt(i));
            }
        }

        removeAllViewsInLayout();
    }

    private void recycleView(View view) {
        if (mViewCount > 0 && mPool.size() < mViewCount + 1) {
            mPool.add(view);
        }
    }

    private void resolveAdapter(Adapter adapter, boolean isResolve) {
        if (adapter != null) {
            adapter.mView = isResolve ? this : null;
        }
    }

    private void resolveDataSetChanged() {
        recycleAllViews();

        // Reset so the rebuild starts from position 0; it stays -1 when the adapter is null or
        // empty.
        mTempIndex = -1;
        mItemCount = mAdapter != null ? Math.max(0, mAdapter.getItemCount()) : 0;

        if (mAdapter != null && (mItemCount > 0)) {
            // Binds positions 0 up to min(mViewCount + 1, mItemCount) - 1. The child at index
            // mViewCount starts at scale 0 and the others at full size, forced even for
            // non-visible views. convertView is null once the pool runs out.
            for (int i = 0; i < mViewCount + 1 && i < mItemCount; i++) {
                mTempIndex = i;
                View view = mAdapter.getView(this, i, mPool.pollFirst());
                Factory.setViewScale(view, i == mViewCount ? 0f : 1f, true);
                addViewInLayout(view, -1, view.getLayoutParams(), true);
            }
        }

        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int width = r - l;
        final int height = b - t;
        final int childCount = getChildCount();

        if (childCount > 0 && mViewCount > 0) {
            // Cell width chosen so mViewCount cells overlapping by mOverlapSpace fill the padded
            // width. Example: width 300, no padding, overlap 6 gives (300 + 4 * 6) / 5 = 64, and
            // cells start at 0, 58, 116, 174 and 232.
            final int viewWidth = (width - getPaddingLeft() - getPaddingRight() + (mViewCount - 1) * mOverlapSpace) / mViewCount;
            final boolean isRtl = ViewCompat.getLayoutDirection(this) == View.LAYOUT_DIRECTION_RTL;
            int splitLeft = getPaddingLeft();

            // With fewer children than slots, the row is centred in the full width. Example with 3
            // children and the numbers above: content 3 * 64 - 2 * 6 = 180, start (300 - 180) / 2
            // = 60.
            if (childCount < mViewCount) {
                int contentWidth = childCount * viewWidth - (childCount - 1) * mOverlapSpace;
                splitLeft = (width - contentWidth) / 2;
            }

            for (int i = 0; i < childCount; i++) {
                final View child = getChildAt(i);

                if (child.getVisibility() != View.GONE) {
                    Factory.layoutChild(child, splitLeft, width, height, isRtl);
                }

                // The step stops after index mViewCount - 2, so the extra child is placed on the
                // last slot, where it grows in while the others slide away.
                if (i < mViewCount - 1) {
                    splitLeft += viewWidth - Math.max(0, mOverlapSpace);
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeaureSpec) {
        final int widthSize = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // True only for an EXACTLY height spec; in every other mode the height becomes one cell
        // width.
        final boolean heightWrapContent = MeasureSpec.getMode(heightMeaureSpec) == MeasureSpec.EXACTLY;
        final int heightSize = heightWrapContent ? MeasureSpec.getSize(heightMeaureSpec) : 0;
        int measuredWidth = widthSize;
        int measuredHeight = heightSize;

        if (mViewCount > 0) {
            final int childCount = getChildCount();
            int oneWidth = (widthSize - getPaddingLeft() - getPaddingRight() + (mViewCount - 1) * mOverlapSpace) / mViewCount;
            final int oneWidthMeasureSpec = MeasureSpec.makeMeasureSpec(oneWidth, MeasureSpec.EXACTLY);
            measuredWidth = widthSize;
            measuredHeight = heightWrapContent ? heightSize : oneWidth;

            for (int i = 0; i < childCount; i++) {
                final View child = getChildAt(i);

                if (child.getVisibility() != View.GONE) {
                    // Every child becomes a square one cell wide, which the animation reads back
                    // as the child width.
                    child.measure(oneWidthMeasureSpec, oneWidthMeasureSpec);
                }
            }
        }

        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    public void setAdapter(Adapter adapter) {
        // Stops first so no running cycle binds views from the old adapter; the new adapter is not
        // started automatically.
        stop();
        resolveAdapter(mAdapter, false);
        resolveAdapter(adapter, true);
        mAdapter = adapter;
        resolveDataSetChanged();
    }

    @Override
    public void start() {
        if (ViewCompat.isAttachedToWindow(this) && !mIsRunning) {
            Adapter adapter = mAdapter;

            // Needs more items than slots, so that a new item can enter, and a cached count equal
            // to the adapter's current count, which requires notifyDataSetChanged after data
            // changes. Example: 5 items with 5 slots never animate.
            if (adapter != null && mItemCount > mViewCount && mItemCount == adapter.getItemCount()) {
                mIsRunning = true;
                startAnimator();
            }
        }
    }

    @Override
    public void stop() {
        if (!mIsRunning) {
            return;
        }

        mIsRunning = false;

        // Listeners are removed before cancel because cancel reports the end to listeners, and
        // AnimatorHelper.onAnimationEnd would otherwise rotate the views and restart.
        if (mAnimator != null) {
            mAnimator.removeAllUpdateListeners();
            mAnimator.removeAllListeners();
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    private void startAnimator() {
        // 头像更新中
        ValueAnimator animator = ValueAnimator.ofInt(0, 100);
        mAnimator = animator;
        animator.setInterpolator(new LinearInterpolator());
        // Each cycle waits 400 ms and then moves for 400 ms; only the animated fraction is read,
        // not the 0 to 100 values. The same animator is restarted from onAnimationEnd, so the
        // delay repeats every cycle.
        animator.setDuration(400);
        animator.setStartDelay(400);
        animator.addListener(mAnimatorHelper);
        animator.addUpdateListener(mAnimatorHelper);
        animator.start();
    }

    private class AnimatorHelper extends AnimatorListenerAdapter implements
            ValueAnimator.AnimatorUpdateListener {
        /**
         * Becomes true once the fraction passes 0.35 and stays true until the cycle ends.
         */
        private boolean mLastChildAnimFlag;

        @Override
        public void onAnimationStart(Animator animator) {
            mLastChildAnimFlag = false;
            //以中心为缩放支点
            Factory.setViewPivots(getChildAt(0));
            Factory.setViewPivots(getChildAt(mViewCount));
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animator) {
            final float fraction = animator.getAnimatedFraction();//动画完成度（0~1）
            final boolean isRtl = ViewCompat.getLayoutDirection(AvatarCarouselView.this) == View.LAYOUT_DIRECTION_RTL;
            final int width = getWidth();
            final int count = getChildCount();
            //第一个View缩小（逐渐消失）
            Factory.setViewScale(getChildAt(0), 1f - fraction, false);

            View lastView = null;
            for (int i = 1; i < count; i++) {
                final View child = getChildAt(i);
                final int childWidth = child.getWidth();
                // Matches the start of slot i in onLayout when all slots are filled, which start()
                // requires.
                int left = getPaddingLeft() + childWidth * i - mOverlapSpace * i;

                if (isRtl) {
                    left = width - left - childWidth;
                }

                if (i == mViewCount) {
                    lastView = child;
                } else if (child.getVisibility() == View.VISIBLE) {
                    // Slides the child toward slot i - 1 by one step scaled by the fraction.
                    // Example: width 64, overlap 6, fraction 0.5 gives round(29) = 29 px. It is
                    // applied as a delta from the child's current left.
                    int offset = Math.round((childWidth - mOverlapSpace) * fraction);
                    int target = left + (isRtl ? offset : -offset);
                    ViewCompat.offsetLeftAndRight(child, target - child.getLeft());
                }
            }

            //35%的时候才放大最后的View，一直放大到100%（逐渐显示）
            if (fraction > 0.35f && !mLastChildAnimFlag) {
                mLastChildAnimFlag = true;
            }

            if (mLastChildAnimFlag) {
                // Maps fraction 0.35 to 1 onto scale 0 to 1; for example, fraction 0.675 gives
                // 0.5. lastView may be null, which setViewScale ignores.
                final float scale = (fraction - 0.35f) / 0.65f;
                Factory.setViewScale(lastView, scale, false);
            }
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            View view = getChildAt(0);
            if (view != null) {
                recycleView(view);
                // The first child goes to the pool, and the remaining children shift down one
                // index, so the old extra child now fills the last visible slot.
                removeViewInLayout(view);
            }

            if (mAdapter != null) {
                // Wraps to 0 after the last position, so items repeat in order.
                if (mTempIndex < mItemCount - 1) {
                    mTempIndex++;
                } else {
                    mTempIndex = 0;
                }

                View child = mAdapter.getView(AvatarCarouselView.this, mTempIndex, mPool.pollFirst());
                // Appended as the new extra child at index mViewCount with forced scale 0;
                // requestLayout then returns all children to their slot positions, replacing the
                // slide offsets.
                Factory.setViewScale(child, 0, true);
                addViewInLayout(child, -1, child.getLayoutParams(), true);
            }

            requestLayout();

            //重置
            mLastChildAnimFlag = false;

            // Restarts the same animator for the next cycle; if it was cleared, the running flag
            // is reset and start() checks its conditions again.
            if (mAnimator != null) {
                mAnimator.start();
            } else {
                mIsRunning = false;
                start();
            }
        }
    }

    public static abstract class Adapter {
        AvatarCarouselView mView;

        public abstract int getItemCount();

        public abstract View getView(ViewGroup parent, int position, View convertView);

        /**
         * Rebuilds the attached view's children from position 0; it does nothing when the adapter
         * is not set on a view.
         */
        public final void notifyDataSetChanged() {
            AvatarCarouselView view = mView;
            if (view != null) {
                view.resolveDataSetChanged();
            }
        }
    }

    private static class Factory {
        /**
         * Places the child at splitLeft, mirrored for RTL, and centres it vertically by measured
         * height. Example: height 70 and child 64 give top 3 and bottom 67.
         */
        static void layoutChild(View child, int splitLeft, int width, int height, boolean isRtl) {
            final int childWidth = child.getMeasuredWidth();
            final int childHeight = child.getMeasuredHeight();
            int left = splitLeft;

            if (isRtl) {
                left = width - left - childWidth;
            }

            int top = (height - childHeight) / 2;
            int right = left + childWidth;
            int bottom = (height + childHeight) / 2;

            child.layout(left, top, right, bottom);
        }

        /**
         * With isVisible true the scale is applied whatever the visibility; with false only
         * VISIBLE views are scaled.
         */
        static void setViewScale(View view, float scale, boolean isVisible) {
            if (view == null || !isVisible && view.getVisibility() != View.VISIBLE) {
                return;
            }
            view.setScaleX(scale);
            view.setScaleY(scale);
        }

        /**
         * Uses the current laid-out size, so it gives the centre only after layout; non-visible
         * views are left unchanged.
         */
        static void setViewPivots(View view) {
            if (view == null || view.getVisibility() != View.VISIBLE) {
                return;
            }

            int width = view.getWidth();
            int height = view.getHeight();
            view.setPivotX(width / 2f);
            view.setPivotY(height / 2f);
        }
    }
}
