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

/**
 * Outer holder class; it only groups the Voice message with its read-only interface and is never
 * instantiated itself.
 */
public final class PbMessage {

    /**
     * Immutable protobuf-lite message with five optional fields. Each field tracks presence
     * separately from its value, so an explicitly set empty string or zero still goes on the wire.
     */
    public static final class Voice extends
            GeneratedMessageLite<
                    Voice, Voice.Builder> implements
            VoiceOrBuilder {
        /**
         * These numbers must match the tags in writeTo, getSerializedSize and MERGE_FROM_STREAM;
         * changing one alone breaks wire compatibility.
         */
        public static final int FID_FIELD_NUMBER = 1;
        public static final int NAME_FIELD_NUMBER = 2;
        public static final int TYPE_FIELD_NUMBER = 3;
        public static final int DURATION_FIELD_NUMBER = 4;
        public static final int SIZE_FIELD_NUMBER = 5;
        private static volatile Parser<Voice> PARSER;
        private static final Voice DEFAULT_INSTANCE;
        /**
         * Presence bits: 0x01 fid, 0x02 name, 0x04 type, 0x08 duration, 0x10 size. A set bit means
         * the field is present, whatever its value.
         */
        private int bitField0_;
        /**
         * <pre>
         * 语音文件ID
         * </pre>
         */
        private String fid_;
        private String name_;
        /**
         * <pre>
         * 语音类型
         * </pre>
         */
        private int type_;
        /**
         * <pre>
         * 语音时长
         * </pre>
         */
        private int duration_;
        /**
         * <pre>
         * 语音文件大小
         * </pre>
         */
        private long size_;

        static {
            // The shared default instance is frozen so it can be handed out and used as the
            // parsing prototype.
            Voice defaultInstance = new Voice();
            defaultInstance.makeImmutable();
            DEFAULT_INSTANCE = defaultInstance;
        }

        /**
         * Strings start as "" rather than null, so the getters never return null for an absent
         * field.
         */
        private Voice() {
            fid_ = "";
            name_ = "";
        }

        /**
         * <pre>
         * 语音文件ID
         * </pre>
         */
        public boolean hasFid() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <pre>
         * 语音文件ID
         * </pre>
         */
        public String getFid() {
            return fid_;
        }

        /**
         * <pre>
         * 语音文件ID
         * </pre>
         */
        public ByteString
        getFidBytes() {
            // Encodes a new ByteString from the String on every call; callers in a loop should
            // keep the result.
            return ByteString.copyFromUtf8(fid_);
        }

        /**
         * <pre>
         * 语音文件ID
         * </pre>
         */
        private void setFid(String value) {
            // Protobuf strings cannot hold null; use clearFid to make the field absent.
            if (value == null) {
                throw new NullPointerException();
            }
            // The bit is set even for "", so hasFid() becomes true and the empty string is
            // serialized.
            bitField0_ |= 0x00000001;
            fid_ = value;
        }

        /**
         * <pre>
         * 语音文件ID
         * </pre>
         */
        private void setFidBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            fid_ = value.toStringUtf8();
        }

        /**
         * <pre>
         * 语音文件ID
         * </pre>
         */
        private void clearFid() {
            // Clearing both drops the presence bit and restores the default value, so getFid()
            // returns "" afterwards.
            bitField0_ = (bitField0_ & ~0x00000001);
            fid_ = getDefaultInstance().getFid();
        }

        public boolean hasName() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public String getName() {
            return name_;
        }

        public ByteString
        getNameBytes() {
            return ByteString.copyFromUtf8(name_);
        }

