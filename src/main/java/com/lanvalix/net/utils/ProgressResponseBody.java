/*
 * Wraps a ResponseBody to report download progress to a FileDownloadCallback. Type and length come
 * from the wrapped body. source() wraps the wrapped body's source in a ProgressSource once and
 * caches it, so every read by any caller is counted. Each read adds its bytes to a running total,
 * computes the percent of contentLength and, if a listener is set, calls onDownloadProgress.
 */
package com.lanvalix.net.utils;

import app.util.CheckUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {
    private ResponseBody responseBody;
    private FileDownloadCallback listener;

    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody,FileDownloadCallback listener) {
        this.responseBody = responseBody;
        this.listener=listener;
    }

    private Source wrapSource(Source source) {
        return new ProgressSource(source);
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Cached so repeated calls return the same counting source instead of wrapping the stream
        // again.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
        }
        return bufferedSource;
    }

    private class ProgressSource extends ForwardingSource {
        long totalBytes = 0;

        ProgressSource(Source delegate) {
            super(delegate);
        }

        @Override
        public long read(Buffer sink, long byteCount) throws IOException {
            long bytesRead = super.read(sink, byteCount);
            // At end of stream read returns -1, which adds nothing, so the last report repeats the
            // final total.
            totalBytes += bytesRead != -1 ? bytesRead : 0;
            long contentLength = ProgressResponseBody.this.contentLength();
            // Example: 512 of 2048 bytes gives 25.0, reported as 25; unlike uploads, every read is
            // reported, even when the percent has not changed.
            double progress = 100.0 * totalBytes / contentLength;
            if(CheckUtils.isNotNull(listener)){
                listener.onDownloadProgress(contentLength, (int) progress);
            }
            return bytesRead;
        }
    }

}
