/*
 * Shows an image clipped to a rounded speech-bubble outline whose tail sits on the left or right
 * edge. Sizes start as dp defaults and can be overridden by XML attributes, which the constructors
 * read once. Each image setter stores a bitmap, converting the drawable when needed, and calls
 * updateShader, which builds a clamped BitmapShader and a center-crop matrix from the view size;
 * onSizeChanged repeats this. On every draw, onDraw rebuilds the bubble path from the current size
 * and padding, clips the canvas to it and lets the parent class draw the image inside that clip.
 */
package com.lanvalix.image.release;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.common.R;
import com.lanvalix.image.widget.MicoImageView;

import base.common.logger.TopLogger;

public class BubbleImageView extends MicoImageView {

    /**
     * Pixel format for bitmaps rendered from drawables that are not BitmapDrawables.
     */
    private static final Bitmap.Config DEFAULT_CONFIG = Bitmap.Config.ARGB_8888;
    private Bitmap bitmap;
    private BitmapShader shader;
    private Paint paint;
    /**
     * These initializers run after the super constructor returns, so getContext() is already
     * available to dpToPx.
     */
    private int cornerRadius = dpToPx(10);
    private int tailPosition = dpToPx(40);
    private int tailOffset = dpToPx(20);
    private int tailSize = dpToPx(20);
    /**
     * The tail tip sits at y = tailPosition - tailDepth, so with 0 the tip is level with the top
     * of the tail base.
     */
    private int tailDepth = 0;
    /**
     * 0 picks the left-tailed path in onDraw; any other value picks the right-tailed one.
     */
    private int tailDirection = 0;
    private Matrix matrix;
    private Rect bounds;
    private int bitmapWidth, bitmapHeight;

    public BubbleImageView(Context context) {
        super(context);
        // With null, readAttributes returns at once, so the dp defaults stay in effect.
        readAttributes(null);
    }
    
