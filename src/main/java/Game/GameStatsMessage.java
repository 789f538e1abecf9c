/*
 * Carries a game's rank, total time, score, finished flag and a list of int32 history entries as a
 * protocol buffers lite message, read from bytes through parseFrom. Parsing runs in the
 * MERGE_FROM_STREAM case of dynamicMethod. That case sets one presence bit per scalar field and
 * appends history entries whether they arrive one per tag or packed. getSerializedSize and writeTo
 * must agree field for field: both skip scalars whose bit is clear, and both treat history as
 * unpacked, one tag per entry. The static block builds the frozen default instance that parseFrom,
 * builders and the parser start from.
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

public final class GameStatsMessage extends GeneratedMessageLite<GameStatsMessage, GameStatsMessage.Builder> implements MessageLiteOrBuilder {
    private static final GameStatsMessage DEFAULT_INSTANCE;
    private static volatile Parser<GameStatsMessage> PARSER;
    /**
     * Starts as the shared empty list and is replaced by a mutable copy only when the first entry
     * is parsed; MAKE_IMMUTABLE freezes it.
     */
    private Internal.IntList history_;
    private boolean finished_;
    /**
     * Bits: 0x1 rank, 0x2 total time, 0x4 finished, 0x8 score; history has no bit, and an empty
     * list counts as absent.
     */
    private int presenceBits;
    private int rank_;
    private int score_;
    private int totalTime_;

    private GameStatsMessage() {
        this.history_ = GeneratedMessageLite.emptyIntList();
    }

    /**
     * Parses a complete byte array, starting from the default instance; malformed input throws
     * InvalidProtocolBufferException.
     */
    public static GameStatsMessage parseFrom(final byte[] array) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(GameStatsMessage.DEFAULT_INSTANCE, array);
    }

    /**
     * Returns the backing list itself rather than a copy; after MAKE_IMMUTABLE it can no longer be
     * changed.
     */
    public List<Integer> getHistoryList() {
        return this.history_;
    }

    public boolean isFinished() {
        return this.finished_;
    }

    public int getRank() {
        return this.rank_;
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object arg0, final Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new GameStatsMessage();
            }
            case IS_INITIALIZED: {
                return GameStatsMessage.DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezing matters here because getHistoryList hands out the list object itself,
                // unlike the private scalars.
                this.history_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                final Visitor visitor = (Visitor) arg0;
                final GameStatsMessage gameStatsMessage = (GameStatsMessage) arg1;
                this.rank_ = visitor.visitInt(this.hasRank(), this.rank_, gameStatsMessage.hasRank(), gameStatsMessage.rank_);
                this.totalTime_ = visitor.visitInt(this.hasTotalTime(), this.totalTime_, gameStatsMessage.hasTotalTime(), gameStatsMessage.totalTime_);
                // In a merge, visitIntList appends the other message's entries rather than
                // replacing this list.
                this.history_ = visitor.visitIntList(this.history_, gameStatsMessage.history_);
                this.finished_ = visitor.visitBoolean(this.hasFinished(), this.finished_, gameStatsMessage.hasFinished(), gameStatsMessage.finished_);
                this.score_ = visitor.visitInt(this.hasScore(), this.score_, gameStatsMessage.hasScore(), gameStatsMessage.score_);
                // ORing the bits only for a merge keeps a field present when it was present on
                // either side.
                if (arg0 == MergeFromVisitor.INSTANCE) {
                    this.presenceBits |= gameStatsMessage.presenceBits;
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
                                // Tag 8 is field 1 (rank) as a varint; tags 16, 32 and 40 follow
                                // the same field << 3 rule for fields 2, 4 and 5.
                                this.presenceBits |= 0x1;
                                this.rank_ = input.readInt32();
                            } else if (tag == 16) {
                                this.presenceBits |= 0x2;
                                this.totalTime_ = input.readInt32();
                            } else if (tag == 24) {
                                // Tag 24 is one unpacked history entry; the list is copied on the
                                // first write because it may still be the frozen empty list.
                                if (!this.history_.isModifiable()) {
                                    this.history_ = GeneratedMessageLite.mutableCopy(this.history_);
                                }
                                this.history_.addInt(input.readInt32());
                            } else if (tag == 26) {
                                // packed encoding of the history list
                                final int limit = input.pushLimit(input.readRawVarint32());
                                // pushLimit confines reads to the declared byte count. The copy is
                                // skipped for an empty packed run, so no list is allocated for it.
                                if (!this.history_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                    this.history_ = GeneratedMessageLite.mutableCopy(this.history_);
                                }
                                // Example: a run of length 3 holding varints 4, 6 and 1 appends
                                // three entries, and getBytesUntilLimit then reaches 0.
                                while (input.getBytesUntilLimit() > 0) {
                                    this.history_.addInt(input.readInt32());
                                }
                                // popLimit restores the enclosing limit so the following tags are
                                // read normally.
                                input.popLimit(limit);
                            } else if (tag == 32) {
                                this.presenceBits |= 0x4;
                                this.finished_ = input.readBool();
                            } else if (tag == 40) {
                                this.presenceBits |= 0x8;
                                this.score_ = input.readInt32();
                            } else {
                                // Unrecognized tags are kept in unknownFields; a false result ends
                                // the loop.
                                if (this.parseUnknownField(tag, input)) {
                                    continue;
                                }
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The exception carries the partly parsed message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    } finally {
                    }
                }
            }
            // Falls through from the parse loop, so a finished parse returns the default instance.
            case GET_DEFAULT_INSTANCE: {
                return GameStatsMessage.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking creates exactly one parser, even under concurrent first
                // calls.
                if (GameStatsMessage.PARSER == null) {
                    synchronized (GameStatsMessage.class) {
                        if (GameStatsMessage.PARSER == null) {
                            GameStatsMessage.PARSER = new DefaultInstanceBasedParser<>(GameStatsMessage.DEFAULT_INSTANCE);
                        }
                    }
                }
                return GameStatsMessage.PARSER;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public int getScore() {
        return this.score_;
    }

    public boolean hasFinished() {
        return (this.presenceBits & 0x4) == 0x4;
    }

    public boolean hasRank() {
        return (this.presenceBits & 0x1) == 0x1;
    }

    @Override
    public int getSerializedSize() {
        // Returns the cached size from an earlier call; -1 means not yet computed.
        int memoizedSize = this.memoizedSerializedSize;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int size = 0;
        if ((this.presenceBits & 0x1) == 0x1) {
            size = 0 + CodedOutputStream.computeInt32Size(1, this.rank_);
        }
        if ((this.presenceBits & 0x2) == 0x2) {
            size += CodedOutputStream.computeInt32Size(2, this.totalTime_);
        }
        // History is counted unpacked: each entry's varint size plus one tag byte, since field 3
        // with varint type fits in a single tag byte.
        int historySize = 0;
        for (int i = 0; i < this.history_.size(); ++i) {
            historySize += CodedOutputStream.computeInt32SizeNoTag(this.history_.getInt(i));
        }
        // Example: history 5, 7, 200 gives 1 + 1 + 2 = 4 value bytes plus 3 tag bytes, adding 7 to
        // the total.
        int total = size + historySize + this.getHistoryList().size() * 1;
        if ((this.presenceBits & 0x4) == 0x4) {
            total += CodedOutputStream.computeBoolSize(4, this.finished_);
        }
        if ((this.presenceBits & 0x8) == 0x8) {
            total += CodedOutputStream.computeInt32Size(5, this.score_);
        }
        // Unknown fields add their own size, matching what writeTo emits last.
        return this.memoizedSerializedSize = total + this.unknownFields.getSerializedSize();
    }

    static {
        DEFAULT_INSTANCE = new GameStatsMessage();
        // The default must be frozen before any builder or parser uses it.
        GameStatsMessage.DEFAULT_INSTANCE.makeImmutable();
    }

    public int getTotalTime() {
        return this.totalTime_;
    }

    public boolean hasScore() {
        return (this.presenceBits & 0x8) == 0x8;
    }

    public boolean hasTotalTime() {
        return (this.presenceBits & 0x2) == 0x2;
    }

    @Override
    public void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
        if ((this.presenceBits & 0x1) == 0x1) {
            codedOutputStream.writeInt32(1, this.rank_);
        }
        if ((this.presenceBits & 0x2) == 0x2) {
            codedOutputStream.writeInt32(2, this.totalTime_);
        }
        // Writes one field-3 entry per element, matching the per-entry tag byte counted in
        // getSerializedSize; the parser accepts this form and the packed form.
        for (int i = 0; i < this.history_.size(); ++i) {
            codedOutputStream.writeInt32(3, this.history_.getInt(i));
        }
        if ((this.presenceBits & 0x4) == 0x4) {
            codedOutputStream.writeBool(4, this.finished_);
        }
        if ((this.presenceBits & 0x8) == 0x8) {
            codedOutputStream.writeInt32(5, this.score_);
        }
        // Unknown fields from parsing are written back unchanged.
        this.unknownFields.writeTo(codedOutputStream);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GameStatsMessage, Builder> implements MessageLiteOrBuilder {
        /**
         * Declares no setters of its own, so it starts from the default and can change the message
         * only through what the library base class provides.
         */
        private Builder() {
            super(GameStatsMessage.DEFAULT_INSTANCE);
        }

    }
}
