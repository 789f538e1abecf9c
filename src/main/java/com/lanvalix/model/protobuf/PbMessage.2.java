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
import java.util.List;

public final class PbMessage {

    /**
     * Read access shared by ReceiveGoodsInfo and its Builder. Each has* method reports whether
     * that field was set; reward is repeated, so it has no has* method, only count, index and list
     * access.
     */
    public interface ReceiveGoodsInfoOrBuilder extends MessageLiteOrBuilder {
        long getBid();

        String getButtonText();

        ByteString getButtonTextBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        boolean getHasGotIt();

        String getImageJson();

        ByteString getImageJsonBytes();

        String getLink();

        ByteString getLinkBytes();

        ReceiveReward getReward(int index);

        int getRewardCount();

        List<ReceiveReward> getRewardList();

        Text getText();

        int getType();

        boolean hasBid();

        boolean hasButtonText();

        boolean hasHasGotIt();

        boolean hasImageJson();

        boolean hasLink();

        boolean hasText();

        boolean hasType();

        @Override
        boolean isInitialized();
    }

    /**
     * Presence of each field is held in bitField0_: type 1, code 2, displayName 4, link 8. A field
     * whose bit is clear is neither sized nor written, even if its value is nonzero.
     */
    public static final class GuardInfo extends GeneratedMessageLite<GuardInfo, GuardInfo.Builder> implements GuardInfoOrBuilder {
        private int bitField0_;
        public static final int TYPE_FIELD_NUMBER = 1;
        private int type_;
        public static final int CODE_FIELD_NUMBER = 2;
        private int code_;
        public static final int DISPLAYNAME_FIELD_NUMBER = 3;
        private String displayName_;
        public static final int LINK_FIELD_NUMBER = 4;
        private String link_;
        /**
         * Shared default: builders, the parser and the clear methods all start from it. The static
         * block at the end of the class makes it immutable.
         */
        private static final GuardInfo DEFAULT_INSTANCE = new GuardInfo();
        private static volatile Parser<GuardInfo> PARSER;

        private GuardInfo() {
            displayName_ = "";
            link_ = "";
        }

        private void clearCode() {
            // -3 is ~2, so only code's bit is cleared and the other presence bits stay as they
            // are.
            this.bitField0_ &= -3;
            this.code_ = 0;
        }

        private void clearDisplayName() {
            this.bitField0_ &= -5;
            // Takes the default instance's value, which the constructor sets to "".
            this.displayName_ = getDefaultInstance().getDisplayName();
        }

        private void clearLink() {
            // -9 is ~8, the link bit.
            this.bitField0_ &= -9;
            this.link_ = getDefaultInstance().getLink();
        }

        private void clearType() {
            // -2 is ~1, the type bit.
            this.bitField0_ &= -2;
            this.type_ = 0;
        }

        public static GuardInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * The new builder starts with every field unset.
         */
        public static com.lanvalix.model.protobuf.PbMessage.GuardInfo.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * share one stream.
         */
        public static GuardInfo parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GuardInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<GuardInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setCode(int value) {
            this.bitField0_ |= 2;
            this.code_ = value;
        }

        private void setDisplayName(String value) {
            // A null value throws NullPointerException and leaves both the field and its bit
            // unchanged.
            if (value != null) {
                this.bitField0_ |= 4;
                this.displayName_ = value;
                return;
            }
            throw null;
        }

