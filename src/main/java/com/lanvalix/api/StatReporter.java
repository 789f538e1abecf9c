/*
 * Sends statistics and event reports to the server as fire-and-forget requests. Every method is
 * static and void. Each gets the service from HttpServiceFactory, calls one of its methods, and
 * passes the result to enqueue together with a handler that receives the outcome. Handlers mostly
 * get a label string or a StatPoint describing what was reported. reportPendingEvents is the only
 * method with real logic: it reads locally stored "eventName--uid" keys from EventStatPref, turns
 * the valid ones into WebReportModel objects and posts them as one batch.
 */
package com.lanvalix.api;

import base.auth.model.StatPoint;
import base.common.logger.TestLogger;
import base.common.logger.TopLogger;

import com.game.model.AppFunExceptionTypeEnum;
import com.lanvalix.data.model.GameType;
import com.lanvalix.http.HttpServiceFactory;
import com.lanvalix.model.pref.extend.EventStatPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.info.WebReportModel;
import com.lanvalix.net.handler.GameStatCommonHandler;
import com.lanvalix.net.handler.GameStatRegisterAvatarHandler;
import com.lanvalix.net.handler.GameStatWebEventHandler;
import com.lanvalix.net.handler.HomeGuideReportHandler;
import com.lanvalix.net.handler.SilentHandler;

import app.json.JsonBuilder;
import app.util.CheckUtils;
import app.util.IdConverter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import ixdevik.micosocket.sdk.tools.NetWorkTools;

/**
 * 统计数据上报
 */
public class StatReporter {

    /**
     * 事件上报
     */
    public static void reportStatPoint(StatPoint pointId, int objId) {
        // The current user's uid is added here. pointId is dereferenced without a check, so a null
        // pointId throws NullPointerException.
        HttpServiceFactory.getApiService()
                .gobuttonStat(MeService.getMeUid(), objId, pointId.code)
                .enqueue(new GameStatCommonHandler(pointId));
    }

    /**
     * 事件上报
     */
    public static void reportStatPointIfValid(StatPoint pointId) {
        if (CheckUtils.isNotNull(pointId)) {
            // Only the code is sent (no uid or objId), and nothing is sent at all when the guard
            // fails.
            HttpServiceFactory.getApiService()
                    .registerButtonClick(pointId.code)
                    .enqueue(new GameStatCommonHandler(pointId));
        }
    }

    /**
     * 事件上报
     */
    public static void reportCode(int code) {
        HttpServiceFactory.getApiService()
                .leaveRoomStat(code)
                .enqueue(new GameStatCommonHandler(code));
    }

    /**
     * 事件上报
     */
    public static void reportPair(Object tag, int gender, int recommendStars) {
        // The handler label joins both numbers, so gender 1 and recommendStars 4 give "1,4".
        HttpServiceFactory.getApiService()
                .hotGameStat(gender, recommendStars)
                .enqueue(new SilentHandler(tag, gender + "," + recommendStars));
    }

    /**
     * 事件上报
     */
    public static void reportPacket(Object client, JsonBuilder packetName) {
        // The builder is closed before its text is read, so the string that is sent is the
        // finished JSON. The same string is both uploaded and passed to SilentHandler.
        packetName.close();
        String info = packetName.toString();
        HttpServiceFactory.getApiService()
                .addBuryPoint(info)
                .enqueue(new SilentHandler(client, info));
    }

    /**
     * 事件上报
     */
    public static void reportEnterRoomTime(Object tag, String roomType, String gameName, long startTime, long endTime) {
        // tag is used only in this log line. The start and end times are sent as given, with no
        // duration computed.
        TestLogger.debug("reportEnterRoomTimeMsg", "roomType: " + roomType + " gameName: " + gameName + " startTime: " + startTime + " endTime: " + endTime + ", sender:" + tag);
        HttpServiceFactory.getApiService()
                .loadGameStat(roomType, gameName, startTime, endTime)
                .enqueue(new GameStatCommonHandler(StatPoint.Other));

    }

    /**
     * 事件上报
     */
    public static void reportGameRoom(Object tag, int gameId, int roomId) {
        HttpServiceFactory.getApiService()
                .gobuttonV2Stat(gameId, roomId)
                .enqueue(new HomeGuideReportHandler(tag));
    }

    /**
     * 事件上报
     */
    public static void reportOther() {
        HttpServiceFactory.getApiService()
                .welcomeMessage()
                .enqueue(new GameStatCommonHandler(StatPoint.Other));
    }

    /***
     * 上报点击事件
     */
    public static void reportActivityClick(String click, String type) {
        // The third argument is always 1 for every click reported here.
        HttpServiceFactory.getApiService()
                .statClick(click, type, 1)
                .enqueue(new GameStatCommonHandler(StatPoint.Activity_Click));
    }

    /***
     * 上报登录页状态
     */
    public static void reportLoginPage(String state, String schemeType) {
        // The label records both inputs, so state "show" and schemeType "a" give "statSALoginPage
        // snapChatState:show,schemeType:a".
        HttpServiceFactory.getApiService()
                .addSnapChatStat(state, schemeType)
                .enqueue(new GameStatCommonHandler("statSALoginPage snapChatState:" + state + ",schemeType:" + schemeType));
    }

    /***
     * 上报异常类型
     */
    public static void reportAppException(AppFunExceptionTypeEnum typeEnum, String message) {
        // The network type is read when the report is made, not when the exception happened.
        // typeEnum must be non-null because its code is read.
        String netWorkType = NetWorkTools.getCurrentType();
        HttpServiceFactory.getApiService()
                .appExceptionStat(typeEnum.code, message, netWorkType)
                .enqueue(new GameStatCommonHandler("appException"));
    }