    /**
     * The result is truncated by the cast; at density 2.0, dpToPx(10) gives 20.
     */
    private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics()
        );
    }

    /**
     * Returns null for a null drawable or when rendering fails, and callers store that null as the
     * current bitmap.
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        if(drawable == null) return null;

        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable)drawable).getBitmap();
        }

        Bitmap bitmap = null;
        try {
            if (drawable instanceof ColorDrawable) {
                // A ColorDrawable reports an intrinsic size of -1, which createBitmap rejects, so
                // a single pixel holds its color instead.
                bitmap = Bitmap.createBitmap(1, 1, DEFAULT_CONFIG);
            } else {
                bitmap = Bitmap.createBitmap(
                        drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight(),
                        DEFAULT_CONFIG
                );
            }

            Canvas canvas = new Canvas(bitmap);
            // The bounds must match the bitmap, or the drawable paints only part of it or outside
            // it.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        } catch (OutOfMemoryError | IllegalArgumentException e) {
            return null;
        }
        return bitmap;
    }

    private void readAttributes(AttributeSet attrs) {
        if(attrs == null) return;

        // The integers passed to the getters below are indexes into this styleable array, and
        // getDimension returns pixels.
        TypedArray attributes =
                getContext().obtainStyledAttributes(attrs, R.styleable.BubbleImageView);
        cornerRadius = (int)attributes.getDimension(0, cornerRadius);
        tailSize = (int)attributes.getDimension(1, tailSize);
        tailDepth = (int)attributes.getDimension(3, tailDepth);
        tailPosition = (int)attributes.getDimension(4, tailPosition);
        // the tail offset falls back to the corner radius
        tailOffset = (int)attributes.getDimension(5, cornerRadius);
        tailDirection = attributes.getInt(2, tailDirection);
        // Must follow every read, since the TypedArray cannot be used after it is recycled.
        attributes.recycle();
    }

    private void updateShader() {

    	try {
    		// With no bitmap, the previous shader, paint and size fields are left as they were.
    		if(bitmap == null) return;
        	
            shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setShader(shader);

            // updateMatrix reads these two fields, so they must be set before the call below.
            bitmapHeight = bitmap.getHeight();
            bitmapWidth = bitmap.getWidth();

            updateMatrix();
            // Any Throwable thrown here is swallowed, leaving whatever state was reached before
            // it.
            invalidate();
		} catch (Throwable e) {
		}
    	
    }

    /**
     * Center-crop: scales the bitmap until it covers the view on both axes and centers the
     * overflow; a 200x100 bitmap in a 100x100 view gives scale 1 and dx = (100 - 200) / 2 = -50.
     */
    private void updateMatrix() {
    	try {
    		matrix = new Matrix();

            matrix.set(null);
            bounds = new Rect(0, 0, getRight() - getLeft(), getBottom() - getTop());
            float scale;
            float dx = 0.0f;
            float dy = 0.0f;
            if (bitmapWidth * bounds.height() > bounds.width() * bitmapHeight) {
                scale = (float) bounds.height() / (float) bitmapHeight;
                dx = (bounds.width() - bitmapWidth * scale) * 0.5f;
            } else {
                scale = (float) bounds.width() / (float) bitmapWidth;
                dy = (bounds.height() - bitmapHeight * scale) * 0.5f;
            }
            matrix.setScale(scale, scale);
            // Adding 0.5 before the int cast rounds positive offsets to the nearest pixel.
            matrix.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));
            shader.setLocalMatrix(matrix);
		} catch (Throwable e) {
		}
    }

    /**
     * Traces the outline clockwise from the top edge; the body's left side is pushed in by
     * tailOffset, and that strip holds a triangular tail. Each arcTo joins the current point with
     * a straight line.
     */
    public void buildLeftBubblePath(RectF padRect, Path path) {
        try {
			path.moveTo(cornerRadius + tailOffset, padRect.top);
	        path.lineTo(padRect.width(), padRect.top);
	        path.arcTo(new RectF(
	                padRect.right - cornerRadius * 2,
	                padRect.top,
	                padRect.right,
	                padRect.top + cornerRadius * 2
	        ), 270.0f, 90.0f);
	        path.lineTo(padRect.right, padRect.top);
	        path.arcTo(new RectF(
	                padRect.right - cornerRadius * 2,
	                padRect.bottom - cornerRadius * 2,
	                padRect.right,
	                padRect.bottom
	        ), 0, 90.0f);
	        path.lineTo(padRect.left + tailOffset, padRect.bottom);
	        path.arcTo(new RectF(
	                padRect.left + tailOffset,
	                padRect.bottom - cornerRadius * 2,
	                padRect.left + tailOffset + cornerRadius * 2,
	                padRect.bottom
	        ), 90.0f, 90.0f);
	        // tailPosition is in view coordinates, not shifted by padding; with tailPosition 40,
	        // tailSize 20 and depth 0, the base spans y 40 to 60 and the tip is at y 40.
	        path.lineTo(padRect.left + tailOffset, tailPosition + tailSize);
	        path.lineTo(padRect.left, tailPosition - tailDepth);
	        path.lineTo(padRect.left + tailOffset, tailPosition);
	        path.lineTo(padRect.left + tailOffset, padRect.top);
	        path.arcTo(new RectF(
	                padRect.left + tailOffset,
	                padRect.top,
	                padRect.left + tailOffset + cornerRadius * 2,
	                padRect.top + cornerRadius * 2
	        ), 180.0f, 90.0f);
	        path.close();
		} catch (Throwable e) {
		}
    }

    /**
     * Mirror of the left outline: the body's right side is pulled in by tailOffset and the tail
     * points right.
     */
    public void buildRightBubblePath(RectF padRect, Path path) {
        try {
			path.moveTo(cornerRadius, padRect.top);
	        path.lineTo(padRect.width(), padRect.top);
	        path.arcTo(new RectF(
	                padRect.right - cornerRadius * 2 - tailOffset,
	                padRect.top,
	                padRect.right - tailOffset,
	                padRect.top + cornerRadius * 2
	        ), 270.0f, 90.0f);
	        path.lineTo(padRect.right - tailOffset, tailPosition);
	        path.lineTo(padRect.right, tailPosition - tailDepth);
	        path.lineTo(padRect.right - tailOffset, tailPosition + tailSize);
	        path.lineTo(padRect.right - tailOffset, padRect.height() - cornerRadius);
	        path.arcTo(new RectF(
	                padRect.right - cornerRadius * 2 - tailOffset,
	                padRect.bottom - cornerRadius * 2,
	                padRect.right - tailOffset,
	                padRect.bottom
	        ), 0, 90.0f);
	        path.lineTo(padRect.left, padRect.bottom);
	        path.arcTo(new RectF(
	                padRect.left,
	                padRect.bottom - cornerRadius * 2,
	                padRect.left + cornerRadius * 2,
	                padRect.bottom
	        ), 90.0f, 90.0f);
	        path.lineTo(padRect.left, padRect.top);
	        path.arcTo(new RectF(
	                padRect.left,
	                padRect.top,
	                padRect.left + cornerRadius * 2,
	                padRect.top + cornerRadius * 2
	        ), 180.0f, 90.0f);
	        path.close();
		} catch (Throwable e) {
		}
    }

    @Override
    protected void onDraw(Canvas canvas) {
    	try {
        	// The clip area is the view's own size minus padding, in local coordinates.
        	RectF padRect = new RectF(
        	        getPaddingLeft(),
        	        getPaddingTop(),
        	        getRight() - getLeft() - getPaddingRight(),
        	        getBottom() - getTop() - getPaddingBottom()
        	);

            Path bubblePath = new Path();
            if (tailDirection == 0) {
                buildLeftBubblePath(padRect, bubblePath);
            } else {
                buildRightBubblePath(padRect, bubblePath);
            }
            // If the path or the clip fails, the failure is logged and the image is still drawn,
            // unclipped.
            canvas.clipPath(bubblePath);
		} catch (Throwable e) {
			TopLogger.logDebug("onDraw clip error: " + e);
		}
    	try {
            super.onDraw(canvas);
		} catch (Throwable e) {
			TopLogger.logDebug("onDraw error: " + e);
		}
    }

    public BubbleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
        // Reads XML overrides after the parent is built; defStyle is accepted but ignored.
        readAttributes(attrs);
    }

    public BubbleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The center-crop matrix depends on the view size, so it is rebuilt whenever the size
        // changes.
        updateShader();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {

    	TopLogger.logDebug("setImageBitmap :" + bm);
    	
        super.setImageBitmap(bm);
        // Stored after the parent call, so updateShader sees the new bitmap.
        bitmap = bm;
        updateShader();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A null drawable or a failed conversion sets the bitmap to null, and updateShader then
        // keeps the previous shader.
        bitmap = drawableToBitmap(drawable);
        updateShader();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        // Reads the drawable back after the parent has resolved the resource id.
        bitmap = drawableToBitmap(getDrawable());
        updateShader();
    }
}
