/*
 * Holds a system tip shown in a chat, whose text lives in the message's main content rather than
 * in the extension data.
 */
package com.lanvalix.model.vo.newmsg;

import com.lanvalix.model.po.MessagePO;

import app.json.JsonBuilder;

/**
 * @description: 系统提示
 **/
public class MsgSysTipEntity extends MsgExtensionData {

    public String content;

    public MsgSysTipEntity() {
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Produces an empty JSON object, since the tip text travels in the message content instead.
     */
    @Override
    public String toExtensionJson() {

        JsonBuilder jsonBuilder = new JsonBuilder();

        jsonBuilder.close();

        return jsonBuilder.toString();
    }

    @Override
    public String toString() {
        return "MsgTextEntity{" +
                "content='" + content + '\'' +
                '}';
    }



    public MsgSysTipEntity(String content) {
        this.content = content;
    }


    public MsgSysTipEntity(MessagePO po) {
        super(po);
        // The tip text comes from the content field, not from the extension data.
        content = po.getContent();

    }




}
