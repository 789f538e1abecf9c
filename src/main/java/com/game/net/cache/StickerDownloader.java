/*
 * Starts the network download of a sticker file to a given path. The URL is marked in
 * StickerDownloadTracker together with isNeedSend before the request is enqueued, so a request
 * arriving meanwhile sees it as in flight. The handler carries the entity, path, send flag,
 * message id and room flag into the result.
 */
package com.game.net.cache;

import com.game.net.apihandler.ToptopStickersDownloadHandler;
import com.lanvalix.http.HttpServiceFactory;
import com.lanvalix.api.AudioDownloader;
import com.lanvalix.api.MultipartRequestBase;
import com.lanvalix.model.vo.info.StickersEntity;
import com.lanvalix.net.utils.FileDownloadCallback;

public class StickerDownloader extends AudioDownloader {

    public static void downloadStickerFile(Object tag, String savePath, StickersEntity entity,boolean isNeedSend,String msgId,boolean isFromRoom) {
        startDownload(entity.stickerUrl,isNeedSend, new ToptopStickersDownloadHandler(tag, entity, savePath,isNeedSend,msgId,isFromRoom));
    }

    private static void startDownload(String url,boolean isNeedSend, FileDownloadCallback callback) {

        StickerDownloadTracker.markDownloading(url,isNeedSend);

        HttpServiceFactory.createDownloadClient(url, callback)
                .newCall(MultipartRequestBase.buildGetRequestUrl(url))
                .enqueue(callback);

    }
}
