/*
 * Holds a single card with title, image, text, link id, link and detail strings, stored as JSON in
 * a message's extension data. It is filled by parsing JSON from a string or a MessagePO, or by the
 * six-argument constructor, usually through buildExtInfo. toExtensionJson writes the fields back
 * along with a type tag of CARD_T1.
 */
package com.lanvalix.model.vo.newmsg;

import base.common.logger.TopLogger;

import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.vo.message.ChatType;

import app.json.JsonBuilder;
import app.json.JsonNode;

public class MsgCardT1Entity extends MsgExtensionData {

    private static final String TEXT = "text";
    private static final String TITLE = "title";
    private static final String IMG = "img";
    private static final String LINKID = "linkId";
    private static final String LINK = "link";
    private static final String DETAIL = "detail";

    public String title;
    public String img;
    public String link;
    public String text;
    public String linkId;
    public String detail;

    public MsgCardT1Entity(String jsonString) {
        init(jsonString);
    }

    public MsgCardT1Entity() {

    }

    /**
     * Parses without an emptiness check, so a null or empty string goes straight to JsonNode; any
     * exception is logged and leaves unread fields null.
     */
    private void init(String jsonString) {

        try {
            JsonNode jsonNode = new JsonNode(jsonString);
            title = jsonNode.optString(TITLE);
            img = jsonNode.optString(IMG);
            text = jsonNode.optString(TEXT);
            linkId = jsonNode.optString(LINKID);
            link = jsonNode.optString(LINK);
            detail = jsonNode.optString(DETAIL);
        } catch (Exception e) {
            TopLogger.e(e);

        }
    }

    @Override
    public String toExtensionJson() {
        JsonBuilder builder = new JsonBuilder();
        // The type key is written for readers of the stored JSON; init here does not read it back.
        builder.putString("type", ChatType.CARD_T1.name());
        builder.putString(TITLE, title);
        builder.putString(IMG, img);
        builder.putString(TEXT, text);
        builder.putString(LINKID, linkId);
        builder.putString(LINK, link);
        builder.putString(DETAIL, detail);
        builder.close();
        return builder.toString();
    }

    @Override
    public String toString() {
        return "MsgCardT1Entity{" +
                "title='" + title + '\'' +
                ", img='" + img + '\'' +
                ", text='" + text + '\'' +
                ", linkId='" + linkId + '\'' +
                ", link='" + link + '\'' +
                ", detail='" + detail + '\'' +
                '}';
    }

    public MsgCardT1Entity(MessagePO messagePO) {
        super(messagePO);
        init(messagePO.getExtensionData());
    }

    /**
     * Replaces any extension data already on msgEntity.
     */
    public static void buildExtInfo(MsgEntity msgEntity, String title, String img, String text, String linkId, String link, String detail) {
        msgEntity.extensionData = new MsgCardT1Entity(title, img, text, linkId, link, detail);
    }

    /**
     * Parameters differ in order from the field declarations, with link after linkId, so ("T",
     * "i.png", "hi", "42", "url", "d") sets linkId to "42" and link to "url".
     */
    public MsgCardT1Entity(String title, String img, String text, String linkId, String link, String detail) {
        this.title = title;
        this.img = img;
        this.text = text;
        this.linkId = linkId;
        this.link = link;
        this.detail = detail;
    }
}
