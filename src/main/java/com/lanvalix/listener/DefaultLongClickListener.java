/*
 * Long-click listener whose handler always throws AbstractMethodError; the base class logs it and
 * returns false, so long clicks are never consumed.
 */
package com.lanvalix.listener;

import android.view.View;

import base.sys.activity.BaseActivity;

public class DefaultLongClickListener extends BaseActivityLongClickListener {

    public DefaultLongClickListener(BaseActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    protected boolean onBaseLongClick(View v, BaseActivity baseActivity) {
        throw new AbstractMethodError();
    }
}
