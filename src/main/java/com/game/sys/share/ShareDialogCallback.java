/*
 * Turns the share fragment's one-argument share callback into one that also gets the host activity
 * and dialog. Both are held through weak references, so a waiting listener does not keep either of
 * them alive. Subclasses implement the three-argument onShare.
 */
package com.game.sys.share;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import app.util.CheckUtils;

import base.sys.share.model.SharePlatform;

import java.lang.ref.WeakReference;

import share.ui.ShareOptionFragment.OnShareListener;

public abstract class ShareDialogCallback implements OnShareListener {

    private WeakReference<AppCompatActivity> activityRef;
    private WeakReference<DialogFragment> dialogRef;

    public ShareDialogCallback(AppCompatActivity activity, DialogFragment dialogFragment) {
        activityRef = new WeakReference<>(activity);
        dialogRef = new WeakReference<>(dialogFragment);
    }

    @Override
    public void onShare(SharePlatform sharePlatform) {
        final AppCompatActivity activity = activityRef.get();
        final DialogFragment dialog = dialogRef.get();
        // If the activity or the dialog has already been garbage-collected, the chosen platform is
        // dropped without any feedback.
        if (CheckUtils.isNotNull(activity) && CheckUtils.isNotNull(dialog)) {
            this.onShare(activity, dialog, sharePlatform);
        }
    }

    public abstract void onShare(AppCompatActivity activity, DialogFragment dialog, SharePlatform sharePlatform);

}
