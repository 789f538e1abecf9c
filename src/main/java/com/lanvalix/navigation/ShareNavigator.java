/*
 * Launches ShareLoadingActivity with the share model, game id and room id, then overrides the
 * transition so the new screen slides in from the bottom.
 */
package com.lanvalix.navigation;

import android.app.Activity;
import android.content.Intent;

import base.sys.share.model.ShareModel;

import com.game.friends.android.R;
import com.game.sys.share.ShareLoadingActivity;
import com.lanvalix.md.base.ui.navigation.ActivityNavigator;

public class ShareNavigator extends ActivityNavigator {

    /**
     * 打开分享 loading
     *
     * @param activity
     * @param shareModel
     */
    public static void openShareLoading(final Activity activity, final ShareModel shareModel, final int gameId, final long gameRoomId) {
        startWithIntentSetter(activity, ShareLoadingActivity.class, new IntentSetter() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("share", shareModel);
                // The key gameid is lower-case; readers must match it exactly.
                intent.putExtra("gameid", gameId);
                intent.putExtra("gameRoomId", gameRoomId);
            }
        });

        // Has to follow the start call to affect that launch; an exit animation of 0 gives the
        // current screen none.
        activity.overridePendingTransition(R.anim.slide_in_bottom, 0);
    }

}
