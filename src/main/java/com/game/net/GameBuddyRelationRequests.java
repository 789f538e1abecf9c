/*
 * Builds game-buddy protobuf requests and hands each one to SocketSender.sendRequest with a
 * command number and a response handler that holds the caller's context. Most requests fill the
 * sender side from MeService.getMeUid(), so a current user id must exist when they are called.
 * Relation reads share one command number and differ only in which RelationGetHandler constructor
 * receives the extra context. Every relation change, including apply and unbuddy, shares another
 * command number and differs by opt value, optional source info and what RelationModifyHandler is
 * given. The methods are static and keep no state of their own; results come back only through the
 * handlers tied to the given sender.
 */
package com.game.net;

import com.game.model.user.ApplyUser;
import com.game.net.sockethandler.AddBlacklistHandler;
import com.game.net.sockethandler.BlacklistHandler;
import com.game.net.sockethandler.CommonResultHandler;
import com.game.net.sockethandler.GameStatusGetHandler;
import com.game.net.sockethandler.NewRelationFriendsListHandler;
import com.game.net.sockethandler.RelationGetHandler;
import com.game.net.sockethandler.RelationInviteGameHandler;
import com.game.net.sockethandler.RelationInviteUserHandler;
import com.game.net.sockethandler.RelationModifyHandler;
import com.game.net.sockethandler.RelationPageRequestFriendsListApplyHandler;
import com.game.net.sockethandler.RemoveBlacklistHandler;
import com.game.ui.util.event.GameRelationCheckType;
import com.lanvalix.data.model.GameType;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.service.MeService;

import base.common.logger.TestLogger;
import base.common.logger.TopLogger;
import game.pref.TimestampPref;

import java.util.List;

/**
 * 游戏好友关系相关请求
 */
public class GameBuddyRelationRequests extends SocketSender {

    /**
     * Shortcut for getRelationNotify with no pair, no notify flag and no contact name, so the
     * handler is built with those empty values.
     */
    public static void getRelation(Object sender, long toUid) {
        getRelationNotify(sender, toUid, null, false, null);
    }

    /**
     * pair, isNotifyMsg and contactUserName never enter the request, which carries only the
     * current user and toUid; they travel on the handler so the reply can be read in the caller's
     * context.
     */
    public static void getRelationNotify(Object sender, long toUid, String pair, boolean isNotifyMsg, String contactUserName) {
        TopLogger.logDebug("relationGet:" + toUid + ",isNotifyMsg:" + isNotifyMsg + ",contactUserName:" + contactUserName);
        PbGameBuddy.GameBuddyGetBuddyRelationReq gamesRelationReq = PbGameBuddy.GameBuddyGetBuddyRelationReq
                .newBuilder()
                .setUin(MeService.getMeUid())
                .setToUin(toUid)
                .build();
        sendRequest(2293763, gamesRelationReq.toByteArray(), new RelationGetHandler(sender, toUid, pair, isNotifyMsg, contactUserName));
    }

    /**
     * Sends the same request as getRelation without a debug log, and passes isInvite to the
     * handler's six-argument constructor.
     */
    public static void getRelationSilent(Object sender, long toUid, boolean isInvite) {
        PbGameBuddy.GameBuddyGetBuddyRelationReq gamesRelationReq = PbGameBuddy.GameBuddyGetBuddyRelationReq
                .newBuilder()
                .setUin(MeService.getMeUid())
                .setToUin(toUid)
                .build();
        sendRequest(2293763, gamesRelationReq.toByteArray(), new RelationGetHandler(sender, toUid, null, false, null, isInvite));
    }

    /**
     * The check type and the opaque extendsInfo object go only into the debug log and the handler,
     * not into the request.
     */
    public static void getRelationChecked(Object sender, long toUid, boolean isNotifyMsg, GameRelationCheckType gameRelationCheckType, Object extendsInfo) {
        TopLogger.logDebug("relationGet:" + toUid + ",isNotifyMsg:" + isNotifyMsg + ",gameRelationCheckType:" + gameRelationCheckType + ",extendsInfo:" + extendsInfo);
        PbGameBuddy.GameBuddyGetBuddyRelationReq gamesRelationReq = PbGameBuddy.GameBuddyGetBuddyRelationReq
                .newBuilder()
                .setUin(MeService.getMeUid())
                .setToUin(toUid)
                .build();
        sendRequest(2293763, gamesRelationReq.toByteArray(), new RelationGetHandler(sender, toUid, isNotifyMsg, gameRelationCheckType, extendsInfo));
    }

