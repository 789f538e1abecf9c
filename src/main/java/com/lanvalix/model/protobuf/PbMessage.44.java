package com.lanvalix.model.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.t;
import com.google.protobuf.u;

/**
 * This outer class only groups Msg and MsgOrBuilder and is itself final.
 */
public final class PbMessage {

  /**
   * Msg values are put together through the nested Builder. The class is final, so it cannot be
   * extended.
   */
  public static final class Msg extends
          GeneratedMessageLite<Msg, Msg.Builder> implements MsgOrBuilder {
    /**
     * This is a single static instance, created when Msg is loaded and never reassigned because
     * the field is final. Builders start from it, so nothing may write into it directly.
     */
    private static final Msg DEFAULT_INSTANCE = new Msg();

    // Reads go straight to the wrapped message; writes copy it first.
    public static final class Builder extends
            GeneratedMessageLite.b<Msg, Builder> implements MsgOrBuilder {

      @Override
      public String getAvatar() {
        return instance.getAvatar();
      }

      @Override
      public ByteString getAvatarBytes() {
        return instance.getAvatarBytes();
      }

      /**
       * Content is the one text-like field with only a ByteString form, with no String getter or
       * setter. Callers must decode or encode its bytes themselves.
       */
      @Override
      public ByteString getContent() {
        return instance.getContent();
      }

      @Override
      public int getContentType() {
        return instance.getContentType();
      }

      @Override
      public long getCookie() {
        return instance.getCookie();
      }

      @Override
      public String getFlowlightColor() {
        return instance.getFlowlightColor();
      }

      @Override
      public ByteString getFlowlightColorBytes() {
        return instance.getFlowlightColorBytes();
      }

      @Override
      public int getFromFamilyId() {
        return instance.getFromFamilyId();
      }

      @Override
      public String getFromFamilyName() {
        return instance.getFromFamilyName();
      }

      @Override
      public ByteString getFromFamilyNameBytes() {
        return instance.getFromFamilyNameBytes();
      }

      @Override
      public String getFromNick() {
        return instance.getFromNick();
      }

      @Override
      public ByteString getFromNickBytes() {
        return instance.getFromNickBytes();
      }

      @Override
      public int getFromSecStatus() {
        return instance.getFromSecStatus();
      }

      @Override
      public long getFromUin() {
        return instance.getFromUin();
      }

      @Override
      public boolean getIsFree() {
        return instance.getIsFree();
      }

      @Override
      public boolean getIsOnlook() {
        return instance.getIsOnlook();
      }

      @Override
      public boolean getIsVip() {
        return instance.getIsVip();
      }

      @Override
      public int getLocalId() {
        return instance.getLocalId();
      }

      @Override
      public int getMedalId() {
        return instance.getMedalId();
      }

      @Override
      public String getMedalImage() {
        return instance.getMedalImage();
      }

      @Override
      public ByteString getMedalImageBytes() {
        return instance.getMedalImageBytes();
      }

      @Override
      public String getNameplate() {
        return instance.getNameplate();
      }

      @Override
      public ByteString getNameplateBytes() {
        return instance.getNameplateBytes();
      }

      @Override
      public String getNameplateIcon() {
        return instance.getNameplateIcon();
      }

      @Override
      public ByteString getNameplateIconBytes() {
        return instance.getNameplateIconBytes();
      }

      @Override
      public String getNameplateLeftIcon() {
        return instance.getNameplateLeftIcon();
      }

      @Override
      public ByteString getNameplateLeftIconBytes() {
        return instance.getNameplateLeftIconBytes();
      }

      @Override
      public String getNameplateMiniIcon() {
        return instance.getNameplateMiniIcon();
      }

      @Override
      public ByteString getNameplateMiniIconBytes() {
        return instance.getNameplateMiniIconBytes();
      }

      @Override
      public String getNameplateRightIcon() {
        return instance.getNameplateRightIcon();
      }

      @Override
      public ByteString getNameplateRightIconBytes() {
        return instance.getNameplateRightIconBytes();
      }

      @Override
      public String getNameplateRoomIcon1() {
        return instance.getNameplateRoomIcon1();
      }

      @Override
      public ByteString getNameplateRoomIcon1Bytes() {
        return instance.getNameplateRoomIcon1Bytes();
      }

      @Override
      public String getNameplateRoomIcon2() {
        return instance.getNameplateRoomIcon2();
      }

      @Override
      public ByteString getNameplateRoomIcon2Bytes() {
        return instance.getNameplateRoomIcon2Bytes();
      }

      @Override
      public String getNewBgNameplateIcon() {
        return instance.getNewBgNameplateIcon();
      }

      @Override
      public ByteString getNewBgNameplateIconBytes() {
        return instance.getNewBgNameplateIconBytes();
      }

      @Override
      public String getNewLeftNameplateIcon() {
        return instance.getNewLeftNameplateIcon();
      }

      @Override
      public ByteString getNewLeftNameplateIconBytes() {
        return instance.getNewLeftNameplateIconBytes();
      }

      @Override
      public String getNewRightNameplateIcon() {
        return instance.getNewRightNameplateIcon();
      }

      @Override
      public ByteString getNewRightNameplateIconBytes() {
        return instance.getNewRightNameplateIconBytes();
      }

      @Override
      public String getNewTopNameplateIcon() {
        return instance.getNewTopNameplateIcon();
      }

      @Override
      public ByteString getNewTopNameplateIconBytes() {
        return instance.getNewTopNameplateIconBytes();
      }

      @Override
      public String getNickColor() {
        return instance.getNickColor();
      }

      @Override
      public ByteString getNickColorBytes() {
        return instance.getNickColorBytes();
      }

      @Override
      public int getQuarterVipLevel() {
        return instance.getQuarterVipLevel();
      }

      @Override
      public int getRelation() {
        return instance.getRelation();
      }

      /**
       * This returns the nested SenderInfo held by the wrapped message. To change it, go through
       * setSenderInfo or mergeSenderInfo on this Builder, so that the copy step runs first.
       */
      @Override
      public SenderInfo getSenderInfo() {
        return instance.getSenderInfo();
      }

      @Override
      public int getSeq() {
        return instance.getSeq();
      }

      @Override
      public boolean getSystemMsg() {
        return instance.getSystemMsg();
      }

      @Override
      public int getTalkType() {
        return instance.getTalkType();
      }

      @Override
      public long getTimestamp() {
        return instance.getTimestamp();
      }

      @Override
      public String getToNick() {
        return instance.getToNick();
      }

      @Override
      public ByteString getToNickBytes() {
        return instance.getToNickBytes();
      }

      @Override
      public long getToUin() {
        return instance.getToUin();
      }

      @Override
      public int getVipLevel() {
        return instance.getVipLevel();
      }

      @Override
      public long getWhisperToUin() {
        return instance.getWhisperToUin();
      }

      /**
       * The has methods report whether a field was set at all. A get on an unset field still
       * returns a value, so call has first wherever an unset field must be told apart from one set
       * to zero, false or an empty string.
       */
      @Override
      public boolean hasAvatar() {
        return instance.hasAvatar();
      }

      @Override
      public boolean hasContent() {
        return instance.hasContent();
      }

      @Override
      public boolean hasContentType() {
        return instance.hasContentType();
      }

      @Override
      public boolean hasCookie() {
        return instance.hasCookie();
      }

      @Override
      public boolean hasFlowlightColor() {
        return instance.hasFlowlightColor();
      }

      @Override
      public boolean hasFromFamilyId() {
        return instance.hasFromFamilyId();
      }

      @Override
      public boolean hasFromFamilyName() {
        return instance.hasFromFamilyName();
      }

      @Override
      public boolean hasFromNick() {
        return instance.hasFromNick();
      }

      @Override
      public boolean hasFromSecStatus() {
        return instance.hasFromSecStatus();
      }

      @Override
      public boolean hasFromUin() {
        return instance.hasFromUin();
      }

      @Override
      public boolean hasIsFree() {
        return instance.hasIsFree();
      }

      @Override
      public boolean hasIsOnlook() {
        return instance.hasIsOnlook();
      }

      @Override
      public boolean hasIsVip() {
        return instance.hasIsVip();
      }

      @Override
      public boolean hasLocalId() {
        return instance.hasLocalId();
      }

      @Override
      public boolean hasMedalId() {
        return instance.hasMedalId();
      }

      @Override
      public boolean hasMedalImage() {
        return instance.hasMedalImage();
      }

      @Override
      public boolean hasNameplate() {
        return instance.hasNameplate();
      }

      @Override
      public boolean hasNameplateIcon() {
        return instance.hasNameplateIcon();
      }

      @Override
      public boolean hasNameplateLeftIcon() {
        return instance.hasNameplateLeftIcon();
      }

      @Override
      public boolean hasNameplateMiniIcon() {
        return instance.hasNameplateMiniIcon();
      }

      @Override
      public boolean hasNameplateRightIcon() {
        return instance.hasNameplateRightIcon();
      }

      @Override
      public boolean hasNameplateRoomIcon1() {
        return instance.hasNameplateRoomIcon1();
      }

      @Override
      public boolean hasNameplateRoomIcon2() {
        return instance.hasNameplateRoomIcon2();
      }

      @Override
      public boolean hasNewBgNameplateIcon() {
        return instance.hasNewBgNameplateIcon();
      }

      @Override
      public boolean hasNewLeftNameplateIcon() {
        return instance.hasNewLeftNameplateIcon();
      }

      @Override
      public boolean hasNewRightNameplateIcon() {
        return instance.hasNewRightNameplateIcon();
      }

      @Override
      public boolean hasNewTopNameplateIcon() {
        return instance.hasNewTopNameplateIcon();
      }

      @Override
      public boolean hasNickColor() {
        return instance.hasNickColor();
      }

      @Override
      public boolean hasQuarterVipLevel() {
        return instance.hasQuarterVipLevel();
      }

      @Override
      public boolean hasRelation() {
        return instance.hasRelation();
      }

      @Override
      public boolean hasSenderInfo() {
        return instance.hasSenderInfo();
      }

      @Override
      public boolean hasSeq() {
        return instance.hasSeq();
      }

      @Override
      public boolean hasSystemMsg() {
        return instance.hasSystemMsg();
      }

      @Override
      public boolean hasTalkType() {
        return instance.hasTalkType();
      }

      @Override
      public boolean hasTimestamp() {
        return instance.hasTimestamp();
      }

      @Override
      public boolean hasToNick() {
        return instance.hasToNick();
      }

      @Override
      public boolean hasToUin() {
        return instance.hasToUin();
      }

      @Override
      public boolean hasVipLevel() {
        return instance.hasVipLevel();
      }

      @Override
      public boolean hasWhisperToUin() {
        return instance.hasWhisperToUin();
      }

      /**
       * Merges value into the sender info already held instead of replacing it; use setSenderInfo
       * to overwrite the whole nested message. Like every other setter, it copies before it
       * writes.
       */
      public Builder mergeSenderInfo(SenderInfo value) {
        // copyOnWrite() has to run before instance is touched, here and in every setter below. The
        // constructor hands the shared DEFAULT_INSTANCE to the superclass, so a setter that writes
        // before copying, or skips the copy, risks changing the one static default that every Msg
        // sees.
        copyOnWrite();
        instance.mergeSenderInfo(value);
        return this;
      }

      /**
       * Each setter returns this so that calls can be chained, as in
       * setFromUin(1).setToUin(2).setSeq(3). Every setter copies before it writes, so a chain of
       * three setters makes three copyOnWrite calls in a row.
       */
      public Builder setAvatar(String value) {
        copyOnWrite();
        instance.setAvatar(value);
        return this;
      }

      public Builder setAvatarBytes(ByteString value) {
        copyOnWrite();
        instance.setAvatarBytes(value);
        return this;
      }

      public Builder setContent(ByteString value) {
        copyOnWrite();
        instance.setContent(value);
        return this;
      }

      public Builder setContentType(int value) {
        copyOnWrite();
        instance.setContentType(value);
        return this;
      }

      public Builder setCookie(long value) {
        copyOnWrite();
        instance.setCookie(value);
        return this;
      }

      public Builder setFlowlightColor(String value) {
        copyOnWrite();
        instance.setFlowlightColor(value);
        return this;
      }

      public Builder setFlowlightColorBytes(ByteString value) {
        copyOnWrite();
        instance.setFlowlightColorBytes(value);
        return this;
      }

      public Builder setFromFamilyId(int value) {
        copyOnWrite();
        instance.setFromFamilyId(value);
        return this;
      }

      public Builder setFromFamilyName(String value) {
        copyOnWrite();
        instance.setFromFamilyName(value);
        return this;
      }

      public Builder setFromFamilyNameBytes(ByteString value) {
        copyOnWrite();
        instance.setFromFamilyNameBytes(value);
        return this;
      }

      public Builder setFromNick(String value) {
        copyOnWrite();
        instance.setFromNick(value);
        return this;
      }

      public Builder setFromNickBytes(ByteString value) {
        copyOnWrite();
        instance.setFromNickBytes(value);
        return this;
      }

      public Builder setFromSecStatus(int value) {
        copyOnWrite();
        instance.setFromSecStatus(value);
        return this;
      }

      /**
       * The uin fields (from, to, whisper) are long, while the family, medal and local ids are
       * int. Keep a uin as long all the way in, because narrowing it to int would drop its high 32
       * bits.
       */
      public Builder setFromUin(long value) {
        copyOnWrite();
        instance.setFromUin(value);
        return this;
      }

      public Builder setIsFree(boolean value) {
        copyOnWrite();
        instance.setIsFree(value);
        return this;
      }

      public Builder setIsOnlook(boolean value) {
        copyOnWrite();
        instance.setIsOnlook(value);
        return this;
      }

      public Builder setIsVip(boolean value) {
        copyOnWrite();
        instance.setIsVip(value);
        return this;
      }

      public Builder setLocalId(int value) {
        copyOnWrite();
        instance.setLocalId(value);
        return this;
      }

      public Builder setMedalId(int value) {
        copyOnWrite();
        instance.setMedalId(value);
        return this;
      }

      public Builder setMedalImage(String value) {
        copyOnWrite();
        instance.setMedalImage(value);
        return this;
      }

      public Builder setMedalImageBytes(ByteString value) {
        copyOnWrite();
        instance.setMedalImageBytes(value);
        return this;
      }

      public Builder setNameplate(String value) {
        copyOnWrite();
        instance.setNameplate(value);
        return this;
      }

      public Builder setNameplateBytes(ByteString value) {
        copyOnWrite();
        instance.setNameplateBytes(value);
        return this;
      }

      public Builder setNameplateIcon(String value) {
        copyOnWrite();
        instance.setNameplateIcon(value);
        return this;
      }

      public Builder setNameplateIconBytes(ByteString value) {
        copyOnWrite();
        instance.setNameplateIconBytes(value);
        return this;
      }

      public Builder setNameplateLeftIcon(String value) {
        copyOnWrite();
        instance.setNameplateLeftIcon(value);
        return this;
      }

      public Builder setNameplateLeftIconBytes(ByteString value) {
        copyOnWrite();
        instance.setNameplateLeftIconBytes(value);
        return this;
      }

      public Builder setNameplateMiniIcon(String value) {
        copyOnWrite();
        instance.setNameplateMiniIcon(value);
        return this;
      }

      public Builder setNameplateMiniIconBytes(ByteString value) {
        copyOnWrite();
        instance.setNameplateMiniIconBytes(value);
        return this;
      }

      public Builder setNameplateRightIcon(String value) {
        copyOnWrite();
        instance.setNameplateRightIcon(value);
        return this;
      }

      public Builder setNameplateRightIconBytes(ByteString value) {
        copyOnWrite();
        instance.setNameplateRightIconBytes(value);
        return this;
      }

      public Builder setNameplateRoomIcon1(String value) {
        copyOnWrite();
        instance.setNameplateRoomIcon1(value);
        return this;
      }

      public Builder setNameplateRoomIcon1Bytes(ByteString value) {
        copyOnWrite();
        instance.setNameplateRoomIcon1Bytes(value);
        return this;
      }

      public Builder setNameplateRoomIcon2(String value) {
        copyOnWrite();
        instance.setNameplateRoomIcon2(value);
        return this;
      }

      public Builder setNameplateRoomIcon2Bytes(ByteString value) {
        copyOnWrite();
        instance.setNameplateRoomIcon2Bytes(value);
        return this;
      }

      public Builder setNewBgNameplateIcon(String value) {
        copyOnWrite();
        instance.setNewBgNameplateIcon(value);
        return this;
      }

      public Builder setNewBgNameplateIconBytes(ByteString value) {
        copyOnWrite();
        instance.setNewBgNameplateIconBytes(value);
        return this;
      }

      public Builder setNewLeftNameplateIcon(String value) {
        copyOnWrite();
        instance.setNewLeftNameplateIcon(value);
        return this;
      }

      public Builder setNewLeftNameplateIconBytes(ByteString value) {
        copyOnWrite();
        instance.setNewLeftNameplateIconBytes(value);
        return this;
      }

      public Builder setNewRightNameplateIcon(String value) {
        copyOnWrite();
        instance.setNewRightNameplateIcon(value);
        return this;
      }

      public Builder setNewRightNameplateIconBytes(ByteString value) {
        copyOnWrite();
        instance.setNewRightNameplateIconBytes(value);
        return this;
      }

      public Builder setNewTopNameplateIcon(String value) {
        copyOnWrite();
        instance.setNewTopNameplateIcon(value);
        return this;
      }

      public Builder setNewTopNameplateIconBytes(ByteString value) {
        copyOnWrite();
        instance.setNewTopNameplateIconBytes(value);
        return this;
      }

      public Builder setNickColor(String value) {
        copyOnWrite();
        instance.setNickColor(value);
        return this;
      }

      public Builder setNickColorBytes(ByteString value) {
        copyOnWrite();
        instance.setNickColorBytes(value);
        return this;
      }

      public Builder setQuarterVipLevel(int value) {
        copyOnWrite();
        instance.setQuarterVipLevel(value);
        return this;
      }

      public Builder setRelation(int value) {
        copyOnWrite();
        instance.setRelation(value);
        return this;
      }

      /**
       * This replaces the whole nested SenderInfo in one step. Use mergeSenderInfo instead to keep
       * fields that value leaves unset.
       */
      public Builder setSenderInfo(SenderInfo value) {
        copyOnWrite();
        instance.setSenderInfo(value);
        return this;
      }

      public Builder setSeq(int value) {
        copyOnWrite();
        instance.setSeq(value);
        return this;
      }

      public Builder setSystemMsg(boolean value) {
        copyOnWrite();
        instance.setSystemMsg(value);
        return this;
      }

      public Builder setTalkType(int value) {
        copyOnWrite();
        instance.setTalkType(value);
        return this;
      }

      public Builder setTimestamp(long value) {
        copyOnWrite();
        instance.setTimestamp(value);
        return this;
      }

      public Builder setToNick(String value) {
        copyOnWrite();
        instance.setToNick(value);
        return this;
      }

      public Builder setToNickBytes(ByteString value) {
        copyOnWrite();
        instance.setToNickBytes(value);
        return this;
      }

      public Builder setToUin(long value) {
        copyOnWrite();
        instance.setToUin(value);
        return this;
      }

      public Builder setVipLevel(int value) {
        copyOnWrite();
        instance.setVipLevel(value);
        return this;
      }

      public Builder setWhisperToUin(long value) {
        copyOnWrite();
        instance.setWhisperToUin(value);
        return this;
      }

      /**
       * The constructor is private, so a Builder can only be created from inside Msg.
       */
      private Builder() {
        // The Builder starts from the shared DEFAULT_INSTANCE rather than from a fresh Msg. This
        // is why each setter copies before it writes.
        super(Msg.DEFAULT_INSTANCE);
      }

      /**
       * This overload takes a SenderInfo.Builder instead of a built SenderInfo. It keeps the same
       * copy-then-write order as the other setters and returns this for chaining.
       */
      public Builder setSenderInfo(SenderInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setSenderInfo(builderForValue);
        return this;
      }
    }
  }

