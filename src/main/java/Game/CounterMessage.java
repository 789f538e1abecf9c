/*
 * Holds one optional int32 counter as a protocol buffers lite message and serializes it as field
 * 1. Builders start from the shared frozen default instance and change only their own copy. The
 * library drives parsing, merging and freezing through dynamicMethod. A single presence bit
 * records whether the value was set. getSerializedSize and writeTo emit field 1 only when that bit
 * is on, and both add any unknown fields kept from parsing.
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

public final class CounterMessage extends GeneratedMessageLite<CounterMessage, CounterMessage.Builder> implements MessageLiteOrBuilder {
    /**
     * Shared empty message, created and frozen in the static block; builders, the parser and
     * GET_DEFAULT_INSTANCE all start from it.
     */
    private static final CounterMessage DEFAULT_INSTANCE;
    /**
     * Created lazily in GET_PARSER; volatile so a thread that sees it non-null also sees the
     * finished parser.
     */
    private static volatile Parser<CounterMessage> PARSER;
    private int value_;
    /**
     * Bit 0x1 marks that value_ was set, so an explicit 0 can be told apart from an absent field.
     */
    private int presenceBits;

    private CounterMessage() {
    }

    public static Builder newBuilder() {
        return CounterMessage.DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Private, so only the builder can mutate an instance, and only after its copy-on-write step.
     */
    private void setValue(final int value_) {
        this.presenceBits |= 0x1;
        this.value_ = value_;
    }

    public boolean hasValue() {
        return (this.presenceBits & 0x1) == 0x1;
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object arg0, final Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new CounterMessage();
            }
            case IS_INITIALIZED: {
                return CounterMessage.DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                final Visitor visitor = (Visitor) arg0;
                final CounterMessage counterMessage = (CounterMessage) arg1;
                // The visitor chooses the result from both presence flags and both values; in a
                // merge, a value present in the other message replaces this one.
                this.value_ = visitor.visitInt(this.hasValue(), this.value_, counterMessage.hasValue(), counterMessage.value_);
                // Presence bits are ORed only for a real merge; other visitors leave them as they
                // are.
                if (arg0 == MergeFromVisitor.INSTANCE) {
                    this.presenceBits |= counterMessage.presenceBits;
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
                                // Tag 8 is field 1 with varint wire type (1 << 3 | 0).
                                this.presenceBits |= 0x1;
                                this.value_ = input.readInt32();
                            } else {
                                // parseUnknownField keeps an unrecognized field in unknownFields
                                // and returns true; a false result ends parsing.
                                if (this.parseUnknownField(tag, input)) {
                                    continue;
                                }
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // setUnfinishedMessage attaches the partly filled message to the
                            // failure.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Other I/O errors become InvalidProtocolBufferException first, so
                            // callers see one failure type.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    } finally {
                    }
                }
            }
            // When the read loop ends, control falls through to here, so MERGE_FROM_STREAM also
            // returns the default instance.
            case GET_DEFAULT_INSTANCE: {
                return CounterMessage.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the outer test avoids the lock once a parser exists, and
                // the inner test keeps two threads from both creating one.
                if (CounterMessage.PARSER == null) {
                    synchronized (CounterMessage.class) {
                        if (CounterMessage.PARSER == null) {
                            CounterMessage.PARSER = new DefaultInstanceBasedParser<>(CounterMessage.DEFAULT_INSTANCE);
                        }
                    }
                }
                return CounterMessage.PARSER;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; the cached size is only right if the message does not change
        // after it is measured.
        int memoizedSize = this.memoizedSerializedSize;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int size = 0;
        if ((this.presenceBits & 0x1) == 0x1) {
            // Counts the tag plus the varint value. Example: 300 needs 1 tag byte and 2 value
            // bytes, giving 3, while any negative value takes 10 value bytes.
            size = 0 + CodedOutputStream.computeInt32Size(1, this.value_);
        }
        return this.memoizedSerializedSize = size + this.unknownFields.getSerializedSize();
    }

    static {
        DEFAULT_INSTANCE = new CounterMessage();
        // Freezing the default keeps builders that start from it from altering the shared
        // instance.
        CounterMessage.DEFAULT_INSTANCE.makeImmutable();
    }

    @Override
    public void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
        if ((this.presenceBits & 0x1) == 0x1) {
            codedOutputStream.writeInt32(1, this.value_);
        }
        // Unknown fields kept during parsing are written after the known field, so a
        // parse-and-write round trip preserves them.
        this.unknownFields.writeTo(codedOutputStream);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CounterMessage, Builder> implements MessageLiteOrBuilder {
        public Builder setValue(final int value) {
            // copyOnWrite gives the builder its own instance before the first change, so the
            // default and already built messages stay untouched.
            this.copyOnWrite();
            this.instance.setValue(value);
            return this;
        }

        private Builder() {
            super(CounterMessage.DEFAULT_INSTANCE);
        }

    }
}
