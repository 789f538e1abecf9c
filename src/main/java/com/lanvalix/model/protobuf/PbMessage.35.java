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
import java.util.Collections;
import java.util.List;

public final class PbMessage {
    /**
     * This holds a text payload with optional title, content, subtype, sensitivity flag and
     * translated original. It also carries lists of action tips and at-user entries.
     */
    public static final class Text extends GeneratedMessageLite<Text, Text.Builder> implements TextOrBuilder {
        private static final Text DEFAULT_INSTANCE = new Text();

        public static final class Builder extends GeneratedMessageLite.Builder<Text, Builder> implements TextOrBuilder {
            public Builder addActionTip(TextActionTip value) {
                // copyOnWrite runs before each change so that a message already built, or the
                // shared DEFAULT_INSTANCE, is never altered. Every mutator below follows the same
                // pattern.
                copyOnWrite();
                ((Text) this.instance).addActionTip(value);
                return this;
            }

            public Builder addAllActionTip(Iterable<? extends TextActionTip> values) {
                copyOnWrite();
                ((Text) this.instance).addAllActionTip(values);
                return this;
            }

            public Builder addAllAtUserList(Iterable<? extends AtUserInfo> values) {
                copyOnWrite();
                ((Text) this.instance).addAllAtUserList(values);
                return this;
            }

            public Builder addAtUserList(AtUserInfo value) {
                copyOnWrite();
                ((Text) this.instance).addAtUserList(value);
                return this;
            }

            public Builder clearActionTip() {
                copyOnWrite();
                ((Text) this.instance).clearActionTip();
                return this;
            }

            public Builder clearAtUserList() {
                copyOnWrite();
                ((Text) this.instance).clearAtUserList();
                return this;
            }

            public Builder clearContent() {
                copyOnWrite();
                ((Text) this.instance).clearContent();
                return this;
            }

            public Builder clearIsSensitive() {
                copyOnWrite();
                ((Text) this.instance).clearIsSensitive();
                return this;
            }

            public Builder clearSubtype() {
                copyOnWrite();
                ((Text) this.instance).clearSubtype();
                return this;
            }

            public Builder clearTitle() {
                copyOnWrite();
                ((Text) this.instance).clearTitle();
                return this;
            }

            public Builder clearTranslateOriginContent() {
                copyOnWrite();
                ((Text) this.instance).clearTranslateOriginContent();
                return this;
            }

            @Override
            public TextActionTip getActionTip(int index) {
                return ((Text) this.instance).getActionTip(index);
            }

            @Override
            public int getActionTipCount() {
                return ((Text) this.instance).getActionTipCount();
            }

            @Override
            public List<TextActionTip> getActionTipList() {
                // The list is wrapped read-only so callers cannot edit the instance without going
                // through copyOnWrite.
                return Collections.unmodifiableList(((Text) this.instance).getActionTipList());
            }

            @Override
            public AtUserInfo getAtUserList(int index) {
                return ((Text) this.instance).getAtUserList(index);
            }

            @Override
            public int getAtUserListCount() {
                return ((Text) this.instance).getAtUserListCount();
            }

            @Override
            public List<AtUserInfo> getAtUserListList() {
                // This is the same read-only wrapping as getActionTipList, for the same reason.
                return Collections.unmodifiableList(((Text) this.instance).getAtUserListList());
            }

            @Override
            public ByteString getContent() {
                return ((Text) this.instance).getContent();
            }

            @Override
            public boolean getIsSensitive() {
                return ((Text) this.instance).getIsSensitive();
            }

            @Override
            public int getSubtype() {
                return ((Text) this.instance).getSubtype();
            }

            @Override
            public String getTitle() {
                return ((Text) this.instance).getTitle();
            }

            @Override
            public ByteString getTitleBytes() {
                return ((Text) this.instance).getTitleBytes();
            }

            @Override
            public String getTranslateOriginContent() {
                return ((Text) this.instance).getTranslateOriginContent();
            }

            @Override
            public ByteString getTranslateOriginContentBytes() {
                return ((Text) this.instance).getTranslateOriginContentBytes();
            }

            @Override
            public boolean hasContent() {
                return ((Text) this.instance).hasContent();
            }

            @Override
            public boolean hasIsSensitive() {
                return ((Text) this.instance).hasIsSensitive();
            }

            @Override
            public boolean hasSubtype() {
                return ((Text) this.instance).hasSubtype();
            }

            @Override
            public boolean hasTitle() {
                return ((Text) this.instance).hasTitle();
            }

