/*
 * Holds one per-conversation flag, isRemind (default true), kept as a one-key JSON object:
 * toString writes it and parseExt reads it back.
 */
package com.lanvalix.model.vo.message;

import android.util.Log;

import app.json.JsonBuilder;
import app.json.JsonNode;

/**
 * 会话设置
 */
public class ConvSettings {

	private boolean isRemind = true;

	public ConvSettings() {
		isRemind = true;
	}

	public boolean isRemind() {
		return isRemind;
	}

	public void setRemind(boolean remind) {
		isRemind = remind;
	}

	/**
	 * Returns false on any parse or read exception, logging it and keeping the previous value.
	 */
	public boolean parseExt(String extension) {
		try {
			JsonNode node = new JsonNode(extension);
			isRemind = node.getBoolean("isRemind");
			return true;
		} catch (Exception e) {
			Log.e("ConvSettings", "json error", e);
			return false;
		}
	}

	@Override
	public String toString() {
		JsonBuilder builder = new JsonBuilder();
		builder.putBoolean("isRemind", isRemind);
		builder.close();
		return builder.toString();
	}

}
