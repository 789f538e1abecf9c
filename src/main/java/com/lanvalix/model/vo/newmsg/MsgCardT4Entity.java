/*
 * Holds a text, a link, a link id and a link label for a card-style message payload and maps them
 * to and from JSON. An instance is built from a JSON string, from a stored MessagePO, or from
 * explicit values through buildExtInfo, which attaches it to a MsgEntity. Both writers emit a
 * "type" entry naming ChatType.CARD_T4 plus the four keys that init reads back.
 */
package com.lanvalix.model.vo.newmsg;

import base.common.logger.TopLogger;

import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.vo.message.ChatType;

import app.json.JsonBuilder;
import app.json.JsonNode;

public class MsgCardT4Entity extends MsgExtensionData {

    /**
     * JSON keys used by init and both writers.
     */
    private static final String TEXT = "text";
    private static final String LINK = "link";
    private static final String LINKID = "linkId";
    private static final String LINKTEXT = "linkText";

    public String text;
    public String link;
    public String linkId;
    public String linkText;

    /**
     * Parses jsonStr via init; a parse failure is logged and leaves unread fields null.
     */
    public MsgCardT4Entity(String jsonStr) {
        init(jsonStr);
    }

    /**
     * Swaps msgEntity's extension data for a new card built from the arguments; msgEntity must be
     * non-null.
     */
    public static void buildExtInfo(MsgEntity msgEntity, String text, String link, String linkId, String linkText) {
        msgEntity.extensionData = new MsgCardT4Entity(text, link, linkId, linkText);
    }

    /**
     * One try block covers every read, so the first exception stops the remaining reads. The
     * exception is logged and not rethrown.
     */
    private void init(String jsonStr) {
        try {
            JsonNode jsonNode = new JsonNode(jsonStr);
            text = jsonNode.getString(TEXT);
            linkId = jsonNode.getString(LINKID);
            link = jsonNode.getString(LINK);
            linkText = jsonNode.getString(LINKTEXT);
        } catch (Exception e) {
            TopLogger.logThrowable(e);
        }
    }

    /**
     * Key order differs from the order init reads them, which has no effect because reads are by
     * key.
     */
    @Override
    public String toExtensionJson() {
        JsonBuilder jsonBuilder = new JsonBuilder();
        jsonBuilder.putString("type", ChatType.CARD_T4.name());
        jsonBuilder.putString(TEXT, text);
        jsonBuilder.putString(LINKID, linkId);
        jsonBuilder.putString(LINKTEXT, linkText);
        jsonBuilder.putString(LINK, link);

        jsonBuilder.close();
        return jsonBuilder.toString();
    }

    /**
     * Produces the same string as toExtensionJson.
     */
    public String toJson() {
        JsonBuilder jsonBuilder = new JsonBuilder();
        jsonBuilder.putString("type", ChatType.CARD_T4.name());
        jsonBuilder.putString(TEXT, text);
        jsonBuilder.putString(LINKID, linkId);
        jsonBuilder.putString(LINKTEXT, linkText);
        jsonBuilder.putString(LINK, link);

        jsonBuilder.close();
        return jsonBuilder.toString();
    }

    @Override
    public String toString() {
        return "MsgCardT4Entity{" +
                "text='" + text + '\'' +
                ", link='" + link + '\'' +
                ", linkId='" + linkId + '\'' +
                ", linkText='" + linkText + '\'' +
                '}';
    }

    /**
     * super(po) rejects a null record before its extension data is read.
     */
    public MsgCardT4Entity(MessagePO po){
        super(po);
        init(po.getExtensionData());
    }

    public MsgCardT4Entity(String text, String link, String linkId, String linkText) {
        this.text = text;
        this.link = link;
        this.linkId = linkId;
        this.linkText = linkText;
    }
}
