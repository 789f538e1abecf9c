package com.lanvalix.model.vo.message;

/**
 * Who wrote a stored message: this user, the other side, or the system.
 */
public enum ChatDirection {

    SEND(1),
    RECV(2),
    SYS(3),
    UNKNOWN(0);

    private final int code;

    ChatDirection(int code) {
        this.code = code;
    }

    public int value() {
        return this.code;
    }

    /**
     * Overloads the built-in valueOf(String). A code with no constant gives UNKNOWN.
     */
    public static ChatDirection valueOf(int code) {
        for (ChatDirection t : values()) {
            if (code == t.code) {
                return t;
            }
        }
        return UNKNOWN;
    }
}
