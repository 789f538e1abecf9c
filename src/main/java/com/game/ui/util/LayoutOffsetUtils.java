/*
 * Works out a top offset in pixels from the real screen height in dp. Every height gives the pixel
 * value of 78dp, except heights of 774dp and up, which get 40 extra pixels.
 */
package com.game.ui.util;

import app.util.ResourceUtils;

public class LayoutOffsetUtils {

    // Top offset in px, picked by the screen height in dp
    public static int getTopOffset() {
        int screenHeight = ResourceUtils.pxToDp(ResourceUtils.getRealScreenHeight());
        // Multiplying by zero removes the height term, so 640 to 773dp gives plain 78dp.
        if (screenHeight >= 640 && screenHeight < 774) {
            return (int) (ResourceUtils.dpToPx(78.0F) + (screenHeight - 640) * 0);
        } else if (screenHeight >= 774) {
            // The 40 is added after the dp conversion, so it is raw pixels. A height of 800dp
            // gives dpToPx(78) + 40.
            return (int) (ResourceUtils.dpToPx(78.0F) + 40);
        } else if (screenHeight >= 590 && screenHeight < 620) {
            // The zero factor again leaves plain 78dp for 590 to 619dp. Heights below 590dp fall
            // through to the final return and get the same value.
            return (int) (ResourceUtils.dpToPx(78.0F) - (620 - screenHeight) * 0);
        } else if (screenHeight >= 620) {
            return (int) ResourceUtils.dpToPx(78.0F);
        }

        return (int) ResourceUtils.dpToPx(78.0F);
    }
}