  /**
   * Both Msg and its Builder implement this interface. Code that only reads fields can therefore
   * accept either one without caring whether it is still being built.
   */
  public interface MsgOrBuilder extends u {
    String getAvatar();

    ByteString getAvatarBytes();

    ByteString getContent();

    int getContentType();

    long getCookie();

    @Override
    t getDefaultInstanceForType();

    String getFlowlightColor();

    ByteString getFlowlightColorBytes();

    int getFromFamilyId();

    String getFromFamilyName();

    ByteString getFromFamilyNameBytes();

    String getFromNick();

    ByteString getFromNickBytes();

    int getFromSecStatus();

    long getFromUin();

    boolean getIsFree();

    boolean getIsOnlook();

    boolean getIsVip();

    int getLocalId();

    int getMedalId();

    String getMedalImage();

    ByteString getMedalImageBytes();

    String getNameplate();

    ByteString getNameplateBytes();

    String getNameplateIcon();

    ByteString getNameplateIconBytes();

    String getNameplateLeftIcon();

    ByteString getNameplateLeftIconBytes();

    String getNameplateMiniIcon();

    ByteString getNameplateMiniIconBytes();

    String getNameplateRightIcon();

    ByteString getNameplateRightIconBytes();

    String getNameplateRoomIcon1();

