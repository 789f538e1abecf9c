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

public final class PbGameKiller {
    /**
     * Request message with an optional nested head (field 1), a uid (field 2) and an offtype
     * (field 3). Every field is optional and has its own presence bit.
     */
    public static final class UserOfflineReq extends GeneratedMessageLite<UserOfflineReq, UserOfflineReq.Builder> implements UserOfflineReqOrBuilder {
        public static final int HEAD_FIELD_NUMBER = 1;
        public static final int OFFTYPE_FIELD_NUMBER = 3;
        public static final int UID_FIELD_NUMBER = 2;
        private static final UserOfflineReq DEFAULT_INSTANCE = new UserOfflineReq();
        private static volatile Parser<UserOfflineReq> PARSER;
        private int bitField0_;
        private GameHead head_;
        private int offtype_;
        private long uid_;

        /**
         * Each setter calls copyOnWrite first so that messages already built from this builder
         * keep their values.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<UserOfflineReq, Builder> implements UserOfflineReqOrBuilder {
            private Builder() {
                super(UserOfflineReq.DEFAULT_INSTANCE);
            }

            public Builder setHead(GameHead.Builder builder) {
                copyOnWrite();
                ((UserOfflineReq) this.instance).setHead(builder);
                return this;
            }

            public Builder setUid(long value) {
                copyOnWrite();
                ((UserOfflineReq) this.instance).setUid(value);
                return this;
            }

            public Builder setOfftype(int value) {
                copyOnWrite();
                ((UserOfflineReq) this.instance).setOfftype(value);
                return this;
            }

            /**
             * Builder getters read the builder's current working instance, so they reflect edits
             * made so far.
             */
            public boolean hasHead() {
                return ((UserOfflineReq) this.instance).hasHead();
            }

            public GameHead getHead() {
                return ((UserOfflineReq) this.instance).getHead();
            }

            public Builder setHead(GameHead value) {
                copyOnWrite();
                ((UserOfflineReq) this.instance).setHead(value);
                return this;
            }

            public Builder mergeHead(GameHead value) {
                copyOnWrite();
                ((UserOfflineReq) this.instance).mergeHead(value);
                return this;
            }

            public Builder clearHead() {
                copyOnWrite();
                ((UserOfflineReq) this.instance).clearHead();
                return this;
            }

            public boolean hasUid() {
                return ((UserOfflineReq) this.instance).hasUid();
            }

            public long getUid() {
                return ((UserOfflineReq) this.instance).getUid();
            }

            public Builder clearUid() {
                copyOnWrite();
                ((UserOfflineReq) this.instance).clearUid();
                return this;
            }

            public boolean hasOfftype() {
                return ((UserOfflineReq) this.instance).hasOfftype();
            }

            public int getOfftype() {
                return ((UserOfflineReq) this.instance).getOfftype();
            }

            public Builder clearOfftype() {
                copyOnWrite();
                ((UserOfflineReq) this.instance).clearOfftype();
                return this;
            }
        }

        private UserOfflineReq() {
        }

        public boolean hasHead() {
            // Bit 1 tracks head, bit 2 tracks uid and bit 4 tracks offtype. The parse, merge and
            // write paths all rely on this mapping.
            return (this.bitField0_ & 1) == 1;
        }

        public GameHead getHead() {
            // Never returns null; when head was never set, callers get the immutable default
            // GameHead.
            return this.head_ == null ? GameHead.getDefaultInstance() : this.head_;
        }

        /**
         * Passing null throws at once, so head_ is never set to null through this path while its
         * bit is set.
         */
        private void setHead(GameHead value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.head_ = value;
            this.bitField0_ |= 1;
        }

        private void setHead(GameHead.Builder builderForValue) {
            this.head_ = (GameHead) builderForValue.build();
            this.bitField0_ |= 1;
        }

