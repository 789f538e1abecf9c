/*
 * A draggable message button. Holding a press for 500 ms while the finger is on the button starts
 * a drag, and a release before then is delivered as a click. The drag moves the view by changing
 * its FrameLayout margins: leftMargin, or rightMargin under RTL, plus topMargin. onTouchEvent
 * posts delayRunnable on press, and the runnable uses checkPosition to set either isStartDrag or
 * isCancelDrag. Moves only reposition the view after isStartDrag is set. Release and cancel remove
 * any pending runnable and reset both flags. The margin limits are computed once, at construction,
 * from the screen size.
 */
package com.game.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.game.util.log.GameLog;
import com.lanvalix.data.model.GameType;
import com.lanvalix.md.base.ui.ActivityUiUtils;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import widget.ui.view.utils.ViewUtil;

/**
 * <pre>
 *     desc   : 此类为仅限于Game房间内消息按钮可拖动的情况
 * </pre>
 */

public class GameMsgDragLayout extends FrameLayout {
    /**
     * Raw screen coordinates of the last handled touch. They are updated on every move, so the
     * delayed check sees where the finger is after the delay, not where it first went down.
     */
    int lastX;
    int lastY;
    /**
     * Per-move delta between the current raw position and lastX/lastY.
     */
    int offsetX;
    int offsetY;
    /**
     * The drag keeps the horizontal margin in [0, maxLeft) and topMargin in [0, maxTop).
     */
    private int maxLeft = 0;
    private int maxTop = 0;
    /**
     * Milliseconds a press must last before a drag can begin.
     */
    private long delay = 500;
    /**
     * Exactly one of these flags can be set after the delay, and both are cleared on press,
     * release and cancel. Neither flag being set means the delay has not fired yet, so a release
     * is treated as a click.
     */
    private boolean isStartDrag = false;
    private boolean isCancelDrag = false;
    /**
     * Runs after the delay only if the press is still down, because release and cancel remove it.
     */
    private Runnable delayRunnable = new Runnable() {
        @Override
        public void run() {
            boolean flag = checkPosition();
            if (flag) {
                isStartDrag = true;
                ViewUtil.animateScale(GameMsgDragLayout.this, 200, 1.1f);
            } else {
                isCancelDrag = true;
            }
        }
    };

    public GameMsgDragLayout(Context context) {
        super(context);
        initView(context);
    }

