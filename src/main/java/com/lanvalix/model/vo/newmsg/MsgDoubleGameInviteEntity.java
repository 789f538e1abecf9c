/*
 * Wraps a game-invite payload carried as a DoubleGameInviteText protobuf, exposing game id, room
 * id, wait time and invite status. It is built either from the raw ByteString or from a stored
 * MessagePO whose extension data holds the same bytes as Base64. toExtensionJson re-encodes the
 * current fields on every call, so a status changed through updateMsgStatus is written out.
 * pbContent caches the latest Base64 form.
 */
package com.lanvalix.model.vo.newmsg;

import android.util.Base64;

import base.common.logger.TopLogger;

import com.google.protobuf.ByteString;
import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.protobuf.PbMessage;

import app.util.CheckUtils;

public class MsgDoubleGameInviteEntity extends MsgExtensionData {


    public long gameId;
    public long roomId;
    public long waitTime;

    /**
     * Starts as Init and stays so when the payload is null or fails to parse.
     */
    public DoubleGameInviteMsgStatus doubleGameInviteMsgStatus = DoubleGameInviteMsgStatus.Init;
    private String pbContent;

    /**
     * Encodes the raw bytes into pbContent before parsing, so pbContent holds the original payload
     * even if parsing throws. After a failure the remaining fields keep their defaults.
     */
    public MsgDoubleGameInviteEntity(ByteString byteString) {
        if (CheckUtils.isNull(byteString)) {
            return;
        }

        try {
            pbContent = Base64.encodeToString(byteString.toByteArray(), Base64.DEFAULT);

            PbMessage.DoubleGameInviteText doubleGameInviteText = PbMessage.DoubleGameInviteText.parseFrom(byteString);
            gameId = doubleGameInviteText.getGameid();
            roomId = doubleGameInviteText.getRoomid();
            waitTime = doubleGameInviteText.getWaitTime();

            // Turns the stored status number back into the enum, the reverse of the .value written
            // by toExtensionJson.
            doubleGameInviteMsgStatus = DoubleGameInviteMsgStatus.valueOf(doubleGameInviteText.getStatus());

        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }

    }

    /**
     * Rebuilds the protobuf from the current fields and overwrites pbContent. If building throws,
     * the previous pbContent is returned, which is null when none was ever set.
     */
    @Override
    public String toExtensionJson() {
        try {
            ByteString byteString = PbMessage.DoubleGameInviteText.newBuilder()
                    .setGameid(gameId)
                    .setRoomid(roomId)
                    .setWaitTime(waitTime)
                    .setStatus(this.doubleGameInviteMsgStatus.value)
                    .build()
                    .toByteString();

            pbContent = Base64.encodeToString(byteString.toByteArray(), Base64.DEFAULT);
        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }

        return pbContent;
    }

    @Override
    public String toString() {
        return "MsgDoubleGameInviteEntity{" +
                "gameId=" + gameId +
                ", roomId=" + roomId +
                ", waitTime=" + waitTime +
                ", doubleGameInviteMsgStatus=" + doubleGameInviteMsgStatus +
                ", pbContent=" + pbContent +
                '}';
    }

    /**
     * Only changes the field; the new status reaches the stored record when toExtensionJson is
     * next called.
     */
    public void updateMsgStatus(DoubleGameInviteMsgStatus inGame) {
        this.doubleGameInviteMsgStatus = inGame;
    }

    /**
     * Decodes the Base64 extension data back to bytes and parses them as the ByteString
     * constructor does. A null po throws from super before the try block, while decode or parse
     * errors are only logged.
     */
    public MsgDoubleGameInviteEntity(MessagePO po){
        super(po);
        try {
            pbContent = po.getExtensionData();
            ByteString byteString = ByteString.copyFrom(Base64.decode(pbContent, Base64.DEFAULT));

            PbMessage.DoubleGameInviteText doubleGameInviteText = PbMessage.DoubleGameInviteText.parseFrom(byteString);
            gameId = doubleGameInviteText.getGameid();
            roomId = doubleGameInviteText.getRoomid();
            waitTime = doubleGameInviteText.getWaitTime();

            doubleGameInviteMsgStatus = DoubleGameInviteMsgStatus.valueOf(doubleGameInviteText.getStatus());

        } catch (Throwable e) {
            TopLogger.logThrowable(e);
        }
    }
}
