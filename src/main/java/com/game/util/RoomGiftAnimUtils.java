/*
 * Plays on-screen gift animations in a game room. Each entry point finds the overlay container,
 * creates the shared sound player and image-loading options on first use, builds the file paths
 * for the gift's asset folder, then picks an animation by gift level. Level 1 gifts run a
 * three-stage image sequence that starts at the sender and ends at the receiver. A user with no
 * visible seat is shown as an avatar head that slides in from the screen edge. Level 2 gifts play
 * two alpha videos on a full-width panel that shows both users' avatars and names. All helpers
 * share static maps of paths, resolved files, stage durations and loaded sound ids, and release()
 * empties them so the next entry call rebuilds what it needs.
 */
package com.game.util;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.file.FileOps;
import app.json.JsonNode;
import app.util.CheckUtils;
import app.util.ResourceUtils;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLogger;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ImageLoader;
import com.game.library.alphamp4player.AlphaVideoHelper;
import com.game.model.RoomGiftAnimDirEnum;
import com.game.model.goods.FunnyGiftAnimEntity;
import com.game.model.user.GameUserInfo;
import com.game.ui.gameroom.util.GameRoomViewHelper;
import com.game.widget.GameRoomUserBaseLayout;
import com.game.widget.GameViewStub;
import com.game.widget.PrivateChatRoomUserLayout;
import com.lanvalix.common.util.FileUtils;
import com.lanvalix.image.widget.MicoImageView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.HashMap;

import widget.ui.textview.MicoTextView;
import widget.ui.view.RCFrameLayout;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * All members are static, so every room shares the same caches and sound player. The methods
 * create and change views, so Android requires them to run on the main thread.
 */
public class RoomGiftAnimUtils {

    /**
     * Created on first use by either entry point and set to null by release(). playSound skips
     * loading and playing while it is null.
     */
    private static SoundPlayer soundPool;
    /**
     * Maps a sound file path to the id that loadFile returned, so a later request for the same
     * path plays that id instead of loading the file again.
     */
    private static HashMap<String, Integer> soundIds;
    /**
     * Maps an asset path to the File found on disk, so repeat plays skip the disk check. A path
     * counts as cached only when it maps to a non-null File, so a missing optional sound is
     * checked again on the next play.
     */
    private static HashMap<String, File> fileCache = new HashMap<>();
    /**
     * Stage durations in milliseconds read from animation_android.json, keyed by giftId followed
     * by the stage number. For giftId 7 the keys are "71", "72" and "73".
     */
    private static HashMap<String, Integer> animDurations = new HashMap<>();
    /**
     * Full asset paths keyed by giftId followed by the asset's file name. cacheFilePaths fills
     * this map and the play methods read it.
     */
    private static HashMap<String, String> filePaths = new HashMap<>();
    /**
     * Glide options that bypass the memory cache. They are created on first use and set to null by
     * release(), so every reader rebuilds them if they are missing.
     */
    private static RequestOptions requestOptions;
    /**
     * FitCenter transform for static frames, created once in playWebpAnim. release() does not
     * clear it.
     */
    private static Transformation<Bitmap> bitmapTransform;
    /**
     * Wraps bitmapTransform so each frame of an animated WebP is fitted the same way as a static
     * image. It is shared across plays and kept by release().
     */
    private static WebpDrawableTransformation webpDecoder;

    /**
     * 初始化全部文件路径
     *
     * @param giftEntity
     */
    private static void cacheFilePaths(FunnyGiftAnimEntity giftEntity) {
        // Only the webp1 key is checked. All paths for a gift are stored together in one call, so
        // if webp1 is present the others are assumed to be present too.
        String webp1_path = filePaths.get(giftEntity.giftId + giftEntity.webp1);
        if (CheckUtils.isNull(webp1_path)) {
            // Each path is giftFilePath / doubleCheckName / file name. The webp1, png and webp2
            // paths are stored for every level.
            webp1_path = giftEntity.getGiftFilePath() + File.separator +
                    giftEntity.getDoubleCheckName() + File.separator + giftEntity.webp1;
            String png_path = giftEntity.getGiftFilePath() + File.separator +
                    giftEntity.getDoubleCheckName() + File.separator + giftEntity.png;
            String webp2_path = giftEntity.getGiftFilePath() + File.separator +
                    giftEntity.getDoubleCheckName() + File.separator + giftEntity.webp2;
            filePaths.put(giftEntity.giftId + giftEntity.webp1, webp1_path);
            filePaths.put(giftEntity.giftId + giftEntity.png, png_path);
            filePaths.put(giftEntity.giftId + giftEntity.webp2, webp2_path);


            // Level 1 also needs a third stage and sounds. The webp1_path variable is reused here
            // to hold the webp3 path, which is stored under the webp3 key, so the webp1 entry
            // keeps its own path.
            if (giftEntity.level == 1) {
                webp1_path = giftEntity.getGiftFilePath() + File.separator + giftEntity.getDoubleCheckName()
                        + File.separator + giftEntity.webp3;
                String mp3_path = giftEntity.getGiftFilePath() + File.separator + giftEntity.getDoubleCheckName()
                        + File.separator + giftEntity.mp3;

                String mp3_path_short = giftEntity.getGiftFilePath() + File.separator + giftEntity.getDoubleCheckName()
                        + File.separator + giftEntity.shortMp3;


                filePaths.put(giftEntity.giftId + giftEntity.webp3, webp1_path);
                // The short sound path is stored only for gifts that support continuous sending.
                // Only those gifts reach playContinuousAnim, which is the one place that plays it.
                if (giftEntity.isSupportConti) {
                    filePaths.put(giftEntity.giftId + giftEntity.shortMp3, mp3_path_short);
                }
                filePaths.put(giftEntity.giftId + giftEntity.mp3, mp3_path);
            }
        }
    }

    /**
     * 解析动画时长
     *
     * @param giftEntity
     */
    private static void loadAnimDurations(FunnyGiftAnimEntity giftEntity) {
        // Returns as soon as stage 1 is known, because all three stages are always stored together
        // below.
        if (!CheckUtils.isNull(animDurations.get(giftEntity.giftId + "1"))) {
            return;
        }
        JsonNode json = parseAnimationList(giftEntity);
        // A missing file leaves the map unchanged. Callers that later unbox the durations must
        // first check that the file exists, as both entry points do.
        if (CheckUtils.isNull(json)) {
            return;
        }

        // Requires at least three entries in animation_list, in stage order. Item 0 becomes stage
        // 1, item 1 stage 2 and item 2 stage 3.
        animDurations.put(giftEntity.giftId + "1", json.getItem(0).getInt("anim_time"));
        animDurations.put(giftEntity.giftId + "2", json.getItem(1).getInt("anim_time"));
        animDurations.put(giftEntity.giftId + "3", json.getItem(2).getInt("anim_time"));
    }

