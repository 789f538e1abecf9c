/*
 * Runs a one-shot kick-out overlay: each show method inflates its layout over rootContainer,
 * starts a Lottie animation and loads the avatar, and a per-frame listener on that animation
 * drives everything after. At half progress the avatar appears, bounces, then spins and flies off
 * diagonally; at 70% the flash view is toggled; when the fly-off set ends the overlay views are
 * hidden and the overlay is removed. The Ar and En variants differ only in the layout used and the
 * horizontal direction of the fly-off. getGiftSoundPath separately filters a sound file down to an
 * mp3 path.
 */
package com.game.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ImageLoader;
import com.game.util.log.GameLog;
import com.lanvalix.image.widget.MicoImageView;

import java.io.File;

import app.util.CheckUtils;
import app.util.ResourceUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class KickOutAnimationUtils {

    /**
     * Gift 音效mp3
     */
    public static String getGiftSoundPath(File soundFile) {
        // Returns the absolute path only for a non-null file whose name ends in ".mp3"
        // (case-sensitive, so "a.MP3" is rejected and logged); a null file yields null without
        // logging.
        String soundPath = null;
        if (CheckUtils.isNotNull(soundFile)) {
            String fileName = soundFile.getName();
            if (CheckUtils.isNotEmptyString(fileName) && fileName.endsWith(".mp3")) {
                soundPath = soundFile.getAbsolutePath();
            } else {
                GameLog.logDebug("Gift 音效mp3文件出错!");
            }
        }
        return soundPath;
    }


    /**
     * Touches views and starts animators, so it has to be called on the UI thread; the avatar
     * flies toward positive X.
     */
    public static void showKickOutAnimationAr(
            final Activity activity,
            final RelativeLayout rootContainer,
            String avatarUrl) {
        LayoutInflater inflater = activity.getLayoutInflater();
        // Inflated with a null parent, so the XML root's own layout params are dropped and the
        // MATCH_PARENT, centered params built below apply when it is added.
        final ViewGroup controlsContainer = (ViewGroup) inflater.inflate(R.layout.item_kick_out_people_layout_ar, null);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        final LottieAnimationView lottieAnimationView = controlsContainer.findViewById(R.id.id_lottie_anim);
        final FrameLayout avatarLayout = controlsContainer.findViewById(R.id.id_avatar_layout);
        MicoImageView avatarIv = controlsContainer.findViewById(R.id.id_user_avatar_iv);
        final ImageView flashIv = controlsContainer.findViewById(R.id.id_flash);

        // The overlay is removed in the AnimatorSet end callback below, so if the Lottie animation
        // never reaches half progress the overlay stays in rootContainer.
        rootContainer.addView(controlsContainer, layoutParams);
        lottieAnimationView.playAnimation();
        // With looping off the animated fraction climbs from 0 to 1 once, so each threshold below
        // is crossed in a single pass.
        lottieAnimationView.loop(false);

        ImageLoader.showImage(avatarUrl, GameImageSource.MID, avatarIv);

        // Single-element arrays serve as flags the anonymous listener can change; they make each
        // threshold branch run once even though an update arrives on every frame past the
        // threshold.
        final boolean[] isShowAvatar = {true};
        final boolean[] isShowFlash = {true};
        lottieAnimationView.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (animation.getAnimatedFraction() >= 0.5 && isShowAvatar[0]) {
                    // 进入展示头像动画
                    ViewVisibleUtils.setVisibleGone(avatarLayout, true);
                    isShowAvatar[0] = false;

                    // Moves the avatar down 56dp and back within 400ms; AnticipateInterpolator
                    // with tension 3 first pulls it the opposite way before the move.
                    ObjectAnimator objectTranXYAnim = ObjectAnimator.ofFloat(avatarLayout, "translationY", 0, ResourceUtils.dpToPx(56), 0);
                    objectTranXYAnim.setDuration(400);
                    objectTranXYAnim.setInterpolator(new AnticipateInterpolator(3));
                    objectTranXYAnim.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // When the bounce ends the flash is passed true, the same call used to
                            // show the avatar above.
                            ViewVisibleUtils.setVisibleGone(flashIv, true);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });

                    ObjectAnimator rotateAnim = ObjectAnimator.ofFloat(avatarLayout, "rotation", 0f, 360f);
                    rotateAnim.setDuration(1000);

                    // Horizontal fly distance is screen width minus 135dp plus the avatar's
                    // current width; for example 1080 - 405 + 240 = 915 px at a density where
                    // 135dp is 405 px.
                    float targetX = ResourceUtils.getScreenWidth() - ResourceUtils.dpToPxRounded(135) + avatarLayout.getWidth();
                    ObjectAnimator tranXAnim = ObjectAnimator.ofFloat(avatarLayout, "translationX", 0, targetX);
                    tranXAnim.setDuration(1000);
                    tranXAnim.setInterpolator(new LinearInterpolator());

                    // The upward offset is a raw -240 pixels, not converted from dp; the bounce
                    // has already brought translationY back to 0 before this starts.
                    ObjectAnimator tranYAnim = ObjectAnimator.ofFloat(avatarLayout, "translationY", 0, -240);
                    tranYAnim.setDuration(1000);
                    tranYAnim.setInterpolator(new DecelerateInterpolator());

                    AnimatorSet animatorSet = new AnimatorSet();
                    // Rotation and both translations start together once the 400ms bounce
                    // finishes, so the whole sequence takes about 1400ms from the half-progress
                    // point.
                    animatorSet.play(rotateAnim).with(tranXAnim).with(tranYAnim).after(objectTranXYAnim);
                    animatorSet.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            ViewVisibleUtils.setVisibleGone(avatarLayout, false);
                            ViewVisibleUtils.setVisibleGone(lottieAnimationView, false);
                            // Removes the overlay added above from rootContainer.
                            rootContainer.removeView(controlsContainer);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                    animatorSet.start();
                }

                // Past 70% progress the flash is passed false once; depending on the Lottie
                // duration this can run before or after the bounce end passes it true.
                if (animation.getAnimatedFraction() >= 0.7 && isShowFlash[0]) {
                    //输出闪光动画
                    ViewVisibleUtils.setVisibleGone(flashIv, false);
                    isShowFlash[0] = false;
                }
            }
        });
    }

    /**
     * Same sequence as showKickOutAnimationAr but with the _en layout, and the avatar flies toward
     * negative X.
     */
    public static void showKickOutAnimationEn(
            final Activity activity,
            final RelativeLayout rootContainer,
            String avatarUrl) {
        LayoutInflater inflater = activity.getLayoutInflater();
        final ViewGroup controlsContainer = (ViewGroup) inflater.inflate(R.layout.item_kick_out_people_layout_en, null);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        final LottieAnimationView lottieAnimationView = controlsContainer.findViewById(R.id.id_lottie_anim);
        final FrameLayout avatarLayout = controlsContainer.findViewById(R.id.id_avatar_layout);
        MicoImageView avatarIv = controlsContainer.findViewById(R.id.id_user_avatar_iv);
        final ImageView flashIv = controlsContainer.findViewById(R.id.id_flash);

        rootContainer.addView(controlsContainer, layoutParams);
        lottieAnimationView.playAnimation();
        lottieAnimationView.loop(false);

        ImageLoader.showImage(avatarUrl, GameImageSource.MID, avatarIv);

        final boolean[] isShowAvatar = {true};
        final boolean[] isShowFlash = {true};
        lottieAnimationView.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (animation.getAnimatedFraction() >= 0.5 && isShowAvatar[0]) {
                    // 进入展示头像动画
                    ViewVisibleUtils.setVisibleGone(avatarLayout, true);
                    isShowAvatar[0] = false;

                    ObjectAnimator objectTranXYAnim = ObjectAnimator.ofFloat(avatarLayout, "translationY", 0, ResourceUtils.dpToPx(56), 0);
                    objectTranXYAnim.setDuration(400);
                    objectTranXYAnim.setInterpolator(new AnticipateInterpolator(3));
                    objectTranXYAnim.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            ViewVisibleUtils.setVisibleGone(flashIv, true);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });

                    ObjectAnimator rotateAnim = ObjectAnimator.ofFloat(avatarLayout, "rotation", 0f, 360f);
                    rotateAnim.setDuration(1000);

                    // Negating the distance sends the avatar left; with the numbers above it ends
                    // at -915 px.
                    float targetX = -(ResourceUtils.getScreenWidth() - ResourceUtils.dpToPxRounded(135) + avatarLayout.getWidth());
                    ObjectAnimator tranXAnim = ObjectAnimator.ofFloat(avatarLayout, "translationX", 0, targetX);
                    tranXAnim.setDuration(1000);
                    tranXAnim.setInterpolator(new LinearInterpolator());

                    ObjectAnimator tranYAnim = ObjectAnimator.ofFloat(avatarLayout, "translationY", 0, -240);
                    tranYAnim.setDuration(1000);
                    tranYAnim.setInterpolator(new DecelerateInterpolator());

                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.play(rotateAnim).with(tranXAnim).with(tranYAnim).after(objectTranXYAnim);
                    animatorSet.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            ViewVisibleUtils.setVisibleGone(avatarLayout, false);
                            ViewVisibleUtils.setVisibleGone(lottieAnimationView, false);
                            // Each call adds its own overlay, so overlapping calls stack until
                            // each one's set ends and removes it.
                            rootContainer.removeView(controlsContainer);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                    animatorSet.start();
                }

                if (animation.getAnimatedFraction() >= 0.7 && isShowFlash[0]) {
                    //输出闪光动画
                    ViewVisibleUtils.setVisibleGone(flashIv, false);
                    isShowFlash[0] = false;
                }
            }
        });
    }
}
