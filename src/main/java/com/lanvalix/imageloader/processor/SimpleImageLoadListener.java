/*
 * Splits the two ImageLoadListener callbacks into a fixed sequence of no-op hooks, so subclasses
 * override only the steps they need. onSuccess and onFailure are final and cannot be replaced.
 */
package com.lanvalix.imageloader.processor;

import android.graphics.drawable.Animatable;
import android.view.View;

import com.facebook.imagepipeline.image.ImageInfo;

public class SimpleImageLoadListener extends ImageLoadListener {

    @Override
    public final void onSuccess(String url, ImageInfo imageInfo, boolean is_final, Animatable animatable, View imageView) {
        onStart();

        onUriReady(url);
        onViewAttached(url, imageView);
        // A null imageInfo reports 0 by 0 to both size hooks, and onFinalImage still receives the
        // null imageInfo.
        if (imageInfo != null) {
            onImageSize(url, imageInfo.getWidth(), imageInfo.getHeight(), imageView);
            // onImageSize and onDecodedSize always get the same width and height, and only
            // onDecodedSize also gets is_final.
            onDecodedSize(url, imageInfo.getWidth(), imageInfo.getHeight(), is_final, imageView);
        } else {
            onImageSize(url, 0, 0, imageView);
            onDecodedSize(url, 0, 0, is_final, imageView);
        }

        onFinalImage(url, imageInfo, is_final, animatable, imageView);
    }

    @Override
    public final void onFailure(String url, Throwable throwable, View imageView) {
        // No failure hook logs by default, so a subclass must override onFailureLog to record the
        // throwable.
        onFailureStart();

        onFailureUri(url);
        onFailureLog(url, throwable);
        onFailureView(url, throwable, imageView);
    }

    public void onStart() {
    }

    public void onUriReady(String url) {
    }

    public void onImageSize(String url, int width, int height, View imageView) {

    }

    public void onDecodedSize(String url, int width, int height, boolean is_final, View imageView) {

    }

    public void onViewAttached(String url, View imageView) {

    }

    public void onFinalImage(String url, ImageInfo imageInfo, boolean is_final, Animatable animatable, View imageView) {

    }

    public void onFailureStart() {
    }

    public void onFailureUri(String url) {
    }

    public void onFailureLog(String url, Throwable throwable) {
    }

    public void onFailureView(String url, Throwable throwable, View imageView) {

    }
}
