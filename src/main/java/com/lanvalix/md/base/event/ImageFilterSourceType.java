/*
 * Maps image capture and album edit sources to integer codes, with UNKNOWN as code 0.
 */
package com.lanvalix.md.base.event;

public enum ImageFilterSourceType {

    CAPTURE_EDIT_AVATAR(1),
    CAPTURE_EDIT_FEED(2),
    CAPTURE_EDIT_BG_CHAT(4),
    CAPTURE_EDIT_BG_FEED(5),

    ALBUM_EDIT_AVATAR(6),
    ALBUM_EDIT_CHAT(8),
    ALBUM_EDIT_AVATAR_SIGN(10),
    ALBUM_LIVE_COVER(11),
    ALBUM_EDIT_FEED_VIDEO(14),
    UNKNOWN(0);

    private final int code;

    ImageFilterSourceType(int code) {

        this.code = code;
    }

    public int getCode() {
        return code;
    }


    /**
     * Scans values in declaration order and returns the first with the given code. Unlisted codes
     * such as 3 or 7 give UNKNOWN, as does 0.
     */
    public static ImageFilterSourceType which(int code) {
        for (ImageFilterSourceType type : ImageFilterSourceType.values()) {
            if (type.getCode() == code) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
