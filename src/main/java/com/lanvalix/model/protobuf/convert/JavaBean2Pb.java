/*
 * Turns the app's chat, status, offline-history and handshake objects into protobuf requests, and
 * holds no state of its own. Message conversion has two layers: the private builder fills the
 * envelope fields shared by every message, and toMsgPb then encodes a payload for the message type
 * and stores its bytes as the envelope content. Card and say-hi messages are relabelled as
 * Passthrough in the envelope and carry JSON text rather than a nested protobuf. The handshake
 * converters build either a full login request or a partial update that holds only the fields that
 * are present.
 */
package com.lanvalix.model.protobuf.convert;

import android.text.TextUtils;

import base.common.logger.TopLogger;

import com.google.protobuf.ByteString;
import com.lanvalix.data.model.TokenType;
import com.lanvalix.model.protobuf.PbHandShake;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.protobuf.PbOffline;
import com.lanvalix.model.vo.info.GameGuardInfo;
import com.lanvalix.model.vo.info.RewardDetailBean;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.newmsg.HandShakeInfo;
import com.lanvalix.model.vo.newmsg.InviteCheckingEntity;
import com.lanvalix.model.vo.newmsg.MsgDoubleGameInviteEntity;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgFollowMeInfoEntity;
import com.lanvalix.model.vo.newmsg.MsgPictureEntity;
import com.lanvalix.model.vo.newmsg.MsgRewardInfo;
import com.lanvalix.model.vo.newmsg.MsgShareUserEntity;
import com.lanvalix.model.vo.newmsg.MsgStickerEntity;
import com.lanvalix.model.vo.newmsg.MsgTextEntity;
import com.lanvalix.model.vo.newmsg.MsgVideoEntity;
import com.lanvalix.model.vo.newmsg.MsgVoiceEntity;
import com.lanvalix.model.vo.newmsg.MsgWealthInfo;
import com.lanvalix.model.vo.newmsg.NewMsgRewardInfo;
import com.lanvalix.model.vo.newmsg.OfflineMsgInfo;

import app.util.IdConverter;
import app.util.CheckUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds only static converters. Each call builds a new protobuf object from its arguments, so
 * calls need no set order.
 */
public class JavaBean2Pb {
    /**
     * Sets the envelope fields common to every message type and leaves content for toMsgPb to
     * fill. Nick and avatar are set only when non-empty, and sender info only when it is not null,
     * so those fields stay unset otherwise.
     */
    private static PbMessage.Msg.Builder builder(MsgEntity msgEntity) {
        PbMessage.Msg.Builder msgBuilder = PbMessage.Msg.newBuilder();
        msgBuilder.setFromUin(msgEntity.fromId)
                .setToUin(msgEntity.convId)
                .setTimestamp(msgEntity.timestamp)
                .setCookie(msgEntity.cookie)
                .setLocalId(msgEntity.localId)

                .setContentType(msgEntity.msgType.value())
                .setRelation(msgEntity.relationType.getNumber())
                .setTalkType(msgEntity.talkType.value())
                .setSeq(msgEntity.seq);

        if (CheckUtils.isNotEmptyString(msgEntity.fromNick)) {
            msgBuilder.setFromNick(msgEntity.fromNick);
        }
        if (CheckUtils.isNotEmptyString(msgEntity.avatarFid)) {
            msgBuilder.setAvatar(msgEntity.avatarFid);
        }
        // This check runs after setContentType above, so for the four card types and SAY_HI the
        // Passthrough value replaces the real type. For example, a SAY_HI entity first gets the
        // SAY_HI value and then leaves with the Passthrough value. toMsgPb pairs this with a JSON
        // payload for the same types.
        if (ChatType.CARD_T1 == msgEntity.msgType
                || ChatType.CARD_T2 == msgEntity.msgType
                || ChatType.CARD_T3 == msgEntity.msgType
                || ChatType.CARD_T4 == msgEntity.msgType
                || ChatType.SAY_HI == msgEntity.msgType) {
            msgBuilder.setContentType(ChatType.Passthrough.value());
        }

        if (!CheckUtils.isNull(msgEntity.senderInfo)) {
            msgBuilder.setSenderInfo(PbMessage.SenderInfo.newBuilder()
                    .setLat(msgEntity.senderInfo.latitude)
                    .setLng(msgEntity.senderInfo.longitude)
                    .setLevel(msgEntity.senderInfo.level)
                    .setPrivacy(msgEntity.senderInfo.privacy).build());
        }
        return msgBuilder;
    }

