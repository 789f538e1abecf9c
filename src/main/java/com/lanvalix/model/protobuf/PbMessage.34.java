package com.lanvalix.model.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class PbMessage {

    /**
     * hasNickname and hasUid tell an unset field from one set to "" or 0.
     */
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

    public interface TextActionTipOrBuilder extends MessageLiteOrBuilder {
        String getActionTip();

        ByteString getActionTipBytes();

        String getActionUrl();

        ByteString getActionUrlBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        boolean hasActionTip();

        boolean hasActionUrl();

        @Override
        boolean isInitialized();
    }

    /**
     * Optional fields pair a get with a has, because get returns "", 0, false or empty bytes when
     * unset.
     */
    public interface TextOrBuilder extends MessageLiteOrBuilder {
        TextActionTip getActionTip(int i);

        int getActionTipCount();

        List<TextActionTip> getActionTipList();

        AtUserInfo getAtUserList(int i);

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
     * Setters are private, so once built a Text is changed only from inside this class.
     */
    public static final class Text extends GeneratedMessageLite<Text, Text.Builder> implements TextOrBuilder {
        public static final int ACTIONTIP_FIELD_NUMBER = 8;
        public static final int AT_USER_LIST_FIELD_NUMBER = 4;
        public static final int CONTENT_FIELD_NUMBER = 1;
        /**
         * Shared empty message returned by getDefaultInstance and used as the prototype for
         * parsing and builders; the static block below makes it immutable before any other use.
         */
        private static final Text DEFAULT_INSTANCE = new Text();
        public static final int IS_SENSITIVE_FIELD_NUMBER = 6;
        private static volatile Parser<Text> PARSER = null;
        public static final int SUBTYPE_FIELD_NUMBER = 5;
        public static final int TITLE_FIELD_NUMBER = 7;
        public static final int TRANSLATE_ORIGIN_CONTENT_FIELD_NUMBER = 2;
        /**
         * Presence bits for the optional fields: 1 content, 2 translateOriginContent, 4 subtype, 8
         * isSensitive, 16 title. The repeated fields have no bit; an empty list means absent.
         */
        private int bitField0_;
        private ByteString content_ = ByteString.EMPTY;
        private Internal.ProtobufList<TextActionTip> actionTip_ = emptyProtobufList();
        private Internal.ProtobufList<AtUserInfo> atUserList_ = emptyProtobufList();
        private boolean isSensitive_;
        private int subtype_;
        private String title_ = "";
        private String translateOriginContent_ = "";

        private Text() {
        }

        @Override
        public ByteString getContent() {
            return this.content_;
        }

        private void setContent(ByteString value) {
            if (value != null) {
                this.bitField0_ |= 1;
                this.content_ = value;
                return;
            }
            // throw null raises NullPointerException, so a null value never sets the bit or
            // replaces the field.
            throw null;
        }

        @Override
        public boolean hasContent() {
            return (this.bitField0_ & 1) == 1;
        }

        private void clearContent() {
            // -2 is ~1 and clears only the content bit; the other clear methods use -3, -5, -9 and
            // -17 for bits 2, 4, 8 and 16.
            this.bitField0_ &= -2;
            this.content_ = getDefaultInstance().getContent();
        }

        @Override
        public String getTranslateOriginContent() {
            return this.translateOriginContent_;
        }

        @Override
        public ByteString getTranslateOriginContentBytes() {
            // Encodes a new ByteString on every call; callers that reuse it should keep the
            // result.
            return ByteString.copyFromUtf8(this.translateOriginContent_);
        }

        private void setTranslateOriginContent(String value) {
            if (value != null) {
                this.bitField0_ |= 2;
                this.translateOriginContent_ = value;
                return;
            }
            throw null;
        }

        @Override
        public boolean hasTranslateOriginContent() {
            return (this.bitField0_ & 2) == 2;
        }

        private void clearTranslateOriginContent() {
            this.bitField0_ &= -3;
            this.translateOriginContent_ = getDefaultInstance().getTranslateOriginContent();
        }

        private void setTranslateOriginContentBytes(ByteString value) {
            if (value != null) {
                this.bitField0_ |= 2;
                // Stored as decoded text, so bytes that aren't valid UTF-8 won't come back
                // unchanged from getTranslateOriginContentBytes.
                this.translateOriginContent_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        @Override
        public List<AtUserInfo> getAtUserListList() {
            return this.atUserList_;
        }

        /**
         * Returns the field itself rather than a copy; once the message is immutable, changes
         * through this view fail.
         */
        public List<? extends AtUserInfoOrBuilder> getAtUserListOrBuilderList() {
            return this.atUserList_;
        }

        @Override
        public int getAtUserListCount() {
            return this.atUserList_.size();
        }

        @Override
        public AtUserInfo getAtUserList(int index) {
            return this.atUserList_.get(index);
        }

        public AtUserInfoOrBuilder getAtUserListOrBuilder(int index) {
            return this.atUserList_.get(index);
        }

        /**
         * Copy-on-write: the list may be the shared empty list or one frozen by makeImmutable, and
         * changing it in place would alter other messages or fail.
         */
        private void ensureAtUserListIsMutable() {
            if (!this.atUserList_.isModifiable()) {
                this.atUserList_ = GeneratedMessageLite.mutableCopy(this.atUserList_);
            }
        }

        private void setAtUserList(int index, AtUserInfo value) {
            if (value != null) {
                ensureAtUserListIsMutable();
                this.atUserList_.set(index, value);
                return;
            }
            throw null;
        }

        /**
         * No null check here; a null builder fails at build() before the list is touched.
         */
        private void setAtUserList(int index, AtUserInfo.Builder builderForValue) {
            ensureAtUserListIsMutable();
            this.atUserList_.set(index, builderForValue.build());
        }

        private void addAtUserList(AtUserInfo value) {
            if (value != null) {
                ensureAtUserListIsMutable();
                this.atUserList_.add(value);
                return;
            }
            throw null;
        }

        private void addAtUserList(int index, AtUserInfo value) {
            if (value != null) {
                ensureAtUserListIsMutable();
                this.atUserList_.add(index, value);
                return;
            }
            throw null;
        }

        private void addAtUserList(AtUserInfo.Builder builderForValue) {
            ensureAtUserListIsMutable();
            this.atUserList_.add(builderForValue.build());
        }

        private void addAtUserList(int index, AtUserInfo.Builder builderForValue) {
            ensureAtUserListIsMutable();
            this.atUserList_.add(index, builderForValue.build());
        }

        /**
         * Copies the list first, then appends every element of values.
         */
        private void addAllAtUserList(Iterable<? extends AtUserInfo> values) {
            ensureAtUserListIsMutable();
            AbstractMessageLite.addAll(values, this.atUserList_);
        }

        /**
         * Swaps in the shared empty list rather than clearing in place, so a list still held by
         * someone else is not emptied.
         */
        private void clearAtUserList() {
            this.atUserList_ = emptyProtobufList();
        }

        /**
         * Index must be within 0..size-1; the list's own bounds check applies.
         */
        private void removeAtUserList(int index) {
            ensureAtUserListIsMutable();
            this.atUserList_.remove(index);
        }

        @Override
        public int getSubtype() {
            return this.subtype_;
        }

        /**
         * Any int counts as set, including 0; only clearSubtype removes presence.
         */
        private void setSubtype(int value) {
            this.bitField0_ |= 4;
            this.subtype_ = value;
        }

        @Override
        public boolean hasSubtype() {
            return (this.bitField0_ & 4) == 4;
        }

        private void clearSubtype() {
            this.bitField0_ &= -5;
            this.subtype_ = 0;
        }

        @Override
        public boolean getIsSensitive() {
            return this.isSensitive_;
        }

        /**
         * Setting false still marks the field present, unlike an unset field that also reads
         * false.
         */
        private void setIsSensitive(boolean value) {
            this.bitField0_ |= 8;
            this.isSensitive_ = value;
        }

        @Override
        public boolean hasIsSensitive() {
            return (this.bitField0_ & 8) == 8;
        }

        private void clearIsSensitive() {
            this.bitField0_ &= -9;
            this.isSensitive_ = false;
        }

        @Override
        public String getTitle() {
            return this.title_;
        }

        @Override
        public ByteString getTitleBytes() {
            return ByteString.copyFromUtf8(this.title_);
        }

        private void setTitle(String value) {
            if (value != null) {
                this.bitField0_ |= 16;
                this.title_ = value;
                return;
            }
            throw null;
        }

        @Override
        public boolean hasTitle() {
            return (this.bitField0_ & 16) == 16;
        }

        private void clearTitle() {
            this.bitField0_ &= -17;
            this.title_ = getDefaultInstance().getTitle();
        }

        /**
         * Same presence bit as setTitle, so either setter makes hasTitle true.
         */
        private void setTitleBytes(ByteString value) {
            if (value != null) {
                this.bitField0_ |= 16;
                this.title_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        @Override
        public List<TextActionTip> getActionTipList() {
            return this.actionTip_;
        }

        public List<? extends TextActionTipOrBuilder> getActionTipOrBuilderList() {
            return this.actionTip_;
        }

        @Override
        public int getActionTipCount() {
            return this.actionTip_.size();
        }

        @Override
        public TextActionTip getActionTip(int index) {
            return this.actionTip_.get(index);
        }

        public TextActionTipOrBuilder getActionTipOrBuilder(int index) {
            return this.actionTip_.get(index);
        }

        /**
         * Same copy-on-write rule as ensureAtUserListIsMutable, applied to actionTip_.
         */
        private void ensureActionTipIsMutable() {
            if (!this.actionTip_.isModifiable()) {
                this.actionTip_ = GeneratedMessageLite.mutableCopy(this.actionTip_);
            }
        }

        private void setActionTip(int index, TextActionTip value) {
            if (value != null) {
                ensureActionTipIsMutable();
                this.actionTip_.set(index, value);
                return;
            }
            throw null;
        }

        private void setActionTip(int index, TextActionTip.Builder builderForValue) {
            ensureActionTipIsMutable();
            this.actionTip_.set(index, builderForValue.build());
        }

        private void addActionTip(TextActionTip value) {
            if (value != null) {
                ensureActionTipIsMutable();
                this.actionTip_.add(value);
                return;
            }
            throw null;
        }

        private void addActionTip(int index, TextActionTip value) {
            if (value != null) {
                ensureActionTipIsMutable();
                this.actionTip_.add(index, value);
                return;
            }
            throw null;
        }

        private void addActionTip(TextActionTip.Builder builderForValue) {
            ensureActionTipIsMutable();
            this.actionTip_.add(builderForValue.build());
        }

        private void addActionTip(int index, TextActionTip.Builder builderForValue) {
            ensureActionTipIsMutable();
            this.actionTip_.add(index, builderForValue.build());
        }

        private void addAllActionTip(Iterable<? extends TextActionTip> values) {
            ensureActionTipIsMutable();
            AbstractMessageLite.addAll(values, this.actionTip_);
        }

        /**
         * Same as clearAtUserList: replaced by the shared empty list, never cleared in place.
         */
        private void clearActionTip() {
            this.actionTip_ = emptyProtobufList();
        }

        private void removeActionTip(int index) {
            ensureActionTipIsMutable();
            this.actionTip_.remove(index);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields are written in field-number order: 1, 2, 4, 5, 6, 7, 8. Optional fields
            // appear only when their presence bit is set.
            if ((this.bitField0_ & 1) == 1) {
                output.writeBytes(1, this.content_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeString(2, getTranslateOriginContent());
            }
            for (int i = 0; i < this.atUserList_.size(); i++) {
                output.writeMessage(4, this.atUserList_.get(i));
            }
            if ((this.bitField0_ & 4) == 4) {
                output.Y(5, this.subtype_);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeBool(6, this.isSensitive_);
            }
            if ((this.bitField0_ & 16) == 16) {
                output.writeString(7, getTitle());
            }
            for (int i2 = 0; i2 < this.actionTip_.size(); i2++) {
                output.writeMessage(8, this.actionTip_.get(i2));
            }
            // Emits any unrecognized fields kept from parsing, after all known fields.
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed. The cached size is reused as is, so it holds only while
            // the fields stay unchanged after the first call.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // Each field must be counted exactly when writeTo writes it, with the same presence
            // test, or the cached size won't match the bytes written.
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeBytesSize(1, this.content_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeStringSize(2, getTranslateOriginContent());
            }
            for (int i = 0; i < this.atUserList_.size(); i++) {
                size2 += CodedOutputStream.computeMessageSize(4, this.atUserList_.get(i));
            }
            if ((this.bitField0_ & 4) == 4) {
                size2 += CodedOutputStream.s(5, this.subtype_);
            }
            if ((this.bitField0_ & 8) == 8) {
                size2 += CodedOutputStream.computeBoolSize(6, this.isSensitive_);
            }
            if ((this.bitField0_ & 16) == 16) {
                size2 += CodedOutputStream.computeStringSize(7, getTitle());
            }
            for (int i2 = 0; i2 < this.actionTip_.size(); i2++) {
                size2 += CodedOutputStream.computeMessageSize(8, this.actionTip_.get(i2));
            }
            // Preserved unknown fields count toward the size just as writeTo emits them.
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        public static Text parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Text parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Text parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Text parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Text parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Text parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Text parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Text parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Text parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Text parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts from the empty default and merges prototype, so only set fields and list elements
         * carry over.
         */
        public static Builder newBuilder(Text prototype) {
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Text();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Freezes both repeated lists; later edits must go through ensure...IsMutable,
                // which copies first.
                case MAKE_IMMUTABLE:
                    this.atUserList_.makeImmutable();
                    this.actionTip_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    Text other = (Text) arg1;
                    this.content_ = visitor.visitByteString(hasContent(), this.content_, other.hasContent(), other.content_);
                    this.translateOriginContent_ = visitor.visitString(hasTranslateOriginContent(), this.translateOriginContent_, other.hasTranslateOriginContent(), other.translateOriginContent_);
                    this.atUserList_ = visitor.visitList(this.atUserList_, other.atUserList_);
                    this.subtype_ = visitor.visitInt(hasSubtype(), this.subtype_, other.hasSubtype(), other.subtype_);
                    this.isSensitive_ = visitor.visitBoolean(hasIsSensitive(), this.isSensitive_, other.hasIsSensitive(), other.isSensitive_);
                    this.title_ = visitor.visitString(hasTitle(), this.title_, other.hasTitle(), other.title_);
                    this.actionTip_ = visitor.visitList(this.actionTip_, other.actionTip_);
                    // Presence bits are ORed in only when merging; other visitors leave this
                    // message's bits as they are.
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Reads tags until input ends (tag 0) or parseUnknownField reports a tag it
                    // won't consume. Each tag is field number shifted left 3, ORed with the wire
                    // type, e.g. 10 = 1<<3|2 (length-delimited content) and 40 = 5<<3|0 (varint
                    // subtype).
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                if (tag == 10) {
                                    // The bit is set before readBytes, so a read that throws
                                    // leaves hasContent true with the previous value; the string
                                    // fields below read first and set the bit only on success.
                                    this.bitField0_ |= 1;
                                    this.content_ = input.readBytes();
                                } else if (tag == 18) {
                                    String s = input.readString();
                                    this.bitField0_ |= 2;
                                    this.translateOriginContent_ = s;
                                } else if (tag == 34) {
                                    // Lists start as the shared empty list, or were made
                                    // immutable, so they are copied before the first add.
                                    if (!this.atUserList_.isModifiable()) {
                                        this.atUserList_ = GeneratedMessageLite.mutableCopy(this.atUserList_);
                                    }
                                    this.atUserList_.add(input.readMessage(AtUserInfo.parser(), extensionRegistryLite));
                                } else if (tag == 40) {
                                    this.bitField0_ |= 4;
                                    this.subtype_ = input.r();
                                } else if (tag == 48) {
                                    this.bitField0_ |= 8;
                                    this.isSensitive_ = input.readBool();
                                } else if (tag == 58) {
                                    String s2 = input.readString();
                                    this.bitField0_ |= 16;
                                    this.title_ = s2;
                                } else if (tag == 66) {
                                    if (!this.actionTip_.isModifiable()) {
                                        this.actionTip_ = GeneratedMessageLite.mutableCopy(this.actionTip_);
                                    }
                                    this.actionTip_.add(input.readMessage(TextActionTip.parser(), extensionRegistryLite));
                                } else if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Parse errors are wrapped in RuntimeException with this partly filled
                            // message attached, since this method declares no checked exceptions.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Double-checked lazy init; PARSER is volatile so other threads see a fully
                    // built parser.
                    if (PARSER == null) {
                        synchronized (Text.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            // MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE both fall through to here and return the
            // default instance.
            return DEFAULT_INSTANCE;
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Text getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Text> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

}
