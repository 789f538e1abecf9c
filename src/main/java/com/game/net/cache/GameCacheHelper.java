/*
 * Keeps static, process-wide state for gift icons and gift effect downloads. initGiftQueue loads
 * the stored gift list and prefetches the icons through Fresco one at a time, with each load
 * callback starting the next. checkAndDownloadGift claims an effect URL in downloadingEffects. It
 * then either reports an effect already unpacked on disk or, on an IO thread, enqueues a zip
 * download. A gift whose URL is already claimed goes to pendingGifts instead, and
 * removePendingGift later posts the result for it. readyEffects holds effect URLs registered by
 * markReady until removeReady drops them.
 */
package com.game.net.cache;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import android.graphics.Bitmap;

import game.pref.GoodsPref;
import base.common.logger.TopLogger;
import app.file.FileDeleteUtils;
import app.util.CheckUtils;

import com.game.image.GameImageSource;
import com.game.image.ImageUrls;
import com.game.model.event.GiftDownloadingEvent;
import com.game.model.goods.FunnyGiftAnimEntity;
import com.game.model.goods.GiftBean;
import com.game.net.apihandler.FunnyGiftDownloadHandler;
import com.game.sys.resource.GiftCache;
import com.game.sys.resource.ResourcePaths;
import com.game.util.log.GiftLog;
import com.lanvalix.eventbus.EventBusManager;
import com.lanvalix.http.HttpServiceFactory;
import com.lanvalix.api.AudioDownloader;
import com.lanvalix.api.MultipartRequestBase;
import com.lanvalix.image.utils.FrescoImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class GameCacheHelper extends AudioDownloader {



    /**
     * Replaced as a whole by initGiftQueue and consumed from the head by loadNextGift, one entry
     * per finished icon load.
     */
    private static List<GiftBean> giftQueue = new ArrayList<>();


    /**
     * Used as a set of effect URLs being fetched; the Integer value is always 0 and only key
     * presence matters.
     */
    private static final ConcurrentHashMap<String, Integer> downloadingEffects = new ConcurrentHashMap<String, Integer>(2);
    /**
     * Gifts whose effect URL was already claimed when checkAndDownloadGift ran; removePendingGift
     * takes one out and posts its result.
     */
    private static final CopyOnWriteArrayList<FunnyGiftAnimEntity> pendingGifts = new CopyOnWriteArrayList<>();
    /**
     * Holds effect URLs rather than gift objects; duplicates are allowed, so each removeReady call
     * removes one occurrence.
     */
    private static final CopyOnWriteArrayList<String> readyEffects = new CopyOnWriteArrayList<>();

    /**
     * 设置礼物信息
     */
    public static void addPendingGift(FunnyGiftAnimEntity gift) {
        pendingGifts.add(gift);
    }

    /**
     * 标记文件的下载状态
     */
    public static void markDownloading(String fileUrl) {
        // Overwrites any existing entry, so unlike checkAndDownloadGift it does not report whether
        // the URL was already claimed; an empty URL is ignored.
        synchronized (downloadingEffects) {
            if (CheckUtils.isStringEmpty(fileUrl)) return;
            downloadingEffects.put(fileUrl, 0);
        }
    }

    public static void markReady(FunnyGiftAnimEntity gift) {
        readyEffects.add(gift.effect);
    }

    /**
     * Only the first icon is requested here, and each load callback requests the next. Calling
     * this again replaces the list and starts another chain on it.
     */
    public static void initGiftQueue() {
        giftQueue = GoodsPref.getGiftList();
        loadNextGift();
    }

    private static void loadGiftImage(String url) {
        // Both success and failure continue with loadNextGift, so one broken icon does not stop
        // the remaining prefetches; the decoded bitmap itself is not kept here.
        FrescoImageLoader.loadDecoded(url, new FrescoImageLoader.EmptyImageCallback() {

            @Override
            public void onImageFail(String url) {
                super.onImageFail(url);
                loadNextGift();
            }

            @Override
            public void onImageResult(Bitmap bitmap, int width, int height, String url) {
                loadNextGift();
            }
        });
    }

    public static void checkAndDownloadGift(final FunnyGiftAnimEntity gift) {
        // A gift that is null, has no effect URL, or is already downloading is parked in
        // pendingGifts and does not start a second download. Otherwise its effect is marked as
        // downloading in the same atomic step as the check.
        if (CheckUtils.isNull(gift) || CheckUtils.isStringEmpty(gift.effect) || downloadingEffects.putIfAbsent(gift.effect, 0) != null) {
            GiftLog.logDebug("checkGift 下载中:" + gift);
            addPendingGift(gift);
            return;
        }
        // Everything after the claim runs on the IO scheduler because it touches the file system.
        Observable.just(0)
                .observeOn(Schedulers.io())
                .subscribe(new Action1<Object>() {
                       @Override
                       public void call(Object o) {
                           // An effect already unpacked under the gift directory needs no
                           // download: the claim is released and a Result event carrying this gift
                           // is posted at once.
                           File effectFile = new File(ResourcePaths.getGiftDir(), gift.getEffectFileDir());
                           if (effectFile.exists()) {
                               removeDownloading(gift.effect);
                               EventBusManager.postEvent(
                                       new FunnyGiftDownloadHandler.Result("", true, 0, 100, false, gift)
                               );
                               return;
                           }

                           final String zipDir = GiftCache.getGiftZipDir();
                           // Without a zip directory there is nowhere to save, so the claim is
                           // released and the gift gets no event.
                           if (CheckUtils.isStringEmpty(zipDir)) {
                               removeDownloading(gift.effect);
                               return;
                           }

                           // The millisecond suffix gives each attempt its own file. For example,
                           // effect dir "abc" at time 5000 yields "abc_5000", so the exists check
                           // only removes a leftover with that exact name.
                           String zipName = gift.getEffectFileDir() + "_" + System.currentTimeMillis();
                           File zipFile = new File(zipDir, zipName);
                           if (zipFile.exists()) {
                               FileDeleteUtils.deletePathQuietly(zipFile.getAbsolutePath());
                           }

                           if (CheckUtils.isNotNull(zipFile)) {
                               try {
                                   String url = gift.effect;
                                   // The handler receives the target zip path. After a successful
                                   // enqueue this method leaves the URL claimed, so later calls
                                   // for it are parked in pendingGifts until removeDownloading
                                   // runs.
                                   FunnyGiftDownloadHandler handler = new FunnyGiftDownloadHandler("DEFAULT_NET_TAG", gift, zipFile.getAbsolutePath());
                                   HttpServiceFactory.getSerialDownloadClient(url, handler)
                                           .newCall(MultipartRequestBase.buildGetRequestUrl(url)).enqueue(handler);
                               } catch (Throwable e) {
                                   removeDownloading(gift.effect);
                                   TopLogger.logThrowable(e);
                               }
                           }
                       }
                   }
                        , new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // Any error raised on the IO path releases the claim so the effect
                                // can be requested again.
                                removeDownloading(gift.effect);
                                TopLogger.logThrowable(throwable);
                            }
                        }

                );
    }

    /**
     * 判断文件是否正在下载
     */
    public static boolean isDownloading(String fileUrl) {
        synchronized (downloadingEffects) {
            // Empty URLs are never reported as downloading.
            if (CheckUtils.isStringEmpty(fileUrl)) return false;
            return downloadingEffects.containsKey(fileUrl);
        }
    }

    /**
     * 判断文件是否准备就绪
     */
    public static boolean isReady(String fileUrl) {
        synchronized (readyEffects) {
            if (CheckUtils.isStringEmpty(fileUrl)) return false;
            return readyEffects.contains(fileUrl);
        }
    }

    /**
     * Posts only when the gift was actually in pendingGifts, so each parking yields at most one
     * event; the event is the same one sent for an effect found on disk.
     */
    public static void removePendingGift(FunnyGiftAnimEntity gift) {
        synchronized (pendingGifts) {
            if (pendingGifts.remove(gift)) {
                EventBusManager.postEvent(
                        new FunnyGiftDownloadHandler.Result("", true, 0, 100, false, gift)
                );
            }
        }
    }

    public static void removeDownloading(String fileUrl) {
        downloadingEffects.remove(fileUrl);
    }

    /**
     * Posts GiftDownloadingEvent with false only if the gift's effect URL was in readyEffects.
     */
    public static void removeReady(final FunnyGiftAnimEntity gift) {
        synchronized (readyEffects) {
            if (readyEffects.remove(gift.effect)) {
                GiftDownloadingEvent.post(gift, false);
            }
        }
    }

    /**
     * Takes the head entry, builds its original-size icon URL and removes it before loading, so
     * the callback chain advances; an empty queue ends the chain.
     */
    private static void loadNextGift() {
        if (CheckUtils.isCollectionEmpty(giftQueue)) return;
        String url = ImageUrls.buildUrl(giftQueue.get(0).icon, GameImageSource.ORIGIN_IMAGE);
        giftQueue.remove(0);
        loadGiftImage(url);
    }

}
