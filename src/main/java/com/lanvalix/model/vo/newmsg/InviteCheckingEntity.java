/*
 * Carries the hasOpt flag of an invite-checking message, kept as Base64 text of a
 * PbMessage.InviteChecking protobuf. It can be built from raw protobuf bytes or from a MessagePO's
 * extension data, and toExtensionJson produces the Base64 form to store.
 */
package com.lanvalix.model.vo.newmsg;

import android.util.Base64;

import base.common.logger.TopLogger;

import com.google.protobuf.ByteString;
import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.protobuf.PbMessage;

import app.util.CheckUtils;

public class InviteCheckingEntity extends MsgExtensionData {

    public boolean hasOpt;
    /**
     * Not part of the encoded protobuf, so it is lost when the entity is rebuilt from stored data.
     */
    public boolean hasShowAnim;

    private String pbContent;

    public InviteCheckingEntity() {

    }

    /**
     * Returns Base64 text, not JSON. If encoding throws, the error is logged and the previous
     * pbContent, possibly null, is returned.
     */
    @Override
    public String toExtensionJson() {
        try {
            pbContent = Base64.encodeToString(PbMessage.InviteChecking.newBuilder().setHasOpt(hasOpt).build().toByteString().toByteArray(), Base64.DEFAULT);
        } catch (Throwable e) {
            TopLogger.e(e);
        }
        return pbContent;
    }

    /**
     * When CheckUtils.isNull reports the bytes as null, this returns with pbContent null and
     * hasOpt false.
     */
    public InviteCheckingEntity(ByteString pbByte) {
        if (CheckUtils.isNull(pbByte)) {
            return;
        }

        try {
            pbContent = Base64.encodeToString(pbByte.toByteArray(), Base64.DEFAULT);
            PbMessage.InviteChecking pb = PbMessage.InviteChecking.parseFrom(pbByte);
            hasOpt = pb.getHasOpt();
        } catch (Throwable e) {
            TopLogger.e(e);
        }
    }

    /**
     * If decoding or parsing fails, pbContent keeps the raw extension text and hasOpt stays false.
     */
    public InviteCheckingEntity(MessagePO messagePO) {
        super(messagePO);
        try {
            pbContent = messagePO.getExtensionData();
            ByteString bs = ByteString.copyFrom(Base64.decode(pbContent, Base64.DEFAULT));
            PbMessage.InviteChecking inviteChecking = PbMessage.InviteChecking.parseFrom(bs);
            hasOpt = inviteChecking.getHasOpt();
        } catch (Throwable e) {
            TopLogger.e(e);
        }
    }
}
