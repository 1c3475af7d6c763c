/*
 * Defines four protocol buffer message types: a critic stream, the interaction state for a stream,
 * and one response envelope around each. Each type has a message class, a mutable Builder and a
 * read-only OrBuilder interface that both implement. Data enters through a Builder, whose
 * buildPartial copies its fields into a new message, or through a parser whose constructor reads
 * wire tags from a CodedInputStream; writeTo and getSerializedSize turn a message back into bytes.
 * The response types nest an error and a result message, so parsing and merging recurse into those
 * classes. Every message and builder class reads its Descriptor and FieldAccessorTable from static
 * fields that the outer class's static initializer fills from a serialized file descriptor.
 */
package omo.redsteedstudios.sdk.internal;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.OneofDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.GeneratedMessageV3.FieldAccessorTable;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import app.util.helpers.UtilityHelpers;

import omo.redsteedstudios.sdk.internal.CriticProtos.CriticProto;
import omo.redsteedstudios.sdk.internal.CriticProtos.CriticProtoOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the four message classes, their OrBuilder interfaces and the shared static descriptor
 * state; it has no instance members of its own.
 */
public final class CriticStreamProtos {

    /**
     * Widens the full registry to its lite base type and delegates, so both overloads behave the
     * same.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * The body is empty, so the registry passed in is left unchanged by either overload.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Protobuf type {@code omo_api.CriticStreamProto}
     */
    public static final class CriticStreamProto extends GeneratedMessageV3
            implements CriticStreamProtoOrBuilder {

        public static final long serialVersionUID = 0L;

        public int bitField0_;

        /**
         * Used by buildPartial: the base constructor takes the builder and the no-arg initializers
         * below do not run, so every field holds its Java default (0 or null) until buildPartial
         * assigns it right after this call.
         */
        public CriticStreamProto(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Sets every field to its proto3 default: a zero count, the shared empty critics list and
         * two empty strings. The parsing constructor calls this first, so fields absent from the
         * input keep these values, and the static defaultInstance is built from it.
         */
        public CriticStreamProto() {
            criticCount_ = 0;
            critics_ = Collections.emptyList();
            poi_ = "";
            commentStreamId_ = "";
        }

        /**
         * Returns the descriptor the outer static initializer takes from message type index 0; the
         * same object backs this class and its Builder.
         */
        public static final Descriptor getDescriptor() {
            return CriticStreamProtos.criticStreamProtoDescriptor;
        }

        @Override
        public FieldAccessorTable internalGetFieldAccessorTable() {
            return CriticStreamProtos.criticStreamProtoAccessorTable
                    .ensureFieldAccessorsInitialized(
                            CriticStreamProto.class, Builder.class);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Wire field number 1. In the protobuf wire format a tag is (field << 3) | wire type, so
         * this varint field has tag (1 << 3) | 0 = 8, the value the parsing constructor matches.
         */
        public static final int CRITIC_COUNT_FIELD_NUMBER = 1;
        public int criticCount_;

        @Override
        public int getCriticCount() {
            return criticCount_;
        }

        /**
         * Wire field number 2, a repeated message; each critic travels as its own length-delimited
         * record with tag (2 << 3) | 2 = 18.
         */
        public static final int CRITICS_FIELD_NUMBER = 2;
        /**
         * Holds the critics in order. After the parsing constructor it is an unmodifiable wrapper,
         * or the shared empty list when no critic arrived, so callers must not try to change what
         * getCriticsList returns.
         */
        public List<CriticProto> critics_;

        @Override
        public List<CriticProto> getCriticsList() {
            // Returns the stored list itself rather than a copy, so whether it can be changed
            // depends on how critics_ was set.
            return critics_;
        }

        @Override
        public List<? extends CriticProtoOrBuilder>
        getCriticsOrBuilderList() {
            // Each CriticProto implements CriticProtoOrBuilder, so the same list serves as the
            // OrBuilder list without any conversion.
            return critics_;
        }

        @Override
        public int getCriticsCount() {
            return critics_.size();
        }

        @Override
        public CriticProto getCritics(int index) {
            // Throws IndexOutOfBoundsException for an index outside 0 to getCriticsCount() - 1, as
            // List.get does.
            return critics_.get(index);
        }

        @Override
        public CriticProtoOrBuilder getCriticsOrBuilder(
                int index) {
            return critics_.get(index);
        }

        /**
         * Wire field number 3, a string; its tag is (3 << 3) | 2 = 26.
         */
        public static final int POI_FIELD_NUMBER = 3;
        /**
         * Holds either a String or its UTF-8 ByteString. getPoi and getPoiBytes swap it to
         * whichever form was last requested, and volatile makes the swapped reference visible to
         * other threads reading the same message.
         */
        public volatile Object poi_;

        @Override
        public String getPoi() {
            // Reads the field once into a local, so a swap by another thread between the type test
            // and the cast cannot change which object is used.
            Object ref = poi_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                // A ByteString here came from setPoiBytes on a builder or from an earlier
                // getPoiBytes; it is decoded once and the String cached back, so later calls
                // return the same String without decoding again.
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                poi_ = s;
                return s;
            }
        }

        @Override
        public ByteString
        getPoiBytes() {
            Object ref = poi_;
            if (ref instanceof String) {
                // Encodes the String once and caches the ByteString. writeTo and getSerializedSize
                // call getPoiBytes before passing poi_ on, so by then poi_ already holds the
                // encoded bytes.
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                poi_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Wire field number 4, tag (4 << 3) | 2 = 34; stored with the same String-or-ByteString
         * caching as poi_.
         */
        public static final int COMMENT_STREAM_ID_FIELD_NUMBER = 4;
        public volatile Object commentStreamId_;

        @Override
        public String getCommentStreamId() {
            // Same lazy decode as getPoi: a ByteString is turned into a String once and cached in
            // commentStreamId_ for later calls.
            Object ref = commentStreamId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                commentStreamId_ = s;
                return s;
            }
        }

        @Override
        public ByteString
        getCommentStreamIdBytes() {
            // Caches the UTF-8 bytes in place of the String; for an id of "abc" this yields a
            // 3-byte ByteString, and a later getCommentStreamId decodes it back and caches the
            // String again, so only one form is kept at a time.
            Object ref = commentStreamId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                commentStreamId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Tri-state cache for isInitialized: -1 means not yet checked, 0 means known false, 1
         * means known true.
         */
        public byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            // Nothing is checked before the first call records 1 and answers true; later calls
            // return straight from the cache.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Proto3 omits defaults: a count of 0 is not written, and a reader that sees no tag 8
            // restores 0, so 0 and unset cannot be told apart.
            if (criticCount_ != 0) {
                output.writeInt32(1, criticCount_);
            }
            // Writes the critics in list order, each under field 2; an empty list writes nothing
            // at all.
            for (int i = 0; i < critics_.size(); i++) {
                output.writeMessage(2, critics_.get(i));
            }
            // getPoiBytes both tests for emptiness and leaves poi_ holding a ByteString, so
            // writeString gets encoded bytes. This test must stay in step with getSerializedSize,
            // which skips the same fields, or the computed size and the written bytes disagree.
            if (!getPoiBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, poi_);
            }
            // An empty comment stream id is the default and is left out, like poi.
            if (!getCommentStreamIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, commentStreamId_);
            }
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize is inherited and starts at -1; once computed the size is cached, which
            // assumes the fields do not change after construction and buildPartial.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // Worked example: for criticCount 5, computeInt32Size(1, 5) is 2, one byte for tag 8
            // and one varint byte for 5. A negative int32 is sign-extended to ten varint bytes, so
            // -1 costs 11.
            if (criticCount_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(1, criticCount_);
            }
            // computeMessageSize counts the tag, the length prefix and each critic's own
            // serialized size, so this walks every nested CriticProto.
            for (int i = 0; i < critics_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(2, critics_.get(i));
            }
            // Worked example: for poi "abc" this adds 5, one tag byte, one length byte and three
            // data bytes.
            if (!getPoiBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, poi_);
            }
            if (!getCommentStreamIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, commentStreamId_);
            }
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            // Identity short-cut; any object that is not a CriticStreamProto is handed to the base
            // class comparison.
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof CriticStreamProto)) {
                return super.equals(obj);
            }
            CriticStreamProto other = (CriticStreamProto) obj;

            boolean result = true;
            // Compares values through the getters, so a poi held as a String on one side and as a
            // ByteString on the other still compares by text. Critics compare as lists, so their
            // order and count must match.
            result = result && (getCriticCount()
                    == other.getCriticCount());
            result = result && getCriticsList()
                    .equals(other.getCriticsList());
            result = result && getPoi()
                    .equals(other.getPoi());
            result = result && getCommentStreamId()
                    .equals(other.getCommentStreamId());
            return result;
        }

        @Override
        public int hashCode() {
            // memoizedHashCode is inherited; 0 means not yet computed, so a hash that happens to
            // work out to exactly 0 is recomputed on each call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Starts from 779 plus the descriptor's hash, then folds in each field number and its
            // value with the multipliers 37 and 53, so two messages of different types with equal
            // field values still hash apart.
            int hash = 779;
            hash = hash + getDescriptorForType().hashCode();
            hash = (37 * hash) + CRITIC_COUNT_FIELD_NUMBER;
            hash = (53 * hash) + getCriticCount();
            // Critics affect the hash only when the list is non-empty.
            // UtilityHelpers.multiplyAddScaled receives the running hash, the multipliers 37 and
            // 53 and the field number, and its result becomes the new running hash.
            if (getCriticsCount() > 0) {
                hash = UtilityHelpers.multiplyAddScaled(hash, 37, CRITICS_FIELD_NUMBER, 53);
                hash = hash + getCriticsList().hashCode();
            }
            hash = UtilityHelpers.multiplyAddScaled(hash, 37, POI_FIELD_NUMBER, 53);
            hash = hash + getPoi().hashCode();
            hash = (37 * hash) + COMMENT_STREAM_ID_FIELD_NUMBER;
            hash = (53 * hash) + getCommentStreamId().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static CriticStreamProto parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            // Parses a complete message and throws InvalidProtocolBufferException on malformed
            // bytes or invalid UTF-8 in a string field; the partly filled message rides on the
            // exception.
            return streamParser.parseFrom(data);
        }

        public static CriticStreamProto parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // The registry is passed down to the nested CriticProto parsing; registerAllExtensions
            // in this class adds nothing to it.
            return streamParser.parseFrom(data, extensionRegistry);
        }

        public static CriticStreamProto parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return streamParser.parseFrom(data);
        }

        public static CriticStreamProto parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return streamParser.parseFrom(data, extensionRegistry);
        }

        public static CriticStreamProto parseFrom(InputStream input)
                throws IOException {
            // parseWithIOException unwraps an InvalidProtocolBufferException that only wraps a
            // stream IOException, so stream failures surface as a plain IOException.
            return GeneratedMessageV3
                    .parseWithIOException(streamParser, input);
        }

        public static CriticStreamProto parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(streamParser, input, extensionRegistry);
        }

        public static CriticStreamProto parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads a varint length prefix first and then exactly that many bytes, so several
            // messages can be written back to back in one stream; it returns null when the stream
            // is already at its end.
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(streamParser, input);
        }

        public static CriticStreamProto parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(streamParser, input, extensionRegistry);
        }

        public static CriticStreamProto parseFrom(
                CodedInputStream input)
                throws IOException {
            // Reads until the end of the stream or its current limit, so a caller that has pushed
            // a limit on the CodedInputStream gets only that slice parsed.
            return GeneratedMessageV3
                    .parseWithIOException(streamParser, input);
        }

        public static CriticStreamProto parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(streamParser, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            // Goes through toBuilder on the default instance, which takes the short path and
            // returns an empty Builder without any merge.
            return CriticStreamProto.defaultInstance.toBuilder();
        }

        public static Builder newBuilder(CriticStreamProto prototype) {
            // Starts empty and merges the prototype, so the new Builder holds its values; the
            // prototype's critics list is adopted as is and copied only when the builder first
            // changes it.
            return CriticStreamProto.defaultInstance.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // The identity test skips a merge of all-default fields when copying the default
            // instance.
            return this == CriticStreamProto.defaultInstance
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(
                BuilderParent parent) {
            // Used when this message is nested inside another builder; the parent is passed on so
            // that changes here can mark the parent as changed.
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable counterpart of CriticStreamProto. Scalars and strings sit in plain fields;
         * critics sit either in critics_ or, once a nested builder is requested, in
         * criticsBuilder_, one at a time, and every critics method branches on which of the two is
         * active.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder>
                implements CriticStreamProtoOrBuilder {

            public static final Descriptor getDescriptor() {
                return CriticStreamProtos.criticStreamProtoDescriptor;
            }

            @Override
            public FieldAccessorTable internalGetFieldAccessorTable() {
                return CriticStreamProtos.criticStreamProtoAccessorTable
                        .ensureFieldAccessorsInitialized(
                                CriticStreamProto.class, CriticStreamProto.Builder.class);
            }

            public Builder() {
                // Creates the critics field builder eagerly only when the library's
                // alwaysUseFieldBuilders flag is set; otherwise it stays null until a nested
                // critic builder is asked for.
                maybeForceBuilderInitialization();
            }

            public Builder(
                    BuilderParent parent) {
                // The parent receives change notices from this builder through onChanged.
                super(parent);
                maybeForceBuilderInitialization();
            }

            public final void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getCriticsFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                // super.clear resets the base state such as unknown fields; the lines after it
                // restore each field to its proto3 default.
                super.clear();
                criticCount_ = 0;

                // Without a field builder the list goes back to the shared empty list and the
                // ownership bit is dropped, so the next add makes a fresh copy; with one, the
                // field builder empties itself and stays in place.
                if (criticsBuilder_ == null) {
                    critics_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    criticsBuilder_.clear();
                }
                poi_ = "";

                commentStreamId_ = "";

                return this;
            }

            @Override
            public Descriptor getDescriptorForType() {
                return CriticStreamProtos.criticStreamProtoDescriptor;
            }

            @Override
            public CriticStreamProto getDefaultInstanceForType() {
                return CriticStreamProto.getDefaultInstance();
            }

            @Override
            public CriticStreamProto build() {
                // build differs from buildPartial only by the initialization check; on a freshly
                // built result isInitialized sets its cache to 1 and returns true, so this check
                // passes.
                CriticStreamProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public CriticStreamProto buildPartial() {
                // Copies the builder fields into a new message without checks. The builder stays
                // usable afterwards, and the steps below keep later builder edits from reaching
                // the returned message.
                CriticStreamProto result = new CriticStreamProto(this);
                result.criticCount_ = criticCount_;
                if (criticsBuilder_ == null) {
                    // If the builder owns a private ArrayList, it is wrapped unmodifiable and the
                    // ownership bit cleared: message and builder now share the list, and the next
                    // builder write copies it first. Without this step, adding a critic after
                    // build would change the message already handed out.
                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                        critics_ = Collections.unmodifiableList(critics_);
                        bitField0_ = (bitField0_ & ~0x00000002);
                    }
                    result.critics_ = critics_;
                } else {
                    // In field-builder mode the field builder builds the list from its messages
                    // and nested builders, which keep their own state.
                    result.critics_ = criticsBuilder_.build();
                }
                result.poi_ = poi_;
                result.commentStreamId_ = commentStreamId_;
                result.bitField0_ = 0;
                // onBuilt marks the builder clean, so the next change after handing out a message
                // notifies the parent again.
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(
                    FieldDescriptor field,
                    Object value) {
                // The reflective overrides only narrow the return type to this Builder; the work
                // is done by the base class through the accessor table.
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                // Takes the typed path for its own type; any other Message goes through the base
                // class's descriptor-driven merge.
                if (other instanceof CriticStreamProto) {
                    return mergeFrom((CriticStreamProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(CriticStreamProto other) {
                // Merging the default instance changes nothing, so it returns early without
                // calling onChanged.
                if (other == CriticStreamProto.getDefaultInstance()) return this;
                // Proto3 merge rule: a scalar is copied only when the other side holds a
                // non-default value. A count of 7 merged with 0 stays 7, while 7 merged with 3
                // becomes 3.
                if (other.getCriticCount() != 0) {
                    setCriticCount(other.getCriticCount());
                }
                if (criticsBuilder_ == null) {
                    // Repeated fields append. When this side is empty it adopts the other's list,
                    // which is unmodifiable, and clears the ownership bit so a later add copies
                    // it; otherwise it copies first and appends, so 2 critics merged with 3 give
                    // 5, in that order.
                    if (!other.critics_.isEmpty()) {
                        if (critics_.isEmpty()) {
                            critics_ = other.critics_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                        } else {
                            ensureCriticsIsMutable();
                            critics_.addAll(other.critics_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.critics_.isEmpty()) {
                        // An empty field builder is disposed and replaced by the other message's
                        // list; under the alwaysUseFieldBuilders flag a new field builder is
                        // wrapped around that list right away.
                        if (criticsBuilder_.isEmpty()) {
                            criticsBuilder_.dispose();
                            criticsBuilder_ = null;
                            critics_ = other.critics_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                            criticsBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders
                                            ? getCriticsFieldBuilder() : null;
                        } else {
                            criticsBuilder_.addAllMessages(other.critics_);
                        }
                    }
                }
                // Strings follow the same non-default rule: an empty poi in the other message
                // keeps this builder's value. The raw poi_ object is copied, so a ByteString stays
                // a ByteString until read as text.
                if (!other.getPoi().isEmpty()) {
                    poi_ = other.poi_;
                    onChanged();
                }
                if (!other.getCommentStreamId().isEmpty()) {
                    commentStreamId_ = other.commentStreamId_;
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
                // Parses a whole message from the stream and merges it in. On a parse error the
                // partly read message is taken from the exception and merged in the finally block
                // before the error leaves, so fields read before the failure stay in this builder.
                CriticStreamProto parsedMessage = null;
                try {
                    parsedMessage = streamParser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (CriticStreamProto) e.getUnfinishedMessage();
                    // unwrapIOException rethrows the underlying IOException when the failure came
                    // from the stream rather than from bad data.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Bit 0x2 is set while critics_ is an ArrayList this builder owns and may change in
             * place; while it is clear, critics_ may be shared or unmodifiable and must be copied
             * before any write.
             */
            public int bitField0_;

            public int criticCount_;

            @Override
            public int getCriticCount() {
                return criticCount_;
            }

            /**
             * Any int is accepted; 0 cannot be told apart from unset once written, since writeTo
             * omits it.
             */
            public Builder setCriticCount(int value) {

                criticCount_ = value;
                onChanged();
                return this;
            }

            public Builder clearCriticCount() {

                criticCount_ = 0;
                onChanged();
                return this;
            }

            /**
             * Starts as the shared unmodifiable empty list; it is set to null while
             * criticsBuilder_ is active.
             */
            public List<CriticProto> critics_ =
                    Collections.emptyList();

            /**
             * Copy-on-write guard: the first write after a share copies the list into a new
             * ArrayList and sets bit 0x2; later writes find the bit set and change the list in
             * place.
             */
            public final void ensureCriticsIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    critics_ = new ArrayList<CriticProto>(critics_);
                    bitField0_ |= 0x00000002;
                }
            }

            /**
             * Created lazily by getCriticsFieldBuilder; while it is non-null it holds the critics
             * and critics_ is null.
             */
            public RepeatedFieldBuilderV3<
                    CriticProto, CriticProto.Builder,
                    CriticProtoOrBuilder> criticsBuilder_;

            @Override
            public List<CriticProto> getCriticsList() {
                // Hands out a read-only view, so callers cannot get round ensureCriticsIsMutable
                // and change a list that a built message may share.
                if (criticsBuilder_ == null) {
                    return Collections.unmodifiableList(critics_);
                } else {
                    return criticsBuilder_.getMessageList();
                }
            }

            @Override
            public int getCriticsCount() {
                if (criticsBuilder_ == null) {
                    return critics_.size();
                } else {
                    return criticsBuilder_.getCount();
                }
            }

            @Override
            public CriticProto getCritics(int index) {
                if (criticsBuilder_ == null) {
                    return critics_.get(index);
                } else {
                    return criticsBuilder_.getMessage(index);
                }
            }

            public Builder setCritics(
                    int index, CriticProto value) {
                // Replaces the critic at index, which must already exist; in list mode a null
                // value is rejected before the list is copied, so a failed call leaves the builder
                // unchanged.
                if (criticsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureCriticsIsMutable();
                    critics_.set(index, value);
                    onChanged();
                } else {
                    criticsBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setCritics(
                    int index, CriticProto.Builder builderForValue) {
                // builderForValue.build() runs first, so its own initialization check applies;
                // only the built message is stored, and later changes to builderForValue do not
                // reach this list.
                if (criticsBuilder_ == null) {
                    ensureCriticsIsMutable();
                    critics_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    criticsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addCritics(CriticProto value) {
                if (criticsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureCriticsIsMutable();
                    critics_.add(value);
                    onChanged();
                } else {
                    criticsBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * Inserts at index, shifting later critics right; as with List.add, index may equal
             * the current count to append at the end.
             */
            public Builder addCritics(
                    int index, CriticProto value) {
                if (criticsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureCriticsIsMutable();
                    critics_.add(index, value);
                    onChanged();
                } else {
                    criticsBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addCritics(
                    CriticProto.Builder builderForValue) {
                if (criticsBuilder_ == null) {
                    ensureCriticsIsMutable();
                    critics_.add(builderForValue.build());
                    onChanged();
                } else {
                    criticsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addCritics(
                    int index, CriticProto.Builder builderForValue) {
                if (criticsBuilder_ == null) {
                    ensureCriticsIsMutable();
                    critics_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    criticsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * The list is made mutable first and then filled by the library's addAll, which throws
             * NullPointerException for a null element.
             */
            public Builder addAllCritics(
                    Iterable<? extends CriticProto> values) {
                if (criticsBuilder_ == null) {
                    ensureCriticsIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, critics_);
                    onChanged();
                } else {
                    criticsBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * Replaces the reference instead of clearing in place, because the current list may be
             * shared with a built message; the bit is cleared so the next add starts a fresh copy.
             */
            public Builder clearCritics() {
                if (criticsBuilder_ == null) {
                    critics_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                    onChanged();
                } else {
                    criticsBuilder_.clear();
                }
                return this;
            }

            /**
             * Removes the critic and shifts later ones left; index must be within 0 to
             * getCriticsCount() - 1.
             */
            public Builder removeCritics(int index) {
                if (criticsBuilder_ == null) {
                    ensureCriticsIsMutable();
                    critics_.remove(index);
                    onChanged();
                } else {
                    criticsBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Asking for a nested builder switches the field into field-builder mode, moving the
             * list into criticsBuilder_; edits through the returned builder show up in the next
             * build.
             */
            public CriticProto.Builder getCriticsBuilder(
                    int index) {
                return getCriticsFieldBuilder().getBuilder(index);
            }

            @Override
            public CriticProtoOrBuilder getCriticsOrBuilder(
                    int index) {
                if (criticsBuilder_ == null) {
                    return critics_.get(index);
                } else {
                    return criticsBuilder_.getMessageOrBuilder(index);
                }
            }

            @Override
            public List<? extends CriticProtoOrBuilder>
            getCriticsOrBuilderList() {
                // In field-builder mode this list reflects the nested builders, so its contents
                // can change as they are edited.
                if (criticsBuilder_ != null) {
                    return criticsBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(critics_);
                }
            }

            /**
             * Appends a nested builder seeded with the default CriticProto, so the new critic
             * starts with all default fields and is filled in through the returned builder.
             */
            public CriticProto.Builder addCriticsBuilder() {
                return getCriticsFieldBuilder().addBuilder(
                        CriticProto.getDefaultInstance());
            }

            public CriticProto.Builder addCriticsBuilder(
                    int index) {
                return getCriticsFieldBuilder().addBuilder(
                        index, CriticProto.getDefaultInstance());
            }

            /**
             * The returned builders are live: changing one changes what the next build produces.
             */
            public List<CriticProto.Builder>
            getCriticsBuilderList() {
                return getCriticsFieldBuilder().getBuilderList();
            }

            public final RepeatedFieldBuilderV3<
                    CriticProto, CriticProto.Builder,
                    CriticProtoOrBuilder>

            getCriticsFieldBuilder() {
                // Moves the current list into a new field builder, passing whether this builder
                // owns it (bit 0x2) so the field builder knows whether it may change it in place,
                // plus the parent link and clean state; critics_ is then nulled so only the field
                // builder holds the data.
                if (criticsBuilder_ == null) {
                    criticsBuilder_ = new RepeatedFieldBuilderV3<
                            CriticProto, CriticProto.Builder,
                            CriticProtoOrBuilder>(
                            critics_,
                            ((bitField0_ & 0x00000002) == 0x00000002),
                            getParentForChildren(),
                            isClean());
                    critics_ = null;
                }
                return criticsBuilder_;
            }

            /**
             * Starts as the empty string, the proto3 default; like the message field it may hold a
             * String or a ByteString.
             */
            public Object poi_ = "";

            @Override
            public String getPoi() {
                Object ref = poi_;
                // ByteString values from setPoiBytes or from a merge are decoded once and the
                // String cached here.
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    poi_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getPoiBytes() {
                Object ref = poi_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    poi_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Null is rejected here rather than at build time, so getPoi does not meet a null
             * through this setter.
             */
            public Builder setPoi(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                poi_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets to the default instance's value, which is the empty string set by its no-arg
             * constructor.
             */
            public Builder clearPoi() {

                poi_ = getDefaultInstance().getPoi();
                onChanged();
                return this;
            }

            /**
             * checkByteStringIsUtf8 rejects bytes that are not valid UTF-8 with an
             * IllegalArgumentException, so a later decode in getPoi does not lose data.
             */
            public Builder setPoiBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                poi_ = value;
                onChanged();
                return this;
            }

            /**
             * Same String-or-ByteString storage and defaults as poi_.
             */
            public Object commentStreamId_ = "";

            @Override
            public String getCommentStreamId() {
                Object ref = commentStreamId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    commentStreamId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getCommentStreamIdBytes() {
                Object ref = commentStreamId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    commentStreamId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null; an empty string is accepted but behaves as unset, since writeTo skips
             * it and mergeFrom does not copy it.
             */
            public Builder setCommentStreamId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                commentStreamId_ = value;
                onChanged();
                return this;
            }

            public Builder clearCommentStreamId() {

                commentStreamId_ = getDefaultInstance().getCommentStreamId();
                onChanged();
                return this;
            }

            /**
             * Validated as UTF-8 and stored as given; it is decoded only when a String is asked
             * for.
             */
            public Builder setCommentStreamIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                commentStreamId_ = value;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Unknown fields handed to the builder are discarded, in line with the message's
                // getUnknownFields returning the empty set.
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Merged unknown fields are dropped as well, so a reflective merge carries only
                // the known fields.
                return this;
            }

        }

        /**
         * Shared all-defaults instance, built once in the static block below; toBuilder, mergeFrom
         * and the response getters compare against it or fall back to it.
         */
        public static final CriticStreamProto defaultInstance;

        public static CriticStreamProto getDefaultInstance() {
            return defaultInstance;
        }

        static {
            // Uses the no-arg constructor, so every field holds its proto3 default.
            defaultInstance = new CriticStreamProto();
        }

        @Override
        public CriticStreamProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Single stateless parser shared by all the parseFrom overloads; parsePartialFrom skips
         * the initialization check, which the AbstractParser parseFrom wrappers add.
         */
        public static final Parser<CriticStreamProto>
                streamParser = new AbstractParser<CriticStreamProto>() {
            @Override
            public CriticStreamProto parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new CriticStreamProto(input, extensionRegistry);
            }
        };

        public static Parser<CriticStreamProto> parser() {
            return streamParser;
        }

        @Override
        public Parser<CriticStreamProto> getParserForType() {
            return streamParser;
        }

        /**
         * Parsing constructor: starts from defaults via this() and applies each field as its tag
         * arrives, so a scalar or string seen twice ends with its last value, while critics
         * accumulate in arrival order.
         */
        public CriticStreamProto(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // Local bit 0x2 records whether this call created its own critics list, which tells
            // the finally block whether there is a list to wrap.
            int mutable_bitField0_ = 0;

            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of the input, which ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // The default branch sits before the numbered cases, which Java allows
                        // since matching is by value. Unknown tags are skipped and not stored;
                        // skipField returns false on an end-group tag, which also stops the loop.
                        default: {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                        // The count is read as a varint; a negative value arrives sign-extended to
                        // ten bytes and reads back as the same int.
                        case 8: {

                            criticCount_ = input.readInt32();
                            break;
                        }
                        case 18: {
                            // The list is allocated on the first critic only, so a message with no
                            // critics keeps the shared empty list from this().
                            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                                critics_ = new ArrayList<CriticProto>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            // readMessage reads a length prefix and parses that many bytes with
                            // CriticProto's parser, passing the same registry down.
                            critics_.add(
                                    input.readMessage(CriticProto.parser(), extensionRegistry));
                            break;
                        }
                        case 26: {
                            // readStringRequireUtf8 throws InvalidProtocolBufferException on
                            // invalid UTF-8, so parsed strings are stored already decoded as
                            // String.
                            String s = input.readStringRequireUtf8();

                            poi_ = s;
                            break;
                        }
                        case 34: {
                            String s = input.readStringRequireUtf8();

                            commentStreamId_ = s;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching this partly filled message lets Builder.mergeFrom recover the fields
                // read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other stream errors are wrapped the same way, so callers see one exception type
                // with the partial message attached.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike, so even a partial message carries an
                // unmodifiable critics list.
                if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                    critics_ = Collections.unmodifiableList(critics_);
                }
                this.makeExtensionsImmutable();
            }
        }
    }

    /**
     * Read-only view implemented by both the message and its Builder, so code that only reads a
     * critic stream can take either without building first.
     */
    public interface CriticStreamProtoOrBuilder extends
            MessageOrBuilder {

        int getCriticCount();

        List<CriticProto>
        getCriticsList();

        CriticProto getCritics(int index);

        int getCriticsCount();

        List<? extends CriticProtoOrBuilder>
        getCriticsOrBuilderList();

        CriticProtoOrBuilder getCriticsOrBuilder(
                int index);

        String getPoi();

        ByteString
        getPoiBytes();

        String getCommentStreamId();

        ByteString
        getCommentStreamIdBytes();
    }

    /**
     * Result envelope: a success flag plus two optional nested messages, an error and a
     * CriticStreamProto result. Presence of the nested messages is tracked by null references,
     * while the bool flag has only a value.
     */
    public static final class CriticStreamResponse extends GeneratedMessageV3
            implements CriticStreamResponseOrBuilder {

        public static final long serialVersionUID = 0L;

        /**
         * Builder path: buildPartial assigns the flag, error and result right after this call.
         */
        public CriticStreamResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Only the flag gets an explicit default here; error_ and result_ stay null, which means
         * absent.
         */
        public CriticStreamResponse() {
            isSuccess_ = false;
        }

        /**
         * Index 1 of the file's message types, as assigned in the outer static initializer.
         */
        public static final Descriptor getDescriptor() {
            return CriticStreamProtos.criticStreamResponseDescriptor;
        }

        @Override
        public FieldAccessorTable internalGetFieldAccessorTable() {
            return CriticStreamProtos.criticStreamResponseAccessorTable
                    .ensureFieldAccessorsInitialized(
                            CriticStreamResponse.class, Builder.class);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Wire field number 1, a bool; its tag is (1 << 3) | 0 = 8 and the value is read as a
         * varint.
         */
        public static final int IS_SUCCESS_FIELD_NUMBER = 1;
        public boolean isSuccess_;

        @Override
        public boolean getIsSuccess() {
            return isSuccess_;
        }

        /**
         * Wire field number 2, a nested message with tag 18; hasError tells an absent error apart
         * from a present but empty one.
         */
        public static final int ERROR_FIELD_NUMBER = 2;
        public UtilityProtos.Error error_;

        @Override
        public boolean hasError() {
            return error_ != null;
        }

        /**
         * Does not hand back null: an absent error reads as the shared default Error, so callers
         * that care about presence must ask hasError.
         */
        @Override
        public UtilityProtos.Error getError() {
            return error_ == null ? UtilityProtos.Error.getDefaultInstance() : error_;
        }

        @Override
        public UtilityProtos.ErrorOrBuilder getErrorOrBuilder() {
            return getError();
        }

        /**
         * Wire field number 3, tag 26, holding a CriticStreamProto; a present result with all
         * default fields still costs two bytes on the wire, the tag and a zero length.
         */
        public static final int RESULT_FIELD_NUMBER = 3;
        public CriticStreamProto result_;

        @Override
        public boolean hasResult() {
            return result_ != null;
        }

        @Override
        public CriticStreamProto getResult() {
            // An absent result reads as CriticStreamProto's default instance, so
            // getResult().getCriticsCount() gives 0 instead of failing on null.
            return result_ == null ? CriticStreamProto.getDefaultInstance() : result_;
        }

        @Override
        public CriticStreamProtoOrBuilder getResultOrBuilder() {
            return getResult();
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
            // A false flag is the proto3 default and is omitted; true writes two bytes, tag 8 and
            // the value 1.
            if (isSuccess_ != false) {
                output.writeBool(1, isSuccess_);
            }
            // Nested messages are written whenever their reference is set, even when every field
            // inside is default; getError and getResult return error_ and result_ here since both
            // are non-null at this point.
            if (error_ != null) {
                output.writeMessage(2, getError());
            }
            if (result_ != null) {
                output.writeMessage(3, getResult());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // Mirrors writeTo field by field; a true flag costs 2 bytes, so a response with only
            // isSuccess set to true serializes to exactly 2 bytes.
            if (isSuccess_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(1, isSuccess_);
            }
            if (error_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(2, getError());
            }
            if (result_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(3, getResult());
            }
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof CriticStreamResponse)) {
                return super.equals(obj);
            }
            CriticStreamResponse other = (CriticStreamResponse) obj;

            boolean result = true;
            result = result && (getIsSuccess()
                    == other.getIsSuccess());
            // Presence must match before values are compared: a missing error and a present
            // default error make the responses unequal.
            result = result && (hasError() == other.hasError());
            if (hasError()) {
                result = result && getError()
                        .equals(other.getError());
            }
            result = result && (hasResult() == other.hasResult());
            if (hasResult()) {
                result = result && getResult()
                        .equals(other.getResult());
            }
            return result;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // The flag goes through Internal.hashBoolean, which gives 1231 for true and 1237 for
            // false; nested messages are folded in only when present, in line with equals treating
            // presence as part of the value.
            int hash = 779;
            hash = hash + getDescriptorForType().hashCode();
            hash = (37 * hash) + IS_SUCCESS_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getIsSuccess());
            if (hasError()) {
                hash = UtilityHelpers.multiplyAddScaled(hash, 37, ERROR_FIELD_NUMBER, 53);
                hash = hash + getError().hashCode();
            }
            if (hasResult()) {
                hash = UtilityHelpers.multiplyAddScaled(hash, 37, RESULT_FIELD_NUMBER, 53);
                hash = hash + getResult().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static CriticStreamResponse parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            // The parse entry points work as for CriticStreamProto; the nested error and result
            // are parsed recursively through their own parsers.
            return streamParser.parseFrom(data);
        }

        public static CriticStreamResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return streamParser.parseFrom(data, extensionRegistry);
        }

        public static CriticStreamResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return streamParser.parseFrom(data);
        }

        public static CriticStreamResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return streamParser.parseFrom(data, extensionRegistry);
        }

        public static CriticStreamResponse parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(streamParser, input);
        }

        public static CriticStreamResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(streamParser, input, extensionRegistry);
        }

        public static CriticStreamResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(streamParser, input);
        }

        public static CriticStreamResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(streamParser, input, extensionRegistry);
        }

        public static CriticStreamResponse parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(streamParser, input);
        }

        public static CriticStreamResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(streamParser, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return CriticStreamResponse.defaultInstance.toBuilder();
        }

        public static Builder newBuilder(CriticStreamResponse prototype) {
            return CriticStreamResponse.defaultInstance.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == CriticStreamResponse.defaultInstance
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Holds each nested message either as a finished message in error_ or result_, or in a
         * SingleFieldBuilderV3 once a nested builder is requested; while the field builder exists
         * the plain field is null and all reads and writes go through it.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder>
                implements CriticStreamResponseOrBuilder {

            public static final Descriptor getDescriptor() {
                return CriticStreamProtos.criticStreamResponseDescriptor;
            }

            @Override
            public FieldAccessorTable internalGetFieldAccessorTable() {
                return CriticStreamProtos.criticStreamResponseAccessorTable
                        .ensureFieldAccessorsInitialized(
                                CriticStreamResponse.class, CriticStreamResponse.Builder.class);
            }

            public Builder() {
                maybeForceBuilderInitialization();
            }

            public Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * No field builder is created eagerly here; error and result field builders appear
             * only through getErrorBuilder and getResultBuilder.
             */
            public final void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                // Clearing drops any field builders outright, so nested builders handed out
                // earlier are detached and later edits to them no longer reach this builder.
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

            @Override
            public Descriptor getDescriptorForType() {
                return CriticStreamProtos.criticStreamResponseDescriptor;
            }

            @Override
            public CriticStreamResponse getDefaultInstanceForType() {
                return CriticStreamResponse.getDefaultInstance();
            }

            @Override
            public CriticStreamResponse build() {
                CriticStreamResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public CriticStreamResponse buildPartial() {
                // The flag is copied as is; each nested message comes from the plain field or from
                // the field builder's build.
                CriticStreamResponse result = new CriticStreamResponse(this);
                result.isSuccess_ = isSuccess_;
                if (errorBuilder_ == null) {
                    result.error_ = error_;
                } else {
                    // The field builder builds the nested message and stays in place, so the
                    // returned response keeps the built Error even if the nested builder is edited
                    // later.
                    result.error_ = errorBuilder_.build();
                }
                if (resultBuilder_ == null) {
                    result.result_ = result_;
                } else {
                    result.result_ = resultBuilder_.build();
                }
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(
                    FieldDescriptor field,
                    Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof CriticStreamResponse) {
                    return mergeFrom((CriticStreamResponse) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(CriticStreamResponse other) {
                // Early exit for the default instance, whose flag is false and nested messages
                // absent.
                if (other == CriticStreamResponse.getDefaultInstance()) return this;
                // A false flag counts as unset and does not overwrite: true merged with false
                // stays true, and false merged with true becomes true.
                if (other.getIsSuccess() != false) {
                    setIsSuccess(other.getIsSuccess());
                }
                // Nested messages are merged through mergeError and mergeResult rather than
                // replaced, and only when present on the other side.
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
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // As in the stream builder, a failed parse still merges its partial data in the
                // finally block before the exception leaves.
                CriticStreamResponse parsedMessage = null;
                try {
                    parsedMessage = streamParser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (CriticStreamResponse) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean isSuccess_;

            @Override
            public boolean getIsSuccess() {
                return isSuccess_;
            }

            public Builder setIsSuccess(boolean value) {

                isSuccess_ = value;
                onChanged();
                return this;
            }

            public Builder clearIsSuccess() {

                isSuccess_ = false;
                onChanged();
                return this;
            }

            /**
             * error_ and errorBuilder_ are alternatives: getErrorFieldBuilder moves the value into
             * the field builder and nulls error_.
             */
            public UtilityProtos.Error error_ = null;
            public SingleFieldBuilderV3<
                    UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> errorBuilder_;

            @Override
            public boolean hasError() {
                // Counts as present once a field builder exists, even one never edited, so calling
                // getErrorBuilder alone makes the built response carry an error field.
                return errorBuilder_ != null || error_ != null;
            }

            @Override
            public UtilityProtos.Error getError() {
                if (errorBuilder_ == null) {
                    return error_ == null ? UtilityProtos.Error.getDefaultInstance() : error_;
                } else {
                    return errorBuilder_.getMessage();
                }
            }

            /**
             * Replaces any existing error wholesale; in plain-field mode null is rejected before
             * anything changes.
             */
            public Builder setError(UtilityProtos.Error value) {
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
             * Stores builderForValue.build(); the passed builder is not linked to this one, so
             * later changes to it are not seen.
             */
            public Builder setError(
                    UtilityProtos.Error.Builder builderForValue) {
                if (errorBuilder_ == null) {
                    error_ = builderForValue.build();
                    onChanged();
                } else {
                    errorBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * With an existing error the two are combined by UtilityHelpers.mergeErrors and the
             * result stored; with none, value is adopted as is. In field-builder mode the field
             * builder merges value into its nested state.
             */
            public Builder mergeError(UtilityProtos.Error value) {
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
             * In field-builder mode both references are dropped, which detaches any nested builder
             * handed out before.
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
             * Calls onChanged before switching to field-builder mode, since the caller may edit
             * the returned builder; after this call hasError is true.
             */
            public UtilityProtos.Error.Builder getErrorBuilder() {
                onChanged();
                return getErrorFieldBuilder().getBuilder();
            }

            @Override
            public UtilityProtos.ErrorOrBuilder getErrorOrBuilder() {
                if (errorBuilder_ != null) {
                    return errorBuilder_.getMessageOrBuilder();
                } else {
                    return error_ == null ?
                            UtilityProtos.Error.getDefaultInstance() : error_;
                }
            }

            private SingleFieldBuilderV3<
                    UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder>
            getErrorFieldBuilder() {
                // Seeds the field builder with getError(), which is the default Error when none
                // was set, then nulls error_ so the field builder is the only holder.
                if (errorBuilder_ == null) {
                    errorBuilder_ = new SingleFieldBuilderV3<
                            UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder>(
                            getError(),
                            getParentForChildren(),
                            isClean());
                    error_ = null;
                }
                return errorBuilder_;
            }

            /**
             * Same plain-field or field-builder pairing as the error, here for the
             * CriticStreamProto result.
             */
            public CriticStreamProto result_ = null;
            public SingleFieldBuilderV3<
                    CriticStreamProto, CriticStreamProto.Builder, CriticStreamProtoOrBuilder> resultBuilder_;

            @Override
            public boolean hasResult() {
                return resultBuilder_ != null || result_ != null;
            }

            @Override
            public CriticStreamProto getResult() {
                if (resultBuilder_ == null) {
                    return result_ == null ? CriticStreamProto.getDefaultInstance() : result_;
                } else {
                    return resultBuilder_.getMessage();
                }
            }

            public Builder setResult(CriticStreamProto value) {
                if (resultBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    result_ = value;
                    onChanged();
                } else {
                    resultBuilder_.setMessage(value);
                }
                return this;
            }

            public Builder setResult(
                    CriticStreamProto.Builder builderForValue) {
                if (resultBuilder_ == null) {
                    result_ = builderForValue.build();
                    onChanged();
                } else {
                    resultBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * Merges by rebuilding: a CriticStreamProto builder starts from the current result and
             * takes value's fields under that type's merge rules, so 2 critics merged with 1 give
             * 3, and a non-empty poi in value replaces the old one.
             */
            public Builder mergeResult(CriticStreamProto value) {
                if (resultBuilder_ == null) {
                    if (result_ != null) {
                        result_ = CriticStreamProto.newBuilder(result_).mergeFrom(value).buildPartial();
                    } else {
                        result_ = value;
                    }
                    onChanged();
                } else {
                    resultBuilder_.mergeFrom(value);
                }
                return this;
            }

            public Builder clearResult() {
                if (resultBuilder_ == null) {
                    result_ = null;
                    onChanged();
                } else {
                    result_ = null;
                    resultBuilder_ = null;
                }
                return this;
            }

            /**
             * Same as getErrorBuilder, for the result: hasResult is true after this call even if
             * the returned builder is never edited.
             */
            public CriticStreamProto.Builder getResultBuilder() {
                onChanged();
                return getResultFieldBuilder().getBuilder();
            }

            @Override
            public CriticStreamProtoOrBuilder getResultOrBuilder() {
                if (resultBuilder_ != null) {
                    return resultBuilder_.getMessageOrBuilder();
                } else {
                    return result_ == null ?
                            CriticStreamProto.getDefaultInstance() : result_;
                }
            }

            private SingleFieldBuilderV3<
                    CriticStreamProto, CriticStreamProto.Builder, CriticStreamProtoOrBuilder>
            getResultFieldBuilder() {
                // Seeds from getResult(), so an unset result starts as a builder over an empty
                // CriticStreamProto.
                if (resultBuilder_ == null) {
                    resultBuilder_ = new SingleFieldBuilderV3<
                            CriticStreamProto, CriticStreamProto.Builder, CriticStreamProtoOrBuilder>(
                            getResult(),
                            getParentForChildren(),
                            isClean());
                    result_ = null;
                }
                return resultBuilder_;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Unknown fields handed to this builder are ignored as well.
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

        }

        /**
         * All-defaults response: flag false, no error and no result.
         */
        public static final CriticStreamResponse defaultInstance;

        public static CriticStreamResponse getDefaultInstance() {
            return defaultInstance;
        }

        static {
            defaultInstance = new CriticStreamResponse();
        }

        @Override
        public CriticStreamResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Parser shared by every parse method of the response; parsePartialFrom runs the parsing
         * constructor below.
         */
        public static final Parser<CriticStreamResponse>
                streamParser = new AbstractParser<CriticStreamResponse>() {
            @Override
            public CriticStreamResponse parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new CriticStreamResponse(input, extensionRegistry);
            }
        };

        public static Parser<CriticStreamResponse> parser() {
            return streamParser;
        }

        @Override
        public Parser<CriticStreamResponse> getParserForType() {
            return streamParser;
        }

        /**
         * Parsing constructor: reads tags until the end of input and fills the flag, the error and
         * the result.
         */
        public CriticStreamResponse(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            try {
                boolean done = false;
                while (!done) {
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

                            isSuccess_ = input.readBool();
                            break;
                        }
                        case 18: {
                            // A second occurrence of field 2 merges into the first instead of
                            // replacing it, per the protobuf rule for message fields: the earlier
                            // error is turned into a builder, the new one is parsed, and the two
                            // are combined with mergeFrom.
                            UtilityProtos.Error.Builder subBuilder = null;
                            if (error_ != null) {
                                subBuilder = error_.toBuilder();
                            }
                            error_ = input.readMessage(UtilityProtos.Error.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(error_);
                                error_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        case 26: {
                            // The result field follows the same merge-on-repeat rule; two result
                            // records carrying 1 and 2 critics give a result with 3.
                            CriticStreamProto.Builder subBuilder = null;
                            if (result_ != null) {
                                subBuilder = result_.toBuilder();
                            }
                            result_ = input.readMessage(CriticStreamProto.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(result_);
                                result_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Unlike the stream message, no list needs wrapping here, so the finally block
                // only makes extensions immutable.
                this.makeExtensionsImmutable();
            }
        }
    }

    /**
     * Read access shared by the response and its builder; the has methods report presence and the
     * get methods return default instances for absent messages.
     */
    public interface CriticStreamResponseOrBuilder extends
            MessageOrBuilder {

        boolean getIsSuccess();

        boolean hasError();

        UtilityProtos.Error getError();

        UtilityProtos.ErrorOrBuilder getErrorOrBuilder();

        boolean hasResult();

        CriticStreamProto getResult();

        CriticStreamProtoOrBuilder getResultOrBuilder();
    }

    /**
     * Interaction state for a stream: a repeated string field of liked comments and an isCommented
     * flag. The strings sit in a LazyStringList, which keeps each entry as a String or a
     * ByteString and converts on access.
     */
    public static final class CriticStreamInteractionsProto extends GeneratedMessageV3
            implements CriticStreamInteractionsProtoOrBuilder {

        public static final long serialVersionUID = 0L;

        public int bitField0_;

        public CriticStreamInteractionsProto(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Starts with the library's shared empty LazyStringArrayList, which cannot be changed, so
         * the parsing constructor replaces it before the first add.
         */
        public CriticStreamInteractionsProto() {
            likedComments_ = LazyStringArrayList.EMPTY;
            isCommented_ = false;
        }

        public static final Descriptor getDescriptor() {
            return CriticStreamProtos.criticStreamInteractionsProtoDescriptor;
        }

        @Override
        public FieldAccessorTable internalGetFieldAccessorTable() {
            return CriticStreamProtos.criticStreamInteractionsProtoAccessorTable
                    .ensureFieldAccessorsInitialized(
                            CriticStreamInteractionsProto.class, Builder.class);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Wire field number 1, a repeated string; each entry is its own record with tag (1 << 3) |
         * 2 = 10.
         */
        public static final int LIKED_COMMENTS_FIELD_NUMBER = 1;
        /**
         * After parsing it holds an unmodifiable view, or the shared empty list when no entry
         * arrived, so the list returned by getLikedCommentsList cannot be changed through it.
         */
        public LazyStringList likedComments_;

        @Override
        public ProtocolStringList
        getLikedCommentsList() {
            return likedComments_;
        }

        @Override
        public int getLikedCommentsCount() {
            return likedComments_.size();
        }

        @Override
        public String getLikedComments(int index) {
            // Returns the entry as a String; the LazyStringList decodes a stored ByteString on
            // first access.
            return likedComments_.get(index);
        }

        @Override
        public ByteString
        getLikedCommentsBytes(int index) {
            // Returns the entry's UTF-8 bytes, encoding a stored String if needed.
            return likedComments_.getByteString(index);
        }

        /**
         * Wire field number 2, a bool; its tag is (2 << 3) | 0 = 16.
         */
        public static final int IS_COMMENTED_FIELD_NUMBER = 2;
        public boolean isCommented_;

        @Override
        public boolean getIsCommented() {
            return isCommented_;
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
            // Each pass hands the list, the index, the stream and field number 1 to
            // UtilityHelpers.writeStringField and takes the next index from its return value; the
            // loop body is empty and the loop ends once that index reaches the list size.
            for (int i = 0; i < likedComments_.size(); i = UtilityHelpers.writeStringField(likedComments_, i, output, 1, i, 1))
                ;
            // A false flag is omitted; true writes tag 16 followed by the value 1.
            if (isCommented_ != false) {
                output.writeBool(2, isCommented_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            {
                // dataSize gathers the encoded size of the strings through
                // UtilityHelpers.computeStringFieldSize, one call per entry, before the tag bytes
                // are added.
                int dataSize = 0;
                for (int i = 0; i < likedComments_.size(); i++) {
                    dataSize = UtilityHelpers.computeStringFieldSize(likedComments_, i, dataSize);
                }
                size += dataSize;
                // Tag 10 fits in one byte, so each entry adds exactly one tag byte: three liked
                // comments add 3 here on top of dataSize.
                size += 1 * getLikedCommentsList().size();
            }
            if (isCommented_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(2, isCommented_);
            }
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof CriticStreamInteractionsProto)) {
                return super.equals(obj);
            }
            CriticStreamInteractionsProto other = (CriticStreamInteractionsProto) obj;

            boolean result = true;
            // List equality goes element by element in order, so the same comments in a different
            // order make the messages unequal.
            result = result && getLikedCommentsList()
                    .equals(other.getLikedCommentsList());
            result = result && (getIsCommented()
                    == other.getIsCommented());
            return result;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 779;
            hash = hash + getDescriptorForType().hashCode();
            // Liked comments enter the hash only when the list is non-empty; isCommented is always
            // mixed in, as 1231 for true or 1237 for false.
            if (getLikedCommentsCount() > 0) {
                hash = UtilityHelpers.multiplyAddScaled(hash, 37, LIKED_COMMENTS_FIELD_NUMBER, 53);
                hash = hash + getLikedCommentsList().hashCode();
            }
            hash = UtilityHelpers.multiplyAddScaled(hash, 37, IS_COMMENTED_FIELD_NUMBER, 53);
            hash = hash + Internal.hashBoolean(
                    getIsCommented());
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static CriticStreamInteractionsProto parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return streamParser.parseFrom(data);
        }

        public static CriticStreamInteractionsProto parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return streamParser.parseFrom(data, extensionRegistry);
        }

        public static CriticStreamInteractionsProto parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return streamParser.parseFrom(data);
        }

        public static CriticStreamInteractionsProto parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return streamParser.parseFrom(data, extensionRegistry);
        }

        public static CriticStreamInteractionsProto parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(streamParser, input);
        }

        public static CriticStreamInteractionsProto parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(streamParser, input, extensionRegistry);
        }

        public static CriticStreamInteractionsProto parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(streamParser, input);
        }

        public static CriticStreamInteractionsProto parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(streamParser, input, extensionRegistry);
        }

        public static CriticStreamInteractionsProto parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(streamParser, input);
        }

        public static CriticStreamInteractionsProto parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(streamParser, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return CriticStreamInteractionsProto.defaultInstance.toBuilder();
        }

        public static Builder newBuilder(CriticStreamInteractionsProto prototype) {
            return CriticStreamInteractionsProto.defaultInstance.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == CriticStreamInteractionsProto.defaultInstance
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Builds interaction state; likedComments_ uses the same copy-on-write ownership as the
         * stream builder's critics, here tracked by bit 0x1, and there is no nested-builder mode
         * since the entries are strings.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder>
                implements CriticStreamInteractionsProtoOrBuilder {

            public static final Descriptor getDescriptor() {
                return CriticStreamProtos.criticStreamInteractionsProtoDescriptor;
            }

            @Override
            public FieldAccessorTable internalGetFieldAccessorTable() {
                return CriticStreamProtos.criticStreamInteractionsProtoAccessorTable
                        .ensureFieldAccessorsInitialized(
                                CriticStreamInteractionsProto.class, CriticStreamInteractionsProto.Builder.class);
            }

            public Builder() {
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
                // Back to the shared empty list with the ownership bit cleared; the previous list,
                // which a built message may share, is left untouched.
                likedComments_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000001);
                isCommented_ = false;

                return this;
            }

            @Override
            public Descriptor getDescriptorForType() {
                return CriticStreamProtos.criticStreamInteractionsProtoDescriptor;
            }

            @Override
            public CriticStreamInteractionsProto getDefaultInstanceForType() {
                return CriticStreamInteractionsProto.getDefaultInstance();
            }

            @Override
            public CriticStreamInteractionsProto build() {
                CriticStreamInteractionsProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public CriticStreamInteractionsProto buildPartial() {
                CriticStreamInteractionsProto result = new CriticStreamInteractionsProto(this);
                // When the builder owns its list it hands out an unmodifiable view and clears bit
                // 0x1, so the next builder edit copies instead of changing the built message's
                // entries.
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    likedComments_ = likedComments_.getUnmodifiableView();
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.likedComments_ = likedComments_;
                result.isCommented_ = isCommented_;
                result.bitField0_ = 0;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(
                    FieldDescriptor field,
                    Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof CriticStreamInteractionsProto) {
                    return mergeFrom((CriticStreamInteractionsProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(CriticStreamInteractionsProto other) {
                if (other == CriticStreamInteractionsProto.getDefaultInstance()) return this;
                // Adopts the other list outright when this one is empty, leaving bit 0x1 clear so
                // it is copied before any write; otherwise appends, so ["a"] merged with ["b",
                // "c"] gives ["a", "b", "c"]. Duplicates are kept: ["a"] merged with ["a"] gives
                // two entries.
                if (!other.likedComments_.isEmpty()) {
                    if (likedComments_.isEmpty()) {
                        likedComments_ = other.likedComments_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureLikedCommentsIsMutable();
                        likedComments_.addAll(other.likedComments_);
                    }
                    onChanged();
                }
                // isCommented is copied only when true, so a false in the other message cannot
                // reset a true here.
                if (other.getIsCommented() != false) {
                    setIsCommented(other.getIsCommented());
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
                CriticStreamInteractionsProto parsedMessage = null;
                try {
                    parsedMessage = streamParser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (CriticStreamInteractionsProto) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Bit 0x1 set means likedComments_ is a LazyStringArrayList owned by this builder and
             * may be changed in place.
             */
            public int bitField0_;

            public LazyStringList likedComments_ = LazyStringArrayList.EMPTY;

            /**
             * Copy-on-write: on the first write after a share, the current entries are copied into
             * a fresh LazyStringArrayList and bit 0x1 is set.
             */
            public final void ensureLikedCommentsIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    likedComments_ = new LazyStringArrayList(likedComments_);
                    bitField0_ |= 0x00000001;
                }
            }

            @Override
            public ProtocolStringList
            getLikedCommentsList() {
                // Returns an unmodifiable view, so callers cannot add strings that bypass the null
                // and UTF-8 checks in the setters below.
                return likedComments_.getUnmodifiableView();
            }

            @Override
            public int getLikedCommentsCount() {
                return likedComments_.size();
            }

            @Override
            public String getLikedComments(int index) {
                return likedComments_.get(index);
            }

            @Override
            public ByteString
            getLikedCommentsBytes(int index) {
                return likedComments_.getByteString(index);
            }

            /**
             * Null is rejected before the copy, so a failing call leaves the list untouched; the
             * index must already exist.
             */
            public Builder setLikedComments(
                    int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLikedCommentsIsMutable();
                likedComments_.set(index, value);
                onChanged();
                return this;
            }


            /**
             * Duplicates are allowed; nothing checks whether the comment is already in the list.
             */
            public Builder addLikedComments(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLikedCommentsIsMutable();
                likedComments_.add(value);
                onChanged();
                return this;
            }


            /**
             * The list is made mutable first and then filled by the library's addAll, which throws
             * NullPointerException for a null element.
             */
            public Builder addAllLikedComments(
                    Iterable<String> values) {
                ensureLikedCommentsIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, likedComments_);
                onChanged();
                return this;
            }


            /**
             * Replaces rather than empties the list, so a built message sharing the old list keeps
             * its entries.
             */
            public Builder clearLikedComments() {
                likedComments_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
                return this;
            }


            /**
             * Checks UTF-8 validity before copying the list, then stores the bytes as given; the
             * LazyStringList decodes them only when an entry is read as a String.
             */
            public Builder addLikedCommentsBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);
                ensureLikedCommentsIsMutable();
                likedComments_.add(value);
                onChanged();
                return this;
            }

            public boolean isCommented_;

            @Override
            public boolean getIsCommented() {
                return isCommented_;
            }

            public Builder setIsCommented(boolean value) {

                isCommented_ = value;
                onChanged();
                return this;
            }

            public Builder clearIsCommented() {

                isCommented_ = false;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

        }

        /**
         * All-defaults interaction state: no liked comments and isCommented false.
         */
        public static final CriticStreamInteractionsProto defaultInstance;

        public static CriticStreamInteractionsProto getDefaultInstance() {
            return defaultInstance;
        }

        static {
            defaultInstance = new CriticStreamInteractionsProto();
        }

        @Override
        public CriticStreamInteractionsProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final Parser<CriticStreamInteractionsProto>
                streamParser = new AbstractParser<CriticStreamInteractionsProto>() {
            @Override
            public CriticStreamInteractionsProto parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new CriticStreamInteractionsProto(input, extensionRegistry);
            }
        };

        public static Parser<CriticStreamInteractionsProto> parser() {
            return streamParser;
        }

        @Override
        public Parser<CriticStreamInteractionsProto> getParserForType() {
            return streamParser;
        }

        /**
         * Parsing constructor: each tag-10 record appends one string in arrival order, and a
         * repeated tag 16 leaves the last flag value read.
         */
        public CriticStreamInteractionsProto(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // Bit 0x1 here marks that this call created its own list, which the finally block
            // checks before wrapping it.
            int mutable_bitField0_ = 0;

            try {
                boolean done = false;
                while (!done) {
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
                        case 10: {
                            String s = input.readStringRequireUtf8();
                            // Allocated on the first entry only; with no entries the shared empty
                            // list from this() remains.
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                likedComments_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            likedComments_.add(s);
                            break;
                        }
                        case 16: {

                            isCommented_ = input.readBool();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Wraps the list in an unmodifiable view on every exit, including a failed parse,
                // so a partial message cannot be changed through it.
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    likedComments_ = likedComments_.getUnmodifiableView();
                }
                this.makeExtensionsImmutable();
            }
        }
    }

    /**
     * Read-only access shared by the message and its builder; getLikedCommentsList is declared as
     * List<String> here while both implementations return a ProtocolStringList.
     */
    public interface CriticStreamInteractionsProtoOrBuilder extends
            MessageOrBuilder {

        List<String>
        getLikedCommentsList();

        int getLikedCommentsCount();

        String getLikedComments(int index);

        ByteString
        getLikedCommentsBytes(int index);

        boolean getIsCommented();
    }

    /**
     * Same envelope as CriticStreamResponse, but its result is a CriticStreamInteractionsProto;
     * error and result presence is again tracked by null references.
     */
    public static final class CriticStreamInteractionsResponse extends GeneratedMessageV3
            implements CriticStreamInteractionsResponseOrBuilder {

        public static final long serialVersionUID = 0L;

        public CriticStreamInteractionsResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public CriticStreamInteractionsResponse() {
            isSuccess_ = false;
        }

        /**
         * Index 3 of the file's message types, as assigned in the outer static initializer.
         */
        public static final Descriptor getDescriptor() {
            return CriticStreamProtos.criticStreamInteractionsResponseDescriptor;
        }

        @Override
        public FieldAccessorTable internalGetFieldAccessorTable() {
            return CriticStreamProtos.criticStreamInteractionsResponseAccessorTable
                    .ensureFieldAccessorsInitialized(
                            CriticStreamInteractionsResponse.class, Builder.class);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        public static final int IS_SUCCESS_FIELD_NUMBER = 1;
        public boolean isSuccess_;

        @Override
        public boolean getIsSuccess() {
            return isSuccess_;
        }

        public static final int ERROR_FIELD_NUMBER = 2;
        public UtilityProtos.Error error_;

        @Override
        public boolean hasError() {
            return error_ != null;
        }

        @Override
        public UtilityProtos.Error getError() {
            return error_ == null ? UtilityProtos.Error.getDefaultInstance() : error_;
        }

        @Override
        public UtilityProtos.ErrorOrBuilder getErrorOrBuilder() {
            return getError();
        }

        /**
         * Wire field number 3 holds the interaction state; getResult falls back to its default
         * instance, so an absent result reads as no liked comments and isCommented false.
         */
        public static final int RESULT_FIELD_NUMBER = 3;
        public CriticStreamInteractionsProto result_;

        @Override
        public boolean hasResult() {
            return result_ != null;
        }

        @Override
        public CriticStreamInteractionsProto getResult() {
            return result_ == null ? CriticStreamInteractionsProto.getDefaultInstance() : result_;
        }

        @Override
        public CriticStreamInteractionsProtoOrBuilder getResultOrBuilder() {
            return getResult();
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
            // Writes the flag only when true and each nested message whenever present, so an
            // all-default response serializes to zero bytes.
            if (isSuccess_ != false) {
                output.writeBool(1, isSuccess_);
            }
            if (error_ != null) {
                output.writeMessage(2, getError());
            }
            if (result_ != null) {
                output.writeMessage(3, getResult());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (isSuccess_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(1, isSuccess_);
            }
            if (error_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(2, getError());
            }
            if (result_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(3, getResult());
            }
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof CriticStreamInteractionsResponse)) {
                return super.equals(obj);
            }
            CriticStreamInteractionsResponse other = (CriticStreamInteractionsResponse) obj;

            boolean result = true;
            result = result && (getIsSuccess()
                    == other.getIsSuccess());
            // An absent result and a present default result compare unequal, since presence is
            // checked before values.
            result = result && (hasError() == other.hasError());
            if (hasError()) {
                result = result && getError()
                        .equals(other.getError());
            }
            result = result && (hasResult() == other.hasResult());
            if (hasResult()) {
                result = result && getResult()
                        .equals(other.getResult());
            }
            return result;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 779;
            hash = hash + getDescriptorForType().hashCode();
            hash = (37 * hash) + IS_SUCCESS_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getIsSuccess());
            if (hasError()) {
                hash = UtilityHelpers.multiplyAddScaled(hash, 37, ERROR_FIELD_NUMBER, 53);
                hash = hash + getError().hashCode();
            }
            if (hasResult()) {
                hash = UtilityHelpers.multiplyAddScaled(hash, 37, RESULT_FIELD_NUMBER, 53);
                hash = hash + getResult().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static CriticStreamInteractionsResponse parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return streamParser.parseFrom(data);
        }

        public static CriticStreamInteractionsResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return streamParser.parseFrom(data, extensionRegistry);
        }

        public static CriticStreamInteractionsResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return streamParser.parseFrom(data);
        }

        public static CriticStreamInteractionsResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return streamParser.parseFrom(data, extensionRegistry);
        }

        public static CriticStreamInteractionsResponse parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(streamParser, input);
        }

        public static CriticStreamInteractionsResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(streamParser, input, extensionRegistry);
        }

        public static CriticStreamInteractionsResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(streamParser, input);
        }

        public static CriticStreamInteractionsResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(streamParser, input, extensionRegistry);
        }

        public static CriticStreamInteractionsResponse parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(streamParser, input);
        }

        public static CriticStreamInteractionsResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(streamParser, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return CriticStreamInteractionsResponse.defaultInstance.toBuilder();
        }

        public static Builder newBuilder(CriticStreamInteractionsResponse prototype) {
            return CriticStreamInteractionsResponse.defaultInstance.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == CriticStreamInteractionsResponse.defaultInstance
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mirrors the CriticStreamResponse builder, with the result held as a
         * CriticStreamInteractionsProto or in its single-field builder.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder>
                implements CriticStreamInteractionsResponseOrBuilder {

            public static final Descriptor getDescriptor() {
                return CriticStreamProtos.criticStreamInteractionsResponseDescriptor;
            }

            @Override
            public FieldAccessorTable internalGetFieldAccessorTable() {
                return CriticStreamProtos.criticStreamInteractionsResponseAccessorTable
                        .ensureFieldAccessorsInitialized(
                                CriticStreamInteractionsResponse.class, CriticStreamInteractionsResponse.Builder.class);
            }

            public Builder() {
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

            @Override
            public Descriptor getDescriptorForType() {
                return CriticStreamProtos.criticStreamInteractionsResponseDescriptor;
            }

            @Override
            public CriticStreamInteractionsResponse getDefaultInstanceForType() {
                return CriticStreamInteractionsResponse.getDefaultInstance();
            }

            @Override
            public CriticStreamInteractionsResponse build() {
                CriticStreamInteractionsResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public CriticStreamInteractionsResponse buildPartial() {
                // Copies the flag and takes each nested message from its plain field or from its
                // field builder's build.
                CriticStreamInteractionsResponse result = new CriticStreamInteractionsResponse(this);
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
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(
                    FieldDescriptor field,
                    Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof CriticStreamInteractionsResponse) {
                    return mergeFrom((CriticStreamInteractionsResponse) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Same merge rules as CriticStreamResponse: a false flag does not overwrite, and
             * present nested messages are merged rather than replaced.
             */
            public Builder mergeFrom(CriticStreamInteractionsResponse other) {
                if (other == CriticStreamInteractionsResponse.getDefaultInstance()) return this;
                if (other.getIsSuccess() != false) {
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
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                CriticStreamInteractionsResponse parsedMessage = null;
                try {
                    parsedMessage = streamParser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (CriticStreamInteractionsResponse) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean isSuccess_;

            @Override
            public boolean getIsSuccess() {
                return isSuccess_;
            }

            public Builder setIsSuccess(boolean value) {

                isSuccess_ = value;
                onChanged();
                return this;
            }

            public Builder clearIsSuccess() {

                isSuccess_ = false;
                onChanged();
                return this;
            }

            public UtilityProtos.Error error_ = null;
            public SingleFieldBuilderV3<
                    UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder> errorBuilder_;

            @Override
            public boolean hasError() {
                // True once a field builder exists, even before anything has been set through it.
                return errorBuilder_ != null || error_ != null;
            }

            @Override
            public UtilityProtos.Error getError() {
                if (errorBuilder_ == null) {
                    return error_ == null ? UtilityProtos.Error.getDefaultInstance() : error_;
                } else {
                    return errorBuilder_.getMessage();
                }
            }

            public Builder setError(UtilityProtos.Error value) {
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

            public Builder setError(
                    UtilityProtos.Error.Builder builderForValue) {
                if (errorBuilder_ == null) {
                    error_ = builderForValue.build();
                    onChanged();
                } else {
                    errorBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * Combines with an existing error through UtilityHelpers.mergeErrors, adopts value
             * when none is set, or hands value to the field builder in field-builder mode.
             */
            public Builder mergeError(UtilityProtos.Error value) {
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

            public UtilityProtos.Error.Builder getErrorBuilder() {
                onChanged();
                return getErrorFieldBuilder().getBuilder();
            }

            @Override
            public UtilityProtos.ErrorOrBuilder getErrorOrBuilder() {
                if (errorBuilder_ != null) {
                    return errorBuilder_.getMessageOrBuilder();
                } else {
                    return error_ == null ?
                            UtilityProtos.Error.getDefaultInstance() : error_;
                }
            }

            private SingleFieldBuilderV3<
                    UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder>
            getErrorFieldBuilder() {
                if (errorBuilder_ == null) {
                    errorBuilder_ = new SingleFieldBuilderV3<
                            UtilityProtos.Error, UtilityProtos.Error.Builder, UtilityProtos.ErrorOrBuilder>(
                            getError(),
                            getParentForChildren(),
                            isClean());
                    error_ = null;
                }
                return errorBuilder_;
            }

            public CriticStreamInteractionsProto result_ = null;
            public SingleFieldBuilderV3<
                    CriticStreamInteractionsProto, CriticStreamInteractionsProto.Builder, CriticStreamInteractionsProtoOrBuilder> resultBuilder_;

            @Override
            public boolean hasResult() {
                return resultBuilder_ != null || result_ != null;
            }

            @Override
            public CriticStreamInteractionsProto getResult() {
                if (resultBuilder_ == null) {
                    return result_ == null ? CriticStreamInteractionsProto.getDefaultInstance() : result_;
                } else {
                    return resultBuilder_.getMessage();
                }
            }

            public Builder setResult(CriticStreamInteractionsProto value) {
                if (resultBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    result_ = value;
                    onChanged();
                } else {
                    resultBuilder_.setMessage(value);
                }
                return this;
            }

            public Builder setResult(
                    CriticStreamInteractionsProto.Builder builderForValue) {
                if (resultBuilder_ == null) {
                    result_ = builderForValue.build();
                    onChanged();
                } else {
                    resultBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * Rebuilds via the interactions builder, so liked comments concatenate and a true
             * isCommented in value wins: ["a"] with false merged with ["b"] with true gives ["a",
             * "b"] with true.
             */
            public Builder mergeResult(CriticStreamInteractionsProto value) {
                if (resultBuilder_ == null) {
                    if (result_ != null) {
                        result_ = CriticStreamInteractionsProto.newBuilder(result_).mergeFrom(value).buildPartial();
                    } else {
                        result_ = value;
                    }
                    onChanged();
                } else {
                    resultBuilder_.mergeFrom(value);
                }
                return this;
            }

            public Builder clearResult() {
                if (resultBuilder_ == null) {
                    result_ = null;
                    onChanged();
                } else {
                    result_ = null;
                    resultBuilder_ = null;
                }
                return this;
            }

            /**
             * After this call hasResult is true even if the returned builder is never edited.
             */
            public CriticStreamInteractionsProto.Builder getResultBuilder() {
                onChanged();
                return getResultFieldBuilder().getBuilder();
            }

            @Override
            public CriticStreamInteractionsProtoOrBuilder getResultOrBuilder() {
                if (resultBuilder_ != null) {
                    return resultBuilder_.getMessageOrBuilder();
                } else {
                    return result_ == null ?
                            CriticStreamInteractionsProto.getDefaultInstance() : result_;
                }
            }

            private SingleFieldBuilderV3<
                    CriticStreamInteractionsProto, CriticStreamInteractionsProto.Builder, CriticStreamInteractionsProtoOrBuilder>
            getResultFieldBuilder() {
                if (resultBuilder_ == null) {
                    resultBuilder_ = new SingleFieldBuilderV3<
                            CriticStreamInteractionsProto, CriticStreamInteractionsProto.Builder, CriticStreamInteractionsProtoOrBuilder>(
                            getResult(),
                            getParentForChildren(),
                            isClean());
                    result_ = null;
                }
                return resultBuilder_;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

        }

        /**
         * Default response: flag false, no error and no result.
         */
        public static final CriticStreamInteractionsResponse defaultInstance;

        public static CriticStreamInteractionsResponse getDefaultInstance() {
            return defaultInstance;
        }

        static {
            defaultInstance = new CriticStreamInteractionsResponse();
        }

        @Override
        public CriticStreamInteractionsResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final Parser<CriticStreamInteractionsResponse>
                streamParser = new AbstractParser<CriticStreamInteractionsResponse>() {
            @Override
            public CriticStreamInteractionsResponse parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new CriticStreamInteractionsResponse(input, extensionRegistry);
            }
        };

        public static Parser<CriticStreamInteractionsResponse> parser() {
            return streamParser;
        }

        @Override
        public Parser<CriticStreamInteractionsResponse> getParserForType() {
            return streamParser;
        }

        /**
         * Parsing constructor for the interactions response; it matches tags 8, 18 and 26 as
         * CriticStreamResponse does.
         */
        public CriticStreamInteractionsResponse(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            try {
                boolean done = false;
                while (!done) {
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

                            isSuccess_ = input.readBool();
                            break;
                        }
                        case 18: {
                            // A repeated error record merges into the earlier one rather than
                            // replacing it.
                            UtilityProtos.Error.Builder subBuilder = null;
                            if (error_ != null) {
                                subBuilder = error_.toBuilder();
                            }
                            error_ = input.readMessage(UtilityProtos.Error.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(error_);
                                error_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        case 26: {
                            // Repeated result records merge, so liked comments from both records
                            // are concatenated in arrival order.
                            CriticStreamInteractionsProto.Builder subBuilder = null;
                            if (result_ != null) {
                                subBuilder = result_.toBuilder();
                            }
                            result_ = input.readMessage(CriticStreamInteractionsProto.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(result_);
                                result_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                this.makeExtensionsImmutable();
            }
        }
    }

    public interface CriticStreamInteractionsResponseOrBuilder extends
            MessageOrBuilder {

        boolean getIsSuccess();

        boolean hasError();

        UtilityProtos.Error getError();

        UtilityProtos.ErrorOrBuilder getErrorOrBuilder();

        boolean hasResult();

        CriticStreamInteractionsProto getResult();

        CriticStreamInteractionsProtoOrBuilder getResultOrBuilder();
    }

    /**
     * Descriptor and accessor table pairs for the four message types; each is assigned once in the
     * static block below and read by the matching class's getDescriptor and
     * internalGetFieldAccessorTable.
     */
    public static final Descriptor
            criticStreamProtoDescriptor;
    public static final
    FieldAccessorTable
            criticStreamProtoAccessorTable;
    public static final Descriptor
            criticStreamResponseDescriptor;
    public static final
    FieldAccessorTable
            criticStreamResponseAccessorTable;
    public static final Descriptor
            criticStreamInteractionsProtoDescriptor;
    public static final
    FieldAccessorTable
            criticStreamInteractionsProtoAccessorTable;
    public static final Descriptor
            criticStreamInteractionsResponseDescriptor;
    public static final
    FieldAccessorTable
            criticStreamInteractionsResponseAccessorTable;

    /**
     * Returns the file descriptor built from the serialized definition in the static block below.
     */
    public static FileDescriptor
    getDescriptor() {
        return fileDescriptor;
    }

    /**
     * Not final because it is assigned from inside the assigner callback, and an anonymous class
     * cannot assign a final static field.
     */
    public static FileDescriptor
            fileDescriptor;

    static {
        // Serialized file descriptor split across string literals and passed unchanged to
        // FileDescriptor; any change to it must stay consistent with the field numbers, wire tags
        // and accessor names used in the classes above.
        String[] descriptorData = {
                "\n\022CriticStream.proto\022\007omo_api\032\rUtility.p",
                "roto\032\014Critic.proto\"x\n\021CriticStreamProto\022" +
                        "\024\n\014critic_count\030\001 \001(\005\022%\n\007critics\030\002 \003(\0132\024.o" +
                        "mo_api.CriticProto\022\013\n\003poi\030\003 \001(\t\022\031\n\021commen" +
                        "t_stream_id\030\004 \001(\t\"u\n\024CriticStreamRespons" +
                        "e\022\022\n\nis_success\030\001 \001(\010\022\035\n\005error\030\002 \001(\0132\016.om" +
                        "o_api.Error\022*\n\006result\030\003 \001(\0132\032.omo_api.Cr" +
                        "iticStreamProto\"M\n\035CriticStreamInteracti" +
                        "onsProto\022\026\n\016liked_comments\030\001 \003(\t\022\024\n\014is_co" +
                        "mmented\030\002 \001(\010\"\215\001\n CriticStreamInteractio" +
                        "nsResponse\022\022\n\nis_success\030\001 \001(\010\022\035\n\005error\030" +
                        "\002 \001(\0132\016.omo_api.Error\0226\n\006result\030\003 \001(\0132&.o" +
                        "mo_api.CriticStreamInteractionsProtoB<\n " +
                        "omo.redsteedstudios.sdk.internalB\022Critic" +
                        "StreamProtos\242\002\003OMOb\006proto3"
        };
        // The callback receives the built FileDescriptor and stores it; returning null means there
        // is no extension registry to fill.
        FileDescriptor.InternalDescriptorAssigner assigner =
                new FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            FileDescriptor root) {
                        fileDescriptor = root;
                        return null;
                    }
                };
        // Builds the descriptor against its two dependencies; calling their static getDescriptor
        // methods here initializes those classes first, so their descriptors exist when this
        // file's types refer to them.
        FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new FileDescriptor[]{
                                UtilityProtos.getDescriptor(),
                                CriticProtos.getDescriptor(),
                        }, assigner);
        // Message types are taken by position, 0 to 3, in the order of the serialized definitions;
        // reordering those definitions would attach the wrong descriptor to each class.
        criticStreamProtoDescriptor =
                getDescriptor().getMessageTypes().get(0);
        // The names are the camel-case forms the accessor table uses to find getters and setters
        // by reflection, one per field in field order; a missing or misspelled name fails when the
        // table first binds to its classes.
        criticStreamProtoAccessorTable = new
                FieldAccessorTable(
                criticStreamProtoDescriptor,
                new String[]{"CriticCount", "Critics", "Poi", "CommentStreamId",});
        criticStreamResponseDescriptor =
                getDescriptor().getMessageTypes().get(1);
        criticStreamResponseAccessorTable = new
                FieldAccessorTable(
                criticStreamResponseDescriptor,
                new String[]{"IsSuccess", "Error", "Result",});
        criticStreamInteractionsProtoDescriptor =
                getDescriptor().getMessageTypes().get(2);
        criticStreamInteractionsProtoAccessorTable = new
                FieldAccessorTable(
                criticStreamInteractionsProtoDescriptor,
                new String[]{"LikedComments", "IsCommented",});
        criticStreamInteractionsResponseDescriptor =
                getDescriptor().getMessageTypes().get(3);
        criticStreamInteractionsResponseAccessorTable = new
                FieldAccessorTable(
                criticStreamInteractionsResponseDescriptor,
                new String[]{"IsSuccess", "Error", "Result",});
        UtilityProtos.getDescriptor();
        CriticProtos.getDescriptor();
    }

}
