/*
 * Pairs a list of GameBuddyExtendInfo entries with an online count; toString labels the list as
 * "list", not as extendInfos.
 */
package com.game.model.user;

import java.util.List;

/**
 * @ClassName: UserGameBuddyExtendInfoListBean
 * @Description: 游戏用户信息简要
 */
public class UserGameBuddyExtendInfoListBean {
    public int onLineCount;   //在线人数
    public List<GameBuddyExtendInfo> extendInfos;

    @Override
    public String toString() {
        return "UserGameBuddyExtendInfoListBean{" +
                "onLineCount=" + onLineCount +
                ", list=" + extendInfos +
                '}';
    }
}
