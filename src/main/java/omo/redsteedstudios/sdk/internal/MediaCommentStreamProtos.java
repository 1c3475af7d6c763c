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
import com.google.protobuf.Message;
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

public final class MediaCommentStreamProtos {
    public static Descriptors.FileDescriptor fileDescriptor;
    public static final Descriptors.Descriptor responseDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable responseFieldAccessorTable;
    public static final Descriptors.Descriptor streamProtoDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable streamProtoFieldAccessorTable;

    public interface MediaCommentStreamProtoOrBuilder extends MessageOrBuilder {
        int getCommentCount();

        String getCommentStreamId();

        ByteString getCommentStreamIdBytes();

        MediaCommentProtos.MediaCommentProto getComments(int i);

        int getCommentsCount();

        List<MediaCommentProtos.MediaCommentProto> getCommentsList();

        MediaCommentProtos.MediaCommentProtoOrBuilder getCommentsOrBuilder(int i);

        List<? extends MediaCommentProtos.MediaCommentProtoOrBuilder> getCommentsOrBuilderList();

        String getPoi();

        ByteString getPoiBytes();
    }

    public interface MediaCommentStreamResponseOrBuilder extends MessageOrBuilder {
        UtilityProtos.Error getError();

        UtilityProtos.ErrorOrBuilder getErrorOrBuilder();

        boolean getIsSuccess();

        MediaCommentStreamProto getResult();

        MediaCommentStreamProtoOrBuilder getResultOrBuilder();

        boolean hasError();

        boolean hasResult();
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class MediaCommentStreamProto extends GeneratedMessageV3 implements MediaCommentStreamProtoOrBuilder {
        public static final int COMMENTS_FIELD_NUMBER = 2;
        public static final int COMMENT_COUNT_FIELD_NUMBER = 1;
        public static final int COMMENT_STREAM_ID_FIELD_NUMBER = 4;
        public static final int POI_FIELD_NUMBER = 3;
        public static final long serialVersionUID = 0;
        public int bitField0_;
        public int commentCount_;
        public byte memoizedIsInitialized;
        public List<MediaCommentProtos.MediaCommentProto> comments_;
        public volatile Object commentStreamId_;
        public volatile Object poi_;
        public static final MediaCommentStreamProto defaultInstance = new MediaCommentStreamProto();
        public static final Parser<MediaCommentStreamProto> parser = new AbstractParser<MediaCommentStreamProto>() {
            @Override
            public MediaCommentStreamProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new MediaCommentStreamProto(input, extensionRegistry);
            }
        };

