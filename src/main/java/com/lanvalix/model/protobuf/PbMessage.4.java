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
    public static final class ReceiveReward extends GeneratedMessageLite<ReceiveReward, ReceiveReward.Builder> implements ReceiveRewardOrBuilder {
        /**
         * 奖品ID
         */
        public static final int GOODS_ID_FIELD_NUMBER = 1;
        /**
         * 奖品数量
         */
        public static final int QUANTITY_FIELD_NUMBER = 2;
        /**
         * 奖品名字
         */
        public static final int NAME_FIELD_NUMBER = 3;
        /**
         * 奖品图片
         */
        public static final int GOODS_IMAGE_FIELD_NUMBER = 4;
        private static volatile Parser<ReceiveReward> PARSER;
        private static final ReceiveReward DEFAULT_INSTANCE;
        /**
         * Presence bits: 1 goodsId, 2 quantity, 4 name, 8 goodsImage. A field is serialized only
         * when its bit is set, even if its value equals the default.
         */
        private int bitField0_;
        private int goodsId_;
        private int quantity_;
        private String name_ = "";
        private String goodsImage_ = "";

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ReceiveReward();
                // Returning a non-null value reports the message as initialized. No field is
                // checked, so every instance passes.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // There are no repeated or nested fields to freeze, so nothing is done here.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    ReceiveReward other = (ReceiveReward) arg1;
                    this.goodsId_ = visitor.visitInt(hasGoodsId(), this.goodsId_, other.hasGoodsId(), other.goodsId_);
                    this.quantity_ = visitor.visitInt(hasQuantity(), this.quantity_, other.hasQuantity(), other.quantity_);
                    this.name_ = visitor.visitString(hasName(), this.name_, other.hasName(), other.name_);
                    this.goodsImage_ = visitor.visitString(hasGoodsImage(), this.goodsImage_, other.hasGoodsImage(), other.goodsImage_);
                    // Presence bits are ORed in only for a merge. Under any other visitor the bits
                    // on this instance stay as they were.
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // Each case tests the whole tag, (field number << 3) | wire type: 8 =
                            // (1 << 3) | 0 and 16 = (2 << 3) | 0 are the two ints, 26 = (3 << 3) |
                            // 2 and 34 = (4 << 3) | 2 are the length-delimited strings. A field
                            // read under another wire type falls through to parseUnknownField.
                            int tag = input.F();
                            // Tag 0 marks the end of the input and stops the loop.
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                this.bitField0_ |= 1;
                                this.goodsId_ = input.r();
                            } else if (tag == 16) {
                                this.bitField0_ |= 2;
                                this.quantity_ = input.r();
                            } else if (tag == 26) {
                                // The string is read before its presence bit is set, so a failed
                                // read leaves hasName false.
                                String s = input.D();
                                this.bitField0_ |= 4;
                                this.name_ = s;
                            } else if (tag == 34) {
                                String s2 = input.D();
                                this.bitField0_ |= 8;
                                this.goodsImage_ = s2;
                            } else if (!parseUnknownField(tag, input)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partly filled message rides along with the exception, so a
                            // caller can see what was read before the failure.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    // Falls through to return the default instance, as GET_DEFAULT_INSTANCE does.
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Double-checked lazy creation. PARSER must stay volatile so another thread
                    // never sees a half-built parser.
                    if (PARSER == null) {
                        synchronized (ReceiveReward.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
            // The shared default instance is made immutable once. Builders copy before writing, so
            // it is never changed afterwards.
            ReceiveReward defaultInstance = new ReceiveReward();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        private ReceiveReward() {
        }

        private void setGoodsId(int goodsId) {
            this.bitField0_ |= 1;
            this.goodsId_ = goodsId;
        }

        private void setQuantity(int quantity) {
            this.bitField0_ |= 2;
            this.quantity_ = quantity;
        }

        /**
         * A null value throws NullPointerException and leaves both the value and its presence bit
         * unchanged.
         */
        private void setName(String value) {
            if (value != null) {
                this.bitField0_ |= 4;
                this.name_ = value;
                return;
            }
            throw null;
        }

        /**
         * The bytes are decoded as UTF-8 and stored as a String.
         */
        private void setNameBytes(ByteString value) {
            if (value != null) {
                this.bitField0_ |= 4;
                this.name_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        private void setGoodsImage(String value) {
            if (value != null) {
                this.bitField0_ |= 8;
                this.goodsImage_ = value;
                return;
            }
            throw null;
        }

        private void setGoodsImageBytes(ByteString value) {
            if (value != null) {
                this.bitField0_ |= 8;
                this.goodsImage_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        /**
         * Clearing drops the presence bit as well as the value, so hasGoodsId becomes false, not
         * merely zero.
         */
        private void clearGoodsId() {
            this.bitField0_ &= ~1;
            this.goodsId_ = 0;
        }

        private void clearGoodsImage() {
            this.bitField0_ &= ~8;
            this.goodsImage_ = getDefaultInstance().getGoodsImage();
        }

        /**
         * Restores the default instance's value and clears bit 4.
         */
        private void clearName() {
            this.bitField0_ &= ~4;
            this.name_ = getDefaultInstance().getName();
        }

        private void clearQuantity() {
            this.bitField0_ &= ~2;
            this.quantity_ = 0;
        }

        public static ReceiveReward getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static ReceiveReward parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ReceiveReward parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReceiveReward parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReceiveReward parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<ReceiveReward> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public boolean hasGoodsId() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public int getGoodsId() {
            return this.goodsId_;
        }

        @Override
        public boolean hasQuantity() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public int getQuantity() {
            return this.quantity_;
        }

        @Override
        public boolean hasName() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public String getName() {
            return this.name_;
        }

        @Override
        public ByteString getNameBytes() {
            // A new ByteString is encoded from the String on every call.
            return ByteString.copyFromUtf8(this.name_);
        }

        @Override
        public boolean hasGoodsImage() {
            return (this.bitField0_ & 8) == 8;
        }

        @Override
        public String getGoodsImage() {
            return this.goodsImage_;
        }

        @Override
        public ByteString getGoodsImageBytes() {
            return ByteString.copyFromUtf8(this.goodsImage_);
        }

        @Override
        public int getSerializedSize() {
            // The size is cached in memoizedSerializedSize, where -1 means not yet computed.
            // Nothing here resets the cache, so it is only valid once the fields stop changing.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.s(1, this.goodsId_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.s(2, this.quantity_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size2 += CodedOutputStream.computeStringSize(3, getName());
            }
            if ((this.bitField0_ & 8) == 8) {
                size2 += CodedOutputStream.computeStringSize(4, getGoodsImage());
            }
            // Unknown fields kept from parsing count toward the size, matching what writeTo emits.
            int size3 = size2 + this.unknownFields.d();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields are written in ascending field-number order and only when their presence bit
            // is set. Unknown fields go last.
            if ((this.bitField0_ & 1) == 1) {
                output.Y(1, this.goodsId_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.Y(2, this.quantity_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeString(3, getName());
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeString(4, getGoodsImage());
            }
            this.unknownFields.n(output);
        }

        /**
         * Starts from the default instance and merges in only the fields the prototype has set.
         */
        public static Builder newBuilder(ReceiveReward prototype) {
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Every setter and clearer calls copyOnWrite first, so a message already returned from
         * build is never mutated through this builder.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ReceiveReward, Builder> implements ReceiveRewardOrBuilder {
            private Builder() {
                super(ReceiveReward.DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasGoodsId() {
                return this.instance.hasGoodsId();
            }

            @Override
            public int getGoodsId() {
                return this.instance.getGoodsId();
            }

            public Builder setGoodsId(int value) {
                // Must precede the mutation. Otherwise the shared or already-built instance would
                // be changed in place.
                copyOnWrite();
                ((ReceiveReward) this.instance).setGoodsId(value);
                return this;
            }

            public Builder clearGoodsId() {
                copyOnWrite();
                ((ReceiveReward) this.instance).clearGoodsId();
                return this;
            }

            @Override
            public boolean hasQuantity() {
                return this.instance.hasQuantity();
            }

            @Override
            public int getQuantity() {
                return this.instance.getQuantity();
            }

            public Builder setQuantity(int value) {
                copyOnWrite();
                ((ReceiveReward) this.instance).setQuantity(value);
                return this;
            }

            public Builder clearQuantity() {
                copyOnWrite();
                ((ReceiveReward) this.instance).clearQuantity();
                return this;
            }

            @Override
            public boolean hasName() {
                return this.instance.hasName();
            }

            @Override
            public String getName() {
                return this.instance.getName();
            }

            @Override
            public ByteString getNameBytes() {
                return this.instance.getNameBytes();
            }

            public Builder setName(String value) {
                copyOnWrite();
                ((ReceiveReward) this.instance).setName(value);
                return this;
            }

            public Builder clearName() {
                copyOnWrite();
                ((ReceiveReward) this.instance).clearName();
                return this;
            }

            public Builder setNameBytes(ByteString value) {
                copyOnWrite();
                ((ReceiveReward) this.instance).setNameBytes(value);
                return this;
            }

            @Override
            public boolean hasGoodsImage() {
                return this.instance.hasGoodsImage();
            }

            @Override
            public String getGoodsImage() {
                return this.instance.getGoodsImage();
            }

            @Override
            public ByteString getGoodsImageBytes() {
                return this.instance.getGoodsImageBytes();
            }

            public Builder setGoodsImage(String value) {
                copyOnWrite();
                ((ReceiveReward) this.instance).setGoodsImage(value);
                return this;
            }

            public Builder clearGoodsImage() {
                copyOnWrite();
                ((ReceiveReward) this.instance).clearGoodsImage();
                return this;
            }

            public Builder setGoodsImageBytes(ByteString value) {
                copyOnWrite();
                ((ReceiveReward) this.instance).setGoodsImageBytes(value);
                return this;
            }
        }

        public static ReceiveReward parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReceiveReward parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReceiveReward parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReceiveReward parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReceiveReward parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReceiveReward parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
    }

    /**
     * Read access shared by the message and its Builder. The has methods report presence
     * separately from the getters, which return a default when the field is unset.
     */
    public interface ReceiveRewardOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        int getGoodsId();

        String getGoodsImage();

        ByteString getGoodsImageBytes();

        String getName();

        ByteString getNameBytes();

        int getQuantity();

        boolean hasGoodsId();

        boolean hasGoodsImage();

        boolean hasName();

        boolean hasQuantity();

        @Override
        boolean isInitialized();
    }
}
