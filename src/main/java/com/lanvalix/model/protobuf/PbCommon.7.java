package com.lanvalix.model.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.io.InputStream;

public final class PbCommon {
  public static final class RspHead extends
      GeneratedMessageLite<
          RspHead, RspHead.Builder> implements
      RspHeadOrBuilder {
    /**
     * Both strings start non-null, and the setters reject null, so getDesc and getDisperr never
     * return null.
     */
    private RspHead() {
      desc_ = "";
      disperr_ = "";
    }
    /**
     * Has-bits: 0x1 marks code, 0x2 marks desc and 0x4 marks disperr. A field counts as present
     * only through its bit, never through its value.
     */
    private int bitField0_;
    /**
     * -1 until an IS_INITIALIZED check stores a result.
     */
    private byte memoizedIsInitialized = -1;
    public static final int CODE_FIELD_NUMBER = 1;
    private int code_;
    /**
     * @return Whether the code field is set.
     */
    @Override
    public boolean hasCode() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * @return The code.
     */
    @Override
    public int getCode() {
      return code_;
    }
    /**
     * @param value The code to set.
     */
    private void setCode(int value) {
      bitField0_ |= 0x00000001;
      code_ = value;
    }
    private void clearCode() {
      bitField0_ = (bitField0_ & ~0x00000001);
      code_ = 0;
    }

    public static final int DESC_FIELD_NUMBER = 2;
    private String desc_;
    /**
     * <code>optional string desc = 2;</code>
     * @return Whether the desc field is set.
     */
    @Override
    public boolean hasDesc() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional string desc = 2;</code>
     * @return The desc.
     */
    @Override
    public String getDesc() {
      return desc_;
    }
    /**
     * <code>optional string desc = 2;</code>
     * @return The bytes for desc.
     */
    @Override
    public com.google.protobuf.ByteString
        getDescBytes() {
      // Encodes desc_ on every call. Nothing is cached, so each call builds a new ByteString.
      return com.google.protobuf.ByteString.copyFromUtf8(desc_);
    }
    /**
     * <code>optional string desc = 2;</code>
     * @param value The desc to set.
     */
    private void setDesc(String value) {
      // Null is refused here, so the non-null invariant on desc_ holds and the has-bit is never
      // set for a missing value.
      if (value == null) {
    throw new NullPointerException();
  }
      bitField0_ |= 0x00000002;
      desc_ = value;
    }
    /**
     * <code>optional string desc = 2;</code>
     */
    private void clearDesc() {
      bitField0_ = (bitField0_ & ~0x00000002);
      // Clearing restores whatever the default instance holds, so a cleared field reads the same
      // as one that was never set.
      desc_ = getDefaultInstance().getDesc();
    }
    /**
     * <code>optional string desc = 2;</code>
     * @param value The bytes for desc to set.
     */
    private void setDescBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
      // The bytes are decoded as UTF-8 when stored. Only the String form is kept.
      desc_ = value.toStringUtf8();
    }

