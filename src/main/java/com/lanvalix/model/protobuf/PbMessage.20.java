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
     * Lite message with six optional fields. Each field's presence is tracked by one bit in
     * bitField0_, from 1 for uin up to 32 for inviterNickname.
     */
    public static final class NewGroupMemberJoinEvent
            extends GeneratedMessageLite<NewGroupMemberJoinEvent, NewGroupMemberJoinEvent.Builder> implements NewGroupMemberJoinEventOrBuilder {
        public static final int GROUP_ID_FIELD_NUMBER = 2;
        public static final int INVITER_NICKNAME_FIELD_NUMBER = 6;
        public static final int INVITER_UIN_FIELD_NUMBER = 5;
        public static final int JOIN_EVENT_TYPE_FIELD_NUMBER = 4;
        public static final int JOIN_USER_NAME_FIELD_NUMBER = 3;
        private static volatile Parser<NewGroupMemberJoinEvent> PARSER;
        public static final int UIN_FIELD_NUMBER = 1;
        /**
         * Shared, frozen default instance. It backs getDefaultInstance(), every parser and every
         * new builder.
         */
        private static final NewGroupMemberJoinEvent DEFAULT_INSTANCE = new NewGroupMemberJoinEvent();
        /**
         * Bit n-1 marks field n as present: 1 uin, 2 groupId, 4 joinUserName, 8 joinEventType, 16
         * inviterUin, 32 inviterNickname.
         */
        private int bitField0_;
        private long groupId_;
        private long inviterUin_;
        private int joinEventType_;
        private long uin_;
        private String joinUserName_ = "";
        private String inviterNickname_ = "";

        static {
            // Runs after DEFAULT_INSTANCE is assigned, in declaration order, and freezes it before
            // any builder or parser uses it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Mutable wrapper that delegates each call to a private setter or clearer on its working
         * copy.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<NewGroupMemberJoinEvent, Builder> implements NewGroupMemberJoinEventOrBuilder {
            public Builder clearGroupId() {
                // copyOnWrite must come before every mutation so a message already returned from
                // this builder is not changed afterwards.
                copyOnWrite();
                ((NewGroupMemberJoinEvent) this.instance).clearGroupId();
                return this;
            }

            public Builder clearInviterNickname() {
                copyOnWrite();
                ((NewGroupMemberJoinEvent) this.instance).clearInviterNickname();
                return this;
            }

            public Builder clearInviterUin() {
                copyOnWrite();
                ((NewGroupMemberJoinEvent) this.instance).clearInviterUin();
                return this;
            }

            public Builder clearJoinEventType() {
                copyOnWrite();
                ((NewGroupMemberJoinEvent) this.instance).clearJoinEventType();
                return this;
            }

            public Builder clearJoinUserName() {
                copyOnWrite();
                ((NewGroupMemberJoinEvent) this.instance).clearJoinUserName();
                return this;
            }

            public Builder clearUin() {
                copyOnWrite();
                ((NewGroupMemberJoinEvent) this.instance).clearUin();
                return this;
            }

            @Override
            public long getGroupId() {
                // Reads go straight to the current instance and need no copy.
                return ((NewGroupMemberJoinEvent) this.instance).getGroupId();
            }

            @Override
            public String getInviterNickname() {
                return ((NewGroupMemberJoinEvent) this.instance).getInviterNickname();
            }

            @Override
            public ByteString getInviterNicknameBytes() {
                return ((NewGroupMemberJoinEvent) this.instance).getInviterNicknameBytes();
            }

            @Override
            public long getInviterUin() {
                return ((NewGroupMemberJoinEvent) this.instance).getInviterUin();
            }

            @Override
            public int getJoinEventType() {
                return ((NewGroupMemberJoinEvent) this.instance).getJoinEventType();
            }

            @Override
            public String getJoinUserName() {
                return ((NewGroupMemberJoinEvent) this.instance).getJoinUserName();
            }

            @Override
            public ByteString getJoinUserNameBytes() {
                return ((NewGroupMemberJoinEvent) this.instance).getJoinUserNameBytes();
            }

            @Override
            public long getUin() {
                return ((NewGroupMemberJoinEvent) this.instance).getUin();
            }

            @Override
            public boolean hasGroupId() {
                return ((NewGroupMemberJoinEvent) this.instance).hasGroupId();
            }

            @Override
            public boolean hasInviterNickname() {
                return ((NewGroupMemberJoinEvent) this.instance).hasInviterNickname();
            }

            @Override
            public boolean hasInviterUin() {
                return ((NewGroupMemberJoinEvent) this.instance).hasInviterUin();
            }

            @Override
            public boolean hasJoinEventType() {
                return ((NewGroupMemberJoinEvent) this.instance).hasJoinEventType();
            }

            @Override
            public boolean hasJoinUserName() {
                return ((NewGroupMemberJoinEvent) this.instance).hasJoinUserName();
            }

            @Override
            public boolean hasUin() {
                return ((NewGroupMemberJoinEvent) this.instance).hasUin();
            }

            public Builder setGroupId(long value) {
                copyOnWrite();
                ((NewGroupMemberJoinEvent) this.instance).setGroupId(value);
                return this;
            }

            public Builder setInviterNickname(String value) {
                copyOnWrite();
                ((NewGroupMemberJoinEvent) this.instance).setInviterNickname(value);
                return this;
            }

            public Builder setInviterNicknameBytes(ByteString value) {
                copyOnWrite();
                ((NewGroupMemberJoinEvent) this.instance).setInviterNicknameBytes(value);
                return this;
            }

            public Builder setInviterUin(long value) {
                copyOnWrite();
                ((NewGroupMemberJoinEvent) this.instance).setInviterUin(value);
                return this;
            }

            public Builder setJoinEventType(int value) {
                copyOnWrite();
                ((NewGroupMemberJoinEvent) this.instance).setJoinEventType(value);
                return this;
            }

            public Builder setJoinUserName(String value) {
                copyOnWrite();
                ((NewGroupMemberJoinEvent) this.instance).setJoinUserName(value);
                return this;
            }

            public Builder setJoinUserNameBytes(ByteString value) {
                copyOnWrite();
                ((NewGroupMemberJoinEvent) this.instance).setJoinUserNameBytes(value);
                return this;
            }

            public Builder setUin(long value) {
                copyOnWrite();
                ((NewGroupMemberJoinEvent) this.instance).setUin(value);
                return this;
            }

            /**
             * Starts from the default instance. The first write copies it, so the shared default
             * is never changed.
             */
            private Builder() {
                super(NewGroupMemberJoinEvent.DEFAULT_INSTANCE);
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new NewGroupMemberJoinEvent();
                case IS_INITIALIZED:
                    // A non-null result reports the message as initialized. With no required
                    // fields there is nothing to check.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    NewGroupMemberJoinEvent other = (NewGroupMemberJoinEvent) arg1;
                    this.uin_ = visitor.visitLong(hasUin(), this.uin_, other.hasUin(), other.uin_);
                    this.groupId_ = visitor.visitLong(hasGroupId(), this.groupId_, other.hasGroupId(), other.groupId_);
                    this.joinUserName_ = visitor.visitString(hasJoinUserName(), this.joinUserName_, other.hasJoinUserName(), other.joinUserName_);
                    this.joinEventType_ = visitor.visitInt(hasJoinEventType(), this.joinEventType_, other.hasJoinEventType(), other.joinEventType_);
                    this.inviterUin_ = visitor.visitLong(hasInviterUin(), this.inviterUin_, other.hasInviterUin(), other.inviterUin_);
                    this.inviterNickname_ = visitor.visitString(hasInviterNickname(), this.inviterNickname_, other.hasInviterNickname(), other.inviterNickname_);
                    // Presence bits are only combined when merging. Other visitors compare or hash
                    // values and leave bitField0_ unchanged.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // Each tag packs the field number and wire type as (field << 3) |
                            // wireType, so 9 = (1 << 3) | 1 is field 1 as a 64-bit value and 16 =
                            // (2 << 3) | 0 is field 2 as a varint. A tag of 0 marks the end of the
                            // input.
                            int tag = input.F();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 9) {
                                // Tags 9 and 41 (fields 1 and 5) use wire type 1, and 16 and 32
                                // (fields 2 and 4) use wire type 0. A field sent with any other
                                // wire type gets a different tag and falls through to the
                                // unknown-field branch.
                                this.bitField0_ |= 1;
                                this.uin_ = input.p();
                            } else if (tag == 16) {
                                this.bitField0_ |= 2;
                                this.groupId_ = input.H();
                            } else if (tag == 26) {
                                // The string is read before its presence bit is set, so a failed
                                // read leaves hasJoinUserName() as it was. Tags 26 and 50 are wire
                                // type 2, length-delimited.
                                String s = input.D();
                                this.bitField0_ |= 4;
                                this.joinUserName_ = s;
                            } else if (tag == 32) {
                                this.bitField0_ |= 8;
                                this.joinEventType_ = input.G();
                            } else if (tag == 41) {
                                this.bitField0_ |= 16;
                                this.inviterUin_ = input.p();
                            } else if (tag == 50) {
                                String s2 = input.D();
                                this.bitField0_ |= 32;
                                this.inviterNickname_ = s2;
                            } else if (!parseUnknownField(tag, input)) {
                                // Unrecognised tags are kept as unknown fields so writeTo can
                                // re-emit them. A false return ends the loop without error.
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Parse errors leave as unchecked exceptions that carry the partly
                            // filled message. Fields read before the failure stay set on this
                            // instance.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // The fields were merged into this instance. The returned value only signals
                    // success, and callers must not use it as the parsed result.
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked locking. PARSER is volatile so a thread that skips the lock
                    // never sees a partly built parser.
                    if (PARSER == null) {
                        synchronized (NewGroupMemberJoinEvent.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private NewGroupMemberJoinEvent() {
        }

        @Override // com.lanvalix.model.protobuf.PbMessage.NewGroupMemberJoinEventOrBuilder
        public boolean hasUin() {
            // Presence is separate from the value: getUin() returns 0 both when unset and when set
            // to 0, and only this bit tells them apart.
            return (this.bitField0_ & 1) == 1;
        }

        @Override // com.lanvalix.model.protobuf.PbMessage.NewGroupMemberJoinEventOrBuilder
        public long getUin() {
            return this.uin_;
        }

        private void setUin(long value) {
            this.bitField0_ |= 1;
            this.uin_ = value;
        }

        private void clearUin() {
            // -2 is ~1, clearing only the uin bit. The other clears use the same pattern: -3 = ~2,
            // -5 = ~4, -9 = ~8, -17 = ~16, -33 = ~32.
            this.bitField0_ &= -2;
            this.uin_ = 0;
        }

        @Override // com.lanvalix.model.protobuf.PbMessage.NewGroupMemberJoinEventOrBuilder
        public boolean hasGroupId() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override // com.lanvalix.model.protobuf.PbMessage.NewGroupMemberJoinEventOrBuilder
        public long getGroupId() {
            return this.groupId_;
        }

        private void setGroupId(long value) {
            this.bitField0_ |= 2;
            this.groupId_ = value;
        }

        private void clearGroupId() {
            this.bitField0_ &= -3;
            this.groupId_ = 0;
        }

        @Override // com.lanvalix.model.protobuf.PbMessage.NewGroupMemberJoinEventOrBuilder
        public boolean hasJoinUserName() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override // com.lanvalix.model.protobuf.PbMessage.NewGroupMemberJoinEventOrBuilder
        public String getJoinUserName() {
            return this.joinUserName_;
        }

        @Override // com.lanvalix.model.protobuf.PbMessage.NewGroupMemberJoinEventOrBuilder
        public ByteString getJoinUserNameBytes() {
            // Encodes to UTF-8 on every call. Nothing is cached, so each call returns a new
            // ByteString.
            return ByteString.copyFromUtf8(this.joinUserName_);
        }

        private void setJoinUserName(String value) {
            if (value != null) {
                this.bitField0_ |= 4;
                this.joinUserName_ = value;
                return;
            }
            // Throwing null raises a NullPointerException, so a null name is rejected and the
            // field and its bit stay unchanged.
            throw null;
        }

        private void setJoinUserNameBytes(ByteString value) {
            if (value != null) {
                this.bitField0_ |= 4;
                this.joinUserName_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        private void clearJoinUserName() {
            this.bitField0_ &= -5;
            // Resets to the default instance's value rather than a literal, so the cleared value
            // always matches an unset field.
            this.joinUserName_ = getDefaultInstance().getJoinUserName();
        }

        @Override // com.lanvalix.model.protobuf.PbMessage.NewGroupMemberJoinEventOrBuilder
        public boolean hasJoinEventType() {
            return (this.bitField0_ & 8) == 8;
        }

        @Override // com.lanvalix.model.protobuf.PbMessage.NewGroupMemberJoinEventOrBuilder
        public int getJoinEventType() {
            return this.joinEventType_;
        }

        private void setJoinEventType(int value) {
            this.bitField0_ |= 8;
            this.joinEventType_ = value;
        }

        private void clearJoinEventType() {
            this.bitField0_ &= -9;
            this.joinEventType_ = 0;
        }

        @Override // com.lanvalix.model.protobuf.PbMessage.NewGroupMemberJoinEventOrBuilder
        public boolean hasInviterUin() {
            return (this.bitField0_ & 16) == 16;
        }

        @Override // com.lanvalix.model.protobuf.PbMessage.NewGroupMemberJoinEventOrBuilder
        public long getInviterUin() {
            return this.inviterUin_;
        }

        private void setInviterUin(long value) {
            this.bitField0_ |= 16;
            this.inviterUin_ = value;
        }

        private void clearInviterUin() {
            this.bitField0_ &= -17;
            this.inviterUin_ = 0;
        }

        @Override // com.lanvalix.model.protobuf.PbMessage.NewGroupMemberJoinEventOrBuilder
        public boolean hasInviterNickname() {
            return (this.bitField0_ & 32) == 32;
        }

        @Override // com.lanvalix.model.protobuf.PbMessage.NewGroupMemberJoinEventOrBuilder
        public String getInviterNickname() {
            return this.inviterNickname_;
        }

        @Override // com.lanvalix.model.protobuf.PbMessage.NewGroupMemberJoinEventOrBuilder
        public ByteString getInviterNicknameBytes() {
            return ByteString.copyFromUtf8(this.inviterNickname_);
        }

        private void setInviterNickname(String value) {
            if (value != null) {
                this.bitField0_ |= 32;
                this.inviterNickname_ = value;
                return;
            }
            throw null;
        }

        private void setInviterNicknameBytes(ByteString value) {
            if (value != null) {
                this.bitField0_ |= 32;
                this.inviterNickname_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        private void clearInviterNickname() {
            this.bitField0_ &= -33;
            this.inviterNickname_ = getDefaultInstance().getInviterNickname();
        }

        @Override // com.google.protobuf.MessageLite
        public void writeTo(CodedOutputStream output) throws IOException {
            // Only fields whose presence bit is set are written, in field-number order 1 to 6. A
            // field set explicitly to 0 is still written.
            if ((this.bitField0_ & 1) == 1) {
                output.W(1, this.uin_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.h0(2, this.groupId_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeString(3, getJoinUserName());
            }
            if ((this.bitField0_ & 8) == 8) {
                output.f0(4, this.joinEventType_);
            }
            if ((this.bitField0_ & 16) == 16) {
                output.W(5, this.inviterUin_);
            }
            if ((this.bitField0_ & 32) == 32) {
                output.writeString(6, getInviterNickname());
            }
            this.unknownFields.writeTo(output);
        }

        @Override // com.google.protobuf.MessageLite
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            // -1 means the size has not been computed yet. Nothing here clears the cached value,
            // so it assumes the fields do not change after the first call.
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            // Every condition and field number here must match writeTo. Otherwise the length
            // computed for this message disagrees with the bytes actually written.
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.o(1, this.uin_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.I(2, this.groupId_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size2 += CodedOutputStream.computeStringSize(3, getJoinUserName());
            }
            if ((this.bitField0_ & 8) == 8) {
                size2 += CodedOutputStream.G(4, this.joinEventType_);
            }
            if ((this.bitField0_ & 16) == 16) {
                size2 += CodedOutputStream.o(5, this.inviterUin_);
            }
            if ((this.bitField0_ & 32) == 32) {
                size2 += CodedOutputStream.computeStringSize(6, getInviterNickname());
            }
            // The unknown fields kept during parsing count toward the size, just as writeTo emits
            // them.
            this.memoizedSerializedSize = this.unknownFields.d() + size2;
            return this.memoizedSerializedSize;
        }

        public static NewGroupMemberJoinEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (NewGroupMemberJoinEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static NewGroupMemberJoinEvent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (NewGroupMemberJoinEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NewGroupMemberJoinEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (NewGroupMemberJoinEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static NewGroupMemberJoinEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (NewGroupMemberJoinEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NewGroupMemberJoinEvent parseFrom(InputStream input) throws IOException {
            return (NewGroupMemberJoinEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static NewGroupMemberJoinEvent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (NewGroupMemberJoinEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static NewGroupMemberJoinEvent parseDelimitedFrom(InputStream input) throws IOException {
            return (NewGroupMemberJoinEvent) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static NewGroupMemberJoinEvent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (NewGroupMemberJoinEvent) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static NewGroupMemberJoinEvent parseFrom(CodedInputStream input) throws IOException {
            return (NewGroupMemberJoinEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static NewGroupMemberJoinEvent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (NewGroupMemberJoinEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(NewGroupMemberJoinEvent prototype) {
            // Only fields whose presence bit is set in the prototype are copied. The rest keep
            // default values.
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public static NewGroupMemberJoinEvent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<NewGroupMemberJoinEvent> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface NewGroupMemberJoinEventOrBuilder extends MessageLiteOrBuilder {
        long getGroupId();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        MessageLite getDefaultInstanceForType();

        String getInviterNickname();

        ByteString getInviterNicknameBytes();

        long getInviterUin();

        int getJoinEventType();

        String getJoinUserName();

        ByteString getJoinUserNameBytes();

        long getUin();

        boolean hasGroupId();

        boolean hasInviterNickname();

        boolean hasInviterUin();

        boolean hasJoinEventType();

        boolean hasJoinUserName();

        boolean hasUin();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        boolean isInitialized();
    }
}
