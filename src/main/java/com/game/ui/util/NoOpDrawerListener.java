/*
 * Implements every DrawerLayout.DrawerListener callback with an empty body, for use where a
 * listener is required but no reaction is wanted.
 */
package com.game.ui.util;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

public class NoOpDrawerListener implements DrawerLayout.DrawerListener {
    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

    }

    @Override
    public void onDrawerOpened(@NonNull View drawerView) {

    }

    @Override
    public void onDrawerClosed(@NonNull View drawerView) {

    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }
}
