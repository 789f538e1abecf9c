/*
 * Decodes the protobuf payloads that arrive in a game room and turns them into the app's beans and
 * entities. parseGameMsg is the entry point. It parses the outer PbMessage.Msg envelope and copies
 * the sender fields onto a GameMsgEntity. It then maps the content type to a GameMsgType and hands
 * the inner ByteString to one matching parser, whose result is stored untyped in entity.content.
 * Every method is static and keeps no state between calls. Parsing failures are caught inside each
 * parser, which returns null, a default value or a partly filled object depending on where it
 * failed, so callers must check content before casting it.
 */
package com.game.msg;

import app.json.JsonNode;
import app.json.JsonParser;
import app.util.CheckUtils;
import app.util.ResourceUtils;
import base.common.logger.TestLogger;
import base.common.logger.TopLogger;
import base.sys.utils.BaseLanguageUtils;

import com.game.friends.android.R;
import com.game.model.EidAlAdhaEnum;
import com.game.model.GoodsType;
import com.game.model.KickPeopleWithShieldGuardBean;
import com.game.model.NameStreamerChangeNty;
import com.game.model.NameplateChangeNty;
import com.game.model.RoomEidAlAdhaBean;
import com.game.model.RoomGoodsConsumeBean;
import com.game.model.RoomGoodsIsDueBean;
import com.game.model.UserForbiddenSpeak;
import com.game.model.goods.ContinueGiveFunnyGiftEndEntity;
import com.game.model.goods.FlowerGoodsType;
import com.game.model.goods.FunnyGiftAnimEntity;
import com.game.model.goods.GiftAnimationEntity;
import com.game.model.goods.GuardOrShield;
import com.game.model.goods.GuardSuccessBean;
import com.game.model.goods.KillUserGoodsUpdateEntity;
import com.game.model.goods.RoomBuyGoodsBean;
import com.game.model.goods.RoomGiveGoodsBean;
import com.game.model.goods.RoomHeadframeChangeBean;
import com.game.model.goods.WeaponType;
import com.game.model.killgame.KillGameDecoder;
import com.game.model.killgame.KillGameNtyEntity;
import com.game.model.room.GameRank;
import com.game.model.room.GameSeatInfo;
import com.game.model.room.GameUpgradeInfo;
import com.game.model.room.GameUserStatus;
import com.game.model.room.PoliceOptChangeUserInfoNty;
import com.game.model.user.GameCarInfo;
import com.game.model.user.GameUserInfo;
import com.game.msg.model.GameMsgBeginNty;
import com.game.msg.model.GameMsgEndNty;
import com.game.msg.model.GameMsgEntity;
import com.game.msg.model.GameMsgMicOnOffNty;
import com.game.msg.model.GameMsgSeatOnOffNty;
import com.game.msg.model.GameMsgTextEntity;
import com.game.msg.model.GameMsgUserLeaveRoomNty;
import com.game.msg.model.GameMsgUserNewComingNty;
import com.game.msg.model.PrivateChatRoomModifyTypeEntity;
import com.game.msg.model.RoomForbidNty;
import com.game.msg.model.RoomPassThoughMsgEntity;
import com.game.msg.model.TopTopMsgBean;
import com.game.net.parse.GameResponseParser;
import com.game.net.rspmodel.GameRoomViewerListRsp;
import com.game.net.rspmodel.KickOutFromRoomRsp;
import com.game.net.rspmodel.VipLevelChangeRsp;
import com.game.util.KickType;
import com.game.util.GameLogger;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.lanvalix.common.logger.SocketLog;
import com.lanvalix.model.protobuf.PbGameBroadcast;
import com.lanvalix.model.protobuf.PbGameRoom;
import com.lanvalix.model.protobuf.PbKillerGame;
import com.lanvalix.model.protobuf.PbLiveBroadcast;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.model.vo.user.Gendar;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏房间消息解析
 */
public class GameMsgParser {

    /**
     * Reads the single isGcc flag. A parse failure also returns false, so the caller gets the same
     * value for "not a GCC room" and "unreadable payload". When called from parseGameMsg, the
     * primitive result is autoboxed into a Boolean content object.
     */
    public static boolean parseGccChange(ByteString data) {
        boolean isGcc = false;
        try {
            PbGameBroadcast.GameGccChangeNty broadcast = PbGameBroadcast.GameGccChangeNty.parseFrom(data);
            isGcc = broadcast.getIsGcc();
        } catch (Throwable e) {
            SocketLog.e(e);
            e.printStackTrace();
        }
        return isGcc;
    }

    /**
     * Builds a gift-giving bean with the giver (uid, uName) and receiver (bid, bName) identities
     * plus the quantity. Any Throwable, including one from the enum lookup, is logged and turns
     * the whole result into null rather than a half-filled bean.
     */
    private static RoomGiveGoodsBean parseRoomGiveGoods(ByteString data) {
        RoomGiveGoodsBean roomGiveGoodsBean = null;
        try {
            PbGameBroadcast.GameRoomGiveGiftNty giveGiftNty = PbGameBroadcast.GameRoomGiveGiftNty.parseFrom(data);
            roomGiveGoodsBean = new RoomGiveGoodsBean();
            roomGiveGoodsBean.uid = giveGiftNty.getUid();
            roomGiveGoodsBean.bid = giveGiftNty.getBid();
            roomGiveGoodsBean.bName = giveGiftNty.getBNickname();
            roomGiveGoodsBean.uName = giveGiftNty.getUNickname();
            roomGiveGoodsBean.count = giveGiftNty.getQuantity();
            // The numeric goods id from the payload is mapped through FlowerGoodsType.valueOf, so
            // the bean carries an enum rather than the raw id.
            roomGiveGoodsBean.type = FlowerGoodsType.valueOf(giveGiftNty.getGoodsId());
        } catch (Throwable e) {
            SocketLog.e(e);
            e.printStackTrace();
            return null;
        }
        return roomGiveGoodsBean;
    }

    /**
     * Decodes a goods-consumption broadcast: who consumed (uin, nickname, icon), when (addTime)
     * and which goods, with the id mapped to GoodsType. A failure at any step returns null.
     */
    private static RoomGoodsConsumeBean parseRoomGoodsConsume(ByteString data) {
        RoomGoodsConsumeBean roomGoodsConsumeBean = null;
        try {
            PbGameBroadcast.GameRoomGoodsConsumeNty consumeNty = PbGameBroadcast.GameRoomGoodsConsumeNty.parseFrom(data);
            roomGoodsConsumeBean = new RoomGoodsConsumeBean();
            roomGoodsConsumeBean.addTime = consumeNty.getAddTime();
            roomGoodsConsumeBean.uid = consumeNty.getUin();
            roomGoodsConsumeBean.nickName = consumeNty.getNickname();
            roomGoodsConsumeBean.icon = consumeNty.getIcon();
            roomGoodsConsumeBean.type = GoodsType.valueOf(consumeNty.getGoodId());
        } catch (Throwable e) {
            SocketLog.e(e);
            e.printStackTrace();
            return null;
        }
        return roomGoodsConsumeBean;
    }

