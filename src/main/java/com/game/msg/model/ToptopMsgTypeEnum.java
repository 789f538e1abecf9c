/*
 * Maps toptop message type codes to constants, with 1 for WELCOME and 0 for DEFAULT.
 */
package com.game.msg.model;

public enum ToptopMsgTypeEnum {
    /**
     * 欢迎消息
     */
    WELCOME(1),
    /**
     * 默认
     */
    DEFAULT(0);

    private ToptopMsgTypeEnum(int code) {
        this.code = code;
    }

    public int code;

    /**
     * Scans the constants for a matching code and falls back to DEFAULT. So 5 or -1 yields DEFAULT
     * instead of throwing, unlike the built-in valueOf that takes a name.
     */
    public static ToptopMsgTypeEnum valueOf(int sex) {
        for (ToptopMsgTypeEnum sl : ToptopMsgTypeEnum.values()) {
            if (sex == sl.code) return sl;
        }

        return DEFAULT;
    }
}
