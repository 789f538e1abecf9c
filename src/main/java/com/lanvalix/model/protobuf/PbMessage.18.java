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
     * A message with five optional fields, each with explicit presence. The has* methods tell an
     * unset field apart from one set to its default.
     */
    public static final class PassiveQuitGroupEvent extends
            GeneratedMessageLite<PassiveQuitGroupEvent, PassiveQuitGroupEvent.Builder> implements
            PassiveQuitGroupEventOrBuilder {

        /**
         * Presence bits: 1 adminUin, 2 quitUin, 4 groupId, 8 quitUserName, 16 adminNickname. A
         * field is serialized only when its bit is set, so a set value of 0 is still sent, while
         * an unset field is omitted.
         */
        private int bitField0_;
        public static final int ADMIN_UIN_FIELD_NUMBER = 1;
        private long adminUin_;
        public static final int QUIT_UIN_FIELD_NUMBER = 2;
        private long quitUin_;
        public static final int GROUP_ID_FIELD_NUMBER = 3;
        private long groupId_;
        public static final int QUIT_USER_NAME_FIELD_NUMBER = 4;
        private String quitUserName_ = "";
        public static final int ADMIN_NICKNAME_FIELD_NUMBER = 5;
        private String adminNickname_ = "";
        private static final PassiveQuitGroupEvent DEFAULT_INSTANCE;
        private static volatile Parser<PassiveQuitGroupEvent> PARSER;

        private PassiveQuitGroupEvent() {
        }

        @Override
        public boolean hasAdminUin() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public long getAdminUin() {
            return this.adminUin_;
        }

        private void setAdminUin(long value) {
            this.bitField0_ |= 1;
            this.adminUin_ = value;
        }

        private void clearAdminUin() {
            // -2 is ~1. It clears only the adminUin presence bit and keeps the other four.
            this.bitField0_ &= -2;
            this.adminUin_ = 0L;
        }

        @Override
        public boolean hasQuitUin() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public long getQuitUin() {
            return this.quitUin_;
        }

        private void setQuitUin(long value) {
            this.bitField0_ |= 2;
            this.quitUin_ = value;
        }

        private void clearQuitUin() {
            // -3 is ~2. It clears only the quitUin bit.
            this.bitField0_ &= -3;
            this.quitUin_ = 0L;
        }

        @Override
        public boolean hasGroupId() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public long getGroupId() {
            return this.groupId_;
        }

        private void setGroupId(long value) {
            this.bitField0_ |= 4;
            this.groupId_ = value;
        }

        private void clearGroupId() {
            // -5 is ~4. It clears only the groupId bit.
            this.bitField0_ &= -5;
            this.groupId_ = 0L;
        }

        private void clearQuitUserName() {
            // -9 is ~8. It clears only the quitUserName bit. The value is reset to the default
            // instance's value, not to null.
            this.bitField0_ &= -9;
            this.quitUserName_ = getDefaultInstance().getQuitUserName();
        }

        @Override
        public boolean hasQuitUserName() {
            return (this.bitField0_ & 8) == 8;
        }

        @Override
        public String getQuitUserName() {
            return this.quitUserName_;
        }

        @Override
        public ByteString getQuitUserNameBytes() {
            // The string is encoded to UTF-8 again on each call, and a new ByteString is returned
            // every time.
            return ByteString.copyFromUtf8(this.quitUserName_);
        }

        private void setQuitUserName(String value) {
            // A null value throws NullPointerException before the bit is set, so the field and its
            // presence stay as they were.
            if (value != null) {
                this.bitField0_ |= 8;
                this.quitUserName_ = value;
                return;
            }
            throw null;
        }

        private void setQuitUserNameBytes(ByteString value) {
            if (value != null) {
                this.bitField0_ |= 8;
                this.quitUserName_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        private void clearAdminNickname() {
            // -17 is ~16. It clears only the adminNickname bit.
            this.bitField0_ &= -17;
            this.adminNickname_ = getDefaultInstance().getAdminNickname();
        }

        @Override
        public boolean hasAdminNickname() {
            return (this.bitField0_ & 16) == 16;
        }

        @Override
        public String getAdminNickname() {
            return this.adminNickname_;
        }

        @Override
        public ByteString getAdminNicknameBytes() {
            return ByteString.copyFromUtf8(this.adminNickname_);
        }

        private void setAdminNickname(String value) {
            // Null is rejected the same way as in setQuitUserName.
            if (value != null) {
                this.bitField0_ |= 16;
                this.adminNickname_ = value;
                return;
            }
            throw null;
        }

        private void setAdminNicknameBytes(ByteString value) {
            if (value != null) {
                this.bitField0_ |= 16;
                this.adminNickname_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields are written in ascending field number, each only when its presence bit is
            // set. getSerializedSize must count exactly the same fields under the same conditions,
            // or the size and the bytes disagree.
            if ((this.bitField0_ & 1) == 1) {
                output.W(1, this.adminUin_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.W(2, this.quitUin_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.h0(3, this.groupId_);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeString(4, getQuitUserName());
            }
            if ((this.bitField0_ & 16) == 16) {
                output.writeString(5, getAdminNickname());
            }
            this.unknownFields.n(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 means the size has not been computed yet. The cached value is never reset here.
            // It stays correct only because the private setters are reached through the Builder,
            // which copies the message before changing it.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size += CodedOutputStream.o(1, this.adminUin_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.o(2, this.quitUin_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.I(3, this.groupId_);
            }
            if ((this.bitField0_ & 8) == 8) {
                size += CodedOutputStream.computeStringSize(4, getQuitUserName());
            }
            if ((this.bitField0_ & 16) == 16) {
                size += CodedOutputStream.computeStringSize(5, getAdminNickname());
            }
            size += this.unknownFields.d();
            this.memoizedSerializedSize = size;
            return size;
        }

        public static PassiveQuitGroupEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PassiveQuitGroupEvent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PassiveQuitGroupEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PassiveQuitGroupEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PassiveQuitGroupEvent parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PassiveQuitGroupEvent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PassiveQuitGroupEvent parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PassiveQuitGroupEvent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PassiveQuitGroupEvent parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PassiveQuitGroupEvent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Each builder starts from the immutable default instance. Its first mutation copies that
         * instance rather than changing it.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PassiveQuitGroupEvent prototype) {
            // Fields set in the prototype overwrite the builder's, and unset ones are left alone,
            // following the presence-bit merge in VISIT.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PassiveQuitGroupEvent();
                }
                // A non-null result reports the message as initialized, since no field is
                // required.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Nothing needs freezing, because the message has only scalar and string fields.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    PassiveQuitGroupEvent other = (PassiveQuitGroupEvent) arg1;
                    this.adminUin_ = visitor.visitLong(hasAdminUin(), this.adminUin_, other.hasAdminUin(), other.adminUin_);
                    this.quitUin_ = visitor.visitLong(hasQuitUin(), this.quitUin_, other.hasQuitUin(), other.quitUin_);
                    this.groupId_ = visitor.visitLong(hasGroupId(), this.groupId_, other.hasGroupId(), other.groupId_);
                    this.quitUserName_ = visitor.visitString(hasQuitUserName(), this.quitUserName_, other.hasQuitUserName(), other.quitUserName_);
                    this.adminNickname_ = visitor.visitString(hasAdminNickname(), this.adminNickname_, other.hasAdminNickname(), other.adminNickname_);
                    // Only a merge ORs in the other message's presence bits. Other visitors
                    // compare or read fields and must leave this message's bits unchanged.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // Tag = (field number << 3) | wire type. So 9 is field 1 and 17 is
                            // field 2, both wire type 1 (64-bit). 24 is field 3, wire type 0
                            // (varint). 34 and 42 are fields 4 and 5, wire type 2
                            // (length-delimited). Changing a field's wire encoding means changing
                            // its tag here and in writeTo and getSerializedSize.
                            int tag = input.F();
                            // Tag 0 marks the end of input and stops the loop.
                            if (tag != 0) {
                                if (tag == 9) {
                                    this.bitField0_ |= 1;
                                    this.adminUin_ = input.p();
                                } else if (tag == 17) {
                                    this.bitField0_ |= 2;
                                    this.quitUin_ = input.p();
                                } else if (tag == 24) {
                                    this.bitField0_ |= 4;
                                    this.groupId_ = input.H();
                                } else if (tag == 34) {
                                    String s = input.D();
                                    this.bitField0_ |= 8;
                                    this.quitUserName_ = s;
                                } else if (tag == 42) {
                                    String s = input.D();
                                    this.bitField0_ |= 16;
                                    this.adminNickname_ = s;
                                } else if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partly filled message travels with the error inside an unchecked
                            // wrapper, because dynamicMethod cannot declare IOException.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // A plain I/O failure is rewrapped as InvalidProtocolBufferException,
                            // so callers see one parse-error type and still get the partial
                            // message.
                            RuntimeException runtimeException = new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                            throw runtimeException;
                        } catch (Throwable throwable) {
                            throw throwable;
                        }
                    }
                    break;
                }
                // This falls through to the final return of DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE: {
                    break;
                }
                case GET_PARSER: {
                    // Double-checked locking: PARSER is volatile, so a parser created by one
                    // thread is seen fully built by others, and at most one is stored.
                    if (PARSER == null) {
                        synchronized (PassiveQuitGroupEvent.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
            // Reached by MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE. The merge result is in this
            // instance's fields, so the return value carries nothing.
            return DEFAULT_INSTANCE;
        }

        /**
         * Every mutator calls copyOnWrite first, so a message already returned from this builder
         * is never changed by later calls.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<PassiveQuitGroupEvent, PassiveQuitGroupEvent.Builder> implements PassiveQuitGroupEventOrBuilder {

            private Builder() {
                super(PassiveQuitGroupEvent.DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasAdminUin() {
                return instance.hasAdminUin();
            }

            @Override
            public long getAdminUin() {
                return instance.getAdminUin();
            }

            public Builder setAdminUin(long value) {
                copyOnWrite();
                instance.setAdminUin(value);
                return this;
            }

            public Builder clearAdminUin() {
                copyOnWrite();
                instance.clearAdminUin();
                return this;
            }

            @Override
            public boolean hasQuitUin() {
                return instance.hasQuitUin();
            }

            @Override
            public long getQuitUin() {
                return instance.getQuitUin();
            }

            public Builder setQuitUin(long value) {
                copyOnWrite();
                instance.setQuitUin(value);
                return this;
            }

            public Builder clearQuitUin() {
                copyOnWrite();
                instance.clearQuitUin();
                return this;
            }

            @Override
            public boolean hasGroupId() {
                return instance.hasGroupId();
            }

            @Override
            public long getGroupId() {
                return instance.getGroupId();
            }

            public Builder setGroupId(long value) {
                copyOnWrite();
                instance.setGroupId(value);
                return this;
            }

            public Builder clearGroupId() {
                copyOnWrite();
                instance.clearGroupId();
                return this;
            }

            @Override
            public boolean hasQuitUserName() {
                return instance.hasQuitUserName();
            }

            @Override
            public String getQuitUserName() {
                return instance.getQuitUserName();
            }

            @Override
            public ByteString getQuitUserNameBytes() {
                return instance.getQuitUserNameBytes();
            }

            public Builder setQuitUserName(String value) {
                copyOnWrite();
                instance.setQuitUserName(value);
                return this;
            }

            public Builder clearQuitUserName() {
                copyOnWrite();
                instance.clearQuitUserName();
                return this;
            }

            public Builder setQuitUserNameBytes(ByteString value) {
                copyOnWrite();
                instance.setQuitUserNameBytes(value);
                return this;
            }

            @Override
            public boolean hasAdminNickname() {
                return instance.hasAdminNickname();
            }

            @Override
            public String getAdminNickname() {
                return instance.getAdminNickname();
            }

            @Override
            public ByteString getAdminNicknameBytes() {
                return instance.getAdminNicknameBytes();
            }

            public Builder setAdminNickname(String value) {
                copyOnWrite();
                instance.setAdminNickname(value);
                return this;
            }

            public Builder clearAdminNickname() {
                copyOnWrite();
                instance.clearAdminNickname();
                return this;
            }

            public Builder setAdminNicknameBytes(ByteString value) {
                copyOnWrite();
                instance.setAdminNicknameBytes(value);
                return this;
            }
        }

        static {
            // DEFAULT_INSTANCE must be assigned before makeImmutable and before any parse or
            // newBuilder call, since all of them start from it.
            PassiveQuitGroupEvent defaultInstance = new PassiveQuitGroupEvent();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public static PassiveQuitGroupEvent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PassiveQuitGroupEvent> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read access shared by the message and its Builder, so code can inspect either one without
     * building.
     */
    public interface PassiveQuitGroupEventOrBuilder extends MessageLiteOrBuilder {

        String getAdminNickname();

        ByteString getAdminNicknameBytes();

        long getAdminUin();

        @Override
        MessageLite getDefaultInstanceForType();

        long getGroupId();

        long getQuitUin();

        String getQuitUserName();

        ByteString getQuitUserNameBytes();

        boolean hasAdminNickname();

        boolean hasAdminUin();

        boolean hasGroupId();

        boolean hasQuitUin();

        boolean hasQuitUserName();

        @Override
        boolean isInitialized();
    }


}
