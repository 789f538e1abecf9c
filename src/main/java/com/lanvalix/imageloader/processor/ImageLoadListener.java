/*
 * Callback contract for image loads: a success callback with the image info and animatable, and a
 * failure callback with the error, both given the view.
 */
package com.lanvalix.imageloader.processor;

import android.graphics.drawable.Animatable;
import android.view.View;

import com.facebook.imagepipeline.image.ImageInfo;

public abstract class ImageLoadListener {

    public abstract void onSuccess(final String url, ImageInfo imageInfo, boolean willNotCache, Animatable animatable, View imageView);

    public abstract void onFailure(final String url, Throwable throwable, View imageView);
}
