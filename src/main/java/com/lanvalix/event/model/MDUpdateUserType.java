package com.lanvalix.event.model;

/**
 * Which part of a user's info changed.
 */
public enum MDUpdateUserType {
    USER_NAME_UPDATE,
    USER_AVATAR_UPDATE,
    USER_AGE_UPDATE,
    USER_GENDER,
    USER_COUNTRY,
    USER_DESC_UPDATE,
    USER_GRADE_UPDATE,
    USER_LEVEL_UPDATE,
    USER_ONLINE_UPDATE,
    USER_STATE_UPDATE
}
