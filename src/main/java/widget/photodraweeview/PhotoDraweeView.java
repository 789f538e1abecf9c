/*
 * Keeps its own zoom matrix and scale and applies the matrix to the canvas before Fresco draws, so
 * the whole image is zoomed and moved. Touches go to a ScaleGestureDetector for pinch and a
 * GestureDetector for tap, double tap, drag and long press. Zooms go through zoomBy and drags
 * through a translation, each followed by keepInside to clamp the offset and invalidate to redraw.
 * setPhotoUri resets the zoom before loading a new image.
 */
package widget.photodraweeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.lanvalix.imageloader.processor.ImageLoadListener;

/**
 * A Fresco image view that can be zoomed (pinch or double tap, 1x to 3x) and dragged while zoomed.
 */
public class PhotoDraweeView extends SimpleDraweeView {

    /**
     * Upper bound for scale; the lower bound 1 is fixed in zoomBy, so the image is never drawn
     * smaller than the view.
     */
    private static final float MAX_SCALE = 3f;

    /**
     * Maps the unzoomed drawing to the screen; keepInside holds its offset between size times (1 -
     * scale) and 0.
     */
    private final Matrix matrix = new Matrix();
    /**
     * Holds the same factor as the matrix, so checks can read it without taking the matrix apart.
     */
    private float scale = 1f;
    private OnViewTapListener onViewTapListener;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public PhotoDraweeView(Context context) {
        super(context);
        init(context);
    }

    public PhotoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // getScaleFactor is the change since the last event, so each callback multiplies
                // the current scale; zoomBy clamps the product.
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (onViewTapListener != null) {
                    onViewTapListener.onViewTap(PhotoDraweeView.this, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Zoomed in, the factor 1/scale brings the scale back to 1; at 1 it doubles to 2.
                // Example: at 2.5 the factor is 0.4, and 2.5 * 0.4 = 1.
                zoomBy(scale > 1f ? 1f / scale : 2f, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // At scale 1 drags move nothing, though the event is still consumed.
                if (scale > 1f) {
                    // dx and dy are the scroll distance since the last call, opposite to the
                    // finger's motion, hence the negation.
                    matrix.postTranslate(-dx, -dy);
                    keepInside();
                    invalidate();
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // Sends a long press to the view's normal long-click listener.
                performLongClick();
            }
        });
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        // Clamps to [1, MAX_SCALE] and recomputes the factor actually applied. Example: scale 2
        // and pinch factor 2 give target min(3, 4) = 3 and an applied factor of 1.5.
        float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
        factor = target / scale;
        scale = target;
        matrix.postScale(factor, factor, focusX, focusY);
        keepInside();
        invalidate();
    }

    /** Keeps the zoomed image covering the view, so no gap opens at an edge. */
    private void keepInside() {
        float[] values = new float[9];
        matrix.getValues(values);
        // At scale s the content is s times the view's size, so its left edge may sit between
        // width * (1 - s) and 0. Example: width 100 and scale 2 clamp x to [-100, 0]; at scale 1
        // both bounds are 0, so a full zoom-out puts the image back at the origin.
        float minX = getWidth() * (1 - scale);
        float minY = getHeight() * (1 - scale);
        values[Matrix.MTRANS_X] = Math.max(minX, Math.min(0, values[Matrix.MTRANS_X]));
        values[Matrix.MTRANS_Y] = Math.max(minY, Math.min(0, values[Matrix.MTRANS_Y]));
        matrix.setValues(values);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event; using |= in a separate statement keeps the gesture
        // detector from being skipped when the scale detector already handled the event.
        boolean handled = scaleDetector.onTouchEvent(event);
        handled |= gestureDetector.onTouchEvent(event);
        // While zoomed the parent is told not to intercept, so drags pan the image instead of
        // being taken by an enclosing scroller or pager.
        if (scale > 1f) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Falls back to the superclass only when neither detector handled the event.
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // save and restoreToCount keep the zoom from reaching anything drawn on this canvas after
        // this view.
        int count = canvas.save();
        canvas.concat(matrix);
        super.onDraw(canvas);
        canvas.restoreToCount(count);
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        this.onViewTapListener = listener;
    }

    /** Loads the image at normal size; the listener hears of its success or failure. */
    public void setPhotoUri(final Uri uri, final ImageLoadListener listener) {
        // A new image starts unzoomed; without this reset the previous zoom and offset would carry
        // over.
        matrix.reset();
        scale = 1f;
        setController(Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setOldController(getController())
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                        if (listener != null) {
                            // The URI is passed in its string form, and String.valueOf turns a
                            // null uri into "null".
                            listener.onSuccess(String.valueOf(uri), imageInfo, true, animatable, PhotoDraweeView.this);
                        }
                    }

                    @Override
                    public void onFailure(String id, Throwable throwable) {
                        if (listener != null) {
                            listener.onFailure(String.valueOf(uri), throwable, PhotoDraweeView.this);
                        }
                    }
                })
                .build());
    }
}
