/*
 * Keeps one process-wide timer that, while any user ids are subscribed, posts a
 * DOUBLE_GAME_UPDATE_MSG event for each id in the current conversation about once a second.
 * addSubscriber starts the timer and creates the list lazily. removeSubscriber drops one id and
 * posts one last update for it. When the list becomes empty, the timer thread calls release, which
 * destroys the instance and clears the singleton, so the next getInstance builds a fresh one.
 */
package app.chat.gameinvite;

import com.game.ui.util.DoubleGameEvent;
import com.game.ui.util.event.GameEventType;
import com.game.util.DoubleGameLogger;
import com.lanvalix.eventbus.EventBusManager;
import com.lanvalix.model.service.NewMessageService;

import app.util.CheckUtils;
import base.common.logger.TopLogger;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 双人游戏倒计时
 * 用于同步倒计时
 */
public class DoubleGameCountDownService {

    /**
     * volatile, so that the double-checked getInstance sees a fully built object; release sets it
     * back to null.
     */
    private static volatile DoubleGameCountDownService instance = null;

    private Timer timer = null;
    private TimerTask timerTask = null;
    private CopyOnWriteArrayList<Long> subscriberList;

    private DoubleGameCountDownService() {

    }


    public static DoubleGameCountDownService getInstance() {
        if (instance == null) {
            synchronized (DoubleGameCountDownService.class) {
                if (instance == null) {
                    DoubleGameLogger.logDebugWithTag("DoubleGameCountDownService", "初始化 DoubleGameCountDownService");
                    instance = new DoubleGameCountDownService();
                }
            }
        }
        return instance;
    }

    private Timer getTimer() {
        if (CheckUtils.isNull(timer)) {
            timer = new Timer();
        }
        return timer;
    }

    /**
     * Skips teardown when convId and the current conversation are both non-zero and differ, e.g.
     * current 5 with convId 7 returns early. A convId of 0 always tears down.
     */
    public static void release(String tag, long convId) {
        if (NewMessageService.getInstance().getCurrentConvId() != convId
                && NewMessageService.getInstance().getCurrentConvId() != 0 && convId != 0) {
            DoubleGameLogger.logDebugWithTag("DoubleGameCountDownService", "release 停止双人游戏倒计时, tag:"
                    + tag + ",convId:" + convId + ",CurrentConvId:" + NewMessageService.getInstance().getCurrentConvId());
            return;
        }
        if (CheckUtils.isNotNull(instance)) {
            DoubleGameLogger.logDebugWithTag("DoubleGameCountDownService", "release 停止双人游戏倒计时, tag:" + tag + ",convId:" + convId);
            instance.destroy();
        }
        instance = null;
    }

    private void startCountDownTask() {
        if (CheckUtils.isNotNull(timerTask)) {
            return;
        }
        timerTask = new TimerTask() {
            @Override
            public void run() {
                DoubleGameCountDownService.this.pushCountDownUpdates();
            }
        };
        // The first tick comes after 500 ms and later ticks every 1000 ms; the timerTask check
        // above keeps one task per instance.
        getTimer().schedule(timerTask, (long) 500, 1000);
        DoubleGameLogger.logDebugWithTag("DoubleGameCountDownService","双人游戏倒计时定时器已启动");
    }

    private boolean tryRemoveSubscriber(Long uid) {
        try {
            if (CheckUtils.isNotEmptyCollection(subscriberList)) {
                if (subscriberList.contains(uid)) {
                    // Posts one more update for the removed uid, and returns true only when the
                    // uid was present.
                    subscriberList.remove(uid);
                    DoubleGameEvent.postEvent(
                            NewMessageService.getInstance().getCurrentConvId(),
                            uid,
                            GameEventType.DOUBLE_GAME_UPDATE_MSG
                    );
                    return true;
                }
            }
            return false;
        } catch (Throwable throwable) {
            TopLogger.logThrowable(throwable);
        }
        return false;
    }

    public static boolean removeSubscriber(Long uid) {
        if (CheckUtils.isNotNull(instance)) {
            return instance.tryRemoveSubscriber(uid);
        }
        return false;
    }

    public void destroy() {
        try {
            if (CheckUtils.isNotNull(timerTask)) {
                timerTask.cancel();
                timerTask = null;
            }

            if (CheckUtils.isNotNull(timer)) {
                timer.cancel();
                timer = null;
            }

            if (CheckUtils.isNotNull(subscriberList)) {
                subscriberList.clear();
                subscriberList = null;
            }
        } catch (Throwable e) {
            DoubleGameLogger.logException(e);
        }
        // The instance itself is posted on the event bus after teardown, even when cancelling
        // threw.
        EventBusManager.postEventSafely(this);
    }

    public synchronized void addSubscriber(Long uid) {
        // An instance that is no longer the singleton, e.g. one kept after release, forwards the
        // id to the current instance so it joins the running timer.
        if (instance != this) {
            getInstance().addSubscriber(uid);
            return;
        }
        startCountDownTask();
        if (CheckUtils.isNull(subscriberList)) {
            subscriberList = new CopyOnWriteArrayList<>();
        }
        if (CheckUtils.isNotNull(subscriberList)) {
            // Duplicate ids are ignored, so each uid gets one event per tick.
            if (!subscriberList.contains(uid)) {
                subscriberList.add(uid);
            }
        }
    }

    public void pushCountDownUpdates() {
        // A local reference is taken because destroy sets the field to null.
        CopyOnWriteArrayList<Long> list = subscriberList;
        if (list == null) {
            return;
        }

        synchronized (this) {
            if (list.isEmpty()) {
                DoubleGameLogger.logDebugWithTag("DoubleGameCountDownService", "release 订阅队列为空，去掉倒计时任务");
                // An empty list ends the countdown; passing convId 0 makes release skip its
                // conversation check.
                release("syncTimeTaskProgress", 0);
                return;
            }
        }

        // With no open conversation (id 0) no events are sent on this tick, but the timer keeps
        // running.
        if (CheckUtils.isZeroLong(NewMessageService.getInstance().getCurrentConvId())) {
            return;
        }

        for (Long uid : list) {
            DoubleGameEvent.postEvent(
                    NewMessageService.getInstance().getCurrentConvId(),
                    uid,
                    GameEventType.DOUBLE_GAME_UPDATE_MSG
            );
        }
    }

}
