/*
 * Holds protocol buffer messages for a token request, a token response with a string result, a
 * decrypt response carrying a list of role entries, the role entry itself and a platform enum,
 * together with the descriptors behind their reflection. Each message is an immutable value made
 * either by its nested Builder through buildPartial or by a static parser that runs the message's
 * parsing constructor over a CodedInputStream. writeTo and getSerializedSize turn a message back
 * into bytes and leave out fields at their default value. The static initializer at the bottom
 * builds the file descriptor on top of the UtilityProtos one and must run before any descriptor or
 * reflection call. Unknown fields are skipped when parsing and are not kept.
 */
package omo.redsteedstudios.sdk.internal;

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

/**
 * Protobuf messages and enum of {@code CdnToken.proto}.
 */
public final class CdnTokenProtos {

    /**
     * Protobuf type {@code omo_api.DecryptCdnTokenResponse}
     */
    static public final class DecryptCdnTokenResponse
        extends GeneratedMessageV3
        implements DecryptCdnTokenResponseOrBuilder {
        // use DecryptCdnTokenResponse.newBuilder() to construct.
        public DecryptCdnTokenResponse(GeneratedMessageV3.Builder<?> builder) {
            // Only base-class state is taken from the builder here; buildPartial assigns the three
            // field values onto the new instance right after this constructor returns, so an
            // instance made this way is incomplete until that method finishes.
            super(builder);
        }

        // make defaultInstance.
        public DecryptCdnTokenResponse() {
            // Sets proto3 defaults: false for the flag and the shared immutable empty list for the
            // results, with error_ left null so hasError reports false. This constructor backs
            // defaultInstance and is the first step of the parsing constructor.
            isSuccess_ = false;
            result_ = Collections.emptyList();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            // The shared empty set is returned whatever was read, so fields skipped by the parsing
            // constructor cannot be read back from this message and writeTo never emits them.
            return UnknownFieldSet.getDefaultInstance();
        }

        // parsing constructor.
        public DecryptCdnTokenResponse(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            // Starting from the defaults means fields missing from the input keep false, null and
            // the empty list.
            this();
            // Local mask whose bit 0x4 records whether result_ has been swapped for a private
            // ArrayList yet; the case 26 branch sets it and the finally block reads it to decide
            // whether to freeze the list.
            int mutable_bitField0_ = 0;
            try {
                // Reads tag after tag until readTag returns 0 at the end of the input, or until
                // skipField returns false because it met an end-group tag.
                for (boolean done = false; !done;) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Any tag not matched by a case, including a known field number sent with
                        // an unexpected wire type, is skipped. The position of default inside the
                        // switch has no effect, since Java matches cases by value.
                        default: {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 with the varint wire type (1 << 3 | 0). When the field
                        // occurs more than once, each read overwrites the last, so the final
                        // occurrence wins.
                        case 8: {
                            this.isSuccess_ = input.readBool();
                            break;
                        }
                        // Tag 18 is field 2 as a length-delimited message (2 << 3 | 2). If an
                        // error was already read, it is turned into a builder and the new one is
                        // merged into it, so two error records in one input combine instead of the
                        // second replacing the first.
                        case 18: {
                            UtilityProtos.Error.Builder builder =
                                null;
                            if (error_ != null) {
                                builder = error_.toBuilder();
                            }
                            error_ = input.readMessage(
                                UtilityProtos.Error.parser(),
                                extensionRegistry);
                            if (builder != null) {
                                builder.mergeFrom(error_);
                                error_ = builder.buildPartial();
                            }
                            break;
                        }
                        // Tag 26 is field 3 as a length-delimited entry (3 << 3 | 2). The first
                        // entry swaps the shared empty list for a fresh ArrayList and sets bit
                        // 0x4; later entries only append. Three entries therefore cost one
                        // allocation and give a list of size three in wire order.
                        case 26: {
                            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                                result_ = new ArrayList<userRoleInfo>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            result_.add(
                                input.readMessage(userRoleInfo.parser(), extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching this partly filled message lets Builder.mergeFrom(CodedInputStream,
                // ...) recover, through getUnfinishedMessage, whatever was read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O failures are wrapped so that callers of the parser only see
                // InvalidProtocolBufferException, which still carries the partial message.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike: once a private list was created it is
                // frozen, so neither a finished nor an unfinished message exposes a list that can
                // be changed. If bit 0x4 was never set, result_ is still the immutable empty list
                // and needs no wrapper.
                if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                    result_ = Collections.unmodifiableList(result_);
                }
                this.makeExtensionsImmutable();
            }
        }

        static public com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            // Reading a static field of CdnTokenProtos forces that class to initialize, so the
            // descriptor exists by the time this returns, even on the very first call.
            return CdnTokenProtos
                    .decryptCdnTokenResponseDescriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Entry point for reflection: the shared table is bound to this class and its Builder
            // on first use, mapping the names IsSuccess, Error and Result listed in the static
            // initializer to the accessor methods of both classes.
            return CdnTokenProtos
                    .decryptCdnTokenResponseFieldAccessorTable.ensureFieldAccessorsInitialized(
                        DecryptCdnTokenResponse.class, Builder.class);
        }

        @Override
        public com.google.protobuf.Parser<DecryptCdnTokenResponse> getParserForType() {
            // Returns parserInstance, the same object that parser() returns.
            return parserInstance;
        }

        public int bitField0_;
        public static final int IS_SUCCESS_FIELD_NUMBER = 1;
        public boolean isSuccess_;

        // bool is_success = 1;
        /**
         * <code>bool is_success = 1;</code>
         */
        public boolean getIsSuccess() {
            return isSuccess_;
        }

        public static final int ERROR_FIELD_NUMBER = 2;
        /**
         * Null means the field is absent. Getters substitute the default Error instance rather
         * than return null, and only hasError tells the two cases apart.
         */
        public UtilityProtos.Error error_;

        /**
         * <code>.omo_api.Error error = 2;</code>
         */
        public boolean hasError() {
            // Presence is tracked purely by the reference, so an error set to an Error equal to
            // the default still counts as present.
            return error_ != null;
        }

        /**
         * <code>.omo_api.Error error = 2;</code>
         */
        public UtilityProtos.Error getError() {
            // Never returns null: an absent error reads as the default Error, so callers that need
            // to know whether one was sent must check hasError first.
            return error_ == null ?
                    UtilityProtos.Error.getDefaultInstance() : error_;
        }

        /**
         * <code>.omo_api.Error error = 2;</code>
         */
        public UtilityProtos.ErrorOrBuilder getErrorOrBuilder() {
            // The immutable Error serves as its own read-only view, so no separate wrapper is
            // needed.
            return getError();
        }

        public static final int RESULT_FIELD_NUMBER = 3;
        /**
         * The getters return this list with no copy; the parsing constructor and the Builder's
         * buildPartial wrap private lists as unmodifiable before handing them to a message.
         */
        public List<userRoleInfo> result_;

        /**
         * <code>repeated .omo_api.userRoleInfo result = 3;</code>
         */
        public List<userRoleInfo> getResultList() {
            return result_;
        }

        /**
         * <code>repeated .omo_api.userRoleInfo result = 3;</code>
         */
        public List<? extends userRoleInfoOrBuilder>
        getResultOrBuilderList() {
            // Returns the same list object as getResultList, only typed against the read-only
            // interface; nothing is copied.
            return result_;
        }

        /**
         * <code>repeated .omo_api.userRoleInfo result = 3;</code>
         */
        public int getResultCount() {
            return result_.size();
        }

        /**
         * <code>repeated .omo_api.userRoleInfo result = 3;</code>
         */
        public userRoleInfo getResult(int index) {
            // An index outside 0 to getResultCount() - 1 throws IndexOutOfBoundsException, as
            // List.get does.
            return result_.get(index);
        }

        /**
         * <code>repeated .omo_api.userRoleInfo result = 3;</code>
         */
        public userRoleInfoOrBuilder getResultOrBuilder(
            int index) {
            return result_.get(index);
        }

        /**
         * Cache for isInitialized: -1 means not yet checked, 1 true, 0 false.
         */
        public byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // No field of this message is required, so the check cannot fail; the first call just
            // records 1 so that later calls return at once.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
            throws IOException {
            // Fields at their default are not written: a false flag, a null error and an empty
            // list produce no bytes, so the default instance serializes to zero bytes.
            if (isSuccess_ != false) {
                output.writeBool(1, isSuccess_);
            }
            if (error_ != null) {
                // The null check above already guarantees error_ is set, so getError returns that
                // same object here.
                output.writeMessage(2, getError());
            }
            // Each entry is written as its own field-3 record in list order, which is exactly the
            // form the parsing constructor's case 26 reads back into a list.
            for (int i = 0; i < result_.size(); i++) {
                output.writeMessage(3, result_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            // memoizedSize starts at -1 in the base class; after the first computation the size is
            // cached, which holds because the message does not change after construction.
            if (size != -1) return size;

            size = 0;
            // Worked example: is_success true adds computeBoolSize(1, true) = 2 bytes, one for tag
            // 8 and one for the value; two empty role entries add 2 bytes each, a tag byte and a
            // zero length byte, giving 6 in total.
            if (isSuccess_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(1, isSuccess_);
            }
            if (error_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(2, getError());
            }
            for (int i = 0; i < result_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(3, result_.get(i));
            }
            // Stored so the next call and writeTo's callers that ask for the size get it without
            // another pass over the fields.
            memoizedSize = size;
            return size;
        }

        public static final long serialVersionUID = 0L;

        @Override
        public boolean equals(final Object obj) {
            // Identity short-cut before any field is compared.
            if (obj == this) {
                return true;
            }
            // Objects of another type fall back to the base class comparison instead of returning
            // false outright.
            if (!(obj instanceof DecryptCdnTokenResponse)) {
                return super.equals(obj);
            }
            DecryptCdnTokenResponse other = (DecryptCdnTokenResponse) obj;

            boolean result = true;
            result = result && (getIsSuccess()
                    == other.getIsSuccess());
            // Presence of the error must match before the values are compared, so a message with
            // no error differs from one whose error is set but empty, even though getError returns
            // equal default instances for both.
            result = result && (hasError() == other.hasError());
            if (hasError()) {
                result = result && getError()
                        .equals(other.getError());
            }
            // List equality compares entries pairwise in order, so the same role entries in a
            // different order make two messages unequal.
            result = result && getResultList()
                    .equals(other.getResultList());
            return result;
        }

        @Override
        public int hashCode() {
            // Zero marks the hash as not computed yet; a hash that really comes out as 0 is simply
            // recomputed on every call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // The hash starts from a fixed seed and the descriptor's hash, then for each field
            // mixes in its field number followed by its value.
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + IS_SUCCESS_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                getIsSuccess());
            if (hasError()) {
                hash = (37 * hash) + ERROR_FIELD_NUMBER;
                hash = (53 * hash) + getError().hashCode();
            }
            // Error and result are only mixed in when present or non-empty, which mirrors how
            // writeTo leaves them out, while the flag is mixed in even when false.
            if (getResultCount() > 0) {
                hash = (37 * hash) + RESULT_FIELD_NUMBER;
                hash = (53 * hash) + getResultList().hashCode();
            }
            // Mixes in the inherited unknownFields last.
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Every static parseFrom variant forwards to parserInstance; the ByteString and byte array
         * forms report bad input as InvalidProtocolBufferException.
         */
        static public DecryptCdnTokenResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
            return parserInstance.parseFrom(data);
        }

        static public DecryptCdnTokenResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return parserInstance.parseFrom(data, extensionRegistry);
        }

        static public DecryptCdnTokenResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
            return parserInstance.parseFrom(data);
        }

        static public DecryptCdnTokenResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return parserInstance.parseFrom(data, extensionRegistry);
        }

        /**
         * Stream forms go through parseWithIOException so a genuine read failure surfaces as an
         * IOException instead of being wrapped.
         */
        static public DecryptCdnTokenResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(parserInstance, input);
        }

        static public DecryptCdnTokenResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(parserInstance, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then only that many bytes, so several messages can be
         * read back to back from one stream; at end of stream the parser returns null instead of a
         * message.
         */
        static public DecryptCdnTokenResponse parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(parserInstance, input);
        }

        static public DecryptCdnTokenResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(parserInstance, input, extensionRegistry);
        }

