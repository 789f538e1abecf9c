/*
 * Static helpers that decode protobuf byte replies from the buddy and buddy-settings services into
 * the app's response objects. Each parse method catches any Throwable from decoding or mapping and
 * logs it through TopLogger instead of throwing. What the caller gets back on failure differs by
 * method: parseApplyList and parseRelationModifyRsp return a partly filled object, parseInviteRsp
 * returns false, and the other parsers return null. toBuddySetting is the shared per-entry mapper
 * for the two settings-list parsers.
 */
package com.game.net.parse;

import com.game.model.store.GameFriendSettingBuddyInfo;
import com.game.model.user.ApplyUser;
import com.game.net.rspmodel.FriendsApplyListInfoRsp;
import com.game.net.rspmodel.GameFriendSettingBuddyInfoRsp;
import com.game.net.rspmodel.RelationModifyRsp;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.PbGameCfg;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;
import com.lanvalix.model.vo.newmsg.RetCode;

import base.common.logger.TopLogger;

import app.json.JsonNode;
import app.util.CheckUtils;

import java.util.ArrayList;
import java.util.List;

public class BuddyResponseParser {

    /**
     * Never returns null: if decoding fails, the response still comes back, with an empty
     * applyUserList and only the fields that were set before the failure.
     */
    public static FriendsApplyListInfoRsp parseApplyList(byte[] byteArray) {
        FriendsApplyListInfoRsp friendsApplyListInfoRsp = new FriendsApplyListInfoRsp();
        List<ApplyUser> applyUserList = new ArrayList<>();
        try {
            PbGameBuddy.GameBuddyGetApplyListInfoRsp infoRsp = PbGameBuddy.GameBuddyGetApplyListInfoRsp.parseFrom(byteArray);
            friendsApplyListInfoRsp.rspHeadEntity = Pb2Javabean.toRspHeadEntity(infoRsp.getRspHead());
            friendsApplyListInfoRsp.reqUid = infoRsp.getSeq();

            if (CheckUtils.isNotNull(infoRsp)) {
                List<PbGameBuddy.GameBuddyApplyInfo> gameBuddyApplyInfoList = new ArrayList<>(infoRsp.getApplyInfosList());
                if (CheckUtils.isNotEmptyCollection(gameBuddyApplyInfoList)) {
                    for (PbGameBuddy.GameBuddyApplyInfo info : gameBuddyApplyInfoList) {
                        // Each apply entry carries a JSON string in its source extra, and the key
                        // read from it depends on the source kind: myphone for address book,
                        // gameid for game, platform for invite, and name for other. Any other
                        // kind, an empty string or a JSON null leaves applyReason empty.
                        String buddySource = info.getBuddySource().getSourceExtra();
                        String applyReason = "";
                        // This inner catch keeps one malformed source JSON from dropping the
                        // entry. The user is still added, just with an empty reason, and later
                        // entries go on being parsed.
                        try {
                            if (!CheckUtils.isStringEmpty(buddySource)){
                                JsonNode buddySourceNode = new JsonNode(buddySource);
                                if (!buddySourceNode.isNull()) {
                                    if (info.getBuddySource().getSource().equals(PbGameBuddy.GameBuddySource.kFromAddressBook)) {
                                        applyReason = buddySourceNode.getString("myphone");
                                    } else if (info.getBuddySource().getSource().equals(PbGameBuddy.GameBuddySource.kFromGame)) {
                                        applyReason = buddySourceNode.getString("gameid");
                                    } else if (info.getBuddySource().getSource().equals(PbGameBuddy.GameBuddySource.kFromInvite)) {
                                        applyReason = buddySourceNode.getString("platform");
                                    } else if (info.getBuddySource().getSource().equals(PbGameBuddy.GameBuddySource.kFromOther)) {
                                        applyReason = buddySourceNode.getString("name");
                                    }
                                }
                            }
                        } catch (Throwable e) {
                            TopLogger.logThrowable( e);
                        }
                        ApplyUser applyUser = new ApplyUser(info);
                        applyUser.applyReason = applyReason;
                        applyUserList.add(applyUser);
                    }
                }
            }
        } catch (Throwable e) {
            TopLogger.logThrowable( e);
        }
        friendsApplyListInfoRsp.applyUserList = applyUserList;
        return friendsApplyListInfoRsp;
    }

    /**
     * Returns true only when the reply decodes and its header code equals RetCode.kSuccess.code. A
     * decode failure or any other code gives false.
     */
    public static boolean parseInviteRsp(byte[] data) {
        boolean result = false;
        try {
            PbGameBuddy.GameBuddyGameInviteRsp rsp = PbGameBuddy.GameBuddyGameInviteRsp.parseFrom(data);
            if (rsp.getRspHead().getCode() == RetCode.kSuccess.code) {
                result = true;
            }
        } catch (Throwable e) {
            TopLogger.logThrowable( e);
        }
        return result;
    }

    /**
     * Like parseApplyList, this never returns null. On failure the object keeps whatever fields
     * were filled before the throw, and its defaults otherwise.
     */
    public static RelationModifyRsp parseRelationModifyRsp(byte[] byteArray) {
        RelationModifyRsp relationModifyRsp = new RelationModifyRsp();
        try {
            PbGameBuddy.GameBuddyRelationOptRsp response = PbGameBuddy.GameBuddyRelationOptRsp.parseFrom(byteArray);
            relationModifyRsp.rspHeadEntity = Pb2Javabean.toRspHeadEntity(response.getRspHead());
            relationModifyRsp.friendNumLimit = response.getBuddyNumLimit();
            relationModifyRsp.gameBuddyRelationStatus = response.getStatus();
            return relationModifyRsp;
        } catch (Throwable e) {
            TopLogger.logThrowable( e);
        }
        return relationModifyRsp;
    }