    /**
     * Adds a tip keyed by the gift's flag and the sender's uid only when the gift's files are not
     * on disk. When the files exist, nothing happens.
     */
    public static void showMissingTips(FunnyGiftAnimEntity giftEntity, GameViewStub gvs_gift_gifttips) {
        if (!giftEntity.isFileExist()) {
            GameRoomViewHelper.getGiftTipsView(gvs_gift_gifttips, true).addTips(giftEntity.flag, giftEntity.gameSenderInfo.uid);
        }
    }

    /**
     * Reads animation_android.json from the gift's asset folder and returns its animation_list
     * node, or null when the file is not there.
     */
    private static JsonNode parseAnimationList(FunnyGiftAnimEntity giftEntity) {
        String animation_android_path = giftEntity.getGiftFilePath() + File.separator + giftEntity.getDoubleCheckName()
                + File.separator + "animation_android.json";
        // A null result is treated as a missing file, and null is returned before any read is
        // attempted.
        File animationFile = FileOps.getExistingFile(animation_android_path);
        if (CheckUtils.isNull(animationFile)) {
            return null;
        }
        // The text is trimmed before parsing, so leading or trailing whitespace in the file does
        // not reach the JSON parser.
        String animation_android_str = FileUtils.readTextFromFile(animation_android_path).trim();
        JsonNode node = new JsonNode(animation_android_str);
        return node.getNode("animation_list");
    }

    /**
     * 播放礼物动画
     *
     * @param giftEntity
     * @param senderView
     * @param getterView
     */
    public static void playGiftAnim(FunnyGiftAnimEntity giftEntity, View senderView, View getterView, GameViewStub gvs_gift_anim
            , boolean isPrivateChat) {
        // Any exception from view lookup, file reading or dispatch is logged here and not rethrown
        // to the room.
        try {
            // The overlay container is made visible before any animation view is added to its
            // animation area.
            ViewGroup vg_gift_anim = GameRoomViewHelper.getViewGroup(gvs_gift_anim, true);
            ViewVisibleUtils.setVisibleGone(vg_gift_anim, true);
            FrameLayout fl_anim_area = (FrameLayout) vg_gift_anim.findViewById(R.id.id_gift_anim_area_layout);

            // These shared objects are created on first use, and again after release() has set
            // them to null.
            if (CheckUtils.isNull(soundPool)) {
                soundPool = new SoundPlayer(1);
            }
            if (CheckUtils.isNull(requestOptions)) {
                requestOptions = new RequestOptions().skipMemoryCache(true);
            }
            if (CheckUtils.isNull(soundIds)) {
                soundIds = new HashMap<>();
            }

            // Paths must be cached before any play method reads filePaths, because those methods
            // look up files by these keys.
            cacheFilePaths(giftEntity);

            // Level 1 gifts are image sequences placed relative to users, and level 2 gifts play
            // alpha video. Any other level only shows the container and caches paths.
            if (giftEntity.level == 1) {
                if (CheckUtils.isNull(giftEntity) || CheckUtils.isNull(giftEntity.gameGetterInfo)
                        || CheckUtils.isNull(giftEntity.gameSenderInfo)) {
                    return;
                }
                // The play methods unbox the durations without null checks. A gift whose
                // animation_android.json is missing or has no animation_list is therefore dropped
                // here, before anything plays.
                if (CheckUtils.isNull(animDurations.get(giftEntity.giftId + "1"))) {
                    JsonNode json = parseAnimationList(giftEntity);
                    if (CheckUtils.isNull(json)) {
                        return;
                    }
                    loadAnimDurations(giftEntity);
                }
                // The call depends on which user views exist. If both exist, the animation runs
                // seat to seat. If one or both are missing, playHeadAnim adds a sliding avatar
                // head for each missing user first. The dark layer flag is false on this path.
                if (CheckUtils.isNotNull(senderView) && CheckUtils.isNotNull(getterView)) {
                    if (giftEntity.isSupportConti) {
                        playContinuousAnim(vg_gift_anim, fl_anim_area, giftEntity, senderView, getterView
                                , false, RoomGiftAnimDirEnum.SEAT_TO_SEAT, isPrivateChat);
                    } else {
                        playWebpAnim(vg_gift_anim, fl_anim_area, giftEntity, senderView, getterView
                                , false, RoomGiftAnimDirEnum.SEAT_TO_SEAT, isPrivateChat);
                    }
                } else if (CheckUtils.isNotNull(senderView) && CheckUtils.isNull(getterView)) {
                    playHeadAnim(vg_gift_anim, fl_anim_area, giftEntity, senderView, null
                            , false, isPrivateChat);
                } else if (CheckUtils.isNull(senderView) && CheckUtils.isNotNull(getterView)) {
                    playHeadAnim(vg_gift_anim, fl_anim_area, giftEntity, null, getterView
                            , false, isPrivateChat);
                } else {
                    playHeadAnim(vg_gift_anim, fl_anim_area, giftEntity, null, null
                            , false, isPrivateChat);
                }

            } else if (giftEntity.level == 2) {
                playAlphaVideoAnim(giftEntity, vg_gift_anim, fl_anim_area, isPrivateChat);
            }
        } catch (Exception e) {
            TopLogger.logThrowable(e);
        }
    }

