/*
 * Application-level interceptor that logs each request URL before sending, then the response URL
 * with the elapsed milliseconds, then prints the request headers to standard output. The printed
 * headers belong to the request this interceptor received, so headers a network interceptor adds
 * later are absent.
 */
package com.lanvalix.http;

import com.lanvalix.common.logger.HttpLog;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class LoggingInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = passThrough(chain.request());
        long t1 = System.nanoTime();

        HttpLog.httpD(String.format(Locale.ENGLISH, "Sending request %s", request.url()));

        // If proceed throws, nothing below runs, so a failed call logs only the send line.
        Response response = chain.proceed(request);

        long t2 = System.nanoTime();

        // The elapsed nanoseconds are divided by 1e6 and shown with one decimal, so 12,345,678 ns
        // prints as 12.3ms.
        HttpLog.httpD(String.format(Locale.ENGLISH, "Received response for %s in %.1fms%n", response.request().url(), (t2 - t1) / 1e6d));

        System.out.println("InterceptorApply header:" + request.headers());

        return response;
    }

    // Returns the request unchanged.
    private static Request passThrough(Request request) {
        return request;
    }
}
