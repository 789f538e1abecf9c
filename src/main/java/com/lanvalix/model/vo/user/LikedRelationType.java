/*
 * Maps codes 1, 2, 3 and 0 to the four LIKED_ constants. valueOf(int) scans them and returns
 * LIKED_NONE for any unknown code, so code 0 and an unrecognised code such as 9 give the same
 * result.
 */
package com.lanvalix.model.vo.user;

public enum LikedRelationType {

    LIKED_TARGET(1),
    LIKED_ME(2),
    LIKED_EACH(3),
    LIKED_NONE(0);

    private final int code;

    private LikedRelationType(int code) {
        this.code = code;
    }

    public int value() {
        return this.code;
    }

    public static LikedRelationType valueOf(int value) {
        for (LikedRelationType relation : values()) {
            if (value == relation.value()) {
                return relation;
            }
        }
        return LIKED_NONE;
    }

}
