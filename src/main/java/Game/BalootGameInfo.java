/*
 * Holds a protobuf-lite message and moves it to and from the protobuf wire format. The message has
 * five fields: a game type enum, an int score, a repeated list of AwardInfo entries, a nested
 * PlayerAward and an int points value. fromBytes hands bytes to the library, which drives
 * dynamicMethod; its MERGE_FROM_STREAM case fills fields and sets bits in presenceBits, the state
 * the other methods share. getSerializedSize and writeTo size and emit only the flagged scalar and
 * message fields, while the entries list is written at whatever length it has. DEFAULT_INSTANCE is
 * frozen in a static block and serves as the prototype for the parser and the builder.
 */
package Game;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.util.List;

public final class BalootGameInfo extends com.google.protobuf.GeneratedMessageLite<BalootGameInfo, BalootGameInfo.Builder> implements com.google.protobuf.MessageLiteOrBuilder {

    /**
     * Created lazily in the GET_PARSER case; volatile so that the double-checked locking there
     * hands other threads a fully built parser.
     */
    private static volatile com.google.protobuf.Parser<BalootGameInfo> PARSER;
    /**
     * Shared empty message, frozen by the static block below and returned by the
     * GET_DEFAULT_INSTANCE and IS_INITIALIZED cases.
     */
    private static final BalootGameInfo DEFAULT_INSTANCE = new BalootGameInfo();

    static {
        // Freezing runs the MAKE_IMMUTABLE case, so the shared default's entries list can no
        // longer be added to.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Raw enum number of field 1; the parser stores here only numbers that
     * Baloot.Baloot_GameType.forNumber recognises.
     */
    private int gameType;
    
    private int score;
    
    /**
     * Field 3, repeated; starts as the shared empty list and is replaced by a mutable copy before
     * the first parsed entry is added.
     */
    private com.google.protobuf.Internal.ProtobufList<AwardInfo> entries;
    
    /**
     * Field 4; stays null until parsed or merged, so readers go through getDetails.
     */
    private PlayerAward details;
    
    private int points;
    
    /**
     * A new instance starts with gameType -1, an empty entries list and every presence bit clear,
     * so nothing is serialised until fields are set.
     */
    private BalootGameInfo() {
        gameType = -1;
        entries = emptyProtobufList();
    }
    // Presence flags of the optional fields: 1 game type, 2 score, 4 details, 8 points
    private int presenceBits;
    
    /**
     * The library creates a new instance, fills it through the MERGE_FROM_STREAM case below and
     * reports malformed input as InvalidProtocolBufferException.
     */
    public static BalootGameInfo fromBytes(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }
    /**
     * Field 4.
     * @return The details, or the default instance when unset.
     */
    public PlayerAward getDetails() {
        return details == null ? PlayerAward.getDefaultInstance() : details;
    }

    /**
     * Field 1.
     * @return The game type, or Baloot_None for an unknown value.
     */
    public Baloot.Baloot_GameType getGameType() {
        // The constructor's -1 goes through this same forNumber lookup, and a null result is
        // replaced so callers never receive null.
        Baloot.Baloot_GameType result = Baloot.Baloot_GameType.forNumber(gameType);
        return result == null ? Baloot.Baloot_GameType.Baloot_None : result;
    }

    /**
     * Field 2.
     * @return The score.
     */
    public int getScore() {
        return score;
    }
	@SuppressWarnings("unchecked")
    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Single entry point the protobuf-lite runtime calls to create, merge, parse, freeze and
        // look up the parser; any other method value reaches the UnsupportedOperationException at
        // the end.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new BalootGameInfo();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                BalootGameInfo other = (BalootGameInfo) arg1;
                // Each scalar is passed with both sides' presence flags, which lets the visitor
                // tell a field set to 0 from one never set.
                gameType = visitor.visitInt(
                        hasGameType(), gameType,
                        other.hasGameType(), other.gameType);
                score = visitor.visitInt(
                        hasScore(), score,
                        other.hasScore(), other.score);
                // The list and the nested message carry no flags; their own emptiness or null
                // state shows whether they are set.
                entries= visitor.visitList(
                        entries, other.entries);
                details = visitor.visitMessage(
                        details, other.details);
                points = visitor.visitInt(
                        hasPoints(), points,
                        other.hasPoints(), other.points);
                // Presence bits are OR-ed in only for MergeFromVisitor.INSTANCE, so after that merge a
                // field set in either message counts as set.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    presenceBits |= other.presenceBits;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                // Reads tags until tag 0 (end of input) or until parseUnknownField returns false;
                // a tag is field number << 3 | wire type, so 8 is field 1 as a varint and 26 is
                // field 3 length-delimited (3 << 3 | 2).
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                int rawValue = input.readEnum();
                                // An unrecognised number goes to the unknown-field set instead,
                                // leaving bit 0x1 clear and gameType unchanged, but writeTo still
                                // re-emits it through unknownFields.
                                if (Baloot.Baloot_GameType.forNumber(rawValue) == null) {
                                    super.mergeVarintField(1, rawValue);
                                } else {
                                    presenceBits |= 0x00000001;
                                    gameType = rawValue;
                                }
                                break;
                            }
                            case 16: {
                                presenceBits |= 0x00000002;
                                score = input.readInt32();
                                break;
                            }
                            case 26: {
                                // The list may still be the shared immutable empty list or one
                                // frozen earlier, so it is copied before the first add.
                                if (!entries.isModifiable()) {
                                    entries =
                                        mutableCopy(entries);
                                }
                                entries.add(
                                        input.readMessage(AwardInfo.parser(), extensionRegistry));
                                break;
                            }
                            case 34: {
                                // When details is already set, the newly read message is merged
                                // into it instead of replacing it; two field-4 records that each
                                // set different PlayerAward fields end up as one message holding
                                // both.
                                PlayerAward.Builder subBuilder = null;
                                if ((presenceBits & 0x00000004) == 0x00000004) {
                                    subBuilder = details.toBuilder();
                                }
                                details =
                                    input.readMessage(PlayerAward.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(details);
                                    details = subBuilder.buildPartial();
                                }
                                presenceBits |= 0x00000004;
                                break;
                            }
                            case 40: {
                                presenceBits |= 0x00000008;
                                points = input.readInt32();
                                break;
                            }

