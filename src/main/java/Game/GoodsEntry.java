/*
 * Defines a protobuf lite message holding two optional unsigned 32-bit values, a goods id as field
 * 1 and a count as field 2. Each value has a presence bit in bitField, and that bit decides
 * whether the field is merged, written and counted in the size. dynamicMethod carries the runtime
 * operations: creating instances and builders, merging from another entry or from a stream, and
 * lazily creating the parser. parser() exposes that parser so other messages can read entries
 * nested inside them.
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

public final class GoodsEntry extends GeneratedMessageLite<GoodsEntry, GoodsEntry.GoodsEntryBuilder> implements MessageLiteOrBuilder {
    private static final GoodsEntry DEFAULT_INSTANCE = new GoodsEntry();
    // Presence bits of the optional fields
    private int bitField;
    private int count;
    private int goodsId;
    private static volatile Parser<GoodsEntry> PARSER;

    public static final class GoodsEntryBuilder extends GeneratedMessageLite.Builder<GoodsEntry, GoodsEntry.GoodsEntryBuilder> implements MessageLiteOrBuilder {
        private GoodsEntryBuilder() {
            super(GoodsEntry.DEFAULT_INSTANCE);
        }
    }

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    private GoodsEntry() {
    }

    public boolean hasGoodsId() {
        return (this.bitField & 1) == 1;
    }

    public boolean hasCount() {
        return (this.bitField & 2) == 2;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        int tag;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GoodsEntry();
            case IS_INITIALIZED:
                // A non-null result reports the entry as initialized; neither field is required.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new GoodsEntryBuilder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                GoodsEntry other = (GoodsEntry) arg1;
                // With the merge visitor, a field set in other replaces this one, and a field
                // unset in other leaves this value alone.
                this.goodsId = visitor.visitInt(hasGoodsId(), this.goodsId, other.hasGoodsId(), other.goodsId);
                this.count = visitor.visitInt(hasCount(), this.count, other.hasCount(), other.count);
                // Presence bits are combined only for a merge, so fields taken from other also
                // count as set afterwards.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField |= other.bitField;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Read tagged fields until the end of input or a field that cannot be skipped
                while (!done) {
                    try {
                        tag = input.readTag();
                        // Tags are field number shifted left by 3 plus wire type: 8 is field 1 and
                        // 16 is field 2, both varints (type 0).
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.bitField |= 1;
                            this.goodsId = input.readUInt32();
                        } else if (tag == 16) {
                            this.bitField |= 2;
                            this.count = input.readUInt32();
                        } else if (!parseUnknownField(tag, input)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped with this partly filled entry; the library's parse calls unwrap
                        // it back into InvalidProtocolBufferException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException ioException) {
                        throw new RuntimeException(new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER lets only one parser be created,
                // even when threads race.
                if (PARSER == null) {
                    synchronized (GoodsEntry.class) {
                        if (PARSER == null) {
                            GoodsEntry goodsEntry = DEFAULT_INSTANCE;
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(goodsEntry);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields go out in field-number order and only when their presence bit is set, so an unset
        // field costs no bytes.
        if ((this.bitField & 1) == 1) {
            output.writeUInt32(1, this.goodsId);
        }
        if ((this.bitField & 2) == 2) {
            output.writeUInt32(2, this.count);
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int memoized = this.memoizedSerializedSize;
        // -1 means not computed yet; the cached total is reused afterwards, so fields must not
        // change after the first call.
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        if ((this.bitField & 1) == 1) {
            // Example: goodsId 5 takes 1 tag byte plus 1 varint byte, which is 2; count 300 takes
            // 1 plus 2, which is 3; the total is 5 before unknown fields.
            size = 0 + CodedOutputStream.computeUInt32Size(1, this.goodsId);
        }
        if ((this.bitField & 2) == 2) {
            size += CodedOutputStream.computeUInt32Size(2, this.count);
        }
        int totalSize = size + this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = totalSize;
        return totalSize;
    }

    /**
     * Used as the nested reader when a containing message parses its entries.
     */
    public static Parser<GoodsEntry> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
