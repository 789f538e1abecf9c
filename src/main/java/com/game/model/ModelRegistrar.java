/*
 * register() posts a fresh ModelRegistrar instance as an event through EventBusManager.postEvent.
 */
package com.game.model;

import com.lanvalix.eventbus.EventBusManager;

public class ModelRegistrar {

    public static void register() {
        EventBusManager.postEvent(new ModelRegistrar());
    }

}
