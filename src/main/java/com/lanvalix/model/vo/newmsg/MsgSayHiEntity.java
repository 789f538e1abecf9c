/*
 * Holds the extension payload of a say-hi chat message. The display name either round-trips
 * through a small JSON object tagged with the SAY_HI chat type, or is copied from the sender
 * nickname of a stored message.
 */
package com.lanvalix.model.vo.newmsg;

import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.vo.message.ChatType;

import app.json.JsonBuilder;
import app.json.JsonNode;

/**
 * @description: 向我打招呼方式
 **/
public class MsgSayHiEntity extends MsgExtensionData {

    public String sysTip;
    public String displayName;
    private final String DISPLAY_NAME = "displayName";

    public MsgSayHiEntity() {
    }

    @Override
    public String toExtensionJson() {
        JsonBuilder jsonBuilder = new JsonBuilder();
        // The type tag is written here, but the String constructor reads only the display name
        // back.
        jsonBuilder.putString("type", ChatType.SAY_HI.name());

        jsonBuilder.putString(DISPLAY_NAME, displayName);
        jsonBuilder.close();
        return jsonBuilder.toString();
    }

    @Override
    public String toString() {
        return "MsgSayHiEntity{" +
                "displayName='" + displayName + '\'' +
                '}';
    }

    public MsgSayHiEntity(String extensionData) {
        JsonNode node = new JsonNode(extensionData);
        displayName = node.getString(DISPLAY_NAME);
    }

    public MsgSayHiEntity(MessagePO po) {
        // There is no super(po) call here, so only the base no-argument constructor runs and the
        // nickname is the only value taken from the record.
        displayName = po.getFromNickName();
    }
}
