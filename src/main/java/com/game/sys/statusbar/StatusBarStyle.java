/*
 * A strategy that StatusBarUtils chooses once per API level; applyColor paints the bar for one
 * window.
 */
package com.game.sys.statusbar;

import android.view.Window;

interface StatusBarStyle {
    void applyColor(Window window, int color);
}
