/*
 * Click handler that sends a friend request through the socket event center, posting the two ids
 * fixed at construction followed by the literal flags false and true.
 */
package com.lanvalix.game.notify.action;

import android.app.Activity;
import android.view.View;

import com.lanvalix.micosocket.SocketEventCenter;

import app.ui.click.SafeClickListener;

public class FriendRequestAction extends SafeClickListener {

    private long userId;
    private long targetId;

    public FriendRequestAction(Activity activity, long userId, long targetId) {
        super(activity);
        this.userId = userId;
        this.targetId = targetId;
    }

    @Override
    protected void onSafeClick(View v, Activity activity) {
        SocketEventCenter.getInstance().postEvent(SocketEventCenter.friendRequest, userId, targetId, false, true);
    }

}
