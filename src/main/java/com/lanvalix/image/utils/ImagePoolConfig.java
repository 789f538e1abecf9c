/*
 * Sizes the flexible byte array pool that initFresco hands to Fresco, scaling its counts by the
 * number of processors.
 */
package com.lanvalix.image.utils;

import android.util.SparseIntArray;

import com.facebook.imagepipeline.memory.PoolParams;

public class ImagePoolConfig {
    public static final int processorCount = Runtime.getRuntime().availableProcessors();

    /**
     * Bucket sizes double from minSize up to maxSize, each with entries slots, so minSize must be
     * above zero for the loop to end; 128 KB to 4 MB gives 6 buckets.
     */
    public static SparseIntArray createSizeMap(int minSize, int maxSize, int entries) {
        SparseIntArray sizeMap = new SparseIntArray();
        int bucketSize = minSize;
        while (bucketSize <= maxSize) {
            sizeMap.put(bucketSize, entries);
            bucketSize *= 2;
        }
        return sizeMap;
    }

    /**
     * With 8 processors this gives a 4 MB soft cap, a 32 MB hard cap and 8 arrays per bucket.
     */
    public static PoolParams createPoolParams() {
        int maxMemory = 4 * 1024 * 1024;
        int minMemory = 128 * 1024;
        SparseIntArray sizeMap = createSizeMap(minMemory, maxMemory, processorCount);
        return new PoolParams(maxMemory, maxMemory * processorCount, sizeMap, minMemory,
                maxMemory, processorCount);
    }
}
