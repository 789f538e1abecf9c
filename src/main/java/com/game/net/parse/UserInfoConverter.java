/*
 * Static factories that build a GameUserInfo from each place a user can appear: a friend
 * application, a buddy entry, a search hit, a message entity, a notify message and a room member.
 * Each one copies the id and, where the source has them, the avatar, the name and extra fields.
 * Anything a source lacks stays at GameUserInfo's defaults.
 */
package com.game.net.parse;

import com.game.model.user.ApplyUser;
import com.game.model.user.GameBuddyInfo;
import com.game.model.user.GameUserInfo;
import com.game.model.user.SearchUser;
import com.game.msg.model.GameMsgEntity;
import com.lanvalix.md.sso.GameNotifyMsg;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.PbGameRoom;
import com.lanvalix.model.vo.user.Gendar;

public class UserInfoConverter {

    /**
     * Reads the protobuf apply info held on the ApplyUser, not ApplyUser's own fields, and leaves
     * gender and birthday unset.
     */
    public static GameUserInfo fromApplyInfo(ApplyUser applyUser) {
        GameUserInfo userInfo = new GameUserInfo();
        PbGameBuddy.GameBuddyApplyInfo applyInfo = applyUser.gameBuddyApplyInfo;
        userInfo.uid = applyInfo.getUin();
        userInfo.userAvatar = applyInfo.getAvatar();
        userInfo.setUserName(applyInfo.getNickname());
        return userInfo;
    }
    
    public static GameUserInfo fromBuddyInfo(GameBuddyInfo buddyInfo) {

        GameUserInfo userInfo = new GameUserInfo();
        userInfo.uid = buddyInfo.uid;
        userInfo.userAvatar = buddyInfo.avatar;
        userInfo.setUserName(buddyInfo.nickName);
        userInfo.gendar = buddyInfo.gendar;
        userInfo.setBirthday(buddyInfo.birthday);
        return userInfo;
    }

    public static GameUserInfo fromSearchUser(SearchUser searchUser) {
        // Unlike the others, this one delegates to a GameUserInfo constructor that takes the
        // search result's user info.
        return new GameUserInfo(searchUser.getUserInfo());
    }
    
    public static GameUserInfo fromMsgEntity(GameMsgEntity entity) {
        GameUserInfo userInfo = new GameUserInfo();
        userInfo.uid = entity.fromId;
        userInfo.userAvatar = entity.avatar;
        userInfo.setUserName(entity.fromName);
        userInfo.vipLevel = entity.vipLevel;
        return userInfo;
    }

    public static GameUserInfo fromNotifyMsg(GameNotifyMsg gameNotifyMsg) {
        GameUserInfo userInfo = new GameUserInfo();
        userInfo.uid = gameNotifyMsg.uid;
        userInfo.setUserName(gameNotifyMsg.name);
        // Among these converters only this one sets userInfoDialogSource, here to 1, and the
        // avatar is left unset.
        userInfo.userInfoDialogSource = 1;
        return userInfo;
    }

    public static GameUserInfo fromRoomUserInfo(PbGameRoom.GameUserInfo info) {
        GameUserInfo userInfo = new GameUserInfo();

        userInfo.uid = info.getUid();
        userInfo.userAvatar = info.getAvatar();
        userInfo.setUserName(info.getNickname());
        // The room's gender value goes through Gendar.valueOf, whereas fromBuddyInfo copies a
        // gendar directly.
        userInfo.gendar = Gendar.valueOf(info.getGender());
        userInfo.setBirthday(info.getBirthday());
        return userInfo;
    }
    
}