    /**
     * fromName and toName reach only the four-argument handler constructor; the request sent is
     * identical to the other relation reads.
     */
    public static void getRelationWithNames(Object sender, long toUid, String fromName, String toName) {
        PbGameBuddy.GameBuddyGetBuddyRelationReq gamesRelationReq = PbGameBuddy.GameBuddyGetBuddyRelationReq
                .newBuilder()
                .setUin(MeService.getMeUid())
                .setToUin(toUid)
                .build();
        sendRequest(2293763, gamesRelationReq.toByteArray(), new RelationGetHandler(sender, toUid, fromName, toName));
    }

    /**
     * Unlike the modify methods, the from side comes from the fromUid argument rather than
     * MeService, and the opt is fixed to kApply. A null soureInfo makes the protobuf builder throw
     * NullPointerException before anything is sent.
     */
    public static void applyRelation(Object sender, long fromUid, long toUid, PbGameBuddy.GameBuddySourceInfo soureInfo) {
        TopLogger.logDebug("relationApply\u9080\u8bf7\u8005, fromUid:" + fromUid + ",toUid:" + toUid);
        PbGameBuddy.GameBuddyRelationOptReq request = PbGameBuddy.GameBuddyRelationOptReq
                .newBuilder()
                .setFromUin(fromUid)
                .setToUin(toUid)
                .setBuddySource(soureInfo)
                .setOpt(PbGameBuddy.GameBuddyRelationOpt.kApply)
                .build();
        sendRequest(2293761, request.toByteArray(), new RelationInviteUserHandler(sender, fromUid, toUid));
    }

    /**
     * Sends any relation opt without source info; the handler gets an empty fromName.
     */
    public static void modifyRelation(Object sender, long toUid, PbGameBuddy.GameBuddyRelationOpt relationOpt) {
        TopLogger.logDebug("relationModify:" + toUid);
        PbGameBuddy.GameBuddyRelationOptReq request = PbGameBuddy.GameBuddyRelationOptReq
                .newBuilder()
                .setFromUin(MeService.getMeUid())
                .setToUin(toUid)
                .setOpt(relationOpt)
                .build();
        sendRequest(2293761, request.toByteArray(), new RelationModifyHandler(sender, toUid, "", relationOpt));
    }

    /**
     * Same request as modifyRelation, but fromName is passed through to the handler.
     */
    public static void modifyRelationSimple(Object sender, long toUid, PbGameBuddy.GameBuddyRelationOpt relationOpt, String fromName) {
        TopLogger.logDebug("relationModify:" + toUid);
        PbGameBuddy.GameBuddyRelationOptReq request = PbGameBuddy.GameBuddyRelationOptReq
                .newBuilder()
                .setFromUin(MeService.getMeUid())
                .setToUin(toUid)
                .setOpt(relationOpt)
                .build();
        sendRequest(2293761, request.toByteArray(), new RelationModifyHandler(sender, toUid, fromName, relationOpt));
    }

    /**
     * Only a kApply opt attaches a GameBuddySourceInfo built from source and sourceExtra; every
     * other opt sends the bare request and ignores those two arguments. Both branches give message
     * to the five-argument handler, so the reply path is the same either way.
     */
    public static void modifyRelationApplyFull(Object sender, long toUid,
                                               PbGameBuddy.GameBuddyRelationOpt relationOpt,
                                               String fromName, PbGameBuddy.GameBuddySource source,
                                               String sourceExtra, String message) {
        // Compares the enum numbers, which gives the same result as comparing the constants
        // themselves.
        if (PbGameBuddy.GameBuddyRelationOpt.kApply.getNumber() == relationOpt.getNumber()) {
            // In this branch source and sourceExtra must be non-null, because protobuf setters
            // reject null.
            PbGameBuddy.GameBuddySourceInfo info = PbGameBuddy.GameBuddySourceInfo.newBuilder()
                    .setSource(source)
                    .setSourceExtra(sourceExtra)
                    .build();
            TopLogger.logDebug("relationModify:" + toUid);
            PbGameBuddy.GameBuddyRelationOptReq request = PbGameBuddy.GameBuddyRelationOptReq
                    .newBuilder()
                    .setFromUin(MeService.getMeUid())
                    .setToUin(toUid)
                    .setOpt(relationOpt)
                    .setBuddySource(info)
                    .build();
            sendRequest(2293761, request.toByteArray(), new RelationModifyHandler(sender, toUid, fromName, relationOpt, message));
        } else {
            TopLogger.logDebug("relationModify:" + toUid);
            PbGameBuddy.GameBuddyRelationOptReq request = PbGameBuddy.GameBuddyRelationOptReq
                    .newBuilder()
                    .setFromUin(MeService.getMeUid())
                    .setToUin(toUid)
                    .setOpt(relationOpt)
                    .build();
            sendRequest(2293761, request.toByteArray(), new RelationModifyHandler(sender, toUid, fromName, relationOpt, message));
        }
    }

