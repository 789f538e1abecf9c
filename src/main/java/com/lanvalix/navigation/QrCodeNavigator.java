/*
 * Opens the QR capture screen only after the QRCODE_SCAN permission request reports success. The
 * launch therefore happens later, inside the permission callback, rather than in openQrCodeScan
 * itself. The hard argument reaches the capture activity as the boolean extra flag.
 */
package com.lanvalix.navigation;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import base.sys.permission.PermissionRequester;
import base.sys.permission.PermissionSource;
import base.sys.permission.utils.ActivityPermissionCallback;

import com.lanvalix.md.base.ui.navigation.ActivityNavigator;
import com.lanvalix.md.qrcode.ui.MDQrcodeCaptureActivity;

/**
 * Qr code相关
 */
public class QrCodeNavigator extends ActivityNavigator {

    /**
     * 打开二维码扫描界面
     *
     * @param activity
     * @param hard
     */
    public static void openQrCodeScan(FragmentActivity activity, final boolean hard) {
        PermissionRequester.requestPermissions(activity, PermissionSource.QRCODE_SCAN,
                new ActivityPermissionCallback(activity) {
                    @Override
                    public void handleResult(final Activity act, boolean granted,
                                             boolean neverAsk, PermissionSource permissionSource) {
                        // When permission is denied, including the neverAsk case, nothing is
                        // launched and nothing is shown from here.
                        if (granted) {
                            // Uses the Activity handed to the callback and startInternal, passing
                            // 459 through as its last argument.
                            startInternal(act, MDQrcodeCaptureActivity.class, new IntentSetter() {
                                @Override
                                public void setIntent(Intent intent) {
                                    intent.putExtra("flag", hard);
                                }
                            }, 459);

                            // Zero for both animations shows the capture screen without a
                            // transition; the call comes after the start so that it applies to
                            // that launch.
                            act.overridePendingTransition(0, 0);
                        }
                    }
                });
    }
}
