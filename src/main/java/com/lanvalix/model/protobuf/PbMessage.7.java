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

/**
 * Container for the generated lite message types. Each type keeps one shared immutable default
 * instance, and its parser is built from that instance.
 */
public final class PbMessage {

    public interface LiveTyfonRspOrBuilder extends
            MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    /**
     * Response with no declared fields. Anything it receives is kept as unknown fields, so those
     * bytes are written back out unchanged.
     */
    public static final class LiveTyfonRsp extends
            GeneratedMessageLite<LiveTyfonRsp, LiveTyfonRsp.Builder> implements
            LiveTyfonRspOrBuilder {
        private LiveTyfonRsp() {
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            unknownFields.n(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 means the size has not been computed yet. After the first call the cached value
            // is returned, which is only correct while the message no longer changes.
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            size = 0;
            size += unknownFields.d();
            memoizedSerializedSize = size;
            return size;
        }

        public static LiveTyfonRsp parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LiveTyfonRsp parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LiveTyfonRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LiveTyfonRsp parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LiveTyfonRsp parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LiveTyfonRsp parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LiveTyfonRsp parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static LiveTyfonRsp parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LiveTyfonRsp parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LiveTyfonRsp parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Builders start from the shared default instance and copy it before their first change,
         * so the default itself is never modified.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(LiveTyfonRsp prototype) {
            // Starts from the default, then takes every field that is set in the prototype.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        LiveTyfonRsp, Builder> implements
                LiveTyfonRspOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

        }

        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new LiveTyfonRsp();
                }
                case IS_INITIALIZED: {
                    // A non-null result means the message is initialized. This type has no
                    // required fields, so the check always passes.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    LiveTyfonRsp other = (LiveTyfonRsp) arg1;
                    MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Every tag is kept as an unknown field. Tag 0 (end of input) stops the loop,
                    // and so does a false return, which also ends it.
                    while (!done) {
                        try {
                            int tag = input.F();
                            if (tag == 0 ||
                                    !parseUnknownField(tag,
                                            input)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod declares no checked exceptions, so parse errors are
                            // wrapped in a RuntimeException. The partly filled message is attached
                            // to them.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // MERGE_FROM_STREAM has no break or return. Once its loop ends, control falls into
                // this case and returns DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked lazy creation. PARSER is volatile, so a thread that sees a
                    // non-null value also sees a fully built parser.
                    if (PARSER == null) {
                        synchronized (LiveTyfonRsp.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceParser<LiveTyfonRsp>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final LiveTyfonRsp DEFAULT_INSTANCE;

        static {
            // Must be made immutable before it is published. Every builder and parser for this
            // type starts from this one shared object.
            LiveTyfonRsp defaultInstance = new LiveTyfonRsp();
            defaultInstance.makeImmutable();
            DEFAULT_INSTANCE = defaultInstance;
        }

        public static LiveTyfonRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<LiveTyfonRsp> PARSER;

        public static Parser<LiveTyfonRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

    }


    public interface MsgHaveSensitiveTextReqOrBuilder extends
            MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        boolean hasFromUin();

        long getFromUin();

        boolean hasToUin();

        long getToUin();

        boolean hasSensText();

        String getSensText();

        ByteString
        getSensTextBytes();

        @Override
        boolean isInitialized();
    }

    /**
     * Request with three optional fields. Presence is tracked in bitField0_ and is separate from
     * the stored value.
     */
    public static final class MsgHaveSensitiveTextReq extends
            GeneratedMessageLite<
                    MsgHaveSensitiveTextReq, MsgHaveSensitiveTextReq.Builder> implements
            MsgHaveSensitiveTextReqOrBuilder {
        private MsgHaveSensitiveTextReq() {
            // Keeps getSensText() from returning null when field 3 was never set.
            sensText_ = "";
        }

        /**
         * Presence bits: 0x1 is fromUin, 0x2 is toUin, 0x4 is sensText. A field is written only
         * when its bit is set, even if its value equals the default.
         */
        private int bitField0_;
        public static final int FROM_UIN_FIELD_NUMBER = 1;
        private long fromUin_;

        @Override
        public boolean hasFromUin() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public long getFromUin() {
            return fromUin_;
        }

        private void setFromUin(long value) {
            // Setting 0 still marks the field as present, so it is still serialized. Only
            // clearFromUin removes it.
            bitField0_ |= 0x00000001;
            fromUin_ = value;
        }

        private void clearFromUin() {
            // Clearing resets both the bit and the value, so getFromUin() returns 0 afterwards.
            bitField0_ = (bitField0_ & ~0x00000001);
            fromUin_ = 0L;
        }

        public static final int TO_UIN_FIELD_NUMBER = 2;
        private long toUin_;

        @Override
        public boolean hasToUin() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override
        public long getToUin() {
            return toUin_;
        }

        private void setToUin(long value) {
            bitField0_ |= 0x00000002;
            toUin_ = value;
        }

        private void clearToUin() {
            bitField0_ = (bitField0_ & ~0x00000002);
            toUin_ = 0L;
        }

        public static final int SENS_TEXT_FIELD_NUMBER = 3;
        private String sensText_;

        @Override
        public boolean hasSensText() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        @Override
        public String getSensText() {
            return sensText_;
        }

        @Override
        public ByteString
        getSensTextBytes() {
            // Encodes on each call and returns a new ByteString. Callers reading this in a loop
            // pay for a fresh encoding every time.
            return ByteString.copyFromUtf8(sensText_);
        }

        private void setSensText(
                String value) {
            // A null value throws NullPointerException before the presence bit changes, so the
            // message is left as it was.
            if (value == null) {
                throw null;
            }
            bitField0_ |= 0x00000004;
            sensText_ = value;
        }

        private void clearSensText() {
            bitField0_ = (bitField0_ & ~0x00000004);
            // Takes the default instance's value, so a cleared field and a never-set field read
            // the same.
            sensText_ = getDefaultInstance().getSensText();
        }

        private void setSensTextBytes(
                ByteString value) {
            if (value == null) {
                throw null;
            }
            bitField0_ |= 0x00000004;
            sensText_ = value.toStringUtf8();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields are written in ascending field number, and unknown fields come last.
            // getSerializedSize must test the same bits, or the cached size will not match the
            // written bytes.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.h0(1, fromUin_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.h0(2, toUin_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeString(3, getSensText());
            }
            unknownFields.n(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            size = 0;
            // Must count exactly the fields that writeTo emits, under the same presence checks.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .I(1, fromUin_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .I(2, toUin_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeStringSize(3, getSensText());
            }
            size += unknownFields.d();
            memoizedSerializedSize = size;
            return size;
        }

        public static MsgHaveSensitiveTextReq parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return (MsgHaveSensitiveTextReq) GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static MsgHaveSensitiveTextReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (MsgHaveSensitiveTextReq) GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MsgHaveSensitiveTextReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return (MsgHaveSensitiveTextReq) GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static MsgHaveSensitiveTextReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (MsgHaveSensitiveTextReq) GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MsgHaveSensitiveTextReq parseFrom(InputStream input)
                throws IOException {
            return (MsgHaveSensitiveTextReq) GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static MsgHaveSensitiveTextReq parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return (MsgHaveSensitiveTextReq) GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MsgHaveSensitiveTextReq parseDelimitedFrom(InputStream input)
                throws IOException {
            return (MsgHaveSensitiveTextReq) GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static MsgHaveSensitiveTextReq parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return (MsgHaveSensitiveTextReq) GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MsgHaveSensitiveTextReq parseFrom(
                CodedInputStream input)
                throws IOException {
            return (MsgHaveSensitiveTextReq) GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static MsgHaveSensitiveTextReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return (MsgHaveSensitiveTextReq) GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(MsgHaveSensitiveTextReq prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        MsgHaveSensitiveTextReq, Builder> implements
                MsgHaveSensitiveTextReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public boolean hasFromUin() {
                return instance.hasFromUin();
            }

            @Override
            public long getFromUin() {
                return instance.getFromUin();
            }

            public Builder setFromUin(long value) {
                // Copies the instance before changing it, so a message already returned by build()
                // is not altered by later setter calls.
                copyOnWrite();
                instance.setFromUin(value);
                return this;
            }

            public Builder clearFromUin() {
                copyOnWrite();
                instance.clearFromUin();
                return this;
            }


            @Override
            public boolean hasToUin() {
                return instance.hasToUin();
            }

            @Override
            public long getToUin() {
                return instance.getToUin();
            }

            public Builder setToUin(long value) {
                copyOnWrite();
                instance.setToUin(value);
                return this;
            }

            public Builder clearToUin() {
                copyOnWrite();
                instance.clearToUin();
                return this;
            }


            @Override
            public boolean hasSensText() {
                return instance.hasSensText();
            }

            @Override
            public String getSensText() {
                return instance.getSensText();
            }

            @Override
            public ByteString
            getSensTextBytes() {
                return instance.getSensTextBytes();
            }

            public Builder setSensText(
                    String value) {
                copyOnWrite();
                // A null value throws here. The copy has already been made, but no field changes.
                instance.setSensText(value);
                return this;
            }

            public Builder clearSensText() {
                copyOnWrite();
                instance.clearSensText();
                return this;
            }

            public Builder setSensTextBytes(
                    ByteString value) {
                copyOnWrite();
                // Stores the decoded text, not the bytes. Later reads of getSensTextBytes()
                // re-encode that text.
                instance.setSensTextBytes(value);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new MsgHaveSensitiveTextReq();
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
                    Visitor visitor = (Visitor) arg0;
                    MsgHaveSensitiveTextReq other = (MsgHaveSensitiveTextReq) arg1;
                    // The visitor picks each field's value from both presence flags and both
                    // values.
                    fromUin_ = visitor.visitLong(hasFromUin(),
                            fromUin_, other.hasFromUin(), other.fromUin_);
                    toUin_ = visitor.visitLong(hasToUin(),
                            toUin_, other.hasToUin(), other.toUin_);
                    sensText_ = visitor.visitString(hasSensText(),
                            sensText_, other.hasSensText(), other.sensText_);
                    // Only a merge also unites the presence bits. A field set in other stays set
                    // here, even if it was unset before.
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.F();
                            // tag = field number << 3 | wire type
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unrecognized tags are stored as unknown fields. A false
                                    // return also ends parsing, just like tag 0.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 8: {
                                    // A repeated tag overwrites the earlier value, so the last
                                    // occurrence in the stream wins.
                                    bitField0_ |= 0x00000001;
                                    fromUin_ = input.H();
                                    break;
                                }
                                case 16: {
                                    bitField0_ |= 0x00000002;
                                    toUin_ = input.H();
                                    break;
                                }
                                case 26: {
                                    // The string is read before the presence bit is set. If the
                                    // read throws, field 3 stays marked as absent.
                                    String s = input.D();
                                    bitField0_ |= 0x00000004;
                                    sensText_ = s;
                                    break;
                                }

                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The exception carries this partly merged message. Fields read before
                            // the failure stay set on it.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Created once under the class lock. The volatile field lets later calls skip
                    // the lock.
                    if (PARSER == null) {
                        synchronized (MsgHaveSensitiveTextReq.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceParser<MsgHaveSensitiveTextReq>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final MsgHaveSensitiveTextReq DEFAULT_INSTANCE;

        static {
            MsgHaveSensitiveTextReq defaultInstance = new MsgHaveSensitiveTextReq();
            // The shared default must be immutable before any builder or parser uses it as a
            // template.
            defaultInstance.makeImmutable();
            DEFAULT_INSTANCE = defaultInstance;
        }

        public static MsgHaveSensitiveTextReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<MsgHaveSensitiveTextReq> PARSER;

        public static Parser<MsgHaveSensitiveTextReq> parser() {
            // Returns the same lazily created parser that GET_PARSER hands out.
            return DEFAULT_INSTANCE.getParserForType();
        }

    }

}
