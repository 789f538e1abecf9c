package com.lanvalix.model.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.io.InputStream;

public final class PbGameKiller {

    public interface GameHeadOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        boolean hasReqid();
        long getReqid();

        boolean hasTimestamp();
        long getTimestamp();

        boolean hasGameid();
        int getGameid();

        boolean hasRoomid();
        long getRoomid();

        boolean hasSignature();
        ByteString getSignature();

        boolean hasRoundid();
        ByteString getRoundid();

        @Override
        boolean isInitialized();
    }

    /**
     * Immutable lite message with six optional fields. Each field's presence is a bit in
     * bitField0_, separate from its value, so a field explicitly set to zero or to empty bytes is
     * still serialized.
     */
    public  static final class GameHead extends
            com.google.protobuf.GeneratedMessageLite<
                    GameHead, GameHead.Builder> implements
            GameHeadOrBuilder {
        /**
         * ByteString fields start as EMPTY rather than null, so getSignature and getRoundid never
         * return null, even when the field is absent.
         */
        private GameHead() {
            signature_ = ByteString.EMPTY;
            roundid_ = ByteString.EMPTY;
        }
        /**
         * Presence bits: 0x01 reqid, 0x02 timestamp, 0x04 gameid, 0x08 roomid, 0x10 signature,
         * 0x20 roundid. These masks are repeated in writeTo, getSerializedSize and the stream
         * parser, and must stay in step with them.
         */
        private int bitField0_;
        public static final int REQID_FIELD_NUMBER = 1;
        private long reqid_;
        public boolean hasReqid() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public long getReqid() {
            return reqid_;
        }
        private void setReqid(long value) {
            bitField0_ |= 0x00000001;
            reqid_ = value;
        }
        private void clearReqid() {
            // Clearing drops the presence bit as well as the value, so hasReqid() becomes false
            // and the field is no longer written.
            bitField0_ = (bitField0_ & ~0x00000001);
            reqid_ = 0L;
        }

        public static final int TIMESTAMP_FIELD_NUMBER = 2;
        private long timestamp_;
        public boolean hasTimestamp() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public long getTimestamp() {
            return timestamp_;
        }
        private void setTimestamp(long value) {
            bitField0_ |= 0x00000002;
            timestamp_ = value;
        }
        private void clearTimestamp() {
            bitField0_ = (bitField0_ & ~0x00000002);
            timestamp_ = 0L;
        }

        public static final int GAMEID_FIELD_NUMBER = 3;
        private int gameid_;
        public boolean hasGameid() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public int getGameid() {
            return gameid_;
        }
        private void setGameid(int value) {
            bitField0_ |= 0x00000004;
            gameid_ = value;
        }
        private void clearGameid() {
            bitField0_ = (bitField0_ & ~0x00000004);
            gameid_ = 0;
        }

        public static final int ROOMID_FIELD_NUMBER = 4;
        private long roomid_;
        public boolean hasRoomid() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public long getRoomid() {
            return roomid_;
        }
        private void setRoomid(long value) {
            bitField0_ |= 0x00000008;
            roomid_ = value;
        }
        private void clearRoomid() {
            bitField0_ = (bitField0_ & ~0x00000008);
            roomid_ = 0L;
        }

        public static final int SIGNATURE_FIELD_NUMBER = 5;
        private ByteString signature_;
        public boolean hasSignature() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public ByteString getSignature() {
            return signature_;
        }
        private void setSignature(ByteString value) {
            // Null is rejected before the presence bit is set, so a failed call leaves the message
            // unchanged.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000010;
            signature_ = value;
        }
        private void clearSignature() {
            bitField0_ = (bitField0_ & ~0x00000010);
            // Resets to the default instance's value, which is the EMPTY ByteString set in the
            // constructor.
            signature_ = getDefaultInstance().getSignature();
        }

        public static final int ROUNDID_FIELD_NUMBER = 6;
        private ByteString roundid_;
        public boolean hasRoundid() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        public ByteString getRoundid() {
            return roundid_;
        }
        private void setRoundid(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000020;
            roundid_ = value;
        }
        private void clearRoundid() {
            bitField0_ = (bitField0_ & ~0x00000020);
            roundid_ = getDefaultInstance().getRoundid();
        }

        /**
         * Fields are written in field-number order, and only when their presence bit is set.
         * Unknown fields kept from parsing are appended last, so they survive a parse-and-write
         * round trip.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // A Java long goes out as an unsigned varint. Any negative value has the top bit
                // set and takes the full 10 bytes.
                output.writeUInt64(1, reqid_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeUInt64(2, timestamp_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // int32 sign-extends negatives to 64 bits, so gameid -1 costs 10 value bytes plus
                // 1 tag byte, 11 in all.
                output.writeInt32(3, gameid_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeUInt64(4, roomid_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, signature_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeBytes(6, roundid_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * The result is cached in memoizedSerializedSize, with -1 meaning not yet computed. This
         * is only valid because built messages are never mutated; Builder setters work on a copy
         * first.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt64Size(1, reqid_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt64Size(2, timestamp_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(3, gameid_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt64Size(4, roomid_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(5, signature_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(6, roundid_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static GameHead parseFrom(
                ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static GameHead parseFrom(
                ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static GameHead parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static GameHead parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static GameHead parseFrom(InputStream input)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static GameHead parseFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameHead parseFrom(CodedInputStream input)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static GameHead parseFrom(
                CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static GameHead parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static GameHead parseDelimitedFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Builders start from the immutable default instance. copyOnWrite in each setter keeps
         * that shared instance untouched.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(GameHead prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Every setter calls copyOnWrite before touching instance, so a message already returned
         * by build() never changes under its holder.
         */
        public  static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        GameHead, Builder> implements
                GameHeadOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            public boolean hasReqid() {
                return instance.hasReqid();
            }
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

            public boolean hasTimestamp() {
                return instance.hasTimestamp();
            }
            public long getTimestamp() {
                return instance.getTimestamp();
            }
            public Builder setTimestamp(long value) {
                copyOnWrite();
                instance.setTimestamp(value);
                return this;
            }
            public Builder clearTimestamp() {
                copyOnWrite();
                instance.clearTimestamp();
                return this;
            }

            public boolean hasGameid() {
                return instance.hasGameid();
            }
            public int getGameid() {
                return instance.getGameid();
            }
            public Builder setGameid(int value) {
                copyOnWrite();
                instance.setGameid(value);
                return this;
            }
            public Builder clearGameid() {
                copyOnWrite();
                instance.clearGameid();
                return this;
            }

            public boolean hasRoomid() {
                return instance.hasRoomid();
            }
            public long getRoomid() {
                return instance.getRoomid();
            }
            public Builder setRoomid(long value) {
                copyOnWrite();
                instance.setRoomid(value);
                return this;
            }
            public Builder clearRoomid() {
                copyOnWrite();
                instance.clearRoomid();
                return this;
            }

            public boolean hasSignature() {
                return instance.hasSignature();
            }
            public ByteString getSignature() {
                return instance.getSignature();
            }
            public Builder setSignature(ByteString value) {
                copyOnWrite();
                instance.setSignature(value);
                return this;
            }
            public Builder clearSignature() {
                copyOnWrite();
                instance.clearSignature();
                return this;
            }

            public boolean hasRoundid() {
                return instance.hasRoundid();
            }
            public ByteString getRoundid() {
                return instance.getRoundid();
            }
            public Builder setRoundid(ByteString value) {
                copyOnWrite();
                instance.setRoundid(value);
                return this;
            }
            public Builder clearRoundid() {
                copyOnWrite();
                instance.clearRoundid();
                return this;
            }
        }

        /**
         * Single dispatch point that the protobuf lite runtime calls for construction, merging,
         * parsing and parser lookup. Any operation not handled here throws
         * UnsupportedOperationException.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new GameHead();
                }
                case IS_INITIALIZED: {
                    // The runtime treats any non-null result as initialized. No field here is
                    // required, so every instance qualifies.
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
                    GameHead other = (GameHead) arg1;
                    reqid_ = visitor.visitLong(hasReqid(), reqid_,
                            other.hasReqid(), other.reqid_);
                    timestamp_ = visitor.visitLong(hasTimestamp(), timestamp_,
                            other.hasTimestamp(), other.timestamp_);
                    gameid_ = visitor.visitInt(hasGameid(), gameid_,
                            other.hasGameid(), other.gameid_);
                    roomid_ = visitor.visitLong(hasRoomid(), roomid_,
                            other.hasRoomid(), other.roomid_);
                    signature_ = visitor.visitByteString(
                            hasSignature(), signature_,
                            other.hasSignature(), other.signature_);
                    roundid_ = visitor.visitByteString(
                            hasRoundid(), roundid_,
                            other.hasRoundid(), other.roundid_);
                    // Only a merge copies the other message's presence bits. The result then has a
                    // field set if either side had it, and the visit calls above give other's
                    // value where other has the field.
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {
                        bitField0_ |= other.bitField0_;

                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        // Tag 0 marks the end of input; unknown tags are kept until one cannot be parsed.
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // parseUnknownField returns false on an end-group tag, which
                                    // also ends this message.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tags are (field number << 3) | wire type. Varint fields use type
                                // 0 (1→8, 2→16, 3→24, 4→32); bytes fields use type 2 (5→42, 6→50).
                                // A known field number arriving with a different wire type, such
                                // as 10 for field 1, does not match here. It goes to the default
                                // branch and is kept as an unknown field.
                                case 8: {
                                    bitField0_ |= 0x00000001;
                                    // If a field repeats in the stream, the last occurrence wins.
                                    reqid_ = input.readUInt64();
                                    break;
                                }
                                case 16: {
                                    bitField0_ |= 0x00000002;
                                    timestamp_ = input.readUInt64();
                                    break;
                                }
                                case 24: {
                                    bitField0_ |= 0x00000004;
                                    gameid_ = input.readInt32();
                                    break;
                                }
                                case 32: {
                                    bitField0_ |= 0x00000008;
                                    roomid_ = input.readUInt64();
                                    break;
                                }
                                case 42: {
                                    bitField0_ |= 0x00000010;
                                    signature_ = input.readBytes();
                                    break;
                                }
                                case 50: {
                                    bitField0_ |= 0x00000020;
                                    roundid_ = input.readBytes();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave this method as a RuntimeException. The partly filled
                        // message is attached as the unfinished message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures are rewrapped as InvalidProtocolBufferException, so
                        // callers see one exception type for both kinds of failure.
                        throw new RuntimeException(new com.google.protobuf
                                .InvalidProtocolBufferException(
                                e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
                // MERGE_FROM_STREAM falls through to here after the loop. The parsed data lives in
                // this, and the returned value is just the default instance.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked lazy creation. PARSER is volatile, so a thread that sees it
                    // non-null also sees a fully constructed parser.
                    if (PARSER == null) {    synchronized (GameHead.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(
                                    DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final GameHead DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new GameHead();
            // Frozen once at class load. Every builder and every parseFrom starts from this shared
            // instance, so it must never be mutated.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static GameHead getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<GameHead> PARSER;

        public static com.google.protobuf.Parser<GameHead> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
