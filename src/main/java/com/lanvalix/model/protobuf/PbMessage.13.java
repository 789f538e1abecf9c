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

    /**
     * Message with two optional strings, text as field 1 and reason as field 2, each tracked by
     * its own presence bit.
     */
    public static final class TagRecoUserEntity extends
            GeneratedMessageLite<TagRecoUserEntity, TagRecoUserEntity.Builder> implements
            TagRecoUserEntityOrBuilder {
        /**
         * Presence bits: 0x1 for text and 0x2 for reason. A field set to an empty string still
         * counts as present and is serialized. Only a clear drops the bit.
         */
        private int bitField0_;

        private TagRecoUserEntity() {
            text_ = "";
            reason_ = "";
        }

        public static final int TEXT_FIELD_NUMBER = 1;
        private String text_;

        @Override
        public boolean hasText() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public String getText() {
            return text_;
        }

        @Override
        public ByteString getTextBytes() {
            // Encodes to UTF-8 on every call and builds a new ByteString each time.
            return ByteString.copyFromUtf8(text_);
        }

        private void setText(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            text_ = value;
        }

        private void setTextBytes(ByteString value) {
            if (value == null) {
                // In Java, throw null raises a NullPointerException, the same outcome as the
                // explicit check in setText.
                throw null;
            }
            bitField0_ |= 0x00000001;
            text_ = value.toStringUtf8();
        }

        private void clearText() {
            // Dropping the bit stops the field from being written. The value goes back to the
            // default instance's, which the constructor set.
            bitField0_ = (bitField0_ & ~0x00000001);
            text_ = getDefaultInstance().getText();
        }

        public static final int REASON_FIELD_NUMBER = 2;
        private String reason_;

        @Override
        public boolean hasReason() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override
        public String getReason() {
            return reason_;
        }

        @Override
        public ByteString getReasonBytes() {
            return ByteString.copyFromUtf8(reason_);
        }

        private void setReason(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            reason_ = value;
        }

        private void setReasonBytes(ByteString value) {
            if (value == null) {
                throw null;
            }
            bitField0_ |= 0x00000002;
            reason_ = value.toStringUtf8();
        }

        private void clearReason() {
            bitField0_ = (bitField0_ & ~0x00000002);
            reason_ = getDefaultInstance().getReason();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // A field is written only when its presence bit is set, in ascending field number.
            // Unknown fields go last, so they survive a parse-and-write round trip.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeString(1, getText());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeString(2, getReason());
            }
            unknownFields.n(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 means the size is not yet computed. Once computed it is cached and must match
            // exactly what writeTo emits. Example: text "hi" alone costs 1 tag byte + 1 length
            // byte + 2 data bytes = 4.
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeStringSize(1, getText());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeStringSize(2, getReason());
            }
            size += unknownFields.d();
            memoizedSerializedSize = size;
            return size;
        }

        public static TagRecoUserEntity parseFrom(ByteString data) throws
                InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TagRecoUserEntity parseFrom(ByteString data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TagRecoUserEntity parseFrom(byte[] data) throws
                InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TagRecoUserEntity parseFrom(byte[] data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TagRecoUserEntity parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TagRecoUserEntity parseFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * A varint length prefix is read first, then exactly that many bytes, so several messages
         * can follow one another in one stream.
         */
        public static TagRecoUserEntity parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TagRecoUserEntity parseDelimitedFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TagRecoUserEntity parseFrom(CodedInputStream input) throws
                IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TagRecoUserEntity parseFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Starts from the default instance, so no field is present until set.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(TagRecoUserEntity prototype) {
            // The prototype is merged onto a default copy, so exactly the prototype's present
            // fields end up set.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Mutable front for TagRecoUserEntity. Reads forward to the current instance, and every
         * set or clear first calls copyOnWrite.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<TagRecoUserEntity, Builder> implements
                TagRecoUserEntityOrBuilder {
            @Override
            public boolean hasText() {
                return ((TagRecoUserEntity) instance).hasText();
            }

            public Builder clearText() {
                // copyOnWrite gives the builder its own instance before the change, so messages
                // already built from it keep their values.
                copyOnWrite();
                ((TagRecoUserEntity) instance).clearText();
                return this;
            }

            @Override
            public String getText() {
                return ((TagRecoUserEntity) instance).getText();
            }

            @Override
            public ByteString getTextBytes() {
                return ((TagRecoUserEntity) instance).getTextBytes();
            }

            public Builder setText(String value) {
                copyOnWrite();
                ((TagRecoUserEntity) instance).setText(value);
                return this;
            }

            public Builder setTextBytes(ByteString value) {
                copyOnWrite();
                ((TagRecoUserEntity) instance).setTextBytes(value);
                return this;
            }

            @Override
            public boolean hasReason() {
                return ((TagRecoUserEntity) instance).hasReason();
            }

            public Builder clearReason() {
                copyOnWrite();
                ((TagRecoUserEntity) instance).clearReason();
                return this;
            }

            @Override
            public String getReason() {
                return ((TagRecoUserEntity) instance).getReason();
            }

            @Override
            public ByteString getReasonBytes() {
                return ((TagRecoUserEntity) instance).getReasonBytes();
            }

            public Builder setReason(String value) {
                copyOnWrite();
                ((TagRecoUserEntity) instance).setReason(value);
                return this;
            }

            public Builder setReasonBytes(ByteString value) {
                copyOnWrite();
                ((TagRecoUserEntity) instance).setReasonBytes(value);
                return this;
            }


            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new TagRecoUserEntity();
                }
                // A non-null result marks the message as initialized. With no required fields, it
                // always is.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // All fields are immutable Strings, so nothing needs freezing here.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    TagRecoUserEntity other = (TagRecoUserEntity) arg1;
                    // visitString receives both presence flags, so a merge takes the other value
                    // only where the other message has the field set.
                    text_ = visitor.visitString(hasText(),
                            text_, other.hasText(), other.text_);
                    reason_ = visitor.visitString(hasReason(),
                            reason_, other.hasReason(), other.reason_);
                    // Only a merge ORs the presence bits, so a field set on either side stays set.
                    // Any other visitor leaves the bits alone.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;

                    boolean done = false;
                    try {
                        while (!done) {
                            // Each tag packs the field number and wire type as (number << 3) |
                            // type. The loop ends on a tag of 0, which no field can use, or when
                            // parseUnknownField returns false.
                            int tag = input.F();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // The default arm sits before the numbered cases, but a Java
                                // switch matches constants regardless of order, so tags 10 and 18
                                // never reach it. Any other tag, including field 1 or 2 sent with
                                // a different wire type, is kept as an unknown field rather than
                                // dropped.
                                default: {
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3)
                                // | 2 = 10. If the field appears twice, the later value overwrites
                                // the earlier one.
                                case 10: {
                                    String s = input.D();
                                    bitField0_ |= 0x00000001;
                                    text_ = s;
                                    break;
                                }
                                // Tag 18 is field 2, length-delimited: (2 << 3) | 2 = 18.
                                case 18: {
                                    String s = input.D();
                                    bitField0_ |= 0x00000002;
                                    reason_ = s;
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so a parse failure leaves
                        // as a RuntimeException. It carries this partly filled message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures are first turned into InvalidProtocolBufferException
                        // with the same message, so only one exception type is wrapped.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                                .setUnfinishedMessage(this));
                    }
                    // Parsed values land in this instance's fields. The returned object is not the
                    // result.
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked lazy creation. PARSER is volatile, so a thread that skips the
                    // lock still sees a fully built parser. The lock ensures only one parser is
                    // created.
                    if (PARSER == null) {
                        synchronized (TagRecoUserEntity.class) {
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

        private static final TagRecoUserEntity DEFAULT_INSTANCE;

        static {
            // Built and frozen once at class load. Clears copy its field values, and every parse
            // entry point and new builder starts from it.
            DEFAULT_INSTANCE = new TagRecoUserEntity();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static TagRecoUserEntity getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<TagRecoUserEntity> PARSER;

        public static Parser<TagRecoUserEntity> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view shared by the message and its Builder, so callers can accept either.
     */
    public interface TagRecoUserEntityOrBuilder extends
            MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();

        boolean hasText();

        String getText();

        ByteString getTextBytes();

        boolean hasReason();

        String getReason();

        ByteString getReasonBytes();
    }

    /**
     * Same layout as TagRecoUserEntity, plus replyText as field 3 with its own presence bit.
     */
    public static final class TagRecoUserEntityReply extends
            GeneratedMessageLite<TagRecoUserEntityReply, TagRecoUserEntityReply.Builder>
            implements
            TagRecoUserEntityReplyOrBuilder {
        /**
         * Presence bits: 0x1 text, 0x2 reason, 0x4 replyText. Empty strings count as present once
         * set.
         */
        private int bitField0_;

        private TagRecoUserEntityReply() {
            text_ = "";
            reason_ = "";
            replyText_ = "";
        }

        public static final int TEXT_FIELD_NUMBER = 1;
        private String text_;

        @Override
        public boolean hasText() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public String getText() {
            return text_;
        }

        @Override
        public ByteString getTextBytes() {
            return ByteString.copyFromUtf8(text_);
        }

        private void setText(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            text_ = value;
        }

        private void setTextBytes(ByteString value) {
            if (value == null) {
                // In Java, throw null raises a NullPointerException, matching the explicit check
                // in setText.
                throw null;
            }
            bitField0_ |= 0x00000001;
            text_ = value.toStringUtf8();
        }

        private void clearText() {
            bitField0_ = (bitField0_ & ~0x00000001);
            text_ = getDefaultInstance().getText();
        }

        public static final int REASON_FIELD_NUMBER = 2;
        private String reason_;

        @Override
        public boolean hasReason() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override
        public String getReason() {
            return reason_;
        }

        @Override
        public ByteString getReasonBytes() {
            return ByteString.copyFromUtf8(reason_);
        }

        private void setReason(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            reason_ = value;
        }

        private void setReasonBytes(
                ByteString value) {
            if (value == null) {
                throw null;
            }
            bitField0_ |= 0x00000002;
            reason_ = value.toStringUtf8();
        }

        private void clearReason() {
            bitField0_ = (bitField0_ & ~0x00000002);
            reason_ = getDefaultInstance().getReason();
        }

        public static final int REPLYTEXT_FIELD_NUMBER = 3;
        private String replyText_;

        @Override
        public boolean hasReplyText() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        @Override
        public String getReplyText() {
            return replyText_;
        }

        @Override
        public ByteString getReplyTextBytes() {
            return ByteString.copyFromUtf8(replyText_);
        }

        private void setReplyText(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            replyText_ = value;
        }

        private void setReplyTextBytes(
                ByteString value) {
            if (value == null) {
                throw null;
            }
            bitField0_ |= 0x00000004;
            replyText_ = value.toStringUtf8();
        }

        private void clearReplyText() {
            // Dropping bit 0x4 stops replyText from being written. It reverts to the default
            // instance's value.
            bitField0_ = (bitField0_ & ~0x00000004);
            replyText_ = getDefaultInstance().getReplyText();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeString(1, getText());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeString(2, getReason());
            }
            // Field 3 is written after fields 1 and 2, keeping ascending order, and before unknown
            // fields.
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeString(3, getReplyText());
            }
            unknownFields.n(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed. The cached total must cover the same fields writeTo
            // emits.
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeStringSize(1, getText());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeStringSize(2, getReason());
            }
            // Example: replyText "ok" adds 1 tag byte + 1 length byte + 2 data bytes = 4.
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeStringSize(3, getReplyText());
            }
            size += unknownFields.d();
            memoizedSerializedSize = size;
            return size;
        }

        public static TagRecoUserEntityReply parseFrom(ByteString data) throws
                InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TagRecoUserEntityReply parseFrom(ByteString data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TagRecoUserEntityReply parseFrom(byte[] data) throws
                InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TagRecoUserEntityReply parseFrom(byte[] data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TagRecoUserEntityReply parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TagRecoUserEntityReply parseFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TagRecoUserEntityReply parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TagRecoUserEntityReply parseDelimitedFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TagRecoUserEntityReply parseFrom(CodedInputStream input) throws
                IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TagRecoUserEntityReply parseFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Starts from the default instance, so no field is present until set.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(TagRecoUserEntityReply prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Mutable front for TagRecoUserEntityReply. Every set or clear calls copyOnWrite first, so
         * earlier built messages stay unchanged.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<TagRecoUserEntityReply, Builder> implements
                TagRecoUserEntityReplyOrBuilder {
            @Override
            public boolean hasText() {
                return ((TagRecoUserEntityReply) instance).hasText();
            }

            public Builder clearText() {
                copyOnWrite();
                ((TagRecoUserEntityReply) instance).clearText();
                return this;
            }

            @Override
            public String getText() {
                return ((TagRecoUserEntityReply) instance).getText();
            }

            @Override
            public ByteString getTextBytes() {
                return ((TagRecoUserEntityReply) instance).getTextBytes();
            }

            public Builder setText(String value) {
                copyOnWrite();
                ((TagRecoUserEntityReply) instance).setText(value);
                return this;
            }

            public Builder setTextBytes(
                    ByteString value) {
                copyOnWrite();
                ((TagRecoUserEntityReply) instance).setTextBytes(value);
                return this;
            }

            @Override
            public boolean hasReason() {
                return ((TagRecoUserEntityReply) instance).hasReason();
            }

            public Builder clearReason() {
                copyOnWrite();
                ((TagRecoUserEntityReply) instance).clearReason();
                return this;
            }

            @Override
            public String getReason() {
                return ((TagRecoUserEntityReply) instance).getReason();
            }

            @Override
            public ByteString getReasonBytes() {
                return ((TagRecoUserEntityReply) instance).getReasonBytes();
            }

            public Builder setReason(String value) {
                copyOnWrite();
                ((TagRecoUserEntityReply) instance).setReason(value);
                return this;
            }

            public Builder setReasonBytes(
                    ByteString value) {
                copyOnWrite();
                ((TagRecoUserEntityReply) instance).setReasonBytes(value);
                return this;
            }

            @Override
            public boolean hasReplyText() {
                return ((TagRecoUserEntityReply) instance).hasReplyText();
            }

            public Builder clearReplyText() {
                copyOnWrite();
                ((TagRecoUserEntityReply) instance).clearReplyText();
                return this;
            }

            @Override
            public String getReplyText() {
                return ((TagRecoUserEntityReply) instance).getReplyText();
            }

            @Override
            public ByteString getReplyTextBytes() {
                return ((TagRecoUserEntityReply) instance).getReplyTextBytes();
            }

            public Builder setReplyText(String value) {
                copyOnWrite();
                ((TagRecoUserEntityReply) instance).setReplyText(value);
                return this;
            }

            public Builder setReplyTextBytes(
                    ByteString value) {
                copyOnWrite();
                ((TagRecoUserEntityReply) instance).setReplyTextBytes(value);
                return this;
            }


            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new TagRecoUserEntityReply();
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
                    Visitor visitor = (Visitor) arg0;
                    TagRecoUserEntityReply other = (TagRecoUserEntityReply) arg1;
                    text_ = visitor.visitString(hasText(),
                            text_, other.hasText(), other.text_);
                    reason_ = visitor.visitString(hasReason(),
                            reason_, other.hasReason(), other.reason_);
                    replyText_ = visitor.visitString(hasReplyText(),
                            replyText_, other.hasReplyText(), other.replyText_);
                    // Presence bits are ORed only during a merge, so a field set on either side
                    // stays set.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;

                    boolean done = false;
                    try {
                        while (!done) {
                            // The loop ends on a tag of 0, or when parseUnknownField returns
                            // false.
                            int tag = input.F();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tags 10, 18 and 26 match their cases despite this arm's
                                // position. Any other tag is kept as an unknown field.
                                default: {
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 10: {
                                    String s = input.D();
                                    bitField0_ |= 0x00000001;
                                    text_ = s;
                                    break;
                                }
                                case 18: {
                                    String s = input.D();
                                    bitField0_ |= 0x00000002;
                                    reason_ = s;
                                    break;
                                }
                                // Tag 26 is field 3, length-delimited: (3 << 3) | 2 = 26. A
                                // repeated occurrence overwrites the earlier value.
                                case 26: {
                                    String s = input.D();
                                    bitField0_ |= 0x00000004;
                                    replyText_ = s;
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Leaves as an unchecked exception carrying the partly filled message,
                        // since dynamicMethod declares none.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                                .setUnfinishedMessage(this));
                    }
                    // Parsed values land in this instance's fields, not in the returned object.
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked lazy creation on the volatile PARSER, so at most one parser
                    // is built and other threads see it fully constructed.
                    if (PARSER == null) {
                        synchronized (TagRecoUserEntityReply.class) {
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

        private static final TagRecoUserEntityReply DEFAULT_INSTANCE;

        static {
            // Built and frozen once at class load. Clears, builders and parse entry points all
            // start from it.
            DEFAULT_INSTANCE = new TagRecoUserEntityReply();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static TagRecoUserEntityReply getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<TagRecoUserEntityReply> PARSER;

        public static Parser<TagRecoUserEntityReply> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface TagRecoUserEntityReplyOrBuilder
            extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();

        boolean hasText();

        String getText();

        ByteString getTextBytes();

        boolean hasReason();

        String getReason();

        ByteString getReasonBytes();

        boolean hasReplyText();

        String getReplyText();

        ByteString getReplyTextBytes();
    }
}