    /**
     * The bean is created before the payload is parsed, but the catch returns null, so a malformed
     * payload still yields null rather than an empty bean. goodsLessThan72Hours is copied straight
     * from the showRenew flag.
     */
    private static RoomGoodsIsDueBean parseGoodsIsDue(ByteString data) {
        RoomGoodsIsDueBean roomGoodsIsDueBean = null;
        try {
            roomGoodsIsDueBean = new RoomGoodsIsDueBean();
            PbGameBroadcast.GameItemRenewNty goodsNty = PbGameBroadcast.GameItemRenewNty.parseFrom(data);
            roomGoodsIsDueBean.goodsLessThan72Hours = goodsNty.getShowRenew();
            roomGoodsIsDueBean.type=   GoodsType.valueOf(goodsNty.getGoodsId());
        } catch (Throwable e) {
            SocketLog.e(e);
            e.printStackTrace();
            return null;
        }
        return roomGoodsIsDueBean;
    }

    /**
     * Decodes a kick attempt that involved a shield or guard. It uses three parties, prefixed u, b
     * and s, each with uid, nickname and avatar. It also copies the coin cost, the blood spent and
     * left, and whether the target was kicked out. Two optional JSON strings add weapon details
     * and localized display names. Any failure returns null.
     */
    private static KickPeopleWithShieldGuardBean parseKickWithShieldGuard(ByteString data) {
        KickPeopleWithShieldGuardBean kickPeopleBean = null;
        try {
            PbGameBroadcast.GameRoomShieldConsumeNty shieldConsumeNty = PbGameBroadcast.GameRoomShieldConsumeNty.parseFrom(data);
            kickPeopleBean = new KickPeopleWithShieldGuardBean();
            // The raw type number is mapped to KickType here, before any other field, so an
            // exception in this lookup skips everything below and returns null.
            kickPeopleBean.kickType = KickType.valueOf(shieldConsumeNty.getType());
            kickPeopleBean.firstRound = shieldConsumeNty.getFirstRound();
            kickPeopleBean.bName = shieldConsumeNty.getBNickname();
            kickPeopleBean.bUid = shieldConsumeNty.getBid();
            kickPeopleBean.bAvatar = shieldConsumeNty.getBAvatar();
            kickPeopleBean.uUid = shieldConsumeNty.getUid();
            kickPeopleBean.uName = shieldConsumeNty.getUNickname();
            kickPeopleBean.uAvatar = shieldConsumeNty.getUAvatar();
            kickPeopleBean.sName = shieldConsumeNty.getSNickname();
            kickPeopleBean.sUid = shieldConsumeNty.getSid();
            kickPeopleBean.sAvatar = shieldConsumeNty.getSAvatar();
            kickPeopleBean.coins = shieldConsumeNty.getCoins();
            kickPeopleBean.isRebound = shieldConsumeNty.getRebound();//是否是被弹返kick
            String shield = shieldConsumeNty.getShield();
            // The shield JSON is only read when non-empty. Without it, weaponType, guardOrShield,
            // shieldName and picPath keep their bean defaults.
            if (CheckUtils.isNotEmptyString(shield)) {
                JsonNode shieldNode = new JsonNode(shield);
                int category = shieldNode.getInt("category");
                int guardOrShield = shieldNode.getInt("guardOrShield");//盾 或者 护卫的id
                String picPath = shieldNode.getString("pic");//图片名称
                // category picks the weapon family and guardOrShield picks the item inside it. For
                // example, category REBOUND with guardOrShield GUARD sets the GUARD enum and the
                // rebound-guard string. If category matches neither family, only picPath is
                // filled. If guardOrShield matches neither id, weaponType is set but shieldName
                // stays unset.
                if (WeaponType.REBOUND.value() == category) {
                    if (GuardOrShield.GUARD.value() == guardOrShield) {
                        kickPeopleBean.guardOrShield = GuardOrShield.GUARD;
                        kickPeopleBean.shieldName = ResourceUtils.getString2(R.string.string_rebound_guard);
                    } else if (GuardOrShield.SHIELD.value() == guardOrShield) {
                        kickPeopleBean.guardOrShield = GuardOrShield.SHIELD;
                        kickPeopleBean.shieldName = ResourceUtils.getString2(R.string.string_rebound_shield);
                    }
                    kickPeopleBean.weaponType = WeaponType.REBOUND;
                } else if (WeaponType.TRAP.value() == category) {
                    if (GuardOrShield.GUARD.value() == guardOrShield) {
                        kickPeopleBean.guardOrShield = GuardOrShield.GUARD;
                        kickPeopleBean.shieldName = ResourceUtils.getString2(R.string.string_trap_guard);
                    } else if (GuardOrShield.SHIELD.value() == guardOrShield) {
                        kickPeopleBean.guardOrShield = GuardOrShield.SHIELD;
                        kickPeopleBean.shieldName = ResourceUtils.getString2(R.string.string_trap_shield);
                    }
                    kickPeopleBean.weaponType = WeaponType.TRAP;
                }
                // picPath is assigned whenever the shield JSON is present, whatever category it
                // carried.
                kickPeopleBean.picPath = picPath;
            }
            // The attacker's item name is resolved only from the rebound strings. A GUARD id gives
            // the rebound-guard text, and every other id, including unknown ones, gives the
            // rebound-shield text.
            String attackShield = shieldConsumeNty.getAttackShield();
            if (CheckUtils.isNotEmptyString(attackShield)) {
                JsonNode attackNode = new JsonNode(attackShield);
                int guardOrShield = attackNode.getInt("guardOrShield");//盾 或者 护卫的id
                if (GuardOrShield.GUARD.value() == guardOrShield) {
                    kickPeopleBean.attackTypeName = ResourceUtils.getString2(R.string.string_rebound_guard);
                } else {
                    kickPeopleBean.attackTypeName = ResourceUtils.getString2(R.string.string_rebound_shield);
                }
            }
            kickPeopleBean.costBlood = shieldConsumeNty.getBloodCost();
            kickPeopleBean.remainderBlood = shieldConsumeNty.getBloodRemain();
            kickPeopleBean.kickOut = shieldConsumeNty.getKickout();
            // attackType is a number; only the value 1 marks the kick as a rebound kick-out, and
            // any other value, including 0 or an unknown code, yields false.
            if (shieldConsumeNty.getAttackType() == 1) {
                kickPeopleBean.isReboundKickOut = true;
            } else {
                kickPeopleBean.isReboundKickOut = false;
            }
        } catch (Throwable e) {
            SocketLog.e(e);
            e.printStackTrace();
            return null;
        }
        return kickPeopleBean;
    }

