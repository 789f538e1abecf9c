package com.lanvalix.model.vo.newmsg;

/**
 * Talk kinds, numbered as the wire protocol's TalkType (1 one to one, 2 group, 3 live).
 */
public enum TalkType {

    C2CTalk(1),
    C2GTalk(2),
    LIVETALK(3),
    UNKNOWN(0);

    private final int code;

    TalkType(int code) {
        this.code = code;
    }

    public int value() {
        return this.code;
    }

    /**
     * Overloads the built-in valueOf(String). A code with no constant gives UNKNOWN.
     */
    public static TalkType valueOf(int code) {
        for (TalkType t : values()) {
            if (code == t.code) {
                return t;
            }
        }
        return UNKNOWN;
    }
}
