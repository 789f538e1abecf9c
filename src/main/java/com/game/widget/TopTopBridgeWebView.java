/*
 * A BridgeWebView whose constructors all run their context through getFixContext. On API 21 and 22
 * that replaces the context with createConfigurationContext called with a default-constructed
 * Configuration. On every other version the given context is used as is.
 */
package com.game.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;

import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * Feature:游戏WebView
 */
public class TopTopBridgeWebView extends BridgeWebView {

    public TopTopBridgeWebView(Context context, AttributeSet attrs) {
        // getFixContext is static, so it can run inside the super call before the instance exists.
        super(getFixContext(context), attrs);
    }

    public static Context getFixContext(Context context) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT ==       Build.VERSION_CODES.LOLLIPOP_MR1) {
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }

    public TopTopBridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(getFixContext(context), attrs, defStyle);
    }

    public TopTopBridgeWebView(Context context) {
        super(getFixContext(context));
    }
}
