/*
 * Invisible step between choosing a target and sharing it, for room and app shares. It shows a
 * loading dialog and reads the share model, game id and room id from the intent extras. It then
 * asks ShareApi to build a link from the model's origin URL. When the Otto Result event arrives,
 * it puts the short link into the model, shares through ShareLauncher.shareLinkWithTracking and
 * finishes.
 */
package com.game.sys.share;

import android.os.Bundle;

import base.sys.share.model.ShareModel;

import com.game.friends.android.R;
import com.game.util.log.GameLog;
import com.lanvalix.api.ShareApi;
import com.lanvalix.dialog.LoadingDialog;
import com.lanvalix.dialog.ToastUtil;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.net.handler.LinkParamsBuilderHandler;
import com.lanvalix.net.utils.ApiErrorTips;

import app.util.CheckUtils;

import com.squareup.otto.Subscribe;

public class ShareLoadingActivity extends MDBaseActivity {

    private ShareModel shareModel;
    private int gameId;
    private long gameRoomId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingDialog = LoadingDialog.create(this);
        LoadingDialog.showLoading(loadingDialog);

        shareModel = (ShareModel) getIntent().getSerializableExtra("share");
        gameId = getIntent().getIntExtra("gameid", 0);
        gameRoomId = getIntent().getLongExtra("gameRoomId", 0);

        // A missing model or an empty origin URL leaves nothing to build a link from. The activity
        // shows a generic error and finishes.
        if (CheckUtils.isNotNull(shareModel) && CheckUtils.isNotEmptyString(shareModel.getShareOriginUrl())) {
            ShareApi.shareLink(getPageName(), shareModel.getGameShareType(), shareModel.getShareOriginUrl());
        } else {
            GameLog.logDebug("shareError: shareModel:" + shareModel);
            ApiErrorTips.showError(0);
            finish();
        }
    }

    protected LoadingDialog loadingDialog;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed and the field cleared so that a later call cannot dismiss it
        // twice.
        if (null != loadingDialog) {
            LoadingDialog.dismissLoading(loadingDialog);
            loadingDialog = null;
        }
    }

    @Subscribe
    public void onLinkResultHandler(final LinkParamsBuilderHandler.Result result) {

        // On success, the short link becomes the share URL and replaces the [link] placeholder in
        // the content before sharing.
        if (result.flag) {
            String text = shareModel.getShareContent();
            shareModel.setShareUrl(result.shortUrl);
            text = ShareModelFactory.appendShareLink(text, result.shortUrl);
            shareModel.setShareContent(text);
            ShareLauncher.shareLinkWithTracking(this, shareModel, gameId, gameRoomId);
        } else {
            ToastUtil.showResToast(R.string.string_share_failed);
        }
        // The activity finishes on both success and failure, so it never stays on screen after the
        // link result.
        finish();
    }

}