                            default: {
                                // Skipped fields are kept in unknownFields; a false result ends
                                // the read loop.
                                if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the exception, which is then
                        // wrapped as unchecked because dynamicMethod declares no checked
                        // exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // Any other I/O error is first turned into an
                        // InvalidProtocolBufferException carrying the same message.
                        throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            // When the read loop ends, control falls through from MERGE_FROM_STREAM into this case
            // and returns the default instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // The repeated list is the only thing frozen here; details is not touched.
                entries.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case GET_PARSER: {
                // Reads the volatile field once and takes the lock only while it is still null, so
                // at most one parser is stored.
                com.google.protobuf.Parser<BalootGameInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (BalootGameInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<BalootGameInfo>(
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

    /**
     * Field 3.
     * @return The entries.
     */
    public List<AwardInfo> getEntriesList() {
        return entries;
    }

    /**
     * Field 5.
     * @return The points.
     */
    public int getPoints() {
        return points;
    }

    /**
     * Field 4.
     * @return Whether the details field is set.
     */
    public boolean hasDetails() {
        return ((presenceBits & 0x00000004) == 0x00000004);
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; the result is cached, so it is valid only while the message
        // is not changed after the first call.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if ((presenceBits & 0x00000001) == 0x00000001) {
            size += CodedOutputStream
                .computeEnumSize(1, gameType);
        }
        if ((presenceBits & 0x00000002) == 0x00000002) {
            size += CodedOutputStream
                .computeInt32Size(2, score);
        }
        // Each entry adds its tag, length prefix and body; an empty list adds nothing.
        for (int i = 0; i < entries.size(); i++) {
            size += CodedOutputStream
                .computeMessageSize(3, entries.get(i));
        }
        if ((presenceBits & 0x00000004) == 0x00000004) {
            size += CodedOutputStream
                .computeMessageSize(4, getDetails());
        }
        if ((presenceBits & 0x00000008) == 0x00000008) {
            size += CodedOutputStream
                .computeInt32Size(5, points);
        }
        // Unknown fields, including unrecognised game type numbers, are counted so the size
        // matches what writeTo emits.
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    public boolean hasScore() {
        return ((presenceBits & 0x00000002) == 0x00000002);
    }

    public boolean hasGameType() {
        return ((presenceBits & 0x00000001) == 0x00000001);
    }

    public boolean hasPoints() {
        return ((presenceBits & 0x00000008) == 0x00000008);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields go out in ascending field number, under the same presence checks as
        // getSerializedSize, so the cached size and the written bytes agree.
        if ((presenceBits & 0x00000001) == 0x00000001) {
            output.writeEnum(1, gameType);
        }
        if ((presenceBits & 0x00000002) == 0x00000002) {
            output.writeInt32(2, score);
        }
        for (int i = 0; i < entries.size(); i++) {
            output.writeMessage(3, entries.get(i));
        }
        if ((presenceBits & 0x00000004) == 0x00000004) {
            output.writeMessage(4, getDetails());
        }
        if ((presenceBits & 0x00000008) == 0x00000008) {
            output.writeInt32(5, points);
        }
        unknownFields.writeTo(output);
    }

    /**
     * Created through the NEW_BUILDER case, with DEFAULT_INSTANCE as its starting message.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    BalootGameInfo, BalootGameInfo.Builder> implements
    com.google.protobuf.MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

}
