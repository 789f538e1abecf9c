/*
 * Defines a protobuf-lite message, Online, with 23 optional numeric and string fields, plus its
 * Builder and a read-only interface that both implement. Each field has a private slot and one
 * presence bit in bitField0_, where field number n uses bit 1 << (n - 1). Setters, clears, stream
 * parsing, size computation and writeTo all test or change that bit, so a field goes on the wire
 * only when its bit is set. The static parseFrom overloads hand off to GeneratedMessageLite, which
 * calls back into dynamicMethod to fill a new instance tag by tag. Callers change fields through
 * Builder, which copies before each change and then calls the private mutators of Online.
 */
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
 * Outer holder that only groups the message class and its interface; the private constructor keeps
 * it from being instantiated.
 */
public final class PbOnline {
    private PbOnline() {
    }

    /**
     * Empty because the message declares no extensions, so there is nothing to add to the registry
     * and calling it changes nothing.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    /**
     * Message class: a mutable slot per field plus presence bits. Every generic operation (parse,
     * merge, build, parser lookup) goes through dynamicMethod, and the static parse methods all
     * start from DEFAULT_INSTANCE.
     */
    public static final class Online extends GeneratedMessageLite<Online, Online.Builder> implements OnlineOrBuilder {
        /**
         * Field numbers on the wire, listed alphabetically rather than by number. Each must agree
         * with the tag constants in the MERGE_FROM_STREAM switch and with the numbers passed in
         * getSerializedSize and writeTo, where a tag is the field number shifted left 3 bits plus
         * the wire type.
         */
        public static final int APP_STATUS_FIELD_NUMBER = 5;
        public static final int APP_VERSION_FIELD_NUMBER = 17;
        public static final int BRAND_MODEL_FIELD_NUMBER = 22;
        public static final int CONN_ID_FIELD_NUMBER = 3;
        /**
         * Shared empty message. It is made immutable by the static block at the end of the class
         * and serves as the prototype for builders and parsers and as the source of reset values
         * for string fields. It is declared with an initializer, so it already exists when that
         * static block runs.
         */
        private static final Online DEFAULT_INSTANCE = new Online();
        public static final int DEVICE_TOKEN_FIELD_NUMBER = 6;
        public static final int DID_FIELD_NUMBER = 9;
        public static final int FD_FIELD_NUMBER = 2;
        public static final int IP_FIELD_NUMBER = 18;
        public static final int LANG_FIELD_NUMBER = 13;
        public static final int LOCALE_FIELD_NUMBER = 14;
        public static final int NET_TYPE_FIELD_NUMBER = 23;
        public static final int OS_FIELD_NUMBER = 10;
        /**
         * Built lazily in the GET_PARSER branch of dynamicMethod. It is volatile so that the
         * double-checked lock publishes a fully constructed parser to every thread.
         */
        private static volatile Parser<Online> PARSER = null;
        public static final int PRODUCT_FIELD_NUMBER = 15;
        public static final int PUSH_COUNT_FIELD_NUMBER = 7;
        public static final int RANDOM_FIELD_NUMBER = 11;
        public static final int SN_FIELD_NUMBER = 8;
        public static final int SSO_PID_FIELD_NUMBER = 21;
        public static final int SVR_ID_FIELD_NUMBER = 1;
        public static final int SVR_TIME_FIELD_NUMBER = 4;
        public static final int TIMESTAMP_FIELD_NUMBER = 12;
        public static final int TK_TIME_FIELD_NUMBER = 16;
        public static final int TZ_FIELD_NUMBER = 19;
        public static final int VERSION_CODE_FIELD_NUMBER = 20;
        /**
         * Slots for the numeric fields. A zero here may mean unset or explicitly set to zero; only
         * the matching bit in bitField0_ tells the two apart.
         */
        private int appStatus_;
        /**
         * Presence bits. Field number n owns bit 1 << (n - 1), so svrId (field 1) is bit 1, connId
         * (field 3) is bit 4 and netType (field 23) is bit 4194304. Twenty-three bits are used, so
         * one int holds them all.
         */
        private int bitField0_;
        private long connId_;
        private int fd_;
        private int product_;
        private long random_;
        private int sn_;
        private int ssoPid_;
        private int svrId_;
        private long svrTime_;
        private long timestamp_;
        private long tkTime_;
        private int tz_;
        private long versionCode_;
        /**
         * String slots start with the same value the default instance holds, so a fresh message
         * and a cleared field read back alike. Presence still comes only from bitField0_.
         */
        private String deviceToken_ = "";
        private String pushCount_ = "";
        private String did_ = "";
        private String os_ = "";
        private String lang_ = "";
        private String locale_ = "";
        private String appVersion_ = "";
        private String ip_ = "";
        private String brandModel_ = "";
        private String netType_ = "";

        /**
         * Called only for DEFAULT_INSTANCE and for the NEW_MUTABLE_INSTANCE branch of
         * dynamicMethod. Outside code gets instances from a builder or a parser.
         */
        private Online() {
        }

        /**
         * -17 is ~16, so the AND drops only the bit for field 5 and keeps the other 22 presence
         * bits. The value goes back to zero so a later read returns the default.
         */
        private void clearAppStatus() {
            this.bitField0_ &= -17;
            this.appStatus_ = 0;
        }

        /**
         * -65537 is ~65536, the bit for field 17. The string is reset from the default instance
         * rather than from a literal, so the two always match.
         */
        private void clearAppVersion() {
            this.bitField0_ &= -65537;
            this.appVersion_ = getDefaultInstance().getAppVersion();
        }

        /**
         * -2097153 is ~2097152, the bit for field 22.
         */
        private void clearBrandModel() {
            this.bitField0_ &= -2097153;
            this.brandModel_ = getDefaultInstance().getBrandModel();
        }

        /**
         * -5 is ~4, the bit for field 3. After this, writeTo skips connId entirely.
         */
        private void clearConnId() {
            this.bitField0_ &= -5;
            this.connId_ = 0L;
        }

        /**
         * -33 is ~32, the bit for field 6.
         */
        private void clearDeviceToken() {
            this.bitField0_ &= -33;
            this.deviceToken_ = getDefaultInstance().getDeviceToken();
        }

        /**
         * -257 is ~256, the bit for field 9.
         */
        private void clearDid() {
            this.bitField0_ &= -257;
            this.did_ = getDefaultInstance().getDid();
        }

        /**
         * -3 is ~2, the bit for field 2.
         */
        private void clearFd() {
            this.bitField0_ &= -3;
            this.fd_ = 0;
        }

        /**
         * -131073 is ~131072, the bit for field 18.
         */
        private void clearIp() {
            this.bitField0_ &= -131073;
            this.ip_ = getDefaultInstance().getIp();
        }

        /**
         * -4097 is ~4096, the bit for field 13.
         */
        private void clearLang() {
            this.bitField0_ &= -4097;
            this.lang_ = getDefaultInstance().getLang();
        }

        /**
         * -8193 is ~8192, the bit for field 14.
         */
        private void clearLocale() {
            this.bitField0_ &= -8193;
            this.locale_ = getDefaultInstance().getLocale();
        }

