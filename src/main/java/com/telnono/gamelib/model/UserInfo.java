/*
 * Plain mutable record of one player's profile and table state: identity, seat and position,
 * appearance settings such as the head frame, nameplates and name colors, and social flags for
 * gifts, chat, flowers, blocking and friendship. All fields are public and nothing validates them,
 * so unset fields keep Java's defaults of zero, false or null. toString prints every field for
 * logging, in a different order from the declarations.
 */
package com.telnono.gamelib.model;

public class UserInfo {
    public String uid;// 用户唯一标识
    public boolean exit;// 是否离开
    public int chairId;//座位号
    public int pos;// 位置
    public String headFrame;//头像框
    public int gender;// 性别
    public int vipLevel;//用户vip等级
    public String leftNameplate;
    public String rightNameplate;
    public String topNameplate;
    public String bgNameplate;
    public String name;
    public int gameUid;
    public int giftState;// 礼物状态
    public boolean isChat;// 是否开始聊天
    public int flowerState;//鲜花状态
    public String avatarUrl;
    public boolean blocked;// 用户是否屏蔽
    public String nameColor;// 名字颜色
    public String nameStreamerColor;// streamer名字颜色
    public int unlockGiftNeedCount;
    public boolean isFreeGift;
    public int friendState;

    /**
     * Every declared field is listed here, so a new field must be added to this method to appear
     * in logs.
     */
    @Override
    public String toString() {
        return "UserInfo{" +
                "uid='" + uid + '\'' +
                ", pos=" + pos +
                ", headFrame='" + headFrame + '\'' +
                ", gender=" + gender +
                ", vipLevel=" + vipLevel +
                ", leftNameplate='" + leftNameplate + '\'' +
                ", rightNameplate='" + rightNameplate + '\'' +
                ", topNameplate='" + topNameplate + '\'' +
                ", bgNameplate='" + bgNameplate + '\'' +
                ", name='" + name + '\'' +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", exit=" + exit +
                ", nameColor='" + nameColor + '\'' +
                ", nameStreamerColor='" + nameStreamerColor + '\'' +
                ", gameUid=" + gameUid +
                ", blocked=" + blocked +
                ", chairId=" + chairId +
                ", friendState=" + friendState +
                ", giftState=" + giftState +
                ", flowerState=" + flowerState +
                ", isChat=" + isChat +
                ", isFreeGift=" + isFreeGift +
                ", unlockGiftNeedCount=" + unlockGiftNeedCount +
                '}';
    }
}
