/*
 * Starts the network download of a gift animation zip and registers its URL with GiftEffectCache
 * before the request is queued, so isDownloading reports it at once. downloadGift wraps the entity
 * and save path in a GameGiftDownloadHandler and hands the entity's effect URL to downloadFile.
 */
package com.game.net.cache;

import com.game.model.goods.GiftAnimationEntity;
import com.game.net.apihandler.GameGiftDownloadHandler;
import com.lanvalix.http.HttpServiceFactory;
import com.lanvalix.api.AudioDownloader;
import com.lanvalix.api.MultipartRequestBase;
import com.lanvalix.net.utils.FileDownloadCallback;

public class GameGiftDownloader extends AudioDownloader {

    public static void downloadGift(Object tag, String savePath, GiftAnimationEntity entity, boolean isNeedSend) {
        // isNeedSend is passed on as the useRetry flag that chooses the client factory.
        downloadFile(isNeedSend, entity.effect, new GameGiftDownloadHandler(tag, entity, savePath));
    }

    public static void downloadFile(boolean useRetry, String downloadUrl, FileDownloadCallback callback) {

        GiftEffectCache.markDownloading(downloadUrl);
        // The flag only selects between getDownloadClient and createDownloadClient; both build a
        // GET request for the same URL and enqueue the same callback.
        if (useRetry) {
            HttpServiceFactory.getDownloadClient(downloadUrl, callback)
                    .newCall(MultipartRequestBase.buildGetRequestUrl(downloadUrl)).enqueue(callback);
        } else {
            HttpServiceFactory.createDownloadClient(downloadUrl, callback)
                    .newCall(MultipartRequestBase.buildGetRequestUrl(downloadUrl)).enqueue(callback);
        }
    }
}
