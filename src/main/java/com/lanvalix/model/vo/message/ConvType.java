package com.lanvalix.model.vo.message;

/**
 * Kind of conversation: a friend's chat, the strangers' folder, a stranger's chat inside it, a link page.
 */
public enum ConvType {

    SINGLE(1),
    STRANGER(2),
    STRANGER_SINGLE(3),
    LINK_PAGE(4),
    Unknown(0);

    private final int code;

    ConvType(int code) {
        this.code = code;
    }

    public int value() {
        return this.code;
    }

    /**
     * Overloads the built-in valueOf(String). A code with no constant gives Unknown.
     */
    public static ConvType valueOf(int code) {
        for (ConvType t : values()) {
            if (code == t.code) {
                return t;
            }
        }
        return Unknown;
    }
}
