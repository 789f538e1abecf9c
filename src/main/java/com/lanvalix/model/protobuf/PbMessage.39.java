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
import java.util.Collections;
import java.util.List;

public final class PbMessage {

    public interface C2SMsgStatusReportOrBuilder extends MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        SingleMsgStatus getStatusList(int index);

        int getStatusListCount();

        List<SingleMsgStatus> getStatusListList();

        @Override
        boolean isInitialized();
    }

    /**
     * Each has method tells whether that field was set, since the matching getter gives a default
     * value when it is absent.
     */
    public interface SingleMsgStatusOrBuilder extends MessageLiteOrBuilder {
        boolean hasCookie();

        long getCookie();

        boolean hasChatUin();

        long getChatUin();

        boolean hasSeq();

        int getSeq();

        public boolean hasStatus();

        public int getStatus();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    /**
     * Report holding a repeated list of SingleMsgStatus entries under field number 1; an empty
     * list writes no bytes for the field.
     */
    public static final class C2SMsgStatusReport extends GeneratedMessageLite<C2SMsgStatusReport, C2SMsgStatusReport.Builder> implements C2SMsgStatusReportOrBuilder {

        private static final C2SMsgStatusReport DEFAULT_INSTANCE = new C2SMsgStatusReport();
        private static volatile Parser<C2SMsgStatusReport> PARSER = null;
        public static final int STATUS_LIST_FIELD_NUMBER = 1;
        private Internal.ProtobufList<SingleMsgStatus> statusList_ = emptyProtobufList();

        private C2SMsgStatusReport() {
        }

        public static final class Builder extends GeneratedMessageLite.Builder<C2SMsgStatusReport, Builder> implements C2SMsgStatusReportOrBuilder {

            private Builder() {
                super(C2SMsgStatusReport.DEFAULT_INSTANCE);
            }

            public Builder addAllStatusList(Iterable<? extends SingleMsgStatus> iterable) {
                // copyOnWrite runs before each change so messages already built from this builder
                // keep their contents.
                copyOnWrite();
                ((C2SMsgStatusReport) this.instance).addAllStatusList(iterable);
                return this;
            }

            public Builder addStatusList(SingleMsgStatus status) {
                copyOnWrite();
                ((C2SMsgStatusReport) this.instance).addStatusList(status);
                return this;
            }

            public Builder clearStatusList() {
                copyOnWrite();
                ((C2SMsgStatusReport) this.instance).clearStatusList();
                return this;
            }

            @Override
            public SingleMsgStatus getStatusList(int index) {
                return this.instance.getStatusList(index);
            }

            @Override
            public int getStatusListCount() {
                return this.instance.getStatusListCount();
            }

            @Override
            public List<SingleMsgStatus> getStatusListList() {
                // The view is read-only; changes must go through the Builder methods so
                // copy-on-write is applied.
                return Collections.unmodifiableList(((C2SMsgStatusReport) this.instance).getStatusListList());
            }

            public Builder removeStatusList(int index) {
                copyOnWrite();
                ((C2SMsgStatusReport) this.instance).removeStatusList(index);
                return this;
            }

            public Builder setStatusList(int index, SingleMsgStatus status) {
                copyOnWrite();
                ((C2SMsgStatusReport) this.instance).setStatusList(index, status);
                return this;
            }

            public Builder addStatusList(int index, SingleMsgStatus status) {
                copyOnWrite();
                ((C2SMsgStatusReport) this.instance).addStatusList(index, status);
                return this;
            }

            public Builder setStatusList(int index, SingleMsgStatus.Builder builder) {
                copyOnWrite();
                ((C2SMsgStatusReport) this.instance).setStatusList(index, builder);
                return this;
            }

            public Builder addStatusList(SingleMsgStatus.Builder builder) {
                copyOnWrite();
                ((C2SMsgStatusReport) this.instance).addStatusList(builder);
                return this;
            }

            public Builder addStatusList(int index, SingleMsgStatus.Builder builder) {
                copyOnWrite();
                ((C2SMsgStatusReport) this.instance).addStatusList(index, builder);
                return this;
            }
        }

        @Override
        public List<SingleMsgStatus> getStatusListList() {
            // Returns the backing list itself; for built messages it is frozen, so callers cannot
            // modify it.
            return this.statusList_;
        }

        public List<? extends SingleMsgStatusOrBuilder> getStatusListOrBuilderList() {
            return this.statusList_;
        }

        @Override
        public SingleMsgStatus getStatusList(int index) {
            return this.statusList_.get(index);
        }

        public SingleMsgStatusOrBuilder getStatusListOrBuilder(int index) {
            return this.statusList_.get(index);
        }

        static {
            // Freezing the default instance's list makes every builder and mutator copy it before
            // writing instead of sharing it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        @Override
        public int getStatusListCount() {
            return this.statusList_.size();
        }

        private void ensureStatusListIsMutable() {
            // Copy-on-write: frozen or shared lists are replaced by a private mutable copy before
            // any change.
            if (!this.statusList_.isModifiable()) {
                this.statusList_ = GeneratedMessageLite.mutableCopy(this.statusList_);
            }
        }

        private void addAllStatusList(Iterable<? extends SingleMsgStatus> iterable) {
            ensureStatusListIsMutable();
            AbstractMessageLite.addAll(iterable, this.statusList_);
        }

        private void addStatusList(SingleMsgStatus status) {
            if (status == null) {
                // throw null raises a NullPointerException, so null entries never reach the list.
                throw null;
            }
            ensureStatusListIsMutable();
            this.statusList_.add(status);
        }

        private void addStatusList(int index, SingleMsgStatus status) {
            if (status == null) {
                throw null;
            }
            ensureStatusListIsMutable();
            this.statusList_.add(index, status);
        }

        private void addStatusList(SingleMsgStatus.Builder builder) {
            // The Builder overloads have no explicit null check; the entry added is whatever
            // build() returns at this moment, and later changes to that builder are not seen.
            ensureStatusListIsMutable();
            this.statusList_.add(builder.build());
        }

        private void addStatusList(int index, SingleMsgStatus.Builder builder) {
            ensureStatusListIsMutable();
            this.statusList_.add(index, builder.build());
        }

        private void setStatusList(int index, SingleMsgStatus status) {
            if (status == null) {
                throw null;
            }
            ensureStatusListIsMutable();
            this.statusList_.set(index, status);
        }

        private void setStatusList(int index, SingleMsgStatus.Builder builder) {
            ensureStatusListIsMutable();
            this.statusList_.set(index, builder.build());
        }

        private void removeStatusList(int index) {
            ensureStatusListIsMutable();
            this.statusList_.remove(index);
        }

        private void clearStatusList() {
            // Swaps in the shared empty list rather than clearing in place, so a list still held
            // elsewhere is left untouched; the next add copies it.
            this.statusList_ = emptyProtobufList();
        }

        public static C2SMsgStatusReport getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Parser<C2SMsgStatusReport> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static C2SMsgStatusReport parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static C2SMsgStatusReport parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static C2SMsgStatusReport parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static C2SMsgStatusReport parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
        }

        public static C2SMsgStatusReport parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static C2SMsgStatusReport parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static C2SMsgStatusReport parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static C2SMsgStatusReport parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static C2SMsgStatusReport parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static C2SMsgStatusReport parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            for (int index = 0; index < this.statusList_.size(); index++) {
                // Entries go out in list order as field 1, followed by unknown fields, matching
                // getSerializedSize.
                codedOutputStream.writeMessage(1, this.statusList_.get(index));
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed; the first result is cached. This relies on the message
            // not changing after it is built.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int total = 0;
            for (int index = 0; index < this.statusList_.size(); index++) {
                // Each entry costs one tag byte, a varint length and its body; a 20-byte entry
                // adds 22 bytes.
                total += CodedOutputStream.computeMessageSize(1, this.statusList_.get(index));
            }
            // Must count exactly what writeTo emits, unknown fields included, or framed output
            // would be misaligned.
            int result = total + this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = result;
            return result;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new C2SMsgStatusReport();
                case IS_INITIALIZED:
                    // Any non-null result reports the message as initialized; no entry is checked
                    // here.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    this.statusList_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    // Merges by letting the visitor combine this list with the other message's
                    // list.
                    this.statusList_ = ((GeneratedMessageLite.Visitor) arg0).visitList(this.statusList_, ((C2SMsgStatusReport) arg1).statusList_);
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                int tag = input.readTag();
                                // Tag 0 marks the end of input, which ends parsing normally.
                                if (tag == 0) {
                                    done = true;
                                } else if (tag == 10) {
                                    // The list can still be the shared immutable empty list or a
                                    // frozen one, so it is copied before the first append.
                                    if (!this.statusList_.isModifiable()) {
                                        this.statusList_ = GeneratedMessageLite.mutableCopy(this.statusList_);
                                    }
                                    this.statusList_.add(input.readMessage(SingleMsgStatus.parser(), extensionRegistry));
                                } else if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // Parse failures leave as a RuntimeException that carries the
                                // partly filled message, so callers can unwrap both the cause and
                                // what was read so far.
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e) {
                                throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                            }
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked locking: the volatile field lets later callers skip the lock
                    // once the single parser exists.
                    if (PARSER == null) {
                        synchronized (C2SMsgStatusReport.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            // Reached only after MERGE_FROM_STREAM finishes; the returned value is not the merged
            // message.
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder(C2SMsgStatusReport report) {
            // Starts from an empty builder and merges the given report into it, so the report
            // itself is not modified.
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(report);
        }
    }
}