    /**
     * 播放礼物动画
     *
     * @param giftEntity
     * @param gpv
     * @param prcv
     */
    public static void playGiftAnimOnLayout(FunnyGiftAnimEntity giftEntity, GameRoomUserBaseLayout gpv
            , PrivateChatRoomUserLayout prcv, GameViewStub gvs_gift_anim, boolean isPrivateChat) {
        // Same flow as playGiftAnim, except the sender and receiver views are looked up by uid in
        // the room layout passed in, rather than given by the caller.
        try {
            ViewGroup vg_gift_anim = GameRoomViewHelper.getViewGroup(gvs_gift_anim, true);
            ViewVisibleUtils.setVisibleGone(vg_gift_anim, true);
            FrameLayout fl_anim_area = (FrameLayout) vg_gift_anim.findViewById(R.id.id_gift_anim_area_layout);

            if (CheckUtils.isNull(soundPool)) {
                soundPool = new SoundPlayer(1);
            }
            if (CheckUtils.isNull(requestOptions)) {
                requestOptions = new RequestOptions().skipMemoryCache(true);
            }
            if (CheckUtils.isNull(soundIds)) {
                soundIds = new HashMap<>();
            }

            cacheFilePaths(giftEntity);

            if (giftEntity.level == 1) {
                View senderView;
                View getterView;
                // The room layout gpv is used when both layouts are given. If neither layout is
                // given, there is nothing to place the animation on and the call ends.
                if (CheckUtils.isNotNull(gpv)) {
                    senderView = gpv.findUserView(giftEntity.gameSenderInfo.uid);
                    getterView = gpv.findUserView(giftEntity.gameGetterInfo.uid);
                } else if (CheckUtils.isNotNull(prcv)) {
                    senderView = prcv.findUserAvatarView(giftEntity.gameSenderInfo.uid);
                    getterView = prcv.findUserAvatarView(giftEntity.gameGetterInfo.uid);
                } else {
                    return;
                }
                if (CheckUtils.isNull(giftEntity) || CheckUtils.isNull(giftEntity.gameGetterInfo)
                        || CheckUtils.isNull(giftEntity.gameSenderInfo)) {
                    return;
                }
                // Same duration check as in playGiftAnim: no file means no animation.
                if (CheckUtils.isNull(animDurations.get(giftEntity.giftId + "1"))) {
                    JsonNode json = parseAnimationList(giftEntity);
                    if (CheckUtils.isNull(json)) {
                        return;
                    }
                    loadAnimDurations(giftEntity);
                }
                // showDarkLayer is true whenever a private chat layout was passed, even when the
                // views were found through gpv.
                if (CheckUtils.isNotNull(senderView) && CheckUtils.isNotNull(getterView)) {
                    if (giftEntity.isSupportConti) {
                        playContinuousAnim(vg_gift_anim, fl_anim_area, giftEntity, senderView, getterView
                                , CheckUtils.isNotNull(prcv), RoomGiftAnimDirEnum.SEAT_TO_SEAT, isPrivateChat);
                    } else {
                        playWebpAnim(vg_gift_anim, fl_anim_area, giftEntity, senderView, getterView
                                , CheckUtils.isNotNull(prcv), RoomGiftAnimDirEnum.SEAT_TO_SEAT, isPrivateChat);
                    }
                } else if (CheckUtils.isNotNull(senderView) && CheckUtils.isNull(getterView)) {
                    playHeadAnim(vg_gift_anim, fl_anim_area, giftEntity, senderView, null
                            , CheckUtils.isNotNull(prcv), isPrivateChat);
                } else if (CheckUtils.isNull(senderView) && CheckUtils.isNotNull(getterView)) {
                    playHeadAnim(vg_gift_anim, fl_anim_area, giftEntity, null, getterView
                            , CheckUtils.isNotNull(prcv), isPrivateChat);
                } else {
                    playHeadAnim(vg_gift_anim, fl_anim_area, giftEntity, null, null
                            , CheckUtils.isNotNull(prcv), isPrivateChat);
                }

            } else if (giftEntity.level == 2) {
                playAlphaVideoAnim(giftEntity, vg_gift_anim, fl_anim_area, isPrivateChat);
            }
        } catch (Exception e) {
            TopLogger.logThrowable(e);
        }
    }


