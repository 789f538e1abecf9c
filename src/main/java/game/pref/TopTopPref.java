/*
 * Keeps one-shot app flags in the "TopTop_AppPref" store: login state and login page type, whether
 * guides, intros and dialogs were shown, and when install info was last reported. Each getter
 * supplies its own default, so an unsaved key can read as true or false depending on the method.
 */
package game.pref;

import base.auth.utils.LoginPageType;
import base.common.time.CalendarDate;
import base.common.time.TimeComparator;

import base.common.preference.PreferenceStore;

import java.util.Calendar;
import java.util.TimeZone;

import static app.util.CheckUtils.isZeroLong;

public class TopTopPref extends PreferenceStore {

    private static String prefName = "TopTop_AppPref";

    public static void setInviteDialogShown() {
        PreferenceStore.saveBoolean(prefName, "INVITE_ACTIVITY_SHOW_DIALOG", true);
    }

    /**
     * Returns -1 until setLoginPageType has stored a type's value.
     */
    public static int getLoginPageType() {
        return PreferenceStore.getInt(prefName, "USER_LOGIN_PAGE_TYPE", -1);
    }

    /**
     * Defaults to true, so a fresh install reads as logged in until setLoggedIn(false) is saved.
     */
    public static boolean isLoggedIn() {
        return PreferenceStore.getBoolean(prefName, "hasLogined", true);
    }

    public static boolean hasShownKillGameIntro() {
        return PreferenceStore.getBoolean(prefName, "hasShowKillGameIntro", false);
    }

    public static boolean hasShownLuckyMatchGuide() {
        return PreferenceStore.getBoolean(prefName, "showLuckyMatchGuide", false);
    }

    public static boolean hasShownLuckyMatchNotify() {
        return PreferenceStore.getBoolean(prefName, "hasShowLuckyMatchNotify", false);
    }

    /**
     * Returns false when no report time was ever saved. Otherwise it compares the saved time with
     * now, both in GMT+3, through TimeComparator.isSameIndex, so the result depends on that index
     * rather than on the milliseconds elapsed.
     */
    public static boolean needReportInstallInfo() {
        long aLong = PreferenceStore.getLong(prefName, "reportAppInstallInfoTime", 0);
        if (isZeroLong(aLong)) {
            return false;
        }
        Calendar instance = Calendar.getInstance(TimeZone.getTimeZone("GMT+3"));
        instance.setTimeInMillis(aLong);

        return TimeComparator.isSameIndex(new CalendarDate(instance),
            new CalendarDate(Calendar.getInstance(TimeZone.getTimeZone("GMT+3")))
        );
    }

    /**
     * Inverted read: this is true until setInviteDialogShown stores true.
     */
    public static boolean isInviteDialogNotShown() {
        return !PreferenceStore.getBoolean(prefName, "INVITE_ACTIVITY_SHOW_DIALOG", false);
    }

    /**
     * Defaults to true and turns false only after dismissPoliceDialog has run.
     */
    public static boolean isPoliceDialogShown() {
        return PreferenceStore.getBoolean(prefName, "POLICE_PRIVILEGE_DIALOG", true);
    }

    public static void dismissPoliceDialog() {
        PreferenceStore.saveBoolean(prefName, "POLICE_PRIVILEGE_DIALOG", false);
    }

    public static void setLoggedIn(boolean loggedIn) {
        PreferenceStore.saveBoolean(prefName, "hasLogined", loggedIn);
    }

    public static void saveReportInstallInfoTime() {
        PreferenceStore.saveLong(prefName, "reportAppInstallInfoTime", System.currentTimeMillis());
    }

    public static void setKillGameIntroShown() {
        PreferenceStore.saveBoolean(prefName, "hasShowKillGameIntro", true);
    }

    public static void setLuckyMatchGuideShown() {
        PreferenceStore.saveBoolean(prefName, "showLuckyMatchGuide", true);
    }

    public static void setLuckyMatchNotifyShown() {
        PreferenceStore.saveBoolean(prefName, "hasShowLuckyMatchNotify", true);
    }

    public static void setLoginPageType(LoginPageType loginPageType) {
        PreferenceStore.saveInt(prefName, "USER_LOGIN_PAGE_TYPE", loginPageType.value());
    }
}
