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
     * Read view shared by the message and its builder. Each getX pairs with hasX, so a value
     * explicitly set to the default can be told apart from an unset one.
     */
    public interface ShareFeedInfoOrBuilder extends MessageLiteOrBuilder {
        String getContent();

        ByteString getContentBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        String getFeedId();

        ByteString getFeedIdBytes();

        int getFeedRealType();

        int getFeedType();

        String getImage();

        ByteString getImageBytes();

        String getOwnerAvatar();

        ByteString getOwnerAvatarBytes();

        String getOwnerName();

        ByteString getOwnerNameBytes();

        long getOwnerUin();

        long getVideoTime();

        boolean hasContent();

        boolean hasFeedId();

        boolean hasFeedRealType();

        boolean hasFeedType();

        boolean hasImage();

        boolean hasOwnerAvatar();

        boolean hasOwnerName();

        boolean hasOwnerUin();

        boolean hasVideoTime();

        @Override
        boolean isInitialized();
    }

    /**
     * Message with nine optional fields. Presence is tracked in bitField0_, and an unset field
     * reads as 0 or an empty string.
     */
    public static final class ShareFeedInfo extends GeneratedMessageLite<ShareFeedInfo, ShareFeedInfo.Builder> implements ShareFeedInfoOrBuilder {
        public static final int CONTENT_FIELD_NUMBER = 6;
        /**
         * Shared immutable empty message. Builders start from it, and parser() and every parseFrom
         * overload go through it.
         */
        private static final ShareFeedInfo DEFAULT_INSTANCE = new ShareFeedInfo();
        public static final int FEED_ID_FIELD_NUMBER = 4;
        public static final int FEED_REAL_TYPE_FIELD_NUMBER = 8;
        public static final int FEED_TYPE_FIELD_NUMBER = 7;
        public static final int IMAGE_FIELD_NUMBER = 5;
        /**
         * Created lazily under the class lock in dynamicMethod's GET_PARSER branch.
         */
        private static volatile Parser<ShareFeedInfo> PARSER = null;
        public static final int OWNER_AVATAR_FIELD_NUMBER = 3;
        public static final int OWNER_NAME_FIELD_NUMBER = 2;
        public static final int OWNER_UIN_FIELD_NUMBER = 1;
        public static final int VIDEO_TIME_FIELD_NUMBER = 9;
        /**
         * Presence bits, one per field. Field n uses bit value 1 << (n - 1), from 1 for ownerUin
         * up to 256 for videoTime.
         */
        private int bitField0_;
        private String content_ = "";
        private String feedId_ = "";
        private int feedRealType_;
        private int feedType_;
        private String image_ = "";
        private String ownerAvatar_ = "";
        private String ownerName_ = "";
        private long ownerUin_;
        private long videoTime_;

        private ShareFeedInfo() {
        }

        /**
         * Builder edits a private instance; each mutator calls copyOnWrite first, so a message
         * already returned by build() is not changed by later edits.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ShareFeedInfo, Builder> implements ShareFeedInfoOrBuilder {
            private Builder() {
                // The builder starts from the frozen default instance. The first copyOnWrite
                // replaces it with a mutable copy before anything is written.
                super(ShareFeedInfo.DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasOwnerUin() {
                return instance.hasOwnerUin();
            }

            @Override
            public long getOwnerUin() {
                return instance.getOwnerUin();
            }

            public Builder setOwnerUin(long value) {
                copyOnWrite();
                instance.setOwnerUin(value);
                return this;
            }

            public Builder clearOwnerUin() {
                copyOnWrite();
                instance.clearOwnerUin();
                return this;
            }

            @Override
            public boolean hasOwnerName() {
                return instance.hasOwnerName();
            }

            @Override
            public String getOwnerName() {
                return instance.getOwnerName();
            }

            @Override
            public ByteString getOwnerNameBytes() {
                return instance.getOwnerNameBytes();
            }

            public Builder setOwnerName(String value) {
                copyOnWrite();
                instance.setOwnerName(value);
                return this;
            }

            public Builder clearOwnerName() {
                copyOnWrite();
                instance.clearOwnerName();
                return this;
            }

            public Builder setOwnerNameBytes(ByteString value) {
                copyOnWrite();
                instance.setOwnerNameBytes(value);
                return this;
            }

            @Override
            public boolean hasOwnerAvatar() {
                return instance.hasOwnerAvatar();
            }

            @Override
            public String getOwnerAvatar() {
                return instance.getOwnerAvatar();
            }

            @Override
            public ByteString getOwnerAvatarBytes() {
                return instance.getOwnerAvatarBytes();
            }

            public Builder setOwnerAvatar(String value) {
                copyOnWrite();
                instance.setOwnerAvatar(value);
                return this;
            }

            public Builder clearOwnerAvatar() {
                copyOnWrite();
                instance.clearOwnerAvatar();
                return this;
            }

            public Builder setOwnerAvatarBytes(ByteString value) {
                copyOnWrite();
                instance.setOwnerAvatarBytes(value);
                return this;
            }

            @Override
            public boolean hasImage() {
                return instance.hasImage();
            }

            @Override
            public String getImage() {
                return instance.getImage();
            }

            @Override
            public ByteString getImageBytes() {
                return instance.getImageBytes();
            }

            public Builder setImage(String value) {
                copyOnWrite();
                instance.setImage(value);
                return this;
            }

            public Builder clearImage() {
                copyOnWrite();
                instance.clearImage();
                return this;
            }

            public Builder setImageBytes(ByteString value) {
                copyOnWrite();
                instance.setImageBytes(value);
                return this;
            }

            @Override
            public boolean hasFeedType() {
                return instance.hasFeedType();
            }

            @Override
            public int getFeedType() {
                return instance.getFeedType();
            }

            public Builder setFeedType(int value) {
                copyOnWrite();
                instance.setFeedType(value);
                return this;
            }

            public Builder clearFeedType() {
                copyOnWrite();
                instance.clearFeedType();
                return this;
            }

            @Override
            public boolean hasContent() {
                return instance.hasContent();
            }

            @Override
            public String getContent() {
                return instance.getContent();
            }

            @Override
            public ByteString getContentBytes() {
                return instance.getContentBytes();
            }

            public Builder setContent(String value) {
                copyOnWrite();
                instance.setContent(value);
                return this;
            }

            public Builder clearContent() {
                copyOnWrite();
                instance.clearContent();
                return this;
            }

            public Builder setContentBytes(ByteString value) {
                copyOnWrite();
                instance.setContentBytes(value);
                return this;
            }

            @Override
            public boolean hasFeedRealType() {
                return instance.hasFeedRealType();
            }

            @Override
            public int getFeedRealType() {
                return instance.getFeedRealType();
            }

            public Builder setFeedRealType(int value) {
                copyOnWrite();
                instance.setFeedRealType(value);
                return this;
            }

            public Builder clearFeedRealType() {
                copyOnWrite();
                instance.clearFeedRealType();
                return this;
            }

            @Override
            public boolean hasVideoTime() {
                return instance.hasVideoTime();
            }

            @Override
            public long getVideoTime() {
                return instance.getVideoTime();
            }

            public Builder setVideoTime(long value) {
                copyOnWrite();
                instance.setVideoTime(value);
                return this;
            }

            public Builder clearVideoTime() {
                copyOnWrite();
                instance.clearVideoTime();
                return this;
            }

            @Override
            public boolean hasFeedId() {
                return instance.hasFeedId();
            }

            @Override
            public String getFeedId() {
                return instance.getFeedId();
            }

            @Override
            public ByteString getFeedIdBytes() {
                return instance.getFeedIdBytes();
            }

            public Builder setFeedId(String value) {
                copyOnWrite();
                instance.setFeedId(value);
                return this;
            }

            public Builder clearFeedId() {
                copyOnWrite();
                instance.clearFeedId();
                return this;
            }

            public Builder setFeedIdBytes(ByteString value) {
                copyOnWrite();
                instance.setFeedIdBytes(value);
                return this;
            }
        }

        private void clearVideoTime() {
            // -257 is ~256, so this clears only videoTime's presence bit. Each field's bit is 1 <<
            // (field number - 1): content, field 6, uses 32 and is cleared with -33.
            this.bitField0_ &= -257;
            this.videoTime_ = 0;
        }

        private void clearContent() {
            this.bitField0_ &= -33;
            // The field resets to the default instance's value rather than null, so getContent
            // never returns null after a clear.
            this.content_ = getDefaultInstance().getContent();
        }

        private void setContent(String value) {
            // Null is rejected so the getters never return null; use clearContent to unset the
            // field instead.
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 32;
            this.content_ = value;
        }

        private void setContentBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 32;
            // The bytes are decoded as UTF-8 and stored as a String; getContentBytes encodes them
            // again on each call.
            this.content_ = value.toStringUtf8();
        }

        private void clearFeedId() {
            this.bitField0_ &= -9;
            this.feedId_ = getDefaultInstance().getFeedId();
        }

        private void setFeedId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 8;
            this.feedId_ = value;
        }

        private void setFeedIdBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 8;
            this.feedId_ = value.toStringUtf8();
        }

        private void clearFeedRealType() {
            this.bitField0_ &= -129;
            this.feedRealType_ = 0;
        }

        private void clearFeedType() {
            this.bitField0_ &= -65;
            this.feedType_ = 0;
        }

        private void clearImage() {
            this.bitField0_ &= -17;
            this.image_ = getDefaultInstance().getImage();
        }

        private void setImage(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 16;
            this.image_ = value;
        }

        private void setImageBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 16;
            this.image_ = value.toStringUtf8();
        }

        private void clearOwnerAvatar() {
            this.bitField0_ &= -5;
            this.ownerAvatar_ = getDefaultInstance().getOwnerAvatar();
        }

        private void setOwnerAvatar(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 4;
            this.ownerAvatar_ = value;
        }

        private void setOwnerAvatarBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 4;
            this.ownerAvatar_ = value.toStringUtf8();
        }

        private void clearOwnerName() {
            this.bitField0_ &= -3;
            this.ownerName_ = getDefaultInstance().getOwnerName();
        }

        private void setOwnerName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 2;
            this.ownerName_ = value;
        }

        private void setOwnerNameBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 2;
            this.ownerName_ = value.toStringUtf8();
        }

        private void clearOwnerUin() {
            this.bitField0_ &= -2;
            this.ownerUin_ = 0;
        }

        /**
         * Any long is accepted, and zero still marks the field as present.
         */
        private void setOwnerUin(long value) {
            this.bitField0_ |= 1;
            this.ownerUin_ = value;
        }

        public static ShareFeedInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ShareFeedInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setFeedRealType(int value) {
            this.bitField0_ |= 128;
            this.feedRealType_ = value;
        }

        private void setFeedType(int value) {
            this.bitField0_ |= 64;
            this.feedType_ = value;
        }

        private void setVideoTime(long value) {
            this.bitField0_ |= 256;
            this.videoTime_ = value;
        }

        @Override
        public boolean hasOwnerUin() {
            // This is true only after a setter, a parse or a merge sets the bit. A value equal to
            // the default still counts as present.
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public long getOwnerUin() {
            return this.ownerUin_;
        }

        @Override
        public boolean hasOwnerName() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public String getOwnerName() {
            return this.ownerName_;
        }

        @Override
        public ByteString getOwnerNameBytes() {
            // A new ByteString is encoded from the String on every call, so a caller that needs it
            // repeatedly should keep the result.
            return ByteString.copyFromUtf8(this.ownerName_);
        }

        @Override
        public boolean hasOwnerAvatar() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public String getOwnerAvatar() {
            return this.ownerAvatar_;
        }

        @Override
        public ByteString getOwnerAvatarBytes() {
            return ByteString.copyFromUtf8(this.ownerAvatar_);
        }

        @Override
        public boolean hasImage() {
            return (this.bitField0_ & 16) == 16;
        }

        @Override
        public String getImage() {
            return this.image_;
        }

        @Override
        public ByteString getImageBytes() {
            return ByteString.copyFromUtf8(this.image_);
        }

        @Override
        public boolean hasFeedType() {
            return (this.bitField0_ & 64) == 64;
        }

        @Override
        public int getFeedType() {
            return this.feedType_;
        }

        @Override
        public boolean hasContent() {
            return (this.bitField0_ & 32) == 32;
        }

        @Override
        public String getContent() {
            return this.content_;
        }

        @Override
        public ByteString getContentBytes() {
            return ByteString.copyFromUtf8(this.content_);
        }

        @Override
        public boolean hasFeedRealType() {
            return (this.bitField0_ & 128) == 128;
        }

        @Override
        public int getFeedRealType() {
            return this.feedRealType_;
        }

        @Override
        public boolean hasVideoTime() {
            return (this.bitField0_ & 256) == 256;
        }

        @Override
        public long getVideoTime() {
            return this.videoTime_;
        }

        @Override
        public boolean hasFeedId() {
            return (this.bitField0_ & 8) == 8;
        }

        @Override
        public String getFeedId() {
            return this.feedId_;
        }

        @Override
        public ByteString getFeedIdBytes() {
            return ByteString.copyFromUtf8(this.feedId_);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // h0 writes the 64-bit fields, f0 the 32-bit ones
            if ((this.bitField0_ & 1) == 1) {
                // Only fields whose presence bit is set are written. An explicit 0 or empty value
                // still goes on the wire, while a cleared field does not. Fields are written in
                // ascending field-number order.
                output.h0(1, this.ownerUin_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeString(2, getOwnerName());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeString(3, getOwnerAvatar());
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeString(4, getFeedId());
            }
            if ((this.bitField0_ & 16) == 16) {
                output.writeString(5, getImage());
            }
            if ((this.bitField0_ & 32) == 32) {
                output.writeString(6, getContent());
            }
            if ((this.bitField0_ & 64) == 64) {
                output.f0(7, this.feedType_);
            }
            if ((this.bitField0_ & 128) == 128) {
                output.f0(8, this.feedRealType_);
            }
            if ((this.bitField0_ & 256) == 256) {
                output.h0(9, this.videoTime_);
            }
            // Unknown fields collected while parsing are written last, so a message passed through
            // this class keeps fields it does not know.
            this.unknownFields.n(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 means the size has not been computed yet. Once computed, the value is cached for
            // this instance.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            // Each branch must mirror the matching branch in writeTo; otherwise the computed size
            // and the bytes written disagree.
            if ((this.bitField0_ & 1) == 1) {
                // size is still 0 at this point, so assigning here gives the same result as
                // adding.
                size = 0 + CodedOutputStream.I(1, this.ownerUin_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeStringSize(2, getOwnerName());
            }
            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeStringSize(3, getOwnerAvatar());
            }
            if ((this.bitField0_ & 8) == 8) {
                size += CodedOutputStream.computeStringSize(4, getFeedId());
            }
            if ((this.bitField0_ & 16) == 16) {
                size += CodedOutputStream.computeStringSize(5, getImage());
            }
            if ((this.bitField0_ & 32) == 32) {
                size += CodedOutputStream.computeStringSize(6, getContent());
            }
            if ((this.bitField0_ & 64) == 64) {
                size += CodedOutputStream.G(7, this.feedType_);
            }
            if ((this.bitField0_ & 128) == 128) {
                size += CodedOutputStream.G(8, this.feedRealType_);
            }
            if ((this.bitField0_ & 256) == 256) {
                size += CodedOutputStream.I(9, this.videoTime_);
            }
            // Unknown fields are counted because writeTo writes them back.
            size += this.unknownFields.d();
            this.memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ShareFeedInfo prototype) {
            // Fields that are present in prototype are copied into the fresh builder; fields it
            // lacks stay unset.
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ShareFeedInfo();
                case IS_INITIALIZED:
                    // There are no required fields, so the message is always initialized;
                    // returning a non-null value reports that.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // There are no repeated or map fields, so there is nothing to freeze here.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    ShareFeedInfo other = (ShareFeedInfo) arg1;
                    this.ownerUin_ = visitor.visitLong(hasOwnerUin(), this.ownerUin_, other.hasOwnerUin(), other.ownerUin_);
                    this.ownerName_ = visitor.visitString(hasOwnerName(), this.ownerName_, other.hasOwnerName(), other.ownerName_);
                    this.ownerAvatar_ = visitor.visitString(hasOwnerAvatar(), this.ownerAvatar_, other.hasOwnerAvatar(), other.ownerAvatar_);
                    this.feedId_ = visitor.visitString(hasFeedId(), this.feedId_, other.hasFeedId(), other.feedId_);
                    this.image_ = visitor.visitString(hasImage(), this.image_, other.hasImage(), other.image_);
                    this.content_ = visitor.visitString(hasContent(), this.content_, other.hasContent(), other.content_);
                    this.feedType_ = visitor.visitInt(hasFeedType(), this.feedType_, other.hasFeedType(), other.feedType_);
                    this.feedRealType_ = visitor.visitInt(hasFeedRealType(), this.feedRealType_, other.hasFeedRealType(), other.feedRealType_);
                    this.videoTime_ = visitor.visitLong(hasVideoTime(), this.videoTime_, other.hasVideoTime(), other.videoTime_);
                    // A merge takes a field from other only when other has it set. The presence
                    // bits are unioned only for the merge visitor; any other visitor leaves this
                    // message's bits as they were.
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // F reads the next tag (0 at end of input), D a string, G a 32-bit and H a 64-bit value
                    while (!done) {
                        try {
                            // A tag is (field number << 3) | wire type. For example, 8 is field 1
                            // as a varint, 18 is field 2 length-delimited, and 72 is field 9 as a
                            // varint. Renumbering a field means changing its tag here, its writeTo
                            // call and its size branch together.
                            int tag = input.F();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                // When a field number repeats in the input, the later value
                                // overwrites the earlier one, so the last occurrence wins.
                                this.bitField0_ |= 1;
                                this.ownerUin_ = input.H();
                            } else if (tag == 18) {
                                String s = input.D();
                                this.bitField0_ |= 2;
                                this.ownerName_ = s;
                            } else if (tag == 26) {
                                String s2 = input.D();
                                this.bitField0_ |= 4;
                                this.ownerAvatar_ = s2;
                            } else if (tag == 34) {
                                String s3 = input.D();
                                this.bitField0_ |= 8;
                                this.feedId_ = s3;
                            } else if (tag == 42) {
                                String s4 = input.D();
                                this.bitField0_ |= 16;
                                this.image_ = s4;
                            } else if (tag == 50) {
                                String s5 = input.D();
                                this.bitField0_ |= 32;
                                this.content_ = s5;
                            } else if (tag == 56) {
                                this.bitField0_ |= 64;
                                this.feedType_ = input.G();
                            } else if (tag == 64) {
                                this.bitField0_ |= 128;
                                this.feedRealType_ = input.G();
                            } else if (tag == 72) {
                                this.bitField0_ |= 256;
                                this.videoTime_ = input.H();
                            } else if (!parseUnknownField(tag, input)) {
                                // Parsing of this message stops when parseUnknownField returns
                                // false, which happens on an end-group tag. Other unrecognised
                                // fields are kept in unknownFields.
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod cannot throw checked exceptions, so parse errors are
                            // wrapped in a RuntimeException. setUnfinishedMessage attaches the
                            // fields read so far.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            // Plain I/O failures are first turned into
                            // InvalidProtocolBufferException, so callers see a single exception
                            // type with the partial message attached.
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<ShareFeedInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (ShareFeedInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                // Double-checked locking. Because PARSER is volatile, a thread
                                // that sees it non-null also sees a fully built parser, and only
                                // one parser is ever kept.
                                parser = new DefaultInstanceBasedParser<ShareFeedInfo>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Every parseFrom overload throws InvalidProtocolBufferException when the input is not a
         * well-formed message. Fields not defined here are kept as unknown fields.
         */
        public static ShareFeedInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (ShareFeedInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ShareFeedInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ShareFeedInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ShareFeedInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (ShareFeedInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ShareFeedInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ShareFeedInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ShareFeedInfo parseFrom(InputStream input) throws IOException {
            return (ShareFeedInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ShareFeedInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ShareFeedInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ShareFeedInfo parseDelimitedFrom(InputStream input) throws IOException {
            // Reads a varint length prefix, then exactly that many bytes as one message, so
            // several messages can share one stream.
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ShareFeedInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ShareFeedInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ShareFeedInfo parseFrom(CodedInputStream input) throws IOException {
            return (ShareFeedInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ShareFeedInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ShareFeedInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        static {
            // The shared default instance is the starting point of every new builder and the
            // source of every cleared string value, so it is frozen as soon as the class loads.
            DEFAULT_INSTANCE.makeImmutable();
        }
    }
}
