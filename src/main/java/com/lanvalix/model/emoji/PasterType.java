/*
 * Lists sticker kinds, each bound to a fixed integer code, with a lookup from code back to
 * constant.
 */
package com.lanvalix.model.emoji;

public enum PasterType {
    PASTER_STATIC(1), // 静态表情
    PASTER_GIF(2),    // 动态表情
    PASTER_EMOJI_TEXT(3), // emoji的textView表情
    PASTER_YAN_TEXT(4), // textview表情
    PASTER_LOAD(5),
    UNKNOWN(99);

    private final int code;

    PasterType(int code) {
        this.code = code;
    }

    public int value() {
        return code;
    }

    /**
     * Scans every constant; a code with no match, such as 0, gives UNKNOWN rather than null.
     */
    public static PasterType valueOf(int code) {
        for (PasterType item : PasterType.values()) {
            if (code == item.value()) {
                return item;
            }
        }
        return UNKNOWN;
    }
}
