/*
 * Flies a gift image from where it sits to a spot centred on a target view, then swaps in a
 * background image and removes the gift from its container. run() reads the weakly held views and
 * files, loads the gift file into the image with Glide, and drives a ValueAnimator whose update
 * listener moves the image along the evaluator's path. When the animation ends, the container's
 * child count decides what happens: the background shows for delay milliseconds before removal, or
 * the gift goes at once. clearRefs() runs once the gift is handled or an exception is caught.
 */
package com.game.util;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.game.model.Point2;
import com.game.widget.Bezier2Evaluator;

import java.io.File;
import java.lang.ref.WeakReference;

import app.util.CheckUtils;
import app.util.ResourceUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class GiftAnimRequestRunnable implements Runnable {
    /**
     * Every view, file and option is held weakly so a queued or running animation does not keep a
     * closed screen alive; any of them may be null by the time run() executes.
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
    private WeakReference<RequestOptions> requestRef;

    public GiftAnimRequestRunnable(ImageView view, File imgFile, View targetView, int sourceWidth, int targetWidth, int sourceHeight, int targetHeight, int duration, File bgFile, FrameLayout frameLayout, ViewGroup viewGroup, int delay, RequestOptions requestOptions) {
        this.imageRef = new WeakReference<>(view);
        this.fileRef = new WeakReference<>(imgFile);
        this.viewRef = new WeakReference<>(targetView);
        this.sourceWidth = sourceWidth;
        this.targetWidth = targetWidth;
        this.sourceHeight = sourceHeight;
        this.targetHeight = targetHeight;
        this.duration = duration;
        this.bgFileRef = new WeakReference<>(bgFile);
        this.layoutRef = new WeakReference<>(frameLayout);
        this.groupRef = new WeakReference<>(viewGroup);
        this.delay = delay;
        this.requestRef = new WeakReference<>(requestOptions);
    }

    /**
     * Drops the four view references once the gift's work is done; the file and option references
     * are left as they are.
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
    }

    @Override
    public void run() {
        final ImageView image = imageRef.get();
        final View view = viewRef.get();
        final FrameLayout layout = layoutRef.get();
        final ViewGroup group = groupRef.get();
        final File file = fileRef.get();
        final File bgFile = bgFileRef.get();
        final RequestOptions reqOptions = requestRef.get();
        // If any needed reference has been collected, run() does nothing and the references stay
        // set; reqOptions alone may be null here and is handled when the animation ends.
        if (!CheckUtils.isNull(image) && !CheckUtils.isNull(view) && !CheckUtils.isNull(layout) && !CheckUtils.isNull(group) && !CheckUtils.isNull(bgFile) && !CheckUtils.isNull(file))
            try {
                Glide
                        .with(image)
                        .load(file)
                        .into(image);
                // The end point centres the gift on the target view's window position: location
                // (100, 200), sourceWidth 80, targetWidth 40, targetHeight 40 and sourceHeight 80
                // give x = 100 + 40 - 20 = 120 and y = 200 + 20 - 40 = 180.
                int[] location = new int[2];
                view.getLocationInWindow(location);
                //  开始坐标
                Point2 startPoint = new Point2(
                        (int) image.getX(),
                        (int) image.getY());
                //  最终坐标
                Point2 endPoint = new Point2(
                        location[0] + sourceWidth / 2 - targetWidth / 2,
                        location[1] + targetHeight / 2 - sourceHeight / 2);
                //  控制点坐标
                int controllerX = (startPoint.x + endPoint.x) / 2;
                // The control point is the midpoint of start and end raised by 60dp in pixels,
                // since smaller y is higher on screen; start (0, 600) and end (120, 180) give (60,
                // 390 - 60dp).
                int controllerY = (startPoint.y + endPoint.y) / 2 - ResourceUtils.dpToPxRounded(60.0F);
                //  控制点
                final Point2 controller = new Point2(controllerX, controllerY);
                //  动画
                ValueAnimator valueAnimator = ValueAnimator.ofObject(new Bezier2Evaluator(controller), startPoint, endPoint);
                valueAnimator.setDuration(duration);
                // The image is reached only through a weak reference, and frames are skipped once
                // it is gone, so the animator alone never keeps the view alive.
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
                // The objects are passed as layout, image, group, reqOptions and read back by the
                // same indices, so the container checked below is the frame layout.
                valueAnimator.addListener(new WeakReferenceAnimatorListener(layout, image, group, reqOptions) {
                    @Override
                    public void onEnded(Animator animation, WeakReference[] weakReferenceArray) {
                        final ViewGroup group = (ViewGroup) weakReferenceArray[0].get();
                        final ImageView image = (ImageView) weakReferenceArray[1].get();
                        final View view = (View) weakReferenceArray[2].get();
                        final RequestOptions reqOptions = (RequestOptions) weakReferenceArray[3].get();
                        if (!CheckUtils.isNull(group) && !CheckUtils.isNull(image) && !CheckUtils.isNull(image)) {
                            // Exactly one child: this gift gets the background file for delay
                            // milliseconds before removal. No children: the view is hidden and
                            // shared gift resources are released. More children: the gift is
                            // removed at once.
                            if (group.getChildCount() == 1) {
                                RequestOptions options;
                                // Without caller options, the background load skips Glide's memory
                                // cache.
                                if (CheckUtils.isNull(reqOptions)) {
                                    options = new RequestOptions()
                                            .skipMemoryCache(true);
                                } else {
                                    options = reqOptions;
                                }
                                Glide
                                        .with(image)
                                        .asDrawable()
                                        .apply(options)
                                        .load(bgFile)
                                        .into(image);
                                // After the delay the gift is removed, and the third view stays
                                // visible only while the container still has children; release()
                                // and clearRefs() run only if all three references survive.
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
                            } else {
                                if (group.getChildCount() == 0) {
                                    ViewVisibleUtils.setVisibleGone(view, false);
                                    RoomGiftAnimUtils.release();
                                    clearRefs();
                                } else {
                                    group.removeView(image);
                                    clearRefs();
                                }
                            }
                        }
                    }
                });
            } catch (Throwable e) {
                // Any failure while loading or setting up the animation still drops the view
                // references.
                clearRefs();
            }

    }
}