    /**
     * Same split as modifyRelationApplyFull, but the handler receives no message.
     */
    public static void modifyRelationApply(Object sender, long toUid,
                                           PbGameBuddy.GameBuddyRelationOpt relationOpt,
                                           String fromName, PbGameBuddy.GameBuddySource source,
                                           String sourceExtra) {
        if (PbGameBuddy.GameBuddyRelationOpt.kApply.getNumber() == relationOpt.getNumber()) {
            PbGameBuddy.GameBuddySourceInfo info = PbGameBuddy.GameBuddySourceInfo.newBuilder()
                    .setSource(source)
                    .setSourceExtra(sourceExtra)
                    .build();
            TopLogger.logDebug("relationModify:" + toUid);
            PbGameBuddy.GameBuddyRelationOptReq request = PbGameBuddy.GameBuddyRelationOptReq
                    .newBuilder()
                    .setFromUin(MeService.getMeUid())
                    .setToUin(toUid)
                    .setOpt(relationOpt)
                    .setBuddySource(info)
                    .build();
            sendRequest(2293761, request.toByteArray(), new RelationModifyHandler(sender, toUid, fromName, relationOpt));
        } else {
            TopLogger.logDebug("relationModify:" + toUid);
            PbGameBuddy.GameBuddyRelationOptReq request = PbGameBuddy.GameBuddyRelationOptReq
                    .newBuilder()
                    .setFromUin(MeService.getMeUid())
                    .setToUin(toUid)
                    .setOpt(relationOpt)
                    .build();
            sendRequest(2293761, request.toByteArray(), new RelationModifyHandler(sender, toUid, fromName, relationOpt));
        }
    }

    /**
     * Routes kApply to modifyRelationApply with an empty fromName and every other opt to
     * modifyRelationSimple, so source and sourceExtra are dropped for non-apply opts. Both targets
     * log as well, so one call writes the debug line twice.
     */
    public static void modifyRelationWithSource(Object sender, long toUid, PbGameBuddy.GameBuddyRelationOpt relationOpt, PbGameBuddy.GameBuddySource source, String sourceExtra) {
        TopLogger.logDebug("relationModify:" + toUid);
        if (PbGameBuddy.GameBuddyRelationOpt.kApply.getNumber() == relationOpt.getNumber()) {
            modifyRelationApply(sender, toUid, relationOpt, "", source, sourceExtra);
        } else {
            modifyRelationSimple(sender, toUid, relationOpt, "");
        }
    }

    /**
     * Same routing as modifyRelationWithSource, but keeps fromName and message: kApply goes to
     * modifyRelationApplyFull, anything else to modifyRelationWithMessage.
     */
    public static void modifyRelationFull(Object sender, long toUid, PbGameBuddy.GameBuddyRelationOpt relationOpt, PbGameBuddy.GameBuddySource source, String sourceExtra,
                                          String fromName, String message) {
        TopLogger.logDebug("relationModify:" + toUid);
        if (PbGameBuddy.GameBuddyRelationOpt.kApply.getNumber() == relationOpt.getNumber()) {
            modifyRelationApplyFull(sender, toUid, relationOpt, fromName, source, sourceExtra, message);
        } else {
            modifyRelationWithMessage(sender, toUid, relationOpt, fromName, message);
        }
    }

    /**
     * isInvited only selects the handler constructor; the request matches the one from
     * modifyRelationSimple.
     */
    public static void modifyRelationWithFlag(Object sender, long toUid, PbGameBuddy.GameBuddyRelationOpt relationOpt,
                                              String fromName, boolean isInvited) {
        TopLogger.logDebug("relationModify:" + toUid);
        PbGameBuddy.GameBuddyRelationOptReq request = PbGameBuddy.GameBuddyRelationOptReq
                .newBuilder()
                .setFromUin(MeService.getMeUid())
                .setToUin(toUid)
                .setOpt(relationOpt)
                .build();
        sendRequest(2293761, request.toByteArray(), new RelationModifyHandler(sender, toUid, fromName, relationOpt, isInvited));
    }

