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

public final class PbMessage {

  public interface TextLinkInfoOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();

    /**
     * optional string text = 1;
     */
    boolean hasText();
    /**
     * optional string text = 1;
     */
    String getText();
    /**
     * optional string text = 1;
     */
    ByteString
        getTextBytes();

    /**
     * optional string link = 2;
     */
    boolean hasLink();
    /**
     * optional string link = 2;
     */
    String getLink();
    /**
     * optional string link = 2;
     */
    ByteString
        getLinkBytes();
  }
  /**
   * A message with two optional strings, text (field 1) and link (field 2). Its setters are
   * private, so values are changed only through Builder.
   */
  public  static final class TextLinkInfo extends
      GeneratedMessageLite<
          TextLinkInfo, TextLinkInfo.Builder> implements
      TextLinkInfoOrBuilder {
    /**
     * Both strings start non-null, so getText and getLink never return null, even before a field
     * is set.
     */
    private TextLinkInfo() {
      text_ = "";
      link_ = "";
    }
    /**
     * Presence bits: 0x1 for text, 0x2 for link. Presence is kept apart from the value, so a field
     * set to its default value still counts as set and is still serialized.
     */
    private int bitField0_;
    public static final int TEXT_FIELD_NUMBER = 1;
    private String text_;
    /**
     * optional string text = 1;
     */
    public boolean hasText() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * optional string text = 1;
     */
    public String getText() {
      return text_;
    }
    /**
     * optional string text = 1;
     */
    public ByteString
        getTextBytes() {
      // Encodes text_ afresh on every call; nothing is cached.
      return ByteString.copyFromUtf8(text_);
    }
    /**
     * optional string text = 1;
     */
    private void setText(
        String value) {
      // Null is rejected. Presence can only be removed through clearText.
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
      text_ = value;
    }
    /**
     * optional string text = 1;
     */
    private void clearText() {
      // Clears the presence bit and restores the default instance's value. hasText turns false
      // while getText stays non-null.
      bitField0_ = (bitField0_ & ~0x00000001);
      text_ = getDefaultInstance().getText();
    }
    /**
     * optional string text = 1;
     */
    private void setTextBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
      // The bytes are decoded as UTF-8 once, here. Malformed input is replaced during decoding, so
      // getTextBytes may not return the same bytes.
      text_ = value.toStringUtf8();
    }

    public static final int LINK_FIELD_NUMBER = 2;
    private String link_;
    /**
     * optional string link = 2;
     */
    public boolean hasLink() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * optional string link = 2;
     */
    public String getLink() {
      return link_;
    }
    /**
     * optional string link = 2;
     */
    public ByteString
        getLinkBytes() {
      return ByteString.copyFromUtf8(link_);
    }
    /**
     * optional string link = 2;
     */
    private void setLink(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
      link_ = value;
    }
    /**
     * optional string link = 2;
     */
    private void clearLink() {
      // Clears the presence bit and restores the default instance's value. hasLink turns false
      // while getLink stays non-null.
      bitField0_ = (bitField0_ & ~0x00000002);
      link_ = getDefaultInstance().getLink();
    }
    /**
     * optional string link = 2;
     */
    private void setLinkBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
      // The bytes are decoded as UTF-8 once, here, so malformed input may not round-trip through
      // getLinkBytes.
      link_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      // A field is written only when its presence bit is set, and only after it the unknown
      // fields. Fields go out in field-number order.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeString(1, getText());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeString(2, getLink());
      }
      unknownFields.n(output);
    }

    @Override
    public int getSerializedSize() {
      // -1 means not yet computed. Once stored, the size is never recomputed, so the fields must
      // not change after it has been read.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // This must count exactly the fields writeTo emits, or a length prefix written from this
      // size will not match the bytes.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeStringSize(1, getText());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeStringSize(2, getLink());
      }
      size += unknownFields.d();
      memoizedSerializedSize = size;
      return size;
    }

    public static TextLinkInfo parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TextLinkInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TextLinkInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TextLinkInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TextLinkInfo parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TextLinkInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TextLinkInfo parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TextLinkInfo parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TextLinkInfo parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TextLinkInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(TextLinkInfo prototype) {
      // Starts from the default instance and merges prototype in, so only prototype's set fields
      // carry over.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Every setter and clear calls copyOnWrite before changing instance. A new mutator should keep
     * that order.
     */
    public  static final class Builder extends
        GeneratedMessageLite.Builder<
          TextLinkInfo, Builder> implements
        TextLinkInfoOrBuilder {
      // Construct using com.lanvalix.model.protobuf.PbMessage.TextLinkInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * optional string text = 1;
       */
      public boolean hasText() {
        return instance.hasText();
      }
      /**
       * optional string text = 1;
       */
      public String getText() {
        return instance.getText();
      }
      /**
       * optional string text = 1;
       */
      public ByteString
          getTextBytes() {
        return instance.getTextBytes();
      }
      /**
       * optional string text = 1;
       */
      public Builder setText(
          String value) {
        copyOnWrite();
        instance.setText(value);
        return this;
      }
      /**
       * optional string text = 1;
       */
      public Builder clearText() {
        copyOnWrite();
        instance.clearText();
        return this;
      }
      /**
       * optional string text = 1;
       */
      public Builder setTextBytes(
          ByteString value) {
        copyOnWrite();
        instance.setTextBytes(value);
        return this;
      }

      /**
       * optional string link = 2;
       */
      public boolean hasLink() {
        return instance.hasLink();
      }
      /**
       * optional string link = 2;
       */
      public String getLink() {
        return instance.getLink();
      }
      /**
       * optional string link = 2;
       */
      public ByteString
          getLinkBytes() {
        return instance.getLinkBytes();
      }
      /**
       * optional string link = 2;
       */
      public Builder setLink(
          String value) {
        copyOnWrite();
        instance.setLink(value);
        return this;
      }
      /**
       * optional string link = 2;
       */
      public Builder clearLink() {
        copyOnWrite();
        instance.clearLink();
        return this;
      }
      /**
       * optional string link = 2;
       */
      public Builder setLinkBytes(
          ByteString value) {
        copyOnWrite();
        instance.setLinkBytes(value);
        return this;
      }
    }
    @Override
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TextLinkInfo();
        }
        // A non-null result means initialized. This message has no nested or required fields, so
        // it always reports initialized.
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
          com.lanvalix.model.protobuf.PbMessage.TextLinkInfo other = (com.lanvalix.model.protobuf.PbMessage.TextLinkInfo) arg1;
          text_ = visitor.visitString(
              hasText(), text_,
              other.hasText(), other.text_);
          link_ = visitor.visitString(
              hasLink(), link_,
              other.hasLink(), other.link_);
          // Only a merge adds other's presence bits. Any other visitor leaves bitField0_ as it is.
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
          try {
            boolean done = false;
            while (!done) {
              int tag = input.F();
              switch (tag) {
                // A tag of 0 ends the loop.
                case 0:
                  done = true;
                  break;
                default: {
                  // Tags not listed in this switch go to parseUnknownField. A false return from it
                  // stops the loop.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10. A
                // later occurrence overwrites an earlier one.
                case 10: {
                  String s = input.D();
                  bitField0_ |= 0x00000001;
                  text_ = s;
                  break;
                }
                // Tag 18 is field 2 with wire type 2: (2 << 3) | 2 = 18.
                case 18: {
                  String s = input.D();
                  bitField0_ |= 0x00000002;
                  link_ = s;
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // dynamicMethod declares no checked exceptions, so the error is wrapped, with the
            // partly filled message attached.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Only the IOException's message text is carried over. The exception itself is not
            // chained as a cause.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // Once the loop ends, control falls through into this case. A finished stream merge
        // therefore returns DEFAULT_INSTANCE, not this.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking. PARSER is volatile, so a thread that skips the lock still sees
          // a fully built parser.
          if (PARSER == null) {  synchronized (com.lanvalix.model.protobuf.PbMessage.TextLinkInfo.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


    private static final TextLinkInfo DEFAULT_INSTANCE;
    static {
      // The default instance is made immutable at class load. Every parseFrom and newBuilder
      // starts from it, and clearText and clearLink read their values back from it.
      DEFAULT_INSTANCE = new TextLinkInfo();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static TextLinkInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<TextLinkInfo> PARSER;

    public static Parser<TextLinkInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface MsgHaveSensitiveTextRspOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();

    /**
     * optional RspHead rsp_head = 1;
     */
    boolean hasRspHead();
    /**
     * optional RspHead rsp_head = 1;
     */
    PbCommon.RspHead getRspHead();
  }
  /**
   * <pre>
   * 输入文本是否有敏感词的返回文本
   * </pre>
   */
  public  static final class MsgHaveSensitiveTextRsp extends
      GeneratedMessageLite<
          MsgHaveSensitiveTextRsp, MsgHaveSensitiveTextRsp.Builder> implements
      MsgHaveSensitiveTextRspOrBuilder {
    private MsgHaveSensitiveTextRsp() {
    }
    private int bitField0_;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private PbCommon.RspHead rspHead_;
    /**
     * optional RspHead rsp_head = 1;
     */
    public boolean hasRspHead() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * optional RspHead rsp_head = 1;
     */
    public PbCommon.RspHead getRspHead() {
      // This never returns null: an unset field reads as the default instance. Use hasRspHead to
      // tell unset from default.
      return rspHead_ == null ? PbCommon.RspHead.getDefaultInstance() : rspHead_;
    }
    /**
     * optional RspHead rsp_head = 1;
     */
    private void setRspHead(PbCommon.RspHead value) {
      if (value == null) {
        throw new NullPointerException();
      }
      rspHead_ = value;
      bitField0_ |= 0x00000001;
    }
    /**
     * optional RspHead rsp_head = 1;
     */
    private void setRspHead(
        PbCommon.RspHead.Builder builderForValue) {
      // A null builder fails here with NullPointerException from the build call.
      rspHead_ = builderForValue.build();
      bitField0_ |= 0x00000001;
    }
    /**
     * optional RspHead rsp_head = 1;
     */
    private void mergeRspHead(PbCommon.RspHead value) {
      // A missing or default rspHead_ is replaced by value outright. Otherwise value is merged
      // over a copy of the current one, and buildPartial skips the initialization check.
      if (rspHead_ != null &&
          rspHead_ != PbCommon.RspHead.getDefaultInstance()) {
        rspHead_ =
          PbCommon.RspHead.newBuilder(rspHead_).mergeFrom(value).buildPartial();
      } else {
        rspHead_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    /**
     * optional RspHead rsp_head = 1;
     */
    private void clearRspHead() {  rspHead_ = null;
      // After clearing, getRspHead reports the default instance again.
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.a0(1, getRspHead());
      }
      unknownFields.n(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .x(1, getRspHead());
      }
      size += unknownFields.d();
      memoizedSerializedSize = size;
      return size;
    }

    public static MsgHaveSensitiveTextRsp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MsgHaveSensitiveTextRsp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MsgHaveSensitiveTextRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MsgHaveSensitiveTextRsp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MsgHaveSensitiveTextRsp parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MsgHaveSensitiveTextRsp parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MsgHaveSensitiveTextRsp parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MsgHaveSensitiveTextRsp parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MsgHaveSensitiveTextRsp parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MsgHaveSensitiveTextRsp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(MsgHaveSensitiveTextRsp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * 输入文本是否有敏感词的返回文本
     * </pre>
     */
    public  static final class Builder extends
        GeneratedMessageLite.Builder<
          MsgHaveSensitiveTextRsp, Builder> implements
        MsgHaveSensitiveTextRspOrBuilder {
      // Construct using com.lanvalix.model.protobuf.PbMessage.MsgHaveSensitiveTextRsp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * optional RspHead rsp_head = 1;
       */
      public boolean hasRspHead() {
        return instance.hasRspHead();
      }
      /**
       * optional RspHead rsp_head = 1;
       */
      public PbCommon.RspHead getRspHead() {
        return instance.getRspHead();
      }
      /**
       * optional RspHead rsp_head = 1;
       */
      public Builder setRspHead(PbCommon.RspHead value) {
        copyOnWrite();
        instance.setRspHead(value);
        return this;
        }
      /**
       * optional RspHead rsp_head = 1;
       */
      public Builder setRspHead(
          PbCommon.RspHead.Builder builderForValue) {
        copyOnWrite();
        instance.setRspHead(builderForValue);
        return this;
      }
      /**
       * optional RspHead rsp_head = 1;
       */
      public Builder mergeRspHead(PbCommon.RspHead value) {
        copyOnWrite();
        instance.mergeRspHead(value);
        return this;
      }
      /**
       * optional RspHead rsp_head = 1;
       */
      public Builder clearRspHead() {
        copyOnWrite();
        instance.clearRspHead();
        return this;
      }
    }
    /**
     * Cache for IS_INITIALIZED: -1 not yet computed, 1 initialized, 0 not.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new MsgHaveSensitiveTextRsp();
        }
        // A non-null return means initialized, null means not. The answer depends only on
        // rspHead_, and only when it is present.
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          // arg0 says whether the result may be cached. When false, memoizedIsInitialized is left
          // unchanged.
          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          if (!hasRspHead() || getRspHead().isInitialized()) {
            if (shouldMemoize) memoizedIsInitialized = 1;
            return DEFAULT_INSTANCE;
          } else {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.lanvalix.model.protobuf.PbMessage.MsgHaveSensitiveTextRsp other = (com.lanvalix.model.protobuf.PbMessage.MsgHaveSensitiveTextRsp) arg1;
          rspHead_ = visitor.visitMessage(
              rspHead_, other.rspHead_);
          // Only a merge takes on other's presence bit.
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
          try {
            boolean done = false;
            while (!done) {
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
                // Tag 10 is field 1 with wire type 2: (1 << 3) | 2 = 10.
                case 10: {
                  PbCommon.RspHead.Builder subBuilder = null;
                  // If field 1 was already read, the new occurrence is merged into the earlier one
                  // rather than replacing it. This follows the protobuf rule for a repeated
                  // embedded message field.
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    subBuilder = rspHead_.toBuilder();
                  }
                  rspHead_ = input.readMessage(PbCommon.RspHead.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(rspHead_);
                    rspHead_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000001;
                  break;
                }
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
        // Once the loop ends, control falls through into this case, so a finished stream merge
        // returns DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {  synchronized (com.lanvalix.model.protobuf.PbMessage.MsgHaveSensitiveTextRsp.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


    /**
     * Made immutable at class load. parseFrom and newBuilder start from it, and getRspHead returns
     * it for an unset field.
     */
    private static final MsgHaveSensitiveTextRsp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new MsgHaveSensitiveTextRsp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static MsgHaveSensitiveTextRsp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<MsgHaveSensitiveTextRsp> PARSER;

    public static Parser<MsgHaveSensitiveTextRsp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
