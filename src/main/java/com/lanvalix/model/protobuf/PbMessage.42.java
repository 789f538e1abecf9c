package com.lanvalix.model.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Holder class for the message types; it has no state of its own.
 */
public final class PbMessage {

  /**
   * Chat message record. Each optional field has a presence bit in bitField0_ or bitField1_, set
   * when the field is read or merged. Getters return the stored value and do not check that bit.
   */
  public static final class Msg extends GeneratedMessageLite<Msg, Msg.Builder> implements MsgOrBuilder {
    /**
     * Shared empty instance. It is returned for IS_INITIALIZED and GET_DEFAULT_INSTANCE, so it
     * must never be mutated.
     */
    private static final Msg DEFAULT_INSTANCE = new Msg();
    /**
     * Volatile so that another thread reading PARSER after the locked check sees a fully built
     * parser.
     */
    private static volatile Parser<Msg> PARSER;
    /**
     * Presence bits for the first 32 optional fields. The bit order follows the field declaration
     * order, not the tag numbers. For example, nameplate_ is field 7 but uses 0x40, and
     * contentType_ is field 10 but uses 0x1000.
     */
    private int bitField0_;
    /**
     * Overflow presence bits. Once 0x80000000 of bitField0_ is taken by nameplateRoomIcon1_, the
     * next fields start again at 0x1 here.
     */
    private int bitField1_;
    private long fromUin_;
    private long toUin_;
    private int relation_;
    private int seq_;
    private int localId_;
    private long timestamp_;
    private long cookie_;
    private int talkType_;
    private boolean isVip_;
    private int contentType_;
    /**
     * Defaults are the empty ByteString and empty strings, so getters never return null for these
     * fields.
     */
    private ByteString content_ = ByteString.EMPTY;
    /**
     * Stays null until a sender block is read or merged; getSenderInfo hides this from callers.
     */
    private SenderInfo senderInfo_;
    private String toNick_ = "";
    private String fromNick_ = "";
    private String avatar_ = "";
    private long whisperToUin_;
    private int fromFamilyId_;
    private String fromFamilyName_ = "";
    private int medalId_;
    private String medalImage_ = "";
    private int vipLevel_;
    private boolean systemMsg_;
    private int quarterVipLevel_;
    private int fromSecStatus_;
    private String nickColor_ = "";
    private String flowlightColor_ = "";
    private boolean isOnlook_;
    private boolean isFree_;
    private String nameplate_ = "";
    private String nameplateIcon_ = "";
    private String nameplateMiniIcon_ = "";
    private String nameplateRoomIcon1_ = "";
    private String nameplateRoomIcon2_ = "";
    private String nameplateLeftIcon_ = "";
    private String nameplateRightIcon_ = "";
    private String newLeftNameplateIcon_ = "";
    private String newRightNameplateIcon_ = "";
    private String newTopNameplateIcon_ = "";
    private String newBgNameplateIcon_ = "";

