/*
 * Holds a game setup made of a round number, a total time, a choice type and a repeated list of
 * game types, and converts it to and from the protobuf binary format with the lite runtime. Bytes
 * enter through parseFrom, which runs the MERGE_FROM_STREAM case of dynamicMethod to fill a fresh
 * instance one field at a time. writeTo and getSerializedSize go through the same fields in
 * field-number order to produce bytes. A bit in bitField0 records which of the three scalar fields
 * were present, and only those are written back. One immutable default instance, built in the
 * static block, seeds the parser and every Builder.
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

public final class GameConfig extends GeneratedMessageLite<GameConfig, GameConfig.Builder> implements MessageLiteOrBuilder {
    private static final GameConfig defaultInstance;
    /**
     * Maps a stored raw number to a Baloot_GameType and gives Baloot_None when no constant
     * matches, so getGameTypes never returns null.
     */
    private static final com.google.protobuf.Internal.ListAdapter.Converter<Integer, Baloot.Baloot_GameType> gameTypes_converter_ = new com.google.protobuf.Internal.ListAdapter.Converter<Integer, Baloot.Baloot_GameType>() {
        @Override
        public Baloot.Baloot_GameType convert(Integer value) {
            Baloot.Baloot_GameType result = Baloot.Baloot_GameType.forNumber(value.intValue());
            if (result == null) {
                return Baloot.Baloot_GameType.Baloot_None;
            }
            return result;
        }
    };
    private static volatile Parser<GameConfig> parser;
    /**
     * Presence bits are 1 for round, 2 for totalTime and 4 for choiceType; the gameTypes list has
     * no bit, so an empty list counts as absent.
     */
    private int bitField0;
    private int round_;
    private Internal.IntList gameTypes_;
    private int totalTime_;
    private int choiceType_;

    private GameConfig() {
        // Raw default for the choice number; while bit 4 is clear it is not serialized, and
        // getChoiceType maps it through forNumber.
        this.choiceType_ = 1;
        // The shared empty list cannot be modified, so parsing takes a mutable copy before its
        // first add.
        this.gameTypes_ = GeneratedMessageLite.emptyIntList();
    }

    public static GameConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }

    /**
     * getRound returns 0 both when field 1 is absent and when it was sent as 0, and only this bit
     * tells the two apart.
     */
    public boolean hasRound() {
        return (this.bitField0 & 1) == 1;
    }

    public int getRound() {
        return this.round_;
    }

    public Baloot.Baloot_GameType getGameTypes(int index) {
        return gameTypes_converter_.convert(Integer.valueOf(this.gameTypes_.getInt(index)));
    }

    public int getGameTypesCount() {
        return this.gameTypes_.size();
    }

    public int getTotalTime() {
        return this.totalTime_;
    }

    public boolean hasTotalTime() {
        return (this.bitField0 & 2) == 2;
    }

    public boolean hasChoiceType() {
        return (this.bitField0 & 4) == 4;
    }

    public Baloot.Baloot_GameType_ChoiceType getChoiceType() {
        // Falls back to ChoiceType_First_Choice when the stored number has no constant, so the
        // result is never null.
        Baloot.Baloot_GameType_ChoiceType result = Baloot.Baloot_GameType_ChoiceType.forNumber(this.choiceType_);
        if (result == null) {
            return Baloot.Baloot_GameType_ChoiceType.ChoiceType_First_Choice;
        }
        return result;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        boolean done = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GameConfig();
            case IS_INITIALIZED:
                return defaultInstance;
            case MAKE_IMMUTABLE:
                this.gameTypes_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                GameConfig other = (GameConfig) arg1;
                this.round_ = visitor.visitInt(hasRound(), this.round_, other.hasRound(), other.round_);
                this.totalTime_ = visitor.visitInt(hasTotalTime(), this.totalTime_, other.hasTotalTime(), other.totalTime_);
                this.choiceType_ = visitor.visitInt(hasChoiceType(), this.choiceType_, other.hasChoiceType(), other.choiceType_);
                this.gameTypes_ = visitor.visitIntList(this.gameTypes_, other.gameTypes_);
                // Only a merge copies presence: ORing the bits leaves a field present when either
                // message had it.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0 |= other.bitField0;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // Loops until tag 0, which means end of input, or until parseUnknownField returns
                // false on an end-group tag. Each tag is the field number shifted left three bits,
                // ORed with the wire type, so 8, 16, 24 and 32 are fields 1 to 4 as varints and 34
                // is field 4 length-delimited.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.bitField0 |= 1;
                            this.round_ = input.readInt32();
                        } else if (tag == 16) {
                            this.bitField0 |= 2;
                            this.totalTime_ = input.readInt32();
                        } else if (tag == 24) {
                            int rawValue = input.readEnum();
                            if (Baloot.Baloot_GameType_ChoiceType.forNumber(rawValue) == null) {
                                // A number with no constant is kept as an unknown varint under
                                // field 3 and bit 4 stays clear, so writeTo re-emits it but
                                // getChoiceType never sees it.
                                super.mergeVarintField(3, rawValue);
                            } else {
                                this.bitField0 |= 4;
                                this.choiceType_ = rawValue;
                            }
                        } else if (tag == 32) {
                            if (!this.gameTypes_.isModifiable()) {
                                this.gameTypes_ = GeneratedMessageLite.mutableCopy(this.gameTypes_);
                            }
                            int rawValue2 = input.readEnum();
                            if (Baloot.Baloot_GameType.forNumber(rawValue2) == null) {
                                // Unrecognized game types go to unknownFields, which writeTo emits
                                // after the known list, so their position among the recognized
                                // entries is lost.
                                super.mergeVarintField(4, rawValue2);
                            } else {
                                this.gameTypes_.addInt(rawValue2);
                            }
                        } else if (tag == 34) {
                            // packed encoding of the game types
                            if (!this.gameTypes_.isModifiable()) {
                                this.gameTypes_ = GeneratedMessageLite.mutableCopy(this.gameTypes_);
                            }
                            // The leading varint is the payload's length in bytes, and pushLimit
                            // keeps readEnum inside it; for example, length 3 over bytes 1, 2, 3
                            // yields three entries, and popLimit then restores the outer limit.
                            int limit = input.pushLimit(input.readRawVarint32());
                            while (input.getBytesUntilLimit() > 0) {
                                int rawValue3 = input.readEnum();
                                if (Baloot.Baloot_GameType.forNumber(rawValue3) == null) {
                                    super.mergeVarintField(4, rawValue3);
                                } else {
                                    this.gameTypes_.addInt(rawValue3);
                                }
                            }
                            input.popLimit(limit);
                        } else if (!parseUnknownField(tag, input)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so read errors are
                        // wrapped, and the partly filled message goes with them as the unfinished
                        // message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                if (parser == null) {
                    synchronized (GameConfig.class) {
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        return defaultInstance;
    }

    static {
        // Built once at class load; makeImmutable freezes its empty list so the shared default
        // behind the parser and Builder cannot change.
        GameConfig gameConfig = new GameConfig();
        defaultInstance = gameConfig;
        gameConfig.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GameConfig, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(GameConfig.defaultInstance);
        }
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in field-number order and only when their has bit is set, so an
        // absent round is left out rather than sent as 0.
        if ((this.bitField0 & 1) == 1) {
            output.writeInt32(1, this.round_);
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeInt32(2, this.totalTime_);
        }
        if ((this.bitField0 & 4) == 4) {
            output.writeEnum(3, this.choiceType_);
        }
        // Written unpacked as one tag 32 plus a value per entry; parsing accepts both this and the
        // packed form.
        for (int i = 0; i < this.gameTypes_.size(); i++) {
            output.writeEnum(4, this.gameTypes_.getInt(i));
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size;
        // -1 marks the size as not yet computed; after the first call the cached total is returned
        // without recounting.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        if ((this.bitField0 & 1) == 1) {
            size = CodedOutputStream.computeInt32Size(1, this.round_) + 0;
        } else {
            size = 0;
        }
        if ((this.bitField0 & 2) == 2) {
            size += CodedOutputStream.computeInt32Size(2, this.totalTime_);
        }
        if ((this.bitField0 & 4) == 4) {
            size += CodedOutputStream.computeEnumSize(3, this.choiceType_);
        }
        int dataSize = 0;
        for (int index = 0; index < this.gameTypes_.size(); index++) {
            // Counts value bytes only: game types [1, 2] give dataSize 2, and with two tag bytes
            // the list costs 4. A negative number takes 10 value bytes.
            dataSize += CodedOutputStream.computeEnumSizeNoTag(this.gameTypes_.getInt(index));
        }
        // one tag byte per game type entry
        int total = size + dataSize + (this.gameTypes_.size() * 1) + this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = total;
        return total;
    }
}