    /**
     * Non-apply path used by modifyRelationFull; message goes only to the handler, not into the
     * request.
     */
    public static void modifyRelationWithMessage(Object sender, long toUid, PbGameBuddy.GameBuddyRelationOpt relationOpt,
                                                 String fromName, String message) {
        TopLogger.logDebug("relationModify:" + toUid);
        PbGameBuddy.GameBuddyRelationOptReq request = PbGameBuddy.GameBuddyRelationOptReq
                .newBuilder()
                .setFromUin(MeService.getMeUid())
                .setToUin(toUid)
                .setOpt(relationOpt)
                .build();
        sendRequest(2293761, request.toByteArray(), new RelationModifyHandler(sender, toUid, fromName, relationOpt, message));
    }

    //去除好友
    public static void unbuddy(Object sender, long toUid) {
        // The unbuddy reason is fixed to the sensitive-word value, and the same reason is given to
        // the handler, so request and reply handling agree on it.
        TopLogger.logDebug("relationModify:" + toUid);
        PbGameBuddy.GameBuddyRelationOptReq request = PbGameBuddy.GameBuddyRelationOptReq
                .newBuilder()
                .setFromUin(MeService.getMeUid())
                .setToUin(toUid)
                .setUnbuddyReason(PbGameBuddy.GameBuddyUnbuddyReason.kUnbuddyReasonSensitiveWord)
                .setOpt(PbGameBuddy.GameBuddyRelationOpt.kUnbuddy)
                .build();
        sendRequest(2293761, request.toByteArray(), new RelationModifyHandler(sender, toUid, "", PbGameBuddy.GameBuddyRelationOpt.kUnbuddy, PbGameBuddy.GameBuddyUnbuddyReason.kUnbuddyReasonSensitiveWord));
    }

    /**
     * gameId and roomId go into the request, while the handler is given only sender.
     */
    public static void inviteGame(Object sender, long toUid, int gameId, long roomId) {
        TopLogger.logDebug("relationInviteGame:" + toUid + ",gameId:" + gameId + ",roomId:" + roomId);
        PbGameBuddy.GameBuddyGameInviteReq inviteReq = PbGameBuddy.GameBuddyGameInviteReq
                .newBuilder()
                .setUin(MeService.getMeUid())
                .setToUin(toUid)
                .setGameid(gameId)
                .setRoomid(roomId)
                .build();
        sendRequest(2293769, inviteReq.toByteArray(), new RelationInviteGameHandler(sender));
    }

    /**
     * Fetches one page of received applications with isAll false and status none, keyed by seq.
     * seq is a boxed Long unboxed by setSeq, so a null seq throws NullPointerException before
     * sending. isFull, seq and cacheUsers go to the handler, and cacheUsers may be null.
     */
    public static void requestApplyList(Object sender, Long seq, boolean isFull, List<ApplyUser> cacheUsers) {
        TopLogger.logDebug("seq: " + seq);
        PbGameBuddy.GameBuddyGetApplyListInfoReq getApplyListInfoReq = PbGameBuddy.GameBuddyGetApplyListInfoReq
                .newBuilder()
                .setUin(MeService.getMeUid())
                .setType(PbGameBuddy.GameBuddyApplyInfoType.kRecv)
                .setIsAll(false)
                .setStatus(PbGameBuddy.GameBuddyApplyStatus.kStatusNone)
                .setSeq(seq)
                .build();
        sendRequest(2293781, getApplyListInfoReq.toByteArray(), new RelationPageRequestFriendsListApplyHandler(sender, isFull, seq, cacheUsers));
    }

    /**
     * Passes null for cacheUsers.
     */
    public static void requestApplyListSimple(Object sender, Long seq, boolean isFull) {
        requestApplyList(sender, seq, isFull, null);
    }

    /**
     * Adding and removing blacklist entries use two different command numbers, unlike the relation
     * changes, which share one and differ by opt.
     */
    public static void addBlacklist(Object sender, long toUid) {
        PbGameBuddy.GameBuddyBlackListOptReq opt_req = PbGameBuddy.GameBuddyBlackListOptReq
                .newBuilder().setOpt(PbGameBuddy.GameBuddyBlackOpt.kAddBlack)
                .setFromUin(MeService.getMeUid())
                .setToUin(toUid).build();
        sendRequest(2293799, opt_req.toByteArray(), new AddBlacklistHandler(sender, toUid));
    }

    public static void removeBlacklist(Object sender, long toUid) {
        PbGameBuddy.GameBuddyBlackListOptReq opt_req = PbGameBuddy.GameBuddyBlackListOptReq
                .newBuilder().setOpt(PbGameBuddy.GameBuddyBlackOpt.kDelBlack)
                .setFromUin(MeService.getMeUid())
                .setToUin(toUid).build();
        sendRequest(2293801, opt_req.toByteArray(), new RemoveBlacklistHandler(sender, toUid));
    }

