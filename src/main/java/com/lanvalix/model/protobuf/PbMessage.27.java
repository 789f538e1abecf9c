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
 * 消息体
 */
public final class PbMessage {
  /**
   * This is the read-only view shared by SenderInfo and its Builder. A builder answers every
   * getter from its current instance.
   */
  public interface SenderInfoOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    boolean hasTitleIcon();
    String getTitleIcon();
    ByteString
        getTitleIconBytes();

    boolean hasTitle();
    int getTitle();

    boolean hasPrivilegeAvatar();
    PbCommon.PrivilegeAvatar getPrivilegeAvatar();

    boolean hasPrivilegeJoin();
    PbCommon.PrivilegeJoin getPrivilegeJoin();

    List<GameTitle> 
        getTitleListList();
    GameTitle getTitleList(int index);
    int getTitleListCount();

    boolean hasIsAdmin();
    boolean getIsAdmin();

    boolean hasPrivacy();
    int getPrivacy();

    boolean hasSignVj();
    boolean getSignVj();

    boolean hasLevel();
    int getLevel();

    boolean hasWealthLevel();
    int getWealthLevel();

    boolean hasPresenterLevel();
    int getPresenterLevel();

    boolean hasNobleLevel();
    int getNobleLevel();

    boolean hasLat();
    float getLat();

    boolean hasLng();
    float getLng();

    boolean hasUserLevel();
    int getUserLevel();