    /**
     * Wraps one entity in a fixed-size list so a single message goes through the same path as a
     * batch.
     */
    public static PbMessage.C2SMsgStatusReport toRrportStatsusPb(MsgEntity msgEntity, int status, long chatUin) {
        return toRrportStatsusPb(Arrays.asList(msgEntity), status, chatUin);
    }

    /**
     * Builds one SingleMsgStatus per entity in list order. Status and chatUin are the same for
     * every entry, while cookie and seq come from each message. An empty list gives a report with
     * no entries.
     */
    public static PbMessage.C2SMsgStatusReport toRrportStatsusPb(List<MsgEntity> msgList, int status, long chatUin) {
        List<PbMessage.SingleMsgStatus> reportList = new ArrayList<PbMessage.SingleMsgStatus>();
        for (MsgEntity msgEntity : msgList) {
            PbMessage.SingleMsgStatus msgStatus = PbMessage.SingleMsgStatus
                    .newBuilder()
                    .setChatUin(chatUin)
                    .setCookie(msgEntity.cookie)
                    .setStatus(status)
                    .setSeq(msgEntity.seq)
                    .build();
            reportList.add(msgStatus);
        }

        return PbMessage.C2SMsgStatusReport.newBuilder()
                .addAllStatusList(reportList)
                .build();
    }

    /**
     * Copies the six paging fields across as they are, with no checks or defaults.
     */
    public static PbOffline.C2SOfflineMsgReq toC2SOfflineMsgReqPb(OfflineMsgInfo offlineMsgInfo) {
        PbOffline.C2SOfflineMsgReq.Builder builder = PbOffline.C2SOfflineMsgReq.newBuilder();
        builder.setChatUin(offlineMsgInfo.chat_uin)
                .setCount(offlineMsgInfo.count)
                .setCurSeq(offlineMsgInfo.cur_seq)
                .setDirection(offlineMsgInfo.direction)
                .setTalkType(offlineMsgInfo.talk_type)
                .setUin(offlineMsgInfo.uin);
        return builder.build();
    }

    /**
     * Adds the chat uins in list order. The builder adds every element it is given, so duplicates
     * are kept.
     */
    public static PbMessage.C2SOfflineMsgStatusReq toC2SOfflineMsgStatusReq(List<Long> chatUinList) {
        PbMessage.C2SOfflineMsgStatusReq.Builder builder = PbMessage.C2SOfflineMsgStatusReq.newBuilder();
        builder.addAllChatUinList(chatUinList);
        return builder.build();
    }

    /**
     * Turns each icon string into a GameTitle whose numeric title is fixed at -1. When the
     * collection check fails, the result is an empty list rather than null.
     */
    public static List<PbMessage.GameTitle> toGameTitles(List<String> titleIcons) {
        List<PbMessage.GameTitle> gameTitles = new ArrayList<PbMessage.GameTitle>();
        if (CheckUtils.isNotEmptyCollection(titleIcons)) {
            for (String titleIcon : titleIcons) {
                gameTitles.add(PbMessage.GameTitle.newBuilder().setTitleIcon(titleIcon).setTitle(-1).build());
            }
        }
        return gameTitles;
    }

