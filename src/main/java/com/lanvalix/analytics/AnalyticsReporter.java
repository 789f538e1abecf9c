/*
 * Reports events to the Umeng analytics SDK through MobclickAgent and turns throwables into
 * stack-trace text. dbException starts from the locale map built by getBasicInfo, adds the reason
 * and uid, and sends it under NEW_DB_EXCEPTION with a value of 1 through onUMengEventBasic. That
 * method logs and swallows any SDK failure.
 */
package com.lanvalix.analytics;

import android.content.Context;

import app.util.CheckUtils;
import app.util.IdConverter;
import app.util.LocaleUtils;

import base.common.logger.TopLogger;

import com.umeng.analytics.MobclickAgent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.HashMap;

public class AnalyticsReporter {

	public static void setDebugMode(boolean isDebug) {
		MobclickAgent.setDebugMode(isDebug);
	}

	public static final String ON_DB_EXCEPTION = "NEW_DB_EXCEPTION";

	/**
	 * Returns null for null input. Otherwise it returns the printed stack trace; if printing
	 * fails, the failure is logged and whatever text was already written is returned.
	 */
	public static String exception(final Throwable throwable) {
		if (null == throwable) {
			return null;
		} else {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			try {
				throwable.printStackTrace(new PrintStream(bos));
			} catch (Throwable e) {
				TopLogger.logThrowable(e);
			} finally {
				try {
					bos.close();
				} catch (IOException e) {
					TopLogger.logThrowable(e);
				}
			}
			return bos.toString();
		}
	}

	/**
	 * REASON is added only when reason is not empty. The uid is stored as a decimal string under
	 * "uin", so 42 becomes "42".
	 */
	public static void dbException(Context context, String reason, long uid) {
		HashMap<String, String> map = getBasicInfo();

		if (!IdConverter.isEmpty(reason)) {
			map.put("REASON", reason);
		}
		map.put("uin", uid + "");

		onUMengEventBasic(context, ON_DB_EXCEPTION, map, 1);
	}

	protected static HashMap<String, String> getBasicInfo() {
		String locale = LocaleUtils.getLocale().toString();
		// A null or empty locale string becomes "", so the map always holds a locale entry.
		if (CheckUtils.isStringEmpty(locale)) {
			locale = "";
		}

		HashMap<String, String> map = new HashMap<String, String>();
		map.put("locale", locale);

		return map;
	}

	/**
	 * Any throwable from logging or the SDK is caught and logged, so an analytics failure never
	 * reaches the caller.
	 */
	protected static void onUMengEventBasic(Context context, String event,
			HashMap<String, String> map, int ct) {
		try {
			TopLogger.logDebug("onUMengEventBasic:" + event + "," + map);
			MobclickAgent.onEventValue(context, event, map, ct);
		} catch (Throwable e) {
			TopLogger.logThrowable(e);
		}
	}

}
