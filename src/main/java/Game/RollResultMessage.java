/*
 * Represents a roll result as a protocol buffers lite message: an int32 kind, an unsigned 64-bit
 * value, a repeated int32 id list and an int32 rank. parseFrom hands bytes to the library, which
 * calls dynamicMethod's MERGE_FROM_STREAM case. That case fills the fields tag by tag, setting a
 * presence bit for each scalar. It appends ids whether they arrive singly or packed.
 * getSerializedSize and writeTo use the same bits and the same unpacked id layout, so the computed
 * size matches the bytes written. Unknown tags are kept and written back after the known fields.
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
import java.util.List;

public final class RollResultMessage extends GeneratedMessageLite<RollResultMessage, RollResultMessage.Builder> implements MessageLiteOrBuilder {
    private static final RollResultMessage DEFAULT_INSTANCE;
    private static volatile Parser<RollResultMessage> PARSER;
    /**
     * Shares the frozen empty list until the first id is parsed, then holds a private mutable
     * copy.
     */
    private Internal.IntList ids_;
    /**
     * Read and written as unsigned 64-bit, so a wire value above Long.MAX_VALUE shows up here as a
     * negative long.
     */
    private long value_;
    private int kind_;
    private int rank_;
    /**
     * Bits: 0x1 kind, 0x2 value, 0x4 rank; the id list has no bit.
     */
    private int presenceBits;

    private RollResultMessage() {
        this.ids_ = GeneratedMessageLite.emptyIntList();
    }

    /**
     * Parses a whole byte array; invalid input throws InvalidProtocolBufferException.
     */
    public static RollResultMessage parseFrom(final byte[] array) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(RollResultMessage.DEFAULT_INSTANCE, array);
    }

    /**
     * index must lie between 0 and getIdsList().size() - 1.
     */
    public int getIds(final int index) {
        return this.ids_.getInt(index);
    }

    /**
     * Returns the internal list itself, not a copy.
     */
    public List<Integer> getIdsList() {
        return this.ids_;
    }

    public int getKind() {
        return this.kind_;
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object arg0, final Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new RollResultMessage();
            }
            case IS_INITIALIZED: {
                return RollResultMessage.DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // The list is the only mutable part handed out, so it is frozen along with the
                // message.
                this.ids_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new RollResultMessage.Builder();
            }
            case VISIT: {
                final Visitor visitor = (Visitor) arg0;
                final RollResultMessage rollResultMessage = (RollResultMessage) arg1;
                this.kind_ = visitor.visitInt(this.hasKind(), this.kind_, rollResultMessage.hasKind(), rollResultMessage.kind_);
                // visitLong uses the presence flags the same way visitInt does, so a merge takes
                // the other message's value only when it has one.
                this.value_ = visitor.visitLong(this.hasValue(), this.value_, rollResultMessage.hasValue(), rollResultMessage.value_);
                // In a merge, the ids of the other message are appended after this message's ids.
                this.ids_ = visitor.visitIntList(this.ids_, rollResultMessage.ids_);
                this.rank_ = visitor.visitInt(this.hasRank(), this.rank_, rollResultMessage.hasRank(), rollResultMessage.rank_);
                // Presence bits change only for a merge, so a field set on either side stays set.
                if (arg0 == MergeFromVisitor.INSTANCE) {
                    this.presenceBits |= rollResultMessage.presenceBits;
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
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                // Tag 8 is field 1 (kind), varint wire type.
                                this.presenceBits |= 0x1;
                                this.kind_ = input.readInt32();
                            } else if (tag == 16) {
                                // Tag 16 is field 2, decoded as an unsigned 64-bit varint.
                                this.presenceBits |= 0x2;
                                this.value_ = input.readUInt64();
                            } else if (tag == 24) {
                                // Tag 24 is a single unpacked id; the list is copied first if it
                                // is still the shared frozen one.
                                if (!this.ids_.isModifiable()) {
                                    this.ids_ = GeneratedMessageLite.mutableCopy(this.ids_);
                                }
                                this.ids_.addInt(input.readInt32());
                            } else if (tag == 26) {
                                // packed encoding of the id list
                                final int limit = input.pushLimit(input.readRawVarint32());
                                // Tag 26 is field 3 length-delimited; the limit stops reads at the
                                // run's declared length, and an empty run causes no copy.
                                if (!this.ids_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                    this.ids_ = GeneratedMessageLite.mutableCopy(this.ids_);
                                }
                                // Reads varints until the limit is reached. Example: a 4-byte run
                                // holding 1, 2 and 300 appends three ids (1 + 1 + 2 bytes).
                                while (input.getBytesUntilLimit() > 0) {
                                    this.ids_.addInt(input.readInt32());
                                }
                                // Restores the outer limit so parsing continues past the run.
                                input.popLimit(limit);
                            } else if (tag == 32) {
                                // Tag 32 is field 4 (rank).
                                this.presenceBits |= 0x4;
                                this.rank_ = input.readInt32();
                            } else {
                                // Unrecognized fields are kept; false ends parsing.
                                if (this.parseUnknownField(tag, input)) {
                                    continue;
                                }
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partly parsed message rides along with the exception.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    } finally {
                    }
                }
            }
            // The parse case falls through to here and returns the default instance.
            case GET_DEFAULT_INSTANCE: {
                return RollResultMessage.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Lazily creates one shared parser; the locked re-check prevents a second
                // instance.
                if (RollResultMessage.PARSER == null) {
                    synchronized (RollResultMessage.class) {
                        if (RollResultMessage.PARSER == null) {
                            RollResultMessage.PARSER = new DefaultInstanceBasedParser<>(RollResultMessage.DEFAULT_INSTANCE);
                        }
                    }
                }
                return RollResultMessage.PARSER;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public int getRank() {
        return this.rank_;
    }

    public boolean hasKind() {
        return (this.presenceBits & 0x1) == 0x1;
    }

    public boolean hasRank() {
        return (this.presenceBits & 0x4) == 0x4;
    }

    public boolean hasValue() {
        return (this.presenceBits & 0x2) == 0x2;
    }

    @Override
    public int getSerializedSize() {
        // Cached after the first call; -1 means not computed.
        int memoizedSize = this.memoizedSerializedSize;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int size = 0;
        if ((this.presenceBits & 0x1) == 0x1) {
            size = 0 + CodedOutputStream.computeInt32Size(1, this.kind_);
        }
        if ((this.presenceBits & 0x2) == 0x2) {
            // computeUInt64Size treats the long as unsigned: small positive values take few bytes,
            // and a negative long takes the full 10 value bytes.
            size += CodedOutputStream.computeUInt64Size(2, this.value_);
        }
        int idsSize = 0;
        for (int i = 0; i < this.ids_.size(); ++i) {
            // Ids are sized as unpacked entries, the same way writeTo writes them.
            idsSize += CodedOutputStream.computeInt32SizeNoTag(this.ids_.getInt(i));
        }
        // One tag byte is added per id. Example: ids 3 and 150 give 1 + 2 value bytes plus 2 tag
        // bytes, 5 in all.
        int total = size + idsSize + this.getIdsList().size() * 1;
        if ((this.presenceBits & 0x4) == 0x4) {
            total += CodedOutputStream.computeInt32Size(4, this.rank_);
        }
        // Unknown fields are included so the size covers everything writeTo emits.
        return this.memoizedSerializedSize = total + this.unknownFields.getSerializedSize();
    }

    static {
        DEFAULT_INSTANCE = new RollResultMessage();
        // Freezes the shared default so builders and parsers starting from it cannot change it.
        RollResultMessage.DEFAULT_INSTANCE.makeImmutable();
    }

    @Override
    public void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
        if ((this.presenceBits & 0x1) == 0x1) {
            codedOutputStream.writeInt32(1, this.kind_);
        }
        if ((this.presenceBits & 0x2) == 0x2) {
            // Written as unsigned, matching readUInt64 on the parse side.
            codedOutputStream.writeUInt64(2, this.value_);
        }
        // Each id gets its own tag-24 entry; nothing is packed on output.
        for (int i = 0; i < this.ids_.size(); ++i) {
            codedOutputStream.writeInt32(3, this.ids_.getInt(i));
        }
        if ((this.presenceBits & 0x4) == 0x4) {
            codedOutputStream.writeInt32(4, this.rank_);
        }
        // Unknown fields from parsing come last.
        this.unknownFields.writeTo(codedOutputStream);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RollResultMessage, RollResultMessage.Builder> implements MessageLiteOrBuilder {
        /**
         * Declares no setters, so changes go only through what the library base class offers.
         */
        private Builder() {
            super(RollResultMessage.DEFAULT_INSTANCE);
        }

    }
}
