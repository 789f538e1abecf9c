/*
 * Measures a text view while the StaticLayout cached in DynamicLayout's private static field
 * sStaticLayout is limited to one visible line. Reflection sets mMaximumVisibleLineCount to 1,
 * super.onMeasure runs, and then the field is set back to Integer.MAX_VALUE. Any reflection
 * failure is logged, and measuring continues with whatever changes succeeded.
 */
package com.game.widget;

import android.content.Context;
import android.text.DynamicLayout;
import android.text.StaticLayout;
import android.util.AttributeSet;

import base.common.logger.TopLogger;

import app.util.CheckUtils;

import java.lang.reflect.Field;

import widget.ui.textview.MicoTextView;

public class GameConvTextView extends MicoTextView {
    public GameConvTextView(Context context) {
        super(context);
    }

    public GameConvTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GameConvTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        StaticLayout staticLayout = null;
        try {
            Field sStaticLayoutField = DynamicLayout.class.getDeclaredField("sStaticLayout");
            sStaticLayoutField.setAccessible(true);
            // The field is static, so the receiver argument to get is ignored. If the field is
            // absent or unreadable, staticLayout stays null and no cap is applied.
            staticLayout = (StaticLayout) sStaticLayoutField.get(DynamicLayout.class);
        } catch (Throwable t) {
            TopLogger.logThrowable(t);
        }

        Field maxVisibleLineCountField = null;
        if (CheckUtils.isNotNull(staticLayout)) {
            try {
                maxVisibleLineCountField = StaticLayout.class.getDeclaredField("mMaximumVisibleLineCount");
                maxVisibleLineCountField.setAccessible(true);
                maxVisibleLineCountField.setInt(staticLayout, 1);
            } catch (Throwable t) {
                TopLogger.logThrowable(t);
            }
        }

        // This measure pass is the only step that runs while the one-line cap is in place.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The restore runs only when both reflective steps succeeded. It always writes
        // Integer.MAX_VALUE rather than the value that was there before.
        if (staticLayout != null && maxVisibleLineCountField != null) {
            try {
                maxVisibleLineCountField.setInt(staticLayout, Integer.MAX_VALUE);
            } catch (Throwable t) {
                TopLogger.logThrowable(t);
            }
        }
    }
}
