/*
 * Darkens the preview around a centred square and outlines the square, sizing it from
 * CameraManager's static frame size each time it draws.
 */
package widget.qrcode.utils.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import widget.qrcode.camera.CameraManager;

/**
 * Darkens the camera preview outside a centred square and outlines the square, where a code is
 * to be held.
 */
public class MDViewfinderView extends View {

    private final Paint maskPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();

    public MDViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Black at alpha 0x99, about 60% opaque, so the preview still shows through.
        maskPaint.setColor(0x99000000);
        framePaint.setColor(0xFF3ED3B1);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The dp size is turned into pixels and capped at the view's shorter side: 240 dp at
        // density 3 is 720 px, so a 1080x1920 view gets left 180 and top 600.
        int side = Math.min((int) (CameraManager.getFrameSize() * getResources().getDisplayMetrics().density),
                Math.min(getWidth(), getHeight()));
        int left = (getWidth() - side) / 2;
        int top = (getHeight() - side) / 2;
        frame.set(left, top, left + side, top + side);
        // Four bands around the frame, full-width above and below and frame-high strips left and
        // right, so no area is darkened twice.
        canvas.drawRect(0, 0, getWidth(), frame.top, maskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, maskPaint);
        canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, maskPaint);
        canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), maskPaint);
        canvas.drawRect(frame, framePaint);
    }
}
