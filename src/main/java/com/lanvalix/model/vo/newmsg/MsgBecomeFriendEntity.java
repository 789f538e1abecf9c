/*
 * Holds one contact user name for a become-friend message, read from and written to the "name" key
 * of a JSON extension string.
 */
package com.lanvalix.model.vo.newmsg;

import base.common.logger.TopLogger;

import com.lanvalix.model.po.MessagePO;

import app.json.JsonBuilder;
import app.json.JsonNode;
import app.util.CheckUtils;

public class MsgBecomeFriendEntity extends MsgExtensionData {
    public String contactUserName;


    public MsgBecomeFriendEntity(String jsonString) {
        init(jsonString);
    }

    /**
     * Reads the name with optString; a string rejected by CheckUtils.isNotEmptyString leaves
     * contactUserName null, and parse errors are only logged.
     */
    private void init(String jsonString) {
        try {
            if (CheckUtils.isNotEmptyString(jsonString)) {
                JsonNode jsonNode = new JsonNode(jsonString);
                contactUserName = jsonNode.optString("name");
            }
        } catch (Exception e) {
            TopLogger.e(e);

        }
    }

    @Override
    public String toExtensionJson() {
        JsonBuilder builder = new JsonBuilder();
        builder.putString("name", this.contactUserName);
        builder.close();
        return builder.toString();
    }

    @Override
    public String toString() {
        return "MsgBecomeFriendEntity{" +
                "contactUserName='" + contactUserName + '\'' +
                '}';
    }

    /**
     * The superclass constructor runs with the MessagePO before its extension data is parsed.
     */
    public MsgBecomeFriendEntity(MessagePO messagePO) {
        super(messagePO);
        init(messagePO.getExtensionData());
    }
}
