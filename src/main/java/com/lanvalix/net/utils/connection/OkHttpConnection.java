/*
 * Connects FileDownloader to OkHttp through the FileDownloadConnection interface. The caller sets
 * headers and the method on the request builder, then execute() builds the request and runs it
 * synchronously through FirebasePerfOkHttpClient. The response code, headers and body stream are
 * read from the stored response afterwards. Both getters that return a single header or the header
 * map return null before execute, while getResponseCode and getInputStream throw. ending() clears
 * the request and the response so that the same connection can run again. The nested factory
 * builds one OkHttpClient on its first create and passes it to every connection it makes.
 */
package com.lanvalix.net.utils.connection;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import com.liulishuo.filedownloader.connection.FileDownloadConnection;
import com.liulishuo.filedownloader.util.FileDownloadHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 基于 OkHttp 的连接实现
 */
public class OkHttpConnection implements FileDownloadConnection {
    /**
     * Kept so the request can be rebuilt after ending() clears it.
     */
    private final Request.Builder requestBuilder;

    private Request request;
    private Response response;

    /**
     * Shared with every connection made by the same factory.
     */
    final OkHttpClient client;

    /**
     * Package-private; it takes a builder that may already carry a URL, headers or a method.
     */
    OkHttpConnection(Request.Builder builder, OkHttpClient client) {
        this.requestBuilder = builder;
        this.client = client;
    }

    public OkHttpConnection(String url, OkHttpClient client) {
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        this.requestBuilder = builder;
        this.client = client;
    }

    @Override
    public boolean dispatchAddResumeOffset(String key, long defaultValue) {
        // Always false, whatever the key.
        return false;
    }

    @Override
    public void addHeader(String k, String v) {
        requestBuilder.addHeader(k, v);
    }

    @Override
    public Map<String, List<String>> getResponseHeaderFields() {
        Response ret = response;
        // Returns null before the request has run, unlike getResponseCode(), which throws.
        if (null == ret) {
            return null;
        }

        return ret.headers().toMultimap();
    }

    @Override
    public boolean setRequestMethod(String method) {
        // The body is always null, so OkHttp's builder accepts only methods that need no body,
        // such as GET or HEAD.
        requestBuilder.method(method, null);
        return true;
    }

    @Override
    public void execute() throws IOException {
        // Built on first use and reused; headers added afterwards are left out until ending() clears
        // it.
        if (null == request) {
            request = requestBuilder.build();
        }

        // Runs synchronously and blocks the calling thread. The Firebase wrapper lets Firebase
        // Performance Monitoring record the call.
        response = FirebasePerfOkHttpClient.execute(client.newCall(request));
    }

    @Override
    public int getResponseCode() throws IOException {
        if (null == response) {
            // execute must run before the response code can be read.
            throw new IllegalStateException("Please invoke #execute first!");
        }
        return response.code();
    }

    @Override
    public String getResponseHeaderField(String k) {
        Response ret = response;
        if (null == ret) {
            return null;
        }
        return ret.header(k);
    }

    @Override
    public void ending() {
        // Clearing both makes the next execute() rebuild the request from the builder.
        request = null;
        response = null;
    }

    @Override
    public Map<String, List<String>> getRequestHeaderFields() {
        // Builds and caches the request just as execute does, so calling this first also fixes the
        // headers that execute will send.
        if (null == request) {
            request = requestBuilder.build();
        }

        return request.headers().toMultimap();
    }

    @Override
    public InputStream getInputStream() throws IOException {
        if (null == response) {
            throw new IllegalStateException("Please invoke #execute first!");
        }
        // Streams the body directly from the response.
        return response.body().byteStream();
    }

    public static class OkHttpConnectionFactory implements FileDownloadHelper.ConnectionCreator {

        /**
         * Built lazily from clientBuilder, or as a default OkHttpClient when no builder was given.
         */
        private OkHttpClient client;
        private OkHttpClient.Builder clientBuilder;

        public OkHttpConnectionFactory() {
        }

        public OkHttpConnectionFactory(OkHttpClient.Builder builder) {
            this.clientBuilder = builder;
        }

        @Override
        public FileDownloadConnection create(String url) throws IOException {
            if (null == client) {
                // The second null check inside the lock stops two threads that both saw null from
                // each building a client.
                synchronized (OkHttpConnectionFactory.class) {
                    if (null == client) {
                        if (null == clientBuilder) {
                            client = new OkHttpClient();
                        } else {
                            client = clientBuilder.build();
                            // Cleared once the client is built, because it is never needed again.
                            clientBuilder = null;
                        }
                    }
                }
            }

            return new OkHttpConnection(url, client);
        }
    }

}
