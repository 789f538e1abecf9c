/*
 * Stores a withdrawn message's time and text, encoded as a protobuf Withdraw in Base64 for a
 * message's extension data. toExtensionJson builds that Base64 from the fields and keeps it in
 * pbContent. The MessagePO constructor reads it back, so the two form a round trip.
 */
package com.lanvalix.model.vo.newmsg;

import android.util.Base64;

import base.common.logger.TopLogger;

import com.google.protobuf.ByteString;
import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.protobuf.PbMessage;

import app.util.CheckUtils;

import java.io.Serializable;

public class WithdrawEntity extends MsgExtensionData implements Serializable {
    public long withdrawTime;

    public String withdrawText;

    private String pbContent;

    public WithdrawEntity() {

    }

    /**
     * A null withdrawText is written as an empty string, so reading it back yields an empty string
     * rather than null.
     */
    @Override
    public String toExtensionJson() {
        try {
            PbMessage.Withdraw withdraw = PbMessage.Withdraw.newBuilder()
                    .setWithdrawText(CheckUtils.nullToEmpty(withdrawText))
                    .setWithdrawTime(withdrawTime)
                    .build();
            pbContent = Base64.encodeToString(withdraw.toByteString().toByteArray(), Base64.DEFAULT);
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
        // If encoding threw, this returns the pbContent held before the call, which is null on a
        // fresh instance.
        return pbContent;
    }

    @Override
    public String toString() {
        return "WithdrawEntity{" +
                "withdrawTime=" + withdrawTime +
                ", withdrawText='" + withdrawText + '\'' +
                ", pbContent='" + pbContent + '\'' +
                '}';
    }

    public WithdrawEntity(MessagePO message) {
        super(message);
        // Decode or parse failures are only logged, which leaves withdrawTime at 0 and
        // withdrawText null.
        try {
            this.pbContent = message.getExtensionData();
            PbMessage.Withdraw withdraw = PbMessage.Withdraw.parseFrom(
                    ByteString.copyFrom(Base64.decode(this.pbContent, Base64.DEFAULT)));
            this.withdrawTime = withdraw.getWithdrawTime();
            this.withdrawText = withdraw.getWithdrawText();
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }
}
