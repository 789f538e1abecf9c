package com.game.model.event

import com.lanvalix.eventbus.EventBusManager

/**
 * Bus event carrying one on/off flag for subscribers to apply (enabled, the same as visible), and
 * whether the change is animated.
 */
class ToggleEvent(
    val visible: Boolean,
    val animated: Boolean,
) {
    @JvmField
    var enabled: Boolean = visible

    constructor(enabled: Boolean) : this(enabled, false)

    companion object {
        @JvmStatic
        fun post(enabled: Boolean) {
            EventBusManager.postEvent(ToggleEvent(enabled))
        }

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

        fun post(visible: Boolean, animated: Boolean) = postState(visible, animated)

    }
}
