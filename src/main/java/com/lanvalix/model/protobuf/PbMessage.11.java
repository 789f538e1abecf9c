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
 * Outer holder class for the messages in this file. It is final and has no instance members of its
 * own.
 */
public final class PbMessage
{

    /**
     * Read-only view shared by the message and its Builder, so callers can read fields without
     * knowing which one they hold.
     */
    public interface RecoLatestGroupOrBuilder
      extends MessageLiteOrBuilder
    {

      @Override
      MessageLite getDefaultInstanceForType();

      /**
       * Each has-method reports whether the field was explicitly set or parsed. It is separate
       * from the value, because an unset field still returns a zero or empty default.
       */
      boolean hasGroupAvatar();

      String getGroupAvatar();

      com.google.protobuf.ByteString getGroupAvatarBytes();

      boolean hasGroupCategoryTag();

      long getGroupCategoryTag();

      boolean hasGroupDesc();

      String getGroupDesc();

      com.google.protobuf.ByteString getGroupDescBytes();

      boolean hasGroupId();

      long getGroupId();

      boolean hasGroupMemberNum();

      long getGroupMemberNum();

      boolean hasGroupName();

      String getGroupName();

      com.google.protobuf.ByteString getGroupNameBytes();

      boolean hasGroupRecoTitle();

      String getGroupRecoTitle();

      com.google.protobuf.ByteString getGroupRecoTitleBytes();

      @Override
      boolean isInitialized();
    }

