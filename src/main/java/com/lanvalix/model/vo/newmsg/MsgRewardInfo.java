/*
 * Wraps a reward notice carried as a ReceiveInfo protobuf: reward type, bid, goods id, quantity
 * and image, link, text, button text, and a claimed flag. It is built from raw bytes or from a
 * stored MessagePO holding the same bytes as Base64. toExtensionJson re-encodes the current fields
 * to Base64 on each call. pbContent keeps the latest Base64 form and is returned unchanged if
 * re-encoding fails.
 */
package com.lanvalix.model.vo.newmsg;

import android.util.Base64;

import base.common.logger.TopLogger;

import com.google.protobuf.ByteString;
import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.protobuf.PbMessage;

import app.util.CheckUtils;

public class MsgRewardInfo extends MsgExtensionData {

    public int type;
    public long bid;
    public int goodsId;
    public int quantity;
    public String goodsImage;
    public String link;
    /**
     * Carried in the protobuf as UTF-8 bytes inside a nested Text message, not as a plain string
     * field.
     */
    public String text;
    public String btnText;
    /**
     * Copied from and back to the protobuf's has-got-it flag.
     */
    public boolean hasGotIt;

    /**
     * Latest Base64 encoding of the payload, returned by toExtensionJson.
     */
    private String pbContent;

    /**
     * Saves the Base64 of the raw bytes before parsing, so pbContent holds the original payload
     * even if parsing throws. A null byteString leaves every field at its default.
     */
    public MsgRewardInfo(ByteString byteString) {
        if (CheckUtils.isNull(byteString)) {
            return;
        }

        try {
            pbContent = Base64.encodeToString(byteString.toByteArray(), Base64.DEFAULT);

            PbMessage.ReceiveInfo receiveInfo = PbMessage.ReceiveInfo.parseFrom(byteString);
            type = receiveInfo.getType();
            bid = receiveInfo.getBid();
            goodsId = receiveInfo.getGoodId();
            quantity = receiveInfo.getQuantity();
            goodsImage = receiveInfo.getGoodImage();
            btnText = receiveInfo.getButtonText();
            hasGotIt = receiveInfo.getHasGotIt();
            link = receiveInfo.getLink();

            PbMessage.Text text = receiveInfo.getText();

            // An unset Text field yields protobuf's default instance, whose empty content makes
            // text an empty string.
            if (CheckUtils.isNotNull(text)) {
                this.text = text.getContent().toStringUtf8();
            }

        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }

    }

    /**
     * Builds the nested Text first, then ReceiveInfo. nullToEmpty is needed because protobuf
     * builder setters reject null strings. Every successful call overwrites pbContent.
     */
    @Override
    public String toExtensionJson() {
        try {
            PbMessage.Text textPb = PbMessage.Text.newBuilder()
                    .setContent(ByteString.copyFromUtf8(CheckUtils.nullToEmpty(text)))
                    .build();

            ByteString receiveInfoPb = PbMessage.ReceiveInfo.newBuilder()
                    .setType(this.type)
                    .setBid(this.bid)
                    .setGoodId(this.goodsId)
                    .setQuantity(this.quantity)
                    .setGoodImage(CheckUtils.nullToEmpty(goodsImage))
                    .setLink(CheckUtils.nullToEmpty(link))
                    .setText(textPb)
                    .setButtonText(CheckUtils.nullToEmpty(btnText))
                    .setHasGotIt(hasGotIt)
                    .build()
                    .toByteString();

            pbContent = Base64.encodeToString(receiveInfoPb.toByteArray(), Base64.DEFAULT);
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }

        return pbContent;
    }

    @Override
    public String toString() {
        return "MsgRewardInfo{" +
                "type=" + type +
                ", bid=" + bid +
                ", goodsId=" + goodsId +
                ", quantity=" + quantity +
                ", goodsImage='" + goodsImage + '\'' +
                ", link='" + link + '\'' +
                ", text='" + text + '\'' +
                ", btnText='" + btnText + '\'' +
                ", pbContent='" + pbContent + '\'' +
                '}';
    }

    /**
     * Decodes the stored Base64 back to bytes and parses them as the ByteString constructor does.
     * super(po) throws on a null record before the try block, while decode or parse errors are
     * only logged and leave defaults.
     */
    public MsgRewardInfo(MessagePO po){
        super(po);
        try {
            pbContent = po.getExtensionData();
            ByteString byteString = ByteString.copyFrom(Base64.decode(pbContent, Base64.DEFAULT));

            PbMessage.ReceiveInfo receiveInfo = PbMessage.ReceiveInfo.parseFrom(byteString);
            type = receiveInfo.getType();
            bid = receiveInfo.getBid();
            goodsId = receiveInfo.getGoodId();
            quantity = receiveInfo.getQuantity();
            goodsImage = receiveInfo.getGoodImage();
            btnText = receiveInfo.getButtonText();
            hasGotIt = receiveInfo.getHasGotIt();
            link = receiveInfo.getLink();

            PbMessage.Text text = receiveInfo.getText();

            if (CheckUtils.isNotNull(text)) {
                this.text = text.getContent().toStringUtf8();
            }

        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }
}
