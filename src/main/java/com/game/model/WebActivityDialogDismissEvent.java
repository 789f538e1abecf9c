/*
 * Field-less marker event. postWebActivityDialogDismissEvent posts a new instance through
 * EventBusManager, so subscribers can react to the dialog dismissal.
 */
package com.game.model;

import com.lanvalix.eventbus.EventBusManager;

import java.io.Serializable;

public class WebActivityDialogDismissEvent implements Serializable {

    public static void postWebActivityDialogDismissEvent() {
        EventBusManager.postEvent(new WebActivityDialogDismissEvent());
    }
}
