package com.lanvalix.model.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holder class; it has no state of its own and only groups the generated message types.
 */
public final class PbMessage {

    /**
     * Message read from and written to the wire. Presence of each optional field is kept as one
     * bit in bitField0_ or bitField1_, not inferred from the field's value. A field set to zero,
     * false or "" still counts as present and is serialized when its bit is on.
     */
    public static final class Msg extends GeneratedMessageLite<Msg, Msg.Builder> implements MsgOrBuilder {
        private static final Msg DEFAULT_INSTANCE = new Msg();
        /**
         * Bits 1 through Integer.MIN_VALUE (bit 31) all carry presence flags. The fields beyond
         * that point, tags 63 to 69, spill into bitField1_.
         */
        private int bitField0_;
        /**
         * Only the low seven bits (1 to 64) are read, for tags 63 to 69 in order.
         */
        private int bitField1_;
        private int contentType_;
        private long cookie_;
        private int fromFamilyId_;
        private int fromSecStatus_;
        private long fromUin_;
        private boolean isFree_;
        private boolean isOnlook_;
        private boolean isVip_;
        private int localId_;
        private int medalId_;
        private int quarterVipLevel_;
        private int relation_;
        private SenderInfo senderInfo_;
        private int seq_;
        private boolean systemMsg_;
        private int talkType_;
        private long timestamp_;
        private long toUin_;
        private int vipLevel_;
        private long whisperToUin_;
        /**
         * Starts as the empty ByteString rather than null, so reading content with hasContent()
         * false yields zero bytes.
         */
        private ByteString content_ = ByteString.EMPTY;
        /**
         * Starts as "" rather than null, so getToNick() never returns null while the field is
         * unset.
         */
        private String toNick_ = "";