        /**
         * -4194305 is ~4194304, the bit for field 23, the highest bit in use.
         */
        private void clearNetType() {
            this.bitField0_ &= -4194305;
            this.netType_ = getDefaultInstance().getNetType();
        }

        /**
         * -513 is ~512, the bit for field 10.
         */
        private void clearOs() {
            this.bitField0_ &= -513;
            this.os_ = getDefaultInstance().getOs();
        }

        /**
         * -16385 is ~16384, the bit for field 15.
         */
        private void clearProduct() {
            this.bitField0_ &= -16385;
            this.product_ = 0;
        }

        /**
         * -65 is ~64, the bit for field 7.
         */
        private void clearPushCount() {
            this.bitField0_ &= -65;
            this.pushCount_ = getDefaultInstance().getPushCount();
        }

        /**
         * -1025 is ~1024, the bit for field 11.
         */
        private void clearRandom() {
            this.bitField0_ &= -1025;
            this.random_ = 0L;
        }

        /**
         * -129 is ~128, the bit for field 8.
         */
        private void clearSn() {
            this.bitField0_ &= -129;
            this.sn_ = 0;
        }

        /**
         * -1048577 is ~1048576, the bit for field 21.
         */
        private void clearSsoPid() {
            this.bitField0_ &= -1048577;
            this.ssoPid_ = 0;
        }

        /**
         * -2 is ~1, the bit for field 1, the lowest bit.
         */
        private void clearSvrId() {
            this.bitField0_ &= -2;
            this.svrId_ = 0;
        }

        /**
         * -9 is ~8, the bit for field 4.
         */
        private void clearSvrTime() {
            this.bitField0_ &= -9;
            this.svrTime_ = 0L;
        }

        /**
         * -2049 is ~2048, the bit for field 12.
         */
        private void clearTimestamp() {
            this.bitField0_ &= -2049;
            this.timestamp_ = 0L;
        }

        /**
         * -32769 is ~32768, the bit for field 16.
         */
        private void clearTkTime() {
            this.bitField0_ &= -32769;
            this.tkTime_ = 0L;
        }

        /**
         * -262145 is ~262144, the bit for field 19.
         */
        private void clearTz() {
            this.bitField0_ &= -262145;
            this.tz_ = 0;
        }

        /**
         * -524289 is ~524288, the bit for field 20.
         */
        private void clearVersionCode() {
            this.bitField0_ &= -524289;
            this.versionCode_ = 0L;
        }

        /**
         * Returns the one shared immutable empty message, not a new object on each call.
         */
        public static Online getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * toBuilder on the default instance yields a Builder whose first change copies the
         * instance, so the shared default is never altered.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages
         * written one after another can be read back from a single stream.
         */
        public static Online parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        /**
         * Parses the whole ByteString as one message. A malformed input raises
         * InvalidProtocolBufferException.
         */
        public static Online parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        /**
         * Goes through the GET_PARSER branch of dynamicMethod, so the first call creates the
         * shared parser and every later call returns the same one.
         */
        public static Parser<Online> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Sets the presence bit together with the value, so even an explicit 0 is written by
         * writeTo.
         */
        private void setAppStatus(int i) {
            this.bitField0_ |= 16;
            this.appStatus_ = i;
        }

        /**
         * A null argument reaches throw null, which raises NullPointerException before any state
         * changes, so the bit and the old value stay as they were.
         */
        private void setAppVersion(String str) {
            if (str != null) {
                this.bitField0_ |= 65536;
                this.appVersion_ = str;
                return;
            }
            throw null;
        }

        /**
         * Decodes the bytes as UTF-8 and keeps only the String form; getAppVersionBytes re-encodes
         * it on each call. The bytes are not checked for valid UTF-8 here.
         */
        private void setAppVersionBytes(ByteString byteString) {
            if (byteString != null) {
                this.bitField0_ |= 65536;
                this.appVersion_ = byteString.toStringUtf8();
                return;
            }
            throw null;
        }

        /**
         * Same null rule as the other string setters: NullPointerException and no change.
         */
        private void setBrandModel(String str) {
            if (str != null) {
                this.bitField0_ |= 2097152;
                this.brandModel_ = str;
                return;
            }
            throw null;
        }

        /**
         * Stores the UTF-8 decoding of the bytes and marks field 22 present.
         */
        private void setBrandModelBytes(ByteString byteString) {
            if (byteString != null) {
                this.bitField0_ |= 2097152;
                this.brandModel_ = byteString.toStringUtf8();
                return;
            }
            throw null;
        }

        /**
         * connId is written as fixed64, so any long, negative values included, costs the 1-byte
         * tag plus 8 bytes.
         */
        private void setConnId(long j) {
            this.bitField0_ |= 4;
            this.connId_ = j;
        }

        /**
         * The bit is set only after the null check passes, so a failed call never marks the field
         * present.
         */
        private void setDeviceToken(String str) {
            if (str != null) {
                this.bitField0_ |= 32;
                this.deviceToken_ = str;
                return;
            }
            throw null;
        }

        /**
         * Same bit as setDeviceToken (32); only the input form differs.
         */
        private void setDeviceTokenBytes(ByteString byteString) {
            if (byteString != null) {
                this.bitField0_ |= 32;
                this.deviceToken_ = byteString.toStringUtf8();
                return;
            }
            throw null;
        }

        /**
         * A null argument raises NullPointerException and leaves did unchanged.
         */
        private void setDid(String str) {
            if (str != null) {
                this.bitField0_ |= 256;
                this.did_ = str;
                return;
            }
            throw null;
        }

        /**
         * Stores the UTF-8 decoding of the bytes under bit 256.
         */
        private void setDidBytes(ByteString byteString) {
            if (byteString != null) {
                this.bitField0_ |= 256;
                this.did_ = byteString.toStringUtf8();
                return;
            }
            throw null;
        }

        /**
         * Written as uint32, so a negative int counts as its unsigned value: -1 becomes 4294967295
         * and takes 5 varint bytes, while 0 to 127 take 1.
         */
        private void setFd(int i) {
            this.bitField0_ |= 2;
            this.fd_ = i;
        }

        /**
         * Stores the text as given; nothing here checks its format.
         */
        private void setIp(String str) {
            if (str != null) {
                this.bitField0_ |= 131072;
                this.ip_ = str;
                return;
            }
            throw null;
        }

        /**
         * Stores the UTF-8 decoding of the bytes under bit 131072.
         */
        private void setIpBytes(ByteString byteString) {
            if (byteString != null) {
                this.bitField0_ |= 131072;
                this.ip_ = byteString.toStringUtf8();
                return;
            }
            throw null;
        }

        /**
         * A null argument raises NullPointerException and leaves lang unchanged.
         */
        private void setLang(String str) {
            if (str != null) {
                this.bitField0_ |= 4096;
                this.lang_ = str;
                return;
            }
            throw null;
        }

        /**
         * Stores the UTF-8 decoding of the bytes under bit 4096.
         */
        private void setLangBytes(ByteString byteString) {
            if (byteString != null) {
                this.bitField0_ |= 4096;
                this.lang_ = byteString.toStringUtf8();
                return;
            }
            throw null;
        }

