/*
 * Defines the protocol buffer messages for a media comment, for a request to create one with
 * optional auto-share settings, and for the response that carries a success flag, an error, the
 * resulting comment and warnings. The static initializer builds the file descriptor from
 * serialized bytes and four dependency descriptors, then derives the per-message descriptors and
 * field accessor tables that every getDescriptor and internalGetFieldAccessorTable call reads.
 * Each message is created either by its parsing constructor, which reads tags from a
 * CodedInputStream, or by its Builder, whose buildPartial copies state into a new instance.
 * NewMediaCommentResponse embeds MediaCommentProto as its result, and NewMediaCommentRequest nests
 * AutoShareTo, which nests a token-pair message. Serialization omits fields that hold proto3
 * defaults, and unrecognised tags are skipped rather than kept.
 */
package omo.redsteedstudios.sdk.internal;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import omo.redsteedstudios.sdk.internal.CommentMediaProtos.CommentMediaProto;
import omo.redsteedstudios.sdk.internal.CommentMediaProtos.CommentMediaProtoOrBuilder;
import omo.redsteedstudios.sdk.internal.CommentProtos.CommentReactions;
import omo.redsteedstudios.sdk.internal.CommentProtos.CommentReactionsOrBuilder;
import omo.redsteedstudios.sdk.internal.ProfileProtos.ProfileProto;
import omo.redsteedstudios.sdk.internal.UtilityProtos.Error;
import omo.redsteedstudios.sdk.internal.UtilityProtos.ErrorOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder with only static members and nested types. Its static initializer must finish before any
 * nested message's descriptor or accessor table is read; the JVM ensures this because those nested
 * methods reference its static fields.
 */
public final class MediaCommentProtos {

  /**
   * Returns the descriptor stored by the assigner callback in the static block. Because the method
   * reads a static field of this class, calling it also forces that block to run first.
   */
  public static Descriptors.FileDescriptor
    getDescriptor() {
    return descriptor;
  }

  
  /**
   * The body is empty, so no extension is added and the registry comes back to the caller
   * unchanged.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * Casts to the lite registry type and delegates, so both overloads share the same empty
   * registration.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  /**
   * Read-only view shared by MediaCommentProto and its Builder, so code that only inspects fields
   * can accept either one. String fields come in pairs: the String getter gives decoded text and
   * the Bytes getter gives the UTF-8 form. Only message-typed fields have has-methods, because
   * scalar and string fields carry no presence in this syntax.
   */
  public interface MediaCommentProtoOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

    String getCommentId();
    ByteString
        getCommentIdBytes();

    boolean hasOwnerProfile();
    /**
     * Returns the default ProfileProto rather than null when the field is unset; hasOwnerProfile
     * is the only way to tell an unset field from one set to the default.
     */
    ProfileProto getOwnerProfile();

    ProfileProtos.ProfileProtoOrBuilder getOwnerProfileOrBuilder();

    String getCreatedAt();
    ByteString getCreatedAtBytes();

    boolean getIsAnonymous();

    /**
     * An empty list when no media are present.
     */
    List<CommentMediaProto>
        getMediaList();

    CommentMediaProto getMedia(int index);

    int getMediaCount();

    List<? extends CommentMediaProtoOrBuilder>
        getMediaOrBuilderList();

    
    CommentMediaProtoOrBuilder getMediaOrBuilder(
        int index);

    String getPoi();
    ByteString
        getPoiBytes();

    String getValidationCode();
    ByteString
        getValidationCodeBytes();

    boolean hasReactions();
    /**
     * Like getOwnerProfile, this returns the default CommentReactions when the field is unset, so
     * pair it with hasReactions to check presence.
     */
    CommentReactions getReactions();

    CommentReactionsOrBuilder getReactionsOrBuilder();

