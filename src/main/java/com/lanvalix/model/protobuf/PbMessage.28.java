package com.lanvalix.model.protobuf;

import com.google.protobuf.ByteString;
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

    public static final class GiftInfo extends
        com.google.protobuf.GeneratedMessageLite<
            GiftInfo, GiftInfo.Builder> implements
            GiftInfoOrBuilder {
        /**
         * Strings start non-null so the getters and the *Bytes methods never handle null before a
         * value is set.
         */
        private GiftInfo() {
            giftId_ = "";
            name_ = "";
            image_ = "";
        }
        // Presence bits: type 0x01, price 0x02, giftId 0x04, name 0x08, image 0x10, status 0x20.
        private int bitField0_;
        public static final int TYPE_FIELD_NUMBER = 1;
        private int type_;
        @Override
        public boolean hasType() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        @Override
        public int getType() {
            return type_;
        }
        /**
         * Setting a field always marks it present, even to 0, and hasType() then stays true until
         * clearType().
         */
        private void setType(int value) {
            bitField0_ |= 0x00000001;
            type_ = value;
        }
        /**
         * Clearing resets both the presence bit and the value, so getType() returns 0 afterwards.
         */
        private void clearType() {
            bitField0_ = (bitField0_ & ~0x00000001);
            type_ = 0;
        }

        public static final int PRICE_FIELD_NUMBER = 2;
        private float price_;
        @Override
        public boolean hasPrice() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        @Override
        public float getPrice() {
            return price_;
        }
        private void setPrice(float value) {
            bitField0_ |= 0x00000002;
            price_ = value;
        }
        private void clearPrice() {
            bitField0_ = (bitField0_ & ~0x00000002);
            price_ = 0F;
        }

        public static final int GIFT_ID_FIELD_NUMBER = 3;
        private String giftId_;
        @Override
        public boolean hasGiftId() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        @Override
        public String getGiftId() {
            return giftId_;
        }
        @Override
        public ByteString
        getGiftIdBytes() {
            // A new ByteString is built from the current string on every call.
            return ByteString.copyFromUtf8(giftId_);
        }
        private void setGiftId(
                String value) {
            // A null is rejected before the presence bit changes, so a failed call leaves the
            // message untouched.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            giftId_ = value;
        }
        private void clearGiftId() {
            bitField0_ = (bitField0_ & ~0x00000004);
            // The cleared value comes from the shared default instance rather than a literal.
            giftId_ = getDefaultInstance().getGiftId();
        }
        /**
         * The bytes are decoded as UTF-8 and stored as a String; only the String form is kept.
         */
        private void setGiftIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            giftId_ = value.toStringUtf8();
        }

        public static final int NAME_FIELD_NUMBER = 4;
        private String name_;
        @Override
        public boolean hasName() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        @Override
        public String getName() {
            return name_;
        }
        @Override
        public ByteString
        getNameBytes() {
            return ByteString.copyFromUtf8(name_);
        }
        private void setName(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            name_ = value;
        }
        private void clearName() {
            bitField0_ = (bitField0_ & ~0x00000008);
            name_ = getDefaultInstance().getName();
        }
        private void setNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            name_ = value.toStringUtf8();
        }

        public static final int IMAGE_FIELD_NUMBER = 5;
        private String image_;
        @Override
        public boolean hasImage() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        @Override
        public String getImage() {
            return image_;
        }
        @Override
        public ByteString
        getImageBytes() {
            return ByteString.copyFromUtf8(image_);
        }
        private void setImage(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000010;
            image_ = value;
        }
        private void clearImage() {
            bitField0_ = (bitField0_ & ~0x00000010);
            image_ = getDefaultInstance().getImage();
        }
        private void setImageBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000010;
            image_ = value.toStringUtf8();
        }

        public static final int STATUS_FIELD_NUMBER = 6;
        private int status_;
        @Override
        public boolean hasStatus() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        @Override
        public int getStatus() {
            return status_;
        }
        private void setStatus(int value) {
            bitField0_ |= 0x00000020;
            status_ = value;
        }
        private void clearStatus() {
            bitField0_ = (bitField0_ & ~0x00000020);
            status_ = 0;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Only fields whose presence bit is set are written, in field-number order, so a field
            // set to 0 or to an empty string is still written.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.f0(1, type_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeFloat(2, price_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeString(3, getGiftId());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeString(4, getName());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeString(5, getImage());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.Y(6, status_);
            }
            unknownFields.n(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 marks the size as not yet computed; after the first call the stored value is
            // returned unchanged, so this instance must not change afterwards, which the builder's
            // copy before each setter ensures.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Every branch here must test the same presence bit as the matching branch in writeTo;
            // otherwise the cached size and the bytes written disagree.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .G(1, type_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // A float field costs 1 tag byte plus 4 data bytes, for example 5 bytes for any
                // price.
                size += CodedOutputStream
                        .computeFloatSize(2, price_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // A string costs tag, length and UTF-8 bytes, for example 1 + 1 + 3 = 5 bytes for
                // a three-letter ASCII id.
                size += CodedOutputStream
                        .computeStringSize(3, getGiftId());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeStringSize(4, getName());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeStringSize(5, getImage());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .s(6, status_);
            }
            size += unknownFields.d();
            memoizedSerializedSize = size;
            return size;
        }

        public static GiftInfo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static GiftInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static GiftInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static GiftInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static GiftInfo parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static GiftInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * The message is read after its length prefix, so several messages can follow each other
         * on one stream.
         */
        public static GiftInfo parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static GiftInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static GiftInfo parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static GiftInfo parseFrom(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Only fields present in the prototype are copied onto the fresh builder.
         */
        public static Builder newBuilder(GiftInfo prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * All reads go to the instance being built; each setter and clearer copies it first, so a
         * message already built from this builder never changes afterwards.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        GiftInfo, Builder> implements
                GiftInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public boolean hasType() {
                return instance.hasType();
            }
            @Override
            public int getType() {
                return instance.getType();
            }
            /**
             * Returns this builder so calls can be chained.
             */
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
            public boolean hasPrice() {
                return instance.hasPrice();
            }
            @Override
            public float getPrice() {
                return instance.getPrice();
            }
            public Builder setPrice(float value) {
                copyOnWrite();
                instance.setPrice(value);
                return this;
            }
            public Builder clearPrice() {
                copyOnWrite();
                instance.clearPrice();
                return this;
            }

            @Override
            public boolean hasGiftId() {
                return instance.hasGiftId();
            }
            @Override
            public String getGiftId() {
                return instance.getGiftId();
            }
            @Override
            public ByteString
            getGiftIdBytes() {
                return instance.getGiftIdBytes();
            }
            public Builder setGiftId(
                    String value) {
                copyOnWrite();
                instance.setGiftId(value);
                return this;
            }
            public Builder clearGiftId() {
                copyOnWrite();
                instance.clearGiftId();
                return this;
            }
            public Builder setGiftIdBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setGiftIdBytes(value);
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

            @Override
            public boolean hasImage() {
                return instance.hasImage();
            }
            @Override
            public String getImage() {
                return instance.getImage();
            }
            @Override
            public ByteString
            getImageBytes() {
                return instance.getImageBytes();
            }
            public Builder setImage(
                    String value) {
                copyOnWrite();
                instance.setImage(value);
                return this;
            }
            public Builder clearImage() {
                copyOnWrite();
                instance.clearImage();
                return this;
            }
            public Builder setImageBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setImageBytes(value);
                return this;
            }

            @Override
            public boolean hasStatus() {
                return instance.hasStatus();
            }
            @Override
            public int getStatus() {
                return instance.getStatus();
            }
            public Builder setStatus(int value) {
                copyOnWrite();
                instance.setStatus(value);
                return this;
            }
            public Builder clearStatus() {
                copyOnWrite();
                instance.clearStatus();
                return this;
            }
        }
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new GiftInfo();
                }
                case IS_INITIALIZED: {
                    // The same value is returned whatever the fields hold, so no field is required
                    // for a GiftInfo to count as initialized.
                    return DEFAULT_INSTANCE;
                }
                // There are no repeated or nested fields to freeze, so there is nothing to do
                // here.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    GiftInfo other = (GiftInfo) arg1;
                    // Each field is visited with both presence flags, so a merge takes the other
                    // message's value only where that message has the field set.
                    type_ = visitor.visitInt(hasType(), type_,
                            other.hasType(), other.type_);
                    price_ = visitor.visitFloat(hasPrice(), price_,
                            other.hasPrice(), other.price_);
                    giftId_ = visitor.visitString(hasGiftId(), giftId_,
                            other.hasGiftId(), other.giftId_);
                    name_ = visitor.visitString(hasName(), name_,
                            other.hasName(), other.name_);
                    image_ = visitor.visitString(hasImage(), image_,
                            other.hasImage(), other.image_);
                    status_ = visitor.visitInt(hasStatus(), status_,
                            other.hasStatus(), other.status_);
                    // Presence bits are merged only for a merge; for other visitors this
                    // instance's bits stay as they were.
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.F();
                            switch (tag) {
                                // A tag of 0 ends the loop and leaves every field read so far in
                                // place.
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // When parseUnknownField returns false, parsing stops without
                                    // an error.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Each tag is (field number << 3) | wire type: 8 = 1<<3|0 and 48 =
                                // 6<<3|0 are varint ints, 21 = 2<<3|5 is a 4-byte float, and 26,
                                // 34 and 42 are fields 3 to 5 as length-delimited strings.
                                case 8: {
                                    bitField0_ |= 0x00000001;
                                    type_ = input.G();
                                    break;
                                }
                                // Control reaches here once the loop ends and falls through into
                                // GET_DEFAULT_INSTANCE, so any case inserted between the two would
                                // run after every stream merge.
                                case 21: {
                                    bitField0_ |= 0x00000002;
                                    price_ = input.readFloat();
                                    break;
                                }
                                case 26: {
                                    // The string is read before its presence bit is set, so a
                                    // failed read leaves hasGiftId() as it was.
                                    String s = input.D();
                                    bitField0_ |= 0x00000004;
                                    giftId_ = s;
                                    break;
                                }
                                case 34: {
                                    String s = input.D();
                                    bitField0_ |= 0x00000008;
                                    name_ = s;
                                    break;
                                }
                                case 42: {
                                    String s = input.D();
                                    bitField0_ |= 0x00000010;
                                    image_ = s;
                                    break;
                                }
                                case 48: {
                                    bitField0_ |= 0x00000020;
                                    status_ = input.r();
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking on the volatile PARSER creates at most one parser,
                    // even when several threads ask at once.
                    if (PARSER == null) {
                        synchronized (GiftInfo.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final GiftInfo DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new GiftInfo();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static GiftInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GiftInfo> PARSER;

        public static Parser<GiftInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    /**
     * Read-only view shared by GiftInfo and its Builder; the has* methods report presence, not
     * whether the value differs from its default.
     */
    public interface GiftInfoOrBuilder extends
            MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        boolean hasType();
        int getType();

        boolean hasPrice();
        float getPrice();

        boolean hasGiftId();
        String getGiftId();
        ByteString
        getGiftIdBytes();

        boolean hasName();
        String getName();
        ByteString
        getNameBytes();

        boolean hasImage();
        String getImage();
        ByteString
        getImageBytes();

        boolean hasStatus();
        int getStatus();

        @Override
        boolean isInitialized();
    }
}
