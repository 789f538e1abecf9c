/*
 * Builds outgoing live-room game chat messages for the current user: gift effects, plain or
 * sensitive text, and top-banner notices. Every public builder starts from createBaseMsg, which
 * stamps sender identity, nameplate icons, name colors, conversation, time and VIP flag.
 * createBaseMsg then calls fillSenderInfo to attach a MsgSenderInfo with VIP level, per-game
 * grade, title icons and location. Each builder then puts its own content object on the entity.
 * All sender data is read at call time from MeService and MeExtendPref, so a message reflects the
 * user who is logged in when it is built.
 */
package com.game.msg;

import base.common.logger.AppLog;

import com.game.model.goods.GiftAnimationEntity;
import com.game.msg.model.GameMsgEntity;
import com.game.msg.model.GameMsgTextEntity;
import com.game.msg.model.GameToptopMsgEntity;
import com.lanvalix.data.model.GameGrade;
import com.lanvalix.data.model.GameType;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.location.LocationVO;
import com.lanvalix.model.vo.newmsg.MsgSenderInfo;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.model.vo.user.GameActivityMedal;
import com.lanvalix.model.vo.user.Gendar;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.model.vo.user.UserProfileVO;
import com.lanvalix.vip.VipUtils;

import app.util.CheckUtils;

import java.util.ArrayList;
import java.util.List;

public class GameMsgFactory {

    /**
     *
     * @param convId 会话id
     * @param msgType 消息类型
     * @param gameType 游戏类型
     */
    private static GameMsgEntity createBaseMsg(long convId, GameMsgType msgType, GameType gameType) {
        GameMsgEntity entity = new GameMsgEntity();
        entity.fromId = MeService.getMeUid();
        UserInfo userInfo = MeService.getThisUser();
        // With no current user, the name, avatar, VIP level, nameplate and colors keep the
        // entity's defaults, while the ID, conversation, type and time fields below are still set.
        if (null != userInfo) {
            entity.setUserName(userInfo.getDisplayName());
            entity.avatar = userInfo.getAvatar();
            entity.vipLevel = userInfo.getVipLevel();
            // The four nameplate icons are copied only when a nameplate object exists; otherwise
            // they keep their defaults.
            if (CheckUtils.isNotNull(userInfo.getNameplate())){
                entity.newLeftNameplateIcon = userInfo.getNameplate().getLeftNameplateStr();
                entity.newRightNameplateIcon = userInfo.getNameplate().getRightNameplateStr();
                entity.newTopNameplateIcon = userInfo.getNameplate().getTopNameplateStr();
                entity.newBgNameplateIcon = userInfo.getNameplate().getBgNameplateStr();
            }

            // Name colors come from local preferences, not from the user object, but they are
            // applied only when a user is present.
            entity.nameColor = MeExtendPref.getNameColor();
            entity.nameStreamerColor = MeExtendPref.getNameStreamerColor();
        }
        entity.convId = convId;
        entity.talkType = TalkType.LIVETALK;
        // The timestamp is the local clock in milliseconds at build time.
        entity.timestamp = System.currentTimeMillis();
        entity.msgType = msgType;
        entity.isVip = VipUtils.isThisUserVip();
        //填充游戏信息
        fillSenderInfo(entity, gameType);
        return entity;
    }

    /**
     * 构造送礼消息实体
     * @param convId 会话id
     * @param gameType 游戏类型
     * @return 消息实体
     */
    public static GameMsgEntity createGiftMsg(long convId, GameType gameType, GiftAnimationEntity animationEntity) {
        GameMsgEntity msgEntity = createBaseMsg(convId, GameMsgType.ROOM_EFFECT_GIFT, gameType);
        // Writes the sender's UID into the caller's animation object, so the passed entity is
        // changed, and that same object becomes the message content.
        animationEntity.uid = MeService.getMeUid();
        msgEntity.content = animationEntity;
        return msgEntity;
    }

    public static GameMsgEntity createPlainTextMsg(long convId, String content, boolean isOnLook, GameType gameType, boolean isSensitive, String originContent, boolean isWelcomeMsg, long toUid) {
        // The text payload holds both content and originContent, a sensitivity flag and the target
        // UID; toUid is stored as given, with no check here.
        GameMsgEntity msgEntity = createBaseMsg(convId, GameMsgType.LIVE_PLAIN_TEXT, gameType);
        GameMsgTextEntity text = new GameMsgTextEntity();
        text.isSensitive = isSensitive;
        text.content = content;
        text.originContent = originContent;
        text.isWelcomeMsg = isWelcomeMsg;
        text.toUid = toUid;
        msgEntity.content = text;
        msgEntity.isOnLook = isOnLook;
        // Repeats the nameplate and name-color copying already done in createBaseMsg, using a
        // fresh user lookup; if the user or nameplate is null now, the values set by createBaseMsg
        // stay.
        UserInfo userInfo = MeService.getThisUser();
        if (null != userInfo) {
            if (CheckUtils.isNotNull(userInfo.getNameplate())){
                msgEntity.newLeftNameplateIcon = userInfo.getNameplate().getLeftNameplateStr();
                msgEntity.newRightNameplateIcon = userInfo.getNameplate().getRightNameplateStr();
                msgEntity.newTopNameplateIcon = userInfo.getNameplate().getTopNameplateStr();
                msgEntity.newBgNameplateIcon = userInfo.getNameplate().getBgNameplateStr();
            }
            msgEntity.nameColor = MeExtendPref.getNameColor();
            msgEntity.nameStreamerColor = MeExtendPref.getNameStreamerColor();
        }


        return msgEntity;
    }

