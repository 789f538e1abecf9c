/*
 * MicoImageView variant that draws its image mirrored horizontally in right-to-left layouts. Only
 * the one- and two-argument constructors exist, so it cannot be created with a default style
 * attribute.
 */
package com.game.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.lanvalix.image.widget.MicoImageView;

/**
 * 专用于有需要对图片进行水平翻转的MicoImageView
 */
public class RtlMicoImageView extends MicoImageView {

    public RtlMicoImageView(Context context) {
        super(context);
    }

    public RtlMicoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final boolean isRtl = ViewCompat.getLayoutDirection(this) == View.LAYOUT_DIRECTION_RTL;
        if (isRtl) {
            // The save and restore pair confines the flip about the view's centre to this draw
            // pass, so later drawing on the same canvas is unaffected.
            canvas.save();
            canvas.scale(-1, 1, getWidth() / 2, getHeight() / 2);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
