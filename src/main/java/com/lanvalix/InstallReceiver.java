/*
 * Broadcast receiver that hands every intent it receives to the analytics campaign receiver,
 * logging any exception instead of letting it escape.
 */
package com.lanvalix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import base.common.logger.TopLogger;

import com.google.android.gms.analytics.CampaignTrackingReceiver;

/**
 * Forwards the received intent to CampaignTrackingReceiver.
 */
public class InstallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // A fresh receiver is created for each broadcast, so no state is kept between calls.
        try {
            CampaignTrackingReceiver receiver = new CampaignTrackingReceiver();
            receiver.onReceive(context, intent);
        } catch (Exception e) {
            TopLogger.logThrowable(e);
        }
    }
}
