/*
 * Defines four protobuf-lite message types and their read-only interfaces. C2SOfflineMsgReq
 * carries six optional scalar fields. S2COfflineMsgRsp carries the same six fields under the same
 * numbers, plus a repeated list of PbMessage.Msg. S2COfflineRsp carries an optional
 * PbCommon.RspHead and a repeated list of Conversation, and Conversation carries five scalars.
 * Each message records which optional scalars are present as one bit each in bitField0_, writes
 * only those fields, and parses by switching on wire tags inside dynamicMethod. Public code reads
 * values through getters and changes them only through the nested Builder, which copies its
 * wrapped instance before each write.
 */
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

public final class PbOffline {

    private PbOffline() {
        //no instance
    }

    /**
     * The body is empty, so the registry passed in is left unchanged; none of the messages below
     * declares extension fields.
     */
    public static void registerAllExtensions(ExtensionRegistryLite register) {
    }

    /**
     * Holds six optional scalars with presence bits 0x01 to 0x20, assigned in field-number order.
     * There are no required fields or submessages, so IS_INITIALIZED never reports it as
     * uninitialized.
     */
    public static final class C2SOfflineMsgReq extends GeneratedMessageLite<C2SOfflineMsgReq, C2SOfflineMsgReq.Builder>
            implements PbOffline.C2SOfflineMsgReqOrBuilder {
        /**
         * Each field number, combined with its wire type, gives the tag matched in
         * MERGE_FROM_STREAM as number << 3 | type. For talk type that is 1 << 3 | 0 = 8, and for
         * uin it is 2 << 3 | 1 = 17, since uin is a fixed64.
         */
        public static final int TALK_TYPE_FIELD_NUMBER = 1;
        public static final int UIN_FIELD_NUMBER = 2;
        public static final int CHAT_UIN_FIELD_NUMBER = 3;
        public static final int COUNT_FIELD_NUMBER = 4;
        public static final int CUR_SEQ_FIELD_NUMBER = 5;
        public static final int DIRECTION_FIELD_NUMBER = 6;
        /**
         * Shared all-unset instance. Every parseFrom, parser() and newBuilder starts from it, and
         * every getter on it returns 0.
         */
        private static final PbOffline.C2SOfflineMsgReq DEFAULT_INSTANCE = new PbOffline.C2SOfflineMsgReq();
        /**
         * Created lazily in the GET_PARSER branch. It is volatile so that double-checked locking
         * hands other threads a fully constructed parser.
         */
        private static volatile Parser<PbOffline.C2SOfflineMsgReq> PARSER;
        /**
         * One presence bit per scalar. Getters return the stored value whether the bit is set or
         * not, so has* is the only way to tell an unset field from an explicit 0.
         */
        private int bitField0_;
        private int talkType_;
        /**
         * Sent as fixed64, so each of uin_ and chatUin_ always costs 8 value bytes plus a 1-byte
         * tag. That is 9 bytes even when the value is 1.
         */
        private long uin_;
        private long chatUin_;
        /**
         * count_, curSeq_ and direction_ travel as uint32 but are stored in a Java int. A wire
         * value above 2147483647 reads back negative; for example, 4294967295 arrives as -1.
         * Compare such values with Integer.toUnsignedLong when their order matters.
         */
        private int count_;
        private int curSeq_;
        private int direction_;

        static {
            // Freezes the shared default so its state cannot change while every builder and parse
            // starts from it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        private C2SOfflineMsgReq() {
        }

        /**
         * Delegates to the GeneratedMessageLite helper with DEFAULT_INSTANCE as the prototype.
         * Malformed bytes throw InvalidProtocolBufferException. An empty array gives a message
         * with no bits set, because the first readTag returns 0 and ends the loop.
         */
        public static PbOffline.C2SOfflineMsgReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * Same as the byte[] form. The registry only matters for extension or submessage fields,
         * and this message has none.
         */
        public static PbOffline.C2SOfflineMsgReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Reads the ByteString contents the same way as the byte[] form; empty data gives the
         * all-unset message.
         */
        public static PbOffline.C2SOfflineMsgReq parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbOffline.C2SOfflineMsgReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Treats the whole remaining stream as one message, reading until the end of the stream.
         * I/O failures surface as IOException.
         */
        public static PbOffline.C2SOfflineMsgReq parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbOffline.C2SOfflineMsgReq parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then exactly that many bytes. Because of this,
         * several length-prefixed messages written one after another can be read back one call at
         * a time. At a clean end of stream it returns null rather than a message.
         */
        public static PbOffline.C2SOfflineMsgReq parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PbOffline.C2SOfflineMsgReq parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Parses until readTag returns 0, so on an unbounded stream it consumes everything to the
         * end. Bound the stream first if more data follows this message.
         */
        public static PbOffline.C2SOfflineMsgReq parseFrom(CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbOffline.C2SOfflineMsgReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Returns the frozen shared instance; callers must not expect it to carry any set field.
         */
        public static PbOffline.C2SOfflineMsgReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Goes through getParserForType, which reaches the GET_PARSER branch of dynamicMethod, so
         * repeated calls return the same parser object.
         */
        public static Parser<PbOffline.C2SOfflineMsgReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * The builder starts out wrapping DEFAULT_INSTANCE. Its first setter call copies that
         * instance through copyOnWrite, so the shared default is never written.
         */
        public static PbOffline.C2SOfflineMsgReq.Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts from the empty default and merges prototype in through the VISIT branch with the
         * merge visitor. Every field set in prototype, and only those, ends up set in the builder.
         */
        public static PbOffline.C2SOfflineMsgReq.Builder newBuilder(PbOffline.C2SOfflineMsgReq prototype) {
            return ((PbOffline.C2SOfflineMsgReq.Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Tests bit 0x01. For example, with bitField0_ = 0x05 talk type and chat uin are present
         * and uin is not.
         */
        @Override
        public boolean hasTalkType() {
            return (this.bitField0_ & 0x00000001) == 0x00000001;
        }

        @Override
        public int getTalkType() {
            return this.talkType_;
        }

        /**
         * Sets the presence bit before storing the value. This setter is reachable only through
         * Builder, which copies the instance first.
         */
        private void setTalkType(int value) {
            this.bitField0_ |= 0x00000001;
            this.talkType_ = value;
        }

        /**
         * Clears both the bit and the value. After this, writeTo omits field 1 and getTalkType
         * returns 0.
         */
        private void clearTalkType() {
            this.bitField0_ &= ~0x00000001;
            this.talkType_ = 0;
        }

        /**
         * Tests bit 0x02, the bit that setUin, clearUin and tag 17 in MERGE_FROM_STREAM also use.
         */
        @Override
        public boolean hasUin() {
            return (this.bitField0_ & 0x00000002) == 0x00000002;
        }

        @Override
        public long getUin() {
            return this.uin_;
        }

        private void setUin(long value) {
            this.bitField0_ |= 0x00000002;
            this.uin_ = value;
        }

        private void clearUin() {
            this.bitField0_ &= ~0x00000002;
            this.uin_ = 0;
        }

        /**
         * Tests bit 0x04, which is paired with field 3 and tag 25 in MERGE_FROM_STREAM.
         */
        @Override
        public boolean hasChatUin() {
            return (this.bitField0_ & 0x00000004) == 0x00000004;
        }

        @Override
        public long getChatUin() {
            return this.chatUin_;
        }

        private void setChatUin(long value) {
            this.bitField0_ |= 0x00000004;
            this.chatUin_ = value;
        }

        private void clearChatUin() {
            this.bitField0_ &= ~0x00000004;
            this.chatUin_ = 0L;
        }

        /**
         * Tests bit 0x08, the bit for count at field 4.
         */
        @Override
        public boolean hasCount() {
            return (this.bitField0_ & 0x00000008) == 0x00000008;
        }

        @Override
        public int getCount() {
            return this.count_;
        }

        private void setCount(int value) {
            this.bitField0_ |= 0x00000008;
            this.count_ = value;
        }

        private void clearCount() {
            this.bitField0_ &= ~0x00000008;
            this.count_ = 0;
        }

        /**
         * Tests bit 0x10, the bit for the current sequence at field 5.
         */
        @Override
        public boolean hasCurSeq() {
            return (this.bitField0_ & 0x00000010) == 0x00000010;
        }

        @Override
        public int getCurSeq() {
            return this.curSeq_;
        }

        private void setCurSeq(int value) {
            this.bitField0_ |= 0x00000010;
            this.curSeq_ = value;
        }

        private void clearCurSeq() {
            this.bitField0_ &= ~0x00000010;
            this.curSeq_ = 0;
        }

        /**
         * Tests bit 0x20, the highest bit this message uses, for direction at field 6.
         */
        @Override
        public boolean hasDirection() {
            return (this.bitField0_ & 0x00000020) == 0x00000020;
        }

        @Override
        public int getDirection() {
            return this.direction_;
        }

        private void setDirection(int value) {
            this.bitField0_ |= 0x00000020;
            this.direction_ = value;
        }

        private void clearDirection() {
            this.bitField0_ &= ~0x00000020;
            this.direction_ = 0;
        }

        /**
         * Writes fields in ascending number order, each only when its bit is set, and then writes
         * any unknown fields kept from parsing, so those survive a parse-and-write round trip. The
         * byte count must match getSerializedSize, so each branch here has a matching branch
         * there.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if ((this.bitField0_ & 0x00000001) == 0x00000001) {
                // int32 encodes a negative value as a sign-extended 10-byte varint. A talk type of
                // -1 costs 1 + 10 = 11 bytes, while 5 costs 2.
                output.writeInt32(1, this.talkType_);
            }
            if ((this.bitField0_ & 0x00000002) == 0x00000002) {
                // Unlike the varint fields, this write always emits 8 value bytes, in
                // little-endian order.
                output.writeFixed64(2, this.uin_);
            }
            if ((this.bitField0_ & 0x00000004) == 0x00000004) {
                output.writeFixed64(3, this.chatUin_);
            }
            if ((this.bitField0_ & 0x00000008) == 0x00000008) {
                // Treats the int as unsigned. A count of 300 needs two varint bytes, so with the
                // tag it takes 3 bytes in total.
                output.writeUInt32(4, this.count_);
            }
            if ((this.bitField0_ & 0x00000010) == 0x00000010) {
                output.writeUInt32(5, this.curSeq_);
            }
            if ((this.bitField0_ & 0x00000020) == 0x00000020) {
                output.writeUInt32(6, this.direction_);
            }
            this.unknownFields.writeTo(output);
        }

        /**
         * The result is cached in memoizedSerializedSize, where -1 means not yet computed. Later
         * calls return the cached number unchanged, and the private setters do not reset it, so
         * the fields must be final before the first call.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            // Worked sum: talk type 1 (2 bytes), any uin (9 bytes) and count 300 (3 bytes) give
            // 14, before unknown fields are added.
            size = 0;
            if ((this.bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeInt32Size(1, this.talkType_);
            }
            if ((this.bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeFixed64Size(2, this.uin_);
            }
            if ((this.bitField0_ & 0x00000004) == 0x00000004) {
                size += CodedOutputStream.computeFixed64Size(3, this.chatUin_);
            }
            if ((this.bitField0_ & 0x00000008) == 0x00000008) {
                size += CodedOutputStream.computeUInt32Size(4, this.count_);
            }
            if ((this.bitField0_ & 0x00000010) == 0x00000010) {
                size += CodedOutputStream.computeUInt32Size(5, this.curSeq_);
            }
            if ((this.bitField0_ & 0x00000020) == 0x00000020) {
                size += CodedOutputStream.computeUInt32Size(6, this.direction_);
            }
            // Unknown fields count toward the size because writeTo also emits them.
            size += this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * A single dispatch point through which GeneratedMessageLite reaches per-type behavior.
         * The MethodToInvoke value selects the branch, and what arg0 and arg1 hold depends on that
         * branch.
         */
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0,
                Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PbOffline.C2SOfflineMsgReq();
                }
                // Any non-null return means initialized. With no required fields this branch
                // always answers yes, and it ignores arg0.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // All fields are scalars, so there is nothing to freeze.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new PbOffline.C2SOfflineMsgReq.Builder();
                }
                // arg0 is the visitor and arg1 is another instance of this type. Each field is
                // replaced by whatever the visitor returns, given both presence flags and both
                // values. With the merge visitor, a field set in other wins, and a field unset in
                // other keeps this value.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    PbOffline.C2SOfflineMsgReq other = (PbOffline.C2SOfflineMsgReq) arg1;
                    this.talkType_ = visitor.visitInt(
                            this.hasTalkType(),
                            this.talkType_,
                            other.hasTalkType(),
                            other.talkType_);
                    this.uin_ = visitor.visitLong(
                            this.hasUin(),
                            this.uin_,
                            other.hasUin(),
                            other.uin_);
                    this.chatUin_ = visitor.visitLong(
                            this.hasChatUin(),
                            this.chatUin_,
                            other.hasChatUin(),
                            other.chatUin_);
                    this.count_ = visitor.visitInt(
                            this.hasCount(),
                            this.count_,
                            other.hasCount(),
                            other.count_);
                    this.curSeq_ = visitor.visitInt(
                            this.hasCurSeq(),
                            this.curSeq_,
                            other.hasCurSeq(),
                            other.curSeq_);
                    this.direction_ = visitor.visitInt(
                            this.hasDirection(),
                            this.direction_,
                            other.hasDirection(),
                            other.direction_);
                    // Only merging changes presence, by OR-ing the bits. For example, this 0x03
                    // and other 0x0C give 0x0F. Other visitors leave bitField0_ as it was.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                // arg0 is the stream and arg1 the registry. The registry is unused here because no
                // field is a message. If a tag appears twice, the later value overwrites the
                // earlier one. Fields missing from the input keep their current value, so parsing
                // onto a filled instance merges into it.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                // readTag returns 0 at the end of input, which ends the loop.
                                case 0:
                                    done = true;
                                    break;
                                // 8 = 1 << 3 | 0, so field 1 with varint wire type, read as a
                                // signed int32.
                                case 8: {
                                    this.bitField0_ |= 0x00000001;
                                    this.talkType_ = input.readInt32();
                                    break;
                                }
                                // 17 = 2 << 3 | 1, so field 2 with 64-bit wire type. A uin sent as
                                // a varint would arrive as tag 16 instead, miss this case, and
                                // land in the unknown fields.
                                case 17: {
                                    this.bitField0_ |= 0x00000002;
                                    this.uin_ = input.readFixed64();
                                    break;
                                }
                                // 25 = 3 << 3 | 1, so chat uin is also a fixed 8-byte value.
                                case 25: {
                                    this.bitField0_ |= 0x00000004;
                                    this.chatUin_ = input.readFixed64();
                                    break;
                                }
                                // 32, 40 and 48 are fields 4, 5 and 6 with varint wire type, each
                                // read as uint32.
                                case 32: {
                                    this.bitField0_ |= 0x00000008;
                                    this.count_ = input.readUInt32();
                                    break;
                                }
                                case 40: {
                                    this.bitField0_ |= 0x00000010;
                                    this.curSeq_ = input.readUInt32();
                                    break;
                                }
                                case 48: {
                                    this.bitField0_ |= 0x00000020;
                                    this.direction_ = input.readUInt32();
                                    break;
                                }
                                // Unrecognized tags are stored as unknown fields, so writeTo emits
                                // them again. A false return, given for an end-group tag, stops
                                // the loop.
                                default: {
                                    if (!this.parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod declares no checked exceptions, so the parse error is
                            // wrapped in RuntimeException. The partly filled message is attached
                            // through setUnfinishedMessage.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Plain I/O failures are first turned into
                            // InvalidProtocolBufferException, keeping only the message text, so
                            // both failure kinds reach callers in the same form.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // falls through: merging returns the default instance
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Double-checked locking. The outer null check skips the lock once the parser
                // exists, and the inner check keeps two racing threads from each creating a
                // parser.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (PbOffline.C2SOfflineMsgReq.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
         * Wraps a mutable copy of the message in instance. Getters read that copy. Each setter
         * calls copyOnWrite first, so a message already returned by build is not altered, and then
         * forwards to the message's private setter and returns this for chaining.
         */
        public static final class Builder
                extends GeneratedMessageLite.Builder<PbOffline.C2SOfflineMsgReq, Builder>
                implements PbOffline.C2SOfflineMsgReqOrBuilder {
            /**
             * Private, so a builder is obtained only through newBuilder or toBuilder.
             */
            private Builder() {
                super(PbOffline.C2SOfflineMsgReq.DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasTalkType() {
                return ((PbOffline.C2SOfflineMsgReq) this.instance).hasTalkType();
            }

            @Override
            public int getTalkType() {
                return ((PbOffline.C2SOfflineMsgReq) this.instance).getTalkType();
            }

            /**
             * Calls chain. For example, newBuilder().setTalkType(1).setCount(20).build() yields
             * bitField0_ = 0x09, with talk type and count present.
             */
            public Builder setTalkType(int value) {
                this.copyOnWrite();
                ((PbOffline.C2SOfflineMsgReq) this.instance).setTalkType(value);
                return this;
            }

            /**
             * Clears the value and its bit on the copy, so the field is left out of the next
             * build's bytes.
             */
            public Builder clearTalkType() {
                this.copyOnWrite();
                ((PbOffline.C2SOfflineMsgReq) this.instance).clearTalkType();
                return this;
            }

            @Override
            public boolean hasUin() {
                return ((PbOffline.C2SOfflineMsgReq) this.instance).hasUin();
            }

            @Override
            public long getUin() {
                return ((PbOffline.C2SOfflineMsgReq) this.instance).getUin();
            }

            public Builder setUin(long value) {
                this.copyOnWrite();
                ((PbOffline.C2SOfflineMsgReq) this.instance).setUin(value);
                return this;
            }

            public Builder clearUin() {
                this.copyOnWrite();
                ((PbOffline.C2SOfflineMsgReq) this.instance).clearUin();
                return this;
            }

            @Override
            public boolean hasChatUin() {
                return ((PbOffline.C2SOfflineMsgReq) this.instance).hasChatUin();
            }

            @Override
            public long getChatUin() {
                return ((PbOffline.C2SOfflineMsgReq) this.instance).getChatUin();
            }

            public Builder setChatUin(long value) {
                this.copyOnWrite();
                ((PbOffline.C2SOfflineMsgReq) this.instance).setChatUin(value);
                return this;
            }

            public Builder clearChatUin() {
                this.copyOnWrite();
                ((PbOffline.C2SOfflineMsgReq) this.instance).clearChatUin();
                return this;
            }

            @Override
            public boolean hasCount() {
                return ((PbOffline.C2SOfflineMsgReq) this.instance).hasCount();
            }

            @Override
            public int getCount() {
                return ((PbOffline.C2SOfflineMsgReq) this.instance).getCount();
            }

            public Builder setCount(int value) {
                this.copyOnWrite();
                ((PbOffline.C2SOfflineMsgReq) this.instance).setCount(value);
                return this;
            }

            public Builder clearCount() {
                this.copyOnWrite();
                ((PbOffline.C2SOfflineMsgReq) this.instance).clearCount();
                return this;
            }

            @Override
            public boolean hasCurSeq() {
                return ((PbOffline.C2SOfflineMsgReq) this.instance).hasCurSeq();
            }

            @Override
            public int getCurSeq() {
                return ((PbOffline.C2SOfflineMsgReq) this.instance).getCurSeq();
            }

            public Builder setCurSeq(int value) {
                this.copyOnWrite();
                ((PbOffline.C2SOfflineMsgReq) this.instance).setCurSeq(value);
                return this;
            }

            public Builder clearCurSeq() {
                this.copyOnWrite();
                ((PbOffline.C2SOfflineMsgReq) this.instance).clearCurSeq();
                return this;
            }

            @Override
            public boolean hasDirection() {
                return ((PbOffline.C2SOfflineMsgReq) this.instance).hasDirection();
            }

            @Override
            public int getDirection() {
                return ((PbOffline.C2SOfflineMsgReq) this.instance).getDirection();
            }

            public Builder setDirection(int value) {
                this.copyOnWrite();
                ((PbOffline.C2SOfflineMsgReq) this.instance).setDirection(value);
                return this;
            }

            public Builder clearDirection() {
                this.copyOnWrite();
                ((PbOffline.C2SOfflineMsgReq) this.instance).clearDirection();
                return this;
            }
        }
    }

    /**
     * The read side shared by the message and its Builder, so code that only reads can accept
     * either one.
     */
    public interface C2SOfflineMsgReqOrBuilder
            extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();

        boolean hasTalkType();

        int getTalkType();

        boolean hasUin();

        long getUin();

        boolean hasChatUin();

        long getChatUin();

        boolean hasCount();

        int getCount();

        boolean hasCurSeq();

        int getCurSeq();

        boolean hasDirection();

        int getDirection();
    }

    /**
     * Uses the same six scalars under the same numbers, wire types and presence bits as
     * C2SOfflineMsgReq, plus repeated field 7 of PbMessage.Msg. Bytes written by a
     * C2SOfflineMsgReq therefore parse here with an empty list.
     */
    public static final class S2COfflineMsgRsp extends GeneratedMessageLite<S2COfflineMsgRsp, S2COfflineMsgRsp.Builder>
            implements PbOffline.S2COfflineMsgRspOrBuilder {
        public static final int TALK_TYPE_FIELD_NUMBER = 1;
        public static final int UIN_FIELD_NUMBER = 2;
        public static final int CHAT_UIN_FIELD_NUMBER = 3;
        public static final int COUNT_FIELD_NUMBER = 4;
        public static final int CUR_SEQ_FIELD_NUMBER = 5;
        public static final int DIRECTION_FIELD_NUMBER = 6;
        /**
         * Field 7 is length-delimited, so its tag is 7 << 3 | 2 = 58.
         */
        public static final int MSG_LIST_FIELD_NUMBER = 7;
        private static final PbOffline.S2COfflineMsgRsp DEFAULT_INSTANCE = new PbOffline.S2COfflineMsgRsp();
        private static volatile Parser<PbOffline.S2COfflineMsgRsp> PARSER;
        private int bitField0_;
        private int talkType_;
        private long uin_;
        private long chatUin_;
        private int count_;
        private int curSeq_;
        private int direction_;
        /**
         * Starts as the shared empty list, which cannot be modified. Each mutator therefore goes
         * through ensureMsgListIsMutable, or the equivalent check in MERGE_FROM_STREAM, before it
         * writes.
         */
        private Internal.ProtobufList<PbMessage.Msg> msgList_ =
                emptyProtobufList();

        static {
            // Freezing the default also runs MAKE_IMMUTABLE below, which freezes its list.
            DEFAULT_INSTANCE.makeImmutable();
        }

        private S2COfflineMsgRsp() {
        }

        public static PbOffline.S2COfflineMsgRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbOffline.S2COfflineMsgRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbOffline.S2COfflineMsgRsp parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbOffline.S2COfflineMsgRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbOffline.S2COfflineMsgRsp parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbOffline.S2COfflineMsgRsp parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbOffline.S2COfflineMsgRsp parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PbOffline.S2COfflineMsgRsp parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbOffline.S2COfflineMsgRsp parseFrom(CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbOffline.S2COfflineMsgRsp parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbOffline.S2COfflineMsgRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PbOffline.S2COfflineMsgRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static PbOffline.S2COfflineMsgRsp.Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static PbOffline.S2COfflineMsgRsp.Builder newBuilder(PbOffline.S2COfflineMsgRsp prototype) {
            return ((PbOffline.S2COfflineMsgRsp.Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        @Override
        public boolean hasTalkType() {
            return (this.bitField0_ & 0x00000001) == 0x00000001;
        }

        @Override
        public int getTalkType() {
            return this.talkType_;
        }

        private void setTalkType(int value) {
            this.bitField0_ |= 0x00000001;
            this.talkType_ = value;
        }

        private void clearTalkType() {
            this.bitField0_ &= ~0x00000001;
            this.talkType_ = 0;
        }

        @Override
        public boolean hasUin() {
            return (this.bitField0_ & 0x00000002) == 0x00000002;
        }

        @Override
        public long getUin() {
            return this.uin_;
        }

        private void setUin(long value) {
            this.bitField0_ |= 0x00000002;
            this.uin_ = value;
        }

        private void clearUin() {
            this.bitField0_ &= ~0x00000002;
            this.uin_ = 0;
        }

        @Override
        public boolean hasChatUin() {
            return (this.bitField0_ & 0x00000004) == 0x00000004;
        }

        @Override
        public long getChatUin() {
            return this.chatUin_;
        }

        private void setChatUin(long value) {
            this.bitField0_ |= 0x00000004;
            this.chatUin_ = value;
        }

        private void clearChatUin() {
            this.bitField0_ &= ~0x00000004;
            this.chatUin_ = 0L;
        }

        @Override
        public boolean hasCount() {
            return (this.bitField0_ & 0x00000008) == 0x00000008;
        }

        @Override
        public int getCount() {
            return this.count_;
        }

        private void setCount(int value) {
            this.bitField0_ |= 0x00000008;
            this.count_ = value;
        }

        private void clearCount() {
            this.bitField0_ &= ~0x00000008;
            this.count_ = 0;
        }

        @Override
        public boolean hasCurSeq() {
            return (this.bitField0_ & 0x00000010) == 0x00000010;
        }

        @Override
        public int getCurSeq() {
            return this.curSeq_;
        }

        private void setCurSeq(int value) {
            this.bitField0_ |= 0x00000010;
            this.curSeq_ = value;
        }

        private void clearCurSeq() {
            this.bitField0_ &= ~0x00000010;
            this.curSeq_ = 0;
        }

        @Override
        public boolean hasDirection() {
            return (this.bitField0_ & 0x00000020) == 0x00000020;
        }

        @Override
        public int getDirection() {
            return this.direction_;
        }

        private void setDirection(int value) {
            this.bitField0_ |= 0x00000020;
            this.direction_ = value;
        }

        private void clearDirection() {
            this.bitField0_ &= ~0x00000020;
            this.direction_ = 0;
        }

        /**
         * Returns the backing list itself, not a copy. Once MAKE_IMMUTABLE has run, that list
         * rejects changes. The Builder's version wraps it as unmodifiable.
         */
        @Override
        public List<PbMessage.Msg> getMsgListList() {
            return this.msgList_;
        }

        /**
         * The same backing list, typed with the wider OrBuilder element type.
         */
        public List<? extends PbMessage.MsgOrBuilder> getMsgListOrBuilderList() {
            return this.msgList_;
        }

        /**
         * Counts list entries only; the scalar count_ field is separate and unrelated to this
         * size.
         */
        @Override
        public int getMsgListCount() {
            return this.msgList_.size();
        }

        @Override
        public PbMessage.Msg getMsgList(int index) {
            // Throws IndexOutOfBoundsException unless index is in 0 to getMsgListCount() - 1.
            return this.msgList_.get(index);
        }

        public PbMessage.MsgOrBuilder getMsgListOrBuilder(int index) {
            return this.msgList_.get(index);
        }

        /**
         * Copies only when the current list is frozen, such as the shared empty list or one frozen
         * by MAKE_IMMUTABLE. A run of adds therefore copies at most once.
         */
        private void ensureMsgListIsMutable() {
            if (!this.msgList_.isModifiable()) {
                this.msgList_ = mutableCopy(this.msgList_);
            }
        }

        /**
         * Replaces the entry at index, which must be below the current size. A null value throws
         * NullPointerException through throw null, before the list is touched.
         */
        private void setMsgList(
                int index,
                PbMessage.Msg value) {
            if (value == null) {
                throw null;
            } else {
                this.ensureMsgListIsMutable();
                this.msgList_.set(index, value);
            }
        }

        /**
         * Builds the value at call time, so later changes to builderForValue do not reach this
         * list.
         */
        private void setMsgList(
                int index,
                PbMessage.Msg.Builder builderForValue) {
            this.ensureMsgListIsMutable();
            this.msgList_.set(index, builderForValue.build());
        }

        /**
         * Appends to the end of the list and rejects null the same way the setter does.
         */
        private void addMsgList(PbMessage.Msg value) {
            if (value == null) {
                throw null;
            } else {
                this.ensureMsgListIsMutable();
                this.msgList_.add(value);
            }
        }

        /**
         * Inserts at index and shifts later entries up. An index equal to the size appends.
         */
        private void addMsgList(
                int index,
                PbMessage.Msg value) {
            if (value == null) {
                throw null;
            } else {
                this.ensureMsgListIsMutable();
                this.msgList_.add(index, value);
            }
        }

        private void addMsgList(PbMessage.Msg.Builder builderForValue) {
            this.ensureMsgListIsMutable();
            this.msgList_.add(builderForValue.build());
        }

        private void addMsgList(
                int index,
                PbMessage.Msg.Builder builderForValue) {
            this.ensureMsgListIsMutable();
            this.msgList_.add(index, builderForValue.build());
        }

        /**
         * Makes the list mutable, then appends the entries of values in iteration order after the
         * existing ones.
         */
        private void addAllMsgList(
                Iterable<? extends PbMessage.Msg> values) {
            this.ensureMsgListIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(values, this.msgList_);
        }

        /**
         * Swaps in the shared empty list instead of clearing in place, so a list handed out
         * earlier keeps its entries.
         */
        private void clearMsgList() {
            this.msgList_ = emptyProtobufList();
        }

        /**
         * Removes the entry at index and shifts later entries down by one.
         */
        private void removeMsgList(int index) {
            this.ensureMsgListIsMutable();
            this.msgList_.remove(index);
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if ((this.bitField0_ & 0x00000001) == 0x00000001) {
                output.writeInt32(1, this.talkType_);
            }
            if ((this.bitField0_ & 0x00000002) == 0x00000002) {
                output.writeFixed64(2, this.uin_);
            }
            if ((this.bitField0_ & 0x00000004) == 0x00000004) {
                output.writeFixed64(3, this.chatUin_);
            }
            if ((this.bitField0_ & 0x00000008) == 0x00000008) {
                output.writeUInt32(4, this.count_);
            }
            if ((this.bitField0_ & 0x00000010) == 0x00000010) {
                output.writeUInt32(5, this.curSeq_);
            }
            if ((this.bitField0_ & 0x00000020) == 0x00000020) {
                output.writeUInt32(6, this.direction_);
            }
            // Each entry becomes its own field-7 record, in list order. An empty list writes
            // nothing. Parsing appends one entry per record, so the order survives a round trip.
            for (int index = 0; index < this.msgList_.size(); index++) {
                output.writeMessage(7, this.msgList_.get(index));
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if ((this.bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeInt32Size(1, this.talkType_);
            }
            if ((this.bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeFixed64Size(2, this.uin_);
            }
            if ((this.bitField0_ & 0x00000004) == 0x00000004) {
                size += CodedOutputStream.computeFixed64Size(3, this.chatUin_);
            }
            if ((this.bitField0_ & 0x00000008) == 0x00000008) {
                size += CodedOutputStream.computeUInt32Size(4, this.count_);
            }
            if ((this.bitField0_ & 0x00000010) == 0x00000010) {
                size += CodedOutputStream.computeUInt32Size(5, this.curSeq_);
            }
            if ((this.bitField0_ & 0x00000020) == 0x00000020) {
                size += CodedOutputStream.computeUInt32Size(6, this.direction_);
            }
            for (int index = 0; index < this.msgList_.size(); index++) {
                // Each record costs tag + varint length + body. A Msg whose body is 20 bytes costs
                // 1 + 1 + 20 = 22.
                size += CodedOutputStream.computeMessageSize(7, this.msgList_.get(index));
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0,
                Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PbOffline.S2COfflineMsgRsp();
                }
                // No required fields, and the list entries are not checked, so this branch always
                // reports initialized.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes only the list itself. The Msg entries are not touched here.
                    this.msgList_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new PbOffline.S2COfflineMsgRsp.Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    PbOffline.S2COfflineMsgRsp other = (PbOffline.S2COfflineMsgRsp) arg1;
                    this.talkType_ = visitor.visitInt(
                            this.hasTalkType(),
                            this.talkType_,
                            other.hasTalkType(),
                            other.talkType_);
                    this.uin_ = visitor.visitLong(
                            this.hasUin(),
                            this.uin_,
                            other.hasUin(),
                            other.uin_);
                    this.chatUin_ = visitor.visitLong(
                            this.hasChatUin(),
                            this.chatUin_,
                            other.hasChatUin(),
                            other.chatUin_);
                    this.count_ = visitor.visitInt(
                            this.hasCount(),
                            this.count_,
                            other.hasCount(),
                            other.count_);
                    this.curSeq_ = visitor.visitInt(
                            this.hasCurSeq(),
                            this.curSeq_,
                            other.hasCurSeq(),
                            other.curSeq_);
                    this.direction_ = visitor.visitInt(
                            this.hasDirection(),
                            this.direction_,
                            other.hasDirection(),
                            other.direction_);
                    // For a merge, the visitor appends other's entries after this one's; for
                    // example, [a] merged with [b, c] gives [a, b, c]. Lists have no presence bit,
                    // so the OR below does not cover them.
                    this.msgList_ = visitor.visitList(this.msgList_, other.msgList_);
                    // Presence bits cover only the six scalars; the list's presence is just its
                    // size.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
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
                                case 8: {
                                    this.bitField0_ |= 0x00000001;
                                    this.talkType_ = input.readInt32();
                                    break;
                                }
                                case 17: {
                                    this.bitField0_ |= 0x00000002;
                                    this.uin_ = input.readFixed64();
                                    break;
                                }
                                case 25: {
                                    this.bitField0_ |= 0x00000004;
                                    this.chatUin_ = input.readFixed64();
                                    break;
                                }
                                case 32: {
                                    this.bitField0_ |= 0x00000008;
                                    this.count_ = input.readUInt32();
                                    break;
                                }
                                case 40: {
                                    this.bitField0_ |= 0x00000010;
                                    this.curSeq_ = input.readUInt32();
                                    break;
                                }
                                case 48: {
                                    this.bitField0_ |= 0x00000020;
                                    this.direction_ = input.readUInt32();
                                    break;
                                }
                                // Each tag-58 record is one length-prefixed Msg. It is parsed with
                                // the Msg parser and the given registry and then appended, so n
                                // records give n entries. A frozen list is copied before the first
                                // append.
                                case 58: {
                                    if (!this.msgList_.isModifiable()) {
                                        this.msgList_ = mutableCopy(this.msgList_);
                                    }
                                    this.msgList_.add(input.readMessage(PbMessage.Msg.parser(), extensionRegistry));
                                    break;
                                }
                                default: {
                                    if (!this.parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // falls through: merging returns the default instance
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (PbOffline.S2COfflineMsgRsp.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * Mirrors the message's accessors. Every mutator, including the list ones, calls
         * copyOnWrite before forwarding to the private method.
         */
        public static final class Builder
                extends GeneratedMessageLite.Builder<PbOffline.S2COfflineMsgRsp, Builder>
                implements PbOffline.S2COfflineMsgRspOrBuilder {
            private Builder() {
                super(PbOffline.S2COfflineMsgRsp.DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasTalkType() {
                return ((PbOffline.S2COfflineMsgRsp) this.instance).hasTalkType();
            }

            @Override
            public int getTalkType() {
                return ((PbOffline.S2COfflineMsgRsp) this.instance).getTalkType();
            }

            public Builder setTalkType(int value) {
                this.copyOnWrite();
                ((PbOffline.S2COfflineMsgRsp) this.instance).setTalkType(value);
                return this;
            }

            public Builder clearTalkType() {
                this.copyOnWrite();
                ((PbOffline.S2COfflineMsgRsp) this.instance).clearTalkType();
                return this;
            }

            @Override
            public boolean hasUin() {
                return ((PbOffline.S2COfflineMsgRsp) this.instance).hasUin();
            }

            @Override
            public long getUin() {
                return ((PbOffline.S2COfflineMsgRsp) this.instance).getUin();
            }

            public Builder setUin(long value) {
                this.copyOnWrite();
                ((PbOffline.S2COfflineMsgRsp) this.instance).setUin(value);
                return this;
            }

            public Builder clearUin() {
                this.copyOnWrite();
                ((PbOffline.S2COfflineMsgRsp) this.instance).clearUin();
                return this;
            }

            @Override
            public boolean hasChatUin() {
                return ((PbOffline.S2COfflineMsgRsp) this.instance).hasChatUin();
            }

            @Override
            public long getChatUin() {
                return ((PbOffline.S2COfflineMsgRsp) this.instance).getChatUin();
            }

            public Builder setChatUin(long value) {
                this.copyOnWrite();
                ((PbOffline.S2COfflineMsgRsp) this.instance).setChatUin(value);
                return this;
            }

            public Builder clearChatUin() {
                this.copyOnWrite();
                ((PbOffline.S2COfflineMsgRsp) this.instance).clearChatUin();
                return this;
            }

            @Override
            public boolean hasCount() {
                return ((PbOffline.S2COfflineMsgRsp) this.instance).hasCount();
            }

            @Override
            public int getCount() {
                return ((PbOffline.S2COfflineMsgRsp) this.instance).getCount();
            }

            public Builder setCount(int value) {
                this.copyOnWrite();
                ((PbOffline.S2COfflineMsgRsp) this.instance).setCount(value);
                return this;
            }

            public Builder clearCount() {
                this.copyOnWrite();
                ((PbOffline.S2COfflineMsgRsp) this.instance).clearCount();
                return this;
            }

            @Override
            public boolean hasCurSeq() {
                return ((PbOffline.S2COfflineMsgRsp) this.instance).hasCurSeq();
            }

            @Override
            public int getCurSeq() {
                return ((PbOffline.S2COfflineMsgRsp) this.instance).getCurSeq();
            }

            public Builder setCurSeq(int value) {
                this.copyOnWrite();
                ((PbOffline.S2COfflineMsgRsp) this.instance).setCurSeq(value);
                return this;
            }

            public Builder clearCurSeq() {
                this.copyOnWrite();
                ((PbOffline.S2COfflineMsgRsp) this.instance).clearCurSeq();
                return this;
            }

            @Override
            public boolean hasDirection() {
                return ((PbOffline.S2COfflineMsgRsp) this.instance).hasDirection();
            }

            @Override
            public int getDirection() {
                return ((PbOffline.S2COfflineMsgRsp) this.instance).getDirection();
            }

            public Builder setDirection(int value) {
                this.copyOnWrite();
                ((PbOffline.S2COfflineMsgRsp) this.instance).setDirection(value);
                return this;
            }

            public Builder clearDirection() {
                this.copyOnWrite();
                ((PbOffline.S2COfflineMsgRsp) this.instance).clearDirection();
                return this;
            }

            /**
             * Wrapped as unmodifiable so callers cannot change the list without going through
             * copyOnWrite.
             */
            @Override
            public List<PbMessage.Msg> getMsgListList() {
                return Collections.unmodifiableList(((PbOffline.S2COfflineMsgRsp) this.instance).getMsgListList());
            }

            @Override
            public int getMsgListCount() {
                return ((PbOffline.S2COfflineMsgRsp) this.instance).getMsgListCount();
            }

            @Override
            public PbMessage.Msg getMsgList(int index) {
                return ((PbOffline.S2COfflineMsgRsp) this.instance).getMsgList(index);
            }

            /**
             * The index and null rules of the private setMsgList apply after the copy.
             */
            public Builder setMsgList(
                    int index,
                    PbMessage.Msg value) {
                this.copyOnWrite();
                ((PbOffline.S2COfflineMsgRsp) this.instance).setMsgList(index, value);
                return this;
            }

            public Builder setMsgList(
                    int index,
                    PbMessage.Msg.Builder builderForValue) {
                this.copyOnWrite();
                ((PbOffline.S2COfflineMsgRsp) this.instance).setMsgList(index, builderForValue);
                return this;
            }

            /**
             * Appends one entry. Adding the same Msg twice stores it twice, because the list
             * allows duplicates.
             */
            public Builder addMsgList(PbMessage.Msg value) {
                this.copyOnWrite();
                ((PbOffline.S2COfflineMsgRsp) this.instance).addMsgList(value);
                return this;
            }

            public Builder addMsgList(
                    int index,
                    PbMessage.Msg value) {
                this.copyOnWrite();
                ((PbOffline.S2COfflineMsgRsp) this.instance).addMsgList(index, value);
                return this;
            }

            public Builder addMsgList(PbMessage.Msg.Builder builderForValue) {
                this.copyOnWrite();
                ((PbOffline.S2COfflineMsgRsp) this.instance).addMsgList(builderForValue);
                return this;
            }

            public Builder addMsgList(
                    int index,
                    PbMessage.Msg.Builder builderForValue) {
                this.copyOnWrite();
                ((PbOffline.S2COfflineMsgRsp) this.instance).addMsgList(index, builderForValue);
                return this;
            }

            /**
             * Copies the instance, then appends all values in order after any current entries.
             */
            public Builder addAllMsgList(
                    Iterable<? extends PbMessage.Msg> values) {
                this.copyOnWrite();
                ((PbOffline.S2COfflineMsgRsp) this.instance).addAllMsgList(values);
                return this;
            }

            /**
             * Leaves the scalar fields and their presence bits untouched.
             */
            public Builder clearMsgList() {
                this.copyOnWrite();
                ((PbOffline.S2COfflineMsgRsp) this.instance).clearMsgList();
                return this;
            }

            public Builder removeMsgList(int index) {
                this.copyOnWrite();
                ((PbOffline.S2COfflineMsgRsp) this.instance).removeMsgList(index);
                return this;
            }
        }
    }

    /**
     * Read-only view shared by S2COfflineMsgRsp and its Builder. It adds the list accessors to the
     * six scalar getters.
     */
    public interface S2COfflineMsgRspOrBuilder
            extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();

        boolean hasTalkType();

        int getTalkType();

        boolean hasUin();

        long getUin();

        boolean hasChatUin();

        long getChatUin();

        boolean hasCount();

        int getCount();

        boolean hasCurSeq();

        int getCurSeq();

        boolean hasDirection();

        int getDirection();

        List<PbMessage.Msg> getMsgListList();

        PbMessage.Msg getMsgList(int index);

        int getMsgListCount();
    }

    /**
     * Has one optional submessage, RspHead at field 1, and one repeated Conversation list at field
     * 2. It is the only message here whose initialization check looks inside a field, namely the
     * head's own isInitialized.
     */
    public static final class S2COfflineRsp
            extends GeneratedMessageLite<PbOffline.S2COfflineRsp, PbOffline.S2COfflineRsp.Builder>
            implements PbOffline.S2COfflineRspOrBuilder {
        /**
         * Both fields are length-delimited. The tags are 1 << 3 | 2 = 10 for the head and 2 << 3 |
         * 2 = 18 for each conversation.
         */
        public static final int RSP_HEAD_FIELD_NUMBER = 1;
        public static final int CONV_LIST_FIELD_NUMBER = 2;
        private static final PbOffline.S2COfflineRsp DEFAULT_INSTANCE = new PbOffline.S2COfflineRsp();
        private static volatile Parser<PbOffline.S2COfflineRsp> PARSER;
        /**
         * Only bit 0x01 is used, for the head. The list's presence is its size.
         */
        private int bitField0_;
        /**
         * Null while unset; getRspHead substitutes the default instance.
         */
        private PbCommon.RspHead rspHead_;
        /**
         * -1 means not yet checked, 1 means initialized and 0 means not. It is written only when
         * the caller asks for memoization.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Follows the same frozen-then-copy rules as msgList_ in S2COfflineMsgRsp.
         */
        private Internal.ProtobufList<PbOffline.Conversation> convList_ =
                emptyProtobufList();

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private S2COfflineRsp() {
        }

        public static PbOffline.S2COfflineRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbOffline.S2COfflineRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbOffline.S2COfflineRsp parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbOffline.S2COfflineRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbOffline.S2COfflineRsp parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbOffline.S2COfflineRsp parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbOffline.S2COfflineRsp parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PbOffline.S2COfflineRsp parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbOffline.S2COfflineRsp parseFrom(CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbOffline.S2COfflineRsp parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbOffline.S2COfflineRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PbOffline.S2COfflineRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static PbOffline.S2COfflineRsp.Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static PbOffline.S2COfflineRsp.Builder newBuilder(PbOffline.S2COfflineRsp prototype) {
            return ((PbOffline.S2COfflineRsp.Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        @Override
        public boolean hasRspHead() {
            return (this.bitField0_ & 0x00000001) == 0x00000001;
        }

        @Override
        public PbCommon.RspHead getRspHead() {
            // Never returns null. With no head set it returns the RspHead default, so use
            // hasRspHead to tell the two cases apart.
            return this.rspHead_ == null ? PbCommon.RspHead.getDefaultInstance() : this.rspHead_;
        }

        /**
         * A null value throws NullPointerException. The reference is stored as given, and the bit
         * is set only after the store succeeds.
         */
        private void setRspHead(PbCommon.RspHead value) {
            if (value == null) {
                throw null;
            } else {
                this.rspHead_ = value;
                this.bitField0_ |= 0x00000001;
            }
        }

        /**
         * Builds the head at call time, so later changes to builderForValue are not seen here.
         */
        private void setRspHead(PbCommon.RspHead.Builder builderForValue) {
            this.rspHead_ = builderForValue.build();
            this.bitField0_ |= 0x00000001;
        }

        /**
         * With no head, or only the default, value is taken as it is. Otherwise value's set fields
         * are merged over the current head through a builder and buildPartial, which skips the
         * initialization check. For example, a head with field A merged with one carrying B ends
         * up with both.
         */
        private void mergeRspHead(PbCommon.RspHead value) {
            if (this.rspHead_ != null && this.rspHead_ != PbCommon.RspHead.getDefaultInstance()) {
                this.rspHead_ =
                        PbCommon.RspHead.newBuilder(this.rspHead_).mergeFrom(value).buildPartial();
            } else {
                this.rspHead_ = value;
            }
            this.bitField0_ |= 0x00000001;
        }

        /**
         * Sets the head back to null and clears the bit, so writeTo omits field 1.
         */
        private void clearRspHead() {
            this.rspHead_ = null;
            this.bitField0_ &= ~0x00000001;
        }

        @Override
        public List<PbOffline.Conversation> getConvListList() {
            // Returns the backing list itself; once frozen, that list rejects changes.
            return this.convList_;
        }

        public List<? extends PbOffline.ConversationOrBuilder> getConvListOrBuilderList() {
            return this.convList_;
        }

        @Override
        public int getConvListCount() {
            return this.convList_.size();
        }

        @Override
        public PbOffline.Conversation getConvList(int index) {
            return this.convList_.get(index);
        }

        public PbOffline.ConversationOrBuilder getConvListOrBuilder(int index) {
            return this.convList_.get(index);
        }

        /**
         * Copies only when the list is frozen, so a run of edits pays for at most one copy.
         */
        private void ensureConvListIsMutable() {
            if (!this.convList_.isModifiable()) {
                this.convList_ = mutableCopy(this.convList_);
            }
        }

        /**
         * The index must already exist. Null throws NullPointerException before any copy is made.
         */
        private void setConvList(
                int index,
                PbOffline.Conversation value) {
            if (value == null) {
                throw null;
            } else {
                this.ensureConvListIsMutable();
                this.convList_.set(index, value);
            }
        }

        private void setConvList(
                int index,
                PbOffline.Conversation.Builder builderForValue) {
            this.ensureConvListIsMutable();
            this.convList_.set(index, builderForValue.build());
        }

        private void addConvList(PbOffline.Conversation value) {
            if (value == null) {
                throw null;
            } else {
                this.ensureConvListIsMutable();
                this.convList_.add(value);
            }
        }

        /**
         * Inserts and shifts later entries up. An index equal to the size appends.
         */
        private void addConvList(
                int index,
                PbOffline.Conversation value) {
            if (value == null) {
                throw null;
            } else {
                this.ensureConvListIsMutable();
                this.convList_.add(index, value);
            }
        }

        private void addConvList(PbOffline.Conversation.Builder builderForValue) {
            this.ensureConvListIsMutable();
            this.convList_.add(builderForValue.build());
        }

        private void addConvList(
                int index,
                PbOffline.Conversation.Builder builderForValue) {
            this.ensureConvListIsMutable();
            this.convList_.add(index, builderForValue.build());
        }

        /**
         * Appends each element of values in iteration order after the current entries.
         */
        private void addAllConvList(
                Iterable<? extends PbOffline.Conversation> values) {
            this.ensureConvListIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(values, this.convList_);
        }

        /**
         * Replaces the list with the shared empty one, so lists handed out earlier are unaffected.
         */
        private void clearConvList() {
            this.convList_ = emptyProtobufList();
        }

        private void removeConvList(int index) {
            this.ensureConvListIsMutable();
            this.convList_.remove(index);
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if ((this.bitField0_ & 0x00000001) == 0x00000001) {
                // Goes through getRspHead rather than rspHead_ directly, so the call never sees
                // null even if the bit and the field disagree.
                output.writeMessage(1, this.getRspHead());
            }
            // One field-2 record per conversation, in list order. Parsing appends them back in the
            // same order.
            for (int index = 0; index < this.convList_.size(); index++) {
                output.writeMessage(2, this.convList_.get(index));
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if ((this.bitField0_ & 0x00000001) == 0x00000001) {
                // Head cost is tag + length varint + body. An empty head costs 1 + 1 + 0 = 2
                // bytes.
                size += CodedOutputStream.computeMessageSize(1, this.getRspHead());
            }
            for (int index = 0; index < this.convList_.size(); index++) {
                size += CodedOutputStream.computeMessageSize(2, this.convList_.get(index));
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0,
                Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PbOffline.S2COfflineRsp();
                }
                // Returns DEFAULT_INSTANCE for initialized and null for not. A cached 1 or 0
                // answers at once without rechecking.
                case IS_INITIALIZED: {
                    byte memoizedIsInitialized = this.memoizedIsInitialized;
                    if (memoizedIsInitialized == 1) {
                        return DEFAULT_INSTANCE;
                    }
                    if (memoizedIsInitialized == 0) {
                        return null;
                    }

                    // arg0 says whether to cache the answer. Without caching, the head is checked
                    // again on every call.
                    boolean shouldMemoize = (Boolean) arg0;
                    // Only a present head is checked. An absent head counts as initialized, and
                    // conversations are not checked, since Conversation's own check always passes.
                    if (this.hasRspHead() && !this.getRspHead().isInitialized()) {
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (shouldMemoize) {
                        this.memoizedIsInitialized = 1;
                    }
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes the conversation list. The head is a separate message, not a list,
                    // and is left alone here.
                    this.convList_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new PbOffline.S2COfflineRsp.Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    PbOffline.S2COfflineRsp other = (PbOffline.S2COfflineRsp) arg1;
                    // When merging, two present heads are combined field by field. When only one
                    // is present, that one is kept.
                    this.rspHead_ = visitor.visitMessage(this.rspHead_, other.rspHead_);
                    // Merging appends other's conversations after this one's.
                    this.convList_ = visitor.visitList(this.convList_, other.convList_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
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
                                // If a head is already present, its builder is taken before the
                                // new record overwrites rspHead_. The new head is then merged over
                                // the old one, so two head records in one input combine rather
                                // than replace.
                                case 10: {
                                    PbCommon.RspHead.Builder subBuilder = null;
                                    if ((this.bitField0_ & 0x00000001) == 0x00000001) {
                                        subBuilder =
                                                (PbCommon.RspHead.Builder) this.rspHead_.toBuilder();
                                    }
                                    // The head is read with the RspHead parser from a
                                    // length-prefixed slice, and the registry is passed through to
                                    // that parse.
                                    this.rspHead_ = input.readMessage(PbCommon.RspHead.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.rspHead_);
                                        this.rspHead_ = subBuilder.buildPartial();
                                    }
                                    this.bitField0_ |= 0x00000001;
                                    break;
                                }
                                // Each tag-18 record is one Conversation, appended after copying a
                                // frozen list.
                                case 18: {
                                    if (!this.convList_.isModifiable()) {
                                        this.convList_ = mutableCopy(this.convList_);
                                    }
                                    this.convList_.add(
                                            input.readMessage(PbOffline.Conversation.parser(), extensionRegistry));
                                    break;
                                }
                                default: {
                                    if (!this.parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // falls through: merging returns the default instance
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (PbOffline.S2COfflineRsp.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * Builder for S2COfflineRsp. Each mutator calls copyOnWrite first and then forwards to the
         * matching private method on the copy.
         */
        public static final class Builder
                extends GeneratedMessageLite.Builder<PbOffline.S2COfflineRsp, Builder>
                implements PbOffline.S2COfflineRspOrBuilder {
            private Builder() {
                super(PbOffline.S2COfflineRsp.DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasRspHead() {
                return ((PbOffline.S2COfflineRsp) this.instance).hasRspHead();
            }

            @Override
            public PbCommon.RspHead getRspHead() {
                return ((PbOffline.S2COfflineRsp) this.instance).getRspHead();
            }

            public Builder setRspHead(PbCommon.RspHead value) {
                this.copyOnWrite();
                ((PbOffline.S2COfflineRsp) this.instance).setRspHead(value);
                return this;
            }

            public Builder setRspHead(PbCommon.RspHead.Builder builderForValue) {
                this.copyOnWrite();
                ((PbOffline.S2COfflineRsp) this.instance).setRspHead(builderForValue);
                return this;
            }

            /**
             * Merges value over the copy's current head with the rules of the private
             * mergeRspHead.
             */
            public Builder mergeRspHead(PbCommon.RspHead value) {
                this.copyOnWrite();
                ((PbOffline.S2COfflineRsp) this.instance).mergeRspHead(value);
                return this;
            }

            /**
             * After clearing, hasRspHead is false and getRspHead returns the default head.
             */
            public Builder clearRspHead() {
                this.copyOnWrite();
                ((PbOffline.S2COfflineRsp) this.instance).clearRspHead();
                return this;
            }

            @Override
            public List<PbOffline.Conversation> getConvListList() {
                // Wrapped as unmodifiable so the list cannot be changed without copyOnWrite.
                return Collections.unmodifiableList(((PbOffline.S2COfflineRsp) this.instance).getConvListList());
            }

            @Override
            public int getConvListCount() {
                return ((PbOffline.S2COfflineRsp) this.instance).getConvListCount();
            }

            @Override
            public PbOffline.Conversation getConvList(int index) {
                return ((PbOffline.S2COfflineRsp) this.instance).getConvList(index);
            }

            public Builder setConvList(
                    int index,
                    PbOffline.Conversation value) {
                this.copyOnWrite();
                ((PbOffline.S2COfflineRsp) this.instance).setConvList(index, value);
                return this;
            }

            public Builder setConvList(
                    int index,
                    PbOffline.Conversation.Builder builderForValue) {
                this.copyOnWrite();
                ((PbOffline.S2COfflineRsp) this.instance).setConvList(index, builderForValue);
                return this;
            }

            public Builder addConvList(PbOffline.Conversation value) {
                this.copyOnWrite();
                ((PbOffline.S2COfflineRsp) this.instance).addConvList(value);
                return this;
            }

            public Builder addConvList(
                    int index,
                    PbOffline.Conversation value) {
                this.copyOnWrite();
                ((PbOffline.S2COfflineRsp) this.instance).addConvList(index, value);
                return this;
            }

            public Builder addConvList(PbOffline.Conversation.Builder builderForValue) {
                this.copyOnWrite();
                ((PbOffline.S2COfflineRsp) this.instance).addConvList(builderForValue);
                return this;
            }

            public Builder addConvList(
                    int index,
                    PbOffline.Conversation.Builder builderForValue) {
                this.copyOnWrite();
                ((PbOffline.S2COfflineRsp) this.instance).addConvList(index, builderForValue);
                return this;
            }

            public Builder addAllConvList(
                    Iterable<? extends PbOffline.Conversation> values) {
                this.copyOnWrite();
                ((PbOffline.S2COfflineRsp) this.instance).addAllConvList(values);
                return this;
            }

            public Builder clearConvList() {
                this.copyOnWrite();
                ((PbOffline.S2COfflineRsp) this.instance).clearConvList();
                return this;
            }

            public Builder removeConvList(int index) {
                this.copyOnWrite();
                ((PbOffline.S2COfflineRsp) this.instance).removeConvList(index);
                return this;
            }
        }
    }

    /**
     * Read-only view of S2COfflineRsp, shared by the message and its Builder.
     */
    public interface S2COfflineRspOrBuilder
            extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();

        boolean hasRspHead();

        PbCommon.RspHead getRspHead();

        List<PbOffline.Conversation> getConvListList();

        PbOffline.Conversation getConvList(int index);

        int getConvListCount();
    }

    /**
     * Holds five optional scalars. The numbering differs from the other messages: chat uin is
     * field 1 (fixed64, bit 0x01) and talk type is field 2 (int32, bit 0x02). Code that moves
     * values between these types must map them by name, not by number.
     */
    public static final class Conversation
            extends GeneratedMessageLite<PbOffline.Conversation, PbOffline.Conversation.Builder>
            implements PbOffline.ConversationOrBuilder {
        /**
         * Tags follow number << 3 | type. Chat uin is 1 << 3 | 1 = 9, and talk type is 2 << 3 | 0
         * = 16.
         */
        public static final int CHAT_UIN_FIELD_NUMBER = 1;
        public static final int TALK_TYPE_FIELD_NUMBER = 2;
        /**
         * Total, max seq and min seq are fields 3 to 5, all uint32 varints with tags 24, 32 and
         * 40.
         */
        public static final int TOTAL_FIELD_NUMBER = 3;
        public static final int MAX_SEQ_FIELD_NUMBER = 4;
        public static final int MIN_SEQ_FIELD_NUMBER = 5;
        private static final PbOffline.Conversation DEFAULT_INSTANCE = new PbOffline.Conversation();
        private static volatile Parser<PbOffline.Conversation> PARSER;
        /**
         * Bits 0x01 to 0x10 follow field numbers 1 to 5; no higher bit is used.
         */
        private int bitField0_;
        /**
         * Fixed64, so it always costs 9 bytes including the tag.
         */
        private long chatUin_;
        private int talkType_;
        /**
         * total_, maxSeq_ and minSeq_ hold uint32 values in a Java int. A value above 2147483647
         * reads negative, so compare with Integer.toUnsignedLong. The code does not enforce any
         * order between min and max.
         */
        private int total_;
        private int maxSeq_;
        private int minSeq_;

        static {
            // Freezes the shared default; all scalar, so nothing else is frozen.
            DEFAULT_INSTANCE.makeImmutable();
        }

        private Conversation() {
        }

        public static PbOffline.Conversation parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbOffline.Conversation parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbOffline.Conversation parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbOffline.Conversation parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbOffline.Conversation parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbOffline.Conversation parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbOffline.Conversation parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PbOffline.Conversation parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbOffline.Conversation parseFrom(CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbOffline.Conversation parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbOffline.Conversation getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PbOffline.Conversation> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static PbOffline.Conversation.Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static PbOffline.Conversation.Builder newBuilder(PbOffline.Conversation prototype) {
            return ((PbOffline.Conversation.Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Tests bit 0x01, which here belongs to chat uin, not to talk type as it does in the two
         * messages above.
         */
        @Override
        public boolean hasChatUin() {
            return (this.bitField0_ & 0x00000001) == 0x00000001;
        }

        @Override
        public long getChatUin() {
            return this.chatUin_;
        }

        private void setChatUin(long value) {
            this.bitField0_ |= 0x00000001;
            this.chatUin_ = value;
        }

        private void clearChatUin() {
            this.bitField0_ &= ~0x00000001;
            this.chatUin_ = 0L;
        }

        /**
         * Tests bit 0x02, the talk type bit in this message.
         */
        @Override
        public boolean hasTalkType() {
            return (this.bitField0_ & 0x00000002) == 0x00000002;
        }

        @Override
        public int getTalkType() {
            return this.talkType_;
        }

        private void setTalkType(int value) {
            this.bitField0_ |= 0x00000002;
            this.talkType_ = value;
        }

        private void clearTalkType() {
            this.bitField0_ &= ~0x00000002;
            this.talkType_ = 0;
        }

        @Override
        public boolean hasTotal() {
            return (this.bitField0_ & 0x00000004) == 0x00000004;
        }

        @Override
        public int getTotal() {
            return this.total_;
        }

        private void setTotal(int value) {
            this.bitField0_ |= 0x00000004;
            this.total_ = value;
        }

        /**
         * Resets total to 0 and clears its bit, so writeTo leaves out field 3.
         */
        private void clearTotal() {
            this.bitField0_ &= ~0x00000004;
            this.total_ = 0;
        }

        @Override
        public boolean hasMaxSeq() {
            return (this.bitField0_ & 0x00000008) == 0x00000008;
        }

        @Override
        public int getMaxSeq() {
            return this.maxSeq_;
        }

        private void setMaxSeq(int value) {
            this.bitField0_ |= 0x00000008;
            this.maxSeq_ = value;
        }

        private void clearMaxSeq() {
            this.bitField0_ &= ~0x00000008;
            this.maxSeq_ = 0;
        }

        @Override
        public boolean hasMinSeq() {
            return (this.bitField0_ & 0x00000010) == 0x00000010;
        }

        @Override
        public int getMinSeq() {
            return this.minSeq_;
        }

        private void setMinSeq(int value) {
            this.bitField0_ |= 0x00000010;
            this.minSeq_ = value;
        }

        private void clearMinSeq() {
            this.bitField0_ &= ~0x00000010;
            this.minSeq_ = 0;
        }

        /**
         * Writes the fields in number order, each only when its bit is set, then the kept unknown
         * fields.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if ((this.bitField0_ & 0x00000001) == 0x00000001) {
                output.writeFixed64(1, this.chatUin_);
            }
            if ((this.bitField0_ & 0x00000002) == 0x00000002) {
                output.writeInt32(2, this.talkType_);
            }
            if ((this.bitField0_ & 0x00000004) == 0x00000004) {
                output.writeUInt32(3, this.total_);
            }
            if ((this.bitField0_ & 0x00000008) == 0x00000008) {
                output.writeUInt32(4, this.maxSeq_);
            }
            if ((this.bitField0_ & 0x00000010) == 0x00000010) {
                output.writeUInt32(5, this.minSeq_);
            }
            this.unknownFields.writeTo(output);
        }

        /**
         * Worked sum: chat uin (9), talk type 1 (2), total 10 (2), max seq 200 (3, since 200 needs
         * two varint bytes) and min seq 100 (2) give 18. As in the other messages, the cached
         * value is not reset by the private setters.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if ((this.bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeFixed64Size(1, this.chatUin_);
            }
            if ((this.bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeInt32Size(2, this.talkType_);
            }
            if ((this.bitField0_ & 0x00000004) == 0x00000004) {
                size += CodedOutputStream.computeUInt32Size(3, this.total_);
            }
            if ((this.bitField0_ & 0x00000008) == 0x00000008) {
                size += CodedOutputStream.computeUInt32Size(4, this.maxSeq_);
            }
            if ((this.bitField0_ & 0x00000010) == 0x00000010) {
                size += CodedOutputStream.computeUInt32Size(5, this.minSeq_);
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0,
                Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PbOffline.Conversation();
                }
                // No required fields, so this always answers initialized, which is why
                // S2COfflineRsp does not check its conversations.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new PbOffline.Conversation.Builder();
                }
                // For a merge, each field set in other overrides this one, and fields unset in
                // other keep their values.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    PbOffline.Conversation other = (PbOffline.Conversation) arg1;
                    this.chatUin_ = visitor.visitLong(
                            this.hasChatUin(),
                            this.chatUin_,
                            other.hasChatUin(),
                            other.chatUin_);
                    this.talkType_ = visitor.visitInt(
                            this.hasTalkType(),
                            this.talkType_,
                            other.hasTalkType(),
                            other.talkType_);
                    this.total_ = visitor.visitInt(
                            this.hasTotal(),
                            this.total_,
                            other.hasTotal(),
                            other.total_);
                    this.maxSeq_ = visitor.visitInt(
                            this.hasMaxSeq(),
                            this.maxSeq_,
                            other.hasMaxSeq(),
                            other.maxSeq_);
                    this.minSeq_ = visitor.visitInt(
                            this.hasMinSeq(),
                            this.minSeq_,
                            other.hasMinSeq(),
                            other.minSeq_);
                    // Only the merge visitor ORs the presence bits; any other visitor leaves them
                    // unchanged.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                // Scalars only, so the registry is unused. A repeated tag overwrites the earlier
                // value.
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
                                // 9 = 1 << 3 | 1, so chat uin arrives as 8 fixed bytes.
                                case 9: {
                                    this.bitField0_ |= 0x00000001;
                                    this.chatUin_ = input.readFixed64();
                                    break;
                                }
                                // 16 = 2 << 3 | 0, talk type as a signed int32 varint.
                                case 16: {
                                    this.bitField0_ |= 0x00000002;
                                    this.talkType_ = input.readInt32();
                                    break;
                                }
                                // 24, 32 and 40 are fields 3, 4 and 5, read as uint32.
                                case 24: {
                                    this.bitField0_ |= 0x00000004;
                                    this.total_ = input.readUInt32();
                                    break;
                                }
                                case 32: {
                                    this.bitField0_ |= 0x00000008;
                                    this.maxSeq_ = input.readUInt32();
                                    break;
                                }
                                case 40: {
                                    this.bitField0_ |= 0x00000010;
                                    this.minSeq_ = input.readUInt32();
                                    break;
                                }
                                // Unknown tags are kept and written back later. An end-group tag
                                // stops the loop.
                                default: {
                                    if (!this.parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped with the partly parsed message attached, because
                            // dynamicMethod declares no checked exceptions.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // falls through: merging returns the default instance
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Same double-checked lazy parser creation as the other messages, locking on this
                // class.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (PbOffline.Conversation.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * Builder for Conversation. Each setter and clear calls copyOnWrite before forwarding, so
         * built Conversation objects stay unchanged.
         */
        public static final class Builder
                extends GeneratedMessageLite.Builder<PbOffline.Conversation, Builder>
                implements PbOffline.ConversationOrBuilder {
            private Builder() {
                super(PbOffline.Conversation.DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasChatUin() {
                return ((PbOffline.Conversation) this.instance).hasChatUin();
            }

            @Override
            public long getChatUin() {
                return ((PbOffline.Conversation) this.instance).getChatUin();
            }

            public Builder setChatUin(long value) {
                this.copyOnWrite();
                ((PbOffline.Conversation) this.instance).setChatUin(value);
                return this;
            }

            public Builder clearChatUin() {
                this.copyOnWrite();
                ((PbOffline.Conversation) this.instance).clearChatUin();
                return this;
            }

            @Override
            public boolean hasTalkType() {
                return ((PbOffline.Conversation) this.instance).hasTalkType();
            }

            @Override
            public int getTalkType() {
                return ((PbOffline.Conversation) this.instance).getTalkType();
            }

            public Builder setTalkType(int value) {
                this.copyOnWrite();
                ((PbOffline.Conversation) this.instance).setTalkType(value);
                return this;
            }

            public Builder clearTalkType() {
                this.copyOnWrite();
                ((PbOffline.Conversation) this.instance).clearTalkType();
                return this;
            }

            @Override
            public boolean hasTotal() {
                return ((PbOffline.Conversation) this.instance).hasTotal();
            }

            @Override
            public int getTotal() {
                return ((PbOffline.Conversation) this.instance).getTotal();
            }

            public Builder setTotal(int value) {
                this.copyOnWrite();
                ((PbOffline.Conversation) this.instance).setTotal(value);
                return this;
            }

            public Builder clearTotal() {
                this.copyOnWrite();
                ((PbOffline.Conversation) this.instance).clearTotal();
                return this;
            }

            @Override
            public boolean hasMaxSeq() {
                return ((PbOffline.Conversation) this.instance).hasMaxSeq();
            }

            @Override
            public int getMaxSeq() {
                return ((PbOffline.Conversation) this.instance).getMaxSeq();
            }

            /**
             * Stores the value as given; nothing checks it against min seq.
             */
            public Builder setMaxSeq(int value) {
                this.copyOnWrite();
                ((PbOffline.Conversation) this.instance).setMaxSeq(value);
                return this;
            }

            public Builder clearMaxSeq() {
                this.copyOnWrite();
                ((PbOffline.Conversation) this.instance).clearMaxSeq();
                return this;
            }

            @Override
            public boolean hasMinSeq() {
                return ((PbOffline.Conversation) this.instance).hasMinSeq();
            }

            @Override
            public int getMinSeq() {
                return ((PbOffline.Conversation) this.instance).getMinSeq();
            }

            public Builder setMinSeq(int value) {
                this.copyOnWrite();
                ((PbOffline.Conversation) this.instance).setMinSeq(value);
                return this;
            }

            public Builder clearMinSeq() {
                this.copyOnWrite();
                ((PbOffline.Conversation) this.instance).clearMinSeq();
                return this;
            }
        }
    }

    /**
     * Read-only view of Conversation, shared by the message and its Builder.
     */
    public interface ConversationOrBuilder
            extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();

        boolean hasChatUin();

        long getChatUin();

        boolean hasTalkType();

        int getTalkType();

        boolean hasTotal();

        int getTotal();

        boolean hasMaxSeq();

        int getMaxSeq();

        boolean hasMinSeq();

        int getMinSeq();
    }
}
