/*
 * Response handler whose success and error callbacks do nothing, for requests sent without any
 * follow-up. Only tag reaches the superclass.
 */
package com.lanvalix.net.handler;

import com.lanvalix.net.utils.RetrofitResponseHandler;

import app.json.JsonNode;

public class SilentHandler extends RetrofitResponseHandler {
    public SilentHandler(Object tag, String timeTag) {
        super(tag);
    }

    @Override
    public void onSuccess(JsonNode jsonNode) {
    }

    @Override
    public void onError(int errorCode) {
    }
}
