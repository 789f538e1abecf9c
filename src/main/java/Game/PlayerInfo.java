/*
 * Describes one player as a protobuf-lite message: identity and display fields, a position, rank,
 * level, online, exit and auto-play flags, a 64-bit uin and a repeated list of int card values.
 * Parsing in dynamicMethod's MERGE_FROM_STREAM case sets each optional field together with its
 * presence bit, accepts cards both one per tag and as a packed block, and keeps unrecognized
 * fields. getSerializedSize and writeTo then emit the present fields in field order, writing cards
 * one tag per value. parseFrom and parser() both build on the frozen defaultInstance, and the has
 * and get pairs expose what parsing recorded.
 */
package Game;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Optional fields with one presence bit each: uid 1, name 2, posX 4, posY 8, posZ 16, rank 32, sex
 * 64, icon 128, level 256, online 512, remark 1024, uin 2048, exit 4096, autoPlay 8192. A field's
 * bit is 2 to the power of its field number minus one, skipping the repeated cards (field 13), so
 * exit (field 14) takes 4096.
 */
public final class PlayerInfo extends GeneratedMessageLite<PlayerInfo, PlayerInfo.PlayerInfoBuilder> implements MessageLiteOrBuilder {
    private static final PlayerInfo defaultInstance = new PlayerInfo();
    private static volatile Parser<PlayerInfo> parserCache;
    private int bitField0;
    private int uid;
    /**
     * The string fields start as empty rather than null.
     */
    private String name = "";
    private int posX;
    private int posY;
    private int posZ;
    private int rank;
    private int sex;
    private String icon = "";
    private int level;
    private boolean online;
    private String remark = "";
    /**
     * Read and written as uint64, so values above Long.MAX_VALUE come back negative in Java.
     */
    private long uin;
    /**
     * Starts as the shared empty int list, so both card parse paths copy it before adding.
     */
    private Internal.IntList cards = GeneratedMessageLite.emptyIntList();
    private boolean exit;
    private boolean autoPlay;

    static {
        defaultInstance.makeImmutable();
    }

    private PlayerInfo() {
    }

