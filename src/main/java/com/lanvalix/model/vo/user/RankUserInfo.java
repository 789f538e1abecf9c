/*
 * Serializable row for a ranking list: a UserInfo plus the received diamonds, consumed coins,
 * gained followers, a followed flag, a live flag and an anchor level. Every field is set only
 * through its setter. Until then, the numbers are 0, the flags are false and the UserInfo is null.
 * toString embeds UserInfo's own toString, so a null UserInfo prints as "null".
 */
package com.lanvalix.model.vo.user;

import java.io.Serializable;

public class RankUserInfo implements Serializable {
    /**
     * Kept as a direct reference; setUserInfo and getUserInfo neither copy it nor check it for
     * null.
     */
    private UserInfo mUserInfo;
    private int receiveDiamond;//收到的钻石数
    private int consumeCoin;
    private int gainFollowNum;//获得粉丝数
    private boolean isFollow;//当前是否被关注
    private boolean isLiving;
    private int anchorLevel;

    public int getAnchorLevel() {
        return anchorLevel;
    }

    public int getConsumeCoin() {
        return consumeCoin;
    }

    public int getGainFollowNum() {
        return gainFollowNum;
    }

    public int getReceiveDiamond() {
        return receiveDiamond;
    }

    public UserInfo getUserInfo() {
        return mUserInfo;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public boolean isLiving() {
        return isLiving;
    }

    public void setAnchorLevel(int anchorLevel) {
        this.anchorLevel = anchorLevel;
    }

    public void setConsumeCoin(int consumeCoin) {
        this.consumeCoin = consumeCoin;
    }

    /**
     * The boolean properties follow bean style: setFollow/setLiving pair with
     * isFollow()/isLiving(), dropping the "is" prefix of the field from the setter name.
     */
    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public void setGainFollowNum(int gainFollowNum) {
        this.gainFollowNum = gainFollowNum;
    }

    public void setLiving(boolean living) {
        isLiving = living;
    }

    public void setReceiveDiamond(int receiveDiamond) {
        this.receiveDiamond = receiveDiamond;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.mUserInfo = userInfo;
    }

    @Override
    public String toString() {
        return "RankUserInfo{" +
                "mUserInfo=" + mUserInfo +
                ", receiveDiamond=" + receiveDiamond +
                ", consumeCoin=" + consumeCoin +
                ", gainFollowNum=" + gainFollowNum +
                ", isFollow=" + isFollow +
                ", isLiving=" + isLiving +
                ", anchorLevel=" + anchorLevel +
                '}';
    }
}
