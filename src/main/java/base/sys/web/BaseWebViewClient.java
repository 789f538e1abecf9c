/*
 * Tracks whether a WebView page load failed and reports one success-or-failure result per finished
 * page through notifyPageLoad. onPageStarted clears the recorded failing URL, the error callbacks
 * record it, and onPageFinished compares it with the finished URL. Link interception goes to a
 * subclass hook first, and certificate errors stop the load.
 */
package base.sys.web;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.util.CheckUtils;

import base.common.logger.TopLogger;

import java.net.HttpURLConnection;

public abstract class BaseWebViewClient extends WebViewClient {
    //最近一次加载失败的URL
    private String failingUrl;

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        try {
            WebViewLog.logDebug("onPageFinished:" + url + "\nfailUrl:" + failingUrl);
            WebViewHelper.ensureImagesLoad(view);

            // There are three outcomes. With no recorded failure, success is reported. A failure
            // on the finished URL reports failure. A failure on another URL, such as a 404 image
            // inside a page that itself loaded, reports nothing for this page.
            if (!CheckUtils.isStringEmpty(failingUrl)) {
                //错误页面加载完成，上报error
                if (failingUrl.equals(url)) {
                    notifyPageLoad(view, false);
                }

            } else {
                //真实页面加载完成，上报success
                notifyPageLoad(view, true);
            }

        } catch (Throwable e) {
            WebViewLog.logError(e);
            // Any exception during this check is reported as a failed load.
            notifyPageLoad(view, false);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        WebViewLog.logDebug("onPageStarted:" + url);
        // Reset at each start so a failure from an earlier page cannot mark this one as failed.
        failingUrl = "";
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        WebViewLog.logDebug("onReceivedError:" + errorCode
                + ",description:" + description
                + ",failingUrl:" + failingUrl);

        // The parameter shadows the field, hence the explicit this.
        this.failingUrl = failingUrl;
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        try {
            do {
                if (CheckUtils.isNull(errorResponse)) {
                    break;
                }

                int code = errorResponse.getStatusCode();
                WebViewLog.logDebug("onReceivedError,statusCode:" + code);

                // The range is inclusive, 400 to 505: a 404 or a 500 records the request URL,
                // while a 302 is ignored.
                if (HttpURLConnection.HTTP_BAD_REQUEST <= code && code <= HttpURLConnection.HTTP_VERSION) {
                    if (CheckUtils.isNull(request)) {
                        break;
                    }

                    Uri failedUri = request.getUrl();
                    WebViewLog.logDebug("onReceivedError,failedUri:" + failedUri);

                    this.failingUrl = failedUri.toString();
                    break;
                }

            } while (false);

        }catch (Throwable e){
            TopLogger.logThrowable(e);
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        WebViewLog.logDebug("onReceivedSslError:" + error);
        super.onReceivedSslError(view, handler, error);
        // The load is not continued on any certificate error.
        handler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The subclass decides first; only a URL it does not handle goes to the default behaviour.
        boolean bIntercepted = shouldInterceptUrl(view, url);
        WebViewLog.logDebug("onShouldOverrideUrlLoading:" + bIntercepted + "\nlink:" + url);

        //如果返回true,需要自行拦截处理
        if (bIntercepted) {
            return true;
        }

        //如果返回false,应交给父类处理，不可以直接返回false
        return super.shouldOverrideUrlLoading(view, url);
    }

    //是否拦截处理,已自行处理则返回true
    public abstract boolean shouldInterceptUrl(WebView webView, String url);

    //页面加载状态, happy为true为正确，false为错误或加载失败
    public abstract void notifyPageLoad(WebView webView, boolean happy);
}
