/*
 * Defines two protocol-buffer-lite message types, ShieldHealthyInfo and CircleKickInfo, plus the
 * two-value GuardOrShield enum and one read-only interface per message that both the message and
 * its Builder implement. Each message keeps its fields in private members and records which fields
 * were set in a single int bit mask, bitField0_. writeTo and getSerializedSize emit only fields
 * whose bit is on, in field-number order. Parsing goes from the static parseFrom methods into the
 * library, which calls back into dynamicMethod to create a fresh instance and fill it in
 * MERGE_FROM_STREAM. Messages change only through a Builder, whose setters call copyOnWrite before
 * editing, and each class keeps one immutable DEFAULT_INSTANCE that seeds builders and the lazily
 * created parser.
 */
package com.lanvalix.model.protobuf;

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

/**
 * Holder for the nested types only; the private constructor below means it is never instantiated.
 */
public final class PbGameBiz {
  private PbGameBiz() {}
  /**
   * Leaves the registry untouched, since no message in this holder declares extensions.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  /**
   * Wire numbers 1 and 2 name the two constants. The message fields below hold plain ints rather
   * than this type, so an int read from a message, such as getGuardOrShield(), has to go through
   * forNumber to become a constant.
   */
  public enum GuardOrShield
      implements Internal.EnumLite {
    /**
     * <code>GoS_Shield = 1;</code>
     */
    GoS_Shield(1),
    /**
     * <code>GoS_Guard = 2;</code>
     */
    GoS_Guard(2),
    ;

    /**
     * <code>GoS_Shield = 1;</code>
     */
    public static final int GoS_Shield_VALUE = 1;
    /**
     * <code>GoS_Guard = 2;</code>
     */
    public static final int GoS_Guard_VALUE = 2;


    /**
     * Returns the wire number, not the ordinal: GoS_Shield has ordinal 0 but number 1.
     */
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static GuardOrShield valueOf(int value) {
      // Unlike Enum.valueOf(String), which throws on an unknown name, this int overload returns
      // null for an unknown number, just as forNumber does.
      return forNumber(value);
    }

    /**
     * Maps a wire number to its constant through an explicit switch, so the mapping does not
     * depend on declaration order.
     */
    public static GuardOrShield forNumber(int value) {
      switch (value) {
        case 1: return GoS_Shield;
        case 2: return GoS_Guard;
        // Any number outside 1 and 2, including 0 and negatives, yields null, so callers must
        // check the result before using it.
        default: return null;
      }
    }

    /**
     * Exposes the number-to-constant lookup to library code that resolves enum values by number.
     */
    public static Internal.EnumLiteMap<GuardOrShield>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Delegates to forNumber, so it shares forNumber's null result for unknown numbers.
     */
    private static final Internal.EnumLiteMap<
        GuardOrShield> internalValueMap =
          new Internal.EnumLiteMap<GuardOrShield>() {
            public GuardOrShield findValueByNumber(int number) {
              return GuardOrShield.forNumber(number);
            }
          };


    /**
     * Wire number fixed at construction; getNumber returns it unchanged.
     */
    private final int value;

    private GuardOrShield(int value) {
      this.value = value;
    }
  }

