package com.lanvalix.model.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holder for the generated message types of this protobuf schema; it is not instantiated itself.
 */
public final class PbMessage {

    /**
     * Lite-runtime message for one chat message: sender and recipient ids, the payload, and
     * display attributes of the sender. Instances are immutable once built, so every setter and
     * clearer below is private and changes go through Msg.Builder.
     */
    public static final class Msg extends GeneratedMessageLite<Msg, Msg.Builder> implements MsgOrBuilder {
        private static final Msg DEFAULT_INSTANCE;
        /**
         * Presence bits for the first 32 optional fields, one bit each. A field counts as present
         * when its bit is set, whatever its value, so an explicit 0, false or "" stays distinct
         * from "never set". All 32 bits are in use; bit 31 (nameplateRoomIcon1) is the sign bit.
         */
        private int bitField0_;
        /**
         * Presence bits for the fields that no longer fit in bitField0_. Bits 0 to 6 are used,
         * from nameplateRoomIcon2 (1) to newBgNameplateIcon (64). A new optional field takes the
         * next free bit here.
         */
        private int bitField1_;
        private String avatar_ = "";
        private ByteString content_ = ByteString.EMPTY;
        private int contentType_;
        private long cookie_;
        private String flowlightColor_ = "";
        private int fromFamilyId_;
        private String fromFamilyName_ = "";
        private String fromNick_ = "";
        private int fromSecStatus_;
        private long fromUin_;
        private boolean isFree_;
        private boolean isOnlook_;
        private boolean isVip_;
        private int localId_;
        private int medalId_;
        private String medalImage_ = "";
        private String nameplate_ = "";
        private String nameplateIcon_ = "";
        private String nameplateLeftIcon_ = "";
        private String nameplateMiniIcon_ = "";
        private String nameplateRightIcon_ = "";
        private String nameplateRoomIcon1_ = "";
        private String nameplateRoomIcon2_ = "";
        private String newBgNameplateIcon_ = "";
        private String newLeftNameplateIcon_ = "";
        private String newRightNameplateIcon_ = "";
        private String newTopNameplateIcon_ = "";
        private String nickColor_ = "";
        private int quarterVipLevel_;
        private int relation_;
        private SenderInfo senderInfo_;
        private int seq_;
        private boolean systemMsg_;
        private int talkType_;
        private long timestamp_;
        private String toNick_ = "";
        private long toUin_;
        private int vipLevel_;
        private long whisperToUin_;

        /**
         * Only the static initializer and the protobuf runtime create instances; the string fields
         * start as "" and content_ as an empty ByteString.
         */
        private Msg() {}

        private void clearAvatar() {
            // Each clear mask is the complement of the set mask, because ~x == -x - 1. Here ~1024
            // == -1025 clears only the avatar bit. The value falls back to the default instance's,
            // so a cleared field reads the same as one never set.
            this.bitField0_ &= -1025;
            this.avatar_ = getDefaultInstance().getAvatar();
        }

        /**
         * A null value throws NullPointerException before anything changes, so the bit and the old
         * value stay as they were. The same rule holds for every object setter below.
         */
        private void setAvatar(String value) {
            if (value != null) {
                this.bitField0_ |= 1024;
                this.avatar_ = value;
                return;
            }
            throw null;
        }

