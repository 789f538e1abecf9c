package com.lanvalix.model.protobuf;

import com.google.protobuf.MessageLite;

/**
 * Holder for the message types of this package. The class itself has no state and no instances.
 */
public final class PbMessage {
    /**
     * 表情信息
     *
     */
    public static final class Sticker extends
            com.google.protobuf.GeneratedMessageLite<
                    Sticker, Sticker.Builder> implements
            StickerOrBuilder {
        /**
         * String fields start as non-null empty values with no presence bits set. The getters
         * therefore never return null, and hasX() is the only way to tell an unset field from a
         * set one.
         */
        private Sticker() {
            packId_ = "";
            sid_ = "";
            fid_ = "";
            stickerName_ = "";
        }

        /**
         * One presence bit per field, in field-number order: 0x01 pack_id, 0x02 sid, 0x04 fid,
         * 0x08 type, 0x10 extendType, 0x20 stickerName. The has-methods, writeTo,
         * getSerializedSize and the stream parser all test these masks, so they must agree.
         */
        private int bitField0_;
        public static final int PACK_ID_FIELD_NUMBER = 1;
        private java.lang.String packId_;

        /**
         * <code>optional string pack_id = 1;</code>
         */
        @java.lang.Override
        public boolean hasPackId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>optional string pack_id = 1;</code>
         */
        @java.lang.Override
        public java.lang.String getPackId() {
            return packId_;
        }

        /**
         * <code>optional string pack_id = 1;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getPackIdBytes() {
            // Each call encodes the current string into a new ByteString, so code that calls this
            // repeatedly pays for the conversion every time.
            return com.google.protobuf.ByteString.copyFromUtf8(packId_);
        }

        /**
         * <code>optional string pack_id = 1;</code>
         */
        private void setPackId(
                java.lang.String value) {
            // throw null raises a NullPointerException, so a null argument is rejected before the
            // presence bit or the field is touched. String fields are therefore never null.
            if (value == null) {
                throw null;
            }
            bitField0_ |= 0x00000001;
            packId_ = value;
        }

        /**
         * <code>optional string pack_id = 1;</code>
         */
        private void setPackIdBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw null;
            }
            bitField0_ |= 0x00000001;
            // The bytes are decoded as UTF-8 when they are stored, so only the String form is kept
            // and getPackIdBytes re-encodes it on demand.
            packId_ = value.toStringUtf8();
        }

        /**
         * <code>optional string pack_id = 1;</code>
         */
        private void clearPackId() {
            bitField0_ = (bitField0_ & ~0x00000001);
            // Clearing drops the presence bit and restores the value held by the default instance,
            // so a cleared field reads the same as one that was never set.
            packId_ = getDefaultInstance().getPackId();
        }

        public static final int SID_FIELD_NUMBER = 2;
        private java.lang.String sid_;

        /**
         * <code>optional string sid = 2;</code>
         */
        @java.lang.Override
        public boolean hasSid() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * <code>optional string sid = 2;</code>
         */
        @java.lang.Override
        public java.lang.String getSid() {
            return sid_;
        }

        /**
         * <code>optional string sid = 2;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getSidBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(sid_);
        }

        /**
         * <code>optional string sid = 2;</code>
         */
        private void setSid(
                java.lang.String value) {
            if (value == null) {
                throw null;
            }
            bitField0_ |= 0x00000002;
            sid_ = value;
        }

        /**
         * <code>optional string sid = 2;</code>
         */
        private void setSidBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw null;
            }
            bitField0_ |= 0x00000002;
            sid_ = value.toStringUtf8();
        }

        /**
         * <code>optional string sid = 2;</code>
         */
        private void clearSid() {
            bitField0_ = (bitField0_ & ~0x00000002);
            sid_ = getDefaultInstance().getSid();
        }

        public static final int FID_FIELD_NUMBER = 3;
        private java.lang.String fid_;

        /**
         * <code>optional string fid = 3;</code>
         */
        @java.lang.Override
        public boolean hasFid() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * <code>optional string fid = 3;</code>
         */
        @java.lang.Override
        public java.lang.String getFid() {
            return fid_;
        }

        /**
         * <code>optional string fid = 3;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getFidBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(fid_);
        }

        /**
         * <code>optional string fid = 3;</code>
         */
        private void setFid(
                java.lang.String value) {
            if (value == null) {
                throw null;
            }
            bitField0_ |= 0x00000004;
            fid_ = value;
        }

        /**
         * <code>optional string fid = 3;</code>
         */
        private void setFidBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw null;
            }
            bitField0_ |= 0x00000004;
            fid_ = value.toStringUtf8();
        }

        /**
         * <code>optional string fid = 3;</code>
         */
        private void clearFid() {
            bitField0_ = (bitField0_ & ~0x00000004);
            fid_ = getDefaultInstance().getFid();
        }

        /**
         * Field 4 is an int with explicit presence. Clearing it sets the value back to 0, and
         * hasType() is what separates a stored 0 from an unset field.
         */
        public static final int TYPE_FIELD_NUMBER = 4;
        private int type_;

        @java.lang.Override
        public boolean hasType() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        @java.lang.Override
        public int getType() {
            return type_;
        }

        private void setType(int value) {
            bitField0_ |= 0x00000008;
            type_ = value;
        }

        private void clearType() {
            bitField0_ = (bitField0_ & ~0x00000008);
            // Reset to 0 together with the bit, matching the value a freshly constructed instance
            // holds.
            type_ = 0;
        }

        /**
         * Field 5 follows the same presence and reset rules as type.
         */
        public static final int EXTEND_TYPE_FIELD_NUMBER = 5;
        private int extendType_;

        @java.lang.Override
        public boolean hasExtendType() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        @java.lang.Override
        public int getExtendType() {
            return extendType_;
        }

        private void setExtendType(int value) {
            bitField0_ |= 0x00000010;
            extendType_ = value;
        }

        private void clearExtendType() {
            bitField0_ = (bitField0_ & ~0x00000010);
            extendType_ = 0;
        }

        public static final int STICKERNAME_FIELD_NUMBER = 6;
        private java.lang.String stickerName_;

        /**
         * <code>optional string stickerName = 6;</code>
         */
        @java.lang.Override
        public boolean hasStickerName() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        /**
         * <code>optional string stickerName = 6;</code>
         */
        @java.lang.Override
        public java.lang.String getStickerName() {
            return stickerName_;
        }

        /**
         * <code>optional string stickerName = 6;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getStickerNameBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(stickerName_);
        }

        /**
         * <code>optional string stickerName = 6;</code>
         */
        private void setStickerName(
                java.lang.String value) {
            if (value == null) {
                throw null;
            }
            bitField0_ |= 0x00000020;
            stickerName_ = value;
        }

        /**
         * <code>optional string stickerName = 6;</code>
         */
        private void setStickerNameBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw null;
            }
            bitField0_ |= 0x00000020;
            stickerName_ = value.toStringUtf8();
        }

        /**
         * <code>optional string stickerName = 6;</code>
         */
        private void clearStickerName() {
            bitField0_ = (bitField0_ & ~0x00000020);
            stickerName_ = getDefaultInstance().getStickerName();
        }

        @java.lang.Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Fields are written in ascending field number, and only those whose presence bit is
            // set. A field that was set explicitly to its default is still written, and an unset
            // one never is. The bit tests here must stay identical to the ones in
            // getSerializedSize.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeString(1, getPackId());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeString(2, getSid());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeString(3, getFid());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.f0(4, type_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.f0(5, extendType_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeString(6, getStickerName());
            }
            unknownFields.n(output);
        }

        @java.lang.Override
        public int getSerializedSize() {
            // -1 means the size has not been computed yet. After the first call the stored total
            // is returned unchanged, so it holds only while the message is not modified
            // afterwards.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(1, getPackId());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(2, getSid());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(3, getFid());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .G(4, type_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream
                        .G(5, extendType_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(6, getStickerName());
            }
            // Unknown fields kept from parsing are included in the size, so the total matches what
            // writeTo emits, including those bytes.
            size += unknownFields.d();
            memoizedSerializedSize = size;
            return size;
        }

        public static Sticker parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static Sticker parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Sticker parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static Sticker parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Sticker parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Sticker parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a length prefix first and then exactly that many bytes, so several messages can be
         * read one after another from the same stream.
         */
        public static Sticker parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Sticker parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Sticker parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Sticker parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Every builder starts from the shared immutable default instance. copyOnWrite inside the
         * builder keeps that shared instance from being changed.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Sticker prototype) {
            // Only fields present in prototype are copied in. Fields it leaves unset stay unset in
            // the new builder.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * <pre>
         * 表情信息
         * </pre>
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        Sticker, Builder> implements
                StickerOrBuilder {
            // Construct using com.lanvalix.model.protobuf.PbMessage.Sticker.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>optional string pack_id = 1;</code>
             */
            @Override
            public boolean hasPackId() {
                return instance.hasPackId();
            }

            /**
             * <code>optional string pack_id = 1;</code>
             */
            @Override
            public java.lang.String getPackId() {
                return instance.getPackId();
            }

            /**
             * <code>optional string pack_id = 1;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getPackIdBytes() {
                return instance.getPackIdBytes();
            }

            /**
             * <code>optional string pack_id = 1;</code>
             */
            public Builder setPackId(
                    java.lang.String value) {
                // copyOnWrite() comes before every change, so the builder never edits an instance
                // that is still shared, such as the default instance or a message already returned
                // from build().
                copyOnWrite();
                instance.setPackId(value);
                return this;
            }

            /**
             * <code>optional string pack_id = 1;</code>
             */
            public Builder setPackIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setPackIdBytes(value);
                return this;
            }

            /**
             * <code>optional string pack_id = 1;</code>
             */
            public Builder clearPackId() {
                copyOnWrite();
                instance.clearPackId();
                return this;
            }

            /**
             * <code>optional string sid = 2;</code>
             */
            @Override
            public boolean hasSid() {
                return instance.hasSid();
            }

            /**
             * <code>optional string sid = 2;</code>
             */
            @Override
            public java.lang.String getSid() {
                return instance.getSid();
            }

            /**
             * <code>optional string sid = 2;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getSidBytes() {
                return instance.getSidBytes();
            }

            /**
             * <code>optional string sid = 2;</code>
             */
            public Builder setSid(
                    java.lang.String value) {
                copyOnWrite();
                instance.setSid(value);
                return this;
            }

            /**
             * <code>optional string sid = 2;</code>
             */
            public Builder setSidBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setSidBytes(value);
                return this;
            }

            /**
             * <code>optional string sid = 2;</code>
             */
            public Builder clearSid() {
                copyOnWrite();
                instance.clearSid();
                return this;
            }

            /**
             * <code>optional string fid = 3;</code>
             */
            @Override
            public boolean hasFid() {
                return instance.hasFid();
            }

            /**
             * <code>optional string fid = 3;</code>
             */
            @Override
            public java.lang.String getFid() {
                return instance.getFid();
            }

            /**
             * <code>optional string fid = 3;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getFidBytes() {
                return instance.getFidBytes();
            }

            /**
             * <code>optional string fid = 3;</code>
             */
            public Builder setFid(
                    java.lang.String value) {
                copyOnWrite();
                instance.setFid(value);
                return this;
            }

            /**
             * <code>optional string fid = 3;</code>
             */
            public Builder setFidBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setFidBytes(value);
                return this;
            }

            /**
             * <code>optional string fid = 3;</code>
             */
            public Builder clearFid() {
                copyOnWrite();
                instance.clearFid();
                return this;
            }

            @Override
            public boolean hasType() {
                return instance.hasType();
            }

            @Override
            public int getType() {
                return instance.getType();
            }

            public Builder setType(int value) {
                copyOnWrite();
                instance.setType(value);
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                instance.clearType();
                return this;
            }

            @Override
            public boolean hasExtendType() {
                return instance.hasExtendType();
            }

            @Override
            public int getExtendType() {
                return instance.getExtendType();
            }

            public Builder setExtendType(int value) {
                copyOnWrite();
                instance.setExtendType(value);
                return this;
            }

            public Builder clearExtendType() {
                copyOnWrite();
                instance.clearExtendType();
                return this;
            }

            /**
             * <code>optional string stickerName = 6;</code>
             */
            @Override
            public boolean hasStickerName() {
                return instance.hasStickerName();
            }

            /**
             * <code>optional string stickerName = 6;</code>
             */
            @Override
            public java.lang.String getStickerName() {
                return instance.getStickerName();
            }

            /**
             * <code>optional string stickerName = 6;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getStickerNameBytes() {
                return instance.getStickerNameBytes();
            }

            /**
             * <code>optional string stickerName = 6;</code>
             */
            public Builder setStickerName(
                    java.lang.String value) {
                copyOnWrite();
                instance.setStickerName(value);
                return this;
            }

            /**
             * <code>optional string stickerName = 6;</code>
             */
            public Builder setStickerNameBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setStickerNameBytes(value);
                return this;
            }

            /**
             * <code>optional string stickerName = 6;</code>
             */
            public Builder clearStickerName() {
                copyOnWrite();
                instance.clearStickerName();
                return this;
            }
        }

        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        @java.lang.Override
        protected final java.lang.Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                // Used when the library needs a fresh, mutable instance, for example as the target
                // of a builder or of stream parsing.
                case NEW_MUTABLE_INSTANCE: {
                    return new Sticker();
                }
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
                    // arg0 is the visitor and arg1 the message being visited against. The values
                    // of other are read directly from its fields, bypassing the getters.
                    Visitor visitor = (Visitor) arg0;
                    Sticker other = (Sticker) arg1;
                    // Each visit call receives both presence flags, so the visitor decides from
                    // presence and not from the value alone. For a merge, a field that is unset in
                    // other keeps this message's value.
                    packId_ = visitor.visitString(
                            hasPackId(), packId_,
                            other.hasPackId(), other.packId_);
                    sid_ = visitor.visitString(
                            hasSid(), sid_,
                            other.hasSid(), other.sid_);
                    fid_ = visitor.visitString(
                            hasFid(), fid_,
                            other.hasFid(), other.fid_);
                    type_ = visitor.visitInt(
                            hasType(), type_,
                            other.hasType(), other.type_);
                    extendType_ = visitor.visitInt(
                            hasExtendType(), extendType_,
                            other.hasExtendType(), other.extendType_);
                    stickerName_ = visitor.visitString(
                            hasStickerName(), stickerName_,
                            other.hasStickerName(), other.stickerName_);
                    // Only a merge combines presence bits: after it, a field counts as present if
                    // it was set on either side. Other visitors compare or copy values through the
                    // same calls and leave bitField0_ unchanged.
                    if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // Each tag is the field number shifted left by three, ORed with the
                            // wire type. For example, 10 = 1<<3 | 2 is field 1 as a
                            // length-delimited string, and 32 = 4<<3 | 0 is field 4 as a varint.
                            // Changing a field's number or type in the schema changes its case
                            // value here and the number passed in writeTo and getSerializedSize.
                            int tag = input.F();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Java matches a switch by value, not by position, so this default
                                // placed above the numbered cases still handles only tags that
                                // none of them list. A false result from parseUnknownField stops
                                // the loop in the same way a zero tag does.
                                default: {
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // When a field's tag appears more than once in the input, each
                                // occurrence overwrites the previous value, so the last one wins.
                                // The presence bit is set even when the value read is the field's
                                // default.
                                case 10: {
                                    java.lang.String s = input.D();
                                    bitField0_ |= 0x00000001;
                                    packId_ = s;
                                    break;
                                }
                                case 18: {
                                    java.lang.String s = input.D();
                                    bitField0_ |= 0x00000002;
                                    sid_ = s;
                                    break;
                                }
                                case 26: {
                                    java.lang.String s = input.D();
                                    bitField0_ |= 0x00000004;
                                    fid_ = s;
                                    break;
                                }
                                case 32: {
                                    bitField0_ |= 0x00000008;
                                    type_ = input.G();
                                    break;
                                }
                                case 40: {
                                    bitField0_ |= 0x00000010;
                                    extendType_ = input.G();
                                    break;
                                }
                                case 50: {
                                    java.lang.String s = input.D();
                                    bitField0_ |= 0x00000020;
                                    stickerName_ = s;
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // setUnfinishedMessage attaches this partly merged message, so a caller
                        // that catches the error can still reach the fields read before the
                        // failure. The wrapping RuntimeException carries it out of dynamicMethod,
                        // which declares no checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // Plain IO failures are turned into InvalidProtocolBufferException first,
                        // so callers see one exception type with the unfinished message attached,
                        // whichever way the read failed.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // The parser is built from DEFAULT_INSTANCE, so every parse starts from a copy of
                // the empty message.
                case GET_PARSER: {
                    // Double-checked lazy creation. PARSER is volatile so that a thread passing
                    // the outer null check without taking the lock still sees a fully constructed
                    // parser. Two threads racing here create the parser only once.
                    if (PARSER == null) {
                        synchronized (Sticker.class) {
                            if (PARSER == null) {
                                PARSER =
                                        new DefaultInstanceBasedParser<
                                                Sticker>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }

                // Any method kind not listed here fails fast rather than returning a guessed
                // value.
                default: {
                    throw new UnsupportedOperationException();
                }
            }
            // This is reached only after MERGE_FROM_STREAM breaks out of the switch. Every other
            // case returns or throws before this point.
            return DEFAULT_INSTANCE;
        }

        private static final Sticker DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new Sticker();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Sticker getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<Sticker> PARSER;

        /**
         * Returns the same lazily created parser that the GET_PARSER case in dynamicMethod hands
         * out.
         */
        public static com.google.protobuf.Parser<Sticker> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view shared by Sticker and its Builder, so code can read fields from either one
     * without knowing which it holds.
     */
    public interface StickerOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        /**
         * <code>optional string pack_id = 1;</code>
         */
        boolean hasPackId();

        /**
         * <code>optional string pack_id = 1;</code>
         */
        java.lang.String getPackId();

        /**
         * <code>optional string pack_id = 1;</code>
         */
        com.google.protobuf.ByteString
        getPackIdBytes();

        /**
         * <code>optional string sid = 2;</code>
         */
        boolean hasSid();

        /**
         * <code>optional string sid = 2;</code>
         */
        java.lang.String getSid();

        /**
         * <code>optional string sid = 2;</code>
         */
        com.google.protobuf.ByteString
        getSidBytes();

        /**
         * <code>optional string fid = 3;</code>
         */
        boolean hasFid();

        /**
         * <code>optional string fid = 3;</code>
         */
        java.lang.String getFid();

        /**
         * <code>optional string fid = 3;</code>
         */
        com.google.protobuf.ByteString
        getFidBytes();

        boolean hasType();

        int getType();

        boolean hasExtendType();

        int getExtendType();

        /**
         * <code>optional string stickerName = 6;</code>
         */
        boolean hasStickerName();

        /**
         * <code>optional string stickerName = 6;</code>
         */
        java.lang.String getStickerName();

        /**
         * <code>optional string stickerName = 6;</code>
         */
        com.google.protobuf.ByteString
        getStickerNameBytes();

        @Override
        boolean isInitialized();
    }
}
