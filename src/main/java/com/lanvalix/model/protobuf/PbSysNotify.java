/*
 * Defines protocol-buffer lite messages and int-coded enums for system notifications. S2CSysNotify
 * holds a repeated list of SingleSysNotify entries and an optional ServiceInnerFlag; the other
 * messages stand alone. Each message records which fields are set in a bitField0_ mask, and
 * writeTo, getSerializedSize and the stream parser all consult that mask, so an unset field is
 * never written or counted. Readers use the public getters, while changes go through a Builder
 * that calls copyOnWrite and then the message's private setters. Each class keeps an immutable
 * DEFAULT_INSTANCE, built in a static block, that seeds builders and parsing, plus a lazily made
 * PARSER.
 */
package com.lanvalix.model.protobuf;

import com.google.protobuf.AbstractMessageLite;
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
 * Holder for every message, builder, read interface and enum below; it has no state of its own,
 * and its only constructor is private.
 */
public final class PbSysNotify {

  /**
   * Private, so the holder can never be instantiated; only its nested types are meant to be used.
   */
  private PbSysNotify() {}
  /**
   * Does nothing, because no type in this holder declares extensions, so there is nothing to add
   * to the registry.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * Message with a repeated field 1 of SingleSysNotify entries and an optional field 2 of
   * ServiceInnerFlag. The list has no presence bit, so its size is its whole state. The flags
   * field uses bit 0x1 of bitField0_, and getFlags returns ServiceInnerFlag's default instance
   * while flags_ is null, so readers never get null back.
   */
  public static  final class S2CSysNotify extends
      GeneratedMessageLite<
          S2CSysNotify, S2CSysNotify.Builder> implements
      S2CSysNotifyOrBuilder {
    /**
     * Starts from the shared empty list returned by emptyProtobufList. The first edit swaps it for
     * a mutable copy through ensureNotifyListIsMutable, or through the same check in the parser,
     * so no instance ever adds to the shared list.
     */
    private S2CSysNotify() {
      notifyList_ = emptyProtobufList();
    }
    /**
     * Presence mask. Only bit 0x1 is used here, for flags_, because the repeated list tracks
     * presence by its size.
     */
    private int bitField0_;
    /**
     * Holds the shared empty list until the first change. MAKE_IMMUTABLE freezes it, and after
     * that ensureNotifyListIsMutable copies it before any edit.
     */
    private Internal.ProtobufList<SingleSysNotify> notifyList_;

    /**
     * Returns the backing list itself, not a copy, so callers must not modify it. The Builder's
     * version wraps the list in Collections.unmodifiableList instead.
     */
    public final List<SingleSysNotify> getNotifyListList() {
      return notifyList_;
    }

    /**
     * Returns the same list typed through the read interface; this works because each element is a
     * SingleSysNotify, which implements SingleSysNotifyOrBuilder.
     */
    public final List<? extends SingleSysNotifyOrBuilder> 
        getNotifyListOrBuilderList() {
      return notifyList_;
    }

    public final int getNotifyListCount() {
      return notifyList_.size();
    }

    /**
     * Plain List.get, so an index that is negative or not below getNotifyListCount() throws
     * IndexOutOfBoundsException.
     */
    public final SingleSysNotify getNotifyList(int index) {
      return notifyList_.get(index);
    }

    public SingleSysNotifyOrBuilder getNotifyListOrBuilder(
        int index) {
      return notifyList_.get(index);
    }
    /**
     * Replaces a frozen or shared list with a mutable copy that holds the same elements. Each
     * mutator below that edits elements calls it first, so a list frozen by MAKE_IMMUTABLE is
     * never changed in place.
     */
    private void ensureNotifyListIsMutable() {
      if (!notifyList_.isModifiable()) {
        notifyList_ =
            GeneratedMessageLite.mutableCopy(notifyList_);
       }
    }

    /**
     * Rejects null with NullPointerException before the list is copied, so a failed call leaves
     * the message unchanged. The index must already exist, because set replaces an entry and never
     * grows the list.
     */
    private void setNotifyList(
        int index, SingleSysNotify value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureNotifyListIsMutable();
      notifyList_.set(index, value);
    }

    /**
     * Builds builderForValue at once and stores the result, so later edits to that builder do not
     * reach this entry. A null builder fails with NullPointerException at the build call.
     */
    private void setNotifyList(
        int index, SingleSysNotify.Builder builderForValue) {
      ensureNotifyListIsMutable();
      notifyList_.set(index, builderForValue.build());
    }

    /**
     * Appends at the end. A null value is rejected with NullPointerException before the list is
     * copied or touched.
     */
    private void addNotifyList(SingleSysNotify value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureNotifyListIsMutable();
      notifyList_.add(value);
    }

    /**
     * Inserts at index and shifts later entries right. The index may equal the current count,
     * which appends; anything beyond that throws IndexOutOfBoundsException.
     */
    private void addNotifyList(
        int index, SingleSysNotify value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureNotifyListIsMutable();
      notifyList_.add(index, value);
    }

    /**
     * Appends the message built from builderForValue at this moment; later changes to that builder
     * are not seen by this list.
     */
    private void addNotifyList(
        SingleSysNotify.Builder builderForValue) {
      ensureNotifyListIsMutable();
      notifyList_.add(builderForValue.build());
    }

    private void addNotifyList(
        int index, SingleSysNotify.Builder builderForValue) {
      ensureNotifyListIsMutable();
      notifyList_.add(index, builderForValue.build());
    }

    /**
     * Makes the list mutable first, then hands the values to AbstractMessageLite.addAll, which
     * appends them in iteration order after the existing entries.
     */
    private void addAllNotifyList(
        Iterable<? extends SingleSysNotify> values) {
      ensureNotifyListIsMutable();
      AbstractMessageLite.addAll(values, notifyList_);
    }

    /**
     * Points the field back at a fresh empty list instead of clearing it in place, so a frozen
     * list that a built message still shares is left untouched.
     */
    private void clearNotifyList() {
      notifyList_ = emptyProtobufList();
    }

    /**
     * Removes the entry at index and shifts later entries left. The index must be below the count,
     * or List.remove throws.
     */
    private void removeNotifyList(int index) {
      ensureNotifyListIsMutable();
      notifyList_.remove(index);
    }

    /**
     * Field 2 on the wire. In the parser it shows up as tag 18, which is 2 << 3 | 2, where 2 is
     * the length-delimited wire type.
     */
    public static final int FLAGS_FIELD_NUMBER = 2;
    /**
     * Null while unset. It is set together with bit 0x1 by setFlags and mergeFlags and cleared
     * together with it by clearFlags, so null and the bit always agree.
     */
    private ServiceInnerFlag flags_;

    public final boolean hasFlags() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * Falls back to the ServiceInnerFlag default, whose booleans are false and unset, when no
     * flags are stored; use hasFlags to tell that case from explicit flags.
     */
    public final ServiceInnerFlag getFlags() {
      return flags_ == null ? ServiceInnerFlag.getDefaultInstance() : flags_;
    }

    /**
     * Stores the reference as given and marks bit 0x1. A null value throws before anything
     * changes.
     */
    private void setFlags(ServiceInnerFlag value) {
      if (value == null) {
        throw new NullPointerException();
      }
      flags_ = value;
      bitField0_ |= 0x00000001;
    }

    /**
     * Builds the flags now and marks bit 0x1. There is no explicit null check, so a null builder
     * fails at build().
     */
    private void setFlags(
        ServiceInnerFlag.Builder builderForValue) {
      flags_ = builderForValue.build();
      bitField0_ |= 0x00000001;
    }

    /**
     * If flags already hold a non-default value, merges value on top of them field by field
     * through a ServiceInnerFlag builder; otherwise value replaces flags_ outright. For example,
     * stored needOffline=true merged with a value that only has needPush=false ends with both set:
     * needOffline=true and needPush=false. Bit 0x1 is set in both branches.
     */
    private void mergeFlags(ServiceInnerFlag value) {
      if (flags_ != null &&
          flags_ != ServiceInnerFlag.getDefaultInstance()) {
        flags_ =
          ServiceInnerFlag.newBuilder(flags_).mergeFrom(value).buildPartial();
      } else {
        flags_ = value;
      }
      bitField0_ |= 0x00000001;
    }

    /**
     * Drops the reference and the bit together, so hasFlags turns false and getFlags falls back to
     * the default instance.
     */
    private void clearFlags() {  flags_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    /**
     * Writes every list entry as field 1 in stored order, then flags as field 2 if bit 0x1 is set,
     * then any unknown fields kept from parsing. Each writeMessage emits a tag byte (10 or 18), a
     * varint length and the nested bytes.
     */
    @java.lang.Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      for (int i = 0; i < notifyList_.size(); i++) {
        output.writeMessage(1, notifyList_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(2, getFlags());
      }
      unknownFields.writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      // memoizedSerializedSize holds -1 until the first call computes a size. After that the
      // cached total is returned without recomputing, so it relies on the message no longer
      // changing.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // computeMessageSize counts the tag, the length prefix and the nested size. For example, an
      // entry whose own size is 20 bytes costs 1 + 1 + 20 = 22 bytes.
      for (int i = 0; i < notifyList_.size(); i++) {
        size += CodedOutputStream.computeMessageSize(1, notifyList_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream.computeMessageSize(2, getFlags());
      }
      // Unknown fields count toward the size because writeTo also emits them, so a
      // parse-then-write round trip keeps fields this class does not know.
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Single entry point the lite runtime calls for new instances, freezing, builders, merging,
     * parsing and parser lookup. Each MethodToInvoke value selects one case, and a value without a
     * case ends in UnsupportedOperationException.
     */
    @java.lang.Override
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new S2CSysNotify();
        }
        // The runtime treats any non-null result as initialized. This message has no required
        // fields, so the check always passes.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Freezes the list so later edits have to go through the copy made by
        // ensureNotifyListIsMutable.
        case MAKE_IMMUTABLE: {
          notifyList_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Serves whichever visitor the runtime passes in; only MergeFromVisitor also touches
        // bitField0_, and other visitors leave the mask as it is.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          S2CSysNotify other = (S2CSysNotify) arg1;
          // Under a merge, visitList appends other's entries after this message's entries, and
          // visitMessage merges other's flags into these when both are present.
          notifyList_= visitor.visitList(notifyList_, other.notifyList_);
          flags_ = visitor.visitMessage(flags_, other.flags_);
          // a merge keeps the presence bits of both messages
          if (visitor == MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Reads tags until the end of input, which readTag reports as 0, or until
        // parseUnknownField returns false. Each known tag is the field number shifted left three
        // bits plus the wire type, so a field that arrives with a different wire type matches no
        // case and is kept as an unknown field.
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
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). Each occurrence appends one
                // parsed entry, so entries keep their wire order. The list is copied first if it
                // is still the shared or frozen one.
                case 10: {
                  if (!notifyList_.isModifiable()) {
                    notifyList_ =
                        GeneratedMessageLite.mutableCopy(notifyList_);
                  }
                  notifyList_.add(
                      input.readMessage(SingleSysNotify.parser(), extensionRegistry));
                  break;
                }
                // Tag 18 is field 2 with wire type 2. A second occurrence of flags merges into the
                // first rather than replacing it: the stored value becomes a builder and the new
                // one is merged on top, so needOffline=true followed by needPush=true ends with
                // both set.
                case 18: {
                  ServiceInnerFlag.Builder builder = null;
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    builder = flags_.toBuilder();
                  }
                  flags_ = input.readMessage(ServiceInnerFlag.parser(), extensionRegistry);
                  if (builder != null) {
                    builder.mergeFrom(flags_);
                    flags_ = builder.buildPartial();
                  }
                  bitField0_ |= 0x00000001;
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // A parse error leaves as a RuntimeException that wraps the
              // InvalidProtocolBufferException and carries this partly filled message; the
              // runtime's parseFrom unwraps it for callers.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              // Plain I/O failures become an InvalidProtocolBufferException with the same message
              // before wrapping, so callers see a single exception type.
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            } finally {
            }
          }
        }
        // MERGE_FROM_STREAM has no break, so once its loop ends, control falls into this case and
        // returns DEFAULT_INSTANCE; the parsed values stay in this instance, not in the returned
        // object.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked lazy creation. The volatile PARSER is read once without a lock and
          // again under the class lock, so concurrent first calls still create only one parser.
          if (PARSER == null) {    synchronized (S2CSysNotify.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<S2CSysNotify>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      // Reached only for a MethodToInvoke value that has no case above.
      throw new UnsupportedOperationException();
    }
    /**
     * Field 1 on the wire, seen as tag 10 together with wire type 2.
     */
    public static final int NOTIFY_LIST_FIELD_NUMBER = 1;
    /**
     * Each parseFrom and parseDelimitedFrom overload here hands DEFAULT_INSTANCE to the runtime as
     * the template. Malformed bytes raise InvalidProtocolBufferException, and the stream overloads
     * may also throw IOException.
     */
    public static S2CSysNotify parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static S2CSysNotify parseFrom(ByteString data, 
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static S2CSysNotify parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static S2CSysNotify parseFrom(byte[] data, 
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static S2CSysNotify parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static S2CSysNotify parseFrom(InputStream input, 
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix, then exactly that many bytes, so several messages can follow
     * one another in one stream. It returns null if the stream is already at its end.
     */
    public static S2CSysNotify parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static S2CSysNotify parseDelimitedFrom(
        InputStream input, 
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static S2CSysNotify parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static S2CSysNotify parseFrom(
        CodedInputStream input, 
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * toBuilder on the default instance yields an empty builder; nothing is copied until the first
     * setter runs.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts empty and merges prototype, so the fields set in prototype are copied, its list
     * entries are appended and its flags are merged in.
     */
    public static Builder newBuilder(S2CSysNotify prototype) { 
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Mutable front for S2CSysNotify. The getters read its working instance, and each mutator
     * calls copyOnWrite before delegating to the message's private setter, then returns this for
     * chaining.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          S2CSysNotify, Builder> implements
        S2CSysNotifyOrBuilder {
      /**
       * Private, so builders come only from the static newBuilder methods or toBuilder;
       * DEFAULT_INSTANCE is passed to the base class as the template.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * Wrapped read-only so callers cannot bypass copyOnWrite by editing the working list
       * directly.
       */
      public final List<SingleSysNotify> getNotifyListList() {
        return Collections.unmodifiableList(
            instance.getNotifyListList());
      }

      public final int getNotifyListCount() {
        return instance.getNotifyListCount();
      }

      public final SingleSysNotify getNotifyList(int index) {
        return instance.getNotifyList(index);
      }

      /**
       * copyOnWrite runs before the change, so a message already returned by build() keeps its old
       * contents when this builder is reused.
       */
      public Builder setNotifyList(
          int index, SingleSysNotify value) {
        copyOnWrite();
        instance.setNotifyList(index, value);
        return this;
      }

      public Builder setNotifyList(
          int index, SingleSysNotify.Builder builderForValue) {
        copyOnWrite();
        instance.setNotifyList(index, builderForValue);
        return this;
      }

      /**
       * Same null rule as the message's addNotifyList: a null value throws NullPointerException
       * and the list keeps its entries.
       */
      public Builder addNotifyList(SingleSysNotify value) {
        copyOnWrite();
        instance.addNotifyList(value);
        return this;
      }

      public Builder addNotifyList(
          int index, SingleSysNotify value) {
        copyOnWrite();
        instance.addNotifyList(index, value);
        return this;
      }

      public Builder addNotifyList(
          SingleSysNotify.Builder builderForValue) {
        copyOnWrite();
        instance.addNotifyList(builderForValue);
        return this;
      }

      public Builder addNotifyList(
          int index, SingleSysNotify.Builder builderForValue) {
        copyOnWrite();
        instance.addNotifyList(index, builderForValue);
        return this;
      }

      /**
       * Appends all values in iteration order after the current entries; it does not replace them.
       */
      public Builder addAllNotifyList(
          Iterable<? extends SingleSysNotify> values) {
        copyOnWrite();
        instance.addAllNotifyList(values);
        return this;
      }

      /**
       * Empties only this builder's working copy; messages built earlier keep their lists.
       */
      public Builder clearNotifyList() {
        copyOnWrite();
        instance.clearNotifyList();
        return this;
      }

      public Builder removeNotifyList(int index) {
        copyOnWrite();
        instance.removeNotifyList(index);
        return this;
      }

      /**
       * Reports bit 0x1 of the working instance, so it stays false after clearFlags even though
       * getFlags still returns a non-null default.
       */
      public final boolean hasFlags() {
        return instance.hasFlags();
      }

      public final ServiceInnerFlag getFlags() {
        return instance.getFlags();
      }

      public Builder setFlags(ServiceInnerFlag value) {
        copyOnWrite();
        instance.setFlags(value);
        return this;
      }

      public Builder setFlags(
          ServiceInnerFlag.Builder builderForValue) {
        copyOnWrite();
        instance.setFlags(builderForValue);
        return this;
      }

      /**
       * Follows the message's merge rule: existing non-default flags are merged field by field,
       * otherwise the new value replaces them.
       */
      public Builder mergeFlags(ServiceInnerFlag value) {
        copyOnWrite();
        instance.mergeFlags(value);
        return this;
      }

      /**
       * Removes the flags and their bit, so a later build writes no field 2.
       */
      public Builder clearFlags() {  copyOnWrite();
        instance.clearFlags();
        return this;
      }
    }

    /**
     * Created and frozen once in the static block below. MAKE_IMMUTABLE freezes its empty list, so
     * the shared default can never gain entries.
     */
    private static final S2CSysNotify DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new S2CSysNotify();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static S2CSysNotify getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Volatile so the unlocked first read in GET_PARSER sees a fully built parser from another
     * thread.
     */
    private static volatile Parser<S2CSysNotify> PARSER;

    /**
     * Goes through getParserForType, which reaches GET_PARSER, so every caller shares the one
     * lazily made parser.
     */
    public static Parser<S2CSysNotify> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  /**
   * Read view shared by S2CSysNotify and its Builder, so code can accept either one; it declares
   * only getters.
   */
  public interface S2CSysNotifyOrBuilder extends
      MessageLiteOrBuilder {

    @java.lang.Override
    MessageLite getDefaultInstanceForType();

    List<SingleSysNotify> 
        getNotifyListList();

    SingleSysNotify getNotifyList(int index);

    int getNotifyListCount();

    boolean hasFlags();

    ServiceInnerFlag getFlags();

    @java.lang.Override
    boolean isInitialized();
  }

  /**
   * Two command numbers. forNumber maps only these two exact values back to constants and returns
   * null for any other number.
   */
  public enum SvrInnerCmd
      implements Internal.EnumLite {
    kStoreSysNotify(1049891),
    kStoreSysNotifyAck(1049892);

    /**
     * The same numbers as compile-time int constants, usable as case labels in a switch over a raw
     * int.
     */
    public static final int kStoreSysNotify_VALUE = 1049891;
    public static final int kStoreSysNotifyAck_VALUE = 1049892;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static SvrInnerCmd valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Exact match only: forNumber(1049891) gives kStoreSysNotify, while forNumber(0) or any
     * unlisted number gives null, so callers must handle null.
     */
    public static SvrInnerCmd forNumber(int value) {
      switch (value) {
        case 1049891: return kStoreSysNotify;
        case 1049892: return kStoreSysNotifyAck;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<SvrInnerCmd>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lookup object handed to the runtime. It delegates to forNumber, so both give the same
     * answer, including null for unknown numbers.
     */
    private static final Internal.EnumLiteMap<SvrInnerCmd>
        internalValueMap =
          new Internal.EnumLiteMap<SvrInnerCmd>() {
            public SvrInnerCmd findValueByNumber(int number) {
              return SvrInnerCmd.forNumber(number);
            }
          };

    private final int value;

    private SvrInnerCmd(int value) {
      this.value = value;
    }
  }

  /**
   * Four constants numbered 1 to 4 with none for 0, so forNumber(0) and forNumber(5) both return
   * null. C2SSysNotifyDispRpt stores its ntySrc field as a plain int, not as this type.
   */
  public enum C2SNotifySource
      implements Internal.EnumLite {
    kNtySrcSSO(1),
    kNtySrcFcm(2),
    kNtySrcHuawei(3),
    kNtySrcApns(4);

    public static final int kNtySrcSSO_VALUE = 1;
    public static final int kNtySrcFcm_VALUE = 2;
    public static final int kNtySrcHuawei_VALUE = 3;
    public static final int kNtySrcApns_VALUE = 4;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static C2SNotifySource valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Switch on the exact number; no range check or nearest match, so gaps and out-of-range values
     * return null.
     */
    public static C2SNotifySource forNumber(int value) {
      switch (value) {
        case 1: return kNtySrcSSO;
        case 2: return kNtySrcFcm;
        case 3: return kNtySrcHuawei;
        case 4: return kNtySrcApns;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<C2SNotifySource>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<C2SNotifySource>
        internalValueMap =
          new Internal.EnumLiteMap<C2SNotifySource>() {
            public C2SNotifySource findValueByNumber(int number) {
              return C2SNotifySource.forNumber(number);
            }
          };

    private final int value;

    private C2SNotifySource(int value) {
      this.value = value;
    }
  }

  /**
   * Five constants numbered 1 to 5. Like the other enums here it has no 0 constant, so an unset
   * int field, which reads 0, maps to null.
   */
  public enum TbhSysNtfClassify
      implements Internal.EnumLite {
    kApplyToBecomeFriend(1),
    kSomeoneCommentMe(2),
    kAgreeToBecomeFriend(3),
    kCountdownToTheEnd(4),
    kNewDataOnFeedPage(5);

    public static final int kApplyToBecomeFriend_VALUE = 1;
    public static final int kSomeoneCommentMe_VALUE = 2;
    public static final int kAgreeToBecomeFriend_VALUE = 3;
    public static final int kCountdownToTheEnd_VALUE = 4;
    public static final int kNewDataOnFeedPage_VALUE = 5;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static TbhSysNtfClassify valueOf(int value) {
      return forNumber(value);
    }

    /**
     * forNumber(3) gives kAgreeToBecomeFriend; forNumber(6) gives null.
     */
    public static TbhSysNtfClassify forNumber(int value) {
      switch (value) {
        case 1: return kApplyToBecomeFriend;
        case 2: return kSomeoneCommentMe;
        case 3: return kAgreeToBecomeFriend;
        case 4: return kCountdownToTheEnd;
        case 5: return kNewDataOnFeedPage;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<TbhSysNtfClassify>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<TbhSysNtfClassify>
        internalValueMap =
          new Internal.EnumLiteMap<TbhSysNtfClassify>() {
            public TbhSysNtfClassify findValueByNumber(int number) {
              return TbhSysNtfClassify.forNumber(number);
            }
          };

    private final int value;

    private TbhSysNtfClassify(int value) {
      this.value = value;
    }
  }

  /**
   * A single constant, number 1; forNumber returns null for every other value.
   */
  public enum CtrlInstructionClassify
      implements Internal.EnumLite {

    kUploadLog(1);


    public static final int kUploadLog_VALUE = 1;

    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static CtrlInstructionClassify valueOf(int value) {
      return forNumber(value);
    }

    public static CtrlInstructionClassify forNumber(int value) {
      switch (value) {
        case 1: return kUploadLog;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<CtrlInstructionClassify>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<CtrlInstructionClassify>
        internalValueMap =
          new Internal.EnumLiteMap<CtrlInstructionClassify>() {
            public CtrlInstructionClassify findValueByNumber(int number) {
              return CtrlInstructionClassify.forNumber(number);
            }
          };

    private final int value;

    private CtrlInstructionClassify(int value) {
      this.value = value;
    }
  }

  /**
   * Sparse numbers: 160, 170, 180, 190, 200 and 201. Gaps are not filled, so forNumber(165)
   * returns null.
   */
  public enum PassthroughMsgClassify
      implements Internal.EnumLite {
    kLevelUp(160),
    kUserStatusUpdate(170),
    kPushLink(180),
    kTagUserReco(190),
    kTopGameNotify(200),
    kRecallChatMsg(201);

    public static final int kLevelUp_VALUE = 160;
    public static final int kUserStatusUpdate_VALUE = 170;
    public static final int kPushLink_VALUE = 180;
    public static final int kTagUserReco_VALUE = 190;
    public static final int kTopGameNotify_VALUE = 200;
    public static final int kRecallChatMsg_VALUE = 201;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static PassthroughMsgClassify valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Matches the six listed numbers only; for example forNumber(201) gives kRecallChatMsg and
     * forNumber(202) gives null.
     */
    public static PassthroughMsgClassify forNumber(int value) {
      switch (value) {
        case 160: return kLevelUp;
        case 170: return kUserStatusUpdate;
        case 180: return kPushLink;
        case 190: return kTagUserReco;
        case 200: return kTopGameNotify;
        case 201: return kRecallChatMsg;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<PassthroughMsgClassify>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<PassthroughMsgClassify>
        internalValueMap =
          new Internal.EnumLiteMap<PassthroughMsgClassify>() {
            public PassthroughMsgClassify findValueByNumber(int number) {
              return PassthroughMsgClassify.forNumber(number);
            }
          };

    private final int value;

    private PassthroughMsgClassify(int value) {
      this.value = value;
    }
  }

  /**
   * Six constants numbered 1 to 6. SingleSysNotify, C2SSysNotifyDispRpt and C2SSysNotifyAck keep
   * their biz fields as raw ints, so a caller mapping them here gets null for numbers outside 1 to
   * 6.
   */
  public enum Biz
      implements Internal.EnumLite {
    kPassthroughMsg(1),
    kCtrlInstruction(2),
    kLive(3),
    kGroup(4),
    kTbhSysNtfMsg(5),
    kBalanceChanged(6);

    public static final int kPassthroughMsg_VALUE = 1;
    public static final int kCtrlInstruction_VALUE = 2;
    public static final int kLive_VALUE = 3;
    public static final int kGroup_VALUE = 4;
    public static final int kTbhSysNtfMsg_VALUE = 5;
    public static final int kBalanceChanged_VALUE = 6;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static Biz valueOf(int value) {
      return forNumber(value);
    }

    public static Biz forNumber(int value) {
      switch (value) {
        case 1: return kPassthroughMsg;
        case 2: return kCtrlInstruction;
        case 3: return kLive;
        case 4: return kGroup;
        case 5: return kTbhSysNtfMsg;
        case 6: return kBalanceChanged;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<Biz>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<Biz>
        internalValueMap =
          new Internal.EnumLiteMap<Biz>() {
            public Biz findValueByNumber(int number) {
              return Biz.forNumber(number);
            }
          };

    private final int value;

    private Biz(int value) {
      this.value = value;
    }
  }

  /**
   * Two constants: kJustWifi is 1 and kAll is 2. UploadLog starts its priority at 1, so an empty
   * UploadLog reads as kJustWifi.
   */
  public enum UploadLogPriority
      implements Internal.EnumLite {

    kJustWifi(1),
    kAll(2);

    public static final int kJustWifi_VALUE = 1;
    public static final int kAll_VALUE = 2;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static UploadLogPriority valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Used by UploadLog both to validate parsed numbers and to turn its stored int back into a
     * constant.
     */
    public static UploadLogPriority forNumber(int value) {
      switch (value) {
        case 1: return kJustWifi;
        case 2: return kAll;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<UploadLogPriority>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<UploadLogPriority>
        internalValueMap =
          new Internal.EnumLiteMap<UploadLogPriority>() {
            public UploadLogPriority findValueByNumber(int number) {
              return UploadLogPriority.forNumber(number);
            }
          };

    private final int value;

    private UploadLogPriority(int value) {
      this.value = value;
    }
  }

  /**
   * Message with two optional booleans: needOffline in field 1 (bit 0x1) and needPush in field 2
   * (bit 0x2). A boolean is written only when its bit is set, so an explicit false goes on the
   * wire while an unset one does not.
   */
  public static  final class ServiceInnerFlag extends
      GeneratedMessageLite<
          ServiceInnerFlag, ServiceInnerFlag.Builder> implements
      ServiceInnerFlagOrBuilder {
    private ServiceInnerFlag() {
    }
    private int bitField0_;
    public static final int NEED_OFFLINE_FIELD_NUMBER = 1;
    private boolean needOffline_;

    public final boolean hasNeedOffline() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * Returns false both when unset and when set to false; hasNeedOffline tells the two apart.
     */
    public final boolean getNeedOffline() {
      return needOffline_;
    }

    /**
     * Sets the bit even for false, which is what makes an explicit false get serialized.
     */
    private void setNeedOffline(boolean value) {
      bitField0_ |= 0x00000001;
      needOffline_ = value;
    }

    /**
     * Clears the bit and restores false, so the field is again omitted from writeTo and
     * getSerializedSize.
     */
    private void clearNeedOffline() {
      bitField0_ = (bitField0_ & ~0x00000001);
      needOffline_ = false;
    }

    public static final int NEED_PUSH_FIELD_NUMBER = 2;
    private boolean needPush_;

    public final boolean hasNeedPush() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public final boolean getNeedPush() {
      return needPush_;
    }

    /**
     * Same pattern as needOffline but on bit 0x2; both bits live in the same bitField0_.
     */
    private void setNeedPush(boolean value) {
      bitField0_ |= 0x00000002;
      needPush_ = value;
    }

    private void clearNeedPush() {
      bitField0_ = (bitField0_ & ~0x00000002);
      needPush_ = false;
    }

    /**
     * Each set boolean costs 2 bytes: a tag byte (8 or 16) and one value byte. With both set, the
     * body is 4 bytes plus any unknown fields.
     */
    @java.lang.Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBool(1, needOffline_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBool(2, needPush_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * For example, with only needPush set the total is 2 bytes; with neither set it is just the
     * size of the unknown fields, which is 0 for a fresh message.
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream.computeBoolSize(1, needOffline_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream.computeBoolSize(2, needPush_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    @java.lang.Override
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ServiceInnerFlag();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // No list or other mutable member, so there is nothing to freeze.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Under MergeFromVisitor, visitBoolean takes other's value only where other has its bit
        // set. For example, this needOffline=true merged with an other whose needOffline is unset
        // stays true.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          ServiceInnerFlag other = (ServiceInnerFlag) arg1;
          needOffline_ = visitor.visitBoolean(
              hasNeedOffline(), needOffline_,
              other.hasNeedOffline(), other.needOffline_);
          needPush_ = visitor.visitBoolean(
              hasNeedPush(), needPush_,
              other.hasNeedPush(), other.needPush_);
          // OR-ing the masks marks a field present after the merge if either side had it.
          if (visitor == MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Same tag loop as the other messages; only tags 8 and 16 are recognized, and everything
        // else goes to parseUnknownField.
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
                // Tag 8 is field 1 as a varint (1 << 3 | 0). If the field appears more than once,
                // the last value read wins.
                case 8: {
                  bitField0_ |= 0x00000001;
                  needOffline_ = input.readBool();
                  break;
                }
                // Tag 16 is field 2 as a varint (2 << 3 | 0).
                case 16: {
                  bitField0_ |= 0x00000002;
                  needPush_ = input.readBool();
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            } finally {
            }
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (ServiceInnerFlag.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<ServiceInnerFlag>(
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
     * Parses into a fresh message from the default template; the overloads below differ only in
     * input type and in taking an extension registry.
     */
    public static ServiceInnerFlag parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ServiceInnerFlag parseFrom(ByteString data, 
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ServiceInnerFlag parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ServiceInnerFlag parseFrom(byte[] data, 
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ServiceInnerFlag parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ServiceInnerFlag parseFrom(InputStream input, 
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ServiceInnerFlag parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ServiceInnerFlag parseDelimitedFrom(
        InputStream input, 
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ServiceInnerFlag parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ServiceInnerFlag parseFrom(
        CodedInputStream input, 
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merging into an empty builder copies exactly the fields whose bits are set in prototype,
     * along with their presence.
     */
    public static Builder newBuilder(ServiceInnerFlag prototype) { 
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Builder for ServiceInnerFlag. Getters read the working instance, and setters call
     * copyOnWrite first and return this.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ServiceInnerFlag, Builder> implements
        ServiceInnerFlagOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public final boolean hasNeedOffline() {
        return instance.hasNeedOffline();
      }

      public final boolean getNeedOffline() {
        return instance.getNeedOffline();
      }

      /**
       * Setting false still marks the field present, unlike clearNeedOffline, which removes it.
       */
      public Builder setNeedOffline(boolean value) {
        copyOnWrite();
        instance.setNeedOffline(value);
        return this;
      }

      public Builder clearNeedOffline() {
        copyOnWrite();
        instance.clearNeedOffline();
        return this;
      }

      public final boolean hasNeedPush() {
        return instance.hasNeedPush();
      }

      public final boolean getNeedPush() {
        return instance.getNeedPush();
      }

      public Builder setNeedPush(boolean value) {
        copyOnWrite();
        instance.setNeedPush(value);
        return this;
      }

      public Builder clearNeedPush() {
        copyOnWrite();
        instance.clearNeedPush();
        return this;
      }
    }

    /**
     * Both booleans are false and both bits are clear. S2CSysNotify.getFlags returns this instance
     * when it holds no flags.
     */
    private static final ServiceInnerFlag DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ServiceInnerFlag();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static ServiceInnerFlag getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ServiceInnerFlag> PARSER;

    public static Parser<ServiceInnerFlag> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  /**
   * Read view shared by ServiceInnerFlag and its Builder.
   */
  public interface ServiceInnerFlagOrBuilder extends
      MessageLiteOrBuilder {

    @java.lang.Override
    MessageLite getDefaultInstanceForType();

    boolean hasNeedOffline();

    boolean getNeedOffline();

    boolean hasNeedPush();

    boolean getNeedPush();

    @java.lang.Override
    boolean isInitialized();
  }

  /**
   * Message with five optional fields: seq (uint32, field 1), timestamp (fixed64, field 2), biz
   * (uint32, field 3), classify (uint32, field 4) and content (bytes, field 5). Presence bits 0x1
   * to 0x10 follow the field numbers in order.
   */
  public static  final class SingleSysNotify extends
      GeneratedMessageLite<
          SingleSysNotify, SingleSysNotify.Builder> implements
      SingleSysNotifyOrBuilder {
    /**
     * content_ starts as ByteString.EMPTY, so getContent never returns null, even when hasContent
     * is false.
     */
    private SingleSysNotify() {
      content_ = ByteString.EMPTY;
    }
    private int bitField0_;
    public static final int SEQ_FIELD_NUMBER = 1;
    private int seq_;

    public final boolean hasSeq() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * Returns 0 when unset; use hasSeq to tell unset from an explicit 0.
     */
    public final int getSeq() {
      return seq_;
    }

    private void setSeq(int value) {
      bitField0_ |= 0x00000001;
      seq_ = value;
    }

    private void clearSeq() {
      bitField0_ = (bitField0_ & ~0x00000001);
      seq_ = 0;
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 2;
    /**
     * Written as fixed64, so it always takes 8 bytes plus a 1-byte tag, whatever its value.
     */
    private long timestamp_;

    public final boolean hasTimestamp() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public final long getTimestamp() {
      return timestamp_;
    }

    private void setTimestamp(long value) {
      bitField0_ |= 0x00000002;
      timestamp_ = value;
    }

    private void clearTimestamp() {
      bitField0_ = (bitField0_ & ~0x00000002);
      timestamp_ = 0L;
    }

    public static final int BIZ_FIELD_NUMBER = 3;
    private int biz_;

    public final boolean hasBiz() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    /**
     * Raw int with no check against any enum; a caller using Biz.forNumber on it gets null for
     * numbers that enum lacks.
     */
    public final int getBiz() {
      return biz_;
    }

    private void setBiz(int value) {
      bitField0_ |= 0x00000004;
      biz_ = value;
    }

    private void clearBiz() {
      bitField0_ = (bitField0_ & ~0x00000004);
      biz_ = 0;
    }

    public static final int CLASSIFY_FIELD_NUMBER = 4;
    private int classify_;

    public final boolean hasClassify() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    /**
     * Raw int as well; nothing here ties it to one of the classify enums, so interpreting it is up
     * to the caller.
     */
    public final int getClassify() {
      return classify_;
    }

    private void setClassify(int value) {
      bitField0_ |= 0x00000008;
      classify_ = value;
    }

    private void clearClassify() {
      bitField0_ = (bitField0_ & ~0x00000008);
      classify_ = 0;
    }

    public static final int CONTENT_FIELD_NUMBER = 5;
    private ByteString content_;

    public final boolean hasContent() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    public final ByteString getContent() {
      return content_;
    }

    /**
     * Rejects null before touching the mask. ByteString cannot change, so storing the caller's
     * reference needs no copy.
     */
    private void setContent(ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
      content_ = value;
    }

    /**
     * Resets to the default instance's content, which is ByteString.EMPTY from the constructor,
     * and clears bit 0x10.
     */
    private void clearContent() {

      bitField0_ = (bitField0_ & ~0x00000010);
      content_ = getDefaultInstance().getContent();
    }

    /**
     * Fields are written in ascending field-number order, each only if its bit is set, followed by
     * unknown fields.
     */
    @java.lang.Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt32(1, seq_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeFixed64(2, timestamp_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeUInt32(3, biz_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeUInt32(4, classify_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, content_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Worked size with all five set: seq=5 costs 2 bytes, timestamp 9, biz=1 costs 2, classify=2
     * costs 2, and 10 content bytes cost 1 + 1 + 10 = 12, for a total of 27 bytes.
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream.computeUInt32Size(1, seq_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream.computeFixed64Size(2, timestamp_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream.computeUInt32Size(3, biz_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream.computeUInt32Size(4, classify_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream.computeBytesSize(5, content_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    @java.lang.Override
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SingleSysNotify();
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
        // For each field the visitor receives both presence flags and both values; under a merge,
        // a field set in other overwrites this one, and an unset field leaves it alone.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          SingleSysNotify other = (SingleSysNotify) arg1;
          seq_ = visitor.visitInt(
              hasSeq(), seq_,
              other.hasSeq(), other.seq_);
          timestamp_ = visitor.visitLong(
              hasTimestamp(), timestamp_,
              other.hasTimestamp(), other.timestamp_);
          biz_ = visitor.visitInt(
              hasBiz(), biz_,
              other.hasBiz(), other.biz_);
          classify_ = visitor.visitInt(
              hasClassify(), classify_,
              other.hasClassify(), other.classify_);
          content_ = visitor.visitByteString(
              hasContent(), content_,
              other.hasContent(), other.content_);
          if (visitor == MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Recognizes tags 8, 17, 24, 32 and 42. Each case sets the field's bit before storing the
        // value, so repeated occurrences overwrite and the last one wins.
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
                // Tag 8 is field 1 as a varint. readUInt32 returns the unsigned value in a Java
                // int, so values above 2^31-1 read as negative.
                case 8: {
                  bitField0_ |= 0x00000001;
                  seq_ = input.readUInt32();
                  break;
                }
                // Tag 17 is field 2 with wire type 1, the 64-bit fixed encoding (2 << 3 | 1).
                case 17: {
                  bitField0_ |= 0x00000002;
                  timestamp_ = input.readFixed64();
                  break;
                }
                // Tag 24 is field 3 as a varint (3 << 3 | 0).
                case 24: {
                  bitField0_ |= 0x00000004;
                  biz_ = input.readUInt32();
                  break;
                }
                // Tag 32 is field 4 as a varint (4 << 3 | 0).
                case 32: {
                  bitField0_ |= 0x00000008;
                  classify_ = input.readUInt32();
                  break;
                }
                // Tag 42 is field 5, length-delimited (5 << 3 | 2). readBytes takes exactly the
                // declared length as a ByteString.
                case 42: {
                  bitField0_ |= 0x00000010;
                  content_ = input.readBytes();
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            } finally {
            }
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (SingleSysNotify.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<SingleSysNotify>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }
    public static SingleSysNotify parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SingleSysNotify parseFrom(ByteString data, 
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SingleSysNotify parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SingleSysNotify parseFrom(byte[] data, 
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SingleSysNotify parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SingleSysNotify parseFrom(InputStream input, 
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SingleSysNotify parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SingleSysNotify parseDelimitedFrom(
        InputStream input, 
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SingleSysNotify parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SingleSysNotify parseFrom(
        CodedInputStream input, 
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(SingleSysNotify prototype) { 
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Builder for SingleSysNotify. Getters read the working instance, and each setter or clear
     * calls copyOnWrite first and returns this.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          SingleSysNotify, Builder> implements
        SingleSysNotifyOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public final boolean hasSeq() {
        return instance.hasSeq();
      }

      public final int getSeq() {
        return instance.getSeq();
      }

      public Builder setSeq(int value) {
        copyOnWrite();
        instance.setSeq(value);
        return this;
      }

      public Builder clearSeq() {
        copyOnWrite();
        instance.clearSeq();
        return this;
      }

      public final boolean hasTimestamp() {
        return instance.hasTimestamp();
      }

      public final long getTimestamp() {
        return instance.getTimestamp();
      }

      public Builder setTimestamp(long value) {
        copyOnWrite();
        instance.setTimestamp(value);
        return this;
      }

      public Builder clearTimestamp() {
        copyOnWrite();
        instance.clearTimestamp();
        return this;
      }

      public final boolean hasBiz() {
        return instance.hasBiz();
      }

      public final int getBiz() {
        return instance.getBiz();
      }

      public Builder setBiz(int value) {
        copyOnWrite();
        instance.setBiz(value);
        return this;
      }

      public Builder clearBiz() {
        copyOnWrite();
        instance.clearBiz();
        return this;
      }

      public final boolean hasClassify() {
        return instance.hasClassify();
      }

      public final int getClassify() {
        return instance.getClassify();
      }

      public Builder setClassify(int value) {
        copyOnWrite();
        instance.setClassify(value);
        return this;
      }

      public Builder clearClassify() {
        copyOnWrite();
        instance.clearClassify();
        return this;
      }

      public final boolean hasContent() {
        return instance.hasContent();
      }

      public final ByteString getContent() {
        return instance.getContent();
      }

      /**
       * Null is rejected by the message's setContent after copyOnWrite has run, so the fields stay
       * as they were.
       */
      public Builder setContent(ByteString value) {
        copyOnWrite();
        instance.setContent(value);
        return this;
      }

      public Builder clearContent() {
        copyOnWrite();
        instance.clearContent();
        return this;
      }
    }

    /**
     * Every field is 0 or empty and no bits are set; builders and parsing start from this
     * template.
     */
    private static final SingleSysNotify DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new SingleSysNotify();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static SingleSysNotify getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<SingleSysNotify> PARSER;

    public static Parser<SingleSysNotify> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  /**
   * Read view shared by SingleSysNotify and its Builder.
   */
  public interface SingleSysNotifyOrBuilder extends
      MessageLiteOrBuilder {

    @java.lang.Override
    MessageLite getDefaultInstanceForType();

    boolean hasSeq();

    int getSeq();

    boolean hasTimestamp();

    long getTimestamp();

    boolean hasBiz();

    int getBiz();

    boolean hasClassify();

    int getClassify();

    boolean hasContent();

    ByteString getContent();

    @java.lang.Override
    boolean isInitialized();
  }

  /**
   * Message with seven optional fields: timestamp as fixed64 in field 1, then ntySrc, clicked,
   * jsonType, seq, biz and classify as uint32 in fields 2 to 7. Presence bits 0x1 to 0x40 follow
   * field-number order.
   */
  public static  final class C2SSysNotifyDispRpt extends
      GeneratedMessageLite<
          C2SSysNotifyDispRpt, C2SSysNotifyDispRpt.Builder> implements
      C2SSysNotifyDispRptOrBuilder {
    private C2SSysNotifyDispRpt() {
    }
    private int bitField0_;
    public static final int TIMESTAMP_FIELD_NUMBER = 1;
    private long timestamp_;

    public final boolean hasTimestamp() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public final long getTimestamp() {
      return timestamp_;
    }

    private void setTimestamp(long value) {
      bitField0_ |= 0x00000001;
      timestamp_ = value;
    }

    private void clearTimestamp() {
      bitField0_ = (bitField0_ & ~0x00000001);
      timestamp_ = 0L;
    }

    public static final int NTY_SRC_FIELD_NUMBER = 2;
    /**
     * Raw int; C2SNotifySource.forNumber maps 1 to 4 and returns null for anything else, including
     * the unset value 0.
     */
    private int ntySrc_;

    public final boolean hasNtySrc() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public final int getNtySrc() {
      return ntySrc_;
    }

    private void setNtySrc(int value) {
      bitField0_ |= 0x00000002;
      ntySrc_ = value;
    }

    private void clearNtySrc() {
      bitField0_ = (bitField0_ & ~0x00000002);
      ntySrc_ = 0;
    }

    public static final int CLICKED_FIELD_NUMBER = 3;
    /**
     * Stored and sent as any uint32, not limited to 0 or 1; the code places no range on it.
     */
    private int clicked_;

    public final boolean hasClicked() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public final int getClicked() {
      return clicked_;
    }

    private void setClicked(int value) {
      bitField0_ |= 0x00000004;
      clicked_ = value;
    }

    private void clearClicked() {
      bitField0_ = (bitField0_ & ~0x00000004);
      clicked_ = 0;
    }

    public static final int JSON_TYPE_FIELD_NUMBER = 4;
    private int jsonType_;

    public final boolean hasJsonType() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    public final int getJsonType() {
      return jsonType_;
    }

    private void setJsonType(int value) {
      bitField0_ |= 0x00000008;
      jsonType_ = value;
    }

    private void clearJsonType() {
      bitField0_ = (bitField0_ & ~0x00000008);
      jsonType_ = 0;
    }

    public static final int SEQ_FIELD_NUMBER = 5;
    private int seq_;

    public final boolean hasSeq() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    public final int getSeq() {
      return seq_;
    }

    private void setSeq(int value) {
      bitField0_ |= 0x00000010;
      seq_ = value;
    }

    private void clearSeq() {
      bitField0_ = (bitField0_ & ~0x00000010);
      seq_ = 0;
    }

    public static final int BIZ_FIELD_NUMBER = 6;
    private int biz_;

    public final boolean hasBiz() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    public final int getBiz() {
      return biz_;
    }

    private void setBiz(int value) {
      bitField0_ |= 0x00000020;
      biz_ = value;
    }

    private void clearBiz() {
      bitField0_ = (bitField0_ & ~0x00000020);
      biz_ = 0;
    }

    public static final int CLASSIFY_FIELD_NUMBER = 7;
    private int classify_;

    public final boolean hasClassify() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }

    public final int getClassify() {
      return classify_;
    }

    private void setClassify(int value) {
      bitField0_ |= 0x00000040;
      classify_ = value;
    }

    private void clearClassify() {
      bitField0_ = (bitField0_ & ~0x00000040);
      classify_ = 0;
    }

    /**
     * Writes each set field in field-number order and then the unknown fields; unset fields cost
     * nothing.
     */
    @java.lang.Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeFixed64(1, timestamp_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt32(2, ntySrc_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeUInt32(3, clicked_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeUInt32(4, jsonType_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeUInt32(5, seq_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeUInt32(6, biz_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeUInt32(7, classify_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Worked size with all seven set and every uint32 value below 128: 9 bytes for the timestamp
     * plus 6 × 2 for the rest gives 21 bytes.
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream.computeFixed64Size(1, timestamp_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream.computeUInt32Size(2, ntySrc_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream.computeUInt32Size(3, clicked_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream.computeUInt32Size(4, jsonType_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream.computeUInt32Size(5, seq_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream.computeUInt32Size(6, biz_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream.computeUInt32Size(7, classify_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    @java.lang.Override
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new C2SSysNotifyDispRpt();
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
        // Seven fields are visited the same way; under a merge, each field present in other
        // replaces this one's value, and absent ones are kept.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          C2SSysNotifyDispRpt other = (C2SSysNotifyDispRpt) arg1;
          timestamp_ = visitor.visitLong(
              hasTimestamp(), timestamp_,
              other.hasTimestamp(), other.timestamp_);
          ntySrc_ = visitor.visitInt(
              hasNtySrc(), ntySrc_,
              other.hasNtySrc(), other.ntySrc_);
          clicked_ = visitor.visitInt(
              hasClicked(), clicked_,
              other.hasClicked(), other.clicked_);
          jsonType_ = visitor.visitInt(
              hasJsonType(), jsonType_,
              other.hasJsonType(), other.jsonType_);
          seq_ = visitor.visitInt(
              hasSeq(), seq_,
              other.hasSeq(), other.seq_);
          biz_ = visitor.visitInt(
              hasBiz(), biz_,
              other.hasBiz(), other.biz_);
          classify_ = visitor.visitInt(
              hasClassify(), classify_,
              other.hasClassify(), other.classify_);
          if (visitor == MergeFromVisitor.INSTANCE) {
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
                // Tag 9 is field 1 with the 64-bit fixed wire type (1 << 3 | 1).
                case 9: {
                  bitField0_ |= 0x00000001;
                  timestamp_ = input.readFixed64();
                  break;
                }
                // Tag 16 is field 2 as a varint; tags 24 through 56 below step by 8 for fields 3
                // to 7.
                case 16: {
                  bitField0_ |= 0x00000002;
                  ntySrc_ = input.readUInt32();
                  break;
                }
                case 24: {
                  bitField0_ |= 0x00000004;
                  clicked_ = input.readUInt32();
                  break;
                }
                case 32: {
                  bitField0_ |= 0x00000008;
                  jsonType_ = input.readUInt32();
                  break;
                }
                case 40: {
                  bitField0_ |= 0x00000010;
                  seq_ = input.readUInt32();
                  break;
                }
                case 48: {
                  bitField0_ |= 0x00000020;
                  biz_ = input.readUInt32();
                  break;
                }
                // Tag 56 is field 7 as a varint (7 << 3 | 0), the last known field; any higher
                // field number goes to parseUnknownField.
                case 56: {
                  bitField0_ |= 0x00000040;
                  classify_ = input.readUInt32();
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            } finally {
            }
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (C2SSysNotifyDispRpt.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<C2SSysNotifyDispRpt>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }
    public static C2SSysNotifyDispRpt parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static C2SSysNotifyDispRpt parseFrom(ByteString data, 
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static C2SSysNotifyDispRpt parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static C2SSysNotifyDispRpt parseFrom(byte[] data, 
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static C2SSysNotifyDispRpt parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static C2SSysNotifyDispRpt parseFrom(InputStream input, 
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static C2SSysNotifyDispRpt parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static C2SSysNotifyDispRpt parseDelimitedFrom(
        InputStream input, 
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static C2SSysNotifyDispRpt parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static C2SSysNotifyDispRpt parseFrom(
        CodedInputStream input, 
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(C2SSysNotifyDispRpt prototype) { 
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Builder for C2SSysNotifyDispRpt. Each setter runs copyOnWrite, sets the field's bit through
     * the private setter, and returns this.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          C2SSysNotifyDispRpt, Builder> implements
        C2SSysNotifyDispRptOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public final boolean hasTimestamp() {
        return instance.hasTimestamp();
      }

      public final long getTimestamp() {
        return instance.getTimestamp();
      }

      public Builder setTimestamp(long value) {
        copyOnWrite();
        instance.setTimestamp(value);
        return this;
      }

      public Builder clearTimestamp() {
        copyOnWrite();
        instance.clearTimestamp();
        return this;
      }

      public final boolean hasNtySrc() {
        return instance.hasNtySrc();
      }

      public final int getNtySrc() {
        return instance.getNtySrc();
      }

      public Builder setNtySrc(int value) {
        copyOnWrite();
        instance.setNtySrc(value);
        return this;
      }

      public Builder clearNtySrc() {
        copyOnWrite();
        instance.clearNtySrc();
        return this;
      }

      public final boolean hasClicked() {
        return instance.hasClicked();
      }

      public final int getClicked() {
        return instance.getClicked();
      }

      public Builder setClicked(int value) {
        copyOnWrite();
        instance.setClicked(value);
        return this;
      }

      public Builder clearClicked() {
        copyOnWrite();
        instance.clearClicked();
        return this;
      }

      public final boolean hasJsonType() {
        return instance.hasJsonType();
      }

      public final int getJsonType() {
        return instance.getJsonType();
      }

      public Builder setJsonType(int value) {
        copyOnWrite();
        instance.setJsonType(value);
        return this;
      }

      public Builder clearJsonType() {
        copyOnWrite();
        instance.clearJsonType();
        return this;
      }

      public final boolean hasSeq() {
        return instance.hasSeq();
      }

      public final int getSeq() {
        return instance.getSeq();
      }

      public Builder setSeq(int value) {
        copyOnWrite();
        instance.setSeq(value);
        return this;
      }

      public Builder clearSeq() {
        copyOnWrite();
        instance.clearSeq();
        return this;
      }

      public final boolean hasBiz() {
        return instance.hasBiz();
      }

      public final int getBiz() {
        return instance.getBiz();
      }

      public Builder setBiz(int value) {
        copyOnWrite();
        instance.setBiz(value);
        return this;
      }

      public Builder clearBiz() {
        copyOnWrite();
        instance.clearBiz();
        return this;
      }

      public final boolean hasClassify() {
        return instance.hasClassify();
      }

      public final int getClassify() {
        return instance.getClassify();
      }

      public Builder setClassify(int value) {
        copyOnWrite();
        instance.setClassify(value);
        return this;
      }

      public Builder clearClassify() {
        copyOnWrite();
        instance.clearClassify();
        return this;
      }
    }

    /**
     * All seven fields unset; the base for newBuilder and for every parse.
     */
    private static final C2SSysNotifyDispRpt DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new C2SSysNotifyDispRpt();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static C2SSysNotifyDispRpt getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<C2SSysNotifyDispRpt> PARSER;

    public static Parser<C2SSysNotifyDispRpt> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  /**
   * Read view shared by C2SSysNotifyDispRpt and its Builder.
   */
  public interface C2SSysNotifyDispRptOrBuilder extends
      MessageLiteOrBuilder {

    @java.lang.Override
    MessageLite getDefaultInstanceForType();

    boolean hasTimestamp();

    long getTimestamp();

    boolean hasNtySrc();

    int getNtySrc();

    boolean hasClicked();

    int getClicked();

    boolean hasJsonType();

    int getJsonType();

    boolean hasSeq();

    int getSeq();

    boolean hasBiz();

    int getBiz();

    boolean hasClassify();

    int getClassify();

    @java.lang.Override
    boolean isInitialized();
  }

  /**
   * Message with four optional fields: seq (uint32, field 1), timestamp (fixed64, field 2), biz
   * (uint32, field 3) and classify (uint32, field 4). These numbers and wire types match
   * SingleSysNotify's first four, so SingleSysNotify bytes parse here with its content field kept
   * as unknown.
   */
  public static  final class C2SSysNotifyAck extends
      GeneratedMessageLite<
          C2SSysNotifyAck, C2SSysNotifyAck.Builder> implements
      C2SSysNotifyAckOrBuilder {
    private C2SSysNotifyAck() {
    }
    private int bitField0_;
    public static final int SEQ_FIELD_NUMBER = 1;
    private int seq_;

    public final boolean hasSeq() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public final int getSeq() {
      return seq_;
    }

    /**
     * Marks bit 0x1 and stores the value; an explicit 0 is therefore still written.
     */
    private void setSeq(int value) {
      bitField0_ |= 0x00000001;
      seq_ = value;
    }

    private void clearSeq() {
      bitField0_ = (bitField0_ & ~0x00000001);
      seq_ = 0;
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 2;
    private long timestamp_;

    public final boolean hasTimestamp() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public final long getTimestamp() {
      return timestamp_;
    }

    private void setTimestamp(long value) {
      bitField0_ |= 0x00000002;
      timestamp_ = value;
    }

    private void clearTimestamp() {
      bitField0_ = (bitField0_ & ~0x00000002);
      timestamp_ = 0L;
    }

    public static final int BIZ_FIELD_NUMBER = 3;
    private int biz_;

    public final boolean hasBiz() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public final int getBiz() {
      return biz_;
    }

    private void setBiz(int value) {
      bitField0_ |= 0x00000004;
      biz_ = value;
    }

    private void clearBiz() {
      bitField0_ = (bitField0_ & ~0x00000004);
      biz_ = 0;
    }

    public static final int CLASSIFY_FIELD_NUMBER = 4;
    private int classify_;

    public final boolean hasClassify() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    public final int getClassify() {
      return classify_;
    }

    private void setClassify(int value) {
      bitField0_ |= 0x00000008;
      classify_ = value;
    }

    private void clearClassify() {
      bitField0_ = (bitField0_ & ~0x00000008);
      classify_ = 0;
    }

    /**
     * At most four fields plus unknown fields, each written only when its bit is set.
     */
    @java.lang.Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt32(1, seq_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeFixed64(2, timestamp_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeUInt32(3, biz_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeUInt32(4, classify_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Worked size with all four set to small values: 2 + 9 + 2 + 2 = 15 bytes.
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream.computeUInt32Size(1, seq_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream.computeFixed64Size(2, timestamp_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream.computeUInt32Size(3, biz_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream.computeUInt32Size(4, classify_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    @java.lang.Override
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new C2SSysNotifyAck();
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
        // Under a merge, fields present in other win; fields absent in other keep this message's
        // values.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          C2SSysNotifyAck other = (C2SSysNotifyAck) arg1;
          seq_ = visitor.visitInt(
              hasSeq(), seq_,
              other.hasSeq(), other.seq_);
          timestamp_ = visitor.visitLong(
              hasTimestamp(), timestamp_,
              other.hasTimestamp(), other.timestamp_);
          biz_ = visitor.visitInt(
              hasBiz(), biz_,
              other.hasBiz(), other.biz_);
          classify_ = visitor.visitInt(
              hasClassify(), classify_,
              other.hasClassify(), other.classify_);
          if (visitor == MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Recognizes tags 8, 17, 24 and 32, the same layout SingleSysNotify uses for its first
        // four fields.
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
                case 8: {
                  bitField0_ |= 0x00000001;
                  seq_ = input.readUInt32();
                  break;
                }
                // Tag 17 is field 2 with the 64-bit fixed wire type; a timestamp sent as a varint
                // would arrive as tag 16 and be kept as unknown instead.
                case 17: {
                  bitField0_ |= 0x00000002;
                  timestamp_ = input.readFixed64();
                  break;
                }
                case 24: {
                  bitField0_ |= 0x00000004;
                  biz_ = input.readUInt32();
                  break;
                }
                case 32: {
                  bitField0_ |= 0x00000008;
                  classify_ = input.readUInt32();
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            } finally {
            }
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (C2SSysNotifyAck.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<C2SSysNotifyAck>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }
    public static C2SSysNotifyAck parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static C2SSysNotifyAck parseFrom(ByteString data, 
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static C2SSysNotifyAck parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static C2SSysNotifyAck parseFrom(byte[] data, 
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static C2SSysNotifyAck parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static C2SSysNotifyAck parseFrom(InputStream input, 
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static C2SSysNotifyAck parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static C2SSysNotifyAck parseDelimitedFrom(
        InputStream input, 
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static C2SSysNotifyAck parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static C2SSysNotifyAck parseFrom(
        CodedInputStream input, 
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(C2SSysNotifyAck prototype) { 
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Builder for C2SSysNotifyAck, with the same copyOnWrite-then-delegate pattern as the other
     * builders.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          C2SSysNotifyAck, Builder> implements
        C2SSysNotifyAckOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public final boolean hasSeq() {
        return instance.hasSeq();
      }

      public final int getSeq() {
        return instance.getSeq();
      }

      public Builder setSeq(int value) {
        copyOnWrite();
        instance.setSeq(value);
        return this;
      }

      public Builder clearSeq() {
        copyOnWrite();
        instance.clearSeq();
        return this;
      }

      public final boolean hasTimestamp() {
        return instance.hasTimestamp();
      }

      public final long getTimestamp() {
        return instance.getTimestamp();
      }

      public Builder setTimestamp(long value) {
        copyOnWrite();
        instance.setTimestamp(value);
        return this;
      }

      public Builder clearTimestamp() {
        copyOnWrite();
        instance.clearTimestamp();
        return this;
      }

      public final boolean hasBiz() {
        return instance.hasBiz();
      }

      public final int getBiz() {
        return instance.getBiz();
      }

      public Builder setBiz(int value) {
        copyOnWrite();
        instance.setBiz(value);
        return this;
      }

      public Builder clearBiz() {
        copyOnWrite();
        instance.clearBiz();
        return this;
      }

      public final boolean hasClassify() {
        return instance.hasClassify();
      }

      public final int getClassify() {
        return instance.getClassify();
      }

      public Builder setClassify(int value) {
        copyOnWrite();
        instance.setClassify(value);
        return this;
      }

      public Builder clearClassify() {
        copyOnWrite();
        instance.clearClassify();
        return this;
      }
    }

    /**
     * Every field zero and unset.
     */
    private static final C2SSysNotifyAck DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new C2SSysNotifyAck();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static C2SSysNotifyAck getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<C2SSysNotifyAck> PARSER;

    public static Parser<C2SSysNotifyAck> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  /**
   * Read view shared by C2SSysNotifyAck and its Builder.
   */
  public interface C2SSysNotifyAckOrBuilder extends
      MessageLiteOrBuilder {

    @java.lang.Override
    MessageLite getDefaultInstanceForType();

    boolean hasSeq();

    int getSeq();

    boolean hasTimestamp();

    long getTimestamp();

    boolean hasBiz();

    int getBiz();

    boolean hasClassify();

    int getClassify();

    @java.lang.Override
    boolean isInitialized();
  }

  /**
   * Message with seven optional fields: fromUin and toUin as fixed64 (fields 1 and 2), seq as
   * uint32 (3), timestamp as fixed64 (4), talkType as uint32 (5), and nickname and avatar as
   * strings (6 and 7). Presence bits 0x1 to 0x40 follow field order.
   */
  public static  final class RecallChatMsgNty extends
      GeneratedMessageLite<
          RecallChatMsgNty, RecallChatMsgNty.Builder> implements
      RecallChatMsgNtyOrBuilder {
    /**
     * Both strings start empty, so their getters never return null, even when the fields are
     * unset.
     */
    private RecallChatMsgNty() {
      nickname_ = "";
      avatar_ = "";
    }
    private int bitField0_;
    public static final int FROM_UIN_FIELD_NUMBER = 1;
    /**
     * Written as fixed64, so each set value costs 9 bytes with its tag, whatever its magnitude.
     */
    private long fromUin_;

    public final boolean hasFromUin() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public final long getFromUin() {
      return fromUin_;
    }

    private void setFromUin(long value) {
      bitField0_ |= 0x00000001;
      fromUin_ = value;
    }

    private void clearFromUin() {
      bitField0_ = (bitField0_ & ~0x00000001);
      fromUin_ = 0L;
    }

    public static final int TO_UIN_FIELD_NUMBER = 2;
    private long toUin_;

    public final boolean hasToUin() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public final long getToUin() {
      return toUin_;
    }

    private void setToUin(long value) {
      bitField0_ |= 0x00000002;
      toUin_ = value;
    }

    private void clearToUin() {
      bitField0_ = (bitField0_ & ~0x00000002);
      toUin_ = 0L;
    }

    public static final int SEQ_FIELD_NUMBER = 3;
    private int seq_;

    public final boolean hasSeq() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public final int getSeq() {
      return seq_;
    }

    private void setSeq(int value) {
      bitField0_ |= 0x00000004;
      seq_ = value;
    }

    private void clearSeq() {
      bitField0_ = (bitField0_ & ~0x00000004);
      seq_ = 0;
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 4;
    private long timestamp_;

    public final boolean hasTimestamp() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    public final long getTimestamp() {
      return timestamp_;
    }

    private void setTimestamp(long value) {
      bitField0_ |= 0x00000008;
      timestamp_ = value;
    }

    private void clearTimestamp() {
      bitField0_ = (bitField0_ & ~0x00000008);
      timestamp_ = 0L;
    }

    public static final int TALK_TYPE_FIELD_NUMBER = 5;
    private int talkType_;

    public final boolean hasTalkType() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    public final int getTalkType() {
      return talkType_;
    }

    private void setTalkType(int value) {
      bitField0_ |= 0x00000010;
      talkType_ = value;
    }

    private void clearTalkType() {
      bitField0_ = (bitField0_ & ~0x00000010);
      talkType_ = 0;
    }

    public static final int NICKNAME_FIELD_NUMBER = 6;
    private String nickname_;

    public final boolean hasNickname() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    public final String getNickname() {
      return nickname_;
    }

    /**
     * Encodes the String as UTF-8 on each call and returns a new ByteString; for example, a
     * one-character "é" gives 2 bytes.
     */
    public final ByteString
        getNicknameBytes() {
      return ByteString.copyFromUtf8(nickname_);
    }

    /**
     * Rejects null before marking bit 0x20; only the String is kept, and bytes are produced on
     * demand.
     */
    private void setNickname(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
      nickname_ = value;
    }

    /**
     * Resets to the default instance's nickname, the empty string set in the constructor, and
     * clears the bit.
     */
    private void clearNickname() {
      bitField0_ = (bitField0_ & ~0x00000020);
      nickname_ = getDefaultInstance().getNickname();
    }

    /**
     * Decodes the bytes as UTF-8 and keeps only the resulting String; getNicknameBytes later
     * re-encodes it.
     */
    private void setNicknameBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000020;
      nickname_ = value.toStringUtf8();
    }

    public static final int AVATAR_FIELD_NUMBER = 7;
    private String avatar_;

    public final boolean hasAvatar() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }

    public final String getAvatar() {
      return avatar_;
    }

    public final ByteString
        getAvatarBytes() {
      return ByteString.copyFromUtf8(avatar_);
    }

    /**
     * Same rules as setNickname, on bit 0x40.
     */
    private void setAvatar(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
      avatar_ = value;
    }

    private void clearAvatar() {
      bitField0_ = (bitField0_ & ~0x00000040);
      avatar_ = getDefaultInstance().getAvatar();
    }

    private void setAvatarBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000040;
      avatar_ = value.toStringUtf8();
    }

    /**
     * Strings are written through writeString, which emits the UTF-8 byte length and then the
     * bytes.
     */
    @java.lang.Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeFixed64(1, fromUin_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeFixed64(2, toUin_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeUInt32(3, seq_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeFixed64(4, timestamp_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeUInt32(5, talkType_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeString(6, getNickname());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeString(7, getAvatar());
      }
      unknownFields.writeTo(output);
    }

    /**
     * computeStringSize counts UTF-8 bytes, not characters: a nickname "é" costs 1 tag byte + 1
     * length byte + 2 data bytes = 4 bytes.
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream.computeFixed64Size(1, fromUin_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream.computeFixed64Size(2, toUin_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream.computeUInt32Size(3, seq_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream.computeFixed64Size(4, timestamp_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream.computeUInt32Size(5, talkType_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream.computeStringSize(6, getNickname());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream.computeStringSize(7, getAvatar());
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    @java.lang.Override
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new RecallChatMsgNty();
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
        // Scalar and string fields are visited alike; under a merge, each field present in other
        // replaces this one.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          RecallChatMsgNty other = (RecallChatMsgNty) arg1;
          fromUin_ = visitor.visitLong(
              hasFromUin(), fromUin_,
              other.hasFromUin(), other.fromUin_);
          toUin_ = visitor.visitLong(
              hasToUin(), toUin_,
              other.hasToUin(), other.toUin_);
          seq_ = visitor.visitInt(
              hasSeq(), seq_,
              other.hasSeq(), other.seq_);
          timestamp_ = visitor.visitLong(
              hasTimestamp(), timestamp_,
              other.hasTimestamp(), other.timestamp_);
          talkType_ = visitor.visitInt(
              hasTalkType(), talkType_,
              other.hasTalkType(), other.talkType_);
          nickname_ = visitor.visitString(
              hasNickname(), nickname_,
              other.hasNickname(), other.nickname_);
          avatar_ = visitor.visitString(
              hasAvatar(), avatar_,
              other.hasAvatar(), other.avatar_);
          if (visitor == MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Recognizes tags 9, 17, 24, 33, 40, 50 and 58; as elsewhere, a repeated field keeps the
        // last value read.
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
                case 9: {
                  bitField0_ |= 0x00000001;
                  fromUin_ = input.readFixed64();
                  break;
                }
                case 17: {
                  bitField0_ |= 0x00000002;
                  toUin_ = input.readFixed64();
                  break;
                }
                case 24: {
                  bitField0_ |= 0x00000004;
                  seq_ = input.readUInt32();
                  break;
                }
                // Tag 33 is field 4 with the 64-bit fixed wire type (4 << 3 | 1).
                case 33: {
                  bitField0_ |= 0x00000008;
                  timestamp_ = input.readFixed64();
                  break;
                }
                case 40: {
                  bitField0_ |= 0x00000010;
                  talkType_ = input.readUInt32();
                  break;
                }
                // Tag 50 is field 6, length-delimited (6 << 3 | 2). The String is read in full
                // before the bit is set, so a read failure leaves the field unmarked.
                case 50: {
                  String s = input.readString();
                  bitField0_ |= 0x00000020;
                  nickname_ = s;
                  break;
                }
                // Tag 58 is field 7, length-delimited (7 << 3 | 2), handled the same way as the
                // nickname.
                case 58: {
                  String s = input.readString();
                  bitField0_ |= 0x00000040;
                  avatar_ = s;
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            } finally {
            }
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (RecallChatMsgNty.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<RecallChatMsgNty>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }
    public static RecallChatMsgNty parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RecallChatMsgNty parseFrom(ByteString data, 
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RecallChatMsgNty parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RecallChatMsgNty parseFrom(byte[] data, 
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RecallChatMsgNty parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static RecallChatMsgNty parseFrom(InputStream input, 
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RecallChatMsgNty parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RecallChatMsgNty parseDelimitedFrom(
        InputStream input, 
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RecallChatMsgNty parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static RecallChatMsgNty parseFrom(
        CodedInputStream input, 
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(RecallChatMsgNty prototype) { 
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Builder for RecallChatMsgNty. String setters come in String and ByteString forms, and both
     * end in the message's single String field.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          RecallChatMsgNty, Builder> implements
        RecallChatMsgNtyOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public final boolean hasFromUin() {
        return instance.hasFromUin();
      }

      public final long getFromUin() {
        return instance.getFromUin();
      }

      public Builder setFromUin(long value) {
        copyOnWrite();
        instance.setFromUin(value);
        return this;
      }

      public Builder clearFromUin() {
        copyOnWrite();
        instance.clearFromUin();
        return this;
      }

      public final boolean hasToUin() {
        return instance.hasToUin();
      }

      public final long getToUin() {
        return instance.getToUin();
      }

      public Builder setToUin(long value) {
        copyOnWrite();
        instance.setToUin(value);
        return this;
      }

      public Builder clearToUin() {
        copyOnWrite();
        instance.clearToUin();
        return this;
      }

      public final boolean hasSeq() {
        return instance.hasSeq();
      }

      public final int getSeq() {
        return instance.getSeq();
      }

      public Builder setSeq(int value) {
        copyOnWrite();
        instance.setSeq(value);
        return this;
      }

      public Builder clearSeq() {
        copyOnWrite();
        instance.clearSeq();
        return this;
      }

      public final boolean hasTimestamp() {
        return instance.hasTimestamp();
      }

      public final long getTimestamp() {
        return instance.getTimestamp();
      }

      public Builder setTimestamp(long value) {
        copyOnWrite();
        instance.setTimestamp(value);
        return this;
      }

      public Builder clearTimestamp() {
        copyOnWrite();
        instance.clearTimestamp();
        return this;
      }

      public final boolean hasTalkType() {
        return instance.hasTalkType();
      }

      public final int getTalkType() {
        return instance.getTalkType();
      }

      public Builder setTalkType(int value) {
        copyOnWrite();
        instance.setTalkType(value);
        return this;
      }

      public Builder clearTalkType() {
        copyOnWrite();
        instance.clearTalkType();
        return this;
      }

      public final boolean hasNickname() {
        return instance.hasNickname();
      }

      public final String getNickname() {
        return instance.getNickname();
      }

      public final ByteString
          getNicknameBytes() {
        return instance.getNicknameBytes();
      }

      /**
       * After copyOnWrite, a null value throws from the message's setter and leaves the nickname
       * unchanged.
       */
      public Builder setNickname(
          String value) {
        copyOnWrite();
        instance.setNickname(value);
        return this;
      }

      public Builder clearNickname() {
        copyOnWrite();
        instance.clearNickname();
        return this;
      }

      /**
       * The bytes are decoded to a String at once, so a later getNicknameBytes returns a fresh
       * encoding, not this object.
       */
      public Builder setNicknameBytes(
          ByteString value) {
        copyOnWrite();
        instance.setNicknameBytes(value);
        return this;
      }

      public final boolean hasAvatar() {
        return instance.hasAvatar();
      }

      public final String getAvatar() {
        return instance.getAvatar();
      }

      public final ByteString
          getAvatarBytes() {
        return instance.getAvatarBytes();
      }

      public Builder setAvatar(
          String value) {
        copyOnWrite();
        instance.setAvatar(value);
        return this;
      }

      public Builder clearAvatar() {
        copyOnWrite();
        instance.clearAvatar();
        return this;
      }

      public Builder setAvatarBytes(
          ByteString value) {
        copyOnWrite();
        instance.setAvatarBytes(value);
        return this;
      }
    }

    /**
     * All numbers are zero and both strings are empty, with no bits set.
     */
    private static final RecallChatMsgNty DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new RecallChatMsgNty();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static RecallChatMsgNty getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<RecallChatMsgNty> PARSER;

    public static Parser<RecallChatMsgNty> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  /**
   * Read view shared by RecallChatMsgNty and its Builder.
   */
  public interface RecallChatMsgNtyOrBuilder extends
      MessageLiteOrBuilder {

    @java.lang.Override
    MessageLite getDefaultInstanceForType();

    boolean hasFromUin();

    long getFromUin();

    boolean hasToUin();

    long getToUin();

    boolean hasSeq();

    int getSeq();

    boolean hasTimestamp();

    long getTimestamp();

    boolean hasTalkType();

    int getTalkType();

    boolean hasNickname();

    String getNickname();

    ByteString
        getNicknameBytes();

    boolean hasAvatar();

    String getAvatar();

    ByteString
        getAvatarBytes();

    @java.lang.Override
    boolean isInitialized();
  }

  /**
   * Message with one optional enum field, priority (field 1), stored as its int number. Only
   * numbers known to UploadLogPriority are ever stored in it; other parsed numbers go to the
   * unknown fields.
   */
  public static  final class UploadLog extends
      GeneratedMessageLite<
          UploadLog, UploadLog.Builder> implements
      UploadLogOrBuilder {
    /**
     * Starts at 1, the number of kJustWifi, so an empty message reads kJustWifi while hasPriority
     * is false.
     */
    private UploadLog() {
      priority_ = 1;
    }
    private int bitField0_;
    public static final int PRIORITY_FIELD_NUMBER = 1;
    /**
     * Holds the enum's number rather than the constant, so it is written directly by writeEnum.
     */
    private int priority_;

    public final boolean hasPriority() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    // unknown numbers fall back to kJustWifi
    public final UploadLogPriority getPriority() {
      UploadLogPriority result = UploadLogPriority.forNumber(priority_);
      return result == null ? UploadLogPriority.kJustWifi : result;
    }

    /**
     * Rejects null, then stores the constant's number and marks bit 0x1; kAll stores 2.
     */
    private void setPriority(UploadLogPriority value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
      priority_ = value.getNumber();
    }

    /**
     * Clears the bit and restores 1, matching the constructor, so getPriority again returns
     * kJustWifi.
     */
    private void clearPriority() {
      bitField0_ = (bitField0_ & ~0x00000001);
      priority_ = 1;
    }

    /**
     * writeEnum emits a varint; kAll, for example, is written as tag byte 8 followed by value byte
     * 2, for 2 bytes.
     */
    @java.lang.Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, priority_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Either 2 bytes for a set priority, since both known numbers fit in one varint byte, or 0,
     * plus any unknown fields.
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream.computeEnumSize(1, priority_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    @java.lang.Override
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new UploadLog();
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
        // Under a merge, other's priority replaces this one only when other has its bit set.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          UploadLog other = (UploadLog) arg1;
          priority_ = visitor.visitInt(
              hasPriority(), priority_,
              other.hasPriority(), other.priority_);
          if (visitor == MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Only tag 8 is recognized; each occurrence re-checks the number against
        // UploadLogPriority.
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
                // Tag 8 is field 1 as a varint (1 << 3 | 0), read as a raw enum number.
                case 8: {
                  int rawValue = input.readEnum();
                  // numbers outside the enum are kept as unknown fields
                  if (UploadLogPriority.forNumber(rawValue) == null) {
                    super.mergeVarintField(1, rawValue);
                  } else {
                  // Only a known number sets the bit, so after an unknown value hasPriority stays
                  // false and getPriority keeps the earlier value; the raw number still reaches
                  // the output through unknownFields.
                  bitField0_ |= 0x00000001;
                  priority_ = rawValue;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            } finally {
            }
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (UploadLog.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<UploadLog>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }
    public static UploadLog parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UploadLog parseFrom(ByteString data, 
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UploadLog parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UploadLog parseFrom(byte[] data, 
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UploadLog parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static UploadLog parseFrom(InputStream input, 
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UploadLog parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UploadLog parseDelimitedFrom(
        InputStream input, 
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UploadLog parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static UploadLog parseFrom(
        CodedInputStream input, 
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(UploadLog prototype) { 
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Builder for UploadLog; getPriority here also maps through forNumber with the kJustWifi
     * fallback.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          UploadLog, Builder> implements
        UploadLogOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public final boolean hasPriority() {
        return instance.hasPriority();
      }

      public final UploadLogPriority getPriority() {
        return instance.getPriority();
      }

      /**
       * A null value throws from the message's setter after copyOnWrite, leaving the priority as
       * it was.
       */
      public Builder setPriority(UploadLogPriority value) {
        copyOnWrite();
        instance.setPriority(value);
        return this;
      }

      public Builder clearPriority() {
        copyOnWrite();
        instance.clearPriority();
        return this;
      }
    }

    /**
     * Priority is 1 and unset; this is the template for builders and parsing.
     */
    private static final UploadLog DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new UploadLog();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static UploadLog getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<UploadLog> PARSER;

    public static Parser<UploadLog> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  /**
   * Read view shared by UploadLog and its Builder; getPriority returns the enum, never a raw
   * number.
   */
  public interface UploadLogOrBuilder extends
      MessageLiteOrBuilder {

    @java.lang.Override
    MessageLite getDefaultInstanceForType();

    boolean hasPriority();

    UploadLogPriority getPriority();

    @java.lang.Override
    boolean isInitialized();
  }
}
