package com.lanvalix.event.model;

/**
 * Which part of this user's extended info changed.
 */
public enum MDUpdateMeExtendType {
    USER_AVATAR_WALL_UPDATE,
    USER_ME_GRADE_UPDATE
}
