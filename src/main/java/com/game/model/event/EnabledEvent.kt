/*
 * Event holding one enabled flag; post wraps the flag and hands it to EventBusManager.
 */
package com.game.model.event

import com.lanvalix.eventbus.EventBusManager

class EnabledEvent(
    val enabled: Boolean
) {
    companion object {
        fun post(enabled: Boolean) {
            EventBusManager.postEvent(EnabledEvent(enabled))
        }
    }
}
