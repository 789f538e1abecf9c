/*
 * Client model of a follow or follower user, built from the protobuf GameBuddyInfo by toModel. The
 * factory copies each scalar field and turns the game id and gender codes into GameType and
 * Gendar. It routes the nickname through setUserName, so an empty name becomes "User", and copies
 * the buddy source into a GameBuddySourceInfo. gameType is private, so reads go through getters
 * that substitute GameType.NotSupport for a missing value.
 */
package com.game.model.user;

import com.lanvalix.data.model.GameType;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.PbHandShake;
import com.lanvalix.model.vo.user.Gendar;

import app.util.CheckUtils;

import java.io.Serializable;

/**
 * @ClassName: GameBuddyInfo
 * @Description: 关注或被关注人对象
 */
public class GameBuddyInfo implements Serializable {
    public long uid;    //好友id或着ID，普通用户使用
    public String avatar;    //头像fid
    public String nickName;   //用户昵称
    public String roomName;   //房间信息
    public String desUser;   //关注或被关注人的名称
    private GameType gameType;    //游戏类型
    public Gendar gendar;    //性别
    public long birthday;    //出生日期
    public long roomId; //房间Id
    public boolean idle;   //是否可加入房间
    public PbHandShake.OnlineStatus onlineStatus;  //在线离线状态
    public GameBuddySourceInfo buddy_source; //冗余字段 来源信息
    public long count;    //关注人数或被关注人数
    public boolean delivered; //是否delivered

    /**
     * Returns the numeric value of the type. A missing type yields NotSupport's value instead of a
     * NullPointerException.
     */
    public int getGameId() {
        GameType type = CheckUtils.isNotNull(gameType) ? gameType : GameType.NotSupport;
        return type.value;
    }

    public GameType getGameType() {
        return CheckUtils.isNotNull(gameType) ? gameType : GameType.NotSupport;
    }

    /**
     * Empty input is replaced by the literal "User", so toModel with an empty protobuf nickname
     * leaves nickName as "User".
     */
    public void setUserName(String nickName) {
        this.nickName = CheckUtils.isStringEmpty(nickName) ? "User" : nickName;
    }

    public void setGameType(GameType gameType) {
        this.gameType = gameType;
    }

    /**
     * Returns null when the input passes the isNull check; otherwise returns a new instance. count
     * and delivered are not filled here and keep their defaults of 0 and false.
     */
    public static GameBuddyInfo toModel(PbGameBuddy.GameBuddyInfo gameBuddyInfo) {
        if (CheckUtils.isNull(gameBuddyInfo)) {
            return null;
        }
        GameBuddyInfo info = new GameBuddyInfo();
        info.uid = gameBuddyInfo.getUin();
        info.avatar = gameBuddyInfo.getAvatar();
        info.setUserName(gameBuddyInfo.getNickname());
        info.roomName = gameBuddyInfo.getRoomname();
        info.desUser = gameBuddyInfo.getDesUser();
        info.setGameType(GameType.valueOf(gameBuddyInfo.getGameid()));
        info.gendar = Gendar.valueOf(gameBuddyInfo.getGender());
        info.birthday = gameBuddyInfo.getBirthday();
        info.roomId = gameBuddyInfo.getRoomid();
        info.idle = gameBuddyInfo.getIdle();
        info.onlineStatus = gameBuddyInfo.getOnlineStatus();
        // buddy_source is assigned only when the source message passes the isNotNull check;
        // otherwise it stays null.
        PbGameBuddy.GameBuddySourceInfo buddySourceInfo = gameBuddyInfo.getBuddySource();
        if (CheckUtils.isNotNull(buddySourceInfo)) {
            GameBuddySourceInfo sourceInfo = new GameBuddySourceInfo();
            sourceInfo.sourceExtra = buddySourceInfo.getSourceExtra();
            sourceInfo.gameBuddySource = buddySourceInfo.getSource();
            info.buddy_source = sourceInfo;
        }
        return info;
    }

    @Override
    public String toString() {
        return "GameBuddyInfo{" +
                "uid=" + uid +
                ", avatar='" + avatar + '\'' +
                ", nickName='" + nickName + '\'' +
                ", roomName='" + roomName + '\'' +
                ", desUser='" + desUser + '\'' +
                ", gameType=" + gameType +
                ", gendar=" + gendar +
                ", birthday=" + birthday +
                ", roomId=" + roomId +
                ", idle=" + idle +
                ", onlineStatus=" + onlineStatus +
                ", buddy_source=" + buddy_source +
                '}';
    }
}
