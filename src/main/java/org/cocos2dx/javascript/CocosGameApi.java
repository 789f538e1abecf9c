/*
 * Connects the Cocos JavaScript runtime to native code through one CocosBizListener held in a
 * static field. Calls from JS go through call, which moves to the UI thread and passes the raw
 * JSON to the listener's onJsCallJava. Native results go back through callback, which moves to the
 * GL thread and evaluates a native_call_back script. Both paths need the running context to be a
 * CocosLoadActivity. Until initCocos runs, calls and the init-finished signal do nothing.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.cocos2dx.lib.utils.CocosLog;

/**
 * Cocos引擎调用原生代码API
 */
public class CocosGameApi {
    private static CocosBizListener cocosBizListener;

    public static void call(String jsonStr) {
        try {
            // A context of another type, or a null context, throws here and is only logged, so the
            // JS call is dropped.
            CocosLoadActivity cocosAppActivity = (CocosLoadActivity) Cocos2dxActivity.getContext();
            cocosAppActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onJsCallJava(jsonStr);
                }
            });
        } catch (Throwable e) {
            CocosLog.e(e);
        }
    }

    public static void callback(String jsonStr) {
        callback("0", jsonStr);
    }

    public static void callback(final String callbackID, final String jsonStr) {
        // Unlike call, this cast is outside any try, so a context of another type throws to the
        // caller, while a null context drops the result silently.
        CocosLoadActivity cocosAppActivity = (CocosLoadActivity) Cocos2dxActivity.getContext();
        if (cocosAppActivity != null) {
            cocosAppActivity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    String jsJsonStr = jsonStr;
                    if (jsJsonStr == null) {
                        jsJsonStr = "";
                    }
                    // Backslashes, double quotes and line breaks are escaped so the payload stays inside the JS string literal
                    // built below. For example, {"a":1} becomes {\"a\":1}.
                    jsJsonStr = jsJsonStr.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r");
                    // With ID "0" and payload {"a":1}, the script is
                    // native_call_back("0","{\"a\":1}").
                    String script = "native_call_back(\"" + callbackID + "\",\"" + jsJsonStr + "\")";
                    CocosLog.d("CocosGameApi callback:" + script);
                    Cocos2dxJavascriptJavaBridge.evalString(script);
                }
            });
        }
    }

    public static void initCocos(CocosBizListener listener) {
        cocosBizListener = listener;
    }

    public static CocosBizListener getCocosBizListener() {
        return cocosBizListener;
    }

    public static void onCocosInitFinish() {
        // The listener is read once into a local, so the null check and the call use the same
        // instance.
        CocosBizListener listener = cocosBizListener;
        if (listener != null) {
            try {
                listener.onCocosInitFinish();
            } catch (Throwable e) {
                CocosLog.e(e);
            }
        }
    }

    private static void onJsCallJava(String jsonCode) {
        CocosBizListener listener = cocosBizListener;
        if (listener != null) {
            try {
                listener.onJsCallJava(jsonCode);
            } catch (Throwable e) {
                CocosLog.e(e);
            }
        }
    }
}
