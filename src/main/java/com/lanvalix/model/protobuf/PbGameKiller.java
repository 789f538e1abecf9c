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
 * Holder for the GameSvrPlayerKilledNty message; it cannot be instantiated and has no extensions
 * to register.
 */
public final class PbGameKiller {
    private PbGameKiller() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Protobuf type {@code GameSvrPlayerKilledNty}
     */
    public static final class GameSvrPlayerKilledNty extends GeneratedMessageLite<GameSvrPlayerKilledNty, GameSvrPlayerKilledNty.Builder> implements GameSvrPlayerKilledNtyOrBuilder {
        public static final int GAME_ID_FIELD_NUMBER = 2;
        public static final int ROOM_SESSION_FIELD_NUMBER = 1;
        public static final int ROUNDID_FIELD_NUMBER = 5;
        public static final int SEAT_NO_FIELD_NUMBER = 4;
        public static final int UID_FIELD_NUMBER = 3;
        private static volatile Parser<GameSvrPlayerKilledNty> PARSER;
        private static final GameSvrPlayerKilledNty DEFAULT_INSTANCE = new GameSvrPlayerKilledNty();
        /**
         * Presence bits, one per field: 1 roomSession, 2 gameId, 4 uid, 8 seatNo, 16 roundid. The
         * has-methods, getSerializedSize and writeTo all read these bits, so a field whose bit is
         * clear is never written, even when its value is non-zero.
         */
        private int bitField0_;
        private int gameId_;
        private PbLiveCommon.RoomIdentity roomSession_;
        private long roundid_;
        private int seatNo_;
        private long uid_;

        static {
            // The shared default instance is frozen once, so code that receives it cannot change
            // what every getDefaultInstance() caller sees.
            DEFAULT_INSTANCE.makeImmutable();
        }

        private GameSvrPlayerKilledNty() {
        }

        private void clearGameId() {
            // -3 is ~2, so only the gameId bit is cleared and the other presence bits stay as they
            // are.
            this.bitField0_ &= -3;
            this.gameId_ = 0;
        }

        private void clearRoomSession() {
            this.roomSession_ = null;
            // -2 is ~1 and clears only the roomSession bit.
            this.bitField0_ &= -2;
        }

        private void clearRoundid() {
            // -17 is ~16 and clears only the roundid bit.
            this.bitField0_ &= -17;
            this.roundid_ = 0L;
        }

        private void clearSeatNo() {
            // -9 is ~8 and clears only the seatNo bit.
            this.bitField0_ &= -9;
            this.seatNo_ = 0;
        }

        private void clearUid() {
            // -5 is ~4 and clears only the uid bit.
            this.bitField0_ &= -5;
            this.uid_ = 0L;
        }

        public static GameSvrPlayerKilledNty getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Takes the value as it is when roomSession is unset or still the shared default;
         * otherwise merges it field by field into the current value. In both cases the field is
         * marked present afterwards.
         */
        private void mergeRoomSession(PbLiveCommon.RoomIdentity value) {
            if (this.roomSession_ == null || this.roomSession_ == PbLiveCommon.RoomIdentity.getDefaultInstance()) {
                this.roomSession_ = value;
            } else {
                this.roomSession_ = PbLiveCommon.RoomIdentity.newBuilder(this.roomSession_).mergeFrom(value).buildPartial_2();
            }
            this.bitField0_ |= 1;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static GameSvrPlayerKilledNty parseDelimitedFrom(InputStream input) throws IOException {
            return (GameSvrPlayerKilledNty) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GameSvrPlayerKilledNty parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (GameSvrPlayerKilledNty) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, (ByteString) data);
        }

        public static Parser<GameSvrPlayerKilledNty> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setGameId(int value) {
            this.bitField0_ |= 2;
            this.gameId_ = value;
        }

        private void setRoomSession(PbLiveCommon.RoomIdentity value) {
            // Null is rejected here because a null roomSession_ already means "unset" to
            // getRoomSession.
            if (value == null) {
                throw new NullPointerException();
            }
            this.roomSession_ = value;
            this.bitField0_ |= 1;
        }

