package com.lanvalix.model.protobuf;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PbGameKiller {

  /**
   * Both the message and its builder implement this, so read-only code can accept either one.
   */
  public interface GoodsOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>optional int32 goodsId = 1;</code>
     */
    boolean hasGoodsId();
    /**
     * <code>optional int32 goodsId = 1;</code>
     */
    int getGoodsId();

    /**
     * <code>optional int64 expireTime = 2;</code>
     */
    boolean hasExpireTime();
    /**
     * <code>optional int64 expireTime = 2;</code>
     */
    long getExpireTime();

    /**
     * <code>optional int32 count = 3;</code>
     */
    boolean hasCount();
    /**
     * <code>optional int32 count = 3;</code>
     */
    int getCount();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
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
    private Goods() {
    }
    /**
     * Presence bits: 0x1 is goodsId, 0x2 is expireTime and 0x4 is count. A value is only
     * meaningful when its bit is set.
     */
    private int bitField0_;
    /**
     * This must stay equal to the field number used in the tags in MERGE_FROM_STREAM and in
     * writeTo.
     */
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
      bitField0_ |= 0x00000001;
      goodsId_ = value;
    }
    /**
     * <code>optional int32 goodsId = 1;</code>
     */
    private void clearGoodsId() {
      // Both the bit and the value are reset, so has returns false and get returns 0 again, the
      // same as a field that was never set.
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
      // -1 means the size has not been computed yet. Caching is valid because a message is not
      // changed after it is built, since builders copy before they write.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Presence is tracked by the bit and not by the value. A field set explicitly to 0 is still
      // written: setCount(0) costs 2 bytes, one for the tag and one for the 0 varint.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // int32 values are sign-extended to 64 bits on the wire. A goodsId of -1 therefore takes 1
        // tag byte plus 10 value bytes, 11 bytes in all.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, goodsId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, expireTime_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, count_);
      }
      // Unknown fields are counted here so the total matches exactly what writeTo emits.
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // The checks here must use the same bits as getSerializedSize, or the size computed ahead of
      // time will not match the bytes written.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, goodsId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt64(2, expireTime_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, count_);
      }
      // Unknown fields come after the known fields, which are written in field-number order.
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
      // The input is read as a varint length followed by that many message bytes. It returns null
      // when the stream is already at its end.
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
      // The builder starts from the immutable default instance and copies it before the first
      // write.
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Goods prototype) {
      // Only the fields set in prototype are copied over, and the default starts with none set.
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
        // The builder's instance may already be shared with a message returned by build(). Copying
        // first keeps that message unchanged.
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
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Goods();
        }
        // Any non-null result means initialized. Goods has no required fields, so every instance
        // passes.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // There are no repeated or nested message fields to freeze, so this step has nothing to
          // do.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          Goods other = (Goods) arg1;
          // With the merge visitor, a field set in other replaces this value and a field unset in
          // other keeps this value; the has flags decide this, not whether the value is zero.
          goodsId_ = visitor.visitInt(hasGoodsId(), goodsId_,
              other.hasGoodsId(), other.goodsId_);
          expireTime_ = visitor.visitLong(hasExpireTime(), expireTime_,
              other.hasExpireTime(), other.expireTime_);
          count_ = visitor.visitInt(hasCount(), count_,
              other.hasCount(), other.count_);
          // Presence bits are OR-ed only for a merge, so a field set in either message counts as
          // set afterwards; any other visitor only compares or reads the values and must leave
          // this message's bits unchanged.
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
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
              switch (tag) {
                // readTag returns 0 at the end of the input, which ends the loop normally.
                case 0:
                  done = true;
                  break;
                default: {
                  // Unrecognised tags are kept in unknownFields so writeTo can send them back out.
                  // A false return, such as on an end-group tag, stops parsing.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // Tag = (field number << 3) | wire type. goodsId is field 1 sent as a varint (type
                // 0), so 1 << 3 | 0 = 8; expireTime gives 16 and count gives 24. Changing a field
                // number without changing its tag here breaks parsing.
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
              // dynamicMethod cannot throw checked exceptions, so both kinds are wrapped in
              // RuntimeException. The partly filled message is attached, which keeps the fields
              // read before the error.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            } finally {
            }
          }

        }
        // MERGE_FROM_STREAM has no return of its own and falls through to here, which the
        // "fallthrough" suppression on this method allows. A finished stream merge therefore also
        // returns DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking builds the parser at most once. It depends on PARSER being
          // volatile so other threads see a fully built parser.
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


    private static final Goods DEFAULT_INSTANCE;
    static {
      // All fields are unset here, so getters on the default return 0 and has methods return
      // false. Freezing it lets every parse and new builder share it.
      DEFAULT_INSTANCE = new Goods();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Goods getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * This is volatile for the double-checked locking in GET_PARSER.
     */
    private static volatile com.google.protobuf.Parser<Goods> PARSER;

    /**
     * This returns the same lazily created parser as GET_PARSER.
     */
    public static com.google.protobuf.Parser<Goods> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface KillerUserInfoOrBuilder extends
      MessageLiteOrBuilder {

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

    boolean hasNewNickname();
    com.google.protobuf.ByteString getNewNickname();

    boolean hasNewAvatar();
    com.google.protobuf.ByteString getNewAvatar();

    boolean hasGameLevel();
    int getGameLevel();

    boolean hasGameExp();
    int getGameExp();

    boolean hasGuidePlayer();
    int getGuidePlayer();

    boolean hasRegistTime();
    long getRegistTime();

    java.util.List<Goods>
        getGoodsListList();
    Goods getGoodsList(int index);
    int getGoodsListCount();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }
  /**
   * <pre>
   *用户信息
   * </pre>
   *
   * Protobuf type {@code KillerUserInfo}
   */
  public static final class KillerUserInfo extends
      com.google.protobuf.GeneratedMessageLite<
          KillerUserInfo, KillerUserInfo.Builder> implements
      KillerUserInfoOrBuilder {
    /**
     * This is the shared starting point for every KillerUserInfo builder.
     */
    private static final KillerUserInfo DEFAULT_INSTANCE = new KillerUserInfo();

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
        super(DEFAULT_INSTANCE);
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
        // The list is wrapped so callers cannot change it without going through the builder
        // methods, which call copyOnWrite first.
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
        copyOnWrite();
        instance.addAllGoodsList(values);
        return this;
      }
      public Builder clearGoodsList() {
        copyOnWrite();
        instance.clearGoodsList();
        return this;
      }
      public Builder removeGoodsList(int index) {
        copyOnWrite();
        instance.removeGoodsList(index);
        return this;
      }

    }
  }
}
