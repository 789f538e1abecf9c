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
        output.f0(1, versionCode_);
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
        size += CodedOutputStream.G(1, versionCode_);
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
                  versionCode_ = input.G();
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

}
