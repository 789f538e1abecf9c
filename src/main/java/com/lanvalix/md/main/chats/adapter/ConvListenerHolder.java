/*
 * Carries the row listeners that BaseConvAdapter attaches. The Activity constructor sets only
 * roomListener, and only when gameRoom is true; the MDBaseActivity constructor sets the click and
 * long-click actions and leaves gameRoom false.
 */
package com.lanvalix.md.main.chats.adapter;

import android.app.Activity;
import android.view.View;

import com.game.ui.chat.room.menu.OpenConvAction;
import com.lanvalix.chat.action.ConvOpenAction;
import com.lanvalix.chat.action.ConvOptionsAction;
import com.lanvalix.md.base.ui.MDBaseActivity;

public class ConvListenerHolder {
    public boolean gameRoom = false;
    public View.OnClickListener clickListener;
    public View.OnLongClickListener longClickListener;
    public OpenConvAction roomListener;

    public ConvListenerHolder(Activity context, boolean gameRoom) {
        this.gameRoom = gameRoom;
        if (gameRoom) {
            roomListener = new OpenConvAction(context);
        }
    }

    public ConvListenerHolder(MDBaseActivity activity) {
        clickListener = new ConvOpenAction(activity);
        longClickListener = new ConvOptionsAction(activity);
    }
}
