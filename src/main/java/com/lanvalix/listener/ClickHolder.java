/*
 * Public holder pairing an activity with a click listener; the listener field starts null and is
 * left for callers to set.
 */
package com.lanvalix.listener;

import android.app.Activity;
import android.view.View;

import app.util.CheckUtils;

public class ClickHolder {
    public Activity activity;
    public View.OnClickListener listener;

    public ClickHolder(Activity activity) {
        this.activity = activity;
        CheckUtils.isNotNull(this.activity);
    }

}
