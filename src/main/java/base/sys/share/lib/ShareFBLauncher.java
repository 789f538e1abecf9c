/*
 * Starts ShareMidFBActivity with the share model, game id and room id as extras under "share",
 * "game_id" and "roomid", the keys that activity and its base read back. Nothing happens when the
 * activity or the model is null.
 */
package base.sys.share.lib;

import android.app.Activity;
import android.content.Intent;

import base.sys.share.model.ShareModel;

import com.lanvalix.common.logger.ShareLog;
import com.lanvalix.md.base.ui.navigation.ActivityNavigator;

import app.util.CheckUtils;

public class ShareFBLauncher extends ActivityNavigator {
    public static void launchFbShare(Activity activity, final ShareModel shareModel, final int gameId, final long roomId) {
        if (CheckUtils.allNotNull(activity, shareModel)) {
            ShareLog.d("fbShare:" + shareModel);
            ActivityNavigator.startWithIntentSetter(activity, ShareMidFBActivity.class, new ActivityNavigator.IntentSetter() {
                @Override
                public void setIntent(Intent intent) {
                    intent.putExtra("share", shareModel);
                    intent.putExtra("game_id", gameId);
                    intent.putExtra("roomid", roomId);
                }
            });
        }
    }
}
