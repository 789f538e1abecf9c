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
 * A player record with seven optional fields. Each field has one presence bit in bitField, from 1
 * for uid up to 64 for remark. Only fields whose bit is set are written out.
 */
public final class PlayerInfo extends GeneratedMessageLite<PlayerInfo, PlayerInfo.PlayerInfoBuilder> implements MessageLiteOrBuilder {
    private static final PlayerInfo DEFAULT_INSTANCE = new PlayerInfo();
    // Presence bits of the optional fields
    private int bitField;
    private String icon;
    private int level;
    private String name;
    private boolean online;
    /**
     * Volatile, so a parser built under the lock in GET_PARSER is seen fully built by other
     * threads.
     */
    private static volatile Parser<PlayerInfo> PARSER;
    private String remark;
    private int sex;
    private int uid;

    public static final class PlayerInfoBuilder extends GeneratedMessageLite.Builder<PlayerInfo, PlayerInfo.PlayerInfoBuilder> implements MessageLiteOrBuilder {
        private PlayerInfoBuilder() {
            super(PlayerInfo.DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        int tag;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PlayerInfo();
            case IS_INITIALIZED:
                // Any non-null answer counts as initialized. No field here is required.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new PlayerInfoBuilder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                PlayerInfo other = (PlayerInfo) arg1;
                this.uid = visitor.visitInt(hasUid(), this.uid, other.hasUid(), other.uid);
                this.name = visitor.visitString(hasName(), this.name, other.hasName(), other.name);
                this.sex = visitor.visitInt(hasSex(), this.sex, other.hasSex(), other.sex);
                this.icon = visitor.visitString(hasIcon(), this.icon, other.hasIcon(), other.icon);
                this.level = visitor.visitInt(hasLevel(), this.level, other.hasLevel(), other.level);
                this.online = visitor.visitBoolean(hasOnline(), this.online, other.hasOnline(), other.online);
                this.remark = visitor.visitString(hasRemark(), this.remark, other.hasRemark(), other.remark);
                // Bits are merged only after every visit call. Each call reads this message's own
                // has*() state, which must not yet include the other message's bits.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.a) {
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
                        tag = input.F();
                        // Zero is never a valid field tag, so it ends the loop.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            // A tag is the field number shifted left by 3, OR the wire type. For
                            // example, 8 is field 1 as a varint and 18 is field 2
                            // length-delimited, up to 58 for field 7. These tags must agree with
                            // the field numbers used in writeTo.
                            this.bitField |= 1;
                            this.uid = input.G();
                        } else if (tag == 18) {
                            // The string is read before its bit is set, so a read that throws
                            // leaves name marked absent.
                            String s = input.D();
                            this.bitField |= 2;
                            this.name = s;
                        } else if (tag == 24) {
                            this.bitField |= 4;
                            this.sex = input.G();
                        } else if (tag == 34) {
                            String s = input.D();
                            this.bitField |= 8;
                            this.icon = s;
                        } else if (tag == 40) {
                            this.bitField |= 16;
                            this.level = input.G();
                        } else if (tag == 48) {
                            this.bitField |= 32;
                            this.online = input.k();
                        } else if (tag == 58) {
                            String s = input.D();
                            this.bitField |= 64;
                            this.remark = s;
                        } else if (!parseUnknownField(tag, input)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message travels with the exception.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException ioException) {
                        throw new RuntimeException(new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
                // MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE both end at the shared return of
                // DEFAULT_INSTANCE.
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (PlayerInfo.class) {
                        // The second check stops two racing threads from each building a parser.
                        if (PARSER == null) {
                            PlayerInfo playerInfo = DEFAULT_INSTANCE;
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(playerInfo);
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
        // This block must stay below the DEFAULT_INSTANCE declaration. Static initializers run in
        // text order, so the instance would still be null above it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private PlayerInfo() {
        // String fields start non-null. An unset name, icon or remark reads back as this initial
        // value.
        String str = "";
        this.name = str;
        this.icon = str;
        this.remark = str;
    }

    public boolean hasUid() {
        return (this.bitField & 1) == 1;
    }

    public int getUid() {
        return this.uid;
    }

    public boolean hasName() {
        return (this.bitField & 2) == 2;
    }

    public String getName() {
        return this.name;
    }

    public boolean hasSex() {
        return (this.bitField & 4) == 4;
    }

    public boolean hasIcon() {
        return (this.bitField & 8) == 8;
    }

    public String getIcon() {
        return this.icon;
    }

    public boolean hasLevel() {
        return (this.bitField & 16) == 16;
    }

    public int getLevel() {
        return this.level;
    }

    public boolean hasOnline() {
        return (this.bitField & 32) == 32;
    }

    public boolean hasRemark() {
        return (this.bitField & 64) == 64;
    }

    public String getRemark() {
        return this.remark;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields go out in field-number order. Presence, not value, decides whether a field is
        // written, so a uid of 0 with its bit set is still passed to the output.
        if ((this.bitField & 1) == 1) {
            output.f0(1, this.uid);
        }
        if ((this.bitField & 2) == 2) {
            output.writeString(2, getName());
        }
        if ((this.bitField & 4) == 4) {
            output.f0(3, this.sex);
        }
        if ((this.bitField & 8) == 8) {
            output.writeString(4, getIcon());
        }
        if ((this.bitField & 16) == 16) {
            output.f0(5, this.level);
        }
        if ((this.bitField & 32) == 32) {
            output.writeBool(6, this.online);
        }
        if ((this.bitField & 64) == 64) {
            output.writeString(7, getRemark());
        }
        // Fields this class does not declare are written after the known ones. They are kept
        // across a parse and re-serialize.
        this.unknownFields.n(output);
    }

    @Override
    public int getSerializedSize() {
        int memoized = this.memoizedSerializedSize;
        // -1 marks the size as not yet computed. The cached sum must match writeTo branch for
        // branch.
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        if ((this.bitField & 1) == 1) {
            size = 0 + CodedOutputStream.G(1, this.uid);
        }
        if ((this.bitField & 2) == 2) {
            // For example, a three-character ASCII name costs 1 tag byte + 1 length byte + 3 = 5
            // bytes.
            size += CodedOutputStream.computeStringSize(2, getName());
        }
        if ((this.bitField & 4) == 4) {
            size += CodedOutputStream.G(3, this.sex);
        }
        if ((this.bitField & 8) == 8) {
            size += CodedOutputStream.computeStringSize(4, getIcon());
        }
        if ((this.bitField & 16) == 16) {
            size += CodedOutputStream.G(5, this.level);
        }
        if ((this.bitField & 32) == 32) {
            // A bool field costs 2 bytes: one tag byte and one value byte.
            size += CodedOutputStream.computeBoolSize(6, this.online);
        }
        if ((this.bitField & 64) == 64) {
            size += CodedOutputStream.computeStringSize(7, getRemark());
        }
        size += this.unknownFields.d();
        this.memoizedSerializedSize = size;
        return size;
    }

    public static Parser<PlayerInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
