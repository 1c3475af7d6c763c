package omo.redsteedstudios.sdk.internal;

import com.google.protobuf.AbstractMessage;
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class ReceiptProtos
{
    public static Descriptors.FileDescriptor fileDescriptor;
    public static final Descriptors.Descriptor appleReceiptRequestDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable appleReceiptRequestFieldAccessorTable;
    public static final Descriptors.Descriptor googleReceiptRequestDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable googleReceiptRequestFieldAccessorTable;
    public static final Descriptors.Descriptor checkAppleReceiptRequestDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable checkAppleReceiptRequestFieldAccessorTable;
    public static final Descriptors.Descriptor appleReceiptResponseDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable appleReceiptResponseFieldAccessorTable;
    public static final Descriptors.Descriptor googleReceiptResponseDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable googleReceiptResponseFieldAccessorTable;
    public static final Descriptors.Descriptor checkAppleReceiptResponseDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable checkAppleReceiptResponseFieldAccessorTable;

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry)
    {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry)
    {
    }

    public static Descriptors.FileDescriptor getDescriptor()
    {
        return fileDescriptor;
    }

    static
    {
        String[] descriptorData = {"\n\rReceipt.proto\u0012\u0007omo_api\u001a\rUtility.proto\u001a\rAccount.proto\":\n\u0013AppleReceiptRequest\u0012\u0012\n\nproduct_id\u0018\u0001 \u0001(\t\u0012\u000f\n\u0007receipt\u0018\u0002 \u0001(\t\"\u00b4\u0001\n\u0014GoogleReceiptRequest\u0012\u0010\n\border_id\u0018\u0001 \u0001(\t\u0012\u0014\n\fpackage_name\u0018\u0002 \u0001(\t\u0012\u0012\n\nproduct_id\u0018\u0003 \u0001(\t\u0012\u0015\n\rpurchase_time\u0018\u0004 \u0001(\t\u0012\u0016\n\u000epurchase_state\u0018\u0005 \u0001(\t\u0012\u0019\n\u0011developer_payload\u0018\u0006 \u0001(\t\u0012\u0016\n\u000epurchase_token\u0018\u0007 \u0001(\t\"?\n\u0018CheckAppleReceiptRequest\u0012\u0012\n\nproduct_id\u0018\u0001 \u0001(\t\u0012\u000f\n\u0007receipt\u0018\u0002 \u0001(\t\"p\n\u0014AppleReceiptResponse\u0012\u0012\n\nis_success",
                "\u0018\u0001 \u0001(\b\u0012\u001d\n\u0005error\u0018\u0002 \u0001(\u000b2\u000e.omo_api.Error\u0012%\n\u0006result\u0018\u0003 \u0001(\u000b2\u0015.omo_api.AccountProto\"q\n\u0015GoogleReceiptResponse\u0012\u0012\n\nis_success\u0018\u0001 \u0001(\b\u0012\u001d\n\u0005error\u0018\u0002 \u0001(\u000b2\u000e.omo_api.Error\u0012%\n\u0006result\u0018\u0003 \u0001(\u000b2\u0015.omo_api.AccountProto\"N\n\u0019CheckAppleReceiptResponse\u0012\u0012\n\nis_success\u0018\u0001 \u0001(\b\u0012\u001d\n\u0005error\u0018\u0002 \u0001(\u000b2\u000e.omo_api.ErrorB7\n omo.redsteedstudios.sdk.internalB\rReceiptProtos\u00a2\u0002\u0003OMOb\u0006proto3"};

        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner()
        {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root)
            {
                fileDescriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]
                {
                        UtilityProtos.getDescriptor(), AccountProtos.getDescriptor()
                }, assigner);
        appleReceiptRequestDescriptor = getDescriptor().getMessageTypes().get(0);
        appleReceiptRequestFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(appleReceiptRequestDescriptor, new String[]{"ProductId", "Receipt"});


        googleReceiptRequestDescriptor = getDescriptor().getMessageTypes().get(1);
        googleReceiptRequestFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(googleReceiptRequestDescriptor, new String[]{"OrderId", "PackageName", "ProductId", "PurchaseTime", "PurchaseState", "DeveloperPayload", "PurchaseToken"});


        checkAppleReceiptRequestDescriptor = getDescriptor().getMessageTypes().get(2);
        checkAppleReceiptRequestFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(checkAppleReceiptRequestDescriptor, new String[]{"ProductId", "Receipt"});


        appleReceiptResponseDescriptor = getDescriptor().getMessageTypes().get(3);
        appleReceiptResponseFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(appleReceiptResponseDescriptor, new String[]{"IsSuccess", "Error", "Result"});


        googleReceiptResponseDescriptor = getDescriptor().getMessageTypes().get(4);
        googleReceiptResponseFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(googleReceiptResponseDescriptor, new String[]{"IsSuccess", "Error", "Result"});


        checkAppleReceiptResponseDescriptor = getDescriptor().getMessageTypes().get(5);
        checkAppleReceiptResponseFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(checkAppleReceiptResponseDescriptor, new String[]{"IsSuccess", "Error"});

        UtilityProtos.getDescriptor();
        AccountProtos.getDescriptor();
    }


    public interface AppleReceiptRequestOrBuilder extends MessageOrBuilder
    {

        String getProductId();

        ByteString getProductIdBytes();


        String getReceipt();

        ByteString getReceiptBytes();
    }

    public interface GoogleReceiptRequestOrBuilder extends MessageOrBuilder
    {

        String getOrderId();

        ByteString getOrderIdBytes();


        String getPackageName();

        ByteString getPackageNameBytes();


        String getProductId();

        ByteString getProductIdBytes();


        String getPurchaseTime();

        ByteString getPurchaseTimeBytes();


        String getPurchaseState();

        ByteString getPurchaseStateBytes();


        String getDeveloperPayload();

        ByteString getDeveloperPayloadBytes();


        String getPurchaseToken();

        ByteString getPurchaseTokenBytes();
    }

    public interface CheckAppleReceiptRequestOrBuilder extends MessageOrBuilder
    {

        String getProductId();

        ByteString getProductIdBytes();


        String getReceipt();

        ByteString getReceiptBytes();
    }

    public interface AppleReceiptResponseOrBuilder extends MessageOrBuilder
    {

        boolean getIsSuccess();


        boolean hasError();

        UtilityProtos.Error getError();

        UtilityProtos.ErrorOrBuilder getErrorOrBuilder();


        boolean hasResult();

        AccountProtos.AccountProto getResult();

        AccountProtos.AccountProtoOrBuilder getResultOrBuilder();
    }

    public interface GoogleReceiptResponseOrBuilder extends MessageOrBuilder
    {

        boolean getIsSuccess();


        boolean hasError();

        UtilityProtos.Error getError();

        UtilityProtos.ErrorOrBuilder getErrorOrBuilder();


        boolean hasResult();

        AccountProtos.AccountProto getResult();

        AccountProtos.AccountProtoOrBuilder getResultOrBuilder();
    }

    public interface CheckAppleReceiptResponseOrBuilder extends MessageOrBuilder
    {

        boolean getIsSuccess();


        boolean hasError();

        UtilityProtos.Error getError();

        UtilityProtos.ErrorOrBuilder getErrorOrBuilder();
    }

    public static final class AppleReceiptRequest
            extends GeneratedMessageV3 implements AppleReceiptRequestOrBuilder
    {

        public static final long serialVersionUID = 0L;

        public byte memoizedIsInitialized = -1;


        public AppleReceiptRequest(GeneratedMessageV3.Builder<?> builder)
        {
            super(builder);
        }


        public AppleReceiptRequest()
        {
            this.productId_ = "";
            this.receipt_ = "";
        }


        public final UnknownFieldSet getUnknownFields()
        {
            return UnknownFieldSet.getDefaultInstance();
        }


        public AppleReceiptRequest(CodedInputStream examinedInput, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException
        {
            this();

            boolean done = false;
            try
            {
                while (!done)
                {
                    int type = examinedInput.readTag();
                    switch (type)
                    {
                        case 0:
                            done = true;
                            break;

                        case 10:
                            this.productId_ = examinedInput.readStringRequireUtf8();
                            break;

                        case 18:
                            this.receipt_ = examinedInput.readStringRequireUtf8();
                            break;

                        default:
                            if (!examinedInput.skipField(type))
                            {
                                done = true;
                            }
                            break;
                    }
                }
            }
            catch (InvalidProtocolBufferException e)
            {
                throw e.setUnfinishedMessage(this);
            }
            catch (IOException e)
            {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            }
            finally
            {
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor()
        {
            return ReceiptProtos.appleReceiptRequestDescriptor;
        }


        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
        {
            return ReceiptProtos.appleReceiptRequestFieldAccessorTable
                    .ensureFieldAccessorsInitialized(ReceiptProtos.AppleReceiptRequest.class, ReceiptProtos.AppleReceiptRequest.Builder.class);
        }

        public static final int PRODUCT_ID_FIELD_NUMBER = 1;

        public volatile Object productId_;


        public String getProductId()
        {
            Object ref = this.productId_;
            if (ref instanceof String)
            {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.productId_ = s;
            return s;
        }


        public ByteString getProductIdBytes()
        {
            Object ref = this.productId_;
            if (ref instanceof String)
            {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.productId_ = b;
                return b;
            }
            return (ByteString) ref;
        }


        public static final int RECEIPT_FIELD_NUMBER = 2;

        public volatile Object receipt_;


        public String getReceipt()
        {
            Object ref = this.receipt_;
            if (ref instanceof String)
            {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.receipt_ = s;
            return s;
        }


        public ByteString getReceiptBytes()
        {
            Object ref = this.receipt_;
            if (ref instanceof String)
            {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.receipt_ = b;
                return b;
            }
            return (ByteString) ref;
        }


        public final boolean isInitialized()
        {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1)
            {
                return true;
            }
            if (isInitialized == 0)
            {
                return false;
            }

            this.memoizedIsInitialized = 1;
            return true;
        }


        public void writeTo(CodedOutputStream output) throws IOException
        {
            if (!getProductIdBytes().isEmpty())
            {
                GeneratedMessageV3.writeString(output, 1, this.productId_);
            }
            if (!getReceiptBytes().isEmpty())
            {
                GeneratedMessageV3.writeString(output, 2, this.receipt_);
            }
        }


        public int getSerializedSize()
        {
            int size = this.memoizedSize;
            if (size != -1)
            {
                return size;
            }

            size = 0;
            if (!getProductIdBytes().isEmpty())
            {
                size += GeneratedMessageV3.computeStringSize(1, this.productId_);
            }
            if (!getReceiptBytes().isEmpty())
            {
                size += GeneratedMessageV3.computeStringSize(2, this.receipt_);
            }
            this.memoizedSize = size;
            return size;
        }


        public boolean equals(Object obj)
        {
            if (obj == this)
            {
                return true;
            }
            if (!(obj instanceof AppleReceiptRequest))
            {
                return super.equals(obj);
            }
            AppleReceiptRequest other = (AppleReceiptRequest) obj;

            if (!getProductId().equals(other.getProductId()))
            {
                return false;
            }
            if (!getReceipt().equals(other.getReceipt()))
            {
                return false;
            }

            return true;
        }


        public int hashCode()
        {
            if (this.memoizedHashCode != 0)
            {
                return this.memoizedHashCode;
            }
            int hash = 41;
            hash = 19 * hash + getDescriptorForType().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + getProductId().hashCode();
            hash = 37 * hash + 2;
            hash = 53 * hash + getReceipt().hashCode();
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }


        public static AppleReceiptRequest parseFrom(ByteString data) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data);
        }


        public static AppleReceiptRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data, extensionRegistry);
        }


        public static AppleReceiptRequest parseFrom(byte[] data) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data);
        }


        public static AppleReceiptRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data, extensionRegistry);
        }


        public static AppleReceiptRequest parseFrom(InputStream input) throws IOException
        {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }


        public static AppleReceiptRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
        {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }


        public static AppleReceiptRequest parseDelimitedFrom(InputStream input) throws IOException
        {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }


        public static AppleReceiptRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
        {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }


        public static AppleReceiptRequest parseFrom(CodedInputStream input) throws IOException
        {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }


        public static AppleReceiptRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
        {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }


        public Builder newBuilderForType()
        {
            return newBuilder();
        }

        public static Builder newBuilder()
        {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(AppleReceiptRequest prototype)
        {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }


        public Builder toBuilder()
        {
            return (this == DEFAULT_INSTANCE) ? new Builder() : new Builder().mergeFrom(this);
        }


        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent)
        {
            Builder builder = new Builder(parent);
            return builder;
        }



        public static final class Builder
                extends GeneratedMessageV3.Builder<Builder> implements ReceiptProtos.AppleReceiptRequestOrBuilder
        {
            public static final Descriptors.Descriptor getDescriptor()
            {
                return ReceiptProtos.appleReceiptRequestDescriptor;
            }


            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
            {
                return ReceiptProtos.appleReceiptRequestFieldAccessorTable
                        .ensureFieldAccessorsInitialized(ReceiptProtos.AppleReceiptRequest.class, ReceiptProtos.AppleReceiptRequest.Builder.class);
            }



            public Builder()
            {
                maybeForceBuilderInitialization();
            }


            public Builder(GeneratedMessageV3.BuilderParent parent)
            {
                super(parent);

                maybeForceBuilderInitialization();
            }


            public final void maybeForceBuilderInitialization()
            {
                if (GeneratedMessageV3.alwaysUseFieldBuilders)
                {
                }
            }


            public Builder clear()
            {
                super.clear();
                this.productId_ = "";

                this.receipt_ = "";

                return this;
            }


            public Descriptors.Descriptor getDescriptorForType()
            {
                return ReceiptProtos.appleReceiptRequestDescriptor;
            }


            public AppleReceiptRequest getDefaultInstanceForType()
            {
                return AppleReceiptRequest.getDefaultInstance();
            }


            public AppleReceiptRequest build()
            {
                AppleReceiptRequest result = buildPartial();
                if (!result.isInitialized())
                {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }


            public AppleReceiptRequest buildPartial()
            {
                AppleReceiptRequest result = new AppleReceiptRequest(this);
                result.productId_ = this.productId_;
                result.receipt_ = this.receipt_;
                onBuilt();
                return result;
            }


            public Builder clone()
            {
                return super.clone();
            }


            public Builder setField(Descriptors.FieldDescriptor field, Object value)
            {
                return super.setField(field, value);
            }


            public Builder clearField(Descriptors.FieldDescriptor field)
            {
                return super.clearField(field);
            }


            public Builder clearOneof(Descriptors.OneofDescriptor oneof)
            {
                return super.clearOneof(oneof);
            }


            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value)
            {
                return super.setRepeatedField(field, index, value);
            }


            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value)
            {
                return super.addRepeatedField(field, value);
            }


            public Builder mergeFrom(com.google.protobuf.Message other)
            {
                if (other instanceof AppleReceiptRequest)
                {
                    return mergeFrom((AppleReceiptRequest) other);
                }
                super.mergeFrom(other);
                return this;
            }


            public Builder mergeFrom(AppleReceiptRequest other)
            {
                if (other == AppleReceiptRequest.getDefaultInstance())
                {
                    return this;
                }
                if (!other.getProductId().isEmpty())
                {
                    this.productId_ = other.productId_;
                    onChanged();
                }
                if (!other.getReceipt().isEmpty())
                {
                    this.receipt_ = other.receipt_;
                    onChanged();
                }
                onChanged();
                return this;
            }


            public final boolean isInitialized()
            {
                return true;
            }


            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException
            {
                AppleReceiptRequest parsedMessage = null;
                try
                {
                    parsedMessage = ReceiptProtos.AppleReceiptRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                }
                catch (InvalidProtocolBufferException e)
                {
                    parsedMessage = (AppleReceiptRequest) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                }
                finally
                {
                    if (parsedMessage != null)
                    {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public Object productId_ = "";

            public String getProductId()
            {
                Object ref = this.productId_;
                if (!(ref instanceof String))
                {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.productId_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getProductIdBytes()
            {
                Object ref = this.productId_;
                if (ref instanceof String)
                {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.productId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setProductId(String value)
            {
                if (value == null)
                {
                    throw new NullPointerException();
                }
                this.productId_ = value;
                onChanged();
                return this;
            }

            public Builder clearProductId()
            {
                this.productId_ = AppleReceiptRequest.getDefaultInstance().getProductId();
                onChanged();
                return this;
            }

            public Builder setProductIdBytes(ByteString value)
            {
                if (value == null)
                {
                    throw new NullPointerException();
                }
                AppleReceiptRequest.checkByteStringIsUtf8(value);
                this.productId_ = value;
                onChanged();
                return this;
            }


            public Object receipt_ = "";

            public String getReceipt()
            {
                Object ref = this.receipt_;
                if (!(ref instanceof String))
                {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.receipt_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getReceiptBytes()
            {
                Object ref = this.receipt_;
                if (ref instanceof String)
                {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.receipt_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setReceipt(String value)
            {
                if (value == null)
                {
                    throw new NullPointerException();
                }
                this.receipt_ = value;
                onChanged();
                return this;
            }

            public Builder clearReceipt()
            {
                this.receipt_ = AppleReceiptRequest.getDefaultInstance().getReceipt();
                onChanged();
                return this;
            }

            public Builder setReceiptBytes(ByteString value)
            {
                if (value == null)
                {
                    throw new NullPointerException();
                }
                AppleReceiptRequest.checkByteStringIsUtf8(value);
                this.receipt_ = value;
                onChanged();
                return this;
            }


            public final Builder setUnknownFields(UnknownFieldSet unknownFields)
            {
                return this;
            }


            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields)
            {
                return this;
            }
        }


        public static final AppleReceiptRequest DEFAULT_INSTANCE = new AppleReceiptRequest();


        public static AppleReceiptRequest getDefaultInstance()
        {
            return DEFAULT_INSTANCE;
        }


        public AppleReceiptRequest getDefaultInstanceForType()
        {
            return DEFAULT_INSTANCE;
        }


        public static final Parser<AppleReceiptRequest> PARSER = new AbstractParser<AppleReceiptRequest>()
        {
            public ReceiptProtos.AppleReceiptRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException
            {
                return new ReceiptProtos.AppleReceiptRequest(input, extensionRegistry);
            }
        };


        public static Parser<AppleReceiptRequest> parser()
        {
            return PARSER;
        }


        public Parser<AppleReceiptRequest> getParserForType()
        {
            return PARSER;
        }
    }

    public static final class GoogleReceiptRequest
            extends GeneratedMessageV3 implements GoogleReceiptRequestOrBuilder
    {

        public static final long serialVersionUID = 0L;

        public byte memoizedIsInitialized = -1;


        public GoogleReceiptRequest(GeneratedMessageV3.Builder<?> builder)
        {
            super(builder);
        }


        public GoogleReceiptRequest()
        {
            this.orderId_ = "";
            this.packageName_ = "";
            this.productId_ = "";
            this.purchaseTime_ = "";
            this.purchaseState_ = "";
            this.developerPayload_ = "";
            this.purchaseToken_ = "";
        }


        public final UnknownFieldSet getUnknownFields()
        {
            return UnknownFieldSet.getDefaultInstance();
        }


        public GoogleReceiptRequest(CodedInputStream examinedInput, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException
        {
            this();

            boolean done = false;
            try {
                while (!done) {
                    int type = examinedInput.readTag();
                    switch (type)
                    {
                        case 0:
                            done = true;
                            break;

                        case 10:
                            this.orderId_ = examinedInput.readStringRequireUtf8();
                            break;

                        case 18:
                            this.packageName_ = examinedInput.readStringRequireUtf8();
                            break;

                        case 26:
                            this.productId_ = examinedInput.readStringRequireUtf8();
                            break;

                        case 34:
                            this.purchaseTime_ = examinedInput.readStringRequireUtf8();
                            break;

                        case 42:
                            this.purchaseState_ = examinedInput.readStringRequireUtf8();
                            break;

                        case 50:
                            this.developerPayload_ = examinedInput.readStringRequireUtf8();
                            break;

                        case 58:
                            this.purchaseToken_ = examinedInput.readStringRequireUtf8();
                            break;

                        default:
                            if (!examinedInput.skipField(type)) {
                                done = true;
                            }
                            break;
                    }
                }
            }
            catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            }
            catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            }
            finally {
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor()
        {
            return ReceiptProtos.googleReceiptRequestDescriptor;
        }


        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
        {
            return ReceiptProtos.googleReceiptRequestFieldAccessorTable
                    .ensureFieldAccessorsInitialized(ReceiptProtos.GoogleReceiptRequest.class, ReceiptProtos.GoogleReceiptRequest.Builder.class);
        }

        public static final int ORDER_ID_FIELD_NUMBER = 1;

        public volatile Object orderId_;


        public String getOrderId()
        {
            Object ref = this.orderId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.orderId_ = s;
            return s;
        }


        public ByteString getOrderIdBytes()
        {
            Object ref = this.orderId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.orderId_ = b;
                return b;
            }
            return (ByteString) ref;
        }


        public static final int PACKAGE_NAME_FIELD_NUMBER = 2;

        public volatile Object packageName_;


        public String getPackageName()
        {
            Object ref = this.packageName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.packageName_ = s;
            return s;
        }


        public ByteString getPackageNameBytes()
        {
            Object ref = this.packageName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.packageName_ = b;
                return b;
            }
            return (ByteString) ref;
        }


        public static final int PRODUCT_ID_FIELD_NUMBER = 3;

        public volatile Object productId_;


        public String getProductId()
        {
            Object ref = this.productId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.productId_ = s;
            return s;
        }


        public ByteString getProductIdBytes()
        {
            Object ref = this.productId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.productId_ = b;
                return b;
            }
            return (ByteString) ref;
        }


        public static final int PURCHASE_TIME_FIELD_NUMBER = 4;

        public volatile Object purchaseTime_;


        public String getPurchaseTime()
        {
            Object ref = this.purchaseTime_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.purchaseTime_ = s;
            return s;
        }


        public ByteString getPurchaseTimeBytes()
        {
            Object ref = this.purchaseTime_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.purchaseTime_ = b;
                return b;
            }
            return (ByteString) ref;
        }


        public static final int PURCHASE_STATE_FIELD_NUMBER = 5;

        public volatile Object purchaseState_;


        public String getPurchaseState()
        {
            Object ref = this.purchaseState_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.purchaseState_ = s;
            return s;
        }


        public ByteString getPurchaseStateBytes()
        {
            Object ref = this.purchaseState_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.purchaseState_ = b;
                return b;
            }
            return (ByteString) ref;
        }


        public static final int DEVELOPER_PAYLOAD_FIELD_NUMBER = 6;

        public volatile Object developerPayload_;


        public String getDeveloperPayload()
        {
            Object ref = this.developerPayload_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.developerPayload_ = s;
            return s;
        }


        public ByteString getDeveloperPayloadBytes()
        {
            Object ref = this.developerPayload_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.developerPayload_ = b;
                return b;
            }
            return (ByteString) ref;
        }


        public static final int PURCHASE_TOKEN_FIELD_NUMBER = 7;

        public volatile Object purchaseToken_;


        public String getPurchaseToken()
        {
            Object ref = this.purchaseToken_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.purchaseToken_ = s;
            return s;
        }


        public ByteString getPurchaseTokenBytes()
        {
            Object ref = this.purchaseToken_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.purchaseToken_ = b;
                return b;
            }
            return (ByteString) ref;
        }


        public final boolean isInitialized()
        {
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


        public void writeTo(CodedOutputStream output) throws IOException
        {
            if (!getOrderIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.orderId_);
            }
            if (!getPackageNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.packageName_);
            }
            if (!getProductIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, this.productId_);
            }
            if (!getPurchaseTimeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, this.purchaseTime_);
            }
            if (!getPurchaseStateBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, this.purchaseState_);
            }
            if (!getDeveloperPayloadBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 6, this.developerPayload_);
            }
            if (!getPurchaseTokenBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 7, this.purchaseToken_);
            }
        }


        public int getSerializedSize()
        {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (!getOrderIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, this.orderId_);
            }
            if (!getPackageNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, this.packageName_);
            }
            if (!getProductIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, this.productId_);
            }
            if (!getPurchaseTimeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, this.purchaseTime_);
            }
            if (!getPurchaseStateBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(5, this.purchaseState_);
            }
            if (!getDeveloperPayloadBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(6, this.developerPayload_);
            }
            if (!getPurchaseTokenBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(7, this.purchaseToken_);
            }
            this.memoizedSize = size;
            return size;
        }


        public boolean equals(Object obj)
        {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof GoogleReceiptRequest)) {
                return super.equals(obj);
            }
            GoogleReceiptRequest other = (GoogleReceiptRequest) obj;
            if (getOrderId().equals(other.getOrderId()))
            {
                if (getPackageName().equals(other.getPackageName()))
                {
                    if (getProductId().equals(other.getProductId()))
                    {
                        if (getPurchaseTime().equals(other.getPurchaseTime()))
                        {
                            if (getPurchaseState().equals(other.getPurchaseState()))
                            {
                                if (getDeveloperPayload().equals(other.getDeveloperPayload()))
                                {
                                    if (getPurchaseToken().equals(other.getPurchaseToken())) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }


        public int hashCode()
        {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 41;
            hash = 19 * hash + getDescriptorForType().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + getOrderId().hashCode();
            hash = 37 * hash + 2;
            hash = 53 * hash + getPackageName().hashCode();
            hash = 37 * hash + 3;
            hash = 53 * hash + getProductId().hashCode();
            hash = 37 * hash + 4;
            hash = 53 * hash + getPurchaseTime().hashCode();
            hash = 37 * hash + 5;
            hash = 53 * hash + getPurchaseState().hashCode();
            hash = 37 * hash + 6;
            hash = 53 * hash + getDeveloperPayload().hashCode();
            hash = 37 * hash + 7;
            hash = 53 * hash + getPurchaseToken().hashCode();
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }


        public static GoogleReceiptRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }


        public static GoogleReceiptRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }


        public static GoogleReceiptRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }


        public static GoogleReceiptRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }


        public static GoogleReceiptRequest parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }


        public static GoogleReceiptRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }


        public static GoogleReceiptRequest parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }


        public static GoogleReceiptRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }


        public static GoogleReceiptRequest parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }


        public static GoogleReceiptRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }


        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(GoogleReceiptRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }


        public Builder toBuilder() {
            return (this == DEFAULT_INSTANCE) ? new Builder() : new Builder().mergeFrom(this);
        }


        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }



        public static final class Builder
                extends GeneratedMessageV3.Builder<Builder> implements ReceiptProtos.GoogleReceiptRequestOrBuilder
        {
            public static final Descriptors.Descriptor getDescriptor() {
                return ReceiptProtos.googleReceiptRequestDescriptor;
            }


            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ReceiptProtos.googleReceiptRequestFieldAccessorTable
                        .ensureFieldAccessorsInitialized(ReceiptProtos.GoogleReceiptRequest.class, ReceiptProtos.GoogleReceiptRequest.Builder.class);
            }



            public Builder() {
                maybeForceBuilderInitialization();
            }


            public Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);

                maybeForceBuilderInitialization();
            }


            public final void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders)
                {
                }
            }


            public Builder clear()
            {
                super.clear();
                this.orderId_ = "";

                this.packageName_ = "";

                this.productId_ = "";

                this.purchaseTime_ = "";

                this.purchaseState_ = "";

                this.developerPayload_ = "";

                this.purchaseToken_ = "";

                return this;
            }


            public Descriptors.Descriptor getDescriptorForType() {
                return ReceiptProtos.googleReceiptRequestDescriptor;
            }


            public GoogleReceiptRequest getDefaultInstanceForType() {
                return GoogleReceiptRequest.getDefaultInstance();
            }


            public GoogleReceiptRequest build() {
                GoogleReceiptRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }


            public GoogleReceiptRequest buildPartial() {
                GoogleReceiptRequest result = new GoogleReceiptRequest(this);
                result.orderId_ = this.orderId_;
                result.packageName_ = this.packageName_;
                result.productId_ = this.productId_;
                result.purchaseTime_ = this.purchaseTime_;
                result.purchaseState_ = this.purchaseState_;
                result.developerPayload_ = this.developerPayload_;
                result.purchaseToken_ = this.purchaseToken_;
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
                if (other instanceof GoogleReceiptRequest) {
                    return mergeFrom((GoogleReceiptRequest) other);
                }
                super.mergeFrom(other);
                return this;
            }


            public Builder mergeFrom(GoogleReceiptRequest other) {
                if (other == GoogleReceiptRequest.getDefaultInstance()) {
                    return this;
                }
                if (!other.getOrderId().isEmpty()) {
                    this.orderId_ = other.orderId_;
                    onChanged();
                }
                if (!other.getPackageName().isEmpty()) {
                    this.packageName_ = other.packageName_;
                    onChanged();
                }
                if (!other.getProductId().isEmpty()) {
                    this.productId_ = other.productId_;
                    onChanged();
                }
                if (!other.getPurchaseTime().isEmpty()) {
                    this.purchaseTime_ = other.purchaseTime_;
                    onChanged();
                }
                if (!other.getPurchaseState().isEmpty()) {
                    this.purchaseState_ = other.purchaseState_;
                    onChanged();
                }
                if (!other.getDeveloperPayload().isEmpty()) {
                    this.developerPayload_ = other.developerPayload_;
                    onChanged();
                }
                if (!other.getPurchaseToken().isEmpty()) {
                    this.purchaseToken_ = other.purchaseToken_;
                    onChanged();
                }
                onChanged();
                return this;
            }


            public final boolean isInitialized() {
                return true;
            }


            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException
            {
                GoogleReceiptRequest parsedMessage = null;
                try
                {
                    parsedMessage = ReceiptProtos.GoogleReceiptRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                }
                catch (InvalidProtocolBufferException e)
                {
                    parsedMessage = (GoogleReceiptRequest) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                }
                finally
                {
                    if (parsedMessage != null)
                    {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public Object orderId_ = "";

            public String getOrderId()
            {
                Object ref = this.orderId_;
                if (!(ref instanceof String))
                {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.orderId_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getOrderIdBytes()
            {
                Object ref = this.orderId_;
                if (ref instanceof String)
                {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.orderId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setOrderId(String value)
            {
                if (value == null)
                {
                    throw new NullPointerException();
                }
                this.orderId_ = value;
                onChanged();
                return this;
            }

            public Builder clearOrderId()
            {
                this.orderId_ = GoogleReceiptRequest.getDefaultInstance().getOrderId();
                onChanged();
                return this;
            }

            public Builder setOrderIdBytes(ByteString value)
            {
                if (value == null)
                {
                    throw new NullPointerException();
                }
                GoogleReceiptRequest.checkByteStringIsUtf8(value);
                this.orderId_ = value;
                onChanged();
                return this;
            }


            public Object packageName_ = "";

            public String getPackageName()
            {
                Object ref = this.packageName_;
                if (!(ref instanceof String))
                {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.packageName_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getPackageNameBytes()
            {
                Object ref = this.packageName_;
                if (ref instanceof String)
                {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.packageName_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setPackageName(String value)
            {
                if (value == null)
                {
                    throw new NullPointerException();
                }
                this.packageName_ = value;
                onChanged();
                return this;
            }

            public Builder clearPackageName()
            {
                this.packageName_ = GoogleReceiptRequest.getDefaultInstance().getPackageName();
                onChanged();
                return this;
            }

            public Builder setPackageNameBytes(ByteString value)
            {
                if (value == null)
                {
                    throw new NullPointerException();
                }
                GoogleReceiptRequest.checkByteStringIsUtf8(value);
                this.packageName_ = value;
                onChanged();
                return this;
            }


            public Object productId_ = "";

            public String getProductId()
            {
                Object ref = this.productId_;
                if (!(ref instanceof String))
                {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.productId_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getProductIdBytes()
            {
                Object ref = this.productId_;
                if (ref instanceof String)
                {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.productId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setProductId(String value)
            {
                if (value == null)
                {
                    throw new NullPointerException();
                }
                this.productId_ = value;
                onChanged();
                return this;
            }

            public Builder clearProductId()
            {
                this.productId_ = GoogleReceiptRequest.getDefaultInstance().getProductId();
                onChanged();
                return this;
            }

            public Builder setProductIdBytes(ByteString value)
            {
                if (value == null)
                {
                    throw new NullPointerException();
                }
                GoogleReceiptRequest.checkByteStringIsUtf8(value);
                this.productId_ = value;
                onChanged();
                return this;
            }


            public Object purchaseTime_ = "";

            public String getPurchaseTime()
            {
                Object ref = this.purchaseTime_;
                if (!(ref instanceof String))
                {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.purchaseTime_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getPurchaseTimeBytes()
            {
                Object ref = this.purchaseTime_;
                if (ref instanceof String)
                {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.purchaseTime_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setPurchaseTime(String value)
            {
                if (value == null)
                {
                    throw new NullPointerException();
                }
                this.purchaseTime_ = value;
                onChanged();
                return this;
            }

            public Builder clearPurchaseTime()
            {
                this.purchaseTime_ = GoogleReceiptRequest.getDefaultInstance().getPurchaseTime();
                onChanged();
                return this;
            }

            public Builder setPurchaseTimeBytes(ByteString value)
            {
                if (value == null)
                {
                    throw new NullPointerException();
                }
                GoogleReceiptRequest.checkByteStringIsUtf8(value);
                this.purchaseTime_ = value;
                onChanged();
                return this;
            }


            public Object purchaseState_ = "";

            public String getPurchaseState()
            {
                Object ref = this.purchaseState_;
                if (!(ref instanceof String))
                {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.purchaseState_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getPurchaseStateBytes()
            {
                Object ref = this.purchaseState_;
                if (ref instanceof String)
                {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.purchaseState_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setPurchaseState(String value)
            {
                if (value == null)
                {
                    throw new NullPointerException();
                }
                this.purchaseState_ = value;
                onChanged();
                return this;
            }

            public Builder clearPurchaseState()
            {
                this.purchaseState_ = GoogleReceiptRequest.getDefaultInstance().getPurchaseState();
                onChanged();
                return this;
            }

            public Builder setPurchaseStateBytes(ByteString value)
            {
                if (value == null)
                {
                    throw new NullPointerException();
                }
                GoogleReceiptRequest.checkByteStringIsUtf8(value);
                this.purchaseState_ = value;
                onChanged();
                return this;
            }


            public Object developerPayload_ = "";

            public String getDeveloperPayload()
            {
                Object ref = this.developerPayload_;
                if (!(ref instanceof String))
                {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.developerPayload_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getDeveloperPayloadBytes()
            {
                Object ref = this.developerPayload_;
                if (ref instanceof String)
                {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.developerPayload_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setDeveloperPayload(String value)
            {
                if (value == null)
                {
                    throw new NullPointerException();
                }
                this.developerPayload_ = value;
                onChanged();
                return this;
            }

            public Builder clearDeveloperPayload()
            {
                this.developerPayload_ = GoogleReceiptRequest.getDefaultInstance().getDeveloperPayload();
                onChanged();
                return this;
            }

            public Builder setDeveloperPayloadBytes(ByteString value)
            {
                if (value == null)
                {
                    throw new NullPointerException();
                }
                GoogleReceiptRequest.checkByteStringIsUtf8(value);
                this.developerPayload_ = value;
                onChanged();
                return this;
            }


            public Object purchaseToken_ = "";

            public String getPurchaseToken()
            {
                Object ref = this.purchaseToken_;
                if (!(ref instanceof String))
                {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.purchaseToken_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getPurchaseTokenBytes()
            {
                Object ref = this.purchaseToken_;
                if (ref instanceof String)
                {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.purchaseToken_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setPurchaseToken(String value)
            {
                if (value == null)
                {
                    throw new NullPointerException();
                }
                this.purchaseToken_ = value;
                onChanged();
                return this;
            }

            public Builder clearPurchaseToken()
            {
                this.purchaseToken_ = GoogleReceiptRequest.getDefaultInstance().getPurchaseToken();
                onChanged();
                return this;
            }

            public Builder setPurchaseTokenBytes(ByteString value)
            {
                if (value == null)
                {
                    throw new NullPointerException();
                }
                GoogleReceiptRequest.checkByteStringIsUtf8(value);
                this.purchaseToken_ = value;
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


        public static final GoogleReceiptRequest DEFAULT_INSTANCE = new GoogleReceiptRequest();


        public static GoogleReceiptRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public GoogleReceiptRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }


        public static final Parser<GoogleReceiptRequest> PARSER = new AbstractParser<GoogleReceiptRequest>()
        {
            public ReceiptProtos.GoogleReceiptRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException
            {
                return new ReceiptProtos.GoogleReceiptRequest(input, extensionRegistry);
            }
        };


        public static Parser<GoogleReceiptRequest> parser() {
            return PARSER;
        }


        public Parser<GoogleReceiptRequest> getParserForType() {
            return PARSER;
        }
    }

    public static final class CheckAppleReceiptRequest
            extends GeneratedMessageV3 implements CheckAppleReceiptRequestOrBuilder
    {

        public static final long serialVersionUID = 0L;

        public byte memoizedIsInitialized = -1;


        public CheckAppleReceiptRequest(GeneratedMessageV3.Builder<?> builder)
        {
            super(builder);
        }


        public CheckAppleReceiptRequest()
        {
            this.productId_ = "";
            this.receipt_ = "";
        }


        public final UnknownFieldSet getUnknownFields()
        {
            return UnknownFieldSet.getDefaultInstance();
        }


        public CheckAppleReceiptRequest(CodedInputStream examinedInput, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException
        {
            this();

            boolean done = false;
            try {
                while (!done) {
                    int type = examinedInput.readTag();
                    switch (type)
                    {
                        case 0:
                            done = true;
                            break;

                        case 10:
                            this.productId_ = examinedInput.readStringRequireUtf8();
                            break;

                        case 18:
                            this.receipt_ = examinedInput.readStringRequireUtf8();
                            break;

                        default:
                            if (!examinedInput.skipField(type)) {
                                done = true;
                            }
                            break;
                    }
                }
            }
            catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            }
            catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            }
            finally {
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor()
        {
            return ReceiptProtos.checkAppleReceiptRequestDescriptor;
        }


        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
        {
            return ReceiptProtos.checkAppleReceiptRequestFieldAccessorTable
                    .ensureFieldAccessorsInitialized(ReceiptProtos.CheckAppleReceiptRequest.class, ReceiptProtos.CheckAppleReceiptRequest.Builder.class);
        }

        public static final int PRODUCT_ID_FIELD_NUMBER = 1;

        public volatile Object productId_;


        public String getProductId()
        {
            Object ref = this.productId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.productId_ = s;
            return s;
        }


        public ByteString getProductIdBytes()
        {
            Object ref = this.productId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.productId_ = b;
                return b;
            }
            return (ByteString) ref;
        }


        public static final int RECEIPT_FIELD_NUMBER = 2;

        public volatile Object receipt_;


        public String getReceipt()
        {
            Object ref = this.receipt_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.receipt_ = s;
            return s;
        }


        public ByteString getReceiptBytes()
        {
            Object ref = this.receipt_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.receipt_ = b;
                return b;
            }
            return (ByteString) ref;
        }


        public final boolean isInitialized()
        {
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


        public void writeTo(CodedOutputStream output) throws IOException
        {
            if (!getProductIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.productId_);
            }
            if (!getReceiptBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.receipt_);
            }
        }


        public int getSerializedSize()
        {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (!getProductIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, this.productId_);
            }
            if (!getReceiptBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, this.receipt_);
            }
            this.memoizedSize = size;
            return size;
        }


        public boolean equals(Object obj)
        {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof CheckAppleReceiptRequest)) {
                return super.equals(obj);
            }
            CheckAppleReceiptRequest other = (CheckAppleReceiptRequest) obj;
            if (getProductId().equals(other.getProductId()))
            {
                if (getReceipt().equals(other.getReceipt())) {
                    return true;
                }
            }
            return false;
        }


        public int hashCode()
        {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 41;
            hash = 19 * hash + getDescriptorForType().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + getProductId().hashCode();
            hash = 37 * hash + 2;
            hash = 53 * hash + getReceipt().hashCode();
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }


        public static CheckAppleReceiptRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }


        public static CheckAppleReceiptRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }


        public static CheckAppleReceiptRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }


        public static CheckAppleReceiptRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }


        public static CheckAppleReceiptRequest parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }


        public static CheckAppleReceiptRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }


        public static CheckAppleReceiptRequest parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }


        public static CheckAppleReceiptRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }


        public static CheckAppleReceiptRequest parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }


        public static CheckAppleReceiptRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }


        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(CheckAppleReceiptRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }


        public Builder toBuilder() {
            return (this == DEFAULT_INSTANCE) ? new Builder() : new Builder().mergeFrom(this);
        }


        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }



        public static final class Builder
                extends GeneratedMessageV3.Builder<Builder> implements ReceiptProtos.CheckAppleReceiptRequestOrBuilder
        {
            public static final Descriptors.Descriptor getDescriptor() {
                return ReceiptProtos.checkAppleReceiptRequestDescriptor;
            }


            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ReceiptProtos.checkAppleReceiptRequestFieldAccessorTable
                        .ensureFieldAccessorsInitialized(ReceiptProtos.CheckAppleReceiptRequest.class, ReceiptProtos.CheckAppleReceiptRequest.Builder.class);
            }



            public Builder() {
                maybeForceBuilderInitialization();
            }


            public Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);

                maybeForceBuilderInitialization();
            }


            public final void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders)
                {
                }
            }


            public Builder clear()
            {
                super.clear();
                this.productId_ = "";

                this.receipt_ = "";

                return this;
            }


            public Descriptors.Descriptor getDescriptorForType() {
                return ReceiptProtos.checkAppleReceiptRequestDescriptor;
            }


            public CheckAppleReceiptRequest getDefaultInstanceForType() {
                return CheckAppleReceiptRequest.getDefaultInstance();
            }


            public CheckAppleReceiptRequest build() {
                CheckAppleReceiptRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }


            public CheckAppleReceiptRequest buildPartial() {
                CheckAppleReceiptRequest result = new CheckAppleReceiptRequest(this);
                result.productId_ = this.productId_;
                result.receipt_ = this.receipt_;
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
                if (other instanceof CheckAppleReceiptRequest) {
                    return mergeFrom((CheckAppleReceiptRequest) other);
                }
                super.mergeFrom(other);
                return this;
            }


            public Builder mergeFrom(CheckAppleReceiptRequest other) {
                if (other == CheckAppleReceiptRequest.getDefaultInstance()) {
                    return this;
                }
                if (!other.getProductId().isEmpty()) {
                    this.productId_ = other.productId_;
                    onChanged();
                }
                if (!other.getReceipt().isEmpty()) {
                    this.receipt_ = other.receipt_;
                    onChanged();
                }
                onChanged();
                return this;
            }


            public final boolean isInitialized() {
                return true;
            }


            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException
            {
                CheckAppleReceiptRequest parsedMessage = null;
                try
                {
                    parsedMessage = ReceiptProtos.CheckAppleReceiptRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                }
                catch (InvalidProtocolBufferException e)
                {
                    parsedMessage = (CheckAppleReceiptRequest) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                }
                finally
                {
                    if (parsedMessage != null)
                    {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public Object productId_ = "";

            public String getProductId()
            {
                Object ref = this.productId_;
                if (!(ref instanceof String))
                {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.productId_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getProductIdBytes()
            {
                Object ref = this.productId_;
                if (ref instanceof String)
                {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.productId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setProductId(String value)
            {
                if (value == null)
                {
                    throw new NullPointerException();
                }
                this.productId_ = value;
                onChanged();
                return this;
            }

            public Builder clearProductId()
            {
                this.productId_ = CheckAppleReceiptRequest.getDefaultInstance().getProductId();
                onChanged();
                return this;
            }

            public Builder setProductIdBytes(ByteString value)
            {
                if (value == null)
                {
                    throw new NullPointerException();
                }
                CheckAppleReceiptRequest.checkByteStringIsUtf8(value);
                this.productId_ = value;
                onChanged();
                return this;
            }


            public Object receipt_ = "";

            public String getReceipt()
            {
                Object ref = this.receipt_;
                if (!(ref instanceof String))
                {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.receipt_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getReceiptBytes()
            {
                Object ref = this.receipt_;
                if (ref instanceof String)
                {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.receipt_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setReceipt(String value)
            {
                if (value == null)
                {
                    throw new NullPointerException();
                }
                this.receipt_ = value;
                onChanged();
                return this;
            }

            public Builder clearReceipt()
            {
                this.receipt_ = CheckAppleReceiptRequest.getDefaultInstance().getReceipt();
                onChanged();
                return this;
            }

            public Builder setReceiptBytes(ByteString value)
            {
                if (value == null)
                {
                    throw new NullPointerException();
                }
                CheckAppleReceiptRequest.checkByteStringIsUtf8(value);
                this.receipt_ = value;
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


        public static final CheckAppleReceiptRequest DEFAULT_INSTANCE = new CheckAppleReceiptRequest();


        public static CheckAppleReceiptRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public CheckAppleReceiptRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }


        public static final Parser<CheckAppleReceiptRequest> PARSER = new AbstractParser<CheckAppleReceiptRequest>()
        {
            public ReceiptProtos.CheckAppleReceiptRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException
            {
                return new ReceiptProtos.CheckAppleReceiptRequest(input, extensionRegistry);
            }
        };


        public static Parser<CheckAppleReceiptRequest> parser() {
            return PARSER;
        }


        public Parser<CheckAppleReceiptRequest> getParserForType() {
            return PARSER;
        }
    }
    public static final class AppleReceiptResponse extends GeneratedMessageV3 implements AppleReceiptResponseOrBuilder {public static final AppleReceiptResponse DEFAULT_INSTANCE = new AppleReceiptResponse();
        public static final long serialVersionUID = 0L;  public byte memoizedIsInitialized = -1;

        public static final Parser<AppleReceiptResponse> PARSER = new AbstractParser<AppleReceiptResponse>() {
            public AppleReceiptResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new AppleReceiptResponse(input, extensionRegistry);
            }
        };

        public AppleReceiptResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ReceiptProtos.appleReceiptResponseDescriptor;
        }

        public static AppleReceiptResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public AppleReceiptResponse() {
            this.isSuccess_ = false;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static AppleReceiptResponse parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static AppleReceiptResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Parser<AppleReceiptResponse> parser() {
            return PARSER;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof AppleReceiptResponse)) {
                return super.equals(obj);
            }
            AppleReceiptResponse other = (AppleReceiptResponse) obj;
            if (getIsSuccess() == other.getIsSuccess()) {
                if (hasError() == other.hasError()) {
                    if ((!hasError() || getError().equals(other.getError())) &&
                            hasResult() == other.hasResult()) {
                        if (!hasResult() || getResult().equals(other.getResult()))
                            return true;
                    }
                }
            }
            return false;
        }

        public Parser<AppleReceiptResponse> getParserForType() {
            return PARSER;
        }

        public static final int IS_SUCCESS_FIELD_NUMBER = 1;
        public boolean getIsSuccess() {
            return this.isSuccess_;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;
            this.memoizedIsInitialized = 1;
            return true;
        }

        public static final int ERROR_FIELD_NUMBER = 2;

        public UtilityProtos.Error error_;

        public boolean hasError() {
            return (this.error_ != null);
        }

        public UtilityProtos.Error getError() {
            return (this.error_ == null) ? UtilityProtos.Error.getDefaultInstance() : this.error_;
        }

        public UtilityProtos.ErrorOrBuilder getErrorOrBuilder() {
            return getError();
        }

        public static final int RESULT_FIELD_NUMBER = 3;
        public AccountProtos.AccountProto result_;

        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.isSuccess_)
                output.writeBool(1, this.isSuccess_);
            if (this.error_ != null)
                output.writeMessage(2, getError());
            if (this.result_ != null)
                output.writeMessage(3, getResult());
        }

        public static Builder newBuilder(AppleReceiptResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static AppleReceiptResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }


        public boolean hasResult() {
            return (this.result_ != null);
        }

        public static AppleReceiptResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static AppleReceiptResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public AppleReceiptResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Builder toBuilder() {
            return (this == DEFAULT_INSTANCE) ? new Builder() : (new Builder()).mergeFrom(this);
        }

        public static AppleReceiptResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static AppleReceiptResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public AccountProtos.AccountProto getResult() {
            return (this.result_ == null) ? AccountProtos.AccountProto.getDefaultInstance() : this.result_;
        }

        public AccountProtos.AccountProtoOrBuilder getResultOrBuilder() {
            return getResult();
        }

        public AppleReceiptResponse(CodedInputStream examinedInput, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            boolean done = false;
            try {
                while (!done) {
                    int type = examinedInput.readTag();
                    switch (type) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.isSuccess_ = examinedInput.readBool();
                            break;
                        case 18: {
                            UtilityProtos.Error.Builder subBuilder = null;
                            if (this.error_ != null)
                                subBuilder = this.error_.toBuilder();
                            this.error_ = examinedInput.readMessage(UtilityProtos.Error.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.error_);
                                this.error_ = subBuilder.buildPartial();
                            }
                            break;
                        }
                        case 26: {
                            AccountProtos.AccountProto.Builder subBuilder = null;
                            if (this.result_ != null)
                                subBuilder = this.result_.toBuilder();
                            this.result_ = examinedInput.readMessage(AccountProtos.AccountProto.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.result_);
                                this.result_ = subBuilder.buildPartial();
                            }
                            break;
                        }
                        default:
                            if (!examinedInput.skipField(type))
                                done = true;
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e))
                        .setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static AppleReceiptResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static AppleReceiptResponse parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static AppleReceiptResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ReceiptProtos.appleReceiptResponseFieldAccessorTable
                    .ensureFieldAccessorsInitialized(AppleReceiptResponse.class, AppleReceiptResponse.Builder.class);
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ReceiptProtos.AppleReceiptResponseOrBuilder {public boolean isSuccess_;
            public SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> errorBuilder_;
            public SingleFieldBuilderV3<AccountProtos.AccountProto, AccountProtos.AccountProto.Builder, AccountProtos.AccountProtoOrBuilder> resultBuilder_;
            public static final Descriptors.Descriptor getDescriptor() {
                return ReceiptProtos.appleReceiptResponseDescriptor;
            }

            public Builder() {
                maybeForceBuilderInitialization();
            }

            public Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public final void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            public UtilityProtos.Error error_ = null;

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ReceiptProtos.appleReceiptResponseFieldAccessorTable
                        .ensureFieldAccessorsInitialized(AppleReceiptResponse.class, AppleReceiptResponse.Builder.class);
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return ReceiptProtos.appleReceiptResponseDescriptor;
            }

            public AppleReceiptResponse.Builder setIsSuccess(boolean value) {
                this.isSuccess_ = value;
                onChanged();
                return this;
            }

            public AppleReceiptResponse getDefaultInstanceForType() {
                return AppleReceiptResponse.getDefaultInstance();
            }

            public AppleReceiptResponse build() {
                AppleReceiptResponse result = buildPartial();
                if (!result.isInitialized())
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                return result;
            }

            public AppleReceiptResponse buildPartial() {
                AppleReceiptResponse result = new AppleReceiptResponse(this);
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

            public AppleReceiptResponse.Builder clearIsSuccess() {
                this.isSuccess_ = false;
                onChanged();
                return this;
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof AppleReceiptResponse)
                    return mergeFrom((AppleReceiptResponse) other);
                super.mergeFrom(other);
                return this;
            }

            public boolean hasError() {
                return (this.errorBuilder_ != null || this.error_ != null);
            }

            public AppleReceiptResponse.Builder clearError() {
                if (this.errorBuilder_ == null) {
                    this.error_ = null;
                    onChanged();
                } else {
                    this.error_ = null;
                    this.errorBuilder_ = null;
                }
                return this;
            }

            public Builder mergeFrom(AppleReceiptResponse other) {
                if (other == AppleReceiptResponse.getDefaultInstance())
                    return this;
                if (other.getIsSuccess())
                    setIsSuccess(other.getIsSuccess());
                if (other.hasError())
                    mergeError(other.getError());
                if (other.hasResult())
                    mergeResult(other.getResult());
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public AppleReceiptResponse.Builder mergeError(UtilityProtos.Error value) {
                if (this.errorBuilder_ == null) {
                    if (this.error_ != null) {
                        this.error_ = UtilityProtos.Error.newBuilder(this.error_).mergeFrom(value).buildPartial();
                    } else {
                        this.error_ = value;
                    }
                    onChanged();
                } else {
                    this.errorBuilder_.mergeFrom(value);
                }
                return this;
            }

            public UtilityProtos.Error getError() {
                if (this.errorBuilder_ == null) {
                    return (this.error_ == null) ? UtilityProtos.Error.getDefaultInstance() : this.error_;
                }
                return this.errorBuilder_.getMessage();
            }

            public final AppleReceiptResponse.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public AppleReceiptResponse.Builder setError(UtilityProtos.Error value) {
                if (this.errorBuilder_ == null) {
                    if (value == null)
                        throw new NullPointerException();
                    this.error_ = value;
                    onChanged();
                } else {
                    this.errorBuilder_.setMessage(value);
                }
                return this;
            }

            public AppleReceiptResponse.Builder setError(UtilityProtos.Error.Builder builderForValue) {
                if (this.errorBuilder_ == null) {
                    this.error_ = builderForValue.build();
                    onChanged();
                } else {
                    this.errorBuilder_.setMessage(builderForValue.build());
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

            public UtilityProtos.ErrorOrBuilder getErrorOrBuilder() {
                if (this.errorBuilder_ != null)
                    return this.errorBuilder_.getMessageOrBuilder();
                return (this.error_ == null) ? UtilityProtos.Error.getDefaultInstance() : this.error_;
            }

            public AccountProtos.AccountProto result_ = null;

            public final AppleReceiptResponse.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public boolean hasResult() {
                return (this.resultBuilder_ != null || this.result_ != null);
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

            public boolean getIsSuccess() {
                return this.isSuccess_;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                AppleReceiptResponse parsedMessage = null;
                try {
                    parsedMessage = ReceiptProtos.AppleReceiptResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (AppleReceiptResponse) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null)
                        mergeFrom(parsedMessage);
                }
                return this;
            }

            public AccountProtos.AccountProto getResult() {
                if (this.resultBuilder_ == null)
                    return (this.result_ == null) ? AccountProtos.AccountProto.getDefaultInstance() : this.result_;
                return this.resultBuilder_.getMessage();
            }

            public AppleReceiptResponse.Builder setResult(AccountProtos.AccountProto value) {
                if (this.resultBuilder_ == null) {
                    if (value == null)
                        throw new NullPointerException();
                    this.result_ = value;
                    onChanged();
                } else {
                    this.resultBuilder_.setMessage(value);
                }
                return this;
            }

            public AppleReceiptResponse.Builder setResult(AccountProtos.AccountProto.Builder builderForValue) {
                if (this.resultBuilder_ == null) {
                    this.result_ = builderForValue.build();
                    onChanged();
                } else {
                    this.resultBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            public AppleReceiptResponse.Builder mergeResult(AccountProtos.AccountProto value) {
                if (this.resultBuilder_ == null) {
                    if (this.result_ != null) {
                        this.result_ = AccountProtos.AccountProto.newBuilder(this.result_).mergeFrom(value).buildPartial();
                    } else {
                        this.result_ = value;
                    }
                    onChanged();
                } else {
                    this.resultBuilder_.mergeFrom(value);
                }
                return this;
            }

            public AccountProtos.AccountProto.Builder getResultBuilder() {
                onChanged();
                if (this.resultBuilder_ == null) {
                    this.resultBuilder_ = new SingleFieldBuilderV3<>(getResult(), getParentForChildren(), isClean());
                    this.result_ = null;
                }
                return this.resultBuilder_.getBuilder();
            }

            public AccountProtos.AccountProtoOrBuilder getResultOrBuilder() {
                if (this.resultBuilder_ != null)
                    return this.resultBuilder_.getMessageOrBuilder();
                return (this.result_ == null) ? AccountProtos.AccountProto.getDefaultInstance() : this.result_;
            }
        }


        public boolean isSuccess_;

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1)
                return size;
            size = 0;
            if (this.isSuccess_)
                size += CodedOutputStream.computeBoolSize(1, this.isSuccess_);
            if (this.error_ != null)
                size += CodedOutputStream.computeMessageSize(2, getError());
            if (this.result_ != null)
                size += CodedOutputStream.computeMessageSize(3, getResult());
            this.memoizedSize = size;
            return size;
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0)
                return this.memoizedHashCode;
            int hash = 41;
            hash = 19 * hash + getDescriptorForType().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + Internal.hashBoolean(getIsSuccess());
            if (hasError()) {
                hash = 37 * hash + 2;
                hash = 53 * hash + getError().hashCode();
            }
            if (hasResult()) {
                hash = 37 * hash + 3;
                hash = 53 * hash + getResult().hashCode();
            }
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }
    public static final class GoogleReceiptResponse extends GeneratedMessageV3 implements GoogleReceiptResponseOrBuilder {public static final GoogleReceiptResponse DEFAULT_INSTANCE = new GoogleReceiptResponse();
        public static final long serialVersionUID = 0L;  public byte memoizedIsInitialized = -1;

        public static final Parser<GoogleReceiptResponse> PARSER = new AbstractParser<GoogleReceiptResponse>() {
            public GoogleReceiptResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new GoogleReceiptResponse(input, extensionRegistry);
            }
        };

        public GoogleReceiptResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ReceiptProtos.googleReceiptResponseDescriptor;
        }

        public static GoogleReceiptResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public GoogleReceiptResponse() {
            this.isSuccess_ = false;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static GoogleReceiptResponse parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static GoogleReceiptResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Parser<GoogleReceiptResponse> parser() {
            return PARSER;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof GoogleReceiptResponse)) {
                return super.equals(obj);
            }
            GoogleReceiptResponse other = (GoogleReceiptResponse) obj;
            if (getIsSuccess() == other.getIsSuccess()) {
                if (hasError() == other.hasError()) {
                    if ((!hasError() || getError().equals(other.getError())) &&
                            hasResult() == other.hasResult()) {
                        if (!hasResult() || getResult().equals(other.getResult()))
                            return true;
                    }
                }
            }
            return false;
        }

        public Parser<GoogleReceiptResponse> getParserForType() {
            return PARSER;
        }

        public static final int IS_SUCCESS_FIELD_NUMBER = 1;
        public boolean getIsSuccess() {
            return this.isSuccess_;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;
            this.memoizedIsInitialized = 1;
            return true;
        }

        public static final int ERROR_FIELD_NUMBER = 2;

        public UtilityProtos.Error error_;

        public boolean hasError() {
            return (this.error_ != null);
        }

        public UtilityProtos.Error getError() {
            return (this.error_ == null) ? UtilityProtos.Error.getDefaultInstance() : this.error_;
        }

        public UtilityProtos.ErrorOrBuilder getErrorOrBuilder() {
            return getError();
        }

        public static final int RESULT_FIELD_NUMBER = 3;
        public AccountProtos.AccountProto result_;

        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.isSuccess_)
                output.writeBool(1, this.isSuccess_);
            if (this.error_ != null)
                output.writeMessage(2, getError());
            if (this.result_ != null)
                output.writeMessage(3, getResult());
        }

        public static Builder newBuilder(GoogleReceiptResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static GoogleReceiptResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }


        public boolean hasResult() {
            return (this.result_ != null);
        }

        public static GoogleReceiptResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static GoogleReceiptResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public GoogleReceiptResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Builder toBuilder() {
            return (this == DEFAULT_INSTANCE) ? new Builder() : (new Builder()).mergeFrom(this);
        }

        public static GoogleReceiptResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static GoogleReceiptResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public AccountProtos.AccountProto getResult() {
            return (this.result_ == null) ? AccountProtos.AccountProto.getDefaultInstance() : this.result_;
        }

        public AccountProtos.AccountProtoOrBuilder getResultOrBuilder() {
            return getResult();
        }

        public GoogleReceiptResponse(CodedInputStream examinedInput, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            boolean done = false;
            try {
                while (!done) {
                    int type = examinedInput.readTag();
                    switch (type) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.isSuccess_ = examinedInput.readBool();
                            break;
                        case 18: {
                            UtilityProtos.Error.Builder subBuilder = null;
                            if (this.error_ != null)
                                subBuilder = this.error_.toBuilder();
                            this.error_ = examinedInput.readMessage(UtilityProtos.Error.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.error_);
                                this.error_ = subBuilder.buildPartial();
                            }
                            break;
                        }
                        case 26: {
                            AccountProtos.AccountProto.Builder subBuilder = null;
                            if (this.result_ != null)
                                subBuilder = this.result_.toBuilder();
                            this.result_ = examinedInput.readMessage(AccountProtos.AccountProto.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.result_);
                                this.result_ = subBuilder.buildPartial();
                            }
                            break;
                        }
                        default:
                            if (!examinedInput.skipField(type))
                                done = true;
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e))
                        .setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static GoogleReceiptResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GoogleReceiptResponse parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GoogleReceiptResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ReceiptProtos.googleReceiptResponseFieldAccessorTable
                    .ensureFieldAccessorsInitialized(GoogleReceiptResponse.class, GoogleReceiptResponse.Builder.class);
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ReceiptProtos.GoogleReceiptResponseOrBuilder {public boolean isSuccess_;
            public SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> errorBuilder_;
            public SingleFieldBuilderV3<AccountProtos.AccountProto, AccountProtos.AccountProto.Builder, AccountProtos.AccountProtoOrBuilder> resultBuilder_;
            public static final Descriptors.Descriptor getDescriptor() {
                return ReceiptProtos.googleReceiptResponseDescriptor;
            }

            public Builder() {
                maybeForceBuilderInitialization();
            }

            public Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public final void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            public UtilityProtos.Error error_ = null;

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ReceiptProtos.googleReceiptResponseFieldAccessorTable
                        .ensureFieldAccessorsInitialized(GoogleReceiptResponse.class, GoogleReceiptResponse.Builder.class);
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return ReceiptProtos.googleReceiptResponseDescriptor;
            }

            public GoogleReceiptResponse.Builder setIsSuccess(boolean value) {
                this.isSuccess_ = value;
                onChanged();
                return this;
            }

            public GoogleReceiptResponse getDefaultInstanceForType() {
                return GoogleReceiptResponse.getDefaultInstance();
            }

            public GoogleReceiptResponse build() {
                GoogleReceiptResponse result = buildPartial();
                if (!result.isInitialized())
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                return result;
            }

            public GoogleReceiptResponse buildPartial() {
                GoogleReceiptResponse result = new GoogleReceiptResponse(this);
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

            public GoogleReceiptResponse.Builder clearIsSuccess() {
                this.isSuccess_ = false;
                onChanged();
                return this;
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof GoogleReceiptResponse)
                    return mergeFrom((GoogleReceiptResponse) other);
                super.mergeFrom(other);
                return this;
            }

            public boolean hasError() {
                return (this.errorBuilder_ != null || this.error_ != null);
            }

            public GoogleReceiptResponse.Builder clearError() {
                if (this.errorBuilder_ == null) {
                    this.error_ = null;
                    onChanged();
                } else {
                    this.error_ = null;
                    this.errorBuilder_ = null;
                }
                return this;
            }

            public Builder mergeFrom(GoogleReceiptResponse other) {
                if (other == GoogleReceiptResponse.getDefaultInstance())
                    return this;
                if (other.getIsSuccess())
                    setIsSuccess(other.getIsSuccess());
                if (other.hasError())
                    mergeError(other.getError());
                if (other.hasResult())
                    mergeResult(other.getResult());
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public GoogleReceiptResponse.Builder mergeError(UtilityProtos.Error value) {
                if (this.errorBuilder_ == null) {
                    if (this.error_ != null) {
                        this.error_ = UtilityProtos.Error.newBuilder(this.error_).mergeFrom(value).buildPartial();
                    } else {
                        this.error_ = value;
                    }
                    onChanged();
                } else {
                    this.errorBuilder_.mergeFrom(value);
                }
                return this;
            }

            public UtilityProtos.Error getError() {
                if (this.errorBuilder_ == null) {
                    return (this.error_ == null) ? UtilityProtos.Error.getDefaultInstance() : this.error_;
                }
                return this.errorBuilder_.getMessage();
            }

            public final GoogleReceiptResponse.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public GoogleReceiptResponse.Builder setError(UtilityProtos.Error value) {
                if (this.errorBuilder_ == null) {
                    if (value == null)
                        throw new NullPointerException();
                    this.error_ = value;
                    onChanged();
                } else {
                    this.errorBuilder_.setMessage(value);
                }
                return this;
            }

            public GoogleReceiptResponse.Builder setError(UtilityProtos.Error.Builder builderForValue) {
                if (this.errorBuilder_ == null) {
                    this.error_ = builderForValue.build();
                    onChanged();
                } else {
                    this.errorBuilder_.setMessage(builderForValue.build());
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

            public UtilityProtos.ErrorOrBuilder getErrorOrBuilder() {
                if (this.errorBuilder_ != null)
                    return this.errorBuilder_.getMessageOrBuilder();
                return (this.error_ == null) ? UtilityProtos.Error.getDefaultInstance() : this.error_;
            }

            public AccountProtos.AccountProto result_ = null;

            public final GoogleReceiptResponse.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public boolean hasResult() {
                return (this.resultBuilder_ != null || this.result_ != null);
            }

            public GoogleReceiptResponse.Builder clearResult() {
                if (this.resultBuilder_ == null) {
                    this.result_ = null;
                    onChanged();
                } else {
                    this.result_ = null;
                    this.resultBuilder_ = null;
                }
                return this;
            }

            public boolean getIsSuccess() {
                return this.isSuccess_;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                GoogleReceiptResponse parsedMessage = null;
                try {
                    parsedMessage = ReceiptProtos.GoogleReceiptResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GoogleReceiptResponse) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null)
                        mergeFrom(parsedMessage);
                }
                return this;
            }

            public AccountProtos.AccountProto getResult() {
                if (this.resultBuilder_ == null)
                    return (this.result_ == null) ? AccountProtos.AccountProto.getDefaultInstance() : this.result_;
                return this.resultBuilder_.getMessage();
            }

            public GoogleReceiptResponse.Builder setResult(AccountProtos.AccountProto value) {
                if (this.resultBuilder_ == null) {
                    if (value == null)
                        throw new NullPointerException();
                    this.result_ = value;
                    onChanged();
                } else {
                    this.resultBuilder_.setMessage(value);
                }
                return this;
            }

            public GoogleReceiptResponse.Builder setResult(AccountProtos.AccountProto.Builder builderForValue) {
                if (this.resultBuilder_ == null) {
                    this.result_ = builderForValue.build();
                    onChanged();
                } else {
                    this.resultBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            public GoogleReceiptResponse.Builder mergeResult(AccountProtos.AccountProto value) {
                if (this.resultBuilder_ == null) {
                    if (this.result_ != null) {
                        this.result_ = AccountProtos.AccountProto.newBuilder(this.result_).mergeFrom(value).buildPartial();
                    } else {
                        this.result_ = value;
                    }
                    onChanged();
                } else {
                    this.resultBuilder_.mergeFrom(value);
                }
                return this;
            }

            public AccountProtos.AccountProto.Builder getResultBuilder() {
                onChanged();
                if (this.resultBuilder_ == null) {
                    this.resultBuilder_ = new SingleFieldBuilderV3<>(getResult(), getParentForChildren(), isClean());
                    this.result_ = null;
                }
                return this.resultBuilder_.getBuilder();
            }

            public AccountProtos.AccountProtoOrBuilder getResultOrBuilder() {
                if (this.resultBuilder_ != null)
                    return this.resultBuilder_.getMessageOrBuilder();
                return (this.result_ == null) ? AccountProtos.AccountProto.getDefaultInstance() : this.result_;
            }
        }


        public boolean isSuccess_;

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (this.isSuccess_) {
                size += CodedOutputStream.computeBoolSize(1, this.isSuccess_);
            }

            if (this.error_ != null) {
                size += CodedOutputStream.computeMessageSize(2, getError());
            }

            if (this.result_ != null) {
                size += CodedOutputStream.computeMessageSize(3, getResult());
            }

            this.memoizedSize = size;
            return size;
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0)
                return this.memoizedHashCode;
            int hash = 41;
            hash = 19 * hash + getDescriptorForType().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + Internal.hashBoolean(getIsSuccess());
            if (hasError()) {
                hash = 37 * hash + 2;
                hash = 53 * hash + getError().hashCode();
            }
            if (hasResult()) {
                hash = 37 * hash + 3;
                hash = 53 * hash + getResult().hashCode();
            }
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }
    public static final class CheckAppleReceiptResponse extends GeneratedMessageV3 implements CheckAppleReceiptResponseOrBuilder {
        public static final CheckAppleReceiptResponse DEFAULT_INSTANCE = new CheckAppleReceiptResponse();

        public static final long serialVersionUID = 0L;

        public static final Parser<CheckAppleReceiptResponse> PARSER = new AbstractParser<CheckAppleReceiptResponse>() {
            public CheckAppleReceiptResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new CheckAppleReceiptResponse(input, extensionRegistry);
            }
        };

        public boolean getIsSuccess() {
            return this.isSuccess_;
        }

        public CheckAppleReceiptResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }
        public byte memoizedIsInitialized = -1;
        public static final int IS_SUCCESS_FIELD_NUMBER = 1;
        public static final int ERROR_FIELD_NUMBER = 2;
        public static final Descriptors.Descriptor getDescriptor() {
            return ReceiptProtos.checkAppleReceiptResponseDescriptor;
        }

        public static CheckAppleReceiptResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public CheckAppleReceiptResponse() {
            this.isSuccess_ = false;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        public static CheckAppleReceiptResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public CheckAppleReceiptResponse(CodedInputStream examinedInput, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            boolean done = false;
            try {
                while (!done) {
                    int type = examinedInput.readTag();
                    switch (type) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.isSuccess_ = examinedInput.readBool();
                            break;
                        case 18: {
                            UtilityProtos.Error.Builder subBuilder = null;
                            if (this.error_ != null) {
                                subBuilder = this.error_.toBuilder();
                            }
                            this.error_ = examinedInput.readMessage(UtilityProtos.Error.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.error_);
                                this.error_ = subBuilder.buildPartial();
                            }
                            break;
                        }
                        default:
                            if (!examinedInput.skipField(type))
                                done = true;
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e))
                        .setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static CheckAppleReceiptResponse parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public boolean equals(Object obj) {
            if (obj == this)
                return true;
            if (!(obj instanceof CheckAppleReceiptResponse))
                return super.equals(obj);
            CheckAppleReceiptResponse other = (CheckAppleReceiptResponse) obj;
            if (getIsSuccess() == other.getIsSuccess()) {
                if (hasError() == other.hasError()) {
                    if (!hasError() || getError().equals(other.getError()))
                        return true;
                }
            }
            return false;
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0)
                return this.memoizedHashCode;
            int hash = 41;
            hash = 19 * hash + getDescriptorForType().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + Internal.hashBoolean(getIsSuccess());
            if (hasError()) {
                hash = 37 * hash + 2;
                hash = 53 * hash + getError().hashCode();
            }
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ReceiptProtos.checkAppleReceiptResponseFieldAccessorTable
                    .ensureFieldAccessorsInitialized(CheckAppleReceiptResponse.class, CheckAppleReceiptResponse.Builder.class);
        }

        public Parser<CheckAppleReceiptResponse> getParserForType() {
            return PARSER;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;
            this.memoizedIsInitialized = 1;
            return true;
        }

        public boolean hasError() {
            return (this.error_ != null);
        }

        public UtilityProtos.Error getError() {
            return (this.error_ == null) ? UtilityProtos.Error.getDefaultInstance() : this.error_;
        }

        public UtilityProtos.ErrorOrBuilder getErrorOrBuilder() {
            return getError();
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.isSuccess_)
                output.writeBool(1, this.isSuccess_);
            if (this.error_ != null)
                output.writeMessage(2, getError());
        }

        public static Builder newBuilder(CheckAppleReceiptResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static CheckAppleReceiptResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Parser<CheckAppleReceiptResponse> parser() {
            return PARSER;
        }

        public CheckAppleReceiptResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Builder toBuilder() {
            return (this == DEFAULT_INSTANCE) ? new Builder() : (new Builder()).mergeFrom(this);
        }

        public UtilityProtos.Error error_;

        public boolean isSuccess_;
        public static CheckAppleReceiptResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CheckAppleReceiptResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static CheckAppleReceiptResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static CheckAppleReceiptResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static CheckAppleReceiptResponse parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static CheckAppleReceiptResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }


        public static CheckAppleReceiptResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }


        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1)
                return size;
            size = 0;
            if (this.isSuccess_)
                size += CodedOutputStream.computeBoolSize(1, this.isSuccess_);
            if (this.error_ != null)
                size += CodedOutputStream.computeMessageSize(2, getError());
            this.memoizedSize = size;
            return size;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ReceiptProtos.CheckAppleReceiptResponseOrBuilder {
            public boolean isSuccess_;
            public SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> errorBuilder_;

            public static final Descriptors.Descriptor getDescriptor() {
                return ReceiptProtos.checkAppleReceiptResponseDescriptor;
            }

            public Builder() {
                maybeForceBuilderInitialization();
            }

            public Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public final void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            public UtilityProtos.Error error_ = null;

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ReceiptProtos.checkAppleReceiptResponseFieldAccessorTable
                        .ensureFieldAccessorsInitialized(CheckAppleReceiptResponse.class, CheckAppleReceiptResponse.Builder.class);
            }


            public Descriptors.Descriptor getDescriptorForType() {
                return ReceiptProtos.checkAppleReceiptResponseDescriptor;
            }

            public CheckAppleReceiptResponse.Builder setIsSuccess(boolean value) {
                this.isSuccess_ = value;
                onChanged();
                return this;
            }

            public CheckAppleReceiptResponse getDefaultInstanceForType() {
                return CheckAppleReceiptResponse.getDefaultInstance();
            }

            public CheckAppleReceiptResponse build() {
                CheckAppleReceiptResponse result = buildPartial();
                if (!result.isInitialized())
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                return result;
            }

            public CheckAppleReceiptResponse buildPartial() {
                CheckAppleReceiptResponse result = new CheckAppleReceiptResponse(this);
                result.isSuccess_ = this.isSuccess_;
                if (this.errorBuilder_ == null) {
                    result.error_ = this.error_;
                } else {
                    result.error_ = this.errorBuilder_.build();
                }
                onBuilt();
                return result;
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
                return this;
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

            public CheckAppleReceiptResponse.Builder clearIsSuccess() {
                this.isSuccess_ = false;
                onChanged();
                return this;
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof CheckAppleReceiptResponse)
                    return mergeFrom((CheckAppleReceiptResponse) other);
                super.mergeFrom(other);
                return this;
            }

            public boolean hasError() {
                return (this.errorBuilder_ != null || this.error_ != null);
            }

            public CheckAppleReceiptResponse.Builder clearError() {
                if (this.errorBuilder_ == null) {
                    this.error_ = null;
                    onChanged();
                } else {
                    this.error_ = null;
                    this.errorBuilder_ = null;
                }
                return this;
            }

            public Builder mergeFrom(CheckAppleReceiptResponse other) {
                if (other == CheckAppleReceiptResponse.getDefaultInstance())
                    return this;
                if (other.getIsSuccess())
                    setIsSuccess(other.getIsSuccess());
                if (other.hasError())
                    mergeError(other.getError());
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public CheckAppleReceiptResponse.Builder mergeError(UtilityProtos.Error value) {
                if (this.errorBuilder_ == null) {
                    if (this.error_ != null) {
                        this.error_ = UtilityProtos.Error.newBuilder(this.error_).mergeFrom(value).buildPartial();
                    } else {
                        this.error_ = value;
                    }
                    onChanged();
                } else {
                    this.errorBuilder_.mergeFrom(value);
                }
                return this;
            }

            public UtilityProtos.Error getError() {
                if (this.errorBuilder_ == null) {
                    return (this.error_ == null) ? UtilityProtos.Error.getDefaultInstance() : this.error_;
                }
                return this.errorBuilder_.getMessage();
            }

            public final CheckAppleReceiptResponse.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public CheckAppleReceiptResponse.Builder setError(UtilityProtos.Error value) {
                if (this.errorBuilder_ == null) {
                    if (value == null)
                        throw new NullPointerException();
                    this.error_ = value;
                    onChanged();
                } else {
                    this.errorBuilder_.setMessage(value);
                }
                return this;
            }

            public CheckAppleReceiptResponse.Builder setError(UtilityProtos.Error.Builder builderForValue) {
                if (this.errorBuilder_ == null) {
                    this.error_ = builderForValue.build();
                    onChanged();
                } else {
                    this.errorBuilder_.setMessage(builderForValue.build());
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

            public UtilityProtos.ErrorOrBuilder getErrorOrBuilder() {
                if (this.errorBuilder_ != null)
                    return this.errorBuilder_.getMessageOrBuilder();
                return (this.error_ == null) ? UtilityProtos.Error.getDefaultInstance() : this.error_;
            }

            public boolean getIsSuccess() {
                return this.isSuccess_;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                CheckAppleReceiptResponse parsedMessage = null;
                try {
                    parsedMessage = ReceiptProtos.CheckAppleReceiptResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (CheckAppleReceiptResponse) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null)
                        mergeFrom(parsedMessage);
                }
                return this;
            }

            public final CheckAppleReceiptResponse.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }
}