        public MediaCommentStreamProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            boolean done = false;
            int mutable_bitField0_ = 0;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.commentCount_ = input.readInt32();
                        } else if (tag == 18) {
                            if ((mutable_bitField0_ & 2) != 2) {
                                this.comments_ = new ArrayList();
                                mutable_bitField0_ |= 2;
                            }
                            this.comments_.add(input.readMessage(MediaCommentProtos.MediaCommentProto.parser(), extensionRegistry));
                        } else if (tag == 26) {
                            this.poi_ = input.readStringRequireUtf8();
                        } else if (tag == 34) {
                            this.commentStreamId_ = input.readStringRequireUtf8();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    if ((mutable_bitField0_ & 2) == 2) {
                        this.comments_ = Collections.unmodifiableList(this.comments_);
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            if ((mutable_bitField0_ & 2) == 2) {
                this.comments_ = Collections.unmodifiableList(this.comments_);
            }
            makeExtensionsImmutable();
        }

        public MediaCommentStreamProto(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        public MediaCommentStreamProto() {
            this.memoizedIsInitialized = -1;
            this.commentCount_ = 0;
            this.comments_ = Collections.emptyList();
            this.poi_ = "";
            this.commentStreamId_ = "";
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return MediaCommentStreamProtos.streamProtoDescriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MediaCommentStreamProtos.streamProtoFieldAccessorTable.ensureFieldAccessorsInitialized(MediaCommentStreamProto.class, Builder.class);
        }

        @Override
        public int getCommentCount() {
            return this.commentCount_;
        }

        @Override
        public List<MediaCommentProtos.MediaCommentProto> getCommentsList() {
            return this.comments_;
        }

        @Override
        public List<? extends MediaCommentProtos.MediaCommentProtoOrBuilder> getCommentsOrBuilderList() {
            return this.comments_;
        }

        @Override
        public int getCommentsCount() {
            return this.comments_.size();
        }

        @Override
        public MediaCommentProtos.MediaCommentProto getComments(int i) {
            return this.comments_.get(i);
        }

        @Override
        public MediaCommentProtos.MediaCommentProtoOrBuilder getCommentsOrBuilder(int i) {
            return this.comments_.get(i);
        }

        @Override
        public String getPoi() {
            Object ref = this.poi_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.poi_ = s;
            return s;
        }

        @Override
        public ByteString getPoiBytes() {
            Object ref = this.poi_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.poi_ = b;
            return b;
        }

        @Override
        public String getCommentStreamId() {
            Object ref = this.commentStreamId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.commentStreamId_ = s;
            return s;
        }

        @Override
        public ByteString getCommentStreamIdBytes() {
            Object ref = this.commentStreamId_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.commentStreamId_ = b;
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
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            int i = this.commentCount_;
            if (i != 0) {
                output.writeInt32(1, i);
            }
            for (int i2 = 0; i2 < this.comments_.size(); i2++) {
                output.writeMessage(2, this.comments_.get(i2));
            }
            if (!getPoiBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, this.poi_);
            }
            if (!getCommentStreamIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, this.commentStreamId_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            int i = this.commentCount_;
            if (i != 0) {
                size2 = 0 + CodedOutputStream.computeInt32Size(1, i);
            }
            for (int i2 = 0; i2 < this.comments_.size(); i2++) {
                size2 += CodedOutputStream.computeMessageSize(2, this.comments_.get(i2));
            }
            if (!getPoiBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(3, this.poi_);
            }
            if (!getCommentStreamIdBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(4, this.commentStreamId_);
            }
            this.memoizedSize = size2;
            return size2;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof MediaCommentStreamProto)) {
                return super.equals(obj);
            }
            MediaCommentStreamProto other = (MediaCommentStreamProto) obj;
            return ((getCommentCount() == other.getCommentCount() && getCommentsList().equals(other.getCommentsList())) && getPoi().equals(other.getPoi())) && getCommentStreamId().equals(other.getCommentStreamId());
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = ((((getDescriptorForType().hashCode() + 779) * 37) + 1) * 53) + getCommentCount();
            if (getCommentsCount() > 0) {
                hash = UtilityHelpers.multiplyAddScaled(hash, 37, 2, 53) + getCommentsList().hashCode();
            }
            int hash2 = UtilityHelpers.multiplyAddScaled(hash, 37, 3, 53);
            int hash3 = hash2 + getPoi().hashCode();
            int hash4 = (((hash3 * 37) + 4) * 53) + getCommentStreamId().hashCode();
            int hash5 = (hash4 * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash5;
            return hash5;
        }

        public static MediaCommentStreamProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parser.parseFrom(data);
        }

