/*
 * Holds six protocol-buffer lite message classes, each paired with an OrBuilder interface, and the
 * OnlineStatus enum. Every message keeps its values in private fields plus a bitField0_ mask whose
 * bits record which fields were set or read. writeTo and getSerializedSize emit only flagged
 * fields, and the MERGE_FROM_STREAM branch of dynamicMethod maps wire tags back into the same
 * fields and bits. Callers change values only through each Builder, whose setters run copyOnWrite
 * before editing the builder's own instance. Parsing, merging, builder creation and the shared
 * parser all pass through dynamicMethod, and every class depends on the immutable DEFAULT_INSTANCE
 * made in its static block.
 */
package com.lanvalix.model.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * A container only. The private constructor below stops anyone creating an instance, and all
 * behaviour lives in the nested static message, builder, interface and enum types.
 */
public final class PbHandShake {
    private PbHandShake() {
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Carries one optional 64-bit timestamp as field number 4 with fixed64 encoding. A set value
     * therefore always costs one tag byte plus eight data bytes, however large or small the number
     * is.
     */
    public static final class S2CHeartbeatRsp extends
            GeneratedMessageLite<
                    S2CHeartbeatRsp, S2CHeartbeatRsp.Builder> implements
            S2CHeartbeatRspOrBuilder {
        /**
         * Private, so new instances come only from the static block and from the
         * NEW_MUTABLE_INSTANCE branch of dynamicMethod. Fields start at Java defaults, which makes
         * a fresh object look empty: no bit set and timestamp 0.
         */
        private S2CHeartbeatRsp() {
        }

        /**
         * Presence bits held in memory only; bit 0x1 marks timestamp_. The wire format carries
         * field numbers, not these bits, so the bit layout matters only inside this class, where
         * every accessor, writeTo, VISIT and the parser must agree on it.
         */
        private int bitField0_;
        public static final int TIMESTAMP_FIELD_NUMBER = 4;
        private long timestamp_;

        /**
         * True once the timestamp was set through the builder, merged in, or read from input, even
         * when its value is 0. This is how a caller tells an explicit zero from an absent field.
         */
        public boolean hasTimestamp() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Returns 0 when the field is unset, so check hasTimestamp first whenever zero is a
         * meaningful value.
         */
        public long getTimestamp() {
            return timestamp_;
        }

        /**
         * Private and reached only through Builder.setTimestamp, which has already made the
         * instance writable. The bit is set together with the value so that writeTo will emit it.
         */
        private void setTimestamp(long value) {
            bitField0_ |= 0x00000001;
            timestamp_ = value;
        }

        /**
         * Clears the bit and resets the value to 0, so writeTo skips the field and getTimestamp
         * reads 0 again.
         */
        private void clearTimestamp() {
            bitField0_ = (bitField0_ & ~0x00000001);
            timestamp_ = 0L;
        }

        /**
         * Emits known fields in field-number order, then any unknown fields kept from parsing.
         * Example: a timestamp of 5 is written as tag byte 33, which is 4 shifted left three bits
         * OR wire type 1. It is followed by eight little-endian bytes, 05 00 00 00 00 00 00 00.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeFixed64(4, timestamp_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Caches the total in memoizedSerializedSize, with -1 meaning not yet computed. The cache
         * stays correct only because a message is not modified after the first call. The builder's
         * copyOnWrite step keeps that true for messages already returned by build().
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Always 9 when present: one byte for tag 33 plus eight fixed bytes.
                size += CodedOutputStream.computeFixed64Size(4, timestamp_);
            }
            // Unknown fields are counted too, because writeTo re-emits them after the known ones.
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses a whole ByteString through the library. The library creates a mutable instance,
         * runs MERGE_FROM_STREAM and then asks IS_INITIALIZED, which for this class always answers
         * yes. Malformed data therefore surfaces as InvalidProtocolBufferException and nothing
         * else.
         */
        public static PbHandShake.S2CHeartbeatRsp parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static PbHandShake.S2CHeartbeatRsp parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * The whole array is read as one message. Any further bytes after a complete message are
         * read as more fields, and those with no case below are kept among the unknown fields.
         */
        public static PbHandShake.S2CHeartbeatRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static PbHandShake.S2CHeartbeatRsp parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Reads the stream until it ends and treats everything as one message, so it cannot read
         * several messages placed back to back. parseDelimitedFrom handles that case.
         */
        public static PbHandShake.S2CHeartbeatRsp parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static PbHandShake.S2CHeartbeatRsp parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads from a CodedInputStream the caller already holds, continuing until that stream
         * reports end of input.
         */
        public static PbHandShake.S2CHeartbeatRsp parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static PbHandShake.S2CHeartbeatRsp parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Expects a varint byte count before the message body and reads only that many bytes, so
         * several messages can share one stream. The library returns null when the stream is
         * already at its end before the count.
         */
        public static PbHandShake.S2CHeartbeatRsp parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PbHandShake.S2CHeartbeatRsp parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Returns a builder over a fresh empty instance. toBuilder on the default instance asks
         * dynamicMethod for NEW_BUILDER and merges the empty default into it.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts from the default and merges prototype in. Every field flagged in prototype is
         * copied together with its flag, and unflagged ones stay unset.
         */
        public static Builder newBuilder(PbHandShake.S2CHeartbeatRsp prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Holds a private mutable instance of the message and forwards every accessor to it. The
         * library's build marks that instance as built, and the next setter then works on a copy
         * instead.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        PbHandShake.S2CHeartbeatRsp, Builder> implements
                S2CHeartbeatRspOrBuilder {
            /**
             * The library creates the builder's own instance through NEW_MUTABLE_INSTANCE on
             * DEFAULT_INSTANCE, so the shared default is never written to.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * Reads the builder's current instance, which reflects every setter called so far.
             */
            public boolean hasTimestamp() {
                return instance.hasTimestamp();
            }

            public long getTimestamp() {
                return instance.getTimestamp();
            }

            /**
             * copyOnWrite must come before the private setter. If build() has already handed out
             * the current instance, it swaps in a copy filled through VISIT, so the returned
             * message keeps its old value.
             */
            public Builder setTimestamp(long value) {
                copyOnWrite();
                instance.setTimestamp(value);
                return this;
            }

            /**
             * The same copy step as the setter, then the field loses its flag and value in this
             * builder only.
             */
            public Builder clearTimestamp() {
                copyOnWrite();
                instance.clearTimestamp();
                return this;
            }
        }


        /**
         * Library callback that stands in for many virtual methods. The enum selects the action,
         * arg0 and arg1 carry its inputs, and the caller reads the returned Object according to
         * that action.
         */
        @Override
        @SuppressWarnings("unchecked")
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                // Used by builders, by copyOnWrite and by parsing whenever a blank writable object
                // is needed.
                case NEW_MUTABLE_INSTANCE: {
                    return new S2CHeartbeatRsp();
                }
                // A non-null result means initialized. This branch returns non-null
                // unconditionally, so every instance of this class counts as initialized.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Nothing needs freezing because the message holds only a primitive; returning
                // null just ends the call.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                // Each call gives a new builder; the library then merges the calling instance into
                // it for toBuilder.
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Merges or compares another instance field by field. With the merge visitor, a
                // value flagged on other replaces this one, and an unflagged value on other leaves
                // this one alone.
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor =
                            (GeneratedMessageLite.Visitor) arg0;
                    PbHandShake.S2CHeartbeatRsp other = (PbHandShake.S2CHeartbeatRsp) arg1;
                    timestamp_ = visitor.visitLong(hasTimestamp(), timestamp_,
                            other.hasTimestamp(), other.timestamp_);
                    // Presence bits are joined only when merging. After a merge, every field
                    // flagged on either side is flagged here, matching the values the visitor
                    // chose.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                // Fills this instance from wire data, one tag at a time, until input is exhausted
                // or an end-group tag arrives.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input =
                            (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // readTag returns 0 at end of input, which the first case turns into
                            // the end of the loop.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // The default label sits before the numbered case, which Java
                                // allows; matching does not depend on order. Any tag not listed is
                                // kept in unknownFields so it survives re-serialization, including
                                // field 4 sent with another wire type such as tag 32.
                                // parseUnknownField reports false only for an end-group tag.
                                default: {
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 33 is field 4 with wire type 1, the only form read into
                                // timestamp_. A second occurrence overwrites the earlier value.
                                case 33: {
                                    bitField0_ |= 0x00000001;
                                    timestamp_ = input.readFixed64();
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod cannot throw checked exceptions, so the error is
                            // wrapped in a RuntimeException. setUnfinishedMessage attaches this
                            // partly filled instance, and the library's parse path unwraps the
                            // cause back into InvalidProtocolBufferException.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Plain I/O failures are turned into InvalidProtocolBufferException
                            // with the same message before the same wrapping, so the parse path
                            // deals with one exception type.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                // MERGE_FROM_STREAM has no return of its own. After its loop, control falls into
                // this case and returns DEFAULT_INSTANCE. The parsed values live in the instance
                // being filled, not in this return value.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Builds the shared parser lazily. The volatile read, the class lock and the
                // second null check together mean at most one parser is created, even when threads
                // race on first use.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (PbHandShake.S2CHeartbeatRsp.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Reached only for an action this switch does not list.
            throw new UnsupportedOperationException();
        }

        /**
         * A shared empty, immutable instance. Builders start from it, parsers use it as their
         * template, and getDefaultInstance hands it out.
         */
        private static final PbHandShake.S2CHeartbeatRsp DEFAULT_INSTANCE;

        static {
            // This runs during class initialization, before any builder or parser can exist, since
            // both need the class loaded. makeImmutable runs the MAKE_IMMUTABLE branch and freezes
            // the unknown-field set.
            DEFAULT_INSTANCE = new PbHandShake.S2CHeartbeatRsp();
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Returns the same object on every call; it has no field set.
         */
        public static PbHandShake.S2CHeartbeatRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Starts null and is filled on the first GET_PARSER request.
         */
        private static volatile Parser<PbHandShake.S2CHeartbeatRsp> PARSER;

        /**
         * getParserForType routes through dynamicMethod with GET_PARSER, so this method and the
         * library share one parser object.
         */
        public static Parser<PbHandShake.S2CHeartbeatRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view shared by the message and its Builder, so code can accept either one.
     */
    public interface S2CHeartbeatRspOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasTimestamp();

        long getTimestamp();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    /**
     * Seventeen optional fields using field numbers 2 to 5, 7 to 18 and 20. Numbers 1, 6 and 19
     * have no case in the parser and end up in unknownFields if they arrive.
     */
    public static final class C2SHandshakeReq extends
            GeneratedMessageLite<
                    C2SHandshakeReq, C2SHandshakeReq.Builder> implements
            C2SHandshakeReqOrBuilder {
        /**
         * Strings start at the empty string and digest at ByteString.EMPTY rather than null, so no
         * getter returns null. The default instance is built here too, so the clear methods
         * restore exactly these values.
         */
        private C2SHandshakeReq() {
            token_ = "";
            deviceId_ = "";
            deviceToken_ = "";
            appVersion_ = "";
            lang_ = "";
            os_ = "";
            locale_ = "";
            brandModel_ = "";
            netType_ = "";
            aesEnc_ = "";
            aesKey_ = "";
            aesEncMd5_ = "";
            digest_ = ByteString.EMPTY;
        }

        /**
         * Seventeen presence bits, 0x1 through 0x10000, given in declaration order rather than by
         * field number. For example, deviceToken is field 7 but uses the fifth bit, 0x10.
         */
        private int bitField0_;
        /**
         * Field 1 is not defined in this message; token starts at 2.
         */
        public static final int TOKEN_FIELD_NUMBER = 2;
        private String token_;

        /**
         * True once a token was set, merged or read, even when it is empty.
         */
        public boolean hasToken() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public String getToken() {
            return token_;
        }

        public ByteString
        getTokenBytes() {
            // Encodes the current string as UTF-8 into a new ByteString on every call, so repeated
            // calls repeat the work.
            return ByteString.copyFromUtf8(token_);
        }

        /**
         * Rejects null before touching any state, so a failed call leaves both the flag and the
         * old value as they were.
         */
        private void setToken(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            token_ = value;
        }

        /**
         * Decodes the bytes as UTF-8 and keeps only the resulting String; the ByteString itself is
         * not stored.
         */
        private void setTokenBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            token_ = value.toStringUtf8();
        }

        /**
         * Restores the value the private constructor gave the default instance and clears bit 0x1.
         * The field is then neither written nor reported as present.
         */
        private void clearToken() {
            bitField0_ = (bitField0_ & ~0x00000001);
            token_ = getDefaultInstance().getToken();
        }

        /**
         * Field 3, a 32-bit int sent as fixed32. It is always four bytes, so negative values cost
         * no more than positive ones.
         */
        public static final int RANDOM_FIELD_NUMBER = 3;
        private int random_;

        public boolean hasRandom() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public int getRandom() {
            return random_;
        }

        /**
         * Setting 0 still flags the field. An explicit 0 is therefore written on the wire as five
         * bytes: tag 29 plus four zero bytes.
         */
        private void setRandom(int value) {
            bitField0_ |= 0x00000002;
            random_ = value;
        }

        private void clearRandom() {
            bitField0_ = (bitField0_ & ~0x00000002);
            random_ = 0;
        }

        /**
         * Field 4 with fixed64 encoding, the same number and tag as in S2CHeartbeatRsp, tracked
         * here by bit 0x4.
         */
        public static final int TIMESTAMP_FIELD_NUMBER = 4;
        private long timestamp_;

        public boolean hasTimestamp() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public long getTimestamp() {
            return timestamp_;
        }

        private void setTimestamp(long value) {
            bitField0_ |= 0x00000004;
            timestamp_ = value;
        }

        private void clearTimestamp() {
            bitField0_ = (bitField0_ & ~0x00000004);
            timestamp_ = 0L;
        }

        /**
         * Field 5, a string, tracked by bit 0x8.
         */
        public static final int DEVICE_ID_FIELD_NUMBER = 5;
        private String deviceId_;

        public boolean hasDeviceId() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public String getDeviceId() {
            return deviceId_;
        }

        public ByteString
        getDeviceIdBytes() {
            return ByteString.copyFromUtf8(deviceId_);
        }

        private void setDeviceId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            deviceId_ = value;
        }

        private void setDeviceIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            deviceId_ = value.toStringUtf8();
        }

        private void clearDeviceId() {
            bitField0_ = (bitField0_ & ~0x00000008);
            deviceId_ = getDefaultInstance().getDeviceId();
        }

        /**
         * Field 7, a string, tracked by bit 0x10; field 6 is not used in this message.
         */
        public static final int DEVICE_TOKEN_FIELD_NUMBER = 7;
        private String deviceToken_;

        public boolean hasDeviceToken() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public String getDeviceToken() {
            return deviceToken_;
        }

        public ByteString
        getDeviceTokenBytes() {
            return ByteString.copyFromUtf8(deviceToken_);
        }

        private void setDeviceToken(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000010;
            deviceToken_ = value;
        }

        private void setDeviceTokenBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000010;
            deviceToken_ = value.toStringUtf8();
        }

        private void clearDeviceToken() {
            bitField0_ = (bitField0_ & ~0x00000010);
            deviceToken_ = getDefaultInstance().getDeviceToken();
        }

        /**
         * Field 8, a string, tracked by bit 0x20.
         */
        public static final int APP_VERSION_FIELD_NUMBER = 8;
        private String appVersion_;

        public boolean hasAppVersion() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        public String getAppVersion() {
            return appVersion_;
        }

        public ByteString
        getAppVersionBytes() {
            return ByteString.copyFromUtf8(appVersion_);
        }

        private void setAppVersion(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000020;
            appVersion_ = value;
        }

        private void setAppVersionBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000020;
            appVersion_ = value.toStringUtf8();
        }

        private void clearAppVersion() {
            bitField0_ = (bitField0_ & ~0x00000020);
            appVersion_ = getDefaultInstance().getAppVersion();
        }

        /**
         * Field 9, a string, tracked by bit 0x40.
         */
        public static final int LANG_FIELD_NUMBER = 9;
        private String lang_;

        public boolean hasLang() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        public String getLang() {
            return lang_;
        }

        public ByteString
        getLangBytes() {
            return ByteString.copyFromUtf8(lang_);
        }

        private void setLang(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000040;
            lang_ = value;
        }

        private void setLangBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000040;
            lang_ = value.toStringUtf8();
        }

        private void clearLang() {
            bitField0_ = (bitField0_ & ~0x00000040);
            lang_ = getDefaultInstance().getLang();
        }

        /**
         * Field 10, a string, tracked by bit 0x80.
         */
        public static final int OS_FIELD_NUMBER = 10;
        private String os_;

        public boolean hasOs() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        public String getOs() {
            return os_;
        }

        public ByteString
        getOsBytes() {
            return ByteString.copyFromUtf8(os_);
        }

        private void setOs(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000080;
            os_ = value;
        }

        private void setOsBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000080;
            os_ = value.toStringUtf8();
        }