    @Override
    boolean isInitialized();
  }
  /**
   * Each optional field's presence is tracked as a bit in bitField0_. For example, 0x80 marks
   * privilegeAvatar and 0x100 marks privilegeJoin.
   */
  public static final class SenderInfo extends
      GeneratedMessageLite<
          SenderInfo, SenderInfo.Builder> implements
      SenderInfoOrBuilder {
    private static final SenderInfo DEFAULT_INSTANCE = new SenderInfo();
    private int bitField0_;
    private PbCommon.PrivilegeAvatar privilegeAvatar_;
    private PbCommon.PrivilegeJoin privilegeJoin_;
    private Internal.ProtobufList<GameTitle> titleList_ = emptyProtobufList();

    /**
     * All parseFrom overloads parse against DEFAULT_INSTANCE as the prototype.
     */
    public static SenderInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * The builder is built at the moment of this call. Later changes to builderForValue do not
     * reach this message.
     */
    private void setPrivilegeAvatar(
        PbCommon.PrivilegeAvatar.Builder builderForValue) {
      privilegeAvatar_ = builderForValue.build();
      bitField0_ |= 0x00000080;
    }

    private void setPrivilegeJoin(
        PbCommon.PrivilegeJoin.Builder builderForValue) {
      privilegeJoin_ = builderForValue.build();
      bitField0_ |= 0x00000100;
    }

    /**
     * titleList_ starts as the shared empty list, so ensureTitleListIsMutable must run before any
     * write. index must already exist, from 0 to count minus 1.
     */
    private void setTitleList(
        int index,
        GameTitle.Builder builderForValue) {
      ensureTitleListIsMutable();
      titleList_.set(index, builderForValue.build());
    }

    public static SenderInfo parseFrom(
        InputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SenderInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * This appends at the end. As with every list write, the list is made mutable first.
     */
    private void addTitleList(
        GameTitle.Builder builderForValue) {
      ensureTitleListIsMutable();
      titleList_.add(builderForValue.build());
    }

    public static SenderInfo parseFrom(
        CodedInputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SenderInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * index may range from 0 to the current count, where the count itself appends at the end. Any
     * other value fails in the list.
     */
    private void addTitleList(
        int index,
        GameTitle.Builder builderForValue) {
      ensureTitleListIsMutable();
      titleList_.add(index, builderForValue.build());
    }

    /**
     * As in GameTitle.Builder, each write copies instance first, so messages built earlier keep
     * their values.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          SenderInfo, Builder> implements
        SenderInfoOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasTitleIcon() {
        return instance.hasTitleIcon();
      }
      @Override
      public String getTitleIcon() {
        return instance.getTitleIcon();
      }
      @Override
      public ByteString
          getTitleIconBytes() {
        return instance.getTitleIconBytes();
      }
      public Builder setTitleIcon(
          String value) {
        copyOnWrite();
        instance.setTitleIcon(value);
        return this;
      }
      public Builder setTitleIconBytes(
          ByteString value) {
        copyOnWrite();
        instance.setTitleIconBytes(value);
        return this;
      }
      public Builder clearTitleIcon() {
        copyOnWrite();
        instance.clearTitleIcon();
        return this;
      }

      @Override
      public boolean hasTitle() {
        return instance.hasTitle();
      }
      @Override
      public int getTitle() {
        return instance.getTitle();
      }
      public Builder setTitle(int value) {
        copyOnWrite();
        instance.setTitle(value);
        return this;
      }
      public Builder clearTitle() {
        copyOnWrite();
        instance.clearTitle();
        return this;
      }

      @Override
      public boolean hasPrivilegeAvatar() {
        return instance.hasPrivilegeAvatar();
      }
      @Override
      public PbCommon.PrivilegeAvatar getPrivilegeAvatar() {
        return instance.getPrivilegeAvatar();
      }
      public Builder setPrivilegeAvatar(PbCommon.PrivilegeAvatar value) {
        copyOnWrite();
        instance.setPrivilegeAvatar(value);
        return this;
        }
      public Builder setPrivilegeAvatar(
          PbCommon.PrivilegeAvatar.Builder builderForValue) {
        copyOnWrite();
        instance.setPrivilegeAvatar(builderForValue);
        return this;
      }
      public Builder mergePrivilegeAvatar(PbCommon.PrivilegeAvatar value) {
        copyOnWrite();
        instance.mergePrivilegeAvatar(value);
        return this;
      }
      public Builder clearPrivilegeAvatar() {  copyOnWrite();
        instance.clearPrivilegeAvatar();
        return this;
      }

      @Override
      public boolean hasPrivilegeJoin() {
        return instance.hasPrivilegeJoin();
      }
      @Override
      public PbCommon.PrivilegeJoin getPrivilegeJoin() {
        return instance.getPrivilegeJoin();
      }
      public Builder setPrivilegeJoin(PbCommon.PrivilegeJoin value) {
        copyOnWrite();
        instance.setPrivilegeJoin(value);
        return this;
        }
      public Builder setPrivilegeJoin(
          PbCommon.PrivilegeJoin.Builder builderForValue) {
        copyOnWrite();
        instance.setPrivilegeJoin(builderForValue);
        return this;
      }
      public Builder mergePrivilegeJoin(PbCommon.PrivilegeJoin value) {
        copyOnWrite();
        instance.mergePrivilegeJoin(value);
        return this;
      }
      public Builder clearPrivilegeJoin() {  copyOnWrite();
        instance.clearPrivilegeJoin();
        return this;
      }

      /**
       * The list is wrapped so callers cannot change the instance's list directly and skip
       * copyOnWrite.
       */
      @Override
      public List<GameTitle> getTitleListList() {
        return Collections.unmodifiableList(
            instance.getTitleListList());
      }
      @Override
      public GameTitle getTitleList(int index) {
        return instance.getTitleList(index);
      }
      @Override
      public int getTitleListCount() {
        return instance.getTitleListCount();
      }
      /**
       * index must refer to an existing element. This replaces that element and never grows the
       * list.
       */
      public Builder setTitleList(
          int index, GameTitle value) {
        copyOnWrite();
        instance.setTitleList(index, value);
        return this;
      }
      public Builder setTitleList(
          int index, GameTitle.Builder builderForValue) {
        copyOnWrite();
        instance.setTitleList(index, builderForValue);
        return this;
      }
      public Builder addTitleList(GameTitle value) {
        copyOnWrite();
        instance.addTitleList(value);
        return this;
      }
      public Builder addTitleList(
          int index, GameTitle value) {
        copyOnWrite();
        instance.addTitleList(index, value);
        return this;
      }
      public Builder addTitleList(
          GameTitle.Builder builderForValue) {
        copyOnWrite();
        instance.addTitleList(builderForValue);
        return this;
      }
      public Builder addTitleList(
          int index, GameTitle.Builder builderForValue) {
        copyOnWrite();
        instance.addTitleList(index, builderForValue);
        return this;
      }
      public Builder addAllTitleList(
          Iterable<? extends GameTitle> values) {
        copyOnWrite();
        instance.addAllTitleList(values);
        return this;
      }
      public Builder clearTitleList() {
        copyOnWrite();
        instance.clearTitleList();
        return this;
      }
      /**
       * Later elements shift down by one, so indexes held by the caller move as well.
       */
      public Builder removeTitleList(int index) {
        copyOnWrite();
        instance.removeTitleList(index);
        return this;
      }

      @Override
      public boolean hasIsAdmin() {
        return instance.hasIsAdmin();
      }
      @Override
      public boolean getIsAdmin() {
        return instance.getIsAdmin();
      }
      public Builder setIsAdmin(boolean value) {
        copyOnWrite();
        instance.setIsAdmin(value);
        return this;
      }
      public Builder clearIsAdmin() {
        copyOnWrite();
        instance.clearIsAdmin();
        return this;
      }

      @Override
      public boolean hasPrivacy() {
        return instance.hasPrivacy();
      }
      @Override
      public int getPrivacy() {
        return instance.getPrivacy();
      }
      public Builder setPrivacy(int value) {
        copyOnWrite();
        instance.setPrivacy(value);
        return this;
      }
      public Builder clearPrivacy() {
        copyOnWrite();
        instance.clearPrivacy();
        return this;
      }

      @Override
      public boolean hasSignVj() {
        return instance.hasSignVj();
      }
      @Override
      public boolean getSignVj() {
        return instance.getSignVj();
      }
      public Builder setSignVj(boolean value) {
        copyOnWrite();
        instance.setSignVj(value);
        return this;
      }
      public Builder clearSignVj() {
        copyOnWrite();
        instance.clearSignVj();
        return this;
      }

      @Override
      public boolean hasLevel() {
        return instance.hasLevel();
      }
      @Override
      public int getLevel() {
        return instance.getLevel();
      }
      public Builder setLevel(int value) {
        copyOnWrite();
        instance.setLevel(value);
        return this;
      }
      public Builder clearLevel() {
        copyOnWrite();
        instance.clearLevel();
        return this;
      }

      @Override
      public boolean hasWealthLevel() {
        return instance.hasWealthLevel();
      }
      @Override
      public int getWealthLevel() {
        return instance.getWealthLevel();
      }
      public Builder setWealthLevel(int value) {
        copyOnWrite();
        instance.setWealthLevel(value);
        return this;
      }
      public Builder clearWealthLevel() {
        copyOnWrite();
        instance.clearWealthLevel();
        return this;
      }

      @Override
      public boolean hasPresenterLevel() {
        return instance.hasPresenterLevel();
      }
      @Override
      public int getPresenterLevel() {
        return instance.getPresenterLevel();
      }
      public Builder setPresenterLevel(int value) {
        copyOnWrite();
        instance.setPresenterLevel(value);
        return this;
      }
      public Builder clearPresenterLevel() {
        copyOnWrite();
        instance.clearPresenterLevel();
        return this;
      }

      @Override
      public boolean hasNobleLevel() {
        return instance.hasNobleLevel();
      }
      @Override
      public int getNobleLevel() {
        return instance.getNobleLevel();
      }
      public Builder setNobleLevel(int value) {
        copyOnWrite();
        instance.setNobleLevel(value);
        return this;
      }
      public Builder clearNobleLevel() {
        copyOnWrite();
        instance.clearNobleLevel();
        return this;
      }

      @Override
      public boolean hasLat() {
        return instance.hasLat();
      }
      @Override
      public float getLat() {
        return instance.getLat();
      }
      public Builder setLat(float value) {
        copyOnWrite();
        instance.setLat(value);
        return this;
      }
      public Builder clearLat() {
        copyOnWrite();
        instance.clearLat();
        return this;
      }

      @Override
      public boolean hasLng() {
        return instance.hasLng();
      }
      @Override
      public float getLng() {
        return instance.getLng();
      }
      public Builder setLng(float value) {
        copyOnWrite();
        instance.setLng(value);
        return this;
      }
      public Builder clearLng() {
        copyOnWrite();
        instance.clearLng();
        return this;
      }

      @Override
      public boolean hasUserLevel() {
        return instance.hasUserLevel();
      }
      @Override
      public int getUserLevel() {
        return instance.getUserLevel();
      }
      public Builder setUserLevel(int value) {
        copyOnWrite();
        instance.setUserLevel(value);
        return this;
      }
      public Builder clearUserLevel() {
        copyOnWrite();
        instance.clearUserLevel();
        return this;
      }
    }
  }
  public interface GameTitleOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * <code>optional string title_icon = 1;</code>
     */
    boolean hasTitleIcon();
    /**
     * <code>optional string title_icon = 1;</code>
     */
    String getTitleIcon();
    /**
     * <code>optional string title_icon = 1;</code>
     */
    ByteString
        getTitleIconBytes();

    boolean hasTitle();
    int getTitle();

    @Override
    boolean isInitialized();
  }
  /**
   * The presence bits are 0x1 for title_icon and 0x2 for title. The has-methods, writeTo,
   * getSerializedSize and the parse loop all depend on these same masks.
   */
  public static final class GameTitle extends
      GeneratedMessageLite<
          GameTitle, GameTitle.Builder> implements
      GameTitleOrBuilder {
    private GameTitle() {
      titleIcon_ = "";
    }
    private int bitField0_;
    public static final int TITLE_ICON_FIELD_NUMBER = 1;
    private String titleIcon_;
    /**
     * <code>optional string title_icon = 1;</code>
     */
    @Override
    public boolean hasTitleIcon() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional string title_icon = 1;</code>
     */
    @Override
    public String getTitleIcon() {
      return titleIcon_;
    }
    /**
     * <code>optional string title_icon = 1;</code>
     */
    @Override
    public ByteString
        getTitleIconBytes() {
      // A new UTF-8 encoding is made on every call, with no cached byte form.
      return ByteString.copyFromUtf8(titleIcon_);
    }
    /**
     * <code>optional string title_icon = 1;</code>
     */
    private void setTitleIcon(
        String value) {
      // The null check runs before the presence bit is set, so a rejected call leaves the message
      // unchanged.
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000001;
      titleIcon_ = value;
    }
    /**
     * <code>optional string title_icon = 1;</code>
     */
    private void setTitleIconBytes(
        ByteString value) {
      // Bytes are decoded as UTF-8 on every call. Malformed sequences are replaced rather than
      // rejected.
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000001;
      titleIcon_ = value.toStringUtf8();
    }
    /**
     * <code>optional string title_icon = 1;</code>
     */
    private void clearTitleIcon() {
      bitField0_ = (bitField0_ & ~0x00000001);
      // This resets the field to the default instance's value, which is the one the constructor
      // sets, and not to null.
      titleIcon_ = getDefaultInstance().getTitleIcon();
    }

    public static final int TITLE_FIELD_NUMBER = 2;
    private int title_;
    @Override
    public boolean hasTitle() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    @Override
    public int getTitle() {
      return title_;
    }
    private void setTitle(int value) {
      bitField0_ |= 0x00000002;
      title_ = value;
    }
    /**
     * Clearing both drops the presence bit and zeroes the value, so hasTitle and getTitle agree
     * afterwards.
     */
    private void clearTitle() {
      bitField0_ = (bitField0_ & ~0x00000002);
      title_ = 0;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Only fields whose presence bit is set are written, in field-number order. Unknown fields
      // are appended last.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeString(1, getTitleIcon());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.f0(2, title_);
      }
      unknownFields.n(output);
    }

    @Override
    public int getSerializedSize() {
      // -1 means the size has not been computed yet. The cached value is never reset by the
      // setters shown, so it holds only once the fields stop changing. Builders write to a fresh
      // copy through copyOnWrite.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // These conditions must match writeTo exactly, or the computed size will disagree with the
      // bytes written.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeStringSize(1, getTitleIcon());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .G(2, title_);
      }
      size += unknownFields.d();
      memoizedSerializedSize = size;
      return size;
    }

    public static GameTitle parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GameTitle parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GameTitle parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GameTitle parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GameTitle parseFrom(InputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GameTitle parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * This reads a length prefix before the message bytes, so several messages can share one
     * stream.
     */
    public static GameTitle parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GameTitle parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GameTitle parseFrom(
        CodedInputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GameTitle parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GameTitle prototype) {
      // The prototype is merged onto a fresh copy of the default. Only the prototype's present
      // fields carry over.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Every mutator calls copyOnWrite before touching instance. Without it, a message already
     * returned by build could be changed through this builder.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GameTitle, Builder> implements
        GameTitleOrBuilder {
      // Construct using com.lanvalix.model.protobuf.PbMessage.GameTitle.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string title_icon = 1;</code>
       */
      @Override
      public boolean hasTitleIcon() {
        return instance.hasTitleIcon();
      }
      /**
       * <code>optional string title_icon = 1;</code>
       */
      @Override
      public String getTitleIcon() {
        return instance.getTitleIcon();
      }
      /**
       * <code>optional string title_icon = 1;</code>
       */
      @Override
      public ByteString
          getTitleIconBytes() {
        return instance.getTitleIconBytes();
      }
      /**
       * <code>optional string title_icon = 1;</code>
       */
      public Builder setTitleIcon(
          String value) {
        copyOnWrite();
        instance.setTitleIcon(value);
        return this;
      }
      /**
       * <code>optional string title_icon = 1;</code>
       */
      public Builder setTitleIconBytes(
          ByteString value) {
        copyOnWrite();
        instance.setTitleIconBytes(value);
        return this;
      }
      /**
       * <code>optional string title_icon = 1;</code>
       */
      public Builder clearTitleIcon() {
        copyOnWrite();
        instance.clearTitleIcon();
        return this;
      }

      @Override
      public boolean hasTitle() {
        return instance.hasTitle();
      }
      @Override
      public int getTitle() {
        return instance.getTitle();
      }
      public Builder setTitle(int value) {
        copyOnWrite();
        instance.setTitle(value);
        return this;
      }
      public Builder clearTitle() {
        copyOnWrite();
        instance.clearTitle();
        return this;
      }
    }
    @Override
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GameTitle();
        }
        case IS_INITIALIZED: {
          // No field is checked, so every instance reports as initialized.
          return DEFAULT_INSTANCE;
        }
        // The only fields are a String and an int, with no repeated field to freeze, so there is
        // nothing to do here.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          GameTitle other = (GameTitle) arg1;
          // A merge takes the other message's value only where that value is present. Both fields
          // are visited for every visitor kind.
          titleIcon_ = visitor.visitString(
              hasTitleIcon(), titleIcon_,
              other.hasTitleIcon(), other.titleIcon_);
          title_ = visitor.visitInt(
              hasTitle(), title_,
              other.hasTitle(), other.title_);
          // Only a merge ORs the presence bits. With any other visitor, this instance's own bits
          // are left untouched.
          if (visitor == MergeFromVisitor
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
              int tag = input.F();
              // tag 10 carries field 1 (title icon), tag 16 carries field 2 (title)
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Tag 10 is (1 << 3) | 2: field 1 with the length-delimited wire type. A field 1
                // sent with any other wire type gives a different tag and goes to the default
                // branch.
                case 10: {
                  String s = input.D();
                  bitField0_ |= 0x00000001;
                  titleIcon_ = s;
                  break;
                }
                // Tag 16 is (2 << 3) | 0: field 2 with the varint wire type. The presence bit is
                // set even when the decoded value is 0, so an explicit 0 stays distinct from an
                // absent field.
                case 16: {
                  bitField0_ |= 0x00000002;
                  title_ = input.G();
                  break;
                }
                // Fields this class does not know are kept through parseUnknownField, so they are
                // written back out by writeTo. A false result stops the loop.
                default: {
                  if (!parseUnknownField(
                      tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // The parsed-so-far message is attached to the exception, so a caller can still
              // inspect the fields read before the failure.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              // Other I/O failures are turned into the protobuf parse exception too. Only the
              // message text of the original exception is kept; its cause is dropped.
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // Nothing returns at the end of the parse loop, so control falls through into this case
        // and the merge step returns DEFAULT_INSTANCE. Do not add a case between the two without
        // keeping that result.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // This is double-checked locking on the volatile PARSER field. The parser is built at
          // most once and then shared by all threads.
          com.google.protobuf.Parser<GameTitle> parser = PARSER;
          if (parser == null) {
            synchronized (GameTitle.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<GameTitle>(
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


    private static final GameTitle DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new GameTitle();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static GameTitle getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GameTitle> PARSER;

    public static com.google.protobuf.Parser<GameTitle> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
