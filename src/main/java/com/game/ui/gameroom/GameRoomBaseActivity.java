/*
 * Base for game room screens. A back-key press goes to closeActivity(), and ButterKnife views are
 * bound as soon as a layout is set. The exit animation can be suppressed on finish, and resume,
 * pause and destroy are reported to CocosGameService.
 */
package com.game.ui.gameroom;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import base.common.logger.TimeCostLogger;
import base.ipc.service.client.MessengerGameActivity;
import base.sys.utils.BaseLanguageUtils;

import butterknife.ButterKnife;

import com.lanvalix.common.logger.EventLog;
import com.lanvalix.dialog.LoadingDialog;

import app.chat.gameinvite.CocosGameService;

public abstract class GameRoomBaseActivity extends MessengerGameActivity {


    private boolean noExitAnimation = false;
    protected LoadingDialog loadingDialog;

    /**
     * Called on back-key down, so overriding it changes back handling; the default only finishes.
     */
    public void closeActivity() {
        finish();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        int action = event.getAction();
        // Only the down event is consumed, so back closes once; the matching up event and all
        // other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && action == KeyEvent.ACTION_DOWN) {
            closeActivity();
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        // Binding must follow super.setContentView, because the views it looks up exist only after
        // inflation.
        super.setContentView(layoutResID);
        TimeCostLogger.logDebug("PlayGameService, GameRoomBaseActivity onCreate 8");
        ButterKnife.bind(this);
    }

    @Override
    public void finish() {
        super.finish();
        // With noExitAnimation true, passing 0, 0 right after super.finish() replaces the exit
        // animation with none.
        if (noExitAnimation) {
            this.overridePendingTransition(0, 0);
        }
    }


    /**************
     * Lifecycle
     **************/

    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TimeCostLogger.logDebug("PlayGameService, GameRoomBaseActivity onCreate:" + System.currentTimeMillis());
        // The locale is applied before any view exists, and the loading dialog is created once
        // here for subclasses.
        BaseLanguageUtils.applyLocale(this, "GameRoomBaseActivity");

        loadingDialog = LoadingDialog.create(this);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent makes later getIntent() calls return the latest extras.
        this.setIntent(intent);
        EventLog.eventD("BaseMicoActivity onNewIntent");
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        TimeCostLogger.logDebug("PlayGameService, GameRoomBaseActivity onAttachedToWindow 60");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CocosGameService.notifyGameDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        CocosGameService.notifyGamePause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        CocosGameService.notifyGameResume();
        TimeCostLogger.logDebug("PlayGameService, GameRoomBaseActivity onResume");
    }


}
