package com.lanvalix.md.main.ui;

/**
 * Told the vertical distance of each nested pre-scroll (ScrollVPLayout).
 */
public interface TabSelectListener {
    void onTabSelected(int dy);
}
