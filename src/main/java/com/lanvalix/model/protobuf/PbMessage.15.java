package com.lanvalix.model.protobuf;

import com.google.protobuf.ByteString;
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

    /**
     * The has methods tell an unset field from one set to its default value, which the plain
     * getters cannot.
     */
    public interface RecentOnlineUserOrBuilder extends MessageLiteOrBuilder {
        String getAvatarFid();

        ByteString getAvatarFidBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        long getLoginTime();

        long getUid();

        boolean hasAvatarFid();

        boolean hasLoginTime();

        boolean hasUid();

        @Override
        boolean isInitialized();
    }

    public static final class RecentOnlineUserRsp
            extends GeneratedMessageLite<RecentOnlineUserRsp, RecentOnlineUserRsp.Builder>
            implements RecentOnlineUserRspOrBuilder {
        private static volatile Parser<RecentOnlineUserRsp> PARSER;
        public static final int RSP_HEAD_FIELD_NUMBER = 1;
        public static final int USERS_FIELD_NUMBER = 2;
        private static final RecentOnlineUserRsp DEFAULT_INSTANCE = new RecentOnlineUserRsp();
        private int bitField0_;
        private PbCommon.RspHead rspHead_;
        private byte memoizedIsInitialized = -1;
        private Internal.ProtobufList<RecentOnlineUser> users_ = GeneratedMessageLite.emptyProtobufList();

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private RecentOnlineUserRsp() {}

        private void addAllUsers(Iterable<? extends RecentOnlineUser> values) {
            ensureUsersIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(values, users_);
        }

        private void addUsers(RecentOnlineUser value) {
            // Throwing null raises a NullPointerException, so null elements never enter the list.
            if (value == null) {
                throw null;
            }
            ensureUsersIsMutable();
            users_.add(value);
        }

        /**
         * Both the reference and the presence bit are reset, since hasRspHead reads only the bit.
         */
        private void clearRspHead() {
            rspHead_ = null;
            bitField0_ &= ~1;
        }

        private void clearUsers() {
            users_ = GeneratedMessageLite.emptyProtobufList();
        }

        /**
         * The list starts as a shared empty list, or is frozen by MAKE_IMMUTABLE, so it is copied
         * once before the first write.
         */
        private void ensureUsersIsMutable() {
            if (!users_.isModifiable()) {
                users_ = GeneratedMessageLite.mutableCopy(users_);
            }
        }

        public static RecentOnlineUserRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeRspHead(PbCommon.RspHead value) {
            PbCommon.RspHead current = this.rspHead_;
            // With no head yet (or only the default), the value is taken as is; otherwise fields
            // are merged and buildPartial skips the required-field check.
            if (current != null && current != PbCommon.RspHead.getDefaultInstance()) {
                this.rspHead_ = PbCommon.RspHead.newBuilder(this.rspHead_).mergeFrom(value).buildPartial();
            } else {
                this.rspHead_ = value;
            }
            bitField0_ |= 1;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static RecentOnlineUserRsp parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static RecentOnlineUserRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<RecentOnlineUserRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * An index outside 0..size-1 throws IndexOutOfBoundsException from the list.
         */
        private void removeUsers(int index) {
            ensureUsersIsMutable();
            users_.remove(index);
        }

        private void setRspHead(PbCommon.RspHead value) {
            if (value == null) {
                throw null;
            }
            this.rspHead_ = value;
            bitField0_ |= 1;
        }

        private void setUsers(int index, RecentOnlineUser value) {
            if (value == null) {
                throw null;
            }
            ensureUsersIsMutable();
            users_.set(index, value);
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            int done = 0;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RecentOnlineUserRsp();
                case IS_INITIALIZED:
                    {
                        // Cache states: -1 not yet checked, 0 known uninitialized, 1 known
                        // initialized. A non-null return means initialized, null means not.
                        byte memoizedIsInitialized = this.memoizedIsInitialized;
                        if (memoizedIsInitialized == 1) {
                            return DEFAULT_INSTANCE;
                        }
                        if (memoizedIsInitialized == 0) {
                            return null;
                        }
                        boolean shouldMemoize = (Boolean) arg0;
                        // Only a present head whose own required fields are unset makes this
                        // message uninitialized; users are not checked here.
                        if (hasRspHead() && !getRspHead().isInitialized()) {
                            if (shouldMemoize) {
                                this.memoizedIsInitialized = 0;
                            }
                            return null;
                        }
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = 1;
                        }
                        return DEFAULT_INSTANCE;
                    }
                case MAKE_IMMUTABLE:
                    users_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    {
                        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                        RecentOnlineUserRsp other = (RecentOnlineUserRsp) arg1;
                        rspHead_ = visitor.visitMessage(rspHead_, other.rspHead_);
                        users_ = visitor.visitList(users_, other.users_);
                        // Only a merge ORs the presence bits, so a head present in either message
                        // stays marked present afterwards.
                        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                            bitField0_ |= other.bitField0_;
                        }
                        return this;
                    }
                case MERGE_FROM_STREAM:
                    {
                        com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                        while (done == 0) {
                            try {
                                try {
                                    int tag = input.readTag();
                                    // Tag 0 means the input is exhausted, which ends the loop
                                    // normally.
                                    if (tag != 0) {
                                        // field 1: rsp_head
                                        if (tag == 10) {
                                            GeneratedMessageLite.Builder builder;
                                            // A second rsp_head on the wire is merged into the one
                                            // already read instead of replacing it, so the builder
                                            // captures the earlier value before readMessage
                                            // overwrites rspHead_.
                                            if ((bitField0_ & 1) == 1) {
                                                builder = (PbCommon.RspHead.Builder) rspHead_.toBuilder();
                                            } else {
                                                builder = null;
                                            }
                                            PbCommon.RspHead head = rspHead_ = input.readMessage(PbCommon.RspHead.parser(), extensionRegistry);
                                            if (builder != null) {
                                                builder.mergeFrom(head);
                                                rspHead_ = (PbCommon.RspHead) builder.buildPartial();
                                            }
                                            bitField0_ |= 1;
                                            continue;
                                        }
                                        // field 2: users
                                        if (tag == 18) {
                                            if (!users_.isModifiable()) {
                                                users_ = GeneratedMessageLite.mutableCopy(users_);
                                            }
                                            users_.add(input.readMessage(RecentOnlineUser.parser(), extensionRegistry));
                                            continue;
                                        }
                                        // Unrecognised fields are kept in unknownFields and
                                        // written back out by writeTo; a false return (end-group
                                        // tag) ends the loop like tag 0.
                                        if (parseUnknownField(tag, input)) {
                                            continue;
                                        }
                                    }
                                    done = 1;
                                } catch (InvalidProtocolBufferException e) {
                                    throw new RuntimeException(e.setUnfinishedMessage(this));
                                } catch (IOException e) {
                                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                                            .setUnfinishedMessage(this));
                                }
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        // Stream merge and GET_DEFAULT_INSTANCE both end at the shared return of
                        // the default instance below.
                        break;
                    }
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Double-checked locking; PARSER is volatile so the parser built under the
                    // lock is visible to threads that skip it.
                    if (PARSER == null) {
                        synchronized (RecentOnlineUserRsp.class) {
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
        public PbCommon.RspHead getRspHead() {
            // Never returns null: an unset head reads as the default instance, so use hasRspHead
            // to tell unset from empty.
            PbCommon.RspHead rspHead_ = this.rspHead_;
            return rspHead_ == null ? PbCommon.RspHead.getDefaultInstance() : rspHead_;
        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed. The cached size stays valid because changes go through a
            // Builder that copies the instance first.
            int memoizedSerializedSize = this.memoizedSerializedSize;
            if (memoizedSerializedSize != -1) {
                return memoizedSerializedSize;
            }
            int hasHead = bitField0_ & 1;
            int index = 0;
            int size;
            if (hasHead == 1) {
                // Example: a head whose body is 5 bytes costs 1 tag byte + 1 length byte + 5 = 7
                // bytes.
                size = CodedOutputStream.computeMessageSize(1, getRspHead()) + 0;
            } else {
                size = 0;
            }
            for (; index < users_.size(); index++) {
                size += CodedOutputStream.computeMessageSize(2, users_.get(index));
            }
            // Unknown fields are counted too, matching what writeTo emits.
            return this.memoizedSerializedSize = size + unknownFields.getSerializedSize();
        }

        @Override
        public RecentOnlineUser getUsers(int index) {
            return users_.get(index);
        }

        @Override
        public int getUsersCount() {
            return users_.size();
        }

        @Override
        public List<RecentOnlineUser> getUsersList() {
            // Returns the internal list; after MAKE_IMMUTABLE it rejects changes, so edits must go
            // through a Builder.
            return users_;
        }

        public RecentOnlineUserOrBuilder getUsersOrBuilder(int index) {
            return users_.get(index);
        }

        public List<? extends RecentOnlineUserOrBuilder> getUsersOrBuilderList() {
            return users_;
        }

        @Override
        public boolean hasRspHead() {
            return (bitField0_ & 1) == 1;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Write order (head, users, unknown fields) must cover exactly what getSerializedSize
            // counted, or length prefixes written by callers would be wrong.
            if ((bitField0_ & 1) == 1) {
                output.writeMessage(1, getRspHead());
            }
            for (int i = 0; i < users_.size(); i++) {
                output.writeMessage(2, users_.get(i));
            }
            unknownFields.writeTo(output);
        }

        public static Builder newBuilder(RecentOnlineUserRsp prototype) {
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public static RecentOnlineUserRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RecentOnlineUserRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RecentOnlineUserRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * Inserts at index and shifts later users up by one; index may equal size to append.
         */
        private void addUsers(int index, RecentOnlineUser value) {
            if (value == null) {
                throw null;
            }
            ensureUsersIsMutable();
            users_.add(index, value);
        }

        public static RecentOnlineUserRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        private void setRspHead(PbCommon.RspHead.Builder builderForValue) {
            // build() rejects a head with unset required fields, unlike mergeRspHead's
            // buildPartial.
            rspHead_ = builderForValue.build();
            bitField0_ |= 1;
        }

        private void setUsers(int index, RecentOnlineUser.Builder builderForValue) {
            ensureUsersIsMutable();
            users_.set(index, builderForValue.build());
        }

        public static RecentOnlineUserRsp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RecentOnlineUserRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        private void addUsers(RecentOnlineUser.Builder builderForValue) {
            ensureUsersIsMutable();
            users_.add(builderForValue.build());
        }

        public static RecentOnlineUserRsp parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RecentOnlineUserRsp parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        private void addUsers(int index, RecentOnlineUser.Builder builderForValue) {
            ensureUsersIsMutable();
            users_.add(index, builderForValue.build());
        }

        /**
         * Each mutator calls copyOnWrite first so a message already handed out by build() is never
         * changed afterwards.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<RecentOnlineUserRsp, Builder>
                implements RecentOnlineUserRspOrBuilder {
            public Builder addAllUsers(Iterable<? extends RecentOnlineUser> values) {
                copyOnWrite();
                ((RecentOnlineUserRsp) instance).addAllUsers(values);
                return this;
            }

            public Builder addUsers(RecentOnlineUser value) {
                copyOnWrite();
                ((RecentOnlineUserRsp) instance).addUsers(value);
                return this;
            }

            public Builder clearRspHead() {
                copyOnWrite();
                ((RecentOnlineUserRsp) instance).clearRspHead();
                return this;
            }

            public Builder clearUsers() {
                copyOnWrite();
                ((RecentOnlineUserRsp) instance).clearUsers();
                return this;
            }

            @Override
            public PbCommon.RspHead getRspHead() {
                return instance.getRspHead();
            }

            @Override
            public RecentOnlineUser getUsers(int index) {
                return instance.getUsers(index);
            }

            @Override
            public int getUsersCount() {
                return instance.getUsersCount();
            }

            @Override
            public List<RecentOnlineUser> getUsersList() {
                // Wrapped so callers cannot change the list without going through copyOnWrite.
                return Collections.unmodifiableList(((RecentOnlineUserRsp) instance).getUsersList());
            }

            @Override
            public boolean hasRspHead() {
                return instance.hasRspHead();
            }

            public Builder mergeRspHead(PbCommon.RspHead value) {
                copyOnWrite();
                ((RecentOnlineUserRsp) instance).mergeRspHead(value);
                return this;
            }

            public Builder removeUsers(int index) {
                copyOnWrite();
                ((RecentOnlineUserRsp) instance).removeUsers(index);
                return this;
            }

            public Builder setRspHead(PbCommon.RspHead value) {
                copyOnWrite();
                ((RecentOnlineUserRsp) instance).setRspHead(value);
                return this;
            }

            public Builder setUsers(int index, RecentOnlineUser value) {
                copyOnWrite();
                ((RecentOnlineUserRsp) instance).setUsers(index, value);
                return this;
            }

            private Builder() {
                super(RecentOnlineUserRsp.DEFAULT_INSTANCE);
            }

            public Builder addUsers(int index, RecentOnlineUser value) {
                copyOnWrite();
                ((RecentOnlineUserRsp) instance).addUsers(index, value);
                return this;
            }

            public Builder setRspHead(PbCommon.RspHead.Builder builderForValue) {
                copyOnWrite();
                ((RecentOnlineUserRsp) instance).setRspHead(builderForValue);
                return this;
            }

            public Builder setUsers(int index, RecentOnlineUser.Builder builderForValue) {
                copyOnWrite();
                ((RecentOnlineUserRsp) instance).setUsers(index, builderForValue);
                return this;
            }

            public Builder addUsers(RecentOnlineUser.Builder builderForValue) {
                copyOnWrite();
                ((RecentOnlineUserRsp) instance).addUsers(builderForValue);
                return this;
            }

            public Builder addUsers(int index, RecentOnlineUser.Builder builderForValue) {
                copyOnWrite();
                ((RecentOnlineUserRsp) instance).addUsers(index, builderForValue);
                return this;
            }
        }
    }

    public interface RecentOnlineUserRspOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        PbCommon.RspHead getRspHead();

        RecentOnlineUser getUsers(int index);

        int getUsersCount();

        List<RecentOnlineUser> getUsersList();

        boolean hasRspHead();

        @Override
        boolean isInitialized();
    }
}
