/*
 * Defines a protobuf lite message holding a repeated list of PlayerAward messages as field 1 and
 * an optional enabled flag as field 2. dynamicMethod serves the runtime: it creates instances and
 * builders, freezes the list, merges another list in, and parses a stream by decoding each award
 * through PlayerAward's parser. writeTo and getSerializedSize walk the awards in order, then add
 * the flag when set and any unknown fields. fromBytes is the entry point for decoding a whole byte
 * array.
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

public final class ItemList extends GeneratedMessageLite<ItemList, ItemList.ItemListBuilder> implements MessageLiteOrBuilder {
    private static final ItemList DEFAULT_INSTANCE = new ItemList();
    // Presence bits of the optional fields
    private int bitField;
    private boolean enabled;
    /**
     * Starts as the library's shared empty list; parsing and merging replace it with a mutable
     * copy before adding to it.
     */
    private Internal.ProtobufList<PlayerAward> items = GeneratedMessageLite.emptyProtobufList();
    private static volatile Parser<ItemList> PARSER;

    public static final class ItemListBuilder extends GeneratedMessageLite.Builder<ItemList, ItemList.ItemListBuilder> implements MessageLiteOrBuilder {
        private ItemListBuilder() {
            super(ItemList.DEFAULT_INSTANCE);
        }
    }

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    private ItemList() {
    }

    /**
     * Reads straight from the list; an index outside 0 to getItemCount() - 1 makes the list throw.
     */
    public PlayerAward getItem(int index) {
        return this.items.get(index);
    }

    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Returns false when the flag was never set; hasEnabled tells that apart from an explicit
     * false.
     */
    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean hasEnabled() {
        return (this.bitField & 1) == 1;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        int tag;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ItemList();
            case IS_INITIALIZED:
                // A non-null result reports the message as initialized; nested awards are not
                // checked here.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezing the list is what makes the frozen default and built messages reject
                // later adds.
                this.items.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new ItemListBuilder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                ItemList other = (ItemList) arg1;
                // With the merge visitor, other's awards are appended after this list's awards
                // rather than replacing them.
                this.items = visitor.visitList(this.items, other.items);
                this.enabled = visitor.visitBoolean(hasEnabled(), this.enabled, other.hasEnabled(), other.enabled);
                // Presence bits are OR-ed only on merge, so an enabled flag set in other counts as
                // set here too.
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
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // The list may still be the shared empty list or a frozen one, and
                            // adding to either would throw, so a mutable copy is taken first.
                            if (!this.items.isModifiable()) {
                                this.items = GeneratedMessageLite.mutableCopy(this.items);
                            }
                            // Each occurrence appends one award, so repeated entries keep their
                            // wire order.
                            this.items.add(input.readMessage(PlayerAward.parser(), extensionRegistry));
                        } else if (tag == 16) {
                            this.bitField |= 1;
                            this.enabled = input.readBool();
                        } else if (!parseUnknownField(tag, input)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Carries this partly filled list; the library's parse calls unwrap it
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
                    synchronized (ItemList.class) {
                        if (PARSER == null) {
                            ItemList itemList = DEFAULT_INSTANCE;
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(itemList);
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
        // Each award is written as its own field-1 record, so an empty list writes nothing.
        for (int i = 0; i < this.items.size(); i++) {
            output.writeMessage(1, this.items.get(i));
        }
        if ((this.bitField & 1) == 1) {
            output.writeBool(2, this.enabled);
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int memoized = this.memoizedSerializedSize;
        // -1 means not computed yet; after that the cached total is returned, so the list and flag
        // must not change once it is asked for.
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        for (int i = 0; i < this.items.size(); i++) {
            size += CodedOutputStream.computeMessageSize(1, this.items.get(i));
        }
        if ((this.bitField & 1) == 1) {
            // A set flag always costs 2 bytes: 1 tag byte and 1 value byte.
            size += CodedOutputStream.computeBoolSize(2, this.enabled);
        }
        size += this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Throws InvalidProtocolBufferException on malformed bytes; an empty array gives an empty list
     * with enabled unset.
     */
    public static ItemList fromBytes(byte[] arr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, arr);
    }
}
