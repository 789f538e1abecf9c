/*
 * Debug settings page listing three GameUserPref switches and a log-clearing action. Each switch
 * item flips its stored boolean when tapped and then relabels itself from the matching text
 * getter. The setter runs before the getter, so the new label shows the value just saved.
 */
package com.game.test;

import android.os.Bundle;
import android.view.View;

import base.common.logger.MicoLogger;
import base.sys.activity.BaseActivity;
import base.sys.test.BaseTestActivity;

import game.pref.GameUserPref;

/**
 * <p>
 * 游戏下载测试页面
 */
public class GameDowloadActivity extends BaseTestActivity {


    @Override
    protected void populateItems(Bundle savedInstanceState) {
        // Each item's first label comes from the preference's current value when the page is
        // built.
        addItem(GameUserPref.getLocalGameText(), new BaseTestActivity.ItemAction() {
            @Override
            public void perform(BaseActivity activity, View view) {
                // Stores the negated current value, so each tap toggles the mode once.
                GameUserPref.setGameNative(!GameUserPref.isGameNativeMode());
                GameDowloadActivity.this.setItemText(view, GameUserPref.getLocalGameText());
            }
        });

        addItem(GameUserPref.getGameUpdateText(), new BaseTestActivity.ItemAction() {
            @Override
            public void perform(BaseActivity activity, View view) {
                GameUserPref.setGameUpdate(!GameUserPref.isGameUpdate());
                GameDowloadActivity.this.setItemText(view, GameUserPref.getGameUpdateText());
            }
        });

        addItem(GameUserPref.getLoadLocalFirstText(), new BaseTestActivity.ItemAction() {
            @Override
            public void perform(BaseActivity activity, View view) {
                GameUserPref.setGameLoadLocalFirst(!GameUserPref.isGameLoadLocalFirst());
                GameDowloadActivity.this.setItemText(view, GameUserPref.getLoadLocalFirstText());
            }
        });

        // Calls MicoLogger.clearLog and changes no label.
        addItem("清理日志", new BaseTestActivity.ItemAction() {
            @Override
            public void perform(BaseActivity activity, View view) {
                MicoLogger.clearLog();
            }
        });

    }

    @Override
    protected String getTestTitle() {
        return "测试游戏设置页面";
    }

}
