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

    /**
     * Message with three optional fields whose presence is tracked in bitField0_. Its setters are
     * private, so changes go through Builder.
     */
    public static final class PrivilegeAvatar extends GeneratedMessageLite<PrivilegeAvatar, PrivilegeAvatar.Builder> implements PrivilegeAvatarOrBuilder {
        public static final int EFFECT_ANDROID_FIELD_NUMBER = 1;
        public static final int EFFECT_IOS_FIELD_NUMBER = 2;
        public static final int TYPE_FIELD_NUMBER = 3;
        private static final PrivilegeAvatar DEFAULT_INSTANCE = new PrivilegeAvatar();
        private static volatile Parser<PrivilegeAvatar> PARSER;
        /**
         * Presence bits: 1 is effectAndroid, 2 is effectIos, 4 is type. The has methods read only
         * these bits, so a field set to its default value still reports as present.
         */
        private int bitField0_;
        private String effectAndroid_ = "";
        private String effectIos_ = "";
        private int type_;

        private PrivilegeAvatar() {
        }

        static {
            // Every parse and every new builder starts from this shared instance, so it is frozen
            // before any of them can change it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static PrivilegeAvatar getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public boolean hasEffectAndroid() {
            return (this.bitField0_ & 1) == 1;
        }

        public String getEffectAndroid() {
            return this.effectAndroid_;
        }

        /**
         * A new ByteString is encoded from the stored String on every call; nothing is cached.
         */
        public ByteString getEffectAndroidBytes() {
            return ByteString.copyFromUtf8(this.effectAndroid_);
        }

        private void setEffectAndroid(String value) {
            if (value == null) {
                // Throwing null raises NullPointerException before the presence bit is touched, so
                // a rejected value leaves the message unchanged.
                throw null;
            }
            this.bitField0_ |= 1;
            this.effectAndroid_ = value;
        }

        private void clearEffectAndroid() {
            // -2 is ~1, so only effectAndroid's bit is dropped. The value is reset to the default
            // instance's, so the getter matches an unset field.
            this.bitField0_ &= -2;
            this.effectAndroid_ = getDefaultInstance().getEffectAndroid();
        }

        private void setEffectAndroidBytes(ByteString value) {
            if (value == null) {
                throw null;
            }
            this.bitField0_ |= 1;
            // Only the decoded String is kept; the ByteString passed in is not stored.
            this.effectAndroid_ = value.toStringUtf8();
        }

        public boolean hasEffectIos() {
            return (this.bitField0_ & 2) == 2;
        }

        public String getEffectIos() {
            return this.effectIos_;
        }

        public ByteString getEffectIosBytes() {
            return ByteString.copyFromUtf8(this.effectIos_);
        }

        private void setEffectIos(String value) {
            if (value == null) {
                throw null;
            }
            this.bitField0_ |= 2;
            this.effectIos_ = value;
        }

        private void clearEffectIos() {
            // -3 is ~2 and drops only effectIos's bit.
            this.bitField0_ &= -3;
            this.effectIos_ = getDefaultInstance().getEffectIos();
        }

        private void setEffectIosBytes(ByteString value) {
            if (value == null) {
                throw null;
            }
            this.bitField0_ |= 2;
            this.effectIos_ = value.toStringUtf8();
        }

        public boolean hasType() {
            return (this.bitField0_ & 4) == 4;
        }

        public int getType() {
            return this.type_;
        }

        private void setType(int value) {
            this.bitField0_ |= 4;
            this.type_ = value;
        }

        private void clearType() {
            // -5 is ~4 and drops only type's bit.
            this.bitField0_ &= -5;
            this.type_ = 0;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                output.writeString(1, getEffectAndroid());
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeString(2, getEffectIos());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.f0(3, this.type_);
            }
            this.unknownFields.n(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 means the size is not yet computed. The cached value is reused without rechecking
            // fields, so it is only right while the fields are unchanged.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // This must test the same bits as writeTo, or the computed size will disagree with the
            // bytes written.
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeStringSize(1, getEffectAndroid());
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeStringSize(2, getEffectIos());
            }
            if ((this.bitField0_ & 4) == 4) {
                size2 += CodedOutputStream.G(3, this.type_);
            }
            int size3 = size2 + this.unknownFields.d();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        public static PrivilegeAvatar parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PrivilegeAvatar parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PrivilegeAvatar parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PrivilegeAvatar parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PrivilegeAvatar parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PrivilegeAvatar parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PrivilegeAvatar parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PrivilegeAvatar parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PrivilegeAvatar parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PrivilegeAvatar parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * The builder starts from the default instance and then merges the prototype. Because
         * merging ORs in the presence bits, the builder reports the same set fields as the
         * prototype.
         */
        public static Builder newBuilder(PrivilegeAvatar prototype) {
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PrivilegeAvatar();
                // No field is checked here, and a non-null value is returned for every instance,
                // so any instance reports as initialized.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    PrivilegeAvatar other = (PrivilegeAvatar) arg1;
                    this.effectAndroid_ = visitor.visitString(hasEffectAndroid(), this.effectAndroid_, other.hasEffectAndroid(), other.effectAndroid_);
                    this.effectIos_ = visitor.visitString(hasEffectIos(), this.effectIos_, other.hasEffectIos(), other.effectIos_);
                    this.type_ = visitor.visitInt(hasType(), this.type_, other.hasType(), other.type_);
                    // Presence bits are combined only when merging. Other visitors use the values
                    // without changing which fields this message reports as set.
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.F();
                            // Zero is never a valid tag, so it ends the loop normally.
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                // A repeated occurrence of the same field overwrites the earlier
                                // one, so the last value read wins.
                                String s = input.D();
                                this.bitField0_ = 1 | this.bitField0_;
                                this.effectAndroid_ = s;
                            } else if (tag == 18) {
                                String s2 = input.D();
                                this.bitField0_ |= 2;
                                this.effectIos_ = s2;
                            } else if (tag == 24) {
                                this.bitField0_ |= 4;
                                this.type_ = input.G();
                            } else if (!parseUnknownField(tag, input)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e2) {
                            // Parse errors leave as unchecked exceptions that carry this partly
                            // filled message, so a caller can see what was read before the
                            // failure.
                            throw new RuntimeException(e2.setUnfinishedMessage(this));
                        } catch (IOException e3) {
                            // Plain I/O errors are wrapped in InvalidProtocolBufferException
                            // first, so callers see a single exception type.
                            throw new RuntimeException(new InvalidProtocolBufferException(e3.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    // After parsing, and for GET_DEFAULT_INSTANCE, control falls through to the
                    // final return of DEFAULT_INSTANCE.
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Double-checked locking: at most one parser is created, and the volatile
                    // field makes it visible to other threads once it is assigned.
                    if (PARSER == null) {
                        synchronized (PrivilegeAvatar.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PrivilegeAvatar, Builder> implements PrivilegeAvatarOrBuilder {

            /**
             * The builder's instance starts out as the frozen shared default, which is why every
             * mutator below calls copyOnWrite before changing it.
             */
            private Builder() {
                super(PrivilegeAvatar.DEFAULT_INSTANCE);
            }

            /**
             * Reads go straight to the current instance and need no copy.
             */
            public boolean hasEffectAndroid() {
                return instance.hasEffectAndroid();
            }

            public String getEffectAndroid() {
                return instance.getEffectAndroid();
            }

            public ByteString getEffectAndroidBytes() {
                return instance.getEffectAndroidBytes();
            }

            public Builder setEffectAndroid(String value) {
                // Copying before each change keeps messages already built from this builder from
                // seeing later edits.
                copyOnWrite();
                ((PrivilegeAvatar) instance).setEffectAndroid(value);
                return this;
            }

            public Builder clearEffectAndroid() {
                copyOnWrite();
                ((PrivilegeAvatar) instance).clearEffectAndroid();
                return this;
            }

            public Builder setEffectAndroidBytes(ByteString value) {
                copyOnWrite();
                ((PrivilegeAvatar) instance).setEffectAndroidBytes(value);
                return this;
            }

            public boolean hasEffectIos() {
                return instance.hasEffectIos();
            }

            public String getEffectIos() {
                return instance.getEffectIos();
            }

            public ByteString getEffectIosBytes() {
                return instance.getEffectIosBytes();
            }

            public Builder setEffectIos(String value) {
                copyOnWrite();
                ((PrivilegeAvatar) instance).setEffectIos(value);
                return this;
            }

            public Builder clearEffectIos() {
                copyOnWrite();
                ((PrivilegeAvatar) instance).clearEffectIos();
                return this;
            }

            public Builder setEffectIosBytes(ByteString value) {
                copyOnWrite();
                ((PrivilegeAvatar) instance).setEffectIosBytes(value);
                return this;
            }

            public boolean hasType() {
                return instance.hasType();
            }

            public int getType() {
                return instance.getType();
            }

            public Builder setType(int value) {
                copyOnWrite();
                ((PrivilegeAvatar) instance).setType(value);
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                ((PrivilegeAvatar) instance).clearType();
                return this;
            }
        }

        public static Parser<PrivilegeAvatar> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface PrivilegeAvatarOrBuilder extends MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        String getEffectAndroid();

        ByteString getEffectAndroidBytes();

        String getEffectIos();

        ByteString getEffectIosBytes();

        int getType();

        boolean hasEffectAndroid();

        boolean hasEffectIos();

        boolean hasType();

        @Override
        boolean isInitialized();
    }

    /**
     * Message with fields numbered 1 to 17. Its mutators are private, and the public surface shown
     * is the static parse and builder factories.
     */
    public static final class UserInfo extends GeneratedMessageLite<UserInfo, UserInfo.Builder> implements UserInfoOrBuilder {
        public static final int AVATAR_FIELD_NUMBER = 2;
        public static final int BIRTHDAY_FIELD_NUMBER = 5;
        public static final int COUNTRY_FIELD_NUMBER = 6;
        private static final UserInfo DEFAULT_INSTANCE = new UserInfo();
        public static final int FAMILY_ID_FIELD_NUMBER = 14;
        public static final int FAMILY_NAME_FIELD_NUMBER = 15;
        public static final int GENDER_FIELD_NUMBER = 4;
        public static final int IS_VIP_FIELD_NUMBER = 7;
        public static final int LIVE_LEVEL_FIELD_NUMBER = 13;
        public static final int MEDAL_ID_FIELD_NUMBER = 16;
        public static final int MEDAL_IMAGE_FIELD_NUMBER = 17;
        public static final int NICKNAME_FIELD_NUMBER = 3;
        public static final int NOBLE_LEVEL_FIELD_NUMBER = 12;
        private static volatile Parser<UserInfo> PARSER = null;
        public static final int PRIVILEGE_AVATAR_FIELD_NUMBER = 8;
        public static final int SIGN_VJ_FIELD_NUMBER = 11;
        public static final int UID_FIELD_NUMBER = 1;
        public static final int USER_LEVEL_FIELD_NUMBER = 9;
        public static final int WEALTH_LEVEL_FIELD_NUMBER = 10;
        private String avatar_ = "";
        private long birthday_;
        /**
         * Presence bit for field number n is 1 << (n - 1). For example, FAMILY_NAME (15) is 16384
         * and MEDAL_IMAGE (17) is 65536. Each clear mask is the complement, so -16385 equals
         * ~16384 and drops only that bit.
         */
        private int bitField0_;
        private String country_ = "";
        private int familyId_;
        private String familyName_ = "";
        private int gender_;
        private boolean isVip_;
        private int liveLevel_;
        private int medalId_;
        private String medalImage_ = "";
        private String nickname_ = "";
        private int nobleLevel_;
        private PrivilegeAvatar privilegeAvatar_;
        private boolean signVj_;
        private long uid_;
        private int userLevel_;
        private int wealthLevel_;

        private UserInfo() {
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static UserInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        private void clearUid() {
            // -2 is ~1 and drops only uid's bit.
            this.bitField0_ &= -2;
            this.uid_ = 0;
        }

        private void setAvatar(String value) {
            if (value == null) {
                throw null;
            }
            this.bitField0_ |= 2;
            this.avatar_ = value;
        }

        private void clearAvatar() {
            this.bitField0_ &= -3;
            this.avatar_ = getDefaultInstance().getAvatar();
        }

        private void setAvatarBytes(ByteString value) {
            if (value == null) {
                throw null;
            }
            this.bitField0_ |= 2;
            this.avatar_ = value.toStringUtf8();
        }

        private void clearNickname() {
            this.bitField0_ &= -5;
            this.nickname_ = getDefaultInstance().getNickname();
        }

        private void setGender(int value) {
            this.bitField0_ |= 8;
            this.gender_ = value;
        }

        private void clearGender() {
            this.bitField0_ &= -9;
            this.gender_ = 0;
        }

        private void setBirthday(long value) {
            this.bitField0_ |= 16;
            this.birthday_ = value;
        }

        private void clearBirthday() {
            // -17 is ~16 and drops only birthday's bit.
            this.bitField0_ &= -17;
            this.birthday_ = 0;
        }

        private void setCountry(String value) {
            if (value == null) {
                throw null;
            }
            this.bitField0_ |= 32;
            this.country_ = value;
        }

        private void clearCountry() {
            this.bitField0_ &= -33;
            this.country_ = getDefaultInstance().getCountry();
        }

        private void setCountryBytes(ByteString value) {
            if (value == null) {
                throw null;
            }
            this.bitField0_ |= 32;
            this.country_ = value.toStringUtf8();
        }

        private void setIsVip(boolean value) {
            this.bitField0_ |= 64;
            this.isVip_ = value;
        }

        private void clearIsVip() {
            this.bitField0_ &= -65;
            this.isVip_ = false;
        }

        private void mergePrivilegeAvatar(PrivilegeAvatar value) {
            PrivilegeAvatar privilegeAvatar = this.privilegeAvatar_;
            // If no avatar is held yet, or the held one is the shared default, the value is stored
            // as given. Otherwise the value's set fields are merged over the current avatar, and
            // fields the value does not set are kept.
            if (privilegeAvatar == null || privilegeAvatar == PrivilegeAvatar.getDefaultInstance()) {
                this.privilegeAvatar_ = value;
            } else {
                this.privilegeAvatar_ = PrivilegeAvatar.newBuilder(this.privilegeAvatar_).mergeFrom(value).buildPartial();
            }
            // The presence bit is set on both paths.
            this.bitField0_ |= 128;
        }

        private void clearPrivilegeAvatar() {
            // This resets to null rather than to the default instance, which the merge above also
            // treats as empty.
            this.privilegeAvatar_ = null;
            this.bitField0_ &= -129;
        }

        private void clearUserLevel() {
            this.bitField0_ &= -257;
            this.userLevel_ = 0;
        }

        private void clearWealthLevel() {
            this.bitField0_ &= -513;
            this.wealthLevel_ = 0;
        }

        private void clearSignVj() {
            this.bitField0_ &= -1025;
            this.signVj_ = false;
        }

        private void clearNobleLevel() {
            this.bitField0_ &= -2049;
            this.nobleLevel_ = 0;
        }

        private void setLiveLevel(int value) {
            this.bitField0_ |= 4096;
            this.liveLevel_ = value;
        }

        private void clearLiveLevel() {
            this.bitField0_ &= -4097;
            this.liveLevel_ = 0;
        }

        private void setFamilyId(int value) {
            this.bitField0_ |= 8192;
            this.familyId_ = value;
        }

        private void clearFamilyId() {
            this.bitField0_ &= -8193;
            this.familyId_ = 0;
        }

        private void setFamilyName(String value) {
            if (value == null) {
                throw null;
            }
            this.bitField0_ |= 16384;
            this.familyName_ = value;
        }

        private void clearFamilyName() {
            this.bitField0_ &= -16385;
            this.familyName_ = getDefaultInstance().getFamilyName();
        }

        private void setFamilyNameBytes(ByteString value) {
            if (value == null) {
                throw null;
            }
            this.bitField0_ |= 16384;
            this.familyName_ = value.toStringUtf8();
        }

        /**
         * Bit 32768 is field 16, since 1 << 15 = 32768.
         */
        private void setMedalId(int value) {
            this.bitField0_ |= 32768;
            this.medalId_ = value;
        }

        private void clearMedalId() {
            this.bitField0_ &= -32769;
            this.medalId_ = 0;
        }

        private void clearMedalImage() {
            this.bitField0_ &= -65537;
            this.medalImage_ = getDefaultInstance().getMedalImage();
        }

        public static UserInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UserInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Parser<UserInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