    /**
     * Decodes a pinned top-of-room message with its sender, type and gender. The display text and
     * click text are taken either directly or from a per-language JSON map. Any failure, including
     * bad JSON in the multilingual case, returns null.
     */
    private static TopTopMsgBean parseTopTopMsg(ByteString data) {
        TopTopMsgBean topTopMsgBean = null;
        try {
            PbGameBroadcast.MsgTypeGameRoomToptopNty toptopNty = PbGameBroadcast.MsgTypeGameRoomToptopNty.parseFrom(data);
            topTopMsgBean = new TopTopMsgBean();
            topTopMsgBean.nickname = toptopNty.getNickname();
            topTopMsgBean.type = toptopNty.getType();
            topTopMsgBean.uid = toptopNty.getUin();

            // With type 1, both toptopMsgStr and clickStr are JSON objects keyed by language code.
            // With the current language "fr", for example, the code looks up the "fr" entry in
            // each object.
            if (topTopMsgBean.type == 1) {//多语言
                JsonNode toptopJson = new JsonNode(toptopNty.getToptopMsgStr());
                JsonNode clickJson = new JsonNode(toptopNty.getClickStr());
                String mCurrentLanguage = BaseLanguageUtils.getCurrentLanguageCode();
                // If the device language code is empty, no lookup is done here and both fields
                // stay empty, which sends control into the English fallback below.
                if (CheckUtils.isNotEmptyString(mCurrentLanguage)) {
                    topTopMsgBean.toptopText = toptopJson.getString(mCurrentLanguage);
                    topTopMsgBean.clickStr = clickJson.getString(mCurrentLanguage);
                }
                //如果没有当前语言
                //走默认英语默认
                if (CheckUtils.isStringEmpty(topTopMsgBean.toptopText)
                        || CheckUtils.isStringEmpty(topTopMsgBean.clickStr)) {
                    // The fallback replaces both strings together whenever either one is empty, so
                    // the text and its click label always come from the same language entry.
                    topTopMsgBean.toptopText = toptopJson.getString("en");
                    topTopMsgBean.clickStr = clickJson.getString("en");
                }

            } else {
                // For every type other than 1, the payload strings are plain text and are used as
                // they are.
                topTopMsgBean.toptopText = toptopNty.getToptopMsgStr();
                topTopMsgBean.clickStr = toptopNty.getClickStr();
            }
            topTopMsgBean.gendar = Gendar.valueOf(toptopNty.getGendar());
        } catch (Throwable e) {
            SocketLog.e(e);
            e.printStackTrace();
            return null;
        }
        return topTopMsgBean;
    }

    /**
     * Decodes a mute-state change for one user in one room. Unlike most parsers here, it logs
     * through TopLogger instead of SocketLog. The bean is created first, but any failure still
     * returns null.
     */
    private static UserForbiddenSpeak parseUserForbiddenSpeak(ByteString data) {
        UserForbiddenSpeak speak = null;
        try {
            speak = new UserForbiddenSpeak();
            PbGameBroadcast.ForbiddenSpeakChangeNty myMsg = PbGameBroadcast.ForbiddenSpeakChangeNty.parseFrom(data);
            speak.roomId = myMsg.getRoomid();
            speak.uid = myMsg.getUin();
            speak.isForbiddenSpeak = myMsg.getFbdSpk();
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
            return null;
        }
        return speak;
    }

    /**
     * Decodes a VIP level change for one user. The catch does not return null, so a failure after
     * the bean is created returns it with only the fields set before the error. A failure in
     * parseFrom itself returns null.
     */
    public static VipLevelChangeRsp parseVipLevelChange(ByteString data) {
        VipLevelChangeRsp levelChangeRsp = null;
        try {
            PbGameBroadcast.UserVipLevelChangeNty vipLevelChangeNty = PbGameBroadcast.UserVipLevelChangeNty.parseFrom(data);
            levelChangeRsp = new VipLevelChangeRsp();
            levelChangeRsp.uid = vipLevelChangeNty.getUin();
            levelChangeRsp.quarterVipLevel = vipLevelChangeNty.getQuarterVipLevel();
            levelChangeRsp.isUpdate = vipLevelChangeNty.getIsUp();
            // index 1 marks a quarter VIP; every other index value sets isQuarterVip to false.
            if (vipLevelChangeNty.getIndex() == 1) {
                levelChangeRsp.isQuarterVip = true;
            } else {
                levelChangeRsp.isQuarterVip = false;
            }
            levelChangeRsp.name = vipLevelChangeNty.getNickname();
        } catch (Throwable e) {
            SocketLog.e(e);
            e.printStackTrace();
        }
        return levelChangeRsp;
    }

    /**
     * Decodes a nickname colour change with its on/off flag, the plain nickname colour and the
     * flowing-light colour. Any failure is logged through TopLogger and returns null.
     */
    private static NameStreamerChangeNty parseNameStreamerChange(ByteString data) {
        NameStreamerChangeNty streamerChangeNty = null;
        try {
            streamerChangeNty = new NameStreamerChangeNty();
            PbGameBroadcast.GameNickColorChangedNty streamerNty = PbGameBroadcast.GameNickColorChangedNty.parseFrom(data);
            streamerChangeNty.takeOn = streamerNty.getTakeOn();
            streamerChangeNty.uid = streamerNty.getUid();
            streamerChangeNty.nameColor = streamerNty.getNickColor();//昵称颜色
            streamerChangeNty.nameStreamerColor = streamerNty.getFlowlightColor();
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
            return null;
        }
        return streamerChangeNty;
    }

    /**
     * Decodes a nameplate change for one user. It carries four image names (left, right, top,
     * background), an on/off flag and a code. Any failure returns null.
     */
    private static NameplateChangeNty parseNameplateChange(ByteString data) {
        NameplateChangeNty nameplateChangeNty = null;
        try {
            nameplateChangeNty = new NameplateChangeNty();
            PbGameBroadcast.GameNameplateChangedNty nameplateNty = PbGameBroadcast.GameNameplateChangedNty.parseFrom(data);
            nameplateChangeNty.isTakeOn = nameplateNty.getTakeOn();
            nameplateChangeNty.uid = nameplateNty.getUid();//用户id
            nameplateChangeNty.newLeftNameplateIcon = nameplateNty.getNewLeftNameplateIcon();//左牌匾图片名称
            nameplateChangeNty.newRightNameplateIcon = nameplateNty.getNewRightNameplateIcon();//右小牌匾图片名称
            nameplateChangeNty.newTopNameplateIcon = nameplateNty.getNewTopNameplateIcon();//顶部牌匾图片名称
            nameplateChangeNty.newBgNameplateIcon = nameplateNty.getNewBgNameplateIcon();//背景牌匾图片名称
            nameplateChangeNty.code = nameplateNty.getCode();
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
            return null;
        }
        return nameplateChangeNty;
    }

