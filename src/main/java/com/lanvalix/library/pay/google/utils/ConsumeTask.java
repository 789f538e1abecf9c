/*
 * Background job that consumes one purchase through the service. On success it posts a
 * ConsumeCallback to the handler, and afterwards it clears the service's busy flag so later
 * operations can start.
 */
package com.lanvalix.library.pay.google.utils;

import android.os.Handler;

import library.pay.google.model.OnConsumeFinishedListener;
import library.pay.google.model.Purchase;

class ConsumeTask implements Runnable {

    final Handler handler;
    final Purchase purchase;
    final OnConsumeFinishedListener callback;
    final GooglePayService service;

    ConsumeTask(GooglePayService service, Purchase purchase, OnConsumeFinishedListener callback, Handler handler)
    {
        this.service = service;
        this.purchase = purchase;
        this.callback = callback;
        this.handler = handler;
    }

    @Override
    public void run() {
        if (service.consume(purchase, callback, handler)) {
            handler.post(new ConsumeCallback(this));
        }
        service.flagEndAsync();
    }
}
