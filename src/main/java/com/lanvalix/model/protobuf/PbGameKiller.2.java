package com.lanvalix.model.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.io.IOException;

/**
 * Container for the message types below; it holds no state of its own.
 */
public final class PbGameKiller {

  /**
   * Request with a room identity, a game id and a restart time. Each field is optional, and
   * whether it is present is kept in bitField0_.
   */
  public  static final class ServerRestartReq extends
          com.google.protobuf.GeneratedMessageLite<
              ServerRestartReq, ServerRestartReq.Builder> implements
          ServerRestartReqOrBuilder {
    private ServerRestartReq() {
    }
    /**
     * Presence bits are 0x1 for room_session, 0x2 for game_id and 0x4 for restart_time. A field
     * counts as set only through its bit, never through its value, so a game id of 0 can still be
     * present.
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
      // Never returns null: an absent room_session reads as the default instance.
      return roomSession_ == null ? PbLiveCommon.RoomIdentity.getDefaultInstance() : roomSession_;
    }
    /**
     * Rejects null so that a set bit always pairs with a real message. Use clearRoomSession to
     * unset the field.
     */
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
      if (roomSession_ != null &&
          roomSession_ != PbLiveCommon.RoomIdentity.getDefaultInstance()) {
        roomSession_ =
          PbLiveCommon.RoomIdentity.newBuilder(roomSession_).mergeFrom(value).buildPartial_2();
      } else {
        roomSession_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    /**
     * Resets to null so that getRoomSession falls back to the default instance and hasRoomSession
     * turns false.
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
    /**
     * Clears the bit and zeroes the value, so a cleared field looks the same as one never set.
     */
    private void clearGameId() {
      bitField0_ = (bitField0_ & ~0x00000002);
      gameId_ = 0;
    }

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
      // Only fields whose presence bit is set are written, in field-number order, followed by
      // unknown fields kept from parsing. An unset field and a field set to 0 therefore serialize
      // differently.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.a0(1, getRoomSession());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.f0(2, gameId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.h0(3, restartTime_);
      }
      unknownFields.n(output);
    }

