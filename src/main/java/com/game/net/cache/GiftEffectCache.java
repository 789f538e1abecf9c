/*
 * Tracks which gift animation URLs are being downloaded and manages their local files.
 * preloadGiftEffect checks the in-memory set and the unpacked effect directory. Then, on an IO
 * thread, it hands a timestamped zip path to GameGiftDownloader, which registers the URL here
 * before enqueueing. clearGiftEffectFiles rebuilds hard-coded entities for the firecracker and
 * sweet-food gifts through buildGiftEntity. It deletes their unpacked effect directories plus
 * three cached files in the video directory.
 */
package com.game.net.cache;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import base.common.logger.TopLogger;
import base.sys.utils.ProfileFetchThrottle;
import app.file.FileDeleteUtils;
import app.digest.FileDigest;
import app.util.CheckUtils;

import com.game.model.GoodsType;
import com.game.model.goods.GiftAnimationEntity;
import com.game.sys.resource.GiftCache;
import com.game.sys.resource.ResourcePaths;
import com.game.util.log.GameLog;
import com.game.util.log.GiftLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class GiftEffectCache extends ProfileFetchThrottle {


    /**
     * 正在网络下载的礼物动画
     */
    private static final ConcurrentHashMap<String, Integer> downloadingEffects = new ConcurrentHashMap<String, Integer>(2);


    /**
     * Overwrites rather than checks, so marking an already marked URL changes nothing; empty URLs
     * are ignored.
     */
    public static void markDownloading(String fileUrl) {
        synchronized (downloadingEffects) {
            if (CheckUtils.isStringEmpty(fileUrl)) return;
            downloadingEffects.put(fileUrl, 0);
        }
    }

    /**
     * 判断礼物是否正在下载
     */
    public static boolean isDownloading(String fileUrl) {
        if (CheckUtils.isStringEmpty(fileUrl)) return false;
        synchronized (downloadingEffects) {
            return downloadingEffects.containsKey(fileUrl);
        }
    }

    public static void unmarkDownloading(String fileUrl) {
        synchronized (downloadingEffects) {
            downloadingEffects.remove(fileUrl);
        }
    }

    /**
     * Maps a goods type to a fixed entity. Types not listed return null, and goodsId is filled
     * only for a non-null result.
     */
    private static GiftAnimationEntity buildGiftEntity(GoodsType type) {
        GiftAnimationEntity entity = null;
        // The firecracker assets are numbered in reverse: FIRE_CRACKER_1 gets the _5 zip, sound
        // and image, and FIRE_CRACKER_5 gets the _1 set. Each has duation 7 * 1000 = 7000.
        if (type == GoodsType.FIRE_CRACKER_1) {
            entity = new GiftAnimationEntity();
            entity.effect = "http://assets.example/game/fire_gift/fire_cracker_5.zip";
            entity.soundName = "fire_cracker_5.mp3";
            entity.giftImgName = "fire_cracker_5.webp";
            entity.duation = 7 * 1000;
        } else if (type == GoodsType.FIRE_CRACKER_2) {
            entity = new GiftAnimationEntity();
            entity.effect = "http://assets.example/game/fire_gift/fire_cracker_4.zip";
            entity.soundName = "fire_cracker_4.mp3";
            entity.giftImgName = "fire_cracker_4.webp";
            entity.duation = 7 * 1000;
        } else if (type == GoodsType.FIRE_CRACKER_3) {
            entity = new GiftAnimationEntity();
            entity.effect = "http://assets.example/game/fire_gift/fire_cracker_3.zip";
            entity.soundName = "fire_cracker_3.mp3";
            entity.giftImgName = "fire_cracker_3.webp";
            entity.duation = 7 * 1000;
        } else if (type == GoodsType.FIRE_CRACKER_4) {
            entity = new GiftAnimationEntity();
            entity.effect = "http://assets.example/game/fire_gift/fire_cracker_2.zip";
            entity.soundName = "fire_cracker_2.mp3";
            entity.giftImgName = "fire_cracker_2.webp";
            entity.duation = 7 * 1000;
        } else if (type == GoodsType.FIRE_CRACKER_5) {
            entity = new GiftAnimationEntity();
            entity.effect = "http://assets.example/game/fire_gift/fire_cracker_1.zip";
            entity.soundName = "fire_cracker_1.mp3";
            entity.giftImgName = "fire_cracker_1.webp";
            entity.duation = 7 * 1000;
        } else if (type == GoodsType.SWEET_FOOD_1 || type == GoodsType.SWEET_FOOD_2 || type == GoodsType.SWEET_FOOD_3 ||
                type == GoodsType.SWEET_FOOD_4 || type == GoodsType.SWEET_FOOD_5) {
            entity = new GiftAnimationEntity();
            entity.effect = "http://assets.example/game/fire_gift/sweet_food_1.zip";
            entity.giftImgName = "sweet_food_1.webp";
            entity.soundName = "sweet_food_1.mp3";
            entity.duation = 1600;
        } else if (type == GoodsType.SWEET_FOOD_9) {
            entity = new GiftAnimationEntity();
            entity.effect = "http://assets.example/game/fire_gift/sweet_food_2.zip";
            entity.giftImgName = "sweet_food_2.webp";
            entity.duation = 1600;
        }
        if (CheckUtils.isNotNull(entity)){
            entity.goodsId = type.value();
        }
        return entity;
    }

    /**
     * 预下载礼物动画
     */
    public static void preloadGiftEffect(GiftAnimationEntity gift,boolean isNeedSend) {

        // Null gifts and empty URLs return at once, as does an effect already marked as
        // downloading. This method never posts a completion event itself.
        if (CheckUtils.isNull(gift) || CheckUtils.isStringEmpty(gift.effect)){
            GiftLog.logDebug("checkGift 下载中:" + gift);
            return;
        }

        if (isDownloading(gift.effect)) {
            GiftLog.logDebug("checkGift 下载中:" + gift);
            return;
        }

        // File checks and the download start run on the IO scheduler; isNeedSend travels on to
        // GameGiftDownloader.downloadFile as its useRetry flag.
        Observable.just(0)
                .observeOn(Schedulers.io())
                .subscribe(new Action1<Object>() {
                       @Override
                       public void call(Object o) {
                           File effectFile = new File(ResourcePaths.getGiftDir(), gift.getEffectFileDir());
                           // An already unpacked effect is only logged; unlike GameCacheHelper, no
                           // event is posted here.
                           if (effectFile.exists()) {
                               GameLog.logDebug("Gift " + gift.effect + " is exist:" + effectFile.getAbsolutePath());
                               return;
                           }

                           final String zipDir = GiftCache.getGiftZipDir();
                           if (CheckUtils.isStringEmpty(zipDir)) return;

                           // The zip name is the effect directory name plus a millisecond suffix,
                           // so the exists check only clears a leftover from the same millisecond.
                           String zipName = gift.getEffectFileDir() + "_" + System.currentTimeMillis();
                           File zipFile = new File(zipDir, zipName);
                           if (zipFile.exists()) {
                               FileDeleteUtils.deletePathQuietly(zipFile.getAbsolutePath());
                           }

                           if (CheckUtils.isNull(zipFile)) return;

                           try {
                               // GameGiftDownloader marks the URL in downloadingEffects before
                               // enqueueing, so from here on isDownloading returns true for it.
                               GameGiftDownloader.downloadGift("DEFAULT_NET_TAG", zipFile.getAbsolutePath(), gift, isNeedSend);

                           } catch (Throwable e) {
                               TopLogger.logThrowable(e);
                           }
                       }
                   }
                        , new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                TopLogger.logThrowable(throwable);
                            }
                        }

                );
    }


    /**
     * Runs on the IO scheduler and only deletes files; the in-memory downloading set is left as it
     * is.
     */
    public static void clearGiftEffectFiles() {
        Observable.just(0)
                .observeOn(Schedulers.io())
                .subscribe(new Action1<Object>() {
                       @Override
                       public void call(Object o) {
                           List<GiftAnimationEntity> giftList = new ArrayList<GiftAnimationEntity>();
                           // SWEET_FOOD_1 stands for all five sweet-food types because they share
                           // one effect directory, so these seven entities cover every type
                           // buildGiftEntity knows.
                           giftList.add(buildGiftEntity(GoodsType.SWEET_FOOD_1));
                           giftList.add(buildGiftEntity(GoodsType.SWEET_FOOD_9));
                           giftList.add(buildGiftEntity(GoodsType.FIRE_CRACKER_1));
                           giftList.add(buildGiftEntity(GoodsType.FIRE_CRACKER_2));
                           giftList.add(buildGiftEntity(GoodsType.FIRE_CRACKER_3));
                           giftList.add(buildGiftEntity(GoodsType.FIRE_CRACKER_4));
                           giftList.add(buildGiftEntity(GoodsType.FIRE_CRACKER_5));

                           for (GiftAnimationEntity entity : giftList){
                               // Each deletion has its own try, so a failure on one effect still
                               // lets the rest be cleared.
                               try {
                                   File effectFile = new File(ResourcePaths.getGiftDir(), entity.getEffectFileDir());
                                   if (effectFile.exists()) {
                                       GameLog.logDebug("clearGiftEffectFile:" + entity.effect + "," +effectFile.getAbsolutePath());
                                       FileDeleteUtils.deletePath(effectFile.getAbsolutePath());
                                   }
                               }catch (Throwable e){
                                   TopLogger.logThrowable(e);
                               }
                           }


                           // These URLs are not fetched. Each one is turned into a file name with
                           // FileDigest.digest, and that file under the video directory is
                           // deleted.
                           String[] grapLinkUrls = new String[]{
                                   "http://audio.example/791376074881474565",
                                   "http://audio.example/791376159931473925",
                                   "http://audio.example/791376217013329925"
                           };
                           for (String url : grapLinkUrls){
                               FileDeleteUtils.deletePath(ResourcePaths.getVideoDir() + FileDigest.digest(url));
                           }

                       }
                   }
                        , new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                TopLogger.logThrowable(throwable);
                            }
                        }

                );
    }
}
