/*
 * Checks, requests and sorts runtime permissions for a fragment. A caller tests with
 * hasPermissions, asks with requestPermissions, and then passes the fragment's own
 * onRequestPermissionsResult arguments to the static onRequestPermissionsResult, which hands the
 * split lists to a PermissionCallbacks. somePermissionPermanentlyDenied can then be run on the
 * denied list.
 */
package lib.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import base.sys.permission.PermissionSource;

/**
 * Runtime permission checks and requests for a fragment, with the results sorted into granted
 * and denied lists.
 */
public class PermissionCheckUtils {

    public interface PermissionCallbacks {
        void onPermissionsGranted(int requestCode, List<String> perms);

        void onPermissionsDenied(int requestCode, List<String> perms);
    }

    /**
     * Stops at the first permission that is not granted; with no permissions given the loop is
     * skipped and the answer is true.
     */
    public static boolean hasPermissions(Context context, String... perms) {
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Asks the system for the permissions; the answer comes to the fragment's onRequestPermissionsResult. */
    public static void requestPermissions(Fragment fragment, String rationale, int requestCode,
                                          PermissionSource source, String... perms) {
        // The request code comes back unchanged with the result, so the caller can match the
        // answer to this request.
        fragment.requestPermissions(perms, requestCode);
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults,
                                                  PermissionCallbacks callbacks) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        // Permissions and results are matched by index, and a permission with no result at its
        // index counts as denied. Example: permissions [A, B] with grantResults [GRANTED] give
        // granted [A] and denied [B].
        for (int i = 0; i < permissions.length; i++) {
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        // Each callback fires only for a non-empty list, so one result can fire both, and an empty
        // permissions array fires neither.
        if (!granted.isEmpty()) {
            callbacks.onPermissionsGranted(requestCode, granted);
        }
        if (!denied.isEmpty()) {
            callbacks.onPermissionsDenied(requestCode, denied);
        }
    }

    /** A denied permission whose rationale the system no longer shows was denied for good. */
    public static boolean somePermissionPermanentlyDenied(Fragment fragment, List<String> perms) {
        // True as soon as any permission has no rationale to show; an empty list gives false.
        for (String perm : perms) {
            if (!fragment.shouldShowRequestPermissionRationale(perm)) {
                return true;
            }
        }
        return false;
    }
}
