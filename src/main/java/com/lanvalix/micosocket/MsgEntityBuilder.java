/*
 * Fills MsgEntity objects for outgoing messages. buildMsgEntity creates the common part and must
 * run first; each of the other builders sets msgType, replaces extensionData with a payload for
 * that type on the same entity and returns it. Some payloads are plain entity objects, others are
 * protobuf messages wrapped by their byte string. The common part reads the current user's name,
 * avatar, VIP level and location from MeService.
 */
package com.lanvalix.micosocket;

import com.google.protobuf.ByteString;
import com.lanvalix.data.model.GameType;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.info.GameGuardInfo;
import com.lanvalix.model.vo.info.GameReward;
import com.lanvalix.model.vo.info.StickersEntity;
import com.lanvalix.model.vo.location.LocationVO;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.PicType;
import com.lanvalix.model.vo.message.VoiceType;
import com.lanvalix.model.vo.newmsg.InviteCheckingEntity;
import com.lanvalix.model.vo.newmsg.MsgDoubleGameInviteEntity;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgPictureEntity;
import com.lanvalix.model.vo.newmsg.MsgSenderInfo;
import com.lanvalix.model.vo.newmsg.MsgStickerEntity;
import com.lanvalix.model.vo.newmsg.MsgTextEntity;
import com.lanvalix.model.vo.newmsg.MsgVoiceEntity;
import com.lanvalix.model.vo.newmsg.MsgWealthInfo;
import com.lanvalix.model.vo.newmsg.NewMsgRewardInfo;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.model.vo.user.UserProfileVO;

import java.util.ArrayList;
import java.util.List;

import app.util.CheckUtils;
import base.common.logger.TopLogger;

public class MsgEntityBuilder {
    /**
     * valueOf on a generated protobuf enum returns null for a number it does not know; the
     * timestamp is wall-clock millis, and direction is always SEND, so fillSenderInfo always takes
     * its SEND branch here.
     */
    public static MsgEntity buildMsgEntity(long fromId,long convId,TalkType talkType,
                            int seq,int localId,int relationType){
        MsgEntity msgEntity = new MsgEntity();
        msgEntity.convId = convId;
        msgEntity.fromId = fromId;
        msgEntity.relationType = PbGameBuddy.GameBuddyRelationStatus.valueOf(relationType);
        msgEntity.seq = seq;
        msgEntity.timestamp = System.currentTimeMillis();
        msgEntity.direction = ChatDirection.SEND;
        msgEntity.localId = localId;
        msgEntity.talkType = talkType;
        msgEntity.fromNick = MeService.getMeUserName();
        msgEntity.avatarFid = MeService.getMeAvatar();
        fillSenderInfo(msgEntity);
        return msgEntity;
    }

    /**
     * Sender info is always attached; level is set only for a VIP level above zero and otherwise
     * keeps its default.
     */
    private static void fillSenderInfo(MsgEntity msgEntity) {
        MsgSenderInfo mMsgSenderResultInfo = new MsgSenderInfo();
        if (ChatDirection.SEND == msgEntity.direction) {
            UserProfileVO userProfileVO = MeService.getThisUser();
            if (!CheckUtils.isNull(userProfileVO)) {
                if (userProfileVO.getVipLevel() > 0) {
                    mMsgSenderResultInfo.level = (userProfileVO.getVipLevel());
                }
            }

            try {
                // Any Throwable from the location lookup is logged and building goes on without
                // coordinates; privacy becomes 1 only when a location was found, and coordinates
                // are narrowed from double to float.
                LocationVO myLocationVO = MeService.getMyLocation("Chat 新通道发消息");
                if (!CheckUtils.isNull(myLocationVO)) {
                    mMsgSenderResultInfo.latitude = (float) myLocationVO.getLatitude();
                    mMsgSenderResultInfo.longitude = (float) myLocationVO.getLongitude();
                    mMsgSenderResultInfo.privacy = 1;
                }
            } catch (Throwable e) {
                TopLogger.logThrowable(e);
            }

        }
        msgEntity.senderInfo = mMsgSenderResultInfo;
    }

    /**
     * subType is fixed at 0; atUinListList may be null, as sendText passes it.
     */
    public static MsgEntity buildTextMsg(MsgEntity msgEntity,String content,String protobuf,
                                         List<PbMessage.AtUserInfo> atUinListList, boolean isSensitiveText) {
        msgEntity.msgType = ChatType.TEXT;
        MsgTextEntity textEntity = new MsgTextEntity();
        textEntity.content = content;
        textEntity.atUinListList = atUinListList;
        textEntity.subType = 0;
        textEntity.isSensitiveText = isSensitiveText;
        msgEntity.extensionData = textEntity;
        return msgEntity;
    }

    /**
     * The int type is mapped back to VoiceType, the fid is kept as the voice name, and
     * voice_status starts at 0.
     */
    public static MsgEntity buildVoiceMsg(MsgEntity msgEntity,String fid,
                              int type,int duration,long size){
        msgEntity.msgType = ChatType.VOICE;
        MsgVoiceEntity voiceEntity = new MsgVoiceEntity();
        voiceEntity.type = VoiceType.valueOf(type);
        voiceEntity.size = size;
        voiceEntity.duration = duration;
        voiceEntity.name = fid;
        voiceEntity.voice_status = 0;
        msgEntity.extensionData = voiceEntity;
        return msgEntity;
    }

