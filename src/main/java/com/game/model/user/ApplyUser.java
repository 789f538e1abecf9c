/*
 * Wraps one pending buddy application around its protobuf apply record, with an in-flight request
 * flag, a sequence number and a reason text. Equality depends only on the uin of the wrapped
 * records, and toString leaves out applyReason.
 */
package com.game.model.user;

import com.lanvalix.model.protobuf.PbGameBuddy;

import app.util.CheckUtils;

/**
 * @ClassName: ApplyUser
 * @Description: 申请对象
 */

public class ApplyUser {
    public PbGameBuddy.GameBuddyApplyInfo gameBuddyApplyInfo;
    public boolean isRequest = false;//是不是正在请求中
    public long seq;
    public String applyReason;

    public ApplyUser(PbGameBuddy.GameBuddyApplyInfo gameBuddyApply) {
        this.gameBuddyApplyInfo = gameBuddyApply;

    }

    /**
     * Returns true only when the argument is an ApplyUser, all the isNotNull checks pass, and the
     * two uins match; seq, isRequest and applyReason play no part.
     */
    @Override
    public boolean equals(Object sou) {
        boolean result = false;
        if (sou instanceof ApplyUser) {
            ApplyUser user = (ApplyUser) sou;
            if (CheckUtils.isNotNull(user) && CheckUtils.isNotNull(user.gameBuddyApplyInfo) && CheckUtils.isNotNull(gameBuddyApplyInfo)) {
                if (user.gameBuddyApplyInfo.getUin() == gameBuddyApplyInfo.getUin()) {
                    result = true;
                }
            }
        }
        return result;
    }

    @Override
    public String toString() {
        return "ApplyUser{" +
                "gameBuddyApplyInfo=" + gameBuddyApplyInfo +
                ", isRequest=" + isRequest +
                ", seq=" + seq +
                '}';
    }
}
