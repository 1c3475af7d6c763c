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

public final class ImageCategoryProtos {

  public static Descriptors.FileDescriptor fileDescriptor;
  public static final Descriptors.Descriptor imageCategoryProtoDescriptor;
  public static final GeneratedMessageV3.FieldAccessorTable imageCategoryProtoFieldAccessorTable;
  public static final Descriptors.Descriptor imageCategoryListResponseDescriptor;
  public static final GeneratedMessageV3.FieldAccessorTable imageCategoryListResponseFieldAccessorTable;

  static {
    String[] descriptorData = new String[]{"\n\u0013ImageCategory.proto\u0012\u0007omo_api\u001a\rUtility.proto\"=\n\u0012ImageCategoryProto\u0012\u0019\n\u0011image_category_id\u0018\u0001 \u0001(\t\u0012\f\n\u0004name\u0018\u0002 \u0001(\t\"{\n\u0019ImageCategoryListResponse\u0012\u0012\n\nis_success\u0018\u0001 \u0001(\b\u0012\u001d\n\u0005error\u0018\u0002 \u0001(\u000b2\u000e.omo_api.Error\u0012+\n\u0006result\u0018\u0003 \u0003(\u000b2\u001b.omo_api.ImageCategoryProtoB=\n omo.redsteedstudios.sdk.internalB\u0013ImageCategoryProtos\u00a2\u0002\u0003OMOb\u0006proto3"};
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
      public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
        ImageCategoryProtos.fileDescriptor = root;
        return null;
      }
    };
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{UtilityProtos.getDescriptor()}, assigner);
    imageCategoryProtoDescriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
    imageCategoryProtoFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(imageCategoryProtoDescriptor, new String[]{"ImageCategoryId", "Name"});
    imageCategoryListResponseDescriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(1);
    imageCategoryListResponseFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(imageCategoryListResponseDescriptor, new String[]{"IsSuccess", "Error", "Result"});
    UtilityProtos.getDescriptor();
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return fileDescriptor;
  }

  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite)registry);
  }

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  public interface ImageCategoryListResponseOrBuilder extends MessageOrBuilder {
    boolean getIsSuccess();

    boolean hasError();

    UtilityProtos.Error getError();

    UtilityProtos.ErrorOrBuilder getErrorOrBuilder();

    ImageCategoryProto getResult(int index);

    int getResultCount();

    List<ImageCategoryProto> getResultList();

    ImageCategoryProtoOrBuilder getResultOrBuilder(int index);

    List<? extends ImageCategoryProtoOrBuilder> getResultOrBuilderList();
  }

  public static final class ImageCategoryListResponse extends GeneratedMessageV3 implements ImageCategoryProtos.ImageCategoryListResponseOrBuilder {
    public static final long serialVersionUID = 0L;
    public int bitField0_;
    public static final int IS_SUCCESS_FIELD_NUMBER = 1;
    public boolean isSuccess_;
    public static final int ERROR_FIELD_NUMBER = 2;
    public UtilityProtos.Error error_;
    public static final int RESULT_FIELD_NUMBER = 3;
    public List<ImageCategoryProto> result_;
    public byte memoizedIsInitialized = -1;
    public static final ImageCategoryProtos.ImageCategoryListResponse defaultInstance = new ImageCategoryProtos.ImageCategoryListResponse();
    public static final Parser<ImageCategoryProtos.ImageCategoryListResponse> parser = new AbstractParser<ImageCategoryProtos.ImageCategoryListResponse>() {
      public ImageCategoryProtos.ImageCategoryListResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new ImageCategoryProtos.ImageCategoryListResponse(input, extensionRegistry);
      }
    };

    public ImageCategoryListResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this.isSuccess_ = false;
      this.result_ = Collections.emptyList();
      int mutableBits = 0;

      try {
        boolean done = false;

        while(!done) {
          int tag = input.readTag();
          switch(tag) {
            case 0:
              done = true;
              break;
            case 8:
              this.isSuccess_ = input.readBool();
              break;
            case 18:
              UtilityProtos.Error.Builder subBuilder = null;
              if (this.error_ != null) {
                subBuilder = this.error_.toBuilder();
              }

              this.error_ = (UtilityProtos.Error)input.readMessage(UtilityProtos.Error.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(this.error_);
                this.error_ = subBuilder.buildPartial();
              }
              break;
            case 26:
              if ((mutableBits & 4) != 4) {
                this.result_ = new ArrayList();
                mutableBits |= 4;
              }

              this.result_.add(input.readMessage(ImageCategoryProto.parser(), extensionRegistry));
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
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        if ((mutableBits & 4) == 4) {
          this.result_ = Collections.unmodifiableList(this.result_);
        }

        this.makeExtensionsImmutable();
      }

    }

    public ImageCategoryListResponse(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    public ImageCategoryListResponse() {
      this.isSuccess_ = false;
      this.result_ = Collections.emptyList();
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return ImageCategoryProtos.imageCategoryListResponseDescriptor;
    }

    public static ImageCategoryProtos.ImageCategoryListResponse getDefaultInstance() {
      return defaultInstance;
    }

    public static Parser<ImageCategoryProtos.ImageCategoryListResponse> parser() {
      return parser;
    }

    public final UnknownFieldSet getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }

    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return ImageCategoryProtos.imageCategoryListResponseFieldAccessorTable.ensureFieldAccessorsInitialized(ImageCategoryProtos.ImageCategoryListResponse.class, ImageCategoryProtos.ImageCategoryListResponse.Builder.class);
    }

    public Parser<ImageCategoryProtos.ImageCategoryListResponse> getParserForType() {
      return parser;
    }

    public boolean getIsSuccess() {
      return this.isSuccess_;
    }

    public boolean hasError() {
      return this.error_ != null;
    }

    public UtilityProtos.Error getError() {
      return this.error_ == null ? UtilityProtos.Error.getDefaultInstance() : this.error_;
    }

    public UtilityProtos.ErrorOrBuilder getErrorOrBuilder() {
      return this.getError();
    }

    public List<ImageCategoryProto> getResultList() {
      return this.result_;
    }

    public List<? extends ImageCategoryProtoOrBuilder> getResultOrBuilderList() {
      return this.result_;
    }

    public int getResultCount() {
      return this.result_.size();
    }

    public ImageCategoryProto getResult(int index) {
      return (ImageCategoryProto)this.result_.get(index);
    }

    public ImageCategoryProtoOrBuilder getResultOrBuilder(int index) {
      return (ImageCategoryProtoOrBuilder)this.result_.get(index);
    }

    public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      } else if (isInitialized == 0) {
        return false;
      } else {
        this.memoizedIsInitialized = 1;
        return true;
      }
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      if (this.isSuccess_) {
        output.writeBool(1, this.isSuccess_);
      }

      if (this.error_ != null) {
        output.writeMessage(2, this.getError());
      }

      for(int i = 0; i < this.result_.size(); ++i) {
        output.writeMessage(3, this.result_.get(i));
      }

    }

    public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
        return size;
      } else {
        size = 0;
        if (this.isSuccess_) {
          size += CodedOutputStream.computeBoolSize(1, this.isSuccess_);
        }

        if (this.error_ != null) {
          size += CodedOutputStream.computeMessageSize(2, this.getError());
        }

        for(int i = 0; i < this.result_.size(); ++i) {
          size += CodedOutputStream.computeMessageSize(3, this.result_.get(i));
        }

        this.memoizedSize = size;
        return size;
      }
    }

    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      } else if (!(obj instanceof ImageCategoryProtos.ImageCategoryListResponse)) {
        return super.equals(obj);
      } else {
        ImageCategoryProtos.ImageCategoryListResponse other = (ImageCategoryProtos.ImageCategoryListResponse)obj;
        boolean same = true;
        same = same && this.getIsSuccess() == other.getIsSuccess();
        same = same && this.hasError() == other.hasError();
        if (this.hasError()) {
          same = same && this.getError().equals(other.getError());
        }

        same = same && this.getResultList().equals(other.getResultList());
        return same;
      }
    }

    public int hashCode() {
      if (this.memoizedHashCode != 0) {
        return this.memoizedHashCode;
      } else {
        int hash = 41;
        hash = 19 * hash + getDescriptorForType().hashCode();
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

        hash = 29 * hash + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
      }
    }

    public static ImageCategoryProtos.ImageCategoryListResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (ImageCategoryProtos.ImageCategoryListResponse)parser.parseFrom(data);
    }

    public static ImageCategoryProtos.ImageCategoryListResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ImageCategoryProtos.ImageCategoryListResponse)parser.parseFrom(data, extensionRegistry);
    }

    public static ImageCategoryProtos.ImageCategoryListResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (ImageCategoryProtos.ImageCategoryListResponse)parser.parseFrom(data);
    }

    public static ImageCategoryProtos.ImageCategoryListResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ImageCategoryProtos.ImageCategoryListResponse)parser.parseFrom(data, extensionRegistry);
    }

    public static ImageCategoryProtos.ImageCategoryListResponse parseFrom(InputStream input) throws IOException {
      return (ImageCategoryProtos.ImageCategoryListResponse)GeneratedMessageV3.parseWithIOException(parser, input);
    }

    public static ImageCategoryProtos.ImageCategoryListResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (ImageCategoryProtos.ImageCategoryListResponse)GeneratedMessageV3.parseWithIOException(parser, input, extensionRegistry);
    }

    public static ImageCategoryProtos.ImageCategoryListResponse parseDelimitedFrom(InputStream input) throws IOException {
      return (ImageCategoryProtos.ImageCategoryListResponse)GeneratedMessageV3.parseDelimitedWithIOException(parser, input);
    }

    public static ImageCategoryProtos.ImageCategoryListResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (ImageCategoryProtos.ImageCategoryListResponse)GeneratedMessageV3.parseDelimitedWithIOException(parser, input, extensionRegistry);
    }

    public static ImageCategoryProtos.ImageCategoryListResponse parseFrom(CodedInputStream input) throws IOException {
      return (ImageCategoryProtos.ImageCategoryListResponse)GeneratedMessageV3.parseWithIOException(parser, input);
    }

    public static ImageCategoryProtos.ImageCategoryListResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (ImageCategoryProtos.ImageCategoryListResponse)GeneratedMessageV3.parseWithIOException(parser, input, extensionRegistry);
    }

    public ImageCategoryProtos.ImageCategoryListResponse.Builder newBuilderForType() {
      return newBuilder();
    }

    public static ImageCategoryProtos.ImageCategoryListResponse.Builder newBuilder() {
      return defaultInstance.toBuilder();
    }

    public static ImageCategoryProtos.ImageCategoryListResponse.Builder newBuilder(ImageCategoryProtos.ImageCategoryListResponse prototype) {
      return defaultInstance.toBuilder().mergeFrom(prototype);
    }

    public ImageCategoryProtos.ImageCategoryListResponse.Builder toBuilder() {
      return this == defaultInstance ? new ImageCategoryProtos.ImageCategoryListResponse.Builder() : (new ImageCategoryProtos.ImageCategoryListResponse.Builder()).mergeFrom(this);
    }

    public ImageCategoryProtos.ImageCategoryListResponse.Builder newBuilderForType(BuilderParent parent) {
      ImageCategoryProtos.ImageCategoryListResponse.Builder builder = new ImageCategoryProtos.ImageCategoryListResponse.Builder(parent);
      return builder;
    }

    public ImageCategoryProtos.ImageCategoryListResponse getDefaultInstanceForType() {
      return defaultInstance;
    }

    public static final class Builder extends GeneratedMessageV3.Builder<ImageCategoryProtos.ImageCategoryListResponse.Builder> implements ImageCategoryProtos.ImageCategoryListResponseOrBuilder {
      public int bitField0;
      public boolean isSuccess;
      public UtilityProtos.Error error;
      public SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> errorBuilder;
      public List<ImageCategoryProto> result;
      public RepeatedFieldBuilderV3<ImageCategoryProto, ImageCategoryProto.Builder, ImageCategoryProtoOrBuilder> resultBuilder;

      public static final Descriptors.Descriptor getDescriptor() {
        return ImageCategoryProtos.imageCategoryListResponseDescriptor;
      }

      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ImageCategoryProtos.imageCategoryListResponseFieldAccessorTable.ensureFieldAccessorsInitialized(ImageCategoryProtos.ImageCategoryListResponse.class, ImageCategoryProtos.ImageCategoryListResponse.Builder.class);
      }

      public Builder() {
        this.error = null;
        this.result = Collections.emptyList();
        this.maybeForceBuilderInitialization();
      }

      public Builder(BuilderParent parent) {
        super(parent);
        this.error = null;
        this.result = Collections.emptyList();
        this.maybeForceBuilderInitialization();
      }

      public final void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          this.getResultFieldBuilder();
        }

      }

      public ImageCategoryProtos.ImageCategoryListResponse.Builder clear() {
        super.clear();
        this.isSuccess = false;
        if (this.errorBuilder == null) {
          this.error = null;
        } else {
          this.error = null;
          this.errorBuilder = null;
        }

        if (this.resultBuilder == null) {
          this.result = Collections.emptyList();
          this.bitField0 &= -5;
        } else {
          this.resultBuilder.clear();
        }

        return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
        return ImageCategoryProtos.imageCategoryListResponseDescriptor;
      }

      public ImageCategoryProtos.ImageCategoryListResponse getDefaultInstanceForType() {
        return ImageCategoryProtos.ImageCategoryListResponse.getDefaultInstance();
      }

      public ImageCategoryProtos.ImageCategoryListResponse build() {
        ImageCategoryProtos.ImageCategoryListResponse built = this.buildPartial();
        if (!built.isInitialized()) {
          throw newUninitializedMessageException(built);
        } else {
          return built;
        }
      }

      public ImageCategoryProtos.ImageCategoryListResponse buildPartial() {
        ImageCategoryProtos.ImageCategoryListResponse built = new ImageCategoryProtos.ImageCategoryListResponse(this);
        built.isSuccess_ = this.isSuccess;
        if (this.errorBuilder == null) {
          built.error_ = this.error;
        } else {
          built.error_ = (UtilityProtos.Error)this.errorBuilder.build();
        }

        if (this.resultBuilder == null) {
          if ((this.bitField0 & 4) == 4) {
            this.result = Collections.unmodifiableList(this.result);
            this.bitField0 &= -5;
          }

          built.result_ = this.result;
        } else {
          built.result_ = this.resultBuilder.build();
        }

        built.bitField0_ = 0;
        this.onBuilt();
        return built;
      }

      public ImageCategoryProtos.ImageCategoryListResponse.Builder clone() {
        return super.clone();
      }

      public ImageCategoryProtos.ImageCategoryListResponse.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
      }

      public ImageCategoryProtos.ImageCategoryListResponse.Builder clearField(Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      public ImageCategoryProtos.ImageCategoryListResponse.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }

      public ImageCategoryProtos.ImageCategoryListResponse.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }

      public ImageCategoryProtos.ImageCategoryListResponse.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }

      public ImageCategoryProtos.ImageCategoryListResponse.Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof ImageCategoryProtos.ImageCategoryListResponse) {
          return this.mergeFrom((ImageCategoryProtos.ImageCategoryListResponse)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public ImageCategoryProtos.ImageCategoryListResponse.Builder mergeFrom(ImageCategoryProtos.ImageCategoryListResponse other) {
        if (other == ImageCategoryProtos.ImageCategoryListResponse.getDefaultInstance()) {
          return this;
        } else {
          if (other.getIsSuccess()) {
            this.setIsSuccess(other.getIsSuccess());
          }

          if (other.hasError()) {
            this.mergeError(other.getError());
          }

          if (this.resultBuilder == null) {
            if (!other.result_.isEmpty()) {
              if (this.result.isEmpty()) {
                this.result = other.result_;
                this.bitField0 &= -5;
              } else {
                this.ensureResultIsMutable();
                this.result.addAll(other.result_);
              }

              this.onChanged();
            }
          } else if (!other.result_.isEmpty()) {
            if (this.resultBuilder.isEmpty()) {
              this.resultBuilder.dispose();
              this.resultBuilder = null;
              this.result = other.result_;
              this.bitField0 &= -5;
              this.resultBuilder = GeneratedMessageV3.alwaysUseFieldBuilders ? this.getResultFieldBuilder() : null;
            } else {
              this.resultBuilder.addAllMessages(other.result_);
            }
          }

          this.onChanged();
          return this;
        }
      }

      public final boolean isInitialized() {
        return true;
      }

      public ImageCategoryProtos.ImageCategoryListResponse.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        ImageCategoryProtos.ImageCategoryListResponse parsedMessage = null;

        try {
          parsedMessage = (ImageCategoryProtos.ImageCategoryListResponse)ImageCategoryProtos.ImageCategoryListResponse.parser.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (ImageCategoryProtos.ImageCategoryListResponse)e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            this.mergeFrom(parsedMessage);
          }

        }

        return this;
      }

      public boolean getIsSuccess() {
        return this.isSuccess;
      }

      public ImageCategoryProtos.ImageCategoryListResponse.Builder setIsSuccess(boolean value) {
        this.isSuccess = value;
        this.onChanged();
        return this;
      }

      public ImageCategoryProtos.ImageCategoryListResponse.Builder clearIsSuccess() {
        this.isSuccess = false;
        this.onChanged();
        return this;
      }

      public boolean hasError() {
        return this.errorBuilder != null || this.error != null;
      }

      public UtilityProtos.Error getError() {
        if (this.errorBuilder == null) {
          return this.error == null ? UtilityProtos.Error.getDefaultInstance() : this.error;
        } else {
          return (UtilityProtos.Error)this.errorBuilder.getMessage();
        }
      }

      public ImageCategoryProtos.ImageCategoryListResponse.Builder setError(UtilityProtos.Error value) {
        if (this.errorBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }

          this.error = value;
          this.onChanged();
        } else {
          this.errorBuilder.setMessage(value);
        }

        return this;
      }

      public ImageCategoryProtos.ImageCategoryListResponse.Builder setError(UtilityProtos.Error.Builder builderForValue) {
        if (this.errorBuilder == null) {
          this.error = builderForValue.build();
          this.onChanged();
        } else {
          this.errorBuilder.setMessage(builderForValue.build());
        }

        return this;
      }

      public ImageCategoryProtos.ImageCategoryListResponse.Builder mergeError(UtilityProtos.Error value) {
        if (this.errorBuilder == null) {
          if (this.error != null) {
            this.error = UtilityProtos.Error.newBuilder(this.error).mergeFrom(value).buildPartial();
          } else {
            this.error = value;
          }

          this.onChanged();
        } else {
          this.errorBuilder.mergeFrom(value);
        }

        return this;
      }

      public ImageCategoryProtos.ImageCategoryListResponse.Builder clearError() {
        if (this.errorBuilder == null) {
          this.error = null;
          this.onChanged();
        } else {
          this.error = null;
          this.errorBuilder = null;
        }

        return this;
      }

      public UtilityProtos.Error.Builder getErrorBuilder() {
        this.onChanged();
        if (this.errorBuilder == null) {
          this.errorBuilder = new SingleFieldBuilderV3(this.getError(), this.getParentForChildren(), this.isClean());
          this.error = null;
        }

        return (UtilityProtos.Error.Builder)this.errorBuilder.getBuilder();
      }

      public UtilityProtos.ErrorOrBuilder getErrorOrBuilder() {
        if (this.errorBuilder != null) {
          return (UtilityProtos.ErrorOrBuilder)this.errorBuilder.getMessageOrBuilder();
        } else {
          return this.error == null ? UtilityProtos.Error.getDefaultInstance() : this.error;
        }
      }

      public final void ensureResultIsMutable() {
        if ((this.bitField0 & 4) != 4) {
          this.result = new ArrayList(this.result);
          this.bitField0 |= 4;
        }

      }

      public List<ImageCategoryProto> getResultList() {
        return this.resultBuilder == null ? Collections.unmodifiableList(this.result) : this.resultBuilder.getMessageList();
      }

      public int getResultCount() {
        return this.resultBuilder == null ? this.result.size() : this.resultBuilder.getCount();
      }

      public ImageCategoryProto getResult(int index) {
        return this.resultBuilder == null ? (ImageCategoryProto)this.result.get(index) : (ImageCategoryProto)this.resultBuilder.getMessage(index);
      }

      public ImageCategoryProtos.ImageCategoryListResponse.Builder setResult(int index, ImageCategoryProto value) {
        if (this.resultBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }

          this.ensureResultIsMutable();
          this.result.set(index, value);
          this.onChanged();
        } else {
          this.resultBuilder.setMessage(index, value);
        }

        return this;
      }

      public ImageCategoryProtos.ImageCategoryListResponse.Builder setResult(int index, ImageCategoryProto.Builder builderForValue) {
        if (this.resultBuilder == null) {
          this.ensureResultIsMutable();
          this.result.set(index, builderForValue.build());
          this.onChanged();
        } else {
          this.resultBuilder.setMessage(index, builderForValue.build());
        }

        return this;
      }

      public ImageCategoryProtos.ImageCategoryListResponse.Builder addResult(ImageCategoryProto value) {
        if (this.resultBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }

          this.ensureResultIsMutable();
          this.result.add(value);
          this.onChanged();
        } else {
          this.resultBuilder.addMessage(value);
        }

        return this;
      }

      public ImageCategoryProtos.ImageCategoryListResponse.Builder addResult(int index, ImageCategoryProto value) {
        if (this.resultBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }

          this.ensureResultIsMutable();
          this.result.add(index, value);
          this.onChanged();
        } else {
          this.resultBuilder.addMessage(index, value);
        }

        return this;
      }

      public ImageCategoryProtos.ImageCategoryListResponse.Builder addResult(ImageCategoryProto.Builder builderForValue) {
        if (this.resultBuilder == null) {
          this.ensureResultIsMutable();
          this.result.add(builderForValue.build());
          this.onChanged();
        } else {
          this.resultBuilder.addMessage(builderForValue.build());
        }

        return this;
      }

      public ImageCategoryProtos.ImageCategoryListResponse.Builder addResult(int index, ImageCategoryProto.Builder builderForValue) {
        if (this.resultBuilder == null) {
          this.ensureResultIsMutable();
          this.result.add(index, builderForValue.build());
          this.onChanged();
        } else {
          this.resultBuilder.addMessage(index, builderForValue.build());
        }

        return this;
      }

      public ImageCategoryProtos.ImageCategoryListResponse.Builder addAllResult(Iterable<? extends ImageCategoryProto> values) {
        if (this.resultBuilder == null) {
          this.ensureResultIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(values, this.result);
          this.onChanged();
        } else {
          this.resultBuilder.addAllMessages(values);
        }

        return this;
      }

      public ImageCategoryProtos.ImageCategoryListResponse.Builder clearResult() {
        if (this.resultBuilder == null) {
          this.result = Collections.emptyList();
          this.bitField0 &= -5;
          this.onChanged();
        } else {
          this.resultBuilder.clear();
        }

        return this;
      }

      public ImageCategoryProtos.ImageCategoryListResponse.Builder removeResult(int index) {
        if (this.resultBuilder == null) {
          this.ensureResultIsMutable();
          this.result.remove(index);
          this.onChanged();
        } else {
          this.resultBuilder.remove(index);
        }

        return this;
      }

      public ImageCategoryProto.Builder getResultBuilder(int index) {
        return (ImageCategoryProto.Builder)this.getResultFieldBuilder().getBuilder(index);
      }

      public ImageCategoryProtoOrBuilder getResultOrBuilder(int index) {
        return this.resultBuilder == null ? (ImageCategoryProtoOrBuilder)this.result.get(index) : (ImageCategoryProtoOrBuilder)this.resultBuilder.getMessageOrBuilder(index);
      }

      public List<? extends ImageCategoryProtoOrBuilder> getResultOrBuilderList() {
        return this.resultBuilder != null ? this.resultBuilder.getMessageOrBuilderList() : Collections.unmodifiableList(this.result);
      }

      public ImageCategoryProto.Builder addResultBuilder() {
        return (ImageCategoryProto.Builder)this.getResultFieldBuilder().addBuilder(ImageCategoryProto.getDefaultInstance());
      }

      public ImageCategoryProto.Builder addResultBuilder(int index) {
        return (ImageCategoryProto.Builder)this.getResultFieldBuilder().addBuilder(index, ImageCategoryProto.getDefaultInstance());
      }

      public List<ImageCategoryProto.Builder> getResultBuilderList() {
        return this.getResultFieldBuilder().getBuilderList();
      }

      public final RepeatedFieldBuilderV3<ImageCategoryProto, ImageCategoryProto.Builder, ImageCategoryProtoOrBuilder> getResultFieldBuilder() {
        if (this.resultBuilder == null) {
          this.resultBuilder = new RepeatedFieldBuilderV3(this.result, (this.bitField0 & 4) == 4, this.getParentForChildren(), this.isClean());
          this.result = null;
        }

        return this.resultBuilder;
      }

      public final ImageCategoryProtos.ImageCategoryListResponse.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return this;
      }

      public final ImageCategoryProtos.ImageCategoryListResponse.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return this;
      }
    }
  }

  public interface ImageCategoryProtoOrBuilder extends MessageOrBuilder {
    String getImageCategoryId();

    ByteString getImageCategoryIdBytes();

    String getName();

    ByteString getNameBytes();
  }

  public static final class ImageCategoryProto extends GeneratedMessageV3 implements ImageCategoryProtos.ImageCategoryProtoOrBuilder {
    public static final long serialVersionUID = 0L;
    public static final int IMAGE_CATEGORY_ID_FIELD_NUMBER = 1;
    public volatile Object imageCategoryId_;
    public static final int NAME_FIELD_NUMBER = 2;
    public volatile Object name_;
    public byte memoizedIsInitialized = -1;
    public static final ImageCategoryProto defaultInstance = new ImageCategoryProto();
    public static final Parser<ImageCategoryProto> parser = new AbstractParser<ImageCategoryProto>() {
      public ImageCategoryProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new ImageCategoryProto(input, extensionRegistry);
      }
    };

    public ImageCategoryProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this.imageCategoryId_ = "";
      this.name_ = "";

      try {
        boolean done = false;

        while(!done) {
          int tag = input.readTag();
          switch(tag) {
            case 0:
              done = true;
              break;
            case 10:
              this.imageCategoryId_ = input.readStringRequireUtf8();
              break;
            case 18:
              this.name_ = input.readStringRequireUtf8();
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
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        this.makeExtensionsImmutable();
      }

    }

    public ImageCategoryProto(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    public ImageCategoryProto() {
      this.imageCategoryId_ = "";
      this.name_ = "";
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return ImageCategoryProtos.imageCategoryProtoDescriptor;
    }

    public static ImageCategoryProto getDefaultInstance() {
      return defaultInstance;
    }

    public static Parser<ImageCategoryProto> parser() {
      return parser;
    }

    public final UnknownFieldSet getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }

    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return ImageCategoryProtos.imageCategoryProtoFieldAccessorTable.ensureFieldAccessorsInitialized(ImageCategoryProtos.ImageCategoryProto.class, ImageCategoryProtos.ImageCategoryProto.Builder.class);
    }

    public Parser<ImageCategoryProtos.ImageCategoryProto> getParserForType() {
      return parser;
    }

    public String getImageCategoryId() {
      Object ref = this.imageCategoryId_;
      if (ref instanceof String) {
        return (String)ref;
      } else {
        ByteString bytes = (ByteString)ref;
        String value = bytes.toStringUtf8();
        this.imageCategoryId_ = value;
        return value;
      }
    }

    public ByteString getImageCategoryIdBytes() {
      Object ref = this.imageCategoryId_;
      if (ref instanceof String) {
        ByteString bytes = ByteString.copyFromUtf8((String)ref);
        this.imageCategoryId_ = bytes;
        return bytes;
      } else {
        return (ByteString)ref;
      }
    }

    public String getName() {
      Object ref = this.name_;
      if (ref instanceof String) {
        return (String)ref;
      } else {
        ByteString bytes = (ByteString)ref;
        String value = bytes.toStringUtf8();
        this.name_ = value;
        return value;
      }
    }

    public ByteString getNameBytes() {
      Object ref = this.name_;
      if (ref instanceof String) {
        ByteString bytes = ByteString.copyFromUtf8((String)ref);
        this.name_ = bytes;
        return bytes;
      } else {
        return (ByteString)ref;
      }
    }

    public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      } else if (isInitialized == 0) {
        return false;
      } else {
        this.memoizedIsInitialized = 1;
        return true;
      }
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      if (!this.getImageCategoryIdBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, this.imageCategoryId_);
      }

      if (!this.getNameBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 2, this.name_);
      }

    }

    public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
        return size;
      } else {
        size = 0;
        if (!this.getImageCategoryIdBytes().isEmpty()) {
          size += GeneratedMessageV3.computeStringSize(1, this.imageCategoryId_);
        }

        if (!this.getNameBytes().isEmpty()) {
          size += GeneratedMessageV3.computeStringSize(2, this.name_);
        }

        this.memoizedSize = size;
        return size;
      }
    }

    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      } else if (!(obj instanceof ImageCategoryProtos.ImageCategoryProto)) {
        return super.equals(obj);
      } else {
        ImageCategoryProtos.ImageCategoryProto other = (ImageCategoryProtos.ImageCategoryProto)obj;
        boolean same = true;
        same = same && this.getImageCategoryId().equals(other.getImageCategoryId());
        same = same && this.getName().equals(other.getName());
        return same;
      }
    }

    public int hashCode() {
      if (this.memoizedHashCode != 0) {
        return this.memoizedHashCode;
      } else {
        int hash = 41;
        hash = 19 * hash + getDescriptorForType().hashCode();
        hash = 37 * hash + 1;
        hash = 53 * hash + this.getImageCategoryId().hashCode();
        hash = 37 * hash + 2;
        hash = 53 * hash + this.getName().hashCode();
        hash = 29 * hash + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
      }
    }

    public static ImageCategoryProtos.ImageCategoryProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (ImageCategoryProtos.ImageCategoryProto)parser.parseFrom(data);
    }

    public static ImageCategoryProtos.ImageCategoryProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ImageCategoryProtos.ImageCategoryProto)parser.parseFrom(data, extensionRegistry);
    }

    public static ImageCategoryProtos.ImageCategoryProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (ImageCategoryProtos.ImageCategoryProto)parser.parseFrom(data);
    }

    public static ImageCategoryProtos.ImageCategoryProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ImageCategoryProtos.ImageCategoryProto)parser.parseFrom(data, extensionRegistry);
    }

    public static ImageCategoryProtos.ImageCategoryProto parseFrom(InputStream input) throws IOException {
      return (ImageCategoryProtos.ImageCategoryProto)GeneratedMessageV3.parseWithIOException(parser, input);
    }

    public static ImageCategoryProtos.ImageCategoryProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (ImageCategoryProtos.ImageCategoryProto)GeneratedMessageV3.parseWithIOException(parser, input, extensionRegistry);
    }

    public static ImageCategoryProtos.ImageCategoryProto parseDelimitedFrom(InputStream input) throws IOException {
      return (ImageCategoryProtos.ImageCategoryProto)GeneratedMessageV3.parseDelimitedWithIOException(parser, input);
    }

    public static ImageCategoryProtos.ImageCategoryProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (ImageCategoryProtos.ImageCategoryProto)GeneratedMessageV3.parseDelimitedWithIOException(parser, input, extensionRegistry);
    }

    public static ImageCategoryProtos.ImageCategoryProto parseFrom(CodedInputStream input) throws IOException {
      return (ImageCategoryProtos.ImageCategoryProto)GeneratedMessageV3.parseWithIOException(parser, input);
    }

    public static ImageCategoryProtos.ImageCategoryProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (ImageCategoryProtos.ImageCategoryProto)GeneratedMessageV3.parseWithIOException(parser, input, extensionRegistry);
    }

    public ImageCategoryProtos.ImageCategoryProto.Builder newBuilderForType() {
      return newBuilder();
    }

    public static ImageCategoryProtos.ImageCategoryProto.Builder newBuilder() {
      return defaultInstance.toBuilder();
    }

    public static ImageCategoryProtos.ImageCategoryProto.Builder newBuilder(ImageCategoryProtos.ImageCategoryProto prototype) {
      return defaultInstance.toBuilder().mergeFrom(prototype);
    }

    public ImageCategoryProtos.ImageCategoryProto.Builder toBuilder() {
      return this == defaultInstance ? new ImageCategoryProtos.ImageCategoryProto.Builder() : (new ImageCategoryProtos.ImageCategoryProto.Builder()).mergeFrom(this);
    }

    public ImageCategoryProtos.ImageCategoryProto.Builder newBuilderForType(BuilderParent parent) {
      ImageCategoryProtos.ImageCategoryProto.Builder builder = new ImageCategoryProtos.ImageCategoryProto.Builder(parent);
      return builder;
    }

    public ImageCategoryProtos.ImageCategoryProto getDefaultInstanceForType() {
      return defaultInstance;
    }

    public static final class Builder extends GeneratedMessageV3.Builder<ImageCategoryProtos.ImageCategoryProto.Builder> implements ImageCategoryProtos.ImageCategoryProtoOrBuilder {
      public Object imageCategoryId;
      public Object name;

      public static final Descriptors.Descriptor getDescriptor() {
        return ImageCategoryProtos.imageCategoryProtoDescriptor;
      }

      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ImageCategoryProtos.imageCategoryProtoFieldAccessorTable.ensureFieldAccessorsInitialized(ImageCategoryProtos.ImageCategoryProto.class, ImageCategoryProtos.ImageCategoryProto.Builder.class);
      }

      public Builder() {
        this.imageCategoryId = "";
        this.name = "";
        this.maybeForceBuilderInitialization();
      }

      public Builder(BuilderParent parent) {
        super(parent);
        this.imageCategoryId = "";
        this.name = "";
        this.maybeForceBuilderInitialization();
      }

      public final void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          ;
        }

      }

      public ImageCategoryProtos.ImageCategoryProto.Builder clear() {
        super.clear();
        this.imageCategoryId = "";
        this.name = "";
        return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
        return ImageCategoryProtos.imageCategoryProtoDescriptor;
      }

      public ImageCategoryProtos.ImageCategoryProto getDefaultInstanceForType() {
        return ImageCategoryProtos.ImageCategoryProto.getDefaultInstance();
      }

      public ImageCategoryProtos.ImageCategoryProto build() {
        ImageCategoryProtos.ImageCategoryProto built = this.buildPartial();
        if (!built.isInitialized()) {
          throw newUninitializedMessageException(built);
        } else {
          return built;
        }
      }

      public ImageCategoryProtos.ImageCategoryProto buildPartial() {
        ImageCategoryProtos.ImageCategoryProto built = new ImageCategoryProtos.ImageCategoryProto(this);
        built.imageCategoryId_ = this.imageCategoryId;
        built.name_ = this.name;
        this.onBuilt();
        return built;
      }

      public ImageCategoryProtos.ImageCategoryProto.Builder clone() {
        return super.clone();
      }

      public ImageCategoryProtos.ImageCategoryProto.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
      }

      public ImageCategoryProtos.ImageCategoryProto.Builder clearField(Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      public ImageCategoryProtos.ImageCategoryProto.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }

      public ImageCategoryProtos.ImageCategoryProto.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }

      public ImageCategoryProtos.ImageCategoryProto.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }

      public ImageCategoryProtos.ImageCategoryProto.Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof ImageCategoryProtos.ImageCategoryProto) {
          return this.mergeFrom((ImageCategoryProtos.ImageCategoryProto)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public ImageCategoryProtos.ImageCategoryProto.Builder mergeFrom(ImageCategoryProtos.ImageCategoryProto other) {
        if (other == ImageCategoryProtos.ImageCategoryProto.getDefaultInstance()) {
          return this;
        } else {
          if (!other.getImageCategoryId().isEmpty()) {
            this.imageCategoryId = other.imageCategoryId_;
            this.onChanged();
          }

          if (!other.getName().isEmpty()) {
            this.name = other.name_;
            this.onChanged();
          }

          this.onChanged();
          return this;
        }
      }

      public final boolean isInitialized() {
        return true;
      }

      public ImageCategoryProtos.ImageCategoryProto.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        ImageCategoryProtos.ImageCategoryProto parsedMessage = null;

        try {
          parsedMessage = (ImageCategoryProtos.ImageCategoryProto)ImageCategoryProtos.ImageCategoryProto.parser.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (ImageCategoryProtos.ImageCategoryProto)e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            this.mergeFrom(parsedMessage);
          }

        }

        return this;
      }

      public String getImageCategoryId() {
        Object ref = this.imageCategoryId;
        if (!(ref instanceof String)) {
          ByteString bytes = (ByteString)ref;
          String value = bytes.toStringUtf8();
          this.imageCategoryId = value;
          return value;
        } else {
          return (String)ref;
        }
      }

      public ByteString getImageCategoryIdBytes() {
        Object ref = this.imageCategoryId;
        if (ref instanceof String) {
          ByteString bytes = ByteString.copyFromUtf8((String)ref);
          this.imageCategoryId = bytes;
          return bytes;
        } else {
          return (ByteString)ref;
        }
      }

      public ImageCategoryProtos.ImageCategoryProto.Builder setImageCategoryId(String value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          this.imageCategoryId = value;
          this.onChanged();
          return this;
        }
      }

      public ImageCategoryProtos.ImageCategoryProto.Builder setImageCategoryIdBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
          this.imageCategoryId = value;
          this.onChanged();
          return this;
        }
      }

      public ImageCategoryProtos.ImageCategoryProto.Builder clearImageCategoryId() {
        this.imageCategoryId = ImageCategoryProtos.ImageCategoryProto.getDefaultInstance().getImageCategoryId();
        this.onChanged();
        return this;
      }

      public String getName() {
        Object ref = this.name;
        if (!(ref instanceof String)) {
          ByteString bytes = (ByteString)ref;
          String value = bytes.toStringUtf8();
          this.name = value;
          return value;
        } else {
          return (String)ref;
        }
      }

      public ByteString getNameBytes() {
        Object ref = this.name;
        if (ref instanceof String) {
          ByteString bytes = ByteString.copyFromUtf8((String)ref);
          this.name = bytes;
          return bytes;
        } else {
          return (ByteString)ref;
        }
      }

      public ImageCategoryProtos.ImageCategoryProto.Builder setName(String value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          this.name = value;
          this.onChanged();
          return this;
        }
      }

      public ImageCategoryProtos.ImageCategoryProto.Builder setNameBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
          this.name = value;
          this.onChanged();
          return this;
        }
      }

      public ImageCategoryProtos.ImageCategoryProto.Builder clearName() {
        this.name = ImageCategoryProtos.ImageCategoryProto.getDefaultInstance().getName();
        this.onChanged();
        return this;
      }

      public final ImageCategoryProtos.ImageCategoryProto.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return this;
      }

      public final ImageCategoryProtos.ImageCategoryProto.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return this;
      }
    }
  }
}
