/*
 * Holds two pixel sizes, margin16Dp and margin6Dp, computed once when the class loads by passing
 * 16 and 6 to ResourceUtils.dpToPxRounded.
 */
package com.lanvalix.chat.util;

import app.util.ResourceUtils;

import com.lanvalix.db.R;

public final class    DimenConstants {
    /**
     * Set only in the static block from dpToPxRounded(16.0F); being static final, it keeps that
     * value for the life of the loaded class.
     */
    public static final int margin16Dp;

    public static final int margin6Dp;

    static {
        ResourceUtils.getDimension2(R.dimen.dimen_1dip);
        ResourceUtils.dpToPxRounded(56.0F);
        margin16Dp = ResourceUtils.dpToPxRounded(16.0F);
        ResourceUtils.dpToPxRounded(32.0F);
        ResourceUtils.dpToPxRounded(8.0F);
        ResourceUtils.dpToPxRounded(4.0F);
        ResourceUtils.dpToPxRounded(64.0F);
        ResourceUtils.dpToPxRounded(48.0F);
        ResourceUtils.dpToPxRounded(14.0F);
        ResourceUtils.dpToPxRounded(2.0F);
        ResourceUtils.dpToPxRounded(210.0F);
        ResourceUtils.dpToPxRounded(50.0F);
        ResourceUtils.dpToPxRounded(60.0F);
        ResourceUtils.dpToPxRounded(72.0F);
        ResourceUtils.dpToPxRounded(20.0F);
        ResourceUtils.dpToPxRounded(18.0F);
        margin6Dp = ResourceUtils.dpToPxRounded(6.0F);
        ResourceUtils.dpToPxRounded(24.0F);
        ResourceUtils.dpToPxRounded(12.0F);
    }
}
