package com.lanvalix.model.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class PbMessage {

    /**
     * Read-only view of a GameTitle: title and title_icon, each with a presence check.
     */
    public interface GameTitleOrBuilder extends MessageLiteOrBuilder {

      @Override
      MessageLite getDefaultInstanceForType();

      /**
       * @return Whether the title field is set.
       */
      boolean hasTitle();
      /**
       * @return The title.
       */
      int getTitle();

      /**
       * @return Whether the titleIcon field is set.
       */
      boolean hasTitleIcon();
      /**
       * @return The titleIcon.
       */
      String getTitleIcon();
      /**
       * @return The bytes for titleIcon.
       */
      ByteString
          getTitleIconBytes();

      @Override
      boolean isInitialized();
    }

    
    /**
     * Protobuf type {@code SenderInfo}
     */
    public  static final class SenderInfo extends
        GeneratedMessageLite<
            SenderInfo, SenderInfo.Builder> implements SenderInfoOrBuilder {
      /**
       * Each optional field owns one bit in bitField0_, and hasX() reads only that bit. A getter
       * still returns 0, false or the default instance when its field is unset. Bits follow
       * declaration order, not field number. title_icon (field 20) uses 0x1000 and title (field
       * 21) uses 0x2000. title_list has no bit; its presence is its size.
       */
      private int bitField0_;
      private float lat_;
      /**
       * <pre>
       *g -- 发送方的经纬度信息(非必填)
       * </pre>
       *
       * <code>optional float lat = 1;</code>
       * @return Whether the lat field is set.
       */
      @Override
      public boolean hasLat() {
        // lat is optional. Without this check, a stored 0 cannot be told apart from a missing
        // value.
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <pre>
       *g -- 发送方的经纬度信息(非必填)
       * </pre>
       *
       * <code>optional float lat = 1;</code>
       * @return The lat.
       */
      @Override
      public float getLat() {
        return lat_;
      }
      /**
       * Every setter marks its bit as well as storing the value. Without the bit, writeTo would
       * skip the field.
       */
      private void setLat(float value) {
        bitField0_ |= 0x00000001;
        lat_ = value;
      }

      private float lng_;
      /**
       * <code>optional float lng = 2;</code>
       * @return Whether the lng field is set.
       */
      @Override
      public boolean hasLng() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional float lng = 2;</code>
       * @return The lng.
       */
      @Override
      public float getLng() {
        return lng_;
      }
      private void setLng(float value) {
        bitField0_ |= 0x00000002;
        lng_ = value;
      }

      private int level_;
      /**
       * <pre>
       *g -- 发送方等级
       * </pre>
       *
       * <code>optional int32 level = 3;</code>
       * @return Whether the level field is set.
       */
      @Override
      public boolean hasLevel() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <pre>
       *g -- 发送方等级
       * </pre>
       *
       * <code>optional int32 level = 3;</code>
       * @return The level.
       */
      @Override
      public int getLevel() {
        return level_;
      }
      private void setLevel(int value) {
        bitField0_ |= 0x00000004;
        level_ = value;
      }

      private int privacy_;
      /**
       * <pre>
       *g -- 发送方隐身状态
       * </pre>
       *
       * <code>optional int32 privacy = 4;</code>
       * @return Whether the privacy field is set.
       */
      @Override
      public boolean hasPrivacy() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <pre>
       *g -- 发送方隐身状态
       * </pre>
       *
       * <code>optional int32 privacy = 4;</code>
       * @return The privacy.
       */
      @Override
      public int getPrivacy() {
        return privacy_;
      }
      private void setPrivacy(int value) {
        bitField0_ |= 0x00000008;
        privacy_ = value;
      }
      /**
       * Clearing resets both the bit and the value, so an unset field always reads as 0.
       */
      private void clearPrivacy() {
        bitField0_ = (bitField0_ & ~0x00000008);
        privacy_ = 0;
      }

      private int wealthLevel_;
      /**
       * <pre>
       *g -- 财富等级
       * </pre>
       *
       * <code>optional int32 wealth_level = 5;</code>
       * @return Whether the wealthLevel field is set.
       */
      @Override
      public boolean hasWealthLevel() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <pre>
       *g -- 财富等级
       * </pre>
       *
       * <code>optional int32 wealth_level = 5;</code>
       * @return The wealthLevel.
       */
      @Override
      public int getWealthLevel() {
        return wealthLevel_;
      }
      private void setWealthLevel(int value) {
        bitField0_ |= 0x00000010;
        wealthLevel_ = value;
      }
      private void clearWealthLevel() {
        bitField0_ = (bitField0_ & ~0x00000010);
        wealthLevel_ = 0;
      }

      private int presenterLevel_;
      /**
       * <pre>
       *g -- 魅力等级（主播)
       * </pre>
       *
       * <code>optional int32 presenter_level = 6;</code>
       * @return Whether the presenterLevel field is set.
       */
      @Override
      public boolean hasPresenterLevel() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <pre>
       *g -- 魅力等级（主播)
       * </pre>
       *
       * <code>optional int32 presenter_level = 6;</code>
       * @return The presenterLevel.
       */
      @Override
      public int getPresenterLevel() {
        return presenterLevel_;
      }
      private void setPresenterLevel(int value) {
        bitField0_ |= 0x00000020;
        presenterLevel_ = value;
      }

      private int userLevel_;
      /**
       * <pre>
       *g -- 用户等级
       * </pre>
       *
       * <code>optional int32 user_level = 7;</code>
       * @return Whether the userLevel field is set.
       */
      @Override
      public boolean hasUserLevel() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * <pre>
       *g -- 用户等级
       * </pre>
       *
       * <code>optional int32 user_level = 7;</code>
       * @return The userLevel.
       */
      @Override
      public int getUserLevel() {
        return userLevel_;
      }
      private void setUserLevel(int value) {
        bitField0_ |= 0x00000040;
        userLevel_ = value;
      }
      private void clearUserLevel() {
        bitField0_ = (bitField0_ & ~0x00000040);
        userLevel_ = 0;
      }

      private PbCommon.PrivilegeAvatar privilegeAvatar_;
      /**
       * <code>optional .PrivilegeAvatar privilege_avatar = 8;</code>
       */
      @Override
      public boolean hasPrivilegeAvatar() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      /**
       * <code>optional .PrivilegeAvatar privilege_avatar = 8;</code>
       */
      @Override
      public PbCommon.PrivilegeAvatar getPrivilegeAvatar() {
        // A null field reads as the default instance. Presence has to be tested with
        // hasPrivilegeAvatar(), not with a null check.
        return privilegeAvatar_ == null ? PbCommon.PrivilegeAvatar.getDefaultInstance() : privilegeAvatar_;
      }
      private void setPrivilegeAvatar(PbCommon.PrivilegeAvatar value) {
        // Null is rejected. clearPrivilegeAvatar() is the way to unset the field.
        if (value == null) {
          throw new NullPointerException();
        }
        privilegeAvatar_ = value;
        bitField0_ |= 0x00000080;
      }
      private void mergePrivilegeAvatar(PbCommon.PrivilegeAvatar value) {
        // A missing or default current value is replaced outright. Otherwise the two are merged
        // field by field. buildPartial skips any initialization check on the result.
        if (privilegeAvatar_ != null &&
            privilegeAvatar_ != PbCommon.PrivilegeAvatar.getDefaultInstance()) {
          privilegeAvatar_ =
            PbCommon.PrivilegeAvatar.newBuilder(privilegeAvatar_).mergeFrom(value).buildPartial();
        } else {
          privilegeAvatar_ = value;
        }
        bitField0_ |= 0x00000080;
      }
      /**
       * Both the reference and the bit are reset, so hasPrivilegeAvatar() and writeTo agree that
       * the field is absent.
       */
      private void clearPrivilegeAvatar() {
        privilegeAvatar_ = null;
        bitField0_ = (bitField0_ & ~0x00000080);
      }

      private PbCommon.PrivilegeJoin privilegeJoin_;
      /**
       * <code>optional .PrivilegeJoin privilege_join = 9;</code>
       */
      @Override
      public boolean hasPrivilegeJoin() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      /**
       * <code>optional .PrivilegeJoin privilege_join = 9;</code>
       */
      @Override
      public PbCommon.PrivilegeJoin getPrivilegeJoin() {
        // A null field reads as the default instance. Use hasPrivilegeJoin() for presence.
        return privilegeJoin_ == null ? PbCommon.PrivilegeJoin.getDefaultInstance() : privilegeJoin_;
      }
      private void setPrivilegeJoin(PbCommon.PrivilegeJoin value) {
        if (value == null) {
          throw new NullPointerException();
        }
        privilegeJoin_ = value;
        bitField0_ |= 0x00000100;
      }
      private void mergePrivilegeJoin(PbCommon.PrivilegeJoin value) {
        // Same merge rule as privilege_avatar: replace when the current value is missing or
        // default, otherwise merge field by field.
        if (privilegeJoin_ != null &&
            privilegeJoin_ != PbCommon.PrivilegeJoin.getDefaultInstance()) {
          privilegeJoin_ =
            PbCommon.PrivilegeJoin.newBuilder(privilegeJoin_).mergeFrom(value).buildPartial();
        } else {
          privilegeJoin_ = value;
        }
        bitField0_ |= 0x00000100;
      }
      private void clearPrivilegeJoin() {
        privilegeJoin_ = null;
        bitField0_ = (bitField0_ & ~0x00000100);
      }

      private boolean signVj_;
      /**
       * <pre>
       *g -- 签约VJ
       * </pre>
       *
       * <code>optional bool sign_vj = 10;</code>
       * @return Whether the signVj field is set.
       */
      @Override
      public boolean hasSignVj() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      /**
       * <pre>
       *g -- 签约VJ
       * </pre>
       *
       * <code>optional bool sign_vj = 10;</code>
       * @return The signVj.
       */
      @Override
      public boolean getSignVj() {
        return signVj_;
      }
      private void setSignVj(boolean value) {
        bitField0_ |= 0x00000200;
        signVj_ = value;
      }
      private void clearSignVj() {
        bitField0_ = (bitField0_ & ~0x00000200);
        signVj_ = false;
      }

      private int nobleLevel_;
      /**
       * <pre>
       *g -- 贵族等级
       * </pre>
       *
       * <code>optional int32 noble_level = 11;</code>
       * @return Whether the nobleLevel field is set.
       */
      @Override
      public boolean hasNobleLevel() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      /**
       * <pre>
       *g -- 贵族等级
       * </pre>
       *
       * <code>optional int32 noble_level = 11;</code>
       * @return The nobleLevel.
       */
      @Override
      public int getNobleLevel() {
        return nobleLevel_;
      }
      private void setNobleLevel(int value) {
        bitField0_ |= 0x00000400;
        nobleLevel_ = value;
      }

      private boolean isAdmin_;
      /**
       * <code>optional bool is_admin = 12;</code>
       * @return Whether the isAdmin field is set.
       */
      @Override
      public boolean hasIsAdmin() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      /**
       * <code>optional bool is_admin = 12;</code>
       * @return The isAdmin.
       */
      @Override
      public boolean getIsAdmin() {
        return isAdmin_;
      }
      private void setIsAdmin(boolean value) {
        bitField0_ |= 0x00000800;
        isAdmin_ = value;
      }

      private String titleIcon_ = "";
      /**
       * <code>optional string title_icon = 20;</code>
       * @return Whether the titleIcon field is set.
       */
      @Override
      public boolean hasTitleIcon() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      /**
       * <code>optional string title_icon = 20;</code>
       * @return The titleIcon.
       */
      @Override
      public String getTitleIcon() {
        return titleIcon_;
      }
      /**
       * <code>optional string title_icon = 20;</code>
       * @return The bytes for titleIcon.
       */
      @Override
      public ByteString
          getTitleIconBytes() {
        // Each call encodes the string into a new ByteString. Callers that need the bytes
        // repeatedly should keep the result.
        return ByteString.copyFromUtf8(titleIcon_);
      }
      private void setTitleIcon(
          String value) {
        if (value == null) { throw new NullPointerException(); }
        bitField0_ |= 0x00001000;
        titleIcon_ = value;
      }
      /**
       * The bit is cleared and the value is restored to whatever the default instance holds. This
       * keeps getTitleIcon() consistent with an unset field.
       */
      private void clearTitleIcon() {
        bitField0_ &= ~0x00001000;
        titleIcon_ = getDefaultInstance().getTitleIcon();
      }
      /**
       * <code>optional string title_icon = 20;</code>
       * @param value The bytes for titleIcon to set.
       */
      private void setTitleIconBytes(
          ByteString value) {
        // The bytes are decoded as UTF-8 into the stored string. The field keeps only the String
        // form.
        if (value == null) { throw new NullPointerException(); }
        bitField0_ |= 0x00001000;
        titleIcon_ = value.toStringUtf8();
      }

      private int title_;
      /**
       * <code>optional int32 title = 21;</code>
       * @return Whether the title field is set.
       */
      @Override
      public boolean hasTitle() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
      }
      /**
       * <code>optional int32 title = 21;</code>
       * @return The title.
       */
      @Override
      public int getTitle() {
        return title_;
      }
      private void setTitle(int value) {
        bitField0_ |= 0x00002000;
        title_ = value;
      }

      private Internal.ProtobufList<GameTitle> titleList_ = emptyProtobufList();
      /**
       * <code>repeated .GameTitle title_list = 22;</code>
       */
      @Override
      public List<GameTitle> getTitleListList() {
        return titleList_;
      }
      /**
       * <code>repeated .GameTitle title_list = 22;</code>
       */
      public List<? extends GameTitleOrBuilder> 
          getTitleListOrBuilderList() {
        return titleList_;
      }
      /**
       * <code>repeated .GameTitle title_list = 22;</code>
       */
      @Override
      public int getTitleListCount() {
        return titleList_.size();
      }
      /**
       * <code>repeated .GameTitle title_list = 22;</code>
       */
      @Override
      public GameTitle getTitleList(int index) {
        return titleList_.get(index);
      }
      /**
       * <code>repeated .GameTitle title_list = 22;</code>
       */
      public GameTitleOrBuilder getTitleListOrBuilder(
          int index) {
        return titleList_.get(index);
      }
      /**
       * Copy-on-write. The list may be the shared empty list or an immutable one, so every mutator
       * copies it before the first change.
       */
      private void ensureTitleListIsMutable() {
        if (!titleList_.isModifiable()) {
          titleList_ =
              GeneratedMessageLite.mutableCopy(titleList_);
         }
      }

      /**
       * <code>repeated .GameTitle title_list = 22;</code>
       */
      private void setTitleList(
          int index, GameTitle value) {
        // Null elements are rejected. The index must be within the current size, or List.set
        // throws.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureTitleListIsMutable();
        titleList_.set(index, value);
      }
      /**
       * <code>repeated .GameTitle title_list = 22;</code>
       */
      private void addTitleList(
          int index, GameTitle value) {
        // Null elements are rejected. The index may range from 0 to the current size inclusive.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureTitleListIsMutable();
        titleList_.add(index, value);
      }
      /**
       * <code>repeated .GameTitle title_list = 22;</code>
       */
      private void removeTitleList(
          int index) {
        // The index must refer to an existing element.
        ensureTitleListIsMutable();
        titleList_.remove(index);
      }

      /**
       * The bit is cleared and the value reset to 0, so hasTitle() and getTitle() both read as
       * unset.
       */
      private void clearTitle() {
        bitField0_ = (bitField0_ & ~0x00002000);
        title_ = 0;
      }

      private void clearTitleList() {
        // The field is pointed back at the shared empty list instead of emptying the current list
        // in place. A list that is shared or frozen is never touched.
        titleList_ =emptyProtobufList();
      }

      @Override
      public void writeTo(CodedOutputStream output)
                          throws IOException {
        // Fields are written in ascending field number, followed by the retained unknown fields.
        // Each check must match the one in getSerializedSize, so that the computed size equals the
        // bytes written.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          output.writeFloat(1, lat_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          output.writeFloat(2, lng_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          output.writeInt32(3, level_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          output.writeInt32(4, privacy_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          output.writeInt32(5, wealthLevel_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
          output.writeInt32(6, presenterLevel_);
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
          output.writeInt32(7, userLevel_);
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
          // The getter is used so that a set bit with a null field still writes the default
          // instance instead of failing.
          output.writeMessage(8, getPrivilegeAvatar());
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
          output.writeMessage(9, getPrivilegeJoin());
        }
        if (((bitField0_ & 0x00000200) == 0x00000200)) {
          output.writeBool(10, signVj_);
        }
        if (((bitField0_ & 0x00000400) == 0x00000400)) {
          output.writeInt32(11, nobleLevel_);
        }
        if (((bitField0_ & 0x00000800) == 0x00000800)) {
          output.writeBool(12, isAdmin_);
        }
        if (((bitField0_ & 0x00001000) == 0x00001000)) {
          output.writeString(20, getTitleIcon());
        }
        if (((bitField0_ & 0x00002000) == 0x00002000)) {
          output.writeInt32(21, title_);
        }
        // Elements are written one by one, in list order, each under field 22.
        for (int i = 0; i < titleList_.size(); i++) {
          output.writeMessage(22, titleList_.get(i));
        }
        unknownFields.writeTo(output);
      }

      @Override
      public int getSerializedSize() {
        // -1 means the size has not been computed yet. Once stored, the value is returned as is.
        // Fields must therefore not change after the first call.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += CodedOutputStream
            .computeFloatSize(1, lat_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += CodedOutputStream
            .computeFloatSize(2, lng_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          size += CodedOutputStream
            .computeInt32Size(3, level_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          size += CodedOutputStream
            .computeInt32Size(4, privacy_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          size += CodedOutputStream
            .computeInt32Size(5, wealthLevel_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
          size += CodedOutputStream
            .computeInt32Size(6, presenterLevel_);
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
          size += CodedOutputStream
            .computeInt32Size(7, userLevel_);
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
          size += CodedOutputStream
            .computeMessageSize(8, getPrivilegeAvatar());
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
          size += CodedOutputStream
            .computeMessageSize(9, getPrivilegeJoin());
        }
        if (((bitField0_ & 0x00000200) == 0x00000200)) {
          size += CodedOutputStream
            .computeBoolSize(10, signVj_);
        }
        if (((bitField0_ & 0x00000400) == 0x00000400)) {
          size += CodedOutputStream
            .computeInt32Size(11, nobleLevel_);
        }
        if (((bitField0_ & 0x00000800) == 0x00000800)) {
          size += CodedOutputStream
            .computeBoolSize(12, isAdmin_);
        }
        if (((bitField0_ & 0x00001000) == 0x00001000)) {
          size += CodedOutputStream
            .computeStringSize(20, getTitleIcon());
        }
        if (((bitField0_ & 0x00002000) == 0x00002000)) {
          size += CodedOutputStream
            .computeInt32Size(21, title_);
        }
        // Each element's size includes its own tag and length prefix.
        for (int i = 0; i < titleList_.size(); i++) {
          size += CodedOutputStream
            .computeMessageSize(22, titleList_.get(i));
        }
        // Unknown fields kept from parsing count toward the size, just as writeTo emits them.
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
      }

      /**
       * Parses a complete message. Malformed input ends in InvalidProtocolBufferException.
       */
      public static SenderInfo parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
      }
      public static SenderInfo parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static SenderInfo parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
      }

      /**
       * Reads one length-prefixed message from the stream, so several messages can be read in
       * sequence from it.
       */
      public static SenderInfo parseDelimitedFrom(InputStream input)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static SenderInfo parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        // Builders start from the default instance, so every field starts unset and title_list
        // starts empty.
        return DEFAULT_INSTANCE.toBuilder();
      }
      public static Builder newBuilder(SenderInfo prototype) {
        // The prototype is merged into a fresh builder. Its presence bits and list elements carry
        // over.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }
      
      @Override
      protected final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          // Returns a new, empty mutable instance that parsing and building fill in.
          case NEW_MUTABLE_INSTANCE: {
            return new SenderInfo();
          }
          // Returning any non-null value reports the message as initialized. Every field here is
          // optional or repeated, so there is nothing to check.
          case IS_INITIALIZED: {
            return DEFAULT_INSTANCE;
          }
          // Only title_list holds mutable state that needs freezing. All other fields are
          // primitives, strings or messages.
          case MAKE_IMMUTABLE: {
            titleList_.makeImmutable();
            return null;
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case VISIT: {
            Visitor visitor = (Visitor) arg0;
            SenderInfo other = (SenderInfo) arg1;
            lat_ = visitor.visitFloat(hasLat(), lat_, other.hasLat(), other.lat_);
            lng_ = visitor.visitFloat(hasLng(), lng_, other.hasLng(), other.lng_);
            level_ = visitor.visitInt(hasLevel(), level_, other.hasLevel(), other.level_);
            privacy_ = visitor.visitInt(hasPrivacy(), privacy_, other.hasPrivacy(), other.privacy_);
            wealthLevel_ = visitor.visitInt(hasWealthLevel(), wealthLevel_, other.hasWealthLevel(), other.wealthLevel_);
            presenterLevel_ = visitor.visitInt(hasPresenterLevel(), presenterLevel_, other.hasPresenterLevel(), other.presenterLevel_);
            userLevel_ = visitor.visitInt(hasUserLevel(), userLevel_, other.hasUserLevel(), other.userLevel_);
            privilegeAvatar_ = visitor.visitMessage(privilegeAvatar_, other.privilegeAvatar_);
            privilegeJoin_ = visitor.visitMessage(privilegeJoin_, other.privilegeJoin_);
            signVj_ = visitor.visitBoolean(hasSignVj(), signVj_, other.hasSignVj(), other.signVj_);
            nobleLevel_ = visitor.visitInt(hasNobleLevel(), nobleLevel_, other.hasNobleLevel(), other.nobleLevel_);
            isAdmin_ = visitor.visitBoolean(hasIsAdmin(), isAdmin_, other.hasIsAdmin(), other.isAdmin_);
            titleIcon_ = visitor.visitString(hasTitleIcon(), titleIcon_,
                other.hasTitleIcon(), other.titleIcon_);
            title_ = visitor.visitInt(hasTitle(), title_, other.hasTitle(), other.title_);
            // A merge appends the other list's elements after this message's own.
            titleList_= visitor.visitList(titleList_, other.titleList_);


            // Presence bits are OR-ed in only for a merge. Other visitors leave bitField0_
            // unchanged. The message fields and title_list are visited by object rather than by
            // bit.
            if (visitor == MergeFromVisitor
                .INSTANCE) {
              bitField0_ |= other.bitField0_;
            }
            return this;
          }
          case MERGE_FROM_STREAM: {
            CodedInputStream input = (CodedInputStream) arg0;
            ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
            boolean done = false;
            while (!done) {
              try {
                int tag = input.readTag();
                // Each tag is (field number << 3) | wire type. For example, lat is field 1 with
                // 32-bit wire type 5, so (1 << 3) | 5 = 13. title_icon is field 20,
                // length-delimited type 2, so 160 + 2 = 162. title is field 21, varint type 0, so
                // 168. title_list is field 22, so 178. A tag that does not match these exact
                // values goes to parseUnknownField, even if its field number is known.
                switch (tag) {
                  // A tag of 0 means the end of the input. It stops the loop without an error.
                  case 0:
                    done = true;
                    break;
                  case 13: {
                    bitField0_ |= 0x00000001;
                    lat_ = input.readFloat();
                    break;
                  }
                  case 21: {
                    bitField0_ |= 0x00000002;
                    lng_ = input.readFloat();
                    break;
                  }
                  case 24: {
                    bitField0_ |= 0x00000004;
                    level_ = input.readInt32();
                    break;
                  }
                  case 32: {
                    bitField0_ |= 0x00000008;
                    privacy_ = input.readInt32();
                    break;
                  }
                  case 40: {
                    bitField0_ |= 0x00000010;
                    wealthLevel_ = input.readInt32();
                    break;
                  }
                  case 48: {
                    bitField0_ |= 0x00000020;
                    presenterLevel_ = input.readInt32();
                    break;
                  }
                  case 56: {
                    bitField0_ |= 0x00000040;
                    userLevel_ = input.readInt32();
                    break;
                  }
                  case 66: {
                    // A message field can appear more than once on the wire. When its bit is
                    // already set, the newly read value is merged into the earlier one instead of
                    // replacing it. Scalar fields simply keep the last value read.
                    PbCommon.PrivilegeAvatar.Builder subBuilder = null;
                    if (((bitField0_ & 0x00000080) == 0x00000080)) {
                      subBuilder = privilegeAvatar_.toBuilder();
                    }
                    privilegeAvatar_ = input.readMessage(PbCommon.PrivilegeAvatar.parser(), extensionRegistry);
                    if (subBuilder != null) {
                      subBuilder.mergeFrom(privilegeAvatar_);
                      privilegeAvatar_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 0x00000080;
                    break;
                  }
                  case 74: {
                    PbCommon.PrivilegeJoin.Builder subBuilder = null;
                    if (((bitField0_ & 0x00000100) == 0x00000100)) {
                      subBuilder = privilegeJoin_.toBuilder();
                    }
                    privilegeJoin_ = input.readMessage(PbCommon.PrivilegeJoin.parser(), extensionRegistry);
                    if (subBuilder != null) {
                      subBuilder.mergeFrom(privilegeJoin_);
                      privilegeJoin_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 0x00000100;
                    break;
                  }
                  case 80: {
                    bitField0_ |= 0x00000200;
                    signVj_ = input.readBool();
                    break;
                  }
                  case 88: {
                    bitField0_ |= 0x00000400;
                    nobleLevel_ = input.readInt32();
                    break;
                  }
                  case 96: {
                    bitField0_ |= 0x00000800;
                    isAdmin_ = input.readBool();
                    break;
                  }
                  case 162: {
                    // The string is read before the bit is set. If the read throws, the field is
                    // not marked present.
                    String s = input.readString();
                    bitField0_ |= 0x00001000;
                    titleIcon_ = s;
                    break;
                  }
                  case 168: {
                    bitField0_ |= 0x00002000;
                    title_ = input.readInt32();
                    break;
                  }
                  case 178: {
                    // The list may be the shared empty list or one frozen by MAKE_IMMUTABLE. It is
                    // copied before the first add, so a shared instance is never written.
                    if (!titleList_.isModifiable()) {
                      titleList_ =
                          GeneratedMessageLite.mutableCopy(titleList_);
                    }
                    titleList_.add(
                        input.readMessage(GameTitle.parser(), extensionRegistry));
                    break;
                  }
                  default: {
                    // A false result means an end-group tag closed this message. Parsing stops
                    // there. Any other unknown field is kept in unknownFields and written back out
                    // by writeTo.
                    if (!parseUnknownField(tag, input)) {
                      done = true;
                    }
                    break;
                  }
                }
              } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e.setUnfinishedMessage(this));
              } catch (IOException e) {
                throw new RuntimeException(
                    new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this));
              } finally {
              }
            }
          }
          // MERGE_FROM_STREAM has no return of its own: once the read loop ends it falls through
          // to here, so a finished stream merge returns DEFAULT_INSTANCE.
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            // This is double-checked locking on the volatile PARSER. It ensures only one parser is
            // created, even when several threads ask for it at the same time.
            if (PARSER == null) {
              synchronized (SenderInfo.class) {
                if (PARSER == null) {
                  PARSER = new DefaultInstanceParser<>(
                      DEFAULT_INSTANCE);
                }
              }
            }
            return PARSER;
          }
        }
        throw new UnsupportedOperationException();
      }


      private static volatile Parser<SenderInfo> PARSER;

      /**
       * The shared empty instance. It backs newBuilder(), the parser, and the value returned for
       * unset message fields.
       */
      private static final SenderInfo DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new SenderInfo();
      }

      public static SenderInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      /**
       * Every call returns the same lazily created parser.
       */
      public static Parser<SenderInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

    }

}
