/*
 * Stores one boolean in its own preference file recording whether the user has obtained a ticket;
 * it reads false until markTicketObtained sets it true, and nothing here resets it.
 */
package game.pref;

import base.common.preference.PreferenceStore;

/**
 * Ticket pref
 */
public class TicketPref extends PreferenceStore {
    private static String prefName = "TopTop_SecretAppPref";

    /**
     * 该用户否已经领取了门票
     */
    public static boolean isTicketObtained() {
        return PreferenceStore.getBoolean(prefName, "USER_GET_TICKET", false);
    }

    /**
     * 标记用户已经领取了门票
     */
    public static void markTicketObtained() {
        PreferenceStore.saveBoolean(prefName, "USER_GET_TICKET", true);
    }
}
