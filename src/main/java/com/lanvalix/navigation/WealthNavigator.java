/*
 * Opens the wealth info and wealth friends list screens, passing the user id and message, or a
 * list type, as intent extras.
 */
package com.lanvalix.navigation;

import android.app.Activity;
import android.content.Intent;

import com.game.ui.wealth.WealthFriendsListActivity;
import com.game.ui.wealth.WealthInfoActivity;
import com.lanvalix.md.base.ui.navigation.ActivityNavigator;
import com.lanvalix.model.vo.newmsg.MsgEntity;

public class WealthNavigator extends ActivityNavigator {
    public static void openWealthInfo(Activity activity, long uid, MsgEntity msg) {
        startWithIntentSetter(activity, WealthInfoActivity.class, new IntentSetter() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("uid", uid);
                intent.putExtra("msg", msg);
            }
        });

    }

    public static void openWealthFriendsList(Activity activity, boolean isOpenFromPublic) {
        startWithIntentSetter(activity, WealthFriendsListActivity.class, new IntentSetter() {
            @Override
            public void setIntent(Intent intent) {
                // The boolean is sent as an int, 1 when opened from public and 0 otherwise, so the
                // receiver reads "type" as an int.
                intent.putExtra("type", isOpenFromPublic ? 1 : 0);
            }
        });
    }
}
