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
 * Holds the lite protobuf message RecentOnlineUser, with fields uid (1), avatar_fid (2) and
 * login_time (3), each tracked by its own presence bit.
 */
public final class PbMessage {

  public interface RecentOnlineUserOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasUid();
    long getUid();

    /**
     * <code>optional string avatar_fid = 2;</code>
     */
    boolean hasAvatarFid();
    /**
     * <code>optional string avatar_fid = 2;</code>
     */
    String getAvatarFid();
    /**
     * <code>optional string avatar_fid = 2;</code>
     */
    ByteString
        getAvatarFidBytes();

    boolean hasLoginTime();
    long getLoginTime();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }

  public  static final class RecentOnlineUser extends
      GeneratedMessageLite<
          RecentOnlineUser, RecentOnlineUser.Builder> implements
      RecentOnlineUserOrBuilder {
    private static final RecentOnlineUser DEFAULT_INSTANCE;
    private static volatile Parser<RecentOnlineUser> PARSER;

    private RecentOnlineUser() {
      avatarFid_ = "";
    }
    /**
     * Presence bits: 0x1 is uid, 0x2 is avatar_fid, 0x4 is login_time. A has method reads only its
     * bit, so a field explicitly set to 0 still counts as present and is still written.
     */
    private int bitField0_;
    public static final int UID_FIELD_NUMBER = 1;
    private long uid_;
    @Override
    public boolean hasUid() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    @Override
    public long getUid() {
      return uid_;
    }
    private void setUid(long value) {
      bitField0_ |= 0x00000001;
      uid_ = value;
    }
    private void clearUid() {
      bitField0_ = (bitField0_ & ~0x00000001);
      uid_ = 0L;
    }

    public static final int AVATAR_FID_FIELD_NUMBER = 2;
    private String avatarFid_;
    /**
     * <code>optional string avatar_fid = 2;</code>
     */
    @Override
    public boolean hasAvatarFid() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional string avatar_fid = 2;</code>
     */
    @Override
    public String getAvatarFid() {
      return avatarFid_;
    }
    /**
     * <code>optional string avatar_fid = 2;</code>
     */
    @Override
    public ByteString
        getAvatarFidBytes() {
      // Builds a new UTF-8 ByteString from the String on every call; nothing is cached.
      return ByteString.copyFromUtf8(avatarFid_);
    }
    /**
     * <code>optional string avatar_fid = 2;</code>
     */
    private void setAvatarFid(
        String value) {
      // The null check runs before the bit is set, so a rejected value leaves the field as it was.
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000002;
      avatarFid_ = value;
    }
    /**
     * <code>optional string avatar_fid = 2;</code>
     */
    private void clearAvatarFid() {
      bitField0_ = (bitField0_ & ~0x00000002);
      // Restores the default instance's value rather than a literal, so the cleared state matches
      // a freshly constructed message.
      avatarFid_ = getDefaultInstance().getAvatarFid();
    }
    /**
     * <code>optional string avatar_fid = 2;</code>
     */
    private void setAvatarFidBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000002;
      avatarFid_ = value.toStringUtf8();
    }

    public static final int LOGIN_TIME_FIELD_NUMBER = 3;
    private long loginTime_;
    @Override
    public boolean hasLoginTime() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    @Override
    public long getLoginTime() {
      return loginTime_;
    }
    private void setLoginTime(long value) {
      bitField0_ |= 0x00000004;
      loginTime_ = value;
    }
    private void clearLoginTime() {
      bitField0_ = (bitField0_ & ~0x00000004);
      loginTime_ = 0L;
    }
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fields are written in field-number order, and only when their bit is set. Unknown fields
      // kept from parsing are appended last, so they survive a round trip.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.W(1, uid_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeString(2, getAvatarFid());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.W(3, loginTime_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // A value of -1 means the size is not computed yet. Caching is sound because public changes
      // go through Builder, which copies the instance before each change.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .o(1, uid_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeStringSize(2, getAvatarFid());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .o(3, loginTime_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static RecentOnlineUser parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RecentOnlineUser parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RecentOnlineUser parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RecentOnlineUser parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RecentOnlineUser parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static RecentOnlineUser parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RecentOnlineUser parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RecentOnlineUser parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RecentOnlineUser parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static RecentOnlineUser parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // The builder starts from the immutable default instance; copyOnWrite in each setter keeps
      // that shared instance from being changed.
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(RecentOnlineUser prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          RecentOnlineUser, Builder> implements
        RecentOnlineUserOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasUid() {
        return instance.hasUid();
      }
      @Override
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

      /**
       * <code>optional string avatar_fid = 2;</code>
       */
      @Override
      public boolean hasAvatarFid() {
        return instance.hasAvatarFid();
      }
      /**
       * <code>optional string avatar_fid = 2;</code>
       */
      @Override
      public String getAvatarFid() {
        return instance.getAvatarFid();
      }
      /**
       * <code>optional string avatar_fid = 2;</code>
       */
      @Override
      public ByteString
          getAvatarFidBytes() {
        return instance.getAvatarFidBytes();
      }
      /**
       * <code>optional string avatar_fid = 2;</code>
       */
      public Builder setAvatarFid(
          String value) {
        copyOnWrite();
        instance.setAvatarFid(value);
        return this;
      }
      /**
       * <code>optional string avatar_fid = 2;</code>
       */
      public Builder clearAvatarFid() {
        copyOnWrite();
        instance.clearAvatarFid();
        return this;
      }
      /**
       * <code>optional string avatar_fid = 2;</code>
       */
      public Builder setAvatarFidBytes(
          ByteString value) {
        copyOnWrite();
        instance.setAvatarFidBytes(value);
        return this;
      }

      @Override
      public boolean hasLoginTime() {
        return instance.hasLoginTime();
      }
      @Override
      public long getLoginTime() {
        return instance.getLoginTime();
      }
      public Builder setLoginTime(long value) {
        copyOnWrite();
        instance.setLoginTime(value);
        return this;
      }
      public Builder clearLoginTime() {
        copyOnWrite();
        instance.clearLoginTime();
        return this;
      }
    }
    @Override
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new RecentOnlineUser();
        }
        case IS_INITIALIZED: {
          // Always non-null, since no field here is required.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // No repeated or message fields exist, so there is nothing to freeze.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          RecentOnlineUser other = (RecentOnlineUser) arg1;
          uid_ = visitor.visitLong(
              hasUid(), uid_,
              other.hasUid(), other.uid_);
          avatarFid_ = visitor.visitString(
              hasAvatarFid(), avatarFid_,
              other.hasAvatarFid(), other.avatarFid_);
          loginTime_ = visitor.visitLong(
              hasLoginTime(), loginTime_,
              other.hasLoginTime(), other.loginTime_);
          // Presence bits are OR-ed only when merging; other visitors, such as the one used for
          // equality, must leave this instance's bits alone.
          if (visitor == GeneratedMessageLite.MergeFromVisitor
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
              // tag = (field number << 3) | wire type
              int tag = input.readTag();
              // Tag values follow the rule above. Field 1 with wire type 1 gives 9, field 2 with
              // wire type 2 gives 18, and field 3 with wire type 1 gives 25. A field sent with any
              // other wire type falls to the default branch.
              switch (tag) {
                // Tag 0 marks the end of input.
                case 0:
                  done = true;
                  break;
                case 9: {
                  bitField0_ |= 0x00000001;
                  uid_ = input.p();
                  break;
                }
                case 18: {
                  // The string is read before its bit is set, so a failed read leaves avatar_fid
                  // marked absent.
                  String s = input.D();
                  bitField0_ |= 0x00000002;
                  avatarFid_ = s;
                  break;
                }
                case 25: {
                  bitField0_ |= 0x00000004;
                  loginTime_ = input.p();
                  break;
                }
                default: {
                  // A false result, as for an end-group tag, stops the loop. Anything else is kept
                  // in unknownFields.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Parse errors are rethrown unchecked, with this partly filled message attached, for
              // the caller in GeneratedMessageLite to unwrap.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            } finally {
            }
          }
        }
        // MERGE_FROM_STREAM has no return of its own, so after its loop ends it falls through to
        // here.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking. It relies on PARSER being volatile so that other threads never
          // see a half-built parser.
          if (PARSER == null) {    synchronized (RecentOnlineUser.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<RecentOnlineUser>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }

    static {
      DEFAULT_INSTANCE = new RecentOnlineUser();
      // The default instance is frozen here, before it is used as the parser prototype and the
      // builder seed.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static RecentOnlineUser getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<RecentOnlineUser> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
