/*
 * Holds a two-field protobuf-lite message, a signed 32-bit player position and an unsigned 64-bit
 * timestamp, and moves it to and from the wire format. fromBytes hands the bytes to the library,
 * which fills fields through dynamicMethod's MERGE_FROM_STREAM case and marks each field it reads
 * in presenceBits. getSerializedSize and writeTo include only fields whose bit is set, then any
 * kept unknown fields. The frozen DEFAULT_INSTANCE from the static block serves as the prototype
 * for the parser and the builder.
 */
package Game;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class PlayerPositionInfo extends com.google.protobuf.GeneratedMessageLite<
        PlayerPositionInfo, PlayerPositionInfo.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    /**
     * Both fields start at 0 with no presence bits, so a new instance serialises to zero bytes.
     */
    private PlayerPositionInfo() {
    }
    // Presence flags: 1 player position, 2 timestamp
    private int presenceBits;
    /**
     * Read with readInt32, so negative positions are accepted; a negative value is sign-extended
     * to a ten-byte varint on the wire.
     */
    private int playerPos;
    /**
     * Field 1.
     * @return The playerPos.
     */
    public int getPlayerPos() {
        return playerPos;
    }

    /**
     * Unsigned 64-bit on the wire but stored in a signed long, so a value at or above 2^63 reads
     * back as negative.
     */
    private long timestamp;

    @SuppressWarnings("unchecked")
    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PlayerPositionInfo();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                PlayerPositionInfo other = (PlayerPositionInfo) arg1;
                // Both fields are passed with their presence flags, so the visitor can tell a set
                // 0 from an unset one.
                playerPos = visitor.visitInt(
                        hasPlayerPos(), playerPos,
                        other.hasPlayerPos(), other.playerPos);
                timestamp = visitor.visitLong(
                        hasTimestamp(), timestamp,
                        other.hasTimestamp(), other.timestamp);
                // Presence bits are OR-ed in only for MergeFromVisitor.INSTANCE, so after that merge a
                // field set in either message counts as set.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    presenceBits |= other.presenceBits;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tag = field number << 3 | wire type: 8 is field 1 and 16 is field 2,
                        // both varints.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                presenceBits |= 0x00000001;
                                playerPos = input.readInt32();
                                break;
                            }
                            case 16: {
                                presenceBits |= 0x00000002;
                                timestamp = input.readUInt64();
                                break;
                            }
                            default: {
                                // Skipped fields are kept in unknownFields; a false result ends
                                // the read loop.
                                if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the exception, which is then
                        // wrapped as unchecked because dynamicMethod declares no checked
                        // exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            // When the read loop ends, control falls through from MERGE_FROM_STREAM into this case
            // and returns the default instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There is no list or nested message, so nothing needs freezing here.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case GET_PARSER: {
                // Reads the volatile field once and takes the lock only while it is still null, so
                // at most one parser is stored.
                com.google.protobuf.Parser<PlayerPositionInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (PlayerPositionInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<PlayerPositionInfo>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }
    private static volatile com.google.protobuf.Parser<PlayerPositionInfo> PARSER;

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; the cached value is valid only while the message is not
        // changed after the first call.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if ((presenceBits & 0x00000001) == 0x00000001) {
            size += CodedOutputStream
                    .computeInt32Size(1, playerPos);
        }
        if ((presenceBits & 0x00000002) == 0x00000002) {
            size += CodedOutputStream
                    .computeUInt64Size(2, timestamp);
        }
        // Unknown fields are counted so the size matches what writeTo emits.
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Field 1.
     * @return Whether the playerPos field is set.
     */

    public boolean hasPlayerPos() {
        return ((presenceBits & 0x00000001) == 0x00000001);
    }
    /**
     * Field 2.
     * @return Whether the timestamp field is set.
     */

    public boolean hasTimestamp() {
        return ((presenceBits & 0x00000002) == 0x00000002);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields go out in field-number order, under the same presence checks as
        // getSerializedSize.
        if ((presenceBits & 0x00000001) == 0x00000001) {
            output.writeInt32(1, playerPos);
        }
        if ((presenceBits & 0x00000002) == 0x00000002) {
            output.writeUInt64(2, timestamp);
        }
        unknownFields.writeTo(output);
    }

    public static PlayerPositionInfo fromBytes(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        // The library creates a new instance, fills it through the MERGE_FROM_STREAM case and
        // reports malformed input as InvalidProtocolBufferException.
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    /**
     * Created through the NEW_BUILDER case, with DEFAULT_INSTANCE as its starting message.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    PlayerPositionInfo, PlayerPositionInfo.Builder> implements
    com.google.protobuf.MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    private static final PlayerPositionInfo DEFAULT_INSTANCE;

    static {
        // Built and frozen once when the class is initialised, before the parser or builder can
        // use it.
        DEFAULT_INSTANCE = new PlayerPositionInfo();
        DEFAULT_INSTANCE.makeImmutable();
    }

}
