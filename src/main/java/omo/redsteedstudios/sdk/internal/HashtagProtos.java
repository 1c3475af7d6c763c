package omo.redsteedstudios.sdk.internal;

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
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HashtagProtos {

  public static final Descriptors.Descriptor internal_static_omo_api_HashtagProto_descriptor;
  public static final GeneratedMessageV3.FieldAccessorTable
      internal_static_omo_api_HashtagProto_fieldAccessorTable;
  public static final Descriptors.Descriptor internal_static_omo_api_HashtagListResponse_descriptor;
  public static final GeneratedMessageV3.FieldAccessorTable
      internal_static_omo_api_HashtagListResponse_fieldAccessorTable;

  public static Descriptors.FileDescriptor fileDescriptor;

  public static Descriptors.FileDescriptor
  getDescriptor() {
    return fileDescriptor;
  }

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite)registry);
  }

  static {
    String[] descriptorData = new String[]{"\n\rHashtag.proto\u0012\u0007omo_api\u001a\rUtility.proto\"1\n\fHashtagProto\u0012\u0012\n\nhashtag_id\u0018\u0001 \u0001(\t\u0012\r\n\u0005label\u0018\u0002 \u0001(\t\"o\n\u0013HashtagListResponse\u0012\u0012\n\nis_success\u0018\u0001 \u0001(\b\u0012\u001d\n\u0005error\u0018\u0002 \u0001(\u000b2\u000e.omo_api.Error\u0012%\n\u0006result\u0018\u0003 \u0003(\u000b2\u0015.omo_api.HashtagProtoB7\n omo.redsteedstudios.sdk.internalB\rHashtagProtos\u00A2\u0002\u0003OMOb\u0006proto3"};
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
      public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
        HashtagProtos.fileDescriptor = root;
        return null;
      }
    };
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{UtilityProtos.getDescriptor()}, assigner);
    internal_static_omo_api_HashtagProto_descriptor = getDescriptor().getMessageTypes().get(0);
    internal_static_omo_api_HashtagProto_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_omo_api_HashtagProto_descriptor, new String[]{"HashtagId", "Label"});
    internal_static_omo_api_HashtagListResponse_descriptor = getDescriptor().getMessageTypes().get(1);
    internal_static_omo_api_HashtagListResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_omo_api_HashtagListResponse_descriptor, new String[]{"IsSuccess", "Error", "Result"});
    UtilityProtos.getDescriptor();
  }

  public interface HashtagListResponseOrBuilder extends MessageOrBuilder {
    boolean getIsSuccess();

    boolean hasError();

    UtilityProtos.Error getError();

    UtilityProtos.ErrorOrBuilder getErrorOrBuilder();

    List<HashtagProto> getResultList();

    HashtagProto getResult(int index);

    int getResultCount();

    List<? extends HashtagProtoOrBuilder> getResultOrBuilderList();

    HashtagProtoOrBuilder getResultOrBuilder(int index);
  }

  public static final class HashtagListResponse extends GeneratedMessageV3 implements HashtagListResponseOrBuilder {
    public int bitField0_;
    public static final int IS_SUCCESS_FIELD_NUMBER = 1;
    public boolean isSuccess_;
    public static final int ERROR_FIELD_NUMBER = 2;
    public UtilityProtos.Error error_;
    public static final int RESULT_FIELD_NUMBER = 3;
    public List<HashtagProto> result_;
    public byte memoizedIsInitialized = -1;
    public static final HashtagListResponse DEFAULT_INSTANCE = new HashtagListResponse();
    public static final Parser<HashtagListResponse> PARSER = new AbstractParser<HashtagListResponse>() {
      public HashtagListResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new HashtagListResponse(input, extensionRegistry);
      }
    };
    public static final long serialVersionUID = 0L;

    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return HashtagProtos.internal_static_omo_api_HashtagListResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(HashtagListResponse.class, HashtagListResponse.Builder.class);
    }

    public HashtagListResponse(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    public HashtagListResponse() {
      isSuccess_ = false;
      result_ = Collections.emptyList();
    }

    public final UnknownFieldSet getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }

    public HashtagListResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      boolean done = false;
      int mutableBitField = 0;

      try {
        while (!done) {
          int tag = input.readTag();
          switch(tag) {
            case 0:
              done = true;
              break;
            case 8:
              isSuccess_ = input.readBool();
              break;
            case 18:
              UtilityProtos.Error.Builder subBuilder = null;
              if (error_ != null) {
                subBuilder = error_.toBuilder();
              }

              error_ = (UtilityProtos.Error)input.readMessage(UtilityProtos.Error.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(error_);
                error_ = subBuilder.buildPartial();
              }
              break;
            case 26:
              if ((mutableBitField & 4) != 4) {
                result_ = new ArrayList();
                mutableBitField |= 4;
              }

              result_.add(input.readMessage(HashtagProto.parser(), extensionRegistry));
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
        if ((mutableBitField & 4) == 4) {
          result_ = Collections.unmodifiableList(result_);
        }

        makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return HashtagProtos.internal_static_omo_api_HashtagListResponse_descriptor;
    }

    public static HashtagListResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public boolean getIsSuccess() {
      return isSuccess_;
    }

    public boolean hasError() {
      return error_ != null;
    }

    public UtilityProtos.Error getError() {
      return error_ == null ? UtilityProtos.Error.getDefaultInstance() : error_;
    }

    public UtilityProtos.ErrorOrBuilder getErrorOrBuilder() {
      return getError();
    }

    public List<HashtagProto> getResultList() {
      return result_;
    }

    public List<? extends HashtagProtoOrBuilder> getResultOrBuilderList() {
      return result_;
    }

    public int getResultCount() {
      return result_.size();
    }

    public HashtagProto getResult(int index) {
      return (HashtagProto)result_.get(index);
    }

    public HashtagProtoOrBuilder getResultOrBuilder(int index) {
      return (HashtagProtoOrBuilder)result_.get(index);
    }

    public final boolean isInitialized() {
      byte initialized = memoizedIsInitialized;
      if (initialized == 1) {
        return true;
      } else if (initialized == 0) {
        return false;
      } else {
        memoizedIsInitialized = 1;
        return true;
      }
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      if (isSuccess_) {
        output.writeBool(1, isSuccess_);
      }

      if (error_ != null) {
        output.writeMessage(2, this.getError());
      }

      for(int i = 0; i < result_.size(); ++i) {
        output.writeMessage(3, result_.get(i));
      }

    }

    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) {
        return size;
      } else {
        size = 0;
        int fieldSize;
        if (isSuccess_) {
          fieldSize = CodedOutputStream.computeBoolSize(1, isSuccess_);
          size += fieldSize;
        }

        if (error_ != null) {
          fieldSize = CodedOutputStream.computeMessageSize(2, this.getError());
          size += fieldSize;
        }

        for(int i = 0; i < result_.size(); ++i) {
          int elementSize = CodedOutputStream.computeMessageSize(3, result_.get(i));
          size += elementSize;
        }

        memoizedSize = size;
        return size;
      }
    }

    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      } else if (!(obj instanceof HashtagListResponse)) {
        return super.equals(obj);
      } else {
        HashtagListResponse other = (HashtagListResponse)obj;
        if (this.getIsSuccess() != other.getIsSuccess()) {
          return false;
        } else if (this.hasError() != other.hasError()) {
          return false;
        } else if (this.hasError() && !this.getError().equals(other.getError())) {
          return false;
        } else {
          return this.getResultList().equals(other.getResultList());
        }
      }
    }

    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      } else {
        int hash = 779 + getDescriptorForType().hashCode();
        hash = 37 * hash + 1;
        hash = 53 * hash + Internal.hashBoolean(this.getIsSuccess());
        if (this.hasError()) {
          hash = 37 * hash + 2;
          hash = 53 * hash + this.getError().hashCode();
        }

        if (this.getResultCount() > 0) {
          hash = 37 * hash + 3;
          hash = 53 * hash + this.getResultList().hashCode();
        }

        hash = 29 * hash + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }
    }

    public static HashtagListResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (HashtagListResponse)PARSER.parseFrom(data);
    }

    public static HashtagListResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (HashtagListResponse)PARSER.parseFrom(data, extensionRegistry);
    }

    public static HashtagListResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (HashtagListResponse)PARSER.parseFrom(data);
    }

    public static HashtagListResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (HashtagListResponse)PARSER.parseFrom(data, extensionRegistry);
    }

    public static HashtagListResponse parseFrom(InputStream input) throws IOException {
      return (HashtagListResponse)GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static HashtagListResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (HashtagListResponse)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static HashtagListResponse parseDelimitedFrom(InputStream input) throws IOException {
      return (HashtagListResponse)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static HashtagListResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (HashtagListResponse)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static HashtagListResponse parseFrom(CodedInputStream input) throws IOException {
      return (HashtagListResponse)GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static HashtagListResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (HashtagListResponse)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder(HashtagListResponse prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
    }

    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    public HashtagListResponse getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public Parser<HashtagListResponse> getParserForType() {
      return PARSER;
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements HashtagListResponseOrBuilder {
      public int bitField0_;
      public boolean isSuccess_;
      public UtilityProtos.Error error_;
      public SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> errorBuilder_;
      public List<HashtagProto> result_;
      public RepeatedFieldBuilderV3<HashtagProto, HashtagProto.Builder, HashtagProtoOrBuilder> resultBuilder_;

      public static final Descriptors.Descriptor getDescriptor() {
        return HashtagProtos.internal_static_omo_api_HashtagListResponse_descriptor;
      }

      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return HashtagProtos.internal_static_omo_api_HashtagListResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(HashtagListResponse.class, HashtagListResponse.Builder.class);
      }

      public Builder() {
        error_ = null;
        result_ = Collections.emptyList();
        maybeForceBuilderInitialization();
      }

      public Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        error_ = null;
        result_ = Collections.emptyList();
        maybeForceBuilderInitialization();
      }

      public final void maybeForceBuilderInitialization() {
        if (HashtagListResponse.alwaysUseFieldBuilders) {
          getResultFieldBuilder();
        }

      }

      public Builder clear() {
        super.clear();
        isSuccess_ = false;
        if (errorBuilder_ == null) {
          error_ = null;
        } else {
          error_ = null;
          errorBuilder_ = null;
        }

        if (resultBuilder_ == null) {
          result_ = Collections.emptyList();
          bitField0_ &= -5;
        } else {
          resultBuilder_.clear();
        }

        return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
        return HashtagProtos.internal_static_omo_api_HashtagListResponse_descriptor;
      }

      public HashtagListResponse getDefaultInstanceForType() {
        return HashtagListResponse.getDefaultInstance();
      }

      public HashtagListResponse build() {
        HashtagListResponse result = this.buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
        } else {
          return result;
        }
      }

      public HashtagListResponse buildPartial() {
        HashtagListResponse result = new HashtagListResponse(this);
        result.isSuccess_ = isSuccess_;
        if (errorBuilder_ == null) {
          result.error_ = error_;
        } else {
          result.error_ = errorBuilder_.build();
        }

        if (resultBuilder_ == null) {
          if ((bitField0_ & 4) == 4) {
            result_ = Collections.unmodifiableList(result_);
            bitField0_ &= -5;
          }

          result.result_ = result_;
        } else {
          result.result_ = resultBuilder_.build();
        }

        result.bitField0_ = 0;
        onBuilt();
        return result;
      }

      public Builder clone() {
        return (Builder)super.clone();
      }

      public Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (Builder)super.setField(field, value);
      }

      public Builder clearField(Descriptors.FieldDescriptor field) {
        return (Builder)super.clearField(field);
      }

      public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (Builder)super.clearOneof(oneof);
      }

      public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (Builder)super.setRepeatedField(field, index, value);
      }

      public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (Builder)super.addRepeatedField(field, value);
      }

      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof HashtagListResponse) {
          return this.mergeFrom((HashtagListResponse)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(HashtagListResponse other) {
        if (other == HashtagListResponse.getDefaultInstance()) {
          return this;
        } else {
          if (other.getIsSuccess()) {
            this.setIsSuccess(other.getIsSuccess());
          }

          if (other.hasError()) {
            this.mergeError(other.getError());
          }

          if (resultBuilder_ == null) {
            if (!other.result_.isEmpty()) {
              if (result_.isEmpty()) {
                result_ = other.result_;
                bitField0_ &= -5;
              } else {
                this.ensureResultIsMutable();
                result_.addAll(other.result_);
              }

              this.onChanged();
            }
          } else if (!other.result_.isEmpty()) {
            if (resultBuilder_.isEmpty()) {
              resultBuilder_.dispose();
              resultBuilder_ = null;
              result_ = other.result_;
              bitField0_ &= -5;
              resultBuilder_ = HashtagListResponse.alwaysUseFieldBuilders ? this.getResultFieldBuilder() : null;
            } else {
              resultBuilder_.addAllMessages(other.result_);
            }
          }

          this.onChanged();
          return this;
        }
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        HashtagListResponse parsedMessage = null;

        try {
          parsedMessage = (HashtagListResponse)HashtagListResponse.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (HashtagListResponse)e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            this.mergeFrom(parsedMessage);
          }

        }

        return this;
      }

      public boolean getIsSuccess() {
        return isSuccess_;
      }

      public Builder setIsSuccess(boolean value) {
        isSuccess_ = value;
        onChanged();
        return this;
      }

      public Builder clearIsSuccess() {
        isSuccess_ = false;
        onChanged();
        return this;
      }

      public boolean hasError() {
        return errorBuilder_ != null || error_ != null;
      }

      public UtilityProtos.Error getError() {
        if (errorBuilder_ == null) {
          return error_ == null ? UtilityProtos.Error.getDefaultInstance() : error_;
        } else {
          return errorBuilder_.getMessage();
        }
      }

      public Builder setError(UtilityProtos.Error value) {
        if (errorBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }

          error_ = value;
          onChanged();
        } else {
          errorBuilder_.setMessage(value);
        }

        return this;
      }

      public Builder setError(UtilityProtos.Error.Builder builderForValue) {
        if (errorBuilder_ == null) {
          error_ = builderForValue.build();
          onChanged();
        } else {
          errorBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }

      public Builder mergeError(UtilityProtos.Error value) {
        if (errorBuilder_ == null) {
          if (error_ != null) {
            error_ = UtilityProtos.Error.newBuilder(error_).mergeFrom(value).buildPartial();
          } else {
            error_ = value;
          }

          onChanged();
        } else {
          errorBuilder_.mergeFrom(value);
        }

        return this;
      }

      public Builder clearError() {
        if (errorBuilder_ == null) {
          error_ = null;
          onChanged();
        } else {
          error_ = null;
          errorBuilder_ = null;
        }

        return this;
      }

      public UtilityProtos.Error.Builder getErrorBuilder() {
        onChanged();
        return this.getErrorFieldBuilder().getBuilder();
      }

      public UtilityProtos.ErrorOrBuilder getErrorOrBuilder() {
        if (errorBuilder_ != null) {
          return (UtilityProtos.ErrorOrBuilder)errorBuilder_.getMessageOrBuilder();
        } else {
          return error_ == null ? UtilityProtos.Error.getDefaultInstance() : error_;
        }
      }

      private SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> getErrorFieldBuilder() {
        if (errorBuilder_ == null) {
          errorBuilder_ = new SingleFieldBuilderV3(this.getError(), this.getParentForChildren(), this.isClean());
          error_ = null;
        }

        return errorBuilder_;
      }

      public final void ensureResultIsMutable() {
        if ((bitField0_ & 4) != 4) {
          result_ = new ArrayList(result_);
          bitField0_ |= 4;
        }

      }

      public List<HashtagProto> getResultList() {
        if (resultBuilder_ == null) {
          return Collections.unmodifiableList(result_);
        } else {
          return resultBuilder_.getMessageList();
        }
      }

      public int getResultCount() {
        return resultBuilder_ == null ? result_.size() : resultBuilder_.getCount();
      }

      public HashtagProto getResult(int index) {
        return resultBuilder_ == null ? (HashtagProto)result_.get(index) : (HashtagProto)resultBuilder_.getMessage(index);
      }

      public Builder setResult(int index, HashtagProto value) {
        if (resultBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }

          ensureResultIsMutable();
          result_.set(index, value);
          onChanged();
        } else {
          resultBuilder_.setMessage(index, value);
        }

        return this;
      }

      public Builder setResult(int index, HashtagProto.Builder builderForValue) {
        if (resultBuilder_ == null) {
          ensureResultIsMutable();
          result_.set(index, builderForValue.build());
          onChanged();
        } else {
          resultBuilder_.setMessage(index, builderForValue.build());
        }

        return this;
      }

      public Builder addResult(HashtagProto value) {
        if (resultBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }

          ensureResultIsMutable();
          result_.add(value);
          onChanged();
        } else {
          resultBuilder_.addMessage(value);
        }

        return this;
      }

      public Builder addResult(int index, HashtagProto value) {
        if (resultBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }

          ensureResultIsMutable();
          result_.add(index, value);
          onChanged();
        } else {
          resultBuilder_.addMessage(index, value);
        }

        return this;
      }

      public Builder addResult(HashtagProto.Builder builderForValue) {
        if (resultBuilder_ == null) {
          ensureResultIsMutable();
          result_.add(builderForValue.build());
          onChanged();
        } else {
          resultBuilder_.addMessage(builderForValue.build());
        }

        return this;
      }

      public Builder addResult(int index, HashtagProto.Builder builderForValue) {
        if (resultBuilder_ == null) {
          ensureResultIsMutable();
          result_.add(index, builderForValue.build());
          onChanged();
        } else {
          resultBuilder_.addMessage(index, builderForValue.build());
        }

        return this;
      }

      public Builder addAllResult(Iterable<? extends HashtagProto> values) {
        if (resultBuilder_ == null) {
          ensureResultIsMutable();
          addAll(values, result_);
          onChanged();
        } else {
          resultBuilder_.addAllMessages(values);
        }

        return this;
      }

      public Builder clearResult() {
        if (resultBuilder_ == null) {
          result_ = Collections.emptyList();
          bitField0_ &= -5;
          onChanged();
        } else {
          resultBuilder_.clear();
        }

        return this;
      }

      public Builder removeResult(int index) {
        if (resultBuilder_ == null) {
          ensureResultIsMutable();
          result_.remove(index);
          onChanged();
        } else {
          resultBuilder_.remove(index);
        }

        return this;
      }

      public HashtagProto.Builder getResultBuilder(int index) {
        return (HashtagProto.Builder)this.getResultFieldBuilder().getBuilder(index);
      }

      public HashtagProtoOrBuilder getResultOrBuilder(int index) {
        return resultBuilder_ == null ? (HashtagProtoOrBuilder)result_.get(index) : (HashtagProtoOrBuilder)resultBuilder_.getMessageOrBuilder(index);
      }

      public List<? extends HashtagProtoOrBuilder> getResultOrBuilderList() {
        return resultBuilder_ != null ? resultBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(result_);
      }

      public HashtagProto.Builder addResultBuilder() {
        return (HashtagProto.Builder)this.getResultFieldBuilder().addBuilder(HashtagProto.getDefaultInstance());
      }

      public HashtagProto.Builder addResultBuilder(int index) {
        return (HashtagProto.Builder)this.getResultFieldBuilder().addBuilder(index, HashtagProto.getDefaultInstance());
      }

      public List<HashtagProto.Builder> getResultBuilderList() {
        return this.getResultFieldBuilder().getBuilderList();
      }

      public final RepeatedFieldBuilderV3<HashtagProto, HashtagProto.Builder, HashtagProtoOrBuilder> getResultFieldBuilder() {
        if (resultBuilder_ == null) {
          resultBuilder_ = new RepeatedFieldBuilderV3(result_, (bitField0_ & 4) == 4, this.getParentForChildren(), this.isClean());
          result_ = null;
        }

        return resultBuilder_;
      }

      public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return this;
      }

      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return this;
      }
    }
  }

  public interface HashtagProtoOrBuilder extends MessageOrBuilder {
    String getHashtagId();

    ByteString getHashtagIdBytes();

    String getLabel();

    ByteString getLabelBytes();
  }

  public static final class HashtagProto extends GeneratedMessageV3 implements HashtagProtoOrBuilder {
    public static final int HASHTAG_ID_FIELD_NUMBER = 1;
    public volatile Object hashtagId_;
    public static final int LABEL_FIELD_NUMBER = 2;
    public volatile Object label_;
    public byte memoizedIsInitialized = -1;
    public static final HashtagProto DEFAULT_INSTANCE = new HashtagProto();
    public static final Parser<HashtagProto> PARSER = new AbstractParser<HashtagProto>() {
      public HashtagProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new HashtagProto(input, extensionRegistry);
      }
    };
    public static final long serialVersionUID = 0L;

    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return HashtagProtos.internal_static_omo_api_HashtagProto_fieldAccessorTable.ensureFieldAccessorsInitialized(HashtagProto.class, HashtagProto.Builder.class);
    }

    public HashtagProto(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    public HashtagProto() {
      hashtagId_ = "";
      label_ = "";
    }

    public final UnknownFieldSet getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }

    public HashtagProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      boolean done = false;

      try {
        while (!done) {
          int tag = input.readTag();
          switch(tag) {
            case 0:
              done = true;
              break;
            case 10:
              hashtagId_ = input.readStringRequireUtf8();
              break;
            case 18:
              label_ = input.readStringRequireUtf8();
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
        makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return HashtagProtos.internal_static_omo_api_HashtagProto_descriptor;
    }

    public static HashtagProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public String getHashtagId() {
      Object ref = hashtagId_;
      if (ref instanceof String) {
        return (String)ref;
      } else {
        ByteString bs = (ByteString)ref;
        String s = bs.toStringUtf8();
        hashtagId_ = s;
        return s;
      }
    }

    public ByteString getHashtagIdBytes() {
      Object ref = hashtagId_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String)ref);
        hashtagId_ = b;
        return b;
      } else {
        return (ByteString)ref;
      }
    }

    public String getLabel() {
      Object ref = label_;
      if (ref instanceof String) {
        return (String)ref;
      } else {
        ByteString bs = (ByteString)ref;
        String s = bs.toStringUtf8();
        label_ = s;
        return s;
      }
    }

    public ByteString getLabelBytes() {
      Object ref = label_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String)ref);
        label_ = b;
        return b;
      } else {
        return (ByteString)ref;
      }
    }

    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      } else if (isInitialized == 0) {
        return false;
      } else {
        memoizedIsInitialized = 1;
        return true;
      }
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      if (!this.getHashtagIdBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, hashtagId_);
      }

      if (!this.getLabelBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 2, label_);
      }

    }

    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) {
        return size;
      } else {
        size = 0;
        Object ref;
        if (!this.getHashtagIdBytes().isEmpty()) {
          ref = hashtagId_;
          size += GeneratedMessageV3.computeStringSize(1, ref);
        }

        if (!this.getLabelBytes().isEmpty()) {
          ref = label_;
          size += GeneratedMessageV3.computeStringSize(2, ref);
        }

        memoizedSize = size;
        return size;
      }
    }

    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      } else if (!(obj instanceof HashtagProto)) {
        return super.equals(obj);
      } else {
        HashtagProto other = (HashtagProto)obj;
        if (!this.getHashtagId().equals(other.getHashtagId())) {
          return false;
        } else {
          return this.getLabel().equals(other.getLabel());
        }
      }
    }

    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      } else {
        int hash = 779 + getDescriptorForType().hashCode();
        hash = 37 * hash + 1;
        hash = 53 * hash + this.getHashtagId().hashCode();
        hash = 37 * hash + 2;
        hash = 53 * hash + this.getLabel().hashCode();
        hash = 29 * hash + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }
    }

    public static HashtagProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (HashtagProto)PARSER.parseFrom(data);
    }

    public static HashtagProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (HashtagProto)PARSER.parseFrom(data, extensionRegistry);
    }

    public static HashtagProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (HashtagProto)PARSER.parseFrom(data);
    }

    public static HashtagProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (HashtagProto)PARSER.parseFrom(data, extensionRegistry);
    }

    public static HashtagProto parseFrom(InputStream input) throws IOException {
      return (HashtagProto)GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static HashtagProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (HashtagProto)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static HashtagProto parseDelimitedFrom(InputStream input) throws IOException {
      return (HashtagProto)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static HashtagProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (HashtagProto)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static HashtagProto parseFrom(CodedInputStream input) throws IOException {
      return (HashtagProto)GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static HashtagProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (HashtagProto)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder(HashtagProto prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
    }

    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    public HashtagProto getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<HashtagProto> parser() {
      return PARSER;
    }

    public Parser<HashtagProto> getParserForType() {
      return PARSER;
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements HashtagProtoOrBuilder {
      public Object hashtagId_;
      public Object label_;

      public static final Descriptors.Descriptor getDescriptor() {
        return HashtagProtos.internal_static_omo_api_HashtagProto_descriptor;
      }

      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return HashtagProtos.internal_static_omo_api_HashtagProto_fieldAccessorTable.ensureFieldAccessorsInitialized(HashtagProto.class, HashtagProto.Builder.class);
      }

      public Builder() {
        hashtagId_ = "";
        label_ = "";
        this.maybeForceBuilderInitialization();
      }

      public Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        hashtagId_ = "";
        label_ = "";
        this.maybeForceBuilderInitialization();
      }

      public final void maybeForceBuilderInitialization() {
        if (HashtagProto.alwaysUseFieldBuilders) {
        }

      }

      public Builder clear() {
        super.clear();
        hashtagId_ = "";
        label_ = "";
        return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
        return HashtagProtos.internal_static_omo_api_HashtagProto_descriptor;
      }

      public HashtagProto getDefaultInstanceForType() {
        return HashtagProto.getDefaultInstance();
      }

      public HashtagProto build() {
        HashtagProto result = this.buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
        } else {
          return result;
        }
      }

      public HashtagProto buildPartial() {
        HashtagProto result = new HashtagProto(this);
        result.hashtagId_ = hashtagId_;
        result.label_ = label_;
        this.onBuilt();
        return result;
      }

      public Builder clone() {
        return (Builder)super.clone();
      }

      public Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (Builder)super.setField(field, value);
      }

      public Builder clearField(Descriptors.FieldDescriptor field) {
        return (Builder)super.clearField(field);
      }

      public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (Builder)super.clearOneof(oneof);
      }

      public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (Builder)super.setRepeatedField(field, index, value);
      }

      public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (Builder)super.addRepeatedField(field, value);
      }

      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof HashtagProto) {
          return this.mergeFrom((HashtagProto)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(HashtagProto other) {
        if (other == HashtagProto.getDefaultInstance()) {
          return this;
        } else {
          if (!other.getHashtagId().isEmpty()) {
            hashtagId_ = other.hashtagId_;
            this.onChanged();
          }

          if (!other.getLabel().isEmpty()) {
            label_ = other.label_;
            this.onChanged();
          }

          this.onChanged();
          return this;
        }
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        HashtagProto parsedMessage = null;

        try {
          parsedMessage = (HashtagProto)HashtagProto.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (HashtagProto)e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            this.mergeFrom(parsedMessage);
          }

        }

        return this;
      }

      public String getHashtagId() {
        Object ref = hashtagId_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString)ref;
          String s = bs.toStringUtf8();
          hashtagId_ = s;
          return s;
        } else {
          return (String)ref;
        }
      }

      public ByteString getHashtagIdBytes() {
        Object ref = hashtagId_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String)ref);
          hashtagId_ = b;
          return b;
        } else {
          return (ByteString)ref;
        }
      }

      public Builder setHashtagId(String value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          hashtagId_ = value;
          this.onChanged();
          return this;
        }
      }

      public Builder clearHashtagId() {
        hashtagId_ = HashtagProto.getDefaultInstance().getHashtagId();
        this.onChanged();
        return this;
      }

      public Builder setHashtagIdBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          checkByteStringIsUtf8(value);
          hashtagId_ = value;
          this.onChanged();
          return this;
        }
      }

      public String getLabel() {
        Object ref = label_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString)ref;
          String s = bs.toStringUtf8();
          label_ = s;
          return s;
        } else {
          return (String)ref;
        }
      }

      public ByteString getLabelBytes() {
        Object ref = label_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String)ref);
          label_ = b;
          return b;
        } else {
          return (ByteString)ref;
        }
      }

      public Builder setLabel(String value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          label_ = value;
          this.onChanged();
          return this;
        }
      }

      public Builder clearLabel() {
        label_ = HashtagProto.getDefaultInstance().getLabel();
        this.onChanged();
        return this;
      }

      public Builder setLabelBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          checkByteStringIsUtf8(value);
          label_ = value;
          this.onChanged();
          return this;
        }
      }

      public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return this;
      }

      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return this;
      }
    }
  }
}
