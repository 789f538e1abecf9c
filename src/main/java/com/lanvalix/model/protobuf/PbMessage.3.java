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
import java.util.Collections;
import java.util.List;

/**
 * Holder class for the protobuf lite message types and their read-only interfaces.
 */
public final class PbMessage {
  /**
   * Read-only view shared by a reward message and its builder. Each optional field pairs a has
   * method with its getter, because an unset getter returns the type's default.
   */
  public interface ReceiveRewardOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    boolean hasQuantity();
    int getQuantity();

    boolean hasGoodsId();
    int getGoodsId();

    boolean hasGoodsImage();
    String getGoodsImage();
    ByteString
        getGoodsImageBytes();

    boolean hasName();
    String getName();
    ByteString
        getNameBytes();

    @Override
    boolean isInitialized();
  }
  /**
   * Message with one repeated reward field and seven optional fields. Instances are immutable once
   * built and are changed only through Builder.
   */
  public  static final class ReceiveGoodsInfo extends
      GeneratedMessageLite<
          ReceiveGoodsInfo, ReceiveGoodsInfo.Builder> implements
      ReceiveGoodsInfoOrBuilder {
    /**
     * Presence bits: 0x01 text, 0x02 type, 0x04 bid, 0x08 buttonText, 0x10 link, 0x20 hasGotIt,
     * 0x40 imageJson. The repeated reward field has no bit; its presence is its size.
     */
    private int bitField0_;
    /**
     * Starts as the shared empty list. Every write path must make it mutable first, or the write
     * lands on a shared or frozen list.
     */
    private Internal.ProtobufList<ReceiveReward> reward_ = emptyProtobufList();
    /**
     * <code>repeated ReceiveReward reward = 1;</code>
     */
    @Override
    public List<ReceiveReward> getRewardList() {
      // Returns the backing list itself; once the message is built it is frozen, and the Builder
      // hands out only an unmodifiable view.
      return reward_;
    }
    /**
     * <code>repeated ReceiveReward reward = 1;</code>
     */
    public List<? extends ReceiveRewardOrBuilder>
        getRewardOrBuilderList() {
      return reward_;
    }
    /**
     * <code>repeated ReceiveReward reward = 1;</code>
     */
    @Override
    public int getRewardCount() {
      return reward_.size();
    }
    /**
     * <code>repeated ReceiveReward reward = 1;</code>
     */
    @Override
    public ReceiveReward getReward(int index) {
      return reward_.get(index);
    }
    /**
     * <code>repeated ReceiveReward reward = 1;</code>
     */
    public ReceiveRewardOrBuilder getRewardOrBuilder(
        int index) {
      return reward_.get(index);
    }
    /**
     * The private mutators are reached through the Builder, which calls copyOnWrite first, so a
     * message already handed out is never changed.
     */
    private void setReward(
        int index, ReceiveReward.Builder builderForValue) {
      ensureRewardIsMutable();
      reward_.set(index, builderForValue.build());
    }
    private void addReward(int index, ReceiveReward value) {
      // Rejects null before touching the list, so a null value leaves the list unchanged.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureRewardIsMutable();
      reward_.add(index, value);
    }
    private void addReward(
        ReceiveReward.Builder builderForValue) {
      ensureRewardIsMutable();
      reward_.add(builderForValue.build());
    }
    private void addReward(
        int index, ReceiveReward.Builder builderForValue) {
      ensureRewardIsMutable();
      reward_.add(index, builderForValue.build());
    }

    private Text text_;
    /**
     * <code>optional Text text = 2;</code>
     * @return Whether the text field is set.
     */
    @Override
    public boolean hasText() {
      // Presence comes only from the bit, never from the value, so hasX and getX must be read
      // together to tell "unset" from "set to default".
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional Text text = 2;</code>
     * @return The text.
     */
    @Override
    public Text getText() {
      // text_ is null until a text is set or parsed; the default Text is returned in its place, so
      // this never returns null.
      return text_ == null ? Text.getDefaultInstance() : text_;
    }
    private void setText(
        Text.Builder builderForValue) {
      // build() takes a snapshot, so later changes to builderForValue are not seen here.
      text_ = builderForValue.build();
      bitField0_ |= 0x00000001;
    }

    private int type_;
    /**
     * <code>optional int32 type = 3;</code>
     * @return Whether the type field is set.
     */
    @Override
    public boolean hasType() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional int32 type = 3;</code>
     * @return The type.
     */
    @Override
    public int getType() {
      // Returns 0 when unset; only hasType tells the two apart.
      return type_;
    }

    /**
     * The uint64 is held in a signed long, so values above Long.MAX_VALUE read as negative; use
     * Long.toUnsignedString or compareUnsigned when showing or comparing it.
     */
    private long bid_;
    /**
     * <code>optional uint64 bid = 4;</code>
     * @return Whether the bid field is set.
     */
    @Override
    public boolean hasBid() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional uint64 bid = 4;</code>
     * @return The bid.
     */
    @Override
    public long getBid() {
      return bid_;
    }

    private String buttonText_ = "";
    /**
     * <code>optional string button_text = 5;</code>
     * @return Whether the buttonText field is set.
     */
    @Override
    public boolean hasButtonText() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional string button_text = 5;</code>
     * @return The buttonText.
     */
    @Override
    public String getButtonText() {
      return buttonText_;
    }
    /**
     * <code>optional string button_text = 5;</code>
     * @return The bytes for buttonText.
     */
    @Override
    public ByteString
        getButtonTextBytes() {
      // Encodes a new UTF-8 ByteString on every call instead of caching one.
      return ByteString.copyFromUtf8(buttonText_);
    }

    private String link_ = "";
    /**
     * <code>optional string link = 6;</code>
     * @return Whether the link field is set.
     */
    @Override
    public boolean hasLink() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional string link = 6;</code>
     * @return The link.
     */
    @Override
    public String getLink() {
      return link_;
    }
    /**
     * <code>optional string link = 6;</code>
     * @return The bytes for link.
     */
    @Override
    public ByteString
        getLinkBytes() {
      return ByteString.copyFromUtf8(link_);
    }

    private boolean hasGotIt_;
    /**
     * <code>optional bool has_got_it = 7;</code>
     * @return Whether the hasGotIt field is set.
     */
    @Override
    public boolean hasHasGotIt() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional bool has_got_it = 7;</code>
     * @return The hasGotIt.
     */
    @Override
    public boolean getHasGotIt() {
      return hasGotIt_;
    }

    private String imageJson_ = "";
    /**
     * <code>optional string image_json = 8;</code>
     * @return Whether the imageJson field is set.
     */
    @Override
    public boolean hasImageJson() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional string image_json = 8;</code>
     * @return The imageJson.
     */
    @Override
    public String getImageJson() {
      return imageJson_;
    }
    /**
     * <code>optional string image_json = 8;</code>
     * @return The bytes for imageJson.
     */
    @Override
    public ByteString
        getImageJsonBytes() {
      return ByteString.copyFromUtf8(imageJson_);
    }

    /**
     * Fields go out in field-number order and only when their presence bit is set, so a field
     * explicitly set to 0 or "" is still written. Unknown fields follow last, so data from other
     * field numbers survives a round trip.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Each element becomes its own length-delimited field 1 entry; an empty list writes nothing.
      for (int i = 0; i < reward_.size(); i++) {
        output.writeMessage(1, reward_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(2, getText());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(3, type_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeUInt64(4, bid_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeString(5, getButtonText());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeString(6, getLink());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBool(7, hasGotIt_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeString(8, getImageJson());
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // -1 means not yet computed. Caching is valid only because a built message never changes;
      // any change here must stay in step with writeTo, or the length prefixes written for nested
      // messages will be wrong.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < reward_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(1, reward_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(2, getText());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // A negative int32 is sign-extended to 64 bits on the wire, so type = -1 costs 1 tag byte
        // + 10 value bytes = 11 bytes.
        size += CodedOutputStream
          .computeInt32Size(3, type_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeUInt64Size(4, bid_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeStringSize(5, getButtonText());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeStringSize(6, getLink());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        // A bool always costs 2 bytes: 1 tag byte and 1 value byte.
        size += CodedOutputStream
          .computeBoolSize(7, hasGotIt_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeStringSize(8, getImageJson());
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static ReceiveGoodsInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ReceiveGoodsInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ReceiveGoodsInfo parseFrom(
        byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ReceiveGoodsInfo parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ReceiveGoodsInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ReceiveGoodsInfo parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ReceiveGoodsInfo parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ReceiveGoodsInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the empty default instance and merges prototype into it, so the new builder
     * holds the prototype's set fields and rewards.
     */
    public static Builder newBuilder(ReceiveGoodsInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Each mutator calls copyOnWrite first, so a message built earlier from this builder keeps its
     * values after the builder changes.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ReceiveGoodsInfo, Builder> implements
        ReceiveGoodsInfoOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated ReceiveReward reward = 1;</code>
       */
      @Override
      public List<ReceiveReward> getRewardList() {
        // Wrapped so callers cannot change the builder's list without going through copyOnWrite.
        return Collections.unmodifiableList(
            instance.getRewardList());
      }
      /**
       * <code>repeated ReceiveReward reward = 1;</code>
       */
      @Override
      public int getRewardCount() {
        return instance.getRewardCount();
      }
      /**
       * <code>repeated ReceiveReward reward = 1;</code>
       */
      @Override
      public ReceiveReward getReward(int index) {
        return instance.getReward(index);
      }
      /**
       * <code>repeated ReceiveReward reward = 1;</code>
       */
      public Builder setReward(
          int index, ReceiveReward value) {
        copyOnWrite();
        instance.setReward(index, value);
        return this;
      }
      /**
       * <code>repeated ReceiveReward reward = 1;</code>
       */
      public Builder setReward(
          int index, ReceiveReward.Builder builderForValue) {
        copyOnWrite();
        instance.setReward(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated ReceiveReward reward = 1;</code>
       */
      public Builder addReward(ReceiveReward value) {
        copyOnWrite();
        instance.addReward(value);
        return this;
      }
      /**
       * <code>repeated ReceiveReward reward = 1;</code>
       */
      public Builder addReward(
          int index, ReceiveReward value) {
        copyOnWrite();
        instance.addReward(index, value);
        return this;
      }
      /**
       * <code>repeated ReceiveReward reward = 1;</code>
       */
      public Builder addReward(
          ReceiveReward.Builder builderForValue) {
        copyOnWrite();
        instance.addReward(builderForValue);
        return this;
      }
      /**
       * <code>repeated ReceiveReward reward = 1;</code>
       */
      public Builder addReward(
          int index, ReceiveReward.Builder builderForValue) {
        copyOnWrite();
        instance.addReward(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated ReceiveReward reward = 1;</code>
       */
      public Builder addAllReward(
          Iterable<? extends ReceiveReward> values) {
        copyOnWrite();
        instance.addAllReward(values);
        return this;
      }
      /**
       * <code>repeated ReceiveReward reward = 1;</code>
       */
      public Builder clearReward() {
        copyOnWrite();
        instance.clearReward();
        return this;
      }
      /**
       * <code>repeated ReceiveReward reward = 1;</code>
       */
      public Builder removeReward(int index) {
        copyOnWrite();
        instance.removeReward(index);
        return this;
      }

      /**
       * <code>optional Text text = 2;</code>
       * @return Whether the text field is set.
       */
      @Override
      public boolean hasText() {
        return instance.hasText();
      }
      /**
       * <code>optional Text text = 2;</code>
       * @return The text.
       */
      @Override
      public Text getText() {
        return instance.getText();
      }
      /**
       * <code>optional Text text = 2;</code>
       */
      public Builder setText(Text value) {
        copyOnWrite();
        instance.setText(value);
        return this;
        }
      /**
       * <code>optional Text text = 2;</code>
       */
      public Builder setText(
          Text.Builder builderForValue) {
        copyOnWrite();
        instance.setText(builderForValue);
        return this;
      }
      /**
       * <code>optional Text text = 2;</code>
       */
      public Builder mergeText(Text value) {
        copyOnWrite();
        instance.mergeText(value);
        return this;
      }
      /**
       * <code>optional Text text = 2;</code>
       */
      public Builder clearText() {
        copyOnWrite();
        instance.clearText();
        return this;
      }

      /**
       * <code>optional int32 type = 3;</code>
       * @return Whether the type field is set.
       */
      @Override
      public boolean hasType() {
        return instance.hasType();
      }
      /**
       * <code>optional int32 type = 3;</code>
       * @return The type.
       */
      @Override
      public int getType() {
        return instance.getType();
      }
      /**
       * <code>optional int32 type = 3;</code>
       * @param value The type to set.
       * @return This builder for chaining.
       */
      public Builder setType(int value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      /**
       * <code>optional int32 type = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

      /**
       * <code>optional uint64 bid = 4;</code>
       * @return Whether the bid field is set.
       */
      @Override
      public boolean hasBid() {
        return instance.hasBid();
      }
      /**
       * <code>optional uint64 bid = 4;</code>
       * @return The bid.
       */
      @Override
      public long getBid() {
        return instance.getBid();
      }
      /**
       * <code>optional uint64 bid = 4;</code>
       * @param value The bid to set.
       * @return This builder for chaining.
       */
      public Builder setBid(long value) {
        copyOnWrite();
        instance.setBid(value);
        return this;
      }
      /**
       * <code>optional uint64 bid = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearBid() {
        copyOnWrite();
        instance.clearBid();
        return this;
      }

      /**
       * <code>optional string button_text = 5;</code>
       * @return Whether the buttonText field is set.
       */
      @Override
      public boolean hasButtonText() {
        return instance.hasButtonText();
      }
      /**
       * <code>optional string button_text = 5;</code>
       * @return The buttonText.
       */
      @Override
      public String getButtonText() {
        return instance.getButtonText();
      }
      /**
       * <code>optional string button_text = 5;</code>
       * @return The bytes for buttonText.
       */
      @Override
      public ByteString
          getButtonTextBytes() {
        return instance.getButtonTextBytes();
      }
      /**
       * <code>optional string button_text = 5;</code>
       * @param value The buttonText to set.
       * @return This builder for chaining.
       */
      public Builder setButtonText(
          String value) {
        copyOnWrite();
        instance.setButtonText(value);
        return this;
      }
      /**
       * <code>optional string button_text = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearButtonText() {
        copyOnWrite();
        instance.clearButtonText();
        return this;
      }
      /**
       * <code>optional string button_text = 5;</code>
       * @param value The bytes for buttonText to set.
       * @return This builder for chaining.
       */
      public Builder setButtonTextBytes(
          ByteString value) {
        copyOnWrite();
        instance.setButtonTextBytes(value);
        return this;
      }

      /**
       * <code>optional string link = 6;</code>
       * @return Whether the link field is set.
       */
      @Override
      public boolean hasLink() {
        return instance.hasLink();
      }
      /**
       * <code>optional string link = 6;</code>
       * @return The link.
       */
      @Override
      public String getLink() {
        return instance.getLink();
      }
      /**
       * <code>optional string link = 6;</code>
       * @return The bytes for link.
       */
      @Override
      public ByteString
          getLinkBytes() {
        return instance.getLinkBytes();
      }
      /**
       * <code>optional string link = 6;</code>
       * @param value The link to set.
       * @return This builder for chaining.
       */
      public Builder setLink(
          String value) {
        copyOnWrite();
        instance.setLink(value);
        return this;
      }
      /**
       * <code>optional string link = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearLink() {
        copyOnWrite();
        instance.clearLink();
        return this;
      }
      /**
       * <code>optional string link = 6;</code>
       * @param value The bytes for link to set.
       * @return This builder for chaining.
       */
      public Builder setLinkBytes(
          ByteString value) {
        copyOnWrite();
        instance.setLinkBytes(value);
        return this;
      }

      /**
       * <code>optional bool has_got_it = 7;</code>
       * @return Whether the hasGotIt field is set.
       */
      @Override
      public boolean hasHasGotIt() {
        return instance.hasHasGotIt();
      }
      /**
       * <code>optional bool has_got_it = 7;</code>
       * @return The hasGotIt.
       */
      @Override
      public boolean getHasGotIt() {
        return instance.getHasGotIt();
      }
      /**
       * <code>optional bool has_got_it = 7;</code>
       * @param value The hasGotIt to set.
       * @return This builder for chaining.
       */
      public Builder setHasGotIt(boolean value) {
        copyOnWrite();
        instance.setHasGotIt(value);
        return this;
      }
      /**
       * <code>optional bool has_got_it = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearHasGotIt() {
        copyOnWrite();
        instance.clearHasGotIt();
        return this;
      }

      /**
       * <code>optional string image_json = 8;</code>
       * @return Whether the imageJson field is set.
       */
      @Override
      public boolean hasImageJson() {
        return instance.hasImageJson();
      }
      /**
       * <code>optional string image_json = 8;</code>
       * @return The imageJson.
       */
      @Override
      public String getImageJson() {
        return instance.getImageJson();
      }
      /**
       * <code>optional string image_json = 8;</code>
       * @return The bytes for imageJson.
       */
      @Override
      public ByteString
          getImageJsonBytes() {
        return instance.getImageJsonBytes();
      }
      /**
       * <code>optional string image_json = 8;</code>
       * @param value The imageJson to set.
       * @return This builder for chaining.
       */
      public Builder setImageJson(
          String value) {
        copyOnWrite();
        instance.setImageJson(value);
        return this;
      }
      /**
       * <code>optional string image_json = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearImageJson() {
        copyOnWrite();
        instance.clearImageJson();
        return this;
      }
      /**
       * <code>optional string image_json = 8;</code>
       * @param value The bytes for imageJson to set.
       * @return This builder for chaining.
       */
      public Builder setImageJsonBytes(
          ByteString value) {
        copyOnWrite();
        instance.setImageJsonBytes(value);
        return this;
      }
    }
    /**
     * Single entry point the lite runtime calls for every generic operation on this message; each
     * case answers one MethodToInvoke, and any case not listed ends at the final throw.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ReceiveGoodsInfo();
        }
        case IS_INITIALIZED: {
          // The message has no required fields, so this always reports initialized; the runtime
          // reads any non-null result as true.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Only the reward list needs freezing; the other fields are primitives, Strings or
          // messages that cannot be changed after being built.
          reward_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          ReceiveGoodsInfo other = (ReceiveGoodsInfo) arg1;
          reward_ = visitor.visitList(reward_, other.reward_);
          text_ = visitor.visitMessage(text_, other.text_);
          // Scalars pass both presence flags, so during a merge a field that is unset in other
          // does not overwrite the value held here.
          type_ = visitor.visitInt(hasType(), type_,
              other.hasType(), other.type_);
          bid_ = visitor.visitLong(hasBid(), bid_,
              other.hasBid(), other.bid_);
          buttonText_ = visitor.visitString(hasButtonText(), buttonText_,
              other.hasButtonText(), other.buttonText_);
          link_ = visitor.visitString(hasLink(), link_,
              other.hasLink(), other.link_);
          hasGotIt_ = visitor.visitBoolean(hasHasGotIt(), hasGotIt_,
              other.hasHasGotIt(), other.hasGotIt_);
          imageJson_ = visitor.visitString(hasImageJson(), imageJson_,
              other.hasImageJson(), other.imageJson_);
          // Presence bits are joined only for a real merge, so after merging a field counts as set
          // if either side had it. Other visitors leave bitField0_ as it is.
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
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
              // A tag is (field number << 3) | wire type, so 10 = 1<<3|2 (length-delimited), 24 =
              // 3<<3|0 (varint), 66 = 8<<3|2. A tag of 0 means the input is exhausted.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 10: {
                  // The list may still be the shared empty list or one frozen by MAKE_IMMUTABLE,
                  // so a modifiable copy is taken before the first add. Each occurrence of field 1
                  // appends one element.
                  if (!reward_.isModifiable()) {
                    reward_ = GeneratedMessageLite.mutableCopy(reward_);
                  }
                  reward_.add(
                      input.readMessage(ReceiveReward.parser(), extensionRegistry));
                  break;
                }
                case 18: {
                  // merge into an already present text instead of replacing it
                  Text.Builder subBuilder = null;
                  // Only when text was already seen in this stream does a builder exist, so a
                  // second occurrence of field 2 merges its fields over the first rather than
                  // replacing it.
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    subBuilder = text_.toBuilder();
                  }
                  text_ = input.readMessage(Text.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(text_);
                    // buildPartial is used because this message type is merged, not validated, at
                    // this point.
                    text_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000001;
                  break;
                }
                case 24: {
                  bitField0_ |= 0x00000002;
                  type_ = input.readInt32();
                  break;
                }
                case 32: {
                  bitField0_ |= 0x00000004;
                  bid_ = input.readUInt64();
                  break;
                }
                case 42: {
                  String s = input.readString();
                  bitField0_ |= 0x00000008;
                  buttonText_ = s;
                  break;
                }
                case 50: {
                  String s = input.readString();
                  bitField0_ |= 0x00000010;
                  link_ = s;
                  break;
                }
                case 56: {
                  bitField0_ |= 0x00000020;
                  hasGotIt_ = input.readBool();
                  break;
                }
                case 66: {
                  String s = input.readString();
                  bitField0_ |= 0x00000040;
                  imageJson_ = s;
                  break;
                }
                // Tags with other field numbers are kept in unknownFields and written back by
                // writeTo. A false result, such as an end-group tag, stops parsing this message.
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Checked exceptions cannot leave dynamicMethod, so they are wrapped; the partly
              // filled message is attached so the fields read so far stay reachable from the
              // exception.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          // The stream-merge case falls through to here once parsing ends, so that case also
          // returns the default instance.
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked creation: PARSER is volatile, so other threads see a fully built
          // parser, and the lock keeps two threads from each creating one.
          Parser<ReceiveGoodsInfo> parser = PARSER;
          if (parser == null) {
            synchronized (ReceiveGoodsInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ReceiveGoodsInfo>(
                        DEFAULT_INSTANCE);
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
     * All fields unset and rewards empty; serves as the template for every parse and new builder.
     */
    private static final ReceiveGoodsInfo DEFAULT_INSTANCE = new ReceiveGoodsInfo();

    private static volatile Parser<ReceiveGoodsInfo> PARSER;
  }

  /**
   * Read-only view shared by ReceiveGoodsInfo and its Builder, so callers can read either without
   * knowing which one they hold.
   */
  public interface ReceiveGoodsInfoOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * <code>repeated ReceiveReward reward = 1;</code>
     */
    List<ReceiveReward>
        getRewardList();
    /**
     * <code>repeated ReceiveReward reward = 1;</code>
     */
    ReceiveReward getReward(int index);
    /**
     * <code>repeated ReceiveReward reward = 1;</code>
     */
    int getRewardCount();

    /**
     * <code>optional Text text = 2;</code>
     * @return Whether the text field is set.
     */
    boolean hasText();
    /**
     * <code>optional Text text = 2;</code>
     * @return The text.
     */
    Text getText();

    /**
     * <code>optional int32 type = 3;</code>
     * @return Whether the type field is set.
     */
    boolean hasType();
    /**
     * <code>optional int32 type = 3;</code>
     * @return The type.
     */
    int getType();

    /**
     * <code>optional uint64 bid = 4;</code>
     * @return Whether the bid field is set.
     */
    boolean hasBid();
    /**
     * <code>optional uint64 bid = 4;</code>
     * @return The bid.
     */
    long getBid();

    /**
     * <code>optional string button_text = 5;</code>
     * @return Whether the buttonText field is set.
     */
    boolean hasButtonText();
    /**
     * <code>optional string button_text = 5;</code>
     * @return The buttonText.
     */
    String getButtonText();
    /**
     * <code>optional string button_text = 5;</code>
     * @return The bytes for buttonText.
     */
    ByteString
        getButtonTextBytes();

    /**
     * <code>optional string link = 6;</code>
     * @return Whether the link field is set.
     */
    boolean hasLink();
    /**
     * <code>optional string link = 6;</code>
     * @return The link.
     */
    String getLink();
    /**
     * <code>optional string link = 6;</code>
     * @return The bytes for link.
     */
    ByteString
        getLinkBytes();

    /**
     * <code>optional bool has_got_it = 7;</code>
     * @return Whether the hasGotIt field is set.
     */
    boolean hasHasGotIt();
    /**
     * <code>optional bool has_got_it = 7;</code>
     * @return The hasGotIt.
     */
    boolean getHasGotIt();

    /**
     * <code>optional string image_json = 8;</code>
     * @return Whether the imageJson field is set.
     */
    boolean hasImageJson();
    /**
     * <code>optional string image_json = 8;</code>
     * @return The imageJson.
     */
    String getImageJson();
    /**
     * <code>optional string image_json = 8;</code>
     * @return The bytes for imageJson.
     */
    ByteString
        getImageJsonBytes();

    @Override
    boolean isInitialized();
  }

}
