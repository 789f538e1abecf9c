/*
 * Holds a single optional boolean setting, enabled (field 1, presence bit 1), as a protobuf-lite
 * message built through SettingsBuilder. newBuilder starts a builder from the frozen default; the
 * builder's setEnabled copies its working instance and then calls the message's private
 * setEnabled, which sets both the bit and the value. dynamicMethod serves the library's create,
 * merge, parse and parser requests. getSerializedSize and writeTo emit the flag only when its bit
 * is set.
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

public final class Settings2 extends GeneratedMessageLite<Settings2, Settings2.SettingsBuilder> implements MessageLiteOrBuilder {
    private static final Settings2 defaultInstance = new Settings2();
    private static volatile Parser<Settings2> parserCache;
    private int bitField0;
    private boolean enabled;

    static {
        defaultInstance.makeImmutable();
    }

    private Settings2() {
    }

    /**
     * toBuilder on the default gives a builder whose message has no fields set.
     */
    public static SettingsBuilder newBuilder() {
        return defaultInstance.toBuilder();
    }

    /**
     * Private, so changes go through the builder; setting the bit means even false is written out.
     */
    private void setEnabled(boolean val) {
        this.bitField0 |= 1;
        this.enabled = val;
    }

    public boolean hasEnabled() {
        return ((bitField0 & 1) == 1);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new Settings2();
            }
            case IS_INITIALIZED: {
                return defaultInstance;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new SettingsBuilder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                Settings2 other = (Settings2) arg1;
                // A merge takes the other message's flag where it has one, judged by both presence
                // bits.
                this.enabled = visitor.visitBoolean(hasEnabled(), this.enabled, other.hasEnabled(), other.enabled);
                // OR-ing keeps the flag marked present if either message had it.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0 |= other.bitField0;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                final boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            break;
                        }
                        // Tag 8 is field 1 with the varint wire type; tag 0 above means the input
                        // has ended.
                        if (tag == 8) {
                            this.bitField0 |= 1;
                            this.enabled = input.readBool();
                        } else {
                            // Other tags are stored in unknownFields for writeTo; false ends this
                            // message's data.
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
                    synchronized (Settings2.class) {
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


    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; later calls reuse the stored value.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if ((this.bitField0 & 1) == 1) {
            // A present flag costs 2 bytes, a tag and a one-byte varint, whether true or false.
            size += CodedOutputStream.computeBoolSize(1, this.enabled);
        }
        size += this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }


    @Override
    public void writeTo(CodedOutputStream paramCodedOutputStream) throws IOException {
        if ((this.bitField0 & 1) == 1) {
            paramCodedOutputStream.writeBool(1, this.enabled);
        }

        this.unknownFields.writeTo(paramCodedOutputStream);
    }

    public static final class SettingsBuilder extends GeneratedMessageLite.Builder<Settings2, SettingsBuilder> implements MessageLiteOrBuilder {

        private SettingsBuilder() {
            super(defaultInstance);
        }

        public SettingsBuilder setEnabled(boolean val) {
            // Copies the working message before mutating, so a message already built from this
            // builder stays unchanged.
            copyOnWrite();
            ((Settings2) this.instance).setEnabled(val);
            return this;
        }
    }

}
