package org.cocos2dx.lib;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the Cocos2d-x engine's host activity (org.cocos2dx.lib.Cocos2dxActivity of the
 * engine library the app is built with). The engine's native library and GL renderer are not run
 * here: the activity keeps the current context and the game surface, and runs "GL thread" work on
 * the main looper.
 */
public abstract class Cocos2dxActivity extends AppCompatActivity {
    private static Cocos2dxActivity sContext;
    private Cocos2dxGLSurfaceView mGLSurfaceView;

    public static Cocos2dxActivity getContext() {
        return sContext;
    }

    /**
     * Name of the engine's native library; nothing is loaded by this stand-in.
     */
    protected String getCocosLibToJs() {
        return "cocos2djs";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sContext = this;
    }

    @Override
    protected void onDestroy() {
        if (sContext == this) {
            sContext = null;
        }
        super.onDestroy();
    }

    public void setmGLSurfaceView(Cocos2dxGLSurfaceView view) {
        mGLSurfaceView = view;
    }

    public void runOnGLThread(Runnable runnable) {
        runOnUiThread(runnable);
    }
}
