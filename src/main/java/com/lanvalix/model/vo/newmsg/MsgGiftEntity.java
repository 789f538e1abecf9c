/*
 * Holds a gift's price, id, name and image and maps them to and from a four-key JSON object stored
 * as a message's extension data. The giftId field uses the key giftid.
 */
package com.lanvalix.model.vo.newmsg;

import com.lanvalix.model.po.MessagePO;

import app.json.JsonBuilder;
import app.json.JsonNode;

public class MsgGiftEntity extends MsgExtensionData {

    private static final String GIFT_PRICE = "price";
    private static final String GIFT_GIFTID = "giftid";
    private static final String GIFT_NAME = "name";
    private static final String GIFT_IMAGE = "image";

    /**
     * Written with putDouble and read with getFloat, so the value widens on write and narrows back
     * on read. For example 9.99f is stored as the double closest to it, about 9.9899998, and reads
     * back as 9.99f.
     */
    public float price;
    public String giftId;
    public String name;
    public String image;

    public MsgGiftEntity() {
    }

    @Override
    public String toExtensionJson() {
        JsonBuilder jsonBuilder = new JsonBuilder();
        jsonBuilder.putDouble(GIFT_PRICE, price);
        jsonBuilder.putString(GIFT_GIFTID, giftId);
        jsonBuilder.putString(GIFT_NAME, name);
        jsonBuilder.putString(GIFT_IMAGE, image);
        jsonBuilder.close();
        return jsonBuilder.toString();
    }

    @Override
    public String toString() {
        return "MsgGiftEntity{" +
                "price=" + price +
                ", giftId='" + giftId + '\'' +
                ", name='" + name + '\'' +
                ", image='" + image + '\'' +
                '}';
    }

    /**
     * Only price uses a get method; the other keys use optString. Nothing is caught, so a failure
     * reaches the caller.
     */
    public MsgGiftEntity(MessagePO po){
        super(po);
        JsonNode jsonNode = new JsonNode(po.getExtensionData());

        price = jsonNode.getFloat(GIFT_PRICE);
        giftId = jsonNode.optString(GIFT_GIFTID);
        name = jsonNode.optString(GIFT_NAME);
        image = jsonNode.optString(GIFT_IMAGE);
    }

}
