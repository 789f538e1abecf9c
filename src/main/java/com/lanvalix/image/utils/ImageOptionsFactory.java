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
    public static DisplayOptions.DisplayOptionsBuilder createCenterCropOptions(int defaultColor,
            int failedColor) {
        return createScaledOptions(defaultColor, failedColor, ScalingUtils.ScaleType.CENTER_CROP);

    }

    public static DisplayOptions.DisplayOptionsBuilder createScaledOptions(int defaultColor,
            int failedColor,
            ScalingUtils.ScaleType scaleType) {
        return createScaledOptionsWithFlag(defaultColor, failedColor, scaleType, false);
    }

    public static DisplayOptions.DisplayOptionsBuilder createScaledOptionsWithFlag(int defaultColor,
            int failedColor,
            ScalingUtils.ScaleType scaleType,
            boolean enableFadeAnimation) {
        return createScaledOptionsWithLevel(defaultColor, failedColor, scaleType,
                enableFadeAnimation, 0);
    }

    public static DisplayOptions.DisplayOptionsBuilder createScaledOptionsWithLevel(int defaultColor,
            int failedColor,
            ScalingUtils.ScaleType scaleType,
            boolean enableFadeAnimation,
            int fadeDuration) {
        return createScaledOptionsWithPadding(defaultColor, failedColor, scaleType,
                enableFadeAnimation, fadeDuration, 0);
    }

    public static DisplayOptions.DisplayOptionsBuilder createScaledOptionsWithPadding(
            int defaultColor,
            int failedColor,
            ScalingUtils.ScaleType scaleType,
            boolean enableFadeAnimation,
            int fadeDuration, int fadeDelay) {
        return createOptionsFull(defaultColor, failedColor, scaleType, enableFadeAnimation,
                fadeDuration, fadeDelay, null);
    }

    /**
     * Returns a new builder on each call, so callers can change it without affecting other
     * results.
     */
    public static DisplayOptions.DisplayOptionsBuilder createOptionsFull(int defaultColor,
            int failedColor,
            ScalingUtils.ScaleType scaleType,
            boolean enableFadeAnimation,
            int fadeDuration, int fadeDelay, final int[] sizes) {
        final DisplayOptions.DisplayOptionsBuilder optionsBuilder
                = new DisplayOptions.DisplayOptionsBuilder();
        optionsBuilder.setPlaceholderImage(defaultColor);
        optionsBuilder.setFadeEnabled(enableFadeAnimation);
        optionsBuilder.setScaleType(scaleType);
        optionsBuilder.setFailureImage(failedColor);
        optionsBuilder.setSizes(sizes);
        optionsBuilder.setFadeDuration(fadeDuration);
        optionsBuilder.setFadeDelay(fadeDelay);
        return optionsBuilder;
    }

}
