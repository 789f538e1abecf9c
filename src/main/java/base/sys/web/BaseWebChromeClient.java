/*
 * Connects a WebView's chrome events to the hosting screen. It shows and hides full-screen custom
 * views inside a supplied layout, runs the page's file chooser, and forwards page progress and
 * title to subclass hooks. A file request starts in onShowFileChooser, which stores the page's
 * callback, asks for permissions and launches the camera or a picker. The host activity must then
 * forward its onActivityResult through handleActivityResult so the chosen or captured file reaches
 * the page. The pending callbacks and the showing custom view are the shared state, and each
 * callback is cleared once it has been delivered.
 */
package base.sys.web;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import app.util.CheckUtils;

import base.common.logger.TopLogger;
import base.sys.permission.PermissionRequester;
import base.sys.permission.PermissionSource;
import base.sys.permission.utils.ActivityPermissionCallback;
import base.sys.utils.ImageCaptureUtils;

import com.lanvalix.common.image.BitmapHelper;
import com.lanvalix.model.file.ImageLocalService;
import com.lanvalix.model.pref.basic.TempPref;

import java.lang.ref.WeakReference;
import java.util.Arrays;

public abstract class BaseWebChromeClient extends WebChromeClient {
    /**
     * Held weakly so this client does not keep the screen alive; each use calls get() and does
     * nothing when it returns null.
     */
    private WeakReference<FragmentActivity> activityRef;
    private WeakReference<FrameLayout> layoutRef;

    /**
     * Non-null exactly while a custom view is attached to the layout; onShowCustomView sets it,
     * onHideCustomView clears it, and dismissCustomView tests it.
     */
    private View customView;
    private CustomViewCallback customViewCallback;

    private ValueCallback<Uri> singleFileCallback;
    /**
     * Callback of the current page file request, set by onShowFileChooser and nulled after its one
     * delivery in invokeMultiCallback.
     */
    private ValueCallback<Uri[]> multiFileCallback;

    public BaseWebChromeClient(FragmentActivity activity, FrameLayout layout) {
        this.activityRef = new WeakReference<>(activity);
        this.layoutRef = new WeakReference<>(layout);
    }

    private String toMimeType(String acceptType) {
        String effectAcceptType = "*/*";

        if (!CheckUtils.isStringEmpty(acceptType)) {
            if (acceptType.contains("image")) {
                effectAcceptType = "image/*";
            } else if (acceptType.contains("video")) {
                effectAcceptType = "video/*";
            } else if (acceptType.contains("audio")) {
                effectAcceptType = "audio/*";
            } else {
                effectAcceptType = acceptType;
            }
        }

        WebViewLog.logDebug("getEffectAcceptType:" + acceptType
                + ",effectAcceptType:" + effectAcceptType);

        return effectAcceptType;
    }

    /**
     * Static entry for the host activity's onActivityResult; a null client is ignored, so hosts
     * can forward results before a client exists.
     */
    public static void handleActivityResult(BaseWebChromeClient client, int requestCode, int resultCode, Intent intent, Activity activity) {
        if (CheckUtils.isNotNull(client)) {
            client.handleFileActivityResult(activity, requestCode, resultCode, intent);
        }
    }

    //处理文件选择
    private void extractResultUris(Intent intent) {
        // Stays null when the intent carries neither clip data nor a data string, and the page
        // then receives a cancelled choice.
        Uri[] resultUris = null;
        try {
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();

            // Clip data holds a multi-selection, with one URI per item.
            if (clipData != null) {
                resultUris = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    resultUris[i] = item.getUri();
                }
            }

            // A data string, when present, replaces any clip-data URIs, so the page then receives
            // a single URI.
            if (dataString != null) {
                resultUris = new Uri[]{Uri.parse(dataString)};
            }

        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }

