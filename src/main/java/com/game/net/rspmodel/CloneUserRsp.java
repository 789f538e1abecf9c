/*
 * Response listing selectable friends together with a friend count and the id, name and avatar of
 * the cloned account.
 */
package com.game.net.rspmodel;

import com.game.model.user.SelectFriendBean;

import java.io.Serializable;
import java.util.List;

public class CloneUserRsp extends BaseGameRsp implements Serializable {
    public List<SelectFriendBean> selectFriendBeans;
    public int cloneUserFriendsCount;

    //被克隆号
    public long cloneUserId;
    public String cloneUserName;
    public String cloneUserAvatar;

    @Override
    public String toString() {
        // Only the friend list and the count are printed; the cloned account fields are left out.
        return "CloneUserRsp{" +
                "selectFriendBeans=" + selectFriendBeans +
                ", cloneUserFriendsCount=" + cloneUserFriendsCount +
                '}';
    }
}