    public static MsgEntity buildPicMsg(MsgEntity msgEntity,String localPath,PicType picType,
                            int width,int heigh,int size,String fileId){
        msgEntity.msgType = ChatType.PIC_FILE;
        MsgPictureEntity picEntity = new MsgPictureEntity();
        picEntity.localPath = localPath;
        picEntity.width = width;
        picEntity.heigh = heigh;
        picEntity.size = size;
        picEntity.fileId = fileId;
        // A null picType leaves the picture entity's default type in place.
        if(null != picType) {
            picEntity.picType = picType;
        }
        msgEntity.extensionData = picEntity;
        return msgEntity;
    }

    public static MsgEntity buildGuardInfo(MsgEntity msgEntity,ChatType type, GameGuardInfo gameGuardInfo) {
        msgEntity.msgType = type;
        // Generated protobuf setters reject null, so the display name and link are turned into
        // empty strings first.
        PbMessage.GuardInfo pb = PbMessage.GuardInfo.newBuilder()
                .setCode(gameGuardInfo.code)
                .setDisplayName(CheckUtils.nullToEmpty(gameGuardInfo.displayName))
                .setLink(CheckUtils.nullToEmpty(gameGuardInfo.link))
                .build();
        msgEntity.extensionData = new GameGuardInfo(pb.toByteString());
        return msgEntity;
    }

    public static MsgEntity buildInviteChecking(MsgEntity msgEntity, ChatType msgType) {
        msgEntity.msgType = msgType;
        // The invite-check payload always starts with hasOpt false.
        PbMessage.InviteChecking pb = PbMessage.InviteChecking
                .newBuilder()
                .setHasOpt(false)
                .build();
        msgEntity.extensionData = new InviteCheckingEntity(pb.toByteString());
        return msgEntity;
    }

    public static MsgEntity buildRewardMsg(MsgEntity msgEntity,ChatType msgType, GameReward gameReward) {
        msgEntity.msgType = msgType;
        // The text is stored as UTF-8 bytes; a null or empty detail list yields a payload with no
        // reward entries.
        PbMessage.Text buttonText = PbMessage.Text.newBuilder().setContent(ByteString.copyFromUtf8(CheckUtils.nullToEmpty(gameReward.text))).build();
        List<PbMessage.ReceiveReward> rewardList = new ArrayList<>();
        if (CheckUtils.isNotEmptyCollection(gameReward.rewardDetailBeanList)) {
            for(int i = 0;i < gameReward.rewardDetailBeanList.size();i ++){
                rewardList.add(PbMessage.ReceiveReward.newBuilder()
                        .setGoodsId(gameReward.rewardDetailBeanList.get(i).goodsId)
                        .setQuantity(gameReward.rewardDetailBeanList.get(i).quantity)
                        .setGoodsImage(gameReward.rewardDetailBeanList.get(i).goodsImage)
                        .build());
            }
        }
        PbMessage.ReceiveGoodsInfo pb =
                PbMessage.ReceiveGoodsInfo
                .newBuilder()
                .addAllReward(rewardList)
                .setBid(gameReward.bid)
                .setImageJson(gameReward.toImageJson())
                .setLink(CheckUtils.nullToEmpty(gameReward.link))
                .setText(buttonText)
                .setButtonText(CheckUtils.nullToEmpty(gameReward.btnText))
                .build();
        msgEntity.extensionData = new NewMsgRewardInfo(pb.toByteString());
        return msgEntity;
    }

    /**
     * Only the bid, from noble, and the text are set in the goods payload.
     */
    public static MsgEntity buildWealthMsg(MsgEntity msgEntity,ChatType msgType, long noble,String text){
        msgEntity.msgType = msgType;
        PbMessage.Text textObject = PbMessage.Text.newBuilder()
                .setContent(ByteString.copyFromUtf8(CheckUtils.nullToEmpty(text)))
                .build();
        PbMessage.ReceiveGoodsInfo pb =
                PbMessage.ReceiveGoodsInfo
                        .newBuilder()
                        .setBid(noble)
                        .setText(textObject)
                        .build();
        msgEntity.extensionData = new MsgWealthInfo(pb.toByteString());
        return msgEntity;
    }

    /**
     * guid is stored as the sticker URL and show as its name.
     */
    public static MsgEntity buildStickerMsg(MsgEntity msgEntity,String guid,String show){
        msgEntity.msgType = ChatType.PASTER_IMG;
        MsgStickerEntity stickerEntity = new MsgStickerEntity();
        StickersEntity stickersEntity = new StickersEntity();
        stickersEntity.stickerUrl = guid;
        stickersEntity.stickerName = show;
        stickerEntity.stickersEntity = stickersEntity;
        msgEntity.extensionData = stickerEntity;
        return msgEntity;
    }

    public static MsgEntity buildDoubleGameInvite(MsgEntity msgEntity, GameType gameType, long roomId) {
        msgEntity.msgType = ChatType.DOUBLE_GAME_INVITE;

        // The game id comes from gameType.value, and the wait time is fixed at 30.
        PbMessage.DoubleGameInviteText gameInviteText = PbMessage.DoubleGameInviteText.newBuilder()
                .setGameid(gameType.value)
                .setRoomid(roomId)
                .setWaitTime(30L)
                .build();

        //游戏邀请对象
        MsgDoubleGameInviteEntity gameInviteEntity = new MsgDoubleGameInviteEntity(gameInviteText.toByteString());
        msgEntity.extensionData = gameInviteEntity;

        return msgEntity;
    }
}
