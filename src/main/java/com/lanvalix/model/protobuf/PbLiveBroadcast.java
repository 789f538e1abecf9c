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

public  final class PbLiveBroadcast {
  /**
   * Holder class for the message types; it is never instantiated.
   */
  private PbLiveBroadcast() {}
  /**
   * This file declares no extensions, so there is nothing to register.
   */
  public static void registerAllExtensions(
          ExtensionRegistryLite registry) {
  }
  public  static final class LivePlainText extends
          GeneratedMessageLite<
            LivePlainText, LivePlainText.Builder> implements
          LivePlainTextOrBuilder {
    /**
     * Strings start as "" rather than null, so getters of unset string fields return an empty
     * string and never null.
     */
    private LivePlainText() {
      text_ = "";
      originText_ = "";
      sensiText_ = "";
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new LivePlainText();
        }
        // All fields are optional, so there is nothing required to check, and the result is always
        // non-null.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // There are no repeated or nested message fields, so nothing needs freezing.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          LivePlainText other = (LivePlainText) arg1;
          // Each visit call receives both presence flags, so a merge copies only the fields that
          // other has set.
          text_ = visitor.visitString(
              hasText(), text_,
              other.hasText(), other.text_);
          isSensitive_ = visitor.visitBoolean(
              hasIsSensitive(), isSensitive_,
              other.hasIsSensitive(), other.isSensitive_);
          isWelcomeMsg_ = visitor.visitBoolean(
              hasIsWelcomeMsg(), isWelcomeMsg_,
              other.hasIsWelcomeMsg(), other.isWelcomeMsg_);
          toUid_ = visitor.visitLong(
              hasToUid(), toUid_,
              other.hasToUid(), other.toUid_);
          originText_ = visitor.visitString(
              hasOriginText(), originText_,
              other.hasOriginText(), other.originText_);
          forceShow_ = visitor.visitBoolean(
              hasForceShow(), forceShow_,
              other.hasForceShow(), other.forceShow_);
          sensiText_ = visitor.visitString(
              hasSensiText(), sensiText_,
              other.hasSensiText(), other.sensiText_);
          // Presence bits are OR'd only when merging. A field set in other becomes set here too,
          // while fields unset in other keep their current bit. Other visitors leave bitField0_
          // unchanged.
          if (visitor == GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // After the loop this case falls through into GET_DEFAULT_INSTANCE, so a stream merge
        // returns DEFAULT_INSTANCE rather than this. The parsed values live in this instance, not
        // in the return value.
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                // A tag of 0 is never a valid field tag and ends the loop.
                case 0:
                  done = true;
                  break;
                // Each case value is the wire tag: the field number shifted left by three, OR'd
                // with the wire type. So 10 = 1 << 3 | 2 (length-delimited) and 16 = 2 << 3 | 0
                // (varint). 24, 32 and 56 work the same way for fields 3, 4 and 7, and 66 = 8 << 3
                // | 2.
                case 10: {
                  String s = input.readString();
                  bitField0_ |= 0x00000001;
                  text_ = s;
                  break;
                }
                case 16: {
                  bitField0_ |= 0x00000002;
                  isSensitive_ = input.readBool();
                  break;
                }
                case 24: {
                  bitField0_ |= 0x00000004;
                  isWelcomeMsg_ = input.readBool();
                  break;
                }
                case 32: {
                  bitField0_ |= 0x00000008;
                  toUid_ = input.readUInt64();
                  break;
                }
                // Field number 5 has no case here. A tag for it reaches the default branch and is
                // handled as an unknown field. Tag 50 is field 6 with wire type 2: 6 << 3 | 2.
                case 50: {
                  String s = input.readString();
                  bitField0_ |= 0x00000010;
                  originText_ = s;
                  break;
                }
                case 56: {
                  bitField0_ |= 0x00000020;
                  forceShow_ = input.readBool();
                  break;
                }
                case 66: {
                  String s = input.readString();
                  bitField0_ |= 0x00000040;
                  sensiText_ = s;
                  break;
                }
                default: {
                  // When parseUnknownField returns false, parsing stops at this tag instead of
                  // reading further fields.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Parse errors leave the loop as an unchecked exception carrying this partly filled
            // message, so fields read before the error stay set on it.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Other I/O errors are first wrapped as InvalidProtocolBufferException with the same
            // message. Callers therefore see one exception type inside the RuntimeException.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked lazy creation. PARSER is volatile, so a thread that sees it non-null
          // sees a fully built parser, and the lock keeps two threads from each installing one.
          Parser<LivePlainText> parser = PARSER;
          if (parser == null) {
              synchronized (LivePlainText.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
          return parser;
      }
      }
      throw new UnsupportedOperationException();
    }

    /**
     * Presence bits for the optional fields, assigned in declaration order, not by field number.
     * 0x01 is text (1), 0x02 is_sensitive (2), 0x04 is_welcome_msg (3), 0x08 toUid (4), 0x10
     * origin_text (6), 0x20 force_show (7) and 0x40 sensi_text (8). A new field needs a free bit,
     * used the same way in its has, set and clear methods and in writeTo and getSerializedSize.
     */
    private int bitField0_;
    public static final int TEXT_FIELD_NUMBER = 1;
    private String text_;
    /**
     * <code>optional string text = 1;</code>
     *
     * @return Whether the text field is set.
     */
    @Override
    public boolean hasText() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional string text = 1;</code>
     *
     * @return The text.
     */
    @Override
    public String getText() {
      return text_;
    }
    /**
     * <code>optional string text = 1;</code>
     *
     * @return The bytes for text.
     */
    @Override
    public ByteString
        getTextBytes() {
      // Encodes text_ as UTF-8 on each call. The result is a new ByteString and is not cached.
      return ByteString.copyFromUtf8(text_);
    }
    /**
     * <code>optional string text = 1;</code>
     *
     * @param value The text to set.
     */
    private void setText(
        String value) {
      // A null value throws NullPointerException before the presence bit is set, which leaves the
      // message unchanged.
      if (value == null) {
    throw null;
  }
  bitField0_ |= 0x00000001;
      text_ = value;
    }
    /**
     * <code>optional string text = 1;</code>
     */
    private void clearText() {
      bitField0_ = (bitField0_ & ~0x00000001);
      // Resets to the default instance's value, which the constructor set to "".
      text_ = getDefaultInstance().getText();
    }
    /**
     * <code>optional string text = 1;</code>
     *
     * @param value The bytes for text to set.
     */
    private void setTextBytes(
        ByteString value) {
      if (value == null) {
    throw null;
  }
  bitField0_ |= 0x00000001;
      // The bytes are decoded as UTF-8 into a String, and only that String is stored.
      text_ = value.toStringUtf8();
    }

    public static final int IS_SENSITIVE_FIELD_NUMBER = 2;
    private boolean isSensitive_;
    /**
     * <code>optional bool is_sensitive = 2;</code>
     *
     * @return Whether the isSensitive field is set.
     */
    @Override
    public boolean hasIsSensitive() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional bool is_sensitive = 2;</code>
     *
     * @return The isSensitive.
     */
    @Override
    public boolean getIsSensitive() {
      return isSensitive_;
    }
    /**
     * <code>optional bool is_sensitive = 2;</code>
     *
     * @param value The isSensitive to set.
     */
    private void setIsSensitive(boolean value) {
      bitField0_ |= 0x00000002;
      isSensitive_ = value;
    }
    /**
     * <code>optional bool is_sensitive = 2;</code>
     */
    private void clearIsSensitive() {
      bitField0_ = (bitField0_ & ~0x00000002);
      isSensitive_ = false;
    }

    public static final int IS_WELCOME_MSG_FIELD_NUMBER = 3;
    private boolean isWelcomeMsg_;
    /**
     * <code>optional bool is_welcome_msg = 3;</code>
     *
     * @return Whether the isWelcomeMsg field is set.
     */
    @Override
    public boolean hasIsWelcomeMsg() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional bool is_welcome_msg = 3;</code>
     *
     * @return The isWelcomeMsg.
     */
    @Override
    public boolean getIsWelcomeMsg() {
      return isWelcomeMsg_;
    }
    /**
     * <code>optional bool is_welcome_msg = 3;</code>
     *
     * @param value The isWelcomeMsg to set.
     */
    private void setIsWelcomeMsg(boolean value) {
      bitField0_ |= 0x00000004;
      isWelcomeMsg_ = value;
    }
    /**
     * <code>optional bool is_welcome_msg = 3;</code>
     */
    private void clearIsWelcomeMsg() {
      bitField0_ = (bitField0_ & ~0x00000004);
      isWelcomeMsg_ = false;
    }

    public static final int TO_UID_FIELD_NUMBER = 4;
    private long toUid_;
    /**
     * @return Whether the toUid field is set.
     */
    @Override
    public boolean hasToUid() {
      // hasToUid tells an unset toUid apart from one set to 0, since getToUid returns 0 in both
      // cases.
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * @return The toUid.
     */
    @Override
    public long getToUid() {
      return toUid_;
    }
    /**
     * @param value The toUid to set.
     */
    private void setToUid(long value) {
      bitField0_ |= 0x00000008;
      toUid_ = value;
    }
    private void clearToUid() {
      bitField0_ = (bitField0_ & ~0x00000008);
      // Clearing resets both the bit and the value, so a later writeTo omits the field.
      toUid_ = 0L;
    }

    public static final int ORIGIN_TEXT_FIELD_NUMBER = 6;
    private String originText_;
    /**
     * <code>optional string origin_text = 6;</code>
     *
     * @return Whether the originText field is set.
     */
    @Override
    public boolean hasOriginText() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional string origin_text = 6;</code>
     *
     * @return The originText.
     */
    @Override
    public String getOriginText() {
      return originText_;
    }
    /**
     * <code>optional string origin_text = 6;</code>
     *
     * @return The bytes for originText.
     */
    @Override
    public ByteString
        getOriginTextBytes() {
      return ByteString.copyFromUtf8(originText_);
    }
    /**
     * <code>optional string origin_text = 6;</code>
     *
     * @param value The originText to set.
     */
    private void setOriginText(
        String value) {
      if (value == null) {
    throw null;
  }
  bitField0_ |= 0x00000010;
      originText_ = value;
    }
    /**
     * <code>optional string origin_text = 6;</code>
     */
    private void clearOriginText() {
      bitField0_ = (bitField0_ & ~0x00000010);
      originText_ = getDefaultInstance().getOriginText();
    }
    /**
     * <code>optional string origin_text = 6;</code>
     *
     * @param value The bytes for originText to set.
     */
    private void setOriginTextBytes(
        ByteString value) {
      if (value == null) {
    throw null;
  }
  bitField0_ |= 0x00000010;
      originText_ = value.toStringUtf8();
    }

    public static final int FORCE_SHOW_FIELD_NUMBER = 7;
    private boolean forceShow_;
    /**
     * <code>optional bool force_show = 7;</code>
     *
     * @return Whether the forceShow field is set.
     */
    @Override
    public boolean hasForceShow() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional bool force_show = 7;</code>
     *
     * @return The forceShow.
     */
    @Override
    public boolean getForceShow() {
      return forceShow_;
    }
    /**
     * <code>optional bool force_show = 7;</code>
     *
     * @param value The forceShow to set.
     */
    private void setForceShow(boolean value) {
      bitField0_ |= 0x00000020;
      forceShow_ = value;
    }
    /**
     * <code>optional bool force_show = 7;</code>
     */
    private void clearForceShow() {
      bitField0_ = (bitField0_ & ~0x00000020);
      forceShow_ = false;
    }

    public static final int SENSI_TEXT_FIELD_NUMBER = 8;
    private String sensiText_;
    /**
     * <code>optional string sensi_text = 8;</code>
     *
     * @return Whether the sensiText field is set.
     */
    @Override
    public boolean hasSensiText() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional string sensi_text = 8;</code>
     *
     * @return The sensiText.
     */
    @Override
    public String getSensiText() {
      return sensiText_;
    }
    /**
     * <code>optional string sensi_text = 8;</code>
     *
     * @return The bytes for sensiText.
     */
    @Override
    public ByteString
        getSensiTextBytes() {
      return ByteString.copyFromUtf8(sensiText_);
    }
    /**
     * <code>optional string sensi_text = 8;</code>
     *
     * @param value The sensiText to set.
     */
    private void setSensiText(
        String value) {
      if (value == null) {
    throw null;
  }
  bitField0_ |= 0x00000040;
      sensiText_ = value;
    }
    /**
     * <code>optional string sensi_text = 8;</code>
     */
    private void clearSensiText() {
      bitField0_ = (bitField0_ & ~0x00000040);
      sensiText_ = getDefaultInstance().getSensiText();
    }
    /**
     * <code>optional string sensi_text = 8;</code>
     *
     * @param value The bytes for sensiText to set.
     */
    private void setSensiTextBytes(
        ByteString value) {
      if (value == null) {
    throw null;
  }
  bitField0_ |= 0x00000040;
      sensiText_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Only fields whose presence bit is set are written, in increasing field number. A field
      // holding its default value (false, 0 or "") is still written once its bit is set.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeString(1, getText());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBool(2, isSensitive_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBool(3, isWelcomeMsg_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeUInt64(4, toUid_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeString(6, getOriginText());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBool(7, forceShow_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeString(8, getSensiText());
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // The size is cached in memoizedSerializedSize, with -1 meaning not yet computed. Nothing
      // here resets the cache, so it relies on the message not changing after the first call.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Example: text "hi" adds 4 bytes, made up of one tag byte, one length byte and two UTF-8
      // bytes. A set bool field always adds 2 bytes: one tag byte and one value byte.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeStringSize(1, getText());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBoolSize(2, isSensitive_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBoolSize(3, isWelcomeMsg_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeUInt64Size(4, toUid_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeStringSize(6, getOriginText());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeBoolSize(7, forceShow_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeStringSize(8, getSensiText());
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static LivePlainText parseFrom(
            ByteString data)
        throws InvalidProtocolBufferException {
      // All parseFrom overloads use DEFAULT_INSTANCE as the template for the new message.
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LivePlainText parseFrom(
            ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LivePlainText parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LivePlainText parseFrom(
            byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LivePlainText parseFrom(InputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static LivePlainText parseFrom(
            InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LivePlainText parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static LivePlainText parseDelimitedFrom(
               InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LivePlainText parseFrom(
            CodedInputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static LivePlainText parseFrom(
            CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(LivePlainText prototype) {
      // Starts from a builder on the default instance and merges prototype in, so only fields set
      // in prototype are copied, along with their presence bits.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Each mutating method calls copyOnWrite before changing anything, so a message already built
     * from this builder is not altered by later setters.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
              LivePlainText, Builder>
            implements
            LivePlainTextOrBuilder {
      /**
       * The builder works on its own instance, created from DEFAULT_INSTANCE.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string text = 1;</code>
       *
       * @return Whether the text field is set.
       */
      @Override
      public boolean hasText() {
        return instance.hasText();
      }
      /**
       * <code>optional string text = 1;</code>
       *
       * @return The text.
       */
      @Override
      public String getText() {
        return instance.getText();
      }
      /**
       * <code>optional string text = 1;</code>
       *
       * @return The bytes for text.
       */
      @Override
      public ByteString
          getTextBytes() {
        return instance.getTextBytes();
      }
      /**
       * <code>optional string text = 1;</code>
       *
       * @param value The text to set.
       * @return This builder for chaining.
       */
      public Builder setText(
              String value) {
        copyOnWrite();
        instance.setText(value);
        return this;
      }
      /**
       * <code>optional string text = 1;</code>
       *
       * @return This builder for chaining.
       */
      public Builder clearText() {
        copyOnWrite();
        instance.clearText();
        return this;
      }
      /**
       * <code>optional string text = 1;</code>
       *
       * @param value The bytes for text to set.
       * @return This builder for chaining.
       */
      public Builder setTextBytes(
              ByteString value) {
        copyOnWrite();
        instance.setTextBytes(value);
        return this;
      }

      /**
       * <code>optional bool is_sensitive = 2;</code>
       *
       * @return Whether the isSensitive field is set.
       */
      @Override
      public boolean hasIsSensitive() {
        return instance.hasIsSensitive();
      }
      /**
       * <code>optional bool is_sensitive = 2;</code>
       *
       * @return The isSensitive.
       */
      @Override
      public boolean getIsSensitive() {
        return instance.getIsSensitive();
      }
      /**
       * <code>optional bool is_sensitive = 2;</code>
       *
       * @param value The isSensitive to set.
       * @return This builder for chaining.
       */
      public Builder setIsSensitive(boolean value) {
        copyOnWrite();
        instance.setIsSensitive(value);
        return this;
      }
      /**
       * <code>optional bool is_sensitive = 2;</code>
       *
       * @return This builder for chaining.
       */
      public Builder clearIsSensitive() {
        copyOnWrite();
        instance.clearIsSensitive();
        return this;
      }

      /**
       * <code>optional bool is_welcome_msg = 3;</code>
       *
       * @return Whether the isWelcomeMsg field is set.
       */
      @Override
      public boolean hasIsWelcomeMsg() {
        return instance.hasIsWelcomeMsg();
      }
      /**
       * <code>optional bool is_welcome_msg = 3;</code>
       *
       * @return The isWelcomeMsg.
       */
      @Override
      public boolean getIsWelcomeMsg() {
        return instance.getIsWelcomeMsg();
      }
      /**
       * <code>optional bool is_welcome_msg = 3;</code>
       *
       * @param value The isWelcomeMsg to set.
       * @return This builder for chaining.
       */
      public Builder setIsWelcomeMsg(boolean value) {
        copyOnWrite();
        instance.setIsWelcomeMsg(value);
        return this;
      }
      /**
       * <code>optional bool is_welcome_msg = 3;</code>
       *
       * @return This builder for chaining.
       */
      public Builder clearIsWelcomeMsg() {
        copyOnWrite();
        instance.clearIsWelcomeMsg();
        return this;
      }

      /**
       * @return Whether the toUid field is set.
       */
      @Override
      public boolean hasToUid() {
        return instance.hasToUid();
      }
      /**
       * @return The toUid.
       */
      @Override
      public long getToUid() {
        return instance.getToUid();
      }
      /**
       * @param value The toUid to set.
       * @return This builder for chaining.
       */
      public Builder setToUid(long value) {
        copyOnWrite();
        instance.setToUid(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearToUid() {
        copyOnWrite();
        instance.clearToUid();
        return this;
      }

      /**
       * <code>optional string origin_text = 6;</code>
       *
       * @return Whether the originText field is set.
       */
      @Override
      public boolean hasOriginText() {
        return instance.hasOriginText();
      }
      /**
       * <code>optional string origin_text = 6;</code>
       *
       * @return The originText.
       */
      @Override
      public String getOriginText() {
        return instance.getOriginText();
      }
      /**
       * <code>optional string origin_text = 6;</code>
       *
       * @return The bytes for originText.
       */
      @Override
      public ByteString
          getOriginTextBytes() {
        return instance.getOriginTextBytes();
      }
      /**
       * <code>optional string origin_text = 6;</code>
       *
       * @param value The originText to set.
       * @return This builder for chaining.
       */
      public Builder setOriginText(
              String value) {
        copyOnWrite();
        instance.setOriginText(value);
        return this;
      }
      /**
       * <code>optional string origin_text = 6;</code>
       *
       * @return This builder for chaining.
       */
      public Builder clearOriginText() {
        copyOnWrite();
        instance.clearOriginText();
        return this;
      }
      /**
       * <code>optional string origin_text = 6;</code>
       *
       * @param value The bytes for originText to set.
       * @return This builder for chaining.
       */
      public Builder setOriginTextBytes(
              ByteString value) {
        copyOnWrite();
        instance.setOriginTextBytes(value);
        return this;
      }

      /**
       * <code>optional bool force_show = 7;</code>
       *
       * @return Whether the forceShow field is set.
       */
      @Override
      public boolean hasForceShow() {
        return instance.hasForceShow();
      }
      /**
       * <code>optional bool force_show = 7;</code>
       *
       * @return The forceShow.
       */
      @Override
      public boolean getForceShow() {
        return instance.getForceShow();
      }
      /**
       * <code>optional bool force_show = 7;</code>
       *
       * @param value The forceShow to set.
       * @return This builder for chaining.
       */
      public Builder setForceShow(boolean value) {
        copyOnWrite();
        instance.setForceShow(value);
        return this;
      }
      /**
       * <code>optional bool force_show = 7;</code>
       *
       * @return This builder for chaining.
       */
      public Builder clearForceShow() {
        copyOnWrite();
        instance.clearForceShow();
        return this;
      }

      /**
       * <code>optional string sensi_text = 8;</code>
       *
       * @return Whether the sensiText field is set.
       */
      @Override
      public boolean hasSensiText() {
        return instance.hasSensiText();
      }
      /**
       * <code>optional string sensi_text = 8;</code>
       *
       * @return The sensiText.
       */
      @Override
      public String getSensiText() {
        return instance.getSensiText();
      }
      /**
       * <code>optional string sensi_text = 8;</code>
       *
       * @return The bytes for sensiText.
       */
      @Override
      public ByteString
          getSensiTextBytes() {
        return instance.getSensiTextBytes();
      }
      /**
       * <code>optional string sensi_text = 8;</code>
       *
       * @param value The sensiText to set.
       * @return This builder for chaining.
       */
      public Builder setSensiText(
              String value) {
        copyOnWrite();
        instance.setSensiText(value);
        return this;
      }
      /**
       * <code>optional string sensi_text = 8;</code>
       *
       * @return This builder for chaining.
       */
      public Builder clearSensiText() {
        copyOnWrite();
        instance.clearSensiText();
        return this;
      }
      /**
       * <code>optional string sensi_text = 8;</code>
       *
       * @param value The bytes for sensiText to set.
       * @return This builder for chaining.
       */
      public Builder setSensiTextBytes(
              ByteString value) {
        copyOnWrite();
        instance.setSensiTextBytes(value);
        return this;
      }
    }

    /**
     * DEFAULT_INSTANCE is created once and made immutable. It backs getDefaultInstance, every
     * parseFrom overload, newBuilder and the string defaults used by the clear methods.
     */
    private static final LivePlainText DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new LivePlainText();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static LivePlainText getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<LivePlainText> PARSER;

    public static Parser<LivePlainText> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view shared by LivePlainText and its Builder.
   */
  public interface LivePlainTextOrBuilder extends MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * <code>optional string text = 1;</code>
     *
     * @return Whether the text field is set.
     */
    boolean hasText();
    /**
     * <code>optional string text = 1;</code>
     *
     * @return The text.
     */
    String getText();
    /**
     * <code>optional string text = 1;</code>
     *
     * @return The bytes for text.
     */
    ByteString
        getTextBytes();

    /**
     * <code>optional bool is_sensitive = 2;</code>
     *
     * @return Whether the isSensitive field is set.
     */
    boolean hasIsSensitive();
    /**
     * <code>optional bool is_sensitive = 2;</code>
     *
     * @return The isSensitive.
     */
    boolean getIsSensitive();

    /**
     * <code>optional bool is_welcome_msg = 3;</code>
     *
     * @return Whether the isWelcomeMsg field is set.
     */
    boolean hasIsWelcomeMsg();
    /**
     * <code>optional bool is_welcome_msg = 3;</code>
     *
     * @return The isWelcomeMsg.
     */
    boolean getIsWelcomeMsg();

    /**
     * @return Whether the toUid field is set.
     */
    boolean hasToUid();
    /**
     * @return The toUid.
     */
    long getToUid();

    /**
     * <code>optional string origin_text = 6;</code>
     *
     * @return Whether the originText field is set.
     */
    boolean hasOriginText();
    /**
     * <code>optional string origin_text = 6;</code>
     *
     * @return The originText.
     */
    String getOriginText();
    /**
     * <code>optional string origin_text = 6;</code>
     *
     * @return The bytes for originText.
     */
    ByteString
        getOriginTextBytes();

    /**
     * <code>optional bool force_show = 7;</code>
     *
     * @return Whether the forceShow field is set.
     */
    boolean hasForceShow();
    /**
     * <code>optional bool force_show = 7;</code>
     *
     * @return The forceShow.
     */
    boolean getForceShow();

    /**
     * <code>optional string sensi_text = 8;</code>
     *
     * @return Whether the sensiText field is set.
     */
    boolean hasSensiText();
    /**
     * <code>optional string sensi_text = 8;</code>
     *
     * @return The sensiText.
     */
    String getSensiText();
    /**
     * <code>optional string sensi_text = 8;</code>
     *
     * @return The bytes for sensiText.
     */
    ByteString
        getSensiTextBytes();

    @Override
    boolean isInitialized();
  }
}
