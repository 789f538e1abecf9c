/*
 * Protobuf-lite message with one optional enum field, number 1, that holds a
 * Baloot_Special_CardType as its numeric value. Builder.setCardType copies the builder's instance,
 * then stores the number and sets bit 0x1 of bitField0_. writeTo and getSerializedSize emit or
 * count the field only when that bit is set, then append unknownFields. dynamicMethod is the
 * single entry point the protobuf runtime calls to create instances, builders and the parser, and
 * to merge from a stream or from another message. DEFAULT_INSTANCE must exist before any builder
 * is made, and the static block ensures this.
 */
package Game;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class BalootSpecialCard extends GeneratedMessageLite<BalootSpecialCard, BalootSpecialCard.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    /**
     * Has-bits: bit 0x1 is set once cardType_ holds a known enum number, whether from setCardType,
     * parsing or merging.
     */
    private int bitField0_;
    /**
    * Numeric value of the {@code Baloot_Special_CardType} stored in field 1.
    */
    private int cardType_;
    private static final BalootSpecialCard DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<BalootSpecialCard> PARSER;

    /**
     * Builder for {@link BalootSpecialCard}.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<BalootSpecialCard, Builder> implements com.google.protobuf.MessageLiteOrBuilder {


    private Builder() {
        super(DEFAULT_INSTANCE);

    }
    public Builder setCardType(Baloot.Baloot_Special_CardType value) {
    // Copies the shared instance before writing, so the immutable default and any messages already
    // built stay unchanged.
    copyOnWrite();
    instance.setCardType(value);
    return this;
    }
    }


    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
    if ((bitField0_ & 0x00000001) == 0x00000001) {
    output.writeEnum(1, cardType_);
    }
    unknownFields.writeTo(output);
    }
    @Override
    public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // A value of -1 means the size is not yet computed; any other value is the cached total and is
    // reused. For example, card number 3 costs 1 tag byte plus 1 varint byte, so 2 bytes.
    if (size != -1) return size;

    size = 0;
    if ((bitField0_ & 0x00000001) == 0x00000001) {
    size += CodedOutputStream
    .computeEnumSize(1, cardType_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSerializedSize = size;
    return size;
    }
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method,
    Object arg0, Object arg1) {
    switch (method) {
    case NEW_MUTABLE_INSTANCE: {
    return new BalootSpecialCard();
    }
    case IS_INITIALIZED: {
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
    BalootSpecialCard other = (BalootSpecialCard) arg1;
    cardType_ = visitor.visitInt(hasCardType(),
    cardType_, other.hasCardType(), other.cardType_);
    // Only a merge ORs the has-bits, so a field set on either message stays marked as set.
    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
    bitField0_ |= other.bitField0_;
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
    // Tag 8 is field 1 with the varint wire type (1 << 3 | 0).
    case 8: {
    int rawValue = input.readEnum();
        // unknown enum numbers are kept as unknown fields
        if (Baloot.Baloot_Special_CardType.forNumber(rawValue) == null) {
          // The has-bit stays clear, so hasCardType returns false, while writeTo still re-emits
          // the number through unknownFields.
          super.mergeVarintField(1, rawValue);
        } else {
        bitField0_ |= 0x00000001;
        cardType_ = rawValue;
        }
    break;
    }
    default: {
    if (!parseUnknownField(tag, input)) {
    done = true;
    }
    break;
    }
    }
    } catch (InvalidProtocolBufferException e) {
    // The partly filled message is attached to the exception before it is wrapped in an unchecked
    // one.
    throw new RuntimeException(e.setUnfinishedMessage(this));
    } catch (IOException e) {
    throw new RuntimeException(
    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
    } finally {
    }
    }
    }
    // MERGE_FROM_STREAM falls through to here after its loop and returns the default instance.
    case GET_DEFAULT_INSTANCE: {
    return DEFAULT_INSTANCE;
    }
    case GET_PARSER: {
    if (PARSER == null) {        synchronized (BalootSpecialCard.class) {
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
    DEFAULT_INSTANCE = new BalootSpecialCard();
    DEFAULT_INSTANCE.makeImmutable();
    }
    private BalootSpecialCard() {
    }
    /**
    * Returns a mutable builder instance of this message type.
    * @return a mutable builder instance of this message type
    */
    public static BalootSpecialCard.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    /**
    * Stores the numeric value of the given card type and marks the field as set.
    */
    private void setCardType(Baloot.Baloot_Special_CardType value) {
    if (value == null) {
    // Throwing null raises a NullPointerException, so a null type never sets the has-bit.
    throw null;
    }
    bitField0_ |= 0x00000001;
    cardType_ = value.getNumber();
    }
    /**
    * Checks the has-bit for the field.
    *
    * @return true if the field is set, false otherwise
    */
    public boolean hasCardType() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
    }

}
