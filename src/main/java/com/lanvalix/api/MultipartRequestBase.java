/*
 * Helpers that build OkHttp multipart requests for the API. A caller creates a form builder and a
 * nonce map, adds file or avatar parts wrapped in ProgressRequestBody with its listener, and
 * finishes with buildRequest (a signed POST to the host from getApiHost(false)) or
 * buildGetRequestWithTime (a POST to getApiHost(true), built by SecretRequestBuilder with a
 * failTime). buildGetRequestUrl makes a bodiless GET for downloads.
 */
package com.lanvalix.api;

import app.util.CheckUtils;
import base.common.logger.TopLogger;
import com.lanvalix.constants.ApiConstants;
import com.lanvalix.request.sign.RequestParams;
import com.lanvalix.request.sign.SecretRequestBuilder;
import com.lanvalix.request.sign.SignedRequestBuilder;
import com.lanvalix.net.utils.ProgressListener;
import com.lanvalix.net.utils.ProgressRequestBody;
import com.lanvalix.net.utils.ResourceType;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class MultipartRequestBase {

    /**
     * 组装添加文件
     *
     * @param builder
     * @param partName
     * @param file
     * @param listener
     * @return
     */
    public static boolean addFilePart(MultipartBody.Builder builder, String partName, File file, ProgressListener listener) {
        // Any Throwable while building the part is logged and reported as false, so callers only
        // need to check the result.
        try {
            RequestBody fileBody = RequestBody.create(MediaType.parse(""), file);
            // body
            RequestBody requestBody = new ProgressRequestBody(fileBody, listener);

            // Only the file's name is sent as the part's filename.
            builder.addFormDataPart(partName, file.getName(), requestBody);

            return true;
        } catch (Throwable ex) {
            TopLogger.logThrowable(ex);
        }

        return false;
    }

    /**
     * 组装添加文件
     *
     * @param builder
     * @param partName
     * @param filePath
     * @param listener
     * @return
     */
    public static boolean addFileFromPath(MultipartBody.Builder builder, HashMap<String, String> bodyParams, String partName, String filePath, ProgressListener listener) {
        // Returns false without logging when the path does not exist; an exception is logged and
        // also yields false.
        try {
            // Unmatched extensions leave the MIME type empty and the resource type UNKNOWN, and
            // the part is still added.
            String filMimeType = "";
            ResourceType resourceType = ResourceType.UNKNOWN;

            File file = new File(filePath);

            if (file.exists()) {
                // The lowercased name is both matched and sent: "Photo.JPG" becomes "photo.jpg",
                // giving image/jpeg, ResourceType.IMAGE and part filename "photo.jpg".
                String fileName = file.getName().toLowerCase();

                if (fileName.endsWith(".jpeg") || fileName.endsWith(".jpg")) {
                    filMimeType = "image/jpeg";
                    resourceType = ResourceType.IMAGE;
                } else if (fileName.endsWith(".png")) {
                    filMimeType = "image/png";
                    resourceType = ResourceType.IMAGE;
                } else if (fileName.endsWith(".mp4")) {
                    filMimeType = "video/mpeg4";
                    resourceType = ResourceType.VIDEO;
                } else if (fileName.endsWith(".amr")) {
                    // .amr audio is sent with a generic octet-stream type but recorded as AUDIO.
                    filMimeType = "application/octet-stream";
                    resourceType = ResourceType.AUDIO;
                } else if (fileName.endsWith(".gif")) {
                    filMimeType = "image/gif";
                    resourceType = ResourceType.IMAGE;
                }
                // The resource type's numeric value goes into the params as "type", which
                // buildRequest later adds as a form field and passes to the signer.
                if (CheckUtils.isNotNull(bodyParams)) {
                    bodyParams.put("type", String.valueOf(resourceType.value()));
                }
                RequestBody fileBody = RequestBody.create(MediaType.parse(filMimeType), file);
                // body
                RequestBody requestBody = new ProgressRequestBody(fileBody, listener);

                builder.addFormDataPart(partName, fileName, requestBody);

                return true;
            }
        } catch (Throwable ex) {
            TopLogger.logThrowable(ex);
        }

        return false;
    }

    /**
     * Params are appended after any file parts, then the same map goes to buildSignedRequest, so
     * each field sent in the form is also given to the signer.
     */
    public static Request buildRequest(MultipartBody.Builder builder, HashMap<String, String> params, String action) {
        for (String key : params.keySet()) {
            builder.addFormDataPart(key, params.get(key));
        }

        Request.Builder requestbuilder = new Request.Builder();
        String url = ApiConstants.getApiHost(false) + action;
        requestbuilder.url(url);
        requestbuilder.post(builder.build());
        return SignedRequestBuilder.buildSignedRequest(requestbuilder.build(), params);
    }

    /**
     * Returns a fresh form builder holding the JPEG bytes as the avatar part, so the caller can
     * add params and then pass it to buildRequest.
     */
    public static MultipartBody.Builder buildAvatarPart(byte[] imageBuffer, ProgressListener listener) {
        MultipartBody.Builder builder = newMultipartBuilder();

        // body
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), imageBuffer);

        requestBody = new ProgressRequestBody(requestBody, listener);

        builder.addFormDataPart("avatar", "", requestBody);
        return builder;
    }


    public static Request buildGetRequest(MultipartBody.Builder builder, HashMap<String, String> params, String action) {
        return buildGetRequestWithTime(builder, params, action, 0);
    }

    /**
     * Sends the form as a POST like buildRequest, but to getApiHost(true) and through
     * buildUidSessionRequest, which receives failTime; buildGetRequest passes 0.
     */
    public static Request buildGetRequestWithTime(MultipartBody.Builder builder, HashMap<String, String> params, String action, long failTime) {
        for (String key : params.keySet()) {
            builder.addFormDataPart(key, params.get(key));
        }

        Request.Builder requestbuilder = new Request.Builder();
        String url = ApiConstants.getApiHost(true) + action;
        requestbuilder.url(url);
        requestbuilder.post(builder.build());

        return SecretRequestBuilder.buildUidSessionRequest(requestbuilder.build(), failTime);
    }

    public static MultipartBody.Builder newMultipartBuilder() {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        return builder;
    }

    /**
     * A new map per request, seeded with a fresh nonce; callers add their own entries before
     * building.
     */
    public static HashMap<String, String> newNonceMap() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("nonce", RequestParams.generateNonce());
        return params;
    }

    /**
     * GET with no body and no params, finished by buildPlainRequest rather than the signed
     * builder.
     */
    public static Request buildGetRequestUrl(String url) {
        Request.Builder requestbuilder = new Request.Builder();
        requestbuilder.url(url);
        requestbuilder.get();

        return SignedRequestBuilder.buildPlainRequest(requestbuilder.build());
    }
}
