/*
 * Runs on the task's handler after a successful consume and reports success for the task's
 * purchase; any throwable from that report becomes a -1008 failure callback.
 */
package com.lanvalix.library.pay.google.utils;

import com.lanvalix.common.logger.PayLog;

class ConsumeCallback implements Runnable {

    final ConsumeTask task;

    ConsumeCallback(ConsumeTask t) {
        task = t;
    }

    @Override
    public void run() {
        try {
            GooglePayHelper.onConsumeSuccess(task.callback, task.purchase);
        } catch (Throwable e) {
            PayLog.e("GooglePayService consume onConsumeResultSucc error", e);
            GooglePayHelper.onConsumeFailed(task.callback, -1008, task.handler);
        }
    }
}
