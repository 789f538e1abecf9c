/*
 * Defines a protobuf lite message with no declared fields, so its wire form is only the unknown
 * fields it keeps from parsing. The runtime drives every operation through dynamicMethod, which
 * creates instances and builders, merges, parses input and hands out a lazily created parser. All
 * of these are anchored on one frozen shared default instance. writeTo and getSerializedSize emit
 * and measure just the unknown fields.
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

public final class EmptyMessage extends GeneratedMessageLite<EmptyMessage, EmptyMessage.EmptyMessageBuilder> implements MessageLiteOrBuilder {
    /**
     * Shared template for builders, parsers and default lookups; the static block freezes it, so
     * it is never mutated.
     */
    private static final EmptyMessage DEFAULT_INSTANCE = new EmptyMessage();
    /**
     * Set once under the class lock in GET_PARSER; volatile, so a thread that sees it non-null
     * also sees a fully built parser.
     */
    private static volatile Parser<EmptyMessage> PARSER;

    public static final class EmptyMessageBuilder extends GeneratedMessageLite.Builder<EmptyMessage, EmptyMessage.EmptyMessageBuilder> implements MessageLiteOrBuilder {
        private EmptyMessageBuilder() {
            super(EmptyMessage.DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        int tag;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EmptyMessage();
            case IS_INITIALIZED:
                // A non-null result reports the message as initialized; with no required fields it
                // always is.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new EmptyMessageBuilder();
            case VISIT:
                // There are no fields to compare or merge, so this instance comes back unchanged.
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                EmptyMessage other = (EmptyMessage) arg1;
                GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Skip fields until the end of input or a field that cannot be skipped
                while (!done) {
                    try {
                        tag = input.readTag();
                        // Tag 0 means end of input; parseUnknownField stores any other field in
                        // unknownFields and returns false only for a group-end tag, which also
                        // stops the loop.
                        if (tag == 0 || !parseUnknownField(tag, input)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The RuntimeException carries this partly filled message; the library's
                        // parse entry points unwrap it back into InvalidProtocolBufferException.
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
                // Double-checked locking: the outer test skips the lock once the parser exists,
                // and the inner test stops two racing threads from each building one.
                if (PARSER == null) {
                    synchronized (EmptyMessage.class) {
                        if (PARSER == null) {
                            EmptyMessage emptyMessage = DEFAULT_INSTANCE;
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(emptyMessage);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    private EmptyMessage() {
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int memoized = this.memoizedSerializedSize;
        // -1 means not yet computed; once stored, the value is reused without rechecking, so
        // unknown fields must not change after the first call.
        if (memoized != -1) {
            return memoized;
        }
        int size = 0 + this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    public static EmptyMessage.EmptyMessageBuilder newBuilder() {
        // Starts from the frozen default, so the builder begins with no unknown fields.
        return DEFAULT_INSTANCE.toBuilder();
    }
}
