/*
 * Defines a protobuf lite message describing one player's state as six optional numbers. Field 1
 * is position, field 2 is an unsigned 64-bit last-update value, and fields 3 to 6 are direction,
 * speed, health and level. Each field has its own presence bit in bitField, and that bit gates
 * merging, writing and size counting. dynamicMethod serves the runtime operations: creating
 * instances and builders, merging from another state or from a stream, and lazily creating the
 * parser. fromBytes decodes a whole byte array through that machinery.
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

public final class PlayerState extends GeneratedMessageLite<PlayerState, PlayerState.PlayerStateBuilder> implements MessageLiteOrBuilder {
    private static final PlayerState DEFAULT_INSTANCE = new PlayerState();
    // Presence bits of the optional fields
    private int bitField;
    private int direction;
    private int health;
    private int level;
    /**
     * Read and written as an unsigned 64-bit varint, so values past Long.MAX_VALUE show up here as
     * negative longs.
     */
    private long lastUpdate;
    private int playerPos;
    private int speed;
    private static volatile Parser<PlayerState> PARSER;

    public static final class PlayerStateBuilder extends GeneratedMessageLite.Builder<PlayerState, PlayerState.PlayerStateBuilder> implements MessageLiteOrBuilder {
        private PlayerStateBuilder() {
            super(PlayerState.DEFAULT_INSTANCE);
        }
    }

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    private PlayerState() {
    }

    /**
     * Each has-method tests its field's bit; its getter returns 0 for an unset field, so this is
     * the only way to tell unset from zero.
     */
    public boolean hasPlayerPos() {
        return (this.bitField & 1) == 1;
    }

    public int getPlayerPos() {
        return this.playerPos;
    }

    public boolean hasLastUpdate() {
        return (this.bitField & 2) == 2;
    }

    public boolean hasDirection() {
        return (this.bitField & 4) == 4;
    }

    public int getDirection() {
        return this.direction;
    }

    public boolean hasSpeed() {
        return (this.bitField & 8) == 8;
    }

    public int getSpeed() {
        return this.speed;
    }

    public boolean hasHealth() {
        return (this.bitField & 16) == 16;
    }

    public boolean hasLevel() {
        return (this.bitField & 32) == 32;
    }

    public int getLevel() {
        return this.level;
    }

    public int getHealth() {
        return this.health;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        int tag;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PlayerState();
            case IS_INITIALIZED:
                // A non-null result reports the state as initialized; no field is required.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new PlayerStateBuilder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                PlayerState other = (PlayerState) arg1;
                // With the merge visitor, each field set in other overwrites this one, and a field
                // unset in other keeps the current value.
                this.playerPos = visitor.visitInt(hasPlayerPos(), this.playerPos, other.hasPlayerPos(), other.playerPos);
                this.lastUpdate = visitor.visitLong(hasLastUpdate(), this.lastUpdate, other.hasLastUpdate(), other.lastUpdate);
                this.direction = visitor.visitInt(hasDirection(), this.direction, other.hasDirection(), other.direction);
                this.speed = visitor.visitInt(hasSpeed(), this.speed, other.hasSpeed(), other.speed);
                this.health = visitor.visitInt(hasHealth(), this.health, other.hasHealth(), other.health);
                this.level = visitor.visitInt(hasLevel(), this.level, other.hasLevel(), other.level);
                // Presence bits are combined only on merge, so every field taken from other also
                // reports as set.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField |= other.bitField;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Read tagged fields until the end of input or a field that cannot be skipped
                while (!done) {
                    try {
                        tag = input.readTag();
                        // Tags are field number times 8 plus wire type 0 (varint): 8, 16, 24, 32,
                        // 40 and 48 are fields 1 to 6, so tag 24 decodes as 24 / 8 = field 3,
                        // direction.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            // The bit is set before the read, so a read that throws still leaves
                            // the field marked set on the unfinished message.
                            this.bitField |= 1;
                            this.playerPos = input.readInt32();
                        } else if (tag == 16) {
                            this.bitField |= 2;
                            this.lastUpdate = input.readUInt64();
                        } else if (tag == 24) {
                            this.bitField |= 4;
                            this.direction = input.readInt32();
                        } else if (tag == 32) {
                            this.bitField |= 8;
                            this.speed = input.readInt32();
                        } else if (tag == 40) {
                            this.bitField |= 16;
                            this.health = input.readInt32();
                        } else if (tag == 48) {
                            this.bitField |= 32;
                            this.level = input.readInt32();
                        } else if (!parseUnknownField(tag, input)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Carries this partly filled state; the library's parse calls unwrap it
                        // back into InvalidProtocolBufferException.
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
                // Double-checked locking on the volatile PARSER lets only one parser be created
                // when threads race.
                if (PARSER == null) {
                    synchronized (PlayerState.class) {
                        if (PARSER == null) {
                            PlayerState playerState = DEFAULT_INSTANCE;
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(playerState);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in ascending field-number order and only when their bits are set,
        // then unknown fields follow unchanged.
        if ((this.bitField & 1) == 1) {
            output.writeInt32(1, this.playerPos);
        }
        if ((this.bitField & 2) == 2) {
            output.writeUInt64(2, this.lastUpdate);
        }
        if ((this.bitField & 4) == 4) {
            output.writeInt32(3, this.direction);
        }
        if ((this.bitField & 8) == 8) {
            output.writeInt32(4, this.speed);
        }
        if ((this.bitField & 16) == 16) {
            output.writeInt32(5, this.health);
        }
        if ((this.bitField & 32) == 32) {
            output.writeInt32(6, this.level);
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int memoized = this.memoizedSerializedSize;
        // -1 means not computed yet; afterwards the cached total is returned, so no field may
        // change after the first call.
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        if ((this.bitField & 1) == 1) {
            // Example: playerPos 100 costs 1 tag byte plus 1 value byte, which is 2; a negative
            // direction such as -1 is sign-extended to a 10-byte varint, which makes 11.
            size = 0 + CodedOutputStream.computeInt32Size(1, this.playerPos);
        }
        if ((this.bitField & 2) == 2) {
            // A lastUpdate above 2^35 needs at least 6 value bytes, and the largest unsigned
            // values take 10.
            size += CodedOutputStream.computeUInt64Size(2, this.lastUpdate);
        }
        if ((this.bitField & 4) == 4) {
            size += CodedOutputStream.computeInt32Size(3, this.direction);
        }
        if ((this.bitField & 8) == 8) {
            size += CodedOutputStream.computeInt32Size(4, this.speed);
        }
        if ((this.bitField & 16) == 16) {
            size += CodedOutputStream.computeInt32Size(5, this.health);
        }
        if ((this.bitField & 32) == 32) {
            size += CodedOutputStream.computeInt32Size(6, this.level);
        }
        int totalSize = size + this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = totalSize;
        return totalSize;
    }

    /**
     * Throws InvalidProtocolBufferException on malformed bytes; an empty array gives a state with
     * no field set.
     */
    public static PlayerState fromBytes(byte[] arr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, arr);
    }
}