        // Called outside the try so the pending request is still completed after an exception,
        // with whatever URIs were gathered.
        invokeMultiCallback(resultUris);
    }

    /**
     * Turns the camera result into a saved image: the photo URI is read from TempPref, resolved to
     * a file path, decoded, rotated when the file reports a non-zero degree, and saved. The saved
     * path is returned, or null when any step throws or the bitmap is null.
     */
    private String savePhotoFromCapture(Activity activity) {
        String filePath = BitmapHelper.getRealPathFromURI(activity, TempPref.getPhotoUri());
        int degree = BitmapHelper.readPictureDegree(filePath);
        String url = null;

        try {
            Bitmap bitmap = BitmapHelper.decodeBitMap(filePath);
            if (degree != 0) {
                bitmap = BitmapHelper.rotateBitmap(bitmap, degree);
            }

            if (!CheckUtils.isNull(bitmap)) {
                url = ImageLocalService.saveToMicoAfterCapture(activity, bitmap);
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }

        // Cleared on success and failure alike, so a later capture never reads this stale URI.
        TempPref.clearPhotoUri();
        return url;
    }

    /**
     * Delivers to the single-URI callback at most once; the field is nulled right after, so a
     * second result or a cancel does nothing.
     */
    private void invokeSingleCallback(Uri uri) {
        //处理javascript特定API
        if (CheckUtils.isNotNull(singleFileCallback)) {
            WebViewLog.logDebug("onChooseResult:" + uri);
            singleFileCallback.onReceiveValue(uri);
            singleFileCallback = null;
        }
    }

    private void invokeMultiCallback(Uri[] uris) {
        //处理javascript特定API
        if (CheckUtils.isNotNull(multiFileCallback)) {
            if (CheckUtils.isNotNull(uris)) {
                WebViewLog.logDebug("onChooseResultAboveL:" + Arrays.asList(uris));
            }

            // A null array tells the WebView the choice was cancelled. Nulling the field
            // afterwards keeps later results from reaching a request that has already been
            // answered.
            multiFileCallback.onReceiveValue(uris);
            multiFileCallback = null;
        }
    }

    private void handleFileActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
        WebViewLog.logDebug("onFileActivityResult:" + requestCode + ",resultCode:" + resultCode);

        // Code 1000 is the one openFileChooser passes to startFileChoose, and code 1 is handled as
        // a camera result. Any other code is ignored and leaves the callbacks pending.
        if (requestCode == 1000) {
            //文件选择
            if (resultCode == Activity.RESULT_OK && CheckUtils.isNotNull(intent)) {
                extractResultUris(intent);
                invokeSingleCallback(intent.getData());
            } else {
                cancelFileChooser();
            }
        } else if (1 == requestCode) {
            //拍照
            String photoFilePath = savePhotoFromCapture(activity);

            // This branch does not check resultCode; success is judged only by whether a saved
            // path comes back.
            if (!CheckUtils.isStringEmpty(photoFilePath)) {
                //图片
                WebViewLog.logDebug("onFileActivityResult:" + photoFilePath);
                // The saved path becomes a file URI, and both callback kinds receive it.
                Uri photoUri = Uri.parse("file:///" + photoFilePath);
                invokeMultiCallback(new Uri[]{photoUri});
                invokeSingleCallback(photoUri);
            } else {
                //错误
                cancelFileChooser();
            }
        }
    }

    /**
     * Returns true when a custom view was showing and onHideCustomView was called, and false for a
     * null client or when no view is showing. True is returned even if the hide stops early
     * because the layout is gone.
     */
    public static boolean dismissCustomView(BaseWebChromeClient client) {
        boolean bCustomView = false;

        do {

            if (CheckUtils.isNull(client)) {
                break;
            }

            if (CheckUtils.isNull(client.customView)) {
                break;
            }

            client.onHideCustomView();
            bCustomView = true;

        } while (false);

        return bCustomView;
    }

    /**
     * Runs after a permission request. It tries the camera first when capture is asked for, then
     * the picker with code 1000, and cancels when neither starts or permission is refused. If the
     * activity has been collected, no request is made.
     */
    private void openFileChooser(final String acceptType, final boolean capture) {
        final FragmentActivity activity = activityRef.get();

        if (CheckUtils.isNotNull(activity)) {
            PermissionRequester.requestPermissions(activity,
                    PermissionSource.WEBVIEW_IMAGE, new ActivityPermissionCallback(activity) {
                        @Override
                        public void handleResult(Activity activity, boolean allAllowed, boolean anyRational, PermissionSource source) {
                            if (allAllowed) {
                                boolean isOpeningCamera = false;
                                if (capture) {
                                    isOpeningCamera = ImageCaptureUtils.startImageCapture(activity);
                                }

                                if (!isOpeningCamera) {
                                    isOpeningCamera = ImageCaptureUtils.startFileChoose(activity, 1000, acceptType);
                                }

                                if (!isOpeningCamera) {
                                    cancelFileChooser();
                                }
                            } else {
                                cancelFileChooser();
                            }
                        }
                    });
        }
    }

    /**
     * Cancels by passing null to both callbacks; each one ignores the call if it was already
     * delivered.
     */
    private void cancelFileChooser() {
        invokeMultiCallback(null);
        invokeSingleCallback(null);
    }

    @Override
    public void onHideCustomView() {
        WebViewLog.logDebug("onHideCustomView");
        // There is nothing to hide; this also stops a repeated hide from calling the callback
        // twice.
        if (CheckUtils.isNull(customView)) {
            return;
        }

        FrameLayout layout = layoutRef.get();
        // With the layout collected it returns early and customView stays set, so later show
        // requests are still refused.
        if (!CheckUtils.isNotNull(layout)) {
            return;
        }

        customView.setVisibility(View.GONE);
        layout.removeView(customView);
        // Cleared before the layout is hidden and the callback runs, so a show triggered from
        // inside the callback is accepted.
        customView = null;
        layout.setVisibility(View.GONE);
        try {
            // The WebView's hide callback runs last; any exception from it is logged rather than
            // thrown into the WebView.
            if (!CheckUtils.isNull(customViewCallback)) {
                customViewCallback.onCustomViewHidden();
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        WebViewLog.logDebug("onProgressChanged:" + view.getUrl() + ",progress:" + newProgress);

        // The subclass hook is wrapped so an exception in it cannot break progress handling; super
        // still runs afterwards.
        try {
            onPageProgress(newProgress);
        } catch (Throwable e) {
            WebViewLog.logError(e);
        }
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);

        try {
            WebViewLog.logDebug("onReceivedTitle：" + title);
            onPageTitle(title);
        } catch (Throwable e) {
            WebViewLog.logError(e);
        }
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        WebViewLog.logDebug("onShowCustomView");
        // Only one custom view can show at a time: a second request is refused at once by
        // reporting it hidden.
        if (!CheckUtils.isNull(customView)) {
            callback.onCustomViewHidden();
        } else {
            FrameLayout layout = layoutRef.get();
            // With the layout gone, the view is neither added nor stored, yet super is still
            // called.
            if (CheckUtils.isNotNull(layout)) {
                layout.addView(view);
                customView = view;
                customViewCallback = callback;
                layout.setVisibility(View.GONE);
                layout.setVisibility(View.VISIBLE);
                layout.bringToFront();
            }
        }

        super.onShowCustomView(view, callback);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // Replaces any earlier pending callback, which then never receives a result.
        multiFileCallback = filePathCallback;

        String parameterType = "*/*";
        boolean capture = false;
        if (CheckUtils.isNotNull(fileChooserParams)) {
            capture = fileChooserParams.isCaptureEnabled();
            String[] types = fileChooserParams.getAcceptTypes();
            if (CheckUtils.isNotNull(types) && types.length > 0) {
                parameterType = toMimeType(types[0]);
            }
        }

        openFileChooser(parameterType, capture);
        // Returning true tells the WebView that this client will invoke the callback itself.
        return true;
    }

    //页面加载进度
    public abstract void onPageProgress(int newProgress);

    //页面标题
    public abstract void onPageTitle(String title);
}