        private void setDisplayNameBytes(ByteString value) {
            if (value != null) {
                this.bitField0_ |= 4;
                // The bytes are decoded to a String at once, and getDisplayNameBytes encodes again
                // on every call.
                this.displayName_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        private void setLink(String value) {
            if (value != null) {
                this.bitField0_ |= 8;
                this.link_ = value;
                return;
            }
            throw null;
        }

        private void setLinkBytes(ByteString value) {
            if (value != null) {
                this.bitField0_ |= 8;
                this.link_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        private void setType(int value) {
            this.bitField0_ |= 1;
            this.type_ = value;
        }

        /**
         * Single entry point the lite runtime uses for parsing, building, merging and defaults.
         * GET_PARSER is the only case that leaves the switch, and it reaches the lazy parser
         * creation below.
         */
        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {

                case GET_PARSER:
                    break;
                case NEW_MUTABLE_INSTANCE:
                    return new GuardInfo();
                case IS_INITIALIZED:
                    // Returns the default instance without looking at any field, so the result
                    // never depends on which fields are set.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    GuardInfo other = (GuardInfo) arg1;
                    this.type_ = visitor.visitInt(hasType(), this.type_, other.hasType(), other.type_);
                    this.code_ = visitor.visitInt(hasCode(), this.code_, other.hasCode(), other.code_);
                    this.displayName_ = visitor.visitString(hasDisplayName(), this.displayName_, other.hasDisplayName(), other.displayName_);
                    this.link_ = visitor.visitString(hasLink(), this.link_, other.hasLink(), other.link_);
                    // Presence bits are ORed only for a merge, so a field set on either side stays
                    // set. Other visitors leave this instance's bits alone.
                    if (visitor == com.google.protobuf.GeneratedMessageLite.MergeVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // Tags are (field number << 3) | wire type. 8 is field 1 as a varint
                            // and 16 is field 2 as a varint. 26 = 3<<3|2 is field 3,
                            // length-delimited, and 34 = 4<<3|2 is field 4. A tag of 0 means the
                            // input has ended.
                            int tag = input.F();
                            // A field that occurs more than once keeps the last value read.
                            if (tag != 0) {
                                if (tag != 8) {
                                    if (tag != 16) {
                                        String obj;
                                        if (tag == 26) {
                                            obj = input.D();
                                            this.bitField0_ |= 4;
                                            this.displayName_ = obj;
                                        } else if (tag == 34) {
                                            obj = input.D();
                                            this.bitField0_ |= 8;
                                            this.link_ = obj;
                                        } else if (!parseUnknownField(tag, input)) {
                                            done = true;
                                        }
                                    } else {
                                        this.bitField0_ |= 2;
                                        this.code_ = input.r();
                                    }
                                } else {
                                    this.bitField0_ |= 1;
                                    this.type_ = input.r();
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Parse errors are rethrown unchecked and carry this partly filled
                            // message. Plain IOExceptions are first wrapped as
                            // InvalidProtocolBufferException, so callers get a single exception
                            // type.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                // When the read loop ends, control falls through to here and the default instance
                // is returned.
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                default:
                    throw new UnsupportedOperationException();
            }
            // Double-checked lazy creation. PARSER is volatile, so a thread that sees it non-null
            // also sees a fully constructed parser.
            if (PARSER == null) {
                synchronized (GuardInfo.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    }
                }
            }
            return PARSER;
        }

        @Override
        public int getCode() {
            return this.code_;
        }

        @Override
        public String getDisplayName() {
            return this.displayName_;
        }

        @Override
        public ByteString getDisplayNameBytes() {
            return ByteString.copyFromUtf8(this.displayName_);
        }

        @Override
        public String getLink() {
            return this.link_;
        }

        @Override
        public ByteString getLinkBytes() {
            return ByteString.copyFromUtf8(this.link_);
        }

        @Override
        public int getSerializedSize() {
            // -1 marks a size that has not been computed yet. The cached value is reused, so
            // fields must not change after this runs. The private setters are reached only through
            // Builder, which copies first.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            // These presence checks must match writeTo exactly, or the computed size and the
            // written bytes will disagree.
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + CodedOutputStream.s(1, this.type_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.s(2, this.code_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeStringSize(3, getDisplayName());
            }
            if ((this.bitField0_ & 8) == 8) {
                size += CodedOutputStream.computeStringSize(4, getLink());
            }
            // Unknown fields kept from parsing count toward the size, and writeTo emits them last.
            size += this.unknownFields.d();
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        public int getType() {
            return this.type_;
        }

        @Override
        public boolean hasCode() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public boolean hasDisplayName() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public boolean hasLink() {
            return (this.bitField0_ & 8) == 8;
        }

        @Override
        public boolean hasType() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields are written in field-number order and only when their bit is set. A set field
            // holding 0 or "" is still written.
            if ((this.bitField0_ & 1) == 1) {
                output.Y(1, this.type_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.Y(2, this.code_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeString(3, getDisplayName());
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeString(4, getLink());
            }
            this.unknownFields.n(output);
        }

        public static com.lanvalix.model.protobuf.PbMessage.GuardInfo.Builder newBuilder(GuardInfo prototype) {
            // Starts from an empty builder and copies in every field that is set on prototype.
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public static GuardInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GuardInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GuardInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GuardInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GuardInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GuardInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GuardInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GuardInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        static {
            // Static initializers run in textual order, so DEFAULT_INSTANCE is already assigned
            // when this freezes it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Every mutator calls copyOnWrite first, so messages already built from this builder keep
         * their values.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<GuardInfo, Builder> implements GuardInfoOrBuilder {
            public com.lanvalix.model.protobuf.PbMessage.GuardInfo.Builder clearCode() {
                copyOnWrite();
                ((GuardInfo) this.instance).clearCode();
                return this;
            }

            public com.lanvalix.model.protobuf.PbMessage.GuardInfo.Builder clearDisplayName() {
                copyOnWrite();
                ((GuardInfo) this.instance).clearDisplayName();
                return this;
            }

            public com.lanvalix.model.protobuf.PbMessage.GuardInfo.Builder clearLink() {
                copyOnWrite();
                ((GuardInfo) this.instance).clearLink();
                return this;
            }

            public com.lanvalix.model.protobuf.PbMessage.GuardInfo.Builder clearType() {
                copyOnWrite();
                ((GuardInfo) this.instance).clearType();
                return this;
            }

            @Override
            public int getCode() {
                return this.instance.getCode();
            }

            @Override
            public String getDisplayName() {
                return this.instance.getDisplayName();
            }

            @Override
            public ByteString getDisplayNameBytes() {
                return this.instance.getDisplayNameBytes();
            }

            @Override
            public String getLink() {
                return this.instance.getLink();
            }

            @Override
            public ByteString getLinkBytes() {
                return this.instance.getLinkBytes();
            }

            @Override
            public int getType() {
                return this.instance.getType();
            }

            @Override
            public boolean hasCode() {
                return this.instance.hasCode();
            }

            @Override
            public boolean hasDisplayName() {
                return this.instance.hasDisplayName();
            }

            @Override
            public boolean hasLink() {
                return this.instance.hasLink();
            }

            @Override
            public boolean hasType() {
                return this.instance.hasType();
            }

            public com.lanvalix.model.protobuf.PbMessage.GuardInfo.Builder setCode(int value) {
                copyOnWrite();
                ((GuardInfo) this.instance).setCode(value);
                return this;
            }

            public com.lanvalix.model.protobuf.PbMessage.GuardInfo.Builder setDisplayName(String value) {
                copyOnWrite();
                ((GuardInfo) this.instance).setDisplayName(value);
                return this;
            }

            public com.lanvalix.model.protobuf.PbMessage.GuardInfo.Builder setDisplayNameBytes(ByteString value) {
                copyOnWrite();
                ((GuardInfo) this.instance).setDisplayNameBytes(value);
                return this;
            }

            public com.lanvalix.model.protobuf.PbMessage.GuardInfo.Builder setLink(String value) {
                copyOnWrite();
                ((GuardInfo) this.instance).setLink(value);
                return this;
            }

            public com.lanvalix.model.protobuf.PbMessage.GuardInfo.Builder setLinkBytes(ByteString value) {
                copyOnWrite();
                ((GuardInfo) this.instance).setLinkBytes(value);
                return this;
            }

            public com.lanvalix.model.protobuf.PbMessage.GuardInfo.Builder setType(int value) {
                copyOnWrite();
                ((GuardInfo) this.instance).setType(value);
                return this;
            }

            private Builder() {
                super(GuardInfo.DEFAULT_INSTANCE);
            }
        }
    }

    public interface GuardInfoOrBuilder extends MessageLiteOrBuilder {
        int getCode();

        @Override
        MessageLite getDefaultInstanceForType();

        String getDisplayName();

        ByteString getDisplayNameBytes();

        String getLink();

        ByteString getLinkBytes();

        int getType();

        boolean hasCode();

        boolean hasDisplayName();

        boolean hasLink();

        boolean hasType();

        @Override
        boolean isInitialized();
    }

    /**
     * Presence bits: text 1, type 2, bid 4, buttonText 8, link 16, hasGotIt 32, imageJson 64.
     * reward is repeated and has no bit; an empty list stands for absence.
     */
    public static final class ReceiveGoodsInfo extends GeneratedMessageLite<ReceiveGoodsInfo, ReceiveGoodsInfo.Builder> implements ReceiveGoodsInfoOrBuilder {
        private int bitField0_;
        public static final int REWARD_FIELD_NUMBER = 1;
        private Internal.ProtobufList<ReceiveReward> reward_;
        public static final int TEXT_FIELD_NUMBER = 2;
        private Text text_;
        public static final int TYPE_FIELD_NUMBER = 3;
        private int type_;
        public static final int BID_FIELD_NUMBER = 4;
        private long bid_;
        public static final int BUTTON_TEXT_FIELD_NUMBER = 5;
        private String buttonText_;
        public static final int LINK_FIELD_NUMBER = 6;
        private String link_;
        public static final int HASGOTIT_FIELD_NUMBER = 7;
        private boolean hasGotIt_;
        public static final int IMAGE_JSON_FIELD_NUMBER = 8;
        private String imageJson_;
        private static final ReceiveGoodsInfo DEFAULT_INSTANCE = new ReceiveGoodsInfo();
        private static volatile Parser<ReceiveGoodsInfo> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private ReceiveGoodsInfo() {
            // Starts with the shared empty list, which cannot be modified. ensureRewardIsMutable
            // replaces it with a copy before the first change.
            this.reward_ = emptyProtobufList();
            this.buttonText_ = "";
            this.link_ = "";
            this.imageJson_ = "";
        }

        private void addAllReward(Iterable<? extends ReceiveReward> values) {
            ensureRewardIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(values, this.reward_);
        }

        private void addReward(ReceiveReward value) {
            if (value != null) {
                ensureRewardIsMutable();
                this.reward_.add(value);
                return;
            }
            throw null;
        }

        private void clearBid() {
            // -5 is ~4, the bid bit.
            this.bitField0_ &= -5;
            this.bid_ = 0;
        }

        private void clearButtonText() {
            this.bitField0_ &= -9;
            this.buttonText_ = getDefaultInstance().getButtonText();
        }

        private void clearHasGotIt() {
            // -33 is ~32, the hasGotIt bit.
            this.bitField0_ &= -33;
            this.hasGotIt_ = false;
        }

        private void clearImageJson() {
            // -65 is ~64, the imageJson bit.
            this.bitField0_ &= -65;
            this.imageJson_ = getDefaultInstance().getImageJson();
        }

        private void clearLink() {
            // -17 is ~16, the link bit.
            this.bitField0_ &= -17;
            this.link_ = getDefaultInstance().getLink();
        }

        private void clearReward() {
            // Assigns the shared empty list rather than clearing in place, so a list this instance
            // does not own is never altered. There is no presence bit to reset.
            this.reward_ = emptyProtobufList();
        }

        private void clearText() {
            this.text_ = null;
            // -2 is ~1, the text bit.
            this.bitField0_ &= -2;
        }

        private void clearType() {
            this.bitField0_ &= -3;
            this.type_ = 0;
        }

        private void ensureRewardIsMutable() {
            // Copies only when the current list is read-only, so repeated edits after the first
            // one reuse the same mutable list.
            if (!this.reward_.isModifiable()) {
                this.reward_ = GeneratedMessageLite.mutableCopy(this.reward_);
            }
        }

        public static ReceiveGoodsInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeText(Text value) {
            // A missing or default Text is simply replaced by value. Otherwise the fields set in
            // value are merged over the current ones, and buildPartial skips the initialization
            // check.
            if (this.text_ == null || this.text_ == Text.getDefaultInstance()) {
                this.text_ = value;
            } else {
                this.text_ = Text.newBuilder(this.text_).mergeFrom(value).buildPartial();
            }
            // The text bit is set in both branches.
            this.bitField0_ |= 1;
        }

        public static com.lanvalix.model.protobuf.PbMessage.ReceiveGoodsInfo.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static ReceiveGoodsInfo parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ReceiveGoodsInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<ReceiveGoodsInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void removeReward(int index) {
            ensureRewardIsMutable();
            this.reward_.remove(index);
        }

        private void setBid(long value) {
            this.bitField0_ |= 4;
            this.bid_ = value;
        }

        private void setButtonText(String value) {
            if (value != null) {
                this.bitField0_ |= 8;
                this.buttonText_ = value;
                return;
            }
            throw null;
        }

        private void setButtonTextBytes(ByteString value) {
            if (value != null) {
                this.bitField0_ |= 8;
                this.buttonText_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        private void setHasGotIt(boolean value) {
            this.bitField0_ |= 32;
            this.hasGotIt_ = value;
        }

        private void setImageJson(String value) {
            if (value != null) {
                this.bitField0_ |= 64;
                this.imageJson_ = value;
                return;
            }
            throw null;
        }

        private void setImageJsonBytes(ByteString value) {
            if (value != null) {
                this.bitField0_ |= 64;
                this.imageJson_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        private void setLink(String value) {
            if (value != null) {
                this.bitField0_ |= 16;
                this.link_ = value;
                return;
            }
            throw null;
        }

        private void setLinkBytes(ByteString value) {
            if (value != null) {
                this.bitField0_ |= 16;
                this.link_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        /**
         * Replaces an existing element and does not append, so index must already be within the
         * list.
         */
        private void setReward(int index, ReceiveReward value) {
            if (value != null) {
                ensureRewardIsMutable();
                this.reward_.set(index, value);
                return;
            }
            throw null;
        }

        private void setText(Text value) {
            if (value != null) {
                this.text_ = value;
                this.bitField0_ |= 1;
                return;
            }
            throw null;
        }

        private void setType(int value) {
            // -3 clears this bit in clearType; bid, buttonText and the other fields use the higher
            // bits.
            this.bitField0_ |= 2;
            this.type_ = value;
        }

    }
}
