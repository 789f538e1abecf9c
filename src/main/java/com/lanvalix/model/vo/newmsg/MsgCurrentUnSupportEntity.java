/*
 * Keeps the raw protobuf payload of a message type the client cannot interpret as Base64 text, so
 * that it can be stored and handed back unchanged. The payload arrives either as bytes through
 * setPbContentFromBytestring or as stored text from a MessagePO.
 */
package com.lanvalix.model.vo.newmsg;

import android.util.Base64;

import com.google.protobuf.ByteString;
import com.lanvalix.model.po.MessagePO;

import app.util.CheckUtils;

/**
 * 客户端当前不支持的消息类型
 */
public class MsgCurrentUnSupportEntity extends MsgExtensionData {

    public String pbContent;

    public MsgCurrentUnSupportEntity() {
    }

    /**
     * A null value leaves pbContent as it was. Otherwise the bytes are Base64-encoded with DEFAULT
     * flags, which insert line breaks.
     */
    public void setPbContentFromBytestring(ByteString value) {
        if (CheckUtils.isNull(value)) {
            return;
        }

        pbContent = Base64.encodeToString(value.toByteArray(), Base64.DEFAULT);

    }

    @Override
    public String toExtensionJson() {
        // Returns the Base64 text itself, not JSON; null if nothing was set.
        return pbContent;
    }

    @Override
    public String toString() {
        return "MsgCurrentUnSupportEntity{" +
                "pbContent='" + pbContent + '\'' +
                '}';
    }

    /**
     * Does not call super(po), so a null po leaves pbContent null instead of throwing.
     */
    public MsgCurrentUnSupportEntity(MessagePO po){
        if(CheckUtils.isNull(po)){
            return;
        }
        pbContent = po.getExtensionData();
    }
}
