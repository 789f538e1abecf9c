/*
 * Preloads large avatar images for a list of match entries and posts a LuckyMatchListEvent when a
 * batch finishes. loadAvatars() starts up to ten loads at once and counts completions, successful
 * or not, in a static counter. loadNextAvatar() instead takes entries off the head of the list one
 * at a time, until the list is empty or loadingEnabled is cleared.
 */
package com.game.util;

import android.graphics.Bitmap;

import app.util.CheckUtils;
import base.common.logger.TestLogger;

import com.game.image.GameImageSource;
import com.game.image.ImageUrls;
import com.game.model.LuckyMatchBean;
import com.game.model.event.LuckyMatchListEvent;
import com.lanvalix.image.utils.FrescoImageLoader;

import java.util.List;

public class LuckyMatchImageLoader {
    /**
     * Both fields are static, so every call shares one counter and one flag; loadAvatars() resets
     * both.
     */
    private static int loadCompleteCount = 0;
    public static boolean loadingEnabled = true;

    public static void loadNextAvatar(final List<LuckyMatchBean> list) {
        if (CheckUtils.isNotEmptyCollection(list)) {
            LuckyMatchBean luckyMatchBean = list.get(0);
            // Removes the entry from the caller's own list, which shrinks as the chain advances.
            list.remove(0);
            //  逐个加载头像大图
            FrescoImageLoader.loadDecoded(ImageUrls.buildUrl(luckyMatchBean.userAvatar, GameImageSource.SUPER_LARGE), new FrescoImageLoader.EmptyImageCallback() {
                @Override
                public void onImageFail(String instanceKey) {
                    super.onImageFail(instanceKey);
                    // A failure advances the chain just as a success does.
                    if (loadingEnabled) {
                        loadNextAvatar(list);
                    }
                }

                @Override
                public void onImageResult(Bitmap bitmap, int imageW, int imageH, String instanceKey) {
                    if (loadingEnabled) {
                        loadNextAvatar(list);
                    }
                }
            });
        }
    }

    public static void loadAvatar(final List<LuckyMatchBean> list, String avatar, final int totalTime, final boolean isInnerLoad) {
        FrescoImageLoader.loadDecoded(ImageUrls.buildUrl(avatar, GameImageSource.SUPER_LARGE), new FrescoImageLoader.EmptyImageCallback() {
            @Override
            public void onImageFail(String instanceKey) {
                super.onImageFail(instanceKey);
                if (isInnerLoad) {
                    TestLogger.debug("xq_ndasdasd", "onImageFail,loadCompleteTime: " + loadCompleteCount);
                    loadCompleteCount++;
                    // Example: with 25 entries totalTime is 10, so the event is posted on the
                    // tenth completion, whether the loads succeeded or failed.
                    if (loadCompleteCount >= totalTime) {
                        LuckyMatchListEvent.post(list);
                    }
                }
            }

            @Override
            public void onImageResult(Bitmap bitmap, int imageW, int imageH, String instanceKey) {
                if (isInnerLoad) {
                    TestLogger.debug("xq_ndasdasd", "onImageResult,loadCompleteTime: " + loadCompleteCount);
                    loadCompleteCount++;
                    if (loadCompleteCount >= totalTime) {
                        LuckyMatchListEvent.post(list);
                    }
                }
            }
        });
    }

    /**
     * 批量预加载头像
     *
     * @param list 配对成员列表
     */
    public static void loadAvatars(List<LuckyMatchBean> list) {
        loadingEnabled = true;
        loadCompleteCount = 0;
        if (CheckUtils.isNotEmptyCollection(list)) {
            int totalTime = list.size();
            // Caps the batch at the first ten entries.
            if (list.size() >= 10) {
                totalTime = 10;
            }
            for (int i = 0; i < totalTime; i++) {
                String userAvatar = list.get(i).userAvatar;
                loadAvatar(list, userAvatar, totalTime, true);
            }
        } else {
            // A null or empty list posts the event at once, with no loads started.
            LuckyMatchListEvent.post(list);
        }
    }
}
