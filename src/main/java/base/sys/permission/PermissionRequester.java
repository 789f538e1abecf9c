/*
 * Entry point for callers that need a feature's permissions, checking them or starting a request
 * flow. A request resolves the source to its PermissionManifest, builds the prompt text and shows
 * a PermissionDialogFragment on the activity. That fragment performs the actual request and
 * reports back through the given callback.
 */
package base.sys.permission;

import androidx.fragment.app.FragmentActivity;

import app.util.CheckUtils;
import base.common.app.AppInfoUtils;
import base.sys.permission.utils.ActivityPermissionCallback;
import base.sys.permission.utils.PermissionDialogFragment;
import base.sys.permission.utils.PermissionLogger;

import java.util.ArrayList;
import java.util.List;

import lib.permission.PermissionCheckUtils;

public class PermissionRequester {

    /**
     * True only if every permission in the source's manifest is already granted, checked against
     * the application context rather than an activity.
     */
    public static boolean hasPermissions(PermissionSource permissionSource) {
        List<String> permissions=permissionSource.permissionManifest.permissions;
        return PermissionCheckUtils.hasPermissions(AppInfoUtils.getAppContext(), permissions.toArray(new String[permissions.size()]));
    }

    public static void requestPermissions(FragmentActivity activity, final PermissionSource permissionSource, final ActivityPermissionCallback callback) {

        // With no activity there is no fragment manager to host the dialog, so the call returns
        // and the callback is never invoked.
        if (CheckUtils.isNull(activity)) {
            return;
        }
        try {
            PermissionManifest permissionManifest =permissionSource.permissionManifest;

            String msg=PermissionManifest.getContent(permissionManifest);
            PermissionDialogFragment
                dialog = PermissionDialogFragment.newInstance(permissionSource, msg,new ArrayList<>(permissionManifest.permissions));
            dialog.setCallback(callback);
            dialog.show(activity.getSupportFragmentManager());
        } catch (Throwable e) {
            PermissionLogger.logError(e);
        }

    }

}
