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

public final class RatingTypeProtos {
   public static Descriptors.FileDescriptor fileDescriptor;
   public static final Descriptors.Descriptor ratingTypeValueDescriptor;
   public static final GeneratedMessageV3.FieldAccessorTable ratingTypeValueFieldAccessorTable;
   public static final Descriptors.Descriptor ratingTypeLabelsDescriptor;
   public static final GeneratedMessageV3.FieldAccessorTable ratingTypeLabelsFieldAccessorTable;
   public static final Descriptors.Descriptor ratingTypeProtoDescriptor;
   public static final GeneratedMessageV3.FieldAccessorTable ratingTypeProtoFieldAccessorTable;
   public static final Descriptors.Descriptor ratingTypeResponseDescriptor;
   public static final GeneratedMessageV3.FieldAccessorTable ratingTypeResponseFieldAccessorTable;

   static {
      // Serialized RatingType.proto file descriptor
      String[] descriptorData = {"\n\u0010RatingType.proto\u0012\u0007omo_api\u001a\rUtility.proto\"\u00b5\u0001\n\u000fRatingTypeValue\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\t\u0012\u0010\n\bmaxValue\u0018\u0002 \u0001(\u0005\u00129\n\u0006labels\u0018\u0003 \u0001(\u000b2).omo_api.RatingTypeValue.RatingTypeLabels\u001aH\n\u0010RatingTypeLabels\u0012\n\n\u0002en\u0018\u0001 \u0001(\t\u0012\n\n\u0002zh\u0018\u0002 \u0001(\t\u0012\r\n\u0005zh_hk\u0018\u0003 \u0001(\t\u0012\r\n\u0005zh_tw\u0018\u0004 \u0001(\t\"n\n\u000fRatingTypeProto\u0012\u0014\n\fratingTypeId\u0018\u0001 \u0001(\t\u0012\f\n\u0004name\u0018\u0002 \u0001(\t\u0012\r\n\u0005appId\u0018\u0003 \u0001(\t\u0012(\n\u0006values\u0018\u0004 \u0003(\u000b2\u0018.omo_api.RatingTypeValue\"q\n\u0012RatingTypeResponse\u0012\u0012\n\nis_success\u0018\u0001 \u0001(\b\u0012\u001d\n\u0005error\u0018\u0002 \u0001(\u000b2\u000e.om",
            "o_api.Error\u0012(\n\u0006result\u0018\u0003 \u0001(\u000b2\u0018.omo_api.RatingTypeProtoB:\n omo.redsteedstudios.sdk.internalB\u0010RatingTypeProtos\u00a2\u0002\u0003OMOb\u0006proto3"};
      Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
         @Override
         public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
            RatingTypeProtos.fileDescriptor = root;
            return null;
         }
      };
      Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{UtilityProtos.getDescriptor()}, assigner);
      ratingTypeValueDescriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
      ratingTypeValueFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(ratingTypeValueDescriptor, new String[]{"Key", "MaxValue", "Labels"});
      ratingTypeLabelsDescriptor = (Descriptors.Descriptor)ratingTypeValueDescriptor.getNestedTypes().get(0);
      ratingTypeLabelsFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(ratingTypeLabelsDescriptor, new String[]{"En", "Zh", "ZhHk", "ZhTw"});
      ratingTypeProtoDescriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(1);
      ratingTypeProtoFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(ratingTypeProtoDescriptor, new String[]{"RatingTypeId", "Name", "AppId", "Values"});
      ratingTypeResponseDescriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(2);
      ratingTypeResponseFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(ratingTypeResponseDescriptor, new String[]{"IsSuccess", "Error", "Result"});
      UtilityProtos.getDescriptor();
   }

   public static Descriptors.FileDescriptor getDescriptor() {
      return fileDescriptor;
   }

   public static void registerAllExtensions(ExtensionRegistryLite registry) {
   }

   public static void registerAllExtensions(ExtensionRegistry registry) {
      registerAllExtensions((ExtensionRegistryLite)registry);
   }

   public static final class RatingTypeResponse extends GeneratedMessageV3 implements RatingTypeResponseOrBuilder {
      public static final int IS_SUCCESS_FIELD_NUMBER = 1;
      public boolean isSuccess_;
      public static final int ERROR_FIELD_NUMBER = 2;
      public UtilityProtos.Error error_;
      public static final int RESULT_FIELD_NUMBER = 3;
      public RatingTypeProtos.RatingTypeProto result_;
      public byte memoizedIsInitialized;
      public static final RatingTypeProtos.RatingTypeResponse defaultInstance = new RatingTypeProtos.RatingTypeResponse();
      public static final Parser<RatingTypeProtos.RatingTypeResponse> PARSER = new AbstractParser<RatingTypeProtos.RatingTypeResponse>() {
         public RatingTypeProtos.RatingTypeResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new RatingTypeProtos.RatingTypeResponse(input, extensionRegistry);
         }
      };
      public static final long serialVersionUID = 0L;

      public RatingTypeResponse(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      public RatingTypeResponse() {
         this.memoizedIsInitialized = -1;
         this.isSuccess_ = false;
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
         return UnknownFieldSet.getDefaultInstance();
      }

      public RatingTypeResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         boolean done = false;

         try {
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
                  RatingTypeProtos.RatingTypeProto.Builder resultSubBuilder = null;
                  if (this.result_ != null) {
                     resultSubBuilder = this.result_.toBuilder();
                  }

                  this.result_ = (RatingTypeProtos.RatingTypeProto)input.readMessage(RatingTypeProtos.RatingTypeProto.parser(), extensionRegistry);
                  if (resultSubBuilder != null) {
                     resultSubBuilder.mergeFrom(this.result_);
                     this.result_ = resultSubBuilder.buildPartial();
                  }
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
         return RatingTypeProtos.ratingTypeResponseDescriptor;
      }

      @Override
      public FieldAccessorTable internalGetFieldAccessorTable() {
         return RatingTypeProtos.ratingTypeResponseFieldAccessorTable.ensureFieldAccessorsInitialized(RatingTypeProtos.RatingTypeResponse.class, RatingTypeProtos.RatingTypeResponse.Builder.class);
      }

      @Override
      public boolean getIsSuccess() {
         return this.isSuccess_;
      }

      @Override
      public boolean hasError() {
         return this.error_ != null;
      }

      @Override
      public UtilityProtos.Error getError() {
         return this.error_ == null ? UtilityProtos.Error.getDefaultInstance() : this.error_;
      }

      @Override
      public UtilityProtos.ErrorOrBuilder getErrorOrBuilder() {
         return this.getError();
      }

      @Override
      public boolean hasResult() {
         return this.result_ != null;
      }

      @Override
      public RatingTypeProtos.RatingTypeProto getResult() {
         return this.result_ == null ? RatingTypeProtos.RatingTypeProto.getDefaultInstance() : this.result_;
      }

      @Override
      public RatingTypeProtos.RatingTypeProtoOrBuilder getResultOrBuilder() {
         return this.getResult();
      }

      @Override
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

      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
         if (this.isSuccess_) {
            output.writeBool(1, this.isSuccess_);
         }

         if (this.error_ != null) {
            output.writeMessage(2, this.getError());
         }

         if (this.result_ != null) {
            output.writeMessage(3, this.getResult());
         }

      }

      @Override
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

            if (this.result_ != null) {
               size += CodedOutputStream.computeMessageSize(3, this.getResult());
            }

            this.memoizedSize = size;
            return size;
         }
      }

      @Override
      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof RatingTypeProtos.RatingTypeResponse)) {
            return super.equals(obj);
         } else {
            RatingTypeProtos.RatingTypeResponse other = (RatingTypeProtos.RatingTypeResponse)obj;
            boolean result = true;
            result = result && this.getIsSuccess() == other.getIsSuccess();
            result = result && this.hasError() == other.hasError();
            if (this.hasError()) {
               result = result && this.getError().equals(other.getError());
            }

            result = result && this.hasResult() == other.hasResult();
            if (this.hasResult()) {
               result = result && this.getResult().equals(other.getResult());
            }

            return result;
         }
      }

      @Override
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

            if (this.hasResult()) {
               hash = 37 * hash + 3;
               hash = 53 * hash + this.getResult().hashCode();
            }

            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static RatingTypeProtos.RatingTypeResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (RatingTypeProtos.RatingTypeResponse)PARSER.parseFrom(data);
      }

      public static RatingTypeProtos.RatingTypeResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (RatingTypeProtos.RatingTypeResponse)PARSER.parseFrom(data, extensionRegistry);
      }

      public static RatingTypeProtos.RatingTypeResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (RatingTypeProtos.RatingTypeResponse)PARSER.parseFrom(data);
      }

      public static RatingTypeProtos.RatingTypeResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (RatingTypeProtos.RatingTypeResponse)PARSER.parseFrom(data, extensionRegistry);
      }

      public static RatingTypeProtos.RatingTypeResponse parseFrom(InputStream input) throws IOException {
         return (RatingTypeProtos.RatingTypeResponse)GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static RatingTypeProtos.RatingTypeResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (RatingTypeProtos.RatingTypeResponse)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static RatingTypeProtos.RatingTypeResponse parseDelimitedFrom(InputStream input) throws IOException {
         return (RatingTypeProtos.RatingTypeResponse)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static RatingTypeProtos.RatingTypeResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (RatingTypeProtos.RatingTypeResponse)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static RatingTypeProtos.RatingTypeResponse parseFrom(CodedInputStream input) throws IOException {
         return (RatingTypeProtos.RatingTypeResponse)GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static RatingTypeProtos.RatingTypeResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (RatingTypeProtos.RatingTypeResponse)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      @Override
      public Builder newBuilderForType() {
         return newBuilder();
      }

      public static Builder newBuilder() {
         return defaultInstance.toBuilder();
      }

      public static Builder newBuilder(RatingTypeProtos.RatingTypeResponse prototype) {
         return defaultInstance.toBuilder().mergeFrom(prototype);
      }

      @Override
      public Builder toBuilder() {
         return this == defaultInstance ? new Builder() : (new Builder()).mergeFrom(this);
      }

      @Override
      public Builder newBuilderForType(BuilderParent parent) {
         Builder builder = new Builder(parent);
         return builder;
      }

      @Override
      public RatingTypeProtos.RatingTypeResponse getDefaultInstanceForType() {
         return defaultInstance;
      }

      public static RatingTypeProtos.RatingTypeResponse getDefaultInstance() {
         return defaultInstance;
      }

      public static Parser<RatingTypeProtos.RatingTypeResponse> parser() {
         return PARSER;
      }

      @Override
      public Parser<RatingTypeProtos.RatingTypeResponse> getParserForType() {
         return PARSER;
      }

      public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements RatingTypeProtos.RatingTypeResponseOrBuilder {
         public boolean isSuccess_;
         public UtilityProtos.Error error_;
         public SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> errorBuilder_;
         public RatingTypeProtos.RatingTypeProto result_;
         public SingleFieldBuilderV3<RatingTypeProtos.RatingTypeProto, RatingTypeProtos.RatingTypeProto.Builder, RatingTypeProtos.RatingTypeProtoOrBuilder> resultBuilder_;

         public static final Descriptors.Descriptor getDescriptor() {
            return RatingTypeProtos.ratingTypeResponseDescriptor;
         }

         @Override
         public FieldAccessorTable internalGetFieldAccessorTable() {
            return RatingTypeProtos.ratingTypeResponseFieldAccessorTable.ensureFieldAccessorsInitialized(RatingTypeProtos.RatingTypeResponse.class, RatingTypeProtos.RatingTypeResponse.Builder.class);
         }

         public Builder() {
            this.error_ = null;
            this.result_ = null;
            this.maybeForceBuilderInitialization();
         }

         public Builder(BuilderParent parent) {
            super(parent);
            this.error_ = null;
            this.result_ = null;
            this.maybeForceBuilderInitialization();
         }

         public final void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }

         }

         @Override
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

         @Override
         public Descriptors.Descriptor getDescriptorForType() {
            return RatingTypeProtos.ratingTypeResponseDescriptor;
         }

         @Override
         public RatingTypeProtos.RatingTypeResponse getDefaultInstanceForType() {
            return RatingTypeProtos.RatingTypeResponse.getDefaultInstance();
         }

         @Override
         public RatingTypeProtos.RatingTypeResponse build() {
            RatingTypeProtos.RatingTypeResponse result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         @Override
         public RatingTypeProtos.RatingTypeResponse buildPartial() {
            RatingTypeProtos.RatingTypeResponse result = new RatingTypeProtos.RatingTypeResponse(this);
            result.isSuccess_ = this.isSuccess_;
            if (this.errorBuilder_ == null) {
               result.error_ = this.error_;
            } else {
               result.error_ = (UtilityProtos.Error)this.errorBuilder_.build();
            }

            if (this.resultBuilder_ == null) {
               result.result_ = this.result_;
            } else {
               result.result_ = (RatingTypeProtos.RatingTypeProto)this.resultBuilder_.build();
            }

            this.onBuilt();
            return result;
         }

         @Override
         public Builder clone() {
            return (Builder) super.clone();
         }

         @Override
         public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (Builder) super.setField(field, value);
         }

         @Override
         public Builder clearField(Descriptors.FieldDescriptor field) {
            return (Builder) super.clearField(field);
         }

         @Override
         public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (Builder) super.clearOneof(oneof);
         }

         @Override
         public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (Builder) super.setRepeatedField(field, index, value);
         }

         @Override
         public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (Builder) super.addRepeatedField(field, value);
         }

         @Override
         public Builder mergeFrom(com.google.protobuf.Message other) {
            return other instanceof RatingTypeProtos.RatingTypeResponse ? this.mergeFrom((RatingTypeProtos.RatingTypeResponse)other) : (Builder) super.mergeFrom(other);
         }

         public Builder mergeFrom(RatingTypeProtos.RatingTypeResponse other) {
            if (other == RatingTypeProtos.RatingTypeResponse.getDefaultInstance()) {
               return this;
            } else {
               if (other.getIsSuccess()) {
                  this.setIsSuccess(other.getIsSuccess());
               }

               if (other.hasError()) {
                  this.mergeError(other.getError());
               }

               if (other.hasResult()) {
                  this.mergeResult(other.getResult());
               }

               this.onChanged();
               return this;
            }
         }

         @Override
         public final boolean isInitialized() {
            return true;
         }

         @Override
         public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            RatingTypeProtos.RatingTypeResponse parsedMessage = null;

            try {
               parsedMessage = (RatingTypeProtos.RatingTypeResponse)RatingTypeProtos.RatingTypeResponse.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (RatingTypeProtos.RatingTypeResponse)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         @Override
         public boolean getIsSuccess() {
            return this.isSuccess_;
         }

         public Builder setIsSuccess(boolean value) {
            this.isSuccess_ = value;
            this.onChanged();
            return this;
         }

         public Builder clearIsSuccess() {
            this.isSuccess_ = false;
            this.onChanged();
            return this;
         }

         @Override
         public boolean hasError() {
            return this.errorBuilder_ != null || this.error_ != null;
         }

         @Override
         public UtilityProtos.Error getError() {
            if (this.errorBuilder_ == null) {
               return this.error_ == null ? UtilityProtos.Error.getDefaultInstance() : this.error_;
            } else {
               return (UtilityProtos.Error)this.errorBuilder_.getMessage();
            }
         }

         public Builder setError(UtilityProtos.Error value) {
            if (this.errorBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.error_ = value;
               this.onChanged();
            } else {
               this.errorBuilder_.setMessage(value);
            }

            return this;
         }

         public Builder setError(UtilityProtos.Error.Builder builderForValue) {
            if (this.errorBuilder_ == null) {
               this.error_ = (UtilityProtos.Error)builderForValue.build();
               this.onChanged();
            } else {
               this.errorBuilder_.setMessage(builderForValue.build());
            }

            return this;
         }

         public Builder mergeError(UtilityProtos.Error value) {
            if (this.errorBuilder_ == null) {
               if (this.error_ != null) {
                  this.error_ = UtilityProtos.Error.newBuilder(this.error_).mergeFrom(value).buildPartial();
               } else {
                  this.error_ = value;
               }

               this.onChanged();
            } else {
               this.errorBuilder_.mergeFrom(value);
            }

            return this;
         }

         public Builder clearError() {
            if (this.errorBuilder_ == null) {
               this.error_ = null;
               this.onChanged();
            } else {
               this.error_ = null;
               this.errorBuilder_ = null;
            }

            return this;
         }

         public UtilityProtos.Error.Builder getErrorBuilder() {
            this.onChanged();
            if (this.errorBuilder_ == null) {
               this.errorBuilder_ = new SingleFieldBuilderV3<>(this.getError(), this.getParentForChildren(), this.isClean());
               this.error_ = null;
            }

            return (UtilityProtos.Error.Builder)this.errorBuilder_.getBuilder();
         }

         @Override
         public UtilityProtos.ErrorOrBuilder getErrorOrBuilder() {
            if (this.errorBuilder_ != null) {
               return (UtilityProtos.ErrorOrBuilder)this.errorBuilder_.getMessageOrBuilder();
            } else {
               return this.error_ == null ? UtilityProtos.Error.getDefaultInstance() : this.error_;
            }
         }

         @Override
         public boolean hasResult() {
            return this.resultBuilder_ != null || this.result_ != null;
         }

         @Override
         public RatingTypeProtos.RatingTypeProto getResult() {
            if (this.resultBuilder_ == null) {
               return this.result_ == null ? RatingTypeProtos.RatingTypeProto.getDefaultInstance() : this.result_;
            } else {
               return (RatingTypeProtos.RatingTypeProto)this.resultBuilder_.getMessage();
            }
         }

         public Builder setResult(RatingTypeProtos.RatingTypeProto value) {
            if (this.resultBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.result_ = value;
               this.onChanged();
            } else {
               this.resultBuilder_.setMessage(value);
            }

            return this;
         }

         public Builder setResult(RatingTypeProtos.RatingTypeProto.Builder builderForValue) {
            if (this.resultBuilder_ == null) {
               this.result_ = (RatingTypeProtos.RatingTypeProto)builderForValue.build();
               this.onChanged();
            } else {
               this.resultBuilder_.setMessage(builderForValue.build());
            }

            return this;
         }

         public Builder mergeResult(RatingTypeProtos.RatingTypeProto value) {
            if (this.resultBuilder_ == null) {
               if (this.result_ != null) {
                  this.result_ = RatingTypeProtos.RatingTypeProto.newBuilder(this.result_).mergeFrom(value).buildPartial();
               } else {
                  this.result_ = value;
               }

               this.onChanged();
            } else {
               this.resultBuilder_.mergeFrom(value);
            }

            return this;
         }

         public Builder clearResult() {
            if (this.resultBuilder_ == null) {
               this.result_ = null;
               this.onChanged();
            } else {
               this.result_ = null;
               this.resultBuilder_ = null;
            }

            return this;
         }

         public RatingTypeProtos.RatingTypeProto.Builder getResultBuilder() {
            this.onChanged();
            if (this.resultBuilder_ == null) {
               this.resultBuilder_ = new SingleFieldBuilderV3<>(this.getResult(), this.getParentForChildren(), this.isClean());
               this.result_ = null;
            }

            return (RatingTypeProtos.RatingTypeProto.Builder)this.resultBuilder_.getBuilder();
         }

         @Override
         public RatingTypeProtos.RatingTypeProtoOrBuilder getResultOrBuilder() {
            if (this.resultBuilder_ != null) {
               return (RatingTypeProtos.RatingTypeProtoOrBuilder)this.resultBuilder_.getMessageOrBuilder();
            } else {
               return this.result_ == null ? RatingTypeProtos.RatingTypeProto.getDefaultInstance() : this.result_;
            }
         }

         @Override
         public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return this;
         }

         @Override
         public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return this;
         }
      }
   }

   public interface RatingTypeResponseOrBuilder extends MessageOrBuilder {
      UtilityProtos.Error getError();

      UtilityProtos.ErrorOrBuilder getErrorOrBuilder();

      boolean getIsSuccess();

      RatingTypeProtos.RatingTypeProto getResult();

      RatingTypeProtos.RatingTypeProtoOrBuilder getResultOrBuilder();

      boolean hasError();

      boolean hasResult();
   }

   public static final class RatingTypeProto extends GeneratedMessageV3 implements RatingTypeProtos.RatingTypeProtoOrBuilder {
      public int bitField0_;
      public static final int RATINGTYPEID_FIELD_NUMBER = 1;
      public volatile Object ratingTypeId_;
      public static final int NAME_FIELD_NUMBER = 2;
      public volatile Object name_;
      public static final int APPID_FIELD_NUMBER = 3;
      public volatile Object appId_;
      public static final int VALUES_FIELD_NUMBER = 4;
      public List<RatingTypeProtos.RatingTypeValue> values_;
      public byte memoizedIsInitialized;
      public static final RatingTypeProtos.RatingTypeProto defaultInstance = new RatingTypeProtos.RatingTypeProto();
      public static final Parser<RatingTypeProtos.RatingTypeProto> PARSER = new AbstractParser<RatingTypeProtos.RatingTypeProto>() {
         public RatingTypeProtos.RatingTypeProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new RatingTypeProtos.RatingTypeProto(input, extensionRegistry);
         }
      };
      public static final long serialVersionUID = 0L;

      public RatingTypeProto(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      public RatingTypeProto() {
         this.memoizedIsInitialized = -1;
         this.ratingTypeId_ = "";
         this.name_ = "";
         this.appId_ = "";
         this.values_ = Collections.emptyList();
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
         return UnknownFieldSet.getDefaultInstance();
      }

      public RatingTypeProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         boolean done = false;
         int mutable_bitField0_ = 0;

         try {
            while(true) {
               while(!done) {
                  int tag = input.readTag();
                  switch(tag) {
                  case 0:
                     done = true;
                     break;
                  case 10:
                     this.ratingTypeId_ = input.readStringRequireUtf8();
                     break;
                  case 18:
                     this.name_ = input.readStringRequireUtf8();
                     break;
                  case 26:
                     this.appId_ = input.readStringRequireUtf8();
                     break;
                  case 34:
                     if ((mutable_bitField0_ & 8) != 8) {
                        this.values_ = new ArrayList<>();
                        mutable_bitField0_ |= 8;
                     }

                     this.values_.add(input.readMessage(RatingTypeProtos.RatingTypeValue.parser(), extensionRegistry));
                     break;
                  default:
                     if (!input.skipField(tag)) {
                        done = true;
                     }
                  }
               }

               return;
            }
         } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
         } finally {
            if ((mutable_bitField0_ & 8) == 8) {
               this.values_ = Collections.unmodifiableList(this.values_);
            }

            this.makeExtensionsImmutable();
         }

      }

      public static final Descriptors.Descriptor getDescriptor() {
         return RatingTypeProtos.ratingTypeProtoDescriptor;
      }

      @Override
      public FieldAccessorTable internalGetFieldAccessorTable() {
         return RatingTypeProtos.ratingTypeProtoFieldAccessorTable.ensureFieldAccessorsInitialized(RatingTypeProtos.RatingTypeProto.class, RatingTypeProtos.RatingTypeProto.Builder.class);
      }

      @Override
      public String getRatingTypeId() {
         Object ref = this.ratingTypeId_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.ratingTypeId_ = s;
            return s;
         }
      }

      @Override
      public ByteString getRatingTypeIdBytes() {
         Object ref = this.ratingTypeId_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.ratingTypeId_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      @Override
      public String getName() {
         Object ref = this.name_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.name_ = s;
            return s;
         }
      }

      @Override
      public ByteString getNameBytes() {
         Object ref = this.name_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.name_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      @Override
      public String getAppId() {
         Object ref = this.appId_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.appId_ = s;
            return s;
         }
      }

      @Override
      public ByteString getAppIdBytes() {
         Object ref = this.appId_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.appId_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      @Override
      public List<RatingTypeProtos.RatingTypeValue> getValuesList() {
         return this.values_;
      }

      @Override
      public List<? extends RatingTypeProtos.RatingTypeValueOrBuilder> getValuesOrBuilderList() {
         return this.values_;
      }

      @Override
      public int getValuesCount() {
         return this.values_.size();
      }

      @Override
      public RatingTypeProtos.RatingTypeValue getValues(int index) {
         return (RatingTypeProtos.RatingTypeValue)this.values_.get(index);
      }

      @Override
      public RatingTypeProtos.RatingTypeValueOrBuilder getValuesOrBuilder(int index) {
         return (RatingTypeProtos.RatingTypeValueOrBuilder)this.values_.get(index);
      }

      @Override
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

      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
         if (!this.getRatingTypeIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, this.ratingTypeId_);
         }

         if (!this.getNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, this.name_);
         }

         if (!this.getAppIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, this.appId_);
         }

         for(int i = 0; i < this.values_.size(); ++i) {
            output.writeMessage(4, this.values_.get(i));
         }

      }

      @Override
      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if (!this.getRatingTypeIdBytes().isEmpty()) {
               size += GeneratedMessageV3.computeStringSize(1, this.ratingTypeId_);
            }

            if (!this.getNameBytes().isEmpty()) {
               size += GeneratedMessageV3.computeStringSize(2, this.name_);
            }

            if (!this.getAppIdBytes().isEmpty()) {
               size += GeneratedMessageV3.computeStringSize(3, this.appId_);
            }

            for(int i = 0; i < this.values_.size(); ++i) {
               size += CodedOutputStream.computeMessageSize(4, this.values_.get(i));
            }

            this.memoizedSize = size;
            return size;
         }
      }

      @Override
      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof RatingTypeProtos.RatingTypeProto)) {
            return super.equals(obj);
         } else {
            RatingTypeProtos.RatingTypeProto other = (RatingTypeProtos.RatingTypeProto)obj;
            boolean result = true;
            result = result && this.getRatingTypeId().equals(other.getRatingTypeId());
            result = result && this.getName().equals(other.getName());
            result = result && this.getAppId().equals(other.getAppId());
            result = result && this.getValuesList().equals(other.getValuesList());
            return result;
         }
      }

      @Override
      public int hashCode() {
         if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            int hash = 41;
            hash = 19 * hash + getDescriptorForType().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getRatingTypeId().hashCode();
            hash = 37 * hash + 2;
            hash = 53 * hash + this.getName().hashCode();
            hash = 37 * hash + 3;
            hash = 53 * hash + this.getAppId().hashCode();
            if (this.getValuesCount() > 0) {
               hash = 37 * hash + 4;
               hash = 53 * hash + this.getValuesList().hashCode();
            }

            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static RatingTypeProtos.RatingTypeProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (RatingTypeProtos.RatingTypeProto)PARSER.parseFrom(data);
      }

      public static RatingTypeProtos.RatingTypeProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (RatingTypeProtos.RatingTypeProto)PARSER.parseFrom(data, extensionRegistry);
      }

      public static RatingTypeProtos.RatingTypeProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (RatingTypeProtos.RatingTypeProto)PARSER.parseFrom(data);
      }

      public static RatingTypeProtos.RatingTypeProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (RatingTypeProtos.RatingTypeProto)PARSER.parseFrom(data, extensionRegistry);
      }

      public static RatingTypeProtos.RatingTypeProto parseFrom(InputStream input) throws IOException {
         return (RatingTypeProtos.RatingTypeProto)GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static RatingTypeProtos.RatingTypeProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (RatingTypeProtos.RatingTypeProto)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static RatingTypeProtos.RatingTypeProto parseDelimitedFrom(InputStream input) throws IOException {
         return (RatingTypeProtos.RatingTypeProto)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static RatingTypeProtos.RatingTypeProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (RatingTypeProtos.RatingTypeProto)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static RatingTypeProtos.RatingTypeProto parseFrom(CodedInputStream input) throws IOException {
         return (RatingTypeProtos.RatingTypeProto)GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static RatingTypeProtos.RatingTypeProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (RatingTypeProtos.RatingTypeProto)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      @Override
      public Builder newBuilderForType() {
         return newBuilder();
      }

      public static Builder newBuilder() {
         return defaultInstance.toBuilder();
      }

      public static Builder newBuilder(RatingTypeProtos.RatingTypeProto prototype) {
         return defaultInstance.toBuilder().mergeFrom(prototype);
      }

      @Override
      public Builder toBuilder() {
         return this == defaultInstance ? new Builder() : (new Builder()).mergeFrom(this);
      }

      @Override
      public Builder newBuilderForType(BuilderParent parent) {
         Builder builder = new Builder(parent);
         return builder;
      }

      @Override
      public RatingTypeProtos.RatingTypeProto getDefaultInstanceForType() {
         return defaultInstance;
      }

      public static RatingTypeProtos.RatingTypeProto getDefaultInstance() {
         return defaultInstance;
      }

      public static Parser<RatingTypeProtos.RatingTypeProto> parser() {
         return PARSER;
      }

      @Override
      public Parser<RatingTypeProtos.RatingTypeProto> getParserForType() {
         return PARSER;
      }

      public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements RatingTypeProtos.RatingTypeProtoOrBuilder {
         public int bitField0_;
         public Object ratingTypeId_;
         public Object name_;
         public Object appId_;
         public List<RatingTypeProtos.RatingTypeValue> values_;
         public RepeatedFieldBuilderV3<RatingTypeProtos.RatingTypeValue, RatingTypeProtos.RatingTypeValue.Builder, RatingTypeProtos.RatingTypeValueOrBuilder> valuesBuilder_;

         public static final Descriptors.Descriptor getDescriptor() {
            return RatingTypeProtos.ratingTypeProtoDescriptor;
         }

         @Override
         public FieldAccessorTable internalGetFieldAccessorTable() {
            return RatingTypeProtos.ratingTypeProtoFieldAccessorTable.ensureFieldAccessorsInitialized(RatingTypeProtos.RatingTypeProto.class, RatingTypeProtos.RatingTypeProto.Builder.class);
         }

         public Builder() {
            this.ratingTypeId_ = "";
            this.name_ = "";
            this.appId_ = "";
            this.values_ = Collections.emptyList();
            this.maybeForceBuilderInitialization();
         }

         public Builder(BuilderParent parent) {
            super(parent);
            this.ratingTypeId_ = "";
            this.name_ = "";
            this.appId_ = "";
            this.values_ = Collections.emptyList();
            this.maybeForceBuilderInitialization();
         }

         public final void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
               this.getValuesFieldBuilder();
            }

         }

         @Override
         public Builder clear() {
            super.clear();
            this.ratingTypeId_ = "";
            this.name_ = "";
            this.appId_ = "";
            if (this.valuesBuilder_ == null) {
               this.values_ = Collections.emptyList();
               this.bitField0_ &= -9;
            } else {
               this.valuesBuilder_.clear();
            }

            return this;
         }

         @Override
         public Descriptors.Descriptor getDescriptorForType() {
            return RatingTypeProtos.ratingTypeProtoDescriptor;
         }

         @Override
         public RatingTypeProtos.RatingTypeProto getDefaultInstanceForType() {
            return RatingTypeProtos.RatingTypeProto.getDefaultInstance();
         }

         @Override
         public RatingTypeProtos.RatingTypeProto build() {
            RatingTypeProtos.RatingTypeProto result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         @Override
         public RatingTypeProtos.RatingTypeProto buildPartial() {
            RatingTypeProtos.RatingTypeProto result = new RatingTypeProtos.RatingTypeProto(this);
            int to_bitField0_ = 0;
            result.ratingTypeId_ = this.ratingTypeId_;
            result.name_ = this.name_;
            result.appId_ = this.appId_;
            if (this.valuesBuilder_ == null) {
               if ((this.bitField0_ & 8) == 8) {
                  this.values_ = Collections.unmodifiableList(this.values_);
                  this.bitField0_ &= -9;
               }

               result.values_ = this.values_;
            } else {
               result.values_ = (List<RatingTypeProtos.RatingTypeValue>)this.valuesBuilder_.build();
            }

            result.bitField0_ = to_bitField0_;
            this.onBuilt();
            return result;
         }

         @Override
         public Builder clone() {
            return (Builder)super.clone();
         }

         @Override
         public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (Builder)super.setField(field, value);
         }

         @Override
         public Builder clearField(Descriptors.FieldDescriptor field) {
            return (Builder)super.clearField(field);
         }

         @Override
         public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (Builder)super.clearOneof(oneof);
         }

         @Override
         public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (Builder)super.setRepeatedField(field, index, value);
         }

         @Override
         public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (Builder)super.addRepeatedField(field, value);
         }

         @Override
         public Builder mergeFrom(com.google.protobuf.Message other) {
            return other instanceof RatingTypeProtos.RatingTypeProto ? this.mergeFrom((RatingTypeProtos.RatingTypeProto)other) : (Builder)super.mergeFrom(other);
         }

         public Builder mergeFrom(RatingTypeProtos.RatingTypeProto other) {
            if (other == RatingTypeProtos.RatingTypeProto.getDefaultInstance()) {
               return this;
            } else {
               if (!other.getRatingTypeId().isEmpty()) {
                  this.ratingTypeId_ = other.ratingTypeId_;
                  this.onChanged();
               }

               if (!other.getName().isEmpty()) {
                  this.name_ = other.name_;
                  this.onChanged();
               }

               if (!other.getAppId().isEmpty()) {
                  this.appId_ = other.appId_;
                  this.onChanged();
               }

               if (this.valuesBuilder_ == null) {
                  if (!other.values_.isEmpty()) {
                     if (this.values_.isEmpty()) {
                        this.values_ = other.values_;
                        this.bitField0_ &= -9;
                     } else {
                        this.ensureValuesIsMutable();
                        this.values_.addAll(other.values_);
                     }

                     this.onChanged();
                  }
               } else if (!other.values_.isEmpty()) {
                  if (this.valuesBuilder_.isEmpty()) {
                     this.valuesBuilder_.dispose();
                     this.valuesBuilder_ = null;
                     this.values_ = other.values_;
                     this.bitField0_ &= -9;
                     this.valuesBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? this.getValuesFieldBuilder() : null;
                  } else {
                     this.valuesBuilder_.addAllMessages(other.values_);
                  }
               }

               this.onChanged();
               return this;
            }
         }

         @Override
         public final boolean isInitialized() {
            return true;
         }

         @Override
         public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            RatingTypeProtos.RatingTypeProto parsedMessage = null;

            try {
               parsedMessage = (RatingTypeProtos.RatingTypeProto)RatingTypeProtos.RatingTypeProto.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (RatingTypeProtos.RatingTypeProto)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         @Override
         public String getRatingTypeId() {
            Object ref = this.ratingTypeId_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               this.ratingTypeId_ = s;
               return s;
            } else {
               return (String)ref;
            }
         }

         @Override
         public ByteString getRatingTypeIdBytes() {
            Object ref = this.ratingTypeId_;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.ratingTypeId_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         public Builder setRatingTypeId(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.ratingTypeId_ = value;
               this.onChanged();
               return this;
            }
         }

         public Builder clearRatingTypeId() {
            this.ratingTypeId_ = RatingTypeProtos.RatingTypeProto.getDefaultInstance().getRatingTypeId();
            this.onChanged();
            return this;
         }

         public Builder setRatingTypeIdBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               checkByteStringIsUtf8(value);
               this.ratingTypeId_ = value;
               this.onChanged();
               return this;
            }
         }

         @Override
         public String getName() {
            Object ref = this.name_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               this.name_ = s;
               return s;
            } else {
               return (String)ref;
            }
         }

         @Override
         public ByteString getNameBytes() {
            Object ref = this.name_;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.name_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         public Builder setName(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.name_ = value;
               this.onChanged();
               return this;
            }
         }

         public Builder clearName() {
            this.name_ = RatingTypeProtos.RatingTypeProto.getDefaultInstance().getName();
            this.onChanged();
            return this;
         }

         public Builder setNameBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               checkByteStringIsUtf8(value);
               this.name_ = value;
               this.onChanged();
               return this;
            }
         }

         @Override
         public String getAppId() {
            Object ref = this.appId_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               this.appId_ = s;
               return s;
            } else {
               return (String)ref;
            }
         }

         @Override
         public ByteString getAppIdBytes() {
            Object ref = this.appId_;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.appId_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         public Builder setAppId(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.appId_ = value;
               this.onChanged();
               return this;
            }
         }

         public Builder clearAppId() {
            this.appId_ = RatingTypeProtos.RatingTypeProto.getDefaultInstance().getAppId();
            this.onChanged();
            return this;
         }

         public Builder setAppIdBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               checkByteStringIsUtf8(value);
               this.appId_ = value;
               this.onChanged();
               return this;
            }
         }

         public final void ensureValuesIsMutable() {
            if ((this.bitField0_ & 8) != 8) {
               this.values_ = new ArrayList<>(this.values_);
               this.bitField0_ |= 8;
            }

         }

         @Override
         public List<RatingTypeProtos.RatingTypeValue> getValuesList() {
            return this.valuesBuilder_ == null ? Collections.unmodifiableList(this.values_) : this.valuesBuilder_.getMessageList();
         }

         @Override
         public int getValuesCount() {
            return this.valuesBuilder_ == null ? this.values_.size() : this.valuesBuilder_.getCount();
         }

         @Override
         public RatingTypeProtos.RatingTypeValue getValues(int index) {
            return this.valuesBuilder_ == null ? (RatingTypeProtos.RatingTypeValue)this.values_.get(index) : (RatingTypeProtos.RatingTypeValue)this.valuesBuilder_.getMessage(index);
         }

         public Builder setValues(int index, RatingTypeProtos.RatingTypeValue value) {
            if (this.valuesBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.ensureValuesIsMutable();
               this.values_.set(index, value);
               this.onChanged();
            } else {
               this.valuesBuilder_.setMessage(index, value);
            }

            return this;
         }

         public Builder setValues(int index, RatingTypeProtos.RatingTypeValue.Builder builderForValue) {
            if (this.valuesBuilder_ == null) {
               this.ensureValuesIsMutable();
               this.values_.set(index, (RatingTypeProtos.RatingTypeValue)builderForValue.build());
               this.onChanged();
            } else {
               this.valuesBuilder_.setMessage(index, builderForValue.build());
            }

            return this;
         }

         public Builder addValues(RatingTypeProtos.RatingTypeValue value) {
            if (this.valuesBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.ensureValuesIsMutable();
               this.values_.add(value);
               this.onChanged();
            } else {
               this.valuesBuilder_.addMessage(value);
            }

            return this;
         }

         public Builder addValues(int index, RatingTypeProtos.RatingTypeValue value) {
            if (this.valuesBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.ensureValuesIsMutable();
               this.values_.add(index, value);
               this.onChanged();
            } else {
               this.valuesBuilder_.addMessage(index, value);
            }

            return this;
         }

         public Builder addValues(RatingTypeProtos.RatingTypeValue.Builder builderForValue) {
            if (this.valuesBuilder_ == null) {
               this.ensureValuesIsMutable();
               this.values_.add((RatingTypeProtos.RatingTypeValue)builderForValue.build());
               this.onChanged();
            } else {
               this.valuesBuilder_.addMessage(builderForValue.build());
            }

            return this;
         }

         public Builder addValues(int index, RatingTypeProtos.RatingTypeValue.Builder builderForValue) {
            if (this.valuesBuilder_ == null) {
               this.ensureValuesIsMutable();
               this.values_.add(index, (RatingTypeProtos.RatingTypeValue)builderForValue.build());
               this.onChanged();
            } else {
               this.valuesBuilder_.addMessage(index, builderForValue.build());
            }

            return this;
         }

         public Builder addAllValues(Iterable<? extends RatingTypeProtos.RatingTypeValue> values) {
            if (this.valuesBuilder_ == null) {
               this.ensureValuesIsMutable();
               AbstractMessageLite.Builder.addAll(values, this.values_);
               this.onChanged();
            } else {
               this.valuesBuilder_.addAllMessages(values);
            }

            return this;
         }

         public Builder clearValues() {
            if (this.valuesBuilder_ == null) {
               this.values_ = Collections.emptyList();
               this.bitField0_ &= -9;
               this.onChanged();
            } else {
               this.valuesBuilder_.clear();
            }

            return this;
         }

         public Builder removeValues(int index) {
            if (this.valuesBuilder_ == null) {
               this.ensureValuesIsMutable();
               this.values_.remove(index);
               this.onChanged();
            } else {
               this.valuesBuilder_.remove(index);
            }

            return this;
         }

         public RatingTypeProtos.RatingTypeValue.Builder getValuesBuilder(int index) {
            return (RatingTypeProtos.RatingTypeValue.Builder)this.getValuesFieldBuilder().getBuilder(index);
         }

         @Override
         public RatingTypeProtos.RatingTypeValueOrBuilder getValuesOrBuilder(int index) {
            return this.valuesBuilder_ == null ? (RatingTypeProtos.RatingTypeValueOrBuilder)this.values_.get(index) : (RatingTypeProtos.RatingTypeValueOrBuilder)this.valuesBuilder_.getMessageOrBuilder(index);
         }

         @Override
         public List<? extends RatingTypeProtos.RatingTypeValueOrBuilder> getValuesOrBuilderList() {
            return this.valuesBuilder_ != null ? this.valuesBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.values_);
         }

         public RatingTypeProtos.RatingTypeValue.Builder addValuesBuilder() {
            return (RatingTypeProtos.RatingTypeValue.Builder)this.getValuesFieldBuilder().addBuilder(RatingTypeProtos.RatingTypeValue.getDefaultInstance());
         }

         public RatingTypeProtos.RatingTypeValue.Builder addValuesBuilder(int index) {
            return (RatingTypeProtos.RatingTypeValue.Builder)this.getValuesFieldBuilder().addBuilder(index, RatingTypeProtos.RatingTypeValue.getDefaultInstance());
         }

         public List<RatingTypeProtos.RatingTypeValue.Builder> getValuesBuilderList() {
            return this.getValuesFieldBuilder().getBuilderList();
         }

         public final RepeatedFieldBuilderV3<RatingTypeProtos.RatingTypeValue, RatingTypeProtos.RatingTypeValue.Builder, RatingTypeProtos.RatingTypeValueOrBuilder> getValuesFieldBuilder() {
            if (this.valuesBuilder_ == null) {
               this.valuesBuilder_ = new RepeatedFieldBuilderV3<>(this.values_, (this.bitField0_ & 8) == 8, this.getParentForChildren(), this.isClean());
               this.values_ = null;
            }

            return this.valuesBuilder_;
         }

         @Override
         public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return this;
         }

         @Override
         public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return this;
         }
      }
   }

   public interface RatingTypeProtoOrBuilder extends MessageOrBuilder {
      String getRatingTypeId();

      ByteString getRatingTypeIdBytes();

      String getName();

      ByteString getNameBytes();

      String getAppId();

      ByteString getAppIdBytes();

      List<RatingTypeProtos.RatingTypeValue> getValuesList();

      RatingTypeProtos.RatingTypeValue getValues(int index);

      int getValuesCount();

      List<? extends RatingTypeProtos.RatingTypeValueOrBuilder> getValuesOrBuilderList();

      RatingTypeProtos.RatingTypeValueOrBuilder getValuesOrBuilder(int index);
   }

   public static final class RatingTypeValue extends GeneratedMessageV3 implements RatingTypeProtos.RatingTypeValueOrBuilder {
      public static final int KEY_FIELD_NUMBER = 1;
      public volatile Object key_;
      public static final int MAXVALUE_FIELD_NUMBER = 2;
      public int maxValue_;
      public static final int LABELS_FIELD_NUMBER = 3;
      public RatingTypeProtos.RatingTypeValue.RatingTypeLabels labels_;
      public byte memoizedIsInitialized;
      public static final RatingTypeProtos.RatingTypeValue defaultInstance = new RatingTypeProtos.RatingTypeValue();
      public static final Parser<RatingTypeProtos.RatingTypeValue> PARSER = new AbstractParser<RatingTypeProtos.RatingTypeValue>() {
         public RatingTypeProtos.RatingTypeValue parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new RatingTypeProtos.RatingTypeValue(input, extensionRegistry);
         }
      };
      public static final long serialVersionUID = 0L;

      public RatingTypeValue(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      public RatingTypeValue() {
         this.memoizedIsInitialized = -1;
         this.key_ = "";
         this.maxValue_ = 0;
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
         return UnknownFieldSet.getDefaultInstance();
      }

      public RatingTypeValue(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         boolean done = false;

         try {
            while(!done) {
               int tag = input.readTag();
               switch(tag) {
               case 0:
                  done = true;
                  break;
               case 10:
                  this.key_ = input.readStringRequireUtf8();
                  break;
               case 16:
                  this.maxValue_ = input.readInt32();
                  break;
               case 26:
                  RatingTypeProtos.RatingTypeValue.RatingTypeLabels.Builder subBuilder = null;
                  if (this.labels_ != null) {
                     subBuilder = this.labels_.toBuilder();
                  }

                  this.labels_ = (RatingTypeProtos.RatingTypeValue.RatingTypeLabels)input.readMessage(RatingTypeProtos.RatingTypeValue.RatingTypeLabels.parser(), extensionRegistry);
                  if (subBuilder != null) {
                     subBuilder.mergeFrom(this.labels_);
                     this.labels_ = subBuilder.buildPartial();
                  }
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
         return RatingTypeProtos.ratingTypeValueDescriptor;
      }

      @Override
      public FieldAccessorTable internalGetFieldAccessorTable() {
         return RatingTypeProtos.ratingTypeValueFieldAccessorTable.ensureFieldAccessorsInitialized(RatingTypeProtos.RatingTypeValue.class, RatingTypeProtos.RatingTypeValue.Builder.class);
      }

      @Override
      public String getKey() {
         Object ref = this.key_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.key_ = s;
            return s;
         }
      }

      @Override
      public ByteString getKeyBytes() {
         Object ref = this.key_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.key_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      @Override
      public int getMaxValue() {
         return this.maxValue_;
      }

      @Override
      public boolean hasLabels() {
         return this.labels_ != null;
      }

      @Override
      public RatingTypeProtos.RatingTypeValue.RatingTypeLabels getLabels() {
         return this.labels_ == null ? RatingTypeProtos.RatingTypeValue.RatingTypeLabels.getDefaultInstance() : this.labels_;
      }

      @Override
      public RatingTypeProtos.RatingTypeValue.RatingTypeLabelsOrBuilder getLabelsOrBuilder() {
         return this.getLabels();
      }

      @Override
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

      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
         if (!this.getKeyBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, this.key_);
         }

         if (this.maxValue_ != 0) {
            output.writeInt32(2, this.maxValue_);
         }

         if (this.labels_ != null) {
            output.writeMessage(3, this.getLabels());
         }

      }

      @Override
      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if (!this.getKeyBytes().isEmpty()) {
               size += GeneratedMessageV3.computeStringSize(1, this.key_);
            }

            if (this.maxValue_ != 0) {
               size += CodedOutputStream.computeInt32Size(2, this.maxValue_);
            }

            if (this.labels_ != null) {
               size += CodedOutputStream.computeMessageSize(3, this.getLabels());
            }

            this.memoizedSize = size;
            return size;
         }
      }

      @Override
      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof RatingTypeProtos.RatingTypeValue)) {
            return super.equals(obj);
         } else {
            RatingTypeProtos.RatingTypeValue other = (RatingTypeProtos.RatingTypeValue)obj;
            boolean result = true;
            result = result && this.getKey().equals(other.getKey());
            result = result && this.getMaxValue() == other.getMaxValue();
            result = result && this.hasLabels() == other.hasLabels();
            if (this.hasLabels()) {
               result = result && this.getLabels().equals(other.getLabels());
            }

            return result;
         }
      }

      @Override
      public int hashCode() {
         if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            int hash = 41;
            hash = 19 * hash + getDescriptorForType().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getKey().hashCode();
            hash = 37 * hash + 2;
            hash = 53 * hash + this.getMaxValue();
            if (this.hasLabels()) {
               hash = 37 * hash + 3;
               hash = 53 * hash + this.getLabels().hashCode();
            }

            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static RatingTypeProtos.RatingTypeValue parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (RatingTypeProtos.RatingTypeValue)PARSER.parseFrom(data);
      }

      public static RatingTypeProtos.RatingTypeValue parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (RatingTypeProtos.RatingTypeValue)PARSER.parseFrom(data, extensionRegistry);
      }

      public static RatingTypeProtos.RatingTypeValue parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (RatingTypeProtos.RatingTypeValue)PARSER.parseFrom(data);
      }

      public static RatingTypeProtos.RatingTypeValue parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (RatingTypeProtos.RatingTypeValue)PARSER.parseFrom(data, extensionRegistry);
      }

      public static RatingTypeProtos.RatingTypeValue parseFrom(InputStream input) throws IOException {
         return (RatingTypeProtos.RatingTypeValue)GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static RatingTypeProtos.RatingTypeValue parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (RatingTypeProtos.RatingTypeValue)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static RatingTypeProtos.RatingTypeValue parseDelimitedFrom(InputStream input) throws IOException {
         return (RatingTypeProtos.RatingTypeValue)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static RatingTypeProtos.RatingTypeValue parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (RatingTypeProtos.RatingTypeValue)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static RatingTypeProtos.RatingTypeValue parseFrom(CodedInputStream input) throws IOException {
         return (RatingTypeProtos.RatingTypeValue)GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static RatingTypeProtos.RatingTypeValue parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (RatingTypeProtos.RatingTypeValue)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      @Override
      public Builder newBuilderForType() {
         return newBuilder();
      }

      public static Builder newBuilder() {
         return defaultInstance.toBuilder();
      }

      public static Builder newBuilder(RatingTypeProtos.RatingTypeValue prototype) {
         return defaultInstance.toBuilder().mergeFrom(prototype);
      }

      @Override
      public Builder toBuilder() {
         return this == defaultInstance ? new Builder() : (new Builder()).mergeFrom(this);
      }

      @Override
      public Builder newBuilderForType(BuilderParent parent) {
         Builder builder = new Builder(parent);
         return builder;
      }

      @Override
      public RatingTypeProtos.RatingTypeValue getDefaultInstanceForType() {
         return defaultInstance;
      }

      public static RatingTypeProtos.RatingTypeValue getDefaultInstance() {
         return defaultInstance;
      }

      public static Parser<RatingTypeProtos.RatingTypeValue> parser() {
         return PARSER;
      }

      @Override
      public Parser<RatingTypeProtos.RatingTypeValue> getParserForType() {
         return PARSER;
      }

      public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements RatingTypeProtos.RatingTypeValueOrBuilder {
         public Object key_;
         public int maxValue_;
         public RatingTypeProtos.RatingTypeValue.RatingTypeLabels labels_;
         public SingleFieldBuilderV3<RatingTypeProtos.RatingTypeValue.RatingTypeLabels, RatingTypeProtos.RatingTypeValue.RatingTypeLabels.Builder, RatingTypeProtos.RatingTypeValue.RatingTypeLabelsOrBuilder> labelsBuilder_;

         public static final Descriptors.Descriptor getDescriptor() {
            return RatingTypeProtos.ratingTypeValueDescriptor;
         }

         @Override
         public FieldAccessorTable internalGetFieldAccessorTable() {
            return RatingTypeProtos.ratingTypeValueFieldAccessorTable.ensureFieldAccessorsInitialized(RatingTypeProtos.RatingTypeValue.class, RatingTypeProtos.RatingTypeValue.Builder.class);
         }

         public Builder() {
            this.key_ = "";
            this.labels_ = null;
            this.maybeForceBuilderInitialization();
         }

         public Builder(BuilderParent parent) {
            super(parent);
            this.key_ = "";
            this.labels_ = null;
            this.maybeForceBuilderInitialization();
         }

         public final void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }

         }

         @Override
         public Builder clear() {
            super.clear();
            this.key_ = "";
            this.maxValue_ = 0;
            if (this.labelsBuilder_ == null) {
               this.labels_ = null;
            } else {
               this.labels_ = null;
               this.labelsBuilder_ = null;
            }

            return this;
         }

         @Override
         public Descriptors.Descriptor getDescriptorForType() {
            return RatingTypeProtos.ratingTypeValueDescriptor;
         }

         @Override
         public RatingTypeProtos.RatingTypeValue getDefaultInstanceForType() {
            return RatingTypeProtos.RatingTypeValue.getDefaultInstance();
         }

         @Override
         public RatingTypeProtos.RatingTypeValue build() {
            RatingTypeProtos.RatingTypeValue result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         @Override
         public RatingTypeProtos.RatingTypeValue buildPartial() {
            RatingTypeProtos.RatingTypeValue result = new RatingTypeProtos.RatingTypeValue(this);
            result.key_ = this.key_;
            result.maxValue_ = this.maxValue_;
            if (this.labelsBuilder_ == null) {
               result.labels_ = this.labels_;
            } else {
               result.labels_ = (RatingTypeProtos.RatingTypeValue.RatingTypeLabels)this.labelsBuilder_.build();
            }

            this.onBuilt();
            return result;
         }

         @Override
         public Builder clone() {
            return (Builder)super.clone();
         }

         @Override
         public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (Builder)super.setField(field, value);
         }

         @Override
         public Builder clearField(Descriptors.FieldDescriptor field) {
            return (Builder)super.clearField(field);
         }

         @Override
         public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (Builder)super.clearOneof(oneof);
         }

         @Override
         public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (Builder)super.setRepeatedField(field, index, value);
         }

         @Override
         public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (Builder)super.addRepeatedField(field, value);
         }

         @Override
         public Builder mergeFrom(com.google.protobuf.Message other) {
            return other instanceof RatingTypeProtos.RatingTypeValue ? this.mergeFrom((RatingTypeProtos.RatingTypeValue)other) : (Builder)super.mergeFrom(other);
         }

         public Builder mergeFrom(RatingTypeProtos.RatingTypeValue other) {
            if (other == RatingTypeProtos.RatingTypeValue.getDefaultInstance()) {
               return this;
            } else {
               if (!other.getKey().isEmpty()) {
                  this.key_ = other.key_;
                  this.onChanged();
               }

               if (other.getMaxValue() != 0) {
                  this.setMaxValue(other.getMaxValue());
               }

               if (other.hasLabels()) {
                  this.mergeLabels(other.getLabels());
               }

               this.onChanged();
               return this;
            }
         }

         @Override
         public final boolean isInitialized() {
            return true;
         }

         @Override
         public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            RatingTypeProtos.RatingTypeValue parsedMessage = null;

            try {
               parsedMessage = (RatingTypeProtos.RatingTypeValue)RatingTypeProtos.RatingTypeValue.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (RatingTypeProtos.RatingTypeValue)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         @Override
         public String getKey() {
            Object ref = this.key_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               this.key_ = s;
               return s;
            } else {
               return (String)ref;
            }
         }

         @Override
         public ByteString getKeyBytes() {
            Object ref = this.key_;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.key_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         public Builder setKey(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.key_ = value;
               this.onChanged();
               return this;
            }
         }

         public Builder clearKey() {
            this.key_ = RatingTypeProtos.RatingTypeValue.getDefaultInstance().getKey();
            this.onChanged();
            return this;
         }

         public Builder setKeyBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               checkByteStringIsUtf8(value);
               this.key_ = value;
               this.onChanged();
               return this;
            }
         }

         @Override
         public int getMaxValue() {
            return this.maxValue_;
         }

         public Builder setMaxValue(int value) {
            this.maxValue_ = value;
            this.onChanged();
            return this;
         }

         public Builder clearMaxValue() {
            this.maxValue_ = 0;
            this.onChanged();
            return this;
         }

         @Override
         public boolean hasLabels() {
            return this.labelsBuilder_ != null || this.labels_ != null;
         }

         @Override
         public RatingTypeProtos.RatingTypeValue.RatingTypeLabels getLabels() {
            if (this.labelsBuilder_ == null) {
               return this.labels_ == null ? RatingTypeProtos.RatingTypeValue.RatingTypeLabels.getDefaultInstance() : this.labels_;
            } else {
               return (RatingTypeProtos.RatingTypeValue.RatingTypeLabels)this.labelsBuilder_.getMessage();
            }
         }

         public Builder setLabels(RatingTypeProtos.RatingTypeValue.RatingTypeLabels value) {
            if (this.labelsBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.labels_ = value;
               this.onChanged();
            } else {
               this.labelsBuilder_.setMessage(value);
            }

            return this;
         }

         public Builder setLabels(RatingTypeProtos.RatingTypeValue.RatingTypeLabels.Builder builderForValue) {
            if (this.labelsBuilder_ == null) {
               this.labels_ = (RatingTypeProtos.RatingTypeValue.RatingTypeLabels)builderForValue.build();
               this.onChanged();
            } else {
               this.labelsBuilder_.setMessage(builderForValue.build());
            }

            return this;
         }

         public Builder mergeLabels(RatingTypeProtos.RatingTypeValue.RatingTypeLabels value) {
            if (this.labelsBuilder_ == null) {
               if (this.labels_ != null) {
                  this.labels_ = RatingTypeProtos.RatingTypeValue.RatingTypeLabels.newBuilder(this.labels_).mergeFrom(value).buildPartial();
               } else {
                  this.labels_ = value;
               }

               this.onChanged();
            } else {
               this.labelsBuilder_.mergeFrom(value);
            }

            return this;
         }

         public Builder clearLabels() {
            if (this.labelsBuilder_ == null) {
               this.labels_ = null;
               this.onChanged();
            } else {
               this.labels_ = null;
               this.labelsBuilder_ = null;
            }

            return this;
         }

         public RatingTypeProtos.RatingTypeValue.RatingTypeLabels.Builder getLabelsBuilder() {
            this.onChanged();
            if (this.labelsBuilder_ == null) {
               this.labelsBuilder_ = new SingleFieldBuilderV3<>(this.getLabels(), this.getParentForChildren(), this.isClean());
               this.labels_ = null;
            }

            return (RatingTypeProtos.RatingTypeValue.RatingTypeLabels.Builder)this.labelsBuilder_.getBuilder();
         }

         @Override
         public RatingTypeProtos.RatingTypeValue.RatingTypeLabelsOrBuilder getLabelsOrBuilder() {
            if (this.labelsBuilder_ != null) {
               return (RatingTypeProtos.RatingTypeValue.RatingTypeLabelsOrBuilder)this.labelsBuilder_.getMessageOrBuilder();
            } else {
               return this.labels_ == null ? RatingTypeProtos.RatingTypeValue.RatingTypeLabels.getDefaultInstance() : this.labels_;
            }
         }

         @Override
         public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return this;
         }

         @Override
         public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return this;
         }
      }

      public interface RatingTypeLabelsOrBuilder extends MessageOrBuilder {
         String getEn();

         ByteString getEnBytes();

         String getZh();

         ByteString getZhBytes();

         String getZhHk();

         ByteString getZhHkBytes();

         String getZhTw();

         ByteString getZhTwBytes();
      }

      public static final class RatingTypeLabels extends GeneratedMessageV3 implements RatingTypeProtos.RatingTypeValue.RatingTypeLabelsOrBuilder {
         public static final int EN_FIELD_NUMBER = 1;
         public volatile Object en_;
         public static final int ZH_FIELD_NUMBER = 2;
         public volatile Object zh_;
         public static final int ZH_HK_FIELD_NUMBER = 3;
         public volatile Object zhHk_;
         public static final int ZH_TW_FIELD_NUMBER = 4;
         public volatile Object zhTw_;
         public byte memoizedIsInitialized;
         public static final RatingTypeProtos.RatingTypeValue.RatingTypeLabels defaultInstance = new RatingTypeProtos.RatingTypeValue.RatingTypeLabels();
         public static final Parser<RatingTypeProtos.RatingTypeValue.RatingTypeLabels> PARSER = new AbstractParser<RatingTypeProtos.RatingTypeValue.RatingTypeLabels>() {
            public RatingTypeProtos.RatingTypeValue.RatingTypeLabels parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
               return new RatingTypeProtos.RatingTypeValue.RatingTypeLabels(input, extensionRegistry);
            }
         };
         public static final long serialVersionUID = 0L;

         public RatingTypeLabels(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
         }

         public RatingTypeLabels() {
            this.memoizedIsInitialized = -1;
            this.en_ = "";
            this.zh_ = "";
            this.zhHk_ = "";
            this.zhTw_ = "";
         }

         @Override
         public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
         }

         public RatingTypeLabels(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            boolean done = false;

            try {
               while(!done) {
                  int tag = input.readTag();
                  switch(tag) {
                  case 0:
                     done = true;
                     break;
                  case 10:
                     this.en_ = input.readStringRequireUtf8();
                     break;
                  case 18:
                     this.zh_ = input.readStringRequireUtf8();
                     break;
                  case 26:
                     this.zhHk_ = input.readStringRequireUtf8();
                     break;
                  case 34:
                     this.zhTw_ = input.readStringRequireUtf8();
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
            return RatingTypeProtos.ratingTypeLabelsDescriptor;
         }

         @Override
         public FieldAccessorTable internalGetFieldAccessorTable() {
            return RatingTypeProtos.ratingTypeLabelsFieldAccessorTable.ensureFieldAccessorsInitialized(RatingTypeProtos.RatingTypeValue.RatingTypeLabels.class, RatingTypeProtos.RatingTypeValue.RatingTypeLabels.Builder.class);
         }

         @Override
         public String getEn() {
            Object ref = this.en_;
            if (ref instanceof String) {
               return (String)ref;
            } else {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               this.en_ = s;
               return s;
            }
         }

         @Override
         public ByteString getEnBytes() {
            Object ref = this.en_;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.en_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         @Override
         public String getZh() {
            Object ref = this.zh_;
            if (ref instanceof String) {
               return (String)ref;
            } else {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               this.zh_ = s;
               return s;
            }
         }

         @Override
         public ByteString getZhBytes() {
            Object ref = this.zh_;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.zh_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         @Override
         public String getZhHk() {
            Object ref = this.zhHk_;
            if (ref instanceof String) {
               return (String)ref;
            } else {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               this.zhHk_ = s;
               return s;
            }
         }

         @Override
         public ByteString getZhHkBytes() {
            Object ref = this.zhHk_;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.zhHk_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         @Override
         public String getZhTw() {
            Object ref = this.zhTw_;
            if (ref instanceof String) {
               return (String)ref;
            } else {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               this.zhTw_ = s;
               return s;
            }
         }

         @Override
         public ByteString getZhTwBytes() {
            Object ref = this.zhTw_;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.zhTw_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         @Override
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

         @Override
         public void writeTo(CodedOutputStream output) throws IOException {
            if (!this.getEnBytes().isEmpty()) {
               GeneratedMessageV3.writeString(output, 1, this.en_);
            }

            if (!this.getZhBytes().isEmpty()) {
               GeneratedMessageV3.writeString(output, 2, this.zh_);
            }

            if (!this.getZhHkBytes().isEmpty()) {
               GeneratedMessageV3.writeString(output, 3, this.zhHk_);
            }

            if (!this.getZhTwBytes().isEmpty()) {
               GeneratedMessageV3.writeString(output, 4, this.zhTw_);
            }

         }

         @Override
         public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
               return size;
            } else {
               size = 0;
               if (!this.getEnBytes().isEmpty()) {
                  size += GeneratedMessageV3.computeStringSize(1, this.en_);
               }

               if (!this.getZhBytes().isEmpty()) {
                  size += GeneratedMessageV3.computeStringSize(2, this.zh_);
               }

               if (!this.getZhHkBytes().isEmpty()) {
                  size += GeneratedMessageV3.computeStringSize(3, this.zhHk_);
               }

               if (!this.getZhTwBytes().isEmpty()) {
                  size += GeneratedMessageV3.computeStringSize(4, this.zhTw_);
               }

               this.memoizedSize = size;
               return size;
            }
         }

         @Override
         public boolean equals(Object obj) {
            if (obj == this) {
               return true;
            } else if (!(obj instanceof RatingTypeProtos.RatingTypeValue.RatingTypeLabels)) {
               return super.equals(obj);
            } else {
               RatingTypeProtos.RatingTypeValue.RatingTypeLabels other = (RatingTypeProtos.RatingTypeValue.RatingTypeLabels)obj;
               boolean result = true;
               result = result && this.getEn().equals(other.getEn());
               result = result && this.getZh().equals(other.getZh());
               result = result && this.getZhHk().equals(other.getZhHk());
               result = result && this.getZhTw().equals(other.getZhTw());
               return result;
            }
         }

         @Override
         public int hashCode() {
            if (this.memoizedHashCode != 0) {
               return this.memoizedHashCode;
            } else {
               int hash = 41;
               hash = 19 * hash + getDescriptorForType().hashCode();
               hash = 37 * hash + 1;
               hash = 53 * hash + this.getEn().hashCode();
               hash = 37 * hash + 2;
               hash = 53 * hash + this.getZh().hashCode();
               hash = 37 * hash + 3;
               hash = 53 * hash + this.getZhHk().hashCode();
               hash = 37 * hash + 4;
               hash = 53 * hash + this.getZhTw().hashCode();
               hash = 29 * hash + this.unknownFields.hashCode();
               this.memoizedHashCode = hash;
               return hash;
            }
         }

         public static RatingTypeProtos.RatingTypeValue.RatingTypeLabels parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (RatingTypeProtos.RatingTypeValue.RatingTypeLabels)PARSER.parseFrom(data);
         }

         public static RatingTypeProtos.RatingTypeValue.RatingTypeLabels parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (RatingTypeProtos.RatingTypeValue.RatingTypeLabels)PARSER.parseFrom(data, extensionRegistry);
         }

         public static RatingTypeProtos.RatingTypeValue.RatingTypeLabels parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (RatingTypeProtos.RatingTypeValue.RatingTypeLabels)PARSER.parseFrom(data);
         }

         public static RatingTypeProtos.RatingTypeValue.RatingTypeLabels parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (RatingTypeProtos.RatingTypeValue.RatingTypeLabels)PARSER.parseFrom(data, extensionRegistry);
         }

         public static RatingTypeProtos.RatingTypeValue.RatingTypeLabels parseFrom(InputStream input) throws IOException {
            return (RatingTypeProtos.RatingTypeValue.RatingTypeLabels)GeneratedMessageV3.parseWithIOException(PARSER, input);
         }

         public static RatingTypeProtos.RatingTypeValue.RatingTypeLabels parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (RatingTypeProtos.RatingTypeValue.RatingTypeLabels)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
         }

         public static RatingTypeProtos.RatingTypeValue.RatingTypeLabels parseDelimitedFrom(InputStream input) throws IOException {
            return (RatingTypeProtos.RatingTypeValue.RatingTypeLabels)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
         }

         public static RatingTypeProtos.RatingTypeValue.RatingTypeLabels parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (RatingTypeProtos.RatingTypeValue.RatingTypeLabels)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
         }

         public static RatingTypeProtos.RatingTypeValue.RatingTypeLabels parseFrom(CodedInputStream input) throws IOException {
            return (RatingTypeProtos.RatingTypeValue.RatingTypeLabels)GeneratedMessageV3.parseWithIOException(PARSER, input);
         }

         public static RatingTypeProtos.RatingTypeValue.RatingTypeLabels parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (RatingTypeProtos.RatingTypeValue.RatingTypeLabels)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
         }

         @Override
         public Builder newBuilderForType() {
            return newBuilder();
         }

         public static Builder newBuilder() {
            return defaultInstance.toBuilder();
         }

         public static Builder newBuilder(RatingTypeProtos.RatingTypeValue.RatingTypeLabels prototype) {
            return defaultInstance.toBuilder().mergeFrom(prototype);
         }

         @Override
         public Builder toBuilder() {
            return this == defaultInstance ? new Builder() : (new Builder()).mergeFrom(this);
         }

         @Override
         public Builder newBuilderForType(BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
         }

         @Override
         public RatingTypeProtos.RatingTypeValue.RatingTypeLabels getDefaultInstanceForType() {
            return defaultInstance;
         }

         public static RatingTypeProtos.RatingTypeValue.RatingTypeLabels getDefaultInstance() {
            return defaultInstance;
         }

         public static Parser<RatingTypeProtos.RatingTypeValue.RatingTypeLabels> parser() {
            return PARSER;
         }

         @Override
         public Parser<RatingTypeProtos.RatingTypeValue.RatingTypeLabels> getParserForType() {
            return PARSER;
         }

         public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements RatingTypeProtos.RatingTypeValue.RatingTypeLabelsOrBuilder {
            public Object en_;
            public Object zh_;
            public Object zhHk_;
            public Object zhTw_;

            public static final Descriptors.Descriptor getDescriptor() {
               return RatingTypeProtos.ratingTypeLabelsDescriptor;
            }

            @Override
            public FieldAccessorTable internalGetFieldAccessorTable() {
               return RatingTypeProtos.ratingTypeLabelsFieldAccessorTable.ensureFieldAccessorsInitialized(RatingTypeProtos.RatingTypeValue.RatingTypeLabels.class, RatingTypeProtos.RatingTypeValue.RatingTypeLabels.Builder.class);
            }

            public Builder() {
               this.en_ = "";
               this.zh_ = "";
               this.zhHk_ = "";
               this.zhTw_ = "";
               this.maybeForceBuilderInitialization();
            }

            public Builder(BuilderParent parent) {
               super(parent);
               this.en_ = "";
               this.zh_ = "";
               this.zhHk_ = "";
               this.zhTw_ = "";
               this.maybeForceBuilderInitialization();
            }

            public final void maybeForceBuilderInitialization() {
               if (GeneratedMessageV3.alwaysUseFieldBuilders) {
               }

            }

            @Override
            public Builder clear() {
               super.clear();
               this.en_ = "";
               this.zh_ = "";
               this.zhHk_ = "";
               this.zhTw_ = "";
               return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
               return RatingTypeProtos.ratingTypeLabelsDescriptor;
            }

            @Override
            public RatingTypeProtos.RatingTypeValue.RatingTypeLabels getDefaultInstanceForType() {
               return RatingTypeProtos.RatingTypeValue.RatingTypeLabels.getDefaultInstance();
            }

            @Override
            public RatingTypeProtos.RatingTypeValue.RatingTypeLabels build() {
               RatingTypeProtos.RatingTypeValue.RatingTypeLabels result = this.buildPartial();
               if (!result.isInitialized()) {
                  throw newUninitializedMessageException(result);
               } else {
                  return result;
               }
            }

            @Override
            public RatingTypeProtos.RatingTypeValue.RatingTypeLabels buildPartial() {
               RatingTypeProtos.RatingTypeValue.RatingTypeLabels result = new RatingTypeProtos.RatingTypeValue.RatingTypeLabels(this);
               result.en_ = this.en_;
               result.zh_ = this.zh_;
               result.zhHk_ = this.zhHk_;
               result.zhTw_ = this.zhTw_;
               this.onBuilt();
               return result;
            }

            @Override
            public Builder clone() {
               return (Builder)super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
               return (Builder)super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
               return (Builder)super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
               return (Builder)super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
               return (Builder)super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
               return (Builder)super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.Message other) {
               return other instanceof RatingTypeProtos.RatingTypeValue.RatingTypeLabels ? this.mergeFrom((RatingTypeProtos.RatingTypeValue.RatingTypeLabels)other) : (Builder)super.mergeFrom(other);
            }

            public Builder mergeFrom(RatingTypeProtos.RatingTypeValue.RatingTypeLabels other) {
               if (other == RatingTypeProtos.RatingTypeValue.RatingTypeLabels.getDefaultInstance()) {
                  return this;
               } else {
                  if (!other.getEn().isEmpty()) {
                     this.en_ = other.en_;
                     this.onChanged();
                  }

                  if (!other.getZh().isEmpty()) {
                     this.zh_ = other.zh_;
                     this.onChanged();
                  }

                  if (!other.getZhHk().isEmpty()) {
                     this.zhHk_ = other.zhHk_;
                     this.onChanged();
                  }

                  if (!other.getZhTw().isEmpty()) {
                     this.zhTw_ = other.zhTw_;
                     this.onChanged();
                  }

                  this.onChanged();
                  return this;
               }
            }

            @Override
            public final boolean isInitialized() {
               return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
               RatingTypeProtos.RatingTypeValue.RatingTypeLabels parsedMessage = null;

               try {
                  parsedMessage = (RatingTypeProtos.RatingTypeValue.RatingTypeLabels)RatingTypeProtos.RatingTypeValue.RatingTypeLabels.PARSER.parsePartialFrom(input, extensionRegistry);
               } catch (InvalidProtocolBufferException e) {
                  parsedMessage = (RatingTypeProtos.RatingTypeValue.RatingTypeLabels)e.getUnfinishedMessage();
                  throw e.unwrapIOException();
               } finally {
                  if (parsedMessage != null) {
                     this.mergeFrom(parsedMessage);
                  }

               }

               return this;
            }

            @Override
            public String getEn() {
               Object ref = this.en_;
               if (!(ref instanceof String)) {
                  ByteString bs = (ByteString)ref;
                  String s = bs.toStringUtf8();
                  this.en_ = s;
                  return s;
               } else {
                  return (String)ref;
               }
            }

            @Override
            public ByteString getEnBytes() {
               Object ref = this.en_;
               if (ref instanceof String) {
                  ByteString b = ByteString.copyFromUtf8((String)ref);
                  this.en_ = b;
                  return b;
               } else {
                  return (ByteString)ref;
               }
            }

            public Builder setEn(String value) {
               if (value == null) {
                  throw new NullPointerException();
               } else {
                  this.en_ = value;
                  this.onChanged();
                  return this;
               }
            }

            public Builder clearEn() {
               this.en_ = RatingTypeProtos.RatingTypeValue.RatingTypeLabels.getDefaultInstance().getEn();
               this.onChanged();
               return this;
            }

            public Builder setEnBytes(ByteString value) {
               if (value == null) {
                  throw new NullPointerException();
               } else {
                  checkByteStringIsUtf8(value);
                  this.en_ = value;
                  this.onChanged();
                  return this;
               }
            }

            @Override
            public String getZh() {
               Object ref = this.zh_;
               if (!(ref instanceof String)) {
                  ByteString bs = (ByteString)ref;
                  String s = bs.toStringUtf8();
                  this.zh_ = s;
                  return s;
               } else {
                  return (String)ref;
               }
            }

            @Override
            public ByteString getZhBytes() {
               Object ref = this.zh_;
               if (ref instanceof String) {
                  ByteString b = ByteString.copyFromUtf8((String)ref);
                  this.zh_ = b;
                  return b;
               } else {
                  return (ByteString)ref;
               }
            }

            public Builder setZh(String value) {
               if (value == null) {
                  throw new NullPointerException();
               } else {
                  this.zh_ = value;
                  this.onChanged();
                  return this;
               }
            }

            public Builder clearZh() {
               this.zh_ = RatingTypeProtos.RatingTypeValue.RatingTypeLabels.getDefaultInstance().getZh();
               this.onChanged();
               return this;
            }

            public Builder setZhBytes(ByteString value) {
               if (value == null) {
                  throw new NullPointerException();
               } else {
                  checkByteStringIsUtf8(value);
                  this.zh_ = value;
                  this.onChanged();
                  return this;
               }
            }

            @Override
            public String getZhHk() {
               Object ref = this.zhHk_;
               if (!(ref instanceof String)) {
                  ByteString bs = (ByteString)ref;
                  String s = bs.toStringUtf8();
                  this.zhHk_ = s;
                  return s;
               } else {
                  return (String)ref;
               }
            }

            @Override
            public ByteString getZhHkBytes() {
               Object ref = this.zhHk_;
               if (ref instanceof String) {
                  ByteString b = ByteString.copyFromUtf8((String)ref);
                  this.zhHk_ = b;
                  return b;
               } else {
                  return (ByteString)ref;
               }
            }

            public Builder setZhHk(String value) {
               if (value == null) {
                  throw new NullPointerException();
               } else {
                  this.zhHk_ = value;
                  this.onChanged();
                  return this;
               }
            }

            public Builder clearZhHk() {
               this.zhHk_ = RatingTypeProtos.RatingTypeValue.RatingTypeLabels.getDefaultInstance().getZhHk();
               this.onChanged();
               return this;
            }

            public Builder setZhHkBytes(ByteString value) {
               if (value == null) {
                  throw new NullPointerException();
               } else {
                  checkByteStringIsUtf8(value);
                  this.zhHk_ = value;
                  this.onChanged();
                  return this;
               }
            }

            @Override
            public String getZhTw() {
               Object ref = this.zhTw_;
               if (!(ref instanceof String)) {
                  ByteString bs = (ByteString)ref;
                  String s = bs.toStringUtf8();
                  this.zhTw_ = s;
                  return s;
               } else {
                  return (String)ref;
               }
            }

            @Override
            public ByteString getZhTwBytes() {
               Object ref = this.zhTw_;
               if (ref instanceof String) {
                  ByteString b = ByteString.copyFromUtf8((String)ref);
                  this.zhTw_ = b;
                  return b;
               } else {
                  return (ByteString)ref;
               }
            }

            public Builder setZhTw(String value) {
               if (value == null) {
                  throw new NullPointerException();
               } else {
                  this.zhTw_ = value;
                  this.onChanged();
                  return this;
               }
            }

            public Builder clearZhTw() {
               this.zhTw_ = RatingTypeProtos.RatingTypeValue.RatingTypeLabels.getDefaultInstance().getZhTw();
               this.onChanged();
               return this;
            }

            public Builder setZhTwBytes(ByteString value) {
               if (value == null) {
                  throw new NullPointerException();
               } else {
                  checkByteStringIsUtf8(value);
                  this.zhTw_ = value;
                  this.onChanged();
                  return this;
               }
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
               return this;
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
               return this;
            }
         }
      }
   }

   public interface RatingTypeValueOrBuilder extends MessageOrBuilder {
      String getKey();

      ByteString getKeyBytes();

      int getMaxValue();

      boolean hasLabels();

      RatingTypeProtos.RatingTypeValue.RatingTypeLabels getLabels();

      RatingTypeProtos.RatingTypeValue.RatingTypeLabelsOrBuilder getLabelsOrBuilder();
   }
}
