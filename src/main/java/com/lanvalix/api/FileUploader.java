/*
 * Sends multipart file uploads to the API host: a file upload and three log-upload variants that
 * differ in their response handler and the uploading flag they touch. Each builds a nonce map and
 * form builder, adds the file with addFileFromPath, which also records the file's resource type in
 * the map, then signs and enqueues the POST on the no-retry client through Firebase Performance's
 * wrapper. The map must be filled before buildRequest, which copies its entries into the form and
 * signs with them.
 */
package com.lanvalix.api;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.lanvalix.http.HttpServiceFactory;
import com.lanvalix.net.handler.UploadLogHandler;
import com.lanvalix.net.handler.UploadLogTaskHandler;
import com.lanvalix.net.handler.UploadZegoLogHandler;
import com.lanvalix.net.utils.CallResponseHandler;

import base.sys.utils.UploadLogHelper;
import base.sys.utils.ZegoLogUploader;

import java.util.HashMap;

import okhttp3.MultipartBody;

public class FileUploader extends MultipartRequestBase {

    public static void uploadFile(String filePath, CallResponseHandler responseHandler) {
        HashMap<String, String> params = newNonceMap();
        MultipartBody.Builder builder = newMultipartBuilder();
        // A file that does not exist, or an exception while adding it, makes addFileFromPath
        // return false, and then no request is made.
        if (addFileFromPath(builder, params, "upload", filePath, responseHandler)) {
            FirebasePerfOkHttpClient.enqueue(HttpServiceFactory.getNoRetryClient().newCall(buildRequest(builder, params, "/api/file/upload")), responseHandler);
        }
    }

    public static void uploadLog(Object tag, String filePath, String authKey, boolean needDeleteZegoLogFile) {
        HashMap<String, String> params = newNonceMap();
        MultipartBody.Builder builder = newMultipartBuilder();
        // authKey and needDeleteZegoLogFile go to UploadLogHandler together with the path.
        UploadLogHandler responseHandler = new UploadLogHandler(tag, filePath, authKey, needDeleteZegoLogFile);
        if (addFileFromPath(builder, params, "file", filePath, responseHandler)) {
            FirebasePerfOkHttpClient.enqueue(HttpServiceFactory.getNoRetryClient().newCall(buildRequest(builder, params, "/api/file/report/log")), responseHandler);
        }
    }

    public static void uploadLogSimple(Object tag, String filePath, String authKey) {
        HashMap<String, String> params = newNonceMap();
        MultipartBody.Builder builder = newMultipartBuilder();
        UploadLogTaskHandler responseHandler = new UploadLogTaskHandler(tag);
        if (addFileFromPath(builder, params, "file", filePath, responseHandler)) {
            FirebasePerfOkHttpClient.enqueue(HttpServiceFactory.getNoRetryClient().newCall(buildRequest(builder, params, "/api/file/report/log")), responseHandler);
        } else {
            // The UploadLogHelper flag is cleared when the file can't be added.
            UploadLogHelper.setUploading(false);
        }
    }

    /**
     * Posts to the same log endpoint as uploadLog with UploadZegoLogHandler, and sets
     * ZegoLogUploader's flag only once the file part is in place.
     */
    public static void uploadLogWithCallback(Object tag, String filePath, String authKey) {
        HashMap<String, String> params = newNonceMap();
        MultipartBody.Builder builder = newMultipartBuilder();
        UploadZegoLogHandler responseHandler = new UploadZegoLogHandler(tag);
        if (addFileFromPath(builder, params, "file", filePath, responseHandler)) {
            // The flag stays set while the request runs; a missing file clears it, so it never
            // stays set.
            ZegoLogUploader.setUploading(true);
            FirebasePerfOkHttpClient.enqueue(HttpServiceFactory.getNoRetryClient().newCall(buildRequest(builder, params, "/api/file/report/log")), responseHandler);
        } else {
            ZegoLogUploader.setUploading(false);
        }
    }
}
