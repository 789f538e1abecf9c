package com.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The span-safe EditText for text in any language: the text starts from the side that its first
 * strong character reads from (left for Latin, right for Arabic).
 */
public class JellyBeanSpanFixMoreLangugeEditText extends JellyBeanSpanFixEditText {

    public JellyBeanSpanFixMoreLangugeEditText(Context context) {
        super(context);
        setTextDirection(View.TEXT_DIRECTION_FIRST_STRONG);
    }

    public JellyBeanSpanFixMoreLangugeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextDirection(View.TEXT_DIRECTION_FIRST_STRONG);
    }

    public JellyBeanSpanFixMoreLangugeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTextDirection(View.TEXT_DIRECTION_FIRST_STRONG);
    }
}
