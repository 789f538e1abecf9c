/*
 * Plays a one-shot opening effect in which four triangle images slide in from the screen edges,
 * then a VS image pulses and an explosion image appears. The constructor inflates open_anim_layout
 * and sizes the triangles from the screen width. The left and right pieces sit side by side, and
 * the top and bottom pieces are stacked over the same width-by-height area. startOpenAnimation
 * starts all four TranslateAnimations together and posts the VS and explosion step 100 ms later.
 * Each triangle, the VS image and the explosion are made visible by those steps.
 */
package com.telnono.gamebaloot.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.telnono.gamebaloot.R;
import com.telnono.gamebaloot.ui.ScreenLayout;
import com.telnono.gamelib.util.DisplayUtils;
import com.telnono.gamelib.util.FrescoUtils;

public class OpenAnimLayout extends FrameLayout {
    private View rootView;

    private ImageView triangleUp;
    private ImageView triangleLeft;
    private ImageView triangleRight;
    private ImageView triangleDown;
    private SimpleDraweeView explodeView;
    private ImageView vsImage;

    private int screenWidth;
    /**
     * Height shared by the left and right pieces; the top and bottom pieces each take half of it.
     */
    private int triangleHeight;


    /**
     * Replaced by new instances each time startOpenAnimation runs.
     */
    private TranslateAnimation upAnim; 
    private TranslateAnimation leftAnim;
    private TranslateAnimation rightAnim;
    private TranslateAnimation downAnim;
    private AnimatorSet animatorSet;
    private AccelerateDecelerateInterpolator interpolator;

    public OpenAnimLayout(Context context) {
        super(context);
        interpolator = new AccelerateDecelerateInterpolator();
        initViews(context);
    }

