package Game;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Six optional fields with one presence bit each: uid 1, name 2, posX 4, posY 8, posZ 16, rank 32.
 * A field's bit is 2 to the power of its field number minus one; rank is field 6, so its bit is
 * 32.
 */
public final class PlayerInfo extends GeneratedMessageLite<PlayerInfo, PlayerInfo.PlayerInfoBuilder> implements MessageLiteOrBuilder {
    private static final PlayerInfo defaultInstance = new PlayerInfo();
    private static volatile Parser<PlayerInfo> parserCache;
    private int bitField0;
    private int uid;
    /**
     * getName returns this value whether or not name was ever set; hasName tells the two cases
     * apart.
     */
    private String name = "";
    private int posX;
    private int posY;
    private int posZ;
    private int rank;

    static {
        defaultInstance.makeImmutable();
    }

    private PlayerInfo() {
    }

    /**
     * Parses a whole byte array against the frozen default; malformed input surfaces as
     * InvalidProtocolBufferException.
     */
    public static PlayerInfo parseFrom(byte[] paramArrayOfByte) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, paramArrayOfByte);
    }

    public String getName() {
        return name;
    }

    public int getUid() {
        return uid;
    }

    public boolean hasRank() {
        return ((bitField0 & 32) == 32);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new PlayerInfo();
            }
            case IS_INITIALIZED: {
                return defaultInstance;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new PlayerInfoBuilder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                PlayerInfo other = (PlayerInfo) arg1;
                this.uid = visitor.visitInt(hasUid(), this.uid, other.hasUid(), other.uid);
                this.name = visitor.visitString(hasName(), this.name, other.hasName(), other.name);
                this.posX = visitor.visitInt(hasPosX(), this.posX, other.hasPosX(), other.posX);
                this.posY = visitor.visitInt(hasPosY(), this.posY, other.hasPosY(), other.posY);
                this.posZ = visitor.visitInt(hasPosZ(), this.posZ, other.hasPosZ(), other.posZ);
                this.rank = visitor.visitInt(hasRank(), this.rank, other.hasRank(), other.rank);
                // A merge ORs in the other message's presence bits, so a field set only there is
                // marked set here.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0 |= other.bitField0;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // done is never set; the loop exits only at tag 0 or when an unknown field is not
                // consumed.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            break;
                        }
                        // Tag 8 is field 1 as a varint and 18 (2 << 3 | 2) is the length-delimited
                        // name; 24, 32, 40 and 48 are fields 3 to 6 as varints.
                        if (tag == 8) {
                            this.bitField0 |= 1;
                            this.uid = input.readUInt32();
                        } else if (tag == 18) {
                            // The string is read before the bit is set, so a failed read leaves
                            // the name's presence bit as it was.
                            String name = input.readString();
                            this.bitField0 |= 2;
                            this.name = name;
                        } else if (tag == 24) {
                            this.bitField0 |= 4;
                            this.posX = input.readUInt32();
                        } else if (tag == 32) {
                            this.bitField0 |= 8;
                            this.posY = input.readUInt32();
                        } else if (tag == 40) {
                            this.bitField0 |= 16;
                            this.posZ = input.readUInt32();
                        } else if (tag == 48) {
                            this.bitField0 |= 32;
                            this.rank = input.readUInt32();
                        } else {
                            if (!parseUnknownField(tag, input)) {
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the exception so values read
                        // before the failure stay reachable.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // Parsing falls through to here and returns the default instance; the parsed values
            // live in this object.
            case GET_DEFAULT_INSTANCE: {
                break;
            }
            case GET_PARSER: {
                if (parserCache == null) {
                    synchronized (PlayerInfo.class) {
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


    public boolean hasPosY() {
        return ((bitField0 & 8) == 8);
    }


    public boolean hasPosZ() {
        return ((bitField0 & 16) == 16);
    }

    public boolean hasName() {
        return ((bitField0 & 2) == 2);
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; afterwards the cached size is returned, so fields must not
        // change once it has been read.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if ((this.bitField0 & 1) == 1) {
            size += CodedOutputStream.computeUInt32Size(1, this.uid);
        }
        if ((this.bitField0 & 2) == 2) {
            size += CodedOutputStream.computeStringSize(2, getName());
        }
        if ((this.bitField0 & 4) == 4) {
            size += CodedOutputStream.computeUInt32Size(3, this.posX);
        }
        if ((this.bitField0 & 8) == 8) {
            size += CodedOutputStream.computeUInt32Size(4, this.posY);
        }
        if ((this.bitField0 & 16) == 16) {
            size += CodedOutputStream.computeUInt32Size(5, this.posZ);
        }
        if ((this.bitField0 & 32) == 32) {
            size += CodedOutputStream.computeUInt32Size(6, this.rank);
        }
        size += this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    public boolean hasPosX() {
        return ((bitField0 & 4) == 4);
    }

    public boolean hasUid() {
        return ((bitField0 & 1) == 1);
    }

    @Override
    public void writeTo(CodedOutputStream paramCodedOutputStream) throws IOException {
        if ((this.bitField0 & 1) == 1) {
            paramCodedOutputStream.writeUInt32(1, this.uid);
        }
        if ((this.bitField0 & 2) == 2) {
            paramCodedOutputStream.writeString(2, getName());
        }
        if ((this.bitField0 & 4) == 4) {
            paramCodedOutputStream.writeUInt32(3, this.posX);
        }
        if ((this.bitField0 & 8) == 8) {
            paramCodedOutputStream.writeUInt32(4, this.posY);
        }
        if ((this.bitField0 & 16) == 16) {
            paramCodedOutputStream.writeUInt32(5, this.posZ);
        }
        if ((this.bitField0 & 32) == 32) {
            paramCodedOutputStream.writeUInt32(6, this.rank);
        }
        this.unknownFields.writeTo(paramCodedOutputStream);
    }

    public static final class PlayerInfoBuilder extends GeneratedMessageLite.Builder<PlayerInfo, PlayerInfoBuilder> implements MessageLiteOrBuilder {

        private PlayerInfoBuilder() {
            super(PlayerInfo.defaultInstance);
        }
    }

    public static Parser<PlayerInfo> parser() {
        return defaultInstance.getParserForType();
    }
}
