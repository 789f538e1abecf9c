package Game;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class PlayerState2 extends GeneratedMessageLite<PlayerState2, PlayerState2.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    /**
    * Field 1.
    */
    private int uid_;
    /**
    * Numeric value of the {@code PlayerStateType} stored in field 2.
    */
    private int state_;
    /**
    * Field 3.
    */
    private boolean flag_;
    /**
     * Has-bits: 0x1 uid, 0x2 state, 0x4 flag.
     */
    private int bitField0;
    private static final PlayerState2 DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<PlayerState2> PARSER;

    /**
     * Builder for {@link PlayerState2}.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<PlayerState2, Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private Builder() {
        super(DEFAULT_INSTANCE);

    }
    }


    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
    if ((bitField0 & 0x00000001) == 0x00000001) {
    output.writeUInt32(1, uid_);
    }
    if ((bitField0 & 0x00000002) == 0x00000002) {
    output.writeEnum(2, state_);
    }
    if ((bitField0 & 0x00000004) == 0x00000004) {
    output.writeBool(3, flag_);
    }
    unknownFields.writeTo(output);
    }
    @Override
    public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 means not yet computed; the first result is cached.
    if (size != -1) return size;

    size = 0;
    // Each check must match writeTo exactly, or the memoized size disagrees with the bytes
    // written.
    if ((bitField0 & 0x00000001) == 0x00000001) {
    size += CodedOutputStream
    .computeUInt32Size(1, uid_);
    }
    if ((bitField0 & 0x00000002) == 0x00000002) {
    size += CodedOutputStream
    .computeEnumSize(2, state_);
    }
    if ((bitField0 & 0x00000004) == 0x00000004) {
    size += CodedOutputStream
    .computeBoolSize(3, flag_);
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
    return new PlayerState2();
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
    PlayerState2 other = (PlayerState2) arg1;
    uid_ = visitor.visitInt(hasUid(),
    uid_, other.hasUid(), other.uid_);
    state_ = visitor.visitInt(hasState(),
    state_, other.hasState(), other.state_);
    flag_ = visitor.visitBoolean(hasFlag(),
    flag_, other.hasFlag(), other.flag_);
    // Has-bits are OR-ed in only for this visitor; any other visitor leaves this message's bits as
    // they are.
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
    int tag = input.readTag();
    switch (tag) {
    case 0:
    done = true;
    break;
    // Tags 8, 16 and 24 are fields 1, 2 and 3 with wire type 0 (field << 3); each sets its has-bit
    // as it is read, and a repeated tag overwrites the earlier value.
    case 8: {
    bitField0 |= 0x00000001;
    uid_ = input.readUInt32();
    break;
    }
    case 16: {
    int rawValue = input.readEnum();
        // unknown enum numbers are kept as unknown fields
        if (Ludo.PlayerStateType.forNumber(rawValue) == null) {
          // Has-bit 0x2 stays clear, so hasState() is false and the raw number survives only in
          // unknownFields.
          super.mergeVarintField(2, rawValue);
        } else {
        bitField0 |= 0x00000002;
        state_ = rawValue;
        }
    break;
    }
    case 24: {
    bitField0 |= 0x00000004;
    flag_ = input.readBool();
    break;
    }
    default: {
    // A false return stops the loop at this tag; fields read before it are kept.
    if (!parseUnknownField(tag, input)) {
    done = true;
    }
    break;
    }
    }
    } catch (InvalidProtocolBufferException e) {
    // Parse failures leave as unchecked exceptions carrying this partly filled message.
    throw new RuntimeException(e.setUnfinishedMessage(this));
    } catch (IOException e) {
    // An IOException is rewrapped as InvalidProtocolBufferException with the same text before
    // being thrown unchecked.
    throw new RuntimeException(
    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
    } finally {
    }
    }
    }
    // MERGE_FROM_STREAM has no return of its own; after the loop control falls into this case and
    // returns DEFAULT_INSTANCE.
    case GET_DEFAULT_INSTANCE: {
    return DEFAULT_INSTANCE;
    }
    case GET_PARSER: {
    // PARSER is volatile so the double-checked creation publishes a fully built parser.
    if (PARSER == null) {        synchronized (PlayerState2.class) {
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
    DEFAULT_INSTANCE = new PlayerState2();
    DEFAULT_INSTANCE.makeImmutable();
    }
    /**
    * Value for the field {@code flag}, or default value if not set.
    * @return the current value, or default value if not set
    */
    public boolean getFlag() {
        return flag_;
    }
    /**
    * Value for the field {@code state}, or default value if not set.
    * @return the current value, or default value if not set
    */
    public Ludo.PlayerStateType getState() {
        // A number with no matching constant reads as PLAYER_STATE_NULL, so getState never returns
        // null.
        Ludo.PlayerStateType result = Ludo.PlayerStateType.forNumber(state_);
        return result == null ? Ludo.PlayerStateType.PLAYER_STATE_NULL : result;
    }
    /**
    * Value for the field {@code uid}, or default value if not set.
    * @return the current value, or default value if not set
    */
    public int getUid() {
        return uid_;
    }
    private PlayerState2() {
    }
    public static PlayerState2 parseFrom(
    byte[] data)
    throws InvalidProtocolBufferException {
    // Malformed bytes raise InvalidProtocolBufferException.
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    /**
    * Checks the has-bit for the field.
    *
    * @return true if the field is set, false otherwise
    */
    public boolean hasFlag() {
    return ((bitField0 & 0x00000004) == 0x00000004);
    }

    /**
    * Checks the has-bit for the field.
    *
    * @return true if the field is set, false otherwise
    */
    public boolean hasState() {
    return ((bitField0 & 0x00000002) == 0x00000002);
    }

    /**
    * Checks the has-bit for the field.
    *
    * @return true if the field is set, false otherwise
    */
    public boolean hasUid() {
    return ((bitField0 & 0x00000001) == 0x00000001);
    }
}
