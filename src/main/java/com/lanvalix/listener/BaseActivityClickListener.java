/*
 * Click listener bound weakly to a BaseActivity. Each click must first pass
 * CheckUtils.isQuickClick, then goes to onBaseClick with the activity if it is still reachable,
 * and anything thrown is logged.
 */
package com.lanvalix.listener;

import android.view.View;

import base.sys.activity.BaseActivity;

import app.util.CheckUtils;
import base.common.logger.AppLogger;

import java.lang.ref.WeakReference;

public abstract class BaseActivityClickListener implements View.OnClickListener {

    private WeakReference<BaseActivity> activityRef;

    public BaseActivityClickListener(BaseActivity baseActivity) {
        activityRef = new WeakReference<BaseActivity>(baseActivity);
    }

    protected abstract void onBaseClick(View v, BaseActivity baseActivity);

    @Override
    public void onClick(View v) {

        // Unlike ActivityClickListener, this filter cannot be switched off.
        if(CheckUtils.isQuickClick()) {
            return;
        }

        BaseActivity baseActivity = activityRef.get();
        if (!CheckUtils.isNull(baseActivity)) {
            try{
                onBaseClick(v, baseActivity);
            }catch (Throwable e){
                AppLogger.logThrowable(e);
            }
        }
    }
}
