/*
 * Sends draw, colour-change and export commands to JavaScript functions in a WebView through
 * WebViewHelper, and counts every draw-type call in a shared static counter. Export can run at
 * once or be deferred: setWaitingExport(true) only raises a flag, and a later exportIfWaiting call
 * runs the export while that flag is up. The flag stays raised after an export, and only reset
 * lowers it, zeroes the counter and empties the key set. Every WebView call sits in a try block
 * that logs and swallows any Throwable.
 */
package com.game.ui.toptopshow.animation;

import android.webkit.WebView;

import base.common.logger.TopLogger;
import base.sys.web.WebViewHelper;

import com.game.util.log.TopShowLog;

import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

public class TopShowWebBridge {
    /**
     * Shared across threads as a copy-on-write set; in this class it is only emptied by reset.
     */
    public static CopyOnWriteArraySet<String> topShowKeys = new CopyOnWriteArraySet<>();
    /**
     * Raised by setWaitingExport(true) and read by exportIfWaiting; only reset sets it back to
     * false.
     */
    public static volatile boolean waitingExportData = false;
    /**
     * Raised by changeColor, drawRepaint and draw, zeroed by reset, and read here only for log
     * output.
     */
    public static volatile int drawCount = 0;

    public static void exportIfWaiting(WebView webView) {
        try {
            TopShowLog.logDebug("checkExportData isWaitingExportData:" + waitingExportData + ",drawCount:" + drawCount);
            if (waitingExportData) {
                // The export function gets an empty string as its argument.
                WebViewHelper.callJsMethod(webView, "h5_exportTopShow", "");
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    public static void changeColor(WebView webView, String color) {
        try {
            drawCount++;
            TopShowLog.logDebug("drawCount h5_changeTopShowColor:" + drawCount);
            JSONObject jsonObject = new JSONObject();
            // A colour such as "#FF0000" gives the payload {"color":"#FF0000"}.
            jsonObject.put("color", color);
            WebViewHelper.callJsMethod(webView, "h5_changeTopShowColor", jsonObject.toString());
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    public static void drawRepaint(WebView webView) {
        try {
            drawCount++;
            TopShowLog.logDebug("drawCount h5_drawTopShow1:" + drawCount);
            JSONObject jsonObject = new JSONObject();
            // This calls the same JS function as draw, but with the fixed payload {"repaint":true}
            // in place of caller-supplied JSON.
            jsonObject.put("repaint", true);
            WebViewHelper.callJsMethod(webView, "h5_drawTopShow", jsonObject.toString());
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    public static void draw(WebView webView, String json) {
        try {
            drawCount++;
            TopShowLog.logDebug("drawCount h5_drawTopShow2:" + drawCount);
            // The caller's JSON is passed through without parsing or checks.
            WebViewHelper.callJsMethod(webView, "h5_drawTopShow", json);
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    public static void setWaitingExport(WebView webView, boolean isWaitingExportData) {
        try {
            TopShowLog.logDebug("h5_exportTopShow isWaitingExportData:" + waitingExportData + ",drawCount:" + drawCount + ",isWaiting:" + isWaitingExportData);
            // True only defers the export. False exports at once and leaves the flag as it was.
            if (isWaitingExportData) {
                waitingExportData = true;
            } else {
                WebViewHelper.callJsMethod(webView, "h5_exportTopShow", "");
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    public static void reset() {
        waitingExportData = false;
        drawCount = 0;
        topShowKeys.clear();
    }
}
