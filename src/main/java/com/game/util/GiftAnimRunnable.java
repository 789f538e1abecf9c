/*
 * Moves a gift image to a spot centred on a target view, then shows a background image for a fixed
 * delay and removes the gift from its container. run() reads the weakly held views and files. With
 * a duration of at least 1 ms it loads the gift file and animates the image along the evaluator's
 * path; otherwise it places the image at the end point and goes straight to the background phase.
 * Both Glide loads apply the bitmap and WebP transformations held by the instance. After removal,
 * clearRefs() drops the references, and RoomGiftAnimUtils.release() runs when the container is
 * empty.
 */
package com.game.util;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.Transformation;
import com.game.model.Point2;
import com.game.widget.Bezier2Evaluator;

import java.io.File;
import java.lang.ref.WeakReference;

import app.util.CheckUtils;
import app.util.ResourceUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class GiftAnimRunnable implements Runnable {
    /**
     * Views and files are held weakly so pending work does not keep a screen alive; the two
     * transformations are held strongly until clearRefs() nulls them.
     */
    private WeakReference<ImageView> imageRef;
    private WeakReference<File> fileRef;
    private WeakReference<View> viewRef;
    private int sourceWidth;
    private int targetWidth;
    private int sourceHeight;
    private int targetHeight;
    private int duration;
    private WeakReference<File> bgFileRef;
    private WeakReference<FrameLayout> layoutRef;
    private WeakReference<ViewGroup> groupRef;
    private int delay;
    private Transformation<Bitmap> requestOptions;
    private WebpDrawableTransformation decoderOptions;

    public GiftAnimRunnable(ImageView imageView, File file, View view, int sourceWidth, int targetWidth, int sourceHeight, int targetHeight, int duration, File bgFile, FrameLayout layout, ViewGroup groupRef, int delay, Transformation<Bitmap> requestOptions, WebpDrawableTransformation decoderOptions) {
        this.imageRef = new WeakReference<>(imageView);
        this.fileRef = new WeakReference<>(file);
        this.viewRef = new WeakReference<>(view);
        this.sourceWidth = sourceWidth;
        this.targetWidth = targetWidth;
        this.sourceHeight = sourceHeight;
        this.targetHeight = targetHeight;
        this.duration = duration;
        this.bgFileRef = new WeakReference<>(bgFile);
        this.layoutRef = new WeakReference<>(layout);
        this.groupRef = new WeakReference<>(groupRef);
        this.delay = delay;
        this.requestOptions = requestOptions;
        this.decoderOptions = decoderOptions;
    }

    /**
     * Runs after the gift is removed or after an exception; besides the four view references it
     * also nulls both transformations.
     */
    private void clearRefs() {
        imageRef.clear();
        imageRef = null;
        viewRef.clear();
        viewRef = null;
        layoutRef.clear();
        layoutRef = null;
        groupRef.clear();
        groupRef = null;
        requestOptions = null;
        decoderOptions = null;
    }

    @Override
    public void run() {
        final ImageView image = imageRef.get();
        final View view = viewRef.get();
        final FrameLayout layout = layoutRef.get();
        final ViewGroup group = groupRef.get();
        final File file = fileRef.get();
        final File bgFile = bgFileRef.get();
        // If any reference has been collected, nothing happens and the references stay set.
        if (!CheckUtils.isNull(image) && !CheckUtils.isNull(view) && !CheckUtils.isNull(layout) && !CheckUtils.isNull(group) && !CheckUtils.isNull(bgFile) && !CheckUtils.isNull(file)) {
            try {
                // End point example: location (100, 200), sourceWidth 80, targetWidth 40,
                // sourceHeight 80 and targetHeight 40 give x = 100 + 40 - 20 = 120 and y = 200 +
                // 40 - 20 = 220.
                int[] location = new int[2];
                view.getLocationInWindow(location);
                //  开始坐标
                Point2 startPoint = new Point2(
                        (int) image.getX(),
                        (int) image.getY());
                //  最终坐标
                Point2 endPoint = new Point2(
                        location[0] + sourceWidth / 2 - targetWidth / 2,
                        location[1] + sourceHeight / 2 - targetHeight / 2);
                //  控制点坐标
                int controllerX = (startPoint.x + endPoint.x) / 2;
                // The control point is the midpoint raised 60dp in pixels; start (0, 600) and end
                // (120, 220) give (60, 410 - 60dp).
                int controllerY = (startPoint.y + endPoint.y) / 2 - ResourceUtils.dpToPxRounded(60.0F);

                // duration is an int, so the comparison with 0.1 holds only for 1 or more; 0 or a
                // negative value takes the branch without animation.
                if (duration > 1e-1) {
                    // optionalTransform registers each transformation for its own resource type,
                    // Bitmap for static images and WebpDrawable for animated WebP, and skips types
                    // it does not fit instead of failing the load.
                    Glide.with(image)
                            .load(file)
                            .optionalTransform(requestOptions)
                            .optionalTransform(WebpDrawable.class, decoderOptions)
                            .into(image);
                    final Point2 controllerPoint = new Point2(controllerX, controllerY);
                    ValueAnimator valueAnimator = ValueAnimator.ofObject(new Bezier2Evaluator(controllerPoint), startPoint, endPoint);
                    valueAnimator.setDuration(duration);
                    // The image is reached only through a weak reference, and frames are skipped
                    // once it has been collected.
                    valueAnimator.addUpdateListener(new WeakReferenceAnimatorUpdateListener(image) {
                        @Override
                        public void onValueUpdate(ValueAnimator animation, WeakReference[] weakReferenceArray) {
                            ImageView image = (ImageView) weakReferenceArray[0].get();
                            if (CheckUtils.isNull(image)) {
                                return;
                            }
                            Point2 point = (Point2) animation.getAnimatedValue();
                            image.setX(point.x);
                            image.setY(point.y);
                        }
                    });
                    valueAnimator.start();
                    // The objects are passed as layout, image, group and read back by the same
                    // indices, so the container emptied later is the layout and the visibility
                    // toggle acts on the group.
                    valueAnimator.addListener(new WeakReferenceAnimatorListener(layout, image, group) {
                        @Override
                        public void onEnded(Animator animation, WeakReference[] weakReferenceArray) {
                            final ViewGroup group = (ViewGroup) weakReferenceArray[0].get();
                            final ImageView image = (ImageView) weakReferenceArray[1].get();
                            final View view = (View) weakReferenceArray[2].get();
                            if (!CheckUtils.isNull(group) && !CheckUtils.isNull(image) && !CheckUtils.isNull(image)) {
                                // The background is loaded whatever the container's child count
                                // is, then removal waits delay milliseconds.
                                Glide
                                        .with(image)
                                        .load(bgFile)
                                        .optionalTransform(requestOptions)
                                        .optionalTransform(WebpDrawable.class, decoderOptions)
                                        .into(image);
                                // After the delay the gift is removed, and the third view stays
                                // visible only while other children remain; release() and
                                // clearRefs() run only if all three references are still alive.
                                image.postDelayed(new WeakReferenceRunnable("GiftAnim1Runnable", group, image, view) {
                                    @Override
                                    public void runWithRefs(WeakReference[] weakReferenceArray) {
                                        final ViewGroup group = (ViewGroup) weakReferenceArray[0].get();
                                        final ImageView image = (ImageView) weakReferenceArray[1].get();
                                        final View view = (View) weakReferenceArray[2].get();
                                        if (!CheckUtils.isNull(group) && !CheckUtils.isNull(image) && !CheckUtils.isNull(view)) {
                                            group.removeView(image);
                                            ViewVisibleUtils.setVisibleGone(view, group.getChildCount() != 0);
                                            if (group.getChildCount() == 0) {
                                                RoomGiftAnimUtils.release();
                                            }
                                            clearRefs();
                                        }
                                    }
                                }, delay);
                            }
                        }
                    });
                } else {
                    //  直接放到最终坐标
                    image.setX(endPoint.x);
                    // Without animation the image jumps straight to the end point, and the
                    // background phase starts immediately.
                    image.setY(endPoint.y);

                    Glide.with(image)
                            .load(bgFile)
                            .optionalTransform(requestOptions)
                            .optionalTransform(WebpDrawable.class, decoderOptions)
                            .into(image);
                    // The same removal step as the animated path, with layout, image and group as
                    // the three references.
                    image.postDelayed(new WeakReferenceRunnable("GiftAnim1Runnable", layout, image, group) {
                        @Override
                        public void runWithRefs(WeakReference[] weakReferenceArray) {
                            final ViewGroup group = (ViewGroup) weakReferenceArray[0].get();
                            final ImageView image = (ImageView) weakReferenceArray[1].get();
                            final View view = (View) weakReferenceArray[2].get();
                            if (!CheckUtils.isNull(group) && !CheckUtils.isNull(image) && !CheckUtils.isNull(view)) {
                                group.removeView(image);
                                ViewVisibleUtils.setVisibleGone(view, group.getChildCount() != 0);
                                if (group.getChildCount() == 0) {
                                    RoomGiftAnimUtils.release();
                                }
                                clearRefs();
                            }
                        }
                    }, delay);
                }
            } catch (Throwable e) {
                // An exception anywhere in the setup still drops the references.
                clearRefs();
            }

        }

    }
}