        private void setName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            name_ = value;
        }

        private void setNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            name_ = value.toStringUtf8();
        }

        private void clearName() {
            bitField0_ = (bitField0_ & ~0x00000002);
            name_ = getDefaultInstance().getName();
        }

        /**
         * <pre>
         * 语音类型
         * </pre>
         */
        public boolean hasType() {
            // getType() returns 0 both when absent and when explicitly set to 0; only this tells
            // them apart.
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * <pre>
         * 语音类型
         * </pre>
         */
        public int getType() {
            return type_;
        }

        /**
         * <pre>
         * 语音类型
         * </pre>
         */
        private void setType(int value) {
            bitField0_ |= 0x00000004;
            type_ = value;
        }

        /**
         * <pre>
         * 语音类型
         * </pre>
         */
        private void clearType() {
            bitField0_ = (bitField0_ & ~0x00000004);
            type_ = 0;
        }

        /**
         * <pre>
         * 语音时长
         * </pre>
         */
        public boolean hasDuration() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * <pre>
         * 语音时长
         * </pre>
         */
        public int getDuration() {
            return duration_;
        }

        /**
         * <pre>
         * 语音时长
         * </pre>
         */
        private void setDuration(int value) {
            bitField0_ |= 0x00000008;
            duration_ = value;
        }

        /**
         * <pre>
         * 语音时长
         * </pre>
         */
        private void clearDuration() {
            bitField0_ = (bitField0_ & ~0x00000008);
            duration_ = 0;
        }

        /**
         * <pre>
         * 语音文件大小
         * </pre>
         */
        public boolean hasSize() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * <pre>
         * 语音文件大小
         * </pre>
         */
        public long getSize() {
            return size_;
        }

        /**
         * <pre>
         * 语音文件大小
         * </pre>
         */
        private void setSize(long value) {
            bitField0_ |= 0x00000010;
            size_ = value;
        }

        /**
         * <pre>
         * 语音文件大小
         * </pre>
         */
        private void clearSize() {
            bitField0_ = (bitField0_ & ~0x00000010);
            size_ = 0L;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fields are written in ascending field-number order, and only when their presence bit
            // is set.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeString(1, getFid());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeString(2, getName());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt32(3, type_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt32(4, duration_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt64(5, size_);
            }
            // Unrecognized fields kept from parsing are written back last, so they round-trip
            // unchanged.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed. Caching is sound only because a built message is never
            // mutated; the setters are private and reached only through the Builder.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // Worked example: fid "ab" costs 1 tag byte + 1 length byte + 2 = 4; type 300 costs 1
            // tag byte + 2 varint bytes = 3.
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeStringSize(1, getFid());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeStringSize(2, getName());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeInt32Size(3, type_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                // A negative int32 is sign-extended to a 10-byte varint, so duration -1 costs 11
                // bytes with its tag.
                size += CodedOutputStream
                        .computeInt32Size(4, duration_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeInt64Size(5, size_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Voice parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Voice parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Voice parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Voice parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Voice parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Voice parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix before the message, so several messages can share one
         * stream; returns null at a clean end of stream.
         */
        public static Voice parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Voice parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Voice parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Voice parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Voice prototype) {
            // Merging copies only the fields present in prototype; its absent fields stay at their
            // defaults.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Voice getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Voice> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Voice();
                }
                // A non-null result reports the message as initialized; Voice has no required
                // fields, so every instance qualifies.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Nothing to freeze: there are no repeated or map fields.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Voice other = (Voice) arg1;
                    // Each visit call sees both presence flags; during a merge the other message's
                    // value wins only when it has the field.
                    fid_ = visitor.visitString(
                            hasFid(), fid_,
                            other.hasFid(), other.fid_);
                    name_ = visitor.visitString(
                            hasName(), name_,
                            other.hasName(), other.name_);
                    type_ = visitor.visitInt(
                            hasType(), type_,
                            other.hasType(), other.type_);
                    duration_ = visitor.visitInt(
                            hasDuration(), duration_,
                            other.hasDuration(), other.duration_);
                    size_ = visitor.visitLong(
                            hasSize(), size_,
                            other.hasSize(), other.size_);
                    // Presence bits are unioned only for a real merge; other visitors such as
                    // equality checks must not change this instance.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // A tag is (field number << 3) | wire type: 10 = field 1
                            // length-delimited, 18 = field 2 length-delimited, 24/32/40 = fields
                            // 3/4/5 as varints.
                            int tag = input.readTag();
                            // Tag 0 signals end of input.
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                String s = input.readString();
                                // If the same field appears again, the later value overwrites the
                                // earlier one; the last occurrence on the wire wins.
                                bitField0_ |= 0x00000001;
                                fid_ = s;

                            } else if (tag == 18) {
                                String s = input.readString();
                                bitField0_ |= 0x00000002;
                                name_ = s;

                            } else if (tag == 24) {
                                bitField0_ |= 0x00000004;
                                type_ = input.readInt32();

                            } else if (tag == 32) {
                                bitField0_ |= 0x00000008;
                                duration_ = input.readInt32();

                            } else if (tag == 40) {
                                bitField0_ |= 0x00000010;
                                size_ = input.readInt64();

                            } else {
                                // Unknown tags are stored for re-serialization; a false return
                                // means an end-group tag, which also ends this message.
                                if (!parseUnknownField(
                                        tag, input)) {
                                    done = true;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Checked exceptions cannot leave dynamicMethod, so they are wrapped;
                            // the partially filled message is attached so a caller can read what
                            // was parsed before the failure.
                            throw new RuntimeException(
                                    e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // falls through to return the default instance
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked lazy init; PARSER is volatile, so a thread that skips the
                    // lock still sees a fully built parser.
                    if (PARSER == null) {
                        synchronized (Voice.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<Voice>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Reached for any method kind not handled above.
            throw new UnsupportedOperationException();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Voice, Builder>
                implements
                VoiceOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * 语音文件ID
             * </pre>
             */
            @Override
            public boolean hasFid() {
                return instance.hasFid();
            }

            /**
             * <pre>
             * 语音文件ID
             * </pre>
             */
            @Override
            public String getFid() {
                return instance.getFid();
            }

            /**
             * <pre>
             * 语音文件ID
             * </pre>
             */
            @Override
            public ByteString
            getFidBytes() {
                return instance.getFidBytes();
            }

            /**
             * <pre>
             * 语音文件ID
             * </pre>
             */
            public Builder setFid(
                    String value) {
                // copyOnWrite runs before every mutation so a Voice already returned by build() is
                // not changed through this builder.
                copyOnWrite();
                instance.setFid(value);
                return this;
            }

            /**
             * <pre>
             * 语音文件ID
             * </pre>
             */
            public Builder setFidBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setFidBytes(value);
                return this;
            }

            /**
             * <pre>
             * 语音文件ID
             * </pre>
             */
            public Builder clearFid() {
                copyOnWrite();
                instance.clearFid();
                return this;
            }

            @Override
            public boolean hasName() {
                return instance.hasName();
            }

            @Override
            public String getName() {
                return instance.getName();
            }

            @Override
            public ByteString
            getNameBytes() {
                return instance.getNameBytes();
            }

            public Builder setName(
                    String value) {
                copyOnWrite();
                instance.setName(value);
                return this;
            }

            public Builder setNameBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setNameBytes(value);
                return this;
            }

            public Builder clearName() {
                copyOnWrite();
                instance.clearName();
                return this;
            }

            /**
             * <pre>
             * 语音类型
             * </pre>
             */
            @Override
            public boolean hasType() {
                return instance.hasType();
            }

            /**
             * <pre>
             * 语音类型
             * </pre>
             */
            @Override
            public int getType() {
                return instance.getType();
            }

            /**
             * <pre>
             * 语音类型
             * </pre>
             */
            public Builder setType(int value) {
                copyOnWrite();
                instance.setType(value);
                return this;
            }

            /**
             * <pre>
             * 语音类型
             * </pre>
             */
            public Builder clearType() {
                copyOnWrite();
                instance.clearType();
                return this;
            }

            /**
             * <pre>
             * 语音时长
             * </pre>
             */
            @Override
            public boolean hasDuration() {
                return instance.hasDuration();
            }

            /**
             * <pre>
             * 语音时长
             * </pre>
             */
            @Override
            public int getDuration() {
                return instance.getDuration();
            }

            /**
             * <pre>
             * 语音时长
             * </pre>
             */
            public Builder setDuration(int value) {
                copyOnWrite();
                instance.setDuration(value);
                return this;
            }

            /**
             * <pre>
             * 语音时长
             * </pre>
             */
            public Builder clearDuration() {
                copyOnWrite();
                instance.clearDuration();
                return this;
            }

            /**
             * <pre>
             * 语音文件大小
             * </pre>
             */
            @Override
            public boolean hasSize() {
                return instance.hasSize();
            }

            /**
             * <pre>
             * 语音文件大小
             * </pre>
             */
            @Override
            public long getSize() {
                return instance.getSize();
            }

            /**
             * <pre>
             * 语音文件大小
             * </pre>
             */
            public Builder setSize(long value) {
                copyOnWrite();
                instance.setSize(value);
                return this;
            }

            /**
             * <pre>
             * 语音文件大小
             * </pre>
             */
            public Builder clearSize() {
                copyOnWrite();
                instance.clearSize();
                return this;
            }
        }

    }

    /**
     * Read-only view shared by Voice and its Builder, so code can read fields without caring which
     * one it holds.
     */
    public interface VoiceOrBuilder extends
            MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        /**
         * <pre>
         * 语音文件ID
         * </pre>
         */
        boolean hasFid();

        /**
         * <pre>
         * 语音文件ID
         * </pre>
         */
        String getFid();

        /**
         * <pre>
         * 语音文件ID
         * </pre>
         */
        ByteString
        getFidBytes();

        boolean hasName();

        String getName();

        ByteString
        getNameBytes();

        /**
         * <pre>
         * 语音类型
         * </pre>
         */
        boolean hasType();

        /**
         * <pre>
         * 语音类型
         * </pre>
         */
        int getType();

        /**
         * <pre>
         * 语音时长
         * </pre>
         */
        boolean hasDuration();

        /**
         * <pre>
         * 语音时长
         * </pre>
         */
        int getDuration();

        /**
         * <pre>
         * 语音文件大小
         * </pre>
         */
        boolean hasSize();

        /**
         * <pre>
         * 语音文件大小
         * </pre>
         */
        long getSize();

        @Override
        boolean isInitialized();
    }
}