    /**
     * Same as createPlainTextMsg, except that sensitiveStr is also stored on the text payload.
     */
    public static GameMsgEntity createSensitivePlainTextMsg(long convId, String content, boolean isOnLook, GameType gameType, boolean isSensitive, String originContent, boolean isWelcomeMsg, long toUid, String sensitiveStr) {
        GameMsgEntity msgEntity = createBaseMsg(convId, GameMsgType.LIVE_PLAIN_TEXT, gameType);
        GameMsgTextEntity text = new GameMsgTextEntity();
        text.isSensitive = isSensitive;
        text.content = content;
        text.originContent = originContent;
        text.isWelcomeMsg = isWelcomeMsg;
        text.sensitiveStr = sensitiveStr;
        text.toUid = toUid;
        msgEntity.content = text;
        msgEntity.isOnLook = isOnLook;
        UserInfo userInfo = MeService.getThisUser();
        if (null != userInfo) {
            if (CheckUtils.isNotNull(userInfo.getNameplate())){
                msgEntity.newLeftNameplateIcon = userInfo.getNameplate().getLeftNameplateStr();
                msgEntity.newRightNameplateIcon = userInfo.getNameplate().getRightNameplateStr();
                msgEntity.newTopNameplateIcon = userInfo.getNameplate().getTopNameplateStr();
                msgEntity.newBgNameplateIcon = userInfo.getNameplate().getBgNameplateStr();
            }
            msgEntity.nameColor = MeExtendPref.getNameColor();
            msgEntity.nameStreamerColor = MeExtendPref.getNameStreamerColor();
        }


        return msgEntity;
    }

    /**
     * @param convId 会话id
     * @param content 内容
     * @param clickStr 点击部分内容
     * @param gameType GameType
     * @param type 类型
     */
    public static GameMsgEntity createToptopMsg(long convId, String content, String clickStr, GameType gameType, int type, Gendar gendar) {
        GameMsgEntity msgEntity = createBaseMsg(convId, GameMsgType.PUBLIC_GAME_ROOM_TOPTOP_MSG, gameType);
        GameToptopMsgEntity toptopMsgEntity = new GameToptopMsgEntity();
        toptopMsgEntity.content = content;
        toptopMsgEntity.clickStr = clickStr;
        // type and gendar are stored as given, with no check here.
        toptopMsgEntity.type = type;
        toptopMsgEntity.gendar = gendar;
        msgEntity.content = toptopMsgEntity;
        return msgEntity;
    }

    /**
     * Builds the sender metadata: the VIP level when it is positive, the grade for the given game,
     * up to four title icons and, when known, the location.
     */
    private static void fillSenderInfo(GameMsgEntity entity, GameType gameType) {
        MsgSenderInfo senderInfo = new MsgSenderInfo();
        UserProfileVO userInfo = MeService.getThisUser();
        List<GameActivityMedal> gameActivityMedals = MeService.getMeGameActivityMedals();
        List<String> userTitleIcons = new ArrayList<>();
        if (!CheckUtils.isNull(userInfo)) {
            // A VIP level of 0 or less leaves senderInfo.level at its default.
            if (userInfo.getVipLevel() > 0) {
                senderInfo.level = userInfo.getVipLevel();
            }
            // gameType is dereferenced only on this path, so it must be non-null whenever a
            // current user exists.
            GameGrade gameGrade = MeService.getMeGameGrade(gameType.value);
            if (CheckUtils.isNotNull(gameGrade)) {
                senderInfo.gameGrade = gameGrade.grade;
                senderInfo.gameGradeTitleIcon = gameGrade.gameTitle;
                // The game grade title, when present, becomes the first icon, ahead of any medals.
                if (CheckUtils.isNotEmptyString(senderInfo.gameGradeTitleIcon)) {
                    userTitleIcons.add(senderInfo.gameGradeTitleIcon);
                }
            }
        }

        if (CheckUtils.isNotEmptyCollection(gameActivityMedals)) {
            for (GameActivityMedal medal : gameActivityMedals) {
                // Only unexpired medals of type 0 with a non-empty file id count.
                if (!medal.isExpired && medal.type == 0 && CheckUtils.isNotEmptyString(medal.medalFid)) {
                    userTitleIcons.add(medal.medalFid);
                    // The size check runs after each add and includes the grade title, so the list
                    // holds at most four icons: for example a grade title plus three medals, or
                    // four medals.
                    if (userTitleIcons.size() >= 4) {
                        break;
                    }
                }
            }
        }

        senderInfo.userTitleIcons = userTitleIcons;

        // Any failure while reading the location is logged and swallowed, so the message is still
        // built, only without coordinates.
        try {
            LocationVO memoryMyLocation = MeService.getMyLocation("Chat 新通道发消息");
            if (!CheckUtils.isNull(memoryMyLocation)) {
                senderInfo.latitude = (float) memoryMyLocation.getLatitude();
                senderInfo.longitude = (float) memoryMyLocation.getLongitude();
                // privacy is set to 1 only when a location was found; the coordinates are narrowed
                // from double to float.
                senderInfo.privacy = 1;
            }
        } catch (Throwable throwable) {
            AppLog.e(throwable);
        }
        entity.senderInfo = senderInfo;
    }
}
