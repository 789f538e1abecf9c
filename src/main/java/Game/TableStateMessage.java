/*
 * Describes a table's state as a protocol buffers lite message, read from bytes by parseFrom. It
 * carries status and rule enums, a round, a count, a table id, a ready flag, a config message and
 * three repeated message lists: seats, events and entries. MERGE_FROM_STREAM fills the fields tag
 * by tag. An enum number that forNumber does not map goes into unknownFields instead of the field.
 * A repeated config is merged into the earlier one, and list entries are appended.
 * getSerializedSize and writeTo walk fields 1 through 10 in the same order with the same presence
 * bits and must stay in step so the computed size matches the bytes written.
 */
package Game;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class TableStateMessage extends GeneratedMessageLite<TableStateMessage, TableStateMessage.Builder> implements MessageLiteOrBuilder {
    private static final TableStateMessage DEFAULT_INSTANCE;
    private static volatile Parser<TableStateMessage> PARSER;
    /**
     * Like the other two lists, starts as the shared frozen empty list and is copied on the first
     * parsed element.
     */
    private Internal.ProtobufList<SeatInfo> seats_;
    private Internal.ProtobufList<PlayerPlanes> events_;
    /**
     * Null until field 6 is parsed; getConfig hides that by returning the LudoRoundInfo default
     * instance.
     */
    private LudoRoundInfo config_;
    private Internal.ProtobufList<TableEntry> entries_;
    private int count_;
    /**
     * Bits: 0x1 status, 0x2 round, 0x4 rule, 0x8 config, 0x10 count, 0x20 table id, 0x40 ready;
     * the lists have no bits.
     */
    private int presenceBits;
    private int round_;
    private int rule_;
    private int status_;
    private int tableId_;
    private boolean ready_;

    private TableStateMessage() {
        this.seats_ = GeneratedMessageLite.emptyProtobufList();
        this.events_ = GeneratedMessageLite.emptyProtobufList();
        this.entries_ = GeneratedMessageLite.emptyProtobufList();
    }

    /**
     * Parses a whole byte array, starting from the frozen default.
     */
    public static TableStateMessage parseFrom(final byte[] array) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(TableStateMessage.DEFAULT_INSTANCE, array);
    }

    /**
     * index must lie between 0 and getSeatCount() - 1.
     */
    public SeatInfo getSeat(final int index) {
        return this.seats_.get(index);
    }

    public int getSeatCount() {
        return this.seats_.size();
    }

    public LudoRoundInfo getConfig() {
        // Never returns null, so callers can read config fields without a presence check.
        return (this.config_ == null) ? LudoRoundInfo.getDefaultInstance() : this.config_;
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object arg0, final Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new TableStateMessage();
            }
            case IS_INITIALIZED: {
                return TableStateMessage.DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // All three lists are frozen, since they are the only mutable parts of a finished
                // message.
                this.seats_.makeImmutable();
                this.events_.makeImmutable();
                this.entries_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                final Visitor visitor = (Visitor) arg0;
                final TableStateMessage tableStateMessage = (TableStateMessage) arg1;
                this.status_ = visitor.visitInt(this.hasStatus(), this.status_, tableStateMessage.hasStatus(), tableStateMessage.status_);
                this.round_ = visitor.visitInt(this.hasRound(), this.round_, tableStateMessage.hasRound(), tableStateMessage.round_);
                this.rule_ = visitor.visitInt(this.hasRule(), this.rule_, tableStateMessage.hasRule(), tableStateMessage.rule_);
                // In a merge, each list gets the other message's elements appended.
                this.seats_ = visitor.visitList(this.seats_, tableStateMessage.seats_);
                this.events_ = visitor.visitList(this.events_, tableStateMessage.events_);
                // In a merge, visitMessage combines the two configs and takes the other's when
                // this one has none.
                this.config_ = visitor.visitMessage(this.config_, tableStateMessage.config_);
                this.entries_ = visitor.visitList(this.entries_, tableStateMessage.entries_);
                this.count_ = visitor.visitInt(this.hasCount(), this.count_, tableStateMessage.hasCount(), tableStateMessage.count_);
                this.tableId_ = visitor.visitInt(this.hasTableId(), this.tableId_, tableStateMessage.hasTableId(), tableStateMessage.tableId_);
                this.ready_ = visitor.visitBoolean(this.isReady(), this.ready_, tableStateMessage.isReady(), tableStateMessage.ready_);
                // Bits are ORed only when merging, so presence from either side survives.
                if (arg0 == MergeFromVisitor.INSTANCE) {
                    this.presenceBits |= tableStateMessage.presenceBits;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                final CodedInputStream input = (CodedInputStream) arg0;
                final ExtensionRegistryLite registry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            final int tag = input.readTag();
                            switch (tag) {
                                case 0: {
                                    done = true;
                                    // Tag 0 means end of input; continue re-tests the loop
                                    // condition, which now stops the loop.
                                    continue;
                                }
                                case 8: {
                                    // Field 1 enum: when Common.StatusCode.forNumber yields null,
                                    // mergeVarintField keeps the number as unknown field 1.
                                    // status_ and its bit stay unchanged, yet the number is still
                                    // written back through unknownFields.
                                    final int value = input.readEnum();
                                    if (Common.StatusCode.forNumber(value) == null) {
                                        super.mergeVarintField(1, value);
                                        continue;
                                    }
                                    this.presenceBits |= 0x1;
                                    this.status_ = value;
                                    continue;
                                }
                                case 16: {
                                    this.presenceBits |= 0x2;
                                    // Tag 16 is field 2, read as unsigned 32-bit into an int, so
                                    // values above Integer.MAX_VALUE appear negative.
                                    this.round_ = input.readUInt32();
                                    continue;
                                }
                                case 24: {
                                    final int value = input.readEnum();
                                    // Same rule for field 3: a number Ludo.Rule.forNumber does not
                                    // map is kept as an unknown field, not in rule_.
                                    if (Ludo.Rule.forNumber(value) == null) {
                                        super.mergeVarintField(3, value);
                                        continue;
                                    }
                                    this.presenceBits |= 0x4;
                                    this.rule_ = value;
                                    continue;
                                }
                                case 34: {
                                    // Tag 34 is field 4, length-delimited; each occurrence parses
                                    // one SeatInfo with the same registry and appends it.
                                    if (!this.seats_.isModifiable()) {
                                        this.seats_ = GeneratedMessageLite.mutableCopy(this.seats_);
                                    }
                                    this.seats_.add(input.readMessage(SeatInfo.parser(), registry));
                                    continue;
                                }
                                case 42: {
                                    // Tag 42 is field 5; each occurrence appends one PlayerPlanes.
                                    if (!this.events_.isModifiable()) {
                                        this.events_ = GeneratedMessageLite.mutableCopy(this.events_);
                                    }
                                    this.events_.add(input.readMessage(PlayerPlanes.parser(), registry));
                                    continue;
                                }
                                case 50: {
                                    // merge into an already present config instead of replacing it
                                    GeneratedMessageLite.Builder builder = null;
                                    // Example: input with two field-6 entries. The first is stored
                                    // directly and sets bit 0x8. The second is parsed alone and
                                    // then merged over a builder of the first, so the fields it
                                    // sets override and the others survive.
                                    if ((this.presenceBits & 0x8) == 0x8) {
                                        builder = (LudoRoundInfo.Builder) this.config_.toBuilder();
                                    }
                                    this.config_ = input.readMessage(LudoRoundInfo.parser(), registry);
                                    if (builder != null) {
                                        builder.mergeFrom(this.config_);
                                        // buildPartial skips the initialization check, so the
                                        // merged config is kept as is.
                                        this.config_ = (LudoRoundInfo) builder.buildPartial();
                                    }
                                    this.presenceBits |= 8;
                                    continue;
                                }
                                case 58: {
                                    // Tag 58 is field 7; each occurrence appends one TableEntry.
                                    if (!this.entries_.isModifiable()) {
                                        this.entries_ = GeneratedMessageLite.mutableCopy(this.entries_);
                                    }
                                    this.entries_.add(input.readMessage(TableEntry.parser(), registry));
                                    continue;
                                }
                                case 64: {
                                    // Tag 64 is field 8, unsigned 32-bit.
                                    this.presenceBits |= 0x10;
                                    this.count_ = input.readUInt32();
                                    continue;
                                }
                                case 72: {
                                    this.presenceBits |= 0x20;
                                    // Tag 72 is field 9, unsigned 32-bit.
                                    this.tableId_ = input.readUInt32();
                                    continue;
                                }
                                case 80: {
                                    this.presenceBits |= 0x40;
                                    // Tag 80 is field 10, a varint bool; it sets bit 0x40.
                                    this.ready_ = input.readBool();
                                    continue;
                                }
                                default: {
                                    // Unrecognized fields go to unknownFields; a false result ends
                                    // parsing.
                                    if (this.parseUnknownField(tag, input)) {
                                        continue;
                                    }
                                    done = true;
                                    continue;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partly built message is attached so the failure still carries
                            // what was read.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    } finally {
                    }
                }
            }
            // Reached by fall-through after the parse loop, so parsing returns the default
            // instance.
            case GET_DEFAULT_INSTANCE: {
                return TableStateMessage.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking builds a single shared parser on first request.
                if (TableStateMessage.PARSER == null) {
                    synchronized (TableStateMessage.class) {
                        if (TableStateMessage.PARSER == null) {
                            TableStateMessage.PARSER = new DefaultInstanceBasedParser<>(TableStateMessage.DEFAULT_INSTANCE);
                        }
                    }
                }
                return TableStateMessage.PARSER;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public PlayerPlanes getEvent(final int index) {
        return this.events_.get(index);
    }

    public int getEventCount() {
        return this.events_.size();
    }

    public boolean hasRound() {
        return (this.presenceBits & 0x2) == 0x2;
    }

    public boolean isReady() {
        return (this.presenceBits & 0x40) == 0x40;
    }

    public boolean hasCount() {
        return (this.presenceBits & 0x10) == 0x10;
    }

    public boolean hasStatus() {
        return (this.presenceBits & 0x1) == 0x1;
    }

    public boolean hasTableId() {
        return (this.presenceBits & 0x20) == 0x20;
    }

    public boolean hasRule() {
        return (this.presenceBits & 0x4) == 0x4;
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed; once cached, it is reused on every later call.
        int memoizedSize = this.memoizedSerializedSize;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int size = 0;
        if ((this.presenceBits & 0x1) == 0x1) {
            // computeEnumSize counts the tag plus the enum number as an int32 varint. Example:
            // status 2 in field 1 takes 2 bytes.
            size = 0 + CodedOutputStream.computeEnumSize(1, this.status_);
        }
        if ((this.presenceBits & 0x2) == 0x2) {
            size += CodedOutputStream.computeUInt32Size(2, this.round_);
        }
        if ((this.presenceBits & 0x4) == 0x4) {
            size += CodedOutputStream.computeEnumSize(3, this.rule_);
        }
        for (int i = 0; i < this.seats_.size(); ++i) {
            // Each seat costs its tag, its length prefix and its own serialized size.
            size += CodedOutputStream.computeMessageSize(4, this.seats_.get(i));
        }
        for (int j = 0; j < this.events_.size(); ++j) {
            size += CodedOutputStream.computeMessageSize(5, this.events_.get(j));
        }
        if ((this.presenceBits & 0x8) == 0x8) {
            // Measured through getConfig, the same accessor writeTo uses, so the size and the
            // output agree.
            size += CodedOutputStream.computeMessageSize(6, this.getConfig());
        }
        for (int k = 0; k < this.entries_.size(); ++k) {
            size += CodedOutputStream.computeMessageSize(7, this.entries_.get(k));
        }
        if ((this.presenceBits & 0x10) == 0x10) {
            size += CodedOutputStream.computeUInt32Size(8, this.count_);
        }
        if ((this.presenceBits & 0x20) == 0x20) {
            size += CodedOutputStream.computeUInt32Size(9, this.tableId_);
        }
        if ((this.presenceBits & 0x40) == 0x40) {
            size += CodedOutputStream.computeBoolSize(10, this.ready_);
        }
        // Unknown fields, including unmapped enum numbers kept during parsing, are added last.
        return this.memoizedSerializedSize = size + this.unknownFields.getSerializedSize();
    }

    static {
        DEFAULT_INSTANCE = new TableStateMessage();
        // The default is frozen before any parser or builder can reach it.
        TableStateMessage.DEFAULT_INSTANCE.makeImmutable();
    }

    @Override
    public void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
        if ((this.presenceBits & 0x1) == 0x1) {
            // Fields are written in the same order and under the same bits as in
            // getSerializedSize.
            codedOutputStream.writeEnum(1, this.status_);
        }
        if ((this.presenceBits & 0x2) == 0x2) {
            codedOutputStream.writeUInt32(2, this.round_);
        }
        if ((this.presenceBits & 0x4) == 0x4) {
            codedOutputStream.writeEnum(3, this.rule_);
        }
        for (int i = 0; i < this.seats_.size(); ++i) {
            // Each list element is written as its own length-delimited field entry.
            codedOutputStream.writeMessage(4, this.seats_.get(i));
        }
        for (int j = 0; j < this.events_.size(); ++j) {
            codedOutputStream.writeMessage(5, this.events_.get(j));
        }
        if ((this.presenceBits & 0x8) == 0x8) {
            // Written only when bit 0x8 is set, even though getConfig would return a default
            // otherwise.
            codedOutputStream.writeMessage(6, this.getConfig());
        }
        for (int k = 0; k < this.entries_.size(); ++k) {
            codedOutputStream.writeMessage(7, this.entries_.get(k));
        }
        if ((this.presenceBits & 0x10) == 0x10) {
            codedOutputStream.writeUInt32(8, this.count_);
        }
        if ((this.presenceBits & 0x20) == 0x20) {
            codedOutputStream.writeUInt32(9, this.tableId_);
        }
        if ((this.presenceBits & 0x40) == 0x40) {
            codedOutputStream.writeBool(10, this.ready_);
        }
        // Unknown fields, including kept enum numbers, are emitted after the known fields.
        this.unknownFields.writeTo(codedOutputStream);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<TableStateMessage, Builder> implements MessageLiteOrBuilder {
        /**
         * Declares no setters, so it can only start from the default; instances of this message
         * come from parseFrom.
         */
        private Builder() {
            super(TableStateMessage.DEFAULT_INSTANCE);
        }

    }
}