    public GameMsgDragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GameMsgDragLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public GameMsgDragLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }


    /**
     * Tests whether the last touch point lies inside the view's rectangle, built from its margins,
     * with the margins treated as screen coordinates. The check allows 40 px of slack below the
     * view and, in LTR, to its right. For example, with leftMargin 900, width 132, topMargin 126
     * and height 132, x from 900 to 1072 and y from 126 to 298 pass. When there are no layout
     * params, the check always passes.
     */
    private boolean checkPosition() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();

        if (CheckUtils.isNotNull(layoutParams)) {
            GameLog.logError("layoutParams.rightMargin:" + layoutParams.rightMargin + ", lastX:" + lastX + ", getWidth():" + getWidth());
            GameLog.logError("layoutParams.leftMargin:" + layoutParams.leftMargin + ", lastY:" + lastY + ", getHeight():" + getHeight() + ",layoutParams.topMargin:" + layoutParams.topMargin);
            if (ActivityUiUtils.isRtl(getContext())) {

                // Under RTL the right edge is recovered from the screen width. With a screen width
                // of 1080, rightMargin 948 and width 132, the accepted x range is 0 to 132, with
                // no horizontal slack.
                int realRightMargin = ResourceUtils.getScreenWidth() - layoutParams.rightMargin;
                int realLeftMargin = realRightMargin - getWidth();
                GameLog.logError("layoutParams. ResourceUtils.getScreenWidth():" + ResourceUtils.getScreenWidth() + ", left:" + realLeftMargin + ", right:" + realRightMargin);
                return (realLeftMargin <= lastX && realRightMargin >= lastX && layoutParams.topMargin + getHeight() + 40 >= lastY && layoutParams.topMargin <= lastY);
            } else {
                GameLog.logError("layoutParams.leftMargin > lastX:" + (layoutParams.leftMargin > lastX) + ",  layoutParams.leftMargin + getWidth() < lastX:" + (layoutParams.leftMargin + getWidth() < lastX) + ", layoutParams.topMargin + getHeight() < lastY:" + (layoutParams.topMargin + getHeight() < lastY) + ", layoutParams.topMargin > lastY:" + (layoutParams.topMargin > lastY));
                return (layoutParams.leftMargin <= lastX && layoutParams.leftMargin + getWidth() + 40 >= lastX && layoutParams.topMargin + getHeight() + 40 >= lastY && layoutParams.topMargin <= lastY);
            }

        } else {
            return true;
        }

    }

    private void initView(Context context) {
        // The limits keep 44dp of the view on screen. For example, at 3x density 44dp is 132 px,
        // so a 1080 px wide screen gives maxLeft 948.
        maxLeft = ResourceUtils.getScreenWidth() - ResourceUtils.dpToPxRounded(44.0f);
        maxTop = ResourceUtils.getScreenHeight() - ResourceUtils.dpToPxRounded(44.0f);
    }

    /**
     * For kill games, the view is placed 93dp above the bottom of the real screen and 66dp in from
     * the far horizontal edge, on the side set by layout direction. For other games only topMargin
     * is set to 40dp, and the horizontal margin is left unchanged.
     */
    public void initPolicePosition(int gameType) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
        if (CheckUtils.isNull(layoutParams)) {
            layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        }

        // 警察游戏位置
        if (GameType.isKillGame(gameType)) {
            layoutParams.topMargin = ResourceUtils.getRealScreenHeight() - ResourceUtils.dpToPxRounded(93.0f);

            if (ActivityUiUtils.isRtl(getContext())) {
                layoutParams.rightMargin = ResourceUtils.getScreenWidth() - ResourceUtils.dpToPxRounded(66.0f);
            } else {
                layoutParams.leftMargin = ResourceUtils.getScreenWidth() - ResourceUtils.dpToPxRounded(66.0f);
            }
        } else {
            layoutParams.topMargin = ResourceUtils.dpToPxRounded(40.0f);
        }

        setLayoutParams(layoutParams);
    }

    /**
     * The horizontal margin is set to maxLeft, which places the view 44dp from the far edge, and
     * topMargin is set to 42dp.
     */
    public void initPosition() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
        if (CheckUtils.isNull(layoutParams)) {
            layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        }

        if (ActivityUiUtils.isRtl(getContext())) {
            layoutParams.rightMargin = maxLeft;
        } else {
            layoutParams.leftMargin = maxLeft;
        }

        layoutParams.topMargin = ResourceUtils.dpToPxRounded(42.0f);
        setLayoutParams(layoutParams);

    }

    /**
     * Always returns true so this view receives the whole gesture, up to release or cancel.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isCancelDrag = false;
                isStartDrag = false;
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                postDelayed(delayRunnable, delay);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isCancelDrag) {
                    if (isStartDrag) {
                        // The delta since the previous event is applied to the margins. lastX and
                        // lastY are then reset below whether or not the move was accepted, so a
                        // rejected step is dropped, not saved up.
                        offsetX = (int) event.getRawX() - lastX;
                        offsetY = (int) event.getRawY() - lastY;
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
                        if (ActivityUiUtils.isRtl(getContext())) {
                            int rightMargin = layoutParams.rightMargin;
                            // Under RTL, moving right (a positive offsetX) shrinks rightMargin. A
                            // step is applied only if both axes stay inside their limits.
                            if (rightMargin - offsetX >= 0 && rightMargin - offsetX < maxLeft && layoutParams.topMargin + offsetY >= 0
                                    && layoutParams.topMargin + offsetY < maxTop) {
                                layoutParams.rightMargin = rightMargin - offsetX;
                                layoutParams.topMargin = layoutParams.topMargin + offsetY;
                                setLayoutParams(layoutParams);
                            }
                        } else {
                            if (layoutParams.leftMargin + offsetX >= 0 && layoutParams.leftMargin + offsetX < maxLeft && layoutParams.topMargin + offsetY >= 0
                                    && layoutParams.topMargin + offsetY < maxTop) {
                                layoutParams.leftMargin = layoutParams.leftMargin + offsetX;
                                // In LTR, the start margin is kept equal to leftMargin.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                                    layoutParams.setMarginStart(layoutParams.leftMargin);
                                }
                                layoutParams.topMargin = layoutParams.topMargin + offsetY;
                                setLayoutParams(layoutParams);
                            }
                        }
                        lastX = rawX;
                        lastY = rawY;
                    } else {
                        lastX = rawX;
                        lastY = rawY;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // A click fires only for a release that came before the delayed check ran.
                if (!isCancelDrag && !isStartDrag) {
                    callOnClick();
                }
                // 抬起与取消共用后续的重置逻辑
            case MotionEvent.ACTION_CANCEL:
                // Removing the pending runnable stops a drag from starting after the finger is
                // lifted. The scale is then returned to normal from the 1.1 set when the drag
                // began.
                removeCallbacks(delayRunnable);
                isCancelDrag = false;
                isStartDrag = false;
                ViewUtil.animateScale(this, 200, 1.0f);
                break;
        }
        return true;
    }
}
