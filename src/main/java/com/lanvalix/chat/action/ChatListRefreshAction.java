/*
 * Click handler that calls requestChatGuard when the hosting activity is an MDChatActivity; in any
 * other activity the click does nothing.
 */
package com.lanvalix.chat.action;

import android.app.Activity;
import android.view.View;

import com.lanvalix.md.chat.ui.MDChatActivity;

import app.ui.click.SafeClickListener;

public class ChatListRefreshAction extends SafeClickListener {

    public ChatListRefreshAction(Activity activity) {
        super(activity);
    }

    @Override
    protected void onSafeClick(View v, Activity activity) {
        if (activity instanceof MDChatActivity) {
            ((MDChatActivity) activity).requestChatGuard();
        }
    }
}
