/*
 * A ListView for a message stream that keeps itself scrolled to the newest row whenever its
 * adapter data changes, unless the user has scrolled away or content is marked as pressed. It
 * registers itself as its own scroll listener: a touch drag switches auto-scroll off, and coming
 * to rest on the last row switches it back on. handleDataChanged consults canScroll and then posts
 * a smooth scroll followed by a delayed snap. Scroll events and touch up or cancel are forwarded
 * to an optional OnChatMsgScrollListener.
 */
package com.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ListView;

import base.common.logger.TopLogger;

public class LiveMessageListView extends ListView implements AbsListView.OnScrollListener {

    private int mLastX = 0;
    private int mLastY = 0;
    private int mLastXIntercept = 0;
    private int mLastYIntercept = 0;
    private OnChatMsgScrollListener onChatMsgScrollListener;
    private boolean isContentPressed = false;
    private boolean autoScrollBottom = true;

    public LiveMessageListView(Context context) {
        super(context);
        init();
    }

    public LiveMessageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LiveMessageListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setVerticalScrollBarEnabled(false);
        smoothScrollBy(30, 200);
        // ListView holds a single scroll listener, so calling setOnScrollListener from outside
        // would replace this one and stop autoScrollBottom from updating; outside code should use
        // setOnChatMsgScrollListener instead.
        super.setOnScrollListener(this);
        // The framework's own transcript scrolling is turned off, so only canScroll and
        // scrollToBottom decide when the list follows new rows.
        setTranscriptMode(ListView.TRANSCRIPT_MODE_DISABLED);
    }

    private void scrollToBottom() {
        // Posting defers the scroll until after the current layout pass, so the adapter count
        // already includes the new rows.
        post(new Runnable() {
            @Override
            public void run() {
                smoothScrollToPositionFromTop(getAdapter().getCount(), 0, 200);
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // After 300 ms, setSelection jumps straight to the end, so the list
                        // finishes at the bottom even if the 200 ms smooth scroll stopped short.
                        setSelection(getAdapter().getCount());
                    }
                }, 300);
            }
        });
    }

    /**
     * Example: with 10 rows and last visible index 7, 7 < 9 gives true; when index 9 is visible
     * the list is already at the bottom and this returns false.
     */
    public boolean canScroll() {
        return !isContentPressed && autoScrollBottom && getLastVisiblePosition() < (getCount() - 1);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        int action = ev.getAction();
        // Up and cancel are reported to the listener before the event reaches the list itself.
        if (action == MotionEvent.ACTION_UP || MotionEvent.ACTION_CANCEL == action) {
            if (null != onChatMsgScrollListener) {
                onChatMsgScrollListener.onTouchCancel();
            }
        }

        mLastX = x;
        mLastY = y;
        mLastXIntercept = x;
        mLastYIntercept = y;
        try {
            // Any Throwable raised during dispatch is dropped, and the event is reported as
            // consumed.
            return super.dispatchTouchEvent(ev);
        } catch (Throwable e) {
        }
        return true;
    }

    @Override
    protected void handleDataChanged() {
        super.handleDataChanged();
        if (canScroll()) {
            scrollToBottom();
        }
    }

    /**
     * Unlike canScroll, this ignores the actual scroll position and checks only the two flags.
     */
    public boolean inBottom() {
        return !isContentPressed && autoScrollBottom;
    }

    public boolean isContentPressed() {
        return isContentPressed;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        try {
            super.onLayout(changed, l, t, r, b);
        } catch (Throwable e) {
            TopLogger.logThrowable(e);

        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (null != onChatMsgScrollListener) {
            onChatMsgScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Stop auto-scrolling while the user drags; resume once idle at the bottom
        if (scrollState == OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
            autoScrollBottom = false;
        } else if (scrollState == OnScrollListener.SCROLL_STATE_IDLE) {
            // A fling matches neither branch and leaves the flag as it is; coming to rest above
            // the last row keeps auto-scroll off until the user returns to the bottom.
            if (getLastVisiblePosition() >= getCount() - 1 && !autoScrollBottom) {
                autoScrollBottom = true;
            }
        }

        if (null != onChatMsgScrollListener) {
            onChatMsgScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    public void setAutoScrollBottom(boolean autoScrollBottom) {
        // The next drag or idle state seen in onScrollStateChanged can overwrite this value.
        this.autoScrollBottom = autoScrollBottom;
    }

    public void setContentPressed(boolean isContentPressed) {
        this.isContentPressed = isContentPressed;
    }

    public void setOnChatMsgScrollListener(OnChatMsgScrollListener onChatMsgScrollListener) {
        this.onChatMsgScrollListener = onChatMsgScrollListener;
    }
}