        /**
         * Must add exactly the fields writeTo emits, under the same bit tests and tags. Otherwise
         * the cached size disagrees with the bytes actually written.
         */
        @Override
        public int getSerializedSize() {
            // The computed size is cached; -1 means it has not been computed yet.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            // Bit positions follow declaration order, not tag order. Tag 10 tests 4096 (1 << 12),
            // while tag 15 tests 512 (1 << 9). Copy the mask from the matching has-method, never
            // from the tag.
            if ((this.bitField0_ & 1) == 1) {
                size += CodedOutputStream.o(1, this.fromUin_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.o(2, this.toUin_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.G(3, this.relation_);
            }
            if ((this.bitField0_ & 8) == 8) {
                size += CodedOutputStream.G(4, this.seq_);
            }
            if ((this.bitField0_ & 16) == 16) {
                size += CodedOutputStream.G(5, this.localId_);
            }
            if ((this.bitField0_ & 32) == 32) {
                size += CodedOutputStream.o(6, this.timestamp_);
            }
            if ((this.bitField0_ & 64) == 64) {
                size += CodedOutputStream.computeStringSize(7, getNameplate());
            }
            if ((this.bitField0_ & 128) == 128) {
                size += CodedOutputStream.o(8, this.cookie_);
            }
            if ((this.bitField0_ & 256) == 256) {
                size += CodedOutputStream.G(9, this.talkType_);
            }
            if ((this.bitField0_ & 4096) == 4096) {
                size += CodedOutputStream.G(10, this.contentType_);
            }
            if ((this.bitField0_ & 8192) == 8192) {
                size += CodedOutputStream.g(11, this.content_);
            }
            if ((this.bitField0_ & 16384) == 16384) {
                size += CodedOutputStream.x(12, getSenderInfo());
            }
            if ((this.bitField0_ & 32768) == 32768) {
                size += CodedOutputStream.computeStringSize(13, getToNick());
            }
            if ((this.bitField0_ & 65536) == 65536) {
                size += CodedOutputStream.o(14, this.whisperToUin_);
            }
            // Tag 15 is summed after tag 14 even though its bit (512) is lower. The sequence here
            // mirrors writeTo, which emits fields by ascending tag.
            if ((this.bitField0_ & 512) == 512) {
                size += CodedOutputStream.computeStringSize(15, getFromNick());
            }
            if ((this.bitField0_ & 1024) == 1024) {
                size += CodedOutputStream.computeStringSize(16, getAvatar());
            }
            if ((this.bitField0_ & 2048) == 2048) {
                size += CodedOutputStream.computeBoolSize(17, this.isVip_);
            }
            if ((this.bitField0_ & 131072) == 131072) {
                size += CodedOutputStream.G(18, this.fromFamilyId_);
            }
            if ((this.bitField0_ & 262144) == 262144) {
                size += CodedOutputStream.computeStringSize(19, getFromFamilyName());
            }
            if ((this.bitField0_ & 524288) == 524288) {
                size += CodedOutputStream.G(20, this.medalId_);
            }
            if ((this.bitField0_ & 1048576) == 1048576) {
                size += CodedOutputStream.computeStringSize(21, getMedalImage());
            }
            if ((this.bitField0_ & 2097152) == 2097152) {
                size += CodedOutputStream.G(22, this.vipLevel_);
            }
            if ((this.bitField0_ & 4194304) == 4194304) {
                size += CodedOutputStream.computeBoolSize(23, this.systemMsg_);
            }
            if ((this.bitField0_ & 8388608) == 8388608) {
                size += CodedOutputStream.G(24, this.quarterVipLevel_);
            }
            if ((this.bitField0_ & 16777216) == 16777216) {
                size += CodedOutputStream.s(25, this.fromSecStatus_);
            }
            if ((this.bitField0_ & 33554432) == 33554432) {
                size += CodedOutputStream.computeStringSize(26, getNickColor());
            }
            if ((this.bitField0_ & 67108864) == 67108864) {
                size += CodedOutputStream.computeStringSize(27, getFlowlightColor());
            }
            // Tag 50 uses bit 134217728 (1 << 27). Bit 268435456 (1 << 28) belongs to tag 100,
            // which is handled last.
            if ((this.bitField0_ & 134217728) == 134217728) {
                size += CodedOutputStream.computeBoolSize(50, this.isOnlook_);
            }
            if ((this.bitField0_ & 536870912) == 536870912) {
                size += CodedOutputStream.computeStringSize(60, getNameplateIcon());
            }
            if ((this.bitField0_ & 1073741824) == 1073741824) {
                size += CodedOutputStream.computeStringSize(61, getNameplateMiniIcon());
            }
            // Integer.MIN_VALUE is the sign bit, 1 << 31. Masking with it gives MIN_VALUE exactly
            // when the bit is set, so the equality test works despite the value being negative.
            if ((this.bitField0_ & Integer.MIN_VALUE) == Integer.MIN_VALUE) {
                size += CodedOutputStream.computeStringSize(62, getNameplateRoomIcon1());
            }
            // Tags 63 to 69 take bits 1, 2, 4, 8, 16, 32 and 64 of bitField1_.
            if ((this.bitField1_ & 1) == 1) {
                size += CodedOutputStream.computeStringSize(63, getNameplateRoomIcon2());
            }
            if ((this.bitField1_ & 2) == 2) {
                size += CodedOutputStream.computeStringSize(64, getNameplateLeftIcon());
            }
            if ((this.bitField1_ & 4) == 4) {
                size += CodedOutputStream.computeStringSize(65, getNameplateRightIcon());
            }
            if ((this.bitField1_ & 8) == 8) {
                size += CodedOutputStream.computeStringSize(66, getNewLeftNameplateIcon());
            }
            if ((this.bitField1_ & 16) == 16) {
                size += CodedOutputStream.computeStringSize(67, getNewRightNameplateIcon());
            }
            if ((this.bitField1_ & 32) == 32) {
                size += CodedOutputStream.computeStringSize(68, getNewTopNameplateIcon());
            }
            if ((this.bitField1_ & 64) == 64) {
                size += CodedOutputStream.computeStringSize(69, getNewBgNameplateIcon());
            }
            // Tag 100 sits here, after tag 69, so the size sum follows the same order as the bytes
            // in writeTo.
            if ((this.bitField0_ & 268435456) == 268435456) {
                size += CodedOutputStream.computeBoolSize(100, this.isFree_);
            }
            // Bytes kept from parsing fields this class does not declare are counted too, so they
            // survive a parse-then-write round trip.
            size += this.unknownFields.d();
            // Cached permanently. This works only because the message is not changed after it is
            // built; Builder mutations go through copyOnWrite.
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Emits present fields in ascending tag order: 1 to 27, then 50, 60 to 69 and 100. Any
         * change here must be mirrored in getSerializedSize, since that cached value is the length
         * callers expect.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                output.W(1, this.fromUin_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.W(2, this.toUin_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.f0(3, this.relation_);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.f0(4, this.seq_);
            }
            if ((this.bitField0_ & 16) == 16) {
                output.f0(5, this.localId_);
            }
            if ((this.bitField0_ & 32) == 32) {
                output.W(6, this.timestamp_);
            }
            if ((this.bitField0_ & 64) == 64) {
                output.writeString(7, getNameplate());
            }
            if ((this.bitField0_ & 128) == 128) {
                output.W(8, this.cookie_);
            }
            if ((this.bitField0_ & 256) == 256) {
                output.f0(9, this.talkType_);
            }
            if ((this.bitField0_ & 4096) == 4096) {
                output.f0(10, this.contentType_);
            }
            if ((this.bitField0_ & 8192) == 8192) {
                output.S(11, this.content_);
            }
            if ((this.bitField0_ & 16384) == 16384) {
                output.a0(12, getSenderInfo());
            }
            if ((this.bitField0_ & 32768) == 32768) {
                output.writeString(13, getToNick());
            }
            if ((this.bitField0_ & 65536) == 65536) {
                output.W(14, this.whisperToUin_);
            }
            // Tag 15 comes after tag 14 on the wire even though its presence bit is lower.
            if ((this.bitField0_ & 512) == 512) {
                output.writeString(15, getFromNick());
            }
            if ((this.bitField0_ & 1024) == 1024) {
                output.writeString(16, getAvatar());
            }
            if ((this.bitField0_ & 2048) == 2048) {
                output.writeBool(17, this.isVip_);
            }
            if ((this.bitField0_ & 131072) == 131072) {
                output.f0(18, this.fromFamilyId_);
            }
            if ((this.bitField0_ & 262144) == 262144) {
                output.writeString(19, getFromFamilyName());
            }
            if ((this.bitField0_ & 524288) == 524288) {
                output.f0(20, this.medalId_);
            }
            if ((this.bitField0_ & 1048576) == 1048576) {
                output.writeString(21, getMedalImage());
            }
            if ((this.bitField0_ & 2097152) == 2097152) {
                output.f0(22, this.vipLevel_);
            }
            if ((this.bitField0_ & 4194304) == 4194304) {
                output.writeBool(23, this.systemMsg_);
            }
            if ((this.bitField0_ & 8388608) == 8388608) {
                output.f0(24, this.quarterVipLevel_);
            }
            if ((this.bitField0_ & 16777216) == 16777216) {
                output.Y(25, this.fromSecStatus_);
            }
            if ((this.bitField0_ & 33554432) == 33554432) {
                output.writeString(26, getNickColor());
            }
            if ((this.bitField0_ & 67108864) == 67108864) {
                output.writeString(27, getFlowlightColor());
            }
            if ((this.bitField0_ & 134217728) == 134217728) {
                output.writeBool(50, this.isOnlook_);
            }
            if ((this.bitField0_ & 536870912) == 536870912) {
                output.writeString(60, getNameplateIcon());
            }
            if ((this.bitField0_ & 1073741824) == 1073741824) {
                output.writeString(61, getNameplateMiniIcon());
            }
            if ((this.bitField0_ & Integer.MIN_VALUE) == Integer.MIN_VALUE) {
                output.writeString(62, getNameplateRoomIcon1());
            }
            if ((this.bitField1_ & 1) == 1) {
                output.writeString(63, getNameplateRoomIcon2());
            }
            if ((this.bitField1_ & 2) == 2) {
                output.writeString(64, getNameplateLeftIcon());
            }
            if ((this.bitField1_ & 4) == 4) {
                output.writeString(65, getNameplateRightIcon());
            }
            if ((this.bitField1_ & 8) == 8) {
                output.writeString(66, getNewLeftNameplateIcon());
            }
            if ((this.bitField1_ & 16) == 16) {
                output.writeString(67, getNewRightNameplateIcon());
            }
            if ((this.bitField1_ & 32) == 32) {
                output.writeString(68, getNewTopNameplateIcon());
            }
            if ((this.bitField1_ & 64) == 64) {
                output.writeString(69, getNewBgNameplateIcon());
            }
            // Tag 100 is the highest tag, so it is written last among the declared fields.
            if ((this.bitField0_ & 268435456) == 268435456) {
                output.writeBool(100, this.isFree_);
            }
            // Unrecognized fields are appended after all declared ones, so they are re-emitted
            // even when this class does not know them.
            this.unknownFields.n(output);
        }

        @Override
        public boolean hasContent() {
            // Bit 8192 (1 << 13) is tag 11. It must match the mask used for content in
            // getSerializedSize and writeTo.
            return (this.bitField0_ & 8192) == 8192;
        }

        /**
         * Every parseFrom overload parses against DEFAULT_INSTANCE. Malformed input raises
         * InvalidProtocolBufferException or IOException instead of returning a partial message.
         */
        public static Msg parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (Msg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Msg parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Msg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Msg parseFrom(CodedInputStream data) throws IOException {
            return (Msg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Msg parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Msg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Msg parseFrom(InputStream input) throws IOException {
            return (Msg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Msg parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Msg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a length prefix and then exactly that many bytes. This lets several messages share
         * one stream without a message absorbing the bytes of the next.
         */
        public static Msg parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Msg) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Msg parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Msg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Starts from the all-unset default and merges the prototype in. The result holds only the
         * fields present in the prototype, and editing the builder leaves the prototype as it was.
         */
        public static Builder newBuilder(Msg prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Builds the nested message immediately and stores the result. Later changes to the passed
         * builder are not reflected here.
         */
        private void setSenderInfo(SenderInfo.Builder builder) {
            this.senderInfo_ = builder.build();
            // Marks tag 12 present. Without this bit, getSerializedSize and writeTo would skip
            // senderInfo even though it is stored.
            this.bitField0_ |= 16384;
        }

        @Override
        public boolean hasFromUin() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public boolean hasRelation() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public boolean hasSeq() {
            return (this.bitField0_ & 8) == 8;
        }

        @Override
        public boolean hasLocalId() {
            return (this.bitField0_ & 16) == 16;
        }

        @Override
        public long getTimestamp() {
            return this.timestamp_;
        }

        @Override
        public boolean hasTimestamp() {
            return (this.bitField0_ & 32) == 32;
        }

        @Override
        public boolean hasNameplate() {
            return (this.bitField0_ & 64) == 64;
        }

        @Override
        public boolean hasCookie() {
            return (this.bitField0_ & 128) == 128;
        }

        @Override
        public int getTalkType() {
            return this.talkType_;
        }

        @Override
        public boolean hasTalkType() {
            return (this.bitField0_ & 256) == 256;
        }

        @Override
        public boolean hasContentType() {
            return (this.bitField0_ & 4096) == 4096;
        }

        @Override
        public boolean hasSenderInfo() {
            return (this.bitField0_ & 16384) == 16384;
        }

        @Override
        public long getToUin() {
            return this.toUin_;
        }

        @Override
        public boolean hasToUin() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public String getToNick() {
            return this.toNick_;
        }

        /**
         * Encodes toNick_ to UTF-8 afresh on every call. Callers that need the bytes repeatedly
         * should keep the returned ByteString rather than call this in a loop.
         */
        @Override
        public ByteString getToNickBytes() {
            return ByteString.copyFromUtf8(this.toNick_);
        }

        @Override
        public boolean hasToNick() {
            // Bit 32768 (1 << 15) is tag 13. An empty string with this bit set is still written.
            return (this.bitField0_ & 32768) == 32768;
        }

        @Override
        public long getWhisperToUin() {
            return this.whisperToUin_;
        }

        @Override
        public boolean hasWhisperToUin() {
            return (this.bitField0_ & 65536) == 65536;
        }

        @Override
        public boolean hasFromNick() {
            return (this.bitField0_ & 512) == 512;
        }

        @Override
        public boolean hasAvatar() {
            return (this.bitField0_ & 1024) == 1024;
        }

        @Override
        public boolean hasIsVip() {
            return (this.bitField0_ & 2048) == 2048;
        }

        @Override
        public int getVipLevel() {
            return this.vipLevel_;
        }

        @Override
        public boolean hasVipLevel() {
            return (this.bitField0_ & 2097152) == 2097152;
        }

        @Override
        public boolean hasFromFamilyId() {
            return (this.bitField0_ & 131072) == 131072;
        }

        @Override
        public boolean hasFromFamilyName() {
            return (this.bitField0_ & 262144) == 262144;
        }

        @Override
        public boolean hasMedalId() {
            return (this.bitField0_ & 524288) == 524288;
        }

        @Override
        public boolean hasMedalImage() {
            return (this.bitField0_ & 1048576) == 1048576;
        }

        @Override
        public boolean getSystemMsg() {
            return this.systemMsg_;
        }

        @Override
        public boolean hasSystemMsg() {
            return (this.bitField0_ & 4194304) == 4194304;
        }

        @Override
        public boolean hasQuarterVipLevel() {
            return (this.bitField0_ & 8388608) == 8388608;
        }

        @Override
        public boolean hasFromSecStatus() {
            return (this.bitField0_ & 16777216) == 16777216;
        }

        @Override
        public boolean hasNickColor() {
            return (this.bitField0_ & 33554432) == 33554432;
        }

        @Override
        public boolean hasFlowlightColor() {
            return (this.bitField0_ & 67108864) == 67108864;
        }

        @Override
        public boolean hasIsFree() {
            return (this.bitField0_ & 268435456) == 268435456;
        }

        @Override
        public boolean hasIsOnlook() {
            return (this.bitField0_ & 134217728) == 134217728;
        }

        @Override
        public boolean hasNameplateIcon() {
            return (this.bitField0_ & 536870912) == 536870912;
        }

        @Override
        public boolean hasNameplateMiniIcon() {
            return (this.bitField0_ & 1073741824) == 1073741824;
        }

        @Override
        public boolean hasNameplateRoomIcon1() {
            // Tests the sign bit of bitField0_, the last slot there, for tag 62.
            return (this.bitField0_ & Integer.MIN_VALUE) == Integer.MIN_VALUE;
        }

        @Override
        public boolean hasNameplateRoomIcon2() {
            // First flag held in bitField1_, for tag 63. Tags 64 to 69 follow in bits 2 to 64.
            return (this.bitField1_ & 1) == 1;
        }

        @Override
        public boolean hasNameplateLeftIcon() {
            return (this.bitField1_ & 2) == 2;
        }

        @Override
        public boolean hasNameplateRightIcon() {
            return (this.bitField1_ & 4) == 4;
        }

        @Override
        public boolean hasNewLeftNameplateIcon() {
            return (this.bitField1_ & 8) == 8;
        }

        @Override
        public boolean hasNewRightNameplateIcon() {
            return (this.bitField1_ & 16) == 16;
        }

        @Override
        public boolean hasNewTopNameplateIcon() {
            return (this.bitField1_ & 32) == 32;
        }

        @Override
        public boolean hasNewBgNameplateIcon() {
            return (this.bitField1_ & 64) == 64;
        }

        /**
         * Mutable front end for Msg. Each clear call first runs copyOnWrite, so a message already
         * built from this builder is never changed afterwards. That matters because Msg caches its
         * serialized size.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<Msg, Builder> implements MsgOrBuilder {
            public Builder clearAvatar() {
                // Copies the instance before touching it. Skipping this would alter messages
                // already handed out by build() and leave their memoized size stale.
                copyOnWrite();
                ((Msg) this.instance).clearAvatar();
                return this;
            }

            public Builder clearContent() {
                copyOnWrite();
                ((Msg) this.instance).clearContent();
                return this;
            }

            public Builder clearContentType() {
                copyOnWrite();
                ((Msg) this.instance).clearContentType();
                return this;
            }

            public Builder clearCookie() {
                copyOnWrite();
                ((Msg) this.instance).clearCookie();
                return this;
            }

            public Builder clearFlowlightColor() {
                copyOnWrite();
                ((Msg) this.instance).clearFlowlightColor();
                return this;
            }

            public Builder clearFromFamilyId() {
                copyOnWrite();
                ((Msg) this.instance).clearFromFamilyId();
                return this;
            }

            public Builder clearFromFamilyName() {
                copyOnWrite();
                ((Msg) this.instance).clearFromFamilyName();
                return this;
            }

            public Builder clearFromNick() {
                copyOnWrite();
                ((Msg) this.instance).clearFromNick();
                return this;
            }

            public Builder clearFromSecStatus() {
                copyOnWrite();
                ((Msg) this.instance).clearFromSecStatus();
                return this;
            }

            public Builder clearFromUin() {
                copyOnWrite();
                ((Msg) this.instance).clearFromUin();
                return this;
            }

            public Builder clearIsFree() {
                copyOnWrite();
                ((Msg) this.instance).clearIsFree();
                return this;
            }

            public Builder clearIsOnlook() {
                copyOnWrite();
                ((Msg) this.instance).clearIsOnlook();
                return this;
            }

            public Builder clearIsVip() {
                copyOnWrite();
                ((Msg) this.instance).clearIsVip();
                return this;
            }

            public Builder clearLocalId() {
                copyOnWrite();
                ((Msg) this.instance).clearLocalId();
                return this;
            }

            public Builder clearMedalId() {
                copyOnWrite();
                ((Msg) this.instance).clearMedalId();
                return this;
            }

            public Builder clearMedalImage() {
                copyOnWrite();
                ((Msg) this.instance).clearMedalImage();
                return this;
            }

            public Builder clearNameplate() {
                copyOnWrite();
                ((Msg) this.instance).clearNameplate();
                return this;
            }

            public Builder clearNameplateIcon() {
                copyOnWrite();
                ((Msg) this.instance).clearNameplateIcon();
                return this;
            }

            public Builder clearNameplateLeftIcon() {
                copyOnWrite();
                ((Msg) this.instance).clearNameplateLeftIcon();
                return this;
            }

            public Builder clearNameplateMiniIcon() {
                copyOnWrite();
                ((Msg) this.instance).clearNameplateMiniIcon();
                return this;
            }

            public Builder clearNameplateRightIcon() {
                copyOnWrite();
                ((Msg) this.instance).clearNameplateRightIcon();
                return this;
            }

            public Builder clearNameplateRoomIcon1() {
                copyOnWrite();
                ((Msg) this.instance).clearNameplateRoomIcon1();
                return this;
            }

            public Builder clearNameplateRoomIcon2() {
                copyOnWrite();
                ((Msg) this.instance).clearNameplateRoomIcon2();
                return this;
            }

            public Builder clearNewBgNameplateIcon() {
                copyOnWrite();
                ((Msg) this.instance).clearNewBgNameplateIcon();
                return this;
            }

            public Builder clearNewLeftNameplateIcon() {
                copyOnWrite();
                ((Msg) this.instance).clearNewLeftNameplateIcon();
                return this;
            }

            public Builder clearNewRightNameplateIcon() {
                copyOnWrite();
                ((Msg) this.instance).clearNewRightNameplateIcon();
                return this;
            }

            public Builder clearNewTopNameplateIcon() {
                copyOnWrite();
                ((Msg) this.instance).clearNewTopNameplateIcon();
                return this;
            }

            public Builder clearNickColor() {
                copyOnWrite();
                ((Msg) this.instance).clearNickColor();
                return this;
            }

            public Builder clearQuarterVipLevel() {
                copyOnWrite();
                ((Msg) this.instance).clearQuarterVipLevel();
                return this;
            }

            public Builder clearRelation() {
                copyOnWrite();
                ((Msg) this.instance).clearRelation();
                return this;
            }

            /**
             * Clears the nested senderInfo. After this, hasSenderInfo() reports false and tag 12
             * is left out of size and output.
             */
            public Builder clearSenderInfo() {
                copyOnWrite();
                ((Msg) this.instance).clearSenderInfo();
                return this;
            }

            public Builder clearSeq() {
                copyOnWrite();
                ((Msg) this.instance).clearSeq();
                return this;
            }

            public Builder clearSystemMsg() {
                copyOnWrite();
                ((Msg) this.instance).clearSystemMsg();
                return this;
            }

            public Builder clearTalkType() {
                copyOnWrite();
                ((Msg) this.instance).clearTalkType();
                return this;
            }

            public Builder clearTimestamp() {
                copyOnWrite();
                ((Msg) this.instance).clearTimestamp();
                return this;
            }

            public Builder clearToNick() {
                copyOnWrite();
                ((Msg) this.instance).clearToNick();
                return this;
            }

            public Builder clearToUin() {
                copyOnWrite();
                ((Msg) this.instance).clearToUin();
                return this;
            }

            public Builder clearVipLevel() {
                copyOnWrite();
                ((Msg) this.instance).clearVipLevel();
                return this;
            }

            public Builder clearWhisperToUin() {
                copyOnWrite();
                ((Msg) this.instance).clearWhisperToUin();
                return this;
            }
        }
    }
}
