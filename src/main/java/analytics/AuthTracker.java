/*
 * Reports authentication events through the inherited reportEvent: one login event per LoginType,
 * and entry events for the phone password and phone code screens chosen by an integer mode. The
 * methods are static and keep no state. An input that matches no branch reports nothing.
 */
package analytics;

import base.auth.model.LoginType;
import base.auth.utils.AuthLogger;

import app.util.CheckUtils;

import com.lanvalix.chat.util.EventReporter;

public class AuthTracker extends EventReporter {

    /**
     * Only Facebook and Google map to an event id. Any other type leaves id null, and the
     * emptiness check below is what decides whether reportEvent runs.
     */
    public static void trackLogin(LoginType loginType) {
        String id = null;

        if (LoginType.Facebook == loginType) {
            id = "a_login_facebook_c";
        } else if (LoginType.Google == loginType) {
            id = "a_login_google_c";
        }

        if (!CheckUtils.isStringEmpty(id)) {
            reportEvent(id);
        }
    }

    public static void trackLoginSuccess(boolean isSignUp, LoginType type2) {
    }


    public static void trackLoginAttempt(boolean isSignUp, LoginType type) {
    }

    /**
     * Modes map to events as 1 login, 2 register, 3 forget, 4 reset. Any other value is only
     * written to the debug log.
     */
    public static void trackPhonePasswordEnter(int loginMode) {
        AuthLogger.logDebug("onAuthPhonePasswordEnter:" + loginMode);
        if (2 == loginMode) {
            reportEvent("AUTH_PHONE_PASSWORD_REGISTER_ENTER");
        } else if (1 == loginMode) {
            reportEvent("AUTH_PHONE_PASSWORD_LOGIN_ENTER");
        } else if (3 == loginMode) {
            reportEvent("AUTH_PHONE_PASSWORD_FORGET_ENTER");
        } else if (4 == loginMode) {
            reportEvent("AUTH_PHONE_PASSWORD_RESET_ENTER");
        }
    }

    /**
     * Uses the same mode-to-event mapping as trackPhonePasswordEnter, with VCODE event names.
     */
    public static void trackPhoneVcodeEnter(int loginMode) {
        AuthLogger.logDebug("onAuthPhoneVcodeEnter:" + loginMode);
        if (2 == loginMode) {
            reportEvent("AUTH_PHONE_VCODE_REGISTER_ENTER");
        } else if (1 == loginMode) {
            reportEvent("AUTH_PHONE_VCODE_LOGIN_ENTER");
        } else if (3 == loginMode) {
            reportEvent("AUTH_PHONE_VCODE_FORGET_ENTER");
        } else if (4 == loginMode) {
            reportEvent("AUTH_PHONE_VCODE_RESET_ENTER");
        }
    }
}