    public static final int DISPERR_FIELD_NUMBER = 3;
    private String disperr_;
    /**
     * <code>optional string disperr = 3;</code>
     * @return Whether the disperr field is set.
     */
    @Override
    public boolean hasDisperr() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string disperr = 3;</code>
     * @return The disperr.
     */
    @Override
    public String getDisperr() {
      return disperr_;
    }
    /**
     * <code>optional string disperr = 3;</code>
     * @return The bytes for disperr.
     */
    @Override
    public com.google.protobuf.ByteString
        getDisperrBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(disperr_);
    }
    /**
     * <code>optional string disperr = 3;</code>
     * @param value The disperr to set.
     */
    private void setDisperr(String value) {
      if (value == null) {
    throw new NullPointerException();
  }
      bitField0_ |= 0x00000004;
      disperr_ = value;
    }
    /**
     * <code>optional string disperr = 3;</code>
     */
    private void clearDisperr() {
      bitField0_ = (bitField0_ & ~0x00000004);
      disperr_ = getDefaultInstance().getDisperr();
    }
    /**
     * <code>optional string disperr = 3;</code>
     * @param value The bytes for disperr to set.
     */
    private void setDisperrBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
      disperr_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      // Only fields whose has-bit is set are written, whatever their value. A set desc is written
      // even when it equals the default. Fields go out in ascending field-number order.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.Y(1, code_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeString(2, getDesc());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeString(3, getDisperr());
      }
      unknownFields.n(output);
    }

    @Override
    public int getSerializedSize() {
      // The size is computed once and cached afterwards.
      int size = memoizedSerializedSize;
      // -1 means not yet computed. After the first call the size is reused, so fields must not
      // change once the size has been asked for.
      if (size != -1) return size;

      size = 0;
      // These conditions must mirror writeTo exactly, or the computed size will not match the
      // bytes written.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream.s(1, code_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream.computeStringSize(2, getDesc());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream.computeStringSize(3, getDisperr());
      }
      size += unknownFields.d();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * All parseFrom variants delegate to the library with DEFAULT_INSTANCE as the prototype for
     * the new message.
     */
    public static RspHead parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RspHead parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite R)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, R);
    }
    public static RspHead parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RspHead parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite R)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, R);
    }
    public static RspHead parseFrom(
        java.io. InputStream input)
        throws java.io. IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static RspHead parseFrom(
        java.io. InputStream input,
        com.google.protobuf.ExtensionRegistryLite R)
        throws java.io. IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, R);
    }
    /**
     * Reads a length-prefixed message, so several messages can be read one after another from one
     * stream.
     */
    public static RspHead parseDelimitedFrom(java.io. InputStream input)
        throws java.io. IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RspHead parseDelimitedFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite R)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, R);
    }
    public static RspHead parseFrom(
          com.google.protobuf.CodedInputStream input)
        throws java.io. IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
    }
    public static RspHead parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite R)
        throws java.io. IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, R);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(RspHead prototype) {
      // Starts from an empty instance and merges the prototype into it, so set fields are copied
      // and unset fields stay unset.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          RspHead, Builder> implements
        RspHeadOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * @return Whether the code field is set.
       */
      @Override
      public boolean hasCode() {
        return instance.hasCode();
      }
      /**
       * @return The code.
       */
      @Override
      public int getCode() {
        return instance.getCode();
      }
      /**
       * @param value The code to set.
       * @return This builder for chaining.
       */
      public Builder setCode(int value) {
        // copyOnWrite runs before every change, so messages already built from this builder do not
        // see the edit.
        copyOnWrite();
        instance.setCode(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearCode() {
        copyOnWrite();
        instance.clearCode();
        return this;
      }

      /**
       * <code>optional string desc = 2;</code>
       * @return Whether the desc field is set.
       */
      @Override
      public boolean hasDesc() {
        return instance.hasDesc();
      }
      /**
       * <code>optional string desc = 2;</code>
       * @return The desc.
       */
      @Override
      public String getDesc() {
        return instance.getDesc();
      }
      /**
       * <code>optional string desc = 2;</code>
       * @return The bytes for desc.
       */
      @Override
      public com.google.protobuf.ByteString
          getDescBytes() {
        return instance.getDescBytes();
      }
      /**
       * <code>optional string desc = 2;</code>
       * @param value The desc to set.
       * @return This builder for chaining.
       */
      public Builder setDesc(
          String value) {
        copyOnWrite();
        instance.setDesc(value);
        return this;
      }
      /**
       * <code>optional string desc = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearDesc() {
        copyOnWrite();
        instance.clearDesc();
        return this;
      }
      /**
       * <code>optional string desc = 2;</code>
       * @param value The bytes for desc to set.
       * @return This builder for chaining.
       */
      public Builder setDescBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDescBytes(value);
        return this;
      }

      /**
       * <code>optional string disperr = 3;</code>
       * @return Whether the disperr field is set.
       */
      @Override
      public boolean hasDisperr() {
        return instance.hasDisperr();
      }
      /**
       * <code>optional string disperr = 3;</code>
       * @return The disperr.
       */
      @Override
      public String getDisperr() {
        return instance.getDisperr();
      }
      /**
       * <code>optional string disperr = 3;</code>
       * @return The bytes for disperr.
       */
      @Override
      public com.google.protobuf.ByteString
          getDisperrBytes() {
        return instance.getDisperrBytes();
      }
      /**
       * <code>optional string disperr = 3;</code>
       * @param value The disperr to set.
       * @return This builder for chaining.
       */
      public Builder setDisperr(
          String value) {
        copyOnWrite();
        instance.setDisperr(value);
        return this;
      }
      /**
       * <code>optional string disperr = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearDisperr() {
        copyOnWrite();
        instance.clearDisperr();
        return this;
      }
      /**
       * <code>optional string disperr = 3;</code>
       * @param value The bytes for disperr to set.
       * @return This builder for chaining.
       */
      public Builder setDisperrBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDisperrBytes(value);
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
          return new RspHead();
        }
        // Code is the only field that must be present. Desc and disperr may be absent. Any
        // non-null return means initialized, and null means not initialized.
        case IS_INITIALIZED: {
          // The cache holds -1 while the answer is unknown, 0 for missing code, and 1 for
          // complete. The answer is stored only when the caller passes true in arg0.
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = (Boolean) arg0;
          if (!hasCode()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (shouldMemoize) {
            memoizedIsInitialized = 1;
          }
          return DEFAULT_INSTANCE;
        }
        // Nothing is frozen here. The message holds only scalar and string fields.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          RspHead other = (RspHead) arg1;
          code_ = visitor.visitInt(hasCode(), code_,
              other.hasCode(), other.code_);
          desc_ = visitor.visitString(hasDesc(), desc_,
              other.hasDesc(), other.desc_);
          disperr_ = visitor.visitString(hasDisperr(), disperr_,
              other.hasDisperr(), other.disperr_);
          // Has-bits are OR-ed in only for a merge. Other visitors leave this message's bits
          // unchanged. For a merge, any field set in either message ends up marked as set.
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite R =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.F();
              // Each tag is (field number << 3) | wire type. Code is 1 << 3 | 0 = 8, desc is 2 <<
              // 3 | 2 = 18, and disperr is 3 << 3 | 2 = 26. These cases must change whenever a
              // field number or type changes.
              switch (tag) {
                // A tag of 0 ends the merge loop.
                case 0:
                  done = true;
                  break;
                case 8: {
                  bitField0_ |= 0x00000001;
                  code_ = input.r();
                  break;
                }
                case 18: {
                  String s = input.D();

                  bitField0_ |= 0x00000002;
                  desc_ = s;
                  break;
                }
                case 26: {
                  String s = input.D();

                  bitField0_ |= 0x00000004;
                  disperr_ = s;
                  break;
                }
                // Tags not matched above go to parseUnknownField. A false result stops the loop,
                // just as tag 0 does.
                default: {
                  if (!parseUnknownField(
                      tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Parse failures leave as an unchecked exception that still carries the partly
              // filled message.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              // Plain IOExceptions are rewrapped as InvalidProtocolBufferException with the same
              // message, so callers see one kind of failure.
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // MERGE_FROM_STREAM has no return of its own. Once the loop ends, control falls through
        // into this case, so a stream merge returns DEFAULT_INSTANCE while the parsed values stay
        // in this instance. Adding a case between the two would change what a merge returns.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked lazy creation. PARSER is volatile, so a thread skipping the lock still
          // sees a fully built parser. At most one parser is kept.
          if (PARSER == null) {
            synchronized (RspHead.class) {
              if (PARSER == null) {
                PARSER =
                    new DefaultInstanceBasedParser<RspHead>(
                        DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
       }
    }
    throw new UnsupportedOperationException();
  }


    /**
     * Shared, immutable empty message. Parsing, building and clearing all start from or compare
     * against it.
     */
    private static final RspHead DEFAULT_INSTANCE;
    static {
      RspHead R = new RspHead();
      // The instance is made immutable before it is published, so no caller can change it.
      R.makeImmutable();
      DEFAULT_INSTANCE = R;
    }

    public static RspHead getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<RspHead> PARSER;

    public static com.google.protobuf.Parser<RspHead> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view shared by RspHead and its Builder, so callers can read either without knowing
   * which it is.
   */
  public interface RspHeadOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * @return Whether the code field is set.
     */
    boolean hasCode();
    /**
     * @return The code.
     */
    int getCode();

    /**
     * <code>optional string desc = 2;</code>
     * @return Whether the desc field is set.
     */
    boolean hasDesc();
    /**
     * <code>optional string desc = 2;</code>
     * @return The desc.
     */
    String getDesc();
    /**
     * <code>optional string desc = 2;</code>
     * @return The bytes for desc.
     */
    com.google.protobuf.ByteString
        getDescBytes();

    /**
     * <code>optional string disperr = 3;</code>
     * @return Whether the disperr field is set.
     */
    boolean hasDisperr();
    /**
     * <code>optional string disperr = 3;</code>
     * @return The disperr.
     */
    String getDisperr();
    /**
     * <code>optional string disperr = 3;</code>
     * @return The bytes for disperr.
     */
    com.google.protobuf.ByteString
        getDisperrBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }
  /**
   * Each constant's number is its wire value. Renumbering breaks data already written or sent.
   */
  public enum CfgType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>kAll = 0;</code>
     */
    kAll(0),
    /**
     * <code>kACMatcher = 1;</code>
     */
    kACMatcher(1),
    /**
     * <code>kGoodsConfig = 2;</code>
     */
    kGoodsConfig(2),
    /**
     * <code>kLiveHouseConfig = 3;</code>
     */
    kLiveHouseConfig(3),
    /**
     * <code>kLivePKConfig = 4;</code>
     */
    kLivePKConfig(4),
    ;

    /**
     * <code>kAll = 0;</code>
     */
    public static final int kAll_VALUE = 0;
    /**
     * <code>kACMatcher = 1;</code>
     */
    public static final int kACMatcher_VALUE = 1;
    /**
     * <code>kGoodsConfig = 2;</code>
     */
    public static final int kGoodsConfig_VALUE = 2;
    /**
     * <code>kLiveHouseConfig = 3;</code>
     */
    public static final int kLiveHouseConfig_VALUE = 3;
    /**
     * <code>kLivePKConfig = 4;</code>
     */
    public static final int kLivePKConfig_VALUE = 4;


    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * Same as forNumber, including the null result for unknown numbers.
     */
    @Deprecated
    public static CfgType valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Returns null for numbers outside 0 to 4, so callers must handle null for values they do not
     * know.
     */
    public static CfgType forNumber(int value) {
      switch (value) {
        case 0: return kAll;
        case 1: return kACMatcher;
        case 2: return kGoodsConfig;
        case 3: return kLiveHouseConfig;
        case 4: return kLivePKConfig;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<CfgType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lookup the protobuf runtime uses to turn wire numbers into constants. It gives the same
     * results as forNumber.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        CfgType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<CfgType>() {
            @Override
            public CfgType findValueByNumber(int number) {
              return CfgType.forNumber(number);
            }
          };

    private final int value;

    private CfgType(int value) {
      this.value = value;
    }
  }

  public enum PrivilegeResType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>TypeStatic = 1;</code>
     */
    TypeStatic(1),
    /**
     * <code>TypeAnimate = 2;</code>
     */
    TypeAnimate(2),
    ;

    /**
     * <code>TypeStatic = 1;</code>
     */
    public static final int TypeStatic_VALUE = 1;
    /**
     * <code>TypeAnimate = 2;</code>
     */
    public static final int TypeAnimate_VALUE = 2;


    @Override
    public final int getNumber() {
      return value;
    }

    @Deprecated
    public static PrivilegeResType valueOf(int value) {
      return forNumber(value);
    }

    /**
     * No constant has the number 0, so 0, like any unlisted number, gives null.
     */
    public static PrivilegeResType forNumber(int value) {
      switch (value) {
        case 1: return TypeStatic;
        case 2: return TypeAnimate;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<PrivilegeResType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        PrivilegeResType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<PrivilegeResType>() {
            @Override
            public PrivilegeResType findValueByNumber(int number) {
              return PrivilegeResType.forNumber(number);
            }
          };

    private final int value;

    private PrivilegeResType(int value) {
      this.value = value;
    }
  }

  public enum RetCode
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>Success = 0;</code>
     */
    Success(0),
    /**
     * <code>TimeOut = 1;</code>
     */
    TimeOut(1),
    /**
     * <code>NeedLogin = 2;</code>
     */
    NeedLogin(2),
    /**
     * <code>SvrInnerError = 3;</code>
     */
    SvrInnerError(3),
    /**
     * <code>AlreadyInProgress = 4;</code>
     */
    AlreadyInProgress(4),
    /**
     * <code>OpNotPermitted = 5;</code>
     */
    OpNotPermitted(5),
    /**
     * <code>RequestReject = 6;</code>
     */
    RequestReject(6),
    /**
     * <code>NotBuddy = 7;</code>
     */
    NotBuddy(7),
    /**
     * <code>IsBlock = 8;</code>
     */
    IsBlock(8),
    /**
     * <code>OpponentVersionNotSupport = 9;</code>
     */
    OpponentVersionNotSupport(9),
    ;

    /**
     * <code>Success = 0;</code>
     */
    public static final int Success_VALUE = 0;
    /**
     * <code>TimeOut = 1;</code>
     */
    public static final int TimeOut_VALUE = 1;
    /**
     * <code>NeedLogin = 2;</code>
     */
    public static final int NeedLogin_VALUE = 2;
    /**
     * <code>SvrInnerError = 3;</code>
     */
    public static final int SvrInnerError_VALUE = 3;
    /**
     * <code>AlreadyInProgress = 4;</code>
     */
    public static final int AlreadyInProgress_VALUE = 4;
    /**
     * <code>OpNotPermitted = 5;</code>
     */
    public static final int OpNotPermitted_VALUE = 5;
    /**
     * <code>RequestReject = 6;</code>
     */
    public static final int RequestReject_VALUE = 6;
    /**
     * <code>NotBuddy = 7;</code>
     */
    public static final int NotBuddy_VALUE = 7;
    /**
     * <code>IsBlock = 8;</code>
     */
    public static final int IsBlock_VALUE = 8;
    /**
     * <code>OpponentVersionNotSupport = 9;</code>
     */
    public static final int OpponentVersionNotSupport_VALUE = 9;


    @Override
    public final int getNumber() {
      return value;
    }

    @Deprecated
    public static RetCode valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Success is 0. Any number from 10 upward gives null rather than an error.
     */
    public static RetCode forNumber(int value) {
      switch (value) {
        case 0: return Success;
        case 1: return TimeOut;
        case 2: return NeedLogin;
        case 3: return SvrInnerError;
        case 4: return AlreadyInProgress;
        case 5: return OpNotPermitted;
        case 6: return RequestReject;
        case 7: return NotBuddy;
        case 8: return IsBlock;
        case 9: return OpponentVersionNotSupport;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<RetCode>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        RetCode> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<RetCode>() {
            @Override
            public RetCode findValueByNumber(int number) {
              return RetCode.forNumber(number);
            }
          };

    private final int value;

    private RetCode(int value) {
      this.value = value;
    }
  }
}
