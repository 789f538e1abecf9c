/*
 * Shows a draggable floating entry button for the two-year gift-box activity, driven by a tap or a
 * press-and-drag gesture. Setup goes through buildEnterView, which must run after the image and
 * progress children exist; the first visible call pins the button near the top start edge.
 * onTouchEvent takes every event itself: a press waits 200 ms, then delayRunnable asks
 * checkPosition whether the finger stayed on the button, and either starts a drag that moves the
 * layout margins or cancels the gesture. A release before that decision counts as a click, which
 * shows a spinner and sends either a messenger event or two network requests.
 */
package com.game.widget.room;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import base.common.logger.TestLogger;

import com.game.friends.android.R;
import com.game.image.display.ViewImageLoader;
import com.game.model.activity.TwoYearsGorgeousBox;
import com.game.net.GameNetRequests;
import com.game.ui.dialog.activity.TowYearsGiftDialog;
import com.game.ui.gameroom.GameMessengerType;
import com.game.util.log.GameLog;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.ActivityUiUtils;
import com.lanvalix.micosocket.SocketEventCenter;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * 游戏房入口活动
 */
public class GameRoomActivityEnterView extends FrameLayout {
    private MicoImageView enterIv;
    private ProgressBar enterPbView;

    /**
     * Last non-null box passed to buildEnterView, shown by showDialog; a null argument keeps the
     * previous value.
     */
    private TwoYearsGorgeousBox twoYearsGorgeousBox;
    /**
     * Exclusive upper bounds for the moving margin and the top margin while dragging, set once in
     * initView to the screen size minus 70dp; e.g. a 1080px wide screen at density 3 gives 1080 -
     * 210 = 870.
     */
    private int maxLeft = 0;
    private int maxTop = 0;
    /**
     * Hold time in ms between the press and the drag decision.
     */
    private long delay = 200L;
    /**
     * Drag state for one gesture: isStartDrag means the hold passed with the finger on the button,
     * isCancelDrag means the finger had left it; both stay false until the delayed check runs, and
     * a release in that state is treated as a click.
     */
    private boolean isStartDrag = false;
    private boolean isCancelDrag = false;

    /**
     * Chooses the click action; set by buildEnterView and also passed to the dialog.
     */
    private boolean isInGameRoom;
    /**
     * Set on the first visible buildEnterView; this class never clears it, so the start position
     * and image are applied once.
     */
    public boolean isShowing = false;

