/*
 * Holds a two-coordinate position as a protobuf-lite message with optional int32 fields x (field
 * 1, bit 1) and y (field 2, bit 2), and serves as the entry type of GameResult2's player list.
 * dynamicMethod handles the library's create, merge, parse and parser requests. getSerializedSize
 * and writeTo encode only the coordinates whose bits are set, then any unknown fields.
 * hasPlayerPos reports the presence of x and hasY that of y, both reading bitField0.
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

public final class PlayerPosition extends GeneratedMessageLite<PlayerPosition, PlayerPosition.PlayerPositionBuilder> implements MessageLiteOrBuilder {
    private static final PlayerPosition defaultInstance = new PlayerPosition();
    private static volatile Parser<PlayerPosition> parserCache;
    /**
     * Bit 1 marks x and bit 2 marks y; an unset coordinate keeps 0.
     */
    private int bitField0;
    private int x;
    private int y;

    static {
        // Freezes the shared default that builders and the parser start from.
        defaultInstance.makeImmutable();
    }

    private PlayerPosition() {
    }

    public static Parser<PlayerPosition> parser() {
        return defaultInstance.getParserForType();
    }

    public boolean hasY() {
        return ((bitField0 & 2) == 2);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new PlayerPosition();
            }
            case IS_INITIALIZED: {
                return defaultInstance;
            }
            case MAKE_IMMUTABLE: {
                // No repeated fields, so freezing needs no work.
                return null;
            }
            case NEW_BUILDER: {
                return new PlayerPositionBuilder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                PlayerPosition other = (PlayerPosition) arg1;
                // x is visited with the bit 1 check from hasPlayerPos, y with bit 2 from hasY, so
                // a merge takes the other message's coordinate where it has one.
                this.x = visitor.visitInt(hasPlayerPos(), this.x, other.hasPlayerPos(), other.x);
                this.y = visitor.visitInt(hasY(), this.y, other.hasY(), other.y);
                // OR-ing keeps a coordinate marked if either message had it, e.g. 1 | 2 gives 3.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0 |= other.bitField0;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                final boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            break;
                        }
                        // Tags 8 and 16 are fields 1 and 2 with the varint wire type; tag 0 above
                        // means the input has ended.
                        if (tag == 8) {
                            this.bitField0 |= 1;
                            this.x = input.readInt32();
                        } else if (tag == 16) {
                            this.bitField0 |= 2;
                            this.y = input.readInt32();
                        } else {
                            // Other tags are stored in unknownFields for writeTo; false ends this
                            // message's data.
                            if (!parseUnknownField(tag, input)) {
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped in an unchecked exception because dynamicMethod cannot throw
                        // checked ones; the partial message is attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // MERGE_FROM_STREAM falls through to here after its loop, so both cases return
            // defaultInstance.
            case GET_DEFAULT_INSTANCE: {
                break;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile field builds the parser once, on first
                // request.
                if (parserCache == null) {
                    synchronized (PlayerPosition.class) {
                        if (parserCache == null) {
                            parserCache = new DefaultInstanceBasedParser<>(defaultInstance);
                        }
                    }
                }
                return parserCache;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return defaultInstance;
    }


    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; later calls reuse the stored value.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if ((this.bitField0 & 1) == 1) {
            // Each present coordinate costs a tag byte plus its varint, e.g. x 1 and y 2 give 2 +
            // 2 = 4 bytes, while x -1 alone takes 11.
            size += CodedOutputStream.computeInt32Size(1, this.x);
        }
        if ((this.bitField0 & 2) == 2) {
            size += CodedOutputStream.computeInt32Size(2, this.y);
        }
        size += this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    public boolean hasPlayerPos() {
        return ((bitField0 & 1) == 1);
    }

    @Override
    public void writeTo(CodedOutputStream paramCodedOutputStream) throws IOException {
        // Same bit checks and order as getSerializedSize, so the output matches the cached size.
        if ((this.bitField0 & 1) == 1) {
            paramCodedOutputStream.writeInt32(1, this.x);
        }
        if ((this.bitField0 & 2) == 2) {
            paramCodedOutputStream.writeInt32(2, this.y);
        }

        unknownFields.writeTo(paramCodedOutputStream);
    }

    public static final class PlayerPositionBuilder extends GeneratedMessageLite.Builder<PlayerPosition, PlayerPositionBuilder> implements MessageLiteOrBuilder {

        private PlayerPositionBuilder() {
            // Builders start from the shared default, which the library copies before the first
            // change.
            super(PlayerPosition.defaultInstance);
        }


    }

}
