/*
 * Shows the adapter's items from topPosition onward as stacked card views, at most three, with the
 * top card added last so it draws above the others. A card leaves either by being dragged past a
 * quarter of the width or through selectLeft or selectRight. exitTopCard asks the listener for
 * permission, animates the card off-screen, then advances topPosition, rebuilds the stack and
 * reports how many cards remain. While animationRunning is set, exits and touch dragging are
 * ignored. Any adapter change rebuilds the stack from the current topPosition without resetting
 * it.
 */
package com.game.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.FrameLayout;

/**
 * 卡片堆: 依次显示适配器中的卡片 (最多三张叠放), 顶层卡片可左右拖出或由 selectLeft/selectRight 划出;
 * 划出的卡片不再显示, 卡片用完时通知监听者
 */
public class SwipeFlingView extends FrameLayout {

    private static final int MAX_VISIBLE = 3;
    private static final long EXIT_DURATION = 250L;

    private Adapter adapter;
    private OnSwipeFlingListener listener;
    /**
     * Index of the adapter item on top. Only an exit moves it forward, and only setAdapter resets
     * it to 0.
     */
    private int topPosition;
    private View topCard;
    /**
     * Set when an exit animation starts and cleared in its end callback.
     */
    private boolean animationRunning;
    private float downX;
    private boolean dragging;

    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            refreshCards();
        }

        @Override
        public void onInvalidated() {
            refreshCards();
        }
    };

    public SwipeFlingView(Context context) {
        super(context);
    }

    public SwipeFlingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        // Unregistering the old adapter stops its changes from rebuilding this view.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }
        this.adapter = adapter;
        topPosition = 0;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
        }
        refreshCards();
    }

    public void setOnSwipeFlingListener(OnSwipeFlingListener listener) {
        this.listener = listener;
    }

    public boolean isAnimationRunning() {
        return animationRunning;
    }

    public void selectLeft(boolean isSuperLike) {
        exitTopCard(true, isSuperLike);
    }

    public void selectRight(boolean isSuperLike) {
        exitTopCard(false, isSuperLike);
    }

    private int remaining() {
        // Clamped at 0 if the adapter shrank below topPosition: a count of 5 with topPosition 7
        // gives 0, not -2.
        return adapter == null ? 0 : Math.max(0, adapter.getCount() - topPosition);
    }

    private void refreshCards() {
        removeAllViews();
        topCard = null;
        // With 5 items remaining, visible is 3. The loop adds topPosition+2, then +1, then +0.
        // FrameLayout draws later children on top, so the last one added becomes topCard. Each
        // rebuild asks the adapter for new views, passing a null convertView.
        int visible = Math.min(MAX_VISIBLE, remaining());
        for (int i = visible - 1; i >= 0; i--) {
            View card = adapter.getView(topPosition + i, null, this);
            addView(card);
            topCard = card;
        }
        // Called after every rebuild that leaves a card on top, including rebuilds caused by
        // adapter changes.
        if (topCard != null && listener != null) {
            listener.onTopCardViewFinish();
        }
    }

    private void exitTopCard(final boolean left, final boolean isSuperLike) {
        // Without a listener no card can leave, so selectLeft and selectRight do nothing.
        if (topCard == null || animationRunning || listener == null) {
            return;
        }
        // If the listener refuses the exit, the card animates back to its resting place.
        if (left ? !listener.canLeftCardExit() : !listener.canRightCardExit()) {
            resetTopCard();
            return;
        }
        listener.onPreCardExit(left);
        animationRunning = true;
        final View card = topCard;
        // The item is read before the animation, and this is the object the exit callback
        // receives.
        final Object item = adapter.getItem(topPosition);
        // A 400px-wide view gives endX of -600 or 600, fully past the edge.
        float endX = (left ? -1 : 1) * getWidth() * 1.5f;
        card.animate().translationX(endX).rotation(left ? -20 : 20).setDuration(EXIT_DURATION)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Clearing the listener keeps this callback from firing again when the
                        // same card view is animated later.
                        card.animate().setListener(null);
                        animationRunning = false;
                        // topPosition must advance before refreshCards so the rebuilt stack starts
                        // at the next item.
                        topPosition++;
                        if (left) {
                            listener.onLeftCardExit(card, item, isSuperLike);
                        } else {
                            listener.onRightCardExit(card, item, isSuperLike);
                        }
                        refreshCards();
                        int remaining = remaining();
                        // Counted after the advance. With one item left before the exit this gives
                        // 0 and onAdapterEmpty. Otherwise onAdapterAboutToEmpty receives the count
                        // after each exit.
                        if (remaining == 0) {
                            listener.onAdapterEmpty();
                        } else {
                            listener.onAdapterAboutToEmpty(remaining);
                        }
                    }
                }).start();
    }

    private void resetTopCard() {
        if (topCard != null) {
            // Springs back over the same 250ms that an exit takes.
            topCard.animate().translationX(0).rotation(0).setDuration(EXIT_DURATION).start();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (topCard == null || animationRunning) {
            return super.onInterceptTouchEvent(ev);
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > getWidth() / 20f) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (topCard == null || animationRunning || listener == null) {
            return super.onTouchEvent(ev);
        }
        // downX was set on ACTION_DOWN, either in onInterceptTouchEvent or in the case below.
        float dx = ev.getX() - downX;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    dragging = true;
                    listener.onStartDragCard();
                }
                topCard.setTranslationX(dx);
                // A drag of the full width tilts the card 20 degrees. Math.max(1, ...) avoids
                // dividing by zero before layout, when the width is 0.
                topCard.setRotation(20 * dx / Math.max(1, getWidth()));
                listener.onScroll(topCard, dx / Math.max(1, getWidth()));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    listener.onEndDragCard();
                }
                // Releasing beyond a quarter of the width, 100px on a 400px view, sends the card
                // out on the side of the drag: a negative dx means left.
                if (Math.abs(dx) > getWidth() / 4f) {
                    exitTopCard(dx < 0, false);
                } else {
                    resetTopCard();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    public interface OnSwipeFlingListener {
        void onStartDragCard();

        void onEndDragCard();

        boolean canLeftCardExit();

        boolean canRightCardExit();

        /**
         * @param isLeft the top card is about to leave to the left
         */
        void onPreCardExit(boolean isLeft);

        void onLeftCardExit(View view, Object dataObject, boolean isSuperLike);

        void onRightCardExit(View view, Object dataObject, boolean isSuperLike);

        void onSuperLike(View view, Object dataObject, boolean isSuperLike);

        void onTopCardViewFinish();

        void onAdapterAboutToEmpty(int itemsInAdapter);

        void onAdapterEmpty();

        void onScroll(View selectedView, float scrollProgressPercent);
    }
}
