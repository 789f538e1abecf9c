package org.cocos2dx.lib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

import org.cocos2dx.javascript.CocosGameApi;
import org.cocos2dx.lib.utils.CocosLog;

/**
 * Stand-in for the engine helper of the app's Cocos2d-x build (org.cocos2dx.lib.Cocos2dxHelper),
 * which points the engine at an unpacked game package. No script is run: the stand-in checks that
 * the package holds its entry script (main.js), reports the engine ready through
 * CocosGameApi.onCocosInitFinish and, once the main looper runs on, tells the app that the game is
 * ready (CocosGameApi.call with "gameInitFinish"), as the package's main.js does.
 */
public class Cocos2dxHelper {
    private static String sAssetPath;
    private static String sGameVersion;

    public static void setAssetPath(Context context, String assetPath) {
        sAssetPath = assetPath;
        if (assetPath != null && new File(assetPath, "main.js").isFile()) {
            CocosLog.d("Cocos2dxHelper game loaded: " + assetPath);
            CocosGameApi.onCocosInitFinish();
            new Handler(Looper.getMainLooper()).post(() -> CocosGameApi.call("{\"method\":\"gameInitFinish\",\"param\":\"\"}"));
        } else {
            CocosLog.d("Cocos2dxHelper no main.js in game path: " + assetPath);
        }
    }

    public static void setGameVersion(String gameVersion) {
        sGameVersion = gameVersion;
    }
}