    /**
     * Same removal as removeBlacklist, with source info attached; it uses the same command number
     * and handler.
     */
    public static void removeBlacklistWithSource(Object sender, long toUid, PbGameBuddy.GameBuddySource source, String sourceExtra) {
        PbGameBuddy.GameBuddySourceInfo info = PbGameBuddy.GameBuddySourceInfo.newBuilder()
                .setSource(source)
                .setSourceExtra(sourceExtra)
                .build();
        PbGameBuddy.GameBuddyBlackListOptReq opt_req = PbGameBuddy.GameBuddyBlackListOptReq
                .newBuilder().setOpt(PbGameBuddy.GameBuddyBlackOpt.kDelBlack)
                .setFromUin(MeService.getMeUid())
                .setToUin(toUid)
                .setBuddySource(info)
                .build();
        sendRequest(2293801, opt_req.toByteArray(), new RemoveBlacklistHandler(sender, toUid));
    }

    /**
     * Only the page number is sent, with no user id; isBirthdayFilter stays with the handler.
     */
    public static void getBlacklist(Object sender, int pageNum, boolean isBirthdayFilter) {
        TestLogger.debug("xq_ndksadnalsdnasld", "request pageNum: " + pageNum);
        PbGameBuddy.GameBuddyGetBlackListReq get_req = PbGameBuddy.GameBuddyGetBlackListReq.newBuilder()
                .setPageNo(pageNum)
                .build();
        sendRequest(2293803, get_req.toByteArray(), new BlacklistHandler(sender, isBirthdayFilter));
    }

    /**
     * 请求游戏好友
     */
    public static void getFriendsList(Object sender) {
        // The timestamp sent with the list request is read from TimestampPref; this class only
        // reads it and never writes it.
        long timestamp = TimestampPref.getTimestamp();
        TopLogger.logDebug("newRelationFriendsList:" + timestamp);
        // This variant fixes isInvite to false and sets onlyAndroid to true.
        PbGameBuddy.GameBuddyGetBuddyListReq getBuddyListReq = PbGameBuddy.GameBuddyGetBuddyListReq.newBuilder()
                .setTimestamp(timestamp)
                .setUin(MeService.getMeUid())
                .setGetDoubleGame(true)
                .setIsInvite(false)
                .setOnlyAndroid(true)
                .build();
        sendRequest(2293779, getBuddyListReq.toByteArray(), new NewRelationFriendsListHandler(sender));
    }


    /**
     * Same list request with a caller-chosen isInvite, and onlyAndroid left unset. It shares the
     * command number and handler type with getFriendsList.
     */
    public static void getFriendsListInvite(Object sender, boolean isInvite) {
        long timestamp = TimestampPref.getTimestamp();
        TopLogger.logDebug("newRelationFriendsList:" + timestamp);
        PbGameBuddy.GameBuddyGetBuddyListReq getBuddyListReq = PbGameBuddy.GameBuddyGetBuddyListReq.newBuilder()
                .setTimestamp(timestamp)
                .setUin(MeService.getMeUid())
                .setGetDoubleGame(true)
                .setIsInvite(isInvite)
                .build();
        sendRequest(2293779, getBuddyListReq.toByteArray(), new NewRelationFriendsListHandler(sender));
    }

    /**
     * The uin field carries toUid, not the current user; the handler gets a fixed false and
     * GameType.NotSupport.
     */
    public static void getGameStatus(Object sender, long toUid) {
        TopLogger.logDebug("gameStatusGet:" + toUid);
        PbGameBuddy.GameBuddyGetBuddyGameStatusReq gameStatusGetReq = PbGameBuddy.GameBuddyGetBuddyGameStatusReq.newBuilder()
                .setUin(toUid)
                .build();
        sendRequest(2293771, gameStatusGetReq.toByteArray(), new GameStatusGetHandler(sender, toUid, false, GameType.NotSupport));
    }

    /**
     * Reports eventType for opUin, and CommonResultHandler is given the same command number that
     * is sent.
     */
    public static void reportBuddyEvent(Object sender, int eventType, long opUin) {
        PbGameBuddy.GameBuddyRpt rpt = PbGameBuddy.GameBuddyRpt.newBuilder()
                .setUid(opUin)
                .setEventType(eventType)
                .build();
        sendRequest(2293805, rpt.toByteArray(), new CommonResultHandler(sender, 2293805));
    }
}
