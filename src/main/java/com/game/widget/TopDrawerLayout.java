/*
 * Steps aside from touches on a recommend area: on each down or move, it asks
 * RecommendGameTouchHelper whether the raw screen point is on that area. If it is, the layout
 * declines to intercept, so the child keeps the gesture. The result is stored in
 * isRecommendViewMove, and dispatchTouchEvent reads it on the next event to ask ancestors not to
 * intercept either. setRecommendViewMove lets outside code set the flag directly. An
 * IllegalArgumentException during interception counts as not intercepting.
 */
package com.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.drawerlayout.widget.DrawerLayout;

import base.common.logger.TestLogger;

import com.game.ui.util.RecommendGameTouchHelper;

public class TopDrawerLayout extends DrawerLayout {

    private boolean isRecommendViewMove =false;
    private int mTouchSlop; // 系统认为的滑动的阀值

    public TopDrawerLayout(Context context) {
        super(context);
        init();
    }

    public TopDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TopDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        TestLogger.logDebug("dispatchTouchEvent isRecommendViewMove:"+isRecommendViewMove);
        // The flag comes from an earlier event. While it is set, the parents are asked not to
        // intercept; this layout keeps checking in onInterceptTouchEvent.
        if(isRecommendViewMove){
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Raw coordinates are screen-absolute, so the helper is given screen positions
                    // rather than positions relative to this layout.
                    isRecommendViewMove = RecommendGameTouchHelper.isTouchOnRecommend(event.getRawX(), event.getRawY());
                    TestLogger.logDebug("isRecommendViewMove:" + isRecommendViewMove +" TopDrawerLayout,ACTION_DOWN");
                    if (isRecommendViewMove) {
                        return false;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    isRecommendViewMove = RecommendGameTouchHelper.isTouchOnRecommend(event.getRawX(), event.getRawY());
                    TestLogger.logDebug("isRecommendViewMove:" + isRecommendViewMove +" ACTION_MOVE");
                    // The check is repeated on every move, so a drag that leaves the area lets the
                    // drawer intercept from then on.
                    if (isRecommendViewMove) {
                        return false;
                    }
                    break;
                // Other actions, such as UP, keep the last flag and use the drawer's normal
                // interception.
                default:
                    break;
            }
            return super.onInterceptTouchEvent(event);
        }
        catch (IllegalArgumentException ex) {
            // Returning false leaves the event with the children instead of letting the exception
            // escape.
            return false;
        }
    }

    public void setRecommendViewMove(boolean recommendViewMove) {
        this.isRecommendViewMove = recommendViewMove;
        TestLogger.logDebug("setRecommendViewMove isRecommendViewMove:" + isRecommendViewMove);
    }
}
