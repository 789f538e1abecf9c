/*
 * Carries the state of one round (turn, game type, choice type, points and a finished flag) and
 * reads and writes it in protobuf binary form through the lite runtime. parseFrom feeds bytes into
 * the MERGE_FROM_STREAM case of dynamicMethod, which sets each field together with its presence
 * bit in bitField0. writeTo and getSerializedSize then emit only the fields whose bit is set, in
 * field-number order. Both enum fields are checked against the Baloot enums during parsing, and
 * unmatched numbers are kept as unknown fields. A shared immutable default instance backs the
 * parser and the Builder.
 */
package Game;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class GameRound extends GeneratedMessageLite<GameRound, GameRound.Builder> implements MessageLiteOrBuilder {
    private static final GameRound defaultInstance;
    private static volatile Parser<GameRound> parser;
    /**
     * Presence bits are 1 for turn, 2 for gameType, 4 for choiceType, 8 for points and 16 for
     * finished.
     */
    private int bitField0;
    private int turn_;
    private int gameType_;
    private int choiceType_;
    private int points_;
    private boolean finished_;

    private GameRound() {
        // Raw placeholder until field 2 is parsed; getGameType looks it up with forNumber and
        // returns Baloot_None when no constant matches.
        this.gameType_ = -1;
        // While bit 4 is clear this default is never written.
        this.choiceType_ = 1;
    }

    public static GameRound parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }

    public boolean hasTurn() {
        return (this.bitField0 & 1) == 1;
    }

    /**
     * Also returns 0 when the turn is absent, so check hasTurn to tell absence from an explicit 0.
     */
    public int getTurn() {
        return this.turn_;
    }

    public boolean hasGameType() {
        return (this.bitField0 & 2) == 2;
    }

    public Baloot.Baloot_GameType getGameType() {
        Baloot.Baloot_GameType result = Baloot.Baloot_GameType.forNumber(this.gameType_);
        if (result == null) {
            return Baloot.Baloot_GameType.Baloot_None;
        }
        return result;
    }

    public boolean hasChoiceType() {
        return (this.bitField0 & 4) == 4;
    }

    public boolean hasPoints() {
        return (this.bitField0 & 8) == 8;
    }

    public boolean hasFinished() {
        return (this.bitField0 & 16) == 16;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        boolean done = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GameRound();
            case IS_INITIALIZED:
                return defaultInstance;
            case MAKE_IMMUTABLE:
                // There are no list fields, so nothing needs freezing here.
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                GameRound other = (GameRound) arg1;
                this.turn_ = visitor.visitInt(hasTurn(), this.turn_, other.hasTurn(), other.turn_);
                this.gameType_ = visitor.visitInt(hasGameType(), this.gameType_, other.hasGameType(), other.gameType_);
                this.choiceType_ = visitor.visitInt(hasChoiceType(), this.choiceType_, other.hasChoiceType(), other.choiceType_);
                this.points_ = visitor.visitInt(hasPoints(), this.points_, other.hasPoints(), other.points_);
                this.finished_ = visitor.visitBoolean(hasFinished(), this.finished_, other.hasFinished(), other.finished_);
                // Only a merge ORs the presence bits, so a field set in either message stays set
                // afterwards.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0 |= other.bitField0;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                while (!done) {
                    try {
                        // Each tag is the field number shifted left three bits, ORed with the wire
                        // type, so 8, 16, 24, 32 and 40 are varint fields 1 to 5; tag 0 marks end
                        // of input.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.bitField0 |= 1;
                            this.turn_ = input.readInt32();
                        } else if (tag == 16) {
                            int rawValue = input.readEnum();
                            if (Baloot.Baloot_GameType.forNumber(rawValue) == null) {
                                // An unmatched game type goes to unknownFields under field 2 and
                                // bit 2 stays clear, so getGameType keeps its earlier value while
                                // writeTo still re-emits the number.
                                super.mergeVarintField(2, rawValue);
                            } else {
                                this.bitField0 |= 2;
                                this.gameType_ = rawValue;
                            }
                        } else if (tag == 24) {
                            int rawValue2 = input.readEnum();
                            if (Baloot.Baloot_GameType_ChoiceType.forNumber(rawValue2) == null) {
                                super.mergeVarintField(3, rawValue2);
                            } else {
                                this.bitField0 |= 4;
                                this.choiceType_ = rawValue2;
                            }
                        } else if (tag == 32) {
                            // When a scalar tag appears more than once, each occurrence overwrites
                            // the value before it, so the last one wins.
                            this.bitField0 |= 8;
                            this.points_ = input.readInt32();
                        } else if (tag == 40) {
                            this.bitField0 |= 16;
                            this.finished_ = input.readBool();
                        } else if (!parseUnknownField(tag, input)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped because dynamicMethod declares no checked exceptions; the partly
                        // parsed message goes with the exception.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking on the volatile field builds a single parser lazily and
                // skips the lock once it exists.
                if (parser == null) {
                    synchronized (GameRound.class) {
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

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in field-number order and each only when present, so a 0 or false is
        // sent only if it was received or merged.
        if ((this.bitField0 & 1) == 1) {
            output.writeInt32(1, this.turn_);
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeEnum(2, this.gameType_);
        }
        if ((this.bitField0 & 4) == 4) {
            output.writeEnum(3, this.choiceType_);
        }
        if ((this.bitField0 & 8) == 8) {
            output.writeInt32(4, this.points_);
        }
        if ((this.bitField0 & 16) == 16) {
            output.writeBool(5, this.finished_);
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int size = 0;
        if ((this.bitField0 & 1) == 1) {
            // For example, turn 3 costs 2 bytes (tag plus value) and finished true costs another
            // 2, giving 4 before unknown fields; a negative turn costs 11.
            size = 0 + CodedOutputStream.computeInt32Size(1, this.turn_);
        }
        if ((this.bitField0 & 2) == 2) {
            size += CodedOutputStream.computeEnumSize(2, this.gameType_);
        }
        if ((this.bitField0 & 4) == 4) {
            size += CodedOutputStream.computeEnumSize(3, this.choiceType_);
        }
        if ((this.bitField0 & 8) == 8) {
            size += CodedOutputStream.computeInt32Size(4, this.points_);
        }
        if ((this.bitField0 & 16) == 16) {
            size += CodedOutputStream.computeBoolSize(5, this.finished_);
        }
        int size2 = size + this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size2;
        return size2;
    }

    static {
        // Built once at class load and frozen, so the shared default behind the parser and Builder
        // cannot change.
        GameRound gameRound = new GameRound();
        defaultInstance = gameRound;
        gameRound.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GameRound, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(GameRound.defaultInstance);
        }
    }
}
