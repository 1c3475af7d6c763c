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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import app.util.helpers.UtilityHelpers;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MediaStreamProtos {
    public static Descriptors.FileDescriptor fileDescriptor;
    public static final Descriptors.Descriptor mediaStreamProtoDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable mediaStreamProtoAccessorTable;
    public static final Descriptors.Descriptor mediaStreamProtoResponseDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable mediaStreamProtoResponseAccessorTable;

    static {
        String[] descriptorData = {"\n\u0011MediaStream.proto\u0012\u0007omo_api\u001a\rUtility.proto\u001a\u000bMedia.proto\"k\n\u0010MediaStreamProto\u0012\u0017\n\u000fmedia_stream_id\u0018\u0001 \u0001(\t\u0012\u000b\n\u0003poi\u0018\u0002 \u0001(\t\u0012\r\n\u0005appId\u0018\u0003 \u0001(\t\u0012\"\n\u0005media\u0018\u0004 \u0003(\u000b2\u0013.omo_api.MediaProto\"x\n\u0018MediaStreamProtoResponse\u0012\u0012\n\nis_success\u0018\u0001 \u0001(\b\u0012\u001d\n\u0005error\u0018\u0002 \u0001(\u000b2\u000e.omo_api.Error\u0012)\n\u0006result\u0018\u0003 \u0001(\u000b2\u0019.omo_api.MediaStreamProtoB;\n omo.redsteedstudios.sdk.internalB\u0011MediaStreamProtos\u00a2\u0002\u0003OMOb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                MediaStreamProtos.fileDescriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{UtilityProtos.getDescriptor(), MediaProtos.getDescriptor()}, assigner);
        Descriptors.Descriptor descriptor = getDescriptor().getMessageTypes().get(0);
        mediaStreamProtoDescriptor = descriptor;
        mediaStreamProtoAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor, new String[]{"MediaStreamId", "Poi", "AppId", "Media"});
        Descriptors.Descriptor descriptor2 = getDescriptor().getMessageTypes().get(1);
        mediaStreamProtoResponseDescriptor = descriptor2;
        mediaStreamProtoResponseAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor2, new String[]{"IsSuccess", "Error", "Result"});
        UtilityProtos.getDescriptor();
        MediaProtos.getDescriptor();
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class MediaStreamProto extends GeneratedMessageV3 implements MediaStreamProtoOrBuilder {
        public static final int APPID_FIELD_NUMBER = 3;
        public static final MediaStreamProto DEFAULT_INSTANCE = new MediaStreamProto();
        public static final Parser<MediaStreamProto> PARSER = new AbstractParser<MediaStreamProto>() {
            @Override
            public MediaStreamProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new MediaStreamProto(input, extensionRegistry);
            }
        };
        public static final int MEDIA_FIELD_NUMBER = 4;
        public static final int MEDIA_STREAM_ID_FIELD_NUMBER = 1;
        public static final int POI_FIELD_NUMBER = 2;
        public static final long serialVersionUID = 0;
        public volatile Object appId_;
        public int bitField0_;
        public byte memoizedIsInitialized;
        public volatile Object mediaStreamId_;
        public List<MediaProtos.MediaProto> media_;
        public volatile Object poi_;

        public MediaStreamProto(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        public MediaStreamProto() {
            this.memoizedIsInitialized = -1;
            this.mediaStreamId_ = "";
            this.poi_ = "";
            this.appId_ = "";
            this.media_ = Collections.emptyList();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        public MediaStreamProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            boolean done = false;
            int mutable_bitField0_ = 0;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            this.mediaStreamId_ = input.readStringRequireUtf8();
                        } else if (tag == 18) {
                            this.poi_ = input.readStringRequireUtf8();
                        } else if (tag == 26) {
                            this.appId_ = input.readStringRequireUtf8();
                        } else if (tag == 34) {
                            if ((mutable_bitField0_ & 8) != 8) {
                                this.media_ = new ArrayList<>();
                                mutable_bitField0_ |= 8;
                            }
                            this.media_.add(input.readMessage(MediaProtos.MediaProto.parser(), extensionRegistry));
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    if ((mutable_bitField0_ & 8) == 8) {
                        this.media_ = Collections.unmodifiableList(this.media_);
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            if ((mutable_bitField0_ & 8) == 8) {
                this.media_ = Collections.unmodifiableList(this.media_);
            }
            makeExtensionsImmutable();
        }

        public static MediaStreamProto getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return MediaStreamProtos.mediaStreamProtoDescriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MediaStreamProtos.mediaStreamProtoAccessorTable.ensureFieldAccessorsInitialized(MediaStreamProto.class, Builder.class);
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
        public String getMediaStreamId() {
            Object ref = this.mediaStreamId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.mediaStreamId_ = s;
            return s;
        }

        @Override
        public ByteString getMediaStreamIdBytes() {
            Object ref = this.mediaStreamId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.mediaStreamId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public String getPoi() {
            Object ref = this.poi_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.poi_ = s;
            return s;
        }

        @Override
        public ByteString getPoiBytes() {
            Object ref = this.poi_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.poi_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public String getAppId() {
            Object ref = this.appId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.appId_ = s;
            return s;
        }

        @Override
        public ByteString getAppIdBytes() {
            Object ref = this.appId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.appId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public List<MediaProtos.MediaProto> getMediaList() {
            return this.media_;
        }

        @Override
        public List<? extends MediaProtos.MediaProtoOrBuilder> getMediaOrBuilderList() {
            return this.media_;
        }

        @Override
        public int getMediaCount() {
            return this.media_.size();
        }

        @Override
        public MediaProtos.MediaProto getMedia(int index) {
            return this.media_.get(index);
        }

        @Override
        public MediaProtos.MediaProtoOrBuilder getMediaOrBuilder(int index) {
            return this.media_.get(index);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!getMediaStreamIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.mediaStreamId_);
            }
            if (!getPoiBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.poi_);
            }
            if (!getAppIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, this.appId_);
            }
            for (int i = 0; i < this.media_.size(); i++) {
                output.writeMessage(4, this.media_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (!getMediaStreamIdBytes().isEmpty()) {
                size2 = 0 + GeneratedMessageV3.computeStringSize(1, this.mediaStreamId_);
            }
            if (!getPoiBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(2, this.poi_);
            }
            if (!getAppIdBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(3, this.appId_);
            }
            for (int i = 0; i < this.media_.size(); i++) {
                size2 += CodedOutputStream.computeMessageSize(4, this.media_.get(i));
            }
            this.memoizedSize = size2;
            return size2;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof MediaStreamProto)) {
                return super.equals(obj);
            }
            MediaStreamProto other = (MediaStreamProto) obj;
            if (getMediaStreamId().equals(other.getMediaStreamId()) && getPoi().equals(other.getPoi()) && getAppId().equals(other.getAppId()) && getMediaList().equals(other.getMediaList())) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = ((getDescriptorForType().hashCode() + 779) * 37 + 1) * 53;
            hash = ((getMediaStreamId().hashCode() + hash) * 37 + 2) * 53;
            hash = ((getPoi().hashCode() + hash) * 37 + 3) * 53;
            int hash2 = getAppId().hashCode() + hash;
            if (getMediaCount() > 0) {
                hash2 = UtilityHelpers.multiplyAddScaled(hash2, 37, 4, 53) + getMediaList().hashCode();
            }
            int hash3 = (hash2 * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash3;
            return hash3;
        }

        public static MediaStreamProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MediaStreamProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MediaStreamProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MediaStreamProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MediaStreamProto parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static MediaStreamProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static MediaStreamProto parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static MediaStreamProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static MediaStreamProto parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static MediaStreamProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(MediaStreamProto prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MediaStreamProtoOrBuilder {
            public int bitField0_;
            public Object appId_ = "";
            public RepeatedFieldBuilderV3<MediaProtos.MediaProto, MediaProtos.MediaProto.Builder, MediaProtos.MediaProtoOrBuilder> mediaBuilder_;
            public List<MediaProtos.MediaProto> media_ = Collections.emptyList();
            public Object mediaStreamId_ = "";
            public Object poi_ = "";

            public static final Descriptors.Descriptor getDescriptor() {
                return MediaStreamProtos.mediaStreamProtoDescriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MediaStreamProtos.mediaStreamProtoAccessorTable.ensureFieldAccessorsInitialized(MediaStreamProto.class, Builder.class);
            }

            public Builder() {
                maybeForceBuilderInitialization();
            }

            public Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public final void maybeForceBuilderInitialization() {
                if (MediaStreamProto.alwaysUseFieldBuilders) {
                    getMediaFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                this.mediaStreamId_ = "";
                this.poi_ = "";
                this.appId_ = "";
                if (this.mediaBuilder_ == null) {
                    this.media_ = Collections.emptyList();
                    this.bitField0_ &= -9;
                } else {
                    this.mediaBuilder_.clear();
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return MediaStreamProtos.mediaStreamProtoDescriptor;
            }

            @Override
            public MediaStreamProto getDefaultInstanceForType() {
                return MediaStreamProto.getDefaultInstance();
            }

            @Override
            public MediaStreamProto build() {
                MediaStreamProto result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            @Override
            public MediaStreamProto buildPartial() {
                MediaStreamProto result = new MediaStreamProto(this);
                result.mediaStreamId_ = this.mediaStreamId_;
                result.poi_ = this.poi_;
                result.appId_ = this.appId_;
                if (this.mediaBuilder_ == null) {
                    if ((this.bitField0_ & 8) == 8) {
                        this.media_ = Collections.unmodifiableList(this.media_);
                        this.bitField0_ &= -9;
                    }
                    result.media_ = this.media_;
                } else {
                    result.media_ = this.mediaBuilder_.build();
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
                if (other instanceof MediaStreamProto) {
                    return mergeFrom((MediaStreamProto) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(MediaStreamProto other) {
                if (other == MediaStreamProto.getDefaultInstance()) {
                    return this;
                }
                if (!other.getMediaStreamId().isEmpty()) {
                    this.mediaStreamId_ = other.mediaStreamId_;
                    onChanged();
                }
                if (!other.getPoi().isEmpty()) {
                    this.poi_ = other.poi_;
                    onChanged();
                }
                if (!other.getAppId().isEmpty()) {
                    this.appId_ = other.appId_;
                    onChanged();
                }
                if (this.mediaBuilder_ == null) {
                    if (!other.media_.isEmpty()) {
                        if (this.media_.isEmpty()) {
                            this.media_ = other.media_;
                            this.bitField0_ &= -9;
                        } else {
                            ensureMediaIsMutable();
                            this.media_.addAll(other.media_);
                        }
                        onChanged();
                    }
                } else if (!other.media_.isEmpty()) {
                    if (this.mediaBuilder_.isEmpty()) {
                        this.mediaBuilder_.dispose();
                        this.mediaBuilder_ = null;
                        this.media_ = other.media_;
                        this.bitField0_ &= -9;
                        RepeatedFieldBuilderV3<MediaProtos.MediaProto, MediaProtos.MediaProto.Builder, MediaProtos.MediaProtoOrBuilder> repeatedFieldBuilderV3 = null;
                        if (MediaStreamProto.alwaysUseFieldBuilders) {
                            repeatedFieldBuilderV3 = getMediaFieldBuilder();
                        }
                        this.mediaBuilder_ = repeatedFieldBuilderV3;
                    } else {
                        this.mediaBuilder_.addAllMessages(other.media_);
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
                MediaStreamProto parsedMessage = null;
                MediaStreamProto parsedMessage2;
                try {
                    try {
                        parsedMessage2 = MediaStreamProto.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (MediaStreamProto) e.getUnfinishedMessage();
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

            public final void ensureMediaIsMutable() {
                if ((this.bitField0_ & 8) != 8) {
                    this.media_ = new ArrayList<>(this.media_);
                    this.bitField0_ |= 8;
                }
            }

            @Override
            public String getMediaStreamId() {
                Object ref = this.mediaStreamId_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.mediaStreamId_ = s;
                return s;
            }

            @Override
            public ByteString getMediaStreamIdBytes() {
                Object ref = this.mediaStreamId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.mediaStreamId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setMediaStreamId(String value) {
                if (value != null) {
                    this.mediaStreamId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearMediaStreamId() {
                this.mediaStreamId_ = MediaStreamProto.getDefaultInstance().getMediaStreamId();
                onChanged();
                return this;
            }

            public Builder setMediaStreamIdBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.mediaStreamId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public String getPoi() {
                Object ref = this.poi_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.poi_ = s;
                return s;
            }

            @Override
            public ByteString getPoiBytes() {
                Object ref = this.poi_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.poi_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setPoi(String value) {
                if (value != null) {
                    this.poi_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearPoi() {
                this.poi_ = MediaStreamProto.getDefaultInstance().getPoi();
                onChanged();
                return this;
            }

            public Builder setPoiBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.poi_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public String getAppId() {
                Object ref = this.appId_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.appId_ = s;
                return s;
            }

            @Override
            public ByteString getAppIdBytes() {
                Object ref = this.appId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.appId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setAppId(String value) {
                if (value != null) {
                    this.appId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearAppId() {
                this.appId_ = MediaStreamProto.getDefaultInstance().getAppId();
                onChanged();
                return this;
            }

            public Builder setAppIdBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.appId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public List<MediaProtos.MediaProto> getMediaList() {
                RepeatedFieldBuilderV3<MediaProtos.MediaProto, MediaProtos.MediaProto.Builder, MediaProtos.MediaProtoOrBuilder> repeatedFieldBuilderV3 = this.mediaBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return Collections.unmodifiableList(this.media_);
                }
                return repeatedFieldBuilderV3.getMessageList();
            }

            @Override
            public int getMediaCount() {
                RepeatedFieldBuilderV3<MediaProtos.MediaProto, MediaProtos.MediaProto.Builder, MediaProtos.MediaProtoOrBuilder> repeatedFieldBuilderV3 = this.mediaBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.media_.size();
                }
                return repeatedFieldBuilderV3.getCount();
            }

            @Override
            public MediaProtos.MediaProto getMedia(int index) {
                RepeatedFieldBuilderV3<MediaProtos.MediaProto, MediaProtos.MediaProto.Builder, MediaProtos.MediaProtoOrBuilder> repeatedFieldBuilderV3 = this.mediaBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.media_.get(index);
                }
                return repeatedFieldBuilderV3.getMessage(index);
            }

            public Builder setMedia(int index, MediaProtos.MediaProto value) {
                RepeatedFieldBuilderV3<MediaProtos.MediaProto, MediaProtos.MediaProto.Builder, MediaProtos.MediaProtoOrBuilder> repeatedFieldBuilderV3 = this.mediaBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if (value != null) {
                        ensureMediaIsMutable();
                        this.media_.set(index, value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    repeatedFieldBuilderV3.setMessage(index, value);
                }
                return this;
            }

            public Builder setMedia(int index, MediaProtos.MediaProto.Builder builderForValue) {
                RepeatedFieldBuilderV3<MediaProtos.MediaProto, MediaProtos.MediaProto.Builder, MediaProtos.MediaProtoOrBuilder> repeatedFieldBuilderV3 = this.mediaBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureMediaIsMutable();
                    this.media_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addMedia(MediaProtos.MediaProto value) {
                RepeatedFieldBuilderV3<MediaProtos.MediaProto, MediaProtos.MediaProto.Builder, MediaProtos.MediaProtoOrBuilder> repeatedFieldBuilderV3 = this.mediaBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if (value != null) {
                        ensureMediaIsMutable();
                        this.media_.add(value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    repeatedFieldBuilderV3.addMessage(value);
                }
                return this;
            }

            public Builder addMedia(int index, MediaProtos.MediaProto value) {
                RepeatedFieldBuilderV3<MediaProtos.MediaProto, MediaProtos.MediaProto.Builder, MediaProtos.MediaProtoOrBuilder> repeatedFieldBuilderV3 = this.mediaBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if (value != null) {
                        ensureMediaIsMutable();
                        this.media_.add(index, value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    repeatedFieldBuilderV3.addMessage(index, value);
                }
                return this;
            }

            public Builder addMedia(MediaProtos.MediaProto.Builder builderForValue) {
                RepeatedFieldBuilderV3<MediaProtos.MediaProto, MediaProtos.MediaProto.Builder, MediaProtos.MediaProtoOrBuilder> repeatedFieldBuilderV3 = this.mediaBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureMediaIsMutable();
                    this.media_.add(builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addMedia(int index, MediaProtos.MediaProto.Builder builderForValue) {
                RepeatedFieldBuilderV3<MediaProtos.MediaProto, MediaProtos.MediaProto.Builder, MediaProtos.MediaProtoOrBuilder> repeatedFieldBuilderV3 = this.mediaBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureMediaIsMutable();
                    this.media_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllMedia(Iterable<? extends MediaProtos.MediaProto> values) {
                RepeatedFieldBuilderV3<MediaProtos.MediaProto, MediaProtos.MediaProto.Builder, MediaProtos.MediaProtoOrBuilder> repeatedFieldBuilderV3 = this.mediaBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureMediaIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.media_);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addAllMessages(values);
                }
                return this;
            }

            public Builder clearMedia() {
                RepeatedFieldBuilderV3<MediaProtos.MediaProto, MediaProtos.MediaProto.Builder, MediaProtos.MediaProtoOrBuilder> repeatedFieldBuilderV3 = this.mediaBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    this.media_ = Collections.emptyList();
                    this.bitField0_ &= -9;
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.clear();
                }
                return this;
            }

            public Builder removeMedia(int index) {
                RepeatedFieldBuilderV3<MediaProtos.MediaProto, MediaProtos.MediaProto.Builder, MediaProtos.MediaProtoOrBuilder> repeatedFieldBuilderV3 = this.mediaBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureMediaIsMutable();
                    this.media_.remove(index);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.remove(index);
                }
                return this;
            }

            public MediaProtos.MediaProto.Builder getMediaBuilder(int index) {
                return getMediaFieldBuilder().getBuilder(index);
            }

            @Override
            public MediaProtos.MediaProtoOrBuilder getMediaOrBuilder(int index) {
                RepeatedFieldBuilderV3<MediaProtos.MediaProto, MediaProtos.MediaProto.Builder, MediaProtos.MediaProtoOrBuilder> repeatedFieldBuilderV3 = this.mediaBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.media_.get(index);
                }
                return repeatedFieldBuilderV3.getMessageOrBuilder(index);
            }

            @Override
            public List<? extends MediaProtos.MediaProtoOrBuilder> getMediaOrBuilderList() {
                RepeatedFieldBuilderV3<MediaProtos.MediaProto, MediaProtos.MediaProto.Builder, MediaProtos.MediaProtoOrBuilder> repeatedFieldBuilderV3 = this.mediaBuilder_;
                if (repeatedFieldBuilderV3 != null) {
                    return repeatedFieldBuilderV3.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.media_);
            }

            public MediaProtos.MediaProto.Builder addMediaBuilder() {
                return getMediaFieldBuilder().addBuilder(MediaProtos.MediaProto.getDefaultInstance());
            }

            public MediaProtos.MediaProto.Builder addMediaBuilder(int index) {
                return getMediaFieldBuilder().addBuilder(index, MediaProtos.MediaProto.getDefaultInstance());
            }

            public List<MediaProtos.MediaProto.Builder> getMediaBuilderList() {
                return getMediaFieldBuilder().getBuilderList();
            }

            public final RepeatedFieldBuilderV3<MediaProtos.MediaProto, MediaProtos.MediaProto.Builder, MediaProtos.MediaProtoOrBuilder> getMediaFieldBuilder() {
                if (this.mediaBuilder_ == null) {
                    this.mediaBuilder_ = new RepeatedFieldBuilderV3<>(this.media_, (this.bitField0_ & 8) == 8, getParentForChildren(), isClean());
                    this.media_ = null;
                }
                return this.mediaBuilder_;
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

        @Override
        public MediaStreamProto getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MediaStreamProto> parser() {
            return PARSER;
        }

        @Override
        public Parser<MediaStreamProto> getParserForType() {
            return PARSER;
        }
    }

    public interface MediaStreamProtoOrBuilder extends MessageOrBuilder {
        String getAppId();

        ByteString getAppIdBytes();

        MediaProtos.MediaProto getMedia(int i);

        int getMediaCount();

        List<MediaProtos.MediaProto> getMediaList();

        MediaProtos.MediaProtoOrBuilder getMediaOrBuilder(int i);

        List<? extends MediaProtos.MediaProtoOrBuilder> getMediaOrBuilderList();

        String getMediaStreamId();

        ByteString getMediaStreamIdBytes();

        String getPoi();

        ByteString getPoiBytes();
    }

    public static final class MediaStreamProtoResponse extends GeneratedMessageV3 implements MediaStreamProtoResponseOrBuilder {
        public static final int ERROR_FIELD_NUMBER = 2;
        public static final int IS_SUCCESS_FIELD_NUMBER = 1;
        public static final MediaStreamProtoResponse DEFAULT_INSTANCE = new MediaStreamProtoResponse();
        public static final Parser<MediaStreamProtoResponse> PARSER = new AbstractParser<MediaStreamProtoResponse>() {
            @Override
            public MediaStreamProtoResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new MediaStreamProtoResponse(input, extensionRegistry);
            }
        };
        public static final int RESULT_FIELD_NUMBER = 3;
        public static final long serialVersionUID = 0;
        public UtilityProtos.Error error_;
        public boolean isSuccess_;
        public byte memoizedIsInitialized;
        public MediaStreamProto result_;

        public MediaStreamProtoResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        public MediaStreamProtoResponse() {
            this.memoizedIsInitialized = -1;
            this.isSuccess_ = false;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        public MediaStreamProtoResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                        } else if (tag == 18) {
                            UtilityProtos.Error.Builder subBuilder = this.error_ != null ? this.error_.toBuilder() : null;
                            this.error_ = input.readMessage(UtilityProtos.Error.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.error_);
                                this.error_ = subBuilder.buildPartial();
                            }
                        } else if (tag == 26) {
                            MediaStreamProto.Builder subBuilder2 = this.result_ != null ? this.result_.toBuilder() : null;
                            this.result_ = input.readMessage(MediaStreamProto.parser(), extensionRegistry);
                            if (subBuilder2 != null) {
                                subBuilder2.mergeFrom(this.result_);
                                this.result_ = subBuilder2.buildPartial();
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

        public static MediaStreamProtoResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return MediaStreamProtos.mediaStreamProtoResponseDescriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MediaStreamProtos.mediaStreamProtoResponseAccessorTable.ensureFieldAccessorsInitialized(MediaStreamProtoResponse.class, Builder.class);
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
        public MediaStreamProto getResult() {
            MediaStreamProto mediaStreamProto = this.result_;
            return mediaStreamProto == null ? MediaStreamProto.getDefaultInstance() : mediaStreamProto;
        }

        @Override
        public MediaStreamProtoOrBuilder getResultOrBuilder() {
            return getResult();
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
            int size2 = 0;
            boolean z = this.isSuccess_;
            if (z) {
                size2 = 0 + CodedOutputStream.computeBoolSize(1, z);
            }
            if (this.error_ != null) {
                size2 += CodedOutputStream.computeMessageSize(2, getError());
            }
            if (this.result_ != null) {
                size2 += CodedOutputStream.computeMessageSize(3, getResult());
            }
            this.memoizedSize = size2;
            return size2;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof MediaStreamProtoResponse)) {
                return super.equals(obj);
            }
            MediaStreamProtoResponse other = (MediaStreamProtoResponse) obj;
            if (getIsSuccess() != other.getIsSuccess() || hasError() != other.hasError()) {
                return false;
            }
            if (hasError() && !getError().equals(other.getError())) {
                return false;
            }
            if (hasResult() != other.hasResult()) {
                return false;
            }
            if (!hasResult() || getResult().equals(other.getResult())) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hashFields = ((getDescriptorForType().hashCode() + 779) * 37 + 1) * 53;
            hashFields = Internal.hashBoolean(getIsSuccess()) + hashFields;
            if (hasError()) {
                hashFields = UtilityHelpers.multiplyAddScaled(hashFields, 37, 2, 53) + getError().hashCode();
            }
            if (hasResult()) {
                hashFields = UtilityHelpers.multiplyAddScaled(hashFields, 37, 3, 53) + getResult().hashCode();
            }
            int hashFields4 = (hashFields * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashFields4;
            return hashFields4;
        }

        public static MediaStreamProtoResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MediaStreamProtoResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MediaStreamProtoResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MediaStreamProtoResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MediaStreamProtoResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static MediaStreamProtoResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static MediaStreamProtoResponse parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static MediaStreamProtoResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static MediaStreamProtoResponse parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static MediaStreamProtoResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(MediaStreamProtoResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MediaStreamProtoResponseOrBuilder {
            public SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> errorBuilder_;
            public boolean isSuccess_;
            public SingleFieldBuilderV3<MediaStreamProto, MediaStreamProto.Builder, MediaStreamProtoOrBuilder> resultBuilder_;
            public UtilityProtos.Error error_ = null;
            public MediaStreamProto result_ = null;

            public static final Descriptors.Descriptor getDescriptor() {
                return MediaStreamProtos.mediaStreamProtoResponseDescriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MediaStreamProtos.mediaStreamProtoResponseAccessorTable.ensureFieldAccessorsInitialized(MediaStreamProtoResponse.class, Builder.class);
            }

            public Builder() {
                maybeForceBuilderInitialization();
            }

            public Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public final void maybeForceBuilderInitialization() {
                if (MediaStreamProtoResponse.alwaysUseFieldBuilders) {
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
                return MediaStreamProtos.mediaStreamProtoResponseDescriptor;
            }

            @Override
            public MediaStreamProtoResponse getDefaultInstanceForType() {
                return MediaStreamProtoResponse.getDefaultInstance();
            }

            @Override
            public MediaStreamProtoResponse build() {
                MediaStreamProtoResponse result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            @Override
            public MediaStreamProtoResponse buildPartial() {
                MediaStreamProtoResponse result = new MediaStreamProtoResponse(this);
                result.isSuccess_ = this.isSuccess_;
                SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> singleFieldBuilderV3 = this.errorBuilder_;
                if (singleFieldBuilderV3 == null) {
                    result.error_ = this.error_;
                } else {
                    result.error_ = singleFieldBuilderV3.build();
                }
                SingleFieldBuilderV3<MediaStreamProto, MediaStreamProto.Builder, MediaStreamProtoOrBuilder> singleFieldBuilderV32 = this.resultBuilder_;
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
                if (other instanceof MediaStreamProtoResponse) {
                    return mergeFrom((MediaStreamProtoResponse) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(MediaStreamProtoResponse other) {
                if (other == MediaStreamProtoResponse.getDefaultInstance()) {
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
                MediaStreamProtoResponse parsedMessage = null;
                MediaStreamProtoResponse parsedMessage2;
                try {
                    try {
                        parsedMessage2 = MediaStreamProtoResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (MediaStreamProtoResponse) e.getUnfinishedMessage();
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

            @Override
            public boolean hasResult() {
                return (this.resultBuilder_ == null && this.result_ == null) ? false : true;
            }

            @Override
            public MediaStreamProto getResult() {
                SingleFieldBuilderV3<MediaStreamProto, MediaStreamProto.Builder, MediaStreamProtoOrBuilder> singleFieldBuilderV3 = this.resultBuilder_;
                if (singleFieldBuilderV3 == null) {
                    MediaStreamProto mediaStreamProto = this.result_;
                    return mediaStreamProto == null ? MediaStreamProto.getDefaultInstance() : mediaStreamProto;
                }
                return singleFieldBuilderV3.getMessage();
            }

            public Builder setResult(MediaStreamProto value) {
                SingleFieldBuilderV3<MediaStreamProto, MediaStreamProto.Builder, MediaStreamProtoOrBuilder> singleFieldBuilderV3 = this.resultBuilder_;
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

            public Builder setResult(MediaStreamProto.Builder builderForValue) {
                SingleFieldBuilderV3<MediaStreamProto, MediaStreamProto.Builder, MediaStreamProtoOrBuilder> singleFieldBuilderV3 = this.resultBuilder_;
                if (singleFieldBuilderV3 == null) {
                    this.result_ = builderForValue.build();
                    onChanged();
                } else {
                    singleFieldBuilderV3.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder mergeResult(MediaStreamProto value) {
                SingleFieldBuilderV3<MediaStreamProto, MediaStreamProto.Builder, MediaStreamProtoOrBuilder> singleFieldBuilderV3 = this.resultBuilder_;
                if (singleFieldBuilderV3 == null) {
                    MediaStreamProto mediaStreamProto = this.result_;
                    if (mediaStreamProto != null) {
                        this.result_ = MediaStreamProto.newBuilder(mediaStreamProto).mergeFrom(value).buildPartial();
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

            public MediaStreamProto.Builder getResultBuilder() {
                onChanged();
                if (this.resultBuilder_ == null) {
                    this.resultBuilder_ = new SingleFieldBuilderV3<>(getResult(), getParentForChildren(), isClean());
                    this.result_ = null;
                }
                return this.resultBuilder_.getBuilder();
            }

            @Override
            public MediaStreamProtoOrBuilder getResultOrBuilder() {
                SingleFieldBuilderV3<MediaStreamProto, MediaStreamProto.Builder, MediaStreamProtoOrBuilder> singleFieldBuilderV3 = this.resultBuilder_;
                if (singleFieldBuilderV3 != null) {
                    return singleFieldBuilderV3.getMessageOrBuilder();
                }
                MediaStreamProto mediaStreamProto = this.result_;
                return mediaStreamProto == null ? MediaStreamProto.getDefaultInstance() : mediaStreamProto;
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

        @Override
        public MediaStreamProtoResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MediaStreamProtoResponse> parser() {
            return PARSER;
        }

        @Override
        public Parser<MediaStreamProtoResponse> getParserForType() {
            return PARSER;
        }
    }

    public interface MediaStreamProtoResponseOrBuilder extends MessageOrBuilder {
        UtilityProtos.Error getError();

        UtilityProtos.ErrorOrBuilder getErrorOrBuilder();

        boolean getIsSuccess();

        MediaStreamProto getResult();

        MediaStreamProtoOrBuilder getResultOrBuilder();

        boolean hasError();

        boolean hasResult();
    }
}
