/*
 * Holds a game outcome as a protobuf-lite message: a repeated list of PlayerPosition entries
 * (field 1), an optional int32 score (field 2) and an optional win flag (field 3), with the two
 * scalars tracked by presence bits in bitField0. The library drives creation, merging, stream
 * parsing, freezing and parser lookup through dynamicMethod. getSerializedSize and writeTo emit
 * the list entries, then the present scalars in field order, then any unknown fields kept from
 * parsing. getSerializedSize caches its result, so its field checks must stay in step with
 * writeTo.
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

public final class GameResult2 extends GeneratedMessageLite<GameResult2, GameResult2.GameResultBuilder> implements MessageLiteOrBuilder {
    /**
     * Shared, frozen empty message that the builder, the parser and the default-returning cases
     * all start from.
     */
    private static final GameResult2 defaultInstance = new GameResult2();
    private static volatile Parser<GameResult2> parserCache;
    /**
     * Bit 1 marks score and bit 2 marks win; the players list needs no bit because an empty list
     * writes nothing.
     */
    private int bitField0;
    private boolean win;
    private int score;
    /**
     * Starts as the library's shared empty list, which is why parsing copies it before the first
     * add.
     */
    private Internal.ProtobufList<PlayerPosition> players = GeneratedMessageLite.emptyProtobufList();

    static {
        // Freezing runs MAKE_IMMUTABLE on the shared default, so its players list is frozen too.
        defaultInstance.makeImmutable();
    }

    private GameResult2() {
    }

    public static Parser<GameResult2> parser() {
        return defaultInstance.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new GameResult2();
            }
            case IS_INITIALIZED: {
                return defaultInstance;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the list so a finished message cannot grow; parsing into a message later
                // swaps in a mutable copy first.
                this.players.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new GameResultBuilder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GameResult2 other = (GameResult2) arg1;
                // In a merge the visitor picks each result from both values and their presence
                // flags; for the list it works from the two lists alone.
                this.players = visitor.visitList(this.players, other.players);
                this.score = visitor.visitInt(hasScore(), this.score, other.hasScore(), other.score);
                this.win = visitor.visitBoolean(hasWin(), this.win, other.hasWin(), other.win);
                // OR-ing the bits afterwards marks a field present if either message had it, e.g.
                // bits 1 and 2 give 3.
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
                        // A protobuf tag is the field number shifted left three bits plus the wire
                        // type; 0 means the input has ended.
                        int tag = input.readTag();
                        if (tag == 0) {
                            break;
                        }
                        // Tag 10 is field 1 with wire type 2 (length-delimited): one embedded
                        // PlayerPosition per tag, appended in stream order.
                        if (tag == 10) {
                            if (!this.players.isModifiable()) {
                                this.players = GeneratedMessageLite.mutableCopy(this.players);
                            }
                            this.players.add(input.readMessage(PlayerPosition.parser(), extensionRegistry));
                        } else if (tag == 16) {
                            // Tags 16 and 24 are fields 2 and 3 as varints; setting the bit marks
                            // the field present even when the value is 0, so a parsed score 0 is
                            // written back.
                            this.bitField0 |= 1;
                            this.score = input.readInt32();
                        } else if (tag == 24) {
                            this.bitField0 |= 2;
                            this.win = input.readBool();
                        } else {
                            // Other tags are stored in unknownFields so writeTo re-emits them; a
                            // false return ends this message's data, as for an end-group tag.
                            if (!parseUnknownField(tag, input)) {
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped in an unchecked exception because dynamicMethod cannot throw
                        // checked ones; the partly parsed message is attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // MERGE_FROM_STREAM has no return of its own, so after its loop control falls into
            // this case and the method returns defaultInstance.
            case GET_DEFAULT_INSTANCE: {
                break;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile field builds the parser once, on first
                // request, even with concurrent callers.
                if (parserCache == null) {
                    synchronized (GameResult2.class) {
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
        // -1 means not yet computed; later calls reuse the stored value, so the message must not
        // change after its size is first asked for.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < this.players.size(); i++) {
            // Each entry costs a tag byte, a length varint and the entry's own size, e.g. a 4-byte
            // PlayerPosition costs 6 bytes.
            size += CodedOutputStream.computeMessageSize(1, this.players.get(i));
        }
        if ((this.bitField0 & 1) == 1) {
            // An int32 costs a tag byte plus its varint, e.g. score 300 needs 1 + 2 = 3 bytes; a
            // negative score is sign-extended to a 10-byte varint.
            size += CodedOutputStream.computeInt32Size(2, this.score);
        }
        if ((this.bitField0 & 2) == 2) {
            size += CodedOutputStream.computeBoolSize(3, this.win);
        }
        this.memoizedSerializedSize = size + this.unknownFields.getSerializedSize();
        return this.memoizedSerializedSize;
    }


    public boolean hasScore() {
        return ((bitField0 & 1) == 1);
    }

    public boolean hasWin() {
        return ((bitField0 & 2) == 2);
    }


    @Override
    public void writeTo(CodedOutputStream paramCodedOutputStream) throws IOException {

        for (int i = 0; i < this.players.size(); i++) {
            // Entries go first as field 1, then score and win under the same bit checks as
            // getSerializedSize, so the output matches the cached size.
            paramCodedOutputStream.writeMessage(1, this.players.get(i));
        }
        if ((this.bitField0 & 1) == 1) {
            paramCodedOutputStream.writeInt32(2, this.score);
        }
        if ((this.bitField0 & 2) == 2) {
            paramCodedOutputStream.writeBool(3, this.win);
        }

        this.unknownFields.writeTo(paramCodedOutputStream);
    }

    public static final class GameResultBuilder extends GeneratedMessageLite.Builder<GameResult2, GameResultBuilder>
            implements MessageLiteOrBuilder {

        /**
         * Builders start from the shared default instance, which the library copies before the
         * first change.
         */
        private GameResultBuilder() {
            super(GameResult2.defaultInstance);
        }

    };

}
