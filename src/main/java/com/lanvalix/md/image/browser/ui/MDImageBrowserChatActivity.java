/*
 * Chat image browser page that adds a download button to the base browser's bottom bar and saves
 * the current image into the device photos. onCreate finds the button and wires its click.
 * onImageSelected and the MarkerEvent handler refresh its visibility and opacity from the current
 * item. Opacity doubles as the enabled flag: full alpha means the item's isFinish is set, and only
 * then does a click start saveImage.
 */
package com.lanvalix.md.image.browser.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.util.CheckUtils;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLogger;

import com.facebook.imagepipeline.request.Postprocessor;
import com.game.friends.android.R;
import com.lanvalix.constants.FileConstants;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.image.utils.FrescoImageLoader;
import com.lanvalix.imageloader.ImageLoaderBase;
import com.lanvalix.md.base.event.MarkerEvent;
import com.lanvalix.model.file.ImageLocalService;
import com.lanvalix.model.file.ImageStore;
import com.lanvalix.model.vo.message.PicType;

import com.squareup.otto.Subscribe;

import widget.ui.view.utils.ViewVisibleUtils;

/**
 * <pre>
 * 图片浏览页面
 * </pre>
 */
public class MDImageBrowserChatActivity extends MDImageBrowserBaseActivity {
    /**
     * Null when the bottom bar or the button is absent; updateDownloadButton checks for that.
     */
    ImageView downloadIv;

    private void saveImage(MDImageBrowserInfo browserInfo) {
        // A null browserInfo throws on the first field read and ends in the catch, which logs and
        // shows the failure toast.
        try {

            // 根据fid获取原图地址并加载
            String fid = browserInfo.fid;
            // Local GIFs load from the origin GIF file, other local images from the origin image
            // file, and remote images from the origin URL for the fid.
            String imagePath = browserInfo.isLocal ? (browserInfo.picType == PicType.GIF ?
                    FileConstants.toFileUri(ImageStore.getOriginGifFullPathFixed(fid)) :
                    FileConstants.toFileUri(ImageStore.getOriginImageFullPath(fid)))
                    : FileConstants.getOriginImageUrl(fid);

            ImageLoaderBase.prefetchImage(imagePath, new FrescoImageLoader.ImageCallback() {
                @Override
                public void onImageResult(Bitmap bitmap, int imgFileSize, int imgFileHeight, String type) {
                    // A null bitmap counts as a failure even though the request itself returned a
                    // result.
                    if (!CheckUtils.isNull(bitmap)) {
                        ImageLocalService.saveToMicoAfterCapture(AppInfoUtils.getAppContext(), bitmap);
                        ToastUtil.showResToast(R.string.string_save_to_photo_success);
                    } else {
                        ToastUtil.showResToast(R.string.string_save_to_photo_failed);
                    }
                }

                @Override
                public void onImageFail(String host) {
                    ToastUtil.showResToast(R.string.string_save_to_photo_failed);
                }

                @Override
                public Postprocessor obtainPostprocessor() {
                    return null;
                }
            });

        } catch (Throwable e) {
            TopLogger.logThrowable(e);
            ToastUtil.showResToast(R.string.string_save_to_photo_failed);
        }
    }

    private void updateDownloadButton(MDImageBrowserInfo browserInfo) {
        if (CheckUtils.isNotNull(downloadIv)) {
            ViewVisibleUtils.setVisibleGone(downloadIv, !browserInfo.isLocal);
            // Alpha 1.0 marks a loaded image, and the click handler compares against exactly 1.0f,
            // so these two values must stay in step.
            downloadIv.setAlpha(browserInfo.isFinish ? 1.0f : 0.2f);
        }
    }

    @Override
    protected void onImageSelected(MDImageBrowserInfo curImageInfo) {
        if (CheckUtils.isNotNull(curImageInfo)) {
            updateDownloadButton(curImageInfo);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.md_activity_image_browers_chat;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //支持下载
        if (CheckUtils.isNull(bottomBarView)) {
            // Without a bottom bar the page works as a plain browser and downloadIv stays null.
            return;
        }

        // If the button id is missing, downloadIv is null, the listener call throws, and the catch
        // logs it.
        try {
            downloadIv = bottomBarView.findViewById(R.id.id_download_iv);

            downloadIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getAlpha() == 1.0f) {
                        saveImage(getCurrentImageBrowserInfo());
                    }
                }
            });
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    /**
     * Otto subscriber: any MarkerEvent re-reads the current item and refreshes the button, so a
     * finished load can bring it to full opacity.
     */
    @Subscribe
    public void onImageDownloadEvent(MarkerEvent markerEvent) {
        MDImageBrowserInfo imageBrowserInfo = getCurrentImageBrowserInfo();
        if (CheckUtils.isNull(imageBrowserInfo)) {
            return;
        }
        updateDownloadButton(imageBrowserInfo);
    }
}
