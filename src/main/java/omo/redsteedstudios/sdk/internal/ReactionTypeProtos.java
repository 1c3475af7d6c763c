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
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import app.util.helpers.UtilityHelpers;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class ReactionTypeProtos {
    public static Descriptors.FileDescriptor fileDescriptor;
    public static final Descriptors.Descriptor reactionTypeDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable reactionTypeAccessorTable;
    public static final Descriptors.Descriptor reactionTypeResponseDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable reactionTypeResponseAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    static {
        Descriptors.FileDescriptor.InternalDescriptorAssigner internalDescriptorAssigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor fileDescriptor) {
                ReactionTypeProtos.fileDescriptor = fileDescriptor;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0012ReactionType.proto\u0012\u0007omo_api\u001a\rUtility.proto\"Z\n\u0011ReactionTypeProto\u0012\u0018\n\u0010reaction_type_id\u0018\u0001 \u0001(\t\u0012\f\n\u0004name\u0018\u0002 \u0001(\t\u0012\r\n\u0005scope\u0018\u0003 \u0003(\t\u0012\u000e\n\u0006values\u0018\u0004 \u0003(\t\"u\n\u0014ReactionTypeResponse\u0012\u0012\n\nis_success\u0018\u0001 \u0001(\b\u0012\u001d\n\u0005error\u0018\u0002 \u0001(\u000b2\u000e.omo_api.Error\u0012*\n\u0006result\u0018\u0003 \u0001(\u000b2\u001a.omo_api.ReactionTypeProtoB<\n omo.redsteedstudios.sdk.internalB\u0012ReactionTypeProtos\u00a2\u0002\u0003OMOb\u0006proto3"}, new Descriptors.FileDescriptor[]{UtilityProtos.getDescriptor()}, internalDescriptorAssigner);
        reactionTypeDescriptor = getDescriptor().getMessageTypes().get(0);
        reactionTypeAccessorTable = new GeneratedMessageV3.FieldAccessorTable(reactionTypeDescriptor, new String[]{"ReactionTypeId", "Name", "Scope", "Values"});
        reactionTypeResponseDescriptor = getDescriptor().getMessageTypes().get(1);
        reactionTypeResponseAccessorTable = new GeneratedMessageV3.FieldAccessorTable(reactionTypeResponseDescriptor, new String[]{"IsSuccess", "Error", "Result"});
        UtilityProtos.getDescriptor();
    }

    public interface ReactionTypeResponseOrBuilder extends MessageOrBuilder {
        UtilityProtos.Error getError();

        UtilityProtos.ErrorOrBuilder getErrorOrBuilder();

        boolean getIsSuccess();

        ReactionTypeProto getResult();

        ReactionTypeProtoOrBuilder getResultOrBuilder();

        boolean hasError();

        boolean hasResult();
    }

    public static final class ReactionTypeResponse extends GeneratedMessageV3 implements ReactionTypeResponseOrBuilder {
        public static final int ERROR_FIELD_NUMBER = 2;
        public static final int IS_SUCCESS_FIELD_NUMBER = 1;
        public static final int RESULT_FIELD_NUMBER = 3;
        public static final long serialVersionUID = 0L;
        public static final ReactionTypeResponse defaultInstance = new ReactionTypeResponse();
        public static final Parser<ReactionTypeResponse> parser = new AbstractParser<ReactionTypeResponse>() {
            public ReactionTypeResponse parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new ReactionTypeResponse(codedInputStream, extensionRegistryLite);
            }
        };
        public UtilityProtos.Error error_;
        public boolean isSuccess_;
        public byte memoizedIsInitialized;
        public ReactionTypeProto result_;

        public ReactionTypeResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        public ReactionTypeResponse() {
            this.memoizedIsInitialized = -1;
            this.isSuccess_ = false;
        }

        public static ReactionTypeResponse getDefaultInstance() {
            return defaultInstance;
        }

        public static Parser<ReactionTypeResponse> parser() {
            return parser;
        }

        public Parser<ReactionTypeResponse> getParserForType() {
            return parser;
        }

        public ReactionTypeResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        public ReactionTypeResponse(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            boolean z = false;
            while (!z) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            z = true;
                        } else if (readTag == 8) {
                            this.isSuccess_ = codedInputStream.readBool();
                        } else if (readTag == 18) {
                            UtilityProtos.Error.Builder builder = this.error_ != null ? this.error_.toBuilder() : null;
                            UtilityProtos.Error error2 = (UtilityProtos.Error) codedInputStream.readMessage(UtilityProtos.Error.parser(), extensionRegistryLite);
                            this.error_ = error2;
                            if (builder != null) {
                                builder.mergeFrom(error2);
                                this.error_ = builder.buildPartial();
                            }
                        } else if (readTag == 26) {
                            ReactionTypeProto.Builder builder2 = this.result_ != null ? this.result_.toBuilder() : null;
                            this.result_ = (ReactionTypeProto) codedInputStream.readMessage(ReactionTypeProto.parser(), extensionRegistryLite);
                            if (builder2 != null) {
                                builder2.mergeFrom(this.result_);
                                this.result_ = builder2.buildPartial();
                            }
                        } else if (!codedInputStream.skipField(readTag)) {
                            z = true;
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
            return ReactionTypeProtos.reactionTypeResponseDescriptor;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ReactionTypeProtos.reactionTypeResponseAccessorTable.ensureFieldAccessorsInitialized(ReactionTypeResponse.class, Builder.class);
        }

        public boolean getIsSuccess() {
            return this.isSuccess_;
        }

        public boolean hasError() {
            return this.error_ != null;
        }

        public UtilityProtos.Error getError() {
            UtilityProtos.Error error2 = this.error_;
            return error2 == null ? UtilityProtos.Error.getDefaultInstance() : error2;
        }

        public UtilityProtos.ErrorOrBuilder getErrorOrBuilder() {
            return getError();
        }

        public boolean hasResult() {
            return this.result_ != null;
        }

        public ReactionTypeProto getResult() {
            ReactionTypeProto reactionTypeProto = this.result_;
            return reactionTypeProto == null ? ReactionTypeProto.getDefaultInstance() : reactionTypeProto;
        }

        public ReactionTypeProtoOrBuilder getResultOrBuilder() {
            return getResult();
        }

        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (this.isSuccess_) {
                codedOutputStream.writeBool(1, this.isSuccess_);
            }
            if (this.error_ != null) {
                codedOutputStream.writeMessage(2, getError());
            }
            if (this.result_ != null) {
                codedOutputStream.writeMessage(3, getResult());
            }
        }

        public int getSerializedSize() {
            int i = 0;
            int i2 = this.memoizedSize;
            if (i2 != -1) {
                return i2;
            }
            boolean z = this.isSuccess_;
            if (z) {
                i = 0 + CodedOutputStream.computeBoolSize(1, z);
            }
            if (this.error_ != null) {
                i += CodedOutputStream.computeMessageSize(2, getError());
            }
            if (this.result_ != null) {
                i += CodedOutputStream.computeMessageSize(3, getResult());
            }
            this.memoizedSize = i;
            return i;
        }

        public boolean equals(Object obj) {
            boolean z;
            boolean z2;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ReactionTypeResponse)) {
                return super.equals(obj);
            }
            ReactionTypeResponse reactionTypeResponse = (ReactionTypeResponse) obj;
            if (getIsSuccess() == reactionTypeResponse.getIsSuccess() && hasError() == reactionTypeResponse.hasError()) {
                z = true;
            } else {
                z = false;
            }
            if (hasError()) {
                z &= getError().equals(reactionTypeResponse.getError());
            }
            if (!z || hasResult() != reactionTypeResponse.hasResult()) {
                z2 = false;
            } else {
                z2 = true;
            }
            if (hasResult()) {
                z2 &= getResult().equals(reactionTypeResponse.getResult());
            }
            return z2;
        }

        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hashCode = Internal.hashBoolean(getIsSuccess()) + ((((getDescriptorForType().hashCode() + 779) * 37) + 1) * 53);
            if (hasError()) {
                hashCode = UtilityHelpers.multiplyAddScaled(hashCode, 37, 2, 53) + getError().hashCode();
            }
            if (hasResult()) {
                hashCode = UtilityHelpers.multiplyAddScaled(hashCode, 37, 3, 53) + getResult().hashCode();
            }
            int hashCode2 = (hashCode * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode2;
            return hashCode2;
        }

        public static ReactionTypeResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return parser.parseFrom(byteString);
        }

        public static ReactionTypeResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parser.parseFrom(byteString, extensionRegistryLite);
        }

        public static ReactionTypeResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return parser.parseFrom(bArr);
        }

        public static ReactionTypeResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parser.parseFrom(bArr, extensionRegistryLite);
        }

        public static ReactionTypeResponse parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parser, inputStream);
        }

        public static ReactionTypeResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parser, inputStream, extensionRegistryLite);
        }

        public static ReactionTypeResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(parser, inputStream);
        }

        public static ReactionTypeResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(parser, inputStream, extensionRegistryLite);
        }

        public static ReactionTypeResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parser, codedInputStream);
        }

        public static ReactionTypeResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parser, codedInputStream, extensionRegistryLite);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        public static Builder newBuilder(ReactionTypeResponse reactionTypeResponse) {
            return defaultInstance.toBuilder().mergeFrom(reactionTypeResponse);
        }

        public Builder toBuilder() {
            if (this == defaultInstance) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ReactionTypeResponseOrBuilder {
            public SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> errorBuilder_;
            public UtilityProtos.Error error_;
            public boolean isSuccess_;
            public SingleFieldBuilderV3<ReactionTypeProto, ReactionTypeProto.Builder, ReactionTypeProtoOrBuilder> resultBuilder_;
            public ReactionTypeProto result_;

            public final boolean isInitialized() {
                return true;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return ReactionTypeProtos.reactionTypeResponseDescriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ReactionTypeProtos.reactionTypeResponseAccessorTable.ensureFieldAccessorsInitialized(ReactionTypeResponse.class, Builder.class);
            }

            public Builder() {
                this.error_ = null;
                this.result_ = null;
                maybeForceBuilderInitialization();
            }

            public Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                this.error_ = null;
                this.result_ = null;
                maybeForceBuilderInitialization();
            }

            public final void maybeForceBuilderInitialization() {
                boolean unused = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            public Builder clear() {
                super.clear();
                this.isSuccess_ = false;
                if (this.errorBuilder_ == null) {
                    this.error_ = null;
                } else {
                    this.error_ = null;
                    this.errorBuilder_ = null;
                }
                if (this.resultBuilder_ == null) {
                    this.result_ = null;
                } else {
                    this.result_ = null;
                    this.resultBuilder_ = null;
                }
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return ReactionTypeProtos.reactionTypeResponseDescriptor;
            }

            public ReactionTypeResponse getDefaultInstanceForType() {
                return ReactionTypeResponse.getDefaultInstance();
            }

            public ReactionTypeResponse build() {
                ReactionTypeResponse buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
            }

            public ReactionTypeResponse buildPartial() {
                ReactionTypeResponse reactionTypeResponse = new ReactionTypeResponse(this);
                reactionTypeResponse.isSuccess_ = this.isSuccess_;
                if (this.errorBuilder_ == null) {
                    reactionTypeResponse.error_ = this.error_;
                } else {
                    reactionTypeResponse.error_ = (UtilityProtos.Error) this.errorBuilder_.build();
                }
                if (this.resultBuilder_ == null) {
                    reactionTypeResponse.result_ = this.result_;
                } else {
                    reactionTypeResponse.result_ = (ReactionTypeProto) this.resultBuilder_.build();
                }
                onBuilt();
                return reactionTypeResponse;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (Builder) super.setField(fieldDescriptor, obj);
            }

            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return (Builder) super.clearField(fieldDescriptor);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return (Builder) super.clearOneof(oneofDescriptor);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                return (Builder) super.setRepeatedField(fieldDescriptor, i, obj);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (Builder) super.addRepeatedField(fieldDescriptor, obj);
            }

            public Builder mergeFrom(com.google.protobuf.Message message) {
                if (message instanceof ReactionTypeResponse) {
                    return mergeFrom((ReactionTypeResponse) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(ReactionTypeResponse reactionTypeResponse) {
                if (reactionTypeResponse == ReactionTypeResponse.getDefaultInstance()) {
                    return this;
                }
                if (reactionTypeResponse.getIsSuccess()) {
                    setIsSuccess(reactionTypeResponse.getIsSuccess());
                }
                if (reactionTypeResponse.hasError()) {
                    mergeError(reactionTypeResponse.getError());
                }
                if (reactionTypeResponse.hasResult()) {
                    mergeResult(reactionTypeResponse.getResult());
                }
                onChanged();
                return this;
            }

            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                ReactionTypeResponse reactionTypeResponse2 = null;
                ReactionTypeResponse reactionTypeResponse3;
                try {
                    try {
                        reactionTypeResponse3 = (ReactionTypeResponse) ReactionTypeResponse.parser.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        reactionTypeResponse2 = (ReactionTypeResponse) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    if (reactionTypeResponse2 != null) {
                        mergeFrom(reactionTypeResponse2);
                    }
                    throw th;
                }
                if (reactionTypeResponse3 != null) {
                    mergeFrom(reactionTypeResponse3);
                }
                return this;
            }

            public boolean getIsSuccess() {
                return this.isSuccess_;
            }

            public Builder setIsSuccess(boolean z) {
                this.isSuccess_ = z;
                onChanged();
                return this;
            }

            public Builder clearIsSuccess() {
                this.isSuccess_ = false;
                onChanged();
                return this;
            }

            public boolean hasError() {
                return (this.errorBuilder_ == null && this.error_ == null) ? false : true;
            }

            public UtilityProtos.Error getError() {
                SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> singleFieldBuilderV3 = this.errorBuilder_;
                if (singleFieldBuilderV3 == null) {
                    UtilityProtos.Error error2 = this.error_;
                    return error2 == null ? UtilityProtos.Error.getDefaultInstance() : error2;
                }
                return (UtilityProtos.Error) singleFieldBuilderV3.getMessage();
            }

            public Builder setError(UtilityProtos.Error error2) {
                SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> singleFieldBuilderV3 = this.errorBuilder_;
                if (singleFieldBuilderV3 == null) {
                    if (error2 != null) {
                        this.error_ = error2;
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    singleFieldBuilderV3.setMessage(error2);
                }
                return this;
            }

            public Builder setError(UtilityProtos.Error.Builder builder) {
                SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> singleFieldBuilderV3 = this.errorBuilder_;
                if (singleFieldBuilderV3 == null) {
                    this.error_ = builder.build();
                    onChanged();
                } else {
                    singleFieldBuilderV3.setMessage(builder.build());
                }
                return this;
            }

            public Builder mergeError(UtilityProtos.Error error2) {
                SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> singleFieldBuilderV3 = this.errorBuilder_;
                if (singleFieldBuilderV3 == null) {
                    UtilityProtos.Error error3 = this.error_;
                    if (error3 != null) {
                        this.error_ = UtilityHelpers.mergeErrors(error3, error2);
                    } else {
                        this.error_ = error2;
                    }
                    onChanged();
                } else {
                    singleFieldBuilderV3.mergeFrom(error2);
                }
                return this;
            }

            public Builder clearError() {
                if (this.errorBuilder_ == null) {
                    this.error_ = null;
                    onChanged();
                } else {
                    this.error_ = null;
                    this.errorBuilder_ = null;
                }
                return this;
            }

            public UtilityProtos.Error.Builder getErrorBuilder() {
                onChanged();
                if (this.errorBuilder_ == null) {
                    this.errorBuilder_ = new SingleFieldBuilderV3<>(getError(), getParentForChildren(), isClean());
                    this.error_ = null;
                }
                return (UtilityProtos.Error.Builder) this.errorBuilder_.getBuilder();
            }

            public UtilityProtos.ErrorOrBuilder getErrorOrBuilder() {
                SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> singleFieldBuilderV3 = this.errorBuilder_;
                if (singleFieldBuilderV3 != null) {
                    return (UtilityProtos.ErrorOrBuilder) singleFieldBuilderV3.getMessageOrBuilder();
                }
                UtilityProtos.Error error2 = this.error_;
                return error2 == null ? UtilityProtos.Error.getDefaultInstance() : error2;
            }

            public boolean hasResult() {
                return (this.resultBuilder_ == null && this.result_ == null) ? false : true;
            }

            public ReactionTypeProto getResult() {
                SingleFieldBuilderV3<ReactionTypeProto, ReactionTypeProto.Builder, ReactionTypeProtoOrBuilder> singleFieldBuilderV3 = this.resultBuilder_;
                if (singleFieldBuilderV3 == null) {
                    ReactionTypeProto reactionTypeProto = this.result_;
                    return reactionTypeProto == null ? ReactionTypeProto.getDefaultInstance() : reactionTypeProto;
                }
                return (ReactionTypeProto) singleFieldBuilderV3.getMessage();
            }

            public Builder setResult(ReactionTypeProto reactionTypeProto) {
                SingleFieldBuilderV3<ReactionTypeProto, ReactionTypeProto.Builder, ReactionTypeProtoOrBuilder> singleFieldBuilderV3 = this.resultBuilder_;
                if (singleFieldBuilderV3 == null) {
                    if (reactionTypeProto != null) {
                        this.result_ = reactionTypeProto;
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    singleFieldBuilderV3.setMessage(reactionTypeProto);
                }
                return this;
            }

            public Builder setResult(ReactionTypeProto.Builder builder) {
                SingleFieldBuilderV3<ReactionTypeProto, ReactionTypeProto.Builder, ReactionTypeProtoOrBuilder> singleFieldBuilderV3 = this.resultBuilder_;
                if (singleFieldBuilderV3 == null) {
                    this.result_ = builder.build();
                    onChanged();
                } else {
                    singleFieldBuilderV3.setMessage(builder.build());
                }
                return this;
            }

            public Builder mergeResult(ReactionTypeProto reactionTypeProto) {
                SingleFieldBuilderV3<ReactionTypeProto, ReactionTypeProto.Builder, ReactionTypeProtoOrBuilder> singleFieldBuilderV3 = this.resultBuilder_;
                if (singleFieldBuilderV3 == null) {
                    ReactionTypeProto reactionTypeProto2 = this.result_;
                    if (reactionTypeProto2 != null) {
                        this.result_ = ReactionTypeProto.newBuilder(reactionTypeProto2).mergeFrom(reactionTypeProto).buildPartial();
                    } else {
                        this.result_ = reactionTypeProto;
                    }
                    onChanged();
                } else {
                    singleFieldBuilderV3.mergeFrom(reactionTypeProto);
                }
                return this;
            }

            public Builder clearResult() {
                if (this.resultBuilder_ == null) {
                    this.result_ = null;
                    onChanged();
                } else {
                    this.result_ = null;
                    this.resultBuilder_ = null;
                }
                return this;
            }

            public ReactionTypeProto.Builder getResultBuilder() {
                onChanged();
                if (this.resultBuilder_ == null) {
                    this.resultBuilder_ = new SingleFieldBuilderV3<>(getResult(), getParentForChildren(), isClean());
                    this.result_ = null;
                }
                return (ReactionTypeProto.Builder) this.resultBuilder_.getBuilder();
            }

            public ReactionTypeProtoOrBuilder getResultOrBuilder() {
                SingleFieldBuilderV3<ReactionTypeProto, ReactionTypeProto.Builder, ReactionTypeProtoOrBuilder> singleFieldBuilderV3 = this.resultBuilder_;
                if (singleFieldBuilderV3 != null) {
                    return (ReactionTypeProtoOrBuilder) singleFieldBuilderV3.getMessageOrBuilder();
                }
                ReactionTypeProto reactionTypeProto = this.result_;
                return reactionTypeProto == null ? ReactionTypeProto.getDefaultInstance() : reactionTypeProto;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return this;
            }
        }
    }

    public interface ReactionTypeProtoOrBuilder extends MessageOrBuilder {
        String getName();

        ByteString getNameBytes();

        String getReactionTypeId();

        ByteString getReactionTypeIdBytes();

        String getScope(int i);

        ByteString getScopeBytes(int i);

        int getScopeCount();

        List<String> getScopeList();

        String getValues(int i);

        ByteString getValuesBytes(int i);

        int getValuesCount();

        List<String> getValuesList();
    }

    public static final class ReactionTypeProto extends GeneratedMessageV3 implements ReactionTypeProtoOrBuilder {
        public static final int NAME_FIELD_NUMBER = 2;
        public static final int REACTION_TYPE_ID_FIELD_NUMBER = 1;
        public static final int SCOPE_FIELD_NUMBER = 3;
        public static final int VALUES_FIELD_NUMBER = 4;
        public static final long serialVersionUID = 0L;
        public static final ReactionTypeProto defaultInstance = new ReactionTypeProto();
        public static final Parser<ReactionTypeProto> parser = new AbstractParser<ReactionTypeProto>() {
            public ReactionTypeProto parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new ReactionTypeProto(codedInputStream, extensionRegistryLite);
            }
        };
        public int bitField0_;
        public volatile Object name_;
        public LazyStringList scope_;
        public byte memoizedIsInitialized;
        public volatile Object reactionTypeId_;
        public LazyStringList values_;

        public ReactionTypeProto(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        public ReactionTypeProto() {
            this.memoizedIsInitialized = -1;
            this.reactionTypeId_ = "";
            this.name_ = "";
            this.scope_ = LazyStringArrayList.EMPTY;
            this.values_ = LazyStringArrayList.EMPTY;
        }

        public static ReactionTypeProto getDefaultInstance() {
            return defaultInstance;
        }

        public static Parser<ReactionTypeProto> parser() {
            return parser;
        }

        public Parser<ReactionTypeProto> getParserForType() {
            return parser;
        }

        public ReactionTypeProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        public ReactionTypeProto(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            String readStringRequireUtf8;
            boolean z = false;
            int i = 0;
            while (!z) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            z = true;
                        } else if (readTag == 10) {
                            this.reactionTypeId_ = codedInputStream.readStringRequireUtf8();
                        } else if (readTag == 18) {
                            this.name_ = codedInputStream.readStringRequireUtf8();
                        } else if (readTag == 26) {
                            readStringRequireUtf8 = codedInputStream.readStringRequireUtf8();
                            if ((i & 4) != 4) {
                                this.scope_ = new LazyStringArrayList();
                                i |= 4;
                            }
                            this.scope_.add(readStringRequireUtf8);
                        } else if (readTag == 34) {
                            readStringRequireUtf8 = codedInputStream.readStringRequireUtf8();
                            if ((i & 8) != 8) {
                                this.values_ = new LazyStringArrayList();
                                i |= 8;
                            }
                            this.values_.add(readStringRequireUtf8);
                        } else if (!codedInputStream.skipField(readTag)) {
                            z = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    if ((i & 4) == 4) {
                        this.scope_ = this.scope_.getUnmodifiableView();
                    }
                    if ((i & 8) == 8) {
                        this.values_ = this.values_.getUnmodifiableView();
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            if ((i & 4) == 4) {
                this.scope_ = this.scope_.getUnmodifiableView();
            }
            if ((i & 8) == 8) {
                this.values_ = this.values_.getUnmodifiableView();
            }
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ReactionTypeProtos.reactionTypeDescriptor;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ReactionTypeProtos.reactionTypeAccessorTable.ensureFieldAccessorsInitialized(ReactionTypeProto.class, Builder.class);
        }

        public String getReactionTypeId() {
            Object obj = this.reactionTypeId_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.reactionTypeId_ = stringUtf8;
            return stringUtf8;
        }

        public ByteString getReactionTypeIdBytes() {
            Object obj = this.reactionTypeId_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.reactionTypeId_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public String getName() {
            Object obj = this.name_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.name_ = stringUtf8;
            return stringUtf8;
        }

        public ByteString getNameBytes() {
            Object obj = this.name_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.name_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public ProtocolStringList getScopeList() {
            return this.scope_;
        }

        public int getScopeCount() {
            return this.scope_.size();
        }

        public String getScope(int i) {
            return this.scope_.get(i);
        }

        public ByteString getScopeBytes(int i) {
            return this.scope_.getByteString(i);
        }

        public ProtocolStringList getValuesList() {
            return this.values_;
        }

        public int getValuesCount() {
            return this.values_.size();
        }

        public String getValues(int i) {
            return this.values_.get(i);
        }

        public ByteString getValuesBytes(int i) {
            return this.values_.getByteString(i);
        }

        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (!getReactionTypeIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 1, this.reactionTypeId_);
            }
            if (!getNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 2, this.name_);
            }
            // The helper writes the element at the index and returns the next index.
            for (int i = 0; i < this.scope_.size(); i = UtilityHelpers.writeStringField(this.scope_, i, codedOutputStream, 3, i, 1)) {
            }
            for (int i2 = 0; i2 < this.values_.size(); i2 = UtilityHelpers.writeStringField(this.values_, i2, codedOutputStream, 4, i2, 1)) {
            }
        }

        public int getSerializedSize() {
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            int computeStringSize = !getReactionTypeIdBytes().isEmpty() ? GeneratedMessageV3.computeStringSize(1, this.reactionTypeId_) + 0 : 0;
            if (!getNameBytes().isEmpty()) {
                computeStringSize += GeneratedMessageV3.computeStringSize(2, this.name_);
            }
            int i2 = 0;
            for (int i3 = 0; i3 < this.scope_.size(); i3++) {
                i2 = UtilityHelpers.computeStringFieldSize(this.scope_, i3, i2);
            }
            int size = (getScopeList().size() * 1) + (computeStringSize + i2);
            int i4 = 0;
            for (int i5 = 0; i5 < this.values_.size(); i5++) {
                i4 = UtilityHelpers.computeStringFieldSize(this.values_, i5, i4);
            }
            int size2 = (getValuesList().size() * 1) + (size + i4);
            this.memoizedSize = size2;
            return size2;
        }

        public boolean equals(Object obj) {
            boolean z;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ReactionTypeProto)) {
                return super.equals(obj);
            }
            ReactionTypeProto reactionTypeProto = (ReactionTypeProto) obj;
            if (getReactionTypeId().equals(reactionTypeProto.getReactionTypeId()) && getName().equals(reactionTypeProto.getName()) && getScopeList().equals(reactionTypeProto.getScopeList())) {
                z = true;
            } else {
                z = false;
            }
            if (z && getValuesList().equals(reactionTypeProto.getValuesList())) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            int i2 = this.memoizedHashCode;
            if (i2 != 0) {
                return i2;
            }
            int hashCode = (((getDescriptorForType().hashCode() + 779) * 37) + 1) * 53;
            int hashCode1 = (((getReactionTypeId().hashCode() + hashCode) * 37) + 2) * 53;
            int hashCode2 = getName().hashCode() + hashCode1;
            if (getScopeCount() > 0) {
                hashCode2 = UtilityHelpers.multiplyAddScaled(hashCode2, 37, 3, 53) + getScopeList().hashCode();
            }
            if (getValuesCount() > 0) {
                hashCode2 = UtilityHelpers.multiplyAddScaled(hashCode2, 37, 4, 53) + getValuesList().hashCode();
            }
            int hashCode3 = (hashCode2 * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode3;
            return hashCode3;
        }

        public static ReactionTypeProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return parser.parseFrom(byteString);
        }

        public static ReactionTypeProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parser.parseFrom(byteString, extensionRegistryLite);
        }

        public static ReactionTypeProto parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return parser.parseFrom(bArr);
        }

        public static ReactionTypeProto parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parser.parseFrom(bArr, extensionRegistryLite);
        }

        public static ReactionTypeProto parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parser, inputStream);
        }

        public static ReactionTypeProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parser, inputStream, extensionRegistryLite);
        }

        public static ReactionTypeProto parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(parser, inputStream);
        }

        public static ReactionTypeProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(parser, inputStream, extensionRegistryLite);
        }

        public static ReactionTypeProto parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parser, codedInputStream);
        }

        public static ReactionTypeProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parser, codedInputStream, extensionRegistryLite);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        public static Builder newBuilder(ReactionTypeProto reactionTypeProto) {
            return defaultInstance.toBuilder().mergeFrom(reactionTypeProto);
        }

        public Builder toBuilder() {
            if (this == defaultInstance) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ReactionTypeProtoOrBuilder {
            public int bitField0_;
            public Object name_;
            public LazyStringList scope_;
            public Object reactionTypeId_;
            public LazyStringList values_;

            public final boolean isInitialized() {
                return true;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return ReactionTypeProtos.reactionTypeDescriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ReactionTypeProtos.reactionTypeAccessorTable.ensureFieldAccessorsInitialized(ReactionTypeProto.class, Builder.class);
            }

            public Builder() {
                this.reactionTypeId_ = "";
                this.name_ = "";
                this.scope_ = LazyStringArrayList.EMPTY;
                this.values_ = LazyStringArrayList.EMPTY;
                maybeForceBuilderInitialization();
            }

            public Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                this.reactionTypeId_ = "";
                this.name_ = "";
                this.scope_ = LazyStringArrayList.EMPTY;
                this.values_ = LazyStringArrayList.EMPTY;
                maybeForceBuilderInitialization();
            }

            public final void maybeForceBuilderInitialization() {
                boolean unused = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            public Builder clear() {
                super.clear();
                this.reactionTypeId_ = "";
                this.name_ = "";
                this.scope_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= -5;
                this.values_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= -9;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return ReactionTypeProtos.reactionTypeDescriptor;
            }

            public ReactionTypeProto getDefaultInstanceForType() {
                return ReactionTypeProto.getDefaultInstance();
            }

            public ReactionTypeProto build() {
                ReactionTypeProto buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
            }

            public ReactionTypeProto buildPartial() {
                ReactionTypeProto reactionTypeProto = new ReactionTypeProto(this);
                reactionTypeProto.reactionTypeId_ = this.reactionTypeId_;
                reactionTypeProto.name_ = this.name_;
                if ((this.bitField0_ & 4) == 4) {
                    this.scope_ = this.scope_.getUnmodifiableView();
                    this.bitField0_ &= -5;
                }
                reactionTypeProto.scope_ = this.scope_;
                if ((this.bitField0_ & 8) == 8) {
                    this.values_ = this.values_.getUnmodifiableView();
                    this.bitField0_ &= -9;
                }
                reactionTypeProto.values_ = this.values_;
                reactionTypeProto.bitField0_ = 0;
                onBuilt();
                return reactionTypeProto;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (Builder) super.setField(fieldDescriptor, obj);
            }

            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return (Builder) super.clearField(fieldDescriptor);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return (Builder) super.clearOneof(oneofDescriptor);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                return (Builder) super.setRepeatedField(fieldDescriptor, i, obj);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (Builder) super.addRepeatedField(fieldDescriptor, obj);
            }

            public Builder mergeFrom(com.google.protobuf.Message message) {
                if (message instanceof ReactionTypeProto) {
                    return mergeFrom((ReactionTypeProto) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(ReactionTypeProto reactionTypeProto) {
                if (reactionTypeProto == ReactionTypeProto.getDefaultInstance()) {
                    return this;
                }
                if (!reactionTypeProto.getReactionTypeId().isEmpty()) {
                    this.reactionTypeId_ = reactionTypeProto.reactionTypeId_;
                    onChanged();
                }
                if (!reactionTypeProto.getName().isEmpty()) {
                    this.name_ = reactionTypeProto.name_;
                    onChanged();
                }
                if (!reactionTypeProto.scope_.isEmpty()) {
                    if (this.scope_.isEmpty()) {
                        this.scope_ = reactionTypeProto.scope_;
                        this.bitField0_ &= -5;
                    } else {
                        ensureScopeIsMutable();
                        this.scope_.addAll(reactionTypeProto.scope_);
                    }
                    onChanged();
                }
                if (!reactionTypeProto.values_.isEmpty()) {
                    if (this.values_.isEmpty()) {
                        this.values_ = reactionTypeProto.values_;
                        this.bitField0_ &= -9;
                    } else {
                        ensureValuesIsMutable();
                        this.values_.addAll(reactionTypeProto.values_);
                    }
                    onChanged();
                }
                onChanged();
                return this;
            }

            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                ReactionTypeProto reactionTypeProto2 = null;
                ReactionTypeProto reactionTypeProto3;
                try {
                    try {
                        reactionTypeProto3 = (ReactionTypeProto) ReactionTypeProto.parser.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        reactionTypeProto2 = (ReactionTypeProto) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    if (reactionTypeProto2 != null) {
                        mergeFrom(reactionTypeProto2);
                    }
                    throw th;
                }
                if (reactionTypeProto3 != null) {
                    mergeFrom(reactionTypeProto3);
                }
                return this;
            }

            public String getReactionTypeId() {
                Object obj = this.reactionTypeId_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.reactionTypeId_ = stringUtf8;
                return stringUtf8;
            }

            public ByteString getReactionTypeIdBytes() {
                Object obj = this.reactionTypeId_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.reactionTypeId_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setReactionTypeId(String str) {
                if (str != null) {
                    this.reactionTypeId_ = str;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearReactionTypeId() {
                this.reactionTypeId_ = ReactionTypeProto.getDefaultInstance().getReactionTypeId();
                onChanged();
                return this;
            }

            public Builder setReactionTypeIdBytes(ByteString byteString) {
                if (byteString != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(byteString);
                    this.reactionTypeId_ = byteString;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public String getName() {
                Object obj = this.name_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.name_ = stringUtf8;
                return stringUtf8;
            }

            public ByteString getNameBytes() {
                Object obj = this.name_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.name_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setName(String str) {
                if (str != null) {
                    this.name_ = str;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearName() {
                this.name_ = ReactionTypeProto.getDefaultInstance().getName();
                onChanged();
                return this;
            }

            public Builder setNameBytes(ByteString byteString) {
                if (byteString != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(byteString);
                    this.name_ = byteString;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public final void ensureScopeIsMutable() {
                if ((this.bitField0_ & 4) != 4) {
                    this.scope_ = new LazyStringArrayList(this.scope_);
                    this.bitField0_ |= 4;
                }
            }

            public ProtocolStringList getScopeList() {
                return this.scope_.getUnmodifiableView();
            }

            public int getScopeCount() {
                return this.scope_.size();
            }

            public String getScope(int i) {
                return this.scope_.get(i);
            }

            public ByteString getScopeBytes(int i) {
                return this.scope_.getByteString(i);
            }

            public Builder setScope(int i, String str) {
                if (str != null) {
                    ensureScopeIsMutable();
                    this.scope_.set(i, str);
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder addScope(String str) {
                if (str != null) {
                    ensureScopeIsMutable();
                    this.scope_.add(str);
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder addAllScope(Iterable<String> iterable) {
                ensureScopeIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, this.scope_);
                onChanged();
                return this;
            }

            public Builder clearScope() {
                this.scope_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= -5;
                onChanged();
                return this;
            }

            public Builder addScopeBytes(ByteString byteString) {
                if (byteString != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(byteString);
                    ensureScopeIsMutable();
                    this.scope_.add(byteString);
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public final void ensureValuesIsMutable() {
                if ((this.bitField0_ & 8) != 8) {
                    this.values_ = new LazyStringArrayList(this.values_);
                    this.bitField0_ |= 8;
                }
            }

            public ProtocolStringList getValuesList() {
                return this.values_.getUnmodifiableView();
            }

            public int getValuesCount() {
                return this.values_.size();
            }

            public String getValues(int i) {
                return this.values_.get(i);
            }

            public ByteString getValuesBytes(int i) {
                return this.values_.getByteString(i);
            }

            public Builder setValues(int i, String str) {
                if (str != null) {
                    ensureValuesIsMutable();
                    this.values_.set(i, str);
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder addValues(String str) {
                if (str != null) {
                    ensureValuesIsMutable();
                    this.values_.add(str);
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder addAllValues(Iterable<String> iterable) {
                ensureValuesIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, this.values_);
                onChanged();
                return this;
            }

            public Builder clearValues() {
                this.values_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= -9;
                onChanged();
                return this;
            }

            public Builder addValuesBytes(ByteString byteString) {
                if (byteString != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(byteString);
                    ensureValuesIsMutable();
                    this.values_.add(byteString);
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return this;
            }
        }
    }
}
