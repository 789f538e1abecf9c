/*
 * An image view for chat pictures that creates ChatPicLoaderListener instances. These hide a
 * progress bar when a load ends and can reload a thumbnail URL in a replaced form.
 * createLoaderListener and getChatPicLoaderListener create listeners without retry, and
 * newLoaderListener lets the caller enable retry and pass the picture entity. Because the listener
 * is an inner class, it reloads into this same view.
 */
package com.lanvalix.md.chat.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import com.lanvalix.common.image.BitmapHelper;
import com.lanvalix.constants.FileConstants;
import com.lanvalix.image.release.DisplayOptions;
import com.lanvalix.image.utils.DefaultImageOptions;
import com.lanvalix.image.utils.ImageOptionsFactory;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.imageloader.ImageLoaderBase;
import com.lanvalix.imageloader.processor.SimpleImageLoadListener;
import com.lanvalix.model.vo.message.PicType;
import com.lanvalix.model.vo.newmsg.MsgPictureEntity;

import app.util.CheckUtils;

import base.common.logger.TopLogger;

import lib.basement.R;

/**
 * 聊天相关的图片加载
 */
public class MDPicImageView extends MicoImageView {

    public MDPicImageView(Context context) {
        super(context);
    }

    public MDPicImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Passes no retry and no entity, so the constructor never shows the bar.
     */
    public ChatPicLoaderListener createLoaderListener(ProgressBar progressBar) {
        return newLoaderListener(progressBar, false, null);
    }

    public ChatPicLoaderListener newLoaderListener(ProgressBar progressBar, boolean retryOnFail, MsgPictureEntity msgPicture){
        return new ChatPicLoaderListener(progressBar, retryOnFail, msgPicture);
    }

    public ChatPicLoaderListener getChatPicLoaderListener() {
        // Has no progress bar at all, so only logging and retry logic apply.
        return createLoaderListener(null);
    }

    /**
     * Hides the progress bar when the image decodes or fails. With retryOnFail, a uri accepted by
     * FileConstants.f is reloaded as FileConstants.replaceRemoteUrl(uri) into this view, with this same listener.
     */
    public class ChatPicLoaderListener extends SimpleImageLoadListener {

        private ProgressBar progressBar;
        private boolean retryOnFail;

        public ChatPicLoaderListener(ProgressBar pb, boolean retryOnFail, MsgPictureEntity msgPicture){
            progressBar=pb;
            this.retryOnFail=retryOnFail;

            // The bar is shown only when both a bar and an entity are given and the picture is not
            // a GIF. GIF loads leave the bar's visibility as it was.
            if(CheckUtils.isNotNull(progressBar)
                    && CheckUtils.isNotNull(msgPicture)
                    && PicType.GIF!= msgPicture.picType) {
                progressBar.setVisibility(View.VISIBLE);
            }

            if(CheckUtils.isNotNull(msgPicture)){
                int width=msgPicture.width;
                int height=msgPicture.heigh;
                if (width>0&&height>0){
                    float scaleMin=BitmapHelper.ScaleMaxOrientatiton(MDPicImageView.this,width,height);
                    if (scaleMin==1.0f){
                        scaleMin=BitmapHelper.ScaleMinOrientatiton(MDPicImageView.this,width,height);
                    }
                }
            }
        }

        /**
         * A decode with zero or negative width or height counts as empty. With retry on and a
         * thumbnail URL, the view reloads the replaced URL using a transparent centre-crop
         * placeholder and the static request config, and reuses this listener.
         */
        @Override
        public void onDecodedSize(final String uri, final int width, final int height,boolean isGif,final View view) {
            if(CheckUtils.isNotNull(progressBar)){
                progressBar.setVisibility(View.GONE);
            }
            if (isGif) {
                TopLogger.logDebug("gif onLoadComplete ...");
            }
            if((width<=0||height<=0) && retryOnFail && FileConstants.isThumbnailUrl(uri)){
                String highPicUri= FileConstants.replaceRemoteUrl(uri);

                TopLogger.logError("onLoadComplete re loader chat recv pic uri:"+highPicUri);

                if(CheckUtils.isNotNull(progressBar)){
                    // The bar is shown again while the replacement loads, and the return skips the
                    // hide below.
                    progressBar.setVisibility(View.VISIBLE);
                }

                int pic_default= lib.basement.R.drawable.bg_img_default_trans;
                DisplayOptions.DisplayOptionsBuilder options1= ImageOptionsFactory.createCenterCropOptions(pic_default, pic_default);
                options1.setFinalRequest(DefaultImageOptions.staticRequestConfig.build());
                ImageLoaderBase.loadImageInto(highPicUri, options1,MDPicImageView.this,ChatPicLoaderListener.this);
                return;
            }

            if(CheckUtils.isNotNull(progressBar)){
                progressBar.setVisibility(View.GONE);
            }
        }

        /**
         * Hides the bar and logs the error. With retry on and a thumbnail URL, it reloads the
         * replaced URL using the pic_default placeholder, without the static request config used
         * on the decode path.
         */
        @Override
        public void onFailureView(final String uri,Throwable t,View view) {

            if(CheckUtils.isNotNull(progressBar)){
                progressBar.setVisibility(View.GONE);
            }

            TopLogger.logDebug("onLoadFail uri:"+uri+",throwable:"+t.getMessage());
            TopLogger.logThrowable(t);
            if(retryOnFail && FileConstants.isThumbnailUrl(uri)){
                final String highPicUri= FileConstants.replaceRemoteUrl(uri);

                TopLogger.logError("onLoadFail re loader chat recv pic uri:"+highPicUri);

                if(CheckUtils.isNotNull(progressBar)){
                    progressBar.setVisibility(View.VISIBLE);
                }

                int pic_default= R.drawable.pic_default;
                DisplayOptions.DisplayOptionsBuilder options1= ImageOptionsFactory.createCenterCropOptions(pic_default, pic_default);
                ImageLoaderBase.loadImageInto(highPicUri, options1,MDPicImageView.this,ChatPicLoaderListener.this);
            }
        }
    }
}
