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
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import app.util.helpers.UtilityHelpers;

import java.io.IOException;
import java.io.InputStream;

public final class SubscriptionStatusProtos {
    public static Descriptors.FileDescriptor fileDescriptor;
    public static final Descriptors.Descriptor protoDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable protoAccessorTable;
    public static final Descriptors.Descriptor responseDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable responseAccessorTable;

    static {
        String[] descriptorData = {"\n\u0018SubscriptionStatus.proto\u0012\u0007omo_api\u001a\rUtility.proto\u001a\u0017SubscriptionCycle.proto\"\u00af\u0003\n\u001aSubscriptionStatusResponse\u0012\u0012\n\nis_success\u0018\u0001 \u0001(\b\u0012\u001d\n\u0005error\u0018\u0002 \u0001(\u000b2\u000e.omo_api.Error\u0012K\n\u0006result\u0018\u0003 \u0001(\u000b2;.omo_api.SubscriptionStatusResponse.SubscriptionStatusProto\u001a\u00a2\u0001\n\u0017SubscriptionStatusProto\u0012J\n\u0006status\u0018\u0001 \u0001(\u000e2:.omo_api.SubscriptionStatusResponse.SubscriptionStatusType\u0012;\n\u0012subscription_cycle\u0018\u0002 \u0001(\u000b2\u001f.omo_api.SubscriptionCycleProto\"",
                "l\n\u0016SubscriptionStatusType\u0012\u0016\n\u0012ALREADY_SUBSCRIBED\u0010\0\u0012$\n SUBSCRIBED_BEFORE_BUT_TERMINATED\u0010\u0001\u0012\u0014\n\u0010NEVER_SUBSCRIBED\u0010\u0002BB\n omo.redsteedstudios.sdk.internalB\u0018SubscriptionStatusProtos\u00a2\u0002\u0003OMOb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                SubscriptionStatusProtos.fileDescriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{UtilityProtos.getDescriptor(), SubscriptionCycleProtos.getDescriptor()},
                assigner);
        responseDescriptor = getDescriptor().getMessageTypes().get(0);
        responseAccessorTable = new GeneratedMessageV3.FieldAccessorTable(responseDescriptor,
                new String[]{"IsSuccess", "Error", "Result"});
        protoDescriptor = responseDescriptor.getNestedTypes().get(0);
        protoAccessorTable = new GeneratedMessageV3.FieldAccessorTable(protoDescriptor,
                new String[]{"Status", "SubscriptionCycle"});
        UtilityProtos.getDescriptor();
        SubscriptionCycleProtos.getDescriptor();
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {}

    /** Protobuf type {@code omo_api.SubscriptionStatusResponse} */
    public static final class SubscriptionStatusResponse extends GeneratedMessageV3
            implements SubscriptionStatusResponseOrBuilder {

        public static final long serialVersionUID = 0L;
        public static final int IS_SUCCESS_FIELD_NUMBER = 1;
        public boolean isSuccess_ = false;
        public static final int ERROR_FIELD_NUMBER = 2;
        public UtilityProtos.Error error_;
        public static final int RESULT_FIELD_NUMBER = 3;
        public SubscriptionStatusProto result_;
        public byte memoizedIsInitialized = (byte) -1;
        public static final SubscriptionStatusResponse DEFAULT_INSTANCE = new SubscriptionStatusResponse();
        public static final Parser<SubscriptionStatusResponse> PARSER = new AbstractParser<SubscriptionStatusResponse>() {
            @Override
            public SubscriptionStatusResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extension_registry)
                    throws InvalidProtocolBufferException {
                return new SubscriptionStatusResponse(input, extension_registry);
            }
        };

        public SubscriptionStatusResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        public SubscriptionStatusResponse() {}

        // Reads fields from the wire until the end of input or an end-group tag; unknown fields are skipped.
        public SubscriptionStatusResponse(CodedInputStream input, ExtensionRegistryLite extension_registry)
                throws InvalidProtocolBufferException {
            this();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        isSuccess_ = input.readBool();
                    } else if (tag == 18) {
                        UtilityProtos.Error.Builder subBuilder = null;
                        if (error_ != null) {
                            subBuilder = error_.toBuilder();
                        }
                        error_ = input.readMessage(UtilityProtos.Error.parser(), extension_registry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(error_);
                            error_ = subBuilder.buildPartial();
                        }
                    } else if (tag == 26) {
                        SubscriptionStatusProto.Builder subBuilder = null;
                        if (result_ != null) {
                            subBuilder = result_.toBuilder();
                        }
                        result_ = input.readMessage(SubscriptionStatusProto.parser(), extension_registry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(result_);
                            result_ = subBuilder.buildPartial();
                        }
                    } else if (!input.skipField(tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return SubscriptionStatusProtos.responseDescriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return SubscriptionStatusProtos.responseAccessorTable.ensureFieldAccessorsInitialized(SubscriptionStatusResponse.class,
                    SubscriptionStatusResponse.Builder.class);
        }

        /** <code>bool is_success = 1;</code> @return the is_success value. */
        public boolean getIsSuccess() {
            return isSuccess_;
        }

        /** <code>.omo_api.Error error = 2;</code> @return whether the error field is set. */
        public boolean hasError() {
            return error_ != null;
        }

        /** <code>.omo_api.Error error = 2;</code> @return the error. */
        public UtilityProtos.Error getError() {
            return error_ == null ? UtilityProtos.Error.getDefaultInstance() : error_;
        }

        /** <code>.omo_api.Error error = 2;</code> */
        public UtilityProtos.ErrorOrBuilder getErrorOrBuilder() {
            return this.getError();
        }

        /** <code>.omo_api.SubscriptionStatusResponse.SubscriptionStatusProto result = 3;</code>
        @return whether the result field is set. */
        public boolean hasResult() {
            return result_ != null;
        }

        /** <code>.omo_api.SubscriptionStatusResponse.SubscriptionStatusProto result = 3;</code>
        @return the result. */
        public SubscriptionStatusProto getResult() {
            return result_ == null ? SubscriptionStatusProto.getDefaultInstance() : result_;
        }

        /** <code>.omo_api.SubscriptionStatusResponse.SubscriptionStatusProto result = 3;</code> */
        public SubscriptionStatusProtoOrBuilder getResultOrBuilder() {
            return this.getResult();
        }

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                memoizedIsInitialized = (byte) 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            boolean value = isSuccess_;
            if (value != false) {
                output.writeBool(1, value);
            }

            if (error_ != null) {
                output.writeMessage(2, this.getError());
            }

            if (result_ != null) {
                output.writeMessage(3, this.getResult());
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                boolean value = isSuccess_;
                if (value != false) {
                    size +=
                            CodedOutputStream.computeBoolSize(
                                    1, value);
                }

                if (error_ != null) {
                    size +=
                            CodedOutputStream.computeMessageSize(
                                    2, this.getError());
                }

                if (result_ != null) {
                    size +=
                            CodedOutputStream.computeMessageSize(
                                    3, this.getResult());
                }

                memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof SubscriptionStatusResponse)) {
                return super.equals(obj);
            } else {
                SubscriptionStatusResponse other = (SubscriptionStatusResponse) obj;
                boolean result = true;
                result = result && (getIsSuccess() == other.getIsSuccess());
                result = result && (hasError() == other.hasError());
                if (hasError()) {
                    result = result && getError().equals(other.getError());
                }

                result = result && (hasResult() == other.hasResult());
                if (hasResult()) {
                    result = result && getResult().equals(other.getResult());
                }

                return result;
            }
        }

        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            } else {
                int hash = getDescriptorForType().hashCode() + 779;
                hash = (hash * 37 + 1) * 53;
                hash = hash + Internal.hashBoolean(getIsSuccess());
                if (hasError()) {
                    hash = UtilityHelpers.multiplyAddScaled(hash, 37, 2, 53);
                    hash = hash + getError().hashCode();
                }

                if (hasResult()) {
                    hash = UtilityHelpers.multiplyAddScaled(hash, 37, 3, 53);
                    hash = hash + getResult().hashCode();
                }

                hash = hash * 29;
                hash = hash + unknownFields.hashCode();
                memoizedHashCode = hash;
                return hash;
            }
        }

        public static SubscriptionStatusResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SubscriptionStatusResponse parseFrom(ByteString data, ExtensionRegistryLite extension_registry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extension_registry);
        }

        public static SubscriptionStatusResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SubscriptionStatusResponse parseFrom(byte[] data, ExtensionRegistryLite extension_registry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extension_registry);
        }

        public static SubscriptionStatusResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SubscriptionStatusResponse parseFrom(InputStream input, ExtensionRegistryLite extension_registry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extension_registry);
        }

        public static SubscriptionStatusResponse parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static SubscriptionStatusResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extension_registry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extension_registry);
        }

        public static SubscriptionStatusResponse parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SubscriptionStatusResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extension_registry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extension_registry);
        }

        public SubscriptionStatusResponse.Builder newBuilderForType() {
            return newBuilder();
        }

        public static SubscriptionStatusResponse.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static SubscriptionStatusResponse.Builder newBuilder(SubscriptionStatusResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public SubscriptionStatusResponse.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new SubscriptionStatusResponse.Builder() : (new SubscriptionStatusResponse.Builder()).mergeFrom(this);
        }

        public SubscriptionStatusResponse.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            SubscriptionStatusResponse.Builder builder = new SubscriptionStatusResponse.Builder(parent);
            return builder;
        }

        public static SubscriptionStatusResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SubscriptionStatusResponse> parser() {
            return PARSER;
        }

        public Parser<SubscriptionStatusResponse> getParserForType() {
            return PARSER;
        }

        public SubscriptionStatusResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /** Protobuf type {@code omo_api.SubscriptionStatusResponse.SubscriptionStatusProto} */
        public static final class SubscriptionStatusProto extends GeneratedMessageV3 implements SubscriptionStatusResponse.SubscriptionStatusProtoOrBuilder {
            public static final long serialVersionUID = 0L;
            public static final int STATUS_FIELD_NUMBER = 1;
            public int status_ = 0;
            public static final int SUBSCRIPTION_CYCLE_FIELD_NUMBER = 2;
            public SubscriptionCycleProtos.SubscriptionCycleProto subscriptionCycle_;
            public byte memoizedIsInitialized = (byte) -1;
            public static final SubscriptionStatusResponse.SubscriptionStatusProto DEFAULT_INSTANCE = new SubscriptionStatusResponse.SubscriptionStatusProto();
            public static final Parser<SubscriptionStatusResponse.SubscriptionStatusProto> PARSER = new AbstractParser<SubscriptionStatusResponse.SubscriptionStatusProto>() {
                @Override
                public SubscriptionStatusResponse.SubscriptionStatusProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extension_registry)
                        throws InvalidProtocolBufferException {
                    return new SubscriptionStatusResponse.SubscriptionStatusProto(input, extension_registry);
                }
            };

            public SubscriptionStatusProto(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return UnknownFieldSet.getDefaultInstance();
            }

            public SubscriptionStatusProto() {}

            // Reads fields from the wire until the end of input or an end-group tag; unknown fields are skipped.
            public SubscriptionStatusProto(CodedInputStream input, ExtensionRegistryLite extension_registry)
                    throws InvalidProtocolBufferException {
                this();
                boolean done = false;
                try {
                    while (!done) {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            status_ = input.readEnum();
                        } else if (tag == 18) {
                            SubscriptionCycleProtos.SubscriptionCycleProto.Builder subBuilder = null;
                            if (subscriptionCycle_ != null) {
                                subBuilder = subscriptionCycle_.toBuilder();
                            }
                            subscriptionCycle_ = input.readMessage(SubscriptionCycleProtos.SubscriptionCycleProto.parser(),
                                    extension_registry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(subscriptionCycle_);
                                subscriptionCycle_ = subBuilder.buildPartial();
                            }
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                } finally {
                    makeExtensionsImmutable();
                }
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return SubscriptionStatusProtos.protoDescriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return SubscriptionStatusProtos.protoAccessorTable.ensureFieldAccessorsInitialized(SubscriptionStatusResponse.SubscriptionStatusProto.class,
                        SubscriptionStatusResponse.SubscriptionStatusProto.Builder.class);
            }

            /** <code>
             * .omo_api.SubscriptionStatusResponse.SubscriptionStatusType status = 1;
             * </code>
             * @return The enum numeric value on the wire for status.
             */
            public int getStatusValue() {
                return status_;
            }

            /** <code>
             * .omo_api.SubscriptionStatusResponse.SubscriptionStatusType status = 1;
             * </code>
             * @return The status.
             */
            public SubscriptionStatusResponse.SubscriptionStatusType getStatus() {
                SubscriptionStatusResponse.SubscriptionStatusType result =
                        SubscriptionStatusResponse.SubscriptionStatusType.valueOf(status_);
                return result == null ? SubscriptionStatusResponse.SubscriptionStatusType.UNRECOGNIZED : result;
            }

            /** <code>
             * .omo_api.SubscriptionCycleProto subscription_cycle = 2;
             * </code>
             * @return Whether the subscriptionCycle field is set.
             */
            public boolean hasSubscriptionCycle() {
                return subscriptionCycle_ != null;
            }

            /** <code>
             * .omo_api.SubscriptionCycleProto subscription_cycle = 2;
             * </code>
             * @return The subscriptionCycle.
             */
            public SubscriptionCycleProtos.SubscriptionCycleProto getSubscriptionCycle() {
                return subscriptionCycle_ == null
                        ? SubscriptionCycleProtos.SubscriptionCycleProto.getDefaultInstance()
                        : subscriptionCycle_;
            }

            /** <code>
             * .omo_api.SubscriptionCycleProto subscription_cycle = 2;
             * </code>
             */
            public SubscriptionCycleProtos.SubscriptionCycleProtoOrBuilder getSubscriptionCycleOrBuilder() {
                return this.getSubscriptionCycle();
            }

            public final boolean isInitialized() {
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized == 1) {
                    return true;
                } else if (isInitialized == 0) {
                    return false;
                } else {
                    memoizedIsInitialized = (byte) 1;
                    return true;
                }
            }

            public void writeTo(CodedOutputStream output) throws IOException {
                if (status_ != SubscriptionStatusResponse.SubscriptionStatusType.ALREADY_SUBSCRIBED.getNumber()) {
                    output.writeEnum(1, status_);
                }

                if (subscriptionCycle_ != null) {
                    output.writeMessage(2, this.getSubscriptionCycle());
                }
            }

            public int getSerializedSize() {
                int size = memoizedSize;
                if (size != -1) {
                    return size;
                } else {
                    size = 0;
                    if (status_ != SubscriptionStatusResponse.SubscriptionStatusType.ALREADY_SUBSCRIBED.getNumber()) {
                        size +=
                                CodedOutputStream.computeEnumSize(1, status_);
                    }

                    if (subscriptionCycle_ != null) {
                        size +=
                                CodedOutputStream.computeMessageSize(2, this.getSubscriptionCycle());
                    }

                    memoizedSize = size;
                    return size;
                }
            }

            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                } else if (!(obj instanceof SubscriptionStatusResponse.SubscriptionStatusProto)) {
                    return super.equals(obj);
                } else {
                    SubscriptionStatusResponse.SubscriptionStatusProto other = (SubscriptionStatusResponse.SubscriptionStatusProto) obj;
                    boolean result = true;
                    result = result && status_ == other.status_;
                    result = result && (hasSubscriptionCycle() == other.hasSubscriptionCycle());
                    if (hasSubscriptionCycle()) {
                        result = result && getSubscriptionCycle().equals(other.getSubscriptionCycle());
                    }

                    return result;
                }
            }

            public int hashCode() {
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                } else {
                    int hash = getDescriptorForType().hashCode() + 779;
                    hash = (hash * 37 + 1) * 53;
                    hash = hash + status_;
                    if (hasSubscriptionCycle()) {
                        hash = UtilityHelpers.multiplyAddScaled(hash, 37, 2, 53);
                        hash = hash + getSubscriptionCycle().hashCode();
                    }

                    hash = hash * 29;
                    hash = hash + unknownFields.hashCode();
                    memoizedHashCode = hash;
                    return hash;
                }
            }

            public static SubscriptionStatusResponse.SubscriptionStatusProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static SubscriptionStatusResponse.SubscriptionStatusProto parseFrom(ByteString data, ExtensionRegistryLite extension_registry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extension_registry);
            }

            public static SubscriptionStatusResponse.SubscriptionStatusProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static SubscriptionStatusResponse.SubscriptionStatusProto parseFrom(byte[] data, ExtensionRegistryLite extension_registry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extension_registry);
            }

            public static SubscriptionStatusResponse.SubscriptionStatusProto parseFrom(InputStream input) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input);
            }

            public static SubscriptionStatusResponse.SubscriptionStatusProto parseFrom(InputStream input, ExtensionRegistryLite extension_registry) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input, extension_registry);
            }

            public static SubscriptionStatusResponse.SubscriptionStatusProto parseDelimitedFrom(InputStream input) throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
            }

            public static SubscriptionStatusResponse.SubscriptionStatusProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extension_registry) throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extension_registry);
            }

            public static SubscriptionStatusResponse.SubscriptionStatusProto parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input);
            }

            public static SubscriptionStatusResponse.SubscriptionStatusProto parseFrom(CodedInputStream input, ExtensionRegistryLite extension_registry) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input, extension_registry);
            }

            public SubscriptionStatusResponse.SubscriptionStatusProto.Builder newBuilderForType() {
                return newBuilder();
            }

            public static SubscriptionStatusResponse.SubscriptionStatusProto.Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static SubscriptionStatusResponse.SubscriptionStatusProto.Builder newBuilder(SubscriptionStatusResponse.SubscriptionStatusProto prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            public SubscriptionStatusResponse.SubscriptionStatusProto.Builder toBuilder() {
                return this == DEFAULT_INSTANCE
                        ? new SubscriptionStatusResponse.SubscriptionStatusProto.Builder()
                        : (new SubscriptionStatusResponse.SubscriptionStatusProto.Builder()).mergeFrom(this);
            }

            public SubscriptionStatusResponse.SubscriptionStatusProto.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                SubscriptionStatusResponse.SubscriptionStatusProto.Builder builder =
                        new SubscriptionStatusResponse.SubscriptionStatusProto.Builder(parent);
                return builder;
            }

            public static SubscriptionStatusResponse.SubscriptionStatusProto getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<SubscriptionStatusResponse.SubscriptionStatusProto> parser() {
                return PARSER;
            }

            public Parser<SubscriptionStatusResponse.SubscriptionStatusProto> getParserForType() {
                return PARSER;
            }

            public SubscriptionStatusResponse.SubscriptionStatusProto getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            /** Protobuf type {@code omo_api.SubscriptionStatusResponse.SubscriptionStatusProto} */
            public static final class Builder extends GeneratedMessageV3.Builder<SubscriptionStatusResponse.SubscriptionStatusProto.Builder> implements SubscriptionStatusResponse.SubscriptionStatusProtoOrBuilder {
                public int status_ = 0;
                public SubscriptionCycleProtos.SubscriptionCycleProto subscriptionCycle_ = null;
                public SingleFieldBuilderV3<SubscriptionCycleProtos.SubscriptionCycleProto, SubscriptionCycleProtos.SubscriptionCycleProto.Builder, SubscriptionCycleProtos.SubscriptionCycleProtoOrBuilder> subscriptionCycleBuilder_;

                public static final Descriptors.Descriptor getDescriptor() {
                    return SubscriptionStatusProtos.protoDescriptor;
                }

                public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return SubscriptionStatusProtos.protoAccessorTable.ensureFieldAccessorsInitialized(SubscriptionStatusResponse.SubscriptionStatusProto.class, SubscriptionStatusResponse.SubscriptionStatusProto.Builder.class);
                }

                // Construct using SubscriptionStatusProto.newBuilder()
                public Builder() {
                    this.maybeForceBuilderInitialization();
                }

                public Builder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    this.maybeForceBuilderInitialization();
                }

                public final void maybeForceBuilderInitialization() {}

                public SubscriptionStatusResponse.SubscriptionStatusProto.Builder clear() {
                    super.clear();
                    status_ = 0;
                    if (subscriptionCycleBuilder_ == null) {
                        subscriptionCycle_ = null;
                    } else {
                        subscriptionCycle_ = null;
                        subscriptionCycleBuilder_ = null;
                    }

                    return this;
                }

                public Descriptors.Descriptor getDescriptorForType() {
                    return SubscriptionStatusProtos.protoDescriptor;
                }

                public SubscriptionStatusResponse.SubscriptionStatusProto getDefaultInstanceForType() {
                    return SubscriptionStatusResponse.SubscriptionStatusProto.getDefaultInstance();
                }

                public SubscriptionStatusResponse.SubscriptionStatusProto build() {
                    SubscriptionStatusResponse.SubscriptionStatusProto result = this.buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    } else {
                        return result;
                    }
                }

                public SubscriptionStatusResponse.SubscriptionStatusProto buildPartial() {
                    SubscriptionStatusResponse.SubscriptionStatusProto result = new SubscriptionStatusResponse.SubscriptionStatusProto(this);
                    result.status_ = status_;
                    if (subscriptionCycleBuilder_ == null) {
                        result.subscriptionCycle_ = subscriptionCycle_;
                    } else {
                        result.subscriptionCycle_ = subscriptionCycleBuilder_.build();
                    }

                    this.onBuilt();
                    return result;
                }

                public SubscriptionStatusResponse.SubscriptionStatusProto.Builder clone() {
                    return (SubscriptionStatusResponse.SubscriptionStatusProto.Builder) super.clone();
                }

                public SubscriptionStatusResponse.SubscriptionStatusProto.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                    return (SubscriptionStatusResponse.SubscriptionStatusProto.Builder) super.setField(field, value);
                }

                public SubscriptionStatusResponse.SubscriptionStatusProto.Builder clearField(Descriptors.FieldDescriptor field) {
                    return (SubscriptionStatusResponse.SubscriptionStatusProto.Builder) super.clearField(field);
                }

                public SubscriptionStatusResponse.SubscriptionStatusProto.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                    return (SubscriptionStatusResponse.SubscriptionStatusProto.Builder) super.clearOneof(oneof);
                }

                public SubscriptionStatusResponse.SubscriptionStatusProto.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                    return (SubscriptionStatusResponse.SubscriptionStatusProto.Builder) super.setRepeatedField(field, index, value);
                }

                public SubscriptionStatusResponse.SubscriptionStatusProto.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    return (SubscriptionStatusResponse.SubscriptionStatusProto.Builder) super.addRepeatedField(field, value);
                }

                public SubscriptionStatusResponse.SubscriptionStatusProto.Builder mergeFrom(Message other) {
                    return other instanceof SubscriptionStatusResponse.SubscriptionStatusProto
                            ? this.mergeFrom((SubscriptionStatusResponse.SubscriptionStatusProto) other)
                            : (SubscriptionStatusResponse.SubscriptionStatusProto.Builder) super.mergeFrom(other);
                }

                public SubscriptionStatusResponse.SubscriptionStatusProto.Builder mergeFrom(SubscriptionStatusResponse.SubscriptionStatusProto other) {
                    if (other == SubscriptionStatusResponse.SubscriptionStatusProto.getDefaultInstance()) {
                        return this;
                    } else {
                        if (other.status_ != 0) {
                            this.setStatusValue(other.getStatusValue());
                        }

                        if (other.hasSubscriptionCycle()) {
                            this.mergeSubscriptionCycle(other.getSubscriptionCycle());
                        }

                        this.onChanged();
                        return this;
                    }
                }

                public final boolean isInitialized() {
                    return true;
                }

                public SubscriptionStatusResponse.SubscriptionStatusProto.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extension_registry) throws IOException {
                    SubscriptionStatusResponse.SubscriptionStatusProto parsed_message = null;

                    try {
                        parsed_message = (SubscriptionStatusResponse.SubscriptionStatusProto) SubscriptionStatusResponse.SubscriptionStatusProto.PARSER.parsePartialFrom(input, extension_registry);
                    } catch (InvalidProtocolBufferException e) {
                        parsed_message = (SubscriptionStatusResponse.SubscriptionStatusProto) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsed_message != null) {
                            this.mergeFrom(parsed_message);
                        }

                    }

                    return this;
                }

                /**
                 * <code>
                 * .omo_api.SubscriptionStatusResponse.SubscriptionStatusType status = 1;
                 * </code>
                 * @return The enum numeric value on the wire for status.
                 */
                public int getStatusValue() {
                    return status_;
                }

                /**
                 * <code>
                 * .omo_api.SubscriptionStatusResponse.SubscriptionStatusType status = 1;
                 * </code>
                 * @param value The enum numeric value on the wire for status to set.
                 * @return This builder for chaining.
                 */
                public SubscriptionStatusResponse.SubscriptionStatusProto.Builder setStatusValue(int value) {
                    status_ = value;
                    this.onChanged();
                    return this;
                }

                /**
                 * <code>
                 * .omo_api.SubscriptionStatusResponse.SubscriptionStatusType status = 1;
                 * </code>
                 * @return The status.
                 */
                public SubscriptionStatusResponse.SubscriptionStatusType getStatus() {
                    SubscriptionStatusResponse.SubscriptionStatusType result =
                            SubscriptionStatusResponse.SubscriptionStatusType.valueOf(status_);
                    return result == null ? SubscriptionStatusResponse.SubscriptionStatusType.UNRECOGNIZED : result;
                }

                /**
                 * <code>
                 * .omo_api.SubscriptionStatusResponse.SubscriptionStatusType status = 1;
                 * </code>
                 * @param value The status to set.
                 * @return This builder for chaining.
                 */
                public SubscriptionStatusResponse.SubscriptionStatusProto.Builder setStatus(
                        SubscriptionStatusResponse.SubscriptionStatusType value) {
                    if (value == null) {
                        throw new NullPointerException();
                    } else {
                        status_ = value.getNumber();
                        this.onChanged();
                        return this;
                    }
                }

                /**
                 * <code>
                 * .omo_api.SubscriptionStatusResponse.SubscriptionStatusType status = 1;
                 * </code>
                 * @return This builder for chaining.
                 */
                public SubscriptionStatusResponse.SubscriptionStatusProto.Builder clearStatus() {
                    status_ = 0;
                    this.onChanged();
                    return this;
                }

                /**
                 * <code>
                 * .omo_api.SubscriptionCycleProto subscription_cycle = 2;
                 * </code>
                 * @return Whether the subscriptionCycle field is set.
                 */
                public boolean hasSubscriptionCycle() {
                    return subscriptionCycleBuilder_ != null || subscriptionCycle_ != null;
                }

                /**
                 * <code>
                 * .omo_api.SubscriptionCycleProto subscription_cycle = 2;
                 * </code>
                 * @return The subscriptionCycle.
                 */
                public SubscriptionCycleProtos.SubscriptionCycleProto getSubscriptionCycle() {
                    if (subscriptionCycleBuilder_ == null) {
                        return subscriptionCycle_ == null
                                ? SubscriptionCycleProtos.SubscriptionCycleProto.getDefaultInstance()
                                : subscriptionCycle_;
                    } else {
                        return (SubscriptionCycleProtos.SubscriptionCycleProto) subscriptionCycleBuilder_.getMessage();
                    }
                }

                /**
                 * <code>
                 * .omo_api.SubscriptionCycleProto subscription_cycle = 2;
                 * </code>
                 */
                public SubscriptionStatusResponse.SubscriptionStatusProto.Builder setSubscriptionCycle(
                        SubscriptionCycleProtos.SubscriptionCycleProto value) {
                    if (subscriptionCycleBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }

                        subscriptionCycle_ = value;
                        this.onChanged();
                    } else {
                        subscriptionCycleBuilder_.setMessage(value);
                    }

                    return this;
                }

                /**
                 * <code>
                 * .omo_api.SubscriptionCycleProto subscription_cycle = 2;
                 * </code>
                 */
                public SubscriptionStatusResponse.SubscriptionStatusProto.Builder setSubscriptionCycle(
                        SubscriptionCycleProtos.SubscriptionCycleProto.Builder builder_for_value) {
                    if (subscriptionCycleBuilder_ == null) {
                        subscriptionCycle_ = builder_for_value.build();
                        this.onChanged();
                    } else {
                        subscriptionCycleBuilder_.setMessage(builder_for_value.build());
                    }

                    return this;
                }

                /**
                 * <code>
                 * .omo_api.SubscriptionCycleProto subscription_cycle = 2;
                 * </code>
                 */
                public SubscriptionStatusResponse.SubscriptionStatusProto.Builder mergeSubscriptionCycle(
                        SubscriptionCycleProtos.SubscriptionCycleProto value) {
                    if (subscriptionCycleBuilder_ == null) {
                        if (subscriptionCycle_ != null) {
                            subscriptionCycle_ =
                                    SubscriptionCycleProtos.SubscriptionCycleProto.newBuilder(subscriptionCycle_).mergeFrom(value).buildPartial();
                        } else {
                            subscriptionCycle_ = value;
                        }

                        this.onChanged();
                    } else {
                        subscriptionCycleBuilder_.mergeFrom(value);
                    }

                    return this;
                }

                /**
                 * <code>
                 * .omo_api.SubscriptionCycleProto subscription_cycle = 2;
                 * </code>
                 */
                public SubscriptionStatusResponse.SubscriptionStatusProto.Builder clearSubscriptionCycle() {
                    if (subscriptionCycleBuilder_ == null) {
                        subscriptionCycle_ = null;
                        this.onChanged();
                    } else {
                        subscriptionCycle_ = null;
                        subscriptionCycleBuilder_ = null;
                    }

                    return this;
                }

                /**
                 * <code>
                 * .omo_api.SubscriptionCycleProto subscription_cycle = 2;
                 * </code>
                 */
                public SubscriptionCycleProtos.SubscriptionCycleProto.Builder getSubscriptionCycleBuilder() {
                    this.onChanged();
                    return this.getSubscriptionCycleFieldBuilder().getBuilder();
                }

                /**
                 * <code>
                 * .omo_api.SubscriptionCycleProto subscription_cycle = 2;
                 * </code>
                 */
                public SubscriptionCycleProtos.SubscriptionCycleProtoOrBuilder getSubscriptionCycleOrBuilder() {
                    if (subscriptionCycleBuilder_ != null) {
                        return (SubscriptionCycleProtos.SubscriptionCycleProtoOrBuilder) subscriptionCycleBuilder_.getMessageOrBuilder();
                    } else {
                        return subscriptionCycle_ == null
                                ? SubscriptionCycleProtos.SubscriptionCycleProto.getDefaultInstance()
                                : subscriptionCycle_;
                    }
                }

                /**
                 * <code>
                 * .omo_api.SubscriptionCycleProto subscription_cycle = 2;
                 * </code>
                 */
                private SingleFieldBuilderV3<
                        SubscriptionCycleProtos.SubscriptionCycleProto, SubscriptionCycleProtos.SubscriptionCycleProto.Builder,
                        SubscriptionCycleProtos.SubscriptionCycleProtoOrBuilder>
                getSubscriptionCycleFieldBuilder() {
                    if (subscriptionCycleBuilder_ == null) {
                        subscriptionCycleBuilder_ =
                                new SingleFieldBuilderV3<>(
                                        this.getSubscriptionCycle(), this.getParentForChildren(), this.isClean());
                        subscriptionCycle_ = null;
                    }

                    return subscriptionCycleBuilder_;
                }

                public final SubscriptionStatusResponse.SubscriptionStatusProto.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                    return this;
                }

                public final SubscriptionStatusResponse.SubscriptionStatusProto.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return this;
                }
            }
        }

        public interface SubscriptionStatusProtoOrBuilder extends MessageOrBuilder {
            /** <code>
             * .omo_api.SubscriptionStatusResponse.SubscriptionStatusType status = 1;
             * </code>
             * @return The enum numeric value on the wire for status.
             */
            int getStatusValue();

            /** <code>
             * .omo_api.SubscriptionStatusResponse.SubscriptionStatusType status = 1;
             * </code>
             * @return The status.
             */
            SubscriptionStatusType getStatus();

            /** <code>
             * .omo_api.SubscriptionCycleProto subscription_cycle = 2;
             * </code>
             * @return Whether the subscriptionCycle field is set.
             */
            boolean hasSubscriptionCycle();

            /** <code>
             * .omo_api.SubscriptionCycleProto subscription_cycle = 2;
             * </code>
             * @return The subscriptionCycle.
             */
            SubscriptionCycleProtos.SubscriptionCycleProto getSubscriptionCycle();

            /** <code>
             * .omo_api.SubscriptionCycleProto subscription_cycle = 2;
             * </code>
             */
            SubscriptionCycleProtos.SubscriptionCycleProtoOrBuilder getSubscriptionCycleOrBuilder();
        }

        /** Protobuf enum {@code omo_api.SubscriptionStatusResponse.SubscriptionStatusType} */
        public enum SubscriptionStatusType implements ProtocolMessageEnum {
            /** <code>ALREADY_SUBSCRIBED = 0;</code> */
            ALREADY_SUBSCRIBED(0),
            /** <code>SUBSCRIBED_BEFORE_BUT_TERMINATED = 1;</code> */
            SUBSCRIBED_BEFORE_BUT_TERMINATED(1),
            /** <code>NEVER_SUBSCRIBED = 2;</code> */
            NEVER_SUBSCRIBED(2),
            UNRECOGNIZED(-1);

            /** <code>ALREADY_SUBSCRIBED = 0;</code> */
            public static final int ALREADY_SUBSCRIBED_VALUE = 0;
            /** <code>NEVER_SUBSCRIBED = 2;</code> */
            public static final int NEVER_SUBSCRIBED_VALUE = 2;
            /** <code>SUBSCRIBED_BEFORE_BUT_TERMINATED = 1;</code> */
            public static final int SUBSCRIBED_BEFORE_BUT_TERMINATED_VALUE = 1;
            public static final Internal.EnumLiteMap<SubscriptionStatusType> valueMap = new Internal.EnumLiteMap<SubscriptionStatusType>() {
                public SubscriptionStatusType findValueByNumber(int number) {
                    return SubscriptionStatusResponse.SubscriptionStatusType.forNumber(number);
                }
            };
            public static final SubscriptionStatusType[] VALUES = values();
            public final int value;

            /**
             * @param value The number of the enum to look for.
             * @return The enum associated with the given number.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static SubscriptionStatusType valueOf(int value) {
                return forNumber(value);
            }

            public static SubscriptionStatusType valueOf(Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                } else if (desc.getIndex() == -1) {
                    return UNRECOGNIZED;
                } else {
                    return VALUES[desc.getIndex()];
                }
            }

            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
            }

            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                return (Descriptors.EnumDescriptor) SubscriptionStatusResponse.getDescriptor().getEnumTypes().get(0);
            }

            public static Internal.EnumLiteMap<SubscriptionStatusType> internalGetValueMap() {
                return valueMap;
            }

            /**
             * @param value The numeric wire value of the corresponding enum entry.
             * @return The enum associated with the given numeric wire value.
             */
            public static SubscriptionStatusType forNumber(int value) {
                if (value != 0) {
                    if (value != 1) {
                        if (value != 2) {
                            return null;
                        } else {
                            return NEVER_SUBSCRIBED;
                        }
                    } else {
                        return SUBSCRIBED_BEFORE_BUT_TERMINATED;
                    }
                } else {
                    return ALREADY_SUBSCRIBED;
                }
            }

            /**
             * @param value The numeric wire value corresponding to the enum entry.
             */
            private SubscriptionStatusType(int value) {
                this.value = value;
            }

            /** @return the numeric wire value of this enum entry. */
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                } else {
                    return value;
                }
            }
        }

        /** Protobuf type {@code omo_api.SubscriptionStatusResponse} */
        public static final class Builder extends GeneratedMessageV3.Builder<SubscriptionStatusResponse.Builder> implements SubscriptionStatusResponseOrBuilder {
            public boolean isSuccess_;
            public UtilityProtos.Error error_ = null;
            public SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> errorBuilder_;
            public SubscriptionStatusResponse.SubscriptionStatusProto result_ = null;
            public SingleFieldBuilderV3<SubscriptionStatusResponse.SubscriptionStatusProto, SubscriptionStatusResponse.SubscriptionStatusProto.Builder, SubscriptionStatusResponse.SubscriptionStatusProtoOrBuilder> resultBuilder_;

            public static final Descriptors.Descriptor getDescriptor() {
                return SubscriptionStatusProtos.responseDescriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return SubscriptionStatusProtos.responseAccessorTable.ensureFieldAccessorsInitialized(SubscriptionStatusResponse.class, SubscriptionStatusResponse.Builder.class);
            }

            // Construct using SubscriptionStatusResponse.newBuilder()
            public Builder() {
                this.maybeForceBuilderInitialization();
            }

            public Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            public final void maybeForceBuilderInitialization() {}

            public SubscriptionStatusResponse.Builder clear() {
                super.clear();
                isSuccess_ = false;
                if (errorBuilder_ == null) {
                    error_ = null;
                } else {
                    error_ = null;
                    errorBuilder_ = null;
                }

                if (resultBuilder_ == null) {
                    result_ = null;
                } else {
                    result_ = null;
                    resultBuilder_ = null;
                }

                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return SubscriptionStatusProtos.responseDescriptor;
            }

            public SubscriptionStatusResponse getDefaultInstanceForType() {
                return SubscriptionStatusResponse.getDefaultInstance();
            }

            public SubscriptionStatusResponse build() {
                SubscriptionStatusResponse result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public SubscriptionStatusResponse buildPartial() {
                SubscriptionStatusResponse result = new SubscriptionStatusResponse(this);
                result.isSuccess_ = isSuccess_;
                if (errorBuilder_ == null) {
                    result.error_ = error_;
                } else {
                    result.error_ = errorBuilder_.build();
                }

                if (resultBuilder_ == null) {
                    result.result_ = result_;
                } else {
                    result.result_ = resultBuilder_.build();
                }

                this.onBuilt();
                return result;
            }

            public SubscriptionStatusResponse.Builder clone() {
                return (SubscriptionStatusResponse.Builder) super.clone();
            }

            public SubscriptionStatusResponse.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (SubscriptionStatusResponse.Builder) super.setField(field, value);
            }

            public SubscriptionStatusResponse.Builder clearField(Descriptors.FieldDescriptor field) {
                return (SubscriptionStatusResponse.Builder) super.clearField(field);
            }

            public SubscriptionStatusResponse.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (SubscriptionStatusResponse.Builder) super.clearOneof(oneof);
            }

            public SubscriptionStatusResponse.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (SubscriptionStatusResponse.Builder) super.setRepeatedField(field, index, value);
            }

            public SubscriptionStatusResponse.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (SubscriptionStatusResponse.Builder) super.addRepeatedField(field, value);
            }

            public SubscriptionStatusResponse.Builder mergeFrom(Message other) {
                return other instanceof SubscriptionStatusResponse
                        ? this.mergeFrom((SubscriptionStatusResponse) other)
                        : (SubscriptionStatusResponse.Builder) super.mergeFrom(other);
            }

            public SubscriptionStatusResponse.Builder mergeFrom(SubscriptionStatusResponse other) {
                if (other == SubscriptionStatusResponse.getDefaultInstance()) {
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

            public final boolean isInitialized() {
                return true;
            }

            public SubscriptionStatusResponse.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extension_registry) throws IOException {
                SubscriptionStatusResponse parsed_message = null;

                try {
                    parsed_message = (SubscriptionStatusResponse) SubscriptionStatusResponse.PARSER.parsePartialFrom(input, extension_registry);
                } catch (InvalidProtocolBufferException e) {
                    parsed_message = (SubscriptionStatusResponse) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsed_message != null) {
                        this.mergeFrom(parsed_message);
                    }

                }

                return this;
            }

            /** <code>bool is_success = 1;</code> @return The isSuccess. */
            public boolean getIsSuccess() {
                return isSuccess_;
            }

            /** <code>bool is_success = 1;</code> @param value The isSuccess to set. @return This builder for chaining. */
            public SubscriptionStatusResponse.Builder setIsSuccess(boolean value) {
                isSuccess_ = value;
                this.onChanged();
                return this;
            }

            /** <code>bool is_success = 1;</code> @return This builder for chaining. */
            public SubscriptionStatusResponse.Builder clearIsSuccess() {
                isSuccess_ = false;
                this.onChanged();
                return this;
            }

            /** <code>.omo_api.Error error = 2;</code> @return Whether the error field is set. */
            public boolean hasError() {
                return errorBuilder_ != null || error_ != null;
            }

            /** <code>.omo_api.Error error = 2;</code> @return The error. */
            public UtilityProtos.Error getError() {
                if (errorBuilder_ == null) {
                    return error_ == null ? UtilityProtos.Error.getDefaultInstance() : error_;
                } else {
                    return (UtilityProtos.Error) errorBuilder_.getMessage();
                }
            }

            /** <code>.omo_api.Error error = 2;</code> */
            public SubscriptionStatusResponse.Builder setError(UtilityProtos.Error value) {
                if (errorBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    error_ = value;
                    this.onChanged();
                } else {
                    errorBuilder_.setMessage(value);
                }

                return this;
            }

            /** <code>.omo_api.Error error = 2;</code> */
            public SubscriptionStatusResponse.Builder setError(UtilityProtos.Error.Builder builder_for_value) {
                if (errorBuilder_ == null) {
                    error_ = builder_for_value.build();
                    this.onChanged();
                } else {
                    errorBuilder_.setMessage(builder_for_value.build());
                }

                return this;
            }

            /** <code>.omo_api.Error error = 2;</code> */
            public SubscriptionStatusResponse.Builder mergeError(UtilityProtos.Error value) {
                if (errorBuilder_ == null) {
                    if (error_ != null) {
                        error_ =
                                UtilityHelpers.mergeErrors(error_, value);
                    } else {
                        error_ = value;
                    }

                    this.onChanged();
                } else {
                    errorBuilder_.mergeFrom(value);
                }

                return this;
            }

            /** <code>.omo_api.Error error = 2;</code> */
            public SubscriptionStatusResponse.Builder clearError() {
                if (errorBuilder_ == null) {
                    error_ = null;
                    this.onChanged();
                } else {
                    error_ = null;
                    errorBuilder_ = null;
                }

                return this;
            }

            /** <code>.omo_api.Error error = 2;</code> */
            public UtilityProtos.Error.Builder getErrorBuilder() {
                this.onChanged();
                return this.getErrorFieldBuilder().getBuilder();
            }

            /** <code>.omo_api.Error error = 2;</code> */
            public UtilityProtos.ErrorOrBuilder getErrorOrBuilder() {
                if (errorBuilder_ != null) {
                    return (UtilityProtos.ErrorOrBuilder) errorBuilder_.getMessageOrBuilder();
                } else {
                    return error_ == null ? UtilityProtos.Error.getDefaultInstance() : error_;
                }
            }

            /** <code>.omo_api.Error error = 2;</code> */
            private SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> getErrorFieldBuilder() {
                if (errorBuilder_ == null) {
                    errorBuilder_ = new SingleFieldBuilderV3<>(this.getError(), this.getParentForChildren(), this.isClean());
                    error_ = null;
                }

                return errorBuilder_;
            }

            /**
             * <code>.omo_api.SubscriptionStatusResponse.SubscriptionStatusProto result = 3;</code>
             * @return Whether the result field is set.
             */
            public boolean hasResult() {
                return resultBuilder_ != null || result_ != null;
            }

            /**
             * <code>.omo_api.SubscriptionStatusResponse.SubscriptionStatusProto result = 3;</code>
             * @return The result.
             */
            public SubscriptionStatusResponse.SubscriptionStatusProto getResult() {
                if (resultBuilder_ == null) {
                    return result_ == null ? SubscriptionStatusResponse.SubscriptionStatusProto.getDefaultInstance() : result_;
                } else {
                    return (SubscriptionStatusResponse.SubscriptionStatusProto) resultBuilder_.getMessage();
                }
            }

            /** <code>.omo_api.SubscriptionStatusResponse.SubscriptionStatusProto result = 3;</code> */
            public SubscriptionStatusResponse.Builder setResult(SubscriptionStatusResponse.SubscriptionStatusProto value) {
                if (resultBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    result_ = value;
                    this.onChanged();
                } else {
                    resultBuilder_.setMessage(value);
                }

                return this;
            }

            /** <code>.omo_api.SubscriptionStatusResponse.SubscriptionStatusProto result = 3;</code> */
            public SubscriptionStatusResponse.Builder setResult(SubscriptionStatusResponse.SubscriptionStatusProto.Builder builder_for_value) {
                if (resultBuilder_ == null) {
                    result_ = builder_for_value.build();
                    this.onChanged();
                } else {
                    resultBuilder_.setMessage(builder_for_value.build());
                }

                return this;
            }

            /** <code>.omo_api.SubscriptionStatusResponse.SubscriptionStatusProto result = 3;</code> */
            public SubscriptionStatusResponse.Builder mergeResult(SubscriptionStatusResponse.SubscriptionStatusProto value) {
                if (resultBuilder_ == null) {
                    if (result_ != null) {
                        result_ =
                                SubscriptionStatusResponse.SubscriptionStatusProto.newBuilder(result_).mergeFrom(value).buildPartial();
                    } else {
                        result_ = value;
                    }

                    this.onChanged();
                } else {
                    resultBuilder_.mergeFrom(value);
                }

                return this;
            }

            /** <code>.omo_api.SubscriptionStatusResponse.SubscriptionStatusProto result = 3;</code> */
            public SubscriptionStatusResponse.Builder clearResult() {
                if (resultBuilder_ == null) {
                    result_ = null;
                    this.onChanged();
                } else {
                    result_ = null;
                    resultBuilder_ = null;
                }

                return this;
            }

            /** <code>.omo_api.SubscriptionStatusResponse.SubscriptionStatusProto result = 3;</code> */
            public SubscriptionStatusResponse.SubscriptionStatusProto.Builder getResultBuilder() {
                this.onChanged();
                return this.getResultFieldBuilder().getBuilder();
            }

            /** <code>.omo_api.SubscriptionStatusResponse.SubscriptionStatusProto result = 3;</code> */
            public SubscriptionStatusResponse.SubscriptionStatusProtoOrBuilder getResultOrBuilder() {
                if (resultBuilder_ != null) {
                    return (SubscriptionStatusResponse.SubscriptionStatusProtoOrBuilder) resultBuilder_.getMessageOrBuilder();
                } else {
                    return result_ == null ? SubscriptionStatusResponse.SubscriptionStatusProto.getDefaultInstance() : result_;
                }
            }

            /** <code>.omo_api.SubscriptionStatusResponse.SubscriptionStatusProto result = 3;</code> */
            private SingleFieldBuilderV3<SubscriptionStatusResponse.SubscriptionStatusProto, SubscriptionStatusResponse.SubscriptionStatusProto.Builder, SubscriptionStatusResponse.SubscriptionStatusProtoOrBuilder> getResultFieldBuilder() {
                if (resultBuilder_ == null) {
                    resultBuilder_ =
                            new SingleFieldBuilderV3<>(
                                    this.getResult(), this.getParentForChildren(), this.isClean());
                    result_ = null;
                }

                return resultBuilder_;
            }

            public final SubscriptionStatusResponse.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public final SubscriptionStatusResponse.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }

    public interface SubscriptionStatusResponseOrBuilder extends MessageOrBuilder {
        /** <code>bool is_success = 1;</code> @return The isSuccess. */
        boolean getIsSuccess();

        /** <code>.omo_api.Error error = 2;</code> @return Whether the error field is set. */
        boolean hasError();

        /** <code>.omo_api.Error error = 2;</code> @return The error. */
        UtilityProtos.Error getError();

        /** <code>.omo_api.Error error = 2;</code> */
        UtilityProtos.ErrorOrBuilder getErrorOrBuilder();

        /**
         * <code>.omo_api.SubscriptionStatusResponse.SubscriptionStatusProto result = 3;</code>
         * @return Whether the result field is set.
         */
        boolean hasResult();

        /**
         * <code>.omo_api.SubscriptionStatusResponse.SubscriptionStatusProto result = 3;</code>
         * @return The result.
         */
        SubscriptionStatusResponse.SubscriptionStatusProto getResult();

        /** <code>.omo_api.SubscriptionStatusResponse.SubscriptionStatusProto result = 3;</code> */
        SubscriptionStatusResponse.SubscriptionStatusProtoOrBuilder getResultOrBuilder();
    }
}
