/*
 * Toolbar activity base with no window styling of its own; onCreate only calls the superclass. It
 * binds ButterKnife views on setContentView with a layout id and passes itself to leak watching
 * before the superclass teardown. For account events it shows the forbid dialog, opens the SSO
 * main link, or shows the game invite dialog.
 */
package com.lanvalix.md.base.ui;

import android.os.Bundle;

import base.sys.activity.BaseToolbarActivity;

import butterknife.ButterKnife;

import com.game.ui.dialog.GameUserNtyOptDialog;
import com.lanvalix.dialog.SsoDialogHelper;
import com.lanvalix.md.main.utils.MainLinkType;
import com.lanvalix.md.sso.GameNotify;
import com.lanvalix.navigation.GameNavigator;
import com.lanvalix.sys.utils.LeakCanaryUtils;

public abstract class MDBaseNormalActivity extends BaseToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Leak watching starts before super.onDestroy runs.
        LeakCanaryUtils.watchLeak(this);
        super.onDestroy();
    }

    @Override
    public void setContentView(int layoutResID) {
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
        GameNavigator.openMainLink(this, MainLinkType.SSO);
    }

    @Override
    public void showGameInvite(GameNotify notify) {
        GameUserNtyOptDialog.createAndShow(notify, getSupportFragmentManager());
    }
}
