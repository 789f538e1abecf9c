/*
 * Carries one chat message in memory: ids, status, direction, sender details and a typed extension
 * payload. It converts that message into the MessagePO or GroupMessagePO records used for storage.
 * The generic parameter T fixes which MsgExtensionData subclass is attached, and buildIsFriend
 * keeps the message's relation and the payload's relation in step. Both converters copy the common
 * fields first, then choose by msgType how content and extension data are filled. They return null
 * when any step throws, for example on a null status, direction, msgType or talkType.
 */
package com.lanvalix.model.vo.newmsg;

import base.common.logger.TopLogger;

import com.lanvalix.model.po.GroupMessagePO;
import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.PicType;

import app.util.CheckUtils;

import java.io.Serializable;

public class MsgEntity<T extends MsgExtensionData> implements Serializable {

    public long msgId;
    public long toUid;
    public long fromId;
    public long convId;
    public String content;
    /**
     * Both converters call status.value(), so it must be non-null before conversion.
     */
    public ChatStatus status;

    // 等同于自己的好友关系 区分为陌生人，和自己的好友
    public PbGameBuddy.GameBuddyRelationStatus relationType = PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy;

    /**
     * Must be set before conversion, since both converters call talkType.value().
     */
    public TalkType talkType;

    public String fromNick;
    public String avatarFid;

    public int seq;
    public int localId;
    public long timestamp;
    public long cookie;
    /**
     * Decides which payload subclass the code casts to: TEXT expects MsgTextEntity, SAY_HI
     * MsgSayHiEntity, PASTER_IMG MsgStickerEntity, SYS_TEXT_TIP MsgSysTipEntity. A mismatched
     * payload causes a ClassCastException, which the converters catch and isHasSensitive does not.
     */
    public ChatType msgType;

    /**
     * Optional; when null, the converters leave latitude, longitude, level and privacy unset on
     * the record.
     */
    public MsgSenderInfo senderInfo;
    /**
     * Must be non-null before conversion, since direction.value() is called.
     */
    public ChatDirection direction;

    public String passthrough;

    public boolean fromIsLiar;//是否为谎精

    // 扩展信息
    public T extensionData;

    // 是否是删除标识
    public boolean deleted = false;

    // 是否是全是表情
    public boolean isAllEmojiText = false;

    /**
     * Sets kRelationBuddy for true and kRelationNone for false, then copies the same value into
     * the payload so both agree. A null payload is skipped.
     */
    public void buildIsFriend(boolean isFriend) {
        if (isFriend) {
            relationType = PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy;
        } else {
            relationType = PbGameBuddy.GameBuddyRelationStatus.kRelationNone;
        }

        if (CheckUtils.isNotNull(extensionData)) {
            extensionData.updateUserRelationShip(relationType);
        }
    }

    /**
     * Decimal text of msgId; for example 42 gives "42".
     */
    public String getMsgIdStr() {
        return msgId + "";
    }

    /**
     * True only when the type is PIC_FILE and the payload is a MsgPictureEntity whose picType is
     * GIF. The instanceof test also returns false for a null payload.
     */
    public boolean isGifPic() {

        if (msgType == ChatType.PIC_FILE
                && extensionData instanceof MsgPictureEntity
                && ((MsgPictureEntity) extensionData).picType == PicType.GIF
        ) {
            return true;
        }

        return false;
    }


