/*
 * Click handler that declines a friend application: it keeps the notification message given at
 * construction and, on click, posts it unchanged as the decline-friend-apply socket event, without
 * the analytics calls made on accept.
 */
package com.lanvalix.game.notify.action;

import android.app.Activity;
import android.view.View;

import com.lanvalix.md.sso.GameNotifyMsg;
import com.lanvalix.micosocket.SocketEventCenter;

import app.ui.click.SafeClickListener;

public class DeclineFriendApplyAction extends SafeClickListener {
    private GameNotifyMsg notifyMsg;

    public DeclineFriendApplyAction(Activity activity, GameNotifyMsg notifyMsg) {
        super(activity);
        this.notifyMsg=notifyMsg;
    }

    @Override
    protected void onSafeClick(View v, Activity activity) {
        SocketEventCenter.getInstance().postEvent(SocketEventCenter.declineFriendApply,notifyMsg);
    }
}
