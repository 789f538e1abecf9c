/*
 * Hosts a Facebook link share for one ShareModel. It creates a CallbackManager, reads the game and
 * room ids and passes the model's share URL as ShareLinkContent to FBShareUtils.shareViaFacebook.
 * Login and dialog results return through onActivityResult into callbackManager, which then calls
 * shareCallback. Each callback outcome shows a toast and finishes the activity. A success is also
 * reported to ShareApi according to the share source.
 */
package base.sys.share.lib;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import base.common.logger.TopLogger;
import base.sys.share.model.ShareSource;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.lanvalix.common.logger.ShareLog;
import com.lanvalix.api.ShareApi;
import com.lanvalix.dialog.ToastUtil;

import analytics.ShareTracker;

import app.util.CheckUtils;

import lib.basement.R;

public class ShareMidFBActivity extends ShareMidBaseActivity {


    private CallbackManager callbackManager;
    private int gameId;
    private long roomId;
    private String webActivitySource;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Dispatches login and share-dialog results to their registered callbacks. If dispatch
            // throws, the activity is finished and super is skipped.
            callbackManager.onActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
            TopLogger.logThrowable(e);
            finish();
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private FacebookCallback<Sharer.Result> shareCallback = new FacebookCallback<Sharer.Result>() {
        @Override
        public void onSuccess(Sharer.Result result) {
            logShareResult();
            // An empty post id still counts as success. Only the tracked label differs, and the
            // success toast is still shown.
            if (CheckUtils.isNull(result) || CheckUtils.isStringEmpty(result.getPostId())) {
                ShareTracker.trackShareResult(shareSource, "Share onSuccess no result");
                ShareLog.d("fbDialogShare shareDialog onSuccess but result is null");
            } else {
                ShareTracker.trackShareResult(shareSource, "Share onSuccess has result");
                ShareLog.d("fbDialogShare shareDialog onSuccess:" + result.getPostId());
            }

            try {
                // Room sources report game and room ids, and app or web shares report
                // webActivitySource. Other sources report nothing. A reporting failure is only
                // logged and does not block the toast or finish.
                if(ShareSource.GAME_ROOM == shareSource) {
                    ShareApi.shareChecked(gameId, roomId, shareModel.getSharePlatform(), GameShareType.GAME_ROOM_SHARE.value);
                } else if(ShareSource.GAME_APP_SHARE == shareSource || ShareSource.GAME_WEB_SHARE == shareSource) {
                    ShareApi.shareWithUid(shareModel.getSharePlatform(), webActivitySource, GameShareType.APP_SHARE.value);
                } else if(ShareSource.VOICE_CHAT_ROOM == shareSource) {
                    ShareApi.shareChecked(gameId, roomId, shareModel.getSharePlatform(), GameShareType.VOICE_CHAT_ROOM_SHARE.value);
                }
            } catch (Throwable e) {
                TopLogger.logThrowable(e);
            }

            ToastUtil.showResToast(R.string.string_share_success);
            ShareMidFBActivity.this.finish();
        }

        @Override
        public void onCancel() {
            ShareLog.d("fbDialogShare shareDialog onCancel");
            ShareTracker.trackShareResult(shareSource, "Share onCancel");
            ToastUtil.showResToast(R.string.string_cancel);
            ShareMidFBActivity.this.finish();
        }

        @Override
        public void onError(FacebookException error) {
            ShareTracker.trackShareResult(shareSource, "Share onError");
            ShareLog.d("fbDialogShare shareDialog onError:" + error);
            ToastUtil.showResToast(R.string.string_share_failed);
            ShareMidFBActivity.this.finish();
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the base class already finished on an invalid share model
        if (isFinishing()) {
            return;
        }

        callbackManager = CallbackManager.Factory.create();
        // Missing extras default to 0 for both ids.
        gameId = getIntent().getIntExtra("game_id", 0);
        roomId = getIntent().getLongExtra("roomid", 0);
        webActivitySource = shareModel.getWebActivitySource();

        // shareCallback receives the final result only after the login check, and possibly a login
        // flow, completes.
        FBShareUtils.shareViaFacebook(this, new ShareLinkContent.Builder().setContentUrl(Uri.parse(shareModel.getShareUrl())).build(),
                callbackManager, shareCallback, shareSource);
    }

    @Override
    protected void onDestroy() {
        callbackManager = null;
        super.onDestroy();
    }

}
