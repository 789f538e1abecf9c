/*
 * Configures an OkHttpClient.Builder with an SSL socket factory whose trust decisions come from
 * the platform's default X509 trust manager. It asks TrustManagerFactory for the default
 * algorithm's managers over the system trust store, takes the first X509 one, builds an SSLContext
 * around it and gives both the factory and that manager to OkHttp. Any failure is logged and the
 * builder keeps its existing TLS setup.
 */
package com.lanvalix.request.sign;

import base.common.logger.TopLogger;

import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public class SslTrustUtils {

    public static void trustAllCertificates(OkHttpClient.Builder builder) {
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trust store.
            trustManagerFactory.init((KeyStore) null);
            X509TrustManager defaultTrustManager = null;
            for (TrustManager trustManager : trustManagerFactory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    defaultTrustManager = (X509TrustManager) trustManager;
                    break;
                }
            }
            if (defaultTrustManager == null) {
                throw new IllegalStateException("No X509TrustManager available");
            }
            final X509TrustManager X509TrustManager = defaultTrustManager;

            TrustManager[] trustAllCerts = new TrustManager[]{X509TrustManager};

            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustAllCerts, new SecureRandom());
            final SSLSocketFactory ssfFactory = sslContext.getSocketFactory();

            // OkHttp is given the same trust manager that backs the factory, so certificate checks
            // it performs match the socket's.
            builder.sslSocketFactory(ssfFactory, X509TrustManager);

        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }
}
