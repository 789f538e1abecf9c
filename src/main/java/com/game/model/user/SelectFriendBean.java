/*
 * Row model for the invite-friend picker, holding selection state, avatar, name and uid; toString
 * prints the uid inside quotes and leaves out the avatar.
 */
package com.game.model.user;

import java.io.Serializable;

/**邀请好友信息**/
public class SelectFriendBean implements Serializable {
    public boolean isSelect; //是否选中
    public String userAvatar;   //头像
    public String name;   //用户名
    public long friendUid; //用户id

    @Override
    public String toString() {
        return "SelectFriendBean{" +
                "friendUid='" + friendUid + '\'' +
                ", name='" + name + '\'' +
                ", isSelect=" + isSelect +
                '}';
    }
}