    /**
     * Builds the envelope, then encodes the type-specific payload into content. Each case casts
     * extensionData to the class for its type, so an entity whose extensionData does not match its
     * msgType throws ClassCastException. The fid argument is used only for pictures and voice;
     * video and sticker take their file ids from the entity.
     */
    public static PbMessage.Msg toMsgPb(MsgEntity msgEntity, String fid) {

        PbMessage.Msg.Builder builder = builder(msgEntity);
        ByteString content;
        // A switch on an enum throws NullPointerException when msgType is null, but builder() has
        // already dereferenced msgType before this point.
        switch (msgEntity.msgType) {
            case TEXT:
                MsgTextEntity msgTextEntity = (MsgTextEntity) msgEntity.extensionData;
                // The text goes out as its UTF-8 bytes. Title and mentioned users are added only
                // when present.
                PbMessage.Text.Builder textBuilder = PbMessage.Text.newBuilder().setContent(ByteString
                        .copyFromUtf8(msgTextEntity.content));
                if (!CheckUtils.isStringEmpty(msgTextEntity.sysMsgTitle)) {
                    textBuilder.setTitle(msgTextEntity.sysMsgTitle);
                }
                if (!CheckUtils.isCollectionEmpty(msgTextEntity.atUinListList)) {
                    textBuilder.addAllAtUserList(msgTextEntity.atUinListList);
                }
                // Subtype and the sensitive flag are always written, even when they hold default
                // values.
                textBuilder.setSubtype(msgTextEntity.subType);
                textBuilder.setIsSensitive(msgTextEntity.isSensitiveText);

                content = textBuilder.build().toByteString();
                builder.setContent(content);
                break;
            case PIC_FILE: {
                MsgPictureEntity picEntity = (MsgPictureEntity) msgEntity.extensionData;
                // The file id comes from the fid argument, not from the picture entity.
                PbMessage.Picture pic = PbMessage.Picture.newBuilder().setFid
                        (fid)
                        .setWidth(picEntity.width)
                        .setHeigh(picEntity.heigh)
                        .setType(picEntity.picType.value())
                        .build();
                content = pic.toByteString();
                builder.setContent(content);
                break;
            }

            case PASTER_IMG: {
                MsgStickerEntity stickerEntity = (MsgStickerEntity) msgEntity.extensionData;
                // The sticker's URL is placed in the fid field, together with its name.
                PbMessage.Sticker pic = PbMessage.Sticker.newBuilder().setFid
                        (stickerEntity.stickersEntity.stickerUrl)
                        .setStickerName(stickerEntity.stickersEntity.stickerName)
                        .build();
                content = pic.toByteString();
                builder.setContent(content);
                break;
            }
            case VIDEO_FILE: {
                MsgVideoEntity videoEntity = (MsgVideoEntity) msgEntity.extensionData;

                // The name is always sent empty, and the md5 string is sent as its UTF-8 bytes.
                // The thumbnail fid comes from the entity.
                PbMessage.Video item = PbMessage.Video
                        .newBuilder().setFid(videoEntity.fId)
                        .setType(videoEntity.type)
                        .setWidth(videoEntity.width)
                        .setDuration(videoEntity.duration)
                        .setHeigh(videoEntity.height)
                        .setMd5(ByteString.copyFromUtf8 (videoEntity.md5))
                        .setName("")
                        .setSize(videoEntity.size)
                        .setThumbFid(videoEntity.thumb_fid)
                        .build();
                builder.setContent(item.toByteString());
                break;
            }
            case VOICE: {
                MsgVoiceEntity voiceEntity = (MsgVoiceEntity) msgEntity.extensionData;
                // As with pictures, the voice file id comes from the fid argument.
                PbMessage.Voice voice = PbMessage.Voice.newBuilder().setFid(fid)
                        .setType(voiceEntity.type.value())
                        .setSize(voiceEntity.size)
                        .setName(voiceEntity.name)
                        .setDuration(voiceEntity.duration)
                        .build();

                content = voice.toByteString();
                builder.setContent(content);
                break;
            }
            case FOLLOW_ME: {
                MsgFollowMeInfoEntity msgFollowMeInfoEntity = (MsgFollowMeInfoEntity) msgEntity.extensionData;
                PbMessage.FollowMeInfo answerInfo = PbMessage.FollowMeInfo.newBuilder()
                        .setText(msgFollowMeInfoEntity.text)
                        .setFollowMeType(msgFollowMeInfoEntity.followMeType)
                        .build();
                builder.setContent(answerInfo.toByteString());
                break;
            }
            case CARD_T1:
            case CARD_T2:
            case CARD_T3:
            case CARD_T4:
            case SAY_HI:
                // These types encode their extension data as a JSON string. This matches the
                // Passthrough content type that builder() gives them.
                builder.setContent(ByteString.copyFromUtf8(msgEntity.extensionData.toExtensionJson()));
                break;
            case SHARE_USER_CARD: {
                MsgShareUserEntity entity = (MsgShareUserEntity) msgEntity.extensionData;
                // An empty flag is replaced by "", so the setter always receives a string.
                String flag;
                if (!CheckUtils.isStringEmpty(entity.flag)) {
                    flag = entity.flag;
                } else {
                    flag = "";
                }
                PbMessage.ShareUserInfo item = PbMessage.ShareUserInfo
                        .newBuilder()
                        .setUid(entity.uid)
                        .setNick(entity.displayName)
                        .setUserDescription(entity.description)
                        .setAvatar(entity.avatar)
                        .setGendar(entity.gendar.value())
                        .setBirthday(entity.birthday)
                        .setFlag(flag)
                        .setLat((float) entity.lat)
                        .setLng((float) entity.lng)
                        .build();
                content = item.toByteString();
                // Logs the birthday value sent in the card, under an "age" label.
                TopLogger.logDebug("toMsgPb getAge:" + entity.birthday);
                builder.setContent(content);
                break;
            }
            case DOUBLE_GAME_INVITE: {
                MsgDoubleGameInviteEntity entity = (MsgDoubleGameInviteEntity) msgEntity.extensionData;
                ByteString item = PbMessage.DoubleGameInviteText
                        .newBuilder()
                        .setWaitTime(entity.waitTime)
                        .setRoomid(entity.roomId)
                        .setGameid(entity.gameId)
                        .build()
                        .toByteString();
                builder.setContent(item);
                break;
            }
            case REWARD_INFO:
            case REWARD_GIFT: {
                MsgRewardInfo entity = (MsgRewardInfo) msgEntity.extensionData;
                // The reward text goes inside a nested Text message, and each optional string is
                // passed through nullToEmpty before its setter.
                PbMessage.Text text = PbMessage.Text.newBuilder().setContent(ByteString.copyFromUtf8(CheckUtils.nullToEmpty(entity
                        .text)))
                        .build();
                PbMessage.ReceiveInfo item = PbMessage.ReceiveInfo.newBuilder()
                        .setType(entity.type)
                        .setBid(entity.bid)
                        .setGoodId(entity.goodsId)
                        .setQuantity(entity.quantity)
                        .setGoodImage(CheckUtils.nullToEmpty(entity.goodsImage))
                        .setLink(CheckUtils.nullToEmpty(entity.link))
                        .setText(text)
                        .setButtonText(CheckUtils.nullToEmpty(entity.btnText))
                        .setHasGotIt(entity.hasGotIt)
                        .build();
                builder.setContent(item.toByteString());
                break;
            }
            case ACTIVITY_WEALTH_COIN:
            case ACTIVITY_WEALTH_JOINED:
            case ACTIVITY_WEALTH_REMIND:
            case ACTIVITY_WEALTH_INVITE_ME:
            case ACTIVITY_WEALTH_INVITE_FRIEND: {
                // Wealth activity messages reuse ReceiveGoodsInfo, with the club id sent in the
                // bid field. They carry no reward list or link.
                MsgWealthInfo entity = (MsgWealthInfo) msgEntity.extensionData;
                PbMessage.Text text = PbMessage.Text.newBuilder().setContent(ByteString.copyFromUtf8(CheckUtils.nullToEmpty(entity
                        .text)))
                        .build();
                PbMessage.ReceiveGoodsInfo item = PbMessage.ReceiveGoodsInfo.newBuilder()
                        .setBid(entity.wealthClubId)
                        .setHasGotIt(entity.hasGotIt)
                        .setText(text)
                        .build();
                builder.setContent(item.toByteString());
                break;
            }
            case ACTIVITY_REWARD_INFO:
            case ACTIVITY_REWARD_GIFT: {
                NewMsgRewardInfo entity = (NewMsgRewardInfo) msgEntity.extensionData;
                PbMessage.Text text = PbMessage.Text.newBuilder().setContent(ByteString.copyFromUtf8(CheckUtils.nullToEmpty(entity
                        .text)))
                        .build();
                List<PbMessage.ReceiveReward> rewardList = new ArrayList<PbMessage.ReceiveReward>();
                // Each reward detail becomes one ReceiveReward, in list order. The loop reads
                // receiveRewardList directly, so that list must not be null.
                for (RewardDetailBean rewardDetailBean : entity.receiveRewardList) {
                    PbMessage.ReceiveReward reward = PbMessage.ReceiveReward.newBuilder()
                            .setGoodsId(rewardDetailBean.goodsId)
                            .setGoodsImage(CheckUtils.nullToEmpty(rewardDetailBean.goodsImage))
                            .setName(CheckUtils.nullToEmpty(rewardDetailBean.name))
                            .setQuantity(rewardDetailBean.quantity)
                            .build();
                    rewardList.add(reward);
                }
                // Unlike the wealth case, this payload also carries type, link, button text and an
                // image JSON built by the entity.
                PbMessage.ReceiveGoodsInfo item = PbMessage.ReceiveGoodsInfo.newBuilder()
                        .setType(entity.type)
                        .setBid(entity.bid)
                        .addAllReward(rewardList)
                        .setLink(CheckUtils.nullToEmpty(entity.link))
                        .setText(text)
                        .setImageJson(entity.toImageJson())
                        .setButtonText(CheckUtils.nullToEmpty(entity.btnText))
                        .setHasGotIt(entity.hasGotIt)
                        .build();
                builder.setContent(item.toByteString());
                break;
            }
            case GUARD_INFO: {
                GameGuardInfo guardInfo = (GameGuardInfo) msgEntity.extensionData;
                // Link and display name are passed through nullToEmpty, and the code is copied as
                // it is.
                PbMessage.GuardInfo item = PbMessage.GuardInfo.newBuilder()
                        .setLink(CheckUtils.nullToEmpty(guardInfo.link))
                        .setDisplayName(CheckUtils.nullToEmpty(guardInfo.displayName))
                        .setCode(guardInfo.code)
                        .build();
                builder.setContent(item.toByteString());

                break;
            }
            case INVITE_CHECKING: {
                InviteCheckingEntity inviteChecking = (InviteCheckingEntity) msgEntity.extensionData;
                // The payload is a single flag telling whether the invite was acted on.
                PbMessage.InviteChecking item = PbMessage.InviteChecking.newBuilder().setHasOpt(inviteChecking.hasOpt).build();
                builder.setContent(item.toByteString());
                break;
            }
            // Any other type is sent as an envelope with no content.
            default:
                break;
        }
        return builder.build();
    }

