package com.lanvalix.model.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holds the generated lite protobuf message types SayHiPlaza and VideoChat, each with its own
 * builder.
 */
public final class PbMessage {

    /**
     * Read-only view shared by SayHiPlaza and its Builder, so callers can read either one through
     * the same type.
     */
    public interface SayHiPlazaOrBuilder
            extends MessageLiteOrBuilder {
        String getAvatar();

        ByteString getAvatarBytes();

        MessageLite getDefaultInstanceForType();

        String getDisplayName();

        ByteString getDisplayNameBytes();

        String getSayHiText();

        ByteString getSayHiTextBytes();

        String getText();

        ByteString getTextBytes();

        boolean hasAvatar();

        boolean hasDisplayName();

        boolean hasSayHiText();

        boolean hasText();

        boolean isInitialized();
    }

    public interface VideoChatOrBuilder
            extends MessageLiteOrBuilder {
        String getChannelName();

        ByteString getChannelNameBytes();

        MessageLite getDefaultInstanceForType();

        boolean hasChannelName();

        boolean isInitialized();
    }

    /**
     * Four optional string fields. Presence is tracked in bitField0_ and not by comparing against
     * "", so a field explicitly set to "" still counts as present and is still written.
     */
    public static final class SayHiPlaza
            extends GeneratedMessageLite<SayHiPlaza, SayHiPlaza.Builder>
            implements PbMessage.SayHiPlazaOrBuilder {
        /**
         * Field numbers must match the tags matched in dynamicMethod and the numbers passed in
         * writeTo and getSerializedSize. Changing one breaks wire compatibility with data already
         * encoded.
         */
        public static final int AVATAR_FIELD_NUMBER = 3;
        public static final int DISPLAYNAME_FIELD_NUMBER = 4;
        private static final SayHiPlaza DEFAULT_INSTANCE;
        public static final int SAYHITEXT_FIELD_NUMBER = 1;
        public static final int TEXT_FIELD_NUMBER = 2;
        private static volatile Parser<SayHiPlaza> PARSER;
        private String avatar_;
        /**
         * Presence bits follow field number, not declaration order: 1 = sayHiText (field 1), 2 =
         * text (field 2), 4 = avatar (field 3), 8 = displayName (field 4).
         */
        private int bitField0_;
        private String displayName_;
        private String sayHiText_;
        private String text_;

        static {
            // The shared default instance is frozen before any builder or parser uses it as a
            // prototype.
            SayHiPlaza localSayHiPlaza = new SayHiPlaza();
            DEFAULT_INSTANCE = localSayHiPlaza;
            localSayHiPlaza.makeImmutable();
        }

        /**
         * Every field starts as "", so getters never return null even when the field is absent.
         */
        private SayHiPlaza() {
            sayHiText_ = "";
            text_ = "";
            avatar_ = "";
            displayName_ = "";
        }

        private void clearAvatar() {
            // 0xFFFFFFFB is every bit except 4. This drops only the avatar presence bit, so
            // writeTo skips the field afterwards.
            bitField0_ &= 0xFFFFFFFB;
            avatar_ = getDefaultInstance().getAvatar();
        }

        private void clearDisplayName() {
            // 0xFFFFFFF7 clears only bit 8, the displayName presence bit.
            bitField0_ &= 0xFFFFFFF7;
            displayName_ = getDefaultInstance().getDisplayName();
        }

        private void clearSayHiText() {
            // 0xFFFFFFFE clears only bit 1, the sayHiText presence bit.
            bitField0_ &= 0xFFFFFFFE;
            sayHiText_ = getDefaultInstance().getSayHiText();
        }

        private void clearText() {
            // 0xFFFFFFFD clears only bit 2, the text presence bit.
            bitField0_ &= 0xFFFFFFFD;
            text_ = getDefaultInstance().getText();
        }

        public static SayHiPlaza getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(SayHiPlaza paramSayHiPlaza) {
            // Only fields present in the argument are copied. Absent fields keep the default "".
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(paramSayHiPlaza);
        }

        /**
         * Expects a varint length prefix before the message bytes, so several messages can be read
         * in a row from one stream.
         */
        public static SayHiPlaza parseDelimitedFrom(InputStream paramInputStream)
                throws IOException {
            return (SayHiPlaza) parseDelimitedFrom(DEFAULT_INSTANCE, paramInputStream);
        }

        public static SayHiPlaza parseDelimitedFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
                throws IOException {
            return (SayHiPlaza) parseDelimitedFrom(DEFAULT_INSTANCE, paramInputStream, paramExtensionRegistryLite);
        }

        public static SayHiPlaza parseFrom(ByteString paramByteString)
                throws InvalidProtocolBufferException {
            return (SayHiPlaza) parseFrom(DEFAULT_INSTANCE, paramByteString);
        }

        public static SayHiPlaza parseFrom(ByteString paramByteString, ExtensionRegistryLite paramExtensionRegistryLite)
                throws InvalidProtocolBufferException {
            return (SayHiPlaza) parseFrom(DEFAULT_INSTANCE, paramByteString, paramExtensionRegistryLite);
        }

        public static SayHiPlaza parseFrom(CodedInputStream paramCodedInputStream)
                throws IOException {
            return (SayHiPlaza) parseFrom(DEFAULT_INSTANCE, paramCodedInputStream);
        }

        public static SayHiPlaza parseFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
                throws IOException {
            return (SayHiPlaza) parseFrom(DEFAULT_INSTANCE, paramCodedInputStream, paramExtensionRegistryLite);
        }

        public static SayHiPlaza parseFrom(InputStream paramInputStream)
                throws IOException {
            return (SayHiPlaza) parseFrom(DEFAULT_INSTANCE, paramInputStream);
        }

        public static SayHiPlaza parseFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
                throws IOException {
            return (SayHiPlaza) parseFrom(DEFAULT_INSTANCE, paramInputStream, paramExtensionRegistryLite);
        }

        public static SayHiPlaza parseFrom(byte[] paramArrayOfByte)
                throws InvalidProtocolBufferException {
            return (SayHiPlaza) parseFrom(DEFAULT_INSTANCE, paramArrayOfByte);
        }

        public static SayHiPlaza parseFrom(byte[] paramArrayOfByte, ExtensionRegistryLite paramExtensionRegistryLite)
                throws InvalidProtocolBufferException {
            return (SayHiPlaza) parseFrom(DEFAULT_INSTANCE, paramArrayOfByte, paramExtensionRegistryLite);
        }

        public static Parser<SayHiPlaza> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * A null argument throws NullPointerException through throw null, and the field and its
         * presence bit stay unchanged. Any non-null string, "" included, sets bit 4.
         */
        private void setAvatar(String paramString) {
            if (paramString != null) {
                bitField0_ |= 4;
                avatar_ = paramString;
                return;
            }
            throw null;
        }

        private void setAvatarBytes(ByteString paramByteString) {
            if (paramByteString != null) {
                bitField0_ |= 4;
                // The bytes are decoded as UTF-8. Invalid sequences do not fail here, so the
                // stored string may differ from the input bytes.
                avatar_ = paramByteString.toStringUtf8();
                return;
            }
            throw null;
        }

        private void setDisplayName(String paramString) {
            if (paramString != null) {
                bitField0_ |= 8;
                displayName_ = paramString;
                return;
            }
            throw null;
        }

        private void setDisplayNameBytes(ByteString paramByteString) {
            if (paramByteString != null) {
                bitField0_ |= 8;
                displayName_ = paramByteString.toStringUtf8();
                return;
            }
            throw null;
        }

        private void setSayHiText(String paramString) {
            if (paramString != null) {
                bitField0_ |= 1;
                sayHiText_ = paramString;
                return;
            }
            throw null;
        }

        private void setSayHiTextBytes(ByteString paramByteString) {
            if (paramByteString != null) {
                bitField0_ |= 1;
                sayHiText_ = paramByteString.toStringUtf8();
                return;
            }
            throw null;
        }

        private void setText(String paramString) {
            if (paramString != null) {
                bitField0_ |= 2;
                text_ = paramString;
                return;
            }
            throw null;
        }

        private void setTextBytes(ByteString paramByteString) {
            if (paramByteString != null) {
                bitField0_ |= 2;
                text_ = paramByteString.toStringUtf8();
                return;
            }
            throw null;
        }

        /**
         * Single entry point the lite runtime uses for parsing, merging, building and parser
         * lookup, chosen by the MethodToInvoke value.
         */
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke paramMethodToInvoke, Object paramObject1, Object paramObject2) {
            switch (paramMethodToInvoke) {
                default:
                    throw new UnsupportedOperationException();
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) paramObject1;
                    paramObject2 = (ExtensionRegistryLite) paramObject2;
                    boolean bool = false;

                    //循环读所有的key value对
                    while (!bool) {
                        try {
                            // readTag returns 0 at the end of the input, which ends the loop
                            // below.
                            int i = input.readTag();
                            if (i != 0) {
                                // A tag is (field number << 3) | wire type, and wire type 2 marks
                                // a length-delimited string. Field 1 gives 1<<3|2 = 10, field 2
                                // gives 18, field 3 gives 26 and field 4 gives 34. Any other wire
                                // type for these numbers falls to the unknown-field branch.
                                if (i == 10) {//标记1
                                    String value = input.readString();
                                    bitField0_ |= 1;
                                    // When a field repeats in the input, the last value read wins.
                                    sayHiText_ = value;
                                } else if (i == 18) {//标记2
                                    String value = input.readString();
                                    bitField0_ |= 2;
                                    text_ = value;
                                } else if (i == 26) {//标记3
                                    String value = input.readString();
                                    bitField0_ |= 4;
                                    avatar_ = value;
                                } else if (i == 34) {//标记4
                                    String value = input.readString();
                                    bitField0_ |= 8;
                                    displayName_ = value;
                                } else if (!parseUnknownField(i, input)) {
                                    bool = true;
                                }
                            } else {
                                bool = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Checked exceptions are wrapped because dynamicMethod declares none.
                            // The cause carries the partly filled message, so fields read before
                            // the error stay reachable.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // A plain IOException is turned into InvalidProtocolBufferException
                            // first, so callers see a single parse exception type.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                                    .setUnfinishedMessage(this));
                        }
                    }

                    // The fields were merged into this instance in place, so the value returned
                    // here does not carry the parsed data.
                    return DEFAULT_INSTANCE;
                }
                // All fields are immutable Strings, so there is nothing to freeze.
                case MAKE_IMMUTABLE:
                    return null;
                // A non-null result reports the message as initialized. No field here is required,
                // so this always holds.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) paramObject1;
                    SayHiPlaza other = (SayHiPlaza) paramObject2;
                    // Fields are visited in field-number order. Under a merge, a value the other
                    // message has set replaces this one.
                    sayHiText_ = visitor.visitString(hasSayHiText(), sayHiText_, other.hasSayHiText(), other.sayHiText_);
                    text_ = visitor.visitString(hasText(), text_, other.hasText(), other.text_);
                    avatar_ = visitor.visitString(hasAvatar(), avatar_, other.hasAvatar(), other.avatar_);
                    displayName_ = visitor.visitString(hasDisplayName(), displayName_, other.hasDisplayName(), other.displayName_);
                    // Only a merge may change presence: ORing the bits keeps a field present if
                    // either side had it. Other visitors, such as equality checks, must leave the
                    // bits unchanged.
                    if (visitor == GeneratedMessageLite.MergeVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case GET_PARSER:
                    // Double-checked locking on the volatile PARSER, so concurrent first calls
                    // still create only one parser.
                    if (PARSER == null) {
                        synchronized (SayHiPlaza.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                // NEW_MUTABLE_INSTANCE falls out of the switch to the fresh, unfrozen instance
                // below.
                case NEW_MUTABLE_INSTANCE:
            }
            return new SayHiPlaza();
        }

        public String getAvatar() {
            return avatar_;
        }

        public ByteString getAvatarBytes() {
            // Encodes the string again on every call, returning a new ByteString each time.
            return ByteString.copyFromUtf8(avatar_);
        }

        public String getDisplayName() {
            return displayName_;
        }

        public ByteString getDisplayNameBytes() {
            return ByteString.copyFromUtf8(displayName_);
        }

        public String getSayHiText() {
            return sayHiText_;
        }

        public ByteString getSayHiTextBytes() {
            return ByteString.copyFromUtf8(sayHiText_);
        }

        public int getSerializedSize() {
            // -1 means the size has not been computed yet. Once stored, it is returned without
            // being recomputed.
            int j = memoizedSerializedSize;
            if (j != -1) {
                return j;
            }
            j = 0;
            if ((bitField0_ & 0x1) == 1) {
                // For example, sayHiText "abc" costs 1 tag byte + 1 length byte + 3 data bytes =
                // 5.
                j = 0 + CodedOutputStream.computeStringSize(1, getSayHiText());
            }
            int i = j;
            if ((bitField0_ & 0x2) == 2) {
                i = j + CodedOutputStream.computeStringSize(2, getText());
            }
            j = i;
            if ((bitField0_ & 0x4) == 4) {
                j = i + CodedOutputStream.computeStringSize(3, getAvatar());
            }
            i = j;
            if ((bitField0_ & 0x8) == 8) {
                i = j + CodedOutputStream.computeStringSize(4, getDisplayName());
            }
            // Unknown fields are included so the size matches what writeTo emits.
            i += unknownFields.getSerializedSize();
            memoizedSerializedSize = i;
            return i;
        }

        public String getText() {
            return text_;
        }

        public ByteString getTextBytes() {
            return ByteString.copyFromUtf8(text_);
        }

        public boolean hasAvatar() {
            return (bitField0_ & 0x4) == 4;
        }

        public boolean hasDisplayName() {
            return (bitField0_ & 0x8) == 8;
        }

        public boolean hasSayHiText() {
            return (bitField0_ & 0x1) == 1;
        }

        public boolean hasText() {
            return (bitField0_ & 0x2) == 2;
        }

        public void writeTo(CodedOutputStream paramCodedOutputStream)
                throws IOException {
            // Fields are written in ascending field-number order, and only those whose presence
            // bit is set. Absent fields add no bytes.
            if ((bitField0_ & 0x1) == 1) {
                paramCodedOutputStream.writeString(1, getSayHiText());
            }
            if ((bitField0_ & 0x2) == 2) {
                paramCodedOutputStream.writeString(2, getText());
            }
            if ((bitField0_ & 0x4) == 4) {
                paramCodedOutputStream.writeString(3, getAvatar());
            }
            if ((bitField0_ & 0x8) == 8) {
                paramCodedOutputStream.writeString(4, getDisplayName());
            }
            // Unknown fields kept from parsing are appended last, so a parse and re-encode round
            // trip does not drop them.
            unknownFields.writeTo(paramCodedOutputStream);
        }

        /**
         * Mutable wrapper around a SayHiPlaza instance. It starts from the frozen default
         * instance.
         */
        public static final class Builder
                extends GeneratedMessageLite.Builder<SayHiPlaza, Builder>
                implements PbMessage.SayHiPlazaOrBuilder {
            private Builder() {
                super(SayHiPlaza.DEFAULT_INSTANCE);
            }

            public Builder clearAvatar() {
                // Copies the wrapped instance before the first change, so the frozen default and
                // any message already handed out stay unchanged.
                copyOnWrite();
                ((PbMessage.SayHiPlaza) instance).clearAvatar();
                return this;
            }

            public Builder clearDisplayName() {
                copyOnWrite();
                ((PbMessage.SayHiPlaza) instance).clearDisplayName();
                return this;
            }

            public Builder clearSayHiText() {
                copyOnWrite();
                ((PbMessage.SayHiPlaza) instance).clearSayHiText();
                return this;
            }

            public Builder clearText() {
                copyOnWrite();
                ((PbMessage.SayHiPlaza) instance).clearText();
                return this;
            }

            public String getAvatar() {
                return ((PbMessage.SayHiPlaza) instance).getAvatar();
            }

            public ByteString getAvatarBytes() {
                return ((PbMessage.SayHiPlaza) instance).getAvatarBytes();
            }

            public String getDisplayName() {
                return ((PbMessage.SayHiPlaza) instance).getDisplayName();
            }

            public ByteString getDisplayNameBytes() {
                return ((PbMessage.SayHiPlaza) instance).getDisplayNameBytes();
            }

            public String getSayHiText() {
                return ((PbMessage.SayHiPlaza) instance).getSayHiText();
            }

            public ByteString getSayHiTextBytes() {
                return ((PbMessage.SayHiPlaza) instance).getSayHiTextBytes();
            }

            public String getText() {
                return ((PbMessage.SayHiPlaza) instance).getText();
            }

            public ByteString getTextBytes() {
                return ((PbMessage.SayHiPlaza) instance).getTextBytes();
            }

            public boolean hasAvatar() {
                return ((PbMessage.SayHiPlaza) instance).hasAvatar();
            }

            public boolean hasDisplayName() {
                return ((PbMessage.SayHiPlaza) instance).hasDisplayName();
            }

            public boolean hasSayHiText() {
                return ((PbMessage.SayHiPlaza) instance).hasSayHiText();
            }

            public boolean hasText() {
                return ((PbMessage.SayHiPlaza) instance).hasText();
            }

            /**
             * A null argument throws NullPointerException from the message setter, and the
             * builder's copy keeps its previous value.
             */
            public Builder setAvatar(String paramString) {
                copyOnWrite();
                ((PbMessage.SayHiPlaza) instance).setAvatar(paramString);
                return this;
            }

            public Builder setAvatarBytes(ByteString paramByteString) {
                copyOnWrite();
                ((PbMessage.SayHiPlaza) instance).setAvatarBytes(paramByteString);
                return this;
            }

            public Builder setDisplayName(String paramString) {
                copyOnWrite();
                ((PbMessage.SayHiPlaza) instance).setDisplayName(paramString);
                return this;
            }

            public Builder setDisplayNameBytes(ByteString paramByteString) {
                copyOnWrite();
                ((PbMessage.SayHiPlaza) instance).setDisplayNameBytes(paramByteString);
                return this;
            }

            public Builder setSayHiText(String paramString) {
                copyOnWrite();
                ((PbMessage.SayHiPlaza) instance).setSayHiText(paramString);
                return this;
            }

            public Builder setSayHiTextBytes(ByteString paramByteString) {
                copyOnWrite();
                ((PbMessage.SayHiPlaza) instance).setSayHiTextBytes(paramByteString);
                return this;
            }

            public Builder setText(String paramString) {
                copyOnWrite();
                ((PbMessage.SayHiPlaza) instance).setText(paramString);
                return this;
            }

            public Builder setTextBytes(ByteString paramByteString) {
                copyOnWrite();
                ((PbMessage.SayHiPlaza) instance).setTextBytes(paramByteString);
                return this;
            }
        }
    }

    /**
     * One optional string field, channelName, with field number 1. It follows the same presence
     * and encoding rules as SayHiPlaza.
     */
    public static final class VideoChat
            extends GeneratedMessageLite<VideoChat, VideoChat.Builder>
            implements PbMessage.VideoChatOrBuilder {
        public static final int CHANNELNAME_FIELD_NUMBER = 1;
        private static final VideoChat DEFAULT_INSTANCE;
        private static volatile Parser<VideoChat> PARSER;
        /**
         * Bit 1 marks channelName as present. It is set even when the value is "".
         */
        private int bitField0_;
        private String channelName_;

        static {
            VideoChat localVideoChat = new VideoChat();
            DEFAULT_INSTANCE = localVideoChat;
            localVideoChat.makeImmutable();
        }

        private VideoChat() {
            channelName_ = "";
        }

        private void clearChannelName() {
            // 0xFFFFFFFE clears only bit 1, so writeTo no longer emits channelName.
            bitField0_ &= 0xFFFFFFFE;
            channelName_ = getDefaultInstance().getChannelName();
        }

        public static VideoChat getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(VideoChat paramVideoChat) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(paramVideoChat);
        }

        public static VideoChat parseDelimitedFrom(InputStream paramInputStream)
                throws IOException {
            return (VideoChat) parseDelimitedFrom(DEFAULT_INSTANCE, paramInputStream);
        }

        public static VideoChat parseDelimitedFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
                throws IOException {
            return (VideoChat) parseDelimitedFrom(DEFAULT_INSTANCE, paramInputStream, paramExtensionRegistryLite);
        }

        public static VideoChat parseFrom(ByteString paramByteString)
                throws InvalidProtocolBufferException {
            return (VideoChat) parseFrom(DEFAULT_INSTANCE, paramByteString);
        }

        public static VideoChat parseFrom(ByteString paramByteString, ExtensionRegistryLite paramExtensionRegistryLite)
                throws InvalidProtocolBufferException {
            return (VideoChat) parseFrom(DEFAULT_INSTANCE, paramByteString, paramExtensionRegistryLite);
        }

        public static VideoChat parseFrom(CodedInputStream paramCodedInputStream)
                throws IOException {
            return (VideoChat) parseFrom(DEFAULT_INSTANCE, paramCodedInputStream);
        }

        public static VideoChat parseFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
                throws IOException {
            return (VideoChat) parseFrom(DEFAULT_INSTANCE, paramCodedInputStream, paramExtensionRegistryLite);
        }

        public static VideoChat parseFrom(InputStream paramInputStream)
                throws IOException {
            return (VideoChat) parseFrom(DEFAULT_INSTANCE, paramInputStream);
        }

        public static VideoChat parseFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
                throws IOException {
            return (VideoChat) parseFrom(DEFAULT_INSTANCE, paramInputStream, paramExtensionRegistryLite);
        }

        public static VideoChat parseFrom(byte[] paramArrayOfByte)
                throws InvalidProtocolBufferException {
            return (VideoChat) parseFrom(DEFAULT_INSTANCE, paramArrayOfByte);
        }

        public static VideoChat parseFrom(byte[] paramArrayOfByte, ExtensionRegistryLite paramExtensionRegistryLite)
                throws InvalidProtocolBufferException {
            return (VideoChat) parseFrom(DEFAULT_INSTANCE, paramArrayOfByte, paramExtensionRegistryLite);
        }

        public static Parser<VideoChat> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * A null argument throws NullPointerException, and the field and presence bit stay
         * unchanged.
         */
        private void setChannelName(String paramString) {
            if (paramString != null) {
                bitField0_ |= 1;
                channelName_ = paramString;
                return;
            }
            throw null;
        }

        private void setChannelNameBytes(ByteString paramByteString) {
            if (paramByteString != null) {
                bitField0_ |= 1;
                channelName_ = paramByteString.toStringUtf8();
                return;
            }
            throw null;
        }

        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke paramMethodToInvoke, Object paramObject1, Object paramObject2) {
            switch (paramMethodToInvoke) {
                default:
                    throw new UnsupportedOperationException();
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) paramObject1;
                    paramObject2 = (ExtensionRegistryLite) paramObject2;
                    boolean bool = false;
                    while (!bool) {
                        try {
                            int i = input.readTag();
                            if (i != 0) {
                                // 10 is field 1 with wire type 2 (1<<3|2), the only tag this
                                // message reads itself. Every other tag goes to unknownFields.
                                if (i == 10) {
                                    String value = input.readString();
                                    bitField0_ |= 1;
                                    channelName_ = value;
                                } else if (!parseUnknownField(i, input)) {
                                    bool = true;
                                }
                            } else {
                                bool = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped unchecked because dynamicMethod declares no checked
                            // exceptions. The partly filled message is attached to the cause.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // The field was merged into this instance in place, so the value returned here
                    // does not carry the parsed data.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE:
                    return null;
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) paramObject1;
                    VideoChat other = (VideoChat) paramObject2;
                    channelName_ = visitor.visitString(hasChannelName(), channelName_, other.hasChannelName(), other.channelName_);
                    if (visitor == GeneratedMessageLite.MergeVisitor.INSTANCE) {
                        // Only a merge ORs the presence bit, so channelName stays present if
                        // either side had it.
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case GET_PARSER:
                    // Double-checked locking on the volatile PARSER, so only one parser is
                    // created.
                    if (PARSER == null) {
                        synchronized (VideoChat.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case NEW_MUTABLE_INSTANCE:
            }
            return new VideoChat();
        }

        public String getChannelName() {
            return channelName_;
        }

        public ByteString getChannelNameBytes() {
            return ByteString.copyFromUtf8(channelName_);
        }

        public int getSerializedSize() {
            int j = memoizedSerializedSize;
            // -1 marks the size as not yet computed.
            if (j != -1) {
                return j;
            }
            int i = 0;
            if ((bitField0_ & 0x1) == 1) {
                // For example, channelName "room1" costs 1 tag byte + 1 length byte + 5 data bytes
                // = 7.
                i = 0 + CodedOutputStream.computeStringSize(1, getChannelName());
            }
            i += unknownFields.getSerializedSize();
            memoizedSerializedSize = i;
            return i;
        }

        public boolean hasChannelName() {
            return (bitField0_ & 0x1) == 1;
        }

        public void writeTo(CodedOutputStream paramCodedOutputStream)
                throws IOException {
            if ((bitField0_ & 0x1) == 1) {
                paramCodedOutputStream.writeString(1, getChannelName());
            }
            unknownFields.writeTo(paramCodedOutputStream);
        }

        /**
         * Mutable wrapper around a VideoChat instance, copied on its first change.
         */
        public static final class Builder
                extends GeneratedMessageLite.Builder<VideoChat, Builder>
                implements PbMessage.VideoChatOrBuilder {
            private Builder() {
                super(VideoChat.DEFAULT_INSTANCE);
            }

            public Builder clearChannelName() {
                copyOnWrite();
                ((VideoChat) instance).clearChannelName();
                return this;
            }

            public String getChannelName() {
                return ((VideoChat) instance).getChannelName();
            }

            public ByteString getChannelNameBytes() {
                return ((VideoChat) instance).getChannelNameBytes();
            }

            public boolean hasChannelName() {
                return ((VideoChat) instance).hasChannelName();
            }

            public Builder setChannelName(String paramString) {
                // Copies the wrapped instance before the first change, so the frozen default and
                // any built message stay unchanged.
                copyOnWrite();
                ((VideoChat) instance).setChannelName(paramString);
                return this;
            }

            public Builder setChannelNameBytes(ByteString paramByteString) {
                copyOnWrite();
                ((VideoChat) instance).setChannelNameBytes(paramByteString);
                return this;
            }
        }
    }
}
