/*
 * Keeps process-wide networking security state in static fields: a session id, shared key bytes
 * and an isGettingKey flag, each written directly by callers. reset clears all three at once.
 */
package com.lanvalix.common.net;

import app.util.CheckUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public class NetSecurityUtils {

	public static volatile AtomicBoolean isGettingKey = new AtomicBoolean(false);

	private static String sessionIdCache;
	private static byte[] sharedKeyBytes;

	public static String getSessionId() {
		return sessionIdCache;
	}

	public static byte[] getSharedKeyBytes() {
		return sharedKeyBytes;
	}

	/**
	 * Reports the negation of CheckUtils.isByteArrayEmpty on the stored key, so it turns true once
	 * callers store key bytes.
	 */
	public static boolean isNeedAuth() {
		return !CheckUtils.isByteArrayEmpty(sharedKeyBytes);
	}

	public static void reset() {
		isGettingKey.set(false);
		sessionIdCache = null;
		sharedKeyBytes = null;
	}

	public static void setSessionId(String sessionId) {
		sessionIdCache = sessionId;
	}

	public static void setSharedKeyBytes(byte[] sharedKeyBytes) {
		NetSecurityUtils.sharedKeyBytes = sharedKeyBytes;
	}

}
