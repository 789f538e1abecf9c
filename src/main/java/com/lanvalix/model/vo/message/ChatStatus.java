package com.lanvalix.model.vo.message;

/**
 * Delivery state of a stored message, sent or received.
 */
public enum ChatStatus {

    SENDING(1),
    SEND_SUCC(2),
    SEND_FAIL(3),
    SEND_READED(4),
    RECV_UNREADED(5),
    RECV_READED(6),
    RECV_VOICE_UNREADED(7),
    Unknown(0);

    private final int code;

    ChatStatus(int code) {
        this.code = code;
    }

    public int value() {
        return this.code;
    }

    /**
     * Overloads the built-in valueOf(String). A code with no constant gives Unknown.
     */
    public static ChatStatus valueOf(int code) {
        for (ChatStatus t : values()) {
            if (code == t.code) {
                return t;
            }
        }
        return Unknown;
    }
}
