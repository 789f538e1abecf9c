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
 * Holder for this file's message classes. The private constructor keeps it from being
 * instantiated.
 */
public final class PbMessage {
    private PbMessage() {}

    /**
     * Nothing is registered because neither message here declares extensions. Callers may still
     * pass a registry to the parse methods.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {}

    public interface WithdrawOrBuilder extends

            MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        /**
         * <pre>
         * 二次确认提问文本
         * </pre>
         *
         * <code>optional string withdrawText = 1;</code>
         */
        boolean hasWithdrawText();

        /**
         * <pre>
         * 二次确认提问文本
         * </pre>
         *
         * <code>optional string withdrawText = 1;</code>
         */
        String getWithdrawText();

        /**
         * <pre>
         * 二次确认提问文本
         * </pre>
         *
         * <code>optional string withdrawText = 1;</code>
         */
        ByteString getWithdrawTextBytes();

        /**
         * <pre>
         * 二次确认的时刻
         * </pre>
         */
        boolean hasWithdrawTime();

        /**
         * <pre>
         * 二次确认的时刻
         * </pre>
         */
        long getWithdrawTime();

        @Override
        boolean isInitialized();
    }

    /**
     * <pre>
     *二次确认消息体
     * </pre>
     */
    public  static final class Withdraw extends
            GeneratedMessageLite<
                    Withdraw, Withdraw.Builder> implements
            WithdrawOrBuilder {

        /**
         * Starting from "" instead of null means getWithdrawText never returns null, even while
         * hasWithdrawText is false.
         */
        private Withdraw() {
            withdrawText_ = "";
        }

        /**
         * Presence bits: 0x1 marks withdrawText as set and 0x2 marks withdrawTime. A field counts
         * as present even when set to "" or 0, so it is still written out.
         */
        private int bitField0_;
        public static final int WITHDRAWTEXT_FIELD_NUMBER = 1;
        private String withdrawText_;

        /**
         * <pre>
         * 二次确认提问文本
         * </pre>
         *
         * <code>optional string withdrawText = 1;</code>
         */
        @Override
        public boolean hasWithdrawText() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <pre>
         * 二次确认提问文本
         * </pre>
         *
         * <code>optional string withdrawText = 1;</code>
         */
        @Override
        public String getWithdrawText() {
            return withdrawText_;
        }

        /**
         * <pre>
         * 二次确认提问文本
         * </pre>
         *
         * <code>optional string withdrawText = 1;</code>
         */
        @Override
        public ByteString
        getWithdrawTextBytes() {
            // The stored String is encoded again on every call, so each call yields a new
            // ByteString.
            return ByteString.copyFromUtf8(withdrawText_);
        }

        /**
         * <pre>
         * 二次确认提问文本
         * </pre>
         *
         * <code>optional string withdrawText = 1;</code>
         */
        private void setWithdrawText(
                String value) {
            // Null is rejected so withdrawText_ never holds null. To unset the field, call
            // clearWithdrawText.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            withdrawText_ = value;
        }

        /**
         * <pre>
         * 二次确认提问文本
         * </pre>
         *
         * <code>optional string withdrawText = 1;</code>
         */
        private void clearWithdrawText() {
            bitField0_ = (bitField0_ & ~0x00000001);
            // Restores the default instance's value, which its constructor made "".
            withdrawText_ = getDefaultInstance().getWithdrawText();
        }

        /**
         * <pre>
         * 二次确认提问文本
         * </pre>
         *
         * <code>optional string withdrawText = 1;</code>
         */
        private void setWithdrawTextBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            withdrawText_ = value.toStringUtf8();
        }

        public static final int WITHDRAWTIME_FIELD_NUMBER = 2;
        private long withdrawTime_;

        /**
         * <pre>
         * 二次确认的时刻
         * </pre>
         */
        @Override
        public boolean hasWithdrawTime() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * <pre>
         * 二次确认的时刻
         * </pre>
         */
        @Override
        public long getWithdrawTime() {
            return withdrawTime_;
        }

        /**
         * <pre>
         * 二次确认的时刻
         * </pre>
         */
        private void setWithdrawTime(long value) {
            bitField0_ |= 0x00000002;
            withdrawTime_ = value;
        }

        /**
         * <pre>
         * 二次确认的时刻
         * </pre>
         */
        private void clearWithdrawTime() {
            bitField0_ = (bitField0_ & ~0x00000002);
            // Zero is also the value of a withdrawTime that was never set, so a cleared field
            // reads the same as an untouched one.
            withdrawTime_ = 0L;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fields go out in field-number order, and only when their presence bit is set. An
            // unset field adds no bytes.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeString(1, getWithdrawText());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.h0(2, withdrawTime_);
            }
            // Unknown fields kept during parsing are written after the known ones.
            unknownFields.n(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 means not computed yet. The cached total stays valid because fields change only
            // through Builder, which calls copyOnWrite before each change.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // For example, withdrawText "abc" costs one tag byte, one length byte and three
                // UTF-8 bytes, 5 in all.
                size += CodedOutputStream
                        .computeStringSize(1, getWithdrawText());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .I(2, withdrawTime_);
            }
            size += unknownFields.d();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Every parseFrom overload parses against DEFAULT_INSTANCE, so fields absent from the
         * input keep their default values and stay unset.
         */
        public static Withdraw parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static Withdraw parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static Withdraw parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Withdraw parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Withdraw parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Withdraw parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Withdraw parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Withdraw parseFrom(byte[] data,
                                                    ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * The delimited form expects a varint length before the message bytes, so several messages
         * can follow one another in one stream.
         */
        public static Withdraw parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static Withdraw parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // The builder starts from the empty, immutable default instance.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(Withdraw prototype) {
            // Fields set in prototype are merged in. Fields it leaves unset stay at their defaults
            // in the new builder.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * <pre>
         *二次确认消息体
         * </pre>
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Withdraw, Builder> implements
                WithdrawOrBuilder {
            /**
             * Private so builders are made only through newBuilder or NEW_BUILDER.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * 二次确认提问文本
             * </pre>
             *
             * <code>optional string withdrawText = 1;</code>
             */
            @Override
            public boolean hasWithdrawText() {
                return instance.hasWithdrawText();
            }

            /**
             * <pre>
             * 二次确认提问文本
             * </pre>
             *
             * <code>optional string withdrawText = 1;</code>
             */
            @Override
            public String getWithdrawText() {
                return instance.getWithdrawText();
            }

            /**
             * <pre>
             * 二次确认提问文本
             * </pre>
             *
             * <code>optional string withdrawText = 1;</code>
             */
            @Override
            public ByteString
            getWithdrawTextBytes() {
                return instance.getWithdrawTextBytes();
            }
            /**
             * <pre>
             * 二次确认提问文本
             * </pre>
             *
             * <code>optional string withdrawText = 1;</code>
             */
            public Builder setWithdrawText(
                    String value) {
                // copyOnWrite runs before every change, so a message already built from this
                // Builder is not altered afterwards.
                copyOnWrite();
                instance.setWithdrawText(value);
                return this;
            }
            /**
             * <pre>
             * 二次确认提问文本
             * </pre>
             *
             * <code>optional string withdrawText = 1;</code>
             */
            public Builder clearWithdrawText() {
                copyOnWrite();
                instance.clearWithdrawText();
                return this;
            }
            /**
             * <pre>
             * 二次确认提问文本
             * </pre>
             *
             * <code>optional string withdrawText = 1;</code>
             */
            public Builder setWithdrawTextBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setWithdrawTextBytes(value);
                return this;
            }
            /**
             * <pre>
             * 二次确认的时刻
             * </pre>
             */
            @Override
            public boolean hasWithdrawTime() {
                return instance.hasWithdrawTime();
            }

            /**
             * <pre>
             * 二次确认的时刻
             * </pre>
             */
            @Override
            public long getWithdrawTime() {
                return instance.getWithdrawTime();
            }
            /**
             * <pre>
             * 二次确认的时刻
             * </pre>
             */
            public Builder setWithdrawTime(long value) {
                copyOnWrite();
                instance.setWithdrawTime(value);
                return this;
            }
            /**
             * <pre>
             * 二次确认的时刻
             * </pre>
             */
            public Builder clearWithdrawTime() {
                copyOnWrite();
                instance.clearWithdrawTime();
                return this;
            }
        }
        @Override
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            // Single entry point through which GeneratedMessageLite asks this type for instances,
            // builders, merging, parsing and its parser.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Withdraw();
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
                    Withdraw other = (Withdraw) arg1;
                    // Each value comes from the visitor, given both messages' presence flags and
                    // values.
                    withdrawText_ = visitor.visitString(
                            hasWithdrawText(), withdrawText_,
                            other.hasWithdrawText(), other.withdrawText_);
                    withdrawTime_ = visitor.visitLong(
                            hasWithdrawTime(), withdrawTime_,
                            other.hasWithdrawTime(), other.withdrawTime_);
                    // Presence bits are OR-ed in only when merging, so a field set in other
                    // becomes set here. For any other visitor, bitField0_ is left as it is.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Reads until a tag of 0 or until parseUnknownField returns false.
                    while (!done) {
                        try {
                            int tag = input.F();
                            switch (tag) {
                                // Field numbers start at 1, so 0 is never a field tag and marks
                                // the end of input.
                                case 0:
                                    done = true;
                                    break;
                                // Java takes default only when no other label matches, so its
                                // place before the field cases does not matter.
                                default: {
                                    // Tags not handled below are passed to parseUnknownField. A
                                    // false result stops parsing.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // 10 is field 1 shifted left by 3, with wire type 2
                                // (length-delimited).
                                case 10: {
                                    String s = input.D();
                                    // The bit is set before the value is stored, so an empty
                                    // string read from input still counts as present.
                                    bitField0_ |= 0x00000001;
                                    withdrawText_ = s;
                                    break;
                                }
                                // 16 is field 2 shifted left by 3, with wire type 0 (varint).
                                case 16: {
                                    bitField0_ |= 0x00000002;
                                    withdrawTime_ = input.H();
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Parse errors leave as a RuntimeException that carries this partly
                            // filled message, so what was read before the failure is kept.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Other I/O errors are turned into InvalidProtocolBufferException with
                            // the same message, so callers see one error type.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // MERGE_FROM_STREAM has no return of its own. Once its loop ends, control falls
                // through into this case and returns DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking. Because PARSER is volatile, a parser created under
                    // the lock is fully visible to threads that skip the lock.
                    if (PARSER == null) {
                        synchronized (Withdraw.class) {
                            if (PARSER == null) {
                                PARSER =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Reached only for a method value none of the cases handle.
            throw new UnsupportedOperationException();
        }

        private static final Withdraw DEFAULT_INSTANCE;

        static {
            // Made immutable while the class initializes, so the shared default never changes.
            // Builders copy it before writing.
            DEFAULT_INSTANCE = new Withdraw();
            DEFAULT_INSTANCE
                    .makeImmutable();
        }

        public static Withdraw getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Withdraw> PARSER;

        public static Parser<Withdraw> parser() {
            // Goes through GET_PARSER, so every caller gets the same lazily created parser.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface InviteCheckingOrBuilder extends

            MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        /**
         * <pre>
         * 是否邀请成功
         * </pre>
         *
         * <code>optional bool hasOpt = 1;</code>
         */
        boolean hasHasOpt();

        /**
         * <pre>
         * 是否邀请成功
         * </pre>
         *
         * <code>optional bool hasOpt = 1;</code>
         */
        boolean getHasOpt();

        @Override
        boolean isInitialized();
    }

    /**
     * <pre>
     *邀请标志检查
     * </pre>
     */
    public  static final class InviteChecking extends
            GeneratedMessageLite<
                    InviteChecking, InviteChecking.Builder> implements
            InviteCheckingOrBuilder {
        /**
         * hasOpt_ starts false. hasHasOpt is what tells an explicit false apart from an unset
         * field.
         */
        private InviteChecking() {
        }

        /**
         * Only bit 0x1 is used, and it marks hasOpt as set.
         */
        private int bitField0_;
        public static final int HASOPT_FIELD_NUMBER = 1;
        private boolean hasOpt_;

        /**
         * <pre>
         * 是否邀请成功
         * </pre>
         *
         * <code>optional bool hasOpt = 1;</code>
         */
        @Override
        public boolean hasHasOpt() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <pre>
         * 是否邀请成功
         * </pre>
         *
         * <code>optional bool hasOpt = 1;</code>
         */
        @Override
        public boolean getHasOpt() {
            return hasOpt_;
        }
        /**
         * <pre>
         * 是否邀请成功
         * </pre>
         *
         * <code>optional bool hasOpt = 1;</code>
         */
        private void setHasOpt(boolean value) {
            bitField0_ |= 0x00000001;
            hasOpt_ = value;
        }
        /**
         * <pre>
         * 是否邀请成功
         * </pre>
         *
         * <code>optional bool hasOpt = 1;</code>
         */
        private void clearHasOpt() {
            bitField0_ = (bitField0_ & ~0x00000001);
            hasOpt_ = false;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // An unset hasOpt writes nothing. An explicit false is still written, because the bit,
            // not the value, decides.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBool(1, hasOpt_);
            }
            unknownFields.n(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Always 2 bytes when set: one tag byte and one byte for the boolean.
                size += CodedOutputStream
                        .computeBoolSize(1, hasOpt_);
            }
            size += unknownFields.d();
            memoizedSerializedSize = size;
            return size;
        }

        public static InviteChecking parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static InviteChecking parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static InviteChecking parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static InviteChecking parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static InviteChecking parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static InviteChecking parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static InviteChecking parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static InviteChecking parseFrom(byte[] data,
                                                          ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static InviteChecking parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static InviteChecking parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(InviteChecking prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * <pre>
         *邀请标志检查
         * </pre>
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        InviteChecking, Builder> implements
                InviteCheckingOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * 是否邀请成功
             * </pre>
             *
             * <code>optional bool hasOpt = 1;</code>
             */
            @Override
            public boolean hasHasOpt() {
                return instance.hasHasOpt();
            }

            /**
             * <pre>
             * 是否邀请成功
             * </pre>
             *
             * <code>optional bool hasOpt = 1;</code>
             */
            @Override
            public boolean getHasOpt() {
                return instance.getHasOpt();
            }
            /**
             * <pre>
             * 是否邀请成功
             * </pre>
             *
             * <code>optional bool hasOpt = 1;</code>
             */
            public Builder setHasOpt(boolean value) {
                // copyOnWrite comes first so messages built earlier from this Builder stay
                // unchanged.
                copyOnWrite();
                instance.setHasOpt(value);
                return this;
            }
            /**
             * <pre>
             * 是否邀请成功
             * </pre>
             *
             * <code>optional bool hasOpt = 1;</code>
             */
            public Builder clearHasOpt() {
                copyOnWrite();
                instance.clearHasOpt();
                return this;
            }
        }
        @Override
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new InviteChecking();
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
                    InviteChecking other = (InviteChecking) arg1;
                    hasOpt_ = visitor.visitBoolean(
                            hasHasOpt(), hasOpt_,
                            other.hasHasOpt(), other.hasOpt_);
                    // Presence is combined only for the merge visitor, so a hasOpt set in other
                    // becomes set here.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // Reads until a tag of 0 or until parseUnknownField returns false.
                            int tag = input.F();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // 8 is field 1 shifted left by 3, with wire type 0 (varint).
                                case 8: {
                                    // The bit is set before the value is read, so a false read
                                    // from input still counts as present.
                                    bitField0_ |= 0x00000001;
                                    hasOpt_ = input.k();
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Parse errors carry the partly filled message inside a
                            // RuntimeException.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Other I/O errors become InvalidProtocolBufferException with the same
                            // message.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // MERGE_FROM_STREAM falls through to here after its loop and returns
                // DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking on the volatile PARSER, so the parser is created at
                    // most once.
                    if (PARSER == null) {
                        synchronized (InviteChecking.class) {
                            if (PARSER == null) {
                                PARSER =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final InviteChecking DEFAULT_INSTANCE;

        static {
            // Frozen during class initialization, so the shared default can never be changed
            // through a builder.
            DEFAULT_INSTANCE = new InviteChecking();
            DEFAULT_INSTANCE
                    .makeImmutable();
        }

        public static InviteChecking getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<InviteChecking> PARSER;

        public static Parser<InviteChecking> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

}
