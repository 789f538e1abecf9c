/*
 * Audit results for a user's join request, each with an integer code that valueOf(int) maps back
 * to its constant.
 */
package com.lanvalix.model.vo.newmsg;

public enum AuditUserJoinState {

    AGREE(1),// 同意
    REJECT(2),// 拒绝
    EXPIRED(3),// 过期
    NO_RESULT(0),// 未回复，状态保留
    ;

    private final int code;

    AuditUserJoinState(int code) {
        this.code = code;
    }

    public int value() {
        return this.code;
    }

    /**
     * Unknown codes, such as 7, return NO_RESULT, the same as code 0.
     */
    public static AuditUserJoinState valueOf(int code) {
        for (AuditUserJoinState type : AuditUserJoinState.values()) {
            if (code == type.value()) {
                return type;
            }
        }
        return NO_RESULT;
    }

}
