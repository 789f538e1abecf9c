/*
 * States of a two-player game invite message, each carrying an int value.
 */
package com.lanvalix.model.vo.newmsg;

public enum DoubleGameInviteMsgStatus {

    Init(0),
    Invalid(1), // 失效
    Accepted(2), // 接受
    Refuse(3), // 拒绝
    Victory(4),
    Failure(5),
    Draw(6), // 平局
    ;

    public int value;

    DoubleGameInviteMsgStatus(int value) {
        this.value = value;
    }

    /**
     * Linear search over the constants; an unmatched value such as 9 returns Init, the same as 0.
     */
    public static DoubleGameInviteMsgStatus valueOf(int value) {
        for (DoubleGameInviteMsgStatus status : values()) {
            if (value == status.value) {
                return status;
            }
        }
        return Init;
    }

}
