/*
 * Image view that mirrors its drawing horizontally when its layout direction is right-to-left, and
 * draws normally otherwise.
 */
package com.game.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewCompat;

/**
 * 专用于有需要对图片进行水平翻转的ImageView
 */
public class RtlImageView extends AppCompatImageView {

    public RtlImageView(Context context) {
        super(context);
    }

    public RtlImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RtlImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final boolean isRtl = ViewCompat.getLayoutDirection(this) == View.LAYOUT_DIRECTION_RTL;
        if (isRtl) {
            // save and restore limit the mirroring to the image, so anything drawn on the canvas
            // after onDraw is not flipped.
            canvas.save();
            // Scaling x by -1 about the centre mirrors the image in place. With width 200 the
            // pivot is 100, so a point at x 30 is drawn at x 170. Integer division rounds the
            // pivot down for odd widths.
            canvas.scale(-1, 1, getWidth() / 2, getHeight() / 2);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
