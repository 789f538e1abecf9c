/*
 * Long-click listener bound weakly to a BaseActivity that forwards to onBaseLongClick and returns
 * its result, with no quick-click filter.
 */
package com.lanvalix.listener;

import android.view.View;

import base.sys.activity.BaseActivity;

import app.util.CheckUtils;
import base.common.logger.AppLogger;

import java.lang.ref.WeakReference;

public abstract class BaseActivityLongClickListener implements View.OnLongClickListener {

    private WeakReference<BaseActivity> activityRef;

    public BaseActivityLongClickListener(BaseActivity baseActivity) {
        activityRef = new WeakReference<BaseActivity>(baseActivity);
    }

    protected abstract boolean onBaseLongClick(View v, BaseActivity baseActivity);

    @Override
    public boolean onLongClick(View v) {
        BaseActivity baseActivity = activityRef.get();
        if (!CheckUtils.isNull(baseActivity)) {
            try{
                return onBaseLongClick(v, baseActivity);
            }catch (Throwable e){
                AppLogger.logThrowable(e);
            }
        }

        // Reached when the activity is gone or the subclass threw; false tells Android the long
        // click was not consumed.
        return false;
    }

}
