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
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import app.util.helpers.UtilityHelpers;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PhoneZoneCodeProtos {
  public static Descriptors.FileDescriptor fileDescriptor;
  public static final Descriptors.Descriptor phoneZoneCodeListResponseDescriptor;
  public static final GeneratedMessageV3.FieldAccessorTable phoneZoneCodeListResponseFieldAccessorTable;
  public static final Descriptors.Descriptor phoneZoneCodeNameDescriptor;
  public static final GeneratedMessageV3.FieldAccessorTable phoneZoneCodeNameFieldAccessorTable;
  public static final Descriptors.Descriptor phoneZoneCodeProtoDescriptor;
  public static final GeneratedMessageV3.FieldAccessorTable phoneZoneCodeProtoFieldAccessorTable;
  public static final Descriptors.Descriptor phoneZoneCodeRequestProtoDescriptor;
  public static final GeneratedMessageV3.FieldAccessorTable phoneZoneCodeRequestProtoFieldAccessorTable;
  public static final Descriptors.Descriptor phoneZoneCodeResponseDescriptor;
  public static final GeneratedMessageV3.FieldAccessorTable phoneZoneCodeResponseFieldAccessorTable;

  public interface PhoneZoneCodeListResponseOrBuilder extends MessageOrBuilder {
    UtilityProtos.Error getError();

    UtilityProtos.ErrorOrBuilder getErrorOrBuilder();

    boolean getIsSuccess();

    PhoneZoneCodeProto getResult(int i);

    int getResultCount();

    List<PhoneZoneCodeProto> getResultList();

    PhoneZoneCodeProtoOrBuilder getResultOrBuilder(int i);

    List<? extends PhoneZoneCodeProtoOrBuilder> getResultOrBuilderList();

    boolean hasError();
  }

  public interface PhoneZoneCodeProtoOrBuilder extends MessageOrBuilder {
    PhoneZoneCodeProto.PhoneZoneCodeName getName();

    PhoneZoneCodeProto.PhoneZoneCodeNameOrBuilder getNameOrBuilder();

    String getNumber();

    ByteString getNumberBytes();

    String getPhoneZoneCodeId();

    ByteString getPhoneZoneCodeIdBytes();

    int getPosition();

    boolean hasName();
  }

  public interface PhoneZoneCodeRequestProtoOrBuilder extends MessageOrBuilder {
    PhoneZoneCodeRequestProto.orderingByLocale getLocale();

    int getLocaleValue();
  }

  public interface PhoneZoneCodeResponseOrBuilder extends MessageOrBuilder {
    UtilityProtos.Error getError();

    UtilityProtos.ErrorOrBuilder getErrorOrBuilder();

    boolean getIsSuccess();

    PhoneZoneCodeProto getResult();

    PhoneZoneCodeProtoOrBuilder getResultOrBuilder();

    boolean hasError();

    boolean hasResult();
  }

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite) registry);
  }

  public static final class PhoneZoneCodeProto extends GeneratedMessageV3 implements PhoneZoneCodeProtoOrBuilder {
    public static final int NAME_FIELD_NUMBER = 4;
    public static final int NUMBER_FIELD_NUMBER = 2;
    public static final int PHONE_ZONE_CODE_ID_FIELD_NUMBER = 1;
    public static final int POSITION_FIELD_NUMBER = 3;
    public static final long serialVersionUID = 0;
    public static final PhoneZoneCodeProto defaultInstance = new PhoneZoneCodeProto();
    public static final Parser<PhoneZoneCodeProto> parser = new AbstractParser<PhoneZoneCodeProto>() {
      @Override
      public PhoneZoneCodeProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new PhoneZoneCodeProto(input, extensionRegistry);
      }
    };
    public PhoneZoneCodeName name_;
    public volatile Object number_;
    public volatile Object phoneZoneCodeId_;
    public int position_;
    public byte memoizedIsInitialized;

    public PhoneZoneCodeProto(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
    }

    public PhoneZoneCodeProto() {
      this.memoizedIsInitialized = -1;
      this.phoneZoneCodeId_ = "";
      this.number_ = "";
      this.position_ = 0;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }

    public PhoneZoneCodeProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      boolean done = false;
      while (!done) {
        try {
          try {
            int tag = input.readTag();
            if (tag == 0) {
              done = true;
            } else if (tag == 10) {
              this.phoneZoneCodeId_ = input.readStringRequireUtf8();
            } else if (tag == 18) {
              this.number_ = input.readStringRequireUtf8();
            } else if (tag == 24) {
              this.position_ = input.readInt32();
            } else if (tag == 34) {
              PhoneZoneCodeName.Builder subBuilder = null;
              if (this.name_ != null) {
                subBuilder = this.name_.toBuilder();
              }
              this.name_ = input.readMessage(PhoneZoneCodeName.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(this.name_);
                this.name_ = subBuilder.buildPartial();
              }
            } else if (!input.skipField(tag)) {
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
      return PhoneZoneCodeProtos.phoneZoneCodeProtoDescriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return PhoneZoneCodeProtos.phoneZoneCodeProtoFieldAccessorTable.ensureFieldAccessorsInitialized(PhoneZoneCodeProto.class, Builder.class);
    }

    @Override
    public String getPhoneZoneCodeId() {
      Object ref = this.phoneZoneCodeId_;
      if (ref instanceof String) {
        return (String) ref;
      }
      String s = ((ByteString) ref).toStringUtf8();
      this.phoneZoneCodeId_ = s;
      return s;
    }

    @Override
    public ByteString getPhoneZoneCodeIdBytes() {
      Object ref = this.phoneZoneCodeId_;
      if (!(ref instanceof String)) {
        return (ByteString) ref;
      }
      ByteString b = ByteString.copyFromUtf8((String) ref);
      this.phoneZoneCodeId_ = b;
      return b;
    }

    @Override
    public String getNumber() {
      Object ref = this.number_;
      if (ref instanceof String) {
        return (String) ref;
      }
      String s = ((ByteString) ref).toStringUtf8();
      this.number_ = s;
      return s;
    }

    @Override
    public ByteString getNumberBytes() {
      Object ref = this.number_;
      if (!(ref instanceof String)) {
        return (ByteString) ref;
      }
      ByteString b = ByteString.copyFromUtf8((String) ref);
      this.number_ = b;
      return b;
    }

    @Override
    public int getPosition() {
      return this.position_;
    }

    @Override
    public boolean hasName() {
      return this.name_ != null;
    }

    @Override
    public PhoneZoneCodeName getName() {
      PhoneZoneCodeName phoneZoneCodeName = this.name_;
      return phoneZoneCodeName == null ? PhoneZoneCodeName.getDefaultInstance() : phoneZoneCodeName;
    }

    @Override
    public PhoneZoneCodeNameOrBuilder getNameOrBuilder() {
      return getName();
    }

    @Override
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

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      if (!getPhoneZoneCodeIdBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, this.phoneZoneCodeId_);
      }
      if (!getNumberBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 2, this.number_);
      }
      int i = this.position_;
      if (i != 0) {
        output.writeInt32(3, i);
      }
      if (this.name_ != null) {
        output.writeMessage(4, getName());
      }
    }

    @Override
    public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
        return size;
      }
      int size2 = 0;
      if (!getPhoneZoneCodeIdBytes().isEmpty()) {
        size2 = 0 + GeneratedMessageV3.computeStringSize(1, this.phoneZoneCodeId_);
      }
      if (!getNumberBytes().isEmpty()) {
        size2 += GeneratedMessageV3.computeStringSize(2, this.number_);
      }
      int i = this.position_;
      if (i != 0) {
        size2 += CodedOutputStream.computeInt32Size(3, i);
      }
      if (this.name_ != null) {
        size2 += CodedOutputStream.computeMessageSize(4, getName());
      }
      this.memoizedSize = size2;
      return size2;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof PhoneZoneCodeProto)) {
        return super.equals(obj);
      }
      PhoneZoneCodeProto other = (PhoneZoneCodeProto) obj;
      if (getPhoneZoneCodeId().equals(other.getPhoneZoneCodeId()) && getNumber().equals(other.getNumber()) && getPosition() == other.getPosition() && hasName() == other.hasName()) {
        return !hasName() || getName().equals(other.getName());
      }
      return false;
    }

    @Override
    public int hashCode() {
      int i = this.memoizedHashCode;
      if (i != 0) {
        return i;
      }
      int hash = 779 + getDescriptorForType().hashCode();
      int hash2 = (((((hash * 37) + 1) * 53) + getPhoneZoneCodeId().hashCode()) * 37) + 2;
      int hash3 = (((((hash2 * 53) + getNumber().hashCode()) * 37) + 3) * 53) + getPosition();
      if (hasName()) {
        hash3 = (((hash3 * 37) + 4) * 53) + getName().hashCode();
      }
      int hash4 = (hash3 * 29) + this.unknownFields.hashCode();
      this.memoizedHashCode = hash4;
      return hash4;
    }

    public static PhoneZoneCodeProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parser.parseFrom(data);
    }

    public static PhoneZoneCodeProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parser.parseFrom(data, extensionRegistry);
    }

    public static PhoneZoneCodeProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parser.parseFrom(data);
    }

    public static PhoneZoneCodeProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parser.parseFrom(data, extensionRegistry);
    }

    public static PhoneZoneCodeProto parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(parser, input);
    }

    public static PhoneZoneCodeProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(parser, input, extensionRegistry);
    }

    public static PhoneZoneCodeProto parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(parser, input);
    }

    public static PhoneZoneCodeProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(parser, input, extensionRegistry);
    }

    public static PhoneZoneCodeProto parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(parser, input);
    }

    public static PhoneZoneCodeProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(parser, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder() {
      return defaultInstance.toBuilder();
    }

    public static Builder newBuilder(PhoneZoneCodeProto prototype) {
      return defaultInstance.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
      if (this == defaultInstance) {
        return new Builder();
      }
      return new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      return new Builder(parent);
    }

    public static PhoneZoneCodeProto getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public PhoneZoneCodeProto getDefaultInstanceForType() {
      return defaultInstance;
    }

    public static Parser<PhoneZoneCodeProto> parser() {
      return parser;
    }

    @Override
    public Parser<PhoneZoneCodeProto> getParserForType() {
      return parser;
    }

    public static final class PhoneZoneCodeName extends GeneratedMessageV3 implements PhoneZoneCodeNameOrBuilder {
      public static final int EN_FIELD_NUMBER = 1;
      public static final int ZH_HK_FIELD_NUMBER = 2;
      public static final int ZH_TW_FIELD_NUMBER = 3;
      public static final long serialVersionUID = 0;
      public static final PhoneZoneCodeName defaultInstance = new PhoneZoneCodeName();
      public static final Parser<PhoneZoneCodeName> parser = new AbstractParser<PhoneZoneCodeName>() {
        @Override
        public PhoneZoneCodeName parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return new PhoneZoneCodeName(input, extensionRegistry);
        }
      };
      public volatile Object en_;
      public byte memoizedIsInitialized;
      public volatile Object zhHk_;
      public volatile Object zhTw_;

      public PhoneZoneCodeName(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
      }

      public PhoneZoneCodeName() {
        this.memoizedIsInitialized = -1;
        this.en_ = "";
        this.zhHk_ = "";
        this.zhTw_ = "";
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
      }

      public PhoneZoneCodeName(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        boolean done = false;
        while (!done) {
          try {
            try {
              int tag = input.readTag();
              if (tag == 0) {
                done = true;
              } else if (tag == 10) {
                this.en_ = input.readStringRequireUtf8();
              } else if (tag == 18) {
                this.zhHk_ = input.readStringRequireUtf8();
              } else if (tag == 26) {
                this.zhTw_ = input.readStringRequireUtf8();
              } else if (!input.skipField(tag)) {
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
        return PhoneZoneCodeProtos.phoneZoneCodeNameDescriptor;
      }

      @Override
      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return PhoneZoneCodeProtos.phoneZoneCodeNameFieldAccessorTable.ensureFieldAccessorsInitialized(PhoneZoneCodeName.class, Builder.class);
      }

      @Override
      public String getEn() {
        Object ref = this.en_;
        if (ref instanceof String) {
          return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.en_ = s;
        return s;
      }

      @Override
      public ByteString getEnBytes() {
        Object ref = this.en_;
        if (!(ref instanceof String)) {
          return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.en_ = b;
        return b;
      }

      @Override
      public String getZhHk() {
        Object ref = this.zhHk_;
        if (ref instanceof String) {
          return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.zhHk_ = s;
        return s;
      }

      @Override
      public ByteString getZhHkBytes() {
        Object ref = this.zhHk_;
        if (!(ref instanceof String)) {
          return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.zhHk_ = b;
        return b;
      }

      @Override
      public String getZhTw() {
        Object ref = this.zhTw_;
        if (ref instanceof String) {
          return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.zhTw_ = s;
        return s;
      }

      @Override
      public ByteString getZhTwBytes() {
        Object ref = this.zhTw_;
        if (!(ref instanceof String)) {
          return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.zhTw_ = b;
        return b;
      }

      @Override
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

      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
        if (!getEnBytes().isEmpty()) {
          GeneratedMessageV3.writeString(output, 1, this.en_);
        }
        if (!getZhHkBytes().isEmpty()) {
          GeneratedMessageV3.writeString(output, 2, this.zhHk_);
        }
        if (!getZhTwBytes().isEmpty()) {
          GeneratedMessageV3.writeString(output, 3, this.zhTw_);
        }
      }

      @Override
      public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
          return size;
        }
        int size2 = 0;
        if (!getEnBytes().isEmpty()) {
          size2 = 0 + GeneratedMessageV3.computeStringSize(1, this.en_);
        }
        if (!getZhHkBytes().isEmpty()) {
          size2 += GeneratedMessageV3.computeStringSize(2, this.zhHk_);
        }
        if (!getZhTwBytes().isEmpty()) {
          size2 += GeneratedMessageV3.computeStringSize(3, this.zhTw_);
        }
        this.memoizedSize = size2;
        return size2;
      }

      @Override
      public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (!(obj instanceof PhoneZoneCodeName)) {
          return super.equals(obj);
        }
        PhoneZoneCodeName other = (PhoneZoneCodeName) obj;
        if (getEn().equals(other.getEn()) && getZhHk().equals(other.getZhHk())) {
          return getZhTw().equals(other.getZhTw());
        }
        return false;
      }

      @Override
      public int hashCode() {
        int i = this.memoizedHashCode;
        if (i != 0) {
          return i;
        }
        int hash = 779 + getDescriptorForType().hashCode();
        int hash2 = (((((hash * 37) + 1) * 53) + getEn().hashCode()) * 37) + 2;
        int hash3 = (((((hash2 * 53) + getZhHk().hashCode()) * 37) + 3) * 53) + getZhTw().hashCode();
        int hash4 = (hash3 * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash4;
        return hash4;
      }

      public static PhoneZoneCodeName parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parser.parseFrom(data);
      }

      public static PhoneZoneCodeName parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parser.parseFrom(data, extensionRegistry);
      }

      public static PhoneZoneCodeName parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parser.parseFrom(data);
      }

      public static PhoneZoneCodeName parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parser.parseFrom(data, extensionRegistry);
      }

      public static PhoneZoneCodeName parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(parser, input);
      }

      public static PhoneZoneCodeName parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(parser, input, extensionRegistry);
      }

      public static PhoneZoneCodeName parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(parser, input);
      }

      public static PhoneZoneCodeName parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(parser, input, extensionRegistry);
      }

      public static PhoneZoneCodeName parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(parser, input);
      }

      public static PhoneZoneCodeName parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(parser, input, extensionRegistry);
      }

      @Override
      public Builder newBuilderForType() {
        return newBuilder();
      }

      public static Builder newBuilder() {
        return defaultInstance.toBuilder();
      }

      public static Builder newBuilder(PhoneZoneCodeName prototype) {
        return defaultInstance.toBuilder().mergeFrom(prototype);
      }

      @Override
      public Builder toBuilder() {
        if (this == defaultInstance) {
          return new Builder();
        }
        return new Builder().mergeFrom(this);
      }

      @Override
      public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
      }

      public static PhoneZoneCodeName getDefaultInstance() {
        return defaultInstance;
      }

      @Override
      public PhoneZoneCodeName getDefaultInstanceForType() {
        return defaultInstance;
      }

      public static Parser<PhoneZoneCodeName> parser() {
        return parser;
      }

      @Override
      public Parser<PhoneZoneCodeName> getParserForType() {
        return parser;
      }

      public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PhoneZoneCodeNameOrBuilder {
        public Object en_;
        public Object zhHk_;
        public Object zhTw_;

        public static final Descriptors.Descriptor getDescriptor() {
          return PhoneZoneCodeProtos.phoneZoneCodeNameDescriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
          return PhoneZoneCodeProtos.phoneZoneCodeNameFieldAccessorTable.ensureFieldAccessorsInitialized(PhoneZoneCodeName.class, Builder.class);
        }

        public Builder() {
          this.en_ = "";
          this.zhHk_ = "";
          this.zhTw_ = "";
          maybeForceBuilderInitialization();
        }

        public Builder(GeneratedMessageV3.BuilderParent parent) {
          super(parent);
          this.en_ = "";
          this.zhHk_ = "";
          this.zhTw_ = "";
          maybeForceBuilderInitialization();
        }

        public final void maybeForceBuilderInitialization() {
          if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          }
        }

        @Override
        public Builder clear() {
          super.clear();
          this.en_ = "";
          this.zhHk_ = "";
          this.zhTw_ = "";
          return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
          return PhoneZoneCodeProtos.phoneZoneCodeNameDescriptor;
        }

        @Override
        public PhoneZoneCodeProto.PhoneZoneCodeName getDefaultInstanceForType() {
          return PhoneZoneCodeProto.PhoneZoneCodeName.getDefaultInstance();
        }

        @Override
        public PhoneZoneCodeProto.PhoneZoneCodeName build() {
          PhoneZoneCodeProto.PhoneZoneCodeName result = buildPartial();
          if (result.isInitialized()) {
            return result;
          }
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }

        @Override
        public PhoneZoneCodeProto.PhoneZoneCodeName buildPartial() {
          PhoneZoneCodeProto.PhoneZoneCodeName result = new PhoneZoneCodeProto.PhoneZoneCodeName(this);
          result.en_ = this.en_;
          result.zhHk_ = this.zhHk_;
          result.zhTw_ = this.zhTw_;
          onBuilt();
          return result;
        }

        @Override
        public Builder clone() {
          return super.clone();
        }

        @Override
        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
          return super.setField(field, value);
        }

        @Override
        public Builder clearField(Descriptors.FieldDescriptor field) {
          return super.clearField(field);
        }

        @Override
        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
          return super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
          return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
          return super.addRepeatedField(field, value);
        }

        @Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
          if (other instanceof PhoneZoneCodeProto.PhoneZoneCodeName) {
            return mergeFrom((PhoneZoneCodeProto.PhoneZoneCodeName) other);
          }
          super.mergeFrom(other);
          return this;
        }

        public Builder mergeFrom(PhoneZoneCodeProto.PhoneZoneCodeName other) {
          if (other == PhoneZoneCodeProto.PhoneZoneCodeName.getDefaultInstance()) {
            return this;
          }
          if (!other.getEn().isEmpty()) {
            this.en_ = other.en_;
            onChanged();
          }
          if (!other.getZhHk().isEmpty()) {
            this.zhHk_ = other.zhHk_;
            onChanged();
          }
          if (!other.getZhTw().isEmpty()) {
            this.zhTw_ = other.zhTw_;
            onChanged();
          }
          onChanged();
          return this;
        }

        @Override
        public final boolean isInitialized() {
          return true;
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          PhoneZoneCodeProto.PhoneZoneCodeName parsedMessage = null;
          PhoneZoneCodeProto.PhoneZoneCodeName parsedMessage2;
          try {
            try {
              parsedMessage2 = PhoneZoneCodeProto.PhoneZoneCodeName.parser.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
              parsedMessage = (PhoneZoneCodeProto.PhoneZoneCodeName) e.getUnfinishedMessage();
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

        @Override
        public String getEn() {
          Object ref = this.en_;
          if (ref instanceof String) {
            return (String) ref;
          }
          String s = ((ByteString) ref).toStringUtf8();
          this.en_ = s;
          return s;
        }

        @Override
        public ByteString getEnBytes() {
          Object ref = this.en_;
          if (!(ref instanceof String)) {
            return (ByteString) ref;
          }
          ByteString b = ByteString.copyFromUtf8((String) ref);
          this.en_ = b;
          return b;
        }

        public Builder setEn(String value) {
          if (value != null) {
            this.en_ = value;
            onChanged();
            return this;
          }
          throw new NullPointerException();
        }

        public Builder clearEn() {
          this.en_ = PhoneZoneCodeProto.PhoneZoneCodeName.getDefaultInstance().getEn();
          onChanged();
          return this;
        }

        public Builder setEnBytes(ByteString value) {
          if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.en_ = value;
            onChanged();
            return this;
          }
          throw new NullPointerException();
        }

        @Override
        public String getZhHk() {
          Object ref = this.zhHk_;
          if (ref instanceof String) {
            return (String) ref;
          }
          String s = ((ByteString) ref).toStringUtf8();
          this.zhHk_ = s;
          return s;
        }

        @Override
        public ByteString getZhHkBytes() {
          Object ref = this.zhHk_;
          if (!(ref instanceof String)) {
            return (ByteString) ref;
          }
          ByteString b = ByteString.copyFromUtf8((String) ref);
          this.zhHk_ = b;
          return b;
        }

        public Builder setZhHk(String value) {
          if (value != null) {
            this.zhHk_ = value;
            onChanged();
            return this;
          }
          throw new NullPointerException();
        }

        public Builder clearZhHk() {
          this.zhHk_ = PhoneZoneCodeProto.PhoneZoneCodeName.getDefaultInstance().getZhHk();
          onChanged();
          return this;
        }

        public Builder setZhHkBytes(ByteString value) {
          if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.zhHk_ = value;
            onChanged();
            return this;
          }
          throw new NullPointerException();
        }

        @Override
        public String getZhTw() {
          Object ref = this.zhTw_;
          if (ref instanceof String) {
            return (String) ref;
          }
          String s = ((ByteString) ref).toStringUtf8();
          this.zhTw_ = s;
          return s;
        }

        @Override
        public ByteString getZhTwBytes() {
          Object ref = this.zhTw_;
          if (!(ref instanceof String)) {
            return (ByteString) ref;
          }
          ByteString b = ByteString.copyFromUtf8((String) ref);
          this.zhTw_ = b;
          return b;
        }

        public Builder setZhTw(String value) {
          if (value != null) {
            this.zhTw_ = value;
            onChanged();
            return this;
          }
          throw new NullPointerException();
        }

        public Builder clearZhTw() {
          this.zhTw_ = PhoneZoneCodeProto.PhoneZoneCodeName.getDefaultInstance().getZhTw();
          onChanged();
          return this;
        }

        public Builder setZhTwBytes(ByteString value) {
          if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.zhTw_ = value;
            onChanged();
            return this;
          }
          throw new NullPointerException();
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

    public interface PhoneZoneCodeNameOrBuilder extends MessageOrBuilder {
      String getEn();

      ByteString getEnBytes();

      String getZhHk();

      ByteString getZhHkBytes();

      String getZhTw();

      ByteString getZhTwBytes();
    }

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PhoneZoneCodeProtoOrBuilder {
      public SingleFieldBuilderV3<PhoneZoneCodeName, PhoneZoneCodeName.Builder, PhoneZoneCodeNameOrBuilder> nameBuilder_;
      public PhoneZoneCodeName name_;
      public Object number_;
      public Object phoneZoneCodeId_;
      public int position_;

      public static final Descriptors.Descriptor getDescriptor() {
        return PhoneZoneCodeProtos.phoneZoneCodeProtoDescriptor;
      }

      @Override
      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return PhoneZoneCodeProtos.phoneZoneCodeProtoFieldAccessorTable.ensureFieldAccessorsInitialized(PhoneZoneCodeProto.class, Builder.class);
      }

      public Builder() {
        this.phoneZoneCodeId_ = "";
        this.number_ = "";
        maybeForceBuilderInitialization();
      }

      public Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        this.phoneZoneCodeId_ = "";
        this.number_ = "";
        maybeForceBuilderInitialization();
      }

      public final void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }

      @Override
      public Builder clear() {
        super.clear();
        this.phoneZoneCodeId_ = "";
        this.number_ = "";
        this.position_ = 0;
        if (this.nameBuilder_ == null) {
          this.name_ = null;
        } else {
          this.name_ = null;
          this.nameBuilder_ = null;
        }
        return this;
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        return PhoneZoneCodeProtos.phoneZoneCodeProtoDescriptor;
      }

      @Override
      public PhoneZoneCodeProto getDefaultInstanceForType() {
        return PhoneZoneCodeProto.getDefaultInstance();
      }

      @Override
      public PhoneZoneCodeProto build() {
        PhoneZoneCodeProto result = buildPartial();
        if (result.isInitialized()) {
          return result;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
      }

      @Override
      public PhoneZoneCodeProto buildPartial() {
        PhoneZoneCodeProto result = new PhoneZoneCodeProto(this);
        result.phoneZoneCodeId_ = this.phoneZoneCodeId_;
        result.number_ = this.number_;
        result.position_ = this.position_;
        SingleFieldBuilderV3<PhoneZoneCodeName, PhoneZoneCodeName.Builder, PhoneZoneCodeNameOrBuilder> singleFieldBuilderV3 = this.nameBuilder_;
        if (singleFieldBuilderV3 == null) {
          result.name_ = this.name_;
        } else {
          result.name_ = singleFieldBuilderV3.build();
        }
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }

      @Override
      public Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
      }

      @Override
      public Builder clearField(Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      @Override
      public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }

      @Override
      public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }

      @Override
      public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof PhoneZoneCodeProto) {
          return mergeFrom((PhoneZoneCodeProto) other);
        }
        super.mergeFrom(other);
        return this;
      }

      public Builder mergeFrom(PhoneZoneCodeProto other) {
        if (other == PhoneZoneCodeProto.getDefaultInstance()) {
          return this;
        }
        if (!other.getPhoneZoneCodeId().isEmpty()) {
          this.phoneZoneCodeId_ = other.phoneZoneCodeId_;
          onChanged();
        }
        if (!other.getNumber().isEmpty()) {
          this.number_ = other.number_;
          onChanged();
        }
        if (other.getPosition() != 0) {
          setPosition(other.getPosition());
        }
        if (other.hasName()) {
          mergeName(other.getName());
        }
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        PhoneZoneCodeProto parsedMessage = null;
        PhoneZoneCodeProto parsedMessage2;
        try {
          try {
            parsedMessage2 = PhoneZoneCodeProto.parser.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (PhoneZoneCodeProto) e.getUnfinishedMessage();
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

      @Override
      public String getPhoneZoneCodeId() {
        Object ref = this.phoneZoneCodeId_;
        if (ref instanceof String) {
          return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.phoneZoneCodeId_ = s;
        return s;
      }

      @Override
      public ByteString getPhoneZoneCodeIdBytes() {
        Object ref = this.phoneZoneCodeId_;
        if (!(ref instanceof String)) {
          return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.phoneZoneCodeId_ = b;
        return b;
      }

      public Builder setPhoneZoneCodeId(String value) {
        if (value != null) {
          this.phoneZoneCodeId_ = value;
          onChanged();
          return this;
        }
        throw new NullPointerException();
      }

      public Builder clearPhoneZoneCodeId() {
        this.phoneZoneCodeId_ = PhoneZoneCodeProto.getDefaultInstance().getPhoneZoneCodeId();
        onChanged();
        return this;
      }

      public Builder setPhoneZoneCodeIdBytes(ByteString value) {
        if (value != null) {
          AbstractMessageLite.checkByteStringIsUtf8(value);
          this.phoneZoneCodeId_ = value;
          onChanged();
          return this;
        }
        throw new NullPointerException();
      }

      @Override
      public String getNumber() {
        Object ref = this.number_;
        if (ref instanceof String) {
          return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.number_ = s;
        return s;
      }

      @Override
      public ByteString getNumberBytes() {
        Object ref = this.number_;
        if (!(ref instanceof String)) {
          return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.number_ = b;
        return b;
      }

      public Builder setNumber(String value) {
        if (value != null) {
          this.number_ = value;
          onChanged();
          return this;
        }
        throw new NullPointerException();
      }

      public Builder clearNumber() {
        this.number_ = PhoneZoneCodeProto.getDefaultInstance().getNumber();
        onChanged();
        return this;
      }

      public Builder setNumberBytes(ByteString value) {
        if (value != null) {
          AbstractMessageLite.checkByteStringIsUtf8(value);
          this.number_ = value;
          onChanged();
          return this;
        }
        throw new NullPointerException();
      }

      @Override
      public int getPosition() {
        return this.position_;
      }

      public Builder setPosition(int value) {
        this.position_ = value;
        onChanged();
        return this;
      }

      public Builder clearPosition() {
        this.position_ = 0;
        onChanged();
        return this;
      }

      @Override
      public boolean hasName() {
        return (this.nameBuilder_ == null && this.name_ == null) ? false : true;
      }

      @Override
      public PhoneZoneCodeName getName() {
        SingleFieldBuilderV3<PhoneZoneCodeName, PhoneZoneCodeName.Builder, PhoneZoneCodeNameOrBuilder> singleFieldBuilderV3 = this.nameBuilder_;
        if (singleFieldBuilderV3 == null) {
          PhoneZoneCodeName phoneZoneCodeName = this.name_;
          return phoneZoneCodeName == null ? PhoneZoneCodeName.getDefaultInstance() : phoneZoneCodeName;
        }
        return singleFieldBuilderV3.getMessage();
      }

      public PhoneZoneCodeName.Builder getNameBuilder() {
        onChanged();
        if (this.nameBuilder_ == null) {
          this.nameBuilder_ = new SingleFieldBuilderV3<>(getName(), getParentForChildren(), isClean());
          this.name_ = null;
        }
        return this.nameBuilder_.getBuilder();
      }

      @Override
      public PhoneZoneCodeNameOrBuilder getNameOrBuilder() {
        SingleFieldBuilderV3<PhoneZoneCodeName, PhoneZoneCodeName.Builder, PhoneZoneCodeNameOrBuilder> singleFieldBuilderV3 = this.nameBuilder_;
        if (singleFieldBuilderV3 != null) {
          return singleFieldBuilderV3.getMessageOrBuilder();
        }
        PhoneZoneCodeName phoneZoneCodeName = this.name_;
        return phoneZoneCodeName == null ? PhoneZoneCodeName.getDefaultInstance() : phoneZoneCodeName;
      }

      public Builder setName(PhoneZoneCodeName value) {
        SingleFieldBuilderV3<PhoneZoneCodeName, PhoneZoneCodeName.Builder, PhoneZoneCodeNameOrBuilder> singleFieldBuilderV3 = this.nameBuilder_;
        if (singleFieldBuilderV3 == null) {
          if (value != null) {
            this.name_ = value;
            onChanged();
          } else {
            throw new NullPointerException();
          }
        } else {
          singleFieldBuilderV3.setMessage(value);
        }
        return this;
      }

      public Builder setName(PhoneZoneCodeName.Builder builderForValue) {
        SingleFieldBuilderV3<PhoneZoneCodeName, PhoneZoneCodeName.Builder, PhoneZoneCodeNameOrBuilder> singleFieldBuilderV3 = this.nameBuilder_;
        if (singleFieldBuilderV3 == null) {
          this.name_ = builderForValue.build();
          onChanged();
        } else {
          singleFieldBuilderV3.setMessage(builderForValue.build());
        }
        return this;
      }

      public Builder mergeName(PhoneZoneCodeName value) {
        SingleFieldBuilderV3<PhoneZoneCodeName, PhoneZoneCodeName.Builder, PhoneZoneCodeNameOrBuilder> singleFieldBuilderV3 = this.nameBuilder_;
        if (singleFieldBuilderV3 == null) {
          PhoneZoneCodeName phoneZoneCodeName = this.name_;
          if (phoneZoneCodeName != null) {
            this.name_ = PhoneZoneCodeName.newBuilder(phoneZoneCodeName).mergeFrom(value).buildPartial();
          } else {
            this.name_ = value;
          }
          onChanged();
        } else {
          singleFieldBuilderV3.mergeFrom(value);
        }
        return this;
      }

      public Builder clearName() {
        if (this.nameBuilder_ == null) {
          this.name_ = null;
          onChanged();
        } else {
          this.name_ = null;
          this.nameBuilder_ = null;
        }
        return this;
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

  public static final class PhoneZoneCodeResponse extends GeneratedMessageV3 implements PhoneZoneCodeResponseOrBuilder {
    public static final int ERROR_FIELD_NUMBER = 2;
    public static final int IS_SUCCESS_FIELD_NUMBER = 1;
    public static final int RESULT_FIELD_NUMBER = 3;
    public static final long serialVersionUID = 0;
    public static final PhoneZoneCodeResponse defaultInstance = new PhoneZoneCodeResponse();
    public static final Parser<PhoneZoneCodeResponse> parser = new AbstractParser<PhoneZoneCodeResponse>() {
      @Override
      public PhoneZoneCodeResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new PhoneZoneCodeResponse(input, extensionRegistry);
      }
    };
    public UtilityProtos.Error error_;
    public boolean isSuccess_;
    public byte memoizedIsInitialized;
    public PhoneZoneCodeProto result_;

    public PhoneZoneCodeResponse(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
    }

    public PhoneZoneCodeResponse() {
      this.memoizedIsInitialized = -1;
      this.isSuccess_ = false;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }

    public PhoneZoneCodeResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      boolean done = false;
      while (!done) {
        try {
          try {
            int tag = input.readTag();
            if (tag == 0) {
              done = true;
            } else if (tag == 8) {
              this.isSuccess_ = input.readBool();
            } else {
              PhoneZoneCodeProto.Builder subBuilder = null;
              UtilityProtos.Error.Builder subBuilder2 = null;
              if (tag == 18) {
                if (this.error_ != null) {
                  subBuilder2 = this.error_.toBuilder();
                }
                this.error_ = input.readMessage(UtilityProtos.Error.parser(), extensionRegistry);
                if (subBuilder2 != null) {
                  subBuilder2.mergeFrom(this.error_);
                  this.error_ = subBuilder2.buildPartial();
                }
              } else if (tag == 26) {
                if (this.result_ != null) {
                  subBuilder = this.result_.toBuilder();
                }
                this.result_ = input.readMessage(PhoneZoneCodeProto.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(this.result_);
                  this.result_ = subBuilder.buildPartial();
                }
              } else if (!input.skipField(tag)) {
                done = true;
              }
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
      return PhoneZoneCodeProtos.phoneZoneCodeResponseDescriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return PhoneZoneCodeProtos.phoneZoneCodeResponseFieldAccessorTable.ensureFieldAccessorsInitialized(PhoneZoneCodeResponse.class, Builder.class);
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
      UtilityProtos.Error error = this.error_;
      return error == null ? UtilityProtos.Error.getDefaultInstance() : error;
    }

    @Override
    public UtilityProtos.ErrorOrBuilder getErrorOrBuilder() {
      return getError();
    }

    @Override
    public boolean hasResult() {
      return this.result_ != null;
    }

    @Override
    public PhoneZoneCodeProto getResult() {
      PhoneZoneCodeProto phoneZoneCodeProto = this.result_;
      return phoneZoneCodeProto == null ? PhoneZoneCodeProto.getDefaultInstance() : phoneZoneCodeProto;
    }

    @Override
    public PhoneZoneCodeProtoOrBuilder getResultOrBuilder() {
      return getResult();
    }

    @Override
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

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      boolean z = this.isSuccess_;
      if (z) {
        output.writeBool(1, z);
      }
      if (this.error_ != null) {
        output.writeMessage(2, getError());
      }
      if (this.result_ != null) {
        output.writeMessage(3, getResult());
      }
    }

    @Override
    public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
        return size;
      }
      boolean z = this.isSuccess_;
      int i = 0;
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

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof PhoneZoneCodeResponse)) {
        return super.equals(obj);
      }
      PhoneZoneCodeResponse other = (PhoneZoneCodeResponse) obj;
      if (getIsSuccess() == other.getIsSuccess() && hasError() == other.hasError()) {
        boolean ok = !hasError() || getError().equals(other.getError());
        if (ok && hasResult() == other.hasResult()) {
          return !hasResult() || getResult().equals(other.getResult());
        }
        return false;
      }
      return false;
    }

    @Override
    public int hashCode() {
      int i = this.memoizedHashCode;
      if (i != 0) {
        return i;
      }
      int hash = ((((779 + getDescriptorForType().hashCode()) * 37) + 1) * 53) + Internal.hashBoolean(getIsSuccess());
      if (hasError()) {
        hash = (((hash * 37) + 2) * 53) + getError().hashCode();
      }
      if (hasResult()) {
        hash = (((hash * 37) + 3) * 53) + getResult().hashCode();
      }
      int hash2 = (hash * 29) + this.unknownFields.hashCode();
      this.memoizedHashCode = hash2;
      return hash2;
    }

    public static PhoneZoneCodeResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parser.parseFrom(data);
    }

    public static PhoneZoneCodeResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parser.parseFrom(data, extensionRegistry);
    }

    public static PhoneZoneCodeResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parser.parseFrom(data);
    }

    public static PhoneZoneCodeResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parser.parseFrom(data, extensionRegistry);
    }

    public static PhoneZoneCodeResponse parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(parser, input);
    }

    public static PhoneZoneCodeResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(parser, input, extensionRegistry);
    }

    public static PhoneZoneCodeResponse parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(parser, input);
    }

    public static PhoneZoneCodeResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(parser, input, extensionRegistry);
    }

    public static PhoneZoneCodeResponse parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(parser, input);
    }

    public static PhoneZoneCodeResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(parser, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder() {
      return defaultInstance.toBuilder();
    }

    public static Builder newBuilder(PhoneZoneCodeResponse prototype) {
      return defaultInstance.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
      if (this == defaultInstance) {
        return new Builder();
      }
      return new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      return new Builder(parent);
    }

    public static PhoneZoneCodeResponse getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public PhoneZoneCodeResponse getDefaultInstanceForType() {
      return defaultInstance;
    }

    public static Parser<PhoneZoneCodeResponse> parser() {
      return parser;
    }

    @Override
    public Parser<PhoneZoneCodeResponse> getParserForType() {
      return parser;
    }

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PhoneZoneCodeResponseOrBuilder {
      public SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> errorBuilder_;
      public UtilityProtos.Error error_;
      public boolean isSuccess_;
      public SingleFieldBuilderV3<PhoneZoneCodeProto, PhoneZoneCodeProto.Builder, PhoneZoneCodeProtoOrBuilder> resultBuilder_;
      public PhoneZoneCodeProto result_;

      public static final Descriptors.Descriptor getDescriptor() {
        return PhoneZoneCodeProtos.phoneZoneCodeResponseDescriptor;
      }

      @Override
      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return PhoneZoneCodeProtos.phoneZoneCodeResponseFieldAccessorTable.ensureFieldAccessorsInitialized(PhoneZoneCodeResponse.class, Builder.class);
      }

      public Builder() {
        this.error_ = null;
        this.result_ = null;
        maybeForceBuilderInitialization();
      }

      public Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        this.error_ = null;
        this.result_ = null;
        maybeForceBuilderInitialization();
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
        return PhoneZoneCodeProtos.phoneZoneCodeResponseDescriptor;
      }

      @Override
      public PhoneZoneCodeResponse getDefaultInstanceForType() {
        return PhoneZoneCodeResponse.getDefaultInstance();
      }

      @Override
      public PhoneZoneCodeResponse build() {
        PhoneZoneCodeResponse result = buildPartial();
        if (result.isInitialized()) {
          return result;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
      }

      @Override
      public PhoneZoneCodeResponse buildPartial() {
        PhoneZoneCodeResponse result = new PhoneZoneCodeResponse(this);
        result.isSuccess_ = this.isSuccess_;
        SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> singleFieldBuilderV3 = this.errorBuilder_;
        if (singleFieldBuilderV3 == null) {
          result.error_ = this.error_;
        } else {
          result.error_ = singleFieldBuilderV3.build();
        }
        SingleFieldBuilderV3<PhoneZoneCodeProto, PhoneZoneCodeProto.Builder, PhoneZoneCodeProtoOrBuilder> singleFieldBuilderV32 = this.resultBuilder_;
        if (singleFieldBuilderV32 == null) {
          result.result_ = this.result_;
        } else {
          result.result_ = singleFieldBuilderV32.build();
        }
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }

      @Override
      public Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
      }

      @Override
      public Builder clearField(Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      @Override
      public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }

      @Override
      public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }

      @Override
      public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof PhoneZoneCodeResponse) {
          return mergeFrom((PhoneZoneCodeResponse) other);
        }
        super.mergeFrom(other);
        return this;
      }

      public Builder mergeFrom(PhoneZoneCodeResponse other) {
        if (other == PhoneZoneCodeResponse.getDefaultInstance()) {
          return this;
        }
        if (other.getIsSuccess()) {
          setIsSuccess(other.getIsSuccess());
        }
        if (other.hasError()) {
          mergeError(other.getError());
        }
        if (other.hasResult()) {
          mergeResult(other.getResult());
        }
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        PhoneZoneCodeResponse parsedMessage = null;
        PhoneZoneCodeResponse parsedMessage2;
        try {
          try {
            parsedMessage2 = PhoneZoneCodeResponse.parser.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (PhoneZoneCodeResponse) e.getUnfinishedMessage();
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

      @Override
      public boolean getIsSuccess() {
        return this.isSuccess_;
      }

      public Builder setIsSuccess(boolean value) {
        this.isSuccess_ = value;
        onChanged();
        return this;
      }

      public Builder clearIsSuccess() {
        this.isSuccess_ = false;
        onChanged();
        return this;
      }

      @Override
      public boolean hasError() {
        return (this.errorBuilder_ == null && this.error_ == null) ? false : true;
      }

      @Override
      public UtilityProtos.Error getError() {
        SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> singleFieldBuilderV3 = this.errorBuilder_;
        if (singleFieldBuilderV3 == null) {
          UtilityProtos.Error error = this.error_;
          return error == null ? UtilityProtos.Error.getDefaultInstance() : error;
        }
        return singleFieldBuilderV3.getMessage();
      }

      public UtilityProtos.Error.Builder getErrorBuilder() {
        onChanged();
        if (this.errorBuilder_ == null) {
          this.errorBuilder_ = new SingleFieldBuilderV3<>(getError(), getParentForChildren(), isClean());
          this.error_ = null;
        }
        return this.errorBuilder_.getBuilder();
      }

      @Override
      public UtilityProtos.ErrorOrBuilder getErrorOrBuilder() {
        SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> singleFieldBuilderV3 = this.errorBuilder_;
        if (singleFieldBuilderV3 != null) {
          return singleFieldBuilderV3.getMessageOrBuilder();
        }
        UtilityProtos.Error error = this.error_;
        return error == null ? UtilityProtos.Error.getDefaultInstance() : error;
      }

      public Builder setError(UtilityProtos.Error value) {
        SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> singleFieldBuilderV3 = this.errorBuilder_;
        if (singleFieldBuilderV3 == null) {
          if (value != null) {
            this.error_ = value;
            onChanged();
          } else {
            throw new NullPointerException();
          }
        } else {
          singleFieldBuilderV3.setMessage(value);
        }
        return this;
      }

      public Builder setError(UtilityProtos.Error.Builder builderForValue) {
        SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> singleFieldBuilderV3 = this.errorBuilder_;
        if (singleFieldBuilderV3 == null) {
          this.error_ = builderForValue.build();
          onChanged();
        } else {
          singleFieldBuilderV3.setMessage(builderForValue.build());
        }
        return this;
      }

      public Builder mergeError(UtilityProtos.Error value) {
        SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> singleFieldBuilderV3 = this.errorBuilder_;
        if (singleFieldBuilderV3 == null) {
          UtilityProtos.Error error = this.error_;
          if (error != null) {
            this.error_ = UtilityHelpers.mergeErrors(error, value);
          } else {
            this.error_ = value;
          }
          onChanged();
        } else {
          singleFieldBuilderV3.mergeFrom(value);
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

      @Override
      public boolean hasResult() {
        return (this.resultBuilder_ == null && this.result_ == null) ? false : true;
      }

      @Override
      public PhoneZoneCodeProto getResult() {
        SingleFieldBuilderV3<PhoneZoneCodeProto, PhoneZoneCodeProto.Builder, PhoneZoneCodeProtoOrBuilder> singleFieldBuilderV3 = this.resultBuilder_;
        if (singleFieldBuilderV3 == null) {
          PhoneZoneCodeProto phoneZoneCodeProto = this.result_;
          return phoneZoneCodeProto == null ? PhoneZoneCodeProto.getDefaultInstance() : phoneZoneCodeProto;
        }
        return singleFieldBuilderV3.getMessage();
      }

      public PhoneZoneCodeProto.Builder getResultBuilder() {
        onChanged();
        if (this.resultBuilder_ == null) {
          this.resultBuilder_ = new SingleFieldBuilderV3<>(getResult(), getParentForChildren(), isClean());
          this.result_ = null;
        }
        return this.resultBuilder_.getBuilder();
      }

      @Override
      public PhoneZoneCodeProtoOrBuilder getResultOrBuilder() {
        SingleFieldBuilderV3<PhoneZoneCodeProto, PhoneZoneCodeProto.Builder, PhoneZoneCodeProtoOrBuilder> singleFieldBuilderV3 = this.resultBuilder_;
        if (singleFieldBuilderV3 != null) {
          return singleFieldBuilderV3.getMessageOrBuilder();
        }
        PhoneZoneCodeProto phoneZoneCodeProto = this.result_;
        return phoneZoneCodeProto == null ? PhoneZoneCodeProto.getDefaultInstance() : phoneZoneCodeProto;
      }

      public Builder setResult(PhoneZoneCodeProto value) {
        SingleFieldBuilderV3<PhoneZoneCodeProto, PhoneZoneCodeProto.Builder, PhoneZoneCodeProtoOrBuilder> singleFieldBuilderV3 = this.resultBuilder_;
        if (singleFieldBuilderV3 == null) {
          if (value != null) {
            this.result_ = value;
            onChanged();
          } else {
            throw new NullPointerException();
          }
        } else {
          singleFieldBuilderV3.setMessage(value);
        }
        return this;
      }

      public Builder setResult(PhoneZoneCodeProto.Builder builderForValue) {
        SingleFieldBuilderV3<PhoneZoneCodeProto, PhoneZoneCodeProto.Builder, PhoneZoneCodeProtoOrBuilder> singleFieldBuilderV3 = this.resultBuilder_;
        if (singleFieldBuilderV3 == null) {
          this.result_ = builderForValue.build();
          onChanged();
        } else {
          singleFieldBuilderV3.setMessage(builderForValue.build());
        }
        return this;
      }

      public Builder mergeResult(PhoneZoneCodeProto value) {
        SingleFieldBuilderV3<PhoneZoneCodeProto, PhoneZoneCodeProto.Builder, PhoneZoneCodeProtoOrBuilder> singleFieldBuilderV3 = this.resultBuilder_;
        if (singleFieldBuilderV3 == null) {
          PhoneZoneCodeProto phoneZoneCodeProto = this.result_;
          if (phoneZoneCodeProto != null) {
            this.result_ = PhoneZoneCodeProto.newBuilder(phoneZoneCodeProto).mergeFrom(value).buildPartial();
          } else {
            this.result_ = value;
          }
          onChanged();
        } else {
          singleFieldBuilderV3.mergeFrom(value);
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

  public static final class PhoneZoneCodeListResponse extends GeneratedMessageV3 implements PhoneZoneCodeListResponseOrBuilder {
    public static final int ERROR_FIELD_NUMBER = 2;
    public static final int IS_SUCCESS_FIELD_NUMBER = 1;
    public static final int RESULT_FIELD_NUMBER = 3;
    public static final long serialVersionUID = 0;
    public static final PhoneZoneCodeListResponse defaultInstance = new PhoneZoneCodeListResponse();
    public static final Parser<PhoneZoneCodeListResponse> parser = new AbstractParser<PhoneZoneCodeListResponse>() {
      @Override
      public PhoneZoneCodeListResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new PhoneZoneCodeListResponse(input, extensionRegistry);
      }
    };
    public int bitField0_;
    public UtilityProtos.Error error_;
    public boolean isSuccess_;
    public byte memoizedIsInitialized;
    public List<PhoneZoneCodeProto> result_;

    public PhoneZoneCodeListResponse(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
    }

    public PhoneZoneCodeListResponse() {
      this.memoizedIsInitialized = -1;
      this.isSuccess_ = false;
      this.result_ = Collections.emptyList();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }

    public PhoneZoneCodeListResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      int mutable_bitField0_ = 0;
      boolean done = false;
      while (!done) {
        try {
          try {
            int tag = input.readTag();
            if (tag == 0) {
              done = true;
            } else if (tag == 8) {
              this.isSuccess_ = input.readBool();
            } else if (tag == 18) {
              UtilityProtos.Error.Builder subBuilder = null;
              if (this.error_ != null) {
                subBuilder = this.error_.toBuilder();
              }
              this.error_ = input.readMessage(UtilityProtos.Error.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(this.error_);
                this.error_ = subBuilder.buildPartial();
              }
            } else if (tag == 26) {
              if ((mutable_bitField0_ & 4) != 4) {
                this.result_ = new ArrayList<>();
                mutable_bitField0_ |= 4;
              }
              this.result_.add(input.readMessage(PhoneZoneCodeProto.parser(), extensionRegistry));
            } else if (!input.skipField(tag)) {
              done = true;
            }
          } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
          } catch (IOException e2) {
            throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
          }
        } catch (Throwable th) {
          if ((mutable_bitField0_ & 4) == 4) {
            this.result_ = Collections.unmodifiableList(this.result_);
          }
          makeExtensionsImmutable();
          throw th;
        }
      }
      if ((mutable_bitField0_ & 4) == 4) {
        this.result_ = Collections.unmodifiableList(this.result_);
      }
      makeExtensionsImmutable();
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return PhoneZoneCodeProtos.phoneZoneCodeListResponseDescriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return PhoneZoneCodeProtos.phoneZoneCodeListResponseFieldAccessorTable.ensureFieldAccessorsInitialized(PhoneZoneCodeListResponse.class, Builder.class);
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
      UtilityProtos.Error error = this.error_;
      return error == null ? UtilityProtos.Error.getDefaultInstance() : error;
    }

    @Override
    public UtilityProtos.ErrorOrBuilder getErrorOrBuilder() {
      return getError();
    }

    @Override
    public List<PhoneZoneCodeProto> getResultList() {
      return this.result_;
    }

    @Override
    public List<? extends PhoneZoneCodeProtoOrBuilder> getResultOrBuilderList() {
      return this.result_;
    }

    @Override
    public int getResultCount() {
      return this.result_.size();
    }

    @Override
    public PhoneZoneCodeProto getResult(int index) {
      return this.result_.get(index);
    }

    @Override
    public PhoneZoneCodeProtoOrBuilder getResultOrBuilder(int index) {
      return this.result_.get(index);
    }

    @Override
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

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      boolean z = this.isSuccess_;
      if (z) {
        output.writeBool(1, z);
      }
      if (this.error_ != null) {
        output.writeMessage(2, getError());
      }
      for (int i = 0; i < this.result_.size(); i++) {
        output.writeMessage(3, this.result_.get(i));
      }
    }

    @Override
    public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
        return size;
      }
      boolean z = this.isSuccess_;
      int size2 = 0;
      if (z) {
        size2 = 0 + CodedOutputStream.computeBoolSize(1, z);
      }
      if (this.error_ != null) {
        size2 += CodedOutputStream.computeMessageSize(2, getError());
      }
      for (int i = 0; i < this.result_.size(); i++) {
        size2 += CodedOutputStream.computeMessageSize(3, this.result_.get(i));
      }
      this.memoizedSize = size2;
      return size2;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof PhoneZoneCodeListResponse)) {
        return super.equals(obj);
      }
      PhoneZoneCodeListResponse other = (PhoneZoneCodeListResponse) obj;
      if (getIsSuccess() == other.getIsSuccess() && hasError() == other.hasError()) {
        boolean ok = !hasError() || getError().equals(other.getError());
        if (ok && getResultList().equals(other.getResultList())) {
          return true;
        }
        return false;
      }
      return false;
    }

    @Override
    public int hashCode() {
      int i = this.memoizedHashCode;
      if (i != 0) {
        return i;
      }
      int hash = (((779 + getDescriptorForType().hashCode()) * 37) + 1) * 53;
      boolean hashBoolean = getIsSuccess();
      int hash2 = hash + Internal.hashBoolean(hashBoolean);
      if (hasError()) {
        hash2 = (((hash2 * 37) + 2) * 53) + getError().hashCode();
      }
      if (getResultCount() > 0) {
        hash2 = (((hash2 * 37) + 3) * 53) + getResultList().hashCode();
      }
      int hash3 = (hash2 * 29) + this.unknownFields.hashCode();
      this.memoizedHashCode = hash3;
      return hash3;
    }

    public static PhoneZoneCodeListResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parser.parseFrom(data);
    }

    public static PhoneZoneCodeListResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parser.parseFrom(data, extensionRegistry);
    }

    public static PhoneZoneCodeListResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parser.parseFrom(data);
    }

    public static PhoneZoneCodeListResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parser.parseFrom(data, extensionRegistry);
    }

    public static PhoneZoneCodeListResponse parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(parser, input);
    }

    public static PhoneZoneCodeListResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(parser, input, extensionRegistry);
    }

    public static PhoneZoneCodeListResponse parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(parser, input);
    }

    public static PhoneZoneCodeListResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(parser, input, extensionRegistry);
    }

    public static PhoneZoneCodeListResponse parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(parser, input);
    }

    public static PhoneZoneCodeListResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(parser, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder() {
      return defaultInstance.toBuilder();
    }

    public static Builder newBuilder(PhoneZoneCodeListResponse prototype) {
      return defaultInstance.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
      if (this == defaultInstance) {
        return new Builder();
      }
      return new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      return new Builder(parent);
    }

    public static PhoneZoneCodeListResponse getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public PhoneZoneCodeListResponse getDefaultInstanceForType() {
      return defaultInstance;
    }

    public static Parser<PhoneZoneCodeListResponse> parser() {
      return parser;
    }

    @Override
    public Parser<PhoneZoneCodeListResponse> getParserForType() {
      return parser;
    }

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PhoneZoneCodeListResponseOrBuilder {
      public int bitField0_;
      public SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> errorBuilder_;
      public UtilityProtos.Error error_;
      public boolean isSuccess_;
      public RepeatedFieldBuilderV3<PhoneZoneCodeProto, PhoneZoneCodeProto.Builder, PhoneZoneCodeProtoOrBuilder> resultBuilder_;
      public List<PhoneZoneCodeProto> result_;

      public static final Descriptors.Descriptor getDescriptor() {
        return PhoneZoneCodeProtos.phoneZoneCodeListResponseDescriptor;
      }

      @Override
      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return PhoneZoneCodeProtos.phoneZoneCodeListResponseFieldAccessorTable.ensureFieldAccessorsInitialized(PhoneZoneCodeListResponse.class, Builder.class);
      }

      public Builder() {
        this.error_ = null;
        this.result_ = Collections.emptyList();
        maybeForceBuilderInitialization();
      }

      public Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        this.error_ = null;
        this.result_ = Collections.emptyList();
        maybeForceBuilderInitialization();
      }

      public final void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          getResultFieldBuilder();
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
        RepeatedFieldBuilderV3<PhoneZoneCodeProto, PhoneZoneCodeProto.Builder, PhoneZoneCodeProtoOrBuilder> repeatedFieldBuilderV3 = this.resultBuilder_;
        if (repeatedFieldBuilderV3 == null) {
          this.result_ = Collections.emptyList();
          this.bitField0_ &= -5;
        } else {
          repeatedFieldBuilderV3.clear();
        }
        return this;
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        return PhoneZoneCodeProtos.phoneZoneCodeListResponseDescriptor;
      }

      @Override
      public PhoneZoneCodeListResponse getDefaultInstanceForType() {
        return PhoneZoneCodeListResponse.getDefaultInstance();
      }

      @Override
      public PhoneZoneCodeListResponse build() {
        PhoneZoneCodeListResponse result = buildPartial();
        if (result.isInitialized()) {
          return result;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
      }

      @Override
      public PhoneZoneCodeListResponse buildPartial() {
        PhoneZoneCodeListResponse result = new PhoneZoneCodeListResponse(this);
        result.isSuccess_ = this.isSuccess_;
        SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> singleFieldBuilderV3 = this.errorBuilder_;
        if (singleFieldBuilderV3 == null) {
          result.error_ = this.error_;
        } else {
          result.error_ = singleFieldBuilderV3.build();
        }
        RepeatedFieldBuilderV3<PhoneZoneCodeProto, PhoneZoneCodeProto.Builder, PhoneZoneCodeProtoOrBuilder> repeatedFieldBuilderV3 = this.resultBuilder_;
        if (repeatedFieldBuilderV3 == null) {
          if ((this.bitField0_ & 4) == 4) {
            this.result_ = Collections.unmodifiableList(this.result_);
            this.bitField0_ &= -5;
          }
          result.result_ = this.result_;
        } else {
          result.result_ = repeatedFieldBuilderV3.build();
        }
        result.bitField0_ = 0;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }

      @Override
      public Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
      }

      @Override
      public Builder clearField(Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      @Override
      public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }

      @Override
      public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }

      @Override
      public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof PhoneZoneCodeListResponse) {
          return mergeFrom((PhoneZoneCodeListResponse) other);
        }
        super.mergeFrom(other);
        return this;
      }

      public Builder mergeFrom(PhoneZoneCodeListResponse other) {
        if (other == PhoneZoneCodeListResponse.getDefaultInstance()) {
          return this;
        }
        if (other.getIsSuccess()) {
          setIsSuccess(other.getIsSuccess());
        }
        if (other.hasError()) {
          mergeError(other.getError());
        }
        if (this.resultBuilder_ == null) {
          if (!other.result_.isEmpty()) {
            if (this.result_.isEmpty()) {
              this.result_ = other.result_;
              this.bitField0_ &= -5;
            } else {
              ensureResultIsMutable();
              this.result_.addAll(other.result_);
            }
            onChanged();
          }
        } else if (!other.result_.isEmpty()) {
          if (this.resultBuilder_.isEmpty()) {
            this.resultBuilder_.dispose();
            this.resultBuilder_ = null;
            this.result_ = other.result_;
            this.bitField0_ &= -5;
            this.resultBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getResultFieldBuilder() : null;
          } else {
            this.resultBuilder_.addAllMessages(other.result_);
          }
        }
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        PhoneZoneCodeListResponse parsedMessage = null;
        PhoneZoneCodeListResponse parsedMessage2;
        try {
          try {
            parsedMessage2 = PhoneZoneCodeListResponse.parser.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (PhoneZoneCodeListResponse) e.getUnfinishedMessage();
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

      @Override
      public boolean getIsSuccess() {
        return this.isSuccess_;
      }

      public Builder setIsSuccess(boolean value) {
        this.isSuccess_ = value;
        onChanged();
        return this;
      }

      public Builder clearIsSuccess() {
        this.isSuccess_ = false;
        onChanged();
        return this;
      }

      @Override
      public boolean hasError() {
        return (this.errorBuilder_ == null && this.error_ == null) ? false : true;
      }

      @Override
      public UtilityProtos.Error getError() {
        SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> singleFieldBuilderV3 = this.errorBuilder_;
        if (singleFieldBuilderV3 == null) {
          UtilityProtos.Error error = this.error_;
          return error == null ? UtilityProtos.Error.getDefaultInstance() : error;
        }
        return singleFieldBuilderV3.getMessage();
      }

      public UtilityProtos.Error.Builder getErrorBuilder() {
        onChanged();
        if (this.errorBuilder_ == null) {
          this.errorBuilder_ = new SingleFieldBuilderV3<>(getError(), getParentForChildren(), isClean());
          this.error_ = null;
        }
        return this.errorBuilder_.getBuilder();
      }

      @Override
      public UtilityProtos.ErrorOrBuilder getErrorOrBuilder() {
        SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> singleFieldBuilderV3 = this.errorBuilder_;
        if (singleFieldBuilderV3 != null) {
          return singleFieldBuilderV3.getMessageOrBuilder();
        }
        UtilityProtos.Error error = this.error_;
        return error == null ? UtilityProtos.Error.getDefaultInstance() : error;
      }

      public Builder setError(UtilityProtos.Error value) {
        SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> singleFieldBuilderV3 = this.errorBuilder_;
        if (singleFieldBuilderV3 == null) {
          if (value != null) {
            this.error_ = value;
            onChanged();
          } else {
            throw new NullPointerException();
          }
        } else {
          singleFieldBuilderV3.setMessage(value);
        }
        return this;
      }

      public Builder setError(UtilityProtos.Error.Builder builderForValue) {
        SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> singleFieldBuilderV3 = this.errorBuilder_;
        if (singleFieldBuilderV3 == null) {
          this.error_ = builderForValue.build();
          onChanged();
        } else {
          singleFieldBuilderV3.setMessage(builderForValue.build());
        }
        return this;
      }

      public Builder mergeError(UtilityProtos.Error value) {
        SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> singleFieldBuilderV3 = this.errorBuilder_;
        if (singleFieldBuilderV3 == null) {
          UtilityProtos.Error error = this.error_;
          if (error != null) {
            this.error_ = UtilityHelpers.mergeErrors(error, value);
          } else {
            this.error_ = value;
          }
          onChanged();
        } else {
          singleFieldBuilderV3.mergeFrom(value);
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

      public final void ensureResultIsMutable() {
        if ((this.bitField0_ & 4) != 4) {
          this.result_ = new ArrayList<>(this.result_);
          this.bitField0_ |= 4;
        }
      }

      @Override
      public List<PhoneZoneCodeProto> getResultList() {
        RepeatedFieldBuilderV3<PhoneZoneCodeProto, PhoneZoneCodeProto.Builder, PhoneZoneCodeProtoOrBuilder> repeatedFieldBuilderV3 = this.resultBuilder_;
        if (repeatedFieldBuilderV3 == null) {
          return Collections.unmodifiableList(this.result_);
        }
        return repeatedFieldBuilderV3.getMessageList();
      }

      @Override
      public int getResultCount() {
        RepeatedFieldBuilderV3<PhoneZoneCodeProto, PhoneZoneCodeProto.Builder, PhoneZoneCodeProtoOrBuilder> repeatedFieldBuilderV3 = this.resultBuilder_;
        if (repeatedFieldBuilderV3 == null) {
          return this.result_.size();
        }
        return repeatedFieldBuilderV3.getCount();
      }

      @Override
      public PhoneZoneCodeProto getResult(int index) {
        RepeatedFieldBuilderV3<PhoneZoneCodeProto, PhoneZoneCodeProto.Builder, PhoneZoneCodeProtoOrBuilder> repeatedFieldBuilderV3 = this.resultBuilder_;
        if (repeatedFieldBuilderV3 == null) {
          return this.result_.get(index);
        }
        return repeatedFieldBuilderV3.getMessage(index);
      }

      public Builder setResult(int index, PhoneZoneCodeProto value) {
        RepeatedFieldBuilderV3<PhoneZoneCodeProto, PhoneZoneCodeProto.Builder, PhoneZoneCodeProtoOrBuilder> repeatedFieldBuilderV3 = this.resultBuilder_;
        if (repeatedFieldBuilderV3 == null) {
          if (value != null) {
            ensureResultIsMutable();
            this.result_.set(index, value);
            onChanged();
          } else {
            throw new NullPointerException();
          }
        } else {
          repeatedFieldBuilderV3.setMessage(index, value);
        }
        return this;
      }

      public Builder setResult(int index, PhoneZoneCodeProto.Builder builderForValue) {
        RepeatedFieldBuilderV3<PhoneZoneCodeProto, PhoneZoneCodeProto.Builder, PhoneZoneCodeProtoOrBuilder> repeatedFieldBuilderV3 = this.resultBuilder_;
        if (repeatedFieldBuilderV3 == null) {
          ensureResultIsMutable();
          this.result_.set(index, builderForValue.build());
          onChanged();
        } else {
          repeatedFieldBuilderV3.setMessage(index, builderForValue.build());
        }
        return this;
      }

      public Builder addResult(PhoneZoneCodeProto value) {
        RepeatedFieldBuilderV3<PhoneZoneCodeProto, PhoneZoneCodeProto.Builder, PhoneZoneCodeProtoOrBuilder> repeatedFieldBuilderV3 = this.resultBuilder_;
        if (repeatedFieldBuilderV3 == null) {
          if (value != null) {
            ensureResultIsMutable();
            this.result_.add(value);
            onChanged();
          } else {
            throw new NullPointerException();
          }
        } else {
          repeatedFieldBuilderV3.addMessage(value);
        }
        return this;
      }

      public Builder addResult(int index, PhoneZoneCodeProto value) {
        RepeatedFieldBuilderV3<PhoneZoneCodeProto, PhoneZoneCodeProto.Builder, PhoneZoneCodeProtoOrBuilder> repeatedFieldBuilderV3 = this.resultBuilder_;
        if (repeatedFieldBuilderV3 == null) {
          if (value != null) {
            ensureResultIsMutable();
            this.result_.add(index, value);
            onChanged();
          } else {
            throw new NullPointerException();
          }
        } else {
          repeatedFieldBuilderV3.addMessage(index, value);
        }
        return this;
      }

      public Builder addResult(PhoneZoneCodeProto.Builder builderForValue) {
        RepeatedFieldBuilderV3<PhoneZoneCodeProto, PhoneZoneCodeProto.Builder, PhoneZoneCodeProtoOrBuilder> repeatedFieldBuilderV3 = this.resultBuilder_;
        if (repeatedFieldBuilderV3 == null) {
          ensureResultIsMutable();
          this.result_.add(builderForValue.build());
          onChanged();
        } else {
          repeatedFieldBuilderV3.addMessage(builderForValue.build());
        }
        return this;
      }

      public Builder addResult(int index, PhoneZoneCodeProto.Builder builderForValue) {
        RepeatedFieldBuilderV3<PhoneZoneCodeProto, PhoneZoneCodeProto.Builder, PhoneZoneCodeProtoOrBuilder> repeatedFieldBuilderV3 = this.resultBuilder_;
        if (repeatedFieldBuilderV3 == null) {
          ensureResultIsMutable();
          this.result_.add(index, builderForValue.build());
          onChanged();
        } else {
          repeatedFieldBuilderV3.addMessage(index, builderForValue.build());
        }
        return this;
      }

      public Builder addAllResult(Iterable<? extends PhoneZoneCodeProto> values) {
        RepeatedFieldBuilderV3<PhoneZoneCodeProto, PhoneZoneCodeProto.Builder, PhoneZoneCodeProtoOrBuilder> repeatedFieldBuilderV3 = this.resultBuilder_;
        if (repeatedFieldBuilderV3 == null) {
          ensureResultIsMutable();
          AbstractMessageLite.Builder.addAll(values, this.result_);
          onChanged();
        } else {
          repeatedFieldBuilderV3.addAllMessages(values);
        }
        return this;
      }

      public Builder clearResult() {
        RepeatedFieldBuilderV3<PhoneZoneCodeProto, PhoneZoneCodeProto.Builder, PhoneZoneCodeProtoOrBuilder> repeatedFieldBuilderV3 = this.resultBuilder_;
        if (repeatedFieldBuilderV3 == null) {
          this.result_ = Collections.emptyList();
          this.bitField0_ &= -5;
          onChanged();
        } else {
          repeatedFieldBuilderV3.clear();
        }
        return this;
      }

      public Builder removeResult(int index) {
        RepeatedFieldBuilderV3<PhoneZoneCodeProto, PhoneZoneCodeProto.Builder, PhoneZoneCodeProtoOrBuilder> repeatedFieldBuilderV3 = this.resultBuilder_;
        if (repeatedFieldBuilderV3 == null) {
          ensureResultIsMutable();
          this.result_.remove(index);
          onChanged();
        } else {
          repeatedFieldBuilderV3.remove(index);
        }
        return this;
      }

      public PhoneZoneCodeProto.Builder getResultBuilder(int index) {
        return getResultFieldBuilder().getBuilder(index);
      }

      @Override
      public PhoneZoneCodeProtoOrBuilder getResultOrBuilder(int index) {
        RepeatedFieldBuilderV3<PhoneZoneCodeProto, PhoneZoneCodeProto.Builder, PhoneZoneCodeProtoOrBuilder> repeatedFieldBuilderV3 = this.resultBuilder_;
        if (repeatedFieldBuilderV3 == null) {
          return this.result_.get(index);
        }
        return repeatedFieldBuilderV3.getMessageOrBuilder(index);
      }

      @Override
      public List<? extends PhoneZoneCodeProtoOrBuilder> getResultOrBuilderList() {
        RepeatedFieldBuilderV3<PhoneZoneCodeProto, PhoneZoneCodeProto.Builder, PhoneZoneCodeProtoOrBuilder> repeatedFieldBuilderV3 = this.resultBuilder_;
        if (repeatedFieldBuilderV3 != null) {
          return repeatedFieldBuilderV3.getMessageOrBuilderList();
        }
        return Collections.unmodifiableList(this.result_);
      }

      public PhoneZoneCodeProto.Builder addResultBuilder() {
        return getResultFieldBuilder().addBuilder(PhoneZoneCodeProto.getDefaultInstance());
      }

      public PhoneZoneCodeProto.Builder addResultBuilder(int index) {
        return getResultFieldBuilder().addBuilder(index, PhoneZoneCodeProto.getDefaultInstance());
      }

      public List<PhoneZoneCodeProto.Builder> getResultBuilderList() {
        return getResultFieldBuilder().getBuilderList();
      }

      public final RepeatedFieldBuilderV3<PhoneZoneCodeProto, PhoneZoneCodeProto.Builder, PhoneZoneCodeProtoOrBuilder> getResultFieldBuilder() {
        if (this.resultBuilder_ == null) {
          this.resultBuilder_ = new RepeatedFieldBuilderV3<>(this.result_, (this.bitField0_ & 4) == 4, getParentForChildren(), isClean());
          this.result_ = null;
        }
        return this.resultBuilder_;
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

  public static final class PhoneZoneCodeRequestProto extends GeneratedMessageV3 implements PhoneZoneCodeRequestProtoOrBuilder {
    public static final int LOCALE_FIELD_NUMBER = 1;
    public static final long serialVersionUID = 0;
    public static final PhoneZoneCodeRequestProto defaultInstance = new PhoneZoneCodeRequestProto();
    public static final Parser<PhoneZoneCodeRequestProto> parser = new AbstractParser<PhoneZoneCodeRequestProto>() {
      @Override
      public PhoneZoneCodeRequestProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new PhoneZoneCodeRequestProto(input, extensionRegistry);
      }
    };
    public byte memoizedIsInitialized;
    public int locale_;

    public PhoneZoneCodeRequestProto(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
    }

    public PhoneZoneCodeRequestProto() {
      this.memoizedIsInitialized = -1;
      this.locale_ = 0;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }

    public PhoneZoneCodeRequestProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      boolean done = false;
      while (!done) {
        try {
          try {
            int tag = input.readTag();
            if (tag == 0) {
              done = true;
            } else if (tag == 8) {
              this.locale_ = input.readEnum();
            } else if (!input.skipField(tag)) {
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
      return PhoneZoneCodeProtos.phoneZoneCodeRequestProtoDescriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return PhoneZoneCodeProtos.phoneZoneCodeRequestProtoFieldAccessorTable.ensureFieldAccessorsInitialized(PhoneZoneCodeRequestProto.class, Builder.class);
    }

    @Override
    public int getLocaleValue() {
      return this.locale_;
    }

    @Override
    public orderingByLocale getLocale() {
      orderingByLocale result = orderingByLocale.valueOf(this.locale_);
      return result == null ? orderingByLocale.UNRECOGNIZED : result;
    }

    @Override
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

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      if (this.locale_ != orderingByLocale.ZH_HK.getNumber()) {
        output.writeEnum(1, this.locale_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
        return size;
      }
      int size2 = 0;
      if (this.locale_ != orderingByLocale.ZH_HK.getNumber()) {
        size2 = 0 + CodedOutputStream.computeEnumSize(1, this.locale_);
      }
      this.memoizedSize = size2;
      return size2;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof PhoneZoneCodeRequestProto)) {
        return super.equals(obj);
      }
      return this.locale_ == ((PhoneZoneCodeRequestProto) obj).locale_;
    }

    @Override
    public int hashCode() {
      int i = this.memoizedHashCode;
      if (i != 0) {
        return i;
      }
      int hash = (((((779 + getDescriptorForType().hashCode()) * 37) + 1) * 53) + this.locale_) * 29;
      int hash2 = hash + this.unknownFields.hashCode();
      this.memoizedHashCode = hash2;
      return hash2;
    }

    public static PhoneZoneCodeRequestProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parser.parseFrom(data);
    }

    public static PhoneZoneCodeRequestProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parser.parseFrom(data, extensionRegistry);
    }

    public static PhoneZoneCodeRequestProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parser.parseFrom(data);
    }

    public static PhoneZoneCodeRequestProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parser.parseFrom(data, extensionRegistry);
    }

    public static PhoneZoneCodeRequestProto parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(parser, input);
    }

    public static PhoneZoneCodeRequestProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(parser, input, extensionRegistry);
    }

    public static PhoneZoneCodeRequestProto parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(parser, input);
    }

    public static PhoneZoneCodeRequestProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(parser, input, extensionRegistry);
    }

    public static PhoneZoneCodeRequestProto parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(parser, input);
    }

    public static PhoneZoneCodeRequestProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(parser, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder() {
      return defaultInstance.toBuilder();
    }

    public static Builder newBuilder(PhoneZoneCodeRequestProto prototype) {
      return defaultInstance.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
      if (this == defaultInstance) {
        return new Builder();
      }
      return new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      return new Builder(parent);
    }

    public static PhoneZoneCodeRequestProto getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public PhoneZoneCodeRequestProto getDefaultInstanceForType() {
      return defaultInstance;
    }

    public static Parser<PhoneZoneCodeRequestProto> parser() {
      return parser;
    }

    @Override
    public Parser<PhoneZoneCodeRequestProto> getParserForType() {
      return parser;
    }

    public enum orderingByLocale implements ProtocolMessageEnum {
      ZH_HK(0),
      ZH_TW(1),
      UNRECOGNIZED(-1);

      public static final int ZH_HK_VALUE = 0;
      public static final int ZH_TW_VALUE = 1;
      public static final Internal.EnumLiteMap<orderingByLocale> internalValueMap = new Internal.EnumLiteMap<orderingByLocale>() {
        @Override
        public orderingByLocale findValueByNumber(int number) {
          return orderingByLocale.forNumber(number);
        }
      };
      public static final orderingByLocale[] VALUES = values();
      public final int value;

      @Override
      public final int getNumber() {
        if (this != UNRECOGNIZED) {
          return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      }

      @Deprecated
      public static orderingByLocale valueOf(int value2) {
        return forNumber(value2);
      }

      public static orderingByLocale forNumber(int value2) {
        if (value2 == 0) {
          return ZH_HK;
        }
        if (value2 != 1) {
          return null;
        }
        return ZH_TW;
      }

      public static Internal.EnumLiteMap<orderingByLocale> internalGetValueMap() {
        return internalValueMap;
      }

      @Override
      public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        return getDescriptor().getValues().get(ordinal());
      }

      @Override
      public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
      }

      public static final Descriptors.EnumDescriptor getDescriptor() {
        return PhoneZoneCodeRequestProto.getDescriptor().getEnumTypes().get(0);
      }

      public static orderingByLocale valueOf(Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() == getDescriptor()) {
          return desc.getIndex() == -1 ? UNRECOGNIZED : VALUES[desc.getIndex()];
        }
        throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
      }

      orderingByLocale(int value2) {
        this.value = value2;
      }
    }

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PhoneZoneCodeRequestProtoOrBuilder {
      public int locale_;

      public static final Descriptors.Descriptor getDescriptor() {
        return PhoneZoneCodeProtos.phoneZoneCodeRequestProtoDescriptor;
      }

      @Override
      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return PhoneZoneCodeProtos.phoneZoneCodeRequestProtoFieldAccessorTable.ensureFieldAccessorsInitialized(PhoneZoneCodeRequestProto.class, Builder.class);
      }

      public Builder() {
        this.locale_ = 0;
        maybeForceBuilderInitialization();
      }

      public Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        this.locale_ = 0;
        maybeForceBuilderInitialization();
      }

      public final void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }

      @Override
      public Builder clear() {
        super.clear();
        this.locale_ = 0;
        return this;
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        return PhoneZoneCodeProtos.phoneZoneCodeRequestProtoDescriptor;
      }

      @Override
      public PhoneZoneCodeRequestProto getDefaultInstanceForType() {
        return PhoneZoneCodeRequestProto.getDefaultInstance();
      }

      @Override
      public PhoneZoneCodeRequestProto build() {
        PhoneZoneCodeRequestProto result = buildPartial();
        if (result.isInitialized()) {
          return result;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
      }

      @Override
      public PhoneZoneCodeRequestProto buildPartial() {
        PhoneZoneCodeRequestProto result = new PhoneZoneCodeRequestProto(this);
        result.locale_ = this.locale_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }

      @Override
      public Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
      }

      @Override
      public Builder clearField(Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      @Override
      public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }

      @Override
      public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }

      @Override
      public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof PhoneZoneCodeRequestProto) {
          return mergeFrom((PhoneZoneCodeRequestProto) other);
        }
        super.mergeFrom(other);
        return this;
      }

      public Builder mergeFrom(PhoneZoneCodeRequestProto other) {
        if (other == PhoneZoneCodeRequestProto.getDefaultInstance()) {
          return this;
        }
        if (other.locale_ != 0) {
          setLocaleValue(other.getLocaleValue());
        }
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        PhoneZoneCodeRequestProto parsedMessage = null;
        PhoneZoneCodeRequestProto parsedMessage2;
        try {
          try {
            parsedMessage2 = PhoneZoneCodeRequestProto.parser.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (PhoneZoneCodeRequestProto) e.getUnfinishedMessage();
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

      @Override
      public int getLocaleValue() {
        return this.locale_;
      }

      public Builder setLocaleValue(int value) {
        this.locale_ = value;
        onChanged();
        return this;
      }

      @Override
      public orderingByLocale getLocale() {
        orderingByLocale result = orderingByLocale.valueOf(this.locale_);
        return result == null ? orderingByLocale.UNRECOGNIZED : result;
      }

      public Builder setLocale(orderingByLocale value) {
        if (value != null) {
          this.locale_ = value.getNumber();
          onChanged();
          return this;
        }
        throw new NullPointerException();
      }

      public Builder clearLocale() {
        this.locale_ = 0;
        onChanged();
        return this;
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

  public static Descriptors.FileDescriptor getDescriptor() {
    return fileDescriptor;
  }

  static {
    String[] descriptorData = {"\n\u0013PhoneZoneCode.proto\u0012\u0007omo_api\u001a\rUtility.proto\"\u00ce\u0001\n\u0012PhoneZoneCodeProto\u0012\u001a\n\u0012phone_zone_code_id\u0018\u0001 \u0001(\t\u0012\u000e\n\u0006number\u0018\u0002 \u0001(\t\u0012\u0010\n\bposition\u0018\u0003 \u0001(\u0005\u0012;\n\u0004name\u0018\u0004 \u0001(\u000b2-.omo_api.PhoneZoneCodeProto.PhoneZoneCodeName\u001a=\n\u0011PhoneZoneCodeName\u0012\n\n\u0002en\u0018\u0001 \u0001(\t\u0012\r\n\u0005zh_hk\u0018\u0002 \u0001(\t\u0012\r\n\u0005zh_tw\u0018\u0003 \u0001(\t\"w\n\u0015PhoneZoneCodeResponse\u0012\u0012\n\nis_success\u0018\u0001 \u0001(\b\u0012\u001d\n\u0005error\u0018\u0002 \u0001(\u000b2\u000e.omo_api.Error\u0012+\n\u0006result\u0018\u0003 \u0001(\u000b2\u001b.omo_api.PhoneZoneCodeProto\"{\n\u0019PhoneZoneCodeListResp",
        "onse\u0012\u0012\n\nis_success\u0018\u0001 \u0001(\b\u0012\u001d\n\u0005error\u0018\u0002 \u0001(\u000b2\u000e.omo_api.Error\u0012+\n\u0006result\u0018\u0003 \u0003(\u000b2\u001b.omo_api.PhoneZoneCodeProto\"\u008a\u0001\n\u0019PhoneZoneCodeRequestProto\u0012C\n\u0006locale\u0018\u0001 \u0001(\u000e23.omo_api.PhoneZoneCodeRequestProto.orderingByLocale\"(\n\u0010orderingByLocale\u0012\t\n\u0005ZH_HK\u0010\0\u0012\t\n\u0005ZH_TW\u0010\u0001B=\n omo.redsteedstudios.sdk.internalB\u0013PhoneZoneCodeProtos\u00a2\u0002\u0003OMOb\u0006proto3"};
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
      @Override
      public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
        PhoneZoneCodeProtos.fileDescriptor = root;
        return null;
      }
    };
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{UtilityProtos.getDescriptor()}, assigner);
    phoneZoneCodeProtoDescriptor = getDescriptor().getMessageTypes().get(0);
    phoneZoneCodeProtoFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(phoneZoneCodeProtoDescriptor, new String[]{"PhoneZoneCodeId", "Number", "Position", "Name"});
    phoneZoneCodeNameDescriptor = phoneZoneCodeProtoDescriptor.getNestedTypes().get(0);
    phoneZoneCodeNameFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(phoneZoneCodeNameDescriptor, new String[]{"En", "ZhHk", "ZhTw"});
    phoneZoneCodeResponseDescriptor = getDescriptor().getMessageTypes().get(1);
    phoneZoneCodeResponseFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(phoneZoneCodeResponseDescriptor, new String[]{"IsSuccess", "Error", "Result"});
    phoneZoneCodeListResponseDescriptor = getDescriptor().getMessageTypes().get(2);
    phoneZoneCodeListResponseFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(phoneZoneCodeListResponseDescriptor, new String[]{"IsSuccess", "Error", "Result"});
    phoneZoneCodeRequestProtoDescriptor = getDescriptor().getMessageTypes().get(3);
    phoneZoneCodeRequestProtoFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(phoneZoneCodeRequestProtoDescriptor, new String[]{"Locale"});
    UtilityProtos.getDescriptor();
  }
}
