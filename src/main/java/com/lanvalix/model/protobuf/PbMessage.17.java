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
 * Holds the LocationInfo message: a latitude/longitude pair with an optional title and
 * description, each field with its own presence bit.
 */
public final class PbMessage {
    /**
     * Read accessors shared by LocationInfo and its Builder, so callers can read either one the
     * same way.
     */
    public interface LocationInfoOrBuilder extends MessageLiteOrBuilder {
        MessageLite getDefaultInstanceForType();

        double getLatitude();

        String getLocationDesc();

        ByteString getLocationDescBytes();

        String getLocationTitle();

        ByteString getLocationTitleBytes();

        double getLongitude();

        boolean hasLatitude();

        boolean hasLocationDesc();

        boolean hasLocationTitle();

        boolean hasLongitude();

        boolean isInitialized();
    }

    /**
     * Immutable once built. The setters are private and are reached only through Builder.
     */
    public static final class LocationInfo extends GeneratedMessageLite<LocationInfo, LocationInfo.Builder> implements LocationInfoOrBuilder {
        public static final int LATITUDE_FIELD_NUMBER = 1;
        public static final int LOCATIONDESC_FIELD_NUMBER = 4;
        public static final int LOCATIONTITLE_FIELD_NUMBER = 3;
        public static final int LONGITUDE_FIELD_NUMBER = 2;
        private static final LocationInfo DEFAULT_INSTANCE;
        private static volatile Parser<LocationInfo> PARSER;
        /**
         * Presence bits: 1 latitude, 2 longitude, 4 locationTitle, 8 locationDesc. Only fields
         * whose bit is set are written or counted in the size.
         */
        private int bitField0_;
        private double latitude_;
        private double longitude_;
        private String locationTitle_ = "";
        private String locationDesc_ = "";

        private LocationInfo() {
        }

        public boolean hasLatitude() {
            return (this.bitField0_ & 1) == 1;
        }

        public double getLatitude() {
            return this.latitude_;
        }

        private void setLatitude(double value) {
            this.bitField0_ |= 1;
            this.latitude_ = value;
        }

        private void clearLatitude() {
            // -2 is ~1, which clears only the latitude bit; -3, -5 and -9 below clear bits 2, 4
            // and 8 the same way.
            this.bitField0_ &= -2;
            this.latitude_ = 0.0d;
        }

        public boolean hasLongitude() {
            return (this.bitField0_ & 2) == 2;
        }

        public double getLongitude() {
            return this.longitude_;
        }

        private void setLongitude(double value) {
            this.bitField0_ |= 2;
            this.longitude_ = value;
        }

        private void clearLongitude() {
            this.bitField0_ &= -3;
            this.longitude_ = 0.0d;
        }

        public boolean hasLocationTitle() {
            return (this.bitField0_ & 4) == 4;
        }

        public String getLocationTitle() {
            return this.locationTitle_;
        }

        public ByteString getLocationTitleBytes() {
            // Encodes to UTF-8 on every call and returns a new ByteString each time; nothing is
            // cached.
            return ByteString.copyFromUtf8(this.locationTitle_);
        }

        private void setLocationTitle(String value) {
            if (value != null) {
                this.bitField0_ |= 4;
                this.locationTitle_ = value;
                return;
            }
            // throw null raises NullPointerException, so a null value leaves both the bit and the
            // field unchanged.
            throw null;
        }

        private void clearLocationTitle() {
            this.bitField0_ &= -5;
            // The field goes back to the default instance's value as well as losing its presence
            // bit, so the getter and hasLocationTitle() agree.
            this.locationTitle_ = getDefaultInstance().getLocationTitle();
        }

