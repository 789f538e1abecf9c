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

public final class PbCommon {
  /**
   * Holder for the nested message types only. It is never instantiated.
   */
  private PbCommon() {
  }

  /**
   * Read-only view shared by the message and its Builder, so callers can read fields from either
   * one.
   */
  public interface C2SCoinsFunctionSwitchReqOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    boolean hasVersionCode();

    int getVersionCode();

    @Override
    boolean isInitialized();
  }
  /**
   * Request message with one optional int field, versionCode (field 1). Instances are immutable,
   * and changes go through Builder.
   */
  public static final class C2SCoinsFunctionSwitchReq extends
      GeneratedMessageLite<
          C2SCoinsFunctionSwitchReq, C2SCoinsFunctionSwitchReq.Builder> implements
      C2SCoinsFunctionSwitchReqOrBuilder {
    private C2SCoinsFunctionSwitchReq() {
    }
    private int bitField0_;
    public static final int VERSION_CODE_FIELD_NUMBER = 1;
    private int versionCode_;
    @Override
    public boolean hasVersionCode() {
      // Bit 0 of bitField0_ records presence separately from the value, because 0 is both the
      // default and a legal value.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    @Override
    public int getVersionCode() {
      return versionCode_;
    }
    private void setVersionCode(int value) {
      bitField0_ |= 0x00000001;
      versionCode_ = value;
    }
    private void clearVersionCode() {
      // The bit and the value are both reset, so after clearing, hasVersionCode() is false and
      // getVersionCode() returns 0.
      bitField0_ = (bitField0_ & ~0x00000001);
      versionCode_ = 0;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // The field is written only when its presence bit is set. An explicitly set 0 is still sent,
      // while a never-set field is left out.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt32(1, versionCode_);
      }
      // Unknown fields are written after the known ones, so fields read from the stream but not
      // known here survive a round trip.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // A value of -1 means the size has not been computed yet. Later calls reuse the cached size
      // without re-reading fields, so any new way of changing a field after this point would leave
      // a stale size.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream.computeUInt32Size(1, versionCode_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static com.lanvalix.model.protobuf.PbCommon.C2SCoinsFunctionSwitchReq parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.lanvalix.model.protobuf.PbCommon.C2SCoinsFunctionSwitchReq parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.lanvalix.model.protobuf.PbCommon.C2SCoinsFunctionSwitchReq parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.lanvalix.model.protobuf.PbCommon.C2SCoinsFunctionSwitchReq parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.lanvalix.model.protobuf.PbCommon.C2SCoinsFunctionSwitchReq parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static com.lanvalix.model.protobuf.PbCommon.C2SCoinsFunctionSwitchReq parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.lanvalix.model.protobuf.PbCommon.C2SCoinsFunctionSwitchReq parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.lanvalix.model.protobuf.PbCommon.C2SCoinsFunctionSwitchReq parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.lanvalix.model.protobuf.PbCommon.C2SCoinsFunctionSwitchReq parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static com.lanvalix.model.protobuf.PbCommon.C2SCoinsFunctionSwitchReq parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.lanvalix.model.protobuf.PbCommon.C2SCoinsFunctionSwitchReq prototype) {
      // The builder starts from the empty default and merges in prototype, so only fields set in
      // prototype carry over.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          com.lanvalix.model.protobuf.PbCommon.C2SCoinsFunctionSwitchReq, Builder> implements
        com.lanvalix.model.protobuf.PbCommon.C2SCoinsFunctionSwitchReqOrBuilder {
      // Construct using com.lanvalix.model.protobuf.PbCommon.C2SCoinsFunctionSwitchReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public boolean hasVersionCode() {
        return instance.hasVersionCode();
      }
      @Override
      public int getVersionCode() {
        return instance.getVersionCode();
      }
      public Builder setVersionCode(int value) {
        // copyOnWrite runs before the change, so messages already built from this builder keep
        // their values.
        copyOnWrite();
        instance.setVersionCode(value);
        return this;
      }
      public Builder clearVersionCode() {
        copyOnWrite();
        instance.clearVersionCode();
        return this;
      }
    }

    @Override
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.lanvalix.model.protobuf.PbCommon.C2SCoinsFunctionSwitchReq();
        }
        // A non-null result here reports the message as initialized. No field is checked, so every
        // instance passes.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Both fields are scalars, so there is nothing inside the message to freeze.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.lanvalix.model.protobuf.PbCommon.C2SCoinsFunctionSwitchReq other = (com.lanvalix.model.protobuf.PbCommon.C2SCoinsFunctionSwitchReq) arg1;
          versionCode_ = visitor.visitInt(hasVersionCode(), versionCode_,
              other.hasVersionCode(), other.versionCode_);
          // Only the merge visitor ORs in other's presence bits, so a field set only in other
          // reads as set afterward. Other visitors leave bitField0_ unchanged.
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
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
              switch (tag) {
                // Tag 0 is returned at end of input, which ends the merge normally.
                case 0:
                  done = true;
                  break;
                default: {
                  // Tags the class does not know are kept in unknownFields. A false return ends
                  // the loop the same way tag 0 does.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // Tag 8 is field number 1 with wire type 0: (1 << 3) | 0 = 8. If the field repeats
                // in the stream, the later value overwrites the earlier one, so the last one wins.
                case 8: {
                  bitField0_ |= 0x00000001;
                  versionCode_ = input.readUInt32();
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // dynamicMethod declares no checked exceptions, so parse errors leave wrapped in a
              // RuntimeException that carries this partly filled message.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // MERGE_FROM_STREAM has no return of its own. Once its loop ends, control falls into this
        // case and returns DEFAULT_INSTANCE, so a new case placed between the two would change
        // what a stream merge returns.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked lazy creation: PARSER is volatile, so a thread that sees it non-null
          // outside the lock also sees a fully built parser.
          if (PARSER == null) {
            synchronized (com.lanvalix.model.protobuf.PbCommon.C2SCoinsFunctionSwitchReq.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<
                    com.lanvalix.model.protobuf.PbCommon.C2SCoinsFunctionSwitchReq>(
                        DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final com.lanvalix.model.protobuf.PbCommon.C2SCoinsFunctionSwitchReq DEFAULT_INSTANCE;
    static {
      // The shared default is frozen once at class load, before any builder or parser reads it.
      // Builders start from it, and parse results come from the parser built on it.
      DEFAULT_INSTANCE = new C2SCoinsFunctionSwitchReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.lanvalix.model.protobuf.PbCommon.C2SCoinsFunctionSwitchReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<C2SCoinsFunctionSwitchReq> PARSER;

    /**
     * This goes through getParserForType and so reaches the GET_PARSER case, sharing the same
     * lazily created PARSER.
     */
    public static com.google.protobuf.Parser<C2SCoinsFunctionSwitchReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface S2CCoinsFunctionSwitchRspOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * <code>optional bool flag = 1;</code>
     */
    boolean hasFlag();

    /**
     * <code>optional bool flag = 1;</code>
     */
    boolean getFlag();

    @Override
    boolean isInitialized();
  }
  /**
   * Response message with one optional bool field, flag (field 1). It has the same
   * immutable-instance and Builder pattern as the request.
   */
  public static final class S2CCoinsFunctionSwitchRsp extends
      GeneratedMessageLite<
          S2CCoinsFunctionSwitchRsp, S2CCoinsFunctionSwitchRsp.Builder> implements
      S2CCoinsFunctionSwitchRspOrBuilder {
    private S2CCoinsFunctionSwitchRsp() {
    }
    private int bitField0_;
    public static final int FLAG_FIELD_NUMBER = 1;
    private boolean flag_;
    /**
     * <code>optional bool flag = 1;</code>
     */
    @Override
    public boolean hasFlag() {
      // Bit 0 tells an explicit false apart from an unset flag, since both read as false.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional bool flag = 1;</code>
     */
    @Override
    public boolean getFlag() {
      return flag_;
    }
    /**
     * <code>optional bool flag = 1;</code>
     */
    private void setFlag(boolean value) {
      bitField0_ |= 0x00000001;
      flag_ = value;
    }
    /**
     * <code>optional bool flag = 1;</code>
     */
    private void clearFlag() {
      // Clearing restores the same state as a never-set field: no presence bit and flag false.
      bitField0_ = (bitField0_ & ~0x00000001);
      flag_ = false;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Presence, not the value, decides whether flag is written, so an explicit false is still
      // sent.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBool(1, flag_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream.computeBoolSize(1, flag_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static com.lanvalix.model.protobuf.PbCommon.S2CCoinsFunctionSwitchRsp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.lanvalix.model.protobuf.PbCommon.S2CCoinsFunctionSwitchRsp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.lanvalix.model.protobuf.PbCommon.S2CCoinsFunctionSwitchRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.lanvalix.model.protobuf.PbCommon.S2CCoinsFunctionSwitchRsp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.lanvalix.model.protobuf.PbCommon.S2CCoinsFunctionSwitchRsp parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static com.lanvalix.model.protobuf.PbCommon.S2CCoinsFunctionSwitchRsp parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.lanvalix.model.protobuf.PbCommon.S2CCoinsFunctionSwitchRsp parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.lanvalix.model.protobuf.PbCommon.S2CCoinsFunctionSwitchRsp parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.lanvalix.model.protobuf.PbCommon.S2CCoinsFunctionSwitchRsp parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static com.lanvalix.model.protobuf.PbCommon.S2CCoinsFunctionSwitchRsp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.lanvalix.model.protobuf.PbCommon.S2CCoinsFunctionSwitchRsp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          com.lanvalix.model.protobuf.PbCommon.S2CCoinsFunctionSwitchRsp, Builder> implements
        com.lanvalix.model.protobuf.PbCommon.S2CCoinsFunctionSwitchRspOrBuilder {
      // Construct using com.lanvalix.model.protobuf.PbCommon.S2CCoinsFunctionSwitchRsp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>optional bool flag = 1;</code>
       */
      @Override
      public boolean hasFlag() {
        return instance.hasFlag();
      }
      /**
       * <code>optional bool flag = 1;</code>
       */
      @Override
      public boolean getFlag() {
        return instance.getFlag();
      }
      /**
       * <code>optional bool flag = 1;</code>
       */
      public Builder setFlag(boolean value) {
        // The copy is taken before mutating, so earlier built messages stay unchanged.
        copyOnWrite();
        instance.setFlag(value);
        return this;
      }
      /**
       * <code>optional bool flag = 1;</code>
       */
      public Builder clearFlag() {
        copyOnWrite();
        instance.clearFlag();
        return this;
      }
    }

    @Override
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.lanvalix.model.protobuf.PbCommon.S2CCoinsFunctionSwitchRsp();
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
          com.lanvalix.model.protobuf.PbCommon.S2CCoinsFunctionSwitchRsp other = (com.lanvalix.model.protobuf.PbCommon.S2CCoinsFunctionSwitchRsp) arg1;
          flag_ = visitor.visitBoolean(hasFlag(), flag_,
              other.hasFlag(), other.flag_);
          // As in the request type, presence bits are combined only when merging.
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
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
                // Tag 8 is field 1 with wire type 0: (1 << 3) | 0 = 8. If flag appears more than
                // once, the last value read is kept.
                case 8: {
                  bitField0_ |= 0x00000001;
                  flag_ = input.readBool();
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
        // MERGE_FROM_STREAM falls through into this case after its loop, the same as in the
        // request type, so keep the two cases adjacent.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {
            synchronized (com.lanvalix.model.protobuf.PbCommon.S2CCoinsFunctionSwitchRsp.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<
                    com.lanvalix.model.protobuf.PbCommon.S2CCoinsFunctionSwitchRsp>(
                        DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final com.lanvalix.model.protobuf.PbCommon.S2CCoinsFunctionSwitchRsp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new S2CCoinsFunctionSwitchRsp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.lanvalix.model.protobuf.PbCommon.S2CCoinsFunctionSwitchRsp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<S2CCoinsFunctionSwitchRsp> PARSER;

    public static com.google.protobuf.Parser<S2CCoinsFunctionSwitchRsp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  /**
   * No extensions are declared in this file, so there is nothing to add to the registry.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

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
        output.writeUInt32(1, type_);
      }
      unknownFields.writeTo(output);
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
          .computeUInt32Size(1, type_);
      }
      size += unknownFields.getSerializedSize();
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
              int tag = input.readTag();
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
                  type_ = input.readUInt32();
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
      unknownFields.writeTo(output);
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
      size += unknownFields.getSerializedSize();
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
              int tag = input.readTag();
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
                  String s = input.readString();
                  bitField0_ |= 0x00000001;
                  effectFile_ = s;
                  break;
                }
                // 18 is (2 << 3) | 2: field 2 with the length-delimited wire type.
                case 18: {
                  String s = input.readString();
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

    /**
     * Holds effect strings for two platforms and an int type, each with its own presence bit so
     * that "unset" can be told apart from a default value.
     */
    public static final class PrivilegeJoin extends GeneratedMessageLite<PrivilegeJoin, PrivilegeJoin.Builder> implements PrivilegeJoinOrBuilder {
        public static final int EFFECT_ANDROID_FIELD_NUMBER = 1;
        public static final int EFFECT_IOS_FIELD_NUMBER = 2;
        private static final PrivilegeJoin DEFAULT_INSTANCE = new PrivilegeJoin();
        private static volatile Parser<PrivilegeJoin> PARSER;
        public static final int TYPE_FIELD_NUMBER = 3;
        /**
         * Presence bits: 1 = effectAndroid, 2 = effectIos, 4 = type. A field is written only when
         * its bit is set, so an explicit "" or 0 still goes on the wire, while a cleared field
         * does not.
         */
        private int bitField0_;
        private String effectAndroid_ = "";
        private String effectIos_ = "";
        private int type_;

        static {
            // The shared default is frozen at class load. Every builder starts from it, and
            // copyOnWrite must never let it change.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PrivilegeJoin, Builder> implements PrivilegeJoinOrBuilder {
            private Builder() {
                super(PrivilegeJoin.DEFAULT_INSTANCE);
            }

            @Override // com.lanvalix.model.protobuf.PbCommon.PrivilegeJoinOrBuilder
            public boolean hasEffectAndroid() {
                return this.instance.hasEffectAndroid();
            }

            @Override // com.lanvalix.model.protobuf.PbCommon.PrivilegeJoinOrBuilder
            public String getEffectAndroid() {
                return this.instance.getEffectAndroid();
            }

            @Override // com.lanvalix.model.protobuf.PbCommon.PrivilegeJoinOrBuilder
            public ByteString getEffectAndroidBytes() {
                return this.instance.getEffectAndroidBytes();
            }

            public Builder setEffectAndroid(String value) {
                // copyOnWrite gives the builder its own instance before the change. A message
                // already returned by build() is then never changed through this builder.
                copyOnWrite();
                ((PrivilegeJoin) this.instance).setEffectAndroid(value);
                return this;
            }

            public Builder setEffectAndroidBytes(ByteString value) {
                copyOnWrite();
                ((PrivilegeJoin) this.instance).setEffectAndroidBytes(value);
                return this;
            }

            public Builder clearEffectAndroid() {
                copyOnWrite();
                ((PrivilegeJoin) this.instance).clearEffectAndroid();
                return this;
            }

            @Override // com.lanvalix.model.protobuf.PbCommon.PrivilegeJoinOrBuilder
            public boolean hasEffectIos() {
                return this.instance.hasEffectIos();
            }

            @Override // com.lanvalix.model.protobuf.PbCommon.PrivilegeJoinOrBuilder
            public String getEffectIos() {
                return this.instance.getEffectIos();
            }

            @Override // com.lanvalix.model.protobuf.PbCommon.PrivilegeJoinOrBuilder
            public ByteString getEffectIosBytes() {
                return this.instance.getEffectIosBytes();
            }

            public Builder setEffectIos(String value) {
                copyOnWrite();
                ((PrivilegeJoin) this.instance).setEffectIos(value);
                return this;
            }

            public Builder setEffectIosBytes(ByteString value) {
                copyOnWrite();
                ((PrivilegeJoin) this.instance).setEffectIosBytes(value);
                return this;
            }

            public Builder clearEffectIos() {
                copyOnWrite();
                ((PrivilegeJoin) this.instance).clearEffectIos();
                return this;
            }

            @Override // com.lanvalix.model.protobuf.PbCommon.PrivilegeJoinOrBuilder
            public boolean hasType() {
                return this.instance.hasType();
            }

            @Override // com.lanvalix.model.protobuf.PbCommon.PrivilegeJoinOrBuilder
            public int getType() {
                return this.instance.getType();
            }

            public Builder setType(int value) {
                copyOnWrite();
                ((PrivilegeJoin) this.instance).setType(value);
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                ((PrivilegeJoin) this.instance).clearType();
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            boolean z = false;
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new PrivilegeJoin();
                // A non-null answer reports the message as initialized. With no required fields,
                // every instance qualifies.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // There are no repeated or nested fields to freeze, so nothing is done here.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                    PrivilegeJoin privilegeJoin = (PrivilegeJoin) obj2;
                    this.effectAndroid_ = visitor.visitString(hasEffectAndroid(), this.effectAndroid_, privilegeJoin.hasEffectAndroid(), privilegeJoin.effectAndroid_);
                    this.effectIos_ = visitor.visitString(hasEffectIos(), this.effectIos_, privilegeJoin.hasEffectIos(), privilegeJoin.effectIos_);
                    this.type_ = visitor.visitInt(hasType(), this.type_, privilegeJoin.hasType(), privilegeJoin.type_);
                    // Presence bits are combined only for a merge. Other visitors compare or copy
                    // values and must leave this message's bits alone.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= privilegeJoin.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream codedInputStream = (CodedInputStream) obj;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) obj2;
                    while (!z) {
                        try {
                            // Tags are (field number << 3) | wire type: 10 is field 1
                            // length-delimited, 18 is field 2 length-delimited, 24 is field 3
                            // varint. A readTag of 0 means the input ended.
                            int readTag = codedInputStream.readTag();
                            if (readTag == 0) {
                                z = true;
                            } else if (readTag == 10) {
                                String readString = codedInputStream.readString();
                                this.bitField0_ |= 1;
                                this.effectAndroid_ = readString;
                            } else if (readTag == 18) {
                                String readString2 = codedInputStream.readString();
                                this.bitField0_ |= 2;
                                this.effectIos_ = readString2;
                            } else if (readTag == 24) {
                                this.bitField0_ |= 4;
                                this.type_ = codedInputStream.readInt32();
                            } else if (!parseUnknownField(readTag, codedInputStream)) {
                                z = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The checked exception is wrapped because dynamicMethod declares
                            // none. The partly read message is attached so a caller can see what
                            // was parsed before the failure.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Double-checked creation of the shared parser. PARSER is volatile, so a
                    // thread that skips the lock still sees a fully built parser.
                    if (PARSER == null) {
                        synchronized (PrivilegeJoin.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        private PrivilegeJoin() {
        }

        @Override // com.lanvalix.model.protobuf.PbCommon.PrivilegeJoinOrBuilder
        public boolean hasEffectAndroid() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override // com.lanvalix.model.protobuf.PbCommon.PrivilegeJoinOrBuilder
        public String getEffectAndroid() {
            return this.effectAndroid_;
        }

        @Override // com.lanvalix.model.protobuf.PbCommon.PrivilegeJoinOrBuilder
        public ByteString getEffectAndroidBytes() {
            return ByteString.copyFromUtf8(this.effectAndroid_);
        }

        private void setEffectAndroid(String value) {
            if (value != null) {
                this.bitField0_ |= 1;
                this.effectAndroid_ = value;
                return;
            }
            // A null value raises NullPointerException, and the field and its bit stay unchanged.
            throw null;
        }

        private void setEffectAndroidBytes(ByteString value) {
            if (value != null) {
                this.bitField0_ |= 1;
                // Only the decoded String is stored. getEffectAndroidBytes re-encodes it to UTF-8
                // on every call.
                this.effectAndroid_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        private void clearEffectAndroid() {
            // -2 is ~1, so only the effectAndroid bit is dropped and the other fields keep theirs.
            // In the same way, -3 clears bit 2 and -5 clears bit 4.
            this.bitField0_ &= -2;
            this.effectAndroid_ = getDefaultInstance().getEffectAndroid();
        }

        @Override // com.lanvalix.model.protobuf.PbCommon.PrivilegeJoinOrBuilder
        public boolean hasEffectIos() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override // com.lanvalix.model.protobuf.PbCommon.PrivilegeJoinOrBuilder
        public String getEffectIos() {
            return this.effectIos_;
        }

        @Override // com.lanvalix.model.protobuf.PbCommon.PrivilegeJoinOrBuilder
        public ByteString getEffectIosBytes() {
            return ByteString.copyFromUtf8(this.effectIos_);
        }

        private void setEffectIos(String value) {
            if (value != null) {
                this.bitField0_ |= 2;
                this.effectIos_ = value;
                return;
            }
            throw null;
        }

        private void setEffectIosBytes(ByteString value) {
            if (value != null) {
                this.bitField0_ |= 2;
                this.effectIos_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        private void clearEffectIos() {
            this.bitField0_ &= -3;
            this.effectIos_ = getDefaultInstance().getEffectIos();
        }

        @Override // com.lanvalix.model.protobuf.PbCommon.PrivilegeJoinOrBuilder
        public boolean hasType() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override // com.lanvalix.model.protobuf.PbCommon.PrivilegeJoinOrBuilder
        public int getType() {
            return this.type_;
        }

        private void setType(int value) {
            this.bitField0_ |= 4;
            this.type_ = value;
        }

        private void clearType() {
            this.bitField0_ &= -5;
            this.type_ = 0;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields go out in field-number order, followed by any preserved unknown fields.
            if ((this.bitField0_ & 1) == 1) {
                output.writeString(1, getEffectAndroid());
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeString(2, getEffectIos());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeInt32(3, this.type_);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 means the size is not yet computed. The cached value is reused after that, so it
            // stays right only while the fields do not change.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                // For example, effectAndroid "abc" costs 5 bytes: 1 for the tag, 1 for the length
                // and 3 for the data.
                size2 = 0 + CodedOutputStream.computeStringSize(1, getEffectAndroid());
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeStringSize(2, getEffectIos());
            }
            if ((this.bitField0_ & 4) == 4) {
                // A varint for a negative int32 always takes 10 bytes. For example, type 5 costs 2
                // bytes (tag + value), and type -1 costs 11.
                size2 += CodedOutputStream.computeInt32Size(3, this.type_);
            }
            int nInt = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = nInt;
            return nInt;
        }

        public static PrivilegeJoin parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PrivilegeJoin parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PrivilegeJoin parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PrivilegeJoin parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PrivilegeJoin parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PrivilegeJoin parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PrivilegeJoin parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PrivilegeJoin parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PrivilegeJoin parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PrivilegeJoin parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PrivilegeJoin prototype) {
            // The prototype is merged over a fresh copy of the default. Only the fields that have
            // their presence bit set in the prototype are taken.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static PrivilegeJoin getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PrivilegeJoin> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface PrivilegeJoinOrBuilder extends MessageLiteOrBuilder {
        @Override // com.google.protobuf.MessageLiteOrBuilder
        MessageLite getDefaultInstanceForType();

        String getEffectAndroid();

        ByteString getEffectAndroidBytes();

        String getEffectIos();

        ByteString getEffectIosBytes();

        int getType();

        boolean hasEffectAndroid();

        boolean hasEffectIos();

        boolean hasType();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        boolean isInitialized();
    }

    /**
     * Message with three optional fields whose presence is tracked in bitField0_. Its setters are
     * private, so changes go through Builder.
     */
    public static final class PrivilegeAvatar extends GeneratedMessageLite<PrivilegeAvatar, PrivilegeAvatar.Builder> implements PrivilegeAvatarOrBuilder {
        public static final int EFFECT_ANDROID_FIELD_NUMBER = 1;
        public static final int EFFECT_IOS_FIELD_NUMBER = 2;
        public static final int TYPE_FIELD_NUMBER = 3;
        private static final PrivilegeAvatar DEFAULT_INSTANCE = new PrivilegeAvatar();
        private static volatile Parser<PrivilegeAvatar> PARSER;
        /**
         * Presence bits: 1 is effectAndroid, 2 is effectIos, 4 is type. The has methods read only
         * these bits, so a field set to its default value still reports as present.
         */
        private int bitField0_;
        private String effectAndroid_ = "";
        private String effectIos_ = "";
        private int type_;

        private PrivilegeAvatar() {
        }

        static {
            // Every parse and every new builder starts from this shared instance, so it is frozen
            // before any of them can change it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static PrivilegeAvatar getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public boolean hasEffectAndroid() {
            return (this.bitField0_ & 1) == 1;
        }

        public String getEffectAndroid() {
            return this.effectAndroid_;
        }

        /**
         * A new ByteString is encoded from the stored String on every call; nothing is cached.
         */
        public ByteString getEffectAndroidBytes() {
            return ByteString.copyFromUtf8(this.effectAndroid_);
        }

        private void setEffectAndroid(String value) {
            if (value == null) {
                // Throwing null raises NullPointerException before the presence bit is touched, so
                // a rejected value leaves the message unchanged.
                throw null;
            }
            this.bitField0_ |= 1;
            this.effectAndroid_ = value;
        }

        private void clearEffectAndroid() {
            // -2 is ~1, so only effectAndroid's bit is dropped. The value is reset to the default
            // instance's, so the getter matches an unset field.
            this.bitField0_ &= -2;
            this.effectAndroid_ = getDefaultInstance().getEffectAndroid();
        }

        private void setEffectAndroidBytes(ByteString value) {
            if (value == null) {
                throw null;
            }
            this.bitField0_ |= 1;
            // Only the decoded String is kept; the ByteString passed in is not stored.
            this.effectAndroid_ = value.toStringUtf8();
        }

        public boolean hasEffectIos() {
            return (this.bitField0_ & 2) == 2;
        }

        public String getEffectIos() {
            return this.effectIos_;
        }

        public ByteString getEffectIosBytes() {
            return ByteString.copyFromUtf8(this.effectIos_);
        }

        private void setEffectIos(String value) {
            if (value == null) {
                throw null;
            }
            this.bitField0_ |= 2;
            this.effectIos_ = value;
        }

        private void clearEffectIos() {
            // -3 is ~2 and drops only effectIos's bit.
            this.bitField0_ &= -3;
            this.effectIos_ = getDefaultInstance().getEffectIos();
        }

        private void setEffectIosBytes(ByteString value) {
            if (value == null) {
                throw null;
            }
            this.bitField0_ |= 2;
            this.effectIos_ = value.toStringUtf8();
        }

        public boolean hasType() {
            return (this.bitField0_ & 4) == 4;
        }

        public int getType() {
            return this.type_;
        }

        private void setType(int value) {
            this.bitField0_ |= 4;
            this.type_ = value;
        }

        private void clearType() {
            // -5 is ~4 and drops only type's bit.
            this.bitField0_ &= -5;
            this.type_ = 0;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                output.writeString(1, getEffectAndroid());
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeString(2, getEffectIos());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeUInt32(3, this.type_);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 means the size is not yet computed. The cached value is reused without rechecking
            // fields, so it is only right while the fields are unchanged.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // This must test the same bits as writeTo, or the computed size will disagree with the
            // bytes written.
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeStringSize(1, getEffectAndroid());
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeStringSize(2, getEffectIos());
            }
            if ((this.bitField0_ & 4) == 4) {
                size2 += CodedOutputStream.computeUInt32Size(3, this.type_);
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        public static PrivilegeAvatar parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PrivilegeAvatar parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PrivilegeAvatar parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PrivilegeAvatar parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PrivilegeAvatar parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PrivilegeAvatar parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PrivilegeAvatar parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PrivilegeAvatar parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PrivilegeAvatar parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PrivilegeAvatar parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * The builder starts from the default instance and then merges the prototype. Because
         * merging ORs in the presence bits, the builder reports the same set fields as the
         * prototype.
         */
        public static Builder newBuilder(PrivilegeAvatar prototype) {
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PrivilegeAvatar();
                // No field is checked here, and a non-null value is returned for every instance,
                // so any instance reports as initialized.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    PrivilegeAvatar other = (PrivilegeAvatar) arg1;
                    this.effectAndroid_ = visitor.visitString(hasEffectAndroid(), this.effectAndroid_, other.hasEffectAndroid(), other.effectAndroid_);
                    this.effectIos_ = visitor.visitString(hasEffectIos(), this.effectIos_, other.hasEffectIos(), other.effectIos_);
                    this.type_ = visitor.visitInt(hasType(), this.type_, other.hasType(), other.type_);
                    // Presence bits are combined only when merging. Other visitors use the values
                    // without changing which fields this message reports as set.
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            // Zero is never a valid tag, so it ends the loop normally.
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                // A repeated occurrence of the same field overwrites the earlier
                                // one, so the last value read wins.
                                String s = input.readString();
                                this.bitField0_ = 1 | this.bitField0_;
                                this.effectAndroid_ = s;
                            } else if (tag == 18) {
                                String s2 = input.readString();
                                this.bitField0_ |= 2;
                                this.effectIos_ = s2;
                            } else if (tag == 24) {
                                this.bitField0_ |= 4;
                                this.type_ = input.readUInt32();
                            } else if (!parseUnknownField(tag, input)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e2) {
                            // Parse errors leave as unchecked exceptions that carry this partly
                            // filled message, so a caller can see what was read before the
                            // failure.
                            throw new RuntimeException(e2.setUnfinishedMessage(this));
                        } catch (IOException e3) {
                            // Plain I/O errors are wrapped in InvalidProtocolBufferException
                            // first, so callers see a single exception type.
                            throw new RuntimeException(new InvalidProtocolBufferException(e3.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    // After parsing, and for GET_DEFAULT_INSTANCE, control falls through to the
                    // final return of DEFAULT_INSTANCE.
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Double-checked locking: at most one parser is created, and the volatile
                    // field makes it visible to other threads once it is assigned.
                    if (PARSER == null) {
                        synchronized (PrivilegeAvatar.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PrivilegeAvatar, Builder> implements PrivilegeAvatarOrBuilder {

            /**
             * The builder's instance starts out as the frozen shared default, which is why every
             * mutator below calls copyOnWrite before changing it.
             */
            private Builder() {
                super(PrivilegeAvatar.DEFAULT_INSTANCE);
            }

            /**
             * Reads go straight to the current instance and need no copy.
             */
            public boolean hasEffectAndroid() {
                return instance.hasEffectAndroid();
            }

            public String getEffectAndroid() {
                return instance.getEffectAndroid();
            }

            public ByteString getEffectAndroidBytes() {
                return instance.getEffectAndroidBytes();
            }

            public Builder setEffectAndroid(String value) {
                // Copying before each change keeps messages already built from this builder from
                // seeing later edits.
                copyOnWrite();
                ((PrivilegeAvatar) instance).setEffectAndroid(value);
                return this;
            }

            public Builder clearEffectAndroid() {
                copyOnWrite();
                ((PrivilegeAvatar) instance).clearEffectAndroid();
                return this;
            }

            public Builder setEffectAndroidBytes(ByteString value) {
                copyOnWrite();
                ((PrivilegeAvatar) instance).setEffectAndroidBytes(value);
                return this;
            }

            public boolean hasEffectIos() {
                return instance.hasEffectIos();
            }

            public String getEffectIos() {
                return instance.getEffectIos();
            }

            public ByteString getEffectIosBytes() {
                return instance.getEffectIosBytes();
            }

            public Builder setEffectIos(String value) {
                copyOnWrite();
                ((PrivilegeAvatar) instance).setEffectIos(value);
                return this;
            }

            public Builder clearEffectIos() {
                copyOnWrite();
                ((PrivilegeAvatar) instance).clearEffectIos();
                return this;
            }

            public Builder setEffectIosBytes(ByteString value) {
                copyOnWrite();
                ((PrivilegeAvatar) instance).setEffectIosBytes(value);
                return this;
            }

            public boolean hasType() {
                return instance.hasType();
            }

            public int getType() {
                return instance.getType();
            }

            public Builder setType(int value) {
                copyOnWrite();
                ((PrivilegeAvatar) instance).setType(value);
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                ((PrivilegeAvatar) instance).clearType();
                return this;
            }
        }

        public static Parser<PrivilegeAvatar> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface PrivilegeAvatarOrBuilder extends MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        String getEffectAndroid();

        ByteString getEffectAndroidBytes();

        String getEffectIos();

        ByteString getEffectIosBytes();

        int getType();

        boolean hasEffectAndroid();

        boolean hasEffectIos();

        boolean hasType();

        @Override
        boolean isInitialized();
    }

    /**
     * Message with fields numbered 1 to 17. Its mutators are private, and the public surface shown
     * is the static parse and builder factories.
     */
    public static final class UserInfo extends GeneratedMessageLite<UserInfo, UserInfo.Builder> implements UserInfoOrBuilder {
        public static final int AVATAR_FIELD_NUMBER = 2;
        public static final int BIRTHDAY_FIELD_NUMBER = 5;
        public static final int COUNTRY_FIELD_NUMBER = 6;
        private static final UserInfo DEFAULT_INSTANCE = new UserInfo();
        public static final int FAMILY_ID_FIELD_NUMBER = 14;
        public static final int FAMILY_NAME_FIELD_NUMBER = 15;
        public static final int GENDER_FIELD_NUMBER = 4;
        public static final int IS_VIP_FIELD_NUMBER = 7;
        public static final int LIVE_LEVEL_FIELD_NUMBER = 13;
        public static final int MEDAL_ID_FIELD_NUMBER = 16;
        public static final int MEDAL_IMAGE_FIELD_NUMBER = 17;
        public static final int NICKNAME_FIELD_NUMBER = 3;
        public static final int NOBLE_LEVEL_FIELD_NUMBER = 12;
        private static volatile Parser<UserInfo> PARSER = null;
        public static final int PRIVILEGE_AVATAR_FIELD_NUMBER = 8;
        public static final int SIGN_VJ_FIELD_NUMBER = 11;
        public static final int UID_FIELD_NUMBER = 1;
        public static final int USER_LEVEL_FIELD_NUMBER = 9;
        public static final int WEALTH_LEVEL_FIELD_NUMBER = 10;
        private String avatar_ = "";
        private long birthday_;
        /**
         * Presence bit for field number n is 1 << (n - 1). For example, FAMILY_NAME (15) is 16384
         * and MEDAL_IMAGE (17) is 65536. Each clear mask is the complement, so -16385 equals
         * ~16384 and drops only that bit.
         */
        private int bitField0_;
        private String country_ = "";
        private int familyId_;
        private String familyName_ = "";
        private int gender_;
        private boolean isVip_;
        private int liveLevel_;
        private int medalId_;
        private String medalImage_ = "";
        private String nickname_ = "";
        private int nobleLevel_;
        private PrivilegeAvatar privilegeAvatar_;
        private boolean signVj_;
        private long uid_;
        private int userLevel_;
        private int wealthLevel_;

        private UserInfo() {
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static UserInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        private void clearUid() {
            // -2 is ~1 and drops only uid's bit.
            this.bitField0_ &= -2;
            this.uid_ = 0;
        }

        private void setAvatar(String value) {
            if (value == null) {
                throw null;
            }
            this.bitField0_ |= 2;
            this.avatar_ = value;
        }

        private void clearAvatar() {
            this.bitField0_ &= -3;
            this.avatar_ = getDefaultInstance().getAvatar();
        }

        private void setAvatarBytes(ByteString value) {
            if (value == null) {
                throw null;
            }
            this.bitField0_ |= 2;
            this.avatar_ = value.toStringUtf8();
        }

        private void clearNickname() {
            this.bitField0_ &= -5;
            this.nickname_ = getDefaultInstance().getNickname();
        }

        private void setGender(int value) {
            this.bitField0_ |= 8;
            this.gender_ = value;
        }

        private void clearGender() {
            this.bitField0_ &= -9;
            this.gender_ = 0;
        }

        private void setBirthday(long value) {
            this.bitField0_ |= 16;
            this.birthday_ = value;
        }

        private void clearBirthday() {
            // -17 is ~16 and drops only birthday's bit.
            this.bitField0_ &= -17;
            this.birthday_ = 0;
        }

        private void setCountry(String value) {
            if (value == null) {
                throw null;
            }
            this.bitField0_ |= 32;
            this.country_ = value;
        }

        private void clearCountry() {
            this.bitField0_ &= -33;
            this.country_ = getDefaultInstance().getCountry();
        }

        private void setCountryBytes(ByteString value) {
            if (value == null) {
                throw null;
            }
            this.bitField0_ |= 32;
            this.country_ = value.toStringUtf8();
        }

        private void setIsVip(boolean value) {
            this.bitField0_ |= 64;
            this.isVip_ = value;
        }

        private void clearIsVip() {
            this.bitField0_ &= -65;
            this.isVip_ = false;
        }

        private void mergePrivilegeAvatar(PrivilegeAvatar value) {
            PrivilegeAvatar privilegeAvatar = this.privilegeAvatar_;
            // If no avatar is held yet, or the held one is the shared default, the value is stored
            // as given. Otherwise the value's set fields are merged over the current avatar, and
            // fields the value does not set are kept.
            if (privilegeAvatar == null || privilegeAvatar == PrivilegeAvatar.getDefaultInstance()) {
                this.privilegeAvatar_ = value;
            } else {
                this.privilegeAvatar_ = PrivilegeAvatar.newBuilder(this.privilegeAvatar_).mergeFrom(value).buildPartial();
            }
            // The presence bit is set on both paths.
            this.bitField0_ |= 128;
        }

        private void clearPrivilegeAvatar() {
            // This resets to null rather than to the default instance, which the merge above also
            // treats as empty.
            this.privilegeAvatar_ = null;
            this.bitField0_ &= -129;
        }

        private void clearUserLevel() {
            this.bitField0_ &= -257;
            this.userLevel_ = 0;
        }

        private void clearWealthLevel() {
            this.bitField0_ &= -513;
            this.wealthLevel_ = 0;
        }

        private void clearSignVj() {
            this.bitField0_ &= -1025;
            this.signVj_ = false;
        }

        private void clearNobleLevel() {
            this.bitField0_ &= -2049;
            this.nobleLevel_ = 0;
        }

        private void setLiveLevel(int value) {
            this.bitField0_ |= 4096;
            this.liveLevel_ = value;
        }

        private void clearLiveLevel() {
            this.bitField0_ &= -4097;
            this.liveLevel_ = 0;
        }

        private void setFamilyId(int value) {
            this.bitField0_ |= 8192;
            this.familyId_ = value;
        }

        private void clearFamilyId() {
            this.bitField0_ &= -8193;
            this.familyId_ = 0;
        }

        private void setFamilyName(String value) {
            if (value == null) {
                throw null;
            }
            this.bitField0_ |= 16384;
            this.familyName_ = value;
        }

        private void clearFamilyName() {
            this.bitField0_ &= -16385;
            this.familyName_ = getDefaultInstance().getFamilyName();
        }

        private void setFamilyNameBytes(ByteString value) {
            if (value == null) {
                throw null;
            }
            this.bitField0_ |= 16384;
            this.familyName_ = value.toStringUtf8();
        }

        /**
         * Bit 32768 is field 16, since 1 << 15 = 32768.
         */
        private void setMedalId(int value) {
            this.bitField0_ |= 32768;
            this.medalId_ = value;
        }

        private void clearMedalId() {
            this.bitField0_ &= -32769;
            this.medalId_ = 0;
        }

        private void clearMedalImage() {
            this.bitField0_ &= -65537;
            this.medalImage_ = getDefaultInstance().getMedalImage();
        }

        public static UserInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UserInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Parser<UserInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * <pre>
         * 用户頭像地址
         * </pre>
         */
        @java.lang.Override
        public java.lang.String getAvatar()
        {
            // Never null: the field starts as "" and its setters reject null.
            return avatar_;
        }

        /**
         * <pre>
         * 用户頭像地址
         * </pre>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getAvatarBytes()
        {
            // A new ByteString is encoded from the String on every call. Callers that need the
            // bytes often should keep the result.
            return com.google.protobuf.ByteString.copyFromUtf8(avatar_);
        }

        /**
         * <pre>
         * 用户生日
         * </pre>
         */
        @java.lang.Override
        public long getBirthday()
        {
            return birthday_;
        }

        @java.lang.Override
        public boolean hasBirthday()
        {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * <pre>
         * 所在国家
         * </pre>
         */
        @java.lang.Override
        public java.lang.String getCountry()
        {
            return country_;
        }

        /**
         * <pre>
         * 所在国家
         * </pre>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getCountryBytes()
        {
            return com.google.protobuf.ByteString.copyFromUtf8(country_);
        }

        /**
         * Single entry point used by GeneratedMessageLite: method picks the operation, and arg0
         * and arg1 carry its inputs. The cases that break out of the switch return
         * DEFAULT_INSTANCE at the end.
         */
        @java.lang.Override
        protected final java.lang.Object dynamicMethod(MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1)
        {
            switch (method)
            {
                case NEW_MUTABLE_INSTANCE:
                {
                    return new UserInfo();
                }
                // A non-null result here is taken to mean the message is initialized. This message
                // has no required fields, so it always is.
                case IS_INITIALIZED:
                {
                    return DEFAULT_INSTANCE;
                }
                // Nothing to freeze: this message holds no repeated or map fields.
                case MAKE_IMMUTABLE:
                {
                    return null;
                }
                case NEW_BUILDER:
                {
                    return new Builder();
                }
                case VISIT:
                {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    UserInfo other = (UserInfo) arg1;
                    uid_ = visitor.visitLong(hasUid(), uid_, other.hasUid(), other.uid_);
                    avatar_ = visitor.visitString(hasAvatar(), avatar_, other.hasAvatar(), other.avatar_);
                    nickname_ = visitor.visitString(hasNickname(), nickname_, other.hasNickname(), other.nickname_);
                    gender_ = visitor.visitInt(hasGender(), gender_, other.hasGender(), other.gender_);
                    birthday_ = visitor.visitLong(hasBirthday(), birthday_, other.hasBirthday(), other.birthday_);
                    country_ = visitor.visitString(hasCountry(), country_, other.hasCountry(), other.country_);
                    isVip_ = visitor.visitBoolean(hasIsVip(), isVip_, other.hasIsVip(), other.isVip_);
                    // This call is not guarded by has-bits. On a merge, presence of field 8 is
                    // carried only through the bitField0_ OR below.
                    privilegeAvatar_ = visitor.visitMessage(privilegeAvatar_, other.privilegeAvatar_);
                    userLevel_ = visitor.visitInt(hasUserLevel(), userLevel_, other.hasUserLevel(), other.userLevel_);
                    wealthLevel_ = visitor.visitInt(hasWealthLevel(), wealthLevel_, other.hasWealthLevel(), other.wealthLevel_);
                    signVj_ = visitor.visitBoolean(hasSignVj(), signVj_, other.hasSignVj(), other.signVj_);
                    nobleLevel_ = visitor.visitInt(hasNobleLevel(), nobleLevel_, other.hasNobleLevel(), other.nobleLevel_);
                    liveLevel_ = visitor.visitInt(hasLiveLevel(), liveLevel_, other.hasLiveLevel(), other.liveLevel_);
                    familyId_ = visitor.visitInt(hasFamilyId(), familyId_, other.hasFamilyId(), other.familyId_);
                    familyName_ = visitor.visitString(hasFamilyName(), familyName_, other.hasFamilyName(), other.familyName_);
                    medalId_ = visitor.visitInt(hasMedalId(), medalId_, other.hasMedalId(), other.medalId_);
                    medalImage_ = visitor.visitString(hasMedalImage(), medalImage_, other.hasMedalImage(), other.medalImage_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE)
                    {
                        // Has-bits are OR-ed only on a merge, so afterwards a field counts as
                        // present if either message had it. Other visitors leave bitField0_
                        // untouched.
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM:
                {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done)
                    {
                        try
                        {
                            // each tag is (field number << 3) | wire type
                            int tag = input.readTag();
                            switch (tag)
                            {
                                // Tag 0 is what the stream yields once the input is used up. The
                                // break leaves the switch, reaches done = true and ends the loop.
                                case 0:
                                    break;
                                // Tag 9 = (1 << 3) | 1: field 1 with wire type 1, an 8-byte fixed
                                // value. Tag 41 further down is (5 << 3) | 1, the same form for
                                // field 5.
                                case 9:
                                    bitField0_ |= 0x00000001;
                                    uid_ = input.readFixed64();
                                    continue;
                                // Tag 18 = (2 << 3) | 2: field 2, length-delimited. The has-bit is
                                // set only after the string is read, so a read that throws leaves
                                // the bit clear.
                                case 18:
                                {
                                    java.lang.String s = input.readString();
                                    bitField0_ |= 0x00000002;
                                    avatar_ = s;
                                    continue;
                                }
                                case 26:
                                {
                                    java.lang.String s = input.readString();
                                    bitField0_ |= 0x00000004;
                                    nickname_ = s;
                                    continue;
                                }
                                // Tag 32 = (4 << 3) | 0: field 4 as a varint. Tags 72 to 112
                                // follow the same pattern for fields 9 to 14.
                                case 32:
                                    bitField0_ |= 0x00000008;
                                    gender_ = input.readUInt32();
                                    continue;
                                case 41:
                                    bitField0_ |= 0x00000010;
                                    birthday_ = input.readFixed64();
                                    continue;
                                case 50:
                                {
                                    java.lang.String s = input.readString();
                                    bitField0_ |= 0x00000020;
                                    country_ = s;
                                    continue;
                                }
                                case 56:
                                    bitField0_ |= 0x00000040;
                                    isVip_ = input.readBool();
                                    continue;
                                case 66:
                                {
                                    GeneratedMessageLite.Builder subBuilder;
                                    if ((bitField0_ & 0x00000080) == 0x00000080)
                                    {
                                        subBuilder = (PrivilegeAvatar.Builder) privilegeAvatar_.toBuilder();
                                    }
                                    else
                                    {
                                        subBuilder = null;
                                    }
                                    // subBuilder is taken from the old value before this
                                    // assignment overwrites privilegeAvatar_. A second field-8
                                    // record in one stream is then merged into the earlier one
                                    // instead of replacing it. Keep this order.
                                    PrivilegeAvatar avatar = privilegeAvatar_ = input.readMessage(PrivilegeAvatar.parser(),
                                            extensionRegistry);
                                    if (subBuilder != null)
                                    {
                                        subBuilder.mergeFrom(avatar);
                                        privilegeAvatar_ = (PrivilegeAvatar) subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000080;
                                    continue;
                                }
                                case 72:
                                    bitField0_ |= 0x00000100;
                                    userLevel_ = input.readUInt32();
                                    continue;
                                case 80:
                                    bitField0_ |= 0x00000200;
                                    wealthLevel_ = input.readUInt32();
                                    continue;
                                case 88:
                                    bitField0_ |= 0x00000400;
                                    signVj_ = input.readBool();
                                    continue;
                                case 96:
                                    bitField0_ |= 0x00000800;
                                    nobleLevel_ = input.readUInt32();
                                    continue;
                                case 104:
                                    bitField0_ |= 0x00001000;
                                    liveLevel_ = input.readUInt32();
                                    continue;
                                case 112:
                                    bitField0_ |= 0x00002000;
                                    familyId_ = input.readUInt32();
                                    continue;
                                case 122:
                                {
                                    java.lang.String s = input.readString();
                                    bitField0_ |= 0x00004000;
                                    familyName_ = s;
                                    continue;
                                }
                                // Tag 128 = (16 << 3) | 0: field 16 as a varint. It is the first
                                // tag here past 127, so its varint takes two bytes on the wire.
                                case 128:
                                    bitField0_ |= 0x00008000;
                                    medalId_ = input.readUInt32();
                                    continue;
                                // Tag 138 = (17 << 3) | 2: field 17, length-delimited.
                                case 138:
                                {
                                    java.lang.String s = input.readString();
                                    bitField0_ |= 0x00010000;
                                    medalImage_ = s;
                                    continue;
                                }
                                default:
                                    // A false return ends parsing the same way as tag 0. A true
                                    // return means the field was kept or skipped and reading goes
                                    // on.
                                    if (!parseUnknownField(tag, input))
                                    {
                                        break;
                                    }
                                    continue;
                            }
                            done = true;
                        }
                        catch (InvalidProtocolBufferException e)
                        {
                            // The partly filled message is attached before the error is wrapped,
                            // so fields read before the bad byte stay reachable through the
                            // exception.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        }
                        catch (IOException e)
                        {
                            // Plain I/O errors are turned into an InvalidProtocolBufferException
                            // first, so callers see one error type with the partial message
                            // attached.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                                    .setUnfinishedMessage(this));
                        }
                    }
                    // After a stream merge, the value returned is DEFAULT_INSTANCE, not this. The
                    // parsed fields live in this instance.
                    break;
                }
                case GET_DEFAULT_INSTANCE:
                {
                    break;
                }
                case GET_PARSER:
                {
                    // Double-checked lazy creation. PARSER is volatile, and it is read into a
                    // local so the unlocked path reads it only once. The second check under the
                    // lock keeps two threads from each installing a parser.
                    Parser<UserInfo> parser = PARSER;
                    if (parser == null)
                    {
                        synchronized (UserInfo.class)
                        {
                            parser = PARSER;
                            if (parser == null)
                            {
                                // The parser is built from DEFAULT_INSTANCE, so this needs
                                // DEFAULT_INSTANCE assigned before GET_PARSER is first called.
                                PARSER =
                                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<UserInfo>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
                default:
                    throw new UnsupportedOperationException();
            }
            // Reached by MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE.
            return DEFAULT_INSTANCE;
        }

        @java.lang.Override
        public long getUid()
        {
            return uid_;
        }

        /**
         * <pre>
         * 用戶id
         * </pre>
         */
        private void setUid(long value)
        {
            bitField0_ |= 0x00000001;
            uid_ = value;
        }

        @java.lang.Override
        public boolean hasAvatar()
        {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @java.lang.Override
        public java.lang.String getNickname()
        {
            return nickname_;
        }

        /**
         * <pre>
         * 用户昵称
         * </pre>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getNicknameBytes()
        {
            return com.google.protobuf.ByteString.copyFromUtf8(nickname_);
        }

        /**
         * <pre>
         * 用户昵称
         * </pre>
         */
        private void setNickname(java.lang.String value)
        {
            // Null is rejected before the has-bit is touched, so a failed call leaves the message
            // unchanged.
            if (value == null)
            {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            nickname_ = value;
        }

        /**
         * <pre>
         * 用户昵称
         * </pre>
         */
        private void setNicknameBytes(
                com.google.protobuf.ByteString value)
        {
            // Stores the decoded text, not the bytes. Invalid UTF-8 is decoded by
            // ByteString.toStringUtf8 rather than rejected here.
            if (value == null)
            {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            nickname_ = value.toStringUtf8();
        }

        @java.lang.Override
        public boolean hasGender()
        {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        @java.lang.Override
        public boolean hasCountry()
        {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        @java.lang.Override
        public int getUserLevel()
        {
            return userLevel_;
        }

        @java.lang.Override
        public boolean hasUserLevel()
        {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        /**
         * <pre>
         * 用户等级
         * </pre>
         */
        private void setUserLevel(int value)
        {
            bitField0_ |= 0x00000100;
            userLevel_ = value;
        }

        @java.lang.Override
        public int getWealthLevel()
        {
            return wealthLevel_;
        }

        @java.lang.Override
        public boolean hasWealthLevel()
        {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }

        /**
         * <pre>
         * 財富等级
         * </pre>
         */
        private void setWealthLevel(int value)
        {
            bitField0_ |= 0x00000200;
            wealthLevel_ = value;
        }

        /**
         * <pre>
         * 家族id
         * </pre>
         */
        @java.lang.Override
        public int getFamilyId()
        {
            return familyId_;
        }

        @java.lang.Override
        public boolean hasFamilyId()
        {
            return ((bitField0_ & 0x00002000) == 0x00002000);
        }

        @java.lang.Override
        public boolean hasFamilyName()
        {
            return ((bitField0_ & 0x00004000) == 0x00004000);
        }

        public static UserInfo parseFrom(
                CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException
        {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UserInfo parseFrom(CodedInputStream input)
                throws java.io.IOException
        {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UserInfo parseFrom(InputStream input, ExtensionRegistryLite registry)
                throws java.io.IOException
        {
            return parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static UserInfo parseFrom(InputStream input) throws java.io.IOException
        {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UserInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException
        {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder(UserInfo prototype)
        {
            // Starts from the empty default and merges prototype into it, so the builder gets only
            // the fields prototype has set.
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * <pre>
         *勋章id
         * </pre>
         */
        @java.lang.Override
        public int getMedalId()
        {
            return medalId_;
        }

        @java.lang.Override
        public boolean hasMedalId()
        {
            return ((bitField0_ & 0x00008000) == 0x00008000);
        }

        @java.lang.Override
        public boolean hasMedalImage()
        {
            return ((bitField0_ & 0x00010000) == 0x00010000);
        }

        @java.lang.Override
        public java.lang.String getMedalImage()
        {
            return medalImage_;
        }

        @java.lang.Override
        public com.google.protobuf.ByteString
        getMedalImageBytes()
        {
            return com.google.protobuf.ByteString.copyFromUtf8(medalImage_);
        }

        private void setMedalImage(
                java.lang.String value)
        {
            if (value == null)
            {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00010000;
            medalImage_ = value;
        }

        private void setMedalImageBytes(
                com.google.protobuf.ByteString value)
        {
            if (value == null)
            {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00010000;
            medalImage_ = value.toStringUtf8();
        }

        @java.lang.Override
        public int getSerializedSize()
        {
            // -1 means the size has not been computed yet. The cached value is never cleared here,
            // so fields must not change after the first call or the size goes stale.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001))
            {
                size += CodedOutputStream
                        .computeFixed64Size(1, uid_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002))
            {
                size += CodedOutputStream
                        .computeStringSize(2, getAvatar());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004))
            {
                size += CodedOutputStream
                        .computeStringSize(3, getNickname());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008))
            {
                size += CodedOutputStream
                        .computeUInt32Size(4, gender_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010))
            {
                size += CodedOutputStream
                        .computeFixed64Size(5, birthday_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020))
            {
                size += CodedOutputStream
                        .computeStringSize(6, getCountry());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040))
            {
                size += CodedOutputStream
                        .computeBoolSize(7, isVip_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080))
            {
                size += CodedOutputStream
                        .computeMessageSize(8, getPrivilegeAvatar());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100))
            {
                size += CodedOutputStream
                        .computeUInt32Size(9, userLevel_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200))
            {
                size += CodedOutputStream
                        .computeUInt32Size(10, wealthLevel_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400))
            {
                size += CodedOutputStream
                        .computeBoolSize(11, signVj_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800))
            {
                size += CodedOutputStream
                        .computeUInt32Size(12, nobleLevel_);
            }
            if (((bitField0_ & 0x00001000) == 0x00001000))
            {
                size += CodedOutputStream
                        .computeUInt32Size(13, liveLevel_);
            }

            if (((bitField0_ & 0x00002000) == 0x00002000))
            {
                size += CodedOutputStream
                        .computeUInt32Size(14, familyId_);
            }

            if (((bitField0_ & 0x00004000) == 0x00004000))
            {
                size += CodedOutputStream
                        .computeStringSize(15, getFamilyName());
            }

            if (((bitField0_ & 0x00008000) == 0x00008000))
            {
                size += CodedOutputStream
                        .computeUInt32Size(16, medalId_);
            }

            if (((bitField0_ & 0x00010000) == 0x00010000))
            {
                size += CodedOutputStream
                        .computeStringSize(17, getMedalImage());
            }

            // Bytes kept from unknown tags are counted, so that re-serializing keeps them.
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * <pre>
         *聊天室等级
         * </pre>
         */
        @java.lang.Override
        public int getLiveLevel()
        {
            return liveLevel_;
        }

        @java.lang.Override
        public boolean hasLiveLevel()
        {
            return ((bitField0_ & 0x00001000) == 0x00001000);
        }

        @java.lang.Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException
        {
            // The fields go out in ascending field number, each guarded by the same has-bit test
            // as in getSerializedSize. The bytes written must match the size computed there, so
            // any change to one method has to be made in the other.
            if (((bitField0_ & 0x00000001) == 0x00000001))
            {
                output.writeFixed64(1, uid_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002))
            {
                output.writeString(2, getAvatar());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004))
            {
                output.writeString(3, getNickname());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008))
            {
                output.writeUInt32(4, gender_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010))
            {
                output.writeFixed64(5, birthday_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020))
            {
                output.writeString(6, getCountry());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040))
            {
                output.writeBool(7, isVip_);
            }

            if (((bitField0_ & 0x00000080) == 0x00000080))
            {
                output.writeMessage(8, getPrivilegeAvatar());
            }

            if (((bitField0_ & 0x00000100) == 0x00000100))
            {
                output.writeUInt32(9, userLevel_);
            }

            if (((bitField0_ & 0x00000200) == 0x00000200))
            {
                output.writeUInt32(10, wealthLevel_);
            }

            if (((bitField0_ & 0x00000400) == 0x00000400))
            {
                output.writeBool(11, signVj_);
            }

            if (((bitField0_ & 0x00000800) == 0x00000800))
            {
                output.writeUInt32(12, nobleLevel_);
            }

            if (((bitField0_ & 0x00001000) == 0x00001000))
            {
                output.writeUInt32(13, liveLevel_);
            }

            if (((bitField0_ & 0x00002000) == 0x00002000))
            {
                output.writeUInt32(14, familyId_);
            }

            if (((bitField0_ & 0x00004000) == 0x00004000))
            {
                output.writeString(15, getFamilyName());
            }

            if (((bitField0_ & 0x00008000) == 0x00008000))
            {
                output.writeUInt32(16, medalId_);
            }

            if (((bitField0_ & 0x00010000) == 0x00010000))
            {
                output.writeString(17, getMedalImage());
            }

            // Unknown fields are written last, after all known fields.
            unknownFields.writeTo(output);
        }

        /**
         * <pre>
         *家族名字
         * </pre>
         */
        @java.lang.Override
        public java.lang.String getFamilyName()
        {
            return familyName_;
        }

        /**
         * <pre>
         *家族名字
         * </pre>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getFamilyNameBytes()
        {
            return com.google.protobuf.ByteString.copyFromUtf8(familyName_);
        }

        @java.lang.Override
        public int getNobleLevel()
        {
            return nobleLevel_;
        }

        @java.lang.Override
        public boolean hasNobleLevel()
        {
            return ((bitField0_ & 0x00000800) == 0x00000800);
        }

        /**
         * <pre>
         *俱乐部等级
         * </pre>
         */
        private void setNobleLevel(int value)
        {
            bitField0_ |= 0x00000800;
            nobleLevel_ = value;
        }

        @java.lang.Override
        public boolean getSignVj()
        {
            return signVj_;
        }

        @java.lang.Override
        public boolean hasSignVj()
        {
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }

        /**
         * <pre>
         *是否签约vj
         * </pre>
         */
        private void setSignVj(boolean value)
        {
            bitField0_ |= 0x00000400;
            signVj_ = value;
        }

        /**
         * <pre>
         * 是否vip用户
         * </pre>
         */
        @java.lang.Override
        public boolean getIsVip()
        {
            return isVip_;
        }

        /**
         * <pre>
         * 是否vip用户
         * </pre>
         */
        @java.lang.Override
        public boolean hasIsVip()
        {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        @java.lang.Override
        public boolean hasPrivilegeAvatar()
        {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        @java.lang.Override
        public PrivilegeAvatar getPrivilegeAvatar()
        {
            // Never returns null: an unset sub-message reads as the default instance. Use
            // hasPrivilegeAvatar to tell unset from empty.
            return privilegeAvatar_ == null ? PrivilegeAvatar.getDefaultInstance() : privilegeAvatar_;
        }

        /**
         * Unlike the parse path, this replaces any earlier value rather than merging into it.
         */
        private void setPrivilegeAvatar(PrivilegeAvatar value)
        {
            if (value == null)
            {
                throw new NullPointerException();
            }
            privilegeAvatar_ = value;
            bitField0_ |= 0x00000080;
        }

        private void setPrivilegeAvatar(
                PrivilegeAvatar.Builder builderForValue)
        {
            privilegeAvatar_ = builderForValue.build();
            bitField0_ |= 0x00000080;
        }

        /**
         * <pre>
         * 用戶id
         * </pre>
         */
        @java.lang.Override
        public boolean hasUid()
        {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <pre>
         * 用户昵称
         * </pre>
         */
        @java.lang.Override
        public boolean hasNickname()
        {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * <pre>
         * 用户性别
         * </pre>
         */
        @java.lang.Override
        public int getGender()
        {
            return gender_;
        }

        public static UserInfo parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException
        {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UserInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException
        {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UserInfo parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException
        {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Every mutator calls copyOnWrite first, so the builder works on its own instance and
         * messages already built from it are not changed. Getters read the current instance
         * without copying.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<UserInfo, Builder>
                implements UserInfoOrBuilder {
            /**
             * Starts on the shared default; the first mutation copies it through copyOnWrite.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder clearAvatar() {
                copyOnWrite();
                ((UserInfo) instance).clearAvatar();
                return this;
            }

            public Builder clearBirthday() {
                copyOnWrite();
                ((UserInfo) instance).clearBirthday();
                return this;
            }

            public Builder clearCountry() {
                copyOnWrite();
                ((UserInfo) instance).clearCountry();
                return this;
            }

            public Builder clearFamilyId() {
                copyOnWrite();
                ((UserInfo) instance).clearFamilyId();
                return this;
            }

            public Builder clearFamilyName() {
                copyOnWrite();
                ((UserInfo) instance).clearFamilyName();
                return this;
            }

            public Builder clearGender() {
                copyOnWrite();
                ((UserInfo) instance).clearGender();
                return this;
            }

            public Builder clearIsVip() {
                copyOnWrite();
                ((UserInfo) instance).clearIsVip();
                return this;
            }

            public Builder clearLiveLevel() {
                copyOnWrite();
                ((UserInfo) instance).clearLiveLevel();
                return this;
            }

            public Builder clearMedalId() {
                copyOnWrite();
                ((UserInfo) instance).clearMedalId();
                return this;
            }

            public Builder clearMedalImage() {
                copyOnWrite();
                ((UserInfo) instance).clearMedalImage();
                return this;
            }

            public Builder clearNickname() {
                copyOnWrite();
                ((UserInfo) instance).clearNickname();
                return this;
            }

            public Builder clearNobleLevel() {
                copyOnWrite();
                ((UserInfo) instance).clearNobleLevel();
                return this;
            }

            public Builder clearPrivilegeAvatar() {
                copyOnWrite();
                ((UserInfo) instance).clearPrivilegeAvatar();
                return this;
            }

            public Builder clearSignVj() {
                copyOnWrite();
                ((UserInfo) instance).clearSignVj();
                return this;
            }

            public Builder clearUid() {
                copyOnWrite();
                ((UserInfo) instance).clearUid();
                return this;
            }

            public Builder clearUserLevel() {
                copyOnWrite();
                ((UserInfo) instance).clearUserLevel();
                return this;
            }

            public Builder clearWealthLevel() {
                copyOnWrite();
                ((UserInfo) instance).clearWealthLevel();
                return this;
            }

            @Override
            public String getAvatar() {
                return instance.getAvatar();
            }

            @Override
            public ByteString getAvatarBytes() {
                return instance.getAvatarBytes();
            }

            @Override
            public long getBirthday() {
                return instance.getBirthday();
            }

            @Override
            public String getCountry() {
                return instance.getCountry();
            }

            @Override
            public ByteString getCountryBytes() {
                return instance.getCountryBytes();
            }

            @Override
            public int getFamilyId() {
                return instance.getFamilyId();
            }

            @Override
            public String getFamilyName() {
                return instance.getFamilyName();
            }

            @Override
            public ByteString getFamilyNameBytes() {
                return instance.getFamilyNameBytes();
            }

            @Override
            public int getGender() {
                return instance.getGender();
            }

            @Override
            public boolean getIsVip() {
                return instance.getIsVip();
            }

            @Override
            public int getLiveLevel() {
                return instance.getLiveLevel();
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
            public String getNickname() {
                return instance.getNickname();
            }

            @Override
            public ByteString getNicknameBytes() {
                return instance.getNicknameBytes();
            }

            @Override
            public int getNobleLevel() {
                return instance.getNobleLevel();
            }

            @Override
            public PrivilegeAvatar getPrivilegeAvatar() {
                return instance.getPrivilegeAvatar();
            }

            @Override
            public boolean getSignVj() {
                return instance.getSignVj();
            }

            @Override
            public long getUid() {
                return instance.getUid();
            }

            @Override
            public int getUserLevel() {
                return instance.getUserLevel();
            }

            @Override
            public int getWealthLevel() {
                return instance.getWealthLevel();
            }

            @Override
            public boolean hasAvatar() {
                return instance.hasAvatar();
            }

            @Override
            public boolean hasBirthday() {
                return instance.hasBirthday();
            }

            @Override
            public boolean hasCountry() {
                return instance.hasCountry();
            }

            @Override
            public boolean hasFamilyId() {
                return instance.hasFamilyId();
            }

            @Override
            public boolean hasFamilyName() {
                return instance.hasFamilyName();
            }

            @Override
            public boolean hasGender() {
                return instance.hasGender();
            }

            @Override
            public boolean hasIsVip() {
                return instance.hasIsVip();
            }

            @Override
            public boolean hasLiveLevel() {
                return instance.hasLiveLevel();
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
            public boolean hasNickname() {
                return instance.hasNickname();
            }

            @Override
            public boolean hasNobleLevel() {
                return instance.hasNobleLevel();
            }

            @Override
            public boolean hasPrivilegeAvatar() {
                return instance.hasPrivilegeAvatar();
            }

            @Override
            public boolean hasSignVj() {
                return instance.hasSignVj();
            }

            @Override
            public boolean hasUid() {
                return instance.hasUid();
            }

            @Override
            public boolean hasUserLevel() {
                return instance.hasUserLevel();
            }

            @Override
            public boolean hasWealthLevel() {
                return instance.hasWealthLevel();
            }

            public Builder mergePrivilegeAvatar(PrivilegeAvatar avatar) {
                copyOnWrite();
                ((UserInfo) instance).mergePrivilegeAvatar(avatar);
                return this;
            }

            public Builder setAvatar(
                    String value) {
                copyOnWrite();
                ((UserInfo) instance).setAvatar(value);
                return this;
            }

            public Builder setAvatarBytes(
                    ByteString string) {
                copyOnWrite();
                ((UserInfo) instance).setAvatarBytes(string);
                return this;
            }

            public Builder setBirthday(long value) {
                copyOnWrite();
                ((UserInfo) instance).setBirthday(value);
                return this;
            }

            public Builder setCountry(
                    String value) {
                copyOnWrite();
                ((UserInfo) instance).setCountry(value);
                return this;
            }

            public Builder setCountryBytes(
                    ByteString string) {
                copyOnWrite();
                ((UserInfo) instance).setCountryBytes(string);
                return this;
            }

            public Builder setFamilyId(int value) {
                copyOnWrite();
                ((UserInfo) instance).setFamilyId(value);
                return this;
            }

            public Builder setFamilyName(
                    String value) {
                copyOnWrite();
                ((UserInfo) instance).setFamilyName(value);
                return this;
            }

            public Builder setFamilyNameBytes(
                    ByteString string) {
                copyOnWrite();
                ((UserInfo) instance).setFamilyNameBytes(string);
                return this;
            }

            public Builder setGender(int value) {
                copyOnWrite();
                ((UserInfo) instance).setGender(value);
                return this;
            }

            public Builder setIsVip(boolean value) {
                copyOnWrite();
                ((UserInfo) instance).setIsVip(value);
                return this;
            }

            public Builder setLiveLevel(int value) {
                copyOnWrite();
                ((UserInfo) instance).setLiveLevel(value);
                return this;
            }

            public Builder setMedalId(int value) {
                copyOnWrite();
                ((UserInfo) instance).setMedalId(value);
                return this;
            }

            public Builder setMedalImage(
                    String value) {
                copyOnWrite();
                ((UserInfo) instance).setMedalImage(value);
                return this;
            }

            public Builder setMedalImageBytes(
                    ByteString string) {
                copyOnWrite();
                ((UserInfo) instance).setMedalImageBytes(string);
                return this;
            }

            public Builder setNickname(
                    String value) {
                copyOnWrite();
                ((UserInfo) instance).setNickname(value);
                return this;
            }

            public Builder setNicknameBytes(
                    ByteString string) {
                copyOnWrite();
                ((UserInfo) instance).setNicknameBytes(string);
                return this;
            }

            public Builder setNobleLevel(int value) {
                copyOnWrite();
                ((UserInfo) instance).setNobleLevel(value);
                return this;
            }

            public Builder setPrivilegeAvatar(PrivilegeAvatar avatar) {
                copyOnWrite();
                ((UserInfo) instance).setPrivilegeAvatar(avatar);
                return this;
            }

            public Builder setSignVj(boolean value) {
                copyOnWrite();
                ((UserInfo) instance).setSignVj(value);
                return this;
            }

            public Builder setUid(long value) {
                copyOnWrite();
                ((UserInfo) instance).setUid(value);
                return this;
            }

            public Builder setUserLevel(int value) {
                copyOnWrite();
                ((UserInfo) instance).setUserLevel(value);
                return this;
            }

            public Builder setWealthLevel(int value) {
                copyOnWrite();
                ((UserInfo) instance).setWealthLevel(value);
                return this;
            }

            public Builder setPrivilegeAvatar(PrivilegeAvatar.Builder builder) {
                copyOnWrite();
                ((UserInfo) instance).setPrivilegeAvatar(builder);
                return this;
            }
        }
    }

    /**
     * Each string field is offered both as a String and as a UTF-8 ByteString. The has* methods
     * report whether a field was set, which a getter returning a default value cannot show.
     */
    public interface UserInfoOrBuilder extends
            MessageLiteOrBuilder {

        String getAvatar();

        ByteString getAvatarBytes();

        long getBirthday();

        String getCountry();

        ByteString getCountryBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        int getFamilyId();

        String getFamilyName();

        ByteString getFamilyNameBytes();

        int getGender();

        boolean getIsVip();

        int getLiveLevel();

        int getMedalId();

        String getMedalImage();

        ByteString getMedalImageBytes();

        String getNickname();

        ByteString getNicknameBytes();

        int getNobleLevel();

        PrivilegeAvatar getPrivilegeAvatar();

        boolean getSignVj();

        long getUid();

        int getUserLevel();

        int getWealthLevel();

        boolean hasAvatar();

        boolean hasBirthday();

        boolean hasCountry();

        boolean hasFamilyId();

        boolean hasFamilyName();

        boolean hasGender();

        boolean hasIsVip();

        boolean hasLiveLevel();

        boolean hasMedalId();

        boolean hasMedalImage();

        boolean hasNickname();

        boolean hasNobleLevel();

        boolean hasPrivilegeAvatar();

        boolean hasSignVj();

        boolean hasUid();

        boolean hasUserLevel();

        boolean hasWealthLevel();

        @Override
        boolean isInitialized();
    }

    /**
     * A message with one optional string field, key (field 1), whose presence lives in bit 0 of
     * bitField0_.
     */
    public static final class S2C3rdApiKeyRsp
            extends GeneratedMessageLite<S2C3rdApiKeyRsp, S2C3rdApiKeyRsp.Builder>
            implements S2C3rdApiKeyRspOrBuilder {
        /**
         * This must match the field number used in writeTo, in getSerializedSize and in the tag 10
         * check during parsing.
         */
        public static final int KEY_FIELD_NUMBER = 1;

        public static final class Builder
                extends GeneratedMessageLite.Builder<S2C3rdApiKeyRsp, Builder>
                implements S2C3rdApiKeyRspOrBuilder {
            /**
             * Starts on the shared default; the first mutation copies it through copyOnWrite, so
             * DEFAULT_INSTANCE is never written to.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder clearKey() {
                copyOnWrite();
                ((S2C3rdApiKeyRsp) instance).clearKey();
                return this;
            }

            @Override
            public String getKey() {
                return instance.getKey();
            }

            @Override
            public ByteString getKeyBytes() {
                return instance.getKeyBytes();
            }

            @Override
            public boolean hasKey() {
                return instance.hasKey();
            }

            /**
             * <code>optional string key = 1;</code>
             */
            public Builder setKey(
                    String value) {
                copyOnWrite();
                ((S2C3rdApiKeyRsp) instance).setKey(value);
                return this;
            }

            public Builder setKeyBytes(
                    ByteString string) {
                copyOnWrite();
                ((S2C3rdApiKeyRsp) instance).setKeyBytes(string);
                return this;
            }
        }

        private static final S2C3rdApiKeyRsp DEFAULT_INSTANCE;
        private static volatile Parser<S2C3rdApiKeyRsp> PARSER;
        private int bitField0_;
        private String key_;

        static {
            DEFAULT_INSTANCE = new S2C3rdApiKeyRsp();
            // The shared default is frozen because every parse and every newBuilder call starts
            // from it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        private S2C3rdApiKeyRsp() {
            // Starts with an empty key so getKey never returns null, even when the field is unset.
            key_ = "";
        }

        private void clearKey() {
            // -2 is ...11111110, so only bit 0 (key presence) is cleared. 0b11 becomes 0b10, and
            // any other bits survive.
            bitField0_ = (bitField0_ & -2);
            key_ = getDefaultInstance().getKey();
        }

        public static S2C3rdApiKeyRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * The builder begins as a message with no fields set.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(S2C3rdApiKeyRsp rsp) {
            // Only fields set in rsp are carried over, since the merge takes presence from rsp.
            return ((S2C3rdApiKeyRsp.Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(rsp);
        }

        /**
         * Reads a varint length prefix and then that many bytes, matching messages written with a
         * length prefix.
         */
        public static S2C3rdApiKeyRsp parseDelimitedFrom(InputStream stream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
        }

        public static S2C3rdApiKeyRsp parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
        }

        public static S2C3rdApiKeyRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static S2C3rdApiKeyRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static S2C3rdApiKeyRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static S2C3rdApiKeyRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static S2C3rdApiKeyRsp parseFrom(InputStream stream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
        }

        public static S2C3rdApiKeyRsp parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
        }

        public static S2C3rdApiKeyRsp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static S2C3rdApiKeyRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser<S2C3rdApiKeyRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setKey(String key_) {
            if (key_ == null) {
                // throw null raises a NullPointerException, so null is rejected before the
                // presence bit or the value changes.
                throw null;
            }
            // Bit 0 of bitField0_ tracks whether key is set; the OR keeps any other bits.
            bitField0_ = 1 | bitField0_;
            this.key_ = key_;
        }

        private void setKeyBytes(ByteString string) {
            if (string == null) {
                throw null;
            }
            bitField0_ = 1 | bitField0_;
            // The value is stored decoded, and getKeyBytes re-encodes from this string, so bytes
            // that are not valid UTF-8 do not come back unchanged.
            this.key_ = string.toStringUtf8();
        }

        /**
         * This is the single entry point through which the lite runtime builds, merges, parses and
         * checks this message.
         */
        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    // The new instance is mutable and has no fields set; it serves as the target
                    // of a parse or copy.
                    return new S2C3rdApiKeyRsp();
                case IS_INITIALIZED:
                    // A non-null result reports the message as initialized; with only an optional
                    // field there are no required fields to check.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Nothing to freeze here: the only field is a String, which is immutable.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    S2C3rdApiKeyRsp other = (S2C3rdApiKeyRsp) arg1;
                    this.key_ = visitor.visitString(hasKey(), this.key_, other.hasKey(), other.key_);
                    // Only a real merge ORs in the other message's presence bits; other visitors
                    // leave bitField0_ alone. Example: this has no key (0) and other has one (1),
                    // so after the merge bitField0_ is 1 and key_ holds the other's value.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Reads tag by tag until the end of input. A repeated key field overwrites the
                    // earlier value, so the last occurrence wins.
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            // Tags are (field number << 3) | wire type: 10 = (1 << 3) | 2, field 1
                            // as length-delimited. The key sent with another field number or wire
                            // type goes to parseUnknownField and is kept as unknown bytes, not in
                            // key_.
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                // field 1 (key), length-delimited
                                String s = input.readString();
                                // The presence bit is set together with the value, so a key read
                                // as an empty string still reports hasKey() true and is written
                                // back out.
                                bitField0_ = 1 | bitField0_;
                                key_ = s;
                            } else if (!parseUnknownField(tag, input)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod declares no checked exceptions, so parse failures
                            // leave it wrapped in RuntimeException. setUnfinishedMessage attaches
                            // this partly filled message for callers that want what was read.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            // Plain I/O errors are turned into InvalidProtocolBufferException
                            // first, so every failure reaches callers in the same wrapped form.
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Double-checked locking. PARSER is volatile, so a parser built inside the
                    // lock is seen fully by other threads, and at most one is created.
                    if (PARSER == null) {
                        synchronized (S2C3rdApiKeyRsp.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            // MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE both end up here and return the shared
            // default.
            return DEFAULT_INSTANCE;
        }

        @Override
        public String getKey() {
            return this.key_;
        }

        @Override
        public ByteString getKeyBytes() {
            // A new ByteString is encoded on every call; nothing is cached.
            return ByteString.copyFromUtf8(this.key_);
        }

        @Override
        public int getSerializedSize() {
            // -1 marks the size as not yet computed. Once it has been computed, the cached value
            // is returned without recomputation.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            // This must use the same presence test as writeTo, or the reported size and the bytes
            // written disagree.
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + CodedOutputStream.computeStringSize(1, getKey());
            }
            // Unknown fields kept from parsing count toward the size, just as writeTo emits them.
            size += this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        public boolean hasKey() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // An unset key writes nothing. A key set to an empty string is still written, because
            // presence is tested, not content.
            if ((this.bitField0_ & 1) == 1) {
                output.writeString(1, getKey());
            }
            this.unknownFields.writeTo(output);
        }
    }

    /**
     * Read access shared by the message and its Builder. hasKey tells an unset key apart from one
     * set to the default value.
     */
    public interface S2C3rdApiKeyRspOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        String getKey();

        ByteString getKeyBytes();

        boolean hasKey();

        @Override
        boolean isInitialized();
    }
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
        output.writeInt32(1, code_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeString(2, getDesc());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeString(3, getDisperr());
      }
      unknownFields.writeTo(output);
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
        size += CodedOutputStream.computeInt32Size(1, code_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream.computeStringSize(2, getDesc());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream.computeStringSize(3, getDisperr());
      }
      size += unknownFields.getSerializedSize();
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
              int tag = input.readTag();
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
                  code_ = input.readInt32();
                  break;
                }
                case 18: {
                  String s = input.readString();

                  bitField0_ |= 0x00000002;
                  desc_ = s;
                  break;
                }
                case 26: {
                  String s = input.readString();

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

    /**
     * Each constant carries the command number that getValue returns. That number, not the
     * ordinal, identifies a command, so constants can be moved or regrouped without changing any
     * code, but editing a number changes which command a name refers to. Declaration order is not
     * numeric order (0x312 is declared before 0x301, and 0x210060 before 0x21005c), so values()
     * does not return codes in ascending order.
     */
    public enum Cmd implements Internal.EnumLite {
        /**
         * In this low block a request mostly takes an odd code and its response the next even one,
         * e.g. kHandshakeReq 0x101 = 257 and kHandshakeRsp 0x102 = 258. Pushes such as kKickout
         * 0x106 and kLogout 0x109 have no paired constant.
         */
        kHandshakeReq(0x101),
        kHandshakeRsp(0x102),
        kHeartbeatReport(0x103),
        kHeartbeatRsp(0x104),
        kKickout(0x106),
        kLogout(0x109),
        kOnlineStatusReport(0x111),
        kOnlineStatusReportRsp(0x112),
        kUpdateHandshakeInfoReq(0x121),
        kUpdateHandshakeInfoRsp(0x122),
        kPriceQueryReq(0x201),
        kPriceQueryRsp(0x202),
        kBuyReq(0x203),
        kBuyRsp(0x204),
        kQueryTitleReq(0x210),
        kQueryTitleRsp(0x211),
        kGoodsActReq(0x221),
        kGoodsActRsp(0x222),
        kBackPackReq(0x223),
        kBackPackRsp(0x224),
        kC2SGoodsTransferReq(0x225),
        kS2CGoodsTransferRsp(0x226),
        kC2SCancelAutoRenewalReq(0x227),
        kS2CCancelAutoRenewalRsp(0x228),
        kC2SGameCoinCfgReq(0x229),
        kS2CCameCoinCfgRsp(0x22a),
        kC2SGameCoinFreeGetReq(0x22b),
        kS2CGameCoinFreeGetRsp(0x22c),
        kCoinsFunctionSwitchReq(0x237),
        kCoinsFunctionSwitchRsp(0x238),
        kGetCodeReq(0x239),
        kGetCodeRsp(0x23a),
        kBindingCodeReq(0x23b),
        kBindingCodeRsp(0x23c),
        /**
         * This pair sits at 0x312/0x313 and is declared ahead of the 0x301 block. It reverses the
         * usual parity: the notify is even and its response odd.
         */
        kUploadLogNotify(0x312),
        kUploadLogNotifyRsp(0x313),
        kCreateGameRoomReq(0x301),
        kCreateGameRoomRsp(0x302),
        kEnterGameReq(0x303),
        kEnterGameRsp(0x304),
        kSimpleBetReq(0x305),
        kSimpleBetRsp(0x306),
        kGameChannel2SvrReq(0x307),
        kGameChannel2SvrRsp(0x308),
        kGameChannelNotifyApp(0x30a),
        kSendChatMsgReq(0x501),
        kSendChatMsgRsp(0x502),
        kSyncMsgStatus(0x503),
        kMsgStatusNty(0x504),
        kNewChatMsg(0x506),
        kMsgStatusReport(0x507),
        kMsgStatusReportRsp(0x508),
        kQueryMyOfflineMsgReq(0x511),
        kQueryMyOfflineMsgRsp(0x512),
        kQueryConversationMsgReq(0x513),
        kQueryConversationMsgRsp(0x514),
        kMsgHaveSensitiveTextReq(0x515),
        kMsgHaveSensitiveTextRsp(0x516),
        kOldMsgPassThroughS2C(0x520),
        kSendSysNotifyReq(0x521),
        kSysNotify(0x524),
        kSysNotifyAck(0x525),
        kSysNotifyAckRsp(0x526),
        kSysNotifyDispRpt(0x527),
        // 第三方API
        kGet3rdApiKey(0x531),
        kRecallChatMsgReq(0x533),
        kRecallChatMsgRsp(0x534),

        /**
         * Begin/End markers are ordinary constants, and getValue returns their numbers like any
         * command. The pay range is 0x600..0x6ff (1536..1791, 256 codes). A test of the form begin
         * <= v <= end also matches the two markers themselves.
         */
        kPayCmdBegin(0x600),
        kPayResultReq(0x611),
        kPayResult(0x612),
        kPayReport(0x615),
        kPayTypeReq(0x617),
        kPayTypeRsp(0x618),
        kGoodsListReq(0x619),
        kGoodsListRsp(0x61a),
        kOrderReq(0x61b),
        kOrderRsp(0x61c),
        kPayFeedBack(0x61d),
        kPayResultNotify(0x620),
        kPayResultQueryReq(0x621),
        kPayResultQueryRsp(0x622),
        kPayTypeNewReq(0x623),
        kPayTypeNewRsp(0x624),
        kPayDeliverReq(0x625),
        kPayDeliverRsp(0x626),
        kPayDiscountReq(0x627),
        kPayDiscountRsp(0x628),
        kPayCmdEnd(0x6ff),
        
        /**
         * The live range is 0x700..0x7ff. The 0x107xx and 0x1007xx live and PK commands further
         * down lie outside it, so a range test against kLiveCmdBegin/kLiveCmdEnd does not match
         * them.
         */
        kLiveCmdBegin(0x700),
        kLiveSendMsgReq(0x701),
        kLiveSendMsgRsp(0x702),
        kLivePushMsgNotify(0x704),
        kLiveSendGiftMsgReq(0x707),
        kLiveSendGiftMsgRsp(0x708),
        kLiveSendGiftMsgNotify(0x70a),
        kLiveSendGiftMsgBroacast(0x70c),   // 全平台礼物广播
        kLiveEnterRoomReq(0x711),
        kLiveEnterRoomRsp(0x712),
        kLiveExitRoomReq(0x713),
        kLiveExitRoomRsp(0x714),
        kLiveGetRankReq(0x715),
        kLiveGetRankRsp(0x716),
        kLiveBanReq(0x717),
        kLiveBanRsp(0x718),
        kLiveBanStatusReq(0x719),
        kLiveBanStatusRsp(0x71a),
        kLiveRoomLatestMsgReq(0x71b),
        kLiveRoomLatestMsgRsp(0x71c),
        kLiveUnBanReq(0x71d),
        kLiveUnBanRsp(0x71e),
        kLiveGiftRankReq(0x721),
        kLiveGiftRankRsp(0x722),
        kLiveCallReq(0x723),
        kLiveCallRsp(0x724),
        kLiveCallNty(0x726),
        kLiveCallResultReq(0x727),
        kLiveCallResultRsp(0x728),
        kLiveCallResultNty(0x72a),
        kLiveCallHungupReq(0x72b),
        kLiveCallHungupRsp(0x72c),
        kLiveCalleeListReq(0x72d),
        kLiveCalleeListRsp(0x72e),
        kLiveHeartbeatReport(0x731),
        kLiveStatusChangeReq(0x733),
        kLiveStatusChangeRsp(0x734),
        kLiveFlyHeartReq(0x735),
        kLiveFlyHeartRsp(0x736),
        kLiveRoomViewerListReq(0x737),
        kLiveRoomViewerListRsp(0x738),
        kLiveRoomMetaInfoReq(0x739),
        kLiveRoomMetaInfoRsp(0x73a),//金鸡活动，彩蛋数据
        kLiveMyDataQueryReq(0x73b),
        kLiveMyDataQueryRsp(0x73c),
        
        kLiveFreeGiftConfigReq(0x741),           // 免费礼物美拍配置查询
        kLiveFreeGiftConfigRsp(0x742),    
        kLiveFreeGiftReward(0x743),           	// 免费礼物背包获取礼物
        kLiveFreeGiftRewardRsp(0x744),
        kLiveFreeGiftSend(0x745),           	// 送出免费礼物
        kLiveFreeGiftSendRsp(0x746),
        kLiveFreeGift(0x748),           		// 免费礼物推送
        kLiveFreeGiftPresenterReceived(0x749),  // 主播收礼推送
        kLiveFreeGiftPresenterReceivedRsp(0x74a),    
        kLiveFreeGiftUserLeft(0x74b),          // 赠送方断开链接，需要广播礼物退回消息 
        kLiveFreeGiftUserLeftRsp(0x74c),    

        kLiveGuardConfigReq(0x751),          // 礼物守护配置
        kLiveGuardConfigRsp(0x752),    
        kLiveGuardHistoryReq(0x753),         // 上一届守护信息
        kLiveGuardHistoryRsp(0x754),    
        kLiveMyGuardRecordReq(0x755),
        kLiveMyGuardRecordRsp(0x756),
        kLiveGuardBidReq(0x757),
        kLiveGuardBidRsp(0x758),
        kLiveRoomAdminSetOpReq(0x759),  // 管理员控制
        kLiveRoomAdminSetOpRsp(0x75a),   
        kLiveRoomAdminListReq(0x75b),   // 管理员控制
        kLiveRoomAdminListRsp(0x75c),
        kLiveRoomAdminStatusReq(0x75d),
        kLiveRoomAdminStatusRsp(0x75e),
        kLiveDailyTaskRewardReq(0x761),
        kLiveDailyTaskRewardRsp(0x762),
        kLiveDrawPrizeMsgReq(0x763),
        kLiveDrawPrizeMsgRsp(0x764),
        kLiveSendRedEnvelopeReq(0x765),
        kLiveSendRedEnvelopeRsp(0x766),
        kLiveScramblingRedEnvelopeReq(0x767),
        kLiveScramblingRedEnvelopeRsp(0x768),
        kLiveGetRedEnvelopeListReq(0x769),
        kLiveGetRedEnvelopeListRsp(0x76a),
        kLiveUserCtrlReq(0x76b),             // 禁言管理员返回
        kLiveUserCtrlRsp(0x76c),

        kLiveCreateReq(0x771),
        kLiveCreateRsp(0x772),
        kLiveEndReq(0x773),
        kLiveEndRsp(0x774),
        kLiveQueryRoomListReq(0x775),
        kLiveQueryRoomListRsp(0x776),
        kLiveStreamQualityReport(0x777),
        kLiveFollowReq(0x779),
        kLiveFollowRsp(0x77a),
        kLiveBroadcastingInfoReq(0x77b),
        kLiveBroadcastingInfoRsp(0x77c),
        kLiveSwitchRecommendRoomReq(0x77d),
        kLiveSwitchRecommendRoomRsp(0x77e),
        kLiveBanRoomNty(0x780),
        kLiveUserInfoReq(0x783),      //查询用户信息
        kLiveUserInfoRsp(0x784),
        kLiveStopQueryRoomListReq(0x785),
        kLiveStopQueryRoomListRsp(0x786),
        kLiveBannerReq(0x787),
        kLiveBannerRsp(0x788),    //查询直播广场轮播图
        kLiveCountryListCfgReq(0x789),
        kLiveCountryListCfgRsp(0x78a),
        kLiveCountryRoomListReq(0x78b),
        kLiveCountryRoomListRsp(0x78c),
        kLiveStartInfoReport(0x78d),
        kLiveInfoReport(0x78f),
        kRecommendAnchorListReq(0x791),
        kRecommendAnchorListRsp(0x792), //直播推荐列表(主播列表 不是房间列表)
        kNearbyListReq(0x793),
        kNearbyListRsp(0x794),          //附近列表
        kLiveStatusReq(0x795),       //查询主播状态
        kLiveStatusRsp(0x796),
        kLiveRankTopReq(0x797),    //直播榜单前三
        kLiveRankTopRsp(0x798),
        kLiveRankListReq(0x799),   //直播榜单
        kLiveRankListRsp(0x79a),
        kFollowOnlinePresenterReq(0x79b),  //开播关注标记
        kFollowOnlinePresentersRsp(0x79c),
        
        kLivePrepareReq(0x79d),
        kLivePrepareRsp(0x79e),
        kLiveTyfonReq(0x7a1),          // 台风
        kLiveTyfonRsq(0x7a2),
        kLiveSwithesQueryReq(0x7a3),
        kLiveSwithesQueryRsp(0x7a4),
        kLiveSwithesSetReq(0x7a5),
        kLiveSwithesSetRsp(0x7a6),
        kGameCoinRecordListReq(0x7a7),
        kGameCoinRecordListRsp(0x7a8),
        kLiveLobbyOpBarReq(0x7a9),
        kLiveLobbyOpBarRsp(0x7aa),

        kGameEntranceReq(0x7ab),
        kGameEntranceRsp(0x7ac),//拉取游戏入口

        kViewRecordsReq(0x7ad),//观看直播记录列表
        kViewRecordsRsp(0x7ae),
        kViewRecordsClearReq(0x7af),
        kViewRecordsClearRsp(0x7b0),

        kLiveCmdEnd(0x07ff),

        /**
         * The group range is 0x800..0x8ff. Notifications here sit on an even code with their Ack
         * on the next odd one, e.g. kGroupBaseInfoUpdateNotify 0x80a and its Ack 0x80b.
         */
        kGrpCmdBegin(0x800),
        kApplyGroupIdReq(0x801),
        kApplyGroupIdRsp(0x802),
        kInitGroupBaseInfoReq(0x803),
        kInitGroupBaseInfoRsp(0x804),
        kSetGroupBaseInfoReq(0x805),
        kSetGroupBaseInfoRsp(0x806),
        kGetGroupBaseInfoReq(0x807),
        kGetGroupBaseInfoRsp(0x808),
        kGroupBaseInfoUpdateNotify(0x80a),
        kGroupBaseInfoUpdateNotifyAck(0x80b),
        kSetGroupMemberNameCardReq(0x80d),
        kSetGroupMemberNameCardRsp(0x80e),
        kGroupMemberNameCardUpdateNotify(0x810),
        kGroupMemberNameCardUpdateNotifyAck(0x811),
        kGetUserGroupIdListReq(0x813),  // 获取自己加入的群列表(包含创建和收藏的)
        kGetUserGroupIdListRsp(0x814),
        kGetGroupMemberListInfoReq(0x815),
        kGetGroupMemberListInfoRsp(0x816),
        kQueryUserHavingGroupNumAndLimitReq(0x817),
        kQueryUserHavingGroupNumAndLimitRsp(0x818),
        kBatchQueryUserGroupInfosReq(0x819),
        kBatchQueryUserGroupInfosRsp(0x81a),
        kSystemGroupRecommendPushNotify(0x81c),
        kSystemGroupRecommendPushNotifyAck(0x81d),
        kSearchGroupInfoReq(0x821),
        kSearchGroupInfoRsp(0x822),
        kSetGroupMsgPushFlagReq(0x823),
        kSetGroupMsgPushFlagRsp(0x824),
        kGetGroupMsgPushFlagReq(0x825),
        kGetGroupMsgPushFlagRsp(0x826),
        kSetFansGroupReq(0x827),
        kSetFansGroupRsp(0x828),

        kGetFansGroupReq(0x829),
        kGetFansGroupRsp(0x82a),

        kReleaseGroupReq(0x831),
        kReleaseGroupRsp(0x832),
        kReleaseGroupNotify(0x834),
        kReleaseGroupNotifyAck(0x835),
        kTransferGroupOwnerRightReq(0x837),// 群主让渡主导权, 只有普通组, 迷聊组, 家族组支持
        kTransferGroupOwnerRightRsp(0x838),

        kActiveJoinGroupReq(0x841),
        kActiveJoinGroupRsp(0x842),
        kActiveJoinGroupAuditNotify(0x844),
        kActiveJoinGroupAuditNotifyAck(0x845),
        kActiveJoinGroupAuditResultReq(0x847),
        kActiveJoinGroupAuditResultRsp(0x848),
        kActiveJoinGroupAuditResutNotify(0x84a),
        kActiveJoinGroupAuditResutNotifyAck(0x84b),
        kKickOutGroupMemberReq(0x853),
        kKickOutGroupMemberRsp(0x854),
        kBeKickedOutGroupNotify(0x856),
        kBeKickedOutGroupNotifyAck(0x857),
        kActiveQuitGroupReq(0x859),
        kActiveQuitGroupRsp(0x85a),
        kActiveQuitGroupNotify(0x85c),
        kActiveQuitGroupNotifyAck(0x85d),
        kPassiveQuitGroupNotify(0x860),
        kPassiveQuitGroupNotifyAck(0x861),

        kCreateGroupInviteReq(0x863),
        kCreateGroupInviteRsp(0x864),
        kCreateGroupInviteNotify(0x866),
        kCreateGroupInviteNotifyAck(0x867),
        kBatchGroupInfoShareReq(0x869),
        kBatchGroupInfoShareRsp(0x86a),
        kBatchGroupInfoShareNotify(0x86c),
        kBatchGroupInfoShareNotifyAck(0x86d),
        kGroupOwnerInviteJoinReq(0x871),
        kGroupOwnerInviteJoinRsp(0x872),
        kGroupMemberInviteJoinReq(0x873),
        kGroupMemberInviteJoinRsp(0x874),
        kInviteJoinGroupAuditNotify(0x876),
        kInviteJoinGroupAuditNotifyAck(0x877),
        kInviteJoinGroupAuditResultReq(0x879),
        kInviteJoinGroupAuditResultRsp(0x87a),
        kQuerySpecialGroupJoinLimitReq(0x881),
        kQuerySpecialGroupJoinLimitRsp(0x882),
        kSendGroupMsgReq(0x8a1),
        kSendGroupMsgRsp(0x8a2),
        kNewGroupMsgNotify(0x8a4),
        kNewGroupMsgNotifyAck(0x8a5),
        kSyncGroupMsgReq(0x8a7),
        kSyncGroupMsgRsp(0x8a8),
        kUpdateGroupMsgAlreadyReadSeqReq(0x8a9),
        kUpdateGroupMsgAlreadyReadSeqRsp(0x8aa),
        kGetUserUnreadGroupMsgNumberReq(0x8ab),// 获取新旧群未读消息数目
        kGetUserUnreadGroupMsgNumberRsp(0x8ac),

        kAppGroupStatisticReport(0x8d1),  //群客户端统计抛给后台旧接口
        kGroupProfileAggregateReq(0x8e1), //群数据聚合请求（群内保存）
        kGroupProfileAggregateRsp(0x8e2),

        kGroupMemberInfoAggregateReq(0x8e3), //群成员数据聚合请求（成员资料、备注、名片）
        kGroupMemberInfoAggregateRsp(0x8e4),
        kGrpCmdEnd(0x08ff),


        kRecommendCmdBegin(0x900),
        kRecentOnlineUserReq(0x901),
        kRecentOnlineUserRsp(0x902),
        kRecommendCmdEnd(0x9ff),
        
        /**
         * Nothing is declared between these two markers.
         */
        kOtherCmdBegin(0xa00),
        kOtherCmdEnd(0xaff),
        
        /**
         * Requests in this range mostly take an odd code and responses the next even one. The
         * sign-up pair skips ahead to 0xb11/0xb12, leaving 0xb0f and 0xb10 unused here.
         */
        kTaskCmdBegin(0xb00),
        kC2STaskListReq(0xb01),             // 列表
        kS2CTaskListRsp(0xb02),
        kC2STaskProgressReq(0xb03),         // 进度
        kS2CTaskProgressRsp(0xb04),
        kC2SAwardGetReq(0xb05),             // 领取奖励
        kS2CAwardGetRsp(0xb06),
        kC2SBrokeSuccourReq(0xb07),         // 领取救济
        kS2CBrokeSuccourRsp(0xb08),
        kC2SDailyQuataQueryReq(0xb09),      // 查询额度
        kS2CDailyQuataQueryRsp(0xb0a),
        kC2SAwardCfgReq(0xb0b),             // 配置 是否每日签到一次
        kS2CAwardCfgRsp(0xb0c),
        kC2SSignUpStatusReq(0xb0d),         // 签到状态
        kS2CSignUpStatusRsp(0xb0e),
        kC2SSignUpReq(0xb11),               // 签到
        kS2CSSignUpRsp(0xb12),
        kTaskCmdEnd(0xbff),
        
        /**
         * 0xff1 and 0xff2 fall outside every Begin/End range declared in this enum.
         */
        kNewChannelCommonReq(0xff1),
        kNewChannelCommonRsp(0xff2),

        /**
         * These use the 0x107xx block, which is distinct from 0x7xx: 0x10701 = 67329, while
         * kLiveSendMsgReq 0x701 = 1793. The two do not collide, and these codes are outside the
         * live marker range.
         */
        kLivePushMsgReq(0x10701),
        kLivePushMsgRsp(0x10702),
        kLiveBroadcastMsgReq(0x10703),
        kLiveBroadcastMsgRsp(0x10704),
        kLiveHouseScheduleReq(0x10705),
        kLiveHouseScheduleRsp(0x10706),//直播间幕后拼图

        /**
         * PK and call commands occupy 0x1007xx, and odd/even pairing does not hold here.
         * kSendPKCfg 0x100711 has no response, and kPKInOperationReq takes even 0x10072c with its
         * Rsp at odd 0x10072d. A command's direction cannot be read from its parity.
         */
        kSendPKCfg(0x100711),
        kPKCfgChangeNty(0x100712),//pk配置广播
        kPKReq(0x100713),
        kPKRsp(0x100714),
        kChallengeNty(0x100715),      //挑战推送
        kChallengeRsp(0x100716),     // 挑战结果
        kPKBeginNty(0x100717),        //pk开始推送
        kPKReport(0x100718),
        kPKEndReq(0x100719),
        kPKEndRsp(0x10071a),
        kPKEndNty(0x10071b),
        kPKRoomStChangeNty(0x10071c),
        kPKReportNty(0x10071d),
        kPKBgCfgReloadNty(0x10071e),//pk背景等配置表更新

        kC2SCallersReq(0x10071f),
        kS2CCallersRsp(0x100720),
        kC2SCallVJReq(0x100721),
        kS2CCallVJRsp(0x100722),
        kS2CCallerListChangedNty(0x100723),
        kC2SCallVJResultReq(0x100724),
        kS2CCallVJResultRsp(0x100725),
        kS2CCallVJResultNty(0x100726),
        // 连麦拉起其他人麦克风摄像头
        kC2SCallCtlMicCameraReq(0x100727),
        kS2CCallCtlMicCameraRsp(0x100728),

        kLiveBillboardReq(0x100729),
        kLiveBillboardRsp(0x10072a),

        kSyncPKGift(0x10072b), // 连麦PK同步礼物等信息
        kPKInOperationReq(0x10072c),
        kPKInOperationRsp(0x10072d),//主播摄像头/语音控制
        kPKEncoreReq(0x10072e),
        kPKEncoreRsp(0x10072f),
        kPKSynEncoreStatus(0x100730),//同步加时状态

        // 连麦PK新手引导请求匹配协议
        kPKMatchupReq(0x100731),
        kPKMatchupRsp(0x100732),
        /**
         * kPKMatchupProposeReq 0x100733 has no response constant. The next code, 0x100734, starts
         * the friend-list pair on an even number.
         */
        kPKMatchupProposeReq(0x100733),// 主动开始，广播(系统邀请特定主播匹配)
        kPKFriendlistReq(0x100734),
        kPKFriendlistRsp(0x100735),
        kPKFriendReq(0x100736),
        kPKFriendRsp(0x100737),
        kPKFriendChallengeNty(0x100738),
        kPKFriendChallengeRsp(0x100739),
        kPKChallengeRspRsp(0x10073a),

        // 与客户端连麦相关协议
        // 轮盘
        kC2SCallGameRouletteReq(0x10073b),          //>连麦游戏转盘协议
        kS2CCallGameRouletteRsp(0x10073c),
        // 道具列表
        kC2SCallTrickPropListReq(0x10073d),         //>连麦互动道具列表协议
        kS2CCallTrickPropListRsp(0x10073e),
        // 道具使用
        kC2SCallTrickReq(0x10073f),                 //>连麦互动道具使用请求协议
        kS2CCallTrickRsp(0x100740),

        kLiveThisTimeGiftRecordReq(0x100741),       //>本场礼物记录协议
        kLiveThisTimeGiftRecordRsp(0x100742),

        // 观众连麦PK
        kPKInviteAudienceReq(0x100743),
        kPKInviteAudienceRsp(0x100744),
        kPKInviteAudienceChallengeRsp(0x100745),
        kPKInviteAudienceChallengeRspRsp(0x100746),
        kPKAudienceLeaveReq(0x100747),
        kPKAudienceLeaveRsp(0x100748),
        kPKSync(0x100749),//双方主动同步协议

        kPKPunishmentListReq(0x10074a),//拉取pk惩罚走马灯
        kPKPunishmentListRsp(0x10074b),

        kLuckyDrawCfgReq(0x10074c),
        kLuckyDrawCfgRsp(0x10074d),
        kLuckyDrawReq(0x10074e),
        kLuckyDrawRsp(0x10074f),
        kLuckyDrawRecordReq(0x100750),
        kLuckyDrawRecordRsp(0x100751),

        kSuperWinnerCfgReq(0x100752),
        kSuperWinnerCfgRsp(0x100753),
        kSuperWinnerCtrlReq(0x100754),
        kSuperWinnerCtrlRsp(0x100755),
        kSuperWinnerPlayerJoinReq(0x100756),
        kSuperWinnerPlayerJoinRsp(0x100757),

        kCallSkinListReq(0x100758),//主播皮肤列表
        kCallSkinListRsp(0x100759),

        kCallSkinSetReq(0x10075a),//主播皮肤设置
        kCallSkinSetRsp(0x10075b),
        kPKRestoreSync(0x10075c),
        kPKRestorePKBegin(0x10075d),


        // VOD
        kVodReq_GetUploadSign(0x119001),
        kVodRsp_GetUploadSign(0x119002),
        kVodReq_UploadVodRec(0x119003),
        kVodRsp_UploadVodRec(0x119004),
        kVodReq_PlayUrl(0x119005),
        kVodRsp_PlayUrl(0x119006),
        kVodReq_RcmdList(0x119007),
        kVodRsp_RcmdList(0x119008),
        kVodReq_UserUploadList(0x119009),
        kVodRsp_UserUploadList(0x11900a),
        kVodReq_PlayTimeRpt(0x11900b),
        kVodRsp_PlayTimeRpt(0x11900c),


        /**
         * Game room lookup commands use 0x2000xx, with the request odd and the response one
         * higher.
         */
        kGameRoomQueryReq(0x200001),
        kGameRoomQueryRsp(0x200002),
        kGameRoomChooseReq(0x200003),
        kGameRoomChooseRsp(0x200004),

        kGameRoomQueryByIDReq(0x200005),
        kGameRoomQueryByIDRsp(0x200006),

        kGameRoomQueryByGameIDReq(0x200007),
        kGameRoomQueryByGameIDRsp(0x200008),

        kGameVoiceRoomQueryReq(0x200009),
        kGameVoiceRoomQueryRsp(0x20000a),
        kGameVoiceRoomChooseReq(0x20000b),
        kGameVoiceRoomChooseRsp(0x20000c),

        kGameRoomCreateReq(0x20000d),
        kGameRoomCreateRsp(0x20000e),
        kGamePrivateRoomCreateReq(0x20000f),
        kGamePrivateRoomCreateRsp(0x200010),

        kGameRoomPropRoomChooseReq(0x200011),
        kGameRoomPropRoomChooseRsp(0x200012),

        kGameGuideRoomCreateReq(0x200013),
        kGameGuideRoomCreateRsp(0x200014),

        kGameRoomQueryReq2021(0x200015),//游戏房间
        kGameRoomQueryRsp2021(0x200016),
        kGameRoomActiveUserAvataReq(0x200017), //用户头像，包含机器人
        kGameRoomActiveUserAvataRsp(0x200018),

        /**
         * In-room commands use 0x2100xx. Later entries in this block are declared out of numeric
         * order, so scan the whole block before choosing a new code.
         */
        kGameRoomInReq(0x210001),
        kGameRoomInRsp(0x210002),
        kGameRoomOutReq(0x210003),
        kGameRoomOutRsp(0x210004),
        kGameMicOnoffReq(0x210005),
        kGameMicOnoffRsp(0x210006),
        kGameSeatOnoffReq(0x210007),
        kGameSeatOnoffRsp(0x210008),
        kGameHeartbeatReq(0x210009),
        kGameHeartbeatRsp(0x21000a),
        kGameSendMsgReq(0x21000b),
        kGameSendMsgRsp(0x21000c),
        kGameRoomLatestMsgReq(0x21000d),
        kGameRoomLatestMsgRsp(0x21000e),

        /**
         * kGameEndReq 0x210011 follows 0x21000e, which leaves 0x21000f and 0x210010 unused by any
         * constant here.
         */
        kGameEndReq(0x210011),

        kGameEndRsp(0x210012),
        kGameViewerListReq(0x210013),
        kGameViewerListRsp(0x210014),
        kGameSetSensitiveTextReq(0x210015),
        kGameSetSensitiveTextRsp(0x210016),

        kGameRoomBlockReq(0x210017),
        kGameRoomBlockRsp(0x210018),
        kGameRoomMsgHaveSensitiveTextReq(0x210019),
        kGameRoomMsgHaveSensitiveTextRsp(0x21001a),

        kGameChangeRoomGameAndTitleReq(0x21001b),
        kGameChangeRoomGameAndTitleRsp(0x21001c),
        kGameRoomKickOutReq(0x21001d),
        kGameRoomKickOutRsp(0x21001e),
        kGameRoomStrewGiftReq(0x21001f),
        kGameRoomStrewGiftRsp(0x210020),

        kUserVipLevelChangeReq(0x210021),
        kUserVipLevelChangeRsp(0x210022),
        kGameRoomSnatchGiftReq(0x210023),
        kGameRoomSnatchGiftRsp(0x210024),
        kGameRoomBroadcastGiftReq(0x210025),        //线下活动1
        kGameRoomBroadcastGiftRsp(0x210026),
        kGameRoomStrewGiftEndReq(0x210027),
        kGameRoomStrewGiftEndRsp(0x210028),
        kGameDeblockFirecrackerReq(0x210029),//解锁爆竹1软
        kGameDeblockFirecrackerRsp(0x21002a),//解锁爆竹1软
        kGameDeblockAllFirecrackerReq(0x21002b),//解锁所有爆竹
        kGameDeblockAllFirecrackerRsp(0x21002c),//解锁所有爆竹
        kGameSetOffFirecrackerReq(0x21002d),//点燃爆竹
        kGameSetOffFirecrackerRsp(0x21002e),//点燃爆竹
        kGameRoomGoodsConsumeReq(0x21002f),//消耗道具
        kGameRoomGoodsConsumeRsp(0x210030),//消耗道具
        kGameRoomShieldConsumeReq(0x210031),//消耗盾
        kGameRoomShieldConsumeRsp(0x210032),//消耗盾

        kGameRoomGuardMsgReq(0x210033),//守护消息
        kGameRoomGuardMsgRsp(0x210034),//守护消息
        
        kGameRoomBeginChoosePropReq(0x210035),//点击抽奖
        kGameRoomBeginChoosePropRsp(0x210036),
        kGameRoomAddGoodsReq(0x210037),//道具添加
        kGameRoomAddGoodsRsp(0x210038),
        kGameAngryGetGoodsReq(0x210039),//愤怒值获取道具
        kGameAngryGetGoodsRsp(0x21003a),//愤怒值获取道具
        kGameRoomGiveGiftReq(0x21003b),//房间送礼
        kGameRoomGiveGiftRsp(0x21003c),
        
        kGameHeadFrameChangedReq(0x21003d),//头像发生变动
        kGameHeadFrameChangedRsp(0x21003e),//头像发生变动
        
        kGameGuideRobotBuyGoodsReq(0x21003f),//玩家购买免费花卉
        kGameGuideRobotBuyGoodsRsp(0x210040),//玩家购买免费花卉
        kGameGuideAwardCoinsReq(0x210041),//引导关赠与奖励
        kGameGuideAwardCoinsRsp(0x210042),//引导关赠与奖励
        kGameRoomBroadcastReq(0x210043),//房间广播请求
        kGameRoomBroadcastRsp(0x210044),//房间广播回复
        kGameAddTaskProcessReq(0x210045),
        kGameAddTaskProcessRsp(0x210046),
        kGamePropBuyTicketReq(0x210047),//房间抽奖券礼物添加
        kGamePropBuyTicketRsp(0x210048),
        kGameReturnTicketReq(0x210049),
        kGameReturnTicketRsp(0x210050),
        kGameSvrHeartbeatReq(0x210051),// 游戏服向房间服的心跳
        kGameSvrHeartbeatRsp(0x210052),
        kGameRamadanActivityKillVirusReq(0x210053),// 屠龙之役扫除病毒
        kGameRamadanActivityKillVirusRsp(0x210054),
        kGameRamadanActivityFlutterVirusEndReq(0x210055),// 屠龙之役飘电袋子开启
        kGameRamadanActivityFlutterVirusEndRsp(0x210056),
        kGameRamadanActivityUseFirecrackerReq(0x210057),// 齐放炮仗
        kGameRamadanActivityUseFirecrackerRsp(0x210058),
        kGameRoomPullStream(0x210059),// 拉流通知
        kGameRoomGiveGift2020Req(0x21005a),// 通知
        kGameRoomGiveGift2020Rsp(0x21005b),// 通知
        
        
        /**
         * This is declared after 0x21005b but is numerically above the next two constants,
         * 0x21005c and 0x21005e. 0x21005d, 0x21005f and 0x210062 are not used in this enum.
         */
        kGameRoomPushStream(0x210060), // 推流/结束推流通知
        kGameRoomMicLogon(0x210061), // 麦位登录
        kGameRoomUserConnBroken(0x21005c), 
        
        kGameRoomBuyWolfGoods(0x21005e), //背包购买消费，狼人杀坐标

    	kGameRoomSwitchSeatReq(0x210063), //换座
    	kGameRoomSwitchSeatRsp(0x210064),
    	
        kGameRoom_CanGuideApplyBuddyReq(0x210065), //是否能引导用户申请好友
        kGameRoom_CanGuideApplyBuddyRsp(0x210066), 
        
        kGameRoom_ForbiddenSpeakNty(0x210067), //禁言广播(包含解禁)
        
        kGameRoom_ContiGiftEndReq(0x210069), 
        kGameRoom_ContiGiftEndRsp(0x21006a), 
        
        kGameRoom_UpdateNickColor(0x21006b), 
        kGameRoom_UpdateNameplate(0x21006c), 
        
        kGameRoom_GameStart_Req(0x21006d), // 请求开局匹配
        kGameRoom_GameStart_Rsp(0x21006e),
        
        kGameRoom_GetQRC_Req(0x21006f), // 请求二维码
        kGameRoom_GetQRC_Rsp(0x210070),
        
        kGameRoom_VerifyQRC_Req(0x210071), // 校验二维码
        kGameRoom_VerifyQRC_Rsp(0x210072),
        
        kGameRoom_ReportUser_Msg(0x210073  ), // 举报用户
        kGameRoom_UserUpdate_Msg(0x210074  ), // 信息更新
        kGameRoom_PoliceUserList_Req(0x210075), // 获取警长列表
        kGameRoom_PoliceUserList_Rsp(0x210076),
        
        /**
         * Values jump from 0x210076 to 0x210100. These notices sit on the even codes 0x210100,
         * 0x210102 and 0x210104, and none has a response constant.
         */
        kGameRoom_KG_GameEnd(0x210100),// 狼人杀-游戏结束
        
        kGameBackEnd_KG_WolfSvrRestart(0x210102), //后台狼人杀服重启通知
        
        kGameRoom_GameSvr_PlayerKilled(0x210104),// 游戏服-猎人出局
        
        // ================  后台协议表 ======Start----------------------
        kGameRobotInOutReq(0x220001),               // 真人进出状态
        kGameRobotInOutRsp(0x220002),

        kGameBuddyRelationOptReq(0x230001),         // 好友关系操作
        kGameBuddyRelationOptRsp(0x230002),
        kGameBuddyGetBuddyRelationReq(0x230003),    // 查询与某人的好友关系
        kGameBuddyGetBuddyRelationRsp(0x230004),
        kGameBuddyGetBuddyReq(0x230005),            // 拉取两个玩家的好友信息(escape相关信息)
        kGameBuddyGetBuddyRsp(0x230006),
        kGameBuddyGetApplyInfoReq(0x230007),        // 申请详细信息
        kGameBuddyGetApplyInfoRsp(0x230008),
        kGameBuddyGameInviteReq(0x230009),          // 好友对局邀请
        kGameBuddyGameInviteRsp(0x23000a),
        kGameBuddyGetBuddyGameStatusReq(0x23000b),  // 拉取好友对局状态
        kGameBuddyGetBuddyGameStatusRsp(0x23000c),

        kGameBuddyDoubleGameInvalidReq(0x23000d),   // 双人游戏邀请失效
        kGameBuddyDoubleGameInvalidRsp(0x23000e),
        kGameBuddyDoubleGameAcceptReq(0x23000f),    // 双人游戏邀请接受
        kGameBuddyDoubleGameAcceptRsp(0x230010),
        kGameBuddyDoubleGameAcceptAckReq(0x230011),    // 双人游戏邀请接受
        kGameBuddyDoubleGameAcceptAckRsp(0x230012),
        kGameBuddyGetBuddyListReq(0x230013),   // 获取好友列表
        kGameBuddyGetBuddyListRsp(0x230014),
        kGameBuddyGetApplyListInfoReq(0x230015),        // 申请详细信息
        kGameBuddyGetApplyListInfoRsp(0x230016),
        kGameBuddyGameInviteBuddyListReq(0x230017),          // 发起好友多人对局邀请
        kGameBuddyGameInviteBuddyListRsp(0x230018),
        kGameBuddyGetLossBuddyListReq(0x230019),   // 获取loss好友列表
        kGameBuddyGetLossBuddyListRsp(0x23001a),
        kGameBuddyRecoveryBuddyReq(0x23001b),   // 恢复loss好友
        kGameBuddyRecoveryBuddyRsp(0x23001c),
        
        kGameBuddyGetBuddyNumReq(0x23001d),   // 获取好友数量等信息
        kGameBuddyGetBuddyNumRsp(0x23001e),
        
        kGameBuddyGetBuddyRandomAvatarReq(0x23001f),   // 根据渠道获取好友头像(可能是机器人，可能是真人)
        kGameBuddyGetBuddyRandomAvatarRsp(0x230020),
        
        kGameBuddySelectBuddyAvatarReq(0x230021),   // 冻结好友头像
        kGameBuddySelectBuddyAvatarRsp(0x230022),
        
        kGameBuddyCloneStartReq(0x230023),   // 获取克隆卡
        kGameBuddyCloneStartRsp(0x230024),
        
        kGameBuddyGiveGoodsReq(0x230025),   // 好友赠送道具
        kGameBuddyGiveGoodsRsp(0x230026),

        kGameBuddyAddBlackListReq(0x230027),   // 拉黑
        kGameBuddyAddBlackListRsp(0x230028),

        kGameBuddyDelBlackListReq(0x230029),   // 解除拉黑
        kGameBuddyDelBlackListRsp(0x23002a),

        kGameBuddyGetBlackListReq(0x23002b),   // 获取黑名单
        kGameBuddyGetBlackListRsp(0x23002c),

        /**
         * kGameBuddyRpt 0x23002d has no response, and it shifts the pairing after it:
         * kGameBuddyAddOfficalReq takes even 0x23002e and its Rsp odd 0x23002f.
         */
        kGameBuddyRpt(0x23002d),
        
        kGameBuddyAddOfficalReq(0x23002e),   // 加官推
        kGameBuddyAddOfficalRsp(0x23002f),

        kGameTaskGetReq(0x240001),                 // 获取任务
        kGameTaskGetRsp(0x240002),
        kGameAwardGetReq(0x240003),                   // 领取奖励
        kGameAwardGetRsp(0x240004),
        kGameUpdateTaskReadReq(0x240005),           // 更新未读游戏任务
        kGameUpdateTaskReadRsp(0x240006),
        kGameClearTaskReq(0x240007),           // 清除任务
        kGameClearTaskRsp(0x240008),
        kGameTaskCheckReq(0x240009),           // 任务校验
        kGameTaskCheckRsp(0x24000a),
        kGameUserOnlineReportReq(0x24000b), // 在线信息
        kGameUserOnlineReportRsp(0x24000c),

        kGameCfgSetBuddyInfoReq(0x250001),          // 命令配置
        kGameCfgSetBuddyInfoRsp(0x250002),              
        kGameCfgGetBuddyInfoReq(0x250003),
        kGameCfgGetBuddyInfoRsp(0x250004),
        kGameCfgSetNotifyCfgReq(0x250005),
        kGameCfgSetNotifyCfgRsp(0x250006), 
        kGameCfgGetNotifyCfgReq(0x250007),
        kGameCfgGetNotifyCfgRsp(0x250008),
        kGameCfgGetBuddyInfoListReq(0x250009),
        kGameCfgGetBuddyInfoListRsp(0x25000a),


        // =====狼人杀后台协议===========
        kGameBackEnd_KG_EnterMatch(0x310101),
        kGameBackEnd_KG_PoliceVotePos(0x310103),        // 警长投票位置
        kGameBackEnd_KG_KillerVotePos(0x310105),        // 杀手杀人
        kGameBackEnd_KG_TrialVotePos(0x310107),         // 放逐投票位置
        kGameBackEnd_KG_VoiceEnd(0x310109),             // 讲话结束
        kGameBackEnd_KG_GameStart(0x31010b),            // 匹配完成，游戏开始
        kGameBackEnd_KG_PlayerOut(0x31010d),            // 玩家出局
        kGameBackEnd_KG_PlayerOffline(0x31010f),        // 玩家掉线
        kGameBackEnd_KG_ForceGameEnd(0x310111),         // 强制游戏结束



        // ====九九游戏后台协议======
        kGameBackEnd_BALOOT_GameTypeChoice(0x311001),  //玩家选择了游戏类型
        kGameBackEnd_BALOOT_PlayerOutCard(0x311003),  //玩家出牌请求
        kGameBackEnd_BALOOT_PlayerShowCard(0x311005),  //玩家公示
        kGameBackEnd_BALOOT_EnterMatch(0x311007),  //玩家请求匹配
        kGameBackEnd_BALOOT_GameStart(0x311021),    //游戏开始通知
        kGameBackEnd_BALOOT_PlayerOut(0x311023),      // 玩家出局


        // ====ludo游戏后台协议======
        kGameBackEnd_Ludo_EnterMatch(0x312001),
        kGameBackEnd_Ludo_PlayerHurl(0x312002),         // 掷骰子通知后台
        kGameBackEnd_Ludo_PlayerUndo(0x312003),         // 悔棋
        kGameBackEnd_Ludo_PlayerMove(0x312004),         // 走棋请求
        kGameBackEnd_Ludo_CreateGame(0x312005),         // 这个后台没啥用，只是初始化而已
        kGameBackEnd_Ludo_SetHurlNumber(0x312006),      // 设置事件Id

        kGameBackEnd_Ludo_PlayerOut(0x312023),      // 玩家出局


        // ====Monopoly游戏后台协议======
        // ------------------------------------------
        kGameBackEnd_Monopoly_EnterMatch(0x313001),         // 玩家进入游戏
        /**
         * Monopoly (0x3130xx) and RaceCar (0x3140xx) reuse the same low digits for matching steps:
         * Roll at xx003, TurnEnd at xx00b and PlayerOut at xx013. The prefix alone tells them
         * apart.
         */
        kGameBackEnd_Monopoly_Roll(0x313003),               // 玩家通知后台，掷了个范围1~6的骰子
        kGameBackEnd_Monopoly_Buy_House(0x313005),          // 玩家买了房，通知后台
        kGameBackEnd_Monopoly_Upgrade_House(0x313007),      // 玩家升级房子
        kGameBackEnd_Monopoly_Pay_Jail(0x313009),           // 付钱出牢狱
        kGameBackEnd_Monopoly_TurnEnd(0x31300b),            // 通知后台，当前这轮信息已经弹完，轮到下一个人了。
        kGameBackEnd_Monopoly_GameStart(0x313011),
        kGameBackEnd_Monopoly_PlayerOut(0x313013),      // 玩家逃跑

        // ====RaceCar游戏后台协议======
        kGameBackEnd_RaceCar_EnterMatch(0x314001),          // 玩家进入游戏
        kGameBackEnd_RaceCar_Roll(0x314003),                // 玩家通知后台，掷了个范围1~6的骰子
        kGameBackEnd_RaceCar_Buy_House(0x314005),           // 玩家买了房，通知后台，点卡和点券都可以买房
        kGameBackEnd_RaceCar_Upgrade_House(0x314007),       // 玩家升级房子
        kGameBackEnd_RaceCar_Pay_Jail(0x314009),            // 付钱出牢狱
        kGameBackEnd_RaceCar_TurnEnd(0x31400b),             // 通知后台，当前这轮信息已经弹完，轮到下一个人了。
        kGameBackEnd_RaceCar_GameStart(0x314011),
        kGameBackEnd_RaceCar_PlayerOut(0x314013),           // 玩家逃跑

        // ====Carrom游戏后台协议======
        // ------------------------------------------
        kGameBackEnd_Carrom_EnterMatch(0x315001),           // 玩家进入游戏
        kGameBackEnd_Carrom_MoveMotherBall(0x315003),       // 玩家通知后台，移动白球
        kGameBackEnd_Carrom_HitMotherBall(0x315005),        // 玩家打白球
        kGameBackEnd_Carrom_GameStart(0x315011),
        kGameBackEnd_Carrom_PlayerOut(0x315013),      // 玩家逃跑




        /**
         * 0x2f0000 = 3080192. It is declared last but is numerically below every 0x31xxxx back-end
         * code above it.
         */
        kMsgPassThroughS2C4Game(0x2f0000), // ---(公共协议)

        /**
         * This semicolon ends the constant list. New constants go above it, each with a code not
         * already used in this enum.
         */
        ;

        /**
         * This is set once by the constructor and is independent of ordinal().
         */
        private final int value;
        /**
         * Enum constructors are implicitly private, so only the constants above create Cmd
         * instances.
         */
        Cmd(int value) { this.value = value; }

        /**
         * This returns the number given to the constant, and markers such as kPayCmdBegin return
         * theirs as well.
         */
        public int getValue() { return value; }
        /**
         * The KG block uses odd numbers from 3211521 to 3211537, stepping by 2. The KG restart
         * value, 2162946, sits outside this range, next to the kGameRoom values.
         */
        public static final int kGameBackEnd_KG_EnterMatch_VALUE = 3211521;
        public static final int kGameBackEnd_KG_PoliceVotePos_VALUE = 3211523;
        public static final int kGameBackEnd_KG_KillerVotePos_VALUE = 3211525;
        public static final int kGameBackEnd_KG_TrialVotePos_VALUE = 3211527;
        public static final int kGameBackEnd_KG_VoiceEnd_VALUE = 3211529;
        public static final int kGameBackEnd_KG_GameStart_VALUE = 3211531;
        public static final int kGameBackEnd_KG_PlayerOut_VALUE = 3211533;
        public static final int kGameBackEnd_KG_PlayerOffline_VALUE = 3211535;
        public static final int kGameBackEnd_KG_ForceGameEnd_VALUE = 3211537;
        //kg重启
        public static final int kGameBackEnd_KG_WolfSvrRestart_VALUE = 2162946;

        /**
         * Listed out of numeric order: PlayerOut is 3215395 and GameStart is 3215393. Source order
         * has no effect, so match names by value, not by position.
         */
        public static final int kGameBackEnd_BALOOT_GameTypeChoice_VALUE = 3215361;
        public static final int kGameBackEnd_BALOOT_PlayerOutCard_VALUE = 3215363;
        public static final int kGameBackEnd_BALOOT_PlayerShowCard_VALUE = 3215365;
        public static final int kGameBackEnd_BALOOT_EnterMatch_VALUE = 3215367;
        public static final int kGameBackEnd_BALOOT_PlayerOut_VALUE = 3215395;
        public static final int kGameBackEnd_BALOOT_GameStart_VALUE = 3215393;

        /**
         * Offsets from EnterMatch (3223553): Roll +2, Buy_House +4, Upgrade_House +6, Pay_Jail +8,
         * TurnEnd +10, GameStart +16, PlayerOut +18. Pay_Jail is listed before Buy_House but has
         * the larger number.
         */
        public static final int kGameBackEnd_Monopoly_EnterMatch_VALUE = 3223553;
        public static final int kGameBackEnd_Monopoly_Roll_VALUE = 3223555;
        public static final int kGameBackEnd_Monopoly_Pay_Jail_VALUE = 3223561;
        public static final int kGameBackEnd_Monopoly_Buy_House_VALUE = 3223557;
        public static final int kGameBackEnd_Monopoly_Upgrade_House_VALUE = 3223559;
        public static final int kGameBackEnd_Monopoly_TurnEnd_VALUE = 3223563;
        public static final int kGameBackEnd_Monopoly_GameStart_VALUE = 3223569;
        public static final int kGameBackEnd_Monopoly_PlayerOut_VALUE = 3223571;

        /**
         * RaceCar repeats the Monopoly offsets exactly, 4096 higher. For example, Roll is 3223555
         * + 4096 = 3227651. An edit to one block's layout does not carry over to the other.
         */
        public static final int kGameBackEnd_RaceCar_EnterMatch_VALUE = 3227649;
        public static final int kGameBackEnd_RaceCar_Roll_VALUE = 3227651;
        public static final int kGameBackEnd_RaceCar_Pay_Jail_VALUE = 3227657;
        public static final int kGameBackEnd_RaceCar_Buy_House_VALUE = 3227653;
        public static final int kGameBackEnd_RaceCar_Upgrade_House_VALUE = 3227655;
        public static final int kGameBackEnd_RaceCar_TurnEnd_VALUE = 3227659;
        public static final int kGameBackEnd_RaceCar_GameStart_VALUE = 3227665;
        public static final int kGameBackEnd_RaceCar_PlayerOut_VALUE = 3227667;

        /**
         * Carrom skips from HitMotherBall (3231749) to GameStart (3231761), leaving the numbers in
         * between unused here.
         */
        public static final int kGameBackEnd_Carrom_EnterMatch_VALUE = 3231745;
        public static final int kGameBackEnd_Carrom_MoveMotherBall_VALUE = 3231747;
        public static final int kGameBackEnd_Carrom_HitMotherBall_VALUE = 3231749;
        public static final int kGameBackEnd_Carrom_GameStart_VALUE = 3231761;
        public static final int kGameBackEnd_Carrom_PlayerOut_VALUE = 3231763;

        /**
         * Unlike the other game blocks, Ludo steps by 1 from 3219457 to 3219462. PlayerOut then
         * jumps to 3219491, 34 above EnterMatch.
         */
        public static final int kGameBackEnd_Ludo_EnterMatch_VALUE = 3219457;
        public static final int kGameBackEnd_Ludo_PlayerHurl_VALUE = 3219458;
        public static final int kGameBackEnd_Ludo_PlayerUndo_VALUE = 3219459;
        public static final int kGameBackEnd_Ludo_PlayerMove_VALUE = 3219460;
        public static final int kGameBackEnd_Ludo_CreateGame_VALUE = 3219461;
        public static final int kGameBackEnd_Ludo_SetHurlNumber_VALUE = 3219462;
        public static final int kGameBackEnd_Ludo_PlayerOut_VALUE = 3219491;

        /**
         * From here on, each response is its request plus one, for example 547 and 548 for
         * back-pack. Each notify ack is its notify plus one, for example 2116 and 2117. Names are
         * sorted roughly alphabetically, so an Ack can appear before its Notify. No two values in
         * this enum are equal; keep it that way so each number maps back to one name.
         */
        public static final int kActiveJoinGroupAuditNotifyAck_VALUE = 2117;
        public static final int kActiveJoinGroupAuditNotify_VALUE = 2116;
        public static final int kActiveJoinGroupAuditResultReq_VALUE = 2119;
        public static final int kActiveJoinGroupAuditResultRsp_VALUE = 2120;
        public static final int kActiveJoinGroupAuditResutNotifyAck_VALUE = 2123;
        public static final int kActiveJoinGroupAuditResutNotify_VALUE = 2122;
        public static final int kActiveJoinGroupReq_VALUE = 2113;
        public static final int kActiveJoinGroupRsp_VALUE = 2114;
        public static final int kActiveQuitGroupNotifyAck_VALUE = 2141;
        public static final int kActiveQuitGroupNotify_VALUE = 2140;
        public static final int kActiveQuitGroupReq_VALUE = 2137;
        public static final int kActiveQuitGroupRsp_VALUE = 2138;
        public static final int kAppGroupStatisticReport_VALUE = 2257;
        public static final int kApplyGroupIdReq_VALUE = 2049;
        public static final int kApplyGroupIdRsp_VALUE = 2050;
        public static final int kBackPackReq_VALUE = 547;
        public static final int kBackPackRsp_VALUE = 548;
        public static final int kBatchGroupInfoShareNotifyAck_VALUE = 2157;
        public static final int kBatchGroupInfoShareNotify_VALUE = 2156;
        public static final int kBatchGroupInfoShareReq_VALUE = 2153;
        public static final int kBatchGroupInfoShareRsp_VALUE = 2154;
        public static final int kBatchQueryUserGroupInfosReq_VALUE = 2073;
        public static final int kBatchQueryUserGroupInfosRsp_VALUE = 2074;
        public static final int kBeKickedOutGroupNotifyAck_VALUE = 2135;
        public static final int kBeKickedOutGroupNotify_VALUE = 2134;
        public static final int kBindingCodeReq_VALUE = 571;
        public static final int kBindingCodeRsp_VALUE = 572;
        public static final int kBuyReq_VALUE = 515;
        public static final int kBuyRsp_VALUE = 516;
        public static final int kC2SAwardCfgReq_VALUE = 2827;
        public static final int kC2SAwardGetReq_VALUE = 2821;
        public static final int kC2SBrokeSuccourReq_VALUE = 2823;
        /**
         * The kC2S names have only a Req listed, and no Rsp values appear for them here. The
         * CallVJ pair is 1050401 and 1050404, not adjacent.
         */
        public static final int kC2SCallCtlMicCameraReq_VALUE = 1050407;
        public static final int kC2SCallGameRouletteReq_VALUE = 1050427;
        public static final int kC2SCallTrickPropListReq_VALUE = 1050429;
        public static final int kC2SCallTrickReq_VALUE = 1050431;
        public static final int kC2SCallVJReq_VALUE = 1050401;
        public static final int kC2SCallVJResultReq_VALUE = 1050404;
        public static final int kC2SCallersReq_VALUE = 1050399;
        public static final int kC2SCancelAutoRenewalReq_VALUE = 551;
        public static final int kC2SDailyQuataQueryReq_VALUE = 2825;
        public static final int kC2SGameCoinCfgReq_VALUE = 553;
        public static final int kC2SGameCoinFreeGetReq_VALUE = 555;
        public static final int kC2SGoodsTransferReq_VALUE = 549;
        public static final int kC2SSignUpReq_VALUE = 2833;
        public static final int kC2SSignUpStatusReq_VALUE = 2829;
        public static final int kC2STaskListReq_VALUE = 2817;
        public static final int kC2STaskProgressReq_VALUE = 2819;
        public static final int kCallSkinListReq_VALUE = 1050456;
        public static final int kCallSkinListRsp_VALUE = 1050457;
        public static final int kCallSkinSetReq_VALUE = 1050458;
        public static final int kCallSkinSetRsp_VALUE = 1050459;
        /**
         * This pair is a notify followed by a response, not a request: the Rsp is the Nty value
         * plus one.
         */
        public static final int kChallengeNty_VALUE = 1050389;
        public static final int kChallengeRsp_VALUE = 1050390;
        public static final int kCoinsFunctionSwitchReq_VALUE = 567;
        public static final int kCoinsFunctionSwitchRsp_VALUE = 568;
        public static final int kCreateGameRoomReq_VALUE = 769;
        public static final int kCreateGameRoomRsp_VALUE = 770;
        public static final int kCreateGroupInviteNotifyAck_VALUE = 2151;
        public static final int kCreateGroupInviteNotify_VALUE = 2150;
        public static final int kCreateGroupInviteReq_VALUE = 2147;
        public static final int kCreateGroupInviteRsp_VALUE = 2148;
        public static final int kEnterGameReq_VALUE = 771;
        public static final int kEnterGameRsp_VALUE = 772;
        public static final int kFollowOnlinePresenterReq_VALUE = 1947;
        public static final int kFollowOnlinePresentersRsp_VALUE = 1948;
        public static final int kGameAddTaskProcessReq_VALUE = 2162757;
        public static final int kGameAddTaskProcessRsp_VALUE = 2162758;
        public static final int kGameAngryGetGoodsReq_VALUE = 2162745;
        public static final int kGameAngryGetGoodsRsp_VALUE = 2162746;
        public static final int kGameAwardGetReq_VALUE = 2359299;
        public static final int kGameAwardGetRsp_VALUE = 2359300;
        public static final int kGameClearTaskReq_VALUE = 2359303;
        public static final int kGameClearTaskRsp_VALUE = 2359304;
        public static final int kGameDeblockAllFirecrackerReq_VALUE = 2162731;
        public static final int kGameDeblockAllFirecrackerRsp_VALUE = 2162732;
        public static final int kGameDeblockFirecrackerReq_VALUE = 2162729;
        public static final int kGameDeblockFirecrackerRsp_VALUE = 2162730;
        public static final int kGameEndReq_VALUE = 2162705;
        public static final int kGameEndRsp_VALUE = 2162706;
        public static final int kGameGuideAwardCoinsReq_VALUE = 2162753;
        public static final int kGameGuideAwardCoinsRsp_VALUE = 2162754;
        public static final int kGameGuideRobotBuyGoodsReq_VALUE = 2162751;
        public static final int kGameGuideRobotBuyGoodsRsp_VALUE = 2162752;
        public static final int kGameHeadFrameChangedReq_VALUE = 2162749;
        public static final int kGameHeadFrameChangedRsp_VALUE = 2162750;
        public static final int kGameHeartbeatReq_VALUE = 2162697;
        public static final int kGameHeartbeatRsp_VALUE = 2162698;
        public static final int kGameMicOnoffReq_VALUE = 2162693;
        public static final int kGameMicOnoffRsp_VALUE = 2162694;
        public static final int kGameRamadanActivityFlutterVirusEndReq_VALUE = 2162773;
        public static final int kGameRamadanActivityFlutterVirusEndRsp_VALUE = 2162774;
        public static final int kGameRamadanActivityKillVirusReq_VALUE = 2162771;
        public static final int kGameRamadanActivityKillVirusRsp_VALUE = 2162772;
        public static final int kGameRamadanActivityUseFirecrackerReq_VALUE = 2162775;
        public static final int kGameRamadanActivityUseFirecrackerRsp_VALUE = 2162776;
        public static final int kGameRoomAddGoodsReq_VALUE = 2162743;
        public static final int kGameRoomAddGoodsRsp_VALUE = 2162744;
        public static final int kGameRoomBeginChoosePropReq_VALUE = 2162741;
        public static final int kGameRoomBeginChoosePropRsp_VALUE = 2162742;
        public static final int kGameRoomBlockReq_VALUE = 2162711;
        public static final int kGameRoomBlockRsp_VALUE = 2162712;
        public static final int kGameRoomBroadcastGiftReq_VALUE = 2162725;
        public static final int kGameRoomBroadcastGiftRsp_VALUE = 2162726;
        public static final int kGameRoomBroadcastReq_VALUE = 2162755;
        public static final int kGameRoomBroadcastRsp_VALUE = 2162756;
        /**
         * The 2020 gift pair starts on an even number (2162778). Code that treats odd as request
         * and even as response would get these two backwards.
         */
        public static final int kGameRoomGiveGift2020Req_VALUE = 2162778;
        public static final int kGameRoomGiveGift2020Rsp_VALUE = 2162779;
        public static final int kGameRoomGiveGiftReq_VALUE = 2162747;
        public static final int kGameRoomGiveGiftRsp_VALUE = 2162748;
        public static final int kGameRoomGoodsConsumeReq_VALUE = 2162735;
        public static final int kGameRoomGoodsConsumeRsp_VALUE = 2162736;
        public static final int kGameRoomGuardMsgReq_VALUE = 2162739;
        public static final int kGameRoomGuardMsgRsp_VALUE = 2162740;
        public static final int kGameRoomInReq_VALUE = 2162689;
        public static final int kGameRoomInRsp_VALUE = 2162690;
        public static final int kGameRoomKickOutReq_VALUE = 2162717;
        public static final int kGameRoomKickOutRsp_VALUE = 2162718;
        public static final int kGameReturnTicketReq_VALUE = 2162761;
        public static final int kGameReturnTicketRsp_VALUE = 2162768;
        public static final int kGamePropBuyTicketReq_VALUE = 2162759;
        public static final int kGamePropBuyTicketRsp_VALUE = 2162760;
        public static final int kGameChangeRoomGameAndTitleReq_VALUE = 2162715;
        public static final int kGameChangeRoomGameAndTitleRsp_VALUE = 2162716;
        /**
         * Stands alone, with no Req or Rsp partner listed.
         */
        public static final int kGameRoomBuyWolfGoods_VALUE = 2162782;
        public static final int kGameChannel2SvrReq_VALUE = 775;
        public static final int kGameChannel2SvrRsp_VALUE = 776;
        /**
         * A notify with no partner. 777, between 776 and 778, is not used in this enum.
         */
        public static final int kGameChannelNotifyApp_VALUE = 778;
        public static final int kGameCoinRecordListReq_VALUE = 1959;
        public static final int kGameCoinRecordListRsp_VALUE = 1960;
        public static final int kGameEntranceReq_VALUE = 1963;
        public static final int kGameEntranceRsp_VALUE = 1964;
        public static final int kGameRoomActiveUserAvataReq_VALUE = 2097175;
        public static final int kGameRoomActiveUserAvataRsp_VALUE = 2097176;
        public static final int kGameRoomChooseReq_VALUE = 2097155;
        public static final int kGameRoomChooseRsp_VALUE = 2097156;
        public static final int kGameRoomCreateReq_VALUE = 2097165;
        public static final int kGameRoomCreateRsp_VALUE = 2097166;
        public static final int kGameGuideRoomCreateReq_VALUE = 2097171;
        public static final int kGameGuideRoomCreateRsp_VALUE = 2097172;
        public static final int kGamePrivateRoomCreateReq_VALUE = 2097167;
        public static final int kGamePrivateRoomCreateRsp_VALUE = 2097168;
        public static final int kGameRobotInOutReq_VALUE = 2228225;
        public static final int kGameRobotInOutRsp_VALUE = 2228226;

        /**
         * The buddy block is contiguous from 2293761 to 2293807. Each request is odd and its
         * response is the next even number, up to the blacklist pair.
         */
        public static final int kGameBuddyRelationOptReq_VALUE = 2293761;
        public static final int kGameBuddyRelationOptRsp_VALUE = 2293762;
        public static final int kGameBuddyGetBuddyRelationReq_VALUE = 2293763;
        public static final int kGameBuddyGetBuddyRelationRsp_VALUE = 2293764;
        public static final int kGameBuddyGetBuddyReq_VALUE = 2293765;
        public static final int kGameBuddyGetBuddyRsp_VALUE = 2293766;
        public static final int kGameBuddyGetApplyInfoReq_VALUE = 2293767;
        public static final int kGameBuddyGetApplyInfoRsp_VALUE = 2293768;
        public static final int kGameBuddyGameInviteReq_VALUE = 2293769;
        public static final int kGameBuddyGameInviteRsp_VALUE = 2293770;
        public static final int kGameBuddyGetBuddyGameStatusReq_VALUE = 2293771;
        public static final int kGameBuddyGetBuddyGameStatusRsp_VALUE = 2293772;
        public static final int kGameBuddyDoubleGameInvalidReq_VALUE = 2293773;
        public static final int kGameBuddyDoubleGameInvalidRsp_VALUE = 2293774;
        public static final int kGameBuddyDoubleGameAcceptReq_VALUE = 2293775;
        public static final int kGameBuddyDoubleGameAcceptRsp_VALUE = 2293776;
        public static final int kGameBuddyDoubleGameAcceptAckReq_VALUE = 2293777;
        public static final int kGameBuddyDoubleGameAcceptAckRsp_VALUE = 2293778;
        public static final int kGameBuddyGetBuddyListReq_VALUE = 2293779;
        public static final int kGameBuddyGetBuddyListRsp_VALUE = 2293780;
        public static final int kGameBuddyGetApplyListInfoReq_VALUE = 2293781;
        public static final int kGameBuddyGetApplyListInfoRsp_VALUE = 2293782;
        public static final int kGameBuddyGameInviteBuddyListReq_VALUE = 2293783;
        public static final int kGameBuddyGameInviteBuddyListRsp_VALUE = 2293784;
        public static final int kGameBuddyGetLossBuddyListReq_VALUE = 2293785;
        public static final int kGameBuddyGetLossBuddyListRsp_VALUE = 2293786;
        public static final int kGameBuddyRecoveryBuddyReq_VALUE = 2293787;
        public static final int kGameBuddyRecoveryBuddyRsp_VALUE = 2293788;
        public static final int kGameBuddyGetBuddyNumReq_VALUE = 2293789;
        public static final int kGameBuddyGetBuddyNumRsp_VALUE = 2293790;
        public static final int kGameBuddyGetBuddyRandomAvatarReq_VALUE = 2293791;
        public static final int kGameBuddyGetBuddyRandomAvatarRsp_VALUE = 2293792;
        public static final int kGameBuddySelectBuddyAvatarReq_VALUE = 2293793;
        public static final int kGameBuddySelectBuddyAvatarRsp_VALUE = 2293794;
        public static final int kGameBuddyCloneStartReq_VALUE = 2293795;
        public static final int kGameBuddyCloneStartRsp_VALUE = 2293796;
        public static final int kGameBuddyGiveGoodsReq_VALUE = 2293797;
        public static final int kGameBuddyGiveGoodsRsp_VALUE = 2293798;
        public static final int kGameBuddyAddBlackListReq_VALUE = 2293799;
        public static final int kGameBuddyAddBlackListRsp_VALUE = 2293800;
        public static final int kGameBuddyDelBlackListReq_VALUE = 2293801;
        public static final int kGameBuddyDelBlackListRsp_VALUE = 2293802;
        public static final int kGameBuddyGetBlackListReq_VALUE = 2293803;
        public static final int kGameBuddyGetBlackListRsp_VALUE = 2293804;
        /**
         * The single report value 2293805 shifts the parity. The official-account pair that
         * follows starts on an even request (2293806) with an odd response (2293807).
         */
        public static final int kGameBuddyRpt_VALUE = 2293805;
        public static final int kGameBuddyAddOfficalReq_VALUE = 2293806;
        public static final int kGameBuddyAddOfficalRsp_VALUE = 2293807;


        /**
         * Contiguous from 2424833 to 2424842, with odd requests and the response one higher in
         * each pair.
         */
        public static final int kGameCfgSetBuddyInfoReq_VALUE = 2424833;
        public static final int kGameCfgSetBuddyInfoRsp_VALUE = 2424834;
        public static final int kGameCfgGetBuddyInfoReq_VALUE = 2424835;
        public static final int kGameCfgGetBuddyInfoRsp_VALUE = 2424836;
        public static final int kGameCfgSetNotifyCfgReq_VALUE = 2424837;
        public static final int kGameCfgSetNotifyCfgRsp_VALUE = 2424838;
        public static final int kGameCfgGetNotifyCfgReq_VALUE = 2424839;
        public static final int kGameCfgGetNotifyCfgRsp_VALUE = 2424840;
        public static final int kGameCfgGetBuddyInfoListReq_VALUE = 2424841;
        public static final int kGameCfgGetBuddyInfoListRsp_VALUE = 2424842;

        /**
         * Every field is a static final int initialised with a literal, so it is a compile-time
         * constant that Java copies into each class that reads it. Changing a value means
         * recompiling every user, and the values can serve as switch case labels. No two fields
         * here share a value, so a new code must not reuse one, or a switch over them would not
         * compile.
         */
        public static final int kHandshakeReq_VALUE = 257;
        /**
         * A response code is its request code plus one: 257 -> 258, 2051 -> 2052. Most requests
         * are odd, but not all (kLuckyDrawCfgReq is 1050444, its Rsp 1050445), so pair by the +1
         * rule, not by parity.
         */
        public static final int kHandshakeRsp_VALUE = 258;
        public static final int kHeartbeatReport_VALUE = 259;
        public static final int kHeartbeatRsp_VALUE = 260;
        public static final int kMsgStatusNty_VALUE = 1284;
        public static final int kMsgStatusReportRsp_VALUE = 1288;
        public static final int kKickout_VALUE = 262;
        public static final int kLogout_VALUE = 265;

        /**
         * kGrpCmdBegin (2048) and kGrpCmdEnd (2303) bound the group codes. Every group code below,
         * 2051 up to 2276, lies in 2048..2303, so a range test on these two bounds matches them. A
         * new group code must stay inside the bounds to be matched the same way.
         */
        public static final int kGrpCmdBegin_VALUE = 2048;
        public static final int kInitGroupBaseInfoReq_VALUE = 2051;
        public static final int kInitGroupBaseInfoRsp_VALUE = 2052;

        public static final int kGetGroupBaseInfoReq_VALUE = 2055;
        public static final int kGetGroupBaseInfoRsp_VALUE = 2056;
        /**
         * A notify is answered by its ack at notify plus one: 2058 -> 2059, 2064 -> 2065, 2166 ->
         * 2167.
         */
        public static final int kGroupBaseInfoUpdateNotify_VALUE = 2058;
        public static final int kGroupBaseInfoUpdateNotifyAck_VALUE = 2059;

        public static final int kGroupMemberNameCardUpdateNotify_VALUE = 2064;
        public static final int kGroupMemberNameCardUpdateNotifyAck_VALUE = 2065;
        public static final int kGetUserGroupIdListReq_VALUE = 2067;
        public static final int kGetUserGroupIdListRsp_VALUE = 2068;
        public static final int kGetGroupMemberListInfoReq_VALUE = 2069;
        public static final int kGetGroupMemberListInfoRsp_VALUE = 2070;

        public static final int kGetFansGroupReq_VALUE = 2089;
        public static final int kGetFansGroupRsp_VALUE = 2090;
        /**
         * Declaration order carries no meaning. 2085/2086 are listed after 2089/2090, so look
         * codes up by value, not by position.
         */
        public static final int kGetGroupMsgPushFlagReq_VALUE = 2085;
        public static final int kGetGroupMsgPushFlagRsp_VALUE = 2086;

        public static final int kGetUserUnreadGroupMsgNumberReq_VALUE = 2219;
        public static final int kGetUserUnreadGroupMsgNumberRsp_VALUE = 2220;


        public static final int kGroupOwnerInviteJoinReq_VALUE = 2161;
        public static final int kGroupOwnerInviteJoinRsp_VALUE = 2162;
        public static final int kGroupMemberInviteJoinReq_VALUE = 2163;
        public static final int kGroupMemberInviteJoinRsp_VALUE = 2164;
        public static final int kInviteJoinGroupAuditNotify_VALUE = 2166;
        public static final int kInviteJoinGroupAuditNotifyAck_VALUE = 2167;
        public static final int kInviteJoinGroupAuditResultReq_VALUE = 2169;
        public static final int kInviteJoinGroupAuditResultRsp_VALUE = 2170;



        public static final int kKickOutGroupMemberReq_VALUE = 2131;
        public static final int kKickOutGroupMemberRsp_VALUE = 2132;


        //group chat

        public static final int kGroupProfileAggregateReq_VALUE = 2273;
        public static final int kGroupProfileAggregateRsp_VALUE = 2274;
        public static final int kGroupMemberInfoAggregateReq_VALUE = 2275;
        public static final int kGroupMemberInfoAggregateRsp_VALUE = 2276;

        /**
         * Inclusive upper bound of the group range; no group code here goes past 2303.
         */
        public static final int kGrpCmdEnd_VALUE = 2303;

        /**
         * kLiveCmdBegin (1792) and kLiveCmdEnd (2047) bound the live codes. Live codes declared
         * further down, such as 1905..1962, still fall inside 1792..2047 even though they come
         * after kLiveCmdEnd.
         */
        public static final int kLiveCmdBegin_VALUE = 1792;
        public static final int kLiveSendMsgReq_VALUE = 1793;
        public static final int kLiveSendMsgRsp_VALUE = 1794;
        public static final int kLivePushMsgNotify_VALUE = 1796;
        public static final int kLiveSendGiftMsgReq_VALUE = 1799;
        public static final int kLiveSendGiftMsgRsp_VALUE = 1800;
        public static final int kLiveSendGiftMsgNotify_VALUE = 1802;
        public static final int kLiveSendGiftMsgBroacast_VALUE = 1804;
        /**
         * 1955..1958 are out of sequence with their neighbours but still inside the live range.
         */
        public static final int kLiveSwithesQueryReq_VALUE = 1955;
        public static final int kLiveSwithesQueryRsp_VALUE = 1956;
        public static final int kLiveSwithesSetReq_VALUE = 1957;
        public static final int kLiveSwithesSetRsp_VALUE = 1958;
        public static final int kLiveEnterRoomReq_VALUE = 1809;
        public static final int kLiveEnterRoomRsp_VALUE = 1810;
        public static final int kLiveExitRoomReq_VALUE = 1811;
        public static final int kLiveExitRoomRsp_VALUE = 1812;
        public static final int kLiveGetRankReq_VALUE = 1813;
        public static final int kLiveGetRankRsp_VALUE = 1814;
        public static final int kLiveBanReq_VALUE = 1815;
        public static final int kLiveBanRsp_VALUE = 1816;
        public static final int kLiveBanStatusReq_VALUE = 1817;
        public static final int kLiveBanStatusRsp_VALUE = 1818;
        public static final int kLiveRoomLatestMsgReq_VALUE = 1819;
        public static final int kLiveRoomLatestMsgRsp_VALUE = 1820;
        public static final int kLiveUnBanReq_VALUE = 1821;
        public static final int kLiveUnBanRsp_VALUE = 1822;
        public static final int kLiveGiftRankReq_VALUE = 1825;
        public static final int kLiveGiftRankRsp_VALUE = 1826;
        public static final int kLiveCallReq_VALUE = 1827;
        public static final int kLiveCallRsp_VALUE = 1828;
        public static final int kLiveCallNty_VALUE = 1830;
        public static final int kLiveCallResultReq_VALUE = 1831;
        public static final int kLiveCallResultRsp_VALUE = 1832;
        public static final int kLiveCallResultNty_VALUE = 1834;
        public static final int kLiveCallHungupReq_VALUE = 1835;
        public static final int kLiveCallHungupRsp_VALUE = 1836;
        public static final int kLiveCalleeListReq_VALUE = 1837;
        public static final int kLiveCalleeListRsp_VALUE = 1838;
        public static final int kLiveHeartbeatReport_VALUE = 1841;
        public static final int kLiveStatusChangeReq_VALUE = 1843;
        public static final int kLiveStatusChangeRsp_VALUE = 1844;
        public static final int kLiveFlyHeartReq_VALUE = 1845;
        public static final int kLiveFlyHeartRsp_VALUE = 1846;
        public static final int kLiveRoomViewerListReq_VALUE = 1847;
        public static final int kLiveRoomViewerListRsp_VALUE = 1848;
        public static final int kLiveRoomMetaInfoReq_VALUE = 1849;
        public static final int kLiveRoomMetaInfoRsp_VALUE = 1850;
        public static final int kLiveMyDataQueryReq_VALUE = 1851;
        public static final int kLiveMyDataQueryRsp_VALUE = 1852;
        public static final int kLiveFreeGiftConfigReq_VALUE = 1857;
        public static final int kLiveFreeGiftConfigRsp_VALUE = 1858;
        public static final int kLiveFreeGiftReward_VALUE = 1859;
        public static final int kLiveFreeGiftRewardRsp_VALUE = 1860;
        public static final int kLiveFreeGiftSend_VALUE = 1861;
        public static final int kLiveFreeGiftSendRsp_VALUE = 1862;
        public static final int kLiveFreeGift_VALUE = 1864;
        public static final int kLiveFreeGiftPresenterReceived_VALUE = 1865;
        public static final int kLiveFreeGiftPresenterReceivedRsp_VALUE = 1866;
        public static final int kLiveFreeGiftUserLeft_VALUE = 1867;
        public static final int kLiveFreeGiftUserLeftRsp_VALUE = 1868;
        public static final int kLiveGuardConfigReq_VALUE = 1873;
        public static final int kLiveGuardConfigRsp_VALUE = 1874;
        public static final int kLiveGuardHistoryReq_VALUE = 1875;
        public static final int kLiveGuardHistoryRsp_VALUE = 1876;
        public static final int kLiveMyGuardRecordReq_VALUE = 1877;
        public static final int kLiveMyGuardRecordRsp_VALUE = 1878;
        public static final int kLiveDailyTaskRewardReq_VALUE = 1889;
        public static final int kLiveDailyTaskRewardRsp_VALUE = 1890;
        public static final int kLiveDrawPrizeMsgReq_VALUE = 1891;
        public static final int kLiveDrawPrizeMsgRsp_VALUE = 1892;
        public static final int kLiveSendRedEnvelopeReq_VALUE = 1893;
        public static final int kLiveSendRedEnvelopeRsp_VALUE = 1894;
        public static final int kLiveScramblingRedEnvelopeReq_VALUE = 1895;
        public static final int kLiveScramblingRedEnvelopeRsp_VALUE = 1896;
        public static final int kLiveGetRedEnvelopeListReq_VALUE = 1897;
        public static final int kLiveGetRedEnvelopeListRsp_VALUE = 1898;
        public static final int kLiveUserCtrlReq_VALUE = 1899;
        public static final int kLiveUserCtrlRsp_VALUE = 1900;
        public static final int kLiveRankListReq_VALUE = 1945;
        public static final int kLiveRankListRsp_VALUE = 1946;
        /**
         * Inclusive upper bound of the live range, one below kGrpCmdBegin (2048), so the live and
         * group ranges touch without overlapping.
         */
        public static final int kLiveCmdEnd_VALUE = 2047;

        /**
         * 67329..67334 and the 1050409.. codes below carry Live names but lie outside 1792..2047,
         * so a range test on kLiveCmdBegin/kLiveCmdEnd does not match them.
         */
        public static final int kLivePushMsgReq_VALUE = 67329;
        public static final int kLivePushMsgRsp_VALUE = 67330;
        public static final int kLiveHouseScheduleReq_VALUE = 67333;
        public static final int kLiveHouseScheduleRsp_VALUE = 67334;



        public static final int kGoodsListReq_VALUE = 1561;
        public static final int kGoodsListRsp_VALUE = 1562;
        /**
         * 545/546 and 569/570 sit far below every Begin/End range here, so no range test in this
         * file covers them.
         */
        public static final int kGoodsActReq_VALUE = 545;
        public static final int kGoodsActRsp_VALUE = 546;

        /**
         * These game task codes follow the same pairing: 2359297 -> 2359298, 2359301 -> 2359302.
         */
        public static final int  kGameTaskGetReq_VALUE = 2359297;
        public static final int  kGameTaskGetRsp_VALUE = 2359298;
        public static final int  kGameUpdateTaskReadReq_VALUE = 2359301;
        public static final int  kGameUpdateTaskReadRsp_VALUE = 2359302;
        public static final int  kGameTaskCheckReq_VALUE = 2359305;
        public static final int  kGameTaskCheckRsp_VALUE = 2359306;
        public static final int  kGameUserOnlineReportReq_VALUE = 2359307;
        public static final int  kGameUserOnlineReportRsp_VALUE = 2359308;

        /**
         * A lone code with no Rsp partner; 3080192 + 1 is not declared.
         */
        public static final int kMsgPassThroughS2C4Game_VALUE = 3080192;

        //get key
        public static final int kGet3rdApiKey_VALUE = 1329;


        //sensitive text
        public static final int kMsgHaveSensitiveTextReq_VALUE = 1301;
        public static final int kMsgHaveSensitiveTextRsp_VALUE = 1302;

        public static final int kGetCodeReq_VALUE = 569;
        public static final int kGetCodeRsp_VALUE = 570;

        public static final int kLiveBroadcastingInfoReq_VALUE = 1915;
        public static final int kLiveBroadcastingInfoRsp_VALUE = 1916;

        public static final int kLiveSwitchRecommendRoomReq_VALUE = 1917;
        public static final int kLiveSwitchRecommendRoomRsp_VALUE = 1918;

        public static final int kLiveBanRoomNty_VALUE = 1920;

        public static final int kLiveFollowReq_VALUE = 1913;
        public static final int kLiveFollowRsp_VALUE = 1914;

        public static final int kLiveStartInfoReport_VALUE = 1933;
        public static final int kLiveInfoReport_VALUE = 1935;

        public static final int kLiveUserInfoReq_VALUE = 1923;
        public static final int kLiveUserInfoRsp_VALUE = 1924;

        public static final int kLiveCountryListCfgReq_VALUE = 1929;
        public static final int kLiveCountryListCfgRsp_VALUE = 1930;

        public static final int kLiveCountryRoomListReq_VALUE = 1931;
        public static final int kLiveCountryRoomListRsp_VALUE = 1932;


        public static final int kLivePrepareReq_VALUE = 1949;
        public static final int kLivePrepareRsp_VALUE = 1950;

        public static final int kLiveQueryRoomListReq_VALUE = 1909;
        public static final int kLiveQueryRoomListRsp_VALUE = 1910;

        public static final int kLiveStopQueryRoomListReq_VALUE = 1925;
        public static final int kLiveStopQueryRoomListRsp_VALUE = 1926;

        public static final int kLiveCreateReq_VALUE = 1905;
        public static final int kLiveCreateRsp_VALUE = 1906;

        public static final int kLiveEndReq_VALUE = 1907;
        public static final int kLiveEndRsp_VALUE = 1908;

        /**
         * Like 67329..67334, these Live-named codes lie outside 1792..2047.
         */
        public static final int kLiveBroadcastMsgReq_VALUE = 67331;
        public static final int kLiveBroadcastMsgRsp_VALUE = 67332;


        public static final int kLiveLobbyOpBarReq_VALUE = 1961;
        public static final int kLiveLobbyOpBarRsp_VALUE = 1962;

        public static final int kLiveTyfonReq_VALUE = 1953;
        /**
         * kLiveTyfonRsq is the response to kLiveTyfonReq by the +1 rule (1953 -> 1954); the name
         * is kept as declared.
         */
        public static final int kLiveTyfonRsq_VALUE = 1954;

        public static final int kLiveStreamQualityReport_VALUE = 1911;

        public static final int kLiveGuardBidReq_VALUE = 1879;
        public static final int kLiveGuardBidRsp_VALUE = 1880;

        public static final int kLiveRoomAdminSetOpReq_VALUE = 1881;
        public static final int kLiveRoomAdminSetOpRsp_VALUE = 1882;
        public static final int kLiveRoomAdminListReq_VALUE = 1883;
        public static final int kLiveRoomAdminListRsp_VALUE = 1884;
        public static final int kLiveRoomAdminStatusReq_VALUE = 1885;
        public static final int kLiveRoomAdminStatusRsp_VALUE = 1886;

        public static final int kLiveBannerReq_VALUE = 1927;
        public static final int kLiveBannerRsp_VALUE = 1928;

        public static final int kLiveStatusReq_VALUE = 1941;
        public static final int kLiveStatusRsp_VALUE = 1942;

        public static final int kLiveRankTopReq_VALUE = 1943;
        public static final int kLiveRankTopRsp_VALUE = 1944;

        public static final int kLiveBillboardReq_VALUE = 1050409;
        public static final int kLiveBillboardRsp_VALUE = 1050410;

        public static final int kLiveThisTimeGiftRecordReq_VALUE = 1050433;
        public static final int kLiveThisTimeGiftRecordRsp_VALUE = 1050434;

        /**
         * The one Req/Rsp family here whose requests are even: 1050444, 1050446, 1050448, each
         * answered at plus one.
         */
        public static final int kLuckyDrawCfgReq_VALUE = 1050444;
        public static final int kLuckyDrawCfgRsp_VALUE = 1050445;
        public static final int kLuckyDrawReq_VALUE = 1050446;
        public static final int kLuckyDrawRsp_VALUE = 1050447;
        public static final int kLuckyDrawRecordReq_VALUE = 1050448;
        public static final int kLuckyDrawRecordRsp_VALUE = 1050449;

        public static final int kGameSetOffFirecrackerReq_VALUE = 2162733;
        public static final int kGameSetOffFirecrackerRsp_VALUE = 2162734;

        /**
         * The 2097xxx room-query codes and the 2162xxx room codes below follow the same +1
         * pairing: 2097153 -> 2097154, 2162691 -> 2162692.
         */
        public static final int kGameRoomQueryReq_VALUE = 2097153;
        public static final int kGameRoomQueryRsp_VALUE = 2097154;

        public static final int kGameRoomQueryByIDReq_VALUE = 2097157;
        public static final int kGameRoomQueryByIDRsp_VALUE = 2097158;

        public static final int kGameRoomQueryByGameIDReq_VALUE = 2097159;
        public static final int kGameRoomQueryByGameIDRsp_VALUE = 2097160;

        public static final int kGameVoiceRoomQueryReq_VALUE = 2097161;
        public static final int kGameVoiceRoomQueryRsp_VALUE = 2097162;

        public static final int kGameVoiceRoomChooseReq_VALUE = 2097163;
        public static final int kGameVoiceRoomChooseRsp_VALUE = 2097164;

        public static final int kGameRoomPropRoomChooseReq_VALUE = 2097169;
        public static final int kGameRoomPropRoomChooseRsp_VALUE = 2097170;

        public static final int kGameRoomOutReq_VALUE = 2162691;
        public static final int kGameRoomOutRsp_VALUE = 2162692;

        public static final int kGameSeatOnoffReq_VALUE = 2162695;
        public static final int kGameSeatOnoffRsp_VALUE = 2162696;

        public static final int kGameSendMsgReq_VALUE = 2162699;
        public static final int kGameSendMsgRsp_VALUE = 2162700;

        public static final int kGameSetSensitiveTextReq_VALUE = 2162709;
        public static final int kGameSetSensitiveTextRsp_VALUE = 2162710;

        public static final int kGameRoomMsgHaveSensitiveTextReq_VALUE = 2162713;
        public static final int kGameRoomMsgHaveSensitiveTextRsp_VALUE = 2162714;

        public static final int kGameViewerListReq_VALUE = 2162707;
        public static final int kGameViewerListRsp_VALUE = 2162708;

        public static final int kGameRoomStrewGiftReq_VALUE = 2162719;
        public static final int kGameRoomStrewGiftRsp_VALUE = 2162720;

        public static final int kGameRoomStrewGiftEndReq_VALUE = 2162727;
        public static final int kGameRoomStrewGiftEndRsp_VALUE = 2162728;

        public static final int kGameRoomSnatchGiftReq_VALUE = 2162723;
        public static final int kGameRoomSnatchGiftRsp_VALUE = 2162724;

        public static final int kGameRoom_ContiGiftEndReq_VALUE = 2162793;
        public static final int kGameRoom_ContiGiftEndRsp_VALUE = 2162794;

        /**
         * Single codes with no Rsp partner. 2162795 and 2162796 are adjacent but are not a
         * request/response pair.
         */
        public static final int kGameRoom_UpdateNickColor_VALUE = 2162795;

        public static final int kGameRoom_UpdateNameplate_VALUE = 2162796;

        public static final int kGameRoom_GameStart_Req_VALUE = 2162797;//开始游戏
        public static final int kGameRoom_GameStart_Rsp_VALUE = 2162798;//开始游戏

        public static final int kGameRoom_GetQRC_Req_VALUE = 2162799;//获取二维码
        public static final int kGameRoom_GetQRC_Rsp_VALUE = 2162800;//获取二维码

        public static final int kGameRoom_VerifyQRC_Req_VALUE = 2162801;//验证二维码
        public static final int kGameRoom_VerifyQRC_Rsp_VALUE = 2162802;//验证二维码

        /**
         * These two adjacent codes are not a Req/Rsp pair; their comments mark one as reporting
         * users and the other as pushing users down.
         */
        public static final int kGameRoom_ReportUser_Msg_VALUE = 2162803;//上报用户
        public static final int kGameRoom_UserUpdate_Msg_VALUE = 2162804;//下发用户

        public static final int kGameRoom_PoliceUserList_Req_VALUE = 2162805;
        public static final int kGameRoom_PoliceUserList_Rsp_VALUE = 2162806;

        public static final int kGameRoomShieldConsumeReq_VALUE = 2162737;
        public static final int kGameRoomShieldConsumeRsp_VALUE = 2162738;

        public static final int kGameRoomSwitchSeatReq_VALUE = 2162787;//座位交换
        public static final int kGameRoomSwitchSeatRsp_VALUE = 2162788;//座位交换

        /**
         * Unpaired codes mixed in with the pairs: 2162785, 2162791, 2162784, 2162777 and 2162780
         * have no plus-one partner declared.
         */
        public static final int kGameRoomMicLogon_VALUE = 2162785;

        public static final int kGameRoom_ForbiddenSpeakNty_VALUE = 2162791;

        public static final int kGameRoom_CanGuideApplyBuddyReq_VALUE = 2162789;
        public static final int kGameRoom_CanGuideApplyBuddyRsp_VALUE = 2162790;

        public static final int kGameRoomPushStream_VALUE = 2162784;
        public static final int kGameRoomPullStream_VALUE = 2162777;

        public static final int kGameRoomUserConnBroken_VALUE = 2162780;

        public static final int kGameRoomLatestMsgReq_VALUE = 2162701;
        public static final int kGameRoomLatestMsgRsp_VALUE = 2162702;

        public static final int kGameSvrHeartbeatReq_VALUE = 2162769;
        public static final int kGameSvrHeartbeatRsp_VALUE = 2162770;

        /**
         * 2162944 and 2162948 have no partner declared at plus one.
         */
        public static final int kGameRoom_KG_GameEnd_VALUE = 2162944;

        public static final int kGameRoom_GameSvr_PlayerKilled_VALUE = 2162948;

        /**
         * The 2021 suffix is part of the name only. The values continue the room-query series at
         * 2097173 -> 2097174, apart from 2097153..2097154.
         */
        public static final int kGameRoomQueryReq2021_VALUE = 2097173;
        public static final int kGameRoomQueryRsp2021_VALUE = 2097174;

        /**
         * <pre>
         * 消息状态
         * </pre>
         *
         * <code>kMsgStatusReport = 1287;</code>
         */
        public static final int kMsgStatusReport_VALUE = 1287;
        /**
         * Each _VALUE field is a static final int set to a literal, which makes it a compile-time
         * constant. Java copies such values into the code that reads them. Changing a number
         * therefore only takes effect in other classes after they are recompiled too.
         */
        public static final int kPKCfgChangeNty_VALUE = 1050386;
        /**
         * Declaration order does not follow numeric order here: 1050386 comes before 1050385, and
         * kPKBeginNty 1050391 appears after 1050397 further down. Anything that walks these fields
         * must not assume they are sorted.
         */
        public static final int kSendPKCfg_VALUE = 1050385;
        /**
         * <pre>
         *PK请求
         * </pre>
         *
         * <code>kPKReq = 1050387;</code>
         */
        public static final int kPKReq_VALUE = 1050387;
        /**
         * <pre>
         * PK请求回包
         * </pre>
         *
         * <code>kPKRsp = 1050388;</code>
         */
        public static final int kPKRsp_VALUE = 1050388;
        /**
         * <pre>
         * 刷新当前PK分数报告 业务侧发送
         * </pre>
         *
         * <code>kPKReport = 1050392;</code>
         */
        public static final int kPKReport_VALUE = 1050392;
        /**
         * <pre>
         * PK终止 业务侧发送
         * </pre>
         *
         * <code>kPKEndReq = 1050393;</code>
         */
        public static final int kPKEndReq_VALUE = 1050393;
        /**
         * <pre>
         * PK终止回包
         * </pre>
         *
         * <code>kPKEndRsp = 1050394;</code>
         */
        public static final int kPKEndRsp_VALUE = 1050394;
        /**
         * <pre>
         * PK终止通知 foundation侧发送
         * </pre>
         *
         * <code>kPKEndNty = 1050395;</code>
         */
        public static final int kPKEndNty_VALUE = 1050395;
        /**
         * <pre>
         * PK房间状态通知 foundation侧发送
         * </pre>
         *
         * <code>kPKRoomStChangeNty = 1050396;</code>
         */
        public static final int kPKRoomStChangeNty_VALUE = 1050396;
        /**
         * <pre>
         * foundation->biz 上报消息(见PKReportRequest)
         * </pre>
         *
         * <code>kPKReportNty = 1050397;</code>
         */
        public static final int kPKReportNty_VALUE = 1050397;
        /**
         * <pre>
         * 【拉取】pk开始通知,内容: KPKPropID
         * </pre>
         *
         * <code>kPKBeginNty = 1050391;</code>
         */
        public static final int kPKBeginNty_VALUE = 1050391;
        /**
         * <pre>
         * biz->foundation 配置重载通知
         * </pre>
         *
         * <code>kPKBgCfgReloadNty = 1050398;</code>
         */
        public static final int kPKBgCfgReloadNty_VALUE = 1050398;
        /**
         * <pre>
         * 请求查询正在打call的人列表
         * </pre>
         *
         * <code>kS2CCallersRsp = 1050400;</code>
         */
        public static final int kS2CCallersRsp_VALUE = 1050400;
        /**
         * <pre>
         * 有新人加入打call队列, 推送该新人的信息
         * </pre>
         *
         * <code>kS2CCallerListChangedNty = 1050403;</code>
         */
        public static final int kS2CCallerListChangedNty_VALUE = 1050403;
        /**
         * <pre>
         * 我要打call
         * </pre>
         *
         * <code>kS2CCallVJRsp = 1050402;</code>
         */
        public static final int kS2CCallVJRsp_VALUE = 1050402;
        /**
         * <pre>
         * 谁打赢了
         * </pre>
         *
         * <code>kS2CCallVJResultRsp = 1050405;</code>
         */
        public static final int kS2CCallVJResultRsp_VALUE = 1050405;
        /**
         * <pre>
         * 推送主播开麦, 开摄像头 (有人打到最大值时)
         * </pre>
         *
         * <code>kS2CCallVJResultNty = 1050406;</code>
         */
        public static final int kS2CCallVJResultNty_VALUE = 1050406;
        /**
         * In this call group the replies use 1050400, 1050402, 1050406 and 1050408, while
         * notifications such as 1050403 fill some of the gaps. The numbers are not assigned in
         * strict steps of two.
         */
        public static final int kS2CCallCtlMicCameraRsp_VALUE = 1050408;
        /**
         * <pre>
         * PK流程 同步PK信息 业务侧发送
         * </pre>
         *
         * <code>kSyncPKGift = 1050411;</code>
         */
        public static final int kSyncPKGift_VALUE = 1050411;
        /**
         * Request and reply sit on adjacent numbers, with the reply at request + 1: 1050412 and
         * 1050413.
         */
        public static final int kPKInOperationReq_VALUE = 1050412;
        public static final int kPKInOperationRsp_VALUE = 1050413;
        /**
         * <pre>
         * PK再来一局请求
         * </pre>
         *
         * <code>kPKEncoreReq = 1050414;</code>
         */
        public static final int kPKEncoreReq_VALUE = 1050414;
        /**
         * <pre>
         * PK再来一局响应
         * </pre>
         *
         * <code>kPKEncoreRsp = 1050415;</code>
         */
        public static final int kPKEncoreRsp_VALUE = 1050415;
        /**
         * 1050416 sits between the encore reply 1050415 and the matchup request 1050417. The PK
         * values from 1050411 to 1050426 are dense, with no free number left in that stretch.
         */
        public static final int kPKSynEncoreStatus_VALUE = 1050416;
        /**
         * <pre>
         * PK配对请求
         * </pre>
         *
         * <code>kPKMatchupReq = 1050417;</code>
         */
        public static final int kPKMatchupReq_VALUE = 1050417;
        /**
         * <pre>
         * PK配对请求回包
         * </pre>
         *
         * <code>kPKMatchupRsp = 1050418;</code>
         */
        public static final int kPKMatchupRsp_VALUE = 1050418;
        /**
         * <pre>
         * PK配对推荐
         * </pre>
         *
         * <code>kPKMatchupProposeReq = 1050419;</code>
         */
        public static final int kPKMatchupProposeReq_VALUE = 1050419;
        /**
         * <pre>
         * PK好友列表请求
         * </pre>
         *
         * <code>kPKFriendlistReq = 1050420;</code>
         */
        public static final int kPKFriendlistReq_VALUE = 1050420;
        /**
         * <pre>
         * PK好友列表请求回包
         * </pre>
         *
         * <code>kPKFriendlistRsp = 1050421;</code>
         */
        public static final int kPKFriendlistRsp_VALUE = 1050421;
        /**
         * <pre>
         * PK好友请求
         * </pre>
         *
         * <code>kPKFriendReq = 1050422;</code>
         */
        public static final int kPKFriendReq_VALUE = 1050422;
        /**
         * <pre>
         * PK好友请求回包
         * </pre>
         *
         * <code>kPKFriendRsp = 1050423;</code>
         */
        public static final int kPKFriendRsp_VALUE = 1050423;
        /**
         * <pre>
         * 接收到 PK好友PK挑战
         * </pre>
         *
         * <code>kPKFriendChallengeNty = 1050424;</code>
         */
        public static final int kPKFriendChallengeNty_VALUE = 1050424;
        /**
         * The challenge notification 1050424, this reply 1050425 and the reply-to-reply 1050426
         * use three consecutive numbers.
         */
        public static final int kPKFriendChallengeRsp_VALUE = 1050425;
        /**
         * <pre>
         * PK挑战的结果回包
         * </pre>
         *
         * <code>kPKChallengeRspRsp = 1050426;</code>
         */
        public static final int kPKChallengeRspRsp_VALUE = 1050426;
        /**
         * <pre>
         * 主播打call 抽奖, 回复
         * </pre>
         *
         * <code>kS2CCallGameRouletteRsp = 1050428;</code>
         */
        public static final int kS2CCallGameRouletteRsp_VALUE = 1050428;
        /**
         * <pre>
         * 请求查询打call 使用消耗品的基本信息 -- 响应
         * </pre>
         *
         * <code>kS2CCallTrickPropListRsp = 1050430;</code>
         */
        public static final int kS2CCallTrickPropListRsp_VALUE = 1050430;
        /**
         * <pre>
         * 主播打call 增值服务 回复
         * </pre>
         *
         * <code>kS2CCallTrickRsp = 1050432;</code>
         */
        public static final int kS2CCallTrickRsp_VALUE = 1050432;
        /**
         * <pre>
         * 请求邀请主播和自己PK
         * </pre>
         *
         * <code>kPKInviteAudienceReq = 1050435;</code>
         */
        public static final int kPKInviteAudienceReq_VALUE = 1050435;
        /**
         * <pre>
         * 邀请主播和自己PK 的回复
         * </pre>
         *
         * <code>kPKInviteAudienceRsp = 1050436;</code>
         */
        public static final int kPKInviteAudienceRsp_VALUE = 1050436;
        /**
         * <pre>
         * 观众邀请PK  主播回复结果
         * </pre>
         *
         * <code>kPKInviteAudienceChallengeRsp = 1050437;</code>
         */
        public static final int kPKInviteAudienceChallengeRsp_VALUE = 1050437;
        /**
         * <pre>
         * 观众邀请PK 主播回复结果 的处理结果
         * </pre>
         *
         * <code>kPKInviteAudienceChallengeRspRsp = 1050438;</code>
         */
        public static final int kPKInviteAudienceChallengeRspRsp_VALUE = 1050438;
        /**
         * <pre>
         * 观众邀请的 PK中, 点击离开的请求
         * </pre>
         *
         * <code>kPKAudienceLeaveReq = 1050439;</code>
         */
        public static final int kPKAudienceLeaveReq_VALUE = 1050439;
        /**
         * <pre>
         * 观众邀请的 PK中, 点击离开的请求处理回包
         * </pre>
         *
         * <code>kPKAudienceLeaveRsp = 1050440;</code>
         */
        public static final int kPKAudienceLeaveRsp_VALUE = 1050440;
        /**
         * <pre>
         * 同步PK
         * </pre>
         *
         * <code>kPKSync = 1050441;</code>
         */
        public static final int kPKSync_VALUE = 1050441;
        /**
         * <pre>
         * 邀请PK的惩罚列表请求
         * </pre>
         *
         * <code>kPKPunishmentListReq = 1050442;</code>
         */
        public static final int kPKPunishmentListReq_VALUE = 1050442;
        /**
         * <pre>
         * 邀请PK的惩罚列表请求返回
         * </pre>
         *
         * <code>kPKPunishmentListRsp = 1050443;</code>
         */
        public static final int kPKPunishmentListRsp_VALUE = 1050443;
        /**
         * <pre>
         * 修改超级赢家配置请求
         * </pre>
         *
         * <code>kSuperWinnerCfgReq = 1050450;</code>
         */
        public static final int kSuperWinnerCfgReq_VALUE = 1050450;
        /**
         * <pre>
         * 修改超级赢家配置回复
         * </pre>
         *
         * <code>kSuperWinnerCfgRsp = 1050451;</code>
         */
        public static final int kSuperWinnerCfgRsp_VALUE = 1050451;
        /**
         * <pre>
         * 主播发起超级赢家请求
         * </pre>
         *
         * <code>kSuperWinnerCtrlReq = 1050452;</code>
         */
        public static final int kSuperWinnerCtrlReq_VALUE = 1050452;
        /**
         * <pre>
         * 主播发起超级赢家回复
         * </pre>
         *
         * <code>kSuperWinnerCtrlRsp = 1050453;</code>
         */
        public static final int kSuperWinnerCtrlRsp_VALUE = 1050453;
        /**
         * <pre>
         * 观众加入超级赢家请求
         * </pre>
         *
         * <code>kSuperWinnerPlayerJoinReq = 1050454;</code>
         */
        public static final int kSuperWinnerPlayerJoinReq_VALUE = 1050454;
        /**
         * <pre>
         * 观众加入超级赢家回复
         * </pre>
         *
         * <code>kSuperWinnerPlayerJoinRsp = 1050455;</code>
         */
        public static final int kSuperWinnerPlayerJoinRsp_VALUE = 1050455;
        /**
         * <pre>
         * 恢复PK
         * </pre>
         *
         * <code>kPKRestoreSync = 1050460;</code>
         */
        public static final int kPKRestoreSync_VALUE = 1050460;
        /**
         * <pre>
         * 恢复PK
         * </pre>
         *
         * <code>kPKRestorePKBegin = 1050461;</code>
         */
        public static final int kPKRestorePKBegin_VALUE = 1050461;
        /**
         * <pre>
         * 领取新人奖回复
         * </pre>
         *
         * <code>kS2CAwardGetRsp = 2822;</code>
         */
        public static final int kS2CAwardGetRsp_VALUE = 2822;
        /**
         * <pre>
         * 破产补助领取回复
         * </pre>
         *
         * <code>kS2CBrokeSuccourRsp = 2824;</code>
         */
        public static final int kS2CBrokeSuccourRsp_VALUE = 2824;
        /**
         * <pre>
         * 新人报名每日奖励信息查询回复
         * </pre>
         *
         * <code>kS2CDailyQuataQueryRsp = 2826;</code>
         */
        public static final int kS2CDailyQuataQueryRsp_VALUE = 2826;
        /**
         * <pre>
         * 新人报名奖励信息回复
         * </pre>
         *
         * <code>kS2CAwardCfgRsp = 2828;</code>
         */
        public static final int kS2CAwardCfgRsp_VALUE = 2828;
        /**
         * <pre>
         * 新人报名信息查询回复
         * </pre>
         *
         * <code>kS2CSignUpStatusRsp = 2830;</code>
         */
        public static final int kS2CSignUpStatusRsp_VALUE = 2830;
        /**
         * <pre>
         * 新人报名回复
         * </pre>
         *
         * <code>kS2CSSignUpRsp = 2834;</code>
         */
        public static final int kS2CSSignUpRsp_VALUE = 2834;
        /**
         * kTaskCmdBegin 2816 and kTaskCmdEnd 3071 are 255 apart. That is the same spacing as the
         * pay pair (1536 to 1791), the recommend pair (2304 to 2559) and the other pair (2560 to
         * 2815). The task and sign-up values 2818 to 2834 all fall between 2816 and 3071.
         */
        public static final int kTaskCmdBegin_VALUE = 2816;
        /**
         * The task replies step by two: 2818, 2820, then 2822 through 2834 for the award and
         * sign-up replies. The odd numbers in between are not declared in this list.
         */
        public static final int kS2CTaskListRsp_VALUE = 2818;
        public static final int kS2CTaskProgressRsp_VALUE = 2820;
        /**
         * The recommend, other and task blocks touch end to end: 2559 is followed by 2560, and
         * 2815 by 2816. Every value from 2304 to 3071 therefore lies in exactly one of the three
         * pairs.
         */
        public static final int kTaskCmdEnd_VALUE = 3071;
        /**
         * Order request 1563 and reply 1564 fall inside the pay pair 1536 to 1791, as do all the
         * pay values from 1553 to 1576.
         */
        public static final int kOrderReq_VALUE = 1563;
        /**
         * <pre>
         * 订单响应
         * </pre>
         *
         * <code>kOrderRsp = 1564;</code>
         */
        public static final int kOrderRsp_VALUE = 1564;
        /**
         * <pre>
         * 创建支付请求
         * </pre>
         *
         * <code>kPayDeliverReq = 1573;</code>
         */
        public static final int kPayDeliverReq_VALUE = 1573;
        /**
         * <pre>
         * 创建支付响应
         * </pre>
         *
         * <code>kPayDeliverRsp = 1574;</code>
         */
        public static final int kPayDeliverRsp_VALUE = 1574;
        /**
         * <pre>
         * 获取折扣请求
         * </pre>
         *
         * <code>kPayDiscountReq = 1575;</code>
         */
        public static final int kPayDiscountReq_VALUE = 1575;
        /**
         * <pre>
         * 获取折扣响应
         * </pre>
         *
         * <code>kPayDiscountRsp = 1576;</code>
         */
        public static final int kPayDiscountRsp_VALUE = 1576;
        /**
         * <pre>
         * 支付方式
         * </pre>
         *
         * <code>kPayTypeReq = 1559;</code>
         */
        public static final int kPayTypeReq_VALUE = 1559;
        /**
         * <pre>
         * 支付方式
         * </pre>
         *
         * <code>kPayTypeRsp = 1560;</code>
         */
        public static final int kPayTypeRsp_VALUE = 1560;
        /**
         * <pre>
         * 请求支付
         * </pre>
         *
         * <code>kPayResultReq = 1553;</code>
         */
        public static final int kPayResultReq_VALUE = 1553;
        /**
         * <pre>
         * 支付结果
         * </pre>
         *
         * <code>kPayResult = 1554;</code>
         */
        public static final int kPayResult_VALUE = 1554;
        /**
         * <pre>
         * 服务器通知支付结果 -- 扫码支付等通过通知支付结果
         * </pre>
         *
         * <code>kPayResultNotify = 1568;</code>
         */
        public static final int kPayResultNotify_VALUE = 1568;
        /**
         * <pre>
         * 查询支付结果请求
         * </pre>
         *
         * <code>kPayResultQueryReq = 1569;</code>
         */
        public static final int kPayResultQueryReq_VALUE = 1569;
        /**
         * <pre>
         * 查询支付结果响应
         * </pre>
         *
         * <code>kPayResultQueryRsp = 1570;</code>
         */
        public static final int kPayResultQueryRsp_VALUE = 1570;
        /**
         * <pre>
         * 请求支付列表
         * </pre>
         *
         * <code>kPayTypeNewReq = 1571;</code>
         */
        public static final int kPayTypeNewReq_VALUE = 1571;
        /**
         * <pre>
         * 支付列表响应
         * </pre>
         *
         * <code>kPayTypeNewRsp = 1572;</code>
         */
        public static final int kPayTypeNewRsp_VALUE = 1572;
        /**
         * <pre>
         * 支付反馈
         * </pre>
         *
         * <code>kPayFeedBack = 1565;</code>
         */
        public static final int kPayFeedBack_VALUE = 1565;
        /**
         * <pre>
         * db服务通知上报支付结果
         * </pre>
         *
         * <code>kPayReport = 1557;</code>
         */
        public static final int kPayReport_VALUE = 1557;
        /**
         * <pre>
         * 支付相关
         * </pre>
         *
         * <code>kPayCmdBegin = 1536;</code>
         */
        public static final int kPayCmdBegin_VALUE = 1536;
        /**
         * <pre>
         *end
         * </pre>
         *
         * <code>kPayCmdEnd = 1791;</code>
         */
        public static final int kPayCmdEnd_VALUE = 1791;
        /**
         * <pre>
         * 同步单条消息
         * </pre>
         *
         * <code>kNewChatMsg = 1286;</code>
         */
        public static final int kNewChatMsg_VALUE = 1286;
        /**
         * <pre>
         * 发送消息
         * </pre>
         *
         * <code>kSendChatMsgReq = 1281;</code>
         */
        public static final int kSendChatMsgReq_VALUE = 1281;
        /**
         * <pre>
         * 发送消息回复
         * </pre>
         *
         * <code>kSendChatMsgRsp = 1282;</code>
         */
        public static final int kSendChatMsgRsp_VALUE = 1282;
        /**
         * <pre>
         * 消息分发成功同步
         * </pre>
         *
         * <code>kSyncMsgStatus = 1283;</code>
         */
        public static final int kSyncMsgStatus_VALUE = 1283;
        /**
         * <pre>
         * 老消息透传客户端用
         * </pre>
         *
         * <code>kOldMsgPassThroughS2C = 1312;</code>
         */
        public static final int kOldMsgPassThroughS2C_VALUE = 1312;
        /**
         * <pre>
         * 服务器发消息给用户
         * </pre>
         *
         * <code>kSendSysNotifyReq = 1313;</code>
         */
        public static final int kSendSysNotifyReq_VALUE = 1313;
        /**
         * <pre>
         * 服务器发消息给用户回调
         * </pre>
         *
         * <code>kSysNotifyAckRsp = 1318;</code>
         */
        public static final int kSysNotifyAckRsp_VALUE = 1318;
        /**
         * <pre>
         * 服务器消息通知
         * </pre>
         *
         * <code>kSysNotify = 1316;</code>
         */
        public static final int kSysNotify_VALUE = 1316;
        /**
         * <pre>
         * 客户端消息通知回调
         * </pre>
         *
         * <code>kSysNotifyAck = 1317;</code>
         */
        public static final int kSysNotifyAck_VALUE = 1317;
        /**
         * <pre>
         * 服务器消息通知上报
         * </pre>
         *
         * <code>kSysNotifyDispRpt = 1319;</code>
         */
        public static final int kSysNotifyDispRpt_VALUE = 1319;
        /**
         * <pre>
         *查询个人离线消息
         * </pre>
         *
         * <code>kQueryMyOfflineMsgReq = 1297;</code>
         */
        public static final int kQueryMyOfflineMsgReq_VALUE = 1297;
        /**
         * <pre>
         * 回复
         * </pre>
         *
         * <code>kQueryMyOfflineMsgRsp = 1298;</code>
         */
        public static final int kQueryMyOfflineMsgRsp_VALUE = 1298;
        /**
         * <pre>
         *查询会话消息
         * </pre>
         *
         * <code>kQueryConversationMsgReq = 1299;</code>
         */
        public static final int kQueryConversationMsgReq_VALUE = 1299;
        /**
         * <pre>
         *回复
         * </pre>
         *
         * <code>kQueryConversationMsgRsp = 1300;</code>
         */
        public static final int kQueryConversationMsgRsp_VALUE = 1300;
        /**
         * Recall request and reply follow the request, reply = request + 1 pattern: 1331 and 1332.
         */
        public static final int kRecallChatMsgReq_VALUE = 1331;
        /**
         * Not every pair follows that pattern. kSendSysNotifyReq 1313 is answered by
         * kSysNotifyAckRsp 1318, so a reply number cannot be computed from its request.
         */
        public static final int kRecallChatMsgRsp_VALUE = 1332;
        /**
         * <pre>
         * 客户在线状态上报
         * </pre>
         *
         * <code>kOnlineStatusReport = 273;</code>
         */
        public static final int kOnlineStatusReport_VALUE = 273;
        /**
         * <pre>
         * 客户在线状态上报响应
         * </pre>
         *
         * <code>kOnlineStatusReportRsp = 274;</code>
         */
        public static final int kOnlineStatusReportRsp_VALUE = 274;
        /**
         * <pre>
         * 更新握手数据
         * </pre>
         *
         * <code>kUpdateHandshakeInfoReq = 289;</code>
         */
        public static final int kUpdateHandshakeInfoReq_VALUE = 289;
        /**
         * <pre>
         * 响应
         * </pre>
         *
         * <code>kUpdateHandshakeInfoRsp = 290;</code>
         */
        public static final int kUpdateHandshakeInfoRsp_VALUE = 290;
        /**
         * <pre>
         * 推荐
         * </pre>
         *
         * <code>kRecommendCmdBegin = 2304;</code>
         */
        public static final int kRecommendCmdBegin_VALUE = 2304;
        /**
         * <pre>
         * 获取最近上麦且在排麦机会队列在线时间60秒内的用户
         * </pre>
         *
         * <code>kRecentOnlineUserReq = 2305;</code>
         */
        public static final int kRecentOnlineUserReq_VALUE = 2305;
        /**
         * <pre>
         * 响应
         * </pre>
         *
         * <code>kRecentOnlineUserRsp = 2306;</code>
         */
        public static final int kRecentOnlineUserRsp_VALUE = 2306;
        /**
         * <pre>
         * 预留
         * </pre>
         *
         * <code>kRecommendCmdEnd = 2559;</code>
         */
        public static final int kRecommendCmdEnd_VALUE = 2559;
        /**
         * <pre>
         * 请求查询基础信息
         * </pre>
         *
         * <code>kPriceQueryReq = 513;</code>
         */
        public static final int kPriceQueryReq_VALUE = 513;
        /**
         * <pre>
         * 请求查询基础信息回包
         * </pre>
         *
         * <code>kPriceQueryRsp = 514;</code>
         */
        public static final int kPriceQueryRsp_VALUE = 514;
        /**
         * Bet request 773 and reply 774 are adjacent, like the log pair 786 and 787 below.
         */
        public static final int kSimpleBetReq_VALUE = 773;
        public static final int kSimpleBetRsp_VALUE = 774;
        /**
         * <pre>
         * 移动端日志回捞
         * </pre>
         *
         * <code>kUploadLogNotify = 786;</code>
         */
        public static final int kUploadLogNotify_VALUE = 786;
        /**
         * <pre>
         * 移动端日志回捞回复
         * </pre>
         *
         * <code>kUploadLogNotifyRsp = 787;</code>
         */
        public static final int kUploadLogNotifyRsp_VALUE = 787;
        /**
         * <pre>
         *以上协议，均为保留业务已经存在协议
         * </pre>
         *
         * <code>kOtherCmdBegin = 2560;</code>
         */
        public static final int kOtherCmdBegin_VALUE = 2560;
        /**
         * <pre>
         * 以上协议，均为保留业务已经存在协议
         * </pre>
         *
         * <code>kOtherCmdEnd = 2815;</code>
         */
        public static final int kOtherCmdEnd_VALUE = 2815;
        /**
         * 1965 to 1968 are four consecutive values forming two request/reply pairs: view records,
         * then clearing them.
         */
        public static final int kViewRecordsReq_VALUE = 1965;
        /**
         * <pre>
         * 返回房间观看记录
         * </pre>
         *
         * <code>kViewRecordsRsp = 1966;</code>
         */
        public static final int kViewRecordsRsp_VALUE = 1966;
        /**
         * <pre>
         *清空房间观看记录
         * </pre>
         *
         * <code>kViewRecordsClearReq = 1967;</code>
         */
        public static final int kViewRecordsClearReq_VALUE = 1967;
        /**
         * <pre>
         *清空房间观看记录返回
         * </pre>
         *
         * <code>kViewRecordsClearRsp = 1968;</code>
         */
        public static final int kViewRecordsClearRsp_VALUE = 1968;
        /**
         * 1937 to 1940 are likewise two adjacent request/reply pairs: recommended anchors, then
         * the nearby list.
         */
        public static final int kRecommendAnchorListReq_VALUE = 1937;
        /**
         * <pre>
         *大厅推荐主播列表返回
         * </pre>
         *
         * <code>kRecommendAnchorListRsp = 1938;</code>
         */
        public static final int kRecommendAnchorListRsp_VALUE = 1938;
        /**
         * <pre>
         * 附近人-请求
         * </pre>
         *
         * <code>kNearbyListReq = 1939;</code>
         */
        public static final int kNearbyListReq_VALUE = 1939;
        /**
         * <pre>
         * 附近人-响应
         * </pre>
         *
         * <code>kNearbyListRsp = 1940;</code>
         */
        public static final int kNearbyListRsp_VALUE = 1940;
        /**
         * Group send request 2209 and reply 2210 are adjacent. 2211 is not declared here, and the
         * notify pair starts at 2212.
         */
        public static final int kSendGroupMsgReq_VALUE = 2209;
        public static final int kSendGroupMsgRsp_VALUE = 2210;
        /**
         * Notify and acknowledge also use n and n + 1: 2212 and 2213, the same as 2100/2101 and
         * 2144/2145 below.
         */
        public static final int kNewGroupMsgNotify_VALUE = 2212;
        public static final int kNewGroupMsgNotifyAck_VALUE = 2213;
        /**
         * <pre>
         * 同步新消息
         * </pre>
         *
         * <code>kSyncGroupMsgReq = 2215;</code>
         */
        public static final int kSyncGroupMsgReq_VALUE = 2215;
        /**
         * This reply 2216 belongs to kSyncGroupMsgReq 2215 above. It is not paired with the
         * read-sequence request that follows it.
         */
        public static final int kSyncGroupMsgRsp_VALUE = 2216;
        /**
         * Read-sequence request 2217 and reply 2218 close the group message numbers, which run
         * from 2209 to 2218.
         */
        public static final int kUpdateGroupMsgAlreadyReadSeqReq_VALUE = 2217;
        public static final int kUpdateGroupMsgAlreadyReadSeqRsp_VALUE = 2218;
        /**
         * Title query request 528 and reply 529 are adjacent.
         */
        public static final int kQueryTitleReq_VALUE = 528;
        /**
         * <pre>
         * 查询结果
         * </pre>
         *
         * <code>kQueryTitleRsp = 529;</code>
         */
        public static final int kQueryTitleRsp_VALUE = 529;
        /**
         * <pre>
         * 预付费，换取金币 包括点击购买商品
         * </pre>
         *
         * <code>kS2CGoodsTransferRsp = 550;</code>
         */
        public static final int kS2CGoodsTransferRsp_VALUE = 550;
        /**
         * The S2C replies in this group are 550, 552, 554 and 556, stepping by two. The odd values
         * between them are not declared in this list.
         */
        public static final int kS2CCancelAutoRenewalRsp_VALUE = 552;
        /**
         * <pre>
         * 查询GameCoin配置 Rsp
         * </pre>
         *
         * <code>kS2CCameCoinCfgRsp = 554;</code>
         */
        public static final int kS2CCameCoinCfgRsp_VALUE = 554;
        /**
         * <pre>
         * 查询游戏币免费领取返回
         * </pre>
         *
         * <code>kS2CGameCoinFreeGetRsp = 556;</code>
         */
        public static final int kS2CGameCoinFreeGetRsp_VALUE = 556;
        /**
         * <pre>
         * 系统群推荐push
         * </pre>
         *
         * <code>kSystemGroupRecommendPushNotify = 2076;</code>
         */
        public static final int kSystemGroupRecommendPushNotify_VALUE = 2076;
        /**
         * <pre>
         * 系统群推荐push 回调
         * </pre>
         *
         * <code>kSystemGroupRecommendPushNotifyAck = 2077;</code>
         */
        public static final int kSystemGroupRecommendPushNotifyAck_VALUE = 2077;
        /**
         * <pre>
         * 按用户id 群id查询
         * </pre>
         *
         * <code>kSearchGroupInfoReq = 2081;</code>
         */
        public static final int kSearchGroupInfoReq_VALUE = 2081;
        /**
         * <pre>
         * 搜索结果
         * </pre>
         *
         * <code>kSearchGroupInfoRsp = 2082;</code>
         */
        public static final int kSearchGroupInfoRsp_VALUE = 2082;
        /**
         * <pre>
         * 群消息开关设置 请求
         * </pre>
         *
         * <code>kSetGroupMsgPushFlagReq = 2083;</code>
         */
        public static final int kSetGroupMsgPushFlagReq_VALUE = 2083;
        /**
         * <pre>
         * 群消息开关设置 响应
         * </pre>
         *
         * <code>kSetGroupMsgPushFlagRsp = 2084;</code>
         */
        public static final int kSetGroupMsgPushFlagRsp_VALUE = 2084;
        /**
         * <pre>
         * 粉丝团请求
         * </pre>
         *
         * <code>kSetFansGroupReq = 2087;</code>
         */
        public static final int kSetFansGroupReq_VALUE = 2087;
        /**
         * <pre>
         * 响应
         * </pre>
         *
         * <code>kSetFansGroupRsp = 2088;</code>
         */
        public static final int kSetFansGroupRsp_VALUE = 2088;
        /**
         * The group management values from 2053 to 2178 come as request/reply or notify/ack pairs
         * on adjacent numbers. Each pair starts on the lower value.
         */
        public static final int kSetGroupBaseInfoReq_VALUE = 2053;
        public static final int kSetGroupBaseInfoRsp_VALUE = 2054;
        public static final int kSetGroupMemberNameCardReq_VALUE = 2061;
        public static final int kSetGroupMemberNameCardRsp_VALUE = 2062;
        public static final int kQueryUserHavingGroupNumAndLimitReq_VALUE = 2071;
        public static final int kQueryUserHavingGroupNumAndLimitRsp_VALUE = 2072;
        public static final int kReleaseGroupReq_VALUE = 2097;
        public static final int kReleaseGroupRsp_VALUE = 2098;
        /**
         * Notify 2100 skips 2099 after the release reply 2098. Its acknowledgement is 2101.
         */
        public static final int kReleaseGroupNotify_VALUE = 2100;
        public static final int kReleaseGroupNotifyAck_VALUE = 2101;
        public static final int kTransferGroupOwnerRightReq_VALUE = 2103;
        public static final int kTransferGroupOwnerRightRsp_VALUE = 2104;
        public static final int kPassiveQuitGroupNotify_VALUE = 2144;
        public static final int kPassiveQuitGroupNotifyAck_VALUE = 2145;
        public static final int kQuerySpecialGroupJoinLimitReq_VALUE = 2177;
        public static final int kQuerySpecialGroupJoinLimitRsp_VALUE = 2178;
        /**
         * 4081 and 4082 lie above 3071, so they fall outside every Begin/End pair declared in this
         * class.
         */
        public static final int kNewChannelCommonReq_VALUE = 4081;
        public static final int kNewChannelCommonRsp_VALUE = 4082;
        /**
         * 2162721 and 2162722 are far larger than the other values but still fit in a Java int,
         * whose maximum is 2147483647.
         */
        public static final int kUserVipLevelChangeReq_VALUE = 2162721;
        public static final int kUserVipLevelChangeRsp_VALUE = 2162722;
        /**
         * The Vod values 1150977 to 1150988 form six consecutive request/reply pairs. Each reply
         * is its request + 1, from GetUploadSign 1150977/1150978 up to PlayTimeRpt
         * 1150987/1150988.
         */
        public static final int kVodReq_GetUploadSign_VALUE = 1150977;
        public static final int kVodRsp_GetUploadSign_VALUE = 1150978;
        public static final int kVodReq_UploadVodRec_VALUE = 1150979;
        public static final int kVodRsp_UploadVodRec_VALUE = 1150980;
        public static final int kVodReq_PlayUrl_VALUE = 1150981;
        public static final int kVodRsp_PlayUrl_VALUE = 1150982;
        public static final int kVodReq_RcmdList_VALUE = 1150983;
        public static final int kVodRsp_RcmdList_VALUE = 1150984;
        public static final int kVodReq_UserUploadList_VALUE = 1150985;
        public static final int kVodRsp_UserUploadList_VALUE = 1150986;
        public static final int kVodReq_PlayTimeRpt_VALUE = 1150987;
        /**
         * Every number in this list appears only once. Because the number is the key passed to
         * Cmd.forNumber, a new value must not reuse an existing one.
         */
        public static final int kVodRsp_PlayTimeRpt_VALUE = 1150988;

        /**
         * Static and final, so this instance is created once when Cmd is initialized and then
         * shared by every caller.
         */
        private static final Internal.EnumLiteMap<Cmd> internalValueMap =
                new Internal.EnumLiteMap<Cmd>() {
                    // Delegates straight to Cmd.forNumber, which keeps lookup by number on a
                    // single code path. Whatever forNumber returns for a number is passed back
                    // unchanged.
                    public Cmd findValueByNumber(int number) {
                        return Cmd.forNumber(number);
                    }
                };

        // Returns the command with the given wire number, or null if the number is unknown.
        public static Cmd forNumber(int value) {
            // Case labels are not in numeric order: 1286 comes before 1281, 2162782 comes before
            // 2162739, and 2162944 to 2162948 sit among the 3211xxx values. Where a case sits has
            // no effect on lookup. Before adding a number, search the whole switch, because a
            // nearby block does not show which numbers are taken. Java rejects a duplicate case
            // label at compile time, so a clash shows up as a build error rather than as one name
            // silently winning.
            switch (value) {
                // Requests and responses are mostly consecutive pairs, such as 257/258 and
                // 1281/1282, and notifications sit next to their acks, such as 2058/2059.
                // kGameReturnTicketRsp shows that this pattern is not guaranteed.
                case 257: return kHandshakeReq;
                case 258: return kHandshakeRsp;
                case 259: return kHeartbeatReport;
                case 260: return kHeartbeatRsp;
                case 273: return kOnlineStatusReport;
                case 274: return kOnlineStatusReportRsp;
                case 262: return kKickout;
                case 265: return kLogout;
                case 289: return kUpdateHandshakeInfoReq;
                case 290: return kUpdateHandshakeInfoRsp;
                case 528: return kQueryTitleReq;
                case 529: return kQueryTitleRsp;
                case 786: return kUploadLogNotify;
                case 787: return kUploadLogNotifyRsp;
                case 513: return kPriceQueryReq;
                case 514: return kPriceQueryRsp;
                case 515: return kBuyReq;
                case 516: return kBuyRsp;
                case 545: return kGoodsActReq;
                case 546: return kGoodsActRsp;
                case 547: return kBackPackReq;
                case 548: return kBackPackRsp;
                case 549: return kC2SGoodsTransferReq;
                case 550: return kS2CGoodsTransferRsp;
                case 551: return kC2SCancelAutoRenewalReq;
                case 552: return kS2CCancelAutoRenewalRsp;
                case 553: return kC2SGameCoinCfgReq;
                case 554: return kS2CCameCoinCfgRsp;
                case 555: return kC2SGameCoinFreeGetReq;
                case 556: return kS2CGameCoinFreeGetRsp;
                case 567: return kCoinsFunctionSwitchReq;
                case 568: return kCoinsFunctionSwitchRsp;
                case 569: return kGetCodeReq;
                case 570: return kGetCodeRsp;
                case 571: return kBindingCodeReq;
                case 572: return kBindingCodeRsp;
                case 769: return kCreateGameRoomReq;
                case 770: return kCreateGameRoomRsp;
                case 771: return kEnterGameReq;
                case 772: return kEnterGameRsp;
                case 773: return kSimpleBetReq;
                case 774: return kSimpleBetRsp;
                case 775: return kGameChannel2SvrReq;
                case 776: return kGameChannel2SvrRsp;
                case 778: return kGameChannelNotifyApp;
                // 1286 is listed ahead of 1281 to 1284, and there is no case for 1285.
                case 1286: return kNewChatMsg;
                case 1281: return kSendChatMsgReq;
                case 1282: return kSendChatMsgRsp;
                case 1283: return kSyncMsgStatus;
                case 1284: return kMsgStatusNty;
                case 1287: return kMsgStatusReport;
                case 1288: return kMsgStatusReportRsp;
                case 1297: return kQueryMyOfflineMsgReq;
                case 1298: return kQueryMyOfflineMsgRsp;
                case 1299: return kQueryConversationMsgReq;
                case 1300: return kQueryConversationMsgRsp;
                case 1301: return kMsgHaveSensitiveTextReq;
                case 1302: return kMsgHaveSensitiveTextRsp;
                case 1312: return kOldMsgPassThroughS2C;
                case 1313: return kSendSysNotifyReq;
                case 1316: return kSysNotify;
                case 1317: return kSysNotifyAck;
                case 1318: return kSysNotifyAckRsp;
                case 1319: return kSysNotifyDispRpt;
                // 1329 has no partner at 1330 in this switch. The next pair starts at 1331.
                case 1329: return kGet3rdApiKey;
                case 1331: return kRecallChatMsgReq;
                case 1332: return kRecallChatMsgRsp;
                // kPayCmdBegin 1536 and kPayCmdEnd 1791 are returned as constants in their own
                // right. They bracket 256 numbers, 1536 to 1791 (0x600 to 0x6FF), and the pay
                // commands from 1553 to 1576 lie between them. The live, group, recommend, other
                // and task pairs below use the same 256-wide layout, each starting one above the
                // previous end: 1792..2047, 2048..2303, 2304..2559, 2560..2815 and 2816..3071.
                case 1536: return kPayCmdBegin;
                case 1553: return kPayResultReq;
                case 1554: return kPayResult;
                case 1557: return kPayReport;
                case 1559: return kPayTypeReq;
                case 1560: return kPayTypeRsp;
                case 1561: return kGoodsListReq;
                case 1562: return kGoodsListRsp;
                case 1563: return kOrderReq;
                case 1564: return kOrderRsp;
                case 1565: return kPayFeedBack;
                case 1568: return kPayResultNotify;
                case 1569: return kPayResultQueryReq;
                case 1570: return kPayResultQueryRsp;
                case 1571: return kPayTypeNewReq;
                case 1572: return kPayTypeNewRsp;
                case 1573: return kPayDeliverReq;
                case 1574: return kPayDeliverRsp;
                case 1575: return kPayDiscountReq;
                case 1576: return kPayDiscountRsp;
                case 1791: return kPayCmdEnd;
                case 1792: return kLiveCmdBegin;
                case 1793: return kLiveSendMsgReq;
                case 1794: return kLiveSendMsgRsp;
                case 1796: return kLivePushMsgNotify;
                case 1799: return kLiveSendGiftMsgReq;
                case 1800: return kLiveSendGiftMsgRsp;
                case 1802: return kLiveSendGiftMsgNotify;
                case 1804: return kLiveSendGiftMsgBroacast;
                case 1809: return kLiveEnterRoomReq;
                case 1810: return kLiveEnterRoomRsp;
                case 1811: return kLiveExitRoomReq;
                case 1812: return kLiveExitRoomRsp;
                case 1813: return kLiveGetRankReq;
                case 1814: return kLiveGetRankRsp;
                case 1815: return kLiveBanReq;
                case 1816: return kLiveBanRsp;
                case 1817: return kLiveBanStatusReq;
                case 1818: return kLiveBanStatusRsp;
                case 1819: return kLiveRoomLatestMsgReq;
                case 1820: return kLiveRoomLatestMsgRsp;
                case 1821: return kLiveUnBanReq;
                case 1822: return kLiveUnBanRsp;
                case 1825: return kLiveGiftRankReq;
                case 1826: return kLiveGiftRankRsp;
                case 1827: return kLiveCallReq;
                case 1828: return kLiveCallRsp;
                case 1830: return kLiveCallNty;
                case 1831: return kLiveCallResultReq;
                case 1832: return kLiveCallResultRsp;
                case 1834: return kLiveCallResultNty;
                case 1835: return kLiveCallHungupReq;
                case 1836: return kLiveCallHungupRsp;
                case 1837: return kLiveCalleeListReq;
                case 1838: return kLiveCalleeListRsp;
                case 1841: return kLiveHeartbeatReport;
                case 1843: return kLiveStatusChangeReq;
                case 1844: return kLiveStatusChangeRsp;
                case 1845: return kLiveFlyHeartReq;
                case 1846: return kLiveFlyHeartRsp;
                case 1847: return kLiveRoomViewerListReq;
                case 1848: return kLiveRoomViewerListRsp;
                case 1849: return kLiveRoomMetaInfoReq;
                case 1850: return kLiveRoomMetaInfoRsp;
                case 1851: return kLiveMyDataQueryReq;
                case 1852: return kLiveMyDataQueryRsp;
                case 1857: return kLiveFreeGiftConfigReq;
                case 1858: return kLiveFreeGiftConfigRsp;
                case 1859: return kLiveFreeGiftReward;
                case 1860: return kLiveFreeGiftRewardRsp;
                case 1861: return kLiveFreeGiftSend;
                case 1862: return kLiveFreeGiftSendRsp;
                case 1864: return kLiveFreeGift;
                case 1865: return kLiveFreeGiftPresenterReceived;
                case 1866: return kLiveFreeGiftPresenterReceivedRsp;
                case 1867: return kLiveFreeGiftUserLeft;
                case 1868: return kLiveFreeGiftUserLeftRsp;
                case 1873: return kLiveGuardConfigReq;
                case 1874: return kLiveGuardConfigRsp;
                case 1875: return kLiveGuardHistoryReq;
                case 1876: return kLiveGuardHistoryRsp;
                case 1877: return kLiveMyGuardRecordReq;
                case 1878: return kLiveMyGuardRecordRsp;
                case 1879: return kLiveGuardBidReq;
                case 1880: return kLiveGuardBidRsp;
                case 1881: return kLiveRoomAdminSetOpReq;
                case 1882: return kLiveRoomAdminSetOpRsp;
                case 1883: return kLiveRoomAdminListReq;
                case 1884: return kLiveRoomAdminListRsp;
                case 1885: return kLiveRoomAdminStatusReq;
                case 1886: return kLiveRoomAdminStatusRsp;
                case 1889: return kLiveDailyTaskRewardReq;
                case 1890: return kLiveDailyTaskRewardRsp;
                case 1891: return kLiveDrawPrizeMsgReq;
                case 1892: return kLiveDrawPrizeMsgRsp;
                case 1893: return kLiveSendRedEnvelopeReq;
                case 1894: return kLiveSendRedEnvelopeRsp;
                case 1895: return kLiveScramblingRedEnvelopeReq;
                case 1896: return kLiveScramblingRedEnvelopeRsp;
                case 1897: return kLiveGetRedEnvelopeListReq;
                case 1898: return kLiveGetRedEnvelopeListRsp;
                case 1899: return kLiveUserCtrlReq;
                case 1900: return kLiveUserCtrlRsp;
                case 1905: return kLiveCreateReq;
                case 1906: return kLiveCreateRsp;
                case 1907: return kLiveEndReq;
                case 1908: return kLiveEndRsp;
                case 1909: return kLiveQueryRoomListReq;
                case 1910: return kLiveQueryRoomListRsp;
                case 1911: return kLiveStreamQualityReport;
                case 1913: return kLiveFollowReq;
                case 1914: return kLiveFollowRsp;
                case 1915: return kLiveBroadcastingInfoReq;
                case 1916: return kLiveBroadcastingInfoRsp;
                case 1917: return kLiveSwitchRecommendRoomReq;
                case 1918: return kLiveSwitchRecommendRoomRsp;
                case 1920: return kLiveBanRoomNty;
                case 1923: return kLiveUserInfoReq;
                case 1924: return kLiveUserInfoRsp;
                case 1925: return kLiveStopQueryRoomListReq;
                case 1926: return kLiveStopQueryRoomListRsp;
                case 1927: return kLiveBannerReq;
                case 1928: return kLiveBannerRsp;
                case 1929: return kLiveCountryListCfgReq;
                case 1930: return kLiveCountryListCfgRsp;
                case 1931: return kLiveCountryRoomListReq;
                case 1932: return kLiveCountryRoomListRsp;
                case 1933: return kLiveStartInfoReport;
                case 1935: return kLiveInfoReport;
                case 1937: return kRecommendAnchorListReq;
                case 1938: return kRecommendAnchorListRsp;
                case 1939: return kNearbyListReq;
                case 1940: return kNearbyListRsp;
                case 1941: return kLiveStatusReq;
                case 1942: return kLiveStatusRsp;
                case 1943: return kLiveRankTopReq;
                case 1944: return kLiveRankTopRsp;
                case 1945: return kLiveRankListReq;
                case 1946: return kLiveRankListRsp;
                case 1947: return kFollowOnlinePresenterReq;
                case 1948: return kFollowOnlinePresentersRsp;
                case 1949: return kLivePrepareReq;
                case 1950: return kLivePrepareRsp;
                case 1953: return kLiveTyfonReq;
                case 1954: return kLiveTyfonRsq;
                case 1955: return kLiveSwithesQueryReq;
                case 1956: return kLiveSwithesQueryRsp;
                case 1957: return kLiveSwithesSetReq;
                case 1958: return kLiveSwithesSetRsp;
                case 1959: return kGameCoinRecordListReq;
                case 1960: return kGameCoinRecordListRsp;
                case 1961: return kLiveLobbyOpBarReq;
                case 1962: return kLiveLobbyOpBarRsp;
                case 1963: return kGameEntranceReq;
                case 1964: return kGameEntranceRsp;
                case 1965: return kViewRecordsReq;
                case 1966: return kViewRecordsRsp;
                case 1967: return kViewRecordsClearReq;
                case 1968: return kViewRecordsClearRsp;
                case 2047: return kLiveCmdEnd;
                case 2048: return kGrpCmdBegin;
                case 2049: return kApplyGroupIdReq;
                case 2050: return kApplyGroupIdRsp;
                case 2051: return kInitGroupBaseInfoReq;
                case 2052: return kInitGroupBaseInfoRsp;
                case 2053: return kSetGroupBaseInfoReq;
                case 2054: return kSetGroupBaseInfoRsp;
                case 2055: return kGetGroupBaseInfoReq;
                case 2056: return kGetGroupBaseInfoRsp;
                case 2058: return kGroupBaseInfoUpdateNotify;
                case 2059: return kGroupBaseInfoUpdateNotifyAck;
                case 2061: return kSetGroupMemberNameCardReq;
                case 2062: return kSetGroupMemberNameCardRsp;
                case 2064: return kGroupMemberNameCardUpdateNotify;
                case 2065: return kGroupMemberNameCardUpdateNotifyAck;
                case 2067: return kGetUserGroupIdListReq;
                case 2068: return kGetUserGroupIdListRsp;
                case 2069: return kGetGroupMemberListInfoReq;
                case 2070: return kGetGroupMemberListInfoRsp;
                case 2071: return kQueryUserHavingGroupNumAndLimitReq;
                case 2072: return kQueryUserHavingGroupNumAndLimitRsp;
                case 2073: return kBatchQueryUserGroupInfosReq;
                case 2074: return kBatchQueryUserGroupInfosRsp;
                case 2076: return kSystemGroupRecommendPushNotify;
                case 2077: return kSystemGroupRecommendPushNotifyAck;
                case 2081: return kSearchGroupInfoReq;
                case 2082: return kSearchGroupInfoRsp;
                case 2083: return kSetGroupMsgPushFlagReq;
                case 2084: return kSetGroupMsgPushFlagRsp;
                case 2085: return kGetGroupMsgPushFlagReq;
                case 2086: return kGetGroupMsgPushFlagRsp;
                case 2087: return kSetFansGroupReq;
                case 2088: return kSetFansGroupRsp;
                case 2089: return kGetFansGroupReq;
                case 2090: return kGetFansGroupRsp;
                case 2097: return kReleaseGroupReq;
                case 2098: return kReleaseGroupRsp;
                case 2100: return kReleaseGroupNotify;
                case 2101: return kReleaseGroupNotifyAck;
                case 2103: return kTransferGroupOwnerRightReq;
                case 2104: return kTransferGroupOwnerRightRsp;
                case 2113: return kActiveJoinGroupReq;
                case 2114: return kActiveJoinGroupRsp;
                case 2116: return kActiveJoinGroupAuditNotify;
                case 2117: return kActiveJoinGroupAuditNotifyAck;
                case 2119: return kActiveJoinGroupAuditResultReq;
                case 2120: return kActiveJoinGroupAuditResultRsp;
                case 2122: return kActiveJoinGroupAuditResutNotify;
                case 2123: return kActiveJoinGroupAuditResutNotifyAck;
                case 2131: return kKickOutGroupMemberReq;
                case 2132: return kKickOutGroupMemberRsp;
                case 2134: return kBeKickedOutGroupNotify;
                case 2135: return kBeKickedOutGroupNotifyAck;
                case 2137: return kActiveQuitGroupReq;
                case 2138: return kActiveQuitGroupRsp;
                case 2140: return kActiveQuitGroupNotify;
                case 2141: return kActiveQuitGroupNotifyAck;
                case 2144: return kPassiveQuitGroupNotify;
                case 2145: return kPassiveQuitGroupNotifyAck;
                case 2147: return kCreateGroupInviteReq;
                case 2148: return kCreateGroupInviteRsp;
                case 2150: return kCreateGroupInviteNotify;
                case 2151: return kCreateGroupInviteNotifyAck;
                case 2153: return kBatchGroupInfoShareReq;
                case 2154: return kBatchGroupInfoShareRsp;
                case 2156: return kBatchGroupInfoShareNotify;
                case 2157: return kBatchGroupInfoShareNotifyAck;
                case 2161: return kGroupOwnerInviteJoinReq;
                case 2162: return kGroupOwnerInviteJoinRsp;
                case 2163: return kGroupMemberInviteJoinReq;
                case 2164: return kGroupMemberInviteJoinRsp;
                case 2166: return kInviteJoinGroupAuditNotify;
                case 2167: return kInviteJoinGroupAuditNotifyAck;
                case 2169: return kInviteJoinGroupAuditResultReq;
                case 2170: return kInviteJoinGroupAuditResultRsp;
                case 2177: return kQuerySpecialGroupJoinLimitReq;
                case 2178: return kQuerySpecialGroupJoinLimitRsp;
                case 2209: return kSendGroupMsgReq;
                case 2210: return kSendGroupMsgRsp;
                case 2212: return kNewGroupMsgNotify;
                case 2213: return kNewGroupMsgNotifyAck;
                case 2215: return kSyncGroupMsgReq;
                case 2216: return kSyncGroupMsgRsp;
                case 2217: return kUpdateGroupMsgAlreadyReadSeqReq;
                case 2218: return kUpdateGroupMsgAlreadyReadSeqRsp;
                case 2219: return kGetUserUnreadGroupMsgNumberReq;
                case 2220: return kGetUserUnreadGroupMsgNumberRsp;
                case 2257: return kAppGroupStatisticReport;
                case 2273: return kGroupProfileAggregateReq;
                case 2274: return kGroupProfileAggregateRsp;
                case 2275: return kGroupMemberInfoAggregateReq;
                case 2276: return kGroupMemberInfoAggregateRsp;
                case 2303: return kGrpCmdEnd;
                case 2304: return kRecommendCmdBegin;
                case 2305: return kRecentOnlineUserReq;
                case 2306: return kRecentOnlineUserRsp;
                case 2559: return kRecommendCmdEnd;
                // No command falls between kOtherCmdBegin and kOtherCmdEnd in this switch, so
                // every number from 2561 to 2814 returns null.
                case 2560: return kOtherCmdBegin;
                case 2815: return kOtherCmdEnd;
                case 2816: return kTaskCmdBegin;
                case 2817: return kC2STaskListReq;
                case 2818: return kS2CTaskListRsp;
                case 2819: return kC2STaskProgressReq;
                case 2820: return kS2CTaskProgressRsp;
                case 2821: return kC2SAwardGetReq;
                case 2822: return kS2CAwardGetRsp;
                case 2823: return kC2SBrokeSuccourReq;
                case 2824: return kS2CBrokeSuccourRsp;
                case 2825: return kC2SDailyQuataQueryReq;
                case 2826: return kS2CDailyQuataQueryRsp;
                case 2827: return kC2SAwardCfgReq;
                case 2828: return kS2CAwardCfgRsp;
                case 2829: return kC2SSignUpStatusReq;
                case 2830: return kS2CSignUpStatusRsp;
                case 2833: return kC2SSignUpReq;
                case 2834: return kS2CSSignUpRsp;
                case 3071: return kTaskCmdEnd;
                // 4081 and 4082 lie above kTaskCmdEnd 3071, outside every Begin/End pair.
                case 4081: return kNewChannelCommonReq;
                case 4082: return kNewChannelCommonRsp;
                // These kLive names use 67329 to 67334, far above kLiveCmdEnd 2047. A range test
                // against kLiveCmdBegin..kLiveCmdEnd does not include them.
                case 67329: return kLivePushMsgReq;
                case 67330: return kLivePushMsgRsp;
                case 67331: return kLiveBroadcastMsgReq;
                case 67332: return kLiveBroadcastMsgRsp;
                case 67333: return kLiveHouseScheduleReq;
                case 67334: return kLiveHouseScheduleRsp;
                // 3080192 is a lone value with no neighbours in the switch.
                case 3080192: return kMsgPassThroughS2C4Game;
                // The PK block runs without gaps from 1050385 to 1050461. As far as this switch
                // goes, 1050462 is the first unused number after it.
                case 1050385: return kSendPKCfg;
                case 1050386: return kPKCfgChangeNty;
                case 1050387: return kPKReq;
                case 1050388: return kPKRsp;
                case 1050389: return kChallengeNty;
                case 1050390: return kChallengeRsp;
                case 1050391: return kPKBeginNty;
                case 1050392: return kPKReport;
                case 1050393: return kPKEndReq;
                case 1050394: return kPKEndRsp;
                case 1050395: return kPKEndNty;
                case 1050396: return kPKRoomStChangeNty;
                case 1050397: return kPKReportNty;
                case 1050398: return kPKBgCfgReloadNty;
                case 1050399: return kC2SCallersReq;
                case 1050400: return kS2CCallersRsp;
                case 1050401: return kC2SCallVJReq;
                case 1050402: return kS2CCallVJRsp;
                case 1050403: return kS2CCallerListChangedNty;
                case 1050404: return kC2SCallVJResultReq;
                case 1050405: return kS2CCallVJResultRsp;
                case 1050406: return kS2CCallVJResultNty;
                case 1050407: return kC2SCallCtlMicCameraReq;
                case 1050408: return kS2CCallCtlMicCameraRsp;
                case 1050409: return kLiveBillboardReq;
                case 1050410: return kLiveBillboardRsp;
                case 1050411: return kSyncPKGift;
                case 1050412: return kPKInOperationReq;
                case 1050413: return kPKInOperationRsp;
                case 1050414: return kPKEncoreReq;
                case 1050415: return kPKEncoreRsp;
                case 1050416: return kPKSynEncoreStatus;
                case 1050417: return kPKMatchupReq;
                case 1050418: return kPKMatchupRsp;
                case 1050419: return kPKMatchupProposeReq;
                case 1050420: return kPKFriendlistReq;
                case 1050421: return kPKFriendlistRsp;
                case 1050422: return kPKFriendReq;
                case 1050423: return kPKFriendRsp;
                case 1050424: return kPKFriendChallengeNty;
                case 1050425: return kPKFriendChallengeRsp;
                case 1050426: return kPKChallengeRspRsp;
                case 1050427: return kC2SCallGameRouletteReq;
                case 1050428: return kS2CCallGameRouletteRsp;
                case 1050429: return kC2SCallTrickPropListReq;
                case 1050430: return kS2CCallTrickPropListRsp;
                case 1050431: return kC2SCallTrickReq;
                case 1050432: return kS2CCallTrickRsp;
                case 1050433: return kLiveThisTimeGiftRecordReq;
                case 1050434: return kLiveThisTimeGiftRecordRsp;
                case 1050435: return kPKInviteAudienceReq;
                case 1050436: return kPKInviteAudienceRsp;
                case 1050437: return kPKInviteAudienceChallengeRsp;
                case 1050438: return kPKInviteAudienceChallengeRspRsp;
                case 1050439: return kPKAudienceLeaveReq;
                case 1050440: return kPKAudienceLeaveRsp;
                case 1050441: return kPKSync;
                case 1050442: return kPKPunishmentListReq;
                case 1050443: return kPKPunishmentListRsp;
                case 1050444: return kLuckyDrawCfgReq;
                case 1050445: return kLuckyDrawCfgRsp;
                case 1050446: return kLuckyDrawReq;
                case 1050447: return kLuckyDrawRsp;
                case 1050448: return kLuckyDrawRecordReq;
                case 1050449: return kLuckyDrawRecordRsp;
                case 1050450: return kSuperWinnerCfgReq;
                case 1050451: return kSuperWinnerCfgRsp;
                case 1050452: return kSuperWinnerCtrlReq;
                case 1050453: return kSuperWinnerCtrlRsp;
                case 1050454: return kSuperWinnerPlayerJoinReq;
                case 1050455: return kSuperWinnerPlayerJoinRsp;
                case 1050456: return kCallSkinListReq;
                case 1050457: return kCallSkinListRsp;
                case 1050458: return kCallSkinSetReq;
                case 1050459: return kCallSkinSetRsp;
                case 1050460: return kPKRestoreSync;
                case 1050461: return kPKRestorePKBegin;
                // Vod commands run from 1150977 to 1150988, with odd requests and even responses.
                case 1150977: return kVodReq_GetUploadSign;
                case 1150978: return kVodRsp_GetUploadSign;
                case 1150979: return kVodReq_UploadVodRec;
                case 1150980: return kVodRsp_UploadVodRec;
                case 1150981: return kVodReq_PlayUrl;
                case 1150982: return kVodRsp_PlayUrl;
                case 1150983: return kVodReq_RcmdList;
                case 1150984: return kVodRsp_RcmdList;
                case 1150985: return kVodReq_UserUploadList;
                case 1150986: return kVodRsp_UserUploadList;
                case 1150987: return kVodReq_PlayTimeRpt;
                case 1150988: return kVodRsp_PlayTimeRpt;
                // Game room queries run from 2097153 to 2097176 in odd request, even response
                // pairs.
                case 2097153: return kGameRoomQueryReq;
                case 2097154: return kGameRoomQueryRsp;
                case 2097155: return kGameRoomChooseReq;
                case 2097156: return kGameRoomChooseRsp;
                case 2097157: return kGameRoomQueryByIDReq;
                case 2097158: return kGameRoomQueryByIDRsp;
                case 2097159: return kGameRoomQueryByGameIDReq;
                case 2097160: return kGameRoomQueryByGameIDRsp;
                case 2097161: return kGameVoiceRoomQueryReq;
                case 2097162: return kGameVoiceRoomQueryRsp;
                case 2097163: return kGameVoiceRoomChooseReq;
                case 2097164: return kGameVoiceRoomChooseRsp;
                case 2097165: return kGameRoomCreateReq;
                case 2097166: return kGameRoomCreateRsp;
                case 2097167: return kGamePrivateRoomCreateReq;
                case 2097168: return kGamePrivateRoomCreateRsp;
                case 2097169: return kGameRoomPropRoomChooseReq;
                case 2097170: return kGameRoomPropRoomChooseRsp;
                case 2097171: return kGameGuideRoomCreateReq;
                case 2097172: return kGameGuideRoomCreateRsp;
                case 2097173: return kGameRoomQueryReq2021;
                case 2097174: return kGameRoomQueryRsp2021;
                case 2097175: return kGameRoomActiveUserAvataReq;
                case 2097176: return kGameRoomActiveUserAvataRsp;
                // Requests are odd and responses even through most of this run, but there are
                // holes. 2162703 and 2162704 are skipped, as are 2162762 to 2162767 and 2162781,
                // 2162783, 2162786 and 2162792. Each of these returns null.
                case 2162689: return kGameRoomInReq;
                case 2162690: return kGameRoomInRsp;
                case 2162691: return kGameRoomOutReq;
                case 2162692: return kGameRoomOutRsp;
                case 2162693: return kGameMicOnoffReq;
                case 2162694: return kGameMicOnoffRsp;
                case 2162695: return kGameSeatOnoffReq;
                case 2162696: return kGameSeatOnoffRsp;
                case 2162697: return kGameHeartbeatReq;
                case 2162698: return kGameHeartbeatRsp;
                case 2162699: return kGameSendMsgReq;
                case 2162700: return kGameSendMsgRsp;
                case 2162701: return kGameRoomLatestMsgReq;
                case 2162702: return kGameRoomLatestMsgRsp;
                case 2162705: return kGameEndReq;
                case 2162706: return kGameEndRsp;
                case 2162707: return kGameViewerListReq;
                case 2162708: return kGameViewerListRsp;
                case 2162709: return kGameSetSensitiveTextReq;
                case 2162710: return kGameSetSensitiveTextRsp;
                case 2162711: return kGameRoomBlockReq;
                case 2162712: return kGameRoomBlockRsp;
                case 2162713: return kGameRoomMsgHaveSensitiveTextReq;
                case 2162714: return kGameRoomMsgHaveSensitiveTextRsp;
                case 2162715: return kGameChangeRoomGameAndTitleReq;
                case 2162716: return kGameChangeRoomGameAndTitleRsp;
                case 2162717: return kGameRoomKickOutReq;
                case 2162718: return kGameRoomKickOutRsp;
                case 2162719: return kGameRoomStrewGiftReq;
                case 2162720: return kGameRoomStrewGiftRsp;
                case 2162721: return kUserVipLevelChangeReq;
                case 2162722: return kUserVipLevelChangeRsp;
                case 2162723: return kGameRoomSnatchGiftReq;
                case 2162724: return kGameRoomSnatchGiftRsp;
                case 2162725: return kGameRoomBroadcastGiftReq;
                case 2162726: return kGameRoomBroadcastGiftRsp;
                case 2162727: return kGameRoomStrewGiftEndReq;
                case 2162728: return kGameRoomStrewGiftEndRsp;
                case 2162729: return kGameDeblockFirecrackerReq;
                case 2162730: return kGameDeblockFirecrackerRsp;
                case 2162731: return kGameDeblockAllFirecrackerReq;
                case 2162732: return kGameDeblockAllFirecrackerRsp;
                case 2162733: return kGameSetOffFirecrackerReq;
                case 2162734: return kGameSetOffFirecrackerRsp;
                case 2162735: return kGameRoomGoodsConsumeReq;
                case 2162736: return kGameRoomGoodsConsumeRsp;
                case 2162737: return kGameRoomShieldConsumeReq;
                case 2162738: return kGameRoomShieldConsumeRsp;
                case 2162782: return kGameRoomBuyWolfGoods;
                case 2162739: return kGameRoomGuardMsgReq;
                case 2162740: return kGameRoomGuardMsgRsp;
                case 2162741: return kGameRoomBeginChoosePropReq;
                case 2162742: return kGameRoomBeginChoosePropRsp;
                case 2162743: return kGameRoomAddGoodsReq;
                case 2162744: return kGameRoomAddGoodsRsp;
                case 2162745: return kGameAngryGetGoodsReq;
                case 2162746: return kGameAngryGetGoodsRsp;
                case 2162747: return kGameRoomGiveGiftReq;
                case 2162748: return kGameRoomGiveGiftRsp;
                case 2162749: return kGameHeadFrameChangedReq;
                case 2162750: return kGameHeadFrameChangedRsp;
                case 2162751: return kGameGuideRobotBuyGoodsReq;
                case 2162752: return kGameGuideRobotBuyGoodsRsp;
                case 2162753: return kGameGuideAwardCoinsReq;
                case 2162754: return kGameGuideAwardCoinsRsp;
                case 2162755: return kGameRoomBroadcastReq;
                case 2162756: return kGameRoomBroadcastRsp;
                case 2162757: return kGameAddTaskProcessReq;
                case 2162758: return kGameAddTaskProcessRsp;
                case 2162759: return kGamePropBuyTicketReq;
                case 2162760: return kGamePropBuyTicketRsp;
                case 2162761: return kGameReturnTicketReq;
                // A response number is not always one above its request. This response is 2162768,
                // seven above its request 2162761, so it cannot be derived as request plus one.
                case 2162768: return kGameReturnTicketRsp;
                // 2162777 appears between 2162768 and 2162769 in the listing. Only the label value
                // matters to the switch.
                case 2162777: return kGameRoomPullStream;
                case 2162769: return kGameSvrHeartbeatReq;
                case 2162770: return kGameSvrHeartbeatRsp;
                case 2162771: return kGameRamadanActivityKillVirusReq;
                case 2162772: return kGameRamadanActivityKillVirusRsp;
                case 2162773: return kGameRamadanActivityFlutterVirusEndReq;
                case 2162774: return kGameRamadanActivityFlutterVirusEndRsp;
                case 2162775: return kGameRamadanActivityUseFirecrackerReq;
                case 2162776: return kGameRamadanActivityUseFirecrackerRsp;
                case 2162778: return kGameRoomGiveGift2020Req;
                case 2162779: return kGameRoomGiveGift2020Rsp;
                case 2162780: return kGameRoomUserConnBroken;
                case 2162784: return kGameRoomPushStream;
                case 2228225: return kGameRobotInOutReq;
                case 2228226: return kGameRobotInOutRsp;
                case 2293761: return kGameBuddyRelationOptReq;
                case 2293762: return kGameBuddyRelationOptRsp;
                case 2293763: return kGameBuddyGetBuddyRelationReq;
                case 2293764: return kGameBuddyGetBuddyRelationRsp;
                case 2293765: return kGameBuddyGetBuddyReq;
                case 2293766: return kGameBuddyGetBuddyRsp;
                case 2293767: return kGameBuddyGetApplyInfoReq;
                case 2293768: return kGameBuddyGetApplyInfoRsp;
                case 2293769: return kGameBuddyGameInviteReq;
                case 2293770: return kGameBuddyGameInviteRsp;
                case 2293771: return kGameBuddyGetBuddyGameStatusReq;
                case 2293772: return kGameBuddyGetBuddyGameStatusRsp;
                case 2293773: return kGameBuddyDoubleGameInvalidReq;
                case 2293774: return kGameBuddyDoubleGameInvalidRsp;
                case 2293775: return kGameBuddyDoubleGameAcceptReq;
                case 2293776: return kGameBuddyDoubleGameAcceptRsp;
                case 2293777: return kGameBuddyDoubleGameAcceptAckReq;
                case 2293778: return kGameBuddyDoubleGameAcceptAckRsp;
                case 2293779: return kGameBuddyGetBuddyListReq;
                case 2293780: return kGameBuddyGetBuddyListRsp;
                case 2293781: return kGameBuddyGetApplyListInfoReq;
                case 2293782: return kGameBuddyGetApplyListInfoRsp;
                case 2293783: return kGameBuddyGameInviteBuddyListReq;
                case 2293784: return kGameBuddyGameInviteBuddyListRsp;
                case 2293785: return kGameBuddyGetLossBuddyListReq;
                case 2293786: return kGameBuddyGetLossBuddyListRsp;
                case 2293787: return kGameBuddyRecoveryBuddyReq;
                case 2293788: return kGameBuddyRecoveryBuddyRsp;
                case 2293789: return kGameBuddyGetBuddyNumReq;
                case 2293790: return kGameBuddyGetBuddyNumRsp;
                case 2293791: return kGameBuddyGetBuddyRandomAvatarReq;
                case 2293792: return kGameBuddyGetBuddyRandomAvatarRsp;
                case 2293793: return kGameBuddySelectBuddyAvatarReq;
                case 2293794: return kGameBuddySelectBuddyAvatarRsp;
                case 2293795: return kGameBuddyCloneStartReq;
                case 2293796: return kGameBuddyCloneStartRsp;
                case 2293797: return kGameBuddyGiveGoodsReq;
                case 2293798: return kGameBuddyGiveGoodsRsp;
                case 2293799: return kGameBuddyAddBlackListReq;
                case 2293800: return kGameBuddyAddBlackListRsp;
                case 2293801: return kGameBuddyDelBlackListReq;
                case 2293802: return kGameBuddyDelBlackListRsp;
                case 2293803: return kGameBuddyGetBlackListReq;
                case 2293804: return kGameBuddyGetBlackListRsp;
                case 2293805: return kGameBuddyRpt;
                case 2293806: return kGameBuddyAddOfficalReq;
                case 2293807: return kGameBuddyAddOfficalRsp;
                case 2359297: return kGameTaskGetReq;
                case 2359298: return kGameTaskGetRsp;
                case 2359299: return kGameAwardGetReq;
                case 2359300: return kGameAwardGetRsp;
                case 2359301: return kGameUpdateTaskReadReq;
                case 2359302: return kGameUpdateTaskReadRsp;
                case 2359303: return kGameClearTaskReq;
                case 2359304: return kGameClearTaskRsp;
                case 2359305: return kGameTaskCheckReq;
                case 2359306: return kGameTaskCheckRsp;
                case 2359307: return kGameUserOnlineReportReq;
                case 2359308: return kGameUserOnlineReportRsp;
                case 2424833: return kGameCfgSetBuddyInfoReq;
                case 2424834: return kGameCfgSetBuddyInfoRsp;
                case 2424835: return kGameCfgGetBuddyInfoReq;
                case 2424836: return kGameCfgGetBuddyInfoRsp;
                case 2424837: return kGameCfgSetNotifyCfgReq;
                case 2424838: return kGameCfgSetNotifyCfgRsp;
                case 2424839: return kGameCfgGetNotifyCfgReq;
                case 2424840: return kGameCfgGetNotifyCfgRsp;
                case 2424841: return kGameCfgGetBuddyInfoListReq;
                case 2424842: return kGameCfgGetBuddyInfoListRsp;
                // The KG values step by 2, from 3211521 through 3211537. The even numbers between
                // them, such as 3211522, have no case and return null.
                case 3211521: return kGameBackEnd_KG_EnterMatch;
                case 3211523: return kGameBackEnd_KG_PoliceVotePos;
                case 3211525: return kGameBackEnd_KG_KillerVotePos;
                case 3211527: return kGameBackEnd_KG_TrialVotePos;
                case 3211529: return kGameBackEnd_KG_VoiceEnd;
                case 3211531: return kGameBackEnd_KG_GameStart;
                case 3211533: return kGameBackEnd_KG_PlayerOut;
                case 3211535: return kGameBackEnd_KG_PlayerOffline;
                case 3211537: return kGameBackEnd_KG_ForceGameEnd;
                // 2162944, 2162946, 2162948 and 2162791 belong numerically to the 2162xxx run but
                // are listed here. When picking a free 2162xxx number, check this spot as well as
                // the main run.
                case 2162946: return kGameBackEnd_KG_WolfSvrRestart;
                case 2162948: return kGameRoom_GameSvr_PlayerKilled;
                case 2162944: return kGameRoom_KG_GameEnd;
                case 2162791: return kGameRoom_ForbiddenSpeakNty;
                // The BALOOT values are 3215361 plus 0, 2, 4, 6, 32 and 34. Numbers in the gaps
                // return null.
                case 3215361: return kGameBackEnd_BALOOT_GameTypeChoice;
                case 3215363: return kGameBackEnd_BALOOT_PlayerOutCard;
                case 3215365: return kGameBackEnd_BALOOT_PlayerShowCard;
                case 3215367: return kGameBackEnd_BALOOT_EnterMatch;
                case 3215393: return kGameBackEnd_BALOOT_GameStart;
                case 3215395: return kGameBackEnd_BALOOT_PlayerOut;
                case 2162785:
                    return kGameRoomMicLogon;
                // Unlike the neighbouring game blocks, which step by 2, the Ludo values 3219457 to
                // 3219462 are consecutive. They then jump to 3219491, 34 above the first.
                case 3219457:
                    return kGameBackEnd_Ludo_EnterMatch;
                case 3219458:
                    return kGameBackEnd_Ludo_PlayerHurl;
                case 3219459:
                    return kGameBackEnd_Ludo_PlayerUndo;
                case 3219460:
                    return kGameBackEnd_Ludo_PlayerMove;
                case 3219461:
                    return kGameBackEnd_Ludo_CreateGame;
                case 3219462:
                    return kGameBackEnd_Ludo_SetHurlNumber;
                case 3219491:
                    return kGameBackEnd_Ludo_PlayerOut;
                case 2162787: return kGameRoomSwitchSeatReq;
                case 2162788: return kGameRoomSwitchSeatRsp;
                case 2162789: return kGameRoom_CanGuideApplyBuddyReq;
                case 2162790: return kGameRoom_CanGuideApplyBuddyRsp;
                // The Monopoly values are 3223553 plus 0, 2, 4, 6, 8, 10, 16 and 18. The RaceCar
                // values use the same offsets from 3227649, which is 4096 higher, and the Carrom
                // values start a further 4096 up at 3231745.
                case 3223553: return kGameBackEnd_Monopoly_EnterMatch;
                case 3223555: return kGameBackEnd_Monopoly_Roll;
                case 3223557: return kGameBackEnd_Monopoly_Buy_House;
                case 3223559: return kGameBackEnd_Monopoly_Upgrade_House;
                case 3223561: return kGameBackEnd_Monopoly_Pay_Jail;
                case 3223563: return kGameBackEnd_Monopoly_TurnEnd;
                case 3223569: return kGameBackEnd_Monopoly_GameStart;
                case 3223571: return kGameBackEnd_Monopoly_PlayerOut;
                case 2162793: return kGameRoom_ContiGiftEndReq;
                case 2162794: return kGameRoom_ContiGiftEndRsp;

                case 2162795: return kGameRoom_UpdateNickColor;
                case 2162796: return kGameRoom_UpdateNameplate;
                case 2162797: return kGameRoom_GameStart_Req;
                case 2162798: return kGameRoom_GameStart_Rsp;
                case 2162799: return kGameRoom_GetQRC_Req;
                case 2162800: return kGameRoom_GetQRC_Rsp;
                case 2162801: return kGameRoom_VerifyQRC_Req;
                case 2162802: return kGameRoom_VerifyQRC_Rsp;
                case 2162803: return kGameRoom_ReportUser_Msg;
                case 2162804: return kGameRoom_UserUpdate_Msg;
                case 2162805: return kGameRoom_PoliceUserList_Req;
                case 2162806: return kGameRoom_PoliceUserList_Rsp;
                case 3227649:
                    return kGameBackEnd_RaceCar_EnterMatch;
                case 3227651:
                    return kGameBackEnd_RaceCar_Roll;
                case 3227653:
                    return kGameBackEnd_RaceCar_Buy_House;
                case 3227655:
                    return kGameBackEnd_RaceCar_Upgrade_House;
                case 3227657:
                    return kGameBackEnd_RaceCar_Pay_Jail;
                case 3227659:
                    return kGameBackEnd_RaceCar_TurnEnd;
                case 3227665:
                    return kGameBackEnd_RaceCar_GameStart;
                case 3227667:
                    return kGameBackEnd_RaceCar_PlayerOut;
                case 3231745:
                    return kGameBackEnd_Carrom_EnterMatch;
                case 3231747:
                    return kGameBackEnd_Carrom_MoveMotherBall;
                case 3231749:
                    return kGameBackEnd_Carrom_HitMotherBall;
                case 3231761:
                    return kGameBackEnd_Carrom_GameStart;
                case 3231763:
                    return kGameBackEnd_Carrom_PlayerOut;
                // Zero, negative numbers and every gap between listed values end up here, for
                // example 261 (between 260 and 262) and 1285. The result is null rather than an
                // exception, so every caller must check it before using the constant.
                default: return null;
            }
        }

        /**
         * Returns the same instance on every call. Nothing here builds a new map.
         */
        public static Internal.EnumLiteMap<Cmd>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * This is the number stored for this constant. forNumber gives the constant back only for
         * numbers that have a case in the switch.
         */
        public final int getNumber() { return value; }

        /**
         * Only forwards to forNumber, so an unknown number gives null. The implicit
         * valueOf(String) that every Java enum has works differently: it throws
         * IllegalArgumentException for an unknown name.
         */
        @Deprecated
        public static Cmd valueOf(int value) {
            return forNumber(value);
        }
    }

}
