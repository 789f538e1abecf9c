/*
 * ResultCallback with an extra onComplete notification beside onSuccess and onError.
 */
package com.lanvalix.net.utils;

public interface CompletionCallback extends ResultCallback {
    void onComplete();
}
