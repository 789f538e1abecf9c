/*
 * Click handler for a top message item: it holds the TopTopMsgBean given at construction and posts
 * it to the socket event center as the topTopMsgClick event when clicked.
 */
package com.lanvalix.game.notify.action;

import android.app.Activity;
import android.view.View;

import com.game.msg.model.TopTopMsgBean;
import com.lanvalix.micosocket.SocketEventCenter;

import app.ui.click.SafeClickListener;

public class TopTopMsgAction extends SafeClickListener {
    private TopTopMsgBean topTopMsg;

    public TopTopMsgAction(Activity activity, TopTopMsgBean topTopMsg) {
        super(activity);
        this.topTopMsg = topTopMsg;
    }

    @Override
    protected void onSafeClick(View v, Activity activity) {
        SocketEventCenter.getInstance().postEvent(SocketEventCenter.topTopMsgClick, topTopMsg);
    }

}
