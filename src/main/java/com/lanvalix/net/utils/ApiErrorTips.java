/*
 * Turns server error codes into toast messages for the user. showErrorCodeWithFallback shows its
 * own tip for three sensitive-content codes and sends every other code to the private
 * showErrorWithCode. That method maps a long list of RestApiError values to string resources and,
 * when none matches, shows the fallback text or the common error text. showErrorText and
 * showCommonError take a separate, shorter path through buildErrorMessage, which overrides the
 * default text for only two errors. All methods are static and keep no state, and every tip is
 * read from resources at the moment it is shown.
 */
package com.lanvalix.net.utils;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import com.lanvalix.common.net.RestApiError;
import com.lanvalix.dialog.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import lib.basement.R;

public class ApiErrorTips {
    /**
     * Passes an empty fallback, so a code without its own tip shows the common error text with no
     * "(code:N)" suffix; returns true only for the three sensitive-content codes.
     */
    public static boolean showErrorCode(final int errorCode) {
        return showErrorCodeWithFallback(errorCode, "");
    }

    /**
     * 共用错误码提示显示
     *
     * @return true if a specific tip was shown for the error code
     */
    public static boolean showErrorCodeWithFallback(final int errorCode, String fallbackTips) {
        // Only the three sensitive-content codes count as known. For all others showErrorWithCode
        // shows a toast, with fallbackTips in place of the common error text, and false is returned.
        boolean isKnown = true;
        if (errorCode == RestApiError.CONTENT_SENSITIVE.getErrorCode()) {
            ToastUtil.showResToast(R.string.string_content_sensitive_tips);
        } else if (errorCode == RestApiError.PIC_CONTAIN_SENSITIVE_INFO.getErrorCode()) {
            ToastUtil.showResToast(R.string.avatar_error_tip);
        } else if (errorCode == RestApiError.NAME_CONTAIN_SENSITIVE_INFO.getErrorCode()) {
            ToastUtil.showResToast(R.string.name_error_tip);
        } else {
            showErrorWithCode(errorCode, false, fallbackTips);
            isKnown = false;
        }
        return isKnown;
    }

    /**
     * 登录注册过程中的错误码提示
     */
    public static void showSignUpFailed(final int errorCode) {
        // The sign-up failure text stands in for the common error text only when the code has no
        // tip of its own; the boolean result is discarded here.
        showErrorCodeWithFallback(errorCode, ResourceUtils.getString2(R.string.game_app_sign_up_failed));
    }


    /**
     * Returns errorTipsDef unchanged for every error except USER_LIMITED and UID_SINGLE_POINT. For
     * example, USER_LIMITED always yields user_limited_tip, whatever default was passed in.
     */
    private static String buildErrorMessage(RestApiError error, String errorTipsDef) {
        String tips = errorTipsDef;
        if (RestApiError.USER_LIMITED == error) {
            tips = ResourceUtils.getString2(R.string.user_limited_tip);
        } else if (RestApiError.UID_SINGLE_POINT == error) {
            // The single-point message embeds the current device clock, formatted as "yyyy-MM-dd
            // HH:mm:ss" in the default time zone, into the signin_single_point format string. The
            // same steps appear in showErrorWithCode, so a change to the format has to be made in
            // both places.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date curDate = new Date();
            long ts = curDate.getTime();
            String currentTime = sdf.format(ts);
            tips = String.format(ResourceUtils.getString2(R.string.signin_single_point), currentTime);
        }
        return tips;
    }

    /**
     * Uses common_error as the default text, so this path always shows some toast, and it never
     * appends the error code.
     */
    public static void showCommonError(final int errorCode) {
        showErrorText(errorCode, ResourceUtils.getString2(R.string.common_error));
    }

    public static void showErrorText(final int errorCode, String errorTips) {
        RestApiError error = RestApiError.valueOf(errorCode);
        String tips = buildErrorMessage(error, errorTips);
        // The text is empty only when the caller passed an empty errorTips and the error is
        // neither of the two special cases; nothing is shown then, whereas showErrorWithCode
        // always shows a toast.
        if (!CheckUtils.isStringEmpty(tips)) {
            ToastUtil.show(tips);
        }
    }

    /**
     * Same as showErrorWithCode(errorCode, false): any code without its own tip gets the plain
     * common error text.
     */
    public static void showError(final int errorCode) {
        showErrorWithCode(errorCode, false);
    }

    /**
     * With containsErrorCode set to true, an unmatched code such as 5 shows the common_error text
     * followed by "(code:5)". A code that has its own tip never gets the suffix.
     */
    public static void showErrorWithCode(final int errorCode, boolean containsErrorCode) {
        showErrorWithCode(errorCode, containsErrorCode, "");
    }

