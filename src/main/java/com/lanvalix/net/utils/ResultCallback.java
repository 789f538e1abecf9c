/*
 * Callback for a request's outcome: onSuccess gets the JsonNode response, onError an integer error
 * code.
 */
package com.lanvalix.net.utils;

import app.json.JsonNode;

public interface ResultCallback {
    void onSuccess(JsonNode response);

    void onError(int errorCode);
}
