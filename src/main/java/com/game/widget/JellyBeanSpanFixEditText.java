package com.game.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText that survives the span measuring bug of Android 4.1: when measuring throws
 * IndexOutOfBoundsException, the text is set again as plain text and measured once more.
 */
public class JellyBeanSpanFixEditText extends AppCompatEditText {

    public JellyBeanSpanFixEditText(Context context) {
        super(context);
    }

    public JellyBeanSpanFixEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JellyBeanSpanFixEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } catch (IndexOutOfBoundsException e) {
            setText(getText() == null ? "" : getText().toString());
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