    /**
     * 例：播放头像动画
     *
     * @param vg_gift_anim
     * @param fl_anim_area
     * @param giftEntity
     * @param senderView
     * @param getterView
     */
    private static void playHeadAnim(final ViewGroup vg_gift_anim, final FrameLayout fl_anim_area
            , final FunnyGiftAnimEntity giftEntity
            , View senderView, View getterView, final boolean showDarkLayer, final boolean isPrivateChat) {
        // Heads go into their own layer instead of fl_anim_area. They therefore never count toward
        // the child count that playContinuousAnim uses to detect a running gift.
        final FrameLayout head_anim_layout = (FrameLayout) vg_gift_anim.findViewById(R.id.id_head_anim_area_layout);

        // Precondition: all three durations are already in animDurations. The entry points check
        // this before dispatching here, because the sum below unboxes them directly.
        loadAnimDurations(giftEntity);
        // The heads stay for the whole sequence. For example, stages of 800, 1200 and 600 ms give
        // 2600 ms, after which the heads fade out.
        final int totalDuration = animDurations.get(giftEntity.giftId + "1") + animDurations.get(giftEntity.giftId + "2")
                + animDurations.get(giftEntity.giftId + "3");
        // Neither user has a seat view. A head slides in from the left for the sender and another
        // from the right for the receiver. The avatar images inside the heads then serve as the
        // start and end points (OUT_TO_OUT).
        if (CheckUtils.isNull(senderView) && CheckUtils.isNull(getterView)) {
            final ViewGroup senderHeadLayout = createHeadView(giftEntity.gameSenderInfo);
            final MicoImageView senderIv = (MicoImageView) senderHeadLayout.findViewById(R.id.id_user_avatar_img);
            head_anim_layout.addView(senderHeadLayout);

            ViewGroup getterHeadLayout = createHeadView(giftEntity.gameGetterInfo);
            final MicoImageView getterIv = (MicoImageView) getterHeadLayout.findViewById(R.id.id_user_avatar_img);
            head_anim_layout.addView(getterHeadLayout);

            // The sender head moves from 40dp past the left edge to 16dp inside it over 320 ms.
            // OvershootInterpolator lets it pass the end point and then settle.
            final ObjectAnimator animator = ObjectAnimator.ofFloat(senderHeadLayout, "translationX", -ResourceUtils.dpToPx(40),
                    ResourceUtils.dpToPx(16));
            animator.setDuration((long) (320));
            animator.setInterpolator(new OvershootInterpolator());
            animator.start();
            // The listener holds both avatars through weak references, so a pending callback does
            // not keep a closed room's views alive. If either avatar is gone, the image sequence
            // is skipped.
            animator.addListener(new WeakReferenceAnimatorListener(senderIv, getterIv) {
                @Override
                public void onEnded(Animator animation, WeakReference... objs) {
                    final View senderIv = (View) objs[0].get();
                    final View getterIv = (View) objs[1].get();

                    if (CheckUtils.isNull(senderIv) || CheckUtils.isNull(getterIv)) {
                        return;
                    }
                    if (giftEntity.isSupportConti) {
                        playContinuousAnim(vg_gift_anim, fl_anim_area, giftEntity, senderIv, getterIv
                                , showDarkLayer, RoomGiftAnimDirEnum.OUT_TO_OUT, isPrivateChat);
                    } else {
                        playWebpAnim(vg_gift_anim, fl_anim_area, giftEntity, senderIv, getterIv
                                , showDarkLayer, RoomGiftAnimDirEnum.OUT_TO_OUT, isPrivateChat);
                    }
                }
            });


            // The receiver head ends at screen width minus 56dp, so with its 40dp width its right
            // edge sits 16dp inside the screen, mirroring the sender. On a 1080px screen at
            // density 3 it moves from 1200px to 912px.
            final ObjectAnimator animator1 = ObjectAnimator.ofFloat(getterHeadLayout, "translationX", (float) ResourceUtils.getScreenWidth() + ResourceUtils.dpToPx(40),
                    (float) ResourceUtils.getScreenWidth() - ResourceUtils.dpToPx(56));
            animator1.setDuration((long) (320));
            animator1.setInterpolator(new OvershootInterpolator());
            animator1.start();

            // After the whole three-stage sequence, each head fades out over 120 ms. A head is
            // removed from the layer only when its own fade ends, and only if both the head and
            // the layer still exist.
            head_anim_layout.postDelayed(new WeakReferenceRunnable("RoomGiveGiftAnimUtils1", senderHeadLayout, head_anim_layout, getterHeadLayout) {
                @Override
                public void runWithRefs(WeakReference... objs) {
                    final ViewGroup senderHeadLayout = (ViewGroup) objs[0].get();
                    final ViewGroup head_anim_layout = (ViewGroup) objs[1].get();
                    final ViewGroup getterHeadLayout = (ViewGroup) objs[2].get();

                    if (CheckUtils.isNull(senderHeadLayout)
                            || CheckUtils.isNull(head_anim_layout)
                            || CheckUtils.isNull(getterHeadLayout)) {
                        return;
                    }
                    ObjectAnimator anim = ObjectAnimator.ofFloat(senderHeadLayout, "alpha", 1f, 0f);
                    anim.setDuration((long) (120));
                    anim.addListener(new WeakReferenceAnimatorListener(head_anim_layout, senderHeadLayout) {
                        @Override
                        public void onEnded(Animator animation, WeakReference... objs) {
                            final ViewGroup head_anim_layout = (ViewGroup) objs[0].get();
                            final View senderHeadLayout = (View) objs[1].get();
                            if (CheckUtils.isNull(head_anim_layout) || CheckUtils.isNull(senderHeadLayout)) {
                                return;
                            }
                            head_anim_layout.removeView(senderHeadLayout);
                        }
                    });
                    anim.start();
                    ObjectAnimator anim2 = ObjectAnimator.ofFloat(getterHeadLayout, "alpha", 1f, 0f);
                    anim2.setDuration((long) (120));
                    anim2.addListener(new WeakReferenceAnimatorListener(head_anim_layout, getterHeadLayout) {
                        @Override
                        public void onEnded(Animator animation, WeakReference... objs) {
                            final ViewGroup head_anim_layout = (ViewGroup) objs[0].get();
                            final View getterHeadLayout = (View) objs[1].get();
                            if (CheckUtils.isNull(head_anim_layout) || CheckUtils.isNull(getterHeadLayout)) {
                                return;
                            }
                            head_anim_layout.removeView(getterHeadLayout);
                        }
                    });
                    anim2.start();
                }
            }, totalDuration);
        } else if (CheckUtils.isNull(senderView)) {
            // Only the sender lacks a seat view. Its head slides in from the left, and the
            // sequence runs from that head's avatar to the receiver's seat (OUT_TO_SEAT).
            final ViewGroup senderHeadLayout = createHeadView(giftEntity.gameSenderInfo);
            final MicoImageView senderIv = (MicoImageView) senderHeadLayout.findViewById(R.id.id_user_avatar_img);
            head_anim_layout.addView(senderHeadLayout);

            final ObjectAnimator animator = ObjectAnimator.ofFloat(senderHeadLayout, "translationX", -ResourceUtils.dpToPx(40),
                    ResourceUtils.dpToPx(16));
            animator.setDuration((long) (320));
            animator.setInterpolator(new OvershootInterpolator());
            animator.start();
            animator.addListener(new WeakReferenceAnimatorListener(senderIv, getterView) {
                @Override
                public void onEnded(Animator animation, WeakReference... objs) {
                    final View senderIv = (View) objs[0].get();
                    final View getterView = (View) objs[1].get();
                    if (CheckUtils.isNull(senderIv) || CheckUtils.isNull(getterView)) {
                        return;
                    }
                    if (giftEntity.isSupportConti) {
                        playContinuousAnim(vg_gift_anim, fl_anim_area, giftEntity, senderIv, getterView
                                , showDarkLayer, RoomGiftAnimDirEnum.OUT_TO_SEAT, isPrivateChat);
                    } else {
                        playWebpAnim(vg_gift_anim, fl_anim_area, giftEntity, senderIv, getterView
                                , showDarkLayer, RoomGiftAnimDirEnum.OUT_TO_SEAT, isPrivateChat);
                    }
                }
            });

            // The same head is passed twice. The runnable reads index 0 as the head and index 1 as
            // the layer, and ignores index 2.
            head_anim_layout.postDelayed(new WeakReferenceRunnable("RoomGiveGiftAnimUtils2", senderHeadLayout, head_anim_layout, senderHeadLayout) {
                @Override
                public void runWithRefs(WeakReference... objs) {
                    final ViewGroup head_anim_layout = (ViewGroup) objs[1].get();
                    final View senderHeadLayout = (View) objs[0].get();
                    if (CheckUtils.isNull(senderHeadLayout) || CheckUtils.isNull(head_anim_layout)) {
                        return;
                    }
                    ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(senderHeadLayout, "alpha", 1f, 0f);
                    objectAnimator1.setDuration((long) (120));
                    objectAnimator1.addListener(new WeakReferenceAnimatorListener(head_anim_layout, senderHeadLayout) {
                        @Override
                        public void onEnded(Animator animation, WeakReference... objs) {
                            final ViewGroup head_anim_layout = (ViewGroup) objs[0].get();
                            final View senderHeadLayout = (View) objs[1].get();
                            if (CheckUtils.isNull(senderHeadLayout) || CheckUtils.isNull(head_anim_layout)) {
                                return;
                            }
                            head_anim_layout.removeView(senderHeadLayout);
                        }
                    });
                    objectAnimator1.start();
                }
            }, totalDuration);

        } else {
            // Only the receiver lacks a seat view. Its head slides in from the right, and the
            // sequence runs from the sender's seat to that head's avatar (SEAT_TO_OUT).
            ViewGroup getterHeadLayout = createHeadView(giftEntity.gameGetterInfo);
            final MicoImageView getterIv = (MicoImageView) getterHeadLayout.findViewById(R.id.id_user_avatar_img);
            head_anim_layout.addView(getterHeadLayout);
            final ObjectAnimator animator2 = ObjectAnimator.ofFloat(getterHeadLayout, "translationX", ResourceUtils.getScreenWidth() + ResourceUtils.dpToPx(40),
                    ResourceUtils.getScreenWidth() - ResourceUtils.dpToPx(56));
            animator2.setDuration((long) (320));
            animator2.setInterpolator(new OvershootInterpolator());

            animator2.start();
            animator2.addListener(new WeakReferenceAnimatorListener(senderView, getterIv) {
                @Override
                public void onEnded(Animator animation, WeakReference... objs) {
                    final View senderView = (View) objs[0].get();
                    final View getterIv = (View) objs[1].get();
                    if (CheckUtils.isNull(senderView) || CheckUtils.isNull(getterIv)) {
                        return;
                    }
                    if (giftEntity.isSupportConti) {
                        playContinuousAnim(vg_gift_anim, fl_anim_area, giftEntity, senderView, getterIv
                                , showDarkLayer, RoomGiftAnimDirEnum.SEAT_TO_OUT, isPrivateChat);
                    } else {
                        playWebpAnim(vg_gift_anim, fl_anim_area, giftEntity, senderView, getterIv
                                , showDarkLayer, RoomGiftAnimDirEnum.SEAT_TO_OUT, isPrivateChat);
                    }
                }
            });

            head_anim_layout.postDelayed(new WeakReferenceRunnable("RoomGiveGiftAnimUtils3", getterHeadLayout, head_anim_layout) {
                @Override
                public void runWithRefs(WeakReference... objs) {
                    final View getterHeadLayout = (View) objs[0].get();
                    final ViewGroup head_anim_layout = (ViewGroup) objs[1].get();
                    if (CheckUtils.isNull(getterHeadLayout) || CheckUtils.isNull(head_anim_layout)) {
                        return;
                    }
                    ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(getterHeadLayout, "alpha", 1f, 0f);
                    objectAnimator1.setDuration((long) (120));
                    objectAnimator1.addListener(new WeakReferenceAnimatorListener(getterHeadLayout, head_anim_layout) {
                        @Override
                        public void onEnded(Animator animation, WeakReference... objs) {
                            final View getterHeadLayout = (View) objs[0].get();
                            final ViewGroup head_anim_layout = (ViewGroup) objs[1].get();
                            if (CheckUtils.isNull(getterHeadLayout) || CheckUtils.isNull(head_anim_layout)) {
                                return;
                            }
                            head_anim_layout.removeView(getterHeadLayout);
                        }
                    });
                    objectAnimator1.start();
                }
            }, totalDuration);
        }
    }

