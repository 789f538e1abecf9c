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
     * Message with six optional fields: ownerId(1), cid(2), imageFid(3), titlt(4), text(5) and
     * createTime(6). Presence of each field is tracked apart from its value, so a field explicitly
     * set to "" or 0 still counts as present and is still written out.
     */
    public static final class RecoLatestCircle extends GeneratedMessageLite<RecoLatestCircle, RecoLatestCircle.Builder> implements RecoLatestCircleOrBuilder {
        public static final int CID_FIELD_NUMBER = 2;
        public static final int CREATETIME_FIELD_NUMBER = 6;
        /**
         * Shared immutable instance. It is the parse prototype and the start point of every
         * Builder, so it must never be changed.
         */
        private static final RecoLatestCircle DEFAULT_INSTANCE = new RecoLatestCircle();
        public static final int IMAGEFID_FIELD_NUMBER = 3;
        public static final int OWNERID_FIELD_NUMBER = 1;
        private static volatile Parser<RecoLatestCircle> PARSER = null;
        public static final int TEXT_FIELD_NUMBER = 5;
        public static final int TITLT_FIELD_NUMBER = 4;
        /**
         * Presence bits follow field numbers, not declaration order: ownerId=1, cid=2, imageFid=4,
         * titlt=8, text=16, createTime=32. Field number n uses bit 1 << (n - 1); for example field
         * 4 (titlt) uses 1 << 3 = 8. Every has*, set*, clear*, writeTo, getSerializedSize and the
         * stream parser must use the same bit for a field.
         */
        private int bitField0_;
        private long createTime_;
        private String cid_ = "";
        private String imageFid_ = "";
        private long ownerId_;
        private String text_ = "";
        private String titlt_ = "";

        /**
         * Edits a private copy of the message. Getters read the current copy, and setters copy it
         * before the first change so the shared default is never touched.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<RecoLatestCircle, Builder> implements RecoLatestCircleOrBuilder {
            private Builder() {
                super(RecoLatestCircle.DEFAULT_INSTANCE);
            }

            @Override
            public String getCid() {
                return ((RecoLatestCircle) this.instance).getCid();
            }

            @Override
            public ByteString getCidBytes() {
                return ((RecoLatestCircle) this.instance).getCidBytes();
            }

            public Builder setCid(String value) {
                // The copy must come before the change, otherwise a message already handed out by
                // build(), or the default instance, would be mutated.
                copyOnWrite();
                ((RecoLatestCircle) this.instance).setCid(value);
                return this;
            }

            public Builder setCidBytes(ByteString value) {
                copyOnWrite();
                ((RecoLatestCircle) this.instance).setCidBytes(value);
                return this;
            }

            public Builder clearCid() {
                copyOnWrite();
                ((RecoLatestCircle) this.instance).clearCid();
                return this;
            }

            @Override
            public long getCreateTime() {
                return ((RecoLatestCircle) this.instance).getCreateTime();
            }

            public Builder setCreateTime(long value) {
                copyOnWrite();
                ((RecoLatestCircle) this.instance).setCreateTime(value);
                return this;
            }

            public Builder clearCreateTime() {
                copyOnWrite();
                ((RecoLatestCircle) this.instance).clearCreateTime();
                return this;
            }

            @Override
            public String getImageFid() {
                return ((RecoLatestCircle) this.instance).getImageFid();
            }

            @Override
            public ByteString getImageFidBytes() {
                return ((RecoLatestCircle) this.instance).getImageFidBytes();
            }

            public Builder setImageFid(String value) {
                copyOnWrite();
                ((RecoLatestCircle) this.instance).setImageFid(value);
                return this;
            }

            public Builder setImageFidBytes(ByteString value) {
                copyOnWrite();
                ((RecoLatestCircle) this.instance).setImageFidBytes(value);
                return this;
            }

            public Builder clearImageFid() {
                copyOnWrite();
                ((RecoLatestCircle) this.instance).clearImageFid();
                return this;
            }

            @Override
            public long getOwnerId() {
                return ((RecoLatestCircle) this.instance).getOwnerId();
            }

            public Builder setOwnerId(long value) {
                copyOnWrite();
                ((RecoLatestCircle) this.instance).setOwnerId(value);
                return this;
            }

            public Builder clearOwnerId() {
                copyOnWrite();
                ((RecoLatestCircle) this.instance).clearOwnerId();
                return this;
            }

            @Override
            public String getText() {
                return ((RecoLatestCircle) this.instance).getText();
            }

            @Override
            public ByteString getTextBytes() {
                return ((RecoLatestCircle) this.instance).getTextBytes();
            }

            public Builder setText(String value) {
                copyOnWrite();
                ((RecoLatestCircle) this.instance).setText(value);
                return this;
            }

            public Builder setTextBytes(ByteString value) {
                copyOnWrite();
                ((RecoLatestCircle) this.instance).setTextBytes(value);
                return this;
            }

            public Builder clearText() {
                copyOnWrite();
                ((RecoLatestCircle) this.instance).clearText();
                return this;
            }

            @Override
            public String getTitlt() {
                return ((RecoLatestCircle) this.instance).getTitlt();
            }

            @Override
            public ByteString getTitltBytes() {
                return ((RecoLatestCircle) this.instance).getTitltBytes();
            }

            public Builder setTitlt(String value) {
                copyOnWrite();
                ((RecoLatestCircle) this.instance).setTitlt(value);
                return this;
            }

            public Builder setTitltBytes(ByteString value) {
                copyOnWrite();
                ((RecoLatestCircle) this.instance).setTitltBytes(value);
                return this;
            }

            public Builder clearTitlt() {
                copyOnWrite();
                ((RecoLatestCircle) this.instance).clearTitlt();
                return this;
            }

            @Override
            public boolean hasOwnerId() {
                return ((RecoLatestCircle) this.instance).hasOwnerId();
            }

            @Override
            public boolean hasCid() {
                return ((RecoLatestCircle) this.instance).hasCid();
            }

            @Override
            public boolean hasImageFid() {
                return ((RecoLatestCircle) this.instance).hasImageFid();
            }

            @Override
            public boolean hasTitlt() {
                return ((RecoLatestCircle) this.instance).hasTitlt();
            }

            @Override
            public boolean hasText() {
                return ((RecoLatestCircle) this.instance).hasText();
            }

            @Override
            public boolean hasCreateTime() {
                return ((RecoLatestCircle) this.instance).hasCreateTime();
            }
        }

        private RecoLatestCircle() {
        }

        private void setCid(String value) {
            // Null is rejected before the presence bit is set, so a failed call leaves the message
            // unchanged. Every String and ByteString setter does the same.
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 2;
            this.cid_ = value;
        }

        private void setCidBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 2;
            // The bytes are decoded once and stored as a String. getCidBytes re-encodes that
            // String, so bytes that were not valid UTF-8 do not come back unchanged.
            this.cid_ = value.toStringUtf8();
        }

        private void clearCid() {
            // -3 is ~2, which clears only the cid bit. Likewise -5, -9, -17 and -33 clear bits 4,
            // 8, 16 and 32.
            this.bitField0_ &= -3;
            // The value goes back to the default instance's value as well, so a cleared field
            // reads the same as one never set.
            this.cid_ = getDefaultInstance().getCid();
        }

        @Override
        public String getCid() {
            return this.cid_;
        }

        @Override
        public ByteString getCidBytes() {
            // A new ByteString is encoded on every call. Cache the result when it is needed
            // repeatedly.
            return ByteString.copyFromUtf8(this.cid_);
        }

        private void setCreateTime(long value) {
            this.bitField0_ |= 32;
            this.createTime_ = value;
        }

        private void clearCreateTime() {
            this.bitField0_ &= -33;
            // Clearing both the bit and the value keeps hasCreateTime() and getCreateTime() in
            // step with a never-set field.
            this.createTime_ = 0;
        }

        @Override
        public long getCreateTime() {
            return this.createTime_;
        }

        private void setImageFid(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 4;
            this.imageFid_ = value;
        }

        private void setImageFidBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 4;
            this.imageFid_ = value.toStringUtf8();
        }

        private void clearImageFid() {
            this.bitField0_ &= -5;
            this.imageFid_ = getDefaultInstance().getImageFid();
        }

        @Override
        public String getImageFid() {
            return this.imageFid_;
        }

        @Override
        public ByteString getImageFidBytes() {
            return ByteString.copyFromUtf8(this.imageFid_);
        }

        private void setOwnerId(long value) {
            this.bitField0_ |= 1;
            this.ownerId_ = value;
        }

        private void clearOwnerId() {
            this.bitField0_ &= -2;
            this.ownerId_ = 0;
        }

        @Override
        public long getOwnerId() {
            return this.ownerId_;
        }

        private void setText(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 16;
            this.text_ = value;
        }

        private void setTextBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 16;
            this.text_ = value.toStringUtf8();
        }

        private void clearText() {
            this.bitField0_ &= -17;
            this.text_ = getDefaultInstance().getText();
        }

        @Override
        public String getText() {
            return this.text_;
        }

        @Override
        public ByteString getTextBytes() {
            return ByteString.copyFromUtf8(this.text_);
        }

        private void setTitlt(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 8;
            this.titlt_ = value;
        }

        private void setTitltBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 8;
            this.titlt_ = value.toStringUtf8();
        }

        private void clearTitlt() {
            this.bitField0_ &= -9;
            this.titlt_ = getDefaultInstance().getTitlt();
        }

        @Override
        public String getTitlt() {
            return this.titlt_;
        }

        @Override
        public ByteString getTitltBytes() {
            return ByteString.copyFromUtf8(this.titlt_);
        }

        @Override
        public boolean hasOwnerId() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public boolean hasCid() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public boolean hasImageFid() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public boolean hasTitlt() {
            return (this.bitField0_ & 8) == 8;
        }

        @Override
        public boolean hasText() {
            return (this.bitField0_ & 16) == 16;
        }

        @Override
        public boolean hasCreateTime() {
            return (this.bitField0_ & 32) == 32;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Only fields whose presence bit is set are written. Fields go out in field-number
            // order, with unknown fields last.
            if ((this.bitField0_ & 1) == 1) {
                output.W(1, this.ownerId_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.d0(2, getCid());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.d0(3, getImageFid());
            }
            if ((this.bitField0_ & 8) == 8) {
                output.d0(4, getTitlt());
            }
            if ((this.bitField0_ & 16) == 16) {
                output.d0(5, getText());
            }
            if ((this.bitField0_ & 32) == 32) {
                output.W(6, this.createTime_);
            }
            this.unknownFields.n(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 means the size has not been computed yet. The cached value is only right while
            // the message no longer changes.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                // Plain assignment is fine because this is the first term and size is still 0.
                size = 0 + CodedOutputStream.o(1, this.ownerId_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.D(2, getCid());
            }
            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.D(3, getImageFid());
            }
            if ((this.bitField0_ & 8) == 8) {
                size += CodedOutputStream.D(4, getTitlt());
            }
            if ((this.bitField0_ & 16) == 16) {
                size += CodedOutputStream.D(5, getText());
            }
            if ((this.bitField0_ & 32) == 32) {
                size += CodedOutputStream.o(6, this.createTime_);
            }
            // Unknown fields kept from parsing add to the size, to match what writeTo emits.
            size += this.unknownFields.d();
            this.memoizedSerializedSize = size;
            return size;
        }

        public static RecoLatestCircle parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (RecoLatestCircle) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RecoLatestCircle parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (RecoLatestCircle) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RecoLatestCircle parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (RecoLatestCircle) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RecoLatestCircle parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (RecoLatestCircle) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RecoLatestCircle parseFrom(InputStream input) throws IOException {
            return (RecoLatestCircle) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RecoLatestCircle parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (RecoLatestCircle) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first, then only that many bytes. This allows several
         * messages to sit in one stream.
         */
        public static RecoLatestCircle parseDelimitedFrom(InputStream input) throws IOException {
            return (RecoLatestCircle) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static RecoLatestCircle parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (RecoLatestCircle) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RecoLatestCircle parseFrom(CodedInputStream input) throws IOException {
            return (RecoLatestCircle) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RecoLatestCircle parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (RecoLatestCircle) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(RecoLatestCircle prototype) {
            // Starts from an empty builder and merges in the prototype. Only the prototype's
            // present fields are copied.
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RecoLatestCircle();
                // This always returns non-null, so every instance counts as initialized.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Nothing needs freezing beyond the flag the library keeps itself, so null is
                // returned.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    RecoLatestCircle other = (RecoLatestCircle) arg1;
                    this.ownerId_ = visitor.visitLong(hasOwnerId(), this.ownerId_, other.hasOwnerId(), other.ownerId_);
                    this.cid_ = visitor.visitString(hasCid(), this.cid_, other.hasCid(), other.cid_);
                    this.imageFid_ = visitor.visitString(hasImageFid(), this.imageFid_, other.hasImageFid(), other.imageFid_);
                    this.titlt_ = visitor.visitString(hasTitlt(), this.titlt_, other.hasTitlt(), other.titlt_);
                    this.text_ = visitor.visitString(hasText(), this.text_, other.hasText(), other.text_);
                    this.createTime_ = visitor.visitLong(hasCreateTime(), this.createTime_, other.hasCreateTime(), other.createTime_);
                    // Presence bits are OR-ed only for a merge, so a field present in either
                    // message stays present afterwards. Other visitors take values only.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // Tag 0 means the input is exhausted, so parsing ends normally.
                            int tag = input.F();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 9) {
                                this.bitField0_ |= 1;
                                this.ownerId_ = input.p();
                            } else if (tag == 18) {
                                String s = input.D();
                                this.bitField0_ |= 2;
                                this.cid_ = s;
                            } else if (tag == 26) {
                                String s = input.D();
                                this.bitField0_ |= 4;
                                this.imageFid_ = s;
                            } else if (tag == 34) {
                                String s = input.D();
                                this.bitField0_ |= 8;
                                this.titlt_ = s;
                            } else if (tag == 42) {
                                String s = input.D();
                                this.bitField0_ |= 16;
                                this.text_ = s;
                            } else if (tag == 49) {
                                this.bitField0_ |= 32;
                                this.createTime_ = input.p();
                            } else if (!parseUnknownField(tag, input)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partly filled message is attached to the exception. The
                            // RuntimeException is how the library carries it out of dynamicMethod.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Plain I/O failures are turned into InvalidProtocolBufferException,
                            // so callers see a single exception type with the partial message
                            // attached.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                // This falls through to the final return of DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Double-checked lazy creation. PARSER is volatile so that a thread skipping
                    // the lock sees a fully built parser.
                    if (PARSER == null) {
                        synchronized (RecoLatestCircle.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        static {
            // The default is frozen once, at class load, before any Builder or parser can use it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static RecoLatestCircle getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RecoLatestCircle> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view shared by the message and its Builder. Each get* returns the default ("" or
     * 0) when the matching has* is false.
     */
    public interface RecoLatestCircleOrBuilder extends MessageLiteOrBuilder {
        String getCid();

        ByteString getCidBytes();

        long getCreateTime();

        @Override
        MessageLite getDefaultInstanceForType();

        String getImageFid();

        ByteString getImageFidBytes();

        long getOwnerId();

        String getText();

        ByteString getTextBytes();

        String getTitlt();

        ByteString getTitltBytes();

        boolean hasCid();

        boolean hasCreateTime();

        boolean hasImageFid();

        boolean hasOwnerId();

        boolean hasText();

        boolean hasTitlt();

        @Override
        boolean isInitialized();
    }
}
