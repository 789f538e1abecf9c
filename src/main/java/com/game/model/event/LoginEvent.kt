/*
 * Bus event carrying a LoginType; each post call builds a new instance and publishes it through
 * EventBusManager.
 */
package com.game.model.event

import base.auth.model.LoginType
import com.lanvalix.eventbus.EventBusManager

class LoginEvent(
    val loginType: LoginType
) {
    companion object {
        fun post(loginType: LoginType) {
            EventBusManager.postEvent(LoginEvent(loginType))
        }
    }
}
