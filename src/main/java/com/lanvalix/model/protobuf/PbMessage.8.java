package com.lanvalix.model.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public final class PbMessage {

    /**
     * An immutable message once built or parsed: the setters are private, and changes go through
     * Builder, which copies before the first write. It has six singular fields with presence
     * tracking and two repeated fields.
     */
    public static final class LiveTyfonReq extends
            GeneratedMessageLite<LiveTyfonReq, LiveTyfonReq.Builder> implements
            LiveTyfonReqOrBuilder {
        private LiveTyfonReq() {}
        /**
         * Presence bits for the singular fields only, assigned in field order while skipping the
         * repeated ones: 0x1 reqType, 0x2 platform, 0x4 position, 0x8 content, 0x10 linkid, 0x20
         * link. has*(), set*(), clear*(), writeTo, getSerializedSize and the parser must all agree
         * on this mapping.
         */
        private int bitField0_;
        public static final int REQ_TYPE_FIELD_NUMBER = 1;
        private int reqType_;
        /**
         * <code>optional int32 reqType = 1;</code>
         */
        public boolean hasReqType() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>optional int32 reqType = 1;</code>
         */
        public int getReqType() {
            return reqType_;
        }
        private void setReqType(int value) {
            bitField0_ |= 0x00000001;
            reqType_ = value;
        }
        private void clearReqType() {
            // Clearing drops the presence bit as well as the value, so writeTo will omit the
            // field.
            bitField0_ = (bitField0_ & ~0x00000001);
            reqType_ = 0;
        }

        public static final int PLATFORM_FIELD_NUMBER = 2;
        private int platform_;
        /**
         * <code>optional int32 platform = 2;</code>
         */
        public boolean hasPlatform() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>optional int32 platform = 2;</code>
         */
        public int getPlatform() {
            return platform_;
        }
        private void setPlatform(int value) {
            bitField0_ |= 0x00000002;
            platform_ = value;
        }
        private void clearPlatform() {
            bitField0_ = (bitField0_ & ~0x00000002);
            platform_ = 0;
        }

        public static final int COUNTRY_ELEM_FIELD_NUMBER = 3;
        private com.google.protobuf.Internal.ProtobufList<String> countryElem_ = emptyProtobufList();
        /**
         * <pre>
         *国家
         * </pre>
         *
         * <code>repeated string countryElem = 3;</code>
         */
        public java.util.List<String>
        getCountryElemList() {
            return countryElem_;
        }
        /**
         * <pre>
         *国家
         * </pre>
         *
         * <code>repeated string countryElem = 3;</code>
         */
        public int getCountryElemCount() {
            return countryElem_.size();
        }
        /**
         * <pre>
         *国家
         * </pre>
         *
         * <code>repeated string countryElem = 3;</code>
         */
        public String getCountryElem(int index) {
            return countryElem_.get(index);
        }
        /**
         * <pre>
         *国家
         * </pre>
         *
         * <code>repeated string countryElem = 3;</code>
         */
        public com.google.protobuf.ByteString
        getCountryElemBytes(int index) {
            // A new ByteString is built from the UTF-8 bytes on every call. Callers reading it in
            // a loop pay for the encoding each time.
            return com.google.protobuf.ByteString.copyFromUtf8(
                    countryElem_.get(index));
        }
        /**
         * The list may be the shared empty list or one frozen by makeImmutable. Writing to either
         * would change data seen by other instances, so a private copy is taken first.
         */
        private void ensureCountryElemIsMutable() {
            if (!countryElem_.isModifiable()) {
                countryElem_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(countryElem_);
            }
        }
        /**
         * <pre>
         *国家
         * </pre>
         *
         * <code>repeated string countryElem = 3;</code>
         */
        private void setCountryElem(
                int index, String value) {
            // Null is rejected before the copy, so a failed call leaves the list untouched. The
            // index must lie in 0 to count - 1.
            if (value == null) {
                throw new NullPointerException();
            }
            ensureCountryElemIsMutable();
            countryElem_.set(index, value);
        }
        /**
         * <pre>
         *国家
         * </pre>
         *
         * <code>repeated string countryElem = 3;</code>
         */
        private void addCountryElem(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureCountryElemIsMutable();
            countryElem_.add(value);
        }
        /**
         * <pre>
         *国家
         * </pre>
         *
         * <code>repeated string countryElem = 3;</code>
         */
        private void addAllCountryElem(
                Iterable<String> values) {
            // No null check on values is done here before the copy.
            ensureCountryElemIsMutable();
            AbstractMessageLite.addAll(
                    values, countryElem_);
        }
        /**
         * <pre>
         *国家
         * </pre>
         *
         * <code>repeated string countryElem = 3;</code>
         */
        private void clearCountryElem() {
            // The list is replaced rather than emptied, so a list still shared with another
            // instance is never modified.
            countryElem_ = emptyProtobufList();
        }
        /**
         * <pre>
         *国家
         * </pre>
         *
         * <code>repeated string countryElem = 3;</code>
         */
        private void addCountryElemBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureCountryElemIsMutable();
            // The bytes are decoded as UTF-8 without a validity check here. Malformed input is
            // stored as whatever toStringUtf8 produces.
            countryElem_.add(value.toStringUtf8());
        }

        public static final int UID_ELEM_FIELD_NUMBER = 4;
        private com.google.protobuf.Internal.LongList uidElem_ = emptyLongList();
        /**
         * <pre>
         *人
         * </pre>
         *
         * <code>repeated uint64 uidElem = 4;</code>
         */
        public java.util.List<Long>
        getUidElemList() {
            return uidElem_;
        }
        /**
         * <pre>
         *人
         * </pre>
         *
         * <code>repeated uint64 uidElem = 4;</code>
         */
        public int getUidElemCount() {
            return uidElem_.size();
        }
        /**
         * <pre>
         *人
         * </pre>
         *
         * <code>repeated uint64 uidElem = 4;</code>
         */
        public long getUidElem(int index) {
            // Values are uint64 carried in a signed long. Anything above Long.MAX_VALUE reads back
            // as negative and must be treated as unsigned by the caller.
            return uidElem_.getLong(index);
        }
        private void ensureUidElemIsMutable() {
            if (!uidElem_.isModifiable()) {
                uidElem_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(uidElem_);
            }
        }
        /**
         * <pre>
         *人
         * </pre>
         *
         * <code>repeated uint64 uidElem = 4;</code>
         */
        private void setUidElem(
                int index, long value) {
            ensureUidElemIsMutable();
            uidElem_.setLong(index, value);
        }
        /**
         * <pre>
         *人
         * </pre>
         *
         * <code>repeated uint64 uidElem = 4;</code>
         */
        private void addUidElem(long value) {
            ensureUidElemIsMutable();
            uidElem_.addLong(value);
        }
        /**
         * <pre>
         *人
         * </pre>
         *
         * <code>repeated uint64 uidElem = 4;</code>
         */
        private void addAllUidElem(
                Iterable<? extends Long> values) {
            ensureUidElemIsMutable();
            AbstractMessageLite.addAll(
                    values, uidElem_);
        }
        /**
         * <pre>
         *人
         * </pre>
         *
         * <code>repeated uint64 uidElem = 4;</code>
         */
        private void clearUidElem() {
            uidElem_ = emptyLongList();
        }

        public static final int POSITION_FIELD_NUMBER = 5;
        private int position_;
        /**
         * <code>optional int32 position = 5;</code>
         */
        public boolean hasPosition() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * <code>optional int32 position = 5;</code>
         */
        public int getPosition() {
            return position_;
        }
        private void setPosition(int value) {
            bitField0_ |= 0x00000004;
            position_ = value;
        }
        private void clearPosition() {
            bitField0_ = (bitField0_ & ~0x00000004);
            position_ = 0;
        }

        public static final int CONTENT_FIELD_NUMBER = 6;
        private String content_ = "";
        /**
         * <code>optional string content = 6;</code>
         */
        public boolean hasContent() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        /**
         * <code>optional string content = 6;</code>
         */
        public String getContent() {
            return content_;
        }
        /**
         * <code>optional string content = 6;</code>
         */
        public com.google.protobuf.ByteString
        getContentBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(content_);
        }
        /**
         * <code>optional string content = 6;</code>
         */
        private void setContent(
                String value) {
            // Null is rejected before the bit is set, so a failed call leaves both the value and
            // presence unchanged.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            content_ = value;
        }
        /**
         * <code>optional string content = 6;</code>
         */
        private void clearContent() {
            bitField0_ = (bitField0_ & ~0x00000008);
            // The field is reset to the default instance's value, so a cleared field reads the
            // same as one never set.
            content_ = getDefaultInstance().getContent();
        }
        /**
         * <code>optional string content = 6;</code>
         */
        private void setContentBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            // The bytes are decoded as UTF-8 into a String, so getContentBytes may later return
            // different bytes if the input was not valid UTF-8.
            content_ = value.toStringUtf8();
        }

        public static final int LINKID_FIELD_NUMBER = 7;
        private int linkid_;
        /**
         * <pre>
         *链接ID
         * </pre>
         *
         * <code>optional int32 linkid = 7;</code>
         */
        public boolean hasLinkid() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        /**
         * <pre>
         *链接ID
         * </pre>
         *
         * <code>optional int32 linkid = 7;</code>
         */
        public int getLinkid() {
            return linkid_;
        }
        private void setLinkid(int value) {
            bitField0_ |= 0x00000010;
            linkid_ = value;
        }
        private void clearLinkid() {
            bitField0_ = (bitField0_ & ~0x00000010);
            linkid_ = 0;
        }

        public static final int LINK_FIELD_NUMBER = 8;
        private String link_ = "";
        /**
         * <pre>
         *链接地址
         * </pre>
         *
         * <code>optional string link = 8;</code>
         */
        public boolean hasLink() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        /**
         * <pre>
         *链接地址
         * </pre>
         *
         * <code>optional string link = 8;</code>
         */
        public String getLink() {
            return link_;
        }
        /**
         * <pre>
         *链接地址
         * </pre>
         *
         * <code>optional string link = 8;</code>
         */
        public com.google.protobuf.ByteString
        getLinkBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(link_);
        }
        /**
         * <pre>
         *链接地址
         * </pre>
         *
         * <code>optional string link = 8;</code>
         */
        private void setLink(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000020;
            link_ = value;
        }
        /**
         * <pre>
         *链接地址
         * </pre>
         *
         * <code>optional string link = 8;</code>
         */
        private void clearLink() {
            bitField0_ = (bitField0_ & ~0x00000020);
            link_ = getDefaultInstance().getLink();
        }
        /**
         * <pre>
         *链接地址
         * </pre>
         *
         * <code>optional string link = 8;</code>
         */
        private void setLinkBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000020;
            link_ = value.toStringUtf8();
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Only fields whose presence bit is set are written. A field explicitly set to 0 or ""
            // is still sent, while one never set is omitted. The order and conditions must match
            // getSerializedSize, or the precomputed length will not fit the bytes written.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, reqType_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, platform_);
            }
            // Repeated fields have no presence bit. An empty list writes nothing, and each element
            // is written with its own tag.
            for (int i = 0; i < countryElem_.size(); i++) {
                output.writeString(3, countryElem_.get(i));
            }
            for (int i = 0; i < uidElem_.size(); i++) {
                // The long is written as unsigned, so negative values stand for numbers above
                // Long.MAX_VALUE and take 10 bytes.
                output.writeUInt64(4, uidElem_.getLong(i));
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt32(5, position_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeString(6, getContent());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt32(7, linkid_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeString(8, getLink());
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 means the size has not been computed yet. The cached value is reused without
            // looking at the fields, so it is only right while this instance is not changed after
            // the first call.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // An int32 that is negative is sign-extended to 64 bits on the wire. A reqType of -1
            // costs 10 bytes plus the tag; 0 to 127 cost 1 byte plus the tag.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt32Size(1, reqType_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt32Size(2, platform_);
            }
            {
                // Each string costs a length varint plus its UTF-8 bytes. For ["ab", "xyz"] that
                // is (1 + 2) + (1 + 3) = 7 data bytes, plus 2 tag bytes, giving 9.
                int dataSize = 0;
                for (int i = 0; i < countryElem_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeStringSizeNoTag(countryElem_.get(i));
                }
                size += dataSize;
                // one tag byte per element
                size += 1 * getCountryElemList().size();
            }
            {
                // Elements are written unpacked, so each pays its own tag byte. Examples: 0 and
                // 127 take 1 byte, 300 takes 2. A long above Long.MAX_VALUE is negative in Java
                // and takes 10 bytes.
                int dataSize = 0;
                for (int i = 0; i < uidElem_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeUInt64SizeNoTag(uidElem_.getLong(i));
                }
                size += dataSize;
                // one tag byte per element
                size += 1 * getUidElemList().size();
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeInt32Size(5, position_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeStringSize(6, getContent());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeInt32Size(7, linkid_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeStringSize(8, getLink());
            }
            // Unknown fields kept from parsing count toward the size, matching what writeTo emits.
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static LiveTyfonReq parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static LiveTyfonReq parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static LiveTyfonReq parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static LiveTyfonReq parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static LiveTyfonReq parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static LiveTyfonReq parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static LiveTyfonReq parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static LiveTyfonReq parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static LiveTyfonReq parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static LiveTyfonReq parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * The builder starts from the shared default instance and copies it on the first write, so
         * building never touches DEFAULT_INSTANCE.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Set fields of prototype are copied, and its repeated fields are appended to the new
         * builder's empty lists.
         */
        public static Builder newBuilder(LiveTyfonReq prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Each setter calls copyOnWrite before changing instance, so a message already returned by
         * build() is not changed by later builder calls.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        LiveTyfonReq, Builder> implements
                LiveTyfonReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>optional int32 reqType = 1;</code>
             */
            public boolean hasReqType() {
                return instance.hasReqType();
            }
            /**
             * <code>optional int32 reqType = 1;</code>
             */
            public int getReqType() {
                return instance.getReqType();
            }
            /**
             * <code>optional int32 reqType = 1;</code>
             */
            public Builder setReqType(int value) {
                // copyOnWrite must come before the change. Otherwise a message already built from
                // this builder would change too.
                copyOnWrite();
                instance.setReqType(value);
                return this;
            }
            /**
             * <code>optional int32 reqType = 1;</code>
             */
            public Builder clearReqType() {
                copyOnWrite();
                instance.clearReqType();
                return this;
            }

            /**
             * <code>optional int32 platform = 2;</code>
             */
            public boolean hasPlatform() {
                return instance.hasPlatform();
            }
            /**
             * <code>optional int32 platform = 2;</code>
             */
            public int getPlatform() {
                return instance.getPlatform();
            }
            /**
             * <code>optional int32 platform = 2;</code>
             */
            public Builder setPlatform(int value) {
                copyOnWrite();
                instance.setPlatform(value);
                return this;
            }
            /**
             * <code>optional int32 platform = 2;</code>
             */
            public Builder clearPlatform() {
                copyOnWrite();
                instance.clearPlatform();
                return this;
            }

            /**
             * <pre>
             *国家
             * </pre>
             *
             * <code>repeated string countryElem = 3;</code>
             */
            public java.util.List<String>
            getCountryElemList() {
                // The builder's own list is mutable, so it is wrapped. Callers cannot change it
                // without going through copyOnWrite.
                return java.util.Collections.unmodifiableList(
                        instance.getCountryElemList());
            }
            /**
             * <pre>
             *国家
             * </pre>
             *
             * <code>repeated string countryElem = 3;</code>
             */
            public int getCountryElemCount() {
                return instance.getCountryElemCount();
            }
            /**
             * <pre>
             *国家
             * </pre>
             *
             * <code>repeated string countryElem = 3;</code>
             */
            public String getCountryElem(int index) {
                return instance.getCountryElem(index);
            }
            /**
             * <pre>
             *国家
             * </pre>
             *
             * <code>repeated string countryElem = 3;</code>
             */
            public com.google.protobuf.ByteString
            getCountryElemBytes(int index) {
                return instance.getCountryElemBytes(index);
            }
            /**
             * <pre>
             *国家
             * </pre>
             *
             * <code>repeated string countryElem = 3;</code>
             */
            public Builder setCountryElem(
                    int index, String value) {
                copyOnWrite();
                instance.setCountryElem(index, value);
                return this;
            }
            /**
             * <pre>
             *国家
             * </pre>
             *
             * <code>repeated string countryElem = 3;</code>
             */
            public Builder addCountryElem(
                    String value) {
                copyOnWrite();
                instance.addCountryElem(value);
                return this;
            }
            /**
             * <pre>
             *国家
             * </pre>
             *
             * <code>repeated string countryElem = 3;</code>
             */
            public Builder addAllCountryElem(
                    Iterable<String> values) {
                copyOnWrite();
                instance.addAllCountryElem(values);
                return this;
            }
            /**
             * <pre>
             *国家
             * </pre>
             *
             * <code>repeated string countryElem = 3;</code>
             */
            public Builder clearCountryElem() {
                copyOnWrite();
                instance.clearCountryElem();
                return this;
            }
            /**
             * <pre>
             *国家
             * </pre>
             *
             * <code>repeated string countryElem = 3;</code>
             */
            public Builder addCountryElemBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.addCountryElemBytes(value);
                return this;
            }

            /**
             * <pre>
             *人
             * </pre>
             *
             * <code>repeated uint64 uidElem = 4;</code>
             */
            public java.util.List<Long>
            getUidElemList() {
                // Wrapped for the same reason as getCountryElemList: direct writes would skip
                // copyOnWrite.
                return java.util.Collections.unmodifiableList(
                        instance.getUidElemList());
            }
            /**
             * <pre>
             *人
             * </pre>
             *
             * <code>repeated uint64 uidElem = 4;</code>
             */
            public int getUidElemCount() {
                return instance.getUidElemCount();
            }
            /**
             * <pre>
             *人
             * </pre>
             *
             * <code>repeated uint64 uidElem = 4;</code>
             */
            public long getUidElem(int index) {
                return instance.getUidElem(index);
            }
            /**
             * <pre>
             *人
             * </pre>
             *
             * <code>repeated uint64 uidElem = 4;</code>
             */
            public Builder setUidElem(
                    int index, long value) {
                copyOnWrite();
                instance.setUidElem(index, value);
                return this;
            }
            /**
             * <pre>
             *人
             * </pre>
             *
             * <code>repeated uint64 uidElem = 4;</code>
             */
            public Builder addUidElem(long value) {
                copyOnWrite();
                instance.addUidElem(value);
                return this;
            }
            /**
             * <pre>
             *人
             * </pre>
             *
             * <code>repeated uint64 uidElem = 4;</code>
             */
            public Builder addAllUidElem(
                    Iterable<? extends Long> values) {
                copyOnWrite();
                instance.addAllUidElem(values);
                return this;
            }
            /**
             * <pre>
             *人
             * </pre>
             *
             * <code>repeated uint64 uidElem = 4;</code>
             */
            public Builder clearUidElem() {
                copyOnWrite();
                instance.clearUidElem();
                return this;
            }

            /**
             * <code>optional int32 position = 5;</code>
             */
            public boolean hasPosition() {
                return instance.hasPosition();
            }
            /**
             * <code>optional int32 position = 5;</code>
             */
            public int getPosition() {
                return instance.getPosition();
            }
            /**
             * <code>optional int32 position = 5;</code>
             */
            public Builder setPosition(int value) {
                copyOnWrite();
                instance.setPosition(value);
                return this;
            }
            /**
             * <code>optional int32 position = 5;</code>
             */
            public Builder clearPosition() {
                copyOnWrite();
                instance.clearPosition();
                return this;
            }

            /**
             * <code>optional string content = 6;</code>
             */
            public boolean hasContent() {
                return instance.hasContent();
            }
            /**
             * <code>optional string content = 6;</code>
             */
            public String getContent() {
                return instance.getContent();
            }
            /**
             * <code>optional string content = 6;</code>
             */
            public com.google.protobuf.ByteString
            getContentBytes() {
                return instance.getContentBytes();
            }
            /**
             * <code>optional string content = 6;</code>
             */
            public Builder setContent(
                    String value) {
                copyOnWrite();
                instance.setContent(value);
                return this;
            }
            /**
             * <code>optional string content = 6;</code>
             */
            public Builder clearContent() {
                copyOnWrite();
                instance.clearContent();
                return this;
            }
            /**
             * <code>optional string content = 6;</code>
             */
            public Builder setContentBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setContentBytes(value);
                return this;
            }

            /**
             * <pre>
             *链接ID
             * </pre>
             *
             * <code>optional int32 linkid = 7;</code>
             */
            public boolean hasLinkid() {
                return instance.hasLinkid();
            }
            /**
             * <pre>
             *链接ID
             * </pre>
             *
             * <code>optional int32 linkid = 7;</code>
             */
            public int getLinkid() {
                return instance.getLinkid();
            }
            /**
             * <pre>
             *链接ID
             * </pre>
             *
             * <code>optional int32 linkid = 7;</code>
             */
            public Builder setLinkid(int value) {
                copyOnWrite();
                instance.setLinkid(value);
                return this;
            }
            /**
             * <pre>
             *链接ID
             * </pre>
             *
             * <code>optional int32 linkid = 7;</code>
             */
            public Builder clearLinkid() {
                copyOnWrite();
                instance.clearLinkid();
                return this;
            }

            /**
             * <pre>
             *链接地址
             * </pre>
             *
             * <code>optional string link = 8;</code>
             */
            public boolean hasLink() {
                return instance.hasLink();
            }
            /**
             * <pre>
             *链接地址
             * </pre>
             *
             * <code>optional string link = 8;</code>
             */
            public String getLink() {
                return instance.getLink();
            }
            /**
             * <pre>
             *链接地址
             * </pre>
             *
             * <code>optional string link = 8;</code>
             */
            public com.google.protobuf.ByteString
            getLinkBytes() {
                return instance.getLinkBytes();
            }
            /**
             * <pre>
             *链接地址
             * </pre>
             *
             * <code>optional string link = 8;</code>
             */
            public Builder setLink(
                    String value) {
                copyOnWrite();
                instance.setLink(value);
                return this;
            }
            /**
             * <pre>
             *链接地址
             * </pre>
             *
             * <code>optional string link = 8;</code>
             */
            public Builder clearLink() {
                copyOnWrite();
                instance.clearLink();
                return this;
            }
            /**
             * <pre>
             *链接地址
             * </pre>
             *
             * <code>optional string link = 8;</code>
             */
            public Builder setLinkBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setLinkBytes(value);
                return this;
            }
        }
        /**
         * Single entry point through which the base class asks for instances, builders, parsers
         * and the merge and parse steps. Any MethodToInvoke value not handled here throws
         * UnsupportedOperationException.
         */
        @Override
        @SuppressWarnings("unchecked")
        protected final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new LiveTyfonReq();
                }
                // None of the fields is required, so every instance reports itself as initialized.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Called once a message is built or parsed. Afterwards the lists refuse writes,
                // which is why every writer first checks isModifiable and copies.
                case MAKE_IMMUTABLE: {
                    countryElem_.makeImmutable();
                    uidElem_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Used for merging and comparing: each singular field is resolved from the has
                // flags of both sides, and lists are combined by the visitor.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    LiveTyfonReq other = (LiveTyfonReq) arg1;
                    reqType_ = visitor.visitInt(hasReqType(), reqType_,
                            other.hasReqType(), other.reqType_);
                    platform_ = visitor.visitInt(hasPlatform(), platform_,
                            other.hasPlatform(), other.platform_);
                    countryElem_= visitor.visitList(countryElem_, other.countryElem_);
                    uidElem_= visitor.visitLongList(uidElem_, other.uidElem_);
                    position_ = visitor.visitInt(hasPosition(), position_,
                            other.hasPosition(), other.position_);
                    content_ = visitor.visitString(hasContent(), content_,
                            other.hasContent(), other.content_);
                    linkid_ = visitor.visitInt(hasLinkid(), linkid_,
                            other.hasLinkid(), other.linkid_);
                    link_ = visitor.visitString(hasLink(), link_,
                            other.hasLink(), other.link_);
                    // Only a merge may add the other message's presence bits. Any other visitor
                    // must leave this message's bits unchanged.
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                // The loop reads until tag 0, which marks the end of input. It also stops when
                // parseUnknownField returns false. Fields of the same number may repeat: for
                // singular fields the last value wins, and for repeated fields every value is
                // appended.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // There is no return after this loop. Control falls through into
                    // GET_DEFAULT_INSTANCE, so this case yields DEFAULT_INSTANCE.
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Tags with unknown field numbers are kept in unknownFields
                                    // and written back out by writeTo, so fields from a newer
                                    // schema survive a round trip.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 8 = (1 << 3) | 0: field 1 as a varint. The bit is set before
                                // the read, so a failed read leaves the presence bit on for a
                                // field still holding its old value.
                                case 8: {
                                    bitField0_ |= 0x00000001;
                                    reqType_ = input.readInt32();
                                    break;
                                }
                                // Tag 16 = (2 << 3) | 0, field 2.
                                case 16: {
                                    bitField0_ |= 0x00000002;
                                    platform_ = input.readInt32();
                                    break;
                                }
                                // Tag 26 = (3 << 3) | 2: a length-prefixed string. The list is
                                // copied before the first add because it may still be the shared
                                // immutable one.
                                case 26: {
                                    String s = input.readString();
                                    if (!countryElem_.isModifiable()) {
                                        countryElem_ =
                                                com.google.protobuf.GeneratedMessageLite.mutableCopy(countryElem_);
                                    }
                                    countryElem_.add(s);
                                    break;
                                }
                                // Field 4 may also arrive unpacked: tag (4 << 3) | 0 = 32, one
                                // varint per element. Both forms append to the same list, so mixed
                                // input keeps arrival order.
                                case 32: {
                                    if (!uidElem_.isModifiable()) {
                                        uidElem_ =
                                                com.google.protobuf.GeneratedMessageLite.mutableCopy(uidElem_);
                                    }
                                    uidElem_.addLong(input.readUInt64());
                                    break;
                                }
                                // Field 4 in packed form: tag (4 << 3) | 2 = 34, then a byte
                                // length, then back-to-back varints. The values 1 and 300 arrive
                                // as 34, 3, 0x01, 0xAC, 0x02. pushLimit keeps reads inside those 3
                                // bytes, and popLimit must restore the outer limit before the next
                                // tag is read.
                                case 34: {
                                    int length = input.readRawVarint32();
                                    int limit = input.pushLimit(length);
                                    // The list is copied only when the payload is non-empty, so a
                                    // zero-length packed field leaves the shared immutable empty
                                    // list untouched.
                                    if (!uidElem_.isModifiable() &&
                                            input.getBytesUntilLimit() > 0) {
                                        uidElem_ =
                                                com.google.protobuf.GeneratedMessageLite.mutableCopy(uidElem_);
                                    }
                                    while (input.getBytesUntilLimit() > 0) {
                                        uidElem_.addLong(input.readUInt64());
                                    }
                                    input.popLimit(limit);
                                    break;
                                }
                                // Tag 40 = (5 << 3) | 0, field 5. Its presence bit is 0x4, not
                                // 0x10, because repeated fields 3 and 4 take no bits.
                                case 40: {
                                    bitField0_ |= 0x00000004;
                                    position_ = input.readInt32();
                                    break;
                                }
                                // Tag 50 = (6 << 3) | 2. The string is read before the bit is set,
                                // so a failed read leaves content unmarked.
                                case 50: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000008;
                                    content_ = s;
                                    break;
                                }
                                // Tag 56 = (7 << 3) | 0, field 7.
                                case 56: {
                                    bitField0_ |= 0x00000010;
                                    linkid_ = input.readInt32();
                                    break;
                                }
                                // Tag 66 = (8 << 3) | 2, field 8.
                                case 66: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000020;
                                    link_ = s;
                                    break;
                                }
                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            // dynamicMethod cannot throw checked exceptions, so parse errors leave
                            // wrapped in RuntimeException. The partly filled message is attached
                            // as the unfinished message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (java.io.IOException e) {
                            // Plain I/O failures are first turned into
                            // InvalidProtocolBufferException carrying only the message text, so
                            // callers see one exception type with the partial message attached.
                            throw new RuntimeException(
                                    new com.google.protobuf.InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking: PARSER is volatile, so the second null check under
                    // the class lock ensures only one parser is created, and other threads see it
                    // fully built.
                    if (PARSER == null) {    synchronized (LiveTyfonReq.class) {
                        if (PARSER == null) {
                            PARSER =
                                    new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * Shared by every caller and by each new Builder as its starting point. It is frozen in
         * the static block, so any writer must copy before changing it.
         */
        private static final LiveTyfonReq DEFAULT_INSTANCE = new LiveTyfonReq();
        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static LiveTyfonReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<LiveTyfonReq> PARSER;

        /**
         * Returns the same lazily created parser that GET_PARSER builds.
         */
        public static com.google.protobuf.Parser<LiveTyfonReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view shared by LiveTyfonReq and its Builder, so code can read either without
     * knowing which it holds.
     */
    public interface LiveTyfonReqOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>optional int32 reqType = 1;</code>
         */
        boolean hasReqType();
        /**
         * <code>optional int32 reqType = 1;</code>
         */
        int getReqType();

        /**
         * <code>optional int32 platform = 2;</code>
         */
        boolean hasPlatform();
        /**
         * <code>optional int32 platform = 2;</code>
         */
        int getPlatform();

        /**
         * <pre>
         *国家
         * </pre>
         *
         * <code>repeated string countryElem = 3;</code>
         */
        java.util.List<String>
        getCountryElemList();
        /**
         * <pre>
         *国家
         * </pre>
         *
         * <code>repeated string countryElem = 3;</code>
         */
        int getCountryElemCount();
        /**
         * <pre>
         *国家
         * </pre>
         *
         * <code>repeated string countryElem = 3;</code>
         */
        String getCountryElem(int index);
        /**
         * <pre>
         *国家
         * </pre>
         *
         * <code>repeated string countryElem = 3;</code>
         */
        com.google.protobuf.ByteString
        getCountryElemBytes(int index);

        /**
         * <pre>
         *人
         * </pre>
         *
         * <code>repeated uint64 uidElem = 4;</code>
         */
        java.util.List<Long> getUidElemList();
        /**
         * <pre>
         *人
         * </pre>
         *
         * <code>repeated uint64 uidElem = 4;</code>
         */
        int getUidElemCount();
        /**
         * <pre>
         *人
         * </pre>
         *
         * <code>repeated uint64 uidElem = 4;</code>
         */
        long getUidElem(int index);

        /**
         * <code>optional int32 position = 5;</code>
         */
        boolean hasPosition();
        /**
         * <code>optional int32 position = 5;</code>
         */
        int getPosition();

        /**
         * <code>optional string content = 6;</code>
         */
        boolean hasContent();
        /**
         * <code>optional string content = 6;</code>
         */
        String getContent();
        /**
         * <code>optional string content = 6;</code>
         */
        com.google.protobuf.ByteString
        getContentBytes();

        /**
         * <pre>
         *链接ID
         * </pre>
         *
         * <code>optional int32 linkid = 7;</code>
         */
        boolean hasLinkid();
        /**
         * <pre>
         *链接ID
         * </pre>
         *
         * <code>optional int32 linkid = 7;</code>
         */
        int getLinkid();

        /**
         * <pre>
         *链接地址
         * </pre>
         *
         * <code>optional string link = 8;</code>
         */
        boolean hasLink();
        /**
         * <pre>
         *链接地址
         * </pre>
         *
         * <code>optional string link = 8;</code>
         */
        String getLink();
        /**
         * <pre>
         *链接地址
         * </pre>
         *
         * <code>optional string link = 8;</code>
         */
        com.google.protobuf.ByteString
        getLinkBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

}