    /**
     * Message with seven optional fields. Once built it is never changed: every mutation goes
     * through the Builder, which copies the instance first.
     */
    public static final class RecoLatestGroup extends GeneratedMessageLite<RecoLatestGroup, RecoLatestGroup.Builder>
      implements RecoLatestGroupOrBuilder
    {

        /**
         * Builder that edits a private copy of the message. Every mutator calls copyOnWrite()
         * before touching the instance, so a message already built from this Builder, or the
         * shared default instance, is never changed.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<RecoLatestGroup, Builder>
          implements RecoLatestGroupOrBuilder
        {

            /**
             * Clearing resets both the has-bit and the value, so the field is omitted from the
             * output again.
             */
            public Builder clearGroupAvatar()
            {
                copyOnWrite();
                ((RecoLatestGroup)instance).clearGroupAvatar();
                return this;
            }

            public Builder clearGroupCategoryTag()
            {
                copyOnWrite();
                ((RecoLatestGroup)instance).clearGroupCategoryTag();
                return this;
            }

            public Builder clearGroupDesc()
            {
                copyOnWrite();
                ((RecoLatestGroup)instance).clearGroupDesc();
                return this;
            }

            public Builder clearGroupId()
            {
                copyOnWrite();
                ((RecoLatestGroup)instance).clearGroupId();
                return this;
            }

            public Builder clearGroupMemberNum()
            {
                copyOnWrite();
                ((RecoLatestGroup)instance).clearGroupMemberNum();
                return this;
            }

            public Builder clearGroupName()
            {
                copyOnWrite();
                ((RecoLatestGroup)instance).clearGroupName();
                return this;
            }

            public Builder clearGroupRecoTitle()
            {
                copyOnWrite();
                ((RecoLatestGroup)instance).clearGroupRecoTitle();
                return this;
            }

            @Override
            public String getGroupAvatar()
            {
                return ((RecoLatestGroup)instance).getGroupAvatar();
            }

            @Override
            public ByteString getGroupAvatarBytes()
            {
                return ((RecoLatestGroup)instance).getGroupAvatarBytes();
            }

            @Override
            public long getGroupCategoryTag()
            {
                return ((RecoLatestGroup)instance).getGroupCategoryTag();
            }

            @Override
            public String getGroupDesc()
            {
                return ((RecoLatestGroup)instance).getGroupDesc();
            }

            @Override
            public ByteString getGroupDescBytes()
            {
                return ((RecoLatestGroup)instance).getGroupDescBytes();
            }

            @Override
            public long getGroupId()
            {
                return ((RecoLatestGroup)instance).getGroupId();
            }

            @Override
            public long getGroupMemberNum()
            {
                return ((RecoLatestGroup)instance).getGroupMemberNum();
            }

            @Override
            public String getGroupName()
            {
                return ((RecoLatestGroup)instance).getGroupName();
            }

            @Override
            public ByteString getGroupNameBytes()
            {
                return ((RecoLatestGroup)instance).getGroupNameBytes();
            }

            @Override
            public String getGroupRecoTitle()
            {
                return ((RecoLatestGroup)instance).getGroupRecoTitle();
            }

            @Override
            public ByteString getGroupRecoTitleBytes()
            {
                return ((RecoLatestGroup)instance).getGroupRecoTitleBytes();
            }

            @Override
            public boolean hasGroupAvatar()
            {
                return ((RecoLatestGroup)instance).hasGroupAvatar();
            }

            @Override
            public boolean hasGroupCategoryTag()
            {
                return ((RecoLatestGroup)instance).hasGroupCategoryTag();
            }

            @Override
            public boolean hasGroupDesc()
            {
                return ((RecoLatestGroup)instance).hasGroupDesc();
            }

            @Override
            public boolean hasGroupId()
            {
                return ((RecoLatestGroup)instance).hasGroupId();
            }

            @Override
            public boolean hasGroupMemberNum()
            {
                return ((RecoLatestGroup)instance).hasGroupMemberNum();
            }

            @Override
            public boolean hasGroupName()
            {
                return ((RecoLatestGroup)instance).hasGroupName();
            }

            @Override
            public boolean hasGroupRecoTitle()
            {
                return ((RecoLatestGroup)instance).hasGroupRecoTitle();
            }

            /**
             * The setters return this so calls can be chained. Null arguments are rejected by the
             * message-level setter with a NullPointerException.
             */
            public Builder setGroupAvatar(String s)
            {
                copyOnWrite();
                ((RecoLatestGroup)instance).setGroupAvatar(s);
                return this;
            }

            public Builder setGroupAvatarBytes(ByteString bytestring)
            {
                copyOnWrite();
                ((RecoLatestGroup)instance).setGroupAvatarBytes(bytestring);
                return this;
            }

            public Builder setGroupCategoryTag(long l)
            {
                copyOnWrite();
                ((RecoLatestGroup)instance).setGroupCategoryTag(l);
                return this;
            }

            public Builder setGroupDesc(String s)
            {
                copyOnWrite();
                ((RecoLatestGroup)instance).setGroupDesc(s);
                return this;
            }

            public Builder setGroupDescBytes(ByteString bytestring)
            {
                copyOnWrite();
                ((RecoLatestGroup)instance).setGroupDescBytes(bytestring);
                return this;
            }

            public Builder setGroupId(long l)
            {
                copyOnWrite();
                ((RecoLatestGroup)instance).setGroupId(l);
                return this;
            }

            public Builder setGroupMemberNum(long l)
            {
                copyOnWrite();
                ((RecoLatestGroup)instance).setGroupMemberNum(l);
                return this;
            }

            public Builder setGroupName(String s)
            {
                copyOnWrite();
                ((RecoLatestGroup)instance).setGroupName(s);
                return this;
            }

            public Builder setGroupNameBytes(ByteString bytestring)
            {
                copyOnWrite();
                ((RecoLatestGroup)instance).setGroupNameBytes(bytestring);
                return this;
            }

            public Builder setGroupRecoTitle(String s)
            {
                copyOnWrite();
                ((RecoLatestGroup)instance).setGroupRecoTitle(s);
                return this;
            }

            public Builder setGroupRecoTitleBytes(ByteString bytestring)
            {
                copyOnWrite();
                ((RecoLatestGroup)instance).setGroupRecoTitleBytes(bytestring);
                return this;
            }

            /**
             * Starts from the shared default instance. copyOnWrite() must run before the first
             * mutation, or the default would be modified.
             */
            private Builder()
            {
                super(RecoLatestGroup.DEFAULT_INSTANCE);
            }

        }