            @Override
            public boolean hasTranslateOriginContent() {
                return ((Text) this.instance).hasTranslateOriginContent();
            }

            public Builder removeActionTip(int index) {
                copyOnWrite();
                ((Text) this.instance).removeActionTip(index);
                return this;
            }

            public Builder removeAtUserList(int index) {
                copyOnWrite();
                ((Text) this.instance).removeAtUserList(index);
                return this;
            }

            public Builder setActionTip(int index, TextActionTip value) {
                copyOnWrite();
                ((Text) this.instance).setActionTip(index, value);
                return this;
            }

            public Builder setAtUserList(int index, AtUserInfo value) {
                copyOnWrite();
                ((Text) this.instance).setAtUserList(index, value);
                return this;
            }

            public Builder setContent(ByteString value) {
                copyOnWrite();
                ((Text) this.instance).setContent(value);
                return this;
            }

            public Builder setIsSensitive(boolean value) {
                copyOnWrite();
                ((Text) this.instance).setIsSensitive(value);
                return this;
            }

            public Builder setSubtype(int value) {
                copyOnWrite();
                ((Text) this.instance).setSubtype(value);
                return this;
            }

            public Builder setTitle(String value) {
                copyOnWrite();
                ((Text) this.instance).setTitle(value);
                return this;
            }

            public Builder setTitleBytes(ByteString value) {
                copyOnWrite();
                ((Text) this.instance).setTitleBytes(value);
                return this;
            }

            public Builder setTranslateOriginContent(String value) {
                copyOnWrite();
                ((Text) this.instance).setTranslateOriginContent(value);
                return this;
            }

            public Builder setTranslateOriginContentBytes(ByteString value) {
                copyOnWrite();
                ((Text) this.instance).setTranslateOriginContentBytes(value);
                return this;
            }

            private Builder() {
                // A new builder starts from the shared default. Its first mutation copies that
                // default before any change.
                super(Text.DEFAULT_INSTANCE);
            }

            public Builder addActionTip(int index, TextActionTip value) {
                copyOnWrite();
                ((Text) this.instance).addActionTip(index, value);
                return this;
            }

            public Builder addAtUserList(int index, AtUserInfo value) {
                copyOnWrite();
                ((Text) this.instance).addAtUserList(index, value);
                return this;
            }

            public Builder setActionTip(int index, TextActionTip.Builder builderForValue) {
                copyOnWrite();
                ((Text) this.instance).setActionTip(index, builderForValue);
                return this;
            }

            public Builder setAtUserList(int index, AtUserInfo.Builder builderForValue) {
                copyOnWrite();
                ((Text) this.instance).setAtUserList(index, builderForValue);
                return this;
            }

            public Builder addActionTip(TextActionTip.Builder builderForValue) {
                copyOnWrite();
                ((Text) this.instance).addActionTip(builderForValue);
                return this;
            }

            public Builder addAtUserList(AtUserInfo.Builder builderForValue) {
                copyOnWrite();
                ((Text) this.instance).addAtUserList(builderForValue);
                return this;
            }

            public Builder addActionTip(int index, TextActionTip.Builder builderForValue) {
                copyOnWrite();
                ((Text) this.instance).addActionTip(index, builderForValue);
                return this;
            }

            public Builder addAtUserList(int index, AtUserInfo.Builder builderForValue) {
                copyOnWrite();
                ((Text) this.instance).addAtUserList(index, builderForValue);
                return this;
            }
        }
    }

    /**
     * This is the read view shared by Text and its Builder, so code can inspect either one without
     * building.
     */
    public interface TextOrBuilder extends MessageLiteOrBuilder {
        TextActionTip getActionTip(int index);

        int getActionTipCount();

        List<TextActionTip> getActionTipList();

        AtUserInfo getAtUserList(int index);

        int getAtUserListCount();

        List<AtUserInfo> getAtUserListList();

        ByteString getContent();

        @Override
        MessageLite getDefaultInstanceForType();

        boolean getIsSensitive();

        int getSubtype();

        String getTitle();

        ByteString getTitleBytes();

        String getTranslateOriginContent();

        ByteString getTranslateOriginContentBytes();

        boolean hasContent();

        boolean hasIsSensitive();

        boolean hasSubtype();

        boolean hasTitle();

        boolean hasTranslateOriginContent();

        @Override
        boolean isInitialized();
    }

