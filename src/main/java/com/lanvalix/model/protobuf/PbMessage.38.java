package com.lanvalix.model.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.LongList;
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
     * Read access shared by SingleMsgStatus and its Builder.
     */
    public interface SingleMsgStatusOrBuilder extends MessageLiteOrBuilder {
        boolean hasStatus();

        int getStatus();

        boolean hasChatUin();

        long getChatUin();

        boolean hasSeq();

        int getSeq();

        boolean hasCookie();

        long getCookie();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    /**
     * Four optional fields, each with a presence bit in bitField0_: status = 1, chatUin = 2, seq =
     * 4, cookie = 8.
     */
    public static final class SingleMsgStatus extends GeneratedMessageLite<SingleMsgStatus, SingleMsgStatus.Builder> implements SingleMsgStatusOrBuilder {
        public static final int CHAT_UIN_FIELD_NUMBER = 2;
        public static final int COOKIE_FIELD_NUMBER = 4;
        private static final SingleMsgStatus DEFAULT_INSTANCE = new SingleMsgStatus();
        private static volatile Parser<SingleMsgStatus> PARSER = null;
        public static final int SEQ_FIELD_NUMBER = 3;
        public static final int STATUS_FIELD_NUMBER = 1;
        private int bitField0_;
        private long chatUin_;
        private long cookie_;
        private int seq_;
        private int status_;

        public static final class Builder extends GeneratedMessageLite.Builder<SingleMsgStatus, Builder> implements SingleMsgStatusOrBuilder {
            /**
             * Starts from the shared default instance. The first setter call copies it before
             * writing.
             */
            private Builder() {
                super(SingleMsgStatus.DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasStatus() {
                return ((SingleMsgStatus) this.instance).hasStatus();
            }

            @Override
            public int getStatus() {
                return ((SingleMsgStatus) this.instance).getStatus();
            }

            public Builder setStatus(int value) {
                // copyOnWrite must come before the private setter, so that an instance already
                // handed out by build() is not changed.
                copyOnWrite();
                ((SingleMsgStatus) this.instance).setStatus(value);
                return this;
            }

            public Builder clearStatus() {
                copyOnWrite();
                ((SingleMsgStatus) this.instance).clearStatus();
                return this;
            }

            @Override
            public boolean hasChatUin() {
                return ((SingleMsgStatus) this.instance).hasChatUin();
            }

            @Override
            public long getChatUin() {
                return ((SingleMsgStatus) this.instance).getChatUin();
            }

            public Builder setChatUin(long value) {
                copyOnWrite();
                ((SingleMsgStatus) this.instance).setChatUin(value);
                return this;
            }

            public Builder clearChatUin() {
                copyOnWrite();
                ((SingleMsgStatus) this.instance).clearChatUin();
                return this;
            }

            @Override
            public boolean hasSeq() {
                return ((SingleMsgStatus) this.instance).hasSeq();
            }

            @Override
            public int getSeq() {
                return ((SingleMsgStatus) this.instance).getSeq();
            }

            public Builder setSeq(int value) {
                copyOnWrite();
                ((SingleMsgStatus) this.instance).setSeq(value);
                return this;
            }

            public Builder clearSeq() {
                copyOnWrite();
                ((SingleMsgStatus) this.instance).clearSeq();
                return this;
            }

            @Override
            public boolean hasCookie() {
                return ((SingleMsgStatus) this.instance).hasCookie();
            }

            @Override
            public long getCookie() {
                return ((SingleMsgStatus) this.instance).getCookie();
            }

            public Builder setCookie(long value) {
                copyOnWrite();
                ((SingleMsgStatus) this.instance).setCookie(value);
                return this;
            }

            public Builder clearCookie() {
                copyOnWrite();
                ((SingleMsgStatus) this.instance).clearCookie();
                return this;
            }
        }

        static {
            // The default instance is shared by every builder and parser, so it is frozen once
            // when the class loads.
            DEFAULT_INSTANCE.makeImmutable();
        }

        private SingleMsgStatus() {
        }

        @Override
        public boolean hasStatus() {
            // Presence is tracked separately from the value, so a field explicitly set to 0 still
            // reports true here, while a cleared field reads 0 and reports false.
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public int getStatus() {
            return this.status_;
        }

        private void setStatus(int value) {
            this.bitField0_ |= 1;
            this.status_ = value;
        }

        private void clearStatus() {
            // -2 is ~1, so this clears only the status presence bit and keeps the others.
            this.bitField0_ &= -2;
            this.status_ = 0;
        }

        @Override
        public boolean hasChatUin() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public long getChatUin() {
            return this.chatUin_;
        }

        private void setChatUin(long value) {
            this.bitField0_ |= 2;
            this.chatUin_ = value;
        }

        private void clearChatUin() {
            // -3 is ~2, so only the chatUin bit is cleared.
            this.bitField0_ &= -3;
            this.chatUin_ = 0;
        }

        @Override
        public boolean hasSeq() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public int getSeq() {
            return this.seq_;
        }

        private void setSeq(int value) {
            this.bitField0_ |= 4;
            this.seq_ = value;
        }

        private void clearSeq() {
            // -5 is ~4, so only the seq bit is cleared.
            this.bitField0_ &= -5;
            this.seq_ = 0;
        }

        @Override
        public boolean hasCookie() {
            return (this.bitField0_ & 8) == 8;
        }

        @Override
        public long getCookie() {
            return this.cookie_;
        }

        private void setCookie(long value) {
            this.bitField0_ |= 8;
            this.cookie_ = value;
        }

        private void clearCookie() {
            // -9 is ~8, so only the cookie bit is cleared.
            this.bitField0_ &= -9;
            this.cookie_ = 0;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Only fields whose presence bit is set are written, in ascending field-number order,
            // followed by any unknown fields kept from parsing.
            if ((this.bitField0_ & 1) == 1) {
                output.f0(1, this.status_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.W(2, this.chatUin_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.f0(3, this.seq_);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.W(4, this.cookie_);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // The size is cached after the first call, and -1 means it is not computed yet. The
            // cache stays valid only because the setters are private and are reached only through
            // a Builder, which copies before writing.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            // Unset fields add nothing. A message with no fields set and no unknown fields has
            // size 0.
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + CodedOutputStream.G(1, this.status_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.o(2, this.chatUin_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.G(3, this.seq_);
            }
            if ((this.bitField0_ & 8) == 8) {
                size += CodedOutputStream.o(4, this.cookie_);
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts from an empty builder and merges in prototype, so only fields set on prototype
         * are carried over.
         */
        public static Builder newBuilder(SingleMsgStatus prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static SingleMsgStatus parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (SingleMsgStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SingleMsgStatus parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SingleMsgStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SingleMsgStatus parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (SingleMsgStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SingleMsgStatus parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SingleMsgStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SingleMsgStatus parseFrom(InputStream input) throws IOException {
            return (SingleMsgStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SingleMsgStatus parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SingleMsgStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SingleMsgStatus parseDelimitedFrom(InputStream input) throws IOException {
            return (SingleMsgStatus) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static SingleMsgStatus parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SingleMsgStatus) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SingleMsgStatus parseFrom(CodedInputStream input) throws IOException {
            return (SingleMsgStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SingleMsgStatus parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SingleMsgStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SingleMsgStatus getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SingleMsgStatus> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new SingleMsgStatus();
                // A non-null result marks the message as initialized. No field here is checked.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // There are no list fields to freeze in this message.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    SingleMsgStatus other = (SingleMsgStatus) arg1;
                    this.status_ = visitor.visitInt(hasStatus(), this.status_, other.hasStatus(), other.status_);
                    this.chatUin_ = visitor.visitLong(hasChatUin(), this.chatUin_, other.hasChatUin(), other.chatUin_);
                    this.seq_ = visitor.visitInt(hasSeq(), this.seq_, other.hasSeq(), other.seq_);
                    this.cookie_ = visitor.visitLong(hasCookie(), this.cookie_, other.hasCookie(), other.cookie_);
                    // Presence bits are combined only when merging, so a field set on either side
                    // stays set. Other visitors compare or read values and leave the bits
                    // unchanged.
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
                            int tag = input.readTag();
                            switch (tag) {
                                // A tag of 0 means the input is exhausted.
                                case 0:
                                    done = true;
                                    break;
                                // Tags combine field number and wire type as (field << 3) | type.
                                // 8 is field 1 with type 0, 17 is field 2 with type 1, 24 is field
                                // 3 with type 0, and 33 is field 4 with type 1. A field number or
                                // wire type that differs from these goes to the default branch,
                                // not to these fields.
                                case 8:
                                    this.bitField0_ |= 1;
                                    this.status_ = input.G();
                                    break;
                                case 17:
                                    this.bitField0_ |= 2;
                                    this.chatUin_ = input.p();
                                    break;
                                case 24:
                                    this.bitField0_ |= 4;
                                    this.seq_ = input.G();
                                    break;
                                case 33:
                                    this.bitField0_ |= 8;
                                    this.cookie_ = input.p();
                                    break;
                                default:
                                    // Fields this class does not know are kept in unknownFields
                                    // and written back out by writeTo. A false result ends the
                                    // loop.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod declares no checked exceptions, so parse errors leave
                            // wrapped in a RuntimeException. The partly filled message is attached
                            // to the wrapped error.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Plain I/O failures are turned into InvalidProtocolBufferException
                            // first, so callers see a single exception type with the partial
                            // message attached.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                                    .setUnfinishedMessage(this));
                        }
                    }
                    break;
                }
                // The break falls through to the final return of DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // PARSER is volatile and is checked again inside the lock, so only one parser
                    // is ever created and other threads see it fully built.
                    if (PARSER == null) {
                        synchronized (SingleMsgStatus.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }
    }

    /**
     * Read access shared by C2SOfflineMsgStatusReq and its Builder.
     */
    public interface C2SOfflineMsgStatusReqOrBuilder extends MessageLiteOrBuilder {
        long getChatUinList(int i);

        int getChatUinListCount();

        List<Long> getChatUinListList();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    /**
     * A single repeated 64-bit field. Parsing accepts both the per-element and the packed form.
     */
    public static final class C2SOfflineMsgStatusReq extends GeneratedMessageLite<C2SOfflineMsgStatusReq, C2SOfflineMsgStatusReq.Builder> implements C2SOfflineMsgStatusReqOrBuilder {
        public static final int CHAT_UIN_LIST_FIELD_NUMBER = 1;
        private static final C2SOfflineMsgStatusReq DEFAULT_INSTANCE = new C2SOfflineMsgStatusReq();
        private static volatile Parser<C2SOfflineMsgStatusReq> PARSER = null;
        private LongList chatUinList_;

        public static final class Builder extends GeneratedMessageLite.Builder<C2SOfflineMsgStatusReq, Builder> implements C2SOfflineMsgStatusReqOrBuilder {
            private Builder() {
                super(C2SOfflineMsgStatusReq.DEFAULT_INSTANCE);
            }

            @Override
            public List<Long> getChatUinListList() {
                // Wrapped read-only, so callers cannot edit the builder's list without going
                // through copyOnWrite.
                return Collections.unmodifiableList(((C2SOfflineMsgStatusReq) this.instance).getChatUinListList());
            }

            @Override
            public int getChatUinListCount() {
                return ((C2SOfflineMsgStatusReq) this.instance).getChatUinListCount();
            }

            @Override
            public long getChatUinList(int index) {
                return ((C2SOfflineMsgStatusReq) this.instance).getChatUinList(index);
            }

            public Builder setChatUinList(int index, long value) {
                copyOnWrite();
                ((C2SOfflineMsgStatusReq) this.instance).setChatUinList(index, value);
                return this;
            }

            public Builder addChatUinList(long value) {
                copyOnWrite();
                ((C2SOfflineMsgStatusReq) this.instance).addChatUinList(value);
                return this;
            }

            public Builder addAllChatUinList(Iterable<? extends Long> values) {
                copyOnWrite();
                ((C2SOfflineMsgStatusReq) this.instance).addAllChatUinList(values);
                return this;
            }

            public Builder clearChatUinList() {
                copyOnWrite();
                ((C2SOfflineMsgStatusReq) this.instance).clearChatUinList();
                return this;
            }
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Starts on the shared empty list. A private copy is made only on the first write.
         */
        private C2SOfflineMsgStatusReq() {
            this.chatUinList_ = GeneratedMessageLite.emptyLongList();
        }

        @Override
        public List<Long> getChatUinListList() {
            return this.chatUinList_;
        }

        @Override
        public int getChatUinListCount() {
            return this.chatUinList_.size();
        }

        @Override
        public long getChatUinList(int index) {
            return this.chatUinList_.getLong(index);
        }

        /**
         * Lists shared with the default instance or a frozen message are unmodifiable. Every
         * mutator must call this first, or the shared list would be changed.
         */
        private void ensureChatUinListIsMutable() {
            if (!this.chatUinList_.isModifiable()) {
                this.chatUinList_ = GeneratedMessageLite.mutableCopy(this.chatUinList_);
            }
        }

        /**
         * index must be below getChatUinListCount(). This replaces an element and never grows the
         * list.
         */
        private void setChatUinList(int index, long value) {
            ensureChatUinListIsMutable();
            this.chatUinList_.setLong(index, value);
        }

        private void addChatUinList(long value) {
            ensureChatUinListIsMutable();
            this.chatUinList_.addLong(value);
        }

        /**
         * values is appended after the existing elements, not in place of them.
         */
        private void addAllChatUinList(Iterable<? extends Long> values) {
            ensureChatUinListIsMutable();
            AbstractMessageLite.addAll(values, this.chatUinList_);
        }

        /**
         * Replaces the list with the shared empty one instead of clearing it in place, so no copy
         * is needed and any previously shared list is left untouched.
         */
        private void clearChatUinList() {
            this.chatUinList_ = GeneratedMessageLite.emptyLongList();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < this.chatUinList_.size(); i++) {
                output.W(1, this.chatUinList_.getLong(i));
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // Eight bytes per element plus one tag byte each
            size = getChatUinListList().size() * 8;
            size = ((0 + size) + (getChatUinListList().size() * 1)) + this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(C2SOfflineMsgStatusReq prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static C2SOfflineMsgStatusReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (C2SOfflineMsgStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static C2SOfflineMsgStatusReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (C2SOfflineMsgStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static C2SOfflineMsgStatusReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (C2SOfflineMsgStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static C2SOfflineMsgStatusReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (C2SOfflineMsgStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static C2SOfflineMsgStatusReq parseFrom(InputStream input) throws IOException {
            return (C2SOfflineMsgStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static C2SOfflineMsgStatusReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (C2SOfflineMsgStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static C2SOfflineMsgStatusReq parseDelimitedFrom(InputStream input) throws IOException {
            return (C2SOfflineMsgStatusReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static C2SOfflineMsgStatusReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (C2SOfflineMsgStatusReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static C2SOfflineMsgStatusReq parseFrom(CodedInputStream input) throws IOException {
            return (C2SOfflineMsgStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static C2SOfflineMsgStatusReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (C2SOfflineMsgStatusReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static C2SOfflineMsgStatusReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<C2SOfflineMsgStatusReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new C2SOfflineMsgStatusReq();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezes the list so a finished message cannot be changed through it. Later
                    // edits go through ensureChatUinListIsMutable, which copies first.
                    this.chatUinList_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    C2SOfflineMsgStatusReq other = (C2SOfflineMsgStatusReq) arg1;
                    this.chatUinList_ = visitor.visitLongList(this.chatUinList_, other.chatUinList_);
                    GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 9 is field 1 with the 64-bit wire type (1 << 3 | 1), one
                                // list element per tag. A frozen list, such as the shared empty
                                // one, is copied before the first append.
                                case 9:
                                    if (!this.chatUinList_.isModifiable()) {
                                        this.chatUinList_ = GeneratedMessageLite.mutableCopy(this.chatUinList_);
                                    }
                                    this.chatUinList_.addLong(input.p());
                                    break;
                                case 10: {
                                    // Packed encoding: a length followed by eight-byte values
                                    int length = input.readRawVarint32();
                                    int limit = input.pushLimit(length);
                                    if (!this.chatUinList_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                        int size = this.chatUinList_.size();
                                        // Only an unmodifiable list with a non-empty payload is
                                        // copied, so an empty packed field leaves the shared empty
                                        // list alone. The extra capacity assumes eight bytes per
                                        // element: a length of 24 reserves room for 3 more values.
                                        this.chatUinList_ = this.chatUinList_.mutableCopyWithCapacity(size + length / 8);
                                    }
                                    while (input.getBytesUntilLimit() > 0) {
                                        this.chatUinList_.addLong(input.p());
                                    }
                                    // Restores the enclosing limit saved by pushLimit. Without it,
                                    // the rest of the message would be cut off at the end of the
                                    // packed payload.
                                    input.popLimit(limit);
                                    break;
                                }
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                                    .setUnfinishedMessage(this));
                        }
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (C2SOfflineMsgStatusReq.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }
    }
}
