/*
 * Holds static state for touch handling around a RecommendGameLayout: the layout to hit-test and a
 * one-shot flag that suppresses the next touch. isTouchOnRecommend tests a screen-coordinate point
 * against the layout's current on-screen bounds, and shouldHandleTouch consumes skipNextTouch.
 * recommendLayout must be assigned before any hit test can return true. Because all the fields are
 * static, every caller sees whatever value was set last.
 */
package com.game.ui.util;

import android.graphics.RectF;
import android.view.View;

import com.game.widget.RecommendGameLayout;

import app.util.CheckUtils;

public class RecommendGameTouchHelper {
    public static boolean touchEnabled;

    /**
     * 是否跳过下一次触摸事件
     */
    public static boolean skipNextTouch = false;

    /**
     * 推荐游戏布局View
     */
    public static RecommendGameLayout recommendLayout;

    /**
     * 获取View在屏幕上的矩形区域
     */
    public static RectF getViewScreenRect(View view) {
        // getLocationOnScreen fills in the x and y of the view's top-left corner in screen pixels.
        // Adding the current width and height gives the right and bottom edges, so the rect
        // reflects the layout at call time.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new RectF(
                location[0],
                location[1],
                location[0] + view.getWidth(),
                location[1] + view.getHeight()
        );
    }

    /**
     * 判断触摸点是否在推荐游戏View上（使用屏幕坐标）
     * 推荐布局第一项完全可见时不算命中
     */
    public static boolean isTouchOnRecommend(float screenX, float screenY) {
        if (CheckUtils.isNotNull(recommendLayout)) {
            RectF recommendRect = getViewScreenRect(recommendLayout);
            // The rect is in screen space, so callers must pass screen coordinates rather than
            // coordinates relative to a view.
            return recommendRect.contains(screenX, screenY) && !recommendLayout.isFirstCompletelyVisible();
        }
        return false;
    }

    /**
     * 检查是否应该处理触摸事件，需跳过时只跳过一次
     */
    public static boolean shouldHandleTouch() {
        // The flag is reset before returning false, so one skip request suppresses exactly one
        // call; setting it twice before a call still skips only once.
        if (skipNextTouch) {
            skipNextTouch = false;
            return false;
        }
        return true;
    }
}
