/*
 * Holds a protobuf-lite message of two optional int32 values: first is field 1 and second is field
 * 2, and each has a presence bit in bitFields (1 for first, 2 for second). Parsing goes through
 * the parser from parser(), which drives the MERGE_FROM_STREAM case of dynamicMethod to fill the
 * fields and set their bits. writeTo and getSerializedSize then emit or count only the fields
 * whose bit is set, followed by any unknown fields kept from parsing. The shared immutable default
 * instance backs both the parser and the Builder.
 */
package Game;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class Coordinate extends GeneratedMessageLite<Coordinate, Coordinate.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    /**
     * Created and made immutable in the static block. Every parser and Builder starts from it, and
     * GET_DEFAULT_INSTANCE returns it.
     */
    private static final Coordinate defaultInstance;
    /**
     * Volatile, so the double-checked creation in GET_PARSER hands a fully built parser to other
     * threads. It is assigned at most once.
     */
    private static volatile com.google.protobuf.Parser<Coordinate> parserCache;
    /**
     * Presence bits: 1 marks first and 2 marks second. A field whose bit is clear is left out of
     * writeTo and of the serialized size.
     */
    private int bitFields;
    private int second;
    private int first;

    private Coordinate() {
    }

    static {
        Coordinate coordinate = new Coordinate();
        defaultInstance = coordinate;
        coordinate.makeImmutable();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Coordinate();
            case IS_INITIALIZED:
                return defaultInstance;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                Coordinate other = (Coordinate) arg1;
                // With the merge visitor, a field that is present in other overwrites this value,
                // and a field that is absent in other keeps this value.
                this.first = visitor.visitInt(hasFirst(), this.first, other.hasFirst(), other.first);
                this.second = visitor.visitInt(hasSecond(), this.second, other.hasSecond(), other.second);
                // Presence bits are combined only when merging, so fields taken from other are
                // also reported by hasFirst and hasSecond.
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
                        // readTag yields 0 at the end of input, which ends the loop. A tag is
                        // (field << 3) | wire type, so 8 is field 1 as a varint and 16 is field 2
                        // as a varint.
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag != 8) {
                                if (tag == 16) {
                                    this.bitFields |= 2;
                                    this.second = input.readInt32();
                                } else if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                            } else {
                                this.bitFields |= 1;
                                this.first = input.readInt32();
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so errors are wrapped in
                        // RuntimeException, with the partly filled message attached as the
                        // unfinished message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            // MERGE_FROM_STREAM falls through to here, and both cases end by returning
            // defaultInstance below.
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // The unsynchronized read skips the lock once the parser exists, and the second
                // check stops two threads from both creating one.
                if (parserCache == null) {
                    synchronized (Coordinate.class) {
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

    public static com.google.protobuf.Parser<Coordinate> parser() {
        // getParserForType reaches the GET_PARSER case, so this returns the cached parser.
        return defaultInstance.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Coordinate, Builder> implements com.google.protobuf.MessageLiteOrBuilder {
        private Builder() {
            super(Coordinate.defaultInstance);
        }
    }

    public int getSecond() {
        return this.second;
    }

    public int getFirst() {
        return this.first;
    }

    public boolean hasSecond() {
        return (this.bitFields & 2) == 2;
    }

    @Override
    public int getSerializedSize() {
        // Any value other than -1 is a size already computed and cached by an earlier call.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if ((this.bitFields & 1) == 1) {
            // computeInt32Size counts the tag plus the varint. For first = 300 that is 1 + 2 = 3
            // bytes, and a negative value takes 10 varint bytes.
            size2 = 0 + CodedOutputStream.computeInt32Size(1, this.first);
        }
        if ((this.bitFields & 2) == 2) {
            size2 += CodedOutputStream.computeInt32Size(2, this.second);
        }
        // Unknown fields kept from parsing are counted, so the size matches what writeTo emits.
        int size3 = size2 + this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size3;
        return size3;
    }

    public boolean hasFirst() {
        return (this.bitFields & 1) == 1;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in field-number order and only when present. Unknown fields follow,
        // so data carried in from a parse is written back out.
        if ((this.bitFields & 1) == 1) {
            output.writeInt32(1, this.first);
        }
        if ((this.bitFields & 2) == 2) {
            output.writeInt32(2, this.second);
        }
        this.unknownFields.writeTo(output);
    }
}
