/*
 * Builds and caches the OkHttp clients and Retrofit services. getApiService and
 * getSecondaryService build a fresh Retrofit on each call over one lazily created default client,
 * whose network interceptor signs API requests. The download getters return clients that run
 * DownloadInterceptor, and each one registers the caller's handler for the URL before returning.
 * The caller's request must therefore use that same URL. Lazy creation happens under a lock on the
 * class.
 */
package com.lanvalix.http;

import com.lanvalix.constants.ApiConstants;
import com.lanvalix.api.ApiService;
import com.lanvalix.api.MicoApi;

import com.lanvalix.net.utils.FileDownloadCallback;
import com.lanvalix.net.utils.TimingEventListener;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public class HttpServiceFactory {

    private static OkHttpClient client;
    private static OkHttpClient longTimeoutClient;
    private static volatile OkHttpClient downloadClient;
    private static volatile OkHttpClient serialDownloadClient;

    /**
     * Retrofit delivers callbacks for both services on this pool, so up to five callbacks may run
     * at the same time on different threads.
     */
    private static Executor executor = Executors.newFixedThreadPool(5);

    /**
     * A new Retrofit and service proxy is built on every call; only the client and executor are
     * shared, so callers can keep the result rather than call again.
     */
    public static ApiService getApiService() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(ApiConstants.getBaseUrl(false));
        builder.client(getDefaultClient());
        builder.callbackExecutor(executor);
        return builder.build().create(ApiService.class);
    }

    /**
     * Same as getApiService, but with getBaseUrl(true) and the MicoApi interface.
     */
    public static MicoApi getSecondaryService() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(ApiConstants.getBaseUrl(true));
        builder.client(getDefaultClient());
        builder.callbackExecutor(executor);
        return builder.build().create(MicoApi.class);
    }

    public static
    OkHttpClient getDefaultClient() {
        // Double-checked creation under the class lock. If building throws, the error is logged,
        // client stays null and null is returned. The next call then tries again.
        if (client == null) {
            synchronized (HttpServiceFactory.class) {
                if (client == null) {
                    try {
                        OkHttpClient.Builder builder = new OkHttpClient.Builder();
                        builder.connectTimeout(15, TimeUnit.SECONDS);
                        builder.readTimeout(15, TimeUnit.SECONDS);
                        // Redirects are not followed, so a 3xx response reaches the caller as it
                        // is.
                        builder.followRedirects(false);
                        builder.retryOnConnectionFailure(true);
                        builder.eventListenerFactory(TimingEventListener.FACTORY);
                        // The logging interceptor runs once per call with the caller's request.
                        // The routing interceptor runs per network attempt, after OkHttp adds its
                        // own headers, so logged headers show the request before signing.
                        builder.addInterceptor(new LoggingInterceptor());
                        builder.addNetworkInterceptor(new ApiRoutingInterceptor());
                        client = builder.build();
                    } catch (Throwable e) {
                        base.common.logger.TopLogger.logThrowable(e);
                    }
                }
            }
        }

        return client;
    }

    public static OkHttpClient getDownloadClient(String url, FileDownloadCallback handler) {
        if (downloadClient == null) {
            synchronized (HttpServiceFactory.class) {
                if (downloadClient == null) {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    builder.writeTimeout(15, TimeUnit.SECONDS);
                    builder.connectTimeout(15, TimeUnit.SECONDS);
                    builder.readTimeout(20, TimeUnit.SECONDS);
                    builder.followRedirects(false);
                    builder.retryOnConnectionFailure(true);
                    builder.eventListenerFactory(TimingEventListener.FACTORY);
                    builder.addInterceptor(new LoggingInterceptor());
                    builder.addNetworkInterceptor(new DownloadInterceptor());
                    OkHttpClient built = builder.build();
                    // The limit is set before the client is published to the volatile field, so no
                    // thread sees OkHttp's default of five per host. At most three downloads to
                    // one host run at once, and the rest wait in the dispatcher.
                    built.dispatcher().setMaxRequestsPerHost(3);
                    downloadClient = built;
                }
            }
        }

        // The handler is registered on every call, even when the client already existed. It must
        // be in place before the response arrives, because DownloadInterceptor looks it up only
        // then.
        DownloadInterceptor.setHandler(url, handler);

        return downloadClient;
    }

    /**
     * Builds a new client on every call, with its own dispatcher, connection pool and the default
     * per-host limit. Nothing caches it, so each caller owns the returned client.
     */
    public static OkHttpClient createDownloadClient(String url, FileDownloadCallback handler) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.writeTimeout(15, TimeUnit.SECONDS);
        builder.connectTimeout(15, TimeUnit.SECONDS);
        builder.readTimeout(20, TimeUnit.SECONDS);
        builder.followRedirects(false);
        builder.retryOnConnectionFailure(true);
        builder.eventListenerFactory(TimingEventListener.FACTORY);
        builder.addInterceptor(new LoggingInterceptor());
        builder.addNetworkInterceptor(new DownloadInterceptor());
        OkHttpClient client = builder.build();
        DownloadInterceptor.setHandler(url, handler);

        return client;
    }

    /**
     * Built lazily like the default client, adding a 15 s write timeout, and connection-failure
     * retry stays enabled. It is a separate instance, so it shares no connections with
     * getDefaultClient.
     */
    public static OkHttpClient getNoRetryClient() {
        if (longTimeoutClient == null) {
            synchronized (HttpServiceFactory.class) {
                if (longTimeoutClient == null) {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    builder.writeTimeout(15, TimeUnit.SECONDS);
                    builder.connectTimeout(15, TimeUnit.SECONDS);
                    builder.readTimeout(15, TimeUnit.SECONDS);
                    builder.followRedirects(false);
                    builder.retryOnConnectionFailure(true);
                    builder.eventListenerFactory(TimingEventListener.FACTORY);
                    builder.addInterceptor(new LoggingInterceptor());
                    builder.addNetworkInterceptor(new ApiRoutingInterceptor());
                    longTimeoutClient = builder.build();
                }
            }
        }

        return longTimeoutClient;
    }

    /**
     * Same as getDownloadClient, except the one-time setup allows 1 request per host instead of 3.
     */
    public static OkHttpClient getSerialDownloadClient(String url, FileDownloadCallback handler) {
        if (serialDownloadClient == null) {
            synchronized (HttpServiceFactory.class) {
                if (serialDownloadClient == null) {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    builder.writeTimeout(15, TimeUnit.SECONDS);
                    builder.connectTimeout(15, TimeUnit.SECONDS);
                    builder.readTimeout(20, TimeUnit.SECONDS);
                    builder.followRedirects(false);
                    builder.retryOnConnectionFailure(true);
                    builder.eventListenerFactory(TimingEventListener.FACTORY);
                    builder.addInterceptor(new LoggingInterceptor());
                    builder.addNetworkInterceptor(new DownloadInterceptor());
                    OkHttpClient built = builder.build();
                    // With a limit of one, downloads to the same host run one after another in
                    // queue order, while other hosts are unaffected.
                    built.dispatcher().setMaxRequestsPerHost(1);
                    serialDownloadClient = built;
                }
            }
        }

        DownloadInterceptor.setHandler(url, handler);

        return serialDownloadClient;
    }
}
