/*
 * Turns a numeric API error code into a toast. showError maps the code to a RestApiError, and
 * resolveMessage replaces the caller's tip with a dedicated string for two errors: the
 * user-limited error and the single-point sign-in error. The toast is shown only when the
 * resulting text is non-empty, so an empty tip for any other error shows nothing. showCommonError
 * is the same path with the generic error string as the tip.
 */
package com.lanvalix.net.utils;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import com.game.friends.android.R;
import com.lanvalix.common.net.RestApiError;
import com.lanvalix.dialog.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ApiErrorHandler {

    //根据错误进行文案处理
    private static String resolveMessage(RestApiError error,String originMessage) {
        String message = originMessage;

        if (RestApiError.USER_LIMITED == error) {
            message = ResourceUtils.getString2(R.string.user_limited_tip);

        } else if (RestApiError.UID_SINGLE_POINT == error) {
            // The current local time, formatted like 2024-01-31 09:05:00, is inserted into the
            // single-point sign-in string through String.format.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            long currentTimeMillis = new Date().getTime();
            message = String.format(ResourceUtils.getString2(R.string.signin_single_point), simpleDateFormat.format(currentTimeMillis));
        }

        return message;
    }


    public static void showCommonError(int errorCode) {
        showError(errorCode, ResourceUtils.getString2(R.string.common_error));
    }

    public static void showError(int errorCode,String tip) {
        // Compared by identity below, so any other constant keeps the caller's tip.
        RestApiError error = RestApiError.valueOf(errorCode);
        String message=resolveMessage(error,tip);
        if (!CheckUtils.isStringEmpty(message)) {
            ToastUtil.show(message);
        }
    }
}
