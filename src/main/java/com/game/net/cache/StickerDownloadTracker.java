/*
 * Coordinates sticker downloads: which sticker URLs are in flight and whether the request that
 * started each one wanted the sticker sent. downloadSticker does one of three things. It queues a
 * repeat request in StickersDownloadQueue, posts a result at once for a file already on disk, or,
 * on an IO thread, starts a download through StickerDownloader or a room socket event. A separate
 * stickerStates map holds a GameDownloadState per URL, set and read through its own methods and
 * emptied by clearDownloadStates.
 */
package com.game.net.cache;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import base.common.logger.TopLogger;
import base.sys.utils.ProfileFetchThrottle;
import app.file.FileDeleteUtils;
import app.util.CheckUtils;
import widget.emoji.ui.picker.StickersDownloadQueue;

import com.game.model.GameDownloadState;
import com.game.net.apihandler.ToptopStickersDownloadHandler;
import com.game.util.log.GameLog;
import com.game.util.log.GiftLog;
import com.lanvalix.eventbus.EventBusManager;
import com.lanvalix.micosocket.SocketEventCenter;
import com.lanvalix.model.vo.info.DownloadStickersEntity;
import com.lanvalix.model.vo.info.StickersEntity;
import com.lanvalix.chat.util.PathUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StickerDownloadTracker extends ProfileFetchThrottle {


    /**
     * 正在网络下载的表情及其是否需要发送
     */
    private static final ConcurrentHashMap<String, Boolean> downloadingStickers = new ConcurrentHashMap<String, Boolean>(2);

    /**
     * A plain HashMap kept apart from downloadingStickers; only setDownloadState,
     * removeDownloadState and clearDownloadStates write to it.
     */
    private static final Map<String, GameDownloadState> stickerStates = new HashMap<>();


    /**
     * A second mark for the same URL overwrites the stored send flag.
     */
    public static void markDownloading(String fileUrl,boolean isNeedSend) {
        synchronized (downloadingStickers) {
            if (CheckUtils.isStringEmpty(fileUrl)) return;
            downloadingStickers.put(fileUrl, isNeedSend);
        }
    }

    public static void setDownloadState(String fileUrl, GameDownloadState state){
        stickerStates.put(fileUrl, state);
    }

    public static void downloadSticker(StickersEntity stickersEntity,boolean isNeedSend,String msgId,boolean isFromRoom) {

        if (CheckUtils.isNull(stickersEntity) || CheckUtils.isStringEmpty(stickersEntity.stickerUrl)) {
            GiftLog.logDebug("checkGift 下载中:" + stickersEntity);
            return;
        }

        // For a URL already in flight, the request goes to StickersDownloadQueue instead of
        // starting another download. A sending request is dropped only when the running one
        // already sends. Running true with new true is not queued; running false with new true, or
        // any new false, is queued.
        if (isDownloading(stickersEntity.stickerUrl)) {
            GiftLog.logDebug("checkGift 下载中:" + stickersEntity);
            if (CheckUtils.isNotNull(stickersEntity)) {
                boolean oldState = isNeedSend(stickersEntity.stickerUrl);
                DownloadStickersEntity downloadStickersEntity = new DownloadStickersEntity();
                downloadStickersEntity.isNeedSend = isNeedSend;
                downloadStickersEntity.msgId = msgId;
                downloadStickersEntity.isFromRoom = isFromRoom;
                downloadStickersEntity.stickersEntity = stickersEntity;
                if(isNeedSend){
                    if (!oldState) {
                        StickersDownloadQueue.add(downloadStickersEntity);
                    }
                }else {
                    StickersDownloadQueue.add(downloadStickersEntity);
                }
            }
            return;
        }

        // File checks run on the IO scheduler. msgId and isFromRoom are carried through to the
        // result or the download, so the caller's context comes back with it.
        Observable.just(0)
                .observeOn(Schedulers.io())
                .subscribe(new Action1<Object>() {
                       @Override
                       public void call(Object o) {
                           File effectFile = new File(stickersEntity.getStickersFilePath());
                           // A sticker already on disk posts a Result at once with the caller's
                           // send flag, message id and room flag, and no URL is marked.
                           if (effectFile.exists()) {
                               GameLog.logDebug("Sticker " + stickersEntity.stickerUrl + " is exist:" + effectFile.getAbsolutePath());

                               EventBusManager.postEvent(
                                       new ToptopStickersDownloadHandler.Result("DEFAULT_NET_TAG", true, 0, 100, false, stickersEntity, isNeedSend, msgId, isFromRoom)
                               );
                               return;
                           }

                           final String zipDir = PathUtils.getStickersPath();
                           if (CheckUtils.isStringEmpty(zipDir)) return;

                           // The temporary file name comes from the entity, so a leftover file
                           // with that name is deleted before the download writes to it.
                           String zipName = stickersEntity.getTempEffectFileDir();
                           File zipFile = new File(zipDir, zipName);
                           if (zipFile.exists()) {
                               FileDeleteUtils.deletePathQuietly(zipFile.getAbsolutePath());
                           }

                           if (CheckUtils.isNull(zipFile)) return;

                           try {

                               // Only the non-room path goes through StickerDownloader, which
                               // marks the URL as downloading. The room path dispatches
                               // ROOM_STICKER_DOWNLOAD with the path, entity and message id, and
                               // marks nothing here.
                               if (!isFromRoom) {

                                   StickerDownloader.downloadStickerFile("DEFAULT_NET_TAG", zipFile.getAbsolutePath(), stickersEntity, isNeedSend, msgId, isFromRoom);
                               } else {
                                   SocketEventCenter.getInstance().dispatch(SocketEventCenter.ROOM_STICKER_DOWNLOAD, zipFile.getAbsolutePath(), stickersEntity, msgId);
                               }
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

    public static void clearDownloadStates(){
        stickerStates.clear();
    }

    public static  GameDownloadState getDownloadState(String url){
        return stickerStates.get(url);
    }

    /**
     * 判断表情是否正在下载
     */
    public static boolean isDownloading(String fileUrl) {
        if (CheckUtils.isStringEmpty(fileUrl)) return false;
        synchronized (downloadingStickers) {
            return downloadingStickers.containsKey(fileUrl);
        }
    }

    /**
     * Returns the send flag stored for an in-flight URL; empty URLs read as false.
     */
    public static boolean isNeedSend(String fileUrl){
        if (CheckUtils.isStringEmpty(fileUrl)) return false;
        synchronized (downloadingStickers) {
            // For a missing key, get returns null, which is read as false.
            return Boolean.TRUE.equals(downloadingStickers.get(fileUrl));
        }
    }

    public static void unmarkDownloading(String fileUrl) {
        synchronized (downloadingStickers) {
            downloadingStickers.remove(fileUrl);
        }
    }

    public static void removeDownloadState(String fileUrl){
        stickerStates.remove(fileUrl);
    }


}