    String getCommentStreamId();
    ByteString
        getCommentStreamIdBytes();
  }


  /**
   * Read view of the creation request, shared by the message and its Builder. The two flags are
   * plain booleans that default to false, while the nested auto-share settings have presence
   * through hasAutoShareTo.
   */
  public interface NewMediaCommentRequestOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

    boolean getIsAnonymous();

    boolean getHasImage();

    boolean hasAutoShareTo();
    NewMediaCommentRequest.AutoShareTo getAutoShareTo();

    NewMediaCommentRequest.AutoShareToOrBuilder getAutoShareToOrBuilder();
  }


  /**
   * Read view of the creation response. Error and result are optional sub-messages whose getters
   * return default instances when absent, and warnings is a repeated list of the same Error type
   * that error uses.
   */
  public interface NewMediaCommentResponseOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

    boolean getIsSuccess();

    boolean hasError();
    Error getError();

    ErrorOrBuilder getErrorOrBuilder();

    boolean hasResult();
    MediaCommentProto getResult();

    MediaCommentProtoOrBuilder getResultOrBuilder();

    List<Error>
        getWarningsList();

    Error getWarnings(int index);

    int getWarningsCount();

    List<? extends ErrorOrBuilder>
        getWarningsOrBuilderList();

    ErrorOrBuilder getWarningsOrBuilder(
        int index);
  }

  /**
   * Descriptor for the comment message, taken by position from the file descriptor and assigned
   * once in the static block below.
   */
  public static final Descriptors.Descriptor
    internal_static_omo_api_MediaCommentProto_descriptor;
  /**
   * Links each field name to reflective accessors on the message and Builder classes; the binding
   * to those classes is completed on first use by ensureFieldAccessorsInitialized.
   */
  public static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_omo_api_MediaCommentProto_fieldAccessorTable;
  public static final Descriptors.Descriptor
    internal_static_omo_api_NewMediaCommentRequest_descriptor;
  public static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_omo_api_NewMediaCommentRequest_fieldAccessorTable;
  /**
   * The AutoShareTo descriptor is found among the nested types of the request descriptor, not in
   * the file's list of top-level messages.
   */
  public static final Descriptors.Descriptor
    internal_static_omo_api_NewMediaCommentRequest_AutoShareTo_descriptor;
  public static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_omo_api_NewMediaCommentRequest_AutoShareTo_fieldAccessorTable;
  /**
   * The doubly nested token-pair descriptor is reached through the AutoShareTo descriptor's nested
   * types.
   */
  public static final Descriptors.Descriptor
    internal_static_omo_api_NewMediaCommentRequest_AutoShareTo_TwitterTokenPair_descriptor;
  public static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_omo_api_NewMediaCommentRequest_AutoShareTo_TwitterTokenPair_fieldAccessorTable;
  public static final Descriptors.Descriptor
    internal_static_omo_api_NewMediaCommentResponse_descriptor;
  public static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_omo_api_NewMediaCommentResponse_fieldAccessorTable;

  /**
   * Filled in by the assigner callback while the static block runs, not at declaration. A static
   * final field could not be assigned from inside the anonymous class, so this one stays
   * non-final.
   */
  public static 
      Descriptors.FileDescriptor descriptor;
  static {
    // Serialized file descriptor of MediaComment.proto
    String[] descriptorData = {
      "\n\022MediaComment.proto\022\007omo_api\032\rProfile.pr" +
      "oto\032\022CommentMedia.proto\032\rComment.proto\032\rU" +
      "tility.proto\"\231\002\n\021MediaCommentProto\022\022\n\nco" +
      "mment_id\030\001 \001(\t\022,\n\rowner_profile\030\002 \001(\0132\025." +
      "omo_api.ProfileProto\022\022\n\ncreated_at\030\003 \001(\t" +
      "\022\024\n\014is_anonymous\030\004 \001(\010\022)\n\005media\030\005 \003(\0132\032." +
      "omo_api.CommentMediaProto\022\013\n\003poi\030\006 \001(\t\022\027" +
      "\n\017validation_code\030\007 \001(\t\022,\n\treactions\030\010 \001" +
      "(\0132\031.omo_api.CommentReactions\022\031\n\021comment_" +
      "stream_id\030\t \001(\t\"\307\002\n\026NewMediaCommentReque" +
      "st\022\024\n\014is_anonymous\030\001 \001(\010\022\021\n\thas_image\030\002 " +
      "\001(\010\022B\n\rauto_share_to\030\003 \001(\0132+.omo_api.New" +
      "MediaCommentRequest.AutoShareTo\032\277\001\n\013Auto" +
      "ShareTo\022\020\n\010facebook\030\001 \001(\t\022M\n\007twitter\030\002 \001" +
      "(\0132<.omo_api.NewMediaCommentRequest.Auto" +
      "ShareTo.TwitterTokenPair\022\025\n\rdeep_link_url" +
      "\030\003 \001(\t\0328\n\020TwitterTokenPair\022\024\n\014access_tok" +
      "en\030\001 \001(\t\022\016\n\006secret\030\002 \001(\t\"\232\001\n\027NewMediaCom" +
      "mentResponse\022\022\n\nis_success\030\001 \001(\010\022\035\n\005error" +
      "\030\002 \001(\0132\016.omo_api.Error\022*\n\006result\030\003 \001(\0132\032" +
      ".omo_api.MediaCommentProto\022 \n\010warnings\030\004" +
      " \003(\0132\016.omo_api.ErrorB<\n omo.redsteedstudi" +
      "os.sdk.internalB\022MediaCommentProtos\242\002\003OMO" +
      "b\006proto3"
    };
    
      // The library calls this once the descriptor has been built and linked to its dependencies.
      // Storing root is what makes getDescriptor usable, and returning null means no extension
      // registry has to be filled in afterwards.
      Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // Parses the serialized descriptor and cross-links it with the descriptors of the four
    // imported files. Calling their getDescriptor methods while the array is built makes sure
    // those dependencies are initialized before linking starts.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          ProfileProtos.getDescriptor(),
          CommentMediaProtos.getDescriptor(),
          CommentProtos.getDescriptor(),
          UtilityProtos.getDescriptor(),
        }, assigner);
    // The indexes 0, 1 and 2 used here must match the order of the top-level messages in the
    // serialized descriptor, or each class would be bound to the wrong descriptor.
    internal_static_omo_api_MediaCommentProto_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names are camel-case field names in field-number order. The accessor table resolves
    // methods such as getCommentId and setCommentId from them by reflection, so a misspelt entry
    // breaks reflective access to that field.
    internal_static_omo_api_MediaCommentProto_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_omo_api_MediaCommentProto_descriptor,
        new String[] { "CommentId", "OwnerProfile", "CreatedAt", "IsAnonymous", "Media", "Poi", "ValidationCode", "Reactions", "CommentStreamId", });
    internal_static_omo_api_NewMediaCommentRequest_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_omo_api_NewMediaCommentRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_omo_api_NewMediaCommentRequest_descriptor,
        new String[] { "IsAnonymous", "HasImage", "AutoShareTo", });
    // Index 0 of the request's nested types is its only nested message.
    internal_static_omo_api_NewMediaCommentRequest_AutoShareTo_descriptor =
      internal_static_omo_api_NewMediaCommentRequest_descriptor.getNestedTypes().get(0);
    internal_static_omo_api_NewMediaCommentRequest_AutoShareTo_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_omo_api_NewMediaCommentRequest_AutoShareTo_descriptor,
        new String[] { "Facebook", "Twitter", "DeepLinkUrl", });
    // The token pair is the first and only nested type of AutoShareTo.
    internal_static_omo_api_NewMediaCommentRequest_AutoShareTo_TwitterTokenPair_descriptor =
      internal_static_omo_api_NewMediaCommentRequest_AutoShareTo_descriptor.getNestedTypes().get(0);
    internal_static_omo_api_NewMediaCommentRequest_AutoShareTo_TwitterTokenPair_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_omo_api_NewMediaCommentRequest_AutoShareTo_TwitterTokenPair_descriptor,
        new String[] { "AccessToken", "Secret", });
    // Index 2 is the third top-level message, the response.
    internal_static_omo_api_NewMediaCommentResponse_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_omo_api_NewMediaCommentResponse_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_omo_api_NewMediaCommentResponse_descriptor,
        new String[] { "IsSuccess", "Error", "Result", "Warnings", });
    // The return values are discarded; the only effect of these calls is to ensure each dependency
    // class has run its static initialization.
    ProfileProtos.getDescriptor();
    CommentMediaProtos.getDescriptor();
    CommentProtos.getDescriptor();
    UtilityProtos.getDescriptor();
  }

  
  /**
   * Message for one media comment with nine fields numbered 1 to 9: text identifiers and
   * timestamp, an anonymity flag, a repeated media list and two optional sub-messages. Each string
   * field is stored as Object so it can hold either a String or its UTF-8 ByteString, and the
   * getters convert lazily in whichever direction is needed and cache the result.
   */
  public static final class MediaCommentProto extends
      com.google.protobuf.GeneratedMessageV3 implements
      MediaCommentProtoOrBuilder {

    public static final long serialVersionUID = 0L;

    /**
     * Used by Builder.buildPartial. The base constructor takes the builder's state for inherited
     * fields, and buildPartial then assigns each field of this class directly.
     */
    public MediaCommentProto(com.google.protobuf.GeneratedMessageV3.Builder<?>
        builder) {
      super(builder);
    }

    /**
     * Sets proto3 defaults: empty strings, false and the shared immutable empty list. Message
     * fields stay null, which the has-methods read as unset.
     */
    public MediaCommentProto() {
      commentId_ = "";
      createdAt_ = "";
      isAnonymous_ = false;
      media_ = Collections.emptyList();
      poi_ = "";
      validationCode_ = "";
      commentStreamId_ = "";
    }

    /**
     * Always reports an empty set, so fields skipped during parsing are neither visible to callers
     * nor written back by writeTo.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Reads tag/value pairs until tag 0 (end of input) or an end-group tag and assigns each
     * recognised field. A tag is the field number shifted left three bits plus the wire type, so
     * 10 is field 1 length-delimited and 32 is field 4 varint. If a field appears twice, scalars
     * and strings keep the last value while message fields are merged.
     */
    public MediaCommentProto(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // Bit 0x10 records that media_ has been replaced by a private ArrayList during this parse,
      // so only the first media record allocates the list and the finally block knows to wrap it.
      int mutable_bitField0_ = 0;
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 once the input is exhausted, which ends the loop through case 0.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Unrecognised tags are skipped and discarded. skipField returns false only for an
            // end-group tag, which also ends this message.
            default: {
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              // readStringRequireUtf8 throws InvalidProtocolBufferException when the bytes are not
              // valid UTF-8, so after this tag commentId_ holds a decoded String.
              String s = input.readStringRequireUtf8();

              commentId_ = s;
              break;
            }
            case 18: {
              // Tag 18 is field 2, length-delimited. If the owner profile was already read, the
              // new record is merged into the old one instead of replacing it: fields set in
              // either record end up in the result, and the later record wins where both set the
              // same field.
              ProfileProto.Builder subBuilder = null;
              if (ownerProfile_ != null) {
                subBuilder = ownerProfile_.toBuilder();
              }
              ownerProfile_ = input.readMessage(ProfileProto.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(ownerProfile_);
                // buildPartial is used here so the merged sub-message skips the initialization
                // check; the whole message is checked later by the parser if required.
                ownerProfile_ = subBuilder.buildPartial();
              }

              break;
            }
            case 26: {
              String s = input.readStringRequireUtf8();

              createdAt_ = s;
              break;
            }
            case 32: {

              // Any nonzero varint reads as true, so a stored 1 and a stored 5 both give
              // isAnonymous_ true.
              isAnonymous_ = input.readBool();
              break;
            }
            case 42: {
              // Tag 42 is field 5, length-delimited. Each record appends one CommentMediaProto, so
              // three such records give a list of size 3 in stream order.
              if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                media_ = new ArrayList<CommentMediaProto>();
                mutable_bitField0_ |= 0x00000010;
              }
              media_.add(
                  input.readMessage(CommentMediaProto.parser(), extensionRegistry));
              break;
            }
            case 50: {
              String s = input.readStringRequireUtf8();

              poi_ = s;
              break;
            }
            case 58: {
              String s = input.readStringRequireUtf8();

              validationCode_ = s;
              break;
            }
            case 66: {
              // Tag 66 is field 8. A repeated reactions record is merged into the previous one in
              // the same way as the owner profile.
              CommentReactions.Builder subBuilder = null;
              if (reactions_ != null) {
                subBuilder = reactions_.toBuilder();
              }
              reactions_ = input.readMessage(CommentReactions.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(reactions_);
                reactions_ = subBuilder.buildPartial();
              }

              break;
            }
            case 74: {
              // Tag 74 is field 9 (9 << 3 | 2).
              String s = input.readStringRequireUtf8();

              commentStreamId_ = s;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaching this partly filled instance lets callers such as Builder.mergeFrom keep the
        // fields that were read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Plain I/O errors are wrapped so this constructor only throws
        // InvalidProtocolBufferException, again carrying the partial message.
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        // Runs even after an exception, so any partial message also exposes a read-only list. If
        // no media tag was seen, media_ keeps the shared empty list from the default constructor.
        if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
          media_ = Collections.unmodifiableList(media_);
        }
        // Called last, after every field has been assigned.
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return internal_static_omo_api_MediaCommentProto_descriptor;
    }

    /**
     * ensureFieldAccessorsInitialized binds the table to the message and Builder classes on the
     * first call; later calls reuse that binding.
     */
    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return internal_static_omo_api_MediaCommentProto_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              MediaCommentProto.class, MediaCommentProto.Builder.class);
    }

    /**
     * Written only by buildPartial, which stores 0 here; the parsing constructor tracks its list
     * bit in a local variable instead.
     */
    public int bitField0_;
    public static final int COMMENT_ID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString. It is volatile, so a conversion cached by one getter
     * is visible to later reads on other threads.
     */
    public volatile Object commentId_;
    
    /**
     * When the field holds bytes, for example after getCommentIdBytes or a Builder's
     * setCommentIdBytes, it decodes them once and writes the String back, so later calls skip the
     * decoding.
     */
    public String getCommentId() {
      Object ref = commentId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        commentId_ = s;
        return s;
      }
    }
    
    /**
     * The reverse conversion: encodes the String to UTF-8 once and caches the ByteString, so "abc"
     * becomes three bytes. writeTo and getSerializedSize call this to test for emptiness, which
     * leaves the field cached as bytes for the actual write.
     */
    public ByteString
        getCommentIdBytes() {
      Object ref = commentId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        commentId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int OWNER_PROFILE_FIELD_NUMBER = 2;
    /**
     * null means unset. The getters substitute the default instance, so only hasOwnerProfile,
     * equals, hashCode and serialization see the difference.
     */
    public ProfileProto ownerProfile_;
    
    public boolean hasOwnerProfile() {
      return ownerProfile_ != null;
    }
    
    public ProfileProto getOwnerProfile() {
      return ownerProfile_ == null ? ProfileProto.getDefaultInstance() : ownerProfile_;
    }
    
    /**
     * A built message has no nested builder, so this returns the same object as getOwnerProfile.
     */
    public ProfileProtos.ProfileProtoOrBuilder getOwnerProfileOrBuilder() {
      return getOwnerProfile();
    }

    public static final int CREATED_AT_FIELD_NUMBER = 3;
    /**
     * Same dual String/ByteString storage as commentId_; the text is kept as given, and no date
     * parsing or checking happens here.
     */
    public volatile Object createdAt_;
    
    public String getCreatedAt() {
      Object ref = createdAt_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        createdAt_ = s;
        return s;
      }
    }
    
    public ByteString
        getCreatedAtBytes() {
      Object ref = createdAt_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        createdAt_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int IS_ANONYMOUS_FIELD_NUMBER = 4;
    /**
     * false is the proto3 default and writeTo leaves it out, so a receiver cannot tell false from
     * absent.
     */
    public boolean isAnonymous_;
    
    public boolean getIsAnonymous() {
      return isAnonymous_;
    }

    public static final int MEDIA_FIELD_NUMBER = 5;
    /**
     * In parsed messages and in messages built without a field builder, this is either the shared
     * empty list or a list wrapped by Collections.unmodifiableList, so the getters below can hand
     * it out directly.
     */
    public List<CommentMediaProto> media_;
    
    /**
     * Returns the stored list itself; no copy is made.
     */
    public List<CommentMediaProto> getMediaList() {
      return media_;
    }
    
    public List<? extends CommentMediaProtoOrBuilder>
        getMediaOrBuilderList() {
      return media_;
    }
    
    public int getMediaCount() {
      return media_.size();
    }
    
    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to getMediaCount() - 1, as List.get
     * does.
     */
    public CommentMediaProto getMedia(int index) {
      return media_.get(index);
    }
    
    public CommentMediaProtoOrBuilder getMediaOrBuilder(
        int index) {
      return media_.get(index);
    }

    public static final int POI_FIELD_NUMBER = 6;
    /**
     * Field 6, tag 50. It uses the same lazy String/ByteString storage, and the value is treated
     * as opaque text.
     */
    public volatile Object poi_;
    
    public String getPoi() {
      Object ref = poi_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        poi_ = s;
        return s;
      }
    }
    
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

    public static final int VALIDATION_CODE_FIELD_NUMBER = 7;
    /**
     * A String stays a String until getValidationCodeBytes converts it; a ByteString stays bytes
     * until getValidationCode decodes it.
     */
    public volatile Object validationCode_;
    
    public String getValidationCode() {
      Object ref = validationCode_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        validationCode_ = s;
        return s;
      }
    }
    
    public ByteString
        getValidationCodeBytes() {
      Object ref = validationCode_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        validationCode_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int REACTIONS_FIELD_NUMBER = 8;
    /**
     * Optional sub-message with the same null-means-unset rule as ownerProfile_.
     */
    public CommentReactions reactions_;
    
    public boolean hasReactions() {
      return reactions_ != null;
    }
    
    public CommentReactions getReactions() {
      return reactions_ == null ? CommentReactions.getDefaultInstance() : reactions_;
    }
    
    public CommentReactionsOrBuilder getReactionsOrBuilder() {
      return getReactions();
    }

    public static final int COMMENT_STREAM_ID_FIELD_NUMBER = 9;
    /**
     * Field 9, encoded with tag 74.
     */
    public volatile Object commentStreamId_;
    
    public String getCommentStreamId() {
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
     * -1 means not yet checked and 1 means initialized. With no required fields, the check below
     * simply records 1.
     */
    public byte memoizedIsInitialized = -1;
    
    /**
     * The 0 branch is reached only if something else stores 0 in this public field; nothing in
     * this class does.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }

      memoizedIsInitialized = 1;
      return true;
    }

    
    /**
     * Writes fields in ascending field-number order and skips each one still at its proto3
     * default: empty string, false, null message or empty list. For example, a message with only
     * commentId "abc" writes tag byte 10, length byte 3 and then the three UTF-8 bytes.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      if (!getCommentIdBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, commentId_);
      }
      // Presence decides, not content: an owner profile that is set but equal to the default is
      // still written, as a zero-length field 2.
      if (ownerProfile_ != null) {
        output.writeMessage(2, getOwnerProfile());
      }
      if (!getCreatedAtBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 3, createdAt_);
      }
      if (isAnonymous_ != false) {
        output.writeBool(4, isAnonymous_);
      }
      // Each element is written as its own field-5 record, so the list order is kept on the wire.
      for (int i = 0; i < media_.size(); i++) {
        output.writeMessage(5, media_.get(i));
      }
      if (!getPoiBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 6, poi_);
      }
      if (!getValidationCodeBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 7, validationCode_);
      }
      if (reactions_ != null) {
        output.writeMessage(8, getReactions());
      }
      if (!getCommentStreamIdBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 9, commentStreamId_);
      }
    }

    /**
     * Computes the byte count writeTo would emit and caches it in memoizedSize, where -1 means not
     * yet computed. The cache is never reset, so the result assumes no field is reassigned after
     * the first call.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      // computeStringSize counts the tag, the length prefix and the bytes: commentId "abc" gives 1
      // + 1 + 3 = 5.
      if (!getCommentIdBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(1, commentId_);
      }
      if (ownerProfile_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getOwnerProfile());
      }
      if (!getCreatedAtBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(3, createdAt_);
      }
      // A true flag costs two bytes: one for tag 32 and one for the value 1.
      if (isAnonymous_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(4, isAnonymous_);
      }
      // Each element adds its own tag, length prefix and nested size; three elements of 10 bytes
      // each add 3 * (1 + 1 + 10) = 36.
      for (int i = 0; i < media_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(5, media_.get(i));
      }
      if (!getPoiBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(6, poi_);
      }
      if (!getValidationCodeBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(7, validationCode_);
      }
      if (reactions_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(8, getReactions());
      }
      if (!getCommentStreamIdBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(9, commentStreamId_);
      }
      memoizedSize = size;
      return size;
    }

    /**
     * Compares field by field through the getters, so a field stored as a ByteString in one
     * instance and as a String in the other still compares equal after decoding. For message-typed
     * fields presence is compared first, so unset reactions differ from reactions set to the
     * default instance.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      // Objects of another type go to the base-class comparison instead of returning false
      // directly.
      if (!(obj instanceof MediaCommentProto)) {
        return super.equals(obj);
      }
      MediaCommentProto other = (MediaCommentProto) obj;

      boolean result = true;
      result = result && getCommentId()
          .equals(other.getCommentId());
      result = result && (hasOwnerProfile() == other.hasOwnerProfile());
      if (hasOwnerProfile()) {
        result = result && getOwnerProfile()
            .equals(other.getOwnerProfile());
      }
      result = result && getCreatedAt()
          .equals(other.getCreatedAt());
      result = result && (getIsAnonymous()
          == other.getIsAnonymous());
      // List equality is element by element and depends on order, so the same media in a different
      // order make the messages unequal.
      result = result && getMediaList()
          .equals(other.getMediaList());
      result = result && getPoi()
          .equals(other.getPoi());
      result = result && getValidationCode()
          .equals(other.getValidationCode());
      result = result && (hasReactions() == other.hasReactions());
      if (hasReactions()) {
        result = result && getReactions()
            .equals(other.getReactions());
      }
      result = result && getCommentStreamId()
          .equals(other.getCommentStreamId());
      return result;
    }

    /**
     * Mixes the descriptor's hash with each field's number and value hash using fixed multipliers,
     * and caches the result in memoizedHashCode, where 0 means not yet computed. A hash that
     * happens to come out as 0 is therefore recomputed on every call.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      // Each field contributes in two steps, hash = 37 * hash + field number and then hash = 53 *
      // hash + value hash; starting from h, the comment id step gives 53 * (37 * h + 1) +
      // getCommentId().hashCode().
      hash = (37 * hash) + COMMENT_ID_FIELD_NUMBER;
      hash = (53 * hash) + getCommentId().hashCode();
      if (hasOwnerProfile()) {
        hash = (37 * hash) + OWNER_PROFILE_FIELD_NUMBER;
        hash = (53 * hash) + getOwnerProfile().hashCode();
      }
      hash = (37 * hash) + CREATED_AT_FIELD_NUMBER;
      hash = (53 * hash) + getCreatedAt().hashCode();
      hash = (37 * hash) + IS_ANONYMOUS_FIELD_NUMBER;
      // Internal.hashBoolean maps true to 1231 and false to 1237, the same values Boolean.hashCode
      // uses.
      hash = (53 * hash) + Internal.hashBoolean(
          getIsAnonymous());
      // The media list contributes only when it is non-empty, and the owner profile and reactions
      // only when present, which stays consistent with equals.
      if (getMediaCount() > 0) {
        hash = (37 * hash) + MEDIA_FIELD_NUMBER;
        hash = (53 * hash) + getMediaList().hashCode();
      }
      hash = (37 * hash) + POI_FIELD_NUMBER;
      hash = (53 * hash) + getPoi().hashCode();
      hash = (37 * hash) + VALIDATION_CODE_FIELD_NUMBER;
      hash = (53 * hash) + getValidationCode().hashCode();
      if (hasReactions()) {
        hash = (37 * hash) + REACTIONS_FIELD_NUMBER;
        hash = (53 * hash) + getReactions().hashCode();
      }
      hash = (37 * hash) + COMMENT_STREAM_ID_FIELD_NUMBER;
      hash = (53 * hash) + getCommentStreamId().hashCode();
      // unknownFields is inherited and is mixed in last with multiplier 29.
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Every parse overload goes through PARSER, which builds the message with the parsing
     * constructor. The byte-array and ByteString forms throw InvalidProtocolBufferException, while
     * the stream forms can also pass on a plain IOException.
     */
    public static MediaCommentProto parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static MediaCommentProto parseFrom(
        ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static MediaCommentProto parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static MediaCommentProto parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Reads the stream to its end as a single message.
     */
    public static MediaCommentProto parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static MediaCommentProto parseFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length first and then exactly that many bytes, so several messages can be
     * read one after another from one stream; it returns null if the stream is already at its end.
     */
    public static MediaCommentProto parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static MediaCommentProto parseDelimitedFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads from an existing CodedInputStream, which lets a caller reuse one stream and its limits
     * across several reads.
     */
    public static MediaCommentProto parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static MediaCommentProto parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * DEFAULT_INSTANCE.toBuilder() takes the short path and creates an empty Builder without any
     * merge.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype's non-default fields into a fresh builder through mergeFrom.
     */
    public static Builder newBuilder(MediaCommentProto prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * Any instance other than the default one gets a new Builder with this message merged in;
     * because merging only skips default values, the builder reproduces this message's content.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Ties the new builder to a parent so its changes notify that parent through onChanged; used
     * when this message is edited as a nested field of another builder.
     */
    @Override
    public Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    
    /**
     * Mutable builder for MediaCommentProto. Each message-typed field is held in one of two modes:
     * a plain value (ownerProfile_, reactions_, media_) or, once a nested-builder accessor has
     * been called, a field builder that owns the state while the plain field is null. buildPartial
     * reads whichever mode is active, so reads should go through the accessors rather than the
     * public fields.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        MediaCommentProtoOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return internal_static_omo_api_MediaCommentProto_descriptor;
      }

      @Override
      public FieldAccessorTable
          internalGetFieldAccessorTable() {
        return internal_static_omo_api_MediaCommentProto_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                MediaCommentProto.class, MediaCommentProto.Builder.class);
      }

      
      /**
       * When the library-wide alwaysUseFieldBuilders flag is set, the media list starts out in
       * field-builder mode.
       */
      public Builder() {
        maybeForceBuilderInitialization();
      }

      /**
       * Builder linked to a parent for nested editing; it is initialized the same way as the
       * no-argument constructor.
       */
      public Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * Only the repeated media field gets an eager field builder; the single sub-message fields
       * stay in plain mode until their builder accessors are called.
       */
      public final void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          getMediaFieldBuilder();
        }
      }
      /**
       * Resets every field to its default. Field builders of single sub-messages are dropped,
       * while an existing media field builder is emptied in place rather than discarded.
       */
      @Override
      public Builder clear() {
        super.clear();
        commentId_ = "";

        // Both branches null the value; the second also drops the field builder, so
        // hasOwnerProfile returns false afterwards.
        if (ownerProfileBuilder_ == null) {
          ownerProfile_ = null;
        } else {
          ownerProfile_ = null;
          ownerProfileBuilder_ = null;
        }
        createdAt_ = "";

        isAnonymous_ = false;

        // Clearing bit 0x10 marks media_ as the shared empty list, so the next add copies it into
        // a private ArrayList.
        if (mediaBuilder_ == null) {
          media_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000010);
        } else {
          mediaBuilder_.clear();
        }
        poi_ = "";

        validationCode_ = "";

        if (reactionsBuilder_ == null) {
          reactions_ = null;
        } else {
          reactions_ = null;
          reactionsBuilder_ = null;
        }
        commentStreamId_ = "";

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return internal_static_omo_api_MediaCommentProto_descriptor;
      }

      @Override
      public MediaCommentProto getDefaultInstanceForType() {
        return MediaCommentProto.getDefaultInstance();
      }

      /**
       * isInitialized returns true for this type, which has no required fields, so build never
       * throws for that reason here and returns the same content as buildPartial.
       */
      @Override
      public MediaCommentProto build() {
        MediaCommentProto result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies each field into a new message. String fields are passed on as their current String
       * or ByteString object, and sub-message fields come from the field builder when one is
       * active.
       */
      @Override
      public MediaCommentProto buildPartial() {
        MediaCommentProto result = new MediaCommentProto(this);
        int to_bitField0_ = 0;
        result.commentId_ = commentId_;
        if (ownerProfileBuilder_ == null) {
          result.ownerProfile_ = ownerProfile_;
        } else {
          result.ownerProfile_ = ownerProfileBuilder_.build();
        }
        result.createdAt_ = createdAt_;
        result.isAnonymous_ = isAnonymous_;
        // When media_ is a private ArrayList (bit 0x10 set), it is wrapped read-only and the bit
        // cleared. The builder and the built message then share the list, and the next builder
        // write copies it instead of changing the built message.
        if (mediaBuilder_ == null) {
          if (((bitField0_ & 0x00000010) == 0x00000010)) {
            media_ = Collections.unmodifiableList(media_);
            bitField0_ = (bitField0_ & ~0x00000010);
          }
          result.media_ = media_;
        } else {
          result.media_ = mediaBuilder_.build();
        }
        result.poi_ = poi_;
        result.validationCode_ = validationCode_;
        if (reactionsBuilder_ == null) {
          result.reactions_ = reactions_;
        } else {
          result.reactions_ = reactionsBuilder_.build();
        }
        result.commentStreamId_ = commentStreamId_;
        // to_bitField0_ stays 0 because no singular field here records presence in bits.
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      /**
       * These reflective overrides only narrow the return type to Builder; the base class does the
       * work using the field accessor table.
       */
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      /**
       * Uses the typed merge when the other message is a MediaCommentProto; any other message goes
       * through the base class's descriptor-driven merge.
       */
      @Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof MediaCommentProto) {
          return mergeFrom((MediaCommentProto)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Follows proto3 merge rules: a non-empty string or a true flag in other overwrites this
       * builder's value, a present sub-message is merged field by field, and media are appended.
       * Defaults in other never clear values here, so merging a message with isAnonymous false
       * into a builder holding true leaves true.
       */
      public Builder mergeFrom(MediaCommentProto other) {
        // Merging the default instance changes nothing, so it returns before the final onChanged.
        if (other == MediaCommentProto.getDefaultInstance()) return this;
        if (!other.getCommentId().isEmpty()) {
          // Copies the raw stored object, which may be a String or a ByteString, so no conversion
          // takes place.
          commentId_ = other.commentId_;
          onChanged();
        }
        if (other.hasOwnerProfile()) {
          mergeOwnerProfile(other.getOwnerProfile());
        }
        if (!other.getCreatedAt().isEmpty()) {
          createdAt_ = other.createdAt_;
          onChanged();
        }
        if (other.getIsAnonymous() != false) {
          setIsAnonymous(other.getIsAnonymous());
        }
        // List mode: if this builder has no media yet, it adopts other's read-only list without
        // copying and clears bit 0x10 so a later edit copies first. Otherwise it makes its own
        // list mutable and appends, so two existing items plus three from other give five, in that
        // order.
        if (mediaBuilder_ == null) {
          if (!other.media_.isEmpty()) {
            if (media_.isEmpty()) {
              media_ = other.media_;
              bitField0_ = (bitField0_ & ~0x00000010);
            } else {
              ensureMediaIsMutable();
              media_.addAll(other.media_);
            }
            onChanged();
          }
        } else {
          // Field-builder mode: an empty field builder is thrown away and other's list adopted,
          // with a new field builder created only when alwaysUseFieldBuilders is set; a non-empty
          // one appends other's messages.
          if (!other.media_.isEmpty()) {
            if (mediaBuilder_.isEmpty()) {
              mediaBuilder_.dispose();
              mediaBuilder_ = null;
              media_ = other.media_;
              bitField0_ = (bitField0_ & ~0x00000010);
              mediaBuilder_ = 
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getMediaFieldBuilder() : null;
            } else {
              mediaBuilder_.addAllMessages(other.media_);
            }
          }
        }
        if (!other.getPoi().isEmpty()) {
          poi_ = other.poi_;
          onChanged();
        }
        if (!other.getValidationCode().isEmpty()) {
          validationCode_ = other.validationCode_;
          onChanged();
        }
        if (other.hasReactions()) {
          mergeReactions(other.getReactions());
        }
        if (!other.getCommentStreamId().isEmpty()) {
          commentStreamId_ = other.commentStreamId_;
          onChanged();
        }
        // Called even when no field was copied, so a parent builder is notified after any merge of
        // a non-default message.
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a whole message from input and merges it into this builder. On a parse error the
       * partial message attached to the exception is still merged in the finally block before the
       * underlying IOException, or the parse exception itself, is rethrown, so fields read before
       * the failure stay in the builder.
       */
      @Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        MediaCommentProto parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (MediaCommentProto) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Only bit 0x10 is used: it is set while media_ is a private ArrayList that this builder may
       * change in place.
       */
      public int bitField0_;

      /**
       * Starts as the empty string; like the message field, it may hold a String or a ByteString.
       */
      public Object commentId_ = "";
      
      /**
       * Tests for the ByteString case first; the result and its caching match the message's
       * getter.
       */
      public String getCommentId() {
        Object ref = commentId_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          commentId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      
      public ByteString
          getCommentIdBytes() {
        Object ref = commentId_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          commentId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      
      /**
       * Rejects null with NullPointerException. Any other String is accepted, including the empty
       * one, which makes the field equal its default and leaves it off the wire.
       */
      public Builder setCommentId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        commentId_ = value;
        onChanged();
        return this;
      }
      
      /**
       * Resets to the default instance's value, the empty string.
       */
      public Builder clearCommentId() {
        
        commentId_ = getDefaultInstance().getCommentId();
        onChanged();
        return this;
      }
      
      /**
       * checkByteStringIsUtf8 rejects bytes that are not valid UTF-8 before they are stored, so
       * bytes set through this method always decode in getCommentId.
       */
      public Builder setCommentIdBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        commentId_ = value;
        onChanged();
        return this;
      }

      /**
       * Plain-mode value; null either when unset or when ownerProfileBuilder_ has taken over the
       * field.
       */
      public ProfileProto ownerProfile_ = null;
      public SingleFieldBuilderV3<
          ProfileProto, ProfileProto.Builder, ProfileProtos.ProfileProtoOrBuilder> ownerProfileBuilder_;
      
      /**
       * True in field-builder mode even if nothing was set through it, because asking for the
       * nested builder alone makes the field present.
       */
      public boolean hasOwnerProfile() {
        return ownerProfileBuilder_ != null || ownerProfile_ != null;
      }
      
      /**
       * In field-builder mode getMessage returns the current nested state, so each call reflects
       * edits made through getOwnerProfileBuilder.
       */
      public ProfileProto getOwnerProfile() {
        if (ownerProfileBuilder_ == null) {
          return ownerProfile_ == null ? ProfileProto.getDefaultInstance() : ownerProfile_;
        } else {
          return ownerProfileBuilder_.getMessage();
        }
      }
      
      /**
       * Replaces the value rather than merging it. In plain mode null is rejected; in
       * field-builder mode the value is handed to setMessage.
       */
      public Builder setOwnerProfile(ProfileProto value) {
        if (ownerProfileBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ownerProfile_ = value;
          onChanged();
        } else {
          ownerProfileBuilder_.setMessage(value);
        }

        return this;
      }
      
      /**
       * The given builder is built right away, so later edits to it do not reach this field.
       */
      public Builder setOwnerProfile(
          ProfileProto.Builder builderForValue) {
        if (ownerProfileBuilder_ == null) {
          ownerProfile_ = builderForValue.build();
          onChanged();
        } else {
          ownerProfileBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      
      /**
       * If a profile is already present, the two are combined into a new ProfileProto in which
       * value's non-default fields win; if none is present, value is stored as it is.
       */
      public Builder mergeOwnerProfile(ProfileProto value) {
        if (ownerProfileBuilder_ == null) {
          if (ownerProfile_ != null) {
            ownerProfile_ =
              ProfileProto.newBuilder(ownerProfile_).mergeFrom(value).buildPartial();
          } else {
            ownerProfile_ = value;
          }
          onChanged();
        } else {
          ownerProfileBuilder_.mergeFrom(value);
        }

        return this;
      }
      
      /**
       * Returns the field to unset in either mode by nulling both the value and any field builder.
       */
      public Builder clearOwnerProfile() {
        if (ownerProfileBuilder_ == null) {
          ownerProfile_ = null;
          onChanged();
        } else {
          ownerProfile_ = null;
          ownerProfileBuilder_ = null;
        }

        return this;
      }
      
      /**
       * Switches the field to field-builder mode and returns a nested builder whose edits flow
       * into this one; from then on hasOwnerProfile is true and buildPartial builds the profile
       * from it.
       */
      public ProfileProto.Builder getOwnerProfileBuilder() {
        
        onChanged();
        return getOwnerProfileFieldBuilder().getBuilder();
      }
      
      /**
       * Returns a live view in field-builder mode and the stored or default message otherwise,
       * without switching modes.
       */
      public ProfileProtos.ProfileProtoOrBuilder getOwnerProfileOrBuilder() {
        if (ownerProfileBuilder_ != null) {
          return ownerProfileBuilder_.getMessageOrBuilder();
        } else {
          return ownerProfile_ == null ?
              ProfileProto.getDefaultInstance() : ownerProfile_;
        }
      }
      
      /**
       * Creates the field builder lazily from the current value, or from the default instance if
       * unset, and nulls ownerProfile_ so the state lives in exactly one place.
       * getParentForChildren links nested edits back to this builder, and isClean seeds its change
       * tracking.
       */
      private SingleFieldBuilderV3<
          ProfileProto, ProfileProto.Builder, ProfileProtos.ProfileProtoOrBuilder>
          getOwnerProfileFieldBuilder() {
        if (ownerProfileBuilder_ == null) {
          ownerProfileBuilder_ = new SingleFieldBuilderV3<
              ProfileProto, ProfileProto.Builder, ProfileProtos.ProfileProtoOrBuilder>(
                  getOwnerProfile(),
                  getParentForChildren(),
                  isClean());
          ownerProfile_ = null;
        }
        return ownerProfileBuilder_;
      }

      /**
       * Comment timestamp text, held in the same dual form as the other string fields.
       */
      public Object createdAt_ = "";
      
      public String getCreatedAt() {
        Object ref = createdAt_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          createdAt_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      
      public ByteString
          getCreatedAtBytes() {
        Object ref = createdAt_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          createdAt_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      
      /**
       * Stores the text as given; passing the empty string makes the field equal its default, so
       * it is not serialized.
       */
      public Builder setCreatedAt(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        createdAt_ = value;
        onChanged();
        return this;
      }
      
      public Builder clearCreatedAt() {
        
        createdAt_ = getDefaultInstance().getCreatedAt();
        onChanged();
        return this;
      }
      
      /**
       * Same UTF-8 check as setCommentIdBytes before the bytes are stored.
       */
      public Builder setCreatedAtBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        createdAt_ = value;
        onChanged();
        return this;
      }

      /**
       * Starts as false through Java field initialization.
       */
      public boolean isAnonymous_ ;
      
      public boolean getIsAnonymous() {
        return isAnonymous_;
      }
      
      /**
       * Setting false is allowed and calls onChanged, but the built message then writes nothing
       * for field 4, just as if it had never been set.
       */
      public Builder setIsAnonymous(boolean value) {
        
        isAnonymous_ = value;
        onChanged();
        return this;
      }
      
      public Builder clearIsAnonymous() {
        
        isAnonymous_ = false;
        onChanged();
        return this;
      }

      /**
       * Starts as the shared immutable empty list; ensureMediaIsMutable swaps in a private copy
       * before the first change in place.
       */
      public List<CommentMediaProto> media_ =
        Collections.emptyList();
      /**
       * Copy-on-write step: while bit 0x10 is clear, media_ may be shared with a built message or
       * be the empty list, so it is copied into a new ArrayList and the bit is set; later calls
       * see the bit and do nothing.
       */
      public final void ensureMediaIsMutable() {
        if (!((bitField0_ & 0x00000010) == 0x00000010)) {
          media_ = new ArrayList<CommentMediaProto>(media_);
          bitField0_ |= 0x00000010;
         }
      }

      /**
       * Null until getMediaFieldBuilder is first called; once set, media_ is null and every media
       * accessor delegates here.
       */
      public RepeatedFieldBuilderV3<
          CommentMediaProto, CommentMediaProto.Builder, CommentMediaProtoOrBuilder> mediaBuilder_;

      
      /**
       * In list mode it returns a read-only view of media_, so callers cannot get round the
       * copy-on-write rule.
       */
      public List<CommentMediaProto> getMediaList() {
        if (mediaBuilder_ == null) {
          return Collections.unmodifiableList(media_);
        } else {
          return mediaBuilder_.getMessageList();
        }
      }
      
      /**
       * Counts from whichever mode is active.
       */
      public int getMediaCount() {
        if (mediaBuilder_ == null) {
          return media_.size();
        } else {
          return mediaBuilder_.getCount();
        }
      }
      
      /**
       * The index must lie in 0 to getMediaCount() - 1.
       */
      public CommentMediaProto getMedia(int index) {
        if (mediaBuilder_ == null) {
          return media_.get(index);
        } else {
          return mediaBuilder_.getMessage(index);
        }
      }
      
      /**
       * Replaces the element at index, which must already exist; the list is copied first if it is
       * still shared.
       */
      public Builder setMedia(
          int index, CommentMediaProto value) {
        if (mediaBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureMediaIsMutable();
          media_.set(index, value);
          onChanged();
        } else {
          mediaBuilder_.setMessage(index, value);
        }
        return this;
      }
      
      /**
       * The builder is built at once and the resulting snapshot is stored at index.
       */
      public Builder setMedia(
          int index, CommentMediaProto.Builder builderForValue) {
        if (mediaBuilder_ == null) {
          ensureMediaIsMutable();
          media_.set(index, builderForValue.build());
          onChanged();
        } else {
          mediaBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      
      /**
       * Appends at the end. In list mode null is rejected before any copy is made, so a failed
       * call leaves the list untouched.
       */
      public Builder addMedia(CommentMediaProto value) {
        if (mediaBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureMediaIsMutable();
          media_.add(value);
          onChanged();
        } else {
          mediaBuilder_.addMessage(value);
        }
        return this;
      }
      
      /**
       * Inserts at index and shifts later elements right; index may equal the current size to
       * append, so index 2 on a two-element list adds a third element.
       */
      public Builder addMedia(
          int index, CommentMediaProto value) {
        if (mediaBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureMediaIsMutable();
          media_.add(index, value);
          onChanged();
        } else {
          mediaBuilder_.addMessage(index, value);
        }
        return this;
      }
      
      /**
       * Builds builderForValue immediately, so the list keeps a snapshot of it.
       */
      public Builder addMedia(
          CommentMediaProto.Builder builderForValue) {
        if (mediaBuilder_ == null) {
          ensureMediaIsMutable();
          media_.add(builderForValue.build());
          onChanged();
        } else {
          mediaBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      
      public Builder addMedia(
          int index, CommentMediaProto.Builder builderForValue) {
        if (mediaBuilder_ == null) {
          ensureMediaIsMutable();
          media_.add(index, builderForValue.build());
          onChanged();
        } else {
          mediaBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      
      /**
       * AbstractMessageLite.Builder.addAll appends the elements of values in iteration order after
       * the list has been made private.
       */
      public Builder addAllMedia(
          Iterable<? extends CommentMediaProto> values) {
        if (mediaBuilder_ == null) {
          ensureMediaIsMutable();
          AbstractMessageLite.Builder.addAll(
              values, media_);
          onChanged();
        } else {
          mediaBuilder_.addAllMessages(values);
        }
        return this;
      }
      
      /**
       * In list mode it switches back to the shared empty list and clears bit 0x10 instead of
       * emptying the current list, which may be shared with a built message.
       */
      public Builder clearMedia() {
        if (mediaBuilder_ == null) {
          media_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000010);
          onChanged();
        } else {
          mediaBuilder_.clear();
        }
        return this;
      }
      
      /**
       * Removes the element at index and shifts later ones left; the list is copied first, so a
       * built message that shares it keeps its elements.
       */
      public Builder removeMedia(int index) {
        if (mediaBuilder_ == null) {
          ensureMediaIsMutable();
          media_.remove(index);
          onChanged();
        } else {
          mediaBuilder_.remove(index);
        }
        return this;
      }
      
      /**
       * Forces field-builder mode and returns a nested builder for an existing element; its later
       * edits show up in the next build.
       */
      public CommentMediaProto.Builder getMediaBuilder(
          int index) {
        return getMediaFieldBuilder().getBuilder(index);
      }
      
      public CommentMediaProtoOrBuilder getMediaOrBuilder(
          int index) {
        if (mediaBuilder_ == null) {
          // In list mode the stored message serves as its own read view.
          return media_.get(index);  } else {
          return mediaBuilder_.getMessageOrBuilder(index);
        }
      }
      
      /**
       * In field-builder mode the returned list reflects nested builders that are still being
       * edited.
       */
      public List<? extends CommentMediaProtoOrBuilder>
           getMediaOrBuilderList() {
        if (mediaBuilder_ != null) {
          return mediaBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(media_);
        }
      }
      
      /**
       * Appends a new default element in field-builder mode and returns its builder for editing in
       * place.
       */
      public CommentMediaProto.Builder addMediaBuilder() {
        return getMediaFieldBuilder().addBuilder(
            CommentMediaProto.getDefaultInstance());
      }
      
      /**
       * Inserts a new default element at index, shifting later ones right, and returns its
       * builder.
       */
      public CommentMediaProto.Builder addMediaBuilder(
          int index) {
        return getMediaFieldBuilder().addBuilder(
            index, CommentMediaProto.getDefaultInstance());
      }
      
      /**
       * Forces field-builder mode; each entry is a live builder for one element, in list order.
       */
      public List<CommentMediaProto.Builder>
           getMediaBuilderList() {
        return getMediaFieldBuilder().getBuilderList();
      }
      /**
       * Switches media to field-builder mode once. It passes the current list together with
       * whether this builder owns it (bit 0x10), so the field builder knows whether it may modify
       * the list or must copy it first, and then nulls media_.
       */
      public final RepeatedFieldBuilderV3<
          CommentMediaProto, CommentMediaProto.Builder, CommentMediaProtoOrBuilder>
          getMediaFieldBuilder() {
        if (mediaBuilder_ == null) {
          mediaBuilder_ = new RepeatedFieldBuilderV3<
              CommentMediaProto, CommentMediaProto.Builder, CommentMediaProtoOrBuilder>(
                  media_,
                  ((bitField0_ & 0x00000010) == 0x00000010),
                  getParentForChildren(),
                  isClean());
          media_ = null;
        }
        return mediaBuilder_;
      }

      /**
       * Plain string field 6, starting empty.
       */
      public Object poi_ = "";
      
      public String getPoi() {
        Object ref = poi_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          poi_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      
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
       * Null is rejected; the text gets no length or format check.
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
       * Resets to the empty default.
       */
      public Builder clearPoi() {
        
        poi_ = getDefaultInstance().getPoi();
        onChanged();
        return this;
      }
      
      /**
       * Accepts only valid UTF-8 bytes, stored as given until getPoi decodes them.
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
       * Plain string field 7, starting empty.
       */
      public Object validationCode_ = "";
      
      public String getValidationCode() {
        Object ref = validationCode_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          validationCode_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      
      public ByteString
          getValidationCodeBytes() {
        Object ref = validationCode_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          validationCode_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      
      /**
       * Null is rejected; any other String is stored unchanged.
       */
      public Builder setValidationCode(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        validationCode_ = value;
        onChanged();
        return this;
      }
      
      public Builder clearValidationCode() {
        
        validationCode_ = getDefaultInstance().getValidationCode();
        onChanged();
        return this;
      }
      
      /**
       * The UTF-8 check runs before the assignment, so an invalid value leaves the old one in
       * place.
       */
      public Builder setValidationCodeBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        validationCode_ = value;
        onChanged();
        return this;
      }

      /**
       * Plain-mode reactions value, handled in the same two modes as ownerProfile_.
       */
      public CommentReactions reactions_ = null;
      public SingleFieldBuilderV3<
          CommentReactions, CommentReactions.Builder, CommentReactionsOrBuilder> reactionsBuilder_;
      
      /**
       * Present once a value was set or the nested builder was requested.
       */
      public boolean hasReactions() {
        return reactionsBuilder_ != null || reactions_ != null;
      }
      
      public CommentReactions getReactions() {
        if (reactionsBuilder_ == null) {
          return reactions_ == null ? CommentReactions.getDefaultInstance() : reactions_;
        } else {
          return reactionsBuilder_.getMessage();
        }
      }
      
      /**
       * Replaces any existing reactions; null is rejected in plain mode.
       */
      public Builder setReactions(CommentReactions value) {
        if (reactionsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          reactions_ = value;
          onChanged();
        } else {
          reactionsBuilder_.setMessage(value);
        }

        return this;
      }
      
      /**
       * Builds the supplied builder immediately and stores the result.
       */
      public Builder setReactions(
          CommentReactions.Builder builderForValue) {
        if (reactionsBuilder_ == null) {
          reactions_ = builderForValue.build();
          onChanged();
        } else {
          reactionsBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      
      /**
       * When reactions are already present, value is merged into a copy made with
       * CommentReactions.newBuilder, and buildPartial skips the initialization check on the
       * combined message.
       */
      public Builder mergeReactions(CommentReactions value) {
        if (reactionsBuilder_ == null) {
          if (reactions_ != null) {
            reactions_ =
              CommentReactions.newBuilder(reactions_).mergeFrom(value).buildPartial();
          } else {
            reactions_ = value;
          }
          onChanged();
        } else {
          reactionsBuilder_.mergeFrom(value);
        }

        return this;
      }
      
      /**
       * Both the value and any field builder are dropped, so hasReactions becomes false.
       */
      public Builder clearReactions() {
        if (reactionsBuilder_ == null) {
          reactions_ = null;
          onChanged();
        } else {
          reactions_ = null;
          reactionsBuilder_ = null;
        }

        return this;
      }
      
      /**
       * After this call hasReactions is true, even if the returned builder is never edited.
       */
      public CommentReactions.Builder getReactionsBuilder() {
        
        onChanged();
        return getReactionsFieldBuilder().getBuilder();
      }
      
      public CommentReactionsOrBuilder getReactionsOrBuilder() {
        if (reactionsBuilder_ != null) {
          return reactionsBuilder_.getMessageOrBuilder();
        } else {
          return reactions_ == null ?
              CommentReactions.getDefaultInstance() : reactions_;
        }
      }
      
      /**
       * Same lazy switch as getOwnerProfileFieldBuilder: seeded from the current or default
       * reactions, linked to this builder as parent, and reactions_ nulled.
       */
      private SingleFieldBuilderV3<
          CommentReactions, CommentReactions.Builder, CommentReactionsOrBuilder>
          getReactionsFieldBuilder() {
        if (reactionsBuilder_ == null) {
          reactionsBuilder_ = new SingleFieldBuilderV3<
              CommentReactions, CommentReactions.Builder, CommentReactionsOrBuilder>(
                  getReactions(),
                  getParentForChildren(),
                  isClean());
          reactions_ = null;
        }
        return reactionsBuilder_;
      }

      /**
       * Plain string field 9, starting empty.
       */
      public Object commentStreamId_ = "";
      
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
       * Null is rejected; the empty string leaves field 9 off the wire.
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
       * Stores validated UTF-8 bytes; getCommentStreamId decodes and caches them on first read.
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
      /**
       * Discards the given set and returns this, so this builder keeps no unknown fields.
       */
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }

      /**
       * Also ignores its argument, so merging unknown fields leaves the builder as it was.
       */
      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }


    }

    /**
     * Shared all-default instance. Getters of unset sub-message fields in other types return it,
     * and toBuilder and the typed mergeFrom compare against it by identity to skip work.
     */
    public static final MediaCommentProto DEFAULT_INSTANCE;
    static {
      // Runs before PARSER is initialized, because static initializers run in textual order.
      DEFAULT_INSTANCE = new MediaCommentProto();
    }

    public static MediaCommentProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Every parseFrom overload, and every read of this type as a nested field such as the
     * response's result, ends in parsePartialFrom, which runs the parsing constructor.
     * AbstractParser supplies the byte-array and stream entry points and the completeness check on
     * top of it.
     */
    public static final Parser<MediaCommentProto>
        PARSER = new AbstractParser<MediaCommentProto>() {
      @Override
      public MediaCommentProto parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new MediaCommentProto(input, extensionRegistry);
      }
    };

    /**
     * Static accessor used when this type is read as a nested field, as in the response's parsing
     * constructor.
     */
    public static Parser<MediaCommentProto> parser() {
      return PARSER;
    }

    /**
     * Instance form of parser(), returning the same object, for code that holds only a message
     * instance.
     */
    @Override
    public Parser<MediaCommentProto> getParserForType() {
      return PARSER;
    }

    @Override
    public MediaCommentProto getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  
  /**
   * Request message with two boolean flags and an optional AutoShareTo sub-message. It has no list
   * fields, so neither its parser nor its Builder keeps a mutability bit.
   */
  public static final class NewMediaCommentRequest extends
      com.google.protobuf.GeneratedMessageV3 implements
      NewMediaCommentRequestOrBuilder {

    public static final long serialVersionUID = 0L;

    /**
     * Used by the request Builder's buildPartial, which assigns the three fields after this call.
     */
    public NewMediaCommentRequest(com.google.protobuf.GeneratedMessageV3.Builder<?>
        builder) {
      super(builder);
    }

    /**
     * Only the two flags need explicit defaults; autoShareTo_ stays null, meaning unset.
     */
    public NewMediaCommentRequest() {
      isAnonymous_ = false;
      hasImage_ = false;
    }

    /**
     * Reports no unknown fields, in line with the parser dropping unrecognised tags.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Tags 8 and 16 are fields 1 and 2 as varints, and tag 26 is field 3, length-delimited. There
     * is no list bookkeeping, so the finally block only calls makeExtensionsImmutable.
     */
    public NewMediaCommentRequest(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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

              isAnonymous_ = input.readBool();
              break;
            }
            case 16: {

              hasImage_ = input.readBool();
              break;
            }
            case 26: {
              // A repeated auto_share_to record is merged into the earlier one, so if the first
              // sets one string and the second sets the other, both survive.
              AutoShareTo.Builder subBuilder = null;
              if (autoShareTo_ != null) {
                subBuilder = autoShareTo_.toBuilder();
              }
              autoShareTo_ = input.readMessage(AutoShareTo.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(autoShareTo_);
                autoShareTo_ = subBuilder.buildPartial();
              }

              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partially read request to the exception so builders can keep it.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return internal_static_omo_api_NewMediaCommentRequest_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return internal_static_omo_api_NewMediaCommentRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              NewMediaCommentRequest.class, NewMediaCommentRequest.Builder.class);
    }


    /**
     * Read view over the auto-share settings: two string fields and an optional token-pair
     * sub-message.
     */
    public interface AutoShareToOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

      String getFacebook();

      ByteString
          getFacebookBytes();

      boolean hasTwitter();

      AutoShareTo.TwitterTokenPair getTwitter();

      AutoShareTo.TwitterTokenPairOrBuilder getTwitterOrBuilder();

      String getDeepLinkUrl();

      ByteString
          getDeepLinkUrlBytes();
    }

    
    /**
     * Message nested in the request, with string fields 1 and 3 and an optional token pair as
     * field 2. It uses the same String/ByteString storage, presence and merge rules as
     * MediaCommentProto.
     */
    public static final class AutoShareTo extends
        com.google.protobuf.GeneratedMessageV3 implements
        AutoShareToOrBuilder {

      public static final long serialVersionUID = 0L;

      public AutoShareTo(com.google.protobuf.GeneratedMessageV3.Builder<?>
          builder) {
        super(builder);
      }

      /**
       * Both strings start empty and twitter_ starts null, so a fresh instance serializes to zero
       * bytes.
       */
      public AutoShareTo() {
        facebook_ = "";
        deepLinkUrl_ = "";
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
      }
      /**
       * Tags 10, 18 and 26 map to fields 1, 2 and 3, each length-delimited; the strings must be
       * valid UTF-8.
       */
      public AutoShareTo(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
              case 10: {
                String s = input.readStringRequireUtf8();

                facebook_ = s;
                break;
              }
              case 18: {
                // A repeated token-pair record is merged into the earlier one, so a record
                // carrying only a secret after one carrying only an access token yields a pair
                // with both.
                TwitterTokenPair.Builder subBuilder = null;
                if (twitter_ != null) {
                  subBuilder = twitter_.toBuilder();
                }
                twitter_ = input.readMessage(TwitterTokenPair.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(twitter_);
                  twitter_ = subBuilder.buildPartial();
                }

                break;
              }
              case 26: {
                String s = input.readStringRequireUtf8();

                deepLinkUrl_ = s;
                break;
              }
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
      public static final Descriptors.Descriptor
          getDescriptor() {
        return internal_static_omo_api_NewMediaCommentRequest_AutoShareTo_descriptor;
      }

      @Override
      public FieldAccessorTable
          internalGetFieldAccessorTable() {
        return internal_static_omo_api_NewMediaCommentRequest_AutoShareTo_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                AutoShareTo.class, AutoShareTo.Builder.class);
      }


      /**
       * Read view over the two string fields of the token pair.
       */
      public interface TwitterTokenPairOrBuilder extends
          com.google.protobuf.MessageOrBuilder {

        String getAccessToken();

        ByteString
            getAccessTokenBytes();

        String getSecret();

        ByteString
            getSecretBytes();
      }

      
      /**
       * Leaf message with two string fields. It has no sub-messages, so its Builder needs no field
       * builders and maybeForceBuilderInitialization has nothing to create.
       */
      public static final class TwitterTokenPair extends
          com.google.protobuf.GeneratedMessageV3 implements
          TwitterTokenPairOrBuilder {

        public static final long serialVersionUID = 0L;

        public TwitterTokenPair(com.google.protobuf.GeneratedMessageV3.Builder<?>
            builder) {
          super(builder);
        }

        /**
         * Both strings start empty, the proto3 default.
         */
        public TwitterTokenPair() {
          accessToken_ = "";
          secret_ = "";
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
          return UnknownFieldSet.getDefaultInstance();
        }
        /**
         * Tag 10 fills accessToken_ and tag 18 fills secret_; a later record of either tag
         * overwrites the earlier value.
         */
        public TwitterTokenPair(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
                case 10: {
                  String s = input.readStringRequireUtf8();

                  accessToken_ = s;
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  secret_ = s;
                  break;
                }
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
        public static final Descriptors.Descriptor
            getDescriptor() {
          return internal_static_omo_api_NewMediaCommentRequest_AutoShareTo_TwitterTokenPair_descriptor;
        }

        @Override
        public FieldAccessorTable
            internalGetFieldAccessorTable() {
          return internal_static_omo_api_NewMediaCommentRequest_AutoShareTo_TwitterTokenPair_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  TwitterTokenPair.class, TwitterTokenPair.Builder.class);
        }

        public static final int ACCESS_TOKEN_FIELD_NUMBER = 1;
        /**
         * Dual String/ByteString storage, converted lazily by the two getters below.
         */
        public volatile Object accessToken_;
        
        /**
         * Decodes and caches on the first call when the field holds bytes; later calls return the
         * cached String.
         */
        public String getAccessToken() {
          Object ref = accessToken_;
          if (ref instanceof String) {
            return (String) ref;
          } else {
            ByteString bs = 
                (ByteString) ref;
            String s = bs.toStringUtf8();
            accessToken_ = s;
            return s;
          }
        }
        
        /**
         * Encodes and caches on the first call when the field holds a String; writeTo relies on
         * this to test for emptiness.
         */
        public ByteString
            getAccessTokenBytes() {
          Object ref = accessToken_;
          if (ref instanceof String) {
            ByteString b = 
                ByteString.copyFromUtf8(
                    (String) ref);
            accessToken_ = b;
            return b;
          } else {
            return (ByteString) ref;
          }
        }

        public static final int SECRET_FIELD_NUMBER = 2;
        /**
         * Same storage scheme as accessToken_.
         */
        public volatile Object secret_;
        
        public String getSecret() {
          Object ref = secret_;
          if (ref instanceof String) {
            return (String) ref;
          } else {
            ByteString bs = 
                (ByteString) ref;
            String s = bs.toStringUtf8();
            secret_ = s;
            return s;
          }
        }
        
        public ByteString
            getSecretBytes() {
          Object ref = secret_;
          if (ref instanceof String) {
            ByteString b = 
                ByteString.copyFromUtf8(
                    (String) ref);
            secret_ = b;
            return b;
          } else {
            return (ByteString) ref;
          }
        }

        /**
         * Same memo scheme as the other messages: -1 unchecked, 1 initialized.
         */
        public byte memoizedIsInitialized = -1;
        
        public final boolean isInitialized() {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) {
            return true;
          }
          if (isInitialized == 0) {
            return false;
          }

          memoizedIsInitialized = 1;
          return true;
        }

        
        /**
         * Writes the access token and then the secret, each only when non-empty; a pair with both
         * empty serializes to zero bytes.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                            throws IOException {
          if (!getAccessTokenBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, accessToken_);
          }
          if (!getSecretBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, secret_);
          }
        }

        /**
         * For access token "ab" and secret "xyz": (1 + 1 + 2) + (1 + 1 + 3) = 9 bytes, cached
         * after the first call.
         */
        @Override
        public int getSerializedSize() {
          int size = memoizedSize;
          if (size != -1) {
            return size;
          }

          size = 0;
          if (!getAccessTokenBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, accessToken_);
          }
          if (!getSecretBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, secret_);
          }
          memoizedSize = size;
          return size;
        }

        /**
         * Two pairs are equal when both strings match after decoding.
         */
        @Override
        public boolean equals(final Object obj) {
          if (obj == this) {
           return true;
          }
          if (!(obj instanceof TwitterTokenPair)) {
            return super.equals(obj);
          }
          TwitterTokenPair other = (TwitterTokenPair) obj;

          boolean result = true;
          result = result && getAccessToken()
              .equals(other.getAccessToken());
          result = result && getSecret()
              .equals(other.getSecret());
          return result;
        }

        /**
         * Both strings always contribute, even when empty, because string fields have no presence.
         */
        @Override
        public int hashCode() {
          if (memoizedHashCode != 0) {
            return memoizedHashCode;
          }
          int hash = 41;
          hash = (19 * hash) + getDescriptorForType().hashCode();
          hash = (37 * hash) + ACCESS_TOKEN_FIELD_NUMBER;
          hash = (53 * hash) + getAccessToken().hashCode();
          hash = (37 * hash) + SECRET_FIELD_NUMBER;
          hash = (53 * hash) + getSecret().hashCode();
          hash = (29 * hash) + unknownFields.hashCode();
          memoizedHashCode = hash;
          return hash;
        }

        /**
         * Parses a complete pair from bytes; an invalid UTF-8 string raises
         * InvalidProtocolBufferException.
         */
        public static TwitterTokenPair parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
          return PARSER.parseFrom(data);
        }
        public static TwitterTokenPair parseFrom(
            ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return PARSER.parseFrom(data, extensionRegistry);
        }
        public static TwitterTokenPair parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
          return PARSER.parseFrom(data);
        }
        public static TwitterTokenPair parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return PARSER.parseFrom(data, extensionRegistry);
        }
        public static TwitterTokenPair parseFrom(InputStream input)
            throws IOException {
          return GeneratedMessageV3
              .parseWithIOException(PARSER, input);
        }
        public static TwitterTokenPair parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
          return GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * Length-prefixed read; returns null if the stream is already at its end.
         */
        public static TwitterTokenPair parseDelimitedFrom(InputStream input)
            throws IOException {
          return GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input);
        }
        public static TwitterTokenPair parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
          return GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static TwitterTokenPair parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
          return GeneratedMessageV3
              .parseWithIOException(PARSER, input);
        }
        public static TwitterTokenPair parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
          return GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Starts from an empty builder through the default instance's short path.
         */
        public static Builder newBuilder() {
          return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(TwitterTokenPair prototype) {
          return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() {
          // The default instance maps to a fresh empty Builder; any other instance is merged into
          // a new one.
          return this == DEFAULT_INSTANCE
              ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(
            BuilderParent parent) {
          Builder builder = new Builder(parent);
          return builder;
        }
        
        /**
         * Builder that holds the two strings directly; buildPartial copies both references into a
         * new pair.
         */
        public static final class Builder extends
            com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
            TwitterTokenPairOrBuilder {
          public static final Descriptors.Descriptor
              getDescriptor() {
            return internal_static_omo_api_NewMediaCommentRequest_AutoShareTo_TwitterTokenPair_descriptor;
          }

          @Override
          public FieldAccessorTable
              internalGetFieldAccessorTable() {
            return internal_static_omo_api_NewMediaCommentRequest_AutoShareTo_TwitterTokenPair_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                    TwitterTokenPair.class, TwitterTokenPair.Builder.class);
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
           * The flag check has an empty body because this type has no message-typed fields to
           * prepare.
           */
          public final void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
          }
          /**
           * Resets both strings to empty after the base class clears its own state.
           */
          @Override
          public Builder clear() {
            super.clear();
            accessToken_ = "";

            secret_ = "";

            return this;
          }

          @Override
          public Descriptors.Descriptor
              getDescriptorForType() {
            return internal_static_omo_api_NewMediaCommentRequest_AutoShareTo_TwitterTokenPair_descriptor;
          }

          @Override
          public TwitterTokenPair getDefaultInstanceForType() {
            return TwitterTokenPair.getDefaultInstance();
          }

          @Override
          public TwitterTokenPair build() {
            TwitterTokenPair result = buildPartial();
            if (!result.isInitialized()) {
              throw newUninitializedMessageException(result);
            }
            return result;
          }

          /**
           * Copies both stored objects, String or ByteString, into the new pair without
           * conversion.
           */
          @Override
          public TwitterTokenPair buildPartial() {
            TwitterTokenPair result = new TwitterTokenPair(this);
            result.accessToken_ = accessToken_;
            result.secret_ = secret_;
            onBuilt();
            return result;
          }

          @Override
          public Builder clone() {
            return super.clone();
          }
          @Override
          public Builder setField(
              Descriptors.FieldDescriptor field,
              Object value) {
            return super.setField(field, value);
          }
          @Override
          public Builder clearField(
              Descriptors.FieldDescriptor field) {
            return super.clearField(field);
          }
          @Override
          public Builder clearOneof(
              Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
          }
          @Override
          public Builder setRepeatedField(
              Descriptors.FieldDescriptor field,
              int index, Object value) {
            return super.setRepeatedField(field, index, value);
          }
          @Override
          public Builder addRepeatedField(
              Descriptors.FieldDescriptor field,
              Object value) {
            return super.addRepeatedField(field, value);
          }
          @Override
          public Builder mergeFrom(com.google.protobuf.Message other) {
            if (other instanceof TwitterTokenPair) {
              return mergeFrom((TwitterTokenPair)other);
            } else {
              super.mergeFrom(other);
              return this;
            }
          }

          /**
           * Copies each string only when it is non-empty in other, so merging a pair with an empty
           * secret keeps this builder's secret.
           */
          public Builder mergeFrom(TwitterTokenPair other) {
            if (other == TwitterTokenPair.getDefaultInstance()) return this;
            if (!other.getAccessToken().isEmpty()) {
              accessToken_ = other.accessToken_;
              onChanged();
            }
            if (!other.getSecret().isEmpty()) {
              secret_ = other.secret_;
              onChanged();
            }
            onChanged();
            return this;
          }

          @Override
          public final boolean isInitialized() {
            return true;
          }

          /**
           * Merges whatever was parsed, even after a failure, before the exception is rethrown.
           */
          @Override
          public Builder mergeFrom(
              com.google.protobuf.CodedInputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws IOException {
            TwitterTokenPair parsedMessage = null;
            try {
              parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
              parsedMessage = (TwitterTokenPair) e.getUnfinishedMessage();
              throw e.unwrapIOException();
            } finally {
              if (parsedMessage != null) {
                mergeFrom(parsedMessage);
              }
            }
            return this;
          }

          /**
           * Starts empty; may later hold a String or a ByteString.
           */
          public Object accessToken_ = "";
          
          public String getAccessToken() {
            Object ref = accessToken_;
            if (!(ref instanceof String)) {
              ByteString bs = (ByteString) ref;
              String s = bs.toStringUtf8();
              accessToken_ = s;
              return s;
            } else {
              return (String) ref;
            }
          }
          
          public ByteString
              getAccessTokenBytes() {
            Object ref = accessToken_;
            if (ref instanceof String) {
              ByteString b = 
                  ByteString.copyFromUtf8(
                      (String) ref);
              accessToken_ = b;
              return b;
            } else {
              return (ByteString) ref;
            }
          }
          
          /**
           * Null is rejected; any other String is stored unchanged.
           */
          public Builder setAccessToken(
              String value) {
            if (value == null) {
        throw new NullPointerException();
      }
      
            accessToken_ = value;
            onChanged();
            return this;
          }
          
          /**
           * Resets to the default instance's empty value.
           */
          public Builder clearAccessToken() {
            
            accessToken_ = getDefaultInstance().getAccessToken();
            onChanged();
            return this;
          }
          
          /**
           * Rejects null and invalid UTF-8 before storing the bytes.
           */
          public Builder setAccessTokenBytes(
              ByteString value) {
            if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
            
            accessToken_ = value;
            onChanged();
            return this;
          }

          /**
           * Starts empty; same dual storage as accessToken_.
           */
          public Object secret_ = "";
          
          public String getSecret() {
            Object ref = secret_;
            if (!(ref instanceof String)) {
              ByteString bs = (ByteString) ref;
              String s = bs.toStringUtf8();
              secret_ = s;
              return s;
            } else {
              return (String) ref;
            }
          }
          
          public ByteString
              getSecretBytes() {
            Object ref = secret_;
            if (ref instanceof String) {
              ByteString b = 
                  ByteString.copyFromUtf8(
                      (String) ref);
              secret_ = b;
              return b;
            } else {
              return (ByteString) ref;
            }
          }
          
          /**
           * Null is rejected; the value is stored without further checks.
           */
          public Builder setSecret(
              String value) {
            if (value == null) {
        throw new NullPointerException();
      }
      
            secret_ = value;
            onChanged();
            return this;
          }
          
          public Builder clearSecret() {
            
            secret_ = getDefaultInstance().getSecret();
            onChanged();
            return this;
          }
          
          /**
           * The UTF-8 check runs first, so a rejected value leaves the previous secret in place.
           */
          public Builder setSecretBytes(
              ByteString value) {
            if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
            
            secret_ = value;
            onChanged();
            return this;
          }
          /**
           * Ignores the given set, so unknown fields are not kept.
           */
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
         * All-default pair that getTwitter returns when the field is unset.
         */
        public static final TwitterTokenPair DEFAULT_INSTANCE;
        static {
          DEFAULT_INSTANCE = new TwitterTokenPair();
        }

        public static TwitterTokenPair getDefaultInstance() {
          return DEFAULT_INSTANCE;
        }

        /**
         * Entry point for every parse of this type, including nested reads in AutoShareTo's
         * parsing constructor.
         */
        public static final com.google.protobuf.Parser<TwitterTokenPair>
            PARSER = new com.google.protobuf.AbstractParser<TwitterTokenPair>() {
          @Override
          public TwitterTokenPair parsePartialFrom(
              com.google.protobuf.CodedInputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            return new TwitterTokenPair(input, extensionRegistry);
          }
        };

        public static com.google.protobuf.Parser<TwitterTokenPair> parser() {
          return PARSER;
        }

        @Override
        public com.google.protobuf.Parser<TwitterTokenPair> getParserForType() {
          return PARSER;
        }

        @Override
        public TwitterTokenPair getDefaultInstanceForType() {
          return DEFAULT_INSTANCE;
        }

      }

      /**
       * Field 1 of AutoShareTo, written with tag 10.
       */
      public static final int FACEBOOK_FIELD_NUMBER = 1;
      /**
       * Dual String/ByteString storage; starts as the empty string.
       */
      public volatile Object facebook_;
      
      public String getFacebook() {
        Object ref = facebook_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = 
              (ByteString) ref;
          String s = bs.toStringUtf8();
          facebook_ = s;
          return s;
        }
      }
      
      public ByteString
          getFacebookBytes() {
        Object ref = facebook_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          facebook_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      public static final int TWITTER_FIELD_NUMBER = 2;
      /**
       * Optional token pair; null means unset, and getTwitter substitutes the default pair.
       */
      public TwitterTokenPair twitter_;
      
      public boolean hasTwitter() {
        return twitter_ != null;
      }
      
      public TwitterTokenPair getTwitter() {
        return twitter_ == null ? TwitterTokenPair.getDefaultInstance() : twitter_;
      }
      
      public TwitterTokenPairOrBuilder getTwitterOrBuilder() {
        return getTwitter();
      }

      public static final int DEEP_LINK_URL_FIELD_NUMBER = 3;
      /**
       * Stored as text; no URL parsing happens here.
       */
      public volatile Object deepLinkUrl_;
      
      public String getDeepLinkUrl() {
        Object ref = deepLinkUrl_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = 
              (ByteString) ref;
          String s = bs.toStringUtf8();
          deepLinkUrl_ = s;
          return s;
        }
      }
      
      public ByteString
          getDeepLinkUrlBytes() {
        Object ref = deepLinkUrl_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          deepLinkUrl_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * Memo byte: -1 unchecked, 1 initialized; nothing in this class stores 0.
       */
      public byte memoizedIsInitialized = -1;
      
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
          return true;
        }
        if (isInitialized == 0) {
          return false;
        }

        memoizedIsInitialized = 1;
        return true;
      }

      
      /**
       * Writes fields 1, 2 and 3 in that order. The token pair is written whenever present, even
       * with both of its strings empty, as tag 18 followed by length 0.
       */
      public void writeTo(com.google.protobuf.CodedOutputStream output)
                          throws IOException {
        if (!getFacebookBytes().isEmpty()) {
          GeneratedMessageV3.writeString(output, 1, facebook_);
        }
        if (twitter_ != null) {
          output.writeMessage(2, getTwitter());
        }
        if (!getDeepLinkUrlBytes().isEmpty()) {
          GeneratedMessageV3.writeString(output, 3, deepLinkUrl_);
        }
      }

      /**
       * A facebook_ of "x" and an empty but present twitter_ give (1 + 1 + 1) + (1 + 1 + 0) = 5
       * bytes.
       */
      @Override
      public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
          return size;
        }

        size = 0;
        if (!getFacebookBytes().isEmpty()) {
          size += GeneratedMessageV3.computeStringSize(1, facebook_);
        }
        if (twitter_ != null) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(2, getTwitter());
        }
        if (!getDeepLinkUrlBytes().isEmpty()) {
          size += GeneratedMessageV3.computeStringSize(3, deepLinkUrl_);
        }
        memoizedSize = size;
        return size;
      }

      /**
       * An unset token pair and one set to the default pair are unequal, because presence is
       * compared before content.
       */
      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof AutoShareTo)) {
          return super.equals(obj);
        }
        AutoShareTo other = (AutoShareTo) obj;

        boolean result = true;
        result = result && getFacebook()
            .equals(other.getFacebook());
        result = result && (hasTwitter() == other.hasTwitter());
        if (hasTwitter()) {
          result = result && getTwitter()
              .equals(other.getTwitter());
        }
        result = result && getDeepLinkUrl()
            .equals(other.getDeepLinkUrl());
        return result;
      }

      /**
       * The token pair contributes only when present; both strings always contribute.
       */
      @Override
      public int hashCode() {
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        hash = (37 * hash) + FACEBOOK_FIELD_NUMBER;
        hash = (53 * hash) + getFacebook().hashCode();
        if (hasTwitter()) {
          hash = (37 * hash) + TWITTER_FIELD_NUMBER;
          hash = (53 * hash) + getTwitter().hashCode();
        }
        hash = (37 * hash) + DEEP_LINK_URL_FIELD_NUMBER;
        hash = (53 * hash) + getDeepLinkUrl().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      /**
       * Parses AutoShareTo on its own, outside a request.
       */
      public static AutoShareTo parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static AutoShareTo parseFrom(
          ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static AutoShareTo parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static AutoShareTo parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static AutoShareTo parseFrom(InputStream input)
          throws IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input);
      }
      public static AutoShareTo parseFrom(
          InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
      }
      public static AutoShareTo parseDelimitedFrom(InputStream input)
          throws IOException {
        return GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input);
      }
      public static AutoShareTo parseDelimitedFrom(
          InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }
      public static AutoShareTo parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input);
      }
      public static AutoShareTo parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
      }

      @Override
      public Builder newBuilderForType() { return newBuilder(); }
      /**
       * Returns an empty builder through the default instance.
       */
      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }
      /**
       * Builder pre-filled with the prototype's non-default fields.
       */
      public static Builder newBuilder(AutoShareTo prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }
      @Override
      public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeFrom(this);
      }

      @Override
      public Builder newBuilderForType(
          BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
      }
      
      /**
       * Builder with plain string fields and a twitter field in two modes: twitter_ while plain,
       * twitterBuilder_ after getTwitterBuilder.
       */
      public static final class Builder extends
          com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
          AutoShareToOrBuilder {
        public static final Descriptors.Descriptor
            getDescriptor() {
          return internal_static_omo_api_NewMediaCommentRequest_AutoShareTo_descriptor;
        }

        @Override
        public FieldAccessorTable
            internalGetFieldAccessorTable() {
          return internal_static_omo_api_NewMediaCommentRequest_AutoShareTo_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  AutoShareTo.class, AutoShareTo.Builder.class);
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
        /**
         * Resets both strings and drops any token-pair value or field builder.
         */
        @Override
        public Builder clear() {
          super.clear();
          facebook_ = "";

          if (twitterBuilder_ == null) {
            twitter_ = null;
          } else {
            twitter_ = null;
            twitterBuilder_ = null;
          }
          deepLinkUrl_ = "";

          return this;
        }

        @Override
        public Descriptors.Descriptor
            getDescriptorForType() {
          return internal_static_omo_api_NewMediaCommentRequest_AutoShareTo_descriptor;
        }

        @Override
        public AutoShareTo getDefaultInstanceForType() {
          return AutoShareTo.getDefaultInstance();
        }

        @Override
        public AutoShareTo build() {
          AutoShareTo result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * Takes the token pair from the field builder when one is active, otherwise from twitter_.
         */
        @Override
        public AutoShareTo buildPartial() {
          AutoShareTo result = new AutoShareTo(this);
          result.facebook_ = facebook_;
          if (twitterBuilder_ == null) {
            result.twitter_ = twitter_;
          } else {
            result.twitter_ = twitterBuilder_.build();
          }
          result.deepLinkUrl_ = deepLinkUrl_;
          onBuilt();
          return result;
        }

        @Override
        public Builder clone() {
          return super.clone();
        }
        @Override
        public Builder setField(
            Descriptors.FieldDescriptor field,
            Object value) {
          return super.setField(field, value);
        }
        @Override
        public Builder clearField(
            Descriptors.FieldDescriptor field) {
          return super.clearField(field);
        }
        @Override
        public Builder clearOneof(
            Descriptors.OneofDescriptor oneof) {
          return super.clearOneof(oneof);
        }
        @Override
        public Builder setRepeatedField(
            Descriptors.FieldDescriptor field,
            int index, Object value) {
          return super.setRepeatedField(field, index, value);
        }
        @Override
        public Builder addRepeatedField(
            Descriptors.FieldDescriptor field,
            Object value) {
          return super.addRepeatedField(field, value);
        }
        /**
         * Typed merge for AutoShareTo; other message types go to the base class's reflective
         * merge.
         */
        @Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
          if (other instanceof AutoShareTo) {
            return mergeFrom((AutoShareTo)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * Non-empty strings overwrite, and a present token pair is merged rather than replaced.
         */
        public Builder mergeFrom(AutoShareTo other) {
          if (other == AutoShareTo.getDefaultInstance()) return this;
          if (!other.getFacebook().isEmpty()) {
            facebook_ = other.facebook_;
            onChanged();
          }
          if (other.hasTwitter()) {
            mergeTwitter(other.getTwitter());
          }
          if (!other.getDeepLinkUrl().isEmpty()) {
            deepLinkUrl_ = other.deepLinkUrl_;
            onChanged();
          }
          onChanged();
          return this;
        }

        @Override
        public final boolean isInitialized() {
          return true;
        }

        /**
         * On a parse error the partial AutoShareTo is merged before the exception propagates.
         */
        @Override
        public Builder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
          AutoShareTo parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (AutoShareTo) e.getUnfinishedMessage();
            throw e.unwrapIOException();
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }

        /**
         * Builder copy of field 1, starting empty.
         */
        public Object facebook_ = "";
        
        public String getFacebook() {
          Object ref = facebook_;
          if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            facebook_ = s;
            return s;
          } else {
            return (String) ref;
          }
        }
        
        public ByteString
            getFacebookBytes() {
          Object ref = facebook_;
          if (ref instanceof String) {
            ByteString b = 
                ByteString.copyFromUtf8(
                    (String) ref);
            facebook_ = b;
            return b;
          } else {
            return (ByteString) ref;
          }
        }
        
        /**
         * Null is rejected; the empty string leaves field 1 off the wire.
         */
        public Builder setFacebook(
            String value) {
          if (value == null) {
      throw new NullPointerException();
    }
    
          facebook_ = value;
          onChanged();
          return this;
        }
        
        public Builder clearFacebook() {
          
          facebook_ = getDefaultInstance().getFacebook();
          onChanged();
          return this;
        }
        
        /**
         * Rejects invalid UTF-8 before the assignment.
         */
        public Builder setFacebookBytes(
            ByteString value) {
          if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
          
          facebook_ = value;
          onChanged();
          return this;
        }

        /**
         * Plain-mode token pair; null while unset or while twitterBuilder_ holds the state.
         */
        public TwitterTokenPair twitter_ = null;
        public SingleFieldBuilderV3<
            TwitterTokenPair, TwitterTokenPair.Builder, TwitterTokenPairOrBuilder> twitterBuilder_;
        
        /**
         * True once a pair was set or the nested builder was requested.
         */
        public boolean hasTwitter() {
          return twitterBuilder_ != null || twitter_ != null;
        }
        
        public TwitterTokenPair getTwitter() {
          if (twitterBuilder_ == null) {
            return twitter_ == null ? TwitterTokenPair.getDefaultInstance() : twitter_;
          } else {
            return twitterBuilder_.getMessage();
          }
        }
        
        /**
         * Replaces the pair; null is rejected in plain mode.
         */
        public Builder setTwitter(TwitterTokenPair value) {
          if (twitterBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            twitter_ = value;
            onChanged();
          } else {
            twitterBuilder_.setMessage(value);
          }

          return this;
        }
        
        /**
         * Stores a snapshot built from builderForValue at call time.
         */
        public Builder setTwitter(
            TwitterTokenPair.Builder builderForValue) {
          if (twitterBuilder_ == null) {
            twitter_ = builderForValue.build();
            onChanged();
          } else {
            twitterBuilder_.setMessage(builderForValue.build());
          }

          return this;
        }
        
        /**
         * With a pair already present holding access token "a" and secret "s", merging a pair
         * whose only field is secret "t" gives access token "a" and secret "t".
         */
        public Builder mergeTwitter(TwitterTokenPair value) {
          if (twitterBuilder_ == null) {
            if (twitter_ != null) {
              twitter_ =
                TwitterTokenPair.newBuilder(twitter_).mergeFrom(value).buildPartial();
            } else {
              twitter_ = value;
            }
            onChanged();
          } else {
            twitterBuilder_.mergeFrom(value);
          }

          return this;
        }
        
        /**
         * Nulls both the value and the field builder, so hasTwitter becomes false.
         */
        public Builder clearTwitter() {
          if (twitterBuilder_ == null) {
            twitter_ = null;
            onChanged();
          } else {
            twitter_ = null;
            twitterBuilder_ = null;
          }

          return this;
        }
        
        /**
         * Switches to field-builder mode; from then on hasTwitter is true.
         */
        public TwitterTokenPair.Builder getTwitterBuilder() {
          
          onChanged();
          return getTwitterFieldBuilder().getBuilder();
        }
        
        /**
         * Reads without switching modes, falling back to the default pair when unset.
         */
        public TwitterTokenPairOrBuilder getTwitterOrBuilder() {
          if (twitterBuilder_ != null) {
            return twitterBuilder_.getMessageOrBuilder();
          } else {
            return twitter_ == null ?
                TwitterTokenPair.getDefaultInstance() : twitter_;
          }
        }
        
        /**
         * Seeds the field builder from the current or default pair, links it to this builder as
         * parent, and nulls twitter_.
         */
        private SingleFieldBuilderV3<
            TwitterTokenPair, TwitterTokenPair.Builder, TwitterTokenPairOrBuilder>
            getTwitterFieldBuilder() {
          if (twitterBuilder_ == null) {
            twitterBuilder_ = new SingleFieldBuilderV3<
                TwitterTokenPair, TwitterTokenPair.Builder, TwitterTokenPairOrBuilder>(
                    getTwitter(),
                    getParentForChildren(),
                    isClean());
            twitter_ = null;
          }
          return twitterBuilder_;
        }

        /**
         * Builder copy of field 3, starting empty.
         */
        public Object deepLinkUrl_ = "";
        
        public String getDeepLinkUrl() {
          Object ref = deepLinkUrl_;
          if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            deepLinkUrl_ = s;
            return s;
          } else {
            return (String) ref;
          }
        }
        
        public ByteString
            getDeepLinkUrlBytes() {
          Object ref = deepLinkUrl_;
          if (ref instanceof String) {
            ByteString b = 
                ByteString.copyFromUtf8(
                    (String) ref);
            deepLinkUrl_ = b;
            return b;
          } else {
            return (ByteString) ref;
          }
        }
        
        /**
         * Null is rejected; the text is stored as given.
         */
        public Builder setDeepLinkUrl(
            String value) {
          if (value == null) {
      throw new NullPointerException();
    }
    
          deepLinkUrl_ = value;
          onChanged();
          return this;
        }
        
        public Builder clearDeepLinkUrl() {
          
          deepLinkUrl_ = getDefaultInstance().getDeepLinkUrl();
          onChanged();
          return this;
        }
        
        /**
         * Accepts only valid UTF-8 bytes.
         */
        public Builder setDeepLinkUrlBytes(
            ByteString value) {
          if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
          
          deepLinkUrl_ = value;
          onChanged();
          return this;
        }
        /**
         * Drops the given unknown fields and returns this.
         */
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
       * All-default AutoShareTo returned when the request's auto-share field is unset.
       */
      public static final AutoShareTo DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new AutoShareTo();
      }

      public static AutoShareTo getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      /**
       * Parses AutoShareTo, both on its own and when nested in a request.
       */
      public static final Parser<AutoShareTo>
          PARSER = new AbstractParser<AutoShareTo>() {
        @Override
        public AutoShareTo parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new AutoShareTo(input, extensionRegistry);
        }
      };

      public static Parser<AutoShareTo> parser() {
        return PARSER;
      }

      @Override
      public Parser<AutoShareTo> getParserForType() {
        return PARSER;
      }

      @Override
      public AutoShareTo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

    }

    /**
     * Field 1 of the request, encoded as tag 8 (1 << 3 | 0).
     */
    public static final int IS_ANONYMOUS_FIELD_NUMBER = 1;
    public boolean isAnonymous_;
    
    public boolean getIsAnonymous() {
      return isAnonymous_;
    }

    public static final int HAS_IMAGE_FIELD_NUMBER = 2;
    /**
     * Field 2, tag 16; false when absent from the input.
     */
    public boolean hasImage_;
    
    public boolean getHasImage() {
      return hasImage_;
    }

    public static final int AUTO_SHARE_TO_FIELD_NUMBER = 3;
    /**
     * Optional settings; null means unset, and getAutoShareTo then returns the default instance.
     */
    public AutoShareTo autoShareTo_;
    
    public boolean hasAutoShareTo() {
      return autoShareTo_ != null;
    }
    
    public AutoShareTo getAutoShareTo() {
      return autoShareTo_ == null ? AutoShareTo.getDefaultInstance() : autoShareTo_;
    }
    
    public AutoShareToOrBuilder getAutoShareToOrBuilder() {
      return getAutoShareTo();
    }

    /**
     * Memo byte with the same meaning as in the other messages.
     */
    public byte memoizedIsInitialized = -1;
    
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }

      memoizedIsInitialized = 1;
      return true;
    }

    
    /**
     * A request with both flags true and no auto-share settings serializes to four bytes: tag 8,
     * value 1, tag 16, value 1.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      if (isAnonymous_ != false) {
        output.writeBool(1, isAnonymous_);
      }
      if (hasImage_ != false) {
        output.writeBool(2, hasImage_);
      }
      if (autoShareTo_ != null) {
        output.writeMessage(3, getAutoShareTo());
      }
    }

    /**
     * An auto-share block of 20 bytes adds 1 + 1 + 20 = 22 to the total.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (isAnonymous_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(1, isAnonymous_);
      }
      if (hasImage_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(2, hasImage_);
      }
      if (autoShareTo_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, getAutoShareTo());
      }
      memoizedSize = size;
      return size;
    }

    /**
     * Flags compare by value; the auto-share settings compare by presence first and then by
     * content.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof NewMediaCommentRequest)) {
        return super.equals(obj);
      }
      NewMediaCommentRequest other = (NewMediaCommentRequest) obj;

      boolean result = true;
      result = result && (getIsAnonymous()
          == other.getIsAnonymous());
      result = result && (getHasImage()
          == other.getHasImage());
      result = result && (hasAutoShareTo() == other.hasAutoShareTo());
      if (hasAutoShareTo()) {
        result = result && getAutoShareTo()
            .equals(other.getAutoShareTo());
      }
      return result;
    }

    /**
     * Both flags always contribute, even when false, while autoShareTo contributes only when
     * present.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      hash = (37 * hash) + IS_ANONYMOUS_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashBoolean(
          getIsAnonymous());
      hash = (37 * hash) + HAS_IMAGE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashBoolean(
          getHasImage());
      if (hasAutoShareTo()) {
        hash = (37 * hash) + AUTO_SHARE_TO_FIELD_NUMBER;
        hash = (53 * hash) + getAutoShareTo().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Parses a request from bytes; unrecognised fields in the input are skipped.
     */
    public static NewMediaCommentRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static NewMediaCommentRequest parseFrom(
        ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static NewMediaCommentRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static NewMediaCommentRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static NewMediaCommentRequest parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static NewMediaCommentRequest parseFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Length-prefixed read of one request; null at end of stream.
     */
    public static NewMediaCommentRequest parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static NewMediaCommentRequest parseDelimitedFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static NewMediaCommentRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static NewMediaCommentRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Empty request builder.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(NewMediaCommentRequest prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    
    /**
     * Builder with two plain flags and an autoShareTo field held in two modes.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        NewMediaCommentRequestOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return internal_static_omo_api_NewMediaCommentRequest_descriptor;
      }

      @Override
      public FieldAccessorTable
          internalGetFieldAccessorTable() {
        return internal_static_omo_api_NewMediaCommentRequest_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                NewMediaCommentRequest.class, NewMediaCommentRequest.Builder.class);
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
       * Empty body: only a repeated field would be prepared here, and this type has none.
       */
      public final void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }
      /**
       * Resets both flags to false and drops any auto-share value or field builder.
       */
      @Override
      public Builder clear() {
        super.clear();
        isAnonymous_ = false;

        hasImage_ = false;

        if (autoShareToBuilder_ == null) {
          autoShareTo_ = null;
        } else {
          autoShareTo_ = null;
          autoShareToBuilder_ = null;
        }
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return internal_static_omo_api_NewMediaCommentRequest_descriptor;
      }

      @Override
      public NewMediaCommentRequest getDefaultInstanceForType() {
        return NewMediaCommentRequest.getDefaultInstance();
      }

      @Override
      public NewMediaCommentRequest build() {
        NewMediaCommentRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies the flags and takes autoShareTo from the field builder when one is active.
       */
      @Override
      public NewMediaCommentRequest buildPartial() {
        NewMediaCommentRequest result = new NewMediaCommentRequest(this);
        result.isAnonymous_ = isAnonymous_;
        result.hasImage_ = hasImage_;
        if (autoShareToBuilder_ == null) {
          result.autoShareTo_ = autoShareTo_;
        } else {
          result.autoShareTo_ = autoShareToBuilder_.build();
        }
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof NewMediaCommentRequest) {
          return mergeFrom((NewMediaCommentRequest)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Only true flags are copied, so a merge can switch isAnonymous or hasImage on but never
       * back off.
       */
      public Builder mergeFrom(NewMediaCommentRequest other) {
        if (other == NewMediaCommentRequest.getDefaultInstance()) return this;
        if (other.getIsAnonymous() != false) {
          setIsAnonymous(other.getIsAnonymous());
        }
        if (other.getHasImage() != false) {
          setHasImage(other.getHasImage());
        }
        if (other.hasAutoShareTo()) {
          mergeAutoShareTo(other.getAutoShareTo());
        }
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Keeps whatever was parsed before a failure by merging it in the finally block.
       */
      @Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        NewMediaCommentRequest parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (NewMediaCommentRequest) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Starts false.
       */
      public boolean isAnonymous_ ;
      
      public boolean getIsAnonymous() {
        return isAnonymous_;
      }
      
      /**
       * Stores the flag and notifies any parent builder.
       */
      public Builder setIsAnonymous(boolean value) {
        
        isAnonymous_ = value;
        onChanged();
        return this;
      }
      
      public Builder clearIsAnonymous() {
        
        isAnonymous_ = false;
        onChanged();
        return this;
      }

      /**
       * Starts false.
       */
      public boolean hasImage_ ;
      
      public boolean getHasImage() {
        return hasImage_;
      }
      
      /**
       * Stores the flag; false is not written when the request is serialized.
       */
      public Builder setHasImage(boolean value) {
        
        hasImage_ = value;
        onChanged();
        return this;
      }
      
      public Builder clearHasImage() {
        
        hasImage_ = false;
        onChanged();
        return this;
      }

      /**
       * Plain-mode auto-share value; null while unset or while autoShareToBuilder_ holds the
       * state.
       */
      public AutoShareTo autoShareTo_ = null;
      public SingleFieldBuilderV3<
          AutoShareTo, AutoShareTo.Builder, AutoShareToOrBuilder> autoShareToBuilder_;
      
      /**
       * True once settings were set or their nested builder was requested.
       */
      public boolean hasAutoShareTo() {
        return autoShareToBuilder_ != null || autoShareTo_ != null;
      }
      
      public AutoShareTo getAutoShareTo() {
        if (autoShareToBuilder_ == null) {
          return autoShareTo_ == null ? AutoShareTo.getDefaultInstance() : autoShareTo_;
        } else {
          return autoShareToBuilder_.getMessage();
        }
      }
      
      /**
       * Replaces any existing settings; null is rejected in plain mode.
       */
      public Builder setAutoShareTo(AutoShareTo value) {
        if (autoShareToBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          autoShareTo_ = value;
          onChanged();
        } else {
          autoShareToBuilder_.setMessage(value);
        }

        return this;
      }
      
      public Builder setAutoShareTo(
          AutoShareTo.Builder builderForValue) {
        if (autoShareToBuilder_ == null) {
          autoShareTo_ = builderForValue.build();
          onChanged();
        } else {
          autoShareToBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      
      /**
       * Merges value into existing settings by AutoShareTo's rules, or stores it as is when none
       * are present.
       */
      public Builder mergeAutoShareTo(AutoShareTo value) {
        if (autoShareToBuilder_ == null) {
          if (autoShareTo_ != null) {
            autoShareTo_ =
              AutoShareTo.newBuilder(autoShareTo_).mergeFrom(value).buildPartial();
          } else {
            autoShareTo_ = value;
          }
          onChanged();
        } else {
          autoShareToBuilder_.mergeFrom(value);
        }

        return this;
      }
      
      /**
       * Nulls both the value and the field builder, so hasAutoShareTo becomes false.
       */
      public Builder clearAutoShareTo() {
        if (autoShareToBuilder_ == null) {
          autoShareTo_ = null;
          onChanged();
        } else {
          autoShareTo_ = null;
          autoShareToBuilder_ = null;
        }

        return this;
      }
      
      /**
       * Switches to field-builder mode and returns a nested builder; edits to it show up in the
       * next build.
       */
      public AutoShareTo.Builder getAutoShareToBuilder() {
        
        onChanged();
        return getAutoShareToFieldBuilder().getBuilder();
      }
      
      public AutoShareToOrBuilder getAutoShareToOrBuilder() {
        if (autoShareToBuilder_ != null) {
          return autoShareToBuilder_.getMessageOrBuilder();
        } else {
          return autoShareTo_ == null ?
              AutoShareTo.getDefaultInstance() : autoShareTo_;
        }
      }
      
      /**
       * Seeds the field builder from the current or default settings, links it as a child, and
       * nulls autoShareTo_.
       */
      private SingleFieldBuilderV3<
          AutoShareTo, AutoShareTo.Builder, AutoShareToOrBuilder>
          getAutoShareToFieldBuilder() {
        if (autoShareToBuilder_ == null) {
          autoShareToBuilder_ = new SingleFieldBuilderV3<
              AutoShareTo, AutoShareTo.Builder, AutoShareToOrBuilder>(
                  getAutoShareTo(),
                  getParentForChildren(),
                  isClean());
          autoShareTo_ = null;
        }
        return autoShareToBuilder_;
      }
      /**
       * Ignores the given set, keeping this builder free of unknown fields.
       */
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
     * All-default request; newBuilder and toBuilder use it as their starting point.
     */
    public static final NewMediaCommentRequest DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new NewMediaCommentRequest();
    }

    public static NewMediaCommentRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Parser for requests, built on the parsing constructor.
     */
    public static final Parser<NewMediaCommentRequest>
        PARSER = new AbstractParser<NewMediaCommentRequest>() {
      @Override
      public NewMediaCommentRequest parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new NewMediaCommentRequest(input, extensionRegistry);
      }
    };

    public static Parser<NewMediaCommentRequest> parser() {
      return PARSER;
    }

    @Override
    public Parser<NewMediaCommentRequest> getParserForType() {
      return PARSER;
    }

    @Override
    public NewMediaCommentRequest getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Response message: a success flag, optional Error and MediaCommentProto sub-messages, and a
   * repeated list of Error warnings. Nothing in this class ties isSuccess to whether error or
   * result is present; any combination can be built or parsed.
   */
  public static final class NewMediaCommentResponse extends
      com.google.protobuf.GeneratedMessageV3 implements
      NewMediaCommentResponseOrBuilder {

    public static final long serialVersionUID = 0L;

    public NewMediaCommentResponse(com.google.protobuf.GeneratedMessageV3.Builder<?>
        builder) {
      super(builder);
    }

    /**
     * The flag starts false and warnings_ starts as the shared empty list; error_ and result_ stay
     * null.
     */
    public NewMediaCommentResponse() {
      isSuccess_ = false;
      warnings_ = Collections.emptyList();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Same parsing loop as the other messages; bit 0x08 in the local mutable_bitField0_ tracks
     * whether warnings_ has been replaced by a private ArrayList.
     */
    public NewMediaCommentResponse(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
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
            case 8: {

              isSuccess_ = input.readBool();
              break;
            }
            case 18: {
              // Tag 18 is the error field; a second error record is merged into the first.
              Error.Builder subBuilder = null;
              if (error_ != null) {
                subBuilder = error_.toBuilder();
              }
              error_ = input.readMessage(Error.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(error_);
                error_ = subBuilder.buildPartial();
              }

              break;
            }
            case 26: {
              // A second result record is merged into the first through MediaCommentProto.Builder,
              // so the media lists of both records are concatenated.
              MediaCommentProto.Builder subBuilder = null;
              if (result_ != null) {
                subBuilder = result_.toBuilder();
              }
              result_ = input.readMessage(MediaCommentProto.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(result_);
                result_ = subBuilder.buildPartial();
              }

              break;
            }
            case 34: {
              // Tag 34 is field 4; each record appends one warning, keeping stream order.
              if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                warnings_ = new ArrayList<Error>();
                mutable_bitField0_ |= 0x00000008;
              }
              warnings_.add(
                  input.readMessage(Error.parser(), extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        // Runs even after a failure, so the warnings list of any partial response is read-only.
        if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
          warnings_ = Collections.unmodifiableList(warnings_);
        }
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return internal_static_omo_api_NewMediaCommentResponse_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return internal_static_omo_api_NewMediaCommentResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              NewMediaCommentResponse.class, NewMediaCommentResponse.Builder.class);
    }

    /**
     * buildPartial stores 0 here; the warnings bit lives only in the parser's local variable and
     * in the builder.
     */
    public int bitField0_;
    public static final int IS_SUCCESS_FIELD_NUMBER = 1;
    /**
     * false is the default and is left out on the wire, so a response parsed from empty input
     * reports isSuccess false.
     */
    public boolean isSuccess_;
    
    public boolean getIsSuccess() {
      return isSuccess_;
    }

    public static final int ERROR_FIELD_NUMBER = 2;
    /**
     * Optional error; null means unset, and getError then returns Error's default instance.
     */
    public Error error_;
    
    public boolean hasError() {
      return error_ != null;
    }
    
    public Error getError() {
      return error_ == null ? Error.getDefaultInstance() : error_;
    }
    
    public ErrorOrBuilder getErrorOrBuilder() {
      return getError();
    }

    public static final int RESULT_FIELD_NUMBER = 3;
    /**
     * Optional resulting comment; null means unset.
     */
    public MediaCommentProto result_;
    
    public boolean hasResult() {
      return result_ != null;
    }
    
    public MediaCommentProto getResult() {
      return result_ == null ? MediaCommentProto.getDefaultInstance() : result_;
    }
    
    public MediaCommentProtoOrBuilder getResultOrBuilder() {
      return getResult();
    }

    public static final int WARNINGS_FIELD_NUMBER = 4;
    /**
     * Read-only in parsed and built responses, handed out directly by the getters below.
     */
    public List<Error> warnings_;
    
    public List<Error> getWarningsList() {
      return warnings_;
    }
    
    public List<? extends ErrorOrBuilder>
        getWarningsOrBuilderList() {
      return warnings_;
    }
    
    public int getWarningsCount() {
      return warnings_.size();
    }
    
    /**
     * The index must lie in 0 to getWarningsCount() - 1.
     */
    public Error getWarnings(int index) {
      return warnings_.get(index);
    }
    
    public ErrorOrBuilder getWarningsOrBuilder(
        int index) {
      return warnings_.get(index);
    }

    public byte memoizedIsInitialized = -1;
    
    /**
     * Memo byte: -1 unchecked, 1 initialized.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }

      memoizedIsInitialized = 1;
      return true;
    }

    
    /**
     * Writes fields 1 to 4 in order; each warning is a separate field-4 record.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      if (isSuccess_ != false) {
        output.writeBool(1, isSuccess_);
      }
      if (error_ != null) {
        output.writeMessage(2, getError());
      }
      if (result_ != null) {
        output.writeMessage(3, getResult());
      }
      for (int i = 0; i < warnings_.size(); i++) {
        output.writeMessage(4, warnings_.get(i));
      }
    }

    /**
     * Two warnings of 5 bytes each plus a true isSuccess give 2 + 2 * (1 + 1 + 5) = 16 bytes.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (isSuccess_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(1, isSuccess_);
      }
      if (error_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getError());
      }
      if (result_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, getResult());
      }
      for (int i = 0; i < warnings_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, warnings_.get(i));
      }
      memoizedSize = size;
      return size;
    }

    /**
     * error and result are compared by presence first; warnings compare as ordered lists.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof NewMediaCommentResponse)) {
        return super.equals(obj);
      }
      NewMediaCommentResponse other = (NewMediaCommentResponse) obj;

      boolean result = true;
      result = result && (getIsSuccess()
          == other.getIsSuccess());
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
      result = result && getWarningsList()
          .equals(other.getWarningsList());
      return result;
    }

    /**
     * Warnings contribute only when the list is non-empty; the flag always contributes.
     */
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
      if (hasResult()) {
        hash = (37 * hash) + RESULT_FIELD_NUMBER;
        hash = (53 * hash) + getResult().hashCode();
      }
      if (getWarningsCount() > 0) {
        hash = (37 * hash) + WARNINGS_FIELD_NUMBER;
        hash = (53 * hash) + getWarningsList().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Parses a response from bytes, including any nested result comment and its media.
     */
    public static NewMediaCommentResponse parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static NewMediaCommentResponse parseFrom(
        ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static NewMediaCommentResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static NewMediaCommentResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static NewMediaCommentResponse parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static NewMediaCommentResponse parseFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Length-prefixed read of one response; null when the stream is already at its end.
     */
    public static NewMediaCommentResponse parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static NewMediaCommentResponse parseDelimitedFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static NewMediaCommentResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static NewMediaCommentResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Empty response builder.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(NewMediaCommentResponse prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    
    /**
     * Builder with one plain flag, two sub-message fields (error, result) held in two modes, and a
     * warnings list held in two modes and tracked by bit 0x08.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        NewMediaCommentResponseOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return internal_static_omo_api_NewMediaCommentResponse_descriptor;
      }

      @Override
      public FieldAccessorTable
          internalGetFieldAccessorTable() {
        return internal_static_omo_api_NewMediaCommentResponse_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                NewMediaCommentResponse.class, NewMediaCommentResponse.Builder.class);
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
       * Only the warnings list gets an eager field builder when alwaysUseFieldBuilders is set;
       * error and result stay in plain mode until their builder accessors are called.
       */
      public final void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          getWarningsFieldBuilder();
        }
      }
      /**
       * Drops the error and result field builders but empties an existing warnings field builder
       * in place; clearing bit 0x08 makes the next add copy the shared empty list.
       */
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
        if (warningsBuilder_ == null) {
          warnings_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000008);
        } else {
          warningsBuilder_.clear();
        }
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return internal_static_omo_api_NewMediaCommentResponse_descriptor;
      }

      @Override
      public NewMediaCommentResponse getDefaultInstanceForType() {
        return NewMediaCommentResponse.getDefaultInstance();
      }

      @Override
      public NewMediaCommentResponse build() {
        NewMediaCommentResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Takes each sub-message from its field builder when one is active and otherwise from the
       * plain field.
       */
      @Override
      public NewMediaCommentResponse buildPartial() {
        NewMediaCommentResponse result = new NewMediaCommentResponse(this);
        int to_bitField0_ = 0;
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
        if (warningsBuilder_ == null) {
          // Wraps a private warnings list read-only and clears bit 0x08, so the built response and
          // this builder share it until the next builder write copies it.
          if (((bitField0_ & 0x00000008) == 0x00000008)) {
            warnings_ = Collections.unmodifiableList(warnings_);
            bitField0_ = (bitField0_ & ~0x00000008);
          }
          result.warnings_ = warnings_;
        } else {
          result.warnings_ = warningsBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      /**
       * Typed merge for responses; other message types use the base class's reflective merge.
       */
      @Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof NewMediaCommentResponse) {
          return mergeFrom((NewMediaCommentResponse)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * A true flag overwrites, present sub-messages are merged, and warnings are appended after
       * this builder's own.
       */
      public Builder mergeFrom(NewMediaCommentResponse other) {
        if (other == NewMediaCommentResponse.getDefaultInstance()) return this;
        if (other.getIsSuccess() != false) {
          setIsSuccess(other.getIsSuccess());
        }
        if (other.hasError()) {
          mergeError(other.getError());
        }
        if (other.hasResult()) {
          mergeResult(other.getResult());
        }
        if (warningsBuilder_ == null) {
          // List mode: with no warnings yet, other's read-only list is adopted and bit 0x08
          // cleared; otherwise the list is made private and extended, so one existing warning plus
          // two new ones give three.
          if (!other.warnings_.isEmpty()) {
            if (warnings_.isEmpty()) {
              warnings_ = other.warnings_;
              bitField0_ = (bitField0_ & ~0x00000008);
            } else {
              ensureWarningsIsMutable();
              warnings_.addAll(other.warnings_);
            }
            onChanged();
          }
        } else {
          // Field-builder mode: an empty field builder is replaced by adopting other's list, and a
          // non-empty one appends other's warnings.
          if (!other.warnings_.isEmpty()) {
            if (warningsBuilder_.isEmpty()) {
              warningsBuilder_.dispose();
              warningsBuilder_ = null;
              warnings_ = other.warnings_;
              bitField0_ = (bitField0_ & ~0x00000008);
              warningsBuilder_ = 
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getWarningsFieldBuilder() : null;
            } else {
              warningsBuilder_.addAllMessages(other.warnings_);
            }
          }
        }
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Merges the partial response on a parse error before rethrowing, so fields read before the
       * failure are kept.
       */
      @Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        NewMediaCommentResponse parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (NewMediaCommentResponse) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Only bit 0x08 is used: set while warnings_ is a private ArrayList this builder may change
       * in place.
       */
      public int bitField0_;

      /**
       * Starts false.
       */
      public boolean isSuccess_ ;
      
      public boolean getIsSuccess() {
        return isSuccess_;
      }
      
      /**
       * Stores the flag; no check is made against error or result.
       */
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
       * Plain-mode error; null while unset or while errorBuilder_ holds the state.
       */
      public Error error_ = null;
      public SingleFieldBuilderV3<
          Error, Error.Builder, ErrorOrBuilder> errorBuilder_;
      
      /**
       * True once an error was set or its nested builder was requested.
       */
      public boolean hasError() {
        return errorBuilder_ != null || error_ != null;
      }
      
      public Error getError() {
        if (errorBuilder_ == null) {
          return error_ == null ? Error.getDefaultInstance() : error_;
        } else {
          return errorBuilder_.getMessage();
        }
      }
      
      /**
       * Replaces any existing error; null is rejected in plain mode.
       */
      public Builder setError(Error value) {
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
       * Stores a snapshot built from builderForValue at call time.
       */
      public Builder setError(
          Error.Builder builderForValue) {
        if (errorBuilder_ == null) {
          error_ = builderForValue.build();
          onChanged();
        } else {
          errorBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      
      /**
       * Merges value into an existing error with Error's own merge rules, or stores it as is when
       * none is present.
       */
      public Builder mergeError(Error value) {
        if (errorBuilder_ == null) {
          if (error_ != null) {
            error_ =
              Error.newBuilder(error_).mergeFrom(value).buildPartial();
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
       * Nulls both the value and the field builder, so hasError becomes false.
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
       * Switches to field-builder mode; hasError is true from then on.
       */
      public Error.Builder getErrorBuilder() {
        
        onChanged();
        return getErrorFieldBuilder().getBuilder();
      }
      
      /**
       * Reads without switching modes, falling back to Error's default instance.
       */
      public ErrorOrBuilder getErrorOrBuilder() {
        if (errorBuilder_ != null) {
          return errorBuilder_.getMessageOrBuilder();
        } else {
          return error_ == null ?
              Error.getDefaultInstance() : error_;
        }
      }
      
      /**
       * Seeds the field builder from the current or default error, links it as a child, and nulls
       * error_.
       */
      private SingleFieldBuilderV3<
          Error, Error.Builder, ErrorOrBuilder>
          getErrorFieldBuilder() {
        if (errorBuilder_ == null) {
          errorBuilder_ = new SingleFieldBuilderV3<
              Error, Error.Builder, ErrorOrBuilder>(
                  getError(),
                  getParentForChildren(),
                  isClean());
          error_ = null;
        }
        return errorBuilder_;
      }

      /**
       * Plain-mode result; null while unset or while resultBuilder_ holds the state.
       */
      public MediaCommentProto result_ = null;
      public SingleFieldBuilderV3<
          MediaCommentProto, MediaCommentProto.Builder, MediaCommentProtoOrBuilder> resultBuilder_;
      
      /**
       * True once a result was set or its nested builder was requested.
       */
      public boolean hasResult() {
        return resultBuilder_ != null || result_ != null;
      }
      
      public MediaCommentProto getResult() {
        if (resultBuilder_ == null) {
          return result_ == null ? MediaCommentProto.getDefaultInstance() : result_;
        } else {
          return resultBuilder_.getMessage();
        }
      }
      
      /**
       * Replaces any existing result; null is rejected in plain mode.
       */
      public Builder setResult(MediaCommentProto value) {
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
      
      /**
       * Builds the given comment builder now and stores the result.
       */
      public Builder setResult(
          MediaCommentProto.Builder builderForValue) {
        if (resultBuilder_ == null) {
          result_ = builderForValue.build();
          onChanged();
        } else {
          resultBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      
      /**
       * Merging into an existing result uses MediaCommentProto's merge rules, so media lists are
       * appended rather than replaced.
       */
      public Builder mergeResult(MediaCommentProto value) {
        if (resultBuilder_ == null) {
          if (result_ != null) {
            result_ =
              MediaCommentProto.newBuilder(result_).mergeFrom(value).buildPartial();
          } else {
            result_ = value;
          }
          onChanged();
        } else {
          resultBuilder_.mergeFrom(value);
        }

        return this;
      }
      
      /**
       * Nulls both the value and the field builder, so hasResult becomes false.
       */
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
       * Gives nested access to the result comment; edits made through it, including added media,
       * show up in the next build of this response.
       */
      public MediaCommentProto.Builder getResultBuilder() {
        
        onChanged();
        return getResultFieldBuilder().getBuilder();
      }
      
      /**
       * Returns a live view in field-builder mode and the stored or default comment otherwise.
       */
      public MediaCommentProtoOrBuilder getResultOrBuilder() {
        if (resultBuilder_ != null) {
          return resultBuilder_.getMessageOrBuilder();
        } else {
          return result_ == null ?
              MediaCommentProto.getDefaultInstance() : result_;
        }
      }
      
      /**
       * Seeds the field builder from the current or default comment, links it as a child, and
       * nulls result_.
       */
      private SingleFieldBuilderV3<
          MediaCommentProto, MediaCommentProto.Builder, MediaCommentProtoOrBuilder>
          getResultFieldBuilder() {
        if (resultBuilder_ == null) {
          resultBuilder_ = new SingleFieldBuilderV3<
              MediaCommentProto, MediaCommentProto.Builder, MediaCommentProtoOrBuilder>(
                  getResult(),
                  getParentForChildren(),
                  isClean());
          result_ = null;
        }
        return resultBuilder_;
      }

      /**
       * Starts as the shared immutable empty list; the first change in place copies it.
       */
      public List<Error> warnings_ =
        Collections.emptyList();
      /**
       * Copy-on-write step: while bit 0x08 is clear, the list may be shared, so it is copied into
       * a new ArrayList and the bit set; later calls do nothing.
       */
      public final void ensureWarningsIsMutable() {
        if (!((bitField0_ & 0x00000008) == 0x00000008)) {
          warnings_ = new ArrayList<Error>(warnings_);
          bitField0_ |= 0x00000008;
         }
      }

      /**
       * Null until getWarningsFieldBuilder is first called; after that warnings_ is null and every
       * warnings accessor delegates here.
       */
      public RepeatedFieldBuilderV3<
          Error, Error.Builder, ErrorOrBuilder> warningsBuilder_;

      
      /**
       * Read-only view in list mode, so callers cannot bypass the copy-on-write rule.
       */
      public List<Error> getWarningsList() {
        if (warningsBuilder_ == null) {
          return Collections.unmodifiableList(warnings_);
        } else {
          return warningsBuilder_.getMessageList();
        }
      }
      
      /**
       * Counts from whichever mode is active.
       */
      public int getWarningsCount() {
        if (warningsBuilder_ == null) {
          return warnings_.size();
        } else {
          return warningsBuilder_.getCount();
        }
      }
      
      /**
       * The index must lie in 0 to getWarningsCount() - 1.
       */
      public Error getWarnings(int index) {
        if (warningsBuilder_ == null) {
          return warnings_.get(index);
        } else {
          return warningsBuilder_.getMessage(index);
        }
      }
      
      /**
       * Replaces an existing warning; the list is copied first if shared, and null is rejected in
       * list mode.
       */
      public Builder setWarnings(
          int index, Error value) {
        if (warningsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureWarningsIsMutable();
          warnings_.set(index, value);
          onChanged();
        } else {
          warningsBuilder_.setMessage(index, value);
        }
        return this;
      }
      
      /**
       * Replaces the warning at index with a snapshot built from builderForValue.
       */
      public Builder setWarnings(
          int index, Error.Builder builderForValue) {
        if (warningsBuilder_ == null) {
          ensureWarningsIsMutable();
          warnings_.set(index, builderForValue.build());
          onChanged();
        } else {
          warningsBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      
      /**
       * Appends at the end; null is rejected before any copy is made.
       */
      public Builder addWarnings(Error value) {
        if (warningsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureWarningsIsMutable();
          warnings_.add(value);
          onChanged();
        } else {
          warningsBuilder_.addMessage(value);
        }
        return this;
      }
      
      /**
       * Inserts at index and shifts later warnings right; index 0 on a list of two puts the new
       * warning first.
       */
      public Builder addWarnings(
          int index, Error value) {
        if (warningsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureWarningsIsMutable();
          warnings_.add(index, value);
          onChanged();
        } else {
          warningsBuilder_.addMessage(index, value);
        }
        return this;
      }
      
      /**
       * Builds builderForValue immediately and appends the result.
       */
      public Builder addWarnings(
          Error.Builder builderForValue) {
        if (warningsBuilder_ == null) {
          ensureWarningsIsMutable();
          warnings_.add(builderForValue.build());
          onChanged();
        } else {
          warningsBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      
      /**
       * Builds the given builder and inserts the result at index.
       */
      public Builder addWarnings(
          int index, Error.Builder builderForValue) {
        if (warningsBuilder_ == null) {
          ensureWarningsIsMutable();
          warnings_.add(index, builderForValue.build());
          onChanged();
        } else {
          warningsBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      
      /**
       * Appends the elements of values in iteration order once the list is private.
       */
      public Builder addAllWarnings(
          Iterable<? extends Error> values) {
        if (warningsBuilder_ == null) {
          ensureWarningsIsMutable();
          AbstractMessageLite.Builder.addAll(
              values, warnings_);
          onChanged();
        } else {
          warningsBuilder_.addAllMessages(values);
        }
        return this;
      }
      
      /**
       * In list mode it switches back to the shared empty list instead of emptying a list that a
       * built response may share.
       */
      public Builder clearWarnings() {
        if (warningsBuilder_ == null) {
          warnings_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000008);
          onChanged();
        } else {
          warningsBuilder_.clear();
        }
        return this;
      }
      
      /**
       * Removes the warning at index; the list is copied first so a built response keeps its
       * warnings.
       */
      public Builder removeWarnings(int index) {
        if (warningsBuilder_ == null) {
          ensureWarningsIsMutable();
          warnings_.remove(index);
          onChanged();
        } else {
          warningsBuilder_.remove(index);
        }
        return this;
      }
      
      /**
       * Forces field-builder mode and returns a nested builder for an existing warning.
       */
      public Error.Builder getWarningsBuilder(
          int index) {
        return getWarningsFieldBuilder().getBuilder(index);
      }
      
      public ErrorOrBuilder getWarningsOrBuilder(
          int index) {
        if (warningsBuilder_ == null) {
          // In list mode the stored Error serves as its own read view.
          return warnings_.get(index);  } else {
          return warningsBuilder_.getMessageOrBuilder(index);
        }
      }
      
      /**
       * Live list in field-builder mode, read-only view of warnings_ otherwise.
       */
      public List<? extends ErrorOrBuilder>
           getWarningsOrBuilderList() {
        if (warningsBuilder_ != null) {
          return warningsBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(warnings_);
        }
      }
      
      /**
       * Appends a default Error in field-builder mode and returns its builder for editing.
       */
      public Error.Builder addWarningsBuilder() {
        return getWarningsFieldBuilder().addBuilder(
            Error.getDefaultInstance());
      }
      
      /**
       * Inserts a default Error at index and returns its builder.
       */
      public Error.Builder addWarningsBuilder(
          int index) {
        return getWarningsFieldBuilder().addBuilder(
            index, Error.getDefaultInstance());
      }
      
      /**
       * Forces field-builder mode; each entry is a live builder for one warning.
       */
      public List<Error.Builder>
           getWarningsBuilderList() {
        return getWarningsFieldBuilder().getBuilderList();
      }
      /**
       * Switches warnings to field-builder mode once, passing whether this builder owns the
       * current list (bit 0x08) so the field builder knows whether to copy before changing it,
       * then nulls warnings_.
       */
      public final RepeatedFieldBuilderV3<
          Error, Error.Builder, ErrorOrBuilder>
          getWarningsFieldBuilder() {
        if (warningsBuilder_ == null) {
          warningsBuilder_ = new RepeatedFieldBuilderV3<
              Error, Error.Builder, ErrorOrBuilder>(
                  warnings_,
                  ((bitField0_ & 0x00000008) == 0x00000008),
                  getParentForChildren(),
                  isClean());
          warnings_ = null;
        }
        return warningsBuilder_;
      }
      /**
       * Drops the given unknown fields and returns this.
       */
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }

      /**
       * Also ignores its argument, leaving the builder unchanged.
       */
      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }


    }

    /**
     * All-default response; getters of other messages never reach it, but newBuilder and toBuilder
     * start from it.
     */
    public static final NewMediaCommentResponse DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new NewMediaCommentResponse();
    }

    public static NewMediaCommentResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Parser for responses; nested results and warnings are read with their own parsers from
     * within the parsing constructor.
     */
    public static final Parser<NewMediaCommentResponse>
        PARSER = new AbstractParser<NewMediaCommentResponse>() {
      @Override
      public NewMediaCommentResponse parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new NewMediaCommentResponse(input, extensionRegistry);
      }
    };

    /**
     * Static accessor for the response parser.
     */
    public static Parser<NewMediaCommentResponse> parser() {
      return PARSER;
    }

    @Override
    public Parser<NewMediaCommentResponse> getParserForType() {
      return PARSER;
    }

    /**
     * Returns the shared all-default response.
     */
    @Override
    public NewMediaCommentResponse getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }
}
