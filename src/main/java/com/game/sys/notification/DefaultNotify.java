/*
 * Cancels the notification posted with the given id under the fixed tag "defaultTag".
 */
package com.game.sys.notification;

import base.sys.notify.NotificationUtils;

public class DefaultNotify extends NotificationUtils{
    public static void cancelNotify(final int notifyId) {
        NotificationUtils.cancelNotification(notifyId, "defaultTag");
    }
}
