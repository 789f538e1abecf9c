package com.lanvalix.model.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Holder for the game's wire messages; it has no state of its own.
 */
public final class PbGameKiller {

    /**
     * Read view of a KillerUserInfo. Each single field has a has/get pair, and get returns 0 or an
     * empty ByteString when has is false. The goods list is repeated, so it has a count instead of
     * a presence check.
     */
    public interface KillerUserInfoOrBuilder extends MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();

        boolean hasUid();

        long getUid();

        boolean hasSeatNo();

        int getSeatNo();

        boolean hasAvatar();

        ByteString getAvatar();

        boolean hasNickname();

        ByteString getNickname();

        List<Goods> getGoodsListList();

        Goods getGoodsList(int index);

        int getGoodsListCount();

        boolean hasSex();

        int getSex();

        boolean hasGameLevel();

        int getGameLevel();

        boolean hasGameExp();

        int getGameExp();

        boolean hasRegistTime();

        long getRegistTime();

        boolean hasGuidePlayer();

        int getGuidePlayer();

        boolean hasNewAvatar();

        ByteString getNewAvatar();

        boolean hasNewNickname();

        ByteString getNewNickname();

    }
    /**
     * Immutable once built. Presence is tracked in bitField0_ rather than by comparing against
     * defaults, so an explicit 0 or empty value still counts as set and is still written.
     */
    public static final class KillerUserInfo extends GeneratedMessageLite<KillerUserInfo, KillerUserInfo.Builder> implements KillerUserInfoOrBuilder {
        private static volatile Parser<KillerUserInfo> PARSER;
        private static final KillerUserInfo DEFAULT_INSTANCE = new KillerUserInfo();
        /**
         * Presence bits, one per single field: 0x1 uid, 0x2 seatNo, 0x4 avatar, 0x8 nickname, 0x10
         * sex and so on up to 0x400 newNickname. The repeated goods list (field 5) has no bit, so
         * from sex on a bit's position is not its field number minus one. For example, sex is
         * field 6 but uses 0x10.
         */
        private int bitField0_;
        private long uid_;

        @Override
        public boolean hasUid() {
            return ((this.bitField0_ & 1) == 1);
        }

        @Override
        public long getUid() {
            return this.uid_;
        }

        private int seatNo_;

        @Override
        public boolean hasSeatNo() {
            return ((this.bitField0_ & 2) == 2);
        }

        @Override
        public int getSeatNo() {
            return this.seatNo_;
        }

        /**
         * Starts as ByteString.EMPTY, so the getter never returns null even when the field is
         * absent.
         */
        private ByteString avatar_ = ByteString.EMPTY;

        @Override
        public boolean hasAvatar() {
            return ((this.bitField0_ & 4) == 4);
        }

        @Override
        public ByteString getAvatar() {
            return this.avatar_;
        }

        private ByteString nickname_ = ByteString.EMPTY;

        @Override
        public boolean hasNickname() {
            return ((this.bitField0_ & 8) == 8);
        }

        @Override
        public ByteString getNickname() {
            return this.nickname_;
        }

        /**
         * Starts as the shared empty list and is replaced with a mutable copy before anything is
         * appended.
         */
        private Internal.ProtobufList<Goods> goodsList_ = GeneratedMessageLite.emptyProtobufList();

        @Override
        public List<Goods> getGoodsListList() {
            return this.goodsList_;
        }

        @Override
        public Goods getGoodsList(int index) {
            return this.goodsList_.get(index);
        }

        @Override
        public int getGoodsListCount() {
            return this.goodsList_.size();
        }

        public List<? extends GoodsOrBuilder> getGoodsListOrBuilderList() {
            return goodsList_;
        }

        public GoodsOrBuilder getGoodsListOrBuilder(int index) {
            return this.goodsList_.get(index);
        }

        private int sex_;

        @Override
        public boolean hasSex() {
            return ((this.bitField0_ & 0x10) == 16);
        }

        @Override
        public int getSex() {
            return this.sex_;
        }

        private int gameLevel_;

        @Override
        public boolean hasGameLevel() {
            return ((this.bitField0_ & 0x20) == 32);
        }

        @Override
        public int getGameLevel() {
            return this.gameLevel_;
        }

        private int gameExp_;

        @Override
        public boolean hasGameExp() {
            return ((this.bitField0_ & 0x40) == 64);
        }

        @Override
        public int getGameExp() {
            return this.gameExp_;
        }

        private long registTime_;

        @Override
        public boolean hasRegistTime() {
            return ((this.bitField0_ & 0x80) == 128);
        }

        @Override
        public long getRegistTime() {
            return this.registTime_;
        }

        private int guidePlayer_;

        @Override
        public boolean hasGuidePlayer() {
            return ((this.bitField0_ & 0x100) == 256);
        }

        @Override
        public int getGuidePlayer() {
            return this.guidePlayer_;
        }

        private ByteString newAvatar_ = ByteString.EMPTY;

        @Override
        public boolean hasNewAvatar() {
            return ((this.bitField0_ & 0x200) == 512);
        }

        @Override
        public ByteString getNewAvatar() {
            return this.newAvatar_;
        }

        private ByteString newNickname_ = ByteString.EMPTY;

        @Override
        public boolean hasNewNickname() {
            return ((this.bitField0_ & 0x400) == 1024);
        }

        @Override
        public ByteString getNewNickname() {
            return this.newNickname_;
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new KillerUserInfo();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    KillerUserInfo other = (KillerUserInfo) arg1;
                    this.uid_ = visitor.k(hasUid(), this.uid_, other.hasUid(), other.uid_);
                    this.seatNo_ = visitor.d(hasSeatNo(), this.seatNo_, other.hasSeatNo(), other.seatNo_);
                    this.avatar_ = visitor.j(hasAvatar(), this.avatar_, other.hasAvatar(), other.avatar_);
                    this.nickname_ = visitor.j(hasNickname(), this.nickname_, other.hasNickname(), other.nickname_);
                    this.goodsList_ = visitor.h(this.goodsList_, other.goodsList_);
                    this.sex_ = visitor.d(hasSex(), this.sex_, other.hasSex(), other.sex_);
                    this.gameLevel_ = visitor.d(hasGameLevel(), this.gameLevel_, other.hasGameLevel(), other.gameLevel_);
                    this.gameExp_ = visitor.d(hasGameExp(), this.gameExp_, other.hasGameExp(), other.gameExp_);
                    this.registTime_ = visitor.k(hasRegistTime(), this.registTime_, other.hasRegistTime(), other.registTime_);
                    this.guidePlayer_ = visitor.d(hasGuidePlayer(), this.guidePlayer_, other.hasGuidePlayer(), other.guidePlayer_);
                    this.newAvatar_ = visitor.j(hasNewAvatar(), this.newAvatar_, other.hasNewAvatar(), other.newAvatar_);
                    this.newNickname_ = visitor.j(hasNewNickname(), this.newNickname_, other.hasNewNickname(), other.newNickname_);
                    // Presence bits are OR-ed only for the merge visitor. With any other visitor
                    // bitField0_ keeps its value, and the field assignments above must stay in
                    // step with it.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE)
                        this.bitField0_ |= other.bitField0_;
                    return this;
                case MERGE_FROM_STREAM:
                    boolean done = false;
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        // Tag 0 marks the end of input; unknown fields stop parsing when they cannot be skipped.
                        while (!done) {
                            // Each tag is (field number << 3) | wire type. For example, 8 is field
                            // 1 as a varint, 26 is field 3 length-delimited, 42 is field 5 and 98
                            // is field 12. A known field number arriving with a different wire
                            // type (such as 10 for field 1) does not match any case and goes to
                            // the unknown-field path.
                            int tag = input.F();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    continue;
                                case 8:
                                    // The bit is set before the value is read, so a value that
                                    // later fails to parse still leaves its field marked present
                                    // in the partial message.
                                    this.bitField0_ |= 0x1;
                                    this.uid_ = input.s();
                                    continue;
                                case 16:
                                    this.bitField0_ |= 0x2;
                                    this.seatNo_ = input.r();
                                    continue;
                                case 26:
                                    this.bitField0_ |= 0x4;
                                    this.avatar_ = input.l();
                                    continue;
                                case 34:
                                    this.bitField0_ |= 0x8;
                                    this.nickname_ = input.l();
                                    continue;
                                case 42:
                                    // Unless the list passes this check, it is first swapped for
                                    // mutableCopy's copy, so the shared empty default is never
                                    // appended to.
                                    if (!this.goodsList_.T0())
                                        this.goodsList_ = GeneratedMessageLite.mutableCopy(this.goodsList_);
                                    // A repeated tag 42 appends another element in stream order. A
                                    // repeated scalar tag instead overwrites, so the last
                                    // occurrence wins.
                                    this.goodsList_.add(input.t(Goods.parser(), extensionRegistry));
                                    continue;
                                case 48:
                                    this.bitField0_ |= 0x10;
                                    this.sex_ = input.r();
                                    continue;
                                case 56:
                                    this.bitField0_ |= 0x20;
                                    this.gameLevel_ = input.r();
                                    continue;
                                case 64:
                                    this.bitField0_ |= 0x40;
                                    this.gameExp_ = input.r();
                                    continue;
                                case 72:
                                    this.bitField0_ |= 0x80;
                                    this.registTime_ = input.s();
                                    continue;
                                case 80:
                                    this.bitField0_ |= 0x100;
                                    this.guidePlayer_ = input.r();
                                    continue;
                                case 90:
                                    this.bitField0_ |= 0x200;
                                    this.newAvatar_ = input.l();
                                    continue;
                                case 98:
                                    this.bitField0_ |= 0x400;
                                    this.newNickname_ = input.l();
                                    continue;
                            }
                            if (!parseUnknownField(tag, input))
                                done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partially filled message is attached to the exception before it is
                        // wrapped.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                    }
                    // The parsed data lives in this instance; the value returned here is only a
                    // marker.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // The goods list is the only field this step touches. Scalars and ByteStrings
                    // need no extra work to become immutable.
                    this.goodsList_.p();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked lazy creation. PARSER is volatile so that other threads see a
                    // fully built parser, and the second check stops two threads from each
                    // creating one.
                    if (PARSER == null)
                        synchronized (KillerUserInfo.class) {
                            if (PARSER == null)
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    return PARSER;
            }
            throw new UnsupportedOperationException();
        }

        @Override
        public int getSerializedSize() {
            // -1 means the size has not been computed yet. Once computed it is cached, so the
            // fields must not change after the first call.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size += CodedOutputStream.u(1, this.uid_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.s(2, this.seatNo_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.g(3, this.avatar_);
            }
            if ((this.bitField0_ & 8) == 8) {
                size += CodedOutputStream.g(4, this.nickname_);
            }
            // Every goods element is counted without any presence check. An empty list adds
            // nothing.
            for (int i = 0; i < this.goodsList_.size(); i++) {
                size += CodedOutputStream.x(5, this.goodsList_.get(i));
            }
            if ((this.bitField0_ & 0x10) == 16) {
                size += CodedOutputStream.s(6, this.sex_);
            }
            if ((this.bitField0_ & 0x20) == 32) {
                size += CodedOutputStream.s(7, this.gameLevel_);
            }
            if ((this.bitField0_ & 0x40) == 64) {
                size += CodedOutputStream.s(8, this.gameExp_);
            }
            if ((this.bitField0_ & 0x80) == 128) {
                size += CodedOutputStream.u(9, this.registTime_);
            }
            if ((this.bitField0_ & 0x100) == 256) {
                size += CodedOutputStream.s(10, this.guidePlayer_);
            }
            if ((this.bitField0_ & 0x200) == 512) {
                size += CodedOutputStream.g(11, this.newAvatar_);
            }
            if ((this.bitField0_ & 0x400) == 1024) {
                size += CodedOutputStream.g(12, this.newNickname_);
            }
            // Unknown fields kept from parsing are counted here, and writeTo emits them again, so
            // they survive a round trip.
            size += this.unknownFields.d();
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields are written in ascending field-number order, with goods (5) between nickname
            // (4) and sex (6). Each branch here must match the one in getSerializedSize, or the
            // memoized size will differ from the bytes actually written.
            if ((this.bitField0_ & 1) == 1) {
                output.Z(1, this.uid_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.Y(2, this.seatNo_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.S(3, this.avatar_);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.S(4, this.nickname_);
            }
            for (int i = 0; i < this.goodsList_.size(); i++) {
                output.a0(5, this.goodsList_.get(i));
            }
            if ((this.bitField0_ & 0x10) == 16) {
                output.Y(6, this.sex_);
            }
            if ((this.bitField0_ & 0x20) == 32) {
                output.Y(7, this.gameLevel_);
            }
            if ((this.bitField0_ & 0x40) == 64) {
                output.Y(8, this.gameExp_);
            }
            if ((this.bitField0_ & 0x80) == 128) {
                output.Z(9, this.registTime_);
            }
            if ((this.bitField0_ & 0x100) == 256) {
                output.Y(10, this.guidePlayer_);
            }
            if ((this.bitField0_ & 0x200) == 512) {
                output.S(11, this.newAvatar_);
            }
            if ((this.bitField0_ & 0x400) == 1024) {
                output.S(12, this.newNickname_);
            }
            this.unknownFields.n(output);
        }

        /**
         * The builder is built at this point, so later edits to the builder do not reach the
         * stored element.
         */
        private void setGoodsList(int index, Goods.Builder builderForValue) {
            ensureGoodsListIsMutable();
            this.goodsList_.set(index, builderForValue.build());
        }

        private void addGoodsList(int index, Goods value) {
            // Null is rejected before the list is made mutable, so a failed call leaves the list
            // unchanged.
            if (value == null) {
                throw new NullPointerException();
            }
            ensureGoodsListIsMutable();
            this.goodsList_.add(index, value);
        }

        private void addGoodsList(Goods.Builder builderForValue) {
            ensureGoodsListIsMutable();
            this.goodsList_.add(builderForValue.build());
        }

        private void addGoodsList(int index, Goods.Builder builderForValue) {
            ensureGoodsListIsMutable();
            this.goodsList_.add(index, builderForValue.build());
        }

        public static KillerUserInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static KillerUserInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KillerUserInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static KillerUserInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static KillerUserInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static KillerUserInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static KillerUserInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static KillerUserInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from the default instance and merges the prototype. The prototype's presence bits
         * and goods elements carry over.
         */
        public static Builder newBuilder(KillerUserInfo prototype) {
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }
    }


    public interface GoodsOrBuilder extends MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();

        boolean hasGoodsId();

        int getGoodsId();

        boolean hasCount();

        int getCount();

        boolean hasExpireTime();

        long getExpireTime();

    }
}
