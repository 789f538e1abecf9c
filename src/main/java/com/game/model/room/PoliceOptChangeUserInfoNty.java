/*
 * Serializable notice that a community police action changed a user. It records who acted, who was
 * acted on, the outcome code and the tips shown before and after. The helper methods interpret the
 * raw int codes supportComplain and optType.
 */
package com.game.model.room;

import java.io.Serializable;

public class PoliceOptChangeUserInfoNty implements Serializable {

    public String optBid;  // 操作bid
    public long policeUid;
    public String policeNick;
    public int supportComplain; // 是否支持投诉 转化的 1 支持 0是不支持
    public int disInRoom; // 不在房间警告次数
    public long optedUid; // 被操作的uid
    public String optedName; // 被操作的用户名称
    public int optType;  // 操作结果 1 投诉失败 2 投诉成功 3 警告
    public String optResult; // 操作后的tips
    public String optPreInfo; // 操作前的tips
    public boolean isHasComplained; //是否投诉过

    /**
     * True only when supportComplain is exactly 1; 0 and any other value give false.
     */
    public boolean isSupportComplain() {
        return 1 == supportComplain ? true : false;
    }

    /**
     * Accepts only the three known outcome codes, 1, 2 and 3.
     */
    public boolean isSupportOptType() {
        if (1 == optType || 2 == optType || 3 == optType) {
            return true;
        }
        return false;
    }

    /**
     * Reads supportComplain, not optType: 4 gives false, and any other value, including 0 and 1,
     * gives true.
     */
    public boolean userIsLoseCommunityPolice() {
        if (4 != this.supportComplain) {//4，是没有失去社群警察的资格
            return true;
        }
        return false;
    }

    /**
     * 警察操作状态转换为本地类型，其他值原样返回
     */
    public int convertLocalType() {
        // Rotates the known codes so that 1 becomes 2, 2 becomes 3 and 3 becomes 1; for example, a
        // warning (3) maps to local 1, while 0 or 5 pass through unchanged.
        int localType = optType;
        if (1 == optType) {
            localType = 2;
        } else if (2 == optType) {
            localType = 3;
        } else if (3 == optType) {
            localType = 1;
        }
        return localType;
    }

    @Override
    public String toString() {
        return "PoliceOptChangeUserInfoNty{" +
                "optBid='" + optBid + '\'' +
                ", policeUid=" + policeUid +
                ", policeNick='" + policeNick + '\'' +
                ", supportComplain=" + supportComplain +
                ", disInRoom=" + disInRoom +
                ", optedUid=" + optedUid +
                ", optedName='" + optedName + '\'' +
                ", optType=" + optType +
                ", optResult='" + optResult + '\'' +
                ", optPreInfo='" + optPreInfo + '\'' +
                ", isHasComplained=" + isHasComplained +
                '}';
    }
}
