/*
 * Defines protobuf-lite messages built from pairs of 64-bit fromUin/toUin values, boolean flags,
 * nested GameCfgBuddyInfo records and an RspHead header, plus the GameInfoType enum held in
 * GameCfgBuddyInfo's selection field. Each message records which fields are set in a private bit
 * mask, offers read accessors and keeps its mutators private, so only its Builder can change it,
 * and the Builder copies the message first through copyOnWrite. Incoming bytes go through the
 * static parseFrom overloads, which give the shared immutable DEFAULT_INSTANCE to
 * GeneratedMessageLite. The runtime then calls dynamicMethod with MERGE_FROM_STREAM to decode tags
 * into fields. Outgoing bytes go through writeTo, whose output must match getSerializedSize field
 * for field. The response messages also hold an RspHead, and that head alone decides whether the
 * response counts as initialized.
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
import com.lanvalix.model.protobuf.PbCommon.RspHead;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Holds no state of its own and only groups the enum, the read-view interfaces, the messages and
 * their builders. The private constructor below keeps it from being instantiated.
 */
public final class PbGameCfg {
    private PbGameCfg() {
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Four named choices numbered 1 to 4, which GameCfgBuddyInfo stores in its selection field as
     * a raw int. There is no constant for 0, so zero and every other unlisted number come back
     * from forNumber as null and must be handled there.
     */
    public enum GameInfoType
            implements Internal.EnumLite {
        kGameInfo_SpecialConcern(1),
        kGameInfo_NonDisturb(2),
        kGameInfo_Invisible2other(3),
        kGameInfo_AcceptSensitive(4);

        /**
         * These int constants repeat the numbers passed to the constructors below. Any renumbering
         * must change the constructor arguments, these constants and the cases in forNumber
         * together.
         */
        public static final int kGameInfo_SpecialConcern_VALUE = 1;
        public static final int kGameInfo_NonDisturb_VALUE = 2;
        public static final int kGameInfo_Invisible2other_VALUE = 3;
        public static final int kGameInfo_AcceptSensitive_VALUE = 4;

        /**
         * Returns the number fixed at construction, which is the value writeEnum puts on the wire
         * and the value setSelection stores into selection_.
         */
        public final int getNumber() {
            return this.value;
        }

        /**
         * An older spelling of forNumber that behaves identically, including the null result for
         * numbers outside 1 to 4.
         */
        @Deprecated
        public static GameInfoType valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Maps a wire number back to its constant through an explicit switch. For example,
         * forNumber(3) gives kGameInfo_Invisible2other, while forNumber(0) or forNumber(5) gives
         * null, which getSelection turns into a default and the stream parser turns into an
         * unknown field.
         */
        public static GameInfoType forNumber(int value) {
            switch (value) {
                case 1:
                    return kGameInfo_SpecialConcern;
                case 2:
                    return kGameInfo_NonDisturb;
                case 3:
                    return kGameInfo_Invisible2other;
                case 4:
                    return kGameInfo_AcceptSensitive;
                default:
                    return null;
            }
        }

        /**
         * Exposes the number-to-constant lookup as an Internal.EnumLiteMap, the form the protobuf
         * runtime uses when it resolves enum numbers generically.
         */
        public static Internal.EnumLiteMap<GameInfoType>
        internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * One shared anonymous map whose findValueByNumber just forwards to forNumber, so both
         * lookups always agree and an unknown number gives null here too.
         */
        private static final Internal.EnumLiteMap<GameInfoType>
                internalValueMap =
                new Internal.EnumLiteMap<GameInfoType>() {
                    public GameInfoType findValueByNumber(int number) {
                        return GameInfoType.forNumber(number);
                    }
                };

        private final int value;

        /**
         * Enum constructors are private by language rule; each constant fixes its wire number
         * once, here.
         */
        private GameInfoType(int value) {
            this.value = value;
        }
    }

    /**
     * Read-only accessors implemented by both GameCfgBuddyInfo and its Builder, so code can
     * inspect a finished message or one still being built through the same type.
     */
    public interface GameCfgBuddyInfoOrBuilder
            extends MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();

        /**
         * Each hasX reports whether the field was explicitly set or parsed, while the matching
         * getX returns 0, false or a default constant when it was not. Checking hasX is the only
         * way to tell an unset field from one set to that same value.
         */
        boolean hasFromUin();

        long getFromUin();

        boolean hasToUin();

        long getToUin();

        boolean hasSpecialConcern();

        boolean getSpecialConcern();

        boolean hasNonDisturb();

        boolean getNonDisturb();

        boolean hasInvisible2Other();

        boolean getInvisible2Other();

        boolean hasAcceptSensitive();

        boolean getAcceptSensitive();

        boolean hasSelection();

        GameInfoType getSelection();
    }

