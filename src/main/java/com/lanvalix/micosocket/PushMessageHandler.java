package com.lanvalix.micosocket;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLogger;

import com.game.model.goods.AddOilInRoomBean;
import com.game.ui.GameRoomStateUtils;
import com.game.ui.util.event.CloneProgress;
import com.lanvalix.MimiApplication;
import com.lanvalix.eventbus.EventBusManager;
import com.lanvalix.md.sso.GameNotify;
import com.lanvalix.md.sso.GameNotifyType;
import com.lanvalix.md.sso.SinglePointReceiver;

import app.chat.gameinvite.DoubleGameInviteHelper;
import app.json.JsonNode;
import app.util.CheckUtils;

/**
 * A push link (a JSON notice from the server: type, uid, name, fid, title, content, tip, link,
 * inRoomFlag) goes to the game room when one is open, else to the app's in-app notice while the
 * app is in front.
 */
public class PushMessageHandler {

    /**
     * Set while the lucky match page is open: it shows friend requests itself.
     */
    public static boolean friendAddHandled;

    public static boolean isAppForeground() {
        MimiApplication app = MimiApplication.getInstance();
        return app != null && app.hasResumedActivity();
    }

    public static boolean isGamingForeground() {
        return GameRoomStateUtils.INSTANCE.isGaming();
    }

    private static AddOilInRoomBean addOilBean(JsonNode car) {
        AddOilInRoomBean bean = new AddOilInRoomBean();
        bean.setCarId(car.getLong("carId"));
        bean.setCarNum(car.getInt("carNum"));
        bean.setRefillNeedOil(car.getInt("refillNeedOil"));
        bean.setCode(car.getInt("code"));
        // A new notice can be acted on; the room clears this once the oil is added.
        bean.setCanAddOil(true);
        return bean;
    }

    public static void handlePushLink(String pushJson, boolean needAck) {
        if (CheckUtils.isStringEmpty(pushJson)) {
            return;
        }
        try {
            JsonNode json = new JsonNode(pushJson);
            GameNotifyType type = GameNotifyType.valueOf(json.getInt("type"));
            if (type == GameNotifyType.NOT_SUPPORT) {
                TopLogger.logDebug("push link of unknown type: " + pushJson);
                return;
            }
            if (type == GameNotifyType.NOTIFY_FRIEND_APPLY && friendAddHandled) {
                return;
            }
            // A double game's notice (its content: the event, the inviter, the invited user, the
            // invite's seq and the room) goes to the chat's invite, not on the screen.
            if (type == GameNotifyType.NOTIFY_FRIEND_DOUBLE_GAME) {
                JsonNode push = new JsonNode(json.getString("content"));
                DoubleGameInviteHelper.handleDoubleGamePush(push.getInt("eventType"), push.getLong("toUid"),
                        push.getLong("fromUid"), push.getInt("fromMsgId"), push.getLong("roomId"));
                return;
            }
            // A clone's progress (its content: the cloned account, the friends brought over so far and in all)
            // goes to the clone's page.
            if (type == GameNotifyType.NOTIFY_CLONE_FRIEND_PROCESS) {
                JsonNode push = new JsonNode(json.getString("content"));
                CloneProgress progress = new CloneProgress();
                progress.cloneUid = push.getLong("cloneUid");
                progress.cloneProgressCount = push.getInt("count");
                progress.totalNum = push.getInt("total");
                EventBusManager.postEvent(progress);
                return;
            }
            long uid = json.getLong("uid");
            String name = json.getString("name");
            String content = json.getString("content");
            // An add-oil notice's content is the car (JSON), which the room reads as a bean.
            Object extendInfo = type == GameNotifyType.NOTIFY_ADD_OIL_IN_ROOM ? addOilBean(new JsonNode(content)) : content;
            // In a room the notice shows there; false means the room took it.
            if (!GameRoomStateUtils.INSTANCE.dispatchGameMsg(extendInfo, uid, name, type)) {
                return;
            }
            if (json.optBoolean("inRoomFlag", false) || !isAppForeground()) {
                return;
            }
            SinglePointReceiver.sendGameInviteBroadcast(AppInfoUtils.getAppContext(),
                    new GameNotify(type, uid, json.getString("fid"), json.getString("title"), content,
                            json.getString("tip"), json.getString("link")));
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }
}
