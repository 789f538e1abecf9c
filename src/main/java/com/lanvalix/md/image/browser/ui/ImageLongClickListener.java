/*
 * Opens the options bottom sheet for an image on long press, using the MDImageBrowserInfo stored
 * in the view's R.id.info_tag tag.
 */
package com.lanvalix.md.image.browser.ui;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.game.friends.android.R;
import com.game.ui.dialog.GameOptBottomDialog;

import app.util.CheckUtils;

import java.lang.ref.WeakReference;

import widget.ui.view.utils.ViewUtil;

/**
 * <pre>
 * 显示长按功能框
 * </pre>
 */
public class ImageLongClickListener implements View.OnLongClickListener {
    private WeakReference<AppCompatActivity> activityRef;

    public ImageLongClickListener(AppCompatActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    /**
     * Returns true on every path, so the long press is always consumed even when no sheet opens.
     */
    @Override
    public boolean onLongClick(View v) {
        if (CheckUtils.isNull(activityRef)) {
            return true;
        }

        AppCompatActivity activity = activityRef.get();
        if (CheckUtils.isNull(activity) || activity.isFinishing()) {
            return true;
        }

        // The tag must hold an MDImageBrowserInfo or null; any other type fails this cast.
        MDImageBrowserInfo browserInfo = (MDImageBrowserInfo) ViewUtil.getTag(v, R.id.info_tag);
        // No sheet opens until isFinish is set, so options are offered only for images that have
        // finished loading.
        if (CheckUtils.isNull(browserInfo) || !browserInfo.isFinish) {
            return true;
        }

        GameOptBottomDialog.newInstance(browserInfo).showOnce(activity.getSupportFragmentManager());
        return true;
    }
}
