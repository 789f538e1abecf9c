/*
 * Abstract Cocos2dxActivity base that hands the asset path and game version to Cocos2dxHelper and
 * returns "cocos2djs" from getCocosLibToJs.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.utils.CocosLog;

public abstract class CocosLoadActivity extends Cocos2dxActivity {

    protected void startGamePath(String assetPath, String gameVersion) {
        CocosLog.d("startAssertZipGame:" + assetPath);

        Cocos2dxHelper.setAssetPath(this, assetPath);
        Cocos2dxHelper.setGameVersion(gameVersion);
    }

    @Override
    protected String getCocosLibToJs() {
        return "cocos2djs";
    }
}
