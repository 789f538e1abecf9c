/*
 * Shows a group of four image views only when a nine-patch background can be built from a
 * downloaded image. The encoded image for ninePatchImageKey is loaded, and if its bitmap carries a
 * valid nine-patch chunk it becomes a NinePatchDrawable: all four views are shown and the other
 * three keys are loaded into their views. An invalid key, a load failure, a missing chunk or an
 * exception reports false through the callback and hides all four views. The callback must be
 * non-null, since every path calls it.
 */
package com.game.util;

import android.graphics.Bitmap;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import com.game.image.display.ViewImageLoader;
import com.lanvalix.image.utils.FrescoImageLoader;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.view.utils.ViewVisibleUtils;

public class NinePatchLoader {

    /**
     * Tells the caller whether the nine-patch image was shown; each failure path reports false.
     */
    public interface ShowCallback {
        void showed(boolean success);
    }

    public static void showNinePatchImages(
            final String tipImageKey,
            final String adjustImageKey,
            final String animImageKey,
            final String ninePatchImageKey,
            final MicoImageView tipImage,
            final MicoImageView adjustImage,
            final MicoImageView animImage,
            final MicoImageView ninePatchImage,
            final ShowCallback callback
    ) {
        if (CheckUtils.isValidString(ninePatchImageKey)) {
            FrescoImageLoader.loadEncoded(ninePatchImageKey, new FrescoImageLoader.EmptyImageCallback() {
                @Override
                public void onImageFail(String url) {
                    super.onImageFail(url);
                    callback.showed(false);
                    ViewVisibleUtils.setVisibleGone(false, tipImage, adjustImage, animImage, ninePatchImage);
                }

                @Override
                public void onImageResult(Bitmap bitmap, int code, int inBitmapHit, String source) {
                    try {
                        if (CheckUtils.isNotNull(bitmap) && !bitmap.isRecycled()) {
                            // getNinePatchChunk returns null for a bitmap decoded without chunk
                            // data, and isNinePatchChunk rejects that.
                            byte[] chunk = bitmap.getNinePatchChunk();
                            if (NinePatch.isNinePatchChunk(chunk)) {
                                // The empty Rect gives the drawable zero padding, and the last
                                // argument, the source name, is left null.
                                NinePatchDrawable drawable = new NinePatchDrawable(ResourceUtils.getResources2(), bitmap, chunk, new Rect(), null);
                                // Success is reported before the views change; if a later step
                                // throws, the catch block calls the callback a second time with
                                // false.
                                callback.showed(true);
                                ViewVisibleUtils.setVisibleGone(true, tipImage, adjustImage, animImage, ninePatchImage);
                                ninePatchImage.setImageDrawable(drawable);
                                ViewImageLoader.showWithRetryDefault(tipImageKey, tipImage);
                                ViewImageLoader.showWithRetryDefault(adjustImageKey, adjustImage);
                                ViewImageLoader.showWithRetryDefault(animImageKey, animImage);
                            } else {
                                callback.showed(false);
                                ViewVisibleUtils.setVisibleGone(false, tipImage, adjustImage, animImage, ninePatchImage);
                            }
                        } else {
                            callback.showed(false);
                            ViewVisibleUtils.setVisibleGone(false, tipImage, adjustImage, animImage, ninePatchImage);
                        }
                    } catch (Throwable e) {
                        callback.showed(false);
                        ViewVisibleUtils.setVisibleGone(false, tipImage, adjustImage, animImage, ninePatchImage);
                    }
                }

            });
        } else {
            callback.showed(false);
            ViewVisibleUtils.setVisibleGone(false, tipImage, adjustImage, animImage, ninePatchImage);
        }
    }

}
