/*
 * Shows four SimpleDraweeViews only when a nine-patch image can be loaded for the fourth. The
 * nine-patch URL is fetched through ImageLoader; if the decoded bitmap carries a valid nine-patch
 * chunk, it becomes a NinePatchDrawable in view4 and the other three URLs load into view1 to
 * view3. Any failure hides all four views and reports false to the callback; success shows them
 * and reports true.
 */
package com.telnono.gamelib.util;

import android.graphics.Bitmap;
import android.graphics.NinePatch;
import android.graphics.drawable.NinePatchDrawable;

import com.facebook.drawee.view.SimpleDraweeView;

import app.util.CheckUtils;
import app.util.ResourceUtils;

public class NinePatchLoader {

    /**
     * Told whether the views ended up shown or hidden.
     */
    public interface VisibilityCallback {
        void showed(boolean visible);
    }

    /**
     * callback must be non-null, since every path calls it without a check.
     */
    public static void loadNinePatchImage(final String url1, final String url2,
                                          final String url3, final String ninePathUrl,
                                          final SimpleDraweeView view1,
                                          final SimpleDraweeView view2,
                                          final SimpleDraweeView view3,
                                          final SimpleDraweeView view4,
                                          final VisibilityCallback callback) {

        if (CheckUtils.isValidString(ninePathUrl)) {
            ImageLoader.loadImage(ninePathUrl, new ImageLoader.EmptyImageCallback() {

                @Override
                public void onImageFail(String source) {
                    super.onImageFail(source);
                    callback.showed(false);
                    ViewVisibility.setVisibility(false, view1, view2, view3, view4);
                }

                @Override
                public void onImageResult(Bitmap bt, int w, int h, String source) {
                    try {
                        // A null or recycled bitmap counts as a failed load, since its chunk
                        // cannot be read.
                        if (CheckUtils.isNotNull(bt) && !bt.isRecycled()) {
                            byte[] chunk = bt.getNinePatchChunk();
                            // Bitmaps without a valid chunk, such as plain images, are treated as
                            // failures.
                            if (NinePatch.isNinePatchChunk(chunk)) {
                                // NinePatchChunk.decode supplies the padding; if it rejects the
                                // chunk it returns null, and the resulting exception lands in the
                                // catch below.
                                NinePatchDrawable drawable = new NinePatchDrawable(
                                        ResourceUtils.getResources2(),
                                        bt, chunk, NinePatchChunk.decode(chunk).padding, null);
                                // Views are shown and true reported before the images are set; an
                                // exception while setting them reaches the catch, which then
                                // reports false and hides the views again.
                                callback.showed(true);
                                ViewVisibility.setVisibility(true, view1, view2, view3, view4);
                                {
                                    view4.setImageDrawable(drawable);
                                    FrescoUtils.setImageUri(view1, url1);
                                    FrescoUtils.setImageUri(view2, url2);
                                    FrescoUtils.setImageUri(view3, url3);
                                }
                            } else {
                                callback.showed(false);
                                ViewVisibility.setVisibility(false, view1, view2, view3, view4);
                            }
                        } else {
                            callback.showed(false);
                            ViewVisibility.setVisibility(false, view1, view2, view3, view4);
                        }
                    } catch (Throwable ign) {
                        // Any exception, including one thrown from the callback or the image
                        // setters, is treated as a failed load.
                        callback.showed(false);
                        ViewVisibility.setVisibility(false, view1, view2, view3, view4);
                    }
                }
            });
        } else {
            // With no usable nine-patch URL nothing is fetched and the views are hidden at once.
            callback.showed(false);
            ViewVisibility.setVisibility(false, view1, view2, view3, view4);
        }


    }


}
