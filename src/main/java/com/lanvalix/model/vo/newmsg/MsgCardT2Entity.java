/*
 * Holds up to four cards, each a title, image, link and link id, kept in numbered public fields
 * and stored as JSON with numbered keys such as title1 and linkId4. Data comes in through JSON
 * parsing of a string or a MessagePO's extension data, or through the sixteen-argument
 * constructor, usually via buildExtInfo. toExtensionJson writes a CARD_T2 type tag plus only the
 * non-empty values, and getCardT2Infos turns the complete slots into a list of CardT2Info.
 */
package com.lanvalix.model.vo.newmsg;

import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.vo.message.ChatType;

import base.common.logger.TopLogger;

import app.json.JsonBuilder;
import app.json.JsonNode;
import app.util.CheckUtils;

import java.util.LinkedList;
import java.util.List;

public class MsgCardT2Entity extends MsgExtensionData {

    /**
     * Key names for slot 1; slots 2 to 4 follow the same pattern, and init, toExtensionJson and
     * the buildCardInfo calls must use matching sets.
     */
    private static final String TITLE_1 = "title1";
    private static final String IMG_1 = "img1";
    private static final String LINK_1 = "link1";
    private static final String LINKID_1 = "linkId1";

    private static final String TITLE_2 = "title2";
    private static final String IMG_2 = "img2";
    private static final String LINK_2 = "link2";
    private static final String LINKID_2 = "linkId2";

    private static final String TITLE_3 = "title3";
    private static final String IMG_3 = "img3";
    private static final String LINK_3 = "link3";
    private static final String LINKID_3 = "linkId3";

    private static final String TITLE_4 = "title4";
    private static final String IMG_4 = "img4";
    private static final String LINK_4 = "link4";
    private static final String LINKID_4 = "linkId4";

    public String title1;
    public String img1;
    public String link1;
    public String linkId1;

    public String title2;
    public String img2;
    public String link2;
    public String linkId2;

    public String title3;
    public String img3;
    public String link3;
    public String linkId3;

    public String title4;
    public String img4;
    public String link4;
    public String linkId4;

    public MsgCardT2Entity(String jsonString) {
        init(jsonString);
    }

    public MsgCardT2Entity() {

    }

    /**
     * Reads all sixteen keys with optString; there is no emptiness check, so a null or empty
     * string reaches JsonNode and any exception is only logged, leaving unread fields null.
     */
    private void init(String jsonString) {

        try {
            JsonNode jsonNode = new JsonNode(jsonString);
            title1 = jsonNode.optString(TITLE_1);
            img1 = jsonNode.optString(IMG_1);
            link1 = jsonNode.optString(LINK_1);
            linkId1 = jsonNode.optString(LINKID_1);

            title2 = jsonNode.optString(TITLE_2);
            img2 = jsonNode.optString(IMG_2);
            link2 = jsonNode.optString(LINK_2);
            linkId2 = jsonNode.optString(LINKID_2);

            title3 = jsonNode.optString(TITLE_3);
            img3 = jsonNode.optString(IMG_3);
            link3 = jsonNode.optString(LINK_3);
            linkId3 = jsonNode.optString(LINKID_3);

            title4 = jsonNode.optString(TITLE_4);
            img4 = jsonNode.optString(IMG_4);
            link4 = jsonNode.optString(LINK_4);
            linkId4 = jsonNode.optString(LINKID_4);
        } catch (Exception e) {
            TopLogger.e(e);

        }
    }

    /**
     * A slot is kept only when CheckUtils.isStringEmpty rejects neither title nor img; link and
     * linkId are not checked. The CardT2Info constructor takes img first, then link, linkId,
     * title.
     */
    private void setCardT2Info(List<CardT2Info> list, String title, String img, String link, String linkId) {
        if (CheckUtils.isStringEmpty(title) || CheckUtils.isStringEmpty(img)) {
            return;
        }
        list.add(new CardT2Info(img, link, linkId, title));
    }

    /**
     * Builds a new list on every call, in slot order, skipping incomplete slots. Example: slots 1
     * and 3 complete, slot 2 without img and slot 4 without title gives a list of two where index
     * 1 holds slot 3, so list positions do not equal slot numbers.
     */
    public List<CardT2Info> getCardT2Infos() {
        List<MsgCardT2Entity.CardT2Info> cardT2Infos = new LinkedList<>();
        setCardT2Info(cardT2Infos, title1, img1, link1, linkId1);
        setCardT2Info(cardT2Infos, title2, img2, link2, linkId2);
        setCardT2Info(cardT2Infos, title3, img3, link3, linkId3);
        setCardT2Info(cardT2Infos, title4, img4, link4, linkId4);
        return cardT2Infos;
    }