        /**
         * Field numbers must match the tags handled in MERGE_FROM_STREAM and written in writeTo.
         * Changing one breaks compatibility with already-encoded data.
         */
        public static final int GROUP_AVATAR_FIELD_NUMBER = 6;
        public static final int GROUPCATEGORYTAG_FIELD_NUMBER = 4;
        public static final int GROUPDESC_FIELD_NUMBER = 5;
        public static final int GROUPID_FIELD_NUMBER = 1;
        public static final int GROUPMEMBERNUM_FIELD_NUMBER = 3;
        public static final int GROUPNAME_FIELD_NUMBER = 2;
        public static final int GROUP_RECO_TITLE_FIELD_NUMBER = 7;
        /**
         * Shared immutable template used for parsing, for new builders and as the source of
         * cleared string values.
         */
        private static final RecoLatestGroup DEFAULT_INSTANCE = new RecoLatestGroup();
        /**
         * Volatile, because it is lazily created with double-checked locking in dynamicMethod.
         */
        private static volatile Parser<RecoLatestGroup> PARSER;
        /**
         * One presence bit per field, assigned by field number: bit = 1 << (fieldNumber - 1). For
         * example, groupId (1) uses 0x01, groupCategoryTag (4) uses 0x08 and groupRecoTitle (7)
         * uses 0x40.
         */
        private int bitField0_;
        private long groupCategoryTag_;
        private String groupAvatar_ = "";
        private String groupDesc_ = "";
        private long groupId_;
        private long groupMemberNum_;
        private String groupName_ = "";
        private String groupRecoTitle_ = "";

        private RecoLatestGroup()
        {
        }

        private void clearGroupAvatar()
        {
            // -33 is ~0x20, which drops only the groupAvatar presence bit. The other clear methods
            // use the same pattern: -9 is ~0x08, -17 is ~0x10, -2 is ~0x01, -5 is ~0x04, -3 is
            // ~0x02 and -65 is ~0x40.
            bitField0_ = bitField0_ & -33;
            // Cleared strings take the default instance's value rather than null, so the getters
            // never return null.
            groupAvatar_ = getDefaultInstance().getGroupAvatar();
        }

        private void clearGroupCategoryTag()
        {
            bitField0_ = bitField0_ & -9;
            // Numeric fields reset to 0. Because the has-bit is also cleared, this differs from
            // setting 0, which keeps the field present and still writes it.
            groupCategoryTag_ = 0L;
        }

        private void clearGroupDesc()
        {
            bitField0_ = bitField0_ & -17;
            groupDesc_ = getDefaultInstance().getGroupDesc();
        }

        private void clearGroupId()
        {
            bitField0_ = bitField0_ & -2;
            groupId_ = 0L;
        }

        private void clearGroupMemberNum()
        {
            bitField0_ = bitField0_ & -5;
            groupMemberNum_ = 0L;
        }

        private void clearGroupName()
        {
            bitField0_ = bitField0_ & -3;
            groupName_ = getDefaultInstance().getGroupName();
        }

        private void clearGroupRecoTitle()
        {
            bitField0_ = bitField0_ & -65;
            groupRecoTitle_ = getDefaultInstance().getGroupRecoTitle();
        }

        public static RecoLatestGroup getDefaultInstance()
        {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder()
        {
            // Each call returns a fresh Builder. Nothing is shared between callers beyond the
            // immutable default.
            return (Builder)DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(RecoLatestGroup prototype)
        {
            // Only fields present in the prototype are copied over the defaults. Its has-bits are
            // carried across by the merge visitor.
            return ((Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * The delimited variants expect a length prefix before the message. The other parseFrom
         * overloads consume the whole input as a single message.
         */
        public static RecoLatestGroup parseDelimitedFrom(InputStream inputstream)
            throws IOException
        {
            return (RecoLatestGroup)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputstream);
        }

        public static RecoLatestGroup parseDelimitedFrom(InputStream inputstream, ExtensionRegistryLite extensionRegistry)
            throws IOException
        {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputstream, extensionRegistry);
        }

        public static RecoLatestGroup parseFrom(ByteString bytestring)
            throws InvalidProtocolBufferException
        {
            return (RecoLatestGroup)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytestring);
        }

        public static RecoLatestGroup parseFrom(ByteString bytestring, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
        {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytestring, extensionRegistry);
        }

        public static RecoLatestGroup parseFrom(byte[] bytes)
            throws InvalidProtocolBufferException
        {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static RecoLatestGroup parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
        {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
        }

        public static RecoLatestGroup parseFrom(InputStream inputstream)
            throws IOException
        {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputstream);
        }

        public static RecoLatestGroup parseFrom(InputStream inputstream, ExtensionRegistryLite extensionRegistry)
            throws IOException
        {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputstream, extensionRegistry);
        }

        public static RecoLatestGroup parseFrom(CodedInputStream codedinputstream)
            throws IOException
        {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedinputstream);
        }

