/*
 * Queues gift animations and plays them one at a time as full-size images over this layout, with
 * an optional sender name and avatar strip and an optional sound. addGiftAnimation enqueues an
 * entry and starts playback if nothing is playing. playAnimation takes one entry, finds its image
 * and sound files, and then plays it, skips it, or parks it in a map keyed by bid. A parked entry
 * goes back on the queue when checkWaitingGiftAnimationCache reports a gift with the same effect.
 * Each animation's end listener removes its views and calls playAnimation again, so playback
 * continues until the queue is empty or stopAnimation clears both stores.
 */
package com.game.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.display.ImageLoader;
import com.game.model.goods.GiftAnimationEntity;
import com.game.ui.gameroom.util.GameRoomViewHelper;
import com.game.util.KickOutAnimationUtils;
import com.game.util.log.GameLog;
import com.game.util.log.GiftLog;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.sys.utils.MediaPlayerUtils;

import app.file.FileOps;
import app.util.CheckUtils;
import app.util.ResourceUtils;

import base.common.logger.TopLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * <pre>
 *     desc   : 礼物播放动画
 * </pre>
 */

public class GameGiftLayout extends FrameLayout {
    /**
     * 礼物播放队列
     */
    private ConcurrentLinkedQueue<GiftAnimationEntity> giftAnimationEntityCache = new ConcurrentLinkedQueue<>();
    /**
     * Keyed by bid, so a second parked gift with the same bid replaces the first. Entries leave
     * the map only through checkWaitingGiftAnimationCache or stopAnimation.
     */
    private ConcurrentHashMap<Long, GiftAnimationEntity> waitingDownloadedGiftAnimationCache = new ConcurrentHashMap<>();
    /**
     * Set to true only after a playable image is loaded and its view is added. Reset by the
     * animator's end listener or by stopAnimation. While it is true, addGiftAnimation only
     * enqueues.
     */
    private boolean isPlaying = false;
    /**
     * Kept so stopAnimation can cancel the running timer. Null whenever no animation is running.
     */
    private ValueAnimator valueAnimator = null;
    /**
     * Replaced by every valid addGiftAnimation call and hidden each time a gift starts. Parked
     * gifts are put back on the queue with whatever value was stored last.
     */
    private GameViewStub userSimpleVs;

    public GameGiftLayout(Context context) {
        super(context);
        initView();
    }

