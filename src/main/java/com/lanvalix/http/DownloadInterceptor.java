/*
 * Adds download progress reporting to responses. A caller registers a FileDownloadCallback under a
 * URL with setHandler before the request runs. When the network response for that exact URL
 * arrives, the handler is taken out of the shared map and wrapped, together with the body, in a
 * ProgressResponseBody.
 */
package com.lanvalix.http;

import app.util.CheckUtils;
import com.lanvalix.common.logger.HttpLog;
import com.lanvalix.net.utils.FileDownloadCallback;
import com.lanvalix.net.utils.ProgressResponseBody;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadInterceptor implements Interceptor {

    /**
     * Static, so it is shared by every client that installs this interceptor. It is keyed by the
     * full URL string, so a second registration for the same URL replaces the first.
     */
    public static ConcurrentHashMap<String, FileDownloadCallback> handlers = new ConcurrentHashMap<>();

    public static void setHandler(String url, FileDownloadCallback handler) {
        // Empty URLs and null handlers are ignored, and any existing entry for that URL stays in
        // place.
        if (CheckUtils.isStringEmpty(url) || !CheckUtils.isNotNull(handler)) {
            return;
        }

        HttpLog.httpD("setFileDownloadHandler:" + url + "\nhandler:" + handler);
        handlers.put(url, handler);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        HttpUrl t = request.url();
        String url = t.toString();

        Response response = chain.proceed(request);

        // remove makes each registration one-shot: a later request to the same URL finds no
        // handler unless it is registered again. An unregistered URL yields null here, and that
        // null is still handed to ProgressResponseBody.
        FileDownloadCallback handler = handlers.remove(url);

        HttpLog.httpD("download:" + url + "\nhandler:" + handler);

        Response.Builder builder = response.newBuilder();
        builder.body(new ProgressResponseBody(response.body(), handler));

        return builder.build();
    }
}
