/*
 * Tracks pending send timestamps for room messages with the same 10-second Timer scheme as
 * KickPeopleMonitor. Each tick runs on the main thread and reports RoomReceiveMsgException for
 * every timestamp 10000 or more behind server time; removeOldest clears one entry at a time, first
 * in, first out, and the task is cancelled once the list is empty.
 */
package com.lanvalix.timeout;

import com.game.model.AppFunExceptionTypeEnum;
import com.lanvalix.api.StatReporter;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import app.json.JsonBuilder;
import ixdevik.micosocket.ConnectionsManager;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class RoomReceiveMonitor {
    private static TimerTask checkTask;
    /**
     * Kept in insertion order, so index 0 is the earliest pending send.
     */
    private static ArrayList<Long> pendingSendTimes = new ArrayList<>();
    private static Timer timer;

    public static void addPending(Long sendTime, long roomId) {
        pendingSendTimes.add(sendTime);
        // The roomId only matters when this call creates the task; while a task exists, later
        // roomIds are dropped and every report names the first one.
        scheduleCheckTask(roomId);
    }

    private static void cancelCheckTask() {
        if (checkTask != null) {
            checkTask.cancel();
            checkTask = null;
        }
    }

    private static Timer getTimer() {
        if (timer == null) {
            timer = new Timer();
        }
        return timer;
    }

    // Reports every entry still pending 10 seconds after its timestamp
    private static void checkTimeouts(long roomId) {
        if (pendingSendTimes.size() > 0) {
            for (int i = 0; i < pendingSendTimes.size(); i++) {
                Long sendTime = pendingSendTimes.get(i);
                if (ConnectionsManager.getInstance().getServerTime() - sendTime >= 10000) {
                    // i-- is an int, so this calls remove(int) by index, not remove(Object); the
                    // decrement keeps the next element from being skipped.
                    pendingSendTimes.remove(i--);
                    JsonBuilder jsonBuilder = new JsonBuilder();
                    jsonBuilder.putLong("roomId", roomId);
                    AppFunExceptionTypeEnum appFunExceptionTypeEnum = AppFunExceptionTypeEnum.RoomReceiveMsgException;
                    jsonBuilder.close();
                    StatReporter.reportAppException(appFunExceptionTypeEnum, jsonBuilder.toString());
                }
            }
            if (pendingSendTimes.size() == 0) {
                cancelCheckTask();
            }
        } else {
            cancelCheckTask();
        }
    }

    public static void removeOldest() {
        if (pendingSendTimes.size() > 0) {
            // Drops the earliest entry without checking which send it belongs to.
            pendingSendTimes.remove(0);
        }
        if (pendingSendTimes.size() == 0) {
            cancelCheckTask();
        }
    }

    private static void scheduleCheckTask(final long roomId) {
        if (checkTask == null) {
            checkTask = new TimerTask() {
                @Override
                public void run() {
                    Observable.just(0).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
                        @Override
                        public void call(Integer num) {
                            RoomReceiveMonitor.checkTimeouts(roomId);
                        }
                    });
                }
            };
            getTimer().schedule(checkTask, 10000, 10000);
        }
    }
}
