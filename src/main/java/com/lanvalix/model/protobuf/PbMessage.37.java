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

    public static final class S2CMsgStatus extends GeneratedMessageLite<S2CMsgStatus, S2CMsgStatus.Builder> implements S2CMsgStatusOrBuilder {
        public static final int CHAT_UIN_FIELD_NUMBER = 1;
        private static final S2CMsgStatus DEFAULT_INSTANCE;
        private static volatile Parser<S2CMsgStatus> PARSER = null;
        public static final int READED_SEQ_FIELD_NUMBER = 2;
        public static final int RECV_UNREAD_SEQ_FIELD_NUMBER = 3;
        private int bitField0_;
        private long chatUin_;
        private int readedSeq_;
        private int recvUnreadSeq_;

        public static final class Builder extends GeneratedMessageLite.Builder<S2CMsgStatus, Builder> implements S2CMsgStatusOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder clearChatUin() {
                copyOnWrite();
                ((S2CMsgStatus) this.instance).clearChatUin();
                return this;
            }

            public Builder clearReadedSeq() {
                copyOnWrite();
                ((S2CMsgStatus) this.instance).clearReadedSeq();
                return this;
            }

            public Builder clearRecvUnreadSeq() {
                copyOnWrite();
                ((S2CMsgStatus) this.instance).clearRecvUnreadSeq();
                return this;
            }

            @Override
            public long getChatUin() {
                return this.instance.getChatUin();
            }

            @Override
            public int getReadedSeq() {
                return this.instance.getReadedSeq();
            }

            @Override
            public int getRecvUnreadSeq() {
                return this.instance.getRecvUnreadSeq();
            }

            @Override
            public boolean hasChatUin() {
                return this.instance.hasChatUin();
            }

            @Override
            public boolean hasReadedSeq() {
                return this.instance.hasReadedSeq();
            }

            @Override
            public boolean hasRecvUnreadSeq() {
                return this.instance.hasRecvUnreadSeq();
            }

            public Builder setChatUin(long value) {
                copyOnWrite();
                ((S2CMsgStatus) this.instance).setChatUin(value);
                return this;
            }

            public Builder setReadedSeq(int value) {
                copyOnWrite();
                ((S2CMsgStatus) this.instance).setReadedSeq(value);
                return this;
            }

            public Builder setRecvUnreadSeq(int value) {
                copyOnWrite();
                ((S2CMsgStatus) this.instance).setRecvUnreadSeq(value);
                return this;
            }
        }

        static {
            S2CMsgStatus defaultInstance = new S2CMsgStatus();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        private S2CMsgStatus() {
        }

        private void clearChatUin() {
            this.bitField0_ &= -2;
            this.chatUin_ = 0;
        }

        private void clearReadedSeq() {
            this.bitField0_ &= -3;
            this.readedSeq_ = 0;
        }

        private void clearRecvUnreadSeq() {
            this.bitField0_ &= -5;
            this.recvUnreadSeq_ = 0;
        }

        public static S2CMsgStatus getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(S2CMsgStatus prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static S2CMsgStatus parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static S2CMsgStatus parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static S2CMsgStatus parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static S2CMsgStatus parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static S2CMsgStatus parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static S2CMsgStatus parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static S2CMsgStatus parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static S2CMsgStatus parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static S2CMsgStatus parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static S2CMsgStatus parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser<S2CMsgStatus> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setChatUin(long value) {
            this.bitField0_ |= 1;
            this.chatUin_ = value;
        }

        private void setReadedSeq(int value) {
            this.bitField0_ |= 2;
            this.readedSeq_ = value;
        }

        private void setRecvUnreadSeq(int value) {
            this.bitField0_ |= 4;
            this.recvUnreadSeq_ = value;
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new S2CMsgStatus();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    S2CMsgStatus other = (S2CMsgStatus) arg1;
                    this.chatUin_ = visitor.visitLong(hasChatUin(), this.chatUin_, other.hasChatUin(), other.chatUin_);
                    this.readedSeq_ = visitor.visitInt(hasReadedSeq(), this.readedSeq_, other.hasReadedSeq(), other.readedSeq_);
                    this.recvUnreadSeq_ = visitor.visitInt(hasRecvUnreadSeq(), this.recvUnreadSeq_, other.hasRecvUnreadSeq(), other.recvUnreadSeq_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.F();
                            // Tag 0 marks the end of the input.
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 9) {
                                this.bitField0_ |= 1;
                                this.chatUin_ = input.p();
                            } else if (tag == 16) {
                                this.bitField0_ |= 2;
                                this.readedSeq_ = input.G();
                            } else if (tag == 24) {
                                this.bitField0_ |= 4;
                                this.recvUnreadSeq_ = input.G();
                            } else if (!parseUnknownField(tag, input)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (S2CMsgStatus.class) {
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

        @Override
        public long getChatUin() {
            return this.chatUin_;
        }

        @Override
        public int getReadedSeq() {
            return this.readedSeq_;
        }

        @Override
        public int getRecvUnreadSeq() {
            return this.recvUnreadSeq_;
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.o(1, this.chatUin_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.G(2, this.readedSeq_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size2 += CodedOutputStream.G(3, this.recvUnreadSeq_);
            }
            int size3 = size2 + this.unknownFields.d();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        @Override
        public boolean hasChatUin() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public boolean hasReadedSeq() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public boolean hasRecvUnreadSeq() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                output.W(1, this.chatUin_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.f0(2, this.readedSeq_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.f0(3, this.recvUnreadSeq_);
            }
            this.unknownFields.n(output);
        }
    }

    public interface S2CMsgStatusOrBuilder extends MessageLiteOrBuilder {
        long getChatUin();

        @Override
        MessageLite getDefaultInstanceForType();

        int getReadedSeq();

        int getRecvUnreadSeq();

        boolean hasChatUin();

        boolean hasReadedSeq();

        boolean hasRecvUnreadSeq();

        @Override
        boolean isInitialized();
    }

    public static final class S2CMsgStatusChangeNotify extends GeneratedMessageLite<S2CMsgStatusChangeNotify, S2CMsgStatusChangeNotify.Builder> implements S2CMsgStatusChangeNotifyOrBuilder {
        private static final S2CMsgStatusChangeNotify DEFAULT_INSTANCE;
        private static volatile Parser<S2CMsgStatusChangeNotify> PARSER = null;
        public static final int STATUS_LIST_FIELD_NUMBER = 1;
        private Internal.ProtobufList<S2CMsgStatus> statusList_ = GeneratedMessageLite.emptyProtobufList();

        public static final class Builder extends GeneratedMessageLite.Builder<S2CMsgStatusChangeNotify, Builder> implements S2CMsgStatusChangeNotifyOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder addAllStatusList(Iterable<? extends S2CMsgStatus> values) {
                copyOnWrite();
                ((S2CMsgStatusChangeNotify) this.instance).addAllStatusList(values);
                return this;
            }

            public Builder addStatusList(S2CMsgStatus value) {
                copyOnWrite();
                ((S2CMsgStatusChangeNotify) this.instance).addStatusList(value);
                return this;
            }

            public Builder addStatusList(int index, S2CMsgStatus value) {
                copyOnWrite();
                ((S2CMsgStatusChangeNotify) this.instance).addStatusList(index, value);
                return this;
            }

            public Builder addStatusList(S2CMsgStatus.Builder builderForValue) {
                copyOnWrite();
                ((S2CMsgStatusChangeNotify) this.instance).addStatusList(builderForValue);
                return this;
            }

            public Builder addStatusList(int index, S2CMsgStatus.Builder builderForValue) {
                copyOnWrite();
                ((S2CMsgStatusChangeNotify) this.instance).addStatusList(index, builderForValue);
                return this;
            }

            public Builder clearStatusList() {
                copyOnWrite();
                ((S2CMsgStatusChangeNotify) this.instance).clearStatusList();
                return this;
            }

            @Override
            public S2CMsgStatus getStatusList(int index) {
                return this.instance.getStatusList(index);
            }

            @Override
            public int getStatusListCount() {
                return this.instance.getStatusListCount();
            }

            @Override
            public List<S2CMsgStatus> getStatusListList() {
                return Collections.unmodifiableList(((S2CMsgStatusChangeNotify) this.instance).getStatusListList());
            }

            public Builder removeStatusList(int index) {
                copyOnWrite();
                ((S2CMsgStatusChangeNotify) this.instance).removeStatusList(index);
                return this;
            }

            public Builder setStatusList(int index, S2CMsgStatus value) {
                copyOnWrite();
                ((S2CMsgStatusChangeNotify) this.instance).setStatusList(index, value);
                return this;
            }

            public Builder setStatusList(int index, S2CMsgStatus.Builder builderForValue) {
                copyOnWrite();
                ((S2CMsgStatusChangeNotify) this.instance).setStatusList(index, builderForValue);
                return this;
            }
        }

        static {
            S2CMsgStatusChangeNotify defaultInstance = new S2CMsgStatusChangeNotify();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        private S2CMsgStatusChangeNotify() {
        }

        private void addAllStatusList(Iterable<? extends S2CMsgStatus> values) {
            ensureStatusListIsMutable();
            AbstractMessageLite.addAll(values, this.statusList_);
        }

        private void addStatusList(S2CMsgStatus value) {
            if (value != null) {
                ensureStatusListIsMutable();
                this.statusList_.add(value);
                return;
            }
            throw null;
        }

        private void addStatusList(int index, S2CMsgStatus value) {
            if (value != null) {
                ensureStatusListIsMutable();
                this.statusList_.add(index, value);
                return;
            }
            throw null;
        }

        private void addStatusList(S2CMsgStatus.Builder builderForValue) {
            ensureStatusListIsMutable();
            this.statusList_.add(builderForValue.build());
        }

        private void addStatusList(int index, S2CMsgStatus.Builder builderForValue) {
            ensureStatusListIsMutable();
            this.statusList_.add(index, builderForValue.build());
        }

        private void clearStatusList() {
            this.statusList_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void ensureStatusListIsMutable() {
            if (!this.statusList_.isModifiable()) {
                this.statusList_ = GeneratedMessageLite.mutableCopy(this.statusList_);
            }
        }

        public static S2CMsgStatusChangeNotify getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(S2CMsgStatusChangeNotify prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static S2CMsgStatusChangeNotify parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static S2CMsgStatusChangeNotify parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static S2CMsgStatusChangeNotify parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static S2CMsgStatusChangeNotify parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static S2CMsgStatusChangeNotify parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static S2CMsgStatusChangeNotify parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static S2CMsgStatusChangeNotify parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static S2CMsgStatusChangeNotify parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static S2CMsgStatusChangeNotify parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static S2CMsgStatusChangeNotify parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser<S2CMsgStatusChangeNotify> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void removeStatusList(int index) {
            ensureStatusListIsMutable();
            this.statusList_.remove(index);
        }

        private void setStatusList(int index, S2CMsgStatus value) {
            if (value != null) {
                ensureStatusListIsMutable();
                this.statusList_.set(index, value);
                return;
            }
            throw null;
        }

        private void setStatusList(int index, S2CMsgStatus.Builder builderForValue) {
            ensureStatusListIsMutable();
            this.statusList_.set(index, builderForValue.build());
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new S2CMsgStatusChangeNotify();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    this.statusList_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    this.statusList_ = ((GeneratedMessageLite.Visitor) arg0).visitList(this.statusList_, ((S2CMsgStatusChangeNotify) arg1).statusList_);
                    GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.F();
                            // Tag 0 marks the end of the input.
                            if (tag == 0) {
                                done = true;
                            } else if (tag != 10) {
                                if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                            } else {
                                if (!this.statusList_.isModifiable()) {
                                    this.statusList_ = GeneratedMessageLite.mutableCopy(this.statusList_);
                                }
                                this.statusList_.add(input.readMessage(S2CMsgStatus.parser(), extensionRegistry));
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (S2CMsgStatusChangeNotify.class) {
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

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            for (int i = 0; i < this.statusList_.size(); i++) {
                size2 += CodedOutputStream.x(1, this.statusList_.get(i));
            }
            int size3 = size2 + this.unknownFields.d();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        @Override
        public S2CMsgStatus getStatusList(int index) {
            return this.statusList_.get(index);
        }

        @Override
        public int getStatusListCount() {
            return this.statusList_.size();
        }

        @Override
        public List<S2CMsgStatus> getStatusListList() {
            return this.statusList_;
        }

        public S2CMsgStatusOrBuilder getStatusListOrBuilder(int index) {
            return this.statusList_.get(index);
        }

        public List<? extends S2CMsgStatusOrBuilder> getStatusListOrBuilderList() {
            return this.statusList_;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < this.statusList_.size(); i++) {
                output.a0(1, this.statusList_.get(i));
            }
            this.unknownFields.n(output);
        }
    }

    public interface S2CMsgStatusChangeNotifyOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        S2CMsgStatus getStatusList(int i);

        int getStatusListCount();

        List<S2CMsgStatus> getStatusListList();

        @Override
        boolean isInitialized();
    }
}