        /**
         * Same bit as setAvatar. The bytes are decoded as UTF-8 and only the decoded String is
         * kept, so both setters leave the field in the same form.
         */
        private void setAvatarBytes(ByteString value) {
            if (value != null) {
                this.bitField0_ |= 1024;
                this.avatar_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        private void clearContent() {
            this.bitField0_ &= -8193;
            this.content_ = getDefaultInstance().getContent();
        }

        /**
         * Unlike the string fields, content is stored as raw bytes and never decoded, so any
         * payload encoding survives unchanged.
         */
        private void setContent(ByteString value) {
            if (value != null) {
                this.bitField0_ |= 8192;
                this.content_ = value;
                return;
            }
            throw null;
        }

        private void clearContentType() {
            this.bitField0_ &= -4097;
            this.contentType_ = 0;
        }

        /**
         * The bit is set even when value is 0, so the field is marked present and distinct from
         * unset.
         */
        private void setContentType(int value) {
            this.bitField0_ |= 4096;
            this.contentType_ = value;
        }

        private void clearCookie() {
            this.bitField0_ &= -129;
            this.cookie_ = 0;
        }

        private void setCookie(long value) {
            this.bitField0_ |= 128;
            this.cookie_ = value;
        }

        private void clearFlowlightColor() {
            this.bitField0_ &= -67108865;
            this.flowlightColor_ = getDefaultInstance().getFlowlightColor();
        }

        private void setFlowlightColor(String value) {
            if (value != null) {
                this.bitField0_ |= 67108864;
                this.flowlightColor_ = value;
                return;
            }
            throw null;
        }

        private void setFlowlightColorBytes(ByteString value) {
            if (value != null) {
                this.bitField0_ |= 67108864;
                this.flowlightColor_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        private void clearFromFamilyId() {
            this.bitField0_ &= -131073;
            this.fromFamilyId_ = 0;
        }

        private void setFromFamilyId(int value) {
            this.bitField0_ |= 131072;
            this.fromFamilyId_ = value;
        }

        private void clearFromFamilyName() {
            this.bitField0_ &= -262145;
            this.fromFamilyName_ = getDefaultInstance().getFromFamilyName();
        }

        private void setFromFamilyName(String value) {
            if (value != null) {
                this.bitField0_ |= 262144;
                this.fromFamilyName_ = value;
                return;
            }
            throw null;
        }

        private void setFromFamilyNameBytes(ByteString value) {
            if (value != null) {
                this.bitField0_ |= 262144;
                this.fromFamilyName_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        private void clearFromNick() {
            this.bitField0_ &= -513;
            this.fromNick_ = getDefaultInstance().getFromNick();
        }

        private void setFromNick(String value) {
            if (value != null) {
                this.bitField0_ |= 512;
                this.fromNick_ = value;
                return;
            }
            throw null;
        }

        private void setFromNickBytes(ByteString value) {
            if (value != null) {
                this.bitField0_ |= 512;
                this.fromNick_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        private void clearFromSecStatus() {
            this.bitField0_ &= -16777217;
            this.fromSecStatus_ = 0;
        }

        private void setFromSecStatus(int value) {
            this.bitField0_ |= 16777216;
            this.fromSecStatus_ = value;
        }

        private void clearFromUin() {
            // fromUin owns bit 0, so the mask is ~1 == -2.
            this.bitField0_ &= -2;
            this.fromUin_ = 0;
        }

        private void setFromUin(long value) {
            this.bitField0_ |= 1;
            this.fromUin_ = value;
        }

        private void clearIsFree() {
            this.bitField0_ &= -268435457;
            this.isFree_ = false;
        }

        private void setIsFree(boolean value) {
            this.bitField0_ |= 268435456;
            this.isFree_ = value;
        }

        private void clearIsOnlook() {
            this.bitField0_ &= -134217729;
            this.isOnlook_ = false;
        }

        private void setIsOnlook(boolean value) {
            this.bitField0_ |= 134217728;
            this.isOnlook_ = value;
        }

        private void clearIsVip() {
            this.bitField0_ &= -2049;
            this.isVip_ = false;
        }

        private void setIsVip(boolean value) {
            this.bitField0_ |= 2048;
            this.isVip_ = value;
        }

        private void clearLocalId() {
            this.bitField0_ &= -17;
            this.localId_ = 0;
        }

        private void setLocalId(int value) {
            this.bitField0_ |= 16;
            this.localId_ = value;
        }

        private void clearMedalId() {
            this.bitField0_ &= -524289;
            this.medalId_ = 0;
        }

        private void setMedalId(int value) {
            this.bitField0_ |= 524288;
            this.medalId_ = value;
        }

        private void clearMedalImage() {
            this.bitField0_ &= -1048577;
            this.medalImage_ = getDefaultInstance().getMedalImage();
        }

        private void setMedalImage(String value) {
            if (value != null) {
                this.bitField0_ |= 1048576;
                this.medalImage_ = value;
                return;
            }
            throw null;
        }

        private void setMedalImageBytes(ByteString value) {
            if (value != null) {
                this.bitField0_ |= 1048576;
                this.medalImage_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        private void clearNameplate() {
            this.bitField0_ &= -65;
            this.nameplate_ = getDefaultInstance().getNameplate();
        }

        private void setNameplate(String value) {
            if (value != null) {
                this.bitField0_ |= 64;
                this.nameplate_ = value;
                return;
            }
            throw null;
        }

        private void setNameplateBytes(ByteString value) {
            if (value != null) {
                this.bitField0_ |= 64;
                this.nameplate_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        private void clearNameplateIcon() {
            this.bitField0_ &= -536870913;
            this.nameplateIcon_ = getDefaultInstance().getNameplateIcon();
        }

        private void setNameplateIcon(String value) {
            if (value != null) {
                this.bitField0_ |= 536870912;
                this.nameplateIcon_ = value;
                return;
            }
            throw null;
        }

        private void setNameplateIconBytes(ByteString value) {
            if (value != null) {
                this.bitField0_ |= 536870912;
                this.nameplateIcon_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        private void clearNameplateLeftIcon() {
            // This bit lives in bitField1_; masking bitField0_ with it would clear
            // nameplateMiniIcon's neighbour bit 1 (toUin) instead.
            this.bitField1_ &= -3;
            this.nameplateLeftIcon_ = getDefaultInstance().getNameplateLeftIcon();
        }

        private void setNameplateLeftIcon(String value) {
            if (value != null) {
                this.bitField1_ |= 2;
                this.nameplateLeftIcon_ = value;
                return;
            }
            throw null;
        }

        private void setNameplateLeftIconBytes(ByteString value) {
            if (value != null) {
                this.bitField1_ |= 2;
                this.nameplateLeftIcon_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        private void clearNameplateMiniIcon() {
            this.bitField0_ &= -1073741825;
            this.nameplateMiniIcon_ = getDefaultInstance().getNameplateMiniIcon();
        }

        private void setNameplateMiniIcon(String value) {
            if (value != null) {
                this.bitField0_ |= 1073741824;
                this.nameplateMiniIcon_ = value;
                return;
            }
            throw null;
        }

        private void setNameplateMiniIconBytes(ByteString value) {
            if (value != null) {
                this.bitField0_ |= 1073741824;
                this.nameplateMiniIcon_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        private void clearNameplateRightIcon() {
            this.bitField1_ &= -5;
            this.nameplateRightIcon_ = getDefaultInstance().getNameplateRightIcon();
        }

        private void setNameplateRightIcon(String value) {
            if (value != null) {
                this.bitField1_ |= 4;
                this.nameplateRightIcon_ = value;
                return;
            }
            throw null;
        }

        private void setNameplateRightIconBytes(ByteString value) {
            if (value != null) {
                this.bitField1_ |= 4;
                this.nameplateRightIcon_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        private void clearNameplateRoomIcon1() {
            // Integer.MAX_VALUE is ~Integer.MIN_VALUE, so this clears only bit 31 and leaves the
            // other 31 presence bits alone.
            this.bitField0_ &= Integer.MAX_VALUE;
            this.nameplateRoomIcon1_ = getDefaultInstance().getNameplateRoomIcon1();
        }

        private void setNameplateRoomIcon1(String value) {
            if (value != null) {
                // Bit 31 is the sign bit, so bitField0_ goes negative while this field is present.
                // Presence tests must mask the bit and never compare the field with zero.
                this.bitField0_ |= Integer.MIN_VALUE;
                this.nameplateRoomIcon1_ = value;
                return;
            }
            throw null;
        }

        private void setNameplateRoomIcon1Bytes(ByteString value) {
            if (value != null) {
                this.bitField0_ |= Integer.MIN_VALUE;
                this.nameplateRoomIcon1_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        private void clearNameplateRoomIcon2() {
            // nameplateRoomIcon2 is bit 0 of bitField1_, the first bit after bitField0_ filled up.
            this.bitField1_ &= -2;
            this.nameplateRoomIcon2_ = getDefaultInstance().getNameplateRoomIcon2();
        }

        private void setNameplateRoomIcon2(String value) {
            if (value != null) {
                this.bitField1_ |= 1;
                this.nameplateRoomIcon2_ = value;
                return;
            }
            throw null;
        }

        private void setNameplateRoomIcon2Bytes(ByteString value) {
            if (value != null) {
                this.bitField1_ |= 1;
                this.nameplateRoomIcon2_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        private void clearNewBgNameplateIcon() {
            this.bitField1_ &= -65;
            this.newBgNameplateIcon_ = getDefaultInstance().getNewBgNameplateIcon();
        }

        private void setNewBgNameplateIcon(String value) {
            if (value != null) {
                this.bitField1_ |= 64;
                this.newBgNameplateIcon_ = value;
                return;
            }
            throw null;
        }

        private void setNewBgNameplateIconBytes(ByteString value) {
            if (value != null) {
                this.bitField1_ |= 64;
                this.newBgNameplateIcon_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        private void clearNewLeftNameplateIcon() {
            this.bitField1_ &= -9;
            this.newLeftNameplateIcon_ = getDefaultInstance().getNewLeftNameplateIcon();
        }

        private void setNewLeftNameplateIcon(String value) {
            if (value != null) {
                this.bitField1_ |= 8;
                this.newLeftNameplateIcon_ = value;
                return;
            }
            throw null;
        }

        private void setNewLeftNameplateIconBytes(ByteString value) {
            if (value != null) {
                this.bitField1_ |= 8;
                this.newLeftNameplateIcon_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        private void clearNewRightNameplateIcon() {
            this.bitField1_ &= -17;
            this.newRightNameplateIcon_ = getDefaultInstance().getNewRightNameplateIcon();
        }

        private void setNewRightNameplateIcon(String value) {
            if (value != null) {
                this.bitField1_ |= 16;
                this.newRightNameplateIcon_ = value;
                return;
            }
            throw null;
        }

        private void setNewRightNameplateIconBytes(ByteString value) {
            if (value != null) {
                this.bitField1_ |= 16;
                this.newRightNameplateIcon_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        private void clearNewTopNameplateIcon() {
            this.bitField1_ &= -33;
            this.newTopNameplateIcon_ = getDefaultInstance().getNewTopNameplateIcon();
        }

        private void setNewTopNameplateIcon(String value) {
            if (value != null) {
                this.bitField1_ |= 32;
                this.newTopNameplateIcon_ = value;
                return;
            }
            throw null;
        }

        private void setNewTopNameplateIconBytes(ByteString value) {
            if (value != null) {
                this.bitField1_ |= 32;
                this.newTopNameplateIcon_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        private void clearNickColor() {
            this.bitField0_ &= -33554433;
            this.nickColor_ = getDefaultInstance().getNickColor();
        }

        private void setNickColor(String value) {
            if (value != null) {
                this.bitField0_ |= 33554432;
                this.nickColor_ = value;
                return;
            }
            throw null;
        }

        private void setNickColorBytes(ByteString value) {
            if (value != null) {
                this.bitField0_ |= 33554432;
                this.nickColor_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        private void clearQuarterVipLevel() {
            this.bitField0_ &= -8388609;
            this.quarterVipLevel_ = 0;
        }

        private void setQuarterVipLevel(int value) {
            this.bitField0_ |= 8388608;
            this.quarterVipLevel_ = value;
        }

        private void clearRelation() {
            this.bitField0_ &= -5;
            this.relation_ = 0;
        }

        private void setRelation(int value) {
            this.bitField0_ |= 4;
            this.relation_ = value;
        }

        private void clearSenderInfo() {
            // Dropping the reference and clearing bit 14 (16384) go together; leaving either alone
            // would report a sender info that is not there, or keep a stale one.
            this.senderInfo_ = null;
            this.bitField0_ &= -16385;
        }

        /**
         * Replaces the whole sender info. Use mergeSenderInfo to keep the fields of the current
         * one that value leaves unset.
         */
        private void setSenderInfo(SenderInfo value) {
            if (value != null) {
                this.senderInfo_ = value;
                this.bitField0_ |= 16384;
                return;
            }
            throw null;
        }

        // Merges into the current sender info, or takes the value as is when none is set yet.
        private void mergeSenderInfo(SenderInfo value) {
            SenderInfo senderInfo = this.senderInfo_;
            // Identity test: a field holding the shared default instance has nothing worth
            // merging, so value is taken directly and no builder is created.
            if (senderInfo == null || senderInfo == SenderInfo.getDefaultInstance()) {
                this.senderInfo_ = value;
            } else {
                // Fields set in value overwrite those in the current sender info, and the rest are
                // kept. buildPartial skips the initialization check, so an incomplete result is
                // stored without throwing.
                this.senderInfo_ = SenderInfo.newBuilder(this.senderInfo_).mergeFrom(value).buildPartial();
            }
            // The merged field counts as present even when both inputs held only defaults.
            this.bitField0_ |= 16384;
        }

        private void clearSeq() {
            this.bitField0_ &= -9;
            this.seq_ = 0;
        }

        private void setSeq(int value) {
            this.bitField0_ |= 8;
            this.seq_ = value;
        }

        private void clearSystemMsg() {
            this.bitField0_ &= -4194305;
            this.systemMsg_ = false;
        }

        private void setSystemMsg(boolean value) {
            this.bitField0_ |= 4194304;
            this.systemMsg_ = value;
        }

        private void clearTalkType() {
            this.bitField0_ &= -257;
            this.talkType_ = 0;
        }

        private void setTalkType(int value) {
            this.bitField0_ |= 256;
            this.talkType_ = value;
        }

        private void clearTimestamp() {
            this.bitField0_ &= -33;
            this.timestamp_ = 0;
        }

        private void setTimestamp(long value) {
            this.bitField0_ |= 32;
            this.timestamp_ = value;
        }

        private void clearToNick() {
            this.bitField0_ &= -32769;
            this.toNick_ = getDefaultInstance().getToNick();
        }

        private void setToNick(String value) {
            if (value != null) {
                this.bitField0_ |= 32768;
                this.toNick_ = value;
                return;
            }
            throw null;
        }

        private void setToNickBytes(ByteString value) {
            if (value != null) {
                this.bitField0_ |= 32768;
                this.toNick_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        private void clearToUin() {
            this.bitField0_ &= -3;
            this.toUin_ = 0;
        }

        private void setToUin(long value) {
            this.bitField0_ |= 2;
            this.toUin_ = value;
        }

        private void clearVipLevel() {
            this.bitField0_ &= -2097153;
            this.vipLevel_ = 0;
        }

        private void setVipLevel(int value) {
            this.bitField0_ |= 2097152;
            this.vipLevel_ = value;
        }

        private void clearWhisperToUin() {
            this.bitField0_ &= -65537;
            this.whisperToUin_ = 0;
        }

        private void setWhisperToUin(long value) {
            this.bitField0_ |= 65536;
            this.whisperToUin_ = value;
        }

        /**
         * Throws InvalidProtocolBufferException when the bytes are not a well-formed Msg. An empty
         * ByteString parses to a message with no fields present.
         */
        public static Msg parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * Reads a varint length prefix, then exactly that many bytes, so several messages can
         * follow each other on one stream. Returns null when the stream is already at end before
         * the prefix, and throws IOException on a truncated message.
         */
        public static Msg parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        /**
         * The parser comes from the default instance, so it yields the same results as the static
         * parse methods.
         */
        public static Parser<Msg> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * The single shared immutable instance with no fields present; the clear methods above
         * read their default values from it.
         */
        public static Msg getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Starts from the empty default instance. The builder works on its own copy, so the shared
         * instance is never changed.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        static {
            // DEFAULT_INSTANCE must be assigned before any other static use of Msg, since the
            // clear methods and the parsers read it.
            Msg msg = new Msg();
            DEFAULT_INSTANCE = msg;
            // Freezes the shared default so nothing obtained from getDefaultInstance() can be
            // changed.
            msg.makeImmutable();
        }
    }
}
