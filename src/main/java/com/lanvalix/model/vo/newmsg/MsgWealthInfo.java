/*
 * Decodes and encodes a wealth-level notice carried as a protobuf ReceiveGoodsInfo, keeping its
 * bid, got-it flag and text, plus the Base64 form of the message in pbContent. One constructor
 * takes raw protobuf bytes and the other takes a MessagePO whose extension data is that Base64
 * text. toExtensionJson rebuilds the protobuf from the three fields and returns fresh Base64, so
 * other ReceiveGoodsInfo fields in the input are not carried over.
 */
package com.lanvalix.model.vo.newmsg;

import android.util.Base64;

import base.common.logger.TopLogger;

import com.google.protobuf.ByteString;
import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.protobuf.PbMessage;

import app.util.CheckUtils;

/**
 * <p>
 * 新消息有关财富等级获得的实体
 */
public class MsgWealthInfo extends MsgExtensionData {
    public long wealthClubId;

    // 是否已经获得
    public boolean hasGotIt;

    // 显示文本
    public String text;


    // 当前内容转换成pb格式
    private String pbContent;

    public MsgWealthInfo(ByteString pbContent) {
        // With null input no field is set: pbContent stays null and the rest keep their Java
        // defaults.
        if (CheckUtils.isNull(pbContent)) {
            return;
        }
        try {
            // pbContent is encoded before parsing, so it still holds the input bytes if parseFrom
            // then throws.
            this.pbContent = Base64.encodeToString(pbContent.toByteArray(), Base64.DEFAULT);
            PbMessage.ReceiveGoodsInfo receiveGoodsInfo = PbMessage.ReceiveGoodsInfo.parseFrom(pbContent);
            this.wealthClubId = receiveGoodsInfo.getBid();
            this.hasGotIt = receiveGoodsInfo.getHasGotIt();
            PbMessage.Text textPB = receiveGoodsInfo.getText();
            if (CheckUtils.isNotNull(textPB)) {
                this.text = textPB.getContent().toStringUtf8();
            }
        } catch (Throwable e) {
            // Any failure is only logged, and fields set before the failing step keep their
            // values.
            TopLogger.logThrowable(e);
        }
    }

    @Override
    public String toExtensionJson() {
        try {

            // 构建PB
            PbMessage.Text text = PbMessage.Text.newBuilder()
                    .setContent(ByteString.copyFromUtf8(CheckUtils.nullToEmpty(this.text)))
                    .build();
            PbMessage.ReceiveGoodsInfo receiveGoodsInfo = PbMessage.ReceiveGoodsInfo.newBuilder()
                    .setBid(this.wealthClubId)
                    .setHasGotIt(this.hasGotIt)
                    .setText(text)
                    .build();
            pbContent = Base64.encodeToString(receiveGoodsInfo.toByteString().toByteArray(), Base64.DEFAULT);
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
        // If building or encoding threw, the last pbContent from a constructor or an earlier call
        // is returned instead, and that value may be null.
        return pbContent;
    }

    @Override
    public String toString() {
        return "MsgWealthInfo{" +
                "wealthClubId=" + wealthClubId +
                ", hasGotIt=" + hasGotIt +
                ", text='" + text + '\'' +
                ", pbContent='" + pbContent + '\'' +
                '}';
    }

    public MsgWealthInfo(MessagePO message) {
        super(message);
        try {
            this.pbContent = message.getExtensionData();
            PbMessage.ReceiveGoodsInfo receiveGoodsInfo = PbMessage.ReceiveGoodsInfo.parseFrom(
                    ByteString.copyFrom(Base64.decode(this.pbContent, Base64.DEFAULT)));
            this.wealthClubId = receiveGoodsInfo.getBid();
            this.hasGotIt = receiveGoodsInfo.getHasGotIt();
            PbMessage.Text textPB = receiveGoodsInfo.getText();
            if (CheckUtils.isNotNull(textPB)) {
                this.text = textPB.getContent().toStringUtf8();
            }
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

}
