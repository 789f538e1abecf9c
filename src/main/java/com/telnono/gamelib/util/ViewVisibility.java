/*
 * Shows or hides a group of views together; hiding uses GONE, so hidden views also give up their
 * layout space, and the array and each view pass a CheckUtils.isNull check first.
 */
package com.telnono.gamelib.util;

import android.view.View;

import app.util.CheckUtils;

public class ViewVisibility {

    public static void setVisibility(boolean visible, View... views) {
        if (!CheckUtils.isNull(views)) {
            int visibility = (visible) ? View.VISIBLE : View.GONE;
            for (View view : views) {
                if (!CheckUtils.isNull(view)) {
                    view.setVisibility(visibility);
                }
            }
        }
    }
}
