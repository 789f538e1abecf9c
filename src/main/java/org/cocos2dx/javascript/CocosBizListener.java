package org.cocos2dx.javascript;

/**
 * The app's side of a Cocos game: engine start-up, calls from the game's script and the engine's
 * log lines (answer true when the line was taken).
 */
public interface CocosBizListener {
    void onCocosInitFinish();

    void onJsCallJava(String json);

    boolean cocosLogD(String message);

    boolean cocosLogE(String message, Throwable e);
}