    public GameGiftLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GameGiftLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public GameGiftLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
    }


    /**
     * Takes one gift off the queue per call and does nothing when the queue is empty. A gift whose
     * image is missing is parked until its download is reported. Playback continues through
     * onAnimationEnd, or directly after a gift that cannot be played, calling back in here.
     */
    private void playAnimation() {
        try {
            // poll returns null on an empty queue, and that ends the playback chain.
            final GiftAnimationEntity giftAnimationEntity = giftAnimationEntityCache.poll();
            if (CheckUtils.isNotNull(giftAnimationEntity)) {
                String giftPath = giftAnimationEntity.getGiftFilePath() + File.separator + giftAnimationEntity.giftImgName;
                String soundPath = giftAnimationEntity.getGiftFilePath() + File.separator + giftAnimationEntity.soundName;

                // The image is looked up first directly in the gift folder, then in the subfolder
                // named by getDoubleCheckName. The sound lookup below uses the same two locations.
                File tempGiftFile = FileOps.getExistingFile(giftPath);
                if (CheckUtils.isNull(tempGiftFile)) {
                    tempGiftFile = FileOps.getExistingFile(giftAnimationEntity.getGiftFilePath() + File.separator + giftAnimationEntity.getDoubleCheckName() + File.separator + giftAnimationEntity.giftImgName);
                }

                final File giftFile = tempGiftFile;

                File tempSoundFile = null;
                if (CheckUtils.isNotEmptyString(soundPath)) {
                    tempSoundFile = FileOps.getExistingFile(soundPath);
                    if (CheckUtils.isNull(tempSoundFile)) {
                        tempSoundFile = FileOps.getExistingFile(giftAnimationEntity.getGiftFilePath() + File.separator + giftAnimationEntity.getDoubleCheckName() + File.separator + giftAnimationEntity.soundName);
                    }
                }
                final File soundFile = tempSoundFile;

                if (CheckUtils.isNotNull(giftFile)) {
                    // A new view is created for each gift so the end listener removes exactly the
                    // view this run added.
                    final SimpleDraweeView animView = new SimpleDraweeView(getContext());
                    animView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);

                    // The boolean returned here decides whether the gift plays at all. On false
                    // nothing is added and the next entry is tried.
                    boolean isWebP = GameRoomViewHelper.loadImageFile(animView, giftFile);
                    if (isWebP) {
                        GameRoomViewHelper.hideUserSimpleView(userSimpleVs);
                        isPlaying = true;
                        addView(animView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

                        //播放礼物用户动画
                        View tempView = null;
                        // The user strip is shown only when both the name and the avatar id are
                        // non-empty.
                        if (CheckUtils.isNotEmptyString(giftAnimationEntity.userName) && CheckUtils.isNotEmptyString(giftAnimationEntity.avatarFid)) {
                            // With attachToRoot set to true, inflate adds the layout into this
                            // view and returns this FrameLayout, so the lookup searches the whole
                            // layout.
                            tempView = LayoutInflater.from(getContext()).inflate(R.layout.include_room_gift_animation_user, this, true).findViewById(R.id.id_gift_animation_user_view);
                            ViewVisibleUtils.setVisibleGone(tempView, true);
                            MicoImageView userAvatarIv = tempView.findViewById(R.id.id_gift_user_avatar_iv);
                            TextView userNameTv = tempView.findViewById(R.id.id_gift_user_name_tv);
                            ImageLoader.showImage(giftAnimationEntity.avatarFid, GameImageSource.LARGE, userAvatarIv);
                            TextViewUtils.setText(userNameTv, giftAnimationEntity.userName);

                            FrameLayout.LayoutParams params = (LayoutParams) tempView.getLayoutParams();
                            if (CheckUtils.isNull(params)) {
                                params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                            }
                            // The 62dp margin is scaled by screen height against 1280. For
                            // example, 62dp is 186 px at 3x density, and on a 2560 px tall screen
                            // 186 * 2560 / 1280 gives 372 px. Multiplying before dividing keeps
                            // the integer result from truncating early.
                            params.topMargin = ResourceUtils.dpToPxRounded(62.0f) * ResourceUtils.getScreenHeight() / 1280;
                            tempView.setLayoutParams(params);

                        }


                        // No update listener reads the values 0 to 700. The animator only acts as
                        // a timer that runs for the gift's duation in milliseconds.
                        valueAnimator = ValueAnimator.ofInt(0, 700);
                        valueAnimator.setDuration(giftAnimationEntity.duation);

                        // The sound is started and stopped only when this path is non-empty, so a
                        // gift without a usable sound plays silently.
                        final String musicPath = KickOutAnimationUtils.getGiftSoundPath(soundFile);
                        GiftLog.logDebug("Gift 播放 musicPath:" + musicPath + ",giftAnimationEntity:" + giftAnimationEntity);
                        final View finalUserInfoLayout = tempView;
                        valueAnimator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                if (CheckUtils.isNotEmptyString(musicPath)) {
                                    GameLog.logDebug("Gift 播放 开始播放音效! soundPath = " + musicPath);
                                    MediaPlayerUtils.play(musicPath, null);
                                }
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // State is reset and both views are removed before the next gift
                                // is chained. The next gift then starts on an empty layout with
                                // isPlaying false.
                                isPlaying = false;
                                valueAnimator = null;
                                removeView(animView);
                                if (CheckUtils.isNotNull(finalUserInfoLayout)) {
                                    removeView(finalUserInfoLayout);
                                }

                                if (CheckUtils.isNotEmptyString(musicPath)) {
                                    MediaPlayerUtils.stop();
                                }


                                // Each finished animation starts the next queued gift, which keeps
                                // gifts strictly one after another.
                                playAnimation();
                                GameLog.logDebug("Gift 播放结束");
                            }
                        });
                        valueAnimator.start();
                    } else {
                        GameLog.logDebug("Gift 播放 文件格式不是webp");
                        // An unplayable gift is dropped, not parked, and the next entry is tried
                        // at once.
                        playAnimation();
                    }
                } else {
                    // A gift whose image file is missing waits here until a download with a
                    // matching effect is reported.
                    waitingDownloadedGiftAnimationCache.put(giftAnimationEntity.bid, giftAnimationEntity);
                    GameLog.logDebug("Gift 播放 文件不存在 存入缓存等在下载完毕");
                    playAnimation();
                }
            }
        } catch (Throwable e) {
            // Any error is logged and not rethrown, so one bad entry stops this call without
            // crashing the view.
            TopLogger.logThrowable(e);
        }

    }

    /**
     * An entry that is null or has a bid of 0 is not queued, but the call still starts playback
     * when idle. This lets a call resume a queue that holds entries.
     */
    public void addGiftAnimation(GiftAnimationEntity giftAnimationEntity, GameViewStub userSimpleVs) {
        boolean isValid = CheckUtils.isNotNull(giftAnimationEntity) && !CheckUtils.isZeroLong(giftAnimationEntity.bid);
        if (isValid) {
            this.userSimpleVs = userSimpleVs;
            GiftLog.logDebug("Gift addGiftAnimation giftAnimationEntity:" + giftAnimationEntity);
            giftAnimationEntityCache.add(giftAnimationEntity);
        }

        if (!isPlaying) {
            playAnimation();
        }

    }


    /**
     * Parked entries are matched to the given gift by effect, ignoring case, not by bid. Each
     * match is removed from the map and re-queued through addGiftAnimation, so playback may begin
     * inside this call. When the map has entries, the argument must be non-null, and every parked
     * entry needs a non-null effect.
     */
    public void checkWaitingGiftAnimationCache(GiftAnimationEntity giftAnimationEntity) {

        Collection<GiftAnimationEntity> waitingGiftAnimationCollection = waitingDownloadedGiftAnimationCache.values();
        if (CheckUtils.isNotEmptyCollection(waitingGiftAnimationCollection)) {
            // Iterating over a copy keeps the loop independent of the removals made inside it.
            List<GiftAnimationEntity> tempWaitingDownloadedGiftAnimationList = new ArrayList<>(waitingGiftAnimationCollection);
            for (GiftAnimationEntity tempGiftAnimationEntity : tempWaitingDownloadedGiftAnimationList) {
                boolean isGiftEffectEqual = tempGiftAnimationEntity.effect.equalsIgnoreCase(giftAnimationEntity.effect);
                if (isGiftEffectEqual) {
                    waitingDownloadedGiftAnimationCache.remove(tempGiftAnimationEntity.bid);
                    addGiftAnimation(tempGiftAnimationEntity, userSimpleVs);
                }
            }
        }
    }

    /**
     * Both stores are cleared before the animator is cancelled. cancel() on a started
     * ValueAnimator also fires onAnimationEnd, which removes the views and calls playAnimation,
     * and that call must find an empty queue.
     */
    public void stopAnimation() {
        giftAnimationEntityCache.clear();
        waitingDownloadedGiftAnimationCache.clear();
        if (CheckUtils.isNotNull(valueAnimator)) {
            valueAnimator.cancel();
            valueAnimator = null;
        }

        MediaPlayerUtils.stop();
        isPlaying = false;
    }


    public void testAnimation() {
    }
}
