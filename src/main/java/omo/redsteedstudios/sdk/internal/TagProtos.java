package omo.redsteedstudios.sdk.internal;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class TagProtos {

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public enum TagType implements Internal.EnumLite, ProtocolMessageEnum {
        UNDEFINED_TAG_TYPE(0),
        USER(1),
        PLACE(2),
        HASHTAG(3),
        UNRECOGNIZED(-1);
        public static final int UNDEFINED_TAG_TYPE_VALUE = 0;
        public static final int USER_VALUE = 1;
        public static final int PLACE_VALUE = 2;
        public static final int HASHTAG_VALUE = 3;
        public static final Internal.EnumLiteMap<TagType> internalValueMap = new Internal.EnumLiteMap<TagType>() {
            public TagType findValueByNumber(int number) {
                return TagType.forNumber(number);
            }
        };
        public static final TagType[] VALUES = values();
        public final int value;

        private TagType(int value) {
            this.value = value;
        }

        @Deprecated
        public static TagType valueOf(int value) {
            return forNumber(value);
        }

        public static TagType forNumber(int value) {
            switch(value) {
                case 0:
                    return UNDEFINED_TAG_TYPE;
                case 1:
                    return USER;
                case 2:
                    return PLACE;
                case 3:
                    return HASHTAG;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<TagType> internalGetValueMap() {
            return internalValueMap;
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return getDescriptor().getValues().get(this.ordinal());
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return TagProtos.getDescriptor().getEnumTypes().get(0);
        }

        public static TagType valueOf(Descriptors.EnumValueDescriptor desc) {
            if(desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            } else {
                return desc.getIndex() == -1 ? UNRECOGNIZED : VALUES[desc.getIndex()];
            }
        }

        public final int getNumber() {
            if(this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can\'t get the number of an unknown enum value.");
            } else {
                return this.value;
            }
        }
    }

    public static final class TagProto extends GeneratedMessageV3 implements TagProtoOrBuilder {
        public static final int RANGE_FIELD_NUMBER = 1;
        public static final int TYPE_FIELD_NUMBER = 2;
        public static final int REFERENCE_ID_FIELD_NUMBER = 3;
        public static final long serialVersionUID = 0L;
        public static final TagProto DEFAULT_INSTANCE = new TagProto();
        public static final Parser<TagProto> parser = new AbstractParser<TagProto> () {
            @Override
            public TagProto parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException{
                return new TagProto(codedInputStream, extensionRegistryLite);
            }
        };

        public byte memoizedIsInitialized;
        public Range range_;
        public int type_;
        public volatile Object referenceId_;

        public TagProto(GeneratedMessageV3.Builder builder) {
            super(builder);
            memoizedIsInitialized = -1;
        }

        public TagProto() {
            memoizedIsInitialized = -1;
            type_ = 0;
            referenceId_ = "";
        }

        public TagProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            try {
                boolean done = false;
                while(!done) {
                    int tag = input.readTag();
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            Range.Builder subBuilder = null;
                            if(range_ != null) {
                                subBuilder = range_.toBuilder();
                            }
                            range_ = input.readMessage(Range.parser(), extensionRegistry);
                            if(subBuilder != null) {
                                subBuilder.mergeFrom(range_);
                                range_ = subBuilder.buildPartial();
                            }
                            break;
                        case 16:
                            type_ = input.readEnum();
                            break;

                        case 26:
                            referenceId_ = input.readStringRequireUtf8();
                            break;
                        default:
                            if(!input.skipField(tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return TagProtos.tagProtoDescriptor;
        }

        public static TagProto getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<TagProto> parser() {
            return parser;
        }

        public Parser<TagProto> getParserForType() {
            return parser;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return TagProtos.tagProtoAccessorTable.ensureFieldAccessorsInitialized(TagProto.class, TagProto.Builder.class);
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if(isInitialized == 1) {
                return true;
            } else if(isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        public boolean hasRange() {
            return this.range_ != null;
        }

        public Range getRange() {
            return this.range_ == null ? Range.getDefaultInstance() : this.range_;
        }

        public RangeOrBuilder getRangeOrBuilder() {
            return this.getRange();
        }

        public int getTypeValue() {
            return this.type_;
        }

        public TagType getType() {
            TagType result = TagType.valueOf(this.type_);
            return result == null ? TagType.UNRECOGNIZED : result;
        }

        public String getReferenceId() {
            Object ref = this.referenceId_;
            if(ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.referenceId_ = s;
                return s;
            }
        }

        public ByteString getReferenceIdBytes() {
            Object ref = this.referenceId_;
            if(ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.referenceId_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if(this.range_ != null) {
                output.writeMessage(1, this.getRange());
            }
            if(this.type_ != TagType.UNDEFINED_TAG_TYPE.getNumber()) {
                output.writeEnum(2, this.type_);
            }
            if(!this.getReferenceIdBytes().isEmpty()) {
                writeString(output, 3, this.referenceId_);
            }
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if(size != -1) {
                return size;
            } else {
                size = 0;
                if(this.range_ != null) {
                    size += CodedOutputStream.computeMessageSize(1, this.getRange());
                }
                if(this.type_ != TagType.UNDEFINED_TAG_TYPE.getNumber()) {
                    size += CodedOutputStream.computeEnumSize(2, this.type_);
                }
                if(!this.getReferenceIdBytes().isEmpty()) {
                    size += computeStringSize(3, this.referenceId_);
                }
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if(obj == this) {
                return true;
            } else if(!(obj instanceof TagProto)) {
                return super.equals(obj);
            } else {
                TagProto other = (TagProto)obj;
                boolean result = true;
                result = result && this.hasRange() == other.hasRange();
                if(this.hasRange()) {
                    result = result && this.getRange().equals(other.getRange());
                }
                result = result && this.type_ == other.type_;
                result = result && this.getReferenceId().equals(other.getReferenceId());
                return result;
            }
        }

        public int hashCode() {
            int hash = this.memoizedHashCode;
            if(hash != 0) {
                return hash;
            } else {
                hash = 779;
                hash = hash + getDescriptorForType().hashCode();
                if(this.hasRange()) {
                    hash = hash * 37 + 1;
                    hash = hash * 53 + this.getRange().hashCode();
                }
                hash = hash * 37 + 2;
                hash = hash * 53 + this.type_;
                hash = hash * 37 + 3;
                hash = hash * 53 + this.getReferenceId().hashCode();
                hash = hash * 29 + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static TagProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parser.parseFrom(data);
        }

        public static TagProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parser.parseFrom(data, extensionRegistry);
        }

        public static TagProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parser.parseFrom(data);
        }

        public static TagProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parser.parseFrom(data, extensionRegistry);
        }

        public static TagProto parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parser, input);
        }

        public static TagProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parser, input, extensionRegistry);
        }

        public static TagProto parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(parser, input);
        }

        public static TagProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(parser, input, extensionRegistry);
        }

        public static TagProto parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parser, input);
        }

        public static TagProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parser, input, extensionRegistry);
        }

        public static TagProto.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public TagProto.Builder toBuilder() {
            return this == DEFAULT_INSTANCE?new TagProto.Builder():(new TagProto.Builder()).mergeFrom(this);
        }

        public static TagProto.Builder newBuilder(TagProto prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public TagProto.Builder newBuilderForType() {
            return newBuilder();
        }

        public TagProto.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            TagProto.Builder builder = new TagProto.Builder(parent);
            return builder;
        }

        public TagProto getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public interface RangeOrBuilder extends MessageOrBuilder {
            int getStart();

            int getLength();
        }

        public static final class Range extends GeneratedMessageV3 implements RangeOrBuilder {
            public static final int START_FIELD_NUMBER = 1;
            public static final int LENGTH_FIELD_NUMBER = 2;
            public static final long serialVersionUID = 0L;
            public static final TagProto.Range DEFAULT_INSTANCE = new TagProto.Range();
            public static final Parser<TagProto.Range> parser = new AbstractParser<TagProto.Range> () {
                @Override
                public TagProto.Range parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException{
                    return new TagProto.Range(codedInputStream, extensionRegistryLite);
                }
            };

            public byte memoizedIsInitialized;
            public int start_;
            public int length_;

            public Range(GeneratedMessageV3.Builder builder) {
                super(builder);
                memoizedIsInitialized = -1;
            }

            public Range() {
                memoizedIsInitialized = -1;
                start_ = 0;
                length_ = 0;
            }

            public Range(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                start_ = input.readInt32();
                                break;
                            case 16:
                                length_ = input.readInt32();
                                break;
                            default:
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                } finally {
                    this.makeExtensionsImmutable();
                }
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return TagProtos.rangeDescriptor;
            }

            public static TagProto.Range getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<TagProto.Range> parser() {
                return parser;
            }

            public Parser<TagProto.Range> getParserForType() {
                return parser;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return TagProtos.rangeAccessorTable.ensureFieldAccessorsInitialized(TagProto.Range.class, TagProto.Range.Builder.class);
            }

            public final boolean isInitialized() {
                byte isInitialized = this.memoizedIsInitialized;
                if(isInitialized == 1) {
                    return true;
                } else if(isInitialized == 0) {
                    return false;
                } else {
                    this.memoizedIsInitialized = 1;
                    return true;
                }
            }

            public final UnknownFieldSet getUnknownFields() {
                return UnknownFieldSet.getDefaultInstance();
            }

            public int getStart() {
                return this.start_;
            }

            public int getLength() {
                return this.length_;
            }

            public void writeTo(CodedOutputStream output) throws IOException {
                if(this.start_ != 0) {
                    output.writeInt32(1, this.start_);
                }
                if(this.length_ != 0) {
                    output.writeInt32(2, this.length_);
                }
            }

            public int getSerializedSize() {
                int size = this.memoizedSize;
                if(size != -1) {
                    return size;
                } else {
                    size = 0;
                    if(this.start_ != 0) {
                        size += CodedOutputStream.computeInt32Size(1, this.start_);
                    }
                    if(this.length_ != 0) {
                        size += CodedOutputStream.computeInt32Size(2, this.length_);
                    }
                    this.memoizedSize = size;
                    return size;
                }
            }

            public boolean equals(Object obj) {
                if(obj == this) {
                    return true;
                } else if(!(obj instanceof TagProto.Range)) {
                    return super.equals(obj);
                } else {
                    TagProto.Range other = (TagProto.Range)obj;
                    boolean result = true;
                    result = result && this.getStart() == other.getStart();
                    result = result && this.getLength() == other.getLength();
                    return result;
                }
            }

            public int hashCode() {
                int hash = this.memoizedHashCode;
                if(hash != 0) {
                    return hash;
                } else {
                    hash = 779;
                    hash = hash + getDescriptorForType().hashCode();
                    hash = hash * 37 + 1;
                    hash = hash * 53 + this.getStart();
                    hash = hash * 37 + 2;
                    hash = hash * 53 + this.getLength();
                    hash = hash * 29 + this.unknownFields.hashCode();
                    this.memoizedHashCode = hash;
                    return hash;
                }
            }

            public static TagProto.Range parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return parser.parseFrom(data);
            }

            public static TagProto.Range parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return parser.parseFrom(data, extensionRegistry);
            }

            public static TagProto.Range parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return parser.parseFrom(data);
            }

            public static TagProto.Range parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return parser.parseFrom(data, extensionRegistry);
            }

            public static TagProto.Range parseFrom(InputStream input) throws IOException {
                return GeneratedMessageV3.parseWithIOException(parser, input);
            }

            public static TagProto.Range parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageV3.parseWithIOException(parser, input, extensionRegistry);
            }

            public static TagProto.Range parseDelimitedFrom(InputStream input) throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(parser, input);
            }

            public static TagProto.Range parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(parser, input, extensionRegistry);
            }

            public static TagProto.Range parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageV3.parseWithIOException(parser, input);
            }

            public static TagProto.Range parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageV3.parseWithIOException(parser, input, extensionRegistry);
            }

            public static TagProto.Range.Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public TagProto.Range.Builder toBuilder() {
                return this == DEFAULT_INSTANCE?new TagProto.Range.Builder():(new TagProto.Range.Builder()).mergeFrom(this);
            }

            public static TagProto.Range.Builder newBuilder(TagProto.Range prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            public TagProto.Range.Builder newBuilderForType() {
                return newBuilder();
            }

            public TagProto.Range.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                TagProto.Range.Builder builder = new TagProto.Range.Builder(parent);
                return builder;
            }

            public TagProto.Range getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            public static final class Builder extends GeneratedMessageV3.Builder<TagProto.Range.Builder> implements RangeOrBuilder {
                public int start;
                public int length_;

                public static final Descriptors.Descriptor getDescriptor() {
                    return TagProtos.rangeDescriptor;
                }

                public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return TagProtos.rangeAccessorTable.ensureFieldAccessorsInitialized(TagProto.Range.class, TagProto.Range.Builder.class);
                }

                public Builder() {
                    this.maybeForceBuilderInitialization();
                }

                public Builder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    this.maybeForceBuilderInitialization();
                }

                public final void maybeForceBuilderInitialization() {
                    if(GeneratedMessageV3.alwaysUseFieldBuilders) {
                        // no nested field builders to create eagerly
                    }
                }

                public TagProto.Range.Builder clear() {
                    super.clear();
                    this.start = 0;
                    this.length_ = 0;
                    return this;
                }

                public Descriptors.Descriptor getDescriptorForType() {
                    return TagProtos.rangeDescriptor;
                }

                public TagProto.Range getDefaultInstanceForType() {
                    return TagProto.Range.getDefaultInstance();
                }

                public TagProto.Range build() {
                    TagProto.Range result = this.buildPartial();
                    if(!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    } else {
                        return result;
                    }
                }

                public TagProto.Range buildPartial() {
                    TagProto.Range result = new TagProto.Range(this);
                    result.start_ = this.start;
                    result.length_ = this.length_;
                    this.onBuilt();
                    return result;
                }

                public TagProto.Range.Builder clone() {
                    return (TagProto.Range.Builder)super.clone();
                }

                public TagProto.Range.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                    return (TagProto.Range.Builder)super.setField(field, value);
                }

                public TagProto.Range.Builder clearField(Descriptors.FieldDescriptor field) {
                    return (TagProto.Range.Builder)super.clearField(field);
                }

                public TagProto.Range.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                    return (TagProto.Range.Builder)super.clearOneof(oneof);
                }

                public TagProto.Range.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                    return (TagProto.Range.Builder)super.setRepeatedField(field, index, value);
                }

                public TagProto.Range.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    return (TagProto.Range.Builder)super.addRepeatedField(field, value);
                }

                public TagProto.Range.Builder mergeFrom(Message other) {
                    if(other instanceof TagProto.Range) {
                        return this.mergeFrom((TagProto.Range)other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                public TagProto.Range.Builder mergeFrom(TagProto.Range other) {
                    if(other == TagProto.Range.getDefaultInstance()) {
                        return this;
                    } else {
                        if(other.getStart() != 0) {
                            this.setStart(other.getStart());
                        }
                        if(other.getLength() != 0) {
                            this.setLength(other.getLength());
                        }
                        this.onChanged();
                        return this;
                    }
                }

                public final boolean isInitialized() {
                    return true;
                }

                public TagProto.Range.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    TagProto.Range parsedMessage = null;

                    try {
                        parsedMessage = (TagProto.Range)TagProto.Range.parser.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (TagProto.Range)e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if(parsedMessage != null) {
                            this.mergeFrom(parsedMessage);
                        }

                    }

                    return this;
                }

                public int getStart() {
                    return this.start;
                }

                public TagProto.Range.Builder setStart(int value) {
                    this.start = value;
                    this.onChanged();
                    return this;
                }

                public TagProto.Range.Builder clearStart() {
                    this.start = 0;
                    this.onChanged();
                    return this;
                }

                public int getLength() {
                    return this.length_;
                }

                public TagProto.Range.Builder setLength(int value) {
                    this.length_ = value;
                    this.onChanged();
                    return this;
                }

                public TagProto.Range.Builder clearLength() {
                    this.length_ = 0;
                    this.onChanged();
                    return this;
                }

                public final TagProto.Range.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                    return this;
                }

                public final TagProto.Range.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return this;
                }
            }
        }

        public static final class Builder extends GeneratedMessageV3.Builder<TagProto.Builder> implements TagProtoOrBuilder {
            public Range range_;
            public SingleFieldBuilderV3<Range, Range.Builder, RangeOrBuilder> rangeBuilder_;
            public int type_;
            public Object referenceId_;

            public static final Descriptors.Descriptor getDescriptor() {
                return TagProtos.tagProtoDescriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return TagProtos.tagProtoAccessorTable.ensureFieldAccessorsInitialized(TagProto.class, TagProto.Builder.class);
            }

            public Builder() {
                range_ = null;
                type_ = 0;
                referenceId_ = "";
                this.maybeForceBuilderInitialization();
            }

            public Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                range_ = null;
                type_ = 0;
                referenceId_ = "";
                this.maybeForceBuilderInitialization();
            }

            public final void maybeForceBuilderInitialization() {
                if(GeneratedMessageV3.alwaysUseFieldBuilders) {
                    // the range field builder is created lazily
                }

            }

            public TagProto.Builder clear() {
                super.clear();
                if(this.rangeBuilder_ == null) {
                    this.range_ = null;
                } else {
                    this.range_ = null;
                    this.rangeBuilder_ = null;
                }
                this.type_ = 0;
                this.referenceId_ = "";
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return TagProtos.tagProtoDescriptor;
            }

            public TagProto getDefaultInstanceForType() {
                return TagProto.getDefaultInstance();
            }

            public TagProto build() {
                TagProto result = this.buildPartial();
                if(!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public TagProto buildPartial() {
                TagProto result = new TagProto(this);
                if(this.rangeBuilder_ == null) {
                    result.range_ = this.range_;
                } else {
                    result.range_ = this.rangeBuilder_.build();
                }
                result.type_ = this.type_;
                result.referenceId_ = this.referenceId_;
                this.onBuilt();
                return result;
            }

            public TagProto.Builder clone() {
                return (TagProto.Builder)super.clone();
            }

            public TagProto.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (TagProto.Builder)super.setField(field, value);
            }

            public TagProto.Builder clearField(Descriptors.FieldDescriptor field) {
                return (TagProto.Builder)super.clearField(field);
            }

            public TagProto.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (TagProto.Builder)super.clearOneof(oneof);
            }

            public TagProto.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (TagProto.Builder)super.setRepeatedField(field, index, value);
            }

            public TagProto.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (TagProto.Builder)super.addRepeatedField(field, value);
            }

            public TagProto.Builder mergeFrom(Message other) {
                if(other instanceof TagProto) {
                    return this.mergeFrom((TagProto)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public TagProto.Builder mergeFrom(TagProto other) {
                if(other == TagProto.getDefaultInstance()) {
                    return this;
                } else {
                    if(other.hasRange()) {
                        this.mergeRange(other.getRange());
                    }
                    if(other.type_ != 0) {
                        this.setTypeValue(other.getTypeValue());
                    }
                    if(!other.getReferenceId().isEmpty()) {
                        this.referenceId_ = other.referenceId_;
                        this.onChanged();
                    }
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public TagProto.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                TagProto parsedMessage = null;

                try {
                    parsedMessage = (TagProto)TagProto.parser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (TagProto)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if(parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasRange() {
                return this.rangeBuilder_ != null || this.range_ != null;
            }

            public Range getRange() {
                if(this.rangeBuilder_ == null) {
                    return this.range_ == null? Range.getDefaultInstance():this.range_;
                } else {
                    return (Range)this.rangeBuilder_.getMessage();
                }
            }

            public TagProto.Builder setRange(Range value) {
                if(this.rangeBuilder_ == null) {
                    if(value == null) {
                        throw new NullPointerException();
                    }
                    this.range_ = value;
                    this.onChanged();
                } else {
                    this.rangeBuilder_.setMessage(value);
                }
                return this;
            }

            public TagProto.Builder setRange(Range.Builder builderForValue) {
                if(this.rangeBuilder_ == null) {
                    this.range_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.rangeBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            public TagProto.Builder mergeRange(Range value) {
                if(this.rangeBuilder_ == null) {
                    if(this.range_ != null) {
                        this.range_ = Range.newBuilder(this.range_).mergeFrom(value).buildPartial();
                    } else {
                        this.range_ = value;
                    }
                    this.onChanged();
                } else {
                    this.rangeBuilder_.mergeFrom(value);
                }
                return this;
            }

            public TagProto.Builder clearRange() {
                if(this.rangeBuilder_ == null) {
                    this.range_ = null;
                    this.onChanged();
                } else {
                    this.range_ = null;
                    this.rangeBuilder_ = null;
                }
                return this;
            }

            public Range.Builder getRangeBuilder() {
                this.onChanged();
                if(this.rangeBuilder_ == null) {
                    this.rangeBuilder_ = new SingleFieldBuilderV3<>(this.getRange(), this.getParentForChildren(), this.isClean());
                    this.range_ = null;
                }
                return (Range.Builder)this.rangeBuilder_.getBuilder();
            }

            public RangeOrBuilder getRangeOrBuilder() {
                return this.rangeBuilder_ != null? (RangeOrBuilder)this.rangeBuilder_.getMessageOrBuilder():(this.range_ == null? Range.getDefaultInstance():this.range_);
            }

            public int getTypeValue() {
                return this.type_;
            }

            public TagProto.Builder setTypeValue(int value) {
                this.type_ = value;
                this.onChanged();
                return this;
            }

            public TagType getType() {
                TagType result = TagType.valueOf(this.type_);
                return result == null ? TagType.UNRECOGNIZED : result;
            }

            public TagProto.Builder setType(TagType value) {
                if(value == null) {
                    throw new NullPointerException();
                } else {
                    this.type_ = value.getNumber();
                    this.onChanged();
                    return this;
                }
            }

            public TagProto.Builder clearType() {
                this.type_ = 0;
                this.onChanged();
                return this;
            }

            public String getReferenceId() {
                Object ref = this.referenceId_;
                if(!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.referenceId_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getReferenceIdBytes() {
                Object ref = this.referenceId_;
                if(ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.referenceId_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public TagProto.Builder setReferenceId(String value) {
                if(value == null) {
                    throw new NullPointerException();
                } else {
                    this.referenceId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public TagProto.Builder clearReferenceId() {
                this.referenceId_ = TagProto.getDefaultInstance().getReferenceId();
                this.onChanged();
                return this;
            }

            public TagProto.Builder setReferenceIdBytes(ByteString value) {
                if(value == null) {
                    throw new NullPointerException();
                } else {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.referenceId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public final TagProto.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public final TagProto.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }

    public interface TagProtoOrBuilder extends MessageOrBuilder {
        boolean hasRange();

        TagProto.Range getRange();

        TagProto.RangeOrBuilder getRangeOrBuilder();

        int getTypeValue();

        TagType getType();

        String getReferenceId();

        ByteString getReferenceIdBytes();

    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    public static final Descriptors.Descriptor tagProtoDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable tagProtoAccessorTable;
    public static final Descriptors.Descriptor rangeDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable rangeAccessorTable;
    public static Descriptors.FileDescriptor fileDescriptor;

    static {
        String[] descriptorData = {"\n\tTag.proto\u0012\u0007omo_api\"\u0090\u0001\n\bTagProto\u0012&\n\u0005range\u0018\u0001 \u0001(\u000b2\u0017.omo_api.TagProto.Range\u0012\u001e\n\u0004type\u0018\u0002 \u0001(\u000e2\u0010.omo_api.TagType\u0012\u0014\n\freference_id\u0018\u0003 \u0001(\t\u001a&\n\u0005Range\u0012\r\n\u0005start\u0018\u0001 \u0001(\u0005\u0012\u000e\n\u0006length\u0018\u0002 \u0001(\u0005*C\n\u0007TagType\u0012\u0016\n\u0012UNDEFINED_TAG_TYPE\u0010\u0000\u0012\b\n\u0004USER\u0010\u0001\u0012\t\n\u0005PLACE\u0010\u0002\u0012\u000b\n\u0007HASHTAG\u0010\u0003B3\n omo.redsteedstudios.sdk.internalB\tTagProtos\u00a2\u0002\u0003OMOb\u0006proto3"};

        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                fileDescriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        tagProtoDescriptor = getDescriptor().getMessageTypes().get(0);
        tagProtoAccessorTable = new GeneratedMessageV3.FieldAccessorTable(tagProtoDescriptor, new String[]{"Range", "Type", "ReferenceId"});
        rangeDescriptor = tagProtoDescriptor.getNestedTypes().get(0);
        rangeAccessorTable = new GeneratedMessageV3.FieldAccessorTable(rangeDescriptor, new String[]{"Start", "Length"});
    }
}
