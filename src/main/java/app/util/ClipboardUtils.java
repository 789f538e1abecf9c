/*
 * Puts plain text on the system clipboard with the fixed label "text", using the application
 * context.
 */
package app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import base.common.logger.Logger;

/**
 剪贴板操作.
 */
public class ClipboardUtils
{
    /**
      复制指定文本到系统剪贴板.
     */
    public static void copyToClipboard(Context context, String text)
    {
        try
        {
            ClipboardManager cm = (ClipboardManager) context.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
            String label = "text";
            ClipData clipData = ClipData.newPlainText(label, text);
            cm.setPrimaryClip(clipData);
        }
        catch (Throwable t)
        {
            // Any failure, such as a null context, is logged and swallowed, so callers get no sign
            // that the copy failed.
            Logger.logThrowable(t);
        }
    }
}
