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
 * Holder class for the generated message types; it has no instances or state of its own.
 */
public final class PbMessage {

    /**
     * Read-only view shared by Picture and Picture.Builder. Every field is optional: has*()
     * reports presence, and get*() returns the field's default when the field is absent.
     */
    public interface PictureOrBuilder extends
                                       MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        boolean hasFid();
        String getFid();
        ByteString getFidBytes();

        boolean hasName();
        String getName();
        ByteString
            getNameBytes();

        boolean hasType();
        int getType();

        boolean hasMd5();
        ByteString getMd5();

        boolean hasSize();
        int getSize();

        boolean hasHeigh();
        int getHeigh();

        boolean hasWidth();
        int getWidth();

        @Override
        boolean isInitialized();
    }
    /**
     * Protobuf type {@code Picture}
     */
    public  static final class Picture extends
            GeneratedMessageLite<
                    Picture, Picture.Builder> implements
            PictureOrBuilder {
        /**
         * Strings and md5 start non-null so getters never return null, even on the default
         * instance.
         */
        private Picture() {
            fid_ = "";
            name_ = "";
            md5_ = ByteString.EMPTY;
        }
        /**
         * Presence bits, one per field: 0x01 fid, 0x02 name, 0x04 type, 0x08 md5, 0x10 size, 0x20
         * heigh, 0x40 width. A field is serialized only when its bit is set, even if its value
         * equals the default.
         */
        private int bitField0_;
        public static final int FID_FIELD_NUMBER = 1;
        private String fid_;
        public boolean hasFid() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public String getFid() {
            return fid_;
        }
        public ByteString
        getFidBytes() {
            // Builds a new UTF-8 ByteString from fid_ on every call; nothing is cached.
            return ByteString.copyFromUtf8(fid_);
        }
        /**
         * Rejects null rather than storing it, so getFid() stays non-null. Setting any value,
         * including the default, marks the field present.
         */
        private void setFid(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            fid_ = value;
        }
        /**
         * Clears the presence bit and restores the default instance's value, so hasFid() is false
         * and getFid() matches an unset field.
         */
        private void clearFid() {
            bitField0_ = (bitField0_ & ~0x00000001);
            fid_ = getDefaultInstance().getFid();
        }
        /**
         * Decodes the bytes as UTF-8 when stored. Malformed input is not rejected here.
         */
        private void setFidBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            fid_ = value.toStringUtf8();
        }

        public static final int NAME_FIELD_NUMBER = 2;
        private String name_;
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
        private void setName(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            name_ = value;
        }
        private void clearName() {
            bitField0_ = (bitField0_ & ~0x00000002);
            name_ = getDefaultInstance().getName();
        }
        private void setNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            name_ = value.toStringUtf8();
        }

        public static final int TYPE_FIELD_NUMBER = 3;
        private int type_;
        public boolean hasType() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public int getType() {
            return type_;
        }
        /**
         * Any int is accepted, including 0 and negatives; presence comes from the bit, not the
         * value.
         */
        private void setType(int value) {
            bitField0_ |= 0x00000004;
            type_ = value;
        }
        /**
         * Zero matches the default instance's value for an unset int field.
         */
        private void clearType() {
            bitField0_ = (bitField0_ & ~0x00000004);
            type_ = 0;
        }

        public static final int MD5_FIELD_NUMBER = 4;
        private ByteString md5_;
        public boolean hasMd5() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public ByteString getMd5() {
            return md5_;
        }
        /**
         * Stores the given ByteString as is; null is rejected.
         */
        private void setMd5(ByteString value) {
            if (value == null) { throw new NullPointerException(); }
            bitField0_ |= 0x00000008;
            md5_ = value;
        }
        private void clearMd5() {
            bitField0_ = (bitField0_ & ~0x00000008);
            md5_ = getDefaultInstance().getMd5();
        }

        public static final int SIZE_FIELD_NUMBER = 5;
        private int size_;
        public boolean hasSize() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public int getSize() {
            return size_;
        }
        private void setSize(int value) {
            bitField0_ |= 0x00000010;
            size_ = value;
        }
        private void clearSize() {
            bitField0_ = (bitField0_ & ~0x00000010);
            size_ = 0;
        }

        public static final int HEIGH_FIELD_NUMBER = 6;
        private int heigh_;
        public boolean hasHeigh() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        public int getHeigh() {
            return heigh_;
        }
        private void setHeigh(int value) {
            bitField0_ |= 0x00000020;
            heigh_ = value;
        }
        private void clearHeigh() {
            bitField0_ = (bitField0_ & ~0x00000020);
            heigh_ = 0;
        }

        public static final int WIDTH_FIELD_NUMBER = 7;
        private int width_;
        public boolean hasWidth() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }
        public int getWidth() {
            return width_;
        }
        private void setWidth(int value) {
            bitField0_ |= 0x00000040;
            width_ = value;
        }
        private void clearWidth() {
            bitField0_ = (bitField0_ & ~0x00000040);
            width_ = 0;
        }

        /**
         * Fields go out in ascending field-number order, followed by unknown fields kept from
         * parsing, so unrecognized data survives a parse and write round trip.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeString(1, getFid());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeString(2, getName());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.f0(3, type_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.S(4, md5_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.f0(5, size_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.f0(6, heigh_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.f0(7, width_);
            }
            unknownFields.n(output);
        }

        /**
         * Must add up exactly what writeTo writes, checking the same presence bits; otherwise the
         * declared length and the written bytes differ.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // -1 means not yet computed. The cached result stays valid only because a built
            // message is not mutated afterwards.
            if (size != -1) return size;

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
                        .G(3, type_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .g(4, md5_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .G(5, size_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .G(6, heigh_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .G(7, width_);
            }
            // Unknown fields count toward the size because writeTo writes them too.
            size += unknownFields.d();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * All parseFrom overloads read from DEFAULT_INSTANCE. Malformed input surfaces as
         * InvalidProtocolBufferException, or IOException for streams.
         */
        public static Picture parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Picture parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Picture parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static Picture parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Picture parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static Picture parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix first, then exactly that many bytes, so several messages
         * can share one stream.
         */
        public static Picture parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static Picture parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Picture parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static Picture parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from the immutable default instance; the builder copies it before its first
         * change.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Only fields present in the prototype are copied, and its unknown fields come with them.
         */
        public static Builder newBuilder(Picture prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Protobuf type {@code Picture}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Picture, Builder> implements
                PictureOrBuilder {
            /**
             * Private; obtained through newBuilder() or the NEW_BUILDER case of dynamicMethod.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            public boolean hasFid() {
                return instance.hasFid();
            }
            public String getFid() {
                return instance.getFid();
            }
            public ByteString
            getFidBytes() {
                return instance.getFidBytes();
            }
            public Builder setFid(
                    String value) {
                // Every mutator calls copyOnWrite() first so a message already returned by build()
                // is not changed by later edits on this builder.
                copyOnWrite();
                instance.setFid(value);
                return this;
            }
            public Builder clearFid() {
                copyOnWrite();
                instance.clearFid();
                return this;
            }
            public Builder setFidBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setFidBytes(value);
                return this;
            }

            public boolean hasName() {
                return instance.hasName();
            }
            public String getName() {
                return instance.getName();
            }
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
            public Builder clearName() {
                copyOnWrite();
                instance.clearName();
                return this;
            }
            public Builder setNameBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setNameBytes(value);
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
                instance.setType(value);
                return this;
            }
            public Builder clearType() {
                copyOnWrite();
                instance.clearType();
                return this;
            }

            public boolean hasMd5() {
                return instance.hasMd5();
            }
            public ByteString getMd5() {
                return instance.getMd5();
            }
            public Builder setMd5(ByteString value) {
                copyOnWrite();
                instance.setMd5(value);
                return this;
            }
            public Builder clearMd5() {
                copyOnWrite();
                instance.clearMd5();
                return this;
            }

            public boolean hasSize() {
                return instance.hasSize();
            }
            public int getSize() {
                return instance.getSize();
            }
            public Builder setSize(int value) {
                copyOnWrite();
                instance.setSize(value);
                return this;
            }
            public Builder clearSize() {
                copyOnWrite();
                instance.clearSize();
                return this;
            }

            public boolean hasHeigh() {
                return instance.hasHeigh();
            }
            public int getHeigh() {
                return instance.getHeigh();
            }
            public Builder setHeigh(int value) {
                copyOnWrite();
                instance.setHeigh(value);
                return this;
            }
            public Builder clearHeigh() {
                copyOnWrite();
                instance.clearHeigh();
                return this;
            }

            public boolean hasWidth() {
                return instance.hasWidth();
            }
            public int getWidth() {
                return instance.getWidth();
            }
            public Builder setWidth(int value) {
                copyOnWrite();
                instance.setWidth(value);
                return this;
            }
            public Builder clearWidth() {
                copyOnWrite();
                instance.clearWidth();
                return this;
            }
        }

        /**
         * Single dispatch point the lite runtime uses for construction, merging, parsing and
         * parser lookup. Unhandled values end in UnsupportedOperationException.
         */
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Picture();
                }
                // A non-null result reports the message as initialized. No field here is required,
                // so every instance passes.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Nothing to freeze: the message has no repeated or map fields.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Each field is decided by the visitor from both sides' presence and values.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Picture other = (Picture) arg1;
                    fid_ = visitor.visitString(
                            hasFid(), fid_,
                            other.hasFid(), other.fid_);
                    name_ = visitor.visitString(
                            hasName(), name_,
                            other.hasName(), other.name_);
                    type_ = visitor.visitInt(
                            hasType(), type_,
                            other.hasType(), other.type_);
                    md5_ = visitor.visitByteString(
                            hasMd5(), md5_,
                            other.hasMd5(), other.md5_);
                    size_ = visitor.visitInt(
                            hasSize(), size_,
                            other.hasSize(), other.size_);
                    heigh_ = visitor.visitInt(
                            hasHeigh(), heigh_,
                            other.hasHeigh(), other.heigh_);
                    width_ = visitor.visitInt(
                            hasWidth(), width_,
                            other.hasWidth(), other.width_);
                    // Presence bits are combined only when merging, so a field set on either side
                    // ends up present.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                // Reads tags until end of input or an end-group tag. A field seen more than once
                // keeps its last value.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // tag = (field number << 3) | wire type; 0 marks the end of input
                            int tag = input.F();
                            // Case order does not matter in a Java switch; default is taken only
                            // when no listed tag matches.
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unrecognized tags are kept in unknownFields. A false result
                                    // ends the loop at an end-group tag.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // 10 = (1 << 3) | 2: field 1 (fid) as length-delimited data. 18 is
                                // field 2 (name) the same way.
                                case 10: {
                                    String s = input.D();
                                    bitField0_ |= 0x00000001;
                                    fid_ = s;
                                    break;
                                }
                                case 18: {
                                    String s = input.D();
                                    bitField0_ |= 0x00000002;
                                    name_ = s;
                                    break;
                                }
                                // 24 = (3 << 3) | 0: field 3 (type) as a varint. 40, 48 and 56 are
                                // fields 5, 6 and 7 the same way.
                                case 24: {
                                    bitField0_ |= 0x00000004;
                                    type_ = input.G();
                                    break;
                                }
                                // 34 = (4 << 3) | 2: field 4 (md5) as length-delimited bytes.
                                case 34: {
                                    bitField0_ |= 0x00000008;
                                    md5_ = input.l();
                                    break;
                                }
                                case 40: {
                                    bitField0_ |= 0x00000010;
                                    size_ = input.G();
                                    break;
                                }
                                case 48: {
                                    bitField0_ |= 0x00000020;
                                    heigh_ = input.G();
                                    break;
                                }
                                case 56: {
                                    bitField0_ |= 0x00000040;
                                    width_ = input.G();
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Carries the partly filled message so the caller can see what was
                            // read before the failure.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Plain I/O errors are turned into InvalidProtocolBufferException, so
                            // callers see one exception type for parse failures.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // Also reached from MERGE_FROM_STREAM, which has no return of its own and falls
                // through here after its loop.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking: PARSER is volatile, and the second null check inside
                    // the lock keeps two threads from each creating a parser.
                    if (PARSER == null) {    synchronized (Picture.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * Shared by all callers; made immutable before any other use, so setters and merges cannot
         * change it.
         */
        private static final Picture DEFAULT_INSTANCE = new Picture();
        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Picture getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Created lazily by the GET_PARSER case, never in the static initializer.
         */
        private static volatile Parser<Picture> PARSER;

        /**
         * Returns the same parser that GET_PARSER creates and caches.
         */
        public static Parser<Picture> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
