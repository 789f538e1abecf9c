/*
 * On click, sends a SEND_MESSAGE event through SocketEventCenter with the uid, text and extra
 * fields. The fields are public and read at click time, so changing them after construction
 * changes what is sent.
 */
package com.lanvalix.chat.action;

import android.app.Activity;
import android.view.View;

import com.lanvalix.micosocket.SocketEventCenter;

import app.ui.click.SafeClickListener;

public class SocketEventAction extends SafeClickListener {
    public String extra;
    public long uid;
    public String text;

    public SocketEventAction(Activity activity, long uid, String text, String extra) {
        super(activity);
        this.uid = uid;
        this.extra = extra;
        this.text = text;
    }

    @Override
    protected void onSafeClick(View v, Activity activity) {
        SocketEventCenter.getInstance().send(SocketEventCenter.SEND_MESSAGE, uid, text, extra);
    }
}
