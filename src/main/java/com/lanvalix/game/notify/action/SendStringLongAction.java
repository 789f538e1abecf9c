/*
 * Generic click handler that posts the sendStringLong socket event with a string and a long
 * captured at construction; the listener of that event decides what the two values mean.
 */
package com.lanvalix.game.notify.action;

import android.app.Activity;
import android.view.View;

import com.lanvalix.micosocket.SocketEventCenter;

import app.ui.click.SafeClickListener;

public class SendStringLongAction extends SafeClickListener {
    private String text;
    private long number;

    public SendStringLongAction(Activity activity, String text, long number) {
        super(activity);
        this.text = text;
        this.number = number;
    }

    @Override
    protected void onSafeClick(View v, Activity activity) {
        SocketEventCenter.getInstance().postEvent(SocketEventCenter.sendStringLong, text, number);
    }

}
