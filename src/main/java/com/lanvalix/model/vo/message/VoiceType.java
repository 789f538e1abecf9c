package com.lanvalix.model.vo.message;

/**
 * Audio formats of voice messages.
 */
public enum VoiceType {

    AMR(0),
    UNKNOWN(-1);

    private final int code;

    VoiceType(int code) {
        this.code = code;
    }

    public int value() {
        return this.code;
    }

    /**
     * Overloads the built-in valueOf(String). A code with no constant gives UNKNOWN.
     */
    public static VoiceType valueOf(int code) {
        for (VoiceType t : values()) {
            if (code == t.code) {
                return t;
            }
        }
        return UNKNOWN;
    }
}
