/*
 * Holds two user ids and two nicknames for a become-friend message, parsed from and written to a
 * JSON extension string with the keys new_uid, buddy_uid, new_nickname and buddy_nickname. Both
 * parsing constructors go through init, and toExtensionJson writes the same four keys back.
 */
package com.lanvalix.model.vo.newmsg;

import base.common.logger.TopLogger;

import com.lanvalix.model.po.MessagePO;

import app.json.JsonBuilder;
import app.json.JsonNode;
import app.util.CheckUtils;

public class MsgBecomeFriendCloneEntity extends MsgExtensionData {
    public long newUid;
    public long buddyUid;
    public String newNickName;
    public String buddyNickName;

    public MsgBecomeFriendCloneEntity(String jsonString) {
        init(jsonString);
    }

    /**
     * A string rejected by CheckUtils.isNotEmptyString leaves the ids at 0 and names null. If a
     * read throws, fields read before it keep their values and later ones stay at defaults; the
     * error is only logged.
     */
    private void init(String jsonString) {
        try {
            if (CheckUtils.isNotEmptyString(jsonString)) {
                JsonNode jsonNode = new JsonNode(jsonString);
                newUid = jsonNode.getLong("new_uid");
                buddyUid = jsonNode.getLong("buddy_uid");
                newNickName = jsonNode.getString("new_nickname");
                buddyNickName = jsonNode.getString("buddy_nickname");
            }
        } catch (Exception e) {
            TopLogger.e(e);

        }
    }

    @Override
    public String toExtensionJson() {
        JsonBuilder builder = new JsonBuilder();
        builder.putLong("new_uid", newUid);
        builder.putLong("buddy_uid", buddyUid);
        builder.putString("new_nickname", newNickName);
        builder.putString("buddy_nickname", buddyNickName);
        builder.close();
        return builder.toString();
    }

    @Override
    public String toString() {
        return "MsgBecomeFriendCloneEntity{" +
                "newUid=" + newUid +
                ", buddyUid=" + buddyUid +
                ", newNickName='" + newNickName + '\'' +
                ", buddyNickName='" + buddyNickName + '\'' +
                '}';
    }

    /**
     * Runs the superclass constructor with the MessagePO first, then parses its extension data.
     */
    public MsgBecomeFriendCloneEntity(MessagePO messagePO) {
        super(messagePO);
        init(messagePO.getExtensionData());
    }

}