    /**
     * Returns the new owner's uin boxed as a Long. If parseFrom throws
     * InvalidProtocolBufferException, it returns 0L instead of null, so callers see a zero id
     * rather than a missing one. Other exception types are not caught here.
     */
    private static Long parseRoomOwnerChange(ByteString data) {
        Long idLong = 0L;
        try {
            PbGameBroadcast.RoomOwnerChangeNty changeNty = PbGameBroadcast.RoomOwnerChangeNty.parseFrom(data);
            idLong = changeNty.getUin();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return idLong;
    }

    /**
     * Decodes the end of a gift combo, including the room, gift id, combo count and icon.
     */
    private static ContinueGiveFunnyGiftEndEntity parseContinueGiveFunnyGiftEnd(ByteString data) {
        ContinueGiveFunnyGiftEndEntity continueGiveFunnyGiftEnd = null;
        try {
            continueGiveFunnyGiftEnd = new ContinueGiveFunnyGiftEndEntity();
            PbGameBroadcast.GameContiGiftEndNty giftEndNty = PbGameBroadcast.GameContiGiftEndNty.parseFrom(data);
            // The nested sender and receiver user messages are re-serialized to bytes and decoded
            // by GameResponseParser.parseGameUserInfo, so both user objects go through the same
            // user parser. Any failure returns null.
            GameUserInfo gameUserInfo = GameResponseParser.parseGameUserInfo(giftEndNty.getUidInfo().toByteArray());
            GameUserInfo gameGetterInfo = GameResponseParser.parseGameUserInfo(giftEndNty.getToUidInfo().toByteArray());
            continueGiveFunnyGiftEnd.gameSenderInfo = gameUserInfo;
            continueGiveFunnyGiftEnd.gameGetterInfo = gameGetterInfo;
            continueGiveFunnyGiftEnd.roomId = giftEndNty.getRoomid();
            continueGiveFunnyGiftEnd.giftId = giftEndNty.getGiftid();
            continueGiveFunnyGiftEnd.giftNum = giftEndNty.getContiCnt();
            continueGiveFunnyGiftEnd.giftIcon = giftEndNty.getIcon();
        } catch (Throwable e) {
            SocketLog.e(e);
            e.printStackTrace();
            return null;
        }
        return continueGiveFunnyGiftEnd;
    }

    /**
     * Decodes a public-room ban notice. The jsDisperr bytes are decoded as UTF-8 and kept as a raw
     * JSON string for display. The catch only prints the stack trace and returns whatever was
     * built, which is null if parseFrom failed.
     */
    private static RoomForbidNty parseRoomForbid(ByteString data) {
        RoomForbidNty roomForbidNty = null;
        try {
            PbGameBroadcast.ForbiddenPubRoomNty hint = PbGameBroadcast.ForbiddenPubRoomNty.parseFrom(data);
            roomForbidNty = new RoomForbidNty();
            roomForbidNty.uid = hint.getUid();
            String json = hint.getJsDisperr().toStringUtf8();
            roomForbidNty.showDescJson = json;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return roomForbidNty;
    }

    /**
     * 游戏开始消息实体
     */
    public static GameMsgBeginNty parseGameBegin(ByteString data) {
        // Fills roundId, countdown, the room notify type and lastCd from the payload. Only
        // InvalidProtocolBufferException is caught, which leaves the result null.
        GameMsgBeginNty entity = null;
        PbGameBroadcast.GameBeginNty nty = null;
        try {
            nty = PbGameBroadcast.GameBeginNty.parseFrom(data);
            entity = new GameMsgBeginNty();
            entity.roundId = nty.getRoundid();
            entity.countDown = nty.getCountdown();
            // The local wall-clock time is recorded at parse time, so the server countdown can be
            // related to when this message arrived on the device.
            entity.sysCurTime = System.currentTimeMillis();
            entity.gameRoomMsgNtyType = GameRoomMsgNtyType.valueOf(nty.getNtyType());
            entity.lastCd = nty.getLastCd();
        } catch (InvalidProtocolBufferException e) {
            SocketLog.e(e);
            e.printStackTrace();
        }
        return entity;
    }

    /**
     * Decodes a round's end, including the countdown, the next round id, the result, activity
     * info, surprise-gift user ids, per-player rankings and level upgrades. Any Throwable returns
     * null, so callers never get a half-built end result.
     */
    public static GameMsgEndNty parseGameEnd(ByteString data) {
        GameMsgEndNty entity = null;
        PbGameBroadcast.GameEndNty nty = null;
        try {
            nty = PbGameBroadcast.GameEndNty.parseFrom(data);
            entity = new GameMsgEndNty();
            entity.countDown = nty.getCountdown();
            entity.nextRoundId = nty.getNextRoundid();
            entity.result = nty.getResult();
            entity.setActivityInfo(nty.getActivityInfo());
            List<Long> supriseGiftUinsList = nty.getSupriseGiftUinsList();
            // The protobuf list is copied into a new ArrayList, so the entity holds a list the app
            // can change on its own terms.
            entity.supriseGiftUinsList = new ArrayList<>(supriseGiftUinsList);
            GameLogger.debug("game_end_third", "list: "+ entity.supriseGiftUinsList);
            List<GameRank> gameRankList = new ArrayList<>();
            List<PbGameRoom.GameRank> rankElemList = nty.getRankElemList();
            // Each rank entry is mapped field by field, with the gender number converted to
            // Gendar. An empty rank list still yields an empty, non-null gameRankList.
            if (CheckUtils.isNotNull(rankElemList)) {
                GameRank gameRank;
                for (PbGameRoom.GameRank rank :
                        rankElemList) {
                    gameRank = new GameRank();
                    gameRank.gendar = Gendar.valueOf(rank.getGender());
                    gameRank.uid = rank.getUid();
                    gameRank.score = rank.getScore();
                    gameRank.exp = rank.getExp();
                    TestLogger.debug("xq_dnasldasmldmasl", "exp: " + rank.getExp() + " score: " + rank.getScore());
                    gameRankList.add(gameRank);
                }
            }

            entity.gameRankList = gameRankList;

            List<GameUpgradeInfo> upgradeList = new ArrayList<>();
            GameUpgradeInfo meUpgradeInfo = null;
            List<PbGameBroadcast.GameUserUpgradeInfo> upgradeInfoList = nty.getUpgradeElemList();
            if (CheckUtils.isNotNull(upgradeInfoList)) {
                for (PbGameBroadcast.GameUserUpgradeInfo upgradeInfo :
                        upgradeInfoList) {
                    GameUpgradeInfo gameUpgradeInfo = new GameUpgradeInfo();
                    gameUpgradeInfo.uid = upgradeInfo.getUin();
                    gameUpgradeInfo.grade = upgradeInfo.getGrade();
                    gameUpgradeInfo.titleIcon = upgradeInfo.getTitleIcon();
                    gameUpgradeInfo.titleRank = upgradeInfo.getTitleRank();
                    upgradeList.add(gameUpgradeInfo);
                    // Each upgrade entry is checked against the logged-in user. If the list held
                    // that user more than once, the last match wins, and with no match
                    // meGameUpgradeInfo stays null.
                    if (MeService.isMe(upgradeInfo.getUin())) {
                        meUpgradeInfo = gameUpgradeInfo;
                    }
                }
            }
            entity.gameUpgradeInfos = upgradeList;
            entity.meGameUpgradeInfo = meUpgradeInfo;
        } catch (Throwable e) {
            SocketLog.e(e);
            e.printStackTrace();
            return null;
        }
        return entity;
    }

    /**
     * Parses the outer message envelope from raw bytes and fills the shared sender fields: the
     * conversation id (taken from toUin), sender id and name, nameplate icons, avatar, VIP data,
     * sequence, message and talk types, timestamp and name colours. It then decodes the typed
     * content. If the envelope itself is malformed, the result is null. A bad inner payload only
     * leaves content null or partial.
     */
    public static GameMsgEntity parseGameMsg(byte[] body) {
        GameMsgEntity entity = null;
        try {
            PbMessage.Msg pbMsg = PbMessage.Msg.parseFrom(body);
            entity = new GameMsgEntity();
            entity.convId = pbMsg.getToUin();
            entity.fromId = pbMsg.getFromUin();
            entity.setUserName(pbMsg.getFromNick());
            entity.newLeftNameplateIcon = pbMsg.getNewLeftNameplateIcon();
            entity.newRightNameplateIcon = pbMsg.getNewRightNameplateIcon();
            entity.newTopNameplateIcon = pbMsg.getNewTopNameplateIcon();
            entity.newBgNameplateIcon = pbMsg.getNewBgNameplateIcon();
            entity.avatar = pbMsg.getAvatar();
            entity.isVip = pbMsg.getIsVip();
            entity.seq = pbMsg.getSeq();
            entity.msgType = GameMsgType.valueOf(pbMsg.getContentType());
            entity.talkType = TalkType.valueOf(pbMsg.getTalkType());
            entity.timestamp = pbMsg.getTimestamp();

            //发送者相关信息解析
            entity.senderInfo = Pb2Javabean.toSenderInfo(pbMsg.getSenderInfo());

            entity.isOnLook = pbMsg.getIsOnlook();
            entity.vipLevel = pbMsg.getQuarterVipLevel();
            entity.nameStreamerColor = pbMsg.getFlowlightColor();
            entity.nameColor = pbMsg.getNickColor();//昵称颜色
            Object content = null;

            ByteString msgContent = pbMsg.getContent();

            // Each case passes the inner payload to exactly one parser. The chosen parser fixes
            // the runtime class of content, for example a GameMsgEndNty for GAME_END or a Boolean
            // for ROOM_GCC_TYPE_CHANGE, so consumers must cast based on msgType.
            switch (entity.msgType) {
                case LIVE_PLAIN_TEXT:
                    content = parseLivePlainText(msgContent);
                    break;
                case GAME_BEGIN:
                    content = parseGameBegin(msgContent);
                    break;
                case GAME_END:
                    content = parseGameEnd(msgContent);
                    break;
                case GAME_MIC_ON_OFF:
                    content = parseMicOnOff(msgContent);
                    break;
                case GAME_SEAT_ON_OFF:
                    content = parseSeatOnOff(msgContent);
                    break;
                case GAME_USER_NEW_COMING:
                    content = parseUserNewComing(msgContent);
                    break;
                case GAME_USER_LEAVE_ROOM:
                    content = parseUserLeaveRoom(msgContent);
                    break;
                case ROOM_GAME_VIEWER_CHANGE:
                    content = parseViewerList(msgContent);
                    break;
                case PRIVATE_CHAT_ROOM_MODIFY_TYPE_AND_TOPIC:
                    content = parsePrivateChatRoomModify(msgContent);
                    break;
                case ROOM_KICK_OUT:
                    content = parseKickOut(msgContent);
                    break;
                case ROOM_GCC_TYPE_CHANGE://房间是否是gcc房
                    content = parseGccChange(msgContent);
                    break;
                case VIP_LEVEL_CHANGE:
                    content = parseVipLevelChange(msgContent);
                    break;
                case ROOM_GUARD_SUCCESS:
                    content = parseGuardSuccess(msgContent);
                    break;
                case ROOM_KICK_OUT_SHIELD_GUARD:
                    content = parseKickWithShieldGuard(msgContent);
                    break;
                case ROOM_GOODS_CONSUME:
                    content = parseRoomGoodsConsume(msgContent);
                    break;
                case ROOM_EID_AL_ADHA:
                    content = parseRoomEidAlAdha(msgContent);
                    break;
                case ROOM_BUY_TIME_THIEF_OR_STRENGTHEN:
                    content = parseRoomBuyGoods(msgContent);
                    break;
                case ROOM_GIVE_GIFT:
                    content = parseRoomGiveGoods(msgContent);
                    break;
                case HEAD_FRAME_CHANGE:
                    content = parseHeadframeChange(msgContent);
                    break;
                case PASS_THROUGH_MSG:
                    content = parsePassThroughMsg(msgContent);
                    break;
                case PUBLIC_GAME_ROOM_TOPTOP_MSG:
                    content = parseTopTopMsg(msgContent);
                    break;
                case ROOM_GOODS_LESS_THAN_72_HOURS:
                    content = parseGoodsIsDue(msgContent);
                    break;
                case ROOM_EFFECT_GIFT:
                    // This is the only parser that also receives the entity. It reads timestamp,
                    // avatar and fromName from the envelope, so those fields must be filled above
                    // before the switch runs.
                    content = parseEffectGift(entity, msgContent);
                    break;
                case ROOM_FUNNY_GIFT:
                    content = parseFunnyGift(msgContent);//恶搞礼物
                    break;
                case ROOM_CONTINUE_GIVE_FUNNY_GIFT_END:
                    content = parseContinueGiveFunnyGiftEnd(msgContent);//恶搞礼物
                    break;
                case KillerGoodsUpdate:
                    content = parseKillUserGoodsUpdate(msgContent);
                    break;
                case Killer_Game:
                    // This type is decoded by KillGameDecoder, while the three board-game types
                    // below go through parseKillGame in this class.
                    content = KillGameDecoder.decodeGameNotify(msgContent);
                    break;
                case ROOM_USER_FORBIDDEN_SPEAK:
                    content = parseUserForbiddenSpeak(msgContent);
                    break;
                case ROOM_CHANGE_NAME_STREAMER_COLOR:
                    content = parseNameStreamerChange(msgContent);
                    break;
                case ROOM_CHANGE_NAMEPLATE:
                    content = parseNameplateChange(msgContent);
                    break;
                case ChangeRoomOwner:
                    content = parseRoomOwnerChange(msgContent);
                    break;
                case POLICE_OPT_USERINFO_UPDATE:
                    content = parsePoliceOptChange(msgContent);
                    break;
                case ForbidPubRoomNty:
                    content = parseRoomForbid(msgContent);
                    break;
                // The three game types fall through to one shared parser, since they all arrive as
                // the same KG_Player_Notify wrapper.
                case Baloot:
                case Monopoly:
                case NewLudo:
                    content = parseKillGame(msgContent);
                    break;
                // Any message type not listed leaves content null, while the envelope fields above
                // are still returned.
                default:
                    break;
            }
            entity.content = content;
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            SocketLog.e(e);
        }
        return entity;
    }

    /**
     * Decodes a mic on/off event as the user, an act flag stored as isUp and the stream id. Only
     * InvalidProtocolBufferException is caught, which leaves the result null.
     */
    public static GameMsgMicOnOffNty parseMicOnOff(ByteString data) {
        GameMsgMicOnOffNty content = null;
        PbGameBroadcast.GameMicOnoffNty nty = null;
        try {
            nty = PbGameBroadcast.GameMicOnoffNty.parseFrom(data);
            content = new GameMsgMicOnOffNty();
            content.uid = nty.getUid();
            content.isUp = nty.getAct();
            content.streamId = nty.getStreamId();
        } catch (InvalidProtocolBufferException e) {
            SocketLog.e(e);
            e.printStackTrace();
        }
        return content;
    }

    /**
     * Decodes a user leaving, with the leaver's uin and the updated viewer count. Because the
     * catch does not return null, a failure after the entity is created returns it partly filled.
     */
    public static GameMsgUserLeaveRoomNty parseUserLeaveRoom(ByteString data) {
        GameMsgUserLeaveRoomNty content = null;
        try {
            PbGameBroadcast.GameLeaveRoomNty nty = PbGameBroadcast.GameLeaveRoomNty.parseFrom(data);
            content = new GameMsgUserLeaveRoomNty();
            content.viewerNum = nty.getViewerNum();
            content.uid = nty.getLeaveUin();
        } catch (Throwable e) {
            SocketLog.e(e);
            e.printStackTrace();
        }
        return content;
    }

    /**
     * Decodes a user entering the room. It carries the new viewer count, the notify type, the
     * newcomer's user info and the car they arrived with. Any failure returns null.
     */
    public static GameMsgUserNewComingNty parseUserNewComing(ByteString data) {
        GameMsgUserNewComingNty content = null;
        PbGameBroadcast.GameNewComingNty nty = null;
        try {
            nty = PbGameBroadcast.GameNewComingNty.parseFrom(data);
            content = new GameMsgUserNewComingNty();
            content.viewerNum = nty.getViewerNum();
            GameCarInfo carInfo = GameResponseParser.parseCarInfo(nty.getEquipInfo());
            GameRoomMsgNtyType gameRoomMsgNtyType = GameRoomMsgNtyType.valueOf(nty.getNtyType());
            // The notify types One2Two and OnePlayer are replaced by UNKNOWN for arrival messages,
            // so consumers never see those two values here.
            if (GameRoomMsgNtyType.One2Two == gameRoomMsgNtyType
                    || GameRoomMsgNtyType.OnePlayer == gameRoomMsgNtyType) {
                gameRoomMsgNtyType = GameRoomMsgNtyType.UNKNOWN;
            }
            content.gameRoomMsgNtyType = gameRoomMsgNtyType;

            com.google.protobuf.AbstractMessageLite userInfo = nty.getUserInfo();
            if (CheckUtils.isNotNull(userInfo)) {
                GameUserInfo gameUserInfo = GameResponseParser.parseGameUserInfo(userInfo.toByteArray());
                content.gameUserInfo = gameUserInfo;
                // The car payload has no owner fields of its own, so the newcomer's uid and
                // userName are copied onto it, but only when both the user info and the car info
                // are present.
                if (CheckUtils.isNotNull(carInfo)) {
                    carInfo.uid = gameUserInfo.uid;
                    carInfo.nickName = gameUserInfo.userName;
                }
            }
            content.gameCarInfo = carInfo;

        } catch (Throwable e) {
            SocketLog.e(e);
            e.printStackTrace();
            return null;
        }
        return content;
    }

    /**
     * Builds a full-screen effect animation from the effect file id, name, sound and duration. The
     * sender's uid comes from the payload, while bid, avatarFid and userName come from the
     * envelope passed in. Any failure returns null.
     */
    private static GiftAnimationEntity parseEffectGift(GameMsgEntity entity, ByteString data) {
        GiftAnimationEntity gnty = null;
        try {
            gnty = new GiftAnimationEntity();
            PbGameBroadcast.GamePlayEffectNty nty = PbGameBroadcast.GamePlayEffectNty.parseFrom(data);
            gnty.uid = nty.getUid();
            // The envelope timestamp is used as bid, so two effects from the same sender in
            // separate messages get different bid values.
            gnty.bid = entity.timestamp;
            gnty.effect = nty.getEffectFid();
            gnty.giftImgName = nty.getEffectName();
            gnty.soundName = nty.getEffectMusicName();
            gnty.duation = nty.getEffectTime();
            gnty.avatarFid = entity.avatar;
            gnty.userName = entity.fromName;
        } catch (Throwable e) {
            SocketLog.e(e);
            e.printStackTrace();
            return null;
        }
        return gnty;
    }

    /**
     * Decodes a prank gift. It carries the resource names (zip, three webp frames, png, short and
     * full mp3), the gift id, level, icon, the combo flags, and the sender and receiver decoded
     * through GameResponseParser. Any failure, including a null user info, returns null.
     */
    private static FunnyGiftAnimEntity parseFunnyGift(ByteString data) {
        FunnyGiftAnimEntity giftAnimEntity = null;
        try {
            giftAnimEntity = new FunnyGiftAnimEntity();
            PbGameBroadcast.GameGiveGiftInRoomNty funnyGiftNty = PbGameBroadcast.GameGiveGiftInRoomNty.parseFrom(data);

            GameUserInfo gameUserInfo = GameResponseParser.parseGameUserInfo(funnyGiftNty.getUidInfo().toByteArray());
            GameUserInfo gameGetterInfo = GameResponseParser.parseGameUserInfo(funnyGiftNty.getToUidInfo().toByteArray());
            giftAnimEntity.icon = funnyGiftNty.getIcon();
            giftAnimEntity.giftId = funnyGiftNty.getGiftid();
            giftAnimEntity.effect = funnyGiftNty.getZip();
            giftAnimEntity.webp1 = funnyGiftNty.getWebp1();
            giftAnimEntity.webp2 = funnyGiftNty.getWebp2();
            giftAnimEntity.webp3 = funnyGiftNty.getWebp3();
            giftAnimEntity.png = funnyGiftNty.getPng();
            giftAnimEntity.shortMp3 = funnyGiftNty.getShortMp3();
            giftAnimEntity.isSupportConti = funnyGiftNty.getContinuousGift();//是否支持连发动画
            giftAnimEntity.mp3 = funnyGiftNty.getMp3();
            giftAnimEntity.isContinueGive = funnyGiftNty.getIsConti();//是否是连发
            giftAnimEntity.level = funnyGiftNty.getLevel();
            giftAnimEntity.gameSenderInfo = gameUserInfo;
            giftAnimEntity.gameGetterInfo = gameGetterInfo;
            // The flag is a numeric sum turned into text, because the parentheses force addition
            // before concatenation. For example, a clock of 1000 with uids 5 and 7 gives "1012".
            // The current time in the sum makes flags from repeated gifts between the same pair
            // differ.
            giftAnimEntity.flag = "" + (System.currentTimeMillis() + gameUserInfo.uid + gameGetterInfo.uid);
        } catch (Throwable e) {
            SocketLog.e(e);
            e.printStackTrace();
            return null;
        }
        return giftAnimEntity;
    }

    /**
     * Decodes the current viewer list. Entries that GameResponseParser.toGameUserInfo turns into
     * null are dropped, so the result list may be shorter than the payload and is empty, never
     * null, when there are no viewers.
     */
    public static GameRoomViewerListRsp parseViewerList(ByteString data) {
        GameRoomViewerListRsp content = null;
        PbGameRoom.GameViewerListRsp nty = null;
        try {
            nty = PbGameRoom.GameViewerListRsp.parseFrom(data);
            content = new GameRoomViewerListRsp();
            List<GameUserInfo> list = new ArrayList<GameUserInfo>();
            List<PbGameRoom.GameUserInfo> viewerInfosList = nty.getUserInfoList();
            if (CheckUtils.isNotEmptyCollection(viewerInfosList)) {
                for (PbGameRoom.GameUserInfo userInfo : viewerInfosList) {
                    GameUserInfo gameUserInfo = GameResponseParser.toGameUserInfo(userInfo);
                    if (CheckUtils.isNotNull(gameUserInfo))
                        list.add(gameUserInfo);
                }
            }
            content.gameUserInfoList = list;
        } catch (Throwable e) {
            SocketLog.e(e);
            e.printStackTrace();
            return null;
        }
        return content;
    }

    /**
     * Decodes a seat change, with the user, on/off flag, seat number, countdown, viewer count and
     * list, game id, leave-room flag, notify type and chat topic. It also builds a GameSeatInfo
     * for the seat. The success path returns from inside the try. Only
     * InvalidProtocolBufferException is caught and turns into null.
     */
    public static GameMsgSeatOnOffNty parseSeatOnOff(ByteString data) {
        GameMsgSeatOnOffNty content = null;
        PbGameBroadcast.GameSeatOnoffNty nty = null;
        try {
            nty = PbGameBroadcast.GameSeatOnoffNty.parseFrom(data);
            content = new GameMsgSeatOnOffNty();
            content.uid = nty.getUid();
            content.isSeat = nty.getAct();//true表示on false表示off
            content.seatNum = nty.getSeatNo();//座位id
            content.countDown = nty.getCountdown();
            content.viewerNum = nty.getViewerNum();
            List<GameUserInfo> list = new ArrayList<GameUserInfo>();
            List<PbGameRoom.GameUserInfo> viewerInfosList = nty.getViewerInfosList();
            // As in parseViewerList, users that convert to null are skipped, so gameUserInfoList
            // may hold fewer entries than the payload.
            if (CheckUtils.isNotEmptyCollection(viewerInfosList)) {
                for (PbGameRoom.GameUserInfo userInfo : viewerInfosList) {
                    GameUserInfo gameUserInfo = GameResponseParser.toGameUserInfo(userInfo);
                    if (CheckUtils.isNotNull(gameUserInfo))
                        list.add(gameUserInfo);
                }
            }

            content.gameUserInfoList = list;

            content.gameId = nty.getGameid();
            content.isLeaveRoom = nty.getIsRoomOut();
            content.gameRoomMsgNtyType = GameRoomMsgNtyType.valueOf(nty.getNtyType());

            content.setChatTopic(nty.getChatTopic());

            // The seated user comes from a nested message that is re-serialized and parsed again,
            // and seatNum is copied from content so both objects agree.
            GameUserInfo gameUserInfo = GameResponseParser.parseGameUserInfo(nty.getUserInfo().toByteArray());
            GameSeatInfo seatInfo = new GameSeatInfo();
            seatInfo.gameUserInfo = gameUserInfo;
            seatInfo.seatNum = content.seatNum;
            // The seat status is always set to Ready, whatever the payload says. Any other status
            // has to be applied by later messages.
            seatInfo.gameUserStatus = GameUserStatus.Ready;//上面就固定死是Ready
            //游戏中好友关系状况
            seatInfo.gameBuddyRelationStatus = nty.getBuddyStatus();

            content.gameSeatInfo = seatInfo;

            return content;
        } catch (InvalidProtocolBufferException e) {
            SocketLog.e(e);

            e.printStackTrace();
        }
        return null;
    }


    /**
     * Decodes a successful guard with the two nicknames, the uid fields and the guard icon. The
     * catch does not return null, so a failure after the bean is created returns it partly filled.
     */
    private static GuardSuccessBean parseGuardSuccess(ByteString data) {
        GuardSuccessBean guardSuccessBean = null;
        try {
            PbGameBroadcast.GameRoomGuardMsgNty gameRoomGuardMsgNty = PbGameBroadcast.GameRoomGuardMsgNty.parseFrom(data);
            guardSuccessBean = new GuardSuccessBean();
            guardSuccessBean.fromName = gameRoomGuardMsgNty.getUNickname();
            guardSuccessBean.toName = gameRoomGuardMsgNty.getBNickname();
            guardSuccessBean.fromUid = gameRoomGuardMsgNty.getUid();
            guardSuccessBean.toUid = gameRoomGuardMsgNty.getUid();
            guardSuccessBean.guardIcon = gameRoomGuardMsgNty.getIcon();

        } catch (Throwable e) {
            SocketLog.e(e);
            e.printStackTrace();
        }
        return guardSuccessBean;
    }

    /**
     * Decodes a head-frame change as the user's uid and the new frame's file id. A failure in
     * parseFrom returns null.
     */
    private static RoomHeadframeChangeBean parseHeadframeChange(ByteString data) {
        RoomHeadframeChangeBean roomHeadframeChangeBean = null;
        try {
            PbGameBroadcast.GameHeadFrameChangedNty headFrameChangedNty = PbGameBroadcast.GameHeadFrameChangedNty.parseFrom(data);
            roomHeadframeChangeBean = new RoomHeadframeChangeBean();
            roomHeadframeChangeBean.uid = headFrameChangedNty.getUid();
            roomHeadframeChangeBean.headframeFid = headFrameChangedNty.getFid();
        } catch (Throwable e) {
            SocketLog.e(e);
            e.printStackTrace();
        }
        return roomHeadframeChangeBean;
    }

    /**
     * Decodes a kick-out, with the kicker and target uins and names, the target's avatar and the
     * coin cost. A failure in parseFrom leaves the result null.
     */
    public static KickOutFromRoomRsp parseKickOut(ByteString data) {
        KickOutFromRoomRsp roomKickOutRsp = null;
        try {
            PbGameBroadcast.GameRoomKickOutNty kickOutNty = PbGameBroadcast.GameRoomKickOutNty.parseFrom(data);
            roomKickOutRsp = new KickOutFromRoomRsp();
            roomKickOutRsp.fromUin = kickOutNty.getUin();
            roomKickOutRsp.toUin = kickOutNty.getToUin();
            roomKickOutRsp.fromName = kickOutNty.getNickname();
            roomKickOutRsp.toName = kickOutNty.getToNickname();
            roomKickOutRsp.toAtatar = kickOutNty.getToAvatar();
            roomKickOutRsp.coins = kickOutNty.getCoins();
        } catch (Throwable e) {
            SocketLog.e(e);
            e.printStackTrace();
        }
        return roomKickOutRsp;
    }

    /**
     * Decodes a goods purchase in a werewolf-style room, with the room id and buyer info converted
     * by GameResponseParser.toGameUserInfo. The entity is created first, but any failure returns
     * null.
     */
    public static KillUserGoodsUpdateEntity parseKillUserGoodsUpdate(ByteString content) {
        KillUserGoodsUpdateEntity gameRsp = null;
        try {
            gameRsp = new KillUserGoodsUpdateEntity();
            PbGameBroadcast.GameBuyGoods4WolfRoomNty nty = PbGameBroadcast.GameBuyGoods4WolfRoomNty.parseFrom(content);
            gameRsp.roomId = nty.getRoomid();
            gameRsp.gameUserInfo = GameResponseParser.toGameUserInfo(nty.getUidInfo());
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
            return null;
        }
        return gameRsp;
    }

    /**
     * Decodes a chat text with its original text, welcome-message and force-show flags and the
     * target uid. Only InvalidProtocolBufferException is caught, which leaves the result null.
     */
    public static GameMsgTextEntity parseLivePlainText(ByteString data) {
        GameMsgTextEntity gameMsgTextEntity = null;
        try {
            PbLiveBroadcast.LivePlainText livePlainText = PbLiveBroadcast.LivePlainText.parseFrom(data);
            gameMsgTextEntity = new GameMsgTextEntity();
            gameMsgTextEntity.content = livePlainText.getText();
            // The explicit presence check makes an absent isSensitive field read as false.
            gameMsgTextEntity.isSensitive = livePlainText.hasIsSensitive() ? livePlainText.getIsSensitive() : false;
            gameMsgTextEntity.originContent = livePlainText.getOriginText();
            gameMsgTextEntity.isWelcomeMsg = livePlainText.getIsWelcomeMsg();
            gameMsgTextEntity.toUid = livePlainText.getToUid();
            gameMsgTextEntity.forceShow = livePlainText.getForceShow();
        } catch (InvalidProtocolBufferException e) {
            SocketLog.e(e);
            e.printStackTrace();
        }
        return gameMsgTextEntity;
    }

    /**
     * Wraps a board-game notify as its numeric notify id plus the inner payload, which is left
     * undecoded for game-specific code. The entity is built before parsing and the catch does not
     * clear it, so a failure returns an empty entity rather than null.
     */
    public static KillGameNtyEntity parseKillGame(ByteString data) {
        KillGameNtyEntity killGameNtyEntity = null;
        try {
            killGameNtyEntity = new KillGameNtyEntity();
            PbKillerGame.KG_Player_Notify pbObj = PbKillerGame.KG_Player_Notify.parseFrom(data);
            TopLogger.logDebug("KillGameNtyEntity toBalootMsg:" + pbObj.getNtyid());

            killGameNtyEntity.msgType = pbObj.getNtyid();

            killGameNtyEntity.gameMsgEntity = pbObj.getNty();
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
        return killGameNtyEntity;

    }

    /**
     * Reads a JSON string from the broadcast wrapper. The inner message type is taken from its
     * "type" field, and the whole JSON text is kept as data for the consumer to decode. If the
     * JSON parser returns null, or anything throws, the result is null.
     */
    private static RoomPassThoughMsgEntity parsePassThroughMsg(ByteString data) {
        RoomPassThoughMsgEntity messageEntity = null;
        try {
            String bcBody = PbGameBroadcast.GameRoomBroadcastInfo.parseFrom(data).getData();
            JsonNode jsonNode = JsonParser.parse(bcBody);
            if (CheckUtils.isNotNull(jsonNode)) {
                // The "type" number is read as a GameMsgType, the same enum the envelope uses, so
                // a pass-through message names its real kind inside the JSON.
                GameMsgType msgType = GameMsgType.valueOf(jsonNode.getInt("type"));
                messageEntity = new RoomPassThoughMsgEntity(msgType);
                messageEntity.data = bcBody;
            }
        } catch (Throwable e) {
            SocketLog.e(e);
            e.printStackTrace();
        }
        return messageEntity;
    }

    /**
     * Decodes a moderator action on a user, with the operation id, moderator uid and nick,
     * complaint and display flags, target uid and nick, operation type, and the new and old
     * values. The catch only prints the stack trace, so a late failure returns a partly filled
     * object.
     */
    private static PoliceOptChangeUserInfoNty parsePoliceOptChange(ByteString data) {
        PoliceOptChangeUserInfoNty rsp = null;
        try {
            PbGameBroadcast.PoliceOpUserInfoNty hint = PbGameBroadcast.PoliceOpUserInfoNty.parseFrom(data);
            rsp = new PoliceOptChangeUserInfoNty();
            rsp.optBid = hint.getOpId();
            rsp.policeUid = hint.getPoliceUid();
            rsp.policeNick = hint.getPoliceNick();
            rsp.supportComplain = hint.getSupportComplain();
            rsp.disInRoom = hint.getDispInRoom();
            rsp.optedUid = hint.getOpUid();
            rsp.optedName = hint.getOpNick();
            rsp.optType = hint.getOpType();
            // The new and old values arrive as bytes and are decoded as UTF-8 text, so they are
            // stored as strings whatever kind of value was changed.
            rsp.optResult = hint.getOpVal().toStringUtf8();
            rsp.optPreInfo = hint.getOpOldVal().toStringUtf8();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return rsp;
    }

    /**
     * Decodes a private room's type and title change. The game id is stored as roomTypeValue
     * alongside the new topic and who made the change. A failure in parseFrom returns null.
     */
    public static PrivateChatRoomModifyTypeEntity parsePrivateChatRoomModify(ByteString data) {
        PrivateChatRoomModifyTypeEntity privateChatRoomModify = null;
        try {
            PbGameBroadcast.GameAndTitleChangeNty titleChangeNty = PbGameBroadcast.GameAndTitleChangeNty.parseFrom(data);
            privateChatRoomModify = new PrivateChatRoomModifyTypeEntity();
            privateChatRoomModify.uid = titleChangeNty.getUin();
            privateChatRoomModify.roomTypeValue = titleChangeNty.getGameid();
            privateChatRoomModify.topic = titleChangeNty.getRoomTitle();
            privateChatRoomModify.nickName = titleChangeNty.getNickname();
        } catch (Throwable e) {
            SocketLog.e(e);
            e.printStackTrace();
        }
        return privateChatRoomModify;
    }

    /**
     * Decodes a goods purchase in the room, with the buyer uin, nickname and icon, and the goods
     * id mapped to GoodsType. Any failure returns null.
     */
    private static RoomBuyGoodsBean parseRoomBuyGoods(ByteString data) {
        RoomBuyGoodsBean roomBuyGoodsBean = null;
        try {
            PbGameBroadcast.GameRoomAddGoodsNty addGoodsNty = PbGameBroadcast.GameRoomAddGoodsNty.parseFrom(data);
            roomBuyGoodsBean = new RoomBuyGoodsBean();
            roomBuyGoodsBean.uid = addGoodsNty.getUin();
            roomBuyGoodsBean.nickName = addGoodsNty.getNickname();
            roomBuyGoodsBean.icon = addGoodsNty.getIcon();
            roomBuyGoodsBean.type = GoodsType.valueOf(addGoodsNty.getGoodId());
        } catch (Throwable e) {
            SocketLog.e(e);
            e.printStackTrace();
            return null;
        }
        return roomBuyGoodsBean;
    }

    /**
     * Decodes a festival reward broadcast, with the recipient name, quantity, a strengthen flag
     * and the goods id mapped to EidAlAdhaEnum. Any failure returns null.
     */
    private static RoomEidAlAdhaBean parseRoomEidAlAdha(ByteString data) {
        RoomEidAlAdhaBean roomEidAlAdhaBean = null;
        try {
            PbGameBroadcast.GameRoomCorbanRewardNty corbanRewardNty = PbGameBroadcast.GameRoomCorbanRewardNty.parseFrom(data);
            roomEidAlAdhaBean = new RoomEidAlAdhaBean();
            // isPrivate is the inverse of the broadcast flag, so a reward marked for room-wide
            // broadcast is stored as not private.
            roomEidAlAdhaBean.isPrivate = !corbanRewardNty.getBroadcast();
            roomEidAlAdhaBean.isUseStrengthen = corbanRewardNty.getStrengthen();
            roomEidAlAdhaBean.name = corbanRewardNty.getNickname();
            roomEidAlAdhaBean.num = corbanRewardNty.getQuantity();
            roomEidAlAdhaBean.eidAlAdhaEnum = EidAlAdhaEnum.valueOf(corbanRewardNty.getGoodId());
        } catch (Throwable e) {
            SocketLog.e(e);
            e.printStackTrace();
            return null;
        }
        return roomEidAlAdhaBean;
    }

}
