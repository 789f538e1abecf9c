/*
 * Base for long-press handlers that holds its activity weakly and passes it to handleLongClick
 * only while it is still alive. Any Throwable from the subclass is logged through TopLogger and
 * the press is reported as not consumed.
 */
package com.lanvalix.chat.action;

import android.app.Activity;
import android.view.View;

import java.lang.ref.WeakReference;

import app.util.CheckUtils;
import base.common.logger.TopLogger;

/**
 * 长按事件公用基类
 */
public abstract class LongClickAction implements View.OnLongClickListener {

    private WeakReference<Activity> activityRef;

    public LongClickAction(Activity activity) {
        this.activityRef = new WeakReference<Activity>(activity);
    }

    @Override
    public boolean onLongClick(View v) {
        final Activity activity = activityRef.get();
        if (!CheckUtils.isNull(activity)) {
            try {
                return handleLongClick(v, activity);
            } catch (Throwable e) {
                TopLogger.logThrowable(e);
            }
        }
        // Returns false, meaning the press was not consumed, when the activity is gone or the
        // handling threw.
        return false;
    }

    /**
     * 长按事件处理
     */
    protected abstract boolean handleLongClick(View v, Activity activity);
}
