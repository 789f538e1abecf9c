/*
 * Click handler that accepts a friend application shown in a game notification: when clicked it
 * records two analytics events and then posts the notification message it was built with to the
 * socket event center as the accept-friend-apply event.
 */
package com.lanvalix.game.notify.action;

import android.app.Activity;
import android.view.View;

import app.analytics.EventTracker;
import app.analytics.SessionEvents;

import com.lanvalix.md.sso.GameNotifyMsg;
import com.lanvalix.micosocket.SocketEventCenter;

import app.ui.click.SafeClickListener;

public class AcceptFriendApplyAction extends SafeClickListener {
    private GameNotifyMsg notifyMsg;
    public AcceptFriendApplyAction(Activity activity, GameNotifyMsg notifyMsg) {
        super(activity);
        this.notifyMsg=notifyMsg;
    }

    @Override
    protected void onSafeClick(View v, Activity activity) {
        EventTracker.trackEvent("friends_request_click_gameroom");
        SessionEvents.trackSourceOnly("accept_friend_apply", "room");
        SocketEventCenter.getInstance().postEvent(SocketEventCenter.acceptFriendApply,notifyMsg);
    }
}
