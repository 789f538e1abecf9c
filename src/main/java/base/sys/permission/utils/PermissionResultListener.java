/*
 * Receives the final outcome of one permission request and its source.
 */
package base.sys.permission.utils;

import base.sys.permission.PermissionSource;

public interface PermissionResultListener {

    void onPermissionResult(boolean result,boolean showToastEnable, PermissionSource permSource);

}
