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

public final class SubscriptionCycleProtos {
    public static com.google.protobuf.Descriptors.FileDescriptor fileDescriptor;
    public static final com.google.protobuf.Descriptors.Descriptor subscriptionCycleDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable subscriptionCycleFieldAccessorTable;
    public static final com.google.protobuf.Descriptors.Descriptor googleProtoDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable googleProtoFieldAccessorTable;
    public static final com.google.protobuf.Descriptors.Descriptor beginSubscriptionResponseDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable beginSubscriptionResponseFieldAccessorTable;

    public interface BeginSubscriptionResponseOrBuilder extends MessageOrBuilder {
        UtilityProtos.Error getError();

        UtilityProtos.ErrorOrBuilder getErrorOrBuilder();

        boolean getIsSuccess();

        boolean hasError();
    }

    public interface GoogleProtoOrBuilder extends MessageOrBuilder {
        String getPackageName();

        ByteString getPackageNameBytes();

        String getPurchaseToken();

        ByteString getPurchaseTokenBytes();

        String getSubscriptionId();

        ByteString getSubscriptionIdBytes();
    }

    public interface SubscriptionCycleProtoOrBuilder extends MessageOrBuilder {
        String getAccountId();

        ByteString getAccountIdBytes();

        String getCanceledAt();

        ByteString getCanceledAtBytes();

        String getCanceledReason(int i);

        ByteString getCanceledReasonBytes(int i);

        int getCanceledReasonCount();

        List<String> getCanceledReasonList();

        boolean getCancellationConfirmed();

        String getExpiredAt();

        ByteString getExpiredAtBytes();

        String getFreeTrialExpiredAt();

        ByteString getFreeTrialExpiredAtBytes();

        String getFreeTrialStartedAt();

        ByteString getFreeTrialStartedAtBytes();

        GoogleProto getGoogle();

        GoogleProtoOrBuilder getGoogleOrBuilder();

        boolean getIsAutoRenew();

        boolean getIsTrial();

        SubscriptionPlanProtos.SubscriptionPlanProto getPlan();

        SubscriptionPlanProtos.SubscriptionPlanProtoOrBuilder getPlanOrBuilder();

        String getProvider();

        ByteString getProviderBytes();

        String getStartedAt();

        ByteString getStartedAtBytes();

        String getStatus();

        ByteString getStatusBytes();

        boolean hasGoogle();

        boolean hasPlan();
    }

    public static final class SubscriptionCycleProto extends GeneratedMessageV3 implements SubscriptionCycleProtoOrBuilder {
        public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
        public static final int CANCELED_AT_FIELD_NUMBER = 8;
        public static final int CANCELED_REASON_FIELD_NUMBER = 9;
        public static final int CANCELLATIONCONFIRMED_FIELD_NUMBER = 16;
        public static final SubscriptionCycleProto DEFAULT_INSTANCE = new SubscriptionCycleProto();
        public static final int EXPIRED_AT_FIELD_NUMBER = 7;
        public static final int FREE_TRIAL_EXPIRED_AT_FIELD_NUMBER = 11;
        public static final int FREE_TRIAL_STARTED_AT_FIELD_NUMBER = 10;
        public static final int GOOGLE_FIELD_NUMBER = 14;
        public static final int ISTRIAL_FIELD_NUMBER = 15;
        public static final int IS_AUTO_RENEW_FIELD_NUMBER = 5;
        public static final int PLAN_FIELD_NUMBER = 12;
        public static final Parser<SubscriptionCycleProto> PARSER = new AbstractParser<SubscriptionCycleProto>() {
            @Override
            public SubscriptionCycleProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new SubscriptionCycleProto(input, extensionRegistry);
            }
        };
        public static final int PROVIDER_FIELD_NUMBER = 3;
        public static final int STARTED_AT_FIELD_NUMBER = 6;
        public static final int STATUS_FIELD_NUMBER = 2;
        public static final long serialVersionUID = 0;
        public volatile Object accountId_;
        public int bitField0_;
        public volatile Object canceledAt_;
        public com.google.protobuf.LazyStringList canceledReason_;
        public boolean cancellationConfirmed_;
        public volatile Object expiredAt_;
        public volatile Object freeTrialExpiredAt_;
        public volatile Object freeTrialStartedAt_;
        public GoogleProto google_;
        public boolean isAutoRenew_;
        public boolean isTrial_;
        public byte memoizedIsInitialized;
        public SubscriptionPlanProtos.SubscriptionPlanProto plan_;
        public volatile Object provider_;
        public volatile Object startedAt_;
        public volatile Object status_;

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SubscriptionCycleProtoOrBuilder {
            public Object accountId_;
            public int bitField0_;
            public Object canceledAt_;
            public com.google.protobuf.LazyStringList canceledReason_;
            public boolean cancellationConfirmed_;
            public Object expiredAt_;
            public Object freeTrialExpiredAt_;
            public Object freeTrialStartedAt_;
            public SingleFieldBuilderV3<GoogleProto, GoogleProto.Builder, GoogleProtoOrBuilder> googleBuilder_;
            public GoogleProto google_;
            public boolean isAutoRenew_;
            public boolean isTrial_;
            public SingleFieldBuilderV3<SubscriptionPlanProtos.SubscriptionPlanProto, SubscriptionPlanProtos.SubscriptionPlanProto.Builder, SubscriptionPlanProtos.SubscriptionPlanProtoOrBuilder> planBuilder_;
            public SubscriptionPlanProtos.SubscriptionPlanProto plan_;
            public Object provider_;
            public Object startedAt_;
            public Object status_;

            public static final Descriptors.Descriptor getDescriptor() {
                return SubscriptionCycleProtos.subscriptionCycleDescriptor;
            }

            public final void ensureCanceledReasonIsMutable() {
                if ((this.bitField0_ & 128) != 128) {
                    this.canceledReason_ = new LazyStringArrayList(this.canceledReason_);
                    this.bitField0_ |= 128;
                }
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return SubscriptionCycleProtos.subscriptionCycleFieldAccessorTable.ensureFieldAccessorsInitialized(SubscriptionCycleProto.class, Builder.class);
            }

            public Builder() {
                this.accountId_ = "";
                this.status_ = "";
                this.provider_ = "";
                this.startedAt_ = "";
                this.expiredAt_ = "";
                this.canceledAt_ = "";
                this.canceledReason_ = LazyStringArrayList.EMPTY;
                this.freeTrialStartedAt_ = "";
                this.freeTrialExpiredAt_ = "";
                this.plan_ = null;
                this.google_ = null;
                maybeForceBuilderInitialization();
            }

            public Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.accountId_ = "";
                this.status_ = "";
                this.provider_ = "";
                this.startedAt_ = "";
                this.expiredAt_ = "";
                this.canceledAt_ = "";
                this.canceledReason_ = LazyStringArrayList.EMPTY;
                this.freeTrialStartedAt_ = "";
                this.freeTrialExpiredAt_ = "";
                this.plan_ = null;
                this.google_ = null;
                maybeForceBuilderInitialization();
            }

