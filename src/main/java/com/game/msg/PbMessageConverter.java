/*
 * Converts a GameMsgEntity into a PbMessage.Msg protobuf. buildPbHeader fills the common envelope
 * from the entity: ids, seq, talk type, timestamp, and content type from msgType.value.
 * toPbMessage then serializes a type-specific payload into the content bytes for three types: live
 * plain text, public-room toptop message and effect gift. Any other msgType produces a message
 * with the header only and no content. For these three types, msg.content must hold the entity
 * class that matches msgType, since it is cast without a check.
 */
package com.game.msg;

import app.util.CheckUtils;
import com.game.model.goods.GiftAnimationEntity;
import com.game.msg.model.GameMsgEntity;
import com.game.msg.model.GameMsgTextEntity;
import com.game.msg.model.GameToptopMsgEntity;
import com.lanvalix.model.protobuf.PbGameBroadcast;
import com.lanvalix.model.protobuf.PbLiveBroadcast;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.protobuf.convert.JavaBean2Pb;

public class PbMessageConverter {
    public static PbMessage.Msg toPbMessage(GameMsgEntity msg) {
        PbMessage.Msg.Builder builder = buildPbHeader(msg);
        // Only the three listed types get a payload. There is no default case, so every other type
        // just skips to build().
        switch(msg.msgType){
            case LIVE_PLAIN_TEXT:
                GameMsgTextEntity textEntity= (GameMsgTextEntity) msg.content;
                PbLiveBroadcast.LivePlainText.Builder livePlainTextBuilder=PbLiveBroadcast.LivePlainText.newBuilder()
                        .setText(textEntity.content)
                        .setIsSensitive(textEntity.isSensitive)
                        .setToUid(textEntity.toUid)
                        .setIsWelcomeMsg(textEntity.isWelcomeMsg)
                        .setOriginText(textEntity.originContent);
                // Protobuf setters reject null strings, so the sensitive text is set only when it
                // is non-empty. Otherwise the field keeps its protobuf default.
                if(CheckUtils.isNotEmptyString(textEntity.sensitiveStr)) {
                    livePlainTextBuilder.setSensiText(textEntity.sensitiveStr);
                }
                // The payload is nested as serialized bytes inside the envelope's content field,
                // not as a typed submessage.
                builder.setContent(livePlainTextBuilder.build().toByteString());
                break;
            case PUBLIC_GAME_ROOM_TOPTOP_MSG:
                GameToptopMsgEntity toptopMsgEntity = (GameToptopMsgEntity)msg.content;
                PbGameBroadcast.MsgTypeGameRoomToptopNty.Builder toptopMsgBuilder=PbGameBroadcast.MsgTypeGameRoomToptopNty.newBuilder()
                        .setToptopMsgStr(toptopMsgEntity.content)
                        .setUin(msg.fromId)
                        .setNickname(msg.fromName)
                        .setType(toptopMsgEntity.type)
                        .setGendar(toptopMsgEntity.gendar.value())
                        .setClickStr(toptopMsgEntity.clickStr);
                builder.setContent(toptopMsgBuilder.build().toByteString());
                break;
            case ROOM_EFFECT_GIFT:
                GiftAnimationEntity giftAnimationEntity = (GiftAnimationEntity) msg.content;
                // The three names go through nullToEmpty because the protobuf setters reject null.
                // The duration is copied as is.
                PbGameBroadcast.GamePlayEffectNty.Builder playEffectBuilder=PbGameBroadcast.GamePlayEffectNty.newBuilder()
                        .setEffectFid(CheckUtils.nullToEmpty(giftAnimationEntity.effect))
                        .setEffectName(CheckUtils.nullToEmpty(giftAnimationEntity.giftImgName))
                        .setEffectMusicName(CheckUtils.nullToEmpty(giftAnimationEntity.soundName))
                        .setEffectTime(giftAnimationEntity.duation);
                builder.setContent(playEffectBuilder.build().toByteString());
                break;
        }
        return builder.build();
    }

    private static PbMessage.Msg.Builder buildPbHeader(GameMsgEntity msg) {
        PbMessage.Msg.Builder builder = PbMessage.Msg.newBuilder();
        // convId becomes the receiver uin. localId and cookie are always sent as 0, whatever the
        // entity holds.
        builder.setFromUin(msg.fromId)
                .setSeq(msg.seq)
                .setToUin(msg.convId)
                .setTalkType(msg.talkType.value())
                .setTimestamp(msg.timestamp)
                .setContentType(msg.msgType.value)
                .setLocalId(0)			// 消息的标志id
                .setIsOnlook(msg.isOnLook)
                .setCookie(0L);
        // The nickname is set only when it is non-empty, so an empty name leaves the protobuf
        // default.
        if (CheckUtils.isNotEmptyString(msg.fromName))
            builder.setFromNick(msg.fromName);
        // The sender block is attached only when senderInfo exists. Its gameGrade goes into the
        // title field, and a missing title icon is sent as "".
        if (!CheckUtils.isNull(msg.senderInfo)) {
            builder.setSenderInfo(PbMessage.SenderInfo.newBuilder()
                    .setLat(msg.senderInfo.latitude)
                    .setLng(msg.senderInfo.longitude)
                    .setLevel(msg.senderInfo.level)
                    .setPrivacy(msg.senderInfo.privacy)
                    .setTitle(msg.senderInfo.gameGrade)
                    .setTitleIcon(CheckUtils.isNotEmptyString(msg.senderInfo.gameGradeTitleIcon)?msg.senderInfo.gameGradeTitleIcon:"")
                    .addAllTitleList(JavaBean2Pb.toGameTitles(msg.senderInfo.userTitleIcons))
                    .build());
        }

        return builder;
    }
}
