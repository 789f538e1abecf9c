/*
 * Limits paster downloads by image URL: a URL already marked in the last 10 seconds is skipped;
 * otherwise it is marked and downloaded. Marks are kept in a synchronized set, and an RxJava timer
 * removes each one after its delay.
 */
package com.lanvalix.sys.utils;

import com.lanvalix.common.logger.EventLog;
import com.lanvalix.model.emoji.PasterType;
import com.lanvalix.api.PasterDownloader;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import rx.Observable;
import rx.functions.Action1;

public class FrequencyLimit {

    private static Set<String> recentKeys = Collections.synchronizedSet(new HashSet<String>());

    public static void sendPasterIfFree(boolean isFromChat, final String getImageUrl, final String waitingID, final PasterType sourceType) {

        final String key = getImageUrl;
        // Example: the same URL at t=0 and again at t=4s is downloaded once; at t=11s the mark is
        // gone and it downloads again.
        if (!checkAndMark(key, 10)) {
            PasterDownloader.downloadPaster(isFromChat, waitingID, getImageUrl, sourceType);
        }

    }

    // Returns true if the key is already marked; otherwise marks it and unmarks it after the given seconds
    private static boolean checkAndMark(final String key, final long second) {
        boolean bExist = true;
        if (recentKeys.contains(key)) {
            bExist = true;
        }else{
            bExist = false;
            EventLog.eventD("setFreqTimer add:" + key);
            recentKeys.add(key);
            // Removal runs on the timer's default Rx scheduler, not on the caller's thread.
            Observable.timer(second, TimeUnit.SECONDS)
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            EventLog.eventD("freqsET remove:" + key);
                            recentKeys.remove(key);
                        }
                    });
        }
        return bExist;
    }


}