        /**
         * Parses from an already open CodedInputStream, sharing its position and limits with
         * whatever else reads from it.
         */
        static public DecryptCdnTokenResponse parseFrom(
            CodedInputStream input)
            throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(parserInstance, input);
        }

        static public DecryptCdnTokenResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(parserInstance, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Builders start from the default instance, which toBuilder turns into a plain new Builder
         * without any merge.
         */
        static public Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        /**
         * Copies the prototype's non-default fields into a fresh builder through the typed
         * mergeFrom.
         */
        static public Builder newBuilder(DecryptCdnTokenResponse prototype) {
            return defaultInstance.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // The default instance needs no merge since every field is at its default; any other
            // message is copied field by field through Builder.mergeFrom.
            return this == defaultInstance
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(
            BuilderParent parent) {
            // Used by the base class when this message sits inside a parent builder, so changes
            // made through the returned builder are reported to that parent.
            Builder builder = new Builder(parent);
            return builder;
        }

        static public DecryptCdnTokenResponse getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public DecryptCdnTokenResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Created during class initialization by the no-argument constructor; the identity checks
         * in toBuilder and Builder.mergeFrom rely on there being just this one instance.
         */
        public final static DecryptCdnTokenResponse defaultInstance =
                new DecryptCdnTokenResponse();

        /**
         * Protobuf type {@code omo_api.DecryptCdnTokenResponse}
         */
        static public final class Builder
            extends GeneratedMessageV3.Builder<Builder>
            implements DecryptCdnTokenResponseOrBuilder {
            static public com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
                return CdnTokenProtos
                        .decryptCdnTokenResponseDescriptor;
            }

            @Override
            public FieldAccessorTable
            internalGetFieldAccessorTable() {
                return CdnTokenProtos
                        .decryptCdnTokenResponseFieldAccessorTable.ensureFieldAccessorsInitialized(
                            DecryptCdnTokenResponse.class, DecryptCdnTokenResponse.Builder.class);
            }

            // Construct using DecryptCdnTokenResponse.newBuilder()
            public Builder() {
                // Delegates the choice of creating nested field builders eagerly to
                // maybeForceBuilderInitialization.
                maybeForceBuilderInitialization();
            }

            public Builder(
                BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public final void maybeForceBuilderInitialization() {
                // Under the protobuf runtime's alwaysUseFieldBuilders flag the repeated-field
                // builder is created up front; otherwise results stay in a plain list until a
                // per-element builder is asked for.
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getResultFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                // Resets the builder to the state of a new one and returns it for chaining.
                super.clear();
                isSuccess_ = false;

                // If a nested error builder exists it is dropped rather than cleared, so later
                // edits start from a null error with no nested builder.
                if (errorBuilder_ == null) {
                    error_ = null;
                } else {
                    error_ = null;
                    errorBuilder_ = null;
                }
                // Without a repeated builder the list goes back to the shared empty list and bit
                // 0x4 is cleared, so the next add copies into a new ArrayList; with one, the
                // builder empties its own storage.
                if (resultBuilder_ == null) {
                    result_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                } else {
                    resultBuilder_.clear();
                }
                return this;
            }

            @Override
            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                return CdnTokenProtos
                        .decryptCdnTokenResponseDescriptor;
            }

            @Override
            public DecryptCdnTokenResponse getDefaultInstanceForType() {
                return DecryptCdnTokenResponse.getDefaultInstance();
            }

            @Override
            public DecryptCdnTokenResponse build() {
                // isInitialized on this message cannot fail, so build never throws for missing
                // fields and returns the same result buildPartial would.
                DecryptCdnTokenResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public DecryptCdnTokenResponse buildPartial() {
                DecryptCdnTokenResponse result = new DecryptCdnTokenResponse(this);
                // Stays 0 because no field of this message tracks presence through bits; it is
                // copied into the message's bitField0_ below.
                int to_bitField0_ = 0;
                result.isSuccess_ = isSuccess_;
                // When a nested builder is active it owns the error value and must be built;
                // otherwise error_ is handed over as is, possibly null.
                if (errorBuilder_ == null) {
                    result.error_ = error_;
                } else {
                    result.error_ = errorBuilder_.build();
                }
                if (resultBuilder_ == null) {
                    // Freezes the private list and clears bit 0x4 before sharing it with the
                    // message, so the next builder change copies the list first. Example:
                    // addResult(a) then build() gives a message with [a]; a later addResult(b)
                    // copies to a new list [a, b] and the built message keeps [a].
                    if (((bitField0_ & 0x00000004) == 0x00000004)) {
                        result_ = Collections.unmodifiableList(result_);
                        bitField0_ = (bitField0_ & ~0x00000004);
                    }
                    result.result_ = result_;
                } else {
                    // With a repeated builder active, its build produces the list the message
                    // keeps.
                    result.result_ = resultBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
                // The descriptor-based setters are inherited and only narrowed to return Builder
                // so that calls can chain.
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(
                Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.Message other) {
                // Messages of this type take the typed merge below; any other message type goes
                // through the descriptor-based merge in the base class.
                if (other instanceof DecryptCdnTokenResponse) {
                    return mergeFrom((DecryptCdnTokenResponse) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(DecryptCdnTokenResponse other) {
                // Merging the default instance changes nothing, so it returns early without
                // calling onChanged.
                if (other == DecryptCdnTokenResponse.getDefaultInstance()) return this;
                // Proto3 merge rule: the flag is copied only when true, so merging a message whose
                // flag is false never clears a true value already set here.
                if (other.getIsSuccess() != false) {
                    setIsSuccess(other.getIsSuccess());
                }
                // The error is merged through mergeError rather than replaced, so an error already
                // in this builder is combined with the incoming one.
                if (other.hasError()) {
                    mergeError(other.getError());
                }
                if (resultBuilder_ == null) {
                    // When this builder holds no results yet, the other message's immutable list
                    // is shared rather than copied and bit 0x4 is cleared, so any later change
                    // copies it first; otherwise the other entries are appended after the existing
                    // ones.
                    if (!other.result_.isEmpty()) {
                        if (result_.isEmpty()) {
                            result_ = other.result_;
                            bitField0_ = (bitField0_ & ~0x00000004);
                        } else {
                            ensureResultIsMutable();
                            result_.addAll(other.result_);
                        }
                        onChanged();
                    }
                } else {
                    // With a repeated builder active but empty, that builder is discarded and the
                    // other list is taken over the same way; a new repeated builder is created at
                    // once only under the alwaysUseFieldBuilders flag.
                    if (!other.result_.isEmpty()) {
                        if (resultBuilder_.isEmpty()) {
                            resultBuilder_.dispose();
                            resultBuilder_ = null;
                            result_ = other.result_;
                            bitField0_ = (bitField0_ & ~0x00000004);
                            resultBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders ?
                                    getResultFieldBuilder() : null;
                        } else {
                            // A non-empty repeated builder keeps its entries and receives the
                            // other list's entries after them.
                            resultBuilder_.addAllMessages(other.result_);
                        }
                    }
                }
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Matches the message: no required fields, so a builder is ready to build in any
                // state.
                return true;
            }

            @Override
            public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
                // Parses a whole message first and merges it in afterwards, so the builder is only
                // touched once parsing ends.
                DecryptCdnTokenResponse parsedMessage = null;
                try {
                    // parsePartialFrom runs the parsing constructor through parserInstance.
                    parsedMessage = parserInstance.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On failure the partial message attached by the parsing constructor is
                    // recovered, and the exception is rethrown as its underlying IOException when
                    // it wraps one.
                    parsedMessage = (DecryptCdnTokenResponse) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        // Runs on success and failure alike, so fields read before a parse error
                        // still land in this builder before the exception leaves.
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Bit 0x4 set means result_ is a private ArrayList this builder may change; clear
             * means the list may be shared with a message or be the shared empty list and must be
             * copied before any change.
             */
            public int bitField0_;

            public boolean isSuccess_;

            // bool is_success = 1;
            /**
             * <code>bool is_success = 1;</code>
             */
            public boolean getIsSuccess() {
                return isSuccess_;
            }

            /**
             * <code>bool is_success = 1;</code>
             */
            public Builder setIsSuccess(boolean value) {
                // Each setter calls onChanged so that a parent builder, if any, learns this
                // builder changed.
                isSuccess_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bool is_success = 1;</code>
             */
            public Builder clearIsSuccess() {
                isSuccess_ = false;
                onChanged();
                return this;
            }

            /**
             * At most one of error_ and errorBuilder_ holds the error: getErrorFieldBuilder moves
             * the value into the nested builder and nulls error_, and clear and clearError drop
             * both.
             */
            public UtilityProtos.Error error_ = null;
            public SingleFieldBuilderV3<
                    UtilityProtos.Error,
                    UtilityProtos.Error.Builder,
                    UtilityProtos.ErrorOrBuilder> errorBuilder_;

            /**
             * <code>.omo_api.Error error = 2;</code>
             */
            public boolean hasError() {
                // True when either holder is set, so a nested builder obtained through
                // getErrorBuilder counts as present even if nothing was ever set on it.
                return errorBuilder_ != null || error_ != null;
            }

            /**
             * <code>.omo_api.Error error = 2;</code>
             */
            public UtilityProtos.Error getError() {
                if (errorBuilder_ == null) {
                    // With no nested builder the stored value is returned, or the default Error
                    // when nothing is set, never null.
                    return error_ == null ? UtilityProtos.Error.getDefaultInstance() : error_;
                } else {
                    return errorBuilder_.getMessage();
                }
            }

            /**
             * <code>.omo_api.Error error = 2;</code>
             */
            public Builder setError(UtilityProtos.Error value) {
                // Null is rejected explicitly only on the direct path; with a nested builder
                // active the value goes to SingleFieldBuilderV3.setMessage.
                if (errorBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    error_ = value;
                    onChanged();
                } else {
                    errorBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * <code>.omo_api.Error error = 2;</code>
             */
            public Builder setError(
                UtilityProtos.Error.Builder builderForValue) {
                if (errorBuilder_ == null) {
                    // The given builder is built at once, so later changes to that builder do not
                    // reach this one.
                    error_ = builderForValue.build();
                    onChanged();
                } else {
                    errorBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * <code>.omo_api.Error error = 2;</code>
             */
            public Builder mergeError(UtilityProtos.Error value) {
                if (errorBuilder_ == null) {
                    if (error_ != null) {
                        // With an error already present, the two are combined by
                        // UtilityHelpers.mergeErrors instead of the standard message merge; with
                        // none, the incoming value is stored as is.
                        error_ = UtilityHelpers.mergeErrors(error_, value);
                    } else {
                        error_ = value;
                    }
                    onChanged();
                } else {
                    // When a nested builder is active, the standard field-by-field mergeFrom of
                    // that builder is used instead of UtilityHelpers.
                    errorBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * <code>.omo_api.Error error = 2;</code>
             */
            public Builder clearError() {
                if (errorBuilder_ == null) {
                    error_ = null;
                    onChanged();
                } else {
                    error_ = null;
                    errorBuilder_ = null;
                }

                return this;
            }

            /**
             * <code>.omo_api.Error error = 2;</code>
             */
            public UtilityProtos.Error.Builder getErrorBuilder() {

                // Creates the nested builder if needed, moving the current value into it; edits
                // made on the returned builder then show up in getError and in buildPartial.
                onChanged();
                return getErrorFieldBuilder().getBuilder();
            }

            /**
             * <code>.omo_api.Error error = 2;</code>
             */
            public UtilityProtos.ErrorOrBuilder getErrorOrBuilder() {
                if (errorBuilder_ != null) {
                    // Returns the nested builder's live view, which reflects edits made after the
                    // call.
                    return errorBuilder_.getMessageOrBuilder();
                } else {
                    return error_ == null ?
                            UtilityProtos.Error.getDefaultInstance() : error_;
                }
            }

            /**
             * <code>.omo_api.Error error = 2;</code>
             */
            private SingleFieldBuilderV3<
                    UtilityProtos.Error,
                    UtilityProtos.Error.Builder,
                    UtilityProtos.ErrorOrBuilder>
            getErrorFieldBuilder() {
                if (errorBuilder_ == null) {
                    // Wraps the current value, or the default Error when unset, in a
                    // SingleFieldBuilderV3 tied to this builder as parent, then nulls error_ so
                    // that the nested builder is the only holder.
                    errorBuilder_ = new SingleFieldBuilderV3<>(getError(), getParentForChildren(), isClean());
                    error_ = null;
                }
                return errorBuilder_;
            }

            /**
             * Starts as the shared immutable empty list with bit 0x4 clear; the first change
             * copies it through ensureResultIsMutable.
             */
            public List<userRoleInfo> result_ =
                    Collections.emptyList();

            public final void ensureResultIsMutable() {
                // Copy on write: the first change after construction, clear, a sharing merge or
                // build copies the current list into a new ArrayList and sets bit 0x4; later
                // changes reuse that copy. Calling this while the bit is set does nothing.
                if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                    result_ =
                        new ArrayList<userRoleInfo>(result_);
                    bitField0_ |= 0x00000004;
                }
            }

            /**
             * Once created by getResultFieldBuilder it takes over the results and result_ is set
             * to null, which is why each accessor first checks which holder is active.
             */
            public RepeatedFieldBuilderV3<
                    userRoleInfo, userRoleInfo.Builder, userRoleInfoOrBuilder> resultBuilder_;

            /**
             * <code>repeated .omo_api.userRoleInfo result = 3;</code>
             */
            public List<userRoleInfo> getResultList() {
                if (resultBuilder_ == null) {
                    // Wrapped read-only so callers cannot change the list behind
                    // ensureResultIsMutable; the wrapper is a view over the current list, not a
                    // copy.
                    return Collections.unmodifiableList(result_);
                } else {
                    return resultBuilder_.getMessageList();
                }
            }

            /**
             * <code>repeated .omo_api.userRoleInfo result = 3;</code>
             */
            public int getResultCount() {
                if (resultBuilder_ == null) {
                    // The count comes from whichever holder is active.
                    return result_.size();
                } else {
                    return resultBuilder_.getCount();
                }
            }

            /**
             * <code>repeated .omo_api.userRoleInfo result = 3;</code>
             */
            public userRoleInfo getResult(int index) {
                if (resultBuilder_ == null) {
                    return result_.get(index);
                } else {
                    return resultBuilder_.getMessage(index);
                }
            }

            /**
             * <code>repeated .omo_api.userRoleInfo result = 3;</code>
             */
            public Builder setResult(
                int index, userRoleInfo value) {
                if (resultBuilder_ == null) {
                    // Null is rejected before the list is touched, so a failed call leaves the
                    // results unchanged.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureResultIsMutable();
                    // Replaces an existing entry; the index must lie within 0 to count - 1, and
                    // the list was made private first so a list shared with a built message is
                    // never written.
                    result_.set(index, value);
                    onChanged();
                } else {
                    resultBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .omo_api.userRoleInfo result = 3;</code>
             */
            public Builder setResult(
                int index, userRoleInfo.Builder builderForValue) {
                if (resultBuilder_ == null) {
                    // The builder argument is built at the moment of the call; later edits to it
                    // are not seen here.
                    ensureResultIsMutable();
                    result_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    resultBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .omo_api.userRoleInfo result = 3;</code>
             */
            public Builder addResult(userRoleInfo value) {
                if (resultBuilder_ == null) {
                    // Appends at the end after the same null check and private copy as setResult.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureResultIsMutable();
                    result_.add(value);
                    onChanged();
                } else {
                    resultBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * <code>repeated .omo_api.userRoleInfo result = 3;</code>
             */
            public Builder addResult(
                int index, userRoleInfo value) {
                if (resultBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureResultIsMutable();
                    // Inserts at index and shifts later entries up; index may equal the count,
                    // which appends.
                    result_.add(index, value);
                    onChanged();
                } else {
                    resultBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .omo_api.userRoleInfo result = 3;</code>
             */
            public Builder addResult(
                userRoleInfo.Builder builderForValue) {
                if (resultBuilder_ == null) {
                    ensureResultIsMutable();
                    result_.add(builderForValue.build());
                    onChanged();
                } else {
                    resultBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .omo_api.userRoleInfo result = 3;</code>
             */
            public Builder addResult(
                int index, userRoleInfo.Builder builderForValue) {
                if (resultBuilder_ == null) {
                    ensureResultIsMutable();
                    result_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    resultBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .omo_api.userRoleInfo result = 3;</code>
             */
            public Builder addAllResult(
                Iterable<? extends userRoleInfo> values) {
                if (resultBuilder_ == null) {
                    ensureResultIsMutable();
                    // Appends the iterable's elements in order to the list that
                    // ensureResultIsMutable has just made private.
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, result_);
                    onChanged();
                } else {
                    resultBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * <code>repeated .omo_api.userRoleInfo result = 3;</code>
             */
            public Builder clearResult() {
                if (resultBuilder_ == null) {
                    // Goes back to the shared empty list instead of clearing in place, so a list
                    // shared with a built message is left untouched.
                    result_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                    onChanged();
                } else {
                    resultBuilder_.clear();
                }
                return this;
            }

            /**
             * <code>repeated .omo_api.userRoleInfo result = 3;</code>
             */
            public Builder removeResult(int index) {
                if (resultBuilder_ == null) {
                    ensureResultIsMutable();
                    // Removes the entry at index and shifts later ones down; an index outside the
                    // list throws as List.remove does.
                    result_.remove(index);
                    onChanged();
                } else {
                    resultBuilder_.remove(index);
                }
                return this;
            }

            /**
             * <code>repeated .omo_api.userRoleInfo result = 3;</code>
             */
            public userRoleInfo.Builder getResultBuilder(
                int index) {
                // Any per-element builder access switches this builder to the
                // RepeatedFieldBuilderV3 form for good, by way of getResultFieldBuilder.
                return getResultFieldBuilder().getBuilder(index);
            }

            /**
             * <code>repeated .omo_api.userRoleInfo result = 3;</code>
             */
            public userRoleInfoOrBuilder getResultOrBuilder(
                int index) {
                if (resultBuilder_ == null) {
                    return result_.get(index);
                } else {
                    return resultBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * <code>repeated .omo_api.userRoleInfo result = 3;</code>
             */
            public List<? extends userRoleInfoOrBuilder>
            getResultOrBuilderList() {
                if (resultBuilder_ != null) {
                    return resultBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(result_);
                }
            }

            /**
             * <code>repeated .omo_api.userRoleInfo result = 3;</code>
             */
            public userRoleInfo.Builder addResultBuilder() {
                // Appends a builder seeded from the default userRoleInfo and returns it for
                // editing in place.
                return getResultFieldBuilder().addBuilder(
                    userRoleInfo.getDefaultInstance());
            }

            /**
             * <code>repeated .omo_api.userRoleInfo result = 3;</code>
             */
            public userRoleInfo.Builder addResultBuilder(
                int index) {
                // Same as the no-argument form but inserts the new element builder at index.
                return getResultFieldBuilder().addBuilder(
                    index, userRoleInfo.getDefaultInstance());
            }

            /**
             * <code>repeated .omo_api.userRoleInfo result = 3;</code>
             */
            public List<userRoleInfo.Builder>
            getResultBuilderList() {
                // Returns builders for every element, which also switches the results to the
                // repeated builder form.
                return getResultFieldBuilder().getBuilderList();
            }

            public final RepeatedFieldBuilderV3<
                    userRoleInfo, userRoleInfo.Builder, userRoleInfoOrBuilder>
            getResultFieldBuilder() {
                if (resultBuilder_ == null) {
                    // Passes the current list and whether it is private (bit 0x4) so the repeated
                    // builder knows whether it may change that list or must copy it first; result_
                    // is then nulled so the repeated builder is the only holder.
                    resultBuilder_ = new RepeatedFieldBuilderV3<>(
                        result_,
                        ((bitField0_ & 0x00000004) == 0x00000004),
                        getParentForChildren(),
                        isClean());
                    result_ = null;
                }
                return resultBuilder_;
            }

            @Override
            public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
                // Unknown fields passed in are ignored and the builder is returned unchanged, in
                // line with getUnknownFields on the message always being empty.
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
                return this;
            }
        }

        static public Parser<DecryptCdnTokenResponse> parser() {
            return parserInstance;
        }

        /**
         * One parser shared by every caller; AbstractParser builds all its parseFrom forms on top
         * of the parsePartialFrom below.
         */
        public final static com.google.protobuf.Parser<DecryptCdnTokenResponse> parserInstance =
            new com.google.protobuf.AbstractParser<DecryptCdnTokenResponse>() {
                @Override
                public DecryptCdnTokenResponse parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                    // Each call runs the parsing constructor, so a fresh message is made per
                    // parse.
                    return new DecryptCdnTokenResponse(input, extensionRegistry);
                }
            };
    }

    /**
     * Read-only contract shared by the message and its Builder, so code that only reads fields can
     * accept either.
     */
    public interface DecryptCdnTokenResponseOrBuilder extends
        MessageOrBuilder {


        /**
         * <code>bool is_success = 1;</code>
         */
        boolean getIsSuccess();


        /**
         * <code>.omo_api.Error error = 2;</code>
         */
        boolean hasError();

        /**
         * <code>.omo_api.Error error = 2;</code>
         */
        UtilityProtos.Error getError();

        /**
         * <code>.omo_api.Error error = 2;</code>
         */
        UtilityProtos.ErrorOrBuilder getErrorOrBuilder();


        /**
         * <code>repeated .omo_api.userRoleInfo result = 3;</code>
         */
        List<userRoleInfo> getResultList();

        /**
         * <code>repeated .omo_api.userRoleInfo result = 3;</code>
         */
        userRoleInfo getResult(int index);

        /**
         * <code>repeated .omo_api.userRoleInfo result = 3;</code>
         */
        int getResultCount();

        /**
         * <code>repeated .omo_api.userRoleInfo result = 3;</code>
         */
        List<? extends userRoleInfoOrBuilder>
        getResultOrBuilderList();

        /**
         * <code>repeated .omo_api.userRoleInfo result = 3;</code>
         */
        userRoleInfoOrBuilder getResultOrBuilder(
            int index);
    }

    /**
     * Protobuf type {@code omo_api.NewCdnTokenResponse}
     */
    static public final class NewCdnTokenResponse
        extends GeneratedMessageV3
        implements NewCdnTokenResponseOrBuilder {
        // use NewCdnTokenResponse.newBuilder() to construct.
        public NewCdnTokenResponse(GeneratedMessageV3.Builder<?> builder) {
            // As in the other messages, field values are assigned by buildPartial after this
            // constructor returns.
            super(builder);
        }

        // make defaultInstance.
        public NewCdnTokenResponse() {
            isSuccess_ = false;
            // result_ is typed Object so it can hold either a String or its ByteString form; it
            // starts as the empty String.
            result_ = "";
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        // parsing constructor.
        public NewCdnTokenResponse(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            // Defaults first, so a missing field stays false, null or empty after parsing.
            this();
            try {
                for (boolean done = false; !done;) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {

                            // Tag 8 is field 1 as a varint; each later occurrence overwrites the
                            // earlier one.
                            isSuccess_ = input.readBool();
                            break;
                        }
                        case 18: {
                            // A second error record in the same input is merged into the first
                            // rather than replacing it, through a builder made from the earlier
                            // value.
                            UtilityProtos.Error.Builder builder =
                                null;
                            if (error_ != null) {
                                builder = error_.toBuilder();
                            }
                            error_ = input.readMessage(
                                UtilityProtos.Error.parser(),
                                extensionRegistry);
                            if (builder != null) {
                                builder.mergeFrom(error_);
                                error_ = builder.buildPartial();
                            }

                            break;
                        }
                        case 26: {

                            // Tag 26 here is field 3 as a UTF-8 string; bytes that are not valid
                            // UTF-8 make readStringRequireUtf8 throw, and when the field repeats
                            // the last occurrence wins.
                            result_ = input.readStringRequireUtf8();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly read message travels with the exception so a builder merge can keep
                // what was read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.makeExtensionsImmutable();
            }
        }

        static public com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return CdnTokenProtos
                    .newCdnTokenResponseDescriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return CdnTokenProtos
                    .newCdnTokenResponseFieldAccessorTable.ensureFieldAccessorsInitialized(
                        NewCdnTokenResponse.class, Builder.class);
        }

        @Override
        public com.google.protobuf.Parser<NewCdnTokenResponse> getParserForType() {
            return parserInstance;
        }

        public static final int IS_SUCCESS_FIELD_NUMBER = 1;
        public boolean isSuccess_;

        // bool is_success = 1;
        /**
         * <code>bool is_success = 1;</code>
         */
        public boolean getIsSuccess() {
            return isSuccess_;
        }

        public static final int ERROR_FIELD_NUMBER = 2;
        public UtilityProtos.Error error_;

        /**
         * <code>.omo_api.Error error = 2;</code>
         */
        public boolean hasError() {
            return error_ != null;
        }

        /**
         * <code>.omo_api.Error error = 2;</code>
         */
        public UtilityProtos.Error getError() {
            return error_ == null ?
                    UtilityProtos.Error.getDefaultInstance() : error_;
        }

        /**
         * <code>.omo_api.Error error = 2;</code>
         */
        public UtilityProtos.ErrorOrBuilder getErrorOrBuilder() {
            return getError();
        }

        public static final int RESULT_FIELD_NUMBER = 3;
        /**
         * volatile because the getters below replace the stored String with its ByteString form,
         * or back, after the message is built and possibly shared between threads.
         */
        public volatile Object result_;

        /**
         * <code>string result = 3;</code>
         */
        public String getResult() {
            Object ref = result_;
            // A parsed value is already a String, since the parser used readStringRequireUtf8; a
            // ByteString appears only after getResultBytes or a builder setResultBytes, and is
            // decoded once here and cached.
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                    (ByteString) ref;
                String s = bs.toStringUtf8();
                result_ = s;
                return s;
            }
        }

        /**
         * <code>string result = 3;</code>
         */
        public ByteString
        getResultBytes() {
            Object ref = result_;
            // Encodes to UTF-8 once and caches the ByteString in the field, so writeTo and
            // getSerializedSize, which call this first, reuse the bytes.
            if (ref instanceof String) {
                ByteString b =
                    ByteString.copyFromUtf8(
                        (String) ref);
                result_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
            throws IOException {
            // A false flag and a null error write nothing, as in the other response message.
            if (isSuccess_ != false) {
                output.writeBool(1, isSuccess_);
            }
            if (error_ != null) {
                output.writeMessage(2, getError());
            }
            // The byte form is checked instead of the String so that result_ is left holding a
            // ByteString, which writeString then writes without encoding again; an empty string
            // writes nothing.
            if (!getResultBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, result_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // The size mirrors writeTo line for line, so a field skipped there adds nothing here.
            if (isSuccess_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(1, isSuccess_);
            }
            if (error_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(2, getError());
            }
            if (!getResultBytes().isEmpty()) {
                // Worked example: a result "abc" costs 1 tag byte, 1 length byte and 3 data bytes,
                // 5 bytes in total.
                size += GeneratedMessageV3.computeStringSize(3, result_);
            }
            memoizedSize = size;
            return size;
        }

        public static final long serialVersionUID = 0L;

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof NewCdnTokenResponse)) {
                return super.equals(obj);
            }
            NewCdnTokenResponse other = (NewCdnTokenResponse) obj;

            boolean result = true;
            // The flag is compared whatever its value.
            result = result && (getIsSuccess()
                    == other.getIsSuccess());
            result = result && (hasError() == other.hasError());
            if (hasError()) {
                result = result && getError()
                        .equals(other.getError());
            }
            // Results compare as Strings, so a value held as a ByteString equals the same text
            // held as a String.
            result = result && getResult()
                    .equals(other.getResult());
            return result;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + IS_SUCCESS_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                getIsSuccess());
            if (hasError()) {
                hash = (37 * hash) + ERROR_FIELD_NUMBER;
                hash = (53 * hash) + getError().hashCode();
            }
            // Unlike the optional error, the result is mixed in even when empty.
            hash = (37 * hash) + RESULT_FIELD_NUMBER;
            hash = (53 * hash) + getResult().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        static public NewCdnTokenResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
            // All parse entry points share parserInstance, so they behave alike on bad input.
            return parserInstance.parseFrom(data);
        }

        static public NewCdnTokenResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return parserInstance.parseFrom(data, extensionRegistry);
        }

        static public NewCdnTokenResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
            return parserInstance.parseFrom(data);
        }

        static public NewCdnTokenResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return parserInstance.parseFrom(data, extensionRegistry);
        }

        static public NewCdnTokenResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(parserInstance, input);
        }

        static public NewCdnTokenResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(parserInstance, input, extensionRegistry);
        }

        /**
         * Length-prefixed read, for several messages written one after another on the same stream.
         */
        static public NewCdnTokenResponse parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(parserInstance, input);
        }

        static public NewCdnTokenResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(parserInstance, input, extensionRegistry);
        }

        static public NewCdnTokenResponse parseFrom(
            CodedInputStream input)
            throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(parserInstance, input);
        }

        static public NewCdnTokenResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(parserInstance, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        static public Builder newBuilder() {
            // A builder made from the default instance starts empty.
            return defaultInstance.toBuilder();
        }

        static public Builder newBuilder(NewCdnTokenResponse prototype) {
            return defaultInstance.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // Non-default messages are copied through the typed mergeFrom, which skips false,
            // unset and empty fields.
            return this == defaultInstance
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(
            BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        static public NewCdnTokenResponse getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public NewCdnTokenResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Single default instance created during class initialization; compared by identity in
         * toBuilder and mergeFrom.
         */
        public final static NewCdnTokenResponse defaultInstance =
                new NewCdnTokenResponse();

        /**
         * Protobuf type {@code omo_api.NewCdnTokenResponse}
         */
        static public final class Builder
            extends GeneratedMessageV3.Builder<Builder>
            implements NewCdnTokenResponseOrBuilder {
            static public com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
                return CdnTokenProtos
                        .newCdnTokenResponseDescriptor;
            }

            @Override
            public FieldAccessorTable
            internalGetFieldAccessorTable() {
                return CdnTokenProtos
                        .newCdnTokenResponseFieldAccessorTable.ensureFieldAccessorsInitialized(
                            NewCdnTokenResponse.class, NewCdnTokenResponse.Builder.class);
            }

            // Construct using NewCdnTokenResponse.newBuilder()
            public Builder() {
                // No nested builder is forced here; the error builder is still made on demand by
                // getErrorFieldBuilder.
                maybeForceBuilderInitialization();
            }

            public Builder(
                BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public final void maybeForceBuilderInitialization() {
                // The check does nothing for this message, so the flag has no effect on this
                // builder.
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                // Clears to the same state as a new builder.
                super.clear();
                isSuccess_ = false;

                // A nested error builder, if any, is discarded together with the stored value.
                if (errorBuilder_ == null) {
                    error_ = null;
                } else {
                    error_ = null;
                    errorBuilder_ = null;
                }
                // Resets to the empty String, the same default the message constructor uses.
                result_ = "";

                return this;
            }

            @Override
            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                return CdnTokenProtos
                        .newCdnTokenResponseDescriptor;
            }

            @Override
            public NewCdnTokenResponse getDefaultInstanceForType() {
                return NewCdnTokenResponse.getDefaultInstance();
            }

            @Override
            public NewCdnTokenResponse build() {
                // build and buildPartial give the same result here since nothing is required.
                NewCdnTokenResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public NewCdnTokenResponse buildPartial() {
                // Fields are copied by reference; String and ByteString values are immutable, so
                // the builder and message can share them.
                NewCdnTokenResponse result = new NewCdnTokenResponse(this);
                result.isSuccess_ = isSuccess_;
                if (errorBuilder_ == null) {
                    result.error_ = error_;
                } else {
                    result.error_ = errorBuilder_.build();
                }
                // result_ reaches the message in whichever form the builder holds, String or
                // ByteString.
                result.result_ = result_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(
                Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.Message other) {
                // Same-type messages use the typed merge; other message types go through
                // descriptor-based merging.
                if (other instanceof NewCdnTokenResponse) {
                    return mergeFrom((NewCdnTokenResponse) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(NewCdnTokenResponse other) {
                // This is an identity check only: a distinct message equal to the default still
                // runs through the field checks, which copy nothing because every field is at its
                // default.
                if (other == NewCdnTokenResponse.getDefaultInstance()) return this;
                // A true flag is copied; a false one never clears a true value already here.
                if (other.getIsSuccess() != false) {
                    setIsSuccess(other.getIsSuccess());
                }
                if (other.hasError()) {
                    mergeError(other.getError());
                }
                // Copies the raw field, String or ByteString, without converting it; an empty
                // result in other leaves this builder's value in place.
                if (!other.getResult().isEmpty()) {
                    result_ = other.result_;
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
            public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
                NewCdnTokenResponse parsedMessage = null;
                try {
                    // Parses fully before touching this builder.
                    parsedMessage = parserInstance.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Example: if the stream fails after is_success was read, the unfinished
                    // message with is_success true is still merged in by the finally block before
                    // the exception leaves.
                    parsedMessage = (NewCdnTokenResponse) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean isSuccess_;

            // bool is_success = 1;
            /**
             * <code>bool is_success = 1;</code>
             */
            public boolean getIsSuccess() {
                return isSuccess_;
            }

            /**
             * <code>bool is_success = 1;</code>
             */
            public Builder setIsSuccess(boolean value) {
                // Sets the flag and reports the change to any parent builder.
                isSuccess_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bool is_success = 1;</code>
             */
            public Builder clearIsSuccess() {
                isSuccess_ = false;
                onChanged();
                return this;
            }

            /**
             * The same one-holder rule applies as in the other response builder: either error_ or
             * errorBuilder_, never both.
             */
            public UtilityProtos.Error error_ = null;
            public SingleFieldBuilderV3<
                    UtilityProtos.Error,
                    UtilityProtos.Error.Builder,
                    UtilityProtos.ErrorOrBuilder> errorBuilder_;

            /**
             * <code>.omo_api.Error error = 2;</code>
             */
            public boolean hasError() {
                // An active nested builder counts as present even when nothing was set on it.
                return errorBuilder_ != null || error_ != null;
            }

            /**
             * <code>.omo_api.Error error = 2;</code>
             */
            public UtilityProtos.Error getError() {
                if (errorBuilder_ == null) {
                    return error_ == null ? UtilityProtos.Error.getDefaultInstance() : error_;
                } else {
                    return errorBuilder_.getMessage();
                }
            }

            /**
             * <code>.omo_api.Error error = 2;</code>
             */
            public Builder setError(UtilityProtos.Error value) {
                // The direct path rejects null; the nested-builder path hands the value to
                // setMessage.
                if (errorBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    error_ = value;
                    onChanged();
                } else {
                    errorBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * <code>.omo_api.Error error = 2;</code>
             */
            public Builder setError(
                UtilityProtos.Error.Builder builderForValue) {
                if (errorBuilder_ == null) {
                    // The argument builder is built immediately, so later edits to it are not
                    // seen.
                    error_ = builderForValue.build();
                    onChanged();
                } else {
                    errorBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * <code>.omo_api.Error error = 2;</code>
             */
            public Builder mergeError(UtilityProtos.Error value) {
                // Combines with an existing error through UtilityHelpers.mergeErrors, or stores
                // the value when none is set; with a nested builder active, that builder's
                // mergeFrom is used.
                if (errorBuilder_ == null) {
                    if (error_ != null) {
                        error_ = UtilityHelpers.mergeErrors(error_, value);
                    } else {
                        error_ = value;
                    }
                    onChanged();
                } else {
                    errorBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * <code>.omo_api.Error error = 2;</code>
             */
            public Builder clearError() {
                // Both holders are cleared, so hasError reports false afterwards.
                if (errorBuilder_ == null) {
                    error_ = null;
                    onChanged();
                } else {
                    error_ = null;
                    errorBuilder_ = null;
                }

                return this;
            }

            /**
             * <code>.omo_api.Error error = 2;</code>
             */
            public UtilityProtos.Error.Builder getErrorBuilder() {

                // onChanged runs before the nested builder is created, so a parent learns of the
                // change even if the caller never edits the returned builder.
                onChanged();
                return getErrorFieldBuilder().getBuilder();
            }

            /**
             * <code>.omo_api.Error error = 2;</code>
             */
            public UtilityProtos.ErrorOrBuilder getErrorOrBuilder() {
                if (errorBuilder_ != null) {
                    return errorBuilder_.getMessageOrBuilder();
                } else {
                    return error_ == null ?
                            UtilityProtos.Error.getDefaultInstance() : error_;
                }
            }

            /**
             * <code>.omo_api.Error error = 2;</code>
             */
            private SingleFieldBuilderV3<
                    UtilityProtos.Error,
                    UtilityProtos.Error.Builder,
                    UtilityProtos.ErrorOrBuilder>
            getErrorFieldBuilder() {
                if (errorBuilder_ == null) {
                    // Moves the current value, or the default Error, into a new nested builder and
                    // nulls error_.
                    errorBuilder_ = new SingleFieldBuilderV3<>(getError(), getParentForChildren(), isClean());
                    error_ = null;
                }
                return errorBuilder_;
            }

            /**
             * Holds a String from setResult or a ByteString from setResultBytes; the getters
             * convert between the two on demand and cache the result.
             */
            public Object result_ = "";

            /**
             * <code>string result = 3;</code>
             */
            public String getResult() {
                Object ref = result_;
                // Same caching as the message getter with the branches swapped: a ByteString is
                // decoded once and the String kept.
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    result_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string result = 3;</code>
             */
            public ByteString
            getResultBytes() {
                Object ref = result_;
                if (ref instanceof String) {
                    // The UTF-8 encoding is cached, so repeated calls do not encode again.
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (String) ref);
                    result_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string result = 3;</code>
             */
            public Builder setResult(
                String value) {
                // Null is rejected; the empty string is the way to express an unset result.
                if (value == null) {
                    throw new NullPointerException();
                }

                result_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string result = 3;</code>
             */
            public Builder clearResult() {

                // Resets to the default instance's value, the empty string.
                result_ = getDefaultInstance().getResult();
                onChanged();
                return this;
            }

            /**
             * <code>string result = 3;</code>
             */
            public Builder setResultBytes(
                ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Bytes that are not valid UTF-8 are rejected up front, so this string field never
                // holds bytes that toStringUtf8 would have to decode with replacement characters.
                checkByteStringIsUtf8(value);

                result_ = value;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
                // Ignored, in line with the message exposing no unknown fields.
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
                return this;
            }
        }

        static public Parser<NewCdnTokenResponse> parser() {
            return parserInstance;
        }

        /**
         * Shared parser whose parsePartialFrom runs the parsing constructor.
         */
        public final static com.google.protobuf.Parser<NewCdnTokenResponse> parserInstance =
            new com.google.protobuf.AbstractParser<NewCdnTokenResponse>() {
                @Override
                public NewCdnTokenResponse parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                    return new NewCdnTokenResponse(input, extensionRegistry);
                }
            };
    }

    /**
     * Read-only view shared by NewCdnTokenResponse and its Builder.
     */
    public interface NewCdnTokenResponseOrBuilder extends
        MessageOrBuilder {


        /**
         * <code>bool is_success = 1;</code>
         */
        boolean getIsSuccess();


        /**
         * <code>.omo_api.Error error = 2;</code>
         */
        boolean hasError();

        /**
         * <code>.omo_api.Error error = 2;</code>
         */
        UtilityProtos.Error getError();

        /**
         * <code>.omo_api.Error error = 2;</code>
         */
        UtilityProtos.ErrorOrBuilder getErrorOrBuilder();


        /**
         * <code>string result = 3;</code>
         */
        String getResult();

        /**
         * <code>string result = 3;</code>
         */
        ByteString
        getResultBytes();
    }

    /**
     * Protobuf type {@code omo_api.NewCdnTokenRequest}
     */
    static public final class NewCdnTokenRequest
        extends GeneratedMessageV3
        implements NewCdnTokenRequestOrBuilder {
        // use NewCdnTokenRequest.newBuilder() to construct.
        public NewCdnTokenRequest(GeneratedMessageV3.Builder<?> builder) {
            // Field values are filled in by buildPartial right after this constructor returns.
            super(builder);
        }

        // make defaultInstance.
        public NewCdnTokenRequest() {
            // The platform starts at 0, the number of UNDEFINED_PLATFORM, and the five strings
            // start empty; writeTo leaves every one of these defaults out.
            platform_ = 0;
            deviceId_ = "";
            productId_ = "";
            receipt_ = "";
            packageName_ = "";
            purchaseToken_ = "";
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        // parsing constructor.
        public NewCdnTokenRequest(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            // Defaults first, so fields missing from the input stay 0 or empty.
            this();
            try {
                for (boolean done = false; !done;) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 16 is field 2 as a varint (2 << 3 | 0). The raw number is stored
                        // without checking it against PlatformType, so a value such as 5 survives
                        // a parse and is written back out unchanged.
                        case 16: {
                            int rawValue = input.readEnum();

                            platform_ = rawValue;
                            break;
                        }
                        case 26: {
                            // Tags 26, 34, 42, 50 and 58 are fields 3 to 7 as length-delimited
                            // strings, for example 7 << 3 | 2 = 58; each must be valid UTF-8, and
                            // a repeated field keeps its last occurrence.
                            String s = input.readStringRequireUtf8();

                            deviceId_ = s;
                            break;
                        }
                        case 34: {
                            String s = input.readStringRequireUtf8();

                            productId_ = s;
                            break;
                        }
                        case 42: {
                            String s = input.readStringRequireUtf8();

                            receipt_ = s;
                            break;
                        }
                        case 50: {
                            String s = input.readStringRequireUtf8();

                            packageName_ = s;
                            break;
                        }
                        case 58: {
                            String s = input.readStringRequireUtf8();

                            purchaseToken_ = s;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly read request is attached so a builder merge can keep the fields read
                // so far.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.makeExtensionsImmutable();
            }
        }

        static public com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return CdnTokenProtos
                    .newCdnTokenRequestDescriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds the accessor table that maps Platform, DeviceId, ProductId, Receipt,
            // PackageName and PurchaseToken to the methods of this class and its Builder.
            return CdnTokenProtos
                    .newCdnTokenRequestFieldAccessorTable.ensureFieldAccessorsInitialized(
                        NewCdnTokenRequest.class, Builder.class);
        }

        @Override
        public com.google.protobuf.Parser<NewCdnTokenRequest> getParserForType() {
            return parserInstance;
        }

        /**
         * Field numbering starts at 2 in this message; no field 1 is declared, so a field-1 tag in
         * the input is skipped by the default case.
         */
        public static final int PLATFORM_FIELD_NUMBER = 2;
        /**
         * Kept as the raw wire number rather than the enum so that numbers unknown to PlatformType
         * are not lost; getPlatform maps it to a constant.
         */
        public int platform_;

        /**
         * <code>.omo_api.PlatformType platform = 2;</code>
         */
        public int getPlatformValue() {
            return platform_;
        }

        /**
         * <code>.omo_api.PlatformType platform = 2;</code>
         */
        public PlatformType getPlatform() {
            // forNumber returns null for any number other than 0, 1 and 2, and that becomes
            // UNRECOGNIZED; for example platform_ = 5 gives UNRECOGNIZED here while
            // getPlatformValue still returns 5.
            PlatformType result = PlatformType.valueOf(platform_);
            return result == null ? PlatformType.UNRECOGNIZED : result;
        }

        public static final int DEVICE_ID_FIELD_NUMBER = 3;
        /**
         * Like the other string fields of this message, it holds a String after parsing and may be
         * swapped for its ByteString form by the matching Bytes getter.
         */
        public volatile Object deviceId_;

        /**
         * <code>string device_id = 3;</code>
         */
        public String getDeviceId() {
            Object ref = deviceId_;
            // The String form is returned directly; a ByteString is decoded once and the String
            // cached in the volatile field.
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                    (ByteString) ref;
                String s = bs.toStringUtf8();
                deviceId_ = s;
                return s;
            }
        }

        /**
         * <code>string device_id = 3;</code>
         */
        public ByteString
        getDeviceIdBytes() {
            // Caches the UTF-8 bytes so that writeTo and getSerializedSize encode the device id
            // only once.
            Object ref = deviceId_;
            if (ref instanceof String) {
                ByteString b =
                    ByteString.copyFromUtf8(
                        (String) ref);
                deviceId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int PRODUCT_ID_FIELD_NUMBER = 4;
        /**
         * Same lazy String or ByteString storage as device_id.
         */
        public volatile Object productId_;

        /**
         * <code>string product_id = 4;</code>
         */
        public String getProductId() {
            Object ref = productId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                    (ByteString) ref;
                String s = bs.toStringUtf8();
                productId_ = s;
                return s;
            }
        }

        /**
         * <code>string product_id = 4;</code>
         */
        public ByteString
        getProductIdBytes() {
            Object ref = productId_;
            if (ref instanceof String) {
                ByteString b =
                    ByteString.copyFromUtf8(
                        (String) ref);
                productId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int RECEIPT_FIELD_NUMBER = 5;
        /**
         * Same lazy storage; the receipt is held exactly as received, with no checks beyond UTF-8
         * validity at parse time.
         */
        public volatile Object receipt_;

        /**
         * <code>string receipt = 5;</code>
         */
        public String getReceipt() {
            Object ref = receipt_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                    (ByteString) ref;
                String s = bs.toStringUtf8();
                receipt_ = s;
                return s;
            }
        }

        /**
         * <code>string receipt = 5;</code>
         */
        public ByteString
        getReceiptBytes() {
            Object ref = receipt_;
            if (ref instanceof String) {
                ByteString b =
                    ByteString.copyFromUtf8(
                        (String) ref);
                receipt_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int PACKAGE_NAME_FIELD_NUMBER = 6;
        /**
         * Same lazy storage as the other string fields.
         */
        public volatile Object packageName_;

        /**
         * <code>string package_name = 6;</code>
         */
        public String getPackageName() {
            Object ref = packageName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                    (ByteString) ref;
                String s = bs.toStringUtf8();
                packageName_ = s;
                return s;
            }
        }

        /**
         * <code>string package_name = 6;</code>
         */
        public ByteString
        getPackageNameBytes() {
            Object ref = packageName_;
            if (ref instanceof String) {
                ByteString b =
                    ByteString.copyFromUtf8(
                        (String) ref);
                packageName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int PURCHASE_TOKEN_FIELD_NUMBER = 7;
        /**
         * Same lazy storage; the last string field, number 7.
         */
        public volatile Object purchaseToken_;

        /**
         * <code>string purchase_token = 7;</code>
         */
        public String getPurchaseToken() {
            Object ref = purchaseToken_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                    (ByteString) ref;
                String s = bs.toStringUtf8();
                purchaseToken_ = s;
                return s;
            }
        }

        /**
         * <code>string purchase_token = 7;</code>
         */
        public ByteString
        getPurchaseTokenBytes() {
            Object ref = purchaseToken_;
            if (ref instanceof String) {
                ByteString b =
                    ByteString.copyFromUtf8(
                        (String) ref);
                purchaseToken_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // No field is required, so the first call records true and later calls return it from
            // the cache.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
            throws IOException {
            // Compared against the number of UNDEFINED_PLATFORM, which is 0, so the default
            // platform writes nothing while an unrecognized raw number is still written. getNumber
            // would throw on UNRECOGNIZED, but it is only ever called on UNDEFINED_PLATFORM here.
            if (platform_ != PlatformType.UNDEFINED_PLATFORM.getNumber()) {
                output.writeEnum(2, platform_);
            }
            // Each string is written only when its UTF-8 bytes are non-empty, in field order 3 to
            // 7; the Bytes getter caches the encoding that writeString then uses.
            if (!getDeviceIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, deviceId_);
            }
            if (!getProductIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, productId_);
            }
            if (!getReceiptBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, receipt_);
            }
            if (!getPackageNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 6, packageName_);
            }
            if (!getPurchaseTokenBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 7, purchaseToken_);
            }
        }

        @Override
        public int getSerializedSize() {
            // Cached size, valid because the message is not changed after it is built.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // Worked example: platform ANDROID (2) and device_id "ab" give computeEnumSize(2, 2) =
            // 2 bytes plus 1 + 1 + 2 = 4 bytes for the string, 6 bytes in all.
            if (platform_ != PlatformType.UNDEFINED_PLATFORM.getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(2, platform_);
            }
            if (!getDeviceIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, deviceId_);
            }
            if (!getProductIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, productId_);
            }
            if (!getReceiptBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(5, receipt_);
            }
            if (!getPackageNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(6, packageName_);
            }
            if (!getPurchaseTokenBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(7, purchaseToken_);
            }
            memoizedSize = size;
            return size;
        }

        public static final long serialVersionUID = 0L;

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof NewCdnTokenRequest)) {
                return super.equals(obj);
            }
            NewCdnTokenRequest other = (NewCdnTokenRequest) obj;

            boolean result = true;
            // Platforms compare by raw number, so two different unrecognized numbers make requests
            // unequal even though both map to UNRECOGNIZED.
            result = result && platform_ == other.platform_;
            // Strings compare as text, independent of whether each side holds a String or a
            // ByteString.
            result = result && getDeviceId()
                    .equals(other.getDeviceId());
            result = result && getProductId()
                    .equals(other.getProductId());
            result = result && getReceipt()
                    .equals(other.getReceipt());
            result = result && getPackageName()
                    .equals(other.getPackageName());
            result = result && getPurchaseToken()
                    .equals(other.getPurchaseToken());
            return result;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Each of the six fields is mixed in whatever its value, in field order.
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + PLATFORM_FIELD_NUMBER;
            // The raw platform number is mixed in, matching how equals compares platform_.
            hash = (53 * hash) + platform_;
            hash = (37 * hash) + DEVICE_ID_FIELD_NUMBER;
            hash = (53 * hash) + getDeviceId().hashCode();
            hash = (37 * hash) + PRODUCT_ID_FIELD_NUMBER;
            hash = (53 * hash) + getProductId().hashCode();
            hash = (37 * hash) + RECEIPT_FIELD_NUMBER;
            hash = (53 * hash) + getReceipt().hashCode();
            hash = (37 * hash) + PACKAGE_NAME_FIELD_NUMBER;
            hash = (53 * hash) + getPackageName().hashCode();
            hash = (37 * hash) + PURCHASE_TOKEN_FIELD_NUMBER;
            hash = (53 * hash) + getPurchaseToken().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        static public NewCdnTokenRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
            // Parsing from bytes reports malformed input, including invalid UTF-8 in any string
            // field, as InvalidProtocolBufferException.
            return parserInstance.parseFrom(data);
        }

        static public NewCdnTokenRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return parserInstance.parseFrom(data, extensionRegistry);
        }

        static public NewCdnTokenRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
            return parserInstance.parseFrom(data);
        }

        static public NewCdnTokenRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return parserInstance.parseFrom(data, extensionRegistry);
        }

        static public NewCdnTokenRequest parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(parserInstance, input);
        }

        static public NewCdnTokenRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(parserInstance, input, extensionRegistry);
        }

        /**
         * Reads one length-prefixed request; returns null when the stream is already at its end.
         */
        static public NewCdnTokenRequest parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(parserInstance, input);
        }

        static public NewCdnTokenRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(parserInstance, input, extensionRegistry);
        }

        static public NewCdnTokenRequest parseFrom(
            CodedInputStream input)
            throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(parserInstance, input);
        }

        static public NewCdnTokenRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(parserInstance, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        static public Builder newBuilder() {
            // Starts from the default instance, which yields a plain new Builder.
            return defaultInstance.toBuilder();
        }

        static public Builder newBuilder(NewCdnTokenRequest prototype) {
            return defaultInstance.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // Only the default instance skips the merge; any other request is copied through
            // mergeFrom.
            return this == defaultInstance
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(
            BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        static public NewCdnTokenRequest getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public NewCdnTokenRequest getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * The one default instance, used for identity checks and as the source of clear* defaults.
         */
        public final static NewCdnTokenRequest defaultInstance =
                new NewCdnTokenRequest();

        /**
         * Protobuf type {@code omo_api.NewCdnTokenRequest}
         */
        static public final class Builder
            extends GeneratedMessageV3.Builder<Builder>
            implements NewCdnTokenRequestOrBuilder {
            static public com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
                return CdnTokenProtos
                        .newCdnTokenRequestDescriptor;
            }

            @Override
            public FieldAccessorTable
            internalGetFieldAccessorTable() {
                return CdnTokenProtos
                        .newCdnTokenRequestFieldAccessorTable.ensureFieldAccessorsInitialized(
                            NewCdnTokenRequest.class, Builder.class);
            }

            // Construct using NewCdnTokenRequest.newBuilder()
            public Builder() {
                // Nothing is created eagerly for this builder.
                maybeForceBuilderInitialization();
            }

            public Builder(
                BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public final void maybeForceBuilderInitialization() {
                // No nested builders exist for this message, so the flag changes nothing.
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                // 0 is the number of UNDEFINED_PLATFORM.
                platform_ = 0;

                // Each string field goes back to the empty String, whatever form it held.
                deviceId_ = "";

                productId_ = "";

                receipt_ = "";

                packageName_ = "";

                purchaseToken_ = "";

                return this;
            }

            @Override
            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                return CdnTokenProtos
                        .newCdnTokenRequestDescriptor;
            }

            @Override
            public NewCdnTokenRequest getDefaultInstanceForType() {
                return NewCdnTokenRequest.getDefaultInstance();
            }

            @Override
            public NewCdnTokenRequest build() {
                // Never throws for missing fields since none is required.
                NewCdnTokenRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public NewCdnTokenRequest buildPartial() {
                // Creates the message and copies every field by reference.
                NewCdnTokenRequest result = new NewCdnTokenRequest(this);
                result.platform_ = platform_;
                // Strings are passed in whatever form the builder holds; a ByteString set through
                // a Bytes setter reaches the message as a ByteString and becomes a String on its
                // first getter call.
                result.deviceId_ = deviceId_;
                result.productId_ = productId_;
                result.receipt_ = receipt_;
                result.packageName_ = packageName_;
                result.purchaseToken_ = purchaseToken_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(
                Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.Message other) {
                // Typed merge for requests; other message types go through the descriptor-based
                // merge.
                if (other instanceof NewCdnTokenRequest) {
                    return mergeFrom((NewCdnTokenRequest) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(NewCdnTokenRequest other) {
                // Identity check against the default instance; an equal but distinct empty request
                // still goes through the field checks and changes nothing.
                if (other == NewCdnTokenRequest.getDefaultInstance()) return this;
                // The platform is copied only when non-zero, so UNDEFINED_PLATFORM in other never
                // overwrites a platform already set here; an unrecognized non-zero number is
                // copied as is.
                if (other.platform_ != 0) {
                    setPlatformValue(other.getPlatformValue());
                }
                // Each string is copied only when non-empty, taking the raw field so no decoding
                // or encoding happens during the merge.
                if (!other.getDeviceId().isEmpty()) {
                    deviceId_ = other.deviceId_;
                    onChanged();
                }
                if (!other.getProductId().isEmpty()) {
                    productId_ = other.productId_;
                    onChanged();
                }
                if (!other.getReceipt().isEmpty()) {
                    receipt_ = other.receipt_;
                    onChanged();
                }
                if (!other.getPackageName().isEmpty()) {
                    packageName_ = other.packageName_;
                    onChanged();
                }
                // As with the other strings, an empty purchase token in other leaves this
                // builder's value in place.
                if (!other.getPurchaseToken().isEmpty()) {
                    purchaseToken_ = other.purchaseToken_;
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
            public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
                NewCdnTokenRequest parsedMessage = null;
                try {
                    // Parses the full input before merging.
                    parsedMessage = parserInstance.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Example: if a stream ends in the middle of the receipt, the device id and
                    // product id read before it are still merged in by the finally block before
                    // the exception propagates.
                    parsedMessage = (NewCdnTokenRequest) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Raw platform number, 0 until set.
             */
            public int platform_ = 0;

            /**
             * <code>.omo_api.PlatformType platform = 2;</code>
             */
            public int getPlatformValue() {
                return platform_;
            }

            /**
             * <code>.omo_api.PlatformType platform = 2;</code>
             */
            public Builder setPlatformValue(int value) {
                // Accepts any int, including numbers PlatformType does not define; no check is
                // made.
                platform_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>.omo_api.PlatformType platform = 2;</code>
             */
            public PlatformType getPlatform() {
                PlatformType result = PlatformType.valueOf(platform_);
                return result == null ? PlatformType.UNRECOGNIZED : result;
            }

            /**
             * <code>.omo_api.PlatformType platform = 2;</code>
             */
            public Builder setPlatform(PlatformType value) {
                // Null is rejected before the enum is used.
                if (value == null) {
                    throw new NullPointerException();
                }

                // getNumber throws IllegalArgumentException when value is UNRECOGNIZED, so that
                // constant cannot be set through this method; raw numbers go through
                // setPlatformValue.
                platform_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * <code>.omo_api.PlatformType platform = 2;</code>
             */
            public Builder clearPlatform() {

                // Back to 0, the number of UNDEFINED_PLATFORM.
                platform_ = 0;
                onChanged();
                return this;
            }

            /**
             * Holds a String from setDeviceId or a ByteString from setDeviceIdBytes.
             */
            public Object deviceId_ = "";

            /**
             * <code>string device_id = 3;</code>
             */
            public String getDeviceId() {
                Object ref = deviceId_;
                // A ByteString is decoded once and the String kept, so later calls are cheap.
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    deviceId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string device_id = 3;</code>
             */
            public ByteString
            getDeviceIdBytes() {
                Object ref = deviceId_;
                // The UTF-8 encoding is cached in the field until the next String setter replaces
                // it.
                if (ref instanceof String) {
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (String) ref);
                    deviceId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string device_id = 3;</code>
             */
            public Builder setDeviceId(
                String value) {
                // Null is rejected; clearDeviceId is the way back to the empty default.
                if (value == null) {
                    throw new NullPointerException();
                }

                deviceId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string device_id = 3;</code>
             */
            public Builder clearDeviceId() {

                // getDefaultInstance here resolves to the enclosing request's static method, so
                // this resets to the default instance's device id, the empty string.
                deviceId_ = getDefaultInstance().getDeviceId();
                onChanged();
                return this;
            }

            /**
             * <code>string device_id = 3;</code>
             */
            public Builder setDeviceIdBytes(
                ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Invalid UTF-8 throws before the field changes, so the builder keeps its previous
                // value on failure.
                checkByteStringIsUtf8(value);

                deviceId_ = value;
                onChanged();
                return this;
            }

            public Object productId_ = "";

            /**
             * <code>string product_id = 4;</code>
             */
            public String getProductId() {
                Object ref = productId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    productId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string product_id = 4;</code>
             */
            public ByteString
            getProductIdBytes() {
                Object ref = productId_;
                if (ref instanceof String) {
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (String) ref);
                    productId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string product_id = 4;</code>
             */
            public Builder setProductId(
                String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                productId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string product_id = 4;</code>
             */
            public Builder clearProductId() {

                // Resets to the default instance's product id, the empty string.
                productId_ = getDefaultInstance().getProductId();
                onChanged();
                return this;
            }

            /**
             * <code>string product_id = 4;</code>
             */
            public Builder setProductIdBytes(
                ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                productId_ = value;
                onChanged();
                return this;
            }

            public Object receipt_ = "";

            /**
             * <code>string receipt = 5;</code>
             */
            public String getReceipt() {
                Object ref = receipt_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    receipt_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string receipt = 5;</code>
             */
            public ByteString
            getReceiptBytes() {
                Object ref = receipt_;
                if (ref instanceof String) {
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (String) ref);
                    receipt_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string receipt = 5;</code>
             */
            public Builder setReceipt(
                String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                receipt_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string receipt = 5;</code>
             */
            public Builder clearReceipt() {

                // Resets the receipt to the empty string taken from the default instance.
                receipt_ = getDefaultInstance().getReceipt();
                onChanged();
                return this;
            }

            /**
             * <code>string receipt = 5;</code>
             */
            public Builder setReceiptBytes(
                ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                receipt_ = value;
                onChanged();
                return this;
            }

            public Object packageName_ = "";

            /**
             * <code>string package_name = 6;</code>
             */
            public String getPackageName() {
                Object ref = packageName_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    packageName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string package_name = 6;</code>
             */
            public ByteString
            getPackageNameBytes() {
                Object ref = packageName_;
                if (ref instanceof String) {
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (String) ref);
                    packageName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string package_name = 6;</code>
             */
            public Builder setPackageName(
                String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                packageName_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string package_name = 6;</code>
             */
            public Builder clearPackageName() {

                packageName_ = getDefaultInstance().getPackageName();
                onChanged();
                return this;
            }

            /**
             * <code>string package_name = 6;</code>
             */
            public Builder setPackageNameBytes(
                ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                packageName_ = value;
                onChanged();
                return this;
            }

            public Object purchaseToken_ = "";

            /**
             * <code>string purchase_token = 7;</code>
             */
            public String getPurchaseToken() {
                Object ref = purchaseToken_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    purchaseToken_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string purchase_token = 7;</code>
             */
            public ByteString
            getPurchaseTokenBytes() {
                Object ref = purchaseToken_;
                if (ref instanceof String) {
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (String) ref);
                    purchaseToken_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string purchase_token = 7;</code>
             */
            public Builder setPurchaseToken(
                String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                purchaseToken_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string purchase_token = 7;</code>
             */
            public Builder clearPurchaseToken() {

                // Resets the purchase token to the empty string taken from the default instance.
                purchaseToken_ = getDefaultInstance().getPurchaseToken();
                onChanged();
                return this;
            }

            /**
             * <code>string purchase_token = 7;</code>
             */
            public Builder setPurchaseTokenBytes(
                ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Same UTF-8 check as the other Bytes setters; the field is left unchanged when it
                // fails.
                checkByteStringIsUtf8(value);

                purchaseToken_ = value;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
                // Unknown fields given to the builder are dropped, like in the other builders
                // here.
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
                return this;
            }
        }

        static public Parser<NewCdnTokenRequest> parser() {
            return parserInstance;
        }

        /**
         * Shared request parser whose parsePartialFrom runs the parsing constructor.
         */
        public final static com.google.protobuf.Parser<NewCdnTokenRequest> parserInstance =
            new com.google.protobuf.AbstractParser<NewCdnTokenRequest>() {
                @Override
                public NewCdnTokenRequest parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                    return new NewCdnTokenRequest(input, extensionRegistry);
                }
            };
    }

    /**
     * Read-only view shared by NewCdnTokenRequest and its Builder, exposing both the raw platform
     * number and its enum form.
     */
    public interface NewCdnTokenRequestOrBuilder extends
        MessageOrBuilder {


        /**
         * <code>.omo_api.PlatformType platform = 2;</code>
         */
        int getPlatformValue();

        /**
         * <code>.omo_api.PlatformType platform = 2;</code>
         */
        PlatformType getPlatform();


        /**
         * <code>string device_id = 3;</code>
         */
        String getDeviceId();

        /**
         * <code>string device_id = 3;</code>
         */
        ByteString
        getDeviceIdBytes();


        /**
         * <code>string product_id = 4;</code>
         */
        String getProductId();

        /**
         * <code>string product_id = 4;</code>
         */
        ByteString
        getProductIdBytes();


        /**
         * <code>string receipt = 5;</code>
         */
        String getReceipt();

        /**
         * <code>string receipt = 5;</code>
         */
        ByteString
        getReceiptBytes();


        /**
         * <code>string package_name = 6;</code>
         */
        String getPackageName();

        /**
         * <code>string package_name = 6;</code>
         */
        ByteString
        getPackageNameBytes();


        /**
         * <code>string purchase_token = 7;</code>
         */
        String getPurchaseToken();

        /**
         * <code>string purchase_token = 7;</code>
         */
        ByteString
        getPurchaseTokenBytes();
    }

    /**
     * Protobuf type {@code omo_api.userRoleInfo}
     */
    static public final class userRoleInfo
        extends GeneratedMessageV3
        implements userRoleInfoOrBuilder {
        // use userRoleInfo.newBuilder() to construct.
        public userRoleInfo(GeneratedMessageV3.Builder<?> builder) {
            // Field values are assigned by buildPartial after this constructor returns.
            super(builder);
        }

        // make defaultInstance.
        public userRoleInfo() {
            // The only field is a role string, empty by default.
            accountRole_ = "";
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        // parsing constructor.
        public userRoleInfo(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            // Starts from the empty default, so an entry with no field-1 record keeps an empty
            // role.
            this();
            try {
                for (boolean done = false; !done;) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 as a length-delimited string (1 << 3 | 2); it must be
                        // valid UTF-8 and a repeated occurrence overwrites the earlier one.
                        case 10: {
                            String s = input.readStringRequireUtf8();

                            accountRole_ = s;
                            break;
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

        static public com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return CdnTokenProtos
                    .userRoleInfoDescriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds the accessor table whose only name, AccountRole, maps to the getter and
            // setters of this class and its Builder.
            return CdnTokenProtos
                    .userRoleInfoFieldAccessorTable.ensureFieldAccessorsInitialized(
                        userRoleInfo.class, Builder.class);
        }

        @Override
        public com.google.protobuf.Parser<userRoleInfo> getParserForType() {
            return parserInstance;
        }

        public static final int ACCOUNTROLE_FIELD_NUMBER = 1;
        /**
         * Lazily held as String or ByteString, and volatile because the getters swap the form
         * after construction.
         */
        public volatile Object accountRole_;

        /**
         * <code>string accountRole = 1;</code>
         */
        public String getAccountRole() {
            Object ref = accountRole_;
            // A ByteString is decoded once and the String cached.
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                    (ByteString) ref;
                String s = bs.toStringUtf8();
                accountRole_ = s;
                return s;
            }
        }

        /**
         * <code>string accountRole = 1;</code>
         */
        public ByteString
        getAccountRoleBytes() {
            Object ref = accountRole_;
            // The UTF-8 bytes are cached for writeTo and getSerializedSize.
            if (ref instanceof String) {
                ByteString b =
                    ByteString.copyFromUtf8(
                        (String) ref);
                accountRole_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // No required fields, so the check records true on its first call.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
            throws IOException {
            // An empty role writes nothing, so such an entry serializes to zero bytes, yet it
            // still takes a slot in a DecryptCdnTokenResponse result list through that message's
            // own tag and length bytes.
            if (!getAccountRoleBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, accountRole_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (!getAccountRoleBytes().isEmpty()) {
                // Worked example: a role "admin" costs 1 tag byte, 1 length byte and 5 data bytes,
                // 7 bytes in total.
                size += GeneratedMessageV3.computeStringSize(1, accountRole_);
            }
            memoizedSize = size;
            return size;
        }

        public static final long serialVersionUID = 0L;

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof userRoleInfo)) {
                return super.equals(obj);
            }
            userRoleInfo other = (userRoleInfo) obj;

            boolean result = true;
            // Equality rests on the role text alone.
            result = result && getAccountRole()
                    .equals(other.getAccountRole());
            return result;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + ACCOUNTROLE_FIELD_NUMBER;
            // Mixes the field number and the role text into the hash, then the inherited
            // unknownFields.
            hash = (53 * hash) + getAccountRole().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        static public userRoleInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
            return parserInstance.parseFrom(data);
        }

        static public userRoleInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return parserInstance.parseFrom(data, extensionRegistry);
        }

        static public userRoleInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
            // Parses a single role entry; invalid UTF-8 in the role is reported as
            // InvalidProtocolBufferException.
            return parserInstance.parseFrom(data);
        }

        static public userRoleInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return parserInstance.parseFrom(data, extensionRegistry);
        }

        static public userRoleInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(parserInstance, input);
        }

        static public userRoleInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(parserInstance, input, extensionRegistry);
        }

        static public userRoleInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(parserInstance, input);
        }

        static public userRoleInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(parserInstance, input, extensionRegistry);
        }

        static public userRoleInfo parseFrom(
            CodedInputStream input)
            throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(parserInstance, input);
        }

        static public userRoleInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(parserInstance, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        static public Builder newBuilder() {
            // A new builder starts from the default instance with an empty role.
            return defaultInstance.toBuilder();
        }

        static public Builder newBuilder(userRoleInfo prototype) {
            return defaultInstance.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // Only a non-default entry is copied through mergeFrom.
            return this == defaultInstance
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(
            BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        static public userRoleInfo getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public userRoleInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * The single default entry; addResultBuilder in the decrypt response builder seeds new
         * elements from it.
         */
        public final static userRoleInfo defaultInstance =
                new userRoleInfo();

        /**
         * Protobuf type {@code omo_api.userRoleInfo}
         */
        static public final class Builder
            extends GeneratedMessageV3.Builder<Builder>
            implements userRoleInfoOrBuilder {
            static public com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
                return CdnTokenProtos
                        .userRoleInfoDescriptor;
            }

            @Override
            public FieldAccessorTable
            internalGetFieldAccessorTable() {
                return CdnTokenProtos
                        .userRoleInfoFieldAccessorTable.ensureFieldAccessorsInitialized(
                            userRoleInfo.class, Builder.class);
            }

            // Construct using userRoleInfo.newBuilder()
            public Builder() {
                // Nothing is forced for this builder.
                maybeForceBuilderInitialization();
            }

            public Builder(
                BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public final void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                // Back to the empty String, whatever form the field held.
                accountRole_ = "";

                return this;
            }

            @Override
            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                return CdnTokenProtos
                        .userRoleInfoDescriptor;
            }

            @Override
            public userRoleInfo getDefaultInstanceForType() {
                return userRoleInfo.getDefaultInstance();
            }

            @Override
            public userRoleInfo build() {
                // Never throws for missing fields, since none is required.
                userRoleInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public userRoleInfo buildPartial() {
                userRoleInfo result = new userRoleInfo(this);
                // The field is shared by reference in whichever form the builder holds it.
                result.accountRole_ = accountRole_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(
                Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.Message other) {
                // Typed merge for role entries; other message types use descriptor-based merging.
                if (other instanceof userRoleInfo) {
                    return mergeFrom((userRoleInfo) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(userRoleInfo other) {
                // Merging the default instance returns early without notifying a parent.
                if (other == userRoleInfo.getDefaultInstance()) return this;
                // An empty role in other leaves this builder's role in place; otherwise the raw
                // field is copied without conversion.
                if (!other.getAccountRole().isEmpty()) {
                    accountRole_ = other.accountRole_;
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
            public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
                userRoleInfo parsedMessage = null;
                try {
                    // Parses the full entry before merging.
                    parsedMessage = parserInstance.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (userRoleInfo) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Holds a String from setAccountRole or a ByteString from setAccountRoleBytes.
             */
            public Object accountRole_ = "";

            /**
             * <code>string accountRole = 1;</code>
             */
            public String getAccountRole() {
                Object ref = accountRole_;
                // Decodes a ByteString once and keeps the String.
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    accountRole_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string accountRole = 1;</code>
             */
            public ByteString
            getAccountRoleBytes() {
                Object ref = accountRole_;
                // Encodes once and caches the bytes until a String setter replaces them.
                if (ref instanceof String) {
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (String) ref);
                    accountRole_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string accountRole = 1;</code>
             */
            public Builder setAccountRole(
                String value) {
                // Null is rejected; clearAccountRole resets to the empty default.
                if (value == null) {
                    throw new NullPointerException();
                }

                accountRole_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string accountRole = 1;</code>
             */
            public Builder clearAccountRole() {

                // Resets to the default instance's role, the empty string.
                accountRole_ = getDefaultInstance().getAccountRole();
                onChanged();
                return this;
            }

            /**
             * <code>string accountRole = 1;</code>
             */
            public Builder setAccountRoleBytes(
                ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Invalid UTF-8 throws before the field changes.
                checkByteStringIsUtf8(value);

                accountRole_ = value;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
                // Ignored, like the unknown-field handling of the other builders.
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
                return this;
            }
        }

        static public Parser<userRoleInfo> parser() {
            return parserInstance;
        }

        /**
         * Shared entry parser; the decrypt response's parsing constructor uses it through
         * userRoleInfo.parser() for each field-3 record.
         */
        public final static com.google.protobuf.Parser<userRoleInfo> parserInstance =
            new com.google.protobuf.AbstractParser<userRoleInfo>() {
                @Override
                public userRoleInfo parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                    return new userRoleInfo(input, extensionRegistry);
                }
            };
    }

    /**
     * Read-only view shared by userRoleInfo and its Builder, and the element type of the decrypt
     * response's getResultOrBuilderList.
     */
    public interface userRoleInfoOrBuilder extends
        MessageOrBuilder {


        /**
         * <code>string accountRole = 1;</code>
         */
        String getAccountRole();

        /**
         * <code>string accountRole = 1;</code>
         */
        ByteString
        getAccountRoleBytes();
    }

    /**
     * Protobuf enum {@code omo_api.PlatformType}
     */
    public enum PlatformType
        implements ProtocolMessageEnum {
        /**
         * <code>UNDEFINED_PLATFORM = 0;</code>
         */
        UNDEFINED_PLATFORM(0),
        /**
         * <code>IOS = 1;</code>
         */
        IOS(1),
        /**
         * <code>ANDROID = 2;</code>
         */
        ANDROID(2),
        /**
         * Returned by getPlatform for any raw number this enum does not define; its -1 is not a
         * wire value.
         */
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>UNDEFINED_PLATFORM = 0;</code>
         */
        static public final int UNDEFINED_PLATFORM_VALUE = 0;
        /**
         * <code>IOS = 1;</code>
         */
        static public final int IOS_VALUE = 1;
        /**
         * <code>ANDROID = 2;</code>
         */
        static public final int ANDROID_VALUE = 2;


        @Override
        public final int getNumber() {
            // getNumber refuses UNRECOGNIZED because -1 cannot be written; the raw number stays
            // readable through getPlatformValue.
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
            }
            // For the three defined constants the number given at declaration is returned.
            return value;
        }

        @Deprecated
        static public PlatformType valueOf(int value) {
            // Deprecated alias that just calls forNumber, with the same null result for undefined
            // numbers.
            return forNumber(value);
        }

        static public PlatformType forNumber(int value) {
            // Maps 0, 1 and 2 to their constants and any other number, including -1, to null;
            // callers such as getPlatform turn null into UNRECOGNIZED themselves.
            switch (value) {
                case 0:
                    return UNDEFINED_PLATFORM;
                case 1:
                    return IOS;
                case 2:
                    return ANDROID;
                default:
                    return null;
            }
        }

        static public Internal.EnumLiteMap<PlatformType>
        internalGetValueMap() {
            return valueMap;
        }

        /**
         * Number-to-constant lookup for the protobuf runtime, backed by forNumber, so undefined
         * numbers also give null here.
         */
        static public final Internal.EnumLiteMap<PlatformType>
            valueMap = new Internal.EnumLiteMap<PlatformType>() {

            @Override
            public PlatformType findValueByNumber(int number) {
                // Delegates to forNumber, so both lookups always agree.
                return PlatformType.forNumber(number);
            }
        };

        @Override
        public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            // Relies on the declaration order of the constants matching the order of values in the
            // descriptor, so the ordinal doubles as the descriptor index.
            return getDescriptor().getValues().get(ordinal());
        }

        @Override
        public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        static public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
            // PlatformType is taken as index 0 of the file descriptor's enum types.
            return CdnTokenProtos
                    .getDescriptor().getEnumTypes().get(0);
        }

        /**
         * Cached once because values() allocates a new array on every call.
         */
        static public final PlatformType[] VALUES = values();

        static public PlatformType valueOf(
            com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
            // Descriptors that belong to any other enum type are rejected.
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                    "EnumValueDescriptor is not for this type.");
            }
            // Index -1 yields UNRECOGNIZED.
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            // Any other index selects the constant at that position, again relying on declaration
            // order matching the descriptor.
            return VALUES[desc.getIndex()];
        }

        /**
         * Number given at declaration; getNumber returns it, except for UNRECOGNIZED, where
         * getNumber throws instead.
         */
        public final int value;

        private PlatformType(int value) {
            this.value = value;
        }
    }

    /**
     * Assigned once by the assigner in the static initializer; it cannot be final because it is
     * written from inside an anonymous class.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor
        descriptor;
    /**
     * Message descriptors and accessor tables are filled in by the static initializer below; the
     * message classes read them for getDescriptor and reflection.
     */
    public static final Descriptors.Descriptor userRoleInfoDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable userRoleInfoFieldAccessorTable;
    public static final Descriptors.Descriptor newCdnTokenRequestDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable newCdnTokenRequestFieldAccessorTable;
    public static final Descriptors.Descriptor newCdnTokenResponseDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable newCdnTokenResponseFieldAccessorTable;
    public static final Descriptors.Descriptor decryptCdnTokenResponseDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable decryptCdnTokenResponseFieldAccessorTable;

    /**
     * Returns the file descriptor built in the static initializer; PlatformType and the message
     * classes derive their own descriptors from it.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        // The full-registry form forwards to the lite overload.
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * The body is empty, so calling either overload leaves the registry unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {}

    static {
        // Serialized form of the file descriptor split into string pieces; it has to stay in step
        // with the message classes above, whose field numbers and names it describes.
        String[] descriptorData = {
            "\n\016CdnToken.proto\022\007omo_api\032\rUtility.proto" +
                "\"#\n\014userRoleInfo\022\023\n\013accountRole\030\001 \001(\t\"\243" +
                "\001\n\022NewCdnTokenRequest\022\'\n\010platform\030\002 \001(\0162" +
                "\025.omo_api.PlatformType\022\021\n\tdevice_id\030\003 \001(" +
                "\t\022\022\n\nproduct_id\030\004 \001(\t\022\017\n\007receipt\030\005 \001(\t\022" +
                "\024\n\014package_name\030\006 \001(\t\022\026\n\016purchase_token\030" +
                "\007 \001(\t\"X\n\023NewCdnTokenResponse\022\022\n\nis_succes" +
                "s\030\001 \001(\010\022\035\n\005error\030\002 \001(\0132\016.omo_api.Error\022\016" +
                "\n\006result\030\003 \001(\t\"s\n\027DecryptCdnTokenRespons" +
                "e\022\022\n\nis_success\030\001 \001(\010\022\035\n\005error\030\002 \001(\0132\016.o" +
                "mo_api.Error\022%\n\006result\030\003 \003(\0132\025.omo_api.u" +
                "serRoleInfo*<\n\014PlatformType\022\026\n\022UNDEFINED" +
                "_PLATFORM\020\000\022\007\n\003IOS\020\001\022\013\n\007ANDROID\020\002B8\n om" +
                "o.redsteedstudios.sdk.internalB\016CdnTokenP" +
                "rotos\242\002\003OMOb\006proto3"
        };
        // The assigner receives the finished descriptor once it is built.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
            new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                public ExtensionRegistry assignDescriptors(
                    Descriptors.FileDescriptor root) {
                    // Stores the finished descriptor in the static field that getDescriptor
                    // returns.
                    descriptor = root;
                    // Returning null means no extension registry is needed to finish the build.
                    return null;
                }
            };
        // Builds the descriptor from the embedded data, resolving its import against the
        // UtilityProtos descriptor passed in the array; calling UtilityProtos.getDescriptor here
        // also makes sure that class is initialized first.
        Descriptors.FileDescriptor
            .internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                    UtilityProtos.getDescriptor(),
                }, assigner);
        // Message types are taken by position: index 0 is bound to userRoleInfo, 1 to
        // NewCdnTokenRequest, 2 to NewCdnTokenResponse and 3 to DecryptCdnTokenResponse, so the
        // order in the descriptor data and these indexes must agree.
        userRoleInfoDescriptor =
                getDescriptor().getMessageTypes().get(0);
        // Each accessor table lists camel-case field names in field order;
        // ensureFieldAccessorsInitialized later resolves each name to the getter and setter
        // methods of the message and builder, so renaming one of those methods breaks reflection.
        userRoleInfoFieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(
            userRoleInfoDescriptor,
            new String[]{"AccountRole",});
        // Second message type in the descriptor, bound to NewCdnTokenRequest.
        newCdnTokenRequestDescriptor =
                getDescriptor().getMessageTypes().get(1);
        // Six names, one per declared field from 2 to 7, in the same order as the fields appear in
        // the descriptor.
        newCdnTokenRequestFieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(
            newCdnTokenRequestDescriptor,
            new String[]{"Platform", "DeviceId", "ProductId", "Receipt", "PackageName", "PurchaseToken",});
        // Third message type, bound to NewCdnTokenResponse.
        newCdnTokenResponseDescriptor =
                getDescriptor().getMessageTypes().get(2);
        newCdnTokenResponseFieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(
            newCdnTokenResponseDescriptor,
            new String[]{"IsSuccess", "Error", "Result",});
        // Fourth message type, bound to DecryptCdnTokenResponse.
        decryptCdnTokenResponseDescriptor =
                getDescriptor().getMessageTypes().get(3);
        // Same three names as the other response, since both messages declare the same field
        // names, with Result here resolving to the list accessors.
        decryptCdnTokenResponseFieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(
            decryptCdnTokenResponseDescriptor,
            new String[]{"IsSuccess", "Error", "Result",});
        // Touches UtilityProtos once more, which makes sure its class initialization has run
        // before this initializer completes.
        UtilityProtos.getDescriptor();
    }
}
