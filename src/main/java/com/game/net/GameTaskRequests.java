/*
 * Sends the game-task socket requests: fetching the task list, reporting that the user is online,
 * checking at most every ten minutes whether the tasks need a refresh, and claiming a task reward.
 * Each request is tagged with the current user's uid, read from MeService when the call is made,
 * and goes through the inherited sendRequest with a handler that handles the reply.
 */
package com.game.net;

import android.text.format.DateUtils;

import base.common.app.AppInfoUtils;
import base.common.time.TimeZoneType;

import com.game.model.task.GameTask;
import com.game.net.sockethandler.GameTaskListHandler;
import com.game.net.sockethandler.GameTaskOnlineReportHandler;
import com.game.net.sockethandler.GameTaskRefreshTagCheckHandler;
import com.game.net.sockethandler.GameTaskRewardHandler;
import com.game.util.GameLogger.GameLog;
import com.lanvalix.model.protobuf.PbGameTask;
import com.lanvalix.model.service.MeService;

import game.pref.GameTimePref;

public class GameTaskRequests extends SocketSender {

    public static void getTaskList(final Object sender) {

        // The list request carries the package id as versionCode and the device time-zone code,
        // and claimTaskReward sends the same two values.
        sendRequest(2359297, PbGameTask.GameTaskGetReq.newBuilder()
                .setUin(MeService.getMeUid())
                .setVersionCode(AppInfoUtils.INSTANCE.getPackageId())
                .setTimeZone(TimeZoneType.getDeviceTimeZoneCode())
                .build().toByteArray(), new GameTaskListHandler(sender));
    }

    public static void reportOnlineActive(final Object sender) {

        // The active value sent is always 1.
        sendRequest(2359307, PbGameTask.GameUserOnlineReportReq.newBuilder()
                .setActiveVal(1)
                .setUin(MeService.getMeUid())
                .build().toByteArray(), new GameTaskOnlineReportHandler(sender));
    }

    /**
     * 10分钟请求一次后台刷新任务列表标志
     */
    public static void checkTaskRefresh(final Object sender) {

        // Returns unless GameTimePref says ten minutes have passed for the "GameTaskTime" key; ten
        // times MINUTE_IN_MILLIS gives 600000 ms.
        if (!GameTimePref.isIntervalElapsed(
                "GameTaskTime", 10 * DateUtils.MINUTE_IN_MILLIS)) {
            return;
        }

        // This is logged at error level even though it is a normal event.
        GameLog.logError("taskRefreshCheckTag" + ", sender:" + sender);

        sendRequest(2359305, PbGameTask.GameTaskCheckReq.newBuilder()
                .setUin(MeService.getMeUid())
                .build().toByteArray(), new GameTaskRefreshTagCheckHandler(sender));
    }

    public static void claimTaskReward(final Object sender, final GameTask task) {

        sendRequest(2359299, PbGameTask.GameAwardGetReq.newBuilder()
                .setUin(MeService.getMeUid())
                .setTaskId(PbGameTask.TaskId.valueOf(task.gameTaskId.value))
                .setCheckId(task.checkId)
                .setVersionCode(AppInfoUtils.INSTANCE.getPackageId())
                .setTimeZone(TimeZoneType.getDeviceTimeZoneCode())
                .build().toByteArray(), new GameTaskRewardHandler(sender, task));
    }
}
