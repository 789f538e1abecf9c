/*
 * Holds one friend entry's settings as a mutable record: the owning and target ids, the target's
 * UserInfo, and per-friend flags. Every boolean starts false by Java default except showInList,
 * which starts true. toString prints every field except showInList.
 */
package com.game.model.store;

import com.lanvalix.model.protobuf.PbGameCfg;
import com.lanvalix.model.vo.user.UserInfo;

/**
 * 好友设置-新朋友列表
 */
public class GameFriendSettingBuddyInfo {

    /**
     * 我的B-ID
     */

    public long fromUid;


    /**
     * 好友的B-ID
     */

    public long toUid;

    /**
     * 好友的B-id信息
     */


    public UserInfo userInfo;

    /**
     * 是否是特别关注，默认是false
     */
    public boolean specialConcern;

    /**
     * 是否开启免打扰，默认是false
     */

    public boolean nonDisturb;

    /**
     * 对其他人是否隐身
     */
    public boolean invisible2other;

    /**
     * 默认是false， 是否接受或者屏蔽敏感词
     */
    public boolean acceptSensitive;

    /**
     * 是否在列表中显示，默认是true
     */
    public boolean showInList = true;

    /**
     * Protobuf game-info enum for this entry; it stays null until assigned.
     */
    public PbGameCfg.GameInfoType gameInfoType;


    /**
     * userInfo and gameInfoType print through their own toString, or as "null" when unset.
     */
    @Override
    public String toString() {
        return "GameFriendSettingBuddyInfo{" +
                "fromUid=" + fromUid +
                ", toUid=" + toUid +
                ", userInfo=" + userInfo +
                ", specialConcern=" + specialConcern +
                ", nonDisturb=" + nonDisturb +
                ", invisible2other=" + invisible2other +
                ", acceptSensitive=" + acceptSensitive +
                ", gameInfoType=" + gameInfoType +
                '}';
    }
}
