/*
 * Field-free bus event, so subscribers can react only to its arrival; post publishes one.
 */
package com.game.model.event

import com.lanvalix.eventbus.EventBusManager

class PlainEvent {
    companion object{
        fun post(){
            EventBusManager.postEvent(PlainEvent())
        }
    }
}
