/*
 * Downloads a sticker's original image by id, with PasterDownloadHandler holding the type,
 * ownership flag, id and version to process the response.
 */
package com.lanvalix.api;

import com.lanvalix.constants.FileConstants;
import com.lanvalix.http.HttpServiceFactory;
import com.lanvalix.model.emoji.PasterType;
import com.lanvalix.net.handler.PasterDownloadHandler;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class PasterDownloader extends AudioDownloader {

    public static void downloadPaster(boolean isMy, String stickerId, String version, PasterType pasterType) {
        String fid = FileConstants.getOriginImageUrl(stickerId);
        PasterDownloadHandler pasterDownloadHandler = new PasterDownloadHandler(pasterType, isMy, stickerId, version);
        OkHttpClient client = HttpServiceFactory.createDownloadClient(fid, pasterDownloadHandler);
        Request request = buildGetRequestUrl(fid);
        // Enqueued directly on the OkHttp call, not through FirebasePerfOkHttpClient as the audio
        // downloads are.
        client.newCall(request).enqueue(pasterDownloadHandler);
    }
}
