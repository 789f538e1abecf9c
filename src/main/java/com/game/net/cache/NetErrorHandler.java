/*
 * Turns server error codes into toast messages and reports which codes count as fatal. Every
 * showing path ends in showErrorCodeWithMessage or showMessage, which toast only non-empty text.
 * The fatal checks compute their result separately from what is shown.
 */
package com.game.net.cache;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import com.game.friends.android.R;
import com.lanvalix.dialog.ToastUtil;

public class NetErrorHandler {

    public static void showCommonError(){
        showMessage(ResourceUtils.getString2(R.string.common_error));
    }

    public static void showMessage(String message){
        // Null or empty text produces no toast.
        if (CheckUtils.isNotEmptyString(message)) {
            ToastUtil.show(message);
        }
    }

    public static void showErrorCode(int errorCode) {
        showErrorCodeWithMessage(errorCode, null);
    }

    /**
     * A code with a known string replaces any message passed in; otherwise the given message is
     * kept. For example, code 2015 with "x" shows string_game_user_not_found, while code 9999 with
     * "x" shows "x".
     */
    public static void showErrorCodeWithMessage(int errorCode, String message) {
        if (2010 == errorCode) {
            message = ResourceUtils.getString2(R.string.string_game_error_room_not_exist);
        } else if (2015 == errorCode) {
            message = ResourceUtils.getString2(R.string.string_game_user_not_found);
        } else if (4102 == errorCode) {
            message = ResourceUtils.getString2(R.string.user_no_jurisdiction);
        } else if (8193 == errorCode) {
            message = ResourceUtils.getString2(R.string.string_clone_lock);
        } else if (4110 == errorCode) {
            message = ResourceUtils.getString2(R.string.string_game_already_started);
        } else if (4111 == errorCode) {
            message = ResourceUtils.getString2(R.string.string_room_is_full);
        } else if (5 == errorCode) {
            message = ResourceUtils.getString2(R.string.string_friend_number_exceeded);
        } else if (4119 == errorCode) {
            message = ResourceUtils.getString2(R.string.string_please_open_mic);

        } else if (4118 == errorCode) {
            message = ResourceUtils.getString2(R.string.string_kill_in_other_room);
        } else if (4125 == errorCode
                || 4126 == errorCode) {
            message = ResourceUtils.getString2(R.string.string_room_code_invalid);
        } else if (4096 == errorCode) {
            message = ResourceUtils.getString2(R.string.string_game_room_is_full);
        } else if (4127 == errorCode) {
            message = ResourceUtils.getString2(R.string.string_game_already_begin);
        } else if (4120 == errorCode) {
            message = ResourceUtils.getString2(R.string.string_top_police_muted_connot_speak);
        }

        // When no text is left, code 3000 stays silent and every other code falls back to
        // common_error; for example, showErrorCode(9999) shows common_error.
        if (CheckUtils.isNotEmptyString(message)) {
            ToastUtil.show(message);
        } else {
            if (3000 != errorCode){
                showMessage(ResourceUtils.getString2(R.string.common_error));
            }
        }
    }

    public static boolean showErrorAndCheckFatal(int errorCode){
        // This set differs from isFatalCode: 4096 and 4127 count as fatal here, and 3000 does not.
        boolean isFatal = 2010 == errorCode
                || 2015 == errorCode
                || 4103 == errorCode
                || 4096 == errorCode
                || 4127 == errorCode;
        showErrorCode(errorCode);
        return isFatal;
    }

    public static boolean showErrorWithMessageAndCheckFatal(int errorCode, String message){
        boolean isFatal = isFatalCode(errorCode);
        showErrorCodeWithMessage(errorCode,message);
        return isFatal;
    }

    public static boolean showErrorWithKickTipAndCheckFatal(int errorCode) {
        boolean isFatal = isFatalCode(errorCode);
        // 4103 has no entry in the code mapping, so the kicked-out text passed here is what gives
        // it a message; other codes go through the normal mapping.
        if (4103 == errorCode) {
            showErrorCodeWithMessage(errorCode, ResourceUtils.getString2(R.string.string_be_kicked_out_tips));
        }else {
            showErrorCode(errorCode);
        }
        return isFatal;
    }


    /**
     * Code 3000 is fatal here even though showErrorCodeWithMessage shows nothing for it when no
     * message is given.
     */
    public static boolean isFatalCode(int errorCode){
        return 2010 == errorCode
                || 2015 == errorCode
                || 3000 == errorCode
                || 4103 == errorCode;
    }

}
