/*
 * Wraps Fresco's image pipeline to load an image by URL and hand the result to an ImageCallback as
 * an Android Bitmap, not into a view. Each load method builds a request with buildRequest, which
 * sets how far the pipeline may go (full fetch, disk cache or encoded memory cache) and adds the
 * callback's postprocessor. The request is then passed to fetchDecoded or fetchEncoded. Those
 * subscribe on the UI thread, report only the final result, and close the pipeline's data source
 * and reference when done, so bitmaps are copied or decoded anew before being handed out.
 * initFresco must run first, since it sets up the pipeline that the fetch and cache methods get
 * from Fresco.
 */
package com.lanvalix.image.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.memory.MemoryTrimType;
import com.facebook.common.memory.MemoryTrimmable;
import com.facebook.common.memory.MemoryTrimmableRegistry;
import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.common.memory.PooledByteBufferInputStream;
import com.facebook.common.references.CloseableReference;
import com.facebook.common.util.ByteConstants;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.image.CloseableAnimatedImage;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.listener.RequestListener;
import com.facebook.imagepipeline.listener.RequestLoggingListener;
import com.facebook.imagepipeline.memory.PoolConfig;
import com.facebook.imagepipeline.memory.PoolFactory;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.imagepipeline.request.Postprocessor;
import com.lanvalix.model.file.FileStore;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import base.common.logger.TopLogger;
import okhttp3.OkHttpClient;

public class FrescoImageLoader {

    static {
        new HashMap<>();
    }

    /**
     * Its postprocessor is null, so buildRequest adds none, and pipeline failures are ignored.
     */
    public static class EmptyImageCallback implements ImageCallback {
        @Override
        public void onImageResult(Bitmap bitmap, int width, int height, String imageUrl) {
            throw null;
        }

        @Override
        public void onImageFail(String imageUrl) {

        }

        @Override
        public Postprocessor obtainPostprocessor() {
            return null;
        }
    }

    /**
     * Results arrive on the UI thread. A null bitmap is read by its sizes: 0x0 means there was no
     * result or the copy failed. Real sizes come with an animated image, or with a static image
     * that had no underlying bitmap. onImageFail is called only when the pipeline itself reports a
     * failure.
     */
    public interface ImageCallback {
        void onImageResult(Bitmap bitmap, int width, int height, String imageUrl);

        void onImageFail(String imageUrl);

        /**
         * buildRequest calls this twice, once to test for null and once to take the value it sets;
         * null means no postprocessor.
         */
        Postprocessor obtainPostprocessor();
    }

    /**
     * Drops Fresco's in-memory caches; the disk caches set up in initFresco are kept.
     */
    public static void clearMemoryCache() {
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        imagePipeline.clearMemoryCaches();
    }

