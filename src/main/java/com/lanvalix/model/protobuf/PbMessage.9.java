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
 * Holder class for the MsgBroadcast message type, its builder and its read-only view interface.
 */
public final class PbMessage {

  /**
   * <pre>
   *  消息广播
   * </pre>
   *
   * Protobuf type {@code MsgBroadcast}
   */
  public static final class MsgBroadcast extends
      com.google.protobuf.GeneratedMessageLite<
          MsgBroadcast, MsgBroadcast.Builder> implements
          MsgBroadcastOrBuilder {
    private MsgBroadcast() {
      // Starts as the empty string so getCountry never returns null, even when country was never
      // set.
      country_ = "";
    }
    /**
     * Presence bits, one per field: 0x01 seq, 0x02 origin_cmd, 0x04 msg, 0x08 country, 0x10
     * tyfon_req. Presence is tracked apart from the value, so a field explicitly set to 0 or "" is
     * still written, while an unset one is skipped.
     */
    private int bitField0_;
    public static final int SEQ_FIELD_NUMBER = 1;
    private long seq_;
    /**
     * <code>optional int64 seq = 1;</code>
     */
    @Override
    public boolean hasSeq() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional int64 seq = 1;</code>
     */
    @Override
    public long getSeq() {
      return seq_;
    }
    /**
     * <code>optional int64 seq = 1;</code>
     */
    private void setSeq(long value) {
      bitField0_ |= 0x00000001;
      seq_ = value;
    }
    /**
     * <code>optional int64 seq = 1;</code>
     */
    private void clearSeq() {
      bitField0_ = (bitField0_ & ~0x00000001);
      seq_ = 0L;
    }

    public static final int ORIGIN_CMD_FIELD_NUMBER = 2;
    private int originCmd_;
    /**
     * <code>optional int32 origin_cmd = 2;</code>
     */
    @Override
    public boolean hasOriginCmd() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional int32 origin_cmd = 2;</code>
     */
    @Override
    public int getOriginCmd() {
      return originCmd_;
    }
    /**
     * <code>optional int32 origin_cmd = 2;</code>
     */
    private void setOriginCmd(int value) {
      bitField0_ |= 0x00000002;
      originCmd_ = value;
    }
    /**
     * <code>optional int32 origin_cmd = 2;</code>
     */
    private void clearOriginCmd() {
      bitField0_ = (bitField0_ & ~0x00000002);
      originCmd_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 3;
    private Msg msg_;
    /**
     * <code>optional .Msg msg = 3;</code>
     */
    @Override
    public boolean hasMsg() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional .Msg msg = 3;</code>
     */
    @Override
    public Msg getMsg() {
      // Never returns null. When msg is unset this gives the shared empty Msg, so use hasMsg to
      // tell "absent" from "present but empty".
      return msg_ == null ? Msg.getDefaultInstance() : msg_;
    }
    /**
     * <code>optional .Msg msg = 3;</code>
     */
    private void setMsg(Msg value) {
      // The null check runs before anything is assigned, so a rejected call leaves both the field
      // and its presence bit unchanged.
      if (value == null) {
        throw new NullPointerException();
      }
      msg_ = value;
      bitField0_ |= 0x00000004;
    }
    /**
     * <code>optional .Msg msg = 3;</code>
     */
    private void setMsg(
        Msg.Builder builderForValue) {
      msg_ = builderForValue.build();
      bitField0_ |= 0x00000004;
    }
    /**
     * <code>optional .Msg msg = 3;</code>
     */
    private void mergeMsg(Msg value) {
      // The default instance is treated as "nothing to merge into", so the incoming value is
      // stored as is. Otherwise the two are combined field by field; buildPartial skips the
      // initialization check on the result.
      if (msg_ != null &&
          msg_ != Msg.getDefaultInstance()) {
        msg_ =
          Msg.newBuilder(msg_).mergeFrom(value).buildPartial();
      } else {
        msg_ = value;
      }
      bitField0_ |= 0x00000004;
    }
    /**
     * <code>optional .Msg msg = 3;</code>
     */
    private void clearMsg() {  msg_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static final int COUNTRY_FIELD_NUMBER = 4;
    private String country_;
    /**
     * <code>optional string country = 4;</code>
     */
    @Override
    public boolean hasCountry() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional string country = 4;</code>
     */
    @Override
    public String getCountry() {
      return country_;
    }
    /**
     * <code>optional string country = 4;</code>
     */
    @Override
    public ByteString
        getCountryBytes() {
      // Encodes to UTF-8 on every call and returns a new ByteString each time.
      return ByteString.copyFromUtf8(country_);
    }
    /**
     * <code>optional string country = 4;</code>
     */
    private void setCountry(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000008;
      country_ = value;
    }
    /**
     * <code>optional string country = 4;</code>
     */
    private void clearCountry() {
      bitField0_ = (bitField0_ & ~0x00000008);
      // Resets to the default instance's value, which is the "" set in the constructor.
      country_ = getDefaultInstance().getCountry();
    }
    /**
     * <code>optional string country = 4;</code>
     */
    private void setCountryBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000008;
      country_ = value.toStringUtf8();
    }

    public static final int TYFON_REQ_FIELD_NUMBER = 5;
    private LiveTyfonReq tyfonReq_;
    /**
     * <code>optional .LiveTyfonReq tyfon_req = 5;</code>
     */
    @Override
    public boolean hasTyfonReq() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional .LiveTyfonReq tyfon_req = 5;</code>
     */
    @Override
    public LiveTyfonReq getTyfonReq() {
      return tyfonReq_ == null ? LiveTyfonReq.getDefaultInstance() : tyfonReq_;
    }
    /**
     * <code>optional .LiveTyfonReq tyfon_req = 5;</code>
     */
    private void setTyfonReq(LiveTyfonReq value) {
      if (value == null) {
        throw new NullPointerException();
      }
      tyfonReq_ = value;
      bitField0_ |= 0x00000010;
    }
    /**
     * <code>optional .LiveTyfonReq tyfon_req = 5;</code>
     */
    private void setTyfonReq(
        LiveTyfonReq.Builder builderForValue) {
      tyfonReq_ = builderForValue.build();
      bitField0_ |= 0x00000010;
    }
    /**
     * <code>optional .LiveTyfonReq tyfon_req = 5;</code>
     */
    private void mergeTyfonReq(LiveTyfonReq value) {
      if (tyfonReq_ != null &&
          tyfonReq_ != LiveTyfonReq.getDefaultInstance()) {
        tyfonReq_ =
          LiveTyfonReq.newBuilder(tyfonReq_).mergeFrom(value).buildPartial();
      } else {
        tyfonReq_ = value;
      }
      bitField0_ |= 0x00000010;
    }
    /**
     * <code>optional .LiveTyfonReq tyfon_req = 5;</code>
     */
    private void clearTyfonReq() {  tyfonReq_ = null;
      bitField0_ = (bitField0_ & ~0x00000010);
    }

    @Override
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        // A fresh, mutable instance; only DEFAULT_INSTANCE is made immutable.
        case NEW_MUTABLE_INSTANCE: {
          return new MsgBroadcast();
        }
        // This type has no required fields, so every instance is initialized; a non-null result
        // signals that.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // There are no repeated or map fields to freeze, so nothing needs doing here.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          MsgBroadcast other = (MsgBroadcast) arg1;
          seq_ = visitor.visitLong(hasSeq(), seq_,
              other.hasSeq(), other.seq_);
          originCmd_ = visitor.visitInt(hasOriginCmd(), originCmd_,
              other.hasOriginCmd(), other.originCmd_);
          // Message fields are combined by the visitor itself rather than guarded by presence
          // bits, since null already means unset.
          msg_ = visitor.visitMessage(msg_, other.msg_);
          country_ = visitor.visitString(hasCountry(), country_,
              other.hasCountry(), other.country_);
          tyfonReq_ = visitor.visitMessage(tyfonReq_, other.tyfonReq_);
          // Presence bits are OR'd only when merging, so a merge can add fields but never clear
          // them. Other visitors, such as equality checks, must leave the bits alone.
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
              // Each tag is (field number << 3) | wire type. Field 1 varint gives 8, field 2
              // varint gives 16, and fields 3, 4 and 5 length-delimited give 26, 34 and 42. A tag
              // of 0 means end of input.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unrecognised fields are kept in unknownFields and written back out by writeTo.
                  // A false return means an end-group tag was hit, which also ends this message.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                case 8: {
                  bitField0_ |= 0x00000001;
                  // If a scalar field appears more than once in the input, the last value read
                  // wins.
                  seq_ = input.readInt64();
                  break;
                }
                case 16: {
                  bitField0_ |= 0x00000002;
                  originCmd_ = input.readInt32();
                  break;
                }
                case 26: {
                  Msg.Builder subBuilder = null;
                  // If the same message field appears again in the input, the new occurrence is
                  // merged into what was already read rather than replacing it.
                  if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    subBuilder = msg_.toBuilder();
                  }
                  msg_ = input.readMessage(Msg.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(msg_);
                    msg_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000004;
                  break;
                }
                case 34: {
                  String s = input.readString();
                  bitField0_ |= 0x00000008;
                  country_ = s;
                  break;
                }
                case 42: {
                  LiveTyfonReq.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000010) == 0x00000010)) {
                    subBuilder = tyfonReq_.toBuilder();
                  }
                  tyfonReq_ = input.readMessage(LiveTyfonReq.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(tyfonReq_);
                    tyfonReq_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000010;
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception before it is wrapped, so the
            // fields read up to the failure can still be reached.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
          break;
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking. It relies on PARSER being volatile, so that other threads
          // never see a half-built parser.
          if (PARSER == null) {    synchronized (MsgBroadcast.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<MsgBroadcast>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default: {
          throw new UnsupportedOperationException();
        }
      }
      // Reached only after MERGE_FROM_STREAM breaks out of the switch; every other case returns or
      // throws.
      return DEFAULT_INSTANCE;
    }
    private static volatile Parser<MsgBroadcast> PARSER;

    @Override
    public int getSerializedSize() {
      // A value of -1 means the size has not been computed yet. The cached size is only valid
      // because a built message is never changed afterwards: builders copy before every write.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt64Size(1, seq_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeInt32Size(2, originCmd_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeMessageSize(3, getMsg());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeStringSize(4, getCountry());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeMessageSize(5, getTyfonReq());
      }
      // Unknown fields kept during parsing count toward the size, matching what writeTo emits.
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fields are written in ascending field-number order and then the unknown fields. This must
      // cover exactly the fields counted in getSerializedSize, or the size stored for a nested
      // message will not match the bytes written.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt64(1, seq_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, originCmd_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, getMsg());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeString(4, getCountry());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeMessage(5, getTyfonReq());
      }
      unknownFields.writeTo(output);
    }

    public static MsgBroadcast parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MsgBroadcast parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MsgBroadcast parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MsgBroadcast parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MsgBroadcast parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MsgBroadcast parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, then exactly that many bytes as the message.
     */
    public static MsgBroadcast parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MsgBroadcast parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MsgBroadcast parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MsgBroadcast parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder starts from a copy of the empty default instance, so it never changes the shared
     * default.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(MsgBroadcast prototype) {
      // The copy starts from the default instance and then merges in the prototype, so only the
      // prototype's present fields carry over.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     *  消息广播
     * </pre>
     *
     * Protobuf type {@code MsgBroadcast}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          MsgBroadcast, Builder> implements
        MsgBroadcastOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 seq = 1;</code>
       */
      @Override
      public boolean hasSeq() {
        return instance.hasSeq();
      }
      /**
       * <code>optional int64 seq = 1;</code>
       */
      @Override
      public long getSeq() {
        return instance.getSeq();
      }
      /**
       * <code>optional int64 seq = 1;</code>
       */
      public Builder setSeq(long value) {
        // copyOnWrite runs before every mutation, so any message already returned by build() is
        // left unchanged.
        copyOnWrite();
        instance.setSeq(value);
        return this;
      }
      /**
       * <code>optional int64 seq = 1;</code>
       */
      public Builder clearSeq() {      copyOnWrite();
        instance.clearSeq();
        return this;
      }

      /**
       * <code>optional int32 origin_cmd = 2;</code>
       */
      @Override
      public boolean hasOriginCmd() {
        return instance.hasOriginCmd();
      }
      /**
       * <code>optional int32 origin_cmd = 2;</code>
       */
      @Override
      public int getOriginCmd() {
        return instance.getOriginCmd();
      }
      /**
       * <code>optional int32 origin_cmd = 2;</code>
       */
      public Builder setOriginCmd(int value) {
        copyOnWrite();
        instance.setOriginCmd(value);
        return this;
      }
      /**
       * <code>optional int32 origin_cmd = 2;</code>
       */
      public Builder clearOriginCmd() {      copyOnWrite();
        instance.clearOriginCmd();
        return this;
      }

      /**
       * <code>optional .Msg msg = 3;</code>
       */
      @Override
      public boolean hasMsg() {
        return instance.hasMsg();
      }
      /**
       * <code>optional .Msg msg = 3;</code>
       */
      @Override
      public Msg getMsg() {
        return instance.getMsg();
      }
      /**
       * <code>optional .Msg msg = 3;</code>
       */
      public Builder setMsg(Msg value) {
        copyOnWrite();
        instance.setMsg(value);
        return this;
        }
      /**
       * <code>optional .Msg msg = 3;</code>
       */
      public Builder setMsg(
          Msg.Builder builderForValue) {
        copyOnWrite();
        instance.setMsg(builderForValue);
        return this;
      }
      /**
       * <code>optional .Msg msg = 3;</code>
       */
      public Builder mergeMsg(Msg value) {
        copyOnWrite();
        instance.mergeMsg(value);
        return this;
      }
      /**
       * <code>optional .Msg msg = 3;</code>
       */
      public Builder clearMsg() {  copyOnWrite();
        instance.clearMsg();
        return this;
      }

      /**
       * <code>optional string country = 4;</code>
       */
      @Override
      public boolean hasCountry() {
        return instance.hasCountry();
      }
      /**
       * <code>optional string country = 4;</code>
       */
      @Override
      public String getCountry() {
        return instance.getCountry();
      }
      /**
       * <code>optional string country = 4;</code>
       */
      @Override
      public ByteString
          getCountryBytes() {
        return instance.getCountryBytes();
      }
      /**
       * <code>optional string country = 4;</code>
       */
      public Builder setCountry(
          String value) {
        copyOnWrite();
        instance.setCountry(value);
        return this;
      }
      /**
       * <code>optional string country = 4;</code>
       */
      public Builder clearCountry() {
        copyOnWrite();
        instance.clearCountry();
        return this;
      }
      /**
       * <code>optional string country = 4;</code>
       */
      public Builder setCountryBytes(
          ByteString value) {
        copyOnWrite();
        instance.setCountryBytes(value);
        return this;
      }

      /**
       * <code>optional .LiveTyfonReq tyfon_req = 5;</code>
       */
      @Override
      public boolean hasTyfonReq() {
        return instance.hasTyfonReq();
      }
      /**
       * <code>optional .LiveTyfonReq tyfon_req = 5;</code>
       */
      @Override
      public LiveTyfonReq getTyfonReq() {
        return instance.getTyfonReq();
      }
      /**
       * <code>optional .LiveTyfonReq tyfon_req = 5;</code>
       */
      public Builder setTyfonReq(LiveTyfonReq value) {
        copyOnWrite();
        instance.setTyfonReq(value);
        return this;
        }
      /**
       * <code>optional .LiveTyfonReq tyfon_req = 5;</code>
       */
      public Builder setTyfonReq(
          LiveTyfonReq.Builder builderForValue) {
        copyOnWrite();
        instance.setTyfonReq(builderForValue);
        return this;
      }
      /**
       * <code>optional .LiveTyfonReq tyfon_req = 5;</code>
       */
      public Builder mergeTyfonReq(LiveTyfonReq value) {
        copyOnWrite();
        instance.mergeTyfonReq(value);
        return this;
      }
      /**
       * <code>optional .LiveTyfonReq tyfon_req = 5;</code>
       */
      public Builder clearTyfonReq() {  copyOnWrite();
        instance.clearTyfonReq();
        return this;
      }
    }

    private static final MsgBroadcast DEFAULT_INSTANCE;
    static {
      // The shared empty instance, which backs the builders, the parser and the empty results of
      // the message getters. It is frozen before first use.
      DEFAULT_INSTANCE = new MsgBroadcast();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static MsgBroadcast getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<MsgBroadcast> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view shared by MsgBroadcast and its Builder. The has* methods report presence, while
   * the get* methods return defaults (0, "" or an empty message) when a field is absent.
   */
  public interface MsgBroadcastOrBuilder extends
      MessageLiteOrBuilder {

    String getCountry();

    ByteString getCountryBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    Msg getMsg();

    int getOriginCmd();

    long getSeq();

    LiveTyfonReq getTyfonReq();

    boolean hasCountry();

    boolean hasMsg();

    boolean hasOriginCmd();

    boolean hasSeq();

    boolean hasTyfonReq();

    @Override
    boolean isInitialized();
  }
}
