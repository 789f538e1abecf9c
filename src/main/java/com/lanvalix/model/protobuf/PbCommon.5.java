package com.lanvalix.model.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class PbCommon
{
    /**
     * Lite message for one user record, fields 1 to 17. Presence is tracked per field in
     * bitField0_. The setters are private, so values come from parsing or from merging.
     */
    public static final class UserInfo extends GeneratedMessageLite<UserInfo, UserInfo.Builder>
            implements UserInfoOrBuilder
    {
        /**
         * Has-bits, one per field: field n uses bit n - 1, from 0x00000001 for uid (field 1) up to
         * 0x00010000 for medalImage (field 17). A field is written and sized only while its bit is
         * set, even if it holds a non-default value.
         */
        private int bitField0_;

        /**
         * <pre>
         * 用户頭像地址
         * </pre>
         */
        @java.lang.Override
        public java.lang.String getAvatar()
        {
            // Never null: the field starts as "" and its setters reject null.
            return avatar_;
        }

        /**
         * <pre>
         * 用户頭像地址
         * </pre>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getAvatarBytes()
        {
            // A new ByteString is encoded from the String on every call. Callers that need the
            // bytes often should keep the result.
            return com.google.protobuf.ByteString.copyFromUtf8(avatar_);
        }

        /**
         * <pre>
         * 用户生日
         * </pre>
         */
        private long birthday_;

        /**
         * <pre>
         * 用户生日
         * </pre>
         */
        @java.lang.Override
        public long getBirthday()
        {
            return birthday_;
        }

        @java.lang.Override
        public boolean hasBirthday()
        {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * <pre>
         * 所在国家
         * </pre>
         */
        @java.lang.Override
        public java.lang.String getCountry()
        {
            return country_;
        }

        /**
         * <pre>
         * 所在国家
         * </pre>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getCountryBytes()
        {
            return com.google.protobuf.ByteString.copyFromUtf8(country_);
        }

        /**
         * Single entry point used by GeneratedMessageLite: method picks the operation, and arg0
         * and arg1 carry its inputs. The cases that break out of the switch return
         * DEFAULT_INSTANCE at the end.
         */
        @java.lang.Override
        protected final java.lang.Object dynamicMethod(MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1)
        {
            switch (method)
            {
                case NEW_MUTABLE_INSTANCE:
                {
                    return new UserInfo();
                }
                // A non-null result here is taken to mean the message is initialized. This message
                // has no required fields, so it always is.
                case IS_INITIALIZED:
                {
                    return DEFAULT_INSTANCE;
                }
                // Nothing to freeze: this message holds no repeated or map fields.
                case MAKE_IMMUTABLE:
                {
                    return null;
                }
                case NEW_BUILDER:
                {
                    return new Builder();
                }
                case VISIT:
                {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    UserInfo other = (UserInfo) arg1;
                    uid_ = visitor.visitLong(hasUid(), uid_, other.hasUid(), other.uid_);
                    avatar_ = visitor.visitString(hasAvatar(), avatar_, other.hasAvatar(), other.avatar_);
                    nickname_ = visitor.visitString(hasNickname(), nickname_, other.hasNickname(), other.nickname_);
                    gender_ = visitor.visitInt(hasGender(), gender_, other.hasGender(), other.gender_);
                    birthday_ = visitor.visitLong(hasBirthday(), birthday_, other.hasBirthday(), other.birthday_);
                    country_ = visitor.visitString(hasCountry(), country_, other.hasCountry(), other.country_);
                    isVip_ = visitor.visitBoolean(hasIsVip(), isVip_, other.hasIsVip(), other.isVip_);
                    // This call is not guarded by has-bits. On a merge, presence of field 8 is
                    // carried only through the bitField0_ OR below.
                    privilegeAvatar_ = visitor.visitMessage(privilegeAvatar_, other.privilegeAvatar_);
                    userLevel_ = visitor.visitInt(hasUserLevel(), userLevel_, other.hasUserLevel(), other.userLevel_);
                    wealthLevel_ = visitor.visitInt(hasWealthLevel(), wealthLevel_, other.hasWealthLevel(), other.wealthLevel_);
                    signVj_ = visitor.visitBoolean(hasSignVj(), signVj_, other.hasSignVj(), other.signVj_);
                    nobleLevel_ = visitor.visitInt(hasNobleLevel(), nobleLevel_, other.hasNobleLevel(), other.nobleLevel_);
                    liveLevel_ = visitor.visitInt(hasLiveLevel(), liveLevel_, other.hasLiveLevel(), other.liveLevel_);
                    familyId_ = visitor.visitInt(hasFamilyId(), familyId_, other.hasFamilyId(), other.familyId_);
                    familyName_ = visitor.visitString(hasFamilyName(), familyName_, other.hasFamilyName(), other.familyName_);
                    medalId_ = visitor.visitInt(hasMedalId(), medalId_, other.hasMedalId(), other.medalId_);
                    medalImage_ = visitor.visitString(hasMedalImage(), medalImage_, other.hasMedalImage(), other.medalImage_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE)
                    {
                        // Has-bits are OR-ed only on a merge, so afterwards a field counts as
                        // present if either message had it. Other visitors leave bitField0_
                        // untouched.
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM:
                {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done)
                    {
                        try
                        {
                            // each tag is (field number << 3) | wire type
                            int tag = input.F();
                            switch (tag)
                            {
                                // Tag 0 is what the stream yields once the input is used up. The
                                // break leaves the switch, reaches done = true and ends the loop.
                                case 0:
                                    break;
                                // Tag 9 = (1 << 3) | 1: field 1 with wire type 1, an 8-byte fixed
                                // value. Tag 41 further down is (5 << 3) | 1, the same form for
                                // field 5.
                                case 9:
                                    bitField0_ |= 0x00000001;
                                    uid_ = input.p();
                                    continue;
                                // Tag 18 = (2 << 3) | 2: field 2, length-delimited. The has-bit is
                                // set only after the string is read, so a read that throws leaves
                                // the bit clear.
                                case 18:
                                {
                                    java.lang.String s = input.D();
                                    bitField0_ |= 0x00000002;
                                    avatar_ = s;
                                    continue;
                                }
                                case 26:
                                {
                                    java.lang.String s = input.D();
                                    bitField0_ |= 0x00000004;
                                    nickname_ = s;
                                    continue;
                                }
                                // Tag 32 = (4 << 3) | 0: field 4 as a varint. Tags 72 to 112
                                // follow the same pattern for fields 9 to 14.
                                case 32:
                                    bitField0_ |= 0x00000008;
                                    gender_ = input.G();
                                    continue;
                                case 41:
                                    bitField0_ |= 0x00000010;
                                    birthday_ = input.p();
                                    continue;
                                case 50:
                                {
                                    java.lang.String s = input.D();
                                    bitField0_ |= 0x00000020;
                                    country_ = s;
                                    continue;
                                }
                                case 56:
                                    bitField0_ |= 0x00000040;
                                    isVip_ = input.k();
                                    continue;
                                case 66:
                                {
                                    GeneratedMessageLite.Builder subBuilder;
                                    if ((bitField0_ & 0x00000080) == 0x00000080)
                                    {
                                        subBuilder = (PrivilegeAvatar.Builder) privilegeAvatar_.toBuilder();
                                    }
                                    else
                                    {
                                        subBuilder = null;
                                    }
                                    // subBuilder is taken from the old value before this
                                    // assignment overwrites privilegeAvatar_. A second field-8
                                    // record in one stream is then merged into the earlier one
                                    // instead of replacing it. Keep this order.
                                    PrivilegeAvatar avatar = privilegeAvatar_ = input.readMessage(PrivilegeAvatar.parser(),
                                            extensionRegistry);
                                    if (subBuilder != null)
                                    {
                                        subBuilder.mergeFrom(avatar);
                                        privilegeAvatar_ = (PrivilegeAvatar) subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000080;
                                    continue;
                                }
                                case 72:
                                    bitField0_ |= 0x00000100;
                                    userLevel_ = input.G();
                                    continue;
                                case 80:
                                    bitField0_ |= 0x00000200;
                                    wealthLevel_ = input.G();
                                    continue;
                                case 88:
                                    bitField0_ |= 0x00000400;
                                    signVj_ = input.k();
                                    continue;
                                case 96:
                                    bitField0_ |= 0x00000800;
                                    nobleLevel_ = input.G();
                                    continue;
                                case 104:
                                    bitField0_ |= 0x00001000;
                                    liveLevel_ = input.G();
                                    continue;
                                case 112:
                                    bitField0_ |= 0x00002000;
                                    familyId_ = input.G();
                                    continue;
                                case 122:
                                {
                                    java.lang.String s = input.D();
                                    bitField0_ |= 0x00004000;
                                    familyName_ = s;
                                    continue;
                                }
                                // Tag 128 = (16 << 3) | 0: field 16 as a varint. It is the first
                                // tag here past 127, so its varint takes two bytes on the wire.
                                case 128:
                                    bitField0_ |= 0x00008000;
                                    medalId_ = input.G();
                                    continue;
                                // Tag 138 = (17 << 3) | 2: field 17, length-delimited.
                                case 138:
                                {
                                    java.lang.String s = input.D();
                                    bitField0_ |= 0x00010000;
                                    medalImage_ = s;
                                    continue;
                                }
                                default:
                                    // A false return ends parsing the same way as tag 0. A true
                                    // return means the field was kept or skipped and reading goes
                                    // on.
                                    if (!parseUnknownField(tag, input))
                                    {
                                        break;
                                    }
                                    continue;
                            }
                            done = true;
                        }
                        catch (InvalidProtocolBufferException e)
                        {
                            // The partly filled message is attached before the error is wrapped,
                            // so fields read before the bad byte stay reachable through the
                            // exception.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        }
                        catch (IOException e)
                        {
                            // Plain I/O errors are turned into an InvalidProtocolBufferException
                            // first, so callers see one error type with the partial message
                            // attached.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                                    .setUnfinishedMessage(this));
                        }
                    }
                    // After a stream merge, the value returned is DEFAULT_INSTANCE, not this. The
                    // parsed fields live in this instance.
                    break;
                }
                case GET_DEFAULT_INSTANCE:
                {
                    break;
                }
                case GET_PARSER:
                {
                    // Double-checked lazy creation. PARSER is volatile, and it is read into a
                    // local so the unlocked path reads it only once. The second check under the
                    // lock keeps two threads from each installing a parser.
                    Parser<UserInfo> parser = PARSER;
                    if (parser == null)
                    {
                        synchronized (UserInfo.class)
                        {
                            parser = PARSER;
                            if (parser == null)
                            {
                                // The parser is built from DEFAULT_INSTANCE, so this needs
                                // DEFAULT_INSTANCE assigned before GET_PARSER is first called.
                                PARSER =
                                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<UserInfo>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
                default:
                    throw new UnsupportedOperationException();
            }
            // Reached by MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE.
            return DEFAULT_INSTANCE;
        }

        /**
         * <pre>
         * 用戶id
         * </pre>
         */
        private long uid_;

        @java.lang.Override
        public long getUid()
        {
            return uid_;
        }

        /**
         * <pre>
         * 用戶id
         * </pre>
         */
        private void setUid(long value)
        {
            bitField0_ |= 0x00000001;
            uid_ = value;
        }

        /**
         * <pre>
         * 用户頭像地址
         * </pre>
         */
        private java.lang.String avatar_ = "";

        @java.lang.Override
        public boolean hasAvatar()
        {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * <pre>
         * 用户昵称
         * </pre>
         */
        private java.lang.String nickname_ = "";

        @java.lang.Override
        public java.lang.String getNickname()
        {
            return nickname_;
        }

        /**
         * <pre>
         * 用户昵称
         * </pre>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getNicknameBytes()
        {
            return com.google.protobuf.ByteString.copyFromUtf8(nickname_);
        }

        /**
         * <pre>
         * 用户昵称
         * </pre>
         */
        private void setNickname(java.lang.String value)
        {
            // Null is rejected before the has-bit is touched, so a failed call leaves the message
            // unchanged.
            if (value == null)
            {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            nickname_ = value;
        }

        /**
         * <pre>
         * 用户昵称
         * </pre>
         */
        private void setNicknameBytes(
                com.google.protobuf.ByteString value)
        {
            // Stores the decoded text, not the bytes. Invalid UTF-8 is decoded by
            // ByteString.toStringUtf8 rather than rejected here.
            if (value == null)
            {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            nickname_ = value.toStringUtf8();
        }

        /**
         * The shared empty message that parsers and builders start from. Every string field is ""
         * in it and privilegeAvatar_ is null.
         */
        private static final UserInfo DEFAULT_INSTANCE = new UserInfo();

        /**
         * <pre>
         * 用户性别
         * </pre>
         */
        private int gender_;

        @java.lang.Override
        public boolean hasGender()
        {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * <pre>
         * 所在国家
         * </pre>
         */
        private java.lang.String country_ = "";

        @java.lang.Override
        public boolean hasCountry()
        {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        /**
         * <pre>
         * 用户等级
         * </pre>
         */
        private int userLevel_;

        @java.lang.Override
        public int getUserLevel()
        {
            return userLevel_;
        }

        @java.lang.Override
        public boolean hasUserLevel()
        {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        /**
         * <pre>
         * 用户等级
         * </pre>
         */
        private void setUserLevel(int value)
        {
            bitField0_ |= 0x00000100;
            userLevel_ = value;
        }

        /**
         * <pre>
         * 財富等级
         * </pre>
         */
        private int wealthLevel_;

        @java.lang.Override
        public int getWealthLevel()
        {
            return wealthLevel_;
        }

        @java.lang.Override
        public boolean hasWealthLevel()
        {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }

        /**
         * <pre>
         * 財富等级
         * </pre>
         */
        private void setWealthLevel(int value)
        {
            bitField0_ |= 0x00000200;
            wealthLevel_ = value;
        }

        /**
         * <pre>
         * 家族id
         * </pre>
         */
        private int familyId_;

        /**
         * <pre>
         * 家族id
         * </pre>
         */
        @java.lang.Override
        public int getFamilyId()
        {
            return familyId_;
        }

        @java.lang.Override
        public boolean hasFamilyId()
        {
            return ((bitField0_ & 0x00002000) == 0x00002000);
        }

        /**
         * <pre>
         *家族名字
         * </pre>
         */
        private java.lang.String familyName_ = "";

        @java.lang.Override
        public boolean hasFamilyName()
        {
            return ((bitField0_ & 0x00004000) == 0x00004000);
        }

        private static volatile Parser<UserInfo> PARSER;

        public static UserInfo parseFrom(
                CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException
        {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UserInfo parseFrom(CodedInputStream input)
                throws java.io.IOException
        {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UserInfo parseFrom(InputStream input, ExtensionRegistryLite registry)
                throws java.io.IOException
        {
            return parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static UserInfo parseFrom(InputStream input) throws java.io.IOException
        {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UserInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException
        {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder(UserInfo prototype)
        {
            // Starts from the empty default and merges prototype into it, so the builder gets only
            // the fields prototype has set.
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        private java.lang.String medalImage_ = "";

        /**
         * <pre>
         *勋章id
         * </pre>
         */
        private int medalId_;

        /**
         * <pre>
         *勋章id
         * </pre>
         */
        @java.lang.Override
        public int getMedalId()
        {
            return medalId_;
        }

        @java.lang.Override
        public boolean hasMedalId()
        {
            return ((bitField0_ & 0x00008000) == 0x00008000);
        }

        @java.lang.Override
        public boolean hasMedalImage()
        {
            return ((bitField0_ & 0x00010000) == 0x00010000);
        }

        @java.lang.Override
        public java.lang.String getMedalImage()
        {
            return medalImage_;
        }

        @java.lang.Override
        public com.google.protobuf.ByteString
        getMedalImageBytes()
        {
            return com.google.protobuf.ByteString.copyFromUtf8(medalImage_);
        }

        private void setMedalImage(
                java.lang.String value)
        {
            if (value == null)
            {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00010000;
            medalImage_ = value;
        }

        private void setMedalImageBytes(
                com.google.protobuf.ByteString value)
        {
            if (value == null)
            {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00010000;
            medalImage_ = value.toStringUtf8();
        }

        @java.lang.Override
        public int getSerializedSize()
        {
            // -1 means the size has not been computed yet. The cached value is never cleared here,
            // so fields must not change after the first call or the size goes stale.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001))
            {
                size += CodedOutputStream
                        .o(1, uid_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002))
            {
                size += CodedOutputStream
                        .computeStringSize(2, getAvatar());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004))
            {
                size += CodedOutputStream
                        .computeStringSize(3, getNickname());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008))
            {
                size += CodedOutputStream
                        .G(4, gender_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010))
            {
                size += CodedOutputStream
                        .o(5, birthday_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020))
            {
                size += CodedOutputStream
                        .computeStringSize(6, getCountry());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040))
            {
                size += CodedOutputStream
                        .computeBoolSize(7, isVip_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080))
            {
                size += CodedOutputStream
                        .x(8, getPrivilegeAvatar());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100))
            {
                size += CodedOutputStream
                        .G(9, userLevel_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200))
            {
                size += CodedOutputStream
                        .G(10, wealthLevel_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400))
            {
                size += CodedOutputStream
                        .computeBoolSize(11, signVj_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800))
            {
                size += CodedOutputStream
                        .G(12, nobleLevel_);
            }
            if (((bitField0_ & 0x00001000) == 0x00001000))
            {
                size += CodedOutputStream
                        .G(13, liveLevel_);
            }

            if (((bitField0_ & 0x00002000) == 0x00002000))
            {
                size += CodedOutputStream
                        .G(14, familyId_);
            }

            if (((bitField0_ & 0x00004000) == 0x00004000))
            {
                size += CodedOutputStream
                        .computeStringSize(15, getFamilyName());
            }

            if (((bitField0_ & 0x00008000) == 0x00008000))
            {
                size += CodedOutputStream
                        .G(16, medalId_);
            }

            if (((bitField0_ & 0x00010000) == 0x00010000))
            {
                size += CodedOutputStream
                        .computeStringSize(17, getMedalImage());
            }

            // Bytes kept from unknown tags are counted, so that re-serializing keeps them.
            size += unknownFields.d();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * <pre>
         *聊天室等级
         * </pre>
         */
        private int liveLevel_;

        /**
         * <pre>
         *聊天室等级
         * </pre>
         */
        @java.lang.Override
        public int getLiveLevel()
        {
            return liveLevel_;
        }

        @java.lang.Override
        public boolean hasLiveLevel()
        {
            return ((bitField0_ & 0x00001000) == 0x00001000);
        }

        @java.lang.Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException
        {
            // The fields go out in ascending field number, each guarded by the same has-bit test
            // as in getSerializedSize. The bytes written must match the size computed there, so
            // any change to one method has to be made in the other.
            if (((bitField0_ & 0x00000001) == 0x00000001))
            {
                output.W(1, uid_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002))
            {
                output.writeString(2, getAvatar());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004))
            {
                output.writeString(3, getNickname());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008))
            {
                output.f0(4, gender_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010))
            {
                output.W(5, birthday_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020))
            {
                output.writeString(6, getCountry());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040))
            {
                output.writeBool(7, isVip_);
            }

            if (((bitField0_ & 0x00000080) == 0x00000080))
            {
                output.a0(8, getPrivilegeAvatar());
            }

            if (((bitField0_ & 0x00000100) == 0x00000100))
            {
                output.f0(9, userLevel_);
            }

            if (((bitField0_ & 0x00000200) == 0x00000200))
            {
                output.f0(10, wealthLevel_);
            }

            if (((bitField0_ & 0x00000400) == 0x00000400))
            {
                output.writeBool(11, signVj_);
            }

            if (((bitField0_ & 0x00000800) == 0x00000800))
            {
                output.f0(12, nobleLevel_);
            }

            if (((bitField0_ & 0x00001000) == 0x00001000))
            {
                output.f0(13, liveLevel_);
            }

            if (((bitField0_ & 0x00002000) == 0x00002000))
            {
                output.f0(14, familyId_);
            }

            if (((bitField0_ & 0x00004000) == 0x00004000))
            {
                output.writeString(15, getFamilyName());
            }

            if (((bitField0_ & 0x00008000) == 0x00008000))
            {
                output.f0(16, medalId_);
            }

            if (((bitField0_ & 0x00010000) == 0x00010000))
            {
                output.writeString(17, getMedalImage());
            }

            // Unknown fields are written last, after all known fields.
            unknownFields.n(output);
        }

        /**
         * <pre>
         *家族名字
         * </pre>
         */
        @java.lang.Override
        public java.lang.String getFamilyName()
        {
            return familyName_;
        }

        /**
         * <pre>
         *家族名字
         * </pre>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getFamilyNameBytes()
        {
            return com.google.protobuf.ByteString.copyFromUtf8(familyName_);
        }

        /**
         * <pre>
         *俱乐部等级
         * </pre>
         */
        private int nobleLevel_;

        @java.lang.Override
        public int getNobleLevel()
        {
            return nobleLevel_;
        }

        @java.lang.Override
        public boolean hasNobleLevel()
        {
            return ((bitField0_ & 0x00000800) == 0x00000800);
        }

        /**
         * <pre>
         *俱乐部等级
         * </pre>
         */
        private void setNobleLevel(int value)
        {
            bitField0_ |= 0x00000800;
            nobleLevel_ = value;
        }

        /**
         * <pre>
         *是否签约vj
         * </pre>
         */
        private boolean signVj_;

        @java.lang.Override
        public boolean getSignVj()
        {
            return signVj_;
        }

        @java.lang.Override
        public boolean hasSignVj()
        {
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }

        /**
         * <pre>
         *是否签约vj
         * </pre>
         */
        private void setSignVj(boolean value)
        {
            bitField0_ |= 0x00000400;
            signVj_ = value;
        }

        /**
         * <pre>
         * 是否vip用户
         * </pre>
         */
        private boolean isVip_;

        /**
         * <pre>
         * 是否vip用户
         * </pre>
         */
        @java.lang.Override
        public boolean getIsVip()
        {
            return isVip_;
        }

        /**
         * <pre>
         * 是否vip用户
         * </pre>
         */
        @java.lang.Override
        public boolean hasIsVip()
        {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        private PrivilegeAvatar privilegeAvatar_;

        @java.lang.Override
        public boolean hasPrivilegeAvatar()
        {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        @java.lang.Override
        public PrivilegeAvatar getPrivilegeAvatar()
        {
            // Never returns null: an unset sub-message reads as the default instance. Use
            // hasPrivilegeAvatar to tell unset from empty.
            return privilegeAvatar_ == null ? PrivilegeAvatar.getDefaultInstance() : privilegeAvatar_;
        }

        /**
         * Unlike the parse path, this replaces any earlier value rather than merging into it.
         */
        private void setPrivilegeAvatar(PrivilegeAvatar value)
        {
            if (value == null)
            {
                throw new NullPointerException();
            }
            privilegeAvatar_ = value;
            bitField0_ |= 0x00000080;
        }

        private void setPrivilegeAvatar(
                PrivilegeAvatar.Builder builderForValue)
        {
            privilegeAvatar_ = builderForValue.build();
            bitField0_ |= 0x00000080;
        }

        /**
         * <pre>
         * 用戶id
         * </pre>
         */
        @java.lang.Override
        public boolean hasUid()
        {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <pre>
         * 用户昵称
         * </pre>
         */
        @java.lang.Override
        public boolean hasNickname()
        {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * <pre>
         * 用户性别
         * </pre>
         */
        @java.lang.Override
        public int getGender()
        {
            return gender_;
        }

        public static UserInfo parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException
        {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UserInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException
        {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UserInfo parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException
        {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
    }
}