        /**
         * A null argument raises NullPointerException and leaves locale unchanged.
         */
        private void setLocale(String str) {
            if (str != null) {
                this.bitField0_ |= 8192;
                this.locale_ = str;
                return;
            }
            throw null;
        }

        /**
         * Stores the UTF-8 decoding of the bytes under bit 8192.
         */
        private void setLocaleBytes(ByteString byteString) {
            if (byteString != null) {
                this.bitField0_ |= 8192;
                this.locale_ = byteString.toStringUtf8();
                return;
            }
            throw null;
        }

        /**
         * A null argument raises NullPointerException and leaves netType unchanged.
         */
        private void setNetType(String str) {
            if (str != null) {
                this.bitField0_ |= 4194304;
                this.netType_ = str;
                return;
            }
            throw null;
        }

        /**
         * Stores the UTF-8 decoding of the bytes under bit 4194304.
         */
        private void setNetTypeBytes(ByteString byteString) {
            if (byteString != null) {
                this.bitField0_ |= 4194304;
                this.netType_ = byteString.toStringUtf8();
                return;
            }
            throw null;
        }

        /**
         * A null argument raises NullPointerException and leaves os unchanged.
         */
        private void setOs(String str) {
            if (str != null) {
                this.bitField0_ |= 512;
                this.os_ = str;
                return;
            }
            throw null;
        }

        /**
         * Stores the UTF-8 decoding of the bytes under bit 512.
         */
        private void setOsBytes(ByteString byteString) {
            if (byteString != null) {
                this.bitField0_ |= 512;
                this.os_ = byteString.toStringUtf8();
                return;
            }
            throw null;
        }

        /**
         * uint32 like fd, so values up to 127 take 1 byte and negative ints take 5.
         */
        private void setProduct(int i) {
            this.bitField0_ |= 16384;
            this.product_ = i;
        }

        /**
         * pushCount is a string field, not a number, so it takes the string setter's null check.
         */
        private void setPushCount(String str) {
            if (str != null) {
                this.bitField0_ |= 64;
                this.pushCount_ = str;
                return;
            }
            throw null;
        }

        /**
         * Stores the UTF-8 decoding of the bytes under bit 64.
         */
        private void setPushCountBytes(ByteString byteString) {
            if (byteString != null) {
                this.bitField0_ |= 64;
                this.pushCount_ = byteString.toStringUtf8();
                return;
            }
            throw null;
        }

        /**
         * fixed64: always 8 bytes on the wire, whatever the value.
         */
        private void setRandom(long j) {
            this.bitField0_ |= 1024;
            this.random_ = j;
        }

        /**
         * uint32: for example, 200 is encoded as 2 varint bytes, since it is above 127.
         */
        private void setSn(int i) {
            this.bitField0_ |= 128;
            this.sn_ = i;
        }

        /**
         * uint32 under bit 1048576. Field 21's tag (168) already needs 2 bytes.
         */
        private void setSsoPid(int i) {
            this.bitField0_ |= 1048576;
            this.ssoPid_ = i;
        }

        /**
         * uint32 under bit 1, the first field written by writeTo.
         */
        private void setSvrId(int i) {
            this.bitField0_ |= 1;
            this.svrId_ = i;
        }

        /**
         * fixed64 under bit 8.
         */
        private void setSvrTime(long j) {
            this.bitField0_ |= 8;
            this.svrTime_ = j;
        }

        /**
         * fixed64 under bit 2048.
         */
        private void setTimestamp(long j) {
            this.bitField0_ |= 2048;
            this.timestamp_ = j;
        }

        /**
         * fixed64 under bit 32768. Field 16's tag (129) needs 2 bytes, so the field costs 10 bytes
         * in all.
         */
        private void setTkTime(long j) {
            this.bitField0_ |= 32768;
            this.tkTime_ = j;
        }

        /**
         * tz is the only sint32 field. Zigzag keeps small negative values short: -8 maps to 15 and
         * encodes in 1 byte instead of the 10 a negative int32 would take.
         */
        private void setTz(int i) {
            this.bitField0_ |= 262144;
            this.tz_ = i;
        }

        /**
         * fixed64 under bit 524288.
         */
        private void setVersionCode(long j) {
            this.bitField0_ |= 524288;
            this.versionCode_ = j;
        }