        private void setRoundid(long value) {
            this.bitField0_ |= 16;
            this.roundid_ = value;
        }

        private void setSeatNo(int value) {
            this.bitField0_ |= 8;
            this.seatNo_ = value;
        }

        private void setUid(long value) {
            this.bitField0_ |= 4;
            this.uid_ = value;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameSvrPlayerKilledNty();
                case IS_INITIALIZED:
                    // No field is checked, so every instance reports as initialized; this message
                    // has no required fields.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // No repeated or map fields exist, so there is nothing to freeze.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    GameSvrPlayerKilledNty other2 = (GameSvrPlayerKilledNty) arg1;
                    // Each field is combined through the visitor with its presence flag. The
                    // presence bits are ORed in only for the merge visitor, so other visitors
                    // leave bitField0_ unchanged.
                    this.roomSession_ = (PbLiveCommon.RoomIdentity) visitor.b(this.roomSession_, other2.roomSession_);
                    this.gameId_ = visitor.d(hasGameId(), this.gameId_, other2.hasGameId(), other2.gameId_);
                    this.uid_ = visitor.k(hasUid(), this.uid_, other2.hasUid(), other2.uid_);
                    this.seatNo_ = visitor.d(hasSeatNo(), this.seatNo_, other2.hasSeatNo(), other2.seatNo_);
                    this.roundid_ = visitor.k(hasRoundid(), this.roundid_, other2.hasRoundid(), other2.roundid_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.a) {
                        this.bitField0_ |= other2.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // Each tag is (field number << 3) | wire type. For example 10 = 1<<3 |
                            // 2 is field 1 as a length-delimited message, and 16, 24, 32 and 40
                            // are fields 2 to 5 as varints.
                            int tag = input.F();
                            // tag 0 marks the end of the input
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                PbLiveCommon.RoomIdentity.Builder subBuilder = null;
                                // If roomSession was already read, a second occurrence on the wire
                                // is merged into it instead of replacing it, which is how a
                                // repeated singular message field is combined.
                                if ((this.bitField0_ & 1) == 1) {
                                    subBuilder = (PbLiveCommon.RoomIdentity.Builder) this.roomSession_.toBuilder();
                                }
                                this.roomSession_ = (PbLiveCommon.RoomIdentity) input.t(PbLiveCommon.RoomIdentity.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.roomSession_);
                                    this.roomSession_ = (PbLiveCommon.RoomIdentity) subBuilder.buildPartial_2();
                                }
                                this.bitField0_ |= 1;
                            } else if (tag == 16) {
                                this.bitField0_ |= 2;
                                this.gameId_ = input.G();
                            } else if (tag == 24) {
                                this.bitField0_ |= 4;
                                this.uid_ = input.H();
                            } else if (tag == 32) {
                                this.bitField0_ |= 8;
                                this.seatNo_ = input.G();
                            } else if (tag == 40) {
                                this.bitField0_ |= 16;
                                this.roundid_ = input.H();
                            } else if (!parseUnknownField(tag, input)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The exception is wrapped unchecked because dynamicMethod cannot
                            // throw checked exceptions. The partly filled message is attached for
                            // the caller that unwraps it.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            // Plain I/O failures are turned into InvalidProtocolBufferException
                            // first, so callers only have to handle one exception type.
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    // After a stream merge the method falls through to return DEFAULT_INSTANCE;
                    // the return value is not the merged message.
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Double-checked creation. PARSER is volatile, so a thread that sees it
                    // non-null also sees a fully built parser, and only one parser is ever stored.
                    if (PARSER == null) {
                        synchronized (GameSvrPlayerKilledNty.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        public int getGameId() {
            return this.gameId_;
        }

        @Override
        public PbLiveCommon.RoomIdentity getRoomSession() {
            // Returns the shared default instead of null, so callers can read sub-fields without a
            // null check. Use hasRoomSession to tell "unset" apart from "set to default".
            return this.roomSession_ == null ? PbLiveCommon.RoomIdentity.getDefaultInstance() : this.roomSession_;
        }

        @Override
        public long getRoundid() {
            return this.roundid_;
        }

        @Override
        public int getSeatNo() {
            return this.seatNo_;
        }

        @Override
        public int getSerializedSize() {
            int i = this.memoizedSerializedSize;
            // -1 means the size has not been computed yet. The cached value is only valid because
            // the message does not change after it is built.
            if (i != -1) {
                return i;
            }
            i = 0;
            if ((this.bitField0_ & 1) == 1) {
                // Fields are sized in field-number order, matching writeTo. Any change here must
                // be made in writeTo too, or the declared length will not match the bytes written.
                i = 0 + CodedOutputStream.x(1, getRoomSession());
            }
            if ((this.bitField0_ & 2) == 2) {
                i += CodedOutputStream.G(2, this.gameId_);
            }
            if ((this.bitField0_ & 4) == 4) {
                i += CodedOutputStream.I(3, this.uid_);
            }
            if ((this.bitField0_ & 8) == 8) {
                i += CodedOutputStream.G(4, this.seatNo_);
            }
            if ((this.bitField0_ & 16) == 16) {
                i += CodedOutputStream.I(5, this.roundid_);
            }
            // Unknown fields kept from parsing count toward the size and are written after the
            // known fields.
            this.memoizedSerializedSize = i + this.unknownFields.d();
            return this.memoizedSerializedSize;
        }

        @Override
        public long getUid() {
            return this.uid_;
        }

        @Override
        public boolean hasGameId() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public boolean hasRoomSession() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public boolean hasRoundid() {
            return (this.bitField0_ & 16) == 16;
        }

        @Override
        public boolean hasSeatNo() {
            return (this.bitField0_ & 8) == 8;
        }

        @Override
        public boolean hasUid() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                // Written in field-number order 1 to 5, only when the presence bit is set,
                // followed by any unknown fields.
                output.a0(1, getRoomSession());
            }
            if ((this.bitField0_ & 2) == 2) {
                output.f0(2, this.gameId_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.h0(3, this.uid_);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.f0(4, this.seatNo_);
            }
            if ((this.bitField0_ & 16) == 16) {
                output.h0(5, this.roundid_);
            }
            this.unknownFields.n(output);
        }

        public static Builder newBuilder(GameSvrPlayerKilledNty prototype) {
            // Starts from the default and merges the prototype in, so only fields present in the
            // prototype are copied.
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public static GameSvrPlayerKilledNty parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GameSvrPlayerKilledNty) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameSvrPlayerKilledNty parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GameSvrPlayerKilledNty) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, (ByteString) data, extensionRegistry);
        }