    /**
     * Returns the decoded message untouched for the caller to map, or null if decoding throws.
     */
    public static PbGameBuddy.GameBuddyGetBuddyListRsp parseBuddyList(byte[] data) {
        try {
            return PbGameBuddy.GameBuddyGetBuddyListRsp.parseFrom(data);
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
            return null;
        }
    }

    /**
     * Copies only the header and the accept-sensitive flag of the single info, leaving the list
     * fields and allSetting unset. Returns null on any failure.
     */
    public static GameFriendSettingBuddyInfoRsp parseBuddySettingInfo(byte[] data) {
        try {
            PbGameCfg.GameCfgGetBuddyInfoRsp gameCfgGetBuddyInfoRsp = PbGameCfg.GameCfgGetBuddyInfoRsp.parseFrom(data);
            GameFriendSettingBuddyInfoRsp gameFriendSettingBuddyInfoRsp = new GameFriendSettingBuddyInfoRsp();
            gameFriendSettingBuddyInfoRsp.rspHeadEntity = Pb2Javabean.toRspHeadEntity(gameCfgGetBuddyInfoRsp.getRspHead());
            gameFriendSettingBuddyInfoRsp.accept_sensitive = gameCfgGetBuddyInfoRsp.getInfo().getAcceptSensitive();
            return gameFriendSettingBuddyInfoRsp;
        } catch (Throwable throwable) {
            TopLogger.logThrowable(throwable);
            return null;
        }
    }

    /**
     * Maps one settings entry field by field: the uin fields become fromUid and toUid, and the
     * selection value becomes gameInfoType. It has no catch of its own, so a throw here lands in
     * the calling parser's catch, and that parser returns null.
     */
    public static GameFriendSettingBuddyInfo toBuddySetting(PbGameCfg.GameCfgBuddyInfo info) {
        GameFriendSettingBuddyInfo buddyInfo = new GameFriendSettingBuddyInfo();
        buddyInfo.fromUid = info.getFromUin();
        buddyInfo.toUid = info.getToUin();
        buddyInfo.specialConcern = info.getSpecialConcern();
        buddyInfo.nonDisturb = info.getNonDisturb();
        buddyInfo.invisible2other = info.getInvisible2Other();
        buddyInfo.acceptSensitive = info.getAcceptSensitive();
        buddyInfo.gameInfoType = info.getSelection();
        return buddyInfo;
    }

    /**
     * Splits the reply into allSetting, built from the to-all entry, and a list holding one mapped
     * entry per element in reply order. Any failure, including one in a single entry, discards
     * everything and returns null.
     */
    public static GameFriendSettingBuddyInfoRsp parseBuddySettingList(byte[] data) {
        try {
            PbGameCfg.GameCfgGetBuddyInfoListRsp gameCfgGetBuddyInfoListRsp = PbGameCfg.GameCfgGetBuddyInfoListRsp.parseFrom(data);
            GameFriendSettingBuddyInfoRsp infoRsp = new GameFriendSettingBuddyInfoRsp();
            infoRsp.rspHeadEntity = Pb2Javabean.toRspHeadEntity(gameCfgGetBuddyInfoListRsp.getRspHead());

            List<GameFriendSettingBuddyInfo> friendSettingBuddyInfoList = new ArrayList<>();
            GameFriendSettingBuddyInfo gameFriendSettingBuddyInfo = toBuddySetting(gameCfgGetBuddyInfoListRsp.getToAllInfo());
            List<PbGameCfg.GameCfgBuddyInfo> subinfoList = gameCfgGetBuddyInfoListRsp.getInfoElemList();

            for (PbGameCfg.GameCfgBuddyInfo subInfo : subinfoList) {
                friendSettingBuddyInfoList.add(toBuddySetting(subInfo));
            }

            infoRsp.gameFriendSettingBuddyInfoList = friendSettingBuddyInfoList;
            infoRsp.allSetting = gameFriendSettingBuddyInfo;
            return infoRsp;
        } catch (Throwable throwable) {
            TopLogger.logThrowable( throwable);
            return null;
        }
    }

    /**
     * Decodes the reply to a settings change with the same shape and mapping as
     * parseBuddySettingList. The caller gets back the settings as this reply carries them, or null
     * on failure.
     */
    public static GameFriendSettingBuddyInfoRsp parseSetBuddySettingRsp(byte[] data) {
        try {
            PbGameCfg.GameCfgSetBuddyInfoRsp gameCfgSetBuddyInfoRsp = PbGameCfg.GameCfgSetBuddyInfoRsp.parseFrom(data);
            GameFriendSettingBuddyInfoRsp infoRsp = new GameFriendSettingBuddyInfoRsp();
            infoRsp.rspHeadEntity = Pb2Javabean.toRspHeadEntity(gameCfgSetBuddyInfoRsp.getRspHead());
            List<GameFriendSettingBuddyInfo> friendSettingBuddyInfoList = new ArrayList<>();
            GameFriendSettingBuddyInfo gameFriendSettingBuddyInfo = toBuddySetting(gameCfgSetBuddyInfoRsp.getToAllInfo());
            List<PbGameCfg.GameCfgBuddyInfo> subinfoList = gameCfgSetBuddyInfoRsp.getInfoElemList();

            for (PbGameCfg.GameCfgBuddyInfo subInfo : subinfoList) {
                friendSettingBuddyInfoList.add(toBuddySetting(subInfo));
            }

            infoRsp.gameFriendSettingBuddyInfoList = friendSettingBuddyInfoList;
            infoRsp.allSetting = gameFriendSettingBuddyInfo;
            return infoRsp;
        } catch (Throwable throwable) {
            TopLogger.logThrowable(throwable);
            return null;
        }
    }
}