    /***
     * 事件上报
     */
    public static void reportTypeExtend(int typeStat, String extend) {
        HttpServiceFactory.getApiService()
                .pushReport(typeStat, extend)
                .enqueue(new GameStatCommonHandler("type:" + typeStat + ", extend:" + extend));
    }

    /**
     * 字符串非空时上报
     */
    public static void reportStringIfValid(String str) {
        if (CheckUtils.isNotEmptyString(str)) {
            HttpServiceFactory.getApiService()
                    .avatarClickStat(str)
                    .enqueue(new GameStatRegisterAvatarHandler(str));
        }
    }

    /**
     * 长整型上报
     */
    public static void reportLong(long reportMaxMemory) {
        // The value in reportMaxMemory is passed through unchanged, whatever it holds.
        // reportString below does the same for strings.
        HttpServiceFactory.getApiService()
                .welcomeOtherStat(reportMaxMemory)
                .enqueue(new GameStatCommonHandler(StatPoint.Other));
    }

    /**
     * 字符类型上报
     */
    public static void reportString(String reportMaxMemory) {
        HttpServiceFactory.getApiService()
                .sensitiveWordStat(reportMaxMemory)
                .enqueue(new GameStatCommonHandler(StatPoint.Other));
    }

    //上报fcm token
    public static void reportFcmToken(String token) {
        // The token is not checked, so an empty or null token is passed on as it is.
        HttpServiceFactory.getApiService()
                .fcmToken(token)
                .enqueue(new GameStatCommonHandler("reportFcmToken"));
    }

    /**
     * 上报Ludo统计信息
     */
    public static void reportLudoStat(int type, int operation) {
        HttpServiceFactory.getApiService().ludoStat(type, operation)
                .enqueue(new GameStatCommonHandler("StatLog statGameLudo type:" + type + ", kind:" + operation));
    }

    /**
     * 上报Ludo统计信息
     */
    public static void reportLudoCostTime(int type, int operation, long costTime) {
        HttpServiceFactory.getApiService().ludoCostStat(type, operation, costTime)
                .enqueue(new GameStatCommonHandler("statGameLudo type:" + type + ", kind:" + operation + ", costTime:" + costTime));
    }

    /**
     * 上报Ludo统计信息
     */
    public static void reportLudoUids(int type, int operation, HashSet<Long> accountVector) {
        // String.valueOf gives "[1, 2]" style text, or "null" for a null set. The element order
        // follows HashSet iteration, not insertion order.
        String pings = String.valueOf(accountVector);
        HttpServiceFactory.getApiService().statLudoRooms(type, operation, accountVector)
                .enqueue(new GameStatCommonHandler("statGameLudo type:" + type + ", kind:" + operation + ", uids:" + pings));
    }


    /**
     * 上报ping
     */
    public static void reportGamePings(GameType gameType, List<Integer> pings) {
        TestLogger.debug("statGamePings gameType:" + gameType + ",pings:" + pings);
        // gameType must be non-null: the log line above accepts null, but gameType.value throws.
        HttpServiceFactory.getApiService().delayedStat(String.valueOf(gameType.value), pings)
                .enqueue(new GameStatCommonHandler("statGamePings"));
    }

    /**
     * 上报socket异常
     */
    public static void reportSocketException(GameType gameType) {
        TestLogger.debug("statGameSocketException gameType:" + gameType);
        HttpServiceFactory.getApiService().reconnectionStat(String.valueOf(gameType.value))
                .enqueue(new GameStatCommonHandler("statGameSocketException"));
    }

    /**
     * 上报本地缓存的事件
     */
    public static void reportPendingEvents() {
        // Keys are read but never removed here, so the same stored events are read again on the
        // next call.
        Set<String> setEvent = EventStatPref.getEvent();
        if (CheckUtils.isNotEmptyCollection(setEvent)) {
            try {
                ArrayList<WebReportModel> reportModels = new ArrayList<>();
                for (String eventNameUid : setEvent) {
                    // 格式: 事件名--uid
                    String[] split = eventNameUid.split("--");
                    if (!CheckUtils.isArrayEmpty(split)) {
                        if (split.length == 2) {
                            String eventName = split[0];
                            // For "enter_room--12345" this gives eventName "enter_room" and uid
                            // 12345. A uid of zero or an empty name drops the entry.
                            long uid = IdConverter.toLong(split[1]);
                            if (!CheckUtils.isZeroLong(uid) && !CheckUtils.isStringEmpty(eventName)) {
                                // The extend value is looked up by the full stored key, and the
                                // full key is also kept as eventNameOrigin.
                                String extend = EventStatPref.getEventExtend(eventNameUid);
                                WebReportModel model = new WebReportModel();
                                model.uid = uid;
                                model.eventName = eventName;
                                model.eventNameOrigin = eventNameUid;
                                model.extend = extend;
                                reportModels.add(model);
                            }
                        }
                    }
                }
                if (CheckUtils.isNotEmptyCollection(reportModels)) {
                    // The body is ArrayList.toString: "[", then each model's toString separated by
                    // ", ", then "]". It is encoded as UTF-8 under a JSON media type.
                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), reportModels.toString());
                    TopLogger.logDebug("GameStatWebEventHandler reportModels:" + reportModels.toString());
                    // The same list goes to GameStatWebEventHandler, so the handler works on
                    // exactly the entries that were uploaded.
                    HttpServiceFactory.getApiService().webReport(requestBody)
                            .enqueue(new GameStatWebEventHandler(reportModels));
                }
            } catch (Throwable e) {
                // Any failure while parsing or building drops the whole batch for this call. The
                // failure is logged and not rethrown.
                TopLogger.logThrowable(e);
            }
        }
    }
}