    /**
     * Empty values are left out rather than written as empty strings, so a slot with only a title
     * produces just its title key.
     */
    @Override
    public String toExtensionJson() {
        JsonBuilder builder = new JsonBuilder();
        builder.putString("type", ChatType.CARD_T2.name());
        buildCardInfo(builder, TITLE_1, this.title1, IMG_1, this.img1, LINK_1, this.link1, LINKID_1, this.linkId1);
        buildCardInfo(builder, TITLE_2, this.title2, IMG_2, this.img2, LINK_2, this.link2, LINKID_2, this.linkId2);
        buildCardInfo(builder, TITLE_3, this.title3, IMG_3, this.img3, LINK_3, this.link3, LINKID_3, this.linkId3);
        buildCardInfo(builder, TITLE_4, this.title4, IMG_4, this.img4, LINK_4, this.link4, LINKID_4, this.linkId4);
        builder.close();
        return builder.toString();
    }

    /**
     * Public and static, so other code can reuse it to add one slot's four key/value pairs; each
     * pair is written only when its value passes the emptiness check, and the key names come from
     * the caller.
     */
    public static void buildCardInfo(JsonBuilder jsonBuilder, String title, String titleValue, String img, String imgValue, String link, String linkValue, String linkId, String linkIdValue) {
        if (!CheckUtils.isStringEmpty(titleValue)) {
            jsonBuilder.putString(title, titleValue);
        }
        if (!CheckUtils.isStringEmpty(imgValue)) {
            jsonBuilder.putString(img, imgValue);
        }
        if (!CheckUtils.isStringEmpty(linkValue)) {
            jsonBuilder.putString(link, linkValue);
        }
        if (!CheckUtils.isStringEmpty(linkIdValue)) {
            jsonBuilder.putString(linkId, linkIdValue);
        }
    }

    @Override
    public String toString() {
        return "MsgCardT2Entity{" +
                "title1='" + title1 + '\'' +
                ", img1='" + img1 + '\'' +
                ", link1='" + link1 + '\'' +
                ", linkId1='" + linkId1 + '\'' +
                ", title2='" + title2 + '\'' +
                ", img2='" + img2 + '\'' +
                ", link2='" + link2 + '\'' +
                ", linkId2='" + linkId2 + '\'' +
                ", title3='" + title3 + '\'' +
                ", img3='" + img3 + '\'' +
                ", link3='" + link3 + '\'' +
                ", linkId3='" + linkId3 + '\'' +
                ", title4='" + title4 + '\'' +
                ", img4='" + img4 + '\'' +
                ", link4='" + link4 + '\'' +
                ", linkId4='" + linkId4 + '\'' +
                '}';
    }

    public MsgCardT2Entity(MessagePO messagePO) {
        super(messagePO);
        init(messagePO.getExtensionData());
    }

    /**
     * Replaces any extension data already on msgEntity; arguments run slot by slot as title, img,
     * link, linkId.
     */
    public static void buildExtInfo(MsgEntity msgEntity, String title1, String img1, String link1, String linkId1,
                                    String title2, String img2, String link2, String linkId2,
                                    String title3, String img3, String link3, String linkId3,
                                    String title4, String img4, String link4, String linkId4) {
        msgEntity.extensionData = new MsgCardT2Entity(title1, img1, link1, linkId1, title2, img2, link2, linkId2, title3, img3, link3, linkId3, title4, img4, link4, linkId4);
    }

    /**
     * Parameter order per slot is title, img, link, linkId, matching buildExtInfo but not the
     * CardT2Info constructor.
     */
    public MsgCardT2Entity(String title1, String img1, String link1, String linkId1,
                           String title2, String img2, String link2, String linkId2,
                           String title3, String img3, String link3, String linkId3,
                           String title4, String img4, String link4, String linkId4) {

        this.title1 = title1;
        this.img1 = img1;
        this.link1 = link1;
        this.linkId1 = linkId1;

        this.title2 = title2;
        this.img2 = img2;
        this.link2 = link2;
        this.linkId2 = linkId2;

        this.title3 = title3;
        this.img3 = img3;
        this.link3 = link3;
        this.linkId3 = linkId3;

        this.title4 = title4;
        this.img4 = img4;
        this.link4 = link4;
        this.linkId4 = linkId4;

    }

    /**
     * Non-static inner class: each instance holds a reference to the MsgCardT2Entity that created
     * it and can only be made through such an instance. Its fields are set once in the constructor
     * and exposed only through getters.
     */
    public class CardT2Info {

        public CardT2Info(String img, String link, String linkId, String title) {
            this.img = img;
            this.link = link;
            this.linkId = linkId;
            this.title = title;
        }

        private String img;
        private String link;
        private String linkId;
        private String title;

        public String getImg() {
            return img;
        }

        public String getLink() {
            return link;
        }

        public String getLinkId() {
            return linkId;
        }

        public String getTitle() {
            return title;
        }
    }

}
