/*
 * Opens the chat screen for one conversation, passing its id as the long extra "convId".
 */
package com.lanvalix.navigation;

import android.app.Activity;

import com.lanvalix.md.base.ui.navigation.ActivityNavigator;
import com.lanvalix.md.chat.ui.MDChatActivity;

public class ChatNavigator extends ActivityNavigator {
    public static void openChat(Activity activity, long convId) {
        startWithIntentSetter(activity, MDChatActivity.class, intent -> intent.putExtra("convId", convId));
    }
}
