/*
 * Base for Fresco postprocessors that change the decoded bitmap in place through transform and
 * derive the pipeline cache key from prefix and suffix.
 */
package com.lanvalix.imageloader.processor;

import android.graphics.Bitmap;

import com.facebook.cache.common.CacheKey;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.imagepipeline.request.BasePostprocessor;

import app.util.IdConverter;

/**
 * 图片后期处理器，图片缓存Key，添加后缀
 */
abstract public class AbstractPostprocessor extends BasePostprocessor {

    protected final String prefix;
    protected final String suffix;

    public AbstractPostprocessor(String prefix, String suffix) {
        this.prefix = prefix;
        this.suffix = suffix;
    }

    abstract protected void transform(Bitmap bitmap);

    @Override
    public String getName() {
        // Every subclass reports this same name.
        return "mico_PostProcesser";
    }

    @Override
    public CacheKey getPostprocessorCacheKey() {
        // Subclasses that are not cacheable get no key.
        if (!isCacheable()) {
            return null;
        }
        if (!IdConverter.isEmpty(suffix)) {
            // For example, prefix gray and suffix abc give mico_cache_key_gray_abc, and a suffix
            // that IdConverter.isEmpty reports as empty gives mico_cache_key_gray_null.
            return new SimpleCacheKey("mico_cache_key_" + prefix + "_" + suffix);
        }
        return new SimpleCacheKey("mico_cache_key_" + prefix + "_" + "null");
    }

    /**
     * 是否能够使用缓存
     *
     * @return true or false
     */
    public abstract boolean isCacheable();

    @Override
    public final void process(Bitmap mBitmap) {
        transform(mBitmap);
    }
}
