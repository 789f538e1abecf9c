package com.lanvalix.data.model;

/**
 * State shown for a conversation's last message in the list; a draft is shown instead when there is
 * one. The codes of the message states are those of ChatStatus.
 */
public enum MDConvMsgStateType {

    NONE(0),
    SENDING(1),
    SEND_SUCC(2),
    SEND_FAIL(3),
    SEND_READED(4),
    RECV_UNREADED(5),
    RECV_READED(6),
    DRAFT(8);

    private final int code;

    MDConvMsgStateType(int code) {
        this.code = code;
    }

    public int value() {
        return code;
    }
}