    /**
     * Asks the pipeline for a decoded image and reports it through the callback. The callback may
     * be null, and the request still runs and its resources are still closed.
     */
    public static void fetchDecoded(final ImageRequest request, final ImageCallback callback) {
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        DataSource<CloseableReference<CloseableImage>> dataSource = imagePipeline.fetchDecodedImage(
                request, null);
        BaseDataSubscriber<CloseableReference<CloseableImage>> dataSubScriber = new BaseDataSubscriber<CloseableReference<CloseableImage>>() {
            @Override
            protected void onNewResultImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                // Intermediate results such as progressive scans are skipped, so the callback sees
                // only the finished image.
                if (!dataSource.isFinished()) {
                    return;
                }
                CloseableReference<CloseableImage> imageReference = null;
                try {
                    imageReference = dataSource.getResult();
                    if (imageReference != null) {
                        CloseableImage closeableImage = imageReference.get();
                        // Only static bitmaps and animated images are handled; any other image
                        // type finishes with no callback at all.
                        if (closeableImage != null
                                && closeableImage instanceof CloseableStaticBitmap) {
                            CloseableStaticBitmap staticBitmap = (CloseableStaticBitmap) closeableImage;
                            Bitmap srcBitmap = staticBitmap.getUnderlyingBitmap();
                            // If the underlying bitmap is null, the copy is skipped and the
                            // callback gets null with the decoded image's sizes.
                            if (srcBitmap != null) {
                                try {
                                    // This tries to give the caller a bitmap apart from the one
                                    // held by imageReference, which is closed in finally. Android
                                    // may return the source itself when it is immutable and the
                                    // region is the whole bitmap. If copying throws, the error is
                                    // logged and a null bitmap with 0x0 is reported.
                                    Bitmap cloneBitmap = srcBitmap.createBitmap(srcBitmap, 0, 0,
                                            srcBitmap.getWidth(),
                                            srcBitmap.getHeight(), null, true);
                                    if (cloneBitmap != null) {
                                        srcBitmap = cloneBitmap;

                                    }
                                } catch (Throwable e) {
                                    TopLogger.logError(e.toString());
                                    if (callback != null) {
                                        callback.onImageResult(null, 0, 0,
                                                request.getSourceUri().toString());
                                    }
                                    return;
                                }
                            }
                            if (callback != null) {
                                // The sizes come from the decoded image, so they match the bitmap.
                                callback.onImageResult(srcBitmap, closeableImage.getWidth(),
                                        closeableImage.getHeight(),
                                        request.getSourceUri().toString());
                            }
                        } else if (closeableImage != null
                                && closeableImage instanceof CloseableAnimatedImage) {
                            // An animation is not turned into a bitmap; the caller gets only its
                            // sizes.
                            if (callback != null) {
                                // animated image
                                callback.onImageResult(null,
                                        closeableImage.getWidth(),
                                        closeableImage.getHeight(),
                                        request.getSourceUri().toString());
                            }
                        }
                    } else {
                        // An empty result is reported as a null bitmap sized 0x0, the same as a
                        // failed copy, and does not go through onImageFail.
                        if (callback != null) {
                            callback.onImageResult(null, 0, 0, request.getSourceUri().toString());

                        }
                    }
                } finally {
                    // This runs on every path, including the return inside the catch, and ends
                    // this request's hold on the image, so the callback must not rely on the
                    // pooled bitmap after it returns.
                    dataSource.close();
                    CloseableReference.closeSafely(imageReference);
                }
            }

            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                Throwable throwable = dataSource.getFailureCause();
                if (callback != null) {
                    callback.onImageFail(request.getSourceUri().toString());
                }
            }
        };
        // UiThreadImmediateExecutorService runs the subscriber at once when already on the main
        // thread and posts to it otherwise, so the callbacks always run on the UI thread.
        dataSource.subscribe(dataSubScriber, UiThreadImmediateExecutorService.getInstance());

    }

    /**
     * A full fetch lets the pipeline use memory, disk or network; loadDecodedUrl takes exactly the
     * same steps.
     */
    public static void loadDecoded(final String imageUrl, final ImageCallback callback) {
        ImageRequest request = buildRequest(imageUrl, ImageRequest.RequestLevel.FULL_FETCH,
                callback);
        fetchDecoded(request, callback);
    }

    /**
     * Fetches the undecoded bytes and decodes them here with BitmapFactory, so the bitmap handed
     * out is a new object and not tied to the buffer reference closed in finally.
     */
    private static void fetchEncoded(final ImageRequest request, final ImageCallback callback) {
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        DataSource<CloseableReference<PooledByteBuffer>> dataSource = imagePipeline
                .fetchEncodedImage(request, null);
        BaseDataSubscriber<CloseableReference<PooledByteBuffer>> dataSubScriber
                = new BaseDataSubscriber<CloseableReference<PooledByteBuffer>>() {
                    @Override
                    protected void onNewResultImpl(
                            DataSource<CloseableReference<PooledByteBuffer>> dataSource) {
                        if (!dataSource.isFinished()) {
                            return;
                        }
                        CloseableReference<PooledByteBuffer> bufferReference = null;
                        try {
                            bufferReference = dataSource.getResult();
                            if (bufferReference != null) {
                                PooledByteBuffer buf = bufferReference.get();
                                PooledByteBufferInputStream inputStream =
                                        new PooledByteBufferInputStream(
                                                buf);
                                try {
                                    Bitmap srcBitmap = BitmapFactory.decodeStream(inputStream);
                                    // BitmapFactory returns null for bytes it cannot decode, and
                                    // in that case no callback is made.
                                    if (callback != null && srcBitmap != null) {
                                        callback.onImageResult(srcBitmap, srcBitmap.getWidth(),
                                                srcBitmap.getHeight(),
                                                request.getSourceUri().toString());
                                    }
                                } catch (Throwable throwable) {
                                    // Any throwable from decoding, including an out-of-memory
                                    // error, is reported as a null bitmap sized 0x0.
                                    throwable.printStackTrace();
                                    if (callback != null) {
                                        callback.onImageResult(null, 0, 0,
                                                request.getSourceUri().toString());

                                    }
                                }
                            } else {
                                if (callback != null) {
                                    callback.onImageResult(null, 0, 0,
                                            request.getSourceUri().toString());

                                }
                            }
                        } finally {
                            dataSource.close();
                            CloseableReference.closeSafely(bufferReference);
                        }
                    }

                    @Override
                    protected void onFailureImpl(
                            DataSource<CloseableReference<PooledByteBuffer>> dataSource) {
                        Throwable throwable = dataSource.getFailureCause();
                        if (callback != null) {
                            callback.onImageFail(request.getSourceUri().toString());
                        }
                    }
                };
        dataSource.subscribe(dataSubScriber, UiThreadImmediateExecutorService.getInstance());

    }

    /**
     * Like loadDecoded, but the caller gets a bitmap decoded from the raw bytes, with that
     * bitmap's own width and height.
     */
    public static void loadEncoded(final String imageUrl, final ImageCallback callback) {
        ImageRequest request = buildRequest(imageUrl, ImageRequest.RequestLevel.FULL_FETCH,
                callback);
        fetchEncoded(request, callback);
    }

    /**
     * With ENCODED_MEMORY_CACHE as the lowest level allowed, the pipeline looks only in its memory
     * caches and never goes to disk or network.
     */
    public static void loadFromMemoryCache(final String imageUrl, final ImageCallback callback) {
        ImageRequest request = buildRequest(imageUrl,
                ImageRequest.RequestLevel.ENCODED_MEMORY_CACHE,
                callback);
        fetchDecoded(request, callback);
    }

    /**
     * Memory and disk caches may be used, but nothing is fetched from the network.
     */
    public static void loadFromDiskCache(final String imageUrl, final ImageCallback callback) {
        ImageRequest request = buildRequest(imageUrl,
                ImageRequest.RequestLevel.DISK_CACHE,
                callback);
        fetchDecoded(request, callback);
    }

    public static void loadDecodedUrl(final String imageUrl, final ImageCallback callback) {
        ImageRequest request = buildRequest(imageUrl, ImageRequest.RequestLevel.FULL_FETCH,
                callback);
        fetchDecoded(request, callback);
    }

    /**
     * Parses the URL into a Uri, turns on auto-rotation so EXIF orientation is applied, and limits
     * how deep the pipeline may go to lowLevel.
     */
    private static ImageRequest buildRequest(String imageUrl, ImageRequest.RequestLevel lowLevel,
            ImageCallback callback) {

        ImageRequestBuilder requestBuilder = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(imageUrl))
                .setAutoRotateEnabled(true);
        requestBuilder.setLowestPermittedRequestLevel(lowLevel);
        if (callback != null && callback.obtainPostprocessor() != null) {
            requestBuilder.setPostprocessor(callback.obtainPostprocessor());
        }
        return requestBuilder.build();
    }

    public static void initFresco(Context context) {
        // This registry keeps no trimmables for later memory events: it trims each one at the
        // background low-memory level as soon as it registers, and unregistering does nothing.
        final MemoryTrimmableRegistry registry = new MemoryTrimmableRegistry() {
            @Override
            public void registerMemoryTrimmable(MemoryTrimmable trimmable) {
                trimmable.trim(MemoryTrimType.OnSystemLowMemoryWhileAppInBackground);
            }

            @Override
            public void unregisterMemoryTrimmable(MemoryTrimmable trimmable) {

            }
        };
        // Set up disk cache config
        DiskCacheConfig mainDiskCacheConfig = DiskCacheConfig.newBuilder(context)
                .setMaxCacheSize(50 * ByteConstants.MB)
                .setMaxCacheSizeOnLowDiskSpace(10 * ByteConstants.MB)
                .setMaxCacheSizeOnVeryLowDiskSpace(2 * ByteConstants.MB)
                .setBaseDirectoryPath(FileStore.getFrescoMainImageFile(context))
                .build();

        // disk cache for small images
        DiskCacheConfig smallImageDiskCacheConfig = DiskCacheConfig.newBuilder(context)
                .setMaxCacheSize(30 * ByteConstants.MB)
                .setMaxCacheSizeOnLowDiskSpace(10 * ByteConstants.MB)
                .setMaxCacheSizeOnVeryLowDiskSpace(2 * ByteConstants.MB)
                .setBaseDirectoryPath(FileStore.getFrescoMinImageFile(context))
                .build();

        // A default OkHttp client carries every network fetch the pipeline makes.
        final OkHttpClient okhttpClient = new OkHttpClient();
        Set<RequestListener> set = new HashSet<RequestListener>();
        // RequestLoggingListener logs the pipeline's events for each request.
        set.add(new RequestLoggingListener());
        // Downsampling lets decodes shrink large images toward the requested size, and the byte
        // array pool takes its buckets from ImagePoolConfig. The main disk cache holds up to 50 MB
        // and the small-image cache 30 MB, both shrinking to 10 MB and then 2 MB as free disk
        // space runs low.
        ImagePipelineConfig.Builder builder = OkHttpImagePipelineConfigFactory
                .newBuilder(context, okhttpClient)
                .setDownsampleEnabled(true)
                .setPoolFactory(new PoolFactory(PoolConfig.newBuilder().setFlexByteArrayPoolParams(
                        ImagePoolConfig.createPoolParams()).build()))
                .setMainDiskCacheConfig(mainDiskCacheConfig)
                .setSmallImageDiskCacheConfig(smallImageDiskCacheConfig)
                .setMemoryTrimmableRegistry(registry)
                .setRequestListeners(set);
        // Must run before the fetch and cache methods here, because they all take the pipeline
        // from Fresco.
        Fresco.initialize(context, builder.build());
    }
}
