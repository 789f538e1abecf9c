/*
 * Counts a seat's money display from its old value to a new one on a worker thread. The loop only
 * computes values and posts MoneyUpdate tasks to the handler about every 30 ms for two seconds,
 * then posts MoneyFinish to land exactly on the target.
 */
package com.telnono.gamemonopoly.view;

import android.os.Handler;
import android.os.SystemClock;

class ProgressAnimator implements Runnable {
    final Seat seat;
    final int target, delta;
    final Handler handler;

    ProgressAnimator(final Seat seat, final int target, final int delta, Handler handler) {
        this.seat = seat;
        this.target = target;
        this.delta = delta;
        this.handler = handler;
    }


    @Override
    public void run() {
        long startTime = System.currentTimeMillis();
        int duration = 2000;
        // target is the final amount and delta the change, so the start is target - delta: target
        // 500, delta 200 starts at 300, and at 1000 of 2000 ms shows 300 + 200 * 0.5 = 400.
        int preFixedMoney = target - delta;

        // Step the shown amount from the old value towards the target over the duration
        while (System.currentTimeMillis() < startTime + duration) {
            int intermediateValue = (int) (preFixedMoney + ((delta) * ((System.currentTimeMillis() - startTime) / (float) duration)));
            handler.post(new MoneyUpdate(this, intermediateValue));
            SystemClock.sleep(30);
        }
        handler.post(new MoneyFinish(this));
    }
}
