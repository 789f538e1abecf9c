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

public final class PbCommon {

    /**
     * Holds effect strings for two platforms and an int type, each with its own presence bit so
     * that "unset" can be told apart from a default value.
     */
    public static final class PrivilegeJoin extends GeneratedMessageLite<PrivilegeJoin, PrivilegeJoin.Builder> implements PrivilegeJoinOrBuilder {
        public static final int EFFECT_ANDROID_FIELD_NUMBER = 1;
        public static final int EFFECT_IOS_FIELD_NUMBER = 2;
        private static final PrivilegeJoin DEFAULT_INSTANCE = new PrivilegeJoin();
        private static volatile Parser<PrivilegeJoin> PARSER;
        public static final int TYPE_FIELD_NUMBER = 3;
        /**
         * Presence bits: 1 = effectAndroid, 2 = effectIos, 4 = type. A field is written only when
         * its bit is set, so an explicit "" or 0 still goes on the wire, while a cleared field
         * does not.
         */
        private int bitField0_;
        private String effectAndroid_ = "";
        private String effectIos_ = "";
        private int type_;

        static {
            // The shared default is frozen at class load. Every builder starts from it, and
            // copyOnWrite must never let it change.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PrivilegeJoin, Builder> implements PrivilegeJoinOrBuilder {
            private Builder() {
                super(PrivilegeJoin.DEFAULT_INSTANCE);
            }

            @Override // com.lanvalix.model.protobuf.PbCommon.PrivilegeJoinOrBuilder
            public boolean hasEffectAndroid() {
                return this.instance.hasEffectAndroid();
            }

            @Override // com.lanvalix.model.protobuf.PbCommon.PrivilegeJoinOrBuilder
            public String getEffectAndroid() {
                return this.instance.getEffectAndroid();
            }

            @Override // com.lanvalix.model.protobuf.PbCommon.PrivilegeJoinOrBuilder
            public ByteString getEffectAndroidBytes() {
                return this.instance.getEffectAndroidBytes();
            }

            public Builder setEffectAndroid(String value) {
                // copyOnWrite gives the builder its own instance before the change. A message
                // already returned by build() is then never changed through this builder.
                copyOnWrite();
                ((PrivilegeJoin) this.instance).setEffectAndroid(value);
                return this;
            }

            public Builder setEffectAndroidBytes(ByteString value) {
                copyOnWrite();
                ((PrivilegeJoin) this.instance).setEffectAndroidBytes(value);
                return this;
            }

            public Builder clearEffectAndroid() {
                copyOnWrite();
                ((PrivilegeJoin) this.instance).clearEffectAndroid();
                return this;
            }

            @Override // com.lanvalix.model.protobuf.PbCommon.PrivilegeJoinOrBuilder
            public boolean hasEffectIos() {
                return this.instance.hasEffectIos();
            }

            @Override // com.lanvalix.model.protobuf.PbCommon.PrivilegeJoinOrBuilder
            public String getEffectIos() {
                return this.instance.getEffectIos();
            }

            @Override // com.lanvalix.model.protobuf.PbCommon.PrivilegeJoinOrBuilder
            public ByteString getEffectIosBytes() {
                return this.instance.getEffectIosBytes();
            }

            public Builder setEffectIos(String value) {
                copyOnWrite();
                ((PrivilegeJoin) this.instance).setEffectIos(value);
                return this;
            }

            public Builder setEffectIosBytes(ByteString value) {
                copyOnWrite();
                ((PrivilegeJoin) this.instance).setEffectIosBytes(value);
                return this;
            }

            public Builder clearEffectIos() {
                copyOnWrite();
                ((PrivilegeJoin) this.instance).clearEffectIos();
                return this;
            }

            @Override // com.lanvalix.model.protobuf.PbCommon.PrivilegeJoinOrBuilder
            public boolean hasType() {
                return this.instance.hasType();
            }

            @Override // com.lanvalix.model.protobuf.PbCommon.PrivilegeJoinOrBuilder
            public int getType() {
                return this.instance.getType();
            }

            public Builder setType(int value) {
                copyOnWrite();
                ((PrivilegeJoin) this.instance).setType(value);
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                ((PrivilegeJoin) this.instance).clearType();
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            boolean z = false;
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new PrivilegeJoin();
                // A non-null answer reports the message as initialized. With no required fields,
                // every instance qualifies.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // There are no repeated or nested fields to freeze, so nothing is done here.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                    PrivilegeJoin privilegeJoin = (PrivilegeJoin) obj2;
                    this.effectAndroid_ = visitor.visitString(hasEffectAndroid(), this.effectAndroid_, privilegeJoin.hasEffectAndroid(), privilegeJoin.effectAndroid_);
                    this.effectIos_ = visitor.visitString(hasEffectIos(), this.effectIos_, privilegeJoin.hasEffectIos(), privilegeJoin.effectIos_);
                    this.type_ = visitor.visitInt(hasType(), this.type_, privilegeJoin.hasType(), privilegeJoin.type_);
                    // Presence bits are combined only for a merge. Other visitors compare or copy
                    // values and must leave this message's bits alone.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= privilegeJoin.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream codedInputStream = (CodedInputStream) obj;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) obj2;
                    while (!z) {
                        try {
                            // Tags are (field number << 3) | wire type: 10 is field 1
                            // length-delimited, 18 is field 2 length-delimited, 24 is field 3
                            // varint. A readTag of 0 means the input ended.
                            int readTag = codedInputStream.readTag();
                            if (readTag == 0) {
                                z = true;
                            } else if (readTag == 10) {
                                String readString = codedInputStream.readString();
                                this.bitField0_ |= 1;
                                this.effectAndroid_ = readString;
                            } else if (readTag == 18) {
                                String readString2 = codedInputStream.readString();
                                this.bitField0_ |= 2;
                                this.effectIos_ = readString2;
                            } else if (readTag == 24) {
                                this.bitField0_ |= 4;
                                this.type_ = codedInputStream.readInt32();
                            } else if (!parseUnknownField(readTag, codedInputStream)) {
                                z = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The checked exception is wrapped because dynamicMethod declares
                            // none. The partly read message is attached so a caller can see what
                            // was parsed before the failure.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Double-checked creation of the shared parser. PARSER is volatile, so a
                    // thread that skips the lock still sees a fully built parser.
                    if (PARSER == null) {
                        synchronized (PrivilegeJoin.class) {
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

        private PrivilegeJoin() {
        }

        @Override // com.lanvalix.model.protobuf.PbCommon.PrivilegeJoinOrBuilder
        public boolean hasEffectAndroid() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override // com.lanvalix.model.protobuf.PbCommon.PrivilegeJoinOrBuilder
        public String getEffectAndroid() {
            return this.effectAndroid_;
        }

        @Override // com.lanvalix.model.protobuf.PbCommon.PrivilegeJoinOrBuilder
        public ByteString getEffectAndroidBytes() {
            return ByteString.copyFromUtf8(this.effectAndroid_);
        }

        private void setEffectAndroid(String value) {
            if (value != null) {
                this.bitField0_ |= 1;
                this.effectAndroid_ = value;
                return;
            }
            // A null value raises NullPointerException, and the field and its bit stay unchanged.
            throw null;
        }

        private void setEffectAndroidBytes(ByteString value) {
            if (value != null) {
                this.bitField0_ |= 1;
                // Only the decoded String is stored. getEffectAndroidBytes re-encodes it to UTF-8
                // on every call.
                this.effectAndroid_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        private void clearEffectAndroid() {
            // -2 is ~1, so only the effectAndroid bit is dropped and the other fields keep theirs.
            // In the same way, -3 clears bit 2 and -5 clears bit 4.
            this.bitField0_ &= -2;
            this.effectAndroid_ = getDefaultInstance().getEffectAndroid();
        }

        @Override // com.lanvalix.model.protobuf.PbCommon.PrivilegeJoinOrBuilder
        public boolean hasEffectIos() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override // com.lanvalix.model.protobuf.PbCommon.PrivilegeJoinOrBuilder
        public String getEffectIos() {
            return this.effectIos_;
        }

        @Override // com.lanvalix.model.protobuf.PbCommon.PrivilegeJoinOrBuilder
        public ByteString getEffectIosBytes() {
            return ByteString.copyFromUtf8(this.effectIos_);
        }

        private void setEffectIos(String value) {
            if (value != null) {
                this.bitField0_ |= 2;
                this.effectIos_ = value;
                return;
            }
            throw null;
        }

        private void setEffectIosBytes(ByteString value) {
            if (value != null) {
                this.bitField0_ |= 2;
                this.effectIos_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        private void clearEffectIos() {
            this.bitField0_ &= -3;
            this.effectIos_ = getDefaultInstance().getEffectIos();
        }

        @Override // com.lanvalix.model.protobuf.PbCommon.PrivilegeJoinOrBuilder
        public boolean hasType() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override // com.lanvalix.model.protobuf.PbCommon.PrivilegeJoinOrBuilder
        public int getType() {
            return this.type_;
        }

        private void setType(int value) {
            this.bitField0_ |= 4;
            this.type_ = value;
        }

        private void clearType() {
            this.bitField0_ &= -5;
            this.type_ = 0;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields go out in field-number order, followed by any preserved unknown fields.
            if ((this.bitField0_ & 1) == 1) {
                output.writeString(1, getEffectAndroid());
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeString(2, getEffectIos());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeInt32(3, this.type_);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 means the size is not yet computed. The cached value is reused after that, so it
            // stays right only while the fields do not change.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                // For example, effectAndroid "abc" costs 5 bytes: 1 for the tag, 1 for the length
                // and 3 for the data.
                size2 = 0 + CodedOutputStream.computeStringSize(1, getEffectAndroid());
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeStringSize(2, getEffectIos());
            }
            if ((this.bitField0_ & 4) == 4) {
                // A varint for a negative int32 always takes 10 bytes. For example, type 5 costs 2
                // bytes (tag + value), and type -1 costs 11.
                size2 += CodedOutputStream.computeInt32Size(3, this.type_);
            }
            int nInt = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = nInt;
            return nInt;
        }

        public static PrivilegeJoin parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PrivilegeJoin parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PrivilegeJoin parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PrivilegeJoin parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PrivilegeJoin parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PrivilegeJoin parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PrivilegeJoin parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PrivilegeJoin parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PrivilegeJoin parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PrivilegeJoin parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PrivilegeJoin prototype) {
            // The prototype is merged over a fresh copy of the default. Only the fields that have
            // their presence bit set in the prototype are taken.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static PrivilegeJoin getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PrivilegeJoin> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface PrivilegeJoinOrBuilder extends MessageLiteOrBuilder {
        @Override // com.google.protobuf.MessageLiteOrBuilder
        MessageLite getDefaultInstanceForType();

        String getEffectAndroid();

        ByteString getEffectAndroidBytes();

        String getEffectIos();

        ByteString getEffectIosBytes();

        int getType();

        boolean hasEffectAndroid();

        boolean hasEffectIos();

        boolean hasType();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        boolean isInitialized();
    }
}