    /**
     * Builds the full handshake. Token, random, timestamp, device id, os, app version, lang, tz
     * and version code are copied without checks, while the AES fields and net type go through
     * nullToEmpty first.
     */
    public static PbHandShake.C2SHandshakeReq toHandshakePb(HandShakeInfo info) {
        PbHandShake.C2SHandshakeReq.Builder builder = PbHandShake.C2SHandshakeReq.newBuilder()
                .setToken(info.token)
                .setRandom(info.random)
                .setTimestamp(info.timestamp)
                .setDeviceId(info.deviceId)
                .setOs(info.os)
                .setAppVersion(info.appVersion)
                .setLang(info.lang)
                .setTz(info.tz)
                .setAesEnc(CheckUtils.nullToEmpty(info.aesEnc))
                .setAesKey(CheckUtils.nullToEmpty(info.aesKey))
                .setNetType(CheckUtils.nullToEmpty(info.netType))
                .setLocale(IdConverter.isEmptyCode(info.imcc) ? info.locale : info
                        .locale + ":" + info.imcc)
                .setVersionCode(info.versionCode);

        // The device token is set only when it is non-empty, so the field is otherwise left unset.
        if (!TextUtils.isEmpty(info.deviceToken)) {
            builder.setDeviceToken(info.deviceToken);
        }

        // The brand model is written only for the HUA_WEI token type. Every other token type
        // leaves the field unset.
        if(TokenType.HUA_WEI == info.tokenType){
            builder.setBrandModel("huawei");
        }
        // The digest is attached only when it is non-null and has at least one byte. Both branches
        // then build and return the same request.
        byte[] digest = info.digest;
        if (digest != null && digest.length > 0) {
            builder.setDigest(ByteString.copyFrom(digest));
            return builder.build();
        }
        return builder.build();
    }

    /**
     * Builds a partial update and returns null when info is null. Each field is set only when
     * present, so absent values never overwrite what the server already holds.
     */
    public static PbHandShake.C2SUpdateHandshakeInfoReq toHandshakeUpdatePb(HandShakeInfo info){
        if(CheckUtils.isNull(info)){
            return null;
        }
        PbHandShake.C2SUpdateHandshakeInfoReq.Builder builder = PbHandShake.C2SUpdateHandshakeInfoReq.newBuilder();
        if(CheckUtils.isNotEmptyString(info.deviceToken)){
            builder.setDeviceToken(info.deviceToken);
        }
        if(CheckUtils.isNotEmptyString(info.lang)){
            builder.setLang(info.lang);
        }
        if(CheckUtils.isNotEmptyString(info.locale)){
            builder.setLocale(info.locale);
        }
        // Because zero counts as absent, this path cannot send a tz of zero.
        if(!CheckUtils.isZeroInt(info.tz)){
            builder.setTz(info.tz);
        }
        if(CheckUtils.isNotEmptyString(info.netType)){
            builder.setNetType(info.netType);
        }
        return builder.build();
    }

}