  /**
   * Message with three optional fields: guardOrShield as int32 field 1, pic as string field 2 and
   * time as fixed64 field 3.
   */
  public static final class ShieldHealthyInfo extends
      GeneratedMessageLite<
          ShieldHealthyInfo, ShieldHealthyInfo.Builder> implements
      ShieldHealthyInfoOrBuilder {
    /**
     * Starting pic_ at "" means getPic never returns null, even when the field was never set. The
     * default instance built this way also supplies the value that clearPic restores.
     */
    private ShieldHealthyInfo() {
      pic_ = "";
    }
    /**
     * Presence bits: 0x1 for field 1, 0x2 for field 2 and 0x4 for field 3. Presence depends only
     * on the bit, so setting a field to 0 or "" still marks it present and serializes it.
     */
    private int bitField0_;
    public static final int GUARD_OR_SHIELD_FIELD_NUMBER = 1;
    private int guardOrShield_;
    public boolean hasGuardOrShield() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Returns 0 both when unset and when explicitly set to 0; only hasGuardOrShield tells the two
     * apart.
     */
    public int getGuardOrShield() {
      return guardOrShield_;
    }
    /**
     * Private; outside code reaches it only through Builder.setGuardOrShield, which copies the
     * instance first.
     */
    private void setGuardOrShield(int value) {
      bitField0_ |= 0x00000001;
      guardOrShield_ = value;
    }
    /**
     * Clears the bit and zeroes the value together, so a later read looks exactly like a field
     * that was never set.
     */
    private void clearGuardOrShield() {
      bitField0_ = (bitField0_ & ~0x00000001);
      guardOrShield_ = 0;
    }

    public static final int PIC_FIELD_NUMBER = 2;
    private String pic_;
    public boolean hasPic() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getPic() {
      return pic_;
    }
    /**
     * Encodes pic_ to UTF-8 on every call and builds a new ByteString each time; for example, "é"
     * gives two bytes.
     */
    public ByteString
        getPicBytes() {
      return ByteString.copyFromUtf8(pic_);
    }
    private void setPic(
        String value) {
      // Throwing null raises NullPointerException before the bit or the field is touched, so a
      // rejected call leaves the message as it was.
      if (value == null) {
    throw null;
  }
  bitField0_ |= 0x00000002;
      pic_ = value;
    }
    private void clearPic() {
      bitField0_ = (bitField0_ & ~0x00000002);
      // Restores the default instance's value, which is "" from the constructor, and clears bit
      // 0x2 so hasPic turns false.
      pic_ = getDefaultInstance().getPic();
    }
    private void setPicBytes(
        ByteString value) {
      if (value == null) {
    throw null;
  }
  bitField0_ |= 0x00000002;
      // Stores the decoded text, not the bytes, so getPicBytes later re-encodes it.
      pic_ = value.toStringUtf8();
    }

    public static final int TIME_FIELD_NUMBER = 3;
    /**
     * Written as fixed64, so it always takes 8 bytes after its tag, whatever its value.
     */
    private long time_;
    public boolean hasTime() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public long getTime() {
      return time_;
    }
    private void setTime(long value) {
      bitField0_ |= 0x00000004;
      time_ = value;
    }
    private void clearTime() {
      bitField0_ = (bitField0_ & ~0x00000004);
      time_ = 0L;
    }

    /**
     * Writes the present fields in ascending field-number order, then any unknown fields kept from
     * parsing. Absent fields produce no bytes, so an empty message writes nothing beyond its
     * unknown fields.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // A negative int32 is written as a sign-extended varint of 10 bytes, so -1 costs 11 bytes
        // with its tag.
        output.writeInt32(1, guardOrShield_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeString(2, getPic());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeFixed64(3, time_);
      }
      // Fields whose tags this class does not recognize were kept during parsing and are written
      // back here, so a parse-then-write round trip preserves them.
      unknownFields.writeTo(output);
    }

    /**
     * The cached size is -1 until first computed. Example: guardOrShield=1, pic="ab" and time set
     * gives 2 (tag plus one varint byte) + 4 (tag, length, two bytes) + 9 (tag plus 8 bytes) = 15
     * bytes.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt32Size(1, guardOrShield_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeStringSize(2, getPic());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeFixed64Size(3, time_);
      }
      size += unknownFields.getSerializedSize();
      // Caching is valid only because a built message does not change afterwards: builder edits go
      // through copyOnWrite onto a separate instance.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to the library, which creates a new instance
     * through dynamicMethod and fills it. Malformed input raises InvalidProtocolBufferException
     * instead of returning a partial message.
     */
    public static ShieldHealthyInfo parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ShieldHealthyInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ShieldHealthyInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ShieldHealthyInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ShieldHealthyInfo parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ShieldHealthyInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Expects a varint length prefix before the message bytes, so several messages can be read one
     * after another from the same stream.
     */
    public static ShieldHealthyInfo parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ShieldHealthyInfo parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ShieldHealthyInfo parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ShieldHealthyInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the default instance, so every field of the new builder is unset.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merges the prototype into a fresh builder. Only the fields the prototype has set are copied,
     * and their presence bits come along.
     */
    public static Builder newBuilder(ShieldHealthyInfo prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Wraps a mutable instance. Each setter and clearer calls copyOnWrite before editing it, so a
     * message already obtained from build() is not altered by later calls on this builder.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ShieldHealthyInfo, Builder> implements
        ShieldHealthyInfoOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * Read accessors forward directly to the wrapped instance and make no copy.
       */
      public boolean hasGuardOrShield() {
        return instance.hasGuardOrShield();
      }
      public int getGuardOrShield() {
        return instance.getGuardOrShield();
      }
      /**
       * Accepts any int, including numbers that GuardOrShield.forNumber maps to null; no range
       * check is made here.
       */
      public Builder setGuardOrShield(int value) {
        copyOnWrite();
        instance.setGuardOrShield(value);
        return this;
      }
      public Builder clearGuardOrShield() {
        copyOnWrite();
        instance.clearGuardOrShield();
        return this;
      }

      public boolean hasPic() {
        return instance.hasPic();
      }
      public String getPic() {
        return instance.getPic();
      }
      public ByteString
          getPicBytes() {
        return instance.getPicBytes();
      }
      /**
       * A null value raises NullPointerException inside the instance setter. This happens after
       * copyOnWrite, so the builder keeps its previous values.
       */
      public Builder setPic(
          String value) {
        copyOnWrite();
        instance.setPic(value);
        return this;
      }
      public Builder clearPic() {
        copyOnWrite();
        instance.clearPic();
        return this;
      }
      /**
       * Decodes the bytes as UTF-8 into the string field; a null value fails the same way setPic
       * does.
       */
      public Builder setPicBytes(
          ByteString value) {
        copyOnWrite();
        instance.setPicBytes(value);
        return this;
      }

      public boolean hasTime() {
        return instance.hasTime();
      }
      public long getTime() {
        return instance.getTime();
      }
      public Builder setTime(long value) {
        copyOnWrite();
        instance.setTime(value);
        return this;
      }
      public Builder clearTime() {
        copyOnWrite();
        instance.clearTime();
        return this;
      }
    }
    /**
     * Single entry point the library uses to create instances and builders, merge, parse and fetch
     * the parser. Any MethodToInvoke value not handled in the switch ends in
     * UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ShieldHealthyInfo();
        }
        // The message has no required fields, so this always returns a non-null value, which the
        // library reads as initialized no matter which fields are set.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Nothing needs freezing: every field is a primitive or a String, with no repeated or
        // nested message fields.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Each field is passed with both presence flags and both values, and the visitor decides
        // the resulting value; the merge visitor is one such visitor.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          ShieldHealthyInfo other = (ShieldHealthyInfo) arg1;
          guardOrShield_ = visitor.visitInt(hasGuardOrShield(),
              guardOrShield_, other.hasGuardOrShield(), other.guardOrShield_);
          pic_ = visitor.visitString(hasPic(),
              pic_, other.hasPic(), other.pic_);
          time_ = visitor.visitLong(hasTime(),
              time_, other.hasTime(), other.time_);
          // Only while merging are the other message's presence bits OR-ed in, so fields taken
          // from it count as present here. For example, this has 0x1 and the other has 0x6, giving
          // 0x7.
          if (visitor == MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input =
              (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          // Loops until the end of input (tag 0) or until parseUnknownField returns false.
          boolean done = false;
          while (!done) {
            try {
              // Each tag is (field number << 3) | wire type; 0 marks the end of input.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Tag 8 is field 1 with varint wire type (1<<3|0). If the field appears twice, the
                // later value overwrites the earlier one.
                case 8: {
                  bitField0_ |= 0x00000001;
                  guardOrShield_ = input.readInt32();
                  break;
                }
                // Tag 18 is field 2, length-delimited (2<<3|2). The string is read before the bit
                // is set, so a failed read leaves hasPic unchanged.
                case 18: {
                  String s = input.readString();
                  bitField0_ |= 0x00000002;
                  pic_ = s;
                  break;
                }
                // Tag 25 is field 3 with the 64-bit fixed wire type (3<<3|1).
                case 25: {
                  bitField0_ |= 0x00000004;
                  time_ = input.readFixed64();
                  break;
                }
                // Unrecognized tags land here, including a known field number sent with another
                // wire type, such as tag 24 (field 3 as a varint). They are stored as unknown
                // fields for writeTo; a false result ends the loop.
                default: {
                  if (!parseUnknownField(
                      tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // dynamicMethod declares no checked exceptions, so the parse error travels wrapped
              // in a RuntimeException, with the partly filled message attached to it.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              // Other I/O failures are converted into InvalidProtocolBufferException with the same
              // message, so callers see a single error type, carrying the partial message.
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            } finally {
            }
          }
        }
        // Also reached by fall-through once the MERGE_FROM_STREAM loop finishes. The parsed values
        // live in this instance, not in the object returned here.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Double-checked locking on the class object creates at most one parser. Because PARSER is
        // volatile, other threads see it only after it is fully built.
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (ShieldHealthyInfo.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    /**
     * Built and made immutable during class initialization, with every field unset and pic_ "". It
     * backs newBuilder, parseFrom and clearPic.
     */
    private static final ShieldHealthyInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ShieldHealthyInfo();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static ShieldHealthyInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Null until the first GET_PARSER request, then shared by all threads.
     */
    private static volatile Parser<ShieldHealthyInfo> PARSER;

    /**
     * Goes through getParserForType, which reaches the GET_PARSER branch of dynamicMethod, so it
     * shares the lazily created parser.
     */
    public static Parser<ShieldHealthyInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  /**
   * Read side shared by ShieldHealthyInfo and its Builder, so code can read either one without
   * knowing which it holds.
   */
  public interface ShieldHealthyInfoOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    boolean hasGuardOrShield();
    int getGuardOrShield();

    boolean hasPic();
    String getPic();
    ByteString
        getPicBytes();

    boolean hasTime();
    long getTime();

    @Override
    boolean isInitialized();
  }