        public static RecoLatestGroup parseFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionRegistry)
            throws IOException
        {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedinputstream, extensionRegistry);
        }

        public static Parser<RecoLatestGroup> parser()
        {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setGroupAvatar(String s)
        {
            // Null is rejected before the has-bit is set, so a failed call leaves the field
            // unchanged.
            if (s == null)
            {
                throw new NullPointerException();
            } else
            {
                bitField0_ = bitField0_ | 0x20;
                groupAvatar_ = s;
                return;
            }
        }

        private void setGroupAvatarBytes(ByteString bytestring)
        {
            if (bytestring == null)
            {
                throw new NullPointerException();
            } else
            {
                bitField0_ = bitField0_ | 0x20;
                // The bytes are decoded as UTF-8 and stored as a String. Bytes that are not valid
                // UTF-8 are replaced during decoding, so they do not round-trip unchanged through
                // the matching getter.
                groupAvatar_ = bytestring.toStringUtf8();
                return;
            }
        }

        private void setGroupCategoryTag(long l)
        {
            // Any long is accepted. 0 still marks the field as present.
            bitField0_ = bitField0_ | 8;
            groupCategoryTag_ = l;
        }

        private void setGroupDesc(String s)
        {
            if (s == null)
            {
                throw new NullPointerException();
            } else
            {
                bitField0_ = bitField0_ | 0x10;
                groupDesc_ = s;
                return;
            }
        }

        private void setGroupDescBytes(ByteString bytestring)
        {
            if (bytestring == null)
            {
                throw new NullPointerException();
            } else
            {
                bitField0_ = bitField0_ | 0x10;
                groupDesc_ = bytestring.toStringUtf8();
                return;
            }
        }

        private void setGroupId(long l)
        {
            bitField0_ = bitField0_ | 1;
            groupId_ = l;
        }

        private void setGroupMemberNum(long l)
        {
            bitField0_ = bitField0_ | 4;
            groupMemberNum_ = l;
        }

        private void setGroupName(String s)
        {
            if (s == null)
            {
                throw new NullPointerException();
            } else
            {
                bitField0_ = bitField0_ | 2;
                groupName_ = s;
                return;
            }
        }

        private void setGroupNameBytes(ByteString bytestring)
        {
            if (bytestring == null)
            {
                throw new NullPointerException();
            } else
            {
                bitField0_ = bitField0_ | 2;
                groupName_ = bytestring.toStringUtf8();
                return;
            }
        }

        private void setGroupRecoTitle(String s)
        {
            if (s == null)
            {
                throw new NullPointerException();
            } else
            {
                bitField0_ = bitField0_ | 0x40;
                groupRecoTitle_ = s;
                return;
            }
        }

        private void setGroupRecoTitleBytes(ByteString bytestring)
        {
            if (bytestring == null)
            {
                throw new NullPointerException();
            } else
            {
                bitField0_ = bitField0_ | 0x40;
                groupRecoTitle_ = bytestring.toStringUtf8();
                return;
            }
        }

        /**
         * Single dispatch point used by the GeneratedMessageLite runtime for merging, parsing,
         * building and immutability. Any operation not listed below throws
         * UnsupportedOperationException.
         */
        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1)
        {
            switch (method)
            {
            default:
                throw new UnsupportedOperationException();

            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;

            // Field-by-field visit in field-number order. Each value is chosen by the visitor from
            // the two values and their has-bits.
            case VISIT:
            {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor)arg0;
                RecoLatestGroup other = (RecoLatestGroup)arg1;
                groupId_ = visitor.visitLong(hasGroupId(), groupId_, other.hasGroupId(), other.groupId_);
                groupName_ = visitor.visitString(hasGroupName(), groupName_, other.hasGroupName(), other.groupName_);
                groupMemberNum_ = visitor.visitLong(hasGroupMemberNum(), groupMemberNum_, other.hasGroupMemberNum(), other.groupMemberNum_);
                groupCategoryTag_ = visitor.visitLong(hasGroupCategoryTag(), groupCategoryTag_, other.hasGroupCategoryTag(), other.groupCategoryTag_);
                groupDesc_ = visitor.visitString(hasGroupDesc(), groupDesc_, other.hasGroupDesc(), other.groupDesc_);
                groupAvatar_ = visitor.visitString(hasGroupAvatar(), groupAvatar_, other.hasGroupAvatar(), other.groupAvatar_);
                groupRecoTitle_ = visitor.visitString(hasGroupRecoTitle(), groupRecoTitle_, other.hasGroupRecoTitle(), other.groupRecoTitle_);
                // Presence bits are OR-ed only when merging. A field present in either message
                // stays present, and a field is never un-set by a merge.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE)
                {
                    bitField0_ = bitField0_ | other.bitField0_;
                }
                return this;
            }

            // Reads fields until tag 0 or until unknown-field handling signals a stop. Fields may
            // arrive in any order, and a repeated field overwrites the earlier value.
            case MERGE_FROM_STREAM:
            {
                CodedInputStream input = (CodedInputStream)arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
                boolean done = false;
                while (!done)
                {
                    try
                    {
                        int tag = input.F();
                        if (tag == 0)
                        {
                            done = true;
                        } else
                        if (tag == 9)
                        {
                            // Tag 9 = (1 << 3) | 1: field 1 (groupId) with the 64-bit wire type.
                            bitField0_ = bitField0_ | 1;
                            groupId_ = input.p();
                        } else
                        if (tag == 18)
                        {
                            // Tag 18 = (2 << 3) | 2: field 2 (groupName), length-delimited. Tags
                            // 42, 50 and 58 are fields 5, 6 and 7 with the same wire type.
                            String s = input.D();
                            bitField0_ = bitField0_ | 2;
                            groupName_ = s;
                        } else
                        if (tag == 25)
                        {
                            // Tag 25 = (3 << 3) | 1: field 3 (groupMemberNum), 64-bit wire type
                            // like groupId.
                            bitField0_ = bitField0_ | 4;
                            groupMemberNum_ = input.p();
                        } else
                        if (tag == 32)
                        {
                            // Tag 32 = (4 << 3) | 0: field 4 (groupCategoryTag) with the varint
                            // wire type, unlike the two 64-bit fields.
                            bitField0_ = bitField0_ | 8;
                            groupCategoryTag_ = input.H();
                        } else
                        if (tag == 42)
                        {
                            String s = input.D();
                            bitField0_ = bitField0_ | 0x10;
                            groupDesc_ = s;
                        } else
                        if (tag == 50)
                        {
                            String s = input.D();
                            bitField0_ = bitField0_ | 0x20;
                            groupAvatar_ = s;
                        } else
                        if (tag == 58)
                        {
                            String s = input.D();
                            bitField0_ = bitField0_ | 0x40;
                            groupRecoTitle_ = s;
                        } else
                        if (!parseUnknownField(tag, input))
                        {
                            // A false result from parseUnknownField ends parsing of this message.
                            // Other unrecognised tags are consumed by that call and the loop
                            // continues.
                            done = true;
                        }
                    }
                    catch (InvalidProtocolBufferException e)
                    {
                        // Checked parse errors are wrapped unchecked so they can leave
                        // dynamicMethod. The partly filled message is attached to the exception.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    }
                    catch (IOException e)
                    {
                        // Plain I/O failures are converted to InvalidProtocolBufferException
                        // first, so callers see one exception type carrying the partial message.
                        throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                    }
                }
                return DEFAULT_INSTANCE;
            }

            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;

            // Fresh mutable instance used by the runtime as the target of parsing and of
            // copyOnWrite.
            case NEW_MUTABLE_INSTANCE:
                return new RecoLatestGroup();

            case NEW_BUILDER:
                return new Builder();

            case GET_PARSER:
                break;

            // Nothing to freeze beyond what the runtime does, because the message has no repeated
            // or nested fields.
            case MAKE_IMMUTABLE:
                return null;
            }
            // Double-checked creation of a single parser shared by all threads. The volatile field
            // makes the second null check reliable.
            if (PARSER == null)
            {
                synchronized (RecoLatestGroup.class)
                {
                    if (PARSER == null)
                    {
                        PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceParser<RecoLatestGroup>(DEFAULT_INSTANCE);
                    }
                }
            }
            return PARSER;
        }

        @Override
        public String getGroupAvatar()
        {
            return groupAvatar_;
        }

        @Override
        public ByteString getGroupAvatarBytes()
        {
            // Every call encodes the stored String into a new ByteString. Repeated calls do not
            // share a cached byte form.
            return ByteString.copyFromUtf8(groupAvatar_);
        }

        @Override
        public long getGroupCategoryTag()
        {
            return groupCategoryTag_;
        }

        @Override
        public String getGroupDesc()
        {
            return groupDesc_;
        }

        @Override
        public ByteString getGroupDescBytes()
        {
            return ByteString.copyFromUtf8(groupDesc_);
        }

        @Override
        public long getGroupId()
        {
            return groupId_;
        }

        @Override
        public long getGroupMemberNum()
        {
            return groupMemberNum_;
        }

        @Override
        public String getGroupName()
        {
            return groupName_;
        }

        @Override
        public ByteString getGroupNameBytes()
        {
            return ByteString.copyFromUtf8(groupName_);
        }

        @Override
        public String getGroupRecoTitle()
        {
            return groupRecoTitle_;
        }

        @Override
        public ByteString getGroupRecoTitleBytes()
        {
            return ByteString.copyFromUtf8(groupRecoTitle_);
        }

        @Override
        public int getSerializedSize()
        {
            // The size is memoized, and -1 means not yet computed. This is valid only because a
            // built message never changes afterwards.
            int k = memoizedSerializedSize;
            if (k != -1)
            {
                return k;
            }
            int i = 0;
            // Only fields whose has-bit is set add to the size. These checks must stay in step
            // with writeTo, or the memoized size will not match the bytes actually written.
            if ((bitField0_ & 1) == 1)
            {
                i = 0 + CodedOutputStream.o(1, groupId_);
            }
            int j = i;
            if ((bitField0_ & 2) == 2)
            {
                j = i + CodedOutputStream.computeStringSize(2, getGroupName());
            }
            i = j;
            if ((bitField0_ & 4) == 4)
            {
                i = j + CodedOutputStream.o(3, groupMemberNum_);
            }
            j = i;
            if ((bitField0_ & 8) == 8)
            {
                j = i + CodedOutputStream.I(4, groupCategoryTag_);
            }
            i = j;
            if ((bitField0_ & 0x10) == 16)
            {
                i = j + CodedOutputStream.computeStringSize(5, getGroupDesc());
            }
            j = i;
            if ((bitField0_ & 0x20) == 32)
            {
                j = i + CodedOutputStream.computeStringSize(6, getGroupAvatar());
            }
            i = j;
            if ((bitField0_ & 0x40) == 64)
            {
                i = j + CodedOutputStream.computeStringSize(7, getGroupRecoTitle());
            }
            i = i + unknownFields.d();
            memoizedSerializedSize = i;
            return i;
        }

        @Override
        public boolean hasGroupAvatar()
        {
            // Every has-method tests one bit from the bitField0_ layout. The comparison value
            // equals the mask, so exactly that bit must be set.
            return (bitField0_ & 0x20) == 32;
        }

        @Override
        public boolean hasGroupCategoryTag()
        {
            return (bitField0_ & 8) == 8;
        }

        @Override
        public boolean hasGroupDesc()
        {
            return (bitField0_ & 0x10) == 16;
        }

        @Override
        public boolean hasGroupId()
        {
            return (bitField0_ & 1) == 1;
        }

        @Override
        public boolean hasGroupMemberNum()
        {
            return (bitField0_ & 4) == 4;
        }

        @Override
        public boolean hasGroupName()
        {
            return (bitField0_ & 2) == 2;
        }

        @Override
        public boolean hasGroupRecoTitle()
        {
            return (bitField0_ & 0x40) == 64;
        }

        @Override
        public void writeTo(CodedOutputStream codedoutputstream)
            throws IOException
        {
            // Fields are written in ascending field-number order, and only when their has-bit is
            // set. The set of fields written must match what getSerializedSize counts.
            if ((bitField0_ & 1) == 1)
            {
                codedoutputstream.W(1, groupId_);
            }
            if ((bitField0_ & 2) == 2)
            {
                codedoutputstream.writeString(2, getGroupName());
            }
            if ((bitField0_ & 4) == 4)
            {
                codedoutputstream.W(3, groupMemberNum_);
            }
            if ((bitField0_ & 8) == 8)
            {
                codedoutputstream.h0(4, groupCategoryTag_);
            }
            if ((bitField0_ & 0x10) == 16)
            {
                codedoutputstream.writeString(5, getGroupDesc());
            }
            if ((bitField0_ & 0x20) == 32)
            {
                codedoutputstream.writeString(6, getGroupAvatar());
            }
            if ((bitField0_ & 0x40) == 64)
            {
                codedoutputstream.writeString(7, getGroupRecoTitle());
            }
            unknownFields.n(codedoutputstream);
        }

        static 
        {
            // The shared default is frozen once at class load, before any builder or parser can
            // use it.
            DEFAULT_INSTANCE.makeImmutable();
        }


    }


}
