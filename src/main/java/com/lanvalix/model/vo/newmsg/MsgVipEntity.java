/*
 * Holds a VIP message's text and product strings, written as a two-key JSON object and read back
 * from the stored message's extension data by the MessagePO constructor.
 */
package com.lanvalix.model.vo.newmsg;

import com.lanvalix.model.po.MessagePO;

import app.json.JsonBuilder;
import app.json.JsonNode;

/**
 * @description: vip消息
 **/
public class MsgVipEntity extends MsgExtensionData {

    public String text;
    public String product;

    /**
     * These keys are shared by toExtensionJson and the MessagePO constructor, so both must change
     * together.
     */
    public static final String VIP_TEXT = "text";
    public static final String VIP_PRODUCT = "product";


    public MsgVipEntity() {
    }

    @Override
    public String toExtensionJson() {

        JsonBuilder jsonBuilder = new JsonBuilder();

        jsonBuilder.putString(VIP_TEXT, text);
        jsonBuilder.putString(VIP_PRODUCT, product);

        jsonBuilder.close();

        return jsonBuilder.toString();
    }

    @Override
    public String toString() {
        return "MsgVipEntity{" +
                "text='" + text + '\'' +
                ", product='" + product + '\'' +
                '}';
    }



    public MsgVipEntity(MessagePO po) {
        super(po);

        JsonNode jsonNode = new JsonNode(po.getExtensionData());

        text = jsonNode.getString(VIP_TEXT);
        product = jsonNode.getString(VIP_PRODUCT);

    }




}