    ByteString getNameplateRoomIcon1Bytes();

    String getNameplateRoomIcon2();

    ByteString getNameplateRoomIcon2Bytes();

    String getNewBgNameplateIcon();

    ByteString getNewBgNameplateIconBytes();

    String getNewLeftNameplateIcon();

    ByteString getNewLeftNameplateIconBytes();

    String getNewRightNameplateIcon();

    ByteString getNewRightNameplateIconBytes();

    String getNewTopNameplateIcon();

    ByteString getNewTopNameplateIconBytes();

    String getNickColor();

    ByteString getNickColorBytes();

    int getQuarterVipLevel();

    int getRelation();

    SenderInfo getSenderInfo();

    int getSeq();

    boolean getSystemMsg();

    int getTalkType();

    long getTimestamp();

    String getToNick();

    ByteString getToNickBytes();

    long getToUin();

    int getVipLevel();

    long getWhisperToUin();

    boolean hasAvatar();

    boolean hasContent();

    boolean hasContentType();

    boolean hasCookie();

    boolean hasFlowlightColor();

    boolean hasFromFamilyId();

    boolean hasFromFamilyName();

    boolean hasFromNick();

    boolean hasFromSecStatus();

    boolean hasFromUin();

    boolean hasIsFree();

    boolean hasIsOnlook();

    boolean hasIsVip();

    boolean hasLocalId();

    boolean hasMedalId();

    boolean hasMedalImage();

    boolean hasNameplate();

    boolean hasNameplateIcon();

    boolean hasNameplateLeftIcon();

    boolean hasNameplateMiniIcon();

    boolean hasNameplateRightIcon();

    boolean hasNameplateRoomIcon1();

    boolean hasNameplateRoomIcon2();

    boolean hasNewBgNameplateIcon();

    boolean hasNewLeftNameplateIcon();

    boolean hasNewRightNameplateIcon();

    boolean hasNewTopNameplateIcon();

    boolean hasNickColor();

    boolean hasQuarterVipLevel();

    boolean hasRelation();

    boolean hasSenderInfo();

    boolean hasSeq();

    boolean hasSystemMsg();

    boolean hasTalkType();

    boolean hasTimestamp();

    boolean hasToNick();

    boolean hasToUin();

    boolean hasVipLevel();

    boolean hasWhisperToUin();

    @Override
    boolean isInitialized();
  }
}