        private void setLocationTitleBytes(ByteString value) {
            if (value != null) {
                this.bitField0_ |= 4;
                this.locationTitle_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        public boolean hasLocationDesc() {
            return (this.bitField0_ & 8) == 8;
        }

        public String getLocationDesc() {
            return this.locationDesc_;
        }

        public ByteString getLocationDescBytes() {
            return ByteString.copyFromUtf8(this.locationDesc_);
        }

        private void setLocationDesc(String value) {
            if (value != null) {
                this.bitField0_ |= 8;
                this.locationDesc_ = value;
                return;
            }
            throw null;
        }

        private void clearLocationDesc() {
            this.bitField0_ &= -9;
            this.locationDesc_ = getDefaultInstance().getLocationDesc();
        }

        private void setLocationDescBytes(ByteString value) {
            if (value != null) {
                this.bitField0_ |= 8;
                this.locationDesc_ = value.toStringUtf8();
                return;
            }
            throw null;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                output.writeDouble(1, this.latitude_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeDouble(2, this.longitude_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeString(3, getLocationTitle());
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeString(4, getLocationDesc());
            }
            // Unknown fields kept from parsing are written last, after the known fields in
            // field-number order, so they survive a round trip.
            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            // -1 means not yet computed. Caching is sound because built messages change only
            // through a Builder, which copies before writing.
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                // Each double costs a 1-byte tag plus 8 bytes, so a message holding only both
                // coordinates is 18 bytes.
                size = 0 + CodedOutputStream.computeDoubleSize(1, this.latitude_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeDoubleSize(2, this.longitude_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeStringSize(3, getLocationTitle());
            }
            if ((this.bitField0_ & 8) == 8) {
                size += CodedOutputStream.computeStringSize(4, getLocationDesc());
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(LocationInfo prototype) {
            // Merging copies only the prototype's fields that have their presence bit set, plus
            // its unknown fields.
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public static LocationInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (LocationInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LocationInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (LocationInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LocationInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (LocationInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LocationInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (LocationInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LocationInfo parseFrom(InputStream input) throws IOException {
            return (LocationInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LocationInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (LocationInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LocationInfo parseDelimitedFrom(InputStream input) throws IOException {
            // Reads a varint length prefix first, then exactly that many bytes as one message.
            return (LocationInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static LocationInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (LocationInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LocationInfo parseFrom(CodedInputStream input) throws IOException {
            return (LocationInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LocationInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (LocationInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new LocationInfo();
                // Any non-null result reports the message as initialized; nothing here is checked,
                // so every instance passes.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // There are no repeated or map fields to freeze, so there is nothing to do.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    LocationInfo other = (LocationInfo) arg1;
                    this.latitude_ = visitor.visitDouble(hasLatitude(), this.latitude_, other.hasLatitude(), other.latitude_);
                    this.longitude_ = visitor.visitDouble(hasLongitude(), this.longitude_, other.hasLongitude(), other.longitude_);
                    this.locationTitle_ = visitor.visitString(hasLocationTitle(), this.locationTitle_, other.hasLocationTitle(), other.locationTitle_);
                    this.locationDesc_ = visitor.visitString(hasLocationDesc(), this.locationDesc_, other.hasLocationDesc(), other.locationDesc_);
                    // Presence bits are OR-ed only when merging; other visitors compare or copy
                    // values and leave this message's bits alone.
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // A zero tag or a field that cannot be skipped ends the message.
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 9) {
                                this.bitField0_ |= 1;
                                this.latitude_ = input.readDouble();
                            } else if (tag == 17) {
                                this.bitField0_ |= 2;
                                this.longitude_ = input.readDouble();
                            } else if (tag == 26) {
                                // The string is read before the presence bit is set, so a read
                                // that throws leaves hasLocationTitle() false on the partial
                                // message.
                                String s = input.readString();
                                this.bitField0_ |= 4;
                                this.locationTitle_ = s;
                            } else if (tag == 34) {
                                String s2 = input.readString();
                                this.bitField0_ |= 8;
                                this.locationDesc_ = s2;
                            } else if (!parseUnknownField(tag, input)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod declares no checked exceptions, so parse errors travel
                            // wrapped in RuntimeException, carrying the partly filled message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            // Plain I/O failures are turned into InvalidProtocolBufferException so
                            // every failure reaches callers as the same exception type.
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Double-checked locking; PARSER is volatile, so a thread that sees it
                    // non-null also sees it fully built.
                    if (PARSER == null) {
                        synchronized (LocationInfo.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<LocationInfo>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            // Reached by MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE, which both break out of the
            // switch.
            return DEFAULT_INSTANCE;
        }

        static {
            // DEFAULT_INSTANCE is assigned before makeImmutable(), so it is ready before the first
            // builder or parser is created from it.
            LocationInfo defaultInstance = new LocationInfo();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public static LocationInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<LocationInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Every mutator calls copyOnWrite() first, so messages already built from this builder
         * keep their values when the builder is changed later.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<LocationInfo, Builder> implements LocationInfoOrBuilder {
            private Builder() {
                super(LocationInfo.DEFAULT_INSTANCE);
            }

            public boolean hasLatitude() {
                return ((LocationInfo) this.instance).hasLatitude();
            }

            public double getLatitude() {
                return ((LocationInfo) this.instance).getLatitude();
            }

            public Builder setLatitude(double value) {
                // Without this copy, the set would also change any LocationInfo that build() has
                // already returned.
                copyOnWrite();
                ((LocationInfo) this.instance).setLatitude(value);
                return this;
            }

            public Builder clearLatitude() {
                copyOnWrite();
                ((LocationInfo) this.instance).clearLatitude();
                return this;
            }

            public boolean hasLongitude() {
                return ((LocationInfo) this.instance).hasLongitude();
            }

            public double getLongitude() {
                return ((LocationInfo) this.instance).getLongitude();
            }

            public Builder setLongitude(double value) {
                copyOnWrite();
                ((LocationInfo) this.instance).setLongitude(value);
                return this;
            }

            public Builder clearLongitude() {
                copyOnWrite();
                ((LocationInfo) this.instance).clearLongitude();
                return this;
            }

            public boolean hasLocationTitle() {
                return ((LocationInfo) this.instance).hasLocationTitle();
            }

            public String getLocationTitle() {
                return ((LocationInfo) this.instance).getLocationTitle();
            }

            public ByteString getLocationTitleBytes() {
                return ((LocationInfo) this.instance).getLocationTitleBytes();
            }

            public Builder setLocationTitle(String value) {
                copyOnWrite();
                ((LocationInfo) this.instance).setLocationTitle(value);
                return this;
            }

            public Builder clearLocationTitle() {
                copyOnWrite();
                ((LocationInfo) this.instance).clearLocationTitle();
                return this;
            }

            public Builder setLocationTitleBytes(ByteString value) {
                copyOnWrite();
                ((LocationInfo) this.instance).setLocationTitleBytes(value);
                return this;
            }

            public boolean hasLocationDesc() {
                return ((LocationInfo) this.instance).hasLocationDesc();
            }

            public String getLocationDesc() {
                return ((LocationInfo) this.instance).getLocationDesc();
            }

            public ByteString getLocationDescBytes() {
                return ((LocationInfo) this.instance).getLocationDescBytes();
            }

            public Builder setLocationDesc(String value) {
                copyOnWrite();
                ((LocationInfo) this.instance).setLocationDesc(value);
                return this;
            }

            public Builder clearLocationDesc() {
                copyOnWrite();
                ((LocationInfo) this.instance).clearLocationDesc();
                return this;
            }

            public Builder setLocationDescBytes(ByteString value) {
                copyOnWrite();
                ((LocationInfo) this.instance).setLocationDescBytes(value);
                return this;
            }
        }
    }
}
