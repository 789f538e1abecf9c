/*
 * Holds a text message's translation state, an id and a show flag. It reads and writes them as
 * transId and transShow inside a JSON object supplied by the caller, not in a nested object.
 */
package com.lanvalix.model.vo.newmsg;

import app.json.JsonBuilder;
import app.json.JsonNode;

import java.io.Serializable;

public class MsgTranslateInfo implements Serializable {

    public String translateId;
    public boolean transShow;

    public static MsgTranslateInfo parseFromJson(JsonNode jsonObject) {
        MsgTranslateInfo entity = new MsgTranslateInfo();
        entity.translateId = jsonObject.getString("transId");
        entity.transShow = jsonObject.getBoolean("transShow");
        return entity;
    }


    /**
     * Adds keys to the builder it is given without closing it, so the caller must finish and close
     * that builder.
     */
    public void toJson(JsonBuilder jsonObject) {
        jsonObject.putString("transId", translateId);
        jsonObject.putBoolean("transShow", transShow);
    }

    @Override
    public String toString() {
        return "MsgTranslateInfo{" +
                "translateId='" + translateId + '\'' +
                ", transShow=" + transShow +
                '}';
    }
}
