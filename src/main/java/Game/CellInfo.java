/*
 * Defines a protobuf-lite message with eight fields: seven single optional fields and one repeated
 * list of LevelProgress messages as field 7. Each optional field records whether it is set in one
 * bit of bitField. Reading goes through MERGE_FROM_STREAM, which maps each wire tag to a field and
 * sets its bit. getSerializedSize and writeTo then emit only the fields whose bits are set,
 * followed by any unknown fields. Instances are changed only through Builder, which copies its
 * instance before each setter so the shared immutable DEFAULT_INSTANCE is never altered.
 */
package Game;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Every public access is read-only. The private setters are reached only from Builder, after
 * copyOnWrite.
 */
public final class CellInfo extends
        GeneratedMessageLite<CellInfo,
                CellInfo.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    /**
     * Strings start empty and the list starts as the shared empty protobuf list, so the getters
     * never return null, even before any field is set.
     */
    private CellInfo() {
        name_ = "";
        cells_ = GeneratedMessageLite.emptyProtobufList();
        note_ = "";
    }

    /**
     * This single instance is created and frozen in the static block. newBuilder and the parser
     * start from it, and MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE return it.
     */
    private static final CellInfo DEFAULT_INSTANCE;
    /**
     * Marked volatile so the double-checked locking in GET_PARSER publishes a fully built parser
     * to other threads.
     */
    private static volatile com.google.protobuf.Parser<CellInfo> PARSER;

    static {
        DEFAULT_INSTANCE = new CellInfo();
        DEFAULT_INSTANCE.makeImmutable();
    }

    // Presence bits of the optional fields, one per field in field-number order.
    private int bitField;
    private int pos_;
    /**
     * The field starts at 1 with its presence bit clear, so hasType is false until setType or
     * parsing sets it, even though getType already reports the enum for 1.
     */
    private int type_ = 1;
    private String name_;
    private int level_;
    private int rank_;
    private int mode_;
    /**
     * The repeated field has no presence bit, because its element count says whether it is
     * present. That is why note_, field 8, uses bit 0x40 right after mode_'s 0x20.
     */
    private com.google.protobuf.Internal.ProtobufList<LevelProgress> cells_;
    private String note_;

    /**
     * Returns the lazily created parser, built in GET_PARSER from DEFAULT_INSTANCE.
     */
    public static com.google.protobuf.Parser<CellInfo> parser() {
        return CellInfo.DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * The builder starts from the immutable default instance and copies it before the first setter
     * changes anything.
     */
    public static Builder newBuilder() {
        return CellInfo.DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Throwing null raises a NullPointerException, so a null note is rejected and leaves both the
     * bit and the old value unchanged.
     */
    private void setNote(String note) {
        if (note == null) {
            throw null;
        } else {
            this.bitField |= 0x00000040;
            this.note_ = note;
        }
    }

    /**
     * Sets presence bit 0x04 for field 3. Like setNote, a null argument throws
     * NullPointerException before any state changes.
     */
    private void setName(String name) {
        if (name == null) {
            throw null;
        } else {
            this.bitField |= 0x00000004;
            this.name_ = name;
        }
    }

    /**
     * Presence bit 0x01 marks field 1 as set even when the value is 0, so a 0 is still written by
     * writeTo.
     */
    private void setPos(int pos) {
        this.bitField |= 0x00000001;
        this.pos_ = pos;
    }

    private void setLevel(int level) {
        this.bitField |= 0x00000008;
        this.level_ = level;
    }

    /**
     * Stores the enum's wire number rather than the constant, matching how parsing fills type_. A
     * null type throws NullPointerException.
     */
    private void setType(Mono.Bussiness_CellType type) {
        if (type == null) {
            throw null;
        } else {
            this.bitField |= 0x00000002;
            this.type_ = type.getNumber();
        }
    }

    /**
     * Single dispatch point that GeneratedMessageLite calls for creating, freezing, merging,
     * parsing and getting the parser. Each case returns its result, or null when it only changes
     * state.
     */
    @Override
    protected final Object dynamicMethod(
    MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CellInfo();
            }
            // Returns a non-null value, which the library takes as initialized. This message has
            // no required-field checks.
            case IS_INITIALIZED: {
                return CellInfo.DEFAULT_INSTANCE;
            }
            // Only the list needs freezing, because every other field is an int or an immutable
            // String.
            case MAKE_IMMUTABLE: {
                this.cells_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // The visitor gets both presence flags for each optional field and decides which value
            // to keep. The list is handed over whole through visitList.
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                CellInfo other = (CellInfo) arg1;
                this.pos_ = visitor.visitInt(hasPos(), this.pos_,
                        other.hasPos(), other.pos_);
                this.type_ = visitor.visitInt(hasType(), this.type_,
                        other.hasType(), other.type_);
                this.name_ = visitor.visitString(hasName(), this.name_,
                        other.hasName(), other.name_);
                this.level_ = visitor.visitInt(hasLevel(), this.level_,
                        other.hasLevel(), other.level_);
                this.rank_ = visitor.visitInt(hasRank(), this.rank_,
                        other.hasRank(), other.rank_);
                this.mode_ = visitor.visitInt(hasMode(), this.mode_,
                        other.hasMode(), other.mode_);
                this.cells_ = visitor.visitList(this.cells_, other.cells_);
                this.note_ = visitor.visitString(hasNote(), this.note_,
                        other.hasNote(), other.note_);
                // Presence bits are ORed in only for the MergeFromVisitor. Other visitors leave this
                // message's bitField as it was.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField |= other.bitField;
                }
                return this;
            }
            // Reads tags until the end of input, or until parseUnknownField reports a group end.
            // It fills fields in the order they appear, so a repeated scalar tag leaves its last
            // value.
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            // A tag of 0 means the input has no more bytes.
                            case 0:
                                done = true;
                                break;
                            // Unrecognised tags are kept in unknownFields so that writeTo emits
                            // them again. A false return ends the loop.
                            default: {
                                if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                                break;
                            }
                            // A tag is the field number shifted left 3, ORed with the wire type.
                            // For example, 8 = 1<<3 | 0 is field 1 as a varint.
                            case 8: {
                                this.bitField |= 0x00000001;
                                this.pos_ = input.readInt32();
                                break;
                            }
                            // 16 is field 2 as a varint. A number that forNumber does not know is
                            // kept as unknown field 2 with its presence bit clear. That keeps
                            // type_ on a known value while writeTo still emits the raw number
                            // through unknownFields.
                            case 16: {
                                int rawValue = input.readEnum();
                                if (Mono.Bussiness_CellType.forNumber(rawValue) == null) {
                                    super.mergeVarintField(2, rawValue);
                                } else {
                                    this.bitField |= 0x00000002;
                                    type_ = rawValue;
                                }
                                break;
                            }
                            // 26 = 3<<3 | 2, field 3 as a length-delimited string.
                            case 26: {
                                String s = input.readString();
                                bitField |= 0x00000004;
                                name_ = s;
                                break;
                            }
                            // Tags 32, 40 and 48 are fields 4, 5 and 6 as varints, setting bits
                            // 0x08, 0x10 and 0x20 in turn.
                            case 32: {
                                this.bitField |= 0x00000008;
                                this.level_ = input.readInt32();
                                break;
                            }
                            case 40: {
                                this.bitField |= 0x00000010;
                                this.rank_ = input.readInt32();
                                break;
                            }
                            case 48: {
                                this.bitField |= 0x00000020;
                                this.mode_ = input.readInt32();
                                break;
                            }
                            // 58 = 7<<3 | 2. The list may be the frozen shared empty list, so it
                            // is copied once before the first add. Each occurrence of the tag
                            // appends one LevelProgress.
                            case 58: {
                                if (!this.cells_.isModifiable()) {
                                    this.cells_ = GeneratedMessageLite
                                            .mutableCopy(this.cells_);
                                }
                                this.cells_.add(input.readMessage(LevelProgress.parser(),
                                        extensionRegistry));
                                break;
                            }
                            // 66 = 8<<3 | 2, the note string with bit 0x40.
                            case 66: {
                                String s = input.readString();
                                this.bitField |= 0x00000040;
                                this.note_ = s;
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The checked parse error is wrapped in an unchecked one, carrying this
                        // partly filled message, because dynamicMethod cannot throw checked
                        // exceptions.
                        throw new RuntimeException(
                                e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures are turned into an InvalidProtocolBufferException
                        // first, so callers see a single error type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // MERGE_FROM_STREAM has no return of its own, so after its loop control falls through
            // to this case and returns the default instance.
            case GET_DEFAULT_INSTANCE: {
                return CellInfo.DEFAULT_INSTANCE;
            }
            // Double-checked locking: the lock is taken only while PARSER is still null, and the
            // second check keeps two threads from each building one.
            case GET_PARSER: {
                if (CellInfo.PARSER == null) {
                    synchronized (CellInfo.class) {
                        if (CellInfo.PARSER == null) {
                            CellInfo.PARSER = new DefaultInstanceBasedParser<>(
                                    CellInfo.DEFAULT_INSTANCE);
                        }
                    }
                }
                return CellInfo.PARSER;
            }
        }
        // Reached only for a MethodToInvoke value that no case handles.
        throw new UnsupportedOperationException();
    }

    public String getNote() {
        return this.note_;
    }

    public String getName() {
        return this.name_;
    }

    public int getPos() {
        return this.pos_;
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means the size has not been computed yet. After the first call the cached
        // size is returned without looking at the fields again.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Each optional field counts only when its bit is set, matching the conditions in writeTo
        // so the cached size fits the bytes written.
        if ((this.bitField & 0x00000001) == 1) {
            size += CodedOutputStream.computeInt32Size(1, this.pos_);
        }
        if ((this.bitField & 0x00000002) == 2) {
            size += CodedOutputStream.computeEnumSize(2, this.type_);
        }
        if ((this.bitField & 0x00000004) == 4) {
            size += CodedOutputStream.computeStringSize(3, getName());
        }
        if ((this.bitField & 0x00000008) == 8) {
            size += CodedOutputStream.computeInt32Size(4, this.level_);
        }
        if ((this.bitField & 0x00000010) == 16) {
            size += CodedOutputStream.computeInt32Size(5, this.rank_);
        }
        if ((this.bitField & 0x00000020) == 32) {
            size += CodedOutputStream.computeInt32Size(6, this.mode_);
        }
        // Each element adds its own tag, length prefix and body, so an empty list adds nothing.
        for (int i = 0; i < this.cells_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(7, this.cells_.get(i));
        }
        if ((this.bitField & 0x00000040) == 64) {
            size += CodedOutputStream.computeStringSize(8, getNote());
        }
        // Unknown fields, including unrecognised type numbers, are counted so that a parse
        // followed by a write keeps them.
        size += this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    public int getMode() {
        return this.mode_;
    }

    public boolean hasName() {
        return (this.bitField & 0x00000004) == 4;
    }

    public boolean hasPos() {
        return (this.bitField & 0x00000001) == 1;
    }

    public boolean hasType() {
        return (this.bitField & 0x00000002) == 2;
    }

    public int getLevel() {
        return this.level_;
    }

    public int getRank() {
        return this.rank_;
    }

    /**
     * Plain list access, so an index outside 0 to getCellsCount() - 1 throws
     * IndexOutOfBoundsException.
     */
    public LevelProgress getCell(int index) {
        return this.cells_.get(index);
    }

    public int getCellsCount() {
        return this.cells_.size();
    }

    /**
     * Maps the stored number back to the enum and falls back to Bussiness_CellType_None when
     * forNumber finds no constant for it.
     */
    public Mono.Bussiness_CellType getType() {
        Mono.Bussiness_CellType result = Mono.Bussiness_CellType
                .forNumber(this.type_);
        return result == null ? Mono.Bussiness_CellType.Bussiness_CellType_None
                : result;
    }

    public boolean hasNote() {
        return (this.bitField & 0x00000040) == 64;
    }

    public boolean hasMode() {
        return (this.bitField & 0x00000020) == 32;
    }

    public boolean hasLevel() {
        return (this.bitField & 0x00000008) == 8;
    }

    public boolean hasRank() {
        return (this.bitField & 0x00000010) == 16;
    }

    /**
     * Writes in field-number order under the same presence checks as getSerializedSize, then the
     * unknown fields last.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if ((this.bitField & 0x00000001) == 1) {
            output.writeInt32(1, this.pos_);
        }
        if ((this.bitField & 0x00000002) == 2) {
            output.writeEnum(2, this.type_);
        }
        if ((this.bitField & 0x00000004) == 4) {
            output.writeString(3, getName());
        }
        if ((this.bitField & 0x00000008) == 8) {
            output.writeInt32(4, this.level_);
        }
        if ((this.bitField & 0x00000010) == 16) {
            output.writeInt32(5, this.rank_);
        }
        if ((this.bitField & 0x00000020) == 32) {
            output.writeInt32(6, this.mode_);
        }
        for (int i = 0; i < this.cells_.size(); i++) {
            output.writeMessage(7, this.cells_.get(i));
        }
        if ((this.bitField & 0x00000040) == 64) {
            output.writeString(8, getNote());
        }
        this.unknownFields.writeTo(output);
    }

    /**
     * Holds a private copy of the message. Each setter calls copyOnWrite first so the instance it
     * started from, at first the shared DEFAULT_INSTANCE, stays unchanged.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<CellInfo, CellInfo.Builder>
            implements
            com.google.protobuf.MessageLiteOrBuilder {
        private Builder() {
            super(CellInfo.DEFAULT_INSTANCE);
        }

        /**
         * Returns this builder so calls can be chained. A null note throws from the private setter
         * after copyOnWrite.
         */
        public Builder setNote(String value) {
            copyOnWrite();
            ((CellInfo) this.instance).setNote(value);
            return this;
        }

        /**
         * Sets field 4 and its presence bit 0x08 on the builder's own copy.
         */
        public Builder setLevel(int value) {
            copyOnWrite();
            ((CellInfo) this.instance).setLevel(value);
            return this;
        }

        /**
         * setName sets field 3 and setPos sets field 1. Both go through the private setters
         * above, including the null check.
         */
        public Builder setName(String name) {
            copyOnWrite();
            ((CellInfo) this.instance).setName(name);
            return this;
        }

        public Builder setPos(int value) {
            copyOnWrite();
            ((CellInfo) this.instance).setPos(value);
            return this;
        }

        /**
         * A null type throws NullPointerException from the private setter, leaving the copied
         * instance as it was.
         */
        public Builder setType(Mono.Bussiness_CellType type) {
            copyOnWrite();
            ((CellInfo) this.instance).setType(type);
            return this;
        }
    }
}
