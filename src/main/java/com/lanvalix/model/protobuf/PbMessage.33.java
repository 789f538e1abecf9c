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

    public interface DoubleGameInviteTextOrBuilder extends MessageLiteOrBuilder {
        long getGameid();

        long getRoomid();

        int getStatus();

        long getWaitTime();

        boolean hasGameid();

        boolean hasRoomid();

        boolean hasStatus();

        boolean hasWaitTime();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    /**
     * Lite message with four optional scalar fields. Presence is tracked per field in bitField0_,
     * independently of the stored value.
     */
    public static final class DoubleGameInviteText extends GeneratedMessageLite<DoubleGameInviteText, DoubleGameInviteText.Builder> implements DoubleGameInviteTextOrBuilder {
        public static final int GAMEID_FIELD_NUMBER = 1;
        private static final DoubleGameInviteText DEFAULT_INSTANCE = new DoubleGameInviteText();
        private static volatile Parser<DoubleGameInviteText> PARSER;
        public static final int ROOMID_FIELD_NUMBER = 2;
        /**
         * status is field 4 and waitTime is field 3, although status is declared first. Wire order
         * and tags follow the numbers.
         */
        public static final int STATUS_FIELD_NUMBER = 4;
        public static final int WAIT_TIME_FIELD_NUMBER = 3;
        private int bitField0_;
        private long gameid_;
        private long roomid_;
        private int status_;
        private long waitTime_;

        public static final class Builder extends GeneratedMessageLite.Builder<DoubleGameInviteText, Builder> implements DoubleGameInviteTextOrBuilder {

            public boolean hasGameid() {
                return ((DoubleGameInviteText) this.instance).hasGameid();
            }

            public long getGameid() {
                return ((DoubleGameInviteText) this.instance).getGameid();
            }

            public Builder setGameid(long gameid) {
                // copyOnWrite runs before every mutation, so a message already returned by build()
                // is never changed by later setter calls.
                copyOnWrite();
                ((DoubleGameInviteText) this.instance).setGameid(gameid);
                return this;
            }

            public Builder clearGameid() {
                copyOnWrite();
                ((DoubleGameInviteText) this.instance).clearGameid();
                return this;
            }

            public boolean hasRoomid() {
                return ((DoubleGameInviteText) this.instance).hasRoomid();
            }

            public long getRoomid() {
                return ((DoubleGameInviteText) this.instance).getRoomid();
            }

            public Builder setRoomid(long roomid) {
                copyOnWrite();
                ((DoubleGameInviteText) this.instance).setRoomid(roomid);
                return this;
            }

            public Builder clearRoomid() {
                copyOnWrite();
                ((DoubleGameInviteText) this.instance).clearRoomid();
                return this;
            }

            public boolean hasWaitTime() {
                return ((DoubleGameInviteText) this.instance).hasWaitTime();
            }

            public long getWaitTime() {
                return ((DoubleGameInviteText) this.instance).getWaitTime();
            }

            public Builder setWaitTime(long value) {
                copyOnWrite();
                ((DoubleGameInviteText) this.instance).setWaitTime(value);
                return this;
            }

            public Builder clearWaitTime() {
                copyOnWrite();
                ((DoubleGameInviteText) this.instance).clearWaitTime();
                return this;
            }

            public boolean hasStatus() {
                return ((DoubleGameInviteText) this.instance).hasStatus();
            }

            public int getStatus() {
                return ((DoubleGameInviteText) this.instance).getStatus();
            }

            public Builder setStatus(int value) {
                copyOnWrite();
                ((DoubleGameInviteText) this.instance).setStatus(value);
                return this;
            }

            public Builder clearStatus() {
                copyOnWrite();
                ((DoubleGameInviteText) this.instance).clearStatus();
                return this;
            }

            private Builder() {
                // Every builder starts from the shared immutable default instance. The first write
                // copies it instead of modifying it.
                super(DoubleGameInviteText.DEFAULT_INSTANCE);
            }
        }

        private DoubleGameInviteText() {
        }

        /**
         * Presence bits in bitField0_ are 1 for gameid, 2 for roomid, 4 for waitTime and 8 for
         * status. A getter returns 0 when its field is unset, so only has… can tell an explicit 0
         * apart from an absent field.
         */
        public boolean hasGameid() {
            return (this.bitField0_ & 1) == 1;
        }

        public long getGameid() {
            return this.gameid_;
        }

        private void setGameid(long value) {
            this.bitField0_ |= 1;
            this.gameid_ = value;
        }

        private void clearGameid() {
            // -2 is ~1 in two's complement (binary …11111110), so only gameid's bit is cleared.
            // Likewise -3, -5 and -9 are ~2, ~4 and ~8 for the other fields.
            this.bitField0_ &= -2;
            this.gameid_ = 0;
        }

        public boolean hasRoomid() {
            return (this.bitField0_ & 2) == 2;
        }

        public long getRoomid() {
            return this.roomid_;
        }

        private void setRoomid(long value) {
            this.bitField0_ |= 2;
            this.roomid_ = value;
        }

        private void clearRoomid() {
            this.bitField0_ &= -3;
            this.roomid_ = 0;
        }

        public boolean hasWaitTime() {
            return (this.bitField0_ & 4) == 4;
        }

        public long getWaitTime() {
            return this.waitTime_;
        }

        private void setWaitTime(long value) {
            this.bitField0_ |= 4;
            this.waitTime_ = value;
        }

        private void clearWaitTime() {
            this.bitField0_ &= -5;
            this.waitTime_ = 0;
        }

        public boolean hasStatus() {
            return (this.bitField0_ & 8) == 8;
        }

        public int getStatus() {
            return this.status_;
        }

        private void setStatus(int value) {
            this.bitField0_ |= 8;
            this.status_ = value;
        }

        private void clearStatus() {
            this.bitField0_ &= -9;
            this.status_ = 0;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields are written in field-number order 1, 2, 3, 4, not declaration order, and
            // unknown fields come last.
            if ((this.bitField0_ & 1) == 1) {
                output.h0(1, this.gameid_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.h0(2, this.roomid_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.h0(3, this.waitTime_);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.Y(4, this.status_);
            }
            this.unknownFields.n(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            // -1 means the size has not been computed yet. The cached size stays valid only
            // because a message is not changed after it is built: the setters are private, and
            // builders copy before writing.
            if (size != -1) {
                return size;
            }
            size = 0;
            // These presence tests must match writeTo exactly. Otherwise the number of bytes
            // written would differ from the size reported here.
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + CodedOutputStream.I(1, this.gameid_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.I(2, this.roomid_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.I(3, this.waitTime_);
            }
            if ((this.bitField0_ & 8) == 8) {
                size += CodedOutputStream.s(4, this.status_);
            }
            size += this.unknownFields.d();
            this.memoizedSerializedSize = size;
            return size;
        }

        public static DoubleGameInviteText parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DoubleGameInviteText parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DoubleGameInviteText parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DoubleGameInviteText parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DoubleGameInviteText parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DoubleGameInviteText parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DoubleGameInviteText parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DoubleGameInviteText parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(DoubleGameInviteText prototype) {
            // The merge copies only the fields that are set in prototype, along with their
            // presence bits.
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public static DoubleGameInviteText parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static DoubleGameInviteText parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DoubleGameInviteText getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DoubleGameInviteText> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new DoubleGameInviteText();
                case IS_INITIALIZED:
                    // A non-null result reports the message as initialized. Nothing is checked
                    // because no field is required.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // There are only scalar fields, so there is nothing to freeze.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    DoubleGameInviteText other = (DoubleGameInviteText) arg1;
                    // The visitor gets both presence flags for each field, so a merge takes
                    // other's value only where other has that field set.
                    this.gameid_ = visitor.visitLong(hasGameid(), this.gameid_, other.hasGameid(), other.gameid_);
                    this.roomid_ = visitor.visitLong(hasRoomid(), this.roomid_, other.hasRoomid(), other.roomid_);
                    this.waitTime_ = visitor.visitLong(hasWaitTime(), this.waitTime_, other.hasWaitTime(), other.waitTime_);
                    this.status_ = visitor.visitInt(hasStatus(), this.status_, other.hasStatus(), other.status_);
                    // Only a merge ORs presence bits, so a field set in either message stays set
                    // afterwards. Other visitors leave bitField0_ untouched.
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
                            try {
                                // A tag of 0 means the input is exhausted and ends the loop
                                // through done = true.
                                int tag = input.F();
                                if (tag != 0) {
                                    // Each tag is (field number << 3) | wire type. 8 = (1 << 3) |
                                    // 0 is field 1 as a varint, and 16, 24 and 32 are fields 2, 3
                                    // and 4 the same way. A known field number arriving with any
                                    // other wire type does not match here and goes to
                                    // parseUnknownField.
                                    if (tag == 8) {
                                        this.bitField0_ |= 1;
                                        // If a field number appears more than once in the input,
                                        // each occurrence overwrites the previous one, so the last
                                        // value wins.
                                        this.gameid_ = input.H();
                                        continue;
                                    }
                                    if (tag == 16) {
                                        this.bitField0_ |= 2;
                                        this.roomid_ = input.H();
                                        continue;
                                    }
                                    if (tag == 24) {
                                        this.bitField0_ |= 4;
                                        this.waitTime_ = input.H();
                                        continue;
                                    }
                                    if (tag == 32) {
                                        this.bitField0_ |= 8;
                                        this.status_ = input.r();
                                        continue;
                                    }
                                    // Unrecognised fields are kept in unknownFields so writeTo
                                    // emits them again. A false result stops parsing just as tag 0
                                    // does.
                                    if (parseUnknownField(tag, input)) {
                                        continue;
                                    }
                                }
                                done = true;
                            } catch (InvalidProtocolBufferException e) {
                                // dynamicMethod declares no checked exceptions, so parse errors
                                // leave wrapped in a RuntimeException. setUnfinishedMessage
                                // attaches the partly filled message.
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e) {
                                // A plain IOException is turned into
                                // InvalidProtocolBufferException first, so callers see one
                                // exception type either way.
                                throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                                        .setUnfinishedMessage(this));
                            }
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE:
                    // The break falls through to the shared return of DEFAULT_INSTANCE below.
                    break;
                case GET_PARSER:
                    // Double-checked locking: PARSER is volatile, so a thread that sees a non-null
                    // value also sees a fully constructed parser.
                    if (PARSER == null) {
                        synchronized (DoubleGameInviteText.class) {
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
            // The field initializer for DEFAULT_INSTANCE appears earlier in the class, so it runs
            // before this block. The instance is then frozen, because every builder and every
            // parseFrom starts from it.
            DEFAULT_INSTANCE.makeImmutable();
        }
    }

    public interface TextActionTipOrBuilder extends MessageLiteOrBuilder {
        String getActionTip();

        ByteString getActionTipBytes();

        String getActionUrl();

        ByteString getActionUrlBytes();

        boolean hasActionTip();

        boolean hasActionUrl();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    /**
     * Lite message with two optional string fields. Presence is tracked in bitField0_: 1 is
     * actionTip and 2 is actionUrl.
     */
    public static final class TextActionTip extends GeneratedMessageLite<TextActionTip, TextActionTip.Builder> implements TextActionTipOrBuilder {
        public static final int ACTIONTIP_FIELD_NUMBER = 1;
        public static final int ACTIONURL_FIELD_NUMBER = 2;
        private static final TextActionTip DEFAULT_INSTANCE = new TextActionTip();
        private static volatile Parser<TextActionTip> PARSER;
        private int bitField0_;
        private String actionTip_ = "";
        private String actionUrl_ = "";

        public static final class Builder extends GeneratedMessageLite.Builder<TextActionTip, Builder> implements TextActionTipOrBuilder {

            public boolean hasActionTip() {
                return ((TextActionTip) this.instance).hasActionTip();
            }

            public String getActionTip() {
                return ((TextActionTip) this.instance).getActionTip();
            }

            public ByteString getActionTipBytes() {
                return ((TextActionTip) this.instance).getActionTipBytes();
            }

            public Builder setActionTip(String value) {
                // copyOnWrite must come before the setter so a message already built from this
                // builder is left untouched.
                copyOnWrite();
                ((TextActionTip) this.instance).setActionTip(value);
                return this;
            }

            public Builder clearActionTip() {
                copyOnWrite();
                ((TextActionTip) this.instance).clearActionTip();
                return this;
            }

            public Builder setActionTipBytes(ByteString value) {
                copyOnWrite();
                ((TextActionTip) this.instance).setActionTipBytes(value);
                return this;
            }

            public boolean hasActionUrl() {
                return ((TextActionTip) this.instance).hasActionUrl();
            }

            public String getActionUrl() {
                return ((TextActionTip) this.instance).getActionUrl();
            }

            public ByteString getActionUrlBytes() {
                return ((TextActionTip) this.instance).getActionUrlBytes();
            }

            public Builder setActionUrl(String value) {
                copyOnWrite();
                ((TextActionTip) this.instance).setActionUrl(value);
                return this;
            }

            public Builder clearActionUrl() {
                copyOnWrite();
                ((TextActionTip) this.instance).clearActionUrl();
                return this;
            }

            public Builder setActionUrlBytes(ByteString value) {
                copyOnWrite();
                ((TextActionTip) this.instance).setActionUrlBytes(value);
                return this;
            }

            private Builder() {
                // Starts from the frozen default. The first write makes a private copy.
                super(TextActionTip.DEFAULT_INSTANCE);
            }
        }

        private TextActionTip() {
        }

        public boolean hasActionTip() {
            return (this.bitField0_ & 1) == 1;
        }

        public String getActionTip() {
            return this.actionTip_;
        }

        public ByteString getActionTipBytes() {
            // This encodes the String as UTF-8 on every call and returns a new ByteString each
            // time.
            return ByteString.copyFromUtf8(this.actionTip_);
        }

        private void setActionTip(String value) {
            if (value != null) {
                this.bitField0_ |= 1;
                this.actionTip_ = value;
                return;
            }
            // throw null raises a NullPointerException. The field and its presence bit are left
            // unchanged.
            throw null;
        }

        private void clearActionTip() {
            this.bitField0_ &= -2;
            // The field is reset to the default instance's value rather than a literal, so a
            // cleared field and a never-set field read the same.
            this.actionTip_ = getDefaultInstance().getActionTip();
        }

        private void setActionTipBytes(ByteString value) {
            if (value != null) {
                this.bitField0_ |= 1;
                // Bytes are decoded to a String when set. Only the String is stored, and it is
                // re-encoded when read as bytes.
                this.actionTip_ = value.toStringUtf8();
                return;
            }
            // A null ByteString is rejected the same way, with NullPointerException and no change
            // to the field.
            throw null;
        }

        public boolean hasActionUrl() {
            return (this.bitField0_ & 2) == 2;
        }

        public String getActionUrl() {
            return this.actionUrl_;
        }

        public ByteString getActionUrlBytes() {
            return ByteString.copyFromUtf8(this.actionUrl_);
        }

        private void setActionUrl(String value) {
            if (value != null) {
                this.bitField0_ |= 2;
                this.actionUrl_ = value;
                return;
            }
            throw null;
        }

        private void clearActionUrl() {
            this.bitField0_ &= -3;
            // Same reset rule as clearActionTip, and only bit 2 is cleared (-3 is ~2).
            this.actionUrl_ = getDefaultInstance().getActionUrl();
        }

        private void setActionUrlBytes(ByteString value) {
            if (value != null) {
                this.bitField0_ |= 2;
                this.actionUrl_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                // Strings go out in field order 1 then 2. getSerializedSize must use the same
                // presence tests so the reported length matches.
                output.writeString(1, getActionTip());
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeString(2, getActionUrl());
            }
            this.unknownFields.n(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            // -1 marks the size as not yet computed. The cached value relies on a built message
            // never being mutated.
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + CodedOutputStream.computeStringSize(1, getActionTip());
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeStringSize(2, getActionUrl());
            }
            size += this.unknownFields.d();
            this.memoizedSerializedSize = size;
            return size;
        }

        public static TextActionTip parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TextActionTip parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TextActionTip parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TextActionTip parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TextActionTip parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TextActionTip parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TextActionTip parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TextActionTip parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(TextActionTip prototype) {
            // Copies only the fields set in prototype, presence bits included.
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public static TextActionTip parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TextActionTip parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TextActionTip getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<TextActionTip> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TextActionTip();
                case IS_INITIALIZED:
                    // A non-null result means initialized, since there are no required fields to
                    // check.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Strings are immutable and there are no repeated or nested fields, so there
                    // is nothing to freeze.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    TextActionTip other = (TextActionTip) arg1;
                    // Same merge rule as the numeric visitors: other's string is taken only where
                    // other has the field set.
                    this.actionTip_ = visitor.visitString(hasActionTip(), this.actionTip_, other.hasActionTip(), other.actionTip_);
                    this.actionUrl_ = visitor.visitString(hasActionUrl(), this.actionUrl_, other.hasActionUrl(), other.actionUrl_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        // Only a merge ORs the presence bits, so a field set in either message
                        // stays set.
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
                            try {
                                int tag = input.F();
                                if (tag != 0) {
                                    // 10 = (1 << 3) | 2 is field 1 as a length-delimited value,
                                    // and 18 = (2 << 3) | 2 is field 2. Any other tag, including
                                    // these field numbers with a different wire type, goes to
                                    // parseUnknownField.
                                    if (tag == 10) {
                                        // The string is read before the presence bit is set. If
                                        // the read throws, this field's bit stays as it was.
                                        String value = input.D();
                                        this.bitField0_ |= 1;
                                        this.actionTip_ = value;
                                        continue;
                                    }
                                    if (tag == 18) {
                                        String value = input.D();
                                        this.bitField0_ |= 2;
                                        this.actionUrl_ = value;
                                        continue;
                                    }
                                    // Unrecognised fields are kept and written back out by
                                    // writeTo. A false result ends parsing.
                                    if (parseUnknownField(tag, input)) {
                                        continue;
                                    }
                                }
                                done = true;
                            } catch (InvalidProtocolBufferException e) {
                                // Wrapped unchecked because dynamicMethod declares no checked
                                // exceptions. The partly parsed message rides along on the
                                // exception.
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e) {
                                throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                                        .setUnfinishedMessage(this));
                            }
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE:
                    // Falls through to the shared return of DEFAULT_INSTANCE.
                    break;
                case GET_PARSER:
                    // Double-checked locking. The volatile PARSER publishes the fully built parser
                    // to other threads.
                    if (PARSER == null) {
                        synchronized (TextActionTip.class) {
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
            // The shared default instance is frozen once at class load. Builders and parsers start
            // from it and must never change it.
            DEFAULT_INSTANCE.makeImmutable();
        }
    }
}