    /**
     * Single entry point the lite runtime uses for construction, merging, parsing and parser
     * lookup. An unhandled method ends in UnsupportedOperationException.
     */
    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new Msg();
        case IS_INITIALIZED:
          // Any non-null result means "initialized"; this message has no required fields to check.
          return DEFAULT_INSTANCE;
        case MAKE_IMMUTABLE:
          // Nothing to freeze, because the fields are plain scalars, strings and an immutable
          // sub-message.
          return null;
        case NEW_BUILDER:
          return new Builder();
        case VISIT:
          // Merges or compares other into this one field at a time. Each has/value pair lets the
          // visitor decide which side wins.
          Visitor visitor = (Visitor) arg0;
          Msg other = (Msg) arg1;
          fromUin_ = visitor.visitLong(hasFromUin(), fromUin_,
              other.hasFromUin(), other.fromUin_);
          toUin_ = visitor.visitLong(hasToUin(), toUin_,
              other.hasToUin(), other.toUin_);
          relation_ = visitor.visitInt(hasRelation(), relation_,
              other.hasRelation(), other.relation_);
          seq_ = visitor.visitInt(hasSeq(), seq_,
              other.hasSeq(), other.seq_);
          localId_ = visitor.visitInt(hasLocalId(), localId_,
              other.hasLocalId(), other.localId_);
          timestamp_ = visitor.visitLong(hasTimestamp(), timestamp_,
              other.hasTimestamp(), other.timestamp_);
          nameplate_ = visitor.visitString(hasNameplate(), nameplate_,
              other.hasNameplate(), other.nameplate_);
          cookie_ = visitor.visitLong(hasCookie(), cookie_,
              other.hasCookie(), other.cookie_);
          talkType_ = visitor.visitInt(hasTalkType(), talkType_,
              other.hasTalkType(), other.talkType_);
          fromNick_ = visitor.visitString(hasFromNick(), fromNick_,
              other.hasFromNick(), other.fromNick_);
          avatar_ = visitor.visitString(hasAvatar(), avatar_,
              other.hasAvatar(), other.avatar_);
          isVip_ = visitor.visitBoolean(hasIsVip(), isVip_,
              other.hasIsVip(), other.isVip_);
          contentType_ = visitor.visitInt(hasContentType(), contentType_,
              other.hasContentType(), other.contentType_);
          content_ = visitor.visitByteString(hasContent(), content_,
              other.hasContent(), other.content_);
          // Sub-message merge takes no presence flags; null stands for absent on either side.
          senderInfo_ = visitor.visitMessage(senderInfo_, other.senderInfo_);
          toNick_ = visitor.visitString(hasToNick(), toNick_,
              other.hasToNick(), other.toNick_);
          whisperToUin_ = visitor.visitLong(hasWhisperToUin(), whisperToUin_,
              other.hasWhisperToUin(), other.whisperToUin_);
          fromFamilyId_ = visitor.visitInt(hasFromFamilyId(), fromFamilyId_,
              other.hasFromFamilyId(), other.fromFamilyId_);
          fromFamilyName_ = visitor.visitString(hasFromFamilyName(), fromFamilyName_,
              other.hasFromFamilyName(), other.fromFamilyName_);
          medalId_ = visitor.visitInt(hasMedalId(), medalId_,
              other.hasMedalId(), other.medalId_);
          medalImage_ = visitor.visitString(hasMedalImage(), medalImage_,
              other.hasMedalImage(), other.medalImage_);
          vipLevel_ = visitor.visitInt(hasVipLevel(), vipLevel_,
              other.hasVipLevel(), other.vipLevel_);
          systemMsg_ = visitor.visitBoolean(hasSystemMsg(), systemMsg_,
              other.hasSystemMsg(), other.systemMsg_);
          quarterVipLevel_ = visitor.visitInt(hasQuarterVipLevel(), quarterVipLevel_,
              other.hasQuarterVipLevel(), other.quarterVipLevel_);
          fromSecStatus_ = visitor.visitInt(hasFromSecStatus(), fromSecStatus_,
              other.hasFromSecStatus(), other.fromSecStatus_);
          nickColor_ = visitor.visitString(hasNickColor(), nickColor_,
              other.hasNickColor(), other.nickColor_);
          flowlightColor_ = visitor.visitString(hasFlowlightColor(), flowlightColor_,
              other.hasFlowlightColor(), other.flowlightColor_);
          isOnlook_ = visitor.visitBoolean(hasIsOnlook(), isOnlook_,
              other.hasIsOnlook(), other.isOnlook_);
          isFree_ = visitor.visitBoolean(hasIsFree(), isFree_,
              other.hasIsFree(), other.isFree_);
          nameplateIcon_ = visitor.visitString(hasNameplateIcon(), nameplateIcon_,
              other.hasNameplateIcon(), other.nameplateIcon_);
          nameplateMiniIcon_ = visitor.visitString(hasNameplateMiniIcon(), nameplateMiniIcon_,
              other.hasNameplateMiniIcon(), other.nameplateMiniIcon_);
          nameplateRoomIcon1_ = visitor.visitString(hasNameplateRoomIcon1(), nameplateRoomIcon1_,
              other.hasNameplateRoomIcon1(), other.nameplateRoomIcon1_);
          nameplateRoomIcon2_ = visitor.visitString(hasNameplateRoomIcon2(), nameplateRoomIcon2_,
              other.hasNameplateRoomIcon2(), other.nameplateRoomIcon2_);
          nameplateLeftIcon_ = visitor.visitString(hasNameplateLeftIcon(), nameplateLeftIcon_,
              other.hasNameplateLeftIcon(), other.nameplateLeftIcon_);
          nameplateRightIcon_ = visitor.visitString(hasNameplateRightIcon(), nameplateRightIcon_,
              other.hasNameplateRightIcon(), other.nameplateRightIcon_);
          newLeftNameplateIcon_ = visitor.visitString(hasNewLeftNameplateIcon(), newLeftNameplateIcon_,
              other.hasNewLeftNameplateIcon(), other.newLeftNameplateIcon_);
          newRightNameplateIcon_ = visitor.visitString(hasNewRightNameplateIcon(), newRightNameplateIcon_,
              other.hasNewRightNameplateIcon(), other.newRightNameplateIcon_);
          newTopNameplateIcon_ = visitor.visitString(hasNewTopNameplateIcon(), newTopNameplateIcon_,
              other.hasNewTopNameplateIcon(), other.newTopNameplateIcon_);
          newBgNameplateIcon_ = visitor.visitString(hasNewBgNameplateIcon(), newBgNameplateIcon_,
              other.hasNewBgNameplateIcon(), other.newBgNameplateIcon_);
          // Presence bits are OR-ed only for a real merge. Other visitors leave them as they are,
          // so after a merge a field set on either side counts as present.
          if (visitor == GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
            bitField1_ |= other.bitField1_;
          }
          return this;
        case MERGE_FROM_STREAM:
          // Reads tag/value pairs until end of stream. Repeated fields overwrite earlier scalar
          // values.
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              // A tag is (field number << 3) | wire type. For example, 9 = field 1 with type 1
              // (fixed64), 58 = field 7 with type 2 (length-delimited), and 800 = field 100 with
              // type 0 (varint).
              int tag = input.readTag();
              switch (tag) {
                // Tag 0 means the input is exhausted.
                case 0:
                  done = true;
                  break;
                case 9: {
                  bitField0_ |= 0x00000001;
                  fromUin_ = input.readFixed64();
                  break;
                }
                case 17: {
                  bitField0_ |= 0x00000002;
                  toUin_ = input.readFixed64();
                  break;
                }
                case 24: {
                  bitField0_ |= 0x00000004;
                  relation_ = input.readInt32();
                  break;
                }
                case 32: {
                  bitField0_ |= 0x00000008;
                  seq_ = input.readInt32();
                  break;
                }
                case 40: {
                  bitField0_ |= 0x00000010;
                  localId_ = input.readInt32();
                  break;
                }
                case 49: {
                  bitField0_ |= 0x00000020;
                  timestamp_ = input.readFixed64();
                  break;
                }
                // The string is read before the bit is set, so if the read throws, the field stays
                // marked absent.
                case 58: {
                  String s = input.readString();
                  bitField0_ |= 0x00000040;
                  nameplate_ = s;
                  break;
                }
                case 65: {
                  bitField0_ |= 0x00000080;
                  cookie_ = input.readFixed64();
                  break;
                }
                case 72: {
                  bitField0_ |= 0x00000100;
                  talkType_ = input.readInt32();
                  break;
                }
                // The bit values jump here because presence bits follow declaration order. Fields
                // 8 to 10 are not numbered in bit order.
                case 80: {
                  bitField0_ |= 0x00001000;
                  contentType_ = input.readInt32();
                  break;
                }
                case 90: {
                  bitField0_ |= 0x00002000;
                  content_ = input.readBytes();
                  break;
                }
                case 98: {
                  // A second occurrence of the sender block is merged into the first rather than
                  // replacing it, as the wire format requires for singular sub-messages.
                  SenderInfo.Builder subBuilder = null;
                  if (((bitField0_ & 0x00004000) == 0x00004000)) {
                    subBuilder = senderInfo_.toBuilder();
                  }
                  // Parsed on its own first, then folded into the earlier value if there was one.
                  senderInfo_ = input.readMessage(SenderInfo.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(senderInfo_);
                    senderInfo_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00004000;
                  break;
                }
                case 106: {
                  String s = input.readString();
                  bitField0_ |= 0x00008000;
                  toNick_ = s;
                  break;
                }
                case 113: {
                  bitField0_ |= 0x00010000;
                  whisperToUin_ = input.readFixed64();
                  break;
                }
                case 122: {
                  String s = input.readString();
                  bitField0_ |= 0x00000200;
                  fromNick_ = s;
                  break;
                }
                case 130: {
                  String s = input.readString();
                  bitField0_ |= 0x00000400;
                  avatar_ = s;
                  break;
                }
                case 136: {
                  bitField0_ |= 0x00000800;
                  isVip_ = input.readBool();
                  break;
                }
                case 144: {
                  bitField0_ |= 0x00020000;
                  fromFamilyId_ = input.readInt32();
                  break;
                }
                case 154: {
                  String s = input.readString();
                  bitField0_ |= 0x00040000;
                  fromFamilyName_ = s;
                  break;
                }
                case 160: {
                  bitField0_ |= 0x00080000;
                  medalId_ = input.readInt32();
                  break;
                }
                case 170: {
                  String s = input.readString();
                  bitField0_ |= 0x00100000;
                  medalImage_ = s;
                  break;
                }
                case 176: {
                  bitField0_ |= 0x00200000;
                  vipLevel_ = input.readInt32();
                  break;
                }
                case 184: {
                  bitField0_ |= 0x00400000;
                  systemMsg_ = input.readBool();
                  break;
                }
                case 192: {
                  bitField0_ |= 0x00800000;
                  quarterVipLevel_ = input.readInt32();
                  break;
                }
                case 200: {
                  // The raw enum number is stored without range checks, so values this build does
                  // not know survive a round trip.
                  int rawValue = input.readEnum();
                  bitField0_ |= 0x01000000;
                  fromSecStatus_ = rawValue;
                  break;
                }
                case 210: {
                  String s = input.readString();
                  bitField0_ |= 0x02000000;
                  nickColor_ = s;
                  break;
                }
                case 218: {
                  String s = input.readString();
                  bitField0_ |= 0x04000000;
                  flowlightColor_ = s;
                  break;
                }
                case 400: {
                  bitField0_ |= 0x08000000;
                  isOnlook_ = input.readBool();
                  break;
                }
                case 482: {
                  String s = input.readString();
                  bitField0_ |= 0x20000000;
                  nameplateIcon_ = s;
                  break;
                }
                case 490: {
                  String s = input.readString();
                  bitField0_ |= 0x40000000;
                  nameplateMiniIcon_ = s;
                  break;
                }
                // Field 62 takes the last bit, 0x80000000. That makes bitField0_ negative, which
                // the bit tests still handle.
                case 498: {
                  String s = input.readString();
                  bitField0_ |= 0x80000000;
                  nameplateRoomIcon1_ = s;
                  break;
                }
                // From here on, presence lives in bitField1_.
                case 506: {
                  String s = input.readString();
                  bitField1_ |= 0x00000001;
                  nameplateRoomIcon2_ = s;
                  break;
                }
                case 514: {
                  String s = input.readString();
                  bitField1_ |= 0x00000002;
                  nameplateLeftIcon_ = s;
                  break;
                }
                case 522: {
                  String s = input.readString();
                  bitField1_ |= 0x00000004;
                  nameplateRightIcon_ = s;
                  break;
                }
                case 530: {
                  String s = input.readString();
                  bitField1_ |= 0x00000008;
                  newLeftNameplateIcon_ = s;
                  break;
                }
                case 538: {
                  String s = input.readString();
                  bitField1_ |= 0x00000010;
                  newRightNameplateIcon_ = s;
                  break;
                }
                case 546: {
                  String s = input.readString();
                  bitField1_ |= 0x00000020;
                  newTopNameplateIcon_ = s;
                  break;
                }
                case 554: {
                  String s = input.readString();
                  bitField1_ |= 0x00000040;
                  newBgNameplateIcon_ = s;
                  break;
                }
                // Field 100 is listed last but was given bit 0x10000000 in bitField0_. Tag
                // position does not decide the bit.
                case 800: {
                  bitField0_ |= 0x10000000;
                  isFree_ = input.readBool();
                  break;
                }
                default: {
                  // Unknown tags are kept for re-serialization. A false return means an end-group
                  // tag, which also stops the loop.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Wrapped in an unchecked exception with the partly filled message attached, so the
            // caller can still see the fields read before the failure.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Plain I/O errors are turned into the protocol exception type so callers only have to
            // handle one kind.
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        // A successful parse falls through to here. The parsed data is in this instance, and the
        // returned default only signals completion.
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER:
          // Double-checked locking, so the parser is built once even under concurrent first use.
          if (PARSER == null) {
            synchronized (Msg.class) {
              if (PARSER == null) {
                // The parser creates new messages from the shared default instance.
                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
      }
      throw new UnsupportedOperationException();
    }

    @Override
    public long getCookie() {
      return cookie_;
    }

    @Override
    public long getFromUin() {
      return fromUin_;
    }

    @Override
    public boolean getIsVip() {
      return isVip_;
    }

    @Override
    public int getLocalId() {
      return localId_;
    }

    @Override
    public int getRelation() {
      return relation_;
    }

    @Override
    public int getSeq() {
      return seq_;
    }

    @Override
    public int getContentType() {
      return contentType_;
    }

    @Override
    public ByteString getContent() {
      return content_;
    }

    @Override
    public SenderInfo getSenderInfo() {
      // Never returns null, even when no sender block was present.
      return senderInfo_ == null ? SenderInfo.getDefaultInstance() : senderInfo_;
    }

    @Override
    public String getFromNick() {
      return fromNick_;
    }

    @Override
    public ByteString getFromNickBytes() {
      // Encodes again on every call with a fresh copy. For example, "é" becomes 2 bytes, so the
      // byte length can differ from the string length.
      return ByteString.copyFromUtf8(fromNick_);
    }

    @Override
    public String getAvatar() {
      return avatar_;
    }

    @Override
    public ByteString getAvatarBytes() {
      return ByteString.copyFromUtf8(avatar_);
    }

    @Override
    public int getFromFamilyId() {
      return fromFamilyId_;
    }

    @Override
    public String getFromFamilyName() {
      return fromFamilyName_;
    }

    @Override
    public ByteString getFromFamilyNameBytes() {
      return ByteString.copyFromUtf8(fromFamilyName_);
    }

    @Override
    public int getMedalId() {
      return medalId_;
    }

    @Override
    public String getMedalImage() {
      return medalImage_;
    }

    @Override
    public ByteString getMedalImageBytes() {
      return ByteString.copyFromUtf8(medalImage_);
    }

    @Override
    public int getQuarterVipLevel() {
      return quarterVipLevel_;
    }

    @Override
    public int getFromSecStatus() {
      return fromSecStatus_;
    }

    @Override
    public String getNickColor() {
      return nickColor_;
    }

    @Override
    public ByteString getNickColorBytes() {
      return ByteString.copyFromUtf8(nickColor_);
    }

    @Override
    public String getFlowlightColor() {
      return flowlightColor_;
    }

    @Override
    public ByteString getFlowlightColorBytes() {
      return ByteString.copyFromUtf8(flowlightColor_);
    }

    @Override
    public boolean getIsOnlook() {
      return isOnlook_;
    }

    @Override
    public boolean getIsFree() {
      return isFree_;
    }

    @Override
    public String getNameplate() {
      return nameplate_;
    }

    @Override
    public ByteString getNameplateBytes() {
      return ByteString.copyFromUtf8(nameplate_);
    }

    @Override
    public String getNameplateIcon() {
      return nameplateIcon_;
    }

    @Override
    public ByteString getNameplateIconBytes() {
      return ByteString.copyFromUtf8(nameplateIcon_);
    }

    @Override
    public String getNameplateMiniIcon() {
      return nameplateMiniIcon_;
    }

    @Override
    public ByteString getNameplateMiniIconBytes() {
      return ByteString.copyFromUtf8(nameplateMiniIcon_);
    }

    @Override
    public String getNameplateRoomIcon1() {
      return nameplateRoomIcon1_;
    }

    @Override
    public ByteString getNameplateRoomIcon1Bytes() {
      return ByteString.copyFromUtf8(nameplateRoomIcon1_);
    }

    @Override
    public String getNameplateRoomIcon2() {
      return nameplateRoomIcon2_;
    }

    @Override
    public ByteString getNameplateRoomIcon2Bytes() {
      return ByteString.copyFromUtf8(nameplateRoomIcon2_);
    }

    @Override
    public String getNameplateLeftIcon() {
      return nameplateLeftIcon_;
    }

    @Override
    public ByteString getNameplateLeftIconBytes() {
      return ByteString.copyFromUtf8(nameplateLeftIcon_);
    }

    @Override
    public String getNameplateRightIcon() {
      return nameplateRightIcon_;
    }

    @Override
    public ByteString getNameplateRightIconBytes() {
      return ByteString.copyFromUtf8(nameplateRightIcon_);
    }

    @Override
    public String getNewLeftNameplateIcon() {
      return newLeftNameplateIcon_;
    }

    @Override
    public ByteString getNewLeftNameplateIconBytes() {
      return ByteString.copyFromUtf8(newLeftNameplateIcon_);
    }

    @Override
    public String getNewRightNameplateIcon() {
      return newRightNameplateIcon_;
    }

    @Override
    public ByteString getNewRightNameplateIconBytes() {
      return ByteString.copyFromUtf8(newRightNameplateIcon_);
    }

    @Override
    public String getNewTopNameplateIcon() {
      return newTopNameplateIcon_;
    }

    @Override
    public ByteString getNewTopNameplateIconBytes() {
      return ByteString.copyFromUtf8(newTopNameplateIcon_);
    }

    @Override
    public String getNewBgNameplateIcon() {
      return newBgNameplateIcon_;
    }

    @Override
    public ByteString getNewBgNameplateIconBytes() {
      return ByteString.copyFromUtf8(newBgNameplateIcon_);
    }
  }

}