    public OpenAnimLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        interpolator = new AccelerateDecelerateInterpolator();
        initViews(context);
    }

    private void initViews(Context context) {
        // Views are inflated first and the width is measured next, because layoutTriangles needs
        // both.
        rootView = LayoutInflater.from(context).inflate(R.layout.open_anim_layout, this);

        screenWidth = DisplayUtils.getScreenWidth(context);
        // Height is 1.36 times the width, e.g. 1080 px wide gives (int) 1468.8 = 1468 px.
        triangleHeight = (int) (screenWidth * 1.36f);

        vsImage = (ImageView) rootView.findViewById(R.id.vs);

        triangleLeft = (ImageView) rootView.findViewById(R.id.triangle_left);
        triangleRight = (ImageView) rootView.findViewById(R.id.triangle_right);
        triangleUp = (ImageView) rootView.findViewById(R.id.triangle_up);
        triangleDown = (ImageView) rootView.findViewById(R.id.triangle_down);

        explodeView = (SimpleDraweeView) rootView.findViewById(R.id.explode);

        layoutTriangles();
    }

    /**
     * Sets explicit sizes and margins from screenWidth and triangleHeight. On a 1080 px screen,
     * left and right are each 540 x 1468 and top and bottom are each 1080 x 734.
     */
    private void layoutTriangles() {
        FrameLayout.LayoutParams params = (LayoutParams) triangleLeft.getLayoutParams();
        params.width = screenWidth / 2;
        params.height = triangleHeight;
        triangleLeft.setLayoutParams(params);

        params = (LayoutParams) triangleRight.getLayoutParams();
        params.width = screenWidth / 2;
        params.height = triangleHeight;
        // Pushes the right piece past the left one so the two halves meet at the centre line.
        params.leftMargin = screenWidth /2;
        triangleRight.setLayoutParams(params);

        params = (LayoutParams) triangleUp.getLayoutParams();
        params.width =  screenWidth;
        params.height =  triangleHeight / 2;
        triangleUp.setLayoutParams(params);

        params = (LayoutParams) triangleDown.getLayoutParams();
        params.width =  screenWidth;
        params.height =  triangleHeight /2;
        // Starts the bottom piece where the top one ends, at 734 px on a 1080 px screen.
        params.topMargin =  triangleHeight /2;
        triangleDown.setLayoutParams(params);
    }

    private void startDownAnimation() {
        float fromXDelta = 0;
        // Equal X deltas mean the bottom piece moves only vertically.
        float toXDelta = fromXDelta;

        // Travels up by half the screen height, e.g. 960 px on a 1920 px tall screen, ending at its
        // laid-out position.
        float fromYDelta = ScreenLayout.getScreenHeight()/2.0f;
        float toYDelta = fromYDelta - ScreenLayout.getScreenHeight()/2.0f;

        downAnim = new TranslateAnimation(
                fromXDelta, toXDelta, fromYDelta, toYDelta
        );
        downAnim.setDuration(200);
        downAnim.setInterpolator(interpolator);
        // Nothing is held after the end, so the view rests at its laid-out position, which is also
        // where the animation ends.
        downAnim.setFillAfter(false);
        triangleDown.startAnimation(downAnim);

        // Makes the piece visible once its slide begins.
        downAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                triangleDown.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void startLeftAnimation() {
        // Starts half the screen width to the left, e.g. -540 px on a 1080 px screen, and ends at
        // offset 0.
        float fromXDelta = -ScreenLayout.getScreenWidth()/2.0f;
        float toXDelta = fromXDelta + ScreenLayout.getScreenWidth()/2.0f;

        float fromYDelta = 0;
        float toYDelta = fromYDelta;

        leftAnim = new TranslateAnimation(
                fromXDelta, toXDelta, fromYDelta, toYDelta
        );
        leftAnim.setDuration(200);
        leftAnim.setInterpolator(interpolator);
        leftAnim.setFillAfter(false);
        triangleLeft.startAnimation(leftAnim);

        leftAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                triangleLeft.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void startRightAnimation() {
        // Mirror of the left slide: starts half the screen width to the right and moves back to
        // offset 0.
        float fromXDelta = ScreenLayout.getScreenWidth()/2.0f;
        float toXDelta = fromXDelta - ScreenLayout.getScreenWidth()/2.0f;

        float fromYDelta = 0;
        float toYDelta = fromYDelta;

        rightAnim = new TranslateAnimation(
                fromXDelta, toXDelta, fromYDelta, toYDelta
        );
        rightAnim.setDuration(200);
        rightAnim.setInterpolator(interpolator);
        rightAnim.setFillAfter(false);
        triangleRight.startAnimation(rightAnim);

        rightAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                triangleRight.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void startUpAnimation() {
        float fromXDelta = 0;
        float toXDelta = fromXDelta;

        // Starts half the screen height above its place and moves down to offset 0.
        float fromYDelta = -ScreenLayout.getScreenHeight()/2.0f;
        float toYDelta = fromYDelta + ScreenLayout.getScreenHeight()/2.0f;

        upAnim = new TranslateAnimation(
                fromXDelta, toXDelta, fromYDelta, toYDelta
        );
        upAnim.setDuration(200);
        upAnim.setInterpolator(interpolator);
        upAnim.setFillAfter(false);
        triangleUp.startAnimation(upAnim);

        upAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                triangleUp.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * All four slides start in the same UI pass and last 200 ms; the VS pulse and explosion follow
     * 100 ms later.
     */
    public void startOpenAnimation() {

        // The four calls run in one pass, so the slides begin together and each lasts 200 ms.
        startLeftAnimation();
        startRightAnimation();
        startUpAnimation();
        startDownAnimation();

        // The VS pulse shows about 100 ms after the triangles start, while they slide.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // Assigns a new set to the field on each call.
                animatorSet = new AnimatorSet();
                ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(vsImage, "scaleX", 1.0f, 1.2f)
                        .setDuration(100);
                scaleXAnim.setRepeatMode(ValueAnimator.RESTART);
                // With RESTART and one repeat, each scale runs 1.0 to 1.2 twice, about 200 ms in
                // all, and stays at 1.2 afterwards.
                scaleXAnim.setRepeatCount(1);

                ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(vsImage, "scaleY", 1.0f, 1.2f)
                        .setDuration(100);
                scaleYAnim.setRepeatMode(ValueAnimator.RESTART);
                scaleYAnim.setRepeatCount(1);

                animatorSet.play(scaleXAnim).with(scaleYAnim);
                animatorSet.start();

                // Made visible after the animator starts, so the image first appears already
                // scaling.
                vsImage.setVisibility(VISIBLE);

                // Loads the explosion drawable into the Fresco view before showing it.
                FrescoUtils.setImageRes(explodeView, R.drawable.explosion);
                explodeView.setVisibility(VISIBLE);
            }
        }, 100);
    }
}
