package com.lanvalix.model.protobuf;

import com.google.protobuf.ByteString;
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

public final class PbMessage {

	/**
	 * Read-only view shared by a message and its builder; each hasX tells whether the field was
	 * set, apart from its value.
	 */
	public interface ShareFeedInfoOrBuilder extends MessageLiteOrBuilder {

		boolean hasOwnerUin();

		long getOwnerUin();

		boolean hasOwnerName();

		String getOwnerName();

		ByteString getOwnerNameBytes();

		boolean hasOwnerAvatar();

		String getOwnerAvatar();

		ByteString getOwnerAvatarBytes();

		boolean hasFeedId();

		String getFeedId();

		ByteString getFeedIdBytes();

		boolean hasFeedType();

		int getFeedType();

		boolean hasContent();

		String getContent();

		ByteString getContentBytes();

		boolean hasImage();

		String getImage();

		ByteString getImageBytes();

		boolean hasVideoTime();

		long getVideoTime();

		boolean hasFeedRealType();

		int getFeedRealType();

		@Override
		MessageLite getDefaultInstanceForType();

		@Override
		boolean isInitialized();
	}

	public interface FollowMeInfoOrBuilder extends MessageLiteOrBuilder {

		boolean hasText();

		String getText();

		ByteString getTextBytes();

		boolean hasFollowMeType();

		int getFollowMeType();

		@Override
		MessageLite getDefaultInstanceForType();

		@Override
		boolean isInitialized();
	}

	/**
	 * Lite message with a string text (field 1) and an int followMeType (field 2). Each set field
	 * is flagged in bitField0_.
	 */
	public static final class FollowMeInfo extends GeneratedMessageLite<FollowMeInfo, FollowMeInfo.Builder>
			implements FollowMeInfoOrBuilder {

		private FollowMeInfo() {
			text_ = "";
		}

		private int bitField0_;
		public static final int TEXT_FIELD_NUMBER = 1;
		private String text_;

		/**
		 * Presence is tracked apart from the value: bit 0 for field 1, bit 1 for field 2. A field
		 * set to the empty string still reports true.
		 */
		public boolean hasText() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}

		public String getText() {
			return text_;
		}

		/**
		 * Encodes a new ByteString on every call, while getText returns the stored string.
		 */
		public ByteString getTextBytes() {
			return ByteString.copyFromUtf8(text_);
		}

		private void setText(String value) {
			// Null is rejected rather than stored, so getText never returns null.
			if (value == null) {
				throw new NullPointerException();
			}
			bitField0_ |= 0x00000001;
			text_ = value;
		}

		private void setTextBytes(ByteString value) {
			if (value == null) {
				throw new NullPointerException();
			}
			bitField0_ |= 0x00000001;
			text_ = value.toStringUtf8();
		}

		private void clearText() {
			bitField0_ = (bitField0_ & ~0x00000001);
			// Resets to the default instance's value, the empty string set in the constructor.
			text_ = getDefaultInstance().getText();
		}

		public static final int FOLLOW_ME_TYPE_FIELD_NUMBER = 2;
		private int followMeType_;