    @Override
    public int getSerializedSize() {
      // -1 marks the size as not yet computed, and the first result is cached. This method must
      // count exactly the fields writeTo writes, or the reported length will not match the bytes
      // written.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .x(1, getRoomSession());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .G(2, gameId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .I(3, restartTime_);
      }
      size += unknownFields.d();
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
      // Starts from the empty default and merges the prototype in, so fields unset in the
      // prototype stay unset.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Every mutator calls copyOnWrite first, so a message already handed out by build() is not
     * changed through this builder.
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
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ServerRestartReq();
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
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          ServerRestartReq other = (ServerRestartReq) arg1;
          roomSession_ = visitor.visitMessage(roomSession_, other.roomSession_);
          gameId_ = visitor.visitInt(hasGameId(), gameId_,
              other.hasGameId(), other.gameId_);
          restartTime_ = visitor.visitLong(hasRestartTime(), restartTime_,
              other.hasRestartTime(), other.restartTime_);
          // The other message's presence bits are OR-ed in only for the visitor compared here.
          // After that merge, a field set on either side reads as present. Other visitors leave
          // bitField0_ as it was.
          if (visitor == GeneratedMessageLite.MergeFromVisitor.a) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Stream merging adds to whatever this instance already holds. A scalar seen again
        // overwrites the earlier value, while a repeated room_session is merged into it.
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            // Reads fields by tag until the end of input or an unparsable unknown field
            while (!done) {
              int tag = input.F();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10), a length-delimited
                // embedded message.
                case 10: {
                  PbLiveCommon.RoomIdentity.Builder subBuilder = null;
                  // If room_session was already present, the newly read message is merged into the
                  // earlier value instead of replacing it. The protobuf wire format requires this
                  // for repeated occurrences of a message field.
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    subBuilder = (PbLiveCommon.RoomIdentity.Builder) roomSession_.toBuilder();
                  }
                  roomSession_ = input.readMessage(PbLiveCommon.RoomIdentity.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(roomSession_);
                    roomSession_ = subBuilder.buildPartial_2();
                  }
                  bitField0_ |= 0x00000001;
                  break;
                }
                // Tag 16 is field 2 as a varint (2 << 3 | 0 = 16). A later occurrence overwrites
                // an earlier one.
                case 16: {
                  bitField0_ |= 0x00000002;
                  gameId_ = input.G();
                  break;
                }
                // Tag 24 is field 3 as a varint (3 << 3 | 0 = 24).
                case 24: {
                  bitField0_ |= 0x00000004;
                  restartTime_ = input.H();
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
            // Failures surface as unchecked exceptions that carry this partly filled message, so
            // fields read before the error can still be reached.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Plain I/O errors are wrapped in the same exception type, so every parse failure
            // reports alike.
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          // This is reached on request and also by falling out of stream merging. The parsed data
          // lives in this object, so the value returned after a merge is not the parse result.
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked lazy creation: PARSER is volatile, so a thread that sees it non-null
          // also sees a fully built parser. At most one parser is ever stored.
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
      throw new UnsupportedOperationException();
    }


    private static final ServerRestartReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ServerRestartReq();
      // The shared default instance is frozen at class load. Builders start from it, and getters
      // return it for absent message fields.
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
   * Read-only view shared by the message and its builder, so callers can accept either.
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
   * Response with a head message and an int code. Both are optional and tracked the same way as in
   * ServerRestartReq.
   */
  public  static final class GameGeneralRsp extends
          com.google.protobuf.GeneratedMessageLite<
              GameGeneralRsp, GameGeneralRsp.Builder> implements
          GameGeneralRspOrBuilder {
    private GameGeneralRsp() {
    }
    /**
     * Presence bits are 0x1 for head and 0x2 for code.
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
      // Never returns null: an absent head reads as the default instance.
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
          GameHead.newBuilder(head_).mergeFrom(value).buildPartial_2();
      } else {
        head_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    private void clearHead() {  head_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int CODE_FIELD_NUMBER = 2;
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
      // Writes only fields whose presence bit is set, head before code, then any retained unknown
      // fields.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.a0(1, getHead());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.Y(2, code_);
      }
      unknownFields.n(output);
    }

    @Override
    public int getSerializedSize() {
      // Cached after the first call. It must count the same fields as writeTo.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .x(1, getHead());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .s(2, code_);
      }
      size += unknownFields.d();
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
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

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
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          GameGeneralRsp other = (GameGeneralRsp) arg1;
          head_ = visitor.visitMessage(head_, other.head_);
          code_ = visitor.visitInt(hasCode(), code_,
              other.hasCode(), other.code_);
          // Presence bits are combined only for the visitor compared here, so after that merge a
          // field set on either side reads as present.
          if (visitor == GeneratedMessageLite.MergeFromVisitor.a) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            // Reads fields by tag until the end of input or an unparsable unknown field
            while (!done) {
              int tag = input.F();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Tag 10 is field 1, length-delimited. A repeated head is merged into the earlier
                // one rather than replacing it.
                case 10: {
                  GameHead.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    subBuilder = (GameHead.Builder) head_.toBuilder();
                  }
                  head_ = input.readMessage(GameHead.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(head_);
                    head_ = subBuilder.buildPartial_2();
                  }
                  bitField0_ |= 0x00000001;
                  break;
                }
                // Tag 16 is field 2 as a varint (2 << 3 | 0). The last occurrence wins.
                case 16: {
                  bitField0_ |= 0x00000002;
                  code_ = input.r();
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
            // The partly parsed message travels with the exception, so fields read before the
            // failure can still be reached.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          // Also reached by falling out of stream merging. The parsed data is in this object, not
          // in the returned value.
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Same double-checked lazy creation as in ServerRestartReq, made sound by the volatile
          // PARSER field.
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
   * Read-only view shared by the message and its builder.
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
}
