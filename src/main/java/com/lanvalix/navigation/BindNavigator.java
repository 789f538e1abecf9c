/*
 * Starts the account-binding screens. Each method puts its arguments into the intent as extras
 * through an IntentSetter passed to startWithIntentSetter. The extra keys are plain strings that
 * the target activities must read with the same spelling, including the lowercase-c keys
 * verifycode and oldVerifycode. The "flag" key means different things per method: it carries
 * isFromBindAccount, isFromResetPhoneNum1 or isFromResetPhoneNum, so its reader has to know which
 * method opened it.
 */
package com.lanvalix.navigation;

import android.app.Activity;
import android.content.Intent;

import base.auth.model.LoginType;

import com.game.ui.bind.FaceBookBindActivity;
import com.game.ui.bind.PhoneBindAuthPasswordActivity;
import com.game.ui.bind.PhoneBindCheckActivity;
import com.game.ui.bind.PhoneBindSuccessActivity;
import com.game.ui.bind.PhoneBindVcodeVerifyActivity;
import com.game.ui.bind.SocialBindSuccessActivity;
import com.lanvalix.md.base.ui.navigation.ActivityNavigator;

public class BindNavigator extends ActivityNavigator {
    /**
     * The parameter named flag is the LoginType, stored as flag.value() under "loginFlag", while
     * the "flag" extra holds isFromBindAccount.
     */
    public static void openFaceBookBind(Activity activity, LoginType flag, boolean FROM_TAG, boolean isFromBindAccount, boolean fromRestPwd) {
        startWithIntentSetter(activity, FaceBookBindActivity.class, intent -> {
            intent.putExtra("FROM_TAG", FROM_TAG);
            intent.putExtra("flag", isFromBindAccount);
            intent.putExtra("fromRestPwd", fromRestPwd);
            intent.putExtra("loginFlag", flag.value());
        });
    }

    /**
     * Stores isFromResetPhoneNum1 under "flag" and the LoginType's value under "loginFlag",
     * alongside the social account's type, avatar and name.
     */
    public static void openSocialBindSuccess(Activity activity, int type, String avatar, String name, boolean isFromResetPhoneNum1, LoginType flag) {
        IntentSetter intentSetter = intent -> {
            intent.putExtra("type", type);
            intent.putExtra("avatar", avatar);
            intent.putExtra("name", name);
            intent.putExtra("flag", isFromResetPhoneNum1);
            intent.putExtra("loginFlag", flag.value());
        };

        startWithIntentSetter(activity, SocialBindSuccessActivity.class, intentSetter);
    }

