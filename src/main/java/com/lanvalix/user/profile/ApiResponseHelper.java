/*
 * Reads the boolean "result" field of a parsed response, adding that check on top of
 * GameJsonParser.
 */
package com.lanvalix.user.profile;

import app.json.JsonNode;

import com.lanvalix.parse.GameJsonParser;

public class ApiResponseHelper extends GameJsonParser {
	public static boolean isResultSuccess(JsonNode jsonNode) {
		return jsonNode.getBoolean("result");
	}
}