		public boolean hasFollowMeType() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}

		public int getFollowMeType() {
			return followMeType_;
		}

		private void setFollowMeType(int value) {
			bitField0_ |= 0x00000002;
			followMeType_ = value;
		}

		private void clearFollowMeType() {
			bitField0_ = (bitField0_ & ~0x00000002);
			// Clearing also drops the presence bit, so the field is no longer written.
			followMeType_ = 0;
		}

		/**
		 * Shared empty message that parsers and builders start from.
		 */
		private static final FollowMeInfo DEFAULT_INSTANCE = new FollowMeInfo();
		private static volatile Parser<FollowMeInfo> PARSER;

		static {
			// Frozen at class load, so no caller can change the shared default in place.
			DEFAULT_INSTANCE.makeImmutable();
		}

		public static FollowMeInfo getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		public static Parser<FollowMeInfo> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}

		public static FollowMeInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}

		public static FollowMeInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static FollowMeInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}

		public static FollowMeInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static FollowMeInfo parseFrom(InputStream input) throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}

		public static FollowMeInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static FollowMeInfo parseDelimitedFrom(InputStream input) throws IOException {
			return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}

		public static FollowMeInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static FollowMeInfo parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}

		public static FollowMeInfo parseFrom(com.google.protobuf.CodedInputStream input,
				ExtensionRegistryLite extensionRegistry) throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static Builder newBuilder() {
			return (Builder) DEFAULT_INSTANCE.toBuilder();
		}

		public static Builder newBuilder(FollowMeInfo prototype) {
			// Starts from the default and merges the prototype in, so only fields set in the
			// prototype are copied.
			return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
		}

		public static final class Builder extends GeneratedMessageLite.Builder<FollowMeInfo, Builder>
				implements FollowMeInfoOrBuilder {
			// Construct using com.lanvalix.model.protobuf.PbMessage.FollowMeInfo.newBuilder()
			private Builder() {
				super(DEFAULT_INSTANCE);
			}

			public boolean hasText() {
				return instance.hasText();
			}

			public String getText() {
				return instance.getText();
			}

			public ByteString getTextBytes() {
				return instance.getTextBytes();
			}

			public Builder setText(String value) {
				// copyOnWrite gives the builder its own instance before the first change, so the
				// default instance and any message already built stay unchanged.
				copyOnWrite();
				instance.setText(value);
				return this;
			}

			public Builder setTextBytes(ByteString value) {
				copyOnWrite();
				instance.setTextBytes(value);
				return this;
			}

			public Builder clearText() {
				copyOnWrite();
				instance.clearText();
				return this;
			}

			public boolean hasFollowMeType() {
				return instance.hasFollowMeType();
			}

			public int getFollowMeType() {
				return instance.getFollowMeType();
			}

			public Builder setFollowMeType(int value) {
				copyOnWrite();
				instance.setFollowMeType(value);
				return this;
			}

			public Builder clearFollowMeType() {
				copyOnWrite();
				instance.clearFollowMeType();
				return this;
			}
		}

		@Override
		protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0,
				Object arg1) {
			switch (method) {
			case NEW_MUTABLE_INSTANCE: {
				return new FollowMeInfo();
			}
			// The library counts any non-null result as initialized, and this case never returns
			// null, so every FollowMeInfo reports itself initialized.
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
				GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
				FollowMeInfo other = (FollowMeInfo) arg1;
				text_ = visitor.visitString(hasText(), text_, other.hasText(), other.text_);
				followMeType_ = visitor.visitInt(hasFollowMeType(), followMeType_,
						other.hasFollowMeType(), other.followMeType_);
				// Presence bits are merged only for a real merge; other visitors only compare or
				// hash and must not change which fields count as set.
				if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
					bitField0_ |= other.bitField0_;
				}
				return this;
			}
			case MERGE_FROM_STREAM: {
				com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
				ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
				boolean done = false;
				while (!done) {
					try {
						int tag = input.F();
						switch (tag) {
						// Tag 0 marks the end of input. The default branch sits before the
						// numbered cases, which does not change matching in a Java switch. Fields
						// with other tags are kept as unknown fields and are written back out by
						// writeTo.
						case 0:
							done = true;
							break;
						default: {
							if (!parseUnknownField(tag, input)) {
								done = true;
							}
							break;
						}
						// Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10), a length-delimited
						// UTF-8 string.
						case 10: {
							String s = input.D();
							bitField0_ |= 0x00000001;
							text_ = s;
							break;
						}
						// Tag 16 is field 2 with wire type 0 (2 << 3 | 0 = 16), a varint.
						case 16: {
							bitField0_ |= 0x00000002;
							followMeType_ = input.r();
							break;
						}
						}
					} catch (InvalidProtocolBufferException e) {
						// dynamicMethod cannot throw checked exceptions, so parse errors leave
						// wrapped in a RuntimeException that carries the partly read message.
						throw new RuntimeException(
								e.setUnfinishedMessage(this));
					} catch (IOException e) {
						// Plain I/O failures are first turned into InvalidProtocolBufferException,
						// so callers unwrap one exception type.
						throw new RuntimeException(new InvalidProtocolBufferException(
								e.getMessage()).setUnfinishedMessage(this));
					}
				}
			}
			// Reached by falling through once the read loop above ends, so a stream merge returns
			// the default instance; the parsed values are held in this instance, not in the return
			// value.
			case GET_DEFAULT_INSTANCE: {
				return DEFAULT_INSTANCE;
			}
			case GET_PARSER: {
				// Double-checked locking. PARSER is volatile, so other threads see a fully built
				// parser.
				if (PARSER == null) {
					synchronized (FollowMeInfo.class) {
						if (PARSER == null) {
							PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(
									DEFAULT_INSTANCE);
						}
					}
				}
				return PARSER;
			}
			}
			throw new UnsupportedOperationException();
		}

		public int getSerializedSize() {
			// -1 means not computed yet. The cached size stays valid because builders copy before
			// writing, so a message is not changed once built.
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;

			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				// For text "hi" this adds 4 bytes: 1 tag byte, 1 length byte and 2 UTF-8 bytes.
				size += CodedOutputStream.computeStringSize(1, getText());
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				size += CodedOutputStream.s(2, followMeType_);
			}
			// Unknown fields kept by the parser count toward the size, so they survive a round
			// trip.
			size += unknownFields.d();
			memoizedSerializedSize = size;
			return size;
		}

		/**
		 * Must test the same presence bits as getSerializedSize, or the written length will not
		 * match the computed size.
		 */
		public void writeTo(CodedOutputStream output) throws IOException {
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeString(1, getText());
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				output.Y(2, followMeType_);
			}
			unknownFields.n(output);
		}
	}

	public interface VipOrBuilder extends MessageLiteOrBuilder {

		boolean hasText();

		String getText();

		ByteString getTextBytes();

		boolean hasProductName();

		String getProductName();

		ByteString getProductNameBytes();

		@Override
		MessageLite getDefaultInstanceForType();

		@Override
		boolean isInitialized();
	}

	/**
	 * Lite message with two strings, text (field 1) and productName (field 2). Each set field is
	 * flagged in bitField0_.
	 */
	public static final class Vip extends GeneratedMessageLite<Vip, Vip.Builder>
			implements VipOrBuilder {

		private Vip() {
			text_ = "";
			productName_ = "";
		}

		private int bitField0_;
		public static final int TEXT_FIELD_NUMBER = 1;
		private String text_;

		public boolean hasText() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}

		public String getText() {
			return text_;
		}

		public ByteString getTextBytes() {
			return ByteString.copyFromUtf8(text_);
		}

		private void setText(String value) {
			if (value == null) {
				throw new NullPointerException();
			}
			bitField0_ |= 0x00000001;
			text_ = value;
		}

		private void setTextBytes(ByteString value) {
			if (value == null) {
				throw new NullPointerException();
			}
			bitField0_ |= 0x00000001;
			text_ = value.toStringUtf8();
		}

		private void clearText() {
			bitField0_ = (bitField0_ & ~0x00000001);
			text_ = getDefaultInstance().getText();
		}

		public static final int PRODUCT_NAME_FIELD_NUMBER = 2;
		private String productName_;

		public boolean hasProductName() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}

		public String getProductName() {
			return productName_;
		}

		public ByteString getProductNameBytes() {
			return ByteString.copyFromUtf8(productName_);
		}

		private void setProductName(String value) {
			if (value == null) {
				throw new NullPointerException();
			}
			bitField0_ |= 0x00000002;
			productName_ = value;
		}

		private void setProductNameBytes(ByteString value) {
			if (value == null) {
				throw new NullPointerException();
			}
			bitField0_ |= 0x00000002;
			productName_ = value.toStringUtf8();
		}

		private void clearProductName() {
			bitField0_ = (bitField0_ & ~0x00000002);
			productName_ = getDefaultInstance().getProductName();
		}

		private static final Vip DEFAULT_INSTANCE = new Vip();
		private static volatile Parser<Vip> PARSER;

		static {
			DEFAULT_INSTANCE.makeImmutable();
		}

		public static Vip getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		public static Parser<Vip> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}

		public static Vip parseFrom(ByteString data) throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}

		public static Vip parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static Vip parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}

		public static Vip parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static Vip parseFrom(InputStream input) throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}

		public static Vip parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static Vip parseDelimitedFrom(InputStream input) throws IOException {
			return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}

		public static Vip parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static Vip parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}

		public static Vip parseFrom(com.google.protobuf.CodedInputStream input,
				ExtensionRegistryLite extensionRegistry) throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static Builder newBuilder() {
			return (Builder) DEFAULT_INSTANCE.toBuilder();
		}

		public static Builder newBuilder(Vip prototype) {
			return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
		}

		public static final class Builder extends GeneratedMessageLite.Builder<Vip, Builder>
				implements VipOrBuilder {
			// Construct using com.lanvalix.model.protobuf.PbMessage.Vip.newBuilder()
			private Builder() {
				super(DEFAULT_INSTANCE);
			}

			public boolean hasText() {
				return instance.hasText();
			}

			public String getText() {
				return instance.getText();
			}

			public ByteString getTextBytes() {
				return instance.getTextBytes();
			}

			public Builder setText(String value) {
				copyOnWrite();
				instance.setText(value);
				return this;
			}

			public Builder setTextBytes(ByteString value) {
				copyOnWrite();
				instance.setTextBytes(value);
				return this;
			}

			public Builder clearText() {
				copyOnWrite();
				instance.clearText();
				return this;
			}

			public boolean hasProductName() {
				return instance.hasProductName();
			}

			public String getProductName() {
				return instance.getProductName();
			}

			public ByteString getProductNameBytes() {
				return instance.getProductNameBytes();
			}

			public Builder setProductName(String value) {
				copyOnWrite();
				instance.setProductName(value);
				return this;
			}

			public Builder setProductNameBytes(ByteString value) {
				copyOnWrite();
				instance.setProductNameBytes(value);
				return this;
			}

			public Builder clearProductName() {
				copyOnWrite();
				instance.clearProductName();
				return this;
			}
		}

		@Override
		protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0,
				Object arg1) {
			switch (method) {
			case NEW_MUTABLE_INSTANCE: {
				return new Vip();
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
				GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
				Vip other = (Vip) arg1;
				text_ = visitor.visitString(hasText(), text_, other.hasText(), other.text_);
				productName_ = visitor.visitString(hasProductName(), productName_,
						other.hasProductName(), other.productName_);
				if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
					bitField0_ |= other.bitField0_;
				}
				return this;
			}
			case MERGE_FROM_STREAM: {
				com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
				ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
				boolean done = false;
				while (!done) {
					try {
						int tag = input.F();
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
						case 10: {
							String s = input.D();
							bitField0_ |= 0x00000001;
							text_ = s;
							break;
						}
						// Tag 18 is field 2 with wire type 2 (2 << 3 | 2 = 18), a length-delimited
						// string.
						case 18: {
							String s = input.D();
							bitField0_ |= 0x00000002;
							productName_ = s;
							break;
						}
						}
					} catch (InvalidProtocolBufferException e) {
						throw new RuntimeException(
								e.setUnfinishedMessage(this));
					} catch (IOException e) {
						throw new RuntimeException(new InvalidProtocolBufferException(
								e.getMessage()).setUnfinishedMessage(this));
					}
				}
			}
			// Reached by falling through once the read loop above ends, so a stream merge returns
			// the default instance; the parsed values are held in this instance.
			case GET_DEFAULT_INSTANCE: {
				return DEFAULT_INSTANCE;
			}
			case GET_PARSER: {
				if (PARSER == null) {
					synchronized (Vip.class) {
						if (PARSER == null) {
							PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(
									DEFAULT_INSTANCE);
						}
					}
				}
				return PARSER;
			}
			}
			throw new UnsupportedOperationException();
		}

		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;

			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += CodedOutputStream.computeStringSize(1, getText());
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				size += CodedOutputStream.computeStringSize(2, getProductName());
			}
			size += unknownFields.d();
			memoizedSerializedSize = size;
			return size;
		}

		public void writeTo(CodedOutputStream output) throws IOException {
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeString(1, getText());
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				output.writeString(2, getProductName());
			}
			unknownFields.n(output);
		}
	}

	/**
	 * Lite message whose scalar fields 1 to 12 are flagged in bitField0_, plus a repeated
	 * titleList of GameTitle values.
	 */
	public static final class SenderInfo extends GeneratedMessageLite<SenderInfo, SenderInfo.Builder>
			implements SenderInfoOrBuilder {

		private SenderInfo() {
			titleIcon_ = "";
			// Starts on the library's shared, immutable empty list, so every add first calls
			// ensureTitleListIsMutable.
			titleList_ = emptyProtobufList();
		}

		/**
		 * Bit i - 1 of bitField0_ tracks field i for fields 1 to 12; for example presenterLevel
		 * (6) uses 0x20, nobleLevel (11) uses 0x400 and isAdmin (12) uses 0x800.
		 */
		private int bitField0_;
		public static final int LAT_FIELD_NUMBER = 1;
		private float lat_;

		private void clearLat() {
			bitField0_ = (bitField0_ & ~0x00000001);
			// Clears to 0F, the same value an unset field reads as.
			lat_ = 0F;
		}

		public static final int LNG_FIELD_NUMBER = 2;
		private float lng_;

		private void clearLng() {
			bitField0_ = (bitField0_ & ~0x00000002);
			lng_ = 0F;
		}

		public static final int LEVEL_FIELD_NUMBER = 3;
		private int level_;

		private void clearLevel() {
			bitField0_ = (bitField0_ & ~0x00000004);
			level_ = 0;
		}

		public static final int PRIVACY_FIELD_NUMBER = 4;
		private int privacy_;

		public static final int WEALTH_LEVEL_FIELD_NUMBER = 5;
		private int wealthLevel_;

		public static final int PRESENTER_LEVEL_FIELD_NUMBER = 6;
		private int presenterLevel_;

		private void clearPresenterLevel() {
			bitField0_ = (bitField0_ & ~0x00000020);
			presenterLevel_ = 0;
		}

		public static final int USER_LEVEL_FIELD_NUMBER = 7;
		private int userLevel_;

		public static final int PRIVILEGE_AVATAR_FIELD_NUMBER = 8;
		private PbCommon.PrivilegeAvatar privilegeAvatar_;

		public static final int PRIVILEGE_JOIN_FIELD_NUMBER = 9;
		private PbCommon.PrivilegeJoin privilegeJoin_;

		public static final int SIGN_VJ_FIELD_NUMBER = 10;
		private boolean signVj_;

		public static final int NOBLE_LEVEL_FIELD_NUMBER = 11;
		private int nobleLevel_;

		private void clearNobleLevel() {
			bitField0_ = (bitField0_ & ~0x00000400);
			nobleLevel_ = 0;
		}

		public static final int IS_ADMIN_FIELD_NUMBER = 12;
		private boolean isAdmin_;

		private void clearIsAdmin() {
			bitField0_ = (bitField0_ & ~0x00000800);
			isAdmin_ = false;
		}

		/**
		 * Field numbers jump from 12 to 20. From 16 up the tag needs two varint bytes; for example
		 * field 20 as a string has tag 20 << 3 | 2 = 162.
		 */
		public static final int TITLE_ICON_FIELD_NUMBER = 20;
		private String titleIcon_;

		public static final int TITLE_FIELD_NUMBER = 21;
		private int title_;

		public static final int TITLE_LIST_FIELD_NUMBER = 22;
		private Internal.ProtobufList<GameTitle> titleList_;

		private void addTitleList(GameTitle value) {
			// A null element is rejected before the list is touched.
			if (value == null) {
				throw new NullPointerException();
			}
			ensureTitleListIsMutable();
			titleList_.add(value);
		}

		private void addAllTitleList(Iterable<? extends GameTitle> values) {
			ensureTitleListIsMutable();
			com.google.protobuf.AbstractMessageLite.addAll(values, titleList_);
		}

		private static final SenderInfo DEFAULT_INSTANCE = new SenderInfo();
		private static volatile Parser<SenderInfo> PARSER;

		static {
			DEFAULT_INSTANCE.makeImmutable();
		}
	}
}
