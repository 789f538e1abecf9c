package com.lanvalix.image.utils;

import com.facebook.drawee.drawable.ScalingUtils;
import com.lanvalix.image.release.DisplayOptions;

/**
 * Each overload fixes one more default and delegates down to createOptionsFull. The defaults are
 * no fade, fade duration 0, fade delay 0 and null sizes.
 */
public class ImageOptionsFactory {
    /**
     * Centre crop with fade disabled.
     */
    public static DisplayOptions.DisplayOptionsBuilder createCenterCropOptions(int placeholderImage,
            int failedColor) {
        return createScaledOptions(placeholderImage, failedColor, ScalingUtils.ScaleType.CENTER_CROP);

    }

    public static DisplayOptions.DisplayOptionsBuilder createScaledOptions(int placeholderImage,
            int failedColor,
            ScalingUtils.ScaleType scaleType) {
        return createScaledOptionsWithFlag(placeholderImage, failedColor, scaleType, false);
    }

    public static DisplayOptions.DisplayOptionsBuilder createScaledOptionsWithFlag(int placeholderImage,
            int failedColor,
            ScalingUtils.ScaleType scaleType,
            boolean enableFadeAnimation) {
        return createScaledOptionsWithLevel(placeholderImage, failedColor, scaleType,
                enableFadeAnimation, 0);
    }

    public static DisplayOptions.DisplayOptionsBuilder createScaledOptionsWithLevel(int placeholderImage,
            int failedColor,
            ScalingUtils.ScaleType scaleType,
            boolean enableFadeAnimation,
            int fadeDuration) {
        return createScaledOptionsWithPadding(placeholderImage, failedColor, scaleType,
                enableFadeAnimation, fadeDuration, 0);
    }

    public static DisplayOptions.DisplayOptionsBuilder createScaledOptionsWithPadding(
            int placeholderImage,
            int failedColor,
            ScalingUtils.ScaleType scaleType,
            boolean enableFadeAnimation,
            int fadeDuration, int fadeDelay) {
        return createOptionsFull(placeholderImage, failedColor, scaleType, enableFadeAnimation,
                fadeDuration, fadeDelay, null);
    }

    /**
     * Returns a new builder on each call, so callers can change it without affecting other
     * results.
     */
    public static DisplayOptions.DisplayOptionsBuilder createOptionsFull(int placeholderImage,
            int failedColor,
            ScalingUtils.ScaleType scaleType,
            boolean enableFadeAnimation,
            int fadeDuration, int fadeDelay, final int[] sizes) {
        final DisplayOptions.DisplayOptionsBuilder optionsBuilder
                = new DisplayOptions.DisplayOptionsBuilder();
        optionsBuilder.setPlaceholderImage(placeholderImage);
        optionsBuilder.setFadeEnabled(enableFadeAnimation);
        optionsBuilder.setScaleType(scaleType);
        optionsBuilder.setFailureImage(failedColor);
        optionsBuilder.setSizes(sizes);
        optionsBuilder.setFadeDuration(fadeDuration);
        optionsBuilder.setFadeDelay(fadeDelay);
        return optionsBuilder;
    }

}