    /**
     * 创建动画时的头像
     *
     * @param userInfo
     * @return
     */
    private static ViewGroup createHeadView(GameUserInfo userInfo) {
        // Inflating with a null parent gives a view with no layout params, so the fallback below
        // usually applies a 40dp square. The slide end points in playHeadAnim are calculated for
        // that 40dp width.
        ViewGroup headLayout = (ViewGroup) LayoutInflater.from(AppInfoUtils.getAppContext()).
                inflate(R.layout.item_gift_head, null);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) headLayout.getLayoutParams();
        if (CheckUtils.isNull(lp)) {
            lp = new FrameLayout.LayoutParams(ResourceUtils.dpToPxRounded(40), ResourceUtils.dpToPxRounded(40));
        }
        headLayout.setLayoutParams(lp);
        MicoImageView avatarIv = (MicoImageView) headLayout.findViewById(R.id.id_user_avatar_img);
        TextView nameTv = (TextView) headLayout.findViewById(R.id.id_user_name_tv);
        ImageLoader.showImage(userInfo.userAvatar, GameImageSource.MID, avatarIv);
        TextViewUtils.setText(nameTv, userInfo.userName);
        return headLayout;
    }

    /**
     * 音效已加载则播放，否则加载并记录音效id
     */
    private static void playSound(String file) {
        try {
            // A path that is already loaded plays its stored id. A new path is only loaded and
            // recorded on this call, so it is not played until the next request for the same path.
            if (CheckUtils.isNotNull(soundIds) && soundIds.containsKey(file)) {
                if (CheckUtils.isNotNull(soundPool)) {
                    int soundId = soundIds.get(file);
                    soundPool.playSound(soundId);
                }
            } else {
                // Paths that fail isValidString, such as a sound key the gift does not define,
                // stop here before anything is loaded.
                if (!CheckUtils.isValidString(file)) {
                    return;
                }
                if (CheckUtils.isNotNull(soundPool)) {
                    int soundId = soundPool.loadFile(file, 1);
                    if (CheckUtils.isNull(soundIds)) {
                        soundIds = new HashMap<>();
                    }
                    soundIds.put(file, soundId);
                }
            }
        } catch (Throwable te) {
            TopLogger.logThrowable(te);
        }
    }

    /**
     * 释放资源
     */
    public static void release() {
        try {
            // Each loaded sound is stopped and released before the player reference is dropped.
            // The next entry call then creates a fresh player.
            if (CheckUtils.isNotNull(soundPool)) {
                if (CheckUtils.isNotNull(soundIds) && soundIds.size() > 0) {
                    Collection<Integer> ids = soundIds.values();
                    for (Integer id : ids) {
                        soundPool.stopAndRelease(id);
                    }
                }
                soundPool = null;
            }
            // Clearing these maps makes the next gift rebuild its paths, check files on disk again
            // and re-read its durations from animation_android.json.
            soundIds.clear();
            fileCache.clear();
            animDurations.clear();
            filePaths.clear();
            requestOptions = null;
        } catch (Throwable te) {
            TopLogger.logThrowable(te);
        }
    }

    /**
     * 移除场上的礼物提示
     *
     * @param giftEntity
     * @param gvs_gift_gifttips
     */
    public static void removeTips(FunnyGiftAnimEntity giftEntity, GameViewStub gvs_gift_gifttips) {
        // Removes the tip that showMissingTips added under the same flag.
        GameRoomViewHelper.getGiftTipsView(gvs_gift_gifttips, false).removeTips(giftEntity.flag);
    }

    /**
     * 例：播放静态图片方式动画：webp 图片播放的方式
     *
     * @param vg_gift_anim
     * @param fl_anim_area
     * @param giftEntity
     * @param senderView
     * @param getterView
     */
    private static void playWebpAnim(ViewGroup vg_gift_anim, FrameLayout fl_anim_area
            , FunnyGiftAnimEntity giftEntity, View senderView, View getterView, boolean showDarkLayer, RoomGiftAnimDirEnum rgade
            , final boolean isPrivateChat) {
        // Caches the paths again. The call returns at once when the webp1 path is already stored.
        cacheFilePaths(giftEntity);

        // The webp3 and mp3 keys exist only for level 1 gifts, which is the only level that
        // reaches this method.
        final String animation_webp1_path = filePaths.get(giftEntity.giftId + giftEntity.webp1);
        final String animation_webp2_path = filePaths.get(giftEntity.giftId + giftEntity.webp2);
        final String animation_webp3_path = filePaths.get(giftEntity.giftId + giftEntity.webp3);
        final String animation_song_path = filePaths.get(giftEntity.giftId + giftEntity.mp3);

        // A file counts as cached only when fileCache holds a non-null File for its path.
        // Otherwise the disk is checked below.
        boolean animation_webp1_local = CheckUtils.isNotNull(fileCache.get(animation_webp1_path));
        boolean animation_webp2_local = CheckUtils.isNotNull(fileCache.get(animation_webp2_path));
        boolean animation_webp3_local = CheckUtils.isNotNull(fileCache.get(animation_webp3_path));
        boolean animation_song_local = CheckUtils.isNotNull(fileCache.get(animation_song_path));

        //优先使用已缓存的文件，否则检查本地文件
        final File animation_webp1_file = animation_webp1_local ? fileCache.get(animation_webp1_path)
                : FileOps.getExistingFile(animation_webp1_path);
        final File animation_webp2_file = animation_webp2_local ? fileCache.get(animation_webp2_path)
                : FileOps.getExistingFile(animation_webp2_path);
        final File animation_webp3_file = animation_webp3_local ? fileCache.get(animation_webp3_path)
                : FileOps.getExistingFile(animation_webp3_path);
        final File animation_song_file = animation_song_local ? fileCache.get(animation_song_path)
                : FileOps.getExistingFile(animation_song_path);

        // All three image stages must exist on disk, or nothing plays. The sound is optional: when
        // it is missing, null is stored for its path and the disk is checked again on the next
        // play.
        if (!CheckUtils.isNull(animation_webp1_file) && !CheckUtils.isNull(animation_webp2_file)
                && !CheckUtils.isNull(animation_webp3_file)) {
            if (!animation_webp1_local) {
                fileCache.put(animation_webp1_path, animation_webp1_file);
            }
            if (!animation_webp2_local) {
                fileCache.put(animation_webp2_path, animation_webp2_file);
            }
            if (!animation_webp3_local) {
                fileCache.put(animation_webp3_path, animation_webp3_file);
            }
            if (!animation_song_local) {
                fileCache.put(animation_song_path, animation_song_file);
            }
            // The casts unbox the durations, so they must already be loaded. Both entry points
            // check this before dispatching.
            loadAnimDurations(giftEntity);
            final int webp1_duration = (int) (animDurations.get(giftEntity.giftId + "1"));
            final int webp2_duration = (int) (animDurations.get(giftEntity.giftId + "2"));
            final int webp3_duration = (int) (animDurations.get(giftEntity.giftId + "3"));

            playSound(animation_song_path);

            // The image view is created in code, sized to the screen divided by 1.3 and centred on
            // the sender's centre, so stage 1 plays around the sender.
            final ImageView ivPng = new ImageView(AppInfoUtils.getAppContext());
            FrameLayout.LayoutParams fl_params = (FrameLayout.LayoutParams) ivPng.getLayoutParams();
            if (CheckUtils.isNull(fl_params)) {
                fl_params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                );
            }

            int[] startLocation = new int[2];
            senderView.getLocationInWindow(startLocation);

            int senderWidth = senderView.getWidth();
            int senderHeight = senderView.getHeight();
            int getterWidth = getterView.getWidth();
            int getterHeight = getterView.getHeight();

            int sx = startLocation[0];
            int sy = startLocation[1];

            int centerX = sx + senderWidth / 2;
            int centerY = sy + senderHeight / 2;
            // On a 1080x2340 screen the view is 830x1800. A 120px sender at (100, 500) has its
            // centre at (160, 560), so the view is placed at x = 160 - 415 = -255 and y = 560 -
            // 900 = -340.
            int width = (int) ((ResourceUtils.getScreenWidth()) / 1.3f);
            int height = (int) ((ResourceUtils.getRealScreenHeight()) / 1.3f);

            fl_params.width = width;
            fl_params.height = height;
            ivPng.setLayoutParams(fl_params);
            fl_anim_area.addView(ivPng);

            ivPng.setX(centerX - width / 2);

            ivPng.setY(centerY - height / 2);

            // Built once and reused. FitCenter fits static bitmaps, and WebpDrawableTransformation
            // applies the same fit to every frame of an animated WebP.
            if (CheckUtils.isNull(bitmapTransform)) {
                bitmapTransform = new com.bumptech.glide.load.resource.bitmap.FitCenter();
            }
            if (CheckUtils.isNull(webpDecoder)) {
                webpDecoder = new WebpDrawableTransformation(bitmapTransform);
            }


            // Stage 1 loads webp1 with both transforms as optional ones. Glide skips an optional
            // transform that does not match the loaded resource type instead of failing.
            RequestBuilder<Drawable> grb = Glide.with(ivPng).load(animation_webp1_file).optionalTransform(bitmapTransform);
            grb.optionalTransform(WebpDrawable.class, webpDecoder).into(ivPng);

            // After stage 1's duration, the runnable receives the webp2 and webp3 files, the
            // receiver view and its size, this view's size and both remaining durations. The size
            // arguments are ordered getterWidth, width, getterHeight, height.
            ivPng.postDelayed(new GiftAnimRunnable(ivPng, animation_webp2_file, getterView,
                    getterWidth, width, getterHeight, height, webp2_duration, animation_webp3_file, fl_anim_area
                    , vg_gift_anim, webp3_duration, bitmapTransform, webpDecoder), webp1_duration);
        }
    }

    /**
     * Alpha mp4播放礼物动画
     *
     * @param giftEntity
     * @param giftAnimLayout
     * @param fl_anim_area
     */
    private static void playAlphaVideoAnim(final FunnyGiftAnimEntity giftEntity
            , final ViewGroup giftAnimLayout,
                                           final FrameLayout fl_anim_area, final boolean showDarkLayer) {
        // Despite their webp names, webp1 and webp2 are the two video files handed to
        // AlphaVideoHelper. Both must exist on disk, or nothing is added.
        cacheFilePaths(giftEntity);
        //需要播放的动画 1.webp文件
        final String animation_webp1_path = filePaths.get(giftEntity.giftId + giftEntity.webp1);
        final String animation_webp2_path = filePaths.get(giftEntity.giftId + giftEntity.webp2);

        boolean animation_webp1_local = CheckUtils.isNotNull(fileCache.get(animation_webp1_path));
        boolean animation_webp2_local = CheckUtils.isNotNull(fileCache.get(animation_webp2_path));

        //优先使用已缓存的文件，否则检查本地文件
        final File animation_webp1_file = animation_webp1_local ? fileCache.get(animation_webp1_path)
                : FileOps.getExistingFile(animation_webp1_path);
        final File animation_webp2_file = animation_webp2_local ? fileCache.get(animation_webp2_path)
                : FileOps.getExistingFile(animation_webp2_path);

        if (!CheckUtils.isNull(animation_webp1_file) && !CheckUtils.isNull(animation_webp2_file)) {
            if (!animation_webp1_local) {
                fileCache.put(animation_webp1_path, animation_webp1_file);
            }
            if (!animation_webp2_local) {
                fileCache.put(animation_webp2_path, animation_webp2_file);
            }
            final ViewGroup giftLayout_2 = (ViewGroup) LayoutInflater.from(AppInfoUtils.getAppContext())
                    .inflate(R.layout.item_gift_anim_layout_2, null);
            // The panel spans the screen width at a 720:1000 ratio and sits at the bottom. On a
            // 1080px screen it is 1080x1500.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ResourceUtils.getScreenWidth()
                    , (int) ((ResourceUtils.getScreenWidth() * 1.0 / 720.0) * 1000));
            lp.gravity = Gravity.BOTTOM;
            // Callers pass their isPrivateChat value into showDarkLayer. When it is false, the
            // panel is raised 50dp above the bottom.
            if (!showDarkLayer) {
                lp.bottomMargin = ResourceUtils.dpToPxRounded(50);
            }
            giftLayout_2.setLayoutParams(lp);

            // The avatar is 68 units on a 360-unit-wide design, scaled to the screen. A 1080px
            // screen gives 204px.
            int avatarSize = (int) ((ResourceUtils.getScreenWidth() * 1.0 / 360) * 68);
            ConstraintLayout userLayout_01 = (ConstraintLayout) giftLayout_2.findViewById(R.id.id_layout_1);
            FrameLayout.LayoutParams layer_lp = (FrameLayout.LayoutParams) userLayout_01.getLayoutParams();
            layer_lp.height = avatarSize;
            // Places the centre of the user row 268 units up on a 720-unit-wide design. A 1080px
            // screen gives 1.5 * 268 = 402, minus half of the 204px avatar, which is 300px. The *
            // 1000 / 1000 leaves the value unchanged.
            layer_lp.bottomMargin = (int) ((ResourceUtils.getScreenWidth() * 1.0 / 720) * 1000 / 1000 * 268 - avatarSize / 2);
            userLayout_01.setLayoutParams(layer_lp);

            RCFrameLayout avatarLayout = (RCFrameLayout) giftLayout_2.findViewById(R.id.id_user_avatar_layout_1);
            ConstraintLayout.LayoutParams parameter = (ConstraintLayout.LayoutParams) avatarLayout.getLayoutParams();
            parameter.height = avatarSize;
            parameter.width = avatarSize;
            avatarLayout.setLayoutParams(parameter);

            RCFrameLayout avatarLayout2 = (RCFrameLayout) giftLayout_2.findViewById(R.id.id_user_avatar_layout_2);
            ConstraintLayout.LayoutParams parameter2 = (ConstraintLayout.LayoutParams) avatarLayout2.getLayoutParams();
            parameter2.height = avatarSize;
            parameter2.width = avatarSize;
            avatarLayout2.setLayoutParams(parameter2);

            fl_anim_area.addView(giftLayout_2);

            final MicoImageView senderIv = (MicoImageView) giftLayout_2.findViewById(R.id.id_user_avatar_img_1);
            final MicoTextView senderNameTv = (MicoTextView) giftLayout_2.findViewById(R.id.id_user_name_tv_1);
            final MicoImageView getterIv = (MicoImageView) giftLayout_2.findViewById(R.id.id_user_avatar_img_2);
            final MicoTextView getterNameTv = (MicoTextView) giftLayout_2.findViewById(R.id.id_user_name_tv_2);
            final FrameLayout flTopAlphaContainer = (FrameLayout) giftLayout_2.findViewById(R.id.id_gift_anim_top_frame);
            final FrameLayout flBottomAlphaContainer = (FrameLayout) giftLayout_2.findViewById(R.id.id_gift_anim_bottom_frame);

            // Only the top video reports completion, and its end removes the whole panel. Once no
            // animation view is left in the area, the container is hidden and all shared state is
            // released.
            AlphaVideoHelper.playVideoWithCallback(flTopAlphaContainer, animation_webp1_file, new AlphaVideoHelper.CompletionCallback() {
                @Override
                public void onComplete() {
                    fl_anim_area.removeView(giftLayout_2);
                    ViewVisibleUtils.setVisibleGone(giftAnimLayout, fl_anim_area.getChildCount() != 0);
                    if (fl_anim_area.getChildCount() == 0) {
                        RoomGiftAnimUtils.release();
                    }
                }
            });
            // The bottom video plays without a callback. It leaves the screen together with the
            // panel when the top video completes.
            AlphaVideoHelper.playVideo(flBottomAlphaContainer, animation_webp2_file);
            // Fills in the sender and receiver avatars and names from the gift's user infos after
            // both videos have started.
            ImageLoader.showImage(giftEntity.gameSenderInfo.userAvatar, GameImageSource.MID, senderIv);
            TextViewUtils.setText(senderNameTv, giftEntity.gameSenderInfo.userName);
            ImageLoader.showImage(giftEntity.gameGetterInfo.userAvatar, GameImageSource.MID, getterIv);
            TextViewUtils.setText(getterNameTv, giftEntity.gameGetterInfo.userName);
        }
    }

    /**
     * 例：连接动画
     *
     * @param vg_gift_anim
     * @param fl_anim_area
     * @param giftEntity
     * @param senderView
     * @param getterView
     */
    private static void playContinuousAnim(final ViewGroup vg_gift_anim, final FrameLayout fl_anim_area
            , final FunnyGiftAnimEntity giftEntity, View senderView, final View getterView
            , final boolean showDarkLayer, final RoomGiftAnimDirEnum rgade, final boolean isPrivateChat) {
        // Unlike playWebpAnim, stage 2 uses the png file, and a short sound is used when another
        // animation is already showing in the area.
        cacheFilePaths(giftEntity);
        final String animation_webp1_path = filePaths.get(giftEntity.giftId + giftEntity.webp1);
        final String animation_png_path = filePaths.get(giftEntity.giftId + giftEntity.png);
        final String animation_webp3_path = filePaths.get(giftEntity.giftId + giftEntity.webp3);
        final String animation_song_path = filePaths.get(giftEntity.giftId + giftEntity.mp3);
        final String animation_song_path_short = filePaths.get(giftEntity.giftId + giftEntity.shortMp3);
        boolean animation_webp1_local = CheckUtils.isNotNull(fileCache.get(animation_webp1_path));
        boolean animation_png_local = CheckUtils.isNotNull(fileCache.get(animation_png_path));
        boolean animation_webp3_local = CheckUtils.isNotNull(fileCache.get(animation_webp3_path));
        boolean animation_song_local = CheckUtils.isNotNull(fileCache.get(animation_song_path));
        boolean animation_song_local_short = CheckUtils.isNotNull(fileCache.get(animation_song_path_short));

        //优先使用已缓存的文件，否则检查本地文件
        final File animation_webp1_file = animation_webp1_local ? fileCache.get(animation_webp1_path)
                : FileOps.getExistingFile(animation_webp1_path);
        final File animation_png_file = animation_png_local ? fileCache.get(animation_png_path)
                : FileOps.getExistingFile(animation_png_path);
        final File animation_webp3_file = animation_webp3_local ? fileCache.get(animation_webp3_path)
                : FileOps.getExistingFile(animation_webp3_path);
        final File animation_song_file = animation_song_local ? fileCache.get(animation_song_path)
                : FileOps.getExistingFile(animation_song_path);
        final File animation_song_file_short = animation_song_local_short ? fileCache.get(animation_song_path_short)
                : FileOps.getExistingFile(animation_song_path_short);

        // The webp1, png and webp3 files must all exist. Both sounds are optional and are stored
        // even when missing, with null recorded for their paths.
        if (!CheckUtils.isNull(animation_webp1_file) && !CheckUtils.isNull(animation_png_file)
                && !CheckUtils.isNull(animation_webp3_file)) {
            if (!animation_webp1_local) {
                fileCache.put(animation_webp1_path, animation_webp1_file);
            }
            if (!animation_png_local) {
                fileCache.put(animation_png_path, animation_png_file);
            }
            if (!animation_webp3_local) {
                fileCache.put(animation_webp3_path, animation_webp3_file);
            }
            if (!animation_song_local) {
                fileCache.put(animation_song_path, animation_song_file);
            }

            if (!animation_song_local_short) {
                fileCache.put(animation_song_path_short, animation_song_file_short);
            }
            loadAnimDurations(giftEntity);
            final int webp1_duration = (int) (animDurations.get(giftEntity.giftId + "1"));
            final int webp2_duration = (int) (animDurations.get(giftEntity.giftId + "2"));
            final int webp3_duration = (int) (animDurations.get(giftEntity.giftId + "3"));

            // Uses the same size and placement as playWebpAnim: a view of the screen size divided
            // by 1.3, centred on the sender.
            final ImageView ivPng = new ImageView(AppInfoUtils.getAppContext());

            int[] startLocation = new int[2];
            senderView.getLocationInWindow(startLocation);

            int senderWidth = senderView.getWidth();
            int senderHeight = senderView.getHeight();
            int getterWidth = getterView.getWidth();
            int getterHeight = getterView.getHeight();

            int sx = startLocation[0];
            int sy = startLocation[1];

            int centerX = sx + senderWidth / 2;
            int centerY = sy + senderHeight / 2;
            int width = (int) ((ResourceUtils.getScreenWidth()) / 1.3f);
            int height = (int) ((ResourceUtils.getRealScreenHeight()) / 1.3f);

            FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
            );
            flp.width = width;
            flp.height = height;
            ivPng.setLayoutParams(flp);
            fl_anim_area.addView(ivPng);

            ivPng.setX(centerX - width / 2);
            ivPng.setY(centerY - height / 2);

            // A child count of 1 means this new view is the only animation in the area. In that
            // case the full sound plays and stage 1 runs before the runnable. Otherwise the short
            // sound plays and the runnable starts at once, skipping stage 1 for repeat sends.
            if (fl_anim_area.getChildCount() == 1) {
                playSound(animation_song_path);
                // A finished alpha video may have called release() after the entry point created
                // these options, for example while a head was still sliding in, so they are
                // rebuilt here if needed.
                if (CheckUtils.isNull(requestOptions)) {
                    requestOptions = new RequestOptions().skipMemoryCache(true);
                }
                Glide.with(ivPng).asDrawable().apply(requestOptions).load(animation_webp1_file).into(ivPng);
                // The runnable receives the png and webp3 files, the receiver view, sizes,
                // durations and the shared options. The size arguments here are ordered
                // getterWidth, width, height, getterHeight.
                ivPng.postDelayed(new GiftAnimRequestRunnable(ivPng, animation_png_file, getterView,
                        getterWidth, width, height, getterHeight, webp2_duration, animation_webp3_file,
                        fl_anim_area, vg_gift_anim, webp3_duration, requestOptions
                ), webp1_duration);
            } else {
                playSound(animation_song_path_short);
                // The runnable is run directly on the calling thread instead of being posted, so
                // stage 2 begins immediately on the new view.
                new GiftAnimRequestRunnable(ivPng, animation_png_file, getterView,
                        getterWidth, width, height, getterHeight, webp2_duration, animation_webp3_file,
                        fl_anim_area, vg_gift_anim, webp3_duration, requestOptions
                ).run();
            }
        }
    }

}
