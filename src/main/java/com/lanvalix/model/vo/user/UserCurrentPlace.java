/*
 * Pairs a place code with a display name. getUserCurrentPlace builds one from a JSON string
 * holding both, and toString writes the same two keys back as JSON. getCodeSplit breaks the code
 * into its hyphen-separated parts.
 */
package com.lanvalix.model.vo.user;

import app.json.JsonBuilder;
import app.json.JsonNode;
import app.util.CheckUtils;
import base.common.logger.TopLogger;

import java.io.Serializable;

public class UserCurrentPlace implements Serializable {
    private String code;
    private String name;

    public UserCurrentPlace(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    /**
     * Example: code "A-B-C" gives {"A","B","C"}. An empty code, or a failure that is caught and
     * logged, gives an empty array, never null.
     */
    public String[] getCodeSplit() {
        try {
            if (!CheckUtils.isStringEmpty(code)) {
                return code.split("-");
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
        return new String[]{};
    }

    public String getName() {
        return name;
    }

    /**
     * Returns null when the input is empty, the root reports isNull, either key is empty, or
     * parsing throws (after logging). A returned place therefore always carries a code and a name
     * that CheckUtils judged non-empty.
     */
    public static UserCurrentPlace getUserCurrentPlace(String jsonStr) {
        boolean isEmpty = CheckUtils.isStringEmpty(jsonStr);
        if (isEmpty) {
            return null;
        }
        UserCurrentPlace userCurrentPlace = null;
        try {
            JsonNode root = new JsonNode(jsonStr);
            if (root.isNull()) {
                return null;
            }
            String code = root.optString("code");
            String name = root.optString("name");
            if (CheckUtils.isStringEmpty(code) || CheckUtils.isStringEmpty(name)) {
                return null;
            }
            userCurrentPlace = new UserCurrentPlace(code, name);
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
        return userCurrentPlace;
    }

    /**
     * Emits JSON with the "code" and "name" keys, the same keys getUserCurrentPlace reads.
     */
    @Override
    public String toString() {
        JsonBuilder builder = new JsonBuilder();
        builder.putString("code", code);
        builder.putString("name", name);
        builder.close();
        return builder.toString();
    }
}
