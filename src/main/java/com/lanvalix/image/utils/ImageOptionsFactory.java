/*
 * Makes display option builders from resource ids for a placeholder and a failure image plus
 * scaling, circle, border and corner settings; DefaultImageOptions uses it for its presets. Every
 * call returns a new builder that belongs to the caller.
 */
package com.lanvalix.image.utils;

import com.facebook.drawee.drawable.ScalingUtils;
import com.lanvalix.image.release.DisplayOptions;

/**
 * Each overload fixes one more default and delegates down to createOptionsFull. The defaults are
 * no circle, border width 0, border color 0 and null corner radii.
 */
public class ImageOptionsFactory {
    /**
     * Centre crop, not a circle.
     */
    public static DisplayOptions.DisplayOptionsBuilder createCenterCropOptions(int placeholderImage,
            int failureImage) {
        return createScaledOptions(placeholderImage, failureImage, ScalingUtils.ScaleType.CENTER_CROP);

    }

    /**
     * Any scale type is passed through, and circle is passed as false.
     */
    public static DisplayOptions.DisplayOptionsBuilder createScaledOptions(int placeholderImage,
            int failureImage,
            ScalingUtils.ScaleType scaleType) {
        return createScaledOptionsWithFlag(placeholderImage, failureImage, scaleType, false);
    }

    public static DisplayOptions.DisplayOptionsBuilder createScaledOptionsWithFlag(int placeholderImage,
            int failureImage,
            ScalingUtils.ScaleType scaleType,
            boolean circle) {
        return createScaledOptionsWithLevel(placeholderImage, failureImage, scaleType,
                circle, 0);
    }

    /**
     * The extra int is the border width; the border color is passed on as 0.
     */
    public static DisplayOptions.DisplayOptionsBuilder createScaledOptionsWithLevel(int placeholderImage,
            int failureImage,
            ScalingUtils.ScaleType scaleType,
            boolean circle,
            int borderWidth) {
        return createScaledOptionsWithPadding(placeholderImage, failureImage, scaleType,
                circle, borderWidth, 0);
    }

    /**
     * The extra int is the border color; the corner radii are passed on as null.
     */
    public static DisplayOptions.DisplayOptionsBuilder createScaledOptionsWithPadding(
            int placeholderImage,
            int failureImage,
            ScalingUtils.ScaleType scaleType,
            boolean circle,
            int borderWidth, int borderColor) {
        return createOptionsFull(placeholderImage, failureImage, scaleType, circle,
                borderWidth, borderColor, null);
    }

    /**
     * Sets every value on a fresh builder, so each call gets its own builder; cornerRadii goes to
     * the builder as given and may be null.
     */
    public static DisplayOptions.DisplayOptionsBuilder createOptionsFull(int placeholderImage,
            int failureImage,
            ScalingUtils.ScaleType scaleType,
            boolean circle,
            int borderWidth, int borderColor, final int[] cornerRadii) {
        final DisplayOptions.DisplayOptionsBuilder optionsBuilder
                = new DisplayOptions.DisplayOptionsBuilder();
        optionsBuilder.setPlaceholderImage(placeholderImage);
        optionsBuilder.setCircle(circle);
        optionsBuilder.setScaleType(scaleType);
        optionsBuilder.setFailureImage(failureImage);
        optionsBuilder.setCornerRadii(cornerRadii);
        optionsBuilder.setBorderWidth(borderWidth);
        optionsBuilder.setBorderColor(borderColor);
        return optionsBuilder;
    }

}
