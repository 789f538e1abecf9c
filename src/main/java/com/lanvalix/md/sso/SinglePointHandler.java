/*
 * Turns Messages from SinglePointReceiver into SinglePointCallback calls by switching on msg.what.
 * 0 carries a Long timestamp, 1 a GameNotify in the bundle under "data", 2 the user-forbid fields,
 * and 3 a force update. The no-argument Handler constructor binds it to the Looper of the creating
 * thread, so callbacks run there.
 */
package com.lanvalix.md.sso;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import app.util.CheckUtils;

import base.common.logger.TopLogger;

public class SinglePointHandler extends Handler {
    private SinglePointCallback callback;

    public SinglePointHandler(SinglePointCallback callback) {
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        // With a null callback, every message is dropped; what values other than 0 to 3 are
        // ignored as well.
        if (CheckUtils.isNotNull(callback)) {
            if (msg.what == 0) {
                // The receiver stores the autoboxed result of getLongExtra in obj, so this
                // unboxing cast holds.
                callback.onSinglePoint((long) msg.obj);
            } else if (msg.what == 1) {
                Bundle data = msg.getData();
                if (CheckUtils.isNotNull(data)) {
                    GameNotify gameNotify = (GameNotify) data.getSerializable("data");
                    // A missing or null "data" extra skips the callback without an error.
                    if (CheckUtils.isNotNull(gameNotify)) {
                        TopLogger.logDebug("AppLinkLog SinglePointHandler:" + gameNotify.id);
                        callback.onGameInvite(gameNotify);
                    }
                }
            } else if (msg.what == 2) {
                // Unlike case 1, the bundle is not null-checked. getData() creates an empty Bundle
                // when none was set, so missing keys give null strings and status 0.
                Bundle data = msg.getData();
                String forbidContent = data.getString("content");
                String forbidTime = data.getString("time");
                int status = data.getInt("status");
                String forbidBtnStr = data.getString("clickStr");
                String forbidBtnClickUrl = data.getString("url");
                callback.onUserForbid(status, forbidContent, forbidTime, forbidBtnStr, forbidBtnClickUrl);
            } else if (msg.what == 3) {
                callback.onForceUpdate();
            }


        }

        super.handleMessage(msg);
    }
}
