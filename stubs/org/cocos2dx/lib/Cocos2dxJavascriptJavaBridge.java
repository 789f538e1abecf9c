package org.cocos2dx.lib;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.cocos2dx.lib.utils.CocosLog;

/**
 * Stand-in for the engine's Java-to-JavaScript bridge (org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge).
 * There is no script engine here: a script handed to evalString is logged and kept, not run.
 */
public class Cocos2dxJavascriptJavaBridge {
    private static final List<String> sScripts = new CopyOnWriteArrayList<>();

    public static int evalString(String script) {
        CocosLog.d("evalString " + script);
        sScripts.add(script);
        return 0;
    }

    /**
     * The scripts handed to evalString so far, oldest first.
     */
    public static List<String> getScripts() {
        return sScripts;
    }
}
