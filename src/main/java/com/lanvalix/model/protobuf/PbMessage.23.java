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

/**
 * Holds one shared user's profile. The outer class only groups the message type with its read-only
 * interface.
 */
public final class PbMessage {

    /**
     * Every field keeps a presence bit in bitField0_. Field n uses bit n-1, so uid is 0x1 and lng
     * (field 9) is 0x100. A getter returns the stored or default value either way, so only the has
     * method tells an unset field from one explicitly set to zero or empty.
     */
    public static final class ShareUserInfo extends GeneratedMessageLite<ShareUserInfo, ShareUserInfo.Builder> implements ShareUserInfoOrBuilder{
        /**
         * String fields start non-null so their getters and byte accessors never see null, even on
         * the default instance.
         */
        private ShareUserInfo(){
            nick_ = "";
            userDescription_ = "";
            avatar_ = "";
            flag_ = "";
        }

        private int bitField0_;

        public static final int UID_FIELD_NUMBER = 1;
        private long uid_;

        /**
         * This is true only after a setter or a parsed tag has set bit 0x1. A value of 0 read from
         * the wire still counts as present.
         */
        public boolean hasUid() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public long getUid() {
            return uid_;
        }

        private void setUid(long value){
            bitField0_ |= 0x00000001;
            uid_ = value;
        }

        private void clearUid(){
            bitField0_ = bitField0_ &~ 0x00000001;
            uid_ = 0L;
        }

        public static final int NICK_FIELD_NUMBER = 2;
        private String nick_;

        public boolean hasNick() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public String getNick() {
            return nick_;
        }

        /**
         * This encodes the string again on every call and returns a new ByteString each time.
         */
        public ByteString getNickBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(nick_);
        }

