/*
 * Carries the extension payload of a system-generated greeting: avatar id, a like flag, a display
 * name and three text fields. toExtensionJson writes all six under the public key constants. The
 * MessagePO constructor hands the stored JSON to init after the base class has read the record.
 */
package com.lanvalix.model.vo.newmsg;

import com.lanvalix.model.po.MessagePO;

import app.json.JsonBuilder;
import app.json.JsonNode;

/**
 * @description: 系统向我打招呼
 **/
public class MsgSysSayHiEntity extends MsgExtensionData {

    /**
     * These constants are public, so other code can read or build the same JSON, and both init and
     * toExtensionJson depend on these exact strings.
     */
    public static final String AVATARID = "avatarId";
    public static final String ISLIKE = "isLike";
    public static final String SHOWTOME = "showToMe";
    public static final String DISPLAYNAME = "displayName";
    public static final String SENDTOOTHER = "snedToOther";
    public static final String SENDTOME = "sendToMe";

    public String avatarId;
    public boolean isLike;
    public String showToMe;
    public String displayName;
    public String sendToOther;
    public String sendToMe;


    public MsgSysSayHiEntity() {
    }


    /**
     * Text fields are read with optString and isLike with getBoolean, so the JSON library decides
     * what each one yields when its key is absent.
     */
    private void init(String extensionData) {
        JsonNode jsonNode = new JsonNode(extensionData);

        displayName = jsonNode.optString(DISPLAYNAME);
        avatarId = jsonNode.optString(AVATARID);
        isLike = jsonNode.getBoolean(ISLIKE);
        showToMe = jsonNode.optString(SHOWTOME);
        sendToOther = jsonNode.optString(SENDTOOTHER);
        sendToMe = jsonNode.optString(SENDTOME);
    }


    /**
     * Keys are written in a different order from init's reads, which does not matter inside a JSON
     * object.
     */
    @Override
    public String toExtensionJson() {
        JsonBuilder jsonBuilder = new JsonBuilder();
        jsonBuilder.putString(AVATARID, avatarId);
        jsonBuilder.putBoolean(ISLIKE, isLike);
        jsonBuilder.putString(SHOWTOME, showToMe);
        jsonBuilder.putString(DISPLAYNAME, displayName);
        jsonBuilder.putString(SENDTOOTHER, sendToOther);
        jsonBuilder.putString(SENDTOME, sendToMe);

        jsonBuilder.close();
        return jsonBuilder.toString();
    }

    @Override
    public String toString() {
        return "MsgSysSayHiEntity{" +
                "avatarId='" + avatarId + '\'' +
                ", isLike=" + isLike +
                ", showToMe='" + showToMe + '\'' +
                ", displayName='" + displayName + '\'' +
                ", sendToOther='" + sendToOther + '\'' +
                ", sendToMe='" + sendToMe + '\'' +
                '}';
    }

    public MsgSysSayHiEntity(MessagePO po) {
        super(po);
        init(po.getExtensionData());
    }
}