            public final void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            public Builder clear() {
                super.clear();
                this.accountId_ = "";
                this.status_ = "";
                this.provider_ = "";
                this.isAutoRenew_ = false;
                this.startedAt_ = "";
                this.expiredAt_ = "";
                this.canceledAt_ = "";
                this.canceledReason_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= -129;
                this.freeTrialStartedAt_ = "";
                this.freeTrialExpiredAt_ = "";
                if (this.planBuilder_ == null) {
                    this.plan_ = null;
                } else {
                    this.plan_ = null;
                    this.planBuilder_ = null;
                }
                if (this.googleBuilder_ == null) {
                    this.google_ = null;
                } else {
                    this.google_ = null;
                    this.googleBuilder_ = null;
                }
                this.isTrial_ = false;
                this.cancellationConfirmed_ = false;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return SubscriptionCycleProtos.subscriptionCycleDescriptor;
            }

            public SubscriptionCycleProto getDefaultInstanceForType() {
                return SubscriptionCycleProto.getDefaultInstance();
            }

            public SubscriptionCycleProto build() {
                SubscriptionCycleProto result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            public SubscriptionCycleProto buildPartial() {
                SubscriptionCycleProto result = new SubscriptionCycleProto(this);
                result.accountId_ = this.accountId_;
                result.status_ = this.status_;
                result.provider_ = this.provider_;
                result.isAutoRenew_ = this.isAutoRenew_;
                result.startedAt_ = this.startedAt_;
                result.expiredAt_ = this.expiredAt_;
                result.canceledAt_ = this.canceledAt_;
                if ((this.bitField0_ & 128) == 128) {
                    this.canceledReason_ = this.canceledReason_.getUnmodifiableView();
                    this.bitField0_ &= -129;
                }
                result.canceledReason_ = this.canceledReason_;
                result.freeTrialStartedAt_ = this.freeTrialStartedAt_;
                result.freeTrialExpiredAt_ = this.freeTrialExpiredAt_;
                if (this.planBuilder_ == null) {
                    result.plan_ = this.plan_;
                } else {
                    result.plan_ = this.planBuilder_.build();
                }
                if (this.googleBuilder_ == null) {
                    result.google_ = this.google_;
                } else {
                    result.google_ = this.googleBuilder_.build();
                }
                result.isTrial_ = this.isTrial_;
                result.cancellationConfirmed_ = this.cancellationConfirmed_;
                result.bitField0_ = 0;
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
                if (other instanceof SubscriptionCycleProto) {
                    return mergeFrom((SubscriptionCycleProto) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(SubscriptionCycleProto other) {
                if (other == SubscriptionCycleProto.getDefaultInstance()) {
                    return this;
                }
                if (!other.getAccountId().isEmpty()) {
                    this.accountId_ = other.accountId_;
                    onChanged();
                }
                if (!other.getStatus().isEmpty()) {
                    this.status_ = other.status_;
                    onChanged();
                }
                if (!other.getProvider().isEmpty()) {
                    this.provider_ = other.provider_;
                    onChanged();
                }
                if (other.getIsAutoRenew()) {
                    setIsAutoRenew(other.getIsAutoRenew());
                }
                if (!other.getStartedAt().isEmpty()) {
                    this.startedAt_ = other.startedAt_;
                    onChanged();
                }
                if (!other.getExpiredAt().isEmpty()) {
                    this.expiredAt_ = other.expiredAt_;
                    onChanged();
                }
                if (!other.getCanceledAt().isEmpty()) {
                    this.canceledAt_ = other.canceledAt_;
                    onChanged();
                }
                if (!other.canceledReason_.isEmpty()) {
                    if (this.canceledReason_.isEmpty()) {
                        this.canceledReason_ = other.canceledReason_;
                        this.bitField0_ &= -129;
                    } else {
                        ensureCanceledReasonIsMutable();
                        this.canceledReason_.addAll(other.canceledReason_);
                    }
                    onChanged();
                }
                if (!other.getFreeTrialStartedAt().isEmpty()) {
                    this.freeTrialStartedAt_ = other.freeTrialStartedAt_;
                    onChanged();
                }
                if (!other.getFreeTrialExpiredAt().isEmpty()) {
                    this.freeTrialExpiredAt_ = other.freeTrialExpiredAt_;
                    onChanged();
                }
                if (other.hasPlan()) {
                    mergePlan(other.getPlan());
                }
                if (other.hasGoogle()) {
                    mergeGoogle(other.getGoogle());
                }
                if (other.getIsTrial()) {
                    setIsTrial(other.getIsTrial());
                }
                if (other.getCancellationConfirmed()) {
                    setCancellationConfirmed(other.getCancellationConfirmed());
                }
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
                SubscriptionCycleProto parsedMessage = null;
                SubscriptionCycleProto parsedMessage2;
                try {
                    try {
                        parsedMessage2 = SubscriptionCycleProto.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        parsedMessage = (SubscriptionCycleProto) e.getUnfinishedMessage();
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

            public String getAccountId() {
                Object ref = this.accountId_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.accountId_ = s;
                return s;
            }

            public ByteString getAccountIdBytes() {
                Object ref = this.accountId_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.accountId_ = b;
                return b;
            }

            public Builder setAccountId(String value) {
                if (value != null) {
                    this.accountId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearAccountId() {
                this.accountId_ = SubscriptionCycleProto.getDefaultInstance().getAccountId();
                onChanged();
                return this;
            }

            public Builder setAccountIdBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.accountId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public String getStatus() {
                Object ref = this.status_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.status_ = s;
                return s;
            }

            public ByteString getStatusBytes() {
                Object ref = this.status_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.status_ = b;
                return b;
            }

            public Builder setStatus(String value) {
                if (value != null) {
                    this.status_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearStatus() {
                this.status_ = SubscriptionCycleProto.getDefaultInstance().getStatus();
                onChanged();
                return this;
            }

            public Builder setStatusBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.status_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public String getProvider() {
                Object ref = this.provider_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.provider_ = s;
                return s;
            }

            public ByteString getProviderBytes() {
                Object ref = this.provider_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.provider_ = b;
                return b;
            }

            public Builder setProvider(String value) {
                if (value != null) {
                    this.provider_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearProvider() {
                this.provider_ = SubscriptionCycleProto.getDefaultInstance().getProvider();
                onChanged();
                return this;
            }

            public Builder setProviderBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.provider_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public boolean getIsAutoRenew() {
                return this.isAutoRenew_;
            }

            public Builder setIsAutoRenew(boolean value) {
                this.isAutoRenew_ = value;
                onChanged();
                return this;
            }

            public Builder clearIsAutoRenew() {
                this.isAutoRenew_ = false;
                onChanged();
                return this;
            }

            public String getStartedAt() {
                Object ref = this.startedAt_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.startedAt_ = s;
                return s;
            }

            public ByteString getStartedAtBytes() {
                Object ref = this.startedAt_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.startedAt_ = b;
                return b;
            }

            public Builder setStartedAt(String value) {
                if (value != null) {
                    this.startedAt_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearStartedAt() {
                this.startedAt_ = SubscriptionCycleProto.getDefaultInstance().getStartedAt();
                onChanged();
                return this;
            }

            public Builder setStartedAtBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.startedAt_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public String getExpiredAt() {
                Object ref = this.expiredAt_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.expiredAt_ = s;
                return s;
            }

            public ByteString getExpiredAtBytes() {
                Object ref = this.expiredAt_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.expiredAt_ = b;
                return b;
            }

            public Builder setExpiredAt(String value) {
                if (value != null) {
                    this.expiredAt_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearExpiredAt() {
                this.expiredAt_ = SubscriptionCycleProto.getDefaultInstance().getExpiredAt();
                onChanged();
                return this;
            }

            public Builder setExpiredAtBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.expiredAt_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public String getCanceledAt() {
                Object ref = this.canceledAt_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.canceledAt_ = s;
                return s;
            }

            public ByteString getCanceledAtBytes() {
                Object ref = this.canceledAt_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.canceledAt_ = b;
                return b;
            }

            public Builder setCanceledAt(String value) {
                if (value != null) {
                    this.canceledAt_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearCanceledAt() {
                this.canceledAt_ = SubscriptionCycleProto.getDefaultInstance().getCanceledAt();
                onChanged();
                return this;
            }

            public Builder setCanceledAtBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.canceledAt_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public ProtocolStringList getCanceledReasonList() {
                return this.canceledReason_.getUnmodifiableView();
            }

            public int getCanceledReasonCount() {
                return this.canceledReason_.size();
            }

            public String getCanceledReason(int index) {
                return this.canceledReason_.get(index);
            }

            public ByteString getCanceledReasonBytes(int index) {
                return this.canceledReason_.getByteString(index);
            }

            public Builder setCanceledReason(int index, String value) {
                if (value != null) {
                    ensureCanceledReasonIsMutable();
                    this.canceledReason_.set(index, value);
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder addCanceledReason(String value) {
                if (value != null) {
                    ensureCanceledReasonIsMutable();
                    this.canceledReason_.add(value);
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder addAllCanceledReason(Iterable<String> values) {
                ensureCanceledReasonIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.canceledReason_);
                onChanged();
                return this;
            }

            public Builder clearCanceledReason() {
                this.canceledReason_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= -129;
                onChanged();
                return this;
            }

            public Builder addCanceledReasonBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    ensureCanceledReasonIsMutable();
                    this.canceledReason_.add(value);
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public String getFreeTrialStartedAt() {
                Object ref = this.freeTrialStartedAt_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.freeTrialStartedAt_ = s;
                return s;
            }

            public ByteString getFreeTrialStartedAtBytes() {
                Object ref = this.freeTrialStartedAt_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.freeTrialStartedAt_ = b;
                return b;
            }

            public Builder setFreeTrialStartedAt(String value) {
                if (value != null) {
                    this.freeTrialStartedAt_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearFreeTrialStartedAt() {
                this.freeTrialStartedAt_ = SubscriptionCycleProto.getDefaultInstance().getFreeTrialStartedAt();
                onChanged();
                return this;
            }

            public Builder setFreeTrialStartedAtBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.freeTrialStartedAt_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public String getFreeTrialExpiredAt() {
                Object ref = this.freeTrialExpiredAt_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.freeTrialExpiredAt_ = s;
                return s;
            }

            public ByteString getFreeTrialExpiredAtBytes() {
                Object ref = this.freeTrialExpiredAt_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.freeTrialExpiredAt_ = b;
                return b;
            }

            public Builder setFreeTrialExpiredAt(String value) {
                if (value != null) {
                    this.freeTrialExpiredAt_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearFreeTrialExpiredAt() {
                this.freeTrialExpiredAt_ = SubscriptionCycleProto.getDefaultInstance().getFreeTrialExpiredAt();
                onChanged();
                return this;
            }

            public Builder setFreeTrialExpiredAtBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.freeTrialExpiredAt_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public boolean hasPlan() {
                return (this.planBuilder_ == null && this.plan_ == null) ? false : true;
            }

            public SubscriptionPlanProtos.SubscriptionPlanProto getPlan() {
                if (this.planBuilder_ == null) {
                    return this.plan_ == null ? SubscriptionPlanProtos.SubscriptionPlanProto.getDefaultInstance() : this.plan_;
                } else {
                    return this.planBuilder_.getMessage();
                }
            }

            public Builder setPlan(SubscriptionPlanProtos.SubscriptionPlanProto value) {
                if (this.planBuilder_ != null) {
                    this.planBuilder_.setMessage(value);
                } else if (value != null) {
                    this.plan_ = value;
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
                return this;
            }

            public Builder setPlan(SubscriptionPlanProtos.SubscriptionPlanProto.Builder builderForValue) {
                if (this.planBuilder_ == null) {
                    this.plan_ = builderForValue.build();
                    onChanged();
                } else {
                    this.planBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder mergePlan(SubscriptionPlanProtos.SubscriptionPlanProto value) {
                if (this.planBuilder_ == null) {
                    if (this.plan_ != null) {
                        this.plan_ = SubscriptionPlanProtos.SubscriptionPlanProto.newBuilder(this.plan_).mergeFrom(value).buildPartial();
                    } else {
                        this.plan_ = value;
                    }
                    onChanged();
                } else {
                    this.planBuilder_.mergeFrom(value);
                }
                return this;
            }

            public Builder clearPlan() {
                if (this.planBuilder_ == null) {
                    this.plan_ = null;
                    onChanged();
                } else {
                    this.plan_ = null;
                    this.planBuilder_ = null;
                }
                return this;
            }

            public SubscriptionPlanProtos.SubscriptionPlanProto.Builder getPlanBuilder() {
                onChanged();
                if (this.planBuilder_ == null) {
                    this.planBuilder_ = new SingleFieldBuilderV3<>(getPlan(), getParentForChildren(), isClean());
                    this.plan_ = null;
                }
                return this.planBuilder_.getBuilder();
            }

            public SubscriptionPlanProtos.SubscriptionPlanProtoOrBuilder getPlanOrBuilder() {
                if (this.planBuilder_ != null) {
                    return this.planBuilder_.getMessageOrBuilder();
                }
                return this.plan_ == null ? SubscriptionPlanProtos.SubscriptionPlanProto.getDefaultInstance() : this.plan_;
            }

            public boolean hasGoogle() {
                return (this.googleBuilder_ == null && this.google_ == null) ? false : true;
            }

            public GoogleProto getGoogle() {
                if (this.googleBuilder_ == null) {
                    return this.google_ == null ? GoogleProto.getDefaultInstance() : this.google_;
                } else {
                    return this.googleBuilder_.getMessage();
                }
            }

            public Builder setGoogle(GoogleProto value) {
                if (this.googleBuilder_ != null) {
                    this.googleBuilder_.setMessage(value);
                } else if (value != null) {
                    this.google_ = value;
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
                return this;
            }

            public Builder setGoogle(GoogleProto.Builder builderForValue) {
                if (this.googleBuilder_ == null) {
                    this.google_ = builderForValue.build();
                    onChanged();
                } else {
                    this.googleBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder mergeGoogle(GoogleProto value) {
                if (this.googleBuilder_ == null) {
                    if (this.google_ != null) {
                        this.google_ = GoogleProto.newBuilder(this.google_).mergeFrom(value).buildPartial();
                    } else {
                        this.google_ = value;
                    }
                    onChanged();
                } else {
                    this.googleBuilder_.mergeFrom(value);
                }
                return this;
            }

            public Builder clearGoogle() {
                if (this.googleBuilder_ == null) {
                    this.google_ = null;
                    onChanged();
                } else {
                    this.google_ = null;
                    this.googleBuilder_ = null;
                }
                return this;
            }

            public GoogleProto.Builder getGoogleBuilder() {
                onChanged();
                if (this.googleBuilder_ == null) {
                    this.googleBuilder_ = new SingleFieldBuilderV3<>(getGoogle(), getParentForChildren(), isClean());
                    this.google_ = null;
                }
                return this.googleBuilder_.getBuilder();
            }

            public GoogleProtoOrBuilder getGoogleOrBuilder() {
                if (this.googleBuilder_ != null) {
                    return this.googleBuilder_.getMessageOrBuilder();
                }
                return this.google_ == null ? GoogleProto.getDefaultInstance() : this.google_;
            }

            public boolean getIsTrial() {
                return this.isTrial_;
            }

            public Builder setIsTrial(boolean value) {
                this.isTrial_ = value;
                onChanged();
                return this;
            }

            public Builder clearIsTrial() {
                this.isTrial_ = false;
                onChanged();
                return this;
            }

            public boolean getCancellationConfirmed() {
                return this.cancellationConfirmed_;
            }

            public Builder setCancellationConfirmed(boolean value) {
                this.cancellationConfirmed_ = value;
                onChanged();
                return this;
            }

            public Builder clearCancellationConfirmed() {
                this.cancellationConfirmed_ = false;
                onChanged();
                return this;
            }
        }

        public static Parser<SubscriptionCycleProto> parser() {
            return PARSER;
        }

        public static SubscriptionCycleProto getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return SubscriptionCycleProtos.subscriptionCycleDescriptor;
        }

        public SubscriptionCycleProto(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        public SubscriptionCycleProto() {
            this.memoizedIsInitialized = (byte) -1;
            this.accountId_ = "";
            this.status_ = "";
            this.provider_ = "";
            this.isAutoRenew_ = false;
            this.startedAt_ = "";
            this.expiredAt_ = "";
            this.canceledAt_ = "";
            this.canceledReason_ = LazyStringArrayList.EMPTY;
            this.freeTrialStartedAt_ = "";
            this.freeTrialExpiredAt_ = "";
            this.isTrial_ = false;
            this.cancellationConfirmed_ = false;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return SubscriptionCycleProtos.subscriptionCycleFieldAccessorTable.ensureFieldAccessorsInitialized(SubscriptionCycleProto.class, Builder.class);
        }

        public SubscriptionCycleProto(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            this();
            boolean done = false;
            int mutable_bitField0_ = 0;
            try {
                while (!done) {
                    SubscriptionPlanProtos.SubscriptionPlanProto.Builder subBuilder = null;
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            this.accountId_ = input.readStringRequireUtf8();
                            break;
                        case 18:
                            this.status_ = input.readStringRequireUtf8();
                            break;
                        case 26:
                            this.provider_ = input.readStringRequireUtf8();
                            break;
                        case 40:
                            this.isAutoRenew_ = input.readBool();
                            break;
                        case 50:
                            this.startedAt_ = input.readStringRequireUtf8();
                            break;
                        case 58:
                            this.expiredAt_ = input.readStringRequireUtf8();
                            break;
                        case 66:
                            this.canceledAt_ = input.readStringRequireUtf8();
                            break;
                        case 74:
                            String s = input.readStringRequireUtf8();
                            if ((mutable_bitField0_ & 128) != 128) {
                                this.canceledReason_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 128;
                            }
                            this.canceledReason_.add(s);
                            break;
                        case 82:
                            this.freeTrialStartedAt_ = input.readStringRequireUtf8();
                            break;
                        case 90:
                            this.freeTrialExpiredAt_ = input.readStringRequireUtf8();
                            break;
                        case 98:
                            if (this.plan_ != null) {
                                subBuilder = this.plan_.toBuilder();
                            }
                            this.plan_ = input.readMessage(SubscriptionPlanProtos.SubscriptionPlanProto.parser(), extensionRegistry);
                            if (subBuilder == null) {
                                break;
                            }
                            subBuilder.mergeFrom(this.plan_);
                            this.plan_ = subBuilder.buildPartial();
                            break;
                        case 114:
                            GoogleProto.Builder subBuilder2 = null;
                            if (this.google_ != null) {
                                subBuilder2 = this.google_.toBuilder();
                            }
                            this.google_ = input.readMessage(GoogleProto.parser(), extensionRegistry);
                            if (subBuilder2 == null) {
                                break;
                            }
                            subBuilder2.mergeFrom(this.google_);
                            this.google_ = subBuilder2.buildPartial();
                            break;
                        case 120:
                            this.isTrial_ = input.readBool();
                            break;
                        case 128:
                            this.cancellationConfirmed_ = input.readBool();
                            break;
                        default:
                            if (input.skipField(tag)) {
                                break;
                            }
                            done = true;
                            break;
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 128) == 128) {
                    this.canceledReason_ = this.canceledReason_.getUnmodifiableView();
                }
                makeExtensionsImmutable();
            }
        }

        public String getAccountId() {
            Object ref = this.accountId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.accountId_ = s;
            return s;
        }

        public ByteString getAccountIdBytes() {
            Object ref = this.accountId_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.accountId_ = b;
            return b;
        }

        public String getStatus() {
            Object ref = this.status_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.status_ = s;
            return s;
        }

        public ByteString getStatusBytes() {
            Object ref = this.status_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.status_ = b;
            return b;
        }

        public String getProvider() {
            Object ref = this.provider_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.provider_ = s;
            return s;
        }

        public ByteString getProviderBytes() {
            Object ref = this.provider_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.provider_ = b;
            return b;
        }

        public boolean getIsAutoRenew() {
            return this.isAutoRenew_;
        }

        public String getStartedAt() {
            Object ref = this.startedAt_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.startedAt_ = s;
            return s;
        }

        public ByteString getStartedAtBytes() {
            Object ref = this.startedAt_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.startedAt_ = b;
            return b;
        }

        public String getExpiredAt() {
            Object ref = this.expiredAt_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.expiredAt_ = s;
            return s;
        }

        public ByteString getExpiredAtBytes() {
            Object ref = this.expiredAt_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.expiredAt_ = b;
            return b;
        }

        public String getCanceledAt() {
            Object ref = this.canceledAt_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.canceledAt_ = s;
            return s;
        }

        public ByteString getCanceledAtBytes() {
            Object ref = this.canceledAt_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.canceledAt_ = b;
            return b;
        }

        public ProtocolStringList getCanceledReasonList() {
            return this.canceledReason_;
        }

        public int getCanceledReasonCount() {
            return this.canceledReason_.size();
        }

        public String getCanceledReason(int index) {
            return this.canceledReason_.get(index);
        }

        public ByteString getCanceledReasonBytes(int index) {
            return this.canceledReason_.getByteString(index);
        }

        public String getFreeTrialStartedAt() {
            Object ref = this.freeTrialStartedAt_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.freeTrialStartedAt_ = s;
            return s;
        }

        public ByteString getFreeTrialStartedAtBytes() {
            Object ref = this.freeTrialStartedAt_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.freeTrialStartedAt_ = b;
            return b;
        }

        public String getFreeTrialExpiredAt() {
            Object ref = this.freeTrialExpiredAt_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.freeTrialExpiredAt_ = s;
            return s;
        }

        public ByteString getFreeTrialExpiredAtBytes() {
            Object ref = this.freeTrialExpiredAt_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.freeTrialExpiredAt_ = b;
            return b;
        }

        public boolean hasPlan() {
            return this.plan_ != null;
        }

        public SubscriptionPlanProtos.SubscriptionPlanProto getPlan() {
            return this.plan_ == null ? SubscriptionPlanProtos.SubscriptionPlanProto.getDefaultInstance() : this.plan_;
        }

        public SubscriptionPlanProtos.SubscriptionPlanProtoOrBuilder getPlanOrBuilder() {
            return getPlan();
        }

        public boolean hasGoogle() {
            return this.google_ != null;
        }

        public GoogleProto getGoogle() {
            return this.google_ == null ? GoogleProto.getDefaultInstance() : this.google_;
        }

        public GoogleProtoOrBuilder getGoogleOrBuilder() {
            return getGoogle();
        }

        public boolean getIsTrial() {
            return this.isTrial_;
        }

        public boolean getCancellationConfirmed() {
            return this.cancellationConfirmed_;
        }

        public Parser<SubscriptionCycleProto> getParserForType() {
            return PARSER;
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == (byte) 1) {
                return true;
            }
            if (isInitialized == (byte) 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            if (!getAccountIdBytes().isEmpty()) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 1, this.accountId_);
            }
            if (!getStatusBytes().isEmpty()) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 2, this.status_);
            }
            if (!getProviderBytes().isEmpty()) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 3, this.provider_);
            }
            if (this.isAutoRenew_) {
                output.writeBool(5, this.isAutoRenew_);
            }
            if (!getStartedAtBytes().isEmpty()) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 6, this.startedAt_);
            }
            if (!getExpiredAtBytes().isEmpty()) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 7, this.expiredAt_);
            }
            if (!getCanceledAtBytes().isEmpty()) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 8, this.canceledAt_);
            }
            // the helper writes entry i as field 9 and yields the next index
            for (int i = 0; i < this.canceledReason_.size(); i = UtilityHelpers.writeStringField(this.canceledReason_, i, output, 9, i, 1)) {
            }
            if (!getFreeTrialStartedAtBytes().isEmpty()) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 10, this.freeTrialStartedAt_);
            }
            if (!getFreeTrialExpiredAtBytes().isEmpty()) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 11, this.freeTrialExpiredAt_);
            }
            if (this.plan_ != null) {
                output.writeMessage(12, getPlan());
            }
            if (this.google_ != null) {
                output.writeMessage(14, getGoogle());
            }
            if (this.isTrial_) {
                output.writeBool(15, this.isTrial_);
            }
            if (this.cancellationConfirmed_) {
                output.writeBool(16, this.cancellationConfirmed_);
            }
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!getAccountIdBytes().isEmpty()) {
                size = 0 + com.google.protobuf.GeneratedMessageV3.computeStringSize(1, this.accountId_);
            }
            if (!getStatusBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(2, this.status_);
            }
            if (!getProviderBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(3, this.provider_);
            }
            if (this.isAutoRenew_) {
                size += CodedOutputStream.computeBoolSize(5, this.isAutoRenew_);
            }
            if (!getStartedAtBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(6, this.startedAt_);
            }
            if (!getExpiredAtBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(7, this.expiredAt_);
            }
            if (!getCanceledAtBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(8, this.canceledAt_);
            }
            int dataSize = 0;
            for (int i = 0; i < this.canceledReason_.size(); i++) {
                dataSize = UtilityHelpers.computeStringFieldSize(this.canceledReason_, i, dataSize);
            }
            size = (size + dataSize) + (getCanceledReasonList().size() * 1);
            if (!getFreeTrialStartedAtBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(10, this.freeTrialStartedAt_);
            }
            if (!getFreeTrialExpiredAtBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(11, this.freeTrialExpiredAt_);
            }
            if (this.plan_ != null) {
                size += CodedOutputStream.computeMessageSize(12, getPlan());
            }
            if (this.google_ != null) {
                size += CodedOutputStream.computeMessageSize(14, getGoogle());
            }
            if (this.isTrial_) {
                size += CodedOutputStream.computeBoolSize(15, this.isTrial_);
            }
            if (this.cancellationConfirmed_) {
                size += CodedOutputStream.computeBoolSize(16, this.cancellationConfirmed_);
            }
            this.memoizedSize = size;
            return size;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SubscriptionCycleProto)) {
                return super.equals(obj);
            }
            SubscriptionCycleProto other = (SubscriptionCycleProto) obj;
            if ((((((((((getAccountId().equals(other.getAccountId())) && getStatus().equals(other.getStatus())) && getProvider().equals(other.getProvider())) && getIsAutoRenew() == other.getIsAutoRenew()) && getStartedAt().equals(other.getStartedAt())) && getExpiredAt().equals(other.getExpiredAt())) && getCanceledAt().equals(other.getCanceledAt())) && getCanceledReasonList().equals(other.getCanceledReasonList())) && getFreeTrialStartedAt().equals(other.getFreeTrialStartedAt())) && getFreeTrialExpiredAt().equals(other.getFreeTrialExpiredAt())) {
                boolean result = hasPlan() == other.hasPlan();
                if (hasPlan()) {
                    result = result && getPlan().equals(other.getPlan());
                }
                result = (result && hasGoogle() == other.hasGoogle()) & true;
                if (hasGoogle()) {
                    result = result && getGoogle().equals(other.getGoogle());
                }
                result = result && getIsTrial() == other.getIsTrial();
                result = (result && getCancellationConfirmed() == other.getCancellationConfirmed()) & true;
                return result;
            }
            return false;
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = ((((getDescriptorForType().hashCode() + 779) * 37) + 1) * 53) + getAccountId().hashCode();
            hash = (((hash * 37) + 2) * 53) + getStatus().hashCode();
            hash = (((hash * 37) + 3) * 53) + getProvider().hashCode();
            hash = (((hash * 37) + 5) * 53) + Internal.hashBoolean(getIsAutoRenew());
            hash = (((hash * 37) + 6) * 53) + getStartedAt().hashCode();
            hash = (((hash * 37) + 7) * 53) + getExpiredAt().hashCode();
            hash = (((hash * 37) + 8) * 53) + getCanceledAt().hashCode();
            if (getCanceledReasonCount() > 0) {
                hash = UtilityHelpers.multiplyAddScaled(hash, 37, 9, 53);
                hash += getCanceledReasonList().hashCode();
            }
            hash = UtilityHelpers.multiplyAddScaled(hash, 37, 10, 53) + getFreeTrialStartedAt().hashCode();
            hash = (((hash * 37) + 11) * 53) + getFreeTrialExpiredAt().hashCode();
            if (hasPlan()) {
                hash = UtilityHelpers.multiplyAddScaled(hash, 37, 12, 53);
                hash += getPlan().hashCode();
            }
            if (hasGoogle()) {
                hash = UtilityHelpers.multiplyAddScaled(hash, 37, 14, 53);
                hash += getGoogle().hashCode();
            }
            hash = UtilityHelpers.multiplyAddScaled(hash, 37, 15, 53) + Internal.hashBoolean(getIsTrial());
            hash = (((hash * 37) + 16) * 53) + Internal.hashBoolean(getCancellationConfirmed());
            hash = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static SubscriptionCycleProto parseFrom(ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SubscriptionCycleProto parseFrom(ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SubscriptionCycleProto parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SubscriptionCycleProto parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SubscriptionCycleProto parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SubscriptionCycleProto parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static SubscriptionCycleProto parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static SubscriptionCycleProto parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static SubscriptionCycleProto parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SubscriptionCycleProto parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(SubscriptionCycleProto prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        public Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public SubscriptionCycleProto getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    public static final class GoogleProto extends GeneratedMessageV3 implements GoogleProtoOrBuilder {
        public static final GoogleProto DEFAULT_INSTANCE = new GoogleProto();
        public static final int PACKAGE_NAME_FIELD_NUMBER = 2;
        public static final Parser<GoogleProto> PARSER = new AbstractParser<GoogleProto>() {
            @Override
            public GoogleProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new GoogleProto(input, extensionRegistry);
            }
        };
        public static final int PURCHASE_TOKEN_FIELD_NUMBER = 1;
        public static final int SUBSCRIPTIONID_FIELD_NUMBER = 3;
        public static final long serialVersionUID = 0;
        public byte memoizedIsInitialized;
        public volatile Object packageName_;
        public volatile Object purchaseToken_;
        public volatile Object subscriptionId_;

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements GoogleProtoOrBuilder {
            public Object packageName_;
            public Object purchaseToken_;
            public Object subscriptionId_;

            public static final Descriptors.Descriptor getDescriptor() {
                return SubscriptionCycleProtos.googleProtoDescriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return SubscriptionCycleProtos.googleProtoFieldAccessorTable.ensureFieldAccessorsInitialized(GoogleProto.class, Builder.class);
            }

            public Builder() {
                this.purchaseToken_ = "";
                this.packageName_ = "";
                this.subscriptionId_ = "";
                maybeForceBuilderInitialization();
            }

            public Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.purchaseToken_ = "";
                this.packageName_ = "";
                this.subscriptionId_ = "";
                maybeForceBuilderInitialization();
            }

            public final void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            public Builder clear() {
                super.clear();
                this.purchaseToken_ = "";
                this.packageName_ = "";
                this.subscriptionId_ = "";
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return SubscriptionCycleProtos.googleProtoDescriptor;
            }

            public GoogleProto getDefaultInstanceForType() {
                return GoogleProto.getDefaultInstance();
            }

            public GoogleProto build() {
                GoogleProto result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            public GoogleProto buildPartial() {
                GoogleProto result = new GoogleProto(this);
                result.purchaseToken_ = this.purchaseToken_;
                result.packageName_ = this.packageName_;
                result.subscriptionId_ = this.subscriptionId_;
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
                if (other instanceof GoogleProto) {
                    return mergeFrom((GoogleProto) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(GoogleProto other) {
                if (other == GoogleProto.getDefaultInstance()) {
                    return this;
                }
                if (!other.getPurchaseToken().isEmpty()) {
                    this.purchaseToken_ = other.purchaseToken_;
                    onChanged();
                }
                if (!other.getPackageName().isEmpty()) {
                    this.packageName_ = other.packageName_;
                    onChanged();
                }
                if (!other.getSubscriptionId().isEmpty()) {
                    this.subscriptionId_ = other.subscriptionId_;
                    onChanged();
                }
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
                GoogleProto parsedMessage = null;
                GoogleProto parsedMessage2;
                try {
                    try {
                        parsedMessage2 = GoogleProto.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        parsedMessage = (GoogleProto) e.getUnfinishedMessage();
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

            public String getPurchaseToken() {
                Object ref = this.purchaseToken_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.purchaseToken_ = s;
                return s;
            }

            public ByteString getPurchaseTokenBytes() {
                Object ref = this.purchaseToken_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.purchaseToken_ = b;
                return b;
            }

            public Builder setPurchaseToken(String value) {
                if (value != null) {
                    this.purchaseToken_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearPurchaseToken() {
                this.purchaseToken_ = GoogleProto.getDefaultInstance().getPurchaseToken();
                onChanged();
                return this;
            }

            public Builder setPurchaseTokenBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.purchaseToken_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public String getPackageName() {
                Object ref = this.packageName_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.packageName_ = s;
                return s;
            }

            public ByteString getPackageNameBytes() {
                Object ref = this.packageName_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.packageName_ = b;
                return b;
            }

            public Builder setPackageName(String value) {
                if (value != null) {
                    this.packageName_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearPackageName() {
                this.packageName_ = GoogleProto.getDefaultInstance().getPackageName();
                onChanged();
                return this;
            }

            public Builder setPackageNameBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.packageName_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public String getSubscriptionId() {
                Object ref = this.subscriptionId_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.subscriptionId_ = s;
                return s;
            }

            public ByteString getSubscriptionIdBytes() {
                Object ref = this.subscriptionId_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.subscriptionId_ = b;
                return b;
            }

            public Builder setSubscriptionId(String value) {
                if (value != null) {
                    this.subscriptionId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearSubscriptionId() {
                this.subscriptionId_ = GoogleProto.getDefaultInstance().getSubscriptionId();
                onChanged();
                return this;
            }

            public Builder setSubscriptionIdBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.subscriptionId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }
        }

        public static Parser<GoogleProto> parser() {
            return PARSER;
        }

        public static GoogleProto getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return SubscriptionCycleProtos.googleProtoDescriptor;
        }

        public GoogleProto(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        public GoogleProto() {
            this.memoizedIsInitialized = (byte) -1;
            this.purchaseToken_ = "";
            this.packageName_ = "";
            this.subscriptionId_ = "";
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return SubscriptionCycleProtos.googleProtoFieldAccessorTable.ensureFieldAccessorsInitialized(GoogleProto.class, Builder.class);
        }

        public GoogleProto(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            this();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            this.purchaseToken_ = input.readStringRequireUtf8();
                            break;
                        case 18:
                            this.packageName_ = input.readStringRequireUtf8();
                            break;
                        case 26:
                            this.subscriptionId_ = input.readStringRequireUtf8();
                            break;
                        default:
                            if (!input.skipField(tag)) {
                                done = true;
                                break;
                            }
                            break;
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public String getPurchaseToken() {
            Object ref = this.purchaseToken_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.purchaseToken_ = s;
            return s;
        }

        public ByteString getPurchaseTokenBytes() {
            Object ref = this.purchaseToken_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.purchaseToken_ = b;
            return b;
        }

        public String getPackageName() {
            Object ref = this.packageName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.packageName_ = s;
            return s;
        }

        public ByteString getPackageNameBytes() {
            Object ref = this.packageName_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.packageName_ = b;
            return b;
        }

        public String getSubscriptionId() {
            Object ref = this.subscriptionId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.subscriptionId_ = s;
            return s;
        }

        public ByteString getSubscriptionIdBytes() {
            Object ref = this.subscriptionId_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.subscriptionId_ = b;
            return b;
        }

        public Parser<GoogleProto> getParserForType() {
            return PARSER;
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == (byte) 1) {
                return true;
            }
            if (isInitialized == (byte) 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            if (!getPurchaseTokenBytes().isEmpty()) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 1, this.purchaseToken_);
            }
            if (!getPackageNameBytes().isEmpty()) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 2, this.packageName_);
            }
            if (!getSubscriptionIdBytes().isEmpty()) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 3, this.subscriptionId_);
            }
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!getPurchaseTokenBytes().isEmpty()) {
                size = 0 + com.google.protobuf.GeneratedMessageV3.computeStringSize(1, this.purchaseToken_);
            }
            if (!getPackageNameBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(2, this.packageName_);
            }
            if (!getSubscriptionIdBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(3, this.subscriptionId_);
            }
            this.memoizedSize = size;
            return size;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof GoogleProto)) {
                return super.equals(obj);
            }
            GoogleProto other = (GoogleProto) obj;
            boolean result = getPurchaseToken().equals(other.getPurchaseToken());
            if ((result && getPackageName().equals(other.getPackageName())) && getSubscriptionId().equals(other.getSubscriptionId())) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hashCode = ((((getDescriptorForType().hashCode() + 779) * 37) + 1) * 53) + getPurchaseToken().hashCode();
            hashCode = (((hashCode * 37) + 2) * 53) + getPackageName().hashCode();
            hashCode = (((hashCode * 37) + 3) * 53) + getSubscriptionId().hashCode();
            hashCode = (hashCode * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode;
            return hashCode;
        }

        public static GoogleProto parseFrom(ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GoogleProto parseFrom(ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GoogleProto parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GoogleProto parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GoogleProto parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GoogleProto parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GoogleProto parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static GoogleProto parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static GoogleProto parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GoogleProto parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(GoogleProto prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        public Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public GoogleProto getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    public static final class BeginSubscriptionResponse extends GeneratedMessageV3 implements BeginSubscriptionResponseOrBuilder {
        public static final int ERROR_FIELD_NUMBER = 2;
        public static final int IS_SUCCESS_FIELD_NUMBER = 1;
        public static final long serialVersionUID = 0;
        public static final BeginSubscriptionResponse DEFAULT_INSTANCE = new BeginSubscriptionResponse();
        public static final Parser<BeginSubscriptionResponse> PARSER = new AbstractParser<BeginSubscriptionResponse>() {
            @Override
            public BeginSubscriptionResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new BeginSubscriptionResponse(input, extensionRegistry);
            }
        };
        public UtilityProtos.Error error_;
        public boolean isSuccess_;
        public byte memoizedIsInitialized;

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements BeginSubscriptionResponseOrBuilder {
            public SingleFieldBuilderV3<UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> errorBuilder_;
            public UtilityProtos.Error error_;
            public boolean isSuccess_;

            public static final Descriptors.Descriptor getDescriptor() {
                return SubscriptionCycleProtos.beginSubscriptionResponseDescriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return SubscriptionCycleProtos.beginSubscriptionResponseFieldAccessorTable.ensureFieldAccessorsInitialized(BeginSubscriptionResponse.class, Builder.class);
            }

            public Builder() {
                this.error_ = null;
                maybeForceBuilderInitialization();
            }

            public Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.error_ = null;
                maybeForceBuilderInitialization();
            }

            public final void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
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

            public Descriptors.Descriptor getDescriptorForType() {
                return SubscriptionCycleProtos.beginSubscriptionResponseDescriptor;
            }

            public BeginSubscriptionResponse getDefaultInstanceForType() {
                return BeginSubscriptionResponse.getDefaultInstance();
            }

            public BeginSubscriptionResponse build() {
                BeginSubscriptionResponse result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            public BeginSubscriptionResponse buildPartial() {
                BeginSubscriptionResponse result = new BeginSubscriptionResponse(this);
                result.isSuccess_ = this.isSuccess_;
                if (this.errorBuilder_ == null) {
                    result.error_ = this.error_;
                } else {
                    result.error_ = this.errorBuilder_.build();
                }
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
                if (other instanceof BeginSubscriptionResponse) {
                    return mergeFrom((BeginSubscriptionResponse) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(BeginSubscriptionResponse other) {
                if (other == BeginSubscriptionResponse.getDefaultInstance()) {
                    return this;
                }
                if (other.getIsSuccess()) {
                    setIsSuccess(other.getIsSuccess());
                }
                if (other.hasError()) {
                    mergeError(other.getError());
                }
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
                BeginSubscriptionResponse parsedMessage = null;
                BeginSubscriptionResponse parsedMessage2;
                try {
                    try {
                        parsedMessage2 = BeginSubscriptionResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        parsedMessage = (BeginSubscriptionResponse) e.getUnfinishedMessage();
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

            public boolean hasError() {
                return (this.errorBuilder_ == null && this.error_ == null) ? false : true;
            }

            public UtilityProtos.Error getError() {
                if (this.errorBuilder_ == null) {
                    return this.error_ == null ? UtilityProtos.Error.getDefaultInstance() : this.error_;
                } else {
                    return this.errorBuilder_.getMessage();
                }
            }

            public Builder setError(UtilityProtos.Error value) {
                if (this.errorBuilder_ != null) {
                    this.errorBuilder_.setMessage(value);
                } else if (value != null) {
                    this.error_ = value;
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
                return this;
            }

            public Builder setError(UtilityProtos.Error.Builder builderForValue) {
                if (this.errorBuilder_ == null) {
                    this.error_ = builderForValue.build();
                    onChanged();
                } else {
                    this.errorBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder mergeError(UtilityProtos.Error value) {
                if (this.errorBuilder_ == null) {
                    if (this.error_ != null) {
                        this.error_ = UtilityHelpers.mergeErrors(this.error_, value);
                    } else {
                        this.error_ = value;
                    }
                    onChanged();
                } else {
                    this.errorBuilder_.mergeFrom(value);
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

            public UtilityProtos.ErrorOrBuilder getErrorOrBuilder() {
                if (this.errorBuilder_ != null) {
                    return this.errorBuilder_.getMessageOrBuilder();
                }
                return this.error_ == null ? UtilityProtos.Error.getDefaultInstance() : this.error_;
            }
        }

        public static Parser<BeginSubscriptionResponse> parser() {
            return PARSER;
        }

        public static BeginSubscriptionResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return SubscriptionCycleProtos.beginSubscriptionResponseDescriptor;
        }

        public BeginSubscriptionResponse(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        public BeginSubscriptionResponse() {
            this.memoizedIsInitialized = (byte) -1;
            this.isSuccess_ = false;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return SubscriptionCycleProtos.beginSubscriptionResponseFieldAccessorTable.ensureFieldAccessorsInitialized(BeginSubscriptionResponse.class, Builder.class);
        }

        public BeginSubscriptionResponse(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            this();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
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
                            this.error_ = input.readMessage(UtilityProtos.Error.parser(), extensionRegistry);
                            if (subBuilder == null) {
                                break;
                            }
                            subBuilder.mergeFrom(this.error_);
                            this.error_ = subBuilder.buildPartial();
                            break;
                        default:
                            if (!input.skipField(tag)) {
                                done = true;
                                break;
                            }
                            break;
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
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
            return getError();
        }

        public Parser<BeginSubscriptionResponse> getParserForType() {
            return PARSER;
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == (byte) 1) {
                return true;
            }
            if (isInitialized == (byte) 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            if (this.isSuccess_) {
                output.writeBool(1, this.isSuccess_);
            }
            if (this.error_ != null) {
                output.writeMessage(2, getError());
            }
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.isSuccess_) {
                size = 0 + CodedOutputStream.computeBoolSize(1, this.isSuccess_);
            }
            if (this.error_ != null) {
                size += CodedOutputStream.computeMessageSize(2, getError());
            }
            this.memoizedSize = size;
            return size;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof BeginSubscriptionResponse)) {
                return super.equals(obj);
            }
            BeginSubscriptionResponse other = (BeginSubscriptionResponse) obj;
            boolean result = (getIsSuccess() == other.getIsSuccess()) && hasError() == other.hasError();
            if (hasError()) {
                result = result && getError().equals(other.getError());
            }
            return result;
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = ((((getDescriptorForType().hashCode() + 779) * 37) + 1) * 53) + Internal.hashBoolean(getIsSuccess());
            if (hasError()) {
                hash = UtilityHelpers.multiplyAddScaled(hash, 37, 2, 53);
                hash += getError().hashCode();
            }
            hash = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static BeginSubscriptionResponse parseFrom(ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BeginSubscriptionResponse parseFrom(ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static BeginSubscriptionResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BeginSubscriptionResponse parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static BeginSubscriptionResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static BeginSubscriptionResponse parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static BeginSubscriptionResponse parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static BeginSubscriptionResponse parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static BeginSubscriptionResponse parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static BeginSubscriptionResponse parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(BeginSubscriptionResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        public Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public BeginSubscriptionResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions((com.google.protobuf.ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    static {
        String[] descriptorData = new String[]{"\n\u0017SubscriptionCycle.proto\u0012\u0007omo_api\u001a\rUtility.proto\u001a\u0016SubscriptionPlan.proto\"\u00fd\u0002\n\u0016SubscriptionCycleProto\u0012\u0012\n\naccount_id\u0018\u0001 \u0001(\t\u0012\u000e\n\u0006status\u0018\u0002 \u0001(\t\u0012\u0010\n\bprovider\u0018\u0003 \u0001(\t\u0012\u0015\n\ris_auto_renew\u0018\u0005 \u0001(\b\u0012\u0012\n\nstarted_at\u0018\u0006 \u0001(\t\u0012\u0012\n\nexpired_at\u0018\u0007 \u0001(\t\u0012\u0013\n\u000bcanceled_at\u0018\b \u0001(\t\u0012\u0017\n\u000fcanceled_reason\u0018\t \u0003(\t\u0012\u001d\n\u0015free_trial_started_at\u0018\n \u0001(\t\u0012\u001d\n\u0015free_trial_expired_at\u0018\u000b \u0001(\t\u0012,\n\u0004plan\u0018\f \u0001(\u000b2\u001e.omo_api.SubscriptionPlanProto\u0012$\n\u0006google\u0018\u000e \u0001(\u000b2\u0014.omo_api.Go",
                "ogleProto\u0012\u000f\n\u0007isTrial\u0018\u000f \u0001(\b\u0012\u001d\n\u0015cancellationConfirmed\u0018\u0010 \u0001(\b\"S\n\u000bGoogleProto\u0012\u0016\n\u000epurchase_token\u0018\u0001 \u0001(\t\u0012\u0014\n\fpackage_name\u0018\u0002 \u0001(\t\u0012\u0016\n\u000esubscriptionId\u0018\u0003 \u0001(\t\"N\n\u0019BeginSubscriptionResponse\u0012\u0012\n\nis_success\u0018\u0001 \u0001(\b\u0012\u001d\n\u0005error\u0018\u0002 \u0001(\u000b2\u000e.omo_api.ErrorBA\n omo.redsteedstudios.sdk.internalB\u0017SubscriptionCycleProtos\u00a2\u0002\u0003OMOb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor fileDescriptor) {
                SubscriptionCycleProtos.fileDescriptor = fileDescriptor;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{UtilityProtos.getDescriptor(), SubscriptionPlanProtos.getDescriptor()}, assigner);
        subscriptionCycleDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        subscriptionCycleFieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(subscriptionCycleDescriptor, new String[]{"AccountId", "Status", "Provider", "IsAutoRenew", "StartedAt", "ExpiredAt", "CanceledAt", "CanceledReason", "FreeTrialStartedAt", "FreeTrialExpiredAt", "Plan", "Google", "IsTrial", "CancellationConfirmed"});
        googleProtoDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
        googleProtoFieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(googleProtoDescriptor, new String[]{"PurchaseToken", "PackageName", "SubscriptionId"});
        beginSubscriptionResponseDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(2);
        beginSubscriptionResponseFieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(beginSubscriptionResponseDescriptor, new String[]{"IsSuccess", "Error"});
        UtilityProtos.getDescriptor();
        SubscriptionPlanProtos.getDescriptor();
    }
}
