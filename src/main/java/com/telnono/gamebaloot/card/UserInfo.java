/*
 * Plain public-field record of one user's seat, profile and exit state, filled and read directly
 * by callers with no checks.
 */
package com.telnono.gamebaloot.card;

public class UserInfo {
    public String uid; // 用户id
    public int pos; // 用户的位置
    public String headFrame; // 用户的头像框
    public int gender; // 性别
    public int vipLevel; // VIP等级
    public String leftNameplate; // 左侧名牌
    public String rightNameplate; // 右侧名牌
    public String nickname;
    public String region;
    public String name; // 名称
    public String avatarUrl; // 用户头像
    public boolean exit; // 是否退出
    public String signature;
    public String title;

    @Override
    public String toString() {
        // Leaves out nickname, region, signature and title, so the log text does not show every
        // field.
        return "UserInfo{" +
                "uid='" + uid + '\'' +
                ", pos=" + pos +
                ", headFrame='" + headFrame + '\'' +
                ", gender=" + gender +
                ", vipLevel=" + vipLevel +
                ", leftNameplate='" + leftNameplate + '\'' +
                ", rightNameplate='" + rightNameplate + '\'' +
                ", name='" + name + '\'' +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", exit=" + exit +
                '}';
    }
}
