/*
 * Defines protobuf-lite message classes for a game protocol, each paired with a read-only
 * OrBuilder interface and a Builder. Every message records which optional fields are present in an
 * int bit mask, writes only those fields, then any repeated entries and the unknown fields it
 * kept, and sends parsing, merging, creation and parser lookup through one dynamicMethod switch
 * called by GeneratedMessageLite. Messages nest inside one another: GameHead heads several
 * requests, RoomIdentity from PbLiveCommon identifies rooms, KillerUserInfo carries a list of
 * Goods, Pack_UserInfo wraps one KillerUserInfo, and the two game-begin requests and
 * KillerGameEndReq hold lists of users or players. Each class keeps one frozen DEFAULT_INSTANCE;
 * builders copy on write before any change, and the parser is created lazily the first time it is
 * requested.
 */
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

/**
 * Holder class that groups every message and interface as static nested members; the private
 * constructor below means it is never instantiated.
 */
public final class PbGameKiller {
    private PbGameKiller() {
    }

    /**
     * The body is empty, so any registry passed in comes back unchanged; no message in this holder
     * declares extensions to add.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Protobuf type {@code GameSvrPlayerKilledNty}
     */
    public static final class GameSvrPlayerKilledNty extends GeneratedMessageLite<GameSvrPlayerKilledNty, GameSvrPlayerKilledNty.Builder> implements GameSvrPlayerKilledNtyOrBuilder {
        /**
         * Field numbers as sent on the wire. Presence bits follow them here: roomSession (field 1)
         * uses bit 1, gameId (2) bit 2, uid (3) bit 4, seatNo (4) bit 8 and roundid (5) bit 16, so
         * the bit for field n is 1 << (n - 1).
         */
        public static final int GAME_ID_FIELD_NUMBER = 2;
        public static final int ROOM_SESSION_FIELD_NUMBER = 1;
        public static final int ROUNDID_FIELD_NUMBER = 5;
        public static final int SEAT_NO_FIELD_NUMBER = 4;
        public static final int UID_FIELD_NUMBER = 3;
        /**
         * Created on the first GET_PARSER request under a class lock; volatile so a thread that
         * sees a non-null value also sees a fully built parser.
         */
        private static volatile Parser<GameSvrPlayerKilledNty> PARSER;
        /**
         * Shared, frozen prototype: builders start from it, the parse helpers hand it to
         * GeneratedMessageLite as the type to create, and it serves as the empty message.
         */
        private static final GameSvrPlayerKilledNty DEFAULT_INSTANCE = new GameSvrPlayerKilledNty();
        /**
         * Presence mask for the five optional fields; a value field holding 0 with its bit clear
         * counts as absent and is not written.
         */
        private int bitField0_;
        private int gameId_;
        /**
         * Stays null until set, merged or parsed; getRoomSession substitutes the RoomIdentity
         * default instance, so callers never receive null.
         */
        private PbLiveCommon.RoomIdentity roomSession_;
        private long roundid_;
        private int seatNo_;
        private long uid_;

        static {
            // Freezes the prototype once, at class load; any later change must happen on a copy
            // made by a builder's copyOnWrite.
            DEFAULT_INSTANCE.makeImmutable();
        }

        private GameSvrPlayerKilledNty() {
        }

        /**
         * -3 is ~2 in two's complement, so the AND clears only the gameId bit and keeps the
         * others; the value is reset to 0 so getGameId matches an unset field.
         */
        private void clearGameId() {
            this.bitField0_ &= -3;
            this.gameId_ = 0;
        }

        /**
         * Dropping the reference and clearing bit 1 makes hasRoomSession false and getRoomSession
         * return the default instance again.
         */
        private void clearRoomSession() {
            this.roomSession_ = null;
            this.bitField0_ &= -2;
        }

        /**
         * -17 is ~16, clearing only the roundid bit; roundid_ goes back to 0L.
         */
        private void clearRoundid() {
            this.bitField0_ &= -17;
            this.roundid_ = 0L;
        }

        /**
         * -9 is ~8, clearing only the seatNo bit.
         */
        private void clearSeatNo() {
            this.bitField0_ &= -9;
            this.seatNo_ = 0;
        }

        /**
         * -5 is ~4, clearing only the uid bit.
         */
        private void clearUid() {
            this.bitField0_ &= -5;
            this.uid_ = 0L;
        }

