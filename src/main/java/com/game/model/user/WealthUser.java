/*
 * Extends MDBaseUser with a single flag that marks whether the user was invited.
 */
package com.game.model.user;

import com.lanvalix.data.model.MDBaseUser;

/**
 * 用户
 **/

public class WealthUser extends MDBaseUser{
    public boolean isInvited;//是否被邀请
}
