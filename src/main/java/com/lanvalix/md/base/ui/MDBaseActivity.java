/*
 * Toolbar activity base that colours the status bar white and binds ButterKnife views whenever a
 * layout id is set. It handles account events: a forbid notice shows a dialog, a same-uid sign-in
 * opens the main screen's SSO link, and a game invite shows an invite dialog. It passes itself to
 * LeakCanaryUtils before the superclass teardown runs.
 */
package com.lanvalix.md.base.ui;

import android.os.Bundle;

import app.util.ResourceUtils;

import base.sys.activity.BaseToolbarActivity;

import butterknife.ButterKnife;

import com.game.friends.android.R;
import com.game.sys.statusbar.StatusBarUtils;
import com.game.ui.dialog.GameUserNtyOptDialog;
import com.lanvalix.dialog.SsoDialogHelper;
import com.lanvalix.md.main.utils.MainLinkType;
import com.lanvalix.md.sso.GameNotify;
import com.lanvalix.navigation.GameNavigator;
import com.lanvalix.sys.utils.LeakCanaryUtils;

public abstract class MDBaseActivity extends BaseToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set Status Bar Color
        StatusBarUtils.setStatusBarColor(this, ResourceUtils.getColor2(R.color.white));
    }

    @Override
    protected void onDestroy() {
        LeakCanaryUtils.watchLeak(this);
        super.onDestroy();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Binding must follow super.setContentView, because the views to bind exist only after the
        // layout is inflated.
        super.setContentView(layoutResID);
        // Bind ui
        ButterKnife.bind(this);
    }

    @Override
    public void onUserForbid(int userId, String content, String countDownText, String title, String img) {
        SsoDialogHelper.showForbidDialog(this, userId, content, countDownText, title, img);
    }

    @Override
    protected void handleSameUidSignIn(long uid) {
        // The uid argument is not used, so every same-uid sign-in opens the same link.
        GameNavigator.openMainLink(this, MainLinkType.SSO);
    }

    @Override
    public void showGameInvite(GameNotify notify) {
        GameUserNtyOptDialog.createAndShow(notify, getSupportFragmentManager());
    }
}
