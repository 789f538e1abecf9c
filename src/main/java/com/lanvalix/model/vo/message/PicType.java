package com.lanvalix.model.vo.message;

/**
 * Picture kinds, numbered as the wire protocol's PicType (0 normal, 1 gif).
 */
public enum PicType {

    NORMAL(0),
    GIF(1);

    private final int code;

    PicType(int code) {
        this.code = code;
    }

    public int value() {
        return this.code;
    }

    /**
     * Overloads the built-in valueOf(String). A code with no constant gives NORMAL.
     */
    public static PicType valueOf(int code) {
        for (PicType t : values()) {
            if (code == t.code) {
                return t;
            }
        }
        return NORMAL;
    }
}
