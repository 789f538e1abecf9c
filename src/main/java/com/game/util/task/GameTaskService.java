/*
 * Lazily created singleton that reports the user's online status every 60 seconds through
 * GameTaskRequests and takes the reply from the event bus. It posts itself through EventBusManager
 * when built and again in stopTimer. release stops the timer and drops the instance, so the next
 * getInstance builds a new one and restarts reporting.
 */
package com.game.util.task;

import app.util.CheckUtils;

import com.game.net.GameTaskRequests;
import com.game.net.sockethandler.GameTaskOnlineReportHandler;
import com.game.util.log.GameLog;
import com.lanvalix.eventbus.EventBusManager;

import com.squareup.otto.Subscribe;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 任务接口调用服务
 */

public class GameTaskService {

    /**
     * True from sending a report until a result for this sender arrives. While it is true, timer
     * ticks send nothing.
     */
    private boolean reporting = false;
    private static GameTaskService instance;

    private Timer timer;
    private TimerTask timerTask;

    private GameTaskService() {
        EventBusManager.postStickyEvent(this);

        startOnlineTimer();
    }

    public static GameTaskService getInstance() {
        if (null == instance) {
            synchronized (GameTaskService.class) {
                if (null == instance) {
                    GameLog.debug("GameTaskService", "初始化 GameTaskService");
                    instance = new GameTaskService();
                }
            }
        }
        return instance;
    }

    private Timer getTimer() {
        if (null == timer) {
            timer = new Timer();
        }
        return timer;
    }

    public static void release() {
        if (CheckUtils.isNotNull(instance)) {
            GameLog.debug("GameTaskService", "release 停止上报在线状态");
            instance.stopTimer();
        }
        instance = null;
    }

    private void startOnlineTimer() {
        if (null != timerTask) {
            return;
        }

        timerTask = new TimerTask() {
            @Override
            public void run() {
                reportOnlineStatus();
            }
        };

        // The first report fires after 60000 ms and then every 60000 ms, on the Timer's own
        // background thread.
        getTimer().schedule(timerTask, 60000l, 60000l);
        GameLog.debug("GameTaskService", "在线状态任务定时器已启动");
    }

    /**
     * A cancelled Timer cannot be scheduled again, so both fields are nulled, and getTimer creates
     * a fresh Timer on the next start.
     */
    public void stopTimer() {
        try {
            if (CheckUtils.isNotNull(timerTask)) {
                timerTask.cancel();
                timerTask = null;
            }

            if (CheckUtils.isNotNull(timer)) {
                timer.cancel();
                timer = null;
            }
        } catch (Throwable e) {
            GameLog.logThrowable(e);
        }
        EventBusManager.postEventSafely(this);
    }

    public void reportOnlineStatus() {
        if (reporting) {
            GameLog.debug("GameTaskService", "上次上报在线状态结果还没回来，忽略继续上报");
            return;
        }
        GameLog.debug("GameTaskService", "发起在线状态上报");

        reporting = true;
        GameTaskRequests.reportOnlineActive(this);
    }

    @Subscribe
    public void handleOnTaskAwardGetResult(final GameTaskOnlineReportHandler.Result result) {
        if (CheckUtils.isNotNull(result)
                && result.isSenderEqualTo(this)) {
            GameLog.debug("GameTaskService", "上报在线状态结果:" + result.flag);
            reporting = false;
        }
    }
}