    /**
     * Only TEXT messages are checked, and a null payload gives false. The cast throws if a TEXT
     * message carries any other payload type.
     */
    public boolean isHasSensitive() {
        if (ChatType.TEXT == msgType) {
            MsgTextEntity extensionData = (MsgTextEntity) this.extensionData;
            if (CheckUtils.isNotNull(extensionData) && extensionData.isSensitiveText) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copies neither msgId nor deleted, which toGroupMessagePO does copy; passthrough, avatarFid
     * and toUid go to neither record.
     */
    public MessagePO toMessagePO() {
        MessagePO msgPO = null;
        try {
            msgPO = new MessagePO();
            msgPO.setFromId(fromId);
            msgPO.setConvId(convId);
            msgPO.setStatus(status.value());
            msgPO.setDirection(direction.value());
            msgPO.setMsgType(msgType.value());

            msgPO.setTalkType(talkType.value());
            msgPO.setFromNickName(fromNick);

            msgPO.setTimestamp(timestamp);
            msgPO.setCookie(cookie);
            msgPO.setSeq(seq);
            msgPO.setLocalId(localId);

            // Outer content is written first so that the TEXT, PASTER_IMG and SYS_TEXT_TIP
            // branches below can replace it with text taken from the payload.
            msgPO.setContent(content);

            msgPO.setFromIsLiar(fromIsLiar);

            if (null != this.senderInfo) {
                msgPO.setLat(senderInfo.latitude);
                msgPO.setLng(senderInfo.longitude);
                msgPO.setLevel(senderInfo.level);
                msgPO.setPrivacy(senderInfo.privacy);
            }

            switch (msgType) {
                case TEXT:
                    // A null TEXT payload keeps the outer content and writes no extension data.
                    MsgTextEntity msgTextEntity = (MsgTextEntity) this.extensionData;
                    if (msgTextEntity != null) {
                        msgPO.setContent(msgTextEntity.content);
                    }

                    if (this.extensionData != null) {
                        msgPO.setExtensionData(msgTextEntity.toExtensionJson());
                    }
                    break;

                // Stores the payload's displayName as the sender nickname and writes no extension
                // data. A null payload throws, so the method returns null.
                case SAY_HI:
                    msgPO.setFromNickName(((MsgSayHiEntity) this.extensionData).displayName);
                    break;

                case PASTER_IMG:
                    // stickerUrl is read before the null check below, so a null payload or sticker
                    // entity throws and the method returns null.
                    MsgStickerEntity msgStickerEntity = (MsgStickerEntity) this.extensionData;
                    msgPO.setContent(msgStickerEntity.stickersEntity.stickerUrl);
                    if (this.extensionData != null) {
                        msgPO.setExtensionData(msgStickerEntity.toExtensionJson());
                    }
                    break;


                case SYS_TEXT_TIP:
                    // content is read before the null check, so a null payload throws here too and
                    // yields null.
                    MsgSysTipEntity msgSysTipEntity = (MsgSysTipEntity) this.extensionData;
                    msgPO.setContent(msgSysTipEntity.content);
                    if (this.extensionData != null) {
                        msgPO.setExtensionData(msgSysTipEntity.toExtensionJson());
                    }
                    break;

                // Serializes any other payload as is; with no payload, the record carries only the
                // outer content.
                default:
                    if (CheckUtils.isNotNull(this.extensionData)) {
                        msgPO.setExtensionData(this.extensionData.toExtensionJson());
                    }
                    break;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            TopLogger.logError("转换MessagePO失败：" + e.getMessage());
            return null;
        }
        return msgPO;

    }


    /**
     * Same mapping as toMessagePO, but also copies msgId and deleted. There is no PASTER_IMG
     * branch, so stickers go through the default branch and keep the outer content.
     */
    public GroupMessagePO toGroupMessagePO() {
        GroupMessagePO msgPO = null;
        try {
            msgPO = new GroupMessagePO();
            msgPO.setFromId(fromId);
            msgPO.setConvId(convId);
            msgPO.setStatus(status.value());
            msgPO.setDirection(direction.value());
            msgPO.setMsgId(msgId);
            msgPO.setMsgType(msgType.value());

            msgPO.setTalkType(talkType.value());
            msgPO.setFromNickName(fromNick);

            msgPO.setTimestamp(timestamp);
            msgPO.setCookie(cookie);
            msgPO.setSeq(seq);
            msgPO.setLocalId(localId);

            msgPO.setContent(content);
            msgPO.setDeleted(deleted);
            msgPO.setFromIsLiar(fromIsLiar);
            if (null != this.senderInfo) {
                msgPO.setLat(senderInfo.latitude);
                msgPO.setLng(senderInfo.longitude);
                msgPO.setLevel(senderInfo.level);
                msgPO.setPrivacy(senderInfo.privacy);

            }

            switch (msgType) {
                case TEXT:
                    MsgTextEntity msgTextEntity = (MsgTextEntity) this.extensionData;
                    if (msgTextEntity != null) {
                        msgPO.setContent(msgTextEntity.content);
                    }

                    if (this.extensionData != null) {
                        msgPO.setExtensionData(msgTextEntity.toExtensionJson());
                    }
                    break;

                case SAY_HI:
                    msgPO.setFromNickName(((MsgSayHiEntity) this.extensionData).displayName);
                    break;

                case SYS_TEXT_TIP:
                    MsgSysTipEntity msgSysTipEntity = (MsgSysTipEntity) this.extensionData;
                    msgPO.setContent(msgSysTipEntity.content);
                    if (this.extensionData != null) {
                        msgPO.setExtensionData(msgSysTipEntity.toExtensionJson());
                    }
                    break;

                default:
                    if (CheckUtils.isNotNull(this.extensionData)) {
                        msgPO.setExtensionData(this.extensionData.toExtensionJson());
                    }
                    break;
            }
        } catch (Throwable e) {
            e.printStackTrace();

            TopLogger.logError("转换MessagePO失败：" + e.getMessage());
            return null;
        }
        return msgPO;
    }


    @Override
    public String toString() {
        return "MsgEntity{" +
                "msgId=" + msgId +
                ", toUid=" + toUid +
                ", fromId=" + fromId +
                ", convId=" + convId +
                ", content='" + content + '\'' +
                ", status=" + status +
                ", relationType=" + relationType +
                ", talkType=" + talkType +
                ", fromNick='" + fromNick + '\'' +
                ", avatarFid='" + avatarFid + '\'' +
                ", seq=" + seq +
                ", localId=" + localId +
                ", timestamp=" + timestamp +
                ", cookie=" + cookie +
                ", msgType=" + msgType +
                ", senderInfo=" + senderInfo +
                ", direction=" + direction +
                ", passthrough='" + passthrough + '\'' +
                ", extensionData=" + extensionData +
                ", deleted=" + deleted +
                ", isAllEmojiText=" + isAllEmojiText +
                '}';
    }
}