    /**
     * Parses one complete message from the array; malformed data raises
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
                // Only the card list needs freezing; strings and scalars are held by value or are
                // immutable.
                this.cards.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new PlayerInfoBuilder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                PlayerInfo other = (PlayerInfo) arg1;
                // Each optional field is visited with both presence flags so a merge can take the
                // other message's value where it has one.
                this.uid = visitor.visitInt(hasUid(), this.uid, other.hasUid(), other.uid);
                this.name = visitor.visitString(hasName(), this.name, other.hasName(), other.name);
                this.posX = visitor.visitInt(hasPosX(), this.posX, other.hasPosX(), other.posX);
                this.posY = visitor.visitInt(hasPosY(), this.posY, other.hasPosY(), other.posY);
                this.posZ = visitor.visitInt(hasPosZ(), this.posZ, other.hasPosZ(), other.posZ);
                this.rank = visitor.visitInt(hasRank(), this.rank, other.hasRank(), other.rank);
                this.sex = visitor.visitInt(hasSex(), this.sex, other.hasSex(), other.sex);
                this.icon = visitor.visitString(hasIcon(), this.icon, other.hasIcon(), other.icon);
                this.level = visitor.visitInt(hasLevel(), this.level, other.hasLevel(), other.level);
                this.online = visitor.visitBoolean(hasOnline(), this.online, other.hasOnline(), other.online);
                this.remark = visitor.visitString(hasRemark(), this.remark, other.hasRemark(), other.remark);
                this.uin = visitor.visitLong(hasUin(), this.uin, other.hasUin(), other.uin);
                // The card lists are merged from the two lists alone, since they have no presence
                // bit.
                this.cards = visitor.visitIntList(this.cards, other.cards);
                this.exit = visitor.visitBoolean(hasExit(), this.exit, other.hasExit(), other.exit);
                this.autoPlay = visitor.visitBoolean(hasAutoPlay(), this.autoPlay, other.hasAutoPlay(), other.autoPlay);
                // OR-ing keeps every bit set on either side, e.g. 1 | 2048 gives 2049 (uid and uin
                // present).
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0 |= other.bitField0;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            break;
                        }
                        if (tag == 8) {
                            this.bitField0 |= 1;
                            // Tag 8 is field 1 as a varint; uint32 values above Integer.MAX_VALUE
                            // land in the int as negatives.
                            this.uid = input.readUInt32();
                        } else if (tag == 18) {
                            // Tag 18 is field 2, length-delimited; the string is read before the
                            // bit is set, so a read that throws leaves the bit clear.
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
                        } else if (tag == 56) {
                            this.bitField0 |= 64;
                            this.sex = input.readUInt32();
                        } else if (tag == 66) {
                            String icon = input.readString();
                            this.bitField0 |= 128;
                            this.icon = icon;
                        } else if (tag == 72) {
                            this.bitField0 |= 256;
                            this.level = input.readUInt32();
                        } else if (tag == 80) {
                            this.bitField0 |= 512;
                            this.online = input.readBool();
                        } else if (tag == 90) {
                            String remark = input.readString();
                            this.bitField0 |= 1024;
                            this.remark = remark;
                        } else if (tag == 96) {
                            this.bitField0 |= 2048;
                            this.uin = input.readUInt64();
                        } else if (tag == 104) {
                            if (!this.cards.isModifiable()) {
                                this.cards = GeneratedMessageLite.mutableCopy(this.cards);
                            }
                            // Tag 104 is field 13 as a single varint, one card per tag, appended
                            // in stream order.
                            this.cards.addInt(input.readInt32());
                        } else if (tag == 106) {
                            // packed encoding of the cards
                            int limit = input.pushLimit(input.readRawVarint32());
                            // The length prefix was pushed as a limit so the loop below stops at
                            // the block's end; an empty block skips the copy and leaves the list
                            // as it was.
                            if (!this.cards.isModifiable() && input.getBytesUntilLimit() > 0) {
                                this.cards = GeneratedMessageLite.mutableCopy(this.cards);
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                this.cards.addInt(input.readInt32());
                            }
                            // Restores the outer limit so later tags are read from the rest of the
                            // message.
                            input.popLimit(limit);
                        } else if (tag == 112) {
                            // Tags 112 and 120 are fields 14 and 15 as varints; their bits are
                            // 4096 and 8192.
                            this.bitField0 |= 4096;
                            this.exit = input.readBool();
                        } else if (tag == 120) {
                            this.bitField0 |= 8192;
                            this.autoPlay = input.readBool();
                        } else {
                            // Unknown tags go to unknownFields and are written back unchanged;
                            // false ends this message's data.
                            if (!parseUnknownField(tag, input)) {
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped in an unchecked exception because dynamicMethod cannot throw
                        // checked ones; the partial message is attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // MERGE_FROM_STREAM falls through to here after its loop, so both cases return
            // defaultInstance.
            case GET_DEFAULT_INSTANCE: {
                break;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile field builds the parser once, even with
                // concurrent callers.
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
        // -1 means not yet computed; later calls reuse the stored value, so the message must not
        // change after its size is first taken.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if ((this.bitField0 & 1) == 1) {
            size += CodedOutputStream.computeUInt32Size(1, this.uid);
        }
        if ((this.bitField0 & 2) == 2) {
            // A string costs a tag byte, a length varint and its UTF-8 bytes, e.g. "abc" costs 5.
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
        if ((this.bitField0 & 64) == 64) {
            size += CodedOutputStream.computeUInt32Size(7, this.sex);
        }
        if ((this.bitField0 & 128) == 128) {
            size += CodedOutputStream.computeStringSize(8, getIcon());
        }
        if ((this.bitField0 & 256) == 256) {
            size += CodedOutputStream.computeUInt32Size(9, this.level);
        }
        if ((this.bitField0 & 512) == 512) {
            size += CodedOutputStream.computeBoolSize(10, this.online);
        }
        if ((this.bitField0 & 1024) == 1024) {
            size += CodedOutputStream.computeStringSize(11, getRemark());
        }
        if ((this.bitField0 & 2048) == 2048) {
            // A uint64 varint holds 7 bits per byte, so uin 200 costs 1 + 2 = 3 bytes.
            size += CodedOutputStream.computeUInt64Size(12, this.uin);
        }
        // Cards are counted unpacked to match writeTo, e.g. card 5 costs 2 bytes and card -1 costs
        // 11, since negatives sign-extend to ten varint bytes.
        for (int i = 0; i < this.cards.size(); i++) {
            // one tag byte per card, since tag 104 fits in one byte
            size += 1 + CodedOutputStream.computeInt32SizeNoTag(this.cards.getInt(i));
        }
        if ((this.bitField0 & 4096) == 4096) {
            size += CodedOutputStream.computeBoolSize(14, this.exit);
        }
        if ((this.bitField0 & 8192) == 8192) {
            size += CodedOutputStream.computeBoolSize(15, this.autoPlay);
        }
        // Unknown fields kept from parsing are counted too, because writeTo emits them last.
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

    public boolean hasSex() {
        return ((bitField0 & 64) == 64);
    }

    public boolean hasIcon() {
        return ((bitField0 & 128) == 128);
    }

    public String getIcon() {
        return icon;
    }

    public boolean hasLevel() {
        return ((bitField0 & 256) == 256);
    }

    public int getLevel() {
        return level;
    }

    public boolean hasOnline() {
        return ((bitField0 & 512) == 512);
    }

    public boolean hasRemark() {
        return ((bitField0 & 1024) == 1024);
    }

    public String getRemark() {
        return remark;
    }

    public boolean hasUin() {
        return ((bitField0 & 2048) == 2048);
    }

    public long getUin() {
        return uin;
    }

    /**
     * The index must be below getCardsCount().
     */
    public int getCards(int index) {
        return cards.getInt(index);
    }