        /**
         * The single hook the protobuf-lite runtime calls for every generic operation on this
         * message. The branch is chosen by methodToInvoke, and obj and obj2 mean different things
         * per branch: a visitor and the other message for VISIT, an input stream and an extension
         * registry for MERGE_FROM_STREAM.
         */
        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    // An empty mutable instance that the runtime then fills by parsing or merging.
                    return new Online();
                case IS_INITIALIZED:
                    // Any non-null result counts as initialized. With no required-field checks
                    // here, every instance passes.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // There are no repeated or nested fields to freeze, so nothing is done.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // Each visitor call gets both presence flags and both values and returns the value
                // to keep. For a merge that is the other message's value when it has the field,
                // and this one's otherwise. The 23 calls cover every field.
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                    Online online = (Online) obj2;
                    this.svrId_ = visitor.visitInt(hasSvrId(), this.svrId_, online.hasSvrId(), online.svrId_);
                    this.fd_ = visitor.visitInt(hasFd(), this.fd_, online.hasFd(), online.fd_);
                    this.connId_ = visitor.visitLong(hasConnId(), this.connId_, online.hasConnId(), online.connId_);
                    this.svrTime_ = visitor.visitLong(hasSvrTime(), this.svrTime_, online.hasSvrTime(), online.svrTime_);
                    this.appStatus_ = visitor.visitInt(hasAppStatus(), this.appStatus_, online.hasAppStatus(), online.appStatus_);
                    this.deviceToken_ = visitor.visitString(hasDeviceToken(), this.deviceToken_, online.hasDeviceToken(), online.deviceToken_);
                    this.pushCount_ = visitor.visitString(hasPushCount(), this.pushCount_, online.hasPushCount(), online.pushCount_);
                    this.sn_ = visitor.visitInt(hasSn(), this.sn_, online.hasSn(), online.sn_);
                    this.did_ = visitor.visitString(hasDid(), this.did_, online.hasDid(), online.did_);
                    this.os_ = visitor.visitString(hasOs(), this.os_, online.hasOs(), online.os_);
                    this.random_ = visitor.visitLong(hasRandom(), this.random_, online.hasRandom(), online.random_);
                    this.timestamp_ = visitor.visitLong(hasTimestamp(), this.timestamp_, online.hasTimestamp(), online.timestamp_);
                    this.lang_ = visitor.visitString(hasLang(), this.lang_, online.hasLang(), online.lang_);
                    this.locale_ = visitor.visitString(hasLocale(), this.locale_, online.hasLocale(), online.locale_);
                    this.product_ = visitor.visitInt(hasProduct(), this.product_, online.hasProduct(), online.product_);
                    this.tkTime_ = visitor.visitLong(hasTkTime(), this.tkTime_, online.hasTkTime(), online.tkTime_);
                    this.appVersion_ = visitor.visitString(hasAppVersion(), this.appVersion_, online.hasAppVersion(), online.appVersion_);
                    this.ip_ = visitor.visitString(hasIp(), this.ip_, online.hasIp(), online.ip_);
                    this.tz_ = visitor.visitInt(hasTz(), this.tz_, online.hasTz(), online.tz_);
                    this.versionCode_ = visitor.visitLong(hasVersionCode(), this.versionCode_, online.hasVersionCode(), online.versionCode_);
                    this.ssoPid_ = visitor.visitInt(hasSsoPid(), this.ssoPid_, online.hasSsoPid(), online.ssoPid_);
                    this.brandModel_ = visitor.visitString(hasBrandModel(), this.brandModel_, online.hasBrandModel(), online.brandModel_);
                    this.netType_ = visitor.visitString(hasNetType(), this.netType_, online.hasNetType(), online.netType_);
                    // Presence bits are ORed in only for a merge, so a field set in either message
                    // is set afterwards. Other visitors leave bitField0_ as it was.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= online.bitField0_;
                    }
                    return this;
                // Fills this instance in place from the stream. A field seen twice keeps the last
                // value, because each case overwrites the slot.
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) obj;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) obj2;
                    boolean done = false;
                    while (!done) {
                        try {
                            // readTag returns 0 at end of input, which ends the loop.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // 8 is (1 << 3) | 0, field 1 with wire type 0 (varint).
                                case 8:
                                    this.bitField0_ |= 1;
                                    this.svrId_ = input.readUInt32();
                                    break;
                                case 16:
                                    this.bitField0_ |= 2;
                                    this.fd_ = input.readUInt32();
                                    break;
                                // 25 is (3 << 3) | 1, where wire type 1 means 8 fixed bytes.
                                case 25:
                                    this.bitField0_ |= 4;
                                    this.connId_ = input.readFixed64();
                                    break;
                                case 33:
                                    this.bitField0_ |= 8;
                                    this.svrTime_ = input.readFixed64();
                                    break;
                                case 40:
                                    this.bitField0_ |= 16;
                                    this.appStatus_ = input.readUInt32();
                                    break;
                                // 50 is (6 << 3) | 2, a length-delimited string. The string is
                                // read before the bit is set, so a read failure leaves deviceToken
                                // unmarked.
                                case 50:
                                    String deviceToken = input.readString();
                                    this.bitField0_ |= 32;
                                    this.deviceToken_ = deviceToken;
                                    break;
                                case 58:
                                    String pushCount = input.readString();
                                    this.bitField0_ |= 64;
                                    this.pushCount_ = pushCount;
                                    break;
                                case 64:
                                    this.bitField0_ |= 128;
                                    this.sn_ = input.readUInt32();
                                    break;
                                case 74:
                                    String did = input.readString();
                                    this.bitField0_ |= 256;
                                    this.did_ = did;
                                    break;
                                case 82:
                                    String os = input.readString();
                                    this.bitField0_ |= 512;
                                    this.os_ = os;
                                    break;
                                // 89 is (11 << 3) | 1, so random is read as 8 fixed bytes.
                                case 89:
                                    this.bitField0_ |= 1024;
                                    this.random_ = input.readFixed64();
                                    break;
                                case 97:
                                    this.bitField0_ |= 2048;
                                    this.timestamp_ = input.readFixed64();
                                    break;
                                case 106:
                                    String lang = input.readString();
                                    this.bitField0_ |= 4096;
                                    this.lang_ = lang;
                                    break;
                                case 114:
                                    String locale = input.readString();
                                    this.bitField0_ |= 8192;
                                    this.locale_ = locale;
                                    break;
                                case 120:
                                    this.bitField0_ |= 16384;
                                    this.product_ = input.readUInt32();
                                    break;
                                // 129 is (16 << 3) | 1. From field 16 on, a tag no longer fits in
                                // one varint byte; readTag handles that.
                                case 129:
                                    this.bitField0_ |= 32768;
                                    this.tkTime_ = input.readFixed64();
                                    break;
                                case 138:
                                    String appVersion = input.readString();
                                    this.bitField0_ |= 65536;
                                    this.appVersion_ = appVersion;
                                    break;
                                case 146:
                                    String ip = input.readString();
                                    this.bitField0_ |= 131072;
                                    this.ip_ = ip;
                                    break;
                                // 152 is (19 << 3) | 0. readSInt32 undoes zigzag, so 15 on the
                                // wire becomes -8.
                                case 152:
                                    this.bitField0_ |= 262144;
                                    this.tz_ = input.readSInt32();
                                    break;
                                case 161:
                                    this.bitField0_ |= 524288;
                                    this.versionCode_ = input.readFixed64();
                                    break;
                                case 168:
                                    this.bitField0_ |= 1048576;
                                    this.ssoPid_ = input.readUInt32();
                                    break;
                                case 178:
                                    String brandModel = input.readString();
                                    this.bitField0_ |= 2097152;
                                    this.brandModel_ = brandModel;
                                    break;
                                case 186:
                                    String netType = input.readString();
                                    this.bitField0_ |= 4194304;
                                    this.netType_ = netType;
                                    break;
                                // Unknown tags are kept in unknownFields and written back later by
                                // writeTo. parseUnknownField returns false on an end-group tag,
                                // which also stops the loop.
                                default:
                                    if (parseUnknownField(tag, input)) {
                                        break;
                                    } else {
                                        done = true;
                                        break;
                                    }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod declares no checked exceptions, so a parse error
                            // leaves as a RuntimeException whose cause carries the partly filled
                            // message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            // A plain I/O failure is first turned into
                            // InvalidProtocolBufferException with the same message, so both
                            // failure paths hand back the same kind of cause.
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // Leaves the switch and reaches the final return. The parsed data is in this
                    // instance, not in the returned value.
                    break;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked locking: the unsynchronized read skips the lock once the
                    // parser exists, and the second check inside the lock stops two threads from
                    // each creating one.
                    if (PARSER == null) {
                        synchronized (Online.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    // Any operation not listed above is rejected.
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        @Override
        public int getAppStatus() {
            return this.appStatus_;
        }

        @Override
        public String getAppVersion() {
            return this.appVersion_;
        }

        @Override
        public ByteString getAppVersionBytes() {
            // Encodes to UTF-8 anew on every call, so each call builds a new ByteString.
            return ByteString.copyFromUtf8(this.appVersion_);
        }

        @Override
        public String getBrandModel() {
            return this.brandModel_;
        }

        @Override
        public ByteString getBrandModelBytes() {
            return ByteString.copyFromUtf8(this.brandModel_);
        }

        @Override
        public long getConnId() {
            return this.connId_;
        }

        @Override
        public String getDeviceToken() {
            return this.deviceToken_;
        }

        @Override
        public ByteString getDeviceTokenBytes() {
            return ByteString.copyFromUtf8(this.deviceToken_);
        }

        @Override
        public String getDid() {
            return this.did_;
        }

        @Override
        public ByteString getDidBytes() {
            return ByteString.copyFromUtf8(this.did_);
        }

        @Override
        public int getFd() {
            return this.fd_;
        }

        @Override
        public String getIp() {
            return this.ip_;
        }

        @Override
        public ByteString getIpBytes() {
            return ByteString.copyFromUtf8(this.ip_);
        }

        @Override
        public String getLang() {
            return this.lang_;
        }

        @Override
        public ByteString getLangBytes() {
            return ByteString.copyFromUtf8(this.lang_);
        }

        @Override
        public String getLocale() {
            return this.locale_;
        }

        @Override
        public ByteString getLocaleBytes() {
            return ByteString.copyFromUtf8(this.locale_);
        }

        @Override
        public String getNetType() {
            return this.netType_;
        }

        @Override
        public ByteString getNetTypeBytes() {
            return ByteString.copyFromUtf8(this.netType_);
        }

        @Override
        public String getOs() {
            return this.os_;
        }

        @Override
        public ByteString getOsBytes() {
            return ByteString.copyFromUtf8(this.os_);
        }

        @Override
        public int getProduct() {
            return this.product_;
        }

        @Override
        public String getPushCount() {
            return this.pushCount_;
        }

        @Override
        public ByteString getPushCountBytes() {
            return ByteString.copyFromUtf8(this.pushCount_);
        }

        @Override
        public long getRandom() {
            return this.random_;
        }

        /**
         * Adds up the encoded size of each field whose presence bit is set, plus the unknown
         * fields, and caches the total in memoizedSerializedSize, where -1 means not yet computed.
         */
        @Override
        public int getSerializedSize() {
            int i = this.memoizedSerializedSize;
            // A cached size is returned as is. It is right only as long as no field changes after
            // it was filled.
            if (i != -1) {
                return i;
            }
            // Example: with only svrId = 300 and connId set, svrId costs 1 tag byte + 2 varint
            // bytes = 3, and connId costs 1 + 8 = 9, for a total of 12.
            int size = (this.bitField0_ & 1) == 1 ? 0 + CodedOutputStream.computeUInt32Size(1, this.svrId_) : 0;
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeUInt32Size(2, this.fd_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeFixed64Size(3, this.connId_);
            }
            if ((this.bitField0_ & 8) == 8) {
                size += CodedOutputStream.computeFixed64Size(4, this.svrTime_);
            }
            if ((this.bitField0_ & 16) == 16) {
                size += CodedOutputStream.computeUInt32Size(5, this.appStatus_);
            }
            if ((this.bitField0_ & 32) == 32) {
                size += CodedOutputStream.computeStringSize(6, getDeviceToken());
            }
            if ((this.bitField0_ & 64) == 64) {
                size += CodedOutputStream.computeStringSize(7, getPushCount());
            }
            if ((this.bitField0_ & 128) == 128) {
                size += CodedOutputStream.computeUInt32Size(8, this.sn_);
            }
            if ((this.bitField0_ & 256) == 256) {
                size += CodedOutputStream.computeStringSize(9, getDid());
            }
            if ((this.bitField0_ & 512) == 512) {
                size += CodedOutputStream.computeStringSize(10, getOs());
            }
            if ((this.bitField0_ & 1024) == 1024) {
                size += CodedOutputStream.computeFixed64Size(11, this.random_);
            }
            if ((this.bitField0_ & 2048) == 2048) {
                size += CodedOutputStream.computeFixed64Size(12, this.timestamp_);
            }
            if ((this.bitField0_ & 4096) == 4096) {
                size += CodedOutputStream.computeStringSize(13, getLang());
            }
            if ((this.bitField0_ & 8192) == 8192) {
                size += CodedOutputStream.computeStringSize(14, getLocale());
            }
            if ((this.bitField0_ & 16384) == 16384) {
                size += CodedOutputStream.computeUInt32Size(15, this.product_);
            }
            if ((this.bitField0_ & 32768) == 32768) {
                // Field 16 needs a 2-byte tag, so tkTime costs 2 + 8 = 10 bytes.
                size += CodedOutputStream.computeFixed64Size(16, this.tkTime_);
            }
            if ((this.bitField0_ & 65536) == 65536) {
                size += CodedOutputStream.computeStringSize(17, getAppVersion());
            }
            if ((this.bitField0_ & 131072) == 131072) {
                size += CodedOutputStream.computeStringSize(18, getIp());
            }
            if ((this.bitField0_ & 262144) == 262144) {
                // Sized after zigzag encoding, as writeTo writes it.
                size += CodedOutputStream.computeSInt32Size(19, this.tz_);
            }
            if ((this.bitField0_ & 524288) == 524288) {
                size += CodedOutputStream.computeFixed64Size(20, this.versionCode_);
            }
            if ((this.bitField0_ & 1048576) == 1048576) {
                size += CodedOutputStream.computeUInt32Size(21, this.ssoPid_);
            }
            if ((this.bitField0_ & 2097152) == 2097152) {
                size += CodedOutputStream.computeStringSize(22, getBrandModel());
            }
            if ((this.bitField0_ & 4194304) == 4194304) {
                size += CodedOutputStream.computeStringSize(23, getNetType());
            }
            // Unknown fields kept from parsing are counted too, so the size matches exactly what
            // writeTo emits.
            int totalSize = size + this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = totalSize;
            return totalSize;
        }

        @Override
        public int getSn() {
            return this.sn_;
        }

        @Override
        public int getSsoPid() {
            return this.ssoPid_;
        }

        @Override
        public int getSvrId() {
            return this.svrId_;
        }

        @Override
        public long getSvrTime() {
            return this.svrTime_;
        }

        @Override
        public long getTimestamp() {
            return this.timestamp_;
        }

        @Override
        public long getTkTime() {
            return this.tkTime_;
        }

        @Override
        public int getTz() {
            return this.tz_;
        }

        @Override
        public long getVersionCode() {
            return this.versionCode_;
        }

        @Override
        public boolean hasAppStatus() {
            // Tests only the presence bit, so true is possible even when the value is 0.
            return (this.bitField0_ & 16) == 16;
        }

        @Override
        public boolean hasAppVersion() {
            return (this.bitField0_ & 65536) == 65536;
        }

        @Override
        public boolean hasBrandModel() {
            return (this.bitField0_ & 2097152) == 2097152;
        }

        @Override
        public boolean hasConnId() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public boolean hasDeviceToken() {
            return (this.bitField0_ & 32) == 32;
        }

        @Override
        public boolean hasDid() {
            return (this.bitField0_ & 256) == 256;
        }

        @Override
        public boolean hasFd() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public boolean hasIp() {
            return (this.bitField0_ & 131072) == 131072;
        }

        @Override
        public boolean hasLang() {
            return (this.bitField0_ & 4096) == 4096;
        }

        @Override
        public boolean hasLocale() {
            return (this.bitField0_ & 8192) == 8192;
        }

        @Override
        public boolean hasNetType() {
            return (this.bitField0_ & 4194304) == 4194304;
        }

        @Override
        public boolean hasOs() {
            return (this.bitField0_ & 512) == 512;
        }

        @Override
        public boolean hasProduct() {
            return (this.bitField0_ & 16384) == 16384;
        }

        @Override
        public boolean hasPushCount() {
            return (this.bitField0_ & 64) == 64;
        }

        @Override
        public boolean hasRandom() {
            return (this.bitField0_ & 1024) == 1024;
        }

        @Override
        public boolean hasSn() {
            return (this.bitField0_ & 128) == 128;
        }

        @Override
        public boolean hasSsoPid() {
            return (this.bitField0_ & 1048576) == 1048576;
        }

        @Override
        public boolean hasSvrId() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public boolean hasSvrTime() {
            return (this.bitField0_ & 8) == 8;
        }

        @Override
        public boolean hasTimestamp() {
            return (this.bitField0_ & 2048) == 2048;
        }

        @Override
        public boolean hasTkTime() {
            return (this.bitField0_ & 32768) == 32768;
        }

        @Override
        public boolean hasTz() {
            return (this.bitField0_ & 262144) == 262144;
        }

        @Override
        public boolean hasVersionCode() {
            return (this.bitField0_ & 524288) == 524288;
        }

        /**
         * Writes the present fields in ascending field-number order, matching getSerializedSize
         * field for field. A change to one must be mirrored in the other, or length-prefixed
         * output will not line up.
         */
        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.writeUInt32(1, this.svrId_);
            }
            if ((this.bitField0_ & 2) == 2) {
                codedOutputStream.writeUInt32(2, this.fd_);
            }
            if ((this.bitField0_ & 4) == 4) {
                codedOutputStream.writeFixed64(3, this.connId_);
            }
            if ((this.bitField0_ & 8) == 8) {
                codedOutputStream.writeFixed64(4, this.svrTime_);
            }
            if ((this.bitField0_ & 16) == 16) {
                codedOutputStream.writeUInt32(5, this.appStatus_);
            }
            if ((this.bitField0_ & 32) == 32) {
                codedOutputStream.writeString(6, getDeviceToken());
            }
            if ((this.bitField0_ & 64) == 64) {
                codedOutputStream.writeString(7, getPushCount());
            }
            if ((this.bitField0_ & 128) == 128) {
                codedOutputStream.writeUInt32(8, this.sn_);
            }
            if ((this.bitField0_ & 256) == 256) {
                codedOutputStream.writeString(9, getDid());
            }
            if ((this.bitField0_ & 512) == 512) {
                codedOutputStream.writeString(10, getOs());
            }
            if ((this.bitField0_ & 1024) == 1024) {
                codedOutputStream.writeFixed64(11, this.random_);
            }
            if ((this.bitField0_ & 2048) == 2048) {
                codedOutputStream.writeFixed64(12, this.timestamp_);
            }
            if ((this.bitField0_ & 4096) == 4096) {
                codedOutputStream.writeString(13, getLang());
            }
            if ((this.bitField0_ & 8192) == 8192) {
                codedOutputStream.writeString(14, getLocale());
            }
            if ((this.bitField0_ & 16384) == 16384) {
                codedOutputStream.writeUInt32(15, this.product_);
            }
            if ((this.bitField0_ & 32768) == 32768) {
                codedOutputStream.writeFixed64(16, this.tkTime_);
            }
            if ((this.bitField0_ & 65536) == 65536) {
                codedOutputStream.writeString(17, getAppVersion());
            }
            if ((this.bitField0_ & 131072) == 131072) {
                codedOutputStream.writeString(18, getIp());
            }
            if ((this.bitField0_ & 262144) == 262144) {
                codedOutputStream.writeSInt32(19, this.tz_);
            }
            if ((this.bitField0_ & 524288) == 524288) {
                codedOutputStream.writeFixed64(20, this.versionCode_);
            }
            if ((this.bitField0_ & 1048576) == 1048576) {
                codedOutputStream.writeUInt32(21, this.ssoPid_);
            }
            if ((this.bitField0_ & 2097152) == 2097152) {
                codedOutputStream.writeString(22, getBrandModel());
            }
            if ((this.bitField0_ & 4194304) == 4194304) {
                codedOutputStream.writeString(23, getNetType());
            }
            // Fields this class does not know, kept during parsing, are written back unchanged
            // after the known ones.
            this.unknownFields.writeTo(codedOutputStream);
        }

        /**
         * Mutable front end for Online. Reads go to the wrapped instance, and each change first
         * calls copyOnWrite, so a message already built from this builder, or the shared default,
         * is never altered.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<Online, Builder> implements OnlineOrBuilder {
            /**
             * Reads come straight from the current instance, so they reflect every change made
             * through this builder so far.
             */
            @Override
            public int getAppStatus() {
                return this.instance.getAppStatus();
            }

            @Override
            public String getAppVersion() {
                return this.instance.getAppVersion();
            }

            @Override
            public ByteString getAppVersionBytes() {
                // Forwards to the instance, which encodes the string anew on each call.
                return this.instance.getAppVersionBytes();
            }

            @Override
            public String getBrandModel() {
                return this.instance.getBrandModel();
            }

            @Override
            public ByteString getBrandModelBytes() {
                return this.instance.getBrandModelBytes();
            }

            @Override
            public long getConnId() {
                return this.instance.getConnId();
            }

            @Override
            public String getDeviceToken() {
                return this.instance.getDeviceToken();
            }

            @Override
            public ByteString getDeviceTokenBytes() {
                return this.instance.getDeviceTokenBytes();
            }

            @Override
            public String getDid() {
                return this.instance.getDid();
            }

            @Override
            public ByteString getDidBytes() {
                return this.instance.getDidBytes();
            }

            @Override
            public int getFd() {
                return this.instance.getFd();
            }

            @Override
            public String getIp() {
                return this.instance.getIp();
            }

            @Override
            public ByteString getIpBytes() {
                return this.instance.getIpBytes();
            }

            @Override
            public String getLang() {
                return this.instance.getLang();
            }

            @Override
            public ByteString getLangBytes() {
                return this.instance.getLangBytes();
            }

            @Override
            public String getLocale() {
                return this.instance.getLocale();
            }

            @Override
            public ByteString getLocaleBytes() {
                return this.instance.getLocaleBytes();
            }

            @Override
            public String getNetType() {
                return this.instance.getNetType();
            }

            @Override
            public ByteString getNetTypeBytes() {
                return this.instance.getNetTypeBytes();
            }

            @Override
            public String getOs() {
                return this.instance.getOs();
            }

            @Override
            public ByteString getOsBytes() {
                return this.instance.getOsBytes();
            }

            @Override
            public int getProduct() {
                return this.instance.getProduct();
            }

            @Override
            public String getPushCount() {
                return this.instance.getPushCount();
            }

            @Override
            public ByteString getPushCountBytes() {
                return this.instance.getPushCountBytes();
            }

            @Override
            public long getRandom() {
                return this.instance.getRandom();
            }

            @Override
            public int getSn() {
                return this.instance.getSn();
            }

            @Override
            public int getSsoPid() {
                return this.instance.getSsoPid();
            }

            @Override
            public int getSvrId() {
                return this.instance.getSvrId();
            }

            @Override
            public long getSvrTime() {
                return this.instance.getSvrTime();
            }

            @Override
            public long getTimestamp() {
                return this.instance.getTimestamp();
            }

            @Override
            public long getTkTime() {
                return this.instance.getTkTime();
            }

            @Override
            public int getTz() {
                return this.instance.getTz();
            }

            @Override
            public long getVersionCode() {
                return this.instance.getVersionCode();
            }

            /**
             * Presence checks forward the same way and return false for a field never set or since
             * cleared.
             */
            @Override
            public boolean hasAppStatus() {
                return this.instance.hasAppStatus();
            }

            @Override
            public boolean hasAppVersion() {
                return this.instance.hasAppVersion();
            }

            @Override
            public boolean hasBrandModel() {
                return this.instance.hasBrandModel();
            }

            @Override
            public boolean hasConnId() {
                return this.instance.hasConnId();
            }

            @Override
            public boolean hasDeviceToken() {
                return this.instance.hasDeviceToken();
            }

            @Override
            public boolean hasDid() {
                return this.instance.hasDid();
            }

            @Override
            public boolean hasFd() {
                return this.instance.hasFd();
            }

            @Override
            public boolean hasIp() {
                return this.instance.hasIp();
            }

            @Override
            public boolean hasLang() {
                return this.instance.hasLang();
            }

            @Override
            public boolean hasLocale() {
                return this.instance.hasLocale();
            }

            @Override
            public boolean hasNetType() {
                return this.instance.hasNetType();
            }

            @Override
            public boolean hasOs() {
                return this.instance.hasOs();
            }

            @Override
            public boolean hasProduct() {
                return this.instance.hasProduct();
            }

            @Override
            public boolean hasPushCount() {
                return this.instance.hasPushCount();
            }

            @Override
            public boolean hasRandom() {
                return this.instance.hasRandom();
            }

            @Override
            public boolean hasSn() {
                return this.instance.hasSn();
            }

            @Override
            public boolean hasSsoPid() {
                return this.instance.hasSsoPid();
            }

            @Override
            public boolean hasSvrId() {
                return this.instance.hasSvrId();
            }

            @Override
            public boolean hasSvrTime() {
                return this.instance.hasSvrTime();
            }

            @Override
            public boolean hasTimestamp() {
                return this.instance.hasTimestamp();
            }

            @Override
            public boolean hasTkTime() {
                return this.instance.hasTkTime();
            }

            @Override
            public boolean hasTz() {
                return this.instance.hasTz();
            }

            @Override
            public boolean hasVersionCode() {
                return this.instance.hasVersionCode();
            }

            /**
             * Starts from DEFAULT_INSTANCE. The first mutation copies it, so the shared default is
             * only ever read through this builder.
             */
            private Builder() {
                super(Online.DEFAULT_INSTANCE);
            }

            /**
             * Drops both the value and the presence bit, so the field is left out of the
             * serialized form again.
             */
            public Builder clearAppStatus() {
                copyOnWrite();
                ((Online) this.instance).clearAppStatus();
                return this;
            }

            /**
             * Resets appVersion to the default instance's value and unmarks field 17.
             */
            public Builder clearAppVersion() {
                copyOnWrite();
                ((Online) this.instance).clearAppVersion();
                return this;
            }

            public Builder clearBrandModel() {
                copyOnWrite();
                ((Online) this.instance).clearBrandModel();
                return this;
            }

            /**
             * Resets connId to zero and unmarks field 3.
             */
            public Builder clearConnId() {
                copyOnWrite();
                ((Online) this.instance).clearConnId();
                return this;
            }

            public Builder clearDeviceToken() {
                copyOnWrite();
                ((Online) this.instance).clearDeviceToken();
                return this;
            }

            public Builder clearDid() {
                copyOnWrite();
                ((Online) this.instance).clearDid();
                return this;
            }

            public Builder clearFd() {
                copyOnWrite();
                ((Online) this.instance).clearFd();
                return this;
            }

            public Builder clearIp() {
                copyOnWrite();
                ((Online) this.instance).clearIp();
                return this;
            }

            public Builder clearLang() {
                copyOnWrite();
                ((Online) this.instance).clearLang();
                return this;
            }

            public Builder clearLocale() {
                copyOnWrite();
                ((Online) this.instance).clearLocale();
                return this;
            }

            public Builder clearNetType() {
                copyOnWrite();
                ((Online) this.instance).clearNetType();
                return this;
            }

            public Builder clearOs() {
                copyOnWrite();
                ((Online) this.instance).clearOs();
                return this;
            }

            public Builder clearProduct() {
                copyOnWrite();
                ((Online) this.instance).clearProduct();
                return this;
            }

            public Builder clearPushCount() {
                copyOnWrite();
                ((Online) this.instance).clearPushCount();
                return this;
            }

            public Builder clearRandom() {
                copyOnWrite();
                ((Online) this.instance).clearRandom();
                return this;
            }

            public Builder clearSn() {
                copyOnWrite();
                ((Online) this.instance).clearSn();
                return this;
            }

            public Builder clearSsoPid() {
                copyOnWrite();
                ((Online) this.instance).clearSsoPid();
                return this;
            }

            /**
             * Unmarks field 1; svrId is then skipped by writeTo.
             */
            public Builder clearSvrId() {
                copyOnWrite();
                ((Online) this.instance).clearSvrId();
                return this;
            }

            public Builder clearSvrTime() {
                copyOnWrite();
                ((Online) this.instance).clearSvrTime();
                return this;
            }

            public Builder clearTimestamp() {
                copyOnWrite();
                ((Online) this.instance).clearTimestamp();
                return this;
            }

            public Builder clearTkTime() {
                copyOnWrite();
                ((Online) this.instance).clearTkTime();
                return this;
            }

            public Builder clearTz() {
                copyOnWrite();
                ((Online) this.instance).clearTz();
                return this;
            }

            public Builder clearVersionCode() {
                copyOnWrite();
                ((Online) this.instance).clearVersionCode();
                return this;
            }

            /**
             * Like every setter here, it returns this so calls can be chained.
             */
            public Builder setAppStatus(int i) {
                copyOnWrite();
                ((Online) this.instance).setAppStatus(i);
                return this;
            }

            /**
             * A null string makes the private setter raise NullPointerException after copyOnWrite
             * has run, leaving the field's value and bit unchanged.
             */
            public Builder setAppVersion(String str) {
                copyOnWrite();
                ((Online) this.instance).setAppVersion(str);
                return this;
            }

            /**
             * Decodes the bytes as UTF-8 into the copied instance.
             */
            public Builder setAppVersionBytes(ByteString byteString) {
                copyOnWrite();
                ((Online) this.instance).setAppVersionBytes(byteString);
                return this;
            }

            public Builder setBrandModel(String str) {
                copyOnWrite();
                ((Online) this.instance).setBrandModel(str);
                return this;
            }

            public Builder setBrandModelBytes(ByteString byteString) {
                copyOnWrite();
                ((Online) this.instance).setBrandModelBytes(byteString);
                return this;
            }

            /**
             * Accepts any long; it is written as 8 fixed bytes.
             */
            public Builder setConnId(long j) {
                copyOnWrite();
                ((Online) this.instance).setConnId(j);
                return this;
            }

            public Builder setDeviceToken(String str) {
                copyOnWrite();
                ((Online) this.instance).setDeviceToken(str);
                return this;
            }

            public Builder setDeviceTokenBytes(ByteString byteString) {
                copyOnWrite();
                ((Online) this.instance).setDeviceTokenBytes(byteString);
                return this;
            }

            public Builder setDid(String str) {
                copyOnWrite();
                ((Online) this.instance).setDid(str);
                return this;
            }

            public Builder setDidBytes(ByteString byteString) {
                copyOnWrite();
                ((Online) this.instance).setDidBytes(byteString);
                return this;
            }

            /**
             * Accepts any int; negative values are sent as their unsigned 32-bit form.
             */
            public Builder setFd(int i) {
                copyOnWrite();
                ((Online) this.instance).setFd(i);
                return this;
            }

            public Builder setIp(String str) {
                copyOnWrite();
                ((Online) this.instance).setIp(str);
                return this;
            }

            public Builder setIpBytes(ByteString byteString) {
                copyOnWrite();
                ((Online) this.instance).setIpBytes(byteString);
                return this;
            }

            public Builder setLang(String str) {
                copyOnWrite();
                ((Online) this.instance).setLang(str);
                return this;
            }

            public Builder setLangBytes(ByteString byteString) {
                copyOnWrite();
                ((Online) this.instance).setLangBytes(byteString);
                return this;
            }

            public Builder setLocale(String str) {
                copyOnWrite();
                ((Online) this.instance).setLocale(str);
                return this;
            }

            public Builder setLocaleBytes(ByteString byteString) {
                copyOnWrite();
                ((Online) this.instance).setLocaleBytes(byteString);
                return this;
            }

            public Builder setNetType(String str) {
                copyOnWrite();
                ((Online) this.instance).setNetType(str);
                return this;
            }

            public Builder setNetTypeBytes(ByteString byteString) {
                copyOnWrite();
                ((Online) this.instance).setNetTypeBytes(byteString);
                return this;
            }

            public Builder setOs(String str) {
                copyOnWrite();
                ((Online) this.instance).setOs(str);
                return this;
            }

            public Builder setOsBytes(ByteString byteString) {
                copyOnWrite();
                ((Online) this.instance).setOsBytes(byteString);
                return this;
            }

            public Builder setProduct(int i) {
                copyOnWrite();
                ((Online) this.instance).setProduct(i);
                return this;
            }

            public Builder setPushCount(String str) {
                copyOnWrite();
                ((Online) this.instance).setPushCount(str);
                return this;
            }

            public Builder setPushCountBytes(ByteString byteString) {
                copyOnWrite();
                ((Online) this.instance).setPushCountBytes(byteString);
                return this;
            }

            public Builder setRandom(long j) {
                copyOnWrite();
                ((Online) this.instance).setRandom(j);
                return this;
            }

            public Builder setSn(int i) {
                copyOnWrite();
                ((Online) this.instance).setSn(i);
                return this;
            }

            public Builder setSsoPid(int i) {
                copyOnWrite();
                ((Online) this.instance).setSsoPid(i);
                return this;
            }

            public Builder setSvrId(int i) {
                copyOnWrite();
                ((Online) this.instance).setSvrId(i);
                return this;
            }

            public Builder setSvrTime(long j) {
                copyOnWrite();
                ((Online) this.instance).setSvrTime(j);
                return this;
            }

            public Builder setTimestamp(long j) {
                copyOnWrite();
                ((Online) this.instance).setTimestamp(j);
                return this;
            }

            public Builder setTkTime(long j) {
                copyOnWrite();
                ((Online) this.instance).setTkTime(j);
                return this;
            }

            /**
             * Accepts negative offsets efficiently because of the zigzag encoding.
             */
            public Builder setTz(int i) {
                copyOnWrite();
                ((Online) this.instance).setTz(i);
                return this;
            }

            /**
             * Accepts any long, written as fixed64.
             */
            public Builder setVersionCode(long j) {
                copyOnWrite();
                ((Online) this.instance).setVersionCode(j);
                return this;
            }
        }

        /**
         * Merges every present field of online into a fresh builder; presence bits come along
         * through the VISIT branch.
         */
        public static Builder newBuilder(Online online) {
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(online);
        }

        /**
         * Same as the single-argument version, but the registry is passed to the parser. This
         * message defines no extensions.
         */
        public static Online parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        /**
         * Parses a ByteString with an extension registry; malformed input raises
         * InvalidProtocolBufferException.
         */
        public static Online parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        /**
         * Parses a whole byte array as one message with no length prefix.
         */
        public static Online parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        /**
         * Byte-array variant that takes an extension registry.
         */
        public static Online parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
        }

        /**
         * Reads the stream to its end as one message, unlike parseDelimitedFrom, which stops after
         * the prefixed length.
         */
        public static Online parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        /**
         * Stream variant that takes an extension registry.
         */
        public static Online parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        /**
         * Reads from a CodedInputStream the caller already holds, so several messages can share
         * that stream's settings.
         */
        public static Online parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        /**
         * CodedInputStream variant that takes an extension registry.
         */
        public static Online parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        static {
            // Freezes the shared default once the class loads, so builders treat it as built and
            // copy it before writing.
            DEFAULT_INSTANCE.makeImmutable();
        }
    }

    /**
     * Read-only view implemented by both Online and its Builder, so code that only reads fields
     * can accept either one.
     */
    public interface OnlineOrBuilder extends MessageLiteOrBuilder {
        /**
         * Returns the stored value even when hasAppStatus is false, in which case it is zero.
         */
        int getAppStatus();

        String getAppVersion();

        ByteString getAppVersionBytes();

        String getBrandModel();

        ByteString getBrandModelBytes();

        long getConnId();

        /**
         * For Online this resolves to the shared DEFAULT_INSTANCE.
         */
        @Override
        MessageLite getDefaultInstanceForType();

        String getDeviceToken();

        ByteString getDeviceTokenBytes();

        String getDid();

        ByteString getDidBytes();

        int getFd();

        String getIp();

        ByteString getIpBytes();

        String getLang();

        ByteString getLangBytes();

        String getLocale();

        ByteString getLocaleBytes();

        String getNetType();

        ByteString getNetTypeBytes();

        String getOs();

        ByteString getOsBytes();

        int getProduct();

        String getPushCount();

        ByteString getPushCountBytes();

        long getRandom();

        int getSn();

        int getSsoPid();

        int getSvrId();

        long getSvrTime();

        long getTimestamp();

        long getTkTime();

        int getTz();

        long getVersionCode();

        /**
         * Each has method reports the presence bit, not whether the value differs from zero or
         * empty.
         */
        boolean hasAppStatus();

        boolean hasAppVersion();

        boolean hasBrandModel();

        boolean hasConnId();

        boolean hasDeviceToken();

        boolean hasDid();

        boolean hasFd();

        boolean hasIp();

        boolean hasLang();

        boolean hasLocale();

        boolean hasNetType();

        boolean hasOs();

        boolean hasProduct();

        boolean hasPushCount();

        boolean hasRandom();

        boolean hasSn();

        boolean hasSsoPid();

        boolean hasSvrId();

        boolean hasSvrTime();

        boolean hasTimestamp();

        boolean hasTkTime();

        boolean hasTz();

        boolean hasVersionCode();

        /**
         * For Online this comes from the IS_INITIALIZED branch of dynamicMethod, which never
         * reports failure.
         */
        @Override
        boolean isInitialized();
    }
}
