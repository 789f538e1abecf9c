/*
 * Test screen that starts a Cocos game from a path passed in the launching Intent. onCreate sets
 * up Cocos and hands the layout's GL surface view to the base class. Once the GameMessengerService
 * is ready, onServiceReady reads the "path" extra and starts the game from it.
 */
package com.game.test;

import android.app.Service;
import android.os.Bundle;
import android.os.Message;

import app.chat.gameinvite.CocosGameListener;

import com.game.friends.android.R;
import com.game.ui.gameroom.GameMessengerService;
import com.game.ui.gameroom.GameRoomBaseActivity;
import com.lanvalix.data.model.GameType;

import org.cocos2dx.javascript.CocosGameApi;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class TestGameLoadActivity extends GameRoomBaseActivity {
    @Override
    public Class<? extends Service> getServiceClass() {
        return GameMessengerService.class;
    }

    @Override
    public void onReceive(Message message) {

    }

    @Override
    protected void onServiceReady() {
        String path = getIntent().getStringExtra("path");
        // The path may be null if the Intent lacks the extra; the second argument is always an
        // empty string.
        startGamePath(path,"");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cocos is initialised with a NinjaNew listener before the layout is inflated.
        CocosGameApi.initCocos(new  CocosGameListener(GameType.NinjaNew));
        setContentView(R.layout.activity_test_game);

        setmGLSurfaceView((Cocos2dxGLSurfaceView) findViewById(R.id.cocos2dxGLSurfaceView));

    }

}
