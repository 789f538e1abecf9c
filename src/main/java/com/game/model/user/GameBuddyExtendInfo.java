/*
 * Carries one follow or follower entry for list display: the wrapped UserInfo plus presence, room
 * and game data, and view flags such as the first letter and the separator line. The getters read
 * through userInfo and fall back to UNKNOWN, 0 or an empty name when it fails the isNotNull check,
 * and equals matches entries by the uid of their UserInfo.
 */
package com.game.model.user;

import com.lanvalix.model.protobuf.PbHandShake;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.UserInfo;

import app.util.CheckUtils;

import java.io.Serializable;

public class GameBuddyExtendInfo implements Serializable {
    public UserInfo userInfo;  //用户信息
    public String desUser;    //关注或被关注人的名称
    public int type = 0;    //type为0是关注，1是被关注
    public String firstChar = "#";  //关注用户名称首字母
    public boolean isOnline = false;  //是否在线，默认离线
    public boolean isShowLine = true;   //是否显示底部线
    public long count;    //关注人数或被关注人数
    public String roomName;  //房间名
    public String onlineTag;   //语音、观战、更多提示语提示语
    public long roomId = 0; //房间Id
    public long gameId = 0;  //游戏Id
    public boolean idle = true;   //是否可加入房间
    public PbHandShake.OnlineStatus onlineStatus;  //在线离线状态
    public GameBuddySourceInfo buddy_source; //冗余字段 来源信息
    public boolean delivered;//是否delivered
    public boolean test = false; //是否是测试

    public Gendar getGendar() {
        return CheckUtils.isNotNull(userInfo) ? userInfo.getGendar() : Gendar.UNKNOWN;
    }

    public long getUid() {
        return CheckUtils.isNotNull(userInfo) ? userInfo.getUid() : 0;
    }

    public String getUserName() {
        return CheckUtils.isNotNull(userInfo) ? CheckUtils.nullToEmpty(userInfo.getDisplayName()) : "";
    }

    @Override
    public boolean equals(Object sou) {
        boolean result = false;
        if (sou instanceof GameBuddyExtendInfo) {
            GameBuddyExtendInfo obj = (GameBuddyExtendInfo) sou;
            if (CheckUtils.isNotNull(obj)) {
                // Equal only when both sides hold a UserInfo with the same uid; type, room, online
                // and display fields are ignored.
                if (CheckUtils.isNotNull(obj.userInfo) && CheckUtils.isNotNull(userInfo) && userInfo.getUid() == obj.userInfo.getUid()) {

                    result = true;
                }
            }
        }
        return result;
    }
}
