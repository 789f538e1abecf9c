/*
 * OkHttp Callback base adding a no-op onProgress hook, which ProgressRequestBody calls during
 * uploads.
 */
package com.lanvalix.net.utils;

public abstract class ProgressListener implements okhttp3.Callback {
    public void onProgress(long totalSize,int progress) {

    }
}
