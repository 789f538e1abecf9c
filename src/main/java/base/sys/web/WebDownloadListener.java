/*
 * Sends web page downloads to the system: the download URL is opened with an ACTION_VIEW intent
 * from the listener's activity, so another app handles the file.
 */
package base.sys.web;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import app.util.CheckUtils;
import base.common.logger.TopLogger;

import java.lang.ref.WeakReference;

public class WebDownloadListener implements DownloadListener {
    /**
     * Held weakly so the listener does not keep the activity alive; once it is collected,
     * onDownloadStart does nothing.
     */
    private WeakReference<Activity> activityRef;

    public WebDownloadListener(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        Activity activity = activityRef.get();
        if (CheckUtils.isNull(activity)) return;
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(intent);
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }
}