    /**
     * Every field is an optional scalar or enum, so the message has no required parts and its
     * initialization check always succeeds. The request and response messages further down hold it
     * singly or in lists.
     */
    public static final class GameCfgBuddyInfo extends
            GeneratedMessageLite<
                    GameCfgBuddyInfo, GameCfgBuddyInfo.Builder> implements
            GameCfgBuddyInfoOrBuilder {
        /**
         * Private, so instances come only from NEW_MUTABLE_INSTANCE in dynamicMethod and from the
         * static DEFAULT_INSTANCE.
         */
        private GameCfgBuddyInfo() {
        }

        /**
         * Presence flags, one bit per field: 0x01 fromUin, 0x02 toUin, 0x04 specialConcern, 0x08
         * nonDisturb, 0x10 invisible2Other, 0x20 acceptSensitive, 0x40 selection. writeTo and
         * getSerializedSize consult only these bits, so a value stored without its bit is never
         * sent.
         */
        private int bitField0_;
        /**
         * Field number 1 with the fixed64 wire type gives tag (1 << 3) | 1 = 9, which
         * MERGE_FROM_STREAM matches. Changing the number means changing that case and the
         * writeFixed64 call in step.
         */
        public static final int FROM_UIN_FIELD_NUMBER = 1;
        /**
         * Holds the last value set or parsed; it is 0L until then, and clearFromUin puts it back
         * to 0L.
         */
        private long fromUin_;

        public boolean hasFromUin() {
            // Masks bit 0x01 alone and ignores the stored value, so an explicit 0L still counts as
            // present.
            return ((this.bitField0_ & 0x00000001) == 0x00000001);
        }

        public long getFromUin() {
            return this.fromUin_;
        }

        /**
         * Marks the field present and stores the value. Only the Builder calls this, after
         * copyOnWrite, so a message already handed out by build() is left unchanged.
         */
        private void setFromUin(long value) {
            this.bitField0_ |= 0x00000001;
            this.fromUin_ = value;
        }

        /**
         * Drops both the bit and the value. Afterwards hasFromUin is false, getFromUin is 0 and
         * writeTo leaves field 1 out.
         */
        private void clearFromUin() {
            this.bitField0_ = (this.bitField0_ & ~0x00000001);
            this.fromUin_ = 0L;
        }

        /**
         * Field number 2, also fixed64, so its tag is (2 << 3) | 1 = 17.
         */
        public static final int TO_UIN_FIELD_NUMBER = 2;
        private long toUin_;

        public boolean hasToUin() {
            // Tests bit 0x02, independently of the fromUin bit.
            return ((this.bitField0_ & 0x00000002) == 0x00000002);
        }

        public long getToUin() {
            return this.toUin_;
        }

        /**
         * Sets bit 0x02 and the value together; like every private mutator here it relies on the
         * Builder having copied the instance first.
         */
        private void setToUin(long value) {
            this.bitField0_ |= 0x00000002;
            this.toUin_ = value;
        }

        /**
         * Resets bit 0x02 and restores 0L.
         */
        private void clearToUin() {
            this.bitField0_ = (this.bitField0_ & ~0x00000002);
            this.toUin_ = 0L;
        }

        /**
         * Field number 3 carries a varint bool, so its tag is (3 << 3) | 0 = 24.
         */
        public static final int SPECIAL_CONCERN_FIELD_NUMBER = 3;
        private boolean specialConcern_;

        public boolean hasSpecialConcern() {
            // Checks bit 0x04 only.
            return ((this.bitField0_ & 0x00000004) == 0x00000004);
        }

        public boolean getSpecialConcern() {
            return this.specialConcern_;
        }

        /**
         * Calling this with false still sets bit 0x04, so the false is written and parsed back as
         * present. clearSpecialConcern differs: it removes the field entirely.
         */
        private void setSpecialConcern(boolean value) {
            this.bitField0_ |= 0x00000004;
            this.specialConcern_ = value;
        }

        /**
         * Removes bit 0x04 and puts the value back to false.
         */
        private void clearSpecialConcern() {
            this.bitField0_ = (this.bitField0_ & ~0x00000004);
            this.specialConcern_ = false;
        }

        /**
         * Field number 4, varint bool, tag (4 << 3) | 0 = 32.
         */
        public static final int NON_DISTURB_FIELD_NUMBER = 4;
        private boolean nonDisturb_;

        public boolean hasNonDisturb() {
            return ((this.bitField0_ & 0x00000008) == 0x00000008);
        }

        public boolean getNonDisturb() {
            return this.nonDisturb_;
        }

        /**
         * Sets bit 0x08; an explicit false stays present.
         */
        private void setNonDisturb(boolean value) {
            this.bitField0_ |= 0x00000008;
            this.nonDisturb_ = value;
        }

        /**
         * Clears bit 0x08 and the value.
         */
        private void clearNonDisturb() {
            this.bitField0_ = (this.bitField0_ & ~0x00000008);
            this.nonDisturb_ = false;
        }

        /**
         * Field number 5, varint bool, tag (5 << 3) | 0 = 40.
         */
        public static final int INVISIBLE2OTHER_FIELD_NUMBER = 5;
        private boolean invisible2Other_;

        public boolean hasInvisible2Other() {
            return ((this.bitField0_ & 0x00000010) == 0x00000010);
        }

        public boolean getInvisible2Other() {
            return this.invisible2Other_;
        }

        /**
         * Sets bit 0x10 together with the value.
         */
        private void setInvisible2Other(boolean value) {
            this.bitField0_ |= 0x00000010;
            this.invisible2Other_ = value;
        }

        /**
         * Clears bit 0x10 and the value.
         */
        private void clearInvisible2Other() {
            this.bitField0_ = (this.bitField0_ & ~0x00000010);
            this.invisible2Other_ = false;
        }

        /**
         * Field number 6, varint bool, tag (6 << 3) | 0 = 48.
         */
        public static final int ACCEPT_SENSITIVE_FIELD_NUMBER = 6;
        private boolean acceptSensitive_;

        public boolean hasAcceptSensitive() {
            return ((this.bitField0_ & 0x00000020) == 0x00000020);
        }

        public boolean getAcceptSensitive() {
            return this.acceptSensitive_;
        }

        /**
         * Sets bit 0x20 together with the value.
         */
        private void setAcceptSensitive(boolean value) {
            this.bitField0_ |= 0x00000020;
            this.acceptSensitive_ = value;
        }

        /**
         * Clears bit 0x20 and the value.
         */
        private void clearAcceptSensitive() {
            this.bitField0_ = (this.bitField0_ & ~0x00000020);
            this.acceptSensitive_ = false;
        }

        /**
         * Field number 100 with the varint wire type gives tag 100 << 3 = 800. Because 800 is
         * above 127, the tag takes two varint bytes on the wire, one more than the lower-numbered
         * fields.
         */
        public static final int SELECTION_FIELD_NUMBER = 100;
        /**
         * Stores the raw enum number, not the constant. It starts at 1, so an unset message
         * reports kGameInfo_SpecialConcern, and clearSelection restores the same 1.
         */
        private int selection_ = 1;

        public boolean hasSelection() {
            // Checks bit 0x40. getSelection still returns a constant when this is false.
            return ((this.bitField0_ & 0x00000040) == 0x00000040);
        }

        /**
         * Converts the stored number with forNumber and falls back to kGameInfo_SpecialConcern
         * when the number has no constant, so this getter never returns null.
         */
        public GameInfoType getSelection() {
            GameInfoType result =
                    GameInfoType.forNumber(this.selection_);
            return (result == null) ?
                    GameInfoType.kGameInfo_SpecialConcern : result;
        }

        /**
         * Rejects null before changing any state. In Java, throw null raises a
         * NullPointerException, so the bit and the stored number stay as they were.
         */
        private void setSelection(GameInfoType value) {
            if (value == null) {
                throw null;
            }
            // The bit is set only after the null check passes, which keeps presence and value
            // consistent.
            this.bitField0_ |= 0x00000040;
            this.selection_ = value.getNumber();
        }

        /**
         * Clears bit 0x40 and resets the raw number to 1, the same state as a fresh instance.
         */
        private void clearSelection() {
            this.bitField0_ = (this.bitField0_ & ~0x00000040);
            this.selection_ = 1;
        }

        /**
         * Emits only the fields whose bit is set, in ascending field-number order, then the
         * unknown fields kept from parsing. The fields and their encodings must match exactly what
         * getSerializedSize counts.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (this.hasFromUin()) {
                // fixed64 always writes eight bytes whatever the value, so a small Uin costs as
                // much as a large one.
                output.writeFixed64(1, this.fromUin_);
            }
            if (this.hasToUin()) {
                output.writeFixed64(2, this.toUin_);
            }
            if (this.hasSpecialConcern()) {
                output.writeBool(3, this.specialConcern_);
            }
            if (this.hasNonDisturb()) {
                output.writeBool(4, this.nonDisturb_);
            }
            if (this.hasInvisible2Other()) {
                output.writeBool(5, this.invisible2Other_);
            }
            if (this.hasAcceptSensitive()) {
                output.writeBool(6, this.acceptSensitive_);
            }
            if (this.hasSelection()) {
                // Writes the raw stored number rather than a looked-up constant, so the last
                // number set goes out unchanged.
                output.writeEnum(100, this.selection_);
            }
            // Re-emits fields this class did not recognize during parsing, including out-of-range
            // selection numbers, so a message passed through keeps them.
            unknownFields.writeTo(output);
        }

        /**
         * Computes the encoded length once and caches it. With all seven fields present it adds 9
         * + 9 for the two fixed64 fields, 2 for each of the four bools and 3 for selection, giving
         * 29 bytes plus any unknown fields.
         */
        @Override
        public int getSerializedSize() {
            // A value of -1 means the size has not been computed; any other value is returned at
            // once. That is correct only because a built message is not changed afterwards.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.hasFromUin()) {
                // One tag byte plus eight data bytes, so this always adds 9.
                size += CodedOutputStream.computeFixed64Size(1, this.fromUin_);
            }
            if (this.hasToUin()) {
                size += CodedOutputStream.computeFixed64Size(2, this.toUin_);
            }
            if (this.hasSpecialConcern()) {
                // One tag byte plus one byte for the bool, so each of fields 3 to 6 adds 2.
                size += CodedOutputStream.computeBoolSize(3, this.specialConcern_);
            }
            if (this.hasNonDisturb()) {
                size += CodedOutputStream.computeBoolSize(4, this.nonDisturb_);
            }
            if (this.hasInvisible2Other()) {
                size += CodedOutputStream.computeBoolSize(5, this.invisible2Other_);
            }
            if (this.hasAcceptSensitive()) {
                size += CodedOutputStream.computeBoolSize(6, this.acceptSensitive_);
            }
            if (this.hasSelection()) {
                // Two bytes for tag 800 plus one byte for a value from 1 to 4, so any listed
                // choice adds 3 bytes.
                size += CodedOutputStream.computeEnumSize(100, this.selection_);
            }
            size += unknownFields.getSerializedSize();
            // Stores the result for later calls; writeTo does not read this cache.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Every parseFrom overload passes the shared DEFAULT_INSTANCE to GeneratedMessageLite,
         * which fills a fresh instance through dynamicMethod with MERGE_FROM_STREAM. Malformed
         * input raises InvalidProtocolBufferException instead of returning a partly filled result.
         */
        public static GameCfgBuddyInfo parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * Same as the overload above, but the registry is passed on to the stream merge; this
         * message reads no extensions of its own.
         */
        public static GameCfgBuddyInfo parseFrom(ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Parses a byte array holding exactly one encoded message and nothing else.
         */
        public static GameCfgBuddyInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameCfgBuddyInfo parseFrom(byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Reads the stream to its end as a single message, so it cannot split several messages
         * written back to back; parseDelimitedFrom handles that case.
         */
        public static GameCfgBuddyInfo parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameCfgBuddyInfo parseFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Expects a varint length before the message bytes, which lets several messages share one
         * stream. The protobuf runtime returns null when the stream is already at its end.
         */
        public static GameCfgBuddyInfo parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GameCfgBuddyInfo parseDelimitedFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads from an existing CodedInputStream, taking tags until the end of input or an ending
         * tag.
         */
        public static GameCfgBuddyInfo parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameCfgBuddyInfo parseFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts a builder from the empty default message, with every field absent.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Merges the prototype onto the default, so the new builder has exactly the prototype's
         * present fields and its unset fields stay unset.
         */
        public static Builder newBuilder(GameCfgBuddyInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Holds a working instance and routes every write through copyOnWrite before calling the
         * message's private mutators, so messages already returned by build() are not altered.
         * Each setter returns this, so calls can be chained.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        GameCfgBuddyInfo, Builder> implements
                GameCfgBuddyInfoOrBuilder {
            /**
             * Begins from DEFAULT_INSTANCE; the runtime uses it to get a fresh mutable instance
             * for the builder to edit.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasFromUin() {
                // Reads go straight to the working instance without copying, since they change
                // nothing.
                return instance.hasFromUin();
            }

            public long getFromUin() {
                return instance.getFromUin();
            }

            /**
             * copyOnWrite must run before the mutation. Without it, a message returned by an
             * earlier build() could change through this builder.
             */
            public Builder setFromUin(long value) {
                copyOnWrite();
                instance.setFromUin(value);
                return this;
            }

            /**
             * Removes field 1 from the working instance, so the next build() leaves it out.
             */
            public Builder clearFromUin() {
                copyOnWrite();
                instance.clearFromUin();
                return this;
            }

            public boolean hasToUin() {
                return instance.hasToUin();
            }

            public long getToUin() {
                return instance.getToUin();
            }

            /**
             * Uses the same copy-then-mutate order as setFromUin.
             */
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

            public boolean hasSpecialConcern() {
                return instance.hasSpecialConcern();
            }

            public boolean getSpecialConcern() {
                return instance.getSpecialConcern();
            }

            /**
             * Passing false still records the field as present, which is not the same as
             * clearSpecialConcern.
             */
            public Builder setSpecialConcern(boolean value) {
                copyOnWrite();
                instance.setSpecialConcern(value);
                return this;
            }

            public Builder clearSpecialConcern() {
                copyOnWrite();
                instance.clearSpecialConcern();
                return this;
            }

            public boolean hasNonDisturb() {
                return instance.hasNonDisturb();
            }

            public boolean getNonDisturb() {
                return instance.getNonDisturb();
            }

            public Builder setNonDisturb(boolean value) {
                copyOnWrite();
                instance.setNonDisturb(value);
                return this;
            }

            public Builder clearNonDisturb() {
                copyOnWrite();
                instance.clearNonDisturb();
                return this;
            }

            public boolean hasInvisible2Other() {
                return instance.hasInvisible2Other();
            }

            public boolean getInvisible2Other() {
                return instance.getInvisible2Other();
            }

            public Builder setInvisible2Other(boolean value) {
                copyOnWrite();
                instance.setInvisible2Other(value);
                return this;
            }

            public Builder clearInvisible2Other() {
                copyOnWrite();
                instance.clearInvisible2Other();
                return this;
            }

            public boolean hasAcceptSensitive() {
                return instance.hasAcceptSensitive();
            }

            public boolean getAcceptSensitive() {
                return instance.getAcceptSensitive();
            }

            public Builder setAcceptSensitive(boolean value) {
                copyOnWrite();
                instance.setAcceptSensitive(value);
                return this;
            }

            public Builder clearAcceptSensitive() {
                copyOnWrite();
                instance.clearAcceptSensitive();
                return this;
            }

            public boolean hasSelection() {
                return instance.hasSelection();
            }

            public GameInfoType getSelection() {
                return instance.getSelection();
            }

            /**
             * copyOnWrite runs before the null check in the private setter. A null argument
             * therefore throws NullPointerException, but the field values stay as they were.
             */
            public Builder setSelection(GameInfoType value) {
                copyOnWrite();
                instance.setSelection(value);
                return this;
            }

            /**
             * Makes selection absent again and resets its raw number to 1.
             */
            public Builder clearSelection() {
                copyOnWrite();
                instance.clearSelection();
                return this;
            }
        }

        /**
         * The single entry point through which the protobuf runtime asks this class to create
         * instances, check initialization, merge, parse and supply its parser. The MethodToInvoke
         * value chooses the operation.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                // Returns a new instance with every bit clear, which builders and parsing then
                // fill.
                case NEW_MUTABLE_INSTANCE: {
                    return new GameCfgBuddyInfo();
                }
                // A non-null result means initialized. With no required fields there is nothing to
                // check, so the default instance is always returned.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Nothing to freeze, since every field is a primitive and the instance holds no
                // mutable containers.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // arg0 is the visitor and arg1 the other message. Each field is visited with both
                // presence flags so the visitor can merge or compare them, and the result is
                // written back into this instance.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    GameCfgBuddyInfo other = (GameCfgBuddyInfo) arg1;
                    fromUin_ = visitor.visitLong(
                            this.hasFromUin(), this.fromUin_,
                            other.hasFromUin(), other.fromUin_);
                    toUin_ = visitor.visitLong(
                            this.hasToUin(), this.toUin_,
                            other.hasToUin(), other.toUin_);
                    specialConcern_ = visitor.visitBoolean(
                            this.hasSpecialConcern(), this.specialConcern_,
                            other.hasSpecialConcern(), other.specialConcern_);
                    nonDisturb_ = visitor.visitBoolean(
                            this.hasNonDisturb(), this.nonDisturb_,
                            other.hasNonDisturb(), other.nonDisturb_);
                    invisible2Other_ = visitor.visitBoolean(
                            this.hasInvisible2Other(), this.invisible2Other_,
                            other.hasInvisible2Other(), other.invisible2Other_);
                    acceptSensitive_ = visitor.visitBoolean(
                            this.hasAcceptSensitive(), this.acceptSensitive_,
                            other.hasAcceptSensitive(), other.acceptSensitive_);
                    // selection is visited as a plain int, so the raw number is carried over
                    // without a GameInfoType lookup.
                    selection_ = visitor.visitInt(
                            this.hasSelection(), this.selection_,
                            other.hasSelection(), other.selection_);
                    // Only a merge takes on the other message's bits. For example, this with 0x01
                    // and other with 0x42 ends with 0x43, so a field set in either message is
                    // present afterwards.
                    if (visitor ==
                            GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                // arg0 is the input and arg1 the extension registry. The loop reads tags into this
                // instance one after another until the input ends or an ending tag stops it.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // readTag returns 0 at the end of input, which is how the loop
                            // normally stops.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Any tag not handled below goes to parseUnknownField, which keeps
                                // it in unknownFields so writeTo can emit it again. A false return
                                // ends the loop.
                                default: {
                                    if (!super.parseUnknownField(
                                            tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 9 is field 1 in fixed64 form. A repeated occurrence
                                // overwrites the earlier value, so the last one wins.
                                case 9: {
                                    this.bitField0_ |= 0x00000001;
                                    this.fromUin_ = input.readFixed64();
                                    break;
                                }
                                // Tag 17 is field 2 in fixed64 form; again the last occurrence
                                // wins.
                                case 17: {
                                    this.bitField0_ |= 0x00000002;
                                    this.toUin_ = input.readFixed64();
                                    break;
                                }
                                // Tag 24 is field 3 as a varint bool; readBool treats any non-zero
                                // varint as true.
                                case 24: {
                                    this.bitField0_ |= 0x00000004;
                                    this.specialConcern_ = input.readBool();
                                    break;
                                }
                                // Tag 32 is field 4, read the same way as field 3.
                                case 32: {
                                    this.bitField0_ |= 0x00000008;
                                    this.nonDisturb_ = input.readBool();
                                    break;
                                }
                                // Tag 40 is field 5.
                                case 40: {
                                    this.bitField0_ |= 0x00000010;
                                    this.invisible2Other_ = input.readBool();
                                    break;
                                }
                                // Tag 48 is field 6.
                                case 48: {
                                    this.bitField0_ |= 0x00000020;
                                    this.acceptSensitive_ = input.readBool();
                                    break;
                                }
                                // Tag 800 is field 100 as a varint enum; the number goes into
                                // selection_ only when GameInfoType knows it.
                                case 800: {
                                    int rawValue = input.readEnum();
                                    GameInfoType value =
                                            GameInfoType.forNumber(rawValue);
                                    // An unlisted number such as 7 is stored in unknownFields as
                                    // varint field 100 instead. hasSelection stays false, but
                                    // writeTo still re-emits the 7 unchanged.
                                    if (value == null) {
                                        super.mergeVarintField(100, rawValue);
                                    } else {
                                        this.bitField0_ |= 0x00000040;
                                        this.selection_ = rawValue;
                                    }
                                    break;
                                }
                            }
                        } catch (
                                com.google.protobuf.InvalidProtocolBufferException e) {
                            // Attaches this partly parsed instance to the exception and wraps it
                            // as unchecked, because dynamicMethod cannot declare checked
                            // exceptions.
                            throw new RuntimeException(
                                    e.setUnfinishedMessage(this));
                        } catch (java.io.IOException e) {
                            // Other IO failures become an InvalidProtocolBufferException with the
                            // same message, so callers see one exception type carrying the
                            // unfinished message.
                            throw new RuntimeException(
                                    new com.google.protobuf
                                            .InvalidProtocolBufferException(
                                            e.getMessage()).
                                            setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                // MERGE_FROM_STREAM has no return of its own. When its loop ends, control falls
                // through into this case and returns the default instance, which is why the
                // fallthrough warning is suppressed above.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Creates the parser lazily with double-checked locking. The unlocked read is the
                // fast path, and the second check inside the lock stops two threads from both
                // creating one.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (GameCfgBuddyInfo.class) {
                            if (PARSER == null) {
                                // The parser is built around DEFAULT_INSTANCE, so every parse
                                // starts from a fresh copy of the empty message.
                                PARSER = new DefaultInstanceBasedParser<GameCfgBuddyInfo>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Reached for any operation not handled above, which this class does not support.
            throw new UnsupportedOperationException();
        }

        /**
         * The shared empty message returned by getDefaultInstance and used as the starting point
         * for builders and parsing; the static block below freezes it once.
         */
        private static final GameCfgBuddyInfo DEFAULT_INSTANCE;

        static {
            // Runs during class initialization, so DEFAULT_INSTANCE is set before any static
            // method can use it.
            DEFAULT_INSTANCE = new GameCfgBuddyInfo();
            // makeImmutable freezes the shared instance, so it must never be edited directly;
            // every edit goes through a builder's own copy.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static GameCfgBuddyInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * volatile, so a parser published inside the synchronized block in GET_PARSER is fully
         * visible to threads that read it without locking.
         */
        private static volatile Parser<GameCfgBuddyInfo> PARSER;

        /**
         * Gets the parser through dynamicMethod with GET_PARSER, which creates it on first use.
         */
        public static Parser<GameCfgBuddyInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read view of a request holding one nested GameCfgBuddyInfo and a toAll flag. getInfo never
     * returns null, even when hasInfo is false.
     */
    public interface GameCfgSetBuddyInfoReqOrBuilder
            extends MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();

        boolean hasInfo();

        GameCfgBuddyInfo getInfo();

        boolean hasToAll();

        boolean getToAll();
    }

    /**
     * Holds an optional nested GameCfgBuddyInfo as field 1 and an optional bool as field 2. The
     * nested type has no required fields, so the initialization check here always passes.
     */
    public static final class GameCfgSetBuddyInfoReq extends
            GeneratedMessageLite<
                    GameCfgSetBuddyInfoReq, GameCfgSetBuddyInfoReq.Builder> implements
            GameCfgSetBuddyInfoReqOrBuilder {
        private GameCfgSetBuddyInfoReq() {
        }

        /**
         * Presence flags: 0x01 for info, 0x02 for toAll.
         */
        private int bitField0_;
        /**
         * Field 1 is length-delimited, so its tag is (1 << 3) | 2 = 10.
         */
        public static final int INFO_FIELD_NUMBER = 1;
        /**
         * null until set or parsed; getInfo substitutes the shared default instance, so callers
         * never see null.
         */
        private GameCfgBuddyInfo info_;

        public boolean hasInfo() {
            // Presence comes from bit 0x01, not from whether info_ is null.
            return ((this.bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Returns the stored message or, when there is none, GameCfgBuddyInfo's empty default,
         * whose getters all return 0 or false.
         */
        public GameCfgBuddyInfo getInfo() {
            return (info_ == null) ?
                    GameCfgBuddyInfo.getDefaultInstance() : info_;
        }

        /**
         * throw null raises NullPointerException for a null argument before info_ or the bit
         * changes.
         */
        private void setInfo(GameCfgBuddyInfo value) {
            if (value == null) {
                throw null;
            }
            info_ = value;
            this.bitField0_ |= 0x00000001;
        }

        /**
         * Builds the given builder and stores the result. A null builder fails with
         * NullPointerException at build(), and later edits to that builder do not reach the stored
         * message, because the builder copies before its next write.
         */
        private void setInfo(GameCfgBuddyInfo.Builder builder) {
            info_ = builder.build();
            this.bitField0_ |= 0x00000001;
        }

        /**
         * Combines value into the current info. If info_ is null or the shared default, value is
         * taken as it is; otherwise fields present in value overwrite those in info_ and the rest
         * are kept. For example, a current fromUin of 5 merged with a value holding only toUin 9
         * gives fromUin 5 and toUin 9.
         */
        private void mergeInfo(GameCfgBuddyInfo value) {
            if (info_ != null && info_ != GameCfgBuddyInfo.getDefaultInstance()) {
                // buildPartial skips the initialization check, which loses nothing here because
                // GameCfgBuddyInfo always passes it.
                info_ =
                        GameCfgBuddyInfo.newBuilder(info_).mergeFrom(value).buildPartial();
            } else {
                info_ = value;
            }
            // The bit is set in both branches, so even merging an empty value marks info as
            // present.
            this.bitField0_ |= 0x00000001;
        }

        /**
         * Drops the nested message and its bit; getInfo then falls back to the default again.
         */
        private void clearInfo() {
            info_ = null;
            this.bitField0_ = (this.bitField0_ & ~0x00000001);
        }

        /**
         * Field 2 as a varint bool, tag (2 << 3) | 0 = 16.
         */
        public static final int TO_ALL_FIELD_NUMBER = 2;
        private boolean toAll_;

        public boolean hasToAll() {
            return ((this.bitField0_ & 0x00000002) == 0x00000002);
        }

        public boolean getToAll() {
            return this.toAll_;
        }

        /**
         * Sets bit 0x02; false is kept as a present value.
         */
        private void setToAll(boolean value) {
            this.bitField0_ |= 0x00000002;
            this.toAll_ = value;
        }

        /**
         * Clears bit 0x02 and resets the value to false.
         */
        private void clearToAll() {
            this.bitField0_ = (this.bitField0_ & ~0x00000002);
            this.toAll_ = false;
        }

        /**
         * Writes the nested message as length-prefixed field 1, then toAll, then unknown fields.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (this.hasInfo()) {
                // Uses getInfo rather than info_. This runs only when bit 0x01 is set, and the
                // setters and parser set that bit only with a non-null info_.
                output.writeMessage(1, this.getInfo());
            }
            if (this.hasToAll()) {
                output.writeBool(2, this.toAll_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Example: an info holding only fromUin is 9 bytes, so field 1 costs 1 tag byte + 1 length
         * byte + 9 = 11. toAll adds 2, for 13 bytes plus unknown fields.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.hasInfo()) {
                // computeMessageSize asks the nested message for its own size, which that message
                // also caches.
                size += CodedOutputStream.computeMessageSize(1, this.getInfo());
            }
            if (this.hasToAll()) {
                size += CodedOutputStream.computeBoolSize(2, this.toAll_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses through DEFAULT_INSTANCE; a malformed nested message fails the whole parse.
         */
        public static GameCfgSetBuddyInfoReq parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameCfgSetBuddyInfoReq parseFrom(ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameCfgSetBuddyInfoReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameCfgSetBuddyInfoReq parseFrom(byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameCfgSetBuddyInfoReq parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameCfgSetBuddyInfoReq parseFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Delimited form: a varint length followed by that many bytes of this message.
         */
        public static GameCfgSetBuddyInfoReq parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GameCfgSetBuddyInfoReq parseDelimitedFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameCfgSetBuddyInfoReq parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameCfgSetBuddyInfoReq parseFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * The new builder has neither info nor toAll set.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Merging the prototype onto the default copies its present fields. Its info is taken as
         * it is, because the default holds none.
         */
        public static Builder newBuilder(GameCfgSetBuddyInfoReq prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Copies before every write and delegates to the private mutators; reads look at the
         * working instance.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        GameCfgSetBuddyInfoReq, Builder> implements
                GameCfgSetBuddyInfoReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasInfo() {
                return instance.hasInfo();
            }

            /**
             * Returns the default GameCfgBuddyInfo when info is absent, so the result can be read
             * but does not show whether the field is present.
             */
            public GameCfgBuddyInfo getInfo() {
                return instance.getInfo();
            }

            /**
             * A null value throws NullPointerException after copyOnWrite, with the fields left as
             * they were.
             */
            public Builder setInfo(GameCfgBuddyInfo value) {
                copyOnWrite();
                instance.setInfo(value);
                return this;
            }

            /**
             * Stores what builder.build() returns at the time of this call.
             */
            public Builder setInfo(GameCfgBuddyInfo.Builder builder) {
                copyOnWrite();
                instance.setInfo(builder);
                return this;
            }

            /**
             * Merges field by field into any existing info, the same way as the private mergeInfo.
             */
            public Builder mergeInfo(GameCfgBuddyInfo value) {
                copyOnWrite();
                instance.mergeInfo(value);
                return this;
            }

            /**
             * Removes info, so the next build() leaves field 1 out.
             */
            public Builder clearInfo() {
                copyOnWrite();
                instance.clearInfo();
                return this;
            }

            public boolean hasToAll() {
                return instance.hasToAll();
            }

            public boolean getToAll() {
                return instance.getToAll();
            }

            /**
             * Sets toAll; false is kept as a present value.
             */
            public Builder setToAll(boolean value) {
                copyOnWrite();
                instance.setToAll(value);
                return this;
            }

            public Builder clearToAll() {
                copyOnWrite();
                instance.clearToAll();
                return this;
            }
        }

        /**
         * Runtime hook for this request. It dispatches like GameCfgBuddyInfo's, but also merges
         * and parses a nested message field.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new GameCfgSetBuddyInfoReq();
                }
                // Nothing is required here or in GameCfgBuddyInfo, so initialization always
                // succeeds.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // No list field is held, so there is nothing to freeze.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    GameCfgSetBuddyInfoReq other = (GameCfgSetBuddyInfoReq) arg1;
                    // Nested messages are visited by reference without presence flags, so the
                    // visitor works from their null-ness rather than a bit.
                    info_ = visitor.visitMessage(info_,
                            other.info_);
                    toAll_ = visitor.visitBoolean(
                            this.hasToAll(), this.toAll_,
                            other.hasToAll(), other.toAll_);
                    // Only a merge ORs in the other message's bits, so info and toAll set in
                    // either message stay present.
                    if (visitor ==
                            GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    // Reads tags until the input ends; each recognized tag updates one field.
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    if (!super.parseUnknownField(
                                            tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 10 is field 1. If info is already present, the new
                                // occurrence is parsed and then merged over the existing one
                                // instead of replacing it.
                                case 10: {
                                    GameCfgBuddyInfo.Builder subBuilder = null;
                                    // The presence bit decides whether to merge. It is set only
                                    // together with a non-null info_, so toBuilder never runs on
                                    // null.
                                    if (((this.bitField0_ &
                                            0x00000001) == 0x00000001)) {
                                        subBuilder = this.info_.toBuilder();
                                    }
                                    // readMessage reads a length prefix and parses exactly that
                                    // many bytes with GameCfgBuddyInfo's parser.
                                    this.info_ = input.readMessage(
                                            GameCfgBuddyInfo.parser(), extensionRegistry);
                                    // Example: a first occurrence holding fromUin 5 and a second
                                    // holding toUin 9 end up as one info with both values.
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.info_);
                                        this.info_ = subBuilder.buildPartial();
                                    }
                                    this.bitField0_ |= 0x00000001;
                                    break;
                                }
                                // Tag 16 is field 2 as a varint bool; the last occurrence wins.
                                case 16: {
                                    this.bitField0_ |= 0x00000002;
                                    this.toAll_ = input.readBool();
                                    break;
                                }
                            }
                        } catch (
                                com.google.protobuf.InvalidProtocolBufferException e) {
                            // Wraps parse errors as unchecked exceptions, with this partial
                            // instance attached.
                            throw new RuntimeException(
                                    e.setUnfinishedMessage(this));
                        } catch (java.io.IOException e) {
                            throw new RuntimeException(
                                    new com.google.protobuf
                                            .InvalidProtocolBufferException(
                                            e.getMessage()).
                                            setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                // Reached directly and also by fall-through when MERGE_FROM_STREAM's loop ends.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Lazy, double-checked parser creation, relying on the volatile PARSER declared
                // below.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (GameCfgSetBuddyInfoReq.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<GameCfgSetBuddyInfoReq>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * The frozen empty request shared by getDefaultInstance, builders and parsing.
         */
        private static final GameCfgSetBuddyInfoReq DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new GameCfgSetBuddyInfoReq();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static GameCfgSetBuddyInfoReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * volatile so the lazily created parser is published to other threads correctly.
         */
        private static volatile Parser<GameCfgSetBuddyInfoReq> PARSER;

        public static Parser<GameCfgSetBuddyInfoReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read view of a response with an optional RspHead, an ordered list of GameCfgBuddyInfo
     * entries and one optional extra GameCfgBuddyInfo.
     */
    public interface GameCfgSetBuddyInfoRspOrBuilder
            extends MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();

        boolean hasRspHead();

        RspHead getRspHead();

        List<GameCfgBuddyInfo>
        getInfoElemList();

        GameCfgBuddyInfo getInfoElem(int index);

        int getInfoElemCount();

        boolean hasToAllInfo();

        GameCfgBuddyInfo getToAllInfo();

    }

    /**
     * Response with RspHead as field 1, a repeated GameCfgBuddyInfo list as field 2 and a single
     * GameCfgBuddyInfo as field 3. Its initialization depends only on the nested RspHead's own
     * isInitialized, so the result is cached in memoizedIsInitialized.
     */
    public static final class GameCfgSetBuddyInfoRsp extends
            GeneratedMessageLite<
                    GameCfgSetBuddyInfoRsp, GameCfgSetBuddyInfoRsp.Builder> implements
            GameCfgSetBuddyInfoRspOrBuilder {
        private GameCfgSetBuddyInfoRsp() {
        }

        /**
         * Cached result of the initialization check: -1 not yet computed, 0 not initialized, 1
         * initialized.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Presence flags: 0x01 rspHead, 0x02 toAllInfo. The list has no bit; an empty list stands
         * for absence.
         */
        private int bitField0_;
        /**
         * Field 1, length-delimited, tag (1 << 3) | 2 = 10.
         */
        public static final int RSP_HEAD_FIELD_NUMBER = 1;
        /**
         * null until set or parsed; getRspHead falls back to RspHead's default instance.
         */
        private RspHead rspHead_;

        public boolean hasRspHead() {
            return ((this.bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Never returns null; when the field is absent, the result is RspHead's shared default.
         */
        public RspHead getRspHead() {
            return (rspHead_ == null) ?
                    RspHead.getDefaultInstance() : rspHead_;
        }

        /**
         * throw null raises NullPointerException for a null argument, leaving the state unchanged.
         */
        private void setRspHead(RspHead value) {
            if (value == null) {
                throw null;
            }
            rspHead_ = value;
            this.bitField0_ |= 0x00000001;
        }

        /**
         * Stores the built RspHead; later edits to that builder do not reach it.
         */
        private void setRspHead(RspHead.Builder builder) {
            rspHead_ = builder.build();
            this.bitField0_ |= 0x00000001;
        }

        /**
         * Merges into an existing non-default RspHead through its builder, or else adopts value
         * directly. Either way bit 0x01 ends up set.
         */
        private void mergeRspHead(RspHead value) {
            if (rspHead_ != null && rspHead_ != RspHead.getDefaultInstance()) {
                // buildPartial does not run RspHead's initialization check, so an incomplete head
                // can be stored here; only this response's IS_INITIALIZED catches it.
                rspHead_ =
                        RspHead.newBuilder(rspHead_).mergeFrom(value).buildPartial();
            } else {
                rspHead_ = value;
            }
            this.bitField0_ |= 0x00000001;
        }

        /**
         * Drops rspHead and its bit.
         */
        private void clearRspHead() {
            rspHead_ = null;
            this.bitField0_ = (this.bitField0_ & ~0x00000001);
        }

        /**
         * Field 2 is repeated and length-delimited, with tag (2 << 3) | 2 = 18 written once per
         * element.
         */
        public static final int INFO_ELEM_FIELD_NUMBER = 2;
        /**
         * Starts as the shared empty immutable list. The first change replaces it with a private
         * mutable copy through ensureInfoElemIsMutable.
         */
        private Internal.ProtobufList<GameCfgBuddyInfo> infoElem_ = emptyProtobufList();

        public List<GameCfgBuddyInfo>
        getInfoElemList() {
            // Returns the internal list itself. On a built message MAKE_IMMUTABLE has frozen it,
            // so the message cannot be changed through this list.
            return this.infoElem_;
        }

        /**
         * The same list, typed as read views.
         */
        public List<? extends GameCfgBuddyInfoOrBuilder>
        getInfoElemOrBuilderList() {
            return this.infoElem_;
        }

        /**
         * The index must lie between 0 and getInfoElemCount() - 1; otherwise the list throws
         * IndexOutOfBoundsException.
         */
        public GameCfgBuddyInfo getInfoElem(int index) {
            return this.infoElem_.get(index);
        }

        public GameCfgBuddyInfoOrBuilder getInfoElemOrBuilder(int index) {
            return this.infoElem_.get(index);
        }

        /**
         * A count of 0 means the field is absent, and writeTo then writes nothing for it.
         */
        public int getInfoElemCount() {
            return infoElem_.size();
        }

        /**
         * Replaces a frozen or shared list with a mutable copy before any change, so the default's
         * empty list and the lists of built messages are never edited in place.
         */
        private void ensureInfoElemIsMutable() {
            if (!infoElem_.isModifiable()) {
                infoElem_ =
                        GeneratedMessageLite.mutableCopy(infoElem_);
            }
        }

        /**
         * Appends one element after the null check; the element is stored by reference.
         */
        private void addInfoElem(GameCfgBuddyInfo value) {
            if (value == null) {
                throw null;
            }
            ensureInfoElemIsMutable();
            infoElem_.add(value);
        }

        /**
         * Inserts at index and shifts later elements up; an index outside 0 to size throws
         * IndexOutOfBoundsException.
         */
        private void addInfoElem(int index, GameCfgBuddyInfo value) {
            if (value == null) {
                throw null;
            }
            ensureInfoElemIsMutable();
            infoElem_.add(index, value);
        }

        /**
         * Appends builder.build() as a new element.
         */
        private void addInfoElem(GameCfgBuddyInfo.Builder builder) {
            ensureInfoElemIsMutable();
            infoElem_.add(builder.build());
        }

        private void addInfoElem(int index, GameCfgBuddyInfo.Builder builder) {
            ensureInfoElemIsMutable();
            infoElem_.add(index, builder.build());
        }

        /**
         * Makes the list mutable, then appends every element of values in iteration order.
         */
        private void addAllInfoElem(
                Iterable<? extends GameCfgBuddyInfo> values) {
            ensureInfoElemIsMutable();
            AbstractMessageLite.addAll(values, infoElem_);
        }

        /**
         * Swaps in the empty immutable list rather than clearing in place, so lists shared with
         * earlier messages stay intact.
         */
        private void clearInfoElem() {
            infoElem_ = emptyProtobufList();
        }

        /**
         * Removes the element at index and shifts later ones down.
         */
        private void removeInfoElem(int index) {
            ensureInfoElemIsMutable();
            infoElem_.remove(index);
        }

        /**
         * Replaces the element at an existing index; null is rejected with NullPointerException.
         */
        private void setInfoElem(int index, GameCfgBuddyInfo value) {
            if (value == null) {
                throw null;
            }
            ensureInfoElemIsMutable();
            infoElem_.set(index, value);
        }

        private void setInfoElem(int index, GameCfgBuddyInfo.Builder builder) {
            ensureInfoElemIsMutable();
            infoElem_.set(index, builder.build());
        }

        /**
         * Field 3, length-delimited, tag (3 << 3) | 2 = 26.
         */
        public static final int TO_ALL_INFO_FIELD_NUMBER = 3;
        /**
         * null until set or parsed; bit 0x02 tracks its presence.
         */
        private GameCfgBuddyInfo toAllInfo_;

        public boolean hasToAllInfo() {
            return ((this.bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Falls back to GameCfgBuddyInfo's default when absent.
         */
        public GameCfgBuddyInfo getToAllInfo() {
            return (toAllInfo_ == null) ?
                    GameCfgBuddyInfo.getDefaultInstance() : toAllInfo_;
        }

        /**
         * NullPointerException for null; bit 0x02 is set only after the check passes.
         */
        private void setToAllInfo(GameCfgBuddyInfo value) {
            if (value == null) {
                throw null;
            }
            toAllInfo_ = value;
            this.bitField0_ |= 0x00000002;
        }

        private void setToAllInfo(GameCfgBuddyInfo.Builder builder) {
            toAllInfo_ = builder.build();
            this.bitField0_ |= 0x00000002;
        }

        /**
         * Adopts value if the current entry is null or the shared default, and otherwise overlays
         * value's present fields on it. Bit 0x02 is set either way.
         */
        private void mergeToAllInfo(GameCfgBuddyInfo value) {
            if (toAllInfo_ != null &&
                    toAllInfo_ != GameCfgBuddyInfo.getDefaultInstance()) {
                toAllInfo_ =
                        GameCfgBuddyInfo.newBuilder(toAllInfo_).mergeFrom(value).buildPartial();
            } else {
                toAllInfo_ = value;
            }
            this.bitField0_ |= 0x00000002;
        }

        /**
         * Drops toAllInfo and bit 0x02.
         */
        private void clearToAllInfo() {
            toAllInfo_ = null;
            this.bitField0_ = (this.bitField0_ & ~0x00000002);
        }

        /**
         * Writes the head, then each list element as its own field 2 record in list order, then
         * toAllInfo, then unknown fields.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (this.hasRspHead()) {
                output.writeMessage(1, this.getRspHead());
            }
            // An empty list writes nothing, so an empty list and an absent one encode the same
            // way.
            for (int i = 0; i < infoElem_.size(); i++) {
                output.writeMessage(2, infoElem_.get(i));
            }
            if (this.hasToAllInfo()) {
                output.writeMessage(3, this.getToAllInfo());
            }
            unknownFields.writeTo(output);
        }

        /**
         * Example: a head encoding to 4 bytes and two entries of 18 bytes each give (1 + 1 + 4) +
         * 2 × (1 + 1 + 18) = 46 bytes, before toAllInfo and unknown fields.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.hasRspHead()) {
                size += CodedOutputStream.computeMessageSize(1, this.getRspHead());
            }
            // Each element adds a tag byte, a length varint and its own size.
            for (int i = 0; i < infoElem_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(2, infoElem_.get(i));
            }
            if (this.hasToAllInfo()) {
                size += CodedOutputStream.computeMessageSize(3, this.getToAllInfo());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses through DEFAULT_INSTANCE; list entries are appended in the order they appear on
         * the wire.
         */
        public static GameCfgSetBuddyInfoRsp parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameCfgSetBuddyInfoRsp parseFrom(ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameCfgSetBuddyInfoRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameCfgSetBuddyInfoRsp parseFrom(byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameCfgSetBuddyInfoRsp parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameCfgSetBuddyInfoRsp parseFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameCfgSetBuddyInfoRsp parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GameCfgSetBuddyInfoRsp parseDelimitedFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameCfgSetBuddyInfoRsp parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameCfgSetBuddyInfoRsp parseFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * The new builder has an empty list and no head or toAllInfo.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Merges the prototype onto an empty builder, so the builder starts with the prototype's
         * present fields and list entries.
         */
        public static Builder newBuilder(GameCfgSetBuddyInfoRsp prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Every mutator copies first and then changes the working instance; list reads return
         * views of the working list.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        GameCfgSetBuddyInfoRsp, Builder> implements
                GameCfgSetBuddyInfoRspOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasRspHead() {
                return instance.hasRspHead();
            }

            public RspHead getRspHead() {
                return instance.getRspHead();
            }

            public Builder setRspHead(RspHead value) {
                // copyOnWrite runs first, then the null check in the private setter.
                copyOnWrite();
                instance.setRspHead(value);
                return this;
            }

            public Builder setRspHead(RspHead.Builder builder) {
                copyOnWrite();
                instance.setRspHead(builder);
                return this;
            }

            /**
             * Merges into any existing head, the same way as the private mergeRspHead.
             */
            public Builder mergeRspHead(RspHead value) {
                copyOnWrite();
                instance.mergeRspHead(value);
                return this;
            }

            public Builder clearRspHead() {
                copyOnWrite();
                instance.clearRspHead();
                return this;
            }

            /**
             * Wraps the current working list in an unmodifiable view. A later change may swap that
             * list for a copy through ensureInfoElemIsMutable, after which the view no longer
             * reflects the builder.
             */
            public List<GameCfgBuddyInfo>
            getInfoElemList() {
                return Collections.unmodifiableList(
                        instance.getInfoElemList());
            }

            public GameCfgBuddyInfo getInfoElem(int index) {
                return instance.getInfoElem(index);
            }

            public int getInfoElemCount() {
                return instance.getInfoElemCount();
            }

            /**
             * Appends after copyOnWrite; null throws NullPointerException.
             */
            public Builder addInfoElem(GameCfgBuddyInfo value) {
                copyOnWrite();
                instance.addInfoElem(value);
                return this;
            }

            /**
             * Inserts at index; the bounds are those of List.add(int, E).
             */
            public Builder addInfoElem(int index, GameCfgBuddyInfo value) {
                copyOnWrite();
                instance.addInfoElem(index, value);
                return this;
            }

            public Builder addInfoElem(GameCfgBuddyInfo.Builder builder) {
                copyOnWrite();
                instance.addInfoElem(builder);
                return this;
            }

            public Builder addInfoElem(int index, GameCfgBuddyInfo.Builder builder) {
                copyOnWrite();
                instance.addInfoElem(index, builder);
                return this;
            }

            /**
             * Adds all values in iteration order.
             */
            public Builder addAllInfoElem(
                    Iterable<? extends GameCfgBuddyInfo> values) {
                copyOnWrite();
                instance.addAllInfoElem(values);
                return this;
            }

            /**
             * Empties the list by swapping in the empty immutable list.
             */
            public Builder clearInfoElem() {
                copyOnWrite();
                instance.clearInfoElem();
                return this;
            }

            /**
             * Removes one entry; an out-of-range index throws IndexOutOfBoundsException.
             */
            public Builder removeInfoElem(int index) {
                copyOnWrite();
                instance.removeInfoElem(index);
                return this;
            }

            /**
             * Replaces one entry in the working list.
             */
            public Builder setInfoElem(int index, GameCfgBuddyInfo value) {
                copyOnWrite();
                instance.setInfoElem(index, value);
                return this;
            }

            public Builder setInfoElem(
                    int index, GameCfgBuddyInfo.Builder builder) {
                copyOnWrite();
                instance.setInfoElem(index, builder);
                return this;
            }

            public boolean hasToAllInfo() {
                return instance.hasToAllInfo();
            }

            public GameCfgBuddyInfo getToAllInfo() {
                return instance.getToAllInfo();
            }

            /**
             * Sets the single toAllInfo entry, which is separate from the list.
             */
            public Builder setToAllInfo(GameCfgBuddyInfo value) {
                copyOnWrite();
                instance.setToAllInfo(value);
                return this;
            }

            public Builder setToAllInfo(GameCfgBuddyInfo.Builder builder) {
                copyOnWrite();
                instance.setToAllInfo(builder);
                return this;
            }

            /**
             * Overlays value on the existing toAllInfo.
             */
            public Builder mergeToAllInfo(GameCfgBuddyInfo value) {
                copyOnWrite();
                instance.mergeToAllInfo(value);
                return this;
            }

            public Builder clearToAllInfo() {
                copyOnWrite();
                instance.clearToAllInfo();
                return this;
            }
        }

        /**
         * Runtime hook. Unlike the request types, it caches the initialization result and freezes
         * its list.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new GameCfgSetBuddyInfoRsp();
                }
                // Answers from the cache when possible: 1 returns the default instance to signal
                // initialized, and 0 returns null to signal not initialized.
                case IS_INITIALIZED: {
                    final byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) {
                        return DEFAULT_INSTANCE;
                    }
                    if (isInitialized == 0) {
                        return null;
                    }

                    // arg0 says whether the computed answer may be stored in
                    // memoizedIsInitialized.
                    boolean shouldMemoize =
                            ((Boolean) arg0).booleanValue();
                    // Only the head is checked. List entries and toAllInfo are GameCfgBuddyInfo,
                    // whose check always succeeds, and an absent head counts as fine.
                    if (hasRspHead()) {
                        if (!getRspHead().isInitialized()) {
                            // Records the failure, so the next check returns null at once.
                            if (shouldMemoize) {
                                memoizedIsInitialized = 0;
                            }
                            return null;
                        }
                    }
                    // Records success, so later checks cost nothing.
                    if (shouldMemoize) {
                        memoizedIsInitialized = 1;
                    }
                    return DEFAULT_INSTANCE;
                }
                // Freezes the list when the message is built, so getInfoElemList on the result
                // cannot be used to change it.
                case MAKE_IMMUTABLE: {
                    infoElem_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    GameCfgSetBuddyInfoRsp other = (GameCfgSetBuddyInfoRsp) arg1;
                    // The visitor handles the nested messages by reference and the list as a
                    // whole.
                    rspHead_ = visitor.visitMessage(rspHead_,
                            other.rspHead_);
                    // The visitor returns the list to keep; for a merge, the other message's
                    // entries follow this message's entries.
                    infoElem_ = visitor.visitList(infoElem_,
                            other.infoElem_);
                    toAllInfo_ = visitor.visitMessage(toAllInfo_,
                            other.toAllInfo_);
                    // A merge ORs in the head and toAllInfo bits; the list needs no bit.
                    if (visitor ==
                            GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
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
                                    if (!super.parseUnknownField(
                                            tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 10 is field 1; a repeated head is merged over the earlier
                                // one.
                                case 10: {
                                    RspHead.Builder subBuilder = null;
                                    if (((this.bitField0_ &
                                            0x00000001) == 0x00000001)) {
                                        // Bit 0x01 is set only together with a non-null rspHead_,
                                        // so rspHead_ is non-null whenever this runs.
                                        subBuilder = this.rspHead_.toBuilder();
                                    }
                                    this.rspHead_ = input.readMessage(
                                            RspHead.parser(), extensionRegistry);
                                    // The merge keeps fields of the earlier head unless the new
                                    // occurrence sets them.
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.rspHead_);
                                        this.rspHead_ = subBuilder.buildPartial();
                                    }
                                    this.bitField0_ |= 0x00000001;
                                    break;
                                }
                                // Tag 18 appends one entry per occurrence, so entries keep their
                                // wire order. The list is copied first if it is still the frozen
                                // shared empty list.
                                case 18: {
                                    if (!infoElem_.isModifiable()) {
                                        infoElem_ =
                                                GeneratedMessageLite.mutableCopy(infoElem_);
                                    }
                                    // Each entry is parsed from its own length-prefixed bytes.
                                    infoElem_.add(
                                            input.readMessage(
                                                    GameCfgBuddyInfo.parser(),
                                                    extensionRegistry));
                                    break;
                                }
                                // Tag 26 is field 3; a repeated occurrence merges over the earlier
                                // toAllInfo.
                                case 26: {
                                    GameCfgBuddyInfo.Builder subBuilder = null;
                                    if (((this.bitField0_ &
                                            0x00000002) == 0x00000002)) {
                                        subBuilder = this.toAllInfo_.toBuilder();
                                    }
                                    this.toAllInfo_ = input.readMessage(
                                            GameCfgBuddyInfo.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.toAllInfo_);
                                        this.toAllInfo_ = subBuilder.buildPartial();
                                    }
                                    this.bitField0_ |= 0x00000002;
                                    break;
                                }
                            }
                        } catch (
                                com.google.protobuf.InvalidProtocolBufferException e) {
                            // Wraps parse errors with this partial instance attached.
                            throw new RuntimeException(
                                    e.setUnfinishedMessage(this));
                        } catch (java.io.IOException e) {
                            throw new RuntimeException(
                                    new com.google.protobuf
                                            .InvalidProtocolBufferException(
                                            e.getMessage()).
                                            setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                // Also reached by fall-through once MERGE_FROM_STREAM's loop ends.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Lazy, double-checked parser creation.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (GameCfgSetBuddyInfoRsp.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<GameCfgSetBuddyInfoRsp>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * The frozen empty response, whose list is the shared empty list.
         */
        private static final GameCfgSetBuddyInfoRsp DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new GameCfgSetBuddyInfoRsp();
            // makeImmutable also runs the MAKE_IMMUTABLE case above, which freezes the default's
            // list.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static GameCfgSetBuddyInfoRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * volatile, so reads without the lock see a fully published parser.
         */
        private static volatile Parser<GameCfgSetBuddyInfoRsp> PARSER;

        public static Parser<GameCfgSetBuddyInfoRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read view of a request holding two optional fixed64 Uin values.
     */
    public interface GameCfgGetBuddyInfoReqOrBuilder
            extends MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();

        boolean hasFromUin();

        long getFromUin();

        boolean hasToUin();

        long getToUin();
    }

    /**
     * Two optional fixed64 fields, fromUin as field 1 and toUin as field 2, with no nested
     * messages, so initialization always passes and nothing needs freezing.
     */
    public static final class GameCfgGetBuddyInfoReq extends
            GeneratedMessageLite<
                    GameCfgGetBuddyInfoReq, GameCfgGetBuddyInfoReq.Builder> implements
            GameCfgGetBuddyInfoReqOrBuilder {
        private GameCfgGetBuddyInfoReq() {
        }

        /**
         * Presence flags: 0x01 fromUin, 0x02 toUin.
         */
        private int bitField0_;
        /**
         * Field 1, fixed64, tag (1 << 3) | 1 = 9.
         */
        public static final int FROM_UIN_FIELD_NUMBER = 1;
        private long fromUin_;

        public boolean hasFromUin() {
            // Presence comes from bit 0x01, so 0L can be a present value.
            return ((this.bitField0_ & 0x00000001) == 0x00000001);
        }

        public long getFromUin() {
            return this.fromUin_;
        }

        /**
         * Sets the bit and the value; only the Builder calls this, after copyOnWrite.
         */
        private void setFromUin(long value) {
            this.bitField0_ |= 0x00000001;
            this.fromUin_ = value;
        }

        /**
         * Unsets field 1 and returns the value to 0L.
         */
        private void clearFromUin() {
            this.bitField0_ = (this.bitField0_ & ~0x00000001);
            this.fromUin_ = 0L;
        }

        /**
         * Field 2, fixed64, tag (2 << 3) | 1 = 17.
         */
        public static final int TO_UIN_FIELD_NUMBER = 2;
        private long toUin_;

        public boolean hasToUin() {
            return ((this.bitField0_ & 0x00000002) == 0x00000002);
        }

        public long getToUin() {
            return this.toUin_;
        }

        /**
         * Sets bit 0x02 and the value.
         */
        private void setToUin(long value) {
            this.bitField0_ |= 0x00000002;
            this.toUin_ = value;
        }

        /**
         * Unsets field 2 and returns the value to 0L.
         */
        private void clearToUin() {
            this.bitField0_ = (this.bitField0_ & ~0x00000002);
            this.toUin_ = 0L;
        }

        /**
         * Writes field 1 and then field 2 when each is present, each as eight fixed bytes,
         * followed by unknown fields.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (this.hasFromUin()) {
                output.writeFixed64(1, this.fromUin_);
            }
            if (this.hasToUin()) {
                output.writeFixed64(2, this.toUin_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Each present Uin adds exactly 9 bytes, so the size is 0, 9 or 18 plus unknown fields.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.hasFromUin()) {
                size += CodedOutputStream.computeFixed64Size(1, this.fromUin_);
            }
            if (this.hasToUin()) {
                size += CodedOutputStream.computeFixed64Size(2, this.toUin_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parsing starts from DEFAULT_INSTANCE.
         */
        public static GameCfgGetBuddyInfoReq parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameCfgGetBuddyInfoReq parseFrom(ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameCfgGetBuddyInfoReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameCfgGetBuddyInfoReq parseFrom(byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameCfgGetBuddyInfoReq parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameCfgGetBuddyInfoReq parseFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Length-prefixed reading, for several messages in one stream.
         */
        public static GameCfgGetBuddyInfoReq parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GameCfgGetBuddyInfoReq parseDelimitedFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameCfgGetBuddyInfoReq parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameCfgGetBuddyInfoReq parseFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * The new builder has both Uin fields absent.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies whichever Uin fields the prototype has set.
         */
        public static Builder newBuilder(GameCfgGetBuddyInfoReq prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Copy-then-write builder over the two Uin fields.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        GameCfgGetBuddyInfoReq, Builder> implements
                GameCfgGetBuddyInfoReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasFromUin() {
                return instance.hasFromUin();
            }

            public long getFromUin() {
                return instance.getFromUin();
            }

            /**
             * Copies before storing, so earlier built messages keep their value.
             */
            public Builder setFromUin(long value) {
                copyOnWrite();
                instance.setFromUin(value);
                return this;
            }

            /**
             * Removes fromUin from the working copy.
             */
            public Builder clearFromUin() {
                copyOnWrite();
                instance.clearFromUin();
                return this;
            }

            public boolean hasToUin() {
                return instance.hasToUin();
            }

            public long getToUin() {
                return instance.getToUin();
            }

            /**
             * The same copy-then-write order, for toUin.
             */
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
        }

        /**
         * Runtime hook for this request.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new GameCfgGetBuddyInfoReq();
                }
                // Nothing is required, so the message always reports itself initialized.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Only primitives, so there is nothing to freeze.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Each Uin is visited with both presence flags, so the visitor can keep or take
                // over values.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    GameCfgGetBuddyInfoReq other = (GameCfgGetBuddyInfoReq) arg1;
                    fromUin_ = visitor.visitLong(
                            this.hasFromUin(), this.fromUin_,
                            other.hasFromUin(), other.fromUin_);
                    toUin_ = visitor.visitLong(
                            this.hasToUin(), this.toUin_,
                            other.hasToUin(), other.toUin_);
                    // On merge, the other message's bits are ORed in.
                    if (visitor ==
                            GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // A tag of 0 means the input has ended.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Unrecognized tags are kept in unknownFields; a false return ends
                                // the loop.
                                default: {
                                    if (!super.parseUnknownField(
                                            tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 9 reads field 1; the last occurrence wins.
                                case 9: {
                                    this.bitField0_ |= 0x00000001;
                                    this.fromUin_ = input.readFixed64();
                                    break;
                                }
                                // Tag 17 reads field 2; the last occurrence wins.
                                case 17: {
                                    this.bitField0_ |= 0x00000002;
                                    this.toUin_ = input.readFixed64();
                                    break;
                                }
                            }
                        } catch (
                                com.google.protobuf.InvalidProtocolBufferException e) {
                            // Wraps parse errors with the partial message attached.
                            throw new RuntimeException(
                                    e.setUnfinishedMessage(this));
                        } catch (java.io.IOException e) {
                            throw new RuntimeException(
                                    new com.google.protobuf
                                            .InvalidProtocolBufferException(
                                            e.getMessage()).
                                            setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                // Fall-through target of MERGE_FROM_STREAM.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Lazy, double-checked parser creation.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (GameCfgGetBuddyInfoReq.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<GameCfgGetBuddyInfoReq>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * The shared frozen empty request.
         */
        private static final GameCfgGetBuddyInfoReq DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new GameCfgGetBuddyInfoReq();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static GameCfgGetBuddyInfoReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * volatile for safe lazy publication.
         */
        private static volatile Parser<GameCfgGetBuddyInfoReq> PARSER;

        public static Parser<GameCfgGetBuddyInfoReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read view of a response with an optional RspHead and one optional GameCfgBuddyInfo.
     */
    public interface GameCfgGetBuddyInfoRspOrBuilder
            extends MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();

        boolean hasRspHead();

        RspHead getRspHead();

        boolean hasInfo();

        GameCfgBuddyInfo getInfo();
    }

    /**
     * RspHead as field 1 and a single GameCfgBuddyInfo as field 2. Unlike in the list responses,
     * field 2 here holds one message, so a second occurrence merges instead of adding an entry.
     */
    public static final class GameCfgGetBuddyInfoRsp extends
            GeneratedMessageLite<
                    GameCfgGetBuddyInfoRsp, GameCfgGetBuddyInfoRsp.Builder> implements
            GameCfgGetBuddyInfoRspOrBuilder {
        private GameCfgGetBuddyInfoRsp() {
        }

        /**
         * Initialization cache: -1 unknown, 0 not initialized, 1 initialized.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Presence flags: 0x01 rspHead, 0x02 info.
         */
        private int bitField0_;
        /**
         * Field 1, length-delimited, tag 10.
         */
        public static final int RSP_HEAD_FIELD_NUMBER = 1;
        private RspHead rspHead_;

        public boolean hasRspHead() {
            return ((this.bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Falls back to RspHead's default instance when absent.
         */
        public RspHead getRspHead() {
            return (rspHead_ == null) ?
                    RspHead.getDefaultInstance() : rspHead_;
        }

        /**
         * NullPointerException for null, raised before any state changes.
         */
        private void setRspHead(RspHead value) {
            if (value == null) {
                throw null;
            }
            rspHead_ = value;
            this.bitField0_ |= 0x00000001;
        }

        private void setRspHead(RspHead.Builder builder) {
            rspHead_ = builder.build();
            this.bitField0_ |= 0x00000001;
        }

        /**
         * Overlays value on an existing head or adopts it; bit 0x01 is set in both branches.
         */
        private void mergeRspHead(RspHead value) {
            if (rspHead_ != null && rspHead_ != RspHead.getDefaultInstance()) {
                rspHead_ =
                        RspHead.newBuilder(rspHead_).mergeFrom(value).buildPartial();
            } else {
                rspHead_ = value;
            }
            this.bitField0_ |= 0x00000001;
        }

        /**
         * Drops the head and its bit.
         */
        private void clearRspHead() {
            rspHead_ = null;
            this.bitField0_ = (this.bitField0_ & ~0x00000001);
        }

        /**
         * Field 2, length-delimited, tag (2 << 3) | 2 = 18.
         */
        public static final int INFO_FIELD_NUMBER = 2;
        /**
         * null until set or parsed.
         */
        private GameCfgBuddyInfo info_;

        public boolean hasInfo() {
            return ((this.bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Falls back to GameCfgBuddyInfo's default, so getters on the result return 0 or false
         * when the field is absent.
         */
        public GameCfgBuddyInfo getInfo() {
            return (info_ == null) ?
                    GameCfgBuddyInfo.getDefaultInstance() : info_;
        }

        /**
         * NullPointerException for null, before any state changes.
         */
        private void setInfo(GameCfgBuddyInfo value) {
            if (value == null) {
                throw null;
            }
            info_ = value;
            this.bitField0_ |= 0x00000002;
        }

        /**
         * Stores what builder.build() returns.
         */
        private void setInfo(GameCfgBuddyInfo.Builder builder) {
            info_ = builder.build();
            this.bitField0_ |= 0x00000002;
        }

        /**
         * Example: an existing info with nonDisturb true, merged with a value holding only
         * acceptSensitive true, keeps both flags. An absent or default info is simply replaced by
         * value.
         */
        private void mergeInfo(GameCfgBuddyInfo value) {
            if (info_ != null &&
                    info_ != GameCfgBuddyInfo.getDefaultInstance()) {
                info_ =
                        GameCfgBuddyInfo.newBuilder(info_).mergeFrom(value).buildPartial();
            } else {
                info_ = value;
            }
            this.bitField0_ |= 0x00000002;
        }

        /**
         * Drops info and bit 0x02.
         */
        private void clearInfo() {
            info_ = null;
            this.bitField0_ = (this.bitField0_ & ~0x00000002);
        }

        /**
         * Writes the head first, then info, then unknown fields.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (this.hasRspHead()) {
                output.writeMessage(1, this.getRspHead());
            }
            if (this.hasInfo()) {
                output.writeMessage(2, this.getInfo());
            }
            unknownFields.writeTo(output);
        }

        /**
         * Example: a head of 4 bytes and an info of 9 bytes give (1 + 1 + 4) + (1 + 1 + 9) = 17
         * bytes plus unknown fields.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.hasRspHead()) {
                size += CodedOutputStream.computeMessageSize(1, this.getRspHead());
            }
            if (this.hasInfo()) {
                size += CodedOutputStream.computeMessageSize(2, this.getInfo());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses through DEFAULT_INSTANCE.
         */
        public static GameCfgGetBuddyInfoRsp parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameCfgGetBuddyInfoRsp parseFrom(ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameCfgGetBuddyInfoRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameCfgGetBuddyInfoRsp parseFrom(byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameCfgGetBuddyInfoRsp parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameCfgGetBuddyInfoRsp parseFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameCfgGetBuddyInfoRsp parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GameCfgGetBuddyInfoRsp parseDelimitedFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameCfgGetBuddyInfoRsp parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameCfgGetBuddyInfoRsp parseFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * The new builder has no head and no info.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Merges the prototype onto the default.
         */
        public static Builder newBuilder(GameCfgGetBuddyInfoRsp prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Copy-then-write builder.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        GameCfgGetBuddyInfoRsp, Builder> implements
                GameCfgGetBuddyInfoRspOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasRspHead() {
                return instance.hasRspHead();
            }

            public RspHead getRspHead() {
                return instance.getRspHead();
            }

            /**
             * A null value throws after copyOnWrite, without changing the fields.
             */
            public Builder setRspHead(RspHead value) {
                copyOnWrite();
                instance.setRspHead(value);
                return this;
            }

            public Builder setRspHead(RspHead.Builder builder) {
                copyOnWrite();
                instance.setRspHead(builder);
                return this;
            }

            /**
             * Overlays value on the current head.
             */
            public Builder mergeRspHead(RspHead value) {
                copyOnWrite();
                instance.mergeRspHead(value);
                return this;
            }

            public Builder clearRspHead() {
                copyOnWrite();
                instance.clearRspHead();
                return this;
            }

            public boolean hasInfo() {
                return instance.hasInfo();
            }

            public GameCfgBuddyInfo getInfo() {
                return instance.getInfo();
            }

            /**
             * Stores value after the null check.
             */
            public Builder setInfo(GameCfgBuddyInfo value) {
                copyOnWrite();
                instance.setInfo(value);
                return this;
            }

            public Builder setInfo(GameCfgBuddyInfo.Builder builder) {
                copyOnWrite();
                instance.setInfo(builder);
                return this;
            }

            /**
             * Overlays value on the current info.
             */
            public Builder mergeInfo(GameCfgBuddyInfo value) {
                copyOnWrite();
                instance.mergeInfo(value);
                return this;
            }

            public Builder clearInfo() {
                copyOnWrite();
                instance.clearInfo();
                return this;
            }
        }

        /**
         * Runtime hook that caches its initialization result.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new GameCfgGetBuddyInfoRsp();
                }
                // A cache hit returns at once: 1 gives the default instance (initialized), and 0
                // gives null.
                case IS_INITIALIZED: {
                    final byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) {
                        return DEFAULT_INSTANCE;
                    }
                    if (isInitialized == 0) {
                        return null;
                    }

                    // arg0 decides whether the result is recorded.
                    boolean shouldMemoize =
                            ((Boolean) arg0).booleanValue();
                    // Only the head can fail. info is a GameCfgBuddyInfo, which always passes, and
                    // an absent head counts as initialized.
                    if (hasRspHead()) {
                        if (!getRspHead().isInitialized()) {
                            if (shouldMemoize) {
                                memoizedIsInitialized = 0;
                            }
                            return null;
                        }
                    }
                    if (shouldMemoize) {
                        memoizedIsInitialized = 1;
                    }
                    return DEFAULT_INSTANCE;
                }
                // No list field, so there is nothing to freeze.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Visits both nested messages by reference.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    GameCfgGetBuddyInfoRsp other =
                            (GameCfgGetBuddyInfoRsp) arg1;
                    rspHead_ = visitor.visitMessage(rspHead_,
                            other.rspHead_);
                    info_ = visitor.visitMessage(info_,
                            other.info_);
                    // A merge ORs in the presence bits.
                    if (visitor ==
                            GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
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
                                    if (!super.parseUnknownField(tag,
                                            input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 10; a second head merges over the first.
                                case 10: {
                                    RspHead.Builder subBuilder = null;
                                    // Bit 0x01 implies that rspHead_ is non-null here.
                                    if (((this.bitField0_ &
                                            0x00000001) == 0x00000001)) {
                                        subBuilder = this.rspHead_.toBuilder();
                                    }
                                    this.rspHead_ =
                                            input.readMessage(
                                                    RspHead.parser(),
                                                    extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.rspHead_);
                                        this.rspHead_ =
                                                subBuilder.buildPartial();
                                    }
                                    this.bitField0_ |= 0x00000001;
                                    break;
                                }
                                // Tag 18 is the single info message here, not a list entry. A
                                // second occurrence merges over the first, so fields from both are
                                // kept.
                                case 18: {
                                    GameCfgBuddyInfo.Builder subBuilder = null;
                                    if (((this.bitField0_ &
                                            0x00000002) == 0x00000002)) {
                                        subBuilder = this.info_.toBuilder();
                                    }
                                    this.info_ =
                                            input.readMessage(
                                                    GameCfgBuddyInfo.parser(),
                                                    extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.info_);
                                        this.info_ =
                                                subBuilder.buildPartial();
                                    }
                                    this.bitField0_ |= 0x00000002;
                                    break;
                                }
                            }
                        } catch (
                                com.google.protobuf.InvalidProtocolBufferException e) {
                            // Wraps parse errors with the partial message attached.
                            throw new RuntimeException(
                                    e.setUnfinishedMessage(this));
                        } catch (java.io.IOException e) {
                            throw new RuntimeException(
                                    new com.google.protobuf
                                            .InvalidProtocolBufferException(
                                            e.getMessage()).
                                            setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                // Fall-through target after stream parsing.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Lazy, double-checked parser creation.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (GameCfgGetBuddyInfoRsp.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<GameCfgGetBuddyInfoRsp>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * The frozen empty response.
         */
        private static final GameCfgGetBuddyInfoRsp DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new GameCfgGetBuddyInfoRsp();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static GameCfgGetBuddyInfoRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * volatile for safe publication of the parser.
         */
        private static volatile Parser<GameCfgGetBuddyInfoRsp> PARSER;

        public static Parser<GameCfgGetBuddyInfoRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read view of a request holding one optional Uin.
     */
    public interface GameCfgGetBuddyInfoListReqOrBuilder
            extends MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();

        boolean hasUin();

        long getUin();
    }

    /**
     * A single optional fixed64 field numbered 1, so the encoding is either empty or exactly 9
     * bytes, plus unknown fields.
     */
    public static final class GameCfgGetBuddyInfoListReq extends
            GeneratedMessageLite<
                    GameCfgGetBuddyInfoListReq, GameCfgGetBuddyInfoListReq.Builder> implements
            GameCfgGetBuddyInfoListReqOrBuilder {
        private GameCfgGetBuddyInfoListReq() {
        }

        /**
         * Only bit 0x01 is used, for uin.
         */
        private int bitField0_;
        /**
         * Field 1, fixed64, tag 9.
         */
        public static final int UIN_FIELD_NUMBER = 1;
        private long uin_;

        public boolean hasUin() {
            // Presence comes from bit 0x01; an explicit 0L counts as present.
            return ((this.bitField0_ & 0x00000001) == 0x00000001);
        }

        public long getUin() {
            return this.uin_;
        }

        /**
         * Sets the bit and the value.
         */
        private void setUin(long value) {
            this.bitField0_ |= 0x00000001;
            this.uin_ = value;
        }

        /**
         * Unsets the field and resets the value to 0L.
         */
        private void clearUin() {
            this.bitField0_ = (this.bitField0_ & ~0x00000001);
            this.uin_ = 0L;
        }

        /**
         * When present, writes uin as tag 9 followed by eight bytes.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (this.hasUin()) {
                output.writeFixed64(1, this.uin_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * The size is 9 when uin is present and 0 otherwise, plus unknown fields.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.hasUin()) {
                size += CodedOutputStream.computeFixed64Size(1, this.uin_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses through DEFAULT_INSTANCE.
         */
        public static GameCfgGetBuddyInfoListReq parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameCfgGetBuddyInfoListReq parseFrom(ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameCfgGetBuddyInfoListReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameCfgGetBuddyInfoListReq parseFrom(byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameCfgGetBuddyInfoListReq parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameCfgGetBuddyInfoListReq parseFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Length-prefixed reading.
         */
        public static GameCfgGetBuddyInfoListReq parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GameCfgGetBuddyInfoListReq parseDelimitedFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameCfgGetBuddyInfoListReq parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameCfgGetBuddyInfoListReq parseFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * The new builder has uin absent.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies uin if the prototype has it.
         */
        public static Builder newBuilder(GameCfgGetBuddyInfoListReq prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Copy-then-write builder.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        GameCfgGetBuddyInfoListReq, Builder> implements
                GameCfgGetBuddyInfoListReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasUin() {
                return instance.hasUin();
            }

            public long getUin() {
                return instance.getUin();
            }

            /**
             * Copies before writing.
             */
            public Builder setUin(long value) {
                copyOnWrite();
                instance.setUin(value);
                return this;
            }

            /**
             * Removes uin.
             */
            public Builder clearUin() {
                copyOnWrite();
                instance.clearUin();
                return this;
            }
        }

        /**
         * Runtime hook.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new GameCfgGetBuddyInfoListReq();
                }
                // Nothing is required.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Nothing to freeze.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Visits uin with both presence flags.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    GameCfgGetBuddyInfoListReq other =
                            (GameCfgGetBuddyInfoListReq) arg1;
                    uin_ = visitor.visitLong(
                            this.hasUin(), this.uin_,
                            other.hasUin(), other.uin_);
                    // A merge ORs in the bits.
                    if (visitor ==
                            GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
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
                                    if (!super.parseUnknownField(
                                            tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 9; the last occurrence wins.
                                case 9: {
                                    this.bitField0_ |= 0x00000001;
                                    this.uin_ = input.readFixed64();
                                    break;
                                }
                            }
                        } catch (
                                com.google.protobuf.InvalidProtocolBufferException e) {
                            // Wraps parse errors with the partial message attached.
                            throw new RuntimeException(
                                    e.setUnfinishedMessage(this));
                        } catch (java.io.IOException e) {
                            throw new RuntimeException(
                                    new com.google.protobuf
                                            .InvalidProtocolBufferException(
                                            e.getMessage()).
                                            setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                // Fall-through target of MERGE_FROM_STREAM.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Lazy, double-checked parser creation.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (GameCfgGetBuddyInfoListReq.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<GameCfgGetBuddyInfoListReq>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * The frozen empty request.
         */
        private static final GameCfgGetBuddyInfoListReq DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new GameCfgGetBuddyInfoListReq();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static GameCfgGetBuddyInfoListReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * volatile for publication of the lazily created parser.
         */
        private static volatile Parser<GameCfgGetBuddyInfoListReq> PARSER;

        public static Parser<GameCfgGetBuddyInfoListReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read view with the same three parts as GameCfgSetBuddyInfoRsp: a head, an entry list and one
     * extra entry.
     */
    public interface GameCfgGetBuddyInfoListRspOrBuilder
            extends MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();

        boolean hasRspHead();

        RspHead getRspHead();

        List<GameCfgBuddyInfo>
        getInfoElemList();

        GameCfgBuddyInfo getInfoElem(int index);

        int getInfoElemCount();

        boolean hasToAllInfo();

        GameCfgBuddyInfo getToAllInfo();

    }

    /**
     * RspHead as field 1, a repeated GameCfgBuddyInfo list as field 2 and a single
     * GameCfgBuddyInfo as field 3, encoded and checked the same way as GameCfgSetBuddyInfoRsp.
     */
    public static final class GameCfgGetBuddyInfoListRsp extends
            GeneratedMessageLite<
                    GameCfgGetBuddyInfoListRsp, GameCfgGetBuddyInfoListRsp.Builder> implements
            GameCfgGetBuddyInfoListRspOrBuilder {
        private GameCfgGetBuddyInfoListRsp() {
        }

        /**
         * -1 not yet checked, 0 failed, 1 passed.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * 0x01 marks rspHead and 0x02 toAllInfo; list presence is its size.
         */
        private int bitField0_;
        /**
         * Field 1, tag 10.
         */
        public static final int RSP_HEAD_FIELD_NUMBER = 1;
        private RspHead rspHead_;

        public boolean hasRspHead() {
            return ((this.bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Never null; absent means RspHead's default.
         */
        public RspHead getRspHead() {
            return (rspHead_ == null) ?
                    RspHead.getDefaultInstance() : rspHead_;
        }

        /**
         * Rejects null with NullPointerException.
         */
        private void setRspHead(RspHead value) {
            if (value == null) {
                throw null;
            }
            rspHead_ = value;
            this.bitField0_ |= 0x00000001;
        }

        private void setRspHead(RspHead.Builder builder) {
            rspHead_ = builder.build();
            this.bitField0_ |= 0x00000001;
        }

        /**
         * Overlay-or-adopt merge of the head; the bit ends up set.
         */
        private void mergeRspHead(RspHead value) {
            if (rspHead_ != null && rspHead_ != RspHead.getDefaultInstance()) {
                // buildPartial stores the merged head without checking it; IS_INITIALIZED below
                // does that check.
                rspHead_ =
                        RspHead.newBuilder(rspHead_).mergeFrom(value).buildPartial();
            } else {
                rspHead_ = value;
            }
            this.bitField0_ |= 0x00000001;
        }

        /**
         * Clears the head reference and bit 0x01.
         */
        private void clearRspHead() {
            rspHead_ = null;
            this.bitField0_ = (this.bitField0_ & ~0x00000001);
        }

        /**
         * Repeated field 2, one tag-18 record per entry.
         */
        public static final int INFO_ELEM_FIELD_NUMBER = 2;
        /**
         * The shared empty immutable list until the first change.
         */
        private Internal.ProtobufList<GameCfgBuddyInfo> infoElem_ = emptyProtobufList();

        public List<GameCfgBuddyInfo>
        getInfoElemList() {
            // The internal list, frozen on a built message.
            return this.infoElem_;
        }

        public List<? extends GameCfgBuddyInfoOrBuilder>
        getInfoElemOrBuilderList() {
            return this.infoElem_;
        }

        /**
         * Indexed read; out-of-range throws IndexOutOfBoundsException.
         */
        public GameCfgBuddyInfo getInfoElem(int index) {
            return this.infoElem_.get(index);
        }

        public GameCfgBuddyInfoOrBuilder getInfoElemOrBuilder(int index) {
            return this.infoElem_.get(index);
        }

        /**
         * 0 means nothing is written for field 2.
         */
        public int getInfoElemCount() {
            return infoElem_.size();
        }

        /**
         * Copies the list before its first change, so the shared empty list and frozen lists stay
         * untouched.
         */
        private void ensureInfoElemIsMutable() {
            if (!infoElem_.isModifiable()) {
                infoElem_ =
                        GeneratedMessageLite.mutableCopy(infoElem_);
            }
        }

        /**
         * Null check, then append by reference.
         */
        private void addInfoElem(GameCfgBuddyInfo value) {
            if (value == null) {
                throw null;
            }
            ensureInfoElemIsMutable();
            infoElem_.add(value);
        }

        /**
         * Insert at index, shifting later entries.
         */
        private void addInfoElem(int index, GameCfgBuddyInfo value) {
            if (value == null) {
                throw null;
            }
            ensureInfoElemIsMutable();
            infoElem_.add(index, value);
        }

        /**
         * Appends the builder's built message.
         */
        private void addInfoElem(GameCfgBuddyInfo.Builder builder) {
            ensureInfoElemIsMutable();
            infoElem_.add(builder.build());
        }

        private void addInfoElem(int index, GameCfgBuddyInfo.Builder builder) {
            ensureInfoElemIsMutable();
            infoElem_.add(index, builder.build());
        }

        /**
         * Appends all values in iteration order.
         */
        private void addAllInfoElem(
                Iterable<? extends GameCfgBuddyInfo> values) {
            ensureInfoElemIsMutable();
            AbstractMessageLite.addAll(values, infoElem_);
        }

        /**
         * Swaps in the empty immutable list.
         */
        private void clearInfoElem() {
            infoElem_ = emptyProtobufList();
        }

        /**
         * Removes the entry at index.
         */
        private void removeInfoElem(int index) {
            ensureInfoElemIsMutable();
            infoElem_.remove(index);
        }

        /**
         * Replaces an entry; null throws.
         */
        private void setInfoElem(int index, GameCfgBuddyInfo value) {
            if (value == null) {
                throw null;
            }
            ensureInfoElemIsMutable();
            infoElem_.set(index, value);
        }

        private void setInfoElem(int index, GameCfgBuddyInfo.Builder builder) {
            ensureInfoElemIsMutable();
            infoElem_.set(index, builder.build());
        }

        /**
         * Field 3, tag 26.
         */
        public static final int TO_ALL_INFO_FIELD_NUMBER = 3;
        /**
         * Tracked by bit 0x02 rather than by null-ness.
         */
        private GameCfgBuddyInfo toAllInfo_;

        public boolean hasToAllInfo() {
            return ((this.bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Absent gives GameCfgBuddyInfo's default.
         */
        public GameCfgBuddyInfo getToAllInfo() {
            return (toAllInfo_ == null) ?
                    GameCfgBuddyInfo.getDefaultInstance() : toAllInfo_;
        }

        /**
         * NullPointerException for null.
         */
        private void setToAllInfo(GameCfgBuddyInfo value) {
            if (value == null) {
                throw null;
            }
            toAllInfo_ = value;
            this.bitField0_ |= 0x00000002;
        }

        private void setToAllInfo(GameCfgBuddyInfo.Builder builder) {
            toAllInfo_ = builder.build();
            this.bitField0_ |= 0x00000002;
        }

        /**
         * Adopts value when empty or default, otherwise overlays it; sets bit 0x02.
         */
        private void mergeToAllInfo(GameCfgBuddyInfo value) {
            if (toAllInfo_ != null &&
                    toAllInfo_ != GameCfgBuddyInfo.getDefaultInstance()) {
                toAllInfo_ =
                        GameCfgBuddyInfo.newBuilder(toAllInfo_).mergeFrom(value).buildPartial();
            } else {
                toAllInfo_ = value;
            }
            this.bitField0_ |= 0x00000002;
        }

        /**
         * Drops toAllInfo and its bit.
         */
        private void clearToAllInfo() {
            toAllInfo_ = null;
            this.bitField0_ = (this.bitField0_ & ~0x00000002);
        }

        /**
         * Head, then list entries in order, then toAllInfo, then unknown fields.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (this.hasRspHead()) {
                output.writeMessage(1, this.getRspHead());
            }
            // Each entry is written as its own field 2 record.
            for (int i = 0; i < infoElem_.size(); i++) {
                output.writeMessage(2, infoElem_.get(i));
            }
            if (this.hasToAllInfo()) {
                output.writeMessage(3, this.getToAllInfo());
            }
            unknownFields.writeTo(output);
        }

        /**
         * Example: three entries of 9 bytes each and nothing else give 3 × (1 + 1 + 9) = 33 bytes
         * plus unknown fields.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.hasRspHead()) {
                size += CodedOutputStream.computeMessageSize(1, this.getRspHead());
            }
            // Tag byte, length varint and entry size, for each entry.
            for (int i = 0; i < infoElem_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(2, infoElem_.get(i));
            }
            if (this.hasToAllInfo()) {
                size += CodedOutputStream.computeMessageSize(3, this.getToAllInfo());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses through DEFAULT_INSTANCE; entries are kept in wire order.
         */
        public static GameCfgGetBuddyInfoListRsp parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameCfgGetBuddyInfoListRsp parseFrom(ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameCfgGetBuddyInfoListRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameCfgGetBuddyInfoListRsp parseFrom(byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameCfgGetBuddyInfoListRsp parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameCfgGetBuddyInfoListRsp parseFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameCfgGetBuddyInfoListRsp parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GameCfgGetBuddyInfoListRsp parseDelimitedFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameCfgGetBuddyInfoListRsp parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameCfgGetBuddyInfoListRsp parseFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Empty builder.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts with the prototype's present fields and entries.
         */
        public static Builder newBuilder(GameCfgGetBuddyInfoListRsp prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Copy-then-write builder with list helpers.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        GameCfgGetBuddyInfoListRsp, Builder> implements
                GameCfgGetBuddyInfoListRspOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasRspHead() {
                return instance.hasRspHead();
            }

            public RspHead getRspHead() {
                return instance.getRspHead();
            }

            public Builder setRspHead(RspHead value) {
                copyOnWrite();
                instance.setRspHead(value);
                return this;
            }

            public Builder setRspHead(RspHead.Builder builder) {
                copyOnWrite();
                instance.setRspHead(builder);
                return this;
            }

            public Builder mergeRspHead(RspHead value) {
                copyOnWrite();
                instance.mergeRspHead(value);
                return this;
            }

            public Builder clearRspHead() {
                copyOnWrite();
                instance.clearRspHead();
                return this;
            }

            /**
             * An unmodifiable view of the working list at call time; a later copy made by
             * ensureInfoElemIsMutable is not reflected.
             */
            public List<GameCfgBuddyInfo>
            getInfoElemList() {
                return Collections.unmodifiableList(
                        instance.getInfoElemList());
            }

            public GameCfgBuddyInfo getInfoElem(int index) {
                return instance.getInfoElem(index);
            }

            public int getInfoElemCount() {
                return instance.getInfoElemCount();
            }

            /**
             * Appends after copyOnWrite; null throws.
             */
            public Builder addInfoElem(GameCfgBuddyInfo value) {
                copyOnWrite();
                instance.addInfoElem(value);
                return this;
            }

            public Builder addInfoElem(int index, GameCfgBuddyInfo value) {
                copyOnWrite();
                instance.addInfoElem(index, value);
                return this;
            }

            public Builder addInfoElem(GameCfgBuddyInfo.Builder builder) {
                copyOnWrite();
                instance.addInfoElem(builder);
                return this;
            }

            public Builder addInfoElem(int index, GameCfgBuddyInfo.Builder builder) {
                copyOnWrite();
                instance.addInfoElem(index, builder);
                return this;
            }

            /**
             * Appends every value in order.
             */
            public Builder addAllInfoElem(
                    Iterable<? extends GameCfgBuddyInfo> values) {
                copyOnWrite();
                instance.addAllInfoElem(values);
                return this;
            }

            /**
             * Clears by swapping in the empty immutable list.
             */
            public Builder clearInfoElem() {
                copyOnWrite();
                instance.clearInfoElem();
                return this;
            }

            /**
             * Removes one entry by index.
             */
            public Builder removeInfoElem(int index) {
                copyOnWrite();
                instance.removeInfoElem(index);
                return this;
            }

            public Builder setInfoElem(int index, GameCfgBuddyInfo value) {
                copyOnWrite();
                instance.setInfoElem(index, value);
                return this;
            }

            public Builder setInfoElem(
                    int index, GameCfgBuddyInfo.Builder builder) {
                copyOnWrite();
                instance.setInfoElem(index, builder);
                return this;
            }

            public boolean hasToAllInfo() {
                return instance.hasToAllInfo();
            }

            public GameCfgBuddyInfo getToAllInfo() {
                return instance.getToAllInfo();
            }

            /**
             * Sets the single toAllInfo, separate from the list.
             */
            public Builder setToAllInfo(GameCfgBuddyInfo value) {
                copyOnWrite();
                instance.setToAllInfo(value);
                return this;
            }

            public Builder setToAllInfo(GameCfgBuddyInfo.Builder builder) {
                copyOnWrite();
                instance.setToAllInfo(builder);
                return this;
            }

            /**
             * Overlays value on the current toAllInfo.
             */
            public Builder mergeToAllInfo(GameCfgBuddyInfo value) {
                copyOnWrite();
                instance.mergeToAllInfo(value);
                return this;
            }

            public Builder clearToAllInfo() {
                copyOnWrite();
                instance.clearToAllInfo();
                return this;
            }
        }

        /**
         * Runtime hook with cached initialization and a list to freeze.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new GameCfgGetBuddyInfoListRsp();
                }
                // 1 returns the default instance, 0 returns null, without rechecking.
                case IS_INITIALIZED: {
                    final byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) {
                        return DEFAULT_INSTANCE;
                    }
                    if (isInitialized == 0) {
                        return null;
                    }

                    // arg0 allows or forbids caching the result.
                    boolean shouldMemoize =
                            ((Boolean) arg0).booleanValue();
                    // Only a present head can make the check fail.
                    if (hasRspHead()) {
                        if (!getRspHead().isInitialized()) {
                            if (shouldMemoize) {
                                memoizedIsInitialized = 0;
                            }
                            return null;
                        }
                    }
                    if (shouldMemoize) {
                        memoizedIsInitialized = 1;
                    }
                    return DEFAULT_INSTANCE;
                }
                // Freezes the list once the message is built.
                case MAKE_IMMUTABLE: {
                    infoElem_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    GameCfgGetBuddyInfoListRsp other =
                            (GameCfgGetBuddyInfoListRsp) arg1;
                    rspHead_ = visitor.visitMessage(rspHead_,
                            other.rspHead_);
                    // For a merge, the other message's entries follow this message's entries.
                    infoElem_ = visitor.visitList(infoElem_,
                            other.infoElem_);
                    toAllInfo_ = visitor.visitMessage(toAllInfo_,
                            other.toAllInfo_);
                    // A merge ORs in the head and toAllInfo bits.
                    if (visitor ==
                            GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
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
                                    if (!super.parseUnknownField(
                                            tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 10; a repeated head merges over the earlier one.
                                case 10: {
                                    RspHead.Builder subBuilder = null;
                                    if (((this.bitField0_ &
                                            0x00000001) == 0x00000001)) {
                                        subBuilder = this.rspHead_.toBuilder();
                                    }
                                    this.rspHead_ = input.readMessage(
                                            RspHead.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.rspHead_);
                                        this.rspHead_ = subBuilder.buildPartial();
                                    }
                                    this.bitField0_ |= 0x00000001;
                                    break;
                                }
                                // Tag 18 appends one entry, copying the list first if it is
                                // frozen.
                                case 18: {
                                    if (!infoElem_.isModifiable()) {
                                        infoElem_ =
                                                GeneratedMessageLite.mutableCopy(infoElem_);
                                    }
                                    infoElem_.add(
                                            input.readMessage(
                                                    GameCfgBuddyInfo.parser(),
                                                    extensionRegistry));
                                    break;
                                }
                                // Tag 26; a repeated toAllInfo merges over the earlier one.
                                case 26: {
                                    GameCfgBuddyInfo.Builder subBuilder = null;
                                    if (((this.bitField0_ &
                                            0x00000002) == 0x00000002)) {
                                        subBuilder = this.toAllInfo_.toBuilder();
                                    }
                                    this.toAllInfo_ = input.readMessage(
                                            GameCfgBuddyInfo.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.toAllInfo_);
                                        this.toAllInfo_ = subBuilder.buildPartial();
                                    }
                                    this.bitField0_ |= 0x00000002;
                                    break;
                                }
                            }
                        } catch (
                                com.google.protobuf.InvalidProtocolBufferException e) {
                            // Wraps parse errors with this partial message attached.
                            throw new RuntimeException(
                                    e.setUnfinishedMessage(this));
                        } catch (java.io.IOException e) {
                            throw new RuntimeException(
                                    new com.google.protobuf
                                            .InvalidProtocolBufferException(
                                            e.getMessage()).
                                            setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                // Fall-through target after parsing.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Lazy, double-checked parser creation.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (GameCfgGetBuddyInfoListRsp.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<GameCfgGetBuddyInfoListRsp>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * The frozen empty response.
         */
        private static final GameCfgGetBuddyInfoListRsp DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new GameCfgGetBuddyInfoListRsp();
            // Also freezes the default's empty list, through MAKE_IMMUTABLE.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static GameCfgGetBuddyInfoListRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * volatile for lock-free reads of the published parser.
         */
        private static volatile Parser<GameCfgGetBuddyInfoListRsp> PARSER;

        public static Parser<GameCfgGetBuddyInfoListRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read view of a request holding two fixed64 Uin values and four boolean flags.
     */
    public interface GameCfgSetNotifyCfgReqOrBuilder
            extends MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();

        boolean hasFromUin();

        long getFromUin();

        boolean hasToUin();

        long getToUin();

        boolean hasNotifyActivity();

        boolean getNotifyActivity();

        boolean hasNotifyChat();

        boolean getNotifyChat();

        boolean hasNotifyBuddyInvite();

        boolean getNotifyBuddyInvite();

        boolean hasNotifySystem();

        boolean getNotifySystem();
    }

    /**
     * Six optional scalar fields with no nested messages, so initialization always succeeds. With
     * every field present the encoding is 9 + 9 + 4 × 2 = 26 bytes plus unknown fields.
     */
    public static final class GameCfgSetNotifyCfgReq extends
            GeneratedMessageLite<
                    GameCfgSetNotifyCfgReq, GameCfgSetNotifyCfgReq.Builder> implements
            GameCfgSetNotifyCfgReqOrBuilder {
        private GameCfgSetNotifyCfgReq() {
        }

        /**
         * Presence flags: 0x01 fromUin, 0x02 toUin, 0x04 notifyActivity, 0x08 notifyChat, 0x10
         * notifyBuddyInvite, 0x20 notifySystem.
         */
        private int bitField0_;
        /**
         * Field 1, fixed64, tag 9.
         */
        public static final int FROM_UIN_FIELD_NUMBER = 1;
        private long fromUin_;

        /**
         * Bit 0x01 alone decides presence.
         */
        public boolean hasFromUin() {
            return ((this.bitField0_ & 0x00000001) == 0x00000001);
        }

        public long getFromUin() {
            return this.fromUin_;
        }

        /**
         * Sets bit 0x01 and the value.
         */
        private void setFromUin(long value) {
            this.bitField0_ |= 0x00000001;
            this.fromUin_ = value;
        }

        /**
         * Unsets field 1 and resets the value to 0L.
         */
        private void clearFromUin() {
            this.bitField0_ = (this.bitField0_ & ~0x00000001);
            this.fromUin_ = 0L;
        }

        /**
         * Field 2, fixed64, tag 17.
         */
        public static final int TO_UIN_FIELD_NUMBER = 2;
        private long toUin_;

        public boolean hasToUin() {
            return ((this.bitField0_ & 0x00000002) == 0x00000002);
        }

        public long getToUin() {
            return this.toUin_;
        }

        /**
         * Sets bit 0x02 and the value.
         */
        private void setToUin(long value) {
            this.bitField0_ |= 0x00000002;
            this.toUin_ = value;
        }

        /**
         * Unsets field 2.
         */
        private void clearToUin() {
            this.bitField0_ = (this.bitField0_ & ~0x00000002);
            this.toUin_ = 0L;
        }

        /**
         * Field 3, varint bool, tag 24.
         */
        public static final int NOTIFY_ACTIVITY_FIELD_NUMBER = 3;
        private boolean notifyActivity_;

        public boolean hasNotifyActivity() {
            return ((this.bitField0_ & 0x00000004) == 0x00000004);
        }

        public boolean getNotifyActivity() {
            return this.notifyActivity_;
        }

        /**
         * false still sets bit 0x04 and is written.
         */
        private void setNotifyActivity(boolean value) {
            this.bitField0_ |= 0x00000004;
            this.notifyActivity_ = value;
        }

        /**
         * Clears bit 0x04 and the value.
         */
        private void clearNotifyActivity() {
            this.bitField0_ = (this.bitField0_ & ~0x00000004);
            this.notifyActivity_ = false;
        }

        /**
         * Field 4, varint bool, tag 32.
         */
        public static final int NOTIFY_CHAT_FIELD_NUMBER = 4;
        private boolean notifyChat_;

        public boolean hasNotifyChat() {
            return ((this.bitField0_ & 0x00000008) == 0x00000008);
        }

        public boolean getNotifyChat() {
            return this.notifyChat_;
        }

        /**
         * Sets bit 0x08; false stays present.
         */
        private void setNotifyChat(boolean value) {
            this.bitField0_ |= 0x00000008;
            this.notifyChat_ = value;
        }

        /**
         * Clears bit 0x08 and the value.
         */
        private void clearNotifyChat() {
            this.bitField0_ = (this.bitField0_ & ~0x00000008);
            this.notifyChat_ = false;
        }

        /**
         * Field 5, varint bool, tag 40.
         */
        public static final int NOTIFY_BUDDYINVITE_FIELD_NUMBER = 5;
        private boolean notifyBuddyInvite_;

        public boolean hasNotifyBuddyInvite() {
            return ((this.bitField0_ & 0x00000010) == 0x00000010);
        }

        public boolean getNotifyBuddyInvite() {
            return this.notifyBuddyInvite_;
        }

        /**
         * Sets bit 0x10; false stays present.
         */
        private void setNotifyBuddyInvite(boolean value) {
            this.bitField0_ |= 0x00000010;
            this.notifyBuddyInvite_ = value;
        }

        /**
         * Clears bit 0x10 and the value.
         */
        private void clearNotifyBuddyInvite() {
            this.bitField0_ = (this.bitField0_ & ~0x00000010);
            this.notifyBuddyInvite_ = false;
        }

        /**
         * Field 6, varint bool, tag 48.
         */
        public static final int NOTIFY_SYSTEM_FIELD_NUMBER = 6;
        private boolean notifySystem_;

        public boolean hasNotifySystem() {
            return ((this.bitField0_ & 0x00000020) == 0x00000020);
        }

        public boolean getNotifySystem() {
            return this.notifySystem_;
        }

        /**
         * Sets bit 0x20; false stays present.
         */
        private void setNotifySystem(boolean value) {
            this.bitField0_ |= 0x00000020;
            this.notifySystem_ = value;
        }

        /**
         * Clears bit 0x20 and the value.
         */
        private void clearNotifySystem() {
            this.bitField0_ = (this.bitField0_ & ~0x00000020);
            this.notifySystem_ = false;
        }

        /**
         * Writes present fields in order 1 to 6, then unknown fields; this must match
         * getSerializedSize.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (this.hasFromUin()) {
                output.writeFixed64(1, this.fromUin_);
            }
            if (this.hasToUin()) {
                output.writeFixed64(2, this.toUin_);
            }
            if (this.hasNotifyActivity()) {
                output.writeBool(3, this.notifyActivity_);
            }
            if (this.hasNotifyChat()) {
                output.writeBool(4, this.notifyChat_);
            }
            if (this.hasNotifyBuddyInvite()) {
                output.writeBool(5, this.notifyBuddyInvite_);
            }
            if (this.hasNotifySystem()) {
                output.writeBool(6, this.notifySystem_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Example: fromUin plus notifyChat false gives 9 + 2 = 11 bytes, since a present false is
         * still counted.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.hasFromUin()) {
                size += CodedOutputStream.computeFixed64Size(1, this.fromUin_);
            }
            if (this.hasToUin()) {
                size += CodedOutputStream.computeFixed64Size(2, this.toUin_);
            }
            if (this.hasNotifyActivity()) {
                size += CodedOutputStream.computeBoolSize(3, this.notifyActivity_);
            }
            if (this.hasNotifyChat()) {
                size += CodedOutputStream.computeBoolSize(4, this.notifyChat_);
            }
            if (this.hasNotifyBuddyInvite()) {
                size += CodedOutputStream.computeBoolSize(5, this.notifyBuddyInvite_);
            }
            if (this.hasNotifySystem()) {
                size += CodedOutputStream.computeBoolSize(6, this.notifySystem_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses through DEFAULT_INSTANCE.
         */
        public static GameCfgSetNotifyCfgReq parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameCfgSetNotifyCfgReq parseFrom(ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameCfgSetNotifyCfgReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameCfgSetNotifyCfgReq parseFrom(byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameCfgSetNotifyCfgReq parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameCfgSetNotifyCfgReq parseFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Length-prefixed reading.
         */
        public static GameCfgSetNotifyCfgReq parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GameCfgSetNotifyCfgReq parseDelimitedFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameCfgSetNotifyCfgReq parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameCfgSetNotifyCfgReq parseFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * The new builder has all six fields absent.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies the prototype's present fields.
         */
        public static Builder newBuilder(GameCfgSetNotifyCfgReq prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Copy-then-write builder over the six fields.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        GameCfgSetNotifyCfgReq, Builder> implements
                GameCfgSetNotifyCfgReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasFromUin() {
                return instance.hasFromUin();
            }

            public long getFromUin() {
                return instance.getFromUin();
            }

            /**
             * Copies before writing, so built messages keep their values.
             */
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

            public boolean hasToUin() {
                return instance.hasToUin();
            }

            public long getToUin() {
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

            public boolean hasNotifyActivity() {
                return instance.hasNotifyActivity();
            }

            public boolean getNotifyActivity() {
                return instance.getNotifyActivity();
            }

            /**
             * Passing false records the flag as present.
             */
            public Builder setNotifyActivity(boolean value) {
                copyOnWrite();
                instance.setNotifyActivity(value);
                return this;
            }

            public Builder clearNotifyActivity() {
                copyOnWrite();
                instance.clearNotifyActivity();
                return this;
            }

            public boolean hasNotifyChat() {
                return instance.hasNotifyChat();
            }

            public boolean getNotifyChat() {
                return instance.getNotifyChat();
            }

            public Builder setNotifyChat(boolean value) {
                copyOnWrite();
                instance.setNotifyChat(value);
                return this;
            }

            public Builder clearNotifyChat() {
                copyOnWrite();
                instance.clearNotifyChat();
                return this;
            }

            public boolean hasNotifyBuddyInvite() {
                return instance.hasNotifyBuddyInvite();
            }

            public boolean getNotifyBuddyInvite() {
                return instance.getNotifyBuddyInvite();
            }

            public Builder setNotifyBuddyInvite(boolean value) {
                copyOnWrite();
                instance.setNotifyBuddyInvite(value);
                return this;
            }

            public Builder clearNotifyBuddyInvite() {
                copyOnWrite();
                instance.clearNotifyBuddyInvite();
                return this;
            }

            public boolean hasNotifySystem() {
                return instance.hasNotifySystem();
            }

            public boolean getNotifySystem() {
                return instance.getNotifySystem();
            }

            public Builder setNotifySystem(boolean value) {
                copyOnWrite();
                instance.setNotifySystem(value);
                return this;
            }

            public Builder clearNotifySystem() {
                copyOnWrite();
                instance.clearNotifySystem();
                return this;
            }
        }

        /**
         * Runtime hook for this request.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new GameCfgSetNotifyCfgReq();
                }
                // Nothing is required, so it always reports initialized.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Primitives only; nothing to freeze.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Each field is visited with both presence flags.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    GameCfgSetNotifyCfgReq other = (GameCfgSetNotifyCfgReq) arg1;
                    fromUin_ = visitor.visitLong(
                            this.hasFromUin(), this.fromUin_,
                            other.hasFromUin(), other.fromUin_);
                    toUin_ = visitor.visitLong(
                            this.hasToUin(), this.toUin_,
                            other.hasToUin(), other.toUin_);
                    notifyActivity_ = visitor.visitBoolean(
                            this.hasNotifyActivity(), this.notifyActivity_,
                            other.hasNotifyActivity(), other.notifyActivity_);
                    notifyChat_ = visitor.visitBoolean(
                            this.hasNotifyChat(), this.notifyChat_,
                            other.hasNotifyChat(), other.notifyChat_);
                    // notifyBuddyInvite is visited the same way as the other flags.
                    notifyBuddyInvite_ = visitor.visitBoolean(
                            this.hasNotifyBuddyInvite(),
                            this.notifyBuddyInvite_,
                            other.hasNotifyBuddyInvite(),
                            other.notifyBuddyInvite_);
                    notifySystem_ = visitor.visitBoolean(
                            this.hasNotifySystem(), this.notifySystem_,
                            other.hasNotifySystem(), other.notifySystem_);
                    // A merge ORs in the bits, so a flag set in either message stays present.
                    if (visitor ==
                            GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    // Reads tags until the end of input or an ending tag.
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    if (!super.parseUnknownField(
                                            tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 9, field 1; the last occurrence wins.
                                case 9: {
                                    this.bitField0_ |= 0x00000001;
                                    this.fromUin_ = input.readFixed64();
                                    break;
                                }
                                // Tag 17, field 2.
                                case 17: {
                                    this.bitField0_ |= 0x00000002;
                                    this.toUin_ = input.readFixed64();
                                    break;
                                }
                                // Tag 24, field 3; any non-zero varint reads as true.
                                case 24: {
                                    this.bitField0_ |= 0x00000004;
                                    this.notifyActivity_ = input.readBool();
                                    break;
                                }
                                // Tag 32, field 4.
                                case 32: {
                                    this.bitField0_ |= 0x00000008;
                                    this.notifyChat_ = input.readBool();
                                    break;
                                }
                                // Tag 40, field 5.
                                case 40: {
                                    this.bitField0_ |= 0x00000010;
                                    this.notifyBuddyInvite_ = input.readBool();
                                    break;
                                }
                                // Tag 48, field 6.
                                case 48: {
                                    this.bitField0_ |= 0x00000020;
                                    this.notifySystem_ = input.readBool();
                                    break;
                                }
                            }
                        } catch (
                                com.google.protobuf.InvalidProtocolBufferException e) {
                            // Wraps parse errors with the partial message attached.
                            throw new RuntimeException(
                                    e.setUnfinishedMessage(this));
                        } catch (java.io.IOException e) {
                            throw new RuntimeException(
                                    new com.google.protobuf
                                            .InvalidProtocolBufferException(
                                            e.getMessage()).
                                            setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                // Fall-through target of MERGE_FROM_STREAM.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Lazy, double-checked parser creation.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (GameCfgSetNotifyCfgReq.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<GameCfgSetNotifyCfgReq>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * The frozen empty request.
         */
        private static final GameCfgSetNotifyCfgReq DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new GameCfgSetNotifyCfgReq();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static GameCfgSetNotifyCfgReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * volatile for publication of the parser.
         */
        private static volatile Parser<GameCfgSetNotifyCfgReq> PARSER;

        public static Parser<GameCfgSetNotifyCfgReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read view of a response holding only an optional RspHead.
     */
    public interface GameCfgSetNotifyCfgRspOrBuilder
            extends MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();

        boolean hasRspHead();

        RspHead getRspHead();
    }

    /**
     * Response whose only field is RspHead as field 1, so its initialization is exactly that
     * head's, cached in memoizedIsInitialized.
     */
    public static final class GameCfgSetNotifyCfgRsp extends
            GeneratedMessageLite<
                    GameCfgSetNotifyCfgRsp, GameCfgSetNotifyCfgRsp.Builder> implements
            GameCfgSetNotifyCfgRspOrBuilder {
        private GameCfgSetNotifyCfgRsp() {
        }

        /**
         * -1 unknown, 0 failed, 1 passed.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Only bit 0x01 is used, for rspHead.
         */
        private int bitField0_;
        /**
         * Field 1, length-delimited, tag 10.
         */
        public static final int RSP_HEAD_FIELD_NUMBER = 1;
        private RspHead rspHead_;

        public boolean hasRspHead() {
            return ((this.bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Absent gives RspHead's shared default, never null.
         */
        public RspHead getRspHead() {
            return (rspHead_ == null) ?
                    RspHead.getDefaultInstance() : rspHead_;
        }

        /**
         * NullPointerException for null.
         */
        private void setRspHead(RspHead value) {
            if (value == null) {
                throw null;
            }
            rspHead_ = value;
            this.bitField0_ |= 0x00000001;
        }

        private void setRspHead(RspHead.Builder builder) {
            rspHead_ = builder.build();
            this.bitField0_ |= 0x00000001;
        }

        /**
         * Overlays value on an existing head, or adopts it when there is none or it is the
         * default.
         */
        private void mergeRspHead(RspHead value) {
            if (rspHead_ != null && rspHead_ != RspHead.getDefaultInstance()) {
                rspHead_ =
                        RspHead.newBuilder(rspHead_).mergeFrom(value).buildPartial();
            } else {
                rspHead_ = value;
            }
            this.bitField0_ |= 0x00000001;
        }

        /**
         * Drops the head and its bit.
         */
        private void clearRspHead() {
            rspHead_ = null;
            this.bitField0_ = (this.bitField0_ & ~0x00000001);
        }

        /**
         * When present, writes the head as a length-prefixed record, then unknown fields.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (this.hasRspHead()) {
                output.writeMessage(1, this.getRspHead());
            }
            unknownFields.writeTo(output);
        }

        /**
         * Example: a head of 4 bytes gives 1 + 1 + 4 = 6 bytes plus unknown fields.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.hasRspHead()) {
                size += CodedOutputStream.computeMessageSize(1, this.getRspHead());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses through DEFAULT_INSTANCE.
         */
        public static GameCfgSetNotifyCfgRsp parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameCfgSetNotifyCfgRsp parseFrom(ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameCfgSetNotifyCfgRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameCfgSetNotifyCfgRsp parseFrom(byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameCfgSetNotifyCfgRsp parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameCfgSetNotifyCfgRsp parseFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameCfgSetNotifyCfgRsp parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GameCfgSetNotifyCfgRsp parseDelimitedFrom(InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameCfgSetNotifyCfgRsp parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameCfgSetNotifyCfgRsp parseFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Empty builder.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts from the prototype's head, if it has one.
         */
        public static Builder newBuilder(GameCfgSetNotifyCfgRsp prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Copy-then-write builder.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        GameCfgSetNotifyCfgRsp, Builder> implements
                GameCfgSetNotifyCfgRspOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasRspHead() {
                return instance.hasRspHead();
            }

            public RspHead getRspHead() {
                return instance.getRspHead();
            }

            /**
             * A null value throws after copyOnWrite, without changing the head.
             */
            public Builder setRspHead(RspHead value) {
                copyOnWrite();
                instance.setRspHead(value);
                return this;
            }

            public Builder setRspHead(RspHead.Builder builder) {
                copyOnWrite();
                instance.setRspHead(builder);
                return this;
            }

            /**
             * Overlays value on the current head.
             */
            public Builder mergeRspHead(RspHead value) {
                copyOnWrite();
                instance.mergeRspHead(value);
                return this;
            }

            public Builder clearRspHead() {
                copyOnWrite();
                instance.clearRspHead();
                return this;
            }
        }

        /**
         * Runtime hook with cached initialization.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new GameCfgSetNotifyCfgRsp();
                }
                // Cached answers return at once: 1 gives the default instance, 0 gives null.
                case IS_INITIALIZED: {
                    final byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) {
                        return DEFAULT_INSTANCE;
                    }
                    if (isInitialized == 0) {
                        return null;
                    }

                    // arg0 decides whether to store the result.
                    boolean shouldMemoize =
                            ((Boolean) arg0).booleanValue();
                    // An absent head counts as initialized; a present one must pass its own check.
                    if (hasRspHead()) {
                        if (!getRspHead().isInitialized()) {
                            if (shouldMemoize) {
                                memoizedIsInitialized = 0;
                            }
                            return null;
                        }
                    }
                    if (shouldMemoize) {
                        memoizedIsInitialized = 1;
                    }
                    return DEFAULT_INSTANCE;
                }
                // No list field, so nothing to freeze.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    GameCfgSetNotifyCfgRsp other =
                            (GameCfgSetNotifyCfgRsp) arg1;
                    // Visits the head by reference.
                    rspHead_ = visitor.visitMessage(rspHead_,
                            other.rspHead_);
                    // A merge ORs in the head bit.
                    if (visitor ==
                            GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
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
                                    if (!super.parseUnknownField(tag,
                                            input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 10; a repeated head merges over the earlier one.
                                case 10: {
                                    RspHead.Builder subBuilder = null;
                                    if (((this.bitField0_ &
                                            0x00000001) == 0x00000001)) {
                                        subBuilder = this.rspHead_.toBuilder();
                                    }
                                    this.rspHead_ =
                                            input.readMessage(
                                                    RspHead.parser(),
                                                    extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.rspHead_);
                                        this.rspHead_ =
                                                subBuilder.buildPartial();
                                    }
                                    this.bitField0_ |= 0x00000001;
                                    break;
                                }
                            }
                        } catch (
                                com.google.protobuf.InvalidProtocolBufferException e) {
                            // Wraps parse errors with the partial message attached.
                            throw new RuntimeException(
                                    e.setUnfinishedMessage(this));
                        } catch (java.io.IOException e) {
                            throw new RuntimeException(
                                    new com.google.protobuf
                                            .InvalidProtocolBufferException(
                                            e.getMessage()).
                                            setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                // Fall-through target after parsing.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Lazy, double-checked parser creation.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (GameCfgSetNotifyCfgRsp.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<GameCfgSetNotifyCfgRsp>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * The frozen empty response.
         */
        private static final GameCfgSetNotifyCfgRsp DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new GameCfgSetNotifyCfgRsp();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static GameCfgSetNotifyCfgRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * volatile so the lazily created parser is seen fully by every thread.
         */
        private static volatile Parser<GameCfgSetNotifyCfgRsp> PARSER;

        /**
         * Gets the parser through GET_PARSER, creating it on first use.
         */
        public static Parser<GameCfgSetNotifyCfgRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
