package omo.redsteedstudios.sdk.internal;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.Descriptors.OneofDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.GeneratedMessageV3.FieldAccessorTable;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import app.util.helpers.UtilityHelpers;

import omo.redsteedstudios.sdk.internal.SubscriptionCycleProtos.SubscriptionCycleProto;
import omo.redsteedstudios.sdk.internal.SubscriptionCycleProtos.SubscriptionCycleProtoOrBuilder;
import omo.redsteedstudios.sdk.internal.TransactionProtos.TransactionProto;
import omo.redsteedstudios.sdk.internal.TransactionProtos.TransactionProtoOrBuilder;
import omo.redsteedstudios.sdk.internal.UtilityProtos.Error;
import omo.redsteedstudios.sdk.internal.UtilityProtos.ErrorOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TransactionHistoryProtos {
    public static final Descriptors.Descriptor transactionHistoryProtoDescriptor;

    public static final GeneratedMessageV3.FieldAccessorTable transactionHistoryProtoFieldAccessorTable;

    public static final Descriptors.Descriptor transactionHistoryResponseDescriptor;

    public static final GeneratedMessageV3.FieldAccessorTable transactionHistoryResponseFieldAccessorTable;
    public static Descriptors.FileDescriptor descriptor;

    public static final class TransactionHistoryProto extends GeneratedMessageV3 implements TransactionHistoryProtoOrBuilder {
        public static final int LAST_SUBSCRIPTION_CYCLE_FIELD_NUMBER = 2;
        public static final int TRANSACTIONS_FIELD_NUMBER = 1;
        public static final long serialVersionUID = 0;
        public static final TransactionHistoryProto DEFAULT_INSTANCE = new TransactionHistoryProto();
        public static final Parser<TransactionHistoryProto> PARSER = new AbstractParser<TransactionHistoryProto>() {
            public final TransactionHistoryProto parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new TransactionHistoryProto(codedInputStream, extensionRegistryLite);
            }
        };
        public int bitField0_;
        public SubscriptionCycleProto lastSubscriptionCycle_;
        public byte memoizedIsInitialized;
        public List<TransactionProto> transactions_;

        public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements TransactionHistoryProtoOrBuilder {
            public int bitField0_;
            public SingleFieldBuilderV3<SubscriptionCycleProto, SubscriptionCycleProto.Builder, SubscriptionCycleProtoOrBuilder> lastSubscriptionCycleBuilder_;
            public SubscriptionCycleProto lastSubscriptionCycle_;
            public RepeatedFieldBuilderV3<TransactionProto, TransactionProto.Builder, TransactionProtoOrBuilder> transactionsBuilder_;
            public List<TransactionProto> transactions_;

            public static final Descriptor getDescriptor() {
                return TransactionHistoryProtos.transactionHistoryProtoDescriptor;
            }

            public final FieldAccessorTable internalGetFieldAccessorTable() {
                return TransactionHistoryProtos.transactionHistoryProtoFieldAccessorTable.ensureFieldAccessorsInitialized(TransactionHistoryProto.class, Builder.class);
            }

            public final void ensureTransactionsIsMutable() {
                if ((this.bitField0_ & 1) != 1) {
                    this.transactions_ = new ArrayList<>(this.transactions_);
                    this.bitField0_ |= 1;
                }
            }

            public final void maybeForceBuilderInitialization() {
                if (TransactionHistoryProto.alwaysUseFieldBuilders) {
                    getTransactionsFieldBuilder();
                }
            }

            public final RepeatedFieldBuilderV3<TransactionProto, TransactionProto.Builder, TransactionProtoOrBuilder> getTransactionsFieldBuilder() {
                if (this.transactionsBuilder_ == null) {
                    this.transactionsBuilder_ = new RepeatedFieldBuilderV3<>(this.transactions_, (this.bitField0_ & 1) == 1, getParentForChildren(), isClean());
                    this.transactions_ = null;
                }
                return this.transactionsBuilder_;
            }

            public Builder() {
                this.transactions_ = Collections.emptyList();
                this.lastSubscriptionCycle_ = null;
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent builderParent) {
                super(builderParent);
                this.transactions_ = Collections.emptyList();
                this.lastSubscriptionCycle_ = null;
                maybeForceBuilderInitialization();
            }

            public final Builder clear() {
                super.clear();
                if (this.transactionsBuilder_ == null) {
                    this.transactions_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                } else {
                    this.transactionsBuilder_.clear();
                }
                if (this.lastSubscriptionCycleBuilder_ == null) {
                    this.lastSubscriptionCycle_ = null;
                } else {
                    this.lastSubscriptionCycle_ = null;
                    this.lastSubscriptionCycleBuilder_ = null;
                }
                return this;
            }

            public final Descriptor getDescriptorForType() {
                return TransactionHistoryProtos.transactionHistoryProtoDescriptor;
            }

            public final TransactionHistoryProto getDefaultInstanceForType() {
                return TransactionHistoryProto.getDefaultInstance();
            }

            public final TransactionHistoryProto build() {
                TransactionHistoryProto buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            public final TransactionHistoryProto buildPartial() {
                TransactionHistoryProto transactionHistoryProto = new TransactionHistoryProto(this);
                int i = this.bitField0_;
                if (this.transactionsBuilder_ == null) {
                    if ((i & 1) == 1) {
                        this.transactions_ = Collections.unmodifiableList(this.transactions_);
                        this.bitField0_ &= -2;
                    }
                    transactionHistoryProto.transactions_ = this.transactions_;
                } else {
                    transactionHistoryProto.transactions_ = this.transactionsBuilder_.build();
                }
                if (this.lastSubscriptionCycleBuilder_ == null) {
                    transactionHistoryProto.lastSubscriptionCycle_ = this.lastSubscriptionCycle_;
                } else {
                    transactionHistoryProto.lastSubscriptionCycle_ = this.lastSubscriptionCycleBuilder_.build();
                }
                transactionHistoryProto.bitField0_ = 0;
                onBuilt();
                return transactionHistoryProto;
            }

            public final Builder clone() {
                return super.clone();
            }

            public final Builder setField(FieldDescriptor fieldDescriptor, Object obj) {
                return super.setField(fieldDescriptor, obj);
            }

            public final Builder clearField(FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            public final Builder clearOneof(OneofDescriptor oneofDescriptor) {
                return super.clearOneof(oneofDescriptor);
            }

            public final Builder setRepeatedField(FieldDescriptor fieldDescriptor, int i, Object obj) {
                return super.setRepeatedField(fieldDescriptor, i, obj);
            }

            public final Builder addRepeatedField(FieldDescriptor fieldDescriptor, Object obj) {
                return super.addRepeatedField(fieldDescriptor, obj);
            }

            public final Builder mergeFrom(Message message) {
                if (message instanceof TransactionHistoryProto) {
                    return mergeFrom((TransactionHistoryProto) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public final Builder mergeFrom(TransactionHistoryProto transactionHistoryProto) {
                if (transactionHistoryProto == TransactionHistoryProto.getDefaultInstance()) {
                    return this;
                }
                if (this.transactionsBuilder_ == null) {
                    if (!transactionHistoryProto.transactions_.isEmpty()) {
                        if (this.transactions_.isEmpty()) {
                            this.transactions_ = transactionHistoryProto.transactions_;
                            this.bitField0_ &= -2;
                        } else {
                            ensureTransactionsIsMutable();
                            this.transactions_.addAll(transactionHistoryProto.transactions_);
                        }
                        onChanged();
                    }
                } else if (!transactionHistoryProto.transactions_.isEmpty()) {
                    if (this.transactionsBuilder_.isEmpty()) {
                        this.transactionsBuilder_.dispose();
                        this.transactionsBuilder_ = null;
                        this.transactions_ = transactionHistoryProto.transactions_;
                        this.bitField0_ &= -2;
                        this.transactionsBuilder_ = TransactionHistoryProto.alwaysUseFieldBuilders ? getTransactionsFieldBuilder() : null;
                    } else {
                        this.transactionsBuilder_.addAllMessages(transactionHistoryProto.transactions_);
                    }
                }
                if (transactionHistoryProto.hasLastSubscriptionCycle()) {
                    mergeLastSubscriptionCycle(transactionHistoryProto.getLastSubscriptionCycle());
                }
                onChanged();
                return this;
            }

            public final Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                TransactionHistoryProto parsedMessage = null;
                try {
                    parsedMessage = TransactionHistoryProto.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (TransactionHistoryProto) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return this;
            }

            public final List<TransactionProto> getTransactionsList() {
                if (this.transactionsBuilder_ == null) {
                    return Collections.unmodifiableList(this.transactions_);
                }
                return this.transactionsBuilder_.getMessageList();
            }

            public final int getTransactionsCount() {
                if (this.transactionsBuilder_ == null) {
                    return this.transactions_.size();
                }
                return this.transactionsBuilder_.getCount();
            }

            public final TransactionProto getTransactions(int i) {
                if (this.transactionsBuilder_ == null) {
                    return this.transactions_.get(i);
                }
                return this.transactionsBuilder_.getMessage(i);
            }

            public final Builder setTransactions(int i, TransactionProto transactionProto) {
                if (this.transactionsBuilder_ != null) {
                    this.transactionsBuilder_.setMessage(i, transactionProto);
                } else if (transactionProto == null) {
                    throw new NullPointerException();
                } else {
                    ensureTransactionsIsMutable();
                    this.transactions_.set(i, transactionProto);
                    onChanged();
                }
                return this;
            }

            public final Builder setTransactions(int i, TransactionProto.Builder builder) {
                if (this.transactionsBuilder_ == null) {
                    ensureTransactionsIsMutable();
                    this.transactions_.set(i, builder.build());
                    onChanged();
                } else {
                    this.transactionsBuilder_.setMessage(i, builder.build());
                }
                return this;
            }

            public final Builder addTransactions(TransactionProto transactionProto) {
                if (this.transactionsBuilder_ != null) {
                    this.transactionsBuilder_.addMessage(transactionProto);
                } else if (transactionProto == null) {
                    throw new NullPointerException();
                } else {
                    ensureTransactionsIsMutable();
                    this.transactions_.add(transactionProto);
                    onChanged();
                }
                return this;
            }

            public final Builder addTransactions(int i, TransactionProto transactionProto) {
                if (this.transactionsBuilder_ != null) {
                    this.transactionsBuilder_.addMessage(i, transactionProto);
                } else if (transactionProto == null) {
                    throw new NullPointerException();
                } else {
                    ensureTransactionsIsMutable();
                    this.transactions_.add(i, transactionProto);
                    onChanged();
                }
                return this;
            }

            public final Builder addTransactions(TransactionProto.Builder builder) {
                if (this.transactionsBuilder_ == null) {
                    ensureTransactionsIsMutable();
                    this.transactions_.add(builder.build());
                    onChanged();
                } else {
                    this.transactionsBuilder_.addMessage(builder.build());
                }
                return this;
            }

            public final Builder addTransactions(int i, TransactionProto.Builder builder) {
                if (this.transactionsBuilder_ == null) {
                    ensureTransactionsIsMutable();
                    this.transactions_.add(i, builder.build());
                    onChanged();
                } else {
                    this.transactionsBuilder_.addMessage(i, builder.build());
                }
                return this;
            }

            public final Builder addAllTransactions(Iterable<? extends TransactionProto> iterable) {
                if (this.transactionsBuilder_ == null) {
                    ensureTransactionsIsMutable();
                    AbstractMessageLite.Builder.addAll(iterable, this.transactions_);
                    onChanged();
                } else {
                    this.transactionsBuilder_.addAllMessages(iterable);
                }
                return this;
            }

            public final Builder clearTransactions() {
                if (this.transactionsBuilder_ == null) {
                    this.transactions_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                    onChanged();
                } else {
                    this.transactionsBuilder_.clear();
                }
                return this;
            }

            public final Builder removeTransactions(int i) {
                if (this.transactionsBuilder_ == null) {
                    ensureTransactionsIsMutable();
                    this.transactions_.remove(i);
                    onChanged();
                } else {
                    this.transactionsBuilder_.remove(i);
                }
                return this;
            }

            public final TransactionProto.Builder getTransactionsBuilder(int i) {
                return getTransactionsFieldBuilder().getBuilder(i);
            }

            public final TransactionProtoOrBuilder getTransactionsOrBuilder(int i) {
                if (this.transactionsBuilder_ == null) {
                    return this.transactions_.get(i);
                }
                return this.transactionsBuilder_.getMessageOrBuilder(i);
            }

            public final List<? extends TransactionProtoOrBuilder> getTransactionsOrBuilderList() {
                if (this.transactionsBuilder_ != null) {
                    return this.transactionsBuilder_.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.transactions_);
            }

            public final TransactionProto.Builder addTransactionsBuilder() {
                return getTransactionsFieldBuilder().addBuilder(TransactionProto.getDefaultInstance());
            }

            public final TransactionProto.Builder addTransactionsBuilder(int i) {
                return getTransactionsFieldBuilder().addBuilder(i, TransactionProto.getDefaultInstance());
            }

            public final List<TransactionProto.Builder> getTransactionsBuilderList() {
                return getTransactionsFieldBuilder().getBuilderList();
            }

            public final boolean hasLastSubscriptionCycle() {
                return (this.lastSubscriptionCycleBuilder_ == null && this.lastSubscriptionCycle_ == null) ? false : true;
            }

            public final SubscriptionCycleProto getLastSubscriptionCycle() {
                if (this.lastSubscriptionCycleBuilder_ == null) {
                    return this.lastSubscriptionCycle_ == null ? SubscriptionCycleProto.getDefaultInstance() : this.lastSubscriptionCycle_;
                } else {
                    return this.lastSubscriptionCycleBuilder_.getMessage();
                }
            }

            public final Builder setLastSubscriptionCycle(SubscriptionCycleProto subscriptionCycleProto) {
                if (this.lastSubscriptionCycleBuilder_ != null) {
                    this.lastSubscriptionCycleBuilder_.setMessage(subscriptionCycleProto);
                } else if (subscriptionCycleProto == null) {
                    throw new NullPointerException();
                } else {
                    this.lastSubscriptionCycle_ = subscriptionCycleProto;
                    onChanged();
                }
                return this;
            }

            public final Builder setLastSubscriptionCycle(SubscriptionCycleProto.Builder builder) {
                if (this.lastSubscriptionCycleBuilder_ == null) {
                    this.lastSubscriptionCycle_ = builder.build();
                    onChanged();
                } else {
                    this.lastSubscriptionCycleBuilder_.setMessage(builder.build());
                }
                return this;
            }

            public final Builder mergeLastSubscriptionCycle(SubscriptionCycleProto subscriptionCycleProto) {
                if (this.lastSubscriptionCycleBuilder_ == null) {
                    if (this.lastSubscriptionCycle_ != null) {
                        this.lastSubscriptionCycle_ = SubscriptionCycleProto.newBuilder(this.lastSubscriptionCycle_).mergeFrom(subscriptionCycleProto).buildPartial();
                    } else {
                        this.lastSubscriptionCycle_ = subscriptionCycleProto;
                    }
                    onChanged();
                } else {
                    this.lastSubscriptionCycleBuilder_.mergeFrom(subscriptionCycleProto);
                }
                return this;
            }

            public final Builder clearLastSubscriptionCycle() {
                if (this.lastSubscriptionCycleBuilder_ == null) {
                    this.lastSubscriptionCycle_ = null;
                    onChanged();
                } else {
                    this.lastSubscriptionCycle_ = null;
                    this.lastSubscriptionCycleBuilder_ = null;
                }
                return this;
            }

            public final SubscriptionCycleProto.Builder getLastSubscriptionCycleBuilder() {
                onChanged();
                return getLastSubscriptionCycleFieldBuilder().getBuilder();
            }

            public final SubscriptionCycleProtoOrBuilder getLastSubscriptionCycleOrBuilder() {
                if (this.lastSubscriptionCycleBuilder_ != null) {
                    return this.lastSubscriptionCycleBuilder_.getMessageOrBuilder();
                }
                return this.lastSubscriptionCycle_ == null ? SubscriptionCycleProto.getDefaultInstance() : this.lastSubscriptionCycle_;
            }

            private SingleFieldBuilderV3<SubscriptionCycleProto, SubscriptionCycleProto.Builder, SubscriptionCycleProtoOrBuilder> getLastSubscriptionCycleFieldBuilder() {
                if (this.lastSubscriptionCycleBuilder_ == null) {
                    this.lastSubscriptionCycleBuilder_ = new SingleFieldBuilderV3<>(getLastSubscriptionCycle(), getParentForChildren(), isClean());
                    this.lastSubscriptionCycle_ = null;
                }
                return this.lastSubscriptionCycleBuilder_;
            }
        }

        public final Parser<TransactionHistoryProto> getParserForType() {
            return PARSER;
        }

        private TransactionHistoryProto(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            int i = 0;
            int i2 = 0;
            while (i == 0) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            if (readTag != 10) {
                                if (readTag != 18) {
                                    if (!codedInputStream.skipField(readTag)) {
                                        i = 1;
                                    }
                                } else {
                                    SubscriptionCycleProto.Builder builder = this.lastSubscriptionCycle_ != null ? this.lastSubscriptionCycle_.toBuilder() : null;
                                    this.lastSubscriptionCycle_ = codedInputStream.readMessage(SubscriptionCycleProto.parser(), extensionRegistryLite);
                                    if (builder != null) {
                                        builder.mergeFrom(this.lastSubscriptionCycle_);
                                        this.lastSubscriptionCycle_ = builder.buildPartial();
                                    }
                                }
                            } else {
                                if ((i2 & 1) != 1) {
                                    this.transactions_ = new ArrayList<>();
                                    i2 |= 1;
                                }
                                this.transactions_.add(codedInputStream.readMessage(TransactionProto.parser(), extensionRegistryLite));
                            }
                        } else {
                            i = 1;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    if ((i2 & 1) == 1) {
                        this.transactions_ = Collections.unmodifiableList(this.transactions_);
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            if ((i2 & 1) == 1) {
                this.transactions_ = Collections.unmodifiableList(this.transactions_);
            }
            makeExtensionsImmutable();
        }

        public static final Descriptor getDescriptor() {
            return TransactionHistoryProtos.transactionHistoryProtoDescriptor;
        }

        public final FieldAccessorTable internalGetFieldAccessorTable() {
            return TransactionHistoryProtos.transactionHistoryProtoFieldAccessorTable.ensureFieldAccessorsInitialized(TransactionHistoryProto.class, Builder.class);
        }

        public static Parser<TransactionHistoryProto> parser() {
            return PARSER;
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        public final List<TransactionProto> getTransactionsList() {
            return this.transactions_;
        }

        public final List<? extends TransactionProtoOrBuilder> getTransactionsOrBuilderList() {
            return this.transactions_;
        }

        public final int getTransactionsCount() {
            return this.transactions_.size();
        }

        public final TransactionProto getTransactions(int i) {
            return this.transactions_.get(i);
        }

        public final TransactionProtoOrBuilder getTransactionsOrBuilder(int i) {
            return this.transactions_.get(i);
        }

        public final boolean hasLastSubscriptionCycle() {
            return this.lastSubscriptionCycle_ != null;
        }

        public final SubscriptionCycleProto getLastSubscriptionCycle() {
            return this.lastSubscriptionCycle_ == null ? SubscriptionCycleProto.getDefaultInstance() : this.lastSubscriptionCycle_;
        }

        public final SubscriptionCycleProtoOrBuilder getLastSubscriptionCycleOrBuilder() {
            return getLastSubscriptionCycle();
        }

        public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            for (int i = 0; i < this.transactions_.size(); i++) {
                codedOutputStream.writeMessage(1, this.transactions_.get(i));
            }
            if (this.lastSubscriptionCycle_ != null) {
                codedOutputStream.writeMessage(2, getLastSubscriptionCycle());
            }
        }

        public final int getSerializedSize() {
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            int i2 = 0;
            for (int i3 = 0; i3 < this.transactions_.size(); i3++) {
                i2 += CodedOutputStream.computeMessageSize(1, this.transactions_.get(i3));
            }
            if (this.lastSubscriptionCycle_ != null) {
                i2 += CodedOutputStream.computeMessageSize(2, getLastSubscriptionCycle());
            }
            this.memoizedSize = i2;
            return i2;
        }

        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof TransactionHistoryProto)) {
                return super.equals(obj);
            }
            TransactionHistoryProto transactionHistoryProto = (TransactionHistoryProto) obj;
            if ((getTransactionsList().equals(transactionHistoryProto.getTransactionsList())) && hasLastSubscriptionCycle() == transactionHistoryProto.hasLastSubscriptionCycle()) {
                if (!hasLastSubscriptionCycle() || getLastSubscriptionCycle().equals(transactionHistoryProto.getLastSubscriptionCycle())) {
                    return true;
                }
            }
            return false;
        }

        public final int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            i = 779 + getDescriptorForType().hashCode();
            if (getTransactionsCount() > 0) {
                i = UtilityHelpers.multiplyAddScaled(i, 37, 1, 53) + getTransactionsList().hashCode();
            }
            if (hasLastSubscriptionCycle()) {
                i = UtilityHelpers.multiplyAddScaled(i, 37, 2, 53) + getLastSubscriptionCycle().hashCode();
            }
            i = (i * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = i;
            return i;
        }

        public static TransactionHistoryProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static TransactionHistoryProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static TransactionHistoryProto parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr);
        }

        public static TransactionHistoryProto parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr, extensionRegistryLite);
        }

        public static TransactionHistoryProto parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static TransactionHistoryProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static TransactionHistoryProto parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static TransactionHistoryProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static TransactionHistoryProto parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static TransactionHistoryProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        public final Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(TransactionHistoryProto transactionHistoryProto) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(transactionHistoryProto);
        }

        public final Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        public final Builder newBuilderForType(BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static TransactionHistoryProto getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private TransactionHistoryProto(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        public TransactionHistoryProto() {
            this.memoizedIsInitialized = (byte) -1;
            this.transactions_ = Collections.emptyList();
        }

        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == (byte) 1) {
                return true;
            }
            if (b == (byte) 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        public final TransactionHistoryProto getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    public interface TransactionHistoryProtoOrBuilder extends MessageOrBuilder {
        SubscriptionCycleProto getLastSubscriptionCycle();

        SubscriptionCycleProtoOrBuilder getLastSubscriptionCycleOrBuilder();

        TransactionProto getTransactions(int i);

        int getTransactionsCount();

        List<TransactionProto> getTransactionsList();

        TransactionProtoOrBuilder getTransactionsOrBuilder(int i);

        List<? extends TransactionProtoOrBuilder> getTransactionsOrBuilderList();

        boolean hasLastSubscriptionCycle();
    }

    public static final class TransactionHistoryResponse extends GeneratedMessageV3 implements TransactionHistoryResponseOrBuilder {
        public static final int ERROR_FIELD_NUMBER = 2;
        public static final int IS_SUCCESS_FIELD_NUMBER = 1;
        public static final int RESULT_FIELD_NUMBER = 3;
        public static final long serialVersionUID = 0;
        public static final TransactionHistoryResponse DEFAULT_INSTANCE = new TransactionHistoryResponse();
        public static final Parser<TransactionHistoryResponse> PARSER = new AbstractParser<TransactionHistoryResponse>() {
            public final TransactionHistoryResponse parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new TransactionHistoryResponse(codedInputStream, extensionRegistryLite);
            }
        };
        public Error error_;
        public boolean isSuccess_;
        public byte memoizedIsInitialized;
        public TransactionHistoryProto result_;

        public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements TransactionHistoryResponseOrBuilder {
            public SingleFieldBuilderV3<Error, Error.Builder, ErrorOrBuilder> errorBuilder_;
            public Error error_;
            public boolean isSuccess_;
            public SingleFieldBuilderV3<TransactionHistoryProto, TransactionHistoryProto.Builder, TransactionHistoryProtoOrBuilder> resultBuilder_;
            public TransactionHistoryProto result_;

            public static final Descriptor getDescriptor() {
                return TransactionHistoryProtos.transactionHistoryResponseDescriptor;
            }

            public final FieldAccessorTable internalGetFieldAccessorTable() {
                return TransactionHistoryProtos.transactionHistoryResponseFieldAccessorTable.ensureFieldAccessorsInitialized(TransactionHistoryResponse.class, Builder.class);
            }

            public final void maybeForceBuilderInitialization() {
                // Singular message fields get their field builders lazily, so nothing is forced here.
                if (TransactionHistoryResponse.alwaysUseFieldBuilders) {
                }
            }

            public Builder() {
                this.error_ = null;
                this.result_ = null;
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent builderParent) {
                super(builderParent);
                this.error_ = null;
                this.result_ = null;
                maybeForceBuilderInitialization();
            }

            public final Builder clear() {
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

            public final Descriptor getDescriptorForType() {
                return TransactionHistoryProtos.transactionHistoryResponseDescriptor;
            }

            public final TransactionHistoryResponse getDefaultInstanceForType() {
                return TransactionHistoryResponse.getDefaultInstance();
            }

            public final TransactionHistoryResponse build() {
                TransactionHistoryResponse buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            public final TransactionHistoryResponse buildPartial() {
                TransactionHistoryResponse transactionHistoryResponse = new TransactionHistoryResponse(this);
                transactionHistoryResponse.isSuccess_ = this.isSuccess_;
                if (this.errorBuilder_ == null) {
                    transactionHistoryResponse.error_ = this.error_;
                } else {
                    transactionHistoryResponse.error_ = this.errorBuilder_.build();
                }
                if (this.resultBuilder_ == null) {
                    transactionHistoryResponse.result_ = this.result_;
                } else {
                    transactionHistoryResponse.result_ = this.resultBuilder_.build();
                }
                onBuilt();
                return transactionHistoryResponse;
            }

            public final Builder clone() {
                return super.clone();
            }

            public final Builder setField(FieldDescriptor fieldDescriptor, Object obj) {
                return super.setField(fieldDescriptor, obj);
            }

            public final Builder clearField(FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            public final Builder clearOneof(OneofDescriptor oneofDescriptor) {
                return super.clearOneof(oneofDescriptor);
            }

            public final Builder setRepeatedField(FieldDescriptor fieldDescriptor, int i, Object obj) {
                return super.setRepeatedField(fieldDescriptor, i, obj);
            }

            public final Builder addRepeatedField(FieldDescriptor fieldDescriptor, Object obj) {
                return super.addRepeatedField(fieldDescriptor, obj);
            }

            public final Builder mergeFrom(Message message) {
                if (message instanceof TransactionHistoryResponse) {
                    return mergeFrom((TransactionHistoryResponse) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public final Builder mergeFrom(TransactionHistoryResponse transactionHistoryResponse) {
                if (transactionHistoryResponse == TransactionHistoryResponse.getDefaultInstance()) {
                    return this;
                }
                if (transactionHistoryResponse.getIsSuccess()) {
                    setIsSuccess(transactionHistoryResponse.getIsSuccess());
                }
                if (transactionHistoryResponse.hasError()) {
                    mergeError(transactionHistoryResponse.getError());
                }
                if (transactionHistoryResponse.hasResult()) {
                    mergeResult(transactionHistoryResponse.getResult());
                }
                onChanged();
                return this;
            }

            public final Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                TransactionHistoryResponse parsedMessage = null;
                try {
                    parsedMessage = TransactionHistoryResponse.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (TransactionHistoryResponse) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return this;
            }

            public final boolean getIsSuccess() {
                return this.isSuccess_;
            }

            public final Builder setIsSuccess(boolean z) {
                this.isSuccess_ = z;
                onChanged();
                return this;
            }

            public final Builder clearIsSuccess() {
                this.isSuccess_ = false;
                onChanged();
                return this;
            }

            public final boolean hasError() {
                return (this.errorBuilder_ == null && this.error_ == null) ? false : true;
            }

            public final Error getError() {
                if (this.errorBuilder_ == null) {
                    return this.error_ == null ? Error.getDefaultInstance() : this.error_;
                } else {
                    return this.errorBuilder_.getMessage();
                }
            }

            public final Builder setError(Error error) {
                if (this.errorBuilder_ != null) {
                    this.errorBuilder_.setMessage(error);
                } else if (error == null) {
                    throw new NullPointerException();
                } else {
                    this.error_ = error;
                    onChanged();
                }
                return this;
            }

            public final Builder setError(Error.Builder builder) {
                if (this.errorBuilder_ == null) {
                    this.error_ = builder.build();
                    onChanged();
                } else {
                    this.errorBuilder_.setMessage(builder.build());
                }
                return this;
            }

            public final Builder mergeError(Error error) {
                if (this.errorBuilder_ == null) {
                    if (this.error_ != null) {
                        this.error_ = UtilityHelpers.mergeErrors(this.error_, error);
                    } else {
                        this.error_ = error;
                    }
                    onChanged();
                } else {
                    this.errorBuilder_.mergeFrom(error);
                }
                return this;
            }

            public final Builder clearError() {
                if (this.errorBuilder_ == null) {
                    this.error_ = null;
                    onChanged();
                } else {
                    this.error_ = null;
                    this.errorBuilder_ = null;
                }
                return this;
            }

            public final Error.Builder getErrorBuilder() {
                onChanged();
                return getErrorFieldBuilder().getBuilder();
            }

            public final ErrorOrBuilder getErrorOrBuilder() {
                if (this.errorBuilder_ != null) {
                    return this.errorBuilder_.getMessageOrBuilder();
                }
                return this.error_ == null ? Error.getDefaultInstance() : this.error_;
            }

            private SingleFieldBuilderV3<Error, Error.Builder, ErrorOrBuilder> getErrorFieldBuilder() {
                if (this.errorBuilder_ == null) {
                    this.errorBuilder_ = new SingleFieldBuilderV3<>(getError(), getParentForChildren(), isClean());
                    this.error_ = null;
                }
                return this.errorBuilder_;
            }

            public final boolean hasResult() {
                return (this.resultBuilder_ == null && this.result_ == null) ? false : true;
            }

            public final TransactionHistoryProto getResult() {
                if (this.resultBuilder_ == null) {
                    return this.result_ == null ? TransactionHistoryProto.getDefaultInstance() : this.result_;
                } else {
                    return this.resultBuilder_.getMessage();
                }
            }

            public final Builder setResult(TransactionHistoryProto transactionHistoryProto) {
                if (this.resultBuilder_ != null) {
                    this.resultBuilder_.setMessage(transactionHistoryProto);
                } else if (transactionHistoryProto == null) {
                    throw new NullPointerException();
                } else {
                    this.result_ = transactionHistoryProto;
                    onChanged();
                }
                return this;
            }

            public final Builder setResult(TransactionHistoryProto.Builder builder) {
                if (this.resultBuilder_ == null) {
                    this.result_ = builder.build();
                    onChanged();
                } else {
                    this.resultBuilder_.setMessage(builder.build());
                }
                return this;
            }

            public final Builder mergeResult(TransactionHistoryProto transactionHistoryProto) {
                if (this.resultBuilder_ == null) {
                    if (this.result_ != null) {
                        this.result_ = TransactionHistoryProto.newBuilder(this.result_).mergeFrom(transactionHistoryProto).buildPartial();
                    } else {
                        this.result_ = transactionHistoryProto;
                    }
                    onChanged();
                } else {
                    this.resultBuilder_.mergeFrom(transactionHistoryProto);
                }
                return this;
            }

            public final Builder clearResult() {
                if (this.resultBuilder_ == null) {
                    this.result_ = null;
                    onChanged();
                } else {
                    this.result_ = null;
                    this.resultBuilder_ = null;
                }
                return this;
            }

            public final TransactionHistoryProto.Builder getResultBuilder() {
                onChanged();
                return getResultFieldBuilder().getBuilder();
            }

            public final TransactionHistoryProtoOrBuilder getResultOrBuilder() {
                if (this.resultBuilder_ != null) {
                    return this.resultBuilder_.getMessageOrBuilder();
                }
                return this.result_ == null ? TransactionHistoryProto.getDefaultInstance() : this.result_;
            }

            private SingleFieldBuilderV3<TransactionHistoryProto, TransactionHistoryProto.Builder, TransactionHistoryProtoOrBuilder> getResultFieldBuilder() {
                if (this.resultBuilder_ == null) {
                    this.resultBuilder_ = new SingleFieldBuilderV3<>(getResult(), getParentForChildren(), isClean());
                    this.result_ = null;
                }
                return this.resultBuilder_;
            }
        }

        public final Parser<TransactionHistoryResponse> getParserForType() {
            return PARSER;
        }

        private TransactionHistoryResponse(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            int i = 0;
            while (i == 0) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            if (readTag != 8) {
                                if (readTag != 18) {
                                    if (readTag != 26) {
                                        if (!codedInputStream.skipField(readTag)) {
                                            i = 1;
                                        }
                                    } else {
                                        TransactionHistoryProto.Builder builder2 = null;
                                        if (this.result_ != null) {
                                            builder2 = this.result_.toBuilder();
                                        }
                                        this.result_ = codedInputStream.readMessage(TransactionHistoryProto.parser(), extensionRegistryLite);
                                        if (builder2 != null) {
                                            builder2.mergeFrom(this.result_);
                                            this.result_ = builder2.buildPartial();
                                        }
                                    }
                                } else {
                                    Error.Builder builder = null;
                                    if (this.error_ != null) {
                                        builder = this.error_.toBuilder();
                                    }
                                    this.error_ = codedInputStream.readMessage(Error.parser(), extensionRegistryLite);
                                    if (builder != null) {
                                        builder.mergeFrom(this.error_);
                                        this.error_ = builder.buildPartial();
                                    }
                                }
                            } else {
                                this.isSuccess_ = codedInputStream.readBool();
                            }
                        } else {
                            i = 1;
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

        public static final Descriptor getDescriptor() {
            return TransactionHistoryProtos.transactionHistoryResponseDescriptor;
        }

        public final FieldAccessorTable internalGetFieldAccessorTable() {
            return TransactionHistoryProtos.transactionHistoryResponseFieldAccessorTable.ensureFieldAccessorsInitialized(TransactionHistoryResponse.class, Builder.class);
        }

        public static Parser<TransactionHistoryResponse> parser() {
            return PARSER;
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        public final boolean getIsSuccess() {
            return this.isSuccess_;
        }

        public final boolean hasError() {
            return this.error_ != null;
        }

        public final Error getError() {
            return this.error_ == null ? Error.getDefaultInstance() : this.error_;
        }

        public final ErrorOrBuilder getErrorOrBuilder() {
            return getError();
        }

        public final boolean hasResult() {
            return this.result_ != null;
        }

        public final TransactionHistoryProto getResult() {
            return this.result_ == null ? TransactionHistoryProto.getDefaultInstance() : this.result_;
        }

        public final TransactionHistoryProtoOrBuilder getResultOrBuilder() {
            return getResult();
        }

        public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (this.isSuccess_) {
                codedOutputStream.writeBool(1, this.isSuccess_);
            }
            if (this.error_ != null) {
                codedOutputStream.writeMessage(2, getError());
            }
            if (this.result_ != null) {
                codedOutputStream.writeMessage(3, getResult());
            }
        }

        public final int getSerializedSize() {
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            int i2 = 0;
            if (this.isSuccess_) {
                i2 = 0 + CodedOutputStream.computeBoolSize(1, this.isSuccess_);
            }
            if (this.error_ != null) {
                i2 += CodedOutputStream.computeMessageSize(2, getError());
            }
            if (this.result_ != null) {
                i2 += CodedOutputStream.computeMessageSize(3, getResult());
            }
            this.memoizedSize = i2;
            return i2;
        }

        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof TransactionHistoryResponse)) {
                return super.equals(obj);
            }
            TransactionHistoryResponse transactionHistoryResponse = (TransactionHistoryResponse) obj;
            boolean result = getIsSuccess() == transactionHistoryResponse.getIsSuccess() && hasError() == transactionHistoryResponse.hasError();
            if (hasError()) {
                result = result && getError().equals(transactionHistoryResponse.getError());
            }
            result = result && hasResult() == transactionHistoryResponse.hasResult();
            if (hasResult()) {
                result = result && getResult().equals(transactionHistoryResponse.getResult());
            }
            return result;
        }

        public final int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            i = ((((779 + getDescriptorForType().hashCode()) * 37) + 1) * 53) + Internal.hashBoolean(getIsSuccess());
            if (hasError()) {
                i = UtilityHelpers.multiplyAddScaled(i, 37, 2, 53) + getError().hashCode();
            }
            if (hasResult()) {
                i = UtilityHelpers.multiplyAddScaled(i, 37, 3, 53) + getResult().hashCode();
            }
            i = (i * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = i;
            return i;
        }

        public static TransactionHistoryResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static TransactionHistoryResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static TransactionHistoryResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr);
        }

        public static TransactionHistoryResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr, extensionRegistryLite);
        }

        public static TransactionHistoryResponse parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static TransactionHistoryResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static TransactionHistoryResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static TransactionHistoryResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static TransactionHistoryResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static TransactionHistoryResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        public final Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(TransactionHistoryResponse transactionHistoryResponse) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(transactionHistoryResponse);
        }

        public final Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        public final Builder newBuilderForType(BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static TransactionHistoryResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private TransactionHistoryResponse(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        public TransactionHistoryResponse() {
            this.memoizedIsInitialized = (byte) -1;
            this.isSuccess_ = false;
        }

        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == (byte) 1) {
                return true;
            }
            if (b == (byte) 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        public final TransactionHistoryResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    public interface TransactionHistoryResponseOrBuilder extends MessageOrBuilder {
        Error getError();

        ErrorOrBuilder getErrorOrBuilder();

        boolean getIsSuccess();

        TransactionHistoryProto getResult();

        TransactionHistoryProtoOrBuilder getResultOrBuilder();

        boolean hasError();

        boolean hasResult();
    }

    static {
        String[] strArr = new String[]{"\n\u0018TransactionHistory.proto\u0012\u0007omo_api\u001a\rUtility.proto\u001a\u0017SubscriptionCycle.proto\u001a\u0011Transaction.proto\"\u008c\u0001\n\u0017TransactionHistoryProto\u0012/\n\ftransactions\u0018\u0001 \u0003(\u000b2\u0019.omo_api.TransactionProto\u0012@\n\u0017last_subscription_cycle\u0018\u0002 \u0001(\u000b2\u001f.omo_api.SubscriptionCycleProto\"\u0081\u0001\n\u001aTransactionHistoryResponse\u0012\u0012\n\nis_success\u0018\u0001 \u0001(\b\u0012\u001d\n\u0005error\u0018\u0002 \u0001(\u000b2\u000e.omo_api.Error\u00120\n\u0006result\u0018\u0003 \u0001(\u000b2 .omo_api.TransactionHistoryProtoBB\n omo.redsteedstudios.sdk.int",
                "ernalB\u0018TransactionHistoryProtos\u00a2\u0002\u0003OMOb\u0006proto3"};
        InternalDescriptorAssigner assigner = new InternalDescriptorAssigner() {
            public final ExtensionRegistry assignDescriptors(FileDescriptor fileDescriptor) {
                TransactionHistoryProtos.descriptor = fileDescriptor;
                return null;
            }
        };
        FileDescriptor[] fileDescriptorArr = new FileDescriptor[]{UtilityProtos.getDescriptor(), SubscriptionCycleProtos.getDescriptor(), TransactionProtos.getDescriptor()};
        FileDescriptor.internalBuildGeneratedFileFrom(strArr, fileDescriptorArr, assigner);
        transactionHistoryProtoDescriptor = getDescriptor().getMessageTypes().get(0);
        transactionHistoryProtoFieldAccessorTable = new FieldAccessorTable(transactionHistoryProtoDescriptor, new String[]{"Transactions", "LastSubscriptionCycle"});
        transactionHistoryResponseDescriptor = getDescriptor().getMessageTypes().get(1);
        transactionHistoryResponseFieldAccessorTable = new FieldAccessorTable(transactionHistoryResponseDescriptor, new String[]{"IsSuccess", "Error", "Result"});
        UtilityProtos.getDescriptor();
        SubscriptionCycleProtos.getDescriptor();
        TransactionProtos.getDescriptor();
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }
}
