/*
 * Holds a protobuf-lite record with four optional uint32 fields (uid, seq, tick and duration, as
 * fields 1 to 4), an optional Ludo.LoAirplaneEvent enum as field 5, and a repeated RecordItem list
 * as field 6. parseFrom(byte[]) runs the lite parser, which fills the fields through
 * MERGE_FROM_STREAM and sets a presence bit for each scalar it reads. writeTo and
 * getSerializedSize then emit or count only the present scalars, every item, and the unknown
 * fields. An enum number that Ludo.LoAirplaneEvent does not know is not stored in event, so it can
 * still be written back out.
 */
package Game;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class MatchRecord extends GeneratedMessageLite<MatchRecord, MatchRecord.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final MatchRecord defaultInstance;
    private static volatile com.google.protobuf.Parser<MatchRecord> parserCache;
    /**
     * Presence bits: 1 for uid, 2 for seq, 4 for tick, 8 for duration and 16 for event. The item
     * list has no bit.
     */
    private int bitFields;
    private int uid;
    private int seq;
    private int tick;
    private int duration;
    private int event;
    /**
     * Starts as the shared empty list, which is copied before the first add.
     */
    private com.google.protobuf.Internal.ProtobufList<RecordItem> items = GeneratedMessageLite.emptyProtobufList();

    private MatchRecord() {
    }

    static {
        MatchRecord matchRecord = new MatchRecord();
        defaultInstance = matchRecord;
        matchRecord.makeImmutable();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new MatchRecord();
            case IS_INITIALIZED:
                return defaultInstance;
            case MAKE_IMMUTABLE:
                // Only the item list needs freezing, because the scalar fields are plain ints.
                this.items.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                MatchRecord other = (MatchRecord) arg1;
                this.uid = visitor.visitInt(hasUid(), this.uid, other.hasUid(), other.uid);
                this.seq = visitor.visitInt(hasSeq(), this.seq, other.hasSeq(), other.seq);
                this.tick = visitor.visitInt(hasTick(), this.tick, other.hasTick(), other.tick);
                this.duration = visitor.visitInt(hasDuration(), this.duration, other.hasDuration(), other.duration);
                this.event = visitor.visitInt(hasEvent(), this.event, other.hasEvent(), other.event);
                // The merge visitor appends the other message's items after this message's items.
                this.items = visitor.visitList(this.items, other.items);
                // Bits are combined only when merging, so scalars taken from other count as
                // present.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitFields |= other.bitFields;
                }
                return this;
            case MERGE_FROM_STREAM:
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tags 8, 16, 24 and 32 are varints for fields 1 to 4, read as uint32. A
                        // value above Integer.MAX_VALUE comes back as a negative Java int, and the
                        // getters return it unchanged.
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 8) {
                                this.bitFields |= 1;
                                this.uid = input.readUInt32();
                            } else if (tag == 16) {
                                this.bitFields |= 2;
                                this.seq = input.readUInt32();
                            } else if (tag == 24) {
                                this.bitFields |= 4;
                                this.tick = input.readUInt32();
                            } else if (tag == 32) {
                                this.bitFields |= 8;
                                this.duration = input.readUInt32();
                            } else if (tag == 40) {
                                // Tag 40 is field 5. readEnum returns the raw number, which is
                                // checked against the enum before it is accepted.
                                int rawValue = input.readEnum();
                                // values not known to the enum are kept as unknown fields
                                if (Ludo.LoAirplaneEvent.forNumber(rawValue) == null) {
                                    // Because the number goes to unknownFields under field 5,
                                    // hasEvent stays false and unknownFields.writeTo emits the
                                    // number again.
                                    super.mergeVarintField(5, rawValue);
                                } else {
                                    this.bitFields |= 16;
                                    // Only a recognised number sets bit 16 and is stored.
                                    this.event = rawValue;
                                }
                            } else if (tag == 50) {
                                // Tag 50 is field 6, and each occurrence adds one RecordItem.
                                if (!this.items.isModifiable()) {
                                    this.items = GeneratedMessageLite.mutableCopy(this.items);
                                }
                                this.items.add(input.readMessage(RecordItem.parser(), extensionRegistry));
                            } else if (!parseUnknownField(tag, input)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly read message is attached to the exception as its unfinished
                        // message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            // MERGE_FROM_STREAM falls through to here and returns defaultInstance below.
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // The unsynchronized check skips the lock once the parser exists.
                if (parserCache == null) {
                    synchronized (MatchRecord.class) {
                        if (parserCache == null) {
                            parserCache = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                        }
                    }
                }
                return parserCache;
            default:
                throw new UnsupportedOperationException();
        }
        return defaultInstance;
    }

    public static MatchRecord parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Malformed bytes surface as InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MatchRecord, Builder> implements com.google.protobuf.MessageLiteOrBuilder {
        private Builder() {
            super(MatchRecord.defaultInstance);
        }
    }

    public Ludo.LoAirplaneEvent getEvent() {
        // forNumber returns null for a number outside the enum, and LO_NONE is returned in that
        // case. With no event present, the stored number is 0 and is looked up the same way.
        Ludo.LoAirplaneEvent result = Ludo.LoAirplaneEvent.forNumber(this.event);
        return result == null ? Ludo.LoAirplaneEvent.LO_NONE : result;
    }

    public int getDuration() {
        return this.duration;
    }

    public int getTick() {
        return this.tick;
    }

    @Override
    public int getSerializedSize() {
        // A value other than -1 is a size cached by an earlier call.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if ((this.bitFields & 1) == 1) {
            size2 = 0 + CodedOutputStream.computeUInt32Size(1, this.uid);
        }
        if ((this.bitFields & 2) == 2) {
            size2 += CodedOutputStream.computeUInt32Size(2, this.seq);
        }
        if ((this.bitFields & 4) == 4) {
            size2 += CodedOutputStream.computeUInt32Size(3, this.tick);
        }
        if ((this.bitFields & 8) == 8) {
            size2 += CodedOutputStream.computeUInt32Size(4, this.duration);
        }
        if ((this.bitFields & 16) == 16) {
            // computeEnumSize counts the enum as the varint of its number plus the tag.
            size2 += CodedOutputStream.computeEnumSize(5, this.event);
        }
        // Every item counts its tag, its length prefix and its body.
        for (int i = 0; i < this.items.size(); i++) {
            size2 += CodedOutputStream.computeMessageSize(6, this.items.get(i));
        }
        int size3 = size2 + this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size3;
        return size3;
    }

    public int getUid() {
        return this.uid;
    }

    public int getSeq() {
        return this.seq;
    }

    /**
     * Items keep the order in which they were parsed.
     */
    public RecordItem getItem(int index) {
        return this.items.get(index);
    }

    public int getItemCount() {
        return this.items.size();
    }

    public boolean hasUid() {
        return (this.bitFields & 1) == 1;
    }

    public boolean hasSeq() {
        return (this.bitFields & 2) == 2;
    }

    public boolean hasEvent() {
        return (this.bitFields & 16) == 16;
    }

    public boolean hasDuration() {
        return (this.bitFields & 8) == 8;
    }

    public boolean hasTick() {
        return (this.bitFields & 4) == 4;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in number order from 1 to 6, with scalars written only when their bit
        // is set. Unknown fields follow, including any unrecognised event number.
        if ((this.bitFields & 1) == 1) {
            output.writeUInt32(1, this.uid);
        }
        if ((this.bitFields & 2) == 2) {
            output.writeUInt32(2, this.seq);
        }
        if ((this.bitFields & 4) == 4) {
            output.writeUInt32(3, this.tick);
        }
        if ((this.bitFields & 8) == 8) {
            output.writeUInt32(4, this.duration);
        }
        if ((this.bitFields & 16) == 16) {
            output.writeEnum(5, this.event);
        }
        for (int i = 0; i < this.items.size(); i++) {
            output.writeMessage(6, this.items.get(i));
        }
        this.unknownFields.writeTo(output);
    }
}
