package com.lanvalix.model.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class PbCommon {

    public static final class UserInfo extends GeneratedMessageLite<UserInfo, UserInfo.Builder>
            implements UserInfoOrBuilder {
        /**
         * The shared starting point for every UserInfo Builder.
         */
        private static final UserInfo DEFAULT_INSTANCE = new UserInfo();

        /**
         * Every mutator calls copyOnWrite first, so the builder works on its own instance and
         * messages already built from it are not changed. Getters read the current instance
         * without copying.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<UserInfo, Builder>
                implements UserInfoOrBuilder {
            /**
             * Starts on the shared default; the first mutation copies it through copyOnWrite.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder clearAvatar() {
                copyOnWrite();
                ((UserInfo) instance).clearAvatar();
                return this;
            }

            public Builder clearBirthday() {
                copyOnWrite();
                ((UserInfo) instance).clearBirthday();
                return this;
            }

            public Builder clearCountry() {
                copyOnWrite();
                ((UserInfo) instance).clearCountry();
                return this;
            }

            public Builder clearFamilyId() {
                copyOnWrite();
                ((UserInfo) instance).clearFamilyId();
                return this;
            }

            public Builder clearFamilyName() {
                copyOnWrite();
                ((UserInfo) instance).clearFamilyName();
                return this;
            }

            public Builder clearGender() {
                copyOnWrite();
                ((UserInfo) instance).clearGender();
                return this;
            }

            public Builder clearIsVip() {
                copyOnWrite();
                ((UserInfo) instance).clearIsVip();
                return this;
            }

            public Builder clearLiveLevel() {
                copyOnWrite();
                ((UserInfo) instance).clearLiveLevel();
                return this;
            }

            public Builder clearMedalId() {
                copyOnWrite();
                ((UserInfo) instance).clearMedalId();
                return this;
            }

            public Builder clearMedalImage() {
                copyOnWrite();
                ((UserInfo) instance).clearMedalImage();
                return this;
            }

            public Builder clearNickname() {
                copyOnWrite();
                ((UserInfo) instance).clearNickname();
                return this;
            }

            public Builder clearNobleLevel() {
                copyOnWrite();
                ((UserInfo) instance).clearNobleLevel();
                return this;
            }

            public Builder clearPrivilegeAvatar() {
                copyOnWrite();
                ((UserInfo) instance).clearPrivilegeAvatar();
                return this;
            }

            public Builder clearSignVj() {
                copyOnWrite();
                ((UserInfo) instance).clearSignVj();
                return this;
            }

            public Builder clearUid() {
                copyOnWrite();
                ((UserInfo) instance).clearUid();
                return this;
            }

            public Builder clearUserLevel() {
                copyOnWrite();
                ((UserInfo) instance).clearUserLevel();
                return this;
            }

            public Builder clearWealthLevel() {
                copyOnWrite();
                ((UserInfo) instance).clearWealthLevel();
                return this;
            }

            @Override
            public String getAvatar() {
                return instance.getAvatar();
            }

            @Override
            public ByteString getAvatarBytes() {
                return instance.getAvatarBytes();
            }

            @Override
            public long getBirthday() {
                return instance.getBirthday();
            }

            @Override
            public String getCountry() {
                return instance.getCountry();
            }

            @Override
            public ByteString getCountryBytes() {
                return instance.getCountryBytes();
            }

            @Override
            public int getFamilyId() {
                return instance.getFamilyId();
            }

            @Override
            public String getFamilyName() {
                return instance.getFamilyName();
            }

            @Override
            public ByteString getFamilyNameBytes() {
                return instance.getFamilyNameBytes();
            }

            @Override
            public int getGender() {
                return instance.getGender();
            }

            @Override
            public boolean getIsVip() {
                return instance.getIsVip();
            }

            @Override
            public int getLiveLevel() {
                return instance.getLiveLevel();
            }

            @Override
            public int getMedalId() {
                return instance.getMedalId();
            }

            @Override
            public String getMedalImage() {
                return instance.getMedalImage();
            }

            @Override
            public ByteString getMedalImageBytes() {
                return instance.getMedalImageBytes();
            }

            @Override
            public String getNickname() {
                return instance.getNickname();
            }

            @Override
            public ByteString getNicknameBytes() {
                return instance.getNicknameBytes();
            }

            @Override
            public int getNobleLevel() {
                return instance.getNobleLevel();
            }

            @Override
            public PrivilegeAvatar getPrivilegeAvatar() {
                return instance.getPrivilegeAvatar();
            }

            @Override
            public boolean getSignVj() {
                return instance.getSignVj();
            }

            @Override
            public long getUid() {
                return instance.getUid();
            }

            @Override
            public int getUserLevel() {
                return instance.getUserLevel();
            }

            @Override
            public int getWealthLevel() {
                return instance.getWealthLevel();
            }

            @Override
            public boolean hasAvatar() {
                return instance.hasAvatar();
            }

            @Override
            public boolean hasBirthday() {
                return instance.hasBirthday();
            }

            @Override
            public boolean hasCountry() {
                return instance.hasCountry();
            }

            @Override
            public boolean hasFamilyId() {
                return instance.hasFamilyId();
            }

            @Override
            public boolean hasFamilyName() {
                return instance.hasFamilyName();
            }

            @Override
            public boolean hasGender() {
                return instance.hasGender();
            }

            @Override
            public boolean hasIsVip() {
                return instance.hasIsVip();
            }

            @Override
            public boolean hasLiveLevel() {
                return instance.hasLiveLevel();
            }

            @Override
            public boolean hasMedalId() {
                return instance.hasMedalId();
            }

            @Override
            public boolean hasMedalImage() {
                return instance.hasMedalImage();
            }

            @Override
            public boolean hasNickname() {
                return instance.hasNickname();
            }

            @Override
            public boolean hasNobleLevel() {
                return instance.hasNobleLevel();
            }

            @Override
            public boolean hasPrivilegeAvatar() {
                return instance.hasPrivilegeAvatar();
            }

            @Override
            public boolean hasSignVj() {
                return instance.hasSignVj();
            }

            @Override
            public boolean hasUid() {
                return instance.hasUid();
            }

            @Override
            public boolean hasUserLevel() {
                return instance.hasUserLevel();
            }

            @Override
            public boolean hasWealthLevel() {
                return instance.hasWealthLevel();
            }

            public Builder mergePrivilegeAvatar(PrivilegeAvatar avatar) {
                copyOnWrite();
                ((UserInfo) instance).mergePrivilegeAvatar(avatar);
                return this;
            }

            public Builder setAvatar(
                    String value) {
                copyOnWrite();
                ((UserInfo) instance).setAvatar(value);
                return this;
            }

            public Builder setAvatarBytes(
                    ByteString string) {
                copyOnWrite();
                ((UserInfo) instance).setAvatarBytes(string);
                return this;
            }

            public Builder setBirthday(long value) {
                copyOnWrite();
                ((UserInfo) instance).setBirthday(value);
                return this;
            }

            public Builder setCountry(
                    String value) {
                copyOnWrite();
                ((UserInfo) instance).setCountry(value);
                return this;
            }

            public Builder setCountryBytes(
                    ByteString string) {
                copyOnWrite();
                ((UserInfo) instance).setCountryBytes(string);
                return this;
            }

            public Builder setFamilyId(int value) {
                copyOnWrite();
                ((UserInfo) instance).setFamilyId(value);
                return this;
            }

            public Builder setFamilyName(
                    String value) {
                copyOnWrite();
                ((UserInfo) instance).setFamilyName(value);
                return this;
            }

            public Builder setFamilyNameBytes(
                    ByteString string) {
                copyOnWrite();
                ((UserInfo) instance).setFamilyNameBytes(string);
                return this;
            }

            public Builder setGender(int value) {
                copyOnWrite();
                ((UserInfo) instance).setGender(value);
                return this;
            }

            public Builder setIsVip(boolean value) {
                copyOnWrite();
                ((UserInfo) instance).setIsVip(value);
                return this;
            }

            public Builder setLiveLevel(int value) {
                copyOnWrite();
                ((UserInfo) instance).setLiveLevel(value);
                return this;
            }

            public Builder setMedalId(int value) {
                copyOnWrite();
                ((UserInfo) instance).setMedalId(value);
                return this;
            }

            public Builder setMedalImage(
                    String value) {
                copyOnWrite();
                ((UserInfo) instance).setMedalImage(value);
                return this;
            }

            public Builder setMedalImageBytes(
                    ByteString string) {
                copyOnWrite();
                ((UserInfo) instance).setMedalImageBytes(string);
                return this;
            }

            public Builder setNickname(
                    String value) {
                copyOnWrite();
                ((UserInfo) instance).setNickname(value);
                return this;
            }

            public Builder setNicknameBytes(
                    ByteString string) {
                copyOnWrite();
                ((UserInfo) instance).setNicknameBytes(string);
                return this;
            }

            public Builder setNobleLevel(int value) {
                copyOnWrite();
                ((UserInfo) instance).setNobleLevel(value);
                return this;
            }

            public Builder setPrivilegeAvatar(PrivilegeAvatar avatar) {
                copyOnWrite();
                ((UserInfo) instance).setPrivilegeAvatar(avatar);
                return this;
            }

            public Builder setSignVj(boolean value) {
                copyOnWrite();
                ((UserInfo) instance).setSignVj(value);
                return this;
            }

            public Builder setUid(long value) {
                copyOnWrite();
                ((UserInfo) instance).setUid(value);
                return this;
            }

            public Builder setUserLevel(int value) {
                copyOnWrite();
                ((UserInfo) instance).setUserLevel(value);
                return this;
            }

            public Builder setWealthLevel(int value) {
                copyOnWrite();
                ((UserInfo) instance).setWealthLevel(value);
                return this;
            }

            public Builder setPrivilegeAvatar(PrivilegeAvatar.Builder builder) {
                copyOnWrite();
                ((UserInfo) instance).setPrivilegeAvatar(builder);
                return this;
            }
        }
    }

    /**
     * Each string field is offered both as a String and as a UTF-8 ByteString. The has* methods
     * report whether a field was set, which a getter returning a default value cannot show.
     */
    public interface UserInfoOrBuilder extends
            MessageLiteOrBuilder {

        String getAvatar();

        ByteString getAvatarBytes();

        long getBirthday();

        String getCountry();

        ByteString getCountryBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        int getFamilyId();

        String getFamilyName();

        ByteString getFamilyNameBytes();

        int getGender();

        boolean getIsVip();

        int getLiveLevel();

        int getMedalId();

        String getMedalImage();

        ByteString getMedalImageBytes();

        String getNickname();

        ByteString getNicknameBytes();

        int getNobleLevel();

        PrivilegeAvatar getPrivilegeAvatar();

        boolean getSignVj();

        long getUid();

        int getUserLevel();

        int getWealthLevel();

        boolean hasAvatar();

        boolean hasBirthday();

        boolean hasCountry();

        boolean hasFamilyId();

        boolean hasFamilyName();

        boolean hasGender();

        boolean hasIsVip();

        boolean hasLiveLevel();

        boolean hasMedalId();

        boolean hasMedalImage();

        boolean hasNickname();

        boolean hasNobleLevel();

        boolean hasPrivilegeAvatar();

        boolean hasSignVj();

        boolean hasUid();

        boolean hasUserLevel();

        boolean hasWealthLevel();

        @Override
        boolean isInitialized();
    }

    /**
     * A message with one optional string field, key (field 1), whose presence lives in bit 0 of
     * bitField0_.
     */
    public static final class S2C3rdApiKeyRsp
            extends GeneratedMessageLite<S2C3rdApiKeyRsp, S2C3rdApiKeyRsp.Builder>
            implements S2C3rdApiKeyRspOrBuilder {
        /**
         * This must match the field number used in writeTo, in getSerializedSize and in the tag 10
         * check during parsing.
         */
        public static final int KEY_FIELD_NUMBER = 1;

        public static final class Builder
                extends GeneratedMessageLite.Builder<S2C3rdApiKeyRsp, Builder>
                implements S2C3rdApiKeyRspOrBuilder {
            /**
             * Starts on the shared default; the first mutation copies it through copyOnWrite, so
             * DEFAULT_INSTANCE is never written to.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder clearKey() {
                copyOnWrite();
                ((S2C3rdApiKeyRsp) instance).clearKey();
                return this;
            }

            @Override
            public String getKey() {
                return instance.getKey();
            }

            @Override
            public ByteString getKeyBytes() {
                return instance.getKeyBytes();
            }

            @Override
            public boolean hasKey() {
                return instance.hasKey();
            }

            /**
             * <code>optional string key = 1;</code>
             */
            public Builder setKey(
                    String value) {
                copyOnWrite();
                ((S2C3rdApiKeyRsp) instance).setKey(value);
                return this;
            }

            public Builder setKeyBytes(
                    ByteString string) {
                copyOnWrite();
                ((S2C3rdApiKeyRsp) instance).setKeyBytes(string);
                return this;
            }
        }

        private static final S2C3rdApiKeyRsp DEFAULT_INSTANCE;
        private static volatile Parser<S2C3rdApiKeyRsp> PARSER;
        private int bitField0_;
        private String key_;

        static {
            DEFAULT_INSTANCE = new S2C3rdApiKeyRsp();
            // The shared default is frozen because every parse and every newBuilder call starts
            // from it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        private S2C3rdApiKeyRsp() {
            // Starts with an empty key so getKey never returns null, even when the field is unset.
            key_ = "";
        }

        private void clearKey() {
            // -2 is ...11111110, so only bit 0 (key presence) is cleared. 0b11 becomes 0b10, and
            // any other bits survive.
            bitField0_ = (bitField0_ & -2);
            key_ = getDefaultInstance().getKey();
        }

        public static S2C3rdApiKeyRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * The builder begins as a message with no fields set.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(S2C3rdApiKeyRsp rsp) {
            // Only fields set in rsp are carried over, since the merge takes presence from rsp.
            return ((S2C3rdApiKeyRsp.Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(rsp);
        }

        /**
         * Reads a varint length prefix and then that many bytes, matching messages written with a
         * length prefix.
         */
        public static S2C3rdApiKeyRsp parseDelimitedFrom(InputStream stream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
        }

        public static S2C3rdApiKeyRsp parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
        }

        public static S2C3rdApiKeyRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static S2C3rdApiKeyRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static S2C3rdApiKeyRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static S2C3rdApiKeyRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static S2C3rdApiKeyRsp parseFrom(InputStream stream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
        }

        public static S2C3rdApiKeyRsp parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
        }

        public static S2C3rdApiKeyRsp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static S2C3rdApiKeyRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser<S2C3rdApiKeyRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setKey(String key_) {
            if (key_ == null) {
                // throw null raises a NullPointerException, so null is rejected before the
                // presence bit or the value changes.
                throw null;
            }
            // Bit 0 of bitField0_ tracks whether key is set; the OR keeps any other bits.
            bitField0_ = 1 | bitField0_;
            this.key_ = key_;
        }

        private void setKeyBytes(ByteString string) {
            if (string == null) {
                throw null;
            }
            bitField0_ = 1 | bitField0_;
            // The value is stored decoded, and getKeyBytes re-encodes from this string, so bytes
            // that are not valid UTF-8 do not come back unchanged.
            this.key_ = string.toStringUtf8();
        }

        /**
         * This is the single entry point through which the lite runtime builds, merges, parses and
         * checks this message.
         */
        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    // The new instance is mutable and has no fields set; it serves as the target
                    // of a parse or copy.
                    return new S2C3rdApiKeyRsp();
                case IS_INITIALIZED:
                    // A non-null result reports the message as initialized; with only an optional
                    // field there are no required fields to check.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Nothing to freeze here: the only field is a String, which is immutable.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    S2C3rdApiKeyRsp other = (S2C3rdApiKeyRsp) arg1;
                    this.key_ = visitor.visitString(hasKey(), this.key_, other.hasKey(), other.key_);
                    // Only a real merge ORs in the other message's presence bits; other visitors
                    // leave bitField0_ alone. Example: this has no key (0) and other has one (1),
                    // so after the merge bitField0_ is 1 and key_ holds the other's value.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Reads tag by tag until the end of input. A repeated key field overwrites the
                    // earlier value, so the last occurrence wins.
                    while (!done) {
                        try {
                            int tag = input.F();
                            // Tags are (field number << 3) | wire type: 10 = (1 << 3) | 2, field 1
                            // as length-delimited. The key sent with another field number or wire
                            // type goes to parseUnknownField and is kept as unknown bytes, not in
                            // key_.
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                // field 1 (key), length-delimited
                                String s = input.D();
                                // The presence bit is set together with the value, so a key read
                                // as an empty string still reports hasKey() true and is written
                                // back out.
                                bitField0_ = 1 | bitField0_;
                                key_ = s;
                            } else if (!parseUnknownField(tag, input)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod declares no checked exceptions, so parse failures
                            // leave it wrapped in RuntimeException. setUnfinishedMessage attaches
                            // this partly filled message for callers that want what was read.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            // Plain I/O errors are turned into InvalidProtocolBufferException
                            // first, so every failure reaches callers in the same wrapped form.
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Double-checked locking. PARSER is volatile, so a parser built inside the
                    // lock is seen fully by other threads, and at most one is created.
                    if (PARSER == null) {
                        synchronized (S2C3rdApiKeyRsp.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            // MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE both end up here and return the shared
            // default.
            return DEFAULT_INSTANCE;
        }

        @Override
        public String getKey() {
            return this.key_;
        }

        @Override
        public ByteString getKeyBytes() {
            // A new ByteString is encoded on every call; nothing is cached.
            return ByteString.copyFromUtf8(this.key_);
        }

        @Override
        public int getSerializedSize() {
            // -1 marks the size as not yet computed. Once it has been computed, the cached value
            // is returned without recomputation.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            // This must use the same presence test as writeTo, or the reported size and the bytes
            // written disagree.
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + CodedOutputStream.computeStringSize(1, getKey());
            }
            // Unknown fields kept from parsing count toward the size, just as writeTo emits them.
            size += this.unknownFields.d();
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        public boolean hasKey() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // An unset key writes nothing. A key set to an empty string is still written, because
            // presence is tested, not content.
            if ((this.bitField0_ & 1) == 1) {
                output.writeString(1, getKey());
            }
            this.unknownFields.n(output);
        }
    }

    /**
     * Read access shared by the message and its Builder. hasKey tells an unset key apart from one
     * set to the default value.
     */
    public interface S2C3rdApiKeyRspOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        String getKey();

        ByteString getKeyBytes();

        boolean hasKey();

        @Override
        boolean isInitialized();
    }
}
