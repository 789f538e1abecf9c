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

public final class PbMessage {

	// 撤回消息请求
	public static final class RecallChatMsgReq extends GeneratedMessageLite<RecallChatMsgReq, RecallChatMsgReq.Builder>
			implements RecallChatMsgReqOrBuilder {
		/**
		 * These are presence bits: 0x01 fromUin, 0x02 toUin, 0x04 seq, 0x08 timestamp, 0x10
		 * talkType. They let a field explicitly set to 0 be told apart from one that was never
		 * set.
		 */
		private int bitField0_;
		public static final int FROM_UIN_FIELD_NUMBER = 1;
		private long fromUin_;

		public static final int TO_UIN_FIELD_NUMBER = 2;
		private long toUin_;

		public static final int SEQ_FIELD_NUMBER = 3;
		private int seq_;

		public static final int TIMESTAMP_FIELD_NUMBER = 4;
		private long timestamp_;

		public static final int TALK_TYPE_FIELD_NUMBER = 5;
		private int talkType_;

		private static volatile Parser<RecallChatMsgReq> PARSER;

		private RecallChatMsgReq() {
		}

		@Override
		public boolean hasFromUin() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}

		@Override
		public long getFromUin() {
			return fromUin_;
		}

		private void setFromUin(long value) {
			bitField0_ |= 0x00000001;
			fromUin_ = value;
		}

		/**
		 * Clearing drops the presence bit and resets the value to 0, so both has and get read as
		 * never set.
		 */
		private void clearFromUin() {
			bitField0_ = (bitField0_ & ~0x00000001);
			fromUin_ = 0L;
		}