    // A non-empty fallbackTips replaces the common error text for codes without their own tip.
    private static void showErrorWithCode(final int errorCode, boolean containsErrorCode, String fallbackTips) {
        // The branches are tested in order and the first match wins. Most branches compare the
        // resolved enum, while the GIFT_HAS_BEEN_CAPPED through ACTIVITY_HAS_ENDED branches
        // compare the raw int with getErrorCode(). Several codes share one text; for example,
        // PASSWORD_WRONG, PHONE_LOGIN_PASSWORD_ERROR and ERROR_PASSWORD all show
        // signin_password_wrong.
        RestApiError error = RestApiError.valueOf(errorCode);
        String tips = null;
        if (RestApiError.USER_NOT_EXSIT == error || RestApiError.ID_NOT_EXSIT == error) {
            tips = ResourceUtils.getString2(R.string.signin_account_invalid);
        } else if (RestApiError.USER_ALREADY_EXSIT == error) {
            tips = ResourceUtils.getString2(R.string.signup_name_exist);
        } else if (RestApiError.PASSWORD_WRONG == error) {
            tips = ResourceUtils.getString2(R.string.signin_password_wrong);
        } else if (RestApiError.USER_LIMITED == error) {
            tips = ResourceUtils.getString2(R.string.user_limited_tip);
        } else if (RestApiError.USER_UNBIND == error) {
            tips = ResourceUtils.getString2(R.string.account_unbind_error);
        } else if (RestApiError.USER_DELETE == error) {
            tips = ResourceUtils.getString2(R.string.account_deleted);
        } else if (RestApiError.EMAIL_EXSIT == error) {
            tips = ResourceUtils.getString2(R.string.signin_account_exist);
        } else if (RestApiError.INVALID_EMAIL == error) {
            tips = ResourceUtils.getString2(R.string.signin_email_verify_wrong);
        } else if (RestApiError.UID_SINGLE_POINT == error) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date curDate = new Date();
            long ts = curDate.getTime();
            String currentTime = sdf.format(ts);
            tips = String.format(ResourceUtils.getString2(R.string.signin_single_point), currentTime);
        } else if (RestApiError.TEL_VERIFIED_TEL_IN_EFFECTIVE_TIME == error) {
            tips = ResourceUtils.getString2(R.string.phone_error_tip_code_in_effective_time);
        } else if (RestApiError.TEL_VERIFIED_TEL_ERROR == error) {
            tips = ResourceUtils.getString2(R.string.phone_error_tip_phone_format_error);
        } else if (RestApiError.PHONE_LOGIN_CODE_SEND_FAILED == error) {
            tips = ResourceUtils.getString2(R.string.phone_error_tip_code_send_failed);
        } else if (RestApiError.PHONE_LOGIN_CODE_OUT_TIME == error) {
            tips = ResourceUtils.getString2(R.string.phone_error_tip_code_out_time);
        } else if (RestApiError.PHONE_LOGIN_CODE_ERROR == error) {
            tips = ResourceUtils.getString2(R.string.phone_error_tip_code_error);
        } else if (RestApiError.PHONE_LOGIN_PASSWORD_ERROR == error) {
            tips = ResourceUtils.getString2(R.string.signin_password_wrong);
        } else if (RestApiError.ONLY_REGISTER_THREE_TOPID_ACCOUNT == error) {
            String content = ResourceUtils.getString2(R.string.string_exceed_register_limit_tips);
            tips = content;
        } else if (RestApiError.ERROR_PASSWORD == error) {
            String content = ResourceUtils.getString2(R.string.signin_password_wrong);
            tips = content;
        } else if (RestApiError.GIFT_HAS_BEEN_CAPPED.getErrorCode() == errorCode) {
            String content = ResourceUtils.getString2(R.string.string_gift_has_been_capped);
            tips = content;
        } else if (RestApiError.NO_FRIEND.getErrorCode() == errorCode) {
            String content = ResourceUtils.getString2(R.string.string_no_friends);
            tips = content;
        } else if (RestApiError.TRY_AGAIN_AFTER_48H.getErrorCode() == errorCode) {
            String content = ResourceUtils.getString2(R.string.string_clone_lock);
            tips = content;
        } else if (RestApiError.WEALTH_CLUB_JOINED.getErrorCode() == errorCode) {
            String content = ResourceUtils.getString2(R.string.string_game_wealth_msg_tip_in);
            tips = content;
        } else if (RestApiError.WEALTH_CLUB_LIMIT.getErrorCode() == errorCode) {
            String content = ResourceUtils.getString2(R.string.string_game_wealth_msg_tip_limit);
            tips = content;
        } else if (RestApiError.WEALTH_CLUB_OUT.getErrorCode() == errorCode) {
            String content = ResourceUtils.getString2(R.string.string_game_wealth_msg_tip_out);
            tips = content;
        } else if (RestApiError.ACTIVITY_HAS_ENDED.getErrorCode() == errorCode) {
            String content = ResourceUtils.getString2(R.string.string_game_wealth_msg_tip_end);
            tips = content;
        } else if (RestApiError.LIMIT_COUNT_LOGIN == error || RestApiError.LIMIT_DEVICE_BANNED == error || RestApiError.VERIFT_FAILED == error) {
            String content = ResourceUtils.getString2(R.string.string_account_limit_tip);
            tips = content;
        } else if (RestApiError.NAME_UPDATE_LIMIT == error || RestApiError.AVATAR_UPDATE_LIMIT == error) {
            String content = ResourceUtils.getString2(R.string.string_user_info_update_limit);
            tips = content;
        } else if (RestApiError.GET_SALARY_OVERDUE == error) {
            String content = ResourceUtils.getString2(R.string.string_get_salary_overdue);
            tips = content;
        }

        // The text is chosen in this order: the code's own tip, then a non-empty fallbackTips,
        // then common_error. The "(code:N)" suffix is only ever added to common_error, never to
        // fallbackTips.
        if (CheckUtils.isStringEmpty(tips)) {
            tips = CheckUtils.isNotEmptyString(fallbackTips) ? fallbackTips : ResourceUtils.getString2(R.string.common_error) + (containsErrorCode ? ("(code:" + errorCode + ")") : "");
        }
        // Every call that reaches this method ends in exactly one toast.
        ToastUtil.show(tips);
    }

    /**
     * Only tests the code and shows nothing. NetResponseHelper treats the same code specially by
     * setting the user's status to banned.
     */
    public static boolean isUglyUserError(final int errorCode) {
        return (RestApiError.USER_UGLY_NEW_REASON.getErrorCode() == errorCode);
    }
}
