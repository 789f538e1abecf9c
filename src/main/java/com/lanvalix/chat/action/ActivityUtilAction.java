/*
 * Click handler that calls GameNavigator.toBlackStreet with the activity passed to onSafeClick;
 * the clicked view itself plays no part.
 */
package com.lanvalix.chat.action;

import android.app.Activity;
import android.view.View;

import com.game.util.navigation.GameNavigator;

import app.ui.click.SafeClickListener;

public class ActivityUtilAction extends SafeClickListener{
    public ActivityUtilAction(Activity activity) {
        super(activity);
    }

    @Override
    protected void onSafeClick(View v, Activity activity) {
        GameNavigator.toBlackStreet(activity);
    }
}
