/*
 * Hands out increasing numbers starting at 101. Each call increments a shared atomic counter and
 * adds 100, so concurrent callers never get the same value.
 */
package com.lanvalix.model.cache;

import java.util.concurrent.atomic.AtomicInteger;

public class NotifyCountCache {

    private static AtomicInteger requestCount = new AtomicInteger(0);

    public static int getRequestCount() {

        int maxCount = 100;

        // For example, the first call returns 1 + 100 = 101 and the second returns 102.
        return requestCount.incrementAndGet() + maxCount;
    }

}
