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
 * Holder class for the protobuf lite messages of this package.
 */
public  final class PbMessage {
  public interface VideoOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    boolean hasFid();
    String getFid();
    ByteString
        getFidBytes();

    boolean hasName();
    String getName();
    ByteString
        getNameBytes();

    boolean hasType();
    int getType();

    boolean hasMd5();
    ByteString getMd5();

    boolean hasThumbFid();
    String getThumbFid();
    ByteString
        getThumbFidBytes();

    boolean hasDuration();
    int getDuration();

    boolean hasSize();
    long getSize();

    boolean hasHeigh();
    int getHeigh();

    boolean hasWidth();
    int getWidth();

    @Override
    boolean isInitialized();
  }
  /**
   * Immutable message with nine optional fields. Each field has a presence bit in bitField0_, so
   * an unset field and one set to its default value are told apart.
   */
  public static final class Video extends
      com.google.protobuf.GeneratedMessageLite<
          Video, Video.Builder> implements
      VideoOrBuilder {
    /**
     * Every field starts at its default ("" for strings, empty bytes for md5, 0 for numbers) with
     * no presence bit set, so every has* returns false.
     */
    private Video() {
      fid_ = "";
      name_ = "";
      md5_ = ByteString.EMPTY;
      thumbFid_ = "";
    }
    // presence bits, one per field in field-number order
    private int bitField0_;
    /**
     * Field 1 uses bit 1 << (1 - 1) = 0x1. By the same rule, width (field 9) uses 1 << 8 = 0x100.
     */
    public static final int FID_FIELD_NUMBER = 1;
    private String fid_;
    public boolean hasFid() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getFid() {
      return fid_;
    }
    public ByteString
        getFidBytes() {
      // Encodes a new ByteString from fid_ on every call; nothing is cached.
      return ByteString.copyFromUtf8(fid_);
    }
    private void setFid(
        String value) {
      // The null check comes before the bit is set, so a rejected call leaves both the presence
      // bit and the value unchanged.
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
      fid_ = value;
    }
    private void clearFid() {
      bitField0_ = (bitField0_ & ~0x00000001);
      // Resets to the default instance's value (""), so getFid never returns null after a clear.
      fid_ = getDefaultInstance().getFid();
    }
    private void setFidBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
      // Stored as a decoded String. getFidBytes re-encodes it, so a round trip gives back equal
      // bytes only when the input was valid UTF-8.
      fid_ = value.toStringUtf8();
    }

    public static final int NAME_FIELD_NUMBER = 2;
    private String name_;
    public boolean hasName() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getName() {
      return name_;
    }
    public ByteString
        getNameBytes() {
      return ByteString.copyFromUtf8(name_);
    }
    private void setName(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
      name_ = value;
    }
    private void clearName() {
      bitField0_ = (bitField0_ & ~0x00000002);
      name_ = getDefaultInstance().getName();
    }
    private void setNameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
      name_ = value.toStringUtf8();
    }

    public static final int TYPE_FIELD_NUMBER = 3;
    private int type_;
    public boolean hasType() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getType() {
      return type_;
    }
    private void setType(int value) {
      bitField0_ |= 0x00000004;
      type_ = value;
    }
    private void clearType() {
      bitField0_ = (bitField0_ & ~0x00000004);
      // Numeric fields clear to 0 directly. hasType then returns false even though getType reads
      // 0.
      type_ = 0;
    }

    public static final int MD5_FIELD_NUMBER = 4;
    private ByteString md5_;
    public boolean hasMd5() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public ByteString getMd5() {
      return md5_;
    }
    private void setMd5(ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
      md5_ = value;
    }
    private void clearMd5() {
      bitField0_ = (bitField0_ & ~0x00000008);
      md5_ = getDefaultInstance().getMd5();
    }

    public static final int THUMB_FID_FIELD_NUMBER = 5;
    private String thumbFid_;
    public boolean hasThumbFid() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public String getThumbFid() {
      return thumbFid_;
    }
    public ByteString
        getThumbFidBytes() {
      return ByteString.copyFromUtf8(thumbFid_);
    }
    private void setThumbFid(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
      thumbFid_ = value;
    }
    private void clearThumbFid() {
      bitField0_ = (bitField0_ & ~0x00000010);
      thumbFid_ = getDefaultInstance().getThumbFid();
    }
    private void setThumbFidBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
      thumbFid_ = value.toStringUtf8();
    }

    public static final int DURATION_FIELD_NUMBER = 6;
    private int duration_;
    public boolean hasDuration() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public int getDuration() {
      return duration_;
    }
    private void setDuration(int value) {
      bitField0_ |= 0x00000020;
      duration_ = value;
    }
    private void clearDuration() {
      bitField0_ = (bitField0_ & ~0x00000020);
      duration_ = 0;
    }

    public static final int SIZE_FIELD_NUMBER = 7;
    private long size_;
    public boolean hasSize() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public long getSize() {
      return size_;
    }
    private void setSize(long value) {
      bitField0_ |= 0x00000040;
      size_ = value;
    }
    private void clearSize() {
      bitField0_ = (bitField0_ & ~0x00000040);
      size_ = 0L;
    }

    public static final int HEIGH_FIELD_NUMBER = 8;
    private int heigh_;
    public boolean hasHeigh() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public int getHeigh() {
      return heigh_;
    }
    private void setHeigh(int value) {
      bitField0_ |= 0x00000080;
      heigh_ = value;
    }
    private void clearHeigh() {
      bitField0_ = (bitField0_ & ~0x00000080);
      heigh_ = 0;
    }

    public static final int WIDTH_FIELD_NUMBER = 9;
    private int width_;
    public boolean hasWidth() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public int getWidth() {
      return width_;
    }
    private void setWidth(int value) {
      bitField0_ |= 0x00000100;
      width_ = value;
    }
    private void clearWidth() {
      bitField0_ = (bitField0_ & ~0x00000100);
      width_ = 0;
    }

    /**
     * Writes only fields whose presence bit is set, in field-number order. Presence, not value,
     * decides: after setType(0), field 3 is still written.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeString(1, getFid());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeString(2, getName());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.f0(3, type_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.S(4, md5_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeString(5, getThumbFid());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.f0(6, duration_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.h0(7, size_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.f0(8, heigh_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.f0(9, width_);
      }
      unknownFields.n(output);
    }

    public int getSerializedSize() {
      // The size is memoized, and -1 means not yet computed. This is valid only because a built
      // Video is not changed afterwards: setters run on a copy inside the Builder.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Must cover exactly the fields writeTo emits, in the same presence order, or the length
      // prefixes written by callers will disagree with the bytes.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeStringSize(1, getFid());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeStringSize(2, getName());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .G(3, type_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .g(4, md5_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeStringSize(5, getThumbFid());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .G(6, duration_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .I(7, size_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .G(8, heigh_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream
          .G(9, width_);
      }
      size += unknownFields.d();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * All parse overloads start from DEFAULT_INSTANCE and return a new message. The default
     * instance itself is never modified.
     */
    public static Video parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Video parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Video parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Video parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Video parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Video parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, then exactly that many bytes as one Video. This allows
     * several messages to share a stream.
     */
    public static Video parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Video parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Video parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Video parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts from an empty builder and merges prototype. Only fields present in prototype are
     * copied, and their presence bits carry over.
     */
    public static Builder newBuilder(Video prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Mutators call copyOnWrite before changing instance, so a Video already built from this
     * builder is not altered by later calls.
     */
    public static final class 
        Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Video, Builder> implements
        VideoOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public boolean hasFid() {
        return instance.hasFid();
      }
      public String getFid() {
        return instance.getFid();
      }
      public ByteString
          getFidBytes() {
        return instance.getFidBytes();
      }
      public Builder setFid(
          String value) {
        // copyOnWrite must precede the setter; otherwise the change would leak into messages
        // already returned by build().
        copyOnWrite();
        instance.setFid(value);
        return this;
      }
      public Builder clearFid() {
        copyOnWrite();
        instance.clearFid();
        return this;
      }
      public Builder setFidBytes(
          ByteString value) {
        copyOnWrite();
        instance.setFidBytes(value);
        return this;
      }

      public boolean hasName() {
        return instance.hasName();
      }
      public String getName() {
        return instance.getName();
      }
      public ByteString
          getNameBytes() {
        return instance.getNameBytes();
      }
      public Builder setName(
          String value) {
        copyOnWrite();
        instance.setName(value);
        return this;
      }
      public Builder clearName() {
        copyOnWrite();
        instance.clearName();
        return this;
      }
      public Builder setNameBytes(
          ByteString value) {
        copyOnWrite();
        instance.setNameBytes(value);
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
        instance.setType(value);
        return this;
      }
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

      public boolean hasMd5() {
        return instance.hasMd5();
      }
      public ByteString getMd5() {
        return instance.getMd5();
      }
      public Builder setMd5(ByteString value) {
        copyOnWrite();
        instance.setMd5(value);
        return this;
      }
      public Builder clearMd5() {
        copyOnWrite();
        instance.clearMd5();
        return this;
      }

      public boolean hasThumbFid() {
        return instance.hasThumbFid();
      }
      public String getThumbFid() {
        return instance.getThumbFid();
      }
      public ByteString
          getThumbFidBytes() {
        return instance.getThumbFidBytes();
      }
      public Builder setThumbFid(
          String value) {
        copyOnWrite();
        instance.setThumbFid(value);
        return this;
      }
      public Builder clearThumbFid() {
        copyOnWrite();
        instance.clearThumbFid();
        return this;
      }
      public Builder setThumbFidBytes(
          ByteString value) {
        copyOnWrite();
        instance.setThumbFidBytes(value);
        return this;
      }

      public boolean hasDuration() {
        return instance.hasDuration();
      }
      public int getDuration() {
        return instance.getDuration();
      }
      public Builder setDuration(int value) {
        copyOnWrite();
        instance.setDuration(value);
        return this;
      }
      public Builder clearDuration() {
        copyOnWrite();
        instance.clearDuration();
        return this;
      }

      public boolean hasSize() {
        return instance.hasSize();
      }
      public long getSize() {
        return instance.getSize();
      }
      public Builder setSize(long value) {
        copyOnWrite();
        instance.setSize(value);
        return this;
      }
      public Builder clearSize() {
        copyOnWrite();
        instance.clearSize();
        return this;
      }

      public boolean hasHeigh() {
        return instance.hasHeigh();
      }
      public int getHeigh() {
        return instance.getHeigh();
      }
      public Builder setHeigh(int value) {
        copyOnWrite();
        instance.setHeigh(value);
        return this;
      }
      public Builder clearHeigh() {
        copyOnWrite();
        instance.clearHeigh();
        return this;
      }

      public boolean hasWidth() {
        return instance.hasWidth();
      }
      public int getWidth() {
        return instance.getWidth();
      }
      public Builder setWidth(int value) {
        copyOnWrite();
        instance.setWidth(value);
        return this;
      }
      public Builder clearWidth() {
        copyOnWrite();
        instance.clearWidth();
        return this;
      }

    }
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Video();
        }
        // A non-null result reports the message as initialized. Video has no required fields, so
        // this case never returns null.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // There are no repeated or nested message fields to freeze, so nothing needs doing here.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          Video other = (Video) arg1;
          fid_ = visitor.visitString(
              hasFid(), fid_,
              other.hasFid(), other.fid_);
          name_ = visitor.visitString(
              hasName(), name_,
              other.hasName(), other.name_);
          type_= visitor.visitInt(hasType(), type_,
              other.hasType(), other.type_);
          md5_ = visitor.visitByteString(
              hasMd5(), md5_,
              other.hasMd5(), other.md5_);
          thumbFid_ = visitor.visitString(
              hasThumbFid(), thumbFid_,
              other.hasThumbFid(), other.thumbFid_);
          duration_ = visitor.visitInt(hasDuration(), duration_,
              other.hasDuration(), other.duration_);
          size_= visitor.visitLong(hasSize(), size_,
              other.hasSize(), other.size_);
          heigh_ = visitor.visitInt(hasHeigh(), heigh_,
              other.hasHeigh(), other.heigh_);
          width_ = visitor.visitInt(hasWidth(), width_,
              other.hasWidth(), other.width_);
          // Only a merge ORs the presence bits, so fields copied from other also report has* as
          // true. Other visitors, such as equality checks, leave bitField0_ untouched.
          if (visitor == GeneratedMessageLite.MergeFromVisitor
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
              // Tags follow the protobuf wire format, field number << 3 | wire type. For example
              // 10 = 1 << 3 | 2 (length-delimited fid) and 56 = 7 << 3 | 0 (varint size). Tag 0
              // means the input is exhausted. A repeated tag overwrites the earlier value, so the
              // last occurrence wins.
              int tag = input.F();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Any tag not listed below is kept as an unknown field. A false result ends the
                  // loop as if the input had ended. The default label's position in the switch
                  // does not affect which case matches.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                case 10: {
                  String s = input.D();
                  bitField0_ |= 0x00000001;
                  fid_ = s;
                  break;
                }
                case 18: {
                  String s = input.D();
                  bitField0_ |= 0x00000002;
                  name_ = s;
                  break;
                }
                case 24: {
                  bitField0_ |= 0x00000004;
                  type_ = input.G();
                  break;
                }
                case 34: {
                  bitField0_ |= 0x00000008;
                  md5_ = input.l();
                  break;
                }
                case 42: {
                  String s = input.D();
                  bitField0_ |= 0x00000010;
                  thumbFid_ = s;
                  break;
                }
                case 48: {
                  bitField0_ |= 0x00000020;
                  duration_ = input.G();
                  break;
                }
                case 56: {
                  bitField0_ |= 0x00000040;
                  size_= input.H();
                  break;
                }
                case 64: {
                  bitField0_ |= 0x00000080;
                  heigh_ = input.G();
                  break;
                }
                case 72: {
                  bitField0_ |= 0x00000100;
                  width_ = input.G();
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception so callers can inspect what
            // was read before the failure.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Plain I/O failures are rewrapped as InvalidProtocolBufferException so every parse
            // error reaches the caller in the same form.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
          // falls through: parsing also returns the default instance
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking creates the parser once. PARSER is volatile so a thread that
          // sees it non-null also sees it fully built.
          if (PARSER == null) {    synchronized (Video.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceParser<PbMessage.Video>(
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
     * Shared empty message. Parsing and builders start from it, and clear* methods read their
     * defaults from it.
     */
    private static final Video DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Video();
      // Frozen at class load, before any builder or parser can reach it.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Video getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Video> PARSER;

    /**
     * Returns the single lazily created parser shared by all callers.
     */
    public static Parser<Video> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
