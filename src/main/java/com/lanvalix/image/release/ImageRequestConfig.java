/*
 * Holds the parameters for one image fetch: target width and height, caching and progressive
 * flags, decode options, a postprocessor and a source URI. Values are copied from
 * ImageRequestConfigBuilder at build time, after which width and height can still be changed in
 * place. DisplayOptions holds these objects by reference as its thumbnail and final requests.
 */
package com.lanvalix.image.release;

import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.lanvalix.imageloader.processor.AbstractPostprocessor;

public class ImageRequestConfig {

    private int width;
    private int height;
    private boolean cacheEnabled;
    private boolean progressive;
    private ImageDecodeOptions decodeOptions;
    private AbstractPostprocessor postprocessor;
    private String sourceUri;

    /**
     * Copies the builder's values, so the builder can be changed or reused afterwards without
     * affecting this instance.
     */
    public ImageRequestConfig(ImageRequestConfigBuilder imageRequestBuilder) {
        this.width = imageRequestBuilder.width;
        this.height = imageRequestBuilder.height;
        this.cacheEnabled = imageRequestBuilder.cacheEnabled;
        this.progressive = imageRequestBuilder.progressive;
        this.postprocessor = imageRequestBuilder.postprocessor;
        this.decodeOptions = imageRequestBuilder.decodeOptions;
        this.sourceUri = imageRequestBuilder.sourceUri;
    }

    public int getHeight() {
        return height;
    }

    public ImageDecodeOptions getDecodeOptions() {
        return decodeOptions;
    }

    public String getSourceUri() {
        return sourceUri;
    }

    public AbstractPostprocessor getPostprocessor() {
        return postprocessor;
    }

    public int getWidth() {
        return width;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public boolean isProgressive() {
        return progressive;
    }

    /**
     * Changes this instance in place, so every DisplayOptions holding it sees the new size.
     */
    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public static class ImageRequestConfigBuilder {

        /**
         * A new builder produces width and height 0, caching enabled, progressive off, and null
         * decode options, postprocessor and source URI.
         */
        private int width = 0;
        private int height = 0;
        private boolean cacheEnabled = true;
        private boolean progressive = false;
        private ImageDecodeOptions decodeOptions = null;
        private AbstractPostprocessor postprocessor = null;
        private String sourceUri = null;

        public ImageRequestConfigBuilder() {
        }

        /**
         * Each call returns a new, independent instance.
         */
        public ImageRequestConfig build() {
            return new ImageRequestConfig(this);
        }

        public ImageRequestConfigBuilder setHeight(int height) {
            this.height = height;
            return this;
        }

        public ImageRequestConfigBuilder setDecodeOptions(ImageDecodeOptions decodeOptions) {
            this.decodeOptions = decodeOptions;
            return this;
        }

        public ImageRequestConfigBuilder setPostprocessor(AbstractPostprocessor postprocessor) {
            this.postprocessor = postprocessor;
            return this;
        }

        public ImageRequestConfigBuilder setWidth(int width) {
            this.width = width;
            return this;
        }

        public ImageRequestConfigBuilder setCacheEnabled(boolean cacheEnabled) {
            this.cacheEnabled = cacheEnabled;
            return this;
        }
    }
}
