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
     * Message with three optional fields. Presence is tracked in bitField0_: bit 1 is quitUin, bit
     * 2 is groupId and bit 4 is quitUserName. A getter for an unset field returns the default, so
     * callers must check the has method to tell "unset" from "zero".
     */
    public static final class ActiveQuitGroupEvent extends GeneratedMessageLite<ActiveQuitGroupEvent, ActiveQuitGroupEvent.Builder> implements ActiveQuitGroupEventOrBuilder {
        /**
         * Every builder starts from this shared instance, so the static block freezes it before
         * any builder can run.
         */
        private static final ActiveQuitGroupEvent DEFAULT_INSTANCE = new ActiveQuitGroupEvent();
        public static final int GROUP_ID_FIELD_NUMBER = 2;
        /**
         * Volatile so that a thread seeing a non-null parser also sees it fully built. The lock in
         * GET_PARSER makes sure only one parser is ever created.
         */
        private static volatile Parser<ActiveQuitGroupEvent> PARSER = null;
        public static final int QUIT_UIN_FIELD_NUMBER = 1;
        public static final int QUIT_USER_NAME_FIELD_NUMBER = 3;
        private int bitField0_;
        private long groupId_;
        private long quitUin_;
        private String quitUserName_ = "";

        public static final class Builder extends GeneratedMessageLite.Builder<ActiveQuitGroupEvent, Builder> implements ActiveQuitGroupEventOrBuilder {
            private Builder() {
                super(ActiveQuitGroupEvent.DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasQuitUin() {
                return ((ActiveQuitGroupEvent) this.instance).hasQuitUin();
            }

            @Override
            public long getQuitUin() {
                return ((ActiveQuitGroupEvent) this.instance).getQuitUin();
            }

            /**
             * Each mutator calls copyOnWrite first, so a message that has already been built is
             * never changed through its builder.
             */
            public Builder setQuitUin(long value) {
                copyOnWrite();
                ((ActiveQuitGroupEvent) this.instance).setQuitUin(value);
                return this;
            }

            public Builder clearQuitUin() {
                copyOnWrite();
                ((ActiveQuitGroupEvent) this.instance).clearQuitUin();
                return this;
            }

            @Override
            public boolean hasGroupId() {
                return ((ActiveQuitGroupEvent) this.instance).hasGroupId();
            }

            @Override
            public long getGroupId() {
                return ((ActiveQuitGroupEvent) this.instance).getGroupId();
            }

            public Builder setGroupId(long value) {
                copyOnWrite();
                ((ActiveQuitGroupEvent) this.instance).setGroupId(value);
                return this;
            }

            public Builder clearGroupId() {
                copyOnWrite();
                ((ActiveQuitGroupEvent) this.instance).clearGroupId();
                return this;
            }

            @Override
            public boolean hasQuitUserName() {
                return ((ActiveQuitGroupEvent) this.instance).hasQuitUserName();
            }

            @Override
            public String getQuitUserName() {
                return ((ActiveQuitGroupEvent) this.instance).getQuitUserName();
            }

            @Override
            public ByteString getQuitUserNameBytes() {
                return ((ActiveQuitGroupEvent) this.instance).getQuitUserNameBytes();
            }

            public Builder setQuitUserName(String value) {
                copyOnWrite();
                ((ActiveQuitGroupEvent) this.instance).setQuitUserName(value);
                return this;
            }

            public Builder setQuitUserNameBytes(ByteString value) {
                copyOnWrite();
                ((ActiveQuitGroupEvent) this.instance).setQuitUserNameBytes(value);
                return this;
            }

            public Builder clearQuitUserName() {
                copyOnWrite();
                ((ActiveQuitGroupEvent) this.instance).clearQuitUserName();
                return this;
            }
        }

        private ActiveQuitGroupEvent() {
        }

        @Override
        public boolean hasQuitUin() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public long getQuitUin() {
            return this.quitUin_;
        }

        private void setQuitUin(long value) {
            this.bitField0_ |= 1;
            this.quitUin_ = value;
        }

        private void clearQuitUin() {
            // -2 is ~1: this drops only the quitUin presence bit and leaves the other two bits as
            // they were.
            this.bitField0_ &= -2;
            this.quitUin_ = 0;
        }

        @Override
        public boolean hasGroupId() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public long getGroupId() {
            return this.groupId_;
        }

        private void setGroupId(long value) {
            this.bitField0_ |= 2;
            this.groupId_ = value;
        }

        private void clearGroupId() {
            // -3 is ~2: this drops only the groupId presence bit.
            this.bitField0_ &= -3;
            this.groupId_ = 0;
        }

        @Override
        public boolean hasQuitUserName() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public String getQuitUserName() {
            return this.quitUserName_;
        }

        @Override
        public ByteString getQuitUserNameBytes() {
            // Encodes the string again on every call; the bytes are not cached.
            return ByteString.copyFromUtf8(this.quitUserName_);
        }

        private void setQuitUserName(String value) {
            if (value != null) {
                this.bitField0_ |= 4;
                this.quitUserName_ = value;
                return;
            }
            // A null name is rejected with a NullPointerException before any state changes, so the
            // presence bit stays as it was.
            throw null;
        }

        private void setQuitUserNameBytes(ByteString value) {
            if (value != null) {
                this.bitField0_ |= 4;
                this.quitUserName_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        private void clearQuitUserName() {
            // -5 is ~4. The name is reset to the default instance's value rather than to null, so
            // getQuitUserName never returns null.
            this.bitField0_ &= -5;
            this.quitUserName_ = getDefaultInstance().getQuitUserName();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Only fields whose presence bit is set are written. Fields go out in field-number
            // order, and unknown fields kept from parsing follow them.
            if ((this.bitField0_ & 1) == 1) {
                output.W(1, this.quitUin_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.h0(2, this.groupId_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeString(3, getQuitUserName());
            }
            this.unknownFields.n(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 means the size has not been computed yet. Caching is sound because a built
            // message is never mutated afterwards.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + CodedOutputStream.o(1, this.quitUin_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.I(2, this.groupId_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeStringSize(3, getQuitUserName());
            }
            size += this.unknownFields.d();
            this.memoizedSerializedSize = size;
            return size;
        }

        public static ActiveQuitGroupEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (ActiveQuitGroupEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ActiveQuitGroupEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (ActiveQuitGroupEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ActiveQuitGroupEvent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ActiveQuitGroupEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ActiveQuitGroupEvent parseFrom(InputStream input) throws IOException {
            return (ActiveQuitGroupEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ActiveQuitGroupEvent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ActiveQuitGroupEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ActiveQuitGroupEvent parseFrom(CodedInputStream input) throws IOException {
            return (ActiveQuitGroupEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ActiveQuitGroupEvent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ActiveQuitGroupEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ActiveQuitGroupEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ActiveQuitGroupEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ActiveQuitGroupEvent parseDelimitedFrom(InputStream input) throws IOException {
            return (ActiveQuitGroupEvent) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ActiveQuitGroupEvent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ActiveQuitGroupEvent) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ActiveQuitGroupEvent prototype) {
            // Starts from the defaults and merges the prototype in, so only the fields set in the
            // prototype are copied.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ActiveQuitGroupEvent();
                case IS_INITIALIZED:
                    // The message has no required fields, so the check always gets a non-null
                    // answer.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // All fields are scalars or strings, so there is nothing mutable to freeze.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    ActiveQuitGroupEvent other = (ActiveQuitGroupEvent) arg1;
                    this.quitUin_ = visitor.visitLong(hasQuitUin(), this.quitUin_, other.hasQuitUin(), other.quitUin_);
                    this.groupId_ = visitor.visitLong(hasGroupId(), this.groupId_, other.hasGroupId(), other.groupId_);
                    this.quitUserName_ = visitor.visitString(hasQuitUserName(), this.quitUserName_, other.hasQuitUserName(), other.quitUserName_);
                    // Presence bits are combined only when merging. After a merge, a field counts
                    // as set if it was set on either side.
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
                            // Each tag is (field number << 3) | wire type.
                            int tag = input.F();
                            // tag 0 marks the end of the input
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 9) {
                                this.bitField0_ |= 1;
                                this.quitUin_ = input.p();
                            } else if (tag == 16) {
                                this.bitField0_ |= 2;
                                this.groupId_ = input.H();
                            } else if (tag == 26) {
                                String s = input.D();
                                this.bitField0_ |= 4;
                                this.quitUserName_ = s;
                            } else if (!parseUnknownField(tag, input)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod cannot throw checked exceptions, so parse errors are
                            // wrapped. They carry the partly filled message so the caller can
                            // inspect what was read.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            // Plain I/O failures are turned into InvalidProtocolBufferException
                            // first, so callers always see one exception type.
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (ActiveQuitGroupEvent.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            // Reached only after MERGE_FROM_STREAM, which fills this instance in place.
            return DEFAULT_INSTANCE;
        }

        static {
            // Freezing the shared default makes any later attempt to change it fail instead of
            // altering every new builder.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ActiveQuitGroupEvent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ActiveQuitGroupEvent> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface ActiveQuitGroupEventOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        long getGroupId();

        long getQuitUin();

        String getQuitUserName();

        ByteString getQuitUserNameBytes();

        boolean hasGroupId();

        boolean hasQuitUin();

        boolean hasQuitUserName();

        @Override
        boolean isInitialized();
    }
}
