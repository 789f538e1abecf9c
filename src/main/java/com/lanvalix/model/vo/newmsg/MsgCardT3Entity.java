/*
 * Holds the seven string fields of a card-style message payload and moves them between a JSON
 * object and Java fields. An instance is built from a raw JSON string, from a stored MessagePO's
 * extension data, or from explicit values. buildExtInfo builds one from explicit values and
 * attaches it to a MsgEntity. toExtensionJson and toJson write the keys that init reads, plus a
 * "type" entry naming ChatType.CARD_T3, which init ignores.
 */
package com.lanvalix.model.vo.newmsg;

import base.common.logger.TopLogger;

import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.vo.message.ChatType;

import app.json.JsonBuilder;
import app.json.JsonNode;

public class MsgCardT3Entity extends MsgExtensionData {


    /**
     * JSON keys shared by init and both writers; the imgUrl field is stored under the key img_url.
     */
    private static final String IMG = "img";
    private static final String TEXT = "text";
    private static final String LINK = "link";
    private static final String LINKID = "linkId";
    private static final String DETAIL = "detail";
    private static final String TITLE = "title";
    private static final String IMGURL = "img_url";

    public String img;
    public String text;
    public String link;
    public String linkId;
    public String detail;
    public String title;
    public String imgUrl;

    /**
     * Parses jsonStr through init; a failure is logged rather than thrown, so the object is always
     * created.
     */
    public MsgCardT3Entity(String jsonStr) {
        init(jsonStr);
    }

    /**
     * Replaces msgEntity's extension data with a new card built from the given values; msgEntity
     * is dereferenced, so it must be non-null.
     */
    public static void buildExtInfo(MsgEntity msgEntity, String img, String text, String link, String linkId, String detail, String title, String imgUrl) {
        msgEntity.extensionData = new MsgCardT3Entity(img, text, link, linkId, detail, title, imgUrl);
    }

    /**
     * All reads sit in one try block, so an exception at any key stops the reads after it. Fields
     * set before the failure keep their values and the rest stay null.
     */
    private void init(String jsonStr) {
        try {
            JsonNode jsonNode = new JsonNode(jsonStr);
            img = jsonNode.getString(IMG);
            text = jsonNode.getString(TEXT);
            linkId = jsonNode.getString(LINKID);
            link = jsonNode.getString(LINK);
            detail = jsonNode.getString(DETAIL);
            title = jsonNode.getString(TITLE);
            imgUrl = jsonNode.getString(IMGURL);
        } catch (Exception e) {
            TopLogger.logThrowable(e);
        }
    }

    /**
     * Writes "type" first, then every field under its key; init reads the same keys back.
     */
    @Override
    public String toExtensionJson() {
        JsonBuilder jsonBuilder = new JsonBuilder();
        jsonBuilder.putString("type", ChatType.CARD_T3.name());
        jsonBuilder.putString(IMG, img);
        jsonBuilder.putString(TEXT, text);
        jsonBuilder.putString(LINK, link);
        jsonBuilder.putString(LINKID, linkId);
        jsonBuilder.putString(DETAIL, detail);
        jsonBuilder.putString(TITLE, title);
        jsonBuilder.putString(IMGURL, imgUrl);
        jsonBuilder.close();
        return jsonBuilder.toString();
    }

    /**
     * Builds exactly the same string as toExtensionJson.
     */
    public String toJson() {
        JsonBuilder jsonBuilder = new JsonBuilder();
        jsonBuilder.putString("type", ChatType.CARD_T3.name());
        jsonBuilder.putString(IMG, img);
        jsonBuilder.putString(TEXT, text);
        jsonBuilder.putString(LINK, link);
        jsonBuilder.putString(LINKID, linkId);
        jsonBuilder.putString(DETAIL, detail);
        jsonBuilder.putString(TITLE, title);
        jsonBuilder.putString(IMGURL, imgUrl);
        jsonBuilder.close();
        return jsonBuilder.toString();
    }

    @Override
    public String toString() {
        return "MsgCardT3Entity{" +
                "img='" + img + '\'' +
                ", text='" + text + '\'' +
                ", link='" + link + '\'' +
                ", linkId='" + linkId + '\'' +
                ", detail='" + detail + '\'' +
                ", title='" + title + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                '}';
    }

    /**
     * super(po) throws IllegalArgumentException for a null record, so po.getExtensionData() is
     * only reached with a non-null po.
     */
    public MsgCardT3Entity(MessagePO po){
        super(po);
        init(po.getExtensionData());
    }

    /**
     * Stores the arguments as given, with no null checks; null fields are passed to the builder
     * unchanged.
     */
    public MsgCardT3Entity(String img, String text, String link, String linkId, String detail, String title, String imgUrl) {
        this.img = img;
        this.text = text;
        this.link = link;
        this.linkId = linkId;
        this.detail = detail;
        this.title = title;
        this.imgUrl = imgUrl;
    }

}
