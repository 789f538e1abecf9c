/*
 * Wraps another RequestBody to report upload progress. Length and content type come from the
 * wrapped body. writeTo wraps the sink it is given in a ProgressSink and lets the wrapped body
 * write through it. After each chunk is forwarded, ProgressSink adds the chunk to a running byte
 * total, turns it into a whole percent of contentLength and passes it to listener.onProgress. A
 * debug line is logged only when the percent is a multiple of 5 and differs from the last logged
 * one. Exceptions thrown by the listener are logged and do not stop the upload.
 */
package com.lanvalix.net.utils;

import base.common.logger.TopLogger;

import com.lanvalix.common.logger.HttpLog;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * 自定义RequestBody，拦截输出流
 */
public final class ProgressRequestBody extends RequestBody {
    private RequestBody requestBody;
    private BufferedSink bufferedSink;
    private ProgressListener listener;

    public ProgressRequestBody(RequestBody proxyReq, ProgressListener l) {
        requestBody = proxyReq;
        listener = l;
    }

    private Sink wrapSink(Sink delegate) {
        return new ProgressSink(delegate);
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        try {
            // Built on every call, so each write wraps the sink it is given.
            bufferedSink = Okio.buffer(wrapSink(sink));

            requestBody.writeTo(bufferedSink);
            bufferedSink.flush();
        }catch (Throwable e){
            HttpLog.httpE(e);
            if (e instanceof IOException) {
                throw (IOException) e;
            }
        }
    }

    private class ProgressSink extends ForwardingSink {
        long totalBytes = 0;
        long contentLength=0;
        /**
         * Starts at -1 so that the first 0% report is also logged.
         */
        int lastPercent=-1;

        ProgressSink(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            try {
                super.write(source, byteCount);

                // The length is read on the first write and cached; it is read again only while
                // the cached value is still 0.
                if(contentLength==0){
                    contentLength = ProgressRequestBody.this.contentLength();
                }
                totalBytes += byteCount;
                // Example: 2500 of 10000 bytes gives 25.0, so pro is 25. It is a multiple of 5 and
                // new, so it is logged once, and a later write that is still at 25% is not logged
                // again.
                double progress = 100.0 * totalBytes / contentLength;
                int pro = (int) progress;
                try {
                    if(pro%5==0 && lastPercent!=pro){
                        lastPercent=pro;
                        HttpLog.httpD("onLoading onResponse:" + totalBytes + "/" + contentLength+",progress:"+progress);
                    }
                    // Called on every write, whether or not the percent was logged.
                    listener.onProgress(contentLength, pro);
                }catch (Throwable e){
                    TopLogger.logThrowable(e);
                }
            }catch (Throwable e){
                TopLogger.logThrowable(e);
                if (e instanceof IOException) {
                    throw (IOException) e;
                }
            }
        }
    }
}
