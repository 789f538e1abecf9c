/*
 * Holds the channel name of a video chat message, written as a one-key JSON object and read back
 * from the stored message's extension data.
 */
package com.lanvalix.model.vo.newmsg;

import com.lanvalix.model.po.MessagePO;

import app.json.JsonBuilder;
import app.json.JsonNode;
import base.common.logger.TopLogger;

/**
 * @description: 视频聊天
 **/
public class MsgVideoChatEntity extends MsgExtensionData {


    public String channelName;


    public static final String CHANNELNAME="channelName";
    public MsgVideoChatEntity() {
    }

    @Override
    public String toExtensionJson() {
        JsonBuilder jsonBuilder = new JsonBuilder();
        jsonBuilder.putString(CHANNELNAME, channelName);
        jsonBuilder.close();
        return jsonBuilder.toString();
    }

    @Override
    public String toString() {
        return "MsgVideoChatEntity{" +
                ", channelName='" + channelName + '\'' +
                '}';
    }



    public MsgVideoChatEntity(MessagePO po) {
        super(po);
        // A missing or malformed payload is logged and leaves channelName null, while the base
        // fields set by super(po) remain.
        try {
            JsonNode extensionJson = new JsonNode(po.getExtensionData());
            channelName = extensionJson.getString(CHANNELNAME);

        } catch (Throwable throwable) {
            TopLogger.logThrowable(throwable);
        }
    }



}
