package org.cocos2dx.lib;

import org.cocos2dx.lib.utils.CocosLog;

/**
 * Stand-in for the engine's Java-to-JavaScript bridge (org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge).
 * There is no script engine here: a script handed to evalString is logged and not run.
 */
public class Cocos2dxJavascriptJavaBridge {
    public static int evalString(String script) {
        CocosLog.d("evalString " + script);
        return 0;
    }
}
