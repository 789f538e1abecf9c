package com.lanvalix.model.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.Collections;
import java.util.List;

/**
 * Container for the message types of this file; it holds no state of its own.
 */
public final class PbGameKiller {

    /**
     * Message with a head, a repeated list of KillerUserInfo entries and four optional ints. Each
     * int is tracked by its own presence bit.
     */
    public static final class GameBeginReq extends
            GeneratedMessageLite<GameBeginReq, GameBeginReq.Builder> implements
            GameBeginReqOrBuilder {
        /**
         * Starts with the shared empty list; the first write makes a copy.
         */
        private GameBeginReq() {
            userList_ = emptyProtobufList();
        }

        /**
         * Presence bits are 0x1 head, 0x2 isItemRoom, 0x4 isGuideRoom, 0x8 threadid and 0x10
         * starttime. userList_ has no bit; an empty list means absent.
         */
        private int bitField0_;
        public static final int HEAD_FIELD_NUMBER = 1;
        private GameHead head_;

        @Override
        public boolean hasHead() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public GameHead getHead() {
            // Never returns null. Use hasHead to tell an unset head from one equal to the default.
            return head_ == null ? GameHead.getDefaultInstance() : head_;
        }

        private void setHead(GameHead value) {
            if (value == null) {
                throw new NullPointerException();
            }
            head_ = value;
            bitField0_ |= 0x00000001;
        }

        /**
         * The builder is built at this point, so later changes to it do not reach this message.
         */
        private void setHead(GameHead.Builder builderForValue) {
            head_ = builderForValue.build();
            bitField0_ |= 0x00000001;
        }

        /**
         * Merges value into a head that is already set and not the default; otherwise value is
         * taken as it is. buildPartial skips the initialization check.
         */
        private void mergeHead(GameHead value) {
            if (head_ != null &&
                    head_ != GameHead.getDefaultInstance()) {
                head_ =
                        GameHead.newBuilder(head_).mergeFrom(value).buildPartial();
            } else {
                head_ = value;
            }
            bitField0_ |= 0x00000001;
        }

        private void clearHead() {
            head_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int USERLIST_FIELD_NUMBER = 2;
        private Internal.ProtobufList<KillerUserInfo> userList_;

        @Override
        public List<KillerUserInfo> getUserListList() {
            return userList_;
        }

        /**
         * Returns the internal list itself, which is frozen once the message is built.
         */
        public List<? extends KillerUserInfoOrBuilder>
        getUserListOrBuilderList() {
            return userList_;
        }

        @Override
        public int getUserListCount() {
            return userList_.size();
        }

        @Override
        public KillerUserInfo getUserList(int index) {
            return userList_.get(index);
        }

        public KillerUserInfoOrBuilder getUserListOrBuilder(
                int index) {
            return userList_.get(index);
        }

        /**
         * Copy-on-write: the list may be the shared empty list or one frozen by makeImmutable.
         * Writing to those would throw, so a mutable copy is made first.
         */
        private void ensureUserListIsMutable() {
            if (!userList_.isModifiable()) {
                userList_ = GeneratedMessageLite.mutableCopy(userList_);
            }
        }

        private void setUserList(
                int index, KillerUserInfo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureUserListIsMutable();
            userList_.set(index, value);
        }

        private void setUserList(
                int index, KillerUserInfo.Builder builderForValue) {
            ensureUserListIsMutable();
            userList_.set(index, builderForValue.build());
        }

        private void addUserList(KillerUserInfo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureUserListIsMutable();
            userList_.add(value);
        }

        private void addUserList(
                int index, KillerUserInfo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureUserListIsMutable();
            userList_.add(index, value);
        }

        private void addUserList(
                KillerUserInfo.Builder builderForValue) {
            ensureUserListIsMutable();
            userList_.add(builderForValue.build());
        }

        private void addUserList(
                int index, KillerUserInfo.Builder builderForValue) {
            ensureUserListIsMutable();
            userList_.add(index, builderForValue.build());
        }

        private void addAllUserList(
                Iterable<? extends KillerUserInfo> values) {
            ensureUserListIsMutable();
            AbstractMessageLite.addAll(
                    values, userList_);
        }

        /**
         * The list is replaced rather than cleared in place because it may be frozen or shared.
         */
        private void clearUserList() {
            userList_ = emptyProtobufList();
        }

        private void removeUserList(int index) {
            ensureUserListIsMutable();
            userList_.remove(index);
        }

        public static final int ISITEMROOM_FIELD_NUMBER = 3;
        private int isItemRoom_;

        @Override
        public boolean hasIsItemRoom() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override
        public int getIsItemRoom() {
            return isItemRoom_;
        }

        private void setIsItemRoom(int value) {
            bitField0_ |= 0x00000002;
            isItemRoom_ = value;
        }

        /**
         * Resetting to 0 makes the getter return the default once the bit is cleared.
         */
        private void clearIsItemRoom() {
            bitField0_ = (bitField0_ & ~0x00000002);
            isItemRoom_ = 0;
        }

        public static final int ISGUIDEROOM_FIELD_NUMBER = 4;
        private int isGuideRoom_;

        @Override
        public boolean hasIsGuideRoom() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        @Override
        public int getIsGuideRoom() {
            return isGuideRoom_;
        }

        private void setIsGuideRoom(int value) {
            bitField0_ |= 0x00000004;
            isGuideRoom_ = value;
        }

        private void clearIsGuideRoom() {
            bitField0_ = (bitField0_ & ~0x00000004);
            isGuideRoom_ = 0;
        }

        public static final int THREADID_FIELD_NUMBER = 5;
        private int threadid_;

        @Override
        public boolean hasThreadid() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        @Override
        public int getThreadid() {
            return threadid_;
        }

        private void setThreadid(int value) {
            bitField0_ |= 0x00000008;
            threadid_ = value;
        }

        private void clearThreadid() {
            bitField0_ = (bitField0_ & ~0x00000008);
            threadid_ = 0;
        }

        public static final int STARTTIME_FIELD_NUMBER = 6;
        private int starttime_;

        @Override
        public boolean hasStarttime() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        @Override
        public int getStarttime() {
            return starttime_;
        }

        private void setStarttime(int value) {
            bitField0_ |= 0x00000010;
            starttime_ = value;
        }

        private void clearStarttime() {
            bitField0_ = (bitField0_ & ~0x00000010);
            starttime_ = 0;
        }

        /**
         * Writes fields in ascending field number, each only when its presence bit is set. A field
         * set to 0 is still written, while a cleared one is omitted. List entries go out in list
         * order, and fields this class does not recognise are written back last.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.a0(1, getHead());
            }
            for (int i = 0; i < userList_.size(); i++) {
                output.a0(2, userList_.get(i));
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.Y(3, isItemRoom_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.Y(4, isGuideRoom_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.Y(5, threadid_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.Y(6, starttime_);
            }
            unknownFields.n(output);
        }

        /**
         * Must add exactly the same fields, under the same conditions, as writeTo; a field added
         * to one must be added to the other. The result is cached in memoizedSerializedSize, with
         * -1 meaning not yet computed. The cache is valid only because a built message no longer
         * changes.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.x(1, getHead());
            }
            for (int i = 0; i < userList_.size(); i++) {
                size += CodedOutputStream.x(2, userList_.get(i));
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.s(3, isItemRoom_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.s(4, isGuideRoom_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.s(5, threadid_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream.s(6, starttime_);
            }
            size += unknownFields.d();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Every parse method starts from DEFAULT_INSTANCE and throws
         * InvalidProtocolBufferException on malformed input.
         */
        public static GameBeginReq parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static GameBeginReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBeginReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static GameBeginReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameBeginReq parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static GameBeginReq parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a length prefix, then that many bytes as one message, leaving the stream after it.
         */
        public static GameBeginReq parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GameBeginReq parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameBeginReq parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static GameBeginReq parseFrom(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Builders start from the immutable default instance and copy it on the first write.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Fields present in prototype are merged over the defaults.
         */
        public static Builder newBuilder(GameBeginReq prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        GameBeginReq, Builder> implements
                GameBeginReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public boolean hasHead() {
                return instance.hasHead();
            }

            @Override
            public GameHead getHead() {
                return instance.getHead();
            }

            /**
             * Every mutator calls copyOnWrite first, so messages already built from this builder
             * keep their values.
             */
            public Builder setHead(GameHead value) {
                copyOnWrite();
                instance.setHead(value);
                return this;
            }

            public Builder setHead(
                    GameHead.Builder builderForValue) {
                copyOnWrite();
                instance.setHead(builderForValue);
                return this;
            }

            public Builder mergeHead(GameHead value) {
                copyOnWrite();
                instance.mergeHead(value);
                return this;
            }

            public Builder clearHead() {
                copyOnWrite();
                instance.clearHead();
                return this;
            }

            /**
             * Wrapped read-only so callers cannot change the list without going through
             * copyOnWrite.
             */
            @Override
            public List<KillerUserInfo> getUserListList() {
                return Collections.unmodifiableList(
                        instance.getUserListList());
            }

            @Override
            public int getUserListCount() {
                return instance.getUserListCount();
            }
            @Override
            public KillerUserInfo getUserList(int index) {
                return instance.getUserList(index);
            }

            public Builder setUserList(
                    int index, KillerUserInfo value) {
                copyOnWrite();
                instance.setUserList(index, value);
                return this;
            }

            public Builder setUserList(
                    int index, KillerUserInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setUserList(index, builderForValue);
                return this;
            }

            public Builder addUserList(KillerUserInfo value) {
                copyOnWrite();
                instance.addUserList(value);
                return this;
            }

            public Builder addUserList(
                    int index, KillerUserInfo value) {
                copyOnWrite();
                instance.addUserList(index, value);
                return this;
            }

            public Builder addUserList(
                    KillerUserInfo.Builder builderForValue) {
                copyOnWrite();
                instance.addUserList(builderForValue);
                return this;
            }

            public Builder addUserList(
                    int index, KillerUserInfo.Builder builderForValue) {
                copyOnWrite();
                instance.addUserList(index, builderForValue);
                return this;
            }

            public Builder addAllUserList(
                    Iterable<? extends KillerUserInfo> values) {
                copyOnWrite();
                instance.addAllUserList(values);
                return this;
            }

            public Builder clearUserList() {
                copyOnWrite();
                instance.clearUserList();
                return this;
            }

            public Builder removeUserList(int index) {
                copyOnWrite();
                instance.removeUserList(index);
                return this;
            }

            @Override
            public boolean hasIsItemRoom() {
                return instance.hasIsItemRoom();
            }

            @Override
            public int getIsItemRoom() {
                return instance.getIsItemRoom();
            }

            public Builder setIsItemRoom(int value) {
                copyOnWrite();
                instance.setIsItemRoom(value);
                return this;
            }

            public Builder clearIsItemRoom() {
                copyOnWrite();
                instance.clearIsItemRoom();
                return this;
            }

            @Override
            public boolean hasIsGuideRoom() {
                return instance.hasIsGuideRoom();
            }

            @Override
            public int getIsGuideRoom() {
                return instance.getIsGuideRoom();
            }

            public Builder setIsGuideRoom(int value) {
                copyOnWrite();
                instance.setIsGuideRoom(value);
                return this;
            }

            public Builder clearIsGuideRoom() {
                copyOnWrite();
                instance.clearIsGuideRoom();
                return this;
            }

            @Override
            public boolean hasThreadid() {
                return instance.hasThreadid();
            }

            @Override
            public int getThreadid() {
                return instance.getThreadid();
            }

            public Builder setThreadid(int value) {
                copyOnWrite();
                instance.setThreadid(value);
                return this;
            }

            public Builder clearThreadid() {
                copyOnWrite();
                instance.clearThreadid();
                return this;
            }

            @Override
            public boolean hasStarttime() {
                return instance.hasStarttime();
            }

            @Override
            public int getStarttime() {
                return instance.getStarttime();
            }

            public Builder setStarttime(int value) {
                copyOnWrite();
                instance.setStarttime(value);
                return this;
            }

            public Builder clearStarttime() {
                copyOnWrite();
                instance.clearStarttime();
                return this;
            }
        }
        @Override
        @SuppressWarnings("unchecked")
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new GameBeginReq();
                }
                // The non-null result reports the message as initialized. There are no required
                // fields, so nothing is checked.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Only the list is frozen here; the other fields are single values replaced as a
                // whole.
                case MAKE_IMMUTABLE: {
                    userList_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Visits other into this instance field by field. Each int visit gets both
                // presence flags because a value of 0 alone cannot tell set from unset.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    GameBeginReq other = (GameBeginReq) arg1;
                    head_= visitor.visitMessage(
                            head_, other.head_);
                    userList_= visitor.visitList(
                            userList_, other.userList_);
                    isItemRoom_ = visitor.visitInt(
                            hasIsItemRoom(), isItemRoom_,
                            other.hasIsItemRoom(), other.isItemRoom_);
                    isGuideRoom_ = visitor.visitInt(
                            hasIsGuideRoom(), isGuideRoom_,
                            other.hasIsGuideRoom(), other.isGuideRoom_);
                    threadid_ = visitor.visitInt(
                            hasThreadid(), threadid_,
                            other.hasThreadid(), other.threadid_);
                    starttime_ = visitor.visitInt(
                            hasStarttime(), starttime_,
                            other.hasStarttime(), other.starttime_);
                    // Presence bits are combined only for a merge, so a field present on either
                    // side ends up marked present.
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    // Reads tags until tag 0 (end of input) or a tag that parseUnknownField
                    // refuses. A tag is the field number shifted left three bits plus the wire
                    // type, so 10 = (1<<3)|2 for head and 24 = (3<<3)|0 for isItemRoom.
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.F();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // A known field number with an unexpected wire type, such as 26
                                // for field 3, also lands here. It is kept among the unknown
                                // fields and does not set isItemRoom_.
                                default: {
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // A second occurrence of field 1 merges into the head already read
                                // rather than replacing it, as the wire format does for repeated
                                // message fields.
                                case 10: {
                                    GameHead.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                        subBuilder = head_.toBuilder();
                                    }
                                    head_ = input.readMessage(
                                            GameHead.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(head_);
                                        head_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000001;
                                    break;
                                }
                                // Every occurrence of field 2 appends one entry, so the list keeps
                                // wire order. The list may still be the shared empty list or a
                                // frozen one, hence the copy.
                                case 18: {
                                    if (!userList_.isModifiable()) {
                                        userList_ = GeneratedMessageLite.mutableCopy(userList_);
                                    }
                                    userList_.add(
                                            input.readMessage(KillerUserInfo.parser(), extensionRegistry));
                                    break;
                                }
                                // For the int fields the last occurrence on the wire wins.
                                case 24: {
                                    bitField0_ |= 0x00000002;
                                    isItemRoom_ = input.r();
                                    break;
                                }
                                case 32: {
                                    bitField0_ |= 0x00000004;
                                    isGuideRoom_ = input.r();
                                    break;
                                }
                                case 40: {
                                    bitField0_ |= 0x00000008;
                                    threadid_ = input.r();
                                    break;
                                }
                                case 48: {
                                    bitField0_ |= 0x00000010;
                                    starttime_ = input.r();
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Parse errors leave the loop as unchecked exceptions that carry this
                            // partly filled instance as the unfinished message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (java.io.IOException e) {
                            // Any other I/O failure is turned into the protocol exception type, so
                            // both paths report the same kind of error.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // MERGE_FROM_STREAM has no break. Once its loop ends it falls into this case and
                // returns the default instance, while the parsed values stay in this instance.
                // This case must stay directly after it.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked lazy creation. PARSER is volatile, so a thread that sees it
                    // non-null also sees a fully built parser.
                    if (PARSER == null) {    synchronized (GameBeginReq.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        /**
         * Made immutable once at class load. Every builder and parse starts from it, so it must
         * never be modified.
         */
        private static final GameBeginReq DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new GameBeginReq();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static GameBeginReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GameBeginReq> PARSER;

        public static Parser<GameBeginReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    /**
     * Read-only view shared by GameBeginReq and its Builder.
     */
    public interface GameBeginReqOrBuilder extends MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();

        boolean hasHead();

        GameHead getHead();

        List<KillerUserInfo>
        getUserListList();
        KillerUserInfo getUserList(int index);
        int getUserListCount();

        boolean hasIsItemRoom();

        int getIsItemRoom();

        boolean hasIsGuideRoom();

        int getIsGuideRoom();

        boolean hasThreadid();

        int getThreadid();

        boolean hasStarttime();

        int getStarttime();
    }

    /**
     * Read-only view of a KillerUserInfo. The text-like fields are ByteString, so no character
     * decoding happens at this level.
     */
    public interface KillerUserInfoOrBuilder extends
            MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();

        boolean hasUid();

        long getUid();

        boolean hasSeatNo();

        int getSeatNo();

        boolean hasSex();

        int getSex();

        boolean hasNickname();

        com.google.protobuf.ByteString getNickname();

        boolean hasAvatar();

        com.google.protobuf.ByteString getAvatar();

        boolean hasRegistTime();

        long getRegistTime();

        boolean hasGameLevel();

        int getGameLevel();

        boolean hasGameExp();

        int getGameExp();

        boolean hasGuidePlayer();

        int getGuidePlayer();

        List<Goods>
        getGoodsListList();
        Goods getGoodsList(int index);
        int getGoodsListCount();

        boolean hasNewNickname();

        com.google.protobuf.ByteString getNewNickname();

        boolean hasNewAvatar();

        com.google.protobuf.ByteString getNewAvatar();
    }
}