        public static MediaCommentStreamProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parser.parseFrom(data, extensionRegistry);
        }

        public static MediaCommentStreamProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parser.parseFrom(data);
        }

        public static MediaCommentStreamProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parser.parseFrom(data, extensionRegistry);
        }

        public static MediaCommentStreamProto parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parser, input);
        }

        public static MediaCommentStreamProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parser, input, extensionRegistry);
        }

        public static MediaCommentStreamProto parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(parser, input);
        }

        public static MediaCommentStreamProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(parser, input, extensionRegistry);
        }

        public static MediaCommentStreamProto parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parser, input);
        }

        public static MediaCommentStreamProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parser, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        public static Builder newBuilder(MediaCommentStreamProto prototype) {
            return defaultInstance.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public MediaCommentStreamProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static MediaCommentStreamProto getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Parser<MediaCommentStreamProto> getParserForType() {
            return parser;
        }

        public static Parser<MediaCommentStreamProto> parser() {
            return parser;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MediaCommentStreamProtoOrBuilder {
            public int bitField0_;
            public int commentCount_;
            public RepeatedFieldBuilderV3<MediaCommentProtos.MediaCommentProto, MediaCommentProtos.MediaCommentProto.Builder, MediaCommentProtos.MediaCommentProtoOrBuilder> commentsBuilder_;
            public List<MediaCommentProtos.MediaCommentProto> comments_;
            public Object commentStreamId_;
            public Object poi_;

            public static final Descriptors.Descriptor getDescriptor() {
                return MediaCommentStreamProtos.streamProtoDescriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MediaCommentStreamProtos.streamProtoFieldAccessorTable.ensureFieldAccessorsInitialized(MediaCommentStreamProto.class, Builder.class);
            }

            public Builder() {
                this.comments_ = Collections.emptyList();
                this.poi_ = "";
                this.commentStreamId_ = "";
                maybeForceBuilderInitialization();
            }

            public Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.comments_ = Collections.emptyList();
                this.poi_ = "";
                this.commentStreamId_ = "";
                maybeForceBuilderInitialization();
            }

            public final void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getCommentsFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                this.commentCount_ = 0;
                RepeatedFieldBuilderV3<MediaCommentProtos.MediaCommentProto, MediaCommentProtos.MediaCommentProto.Builder, MediaCommentProtos.MediaCommentProtoOrBuilder> repeatedFieldBuilderV3 = this.commentsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    this.comments_ = Collections.emptyList();
                    this.bitField0_ &= -3;
                } else {
                    repeatedFieldBuilderV3.clear();
                }
                this.poi_ = "";
                this.commentStreamId_ = "";
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return MediaCommentStreamProtos.streamProtoDescriptor;
            }

            @Override
            public MediaCommentStreamProto getDefaultInstanceForType() {
                return MediaCommentStreamProto.getDefaultInstance();
            }

            @Override
            public MediaCommentStreamProto build() {
                MediaCommentStreamProto result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            @Override
            public MediaCommentStreamProto buildPartial() {
                MediaCommentStreamProto result = new MediaCommentStreamProto(this);
                result.commentCount_ = this.commentCount_;
                RepeatedFieldBuilderV3<MediaCommentProtos.MediaCommentProto, MediaCommentProtos.MediaCommentProto.Builder, MediaCommentProtos.MediaCommentProtoOrBuilder> repeatedFieldBuilderV3 = this.commentsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if ((this.bitField0_ & 2) == 2) {
                        this.comments_ = Collections.unmodifiableList(this.comments_);
                        this.bitField0_ &= -3;
                    }
                    result.comments_ = this.comments_;
                } else {
                    result.comments_ = repeatedFieldBuilderV3.build();
                }
                result.poi_ = this.poi_;
                result.commentStreamId_ = this.commentStreamId_;
                result.bitField0_ = 0;
                onBuilt();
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
            public Builder mergeFrom(Message other) {
                if (other instanceof MediaCommentStreamProto) {
                    return mergeFrom((MediaCommentStreamProto) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(MediaCommentStreamProto other) {
                if (other == MediaCommentStreamProto.getDefaultInstance()) {
                    return this;
                }
                if (other.getCommentCount() != 0) {
                    setCommentCount(other.getCommentCount());
                }
                if (this.commentsBuilder_ == null) {
                    if (!other.comments_.isEmpty()) {
                        if (this.comments_.isEmpty()) {
                            this.comments_ = other.comments_;
                            this.bitField0_ &= -3;
                        } else {
                            ensureCommentsIsMutable();
                            this.comments_.addAll(other.comments_);
                        }
                        onChanged();
                    }
                } else if (!other.comments_.isEmpty()) {
                    if (this.commentsBuilder_.isEmpty()) {
                        this.commentsBuilder_.dispose();
                        this.commentsBuilder_ = null;
                        this.comments_ = other.comments_;
                        this.bitField0_ &= -3;
                        this.commentsBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getCommentsFieldBuilder() : null;
                    } else {
                        this.commentsBuilder_.addAllMessages(other.comments_);
                    }
                }
                if (!other.getPoi().isEmpty()) {
                    this.poi_ = other.poi_;
                    onChanged();
                }
                if (!other.getCommentStreamId().isEmpty()) {
                    this.commentStreamId_ = other.commentStreamId_;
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
                MediaCommentStreamProto parsedMessage = null;
                try {
                    parsedMessage = (MediaCommentStreamProto) MediaCommentStreamProto.parser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MediaCommentStreamProto) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public int getCommentCount() {
                return this.commentCount_;
            }

            public Builder setCommentCount(int value) {
                this.commentCount_ = value;
                onChanged();
                return this;
            }

            public Builder clearCommentCount() {
                this.commentCount_ = 0;
                onChanged();
                return this;
            }

            public final void ensureCommentsIsMutable() {
                if ((this.bitField0_ & 2) != 2) {
                    this.comments_ = new ArrayList(this.comments_);
                    this.bitField0_ |= 2;
                }
            }

            @Override
            public List<MediaCommentProtos.MediaCommentProto> getCommentsList() {
                RepeatedFieldBuilderV3<MediaCommentProtos.MediaCommentProto, MediaCommentProtos.MediaCommentProto.Builder, MediaCommentProtos.MediaCommentProtoOrBuilder> repeatedFieldBuilderV3 = this.commentsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return Collections.unmodifiableList(this.comments_);
                }
                return repeatedFieldBuilderV3.getMessageList();
            }

            @Override
            public int getCommentsCount() {
                RepeatedFieldBuilderV3<MediaCommentProtos.MediaCommentProto, MediaCommentProtos.MediaCommentProto.Builder, MediaCommentProtos.MediaCommentProtoOrBuilder> repeatedFieldBuilderV3 = this.commentsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.comments_.size();
                }
                return repeatedFieldBuilderV3.getCount();
            }

            @Override
            public MediaCommentProtos.MediaCommentProto getComments(int index) {
                RepeatedFieldBuilderV3<MediaCommentProtos.MediaCommentProto, MediaCommentProtos.MediaCommentProto.Builder, MediaCommentProtos.MediaCommentProtoOrBuilder> repeatedFieldBuilderV3 = this.commentsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.comments_.get(index);
                }
                return repeatedFieldBuilderV3.getMessage(index);
            }

            public Builder setComments(int index, MediaCommentProtos.MediaCommentProto value) {
                RepeatedFieldBuilderV3<MediaCommentProtos.MediaCommentProto, MediaCommentProtos.MediaCommentProto.Builder, MediaCommentProtos.MediaCommentProtoOrBuilder> repeatedFieldBuilderV3 = this.commentsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if (value != null) {
                        ensureCommentsIsMutable();
                        this.comments_.set(index, value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    repeatedFieldBuilderV3.setMessage(index, value);
                }
                return this;
            }

            public Builder setComments(int index, MediaCommentProtos.MediaCommentProto.Builder builderForValue) {
                RepeatedFieldBuilderV3<MediaCommentProtos.MediaCommentProto, MediaCommentProtos.MediaCommentProto.Builder, MediaCommentProtos.MediaCommentProtoOrBuilder> repeatedFieldBuilderV3 = this.commentsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureCommentsIsMutable();
                    this.comments_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addComments(MediaCommentProtos.MediaCommentProto value) {
                RepeatedFieldBuilderV3<MediaCommentProtos.MediaCommentProto, MediaCommentProtos.MediaCommentProto.Builder, MediaCommentProtos.MediaCommentProtoOrBuilder> repeatedFieldBuilderV3 = this.commentsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if (value != null) {
                        ensureCommentsIsMutable();
                        this.comments_.add(value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    repeatedFieldBuilderV3.addMessage(value);
                }
                return this;
            }

            public Builder addComments(int index, MediaCommentProtos.MediaCommentProto value) {
                RepeatedFieldBuilderV3<MediaCommentProtos.MediaCommentProto, MediaCommentProtos.MediaCommentProto.Builder, MediaCommentProtos.MediaCommentProtoOrBuilder> repeatedFieldBuilderV3 = this.commentsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if (value != null) {
                        ensureCommentsIsMutable();
                        this.comments_.add(index, value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    repeatedFieldBuilderV3.addMessage(index, value);
                }
                return this;
            }

            public Builder addComments(MediaCommentProtos.MediaCommentProto.Builder builderForValue) {
                RepeatedFieldBuilderV3<MediaCommentProtos.MediaCommentProto, MediaCommentProtos.MediaCommentProto.Builder, MediaCommentProtos.MediaCommentProtoOrBuilder> repeatedFieldBuilderV3 = this.commentsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureCommentsIsMutable();
                    this.comments_.add(builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addComments(int index, MediaCommentProtos.MediaCommentProto.Builder builderForValue) {
                RepeatedFieldBuilderV3<MediaCommentProtos.MediaCommentProto, MediaCommentProtos.MediaCommentProto.Builder, MediaCommentProtos.MediaCommentProtoOrBuilder> repeatedFieldBuilderV3 = this.commentsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureCommentsIsMutable();
                    this.comments_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllComments(Iterable<? extends MediaCommentProtos.MediaCommentProto> iterable) {
                RepeatedFieldBuilderV3<MediaCommentProtos.MediaCommentProto, MediaCommentProtos.MediaCommentProto.Builder, MediaCommentProtos.MediaCommentProtoOrBuilder> repeatedFieldBuilderV3 = this.commentsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureCommentsIsMutable();
                    AbstractMessageLite.Builder.addAll(iterable, this.comments_);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addAllMessages(iterable);
                }
                return this;
            }

            public Builder clearComments() {
                RepeatedFieldBuilderV3<MediaCommentProtos.MediaCommentProto, MediaCommentProtos.MediaCommentProto.Builder, MediaCommentProtos.MediaCommentProtoOrBuilder> repeatedFieldBuilderV3 = this.commentsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    this.comments_ = Collections.emptyList();
                    this.bitField0_ &= -3;
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.clear();
                }
                return this;
            }

            public Builder removeComments(int index) {
                RepeatedFieldBuilderV3<MediaCommentProtos.MediaCommentProto, MediaCommentProtos.MediaCommentProto.Builder, MediaCommentProtos.MediaCommentProtoOrBuilder> repeatedFieldBuilderV3 = this.commentsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureCommentsIsMutable();
                    this.comments_.remove(index);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.remove(index);
                }
                return this;
            }

            public MediaCommentProtos.MediaCommentProto.Builder getCommentsBuilder(int index) {
                return getCommentsFieldBuilder().getBuilder(index);
            }

            @Override
            public MediaCommentProtos.MediaCommentProtoOrBuilder getCommentsOrBuilder(int index) {
                RepeatedFieldBuilderV3<MediaCommentProtos.MediaCommentProto, MediaCommentProtos.MediaCommentProto.Builder, MediaCommentProtos.MediaCommentProtoOrBuilder> repeatedFieldBuilderV3 = this.commentsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.comments_.get(index);
                }
                return repeatedFieldBuilderV3.getMessageOrBuilder(index);
            }

            @Override
            public List<? extends MediaCommentProtos.MediaCommentProtoOrBuilder> getCommentsOrBuilderList() {
                RepeatedFieldBuilderV3<MediaCommentProtos.MediaCommentProto, MediaCommentProtos.MediaCommentProto.Builder, MediaCommentProtos.MediaCommentProtoOrBuilder> repeatedFieldBuilderV3 = this.commentsBuilder_;
                if (repeatedFieldBuilderV3 != null) {
                    return repeatedFieldBuilderV3.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.comments_);
            }

            public MediaCommentProtos.MediaCommentProto.Builder addCommentsBuilder() {
                return getCommentsFieldBuilder().addBuilder(MediaCommentProtos.MediaCommentProto.getDefaultInstance());
            }

            public MediaCommentProtos.MediaCommentProto.Builder addCommentsBuilder(int index) {
                return getCommentsFieldBuilder().addBuilder(index, MediaCommentProtos.MediaCommentProto.getDefaultInstance());
            }

            public List<MediaCommentProtos.MediaCommentProto.Builder> getCommentsBuilderList() {
                return getCommentsFieldBuilder().getBuilderList();
            }

            public final RepeatedFieldBuilderV3<MediaCommentProtos.MediaCommentProto, MediaCommentProtos.MediaCommentProto.Builder, MediaCommentProtos.MediaCommentProtoOrBuilder> getCommentsFieldBuilder() {
                if (this.commentsBuilder_ == null) {
                    this.commentsBuilder_ = new RepeatedFieldBuilderV3<>(this.comments_, (this.bitField0_ & 2) == 2, getParentForChildren(), isClean());
                    this.comments_ = null;
                }
                return this.commentsBuilder_;
            }

            @Override
            public String getPoi() {
                Object ref = this.poi_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.poi_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getPoiBytes() {
                Object ref = this.poi_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.poi_ = b;
                return b;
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
                this.poi_ = MediaCommentStreamProto.getDefaultInstance().getPoi();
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
            public String getCommentStreamId() {
                Object ref = this.commentStreamId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.commentStreamId_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getCommentStreamIdBytes() {
                Object ref = this.commentStreamId_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.commentStreamId_ = b;
                return b;
            }

            public Builder setCommentStreamId(String value) {
                if (value != null) {
                    this.commentStreamId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearCommentStreamId() {
                this.commentStreamId_ = MediaCommentStreamProto.getDefaultInstance().getCommentStreamId();
                onChanged();
                return this;
            }

            public Builder setCommentStreamIdBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.commentStreamId_ = value;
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

    public static final class MediaCommentStreamResponse extends GeneratedMessageV3 implements MediaCommentStreamResponseOrBuilder {
        public static final int ERROR_FIELD_NUMBER = 2;
        public static final int IS_SUCCESS_FIELD_NUMBER = 1;
        public static final int RESULT_FIELD_NUMBER = 3;
        public static final long serialVersionUID = 0;
        public UtilityProtos.Error error_;
        public boolean isSuccess_;
        public byte memoizedIsInitialized;
        public MediaCommentStreamProto result_;
        public static final MediaCommentStreamResponse defaultInstance = new MediaCommentStreamResponse();
        public static final Parser<MediaCommentStreamResponse> parser = new AbstractParser<MediaCommentStreamResponse>() {
            @Override
            public MediaCommentStreamResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new MediaCommentStreamResponse(input, extensionRegistry);
            }
        };

        public MediaCommentStreamResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            UtilityProtos.Error.Builder subBuilder;
            MediaCommentStreamProto.Builder subBuilder2;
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
                            if (this.error_ != null) {
                                subBuilder = this.error_.toBuilder();
                            } else {
                                subBuilder = null;
                            }
                            this.error_ = (UtilityProtos.Error) input.readMessage(UtilityProtos.Error.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.error_);
                                this.error_ = subBuilder.buildPartial();
                            }
                        } else if (tag == 26) {
                            if (this.result_ != null) {
                                subBuilder2 = this.result_.toBuilder();
                            } else {
                                subBuilder2 = null;
                            }
                            this.result_ = (MediaCommentStreamProto) input.readMessage(MediaCommentStreamProto.parser(), extensionRegistry);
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

        public MediaCommentStreamResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        public MediaCommentStreamResponse() {
            this.memoizedIsInitialized = -1;
            this.isSuccess_ = false;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return MediaCommentStreamProtos.responseDescriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MediaCommentStreamProtos.responseFieldAccessorTable.ensureFieldAccessorsInitialized(MediaCommentStreamResponse.class, Builder.class);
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
            if (error == null) {
                return UtilityProtos.Error.getDefaultInstance();
            }
            return error;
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
        public MediaCommentStreamProto getResult() {
            MediaCommentStreamProto mediaCommentStreamProto = this.result_;
            if (mediaCommentStreamProto == null) {
                return MediaCommentStreamProto.getDefaultInstance();
            }
            return mediaCommentStreamProto;
        }

        @Override
        public MediaCommentStreamProtoOrBuilder getResultOrBuilder() {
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
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            boolean isSuccess = this.isSuccess_;
            if (isSuccess) {
                output.writeBool(1, isSuccess);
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
            boolean isSuccess = this.isSuccess_;
            if (isSuccess) {
                size2 = 0 + CodedOutputStream.computeBoolSize(1, isSuccess);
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
            if (!(obj instanceof MediaCommentStreamResponse)) {
                return super.equals(obj);
            }
            MediaCommentStreamResponse other = (MediaCommentStreamResponse) obj;
            boolean result = getIsSuccess() == other.getIsSuccess();
            result = result && hasError() == other.hasError();
            if (result && hasError()) {
                result = result && getError().equals(other.getError());
            }
            if (result) {
                result = result && hasResult() == other.hasResult();
            }
            if (!result || !hasResult()) {
                return result;
            }
            return result && getResult().equals(other.getResult());
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = ((((getDescriptorForType().hashCode() + 779) * 37) + 1) * 53) + Internal.hashBoolean(getIsSuccess());
            if (hasError()) {
                hash = UtilityHelpers.multiplyAddScaled(hash, 37, 2, 53) + getError().hashCode();
            }
            if (hasResult()) {
                hash = UtilityHelpers.multiplyAddScaled(hash, 37, 3, 53) + getResult().hashCode();
            }
            int hash2 = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash2;
            return hash2;
        }

        public static MediaCommentStreamResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parser.parseFrom(data);
        }

        public static MediaCommentStreamResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parser.parseFrom(data, extensionRegistry);
        }

        public static MediaCommentStreamResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parser.parseFrom(data);
        }

        public static MediaCommentStreamResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parser.parseFrom(data, extensionRegistry);
        }

        public static MediaCommentStreamResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parser, input);
        }

        public static MediaCommentStreamResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parser, input, extensionRegistry);
        }

        public static MediaCommentStreamResponse parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(parser, input);
        }

        public static MediaCommentStreamResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(parser, input, extensionRegistry);
        }

        public static MediaCommentStreamResponse parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parser, input);
        }

        public static MediaCommentStreamResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(parser, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        public static Builder newBuilder(MediaCommentStreamResponse prototype) {
            return defaultInstance.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public MediaCommentStreamResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static MediaCommentStreamResponse getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Parser<MediaCommentStreamResponse> getParserForType() {
            return parser;
        }

        public static Parser<MediaCommentStreamResponse> parser() {
            return parser;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MediaCommentStreamResponseOrBuilder {
            public SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> errorBuilder_;
            public UtilityProtos.Error error_;
            public boolean isSuccess_;
            public SingleFieldBuilderV3<MediaCommentStreamProto, MediaCommentStreamProto.Builder, MediaCommentStreamProtoOrBuilder> resultBuilder_;
            public MediaCommentStreamProto result_;

            public static final Descriptors.Descriptor getDescriptor() {
                return MediaCommentStreamProtos.responseDescriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MediaCommentStreamProtos.responseFieldAccessorTable.ensureFieldAccessorsInitialized(MediaCommentStreamResponse.class, Builder.class);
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
                // No nested builder has to be created eagerly here; the flag is only read.
                boolean alwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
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
                return MediaCommentStreamProtos.responseDescriptor;
            }

            @Override
            public MediaCommentStreamResponse getDefaultInstanceForType() {
                return MediaCommentStreamResponse.getDefaultInstance();
            }

            @Override
            public MediaCommentStreamResponse build() {
                MediaCommentStreamResponse result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            @Override
            public MediaCommentStreamResponse buildPartial() {
                MediaCommentStreamResponse result = new MediaCommentStreamResponse(this);
                result.isSuccess_ = this.isSuccess_;
                if (this.errorBuilder_ == null) {
                    result.error_ = this.error_;
                } else {
                    result.error_ = this.errorBuilder_.build();
                }
                if (this.resultBuilder_ == null) {
                    result.result_ = this.result_;
                } else {
                    result.result_ = this.resultBuilder_.build();
                }
                onBuilt();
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
            public Builder mergeFrom(Message other) {
                if (other instanceof MediaCommentStreamResponse) {
                    return mergeFrom((MediaCommentStreamResponse) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(MediaCommentStreamResponse other) {
                if (other == MediaCommentStreamResponse.getDefaultInstance()) {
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
                MediaCommentStreamResponse parsedMessage = null;
                try {
                    parsedMessage = (MediaCommentStreamResponse) MediaCommentStreamResponse.parser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MediaCommentStreamResponse) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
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
                    if (error == null) {
                        return UtilityProtos.Error.getDefaultInstance();
                    }
                    return error;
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
                return getErrorFieldBuilder().getBuilder();
            }

            @Override
            public UtilityProtos.ErrorOrBuilder getErrorOrBuilder() {
                SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> singleFieldBuilderV3 = this.errorBuilder_;
                if (singleFieldBuilderV3 != null) {
                    return singleFieldBuilderV3.getMessageOrBuilder();
                }
                UtilityProtos.Error error = this.error_;
                if (error == null) {
                    return UtilityProtos.Error.getDefaultInstance();
                }
                return error;
            }

            private SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> getErrorFieldBuilder() {
                if (this.errorBuilder_ == null) {
                    this.errorBuilder_ = new SingleFieldBuilderV3<>(getError(), getParentForChildren(), isClean());
                    this.error_ = null;
                }
                return this.errorBuilder_;
            }

            @Override
            public boolean hasResult() {
                return (this.resultBuilder_ == null && this.result_ == null) ? false : true;
            }

            @Override
            public MediaCommentStreamProto getResult() {
                SingleFieldBuilderV3<MediaCommentStreamProto, MediaCommentStreamProto.Builder, MediaCommentStreamProtoOrBuilder> singleFieldBuilderV3 = this.resultBuilder_;
                if (singleFieldBuilderV3 == null) {
                    MediaCommentStreamProto mediaCommentStreamProto = this.result_;
                    if (mediaCommentStreamProto == null) {
                        return MediaCommentStreamProto.getDefaultInstance();
                    }
                    return mediaCommentStreamProto;
                }
                return singleFieldBuilderV3.getMessage();
            }

            public Builder setResult(MediaCommentStreamProto value) {
                SingleFieldBuilderV3<MediaCommentStreamProto, MediaCommentStreamProto.Builder, MediaCommentStreamProtoOrBuilder> singleFieldBuilderV3 = this.resultBuilder_;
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

            public Builder setResult(MediaCommentStreamProto.Builder builderForValue) {
                SingleFieldBuilderV3<MediaCommentStreamProto, MediaCommentStreamProto.Builder, MediaCommentStreamProtoOrBuilder> singleFieldBuilderV3 = this.resultBuilder_;
                if (singleFieldBuilderV3 == null) {
                    this.result_ = builderForValue.build();
                    onChanged();
                } else {
                    singleFieldBuilderV3.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder mergeResult(MediaCommentStreamProto value) {
                SingleFieldBuilderV3<MediaCommentStreamProto, MediaCommentStreamProto.Builder, MediaCommentStreamProtoOrBuilder> singleFieldBuilderV3 = this.resultBuilder_;
                if (singleFieldBuilderV3 == null) {
                    MediaCommentStreamProto mediaCommentStreamProto = this.result_;
                    if (mediaCommentStreamProto != null) {
                        this.result_ = MediaCommentStreamProto.newBuilder(mediaCommentStreamProto).mergeFrom(value).buildPartial();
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

            public MediaCommentStreamProto.Builder getResultBuilder() {
                onChanged();
                return getResultFieldBuilder().getBuilder();
            }

            @Override
            public MediaCommentStreamProtoOrBuilder getResultOrBuilder() {
                SingleFieldBuilderV3<MediaCommentStreamProto, MediaCommentStreamProto.Builder, MediaCommentStreamProtoOrBuilder> singleFieldBuilderV3 = this.resultBuilder_;
                if (singleFieldBuilderV3 != null) {
                    return singleFieldBuilderV3.getMessageOrBuilder();
                }
                MediaCommentStreamProto mediaCommentStreamProto = this.result_;
                if (mediaCommentStreamProto == null) {
                    return MediaCommentStreamProto.getDefaultInstance();
                }
                return mediaCommentStreamProto;
            }

            private SingleFieldBuilderV3<MediaCommentStreamProto, MediaCommentStreamProto.Builder, MediaCommentStreamProtoOrBuilder> getResultFieldBuilder() {
                if (this.resultBuilder_ == null) {
                    this.resultBuilder_ = new SingleFieldBuilderV3<>(getResult(), getParentForChildren(), isClean());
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

    static {
        String[] data = {"\n\u0018MediaCommentStream.proto\u0012\u0007omo_api\u001a\rUtility.proto\u001a\u0012MediaComment.proto\"\u0086\u0001\n\u0017MediaCommentStreamProto\u0012\u0015\n\rcomment_count\u0018\u0001 \u0001(\u0005\u0012,\n\bcomments\u0018\u0002 \u0003(\u000b2\u001a.omo_api.MediaCommentProto\u0012\u000b\n\u0003poi\u0018\u0003 \u0001(\t\u0012\u0019\n\u0011comment_stream_id\u0018\u0004 \u0001(\t\"\u0081\u0001\n\u001aMediaCommentStreamResponse\u0012\u0012\n\nis_success\u0018\u0001 \u0001(\b\u0012\u001d\n\u0005error\u0018\u0002 \u0001(\u000b2\u000e.omo_api.Error\u00120\n\u0006result\u0018\u0003 \u0001(\u000b2 .omo_api.MediaCommentStreamProtoBB\n omo.redsteedstudios.sdk.internalB\u0018MediaCommentStreamProto",
                "s\u00a2\u0002\u0003OMOb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                MediaCommentStreamProtos.fileDescriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(data, new Descriptors.FileDescriptor[]{UtilityProtos.getDescriptor(), MediaCommentProtos.getDescriptor()}, assigner);
        Descriptors.Descriptor descriptor = getDescriptor().getMessageTypes().get(0);
        streamProtoDescriptor = descriptor;
        streamProtoFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor, new String[]{"CommentCount", "Comments", "Poi", "CommentStreamId"});
        Descriptors.Descriptor descriptor2 = getDescriptor().getMessageTypes().get(1);
        responseDescriptor = descriptor2;
        responseFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor2, new String[]{"IsSuccess", "Error", "Result"});
        UtilityProtos.getDescriptor();
        MediaCommentProtos.getDescriptor();
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }
}
