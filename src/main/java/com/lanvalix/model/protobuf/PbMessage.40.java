package com.lanvalix.model.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Holder for the message types of this protocol; it is never instantiated itself.
 */
public final class PbMessage {

  /**
   * Immutable response message with seven optional fields. Instances come from newBuilder(), the
   * parseFrom overloads, or getDefaultInstance().
   */
  public static final class S2CMsgRsp extends
      GeneratedMessageLite<S2CMsgRsp, S2CMsgRsp.Builder> implements
      S2CMsgRspOrBuilder {
    /**
     * Private so that new instances come only from the builder, the parser or DEFAULT_INSTANCE.
     */
    private S2CMsgRsp() {
    }
    /**
     * One presence bit per field: 0x01 rspHead, 0x02 fromUin, 0x04 toUin, 0x08 seq, 0x10 localId,
     * 0x20 timestamp, 0x40 balance. A scalar getter returns 0 when the field is unset, so has*()
     * is the only way to tell unset from an explicit 0.
     */
    private int bitField0_;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private PbCommon.RspHead rspHead_;
    @Override
    public boolean hasRspHead() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    @Override
    public PbCommon.RspHead getRspHead() {
      // Never returns null; an absent or cleared head reads as the default instance.
      return rspHead_ == null ? PbCommon.RspHead.getDefaultInstance() : rspHead_;
    }
    /**
     * Setters are private. Changes go through Builder, which copies the instance first.
     */
    private void setRspHead(PbCommon.RspHead value) {
      if (value == null) {
        throw new NullPointerException();
      }
      rspHead_ = value;
      bitField0_ |= 0x00000001;
    }
    private void setRspHead(
        PbCommon.RspHead.Builder builderForValue) {
      // No null check here; a null builder fails with a NullPointerException when build() is
      // called on it.
      rspHead_ = builderForValue.build();
      bitField0_ |= 0x00000001;
    }
    private void mergeRspHead(PbCommon.RspHead value) {
      // Existing fields are merged with value's fields only when a real head is already held. A
      // null or default head is simply replaced, which avoids building a copy of an empty message.
      if (rspHead_ != null &&
          rspHead_ != PbCommon.RspHead.getDefaultInstance()) {
        rspHead_ =
          PbCommon.RspHead.newBuilder(rspHead_).mergeFrom(value).buildPartial();
      } else {
        rspHead_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    private void clearRspHead() {
      // Cleared to null rather than to the default instance; getRspHead covers both.
      rspHead_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int FROM_UIN_FIELD_NUMBER = 2;
    private long fromUin_;
    @Override
    public boolean hasFromUin() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    @Override
    public long getFromUin() {
      return fromUin_;
    }
    private void setFromUin(long value) {
      bitField0_ |= 0x00000002;
      fromUin_ = value;
    }
    private void clearFromUin() {
      bitField0_ = (bitField0_ & ~0x00000002);
      fromUin_ = 0L;
    }

    public static final int TO_UIN_FIELD_NUMBER = 3;
    private long toUin_;
    @Override
    public boolean hasToUin() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    @Override
    public long getToUin() {
      return toUin_;
    }
    private void setToUin(long value) {
      bitField0_ |= 0x00000004;
      toUin_ = value;
    }
    private void clearToUin() {
      bitField0_ = (bitField0_ & ~0x00000004);
      toUin_ = 0L;
    }

    public static final int SEQ_FIELD_NUMBER = 4;
    private int seq_;
    @Override
    public boolean hasSeq() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    @Override
    public int getSeq() {
      return seq_;
    }
    private void setSeq(int value) {
      bitField0_ |= 0x00000008;
      seq_ = value;
    }
    private void clearSeq() {
      bitField0_ = (bitField0_ & ~0x00000008);
      seq_ = 0;
    }

    public static final int LOCAL_ID_FIELD_NUMBER = 5;
    private int localId_;
    @Override
    public boolean hasLocalId() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    @Override
    public int getLocalId() {
      return localId_;
    }
    private void setLocalId(int value) {
      bitField0_ |= 0x00000010;
      localId_ = value;
    }
    private void clearLocalId() {
      bitField0_ = (bitField0_ & ~0x00000010);
      localId_ = 0;
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 6;
    private long timestamp_;
    @Override
    public boolean hasTimestamp() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    @Override
    public long getTimestamp() {
      return timestamp_;
    }
    private void setTimestamp(long value) {
      bitField0_ |= 0x00000020;
      timestamp_ = value;
    }
    private void clearTimestamp() {
      bitField0_ = (bitField0_ & ~0x00000020);
      timestamp_ = 0L;
    }

    public static final int BALANCE_FIELD_NUMBER = 7;
    private int balance_;
    @Override
    public boolean hasBalance() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    @Override
    public int getBalance() {
      return balance_;
    }
    private void setBalance(int value) {
      bitField0_ |= 0x00000040;
      balance_ = value;
    }
    private void clearBalance() {
      bitField0_ = (bitField0_ & ~0x00000040);
      balance_ = 0;
    }

    /**
     * -1 means not yet computed; see IS_INITIALIZED.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Fields go out in field-number order when their presence bit is set; unknown fields are
        // written last so that unrecognised input survives a parse and re-serialise round trip.
        output.a0(1, getRspHead());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.W(2, fromUin_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.W(3, toUin_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.f0(4, seq_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.f0(5, localId_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.W(6, timestamp_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.f0(7, balance_);
      }
      unknownFields.n(output);
    }

    @Override
    public int getSerializedSize() {
      // The size is cached in memoizedSerializedSize, with -1 meaning not yet computed. The cache
      // stays valid because a built message is never mutated: Builder copies before each change.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Each condition here must match the one in writeTo. If they differ, the cached size
      // disagrees with the bytes actually written.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .x(1, getRspHead());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream.o(2, fromUin_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream.o(3, toUin_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream.G(4, seq_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream.G(5, localId_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream.o(6, timestamp_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream.G(7, balance_);
      }
      size += unknownFields.d();
      return memoizedSerializedSize = size;
    }

    public static Builder newBuilder() {
      // Every builder starts from a copy of the shared empty instance.
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(S2CMsgRsp prototype) {
      // The prototype's set fields are copied into the new builder through the merge visitor.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new S2CMsgRsp();
        }
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          // arg0 says whether the result may be cached. The answer is 1 for initialized, 0 for
          // not, and -1 for not yet known. DEFAULT_INSTANCE is returned as the non-null "true"
          // value and null as "false".
          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // Only the nested head can make this message uninitialized, and only when it is present.
          if (hasRspHead() && !getRspHead().isInitialized()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (shouldMemoize) memoizedIsInitialized = 1;
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // No field here holds a mutable collection, so there is nothing to freeze.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          S2CMsgRsp other = (S2CMsgRsp) arg1;
          // rspHead_ is visited without presence flags; a null reference means absent.
          rspHead_ = visitor.visitMessage(rspHead_, other.rspHead_);
          fromUin_ = visitor.visitLong(hasFromUin(), fromUin_,
              other.hasFromUin(), other.fromUin_);
          toUin_ = visitor.visitLong(hasToUin(), toUin_,
              other.hasToUin(), other.toUin_);
          seq_ = visitor.visitInt(hasSeq(), seq_,
              other.hasSeq(), other.seq_);
          localId_ = visitor.visitInt(hasLocalId(), localId_,
              other.hasLocalId(), other.localId_);
          timestamp_ = visitor.visitLong(hasTimestamp(), timestamp_,
              other.hasTimestamp(), other.timestamp_);
          balance_ = visitor.visitInt(hasBalance(), balance_,
              other.hasBalance(), other.balance_);
          // Presence bits are combined only for a merge, so a field set in either message stays
          // set. Other visitors leave bitField0_ as it was.
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              // Each tag is (field number << 3) | wire type. For example, 10 = 1<<3|2 is
              // length-delimited field 1, 17 = 2<<3|1 is 64-bit field 2, 32 = 4<<3|0 is varint
              // field 4, and 0 marks the end of input.
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 10: {
                  // A repeated field 1 on the wire is merged into the head already read rather
                  // than replacing it, as protobuf requires for embedded messages.
                  GeneratedMessageLite.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    subBuilder = (PbCommon.RspHead.Builder) rspHead_.toBuilder();
                  }
                  rspHead_ = input.readMessage(PbCommon.RspHead.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(rspHead_);
                    rspHead_ = (PbCommon.RspHead) subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000001;
                  break;
                }
                case 17: {
                  bitField0_ |= 0x00000002;
                  fromUin_ = input.p();
                  break;
                }
                case 25: {
                  bitField0_ |= 0x00000004;
                  toUin_ = input.p();
                  break;
                }
                case 32: {
                  bitField0_ |= 0x00000008;
                  seq_ = input.G();
                  break;
                }
                case 40: {
                  bitField0_ |= 0x00000010;
                  localId_ = input.G();
                  break;
                }
                case 49: {
                  bitField0_ |= 0x00000020;
                  timestamp_ = input.p();
                  break;
                }
                case 56: {
                  bitField0_ |= 0x00000040;
                  balance_ = input.G();
                  break;
                }
                default: {
                  // A false return ends the loop; any remaining input is left unread.
                  if (!parseUnknownField(
                      tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (
                com.google.protobuf.InvalidProtocolBufferException e) {
              // dynamicMethod cannot throw checked exceptions, so parse errors are wrapped. The
              // partially filled message is attached to the exception for the caller.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
          // falls through to return DEFAULT_INSTANCE
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // This is double-checked locking on the volatile PARSER, so the parser is created at
          // most once even under concurrent first calls.
          if (PARSER == null) {    synchronized (S2CMsgRsp.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<S2CMsgRsp>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
    }
    throw new UnsupportedOperationException();
  }


    public static final class Builder extends
        GeneratedMessageLite.Builder<
          S2CMsgRsp, Builder> implements
        S2CMsgRspOrBuilder {
      // Construct using S2CMsgRsp.newBuilder()
      private Builder() {
        // The builder wraps a working instance. copyOnWrite() before each mutation keeps messages
        // already returned by build() unchanged.
        super(DEFAULT_INSTANCE);
      }

      @Override
      public boolean hasRspHead() {
        return instance.hasRspHead();
      }
      @Override
      public PbCommon.RspHead getRspHead() {
        return instance.getRspHead();
      }
      public Builder setRspHead(PbCommon.RspHead value) {
        copyOnWrite();
        instance.setRspHead(value);
        return this;
        }
      public Builder setRspHead(
          PbCommon.RspHead.Builder builderForValue) {
        copyOnWrite();
        instance.setRspHead(builderForValue);
        return this;
      }
      public Builder mergeRspHead(PbCommon.RspHead value) {
        copyOnWrite();
        instance.mergeRspHead(value);
        return this;
      }
      public Builder clearRspHead() {
        copyOnWrite();
        instance.clearRspHead();
        return this;
      }

      @Override
      public boolean hasFromUin() {
        return instance.hasFromUin();
      }
      @Override
      public long getFromUin() {
        return instance.getFromUin();
      }
      public Builder setFromUin(long value) {
        copyOnWrite();
        instance.setFromUin(value);
        return this;
        }
      public Builder clearFromUin() {
        copyOnWrite();
        instance.clearFromUin();
        return this;
      }

      @Override
      public boolean hasToUin() {
        return instance.hasToUin();
      }
      @Override
      public long getToUin() {
        return instance.getToUin();
      }
      public Builder setToUin(long value) {
        copyOnWrite();
        instance.setToUin(value);
        return this;
        }
      public Builder clearToUin() {
        copyOnWrite();
        instance.clearToUin();
        return this;
      }

      @Override
      public boolean hasSeq() {
        return instance.hasSeq();
      }
      @Override
      public int getSeq() {
        return instance.getSeq();
      }
      public Builder setSeq(int value) {
        copyOnWrite();
        instance.setSeq(value);
        return this;
        }
      public Builder clearSeq() {
        copyOnWrite();
        instance.clearSeq();
        return this;
      }

      @Override
      public boolean hasLocalId() {
        return instance.hasLocalId();
      }
      @Override
      public int getLocalId() {
        return instance.getLocalId();
      }
      public Builder setLocalId(int value) {
        copyOnWrite();
        instance.setLocalId(value);
        return this;
        }
      public Builder clearLocalId() {
        copyOnWrite();
        instance.clearLocalId();
        return this;
      }

      @Override
      public boolean hasTimestamp() {
        return instance.hasTimestamp();
      }
      @Override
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

      @Override
      public boolean hasBalance() {
        return instance.hasBalance();
      }
      @Override
      public int getBalance() {
        return instance.getBalance();
      }
      public Builder setBalance(int value) {
        copyOnWrite();
        instance.setBalance(value);
        return this;
        }
      public Builder clearBalance() {
        copyOnWrite();
        instance.clearBalance();
        return this;
      }
    }

    public static S2CMsgRsp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static S2CMsgRsp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static S2CMsgRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static S2CMsgRsp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static S2CMsgRsp parseFrom(java.io.InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static S2CMsgRsp parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static S2CMsgRsp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static S2CMsgRsp parseFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static S2CMsgRsp parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static S2CMsgRsp parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * A shared, frozen empty message. It also serves as the template for parsing and for new
     * builders.
     */
    private static final S2CMsgRsp DEFAULT_INSTANCE = new S2CMsgRsp();
    static {
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static S2CMsgRsp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * volatile is required by the double-checked locking in GET_PARSER.
     */
    private static volatile Parser<S2CMsgRsp> PARSER;

    public static Parser<S2CMsgRsp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read accessors shared by the message and its Builder, so callers can read either one.
   */
  public interface S2CMsgRspOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();

    boolean hasRspHead();
    PbCommon.RspHead getRspHead();

    boolean hasFromUin();
    long getFromUin();

    boolean hasToUin();
    long getToUin();

    boolean hasSeq();
    int getSeq();

    boolean hasLocalId();
    int getLocalId();

    boolean hasTimestamp();
    long getTimestamp();

    boolean hasBalance();
    int getBalance();
  }

  /**
   * Message with 39 fields. Field numbers are sparse and reach up to 100, so tags for the high
   * numbers take two bytes: is_free is (100<<3)|0 = 800, which needs two varint bytes.
   */
  public static final class Msg extends
      GeneratedMessageLite<Msg, Msg.Builder> implements
      MsgOrBuilder {
    /**
     * Constants are listed alphabetically rather than by number. The wire identity of a field is
     * its number, so these values must not change.
     */
    public static final int AVATAR_FIELD_NUMBER = 16;
    public static final int CONTENT_FIELD_NUMBER = 11;
    public static final int CONTENT_TYPE_FIELD_NUMBER = 10;
    public static final int COOKIE_FIELD_NUMBER = 8;
    public static final int FLOWLIGHT_COLOR_FIELD_NUMBER = 27;
    public static final int FROM_FAMILY_ID_FIELD_NUMBER = 18;
    public static final int FROM_FAMILY_NAME_FIELD_NUMBER = 19;
    public static final int FROM_NICK_FIELD_NUMBER = 15;
    public static final int FROM_SEC_STATUS_FIELD_NUMBER = 25;
    public static final int FROM_UIN_FIELD_NUMBER = 1;
    public static final int IS_FREE_FIELD_NUMBER = 100;
    public static final int IS_ONLOOK_FIELD_NUMBER = 50;
    public static final int IS_VIP_FIELD_NUMBER = 17;
    public static final int LOCAL_ID_FIELD_NUMBER = 5;
    public static final int MEDAL_ID_FIELD_NUMBER = 20;
    public static final int MEDAL_IMAGE_FIELD_NUMBER = 21;
    public static final int NAMEPLATE_FIELD_NUMBER = 7;
    public static final int NAMEPLATE_ICON_FIELD_NUMBER = 60;
    public static final int NAMEPLATE_LEFTICON_FIELD_NUMBER = 64;
    public static final int NAMEPLATE_MINIICON_FIELD_NUMBER = 61;
    public static final int NAMEPLATE_RIGHTICON_FIELD_NUMBER = 65;
    public static final int NAMEPLATE_ROOMICON1_FIELD_NUMBER = 62;
    public static final int NAMEPLATE_ROOMICON2_FIELD_NUMBER = 63;
    public static final int NEWBGNAMEPLATEICON_FIELD_NUMBER = 69;
    public static final int NEWLEFTNAMEPLATEICON_FIELD_NUMBER = 66;
    public static final int NEWRIGHTNAMEPLATEICON_FIELD_NUMBER = 67;
    public static final int NEWTOPNAMEPLATEICON_FIELD_NUMBER = 68;
    public static final int NICK_COLOR_FIELD_NUMBER = 26;
    private static volatile Parser<Msg> PARSER;
    public static final int QUARTER_VIP_LEVEL_FIELD_NUMBER = 24;
    public static final int RELATION_FIELD_NUMBER = 3;
    public static final int SENDERINFO_FIELD_NUMBER = 12;
    public static final int SEQ_FIELD_NUMBER = 4;
    public static final int SYSTEM_MSG_FIELD_NUMBER = 23;
    public static final int TALK_TYPE_FIELD_NUMBER = 9;
    public static final int TIMESTAMP_FIELD_NUMBER = 6;
    public static final int TO_NICK_FIELD_NUMBER = 13;
    public static final int TO_UIN_FIELD_NUMBER = 2;
    public static final int VIP_LEVEL_FIELD_NUMBER = 22;
    public static final int WHISPER_TO_UIN_FIELD_NUMBER = 14;
    private static final Msg DEFAULT_INSTANCE = new Msg();
    /**
     * Presence bits need two words because 39 fields exceed the 32 bits of one int.
     */
    private int bitField0_;
    private int bitField1_;
    private int contentType_;
    private long cookie_;
    private int fromFamilyId_;
    private int fromSecStatus_;
    private long fromUin_;
    private boolean isFree_;
    private boolean isOnlook_;
    private boolean isVip_;
    private int localId_;
    private int medalId_;
    private int quarterVipLevel_;
    private int relation_;
    private SenderInfo senderInfo_;
    private int seq_;
    private boolean systemMsg_;
    private int talkType_;
    private long timestamp_;
    private long toUin_;
    private int vipLevel_;
    private long whisperToUin_;
    /**
     * String fields start as empty rather than null.
     */
    private String nameplate_ = "";
    private String fromNick_ = "";
    private String avatar_ = "";
    /**
     * Content is held as raw bytes and is not decoded as UTF-8 text.
     */
    private ByteString content_ = ByteString.EMPTY;
    private String toNick_ = "";
    private String fromFamilyName_ = "";
    private String medalImage_ = "";
    private String nickColor_ = "";
    private String flowlightColor_ = "";
    private String nameplateIcon_ = "";
    private String nameplateMiniIcon_ = "";
  }
}
