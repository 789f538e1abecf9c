/*
 * Carries a player's level, coin count and experience as a protobuf-lite message with three
 * optional int32 fields (1, 2 and 3) tracked by presence bits 1, 2 and 4 in bitField0.
 * dynamicMethod answers the library's requests for new instances, builders, merges, stream parsing
 * and the shared parser. getSerializedSize and writeTo emit only the fields whose bits are set, in
 * field order, then any unknown fields. The has methods read the same bits parsing sets, so a
 * field read from the stream reports present even when its value is 0.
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

public final class LevelProgress extends GeneratedMessageLite<LevelProgress, LevelProgress.LevelProgressBuilder> implements MessageLiteOrBuilder {
    private static final LevelProgress defaultInstance = new LevelProgress();
    private static volatile Parser<LevelProgress> parserCache;
    /**
     * Bit 1 is level, 2 is coins and 4 is exp; a getter returns 0 when its field was never set,
     * since the fields start at 0.
     */
    private int bitField0;
    private int exp;
    private int coins;
    private int level;

    static {
        // Freezes the shared default; with no list fields, MAKE_IMMUTABLE has nothing to freeze.
        defaultInstance.makeImmutable();
    }

    private LevelProgress() {
    }

    public static Parser<LevelProgress> parser() {
        return defaultInstance.getParserForType();
    }

    public int getExp() {
        return exp;
    }

    public int getCoins() {
        return coins;
    }

    public boolean hasExp() {
        return ((bitField0 & 4) == 4);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new LevelProgress();
            }
            case IS_INITIALIZED: {
                return defaultInstance;
            }
            case MAKE_IMMUTABLE: {
                // No repeated fields, so freezing needs no work.
                return null;
            }
            case NEW_BUILDER: {
                return new LevelProgressBuilder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                LevelProgress other = (LevelProgress) arg1;
                // A merge visits each field with both presence flags so the other message's value
                // can be taken where it has one.
                this.level = visitor.visitInt(hasLevel(), this.level, other.hasLevel(), other.level);
                this.coins = visitor.visitInt(hasCoins(), this.coins, other.hasCoins(), other.coins);
                this.exp = visitor.visitInt(hasExp(), this.exp, other.hasExp(), other.exp);
                // OR-ing the bits keeps a field marked if either message had it, e.g. 1 | 4 gives
                // 5 (level and exp present).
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
                        // Tags 8, 16 and 24 are fields 1, 2 and 3 with the varint wire type (field
                        // number times 8).
                        if (tag == 8) {
                            this.bitField0 |= 1;
                            this.level = input.readInt32();
                        } else if (tag == 16) {
                            this.bitField0 |= 2;
                            this.coins = input.readInt32();
                        } else if (tag == 24) {
                            this.bitField0 |= 4;
                            this.exp = input.readInt32();
                        } else {
                            // Any other tag is kept in unknownFields so writeTo copies it out
                            // again; false ends this message's data.
                            if (!parseUnknownField(tag, input)) {
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped in an unchecked exception because dynamicMethod cannot throw
                        // checked ones; the partly filled message rides along.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // Reached directly and by falling through from MERGE_FROM_STREAM, whose loop ends
            // without a return; both paths return defaultInstance.
            case GET_DEFAULT_INSTANCE: {
                break;
            }
            case GET_PARSER: {
                // Built once under the class lock; the volatile field makes the finished parser
                // visible to other threads.
                if (parserCache == null) {
                    synchronized (LevelProgress.class) {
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


    public boolean hasCoins() {
        return ((bitField0 & 2) == 2);
    }

    public int getLevel() {
        return level;
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed; later calls reuse the stored value.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if ((this.bitField0 & 1) == 1) {
            // Each present field costs a tag byte plus its varint, e.g. level 5 takes 2 bytes and
            // coins 1000 takes 3; a negative value takes 11.
            size += CodedOutputStream.computeInt32Size(1, this.level);
        }
        if ((this.bitField0 & 2) == 2) {
            size += CodedOutputStream.computeInt32Size(2, this.coins);
        }
        if ((this.bitField0 & 4) == 4) {
            size += CodedOutputStream.computeInt32Size(3, this.exp);
        }

        size += this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    public boolean hasLevel() {
        return ((bitField0 & 1) == 1);
    }

    @Override
    public void writeTo(CodedOutputStream paramCodedOutputStream) throws IOException {
        // Same bit checks and order as getSerializedSize, so the bytes written match the computed
        // size.
        if ((this.bitField0 & 1) == 1) {
            paramCodedOutputStream.writeInt32(1, this.level);
        }
        if ((this.bitField0 & 2) == 2) {
            paramCodedOutputStream.writeInt32(2, this.coins);
        }
        if ((this.bitField0 & 4) == 4) {
            paramCodedOutputStream.writeInt32(3, this.exp);
        }

        unknownFields.writeTo(paramCodedOutputStream);
    }

    public static final class LevelProgressBuilder extends GeneratedMessageLite.Builder<LevelProgress, LevelProgressBuilder> implements MessageLiteOrBuilder {

        private LevelProgressBuilder() {
            // Starts from the shared default, which the library copies before any change.
            super(defaultInstance);
        }
    }

}
