package org.cocos2dx.lib;

import android.content.Context;

import java.io.File;

import org.cocos2dx.javascript.CocosGameApi;
import org.cocos2dx.lib.utils.CocosLog;

/**
 * Stand-in for the engine helper of the app's Cocos2d-x build (org.cocos2dx.lib.Cocos2dxHelper),
 * which points the engine at an unpacked game package. No script is run: the stand-in checks that
 * the package holds its entry script (main.js) and then reports the engine ready through
 * CocosGameApi.onCocosInitFinish, as the game's boot script does.
 */
public class Cocos2dxHelper {
    private static String sAssetPath;
    private static String sGameVersion;

    public static void setAssetPath(Context context, String assetPath) {
        sAssetPath = assetPath;
        if (assetPath != null && new File(assetPath, "main.js").isFile()) {
            CocosLog.d("Cocos2dxHelper game loaded: " + assetPath);
            CocosGameApi.onCocosInitFinish();
        } else {
            CocosLog.d("Cocos2dxHelper no main.js in game path: " + assetPath);
        }
    }

    public static void setGameVersion(String gameVersion) {
        sGameVersion = gameVersion;
    }
}