        public static GameSvrPlayerKilledNty parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (GameSvrPlayerKilledNty) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameSvrPlayerKilledNty parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GameSvrPlayerKilledNty) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        private void setRoomSession(PbLiveCommon.RoomIdentity.Builder builderForValue) {
            // build() on the given builder takes a snapshot; later changes to that builder do not
            // reach this message.
            this.roomSession_ = (PbLiveCommon.RoomIdentity) builderForValue.build();
            this.bitField0_ |= 1;
        }

        public static GameSvrPlayerKilledNty parseFrom(InputStream input) throws IOException {
            return (GameSvrPlayerKilledNty) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameSvrPlayerKilledNty parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GameSvrPlayerKilledNty) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameSvrPlayerKilledNty parseFrom(CodedInputStream input) throws IOException {
            return (GameSvrPlayerKilledNty) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameSvrPlayerKilledNty parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GameSvrPlayerKilledNty) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Protobuf type {@code GameSvrPlayerKilledNty}
         */
        public static final class Builder extends GeneratedMessageLite.Builder<GameSvrPlayerKilledNty, Builder> implements GameSvrPlayerKilledNtyOrBuilder {
            private Builder() {
                // The builder starts from the shared default instance. copyOnWrite in each mutator
                // switches to a private copy before the first change, so the default and any
                // message already built stay unchanged.
                super(GameSvrPlayerKilledNty.DEFAULT_INSTANCE);
            }

            public Builder clearGameId() {
                copyOnWrite();
                ((GameSvrPlayerKilledNty) this.instance).clearGameId();
                return this;
            }

            public Builder clearRoomSession() {
                copyOnWrite();
                ((GameSvrPlayerKilledNty) this.instance).clearRoomSession();
                return this;
            }

            public Builder clearRoundid() {
                copyOnWrite();
                ((GameSvrPlayerKilledNty) this.instance).clearRoundid();
                return this;
            }

            public Builder clearSeatNo() {
                copyOnWrite();
                ((GameSvrPlayerKilledNty) this.instance).clearSeatNo();
                return this;
            }

            public Builder clearUid() {
                copyOnWrite();
                ((GameSvrPlayerKilledNty) this.instance).clearUid();
                return this;
            }

            @Override
            public int getGameId() {
                return ((GameSvrPlayerKilledNty) this.instance).getGameId();
            }

            @Override
            public PbLiveCommon.RoomIdentity getRoomSession() {
                return ((GameSvrPlayerKilledNty) this.instance).getRoomSession();
            }

            @Override
            public long getRoundid() {
                return ((GameSvrPlayerKilledNty) this.instance).getRoundid();
            }

            @Override
            public int getSeatNo() {
                return ((GameSvrPlayerKilledNty) this.instance).getSeatNo();
            }

            @Override
            public long getUid() {
                return ((GameSvrPlayerKilledNty) this.instance).getUid();
            }

            @Override
            public boolean hasGameId() {
                return ((GameSvrPlayerKilledNty) this.instance).hasGameId();
            }

            @Override
            public boolean hasRoomSession() {
                return ((GameSvrPlayerKilledNty) this.instance).hasRoomSession();
            }

            @Override
            public boolean hasRoundid() {
                return ((GameSvrPlayerKilledNty) this.instance).hasRoundid();
            }

            @Override
            public boolean hasSeatNo() {
                return ((GameSvrPlayerKilledNty) this.instance).hasSeatNo();
            }

            @Override
            public boolean hasUid() {
                return ((GameSvrPlayerKilledNty) this.instance).hasUid();
            }

            public Builder mergeRoomSession(PbLiveCommon.RoomIdentity value) {
                copyOnWrite();
                ((GameSvrPlayerKilledNty) this.instance).mergeRoomSession(value);
                return this;
            }

            public Builder setGameId(int value) {
                copyOnWrite();
                ((GameSvrPlayerKilledNty) this.instance).setGameId(value);
                return this;
            }

            public Builder setRoomSession(PbLiveCommon.RoomIdentity value) {
                copyOnWrite();
                ((GameSvrPlayerKilledNty) this.instance).setRoomSession(value);
                return this;
            }

            public Builder setRoundid(long value) {
                copyOnWrite();
                ((GameSvrPlayerKilledNty) this.instance).setRoundid(value);
                return this;
            }

            public Builder setSeatNo(int value) {
                copyOnWrite();
                ((GameSvrPlayerKilledNty) this.instance).setSeatNo(value);
                return this;
            }

            public Builder setUid(long value) {
                copyOnWrite();
                ((GameSvrPlayerKilledNty) this.instance).setUid(value);
                return this;
            }

            public Builder setRoomSession(PbLiveCommon.RoomIdentity.Builder builderForValue) {
                copyOnWrite();
                ((GameSvrPlayerKilledNty) this.instance).setRoomSession(builderForValue);
                return this;
            }
        }
    }

    /**
     * Read-only view shared by the message and its Builder. Each getX returns the type's default
     * (0, or the default RoomIdentity) when hasX is false.
     */
    public interface GameSvrPlayerKilledNtyOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        int getGameId();

        PbLiveCommon.RoomIdentity getRoomSession();

        long getRoundid();

        int getSeatNo();

        long getUid();

        boolean hasGameId();

        boolean hasRoomSession();

        boolean hasRoundid();

        boolean hasSeatNo();

        boolean hasUid();

        @Override
        boolean isInitialized();
    }

}
