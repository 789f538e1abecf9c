/*
 * A FrameLayout whose public isScroll flag, when false, makes it intercept every touch event so no
 * child receives any. When the flag is true, interception follows the normal FrameLayout
 * behaviour.
 */
package com.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * 礼物面板的容器: isScroll 为 false 时 (连击进行中) 拦下触摸, 礼物列表不能滑动
 */
public class GiftFrameLayout extends FrameLayout {

    public boolean isScroll = true;

    public GiftFrameLayout(Context context) {
        super(context);
    }

    public GiftFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !isScroll || super.onInterceptTouchEvent(ev);
    }
}
