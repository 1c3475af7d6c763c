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
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class StickerProtos {
   public static final Descriptors.Descriptor descriptor;
   public static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;
   public static Descriptors.FileDescriptor fileDescriptor;

   static {
      String[] descriptorData = new String[]{"\n\rSticker.proto\u0012\u0007omo_api\"^\n\fStickerProto\u0012\u0012\n\nsticker_id\u0018\u0001 \u0001(\t\u0012\u000b\n\u0003url\u0018\u0002 \u0001(\t\u0012\f\n\u0004name\u0018\u0003 \u0001(\t\u0012\r\n\u0005order\u0018\u0004 \u0001(\u0005\u0012\u0010\n\banimated\u0018\u0005 \u0001(\bB7\n omo.redsteedstudios.sdk.internalB\rStickerProtos\u00a2\u0002\u0003OMOb\u0006proto3"};
      Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
         public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
            StickerProtos.fileDescriptor = root;
            return null;
         }
      };
      Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
      descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
      fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor, new String[]{"StickerId", "Url", "Name", "Order", "Animated"});
   }

   public static Descriptors.FileDescriptor getDescriptor() {
      return fileDescriptor;
   }

   public static void registerAllExtensions(ExtensionRegistry registry) {
      registerAllExtensions((ExtensionRegistryLite)registry);
   }

   public static void registerAllExtensions(ExtensionRegistryLite registry) {
   }

   public static final class StickerProto extends GeneratedMessageV3 implements StickerProtos.StickerProtoOrBuilder {
      public static final int ANIMATED_FIELD_NUMBER = 5;
      public static final StickerProtos.StickerProto DEFAULT_INSTANCE = new StickerProtos.StickerProto();
      public static final int NAME_FIELD_NUMBER = 3;
      public static final int ORDER_FIELD_NUMBER = 4;
      public static final int STICKER_ID_FIELD_NUMBER = 1;
      public static final int URL_FIELD_NUMBER = 2;
      public static final Parser<StickerProtos.StickerProto> PARSER = new AbstractParser<StickerProtos.StickerProto>() {
         public StickerProtos.StickerProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new StickerProtos.StickerProto(input, extensionRegistry);
         }
      };
      public static final long serialVersionUID = 0L;
      public boolean animated_;
      public byte memoizedIsInitialized;
      public volatile Object name_;
      public int order_;
      public volatile Object stickerId_;
      public volatile Object url_;

      public StickerProto() {
         this.memoizedIsInitialized = -1;
         this.stickerId_ = "";
         this.url_ = "";
         this.name_ = "";
         this.order_ = 0;
         this.animated_ = false;
      }

      public StickerProto(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      public StickerProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         boolean done = false;

         try {
            while(!done) {
               int tag = input.readTag();
               if (tag != 0) {
                  if (tag == 10) {
                     this.stickerId_ = input.readStringRequireUtf8();
                  } else if (tag == 18) {
                     this.url_ = input.readStringRequireUtf8();
                  } else if (tag == 26) {
                     this.name_ = input.readStringRequireUtf8();
                  } else if (tag == 32) {
                     this.order_ = input.readInt32();
                  } else if (tag == 40) {
                     this.animated_ = input.readBool();
                  } else if (!input.skipField(tag)) {
                     done = true;
                  }
               } else {
                  done = true;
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

      public static StickerProtos.StickerProto getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return StickerProtos.descriptor;
      }

      public static StickerProtos.StickerProto.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static StickerProtos.StickerProto.Builder newBuilder(StickerProtos.StickerProto prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public static StickerProtos.StickerProto parseDelimitedFrom(InputStream input) throws IOException {
         return (StickerProtos.StickerProto)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static StickerProtos.StickerProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (StickerProtos.StickerProto)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static StickerProtos.StickerProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (StickerProtos.StickerProto)PARSER.parseFrom(data);
      }

      public static StickerProtos.StickerProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (StickerProtos.StickerProto)PARSER.parseFrom(data, extensionRegistry);
      }

      public static StickerProtos.StickerProto parseFrom(CodedInputStream input) throws IOException {
         return (StickerProtos.StickerProto)GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static StickerProtos.StickerProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (StickerProtos.StickerProto)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static StickerProtos.StickerProto parseFrom(InputStream input) throws IOException {
         return (StickerProtos.StickerProto)GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static StickerProtos.StickerProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (StickerProtos.StickerProto)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static StickerProtos.StickerProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (StickerProtos.StickerProto)PARSER.parseFrom(data);
      }

      public static StickerProtos.StickerProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (StickerProtos.StickerProto)PARSER.parseFrom(data, extensionRegistry);
      }

      public static Parser<StickerProtos.StickerProto> parser() {
         return PARSER;
      }

      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof StickerProtos.StickerProto)) {
            return super.equals(obj);
         } else {
            StickerProtos.StickerProto other = (StickerProtos.StickerProto)obj;
            boolean result;
            if (this.getStickerId().equals(other.getStickerId())) {
               result = true;
            } else {
               result = false;
            }

            if (result && this.getUrl().equals(other.getUrl())) {
               result = true;
            } else {
               result = false;
            }

            if (result && this.getName().equals(other.getName())) {
               result = true;
            } else {
               result = false;
            }

            if (result && this.getOrder() == other.getOrder()) {
               result = true;
            } else {
               result = false;
            }

            if (!result || this.getAnimated() != other.getAnimated()) {
               return false;
            }

            return true;
         }
      }

      public boolean getAnimated() {
         return this.animated_;
      }

      public StickerProtos.StickerProto getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public String getName() {
         Object ref = this.name_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            String value = ((ByteString)ref).toStringUtf8();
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

      public int getOrder() {
         return this.order_;
      }

      public Parser<StickerProtos.StickerProto> getParserForType() {
         return PARSER;
      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            int nextSize = 0;
            if (!this.getStickerIdBytes().isEmpty()) {
               nextSize = 0 + GeneratedMessageV3.computeStringSize(1, this.stickerId_);
            }

            size = nextSize;
            if (!this.getUrlBytes().isEmpty()) {
               size = nextSize + GeneratedMessageV3.computeStringSize(2, this.url_);
            }

            nextSize = size;
            if (!this.getNameBytes().isEmpty()) {
               nextSize = size + GeneratedMessageV3.computeStringSize(3, this.name_);
            }

            size = nextSize;
            if (this.order_ != 0) {
               size = nextSize + CodedOutputStream.computeInt32Size(4, this.order_);
            }

            nextSize = size;
            if (this.animated_) {
               nextSize = size + CodedOutputStream.computeBoolSize(5, this.animated_);
            }

            this.memoizedSize = nextSize;
            return nextSize;
         }
      }

      public String getStickerId() {
         Object ref = this.stickerId_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            String value = ((ByteString)ref).toStringUtf8();
            this.stickerId_ = value;
            return value;
         }
      }

      public ByteString getStickerIdBytes() {
         Object ref = this.stickerId_;
         if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String)ref);
            this.stickerId_ = bytes;
            return bytes;
         } else {
            return (ByteString)ref;
         }
      }

      public final UnknownFieldSet getUnknownFields() {
         return UnknownFieldSet.getDefaultInstance();
      }

      public String getUrl() {
         Object ref = this.url_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            String value = ((ByteString)ref).toStringUtf8();
            this.url_ = value;
            return value;
         }
      }

      public ByteString getUrlBytes() {
         Object ref = this.url_;
         if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String)ref);
            this.url_ = bytes;
            return bytes;
         } else {
            return (ByteString)ref;
         }
      }

      public int hashCode() {
         int hash = this.memoizedHashCode;
         if (hash != 0) {
            return hash;
         } else {
            hash = 779 + this.getDescriptorForType().hashCode();
            int mixed = ((hash * 37 + 1) * 53 + this.getStickerId().hashCode()) * 37 + 2;
            hash = ((mixed * 53 + this.getUrl().hashCode()) * 37 + 3) * 53 + this.getName().hashCode();
            mixed = (((hash * 37 + 4) * 53 + this.getOrder()) * 37 + 5) * 53 + Internal.hashBoolean(this.getAnimated());
            hash = mixed * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return StickerProtos.fieldAccessorTable.ensureFieldAccessorsInitialized(StickerProtos.StickerProto.class, StickerProtos.StickerProto.Builder.class);
      }

      public final boolean isInitialized() {
         byte initialized = this.memoizedIsInitialized;
         if (initialized == 1) {
            return true;
         } else if (initialized == 0) {
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      public StickerProtos.StickerProto.Builder newBuilderForType() {
         return newBuilder();
      }

      public StickerProtos.StickerProto.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         return new StickerProtos.StickerProto.Builder(parent);
      }

      public StickerProtos.StickerProto.Builder toBuilder() {
         StickerProtos.StickerProto.Builder builder;
         if (this == DEFAULT_INSTANCE) {
            builder = new StickerProtos.StickerProto.Builder();
         } else {
            builder = (new StickerProtos.StickerProto.Builder()).mergeFrom(this);
         }

         return builder;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
         if (!this.getStickerIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, this.stickerId_);
         }

         if (!this.getUrlBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, this.url_);
         }

         if (!this.getNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, this.name_);
         }

         if (this.order_ != 0) {
            output.writeInt32(4, this.order_);
         }

         if (this.animated_) {
            output.writeBool(5, this.animated_);
         }

      }

      public static final class Builder extends GeneratedMessageV3.Builder<StickerProtos.StickerProto.Builder> implements StickerProtos.StickerProtoOrBuilder {
         public boolean animated_;
         public Object name_;
         public int order_;
         public Object stickerId_;
         public Object url_;

         public Builder() {
            this.stickerId_ = "";
            this.url_ = "";
            this.name_ = "";
            this.maybeForceBuilderInitialization();
         }

         public Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.stickerId_ = "";
            this.url_ = "";
            this.name_ = "";
            this.maybeForceBuilderInitialization();
         }

         public static final Descriptors.Descriptor getDescriptor() {
            return StickerProtos.descriptor;
         }

         public final void maybeForceBuilderInitialization() {
            // The message has no nested message fields, so there are no field builders to create.
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
         }

         public StickerProtos.StickerProto.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (StickerProtos.StickerProto.Builder)super.addRepeatedField(field, value);
         }

         public StickerProtos.StickerProto build() {
            StickerProtos.StickerProto result = this.buildPartial();
            if (result.isInitialized()) {
               return result;
            } else {
               throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
         }

         public StickerProtos.StickerProto buildPartial() {
            StickerProtos.StickerProto result = new StickerProtos.StickerProto(this);
            result.stickerId_ = this.stickerId_;
            result.url_ = this.url_;
            result.name_ = this.name_;
            result.order_ = this.order_;
            result.animated_ = this.animated_;
            this.onBuilt();
            return result;
         }

         public StickerProtos.StickerProto.Builder clear() {
            super.clear();
            this.stickerId_ = "";
            this.url_ = "";
            this.name_ = "";
            this.order_ = 0;
            this.animated_ = false;
            return this;
         }

         public StickerProtos.StickerProto.Builder clearAnimated() {
            this.animated_ = false;
            this.onChanged();
            return this;
         }

         public StickerProtos.StickerProto.Builder clearField(Descriptors.FieldDescriptor field) {
            return (StickerProtos.StickerProto.Builder)super.clearField(field);
         }

         public StickerProtos.StickerProto.Builder clearName() {
            this.name_ = StickerProtos.StickerProto.getDefaultInstance().getName();
            this.onChanged();
            return this;
         }

         public StickerProtos.StickerProto.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (StickerProtos.StickerProto.Builder)super.clearOneof(oneof);
         }

         public StickerProtos.StickerProto.Builder clearOrder() {
            this.order_ = 0;
            this.onChanged();
            return this;
         }

         public StickerProtos.StickerProto.Builder clearStickerId() {
            this.stickerId_ = StickerProtos.StickerProto.getDefaultInstance().getStickerId();
            this.onChanged();
            return this;
         }

         public StickerProtos.StickerProto.Builder clearUrl() {
            this.url_ = StickerProtos.StickerProto.getDefaultInstance().getUrl();
            this.onChanged();
            return this;
         }

         public StickerProtos.StickerProto.Builder clone() {
            return (StickerProtos.StickerProto.Builder)super.clone();
         }

         public boolean getAnimated() {
            return this.animated_;
         }

         public StickerProtos.StickerProto getDefaultInstanceForType() {
            return StickerProtos.StickerProto.getDefaultInstance();
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return StickerProtos.descriptor;
         }

         public String getName() {
            Object ref = this.name_;
            if (!(ref instanceof String)) {
               String value = ((ByteString)ref).toStringUtf8();
               this.name_ = value;
               return value;
            } else {
               return (String)ref;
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

         public int getOrder() {
            return this.order_;
         }

         public String getStickerId() {
            Object ref = this.stickerId_;
            if (!(ref instanceof String)) {
               String value = ((ByteString)ref).toStringUtf8();
               this.stickerId_ = value;
               return value;
            } else {
               return (String)ref;
            }
         }

         public ByteString getStickerIdBytes() {
            Object ref = this.stickerId_;
            if (ref instanceof String) {
               ByteString bytes = ByteString.copyFromUtf8((String)ref);
               this.stickerId_ = bytes;
               return bytes;
            } else {
               return (ByteString)ref;
            }
         }

         public String getUrl() {
            Object ref = this.url_;
            if (!(ref instanceof String)) {
               String value = ((ByteString)ref).toStringUtf8();
               this.url_ = value;
               return value;
            } else {
               return (String)ref;
            }
         }

         public ByteString getUrlBytes() {
            Object ref = this.url_;
            if (ref instanceof String) {
               ByteString bytes = ByteString.copyFromUtf8((String)ref);
               this.url_ = bytes;
               return bytes;
            } else {
               return (ByteString)ref;
            }
         }

         public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return StickerProtos.fieldAccessorTable.ensureFieldAccessorsInitialized(StickerProtos.StickerProto.class, StickerProtos.StickerProto.Builder.class);
         }

         public final boolean isInitialized() {
            return true;
         }

         public StickerProtos.StickerProto.Builder mergeFrom(com.google.protobuf.Message other) {
            if (other instanceof StickerProtos.StickerProto) {
               return this.mergeFrom((StickerProtos.StickerProto)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public StickerProtos.StickerProto.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            StickerProtos.StickerProto unfinished = null;

            StickerProtos.StickerProto parsed;
            try {
               StickerProtos.StickerProto partial = (StickerProtos.StickerProto)StickerProtos.StickerProto.PARSER.parsePartialFrom(input, extensionRegistry);
               parsed = partial;
            } catch (InvalidProtocolBufferException e) {
               unfinished = (StickerProtos.StickerProto)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (unfinished != null) {
                  this.mergeFrom(unfinished);
               }

            }

            if (parsed != null) {
               this.mergeFrom(parsed);
            }

            return this;
         }

         public StickerProtos.StickerProto.Builder mergeFrom(StickerProtos.StickerProto other) {
            if (other == StickerProtos.StickerProto.getDefaultInstance()) {
               return this;
            } else {
               if (!other.getStickerId().isEmpty()) {
                  this.stickerId_ = other.stickerId_;
                  this.onChanged();
               }

               if (!other.getUrl().isEmpty()) {
                  this.url_ = other.url_;
                  this.onChanged();
               }

               if (!other.getName().isEmpty()) {
                  this.name_ = other.name_;
                  this.onChanged();
               }

               if (other.getOrder() != 0) {
                  this.setOrder(other.getOrder());
               }

               if (other.getAnimated()) {
                  this.setAnimated(other.getAnimated());
               }

               this.onChanged();
               return this;
            }
         }

         public final StickerProtos.StickerProto.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return this;
         }

         public StickerProtos.StickerProto.Builder setAnimated(boolean value) {
            this.animated_ = value;
            this.onChanged();
            return this;
         }

         public StickerProtos.StickerProto.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (StickerProtos.StickerProto.Builder)super.setField(field, value);
         }

         public StickerProtos.StickerProto.Builder setName(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.name_ = value;
               this.onChanged();
               return this;
            }
         }

         public StickerProtos.StickerProto.Builder setNameBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               AbstractMessageLite.checkByteStringIsUtf8(value);
               this.name_ = value;
               this.onChanged();
               return this;
            }
         }

         public StickerProtos.StickerProto.Builder setOrder(int value) {
            this.order_ = value;
            this.onChanged();
            return this;
         }

         public StickerProtos.StickerProto.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (StickerProtos.StickerProto.Builder)super.setRepeatedField(field, index, value);
         }

         public StickerProtos.StickerProto.Builder setStickerId(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.stickerId_ = value;
               this.onChanged();
               return this;
            }
         }

         public StickerProtos.StickerProto.Builder setStickerIdBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               AbstractMessageLite.checkByteStringIsUtf8(value);
               this.stickerId_ = value;
               this.onChanged();
               return this;
            }
         }

         public final StickerProtos.StickerProto.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return this;
         }

         public StickerProtos.StickerProto.Builder setUrl(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.url_ = value;
               this.onChanged();
               return this;
            }
         }

         public StickerProtos.StickerProto.Builder setUrlBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               AbstractMessageLite.checkByteStringIsUtf8(value);
               this.url_ = value;
               this.onChanged();
               return this;
            }
         }
      }
   }

   public interface StickerProtoOrBuilder extends MessageOrBuilder {
      boolean getAnimated();

      String getName();

      ByteString getNameBytes();

      int getOrder();

      String getStickerId();

      ByteString getStickerIdBytes();

      String getUrl();

      ByteString getUrlBytes();
   }
}
