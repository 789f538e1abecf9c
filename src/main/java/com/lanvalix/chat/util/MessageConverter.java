/*
 * Maps a stored message record to the in-memory message entity. Scalar fields are copied straight
 * across, and the coded fields become their enum types through each enum's valueOf. Sender details
 * go into a new MsgSenderInfo, and the type-specific extension data is built from the message type
 * already converted. messagePO must be non-null, since the first getter dereferences it.
 */
package com.lanvalix.chat.util;

import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ChatTypeConvertUtils;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgSenderInfo;
import com.lanvalix.model.vo.newmsg.TalkType;

import app.util.CheckUtils;

/**
 * 消息转换
 */
public class MessageConverter {

    public static MsgEntity toMsgEntity(MessagePO messagePO) {
        MsgEntity msgEntity = new MsgEntity();

        msgEntity.msgId = messagePO.getMsgId();
        msgEntity.convId = messagePO.getConvId();
        msgEntity.fromId = messagePO.getFromId();
        msgEntity.msgType = ChatType.valueOf(messagePO.getMsgType());
        msgEntity.direction = ChatDirection.valueOf(messagePO.getDirection());
        msgEntity.status = ChatStatus.valueOf(messagePO.getStatus());
        msgEntity.talkType = TalkType.valueOf(messagePO.getTalkType());
        msgEntity.fromNick = messagePO.getFromNickName();
        msgEntity.timestamp = messagePO.getTimestamp();
        msgEntity.content = messagePO.getContent();
        msgEntity.seq = messagePO.getSeq();
        msgEntity.cookie = messagePO.getCookie();
        msgEntity.localId = messagePO.getLocalId();

        // senderInfo is always attached, even when every source field is null; each field is
        // written only when the record holds a value, so a null leaves MsgSenderInfo's default.
        MsgSenderInfo senderInfo = new MsgSenderInfo();
        if (!CheckUtils.isNull(messagePO.getPrivacy()))
            senderInfo.privacy = messagePO.getPrivacy();

        if (!CheckUtils.isNull(messagePO.getLevel()))
            senderInfo.level = messagePO.getLevel();

        if (!CheckUtils.isNull(messagePO.getLat()))
            senderInfo.latitude = messagePO.getLat();

        if (!CheckUtils.isNull(messagePO.getLng()))
            senderInfo.longitude = messagePO.getLng();
        msgEntity.senderInfo = senderInfo;

        // Must run after msgType is assigned above, because the extension data is chosen by that
        // converted type.
        msgEntity.extensionData = ChatTypeConvertUtils.messagePOToMsgExtensionData(msgEntity.msgType, messagePO);
        // A null flag in the record leaves fromIsLiar at its default.
        if (!CheckUtils.isNull(messagePO.getFromIsLiar()))
            msgEntity.fromIsLiar = messagePO.getFromIsLiar();

        return msgEntity;
    }
}
