package omo.redsteedstudios.sdk.internal;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class AgeGroupProtos {

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    public interface AgeGroupProtoOrBuilder extends MessageOrBuilder {
        String getAgeGroupId();

        ByteString getAgeGroupIdBytes();

        int getMaxAge();

        int getMinAge();
    }

    public static final class AgeGroupProto extends GeneratedMessageV3 implements AgeGroupProtoOrBuilder {
        public static final int AGE_GROUP_ID_FIELD_NUMBER = 1;
        public static final AgeGroupProto DEFAULT_INSTANCE = new AgeGroupProto();
        public static final Parser<AgeGroupProto> PARSER = new AbstractParser<AgeGroupProto>() {
            public AgeGroupProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new AgeGroupProto(input, extensionRegistry);
            }
        };
        public static final int MAX_AGE_FIELD_NUMBER = 3;
        public static final int MIN_AGE_FIELD_NUMBER = 2;
        public static final long serialVersionUID = 0;
        public volatile Object ageGroupId_;
        public int maxAge_;
        public byte memoizedIsInitialized;
        public int minAge_;

        public AgeGroupProto() {
            this.memoizedIsInitialized = -1;
            this.ageGroupId_ = "";
            this.minAge_ = 0;
            this.maxAge_ = 0;
        }

        public AgeGroupProto(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        public AgeGroupProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag != 10) {
                                if (tag == 16) {
                                    this.minAge_ = input.readInt32();
                                } else if (tag == 24) {
                                    this.maxAge_ = input.readInt32();
                                } else if (!input.skipField(tag)) {
                                    done = true;
                                }
                            } else {
                                this.ageGroupId_ = input.readStringRequireUtf8();
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return AgeGroupProtos.messageDescriptor;
        }

        public static AgeGroupProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static AgeGroupProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static AgeGroupProto parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr);
        }

        public static AgeGroupProto parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr, extensionRegistryLite);
        }

        public static AgeGroupProto parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static AgeGroupProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static AgeGroupProto parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static AgeGroupProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        public static AgeGroupProto parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static AgeGroupProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static Parser<AgeGroupProto> parser() {
            return PARSER;
        }

        public static AgeGroupProto getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(AgeGroupProto prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public AgeGroupProto getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Parser<AgeGroupProto> getParserForType() {
            return PARSER;
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            int hash2 = ((((((((((((((779 + getDescriptorForType().hashCode()) * 37) + 1) * 53) + getAgeGroupId().hashCode()) * 37) + 2) * 53) + getMinAge()) * 37) + 3) * 53) + getMaxAge()) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash2;
            return hash2;
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (!getAgeGroupIdBytes().isEmpty()) {
                size2 = 0 + GeneratedMessageV3.computeStringSize(1, this.ageGroupId_);
            }
            int i = this.minAge_;
            if (i != 0) {
                size2 += CodedOutputStream.computeInt32Size(2, i);
            }
            int i2 = this.maxAge_;
            if (i2 != 0) {
                size2 += CodedOutputStream.computeInt32Size(3, i2);
            }
            this.memoizedSize = size2;
            return size2;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (!getAgeGroupIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.ageGroupId_);
            }
            int i = this.minAge_;
            if (i != 0) {
                output.writeInt32(2, i);
            }
            int i2 = this.maxAge_;
            if (i2 != 0) {
                output.writeInt32(3, i2);
            }
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return AgeGroupProtos.fieldAccessorTable.ensureFieldAccessorsInitialized(AgeGroupProto.class, Builder.class);
        }

        public String getAgeGroupId() {
            Object ref = this.ageGroupId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.ageGroupId_ = s;
            return s;
        }

        public ByteString getAgeGroupIdBytes() {
            Object ref = this.ageGroupId_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.ageGroupId_ = b;
            return b;
        }

        public int getMinAge() {
            return this.minAge_;
        }

        public int getMaxAge() {
            return this.maxAge_;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof AgeGroupProto)) {
                return super.equals(obj);
            }
            AgeGroupProto other = (AgeGroupProto) obj;
            return getAgeGroupId().equals(other.getAgeGroupId())
                    && getMinAge() == other.getMinAge()
                    && getMaxAge() == other.getMaxAge();
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements AgeGroupProtoOrBuilder {
            public Object ageGroupId_;
            public int maxAge_;
            public int minAge_;

            public Builder() {
                this.ageGroupId_ = "";
                maybeForceBuilderInitialization();
            }

            public Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.ageGroupId_ = "";
                maybeForceBuilderInitialization();
            }

            public final void maybeForceBuilderInitialization() {
                // no nested field builders to create
                if (AgeGroupProto.alwaysUseFieldBuilders) {
                }
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return AgeGroupProtos.messageDescriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return AgeGroupProtos.fieldAccessorTable.ensureFieldAccessorsInitialized(AgeGroupProto.class, Builder.class);
            }

            public Builder clear() {
                super.clear();
                this.ageGroupId_ = "";
                this.minAge_ = 0;
                this.maxAge_ = 0;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return AgeGroupProtos.messageDescriptor;
            }

            public AgeGroupProto getDefaultInstanceForType() {
                return AgeGroupProto.getDefaultInstance();
            }

            public AgeGroupProto build() {
                AgeGroupProto result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            public AgeGroupProto buildPartial() {
                AgeGroupProto result = new AgeGroupProto(this);
                result.ageGroupId_ = this.ageGroupId_;
                result.minAge_ = this.minAge_;
                result.maxAge_ = this.maxAge_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof AgeGroupProto) {
                    return mergeFrom((AgeGroupProto) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(AgeGroupProto other) {
                if (other == AgeGroupProto.getDefaultInstance()) {
                    return this;
                }
                if (!other.getAgeGroupId().isEmpty()) {
                    this.ageGroupId_ = other.ageGroupId_;
                    onChanged();
                }
                if (other.getMinAge() != 0) {
                    setMinAge(other.getMinAge());
                }
                if (other.getMaxAge() != 0) {
                    setMaxAge(other.getMaxAge());
                }
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                AgeGroupProto parsedMessage = null;
                AgeGroupProto parsedMessage2;
                try {
                    try {
                        parsedMessage2 = (AgeGroupProto) AgeGroupProto.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (AgeGroupProto) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (parsedMessage2 != null) {
                    mergeFrom(parsedMessage2);
                }
                return this;
            }

            public String getAgeGroupId() {
                Object ref = this.ageGroupId_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.ageGroupId_ = s;
                return s;
            }

            public ByteString getAgeGroupIdBytes() {
                Object ref = this.ageGroupId_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.ageGroupId_ = b;
                return b;
            }

            public Builder setAgeGroupId(String value) {
                if (value != null) {
                    this.ageGroupId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearAgeGroupId() {
                this.ageGroupId_ = AgeGroupProto.getDefaultInstance().getAgeGroupId();
                onChanged();
                return this;
            }

            public Builder setAgeGroupIdBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.ageGroupId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public int getMinAge() {
                return this.minAge_;
            }

            public Builder setMinAge(int value) {
                this.minAge_ = value;
                onChanged();
                return this;
            }

            public Builder clearMinAge() {
                this.minAge_ = 0;
                onChanged();
                return this;
            }

            public int getMaxAge() {
                return this.maxAge_;
            }

            public Builder setMaxAge(int value) {
                this.maxAge_ = value;
                onChanged();
                return this;
            }

            public Builder clearMaxAge() {
                this.maxAge_ = 0;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    static {
        String[] descriptorData = {"\n\u000eAgeGroup.proto\u0012\u0007omo_api\"G\n\rAgeGroupProto\u0012\u0014\n\fage_group_id\u0018\u0001 \u0001(\t\u0012\u000f\n\u0007min_age\u0018\u0002 \u0001(\u0005\u0012\u000f\n\u0007max_age\u0018\u0003 \u0001(\u0005B8\n omo.redsteedstudios.sdk.internalB\u000eAgeGroupProtos\u00a2\u0002\u0003OMOb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                AgeGroupProtos.fileDescriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
    }

    public static Descriptors.FileDescriptor fileDescriptor;

    public static final Descriptors.Descriptor messageDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

    static {
        Descriptors.Descriptor descriptor = getDescriptor().getMessageTypes().get(0);
        messageDescriptor = descriptor;
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor, new String[]{"AgeGroupId", "MinAge", "MaxAge"});
    }
}
