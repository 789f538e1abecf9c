/*
 * Lists video-chat signal types, each with an integer code, and maps codes and names back to
 * constants.
 */
package com.lanvalix.model.vo.message;

public enum VideoChatType {

    VIDEO_CHAT_INVITE(1),
    VIDEO_CHAT_INVITE_CANCEL(2),
    VIDEO_CHAT_INVITE_REV(3),
    VIDEO_CHAT_INVITE_TIME_OUT(4),
    VIDEO_CHAT_REFUSE(5),
    VIDEO_CHAT_BUSYING(6),

    UNKNOWN(0),;



    /**
     * Looks up by constant name, not code; an unknown name throws IllegalArgumentException.
     */
    public static VideoChatType toChatType(String chatType) {
        return valueOf(chatType);
    }

    private final int code;

    VideoChatType(int code) {
        this.code = code;
    }

    public int value() {
        return this.code;
    }

    /**
     * Unmatched codes fall back to UNKNOWN: 4 gives VIDEO_CHAT_INVITE_TIME_OUT, 9 gives UNKNOWN.
     */
    public static VideoChatType valueOf(int code) {
        for (VideoChatType t : values()) {
            if (code == t.code) {
                return t;
            }
        }

        return UNKNOWN;
    }

}
