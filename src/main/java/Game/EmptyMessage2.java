/*
 * Protobuf-lite message with no declared fields: every field it reads is kept in unknownFields and
 * written back unchanged. writeTo, getSerializedSize and the stream parser work only through
 * unknownFields. dynamicMethod serves the runtime's requests for instances, builders, merging and
 * the lazily created parser. The static block builds the immutable DEFAULT_INSTANCE that Builder
 * and newBuilder start from.
 */
package Game;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class EmptyMessage2 extends GeneratedMessageLite<EmptyMessage2, EmptyMessage2.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final EmptyMessage2 DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<EmptyMessage2> PARSER;

    /**
     * Builder for {@link EmptyMessage2}.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<EmptyMessage2, Builder> implements com.google.protobuf.MessageLiteOrBuilder {

    private Builder() {
        super(DEFAULT_INSTANCE);

    }
    }


    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
    unknownFields.writeTo(output);
    }
    @Override
    public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // A message with no unknown fields serializes to 0 bytes, and that result is cached in
    // memoizedSerializedSize like any other.
    if (size != -1) return size;

    size = 0;
    size += unknownFields.getSerializedSize();
    memoizedSerializedSize = size;
    return size;
    }
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method,
    Object arg0, Object arg1) {
    switch (method) {
    case NEW_MUTABLE_INSTANCE: {
    return new EmptyMessage2();
    }
    case IS_INITIALIZED: {
    // There are no required fields to check, so the non-null default instance is returned.
    return DEFAULT_INSTANCE;
    }
    case MAKE_IMMUTABLE: {
    return null;
    }
    case NEW_BUILDER: {
    return new Builder();
    }
    case VISIT: {
    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
    EmptyMessage2 other = (EmptyMessage2) arg1;
    // There are no fields, so any visitor leaves this message as it is.
    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
    // no has-bits to merge
    }
    return this;
    }
    case MERGE_FROM_STREAM: {
    com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
    (com.google.protobuf.ExtensionRegistryLite) arg1;
    boolean done = false;
    while (!done) {
    try {
    int tag = input.readTag();
    switch (tag) {
    case 0:
    done = true;
    break;
    default: {
    // Each tag is stored as an unknown field; a false result, as on an end-group tag, stops the
    // loop.
    if (!parseUnknownField(tag, input)) {
    done = true;
    }
    break;
    }
    }
    } catch (InvalidProtocolBufferException e) {
    throw new RuntimeException(e.setUnfinishedMessage(this));
    } catch (IOException e) {
    throw new RuntimeException(
    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
    } finally {
    }
    }
    }
    // Also reached by fall-through from MERGE_FROM_STREAM once its loop ends.
    case GET_DEFAULT_INSTANCE: {
    return DEFAULT_INSTANCE;
    }
    case GET_PARSER: {
    // Double-checked locking on the class. PARSER is volatile, so a parser built by one thread is
    // seen fully by other threads, and at most one parser is ever stored.
    if (PARSER == null) {        synchronized (EmptyMessage2.class) {
    if (PARSER == null) {
    PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
    }
    }
    }
    return PARSER;
    }
    }
    throw new UnsupportedOperationException();
    }
    static {
    DEFAULT_INSTANCE = new EmptyMessage2();
    DEFAULT_INSTANCE.makeImmutable();
    }
    private EmptyMessage2() {
    }

    /**
    * Returns a mutable builder instance of this message type.
    * @return a mutable builder instance of this message type
    */
    public static EmptyMessage2.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

}
