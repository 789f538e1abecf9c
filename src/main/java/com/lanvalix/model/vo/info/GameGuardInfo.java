/*
 * Message extension that carries a guard notice as a protobuf GuardInfo with a code, display name
 * and link. One constructor reads raw protobuf bytes. The other reads a stored MessagePO whose
 * extension data holds the same bytes as Base64. pbContent keeps that Base64 form, and
 * toExtensionJson rebuilds it from the current fields. Every parse or build error is logged and
 * swallowed, which leaves fields at their defaults.
 */
package com.lanvalix.model.vo.info;

import android.util.Base64;

import base.common.logger.TopLogger;

import com.google.protobuf.ByteString;
import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.vo.newmsg.MsgExtensionData;

import app.util.CheckUtils;

public class GameGuardInfo extends MsgExtensionData {
    /**
     * Holds Base64 text of the protobuf bytes, not JSON. It is the value handed back by
     * toExtensionJson.
     */
    private String pbContent;

    public int code;
    public String displayName;
    public String link;

    /**
     * Does not pass anything to a superclass constructor. A null source returns early and leaves
     * every field unset, including pbContent.
     */
    public GameGuardInfo(ByteString source) {
        if (CheckUtils.isNull(source)) {
            return;
        }
        try {
            // The Base64 copy is stored before parsing, so pbContent is set even when parseFrom
            // then throws.
            pbContent = Base64.encodeToString(source.toByteArray(), Base64.DEFAULT);
            PbMessage.GuardInfo guardInfo = PbMessage.GuardInfo.parseFrom(source);
            this.code = guardInfo.getCode();
            this.displayName = guardInfo.getDisplayName();
            this.link = guardInfo.getLink();
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }
    public GameGuardInfo(MessagePO po) {
        super(po);
        try {
            // The stored extension string is expected to be Base64 of GuardInfo bytes, matching
            // what toExtensionJson returns.
            pbContent = po.getExtensionData();
            ByteString source = ByteString.copyFrom(Base64.decode(pbContent, Base64.DEFAULT));
            PbMessage.GuardInfo guardInfo = PbMessage.GuardInfo.parseFrom(source);
            this.code = guardInfo.getCode();
            this.displayName = guardInfo.getDisplayName();
            this.link = guardInfo.getLink();
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }

    /**
     * Returns Base64 of the serialized GuardInfo, despite the method name. If building fails, the
     * earlier pbContent is returned unchanged.
     */
    @Override
    public String toExtensionJson() {
        try {
            PbMessage.GuardInfo.Builder builder = PbMessage.GuardInfo.newBuilder();
            builder.setCode(this.code);
            // Protobuf setters reject null, so null strings are turned into empty strings first.
            builder.setDisplayName(CheckUtils.nullToEmpty(displayName));
            builder.setLink(CheckUtils.nullToEmpty(link));
            PbMessage.GuardInfo guardInfo = builder.build();
            pbContent = Base64.encodeToString(guardInfo.toByteString().toByteArray(), Base64.DEFAULT);
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
        return pbContent;
    }

    @Override
    public String toString() {
        return "GameGuardInfo{" +
                "code=" + code +
                ", displayName='" + displayName + '\'' +
                ", link='" + link + '\'' +
                '}';
    }
}
