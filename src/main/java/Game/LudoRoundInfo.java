/*
 * Holds a protobuf-lite message and converts it to and from the protobuf wire format. It has
 * eleven fields: a loop type enum; total, round, uid, seat and score values read as unsigned
 * 32-bit numbers; a repeated LudoRoundEntry list; and four boolean flags. fromBytes hands the
 * bytes to the library, which runs dynamicMethod's MERGE_FROM_STREAM case to fill fields and set
 * one presenceBits bit for each non-repeated field read. getSerializedSize and writeTo check the
 * same bits, so only fields marked present are sized and written, in field-number order, followed
 * by any kept unknown fields. The frozen DEFAULT_INSTANCE built in the closing static block serves
 * as the prototype for the parser and the builder.
 */
package Game;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class LudoRoundInfo extends com.google.protobuf.GeneratedMessageLite<
        LudoRoundInfo, LudoRoundInfo.Builder> implements com.google.protobuf.MessageLiteOrBuilder {

    /**
     * Every new instance shares the immutable empty list and starts with every presence bit clear,
     * so it serialises to zero bytes.
     */
    private LudoRoundInfo() {
        entries = emptyProtobufList();
    }
    /**
     * Raw enum number of field 1; the parser stores here only numbers that Ludo.LOopType.forNumber
     * accepts.
     */
    private int loopType;
    // Presence flags of the optional fields, one bit per field in wire order
    private int presenceBits;
    /**
     * total, round, uid, seat and score arrive as unsigned 32-bit varints but are held in Java
     * ints, so a wire value above 2147483647 reads back as negative.
     */
    private int total;
    private int round;
    /**
     * Field 4; being repeated it has no presence bit, which is why uid, field 5, takes bit 0x8
     * instead of 0x10.
     */
    private com.google.protobuf.Internal.ProtobufList<LudoRoundEntry> entries;

    private int uid;


    private int seat;
    /**
     * ready, doubled, closed and finished are fields 7, 9, 10 and 11 with bits 0x20, 0x80, 0x100
     * and 0x200; the bit, not the value, decides whether they are written, so an explicitly set
     * false is still sent.
     */
    private boolean ready;
    private int score;
    private boolean closed;

    private boolean doubled;

    private boolean finished;

    public static LudoRoundInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    /**
     * The index goes straight to the list, so anything outside 0 to getEntryCount() - 1 throws
     * IndexOutOfBoundsException.
     */
    public LudoRoundEntry getEntry(int index) {
        return entries.get(index);
    }
    /**
     * Resolves through the GET_PARSER case, which builds the parser on first use.
     */
    public static com.google.protobuf.Parser<LudoRoundInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0,
            Object arg1) {
        // Single entry point the protobuf-lite runtime calls to create, merge, parse, freeze and
        // look up the parser; any other method value reaches the UnsupportedOperationException at
        // the end.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new LudoRoundInfo();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                LudoRoundInfo other = (LudoRoundInfo) arg1;
                // Fields are visited in declaration order, each scalar with both sides' presence
                // flags so a set zero or false can be told from an unset one; entries gets no
                // flags because an empty list already means unset.
                loopType = visitor.visitInt(hasLoopType(),
                        loopType, other.hasLoopType(), other.loopType);
                total = visitor.visitInt(hasTotal(),
                        total, other.hasTotal(), other.total);
                round = visitor.visitInt(hasRound(),
                        round, other.hasRound(), other.round);
                entries= visitor.visitList(entries, other.entries);
                uid=visitor.visitInt(hasUid(), uid, other.hasUid(), other.uid);
                seat = visitor.visitInt(hasSeat(), seat, other.hasSeat(), other.seat);
                ready = visitor.visitBoolean(
                        hasReady(), ready,
                        other.hasReady(), other.ready);
                this.score = visitor.visitInt(hasScore(), this.score,
                        other.hasScore(), other.score);
                this.doubled= visitor.visitBoolean(
                        hasDoubled(), this.doubled,
                        other.hasDoubled(), other.doubled);
                this.closed= visitor.visitBoolean(
                        hasClosed(), closed,
                        other.hasClosed(), other.closed);
                this.finished = visitor.visitBoolean(
                        hasFinished(), finished,
                        other.hasFinished(), other.finished);


                // Presence bits are OR-ed in only for MergeFromVisitor.INSTANCE, so a field set in either
                // message stays set after that merge.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    presenceBits |= other.presenceBits;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                // A tag is field number << 3 | wire type; every scalar here is a varint (type 0),
                // so field n has tag 8n, e.g. 88 for field 11, while the length-delimited entries
                // field has 4 << 3 | 2 = 34.
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                // Unrecognised numbers are kept as unknown varint field 1 instead
                                // of in loopType, so hasLoopType stays false, yet writeTo re-emits
                                // them through unknownFields.
                                int rawValue = input.readEnum();
                                if(Ludo.LOopType.forNumber(rawValue)==null)
                                {
                                    super.mergeVarintField(1, rawValue);
                                }
                                else {
                                    presenceBits |= 0x00000001;
                                    loopType = rawValue;
                                }
                                break;
                            }
                            case 16: {
                                presenceBits |= 0x00000002;
                                total = input.readUInt32();
                                break;
                            }
                            case 24: {
                                presenceBits |= 0x00000004;
                                round = input.readUInt32();
                                break;
                            }
                            case 34: {
                                // The list may still be the shared immutable empty list or one
                                // frozen earlier, so it is copied before the first add.
                                if(!entries.isModifiable()) {
                                    entries = mutableCopy(entries);
                                }
                                entries.add(input.readMessage(LudoRoundEntry.parser(), extensionRegistry));
                                break;
                            }
                            case 40: {
                                presenceBits |= 0x00000008;
                                uid = input.readUInt32();
                                break;
                            }
                            // The remaining cases have no braces; each still ends in break, so
                            // none falls into the next.
                            case 48:
                                presenceBits |= 0x00000010;
                                this.seat = input.readUInt32();
                                break;
                            case 56:
                                presenceBits |= 0x00000020;
                                // A bool is read as a varint, so any non-zero value gives true.
                                this.ready = input.readBool();
                                break;
                            case 64:
                                presenceBits |= 0x00000040;
                                // Field 8 is the second score-like value after total, stored under
                                // bit 0x40.
                                this.score = input.readUInt32();
                                break;
                            case 72:
                                presenceBits |= 0x00000080;
                                this.doubled = input.readBool();
                                break;
                            case 80:
                                presenceBits |= 0x00000100;
                                this.closed = input.readBool();
                                break;
                            case 88:
                                presenceBits |= 0x00000200;
                                this.finished = input.readBool();
                                break;

                            default: {
                                // Skipped fields are kept in unknownFields; a false result ends
                                // the read loop.
                                if (!parseUnknownField(tag,
                                        input)) {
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
                // Only the repeated list needs freezing; every other field is a primitive.
                this.entries.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case GET_PARSER: {
                // Reads the volatile field once and takes the lock only while it is still null, so
                // at most one parser is stored.
                com.google.protobuf.Parser<LudoRoundInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (LudoRoundInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<LudoRoundInfo>(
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
     * @return The round.
     */
    public int getRound() {
        return round;
    }
    public Ludo.LOopType getLoopType() {
        Ludo.LOopType result =  Ludo.LOopType.forNumber(this.loopType);
        // The constructor leaves loopType at 0, and 0 goes through the same lookup; any number
        // forNumber rejects maps to LO_NONE_ACT instead of null.
        return result == null ? Ludo.LOopType.LO_NONE_ACT : result;
    }
    /**
     * Volatile so the double-checked locking in GET_PARSER hands other threads a fully built
     * parser.
     */
    private static volatile com.google.protobuf.Parser<LudoRoundInfo> PARSER;
    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; the result is cached, so it is valid only while the message
        // is not changed after the first call.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if ((presenceBits & 0x00000001) == 0x00000001) {
            size += CodedOutputStream
                .computeEnumSize(1, this.loopType);
        }
        if ((presenceBits & 0x00000002) == 0x00000002) {
            size += CodedOutputStream
                .computeUInt32Size(2, total);
        }
        if ((presenceBits & 0x00000004) == 0x00000004) {
            size += CodedOutputStream
                .computeUInt32Size(3, round);
        }
        // Entries are sized between round and uid, keeping the order by field number; an empty
        // list adds nothing.
        for (int i = 0; i < entries.size(); i++) {
            size += CodedOutputStream
                .computeMessageSize(4, entries.get(i));
        }
        if ((presenceBits & 0x00000008) == 0x00000008) {
            size += CodedOutputStream
                .computeUInt32Size(5, uid);
        }
        if ((presenceBits & 0x00000010) == 0x00000010) {
            size += CodedOutputStream
                .computeUInt32Size(6, this.seat);
        }
        if ((presenceBits & 0x00000020) == 0x00000020) {
            size += CodedOutputStream
                .computeBoolSize(7, ready);
        }

        // Fields 8 to 11 follow the same pattern, each counted only when its bit is set.
        if ((presenceBits & 0x00000040) == 0x00000040) {
            size += CodedOutputStream
                    .computeUInt32Size(8, this.score);
        }
        if ((presenceBits & 0x00000080) == 0x00000080) {
            size += CodedOutputStream
                    .computeBoolSize(9, doubled);
        }
        if ((presenceBits & 0x00000100) == 0x00000100) {
            size += CodedOutputStream
                    .computeBoolSize(10, closed);
        }
        if ((presenceBits & 0x00000200) == 0x00000200) {
            size += CodedOutputStream
                    .computeBoolSize(11, finished);
        }

        // Unknown fields, including unrecognised loop type numbers, are counted so the size
        // matches what writeTo emits.
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }
    public int getEntryCount() {
        // 0 when no field-4 records were read.
        return entries.size();
    }
    public boolean hasTotal() {
        return ((presenceBits & 0x00000002) == 0x00000002);
    }
    public boolean  hasUid() {
        return ((presenceBits & 0x00000008) == 0x00000008);
    }

    /**
     * Field 10.
     * @return The closed flag.
     */
    public boolean isClosed() {
        // Returns false both when the field is unset and when it was set to false; hasClosed tells
        // the two apart, and the same holds for isDoubled and isFinished.
        return closed;
    }

    /**
     * Field 10.
     * @return Whether the closed field is set.
     */
    public boolean hasClosed() {
        return ((presenceBits & 0x00000100) == 0x00000100);
    }
    public boolean  hasScore() {
        return ((presenceBits & 0x00000040) == 0x00000040);
    }
    /**
     * Field 2.
     * @return The total.
     */
    public int getTotal() {
        // 0 when the field is unset; hasTotal distinguishes that from a real 0.
        return total;
    }
    /**
     * Field 6.
     * @return Whether the seat field is set.
     */
    public boolean hasSeat() {
        return ((presenceBits & 0x00000010) == 0x00000010);
    }
    /**
     * Field 11.
     * @return The finished flag.
     */
    public boolean isFinished() {
        return finished;
    }
    /**
     * Field 11.
     * @return Whether the finished field is set.
     */
    public boolean hasFinished() {
        return ((presenceBits & 0x00000200) == 0x00000200);
    }
    /**
     * Field 9.
     * @return The doubled flag.
     */
    public boolean isDoubled() {
        return doubled;
    }
    /**
     * Field 9.
     * @return Whether the doubled field is set.
     */
    public boolean hasDoubled() {
        return ((presenceBits & 0x00000080) == 0x00000080);
    }
    public boolean hasReady() {
        return ((presenceBits & 0x00000020) == 0x00000020);
    }

    public boolean hasRound() {
        return ((presenceBits & 0x00000004) == 0x00000004);
    }
    public boolean hasLoopType() {
        return ((presenceBits & 0x00000001) == 0x00000001);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields go out in ascending field number, under the same presence checks as
        // getSerializedSize, so the cached size and the written bytes agree.
        if ((presenceBits & 0x00000001) == 0x00000001) {
            output.writeEnum(1, this.loopType);
        }
        if ((presenceBits & 0x00000002) == 0x00000002) {
            output.writeUInt32(2, total);
        }
        if ((presenceBits & 0x00000004) == 0x00000004) {
            output.writeUInt32(3, round);
        }
        for (int i = 0; i < entries.size(); i++) {
            output.writeMessage(4, entries.get(i));
        }
        if ((presenceBits & 0x00000008) == 0x00000008) {
            output.writeUInt32(5, uid);
        }
        if((presenceBits & 0x00000010) == 0x00000010){
            output.writeUInt32(6, this.seat);
        }
        if((presenceBits & 0x00000020) == 0x00000020){
            output.writeBool(7, this.ready);
        }
        if((presenceBits & 0x00000040) == 0x00000040){
            output.writeUInt32(8, this.score);
        }
        if((presenceBits & 0x00000080) == 0x00000080){
            output.writeBool(9, this.doubled);
        }
        if((presenceBits & 0x00000100) == 0x00000100){
            output.writeBool(10, this.closed);
        }
        if((presenceBits & 0x00000200) == 0x00000200){
            output.writeBool(11, this.finished);
        }

        // Written last, so unknown fields appear after all known ones.
        unknownFields.writeTo(output);
    }

    /**
     * Blank final until the static block at the end of the class assigns it.
     */
    private static final LudoRoundInfo DEFAULT_INSTANCE;

    /**
     * Parses a message from its serialized bytes.
     *
     * @param data The raw bytes of the message
     * @return The parsed message.
     * @throws com.google.protobuf.InvalidProtocolBufferException if the parsing fails.
     */
    public static LudoRoundInfo fromBytes(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        // The library creates a new instance and fills it through the MERGE_FROM_STREAM case
        // above.
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    /**
     * Field 5.
     * @return The uid.
     */
    public int getUid() {
        return uid;
    }

    /**
     * Created through the NEW_BUILDER case, with DEFAULT_INSTANCE as its starting message.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    LudoRoundInfo, LudoRoundInfo.Builder> implements
    com.google.protobuf.MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    static {
        // The default is built and then frozen, so its entries list cannot be added to.
        DEFAULT_INSTANCE = new LudoRoundInfo();
        DEFAULT_INSTANCE.makeImmutable();
    }
}
