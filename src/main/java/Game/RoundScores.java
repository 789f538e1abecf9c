/*
 * Protobuf-lite message carrying four optional signed 32-bit values in fields 1 to 4. Each value
 * has its own bit in bitField0 (0x1, 0x2, 0x4, 0x8). Parsing and merging set the bit together with
 * the value, and writeTo and getSerializedSize touch only the fields whose bit is set, in field
 * order, before unknownFields. Callers read data through parseFrom, the getters and the
 * has-methods; dynamicMethod is what the protobuf runtime calls to build, merge and parse
 * instances.
 */
package Game;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class RoundScores extends GeneratedMessageLite<RoundScores, RoundScores.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    /**
    * Field 1.
    */
    private int scoreOne_;
    /**
    * Field 2.
    */
    private int scoreTwo_;
    /**
     * Has-bits for the four scores. A getter returns 0 both for a score sent as 0 and for one
     * never set; the has-methods tell these two cases apart.
     */
    private int bitField0;
    /**
    * Field 3.
    */
    private int scoreThree_;
    /**
    * Field 4.
    */
    private int scoreFour_;
    private static final RoundScores DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<RoundScores> PARSER;

    /**
     * Builder for {@link RoundScores}.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<RoundScores, Builder> implements com.google.protobuf.MessageLiteOrBuilder {


    private Builder() {
        super(DEFAULT_INSTANCE);

    }
    }


    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
    // Fields are written in ascending number order, each one only if present.
    if ((bitField0 & 0x00000001) == 0x00000001) {
    output.writeInt32(1, scoreOne_);
    }
    if ((bitField0 & 0x00000002) == 0x00000002) {
    output.writeInt32(2, scoreTwo_);
    }
    if ((bitField0 & 0x00000004) == 0x00000004) {
    output.writeInt32(3, scoreThree_);
    }
    if ((bitField0 & 0x00000008) == 0x00000008) {
    output.writeInt32(4, scoreFour_);
    }
    unknownFields.writeTo(output);
    }
    @Override
    public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // Reuses the cached size; -1 marks it as unknown. For example, scoreOne = 5 adds 2 bytes (the
    // tag plus one varint byte), while scoreOne = -1 adds 11 bytes, because a negative int32 is
    // written as a 10-byte varint.
    if (size != -1) return size;

    size = 0;
    if ((bitField0 & 0x00000001) == 0x00000001) {
    size += CodedOutputStream
    .computeInt32Size(1, scoreOne_);
    }
    if ((bitField0 & 0x00000002) == 0x00000002) {
    size += CodedOutputStream
    .computeInt32Size(2, scoreTwo_);
    }
    if ((bitField0 & 0x00000004) == 0x00000004) {
    size += CodedOutputStream
    .computeInt32Size(3, scoreThree_);
    }
    if ((bitField0 & 0x00000008) == 0x00000008) {
    size += CodedOutputStream
    .computeInt32Size(4, scoreFour_);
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
    return new RoundScores();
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
    RoundScores other = (RoundScores) arg1;
    scoreOne_ = visitor.visitInt(hasScoreOne(),
    scoreOne_, other.hasScoreOne(), other.scoreOne_);
    scoreTwo_ = visitor.visitInt(hasScoreTwo(),
    scoreTwo_, other.hasScoreTwo(), other.scoreTwo_);
    scoreThree_ = visitor.visitInt(hasScoreThree(),
    scoreThree_, other.hasScoreThree(), other.scoreThree_);
    scoreFour_ = visitor.visitInt(hasScoreFour(),
    scoreFour_, other.hasScoreFour(), other.scoreFour_);
    // Only merging ORs in the other message's bits, so a score present on either side stays
    // marked.
    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
    bitField0 |= other.bitField0;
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
    // Each tag is the field number shifted left by 3 with varint wire type 0, so 8, 16, 24 and 32
    // are fields 1 to 4.
    int tag = input.readTag();
    switch (tag) {
    case 0:
    done = true;
    break;
    case 8: {
    bitField0 |= 0x00000001;
    // A repeated tag overwrites the earlier value, so the last occurrence wins.
    scoreOne_ = input.readInt32();
    break;
    }
    case 16: {
    bitField0 |= 0x00000002;
    scoreTwo_ = input.readInt32();
    break;
    }
    case 24: {
    bitField0 |= 0x00000004;
    scoreThree_ = input.readInt32();
    break;
    }
    case 32: {
    bitField0 |= 0x00000008;
    scoreFour_ = input.readInt32();
    break;
    }
    default: {
    // Any other tag goes to unknownFields; a false return, such as on an end-group tag, ends
    // parsing.
    if (!parseUnknownField(tag, input)) {
    done = true;
    }
    break;
    }
    }
    } catch (InvalidProtocolBufferException e) {
    // Keeps whatever was parsed so far on the exception, then rethrows it unchecked.
    throw new RuntimeException(e.setUnfinishedMessage(this));
    } catch (IOException e) {
    throw new RuntimeException(
    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
    } finally {
    }
    }
    }
    // MERGE_FROM_STREAM ends here by falling through after its loop.
    case GET_DEFAULT_INSTANCE: {
    return DEFAULT_INSTANCE;
    }
    case GET_PARSER: {
    // The parser is created lazily under a class lock; the volatile field lets threads see the
    // finished parser without locking.
    if (PARSER == null) {        synchronized (RoundScores.class) {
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
    // Built once at class load and then frozen; it seeds every Builder and backs parseFrom.
    DEFAULT_INSTANCE = new RoundScores();
    DEFAULT_INSTANCE.makeImmutable();
    }
    /**
    * Value for the field {@code scoreFour}, or default value if not set.
    * @return the current value, or default value if not set
    */
    public int getScoreFour() {
        return scoreFour_;
    }
    /**
    * Value for the field {@code scoreOne}, or default value if not set.
    * @return the current value, or default value if not set
    */
    public int getScoreOne() {
        return scoreOne_;
    }
    private RoundScores() {
    }
    /**
    * Checks the has-bit for the field.
    *
    * @return true if the field is set, false otherwise
    */
    public boolean hasScoreThree() {
    return ((bitField0 & 0x00000004) == 0x00000004);
    }
    public static RoundScores parseFrom(
    byte[] data)
    throws InvalidProtocolBufferException {
    // Parses the whole array into a new message, starting from the default instance; malformed
    // bytes raise InvalidProtocolBufferException.
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    /**
    * Checks the has-bit for the field.
    *
    * @return true if the field is set, false otherwise
    */
    public boolean hasScoreFour() {
    return ((bitField0 & 0x00000008) == 0x00000008);
    }

    /**
    * Checks the has-bit for the field.
    *
    * @return true if the field is set, false otherwise
    */
    public boolean hasScoreTwo() {
    return ((bitField0 & 0x00000002) == 0x00000002);
    }

    /**
    * Checks the has-bit for the field.
    *
    * @return true if the field is set, false otherwise
    */
    public boolean hasScoreOne() {
    return ((bitField0 & 0x00000001) == 0x00000001);
    }

}
