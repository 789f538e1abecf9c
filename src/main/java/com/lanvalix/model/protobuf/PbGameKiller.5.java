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

public final class PbGameKiller {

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

  public  static final class Pack_GameBeginReq extends
      GeneratedMessageLite<
          Pack_GameBeginReq, Pack_GameBeginReq.Builder> implements
      Pack_GameBeginReqOrBuilder {
    /**
     * userList_ is never null; an unset list is the empty list.
     */
    private Pack_GameBeginReq() {
      userList_ = emptyProtobufList();
    }
    /**
     * Presence bits run from 0x1 for head to 0x80 for morningDeadwordCount. userList has no bit;
     * its presence is its element count.
     */
    private int bitField0_;
    public static final int HEAD_FIELD_NUMBER = 1;
    private GameHead head_;
    private void setHead(GameHead value) {
      if (value == null) {
        throw new NullPointerException();
      }
  head_ = value;
  bitField0_ |= 0x00000001;
    }
    /**
     * If there is no head yet, or it is the default instance, the value replaces it outright.
     * Otherwise the fields are merged.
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
    private void clearHead() {  head_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int USERLIST_FIELD_NUMBER = 2;
    private Internal.ProtobufList<Pack_UserInfo> userList_;
    /**
     * The list starts as the shared unmodifiable empty list. Copying before the first write keeps
     * that list and any other instance's list unchanged.
     */
    private void ensureUserListIsMutable() {
      if (!userList_.isModifiable()) {
        userList_ =
            GeneratedMessageLite.mutableCopy(userList_);
       }
    }

    /**
     * index must lie within 0 to getUserListCount() - 1.
     */
    private void setUserList(
        int index, Pack_UserInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureUserListIsMutable();
      userList_.set(index, value);
    }
    private void addUserList(Pack_UserInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureUserListIsMutable();
      userList_.add(value);
    }
    private void addAllUserList(
        Iterable<? extends Pack_UserInfo> values) {
      ensureUserListIsMutable();
      AbstractMessageLite.addAll(
          values, userList_);
    }
    private void clearUserList() {
      // A fresh empty list is assigned instead of clearing in place, because the current list may
      // be the shared unmodifiable one.
      userList_ = emptyProtobufList();
    }
    private void removeUserList(int index) {
      ensureUserListIsMutable();
      userList_.remove(index);
    }

    public static final int ISITEMROOM_FIELD_NUMBER = 3;
    private int isItemRoom_;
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

    public static Pack_GameBeginReq parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Pack_GameBeginReq parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    private static final Pack_GameBeginReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Pack_GameBeginReq();
      // The default instance is frozen once at class load. It is shared by getHead fallbacks,
      // parsers and new builders.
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

  public  static final class UserQuitReq extends
      GeneratedMessageLite<
          UserQuitReq, UserQuitReq.Builder> implements
      UserQuitReqOrBuilder {
    private UserQuitReq() {
    }
    /**
     * Presence bits are 0x1 for head, 0x2 for uid and 0x4 for active.
     */
    private int bitField0_;
    public static final int HEAD_FIELD_NUMBER = 1;
    private GameHead head_;
    public boolean hasHead() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Never returns null. When unset or cleared, the shared default GameHead stands in.
     */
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
    private void setHead(
        GameHead.Builder builderForValue) {
      // The builder is built before the bit is set, so a failing build() leaves presence
      // unchanged.
      head_ = builderForValue.build();
  bitField0_ |= 0x00000001;
    }
    /**
     * If there is no head yet, or it is the default instance, the value replaces it outright.
     * Otherwise the fields are merged. buildPartial skips the initialization check.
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
     * The bit and the reference are both reset, so hasHead() turns false and getHead() falls back
     * to the default.
     */
    private void clearHead() {  head_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int UID_FIELD_NUMBER = 2;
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
    /**
     * The value is reset along with the bit so a cleared field reads the same as one never set.
     */
    private void clearUid() {
      bitField0_ = (bitField0_ & ~0x00000002);
      uid_ = 0L;
    }

    public static final int ACTIVE_FIELD_NUMBER = 3;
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
      // Only fields whose presence bit is set are written. A field explicitly set to false or 0 is
      // still written; a cleared one is not.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.a0(1, getHead());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.W(2, uid_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBool(3, active_);
      }
      unknownFields.n(output);
    }

    @Override
    public int getSerializedSize() {
      // A value of -1 means the size has not been computed yet. The cached size is never reset, so
      // it stays correct only if the instance is not changed after the first call.
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream.x(1, getHead());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream.o(2, uid_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream.computeBoolSize(3, active_);
      }
      size += unknownFields.d();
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
    /**
     * The input is read as a length prefix followed by that many bytes of message.
     */
    public static UserQuitReq parseDelimitedFrom(InputStream input)
        throws IOException {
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
      // The builder starts from the default instance and copies in the fields the prototype has
      // set.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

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
        // copyOnWrite runs before every change, so messages already built from this builder keep
        // their values.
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

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new UserQuitReq();
        }
        // A non-null result reports the message as initialized. No field is checked here.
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
          Visitor visitor = (Visitor) arg0;
          UserQuitReq other = (UserQuitReq) arg1;
          // head_ has no presence check here, so a null head on either side is left to the
          // visitor.
          head_ = visitor.visitMessage(head_, other.head_);
          uid_ = visitor.visitLong(hasUid(), uid_,
              other.hasUid(), other.uid_);
          active_ = visitor.visitBoolean(hasActive(), active_,
              other.hasActive(), other.active_);
          // Presence bits are OR'ed only when merging. Any other visitor leaves bitField0_ as it
          // was.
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
              int tag = input.F();
              switch (tag) {
                // A tag of 0 means the input is exhausted.
                case 0:
                  done = true;
                  break;
                default: {
                  // Unrecognized tags are kept as unknown fields. Parsing stops only when
                  // parseUnknownField returns false.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 is field 1 with wire type 2, since (1 << 3) | 2 = 10. If a head was
                // already present, the new one is merged into it rather than replacing it, so
                // repeated occurrences of field 1 combine.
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
                // Tag 17 is field 2 with wire type 1, since (2 << 3) | 1 = 17. This is a fixed
                // 64-bit encoding, so a uid sent as a varint lands in the unknown-field path
                // instead.
                case 17: {
                  bitField0_ |= 0x00000002;
                  uid_ = input.p();
                  break;
                }
                // Tag 24 is field 3 with wire type 0, since (3 << 3) | 0 = 24.
                case 24: {
                  bitField0_ |= 0x00000004;
                  active_ = input.k();
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // dynamicMethod declares no checked exceptions, so parse errors are wrapped. The
            // partly filled instance is attached for callers that want what was read before the
            // failure.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // This is double-checked locking on the volatile PARSER, so concurrent first calls
          // create at most one parser.
          if (PARSER == null) {    synchronized (UserQuitReq.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final UserQuitReq DEFAULT_INSTANCE;
    static {
      // The default instance is frozen once at class load. It is shared by getHead fallbacks,
      // parsers and new builders.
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

}
