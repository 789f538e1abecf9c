/*
 * Closes the hosting activity when the photo view is tapped. The activity is held only weakly, so
 * the listener does not keep it alive, and a tap after the activity has been collected does
 * nothing.
 */
package com.lanvalix.md.image.browser.ui;

import android.app.Activity;
import android.view.View;

import app.util.CheckUtils;

import java.lang.ref.WeakReference;

import widget.photodraweeview.OnViewTapListener;

public class ActivityFinishListener implements OnViewTapListener {
    private WeakReference<Activity> activityRef;

    public ActivityFinishListener(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onViewTap(View view, float x, float y) {
        if (CheckUtils.isNull(activityRef)) {
            return;
        }

        Activity activity = activityRef.get();
        if (CheckUtils.isNull(activity)) {
            return;
        }

        activity.finish();
    }
}
