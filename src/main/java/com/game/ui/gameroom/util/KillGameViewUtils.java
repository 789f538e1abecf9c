/*
 * Static view helpers for the kill-game screen. They build short alpha, slide and translation
 * animations with the nineoldandroids animator classes. They map a player identity or a kill count
 * to drawables and strings. They also bind avatar, frame, name and nameplate views from a seat's
 * user info. Several animations zero the view's alpha first and make the view visible in
 * onAnimationStart. slideByTag keeps a boolean in the view's info_tag so that a running slide is
 * not started again.
 */
package com.game.ui.gameroom.util;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import base.common.logger.AppLogger;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ImageLoader;
import com.game.image.display.ViewImageLoader;
import com.game.model.killgame.KillPlayerIdentity;
import com.game.model.room.GameSeatInfo;
import com.game.ui.util.GameViewUtils;
import com.game.ui.util.ViewAnimUtils;
import com.game.util.NinePatchLoader;
import com.game.widget.StreamerTextView;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.imageloader.BitmapViewUtils;
import com.lanvalix.md.base.ui.ActivityUiUtils;


import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class KillGameViewUtils {

    /**
     * Returns early for a null view or one that is already visible. After the 500 ms set delay,
     * alpha rises from 0 to 1 between 500 and 1000 ms. The fade-out, delayed 2000 ms within the
     * set, lowers it again between 2500 and 2800 ms. No end listener changes visibility, so the
     * view is left at alpha 0.
     */
    public static void playFadeInOut(final View view) {
        if (CheckUtils.isNull(view)) {
            return;
        }

        if (ViewUtil.isVisibility(view)) {
            return;
        }

        // Zeroing alpha first keeps the view transparent through the start delay, whenever it is
        // made visible.
        view.setAlpha(0);
        AnimatorSet aniSet = new AnimatorSet();
        ObjectAnimator objectAnimatorCompat = ObjectAnimator.ofFloat(view, "alpha", 0.f, 1.f);
        objectAnimatorCompat.setDuration(500);

        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(view, "alpha", 1.f, 0.f);
        fadeOut.setStartDelay(2000);
        fadeOut.setDuration(300);

        aniSet.playTogether(objectAnimatorCompat, fadeOut);
        aniSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animator) {
                ViewVisibleUtils.setVisibleGone(view, true);
            }
        });
        aniSet.setStartDelay(500);
        aniSet.start();
    }

    /**
     * After a 1900 ms set delay, alpha goes from 0 to 1 over 300 ms while the view slides 48 dp
     * over 500 ms. Unlike playFadeInOut, this also runs on a view that is already visible.
     */
    public static void playSlideIn(final View view) {
        if (CheckUtils.isNull(view)) {
            return;
        }

        view.setAlpha(0);
        AnimatorSet aniSet = new AnimatorSet();
        ObjectAnimator objectAnimatorCompat = ObjectAnimator.ofFloat(view, "alpha", 0.f, 1.f);
        objectAnimatorCompat.setDuration(300);

        float translateX = 48;
        // Left-to-right layouts slide by -48 dp, toward the left; RTL layouts keep +48 dp.
        if (!ActivityUiUtils.isRtl(view.getContext())) {
            translateX = -translateX;
        }

        // The slide always starts from translationX 0, so any earlier offset is dropped when the
        // animation starts.
        ObjectAnimator translation = ObjectAnimator.ofFloat(view, "translationX", 0f, ResourceUtils.dpToPx(translateX));
        translation.setDuration(500);

        aniSet.playTogether(objectAnimatorCompat, translation);
        aniSet.setStartDelay(1900);
        aniSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animator) {
                ViewVisibleUtils.setVisibleGone(view, true);
            }
        });
        aniSet.start();
    }

    /**
     * Clears the background with resource id 0 before changing visibility.
     */
    public static void hideView(View view) {
        BitmapViewUtils.setBackgroundResourceSafely(view, 0);
        ViewVisibleUtils.setVisibleGone(view, true);
    }

    /**
     * The set delay of 300 ms plus the fade-in delay of 300 ms puts alpha 0 to 1 between 600 and
     * 1100 ms. The fade-out runs between 2300 and 2600 ms, and the end listener then hides the
     * view, unlike playFadeInOut.
     */
    public static void playBlinkOnce(final View view) {
        if (CheckUtils.isNull(view)) {
            return;
        }

        view.setAlpha(0);
        AnimatorSet aniSet = new AnimatorSet();
        ObjectAnimator objectAnimatorCompat = ObjectAnimator.ofFloat(view, "alpha", 0.f, 1.f);
        objectAnimatorCompat.setDuration(500);
        objectAnimatorCompat.setStartDelay(300);

        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(view, "alpha", 1.f, 0.f);
        fadeOut.setDuration(300);
        fadeOut.setStartDelay(2000);

        aniSet.playTogether(objectAnimatorCompat, fadeOut);
        aniSet.setStartDelay(300);
        aniSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                ViewVisibleUtils.setVisibleGone(view, false);
            }

            @Override
            public void onAnimationStart(Animator animator) {
                ViewVisibleUtils.setVisibleGone(view, true);
            }
        });
        aniSet.start();
    }

    /**
     * Only Killer gets the kill background. Police, People, None and null all fall back to the
     * people background, because == comparison is safe with null.
     */
    public static int getIdentityBgRes(KillPlayerIdentity identity) {
        int resId;
        if (KillPlayerIdentity.Killer == identity) {
            resId = R.drawable.kill_check_result_bg_kill;
        } else if (KillPlayerIdentity.Police == identity) {
            resId = R.drawable.kill_check_result_bg_people;
        } else if (KillPlayerIdentity.People == identity) {
            resId = R.drawable.kill_check_result_bg_people;
        } else {
            resId = R.drawable.kill_check_result_bg_people;
        }

        return resId;
    }

    /**
     * An identity other than the three named ones, including null, reaches nullToEmpty with a null
     * text.
     */
    public static String getIdentityText(KillPlayerIdentity identity) {
        String text;
        if (KillPlayerIdentity.Killer == identity) {
            text = ResourceUtils.getString2(R.string.kill_identity_killer);
        } else if (KillPlayerIdentity.Police == identity) {
            text = ResourceUtils.getString2(R.string.kill_identity_police);

        } else if (KillPlayerIdentity.People == identity) {
            text = ResourceUtils.getString2(R.string.kill_identity_civilian);
        } else {
            text = null;
        }

        return CheckUtils.nullToEmpty(text);
    }

    /**
     * As with the background, any identity other than Killer or Police, including null, gets the
     * people icon.
     */
    public static int getIdentityIconRes(KillPlayerIdentity identity) {
        int resId;
        if (KillPlayerIdentity.Killer == identity) {
            resId = R.drawable.kill_show_killer;
        } else if (KillPlayerIdentity.Police == identity) {
            resId = R.drawable.kill_show_police;
        } else if (KillPlayerIdentity.People == identity) {
            resId = R.drawable.kill_show_people;
        } else {
            resId = R.drawable.kill_show_people;
        }

        return resId;
    }

    /**
     * Slides a visible view from translationY 0 to targetY dp over duration ms, then hides it. A
     * null or non-visible view is ignored.
     */
    public static void slideByTag(final View view, long duration, int targetY) {
        if (CheckUtils.isNull(view) || !ViewUtil.isVisibility(view)) {
            return;
        }

        // The tag is true while a slide runs and false once it ends, so a call during a running
        // slide returns early. A view that was never tagged reads null and is allowed to slide.
        Boolean isFadeOutAni = (Boolean) ViewUtil.getTag(view, R.id.info_tag);
        if (CheckUtils.isNotNull(isFadeOutAni) && isFadeOutAni) {
            return;
        }

        // The slide always starts from 0, so a second slide after the first has ended starts from
        // the resting position again.
        ObjectAnimator objectAnimatorCompat = ObjectAnimator.ofFloat(view, "translationY", 0, ResourceUtils.dpToPx(targetY));
        objectAnimatorCompat.setDuration(duration);
        objectAnimatorCompat.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                // Resetting the tag on end lets the next call slide the view again once it is
                // shown.
                ViewUtil.setTag(view, false, R.id.info_tag);
                ViewVisibleUtils.setVisibleGone(view, false);
            }

            @Override
            public void onAnimationStart(Animator animator) {
                ViewUtil.setTag(view, true, R.id.info_tag);
            }
        });
        objectAnimatorCompat.start();
    }

    /**
     * A null seat hides the avatar, name and frame. Otherwise gameUserInfo is read without a null
     * check, unlike in bindPlayerNameInfo.
     */
    public static void bindSeatInfo(GameSeatInfo gameSeatInfo, MicoImageView avatarIv, MicoImageView frame, TextView nameTv) {
        if (CheckUtils.isNull(gameSeatInfo)) {
            ViewVisibleUtils.setVisibleGone(false, avatarIv, nameTv, frame);
        } else {
            // The frame shows only when headFrameFid is non-empty and is not the literal text
            // "null".
            if (!CheckUtils.isNotEmptyString(gameSeatInfo.gameUserInfo.headFrameFid) || "null".equals(gameSeatInfo.gameUserInfo.headFrameFid)) {
                ViewVisibleUtils.setVisibleGone(frame, false);
            } else {
                ViewVisibleUtils.setVisibleGone(frame, true);
                ViewImageLoader.showWithTransparent(gameSeatInfo.gameUserInfo.headFrameFid, GameImageSource.ORIGIN_IMAGE, frame);
            }

            ViewVisibleUtils.setVisibleGone(true, avatarIv, nameTv);

            // The avatar image and the name are filled only when checkBlockedUserWithAvatar
            // returns true.
            if (GameViewUtils.checkBlockedUserWithAvatar(gameSeatInfo.gameUserInfo.uid, nameTv, avatarIv)) {
                ImageLoader.showImage(gameSeatInfo.gameUserInfo.userAvatar, GameImageSource.MID, avatarIv);
                TextViewUtils.setText(nameTv, gameSeatInfo.gameUserInfo.userName);
            }
        }
    }

    /**
     * Binds the same frame, avatar and name as bindSeatInfo. It also null-checks gameUserInfo,
     * colours the name and loads the four nameplate parts, and the plate views may be null.
     */
    public static void bindPlayerNameInfo(
            GameSeatInfo gameSeatInfo,
            MicoImageView avatarIv,
            MicoImageView frame,
            final StreamerTextView nameTv,
            final MicoImageView leftPlate,
            final MicoImageView rightPlate,
            final MicoImageView topPlate,
            final MicoImageView bgPlate

    ) {
        if (CheckUtils.isNull(gameSeatInfo) || CheckUtils.isNull(gameSeatInfo.gameUserInfo)) {
            ViewVisibleUtils.setVisibleGone(false, avatarIv, nameTv, frame, leftPlate, rightPlate, topPlate, bgPlate);
        } else {
            if (!CheckUtils.isNotEmptyString(gameSeatInfo.gameUserInfo.headFrameFid) || "null".equals(gameSeatInfo.gameUserInfo.headFrameFid)) {
                ViewVisibleUtils.setVisibleGone(frame, false);
            } else {
                ViewVisibleUtils.setVisibleGone(frame, true);
                ViewImageLoader.showWithTransparent(gameSeatInfo.gameUserInfo.headFrameFid, GameImageSource.ORIGIN_IMAGE, frame);
            }
            // Both colours must pass isValidString to enable the streamer effect. Color.parseColor
            // throws IllegalArgumentException on text it cannot parse.
            if (CheckUtils.isValidString(gameSeatInfo.gameUserInfo.nameColor) && CheckUtils.isValidString(gameSeatInfo.gameUserInfo.nameStreamerColor)) {
                nameTv.setTextColor(Color.parseColor(gameSeatInfo.gameUserInfo.nameColor));
                nameTv.setStreamerTextColor(Color.parseColor(gameSeatInfo.gameUserInfo.nameStreamerColor), Color.parseColor(gameSeatInfo.gameUserInfo.nameColor));
            } else {
                nameTv.setNoStreamer(true);
            }
            ViewVisibleUtils.setVisibleGone(true, avatarIv, nameTv);

            if (GameViewUtils.checkBlockedUserWithAvatar(gameSeatInfo.gameUserInfo.uid, nameTv, avatarIv)) {
                ImageLoader.showImage(gameSeatInfo.gameUserInfo.userAvatar, GameImageSource.MID, avatarIv);
                TextViewUtils.setText(nameTv, gameSeatInfo.gameUserInfo.userName);
            }

            // Plates load only when the background icon is valid and all four plate views exist;
            // the other three icons are passed unchecked. On success the name gets 8 dp side
            // padding, a 50 dp minimum width and bold type. On failure, or when loading is
            // skipped, the name goes back to no padding, no minimum width and normal type, and the
            // plates are hidden. A reused view therefore drops a previous player's plate styling.
            if (CheckUtils.isValidString(gameSeatInfo.gameUserInfo.newBgNameplateIcon) && CheckUtils.isNotNull(leftPlate) && CheckUtils.isNotNull(rightPlate) && CheckUtils.isNotNull(topPlate) && CheckUtils.isNotNull(bgPlate)) {
                NinePatchLoader.showNinePatchImages(
                        gameSeatInfo.gameUserInfo.newLeftNameplateIcon,
                        gameSeatInfo.gameUserInfo.newRightNameplateIcon,
                        gameSeatInfo.gameUserInfo.newTopNameplateIcon,
                        gameSeatInfo.gameUserInfo.newBgNameplateIcon,
                        leftPlate,
                        rightPlate,
                        topPlate,
                        bgPlate,
                        new NinePatchLoader.ShowCallback() {
                            @Override
                            public void showed(boolean isSuccess) {
                                if (isSuccess) {
                                    nameTv.setPadding(ResourceUtils.dpToPxRounded(8), 0, ResourceUtils.dpToPxRounded(8), 0);
                                    nameTv.setMinWidth(ResourceUtils.dpToPxRounded(50));
                                    nameTv.setTypeface(android.graphics.Typeface.DEFAULT_BOLD);
                                } else {
                                    nameTv.setPadding(0, 0, 0, 0);
                                    nameTv.setMinWidth(0);
                                    nameTv.setTypeface(android.graphics.Typeface.DEFAULT);
                                    ViewVisibleUtils.setVisibleGone(false, leftPlate, rightPlate, topPlate, bgPlate);
                                }
                            }
                        }
                );
            } else {
                ViewVisibleUtils.setVisibleGone(false, leftPlate, rightPlate, topPlate, bgPlate);
                nameTv.setPadding(0, 0, 0, 0);
                nameTv.setTypeface(android.graphics.Typeface.DEFAULT);
                nameTv.setMinWidth(0);
            }
        }
    }

    public static void showIdentityIcon(KillPlayerIdentity identity, ImageView identityIconIv, int animDelayTime, boolean isNeedAnim) {

        // Null or None hides the icon and skips any animation.
        if (CheckUtils.isNull(identity) || KillPlayerIdentity.None == identity) {
            ViewVisibleUtils.setVisibleGone(identityIconIv, false);
            return;
        }

        // The three known identities only set the drawable here; this method itself does not make
        // the view visible.
        switch (identity) {
            case Killer:
                BitmapViewUtils.setResource(identityIconIv, R.drawable.kill_identity_killer);
                break;
            case Police:
                BitmapViewUtils.setResource(identityIconIv, R.drawable.kill_identity_police);
                break;
            case People:
                BitmapViewUtils.setResource(identityIconIv, R.drawable.kill_identity_people);
                break;
            default:
                ViewVisibleUtils.setVisibleGone(identityIconIv, false);
                // An enum value not listed above hides the icon and also cancels the requested
                // animation.
                isNeedAnim = false;
                break;
        }

        // fadeInAnimate gets 300 and 300 + animDelayTime; for example, an animDelayTime of 200
        // passes 500.
        if (isNeedAnim) {
            ViewAnimUtils.fadeInAnimate(identityIconIv, 300, 300 + animDelayTime);
        }
    }

    /**
     * Kill counts 1 to 7 map to kill_number2 through kill_number8, that is, count + 1. A count of
     * 0, a negative count or any count above 7 falls to kill_number1.
     */
    public static void showKillNumber(ImageView killNumIv, int killCount) {
        int resId;

        switch (killCount) {
            case 1:
                resId = R.drawable.kill_number2;
                break;
            case 2:
                resId = R.drawable.kill_number3;
                break;
            case 3:
                resId = R.drawable.kill_number4;
                break;
            case 4:
                resId = R.drawable.kill_number5;
                break;
            case 5:
                resId = R.drawable.kill_number6;
                break;
            case 6:
                resId = R.drawable.kill_number7;
                break;
            case 7:
                resId = R.drawable.kill_number8;
                break;
            default:
                resId = R.drawable.kill_number1;
        }

        // The view is always made visible, whatever the count.
        ViewVisibleUtils.setVisibleGone(killNumIv, true);
        BitmapViewUtils.setResource(killNumIv, resId);

    }

    /**
     * The check pops in only when the container was hidden and needAnimate is true; otherwise the
     * image is just shown.
     */
    public static void showCheckIcon(View containerView, ImageView imageView, boolean needAnimate) {
        BitmapViewUtils.setResource(imageView, R.drawable.kill_check);

        //打钩动画
        boolean imageVisibility = ViewUtil.isVisibility(containerView);
        if (!imageVisibility && needAnimate) {
            ViewAnimUtils.popIn(imageView, 300, 0);
        } else {
            ViewVisibleUtils.setVisibleGone(imageView, true);
        }

        // The container is shown and given its background whether or not the image animated.
        ViewVisibleUtils.setVisibleGone(containerView, true);
        BitmapViewUtils.setBackgroundResourceSafely(containerView, R.drawable.kill_user_add_bg_bg);

    }

    /**
     * Same flow as showCheckIcon, using the killing-selected drawable instead of the check.
     */
    public static void showKillingSelectedIcon(View containerView, ImageView selectedIv, boolean needAnimate) {
        BitmapViewUtils.setResource(selectedIv, R.drawable.kill_game_killing_selected_icon);
        //勾画动画
        boolean imageVisibility = ViewUtil.isVisibility(containerView);
        if (!imageVisibility && needAnimate) {
            ViewAnimUtils.popIn(selectedIv, 300, 0);
        } else {
            ViewVisibleUtils.setVisibleGone(selectedIv, true);
        }
        ViewVisibleUtils.setVisibleGone(containerView, true);
        BitmapViewUtils.setBackgroundResourceSafely(containerView, R.drawable.kill_user_add_bg_bg);
    }

    /**
     * Fades alpha from 0 to 1 over duration ms after delayDuration ms. Returns the started
     * animator, or null for a null view.
     */
    public static ObjectAnimator playFadeIn(final View view, int duration, int delayDuration) {
        if (CheckUtils.isNull(view)) {
            return null;
        }
        // Only rotation is reset here; the ofFloat call supplies the alpha starting value of 0.
        view.setRotation(0);

        ObjectAnimator objectAnimatorCompat = ObjectAnimator.ofFloat(view, "alpha", 0.f, 1.f);
        objectAnimatorCompat.setDuration(duration);
        objectAnimatorCompat.setStartDelay(delayDuration);
        objectAnimatorCompat.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animator) {
                ViewVisibleUtils.setVisibleGone(view, true);
            }
        });
        objectAnimatorCompat.start();

        return objectAnimatorCompat;
    }

    /**
     * After 500 ms, moves the image from startY dp down to its resting position over 500 ms. A
     * null view only logs an error.
     */
    public static void showTopImage(final MicoImageView imageView, final String imageUrl, int startY) {
        if (CheckUtils.isNotNull(imageView)) {
            ObjectAnimator fallImage = ObjectAnimator.ofFloat(imageView, "translationY", ResourceUtils.dpToPx(startY), 0);
            fallImage.setDuration(500);
            fallImage.setStartDelay(500);
            fallImage.addListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationStart(Animator animator) {
                    ViewImageLoader.showWithTransparent(imageUrl, GameImageSource.ORIGIN_IMAGE, imageView);
                    ViewVisibleUtils.setVisibleGone(imageView, true);
                }
            });
            fallImage.start();
        } else {
            AppLogger.logError("topShowIvShow view is null");
        }
    }

}