        private void clearOs() {
            bitField0_ = (bitField0_ & ~0x00000080);
            os_ = getDefaultInstance().getOs();
        }

        /**
         * Field 11, a string, tracked by bit 0x100.
         */
        public static final int LOCALE_FIELD_NUMBER = 11;
        private String locale_;

        public boolean hasLocale() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        public String getLocale() {
            return locale_;
        }

        public ByteString
        getLocaleBytes() {
            return ByteString.copyFromUtf8(locale_);
        }

        private void setLocale(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000100;
            locale_ = value;
        }

        private void setLocaleBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000100;
            locale_ = value.toStringUtf8();
        }

        private void clearLocale() {
            bitField0_ = (bitField0_ & ~0x00000100);
            locale_ = getDefaultInstance().getLocale();
        }

        /**
         * Field 12 uses sint32, which zigzag-encodes the int before the varint step: -1 becomes 1,
         * 1 becomes 2 and -8 becomes 15. Small negative values therefore still fit in one data
         * byte.
         */
        public static final int TZ_FIELD_NUMBER = 12;
        private int tz_;

        public boolean hasTz() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }

        public int getTz() {
            return tz_;
        }

        /**
         * Any int is accepted; the zigzag step happens only at write time, so the stored value is
         * the plain number.
         */
        private void setTz(int value) {
            bitField0_ |= 0x00000200;
            tz_ = value;
        }

        private void clearTz() {
            bitField0_ = (bitField0_ & ~0x00000200);
            tz_ = 0;
        }

        /**
         * Field 13, a long sent as fixed64. It costs eight bytes plus the one-byte tag 105,
         * whatever the value.
         */
        public static final int VERSION_CODE_FIELD_NUMBER = 13;
        private long versionCode_;

        public boolean hasVersionCode() {
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }

        public long getVersionCode() {
            return versionCode_;
        }

        private void setVersionCode(long value) {
            bitField0_ |= 0x00000400;
            versionCode_ = value;
        }

        private void clearVersionCode() {
            bitField0_ = (bitField0_ & ~0x00000400);
            versionCode_ = 0L;
        }

        /**
         * Field 14, a string, tracked by bit 0x800.
         */
        public static final int BRAND_MODEL_FIELD_NUMBER = 14;
        private String brandModel_;

        public boolean hasBrandModel() {
            return ((bitField0_ & 0x00000800) == 0x00000800);
        }

        public String getBrandModel() {
            return brandModel_;
        }

        public ByteString
        getBrandModelBytes() {
            return ByteString.copyFromUtf8(brandModel_);
        }

        private void setBrandModel(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000800;
            brandModel_ = value;
        }

        private void setBrandModelBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000800;
            brandModel_ = value.toStringUtf8();
        }

        private void clearBrandModel() {
            bitField0_ = (bitField0_ & ~0x00000800);
            brandModel_ = getDefaultInstance().getBrandModel();
        }

        /**
         * Field 15, a string, tracked by bit 0x1000. Its tag, 122, is the last tag in this message
         * that fits in one byte.
         */
        public static final int NET_TYPE_FIELD_NUMBER = 15;
        private String netType_;

        public boolean hasNetType() {
            return ((bitField0_ & 0x00001000) == 0x00001000);
        }

        public String getNetType() {
            return netType_;
        }

        public ByteString
        getNetTypeBytes() {
            return ByteString.copyFromUtf8(netType_);
        }

        private void setNetType(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00001000;
            netType_ = value;
        }

        private void setNetTypeBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00001000;
            netType_ = value.toStringUtf8();
        }

        private void clearNetType() {
            bitField0_ = (bitField0_ & ~0x00001000);
            netType_ = getDefaultInstance().getNetType();
        }

        /**
         * Field 16 is the first field here whose tag needs two varint bytes: 16 shifted left three
         * bits OR wire type 2 is 130, which is above 127.
         */
        public static final int AES_ENC_FIELD_NUMBER = 16;
        private String aesEnc_;

        public boolean hasAesEnc() {
            return ((bitField0_ & 0x00002000) == 0x00002000);
        }

        public String getAesEnc() {
            return aesEnc_;
        }

        public ByteString
        getAesEncBytes() {
            return ByteString.copyFromUtf8(aesEnc_);
        }

        private void setAesEnc(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00002000;
            aesEnc_ = value;
        }

        private void setAesEncBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00002000;
            aesEnc_ = value.toStringUtf8();
        }

        private void clearAesEnc() {
            bitField0_ = (bitField0_ & ~0x00002000);
            aesEnc_ = getDefaultInstance().getAesEnc();
        }

        /**
         * Field 17, a string with the two-byte tag 138, tracked by bit 0x4000.
         */
        public static final int AES_KEY_FIELD_NUMBER = 17;
        private String aesKey_;

        public boolean hasAesKey() {
            return ((bitField0_ & 0x00004000) == 0x00004000);
        }

        public String getAesKey() {
            return aesKey_;
        }

        public ByteString
        getAesKeyBytes() {
            return ByteString.copyFromUtf8(aesKey_);
        }

        private void setAesKey(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00004000;
            aesKey_ = value;
        }

        private void setAesKeyBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00004000;
            aesKey_ = value.toStringUtf8();
        }

        private void clearAesKey() {
            bitField0_ = (bitField0_ & ~0x00004000);
            aesKey_ = getDefaultInstance().getAesKey();
        }

        /**
         * Field 18, a string with the two-byte tag 146, tracked by bit 0x8000.
         */
        public static final int AES_ENC_MD5_FIELD_NUMBER = 18;
        private String aesEncMd5_;

        public boolean hasAesEncMd5() {
            return ((bitField0_ & 0x00008000) == 0x00008000);
        }

        public String getAesEncMd5() {
            return aesEncMd5_;
        }

        public ByteString
        getAesEncMd5Bytes() {
            return ByteString.copyFromUtf8(aesEncMd5_);
        }

        private void setAesEncMd5(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00008000;
            aesEncMd5_ = value;
        }

        private void setAesEncMd5Bytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00008000;
            aesEncMd5_ = value.toStringUtf8();
        }

        private void clearAesEncMd5() {
            bitField0_ = (bitField0_ & ~0x00008000);
            aesEncMd5_ = getDefaultInstance().getAesEncMd5();
        }

        /**
         * Field 20 holds raw bytes, not text. Bit 0x10000 is the highest presence bit used in this
         * class, leaving fifteen more in the int.
         */
        public static final int DIGEST_FIELD_NUMBER = 20;
        private ByteString digest_;

        public boolean hasDigest() {
            return ((bitField0_ & 0x00010000) == 0x00010000);
        }

        /**
         * Returns the stored ByteString itself. ByteString is immutable, so callers cannot change
         * the message through it.
         */
        public ByteString getDigest() {
            return digest_;
        }

        /**
         * Stores the caller's ByteString as given, with no copy; its immutability makes sharing it
         * harmless to this message.
         */
        private void setDigest(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00010000;
            digest_ = value;
        }

        /**
         * Resets to the default instance's value, the ByteString.EMPTY set by the constructor, and
         * clears bit 0x10000.
         */
        private void clearDigest() {
            bitField0_ = (bitField0_ & ~0x00010000);
            digest_ = getDefaultInstance().getDigest();
        }

        /**
         * Writes flagged fields in ascending field-number order, then unknown fields. Example:
         * with only token ab and random 7 set, the output is tag 18, length 2 and the two UTF-8
         * bytes, then tag 29 and the bytes 07 00 00 00.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Goes through getToken, so the string is UTF-8 encoded at write time.
                output.writeString(2, getToken());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeFixed32(3, random_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeFixed64(4, timestamp_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeString(5, getDeviceId());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeString(7, getDeviceToken());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeString(8, getAppVersion());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeString(9, getLang());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeString(10, getOs());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeString(11, getLocale());
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                // sint32 write; the zigzag step here must match readSInt32 under tag 96 in the
                // parser.
                output.writeSInt32(12, tz_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                output.writeFixed64(13, versionCode_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                output.writeString(14, getBrandModel());
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                output.writeString(15, getNetType());
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                output.writeString(16, getAesEnc());
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                output.writeString(17, getAesKey());
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                output.writeString(18, getAesEncMd5());
            }
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
                // Length-delimited: two tag bytes for 162, a varint length, then the bytes.
                output.writeBytes(20, digest_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Uses the same -1 cache rule as S2CHeartbeatRsp. Each term is tag bytes plus payload.
         * With only aesEnc set to a 3-byte string, the total is 2 tag bytes, 1 length byte and 3
         * data bytes, 6 in all.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // computeStringSize counts UTF-8 bytes, not chars, so non-ASCII letters cost more
                // than one payload byte each.
                size += CodedOutputStream.computeStringSize(2, getToken());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeFixed32Size(3, random_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeFixed64Size(4, timestamp_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.computeStringSize(5, getDeviceId());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream.computeStringSize(7, getDeviceToken());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream.computeStringSize(8, getAppVersion());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream.computeStringSize(9, getLang());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream.computeStringSize(10, getOs());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream.computeStringSize(11, getLocale());
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                // Depends on the zigzag value: a tz of -8 becomes 15, so the field costs one tag
                // byte plus one data byte.
                size += CodedOutputStream.computeSInt32Size(12, tz_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                // Always 9 when set: tag 105 plus eight fixed bytes.
                size += CodedOutputStream.computeFixed64Size(13, versionCode_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                size += CodedOutputStream.computeStringSize(14, getBrandModel());
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                size += CodedOutputStream.computeStringSize(15, getNetType());
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                // The tag of field 16 needs two bytes, so this term is at least 3 even for an
                // empty string.
                size += CodedOutputStream.computeStringSize(16, getAesEnc());
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                size += CodedOutputStream.computeStringSize(17, getAesKey());
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                size += CodedOutputStream.computeStringSize(18, getAesEncMd5());
            }
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
                // For a 200-byte digest: 2 tag bytes, then 2 length bytes because 200 exceeds 127,
                // then 200 data bytes, 204 in all.
                size += CodedOutputStream.computeBytesSize(20, digest_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * IS_INITIALIZED always passes for this class, so only malformed bytes make parsing fail.
         */
        public static PbHandShake.C2SHandshakeReq parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static PbHandShake.C2SHandshakeReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbHandShake.C2SHandshakeReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static PbHandShake.C2SHandshakeReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Consumes the stream to its end as a single request.
         */
        public static PbHandShake.C2SHandshakeReq parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static PbHandShake.C2SHandshakeReq parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbHandShake.C2SHandshakeReq parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static PbHandShake.C2SHandshakeReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Length-prefixed form, for reading this request from a stream that carries more than one
         * message.
         */
        public static PbHandShake.C2SHandshakeReq parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PbHandShake.C2SHandshakeReq parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Empty builder; every field starts unset.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies only the fields flagged in prototype, with their flags.
         */
        public static Builder newBuilder(PbHandShake.C2SHandshakeReq prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Each setter below follows the same two steps, copyOnWrite and then the private setter on
         * the message, so a message already returned by build() keeps its values.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        PbHandShake.C2SHandshakeReq, Builder> implements
                C2SHandshakeReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * Answers from the builder's current instance, so it reflects setters called since the
             * last build.
             */
            public boolean hasToken() {
                return instance.hasToken();
            }

            public String getToken() {
                return instance.getToken();
            }

            public ByteString
            getTokenBytes() {
                return instance.getTokenBytes();
            }

            /**
             * Null is rejected by the message's setter after copyOnWrite has run. The builder may
             * already hold a fresh copy when the NullPointerException is thrown, but its values
             * are unchanged.
             */
            public Builder setToken(
                    String value) {
                copyOnWrite();
                instance.setToken(value);
                return this;
            }

            /**
             * Takes UTF-8 bytes. The message stores the decoded String, so a later getTokenBytes
             * encodes it again.
             */
            public Builder setTokenBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setTokenBytes(value);
                return this;
            }

            /**
             * Resets only this builder's instance; messages built earlier keep their token.
             */
            public Builder clearToken() {
                copyOnWrite();
                instance.clearToken();
                return this;
            }

            public boolean hasRandom() {
                return instance.hasRandom();
            }

            public int getRandom() {
                return instance.getRandom();
            }

            /**
             * Any int is accepted. It is stored as given and sent as four bytes.
             */
            public Builder setRandom(int value) {
                copyOnWrite();
                instance.setRandom(value);
                return this;
            }

            public Builder clearRandom() {
                copyOnWrite();
                instance.clearRandom();
                return this;
            }

            public boolean hasTimestamp() {
                return instance.hasTimestamp();
            }

            public long getTimestamp() {
                return instance.getTimestamp();
            }

            /**
             * Any long is accepted and sent as eight fixed bytes under tag 33.
             */
            public Builder setTimestamp(long value) {
                copyOnWrite();
                instance.setTimestamp(value);
                return this;
            }

            public Builder clearTimestamp() {
                copyOnWrite();
                instance.clearTimestamp();
                return this;
            }

            public boolean hasDeviceId() {
                return instance.hasDeviceId();
            }

            public String getDeviceId() {
                return instance.getDeviceId();
            }

            public ByteString
            getDeviceIdBytes() {
                return instance.getDeviceIdBytes();
            }

            public Builder setDeviceId(
                    String value) {
                copyOnWrite();
                instance.setDeviceId(value);
                return this;
            }

            public Builder setDeviceIdBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setDeviceIdBytes(value);
                return this;
            }

            public Builder clearDeviceId() {
                copyOnWrite();
                instance.clearDeviceId();
                return this;
            }

            public boolean hasDeviceToken() {
                return instance.hasDeviceToken();
            }

            public String getDeviceToken() {
                return instance.getDeviceToken();
            }

            public ByteString
            getDeviceTokenBytes() {
                return instance.getDeviceTokenBytes();
            }

            /**
             * Goes to field 7 in this message; C2SUpdateHandshakeInfoReq keeps a field of the same
             * name under number 1.
             */
            public Builder setDeviceToken(
                    String value) {
                copyOnWrite();
                instance.setDeviceToken(value);
                return this;
            }

            public Builder setDeviceTokenBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setDeviceTokenBytes(value);
                return this;
            }

            public Builder clearDeviceToken() {
                copyOnWrite();
                instance.clearDeviceToken();
                return this;
            }

            public boolean hasAppVersion() {
                return instance.hasAppVersion();
            }

            public String getAppVersion() {
                return instance.getAppVersion();
            }

            public ByteString
            getAppVersionBytes() {
                return instance.getAppVersionBytes();
            }

            public Builder setAppVersion(
                    String value) {
                copyOnWrite();
                instance.setAppVersion(value);
                return this;
            }

            public Builder setAppVersionBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setAppVersionBytes(value);
                return this;
            }

            public Builder clearAppVersion() {
                copyOnWrite();
                instance.clearAppVersion();
                return this;
            }

            public boolean hasLang() {
                return instance.hasLang();
            }

            public String getLang() {
                return instance.getLang();
            }

            public ByteString
            getLangBytes() {
                return instance.getLangBytes();
            }

            public Builder setLang(
                    String value) {
                copyOnWrite();
                instance.setLang(value);
                return this;
            }

            public Builder setLangBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setLangBytes(value);
                return this;
            }

            public Builder clearLang() {
                copyOnWrite();
                instance.clearLang();
                return this;
            }

            public boolean hasOs() {
                return instance.hasOs();
            }

            public String getOs() {
                return instance.getOs();
            }

            public ByteString
            getOsBytes() {
                return instance.getOsBytes();
            }

            public Builder setOs(
                    String value) {
                copyOnWrite();
                instance.setOs(value);
                return this;
            }

            public Builder setOsBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setOsBytes(value);
                return this;
            }

            public Builder clearOs() {
                copyOnWrite();
                instance.clearOs();
                return this;
            }

            public boolean hasLocale() {
                return instance.hasLocale();
            }

            public String getLocale() {
                return instance.getLocale();
            }

            public ByteString
            getLocaleBytes() {
                return instance.getLocaleBytes();
            }

            public Builder setLocale(
                    String value) {
                copyOnWrite();
                instance.setLocale(value);
                return this;
            }

            public Builder setLocaleBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setLocaleBytes(value);
                return this;
            }

            public Builder clearLocale() {
                copyOnWrite();
                instance.clearLocale();
                return this;
            }

            public boolean hasTz() {
                return instance.hasTz();
            }

            public int getTz() {
                return instance.getTz();
            }

            /**
             * Negative values are accepted and zigzag-encoded only when written.
             */
            public Builder setTz(int value) {
                copyOnWrite();
                instance.setTz(value);
                return this;
            }

            public Builder clearTz() {
                copyOnWrite();
                instance.clearTz();
                return this;
            }

            public boolean hasVersionCode() {
                return instance.hasVersionCode();
            }

            public long getVersionCode() {
                return instance.getVersionCode();
            }

            /**
             * Any long is accepted; it is written as eight fixed bytes.
             */
            public Builder setVersionCode(long value) {
                copyOnWrite();
                instance.setVersionCode(value);
                return this;
            }

            public Builder clearVersionCode() {
                copyOnWrite();
                instance.clearVersionCode();
                return this;
            }

            public boolean hasBrandModel() {
                return instance.hasBrandModel();
            }

            public String getBrandModel() {
                return instance.getBrandModel();
            }

            public ByteString
            getBrandModelBytes() {
                return instance.getBrandModelBytes();
            }

            public Builder setBrandModel(
                    String value) {
                copyOnWrite();
                instance.setBrandModel(value);
                return this;
            }

            public Builder setBrandModelBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setBrandModelBytes(value);
                return this;
            }

            public Builder clearBrandModel() {
                copyOnWrite();
                instance.clearBrandModel();
                return this;
            }

            public boolean hasNetType() {
                return instance.hasNetType();
            }

            public String getNetType() {
                return instance.getNetType();
            }

            public ByteString
            getNetTypeBytes() {
                return instance.getNetTypeBytes();
            }

            public Builder setNetType(
                    String value) {
                copyOnWrite();
                instance.setNetType(value);
                return this;
            }

            public Builder setNetTypeBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setNetTypeBytes(value);
                return this;
            }

            public Builder clearNetType() {
                copyOnWrite();
                instance.clearNetType();
                return this;
            }

            public boolean hasAesEnc() {
                return instance.hasAesEnc();
            }

            public String getAesEnc() {
                return instance.getAesEnc();
            }

            public ByteString
            getAesEncBytes() {
                return instance.getAesEncBytes();
            }

            public Builder setAesEnc(
                    String value) {
                copyOnWrite();
                instance.setAesEnc(value);
                return this;
            }

            public Builder setAesEncBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setAesEncBytes(value);
                return this;
            }

            public Builder clearAesEnc() {
                copyOnWrite();
                instance.clearAesEnc();
                return this;
            }

            public boolean hasAesKey() {
                return instance.hasAesKey();
            }

            public String getAesKey() {
                return instance.getAesKey();
            }

            public ByteString
            getAesKeyBytes() {
                return instance.getAesKeyBytes();
            }

            public Builder setAesKey(
                    String value) {
                copyOnWrite();
                instance.setAesKey(value);
                return this;
            }

            public Builder setAesKeyBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setAesKeyBytes(value);
                return this;
            }

            public Builder clearAesKey() {
                copyOnWrite();
                instance.clearAesKey();
                return this;
            }

            public boolean hasAesEncMd5() {
                return instance.hasAesEncMd5();
            }

            public String getAesEncMd5() {
                return instance.getAesEncMd5();
            }

            public ByteString
            getAesEncMd5Bytes() {
                return instance.getAesEncMd5Bytes();
            }

            public Builder setAesEncMd5(
                    String value) {
                copyOnWrite();
                instance.setAesEncMd5(value);
                return this;
            }

            public Builder setAesEncMd5Bytes(
                    ByteString value) {
                copyOnWrite();
                instance.setAesEncMd5Bytes(value);
                return this;
            }

            public Builder clearAesEncMd5() {
                copyOnWrite();
                instance.clearAesEncMd5();
                return this;
            }

            public boolean hasDigest() {
                return instance.hasDigest();
            }

            public ByteString getDigest() {
                return instance.getDigest();
            }

            /**
             * A null value passes through to the message setter, which throws NullPointerException
             * after the copy step.
             */
            public Builder setDigest(ByteString value) {
                copyOnWrite();
                instance.setDigest(value);
                return this;
            }

            /**
             * Restores ByteString.EMPTY in this builder and clears the digest flag.
             */
            public Builder clearDigest() {
                copyOnWrite();
                instance.clearDigest();
                return this;
            }
        }


        /**
         * The same actions as in S2CHeartbeatRsp, applied to the seventeen fields of this request.
         */
        @Override
        @SuppressWarnings("unchecked")
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new C2SHandshakeReq();
                }
                // Non-null for every instance, so the library's initialization checks never reject
                // this request.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // String and ByteString values are already immutable, so there is nothing to
                // freeze.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor =
                            (GeneratedMessageLite.Visitor) arg0;
                    PbHandShake.C2SHandshakeReq other = (PbHandShake.C2SHandshakeReq) arg1;
                    // Each field takes other's value when other flags it, and keeps its own
                    // otherwise. For example, merging an instance with only random set into one
                    // with only token set leaves both fields set.
                    token_ = visitor.visitString(hasToken(), token_,
                            other.hasToken(), other.token_);
                    random_ = visitor.visitInt(hasRandom(), random_,
                            other.hasRandom(), other.random_);
                    timestamp_ = visitor.visitLong(hasTimestamp(), timestamp_,
                            other.hasTimestamp(), other.timestamp_);
                    deviceId_ = visitor.visitString(hasDeviceId(), deviceId_,
                            other.hasDeviceId(), other.deviceId_);
                    deviceToken_ = visitor.visitString(hasDeviceToken(), deviceToken_,
                            other.hasDeviceToken(), other.deviceToken_);
                    appVersion_ = visitor.visitString(hasAppVersion(), appVersion_,
                            other.hasAppVersion(), other.appVersion_);
                    lang_ = visitor.visitString(hasLang(), lang_,
                            other.hasLang(), other.lang_);
                    os_ = visitor.visitString(hasOs(), os_,
                            other.hasOs(), other.os_);
                    locale_ = visitor.visitString(hasLocale(), locale_,
                            other.hasLocale(), other.locale_);
                    tz_ = visitor.visitInt(hasTz(), tz_,
                            other.hasTz(), other.tz_);
                    versionCode_ = visitor.visitLong(hasVersionCode(), versionCode_,
                            other.hasVersionCode(), other.versionCode_);
                    brandModel_ = visitor.visitString(hasBrandModel(), brandModel_,
                            other.hasBrandModel(), other.brandModel_);
                    netType_ = visitor.visitString(hasNetType(), netType_,
                            other.hasNetType(), other.netType_);
                    aesEnc_ = visitor.visitString(hasAesEnc(), aesEnc_,
                            other.hasAesEnc(), other.aesEnc_);
                    aesKey_ = visitor.visitString(hasAesKey(), aesKey_,
                            other.hasAesKey(), other.aesKey_);
                    aesEncMd5_ = visitor.visitString(hasAesEncMd5(), aesEncMd5_,
                            other.hasAesEncMd5(), other.aesEncMd5_);
                    digest_ = visitor.visitByteString(hasDigest(), digest_,
                            other.hasDigest(), other.digest_);
                    // Joining the masks after the field visits keeps flags and values in step: a
                    // field flagged on either side is flagged here.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                // Reads tags until input ends. A field that appears more than once keeps the last
                // value read.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input =
                            (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 18 is field 2 with wire type 2. The string is read before
                                // the flag is set, so a read error leaves hasToken unchanged.
                                case 18: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000001;
                                    token_ = s;
                                    break;
                                }
                                // Tag 29 is field 3 with wire type 5, the 32-bit fixed form.
                                case 29: {
                                    bitField0_ |= 0x00000002;
                                    random_ = input.readFixed32();
                                    break;
                                }
                                // Tag 33 is field 4 as fixed64, the same encoding S2CHeartbeatRsp
                                // reads.
                                case 33: {
                                    bitField0_ |= 0x00000004;
                                    timestamp_ = input.readFixed64();
                                    break;
                                }
                                // Tag 42 is field 5. Tag 50, for field 6, has no case and goes to
                                // unknownFields.
                                case 42: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000008;
                                    deviceId_ = s;
                                    break;
                                }
                                // Tag 58 is field 7 with wire type 2.
                                case 58: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000010;
                                    deviceToken_ = s;
                                    break;
                                }
                                case 66: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000020;
                                    appVersion_ = s;
                                    break;
                                }
                                case 74: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000040;
                                    lang_ = s;
                                    break;
                                }
                                case 82: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000080;
                                    os_ = s;
                                    break;
                                }
                                case 90: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000100;
                                    locale_ = s;
                                    break;
                                }
                                // Tag 96 is field 12 with wire type 0. readSInt32 undoes the
                                // zigzag step, turning 15 back into -8. A sender using plain int32
                                // for -8 would be decoded as a different number, so both ends must
                                // use sint32.
                                case 96: {
                                    bitField0_ |= 0x00000200;
                                    tz_ = input.readSInt32();
                                    break;
                                }
                                // Tag 105 is field 13 with wire type 1: eight fixed bytes.
                                case 105: {
                                    bitField0_ |= 0x00000400;
                                    versionCode_ = input.readFixed64();
                                    break;
                                }
                                case 114: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000800;
                                    brandModel_ = s;
                                    break;
                                }
                                case 122: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00001000;
                                    netType_ = s;
                                    break;
                                }
                                // Tag 130 is field 16, the first two-byte tag. readTag returns the
                                // whole varint as one int, so the case value is simply 130.
                                case 130: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00002000;
                                    aesEnc_ = s;
                                    break;
                                }
                                case 138: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00004000;
                                    aesKey_ = s;
                                    break;
                                }
                                case 146: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00008000;
                                    aesEncMd5_ = s;
                                    break;
                                }
                                // Tag 162 is field 20 with wire type 2. Field 19, tag 154, has no
                                // case.
                                case 162: {
                                    bitField0_ |= 0x00010000;
                                    digest_ = input.readBytes();
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped for the same reason as in S2CHeartbeatRsp; the partly filled
                            // request travels with the exception.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                // The stream branch falls into this case when its loop ends, as in the other
                // messages.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Lazily creates one parser, guarded by this class's lock.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (PbHandShake.C2SHandshakeReq.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * The clear methods of this class read their reset values from this instance.
         */
        private static final PbHandShake.C2SHandshakeReq DEFAULT_INSTANCE;

        static {
            // Built by the same private constructor as any other instance, so its getters give
            // back the starting values the clear methods rely on.
            DEFAULT_INSTANCE = new PbHandShake.C2SHandshakeReq();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static PbHandShake.C2SHandshakeReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<PbHandShake.C2SHandshakeReq> PARSER;

        public static Parser<PbHandShake.C2SHandshakeReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Accessors shared by C2SHandshakeReq and its Builder. Each string field has both a String
     * getter and a UTF-8 ByteString getter.
     */
    public interface C2SHandshakeReqOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasToken();

        String getToken();

        ByteString
        getTokenBytes();

        boolean hasRandom();

        int getRandom();

        boolean hasTimestamp();

        long getTimestamp();

        boolean hasDeviceId();

        String getDeviceId();

        ByteString
        getDeviceIdBytes();

        boolean hasDeviceToken();

        String getDeviceToken();

        ByteString
        getDeviceTokenBytes();

        boolean hasAppVersion();

        String getAppVersion();

        ByteString
        getAppVersionBytes();

        boolean hasLang();

        String getLang();

        ByteString
        getLangBytes();

        boolean hasOs();

        String getOs();

        ByteString
        getOsBytes();

        boolean hasLocale();

        String getLocale();

        ByteString
        getLocaleBytes();

        boolean hasTz();

        int getTz();

        boolean hasVersionCode();

        long getVersionCode();

        boolean hasBrandModel();

        String getBrandModel();

        ByteString
        getBrandModelBytes();

        boolean hasNetType();

        String getNetType();

        ByteString
        getNetTypeBytes();

        boolean hasAesEnc();

        String getAesEnc();

        ByteString
        getAesEncBytes();

        boolean hasAesKey();

        String getAesKey();

        ByteString
        getAesKeyBytes();

        boolean hasAesEncMd5();

        String getAesEncMd5();

        ByteString
        getAesEncMd5Bytes();

        boolean hasDigest();

        ByteString getDigest();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    /**
     * A reply carrying a nested PbCommon.RspHead message as field 1, plus random, timestamp and
     * digest fields. Their numbers and encodings match fields 3, 4 and 20 of C2SHandshakeReq.
     */
    public static final class S2CHandshakeRsp extends
            GeneratedMessageLite<
                    S2CHandshakeRsp, S2CHandshakeRsp.Builder> implements
            S2CHandshakeRspOrBuilder {
        /**
         * rspHead_ is left null to mean unset. getRspHead substitutes the nested type's default
         * instance, so callers never see null.
         */
        private S2CHandshakeRsp() {
            digest_ = ByteString.EMPTY;
        }

        private int bitField0_;
        /**
         * Cache for IS_INITIALIZED: -1 means not yet checked, 0 means known false, 1 means known
         * true.
         */
        private byte memoizedIsInitialized = -1;
        public static final int RSP_HEAD_FIELD_NUMBER = 1;
        /**
         * Null until set or parsed. Presence is still read from bit 0x1, not from a null check.
         */
        private PbCommon.RspHead rspHead_;

        public boolean hasRspHead() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Never returns null: an unset header reads as PbCommon.RspHead's default instance.
         */
        public PbCommon.RspHead getRspHead() {
            return rspHead_ == null ? PbCommon.RspHead.getDefaultInstance() : rspHead_;
        }

        /**
         * A null argument throws before either the reference or the bit changes.
         */
        private void setRspHead(PbCommon.RspHead value) {
            if (value == null) {
                throw new NullPointerException();
            }
            rspHead_ = value;
            bitField0_ |= 0x00000001;
        }

        /**
         * Builds the nested message from the given builder right away, so later changes to that
         * builder do not reach this field. build() can throw if the nested message reports itself
         * uninitialized.
         */
        private void setRspHead(
                PbCommon.RspHead.Builder builderForValue) {
            rspHead_ = builderForValue.build();
            bitField0_ |= 0x00000001;
        }

        /**
         * If a non-default header is already present, the incoming one is merged over it through a
         * builder, so its flagged fields win and the rest are kept. Otherwise the incoming header
         * replaces the field. buildPartial skips the initialization check.
         */
        private void mergeRspHead(PbCommon.RspHead value) {
            if (rspHead_ != null &&
                    rspHead_ != PbCommon.RspHead.getDefaultInstance()) {
                rspHead_ =
                        PbCommon.RspHead.newBuilder(rspHead_).mergeFrom(value).buildPartial();
            } else {
                rspHead_ = value;
            }
            bitField0_ |= 0x00000001;
        }

        /**
         * Drops the reference to null, so getRspHead falls back to the default instance again.
         */
        private void clearRspHead() {
            rspHead_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        /**
         * Field 3 as fixed32, tracked by bit 0x2.
         */
        public static final int RANDOM_FIELD_NUMBER = 3;
        private int random_;

        public boolean hasRandom() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public int getRandom() {
            return random_;
        }

        private void setRandom(int value) {
            bitField0_ |= 0x00000002;
            random_ = value;
        }

        private void clearRandom() {
            bitField0_ = (bitField0_ & ~0x00000002);
            random_ = 0;
        }

        /**
         * Field 4 as fixed64, tracked by bit 0x4.
         */
        public static final int TIMESTAMP_FIELD_NUMBER = 4;
        private long timestamp_;

        public boolean hasTimestamp() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public long getTimestamp() {
            return timestamp_;
        }

        private void setTimestamp(long value) {
            bitField0_ |= 0x00000004;
            timestamp_ = value;
        }

        private void clearTimestamp() {
            bitField0_ = (bitField0_ & ~0x00000004);
            timestamp_ = 0L;
        }

        /**
         * Field 20 as bytes, tracked by bit 0x8; it starts as ByteString.EMPTY.
         */
        public static final int DIGEST_FIELD_NUMBER = 20;
        private ByteString digest_;

        public boolean hasDigest() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public ByteString getDigest() {
            return digest_;
        }

        private void setDigest(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            digest_ = value;
        }

        private void clearDigest() {
            bitField0_ = (bitField0_ & ~0x00000008);
            digest_ = getDefaultInstance().getDigest();
        }

        /**
         * Writes the header first because it is field 1, then the fixed fields, the digest and any
         * unknown fields.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // writeMessage emits tag 10 (field 1, wire type 2), the header's byte count as a
                // varint, and then the header itself.
                output.writeMessage(1, getRspHead());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeFixed32(3, random_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeFixed64(4, timestamp_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(20, digest_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Same cache rule as the other messages. Example: a 6-byte header plus random and
         * timestamp costs 1+1+6 for the header, 5 for random and 9 for timestamp, 22 in all.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // The nested size comes from the header's own getSerializedSize, plus tag and
                // length bytes.
                size += CodedOutputStream.computeMessageSize(1, getRspHead());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeFixed32Size(3, random_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeFixed64Size(4, timestamp_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.computeBytesSize(20, digest_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Unlike the other classes, this parse can fail on well-formed bytes. The library checks
         * IS_INITIALIZED after reading, and that check looks at the nested header.
         */
        public static PbHandShake.S2CHandshakeRsp parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static PbHandShake.S2CHandshakeRsp parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbHandShake.S2CHandshakeRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static PbHandShake.S2CHandshakeRsp parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbHandShake.S2CHandshakeRsp parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static PbHandShake.S2CHandshakeRsp parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbHandShake.S2CHandshakeRsp parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static PbHandShake.S2CHandshakeRsp parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbHandShake.S2CHandshakeRsp parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PbHandShake.S2CHandshakeRsp parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Empty builder; the header stays null until set.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PbHandShake.S2CHandshakeRsp prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        PbHandShake.S2CHandshakeRsp, Builder> implements
                S2CHandshakeRspOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            public boolean hasRspHead() {
                return instance.hasRspHead();
            }

            public PbCommon.RspHead getRspHead() {
                return instance.getRspHead();
            }

            /**
             * Stores the given header after the builder's copy step.
             */
            public Builder setRspHead(PbCommon.RspHead value) {
                copyOnWrite();
                instance.setRspHead(value);
                return this;
            }

            /**
             * Calls build() on the given builder now; that builder stays usable and separate from
             * this one.
             */
            public Builder setRspHead(
                    PbCommon.RspHead.Builder builderForValue) {
                copyOnWrite();
                instance.setRspHead(builderForValue);
                return this;
            }

            /**
             * Delegates to the message-level merge, so an existing non-default header is combined
             * with value rather than replaced.
             */
            public Builder mergeRspHead(PbCommon.RspHead value) {
                copyOnWrite();
                instance.mergeRspHead(value);
                return this;
            }

            public Builder clearRspHead() {
                copyOnWrite();
                instance.clearRspHead();
                return this;
            }

            public boolean hasRandom() {
                return instance.hasRandom();
            }

            public int getRandom() {
                return instance.getRandom();
            }

            public Builder setRandom(int value) {
                copyOnWrite();
                instance.setRandom(value);
                return this;
            }

            public Builder clearRandom() {
                copyOnWrite();
                instance.clearRandom();
                return this;
            }

            public boolean hasTimestamp() {
                return instance.hasTimestamp();
            }

            public long getTimestamp() {
                return instance.getTimestamp();
            }

            public Builder setTimestamp(long value) {
                copyOnWrite();
                instance.setTimestamp(value);
                return this;
            }

            public Builder clearTimestamp() {
                copyOnWrite();
                instance.clearTimestamp();
                return this;
            }

            public boolean hasDigest() {
                return instance.hasDigest();
            }

            public ByteString getDigest() {
                return instance.getDigest();
            }

            public Builder setDigest(ByteString value) {
                copyOnWrite();
                instance.setDigest(value);
                return this;
            }

            public Builder clearDigest() {
                copyOnWrite();
                instance.clearDigest();
                return this;
            }
        }


        /**
         * Differs from the other messages in two branches: IS_INITIALIZED looks into the nested
         * header, and the stream branch merges headers that appear more than once.
         */
        @Override
        @SuppressWarnings("unchecked")
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new S2CHandshakeRsp();
                }
                case IS_INITIALIZED: {
                    // A cached answer is used when there is one: 1 gives non-null, meaning
                    // initialized, and 0 gives null.
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) {
                        return DEFAULT_INSTANCE;
                    }
                    if (isInitialized == 0) {
                        return null;
                    }

                    // arg0 says whether this answer may be stored in memoizedIsInitialized.
                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    // The only condition checked: an absent header is accepted, and a present one
                    // must itself report initialized.
                    if (hasRspHead() && !getRspHead().isInitialized()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (shouldMemoize) {
                        memoizedIsInitialized = 1;
                    }
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor =
                            (GeneratedMessageLite.Visitor) arg0;
                    PbHandShake.S2CHandshakeRsp other = (PbHandShake.S2CHandshakeRsp) arg1;
                    // visitMessage takes no presence flags. With the merge visitor it combines two
                    // non-null headers, or keeps whichever one is non-null.
                    rspHead_ = visitor.visitMessage(rspHead_, other.rspHead_);
                    random_ = visitor.visitInt(hasRandom(), random_,
                            other.hasRandom(), other.random_);
                    timestamp_ = visitor.visitLong(hasTimestamp(), timestamp_,
                            other.hasTimestamp(), other.timestamp_);
                    digest_ = visitor.visitByteString(hasDigest(), digest_,
                            other.hasDigest(), other.digest_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input =
                            (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 10 is field 1, length-delimited. If a header was already
                                // read, the new one is merged into a builder of the old one, so
                                // repeated headers combine instead of the later one replacing the
                                // earlier.
                                case 10: {
                                    PbCommon.RspHead.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                        subBuilder = rspHead_.toBuilder();
                                    }
                                    // The registry goes to the nested parse, which reads the
                                    // header within its length prefix.
                                    rspHead_ = input.readMessage(PbCommon.RspHead.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(rspHead_);
                                        rspHead_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000001;
                                    break;
                                }
                                // Tag 29 is field 3 as fixed32, read into random_ under bit 0x2.
                                case 29: {
                                    bitField0_ |= 0x00000002;
                                    random_ = input.readFixed32();
                                    break;
                                }
                                // Tag 33 is field 4 as fixed64.
                                case 33: {
                                    bitField0_ |= 0x00000004;
                                    timestamp_ = input.readFixed64();
                                    break;
                                }
                                // Tag 162 is field 20, with two tag bytes.
                                case 162: {
                                    bitField0_ |= 0x00000008;
                                    digest_ = input.readBytes();
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (PbHandShake.S2CHandshakeRsp.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final PbHandShake.S2CHandshakeRsp DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new PbHandShake.S2CHandshakeRsp();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static PbHandShake.S2CHandshakeRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<PbHandShake.S2CHandshakeRsp> PARSER;

        public static Parser<PbHandShake.S2CHandshakeRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Shared accessors for the reply and its Builder.
     */
    public interface S2CHandshakeRspOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasRspHead();

        PbCommon.RspHead getRspHead();

        boolean hasRandom();

        int getRandom();

        boolean hasTimestamp();

        long getTimestamp();

        boolean hasDigest();

        ByteString getDigest();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    /**
     * Maps the three wire numbers 0 to 2 to constants. C2SOnlineStatusReport stores the number,
     * not the constant.
     */
    public enum OnlineStatus
            implements Internal.EnumLite {
        /**
         * kNotOnline = 0;
         */
        kNotOnline(0),
        /**
         * kOnlineStatusForeground = 1;
         */
        kOnlineStatusForeground(1),
        /**
         * kOnlineStatusBackground = 2;
         */
        kOnlineStatusBackground(2),
        ;

        /**
         * kNotOnline = 0;
         */
        public static final int kNotOnline_VALUE = 0;
        /**
         * kOnlineStatusForeground = 1;
         */
        public static final int kOnlineStatusForeground_VALUE = 1;
        /**
         * kOnlineStatusBackground = 2;
         */
        public static final int kOnlineStatusBackground_VALUE = 2;


        /**
         * Returns the number given to the constructor, which is the value written on the wire.
         */
        public final int getNumber() {
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static OnlineStatus valueOf(int value) {
            // Kept only as an alias; it behaves exactly like forNumber, including null for unknown
            // numbers.
            return forNumber(value);
        }

        /**
         * Returns null for any number outside 0 to 2. Callers must handle that, as getStatus does
         * by falling back to kNotOnline.
         */
        public static OnlineStatus forNumber(int value) {
            switch (value) {
                case 0:
                    return kNotOnline;
                case 1:
                    return kOnlineStatusForeground;
                case 2:
                    return kOnlineStatusBackground;
                default:
                    return null;
            }
        }

        /**
         * Exposes a number-to-constant lookup for library code that works with EnumLite values.
         */
        public static Internal.EnumLiteMap<OnlineStatus>
        internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * An anonymous adapter that forwards to forNumber, so it also returns null for unknown
         * numbers.
         */
        private static final Internal.EnumLiteMap<
                OnlineStatus> internalValueMap =
                new Internal.EnumLiteMap<OnlineStatus>() {
                    public OnlineStatus findValueByNumber(int number) {
                        return OnlineStatus.forNumber(number);
                    }
                };


        /**
         * Fixed per constant when the enum class loads.
         */
        private final int value;

        private OnlineStatus(int value) {
            this.value = value;
        }
    }

    /**
     * Three optional fields numbered 1 to 3: status as an enum varint, badgeNumber as an unsigned
     * 32-bit varint and isAndroid as a bool.
     */
    public static final class C2SOnlineStatusReport extends
            GeneratedMessageLite<
                    C2SOnlineStatusReport, C2SOnlineStatusReport.Builder> implements
            C2SOnlineStatusReportOrBuilder {
        /**
         * status_ starts at 0, the number of kNotOnline, so an unset status reads as kNotOnline.
         */
        private C2SOnlineStatusReport() {
            status_ = 0;
        }

        private int bitField0_;
        public static final int STATUS_FIELD_NUMBER = 1;
        /**
         * Holds the enum's number rather than the constant, the form that writeTo and VISIT work
         * with.
         */
        private int status_;

        public boolean hasStatus() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Converts the stored number back to a constant; any number without a constant reads as
         * kNotOnline.
         */
        public OnlineStatus getStatus() {
            OnlineStatus result = OnlineStatus.forNumber(status_);
            return result == null ? OnlineStatus.kNotOnline : result;
        }

        /**
         * Null is rejected. The constant's number is stored, so this path only ever puts 0, 1 or 2
         * into status_.
         */
        private void setStatus(OnlineStatus value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            status_ = value.getNumber();
        }

        /**
         * Resets to 0 and clears bit 0x1; getStatus then reads kNotOnline and hasStatus is false.
         */
        private void clearStatus() {
            bitField0_ = (bitField0_ & ~0x00000001);
            status_ = 0;
        }

        public static final int BADGE_NUMBER_FIELD_NUMBER = 2;
        /**
         * Stored as a Java int but sent as unsigned. A negative value such as -1 is written as the
         * 32-bit pattern 0xFFFFFFFF, a five-byte varint, and read back as -1.
         */
        private int badgeNumber_;

        public boolean hasBadgeNumber() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public int getBadgeNumber() {
            return badgeNumber_;
        }

        private void setBadgeNumber(int value) {
            bitField0_ |= 0x00000002;
            badgeNumber_ = value;
        }

        private void clearBadgeNumber() {
            bitField0_ = (bitField0_ & ~0x00000002);
            badgeNumber_ = 0;
        }

        public static final int IS_ANDROID_FIELD_NUMBER = 3;
        /**
         * Bool field 3. Setting false still flags it, so writeTo emits tag 24 plus one zero byte.
         */
        private boolean isAndroid_;

        public boolean hasIsAndroid() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public boolean getIsAndroid() {
            return isAndroid_;
        }

        private void setIsAndroid(boolean value) {
            bitField0_ |= 0x00000004;
            isAndroid_ = value;
        }

        private void clearIsAndroid() {
            bitField0_ = (bitField0_ & ~0x00000004);
            isAndroid_ = false;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // writeEnum sends the number as a varint, so kOnlineStatusBackground becomes tag 8
                // then byte 2.
                output.writeEnum(1, status_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // writeUInt32 treats the int as unsigned: values from 0 to 127 take one byte and
                // negative ones take five.
                output.writeUInt32(2, badgeNumber_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // A bool takes one data byte, 0 or 1.
                output.writeBool(3, isAndroid_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Example with status kOnlineStatusForeground, badge 3 and isAndroid true: three fields of
         * one tag byte plus one data byte each, 6 bytes in all.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeEnumSize(1, status_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeUInt32Size(2, badgeNumber_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeBoolSize(3, isAndroid_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * IS_INITIALIZED always passes here, so only malformed bytes make parsing fail.
         */
        public static PbHandShake.C2SOnlineStatusReport parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static PbHandShake.C2SOnlineStatusReport parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbHandShake.C2SOnlineStatusReport parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static PbHandShake.C2SOnlineStatusReport parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbHandShake.C2SOnlineStatusReport parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static PbHandShake.C2SOnlineStatusReport parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbHandShake.C2SOnlineStatusReport parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static PbHandShake.C2SOnlineStatusReport parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbHandShake.C2SOnlineStatusReport parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PbHandShake.C2SOnlineStatusReport parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Empty builder; status reads kNotOnline until set.
         */
        public static PbHandShake.C2SOnlineStatusReport.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static PbHandShake.C2SOnlineStatusReport.Builder newBuilder(PbHandShake.C2SOnlineStatusReport prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        PbHandShake.C2SOnlineStatusReport, PbHandShake.C2SOnlineStatusReport.Builder> implements
                PbHandShake.C2SOnlineStatusReportOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            public boolean hasStatus() {
                return instance.hasStatus();
            }

            public OnlineStatus getStatus() {
                return instance.getStatus();
            }

            /**
             * Passing null reaches the message setter and throws there, after the copy step.
             */
            public Builder setStatus(OnlineStatus value) {
                copyOnWrite();
                instance.setStatus(value);
                return this;
            }

            public Builder clearStatus() {
                copyOnWrite();
                instance.clearStatus();
                return this;
            }

            public boolean hasBadgeNumber() {
                return instance.hasBadgeNumber();
            }

            public int getBadgeNumber() {
                return instance.getBadgeNumber();
            }

            /**
             * Any int is accepted, including negatives, which are sent as unsigned 32-bit
             * patterns.
             */
            public Builder setBadgeNumber(int value) {
                copyOnWrite();
                instance.setBadgeNumber(value);
                return this;
            }

            public Builder clearBadgeNumber() {
                copyOnWrite();
                instance.clearBadgeNumber();
                return this;
            }

            public boolean hasIsAndroid() {
                return instance.hasIsAndroid();
            }

            public boolean getIsAndroid() {
                return instance.getIsAndroid();
            }

            public Builder setIsAndroid(boolean value) {
                copyOnWrite();
                instance.setIsAndroid(value);
                return this;
            }

            public Builder clearIsAndroid() {
                copyOnWrite();
                instance.clearIsAndroid();
                return this;
            }
        }


        /**
         * Same action set as the other messages; the stream branch alone has special handling, for
         * enum numbers without a constant.
         */
        @Override
        @SuppressWarnings("unchecked")
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PbHandShake.C2SOnlineStatusReport();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor =
                            (GeneratedMessageLite.Visitor) arg0;
                    PbHandShake.C2SOnlineStatusReport other = (PbHandShake.C2SOnlineStatusReport) arg1;
                    // status_ is merged as a plain int using the status flag, so the number
                    // travels unchanged between instances.
                    status_ = visitor.visitInt(hasStatus(), status_,
                            other.hasStatus(), other.status_);
                    badgeNumber_ = visitor.visitInt(hasBadgeNumber(), badgeNumber_,
                            other.hasBadgeNumber(), other.badgeNumber_);
                    isAndroid_ = visitor.visitBoolean(hasIsAndroid(), isAndroid_,
                            other.hasIsAndroid(), other.isAndroid_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input =
                            (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 8 is field 1 as a varint. A number with no constant, such as
                                // 7, is not stored in status_ and hasStatus stays false.
                                // mergeVarintField keeps it with the unknown fields, so writeTo
                                // still emits it after the known fields.
                                case 8: {
                                    int rawValue = input.readEnum();

                                    // Values outside the enum are kept as an unknown varint field.
                                    if (OnlineStatus.forNumber(rawValue) == null) {
                                        super.mergeVarintField(1, rawValue);
                                    } else {
                                        bitField0_ |= 0x00000001;
                                        status_ = rawValue;
                                    }
                                    break;
                                }
                                // Tag 16 is field 2; readUInt32 returns the 32-bit pattern as a
                                // Java int.
                                case 16: {
                                    bitField0_ |= 0x00000002;
                                    badgeNumber_ = input.readUInt32();
                                    break;
                                }
                                // Tag 24 is field 3; any non-zero varint reads as true.
                                case 24: {
                                    bitField0_ |= 0x00000004;
                                    isAndroid_ = input.readBool();
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (PbHandShake.C2SOnlineStatusReport.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final PbHandShake.C2SOnlineStatusReport DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new PbHandShake.C2SOnlineStatusReport();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static PbHandShake.C2SOnlineStatusReport getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<PbHandShake.C2SOnlineStatusReport> PARSER;

        public static Parser<PbHandShake.C2SOnlineStatusReport> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Shared accessors for the report and its Builder; getStatus returns the constant, never the
     * raw number.
     */
    public interface C2SOnlineStatusReportOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasStatus();

        OnlineStatus getStatus();

        boolean hasBadgeNumber();

        int getBadgeNumber();

        boolean hasIsAndroid();

        boolean getIsAndroid();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    /**
     * Six optional fields numbered 1 to 6. They share names with fields of C2SHandshakeReq but use
     * different numbers, so bytes of one message do not parse meaningfully as the other.
     */
    public static final class C2SUpdateHandshakeInfoReq extends
            GeneratedMessageLite<
                    C2SUpdateHandshakeInfoReq, C2SUpdateHandshakeInfoReq.Builder> implements
            C2SUpdateHandshakeInfoReqOrBuilder {
        /**
         * Only the five strings need non-null starting values; tz_ starts at 0.
         */
        private C2SUpdateHandshakeInfoReq() {
            deviceToken_ = "";
            lang_ = "";
            locale_ = "";
            brandModel_ = "";
            netType_ = "";
        }

        private int bitField0_;
        /**
         * Field 1 here but field 7 in C2SHandshakeReq; tracked by bit 0x1.
         */
        public static final int DEVICE_TOKEN_FIELD_NUMBER = 1;
        private String deviceToken_;

        public boolean hasDeviceToken() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public String getDeviceToken() {
            return deviceToken_;
        }

        public ByteString
        getDeviceTokenBytes() {
            return ByteString.copyFromUtf8(deviceToken_);
        }

        private void setDeviceToken(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            deviceToken_ = value;
        }

        private void setDeviceTokenBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            deviceToken_ = value.toStringUtf8();
        }

        private void clearDeviceToken() {
            bitField0_ = (bitField0_ & ~0x00000001);
            deviceToken_ = getDefaultInstance().getDeviceToken();
        }

        /**
         * Field 2, a string with tag 18, tracked by bit 0x2.
         */
        public static final int LANG_FIELD_NUMBER = 2;
        private String lang_;

        public boolean hasLang() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public String getLang() {
            return lang_;
        }

        public ByteString
        getLangBytes() {
            return ByteString.copyFromUtf8(lang_);
        }

        private void setLang(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            lang_ = value;
        }

        private void setLangBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            lang_ = value.toStringUtf8();
        }

        private void clearLang() {
            bitField0_ = (bitField0_ & ~0x00000002);
            lang_ = getDefaultInstance().getLang();
        }

        /**
         * Field 3, a string with tag 26, tracked by bit 0x4.
         */
        public static final int LOCALE_FIELD_NUMBER = 3;
        private String locale_;

        public boolean hasLocale() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public String getLocale() {
            return locale_;
        }

        public ByteString
        getLocaleBytes() {
            return ByteString.copyFromUtf8(locale_);
        }

        private void setLocale(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            locale_ = value;
        }

        private void setLocaleBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            locale_ = value.toStringUtf8();
        }

        private void clearLocale() {
            bitField0_ = (bitField0_ & ~0x00000004);
            locale_ = getDefaultInstance().getLocale();
        }

        /**
         * Field 4 here, sint32 with zigzag encoding like tz in C2SHandshakeReq, tracked by bit
         * 0x8.
         */
        public static final int TZ_FIELD_NUMBER = 4;
        private int tz_;

        public boolean hasTz() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public int getTz() {
            return tz_;
        }

        private void setTz(int value) {
            bitField0_ |= 0x00000008;
            tz_ = value;
        }

        private void clearTz() {
            bitField0_ = (bitField0_ & ~0x00000008);
            tz_ = 0;
        }

        /**
         * Field 5, a string, tracked by bit 0x10.
         */
        public static final int BRAND_MODEL_FIELD_NUMBER = 5;
        private String brandModel_;

        public boolean hasBrandModel() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public String getBrandModel() {
            return brandModel_;
        }

        public ByteString
        getBrandModelBytes() {
            return ByteString.copyFromUtf8(brandModel_);
        }

        private void setBrandModel(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000010;
            brandModel_ = value;
        }

        private void setBrandModelBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000010;
            brandModel_ = value.toStringUtf8();
        }

        private void clearBrandModel() {
            bitField0_ = (bitField0_ & ~0x00000010);
            brandModel_ = getDefaultInstance().getBrandModel();
        }

        /**
         * Field 6, a string, tracked by bit 0x20.
         */
        public static final int NET_TYPE_FIELD_NUMBER = 6;
        private String netType_;

        public boolean hasNetType() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        public String getNetType() {
            return netType_;
        }

        public ByteString
        getNetTypeBytes() {
            return ByteString.copyFromUtf8(netType_);
        }

        private void setNetType(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000020;
            netType_ = value;
        }

        private void setNetTypeBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000020;
            netType_ = value.toStringUtf8();
        }

        private void clearNetType() {
            bitField0_ = (bitField0_ & ~0x00000020);
            netType_ = getDefaultInstance().getNetType();
        }

        /**
         * Writes fields 1 to 6 in order, then unknown fields. Example: with only lang set to en,
         * the output is tag 18, length 2 and the bytes for e and n.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeString(1, getDeviceToken());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeString(2, getLang());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeString(3, getLocale());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                // The same zigzag write as in the handshake request; the parser reads it back
                // under tag 32.
                output.writeSInt32(4, tz_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeString(5, getBrandModel());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeString(6, getNetType());
            }
            unknownFields.writeTo(output);
        }

        /**
         * Example with a 10-character ASCII deviceToken and tz -1: 1+1+10 for the string and 1+1
         * for tz, whose zigzag value is 1, giving 14 in all.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeStringSize(1, getDeviceToken());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeStringSize(2, getLang());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeStringSize(3, getLocale());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.computeSInt32Size(4, tz_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream.computeStringSize(5, getBrandModel());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream.computeStringSize(6, getNetType());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static PbHandShake.C2SUpdateHandshakeInfoReq parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static PbHandShake.C2SUpdateHandshakeInfoReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbHandShake.C2SUpdateHandshakeInfoReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static PbHandShake.C2SUpdateHandshakeInfoReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbHandShake.C2SUpdateHandshakeInfoReq parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static PbHandShake.C2SUpdateHandshakeInfoReq parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbHandShake.C2SUpdateHandshakeInfoReq parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static PbHandShake.C2SUpdateHandshakeInfoReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbHandShake.C2SUpdateHandshakeInfoReq parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PbHandShake.C2SUpdateHandshakeInfoReq parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PbHandShake.C2SUpdateHandshakeInfoReq prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Builder with the same copy-then-set pattern as the others.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        PbHandShake.C2SUpdateHandshakeInfoReq, Builder> implements
                PbHandShake.C2SUpdateHandshakeInfoReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            public boolean hasDeviceToken() {
                return instance.hasDeviceToken();
            }

            public String getDeviceToken() {
                return instance.getDeviceToken();
            }

            public ByteString
            getDeviceTokenBytes() {
                return instance.getDeviceTokenBytes();
            }

            /**
             * Stores under field 1, not field 7 as the handshake request's builder does.
             */
            public Builder setDeviceToken(
                    String value) {
                copyOnWrite();
                instance.setDeviceToken(value);
                return this;
            }

            public Builder setDeviceTokenBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setDeviceTokenBytes(value);
                return this;
            }

            public Builder clearDeviceToken() {
                copyOnWrite();
                instance.clearDeviceToken();
                return this;
            }

            public boolean hasLang() {
                return instance.hasLang();
            }

            public String getLang() {
                return instance.getLang();
            }

            public ByteString
            getLangBytes() {
                return instance.getLangBytes();
            }

            public Builder setLang(
                    String value) {
                copyOnWrite();
                instance.setLang(value);
                return this;
            }

            public Builder setLangBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setLangBytes(value);
                return this;
            }

            public Builder clearLang() {
                copyOnWrite();
                instance.clearLang();
                return this;
            }

            public boolean hasLocale() {
                return instance.hasLocale();
            }

            public String getLocale() {
                return instance.getLocale();
            }

            public ByteString
            getLocaleBytes() {
                return instance.getLocaleBytes();
            }

            public Builder setLocale(
                    String value) {
                copyOnWrite();
                instance.setLocale(value);
                return this;
            }

            public Builder setLocaleBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setLocaleBytes(value);
                return this;
            }

            public Builder clearLocale() {
                copyOnWrite();
                instance.clearLocale();
                return this;
            }

            public boolean hasTz() {
                return instance.hasTz();
            }

            public int getTz() {
                return instance.getTz();
            }

            /**
             * Negative values are accepted; they are zigzag-encoded when written.
             */
            public Builder setTz(int value) {
                copyOnWrite();
                instance.setTz(value);
                return this;
            }

            public Builder clearTz() {
                copyOnWrite();
                instance.clearTz();
                return this;
            }

            public boolean hasBrandModel() {
                return instance.hasBrandModel();
            }

            public String getBrandModel() {
                return instance.getBrandModel();
            }

            public ByteString
            getBrandModelBytes() {
                return instance.getBrandModelBytes();
            }

            public Builder setBrandModel(
                    String value) {
                copyOnWrite();
                instance.setBrandModel(value);
                return this;
            }

            public Builder setBrandModelBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setBrandModelBytes(value);
                return this;
            }

            public Builder clearBrandModel() {
                copyOnWrite();
                instance.clearBrandModel();
                return this;
            }

            public boolean hasNetType() {
                return instance.hasNetType();
            }

            public String getNetType() {
                return instance.getNetType();
            }

            public ByteString
            getNetTypeBytes() {
                return instance.getNetTypeBytes();
            }

            public Builder setNetType(
                    String value) {
                copyOnWrite();
                instance.setNetType(value);
                return this;
            }

            public Builder setNetTypeBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setNetTypeBytes(value);
                return this;
            }

            public Builder clearNetType() {
                copyOnWrite();
                instance.clearNetType();
                return this;
            }
        }


        /**
         * Same pattern as the other requests; IS_INITIALIZED is unconditional.
         */
        @Override
        @SuppressWarnings("unchecked")
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PbHandShake.C2SUpdateHandshakeInfoReq();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor =
                            (GeneratedMessageLite.Visitor) arg0;
                    PbHandShake.C2SUpdateHandshakeInfoReq other = (PbHandShake.C2SUpdateHandshakeInfoReq) arg1;
                    // Each of the six fields takes other's value only when other flags it.
                    deviceToken_ = visitor.visitString(hasDeviceToken(), deviceToken_,
                            other.hasDeviceToken(), other.deviceToken_);
                    lang_ = visitor.visitString(hasLang(), lang_,
                            other.hasLang(), other.lang_);
                    locale_ = visitor.visitString(hasLocale(), locale_,
                            other.hasLocale(), other.locale_);
                    tz_ = visitor.visitInt(hasTz(), tz_,
                            other.hasTz(), other.tz_);
                    brandModel_ = visitor.visitString(hasBrandModel(), brandModel_,
                            other.hasBrandModel(), other.brandModel_);
                    netType_ = visitor.visitString(hasNetType(), netType_,
                            other.hasNetType(), other.netType_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input =
                            (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 10 is field 1, length-delimited; in this message it carries
                                // deviceToken.
                                case 10: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000001;
                                    deviceToken_ = s;
                                    break;
                                }
                                case 18: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000002;
                                    lang_ = s;
                                    break;
                                }
                                case 26: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000004;
                                    locale_ = s;
                                    break;
                                }
                                // Tag 32 is field 4 with wire type 0, read as sint32.
                                case 32: {
                                    bitField0_ |= 0x00000008;
                                    tz_ = input.readSInt32();
                                    break;
                                }
                                // Tag 42 means brandModel here, while in C2SHandshakeReq the same
                                // tag means deviceId.
                                case 42: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000010;
                                    brandModel_ = s;
                                    break;
                                }
                                // Tag 50 is field 6, netType, the highest tag this parser knows.
                                case 50: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000020;
                                    netType_ = s;
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (PbHandShake.C2SUpdateHandshakeInfoReq.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final PbHandShake.C2SUpdateHandshakeInfoReq DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new PbHandShake.C2SUpdateHandshakeInfoReq();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static PbHandShake.C2SUpdateHandshakeInfoReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<PbHandShake.C2SUpdateHandshakeInfoReq> PARSER;

        public static Parser<PbHandShake.C2SUpdateHandshakeInfoReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Shared accessors for the update request and its Builder.
     */
    public interface C2SUpdateHandshakeInfoReqOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasDeviceToken();

        String getDeviceToken();

        ByteString
        getDeviceTokenBytes();

        boolean hasLang();

        String getLang();

        ByteString
        getLangBytes();

        boolean hasLocale();

        String getLocale();

        ByteString
        getLocaleBytes();

        boolean hasTz();

        int getTz();

        boolean hasBrandModel();

        String getBrandModel();

        ByteString
        getBrandModelBytes();

        boolean hasNetType();

        String getNetType();

        ByteString
        getNetTypeBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    /**
     * A key string plus four 64-bit numbers, all sent as unsigned varints, so small values are
     * short and negative longs take ten bytes.
     */
    public static final class CryptoInfo extends
            GeneratedMessageLite<
                    CryptoInfo, CryptoInfo.Builder> implements
            CryptoInfoOrBuilder {
        /**
         * Only key_ needs a non-null starting value.
         */
        private CryptoInfo() {
            key_ = "";
        }

        private int bitField0_;
        /**
         * Field 1, a string with tag 10, tracked by bit 0x1.
         */
        public static final int KEY_FIELD_NUMBER = 1;
        private String key_;

        public boolean hasKey() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public String getKey() {
            return key_;
        }

        public ByteString
        getKeyBytes() {
            return ByteString.copyFromUtf8(key_);
        }

        private void setKey(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            key_ = value;
        }

        private void setKeyBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            key_ = value.toStringUtf8();
        }

        private void clearKey() {
            bitField0_ = (bitField0_ & ~0x00000001);
            key_ = getDefaultInstance().getKey();
        }

        public static final int UID_FIELD_NUMBER = 2;
        /**
         * Field 2, written with writeUInt64: 300 takes two data bytes, AC 02, after tag 16.
         */
        private long uid_;

        public boolean hasUid() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public long getUid() {
            return uid_;
        }

        private void setUid(long value) {
            bitField0_ |= 0x00000002;
            uid_ = value;
        }

        private void clearUid() {
            bitField0_ = (bitField0_ & ~0x00000002);
            uid_ = 0L;
        }

        public static final int RANDOM_FIELD_NUMBER = 3;
        /**
         * A long here, unlike the int random fields of the handshake messages, and varint-encoded
         * rather than fixed32.
         */
        private long random_;

        public boolean hasRandom() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public long getRandom() {
            return random_;
        }

        private void setRandom(long value) {
            bitField0_ |= 0x00000004;
            random_ = value;
        }

        private void clearRandom() {
            bitField0_ = (bitField0_ & ~0x00000004);
            random_ = 0L;
        }

        public static final int TIMESTAMP_FIELD_NUMBER = 4;
        /**
         * Also field 4, but as a varint under tag 32, not the fixed64 tag 33 that the handshake
         * messages use. A timestamp moved between the two kinds of message must be copied by
         * value, not by bytes.
         */
        private long timestamp_;

        public boolean hasTimestamp() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public long getTimestamp() {
            return timestamp_;
        }

        private void setTimestamp(long value) {
            bitField0_ |= 0x00000008;
            timestamp_ = value;
        }

        private void clearTimestamp() {
            bitField0_ = (bitField0_ & ~0x00000008);
            timestamp_ = 0L;
        }

        public static final int EXPIRATION_FIELD_NUMBER = 5;
        /**
         * Field 5, an unsigned varint, tracked by bit 0x10.
         */
        private long expiration_;

        public boolean hasExpiration() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public long getExpiration() {
            return expiration_;
        }

        private void setExpiration(long value) {
            bitField0_ |= 0x00000010;
            expiration_ = value;
        }

        private void clearExpiration() {
            bitField0_ = (bitField0_ & ~0x00000010);
            expiration_ = 0L;
        }

        /**
         * Writes key first, then the four numbers in field order, then unknown fields.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeString(1, getKey());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // writeUInt64 sends the long's 64-bit pattern, so -1 becomes ten bytes.
                output.writeUInt64(2, uid_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeUInt64(3, random_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeUInt64(4, timestamp_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeUInt64(5, expiration_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Example with a 16-byte ASCII key and uid 300: 1+1+16 for the key and 1+2 for uid, 21 in
         * all.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeStringSize(1, getKey());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeUInt64Size(2, uid_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeUInt64Size(3, random_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.computeUInt64Size(4, timestamp_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream.computeUInt64Size(5, expiration_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * IS_INITIALIZED always passes here, so only malformed bytes make parsing fail.
         */
        public static PbHandShake.CryptoInfo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static PbHandShake.CryptoInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbHandShake.CryptoInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static PbHandShake.CryptoInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbHandShake.CryptoInfo parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static PbHandShake.CryptoInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbHandShake.CryptoInfo parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static PbHandShake.CryptoInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbHandShake.CryptoInfo parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PbHandShake.CryptoInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Empty builder; every number reads 0 and the key is unset.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PbHandShake.CryptoInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        PbHandShake.CryptoInfo, Builder> implements
                CryptoInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            public boolean hasKey() {
                return instance.hasKey();
            }

            public String getKey() {
                return instance.getKey();
            }

            public ByteString
            getKeyBytes() {
                return instance.getKeyBytes();
            }

            public Builder setKey(
                    String value) {
                copyOnWrite();
                instance.setKey(value);
                return this;
            }

            public Builder setKeyBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setKeyBytes(value);
                return this;
            }

            public Builder clearKey() {
                copyOnWrite();
                instance.clearKey();
                return this;
            }

            public boolean hasUid() {
                return instance.hasUid();
            }

            public long getUid() {
                return instance.getUid();
            }

            public Builder setUid(long value) {
                copyOnWrite();
                instance.setUid(value);
                return this;
            }

            public Builder clearUid() {
                copyOnWrite();
                instance.clearUid();
                return this;
            }

            public boolean hasRandom() {
                return instance.hasRandom();
            }

            public long getRandom() {
                return instance.getRandom();
            }

            /**
             * Any long is accepted; values below zero cost ten bytes on the wire.
             */
            public Builder setRandom(long value) {
                copyOnWrite();
                instance.setRandom(value);
                return this;
            }

            public Builder clearRandom() {
                copyOnWrite();
                instance.clearRandom();
                return this;
            }

            public boolean hasTimestamp() {
                return instance.hasTimestamp();
            }

            public long getTimestamp() {
                return instance.getTimestamp();
            }

            public Builder setTimestamp(long value) {
                copyOnWrite();
                instance.setTimestamp(value);
                return this;
            }

            public Builder clearTimestamp() {
                copyOnWrite();
                instance.clearTimestamp();
                return this;
            }

            public boolean hasExpiration() {
                return instance.hasExpiration();
            }

            public long getExpiration() {
                return instance.getExpiration();
            }

            public Builder setExpiration(long value) {
                copyOnWrite();
                instance.setExpiration(value);
                return this;
            }

            public Builder clearExpiration() {
                copyOnWrite();
                instance.clearExpiration();
                return this;
            }
        }


        /**
         * Same action set as the other messages, covering one string and four longs.
         */
        @Override
        @SuppressWarnings("unchecked")
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PbHandShake.CryptoInfo();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor =
                            (GeneratedMessageLite.Visitor) arg0;
                    PbHandShake.CryptoInfo other = (PbHandShake.CryptoInfo) arg1;
                    key_ = visitor.visitString(hasKey(), key_,
                            other.hasKey(), other.key_);
                    // The four numeric fields are all merged with visitLong, each guarded by its
                    // own flag.
                    uid_ = visitor.visitLong(hasUid(), uid_,
                            other.hasUid(), other.uid_);
                    random_ = visitor.visitLong(hasRandom(), random_,
                            other.hasRandom(), other.random_);
                    timestamp_ = visitor.visitLong(hasTimestamp(), timestamp_,
                            other.hasTimestamp(), other.timestamp_);
                    expiration_ = visitor.visitLong(hasExpiration(), expiration_,
                            other.hasExpiration(), other.expiration_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input =
                            (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 10 is field 1; the string is read before the flag is set.
                                case 10: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000001;
                                    key_ = s;
                                    break;
                                }
                                // Tag 16 is field 2 as a varint; readUInt64 returns the full
                                // 64-bit pattern.
                                case 16: {
                                    bitField0_ |= 0x00000002;
                                    uid_ = input.readUInt64();
                                    break;
                                }
                                // Tag 24 is field 3, read as a 64-bit varint into the long
                                // random_.
                                case 24: {
                                    bitField0_ |= 0x00000004;
                                    random_ = input.readUInt64();
                                    break;
                                }
                                // Tag 32 is field 4. A fixed64 timestamp sent under tag 33 would
                                // not match and would go to unknownFields.
                                case 32: {
                                    bitField0_ |= 0x00000008;
                                    timestamp_ = input.readUInt64();
                                    break;
                                }
                                // Tag 40 is field 5, the last known tag here.
                                case 40: {
                                    bitField0_ |= 0x00000010;
                                    expiration_ = input.readUInt64();
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (PbHandShake.CryptoInfo.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final PbHandShake.CryptoInfo DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new PbHandShake.CryptoInfo();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static PbHandShake.CryptoInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<PbHandShake.CryptoInfo> PARSER;

        public static Parser<PbHandShake.CryptoInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Shared accessors for CryptoInfo and its Builder; every numeric getter returns a long.
     */
    public interface CryptoInfoOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasKey();

        String getKey();

        ByteString
        getKeyBytes();

        boolean hasUid();

        long getUid();

        boolean hasRandom();

        long getRandom();

        boolean hasTimestamp();

        long getTimestamp();

        boolean hasExpiration();

        long getExpiration();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }
}
