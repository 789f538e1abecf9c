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

import java.util.List;

public final class PbGameKiller {
    /**
     * Read access shared by KillerGameEndReq and its Builder.
     */
    public interface KillerGameEndReqOrBuilder extends
            MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        boolean hasRoomSession();

        PbLiveCommon.RoomIdentity getRoomSession();

        boolean hasFinishStatus();

        int getFinishStatus();

        List<PlayerInfo>
        getPlayerInfosList();

        PlayerInfo getPlayerInfos(int index);

        int getPlayerInfosCount();

        boolean hasReqid();

        long getReqid();

        @Override
        boolean isInitialized();
    }

    /**
     * Request carrying the room, a finish status, per-player results and a request id. All fields
     * are optional; field 3 is repeated.
     */
    public static final class KillerGameEndReq extends
            GeneratedMessageLite<
                    KillerGameEndReq, KillerGameEndReq.Builder> implements
            KillerGameEndReqOrBuilder {
        private KillerGameEndReq() {
            playerInfos_ = emptyProtobufList();
        }

        // Presence bits: 1 = roomSession, 2 = finishStatus, 4 = reqid
        private int bitField0_;

        public static final int ROOM_SESSION_FIELD_NUMBER = 1;
        private PbLiveCommon.RoomIdentity roomSession_;

        @java.lang.Override
        public boolean hasRoomSession() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @java.lang.Override
        public PbLiveCommon.RoomIdentity getRoomSession() {
            return roomSession_ == null ? PbLiveCommon.RoomIdentity.getDefaultInstance() : roomSession_;
        }

        private void setRoomSession(PbLiveCommon.RoomIdentity value) {
            if (value == null) {
                throw new NullPointerException();
            }
            roomSession_ = value;

            bitField0_ |= 0x00000001;
        }

        private void setRoomSession(
                PbLiveCommon.RoomIdentity.Builder builderForValue) {
            roomSession_ = builderForValue.build();

            bitField0_ |= 0x00000001;
        }

        /**
         * When no real value is held yet, value is taken as is. Otherwise its set fields are
         * merged over the current ones. Either way the field ends up marked present.
         */
        private void mergeRoomSession(PbLiveCommon.RoomIdentity value) {
            if (roomSession_ != null &&
                    roomSession_ != PbLiveCommon.RoomIdentity.getDefaultInstance()) {
                roomSession_ =
                        PbLiveCommon.RoomIdentity.newBuilder(roomSession_).mergeFrom(value).buildPartial();
            } else {
                roomSession_ = value;
            }

            bitField0_ |= 0x00000001;
        }

        /**
         * Nulling the reference makes getRoomSession() fall back to the default instance.
         */
        private void clearRoomSession() {
            roomSession_ = null;

            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int FINISH_STATUS_FIELD_NUMBER = 2;
        private int finishStatus_;

        @java.lang.Override
        public boolean hasFinishStatus() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @java.lang.Override
        public int getFinishStatus() {
            return finishStatus_;
        }

        private void setFinishStatus(int value) {
            bitField0_ |= 0x00000002;
            finishStatus_ = value;
        }

        /**
         * Clearing resets the value to 0 as well as the bit, so getFinishStatus() reads 0 whether
         * the field was cleared or never set.
         */
        private void clearFinishStatus() {
            bitField0_ = (bitField0_ & ~0x00000002);
            finishStatus_ = 0;
        }

        public static final int PLAYER_INFOS_FIELD_NUMBER = 3;
        private com.google.protobuf.Internal.ProtobufList<PlayerInfo> playerInfos_;

        @java.lang.Override
        public List<PlayerInfo> getPlayerInfosList() {
            return playerInfos_;
        }

        public List<? extends PlayerInfoOrBuilder>
        getPlayerInfosOrBuilderList() {
            return playerInfos_;
        }

        @java.lang.Override
        public int getPlayerInfosCount() {
            return playerInfos_.size();
        }

        /**
         * An index outside 0..getPlayerInfosCount()-1 throws IndexOutOfBoundsException.
         */
        @java.lang.Override
        public PlayerInfo getPlayerInfos(int index) {
            return playerInfos_.get(index);
        }

        public PlayerInfoOrBuilder getPlayerInfosOrBuilder(
                int index) {
            return playerInfos_.get(index);
        }

        /**
         * The list may be frozen by makeImmutable or be the shared empty list. Every in-place
         * change must go through here first so those lists are never altered.
         */
        private void ensurePlayerInfosIsMutable() {
            if (!playerInfos_.isModifiable()) {
                playerInfos_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(playerInfos_);
            }
        }

        private void setPlayerInfos(
                int index, PlayerInfo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensurePlayerInfosIsMutable();
            playerInfos_.set(index, value);
        }

        private void setPlayerInfos(
                int index, PlayerInfo.Builder builderForValue) {
            ensurePlayerInfosIsMutable();
            playerInfos_.set(index, builderForValue.build());
        }

        private void addPlayerInfos(PlayerInfo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensurePlayerInfosIsMutable();
            playerInfos_.add(value);
        }

        private void addPlayerInfos(
                int index, PlayerInfo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensurePlayerInfosIsMutable();
            playerInfos_.add(index, value);
        }

        private void addPlayerInfos(
                PlayerInfo.Builder builderForValue) {
            ensurePlayerInfosIsMutable();
            playerInfos_.add(builderForValue.build());
        }

        private void addPlayerInfos(
                int index, PlayerInfo.Builder builderForValue) {
            ensurePlayerInfosIsMutable();
            playerInfos_.add(index, builderForValue.build());
        }

        private void addAllPlayerInfos(
                Iterable<? extends PlayerInfo> values) {
            ensurePlayerInfosIsMutable();
            // Elements are appended in iteration order after any existing ones.
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, playerInfos_);
        }

        /**
         * Swaps in the shared empty list instead of clearing in place. The next write copies it
         * through ensurePlayerInfosIsMutable.
         */
        private void clearPlayerInfos() {
            playerInfos_ = emptyProtobufList();
        }

        private void removePlayerInfos(int index) {
            ensurePlayerInfosIsMutable();
            playerInfos_.remove(index);
        }

        public static final int REQID_FIELD_NUMBER = 4;
        private long reqid_;

        @java.lang.Override
        public boolean hasReqid() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        @java.lang.Override
        public long getReqid() {
            return reqid_;
        }

        private void setReqid(long value) {
            bitField0_ |= 0x00000004;
            reqid_ = value;
        }

        /**
         * As with finishStatus, a cleared reqid reads 0 but hasReqid() is false.
         */
        private void clearReqid() {
            bitField0_ = (bitField0_ & ~0x00000004);
            reqid_ = 0L;
        }

        /**
         * Fields are written in field-number order, each only if its presence bit is set. Unknown
         * fields go last so they survive a parse and re-serialize round trip.
         */
        @java.lang.Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, getRoomSession());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, finishStatus_);
            }
            // The repeated field has no presence bit. An empty list writes nothing, and each
            // element is written as its own field-3 record.
            for (int i = 0; i < playerInfos_.size(); i++) {
                output.writeMessage(3, playerInfos_.get(i));
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt64(4, reqid_);
            }
            unknownFields.writeTo(output);
        }

        @java.lang.Override
        public int getSerializedSize() {
            // -1 means not yet computed. After the first call the cached size is returned without
            // walking the fields again.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeMessageSize(1, getRoomSession());
            }
            // A negative finishStatus is written as a 10-byte varint. With its 1-byte tag, 5 costs
            // 2 bytes but -1 costs 11.
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt32Size(2, finishStatus_);
            }
            for (int i = 0; i < playerInfos_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(3, playerInfos_.get(i));
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeInt64Size(4, reqid_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static KillerGameEndReq parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static KillerGameEndReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static KillerGameEndReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static KillerGameEndReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static KillerGameEndReq parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static KillerGameEndReq parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then that many bytes. Returns null if the stream is
         * already at its end.
         */
        public static KillerGameEndReq parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static KillerGameEndReq parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static KillerGameEndReq parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static KillerGameEndReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * The prototype's set fields are merged onto a fresh copy of the default. The prototype
         * itself is not modified.
         */
        public static Builder newBuilder(KillerGameEndReq prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Every mutator calls copyOnWrite() before touching instance. Messages already built from
         * this builder therefore never change when the builder is reused.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        KillerGameEndReq, Builder> implements
                KillerGameEndReqOrBuilder {
            // Construct using PbGameKiller.KillerGameEndReq.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * Read-only accessors delegate straight to instance and need no copy.
             */
            @java.lang.Override
            public boolean hasRoomSession() {
                return instance.hasRoomSession();
            }

            @java.lang.Override
            public PbLiveCommon.RoomIdentity getRoomSession() {
                return instance.getRoomSession();
            }

            public Builder setRoomSession(PbLiveCommon.RoomIdentity value) {
                copyOnWrite();
                instance.setRoomSession(value);
                return this;
            }

            public Builder setRoomSession(
                    PbLiveCommon.RoomIdentity.Builder builderForValue) {
                copyOnWrite();
                instance.setRoomSession(builderForValue);
                return this;
            }

            public Builder mergeRoomSession(PbLiveCommon.RoomIdentity value) {
                copyOnWrite();
                instance.mergeRoomSession(value);
                return this;
            }

            public Builder clearRoomSession() {
                copyOnWrite();
                instance.clearRoomSession();
                return this;
            }

            @java.lang.Override
            public boolean hasFinishStatus() {
                return instance.hasFinishStatus();
            }

            @java.lang.Override
            public int getFinishStatus() {
                return instance.getFinishStatus();
            }

            public Builder setFinishStatus(int value) {
                copyOnWrite();
                instance.setFinishStatus(value);
                return this;
            }

            public Builder clearFinishStatus() {
                copyOnWrite();
                instance.clearFinishStatus();
                return this;
            }

            /**
             * Wrapped read-only so callers cannot edit the instance's list without copyOnWrite().
             */
            public List<PlayerInfo> getPlayerInfosList() {
                return java.util.Collections.unmodifiableList(
                        instance.getPlayerInfosList());
            }

            public int getPlayerInfosCount() {
                return instance.getPlayerInfosCount();
            }

            public PlayerInfo getPlayerInfos(int index) {
                return instance.getPlayerInfos(index);
            }

            public Builder setPlayerInfos(
                    int index, PlayerInfo value) {
                copyOnWrite();
                instance.setPlayerInfos(index, value);
                return this;
            }

            public Builder setPlayerInfos(
                    int index, PlayerInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setPlayerInfos(index, builderForValue);
                return this;
            }

            public Builder addPlayerInfos(PlayerInfo value) {
                copyOnWrite();
                instance.addPlayerInfos(value);
                return this;
            }

            public Builder addPlayerInfos(
                    int index, PlayerInfo value) {
                copyOnWrite();
                instance.addPlayerInfos(index, value);
                return this;
            }

            public Builder addPlayerInfos(
                    PlayerInfo.Builder builderForValue) {
                copyOnWrite();
                instance.addPlayerInfos(builderForValue);
                return this;
            }

            public Builder addPlayerInfos(
                    int index, PlayerInfo.Builder builderForValue) {
                copyOnWrite();
                instance.addPlayerInfos(index, builderForValue);
                return this;
            }

            public Builder addAllPlayerInfos(
                    Iterable<? extends PlayerInfo> values) {
                copyOnWrite();
                instance.addAllPlayerInfos(values);
                return this;
            }

            public Builder clearPlayerInfos() {
                copyOnWrite();
                instance.clearPlayerInfos();
                return this;
            }

            public Builder removePlayerInfos(int index) {
                copyOnWrite();
                instance.removePlayerInfos(index);
                return this;
            }

            @java.lang.Override
            public boolean hasReqid() {
                return instance.hasReqid();
            }

            @java.lang.Override
            public long getReqid() {
                return instance.getReqid();
            }

            public Builder setReqid(long value) {
                copyOnWrite();
                instance.setReqid(value);
                return this;
            }

            public Builder clearReqid() {
                copyOnWrite();
                instance.clearReqid();
                return this;
            }
        }

        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new KillerGameEndReq();
                }
                // A non-null return means initialized. This message has no required fields, so it
                // always reports initialized.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Only the repeated list needs freezing. Scalar and message fields have no mutator
                // reachable outside this class.
                case MAKE_IMMUTABLE: {
                    playerInfos_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    KillerGameEndReq other = (KillerGameEndReq) arg1;
                    roomSession_ = visitor.visitMessage(roomSession_, other.roomSession_);
                    finishStatus_ = visitor.visitInt(
                            hasFinishStatus(), finishStatus_,
                            other.hasFinishStatus(), other.finishStatus_);
                    playerInfos_= visitor.visitList(playerInfos_, other.playerInfos_);
                    reqid_ = visitor.visitLong(
                            hasReqid(), reqid_,
                            other.hasReqid(), other.reqid_);
                    // Presence bits are OR-ed only when merging. A field set in either message
                    // stays set. Other visitors leave bitField0_ untouched.
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                // Tag 0 means the input is exhausted.
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // A false result comes from an end-group tag and stops this
                                    // message's parse. Other unknown fields are kept and written
                                    // back out by writeTo.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag = (field number << 3) | wire type. 10 = (1 << 3) | 2 is
                                // field 1, length-delimited; 16 = (2 << 3) | 0 and 32 = (4 << 3) |
                                // 0 are varints; 26 = (3 << 3) | 2 is field 3.
                                case 10: {
                                    PbLiveCommon.RoomIdentity.Builder subBuilder = null;
                                    // A second occurrence of field 1 in the stream is merged into
                                    // the earlier value rather than replacing it. The builder is
                                    // taken before readMessage overwrites roomSession_.
                                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                        subBuilder = roomSession_.toBuilder();
                                    }
                                    roomSession_ = input.readMessage(PbLiveCommon.RoomIdentity.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(roomSession_);
                                        roomSession_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000001;
                                    break;
                                }
                                case 16: {
                                    bitField0_ |= 0x00000002;
                                    finishStatus_ = input.readInt32();
                                    break;
                                }
                                // Each occurrence of field 3 appends one element. The list may
                                // still be the shared immutable empty list, so it is copied before
                                // the first add.
                                case 26: {
                                    if (!playerInfos_.isModifiable()) {
                                        playerInfos_ =
                                                com.google.protobuf.GeneratedMessageLite.mutableCopy(playerInfos_);
                                    }
                                    playerInfos_.add(
                                            input.readMessage(PlayerInfo.parser(), extensionRegistry));
                                    break;
                                }
                                case 32: {
                                    bitField0_ |= 0x00000004;
                                    reqid_ = input.readInt64();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Both failure paths attach this partially parsed instance to the
                        // exception. The caller can then inspect what was read before the error.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked lazy init. PARSER is volatile, so the unsynchronized first
                    // read never sees a half-built parser. At most one parser is ever stored.
                    if (PARSER == null) {    synchronized (KillerGameEndReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<KillerGameEndReq>(DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final KillerGameEndReq DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new KillerGameEndReq();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static KillerGameEndReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<KillerGameEndReq> PARSER;

        public static Parser<KillerGameEndReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read access for a player entry: an id and a win flag, each with its own presence check.
     */
    public interface PlayerInfoOrBuilder extends
            MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        boolean hasMicoId();

        long getMicoId();

        /**
         * hasWin() separates an explicit false from an unset flag. getWin() alone returns false
         * for both.
         */
        boolean hasWin();

        boolean getWin();

        @Override
        boolean isInitialized();
    }


}
