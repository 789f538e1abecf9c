/*
 * An image view that draws its content mirrored horizontally when its layout direction is
 * left-to-right, and draws normally in any other direction.
 */
package com.game.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewCompat;

public class LtrImageView extends AppCompatImageView {
    public LtrImageView(Context context) {
        super(context);
    }

    public LtrImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LtrImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Mirror the drawing horizontally when the layout direction is LTR.
        if (ViewCompat.getLayoutDirection(this) == View.LAYOUT_DIRECTION_LTR) {
            // Saving and restoring the canvas confines the flip to this view's own drawing.
            canvas.save();
            // Scaling by -1 around the view's centre mirrors the image in place, so it stays
            // inside its bounds.
            canvas.scale(-1, 1, getWidth() / 2, getHeight() / 2);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