        private void mergeHead(GameHead value) {
            // When there is no current head, or only the shared default, the incoming value is
            // stored as is. Otherwise a new merged copy is built, so the existing head_ object is
            // left untouched.
            if (this.head_ == null || this.head_ == GameHead.getDefaultInstance()) {
                this.head_ = value;
            } else {
                this.head_ = (GameHead) GameHead.newBuilder(this.head_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 1;
        }

        private void clearHead() {
            // Dropping the reference makes getHead fall back to the default instance instead of
            // the old value.
            this.head_ = null;
            // -2 is ~1, which clears only the head presence bit. In the same way, -3 clears bit 2
            // and -5 clears bit 4.
            this.bitField0_ &= -2;
        }

        public boolean hasUid() {
            return (this.bitField0_ & 2) == 2;
        }

        public long getUid() {
            return this.uid_;
        }

        private void setUid(long value) {
            this.bitField0_ |= 2;
            this.uid_ = value;
        }

        private void clearUid() {
            this.bitField0_ &= -3;
            // The value is reset as well as the bit, so getUid returns 0 after a clear, the same
            // as when it was never set.
            this.uid_ = 0;
        }

        public boolean hasOfftype() {
            return (this.bitField0_ & 4) == 4;
        }

        public int getOfftype() {
            return this.offtype_;
        }

        private void setOfftype(int value) {
            this.bitField0_ |= 4;
            this.offtype_ = value;
        }

        private void clearOfftype() {
            this.bitField0_ &= -5;
            this.offtype_ = 0;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            // Only fields whose presence bit is set are written, so a field set explicitly to 0 is
            // still sent, while a cleared one is omitted.
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, getHead());
            }
            if ((this.bitField0_ & 2) == 2) {
                // uid uses fixed64, so it always takes 8 bytes plus a 1-byte tag, whatever its
                // value. offtype is a varint: 5 costs 2 bytes, but a negative value is
                // sign-extended to 10 bytes plus the tag.
                output.writeFixed64(2, this.uid_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeInt32(3, this.offtype_);
            }
            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            // -1 means the size has not been computed yet. The cache holds only because a built
            // message is not mutated afterwards; Builder calls copyOnWrite before every change.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + CodedOutputStream.computeMessageSize(1, getHead());
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeFixed64Size(2, this.uid_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeInt32Size(3, this.offtype_);
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        public static UserOfflineReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (UserOfflineReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UserOfflineReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (UserOfflineReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UserOfflineReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (UserOfflineReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UserOfflineReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (UserOfflineReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UserOfflineReq parseFrom(InputStream input) throws IOException {
            return (UserOfflineReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UserOfflineReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (UserOfflineReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UserOfflineReq parseDelimitedFrom(InputStream input) throws IOException {
            return (UserOfflineReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static UserOfflineReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (UserOfflineReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UserOfflineReq parseFrom(CodedInputStream input) throws IOException {
            return (UserOfflineReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UserOfflineReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (UserOfflineReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(UserOfflineReq prototype) {
            // Starts from the default and merges the prototype, so only fields set in the
            // prototype are carried over.
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            Object obj = arg0;
            Object obj2 = arg1;
            switch (method) {
                // A non-null result is read as initialized. This message has no required fields to
                // check, so it always reports as initialized.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case VISIT:
                    Visitor visitor = (Visitor) obj;
                    UserOfflineReq other = (UserOfflineReq) obj2;
                    // In a merge, head is merged recursively and uid and offtype take the other
                    // message's value only where the other has them set.
                    this.head_ = (GameHead) visitor.visitMessage(this.head_, other.head_);
                    this.uid_ = visitor.visitLong(hasUid(), this.uid_, other.hasUid(), other.uid_);
                    this.offtype_ = visitor.visitInt(hasOfftype(), this.offtype_, other.hasOfftype(), other.offtype_);
                    // Presence bits are OR-ed in only for a merge. The other visitors, such as the
                    // equality check, must leave this message unchanged.
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) obj;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) obj2;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            // A tag of 0 marks the end of input. parseUnknownField returning false
                            // also ends the loop, so unrecognised fields are kept in unknownFields
                            // and parsing otherwise carries on.
                            if (tag != 0) {
                                // Tag 10 is field 1 with wire type 2, (1 << 3) | 2, a
                                // length-delimited nested message. Tags 17 and 24 below follow the
                                // same rule: (2 << 3) | 1 for fixed64 and (3 << 3) | 0 for varint.
                                if (tag == 10) {
                                    GameHead.Builder subBuilder = null;
                                    // When head occurs more than once in the input, the later copy
                                    // is merged into the earlier one rather than replacing it. The
                                    // existing value is captured as a builder before head_ is
                                    // overwritten by the fresh read.
                                    if ((this.bitField0_ & 1) == 1) {
                                        subBuilder = (GameHead.Builder) this.head_.toBuilder();
                                    }
                                    this.head_ = (GameHead) input.readMessage(GameHead.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.head_);
                                        this.head_ = (GameHead) subBuilder.buildPartial();
                                    }
                                    this.bitField0_ |= 1;
                                } else if (tag == 17) {
                                    this.bitField0_ |= 2;
                                    this.uid_ = input.readFixed64();
                                } else if (tag == 24) {
                                    this.bitField0_ |= 4;
                                    this.offtype_ = input.readInt32();
                                } else if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                            } else {
                                done = true;
                            }
                        }
                        break;
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the exception, so a caller can
                        // still see what was read before the failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Plain I/O errors are turned into InvalidProtocolBufferException so that
                        // both failure paths carry the unfinished message in the same way.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                case NEW_MUTABLE_INSTANCE:
                    return new UserOfflineReq();
                case NEW_BUILDER:
                    return new Builder();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked locking. PARSER is volatile so a parser published by one
                    // thread is seen fully built by others, and at most one is created.
                    if (PARSER == null) {
                        synchronized (UserOfflineReq.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<UserOfflineReq>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case MAKE_IMMUTABLE:
                    // There is nothing to freeze here because the message has no repeated or map
                    // fields.
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        static {
            // The shared default instance is frozen at class load, so it can be handed out from
            // getDefaultInstance and by getters without being changed.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static UserOfflineReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<UserOfflineReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface UserOfflineReqOrBuilder extends MessageLiteOrBuilder {
        boolean hasHead();

        GameHead getHead();

        boolean hasUid();

        long getUid();

        boolean hasOfftype();

        int getOfftype();

        MessageLite getDefaultInstanceForType();

        boolean isInitialized();
    }

    /**
     * Message with two optional fields, micoId (field 1, int64) and win (field 2, bool), each
     * tracked by its own presence bit.
     */
    public static final class PlayerInfo extends GeneratedMessageLite<PlayerInfo, PlayerInfo.Builder> implements PlayerInfoOrBuilder {
        public static final int MICO_ID_FIELD_NUMBER = 1;
        public static final int WIN_FIELD_NUMBER = 2;
        private static final PlayerInfo DEFAULT_INSTANCE = new PlayerInfo();
        private static volatile Parser<PlayerInfo> PARSER;
        private int bitField0_;
        private long micoId_;
        private boolean win_;

        public static final class Builder extends GeneratedMessageLite.Builder<PlayerInfo, Builder> implements PlayerInfoOrBuilder {
            private Builder() {
                super(PlayerInfo.DEFAULT_INSTANCE);
            }

            public boolean hasMicoId() {
                return ((PlayerInfo) this.instance).hasMicoId();
            }

            public long getMicoId() {
                return ((PlayerInfo) this.instance).getMicoId();
            }

            public Builder setMicoId(long value) {
                copyOnWrite();
                ((PlayerInfo) this.instance).setMicoId(value);
                return this;
            }

            public Builder clearMicoId() {
                copyOnWrite();
                ((PlayerInfo) this.instance).clearMicoId();
                return this;
            }

            public boolean hasWin() {
                return ((PlayerInfo) this.instance).hasWin();
            }

            public boolean getWin() {
                return ((PlayerInfo) this.instance).getWin();
            }

            public Builder setWin(boolean value) {
                copyOnWrite();
                ((PlayerInfo) this.instance).setWin(value);
                return this;
            }

            public Builder clearWin() {
                copyOnWrite();
                ((PlayerInfo) this.instance).clearWin();
                return this;
            }
        }

        private PlayerInfo() {
        }

        public boolean hasMicoId() {
            // Bit 1 tracks micoId and bit 2 tracks win.
            return (this.bitField0_ & 1) == 1;
        }

        public long getMicoId() {
            return this.micoId_;
        }

        private void setMicoId(long value) {
            this.bitField0_ |= 1;
            this.micoId_ = value;
        }

        private void clearMicoId() {
            this.bitField0_ &= -2;
            this.micoId_ = 0;
        }

        public boolean hasWin() {
            return (this.bitField0_ & 2) == 2;
        }

        public boolean getWin() {
            return this.win_;
        }

        private void setWin(boolean value) {
            this.bitField0_ |= 2;
            this.win_ = value;
        }

        private void clearWin() {
            this.bitField0_ &= -3;
            // Resetting to false keeps getWin consistent with the unset state.
            this.win_ = false;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                // int64 is a varint: small non-negative ids stay short, but a negative id always
                // takes 10 bytes plus the tag.
                output.writeInt64(1, this.micoId_);
            }
            if ((this.bitField0_ & 2) == 2) {
                // A bool always costs 2 bytes here, 1 for the tag and 1 for the value.
                output.writeBool(2, this.win_);
            }
            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + CodedOutputStream.computeInt64Size(1, this.micoId_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeBoolSize(2, this.win_);
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        public static PlayerInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (PlayerInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PlayerInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PlayerInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PlayerInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (PlayerInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PlayerInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PlayerInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PlayerInfo parseFrom(InputStream input) throws IOException {
            return (PlayerInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PlayerInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PlayerInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PlayerInfo parseDelimitedFrom(InputStream input) throws IOException {
            return (PlayerInfo) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PlayerInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PlayerInfo) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PlayerInfo parseFrom(CodedInputStream input) throws IOException {
            return (PlayerInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PlayerInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PlayerInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PlayerInfo prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            Object obj = arg0;
            Object obj2 = arg1;
            switch (method) {
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case VISIT:
                    Visitor visitor = (Visitor) obj;
                    PlayerInfo other = (PlayerInfo) obj2;
                    this.micoId_ = visitor.visitLong(hasMicoId(), this.micoId_, other.hasMicoId(), other.micoId_);
                    this.win_ = visitor.visitBoolean(hasWin(), this.win_, other.hasWin(), other.win_);
                    // Presence bits are merged only for a merge visit, so the other visit kinds
                    // leave this message unchanged.
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) obj;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Tag 8 is (1 << 3) | 0 and tag 16 is (2 << 3) | 0; both fields
                                // are varints on the wire.
                                if (tag == 8) {
                                    this.bitField0_ |= 1;
                                    this.micoId_ = input.readInt64();
                                } else if (tag == 16) {
                                    this.bitField0_ |= 2;
                                    this.win_ = input.readBool();
                                } else if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                            } else {
                                done = true;
                            }
                        }
                        break;
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                case NEW_MUTABLE_INSTANCE:
                    return new PlayerInfo();
                case NEW_BUILDER:
                    return new Builder();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Lazily created parser, guarded by double-checked locking on the volatile
                    // PARSER field.
                    if (PARSER == null) {
                        synchronized (PlayerInfo.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<PlayerInfo>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case MAKE_IMMUTABLE:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        static {
            // The default instance is frozen once at class load so it can be shared.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static PlayerInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PlayerInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface PlayerInfoOrBuilder extends MessageLiteOrBuilder {
        boolean hasMicoId();

        long getMicoId();

        boolean hasWin();

        boolean getWin();

        MessageLite getDefaultInstanceForType();

        boolean isInitialized();
    }
}
