package com.lanvalix.model.image;

/**
 * Where an image is shown, which decides the size it is fetched in.
 */
public enum ImageSourceType {
    AVATAR_SMALL,
    AVATAR_MID,
    AVATAR_MID_ORIGIN,
    AVATAR_LARGE,
    AVATAR_SUPER_LARGE,
    CHAT_PIC,
    MOMENT_SINGLE,
    MOMENT_MULTI,
    MOMENT_SUMMARY,
    LIVE_COVER,
    LIVE_COVER_MID,
    ORIGIN_IMAGE
}
