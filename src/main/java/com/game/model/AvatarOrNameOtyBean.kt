/*
 * Serializable value holder bundling a user's id, privilege type, avatar, name, and
 * request-outcome flags.
 */
package com.game.model

import java.io.Serializable

data class AvatarOrNameOtyBean(
    val uid: Long,
    val type: PolicePrivilegeTypeEnum,
    val isUpdate: Boolean,
    val avatar: String,
    val name: String,
    val isShutUp: Boolean,
    val statusBeforeRequest: Int,
    val isRemoveSuccess: Boolean,
) : Serializable
