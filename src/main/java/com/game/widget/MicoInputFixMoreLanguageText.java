/*
 * Makes an EditText that aligns non-centred text to the start edge according to layout direction.
 * It also logs, instead of propagating, any Throwable raised by the framework's draw, measure or
 * pre-draw code.
 */
package com.game.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.GravityCompat;

import base.common.logger.TopLogger;

public class MicoInputFixMoreLanguageText extends AppCompatEditText {

    public MicoInputFixMoreLanguageText(Context context) {
        super(context);
        setTextParam();
    }

    public MicoInputFixMoreLanguageText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextParam();
    }

    public MicoInputFixMoreLanguageText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTextParam();
    }

    private void setTextParam() {
        // Start gravity relative to layout direction relies on the layout-direction support added
        // in API 17.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            int grivity = getGravity();
            // 非居中时,追加按起始方向对齐
            if(Gravity.CENTER != grivity && Gravity.CENTER_HORIZONTAL != (grivity & Gravity.HORIZONTAL_GRAVITY_MASK)){
                setGravity(getGravity()| Gravity.START | GravityCompat.RELATIVE_LAYOUT_DIRECTION);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            super.onDraw(canvas);
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    @Override
    public boolean onPreDraw() {
        try {
            return super.onPreDraw();
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
        // Reached only after a caught failure; returning true lets the current draw pass go ahead.
        return true;
    }

}
