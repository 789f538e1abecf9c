/*
 * Rate-limits profile fetch and update notifications per user ID. Each request moves to an io
 * thread, drops a zero uid, and sends its notification through AppServices only when its key can
 * be added to inFlightTags. Adding the key starts a timer that removes it after 10 seconds for a
 * fetch or 200 seconds for an update. Fetches and updates share one key per uid, so an update also
 * suppresses fetches for that uid for 200 seconds.
 */
package base.sys.utils;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import app.util.CheckUtils;
import app.bridge.AppServices;

import com.lanvalix.common.logger.EventLog;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import base.common.logger.TopLogger;

public class ProfileFetchThrottle {

    /**
     * A synchronized set, because keys are added on io threads and removed on the timer's
     * computation-scheduler threads.
     */
    protected static Set<String> inFlightTags = Collections.synchronizedSet(new HashSet<String>());

    public static void fetchProfile(long uid) {
        requestProfile(uid, true);
    }

    public static void updateProfile(long uid) {
        requestProfile(uid, false);
    }

    private static void requestProfile(final long uid, final boolean isGet) {
        // Observable.just(0) only triggers the work off the caller's thread, and its value is
        // ignored.
        Observable.just(0) .observeOn(Schedulers.io()).
                subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object UserInfoBatchGetBinding) {
                        if (CheckUtils.isZeroLong(uid)) {
                            TopLogger.logDebug("userInfoGet uid is 0");
                            return;
                        }
                        if (isGet) {
                            if (!isThrottled(buildKey(uid, "TAG_PROFILE"), 10)) {
                                AppServices.notifyUser("TAG_PROFILE_GET", uid);
                            }
                        } else {
                            if (!isThrottled(buildKey(uid, "TAG_PROFILE"), 200)) {
                                AppServices.notifyUser("TAG_PROFILE_UPDATE", uid);
                            }
                        }
                    }
                });
    }

    protected static String buildKey(long uid, String tag) {
        // For example, uid 42 with TAG_PROFILE gives "42-TAG_PROFILE".
        return uid + "-" + tag;
    }


    protected static boolean isThrottled(final String key, long secs) {
        // add both tests and marks in one call; it returns false when the key is already present,
        // which means the key is still inside its window.
        boolean isThrottled = !inFlightTags.add(key);
        if (false == isThrottled) {
            EventLog.eventD("setFreqTimer add:" + key);
            // The window is counted from the first accepted request, and throttled calls do not
            // extend it.
            Observable.timer(secs, TimeUnit.SECONDS).
                    subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            EventLog.eventD("freqsET remove:" + key);
                            inFlightTags.remove(key);
                        }
                    });
        }
        return isThrottled;
    }


}
