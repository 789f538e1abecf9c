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
     * Lite message with a single optional string field, lang, number 1. Presence is tracked in bit
     * 0 of bitField0_.
     */
    public static final class RecentOnlineUserReq extends GeneratedMessageLite<RecentOnlineUserReq, RecentOnlineUserReq.Builder> implements RecentOnlineUserReqOrBuilder {
        public static final int LANG_FIELD_NUMBER = 1;
        private static final RecentOnlineUserReq DEFAULT_INSTANCE = new RecentOnlineUserReq();
        private static volatile Parser<RecentOnlineUserReq> PARSER;
        private int bitField0_;
        private String lang_ = "";

        static {
            // The shared default instance is frozen once at class load. Every builder and parser
            // starts from it, so it must never be mutated.
            DEFAULT_INSTANCE.makeImmutable();
        }

        private RecentOnlineUserReq() {
        }

        private void clearLang() {
            // -2 is all ones except bit 0, so only the lang presence bit is cleared and any other
            // bits are kept.
            this.bitField0_ &= -2;
            this.lang_ = getDefaultInstance().getLang();
        }

        public static RecentOnlineUserReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static RecentOnlineUserReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static RecentOnlineUserReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<RecentOnlineUserReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setLang(String value) {
            if (value != null) {
                this.bitField0_ |= 1;
                this.lang_ = value;
                return;
            }
            // throw null raises a NullPointerException, so a null lang is rejected before anything
            // changes.
            throw null;
        }

        private void setLangBytes(ByteString value) {
            if (value != null) {
                this.bitField0_ |= 1;
                // The bytes are decoded as UTF-8 and stored as a String, so getLangBytes
                // re-encodes rather than returning this same ByteString.
                this.lang_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RecentOnlineUserReq();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Nothing needs freezing here because every field is a primitive or a String.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    RecentOnlineUserReq other = (RecentOnlineUserReq) arg1;
                    this.lang_ = visitor.visitString(hasLang(), this.lang_, other.hasLang(), other.lang_);
                    // Only a merge ORs in the other message's presence bits, so fields set in
                    // either message stay marked as set after the merge.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // Tag 0 ends the loop. Tag 10 is field 1 with wire type 2 (1 << 3 |
                            // 2), the length-delimited form used for strings.
                            int tag = input.F();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                String s = input.D();
                                // The presence bit is set when the field appears on the wire, even
                                // if the decoded string is empty, so hasLang() reports true
                                // afterwards.
                                this.bitField0_ |= 1;
                                this.lang_ = s;
                            } else if (!parseUnknownField(tag, input)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Parse failures leave as an unchecked exception that carries this
                            // partly filled message. Fields read before the failure stay set on
                            // it.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Plain I/O errors are first turned into
                            // InvalidProtocolBufferException so callers see a single exception
                            // type with the unfinished message attached.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    // Breaking out here, as GET_DEFAULT_INSTANCE does, reaches the shared return
                    // of DEFAULT_INSTANCE at the end of the method.
                    break;
                }
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Double-checked lazy creation. PARSER is volatile so a thread that skips the
                    // lock still sees a fully built parser, and only one is created.
                    if (PARSER == null) {
                        synchronized (RecentOnlineUserReq.class) {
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

        @Override
        public String getLang() {
            return this.lang_;
        }

        @Override
        public ByteString getLangBytes() {
            // A fresh ByteString is built on every call by encoding the stored String as UTF-8;
            // the bytes are not cached.
            return ByteString.copyFromUtf8(this.lang_);
        }

        @Override
        public int getSerializedSize() {
            // The size is cached in memoizedSerializedSize, where -1 means not yet computed. A
            // change after the first call is not reflected in the cached value.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // Example: a lang of "en" costs 1 tag byte, 1 length byte and 2 data bytes, so 4, plus
            // whatever the kept unknown fields need.
            int size2 = 0 + ((this.bitField0_ & 1) == 1 ? CodedOutputStream.computeStringSize(1, getLang()) : 0) + this.unknownFields.d();
            this.memoizedSerializedSize = size2;
            return size2;
        }

        @Override
        public boolean hasLang() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // The field is written only when its presence bit is set, the same condition
            // getSerializedSize counts, so the two stay consistent.
            if ((this.bitField0_ & 1) == 1) {
                output.writeString(1, getLang());
            }
            this.unknownFields.n(output);
        }

        public static Builder newBuilder(RecentOnlineUserReq prototype) {
            // Starts from the empty default and merges the prototype in. Only fields the prototype
            // has set are copied.
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public static RecentOnlineUserReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RecentOnlineUserReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RecentOnlineUserReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RecentOnlineUserReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RecentOnlineUserReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RecentOnlineUserReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RecentOnlineUserReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RecentOnlineUserReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<RecentOnlineUserReq, Builder> implements RecentOnlineUserReqOrBuilder {
            public Builder clearLang() {
                // copyOnWrite runs before each mutation so the change lands on the builder's own
                // instance and not on a message already handed out.
                copyOnWrite();
                ((RecentOnlineUserReq) this.instance).clearLang();
                return this;
            }

            @Override
            public String getLang() {
                return this.instance.getLang();
            }

            @Override
            public ByteString getLangBytes() {
                return this.instance.getLangBytes();
            }

            @Override
            public boolean hasLang() {
                return this.instance.hasLang();
            }

            public Builder setLang(String value) {
                copyOnWrite();
                ((RecentOnlineUserReq) this.instance).setLang(value);
                return this;
            }

            public Builder setLangBytes(ByteString value) {
                copyOnWrite();
                ((RecentOnlineUserReq) this.instance).setLangBytes(value);
                return this;
            }

            private Builder() {
                super(RecentOnlineUserReq.DEFAULT_INSTANCE);
            }
        }
    }

    public interface RecentOnlineUserReqOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        String getLang();

        ByteString getLangBytes();

        boolean hasLang();

        @Override
        boolean isInitialized();
    }

    /**
     * Lite message with an optional long uid (field 1, bit 0) and an optional string nickname
     * (field 2, bit 1).
     */
    public static final class AtUserInfo extends GeneratedMessageLite<AtUserInfo, AtUserInfo.Builder> implements AtUserInfoOrBuilder {
        private static final AtUserInfo DEFAULT_INSTANCE = new AtUserInfo();
        public static final int NICKNAME_FIELD_NUMBER = 2;
        private static volatile Parser<AtUserInfo> PARSER = null;
        public static final int UID_FIELD_NUMBER = 1;
        private int bitField0_;
        private String nickname_ = "";
        private long uid_;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private AtUserInfo() {
        }

        private void clearNickname() {
            // -3 is all ones except bit 1, so only the nickname presence bit is cleared and the
            // uid bit is kept.
            this.bitField0_ &= -3;
            this.nickname_ = getDefaultInstance().getNickname();
        }

        private void clearUid() {
            this.bitField0_ &= -2;
            // Clearing also zeroes the value, so getUid() returns 0 whether the uid was never set
            // or was cleared.
            this.uid_ = 0;
        }

        public static AtUserInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static AtUserInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AtUserInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<AtUserInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setNickname(String value) {
            if (value != null) {
                this.bitField0_ |= 2;
                this.nickname_ = value;
                return;
            }
            // throw null raises a NullPointerException, so a null nickname is rejected before the
            // presence bit or the value changes.
            throw null;
        }

        private void setNicknameBytes(ByteString value) {
            if (value != null) {
                this.bitField0_ |= 2;
                this.nickname_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        /**
         * Any long, including 0, marks uid as present. hasUid() tells an explicit 0 apart from an
         * unset field.
         */
        private void setUid(long value) {
            this.bitField0_ |= 1;
            this.uid_ = value;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AtUserInfo();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    AtUserInfo other = (AtUserInfo) arg1;
                    // uid is visited before nickname, matching field-number order. On a merge, the
                    // presence bits decide which side's value is kept.
                    this.uid_ = visitor.visitLong(hasUid(), this.uid_, other.hasUid(), other.uid_);
                    this.nickname_ = visitor.visitString(hasNickname(), this.nickname_, other.hasNickname(), other.nickname_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.F();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                // Here the presence bit is set before the value is read. If that
                                // read throws, hasUid() is already true on the unfinished message.
                                this.bitField0_ |= 1;
                                this.uid_ = input.H();
                            } else if (tag == 18) {
                                String s = input.D();
                                this.bitField0_ |= 2;
                                this.nickname_ = s;
                            } else if (!parseUnknownField(tag, input)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (AtUserInfo.class) {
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

        @Override
        public String getNickname() {
            return this.nickname_;
        }

        @Override
        public ByteString getNicknameBytes() {
            return ByteString.copyFromUtf8(this.nickname_);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                // Fields are counted in number order, then unknown fields. writeTo emits them in
                // the same order so the cached size matches the bytes written.
                size2 = 0 + CodedOutputStream.I(1, this.uid_);
            }
            // A nickname of "ab" adds 1 tag byte, 1 length byte and 2 data bytes, so 4.
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeStringSize(2, getNickname());
            }
            int size3 = size2 + this.unknownFields.d();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        @Override
        public long getUid() {
            return this.uid_;
        }

        @Override
        public boolean hasNickname() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public boolean hasUid() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Each field is written only when its presence bit is set, so a uid that was never set
            // is left out even though it reads as 0.
            if ((this.bitField0_ & 1) == 1) {
                output.h0(1, this.uid_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeString(2, getNickname());
            }
            this.unknownFields.n(output);
        }

        public static Builder newBuilder(AtUserInfo prototype) {
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public static AtUserInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AtUserInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AtUserInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AtUserInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AtUserInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AtUserInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AtUserInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AtUserInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<AtUserInfo, Builder> implements AtUserInfoOrBuilder {
            public Builder clearNickname() {
                copyOnWrite();
                ((AtUserInfo) this.instance).clearNickname();
                return this;
            }

            public Builder clearUid() {
                copyOnWrite();
                ((AtUserInfo) this.instance).clearUid();
                return this;
            }

            @Override
            public String getNickname() {
                return this.instance.getNickname();
            }

            @Override
            public ByteString getNicknameBytes() {
                return this.instance.getNicknameBytes();
            }

            @Override
            public long getUid() {
                return this.instance.getUid();
            }

            @Override
            public boolean hasNickname() {
                return this.instance.hasNickname();
            }

            @Override
            public boolean hasUid() {
                return this.instance.hasUid();
            }

            public Builder setNickname(String value) {
                copyOnWrite();
                ((AtUserInfo) this.instance).setNickname(value);
                return this;
            }

            public Builder setNicknameBytes(ByteString value) {
                copyOnWrite();
                ((AtUserInfo) this.instance).setNicknameBytes(value);
                return this;
            }

            public Builder setUid(long value) {
                copyOnWrite();
                ((AtUserInfo) this.instance).setUid(value);
                return this;
            }

            private Builder() {
                super(AtUserInfo.DEFAULT_INSTANCE);
            }
        }
    }

    public interface AtUserInfoOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        String getNickname();

        ByteString getNicknameBytes();

        long getUid();

        boolean hasNickname();

        boolean hasUid();

        @Override
        boolean isInitialized();
    }

}
