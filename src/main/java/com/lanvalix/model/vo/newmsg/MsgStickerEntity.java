/*
 * Holds a sticker attached to a message, encoded as a protobuf Sticker whose bytes are stored as
 * Base64 text rather than JSON. toExtensionJson builds the protobuf from the name and URL in
 * stickersEntity and caches the encoded string in pbContent. The MessagePO constructor reverses
 * those steps to rebuild a StickersEntity.
 */
package com.lanvalix.model.vo.newmsg;

import android.text.TextUtils;
import android.util.Base64;

import base.common.logger.TopLogger;

import com.google.protobuf.ByteString;
import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.vo.info.StickersEntity;

/**
 * @description: 表情
 **/
public class MsgStickerEntity extends MsgExtensionData {

    public StickersEntity stickersEntity;

    /**
     * Holds the last Base64 payload produced or parsed. If encoding fails, toExtensionJson returns
     * this earlier value, which is null on a fresh instance.
     */
    private String pbContent;

    public MsgStickerEntity() {
    }

    @Override
    public String toExtensionJson() {

        try {
            PbMessage.Sticker.Builder stickerBuilder = PbMessage.Sticker.newBuilder()
                    .setStickerName(stickersEntity.stickerName)
                    .setFid(stickersEntity.stickerUrl);
            PbMessage.Sticker content = stickerBuilder.build();
            ByteString byteString = content.toByteString();
            pbContent = Base64.encodeToString(byteString.toByteArray(), Base64.DEFAULT);
        } catch (Throwable throwable) {
            TopLogger.logThrowable(throwable);
        }

        return pbContent;
    }

    @Override
    public String toString() {
        return "MsgStickerEntity{" +
                ", stickersEntity=" + stickersEntity +
                '}';
    }

    public MsgStickerEntity(MessagePO po) {
        super(po);
        PbMessage.Sticker content;
        try {
            // An empty payload leaves stickersEntity null, and a decode or parse failure is logged
            // and also leaves it unset.
            if (!TextUtils.isEmpty(po.getExtensionData())) {
                pbContent = po.getExtensionData();
                content = PbMessage.Sticker
                        .parseFrom(ByteString
                                .copyFrom(Base64.decode(pbContent, Base64.DEFAULT)));

                StickersEntity entity = new StickersEntity();
                entity.stickerName = content.getStickerName();
                entity.stickerUrl = content.getFid();

                stickersEntity = entity;

            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }
}
