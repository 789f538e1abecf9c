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

public final class PbMessage {

    public static final class BirthdayTextEntity extends
            GeneratedMessageLite<BirthdayTextEntity, BirthdayTextEntity.Builder> implements
            BirthdayTextEntityOrBuilder {
        private static final BirthdayTextEntity DEFAULT_INSTANCE;
        private static volatile Parser<BirthdayTextEntity> PARSER;

        private BirthdayTextEntity() {
        }

        public static BirthdayTextEntity getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(BirthdayTextEntity birthdayTextEntity) {
            // This starts from the empty default and merges in the given message's set fields and
            // unknown fields.
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(birthdayTextEntity);
        }

        public static BirthdayTextEntity parseDelimitedFrom(InputStream inputStream)
                throws IOException {
            // A varint length prefix is read first, so several messages can follow one another on
            // one stream.
            return (BirthdayTextEntity) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static BirthdayTextEntity parseDelimitedFrom(InputStream inputStream,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return (BirthdayTextEntity) parseDelimitedFrom(
                    DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static BirthdayTextEntity parseFrom(ByteString byteString)
                throws InvalidProtocolBufferException {
            return (BirthdayTextEntity) parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static BirthdayTextEntity parseFrom(ByteString byteString,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (BirthdayTextEntity) parseFrom(
                    DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static BirthdayTextEntity parseFrom(byte[] bytes)
                throws InvalidProtocolBufferException {
            return (BirthdayTextEntity) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static BirthdayTextEntity parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (BirthdayTextEntity) GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, bytes, extensionRegistry);
        }

        public static BirthdayTextEntity parseFrom(InputStream inputStream) throws IOException {
            return (BirthdayTextEntity) parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static BirthdayTextEntity parseFrom(InputStream inputStream,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return (BirthdayTextEntity) parseFrom(
                    DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static BirthdayTextEntity parseFrom(CodedInputStream codedInputStream)
                throws IOException {
            return (BirthdayTextEntity) parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static BirthdayTextEntity parseFrom(CodedInputStream codedInputStream,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return (BirthdayTextEntity) parseFrom(
                    DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
        }

        public static Parser<BirthdayTextEntity> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }


        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke,
                Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new BirthdayTextEntity();
                case IS_INITIALIZED:
                    // A non-null result reports the message as initialized. This message has no
                    // required fields, so it always is.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    BirthdayTextEntity other = (BirthdayTextEntity) arg1;
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor =
                            GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    // The message declares no fields, so visiting or merging leaves this instance
                    // unchanged.
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream codedInputStream = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int readTag = codedInputStream.readTag();
                            // Tag 0 marks the end of input, and parseUnknownField returns false on
                            // an end-group tag; either one ends the loop. Every other tag is kept
                            // in unknownFields, so it is written back out unchanged.
                            if (readTag != 0 && parseUnknownField(readTag, codedInputStream)) {
                                continue;
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod cannot throw checked exceptions, so the parse error is
                            // wrapped and carries the partly filled message with it.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            // Plain I/O failures become InvalidProtocolBufferException first, so
                            // callers always see one parse error type.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e2.getMessage())
                                            .setUnfinishedMessage(this));
                        }
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE:
                    // This falls through to the shared return of DEFAULT_INSTANCE below.
                    break;
                case GET_PARSER:
                    // The parser is created lazily with double-checked locking. PARSER is volatile
                    // so another thread never sees a half-built parser.
                    if (PARSER == null) {
                        synchronized (BirthdayTextEntity.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }


        @Override
        public int getSerializedSize() {
            // -1 means the size is not computed yet. The cached value stays valid only because a
            // built message is never changed afterwards.
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            // There are no declared fields, so the size is only that of the retained unknown
            // fields. An empty message is 0 bytes.
            i = 0 + this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = i;
            return i;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            this.unknownFields.writeTo(codedOutputStream);
        }


        public static final class Builder extends
                GeneratedMessageLite.Builder<BirthdayTextEntity, Builder> implements BirthdayTextEntityOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

        }


        static {
            // This is the shared empty message that builders and parsers start from. It is made
            // immutable before any of them can use it.
            DEFAULT_INSTANCE = new BirthdayTextEntity();
            DEFAULT_INSTANCE.makeImmutable();
        }

    }

    public interface BirthdayTextEntityOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class BirthdayTipEntity extends
            GeneratedMessageLite<BirthdayTipEntity, BirthdayTipEntity.Builder> implements
            BirthdayTipEntityOrBuilder {
        private static final BirthdayTipEntity DEFAULT_INSTANCE;
        public static final int ISSEND_FIELD_NUMBER = 1;
        private static volatile Parser<BirthdayTipEntity> PARSER;
        private int bitField0_;
        private boolean isSend_;

        private BirthdayTipEntity() {
        }

        private void clearIsSend() {
            // -2 has every bit set except bit 0, so only the presence bit of isSend is cleared.
            // The value goes back to its default of false.
            this.bitField0_ &= -2;
            this.isSend_ = false;
        }

        public static BirthdayTipEntity getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(BirthdayTipEntity birthdayTipEntity) {
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(birthdayTipEntity);
        }

        public static BirthdayTipEntity parseDelimitedFrom(InputStream inputStream)
                throws IOException {
            return (BirthdayTipEntity) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static BirthdayTipEntity parseDelimitedFrom(InputStream inputStream,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return (BirthdayTipEntity) parseDelimitedFrom(
                    DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static BirthdayTipEntity parseFrom(ByteString byteString)
                throws InvalidProtocolBufferException {
            return (BirthdayTipEntity) parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static BirthdayTipEntity parseFrom(ByteString byteString,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (BirthdayTipEntity) parseFrom(
                    DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static BirthdayTipEntity parseFrom(byte[] bytes)
                throws InvalidProtocolBufferException {
            return (BirthdayTipEntity) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static BirthdayTipEntity parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (BirthdayTipEntity) GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, bytes, extensionRegistry);
        }

        public static BirthdayTipEntity parseFrom(InputStream inputStream) throws IOException {
            return (BirthdayTipEntity) parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static BirthdayTipEntity parseFrom(InputStream inputStream,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return (BirthdayTipEntity) parseFrom(
                    DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static BirthdayTipEntity parseFrom(CodedInputStream codedInputStream)
                throws IOException {
            return (BirthdayTipEntity) parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static BirthdayTipEntity parseFrom(CodedInputStream codedInputStream,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return (BirthdayTipEntity) parseFrom(
                    DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
        }

        public static Parser<BirthdayTipEntity> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Only the Builder calls this, so a built message cannot be changed in place. It sets the
         * presence bit along with the value.
         */
        private void setIsSend(boolean isSend) {
            this.bitField0_ |= 1;
            this.isSend_ = isSend;
        }


        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke,
                Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new BirthdayTipEntity();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    BirthdayTipEntity other = (BirthdayTipEntity) arg1;
                    // visitBoolean chooses the value using both presence flags. With the merge
                    // visitor, a value set in other replaces this one.
                    this.isSend_ = visitor.visitBoolean(hasIsSend(), this.isSend_,
                            other.hasIsSend(), other.isSend_);
                    // Presence bits are combined only when merging. Other visitors, such as an
                    // equality check, must not change this instance.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream codedInputStream = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int readTag = codedInputStream.readTag();
                            if (readTag != 0) {
                                // Tag 8: field 1 (isSend) as varint
                                if (readTag == 8) {
                                    // The presence bit is set even when the value read is false,
                                    // so an explicit false survives a round trip.
                                    this.bitField0_ |= 1;
                                    this.isSend_ = codedInputStream.readBool();
                                    continue;
                                }
                                if (parseUnknownField(readTag, codedInputStream)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e2.getMessage())
                                            .setUnfinishedMessage(this));
                        }
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (BirthdayTipEntity.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        @Override
        public boolean getIsSend() {
            return this.isSend_;
        }

        @Override
        public int getSerializedSize() {
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            i = 0;
            if ((this.bitField0_ & 1) == 1) {
                // A set field costs one tag byte plus one value byte, so i is 2 here whether
                // isSend is true or false.
                i = 0 + CodedOutputStream.computeBoolSize(1, this.isSend_);
            }
            i += this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = i;
            return i;
        }

        @Override
        public boolean hasIsSend() {
            // This tells an explicit false apart from a field that was never set; getIsSend
            // returns false in both cases.
            return (this.bitField0_ & 1) == 1 ? true : false;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // The field is written only when set. An explicit false is still written, as bytes
            // 0x08 0x00.
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.writeBool(1, this.isSend_);
            }
            this.unknownFields.writeTo(codedOutputStream);
        }


        public static final class Builder extends
                GeneratedMessageLite.Builder<BirthdayTipEntity, Builder> implements BirthdayTipEntityOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder clearIsSend() {
                // If the wrapped message was already built, it is copied first, so messages
                // returned earlier keep their value.
                copyOnWrite();
                ((BirthdayTipEntity) this.instance).clearIsSend();
                return this;
            }

            @Override
            public boolean getIsSend() {
                return ((BirthdayTipEntity) this.instance).getIsSend();
            }

            @Override
            public boolean hasIsSend() {
                return ((BirthdayTipEntity) this.instance).hasIsSend();
            }

            public Builder setIsSend(boolean isSend) {
                copyOnWrite();
                ((BirthdayTipEntity) this.instance).setIsSend(isSend);
                return this;
            }
        }


        static {
            DEFAULT_INSTANCE = new BirthdayTipEntity();
            DEFAULT_INSTANCE.makeImmutable();
        }

    }

    public interface BirthdayTipEntityOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        boolean getIsSend();

        boolean hasIsSend();

        @Override
        boolean isInitialized();
    }

}