  /**
   * Message with seventeen optional fields numbered 1 to 17. Twelve are fixed64 longs, firstRound
   * (6) is a bool, attackType (7), defenseCategory (13) and defenseGuardShield (14) are int32, and
   * attackShield (8) is a string.
   */
  public static final class CircleKickInfo extends
      GeneratedMessageLite<
          CircleKickInfo, CircleKickInfo.Builder> implements
      CircleKickInfoOrBuilder {
    /**
     * attackShield_ starts at "" so getAttackShield never returns null; every other field starts
     * at zero or false.
     */
    private CircleKickInfo() {
      attackShield_ = "";
    }
    /**
     * Field n uses bit 1 << (n-1), from 0x1 for kid up to 0x10000 for orgDefenseUin, so 17 of the
     * int's 32 bits are in use. A further field would need bit 0x20000, and one past 32 would need
     * a second mask.
     */
    private int bitField0_;
    public static final int KID_FIELD_NUMBER = 1;
    /**
     * Encoded as fixed64, so every value, negative ones included, costs exactly 8 bytes after its
     * tag.
     */
    private long kid_;
    public boolean hasKid() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public long getKid() {
      return kid_;
    }
    private void setKid(long value) {
      bitField0_ |= 0x00000001;
      kid_ = value;
    }
    private void clearKid() {
      bitField0_ = (bitField0_ & ~0x00000001);
      kid_ = 0L;
    }

    public static final int ROOM_ID_FIELD_NUMBER = 2;
    private long roomId_;
    public boolean hasRoomId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public long getRoomId() {
      return roomId_;
    }
    private void setRoomId(long value) {
      bitField0_ |= 0x00000002;
      roomId_ = value;
    }
    private void clearRoomId() {
      bitField0_ = (bitField0_ & ~0x00000002);
      roomId_ = 0L;
    }

    public static final int ATTACK_UIN_FIELD_NUMBER = 3;
    private long attackUin_;
    public boolean hasAttackUin() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public long getAttackUin() {
      return attackUin_;
    }
    private void setAttackUin(long value) {
      bitField0_ |= 0x00000004;
      attackUin_ = value;
    }
    private void clearAttackUin() {
      bitField0_ = (bitField0_ & ~0x00000004);
      attackUin_ = 0L;
    }

    public static final int ATTACK_GUARD_FROM_UID_FIELD_NUMBER = 4;
    private long attackGuardFromUid_;
    public boolean hasAttackGuardFromUid() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public long getAttackGuardFromUid() {
      return attackGuardFromUid_;
    }
    private void setAttackGuardFromUid(long value) {
      bitField0_ |= 0x00000008;
      attackGuardFromUid_ = value;
    }
    private void clearAttackGuardFromUid() {
      bitField0_ = (bitField0_ & ~0x00000008);
      attackGuardFromUid_ = 0L;
    }

    public static final int DEFENSE_UIN_FIELD_NUMBER = 5;
    private long defenseUin_;
    public boolean hasDefenseUin() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public long getDefenseUin() {
      return defenseUin_;
    }
    private void setDefenseUin(long value) {
      bitField0_ |= 0x00000010;
      defenseUin_ = value;
    }
    private void clearDefenseUin() {
      bitField0_ = (bitField0_ & ~0x00000010);
      defenseUin_ = 0L;
    }

    public static final int FIRST_ROUND_FIELD_NUMBER = 6;
    private boolean firstRound_;
    public boolean hasFirstRound() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public boolean getFirstRound() {
      return firstRound_;
    }
    /**
     * Setting false still sets bit 0x20, so hasFirstRound becomes true and the field is written
     * even though it holds the default value.
     */
    private void setFirstRound(boolean value) {
      bitField0_ |= 0x00000020;
      firstRound_ = value;
    }
    private void clearFirstRound() {
      bitField0_ = (bitField0_ & ~0x00000020);
      firstRound_ = false;
    }

    public static final int ATTACK_TYPE_FIELD_NUMBER = 7;
    private int attackType_;
    public boolean hasAttackType() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public int getAttackType() {
      return attackType_;
    }
    /**
     * Stores any int unchecked. Negative values later serialize as 10-byte varints.
     */
    private void setAttackType(int value) {
      bitField0_ |= 0x00000040;
      attackType_ = value;
    }
    private void clearAttackType() {
      bitField0_ = (bitField0_ & ~0x00000040);
      attackType_ = 0;
    }

    public static final int ATTACK_SHIELD_FIELD_NUMBER = 8;
    private String attackShield_;
    public boolean hasAttackShield() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public String getAttackShield() {
      return attackShield_;
    }
    public ByteString
        getAttackShieldBytes() {
      return ByteString.copyFromUtf8(attackShield_);
    }
    private void setAttackShield(
        String value) {
      // A null value raises NullPointerException before bit 0x80 or the field is changed.
      if (value == null) {
    throw null;
  }
  bitField0_ |= 0x00000080;
      attackShield_ = value;
    }
    private void clearAttackShield() {
      bitField0_ = (bitField0_ & ~0x00000080);
      // Restores "" from the default instance and clears bit 0x80.
      attackShield_ = getDefaultInstance().getAttackShield();
    }
    private void setAttackShieldBytes(
        ByteString value) {
      if (value == null) {
    throw null;
  }
  bitField0_ |= 0x00000080;
      attackShield_ = value.toStringUtf8();
    }

    public static final int COINS_FIELD_NUMBER = 9;
    private long coins_;
    public boolean hasCoins() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public long getCoins() {
      return coins_;
    }
    private void setCoins(long value) {
      bitField0_ |= 0x00000100;
      coins_ = value;
    }
    private void clearCoins() {
      bitField0_ = (bitField0_ & ~0x00000100);
      coins_ = 0L;
    }

    public static final int TOTAL_KICK_BLOOD_FIELD_NUMBER = 10;
    private long totalKickBlood_;
    public boolean hasTotalKickBlood() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    public long getTotalKickBlood() {
      return totalKickBlood_;
    }
    private void setTotalKickBlood(long value) {
      bitField0_ |= 0x00000200;
      totalKickBlood_ = value;
    }
    private void clearTotalKickBlood() {
      bitField0_ = (bitField0_ & ~0x00000200);
      totalKickBlood_ = 0L;
    }

    public static final int KICK_BLOOD_FIELD_NUMBER = 11;
    private long kickBlood_;
    public boolean hasKickBlood() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    public long getKickBlood() {
      return kickBlood_;
    }
    private void setKickBlood(long value) {
      bitField0_ |= 0x00000400;
      kickBlood_ = value;
    }
    private void clearKickBlood() {
      bitField0_ = (bitField0_ & ~0x00000400);
      kickBlood_ = 0L;
    }

    public static final int DEFENSE_BID_FIELD_NUMBER = 12;
    private long defenseBid_;
    public boolean hasDefenseBid() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    public long getDefenseBid() {
      return defenseBid_;
    }
    private void setDefenseBid(long value) {
      bitField0_ |= 0x00000800;
      defenseBid_ = value;
    }
    private void clearDefenseBid() {
      bitField0_ = (bitField0_ & ~0x00000800);
      defenseBid_ = 0L;
    }

    public static final int DEFENSE_CATEGORY_FIELD_NUMBER = 13;
    private int defenseCategory_;
    public boolean hasDefenseCategory() {
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    public int getDefenseCategory() {
      return defenseCategory_;
    }
    private void setDefenseCategory(int value) {
      bitField0_ |= 0x00001000;
      defenseCategory_ = value;
    }
    private void clearDefenseCategory() {
      bitField0_ = (bitField0_ & ~0x00001000);
      defenseCategory_ = 0;
    }

    public static final int DEFENSE_GUARD_SHIELD_FIELD_NUMBER = 14;
    private int defenseGuardShield_;
    public boolean hasDefenseGuardShield() {
      return ((bitField0_ & 0x00002000) == 0x00002000);
    }
    public int getDefenseGuardShield() {
      return defenseGuardShield_;
    }
    private void setDefenseGuardShield(int value) {
      bitField0_ |= 0x00002000;
      defenseGuardShield_ = value;
    }
    private void clearDefenseGuardShield() {
      bitField0_ = (bitField0_ & ~0x00002000);
      defenseGuardShield_ = 0;
    }

    public static final int DEFENSE_GUARD_FROM_UID_FIELD_NUMBER = 15;
    private long defenseGuardFromUid_;
    public boolean hasDefenseGuardFromUid() {
      return ((bitField0_ & 0x00004000) == 0x00004000);
    }
    public long getDefenseGuardFromUid() {
      return defenseGuardFromUid_;
    }
    private void setDefenseGuardFromUid(long value) {
      bitField0_ |= 0x00004000;
      defenseGuardFromUid_ = value;
    }
    private void clearDefenseGuardFromUid() {
      bitField0_ = (bitField0_ & ~0x00004000);
      defenseGuardFromUid_ = 0L;
    }

    /**
     * Field 16 is the first whose tag exceeds 127, so its tag takes two varint bytes on the wire.
     */
    public static final int TIME_FIELD_NUMBER = 16;
    private long time_;
    public boolean hasTime() {
      return ((bitField0_ & 0x00008000) == 0x00008000);
    }
    public long getTime() {
      return time_;
    }
    private void setTime(long value) {
      bitField0_ |= 0x00008000;
      time_ = value;
    }
    private void clearTime() {
      bitField0_ = (bitField0_ & ~0x00008000);
      time_ = 0L;
    }

    public static final int ORG_DEFENSE_UIN_FIELD_NUMBER = 17;
    private long orgDefenseUin_;
    public boolean hasOrgDefenseUin() {
      return ((bitField0_ & 0x00010000) == 0x00010000);
    }
    public long getOrgDefenseUin() {
      return orgDefenseUin_;
    }
    private void setOrgDefenseUin(long value) {
      bitField0_ |= 0x00010000;
      orgDefenseUin_ = value;
    }
    private void clearOrgDefenseUin() {
      bitField0_ = (bitField0_ & ~0x00010000);
      orgDefenseUin_ = 0L;
    }

    /**
     * Emits the present fields from 1 to 17 in order, then the unknown fields retained from
     * parsing.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeFixed64(1, kid_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeFixed64(2, roomId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeFixed64(3, attackUin_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeFixed64(4, attackGuardFromUid_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeFixed64(5, defenseUin_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        // A bool takes one byte after its tag: 1 for true, 0 for false.
        output.writeBool(6, firstRound_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeInt32(7, attackType_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeString(8, getAttackShield());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeFixed64(9, coins_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeFixed64(10, totalKickBlood_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeFixed64(11, kickBlood_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeFixed64(12, defenseBid_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        output.writeInt32(13, defenseCategory_);
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        output.writeInt32(14, defenseGuardShield_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        output.writeFixed64(15, defenseGuardFromUid_);
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        // Tag 129 for field 16 needs two bytes, so this entry is 10 bytes where fields 1 to 15
        // take 9.
        output.writeFixed64(16, time_);
      }
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        output.writeFixed64(17, orgDefenseUin_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Memoized like ShieldHealthyInfo's size. Example: only kid and firstRound set gives 9 + 2 =
     * 11 bytes; with all twelve fixed64 fields set they alone give ten times 9 plus two times 10 =
     * 110 bytes.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeFixed64Size(1, kid_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeFixed64Size(2, roomId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeFixed64Size(3, attackUin_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeFixed64Size(4, attackGuardFromUid_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeFixed64Size(5, defenseUin_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeBoolSize(6, firstRound_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeInt32Size(7, attackType_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        // String size is the tag byte, a varint length and the UTF-8 bytes; "abc" gives 1 + 1 + 3
        // = 5.
        size += CodedOutputStream
          .computeStringSize(8, getAttackShield());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream
          .computeFixed64Size(9, coins_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += CodedOutputStream
          .computeFixed64Size(10, totalKickBlood_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += CodedOutputStream
          .computeFixed64Size(11, kickBlood_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += CodedOutputStream
          .computeFixed64Size(12, defenseBid_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        size += CodedOutputStream
          .computeInt32Size(13, defenseCategory_);
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        size += CodedOutputStream
          .computeInt32Size(14, defenseGuardShield_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        size += CodedOutputStream
          .computeFixed64Size(15, defenseGuardFromUid_);
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        size += CodedOutputStream
          .computeFixed64Size(16, time_);
      }
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        size += CodedOutputStream
          .computeFixed64Size(17, orgDefenseUin_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Same delegation to the library as the other parseFrom overloads. Invalid data raises
     * InvalidProtocolBufferException.
     */
    public static CircleKickInfo parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CircleKickInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CircleKickInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CircleKickInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CircleKickInfo parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static CircleKickInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix, then exactly that many bytes as one message.
     */
    public static CircleKickInfo parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CircleKickInfo parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CircleKickInfo parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static CircleKickInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts with all seventeen fields unset.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies only the prototype's present fields, together with their presence bits.
     */
    public static Builder newBuilder(CircleKickInfo prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Each mutator calls copyOnWrite first, so messages already built from this builder stay
     * unchanged.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          CircleKickInfo, Builder> implements
        CircleKickInfoOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public boolean hasKid() {
        return instance.hasKid();
      }
      public long getKid() {
        return instance.getKid();
      }
      /**
       * Any long is accepted; it is stored as is and later written as 8 fixed bytes.
       */
      public Builder setKid(long value) {
        copyOnWrite();
        instance.setKid(value);
        return this;
      }
      public Builder clearKid() {
        copyOnWrite();
        instance.clearKid();
        return this;
      }

      public boolean hasRoomId() {
        return instance.hasRoomId();
      }
      public long getRoomId() {
        return instance.getRoomId();
      }
      public Builder setRoomId(long value) {
        copyOnWrite();
        instance.setRoomId(value);
        return this;
      }
      public Builder clearRoomId() {
        copyOnWrite();
        instance.clearRoomId();
        return this;
      }

      public boolean hasAttackUin() {
        return instance.hasAttackUin();
      }
      public long getAttackUin() {
        return instance.getAttackUin();
      }
      public Builder setAttackUin(long value) {
        copyOnWrite();
        instance.setAttackUin(value);
        return this;
      }
      public Builder clearAttackUin() {
        copyOnWrite();
        instance.clearAttackUin();
        return this;
      }

      public boolean hasAttackGuardFromUid() {
        return instance.hasAttackGuardFromUid();
      }
      public long getAttackGuardFromUid() {
        return instance.getAttackGuardFromUid();
      }
      public Builder setAttackGuardFromUid(long value) {
        copyOnWrite();
        instance.setAttackGuardFromUid(value);
        return this;
      }
      public Builder clearAttackGuardFromUid() {
        copyOnWrite();
        instance.clearAttackGuardFromUid();
        return this;
      }

      public boolean hasDefenseUin() {
        return instance.hasDefenseUin();
      }
      public long getDefenseUin() {
        return instance.getDefenseUin();
      }
      public Builder setDefenseUin(long value) {
        copyOnWrite();
        instance.setDefenseUin(value);
        return this;
      }
      public Builder clearDefenseUin() {
        copyOnWrite();
        instance.clearDefenseUin();
        return this;
      }

      public boolean hasFirstRound() {
        return instance.hasFirstRound();
      }
      public boolean getFirstRound() {
        return instance.getFirstRound();
      }
      /**
       * Marks the field present even when the value is false.
       */
      public Builder setFirstRound(boolean value) {
        copyOnWrite();
        instance.setFirstRound(value);
        return this;
      }
      public Builder clearFirstRound() {
        copyOnWrite();
        instance.clearFirstRound();
        return this;
      }

      public boolean hasAttackType() {
        return instance.hasAttackType();
      }
      public int getAttackType() {
        return instance.getAttackType();
      }
      public Builder setAttackType(int value) {
        copyOnWrite();
        instance.setAttackType(value);
        return this;
      }
      public Builder clearAttackType() {
        copyOnWrite();
        instance.clearAttackType();
        return this;
      }

      public boolean hasAttackShield() {
        return instance.hasAttackShield();
      }
      public String getAttackShield() {
        return instance.getAttackShield();
      }
      public ByteString
          getAttackShieldBytes() {
        return instance.getAttackShieldBytes();
      }
      /**
       * A null value throws NullPointerException after the copy, leaving the builder's previous
       * values in place.
       */
      public Builder setAttackShield(
          String value) {
        copyOnWrite();
        instance.setAttackShield(value);
        return this;
      }
      public Builder clearAttackShield() {
        copyOnWrite();
        instance.clearAttackShield();
        return this;
      }
      /**
       * Decodes UTF-8 bytes into the string field; a null value fails like setAttackShield.
       */
      public Builder setAttackShieldBytes(
          ByteString value) {
        copyOnWrite();
        instance.setAttackShieldBytes(value);
        return this;
      }

      public boolean hasCoins() {
        return instance.hasCoins();
      }
      public long getCoins() {
        return instance.getCoins();
      }
      public Builder setCoins(long value) {
        copyOnWrite();
        instance.setCoins(value);
        return this;
      }
      public Builder clearCoins() {
        copyOnWrite();
        instance.clearCoins();
        return this;
      }

      public boolean hasTotalKickBlood() {
        return instance.hasTotalKickBlood();
      }
      public long getTotalKickBlood() {
        return instance.getTotalKickBlood();
      }
      public Builder setTotalKickBlood(long value) {
        copyOnWrite();
        instance.setTotalKickBlood(value);
        return this;
      }
      public Builder clearTotalKickBlood() {
        copyOnWrite();
        instance.clearTotalKickBlood();
        return this;
      }

      public boolean hasKickBlood() {
        return instance.hasKickBlood();
      }
      public long getKickBlood() {
        return instance.getKickBlood();
      }
      public Builder setKickBlood(long value) {
        copyOnWrite();
        instance.setKickBlood(value);
        return this;
      }
      public Builder clearKickBlood() {
        copyOnWrite();
        instance.clearKickBlood();
        return this;
      }

      public boolean hasDefenseBid() {
        return instance.hasDefenseBid();
      }
      public long getDefenseBid() {
        return instance.getDefenseBid();
      }
      public Builder setDefenseBid(long value) {
        copyOnWrite();
        instance.setDefenseBid(value);
        return this;
      }
      public Builder clearDefenseBid() {
        copyOnWrite();
        instance.clearDefenseBid();
        return this;
      }

      public boolean hasDefenseCategory() {
        return instance.hasDefenseCategory();
      }
      public int getDefenseCategory() {
        return instance.getDefenseCategory();
      }
      public Builder setDefenseCategory(int value) {
        copyOnWrite();
        instance.setDefenseCategory(value);
        return this;
      }
      public Builder clearDefenseCategory() {
        copyOnWrite();
        instance.clearDefenseCategory();
        return this;
      }

      public boolean hasDefenseGuardShield() {
        return instance.hasDefenseGuardShield();
      }
      public int getDefenseGuardShield() {
        return instance.getDefenseGuardShield();
      }
      public Builder setDefenseGuardShield(int value) {
        copyOnWrite();
        instance.setDefenseGuardShield(value);
        return this;
      }
      public Builder clearDefenseGuardShield() {
        copyOnWrite();
        instance.clearDefenseGuardShield();
        return this;
      }

      public boolean hasDefenseGuardFromUid() {
        return instance.hasDefenseGuardFromUid();
      }
      public long getDefenseGuardFromUid() {
        return instance.getDefenseGuardFromUid();
      }
      public Builder setDefenseGuardFromUid(long value) {
        copyOnWrite();
        instance.setDefenseGuardFromUid(value);
        return this;
      }
      public Builder clearDefenseGuardFromUid() {
        copyOnWrite();
        instance.clearDefenseGuardFromUid();
        return this;
      }

      public boolean hasTime() {
        return instance.hasTime();
      }
      public long getTime() {
        return instance.getTime();
      }
      public Builder setTime(long value) {
        copyOnWrite();
        instance.setTime(value);
        return this;
      }
      public Builder clearTime() {
        copyOnWrite();
        instance.clearTime();
        return this;
      }

      public boolean hasOrgDefenseUin() {
        return instance.hasOrgDefenseUin();
      }
      public long getOrgDefenseUin() {
        return instance.getOrgDefenseUin();
      }
      public Builder setOrgDefenseUin(long value) {
        copyOnWrite();
        instance.setOrgDefenseUin(value);
        return this;
      }
      public Builder clearOrgDefenseUin() {
        copyOnWrite();
        instance.clearOrgDefenseUin();
        return this;
      }
    }
    /**
     * Same dispatch as ShieldHealthyInfo: instance and builder creation, visiting, stream merging
     * and parser lookup, with UnsupportedOperationException for anything else.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new CircleKickInfo();
        }
        // There are no required fields, so this always reports initialized by returning a non-null
        // value.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Every field is a primitive or a String, so nothing needs freezing.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Visits all seventeen fields in field-number order, passing both presence flags so the
        // visitor can choose each result.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          CircleKickInfo other = (CircleKickInfo) arg1;
          kid_ = visitor.visitLong(hasKid(),
              kid_, other.hasKid(), other.kid_);
          roomId_ = visitor.visitLong(hasRoomId(),
              roomId_, other.hasRoomId(), other.roomId_);
          attackUin_ = visitor.visitLong(hasAttackUin(),
              attackUin_, other.hasAttackUin(), other.attackUin_);
          attackGuardFromUid_ = visitor.visitLong(hasAttackGuardFromUid(),
              attackGuardFromUid_, other.hasAttackGuardFromUid(), other.attackGuardFromUid_);
          defenseUin_ = visitor.visitLong(hasDefenseUin(),
              defenseUin_, other.hasDefenseUin(), other.defenseUin_);
          firstRound_ = visitor.visitBoolean(hasFirstRound(),
              firstRound_, other.hasFirstRound(), other.firstRound_);
          attackType_ = visitor.visitInt(hasAttackType(),
              attackType_, other.hasAttackType(), other.attackType_);
          attackShield_ = visitor.visitString(hasAttackShield(),
              attackShield_, other.hasAttackShield(), other.attackShield_);
          coins_ = visitor.visitLong(hasCoins(),
              coins_, other.hasCoins(), other.coins_);
          totalKickBlood_ = visitor.visitLong(hasTotalKickBlood(),
              totalKickBlood_, other.hasTotalKickBlood(), other.totalKickBlood_);
          kickBlood_ = visitor.visitLong(hasKickBlood(),
              kickBlood_, other.hasKickBlood(), other.kickBlood_);
          defenseBid_ = visitor.visitLong(hasDefenseBid(),
              defenseBid_, other.hasDefenseBid(), other.defenseBid_);
          defenseCategory_ = visitor.visitInt(hasDefenseCategory(),
              defenseCategory_, other.hasDefenseCategory(), other.defenseCategory_);
          defenseGuardShield_ = visitor.visitInt(hasDefenseGuardShield(),
              defenseGuardShield_, other.hasDefenseGuardShield(), other.defenseGuardShield_);
          defenseGuardFromUid_ = visitor.visitLong(hasDefenseGuardFromUid(),
              defenseGuardFromUid_, other.hasDefenseGuardFromUid(), other.defenseGuardFromUid_);
          time_ = visitor.visitLong(hasTime(),
              time_, other.hasTime(), other.time_);
          orgDefenseUin_ = visitor.visitLong(hasOrgDefenseUin(),
              orgDefenseUin_, other.hasOrgDefenseUin(), other.orgDefenseUin_);
          // Only a merge unions the presence bits, so any field the other message set counts as
          // present afterwards.
          if (visitor == MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input =
              (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              // Each tag is (field number << 3) | wire type; 0 marks the end of input.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Tag 9 is field 1 with the 64-bit fixed wire type (1<<3|1); fields 2 to 5 follow
                // at 17, 25, 33 and 41. A repeated field overwrites the earlier value.
                case 9: {
                  bitField0_ |= 0x00000001;
                  kid_ = input.readFixed64();
                  break;
                }
                case 17: {
                  bitField0_ |= 0x00000002;
                  roomId_ = input.readFixed64();
                  break;
                }
                case 25: {
                  bitField0_ |= 0x00000004;
                  attackUin_ = input.readFixed64();
                  break;
                }
                case 33: {
                  bitField0_ |= 0x00000008;
                  attackGuardFromUid_ = input.readFixed64();
                  break;
                }
                case 41: {
                  bitField0_ |= 0x00000010;
                  defenseUin_ = input.readFixed64();
                  break;
                }
                // Tag 48 is field 6 as a varint (6<<3|0). readBool treats any nonzero varint as
                // true.
                case 48: {
                  bitField0_ |= 0x00000020;
                  firstRound_ = input.readBool();
                  break;
                }
                // Tag 56 is field 7 as a varint (7<<3|0), read as a 32-bit int.
                case 56: {
                  bitField0_ |= 0x00000040;
                  attackType_ = input.readInt32();
                  break;
                }
                // Tag 66 is field 8, length-delimited (8<<3|2). The string is read before bit 0x80
                // is set.
                case 66: {
                  String s = input.readString();
                  bitField0_ |= 0x00000080;
                  attackShield_ = s;
                  break;
                }
                // Tags 73, 81, 89 and 97 are fields 9 to 12 as fixed64 ((n<<3)|1).
                case 73: {
                  bitField0_ |= 0x00000100;
                  coins_ = input.readFixed64();
                  break;
                }
                case 81: {
                  bitField0_ |= 0x00000200;
                  totalKickBlood_ = input.readFixed64();
                  break;
                }
                case 89: {
                  bitField0_ |= 0x00000400;
                  kickBlood_ = input.readFixed64();
                  break;
                }
                case 97: {
                  bitField0_ |= 0x00000800;
                  defenseBid_ = input.readFixed64();
                  break;
                }
                // Tag 104 is field 13 as a varint (13<<3|0); field 14 follows at 112.
                case 104: {
                  bitField0_ |= 0x00001000;
                  defenseCategory_ = input.readInt32();
                  break;
                }
                case 112: {
                  bitField0_ |= 0x00002000;
                  defenseGuardShield_ = input.readInt32();
                  break;
                }
                // Tag 121 is field 15 as fixed64 (15<<3|1).
                case 121: {
                  bitField0_ |= 0x00004000;
                  defenseGuardFromUid_ = input.readFixed64();
                  break;
                }
                // Tag 129 is field 16 as fixed64 (16<<3|1). It arrives as two varint bytes, but
                // readTag returns the combined value.
                case 129: {
                  bitField0_ |= 0x00008000;
                  time_ = input.readFixed64();
                  break;
                }
                // Tag 137 is field 17 as fixed64 (17<<3|1), the highest tag handled here.
                case 137: {
                  bitField0_ |= 0x00010000;
                  orgDefenseUin_ = input.readFixed64();
                  break;
                }
                // Any other tag, including a known field number sent with an unexpected wire type,
                // is kept as an unknown field. A false result from parseUnknownField stops the
                // loop.
                default: {
                  if (!parseUnknownField(
                      tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // The checked parse error is wrapped unchecked, with the partly filled message
              // attached.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              // Other I/O errors become InvalidProtocolBufferException carrying the same message
              // and the partial message.
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            } finally {
            }
          }
        }
        // Reached by fall-through after the merge loop as well; the parsed values stay in this
        // instance.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Lazily creates one shared parser under the class lock; the volatile field makes the
        // finished parser visible to other threads.
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (CircleKickInfo.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    /**
     * Built once during class initialization and made immutable, with all fields unset and
     * attackShield_ "".
     */
    private static final CircleKickInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new CircleKickInfo();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static CircleKickInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Null until the first parser request.
     */
    private static volatile Parser<CircleKickInfo> PARSER;

    /**
     * Returns the shared parser through getParserForType, which reaches GET_PARSER.
     */
    public static Parser<CircleKickInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  /**
   * Read-only accessors common to CircleKickInfo and its Builder; for every field a has method
   * reports presence and a get method returns the value or its default.
   */
  public interface CircleKickInfoOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    boolean hasKid();
    long getKid();

    boolean hasRoomId();
    long getRoomId();

    boolean hasAttackUin();
    long getAttackUin();

    boolean hasAttackGuardFromUid();
    long getAttackGuardFromUid();

    boolean hasDefenseUin();
    long getDefenseUin();

    boolean hasFirstRound();
    boolean getFirstRound();

    boolean hasAttackType();
    int getAttackType();

    boolean hasAttackShield();
    String getAttackShield();
    ByteString
        getAttackShieldBytes();

    boolean hasCoins();
    long getCoins();

    boolean hasTotalKickBlood();
    long getTotalKickBlood();

    boolean hasKickBlood();
    long getKickBlood();

    boolean hasDefenseBid();
    long getDefenseBid();

    boolean hasDefenseCategory();
    int getDefenseCategory();

    boolean hasDefenseGuardShield();
    int getDefenseGuardShield();

    boolean hasDefenseGuardFromUid();
    long getDefenseGuardFromUid();

    boolean hasTime();
    long getTime();

    boolean hasOrgDefenseUin();
    long getOrgDefenseUin();

    @Override
    boolean isInitialized();
  }
}
