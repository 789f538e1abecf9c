/*
 * Defines a protobuf-lite message describing a table: three repeated message lists (fields 1 to 3)
 * and ten optional fields (4 to 13), each optional field with a presence bit in bitField.
 * MERGE_FROM_STREAM reads the wire tags, appending to the lists and setting bits for the other
 * fields. getSerializedSize and writeTo walk the same fields in field-number order: all list
 * elements first, then the optional fields whose bits are set, then unknown fields. parseFrom is
 * the public way to build one from bytes, and the shared immutable DEFAULT_INSTANCE is the
 * starting point for parsing and for Builder.
 */
package Game;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.List;

/**
 * Exposes only readers. Its state is filled by parsing or by merging through the VISIT case.
 */
public final class TableInfo extends
        GeneratedMessageLite<TableInfo,
                TableInfo.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    /**
     * Created and frozen once in the static block. parseFrom, the parser and Builder all start
     * from it.
     */
    private static final TableInfo DEFAULT_INSTANCE;
    /**
     * Volatile so the double-checked locking in GET_PARSER publishes the parser safely across
     * threads.
     */
    private static volatile com.google.protobuf.Parser<TableInfo> PARSER;

    static {
        DEFAULT_INSTANCE = new TableInfo();
        DEFAULT_INSTANCE.makeImmutable();
    }

    // Presence bits of the optional fields, starting with tableId at bit 0.
    private int bitField;
    /**
     * Repeated field 1. Repeated fields carry no presence bit, which is why tableId_, field 4,
     * takes bit 0x01.
     */
    private com.google.protobuf.Internal.ProtobufList<PlayerInfo> playerInfos_;
    /**
     * Repeated field 2, holding GridLayout messages in wire order.
     */
    private com.google.protobuf.Internal.ProtobufList<GridLayout> players_;
    /**
     * Repeated field 3, holding Coordinate messages in wire order.
     */
    private com.google.protobuf.Internal.ProtobufList<Coordinate> rounds_;
    /**
     * Field 4, presence bit 0x01. The optional fields that follow take bits 0x02 up to 0x200 in
     * field order.
     */
    private String tableId_;
    private int tableState_;
    private int bet_;
    private int turn_;
    private int seed_;
    private int score_;
    private int timer_;
    /**
     * Holds the raw wire number of field 11, with presence bit 0x80.
     */
    private int gameType_;
    private int cost_;
    private int roundNumber_;

    /**
     * Lists start as the shared empty list and the id as an empty string, so the getters never
     * return null. gameType_ starts at -1 with its bit clear.
     */
    private TableInfo() {
        this.playerInfos_ = GeneratedMessageLite.emptyProtobufList();
        this.players_ = GeneratedMessageLite.emptyProtobufList();
        this.rounds_ = GeneratedMessageLite.emptyProtobufList();
        this.tableId_ = "";
        this.gameType_ = -1;
    }

    /**
     * Parses a full message from the bytes through MERGE_FROM_STREAM. Malformed input surfaces as
     * InvalidProtocolBufferException.
     */
    public static TableInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    /**
     * Plain list access, so an index outside 0 to getRoundsCount() - 1 throws
     * IndexOutOfBoundsException.
     */
    public Coordinate getRound(int index) {
        return this.rounds_.get(index);
    }

    public int getRoundsCount() {
        return this.rounds_.size();
    }

    /**
     * Returns Baloot_None whenever forNumber finds no constant for the stored number, including
     * the starting value when nothing was set.
     */
    public Baloot.Baloot_GameType getGameType() {
        Baloot.Baloot_GameType result = Baloot.Baloot_GameType
                .forNumber(this.gameType_);
        return result == null ? Baloot.Baloot_GameType.Baloot_None : result;
    }

    /**
     * Dispatch point GeneratedMessageLite calls for every life-cycle step of this message. The
     * cases mirror those of the other message types in this package.
     */
    @Override
    protected final Object dynamicMethod(
    MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new TableInfo();
            }
            // A non-null result tells the library the message is initialized. No field is checked.
            case IS_INITIALIZED: {
                return TableInfo.DEFAULT_INSTANCE;
            }
            // Only the three lists are made immutable. The remaining fields are ints and a String.
            case MAKE_IMMUTABLE: {
                this.playerInfos_.makeImmutable();
                this.players_.makeImmutable();
                this.rounds_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // The lists are passed whole to visitList. Each optional field passes both presence
            // flags so the visitor can choose between this value and other's.
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                TableInfo other = (TableInfo) arg1;
                this.playerInfos_ = visitor.visitList(this.playerInfos_,
                        other.playerInfos_);
                this.players_ = visitor.visitList(this.players_,
                        other.players_);
                this.rounds_ = visitor.visitList(this.rounds_, other.rounds_);
                this.tableId_ = visitor.visitString(hasTableId(), this.tableId_,
                        other.hasTableId(), other.tableId_);
                this.tableState_ = visitor.visitInt(
                        hasTableState(), this.tableState_, other.hasTableState(),
                        other.tableState_);
                this.bet_ = visitor.visitInt(hasBet(), this.bet_,
                        other.hasBet(), other.bet_);
                this.turn_ = visitor.visitInt(hasTurn(), this.turn_,
                        other.hasTurn(), other.turn_);
                this.seed_ = visitor.visitInt(hasSeed(), this.seed_,
                        other.hasSeed(), other.seed_);
                this.score_ = visitor.visitInt(hasScore(), this.score_,
                        other.hasScore(), other.score_);
                this.timer_ = visitor.visitInt(hasTimer(), this.timer_,
                        other.hasTimer(), other.timer_);
                this.gameType_ = visitor.visitInt(
                        hasGameType(), this.gameType_, other.hasGameType(),
                        other.gameType_);
                this.cost_ = visitor.visitInt(hasCost(), this.cost_,
                        other.hasCost(), other.cost_);
                this.roundNumber_ = visitor.visitInt(
                        hasRoundNumber(), this.roundNumber_,
                        other.hasRoundNumber(), other.roundNumber_);
                // Presence bits are ORed in only for the MergeFromVisitor.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField |= other.bitField;
                }
                return this;
            }
            // Loops over tags until the end of input, or until parseUnknownField returns false.
            // Optional scalars keep the last value read, while list tags append.
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            // Tag 0 is returned once the input is used up.
                            case 0:
                                done = true;
                                break;
                            // Unrecognised tags are stored in unknownFields so they survive a
                            // write.
                            default: {
                                if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                                break;
                            }
                            // 10 = 1<<3 | 2, a length-delimited PlayerInfo. A frozen list is
                            // copied once before the first add, and each occurrence appends one
                            // element.
                            case 10: {
                                if (!this.playerInfos_.isModifiable()) {
                                    this.playerInfos_ = GeneratedMessageLite
                                            .mutableCopy(
                                                    this.playerInfos_);
                                }
                                this.playerInfos_
                                        .add(input.readMessage(PlayerInfo.parser(),
                                                extensionRegistry));
                                break;
                            }
                            // 18 = 2<<3 | 2. Each occurrence appends one GridLayout to players_.
                            case 18: {
                                if (!this.players_.isModifiable()) {
                                    this.players_ = GeneratedMessageLite
                                            .mutableCopy(this.players_);
                                }
                                this.players_
                                        .add(input.readMessage(GridLayout.parser(),
                                                extensionRegistry));
                                break;
                            }
                            // 26 = 3<<3 | 2. Each occurrence appends one Coordinate to rounds_.
                            case 26: {
                                if (!this.rounds_.isModifiable()) {
                                    this.rounds_ = GeneratedMessageLite
                                            .mutableCopy(this.rounds_);
                                }
                                this.rounds_
                                        .add(input.readMessage(Coordinate.parser(),
                                                extensionRegistry));
                                break;
                            }
                            // 34 = 4<<3 | 2, the table id string with bit 0x01.
                            case 34: {
                                String s = input.readString();
                                this.bitField |= 0x00000001;
                                this.tableId_ = s;
                                break;
                            }
                            // Tags 40 through 80, in steps of 8, are fields 5 to 10 as varints.
                            // Each sets its own bit, from 0x02 for field 5 up to 0x40 for field
                            // 10.
                            case 40: {
                                this.bitField |= 0x00000002;
                                this.tableState_ = input.readInt32();
                                break;
                            }
                            case 48: {
                                this.bitField |= 0x00000004;
                                this.bet_ = input.readInt32();
                                break;
                            }
                            case 56: {
                                this.bitField |= 0x00000008;
                                this.turn_ = input.readInt32();
                                break;
                            }
                            case 64: {
                                this.bitField |= 0x00000010;
                                this.seed_ = input.readInt32();
                                break;
                            }
                            case 72: {
                                this.bitField |= 0x00000020;
                                this.score_ = input.readInt32();
                                break;
                            }
                            case 80: {
                                this.bitField |= 0x00000040;
                                this.timer_ = input.readInt32();
                                break;
                            }
                            case 88: {
                                // 88 = 11<<3 | 0. A number forNumber does not know goes to unknown
                                // field 11 with bit 0x80 left clear, so gameType_ and hasGameType
                                // stay as before while writeTo still emits the raw number.
                                int rawValue = input.readEnum();
                                if (Baloot.Baloot_GameType.forNumber(rawValue) == null) {
                                    super.mergeVarintField(11, rawValue);
                                } else {
                                    this.bitField |= 0x00000080;
                                    this.gameType_ = rawValue;
                                }
                                break;
                            }
                            // 96 = 12<<3 | 0 and 104 = 13<<3 | 0, the last two varint fields, with
                            // bits 0x100 and 0x200.
                            case 96: {
                                this.bitField |= 0x00000100;
                                this.cost_ = input.readInt32();
                                break;
                            }
                            case 104: {
                                this.bitField |= 0x00000200;
                                this.roundNumber_ = input.readInt32();
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped in an unchecked exception holding this partly parsed message,
                        // because dynamicMethod declares no checked exceptions.
                        throw new RuntimeException(
                                e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O errors are first turned into an
                        // InvalidProtocolBufferException, so only one error type reaches callers.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // MERGE_FROM_STREAM falls through to here after its loop, so it also returns the
            // default instance.
            case GET_DEFAULT_INSTANCE: {
                return TableInfo.DEFAULT_INSTANCE;
            }
            // The parser is built lazily from DEFAULT_INSTANCE, and the lock is taken only while
            // it is still missing.
            case GET_PARSER: {
                if (TableInfo.PARSER == null) {
                    synchronized (TableInfo.class) {
                        if (TableInfo.PARSER == null) {
                            TableInfo.PARSER = new DefaultInstanceBasedParser<>(
                                    TableInfo.DEFAULT_INSTANCE);
                        }
                    }
                }
                return TableInfo.PARSER;
            }
        }
        // Only a MethodToInvoke value with no case above reaches this throw.
        throw new UnsupportedOperationException();
    }

    /**
     * Reads element index of players_, the GridLayout list of field 2.
     */
    public GridLayout getPlayer(int index) {
        return this.players_.get(index);
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<GridLayout> getPlayers() {
        return this.players_;
    }

    public PlayerInfo getPlayerInfos(int index) {
        return this.playerInfos_.get(index);
    }

    public int getPlayerInfosCount() {
        return this.playerInfos_.size();
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means not yet computed. Later calls reuse the cached total without reading
        // the fields again.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Every list element counts its tag, length prefix and body, so empty lists add 0.
        for (int i = 0; i < this.playerInfos_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(1, this.playerInfos_.get(i));
        }
        for (int i = 0; i < this.players_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(2, this.players_.get(i));
        }
        for (int i = 0; i < this.rounds_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(3, this.rounds_.get(i));
        }
        // Optional fields count only when their bit is set, using the same tests as writeTo so the
        // size matches the bytes written.
        if ((this.bitField & 0x00000001) == 1) {
            size += CodedOutputStream.computeStringSize(4, getTableId());
        }
        if ((this.bitField & 0x00000002) == 2) {
            size += CodedOutputStream.computeInt32Size(5, this.tableState_);
        }
        if ((this.bitField & 0x00000004) == 4) {
            size += CodedOutputStream.computeInt32Size(6, this.bet_);
        }
        if ((this.bitField & 0x00000008) == 8) {
            size += CodedOutputStream.computeInt32Size(7, this.turn_);
        }
        if ((this.bitField & 0x00000010) == 16) {
            size += CodedOutputStream.computeInt32Size(8, this.seed_);
        }
        if ((this.bitField & 0x00000020) == 32) {
            size += CodedOutputStream.computeInt32Size(9, this.score_);
        }
        if ((this.bitField & 0x00000040) == 64) {
            size += CodedOutputStream.computeInt32Size(10, this.timer_);
        }
        // Counts the stored number for field 11, which by then is always a value that forNumber
        // recognised during parsing.
        if ((this.bitField & 0x00000080) == 128) {
            size += CodedOutputStream.computeEnumSize(11, this.gameType_);
        }
        if ((this.bitField & 0x00000100) == 256) {
            size += CodedOutputStream.computeInt32Size(12, this.cost_);
        }
        if ((this.bitField & 0x00000200) == 512) {
            size += CodedOutputStream.computeInt32Size(13,
                    this.roundNumber_);
        }
        // Unknown fields are counted so a parse followed by a write loses nothing.
        size += this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    public String getTableId() {
        return this.tableId_;
    }

    public int getRoundNumber() {
        return this.roundNumber_;
    }

    public boolean hasGameType() {
        return (this.bitField & 0x00000080) == 128;
    }

    public boolean hasTableId() {
        return (this.bitField & 0x00000001) == 1;
    }

    public boolean hasTableState() {
        return (this.bitField & 0x00000002) == 2;
    }

    public int getScore() {
        return this.score_;
    }

    public int getCost() {
        return this.cost_;
    }

    public boolean hasSeed() {
        return (this.bitField & 0x00000010) == 16;
    }

    public boolean hasRoundNumber() {
        // Bit 0x200 equals 512, so the comparison with 512 is true only when the round number was
        // set.
        return (this.bitField & 0x00000200) == 512;
    }

    public boolean hasTimer() {
        return (this.bitField & 0x00000040) == 64;
    }

    public boolean hasTurn() {
        return (this.bitField & 0x00000008) == 8;
    }

    public boolean hasBet() {
        return (this.bitField & 0x00000004) == 4;
    }

    public boolean hasScore() {
        return (this.bitField & 0x00000020) == 32;
    }

    public boolean hasCost() {
        return (this.bitField & 0x00000100) == 256;
    }

    /**
     * Writes the three lists first, then the optional fields in field-number order, then unknown
     * fields. This is the same order and the same presence tests as getSerializedSize.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        for (int i = 0; i < this.playerInfos_.size(); i++) {
            output.writeMessage(1, this.playerInfos_.get(i));
        }
        for (int i = 0; i < this.players_.size(); i++) {
            output.writeMessage(2, this.players_.get(i));
        }
        for (int i = 0; i < this.rounds_.size(); i++) {
            output.writeMessage(3, this.rounds_.get(i));
        }
        if ((this.bitField & 0x00000001) == 1) {
            output.writeString(4, getTableId());
        }
        if ((this.bitField & 0x00000002) == 2) {
            output.writeInt32(5, this.tableState_);
        }
        if ((this.bitField & 0x00000004) == 4) {
            output.writeInt32(6, this.bet_);
        }
        if ((this.bitField & 0x00000008) == 8) {
            output.writeInt32(7, this.turn_);
        }
        if ((this.bitField & 0x00000010) == 16) {
            output.writeInt32(8, this.seed_);
        }
        if ((this.bitField & 0x00000020) == 32) {
            output.writeInt32(9, this.score_);
        }
        if ((this.bitField & 0x00000040) == 64) {
            output.writeInt32(10, this.timer_);
        }
        if ((this.bitField & 0x00000080) == 128) {
            output.writeEnum(11, this.gameType_);
        }
        if ((this.bitField & 0x00000100) == 256) {
            output.writeInt32(12, this.cost_);
        }
        if ((this.bitField & 0x00000200) == 512) {
            output.writeInt32(13, this.roundNumber_);
        }
        this.unknownFields.writeTo(output);
    }

    /**
     * Builder with no setters of its own. It offers only what GeneratedMessageLite.Builder
     * provides, starting from DEFAULT_INSTANCE.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<TableInfo, TableInfo.Builder>
            implements
            com.google.protobuf.MessageLiteOrBuilder {
        /**
         * The base builder keeps DEFAULT_INSTANCE and copies it before any change, so the shared
         * default stays frozen.
         */
        private Builder() {
            super(TableInfo.DEFAULT_INSTANCE);
        }
    }
}