    public int getCardsCount() {
        return cards.size();
    }

    public boolean hasExit() {
        return ((bitField0 & 4096) == 4096);
    }

    /**
     * Returns false when the field was never set; hasExit tells an unset field from an explicit
     * false.
     */
    public boolean isExit() {
        return exit;
    }

    public boolean hasAutoPlay() {
        return ((bitField0 & 8192) == 8192);
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    @Override
    public void writeTo(CodedOutputStream paramCodedOutputStream) throws IOException {
        // Mirrors getSerializedSize bit by bit and in the same order, so the bytes written match
        // the cached size.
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
        if ((this.bitField0 & 64) == 64) {
            paramCodedOutputStream.writeUInt32(7, this.sex);
        }
        if ((this.bitField0 & 128) == 128) {
            paramCodedOutputStream.writeString(8, getIcon());
        }
        if ((this.bitField0 & 256) == 256) {
            paramCodedOutputStream.writeUInt32(9, this.level);
        }
        if ((this.bitField0 & 512) == 512) {
            paramCodedOutputStream.writeBool(10, this.online);
        }
        if ((this.bitField0 & 1024) == 1024) {
            paramCodedOutputStream.writeString(11, getRemark());
        }
        if ((this.bitField0 & 2048) == 2048) {
            paramCodedOutputStream.writeUInt64(12, this.uin);
        }
        // Each card is written under its own tag 104, never packed, even when it was read from a
        // packed block.
        for (int i = 0; i < this.cards.size(); i++) {
            paramCodedOutputStream.writeInt32(13, this.cards.getInt(i));
        }
        if ((this.bitField0 & 4096) == 4096) {
            paramCodedOutputStream.writeBool(14, this.exit);
        }
        if ((this.bitField0 & 8192) == 8192) {
            paramCodedOutputStream.writeBool(15, this.autoPlay);
        }
        this.unknownFields.writeTo(paramCodedOutputStream);
    }

    public static final class PlayerInfoBuilder extends GeneratedMessageLite.Builder<PlayerInfo, PlayerInfoBuilder> implements MessageLiteOrBuilder {

        private PlayerInfoBuilder() {
            // Builders start from the shared default, which the library copies before the first
            // change.
            super(PlayerInfo.defaultInstance);
        }
    }

    /**
     * Returns the same parser dynamicMethod builds on first request.
     */
    public static Parser<PlayerInfo> parser() {
        return defaultInstance.getParserForType();
    }
}
