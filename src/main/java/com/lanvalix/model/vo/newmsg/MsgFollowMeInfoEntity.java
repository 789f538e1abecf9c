/*
 * Holds a text and an integer type, written to and read back from a two-key JSON object in a
 * message record's extension data.
 */
package com.lanvalix.model.vo.newmsg;

import com.lanvalix.model.po.MessagePO;

import app.json.JsonBuilder;
import app.json.JsonNode;

public class MsgFollowMeInfoEntity extends MsgExtensionData {

    private static final String TEXT = "text";
    private static final String FOLLOW_ME_TYPE = "follow_me_type";

    public String text;
    public int followMeType;


    public MsgFollowMeInfoEntity() {
    }

    /**
     * Writes no "type" entry, only the two keys that the MessagePO constructor reads.
     */
    @Override
    public String toExtensionJson() {
        JsonBuilder jsonBuilder = new JsonBuilder();
        jsonBuilder.putString(TEXT, text);
        jsonBuilder.putInt(FOLLOW_ME_TYPE, followMeType);
        jsonBuilder.close();
        return jsonBuilder.toString();
    }

    @Override
    public String toString() {
        return "MsgFollowMeInfoEntity{" +
                "text='" + text + '\'' +
                ", followMeType=" + followMeType +
                '}';
    }

    /**
     * super(po) rejects a null record. There is no try block, so any exception from JsonNode
     * reaches the caller.
     */
    public MsgFollowMeInfoEntity(MessagePO po){
        super(po);
        JsonNode jsonNode = new JsonNode(po.getExtensionData());
        text = jsonNode.optString(TEXT);
        followMeType = jsonNode.getInt(FOLLOW_ME_TYPE);
    }
}
