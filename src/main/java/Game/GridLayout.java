/*
 * Holds a protobuf-lite message with a repeated int32 list (field 1), a repeated PlayerAward list
 * (field 4), and five optional int32 fields numbered 2, 3, 5, 6 and 7 whose presence is tracked in
 * bitFields. MERGE_FROM_STREAM fills the lists and fields, and it accepts field 1 both as one
 * value per tag and in packed form. writeTo always writes field 1 as one value per tag, and
 * getSerializedSize counts exactly that layout. Going by the code, getIndex reads height,
 * getHeight reads depth and getDepth reads index, and each has* method tests the bit of the field
 * its same-named getter reads.
 */
package Game;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.List;

public final class GridLayout extends GeneratedMessageLite<GridLayout, GridLayout.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final GridLayout defaultInstance;
    private static volatile com.google.protobuf.Parser<GridLayout> parserCache;
    /**
     * Presence bits: 1 for height (field 2), 2 for total (field 3), 4 for width (field 5), 8 for
     * depth (field 6) and 16 for index (field 7). The lists carry no bit, and an empty list is
     * simply not written.
     */
    private int bitFields;
    private int total;
    private int height;
    private int width;
    private int depth;
    private int index;
    /**
     * Starts as the shared empty list. The parser swaps in a mutable copy before the first add,
     * and MAKE_IMMUTABLE freezes it.
     */
    private com.google.protobuf.Internal.IntList values = GeneratedMessageLite.emptyIntList();
    /**
     * Holds the PlayerAward messages from field 4, in the order they were read.
     */
    private com.google.protobuf.Internal.ProtobufList<PlayerAward> items = GeneratedMessageLite.emptyProtobufList();

    private GridLayout() {
    }

    static {
        GridLayout gridLayout = new GridLayout();
        defaultInstance = gridLayout;
        gridLayout.makeImmutable();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GridLayout();
            case IS_INITIALIZED:
                return defaultInstance;
            case MAKE_IMMUTABLE:
                // Both lists are frozen, so a finished message cannot be changed through
                // getValueList or getItemList.
                this.values.makeImmutable();
                this.items.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                GridLayout other = (GridLayout) arg1;
                // With the merge visitor, the list visits append the other message's elements. The
                // scalar visits below let a value present in other replace this one.
                this.values = visitor.visitIntList(this.values, other.values);
                // Each scalar is paired with the has* method that tests its own bit. For example,
                // height goes with hasIndex (bit 1) and depth with hasHeight (bit 8).
                this.height = visitor.visitInt(hasIndex(), this.height, other.hasIndex(), other.height);
                this.total = visitor.visitInt(hasTotal(), this.total, other.hasTotal(), other.total);
                this.items = visitor.visitList(this.items, other.items);
                this.width = visitor.visitInt(hasWidth(), this.width, other.hasWidth(), other.width);
                this.depth = visitor.visitInt(hasHeight(), this.depth, other.hasHeight(), other.depth);
                this.index = visitor.visitInt(hasDepth(), this.index, other.hasDepth(), other.index);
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
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 8 is field 1 as a single varint, and tag 10 is field 1 as a
                            // packed, length-delimited run. Both append to values.
                            if (tag == 8) {
                                // The list may still be the shared empty list or an immutable one,
                                // so it is copied before adding.
                                if (!this.values.isModifiable()) {
                                    this.values = GeneratedMessageLite.mutableCopy(this.values);
                                }
                                this.values.addInt(input.readInt32());
                            } else if (tag == 10) {
                                // packed encoding of field 1
                                int length = input.pushLimit(input.readRawVarint32());
                                // pushLimit bounds reading to the packed byte length, and the loop
                                // below reads ints until that run is used up. An empty run of
                                // length 0 skips the copy and adds nothing.
                                if (!this.values.isModifiable() && input.getBytesUntilLimit() > 0) {
                                    this.values = GeneratedMessageLite.mutableCopy(this.values);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    this.values.addInt(input.readInt32());
                                }
                                // popLimit restores the outer limit that pushLimit saved, so
                                // reading resumes just after the packed run.
                                input.popLimit(length);
                            } else if (tag == 16) {
                                // Tags 16, 24, 40, 48 and 56 are varints for fields 2, 3, 5, 6 and
                                // 7. Each sets its presence bit before storing the value.
                                this.bitFields |= 1;
                                this.height = input.readInt32();
                            } else if (tag == 24) {
                                this.bitFields |= 2;
                                this.total = input.readInt32();
                            } else if (tag == 34) {
                                if (!this.items.isModifiable()) {
                                    this.items = GeneratedMessageLite.mutableCopy(this.items);
                                }
                                // Tag 34 is field 4, length-delimited. Each occurrence is parsed
                                // as one PlayerAward with the same extension registry and
                                // appended.
                                this.items.add(input.readMessage(PlayerAward.parser(), extensionRegistry));
                            } else if (tag == 40) {
                                this.bitFields |= 4;
                                this.width = input.readInt32();
                            } else if (tag == 48) {
                                this.bitFields |= 8;
                                this.depth = input.readInt32();
                            } else if (tag == 56) {
                                this.bitFields |= 16;
                                this.index = input.readInt32();
                            } else if (!parseUnknownField(tag, input)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message travels inside the wrapped protobuf exception
                        // as its unfinished message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            // Parsing falls through to here and returns defaultInstance below.
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // The parser is created once under the class lock, and the volatile field makes it
                // visible to other threads.
                if (parserCache == null) {
                    synchronized (GridLayout.class) {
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

    public static com.google.protobuf.Parser<GridLayout> parser() {
        return defaultInstance.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GridLayout, Builder> implements com.google.protobuf.MessageLiteOrBuilder {
        private Builder() {
            super(GridLayout.defaultInstance);
        }
    }

    public int getTotal() {
        return this.total;
    }

    /**
     * Returns depth, which is wire field 6, with presence tested by hasHeight.
     */
    public int getHeight() {
        return this.depth;
    }

    /**
     * Reads from values, which holds the ints of field 1 in parse order, with packed and unpacked
     * runs merged into one list.
     */
    public int getValue(int index2) {
        return this.values.getInt(index2);
    }

    /**
     * Returns the values field itself.
     */
    public List<Integer> getValueList() {
        return this.values;
    }

    public PlayerAward getItem(int index2) {
        return this.items.get(index2);
    }

    public List<PlayerAward> getItemList() {
        return this.items;
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Sums the varint body of each value, without its tag.
        int dataSize = 0;
        for (int i = 0; i < this.values.size(); i++) {
            dataSize += CodedOutputStream.computeInt32SizeNoTag(this.values.getInt(i));
        }
        // Adds one tag byte per value, because writeTo writes field 1 unpacked and tag 8 fits in
        // one byte. For values [1, 300] that is (1 + 2) + 2 = 5 bytes.
        int size2 = 0 + dataSize + getValueList().size() * 1;
        if ((this.bitFields & 1) == 1) {
            size2 += CodedOutputStream.computeInt32Size(2, this.height);
        }
        if ((this.bitFields & 2) == 2) {
            size2 += CodedOutputStream.computeInt32Size(3, this.total);
        }
        for (int i2 = 0; i2 < this.items.size(); i2++) {
            // computeMessageSize counts the tag, the length prefix and the PlayerAward body of
            // each item.
            size2 += CodedOutputStream.computeMessageSize(4, this.items.get(i2));
        }
        if ((this.bitFields & 4) == 4) {
            size2 += CodedOutputStream.computeInt32Size(5, this.width);
        }
        if ((this.bitFields & 8) == 8) {
            size2 += CodedOutputStream.computeInt32Size(6, this.depth);
        }
        if ((this.bitFields & 16) == 16) {
            size2 += CodedOutputStream.computeInt32Size(7, this.index);
        }
        // The total is cached in memoizedSerializedSize, so later calls return it at once.
        int size3 = size2 + this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size3;
        return size3;
    }

    /**
     * Returns height, which is wire field 2, with presence tested by hasIndex.
     */
    public int getIndex() {
        return this.height;
    }

    public int getWidth() {
        return this.width;
    }

    /**
     * Returns index, which is wire field 7, with presence tested by hasDepth.
     */
    public int getDepth() {
        return this.index;
    }

    public boolean hasTotal() {
        return (this.bitFields & 2) == 2;
    }

    public boolean hasHeight() {
        return (this.bitFields & 8) == 8;
    }

    public boolean hasIndex() {
        return (this.bitFields & 1) == 1;
    }

    public boolean hasWidth() {
        return (this.bitFields & 4) == 4;
    }

    public boolean hasDepth() {
        return (this.bitFields & 16) == 16;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Each value is written with its own tag 8 rather than packed, which matches the count in
        // getSerializedSize.
        for (int i = 0; i < this.values.size(); i++) {
            output.writeInt32(1, this.values.getInt(i));
        }
        if ((this.bitFields & 1) == 1) {
            output.writeInt32(2, this.height);
        }
        if ((this.bitFields & 2) == 2) {
            output.writeInt32(3, this.total);
        }
        // Items are written in list order, each as a length-delimited field 4.
        for (int i2 = 0; i2 < this.items.size(); i2++) {
            output.writeMessage(4, this.items.get(i2));
        }
        if ((this.bitFields & 4) == 4) {
            output.writeInt32(5, this.width);
        }
        if ((this.bitFields & 8) == 8) {
            output.writeInt32(6, this.depth);
        }
        if ((this.bitFields & 16) == 16) {
            output.writeInt32(7, this.index);
        }
        this.unknownFields.writeTo(output);
    }
}
