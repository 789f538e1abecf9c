package com.lanvalix.test;

import android.view.View;

import base.sys.activity.BaseActivity;
import base.sys.test.AppTestActivity;
import base.sys.test.TestApiChangeActivity;

import com.game.test.GameDowloadActivity;
import com.lanvalix.md.base.ui.navigation.ActivityNavigator;

/**
 * The app's test page (debug builds, from the settings): the common entries, then the server address
 * switch and the game downloads.
 */
public class MicoTestActivity extends AppTestActivity {

    @Override
    protected void addTestItems() {
        addItem("地址切换", new ItemAction() {
            @Override
            public void perform(BaseActivity baseActivity, View itemView) {
                TestApiChangeActivity.start(baseActivity);
            }
        });
        addItem("Game download", new ItemAction() {
            @Override
            public void perform(BaseActivity baseActivity, View itemView) {
                ActivityNavigator.start(baseActivity, GameDowloadActivity.class);
            }
        });
    }
}