        /**
         * Null is rejected up front, so the field and its presence bit are never left half set.
         */
        private void setNick(String value){
            if(value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            nick_ = value;
        }

        /**
         * This resets to the default instance's value rather than null, keeping the getters
         * null-free.
         */
        private void clearNick(){
            bitField0_ = bitField0_ &~ 0x00000002;
            nick_ = getDefaultInstance().getNick();
        }

        /**
         * This decodes the bytes as UTF-8 without validating them. Malformed sequences are not
         * rejected here.
         */
        private void setNickBytes(ByteString value){
            if(value == null){
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            nick_ = value.toStringUtf8();
        }

        public static final int USER_DESCRIPTION_FIELD_NUMBER = 3;
        private String userDescription_;

        public boolean hasUserDescription() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public String getUserDescription() {
            return userDescription_;
        }

        public ByteString getUserDescriptionBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(userDescription_);
        }

        private void setUserDescription(String value){
            if(value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            userDescription_ = value;
        }

        private void clearUserDescription(){
            bitField0_ = bitField0_ &~ 0x00000004;
            userDescription_ = getDefaultInstance().getUserDescription();
        }

        private void setUserDescriptionBytes(ByteString value){
            if(value == null){
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            userDescription_ = value.toStringUtf8();
        }

        public static final int AVATAR_FIELD_NUMBER = 4;
        private String avatar_;

        public boolean hasAvatar() {
            return (bitField0_ & 0x00000008) == 0x00000008;
        }

        public String getAvatar() {
            return avatar_;
        }

        public ByteString getAvatarBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(avatar_);
        }

        private void setAvatar(String value){
            if(value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            avatar_ = value;
        }

        private void clearAvatar(){
            bitField0_ = bitField0_ &~ 0x00000008;
            avatar_ = getDefaultInstance().getAvatar();
        }

        private void setAvatarBytes(ByteString value){
            if(value == null){
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            avatar_ = value.toStringUtf8();
        }

        public static final int GENDAR_FIELD_NUMBER = 5;
        private int gendar_;

        public boolean hasGendar() {
            return (bitField0_ & 0x00000010) == 0x00000010;
        }

        public int getGendar() {
            return gendar_;
        }

        private void setGendar(int value){
            bitField0_ |= 0x00000010;
            gendar_ = value;
        }
        /**
         * Clearing drops the presence bit as well as the value, so writeTo skips the field
         * afterwards.
         */
        private void clearGendar(){
            bitField0_ = bitField0_ &~ 0x00000010;
            gendar_ = 0;
        }

        public static final int BIRTHDAY_FIELD_NUMBER = 6;
        private long birthday_;

        public boolean hasBirthday() {
            return (bitField0_ & 0x00000020) == 0x00000020;
        }

        public long getBirthday() {
            return birthday_;
        }

        private void setBirthday(long value) {
            bitField0_ |= 0x00000020;
            birthday_ = value;
        }

        private void clearBirthday(){
            bitField0_ = bitField0_ &~ 0x00000020;
            birthday_ = 0L;
        }

        public static final int FLAG_FIELD_NUMBER = 7;
        private String flag_;

        public boolean hasFlag() {
            return (bitField0_ & 0x00000040) == 0x00000040;
        }

        public String getFlag() {
            return flag_;
        }

        public ByteString getFlagBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(flag_);
        }

        private void setFlag(String value){
            if(value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000040;
            flag_ = value;
        }

        private void clearFlag(){
            bitField0_ = (bitField0_ &~ 0x00000040);
            flag_ = getDefaultInstance().getFlag();
        }

        private void setFlagBytes(ByteString value){
            if(value == null){
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000040;
            flag_ = value.toStringUtf8();
        }

        public static final int LAT_FIELD_NUMBER = 8;
        private float lat_;

        public boolean hasLat() {
            return (bitField0_ & 0x00000080) == 0x00000080;
        }

        public float getLat() {
            return lat_;
        }

        /**
         * The float is stored as given. NaN or infinity set here is written out unchanged.
         */
        private void setLat(float value){
            bitField0_ |= 0x00000080;
            lat_ = value;
        }

        private void clearLat(){
            bitField0_ = bitField0_ & ~0x00000080;
            lat_ = 0;
        }

        public static final int LNG_FIELD_NUMBER = 9;
        private float lng_;

        public boolean hasLng() {
            return (bitField0_ & 0x00000100) == 0x00000100;
        }

        public float getLng() {
            return lng_;
        }

        private void setLng(float value){
            bitField0_ |= 0x00000100;
            lng_ = value;
        }

        private void clearLng(){
            bitField0_ = bitField0_ & ~0x00000100;
            lng_ = 0;
        }

        /**
         * Fields are written in field-number order and only when their presence bit is set.
         * Unknown fields kept from parsing go last, so bytes this class doesn't model survive a
         * parse-and-write round trip.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if((bitField0_ & 0x00000001) == 0x00000001){
                output.h0(1, uid_);
            }
            if((bitField0_ & 0x00000002) == 0x00000002){
                output.writeString(2, getNick());
            }
            if((bitField0_ & 0x00000004) == 0x00000004){
                output.writeString(3, getUserDescription());
            }
            if((bitField0_ & 0x00000008) == 0x00000008){
                output.writeString(4, getAvatar());
            }
            if((bitField0_ & 0x00000010) == 0x00000010){
                output.f0(5, gendar_);
            }
            if((bitField0_ & 0x00000020) == 0x00000020){
                output.h0(6, birthday_);
            }
            if((bitField0_ & 0x00000040) == 0x00000040){
                output.writeString(7, getFlag());
            }
            if((bitField0_ & 0x00000080) == 0x00000080){
                output.writeFloat(8, lat_);
            }
            if((bitField0_ & 0x00000100) == 0x00000100){
                output.writeFloat(9, lng_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * This must test the same bits and use the same field numbers as writeTo, or the length
         * reported to callers won't match the bytes written.
         */
        public int getSerializedSize() {
            // -1 means the size has not been computed yet. After the first call the cached total
            // is returned without looking at the fields again.
            int size = this.memoizedSerializedSize;
            if (size != -1) return size;
            size = 0;
            if((bitField0_ & 0x00000001) == 0x00000001){
                size += CodedOutputStream.I(1, uid_);
            }
            if((bitField0_ & 0x00000002) == 0x00000002){
                size += CodedOutputStream.computeStringSize(2, getNick());
            }
            if((bitField0_ & 0x00000004) == 0x00000004){
                size += CodedOutputStream.computeStringSize(3, getUserDescription());
            }
            if((bitField0_ & 0x00000008) == 0x00000008){
                size += CodedOutputStream.computeStringSize(4, getAvatar());
            }
            if((bitField0_ & 0x00000010) == 0x00000010){
                size += CodedOutputStream.G(5, gendar_);
            }
            if((bitField0_ & 0x00000020) == 0x00000020){
                size += CodedOutputStream.I(6, birthday_);
            }
            if((bitField0_ & 0x00000040) == 0x00000040){
                size += CodedOutputStream.computeStringSize(7, getFlag());
            }
            if((bitField0_ & 0x00000080) == 0x00000080){
                // A float field always costs its tag plus 4 fixed bytes, whatever the value.
                size += CodedOutputStream.computeFloatSize(8, lat_);
            }
            if((bitField0_ & 0x00000100) == 0x00000100){
                size += CodedOutputStream.computeFloatSize(9, lng_);
            }
            size += unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * All parse overloads start from the immutable DEFAULT_INSTANCE. A missing field leaves
         * its presence bit clear and its default value in place.
         */
        public static ShareUserInfo parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ShareUserInfo parseFrom(
                com.google.protobuf.ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ShareUserInfo parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ShareUserInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ShareUserInfo parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ShareUserInfo parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * This reads a length prefix first, so several messages can follow one another on one
         * stream.
         */
        public static ShareUserInfo parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ShareUserInfo parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ShareUserInfo parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ShareUserInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder(){
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * This starts from the default and merges the prototype, so only the prototype's set
         * fields are copied over.
         */
        public static Builder newBuilder(ShareUserInfo prototype){
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Every mutator calls copyOnWrite before touching instance, so a message already built
         * from this builder is never changed by later calls.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ShareUserInfo, Builder> implements ShareUserInfoOrBuilder{
            private Builder(){
                super(DEFAULT_INSTANCE);
            }
            public boolean hasUid() {
                return instance.hasUid();
            }
            public long getUid() {
                return instance.getUid();
            }
            public Builder setUid(long value) {
                copyOnWrite();
                instance.setUid(value);
                return this;
            }
            public Builder clearUid() {
                copyOnWrite();
                instance.clearUid();
                return this;
            }
            public boolean hasNick() {
                return instance.hasNick();
            }
            public String getNick() {
                return instance.getNick();
            }
            public ByteString getNickBytes() {
                return instance.getNickBytes();
            }
            public Builder setNick(String value) {
                copyOnWrite();
                instance.setNick(value);
                return this;
            }
            public Builder clearNick() {
                copyOnWrite();
                instance.clearNick();
                return this;
            }
            public Builder setNickBytes(ByteString value) {
                copyOnWrite();
                instance.setNickBytes(value);
                return this;
            }

            public boolean hasUserDescription() {
                return instance.hasUserDescription();
            }
            public String getUserDescription() {
                return instance.getUserDescription();
            }
            public ByteString getUserDescriptionBytes() {
                return instance.getUserDescriptionBytes();
            }
            public Builder setUserDescription(String value) {
                copyOnWrite();
                instance.setUserDescription(value);
                return this;
            }
            public Builder clearUserDescription() {
                copyOnWrite();
                instance.clearUserDescription();
                return this;
            }
            public Builder setUserDescriptionBytes(ByteString value) {
                copyOnWrite();
                instance.setUserDescriptionBytes(value);
                return this;
            }

            public boolean hasAvatar() {
                return instance.hasAvatar();
            }
            public String getAvatar() {
                return instance.getAvatar();
            }
            public ByteString getAvatarBytes(){
                return instance.getAvatarBytes();
            }
            public Builder setAvatar(String value) {
                copyOnWrite();
                instance.setAvatar(value);
                return this;
            }
            public Builder clearAvatar() {
                copyOnWrite();
                instance.clearAvatar();
                return this;
            }
            public Builder setAvatarBytes(ByteString value) {
                copyOnWrite();
                instance.setAvatarBytes(value);
                return this;
            }

            public boolean hasGendar() {
                return instance.hasGendar();
            }
            public int getGendar() {
                return instance.getGendar();
            }
            public Builder setGendar(int value) {
                copyOnWrite();
                instance.setGendar(value);
                return this;
            }
            public Builder clearGendar() {
                copyOnWrite();
                instance.clearGendar();
                return this;
            }

            public boolean hasBirthday() {
                return instance.hasBirthday();
            }

            public long getBirthday() {
                return instance.getBirthday();
            }

            public Builder setBirthday(long value) {
                copyOnWrite();
                instance.setBirthday(value);
                return this;
            }

            public Builder clearBirthday(){
                copyOnWrite();
                instance.clearBirthday();
                return this;
            }

            public boolean hasFlag() {
                return instance.hasFlag();
            }
            public String getFlag() {
                return instance.getFlag();
            }
            public ByteString getFlagBytes(){
                return instance.getFlagBytes();
            }
            public Builder setFlag(String value) {
                copyOnWrite();
                instance.setFlag(value);
                return this;
            }
            public Builder clearFlag() {
                copyOnWrite();
                instance.clearFlag();
                return this;
            }
            public Builder setFlagBytes(ByteString value) {
                copyOnWrite();
                instance.setFlagBytes(value);
                return this;
            }

            public boolean hasLat() {
                return instance.hasLat();
            }

            public float getLat() {
                return instance.getLat();
            }

            public Builder setLat(float value) {
                copyOnWrite();
                instance.setLat(value);
                return this;
            }

            public Builder clearLat(){
                copyOnWrite();
                instance.clearLat();
                return this;
            }

            public boolean hasLng() {
                return instance.hasLng();
            }

            public float getLng() {
                return instance.getLng();
            }

            public Builder setLng(float value) {
                copyOnWrite();
                instance.setLng(value);
                return this;
            }

            public Builder clearLng(){
                copyOnWrite();
                instance.clearLng();
                return this;
            }
        }
        /**
         * This dispatches the lite runtime's operations for this type. Any operation not listed
         * ends in UnsupportedOperationException.
         */
        @SuppressWarnings("unchecked")
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1){
            switch(method){
                case NEW_MUTABLE_INSTANCE:{
                    return new ShareUserInfo();
                }
                case IS_INITIALIZED:{
                    return DEFAULT_INSTANCE;
                }
                // There are no repeated or nested fields to freeze, so there is nothing to do
                // here.
                case MAKE_IMMUTABLE:{
                    return null;
                }
                case NEW_BUILDER:{
                    return new Builder();
                }
                // For each field this lets the visitor choose between this value and other's
                // value, using both presence flags.
                case VISIT:{
                    Visitor visitor = (Visitor)arg0;
                    ShareUserInfo other = (ShareUserInfo)arg1;
                    uid_ = visitor.visitLong(
                            hasUid(), uid_,
                            other.hasUid(), other.uid_);
                    nick_ = visitor.visitString(
                            hasNick(), nick_,
                            other.hasNick(), other.nick_);
                    userDescription_ = visitor.visitString(
                            hasUserDescription(), userDescription_,
                            other.hasUserDescription(), other.userDescription_);
                    avatar_ = visitor.visitString(
                            hasAvatar(), avatar_,
                            other.hasAvatar(), other.avatar_);
                    gendar_ = visitor.visitInt(
                            hasGendar(), gendar_,
                            other.hasGendar(), other.gendar_);
                    birthday_ = visitor.visitLong(
                            hasBirthday(), birthday_,
                            other.hasBirthday(), other.birthday_);
                    flag_ = visitor.visitString(
                            hasFlag(), flag_,
                            other.hasFlag(), other.flag_);
                    lat_ = visitor.visitFloat(
                            hasLat(), lat_,
                            other.hasLat(), other.lat_);
                    lng_ = visitor.visitFloat(
                            hasLng(), lng_,
                            other.hasLng(), other.lng_);
                    // Presence bits are combined only when merging. Other visitors leave this
                    // message's bits as they are.
                    if(visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE){
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                // This reads tags until end of input and stores each known field while setting its
                // bit. A field that appears twice keeps the last value read.
                case MERGE_FROM_STREAM:{
                    CodedInputStream input = (CodedInputStream)arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
                    boolean done = false;
                    while (!done){
                        try{
                            // Each tag is fieldNumber << 3 | wireType. For example, 8 is field 1
                            // varint, 18 is field 2 length-delimited (2<<3|2), and 69 is field 8
                            // fixed32 (8<<3|5).
                            int tag = input.readTag();
                            switch(tag){
                                // A tag of 0 means the input is exhausted.
                                case 0:{
                                    done = true;
                                    break;
                                }
                                // The bit is set before the read, so if the read throws, the
                                // unfinished message already shows the field as present.
                                case 8:{
                                    bitField0_ |= 0x00000001;
                                    uid_ = input.H();
                                    break;
                                }
                                case 18:{
                                    // The string is read before the bit is set, so a failed read
                                    // leaves the field unmarked.
                                    String s = input.D();
                                    bitField0_ |= 0x00000002;
                                    nick_ = s;
                                    break;
                                }
                                case 26:{
                                    String s = input.D();
                                    bitField0_ |= 0x00000004;
                                    userDescription_ = s;
                                    break;
                                }
                                case 34:{
                                    String s = input.D();
                                    bitField0_ |= 0x00000008;
                                    avatar_ = s;
                                    break;
                                }
                                case 40: {
                                    bitField0_ |= 0x00000010;
                                    gendar_ = input.G();
                                    break;
                                }
                                case 48: {
                                    bitField0_ |= 0x00000020;
                                    birthday_ = input.H();
                                    break;
                                }
                                case 58:{
                                    String s = input.D();
                                    bitField0_ |= 0x00000040;
                                    flag_ = s;
                                    break;
                                }
                                // 69 and 77 carry wire type 5, four fixed bytes, which readFloat
                                // consumes.
                                case 69: {
                                    bitField0_ |= 0x00000080;
                                    lat_ = input.readFloat();
                                    break;
                                }
                                case 77: {
                                    bitField0_ |= 0x00000100;
                                    lng_ = input.readFloat();
                                    break;
                                }
                                // Unmatched tags, including known field numbers arriving with an
                                // unexpected wire type, are kept as unknown fields. A false result
                                // ends the loop.
                                default:{
                                    if(!parseUnknownField(tag, input)){
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            // This wraps the exception with the partially filled message attached,
                            // because dynamicMethod cannot throw checked exceptions.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (java.io.IOException e) {
                            // A plain IOException is turned into an InvalidProtocolBufferException
                            // so both failure paths carry the unfinished message the same way.
                            throw new RuntimeException(
                                    new com.google.protobuf.InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // MERGE_FROM_STREAM has no return of its own and falls into this case once the
                // loop ends.
                case GET_DEFAULT_INSTANCE:{
                    return DEFAULT_INSTANCE;
                }
                // This uses double-checked locking on the volatile PARSER, so the parser is built
                // at most once and is visible to every thread.
                case GET_PARSER:{
                    if(PARSER == null){
                        synchronized (ShareUserInfo.class){
                            if(PARSER == null){
                                PARSER = new DefaultInstanceBasedParser<ShareUserInfo>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * This is made immutable before anything can see it. Builders and parsers copy from it
         * rather than changing it.
         */
        private static final ShareUserInfo DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new ShareUserInfo();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ShareUserInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<ShareUserInfo> PARSER;

        public static Parser<ShareUserInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * This is the read-only view shared by the message and its builder. The has methods report
     * presence, and the getters return defaults when a field is unset.
     */
    public interface ShareUserInfoOrBuilder extends MessageLiteOrBuilder{
        boolean hasUid();
        long getUid();
        boolean hasNick();
        String getNick();
        ByteString getNickBytes();
        boolean hasUserDescription();
        String getUserDescription();
        ByteString getUserDescriptionBytes();
        boolean hasAvatar();
        String getAvatar();
        ByteString getAvatarBytes();
        boolean hasGendar();
        int getGendar();
        boolean hasBirthday();
        long getBirthday();
        boolean hasFlag();
        String getFlag();
        ByteString getFlagBytes();
        boolean hasLat();
        float getLat();
        boolean hasLng();
        float getLng();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }
}
