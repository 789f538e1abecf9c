/*
 * Fetches an image's encoded bytes through the Fresco pipeline and decodes them into a Bitmap
 * handed to a callback. loadImage builds the request with buildRequest, then fetchImage subscribes
 * to the pipeline's data source with callbacks run on the UI thread. A failed fetch reaches
 * onImageFail with the source URI; a finished fetch reaches onImageResult, with a null bitmap and
 * zero size when there is no result or decoding fails. The callback may also supply a
 * postprocessor for the request.
 */
package com.telnono.gamelib.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.common.memory.PooledByteBufferInputStream;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.imagepipeline.request.Postprocessor;

import java.io.InputStream;

public class ImageLoader {

    /**
     * 手动加载图片
     */
    public static void loadImage(final String uri, final ImageCallback callback) {
        // FULL_FETCH as the lowest permitted level lets the request go to disk or network rather
        // than answering only from memory cache.
        final ImageRequest request = buildRequest(uri, ImageRequest.RequestLevel.FULL_FETCH, callback);
        fetchImage(request, callback);
    }

    private static void fetchImage(final ImageRequest request, final ImageCallback callback) {
        ImagePipeline mImagePipeline = Fresco.getImagePipeline();
        // Asks for the encoded bytes rather than a decoded image; decoding happens below with
        // BitmapFactory.
        DataSource<CloseableReference<PooledByteBuffer>> dataSource = mImagePipeline.fetchEncodedImage(request, null);
        // Callbacks run on the UI-thread immediate executor given at the end of this call, so
        // handlers may touch views directly.
        dataSource.subscribe(new BaseDataSubscriber<CloseableReference<PooledByteBuffer>>() {
            @Override
            protected void onFailureImpl(DataSource<CloseableReference<PooledByteBuffer>> dataSource) {
                dataSource.getFailureCause();
                if (callback != null) {
                    callback.onImageFail(request.getSourceUri().toString());
                }
            }

            @Override
            protected void onNewResultImpl(DataSource<CloseableReference<PooledByteBuffer>> dataSource) {
                // Intermediate results are ignored; only the finished result is decoded and
                // reported, so the result callback fires once per fetch.
                if (!dataSource.isFinished()) {
                    return;
                }
                CloseableReference<PooledByteBuffer> imageReference = null;
                try {
                    imageReference = dataSource.getResult();
                    if (imageReference != null) {
                        PooledByteBuffer result = imageReference.get();
                        InputStream is = null;
                        Bitmap bt = null;
                        try {
                            is = new PooledByteBufferInputStream(result);
                            bt = BitmapFactory.decodeStream(is);
                            if (callback != null) {
                                if (bt != null) {
                                    callback.onImageResult(bt, bt.getWidth(), bt.getHeight(), request.getSourceUri().toString());
                                } else {
                                    // Bytes BitmapFactory cannot decode are still reported through
                                    // onImageResult, with null and a 0x0 size, not through
                                    // onImageFail.
                                    callback.onImageResult(null, 0, 0, request.getSourceUri().toString());
                                }
                            }
                        } catch (Throwable e) {
                            // A decoding exception is printed and reported the same way as an
                            // empty result.
                            e.printStackTrace();
                            if (callback != null) {
                                callback.onImageResult(null, 0, 0, request.getSourceUri().toString());
                            }
                        }
                    } else {
                        if (callback != null) {
                            callback.onImageResult(null, 0, 0, request.getSourceUri().toString());
                        }
                    }
                } finally {
                    // Closing both the data source and the reference releases the pooled memory on
                    // every path once the result has been read.
                    dataSource.close();
                    CloseableReference.closeSafely(imageReference);
                }
            }
        }, UiThreadImmediateExecutorService.getInstance());
    }

    private static ImageRequest buildRequest(final String uri, ImageRequest.RequestLevel level, final ImageCallback callback) {
        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(uri))
                .setAutoRotateEnabled(true);
        builder.setLowestPermittedRequestLevel(level);
        // A postprocessor is attached only when a callback exists and returns one; auto-rotation
        // is enabled for every request.
        if (callback != null && callback.obtainPostprocessor() != null) {
            builder.setPostprocessor(callback.obtainPostprocessor());
        }
        return builder.build();
    }

    /**
     * Receivers of a fetch's outcome; source is the request URI as a string, and
     * obtainPostprocessor may return null to leave the image unchanged.
     */
    public interface ImageCallback {
        void onImageResult(Bitmap bt, int w, int h, String source);

        void onImageFail(String source);

        Postprocessor obtainPostprocessor();
    }

    /**
     * No-op callback with no postprocessor; subclasses override only what they need, as
     * NinePatchLoader does.
     */
    public static class EmptyImageCallback implements ImageCallback {
        public void onImageResult(Bitmap bt, int w, int h, String source) {
        }

        public void onImageFail(String source) {
        }

        public Postprocessor obtainPostprocessor() {
            return null;
        }
    }

}
