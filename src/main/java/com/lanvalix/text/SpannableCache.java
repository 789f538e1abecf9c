/*
 * Holds up to 60 SpannableStrings by string key in one static LRU cache; a read refreshes an
 * entry, the least recent drops past the limit, and clearCache empties it.
 */
package com.lanvalix.text;

import android.text.SpannableString;

import androidx.collection.LruCache;

public class SpannableCache {

    private static LruCache<String, SpannableString> cache = new LruCache<>(60);

    public static SpannableString getCachedSpan(String key) {
        return cache.get(key);
    }

    public static void putCachedSpan(String key, SpannableString spannable) {
        cache.put(key, spannable);
    }

    public static void clearCache() {
        cache.evictAll();
    }
}