		@Override
		public boolean hasToUin() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}

		@Override
		public long getToUin() {
			return toUin_;
		}

		private void setToUin(long value) {
			bitField0_ |= 0x00000002;
			toUin_ = value;
		}

		private void clearToUin() {
			bitField0_ = (bitField0_ & ~0x00000002);
			toUin_ = 0L;
		}

		@Override
		public boolean hasSeq() {
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}

		@Override
		public int getSeq() {
			return seq_;
		}

		private void setSeq(int value) {
			bitField0_ |= 0x00000004;
			seq_ = value;
		}

		private void clearSeq() {
			bitField0_ = (bitField0_ & ~0x00000004);
			seq_ = 0;
		}

		@Override
		public boolean hasTimestamp() {
			return ((bitField0_ & 0x00000008) == 0x00000008);
		}

		@Override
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

		@Override
		public boolean hasTalkType() {
			return ((bitField0_ & 0x00000010) == 0x00000010);
		}

		@Override
		public int getTalkType() {
			return talkType_;
		}

		private void setTalkType(int value) {
			bitField0_ |= 0x00000010;
			talkType_ = value;
		}

		private void clearTalkType() {
			bitField0_ = (bitField0_ & ~0x00000010);
			talkType_ = 0;
		}

		@Override
		public void writeTo(CodedOutputStream output) throws IOException {
			// Only fields whose presence bit is set are written, so a field set to 0 is still sent
			// and a cleared field is left out. Unknown fields read during parsing are written
			// after the known ones.
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.W(1, fromUin_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				output.W(2, toUin_);
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				output.f0(3, seq_);
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				output.W(4, timestamp_);
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				output.f0(5, talkType_);
			}
			unknownFields.n(output);
		}

		@Override
		public int getSerializedSize() {
			// A value of -1 means the size has not been computed yet. After the first call the
			// cached size is returned, which holds only while the fields do not change.
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;

			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += CodedOutputStream.o(1, fromUin_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				size += CodedOutputStream.o(2, toUin_);
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				size += CodedOutputStream.G(3, seq_);
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				size += CodedOutputStream.o(4, timestamp_);
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				size += CodedOutputStream.G(5, talkType_);
			}
			size += unknownFields.d();
			memoizedSerializedSize = size;
			return size;
		}

		public static Builder newBuilder() {
			return (Builder) DEFAULT_INSTANCE.toBuilder();
		}

		public static Builder newBuilder(RecallChatMsgReq prototype) {
			// Only the fields present in prototype are copied onto the fresh builder.
			return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
		}

		public static final class Builder extends GeneratedMessageLite.Builder<RecallChatMsgReq, Builder>
				implements RecallChatMsgReqOrBuilder {
			private Builder() {
				super(DEFAULT_INSTANCE);
			}

			@Override
			public boolean hasFromUin() {
				return instance.hasFromUin();
			}

			@Override
			public long getFromUin() {
				return instance.getFromUin();
			}

			public Builder setFromUin(long value) {
				// copyOnWrite runs before each change so that a message already handed out by
				// build() is not changed by later setter calls.
				copyOnWrite();
				instance.setFromUin(value);
				return this;
			}

			public Builder clearFromUin() {
				copyOnWrite();
				instance.clearFromUin();
				return this;
			}

			@Override
			public boolean hasToUin() {
				return instance.hasToUin();
			}

			@Override
			public long getToUin() {
				return instance.getToUin();
			}

			public Builder setToUin(long value) {
				copyOnWrite();
				instance.setToUin(value);
				return this;
			}

			public Builder clearToUin() {
				copyOnWrite();
				instance.clearToUin();
				return this;
			}

			@Override
			public boolean hasSeq() {
				return instance.hasSeq();
			}

			@Override
			public int getSeq() {
				return instance.getSeq();
			}

			public Builder setSeq(int value) {
				copyOnWrite();
				instance.setSeq(value);
				return this;
			}

			public Builder clearSeq() {
				copyOnWrite();
				instance.clearSeq();
				return this;
			}

			@Override
			public boolean hasTimestamp() {
				return instance.hasTimestamp();
			}

			@Override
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

			@Override
			public boolean hasTalkType() {
				return instance.hasTalkType();
			}

			@Override
			public int getTalkType() {
				return instance.getTalkType();
			}

			public Builder setTalkType(int value) {
				copyOnWrite();
				instance.setTalkType(value);
				return this;
			}

			public Builder clearTalkType() {
				copyOnWrite();
				instance.clearTalkType();
				return this;
			}
		}

		@Override
		@SuppressWarnings({ "unchecked", "fallthrough" })
		protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
			switch (method) {
			case NEW_MUTABLE_INSTANCE: {
				return new RecallChatMsgReq();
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
				RecallChatMsgReq other = (RecallChatMsgReq) arg1;
				fromUin_ = visitor.visitLong(hasFromUin(), fromUin_, other.hasFromUin(), other.fromUin_);
				toUin_ = visitor.visitLong(hasToUin(), toUin_, other.hasToUin(), other.toUin_);
				seq_ = visitor.visitInt(hasSeq(), seq_, other.hasSeq(), other.seq_);
				timestamp_ = visitor.visitLong(hasTimestamp(), timestamp_, other.hasTimestamp(), other.timestamp_);
				talkType_ = visitor.visitInt(hasTalkType(), talkType_, other.hasTalkType(), other.talkType_);
				// Presence bits are OR-ed in only when merging. A field set on either side stays
				// marked as present, and the value comes from the visitor.
				if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
					bitField0_ |= other.bitField0_;
				}
				return this;
			}
			case MERGE_FROM_STREAM: {
				CodedInputStream input = (CodedInputStream) arg0;
				ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
				boolean done = false;
				while (!done) {
					try {
						int tag = input.F();
						switch (tag) {
						// Tag 0 marks the end of input. parseUnknownField keeps unmatched fields
						// in unknownFields and returns false to stop the loop, for example at an
						// end-group tag.
						case 0:
							done = true;
							break;
						default: {
							if (!parseUnknownField(tag, input)) {
								done = true;
							}
							break;
						}
						// Each tag is (field number << 3) | wire type. For example, 9 = (1 << 3) |
						// 1 and 33 = (4 << 3) | 1 are 64-bit fixed fields, while 24 = (3 << 3) | 0
						// and 40 = (5 << 3) | 0 are varints. A field that arrives with another
						// wire type does not match here and goes to parseUnknownField.
						case 9: {
							bitField0_ |= 0x00000001;
							// A field that is repeated in the input overwrites the earlier value,
							// so the last one wins.
							fromUin_ = input.p();
							break;
						}
						case 17: {
							bitField0_ |= 0x00000002;
							toUin_ = input.p();
							break;
						}
						case 24: {
							bitField0_ |= 0x00000004;
							seq_ = input.G();
							break;
						}
						case 33: {
							bitField0_ |= 0x00000008;
							timestamp_ = input.p();
							break;
						}
						case 40: {
							bitField0_ |= 0x00000010;
							talkType_ = input.G();
							break;
						}
						}
					} catch (InvalidProtocolBufferException e) {
						// Parse errors are wrapped in unchecked exceptions because dynamicMethod
						// cannot throw checked ones. The partly filled message is attached to
						// them.
						throw new RuntimeException(e.setUnfinishedMessage(this));
					} catch (java.io.IOException e) {
						throw new RuntimeException(
								(new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
					}
				}
			}
			// MERGE_FROM_STREAM has no return, so once the loop ends control falls into this case
			// and returns DEFAULT_INSTANCE; the parsed values are written into this instance, not
			// into the returned object.
			case GET_DEFAULT_INSTANCE: {
				return DEFAULT_INSTANCE;
			}
			case GET_PARSER: {
				// Double-checked locking on the volatile PARSER creates exactly one parser, even
				// when several threads ask for it at once.
				if (PARSER == null) {
					synchronized (RecallChatMsgReq.class) {
						if (PARSER == null) {
							PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
						}
					}
				}
				return PARSER;
			}
			}
			throw new UnsupportedOperationException();
		}

		/**
		 * The shared default instance is frozen once at class load. Every builder and parser
		 * starts from it.
		 */
		private static final RecallChatMsgReq DEFAULT_INSTANCE = new RecallChatMsgReq();
		static {
			DEFAULT_INSTANCE.makeImmutable();
		}

		public static RecallChatMsgReq getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		public static RecallChatMsgReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}

		public static RecallChatMsgReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static RecallChatMsgReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}

		public static RecallChatMsgReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static RecallChatMsgReq parseFrom(InputStream input) throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}

		public static RecallChatMsgReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static RecallChatMsgReq parseFrom(CodedInputStream input) throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}

		public static RecallChatMsgReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static RecallChatMsgReq parseDelimitedFrom(InputStream input) throws IOException {
			return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}

		public static RecallChatMsgReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static Parser<RecallChatMsgReq> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}
	}

	/**
	 * This read-only view is shared by the message and its Builder, so callers can read fields
	 * from either one.
	 */
	public interface RecallChatMsgReqOrBuilder extends
			MessageLiteOrBuilder {

		@Override
		MessageLite getDefaultInstanceForType();

		boolean hasFromUin();

		long getFromUin();

		boolean hasToUin();

		long getToUin();

		boolean hasSeq();

		int getSeq();

		boolean hasTimestamp();

		long getTimestamp();

		boolean hasTalkType();

		int getTalkType();

		@Override
		boolean isInitialized();
	}

}
