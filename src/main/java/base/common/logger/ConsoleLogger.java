/*
 * Static logging front end. d, i and e drop any message that CheckUtils.isStringEmpty reports
 * empty, while w forwards any message. Each method echoes to logcat when the console flag is on,
 * then hands the message to MicoLogger. The long-named methods only delegate to the short ones.
 */
package base.common.logger;

import android.util.Log;

import app.util.CheckUtils;

public class ConsoleLogger
{
	/**
	 * Off by default, so without setConsole(true) messages reach only MicoLogger, which has its
	 * own logcat echo setting.
	 */
	private static boolean isConsole = false;
	
	public static boolean isConsole() {
		return isConsole;
	}

	public static void setConsole(boolean isConsole) {
		ConsoleLogger.isConsole = isConsole;
	}
	
	public static void d(String TAG, String msg) {
		if (CheckUtils.isStringEmpty(msg))
			return;

        if (isConsole())
			Log.d(TAG, msg);
		
		// MicoLogger
		MicoLogger.pushMethodOffset(2);
		// The push of 2 raises MicoLogger's shared methodOffset, shifting its caller trace two
		// frames further up the stack for this call; the pop right after must mirror it.
		MicoLogger.d(TAG, msg);
		MicoLogger.popMethodOffset(2);
	}
	
	public static void i(String TAG, String msg) {
		if (CheckUtils.isStringEmpty(msg))
			return;

        if (isConsole())
            Log.i(TAG, msg);
		
		// MicoLogger
		MicoLogger.pushMethodOffset(2);
		MicoLogger.i(TAG, msg);
		MicoLogger.popMethodOffset(2);
	}
	
	public static void w(String TAG, String msg) {
		if (isConsole())
			Log.w(TAG, msg);
		
		// MicoLogger
		MicoLogger.pushMethodOffset(2);
		MicoLogger.w(TAG, msg);
		MicoLogger.popMethodOffset(2);
	}
	
	public static void e(String TAG, String msg, Throwable tr) {
		if (CheckUtils.isStringEmpty(msg)) 
			return;

        if (isConsole()) {
			// Uses the three-argument logcat call only when a throwable is present, so the stack
			// trace appears in logcat.
			if (!CheckUtils.isNull(tr)) {
				Log.e(TAG, msg, tr);
			} else {
				Log.e(TAG, msg);
			}
		}
		
		// MicoLogger
		MicoLogger.pushMethodOffset(2);
		MicoLogger.e(TAG, msg, tr);
		MicoLogger.popMethodOffset(2);
	}

	public static void debug(String TAG, String msg) {
		d(TAG, msg);
	}

	public static void info(String TAG, String msg) {
		i(TAG, msg);
	}

	public static void warn(String TAG, String msg) {
		w(TAG, msg);
	}

	public static void error(String TAG, String msg, Throwable tr) {
		e(TAG, msg, tr);
	}
}
