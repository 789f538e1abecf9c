package com.lanvalix.common.util;

/**
 * A typical screen (in pixels) for each display density, to size decoded pictures by.
 */
public enum AndroidDevice {

    LDPI(240, 320),
    MDPI(320, 480),
    HDPI(480, 800),
    XHDPI(720, 1280),
    XXHDPI(1080, 1920),
    XXXHDPI(1440, 2560);

    public final int width;
    public final int height;

    AndroidDevice(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * The device for a density factor (1.0 is mdpi, 2.0 xhdpi, ...): the nearest bucket at or above it.
     */
    public static AndroidDevice getDeviceByDensity(float density) {
        if (density <= 0.75f) {
            return LDPI;
        } else if (density <= 1.0f) {
            return MDPI;
        } else if (density <= 1.5f) {
            return HDPI;
        } else if (density <= 2.0f) {
            return XHDPI;
        } else if (density <= 3.0f) {
            return XXHDPI;
        }
        return XXXHDPI;
    }
}
