/*
 * Holds a protobuf-lite message with one optional boolean, enabled, as field 1, whose presence is
 * bit 1 of bitFields. Messages are built through newBuilder, which starts from the immutable
 * default instance. Builder.setEnabled copies the instance before calling the private setter, and
 * that setter sets both the value and the presence bit. writeTo and getSerializedSize include the
 * boolean only when the bit is set, so a message built with setEnabled(false) still writes field
 * 1.
 */
package Game;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class ToggleState extends GeneratedMessageLite<ToggleState, ToggleState.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final ToggleState defaultInstance;
    private static volatile com.google.protobuf.Parser<ToggleState> parserCache;
    /**
     * Bit 1 marks enabled as present.
     */
    private int bitFields;
    /**
     * Holds false until it is parsed or set.
     */
    private boolean enabled;

    private ToggleState() {
    }

    static {
        ToggleState toggleState = new ToggleState();
        defaultInstance = toggleState;
        toggleState.makeImmutable();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ToggleState();
            case IS_INITIALIZED:
                return defaultInstance;
            // There are no lists to freeze, so nothing needs doing here.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                ToggleState other = (ToggleState) arg1;
                // With the merge visitor, a value present in other replaces this one, and the bits
                // are combined below.
                this.enabled = visitor.visitBoolean(hasEnabled(), this.enabled, other.hasEnabled(), other.enabled);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitFields |= other.bitFields;
                }
                return this;
            case MERGE_FROM_STREAM:
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 8 is field 1 as a varint, and readBool treats any nonzero varint
                            // as true.
                            if (tag == 8) {
                                this.bitFields |= 1;
                                this.enabled = input.readBool();
                            } else if (!parseUnknownField(tag, input)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Errors are wrapped because dynamicMethod declares no checked exceptions.
                        // The partly read message rides along as the unfinished message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            // Parsing falls through to here and returns defaultInstance below.
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // The parser is built once under the class lock and published through the volatile
                // field.
                if (parserCache == null) {
                    synchronized (ToggleState.class) {
                        if (parserCache == null) {
                            parserCache = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                        }
                    }
                }
                return parserCache;
            default:
                throw new UnsupportedOperationException();
        }
        return defaultInstance;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ToggleState, Builder> implements com.google.protobuf.MessageLiteOrBuilder {
        private Builder() {
            super(ToggleState.defaultInstance);
        }

        /**
         * copyOnWrite gives the builder its own instance before the change, so the default
         * instance it started from, or a message already built, is not altered.
         */
        public Builder setEnabled(boolean value) {
            copyOnWrite();
            ((ToggleState) this.instance).setEnabled(value);
            return this;
        }
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if ((this.bitFields & 1) == 1) {
            // A present boolean always costs 2 bytes: one tag byte and one value byte.
            size2 = 0 + CodedOutputStream.computeBoolSize(1, this.enabled);
        }
        int size3 = size2 + this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size3;
        return size3;
    }

    public static Builder newBuilder() {
        // The returned Builder points at the default instance until copyOnWrite replaces it on the
        // first set.
        return defaultInstance.toBuilder();
    }

    private void setEnabled(boolean value) {
        // Setting the bit is what tells false apart from absent: hasEnabled turns true and writeTo
        // includes the field.
        this.bitFields |= 1;
        this.enabled = value;
    }

    public boolean hasEnabled() {
        return (this.bitFields & 1) == 1;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Unknown fields are written after the boolean, so fields read but not understood are
        // passed through.
        if ((this.bitFields & 1) == 1) {
            output.writeBool(1, this.enabled);
        }
        this.unknownFields.writeTo(output);
    }
}