    /**
     * Opens PhoneBindCheckActivity with only the reset flag and the previous verify code.
     * openPhoneBindCheckWithFlags opens the same screen with the binding flags instead and no
     * oldVerifycode.
     */
    public static void openPhoneBindCheck(Activity activity, boolean isFromResetPhoneNum1, String oldVerifyCode) {
        startWithIntentSetter(activity, PhoneBindCheckActivity.class, new IntentSetter() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("isFromResetPhoneNum1", isFromResetPhoneNum1);
                intent.putExtra("oldVerifycode", oldVerifyCode);
            }
        });
    }

    /**
     * isFromBindAccount goes under "flag" and isFromBindAccount2 under "isFromBindAccount", so the
     * two booleans can differ.
     */
    public static void openPhoneBindCheckWithFlags(Activity activity, boolean FROM_TAG, boolean isFromBindAccount, boolean fromRestPwd, boolean isFromBindAccount2, boolean isFromResetPhoneNum1) {
        IntentSetter intentSetter = new IntentSetter() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("FROM_TAG", FROM_TAG);
                intent.putExtra("flag", isFromBindAccount);
                intent.putExtra("fromRestPwd", fromRestPwd);
                intent.putExtra("isFromBindAccount", isFromBindAccount2);
                intent.putExtra("isFromResetPhoneNum1", isFromResetPhoneNum1);
            }
        };
        startWithIntentSetter(activity, PhoneBindCheckActivity.class, intentSetter);
    }

    /**
     * Same extras as openPhoneBindAuthPasswordWithVerify except oldVerifycode, which is absent
     * from the intent here.
     */
    public static void openPhoneBindAuthPassword(Activity activity, String code, String num, String verifyCode, boolean isFromResetPhoneNum, boolean isFromResetPhoneNum2) {
        IntentSetter intentSetter = new IntentSetter() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("code", code);
                intent.putExtra("num", num);
                intent.putExtra("verifycode", verifyCode);
                intent.putExtra("flag", isFromResetPhoneNum);
                intent.putExtra("isFromResetPhoneNum2", isFromResetPhoneNum2);
            }
        };
        startWithIntentSetter(activity, PhoneBindAuthPasswordActivity.class, intentSetter);
    }

    /**
     * Adds oldVerifycode on top of the five extras of openPhoneBindAuthPassword.
     */
    public static void openPhoneBindAuthPasswordWithVerify(Activity activity, String code, String num, String verifyCode, boolean isFromResetPhoneNum, boolean isFromResetPhoneNum2, String oldVerifyCode) {
        IntentSetter intentSetter = new IntentSetter() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("code", code);
                intent.putExtra("num", num);
                intent.putExtra("verifycode", verifyCode);
                intent.putExtra("flag", isFromResetPhoneNum);
                intent.putExtra("isFromResetPhoneNum2", isFromResetPhoneNum2);
                intent.putExtra("oldVerifycode", oldVerifyCode);
            }
        };
        startWithIntentSetter(activity, PhoneBindAuthPasswordActivity.class, intentSetter);
    }

    /**
     * pagetag is a boolean here, while ImageNavigator.openImageScanChat puts an int under the same
     * key.
     */
    public static void openPhoneBindSuccess(Activity activity, String code, String num, boolean isFromResetPhoneNum, boolean pagetag) {
        startWithIntentSetter(activity, PhoneBindSuccessActivity.class, intent -> {
            intent.putExtra("code", code);
            intent.putExtra("num", num);
            intent.putExtra("flag", isFromResetPhoneNum);
            intent.putExtra("pagetag", pagetag);
        });
    }

    /**
     * Sends four extras only. openPhoneBindVcodeVerifyFull opens the same activity with the full
     * set of binding flags and the login type but no oldVerifycode.
     */
    public static void openPhoneBindVcodeVerify(Activity activity, String code, String num, boolean isFromResetPhoneNum2, String oldVerifyCode) {
        startWithIntentSetter(activity, PhoneBindVcodeVerifyActivity.class, new IntentSetter() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("code", code);
                intent.putExtra("num", num);
                intent.putExtra("isFromResetPhoneNum2", isFromResetPhoneNum2);
                intent.putExtra("oldVerifycode", oldVerifyCode);
            }
        });
    }

    /**
     * Sets nine extras; as in openPhoneBindCheckWithFlags, isFromBindAccount goes under "flag" and
     * isFromBindAccount2 under "isFromBindAccount".
     */
    public static void openPhoneBindVcodeVerifyFull(Activity activity, String code, String num, boolean FROM_TAG, boolean isFromBindAccount, boolean fromRestPwd, boolean isFromBindAccount2, boolean isFromResetPhoneNum1, boolean isFromResetPhoneNum2, LoginType flag) {
        IntentSetter intentSetter = new IntentSetter() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("code", code);
                intent.putExtra("num", num);
                intent.putExtra("FROM_TAG", FROM_TAG);
                intent.putExtra("flag", isFromBindAccount);
                intent.putExtra("fromRestPwd", fromRestPwd);
                intent.putExtra("isFromBindAccount", isFromBindAccount2);
                intent.putExtra("isFromResetPhoneNum1", isFromResetPhoneNum1);
                intent.putExtra("isFromResetPhoneNum2", isFromResetPhoneNum2);
                intent.putExtra("loginFlag", flag.value());
            }
        };
        startWithIntentSetter(activity, PhoneBindVcodeVerifyActivity.class, intentSetter);
    }
}
