/*
 * Forwards check-state changes to onBaseCheckedChanged only while the weakly held activity is
 * alive and not finishing.
 */
package com.lanvalix.listener;

import android.app.Activity;
import android.widget.CompoundButton;

import app.util.CheckUtils;

import java.lang.ref.WeakReference;

public abstract class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    private WeakReference<Activity> activityRef;

    protected abstract void onBaseCheckedChanged(Activity activity, CompoundButton view, boolean isChecked);

    public CheckedChangeListener(Activity activity) {
        activityRef = new WeakReference<Activity>(activity);
    }

    @Override
    public void onCheckedChanged(CompoundButton view, boolean isChecked) {
        Activity activity = activityRef.get();
        // Changes are dropped silently in these cases; unlike the click listeners, exceptions from
        // the subclass are not caught here.
        if(CheckUtils.isNull(view) || CheckUtils.isNull(activity) || activity.isFinishing()) {
            return;
        }

        onBaseCheckedChanged(activity, view, isChecked);
    }
}
