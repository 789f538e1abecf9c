package com.lanvalix.model.protobuf;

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

    public interface ShareFeedReplyOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasFeed();

        ShareFeedInfo getFeed();

        boolean hasContent();

        com.google.protobuf.ByteString getContent();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class ShareFeedReply extends
            GeneratedMessageLite<
            ShareFeedReply, ShareFeedReply.Builder> implements
            ShareFeedReplyOrBuilder {
        private ShareFeedReply() {
            // Starts as EMPTY so getContent never returns null; hasContent tells an explicit empty
            // value apart from an unset one.
            content_ = com.google.protobuf.ByteString.EMPTY;
        }

        private int bitField0_;
        public static final int FEED_FIELD_NUMBER = 1;
        private ShareFeedInfo feed_;

        public boolean hasFeed() {
            // Bit 0x1 tracks feed and bit 0x2 tracks content.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public ShareFeedInfo getFeed() {
            // Never returns null; an unset feed reads as the default instance.
            return feed_ == null ? ShareFeedInfo.getDefaultInstance() : feed_;
        }

        private void setFeed(ShareFeedInfo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            feed_ = value;
            bitField0_ |= 0x00000001;
        }

        private void setFeed(
                ShareFeedInfo.Builder builderForValue) {
            // No null check here; a null builder throws when build is called.
            feed_ = builderForValue.build();
            bitField0_ |= 0x00000001;
        }

        private void mergeFeed(ShareFeedInfo value) {
            // A feed that is unset or is the default instance is replaced outright; otherwise the
            // two are merged field by field.
            if (feed_ != null &&
                    feed_ != ShareFeedInfo.getDefaultInstance()) {
                feed_ =
                        ShareFeedInfo.newBuilder(feed_).mergeFrom(value).buildPartial();
            } else {
                feed_ = value;
            }
            bitField0_ |= 0x00000001;
        }

        private void clearFeed() {
            feed_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int CONTENT_FIELD_NUMBER = 2;
        private com.google.protobuf.ByteString content_;

        public boolean hasContent() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public com.google.protobuf.ByteString getContent() {
            return content_;
        }

        private void setContent(com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            content_ = value;
        }

        private void clearContent() {
            bitField0_ = (bitField0_ & ~0x00000002);
            // Resets to the default value, which is EMPTY, and clears the presence bit.
            content_ = getDefaultInstance().getContent();
        }

        public static ShareFeedReply parseFrom(
                com.google.protobuf.ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ShareFeedReply parseFrom(
                com.google.protobuf.ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ShareFeedReply parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ShareFeedReply parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ShareFeedReply parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ShareFeedReply parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ShareFeedReply parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ShareFeedReply parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ShareFeedReply parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ShareFeedReply parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ShareFeedReply prototype) {
            // Starts from an empty builder and copies in only the fields set on prototype.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<ShareFeedReply, Builder> implements
                ShareFeedReplyOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasFeed() {
                return instance.hasFeed();
            }

            public Builder setFeed(ShareFeedInfo value) {
                // Copies the shared instance before changing it, so messages already built from
                // this builder stay unchanged.
                copyOnWrite();
                instance.setFeed(value);
                return this;
            }

            public Builder setFeed(ShareFeedInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setFeed(builderForValue);
                return this;
            }

            public Builder mergeFeed(ShareFeedInfo value) {
                copyOnWrite();
                instance.mergeFeed(value);
                return this;
            }

            public Builder clearFeed() {
                copyOnWrite();
                instance.clearFeed();
                return this;
            }

            public ShareFeedInfo getFeed() {
                return instance.getFeed();
            }

            public boolean hasContent() {
                return instance.hasContent();
            }

            public com.google.protobuf.ByteString getContent() {
                return instance.getContent();
            }

            public Builder setContent(com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setContent(value);
                return this;
            }

            public Builder clearContent() {
                copyOnWrite();
                instance.clearContent();
                return this;
            }
        }

        // Dispatches the operations the lite runtime asks of a generated message.
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ShareFeedReply();
                }
                // This message has no required fields, so every check reports it as initialized.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // There are no repeated or map fields, so nothing needs freezing.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ShareFeedReply other =
                            (ShareFeedReply) arg1;
                    feed_ = visitor.visitMessage(feed_, other.feed_);
                    content_ = visitor.visitByteString(
                            hasContent(), content_,
                            other.hasContent(), other.content_);
                    // Presence bits are combined only when merging; other visitors leave them as
                    // they are.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input =
                            (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                // Tag 0 means the input is exhausted.
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unrecognized tags are kept in unknownFields so they survive
                                    // a reserialize; a false result ends the loop.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). If feed was
                                // already read, a repeated occurrence is merged into it field by
                                // field instead of replacing it.
                                case 10: {
                                    com.google.protobuf.GeneratedMessageLite.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                        subBuilder = feed_.toBuilder();
                                    }
                                    feed_ = input.readMessage(
                                            ShareFeedInfo.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(feed_);
                                        feed_ = (ShareFeedInfo) subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000001;
                                    break;
                                }
                                // Tag 18 is field 2 with wire type 2 (2 << 3 | 2). A repeated
                                // occurrence overwrites the earlier bytes, so the last one wins.
                                case 18: {
                                    bitField0_ |= 0x00000002;
                                    content_ = input.readBytes();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The checked exception cannot leave dynamicMethod, so it is wrapped,
                        // carrying the partially parsed message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // MERGE_FROM_STREAM has no return and falls through to here, so a finished parse
                // returns DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking; PARSER is volatile so a thread that skips the lock
                    // still sees a fully built parser.
                    if (PARSER == null) {
                        synchronized (ShareFeedReply.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final ShareFeedReply DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new ShareFeedReply();
            // The shared default instance is frozen so it can be handed out everywhere.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ShareFeedReply getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<ShareFeedReply> PARSER;

        public static Parser<ShareFeedReply> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public int getSerializedSize() {
            // -1 means the size has not been computed yet; once computed, it is cached and reused.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // This must count exactly the fields writeTo writes, or length-prefixed output will be
            // corrupt.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeMessageSize(1, getFeed());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, content_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fields are written in ascending field-number order, followed by any unknown fields
            // kept from parsing.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, getFeed());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, content_);
            }
            unknownFields.writeTo(output);
        }
    }

}
