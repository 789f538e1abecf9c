/*
 * OkHttp callback that streams a response body into the file at filePath and then calls
 * onDownloadSucceeded. It calls onDownloadFailed on a transport failure, on a non-successful
 * status, or on any exception while writing. listener and tag are only stored here, for subclasses
 * to use.
 */
package com.lanvalix.net.utils;

import base.common.app.AppInfoUtils;

import app.util.CheckUtils;

import base.common.logger.TopLogger;

import com.lanvalix.dialog.ToastUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public abstract class FileDownloadCallback implements Callback {

    protected Object listener;
    protected String filePath;
    protected String tag;

    public FileDownloadCallback(Object listener, String filePath,String tag) {
        this.listener = listener;
        this.filePath = filePath;
        this.tag=tag;
    }

    /**
     * Shows a progress toast in debug builds only; onResponse in this class never calls it.
     */
    public void onDownloadProgress(long currentSize, int percent) {
        if(AppInfoUtils.INSTANCE.isDebug()){
            ToastUtil.show("onProgress:"+percent+"%");
        }
    }
    protected abstract void onDownloadSucceeded();
    protected abstract void onDownloadFailed();

    @Override
    public void onFailure(Call call, IOException e) {
        onDownloadFailed();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        InputStream is = null;
        // The body is copied in 1024-byte chunks, and the output is flushed after each chunk.
        byte[] buf = new byte[1024];
        int len = 0;
        FileOutputStream fos = null;
        BufferedInputStream bis=null;
        try {
            is = response.body().byteStream();
            if (!response.isSuccessful()) {
                onDownloadFailed();
                return;
            }
            File file = new File(filePath);
            // Opening the file truncates any existing file at filePath.
            fos = new FileOutputStream(file);
            bis = new BufferedInputStream(is);
            while ((len = bis.read(buf)) != -1) {
                fos.write(buf, 0, len);
                fos.flush();
            }
            // Called before the streams are closed in finally.
            onDownloadSucceeded();
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
            onDownloadFailed();
        } finally {
            // Each close has its own try block, so a failure while closing one stream does not
            // skip closing the others.
            if (CheckUtils.isNotNull(bis)) {
                try {
                    bis.close();
                } catch (Throwable e) {
                    TopLogger.logThrowable(e);
                }
            }
            if (CheckUtils.isNotNull(fos)) {
                try {
                    fos.close();
                } catch (Throwable e) {
                    TopLogger.logThrowable(e);
                }
            }
            if (CheckUtils.isNotNull(is)) {
                try {
                    is.close();
                } catch (Throwable e) {
                    TopLogger.logThrowable(e);
                }
            }
        }
    }
}