    /**
     * This is a response message with a single optional field, rsp_head (field 1).
     */
    public static final class RecallChatMsgRsp extends GeneratedMessageLite<RecallChatMsgRsp, RecallChatMsgRsp.Builder> implements RecallChatMsgRspOrBuilder {
        private static final RecallChatMsgRsp DEFAULT_INSTANCE = new RecallChatMsgRsp();
        private static volatile Parser<RecallChatMsgRsp> PARSER;
        public static final int RSP_HEAD_FIELD_NUMBER = 1;
        private int bitField0_;
        private byte memoizedIsInitialized = -1;
        private PbCommon.RspHead rspHead_;

        static {
            // DEFAULT_INSTANCE is shared by every builder and parser. Freezing it at class load
            // stops changes made through one user from reaching another.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * The Builder holds no state of its own. Every call is forwarded to the instance it wraps,
         * and setters copy that instance first.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<RecallChatMsgRsp, Builder> implements RecallChatMsgRspOrBuilder {
            private Builder() {
                super(RecallChatMsgRsp.DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasRspHead() {
                return ((RecallChatMsgRsp) this.instance).hasRspHead();
            }

            @Override
            public PbCommon.RspHead getRspHead() {
                return ((RecallChatMsgRsp) this.instance).getRspHead();
            }

            public Builder setRspHead(PbCommon.RspHead value) {
                copyOnWrite();
                ((RecallChatMsgRsp) this.instance).setRspHead(value);
                return this;
            }

            public Builder setRspHead(PbCommon.RspHead.Builder builderForValue) {
                copyOnWrite();
                ((RecallChatMsgRsp) this.instance).setRspHead(builderForValue);
                return this;
            }

            public Builder mergeRspHead(PbCommon.RspHead value) {
                copyOnWrite();
                ((RecallChatMsgRsp) this.instance).mergeRspHead(value);
                return this;
            }

            public Builder clearRspHead() {
                copyOnWrite();
                ((RecallChatMsgRsp) this.instance).clearRspHead();
                return this;
            }
        }

        private RecallChatMsgRsp() {
        }

        public static RecallChatMsgRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public boolean hasRspHead() {
            // Bit 0 of bitField0_ records whether rsp_head was set. A head equal to the default
            // still counts as present.
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public PbCommon.RspHead getRspHead() {
            // Callers never receive null. An unset head reads as the shared default instance, so
            // use hasRspHead to tell the two apart.
            if (this.rspHead_ == null) {
                return PbCommon.RspHead.getDefaultInstance();
            }
            return this.rspHead_;
        }

        private void setRspHead(PbCommon.RspHead value) {
            // Null is rejected here. Clearing the field goes through clearRspHead instead.
            if (value == null) {
                throw new NullPointerException();
            }
            this.rspHead_ = value;
            this.bitField0_ |= 1;
        }

        private void setRspHead(PbCommon.RspHead.Builder builderForValue) {
            // build() runs the head's own validity check, so an incomplete builder fails here and
            // leaves this field unchanged.
            this.rspHead_ = (PbCommon.RspHead) builderForValue.build();
            this.bitField0_ |= 1;
        }

        private void mergeRspHead(PbCommon.RspHead value) {
            // The head is replaced outright when it is unset or is the shared default instance.
            // Otherwise the two are merged field by field, with set fields in value taking
            // precedence.
            if (this.rspHead_ != null && this.rspHead_ != PbCommon.RspHead.getDefaultInstance()) {
                this.rspHead_ = (PbCommon.RspHead) ((PbCommon.RspHead.Builder) PbCommon.RspHead.newBuilder(this.rspHead_).mergeFrom(value)).buildPartial();
            } else {
                this.rspHead_ = value;
            }
            // The presence bit is set even when value is the default instance.
            this.bitField0_ |= 1;
        }

        private void clearRspHead() {
            this.rspHead_ = null;
            // -2 is ~1, so this clears only bit 0, the presence bit for rsp_head.
            this.bitField0_ &= -2;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(RecallChatMsgRsp prototype) {
            // The prototype's set fields are merged into a fresh builder. Later changes to the
            // builder leave the prototype untouched.
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public static RecallChatMsgRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (RecallChatMsgRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RecallChatMsgRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (RecallChatMsgRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RecallChatMsgRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (RecallChatMsgRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RecallChatMsgRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (RecallChatMsgRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RecallChatMsgRsp parseFrom(InputStream input) throws IOException {
            return (RecallChatMsgRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RecallChatMsgRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (RecallChatMsgRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RecallChatMsgRsp parseDelimitedFrom(InputStream input) throws IOException {
            // This reads a varint length prefix first, then exactly that many bytes of message.
            return (RecallChatMsgRsp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static RecallChatMsgRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (RecallChatMsgRsp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RecallChatMsgRsp parseFrom(CodedInputStream input) throws IOException {
            return (RecallChatMsgRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RecallChatMsgRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (RecallChatMsgRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser<RecallChatMsgRsp> parser() {
            // This always returns the same lazily created parser from GET_PARSER.
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public int getSerializedSize() {
            // -1 means the size has not been computed yet. The cached value is reused until it is
            // reset, so it must be recomputed if fields change after the first call.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int i = 0;
            if ((this.bitField0_ & 1) == 1) {
                // This counts the tag, the length prefix and the encoded head. The unknown fields
                // below are always added, even when rsp_head is absent.
                i = 0 + CodedOutputStream.computeMessageSize(1, getRspHead());
            }
            i += this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = i;
            return i;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields must be written in the same order and under the same presence test that
            // getSerializedSize used.
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, getRspHead());
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            // Only MERGE_FROM_STREAM sets this flag, to end its read loop.
            boolean shouldBreak = false;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RecallChatMsgRsp();
                case NEW_BUILDER:
                    return new Builder();
                case IS_INITIALIZED:
                    // The cached state is -1 when not yet checked, 1 when valid and 0 when
                    // invalid. The result is encoded as non-null (DEFAULT_INSTANCE) for true and
                    // null for false.
                    byte isInitialized = this.memoizedIsInitialized;
                    if (isInitialized == (byte) 1) {
                        return DEFAULT_INSTANCE;
                    }
                    if (isInitialized == (byte) 0) {
                        return null;
                    }
                    // The cache is only written when the caller asks for it through arg0.
                    // Otherwise the check runs again on the next call.
                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    // The message is valid when rsp_head is absent, or when it is present and
                    // itself valid.
                    if (!hasRspHead() || getRspHead().isInitialized()) {
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = (byte) 1;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    if (shouldMemoize) {
                        this.memoizedIsInitialized = (byte) 0;
                    }
                    return null;
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    RecallChatMsgRsp prototype = (RecallChatMsgRsp) arg1;
                    this.rspHead_ = (PbCommon.RspHead) visitor.visitMessage(this.rspHead_, prototype.rspHead_);
                    // The presence bits are OR-ed only for a merge. Other visitors copy field
                    // values but leave bitField0_ as it is.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= prototype.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    while (!shouldBreak) {
                        try {
                            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10), the
                            // length-delimited rsp_head. Tag 0 marks the end of input. Any other
                            // tag is kept in unknownFields, and parsing stops only when
                            // parseUnknownField returns false.
                            int tag = input.readTag();
                            if (tag == 0) {
                                shouldBreak = true;
                            } else if (tag == 10) {
                                PbCommon.RspHead.Builder subBuilder = null;
                                // If rsp_head appears more than once on the wire, each later copy
                                // is merged into the earlier one rather than replacing it.
                                // buildPartial keeps a half-filled head instead of throwing.
                                if ((this.bitField0_ & 1) == 1) {
                                    subBuilder = (PbCommon.RspHead.Builder) this.rspHead_.toBuilder();
                                }
                                this.rspHead_ = (PbCommon.RspHead) input.readMessage(PbCommon.RspHead.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.rspHead_);
                                    this.rspHead_ = (PbCommon.RspHead) subBuilder.buildPartial();
                                }
                                this.bitField0_ |= 1;
                            } else if (!parseUnknownField(tag, input)) {
                                shouldBreak = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Parse errors leave dynamicMethod as a RuntimeException that carries
                            // this partly filled message. Plain IOExceptions are first converted
                            // to InvalidProtocolBufferException so callers see one error type.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    // This case falls out of the switch to the DEFAULT_INSTANCE return at the end.
                    // MERGE_FROM_STREAM ends there as well.
                    break;
                case MAKE_IMMUTABLE:
                    // There are no repeated fields here, so nothing needs freezing.
                    return null;
                case GET_PARSER:
                    // This is double-checked locking on the volatile PARSER. At most one parser is
                    // kept, and readers that find it set never take the lock.
                    if (PARSER == null) {
                        synchronized (RecallChatMsgRsp.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    // Any MethodToInvoke not handled above is refused.
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }
    }

    public interface RecallChatMsgRspOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        PbCommon.RspHead getRspHead();

        boolean hasRspHead();

        @Override
        boolean isInitialized();
    }

}
