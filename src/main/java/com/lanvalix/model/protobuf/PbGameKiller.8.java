package com.lanvalix.model.protobuf;

import com.google.protobuf.AbstractMessageLite;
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

public final class PbGameKiller {

    /**
     * Read view shared by KillerUserInfo and its builder. Each has-method reports a presence bit,
     * and the getter returns the field's default when that bit is clear.
     */
    public interface KillerUserInfoOrBuilder extends MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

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

        @Override
        boolean isInitialized();
    }

    /**
     * Wraps a KillerUserInfo together with an online flag. Presence is tracked in bitField0_: 0x1
     * for userInfo and 0x2 for online.
     */
    public static final class Pack_UserInfo extends
            GeneratedMessageLite<Pack_UserInfo, Pack_UserInfo.Builder> implements
            Pack_UserInfoOrBuilder {
        private Pack_UserInfo() {
            userInfo_ = null;
        }

        /**
         * Bit 0x1 marks userInfo as set and bit 0x2 marks online as set.
         */
        private int bitField0_;
        public static final int USERINFO_FIELD_NUMBER = 1;
        private KillerUserInfo userInfo_;

        @Override
        public boolean hasUserInfo() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public KillerUserInfo getUserInfo() {
            // userInfo_ stays null until set. The getter substitutes the default instance, so
            // callers never receive null.
            return userInfo_ == null ? KillerUserInfo.getDefaultInstance() : userInfo_;
        }

        private void setUserInfo(
                KillerUserInfo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            userInfo_ = value;
            bitField0_ |= 0x00000001;
        }

        private void setUserInfo(
                KillerUserInfo.Builder builderForValue) {
            // This overload has no null check, so a null builder fails on the build call.
            userInfo_ = builderForValue.build();
            bitField0_ |= 0x00000001;
        }

        private void mergeUserInfo(KillerUserInfo value) {
            // An unset or default userInfo is replaced outright. A real one is merged field by
            // field, and buildPartial skips the initialization check.
            if (userInfo_ != null &&
                    userInfo_ != KillerUserInfo.getDefaultInstance()) {
                userInfo_ =
                        KillerUserInfo.newBuilder(userInfo_).mergeFrom(value).buildPartial();
            } else {
                userInfo_ = value;
            }
            bitField0_ |= 0x00000001;
        }

        private void clearUserInfo() {
            // Clearing the reference together with bit 0x1 makes hasUserInfo false and getUserInfo
            // fall back to the default.
            userInfo_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int ONLINE_FIELD_NUMBER = 2;
        private boolean online_;

        @Override
        public boolean hasOnline() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override
        public boolean getOnline() {
            return online_;
        }

        private void setOnline(boolean value) {
            bitField0_ |= 0x00000002;
            online_ = value;
        }

        private void clearOnline() {
            bitField0_ = (bitField0_ & ~0x00000002);
            // Clearing restores the false default as well as dropping the bit, so an unset field
            // reads like one never written.
            online_ = false;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Only fields whose presence bit is set go out, in field-number order, followed by any
            // unknown fields kept from parsing.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, getUserInfo());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBool(2, online_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 means not computed yet. After the first call the cached sum is returned, so the
            // fields must not change on an instance once its size has been taken.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeMessageSize(1, getUserInfo());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBoolSize(2, online_);
            }
            // The sum has to cover exactly what writeTo emits, including unknown fields. A
            // mismatch would break the length prefixes written for nested and delimited messages.
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Pack_UserInfo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Pack_UserInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Pack_UserInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Pack_UserInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Pack_UserInfo parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Pack_UserInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Pack_UserInfo parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Pack_UserInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Pack_UserInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Pack_UserInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) ((Pack_UserInfo) DEFAULT_INSTANCE).toBuilder();
        }

        public static Builder newBuilder(Pack_UserInfo prototype) {
            // The builder starts from the empty default and merges the prototype in, so the
            // prototype itself is never modified.
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<Pack_UserInfo, Builder> implements
                Pack_UserInfoOrBuilder {
            // Construct using Pack_UserInfo.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            @Override
            public boolean hasUserInfo() {
                return instance.hasUserInfo();
            }

            @Override
            public KillerUserInfo getUserInfo() {
                return instance.getUserInfo();
            }

            public Builder setUserInfo(KillerUserInfo value) {
                // copyOnWrite runs before every change, so an instance already handed out by build
                // is never mutated through this builder.
                copyOnWrite();
                instance.setUserInfo(value);
                return this;
            }

            public Builder setUserInfo(
                    KillerUserInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setUserInfo(builderForValue);
                return this;
            }

            public Builder mergeUserInfo(KillerUserInfo value) {
                copyOnWrite();
                instance.mergeUserInfo(value);
                return this;
            }

            public Builder clearUserInfo() {
                copyOnWrite();
                instance.clearUserInfo();
                return this;
            }

            @Override
            public boolean hasOnline() {
                return instance.hasOnline();
            }

            @Override
            public boolean getOnline() {
                return instance.getOnline();
            }

            public Builder setOnline(boolean value) {
                copyOnWrite();
                instance.setOnline(value);
                return this;
            }

            public Builder clearOnline() {
                copyOnWrite();
                instance.clearOnline();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Pack_UserInfo();
                }
                // Any non-null result reports the message as initialized. No field here is
                // required, so the check always passes.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Pack_UserInfo other = (Pack_UserInfo) arg1;
                    userInfo_ = visitor.visitMessage(userInfo_, other.userInfo_);
                    online_ = visitor.visitBoolean(
                            hasOnline(), online_,
                            other.hasOnline(), other.online_);
                    // Presence bits are combined only when merging. Other visitors compare or copy
                    // values and must leave this message's bits as they are.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // No return follows this loop, so once the stream is done control falls
                    // through into GET_DEFAULT_INSTANCE, which the "fallthrough" suppression above
                    // allows for.
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                // Tag 0 means the input has ended.
                                case 0:
                                    done = true;
                                    break;
                                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a
                                // length-delimited embedded message.
                                case 10: {
                                    // An already present userInfo is merged with the one read
                                    KillerUserInfo.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                        // The builder must be taken before readMessage overwrites
                                        // userInfo_, or the earlier value would be lost instead of
                                        // merged.
                                        subBuilder = userInfo_.toBuilder();
                                    }
                                    userInfo_ = input.readMessage(KillerUserInfo.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(userInfo_);
                                        userInfo_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000001;
                                    break;
                                }
                                // Tag 16 is field 2 with wire type 0 (2 << 3 | 0), a varint
                                // holding the boolean.
                                case 16: {
                                    bitField0_ |= 0x00000002;
                                    online_ = input.readBool();
                                    break;
                                }
                                default: {
                                    // A false result ends the loop, for instance on an end-group
                                    // tag. Otherwise the field is kept in unknownFields so that
                                    // writeTo emits it again.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(
                                    e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking. PARSER is volatile, so a thread that sees it
                    // non-null also sees a fully built parser, and at most one parser is kept.
                    if (PARSER == null) {		synchronized (Pack_UserInfo.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<Pack_UserInfo>(DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final Pack_UserInfo DEFAULT_INSTANCE;

        static {
            // makeImmutable freezes the shared default, so every getDefaultInstance caller and
            // every parser started from it sees the same empty values.
            DEFAULT_INSTANCE = new Pack_UserInfo();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Pack_UserInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Pack_UserInfo> PARSER;

        public static Parser<Pack_UserInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface Pack_UserInfoOrBuilder extends MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        boolean hasUserInfo();

        KillerUserInfo getUserInfo();

        boolean hasOnline();

        boolean getOnline();

        @Override
        boolean isInitialized();
    }

    public static final class KillerUserInfo extends
            GeneratedMessageLite<KillerUserInfo, KillerUserInfo.Builder> implements
            KillerUserInfoOrBuilder {
        /**
         * ByteString fields start as EMPTY rather than null, and the list starts as the shared
         * immutable empty list. Getters therefore never return null.
         */
        private KillerUserInfo() {
            avatar_ = ByteString.EMPTY;
            nickname_ = ByteString.EMPTY;
            goodsList_ = emptyProtobufList();
            newAvatar_ = ByteString.EMPTY;
            newNickname_ = ByteString.EMPTY;
        }

        /**
         * Presence bits are assigned in declaration order to the optional scalar fields only: uid
         * 0x1, seatNo 0x2, avatar 0x4, nickname 0x8, sex 0x10, gameLevel 0x20, gameExp 0x40,
         * registTime 0x80, guidePlayer 0x100, newAvatar 0x200, newNickname 0x400. goodsList has no
         * bit, which is why sex (field 6) uses 0x10.
         */
        private int bitField0_;
        public static final int UID_FIELD_NUMBER = 1;
        private long uid_;

        private void setUid(long value) {
            bitField0_ |= 0x00000001;
            uid_ = value;
        }

        private void clearUid() {
            bitField0_ = (bitField0_ & ~0x00000001);
            uid_ = 0L;
        }

        public static final int SEAT_NO_FIELD_NUMBER = 2;
        private int seatNo_;

        private void setSeatNo(int value) {
            bitField0_ |= 0x00000002;
            seatNo_ = value;
        }

        private void clearSeatNo() {
            bitField0_ = (bitField0_ & ~0x00000002);
            seatNo_ = 0;
        }

        public static final int AVATAR_FIELD_NUMBER = 3;
        private ByteString avatar_;

        private void setAvatar(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            avatar_ = value;
        }

        private void clearAvatar() {
            bitField0_ = (bitField0_ & ~0x00000004);
            // The default instance holds ByteString.EMPTY here, so clearing gives back the same
            // value a fresh message has.
            avatar_ = getDefaultInstance().getAvatar();
        }

        public static final int NICKNAME_FIELD_NUMBER = 4;
        private ByteString nickname_;

        private void setNickname(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            nickname_ = value;
        }

        private void clearNickname() {
            bitField0_ = (bitField0_ & ~0x00000008);
            nickname_ = getDefaultInstance().getNickname();
        }

        public static final int GOODSLIST_FIELD_NUMBER = 5;
        private Internal.ProtobufList<Goods> goodsList_;

        /**
         * The list may be the shared immutable empty list or a frozen list from a parsed message,
         * so it is copied before the first write.
         */
        private void ensureGoodsListIsMutable() {
            if (!goodsList_.isModifiable()) {
                goodsList_ =
                        mutableCopy(goodsList_);
            }
        }

        private void setGoodsList(
                int index, Goods value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureGoodsListIsMutable();
            // index must lie in 0 to size - 1, or the list throws IndexOutOfBoundsException.
            goodsList_.set(index, value);
        }

        private void addGoodsList(Goods value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureGoodsListIsMutable();
            goodsList_.add(value);
        }

        private void addAllGoodsList(
                Iterable<? extends Goods> values) {
            ensureGoodsListIsMutable();
            AbstractMessageLite.addAll(values, goodsList_);
        }

        private void clearGoodsList() {
            // Resetting to the shared empty list avoids copying. The next add makes a mutable list
            // again.
            goodsList_ = emptyProtobufList();
        }

        private void removeGoodsList(int index) {
            ensureGoodsListIsMutable();
            goodsList_.remove(index);
        }

        public static final int SEX_FIELD_NUMBER = 6;
        private int sex_;

        private void setSex(int value) {
            bitField0_ |= 0x00000010;
            sex_ = value;
        }

        private void clearSex() {
            bitField0_ = (bitField0_ & ~0x00000010);
            sex_ = 0;
        }

        public static final int GAME_LEVEL_FIELD_NUMBER = 7;
        private int gameLevel_;

        private void setGameLevel(int value) {
            bitField0_ |= 0x00000020;
            gameLevel_ = value;
        }

        private void clearGameLevel() {
            bitField0_ = (bitField0_ & ~0x00000020);
            gameLevel_ = 0;
        }

        public static final int GAME_EXP_FIELD_NUMBER = 8;
        private int gameExp_;

        private void setGameExp(int value) {
            bitField0_ |= 0x00000040;
            gameExp_ = value;
        }

        private void clearGameExp() {
            bitField0_ = (bitField0_ & ~0x00000040);
            gameExp_ = 0;
        }

        public static final int REGIST_TIME_FIELD_NUMBER = 9;
        private long registTime_;

        private void setRegistTime(long value) {
            bitField0_ |= 0x00000080;
            registTime_ = value;
        }

        private void clearRegistTime() {
            bitField0_ = (bitField0_ & ~0x00000080);
            registTime_ = 0L;
        }

        public static final int GUIDE_PLAYER_FIELD_NUMBER = 10;
        private int guidePlayer_;

        private void setGuidePlayer(int value) {
            bitField0_ |= 0x00000100;
            guidePlayer_ = value;
        }

        private void clearGuidePlayer() {
            bitField0_ = (bitField0_ & ~0x00000100);
            guidePlayer_ = 0;
        }

        public static final int NEW_AVATAR_FIELD_NUMBER = 11;
        private ByteString newAvatar_;

        private void setNewAvatar(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000200;
            newAvatar_ = value;
        }

        private void clearNewAvatar() {
            bitField0_ = (bitField0_ & ~0x00000200);
            newAvatar_ = getDefaultInstance().getNewAvatar();
        }

        public static final int NEW_NICKNAME_FIELD_NUMBER = 12;
        private ByteString newNickname_;

        private void setNewNickname(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000400;
            newNickname_ = value;
        }

        private void clearNewNickname() {
            bitField0_ = (bitField0_ & ~0x00000400);
            newNickname_ = getDefaultInstance().getNewNickname();
        }

        public static KillerUserInfo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KillerUserInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Parser<KillerUserInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private static final KillerUserInfo DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new KillerUserInfo();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static KillerUserInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<KillerUserInfo> PARSER;
    }

}