        public static GameSvrPlayerKilledNty getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * When nothing is held yet, or only the shared default is held, value is adopted as is
         * without a copy. Otherwise a builder is made from the current session, value's fields are
         * merged over it, and buildPartial skips required-field checks. Either way the presence
         * bit is set.
         */
        private void mergeRoomSession(PbLiveCommon.RoomIdentity value) {
            if (this.roomSession_ == null || this.roomSession_ == PbLiveCommon.RoomIdentity.getDefaultInstance()) {
                this.roomSession_ = value;
            } else {
                this.roomSession_ = PbLiveCommon.RoomIdentity.newBuilder(this.roomSession_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 1;
        }

        /**
         * toBuilder on the frozen default yields a fresh builder; the cast narrows the generic
         * builder type to this class's Builder.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes as one message, so several
         * messages can follow each other in a single stream.
         */
        public static GameSvrPlayerKilledNty parseDelimitedFrom(InputStream input) throws IOException {
            return (GameSvrPlayerKilledNty) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GameSvrPlayerKilledNty parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (GameSvrPlayerKilledNty) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, (ByteString) data);
        }

        /**
         * Returns the same parser that the GET_PARSER case creates lazily, reached through
         * getParserForType.
         */
        public static Parser<GameSvrPlayerKilledNty> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Marks gameId present even when value is 0, so an explicit 0 is still written by writeTo.
         */
        private void setGameId(int value) {
            this.bitField0_ |= 2;
            this.gameId_ = value;
        }

        /**
         * null is rejected here; to remove the session, clearRoomSession must be used instead.
         */
        private void setRoomSession(PbLiveCommon.RoomIdentity value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.roomSession_ = value;
            this.bitField0_ |= 1;
        }

        /**
         * Sets the roundid bit (16) first and then stores the 64-bit value, which is later written
         * as an unsigned varint.
         */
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
                // Answers without checking any field; this message has no required fields to
                // inspect.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Nothing needs freezing: the message has no repeated fields, and the nested
                // RoomIdentity is replaced, not edited in place.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // Applies a visitor field by field against other; for scalars both sides' presence
                // flags are passed so the visitor can pick the result, and for the nested message
                // both references are passed.
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    GameSvrPlayerKilledNty other2 = (GameSvrPlayerKilledNty) arg1;
                    this.roomSession_ = (PbLiveCommon.RoomIdentity) visitor.visitMessage(this.roomSession_, other2.roomSession_);
                    this.gameId_ = visitor.visitInt(hasGameId(), this.gameId_, other2.hasGameId(), other2.gameId_);
                    this.uid_ = visitor.visitLong(hasUid(), this.uid_, other2.hasUid(), other2.uid_);
                    this.seatNo_ = visitor.visitInt(hasSeatNo(), this.seatNo_, other2.hasSeatNo(), other2.seatNo_);
                    this.roundid_ = visitor.visitLong(hasRoundid(), this.roundid_, other2.hasRoundid(), other2.roundid_);
                    // Only the merge visitor ORs in other's presence bits, so a field set in other
                    // becomes present here; other visitors leave the mask unchanged.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other2.bitField0_;
                    }
                    return this;
                // Reads tags until tag 0 (end of input) or until parseUnknownField reports a tag
                // that ends this message, filling this instance in place.
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // A tag is (field number << 3) | wire type: 10 is field 1 with wire
                            // type 2 (length-delimited), and 16, 24, 32 and 40 are fields 2 to 5
                            // as varints.
                            int tag = input.readTag();
                            // tag 0 marks the end of the input
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                PbLiveCommon.RoomIdentity.Builder subBuilder = null;
                                if ((this.bitField0_ & 1) == 1) {
                                    subBuilder = (PbLiveCommon.RoomIdentity.Builder) this.roomSession_.toBuilder();
                                }
                                this.roomSession_ = (PbLiveCommon.RoomIdentity) input.readMessage(PbLiveCommon.RoomIdentity.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.roomSession_);
                                    this.roomSession_ = (PbLiveCommon.RoomIdentity) subBuilder.buildPartial();
                                }
                                this.bitField0_ |= 1;
                            } else if (tag == 16) {
                                this.bitField0_ |= 2;
                                // readUInt32 returns a Java int, so values above 2147483647 read
                                // back as negative numbers; for example 4000000000 appears as
                                // -294967296.
                                this.gameId_ = input.readUInt32();
                            } else if (tag == 24) {
                                this.bitField0_ |= 4;
                                // readUInt64 fills a signed long; values at or above 2^63 appear
                                // negative but keep their bits, so writeUInt64 sends them back
                                // unchanged.
                                this.uid_ = input.readUInt64();
                            } else if (tag == 32) {
                                this.bitField0_ |= 8;
                                this.seatNo_ = input.readUInt32();
                            } else if (tag == 40) {
                                this.bitField0_ |= 16;
                                this.roundid_ = input.readUInt64();
                            } else if (!parseUnknownField(tag, input)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod cannot throw checked exceptions, so the parse error,
                            // carrying this partly filled message, travels wrapped in a
                            // RuntimeException.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            // Plain I/O failures become an InvalidProtocolBufferException with the
                            // same message and the partial message attached, then are wrapped the
                            // same way.
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable th) {
                            // Any other throwable is rethrown unchanged.
                            throw th;
                        }
                    }
                    // Leaves the switch and reaches the final return of DEFAULT_INSTANCE; the
                    // parsed data lives in this instance, not in the returned value.
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                // Double-checked locking: the first null check avoids the lock once the parser
                // exists, and the second stops two threads from each creating one.
                case GET_PARSER:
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
            // Shared return for MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE, which both break out
            // of the switch.
            return DEFAULT_INSTANCE;
        }

        @Override
        public int getGameId() {
            return this.gameId_;
        }

        @Override
        public PbLiveCommon.RoomIdentity getRoomSession() {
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
            // -1 means the size has not been computed yet; after the first call the cached total
            // is returned directly.
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            i = 0;
            if ((this.bitField0_ & 1) == 1) {
                // computeMessageSize counts the tag byte, the varint length prefix and the nested
                // message's own bytes.
                i = 0 + CodedOutputStream.computeMessageSize(1, getRoomSession());
            }
            if ((this.bitField0_ & 2) == 2) {
                // Counts one tag byte plus the varint: gameId 300 needs 2 varint bytes, so this
                // adds 3.
                i += CodedOutputStream.computeUInt32Size(2, this.gameId_);
            }
            if ((this.bitField0_ & 4) == 4) {
                i += CodedOutputStream.computeUInt64Size(3, this.uid_);
            }
            if ((this.bitField0_ & 8) == 8) {
                i += CodedOutputStream.computeUInt32Size(4, this.seatNo_);
            }
            if ((this.bitField0_ & 16) == 16) {
                i += CodedOutputStream.computeUInt64Size(5, this.roundid_);
            }
            // Unknown fields are added so the total matches exactly what writeTo emits.
            this.memoizedSerializedSize = i + this.unknownFields.getSerializedSize();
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
            // Fields go out in ascending field number and only when their presence bit is set;
            // this set of checks must stay in step with getSerializedSize.
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, getRoomSession());
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeUInt32(2, this.gameId_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeUInt64(3, this.uid_);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeUInt32(4, this.seatNo_);
            }
            if ((this.bitField0_ & 16) == 16) {
                output.writeUInt64(5, this.roundid_);
            }
            // Unknown fields kept during parsing are written last, so data this class does not
            // model passes through unchanged.
            this.unknownFields.writeTo(output);
        }

        public static Builder newBuilder(GameSvrPlayerKilledNty prototype) {
            // A fresh builder from the default with every field present in prototype merged in;
            // fields absent in prototype stay unset.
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
            // The builder is built at this moment; later changes to builderForValue do not reach
            // this message.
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
                // Starts from the frozen default; each mutator calls copyOnWrite first, so a
                // message already returned by build() is not changed by later builder calls.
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
                // Works like the message's private mergeRoomSession: the fields of value are laid
                // over any session already held.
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
                // A null value throws NullPointerException from the message's setter, after
                // copyOnWrite has already run.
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
     * Read-only view shared by the message and its Builder, so code can read either one through a
     * single type.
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

  /**
   * Message with a RoomIdentity (field 1, bit 1), an unsigned gameId (field 2, bit 2) and an
   * unsigned 64-bit restartTime (field 3, bit 4).
   */
  public  static final class ServerRestartReq extends
          com.google.protobuf.GeneratedMessageLite<
              ServerRestartReq, ServerRestartReq.Builder> implements
          ServerRestartReqOrBuilder {
    private ServerRestartReq() {
    }
    /**
     * Presence mask for the three optional fields.
     */
    private int bitField0_;
    public static final int ROOM_SESSION_FIELD_NUMBER = 1;
    private PbLiveCommon.RoomIdentity roomSession_;
    @Override
    public boolean hasRoomSession() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    @Override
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
    @SuppressWarnings("unchecked")
    private void setRoomSession(PbLiveCommon.RoomIdentity.Builder builderForValue) {
      roomSession_ = builderForValue.build();
      bitField0_ |= 0x00000001;
    }
    @SuppressWarnings("unchecked")
    private void mergeRoomSession(PbLiveCommon.RoomIdentity value) {
      // Merges only when a non-default session is held; otherwise adopts value directly. The bit
      // is set in both cases.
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
     * Dropping the reference and clearing bit 1 makes getRoomSession fall back to the default
     * instance.
     */
    private void clearRoomSession() {  roomSession_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int GAME_ID_FIELD_NUMBER = 2;
    private int gameId_;
    @Override
    public boolean hasGameId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    @Override
    public int getGameId() {
      return gameId_;
    }
    private void setGameId(int value) {
      bitField0_ |= 0x00000002;
      gameId_ = value;
    }
    private void clearGameId() {
      bitField0_ = (bitField0_ & ~0x00000002);
      gameId_ = 0;
    }

    /**
     * Field 3 on the wire, an unsigned 64-bit varint; its presence is tracked by bit 0x04.
     */
    public static final int RESTART_TIME_FIELD_NUMBER = 3;
    private long restartTime_;
    @Override
    public boolean hasRestartTime() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    @Override
    public long getRestartTime() {
      return restartTime_;
    }
    /**
     * An explicit 0 still counts as present and is written.
     */
    private void setRestartTime(long value) {
      bitField0_ |= 0x00000004;
      restartTime_ = value;
    }
    private void clearRestartTime() {
      bitField0_ = (bitField0_ & ~0x00000004);
      restartTime_ = 0L;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Writes fields 1 to 3 in order, each only when its bit is set, then the unknown fields; the
      // size calculation below follows the same checks.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, getRoomSession());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt32(2, gameId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // As a uint64 varint, a negative long such as -1 takes the full 10 bytes plus the tag.
        output.writeUInt64(3, restartTime_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // Returns the memoized size when it is not -1; otherwise sums the present fields and caches
      // the total.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getRoomSession());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(2, gameId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt64Size(3, restartTime_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static ServerRestartReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ServerRestartReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ServerRestartReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ServerRestartReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ServerRestartReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ServerRestartReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ServerRestartReq parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ServerRestartReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ServerRestartReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Calls the inherited static GeneratedMessageLite.parseDelimitedFrom, which reads a length
      // prefix first.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ServerRestartReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ServerRestartReq prototype) {
      // Copies every present field of prototype into a new builder; unset fields remain unset.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Mutable front for ServerRestartReq; reads go straight to the current instance and writes
     * call copyOnWrite first.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ServerRestartReq, Builder> implements
        ServerRestartReqOrBuilder {
      // Construct using com.lanvalix.model.protobuf.PbGameKiller.ServerRestartReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasRoomSession() {
        return instance.hasRoomSession();
      }
      @Override
      public PbLiveCommon.RoomIdentity getRoomSession() {
        return instance.getRoomSession();
      }
      public Builder setRoomSession(PbLiveCommon.RoomIdentity value) {
        copyOnWrite();
        // Rejects null through the message's setter, throwing NullPointerException.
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
      /**
       * Removes the session and clears its presence bit on the builder's own copy.
       */
      public Builder clearRoomSession() {  copyOnWrite();
        instance.clearRoomSession();
        return this;
      }

      @Override
      public boolean hasGameId() {
        return instance.hasGameId();
      }
      @Override
      public int getGameId() {
        return instance.getGameId();
      }
      public Builder setGameId(int value) {
        copyOnWrite();
        instance.setGameId(value);
        return this;
      }
      public Builder clearGameId() {
        copyOnWrite();
        instance.clearGameId();
        return this;
      }

      @Override
      public boolean hasRestartTime() {
        return instance.hasRestartTime();
      }
      @Override
      public long getRestartTime() {
        return instance.getRestartTime();
      }
      public Builder setRestartTime(long value) {
        copyOnWrite();
        instance.setRestartTime(value);
        return this;
      }
      public Builder clearRestartTime() {
        copyOnWrite();
        instance.clearRestartTime();
        return this;
      }

    }
    /**
     * Dispatch switch used by GeneratedMessageLite for this message's lifecycle, visiting and
     * stream parsing.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ServerRestartReq();
        }
        // Answers without checking any field; this message has no required fields.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Visits each field against other; under the merge visitor, fields present in other
        // overwrite these and their bits are added.
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          ServerRestartReq other = (ServerRestartReq) arg1;
          roomSession_ = visitor.visitMessage(roomSession_, other.roomSession_);
          gameId_ = visitor.visitInt(hasGameId(), gameId_,
              other.hasGameId(), other.gameId_);
          restartTime_ = visitor.visitLong(hasRestartTime(), restartTime_,
              other.hasRestartTime(), other.restartTime_);
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Fills this instance from the stream; the parsed values stay here and the case then falls
        // through to return DEFAULT_INSTANCE.
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            // Reads fields by tag until the end of input or an unparsable unknown field
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Tag 10 is field 1, length-delimited; a session read while one is already present
                // is merged over it.
                case 10: {
                  PbLiveCommon.RoomIdentity.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    subBuilder = (PbLiveCommon.RoomIdentity.Builder) roomSession_.toBuilder();
                  }
                  roomSession_ = input.readMessage(PbLiveCommon.RoomIdentity.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(roomSession_);
                    roomSession_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000001;
                  break;
                }
                // Tag 16 is field 2 as a varint; a uint32 above 2147483647 shows up as a negative
                // int.
                case 16: {
                  bitField0_ |= 0x00000002;
                  gameId_ = input.readUInt32();
                  break;
                }
                // Tag 24 is field 3 as a varint.
                case 24: {
                  bitField0_ |= 0x00000004;
                  restartTime_ = input.readUInt64();
                  break;
                }
                default: {
                  // parseUnknownField keeps the field for re-emission; false ends this message.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The partial message is attached so the caller can see what was read before the
            // error.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          // Also reached by falling through from MERGE_FROM_STREAM once parsing finishes.
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Copies the volatile PARSER into a local so the fast path reads it once and returns the
          // same value it checked.
          com.google.protobuf.Parser<ServerRestartReq> parser = PARSER;
          if (parser == null) {
            synchronized (ServerRestartReq.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ServerRestartReq>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      }
      // Reached only for a MethodToInvoke value not handled by any case above.
      throw new UnsupportedOperationException();
    }


    /**
     * Assigned in the static block below, which runs at class initialization; PARSER, declared
     * later without an initializer, simply starts null.
     */
    private static final ServerRestartReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ServerRestartReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static ServerRestartReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ServerRestartReq> PARSER;

    public static com.google.protobuf.Parser<ServerRestartReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read accessors shared by ServerRestartReq and its Builder.
   */
  public interface ServerRestartReqOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    boolean hasRoomSession();
    PbLiveCommon.RoomIdentity getRoomSession();

    boolean hasGameId();
    int getGameId();

    boolean hasRestartTime();
    long getRestartTime();

    @Override
    boolean isInitialized();
  }
  /**
   * Response message with a GameHead (field 1, bit 1) and a signed int32 code (field 2, bit 2).
   */
  public  static final class GameGeneralRsp extends
          com.google.protobuf.GeneratedMessageLite<
              GameGeneralRsp, GameGeneralRsp.Builder> implements
          GameGeneralRspOrBuilder {
    private GameGeneralRsp() {
    }
    private int bitField0_;
    public static final int HEAD_FIELD_NUMBER = 1;
    /**
     * Null until set, merged or parsed; getHead returns GameHead's default instance in that case.
     */
    private GameHead head_;
    @Override
    public boolean hasHead() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    @Override
    public GameHead getHead() {
      return head_ == null ? GameHead.getDefaultInstance() : head_;
    }
    private void setHead(GameHead value) {
      if (value == null) {
        throw new NullPointerException();
      }
      head_ = value;
      bitField0_ |= 0x00000001;
     }
    @SuppressWarnings("unchecked")
    private void setHead(GameHead.Builder builderForValue) {
      head_ = builderForValue.build();
      bitField0_ |= 0x00000001;
    }
    @SuppressWarnings("unchecked")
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
    /**
     * Clearing the reference and bit 1 makes getHead return the default instance again.
     */
    private void clearHead() {  head_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int CODE_FIELD_NUMBER = 2;
    /**
     * Signed 32-bit code; an explicit 0 is still written when its bit is set.
     */
    private int code_;
    @Override
    public boolean hasCode() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    @Override
    public int getCode() {
      return code_;
    }
    private void setCode(int value) {
      bitField0_ |= 0x00000002;
      code_ = value;
    }
    private void clearCode() {
      bitField0_ = (bitField0_ & ~0x00000002);
      code_ = 0;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, getHead());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // int32 sign-extends negative values, so a code of -1 is a 10-byte varint plus the tag, 11
        // bytes in all.
        output.writeInt32(2, code_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Head contributes tag, length prefix and body bytes only when present.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getHead());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, code_);
      }
      // Includes unknown fields so the total equals what writeTo writes.
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static GameGeneralRsp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GameGeneralRsp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GameGeneralRsp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GameGeneralRsp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GameGeneralRsp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GameGeneralRsp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GameGeneralRsp parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GameGeneralRsp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GameGeneralRsp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GameGeneralRsp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GameGeneralRsp prototype) {
      // New builder seeded with every present field of prototype.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Mutable front for GameGeneralRsp; every setter, merge and clear calls copyOnWrite before
     * touching the instance.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          GameGeneralRsp, Builder> implements
        GameGeneralRspOrBuilder {
      // Construct using com.lanvalix.model.protobuf.PbGameKiller.GameGeneralRsp.newBuilder()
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
      public Builder setHead(GameHead value) {
        copyOnWrite();
        // null is refused by the message's setter with a NullPointerException.
        instance.setHead(value);
        return this;
        }
      public Builder setHead(
          GameHead.Builder builderForValue) {
        copyOnWrite();
        // The nested head is built now; later edits to builderForValue are not seen here.
        instance.setHead(builderForValue);
        return this;
      }
      public Builder mergeHead(GameHead value) {
        copyOnWrite();
        instance.mergeHead(value);
        return this;
      }
      public Builder clearHead() {  copyOnWrite();
        instance.clearHead();
        return this;
      }

      @Override
      public boolean hasCode() {
        return instance.hasCode();
      }
      @Override
      public int getCode() {
        return instance.getCode();
      }
      public Builder setCode(int value) {
        copyOnWrite();
        instance.setCode(value);
        return this;
      }
      public Builder clearCode() {
        copyOnWrite();
        instance.clearCode();
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      // Dispatch switch used by GeneratedMessageLite for creating, freezing, visiting, parsing and
      // parser lookup.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GameGeneralRsp();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Head is visited as a message reference; code by both sides' presence; the merge visitor
        // also ORs in other's bits.
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          GameGeneralRsp other = (GameGeneralRsp) arg1;
          head_ = visitor.visitMessage(head_, other.head_);
          code_ = visitor.visitInt(hasCode(), code_,
              other.hasCode(), other.code_);
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Loops over tags until 0 or until an unknown field ends this message; values are written
        // into this instance.
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            // Reads fields by tag until the end of input or an unparsable unknown field
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Tag 10 is field 1, length-delimited; a head read while one is present is merged
                // over the existing one.
                case 10: {
                  GameHead.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    subBuilder = (GameHead.Builder) head_.toBuilder();
                  }
                  head_ = input.readMessage(GameHead.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(head_);
                    head_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000001;
                  break;
                }
                // Tag 16 is field 2 as a varint, read with sign so negative codes round-trip.
                case 16: {
                  bitField0_ |= 0x00000002;
                  code_ = input.readInt32();
                  break;
                }
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          // Also the exit for MERGE_FROM_STREAM, which falls through here after parsing.
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Local copy of the volatile field; the lock and second check run only while no parser
          // exists.
          com.google.protobuf.Parser<GameGeneralRsp> parser = PARSER;
          if (parser == null) {
            synchronized (GameGeneralRsp.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<GameGeneralRsp>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      }
      throw new UnsupportedOperationException();
    }


    /**
     * Frozen prototype built in the static block below.
     */
    private static final GameGeneralRsp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new GameGeneralRsp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static GameGeneralRsp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GameGeneralRsp> PARSER;

    public static com.google.protobuf.Parser<GameGeneralRsp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read accessors shared by GameGeneralRsp and its Builder.
   */
  public interface GameGeneralRspOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasHead();
    GameHead getHead();

    boolean hasCode();
    int getCode();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }
    /**
     * Read accessors shared by KillerGameEndReq and its Builder, including indexed and counted
     * access to the repeated player list.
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
     * Message with a RoomIdentity (field 1), a signed finishStatus (field 2), a repeated list of
     * PlayerInfo (field 3) and a signed 64-bit reqid (field 4). The list has no presence bit, so
     * reqid uses bit 4.
     */
    public static final class KillerGameEndReq extends
            GeneratedMessageLite<
                    KillerGameEndReq, KillerGameEndReq.Builder> implements
            KillerGameEndReqOrBuilder {
        private KillerGameEndReq() {
            // Starts with the shared empty immutable list, so list getters never see null; any
            // change first makes a mutable copy.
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

        private void mergeRoomSession(PbLiveCommon.RoomIdentity value) {
            // Merges value over a non-default session already held; otherwise takes value
            // directly. The bit is set in both cases.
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
         * Clearing the reference and bit 1 makes getRoomSession return the default instance.
         */
        private void clearRoomSession() {
            roomSession_ = null;

            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int FINISH_STATUS_FIELD_NUMBER = 2;
        /**
         * Signed int32; negative values encode as 10-byte varints on the wire.
         */
        private int finishStatus_;

        @java.lang.Override
        public boolean hasFinishStatus() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @java.lang.Override
        public int getFinishStatus() {
            return finishStatus_;
        }

        /**
         * Sets bit 2 and stores the value; an explicit 0 is still written.
         */
        private void setFinishStatus(int value) {
            bitField0_ |= 0x00000002;
            finishStatus_ = value;
        }

        private void clearFinishStatus() {
            bitField0_ = (bitField0_ & ~0x00000002);
            finishStatus_ = 0;
        }

        public static final int PLAYER_INFOS_FIELD_NUMBER = 3;
        /**
         * Ordered players; each element is written as its own field-3 entry, so order is kept on
         * the wire.
         */
        private com.google.protobuf.Internal.ProtobufList<PlayerInfo> playerInfos_;

        @java.lang.Override
        public List<PlayerInfo> getPlayerInfosList() {
            // Returns the internal list itself; once the message is frozen by MAKE_IMMUTABLE the
            // list cannot be modified through it.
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

        @java.lang.Override
        public PlayerInfo getPlayerInfos(int index) {
            // Out-of-range indexes throw IndexOutOfBoundsException, as for any List.
            return playerInfos_.get(index);
        }

        public PlayerInfoOrBuilder getPlayerInfosOrBuilder(
                int index) {
            return playerInfos_.get(index);
        }

        private void ensurePlayerInfosIsMutable() {
            // Replaces an unmodifiable list, such as the shared empty one or a frozen one, with a
            // mutable copy before any change.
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
            // Appends at the end after making sure the list is mutable.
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
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, playerInfos_);
        }

        private void clearPlayerInfos() {
            // Swaps in the shared empty list rather than clearing in place, so a frozen list
            // shared with another message is left alone.
            playerInfos_ = emptyProtobufList();
        }

        private void removePlayerInfos(int index) {
            // Removes the element at index and shifts later players left.
            ensurePlayerInfosIsMutable();
            playerInfos_.remove(index);
        }

        public static final int REQID_FIELD_NUMBER = 4;
        /**
         * Signed int64 request id tracked by presence bit 4.
         */
        private long reqid_;

        @java.lang.Override
        public boolean hasReqid() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        @java.lang.Override
        public long getReqid() {
            return reqid_;
        }

        /**
         * Sets bit 4 and stores the value; an explicit 0 still counts as present.
         */
        private void setReqid(long value) {
            bitField0_ |= 0x00000004;
            reqid_ = value;
        }

        private void clearReqid() {
            bitField0_ = (bitField0_ & ~0x00000004);
            reqid_ = 0L;
        }

        @java.lang.Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Writes the session, then the status, then each player in list order, then reqid,
            // following field numbers.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, getRoomSession());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, finishStatus_);
            }
            // An empty list writes nothing; three players produce three separate field-3 entries.
            for (int i = 0; i < playerInfos_.size(); i++) {
                output.writeMessage(3, playerInfos_.get(i));
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // int64 encoding: negative ids take 10 varint bytes.
                output.writeInt64(4, reqid_);
            }
            unknownFields.writeTo(output);
        }

        @java.lang.Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeMessageSize(1, getRoomSession());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt32Size(2, finishStatus_);
            }
            // Each player adds a tag byte, a length prefix and its own serialized size.
            for (int i = 0; i < playerInfos_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(3, playerInfos_.get(i));
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeInt64Size(4, reqid_);
            }
            // Unknown fields are counted so the total matches writeTo.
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

        public static KillerGameEndReq parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            // Length-prefixed variant; the inherited static helper reads the varint length first.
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

        public static Builder newBuilder(KillerGameEndReq prototype) {
            // New builder seeded from prototype; its players are added to the builder's empty
            // list.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Mutable front for KillerGameEndReq; each write method copies the instance on write
         * before delegating to the message's private mutator.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        KillerGameEndReq, Builder> implements
                KillerGameEndReqOrBuilder {
            // Construct using PbGameKiller.KillerGameEndReq.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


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

            public List<PlayerInfo> getPlayerInfosList() {
                // Wraps the list as unmodifiable so callers cannot change the builder's list
                // behind copyOnWrite.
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
                // Adds one player at the end of the list.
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
                // Resets to the shared empty list; players added earlier are dropped.
                copyOnWrite();
                instance.clearPlayerInfos();
                return this;
            }

            public Builder removePlayerInfos(int index) {
                // Removes one player by index.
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
                // Sets reqid and its presence bit on the builder's copy.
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
            // Dispatch switch for KillerGameEndReq, used by GeneratedMessageLite.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new KillerGameEndReq();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Freezes the player list as well, since it is the only mutable container this
                // message holds.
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
                    // Visits each field; under the merge visitor other's players are appended
                    // after these and other's presence bits are ORed in.
                    roomSession_ = visitor.visitMessage(roomSession_, other.roomSession_);
                    finishStatus_ = visitor.visitInt(
                            hasFinishStatus(), finishStatus_,
                            other.hasFinishStatus(), other.finishStatus_);
                    playerInfos_= visitor.visitList(playerInfos_, other.playerInfos_);
                    reqid_ = visitor.visitLong(
                            hasReqid(), reqid_,
                            other.hasReqid(), other.reqid_);
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                // Reads tags until 0 or until an unknown field ends this message, filling this
                // instance.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Switch cases match by value, so placing default before the
                                // numbered cases does not change which case runs.
                                default: {
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 10 is field 1, length-delimited; a second session is merged
                                // over the first.
                                case 10: {
                                    PbLiveCommon.RoomIdentity.Builder subBuilder = null;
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
                                // Tag 16 is field 2 as a signed varint.
                                case 16: {
                                    bitField0_ |= 0x00000002;
                                    finishStatus_ = input.readInt32();
                                    break;
                                }
                                // Tag 26 is field 3, length-delimited; each occurrence appends one
                                // player, and the list is made mutable the first time.
                                case 26: {
                                    if (!playerInfos_.isModifiable()) {
                                        playerInfos_ =
                                                com.google.protobuf.GeneratedMessageLite.mutableCopy(playerInfos_);
                                    }
                                    playerInfos_.add(
                                            input.readMessage(PlayerInfo.parser(), extensionRegistry));
                                    break;
                                }
                                // Tag 32 is field 4 as a signed 64-bit varint.
                                case 32: {
                                    bitField0_ |= 0x00000004;
                                    reqid_ = input.readInt64();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    // Also the exit for MERGE_FROM_STREAM, which falls through once its loop ends.
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked lazy creation of the single shared parser.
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


        /**
         * Frozen prototype; the static block freezes it, including its empty player list.
         */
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
     * Read accessors shared by PlayerInfo and its Builder.
     */
    public interface PlayerInfoOrBuilder extends
            MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        boolean hasMicoId();

        long getMicoId();

        boolean hasWin();

        boolean getWin();

        @Override
        boolean isInitialized();
    }
    /**
     * Message with a GameHead (field 1, bit 1), a fixed 64-bit uid (field 2, bit 2) and a signed
     * offtype (field 3, bit 4).
     */
    public static final class UserOfflineReq extends GeneratedMessageLite<UserOfflineReq, UserOfflineReq.Builder> implements UserOfflineReqOrBuilder {
        public static final int HEAD_FIELD_NUMBER = 1;
        public static final int OFFTYPE_FIELD_NUMBER = 3;
        public static final int UID_FIELD_NUMBER = 2;
        /**
         * Created here and frozen by the static block further down, which runs after this
         * initializer.
         */
        private static final UserOfflineReq DEFAULT_INSTANCE = new UserOfflineReq();
        private static volatile Parser<UserOfflineReq> PARSER;
        /**
         * Presence mask for head, uid and offtype.
         */
        private int bitField0_;
        private GameHead head_;
        private int offtype_;
        private long uid_;

        /**
         * Mutable front for UserOfflineReq; writes call copyOnWrite before changing the instance,
         * reads go straight to it.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<UserOfflineReq, Builder> implements UserOfflineReqOrBuilder {
            private Builder() {
                super(UserOfflineReq.DEFAULT_INSTANCE);
            }

            public Builder setHead(GameHead.Builder builder) {
                // The head is built now and stored; later edits to the builder are not seen.
                copyOnWrite();
                ((UserOfflineReq) this.instance).setHead(builder);
                return this;
            }

            public Builder setUid(long value) {
                copyOnWrite();
                ((UserOfflineReq) this.instance).setUid(value);
                return this;
            }

            public Builder setOfftype(int value) {
                copyOnWrite();
                ((UserOfflineReq) this.instance).setOfftype(value);
                return this;
            }

            public boolean hasHead() {
                return ((UserOfflineReq) this.instance).hasHead();
            }

            public GameHead getHead() {
                return ((UserOfflineReq) this.instance).getHead();
            }

            public Builder setHead(GameHead value) {
                copyOnWrite();
                ((UserOfflineReq) this.instance).setHead(value);
                return this;
            }

            public Builder mergeHead(GameHead value) {
                // Merges value into any head already on the builder's copy.
                copyOnWrite();
                ((UserOfflineReq) this.instance).mergeHead(value);
                return this;
            }

            public Builder clearHead() {
                copyOnWrite();
                ((UserOfflineReq) this.instance).clearHead();
                return this;
            }

            public boolean hasUid() {
                return ((UserOfflineReq) this.instance).hasUid();
            }

            public long getUid() {
                return ((UserOfflineReq) this.instance).getUid();
            }

            public Builder clearUid() {
                copyOnWrite();
                ((UserOfflineReq) this.instance).clearUid();
                return this;
            }

            public boolean hasOfftype() {
                return ((UserOfflineReq) this.instance).hasOfftype();
            }

            public int getOfftype() {
                return ((UserOfflineReq) this.instance).getOfftype();
            }

            public Builder clearOfftype() {
                copyOnWrite();
                ((UserOfflineReq) this.instance).clearOfftype();
                return this;
            }
        }

        private UserOfflineReq() {
        }

        public boolean hasHead() {
            return (this.bitField0_ & 1) == 1;
        }

        public GameHead getHead() {
            // Returns GameHead's default instance while no head is set, so the result is never
            // null.
            return this.head_ == null ? GameHead.getDefaultInstance() : this.head_;
        }

        private void setHead(GameHead value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.head_ = value;
            this.bitField0_ |= 1;
        }

        private void setHead(GameHead.Builder builderForValue) {
            this.head_ = (GameHead) builderForValue.build();
            this.bitField0_ |= 1;
        }

        private void mergeHead(GameHead value) {
            // Takes value directly when no head or only the shared default is held; otherwise
            // merges value's fields over the current head.
            if (this.head_ == null || this.head_ == GameHead.getDefaultInstance()) {
                this.head_ = value;
            } else {
                this.head_ = (GameHead) GameHead.newBuilder(this.head_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 1;
        }

        private void clearHead() {
            this.head_ = null;
            // -2 is ~1, so only the head bit is cleared.
            this.bitField0_ &= -2;
        }

        public boolean hasUid() {
            return (this.bitField0_ & 2) == 2;
        }

        public long getUid() {
            return this.uid_;
        }

        private void setUid(long value) {
            this.bitField0_ |= 2;
            this.uid_ = value;
        }

        private void clearUid() {
            // -3 is ~2, clearing only the uid bit; the int 0 widens to 0L.
            this.bitField0_ &= -3;
            this.uid_ = 0;
        }

        public boolean hasOfftype() {
            return (this.bitField0_ & 4) == 4;
        }

        public int getOfftype() {
            return this.offtype_;
        }

        private void setOfftype(int value) {
            this.bitField0_ |= 4;
            this.offtype_ = value;
        }

        private void clearOfftype() {
            // -5 is ~4, clearing only the offtype bit.
            this.bitField0_ &= -5;
            this.offtype_ = 0;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, getHead());
            }
            if ((this.bitField0_ & 2) == 2) {
                // fixed64 always takes 8 bytes plus the tag, whatever the value: a uid of 5 costs
                // 9 bytes.
                output.writeFixed64(2, this.uid_);
            }
            if ((this.bitField0_ & 4) == 4) {
                // Signed int32; a negative offtype is sent as a 10-byte varint.
                output.writeInt32(3, this.offtype_);
            }
            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                // The first present field starts the sum; the later ones add to it.
                size = 0 + CodedOutputStream.computeMessageSize(1, getHead());
            }
            if ((this.bitField0_ & 2) == 2) {
                // Always 9 bytes when present: one tag byte plus 8 fixed bytes.
                size += CodedOutputStream.computeFixed64Size(2, this.uid_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeInt32Size(3, this.offtype_);
            }
            size += this.unknownFields.getSerializedSize();
            // Cached so later calls return at once.
            this.memoizedSerializedSize = size;
            return size;
        }

        public static UserOfflineReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (UserOfflineReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UserOfflineReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (UserOfflineReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UserOfflineReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (UserOfflineReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UserOfflineReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (UserOfflineReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UserOfflineReq parseFrom(InputStream input) throws IOException {
            return (UserOfflineReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UserOfflineReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (UserOfflineReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UserOfflineReq parseDelimitedFrom(InputStream input) throws IOException {
            // Length-prefixed variant using the inherited static helper.
            return (UserOfflineReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static UserOfflineReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (UserOfflineReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UserOfflineReq parseFrom(CodedInputStream input) throws IOException {
            return (UserOfflineReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UserOfflineReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (UserOfflineReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(UserOfflineReq prototype) {
            // New builder with every present field of prototype merged in.
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Dispatch switch for UserOfflineReq; obj and obj2 are untyped aliases of the two
         * arguments, cast per case.
         */
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            Object obj = arg0;
            Object obj2 = arg1;
            switch (method) {
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Visits head as a message, then uid and offtype by presence; the merge visitor
                // also ORs in other's bits.
                case VISIT:
                    Visitor visitor = (Visitor) obj;
                    UserOfflineReq other = (UserOfflineReq) obj2;
                    this.head_ = (GameHead) visitor.visitMessage(this.head_, other.head_);
                    this.uid_ = visitor.visitLong(hasUid(), this.uid_, other.hasUid(), other.uid_);
                    this.offtype_ = visitor.visitInt(hasOfftype(), this.offtype_, other.hasOfftype(), other.offtype_);
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                // Reads tags until 0 or until an unknown field ends this message, storing values
                // in this instance.
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) obj;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) obj2;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Tag 10 is field 1, length-delimited; a repeated head merges over
                                // the existing one.
                                if (tag == 10) {
                                    GameHead.Builder subBuilder = null;
                                    if ((this.bitField0_ & 1) == 1) {
                                        subBuilder = (GameHead.Builder) this.head_.toBuilder();
                                    }
                                    this.head_ = (GameHead) input.readMessage(GameHead.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.head_);
                                        this.head_ = (GameHead) subBuilder.buildPartial();
                                    }
                                    this.bitField0_ |= 1;
                                } else if (tag == 17) {
                                    this.bitField0_ |= 2;
                                    this.uid_ = input.readFixed64();
                                } else if (tag == 24) {
                                    this.bitField0_ |= 4;
                                    this.offtype_ = input.readInt32();
                                } else if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                            } else {
                                done = true;
                            }
                        }
                        // Leaves the switch after parsing; the method then returns
                        // DEFAULT_INSTANCE from its last line.
                        break;
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                case NEW_MUTABLE_INSTANCE:
                    return new UserOfflineReq();
                case NEW_BUILDER:
                    return new Builder();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                // Double-checked lazy creation; the synchronized block stops two threads from each
                // creating a parser.
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (UserOfflineReq.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<UserOfflineReq>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                // Nothing to freeze: no repeated fields.
                case MAKE_IMMUTABLE:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static UserOfflineReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<UserOfflineReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read accessors shared by UserOfflineReq and its Builder.
     */
    public interface UserOfflineReqOrBuilder extends MessageLiteOrBuilder {
        boolean hasHead();

        GameHead getHead();

        boolean hasUid();

        long getUid();

        boolean hasOfftype();

        int getOfftype();

        MessageLite getDefaultInstanceForType();

        boolean isInitialized();
    }

    /**
     * Message with a signed 64-bit micoId (field 1, bit 1) and a boolean win (field 2, bit 2).
     */
    public static final class PlayerInfo extends GeneratedMessageLite<PlayerInfo, PlayerInfo.Builder> implements PlayerInfoOrBuilder {
        public static final int MICO_ID_FIELD_NUMBER = 1;
        public static final int WIN_FIELD_NUMBER = 2;
        private static final PlayerInfo DEFAULT_INSTANCE = new PlayerInfo();
        private static volatile Parser<PlayerInfo> PARSER;
        private int bitField0_;
        private long micoId_;
        private boolean win_;

        /**
         * Mutable front for PlayerInfo; setters and clears copy the instance on write first.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<PlayerInfo, Builder> implements PlayerInfoOrBuilder {
            private Builder() {
                super(PlayerInfo.DEFAULT_INSTANCE);
            }

            public boolean hasMicoId() {
                return ((PlayerInfo) this.instance).hasMicoId();
            }

            public long getMicoId() {
                return ((PlayerInfo) this.instance).getMicoId();
            }

            public Builder setMicoId(long value) {
                copyOnWrite();
                ((PlayerInfo) this.instance).setMicoId(value);
                return this;
            }

            public Builder clearMicoId() {
                copyOnWrite();
                ((PlayerInfo) this.instance).clearMicoId();
                return this;
            }

            public boolean hasWin() {
                return ((PlayerInfo) this.instance).hasWin();
            }

            public boolean getWin() {
                return ((PlayerInfo) this.instance).getWin();
            }

            public Builder setWin(boolean value) {
                copyOnWrite();
                ((PlayerInfo) this.instance).setWin(value);
                return this;
            }

            public Builder clearWin() {
                copyOnWrite();
                ((PlayerInfo) this.instance).clearWin();
                return this;
            }
        }

        private PlayerInfo() {
        }

        public boolean hasMicoId() {
            return (this.bitField0_ & 1) == 1;
        }

        public long getMicoId() {
            return this.micoId_;
        }

        private void setMicoId(long value) {
            // Marks micoId present even for 0.
            this.bitField0_ |= 1;
            this.micoId_ = value;
        }

        private void clearMicoId() {
            // -2 is ~1, clearing only the micoId bit.
            this.bitField0_ &= -2;
            this.micoId_ = 0;
        }

        public boolean hasWin() {
            return (this.bitField0_ & 2) == 2;
        }

        public boolean getWin() {
            return this.win_;
        }

        private void setWin(boolean value) {
            // Marks win present even when false, so an explicit false is still written.
            this.bitField0_ |= 2;
            this.win_ = value;
        }

        private void clearWin() {
            // -3 is ~2; after this hasWin is false and getWin returns false.
            this.bitField0_ &= -3;
            this.win_ = false;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                // Signed int64: negative ids take 10 varint bytes.
                output.writeInt64(1, this.micoId_);
            }
            if ((this.bitField0_ & 2) == 2) {
                // A bool is one varint byte, so with its tag the field is always 2 bytes.
                output.writeBool(2, this.win_);
            }
            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                // Starts the sum from micoId when present.
                size = 0 + CodedOutputStream.computeInt64Size(1, this.micoId_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeBoolSize(2, this.win_);
            }
            // Adds unknown fields so the total matches writeTo.
            size += this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        public static PlayerInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (PlayerInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PlayerInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PlayerInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PlayerInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (PlayerInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PlayerInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PlayerInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PlayerInfo parseFrom(InputStream input) throws IOException {
            return (PlayerInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PlayerInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PlayerInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PlayerInfo parseDelimitedFrom(InputStream input) throws IOException {
            return (PlayerInfo) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PlayerInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PlayerInfo) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PlayerInfo parseFrom(CodedInputStream input) throws IOException {
            return (PlayerInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PlayerInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PlayerInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PlayerInfo prototype) {
            // New builder seeded with the present fields of prototype.
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Dispatch switch for PlayerInfo; the argument aliases are cast per case.
         */
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            Object obj = arg0;
            Object obj2 = arg1;
            switch (method) {
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Visits both scalars by presence; the merge visitor ORs in other's bits.
                case VISIT:
                    Visitor visitor = (Visitor) obj;
                    PlayerInfo other = (PlayerInfo) obj2;
                    this.micoId_ = visitor.visitLong(hasMicoId(), this.micoId_, other.hasMicoId(), other.micoId_);
                    this.win_ = visitor.visitBoolean(hasWin(), this.win_, other.hasWin(), other.win_);
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                // No nested messages here, so the extension registry argument goes unused.
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) obj;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Tag 8 is field 1 as a varint; tag 16 below is field 2.
                                if (tag == 8) {
                                    this.bitField0_ |= 1;
                                    this.micoId_ = input.readInt64();
                                } else if (tag == 16) {
                                    this.bitField0_ |= 2;
                                    this.win_ = input.readBool();
                                } else if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                            } else {
                                done = true;
                            }
                        }
                        // Leaves the switch and returns DEFAULT_INSTANCE from the last line; the
                        // parsed data is in this instance.
                        break;
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                case NEW_MUTABLE_INSTANCE:
                    return new PlayerInfo();
                case NEW_BUILDER:
                    return new Builder();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                // Double-checked lazy creation of the shared parser.
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (PlayerInfo.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<PlayerInfo>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case MAKE_IMMUTABLE:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static PlayerInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PlayerInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

  /**
   * Read accessors shared by Pack_GameBeginReq and its Builder: a head, a list of Pack_UserInfo
   * and seven signed int fields.
   */
  public interface Pack_GameBeginReqOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    boolean hasHead();
    GameHead getHead();

    java.util.List<Pack_UserInfo> 
        getUserListList();
    Pack_UserInfo getUserList(int index);
    int getUserListCount();

    boolean hasIsItemRoom();
    int getIsItemRoom();

    boolean hasIsGuideRoom();
    int getIsGuideRoom();

    boolean hasThreadid();
    int getThreadid();

    boolean hasStarttime();
    int getStarttime();

    boolean hasVoiceOrder();
    int getVoiceOrder();

    boolean hasNightDeadwordCount();
    int getNightDeadwordCount();

    boolean hasMorningDeadwordCount();
    int getMorningDeadwordCount();

    @Override
    boolean isInitialized();
  }

  /**
   * Message with a GameHead (field 1, bit 0x01), a repeated Pack_UserInfo list (field 2, no bit)
   * and seven signed int32 fields numbered 3 to 9 using bits 0x02 to 0x80 in order.
   */
  public  static final class Pack_GameBeginReq extends
      GeneratedMessageLite<
          Pack_GameBeginReq, Pack_GameBeginReq.Builder> implements
      Pack_GameBeginReqOrBuilder {
    private Pack_GameBeginReq() {
      // Starts with the shared empty immutable list so getters never see null.
      userList_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int HEAD_FIELD_NUMBER = 1;
    private GameHead head_;
    /**
     * null is refused; otherwise the head is stored and bit 0x01 set.
     */
    private void setHead(GameHead value) {
      if (value == null) {
        throw new NullPointerException();
      }
  head_ = value;
  bitField0_ |= 0x00000001;
    }
    /**
     * Merges value over a non-default head already held, or else takes value directly; the bit is
     * set either way.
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
    /**
     * Clearing the reference and bit 0x01 makes getHead return the default instance.
     */
    private void clearHead() {  head_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int USERLIST_FIELD_NUMBER = 2;
    /**
     * Ordered user entries, each written as its own field-2 entry.
     */
    private Internal.ProtobufList<Pack_UserInfo> userList_;
    /**
     * Copies an unmodifiable list, such as the shared empty one, before any change.
     */
    private void ensureUserListIsMutable() {
      if (!userList_.isModifiable()) {
        userList_ =
            GeneratedMessageLite.mutableCopy(userList_);
       }
    }

    /**
     * Replaces an existing element; null is refused before the list is touched.
     */
    private void setUserList(
        int index, Pack_UserInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureUserListIsMutable();
      userList_.set(index, value);
    }
    /**
     * Appends at the end after ensuring the list is mutable.
     */
    private void addUserList(Pack_UserInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureUserListIsMutable();
      userList_.add(value);
    }
    /**
     * Appends every value in iteration order.
     */
    private void addAllUserList(
        Iterable<? extends Pack_UserInfo> values) {
      ensureUserListIsMutable();
      AbstractMessageLite.addAll(
          values, userList_);
    }
    /**
     * Swaps in the empty list, so a frozen list shared with another message stays intact.
     */
    private void clearUserList() {
      userList_ = emptyProtobufList();
    }
    /**
     * Removes by index and shifts later entries left.
     */
    private void removeUserList(int index) {
      ensureUserListIsMutable();
      userList_.remove(index);
    }

    /**
     * Fields 3 to 9 map to bits 0x02 << (field - 3); for isItemRoom, field 3, that is 0x02.
     */
    public static final int ISITEMROOM_FIELD_NUMBER = 3;
    private int isItemRoom_;
    /**
     * Each setter sets its bit before storing, so an explicit 0 is still written.
     */
    private void setIsItemRoom(int value) {
      bitField0_ |= 0x00000002;
      isItemRoom_ = value;
    }
    private void clearIsItemRoom() {
      bitField0_ = (bitField0_ & ~0x00000002);
      isItemRoom_ = 0;
    }

    public static final int ISGUIDEROOM_FIELD_NUMBER = 4;
    private int isGuideRoom_;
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
    private void setStarttime(int value) {
      bitField0_ |= 0x00000010;
      starttime_ = value;
    }
    private void clearStarttime() {
      bitField0_ = (bitField0_ & ~0x00000010);
      starttime_ = 0;
    }

    public static final int VOICE_ORDER_FIELD_NUMBER = 7;
    private int voiceOrder_;
    private void setVoiceOrder(int value) {
      bitField0_ |= 0x00000020;
      voiceOrder_ = value;
    }
    private void clearVoiceOrder() {
      bitField0_ = (bitField0_ & ~0x00000020);
      voiceOrder_ = 0;
    }

    /**
     * Field 8, bit 0x40, which is 0x02 << 5.
     */
    public static final int NIGHT_DEADWORD_COUNT_FIELD_NUMBER = 8;
    private int nightDeadwordCount_;
    private void setNightDeadwordCount(int value) {
      bitField0_ |= 0x00000040;
      nightDeadwordCount_ = value;
    }
    private void clearNightDeadwordCount() {
      bitField0_ = (bitField0_ & ~0x00000040);
      nightDeadwordCount_ = 0;
    }

    /**
     * Field 9, bit 0x80, which is 0x02 << 6, the last bit used.
     */
    public static final int MORNING_DEADWORD_COUNT_FIELD_NUMBER = 9;
    private int morningDeadwordCount_;
    private void setMorningDeadwordCount(int value) {
      bitField0_ |= 0x00000080;
      morningDeadwordCount_ = value;
    }
    private void clearMorningDeadwordCount() {
      bitField0_ = (bitField0_ & ~0x00000080);
      morningDeadwordCount_ = 0;
    }

    public boolean hasHead() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public GameHead getHead() {
      // Falls back to GameHead's default instance while no head is set.
      return head_ == null ? GameHead.getDefaultInstance() : head_;
    }
    public java.util.List<Pack_UserInfo> getUserListList() {
      // Returns the internal list; once the message is frozen it cannot be changed through this
      // reference.
      return userList_;
    }
    public Pack_UserInfo getUserList(int index) {
      return userList_.get(index);
    }
    public int getUserListCount() {
      return userList_.size();
    }
    public boolean hasIsItemRoom() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getIsItemRoom() {
      return isItemRoom_;
    }
    public boolean hasIsGuideRoom() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getIsGuideRoom() {
      return isGuideRoom_;
    }
    public boolean hasThreadid() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getThreadid() {
      return threadid_;
    }
    public boolean hasStarttime() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public int getStarttime() {
      return starttime_;
    }
    public boolean hasVoiceOrder() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public int getVoiceOrder() {
      return voiceOrder_;
    }
    public boolean hasNightDeadwordCount() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public int getNightDeadwordCount() {
      return nightDeadwordCount_;
    }
    public boolean hasMorningDeadwordCount() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public int getMorningDeadwordCount() {
      return morningDeadwordCount_;
    }

    /**
     * Returns the seven int fields in field-number order, so index i matches field 3 + i and bit
     * 0x02 << i; the order here and the bit layout must change together, or values go out under
     * the wrong field numbers.
     */
    private int[] intFields() {
      return new int[] {isItemRoom_, isGuideRoom_, threadid_, starttime_, voiceOrder_,
          nightDeadwordCount_, morningDeadwordCount_};
    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      // Uses hasHead, the same bit 0x01 test the other messages write out inline.
      if (hasHead()) {
        output.writeMessage(1, getHead());
      }
      // Each user is written as a separate field-2 entry in list order.
      for (int i = 0; i < userList_.size(); i++) {
        output.writeMessage(2, userList_.get(i));
      }
      int[] values = intFields();
      for (int i = 0; i < values.length; i++) {
        // Example: i = 4 is voiceOrder, checked with 0x02 << 4 = 0x20 and written as field 7.
        if ((bitField0_ & (0x00000002 << i)) != 0) {
          output.writeInt32(3 + i, values[i]);
        }
      }
      // Unknown fields are written last, after every known field.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // -1 means not yet computed; otherwise the cached total is reused.
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }
      size = 0;
      if (hasHead()) {
        size += CodedOutputStream.computeMessageSize(1, getHead());
      }
      for (int i = 0; i < userList_.size(); i++) {
        // Each user adds a tag byte, a length prefix and its own size.
        size += CodedOutputStream.computeMessageSize(2, userList_.get(i));
      }
      int[] values = intFields();
      for (int i = 0; i < values.length; i++) {
        // Same bit test and field number as writeTo, so the computed size matches the bytes
        // written.
        if ((bitField0_ & (0x00000002 << i)) != 0) {
          size += CodedOutputStream.computeInt32Size(3 + i, values[i]);
        }
      }
      // Unknown fields are included so the size matches writeTo.
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Exposes only read accessors that delegate to the instance; this Builder has no set, add or
     * clear methods.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Pack_GameBeginReq, Builder> implements
        Pack_GameBeginReqOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
      public boolean hasHead() { return instance.hasHead(); }
      public GameHead getHead() { return instance.getHead(); }
      public java.util.List<Pack_UserInfo> getUserListList() {
        // Unmodifiable wrapper over the instance's list.
        return java.util.Collections.unmodifiableList(instance.getUserListList());
      }
      public Pack_UserInfo getUserList(int index) { return instance.getUserList(index); }
      public int getUserListCount() { return instance.getUserListCount(); }
      public boolean hasIsItemRoom() { return instance.hasIsItemRoom(); }
      public int getIsItemRoom() { return instance.getIsItemRoom(); }
      public boolean hasIsGuideRoom() { return instance.hasIsGuideRoom(); }
      public int getIsGuideRoom() { return instance.getIsGuideRoom(); }
      public boolean hasThreadid() { return instance.hasThreadid(); }
      public int getThreadid() { return instance.getThreadid(); }
      public boolean hasStarttime() { return instance.hasStarttime(); }
      public int getStarttime() { return instance.getStarttime(); }
      public boolean hasVoiceOrder() { return instance.hasVoiceOrder(); }
      public int getVoiceOrder() { return instance.getVoiceOrder(); }
      public boolean hasNightDeadwordCount() { return instance.hasNightDeadwordCount(); }
      public int getNightDeadwordCount() { return instance.getNightDeadwordCount(); }
      public boolean hasMorningDeadwordCount() { return instance.hasMorningDeadwordCount(); }
      public int getMorningDeadwordCount() { return instance.getMorningDeadwordCount(); }
    }

    /**
     * Dispatch switch for Pack_GameBeginReq, used by GeneratedMessageLite.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Pack_GameBeginReq();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Freezes the user list, the one mutable container this message holds.
        case MAKE_IMMUTABLE: {
          userList_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Visits head, the list and each int field by presence; the merge visitor appends other's
        // users and ORs in its bits.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          Pack_GameBeginReq other = (Pack_GameBeginReq) arg1;
          head_ = visitor.visitMessage(head_, other.head_);
          userList_ = visitor.visitList(userList_, other.userList_);
          isItemRoom_ = visitor.visitInt(hasIsItemRoom(), isItemRoom_,
              other.hasIsItemRoom(), other.isItemRoom_);
          isGuideRoom_ = visitor.visitInt(hasIsGuideRoom(), isGuideRoom_,
              other.hasIsGuideRoom(), other.isGuideRoom_);
          threadid_ = visitor.visitInt(hasThreadid(), threadid_,
              other.hasThreadid(), other.threadid_);
          starttime_ = visitor.visitInt(hasStarttime(), starttime_,
              other.hasStarttime(), other.starttime_);
          voiceOrder_ = visitor.visitInt(hasVoiceOrder(), voiceOrder_,
              other.hasVoiceOrder(), other.voiceOrder_);
          nightDeadwordCount_ = visitor.visitInt(hasNightDeadwordCount(), nightDeadwordCount_,
              other.hasNightDeadwordCount(), other.nightDeadwordCount_);
          morningDeadwordCount_ = visitor.visitInt(hasMorningDeadwordCount(), morningDeadwordCount_,
              other.hasMorningDeadwordCount(), other.morningDeadwordCount_);
          if (visitor == MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Reads tags until 0 or until an unknown field ends this message, storing values in this
        // instance.
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Tag 10 is field 1, length-delimited; a second head merges over the first.
                case 10: {
                  GameHead.Builder subBuilder = null;
                  if (hasHead()) {
                    subBuilder = head_.toBuilder();
                  }
                  head_ = input.readMessage(GameHead.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(head_);
                    head_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000001;
                  break;
                }
                // Tag 18 is field 2, length-delimited; each entry appends one Pack_UserInfo.
                case 18: {
                  ensureUserListIsMutable();
                  userList_.add(input.readMessage(Pack_UserInfo.parser(), extensionRegistry));
                  break;
                }
                // Tags 24 to 72 in steps of 8 are fields 3 to 9 as varints; each goes through its
                // setter, which also sets the matching presence bit.
                case 24: setIsItemRoom(input.readInt32()); break;
                case 32: setIsGuideRoom(input.readInt32()); break;
                case 40: setThreadid(input.readInt32()); break;
                case 48: setStarttime(input.readInt32()); break;
                case 56: setVoiceOrder(input.readInt32()); break;
                case 64: setNightDeadwordCount(input.readInt32()); break;
                case 72: setMorningDeadwordCount(input.readInt32()); break;
                default: {
                  // Unknown fields are kept for re-emission; false ends this message.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
        case GET_DEFAULT_INSTANCE: {
          // Also reached when MERGE_FROM_STREAM finishes its loop and falls through into this
          // case.
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked lazy creation of the shared parser.
          if (PARSER == null) {    synchronized (Pack_GameBeginReq.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }

    public static Pack_GameBeginReq parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      // Parses a complete message from the bytes using the frozen default as the type template.
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Pack_GameBeginReq parseDelimitedFrom(InputStream input)
        throws IOException {
      // Length-prefixed variant via the inherited static helper.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
      // Fresh builder from the frozen default.
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Frozen prototype; its empty user list is frozen with it in the static block.
     */
    private static final Pack_GameBeginReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Pack_GameBeginReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Pack_GameBeginReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Pack_GameBeginReq> PARSER;

    public static Parser<Pack_GameBeginReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read accessors shared by UserQuitReq and its Builder.
   */
  public interface UserQuitReqOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    boolean hasHead();
    GameHead getHead();

    boolean hasUid();
    long getUid();

    boolean hasActive();
    boolean getActive();

    @Override
    boolean isInitialized();
  }

  /**
   * Message with a GameHead (field 1, bit 1), a fixed 64-bit uid (field 2, bit 2) and a boolean
   * active (field 3, bit 4).
   */
  public  static final class UserQuitReq extends
      GeneratedMessageLite<
          UserQuitReq, UserQuitReq.Builder> implements
      UserQuitReqOrBuilder {
    private UserQuitReq() {
    }
    private int bitField0_;
    public static final int HEAD_FIELD_NUMBER = 1;
    private GameHead head_;
    public boolean hasHead() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public GameHead getHead() {
      // Never null: falls back to GameHead's default instance.
      return head_ == null ? GameHead.getDefaultInstance() : head_;
    }
    private void setHead(GameHead value) {
      if (value == null) {
        throw new NullPointerException();
      }
  head_ = value;
  bitField0_ |= 0x00000001;
    }
    private void setHead(
        GameHead.Builder builderForValue) {
      // Stores the head built now; later edits to builderForValue are not seen.
      head_ = builderForValue.build();
  bitField0_ |= 0x00000001;
    }
    private void mergeHead(GameHead value) {
      // Merges value over a non-default head, or else takes value directly; the bit is set either
      // way.
      if (head_ != null &&
          head_ != GameHead.getDefaultInstance()) {
        head_ =
          GameHead.newBuilder(head_).mergeFrom(value).buildPartial();
      } else {
        head_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    /**
     * Clearing the reference and bit 1 makes getHead return the default instance again.
     */
    private void clearHead() {  head_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int UID_FIELD_NUMBER = 2;
    /**
     * Written as fixed64, always 8 bytes regardless of magnitude.
     */
    private long uid_;
    public boolean hasUid() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public long getUid() {
      return uid_;
    }
    private void setUid(long value) {
      bitField0_ |= 0x00000002;
      uid_ = value;
    }
    private void clearUid() {
      bitField0_ = (bitField0_ & ~0x00000002);
      uid_ = 0L;
    }

    public static final int ACTIVE_FIELD_NUMBER = 3;
    /**
     * Presence is tracked separately, so an explicit false is still sent.
     */
    private boolean active_;
    public boolean hasActive() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public boolean getActive() {
      return active_;
    }
    private void setActive(boolean value) {
      bitField0_ |= 0x00000004;
      active_ = value;
    }
    private void clearActive() {
      bitField0_ = (bitField0_ & ~0x00000004);
      active_ = false;
    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      // Writes the present fields in field-number order, then the unknown fields.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, getHead());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // Always 9 bytes when present: one tag byte plus 8 fixed bytes.
        output.writeFixed64(2, uid_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // Two bytes when present: the tag and a one-byte bool.
        output.writeBool(3, active_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // Returns the cached size when it is not -1.
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream.computeMessageSize(1, getHead());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream.computeFixed64Size(2, uid_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream.computeBoolSize(3, active_);
      }
      // Unknown fields are added so the total matches writeTo.
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static UserQuitReq parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UserQuitReq parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserQuitReq parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UserQuitReq parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserQuitReq parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static UserQuitReq parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserQuitReq parseDelimitedFrom(InputStream input)
        throws IOException {
      // Reads a varint length and then one message of that length.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UserQuitReq parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserQuitReq parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static UserQuitReq parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(UserQuitReq prototype) {
      // New builder carrying every present field of prototype.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Mutable front for UserQuitReq; writes copy the instance on write and then delegate.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          UserQuitReq, Builder> implements
        UserQuitReqOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public boolean hasHead() {
        return instance.hasHead();
      }
      public GameHead getHead() {
        return instance.getHead();
      }
      public Builder setHead(GameHead value) {
        copyOnWrite();
        // The message's setter throws NullPointerException for a null head.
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
        // Merges into any head already on the builder's copy.
        instance.mergeHead(value);
        return this;
      }
      public Builder clearHead() {  copyOnWrite();
        instance.clearHead();
        return this;
      }

      public boolean hasUid() {
        return instance.hasUid();
      }
      public long getUid() {
        return instance.getUid();
      }
      public Builder setUid(long value) {
        copyOnWrite();
        instance.setUid(value);
        return this;
      }
      public Builder clearUid() {
        copyOnWrite();
        instance.clearUid();
        return this;
      }

      public boolean hasActive() {
        return instance.hasActive();
      }
      public boolean getActive() {
        return instance.getActive();
      }
      public Builder setActive(boolean value) {
        copyOnWrite();
        instance.setActive(value);
        return this;
      }
      public Builder clearActive() {
        copyOnWrite();
        instance.clearActive();
        return this;
      }
    }

    /**
     * Dispatch switch for UserQuitReq, used by GeneratedMessageLite.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new UserQuitReq();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Visits head by reference and the scalars by presence; the merge visitor adds other's
        // bits.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          UserQuitReq other = (UserQuitReq) arg1;
          head_ = visitor.visitMessage(head_, other.head_);
          uid_ = visitor.visitLong(hasUid(), uid_,
              other.hasUid(), other.uid_);
          active_ = visitor.visitBoolean(hasActive(), active_,
              other.hasActive(), other.active_);
          if (visitor == MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Reads tags until 0 or until an unknown field ends this message.
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Cases match by value, so default being first does not take priority over the
                  // numbered cases.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 is field 1, length-delimited; a second head merges over the first.
                case 10: {
                  GameHead.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    subBuilder = head_.toBuilder();
                  }
                  head_ = input.readMessage(GameHead.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(head_);
                    head_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000001;
                  break;
                }
                // Tag 17 is field 2 with wire type 1, an 8-byte fixed value.
                case 17: {
                  bitField0_ |= 0x00000002;
                  uid_ = input.readFixed64();
                  break;
                }
                // Tag 24 is field 3, a varint read as a boolean.
                case 24: {
                  bitField0_ |= 0x00000004;
                  active_ = input.readBool();
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          // Also the exit for MERGE_FROM_STREAM, which falls through here.
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked lazy creation of the shared parser.
          if (PARSER == null) {    synchronized (UserQuitReq.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    /**
     * Frozen prototype created in the static block below.
     */
    private static final UserQuitReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new UserQuitReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static UserQuitReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<UserQuitReq> PARSER;

    public static Parser<UserQuitReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

    /**
     * Message with a GameHead (field 1, bit 0x01), a repeated KillerUserInfo list (field 2) and
     * four signed int32 fields 3 to 6 using bits 0x02, 0x04, 0x08 and 0x10.
     */
    public static final class GameBeginReq extends
            GeneratedMessageLite<GameBeginReq, GameBeginReq.Builder> implements
            GameBeginReqOrBuilder {
        private GameBeginReq() {
            // Starts with the shared empty list; writes make a mutable copy first.
            userList_ = emptyProtobufList();
        }

        private int bitField0_;
        public static final int HEAD_FIELD_NUMBER = 1;
        private GameHead head_;

        @Override
        public boolean hasHead() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public GameHead getHead() {
            // Falls back to GameHead's default instance, so callers never get null.
            return head_ == null ? GameHead.getDefaultInstance() : head_;
        }

        private void setHead(GameHead value) {
            if (value == null) {
                throw new NullPointerException();
            }
            head_ = value;
            bitField0_ |= 0x00000001;
        }

        private void setHead(GameHead.Builder builderForValue) {
            // Stores the head built now; later builder edits are not seen.
            head_ = builderForValue.build();
            bitField0_ |= 0x00000001;
        }

        private void mergeHead(GameHead value) {
            // Merges value over a non-default head, or else takes value directly.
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
        /**
         * Ordered users, each written as its own field-2 entry.
         */
        private Internal.ProtobufList<KillerUserInfo> userList_;

        @Override
        public List<KillerUserInfo> getUserListList() {
            // The internal list itself; it cannot be modified once the message is frozen.
            return userList_;
        }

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
            // Out-of-range indexes throw IndexOutOfBoundsException.
            return userList_.get(index);
        }

        public KillerUserInfoOrBuilder getUserListOrBuilder(
                int index) {
            return userList_.get(index);
        }

        private void ensureUserListIsMutable() {
            // Copies an unmodifiable list before any change so shared or frozen lists are left
            // untouched.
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
            // Appends at the end; null is refused before the list is touched.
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

        private void clearUserList() {
            // Swaps in the empty list rather than clearing in place.
            userList_ = emptyProtobufList();
        }

        private void removeUserList(int index) {
            // Removes by index and shifts later users left.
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

        /**
         * Setters set the bit first, so an explicit 0 is still written.
         */
        private void setIsItemRoom(int value) {
            bitField0_ |= 0x00000002;
            isItemRoom_ = value;
        }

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

        /**
         * Bit 0x04 tracks isGuideRoom, field 4.
         */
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

        /**
         * Bit 0x08 tracks threadid, field 5.
         */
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

        /**
         * Bit 0x10 tracks starttime, field 6.
         */
        private void setStarttime(int value) {
            bitField0_ |= 0x00000010;
            starttime_ = value;
        }

        private void clearStarttime() {
            bitField0_ = (bitField0_ & ~0x00000010);
            starttime_ = 0;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Writes head, each user, then fields 3 to 6 when present, then unknown fields, in
            // field-number order.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, getHead());
            }
            // Three users produce three separate field-2 entries in list order.
            for (int i = 0; i < userList_.size(); i++) {
                output.writeMessage(2, userList_.get(i));
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(3, isItemRoom_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt32(4, isGuideRoom_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt32(5, threadid_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt32(6, starttime_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // Returns the cached size once computed; -1 means not yet.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeMessageSize(1, getHead());
            }
            for (int i = 0; i < userList_.size(); i++) {
                // Each user adds a tag byte, a length prefix and its own size.
                size += CodedOutputStream.computeMessageSize(2, userList_.get(i));
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeInt32Size(3, isItemRoom_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeInt32Size(4, isGuideRoom_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.computeInt32Size(5, threadid_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream.computeInt32Size(6, starttime_);
            }
            // Unknown fields are included so the total matches writeTo.
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static GameBeginReq parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            // Parses one complete message from the bytes.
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

        public static GameBeginReq parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            // Reads a varint length and then one message.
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

        public static Builder newBuilder() {
            // Fresh builder from the frozen default.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(GameBeginReq prototype) {
            // New builder with prototype's present fields and all of its users.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Mutable front for GameBeginReq; every write method copies the instance on write, then
         * delegates to the message's private mutator.
         */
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

            public Builder setHead(GameHead value) {
                copyOnWrite();
                // A null head throws NullPointerException from the message's setter.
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
                // Merges value into any head already held by the builder's copy.
                instance.mergeHead(value);
                return this;
            }

            public Builder clearHead() {
                copyOnWrite();
                instance.clearHead();
                return this;
            }

            @Override
            public List<KillerUserInfo> getUserListList() {
                // Unmodifiable wrapper, so the list can only change through this builder's
                // methods.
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
                // Appends one user at the end.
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
                // Appends every user in values, in order.
                copyOnWrite();
                instance.addAllUserList(values);
                return this;
            }

            public Builder clearUserList() {
                // Drops every user from the builder's copy.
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
                // Sets isItemRoom and its presence bit on the builder's copy.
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
        /**
         * Dispatch switch for GameBeginReq; MERGE_FROM_STREAM ends by falling into
         * GET_DEFAULT_INSTANCE.
         */
        @Override
        @SuppressWarnings("unchecked")
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new GameBeginReq();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Freezes the user list, the only mutable container here.
                case MAKE_IMMUTABLE: {
                    userList_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Visits head and list by reference and the ints by presence; the merge visitor
                // appends other's users and ORs in its bits.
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
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                // The try sits inside the loop, so each tag's read and handling is guarded on its
                // own.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Cases match by value; default runs only for tags no case names,
                                // keeping them as unknown fields.
                                default: {
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 10 is field 1, length-delimited; a second head merges over
                                // the first.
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
                                // Tag 18 is field 2; each occurrence appends one KillerUserInfo,
                                // copying the list to a mutable one the first time.
                                case 18: {
                                    if (!userList_.isModifiable()) {
                                        userList_ = GeneratedMessageLite.mutableCopy(userList_);
                                    }
                                    userList_.add(
                                            input.readMessage(KillerUserInfo.parser(), extensionRegistry));
                                    break;
                                }
                                // Tags 24, 32, 40 and 48 are fields 3 to 6 as signed varints.
                                case 24: {
                                    bitField0_ |= 0x00000002;
                                    isItemRoom_ = input.readInt32();
                                    break;
                                }
                                case 32: {
                                    bitField0_ |= 0x00000004;
                                    isGuideRoom_ = input.readInt32();
                                    break;
                                }
                                case 40: {
                                    bitField0_ |= 0x00000008;
                                    threadid_ = input.readInt32();
                                    break;
                                }
                                case 48: {
                                    bitField0_ |= 0x00000010;
                                    starttime_ = input.readInt32();
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (java.io.IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // Also reached when MERGE_FROM_STREAM falls through after its loop.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked lazy creation of the shared parser.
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
         * Frozen prototype; its empty list is frozen with it.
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
     * Read accessors shared by GameBeginReq and its Builder.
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
     * Read accessors shared by KillerUserInfo and its Builder: scalars, byte strings and a Goods
     * list.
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

    /**
     * Read accessors shared by GameHead and its Builder.
     */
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
     * Header message: reqid (1), timestamp (2) and roomid (4) as unsigned 64-bit, gameid (3) as
     * signed int32, signature (5) and roundid (6) as raw bytes, using bits 0x01 to 0x20 in field
     * order.
     */
    public  static final class GameHead extends
            com.google.protobuf.GeneratedMessageLite<
                    GameHead, GameHead.Builder> implements
            GameHeadOrBuilder {
        private GameHead() {
            // Both byte fields start as ByteString.EMPTY, so their getters return a non-null value
            // even when unset.
            signature_ = ByteString.EMPTY;
            roundid_ = ByteString.EMPTY;
        }
        /**
         * Presence mask for all six optional fields.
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
        /**
         * Marks reqid present even when it is 0.
         */
        private void setReqid(long value) {
            bitField0_ |= 0x00000001;
            reqid_ = value;
        }
        /**
         * Clears bit 0x01 and resets the value to 0L.
         */
        private void clearReqid() {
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
        /**
         * Marks timestamp present; sent as an unsigned varint.
         */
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
        /**
         * Signed gameid; negative values take 10 varint bytes.
         */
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
        /**
         * Marks roomid present; sent as an unsigned varint.
         */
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
        /**
         * null is rejected; any ByteString, empty ones included, is stored and marked present.
         */
        private void setSignature(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000010;
            signature_ = value;
        }
        private void clearSignature() {
            // Restores the value from the default instance, the same value the constructor put
            // there.
            bitField0_ = (bitField0_ & ~0x00000010);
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
            // null is rejected before the bit is set, so the mask never claims a null value.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000020;
            roundid_ = value;
        }
        private void clearRoundid() {
            bitField0_ = (bitField0_ & ~0x00000020);
            // Resets roundid to the default instance's value and clears bit 0x20.
            roundid_ = getDefaultInstance().getRoundid();
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            // Writes present fields in field-number order, then unknown fields.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeUInt64(1, reqid_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeUInt64(2, timestamp_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt32(3, gameid_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeUInt64(4, roomid_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                // Bytes are written length-prefixed: tag, varint length, then the raw bytes.
                output.writeBytes(5, signature_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeBytes(6, roundid_);
            }
            unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            // Returns the cached size once computed.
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
                // Tag byte plus length varint plus content: a 20-byte signature adds 1 + 1 + 20 =
                // 22.
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(5, signature_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(6, roundid_);
            }
            // Unknown fields are counted so the size matches writeTo.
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
            // Reads a varint length and then one GameHead.
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static GameHead parseDelimitedFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(GameHead prototype) {
            // New builder carrying prototype's present fields.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Mutable front for GameHead; write methods call copyOnWrite before delegating.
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
                // A null signature throws NullPointerException from the message's setter.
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
                // A null roundid throws NullPointerException from the message's setter.
                instance.setRoundid(value);
                return this;
            }
            public Builder clearRoundid() {
                copyOnWrite();
                instance.clearRoundid();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            // Dispatch switch for GameHead, used by GeneratedMessageLite.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new GameHead();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Visits all six fields by presence; the merge visitor ORs in other's bits.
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
                    // Byte strings are visited with both presence flags, like the numeric fields.
                    signature_ = visitor.visitByteString(
                            hasSignature(), signature_,
                            other.hasSignature(), other.signature_);
                    roundid_ = visitor.visitByteString(
                            hasRoundid(), roundid_,
                            other.hasRoundid(), other.roundid_);
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {
                        bitField0_ |= other.bitField0_;

                    }
                    return this;
                }
                // Reads tags into this instance; an unknown tag is skipped and kept until one
                // cannot be parsed.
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
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tags 8, 16 and 32 are fields 1, 2 and 4 as unsigned varints; tag
                                // 24 is field 3 as a signed varint.
                                case 8: {
                                    bitField0_ |= 0x00000001;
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
                                // Tags 42 and 50 are fields 5 and 6, length-delimited, each read
                                // as one ByteString.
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
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new com.google.protobuf
                                .InvalidProtocolBufferException(
                                e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
                // Also the exit for MERGE_FROM_STREAM after its loop ends.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked lazy creation of the shared parser.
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


        /**
         * Frozen prototype built in the static block below.
         */
        private static final GameHead DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new GameHead();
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

    /**
     * Message wrapping one KillerUserInfo (field 1, bit 1) together with a boolean online flag
     * (field 2, bit 2).
     */
    public static final class Pack_UserInfo extends
            GeneratedMessageLite<Pack_UserInfo, Pack_UserInfo.Builder> implements
            Pack_UserInfoOrBuilder {
        private Pack_UserInfo() {
            // Leaves the user unset; getUserInfo returns the default instance until one is set.
            userInfo_ = null;
        }

        private int bitField0_;
        public static final int USERINFO_FIELD_NUMBER = 1;
        private KillerUserInfo userInfo_;

        @Override
        public boolean hasUserInfo() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public KillerUserInfo getUserInfo() {
            // Never null: falls back to KillerUserInfo's default instance.
            return userInfo_ == null ? KillerUserInfo.getDefaultInstance() : userInfo_;
        }

        private void setUserInfo(
                KillerUserInfo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            userInfo_ = value;
            bitField0_ |= 0x00000001;
        }

        private void setUserInfo(
                KillerUserInfo.Builder builderForValue) {
            userInfo_ = builderForValue.build();
            bitField0_ |= 0x00000001;
        }

        private void mergeUserInfo(KillerUserInfo value) {
            // Merges value over a non-default user, or else takes value directly; the bit is set
            // either way.
            if (userInfo_ != null &&
                    userInfo_ != KillerUserInfo.getDefaultInstance()) {
                userInfo_ =
                        KillerUserInfo.newBuilder(userInfo_).mergeFrom(value).buildPartial();
            } else {
                userInfo_ = value;
            }
            bitField0_ |= 0x00000001;
        }

        /**
         * Clearing the reference and bit 1 makes getUserInfo return the default instance.
         */
        private void clearUserInfo() {
            userInfo_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int ONLINE_FIELD_NUMBER = 2;
        private boolean online_;

        @Override
        public boolean hasOnline() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override
        public boolean getOnline() {
            return online_;
        }

        /**
         * Marks online present even when false.
         */
        private void setOnline(boolean value) {
            bitField0_ |= 0x00000002;
            online_ = value;
        }

        private void clearOnline() {
            bitField0_ = (bitField0_ & ~0x00000002);
            online_ = false;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Writes userInfo and then online when present, then unknown fields.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, getUserInfo());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBool(2, online_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // Returns the cached size once computed.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeMessageSize(1, getUserInfo());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBoolSize(2, online_);
            }
            // Unknown fields are counted so the size matches writeTo.
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static Pack_UserInfo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Pack_UserInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Pack_UserInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Pack_UserInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Pack_UserInfo parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Pack_UserInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Pack_UserInfo parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Pack_UserInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Pack_UserInfo parseDelimitedFrom(InputStream input) throws IOException {
            // Reads a varint length and then one message.
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Pack_UserInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Fresh builder from the frozen default.
            return (Builder) ((Pack_UserInfo) DEFAULT_INSTANCE).toBuilder();
        }

        public static Builder newBuilder(Pack_UserInfo prototype) {
            // New builder seeded with prototype's present fields.
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<Pack_UserInfo, Builder> implements
                Pack_UserInfoOrBuilder {
            // Construct using Pack_UserInfo.newBuilder()
            private Builder() {
                // Starts from the frozen default; write methods copy the instance on write.
                super(DEFAULT_INSTANCE);
            }
            @Override
            public boolean hasUserInfo() {
                return instance.hasUserInfo();
            }

            @Override
            public KillerUserInfo getUserInfo() {
                return instance.getUserInfo();
            }

            public Builder setUserInfo(KillerUserInfo value) {
                // A null user throws NullPointerException from the message's setter.
                copyOnWrite();
                instance.setUserInfo(value);
                return this;
            }

            public Builder setUserInfo(
                    KillerUserInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setUserInfo(builderForValue);
                return this;
            }

            public Builder mergeUserInfo(KillerUserInfo value) {
                // Merges value into any user already on the builder's copy.
                copyOnWrite();
                instance.mergeUserInfo(value);
                return this;
            }

            public Builder clearUserInfo() {
                copyOnWrite();
                instance.clearUserInfo();
                return this;
            }

            @Override
            public boolean hasOnline() {
                return instance.hasOnline();
            }

            @Override
            public boolean getOnline() {
                return instance.getOnline();
            }

            public Builder setOnline(boolean value) {
                copyOnWrite();
                instance.setOnline(value);
                return this;
            }

            public Builder clearOnline() {
                copyOnWrite();
                instance.clearOnline();
                return this;
            }
        }

        /**
         * Dispatch switch for Pack_UserInfo.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Pack_UserInfo();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Visits the user by reference and online by presence; the merge visitor adds
                // other's bits.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Pack_UserInfo other = (Pack_UserInfo) arg1;
                    userInfo_ = visitor.visitMessage(userInfo_, other.userInfo_);
                    online_ = visitor.visitBoolean(
                            hasOnline(), online_,
                            other.hasOnline(), other.online_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                // Reads tags into this instance until 0 or until an unknown field ends the
                // message.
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
                                case 10: {
                                    // An already present userInfo is merged with the one read
                                    KillerUserInfo.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                        subBuilder = userInfo_.toBuilder();
                                    }
                                    userInfo_ = input.readMessage(KillerUserInfo.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(userInfo_);
                                        userInfo_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000001;
                                    break;
                                }
                                // Tag 16 is field 2, a varint read as a boolean.
                                case 16: {
                                    bitField0_ |= 0x00000002;
                                    online_ = input.readBool();
                                    break;
                                }
                                // Unknown fields are kept; false ends this message.
                                default: {
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(
                                    e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // Also the exit for MERGE_FROM_STREAM once its loop ends.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked lazy creation of the shared parser.
                    if (PARSER == null) {		synchronized (Pack_UserInfo.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<Pack_UserInfo>(DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * Frozen prototype built in the static block below.
         */
        private static final Pack_UserInfo DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new Pack_UserInfo();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Pack_UserInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Pack_UserInfo> PARSER;

        public static Parser<Pack_UserInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read accessors shared by Pack_UserInfo and its Builder.
     */
    public interface Pack_UserInfoOrBuilder extends MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        boolean hasUserInfo();

        KillerUserInfo getUserInfo();

        boolean hasOnline();

        boolean getOnline();

        @Override
        boolean isInitialized();
    }

    /**
     * User message with twelve fields. The repeated Goods list (field 5) has no presence bit, so
     * bits run 0x01 to 0x08 for fields 1 to 4 and 0x10 to 0x400 for fields 6 to 12; field number
     * and bit index differ after field 4.
     */
    public static final class KillerUserInfo extends
            GeneratedMessageLite<KillerUserInfo, KillerUserInfo.Builder> implements
            KillerUserInfoOrBuilder {
        private KillerUserInfo() {
            // Field initializers have already set these same values; the constructor assigns them
            // again.
            avatar_ = ByteString.EMPTY;
            nickname_ = ByteString.EMPTY;
            goodsList_ = emptyProtobufList();
            newAvatar_ = ByteString.EMPTY;
            newNickname_ = ByteString.EMPTY;
        }

        /**
         * Presence mask: bit n - 1 for fields 1 to 4, bit n - 2 for fields 6 to 12.
         */
        private int bitField0_;
        public static final int UID_FIELD_NUMBER = 1;
        private long uid_;

        /**
         * Marks uid present even when it is 0; sent as a signed int64.
         */
        private void setUid(long value) {
            bitField0_ |= 0x00000001;
            uid_ = value;
        }

        private void clearUid() {
            bitField0_ = (bitField0_ & ~0x00000001);
            uid_ = 0L;
        }

        public static final int SEAT_NO_FIELD_NUMBER = 2;
        private int seatNo_;

        /**
         * Bit 0x02 for seatNo, field 2.
         */
        private void setSeatNo(int value) {
            bitField0_ |= 0x00000002;
            seatNo_ = value;
        }

        private void clearSeatNo() {
            bitField0_ = (bitField0_ & ~0x00000002);
            seatNo_ = 0;
        }

        public static final int AVATAR_FIELD_NUMBER = 3;

        private ByteString avatar_ = ByteString.EMPTY;

        /**
         * null is rejected; otherwise bit 0x04 is set and the bytes stored.
         */
        private void setAvatar(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            avatar_ = value;
        }

        private void clearAvatar() {
            // Resets avatar to the default instance's value, matching the constructor.
            bitField0_ = (bitField0_ & ~0x00000004);
            avatar_ = getDefaultInstance().getAvatar();
        }

        public static final int NICKNAME_FIELD_NUMBER = 4;

        private ByteString nickname_ = ByteString.EMPTY;

        /**
         * null is rejected; bit 0x08 marks nickname present.
         */
        private void setNickname(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            nickname_ = value;
        }

        private void clearNickname() {
            bitField0_ = (bitField0_ & ~0x00000008);
            nickname_ = getDefaultInstance().getNickname();
        }

        public static final int GOODSLIST_FIELD_NUMBER = 5;

        /**
         * Ordered Goods entries; the list has no presence bit and is written entry by entry.
         */
        private Internal.ProtobufList<Goods> goodsList_ = GeneratedMessageLite.emptyProtobufList();

        /**
         * Copies an unmodifiable list, such as the shared empty one, before any change.
         */
        private void ensureGoodsListIsMutable() {
            if (!goodsList_.isModifiable()) {
                goodsList_ =
                        mutableCopy(goodsList_);
            }
        }

        private void setGoodsList(
                int index, Goods value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureGoodsListIsMutable();
            goodsList_.set(index, value);
        }

        private void addGoodsList(Goods value) {
            // Appends one Goods after making the list mutable.
            if (value == null) {
                throw new NullPointerException();
            }
            ensureGoodsListIsMutable();
            goodsList_.add(value);
        }

        private void addAllGoodsList(
                Iterable<? extends Goods> values) {
            ensureGoodsListIsMutable();
            AbstractMessageLite.addAll(values, goodsList_);
        }

        private void clearGoodsList() {
            // Swaps in the empty list, leaving any frozen list untouched.
            goodsList_ = emptyProtobufList();
        }

        private void removeGoodsList(int index) {
            // Removes by index and shifts later entries left.
            ensureGoodsListIsMutable();
            goodsList_.remove(index);
        }

        public static final int SEX_FIELD_NUMBER = 6;
        private int sex_;

        /**
         * sex is field 6 but uses bit 0x10, the fifth bit, because the list field 5 has no bit.
         */
        private void setSex(int value) {
            bitField0_ |= 0x00000010;
            sex_ = value;
        }

        private void clearSex() {
            bitField0_ = (bitField0_ & ~0x00000010);
            sex_ = 0;
        }

        public static final int GAME_LEVEL_FIELD_NUMBER = 7;
        private int gameLevel_;

        /**
         * gameLevel, field 7, uses bit 0x20.
         */
        private void setGameLevel(int value) {
            bitField0_ |= 0x00000020;
            gameLevel_ = value;
        }

        private void clearGameLevel() {
            bitField0_ = (bitField0_ & ~0x00000020);
            gameLevel_ = 0;
        }

        public static final int GAME_EXP_FIELD_NUMBER = 8;
        private int gameExp_;

        /**
         * gameExp, field 8, uses bit 0x40.
         */
        private void setGameExp(int value) {
            bitField0_ |= 0x00000040;
            gameExp_ = value;
        }

        private void clearGameExp() {
            bitField0_ = (bitField0_ & ~0x00000040);
            gameExp_ = 0;
        }

        public static final int REGIST_TIME_FIELD_NUMBER = 9;
        private long registTime_;

        /**
         * registTime, field 9, uses bit 0x80 and is sent as a signed int64.
         */
        private void setRegistTime(long value) {
            bitField0_ |= 0x00000080;
            registTime_ = value;
        }

        private void clearRegistTime() {
            bitField0_ = (bitField0_ & ~0x00000080);
            registTime_ = 0L;
        }

        public static final int GUIDE_PLAYER_FIELD_NUMBER = 10;
        private int guidePlayer_;

        /**
         * guidePlayer, field 10, uses bit 0x100.
         */
        private void setGuidePlayer(int value) {
            bitField0_ |= 0x00000100;
            guidePlayer_ = value;
        }

        private void clearGuidePlayer() {
            bitField0_ = (bitField0_ & ~0x00000100);
            guidePlayer_ = 0;
        }

        public static final int NEW_AVATAR_FIELD_NUMBER = 11;

        private ByteString newAvatar_ = ByteString.EMPTY;

        /**
         * newAvatar, field 11, uses bit 0x200; null is refused.
         */
        private void setNewAvatar(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000200;
            newAvatar_ = value;
        }

        private void clearNewAvatar() {
            bitField0_ = (bitField0_ & ~0x00000200);
            newAvatar_ = getDefaultInstance().getNewAvatar();
        }

        public static final int NEW_NICKNAME_FIELD_NUMBER = 12;

        private ByteString newNickname_ = ByteString.EMPTY;

        /**
         * newNickname, field 12, uses bit 0x400; null is refused.
         */
        private void setNewNickname(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000400;
            newNickname_ = value;
        }

        private void clearNewNickname() {
            bitField0_ = (bitField0_ & ~0x00000400);
            newNickname_ = getDefaultInstance().getNewNickname();
        }

        public static KillerUserInfo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Parses one complete message from the bytes.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KillerUserInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            // Fresh builder from the frozen default.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Parser<KillerUserInfo> parser() {
            // Same parser that GET_PARSER creates lazily.
            return DEFAULT_INSTANCE.getParserForType();
        }
        /**
         * Assigned in the static block below, which also freezes the Goods list.
         */
        private static final KillerUserInfo DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new KillerUserInfo();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static KillerUserInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<KillerUserInfo> PARSER;

        @Override
        public boolean hasUid() {
            return ((this.bitField0_ & 1) == 1);
        }

        @Override
        public long getUid() {
            return this.uid_;
        }

        @Override
        public boolean hasSeatNo() {
            return ((this.bitField0_ & 2) == 2);
        }

        @Override
        public int getSeatNo() {
            return this.seatNo_;
        }

        @Override
        public boolean hasAvatar() {
            return ((this.bitField0_ & 4) == 4);
        }

        @Override
        public ByteString getAvatar() {
            return this.avatar_;
        }

        @Override
        public boolean hasNickname() {
            return ((this.bitField0_ & 8) == 8);
        }

        @Override
        public ByteString getNickname() {
            return this.nickname_;
        }

        @Override
        public List<Goods> getGoodsListList() {
            // The internal list; it cannot be modified once the message is frozen.
            return this.goodsList_;
        }

        @Override
        public Goods getGoodsList(int index) {
            return this.goodsList_.get(index);
        }

        @Override
        public int getGoodsListCount() {
            return this.goodsList_.size();
        }

        public List<? extends GoodsOrBuilder> getGoodsListOrBuilderList() {
            // Same list, typed as a read-only OrBuilder view.
            return goodsList_;
        }

        public GoodsOrBuilder getGoodsListOrBuilder(int index) {
            return this.goodsList_.get(index);
        }

        @Override
        public boolean hasSex() {
            // 0x10 and 16 are the same value; the test checks only the sex bit.
            return ((this.bitField0_ & 0x10) == 16);
        }

        @Override
        public int getSex() {
            return this.sex_;
        }

        @Override
        public boolean hasGameLevel() {
            return ((this.bitField0_ & 0x20) == 32);
        }

        @Override
        public int getGameLevel() {
            return this.gameLevel_;
        }

        @Override
        public boolean hasGameExp() {
            return ((this.bitField0_ & 0x40) == 64);
        }

        @Override
        public int getGameExp() {
            return this.gameExp_;
        }

        @Override
        public boolean hasRegistTime() {
            return ((this.bitField0_ & 0x80) == 128);
        }

        @Override
        public long getRegistTime() {
            return this.registTime_;
        }

        @Override
        public boolean hasGuidePlayer() {
            return ((this.bitField0_ & 0x100) == 256);
        }

        @Override
        public int getGuidePlayer() {
            return this.guidePlayer_;
        }

        @Override
        public boolean hasNewAvatar() {
            return ((this.bitField0_ & 0x200) == 512);
        }

        @Override
        public ByteString getNewAvatar() {
            return this.newAvatar_;
        }

        @Override
        public boolean hasNewNickname() {
            return ((this.bitField0_ & 0x400) == 1024);
        }

        @Override
        public ByteString getNewNickname() {
            return this.newNickname_;
        }

        /**
         * Dispatch switch for KillerUserInfo; every case returns directly, with no fall through.
         */
        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new KillerUserInfo();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Visits each field by presence and the Goods list as a list; the merge visitor
                // appends other's goods and ORs in its bits.
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    KillerUserInfo other = (KillerUserInfo) arg1;
                    this.uid_ = visitor.visitLong(hasUid(), this.uid_, other.hasUid(), other.uid_);
                    this.seatNo_ = visitor.visitInt(hasSeatNo(), this.seatNo_, other.hasSeatNo(), other.seatNo_);
                    this.avatar_ = visitor.visitByteString(hasAvatar(), this.avatar_, other.hasAvatar(), other.avatar_);
                    this.nickname_ = visitor.visitByteString(hasNickname(), this.nickname_, other.hasNickname(), other.nickname_);
                    this.goodsList_ = visitor.visitList(this.goodsList_, other.goodsList_);
                    this.sex_ = visitor.visitInt(hasSex(), this.sex_, other.hasSex(), other.sex_);
                    this.gameLevel_ = visitor.visitInt(hasGameLevel(), this.gameLevel_, other.hasGameLevel(), other.gameLevel_);
                    this.gameExp_ = visitor.visitInt(hasGameExp(), this.gameExp_, other.hasGameExp(), other.gameExp_);
                    this.registTime_ = visitor.visitLong(hasRegistTime(), this.registTime_, other.hasRegistTime(), other.registTime_);
                    this.guidePlayer_ = visitor.visitInt(hasGuidePlayer(), this.guidePlayer_, other.hasGuidePlayer(), other.guidePlayer_);
                    this.newAvatar_ = visitor.visitByteString(hasNewAvatar(), this.newAvatar_, other.hasNewAvatar(), other.newAvatar_);
                    this.newNickname_ = visitor.visitByteString(hasNewNickname(), this.newNickname_, other.hasNewNickname(), other.newNickname_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE)
                        this.bitField0_ |= other.bitField0_;
                    return this;
                // Parses into this instance and then returns DEFAULT_INSTANCE from inside this
                // case.
                case MERGE_FROM_STREAM:
                    boolean done = false;
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        // Tag 0 marks the end of input; unknown fields stop parsing when they cannot be skipped.
                        while (!done) {
                            int tag = input.readTag();
                            // Every handled tag ends with continue, restarting the loop; only a
                            // tag with no case leaves the switch and reaches parseUnknownField
                            // below.
                            switch (tag) {
                                case 0:
                                    done = true;
                                    continue;
                                // Tags 8 and 16 are fields 1 and 2 as signed varints.
                                case 8:
                                    this.bitField0_ |= 0x1;
                                    this.uid_ = input.readInt64();
                                    continue;
                                case 16:
                                    this.bitField0_ |= 0x2;
                                    this.seatNo_ = input.readInt32();
                                    continue;
                                // Tags 26 and 34 are fields 3 and 4, length-delimited, read as raw
                                // bytes.
                                case 26:
                                    this.bitField0_ |= 0x4;
                                    this.avatar_ = input.readBytes();
                                    continue;
                                case 34:
                                    this.bitField0_ |= 0x8;
                                    this.nickname_ = input.readBytes();
                                    continue;
                                // Tag 42 is field 5; each occurrence appends one Goods, copying
                                // the list to a mutable one the first time.
                                case 42:
                                    if (!this.goodsList_.isModifiable())
                                        this.goodsList_ = GeneratedMessageLite.mutableCopy(this.goodsList_);
                                    this.goodsList_.add(input.readMessage(Goods.parser(), extensionRegistry));
                                    continue;
                                // Tags 48, 56, 64 and 80 are fields 6, 7, 8 and 10 as signed int32
                                // varints.
                                case 48:
                                    this.bitField0_ |= 0x10;
                                    this.sex_ = input.readInt32();
                                    continue;
                                case 56:
                                    this.bitField0_ |= 0x20;
                                    this.gameLevel_ = input.readInt32();
                                    continue;
                                case 64:
                                    this.bitField0_ |= 0x40;
                                    this.gameExp_ = input.readInt32();
                                    continue;
                                // Tag 72 is field 9 as a signed int64.
                                case 72:
                                    this.bitField0_ |= 0x80;
                                    this.registTime_ = input.readInt64();
                                    continue;
                                case 80:
                                    this.bitField0_ |= 0x100;
                                    this.guidePlayer_ = input.readInt32();
                                    continue;
                                // Tags 90 and 98 are fields 11 and 12, length-delimited.
                                case 90:
                                    this.bitField0_ |= 0x200;
                                    this.newAvatar_ = input.readBytes();
                                    continue;
                                case 98:
                                    this.bitField0_ |= 0x400;
                                    this.newNickname_ = input.readBytes();
                                    continue;
                            }
                            if (!parseUnknownField(tag, input))
                                done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                    }
                    return DEFAULT_INSTANCE;
                // Freezes the Goods list, the only mutable container here.
                case MAKE_IMMUTABLE:
                    this.goodsList_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                // Double-checked lazy creation; braces are omitted but the inner check still runs
                // under the lock.
                case GET_PARSER:
                    if (PARSER == null)
                        synchronized (KillerUserInfo.class) {
                            if (PARSER == null)
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    return PARSER;
            }
            throw new UnsupportedOperationException();
        }

        @Override
        public int getSerializedSize() {
            // Returns the cached size once computed.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size += CodedOutputStream.computeInt64Size(1, this.uid_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeInt32Size(2, this.seatNo_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeBytesSize(3, this.avatar_);
            }
            if ((this.bitField0_ & 8) == 8) {
                size += CodedOutputStream.computeBytesSize(4, this.nickname_);
            }
            // Each Goods adds a tag byte, a length prefix and its own size.
            for (int i = 0; i < this.goodsList_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(5, this.goodsList_.get(i));
            }
            if ((this.bitField0_ & 0x10) == 16) {
                size += CodedOutputStream.computeInt32Size(6, this.sex_);
            }
            if ((this.bitField0_ & 0x20) == 32) {
                size += CodedOutputStream.computeInt32Size(7, this.gameLevel_);
            }
            if ((this.bitField0_ & 0x40) == 64) {
                size += CodedOutputStream.computeInt32Size(8, this.gameExp_);
            }
            if ((this.bitField0_ & 0x80) == 128) {
                size += CodedOutputStream.computeInt64Size(9, this.registTime_);
            }
            if ((this.bitField0_ & 0x100) == 256) {
                size += CodedOutputStream.computeInt32Size(10, this.guidePlayer_);
            }
            if ((this.bitField0_ & 0x200) == 512) {
                size += CodedOutputStream.computeBytesSize(11, this.newAvatar_);
            }
            if ((this.bitField0_ & 0x400) == 1024) {
                size += CodedOutputStream.computeBytesSize(12, this.newNickname_);
            }
            // Unknown fields are counted so the size matches writeTo.
            size += this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Writes fields in number order, with the Goods entries between nickname (4) and sex
            // (6), then unknown fields; the checks mirror getSerializedSize.
            if ((this.bitField0_ & 1) == 1) {
                output.writeInt64(1, this.uid_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeInt32(2, this.seatNo_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeBytes(3, this.avatar_);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeBytes(4, this.nickname_);
            }
            // Two goods produce two separate field-5 entries, in list order.
            for (int i = 0; i < this.goodsList_.size(); i++) {
                output.writeMessage(5, this.goodsList_.get(i));
            }
            if ((this.bitField0_ & 0x10) == 16) {
                output.writeInt32(6, this.sex_);
            }
            if ((this.bitField0_ & 0x20) == 32) {
                output.writeInt32(7, this.gameLevel_);
            }
            if ((this.bitField0_ & 0x40) == 64) {
                output.writeInt32(8, this.gameExp_);
            }
            if ((this.bitField0_ & 0x80) == 128) {
                output.writeInt64(9, this.registTime_);
            }
            if ((this.bitField0_ & 0x100) == 256) {
                output.writeInt32(10, this.guidePlayer_);
            }
            if ((this.bitField0_ & 0x200) == 512) {
                output.writeBytes(11, this.newAvatar_);
            }
            if ((this.bitField0_ & 0x400) == 1024) {
                output.writeBytes(12, this.newNickname_);
            }
            this.unknownFields.writeTo(output);
        }

        private void setGoodsList(int index, Goods.Builder builderForValue) {
            // Builds builderForValue and stores the result at an existing index.
            ensureGoodsListIsMutable();
            this.goodsList_.set(index, builderForValue.build());
        }

        private void addGoodsList(int index, Goods value) {
            // Inserts at index and shifts later entries; null is refused first.
            if (value == null) {
                throw new NullPointerException();
            }
            ensureGoodsListIsMutable();
            this.goodsList_.add(index, value);
        }

        private void addGoodsList(Goods.Builder builderForValue) {
            // Appends the message built from builderForValue.
            ensureGoodsListIsMutable();
            this.goodsList_.add(builderForValue.build());
        }

        private void addGoodsList(int index, Goods.Builder builderForValue) {
            // Inserts the built message at index.
            ensureGoodsListIsMutable();
            this.goodsList_.add(index, builderForValue.build());
        }

        public static KillerUserInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static KillerUserInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KillerUserInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static KillerUserInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static KillerUserInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static KillerUserInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static KillerUserInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static KillerUserInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder(KillerUserInfo prototype) {
            // New builder carrying prototype's present fields and all its goods.
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * Protobuf type {@code KillerUserInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          KillerUserInfo, Builder> implements
        KillerUserInfoOrBuilder {
      // Construct using PbGameKiller.KillerUserInfo.newBuilder()
      private Builder() {
        // The Builder starts from the frozen default; each write method calls copyOnWrite before
        // changing the instance.
        super(DEFAULT_INSTANCE);
      }


      public boolean hasUid() {
        return instance.hasUid();
      }
      public long getUid() {
        return instance.getUid();
      }
      public Builder setUid(long value) {
        // Sets uid and its presence bit on the builder's copy.
        copyOnWrite();
        instance.setUid(value);
        return this;
      }
      public Builder clearUid() {
        copyOnWrite();
        instance.clearUid();
        return this;
      }

      public boolean hasSeatNo() {
        return instance.hasSeatNo();
      }
      public int getSeatNo() {
        return instance.getSeatNo();
      }
      public Builder setSeatNo(int value) {
        copyOnWrite();
        instance.setSeatNo(value);
        return this;
      }
      public Builder clearSeatNo() {
        copyOnWrite();
        instance.clearSeatNo();
        return this;
      }

      public boolean hasSex() {
        return instance.hasSex();
      }
      public int getSex() {
        return instance.getSex();
      }
      public Builder setSex(int value) {
        copyOnWrite();
        instance.setSex(value);
        return this;
      }
      public Builder clearSex() {
        copyOnWrite();
        instance.clearSex();
        return this;
      }

      public boolean hasNickname() {
        return instance.hasNickname();
      }
      public com.google.protobuf.ByteString getNickname() {
        return instance.getNickname();
      }
      public Builder setNickname(com.google.protobuf.ByteString value) {
        // A null nickname throws NullPointerException from the message's setter.
        copyOnWrite();
        instance.setNickname(value);
        return this;
      }
      public Builder clearNickname() {
        copyOnWrite();
        instance.clearNickname();
        return this;
      }

      public boolean hasAvatar() {
        return instance.hasAvatar();
      }
      public com.google.protobuf.ByteString getAvatar() {
        return instance.getAvatar();
      }
      public Builder setAvatar(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAvatar(value);
        return this;
      }
      public Builder clearAvatar() {
        copyOnWrite();
        instance.clearAvatar();
        return this;
      }

      public boolean hasNewNickname() {
        return instance.hasNewNickname();
      }
      public com.google.protobuf.ByteString getNewNickname() {
        return instance.getNewNickname();
      }
      public Builder setNewNickname(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNewNickname(value);
        return this;
      }
      public Builder clearNewNickname() {
        copyOnWrite();
        instance.clearNewNickname();
        return this;
      }

      public boolean hasNewAvatar() {
        return instance.hasNewAvatar();
      }
      public com.google.protobuf.ByteString getNewAvatar() {
        return instance.getNewAvatar();
      }
      public Builder setNewAvatar(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNewAvatar(value);
        return this;
      }
      public Builder clearNewAvatar() {
        copyOnWrite();
        instance.clearNewAvatar();
        return this;
      }

      public boolean hasGameLevel() {
        return instance.hasGameLevel();
      }
      public int getGameLevel() {
        return instance.getGameLevel();
      }
      public Builder setGameLevel(int value) {
        copyOnWrite();
        instance.setGameLevel(value);
        return this;
      }
      public Builder clearGameLevel() {
        copyOnWrite();
        instance.clearGameLevel();
        return this;
      }

      public boolean hasGameExp() {
        return instance.hasGameExp();
      }
      public int getGameExp() {
        return instance.getGameExp();
      }
      public Builder setGameExp(int value) {
        copyOnWrite();
        instance.setGameExp(value);
        return this;
      }
      public Builder clearGameExp() {
        copyOnWrite();
        instance.clearGameExp();
        return this;
      }

      public boolean hasGuidePlayer() {
        return instance.hasGuidePlayer();
      }
      public int getGuidePlayer() {
        return instance.getGuidePlayer();
      }
      public Builder setGuidePlayer(int value) {
        copyOnWrite();
        instance.setGuidePlayer(value);
        return this;
      }
      public Builder clearGuidePlayer() {
        copyOnWrite();
        instance.clearGuidePlayer();
        return this;
      }

      public boolean hasRegistTime() {
        return instance.hasRegistTime();
      }
      public long getRegistTime() {
        return instance.getRegistTime();
      }
      public Builder setRegistTime(long value) {
        copyOnWrite();
        instance.setRegistTime(value);
        return this;
      }
      public Builder clearRegistTime() {
        copyOnWrite();
        instance.clearRegistTime();
        return this;
      }

      public java.util.List<Goods> getGoodsListList() {
        // Unmodifiable wrapper, so the list changes only through this builder's methods.
        return java.util.Collections.unmodifiableList(
            instance.getGoodsListList());
      }
      public Goods getGoodsList(int index) {
        return instance.getGoodsList(index);
      }
      public int getGoodsListCount() {
        return instance.getGoodsListCount();
      }
      public Builder setGoodsList(
          int index, Goods value) {
        // Replaces the Goods at an existing index.
        copyOnWrite();
        instance.setGoodsList(index, value);
        return this;
      }
      public Builder setGoodsList(
          int index, Goods.Builder builderForValue) {
        copyOnWrite();
        instance.setGoodsList(index, builderForValue);
        return this;
      }
      public Builder addGoodsList(Goods value) {
        // Appends one Goods; null is refused by the message.
        copyOnWrite();
        instance.addGoodsList(value);
        return this;
      }
      public Builder addGoodsList(
          int index, Goods value) {
        copyOnWrite();
        instance.addGoodsList(index, value);
        return this;
      }
      public Builder addGoodsList(
          Goods.Builder builderForValue) {
        copyOnWrite();
        instance.addGoodsList(builderForValue);
        return this;
      }
      public Builder addGoodsList(
          int index, Goods.Builder builderForValue) {
        copyOnWrite();
        instance.addGoodsList(index, builderForValue);
        return this;
      }
      public Builder addAllGoodsList(
          Iterable<? extends Goods> values) {
        // Appends every Goods in values, in order.
        copyOnWrite();
        instance.addAllGoodsList(values);
        return this;
      }
      public Builder clearGoodsList() {
        // Drops every Goods from the builder's copy.
        copyOnWrite();
        instance.clearGoodsList();
        return this;
      }
      public Builder removeGoodsList(int index) {
        // Removes one Goods by index.
        copyOnWrite();
        instance.removeGoodsList(index);
        return this;
      }

    }
    }


    /**
     * Read accessors shared by Goods and its Builder.
     */
    public interface GoodsOrBuilder extends MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();

        boolean hasGoodsId();

        int getGoodsId();

        boolean hasCount();

        int getCount();

        boolean hasExpireTime();

        long getExpireTime();

    }
  /**
   * <pre>
   *物品
   * </pre>
   *
   * Protobuf type {@code Goods}
   */
  public static final class Goods extends
      com.google.protobuf.GeneratedMessageLite<
          Goods, Goods.Builder> implements
      GoodsOrBuilder {
    /**
     * Item message with a signed goodsId (field 1, bit 1), a signed 64-bit expireTime (field 2,
     * bit 2) and a signed count (field 3, bit 4); with no byte or list fields the constructor has
     * nothing to set.
     */
    private Goods() {
    }
    /**
     * Presence mask for the three optional fields.
     */
    private int bitField0_;
    public static final int GOODSID_FIELD_NUMBER = 1;
    private int goodsId_;
    /**
     * <code>optional int32 goodsId = 1;</code>
     */
    public boolean hasGoodsId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional int32 goodsId = 1;</code>
     */
    public int getGoodsId() {
      return goodsId_;
    }
    /**
     * <code>optional int32 goodsId = 1;</code>
     */
    private void setGoodsId(int value) {
      // Marks goodsId present even when the value is 0.
      bitField0_ |= 0x00000001;
      goodsId_ = value;
    }
    /**
     * <code>optional int32 goodsId = 1;</code>
     */
    private void clearGoodsId() {
      bitField0_ = (bitField0_ & ~0x00000001);
      goodsId_ = 0;
    }

    public static final int EXPIRETIME_FIELD_NUMBER = 2;
    private long expireTime_;
    /**
     * <code>optional int64 expireTime = 2;</code>
     */
    public boolean hasExpireTime() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional int64 expireTime = 2;</code>
     */
    public long getExpireTime() {
      return expireTime_;
    }
    /**
     * <code>optional int64 expireTime = 2;</code>
     */
    private void setExpireTime(long value) {
      // Bit 0x02 tracks expireTime, field 2.
      bitField0_ |= 0x00000002;
      expireTime_ = value;
    }
    /**
     * <code>optional int64 expireTime = 2;</code>
     */
    private void clearExpireTime() {
      bitField0_ = (bitField0_ & ~0x00000002);
      expireTime_ = 0L;
    }

    public static final int COUNT_FIELD_NUMBER = 3;
    private int count_;
    /**
     * <code>optional int32 count = 3;</code>
     */
    public boolean hasCount() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional int32 count = 3;</code>
     */
    public int getCount() {
      return count_;
    }
    /**
     * <code>optional int32 count = 3;</code>
     */
    private void setCount(int value) {
      // Bit 0x04 tracks count, field 3; an explicit 0 is still written.
      bitField0_ |= 0x00000004;
      count_ = value;
    }
    /**
     * <code>optional int32 count = 3;</code>
     */
    private void clearCount() {
      bitField0_ = (bitField0_ & ~0x00000004);
      count_ = 0;
    }

    @Override
    public int getSerializedSize() {
      // Returns the cached size once computed; -1 means not yet.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, goodsId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // A negative expireTime takes 10 varint bytes as int64.
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, expireTime_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, count_);
      }
      // Unknown fields are counted so the size matches writeTo.
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Writes the present fields in field-number order, then unknown fields.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, goodsId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt64(2, expireTime_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, count_);
      }
      unknownFields.writeTo(output);
    }

    public static Goods parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Goods parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Goods parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Goods parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Goods parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Goods parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Goods parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads a varint length and then one Goods.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Goods parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Goods parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Goods parseFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Goods prototype) {
      // New builder carrying prototype's present fields.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     *物品
     * </pre>
     *
     * Protobuf type {@code Goods}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Goods, Builder> implements
        GoodsOrBuilder {
      // Construct using PbGameKiller.Goods.newBuilder()
      private Builder() {
        // Starts from the frozen default; each write method copies the instance on write.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int32 goodsId = 1;</code>
       */
      public boolean hasGoodsId() {
        return instance.hasGoodsId();
      }
      /**
       * <code>optional int32 goodsId = 1;</code>
       */
      public int getGoodsId() {
        return instance.getGoodsId();
      }
      /**
       * <code>optional int32 goodsId = 1;</code>
       */
      public Builder setGoodsId(int value) {
        copyOnWrite();
        instance.setGoodsId(value);
        return this;
      }
      /**
       * <code>optional int32 goodsId = 1;</code>
       */
      public Builder clearGoodsId() {
        copyOnWrite();
        instance.clearGoodsId();
        return this;
      }

      /**
       * <code>optional int64 expireTime = 2;</code>
       */
      public boolean hasExpireTime() {
        return instance.hasExpireTime();
      }
      /**
       * <code>optional int64 expireTime = 2;</code>
       */
      public long getExpireTime() {
        return instance.getExpireTime();
      }
      /**
       * <code>optional int64 expireTime = 2;</code>
       */
      public Builder setExpireTime(long value) {
        copyOnWrite();
        instance.setExpireTime(value);
        return this;
      }
      /**
       * <code>optional int64 expireTime = 2;</code>
       */
      public Builder clearExpireTime() {
        copyOnWrite();
        instance.clearExpireTime();
        return this;
      }

      /**
       * <code>optional int32 count = 3;</code>
       */
      public boolean hasCount() {
        return instance.hasCount();
      }
      /**
       * <code>optional int32 count = 3;</code>
       */
      public int getCount() {
        return instance.getCount();
      }
      /**
       * <code>optional int32 count = 3;</code>
       */
      public Builder setCount(int value) {
        copyOnWrite();
        instance.setCount(value);
        return this;
      }
      /**
       * <code>optional int32 count = 3;</code>
       */
      public Builder clearCount() {
        copyOnWrite();
        instance.clearCount();
        return this;
      }

    }
    /**
     * Dispatch switch for Goods; MERGE_FROM_STREAM falls into GET_DEFAULT_INSTANCE when its loop
     * ends.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Goods();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Visits the three scalars by presence; the merge visitor ORs in other's bits.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          Goods other = (Goods) arg1;
          goodsId_ = visitor.visitInt(hasGoodsId(), goodsId_,
              other.hasGoodsId(), other.goodsId_);
          expireTime_ = visitor.visitLong(hasExpireTime(), expireTime_,
              other.hasExpireTime(), other.expireTime_);
          count_ = visitor.visitInt(hasCount(), count_,
              other.hasCount(), other.count_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // The try sits inside the loop, guarding each tag's read on its own.
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unknown fields are kept; false ends this message.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // Tags 8, 16 and 24 are fields 1, 2 and 3 as signed varints.
                case 8: {
                  bitField0_ |= 0x00000001;
                  goodsId_ = input.readInt32();
                  break;
                }
                case 16: {
                  bitField0_ |= 0x00000002;
                  expireTime_ = input.readInt64();
                  break;
                }
                case 24: {
                  bitField0_ |= 0x00000004;
                  count_ = input.readInt32();
                  break;
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            } finally {
            }
          }

        }
        // Also the exit for MERGE_FROM_STREAM, reached by falling through.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked lazy creation of the shared parser.
          if (PARSER == null) {    synchronized (Goods.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    /**
     * Frozen prototype built in the static block below.
     */
    private static final Goods DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Goods();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Goods getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Goods> PARSER;

    public static com.google.protobuf.Parser<Goods> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
