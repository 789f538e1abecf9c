package com.game.model.event

import com.lanvalix.eventbus.EventBusManager

class ToggleEvent(
    val visible: Boolean,
    val animated: Boolean,
) {
    companion object {
        /**
         * Lets Java callers write ToggleEvent.postDefault() without going through Companion.
         */
        @JvmStatic
        fun postDefault() {
            // Posts the hidden, non-animated state.
            EventBusManager.postEvent(ToggleEvent(false, false))
        }

        fun postVisible(visible: Boolean) {
            // Never animated; use postState to animate the change.
            EventBusManager.postEvent(ToggleEvent(visible, false))
        }

        fun postState(visible: Boolean, animated: Boolean) {
            EventBusManager.postEvent(ToggleEvent(visible, animated))
        }

        fun postDefault(visible: Boolean, animated: Boolean) = postState(visible, animated)

        fun post(visible: Boolean, animated: Boolean = false) = postState(visible, animated)

    }
}