    public GameRoomActivityEnterView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Click action, reached through callOnClick from onTouchEvent. Rapid repeat clicks are
     * dropped; otherwise the spinner shows until hideLoading is called, and inside a game room a
     * messenger event is sent, elsewhere a click report and an info request are made.
     */
    private OnClickListener twoYearsOnClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (CheckUtils.isQuickClick()) {
                return;
            }
            ViewVisibleUtils.setVisibleGone(enterPbView, true);
            if (isInGameRoom) {
                SocketEventCenter.getInstance().sendEvent(SocketEventCenter.GAME_MESSENGER_EVENT, GameMessengerType.GameRoomStatTwoYearClick);
            } else {
                GameNetRequests.clickTwoYearsGorgeousBox();
                GameNetRequests.requestTwoYearsGorgeousBoxInfo("", true);
            }
        }
    };

    /**
     * Decides at the end of the hold whether the finger (lastX, lastY, raw screen pixels) is still
     * over the button, rebuilding its bounds from the margins; with no layout params it returns
     * true. In LTR the box spans leftMargin to leftMargin + width + 40 across and topMargin to
     * topMargin + height + 40 down; e.g. leftMargin 0, width 100, topMargin 126, height 100
     * accepts x in 0..140 and y in 126..266.
     */
    private boolean checkPosition() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) GameRoomActivityEnterView.this.getLayoutParams();
        if (CheckUtils.isNotNull(layoutParams)) {
            GameLog.logError("layoutParams.rightMargin:" + layoutParams.rightMargin + ", lastX:" + lastX + ", getWidth():" + getWidth());
            GameLog.logError("layoutParams.leftMargin:" + layoutParams.leftMargin + ", lastY:" + lastY + ", getHeight():" + getHeight() + ",layoutParams.topMargin:" + layoutParams.topMargin);
            if (ActivityUiUtils.isRtl(getContext())) {
                // Under RTL the button is placed by rightMargin, so its edges are measured back
                // from the screen width: e.g. screen 1080, rightMargin 0, view width 100 gives
                // left 980 and right 1080.
                int right = ResourceUtils.getScreenWidth() - layoutParams.rightMargin;
                int left = right - getWidth();
                GameLog.logError("layoutParams. ResourceUtils.getScreenWidth():" + ResourceUtils.getScreenWidth() + ", left:" + left + ", right:" + right);
                if (left <= lastX && right >= lastX) {
                    int top = layoutParams.topMargin + getHeight() + 40;
                    if (top >= lastY && layoutParams.topMargin <= lastY) {
                        return true;
                    }
                }
            } else {
                GameLog.logError("layoutParams.leftMargin > lastX:" + (layoutParams.leftMargin > lastX) + ",  layoutParams.leftMargin + getWidth() < lastX:" + (layoutParams.leftMargin + getWidth() < lastX) + ", layoutParams.topMargin + getHeight() < lastY:" + (layoutParams.topMargin + getHeight() < lastY) + ", layoutParams.topMargin > lastY:" + (layoutParams.topMargin > lastY));
                if (layoutParams.leftMargin <= lastX && (layoutParams.leftMargin + getWidth() + 40) >= lastX) {
                    int top = layoutParams.topMargin + getHeight() + 40;
                    if (top >= lastY && layoutParams.topMargin <= lastY) {
                        return true;
                    }
                }
            }

        } else {
            return true;
        }
        return false;
    }

    /**
     * Runs once per press after the hold time; on success it starts the drag and scales the button
     * to 1.1 as feedback, otherwise it marks the gesture cancelled so later moves are ignored and
     * the release is not a click.
     */
    private Runnable delayRunnable = () -> {
        if (checkPosition()) {
            isStartDrag = true;
            ViewUtil.animateScale(this, 200, 1.1f);
        } else {
            isCancelDrag = true;
        }
    };

    /**
     * Moves the button to the start edge, 42dp from the top, creating wrap-content params when
     * none exist; the start-side margin is rightMargin under RTL and leftMargin otherwise, the
     * same margin the drag code later moves.
     */
    private void initPosition() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) GameRoomActivityEnterView.this.getLayoutParams();
        if (CheckUtils.isNull(layoutParams)) {
            layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        }

        if (ActivityUiUtils.isRtl(getContext())) {
            layoutParams.rightMargin = 0;
        } else {
            layoutParams.leftMargin = 0;
        }
        layoutParams.gravity = Gravity.START;
        layoutParams.topMargin = ResourceUtils.dpToPxRounded(42.0f);
        GameRoomActivityEnterView.this.setLayoutParams(layoutParams);
    }

    /**
     * Only computes the drag bounds; the child views are looked up later in buildEnterView.
     */
    private void initView(Context context) {
        maxLeft = ResourceUtils.getScreenWidth() - ResourceUtils.dpToPxRounded(70.0f);
        maxTop = ResourceUtils.getScreenHeight() - ResourceUtils.dpToPxRounded(70.0f);
    }

    public GameRoomActivityEnterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GameRoomActivityEnterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public GameRoomActivityEnterView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Binds the children and the click listener, then applies visibility, the room flag and the
     * box; the spinner is hidden on each call. The position reset and the image load run only when
     * showing for the first time, with a separate drawable under RTL.
     */
    public void buildEnterView(boolean isShow, boolean isInGameRoom, TwoYearsGorgeousBox twoYearsGorgeousBox) {
        enterIv = (MicoImageView) findViewById(R.id.id_room_activity_enter_iv);
        enterPbView = (ProgressBar) findViewById(R.id.id_room_activity_enter_pb);
        ViewUtil.setOnClickListener(this, twoYearsOnClick);
        ViewVisibleUtils.setVisibleGone(enterPbView, false);

        TestLogger.logDebug("isShow:" + isShow + ",isInGameRoom:" + isInGameRoom + ",twoYearsGorgeousBox:" + twoYearsGorgeousBox + ",enterIv:" + enterIv);

        ViewVisibleUtils.setVisibleGone(this, isShow);
        this.isInGameRoom = isInGameRoom;

        this.twoYearsGorgeousBox = CheckUtils.isNull(twoYearsGorgeousBox) ? this.twoYearsGorgeousBox : twoYearsGorgeousBox;
        if (isShow && !isShowing) {//开启入口
            initPosition();
            isShowing = true;
            if (ActivityUiUtils.isRtl(getContext())) {
                ViewImageLoader.showTransparentResourceId(R.drawable.two_game_room_enter_a, enterIv);
            } else {
                ViewImageLoader.showTransparentResourceId(R.drawable.two_game_room_enter, enterIv);
            }
        }
    }

    /**
     * Hides the spinner shown by the click action.
     */
    public void hideLoading() {
        ViewVisibleUtils.setVisibleGone(enterPbView, false);
    }

    /**
     * Pointer state in raw screen pixels: lastX/lastY hold the latest finger position read by
     * checkPosition and the drag, offsetX/offsetY the step since the previous move.
     */
    int lastX = 0, lastY = 0, offsetX = 0, offsetY = 0;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                isCancelDrag = false;
                isStartDrag = false;
                lastX = rawX;
                lastY = rawY;
                // Schedules the drag decision; it is removed again on release or cancel, so a
                // quick tap never triggers it.
                postDelayed(delayRunnable, delay);
                break;
            case MotionEvent.ACTION_MOVE:
                if (isCancelDrag) {
                    break;
                }
                // Before the decision the position keeps following the finger, so checkPosition
                // sees where the finger is at the end of the hold.
                if (!isStartDrag) {
                    lastX = rawX;
                    lastY = rawY;
                    break;
                }
                // Margins move by the finger's step since the last event; e.g. leftMargin 50 and a
                // move from x 300 to 320 gives offsetX 20 and leftMargin 70, if 70 is below
                // maxLeft.
                offsetX = rawX - lastX;
                offsetY = rawY - lastY;
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) GameRoomActivityEnterView.this.getLayoutParams();
                if (ActivityUiUtils.isRtl(getContext())) {
                    // Under RTL a finger moving right (positive offsetX) shrinks rightMargin. A
                    // step is applied only if both new margins stay within [0, max); otherwise the
                    // whole step is dropped and the button stays put.
                    if (layoutParams.rightMargin - offsetX >= 0 && layoutParams.rightMargin - offsetX < maxLeft) {
                        if (layoutParams.topMargin + offsetY >= 0 && layoutParams.topMargin + offsetY < maxTop) {
                            layoutParams.rightMargin -= offsetX;
                            layoutParams.topMargin += offsetY;
                            GameRoomActivityEnterView.this.setLayoutParams(layoutParams);
                        }
                    }
                } else {
                    if (layoutParams.leftMargin + offsetX >= 0 && layoutParams.leftMargin + offsetX < maxLeft) {
                        if (layoutParams.topMargin + offsetY >= 0 && layoutParams.topMargin + offsetY < maxTop) {
                            layoutParams.leftMargin += offsetX;
                            // Keeps the relative start margin equal to the new left margin, so a
                            // start margin cannot override it when the params are resolved.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                                layoutParams.setMarginStart(layoutParams.leftMargin);
                            }
                            layoutParams.topMargin += offsetY;
                            GameRoomActivityEnterView.this.setLayoutParams(layoutParams);
                        }
                    }
                }
                // Updated whether or not the step was applied, so a rejected step is not carried
                // into the next one.
                lastX = rawX;
                lastY = rawY;
                break;
            case MotionEvent.ACTION_UP:
                // Neither a started nor a cancelled drag means the release came before the hold
                // ended, so it counts as a tap.
                if (!isCancelDrag && !isStartDrag) {
                    callOnClick();
                }
                // fall through: release resets drag state like a cancel
            case MotionEvent.ACTION_CANCEL:
                // Ends the gesture: drops a pending decision, clears both flags and scales back to
                // normal size.
                removeCallbacks(delayRunnable);
                isCancelDrag = false;
                isStartDrag = false;
                ViewUtil.animateScale(this, 200, 1f);
                break;
        }
        return true;
    }

    /**
     * Opens the gift dialog with the stored box; the context must be an AppCompatActivity or the
     * cast fails.
     */
    public void showDialog() {
        TowYearsGiftDialog.show(((AppCompatActivity) this.getContext()).getSupportFragmentManager(), twoYearsGorgeousBox, isInGameRoom);
    }
}
