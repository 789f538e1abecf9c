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
     * Lite message with nine optional fields. All changes go through Builder, whose copyOnWrite
     * keeps both built messages and DEFAULT_INSTANCE unchanged.
     */
    public static final class ReceiveInfo extends GeneratedMessageLite<ReceiveInfo, ReceiveInfo.Builder>
            implements ReceiveInfoOrBuilder {
        private ReceiveInfo() {
        }
        /**
         * One presence bit per field: field number n uses bit n-1, so field 1 uses 0x1 and field 9
         * uses 0x100. A field counts as set only when its bit is on, not when its value differs
         * from the default.
         */
        private int bitField0_;

        public static ReceiveInfo parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ReceiveInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ReceiveInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ReceiveInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ReceiveInfo parseFrom(InputStream input)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ReceiveInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix first. This lets several messages be read one after another
         * from the same stream.
         */
        public static ReceiveInfo parseDelimitedFrom(InputStream input)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ReceiveInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ReceiveInfo parseFrom(
                CodedInputStream input)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ReceiveInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Set fields of prototype are merged into a fresh builder. The prototype itself is left as
         * it is.
         */
        public static Builder newBuilder(ReceiveInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final int HASGOTIT_FIELD_NUMBER = 9;
        private boolean hasGotIt_;
        public boolean hasHasGotIt() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }
        public boolean getHasGotIt() {
            return hasGotIt_;
        }
        private void setHasGotIt(boolean value) {
            bitField0_ |= 0x00000100;
            hasGotIt_ = value;
        }
        private void clearHasGotIt() {
            bitField0_ = (bitField0_ & ~0x00000100);
            hasGotIt_ = false;
        }

        public static Parser<ReceiveInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static ReceiveInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static final ReceiveInfo DEFAULT_INSTANCE;
        static {
            // The shared default is frozen at class load. newBuilder and the Builder constructor
            // both start from it, and copyOnWrite keeps it from being modified.
            DEFAULT_INSTANCE = new ReceiveInfo();
            DEFAULT_INSTANCE.makeImmutable();
        }

        private static volatile Parser<ReceiveInfo> PARSER;

        public static final int TEXT_FIELD_NUMBER = 1;
        private Text text_;
        public boolean hasText() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public Text getText() {
            // Never returns null. An unset field reads as Text's shared default instance.
            return text_ == null ? Text.getDefaultInstance() : text_;
        }
        /**
         * Null is rejected here and in the string setters. To unset a field, use the matching
         * clear method.
         */
        private void setText(Text value) {
            if (value == null) {
                throw new NullPointerException();
            }
            text_ = value;
            bitField0_ |= 0x00000001;
        }
        private void setText(
                Text.Builder builderForValue) {
            text_ = builderForValue.build();
            bitField0_ |= 0x00000001;
        }
        /**
         * If no real Text is held, value is adopted as is. Otherwise it is merged field by field
         * into a copy of the current Text. buildPartial skips the initialization check.
         */
        private void mergeText(Text value) {
            if (text_ != null &&
                    text_ != Text.getDefaultInstance()) {
                text_ =
                        Text.newBuilder(text_).mergeFrom(value).buildPartial();
            } else {
                text_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        /**
         * Null means unset. getText then returns Text's default instance instead of null.
         */
        private void clearText() {
            text_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int TYPE_FIELD_NUMBER = 2;
        private int type_;
        public boolean hasType() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public int getType() {
            return type_;
        }
        /**
         * Setting 0 still marks the field present, so writeTo emits it. Only clearType makes the
         * field absent.
         */
        private void setType(int value) {
            bitField0_ |= 0x00000002;
            type_ = value;
        }
        private void clearType() {
            bitField0_ = (bitField0_ & ~0x00000002);
            type_ = 0;
        }

        public static final int BID_FIELD_NUMBER = 3;
        private long bid_;
        public boolean hasBid() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public long getBid() {
            return bid_;
        }
        private void setBid(long value) {
            bitField0_ |= 0x00000004;
            bid_ = value;
        }
        private void clearBid() {
            bitField0_ = (bitField0_ & ~0x00000004);
            bid_ = 0L;
        }

        public static final int GOOD_ID_FIELD_NUMBER = 4;
        private int goodId_;
        public boolean hasGoodId() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public int getGoodId() {
            return goodId_;
        }
        private void setGoodId(int value) {
            bitField0_ |= 0x00000008;
            goodId_ = value;
        }
        private void clearGoodId() {
            bitField0_ = (bitField0_ & ~0x00000008);
            goodId_ = 0;
        }

        public static final int QUANTITY_FIELD_NUMBER = 5;
        private int quantity_;
        public boolean hasQuantity() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public int getQuantity() {
            return quantity_;
        }
        private void setQuantity(int value) {
            bitField0_ |= 0x00000010;
            quantity_ = value;
        }
        private void clearQuantity() {
            bitField0_ = (bitField0_ & ~0x00000010);
            quantity_ = 0;
        }

        public static final int GOOD_IMAGE_FIELD_NUMBER = 6;
        private String goodImage_ = "";
        public boolean hasGoodImage() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        public String getGoodImage() {
            return goodImage_;
        }
        /**
         * Builds a new UTF-8 ByteString on every call. Only the String form is stored.
         */
        public ByteString
        getGoodImageBytes() {
            return ByteString.copyFromUtf8(goodImage_);
        }
        private void setGoodImage(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000020;
            goodImage_ = value;
        }
        /**
         * Resets the value to the default instance's value and clears the bit. The presence bit,
         * not the string content, decides whether the field is written.
         */
        private void clearGoodImage() {
            bitField0_ = (bitField0_ & ~0x00000020);
            goodImage_ = getDefaultInstance().getGoodImage();
        }
        /**
         * The bytes are decoded as UTF-8, and only the resulting String is kept.
         */
        private void setGoodImageBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000020;
            goodImage_ = value.toStringUtf8();
        }

        public static final int BUTTON_TEXT_FIELD_NUMBER = 7;
        private String buttonText_ = "";
        public boolean hasButtonText() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }
        public String getButtonText() {
            return buttonText_;
        }
        public ByteString
        getButtonTextBytes() {
            return ByteString.copyFromUtf8(buttonText_);
        }
        private void setButtonText(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000040;
            buttonText_ = value;
        }
        private void clearButtonText() {
            bitField0_ = (bitField0_ & ~0x00000040);
            buttonText_ = getDefaultInstance().getButtonText();
        }
        private void setButtonTextBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000040;
            buttonText_ = value.toStringUtf8();
        }

        public static final int LINK_FIELD_NUMBER = 8;
        private String link_ = "";
        public boolean hasLink() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }
        public String getLink() {
            return link_;
        }
        public ByteString
        getLinkBytes() {
            return ByteString.copyFromUtf8(link_);
        }
        private void setLink(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000080;
            link_ = value;
        }
        private void clearLink() {
            bitField0_ = (bitField0_ & ~0x00000080);
            link_ = getDefaultInstance().getLink();
        }
        private void setLinkBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000080;
            link_ = value.toStringUtf8();
        }

        /**
         * Forwards each call to its working instance. copyOnWrite runs before every change, so a
         * message already returned by build() is not altered.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        ReceiveInfo, Builder> implements ReceiveInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            public boolean hasText() {
                return instance.hasText();
            }
            public Text getText() {
                return instance.getText();
            }
            public Builder setText(Text value) {
                copyOnWrite();
                instance.setText(value);
                return this;
            }
            public Builder setText(
                    Text.Builder builderForValue) {
                copyOnWrite();
                instance.setText(builderForValue);
                return this;
            }
            public Builder mergeText(Text value) {
                copyOnWrite();
                instance.mergeText(value);
                return this;
            }
            public Builder clearText() {
                copyOnWrite();
                instance.clearText();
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

            public boolean hasBid() {
                return instance.hasBid();
            }
            public long getBid() {
                return instance.getBid();
            }
            public Builder setBid(long value) {
                copyOnWrite();
                instance.setBid(value);
                return this;
            }
            public Builder clearBid() {
                copyOnWrite();
                instance.clearBid();
                return this;
            }

            public boolean hasGoodId() {
                return instance.hasGoodId();
            }
            public int getGoodId() {
                return instance.getGoodId();
            }
            public Builder setGoodId(int value) {
                copyOnWrite();
                instance.setGoodId(value);
                return this;
            }
            public Builder clearGoodId() {
                copyOnWrite();
                instance.clearGoodId();
                return this;
            }

            public boolean hasQuantity() {
                return instance.hasQuantity();
            }
            public int getQuantity() {
                return instance.getQuantity();
            }
            public Builder setQuantity(int value) {
                copyOnWrite();
                instance.setQuantity(value);
                return this;
            }
            public Builder clearQuantity() {
                copyOnWrite();
                instance.clearQuantity();
                return this;
            }

            public boolean hasGoodImage() {
                return instance.hasGoodImage();
            }
            public String getGoodImage() {
                return instance.getGoodImage();
            }
            public ByteString
            getGoodImageBytes() {
                return instance.getGoodImageBytes();
            }
            public Builder setGoodImage(
                    String value) {
                copyOnWrite();
                instance.setGoodImage(value);
                return this;
            }
            public Builder clearGoodImage() {
                copyOnWrite();
                instance.clearGoodImage();
                return this;
            }
            public Builder setGoodImageBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setGoodImageBytes(value);
                return this;
            }

            public boolean hasButtonText() {
                return instance.hasButtonText();
            }
            public String getButtonText() {
                return instance.getButtonText();
            }
            public ByteString
            getButtonTextBytes() {
                return instance.getButtonTextBytes();
            }
            public Builder setButtonText(
                    String value) {
                copyOnWrite();
                instance.setButtonText(value);
                return this;
            }
            public Builder clearButtonText() {
                copyOnWrite();
                instance.clearButtonText();
                return this;
            }
            public Builder setButtonTextBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setButtonTextBytes(value);
                return this;
            }

            public boolean hasLink() {
                return instance.hasLink();
            }
            public String getLink() {
                return instance.getLink();
            }
            public ByteString
            getLinkBytes() {
                return instance.getLinkBytes();
            }
            public Builder setLink(
                    String value) {
                copyOnWrite();
                instance.setLink(value);
                return this;
            }
            public Builder clearLink() {
                copyOnWrite();
                instance.clearLink();
                return this;
            }
            public Builder setLinkBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setLinkBytes(value);
                return this;
            }

            public boolean hasHasGotIt() {
                return instance.hasHasGotIt();
            }
            public boolean getHasGotIt() {
                return instance.getHasGotIt();
            }
            public Builder setHasGotIt(boolean value) {
                copyOnWrite();
                instance.setHasGotIt(value);
                return this;
            }
            public Builder clearHasGotIt() {
                copyOnWrite();
                instance.clearHasGotIt();
                return this;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields are written in ascending field-number order, and each is written only when
            // its presence bit is set.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.a0(1, getText());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.Y(2, type_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.h0(3, bid_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.Y(4, goodId_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.Y(5, quantity_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeString(6, getGoodImage());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeString(7, getButtonText());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeString(8, getLink());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeBool(9, hasGotIt_);
            }
            // Unknown fields kept from parsing are written last, so they survive a
            // parse-and-reserialize round trip.
            unknownFields.n(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 marks a size that has not been computed yet. The cached value stays correct only
            // because a built message is not changed afterwards: every setter is private, and the
            // Builder calls copyOnWrite before using one.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            // The fields counted here must be exactly those writeTo emits, gated by the same
            // presence bits. Otherwise the written length would not match the computed size.
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.x(1, getText());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.s(2, type_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.I(3, bid_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.s(4, goodId_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream.s(5, quantity_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream.computeStringSize(6, getGoodImage());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream.computeStringSize(7, getButtonText());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream.computeStringSize(8, getLink());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream.computeBoolSize(9, hasGotIt_);
            }
            size += unknownFields.d();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ReceiveInfo();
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
                    GeneratedMessageLite.Visitor visitor =
                            (GeneratedMessageLite.Visitor) arg0;
                    ReceiveInfo other = (ReceiveInfo) arg1;
                    // text_ is visited without presence flags because a null text_ already means
                    // unset here, matching clearText.
                    text_ = visitor.visitMessage(text_,
                            other.text_);
                    type_ = visitor.visitInt(hasType(), type_,
                            other.hasType(), other.type_);
                    bid_ = visitor.visitLong(hasBid(), bid_,
                            other.hasBid(), other.bid_);
                    goodId_ = visitor.visitInt(hasGoodId(), goodId_,
                            other.hasGoodId(), other.goodId_);
                    quantity_ = visitor.visitInt(hasQuantity(), quantity_,
                            other.hasQuantity(), other.quantity_);
                    goodImage_ = visitor.visitString(hasGoodImage(), goodImage_,
                            other.hasGoodImage(), other.goodImage_);
                    buttonText_ = visitor.visitString(hasButtonText(), buttonText_,
                            other.hasButtonText(), other.buttonText_);
                    link_ = visitor.visitString(hasLink(), link_,
                            other.hasLink(), other.link_);
                    hasGotIt_ = visitor.visitBoolean(hasHasGotIt(), hasGotIt_,
                            other.hasHasGotIt(), other.hasGotIt_);
                    // Only a merge ORs in the other message's presence bits, so a field set on
                    // either side stays set. Other visitors leave bitField0_ unchanged.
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
                    boolean done = false;
                    while (!done) {
                        try {
                            // A tag is (field number << 3) | wire type; 0 marks the end of input.
                            int tag = input.F();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Any tag not listed here is kept as an unknown field, including a
                                // known field number with an unexpected wire type. A false return
                                // ends the loop.
                                default: {
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // 10 = (1 << 3) | 2, so field 1 is a length-delimited embedded
                                // message. If text_ is already set, a repeated occurrence is
                                // merged into it instead of replacing it, as the wire format
                                // requires for embedded messages.
                                case 10: {
                                    Text.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                        subBuilder = text_.toBuilder();
                                    }
                                    text_ = input.readMessage(
                                            Text.parser(),
                                            extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(text_);
                                        text_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000001;
                                    break;
                                }
                                // 16 = (2 << 3) | 0, the varint form of field 2. For scalars a
                                // later occurrence overwrites an earlier one.
                                case 16: {
                                    bitField0_ |= 0x00000002;
                                    type_ = input.r();
                                    break;
                                }
                                // 24 = (3 << 3) | 0, the varint form of field 3.
                                case 24: {
                                    bitField0_ |= 0x00000004;
                                    bid_ = input.H();
                                    break;
                                }
                                // 32 and 40 are the varint tags of fields 4 and 5.
                                case 32: {
                                    bitField0_ |= 0x00000008;
                                    goodId_ = input.r();
                                    break;
                                }
                                case 40: {
                                    bitField0_ |= 0x00000010;
                                    quantity_ = input.r();
                                    break;
                                }
                                // 50 = (6 << 3) | 2, a length-delimited string. 58 and 66 are
                                // fields 7 and 8 in the same form.
                                case 50: {
                                    String s = input.D();
                                    bitField0_ |= 0x00000020;
                                    goodImage_ = s;
                                    break;
                                }
                                case 58: {
                                    String s = input.D();
                                    bitField0_ |= 0x00000040;
                                    buttonText_ = s;
                                    break;
                                }
                                case 66: {
                                    String s = input.D();
                                    bitField0_ |= 0x00000080;
                                    link_ = s;
                                    break;
                                }
                                // 72 = (9 << 3) | 0, the varint form of field 9.
                                case 72: {
                                    bitField0_ |= 0x00000100;
                                    hasGotIt_ = input.k();
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Parse errors leave the loop as unchecked exceptions that carry the
                            // partly filled message, so the caller can see what was read.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Any other IOException is rewrapped in the protobuf exception type,
                            // so both failure paths reach the caller in the same form.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // When the parse loop ends, control falls through from MERGE_FROM_STREAM into this
                // case. The fallthrough warning is suppressed on the method.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked lazy creation. Because PARSER is volatile, a thread that sees
                    // it non-null also sees a fully built parser, and the lock ensures only one
                    // parser is stored.
                    if (PARSER == null) {
                        synchronized (ReceiveInfo.class) {
                            if (PARSER == null) {
                                PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<ReceiveInfo>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                default:
                    break;
            }
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Read-only view shared by ReceiveInfo and its Builder.
     */
    public interface ReceiveInfoOrBuilder extends
            MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();

        boolean hasText();
        Text getText();

        boolean hasType();
        int getType();

        boolean hasBid();
        long getBid();

        boolean hasGoodId();
        int getGoodId();

        boolean hasQuantity();
        int getQuantity();

        boolean hasGoodImage();
        String getGoodImage();
        ByteString
        getGoodImageBytes();

        boolean hasButtonText();
        String getButtonText();
        ByteString
        getButtonTextBytes();

        boolean hasLink();
        String getLink();
        ByteString
        getLinkBytes();

        boolean hasHasGotIt();
        boolean getHasGotIt();
    }
}
