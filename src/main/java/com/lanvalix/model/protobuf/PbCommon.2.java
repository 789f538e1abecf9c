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

public final class PbCommon {

  /**
   * Message holding one optional int field, type (field 1). Whether it is present is tracked
   * separately from its value, so a type explicitly set to 0 can be told apart from one never set.
   */
  public static final class CfgReloadNotifyReq extends
      GeneratedMessageLite<
          CfgReloadNotifyReq, CfgReloadNotifyReq.Builder> implements
      CfgReloadNotifyReqOrBuilder {
    private CfgReloadNotifyReq() {
      super();
    }
    private int bitField0_;
    public static final int TYPE_FIELD_NUMBER = 1;
    private int type_;

    @Override
    public boolean hasType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    @Override
    public int getType() {
      return type_;
    }

    private void setType(int value) {
      bitField0_ |= 0x00000001;
      type_ = value;
    }

    private void clearType() {
      bitField0_ = (bitField0_ & ~0x00000001);
      type_ = 0;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Only set fields are written. A field set to its default value is still emitted, but a
      // cleared one is not.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.f0(1, type_);
      }
      unknownFields.n(output);
    }

    @Override
    public int getSerializedSize() {
      // -1 means the size has not been computed yet. The cached value stays valid only because
      // built messages are never mutated; builders copy before writing.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .G(1, type_);
      }
      size += unknownFields.d();
      memoizedSerializedSize = size;
      return size;
    }

    public static CfgReloadNotifyReq parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CfgReloadNotifyReq parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CfgReloadNotifyReq parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CfgReloadNotifyReq parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CfgReloadNotifyReq parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static CfgReloadNotifyReq parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Expects a varint length prefix before the message bytes. This pairs with writeDelimitedTo on
     * the writing side.
     */
    public static CfgReloadNotifyReq parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CfgReloadNotifyReq parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CfgReloadNotifyReq parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static CfgReloadNotifyReq parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(CfgReloadNotifyReq prototype) {
      // Starts from the default and merges the prototype in, so only fields set on the prototype
      // are copied.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          CfgReloadNotifyReq, Builder> implements
        CfgReloadNotifyReqOrBuilder {
      // Construct using PbCommon.CfgReloadNotifyReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasType() {
        return instance.hasType();
      }

      @Override
      public int getType() {
        return instance.getType();
      }

      public Builder setType(int value) {
        // Detaches this builder from any message it shares before mutating, so messages already
        // built are not changed.
        copyOnWrite();
        instance.setType(value);
        return this;
      }

      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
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
          return new CfgReloadNotifyReq();
        }
        // The message declares no required fields, so this always returns a non-null result.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // No repeated or map fields exist, so there is nothing to freeze.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          CfgReloadNotifyReq other = (CfgReloadNotifyReq) arg1;
          type_ = visitor.visitInt(hasType(), type_,
              other.hasType(), other.type_);
          // Presence bits are combined only when merging. After a merge, a field counts as set if
          // either message had it set.
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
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
              int tag = input.F();
              switch (tag) {
                // A tag of 0 ends the loop.
                case 0:
                  done = true;
                  break;
                default: {
                  // Fields this class does not know are kept through parseUnknownField. A false
                  // result also ends the loop.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // 8 is (1 << 3) | 0: field 1 with the varint wire type. Any other encoding of
                // field 1 goes to the default branch instead.
                case 8: {
                  bitField0_ |= 0x00000001;
                  type_ = input.G();
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Any failure is rethrown unchecked, with the partly filled message attached via
              // setUnfinishedMessage. A plain IOException is first wrapped in
              // InvalidProtocolBufferException, so callers always find that type as the cause.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // A finished parse loop has no return of its own, so it falls through into this case and
        // the call returns DEFAULT_INSTANCE. The "fallthrough" warning suppression above covers
        // this.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked lazy creation of the shared parser. PARSER is volatile, so a thread
          // that sees it non-null also sees a fully built parser. The second null check stops two
          // threads that both passed the first check from each creating one.
          if (PARSER == null) {    synchronized (CfgReloadNotifyReq.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<CfgReloadNotifyReq>(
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
    }

    private static final CfgReloadNotifyReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new CfgReloadNotifyReq();
      // Shared by every builder and every parse as a template, so it must stay immutable. Builders
      // copy it on first write.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static CfgReloadNotifyReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Created lazily by GET_PARSER.
     */
    private static volatile Parser<CfgReloadNotifyReq> PARSER;

    public static Parser<CfgReloadNotifyReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface CfgReloadNotifyReqOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    boolean hasType();

    int getType();

    @Override
    boolean isInitialized();
  }

  /**
   * Message with two optional string fields, effect_file (1) and effect_md5 (2). Presence of each
   * is tracked in bitField0_, bits 0x1 and 0x2.
   */
  public static final class CarJoin extends
      GeneratedMessageLite<
          CarJoin, CarJoin.Builder> implements
      CarJoinOrBuilder {
    private CarJoin() {
      super();
      // Strings start as "" rather than null, so getters never return null even when the field is
      // unset.
      effectFile_ = "";
      effectMd5_ = "";
    }
    private int bitField0_;
    public static final int EFFECT_FILE_FIELD_NUMBER = 1;
    private String effectFile_;
    /**
     * <code>optional string effect_file = 1;</code>
     */
    @Override
    public boolean hasEffectFile() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional string effect_file = 1;</code>
     */
    @Override
    public String getEffectFile() {
      return effectFile_;
    }
    /**
     * <code>optional string effect_file = 1;</code>
     */
    @Override
    public ByteString
        getEffectFileBytes() {
      // Encodes to UTF-8 on every call and returns a new ByteString each time.
      return ByteString.copyFromUtf8(effectFile_);
    }
    /**
     * <code>optional string effect_file = 1;</code>
     */
    private void setEffectFile(
        String value) {
      // The null check runs before the presence bit is set, so a rejected call leaves the message
      // unchanged.
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
      effectFile_ = value;
    }
    /**
     * <code>optional string effect_file = 1;</code>
     */
    private void clearEffectFile() {
      bitField0_ = (bitField0_ & ~0x00000001);
      // Restores "", the same value a fresh message holds, and clears presence.
      effectFile_ = getDefaultInstance().getEffectFile();
    }
    /**
     * <code>optional string effect_file = 1;</code>
     */
    private void setEffectFileBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
      effectFile_ = value.toStringUtf8();
    }

    public static final int EFFECT_MD5_FIELD_NUMBER = 2;
    private String effectMd5_;
    /**
     * <code>optional string effect_md5 = 2;</code>
     */
    @Override
    public boolean hasEffectMd5() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional string effect_md5 = 2;</code>
     */
    @Override
    public String getEffectMd5() {
      return effectMd5_;
    }
    /**
     * <code>optional string effect_md5 = 2;</code>
     */
    @Override
    public ByteString
        getEffectMd5Bytes() {
      return ByteString.copyFromUtf8(effectMd5_);
    }
    /**
     * <code>optional string effect_md5 = 2;</code>
     */
    private void setEffectMd5(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
      effectMd5_ = value;
    }
    /**
     * <code>optional string effect_md5 = 2;</code>
     */
    private void clearEffectMd5() {
      bitField0_ = (bitField0_ & ~0x00000002);
      effectMd5_ = getDefaultInstance().getEffectMd5();
    }
    /**
     * <code>optional string effect_md5 = 2;</code>
     */
    private void setEffectMd5Bytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
      effectMd5_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fields are written in ascending field-number order, and only when their presence bit is
      // set. getSerializedSize must test the same bits, or the cached size will not match the
      // bytes written.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeString(1, getEffectFile());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeString(2, getEffectMd5());
      }
      unknownFields.n(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // The size is the tag, the length prefix and the UTF-8 bytes. For example, "abc" in field
        // 1 costs 1 + 1 + 3 = 5 bytes.
        size += CodedOutputStream
          .computeStringSize(1, getEffectFile());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeStringSize(2, getEffectMd5());
      }
      size += unknownFields.d();
      memoizedSerializedSize = size;
      return size;
    }

    public static CarJoin parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CarJoin parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CarJoin parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CarJoin parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CarJoin parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static CarJoin parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CarJoin parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CarJoin parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CarJoin parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static CarJoin parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(CarJoin prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          CarJoin, Builder> implements
        CarJoinOrBuilder {
      // Construct using PbCommon.CarJoin.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string effect_file = 1;</code>
       */
      @Override
      public boolean hasEffectFile() {
        return instance.hasEffectFile();
      }
      /**
       * <code>optional string effect_file = 1;</code>
       */
      @Override
      public String getEffectFile() {
        return instance.getEffectFile();
      }
      /**
       * <code>optional string effect_file = 1;</code>
       */
      @Override
      public ByteString
          getEffectFileBytes() {
        return instance.getEffectFileBytes();
      }
      /**
       * <code>optional string effect_file = 1;</code>
       */
      public Builder setEffectFile(
          String value) {
        copyOnWrite();
        instance.setEffectFile(value);
        return this;
      }
      /**
       * <code>optional string effect_file = 1;</code>
       */
      public Builder clearEffectFile() {
        copyOnWrite();
        instance.clearEffectFile();
        return this;
      }
      /**
       * <code>optional string effect_file = 1;</code>
       */
      public Builder setEffectFileBytes(
          ByteString value) {
        copyOnWrite();
        instance.setEffectFileBytes(value);
        return this;
      }

      /**
       * <code>optional string effect_md5 = 2;</code>
       */
      @Override
      public boolean hasEffectMd5() {
        return instance.hasEffectMd5();
      }
      /**
       * <code>optional string effect_md5 = 2;</code>
       */
      @Override
      public String getEffectMd5() {
        return instance.getEffectMd5();
      }
      /**
       * <code>optional string effect_md5 = 2;</code>
       */
      @Override
      public ByteString
          getEffectMd5Bytes() {
        return instance.getEffectMd5Bytes();
      }
      /**
       * <code>optional string effect_md5 = 2;</code>
       */
      public Builder setEffectMd5(
          String value) {
        copyOnWrite();
        instance.setEffectMd5(value);
        return this;
      }
      /**
       * <code>optional string effect_md5 = 2;</code>
       */
      public Builder clearEffectMd5() {
        copyOnWrite();
        instance.clearEffectMd5();
        return this;
      }
      /**
       * <code>optional string effect_md5 = 2;</code>
       */
      public Builder setEffectMd5Bytes(
          ByteString value) {
        copyOnWrite();
        instance.setEffectMd5Bytes(value);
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
          return new CarJoin();
        }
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
          CarJoin other = (CarJoin) arg1;
          effectFile_ = visitor.visitString(hasEffectFile(), effectFile_,
              other.hasEffectFile(), other.effectFile_);
          effectMd5_ = visitor.visitString(hasEffectMd5(), effectMd5_,
              other.hasEffectMd5(), other.effectMd5_);
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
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
              int tag = input.F();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // 10 is (1 << 3) | 2: field 1 with the length-delimited wire type.
                case 10: {
                  String s = input.D();
                  bitField0_ |= 0x00000001;
                  effectFile_ = s;
                  break;
                }
                // 18 is (2 << 3) | 2: field 2 with the length-delimited wire type.
                case 18: {
                  String s = input.D();
                  bitField0_ |= 0x00000002;
                  effectMd5_ = s;
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // Also reached by fall-through when the parse loop above ends, so a stream merge returns
        // DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Same double-checked creation as in CfgReloadNotifyReq. It relies on PARSER being
          // volatile.
          if (PARSER == null) {    synchronized (CarJoin.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<CarJoin>(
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
    }

    private static final CarJoin DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new CarJoin();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static CarJoin getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<CarJoin> PARSER;

    public static Parser<CarJoin> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface CarJoinOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * <code>optional string effect_file = 1;</code>
     */
    boolean hasEffectFile();
    /**
     * <code>optional string effect_file = 1;</code>
     */
    String getEffectFile();
    /**
     * <code>optional string effect_file = 1;</code>
     */
    ByteString
        getEffectFileBytes();

    /**
     * <code>optional string effect_md5 = 2;</code>
     */
    boolean hasEffectMd5();
    /**
     * <code>optional string effect_md5 = 2;</code>
     */
    String getEffectMd5();
    /**
     * <code>optional string effect_md5 = 2;</code>
     */
    ByteString
        getEffectMd5Bytes();

    @Override
    boolean isInitialized();
  }

}
