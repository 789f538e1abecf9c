/*
 * Holds a ten-field record (uin, gender, icon, nickname, verified, coins, level, pos, banned and
 * muted) as a protobuf lite message. Bytes are read through the parser returned by parser(), which
 * runs the MERGE_FROM_STREAM case of dynamicMethod to set each field and its presence bit. writeTo
 * and getSerializedSize then emit the present fields in field-number order. A frozen default
 * instance, built in the static block, seeds the parser and the Builder.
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

public final class PlayerInfo2 extends GeneratedMessageLite<PlayerInfo2, PlayerInfo2.Builder> implements MessageLiteOrBuilder {
    private static final PlayerInfo2 defaultInstance;
    private static volatile Parser<PlayerInfo2> parser;
    /**
     * Presence bits follow field numbers, not declaration order: 1 uin, 2 gender, 4 icon, 8
     * nickname, 16 verified, 32 coins, 64 level, 128 pos, 256 banned and 512 muted.
     */
    private int bitField0;
    /**
     * Stored as a 64-bit value read with readInt64, so numbers beyond the int range are kept
     * whole.
     */
    private long uin_;
    private boolean banned_;
    private boolean muted_;
    private String icon_;
    private String nickname_;
    private int coins_;
    private int level_;
    private int gender_;
    private int pos_;
    private boolean verified_;

    private PlayerInfo2() {
        // Both strings start empty rather than null, so getIcon and getNickname return an empty
        // string when the field is unset.
        this.icon_ = "";
        this.nickname_ = "";
    }

    public boolean hasUin() {
        return (this.bitField0 & 1) == 1;
    }

    public boolean hasGender() {
        return (this.bitField0 & 2) == 2;
    }

    /**
     * A present but empty icon has this bit set and is written, while an absent one is not, even
     * though getIcon returns the same empty string for both.
     */
    public boolean hasIcon() {
        return (this.bitField0 & 4) == 4;
    }

    public String getIcon() {
        return this.icon_;
    }

    public boolean hasNickname() {
        return (this.bitField0 & 8) == 8;
    }

    public String getNickname() {
        return this.nickname_;
    }

    public boolean hasVerified() {
        return (this.bitField0 & 16) == 16;
    }

    /**
     * Also returns false when the field is absent, so pair it with hasVerified.
     */
    public boolean getVerified() {
        return this.verified_;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        boolean done = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PlayerInfo2();
            case IS_INITIALIZED:
                return defaultInstance;
            case MAKE_IMMUTABLE:
                // The fields are all scalars and Strings, so there is no list to freeze.
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                PlayerInfo2 other = (PlayerInfo2) arg1;
                // Each field is visited with both presence flags, so the visitor decides per field
                // whether the value from other replaces this one.
                this.uin_ = visitor.visitLong(hasUin(), this.uin_, other.hasUin(), other.uin_);
                this.gender_ = visitor.visitInt(hasGender(), this.gender_, other.hasGender(), other.gender_);
                this.icon_ = visitor.visitString(hasIcon(), this.icon_, other.hasIcon(), other.icon_);
                this.nickname_ = visitor.visitString(hasNickname(), this.nickname_, other.hasNickname(), other.nickname_);
                this.verified_ = visitor.visitBoolean(hasVerified(), this.verified_, other.hasVerified(), other.verified_);
                this.coins_ = visitor.visitInt(hasCoins(), this.coins_, other.hasCoins(), other.coins_);
                this.level_ = visitor.visitInt(hasLevel(), this.level_, other.hasLevel(), other.level_);
                this.pos_ = visitor.visitInt(hasPos(), this.pos_, other.hasPos(), other.pos_);
                this.banned_ = visitor.visitBoolean(hasBanned(), this.banned_, other.hasBanned(), other.banned_);
                this.muted_ = visitor.visitBoolean(hasMuted(), this.muted_, other.hasMuted(), other.muted_);
                // Only a merge ORs the presence bits, so all ten flags set in other carry over.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0 |= other.bitField0;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                while (!done) {
                    try {
                        // Each tag is the field number shifted left three bits, ORed with the wire
                        // type. Varint fields 1, 2 and 5 to 10 use tags 8, 16 and 40 to 80, the
                        // two strings use wire type 2 and so get 26 and 34, and tag 0 is end of
                        // input.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.bitField0 |= 1;
                            this.uin_ = input.readInt64();
                        } else if (tag == 16) {
                            this.bitField0 |= 2;
                            this.gender_ = input.readInt32();
                        } else if (tag == 26) {
                            // The string is read before bit 4 is set, so a truncated string throws
                            // while the bit is still clear.
                            String s = input.readString();
                            this.bitField0 |= 4;
                            this.icon_ = s;
                        } else if (tag == 34) {
                            String s2 = input.readString();
                            this.bitField0 |= 8;
                            this.nickname_ = s2;
                        } else if (tag == 40) {
                            this.bitField0 |= 16;
                            this.verified_ = input.readBool();
                        } else if (tag == 48) {
                            this.bitField0 |= 32;
                            this.coins_ = input.readInt32();
                        } else if (tag == 56) {
                            this.bitField0 |= 64;
                            this.level_ = input.readInt32();
                        } else if (tag == 64) {
                            this.bitField0 |= 128;
                            this.pos_ = input.readInt32();
                        } else if (tag == 72) {
                            this.bitField0 |= 256;
                            this.banned_ = input.readBool();
                        } else if (tag == 80) {
                            this.bitField0 |= 512;
                            this.muted_ = input.readBool();
                        } else if (!parseUnknownField(tag, input)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped because dynamicMethod declares no checked exceptions; the partly
                        // parsed message is attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking on the volatile field builds one parser lazily.
                if (parser == null) {
                    synchronized (PlayerInfo2.class) {
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        return defaultInstance;
    }

    public boolean hasCoins() {
        return (this.bitField0 & 32) == 32;
    }

    public int getCoins() {
        return this.coins_;
    }

    public boolean hasLevel() {
        return (this.bitField0 & 64) == 64;
    }

    public int getLevel() {
        return this.level_;
    }

    public boolean hasPos() {
        return (this.bitField0 & 128) == 128;
    }

    /**
     * Like getCoins and getLevel, this returns 0 when the field is absent, so check hasPos before
     * treating 0 as a real value.
     */
    public int getPos() {
        return this.pos_;
    }

    public boolean hasBanned() {
        return (this.bitField0 & 256) == 256;
    }

    public boolean getBanned() {
        return this.banned_;
    }

    public boolean hasMuted() {
        return (this.bitField0 & 512) == 512;
    }

    /**
     * The constructor is private, so Builders come only from NEW_BUILDER and start from the
     * default instance.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<PlayerInfo2, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(PlayerInfo2.defaultInstance);
        }
    }

    /**
     * getParserForType reaches the GET_PARSER case, which builds the shared parser on first use.
     */
    public static Parser<PlayerInfo2> parser() {
        return defaultInstance.getParserForType();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Each field is written only when its bit is set, in field-number order, so an unset field
        // is left out rather than sent as its default.
        if ((this.bitField0 & 1) == 1) {
            output.writeInt64(1, this.uin_);
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeInt32(2, this.gender_);
        }
        if ((this.bitField0 & 4) == 4) {
            output.writeString(3, getIcon());
        }
        if ((this.bitField0 & 8) == 8) {
            output.writeString(4, getNickname());
        }
        if ((this.bitField0 & 16) == 16) {
            output.writeBool(5, this.verified_);
        }
        if ((this.bitField0 & 32) == 32) {
            output.writeInt32(6, this.coins_);
        }
        if ((this.bitField0 & 64) == 64) {
            output.writeInt32(7, this.level_);
        }
        if ((this.bitField0 & 128) == 128) {
            output.writeInt32(8, this.pos_);
        }
        if ((this.bitField0 & 256) == 256) {
            output.writeBool(9, this.banned_);
        }
        if ((this.bitField0 & 512) == 512) {
            output.writeBool(10, this.muted_);
        }
        // Re-emits the unknown tags kept during parsing.
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed; after that the cached total is reused.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int size = 0;
        if ((this.bitField0 & 1) == 1) {
            // A uin of 5 costs 2 bytes, while a negative uin costs 11: one tag byte plus ten value
            // bytes.
            size = 0 + CodedOutputStream.computeInt64Size(1, this.uin_);
        }
        if ((this.bitField0 & 2) == 2) {
            size += CodedOutputStream.computeInt32Size(2, this.gender_);
        }
        if ((this.bitField0 & 4) == 4) {
            // Counts the tag, the length varint and the UTF-8 bytes, so an icon "ab" costs 1 + 1 +
            // 2 = 4.
            size += CodedOutputStream.computeStringSize(3, getIcon());
        }
        if ((this.bitField0 & 8) == 8) {
            size += CodedOutputStream.computeStringSize(4, getNickname());
        }
        if ((this.bitField0 & 16) == 16) {
            size += CodedOutputStream.computeBoolSize(5, this.verified_);
        }
        if ((this.bitField0 & 32) == 32) {
            size += CodedOutputStream.computeInt32Size(6, this.coins_);
        }
        if ((this.bitField0 & 64) == 64) {
            size += CodedOutputStream.computeInt32Size(7, this.level_);
        }
        if ((this.bitField0 & 128) == 128) {
            size += CodedOutputStream.computeInt32Size(8, this.pos_);
        }
        if ((this.bitField0 & 256) == 256) {
            size += CodedOutputStream.computeBoolSize(9, this.banned_);
        }
        if ((this.bitField0 & 512) == 512) {
            // The tag for field 10 is 80, which still fits in one byte, so each bool field costs
            // 2.
            size += CodedOutputStream.computeBoolSize(10, this.muted_);
        }
        int size2 = size + this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size2;
        return size2;
    }

    static {
        // Built once at class load and frozen, so the shared default behind parser() and the
        // Builder cannot change.
        PlayerInfo2 playerInfo2 = new PlayerInfo2();
        defaultInstance = playerInfo2;
        playerInfo2.makeImmutable();
    }
}
