/*
 * Watches kick requests that have not been answered. addPending queues an entry and starts a
 * repeating 10-second Timer task; each tick hops to the Android main thread and reports as
 * KickPeopleException any entry whose start time is 10000 or more behind the server time.
 * removePending drops an answered entry silently, removeWithErrorCode drops it and reports the
 * error code, and the timer task is cancelled whenever the list empties.
 */
package com.lanvalix.timeout;

import com.game.model.AppFunExceptionTypeEnum;
import com.game.model.KickPeopleMonitorData;
import com.lanvalix.api.StatReporter;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import app.json.JsonBuilder;
import ixdevik.micosocket.ConnectionsManager;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class KickPeopleMonitor {
    /**
     * Null whenever no check is scheduled; scheduleCheckTask relies on this to avoid stacking
     * tasks.
     */
    private static TimerTask checkTask;
    private static ArrayList<KickPeopleMonitorData> pendingItems = new ArrayList<>();
    /**
     * Created lazily and kept; only its tasks are cancelled, never the Timer itself.
     */
    private static Timer timer;

    static void onTick() {
        checkTimeouts();
    }

    public static void addPending(KickPeopleMonitorData kickPeopleMonitorData) {
        pendingItems.add(kickPeopleMonitorData);
        scheduleCheckTask();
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

    // Reports every entry still pending 10 seconds after its start time
    private static void checkTimeouts() {
        if (pendingItems.size() > 0) {
            for (int i = 0; i < pendingItems.size(); i++) {
                KickPeopleMonitorData kickPeopleMonitorData = pendingItems.get(i);
                // Elapsed server time is compared with 10000, the same figure as the timer period
                // in ms, so an entry whose start lies only 5000 behind server time at one tick
                // stays queued and is reported on the next tick.
                if (ConnectionsManager.getInstance().getServerTime() - kickPeopleMonitorData.startSysTime >= 10000) {
                    pendingItems.remove(i);
                    // Stepping i back keeps the element that slid into slot i from being skipped.
                    i--;
                    JsonBuilder jsonBuilder = new JsonBuilder();
                    jsonBuilder.putLong("roomId", kickPeopleMonitorData.roomId);
                    jsonBuilder.putLong("bUid", kickPeopleMonitorData.bUid);
                    // The curSysTime key carries the entry's start time, and mUid carries sUid.
                    jsonBuilder.putLong("curSysTime", kickPeopleMonitorData.startSysTime);
                    jsonBuilder.putLong("mUid", kickPeopleMonitorData.sUid);
                    AppFunExceptionTypeEnum appFunExceptionTypeEnum = AppFunExceptionTypeEnum.KickPeopleException;
                    jsonBuilder.close();
                    StatReporter.reportAppException(appFunExceptionTypeEnum, jsonBuilder.toString());
                }
            }
            if (pendingItems.size() == 0) {
                cancelCheckTask();
            }
        } else {
            cancelCheckTask();
        }
    }

    public static void removePending(KickPeopleMonitorData kickPeopleMonitorData) {
        if (pendingItems.size() > 0) {
            for (int i = 0; i < pendingItems.size(); i++) {
                KickPeopleMonitorData kickPeopleMonitorData2 = pendingItems.get(i);
                // An entry matches on roomId, bUid and sUid together; startSysTime is ignored, and
                // only the first match is removed.
                if (kickPeopleMonitorData2.roomId == kickPeopleMonitorData.roomId && kickPeopleMonitorData2.bUid == kickPeopleMonitorData.bUid && kickPeopleMonitorData2.sUid == kickPeopleMonitorData.sUid) {
                    pendingItems.remove(i);
                    break;
                }
            }
        }
        if (pendingItems.size() == 0) {
            cancelCheckTask();
        }
    }

    /**
     * Reports the entry with the given errorCode right away instead of waiting for the timeout;
     * nothing is reported if no entry matches.
     */
    public static void removeWithErrorCode(KickPeopleMonitorData kickPeopleMonitorData, int errorCode) {
        if (pendingItems.size() > 0) {
            for (int i2 = 0; i2 < pendingItems.size(); i2++) {
                KickPeopleMonitorData kickPeopleMonitorData2 = pendingItems.get(i2);
                if (kickPeopleMonitorData2.roomId == kickPeopleMonitorData.roomId && kickPeopleMonitorData2.bUid == kickPeopleMonitorData.bUid && kickPeopleMonitorData2.sUid == kickPeopleMonitorData.sUid) {
                    pendingItems.remove(i2);
                    JsonBuilder jsonBuilder = new JsonBuilder();
                    jsonBuilder.putLong("roomId", kickPeopleMonitorData2.roomId);
                    jsonBuilder.putLong("bUid", kickPeopleMonitorData2.bUid);
                    jsonBuilder.putLong("curSysTime", kickPeopleMonitorData2.startSysTime);
                    jsonBuilder.putLong("mUid", kickPeopleMonitorData2.sUid);
                    jsonBuilder.putInt("errorCode", errorCode);
                    AppFunExceptionTypeEnum appFunExceptionTypeEnum = AppFunExceptionTypeEnum.KickPeopleException;
                    jsonBuilder.close();
                    StatReporter.reportAppException(appFunExceptionTypeEnum, jsonBuilder.toString());
                    break;
                }
            }
        }
        if (pendingItems.size() == 0) {
            cancelCheckTask();
        }
    }

    private static void scheduleCheckTask() {
        if (checkTask == null) {
            checkTask = new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the Timer's own thread; the check is moved to the main
                    // thread so the list is scanned there.
                    Observable.just(0).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
                        @Override
                        public void call(Integer num) {
                            KickPeopleMonitor.onTick();
                        }
                    });
                }
            };
            // First run 10000 ms after scheduling, then every 10000 ms. A cancelled TimerTask
            // cannot be scheduled again, which is why cancelCheckTask nulls the field and a fresh
            // task is built here.
            getTimer().schedule(checkTask, 10000, 10000);
        }
    }
}
